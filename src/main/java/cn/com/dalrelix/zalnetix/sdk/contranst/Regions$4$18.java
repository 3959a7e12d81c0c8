/*
 * Maps seventeen names to distinct one-letter codes; besides names ending in 市 it holds keys
 * ending in 自治州 and 林区, each matched only by its full string.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$18 extends HashMap<String, String> {


    Regions$4$18() {
        put("武汉市", "a");
        put("黄石市", "b");
        put("十堰市", "c");
        put("宜昌市", "e");
        put("鄂州市", "g");
        put("荆门市", "h");
        put("孝感市", "k");
        put("荆州市", "d");
        put("黄冈市", "j");
        put("咸宁市", "l");
        put("随州市", "s");
        put("恩施土家族苗族自治州", "q");
        put("襄阳市", "f");
        put("仙桃市", "m");
        put("潜江市", "n");
        put("天门市", "r");
        put("神农架林区", "p");
        
    }
}
