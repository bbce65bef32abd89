/*
 * Stand-in for the analytics SDK's MobclickAgent, which can't be had here:
 * each event is recorded with its values in the log (tag "MobclickAgent"),
 * and online parameters are read from the SharedPreferences file "umeng_online_config".
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	public static void onEvent(Context context, String eventId, String label) {
		Log.i(TAG, "onEvent(" + eventId + ", " + label + ")");
	}

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE)
				.getString(key, "");
	}
}
