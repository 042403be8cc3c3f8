/*
 * Runs the start menu: onCreate initialises the StartApp ad SDK, shows its splash and an ad, then
 * wires three buttons to this activity as their click listener. onClick opens the Layout activity
 * for the first button and a store web page via ACTION_VIEW for the other two. The activity
 * forwards back, pause and resume events to the shared StartAppAd and bumps a stored AD_COUNT
 * value on create and on every resume.
 */
package com.selravik.beautiful_traditional_dress_montage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MenuClass extends Activity implements View.OnClickListener{

	private Button txtStyle1,txtStyle2,txtStyle3;
	String appAddress[];
	/**
	 * Static, so one instance is shared across the app; each onCreate replaces it with an ad bound
	 * to the newest MenuClass.
	 */
	public static StartAppAd startAppAd;
	
	protected void onCreate(Bundle bundle) {
    	
        super.onCreate(bundle);
        
        startAppAd = new StartAppAd(this);
        
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, bundle);
        
        this.setContentView(R.layout.menu);
        startAppAd.showAd();
        startAppAd.loadAd();
        
        appAddress = new String[0];
        
        // Reads AD_COUNT with a default of 0 and stores it plus one; since onResume repeats this
        // after onCreate, a first launch moves the count from 0 to 2.
        int adCount = PreferenceUtil.getValue(this, Var.AD_COUNT, 0);
        adCount += 1;
        PreferenceUtil.setValue(this, Var.AD_COUNT, adCount);

      txtStyle1 = (Button) findViewById(R.id.txt_style1);
      txtStyle1.setOnClickListener(this);
      
      txtStyle2 = (Button) findViewById(R.id.txt_style2);
      txtStyle2.setOnClickListener(this);
      
      txtStyle3 = (Button) findViewById(R.id.txt_style3);
      txtStyle3.setOnClickListener(this);

	}
	
	@Override
	public void onBackPressed() {
		// The ad object handles back first, before super finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		int adCount = PreferenceUtil.getValue(this, Var.AD_COUNT, 0);
        adCount += 1;
        PreferenceUtil.setValue(this, Var.AD_COUNT, adCount);
		startAppAd.onResume();
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.txt_style1:
			Intent intent = new Intent(getApplicationContext(), Layout.class);
		startActivity(intent);
			break;
		
		case R.id.txt_style2:
			
			String url = "https://play.google.com/store/apps/details?id=com.example.dressmontage";

		    Intent i = new Intent(Intent.ACTION_VIEW);
		    i.setData(Uri.parse(url));
		    startActivity(i);
		    
			break;
			
		case R.id.txt_style3:
			
			String url1 = "https://play.google.com/store/apps/developer?id=Example+Studio";

		    Intent i1 = new Intent(Intent.ACTION_VIEW);
		    i1.setData(Uri.parse(url1));
		    startActivity(i1);
		    
			break;
			

		default:
			break;
		}
		
	}
}
