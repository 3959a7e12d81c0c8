/*
 * Maps nineteen names to one-letter codes that repeat: eight give "c", eight give "d", and one
 * each gives "a", "b" and "z".
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$21 extends HashMap<String, String> {


    Regions$4$21() {
        put("海口市", "a");
        put("三亚市", "b");
        put("三沙市", "z");
        put("五指山市", "d");
        // Because codes repeat, a code cannot be turned back into one name.
        put("琼海市", "c");
        put("儋州市", "c");
        put("文昌市", "c");
        put("万宁市", "c");
        put("东方市", "d");
        put("定安县", "c");
        put("屯昌县", "c");
        put("澄迈县", "c");
        put("临高县", "c");
        put("白沙黎族自治县", "d");
        put("昌江黎族自治县", "d");
        put("乐东黎族自治县", "d");
        put("陵水黎族自治县", "d");
        put("保亭黎族苗族自治县", "d");
        put("琼中黎族苗族自治县", "d");
    }
}
