package io.calrero.forma4j.reader.model.tag.property;

/**
 * The break attribute of a loop tag.
 */
public record BreakCondition(BreakType breakType) {
}
