/*
 * Stand-in for the voice recorder/player (a device, not rebuilt here). Start remembers the
 * recording's index and start time; stop reports recordingVoiceStop with {"tag","time"};
 * cancel drops the recording and reports nothing; play reports onStartPlay and then
 * recordingPlayVoiceOnStop with {"tag","url"}.
 */
package com.lw.RecordImage;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class GameVoiceManager {
	private final RecordListener mListener;
	private int mRecordIndex = -1;
	private long mRecordStart = 0;

	public GameVoiceManager(Activity activity, RecordListener listener) {
		mListener = listener;
	}

	/** Nothing is uploaded here. */
	public void SetParams(String uploadUrl, String key) {
	}

	public void startRecordWithIndex(int index, boolean toText) {
		mRecordIndex = index;
		mRecordStart = System.currentTimeMillis();
	}

	public void stopRecording() {
		if (mRecordIndex == -1) {
			return;
		}
		String result = json("tag", mRecordIndex, "time", System.currentTimeMillis() - mRecordStart);
		mRecordIndex = -1;
		mListener.recordingVoiceStop(true, result);
	}

	public void cancelRecordingVoice() {
		mRecordIndex = -1;
	}

	public void startPlayingWithIndex(int tag, String url) {
		String result = json("tag", tag, "url", url);
		mListener.onStartPlay(true, result);
		mListener.recordingPlayVoiceOnStop(true, result);
	}

	private static String json(String key1, Object value1, String key2, Object value2) {
		try {
			return new JSONObject().put(key1, value1).put(key2, value2).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
