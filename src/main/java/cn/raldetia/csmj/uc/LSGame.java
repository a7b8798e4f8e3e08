/*
 * Main game activity: after the base activity is set up, it initialises the SDK manager's
 * registered SDKs, records itself as main activity, and registers two more SDKs plus an inline
 * handler under the key "weichat". That handler reacts only to the share command and passes the
 * bean to shareToWeiChat. Share type 0 shows a dialog whose only button dismisses it, type 1 shows
 * a long toast, and any other type does nothing.
 */
package cn.raldetia.csmj.uc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.raldetia.core.GameActivity;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKShareBean;
import com.raldetia.sdk.driftAudio.DriftAudioSDK;
import com.raldetia.sdk.uc.UCAlipaySDK;

public class LSGame extends GameActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKManager.getInstance().initSDKs(this);
		SDKManager.getInstance().setMainActivity(this);
		SDKManager.getInstance().regAndInitSDK(new DriftAudioSDK());
		SDKManager.getInstance().regAndInitSDK(new UCAlipaySDK(),"625398","21440");
		
		// Reports failure from initSDK and false from every command, share included, with no
		// separate success path.
		SDKManager.getInstance().regAndInitSDK("weichat",new SDKSup() {
			
			@Override
			public boolean initSDK() {
				return false;
			}
			
			@Override
			public boolean exeSDKFun(int code, SDKBean bean) {
				switch(code){
				case SDKManager.SDKCOMND_TYPE_SHARE:
					shareToWeiChat((SDKShareBean) bean);
					break;
				}
				return false;
			}
		});
	}

	private void shareToWeiChat(SDKShareBean bean){
		switch(bean.getShareType()){
		case 0:
			// The dialog and toast use the manager's main activity as context, which onCreate sets
			// before this handler is registered.
			AlertDialog.Builder dlg1 = new AlertDialog.Builder(SDKManager.getInstance().getMainActivity());
			dlg1.setTitle("请将房间上方的房号记录，或者截图后分享给好友，好友通过房号便可加入房间与您一同对战哦！");
			dlg1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.dismiss();
				}
			});
			AlertDialog dialog1 = dlg1.create();
			dialog1.show();
			break;
		case 1:
			Toast.makeText(SDKManager.getInstance().getMainActivity(), "非官方版暂无微信分享功能！", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
