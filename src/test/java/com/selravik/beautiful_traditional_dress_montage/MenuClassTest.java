/*
 * Drives MenuClass under Robolectric. Each test builds a resumed menu, clicks its buttons and
 * checks either the intent the click started or the preference counter the menu moved. JUnit makes
 * a new instance for each test method, so the field initializers give every test its own activity.
 */
package com.selravik.beautiful_traditional_dress_montage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuClassTest {

	private final ActivityController<MenuClass> controller = Robolectric.buildActivity(MenuClass.class).setup();
	private final MenuClass menu = controller.get();

	/**
	 * Clicks the view with that id and returns the next activity intent the menu started, or null
	 * if the click started none.
	 */
	private Intent tap(int id) {
		menu.findViewById(id).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void startShowsTheMenuAndCountsEachReturn() {
		assertEquals("Start", ((Button) menu.findViewById(R.id.txt_style1)).getText().toString());
		assertEquals("Rate", ((Button) menu.findViewById(R.id.txt_style2)).getText().toString());
		assertEquals("More apps", ((Button) menu.findViewById(R.id.txt_style3)).getText().toString());
		// The counter reads 2 once setup has run create, start and resume. One more pause and
		// resume must raise it to 3.
		assertEquals(2, PreferenceUtil.getValue(menu, Var.AD_COUNT, 0));
		controller.pause().resume();
		assertEquals(3, PreferenceUtil.getValue(menu, Var.AD_COUNT, 0));
	}

	@Test
	public void startOpensTheMontageScreen() {
		assertEquals(Layout.class.getName(), tap(R.id.txt_style1).getComponent().getClassName());
	}

	@Test
	public void rateAndMoreAppsOpenTheirOwnPages() {
		Intent rate = tap(R.id.txt_style2);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.dressmontage", rate.getDataString());
		Intent more = tap(R.id.txt_style3);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());
	}

	@Test
	public void backLeavesTheMenu() {
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}
}
