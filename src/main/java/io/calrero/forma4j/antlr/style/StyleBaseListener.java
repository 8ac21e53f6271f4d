/*
 * Supplies an empty body for every StyleListener callback, so a listener over the style parse tree
 * can extend it and override only the callbacks it needs. ANTLR's ParseTreeWalker drives it: at
 * each rule node it calls enterEveryRule, then that rule's own enter method, walks the children,
 * then calls the rule's exit method and finally exitEveryRule. Each token reaches visitTerminal
 * and each error node reaches visitErrorNode. The class holds no fields, so walks share no state
 * through it.
 */
package io.calrero.forma4j.antlr.style;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Because every body is empty, a subclass that overrides nothing makes a walk do nothing.
 */
public class StyleBaseListener implements StyleListener {
	/**
	 * The enter and exit calls for one rule bracket the callbacks for every node beneath it, so
	 * state opened in an enter method can be closed in the matching exit.
	 */
	@Override public void enterStyles(StyleParser.StylesContext ctx) { }
	@Override public void exitStyles(StyleParser.StylesContext ctx) { }
	@Override public void enterStyle(StyleParser.StyleContext ctx) { }
	@Override public void exitStyle(StyleParser.StyleContext ctx) { }
	@Override public void enterProperty(StyleParser.PropertyContext ctx) { }
	@Override public void exitProperty(StyleParser.PropertyContext ctx) { }
	@Override public void enterProperty_name(StyleParser.Property_nameContext ctx) { }
	@Override public void exitProperty_name(StyleParser.Property_nameContext ctx) { }
	@Override public void enterProperty_value(StyleParser.Property_valueContext ctx) { }
	@Override public void exitProperty_value(StyleParser.Property_valueContext ctx) { }
	@Override public void enterExpression(StyleParser.ExpressionContext ctx) { }
	@Override public void exitExpression(StyleParser.ExpressionContext ctx) { }
	@Override public void enterIf_expression(StyleParser.If_expressionContext ctx) { }
	@Override public void exitIf_expression(StyleParser.If_expressionContext ctx) { }
	@Override public void enterCondition(StyleParser.ConditionContext ctx) { }
	@Override public void exitCondition(StyleParser.ConditionContext ctx) { }
	@Override public void enterBoolean_expr(StyleParser.Boolean_exprContext ctx) { }
	@Override public void exitBoolean_expr(StyleParser.Boolean_exprContext ctx) { }
	@Override public void enterBoolean_term(StyleParser.Boolean_termContext ctx) { }
	@Override public void exitBoolean_term(StyleParser.Boolean_termContext ctx) { }
	@Override public void enterBoolean_factor(StyleParser.Boolean_factorContext ctx) { }
	@Override public void exitBoolean_factor(StyleParser.Boolean_factorContext ctx) { }
	@Override public void enterBare_boolean(StyleParser.Bare_booleanContext ctx) { }
	@Override public void exitBare_boolean(StyleParser.Bare_booleanContext ctx) { }
	@Override public void enterComparison(StyleParser.ComparisonContext ctx) { }
	@Override public void exitComparison(StyleParser.ComparisonContext ctx) { }
	@Override public void enterOperand(StyleParser.OperandContext ctx) { }
	@Override public void exitOperand(StyleParser.OperandContext ctx) { }
	@Override public void enterComparison_operator(StyleParser.Comparison_operatorContext ctx) { }
	@Override public void exitComparison_operator(StyleParser.Comparison_operatorContext ctx) { }
	@Override public void enterStyles_fragment(StyleParser.Styles_fragmentContext ctx) { }
	@Override public void exitStyles_fragment(StyleParser.Styles_fragmentContext ctx) { }

	@Override public void enterEveryRule(ParserRuleContext ctx) { }
	@Override public void exitEveryRule(ParserRuleContext ctx) { }
	/**
	 * Error nodes come from the parser's error recovery rather than from input that matched the
	 * grammar; overriding this lets a listener notice them.
	 */
	@Override public void visitTerminal(TerminalNode node) { }
	@Override public void visitErrorNode(ErrorNode node) { }
}
