/*
 * Maps ten city names to distinct one-letter codes; 延安市 and 榆林市 get "j" and "k", out of listing
 * order.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$27 extends HashMap<String, String> {


    Regions$4$27() {
        put("西安市", "a");
        put("铜川市", "b");
        put("宝鸡市", "c");
        put("咸阳市", "d");
        put("渭南市", "e");
        put("延安市", "j");
        put("汉中市", "f");
        put("榆林市", "k");
        put("安康市", "g");
        put("商洛市", "h");
    }
}
