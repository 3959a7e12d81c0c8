/*
 * Maps fourteen city names to distinct one-letter codes, filled by the constructor.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$20 extends HashMap<String, String> {


    Regions$4$20() {
        put("南宁市", "a");
        put("柳州市", "b");
        put("桂林市", "c");
        put("梧州市", "d");
        put("北海市", "e");
        // From here codes no longer follow listing order, e.g. 防城港市 is sixth but gets "p".
        put("防城港市", "p");
        put("钦州市", "n");
        put("贵港市", "r");
        put("玉林市", "k");
        put("百色市", "l");
        put("贺州市", "j");
        put("河池市", "m");
        put("来宾市", "g");
        put("崇左市", "f");
    }
}
