package com.selravik.beautiful_traditional_dress_montage;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The montage screen: a full-size dress, the finished text bubbles over it, and a button that
 * opens ChoiceStickerBg.
 */
public class Layout extends Activity implements View.OnClickListener{

	// screen size in pixels, read by the adapters and the dialog
	public static int CAMERA_WIDTH;
	/**
	 * onCreate sets both fields; until a Layout has been created they hold Java's default 0,
	 * unless another class assigns them.
	 */
	public static int height;

	// full-size dresses in the order of the dialog's thumbnail arrays, so the flat "KEY" indexes it
	private final int[] mDressIds = {
			R.drawable.aodai0,R.drawable.aodai1,R.drawable.aodai2,
			R.drawable.aodai3,R.drawable.aodai4,R.drawable.aodai5,
			R.drawable.aodai6,R.drawable.aodai7,R.drawable.aodai8,
			R.drawable.aodai9,R.drawable.aodai10,R.drawable.aodai11,
			R.drawable.aodai12,
			R.drawable.hanbok0,R.drawable.hanbok1,R.drawable.hanbok2,
			R.drawable.hanbok3,R.drawable.hanbok4,R.drawable.hanbok5,
			R.drawable.hanbok6,R.drawable.hanbok7,R.drawable.hanbok8,
			R.drawable.hanbok9,R.drawable.hanbok10,R.drawable.hanbok11,
			R.drawable.hanbok12,R.drawable.hanbok13,R.drawable.hanbok14,
			R.drawable.hanbok15,
			R.drawable.kimono0,R.drawable.kimono1,R.drawable.kimono2,
			R.drawable.kimono3,R.drawable.kimono4,R.drawable.kimono5,
			R.drawable.kimono6,R.drawable.kimono7,R.drawable.kimono8,
			R.drawable.kimono9,R.drawable.kimono10,R.drawable.kimono11,
			R.drawable.kimono12,R.drawable.kimono13,R.drawable.kimono14,
			R.drawable.xuonsam0,R.drawable.xuonsam1,R.drawable.xuonsam2,
			R.drawable.xuonsam3,R.drawable.xuonsam4,R.drawable.xuonsam5,
			R.drawable.xuonsam6,R.drawable.xuonsam7,R.drawable.xuonsam8,
			R.drawable.xuonsam9
	};

	private ImageView mDressView;
	private LinearLayout mBubbleLayout;

	// told by a grid tap: shows that dress full size
	private final Handler mDressHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// The index is flat across all four sets: aodai 0-12, hanbok 13-28, kimono 29-43,
			// xuonsam 44-53, so kimono2 is 31. A missing KEY reads as 0 (aodai0), and a KEY
			// outside 0-53 throws on the main thread.
			mDressView.setImageResource(mDressIds[msg.getData().getInt("KEY")]);
		}
	};

	// told after done_btn with the path that ChoiceStickerBg.savePhoto wrote: puts that bubble on
	// the montage
	private final Handler mBubbleHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			ImageView bubble = new ImageView(Layout.this);
			// decodeFile gives null for a file it cannot read, and the empty ImageView is still
			// added.
			bubble.setImageBitmap(BitmapFactory.decodeFile((String) msg.obj));
			// Each message appends one more view, so bubbles pile up in the order they arrive and
			// none is replaced.
			mBubbleLayout.addView(bubble);
		}
	};

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		CAMERA_WIDTH = metrics.widthPixels;
		height = metrics.heightPixels;

		setContentView(R.layout.main);
		mDressView = (ImageView) findViewById(R.id.img_fr);
		mBubbleLayout = (LinearLayout) findViewById(R.id.main_layout);
		findViewById(R.id.stickerBtn).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Every click builds a new dialog, which reports back only through the two handlers.
		new ChoiceStickerBg(this, mDressHandler, mBubbleHandler).show();
	}
}
