/*
 * Stand-in for the plist parser library's handler: keeps what the parser read.
 */
package com.longevitysoft.android.xml.plist;

import com.longevitysoft.android.xml.plist.domain.PList;

public class PListXMLHandler {
	private PList plist = null;

	public PList getPlist() {
		return plist;
	}

	void setPlist(PList plist) {
		this.plist = plist;
	}
}
