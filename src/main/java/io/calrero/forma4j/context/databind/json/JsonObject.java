package io.calrero.forma4j.context.databind.json;

/**
 * Wraps one value: a cell's text, a JsonNode or a JsonNodes. A null value counts as empty.
 */
public class JsonObject {
	private final Object value;

	public JsonObject(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public boolean isJsonNodes() {
		return value instanceof JsonNodes;
	}

	public boolean isEmpty() {
		return value == null;
	}
}
