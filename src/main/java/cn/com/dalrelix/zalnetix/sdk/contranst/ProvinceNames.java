/*
 * Builds a new Regions$3 on every call and copies its key set into a String array of matching
 * size.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.Set;

public final class ProvinceNames {

    /**
     * The 31 province-level names, taken from the province code table; unsorted.
     */
    public static String[] getProvinceNames() {
        Set<String> provinces = new Regions$3().keySet();
        return provinces.toArray(new String[provinces.size()]);
    }
}
