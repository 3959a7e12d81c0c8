/*
 * Populates a map from each city or prefecture name to its district and county names during
 * construction, and holds a reference to the given Regions$2.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$2$29 extends HashMap<String, String[]> {
    final Regions$2 owner;

    Regions$2$29(Regions$2 owner) {
        super();
        this.owner = owner;
        // The arrays are stored as they are, so a caller that changes an element of an array
        // returned by get changes this map's data.
        put("西宁市", new String[]{"城东区", "城中区", "城西区", "城北区", "湟中县", "湟源县", "大通回族土族自治县"});
        put("海东市", new String[]{"乐都区", "平安县", "民和回族土族自治县", "互助土族自治县", "化隆回族自治县", "循化撒拉族自治县"});
        put("海北藏族自治州", new String[]{"祁连县", "海晏县", "刚察县", "门源回族自治县"});
        put("黄南藏族自治州", new String[]{"同仁县", "尖扎县", "泽库县", "河南蒙古族自治县"});
        put("海南藏族自治州", new String[]{"共和县", "同德县", "贵德县", "兴海县", "贵南县"});
        put("果洛藏族自治州", new String[]{"玛沁县", "班玛县", "甘德县", "达日县", "久治县", "玛多县"});
        put("玉树藏族自治州", new String[]{"玉树县", "杂多县", "称多县", "治多县", "囊谦县", "曲麻莱县"});
        put("海西蒙古族藏族自治州", new String[]{"格尔木市", "德令哈市", "乌兰县", "都兰县", "天峻县"});
    }
}
