package io.calrero.forma4j.context.databind.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered list of JsonNode, one per loop iteration, in the order they were added.
 */
public class JsonNodes implements Iterable<JsonNode> {
	private final List<JsonNode> nodes = new ArrayList<>();

	public void add(JsonNode node) {
		nodes.add(node);
	}

	@Override
	public Iterator<JsonNode> iterator() {
		return nodes.iterator();
	}
}
