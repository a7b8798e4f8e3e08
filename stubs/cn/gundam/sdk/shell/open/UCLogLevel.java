/*
 * Stand-in for the UC channel SDK's log levels (not rebuilt here).
 */
package cn.gundam.sdk.shell.open;

public enum UCLogLevel {
	DEBUG
}
