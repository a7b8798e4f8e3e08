/*
 * Checks the launch path on Robolectric: StartActivity's UC init either hands off to LSGame and
 * finishes or, when init fails, stays; a launch brought to the front finishes at once; LSGame
 * registers its four SDKs, fills sdkPars_ and holds a wake lock only while resumed; and a view
 * intent's query becomes the start data. UC init answers come from the UCGameSdk stub, which posts
 * them to the main looper, so each test calls idle() before reading what was started.
 */
package cn.raldetia.csmj.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.tools.UtilTools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

public class StartTest extends GameTestBase {

	@Test
	public void initSuccessOpensGameAndFinishes() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof GameApplication);
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		idle();
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(LSGame.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void initFailureStays() throws Exception {
		// Only create(), so the receiver can be read before later lifecycle steps.
		StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
		Field f = StartActivity.class.getDeclaredField("eventReceiverStart");
		f.setAccessible(true);
		SDKEventReceiver receiver = (SDKEventReceiver) f.get(start);
		// Hold the receiver back from the first init, then init again with game id 0.
		UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
		// The stub copies its receiver list when the posted answer runs, so the first init's
		// answer finds this receiver gone and StartActivity never sees it.
		idle();
		// Registered again so the failing init's answer below does reach it.
		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
		Method make = StartActivity.class.getDeclaredMethod("makeSdkParams", int.class, String.class);
		make.setAccessible(true);
		// The stub answers init failed unless the params hold a ParamInfo under "gameParams" with
		// a game id above 0, so game id 0 gives EVENT_INIT_FAILED.
		UCGameSdk.defaultSdk().initSdk(start, (SDKParams) make.invoke(start, 0, null));
		idle();
		assertFalse(start.isFinishing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void broughtToFrontLaunchFinishesAtOnce() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class, intent).setup();
		// A brought-to-front launch is expected to be flagged and finished in setup, and idling
		// must start no LSGame afterwards.
		assertTrue(c.get().mRepeatCreate);
		assertTrue(c.get().isFinishing());
		idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		c.destroy();
	}

	@Test
	public void gameScreenRegistersSdksAndHoldsWakeLockWhileResumed() {
		ActivityController<LSGame> c = Robolectric.buildActivity(LSGame.class).setup();
		SDKManager mgr = SDKManager.getInstance();
		for (String name : new String[] { "Location", "DriftAudio", "zfb", "weichat" }) {
			assertNotNull(name, mgr.getSDKObj(name));
		}
		assertEquals("4", mgr.sdkPars_.get("gameid"));
		assertEquals("uc", mgr.sdkPars_.get("channel"));
		// The latest wake lock the app created, expected to be LSGame's, held after setup, dropped
		// on pause and taken again on resume.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		c.pause();
		assertFalse(lock.isHeld());
		c.resume();
		assertTrue(lock.isHeld());
	}

	@Test
	public void viewIntentQueryBecomesStartData() throws Exception {
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("csmj://open?room=12&code=ab"));
		Robolectric.buildActivity(LSGame.class, view).setup();
		JSONObject data = new JSONObject(UtilTools.getStartData());
		// Two keys means only the query's own pairs, room and code, are carried over.
		assertEquals(2, data.length());
		assertEquals("12", data.getString("room"));
		assertEquals("ab", data.getString("code"));
	}
}
