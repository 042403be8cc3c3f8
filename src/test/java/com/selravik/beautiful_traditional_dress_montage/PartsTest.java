/*
 * Checks two helper views on their own in a bare Activity, with native graphics so that drawn
 * pixels can be read back from a real bitmap.
 */
package com.selravik.beautiful_traditional_dress_montage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartsTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void imageAdapterStyleGivesATallCellSizedFromTheScreenWidth() {
		// ImageAdapterStyle sizes cells from the static Layout.CAMERA_WIDTH, so the test sets it
		// itself. A value left over from another test would shift the expected 211 by 257 cell.
		Layout.CAMERA_WIDTH = 720;
		ImageAdapterStyle adapter = new ImageAdapterStyle(activity, new int[] {R.drawable.lhanbok0, R.drawable.lkimono4});
		ImageView cell = (ImageView) adapter.getView(1, null, new GridView(activity)).findViewById(R.id.img_moreapps);
		assertEquals(R.drawable.lkimono4, shadowOf(cell.getDrawable()).getCreatedFromResId());
		assertEquals(257, cell.getLayoutParams().height);
		assertEquals(211, cell.getLayoutParams().width);
	}

	@Test
	public void customLayoutStrokesAnOpenPathAndLeavesTheRestTransparent() {
		CustomLayout frame = new CustomLayout(activity,
				Arrays.asList(new Point(10, 10), new Point(90, 10), new Point(90, 90)), Color.RED, 4);
		// Measure and layout give the view the 100 by 100 bounds the picture is drawn at.
		frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		frame.layout(0, 0, 100, 100);
		Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		frame.draw(new Canvas(picture));
		// (50,10) lies on the first segment and (90,50) on the second, both at the centre of the
		// 4-pixel stroke, so each is fully red.
		assertEquals(Color.RED, picture.getPixel(50, 10));
		assertEquals(Color.RED, picture.getPixel(90, 50));
		// no stroke back from the last point to the first, nor anywhere else
		assertEquals(Color.TRANSPARENT, picture.getPixel(50, 50));
		assertEquals(Color.TRANSPARENT, picture.getPixel(30, 70));
	}
}
