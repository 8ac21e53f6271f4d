package io.calrero.forma4j.reader.model.tag.property;

/**
 * What ends a loop. ALL_BLANK ends it at the first iteration whose values are all blank.
 */
public enum BreakType {
	ALL_BLANK
}
