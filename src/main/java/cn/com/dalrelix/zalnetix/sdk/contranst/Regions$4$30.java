/*
 * Maps the five divisions of 宁夏回族自治区 to the one-letter codes a through e, in insertion order.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$30 extends HashMap<String, String> {
    final Regions$4 parent;

    Regions$4$30(Regions$4 outer) {
        this.parent = outer;
        this.put("银川市", "a");
        this.put("石嘴山市", "b");
        this.put("吴忠市", "c");
        this.put("固原市", "d");
        this.put("中卫市", "e");
    }
}
