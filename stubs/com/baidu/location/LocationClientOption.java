/*
 * Stand-in for the Baidu location SDK's request options (a device, not rebuilt here).
 */
package com.baidu.location;

public class LocationClientOption {
	private String coorType = null;
	private boolean isNeedAddress = false;
	private int scanSpan = 0;
	private boolean openGps = false;

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setIsNeedAddress(boolean isNeedAddress) {
		this.isNeedAddress = isNeedAddress;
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
