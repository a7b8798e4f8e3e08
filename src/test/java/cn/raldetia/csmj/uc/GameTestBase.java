package cn.raldetia.csmj.uc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.uc.gamesdk.UCGameSdk;

import com.raldetia.sdk.GoodsBuyManager;
import com.raldetia.sdk.SDKManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric keeps static state between tests: the singletons and the Lua records are reset
 * after each one, before the next test's GameApplication configures SDKManager anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	@After
	public void resetStatics() throws Exception {
		clearStatic(SDKManager.class, "instance");
		clearStatic(GoodsBuyManager.class, "instance");
		clearStatic(UCGameSdk.class, "sInstance");
		Cocos2dxLuaJavaBridge.calls.clear();
		Cocos2dxLuaJavaBridge.retained.clear();
		Cocos2dxLuaJavaBridge.released.clear();
		Cocos2dxHelper.setBackgroundMusicVolume(1f);
		Cocos2dxHelper.resumeAllEffects();
	}

	private static void clearStatic(Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, null);
	}

	protected static LSGame startGame() {
		return Robolectric.buildActivity(LSGame.class).setup().get();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds (replies come from other threads). */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		idle();
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(10);
			idle();
		}
	}

	/** The JSON texts Lua got on one handle, in order. */
	protected static List<JSONObject> luaJson(int handle) throws Exception {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (Cocos2dxLuaJavaBridge.Call call : Cocos2dxLuaJavaBridge.calls) {
			if (call.luaFunctionId == handle) {
				list.add(new JSONObject(call.value));
			}
		}
		return list;
	}
}
