/*
 * Wraps one SharedPreferences file per name behind KeyValueStore and caches instances in a static
 * map, so each name is opened once. getInstance always uses the default name. put chooses the
 * typed editor call from the value's runtime class, stores any other type as its toString text,
 * then applies the change through EditorCompat. get chooses the typed getter from the default
 * value's class.
 */
package cn.com.dalrelix.zalnetix.sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SharedPrefsStore implements KeyValueStore {

	private static Map<String, SharedPrefsStore> instances = Collections.synchronizedMap(new HashMap<String, SharedPrefsStore>());
			
	private SharedPreferences preferences = null;
	
	private SharedPrefsStore(Context context, String name){
		// The file name comes from the system property prefix.name.suffix, e.g.
		// com.zalnetix.sdk.sp.main.filename, falling back to main.
		String sharedName = System.getProperty(PrefsConfig.prefix + "." + name + "." + PrefsConfig.suffix, PrefsConfig.defaultName);
		this.preferences = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
	}
	
	private static SharedPrefsStore getNamedInstance(Context context, String name){
		synchronized (SharedPrefsStore.class) {
			String lookup = name;
			
			SharedPrefsStore instance = instances.get(lookup);
			// Lookup and creation happen under the class lock, so concurrent callers for one name
			// share a single instance.
			if (instance == null){
				instance = new SharedPrefsStore(context, name);
				instances.put(lookup, instance);
			}
			return instance;
		}
	}
	

	public static SharedPrefsStore getInstance(Context context){
		synchronized (SharedPrefsStore.class) {
			return SharedPrefsStore.getNamedInstance(context, PrefsConfig.defaultName);
		}
	}

	@Override
	public final void put(String key, Object value) {
		SharedPreferences.Editor editor = preferences.edit();
		if (value instanceof String){
			editor.putString(key, (String) value);
		} else if (value instanceof Integer){
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean){
			editor.putBoolean(key, (Boolean)value);
		} else if (value instanceof Float){
			editor.putFloat(key, (Float)value);
		} else if (value instanceof Long){
			editor.putLong(key, (Long)value);
		} else {
			// Other types become text; for example, a Double 1.5 is stored as the string "1.5".
			editor.putString(key, value.toString());
		}
		EditorCompat.apply(editor);
	}

	@Override
	public final Object get(String key, Object defaultValue) {
		SharedPreferences prefs = preferences;
		if (defaultValue instanceof String){
			return prefs.getString(key, (String)defaultValue);
		} else if (defaultValue instanceof Integer){
			return prefs.getInt(key, (Integer)defaultValue);
		} else if (defaultValue instanceof Boolean){
			return prefs.getBoolean(key, (Boolean)defaultValue);
		} else if (defaultValue instanceof Float){
			return prefs.getFloat(key, (Float)defaultValue);
		} else if (defaultValue instanceof Long){
			return prefs.getLong(key, (Long)defaultValue);
		} else return null;
	}

}
