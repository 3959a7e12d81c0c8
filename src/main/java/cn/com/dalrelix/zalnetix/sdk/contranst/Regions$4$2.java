/*
 * Maps sixteen district and county names, all to the code "a".
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$2 extends HashMap<String, String> {


    Regions$4$2() {
        put("东城区", "a");
        // Repeating a key replaces its value, so this second 东城区 put changes nothing and the map
        // ends with sixteen entries, not seventeen.
        put("东城区", "a");
        put("西城区", "a");
        put("朝阳区", "a");
        put("丰台区", "a");
        put("石景山区", "a");
        put("海淀区", "a");
        put("门头沟区", "a");
        put("房山区", "a");
        put("通州区", "a");
        put("顺义区", "a");
        put("昌平区", "a");
        put("大兴区", "a");
        put("怀柔区", "a");
        put("平谷区", "a");
        put("密云县", "a");
        put("延庆县", "a");
    }
}
