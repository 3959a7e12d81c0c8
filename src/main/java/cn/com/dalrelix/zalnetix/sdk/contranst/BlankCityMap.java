/*
 * An empty city-to-districts map; its constructor adds no entries.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class BlankCityMap extends HashMap<String, String[]> {
    BlankCityMap(Regions$2 o) {
        super();
    }
}
