/*
 * Maps the twelve divisions of 内蒙古自治区, both cities and leagues, to one-letter codes. The codes a
 * to d follow insertion order, but the rest do not, for example 通辽市 g, 鄂尔多斯市 k and 兴安盟 f.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$6 extends HashMap<String, String> {
    final Regions$4 parent;

    Regions$4$6(Regions$4 outer) {
        this.parent = outer;
        this.put("呼和浩特市", "a");
        this.put("包头市", "b");
        this.put("乌海市", "c");
        this.put("赤峰市", "d");
        this.put("通辽市", "g");
        this.put("鄂尔多斯市", "k");
        this.put("呼伦贝尔市", "e");
        this.put("巴彦淖尔市", "l");
        this.put("乌兰察布市", "j");
        this.put("兴安盟", "f");
        this.put("锡林郭勒盟", "h");
        this.put("阿拉善盟", "m");
    }
}
