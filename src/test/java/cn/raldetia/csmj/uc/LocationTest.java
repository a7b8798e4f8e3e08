package cn.raldetia.csmj.uc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.raldetia.sdk.SDKManager;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LocationTest extends GameTestBase {

	private static void fix(double latitude, double longitude) {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		shadowOf(lm).simulateLocation(location);
		idle();
	}

	@Test
	public void defaultsThenEachFixUpdatesThem() {
		startGame();
		HashMap<String, String> pars = SDKManager.getInstance().sdkPars_;
		assertEquals("0", pars.get("lontitude"));
		assertEquals("0", pars.get("latitude"));
		assertEquals("未知", pars.get("addrstr"));
		fix(31.2, 121.5);
		assertEquals("31.2", pars.get("latitude"));
		assertEquals("121.5", pars.get("lontitude"));
	}

	@Test
	public void stopHaltsFixesUntilCommandElevenRestarts() {
		ActivityController<LSGame> c = Robolectric.buildActivity(LSGame.class).setup();
		HashMap<String, String> pars = SDKManager.getInstance().sdkPars_;
		fix(31.2, 121.5);
		c.pause().stop();
		fix(22.5, 114.1);
		assertEquals("31.2", pars.get("latitude"));
		SDKManager.sendSDKComnd("{\"sdkName\":\"Location\",\"comndType\":11}");
		idle();
		fix(22.5, 114.1);
		assertEquals("22.5", pars.get("latitude"));
		assertEquals("114.1", pars.get("lontitude"));
	}

	@Test
	public void fixesResumeWhenTheGameStartsAgain() {
		ActivityController<LSGame> c = Robolectric.buildActivity(LSGame.class).setup();
		c.pause().stop();
		c.restart().start().resume();
		fix(22.5, 114.1);
		assertEquals("22.5", SDKManager.getInstance().sdkPars_.get("latitude"));
	}
}
