/*
 * Stand-in for the plist parser library: it hands the parsing on to dd-plist and gives the
 * result to its handler as Dict and PListString objects.
 */
package com.longevitysoft.android.xml.plist;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PList;
import com.longevitysoft.android.xml.plist.domain.PListObject;
import com.longevitysoft.android.xml.plist.domain.PListString;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class PListXMLParser {
	private PListXMLHandler handler = null;

	public void setHandler(PListXMLHandler handler) {
		this.handler = handler;
	}

	public void parse(InputStream is) throws IllegalStateException, IOException {
		if (handler == null) {
			throw new IllegalStateException("parser has no handler");
		}
		if (is == null) {
			throw new IllegalStateException("no plist stream");
		}
		NSObject root;
		try {
			root = PropertyListParser.parse(is);
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException("plist is not readable", e);
		}
		handler.setPlist(new PList(convert(root)));
	}

	private static PListObject convert(NSObject object) {
		if (object instanceof NSDictionary) {
			Dict dict = new Dict();
			for (Map.Entry<String, NSObject> entry : ((NSDictionary) object).entrySet()) {
				dict.putConfig(entry.getKey(), convert(entry.getValue()));
			}
			return dict;
		}
		// Any non-dictionary value, arrays and numbers too, becomes a PListString of dd-plist's
		// text; the library itself builds typed values such as Array.
		return new PListString(object.toString());
	}
}
