/*
 * Drives the DriftAudio SDK through SDKManager.sendSDKComnd with JSON commands and checks what
 * reaches Lua through the Cocos2dxLuaJavaBridge stub, which records each call, retain and release.
 * Command type 9 carries one voice command and is expected to answer its own handler once and
 * release it; type 10 registers a handler that stays retained and gets the recorder's events. The
 * recorder is the GameVoiceManager stub, so start reports nothing, stop reports the recording's
 * tag, play reports two events, and cancel leaves stop nothing to report.
 */
package cn.raldetia.csmj.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.driftAudio.DriftAudioSDK;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;

public class VoiceTest extends GameTestBase {

	/**
	 * param is JSON object text put in unquoted; the returned number is the one the reply echoes
	 * as seqID.
	 */
	private static int voice(String param, int handler) {
		return SDKManager.sendSDKComnd("{\"sdkName\":\"DriftAudio\",\"comndType\":9,\"param\":" + param + "}",
				handler);
	}

	@Test
	public void startAnswersItsHandlerWithSuccess() throws Exception {
		startGame();
		int seq = voice("{\"command\":\"start\"}", 12);
		idle();
		JSONObject reply = luaJson(12).get(0);
		assertEquals(1, reply.getInt("resultCode"));
		assertEquals(9, reply.getInt("comndType"));
		assertEquals(seq, reply.getInt("seqID"));
		assertEquals("DriftAudio", reply.getString("sdkName"));
		assertTrue(Cocos2dxLuaJavaBridge.released.contains(12));
	}

	@Test
	public void stopAndPlayEventsReachTheOnCallHandler() throws Exception {
		startGame();
		SDKManager.sendSDKComnd("{\"sdkName\":\"DriftAudio\",\"comndType\":10}", 30);
		voice("{\"command\":\"start\"}", 31);
		voice("{\"command\":\"stop\"}", 32);
		// The tag goes in as the text "2" and is expected back from play's event as the number 2.
		voice("{\"command\":\"play\",\"tag\":\"2\",\"url\":\"http://voice/1.amr\"}", 33);
		idle();
		List<JSONObject> events = luaJson(30);
		// Three, not four: the stub's start sends no event, so stop, onStartPlay and
		// recordingPlayVoiceOnStop arrive in that order.
		assertEquals(3, events.size());
		JSONObject stop = events.get(0);
		assertEquals(3, stop.getInt("resultCode"));
		assertEquals("recordingVoiceStop", stop.getJSONObject("objData").getString("callType"));
		// The stub puts in the recording index the start was given, here 1.
		assertEquals(1, stop.getJSONObject("objData").getInt("tag"));
		JSONObject play = events.get(1).getJSONObject("objData");
		assertEquals("onStartPlay", play.getString("callType"));
		assertEquals(2, play.getInt("tag"));
		assertEquals("http://voice/1.amr", play.getString("url"));
		assertEquals("recordingPlayVoiceOnStop", events.get(2).getJSONObject("objData").getString("callType"));
		assertTrue(Cocos2dxLuaJavaBridge.retained.contains(30));
	}

	@Test
	public void failedVoiceEventCarriesAnErrorCode() throws Exception {
		startGame();
		SDKManager.sendSDKComnd("{\"sdkName\":\"DriftAudio\",\"comndType\":10}", 50);
		idle();
		DriftAudioSDK sdk = (DriftAudioSDK) SDKManager.getInstance().getSDKObj("DriftAudio");
		// Calls the listener method directly with isok false, as the recorder would on a failed
		// upload; the event is expected to carry errorCode -1.
		sdk.recordingUploadEnd(false, "{\"tag\":1}");
		idle();
		JSONObject event = luaJson(50).get(0);
		assertEquals("recordingUploadEnd", event.getJSONObject("objData").getString("callType"));
		assertEquals(-1, event.getInt("errorCode"));
	}

	@Test
	public void cancelledRecordingReportsNothingOnStop() throws Exception {
		startGame();
		SDKManager.sendSDKComnd("{\"sdkName\":\"DriftAudio\",\"comndType\":10}", 40);
		voice("{\"command\":\"start\"}", 41);
		voice("{\"command\":\"cancel\"}", 42);
		// Cancel resets the stub's index to -1, so stop returns without an event, yet handler 43
		// still gets its own reply with resultCode 1.
		voice("{\"command\":\"stop\"}", 43);
		idle();
		assertTrue(luaJson(40).isEmpty());
		assertEquals(1, luaJson(43).get(0).getInt("resultCode"));
	}
}
