/*
 * Maps the nine divisions of 吉林省 to one-letter codes. The codes a to f follow insertion order,
 * then 松原市 takes j, ahead of 白城市 g and 延边朝鲜族自治州 h.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$8 extends HashMap<String, String> {
    final Regions$4 parent;

    Regions$4$8(Regions$4 outer) {
        this.parent = outer;
        this.put("长春市", "a");
        this.put("吉林市", "b");
        this.put("四平市", "c");
        this.put("辽源市", "d");
        this.put("通化市", "e");
        this.put("白山市", "f");
        this.put("松原市", "j");
        this.put("白城市", "g");
        this.put("延边朝鲜族自治州", "h");
    }
}
