/*
 * Launches the app's real entry screen under Robolectric from a plain main method and prints its
 * visible view tree. Launch first resolves the launcher activity from the package manager, then
 * builds and sets it up. Last, print walks the content view depth first, one line per view. main
 * runs Launch through JUnit so the Robolectric runner can set up the Android environment, prints
 * each failure's stack trace and turns the outcome into the exit status.
 */
package ir.lormeto.tagyerpaszamine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric, its host here: the launcher activity named by the manifest is
 * created as Android would, and what its screen shows is printed.
 */
public class Start {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launch.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		// Exit status 0 means the launch succeeded and 1 means it failed, so scripts can test the
		// result.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Launch {
		@Test
		public void launch() throws Exception {
			Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(RuntimeEnvironment.getApplication().getPackageName());
			ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
					.queryIntentActivities(launcher, 0).get(0);
			Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name)
					.asSubclass(Activity.class);
			// The launcher intent goes to the activity, so it sees the same action and category as
			// a launch from the home screen.
			Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
			System.out.println("Started " + activityClass.getSimpleName() + ". Its screen shows:");
			// Starting at the content view leaves out the window's own decor views and prints only
			// the app's layout.
			print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
		}

		private static void print(View view, String indent) {
			// A view that is not VISIBLE is skipped along with all its children, so gone parts of
			// the screen print nothing.
			if (view.getVisibility() != View.VISIBLE) {
				return;
			}
			String line = indent + view.getClass().getSimpleName();
			if (view.getId() != View.NO_ID) {
				line += " #" + view.getResources().getResourceEntryName(view.getId());
			}
			if (view instanceof TextView) {
				line += " \"" + ((TextView) view).getText() + "\"";
			}
			if (view.getContentDescription() != null) {
				line += " [" + view.getContentDescription() + "]";
			}
			if (view instanceof WebView) {
				line += " loading " + shadowOf((WebView) view).getLastLoadedUrl();
			}
			System.out.println(line + " " + view.getWidth() + "x" + view.getHeight());
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					// Each level adds two spaces of indent, so the printout shows how views nest.
					print(((ViewGroup) view).getChildAt(i), indent + "  ");
				}
			}
		}
	}
}
