/*
 * Stand-in for the UC channel SDK's call parameters (not rebuilt here): named values.
 */
package cn.gundam.sdk.shell.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
	private static final long serialVersionUID = 1L;
}
