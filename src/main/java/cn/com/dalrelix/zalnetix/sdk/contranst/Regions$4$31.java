/*
 * Maps the twenty divisions of 新疆维吾尔自治区 to one-letter codes. There are only fifteen distinct
 * codes, because several county-level cities reuse another entry's code.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$31 extends HashMap<String, String> {
    final Regions$4 parent;

    Regions$4$31(Regions$4 outer) {
        this.parent = outer;
        this.put("乌鲁木齐市", "a");
        this.put("克拉玛依市", "j");
        this.put("吐鲁番地区", "k");
        this.put("哈密地区", "l");
        this.put("昌吉回族自治州", "b");
        this.put("博尔塔拉蒙古自治州", "e");
        this.put("巴音郭楞蒙古自治州", "m");
        this.put("阿克苏地区", "n");
        this.put("克孜勒苏柯尔克孜自治州", "p");
        this.put("喀什地区", "q");
        this.put("和田地区", "r");
        this.put("伊犁哈萨克自治州", "f");
        this.put("塔城地区", "g");
        this.put("阿勒泰地区", "h");
        this.put("石河子市", "c");
        // This shares n with 阿克苏地区. In the same way 图木舒克市 shares q with 喀什地区, 五家渠市 shares b with
        // 昌吉回族自治州, 北屯市 shares h with 阿勒泰地区, and 铁门关市 shares m with 巴音郭楞蒙古自治州. A lookup from code
        // back to a name is therefore ambiguous.
        this.put("阿拉尔市", "n");
        this.put("图木舒克市", "q");
        this.put("五家渠市", "b");
        this.put("北屯市", "h");
        this.put("铁门关市", "m");
    }
}
