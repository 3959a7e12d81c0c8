/*
 * Maps the eight divisions of 青海省 to one-letter codes, a through h in insertion order. The parent
 * field keeps the Regions$4 instance that the constructor receives.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$29 extends HashMap<String, String> {
    final Regions$4 parent;

    Regions$4$29(Regions$4 outer) {
        this.parent = outer;
        this.put("西宁市", "a");
        this.put("海东市", "b");
        this.put("海北藏族自治州", "c");
        this.put("黄南藏族自治州", "d");
        this.put("海南藏族自治州", "e");
        this.put("果洛藏族自治州", "f");
        this.put("玉树藏族自治州", "g");
        this.put("海西蒙古族藏族自治州", "h");
    }
}
