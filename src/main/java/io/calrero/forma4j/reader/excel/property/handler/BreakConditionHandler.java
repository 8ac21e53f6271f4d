/*
 * Decides from a BreakCondition's type whether a JsonNode should trigger a break. Only ALL_BLANK
 * is acted on: the node counts as blank when each value, looking recursively inside nested
 * JsonNodes lists, is empty or renders as an empty string.
 */
package io.calrero.forma4j.reader.excel.property.handler;

import io.calrero.forma4j.context.databind.json.JsonNode;
import io.calrero.forma4j.context.databind.json.JsonNodes;
import io.calrero.forma4j.context.databind.json.JsonObject;
import io.calrero.forma4j.reader.model.tag.property.BreakCondition;
import io.calrero.forma4j.reader.model.tag.property.BreakType;

import java.util.Iterator;
import java.util.Map;

public class BreakConditionHandler {

	private final BreakCondition condition;

	public BreakConditionHandler(BreakCondition condition) {
		this.condition = condition;
	}

	public boolean shouldBreak(JsonNode node) {
		BreakType type = condition.breakType();
		if (type == BreakType.ALL_BLANK) {
			return allBlank(node);
		}
		return false;
	}

	/**
	 * Stops at the first non-blank value. For {a:"", b:"x"}, entry a gives true, b gives false, so
	 * the result is false; a node with no entries counts as blank.
	 */
	private boolean allBlank(JsonNode node) {
		boolean shouldBreak = true;
		for (Map.Entry<String, JsonObject> entry : node.entrySet()) {
			JsonObject obj = entry.getValue();
			if (obj.isJsonNodes()) {
				Iterator<JsonNode> iterator = ((JsonNodes) obj.getValue()).iterator();
				while (iterator.hasNext()) {
					JsonNode n = iterator.next();
					shouldBreak = allBlank(n);
					if (!shouldBreak) {
						break;
					}
				}
			} else {
				shouldBreak = obj.isEmpty() || obj.getValue().toString().isEmpty();
			}
			if (!shouldBreak) {
				break;
			}
		}
		return shouldBreak;
	}

}
