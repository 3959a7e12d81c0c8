package com.baidu.mobstat;

import android.content.Context;
import android.support.v4.app.Fragment;

/*
 * Stand-in for the Baidu statistics class of this name, which times the pages a user sees. Nothing
 * is counted or sent anywhere: every call returns at once.
 */
public final class StatService {

	private StatService() {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Fragment fragment) {
	}

	public static void onPause(Fragment fragment) {
	}
}
