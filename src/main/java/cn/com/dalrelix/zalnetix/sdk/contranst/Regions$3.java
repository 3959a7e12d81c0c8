/*
 * Maps each of the same 31 province-level names used by Regions$2 to a two-digit string code,
 * filled once in the constructor.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$3 extends HashMap<String, String> {
    Regions$3() {
        super();
        // Values are kept as strings; a name absent from this map yields null from get.
        this.put("江苏省", "32");
        this.put("北京市", "11");
        this.put("天津市", "12");
        this.put("河北省", "13");
        this.put("山西省", "14");
        this.put("内蒙古自治区", "15");
        this.put("辽宁省", "21");
        this.put("吉林省", "22");
        this.put("黑龙江省", "23");
        this.put("上海市", "31");
        this.put("浙江省", "33");
        this.put("安徽省", "34");
        this.put("福建省", "35");
        this.put("江西省", "36");
        this.put("山东省", "37");
        // Put order has no effect, because HashMap iteration does not follow insertion order, so
        // 广东省 sitting before 河南省 here changes nothing.
        this.put("广东省", "44");
        this.put("河南省", "41");
        this.put("湖北省", "42");
        this.put("湖南省", "43");
        this.put("广西壮族自治区", "45");
        this.put("海南省", "46");
        this.put("重庆市", "50");
        this.put("四川省", "51");
        this.put("贵州省", "52");
        this.put("云南省", "53");
        this.put("西藏自治区", "54");
        this.put("陕西省", "61");
        this.put("甘肃省", "62");
        this.put("青海省", "63");
        this.put("宁夏回族自治区", "64");
        this.put("新疆维吾尔自治区", "65");
    }
}
