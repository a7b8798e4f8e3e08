/*
 * Stand-in for the plist parser library: a plist dictionary.
 */
package com.longevitysoft.android.xml.plist.domain;

import java.util.HashMap;
import java.util.Map;

public class Dict extends PListObject {
	private final Map<String, PListObject> configMap = new HashMap<String, PListObject>();

	public void putConfig(String key, PListObject value) {
		configMap.put(key, value);
	}

	public PListObject getConfigurationObject(String key) {
		return configMap.get(key);
	}

	public PListString getConfiguration(String key) {
		return (PListString) configMap.get(key);
	}
}
