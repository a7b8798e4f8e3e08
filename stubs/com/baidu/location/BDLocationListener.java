/*
 * Stand-in for the Baidu location SDK's listener (a device, not rebuilt here).
 */
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onConnectHotSpotMessage(String message, int code);
}
