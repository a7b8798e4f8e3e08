/*
 * Stand-in for the UC channel SDK (sign-in and billing service, not rebuilt here).
 * Its answers are events, sent later on the main looper to every registered receiver's
 * @Subscribe method of that number (a String parameter gets the description).
 * This stand-in's own event numbers:
 *   1 init succeeded, 2 init failed (reason),
 *   3 paid, 4 pay failed (reason), 5 the player left without paying.
 * Pay answers "left without paying" unless a test's own call to setPaid(true) says otherwise.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class UCGameSdk {
	public static final int EVENT_INIT_SUCCESS = 1;
	public static final int EVENT_INIT_FAILED = 2;
	public static final int EVENT_PAY_SUCCESS = 3;
	public static final int EVENT_PAY_FAILED = 4;
	public static final int EVENT_PAY_EXIT = 5;

	private static UCGameSdk sInstance = null;

	private final List<SDKEventReceiver> mReceivers = new ArrayList<SDKEventReceiver>();
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private boolean mPaid = false;

	public static UCGameSdk defaultSdk() {
		if (sInstance == null) {
			sInstance = new UCGameSdk();
		}
		return sInstance;
	}

	/** For tests only: whether the next payments are paid. */
	public void setPaid(boolean paid) {
		mPaid = paid;
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		Object gameParams = params.get("gameParams");
		if (gameParams instanceof ParamInfo && ((ParamInfo) gameParams).getGameId() > 0) {
			send(EVENT_INIT_SUCCESS, "");
		} else {
			send(EVENT_INIT_FAILED, "game id missing");
		}
	}

	public void pay(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		Object amount = params.get("amount");
		Object orderId = params.get("cpOrderId");
		double money = amount == null ? 0 : Double.parseDouble(amount.toString());
		if (money <= 0) {
			send(EVENT_PAY_FAILED, "amount must be positive");
		} else if (orderId == null || orderId.toString().length() == 0) {
			send(EVENT_PAY_FAILED, "cpOrderId is empty");
		} else if (mPaid) {
			send(EVENT_PAY_SUCCESS, orderId.toString());
		} else {
			send(EVENT_PAY_EXIT, orderId.toString());
		}
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		if (!mReceivers.contains(receiver)) {
			mReceivers.add(receiver);
		}
	}

	public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
		mReceivers.remove(receiver);
	}

	private void send(final int event, final String desc) {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				for (SDKEventReceiver receiver : new ArrayList<SDKEventReceiver>(mReceivers)) {
					deliver(receiver, event, desc);
				}
			}
		});
	}

	private static void deliver(SDKEventReceiver receiver, int event, String desc) {
		for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				Subscribe s = m.getAnnotation(Subscribe.class);
				if (s == null || s.event() != event) {
					continue;
				}
				try {
					m.setAccessible(true);
					if (m.getParameterTypes().length == 1) {
						m.invoke(receiver, desc);
					} else {
						m.invoke(receiver);
					}
				} catch (Exception e) {
					Log.e("UCGameSdk", "event " + event + " failed", e);
				}
			}
		}
	}
}
