/*
 * Stand-in for the plist parser library: one value of a plist.
 */
package com.longevitysoft.android.xml.plist.domain;

public abstract class PListObject {
}
