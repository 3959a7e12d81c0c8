/*
 * Maps nine city names to distinct one-letter codes; the insertion order below is not kept, since
 * HashMap iteration order is unspecified.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$13 extends HashMap<String, String> {


    Regions$4$13() {
        put("福州市", "a");
        put("厦门市", "d");
        put("莆田市", "b");
        put("三明市", "g");
        put("泉州市", "c");
        put("漳州市", "e");
        put("南平市", "h");
        put("龙岩市", "f");
        put("宁德市", "j");
    }
}
