package cn.raldetia.csmj.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Message;

import com.raldetia.broadcast.BatteryInfo;
import com.raldetia.sdk.SDKManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class BridgeTest extends GameTestBase {

	@Test
	public void shareShowsRoomDialogOrToast() {
		startGame();
		SDKManager.sendSDKComnd("{\"sdkName\":\"weichat\",\"comndType\":3,\"shareType\":0}");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(ShadowAlertDialog.getShownDialogs().size() == 1);
		SDKManager.sendSDKComnd("{\"sdkName\":\"weichat\",\"comndType\":3,\"shareType\":1}");
		idle();
		assertEquals("非官方版暂无微信分享功能！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unknownSdkOrUnparsableCommandSendsNothing() {
		startGame();
		SDKManager.sendSDKComnd("{\"sdkName\":\"nobody\",\"comndType\":9}", 3);
		SDKManager.sendSDKComnd("not json", 4);
		idle();
		assertTrue(Cocos2dxLuaJavaBridge.calls.isEmpty());
	}

	@Test
	public void setCallbackRetainsHandlerAndReleasesThePrevious() {
		startGame();
		SDKManager.sendSDKComnd("{\"sdkName\":\"DriftAudio\",\"comndType\":10}", 7);
		idle();
		assertTrue(Cocos2dxLuaJavaBridge.retained.contains(7));
		SDKManager.sendSDKComnd("{\"sdkName\":\"DriftAudio\",\"comndType\":10}", 8);
		idle();
		assertTrue(Cocos2dxLuaJavaBridge.released.contains(7));
		assertTrue(Cocos2dxLuaJavaBridge.retained.contains(8));
		assertEquals(8, SDKManager.getInstance().getSDKObj("DriftAudio").getLua_onCallHanlderID());
	}

	@Test
	public void soundStopMutesAndResumeRestoresTheFirstVolume() {
		startGame();
		Cocos2dxHelper.setBackgroundMusicVolume(0.6f);
		SDKManager.getInstance().stopAllSound();
		assertEquals(0f, Cocos2dxHelper.getBackgroundMusicVolume(), 0f);
		assertTrue(Cocos2dxHelper.isEffectsStopped());
		SDKManager.getInstance().stopAllSound();
		SDKManager.getInstance().resumeAllSound();
		assertEquals(0.6f, Cocos2dxHelper.getBackgroundMusicVolume(), 0f);
		assertFalse(Cocos2dxHelper.isEffectsStopped());
	}

	@Test
	public void batteryBroadcastSetsLevelAndScale() {
		LSGame game = startGame();
		game.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40)
				.putExtra("scale", 100));
		idle();
		assertEquals(40, BatteryInfo.getBatteryLevel());
		assertEquals(100, BatteryInfo.getBatteryScal());
	}

	@Test
	public void handlerCallbackRunsOnce() {
		startGame();
		final AtomicInteger runs = new AtomicInteger();
		SDKManager.getInstance().addHanderCallBack(new SDKManager.HanderCallBack() {
			@Override
			public void exeCallBack(Message msg) {
				runs.incrementAndGet();
			}
		});
		idle();
		idle();
		assertEquals(1, runs.get());
	}

	@Test
	public void sysEventReachesTheBoundHandleOnly() throws Exception {
		startGame();
		SDKManager.dispatchSysEvent("net", "lost");
		assertTrue(Cocos2dxLuaJavaBridge.calls.isEmpty());
		SDKManager.bindEventForLua(5);
		SDKManager.bindEventForLua(6);
		assertTrue(Cocos2dxLuaJavaBridge.released.contains(5));
		SDKManager.dispatchSysEvent("net", "on");
		JSONObject event = luaJson(6).get(0);
		assertEquals("net", event.getString("eventName"));
		assertEquals("on", event.getString("data"));
		assertTrue(luaJson(5).isEmpty());
		assertFalse(SDKManager.onExitGame());
	}

	@Test
	public void playerFromLua() {
		SDKManager.setMyPlayerBean("{\"id\":42,\"userName\":\"ann\"}");
		assertEquals(42, SDKManager.getInstance().getMyPlayerBean().getId());
		assertEquals("ann", SDKManager.getInstance().getMyPlayerBean().getUserName());
	}
}
