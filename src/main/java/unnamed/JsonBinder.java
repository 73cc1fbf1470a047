/*
 * Copies a JSON object into a model's public fields by reflection, matching each field name to a
 * JSON key. fill walks the fields and hands each value to convert. convert turns it into the
 * field's type; lists go through list, and nested objects call back into fill.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the public fields of a model from the JSON node with the same key names. Lists take
 * their element type from the field's declaration; nested models are built the same way, or
 * through their (JSONObject) constructor when they have one.
 */
public final class JsonBinder {

	private JsonBinder() {
	}

	/**
	 * A null node leaves the target unchanged. Inherited public fields are included, and a field
	 * whose key is absent keeps its default.
	 */
	public static void fill(Object target, JSONObject node) {
		if (node == null) {
			return;
		}
		for (Field field : target.getClass().getFields()) {
			if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
					|| !node.has(field.getName())) {
				continue;
			}
			try {
				field.set(target, convert(node.opt(field.getName()), field.getType(), field.getGenericType()));
			} catch (Exception e) {
				// Wraps any conversion failure with the field's name, so one bad value stops the
				// whole fill.
				throw new IllegalArgumentException("bad value for " + field.getName(), e);
			}
		}
	}

	/**
	 * A null array gives an empty list. Each element is converted with type as its generic, so a
	 * list nested in a list gets Object elements.
	 */
	public static <T> ArrayList<T> list(JSONArray array, Class<T> type) throws Exception {
		ArrayList<T> list = new ArrayList<T>();
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(type.cast(convert(array.get(i), type, type)));
		}
		return list;
	}

	private static Object convert(Object value, Class<?> type, Type generic) throws Exception {
		if (value == JSONObject.NULL) {
			// A JSON null becomes zero for primitives: an int gets 0, and a boolean gets false
			// because Integer 0 matches none of the true cases.
			return type.isPrimitive() ? convert(0, type, type) : null;
		}
		if (type == String.class) {
			// Any value becomes its text, for example the number 12 becomes "12".
			return String.valueOf(value);
		}
		if (type == int.class || type == Integer.class) {
			// Numbers are narrowed (3.9 becomes 3), and strings are parsed, so "42" becomes 42 but
			// "abc" throws.
			return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
		}
		if (type == long.class || type == Long.class) {
			return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
		}
		if (type == double.class || type == Double.class) {
			return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
		}
		if (type == float.class || type == Float.class) {
			return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString());
		}
		if (type == boolean.class || type == Boolean.class) {
			// True for Boolean true, Integer 1, "true" in any case, or "1"; a Long 1 reaches true
			// through its text "1", while "yes" gives false.
			return value instanceof Boolean ? value
					: value.equals(1) || "true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString());
		}
		if (type == JSONObject.class || type == JSONArray.class || type == Object.class) {
			return value;
		}
		if (List.class.isAssignableFrom(type)) {
			Class<?> element = Object.class;
			if (generic instanceof ParameterizedType) {
				// The element class is the list's first type argument; a raw List keeps Object
				// elements.
				element = (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0];
			}
			return list((JSONArray) value, element);
		}
		// A value that is not a JSONObject fails here with ClassCastException.
		JSONObject node = (JSONObject) value;
		try {
			// A public (JSONObject) constructor is preferred; otherwise the no-argument
			// constructor is used even when private, and the new model is filled recursively.
			Constructor<?> fromNode = type.getConstructor(JSONObject.class);
			return fromNode.newInstance(node);
		} catch (NoSuchMethodException e) {
			Constructor<?> plain = type.getDeclaredConstructor();
			plain.setAccessible(true);
			Object model = plain.newInstance();
			fill(model, node);
			return model;
		}
	}

}
