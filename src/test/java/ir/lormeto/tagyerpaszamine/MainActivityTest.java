/*
 * Drives MainActivity under Robolectric with no device and checks what it starts, toasts and
 * shows. The start helper builds a fully set up activity, online by default or offline when asked.
 * The photo tests follow the path from the pick button, through the pick result, to the crop
 * screen. The dialog tests press back and click the exit dialog's buttons. The last test checks
 * the badge web view's size, its URL and how it handles links.
 */
package ir.lormeto.tagyerpaszamine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Marking the default network inactive before setup lets the activity see itself as offline
	 * from its first check; online needs no step here.
	 */
	private MainActivity start(boolean online) {
		if (!online) {
			shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
		}
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void pickedPhotoOpensTheCropScreen() {
		MainActivity activity = start(true);
		activity.findViewById(R.id.imageBtn_getLocalPhoto).performClick();

		// Each getNextStartedActivity call takes the next started intent in order, so this one is
		// the picker and the next is whatever the result leads to.
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		assertTrue(pick.getBooleanExtra(Intent.EXTRA_LOCAL_ONLY, false));

		Uri photo = Uri.parse("content://media/external/images/media/7");
		// The result is delivered with the request code of the pick intent, so the activity's
		// result handler treats it as a picked photo.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		Intent crop = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImageTouchAndCrop.class.getName(), crop.getComponent().getClassName());
		assertEquals(photo, crop.getData());
	}

	@Test
	public void pickResultWithoutUriSaysPathNotFound() {
		MainActivity activity = start(true);
		activity.findViewById(R.id.imageBtn_getLocalPhoto).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();

		// An OK result whose intent has no data URI must end in a toast and start nothing.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent());
		assertEquals("Path not found.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backShowsTheExitDialogWhoseButtonClosesTheApp() {
		MainActivity activity = start(true);
		Fixtures.pressBack(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// The positive button is the one that must finish the activity; before the click it is
		// still running.
		dialog.findViewById(R.id.button_positive).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitDialogOpensTheStoreSearchOrAsksForANetwork() {
		MainActivity activity = start(true);
		Fixtures.pressBack(activity);
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_negative).performClick();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("market://search/?q="));
		assertTrue(activity.isFinishing());

		// A second, offline activity in the same test checks the negative button's other branch: a
		// toast and no store intent.
		MainActivity offline = start(false);
		Fixtures.pressBack(offline);
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_negative).performClick();
		assertEquals("Please Check Internet Connection..", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(offline).getNextStartedActivity());
	}

	@Test
	public void badgeAdShowsOnlineAndItsLinksOpenTheStore() {
		MainActivity activity = start(true);
		WebView webView = activity.findViewById(R.id.webView_adView);
		assertEquals(View.VISIBLE, webView.getVisibility());
		int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
		// The height is 66% of the screen width, in integer math: a 1080 pixel wide screen gives
		// 1080 * 66 / 100 = 712.
		assertEquals(screenWidth * 66 / 100, webView.getLayoutParams().height);
		assertEquals(activity.badgeAdUrl, shadowOf(webView).getLastLoadedUrl());

		// Calling the client directly acts like tapping a market link inside the web view, which
		// must open that URI as a started activity.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "market://details?id=app.other");
		assertEquals(Uri.parse("market://details?id=app.other"), shadowOf(activity).getNextStartedActivity().getData());

		assertEquals(View.GONE, start(false).findViewById(R.id.webView_adView).getVisibility());
	}
}
