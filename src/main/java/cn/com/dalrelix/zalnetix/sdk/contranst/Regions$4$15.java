/*
 * Maps seventeen city names to distinct one-letter codes, all entered by the constructor.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

/**
 * Keys only match when spelled exactly as written, e.g. 荷泽市.
 */
class Regions$4$15 extends HashMap<String, String> {


    /**
     * Each instance runs these puts itself, so later changes to one instance's entries do not
     * reach another.
     */
    Regions$4$15() {
        put("济南市", "a");
        put("青岛市", "b");
        put("淄博市", "c");
        put("枣庄市", "d");
        put("东营市", "e");
        put("烟台市", "f");
        put("潍坊市", "g");
        put("济宁市", "h");
        put("泰安市", "j");
        put("威海市", "k");
        put("日照市", "l");
        put("莱芜市", "s");
        put("临沂市", "q");
        put("德州市", "n");
        put("聊城市", "p");
        put("滨州市", "m");
        put("荷泽市", "r");
    }
}
