/*
 * Parses style-sheet text with the generated StyleParser and checks the parse in three ways: its
 * syntax error count, the property names a listener sees in order, and the number of comparisons a
 * visitor finds.
 */
package io.calrero.forma4j.antlr.style;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.junit.jupiter.api.Test;

class StyleTest {

	private static StyleParser parser(String text) {
		StyleParser parser = new StyleParser(new CommonTokenStream(new StyleLexer(CharStreams.fromString(text))));
		// Without the default console listener errors are not printed, but getNumberOfSyntaxErrors
		// still counts them.
		parser.removeErrorListeners();
		return parser;
	}

	@Test
	void listenerAndVisitorWalkAStyleSheet() {
		StyleParser parser = parser("""
				header {
					color: if ((bold and not size < 10) or kind == "title") #ff0000 else #000000;
					size: 12;
				}
				""");
		StyleParser.StylesContext tree = parser.styles();
		assertEquals(0, parser.getNumberOfSyntaxErrors());
		List<String> names = new ArrayList<>();
		ParseTreeWalker.DEFAULT.walk(new StyleBaseListener() {
			@Override
			public void enterProperty_name(StyleParser.Property_nameContext ctx) {
				names.add(ctx.getText());
			}
		}, tree);
		assertEquals(List.of("color", "size"), names);
		// Each node sums its children's results starting from 0, and a comparison counts as 1
		// without visiting inside it; the sample holds "size < 10" and kind == "title", giving 2.
		int comparisons = tree.accept(new StyleBaseVisitor<Integer>() {
			@Override
			protected Integer defaultResult() {
				return 0;
			}

			@Override
			protected Integer aggregateResult(Integer sum, Integer next) {
				return sum + next;
			}

			@Override
			public Integer visitComparison(StyleParser.ComparisonContext ctx) {
				return 1;
			}
		});
		assertEquals(2, comparisons);
	}

	@Test
	void fragmentParsesAndMissingColonIsAnError() {
		StyleParser fragment = parser("color: red; size: 10;");
		fragment.styles_fragment();
		assertEquals(0, fragment.getNumberOfSyntaxErrors());
		// The missing colon after color makes exactly one syntax error.
		StyleParser broken = parser("header { color red; }");
		broken.styles();
		assertEquals(1, broken.getNumberOfSyntaxErrors());
	}
}
