/*
 * Stand-in for the plist parser library: a parsed plist and its root value.
 */
package com.longevitysoft.android.xml.plist.domain;

public class PList {
	private final PListObject rootElement;

	public PList(PListObject rootElement) {
		this.rootElement = rootElement;
	}

	public PListObject getRootElement() {
		return rootElement;
	}
}
