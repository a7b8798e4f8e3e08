/*
 * Shows a web page in an XWebView, set up by intent extras: "url" to load, "showbar" with "title"
 * for the toolbar, "isPortrait" for fullscreen portrait, "luahandler" for a Lua callback id and
 * "showClose" for a close button. The close button finishes the activity, then notifies Lua with
 * "limsamjs:exitview" on the GL thread. The exit button finishes and the refresh button reloads.
 * The Back key is swallowed, so the buttons are the way out.
 */
package com.raldetia.sdk.WebView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.raldetia.csmj.uc.R;

import com.raldetia.sdk.SDKManager;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends Activity {
	private XWebView mWebView_2 = null;
	private int m_luaHandler = -1;
	/**
	 * Static reference to the most recently created instance; the close handler reads the Lua
	 * handler through it.
	 */
	public static WebActivity activity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.webview);
		
		mWebView_2 = (XWebView) findViewById(R.id.webkit_2);
		
		Bundle b = getIntent().getExtras();
		String url = b.getString("url");

		
		View view = findViewById(R.id.toolbar);
		if( b.getBoolean("showbar") )
		{
			view.setVisibility(View.VISIBLE);
			final TextView text = (TextView) findViewById(R.id.textTitle);
			// String.valueOf turns a missing title into the text "null".
			text.setText( String.valueOf(b.getString("title")));
		}else
		{
			view.setVisibility(View.GONE);
		}
		
		//设置屏幕横竖屏
		boolean isPortrait = b.getBoolean("isPortrait");
		// Only portrait is forced; without the flag, orientation and window flags are left
		// untouched.
		if(isPortrait){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		// 关联lua handler
		if(b.containsKey("luahandler")){
			m_luaHandler = b.getInt("luahandler");
		} else {
			// -1 marks that no Lua callback was passed.
			m_luaHandler = -1;
		}
		
		if( null!=url && url.length() > 0 )
		{
			openUrl(url);
		}
		
		Button btn = (Button) findViewById(R.id.btn_exit);
		btn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				WebActivity.this.finish();
			}
		});
		
		Button btn1 = (Button) findViewById(R.id.btn_refresh);
		btn1.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				mWebView_2.reload();
			}
		});
		
		Button btn_close = (Button) findViewById(R.id.btn_close);
		if( b.getBoolean("showClose")){
			btn_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					WebActivity.this.finish();
					// Lua runs on the GL thread, not on this UI thread.
					final int luaHandler_ = activity.getLuaHandler();
					SDKManager.getInstance().getGLThreadListener().runThread(new Runnable() {
						@Override
						public void run() {
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaHandler_, "limsamjs:exitview");
						}
					});
				}
			});
		}else{
			btn_close.setVisibility(View.GONE);
		}

	}
	
	
	public void openUrl(String url)
	{
		mWebView_2.loadUrl(url);
	}
	
	/** 获取lua回调句柄 */
	public int getLuaHandler() {
		return m_luaHandler;
	}
	
	/** 按下键盘上的返回按键的处理 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Returning true consumes Back, so it neither finishes the activity nor reaches
				// the page.
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
