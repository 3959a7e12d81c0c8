/*
 * Maps the eleven cities of 山西省 to one-letter codes. The first six run a to f in insertion order,
 * while the rest are out of order, for example 晋中市 k, 运城市 m and 忻州市 h.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$5 extends HashMap<String, String> {
    final Regions$4 parent;

    Regions$4$5(Regions$4 outer) {
        this.parent = outer;
        this.put("太原市", "a");
        this.put("大同市", "b");
        this.put("阳泉市", "c");
        this.put("长治市", "d");
        this.put("晋城市", "e");
        this.put("朔州市", "f");
        this.put("晋中市", "k");
        this.put("运城市", "m");
        this.put("忻州市", "h");
        this.put("临汾市", "l");
        this.put("吕梁市", "j");
    }
}
