/*
 * Declares one enter/exit callback pair for each StyleParser rule context, on top of
 * ParseTreeListener's enterEveryRule, exitEveryRule, visitTerminal and visitErrorNode hooks. A
 * walker hands each rule node to its enter method before the node's children are walked and to its
 * exit method afterwards, so the callbacks arrive in depth-first order. They return nothing, so
 * any result has to be kept in the listener's own fields.
 */
package io.calrero.forma4j.antlr.style;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * An implementing class must supply every pair; extending StyleBaseListener avoids writing empty
 * bodies for the ones it does not use.
 */
public interface StyleListener extends ParseTreeListener {
	void enterStyles(StyleParser.StylesContext ctx);
	void exitStyles(StyleParser.StylesContext ctx);

	void enterStyle(StyleParser.StyleContext ctx);
	void exitStyle(StyleParser.StyleContext ctx);

	void enterProperty(StyleParser.PropertyContext ctx);
	void exitProperty(StyleParser.PropertyContext ctx);

	void enterProperty_name(StyleParser.Property_nameContext ctx);
	void exitProperty_name(StyleParser.Property_nameContext ctx);

	void enterProperty_value(StyleParser.Property_valueContext ctx);
	void exitProperty_value(StyleParser.Property_valueContext ctx);

	void enterExpression(StyleParser.ExpressionContext ctx);
	void exitExpression(StyleParser.ExpressionContext ctx);

	void enterIf_expression(StyleParser.If_expressionContext ctx);
	void exitIf_expression(StyleParser.If_expressionContext ctx);

	void enterCondition(StyleParser.ConditionContext ctx);
	void exitCondition(StyleParser.ConditionContext ctx);

	void enterBoolean_expr(StyleParser.Boolean_exprContext ctx);
	void exitBoolean_expr(StyleParser.Boolean_exprContext ctx);

	void enterBoolean_term(StyleParser.Boolean_termContext ctx);
	void exitBoolean_term(StyleParser.Boolean_termContext ctx);

	void enterBoolean_factor(StyleParser.Boolean_factorContext ctx);
	void exitBoolean_factor(StyleParser.Boolean_factorContext ctx);

	void enterBare_boolean(StyleParser.Bare_booleanContext ctx);
	void exitBare_boolean(StyleParser.Bare_booleanContext ctx);

	void enterComparison(StyleParser.ComparisonContext ctx);
	void exitComparison(StyleParser.ComparisonContext ctx);

	void enterOperand(StyleParser.OperandContext ctx);
	void exitOperand(StyleParser.OperandContext ctx);

	void enterComparison_operator(StyleParser.Comparison_operatorContext ctx);
	void exitComparison_operator(StyleParser.Comparison_operatorContext ctx);

	void enterStyles_fragment(StyleParser.Styles_fragmentContext ctx);
	void exitStyles_fragment(StyleParser.Styles_fragmentContext ctx);
}
