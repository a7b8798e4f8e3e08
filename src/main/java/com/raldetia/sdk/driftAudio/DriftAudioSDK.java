/*
 * Bridges the SDK manager's voice command to a GameVoiceManager for recording and playback, and
 * relays the manager's listener events back through SDKManager.onSDKCall. initSDK must run first,
 * since it creates the manager that every command uses. A command arrives as a string in the
 * bean's param map, is dispatched to start, stop, cancel or play, and then onSuccess is reported.
 * Each later listener event is tagged with its method name and parsed into AudioUpLoadData.
 */
package com.raldetia.sdk.driftAudio;

import android.util.Log;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.tools.JSONHelper;
import com.lw.RecordImage.GameVoiceManager;
import com.lw.RecordImage.RecordListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DriftAudioSDK extends SDKSup implements RecordListener {
	/**
	 * Upload endpoint handed to the manager in initSDK; the second SetParams argument is passed
	 * empty.
	 */
	private final static String fileUrl = "https://files.voice.example/download/voice/upload.php";
	public static String SDK_NAME = "DriftAudio";
	private GameVoiceManager manager_=null;

	public DriftAudioSDK() {
		this.setSdkName(SDK_NAME);
	}
	
	@Override
	public boolean initSDK() {
		manager_ = new GameVoiceManager(this.getMainActivity(),this);
		manager_.SetParams(fileUrl, "");
		return true;
	}

	@Override
	public boolean exeSDKFun(int excuteType, SDKBean bean) {
		switch(excuteType) {
		case SDKManager.SDKCOMND_TYPE_VOICE: // 语音命令
			commandVoice(bean);
			break;
		}
		// Returns false for every type, even after a voice command has been handled.
		return false;
	}
	
	public boolean commandVoice(SDKBean bean) {
		HashMap<String, String> map_ = bean.getParam();
		final String commandType_ = map_.get("command");
		// A switch on a null String throws NullPointerException, so the map must hold a command
		// key. Unknown commands fall through to default and are still reported as success.
		switch (commandType_) {
		case "start":
			startVoice();
			break;
		case "stop":
			stopVoice();
			break;
		case "cancel":
			cancelVoice();
			break;
		case "play":
			playVoice(map_);
			break;
		default:
			break;
		}
		this.getReqListener().onSuccess(this);
		return true;
	}
	
	private boolean playVoice(HashMap<String,String> par_) {
		String playUrl_ = par_.get("url");
		// Tag defaults to 1, and a non-numeric tag throws NumberFormatException before anything
		// plays.
		int tag_ = 1;
		if(par_.get("tag") != null) {
			tag_ = Integer.parseInt(par_.get("tag"));
		}
		manager_.startPlayingWithIndex(tag_, playUrl_);
		
		return true;
	}
	
	private boolean startVoice() {
		// Any recording in progress is cancelled before a new one starts at index 1.
		manager_.cancelRecordingVoice();
		manager_.startRecordWithIndex(1, false);
		return true;
	}
	
	private boolean stopVoice() {
		manager_.stopRecording();
		return true;
	}
	
	private boolean cancelVoice() {
		manager_.cancelRecordingVoice();
		return true;
	}
	
	/**
	 * Every listener event passes through here. jsonData must be a JSON object; callType names the
	 * event so the receiver can tell them apart, and a failed event carries error code -1.
	 * Malformed data is logged and no call is sent.
	 */
	private void onCallBack_(String type,boolean isOk,final String jsonData) {
		try {
			JSONObject jsonObj = new JSONObject(jsonData);
			// callType is written after parsing the input, so it replaces any callType the manager
			// sent.
			jsonObj.put("callType", type);
			AudioUpLoadData data_ = JSONHelper.parseObject(jsonObj, AudioUpLoadData.class);
			SDKManager.getInstance().onSDKCall(this, isOk ? 0 : -1, data_);
		} catch (JSONException e) {
			Log.e("SDKManager", "DriftAudioSDK onCallBack_ error, the jsonData error;", e);
		}
	}

	/**
	 * Each listener override forwards its own method name as the event type.
	 */
	@Override
	public void onReceiveVoiceText(boolean isok, String result) {
		onCallBack_("onReceiveVoiceText", isok, result);
	}

	@Override
	public void recordingUploadEnd(boolean isok, String result) {
		onCallBack_("recordingUploadEnd", isok, result);
	}

	@Override
	public void recordingVoiceDownloadBegin(boolean isok, String result) {
		onCallBack_("recordingVoiceDownloadBegin", isok, result);
	}

	@Override
	public void recordingVoiceDownloadEnd(boolean isok, String result) {
		onCallBack_("recordingVoiceDownloadEnd", isok, result);
	}
	
	@Override
	public void recordingVoiceOnVolume(boolean isok, String result) {
		onCallBack_("recordingVoiceOnVolume", isok, result);
	}

	@Override
	public void recordingPlayVoiceOnStop(boolean isok, String result) {
		onCallBack_("recordingPlayVoiceOnStop", isok, result);
	}

	@Override
	public void onSpeechVolumeChanged(boolean isok, String result) {
		onCallBack_("onSpeechVolumeChanged", isok, result);
	}

	@Override
	public void onStartPlay(boolean isok, String result) {
		onCallBack_("onStartPlay", isok, result);
	}

	@Override
	public void recordingVoiceStop(boolean isok, String result) {
		onCallBack_("recordingVoiceStop", isok, result);
	}
	
}
