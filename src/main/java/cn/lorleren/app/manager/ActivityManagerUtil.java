/*
 * Keeps groups of activities in one eagerly created singleton, as a map from a string key to a
 * list of activities. Screens register under a key with addActivity. Later callers can finish one
 * activity of a given class in a group, a whole group, or the first activity of a class in every
 * group. Each finished activity is also removed from its list. TOPAY is a public key string for
 * one such group.
 */
package cn.lorleren.app.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityManagerUtil {

	private ActivityManagerUtil() {
	}

	/**
	 * Each key's list is created by the first addActivity for that key. finishAll only empties the
	 * list, so the key stays in the map with an empty list.
	 */
	private HashMap<String, ArrayList<Activity>> activities = new HashMap<String, java.util.ArrayList<Activity>>();

	private static ActivityManagerUtil mActivityManagerUtil = new ActivityManagerUtil();

	public static String TOPAY = "topay";

	public static ActivityManagerUtil getInstance() {
		return mActivityManagerUtil;
	}

	/**
	 * Duplicates are not checked, so adding the same activity twice keeps two entries.
	 */
	public void addActivity(String item, Activity activity) {
		if (activities.get(item) == null) {
			ArrayList<Activity> activityList = new ArrayList<>();
			activityList.add(activity);
			activities.put(item, activityList);
		} else {
			activities.get(item).add(activity);
		}
	}

	public void finishActivityByClass(String item, Class<?> cls) {
		if ((activities.get(item) != null) && (activities.get(item).size() > 0)) {
			// Only the first activity of the class is finished. The loop breaks right after the
			// removal, so the changed list is not iterated again.
			for (Activity activity : activities.get(item)) {
				if (activity.getClass().equals(cls)) {
					activities.get(item).remove(activity);
					finishActivity(item, activity);
					break;
				}
			}
		}
	}

	public void finishActivity(String item, Activity activity) {
		if (activity != null) {
			activities.get(item).remove(activity);
			activity.finish();
		}
	}

	/**
	 * Finishes every activity under the key and empties its list. Any exception, such as an
	 * absent key, is swallowed.
	 */
	public void finishAll(String item) {
		try {
			if ((activities != null) && (activities.size() > 0)) {
				for (Activity activity : activities.get(item)) {
					if (activity != null)
						activity.finish();
				}
				activities.get(item).clear();
			}
		} catch (Exception localException) {
		}
	}

	public void finishAllActivity(Class cls) {
		if ((this.activities != null) && (this.activities.size() > 0))
			for (String item : this.activities.keySet()) {
				// Within each group, only the first matching activity is finished.
				finishActivityByClass(item, cls);
			}
	}
}
