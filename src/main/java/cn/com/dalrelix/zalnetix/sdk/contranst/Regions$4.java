/*
 * Builds a two-level lookup in its constructor, from a province-level name to a map from city or
 * district name to a one-letter code, with thirty-one provinces. A lookup needs two get calls,
 * first the province and then the city. HashMap.get returns null for an unknown province, so check
 * for null before the second lookup. Several inner maps are handed this map while it is only
 * partly filled.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

// Maps each province-level region to its table of city codes.
class Regions$4 extends HashMap<String, HashMap<String, String>> {
    /**
     * The order of these puts decides only what a partly built parent holds when an inner map is
     * created. HashMap keeps no iteration order, so the keys do not come back in this sequence.
     */
    Regions$4() {
        this.put("江苏省", new Regions$4$1(this));
        // This inner map and the others built without an argument get no reference to the outer
        // map.
        this.put("北京市", new Regions$4$2());
        this.put("天津市", new Regions$4$3(this));
        this.put("河北省", new Regions$4$4(this));
        this.put("山西省", new Regions$4$5(this));
        this.put("内蒙古自治区", new Regions$4$6(this));
        this.put("辽宁省", new Regions$4$7(this));
        this.put("吉林省", new Regions$4$8(this));
        this.put("黑龙江省", new Regions$4$9(this));
        this.put("上海市", new Regions$4$10(this));
        this.put("浙江省", new Regions$4$11());
        this.put("安徽省", new Regions$4$12());
        this.put("福建省", new Regions$4$13());
        this.put("江西省", new Regions$4$14());
        this.put("山东省", new Regions$4$15());
        this.put("广东省", new Regions$4$16());
        this.put("河南省", new Regions$4$17());
        this.put("湖北省", new Regions$4$18());
        this.put("湖南省", new Regions$4$19());
        this.put("广西壮族自治区", new Regions$4$20());
        this.put("海南省", new Regions$4$21());
        this.put("重庆市", new Regions$4$22());
        this.put("四川省", new Regions$4$23());
        this.put("贵州省", new Regions$4$24());
        this.put("云南省", new Regions$4$25());
        this.put("西藏自治区", new Regions$4$26());
        this.put("陕西省", new Regions$4$27());
        this.put("甘肃省", new Regions$4$28(this));
        this.put("青海省", new Regions$4$29(this));
        this.put("宁夏回族自治区", new Regions$4$30(this));
        this.put("新疆维吾尔自治区", new Regions$4$31(this));
    }
}
