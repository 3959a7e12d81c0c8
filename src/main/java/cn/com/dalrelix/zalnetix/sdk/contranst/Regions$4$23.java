/*
 * Maps twenty-one names, including three ending in 自治州, to distinct one-letter codes, filled by
 * the constructor.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$23 extends HashMap<String, String> {


    Regions$4$23() {
        put("成都市", "a");
        // Codes skip around: 自贡市 gets "c" while 绵阳市, listed later, gets "b".
        put("自贡市", "c");
        put("攀枝花市", "d");
        put("泸州市", "e");
        put("德阳市", "f");
        put("绵阳市", "b");
        put("广元市", "h");
        put("遂宁市", "j");
        put("内江市", "k");
        put("乐山市", "l");
        put("南充市", "r");
        put("眉山市", "z");
        put("宜宾市", "q");
        put("广安市", "x");
        put("达州市", "s");
        put("雅安市", "t");
        put("巴中市", "y");
        put("资阳市", "m");
        put("阿坝藏族羌族自治州", "u");
        put("甘孜藏族自治州", "v");
        put("凉山彝族自治州", "w");
    }
}
