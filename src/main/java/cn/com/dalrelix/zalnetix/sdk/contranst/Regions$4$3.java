/*
 * Maps the sixteen districts and counties of 天津市 to a code, and every entry shares the same code
 * a. The code alone therefore cannot tell them apart, and a reverse lookup from code to name is
 * ambiguous.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$3 extends HashMap<String, String> {
    final Regions$4 parent;

    /**
     * The outer map passed in holds only 江苏省 and 北京市 when this runs.
     */
    Regions$4$3(Regions$4 outer) {
        this.parent = outer;
        this.put("和平区", "a");
        this.put("河东区", "a");
        this.put("河西区", "a");
        this.put("南开区", "a");
        this.put("河北区", "a");
        this.put("红桥区", "a");
        this.put("东丽区", "a");
        this.put("西青区", "a");
        this.put("津南区", "a");
        this.put("北辰区", "a");
        this.put("武清区", "a");
        this.put("宝坻区", "a");
        this.put("滨海新区", "a");
        this.put("宁河县", "a");
        this.put("静海县", "a");
        this.put("蓟县", "a");
    }
}
