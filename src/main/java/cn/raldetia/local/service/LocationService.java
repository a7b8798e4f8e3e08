package cn.raldetia.local.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务: a LocationClient with its options.
 */
public class LocationService {
	private final LocationClient client;
	private LocationClientOption mOption = null;

	public LocationService(Context context) {
		client = new LocationClient(context);
	}

	public void registerListener(BDLocationListener listener) {
		client.registerLocationListener(listener);
	}

	public void unregisterListener(BDLocationListener listener) {
		client.unRegisterLocationListener(listener);
	}

	public void setLocationOption(LocationClientOption option) {
		client.setLocOption(option);
	}

	/** bd09ll coordinates with the address, a fix every 3 seconds, GPS open. */
	public LocationClientOption getDefaultLocationClientOption() {
		if (mOption == null) {
			mOption = new LocationClientOption();
			mOption.setCoorType(Utils.CoorType_BD09LL);
			mOption.setIsNeedAddress(true);
			mOption.setScanSpan(3000);
			mOption.setOpenGps(true);
		}
		return mOption;
	}

	public void start() {
		client.start();
	}

	public void stop() {
		client.stop();
	}
}
