/*
 * Stand-in for the Baidu location SDK's client (a device, not rebuilt here). It hands on to
 * Android's LocationManager: start requests updates from the GPS provider when the option opens
 * GPS, else from the network provider, at the option's scan span, and passes each fix to the
 * registered listeners; stop removes the updates. A listener registered twice is kept once.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

public class LocationClient implements LocationListener {
	private final LocationManager mLocationManager;
	private final List<BDLocationListener> mListeners = new ArrayList<BDLocationListener>();
	private LocationClientOption mOption = new LocationClientOption();

	public LocationClient(Context context) {
		mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void setLocOption(LocationClientOption option) {
		mOption = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (!mListeners.contains(listener)) {
			mListeners.add(listener);
		}
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		mListeners.remove(listener);
	}

	public void start() {
		String provider = mOption.isOpenGps() ? LocationManager.GPS_PROVIDER
				: LocationManager.NETWORK_PROVIDER;
		mLocationManager.requestLocationUpdates(provider, mOption.getScanSpan(), 0, this);
	}

	public void stop() {
		mLocationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		BDLocation fix = new BDLocation(location);
		for (BDLocationListener listener : new ArrayList<BDLocationListener>(mListeners)) {
			listener.onReceiveLocation(fix);
		}
	}
}
