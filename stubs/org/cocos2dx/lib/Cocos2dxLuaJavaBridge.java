/*
 * Stand-in for the Cocos2d-x Lua bridge (the engine and its Lua side are not rebuilt here).
 * It stands for Lua: each call sent to a Lua function is recorded in order, and so is which
 * function handles are retained and released, so a run can read what Lua was sent.
 */
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Cocos2dxLuaJavaBridge {
	/** One entry a call: the handle and the text, in the order they were sent. */
	public static final List<Call> calls = new ArrayList<Call>();
	public static final Set<Integer> retained = new LinkedHashSet<Integer>();
	public static final List<Integer> released = new ArrayList<Integer>();

	public static class Call {
		public final int luaFunctionId;
		public final String value;

		Call(int luaFunctionId, String value) {
			this.luaFunctionId = luaFunctionId;
			this.value = value;
		}
	}

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		calls.add(new Call(luaFunctionId, value));
		return 0;
	}

	public static int retainLuaFunction(int luaFunctionId) {
		retained.add(luaFunctionId);
		return 1;
	}

	public static int releaseLuaFunction(int luaFunctionId) {
		retained.remove(luaFunctionId);
		released.add(luaFunctionId);
		return 0;
	}
}
