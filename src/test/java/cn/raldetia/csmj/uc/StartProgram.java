package cn.raldetia.csmj.uc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.tools.UtilTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program on its host, Robolectric, and prints each step (README: "Start").
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

	@Test
	public void start() {
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("1. " + app.getClass().getSimpleName() + " configured SDKManager: game id "
				+ SDKManager.getInstance().getGameid() + ", Location registered: "
				+ (SDKManager.getInstance().getSDKObj("Location") != null));
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		System.out.println("2. StartActivity asked the UC SDK to init (game id 625398, landscape)");
		// The UCGameSdk stub posts its init answer to the main looper, so nothing is started until
		// it is idled; without this, getNextStartedActivity gives null and next.getComponent()
		// throws.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(app).getNextStartedActivity();
		System.out.println("3. UC init answered; StartActivity opened " + next.getComponent().getShortClassName()
				+ " and is finishing: " + start.isFinishing());
		// Builds LSGame from the very intent StartActivity started, as the hand-off would.
		Robolectric.buildActivity(LSGame.class, next).setup();
		System.out.println("4. LSGame is running; SDKs: Location " + has("Location") + ", DriftAudio "
				+ has("DriftAudio") + ", zfb " + has("zfb") + ", weichat " + has("weichat"));
		System.out.println("   sdkPars_: " + SDKManager.getInstance().sdkPars_);
		// StartTest expects this query to come back as a two-key JSON object, room "12" and code
		// "ab".
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("csmj://open?room=12&code=ab"));
		Robolectric.buildActivity(LSGame.class, view).setup();
		System.out.println("5. LSGame opened by " + view.getData() + " gave the start data "
				+ UtilTools.getStartData());
	}

	/**
	 * True when getSDKObj finds an object registered under that name.
	 */
	private static boolean has(String name) {
		return SDKManager.getInstance().getSDKObj(name) != null;
	}
}
