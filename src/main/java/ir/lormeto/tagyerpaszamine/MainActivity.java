/*
 * Start screen that lets the user pick an image from the device's media store and opens
 * ImageTouchAndCrop with the chosen URI. onCreate sizes the layout from the display metrics, loads
 * a web-page badge ad into the WebView only when a network is connected, and preloads a Mobile Ads
 * interstitial. The interstitial reloads itself each time it is closed, so it can be shown after
 * each pick. Pressing back opens an exit dialog whose two buttons are handled by the same onClick
 * as the image button. openUrl and the badge setup both depend on isNetworkAvailable.
 */
package ir.lormeto.tagyerpaszamine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener{

	private Context context;
	private int screenWidth;
	String badgeAdUrl = "http://ads.example/BadgeAd/Android/startad.php?id=ir.lormeto.tagyerpaszamine";
	/**
	 * Sent with the picker intent and checked again in onActivityResult, so that only the picker's
	 * own result is acted on.
	 */
	private int requestCode = 1;
	protected Uri selectedImageUri = null;
	ImageButton imageButton;
	LinearLayout buttonLayout;
	WebView webView;
	public String cachedText;
	int sdkVersion;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		context = this;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// One fifth of the screen height, used as top padding for the button row; for example, a
		// 1920 px tall screen gives 384.
		int height = (int) (metrics.heightPixels / 5.00F);
		screenWidth = metrics.widthPixels;

		imageButton = (ImageButton) findViewById(R.id.imageBtn_getLocalPhoto);
		buttonLayout = (LinearLayout) findViewById(R.id.layout_buttons);
		webView = (WebView) findViewById(R.id.webView_adView);

		imageButton.setOnClickListener(this);
		buttonLayout.setPadding(0, height, 0, 0);

		sdkVersion = Build.VERSION.SDK_INT;

		try {

			if (isNetworkAvailable()) {
				ViewGroup.LayoutParams params = webView.getLayoutParams();
				// The ad view's height is 66% of the screen width using integer math; for example,
				// 1080 px gives 71280 / 100 = 712.
				params.height = (screenWidth * 66) / 100;
				webView.setLayoutParams(params);

				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);

				webView.loadUrl(badgeAdUrl);
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);

				webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {

					String clickedUrl = url.replace("market://details?id=", "");
					// Reloads the badge page so the view keeps showing the ad, not the clicked
					// target.
					webView.loadUrl(badgeAdUrl);
					openUrl("market://details?id=" + clickedUrl);
					return true;
				}
				});
			} else {
				webView.setVisibility(View.GONE);
			}
		} catch (Exception ex) {
		}        

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Requests a new ad on each close so that one can be ready for the next image pick.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				loadInterstitialAd();
			}
		});
		loadInterstitialAd();
	}

	private void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
		.build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Returns true as soon as any reported network is in the CONNECTED state. A null manager, a
	 * null array or any exception gives false.
	 */
	private boolean isNetworkAvailable() {
		try {
			ConnectivityManager connectivityManager
			= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager == null)
				return false;

			NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
			if (networkInfos == null)
				return false;
			for (int i = 0; i < networkInfos.length; i++)
				if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED)
					return true;
		} catch (Exception ex) {
		}
		return false;
	}

	@Override
	public void onClick(View view) {
		// The exit dialog's buttons also use this activity as their listener, so their IDs arrive
		// here alongside the image button.
		switch (view.getId()) {

		case R.id.imageBtn_getLocalPhoto:
			Intent mediaChooser = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			mediaChooser.setType("image/*");

			// EXTRA_LOCAL_ONLY is only added from API level 11 onward.
			if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
				mediaChooser.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
			}

			startActivityForResult(mediaChooser, requestCode);
			break;

		case R.id.button_positive:
			finish();
			break;

		case R.id.button_negative:
			openUrl("market://search/?q=حذف+اتوماتیک+پس+زمینه&l=fa");
			finish();
			break;
		}
	}    

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);

		// The result is acted on only when it is OK, carries this screen's request code and has
		// non-null data.
		if (resultCode == RESULT_OK && reqCode == requestCode && data != null) {
			Uri selectedImage = data.getData();
			if (selectedImage != null) {
				Intent i = new Intent(MainActivity.this, ImageTouchAndCrop.class);
				i.setData(selectedImage);
				startActivity(i);

				// The ad is shown only if one has already finished loading; nothing waits for a
				// load.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}

			} else {
				Toast.makeText(context, "Path not found.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * With no connection, only a toast is shown and no intent is sent. Exceptions from
	 * startActivity, such as having no app that can handle the URI, are swallowed.
	 */
	private void openUrl(String strUrl) {
		if (isNetworkAvailable()) {
			try {
				Intent callIntent = new Intent(Intent.ACTION_VIEW);
				callIntent.setData(Uri.parse(strUrl));
				startActivity(callIntent);
			} catch (Exception ex) {
			}
		} else Toast.makeText(MainActivity.this, "Please Check Internet Connection..", 
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press counts (repeat count 0). It is consumed here, so back opens the
		// dialog instead of closing the activity, and held-key repeats fall through to the default
		// handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0)) {
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void showExitDialog() {

		AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
		LayoutInflater inflater = this.getLayoutInflater();
		View dialogLayout = inflater.inflate(R.layout.layout_exit_dialog, 
				(ViewGroup) findViewById(R.id.layout_root_dialog));
				Button btn_Positive = (Button) dialogLayout.findViewById(R.id.button_positive);
				Button btn_Negative = (Button) dialogLayout.findViewById(R.id.button_negative);
		
				btn_Positive.setBackgroundColor(Color.CYAN);
				btn_Negative.setBackgroundColor(Color.GREEN);
				btn_Positive.setOnClickListener(this);
				btn_Negative.setOnClickListener(this);
		
				exitDialog.setView(dialogLayout);
				exitDialog.show();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		selectedImageUri = null;

		cachedText = null;
	}

}
