/*
 * Stand-in for the Baidu location SDK's fix (a device, not rebuilt here): made from an Android
 * Location; the address is unknown (null).
 */
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;

public class BDLocation {
	public static final int TypeGpsLocation = 1;
	public static final int TypeNetWorkLocation = 2;
	public static final int TypeServerError = 3;

	private final int locType;
	private final double latitude;
	private final double longitude;

	public BDLocation(Location location) {
		locType = LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TypeGpsLocation
				: TypeNetWorkLocation;
		latitude = location.getLatitude();
		longitude = location.getLongitude();
	}

	public int getLocType() {
		return locType;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getAddrStr() {
		return null;
	}
}
