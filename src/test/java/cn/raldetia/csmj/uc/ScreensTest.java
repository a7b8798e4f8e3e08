package cn.raldetia.csmj.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.uc.gamesdk.UCGameSdk;

import com.raldetia.sdk.GoodsBuyManager;
import com.raldetia.sdk.RaldetiaSDKUp;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.WebView.WebActivity;
import com.raldetia.sdk.activity.PayChannelActivity;
import com.raldetia.sdk.bean.PlayerBean;
import com.raldetia.server.OrderServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends GameTestBase {

	private static WebActivity web(boolean showbar, boolean showClose) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("url", "http://game.example/help").putExtra("showbar", showbar)
				.putExtra("title", "帮助").putExtra("showClose", showClose).putExtra("luahandler", 21);
		return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
	}

	@Test
	public void webScreenShowsBarLoadsRefreshesAndKeepsBack() {
		WebActivity web = web(true, false);
		assertEquals(View.VISIBLE, web.findViewById(R.id.toolbar).getVisibility());
		assertEquals("帮助", ((TextView) web.findViewById(R.id.textTitle)).getText().toString());
		assertEquals(View.GONE, web.findViewById(R.id.btn_close).getVisibility());
		android.webkit.WebView view = (android.webkit.WebView) web.findViewById(R.id.webkit_2);
		assertEquals("http://game.example/help", shadowOf(view).getLastLoadedUrl());
		assertTrue(view.getSettings().getJavaScriptEnabled());
		web.findViewById(R.id.btn_refresh).performClick();
		assertEquals(1, shadowOf(view).getReloadInvocations());
		assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		web.findViewById(R.id.btn_exit).performClick();
		assertTrue(web.isFinishing());
	}

	@Test
	public void webScreenCloseFinishesAndTellsLuaOnTheGLThread() {
		startGame();
		final List<Runnable> glThread = new ArrayList<Runnable>();
		SDKManager.getInstance().setThreadListener(new SDKManager.HelperThreadListener() {
			public void runThread(Runnable work) {
				glThread.add(work);
			}
		});
		WebActivity web = web(false, true);
		assertEquals(View.GONE, web.findViewById(R.id.toolbar).getVisibility());
		web.findViewById(R.id.btn_close).performClick();
		assertTrue(web.isFinishing());
		assertTrue(Cocos2dxLuaJavaBridge.calls.isEmpty());
		glThread.get(0).run();
		Cocos2dxLuaJavaBridge.Call call = Cocos2dxLuaJavaBridge.calls.get(0);
		assertEquals(21, call.luaFunctionId);
		assertEquals("limsamjs:exitview", call.value);
	}

	@Test
	public void payChannelScreenListsRegisteredChannelsAndPays() throws Exception {
		OrderServer server = new OrderServer(0);
		try {
			startGame();
			String zfb = "{\"pay\":\"zfb\",\"price\":\"6\",\"tname\":\"钻石\",\"id\":\"g1\",\"createOrderURL\":\"http://127.0.0.1:"
					+ server.getPort() + "/order?\"}";
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayChannelActivity.class)
					.putExtra("goodsinfo", "{\"price\":\"6\",\"goods_name\":\"钻石\",\"goods_desc\":\"d\"}")
					.putExtra("userinfo", "{\"inappid\":\"1\",\"security_key\":\"k\",\"username\":\"ann\",\"password\":\"p\",\"nikename\":\"A\"}")
					.putExtra("channelinfo", zfb + "|{\"pay\":\"nobody\",\"price\":\"6\"}");
			final PayChannelActivity pay = Robolectric.buildActivity(PayChannelActivity.class, intent).setup().get();
			ListView list = (ListView) pay.findViewById(R.id.chanel_list);
			assertEquals(1, list.getAdapter().getCount());
			assertEquals("zfb", ((Map<?, ?>) list.getAdapter().getItem(0)).get("pay"));
			pay.findViewById(R.id.sure_pay).performClick();
			assertEquals("请选择支付渠道", ShadowToast.getTextOfLatestToast());

			list.performItemClick(null, 0, 0);
			UCGameSdk.defaultSdk().setPaid(true);
			pay.findViewById(R.id.sure_pay).performClick();
			waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return pay.isFinishing();
				}
			});
			assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
			String orderNo = GoodsBuyManager.getInstance().getCurOrderNo();
			assertEquals(Base64.encodeToString(orderNo.getBytes(), Base64.NO_WRAP),
					shadowOf(pay).getResultIntent().getStringExtra("info"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void savedAccountIsReadFromTheAsset() {
		PlayerBean bean = PlayerBean.loadFromLocalStorage();
		assertEquals("", bean.getUserName());
		assertEquals("", bean.getPassword());
	}

	@Test
	public void startPayPrintsPriceInHundredths() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			HashMap<String, String> par = new HashMap<String, String>();
			par.put("price", "6");
			new RaldetiaSDKUp().startPay(null, par, null);
			new RaldetiaSDKUp().startPay(null, new HashMap<String, String>(), null);
		} finally {
			System.setOut(out);
		}
		assertEquals("startPay price = 600\n没有price\n", buf.toString().replace("\r", ""));
	}
}
