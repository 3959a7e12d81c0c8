/*
 * Maps sixteen city names to distinct one-letter codes, set up in the constructor.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$12 extends HashMap<String, String> {


    Regions$4$12() {
        put("合肥市", "a");
        put("芜湖市", "b");
        put("蚌埠市", "c");
        put("淮南市", "d");
        // Keys must equal the stored string exactly: get("马鞍山市") returns "e", while get("马鞍山")
        // returns null.
        put("马鞍山市", "e");
        put("淮北市", "f");
        put("铜陵市", "g");
        put("安庆市", "h");
        put("黄山市", "j");
        put("滁州市", "m");
        put("阜阳市", "k");
        put("宿州市", "l");
        put("六安市", "n");
        put("亳州市", "s");
        put("池州市", "r");
        put("宣城市", "p");
    }
}
