/*
 * Acts as the "Location" SDK plugin and keeps the latest device position in SDKManager's shared
 * sdkPars_ map under the keys lontitude, latitude and addrstr. The constructor builds the location
 * service and initializes the map SDK from the main application's context, so SDKManager must
 * already hold that application. initSDK seeds the keys with defaults, then registers the listener
 * and starts requests. Each accepted fix overwrites all three keys. Activity stop and start remove
 * and restore the listener.
 */
package cn.raldetia.local;

import cn.raldetia.local.service.LocationService;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.SDKInitializer;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;

public class LocationSDK extends SDKSup{

	public static String SDK_NAME="Location";

	private LocationService locationService;
	
	
	public LocationSDK()
	{
		setSdkName(SDK_NAME);
		locationService=new LocationService(
				SDKManager.getInstance().getMainApplication().getApplicationContext()
				);
        SDKInitializer.initialize(SDKManager.getInstance().getMainApplication().getApplicationContext());
	}
	
	
	
	@Override
	public boolean initSDK() {
		// Defaults are strings because the listener also stores every value as a string, so
		// readers see the same type before and after the first fix.
		SDKManager.getInstance().sdkPars_.put("lontitude", "0");
		SDKManager.getInstance().sdkPars_.put("latitude", "0");
		SDKManager.getInstance().sdkPars_.put("addrstr", "未知");
		locationService.registerListener(mListener);
		locationService.setLocationOption(locationService.getDefaultLocationClientOption());
		locationService.start();
		return true;
	}

	@Override
	public boolean exeSDKFun(int idFun,SDKBean bean)
	{
		switch(idFun)
		{
		case SDKManager.SDKCOMND_TYPE_LOCATION:
			// Function id 11 starts location requests again; activityOnStop unregistered the listener.
			locationService.registerListener(mListener);
			locationService.start();
			break;
		default:
			break;
		}
		// Returns false for every id, the handled one included.
		return false;
	}

	
	private BDLocationListener mListener=new BDLocationListener() {
		
		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix or a server-error fix leaves the previous values in place.
			if(null!=location&&location.getLocType() != BDLocation.TypeServerError)
			{		
				SDKManager.getInstance().sdkPars_.put("lontitude",""+location.getLongitude());
				SDKManager.getInstance().sdkPars_.put("latitude", ""+location.getLatitude());
				// String concatenation turns a null address into the text "null".
				SDKManager.getInstance().sdkPars_.put("addrstr", ""+location.getAddrStr());
			}
		}
		
		@Override
		public void onConnectHotSpotMessage(String message, int code) {
		}
	};
	
	
	@Override
	public void activityOnStop() {
		locationService.unregisterListener(mListener);
		locationService.stop();
		super.activityOnStop();
	}


	@Override
	public void activityOnStart() {
		// Undoes activityOnStop, so fixes update sdkPars_ again once the game is back in front.
		locationService.registerListener(mListener);
		locationService.start();
		super.activityOnStart();
	}
	
}
