/*
 * Lets the player pick a payment channel for one product and starts the purchase. onCreate parses
 * goods, user and channel JSON from the intent extras and registers player data with SDKManager.
 * It fills the list with three fixed placeholder channels when no price is given; otherwise it
 * uses the "channelinfo" channels that have a registered SDK object. The confirm button passes the
 * selected row to pay, which builds goods and channel beans and hands them to GoodsBuyManager with
 * a listener. When the pay command succeeds, a message to MyHandler returns the order number,
 * Base64-encoded, as the activity result and finishes.
 */
package com.raldetia.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.raldetia.sdk.GoodsBuyManager;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKResultsListener;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.ChannelInfoBean;
import com.raldetia.sdk.bean.GoodsBean;
import com.raldetia.sdk.bean.PlayerBean;
import com.raldetia.sdk.bean.SDKRequestBean;
import com.raldetia.sdk.tools.Base64;
import com.raldetia.sdk.tools.UtilTools;
import cn.raldetia.csmj.uc.R;
import com.longevitysoft.android.xml.plist.domain.Dict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PayChannelActivity extends Activity implements OnClickListener{

	private ArrayList<HashMap<String,Object>> m_pay_data = null;
	private ListView m_channel_list = null;
	/**
	 * Bound to row views in the same order as res_id in onCreate: pay to the checkbox label, then
	 * price, goods_name and goods_desc.
	 */
	private String[] m_list_item_keys = {"pay","price","goods_name","goods_desc"};		// data 数据对应的key
		
	/**
	 * Row index the user tapped; stays -1 until a row is chosen.
	 */
	private int m_last_selected_item_pos = -1;
	
	private String m_in_app_id = "";
	private String m_security_key = "";
	
	/**
	 * Built on this thread's looper and also registered with SDKManager, so messages sent to it
	 * are handled on the UI thread.
	 */
	private MyHandler m_handler = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 先加载布局文件
		
		
		setContentView(R.layout.pay_channel_acitivity);
		m_channel_list = (ListView)findViewById(R.id.chanel_list);
		Button btn = (Button) findViewById(R.id.sure_pay);
		btn.setOnClickListener(this);
		
		// 初始化handler
		Looper looper = Looper.myLooper();
		m_handler = new MyHandler(looper);
		SDKManager.getInstance().setHandler(m_handler);
		
		// 获取参数
		Intent intent = getIntent();
		Bundle b = intent.getExtras();

		String goodsinfo = b.getString("goodsinfo");
		String userinfo = b.getString("userinfo");
		
		JSONObject goods_json = null;
		JSONObject user_json = null;
		String price = "";
		// A parse failure leaves price as "", which selects the placeholder list below, and leaves
		// the app id and key as "".
		try {
			goods_json = new JSONObject(goodsinfo);
			user_json = new JSONObject(userinfo);
			price = goods_json.getString("price");
			m_in_app_id = user_json.getString("inappid");
			m_security_key = user_json.getString("security_key");
		} catch ( JSONException e ) {
			e.printStackTrace();
		}
		
		// sdk的PlayerBean初始化
		PlayerBean bean = new PlayerBean();
		try {
			bean.setUserName(user_json.getString("username"));
			bean.setPassword(user_json.getString("password"));
			bean.setNickName(user_json.getString("nikename"));
			SDKManager.setMyPlayerBean(bean);
		} catch ( JSONException e ) {
			e.printStackTrace();
		}
		
		// The placeholder rows carry the name under "tname", which pay reads, so the list's
		// goods_name column stays empty for them.
		if ( "".equals(price) || price == null ){
			m_pay_data = new ArrayList<HashMap<String,Object>>(3);
			
			HashMap<String,Object> map = new HashMap<String,Object>(3);
			map.put("pay", "zfb");
			map.put("tname", b.getString("goods_name"));
			map.put("price", "12345");
			map.put("goods_desc", "暂无");
			m_pay_data.add(map);
			
			HashMap<String,Object> map1 = new HashMap<String,Object>(3);
			map1.put("pay", "ddzf");
			map1.put("tname", b.getString("goods_name"));
			map1.put("price", "12345");
			map1.put("goods_desc", "暂无");
			m_pay_data.add(map1);
			
			HashMap<String,Object> map11 = new HashMap<String,Object>(3);
			map11.put("pay", "wxzf");
			map11.put("tname", b.getString("goods_name"));
			map11.put("price", "12345");
			map11.put("goods_desc", "暂无");
			m_pay_data.add(map11);
			
		}else{
		// 根据传入的渠道信息初始化可用支付渠道列表
			initChannelListAdapter(price,b);
		}
		
		// With no rows, no adapter is set; the list stays empty and confirming only shows the
		// choose-channel toast.
		if ( m_pay_data == null || m_pay_data.isEmpty() ){
			System.out.println("没有此种价格的商品   price : " + price);
		}else{
			// 控件对应的ID
			int res_id[] = { R.id.channel_name_checkbox, R.id.goods_price,R.id.goods_name,R.id.goods_desc };
			// 实例化一个适配器
			SimpleAdapter adapter = new SimpleAdapter(PayChannelActivity.this,m_pay_data,R.layout.pay_channel_list_item,m_list_item_keys,res_id);
			m_channel_list.setAdapter(adapter);
		}
			
		// 列表点击事件
		OnItemClickListener listener = new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				
				View view = null;
				// Checks the box of the child whose index equals the tapped position and clears
				// the others, so at most one box appears checked.
				for ( int i = 0; i < parent.getChildCount(); ++i ){
					view = parent.getChildAt(i);
					CheckBox check = (CheckBox)(view.findViewById(R.id.channel_name_checkbox));
					if( check != null ){
						check.setChecked( i == position ? true : false );
					}
				}
				
				m_last_selected_item_pos = position;
			}
		};
		m_channel_list.setOnItemClickListener(listener);
	}
	

	/**
	 * Builds m_pay_data from "channelinfo", a '|'-separated list of JSON objects; for example
	 * {"pay":"zfb"}|{"pay":"wxzf"} yields two candidates. Pieces that fail to parse are skipped.
	 */
	private boolean initChannelListAdapter(String price,Bundle b) {
		String goods_info = b.getString("goodsinfo");
		String goods_desc = null;
		String goods_name = null;
		
		JSONObject json = null;
		try {
			json = new JSONObject(goods_info);
			goods_desc = json.getString("goods_desc");
			goods_name = json.getString("goods_name");
		} catch ( JSONException e ) {
			e.printStackTrace();
		}
		
		String sb = b.getString("channelinfo");
		
		String[] s = sb.split("\\|");
		// JSONObject does not override equals, so equal objects are not merged, and the set's
		// iteration order decides the row order.
		HashSet<JSONObject> json_set = new HashSet<JSONObject>(s.length);
		
		for ( int i = 0; i < s.length; ++i ){
			JSONObject temp_obj = null;
			try {
				temp_obj = new JSONObject(s[i]);
			} catch ( JSONException e ) {
				e.printStackTrace();
			}
			if ( temp_obj != null ){
				json_set.add(temp_obj);
			}
		}
	
		if ( json_set == null || json_set.isEmpty() )
		{
			System.out.println("initChannelListAdapter failed.. channel_map is null");
			return false;
		}
		
		m_pay_data = new ArrayList<HashMap<String,Object>>(3);
		Iterator<JSONObject> iter = json_set.iterator();
		while ( iter.hasNext() ){
			JSONObject temp_obj = iter.next();
			String key = null;
			
			try {
				key = temp_obj.getString("pay");
			} catch ( JSONException e ) {
				e.printStackTrace();
			}
			// Only channels whose "pay" value names an SDK known to SDKManager become rows. All
			// their JSON fields are copied, then goods_desc and goods_name from goodsinfo are
			// added or overwrite them.
			if ( SDKManager.getInstance().getSDKObj(key) != null )
			{
				HashMap<String,Object> map = new HashMap<String,Object>(3);
				Iterator<String> keys = temp_obj.keys();
				while ( keys.hasNext() )
				{
					String key1 = keys.next();
					try {
						System.out.println(key1 + " --- " + temp_obj.get(key1).toString());
						map.put(key1,temp_obj.get(key1));
					} catch ( JSONException e ) {
						e.printStackTrace();
					}
				}
				System.out.println(key);
				if( b!=null ){
					map.put("goods_desc",goods_desc);
					map.put("goods_name",goods_name);
				}else{
					map.put("goods_desc","暂无");
					map.put("goods_name","暂无");
				}
				m_pay_data.add(map);
			}
		}
		
		// Returns true even when no channel matched, which leaves m_pay_data empty.
		return true;
	}	
	
	@Override
	public void onClick(View v) {
		// Checks in order: no selection yet, then the index against the list size, then a null
		// row. Only then is this activity set as the SDK main activity and the handler target, and
		// the purchase started.
		if ( -1 == m_last_selected_item_pos )
			Toast.makeText(getApplicationContext(), "请选择支付渠道", Toast.LENGTH_SHORT).show();
		else if ( m_pay_data.size() < m_last_selected_item_pos )
			Toast.makeText(getApplicationContext(), "支付渠道数据错误", Toast.LENGTH_SHORT).show();
		else
		{
			HashMap<String,Object> pay_data = m_pay_data.get(m_last_selected_item_pos);
			if ( pay_data == null )
				Toast.makeText(getApplicationContext(), "支付数据错误", Toast.LENGTH_SHORT).show();
			else
			{
				SDKManager.getInstance().setMainActivity(this);
				m_handler.setActivity(this);
				pay(pay_data,this);
			}
		}
	}
	
	
	/**
	 * Returns the value when it is a String, else "". A missing key or a failed cast, such as a
	 * numeric "price" left by JSON, gives "".
	 */
	private String getGoodsAttr(String attr, HashMap<String,Object> param_map){
		System.out.println(attr + " ---getGoodsAttr---");
		String _attr = null;
		try{
			_attr = (String)(param_map.get(attr));
		} catch ( Exception e ) {
			e.printStackTrace();
		}
		if ( _attr == null )
			_attr = "";
		return _attr;
	}
	
	private void pay( HashMap<String,Object> param_map, Activity act ){
		System.out.println("pay");
		// The row's "pay" value serves as the SDK name and as the key into the goods config.
		String pay_channel = (String) param_map.get("pay");
		if ( pay_channel == "" ){
			System.out.println("pay  no pay channel.");
		} else{
			// goods_bean 构造商品数据
			String game_id = "2";
			GoodsBean goods_bean = new GoodsBean();
			goods_bean.setDesc(getGoodsAttr("desc", param_map));
			goods_bean.setName(getGoodsAttr("tname", param_map));
			goods_bean.setPrice(getGoodsAttr("price", param_map));
			goods_bean.setGame(game_id);
			goods_bean.setGold(getGoodsAttr("gold", param_map));
			goods_bean.setId(getGoodsAttr("id", param_map));
			
			// channel_bean 构造渠道数据
			ChannelInfoBean channel_bean = new ChannelInfoBean();
			
			String create_order_url = getGoodsAttr("createOrderURL", param_map);
			// Outside Quick Cocos mode, the row's createOrderURL is replaced by the one stored in
			// the config under goods and then the channel name.
			if (!UtilTools.isQuickCocos)
			{
				Dict channel_info1 = (Dict) SDKManager.getInstance().getConfigRoot().getConfigurationObject("goods");
				Dict channel_info = (Dict) channel_info1.getConfigurationObject(pay_channel);
				create_order_url = channel_info.getConfiguration("createOrderURL").getValue();
			}
			// Keeps the URL up to and including the first '?', so "a/b?x=1" becomes "a/b?"; a URL
			// without '?' is unchanged.
			int pos = create_order_url.indexOf("?");
			if ( -1 != pos )
				create_order_url = create_order_url.substring(0, pos + 1);
			channel_bean.setCreateOrderURL(create_order_url);
			channel_bean.setGameid(Integer.parseInt(game_id));
			channel_bean.setName(pay_channel);
			channel_bean.setRaldetiaSDKCPName(m_in_app_id);
			
			Log.e("SDKManager", " pay  -- " + getGoodsAttr("goods_name", param_map) + getGoodsAttr("goods_desc", param_map));
			SDKResultsListener buy_goods_listener = new SDKResultsListener(){
				@Override
				public boolean onSuccess(SDKSup _sdk, SDKRequestBean _bean) {
					// Branches on the SDK's current command type. Create-order success only shows
					// a toast. Pay success clears this listener from GoodsBuyManager and sends
					// message 1 so the order number is returned.
					if(_sdk.getNowComndType() == SDKManager.SDKCOMND_TYPE_CREATEORDER ){
						Toast.makeText(SDKManager.getInstance().getMainApplication(), "创建订单成功",Toast.LENGTH_SHORT).show();
						Log.e("SDKManager", " -- 创建订单成功 -- ");
					} else if( _sdk.getNowComndType() == SDKManager.SDKCOMND_TYPE_PAY ){
						backToEntryAct();
						Log.e("SDKManager", " -- 开始支付 -- ");
						GoodsBuyManager.getInstance().setBuyGoodsListener(null);
						Toast.makeText(SDKManager.getInstance().getMainApplication(), "开始支付",Toast.LENGTH_SHORT).show();
						Message msg = m_handler.obtainMessage();
						msg.what = 1;
						m_handler.sendMessage(msg);
					}
					return true;
				}
				@Override
				public boolean onSuccess(SDKSup _sdk) {
					// The single-argument success delegates with a null bean, taking the same
					// command-type branches.
					return onSuccess(_sdk, null);
				}
				@Override
				public boolean onFailed(SDKSup _sdk, int errorcode) {
					Toast.makeText(SDKManager.getInstance().getMainApplication(), " -- 支付失败 -- ",Toast.LENGTH_SHORT).show();
					return true;
				}
				@Override
				public boolean onCancel(SDKSup _sdk, int code) {
					Toast.makeText(SDKManager.getInstance().getMainApplication(), " -- 支付取消 -- ", Toast.LENGTH_SHORT).show();
					return true;
				}
			};
			
			// The listener is set before onBuyGoods, so results of this purchase reach it.
			GoodsBuyManager.getInstance().setBuyGoodsListener(buy_goods_listener);
			GoodsBuyManager.getInstance().onBuyGoods( goods_bean, channel_bean );
		}
	}
	
	private void backToEntryAct()
	{
	}

	
	private class MyHandler extends Handler {
		
		private Activity m_activity = null;
		
		public MyHandler(Looper looper) {
			super(looper);
		}
		
		public void setActivity(Activity act) {
			m_activity = act;
		}
		
		@Override
		public void handleMessage(Message msg)
		{
			switch ( msg.what )
			{
			case 1: // 开始支付后把订单号反馈给游戏
			{
				// m_activity is set only in onClick, so the message does nothing before a purchase
				// was started.
				if ( m_activity != null )
				{
					String order_id = GoodsBuyManager.getInstance().getCurOrderNo();
					Intent it = new Intent();
					it.putExtra("info", new String(Base64.encode( order_id.getBytes() )));
					// setResult belongs to the enclosing activity, since MyHandler is an inner
					// class; m_activity is that same activity and is finished right after.
					setResult(RESULT_OK,it);
					m_activity.finish();
				}
			}
				break;
			default:
				break;
			}
		}
		
	}
	
}
