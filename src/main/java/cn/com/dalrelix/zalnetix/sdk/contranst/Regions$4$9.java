/*
 * Maps the thirteen divisions of 黑龙江省 to one-letter codes whose order differs from insertion
 * order, for example 鸡西市 g and 牡丹江市 c. Each of the thirteen codes is distinct, so a reverse lookup
 * finds exactly one name.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$9 extends HashMap<String, String> {
    final Regions$4 parent;

    Regions$4$9(Regions$4 outer) {
        this.parent = outer;
        this.put("哈尔滨市", "a");
        this.put("齐齐哈尔市", "b");
        this.put("鸡西市", "g");
        this.put("鹤岗市", "h");
        this.put("双鸭山市", "j");
        this.put("大庆市", "e");
        this.put("伊春市", "f");
        this.put("佳木斯市", "d");
        this.put("七台河市", "k");
        this.put("牡丹江市", "c");
        this.put("黑河市", "n");
        this.put("绥化市", "m");
        this.put("大兴安岭地区", "p");
    }
}
