/*
 * Holds named JsonObject values and offers merging from another node plus read access by key, by
 * key set or by entries.
 */
package io.calrero.forma4j.context.databind.json;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class JsonNode {
	/**
	 * Insertion order is kept; putting a key again replaces its value in place without moving it.
	 */
	Map<String, JsonObject> var = new LinkedHashMap<>();

	public void putVar(String key, JsonObject object) {
		var.put(key, object);
	}

	public void putJsonNode(JsonNode node) {
		for (Map.Entry<String, JsonObject> entry : node.entrySet()) {
			var.put(entry.getKey(), entry.getValue());
		}
	}

	public JsonObject getVar(String key) {
		return var.get(key);
	}

	public Set<String> getKeys() {
		return var.keySet();
	}

	public int size() {
		return var.size();
	}

	public Set<Map.Entry<String, JsonObject>> entrySet() {
		return var.entrySet();
	}

}
