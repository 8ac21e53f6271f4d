/*
 * A small style language: named styles holding properties whose values may be chosen by
 * if/else on a condition built with or, and, not and comparisons.
 */
grammar Style;

styles: style* EOF;
style: NAME '{' property* '}';
property: property_name ':' property_value ';';
property_name: NAME;
property_value: expression;
expression: operand | if_expression;
if_expression: 'if' '(' condition ')' expression ('else' expression)?;
condition: boolean_expr;
boolean_expr: boolean_term ('or' boolean_term)*;
boolean_term: boolean_factor ('and' boolean_factor)*;
boolean_factor: 'not' boolean_factor | '(' boolean_expr ')' | comparison | bare_boolean;
bare_boolean: NAME;
comparison: operand comparison_operator operand;
operand: NAME | NUMBER | STRING | COLOR;
comparison_operator: '==' | '!=' | '<' | '<=' | '>' | '>=';
// Properties alone, as in a style written inline.
styles_fragment: property* EOF;

NAME: [a-zA-Z_] [a-zA-Z0-9_-]*;
NUMBER: '-'? [0-9]+ ('.' [0-9]+)?;
STRING: '"' ~["\r\n]* '"' | '\'' ~['\r\n]* '\'';
COLOR: '#' HEX HEX HEX HEX HEX HEX;
WS: [ \t\r\n]+ -> skip;
fragment HEX: [0-9a-fA-F];
