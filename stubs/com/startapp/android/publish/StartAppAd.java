/*
 * Stand-in for the StartApp ad service's StartAppAd, which this project cannot fetch: it holds
 * only the members that MenuClass calls, shows no ad and sends nothing.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
	}

	public boolean showAd() {
		// Always false here; StartApp's can report a shown ad.
		return false;
	}

	public void loadAd() {
	}

	public void onBackPressed() {
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
