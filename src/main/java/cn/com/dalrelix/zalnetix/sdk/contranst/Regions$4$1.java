/*
 * Assigns each city name under 江苏省 a distinct single lowercase letter; all thirteen entries are
 * added in the constructor, and unlisted names yield null.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$1 extends HashMap<String, String> {
    /**
     * Enclosing map supplied at construction.
     */
    final Regions$4 parent;

    Regions$4$1(final Regions$4 parent) {
        super();
        this.parent = parent;
        this.put("南京市", "a");
        this.put("无锡市", "b");
        this.put("徐州市", "c");
        this.put("常州市", "d");
        this.put("苏州市", "e");
        this.put("南通市", "f");
        this.put("连云港市", "g");
        this.put("淮安市", "h");
        this.put("盐城市", "j");
        this.put("扬州市", "k");
        this.put("镇江市", "l");
        this.put("泰州市", "m");
        this.put("宿迁市", "n");
    }
}
