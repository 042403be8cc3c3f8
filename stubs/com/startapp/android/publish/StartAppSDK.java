/*
 * Stand-in for the StartApp ad service's StartAppSDK, which this project cannot fetch: init
 * takes the app id and does nothing.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	/**
	 * Does nothing here, unlike StartApp's init.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
