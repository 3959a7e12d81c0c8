/*
 * Builds the top-level region table: each of 31 province-level names maps to its own city map, and
 * every city map receives this object as its parent. A district list takes two lookups, province
 * then city; for example get("辽宁省").get("大连市") yields the ten-element array built in Regions$2$7.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$2 extends HashMap<String, HashMap<String, String[]>> {
    Regions$2() {
        super();
        // Each child receives this map before the later puts run, so at that moment the parent
        // holds only the entries added so far.
        this.put("江苏省", new BlankCityMap(this));
        this.put("北京市", new BlankCityMap(this));
        this.put("天津市", new Regions$2$3(this));
        this.put("河北省", new BlankCityMap(this));
        this.put("山西省", new BlankCityMap(this));
        this.put("内蒙古自治区", new BlankCityMap(this));
        this.put("辽宁省", new Regions$2$7(this));
        this.put("吉林省", new Regions$2$8(this));
        this.put("黑龙江省", new Regions$2$9(this));
        this.put("上海市", new BlankCityMap(this));
        this.put("浙江省", new BlankCityMap(this));
        this.put("安徽省", new BlankCityMap(this));
        this.put("福建省", new BlankCityMap(this));
        this.put("江西省", new BlankCityMap(this));
        this.put("山东省", new BlankCityMap(this));
        this.put("广东省", new BlankCityMap(this));
        this.put("河南省", new BlankCityMap(this));
        this.put("湖北省", new BlankCityMap(this));
        this.put("湖南省", new BlankCityMap(this));
        this.put("广西壮族自治区", new GuangxiCityMap(this));
        this.put("海南省", new HainanCityMap(this));
        this.put("重庆市", new BlankCityMap(this));
        this.put("四川省", new SichuanCityMap(this));
        this.put("贵州省", new BlankCityMap(this));
        this.put("云南省", new BlankCityMap(this));
        this.put("西藏自治区", new BlankCityMap(this));
        this.put("陕西省", new Regions$2$27(this));
        this.put("甘肃省", new Regions$2$28(this));
        this.put("青海省", new Regions$2$29(this));
        this.put("宁夏回族自治区", new Regions$2$30(this));
        // The same 31 keys are put into Regions$3, so any province key found here also has an
        // entry there.
        this.put("新疆维吾尔自治区", new Regions$2$31(this));
    }
}
