/*
 * Maps each of the fourteen divisions of 甘肃省 to a one-letter code, filling the map in the
 * constructor. The codes do not follow insertion order (武威市 gets h, 酒泉市 f), so a code can't be
 * worked out from a name's position.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$28 extends HashMap<String, String> {
    final Regions$4 parent;

    /**
     * The outer map is still being built when it is passed in, so at this point it holds only the
     * provinces put before 甘肃省.
     */
    Regions$4$28(Regions$4 outer) {
        this.parent = outer;
        this.put("兰州市", "a");
        this.put("嘉峪关市", "b");
        this.put("金昌市", "c");
        this.put("白银市", "d");
        this.put("天水市", "e");
        this.put("武威市", "h");
        this.put("张掖市", "g");
        this.put("平凉市", "l");
        this.put("酒泉市", "f");
        this.put("庆阳市", "m");
        this.put("定西市", "j");
        this.put("陇南市", "k");
        this.put("临夏回族自治州", "n");
        this.put("甘南藏族自治州", "p");
    }
}
