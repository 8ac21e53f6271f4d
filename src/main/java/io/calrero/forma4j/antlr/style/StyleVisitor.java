/*
 * Declares one visit method per StyleParser rule context, each returning a value of type T. Unlike
 * with a listener, the implementation decides whether and when to descend, and each rule can hand
 * a computed result back to its parent.
 */
package io.calrero.forma4j.antlr.style;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * A rule context dispatches to its matching method through accept, so calling visit on any node
 * ends up here.
 */
public interface StyleVisitor<T> extends ParseTreeVisitor<T> {
	T visitStyles(StyleParser.StylesContext ctx);
	T visitStyle(StyleParser.StyleContext ctx);
	T visitProperty(StyleParser.PropertyContext ctx);
	T visitProperty_name(StyleParser.Property_nameContext ctx);
	T visitProperty_value(StyleParser.Property_valueContext ctx);
	T visitExpression(StyleParser.ExpressionContext ctx);
	T visitIf_expression(StyleParser.If_expressionContext ctx);
	T visitCondition(StyleParser.ConditionContext ctx);
	T visitBoolean_expr(StyleParser.Boolean_exprContext ctx);
	T visitBoolean_term(StyleParser.Boolean_termContext ctx);
	T visitBoolean_factor(StyleParser.Boolean_factorContext ctx);
	T visitBare_boolean(StyleParser.Bare_booleanContext ctx);
	T visitComparison(StyleParser.ComparisonContext ctx);
	T visitOperand(StyleParser.OperandContext ctx);
	T visitComparison_operator(StyleParser.Comparison_operatorContext ctx);
	T visitStyles_fragment(StyleParser.Styles_fragmentContext ctx);
}
