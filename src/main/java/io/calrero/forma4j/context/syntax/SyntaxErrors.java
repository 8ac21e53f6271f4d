package io.calrero.forma4j.context.syntax;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors found while compiling a config, each with the line it stands on.
 */
public class SyntaxErrors {
	private final List<String> errors = new ArrayList<>();

	public void add(int line, String message) {
		errors.add(line + "行目: " + message);
	}

	public boolean hasErrors() {
		return !errors.isEmpty();
	}

	/**
	 * Returns every error, one a line, in the order they were found.
	 */
	public String errorMessage() {
		return String.join("\n", errors);
	}
}
