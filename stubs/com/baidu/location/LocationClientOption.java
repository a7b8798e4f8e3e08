/*
 * Stand-in for the Baidu location SDK's request options (a device, not rebuilt here).
 */
package com.baidu.location;

public class LocationClientOption {
	private int scanSpan = 0;
	private boolean openGps = false;

	/** Coordinates come as Android gives them, and no address is looked up here. */
	public void setCoorType(String coorType) {
	}

	public void setIsNeedAddress(boolean isNeedAddress) {
	}

	public int getScanSpan() {
		return scanSpan;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public boolean isOpenGps() {
		return openGps;
	}

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}
}
