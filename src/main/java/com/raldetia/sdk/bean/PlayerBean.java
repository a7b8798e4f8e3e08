/*
 * Keeps the client's player profile (id, names, avatar, sex, level, password) in a mutable bean,
 * and offers a static loader that rebuilds a saved account from a bundled XML asset. The loader
 * takes its AssetManager from the SDKManager singleton's activity or application. It pulls the
 * Account and Password attributes of an acc element and returns a fresh bean with only those two
 * set.
 */
package com.raldetia.sdk.bean;

import android.app.Activity;
import android.content.res.AssetManager;

import com.raldetia.sdk.SDKManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 客户端用户信息
 *
 * 
 */
public class PlayerBean {
    public int id = 0;
    public String userName = "";
    public String nickName = "";
    /**
     * Unlike the other fields, the password is private, so it is reached only through getPassword
     * and setPassword.
     */
    private String m_password = "";
    /**
     * Avatar starts at -1, while the other numeric fields start at 0.
     */
    public int avatarId = -1;
    public int sex = 0;
    public int level = 0;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAvatarId() {
        return this.avatarId;
    }

    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
    
    public String getPassword() {
        return this.m_password;
    }
    
    public void setPassword(String pwd) {
    	this.m_password = pwd;
    }
    
    /**
     * Reads the saved account from an XML asset and returns a new bean with only user name and
     * password set. Returns null when the asset cannot be opened, read or parsed.
     */
    public static PlayerBean loadFromLocalStorage() {
    	// The account file is an app asset, whether or not an SD card is mounted.
    	String path = "raldetiaSerious.dat";
		
		Activity mainActivity = SDKManager.getInstance().getMainActivity();
		
		// Uses the main activity's assets when one is set, otherwise the main application's. This
		// lookup runs before the try, so its exceptions are not caught below.
		AssetManager am = null;
		if(mainActivity != null) {
			am = mainActivity.getAssets();
		}else {
			am = SDKManager.getInstance().getMainApplication().getAssets();
  		}
		
		InputStream stream = null;
		try {
			stream = am.open(path);
			
			String userName = null, password = null;
			try {
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				XmlPullParser parser = factory.newPullParser();
				parser.setInput(stream, "utf-8");

				//获得事件的类型
				int eventType = parser.getEventType();
				// Every acc start tag overwrites both values, so the last acc element wins. With
				// no acc element, or a missing attribute, the bean is still built with null
				// fields.
				while(eventType != XmlPullParser.END_DOCUMENT) {
					switch(eventType) {
						case XmlPullParser.START_TAG:
							//获得解析器当前元素的名称
							String name = parser.getName();
							if("acc".equals(name)) {
								userName = parser.getAttributeValue(null, "Account");
								password = parser.getAttributeValue(null, "Password");
							}
							break;
						default:
							break;
					}
					eventType = parser.next();	//下一个
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any parse failure yields null instead of a partial bean, and the finally block
				// still closes the stream.
				return null;
			}
			
			PlayerBean bean = new PlayerBean();
			bean.setUserName(userName);
			bean.setPassword(password);
			
			return bean;
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
			}
		}
		
		// Reached only when am.open throws, because errors during parsing have already returned
		// null above.
		return null;
    }
}
