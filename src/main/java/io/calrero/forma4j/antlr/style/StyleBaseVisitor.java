/*
 * Provides a StyleVisitor whose rule methods all just descend into the node's children, so a
 * subclass overrides only the rules that should compute something and inherits plain traversal for
 * the rest. visitChildren from AbstractParseTreeVisitor visits the children left to right and by
 * default keeps only the last child's result, starting from a null default.
 */
package io.calrero.forma4j.antlr.style;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * With nothing overridden, tokens yield null, so visiting any tree returns null; a value returned
 * by an overridden deeper rule is passed up only if it comes from the last child.
 */
public class StyleBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements StyleVisitor<T> {
	@Override public T visitStyles(StyleParser.StylesContext ctx) { return visitChildren(ctx); }
	@Override public T visitStyle(StyleParser.StyleContext ctx) { return visitChildren(ctx); }
	@Override public T visitProperty(StyleParser.PropertyContext ctx) { return visitChildren(ctx); }
	@Override public T visitProperty_name(StyleParser.Property_nameContext ctx) { return visitChildren(ctx); }
	@Override public T visitProperty_value(StyleParser.Property_valueContext ctx) { return visitChildren(ctx); }
	@Override public T visitExpression(StyleParser.ExpressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitIf_expression(StyleParser.If_expressionContext ctx) { return visitChildren(ctx); }
	@Override public T visitCondition(StyleParser.ConditionContext ctx) { return visitChildren(ctx); }
	@Override public T visitBoolean_expr(StyleParser.Boolean_exprContext ctx) { return visitChildren(ctx); }
	@Override public T visitBoolean_term(StyleParser.Boolean_termContext ctx) { return visitChildren(ctx); }
	@Override public T visitBoolean_factor(StyleParser.Boolean_factorContext ctx) { return visitChildren(ctx); }
	@Override public T visitBare_boolean(StyleParser.Bare_booleanContext ctx) { return visitChildren(ctx); }
	@Override public T visitComparison(StyleParser.ComparisonContext ctx) { return visitChildren(ctx); }
	@Override public T visitOperand(StyleParser.OperandContext ctx) { return visitChildren(ctx); }
	@Override public T visitComparison_operator(StyleParser.Comparison_operatorContext ctx) { return visitChildren(ctx); }
	@Override public T visitStyles_fragment(StyleParser.Styles_fragmentContext ctx) { return visitChildren(ctx); }
}
