/*
 * Holds only the given Regions$2 reference; the map stays empty, so get returns null.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$2$3 extends HashMap<String, String[]> {
    final Regions$2 owner;

    Regions$2$3(Regions$2 owner) {
        super();
        this.owner = owner;
    }
}
