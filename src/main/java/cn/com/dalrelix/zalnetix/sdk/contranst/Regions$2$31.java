/*
 * Fills a map from each city, prefecture or district-level area name to the names of its
 * subordinate units, and records the Regions$2 instance given to the constructor; the map is
 * complete once construction returns.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$2$31 extends HashMap<String, String[]> {
    final Regions$2 owner;

    Regions$2$31(Regions$2 owner) {
        super();
        this.owner = owner;
        // Keys end in three different suffixes (市, 地区, 自治州), so a caller must pass the full name
        // exactly as written here.
        put("乌鲁木齐市", new String[]{"天山区", "沙依巴克区", "新市区", "水磨沟区", "头屯河区", "达坂城区", "米东区", "乌鲁木齐县"});
        put("克拉玛依市", new String[]{"独山子区", "克拉玛依区", "白碱滩区", "乌尔禾区"});
        put("吐鲁番地区", new String[]{"吐鲁番市", "鄯善县", "托克逊县"});
        put("哈密地区", new String[]{"哈密市", "巴里坤哈萨克自治县", "伊吾县"});
        put("昌吉回族自治州", new String[]{"昌吉市", "阜康市", "呼图壁县", "玛纳斯县", "奇台县", "吉木萨尔县", "木垒哈萨克自治县"});
        put("博尔塔拉蒙古自治州", new String[]{"博乐市", "精河县", "温泉县"});
        put("巴音郭楞蒙古自治州", new String[]{"轮台县", "尉犁县", "若羌县", "且末县", "和静县", "和硕县", "博湖县", "焉耆回族自治县", "库尔勒市"});
        put("阿克苏地区", new String[]{"温宿县", "库车县", "沙雅县", "新和县", "拜城县", "乌什县", "阿瓦提县", "柯坪县", "阿克苏市"});
        put("克孜勒苏柯尔克孜自治州", new String[]{"阿图什市", "阿克陶县", "阿合奇县", "乌恰县"});
        put("喀什地区", new String[]{"喀什市", "疏附县", "疏勒县", "英吉沙县", "泽普县", "莎车县", "叶城县", "麦盖提县", "岳普湖县", "伽师县", "巴楚县", "塔什库尔干塔吉克自治县"});
        put("和田地区", new String[]{"和田市", "和田县", "墨玉县", "皮山县", "洛浦县", "策勒县", "于田县", "民丰县"});
        put("伊犁哈萨克自治州", new String[]{"伊宁市", "奎屯市", "伊宁县", "霍城县", "巩留县", "新源县", "昭苏县", "特克斯县", "尼勒克县", "察布查尔锡伯自治县"});
        put("塔城地区", new String[]{"塔城市", "乌苏市", "额敏县", "沙湾县", "托里县", "裕民县", "和布克赛尔蒙古自治县"});
        put("阿勒泰地区", new String[]{"阿勒泰市", "布尔津县", "富蕴县", "福海县", "哈巴河县", "青河县", "吉木乃县"});
        // This and the five keys after it each map to a one-element array containing an empty
        // string, so a caller iterating the array gets one blank entry instead of none.
        put("石河子市", new String[]{""});
        put("阿拉尔市", new String[]{""});
        put("图木舒克市", new String[]{""});
        put("五家渠市", new String[]{""});
        put("北屯市", new String[]{""});
        put("铁门关市", new String[]{""});
    }
}
