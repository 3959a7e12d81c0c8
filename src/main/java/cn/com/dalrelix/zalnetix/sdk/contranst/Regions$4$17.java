/*
 * Maps eighteen names to distinct one-letter codes, filled by the constructor.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$17 extends HashMap<String, String> {


    Regions$4$17() {
        put("郑州市", "a");
        put("开封市", "b");
        put("洛阳市", "c");
        put("平顶山市", "d");
        put("安阳市", "e");
        put("鹤壁市", "f");
        put("新乡市", "g");
        put("焦作市", "h");
        put("濮阳市", "j");
        put("许昌市", "k");
        put("漯河市", "l");
        put("三门峡市", "m");
        put("商丘市", "n");
        put("周口市", "p");
        put("驻马店市", "q");
        put("南阳市", "r");
        put("信阳市", "s");
        // This key gets "u" while no key gets "t", so the codes are not a gap-free run of letters.
        put("济源市", "u");
    }
}
