package com.raldetia.sdk.tools;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Beans to JSON and back, through their public instance fields.
 */
public class JSONHelper {

	/** A JSON object text of the public fields; maps and nested beans become JSON objects. */
	public static String toJSON(Object obj) {
		try {
			return toJSONObject(obj).toString();
		} catch (JSONException e) {
			Log.e("SDKManager", "toJSON error", e);
			return "{}";
		}
	}

	private static JSONObject toJSONObject(Object obj) throws JSONException {
		JSONObject jo = new JSONObject();
		for (Field field : publicFields(obj.getClass())) {
			try {
				jo.put(field.getName(), toJSONValue(field.get(obj)));
			} catch (IllegalAccessException e) {
				throw new JSONException(e.toString());
			}
		}
		return jo;
	}

	private static Object toJSONValue(Object value) throws JSONException {
		if (value == null) {
			return JSONObject.NULL;
		}
		if (value instanceof String || value instanceof Number || value instanceof Boolean) {
			return value;
		}
		if (value instanceof Map) {
			return new JSONObject((Map<?, ?>) value);
		}
		return toJSONObject(value);
	}

	public static <T> T parseObject(String text, Class<T> clazz) throws JSONException {
		return parseObject(new JSONObject(text), clazz);
	}

	/**
	 * A new instance whose public fields named by a key of jo are set from it; a null jo gives a
	 * fresh instance. A field that hides a base one of the same name is set with it.
	 */
	public static <T> T parseObject(JSONObject jo, Class<T> clazz) throws JSONException {
		T obj;
		try {
			obj = clazz.newInstance();
		} catch (Exception e) {
			throw new JSONException("can't create " + clazz.getName() + ": " + e);
		}
		if (jo == null) {
			return obj;
		}
		for (Field field : publicFields(clazz)) {
			String name = field.getName();
			if (!jo.has(name) || jo.isNull(name)) {
				continue;
			}
			Class<?> type = field.getType();
			Object value;
			if (type == int.class) {
				value = jo.getInt(name);
			} else if (type == long.class) {
				value = jo.getLong(name);
			} else if (type == boolean.class) {
				value = jo.getBoolean(name);
			} else if (type == double.class) {
				value = jo.getDouble(name);
			} else if (type == String.class) {
				value = jo.getString(name);
			} else if (type == HashMap.class) {
				value = toStringMap(jo.getJSONObject(name));
			} else {
				continue;
			}
			try {
				field.set(obj, value);
			} catch (IllegalAccessException e) {
				throw new JSONException(e.toString());
			}
		}
		return obj;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Object parseObjectWithJo(JSONObject jo, Class clazz) throws JSONException {
		return parseObject(jo, clazz);
	}

	private static HashMap<String, String> toStringMap(JSONObject jo) throws JSONException {
		HashMap<String, String> map = new HashMap<String, String>();
		for (Iterator<String> it = jo.keys(); it.hasNext();) {
			String key = it.next();
			map.put(key, jo.getString(key));
		}
		return map;
	}

	/** Public instance fields, the base class's first, so a hiding field is put last. */
	private static List<Field> publicFields(Class<?> clazz) {
		List<Class<?>> chain = new ArrayList<Class<?>>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			chain.add(0, c);
		}
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c : chain) {
			for (Field field : c.getDeclaredFields()) {
				int mod = field.getModifiers();
				if (Modifier.isPublic(mod) && !Modifier.isStatic(mod)) {
					fields.add(field);
				}
			}
		}
		return fields;
	}
}
