/*
 * Maps eleven city names to one-letter codes, filled in the constructor; no two names share a
 * code, so the map inverts one-to-one.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$11 extends HashMap<String, String> {


    Regions$4$11() {
        put("杭州市", "a");
        put("宁波市", "b");
        put("温州市", "c");
        put("嘉兴市", "f");
        put("湖州市", "e");
        put("绍兴市", "d");
        put("金华市", "g");
        put("衢州市", "h");
        put("舟山市", "l");
        put("台州市", "j");
        put("丽水市", "k");
    }
}
