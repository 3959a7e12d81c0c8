/*
 * Maps the eleven cities of 河北省 to one-letter codes. The codes a through h follow insertion order,
 * then 沧州市 takes j, 廊坊市 r and 衡水市 t, so the codes are not consecutive.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$4 extends HashMap<String, String> {
    final Regions$4 parent;

    Regions$4$4(Regions$4 outer) {
        this.parent = outer;
        this.put("石家庄市", "a");
        this.put("唐山市", "b");
        this.put("秦皇岛市", "c");
        this.put("邯郸市", "d");
        this.put("邢台市", "e");
        this.put("保定市", "f");
        this.put("张家口市", "g");
        this.put("承德市", "h");
        this.put("沧州市", "j");
        this.put("廊坊市", "r");
        this.put("衡水市", "t");
    }
}
