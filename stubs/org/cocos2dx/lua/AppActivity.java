/*
 * Stand-in for the Cocos2d-x engine's Lua activity (the engine is not rebuilt here).
 * The GL thread is the UI thread: runOnGLThread runs the work there.
 */
package org.cocos2dx.lua;

import android.app.Activity;

public class AppActivity extends Activity {
	public void runOnGLThread(Runnable pRunnable) {
		runOnUiThread(pRunnable);
	}
}
