/*
 * Maps the fourteen cities of 辽宁省 to one-letter codes in insertion order: a to h, then j to n,
 * then p. The letters i and o are never used.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$7 extends HashMap<String, String> {
    final Regions$4 parent;

    Regions$4$7(Regions$4 outer) {
        this.parent = outer;
        this.put("沈阳市", "a");
        this.put("大连市", "b");
        this.put("鞍山市", "c");
        this.put("抚顺市", "d");
        this.put("本溪市", "e");
        this.put("丹东市", "f");
        this.put("锦州市", "g");
        this.put("营口市", "h");
        this.put("阜新市", "j");
        this.put("辽阳市", "k");
        this.put("盘锦市", "l");
        this.put("铁岭市", "m");
        this.put("朝阳市", "n");
        this.put("葫芦岛市", "p");
    }
}
