/*
 * Maps nine names, three of them ending in 自治州, to distinct one-letter codes from "a" to "j"
 * without "i".
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$24 extends HashMap<String, String> {


    Regions$4$24() {
        put("贵阳市", "a");
        put("六盘水市", "b");
        put("遵义市", "c");
        put("安顺市", "g");
        put("铜仁市", "d");
        put("黔西南布依族苗族自治州", "e");
        put("毕节市", "f");
        put("黔东南苗族侗族自治州", "h");
        put("黔南布依族苗族自治州", "j");
    }
}
