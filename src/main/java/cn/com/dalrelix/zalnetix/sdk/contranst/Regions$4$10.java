/*
 * Maps seventeen district and county names to one value, "a"; any listed name yields "a" and any
 * other name yields null, so a caller can test membership with a null check.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$10 extends HashMap<String, String> {
    /**
     * Parent reference set by the constructor.
     */
    final Regions$4 parent;

    Regions$4$10(final Regions$4 parent) {
        super();
        this.parent = parent;
        this.put("黄浦区", "a");
        this.put("徐汇区", "a");
        this.put("长宁区", "a");
        this.put("静安区", "a");
        this.put("普陀区", "a");
        this.put("闸北区", "a");
        this.put("虹口区", "a");
        this.put("杨浦区", "a");
        this.put("闵行区", "a");
        this.put("宝山区", "a");
        this.put("嘉定区", "a");
        this.put("浦东新区", "a");
        this.put("金山区", "a");
        this.put("松江区", "a");
        this.put("青浦区", "a");
        this.put("奉贤区", "a");
        this.put("崇明县", "a");
    }
}
