package io.calrero.forma4j.reader.model.tag;

import io.calrero.forma4j.reader.model.tag.property.BreakCondition;

import java.util.List;

import org.apache.poi.ss.util.CellAddress;

/**
 * One tag of a compiled config and the tags inside it. The root is the workbook tag. Values a
 * tag does not take are null; direction is "down" or "right".
 */
public record TagTree(
		String tag,
		String name,
		CellAddress cell,
		BreakCondition breakCondition,
		String direction,
		List<TagTree> children) {
}
