/*
 * Maps sixteen city and prefecture names to distinct one-letter codes, filled by the constructor.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$25 extends HashMap<String, String> {


    Regions$4$25() {
        put("昆明市", "a");
        put("曲靖市", "d");
        put("玉溪市", "f");
        put("保山市", "m");
        put("昭通市", "c");
        put("丽江市", "p");
        put("普洱市", "j");
        put("临沧市", "s");
        // From here on, eight keys end in 自治州; each matches only in this full form.
        put("红河哈尼族彝族自治州", "g");
        put("文山壮族苗族自治州", "h");
        put("西双版纳傣族自治州", "k");
        put("大理白族自治州", "l");
        put("怒江傈僳族自治州", "q");
        put("迪庆藏族自治州", "r");
        put("楚雄彝族自治州", "e");
        put("德宏傣族景颇族自治州", "n");
    }
}
