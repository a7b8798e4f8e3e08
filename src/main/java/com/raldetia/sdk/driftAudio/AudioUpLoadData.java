package com.raldetia.sdk.driftAudio;

/**
 * 语音事件数据: callType names the event.
 */
public class AudioUpLoadData {
	public String callType = "";
	public int tag = 0;
	public String url = "";
	public long time = 0;
}
