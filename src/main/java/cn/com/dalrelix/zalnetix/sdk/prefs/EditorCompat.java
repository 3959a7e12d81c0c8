/*
 * Looks up Editor.apply by reflection once, when the class loads, and calls it when it was found.
 * If the lookup failed or the reflective call throws, it falls back to the blocking commit.
 */
package cn.com.dalrelix.zalnetix.sdk.prefs;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Compatibility helper for {@link SharedPreferences.Editor#apply} with fallback to
 * {@link SharedPreferences.Editor#commit} if apply is not available.
 */
final class EditorCompat {
	private static final Method applyMethod = findApplyMethod();

	private static Method findApplyMethod() {
		try {
			return SharedPreferences.Editor.class.getMethod("apply");
		} catch (NoSuchMethodException noop) {
			return null;
		}
	}

	public static void apply(SharedPreferences.Editor editor) {
		try {
			if (applyMethod != null) {
				applyMethod.invoke(editor);
				return;
			}
		} catch (IllegalArgumentException noop) {
		} catch (IllegalAccessException noop) {
		} catch (InvocationTargetException noop) {
		}
		// This line runs only when apply was not found or invoking it threw.
		editor.commit();
	}
}
