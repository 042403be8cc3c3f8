/*
 * Exercises the montage screen end to end. Each test follows the menu's Start intent into Layout,
 * then drives the ChoiceStickerBg dialog and checks the dress view, the bubble row and the PNG
 * file the dialog writes. Handler messages are queued on the main looper, which Robolectric does
 * not run by itself here. So idle() follows every step whose effect a later assertion reads.
 */
package com.selravik.beautiful_traditional_dress_montage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MontageTest {

	/**
	 * The file a finished bubble is written to; its bitmap is compared with the one shown on the
	 * montage.
	 */
	private final File png = new File(new File(Environment.getExternalStorageDirectory(),
			"Beautiful Traditional Dress"), ".temp_to_share.png");
	private Layout montage;

	@Before
	public void openTheMontageFromTheMenu() {
		MenuClass menu = Robolectric.buildActivity(MenuClass.class).setup().get();
		menu.findViewById(R.id.txt_style1).performClick();
		// Starting Layout with the menu's own intent also checks that Start really targets this
		// activity.
		montage = Robolectric.buildActivity(Layout.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private ChoiceStickerBg openDialog() {
		montage.findViewById(R.id.stickerBtn).performClick();
		idle();
		ChoiceStickerBg dialog = (ChoiceStickerBg) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/**
	 * Runs every message queued on the main looper, so the dress and bubble handlers have acted
	 * before assertions read their views.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tapItem(ChoiceStickerBg dialog, int grid, int position) {
		GridView gridView = (GridView) dialog.findViewById(grid);
		// getChildAt counts from the first visible cell, so position equals the child index only
		// while the grid is scrolled to the top.
		gridView.performItemClick(gridView.getChildAt(position), position, 0);
		idle();
	}

	// clicks the tile at index in one of the dialog's tile lists
	private static void tapTile(ChoiceStickerBg dialog, int list, int index) {
		((ViewGroup) ((LinearLayout) dialog.findViewById(list)).getChildAt(index)).getChildAt(0).performClick();
	}

	private int shownDress() {
		// Robolectric's shadow remembers which drawable resource built the image, so tests can
		// compare it with R.drawable ids.
		return shadowOf(((ImageView) montage.findViewById(R.id.img_fr)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void montageKnowsTheScreenSizeAndOpensTheDialog() {
		assertEquals(montage.getResources().getDisplayMetrics().widthPixels, Layout.CAMERA_WIDTH);
		assertEquals(montage.getResources().getDisplayMetrics().heightPixels, Layout.height);
		openDialog();
	}

	@Test
	public void gridTapShowsThatDressFullSize() {
		ChoiceStickerBg dialog = openDialog();
		dialog.findViewById(R.id.tab3_btn).performClick();
		idle();
		tapItem(dialog, R.id.gridView3, 2);
		// Layout shows mDressIds[KEY], so kimono2 means the dialog sent flat index 31: 13 aodai
		// plus 16 hanbok plus position 2. Likewise xuonsam9 is 13 + 16 + 15 + 9 = 53, and hanbok0
		// is 13.
		assertEquals(R.drawable.kimono2, shownDress());
		dialog.findViewById(R.id.tab4_btn).performClick();
		idle();
		tapItem(dialog, R.id.gridView4, 9);
		assertEquals(R.drawable.xuonsam9, shownDress());
		tapItem(dialog, R.id.gridView2, 0);
		assertEquals(R.drawable.hanbok0, shownDress());
	}

	@Test
	public void doneWritesTheBubbleAndPutsItOnTheMontage() {
		// The second pass checks that a new bubble is appended after the first rather than
		// replacing it, and that the newest child matches the file rewritten for it.
		for (int bubbles = 1; bubbles <= 2; bubbles++) {
			ChoiceStickerBg dialog = openDialog();
			dialog.findViewById(R.id.texttab_btn).performClick();
			idle();
			EditText text = (EditText) dialog.findViewById(R.id.work_enter);
			text.setText("Hello world");
			dialog.findViewById(R.id.textcolor_btn).performClick();
			tapTile(dialog, R.id.colorList, 1);
			assertEquals(Color.parseColor("#FF0000"), text.getCurrentTextColor());
			dialog.findViewById(R.id.textbg_btn).performClick();
			tapTile(dialog, R.id.bubbleList, 3);
			assertEquals(R.drawable.textbox3, shadowOf(((ImageView) dialog.findViewById(R.id.imageview2)).getDrawable()).getCreatedFromResId());
			dialog.findViewById(R.id.textalign_btn).performClick();
			dialog.findViewById(R.id.alig8_btn).performClick();
			assertEquals(Gravity.BOTTOM | Gravity.RIGHT, text.getGravity());
			dialog.findViewById(R.id.textsize_btn).performClick();
			((SeekBar) dialog.findViewById(R.id.textSizeBar)).setProgress(30);
			// Text size comes back in pixels, so dividing by scaledDensity shows that the seek bar
			// value 30 was applied as sp.
			assertEquals(30f, text.getTextSize() / montage.getResources().getDisplayMetrics().scaledDensity, 0.01f);
			idle();
			dialog.findViewById(R.id.done_btn).performClick();
			idle();
			assertFalse(dialog.isShowing());
			Bitmap saved = BitmapFactory.decodeFile(png.getPath());
			assertNotNull(saved);
			LinearLayout bubbleArea = (LinearLayout) montage.findViewById(R.id.main_layout);
			assertEquals(bubbles, bubbleArea.getChildCount());
			Bitmap shown = ((BitmapDrawable) ((ImageView) bubbleArea.getChildAt(bubbles - 1)).getDrawable()).getBitmap();
			assertEquals(saved.getWidth(), shown.getWidth());
			assertEquals(saved.getHeight(), shown.getHeight());
		}
	}

	@Test
	public void doneWithoutAWritableFolderClosesAndAddsNoBubble() throws Exception {
		// A plain file where the folder should be keeps the folder from being made, so the save
		// cannot succeed. The dialog must still close and add nothing.
		assertTrue(png.getParentFile().createNewFile());
		ChoiceStickerBg dialog = openDialog();
		dialog.findViewById(R.id.texttab_btn).performClick();
		idle();
		dialog.findViewById(R.id.done_btn).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertEquals(0, ((LinearLayout) montage.findViewById(R.id.main_layout)).getChildCount());
	}

	@Test
	public void touchOutsideClosesTheDialogAndWritesNothing() {
		ChoiceStickerBg dialog = openDialog();
		// A touch outside the window must dismiss the dialog without saving.
		dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(png.exists());
		assertEquals(0, ((LinearLayout) montage.findViewById(R.id.main_layout)).getChildCount());
	}
}
