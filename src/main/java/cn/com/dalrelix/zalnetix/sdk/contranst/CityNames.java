/*
 * Keeps eleven city names and a table of city-name arrays keyed by region; the table is taken from
 * Citys.cityMap when the class loads.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.Map;

public final class CityNames {
    private static final String[] cityNames = new String[]{"北京市", "上海市", "广州市", "深圳市", "杭州市", "苏州市", "济南市", "郑州市", "沈阳市", "合肥市", "福州市"};
    private static final Map<String, String[]> citiesByRegion;

    static {
        citiesByRegion = Citys.cityMap;
    }
}
