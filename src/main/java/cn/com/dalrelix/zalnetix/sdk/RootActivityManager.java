/*
 * Keeps static, process-wide lists of activities by lifecycle state, fed by the Root activity
 * classes. The mark methods add an activity to or drop it from the started and resumed lists,
 * remove drops it from all three lists on destroy, and finishAll finishes each activity held in
 * allActivities.
 */
package cn.com.dalrelix.zalnetix.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public class RootActivityManager {

	public static ArrayList<Activity> allActivities = new ArrayList<Activity>();
	public static ArrayList<Activity> startedActivities = new ArrayList<Activity>();
	public static ArrayList<Activity> resumedActivities = new ArrayList<Activity>();

	public RootActivityManager(Context context){
	}

	public static void remove(Activity activity) {
		allActivities.remove(activity);
		startedActivities.remove(activity);
		resumedActivities.remove(activity);
	}

	public static void markStarted(Activity activity) {
		// The contains check keeps each activity in the list at most once, even if markStarted
		// runs twice without markStopped between; markResumed guards the same way.
		if (!startedActivities.contains(activity)) {
			startedActivities.add(activity);
		}
	}


	public static void markStopped(Activity activity) {
		startedActivities.remove(activity);
	}

	public static void markResumed(Activity activity) {
		if (!resumedActivities.contains(activity)) {
			resumedActivities.add(activity);
		}
	}

	public static void markPaused(Activity activity) {
		resumedActivities.remove(activity);
	}

	public static void finishAll() {
		int size =allActivities.size();
		for(int i = 0; i < size; i++){
			Activity activity = allActivities.get(i);
			activity.finish();
		}
			
	}


}
