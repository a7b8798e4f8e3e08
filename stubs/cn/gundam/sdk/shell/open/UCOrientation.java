/*
 * Stand-in for the UC channel SDK's screen orientations (not rebuilt here).
 */
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
	LANDSCAPE
}
