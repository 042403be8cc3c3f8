/*
 * Stores int values by key in a private SharedPreferences file named after the app's package, so
 * every Context of the app reaches one store. setValue's apply updates memory at once and writes
 * to disk later.
 */
package com.selravik.beautiful_traditional_dress_montage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int values under a key, kept in the app's SharedPreferences.
 */
public class PreferenceUtil {

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	public static int getValue(Context context, String key, int defaultValue) {
		return preferences(context).getInt(key, defaultValue);
	}

	public static void setValue(Context context, String key, int value) {
		preferences(context).edit().putInt(key, value).apply();
	}
}
