/*
 * Reads a JSON object whose member names are parameter keys, and whose values are objects with
 * optional type, desc, example and option fields, into a list of DeepLinkParam. It writes each one
 * back out as a single name-value JSON fragment. parse fills the private fields directly and
 * toJson reads them back, with no other shared state.
 */
package com.baidu.frontia.module.deeplink.params;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class DeepLinkParam {
    private String key = null;
    private String type = null;
    private String desc = null;
    private String example = null;
    private boolean option = false;

    /**
     * Returns null for a null object; otherwise it adds one entry per member, in the order
     * json.keys() yields them. A JSONException, such as a member whose value is not an object, is
     * logged, and the list built up to that member is returned, so callers can receive a partial
     * list.
     */
    public static List<DeepLinkParam> parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        List<DeepLinkParam> params = null;
        try {
            params = new ArrayList<DeepLinkParam>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                DeepLinkParam param = new DeepLinkParam();
                param.key = key;
                JSONObject subJSON = json.getJSONObject(key);
                if (subJSON != null) {
                    if (subJSON.has("type")) {
                        param.type = subJSON.getString("type");
                    }
                    if (subJSON.has("desc")) {
                        param.desc = subJSON.getString("desc");
                    }
                    if (subJSON.has("example")) {
                        param.example = subJSON.getString("example");
                    }
                    if (subJSON.has("option")) {
                        // Only the integer 1 sets option; 0, 2 or any other number leaves it
                        // false.
                        param.option = (1 == subJSON.getInt("option")) ? true : false;
                    }
                }
                params.add(param);
            }
        } catch (JSONException e) {
            Log.e("DLURParams", "error " + e.getMessage());
        }
        return params;
    }

    public String getKey() {
        return key;
    }

    /**
     * Produces a pair such as "id":{"type":"string","desc":"null","example":"null","option":1},
     * not a whole object, and unset fields print as the text null.
     */
    public String toJson() {
        StringBuilder json = new StringBuilder();
        json.append("\"").append(key).append("\":{")
            .append("\"type\":").append("\"").append(type).append("\",")
            .append("\"desc\":").append("\"").append(desc).append("\",")
            .append("\"example\":").append("\"").append(example).append("\",")
            .append("\"option\":").append((option == true) ? 1 : 0)
            .append('}');
        return json.toString();
    }
}
