/*
 * Caches battery level and scale from battery-changed broadcasts in static fields, which the
 * static getters expose anywhere.
 */
package com.raldetia.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BatteryInfo extends BroadcastReceiver{
	/**
	 * Both stay 0 until the first broadcast arrives. After that, a missing scale extra reads as
	 * 100.
	 */
	private static int batteryLevel_ = 0;  
	private static int batteryScal_ = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action_ = intent.getAction();
		if(Intent.ACTION_BATTERY_CHANGED.equals(action_))
		{
			batteryLevel_ = intent.getIntExtra("level", 0);
			batteryScal_ = intent.getIntExtra("scale", 100);
		}
	}
	public static int getBatteryLevel()
	{
		return batteryLevel_;
	}
	public static int getBatteryScal()
	{
		return batteryScal_;
	}
}
