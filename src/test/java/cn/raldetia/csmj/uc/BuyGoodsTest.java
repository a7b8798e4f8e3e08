package cn.raldetia.csmj.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;

import cn.uc.gamesdk.UCGameSdk;

import com.raldetia.sdk.SDKManager;
import com.raldetia.server.OrderServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.Callable;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class BuyGoodsTest extends GameTestBase {
	private OrderServer server;

	@Before
	public void startServer() throws IOException {
		server = new OrderServer(0);
		startGame();
		SDKManager.setMyPlayerBean("{\"id\":42,\"userName\":\"ann\"}");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static void buy(String price, String orderUrl, int handler) {
		SDKManager.sendSDKComnd("{\"comndType\":8,\"id\":\"g1\",\"name\":\"钻石\",\"price\":\"" + price + "\"}",
				"{\"name\":\"zfb\",\"gameid\":4,\"createOrderURL\":\"" + orderUrl + "\"}", handler);
	}

	private String orderUrl() {
		return "http://127.0.0.1:" + server.getPort() + "/order?";
	}

	private static Callable<Boolean> released(final int handler) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return Cocos2dxLuaJavaBridge.released.contains(handler);
			}
		};
	}

	@Test
	public void buyCreatesOrderThenPays() throws Exception {
		buy("6", orderUrl(), 9);
		waitFor(released(9));
		List<JSONObject> replies = luaJson(9);
		assertEquals(6, replies.get(0).getInt("comndType"));
		assertEquals(1, replies.get(0).getInt("resultCode"));
		String orderNo = replies.get(0).getString("info");
		assertTrue(orderNo, orderNo.matches("00000042\\d{13}\\d"));
		assertEquals(2, replies.get(1).getInt("comndType"));
		assertEquals(2, replies.get(1).getInt("resultCode"));
		assertEquals(orderNo, replies.get(1).getString("info"));

		UCGameSdk.defaultSdk().setPaid(true);
		buy("6", orderUrl(), 10);
		waitFor(released(10));
		assertEquals(1, luaJson(10).get(1).getInt("resultCode"));
	}

	@Test
	public void refusedOrderTellsLuaAndShowsDialog() throws Exception {
		buy("0", orderUrl(), 11);
		waitFor(released(11));
		JSONObject reply = luaJson(11).get(0);
		assertEquals(6, reply.getInt("comndType"));
		assertEquals(3, reply.getInt("resultCode"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("订单生成失败", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void jsonCodeZeroReplyCountsAsSuccess() throws Exception {
		HttpServer json = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		json.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				byte[] body = "{\"code\":0}".getBytes("UTF-8");
				ex.sendResponseHeaders(200, body.length);
				ex.getResponseBody().write(body);
				ex.close();
			}
		});
		json.start();
		try {
			buy("6", "http://127.0.0.1:" + json.getAddress().getPort() + "/o?", 12);
			waitFor(released(12));
		} finally {
			json.stop(0);
		}
		assertEquals(1, luaJson(12).get(0).getInt("resultCode"));
	}

	@Test
	public void unregisteredPaySdkTellsLuaTheOrderFailed() throws Exception {
		SDKManager.sendSDKComnd("{\"comndType\":8,\"id\":\"g1\",\"name\":\"x\",\"price\":\"6\"}",
				"{\"name\":\"nobody\"}", 13);
		idle();
		assertEquals(3, luaJson(13).get(0).getInt("resultCode"));
		assertTrue(Cocos2dxLuaJavaBridge.released.contains(13));
		Dialog wait = ShadowDialog.getLatestDialog();
		assertFalse(wait.isShowing());
	}

	@Test
	public void directPayAnswersItsHandlerAndReportsSignedStatus() throws Exception {
		int seq = SDKManager.sendSDKComnd("{\"sdkName\":\"zfb\",\"comndType\":2,\"orderno\":\"A1\",\"money\":6}", 14);
		waitFor(released(14));
		JSONObject reply = luaJson(14).get(0);
		assertEquals(seq, reply.getInt("seqID"));
		assertEquals(2, reply.getInt("resultCode"));
		String url = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDKManager")) {
			if (item.msg.startsWith("payOrderStatistics is:")) {
				url = item.msg.substring("payOrderStatistics is:".length());
			}
		}
		Uri uri = Uri.parse(url);
		assertEquals("A1", uri.getQueryParameter("orderid"));
		assertEquals("3", uri.getQueryParameter("status"));
		String signed = "A1" + "3" + uri.getQueryParameter("rnd") + "YOUR_SIGN_SALT";
		byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"));
		assertEquals(String.format("%032x", new BigInteger(1, md5)), uri.getQueryParameter("auth"));
	}
}
