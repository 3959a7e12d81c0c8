/*
 * Keeps eleven bank names and a table of bank-name arrays keyed by region, both private static and
 * set once when the class loads.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.Map;

public final class BankNames {
    private static final String[] bankNames = new String[]{"中国银行", "农业银行", "工商银行", "建设银行", "交通银行", "中信银行", "民生银行", "华夏银行", "广发银行", "平安银行", "招商银行"};
    private static final Map<String, String[]> banksByRegion;

    static {
        banksByRegion = new BankNameMap();
    }
}
