package com.evdalio.ontology.conversion.generatedparser;

/**
 * The token kinds of the formula language and their images. Kinds 1 to 4 and 6 are white space,
 * which the lexer skips; comments (kind 5) are kept as special tokens. The kinds from EXPONENT to
 * ID_PART and LETTER, DIGIT name parts of tokens only. FUNCTION_NAME is given to the name token of
 * a function call once the call is parsed, PROPERTY_PATH to the token that a property node
 * rebuilds from its first to its last token.
 */
public interface ConversionParserConstants {

	int EOF = 0;
	int COMMENT = 5;
	int PLUS = 7;
	int MINUS = 8;
	int MULTIPLY = 9;
	int DIVIDE = 10;
	int MOD = 11;
	int EQ = 12;
	int NEQ = 13;
	int AND = 14;
	int OR = 15;
	int NOT = 16;
	int LT = 17;
	int GT = 18;
	int LE = 19;
	int GE = 20;
	int NEQ1 = 21;
	int IN = 22;
	int LPAREN = 23;
	int RPAREN = 24;
	int LBRACKET = 25;
	int RBRACKET = 26;
	int COMMA = 27;
	int SEMICOLON = 28;
	int DOT = 29;
	int COLON = 30;
	int LBRACE = 31;
	int RBRACE = 32;
	int ASSIGN = 33;
	int AT = 34;
	int UNKNOWN = 35;
	int TRUE = 36;
	int FALSE = 37;
	int INTEGER_LITERAL = 38;
	int EXPONENT = 39;
	int ESCAPE = 40;
	int QUOTED = 41;
	int ID_PART = 42;
	int IDENTIFIER = 43;
	int REAL_LITERAL = 44;
	int STRING_LITERAL = 45;
	int LETTER = 46;
	int DIGIT = 47;
	int ATOM = 48;
	int FUNCTION_NAME = 49;
	int PROPERTY_PATH = 50;

	/** Literal token values, indexed by kind. */
	String[] tokenImage = {
		"<EOF>",
		"\" \"",
		"\"\\t\"",
		"\"\\n\"",
		"\"\\r\"",
		"<COMMENT>",
		"\"\\f\"",
		"\"+\"",
		"\"-\"",
		"\"*\"",
		"\"/\"",
		"\"%\"",
		"\"==\"",
		"\"!=\"",
		"\"&&\"",
		"\"||\"",
		"\"!\"",
		"<",
		"\">\"",
		"<=",
		"\">=\"",
		"<>",
		"\"in\"",
		"\"(\"",
		"\")\"",
		"\"[\"",
		"\"]\"",
		"\",\"",
		"\";\"",
		"\".\"",
		"\":\"",
		"\"{\"",
		"\"}\"",
		"\"=\"",
		"\"@\"",
		"\"unknown\"",
		"\"true\"",
		"\"false\"",
		"<INTEGER_LITERAL>",
		"<EXPONENT>",
		"<ESCAPE>",
		"<QUOTED>",
		"<ID_PART>",
		"<IDENTIFIER>",
		"<REAL_LITERAL>",
		"<STRING_LITERAL>",
		"<LETTER>",
		"<DIGIT>",
		"<ATOM>",
		"<FUNCTION_NAME>",
		"<PROPERTY_PATH>",
	};
}
