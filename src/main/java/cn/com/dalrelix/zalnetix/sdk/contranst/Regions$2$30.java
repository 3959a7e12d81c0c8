/*
 * Constructs a five-entry map from city name to its districts, counties and county-level cities,
 * and keeps the Regions$2 reference it is passed.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$2$30 extends HashMap<String, String[]> {
    final Regions$2 owner;

    Regions$2$30(Regions$2 owner) {
        super();
        this.owner = owner;
        put("银川市", new String[]{"兴庆区", "西夏区", "金凤区", "永宁县", "贺兰县", "灵武市"});
        put("石嘴山市", new String[]{"大武口区", "惠农区", "平罗县"});
        put("吴忠市", new String[]{"利通区", "红寺堡区", "盐池县", "同心县", "青铜峡市"});
        put("固原市", new String[]{"原州区", "西吉县", "隆德县", "泾源县", "彭阳县"});
        put("中卫市", new String[]{"沙坡头区", "中宁县", "海原县"});
    }
}
