/*
 * Gives each VRQL token kind a number, from 0 for end of input to 81 for identifiers. tokenImage
 * uses the same numbering, so tokenImage[kind] is the printable text of a kind: keywords first,
 * then symbols, then the literal and identifier classes.
 */
package com.ibm.is.vr.vrql.gen;

/**
 * The token kinds of VRQL and their images. Keywords are matched regardless of case.
 */
public interface VRQLParserConstants
{
	/** End of input. */
	int EOF = 0;
	/**
	 * Kinds 1 to 60 are the keywords, in unbroken order. A keyword inserted here shifts every
	 * later kind, and its image must go in at the same index.
	 */
	int SELECT = 1;
	int FROM = 2;
	int WHERE = 3;
	int UPDATE = 4;
	int DELETE = 5;
	int SET = 6;
	int AS = 7;
	int JOIN = 8;
	int INNER = 9;
	int LEFT = 10;
	int OUTER = 11;
	int FETCH = 12;
	int DISTINCT = 13;
	int FETCH_FILTERED = 14;
	int NEW = 15;
	int COUNT = 16;
	int AVG = 17;
	int MAX = 18;
	int MIN = 19;
	int SUM = 20;
	int GROUP = 21;
	int BY = 22;
	int HAVING = 23;
	int ORDER = 24;
	int ASC = 25;
	int DESC = 26;
	int OR = 27;
	int AND = 28;
	int NOT = 29;
	int BETWEEN = 30;
	int IN = 31;
	int LIKE = 32;
	int ESCAPE = 33;
	int IS = 34;
	int EMPTY = 35;
	int MEMBER = 36;
	int OF = 37;
	int EXISTS = 38;
	int ANY = 39;
	int SOME = 40;
	int ALL = 41;
	int CONCAT = 42;
	int SUBSTRING = 43;
	int TRIM = 44;
	int LOWER = 45;
	int UPPER = 46;
	int LEADING = 47;
	int TRAILING = 48;
	int BOTH = 49;
	int LENGTH = 50;
	int LOCATE = 51;
	int ABS = 52;
	int SQRT = 53;
	int MOD = 54;
	int SIZE = 55;
	int CURRENT_DATE = 56;
	int CURRENT_TIME = 57;
	int CURRENT_TIMESTAMP = 58;
	int TRUE = 59;
	int FALSE = 60;
	/**
	 * Kinds 61 to 77 are punctuation and operators, whose images are the symbols themselves.
	 */
	int COMMA = 61;
	int DOT = 62;
	int LPAREN = 63;
	int RPAREN = 64;
	int EQ = 65;
	int NE = 66;
	/**
	 * NE and NE2 are two kinds for not-equal, with images "<>" and "!=".
	 */
	int NE2 = 67;
	int GT = 68;
	int GE = 69;
	int LT = 70;
	int LE = 71;
	int PLUS = 72;
	int MINUS = 73;
	int TIMES = 74;
	int DIV = 75;
	int COLON = 76;
	int QUESTION = 77;
	/**
	 * These last four kinds stand for classes of text, not fixed words, so their images are names
	 * in angle brackets rather than quoted text.
	 */
	int INTEGER_LITERAL = 78;
	int DECIMAL_LITERAL = 79;
	int STRING_LITERAL = 80;
	int IDENTIFIER = 81;

	/** The first and the last keyword kind. */
	int FIRST_KEYWORD = SELECT;
	/**
	 * Bound to FALSE by name, so a keyword added after FALSE needs this moved too. With the bounds
	 * at 1 and 60, kind 61 (COMMA) falls outside the keyword range.
	 */
	int LAST_KEYWORD = FALSE;

	/** Literal token images, indexed by kind. */
	String[] tokenImage = {
		"<EOF>",
		"\"select\"",
		"\"from\"",
		"\"where\"",
		"\"update\"",
		"\"delete\"",
		"\"set\"",
		"\"as\"",
		"\"join\"",
		"\"inner\"",
		"\"left\"",
		"\"outer\"",
		"\"fetch\"",
		"\"distinct\"",
		"\"@vr_fetch_filtered\"",
		"\"new\"",
		"\"count\"",
		"\"avg\"",
		"\"max\"",
		"\"min\"",
		"\"sum\"",
		"\"group\"",
		"\"by\"",
		"\"having\"",
		"\"order\"",
		"\"asc\"",
		"\"desc\"",
		"\"or\"",
		"\"and\"",
		"\"not\"",
		"\"between\"",
		"\"in\"",
		"\"like\"",
		"\"escape\"",
		"\"is\"",
		"\"empty\"",
		"\"member\"",
		"\"of\"",
		"\"exists\"",
		"\"any\"",
		"\"some\"",
		"\"all\"",
		"\"concat\"",
		"\"substring\"",
		"\"trim\"",
		"\"lower\"",
		"\"upper\"",
		"\"leading\"",
		"\"trailing\"",
		"\"both\"",
		"\"length\"",
		"\"locate\"",
		"\"abs\"",
		"\"sqrt\"",
		"\"mod\"",
		"\"size\"",
		"\"current_date\"",
		"\"current_time\"",
		"\"current_timestamp\"",
		"\"true\"",
		"\"false\"",
		"\",\"",
		"\".\"",
		"\"(\"",
		"\")\"",
		"\"=\"",
		"\"<>\"",
		"\"!=\"",
		"\">\"",
		"\">=\"",
		"\"<\"",
		"\"<=\"",
		"\"+\"",
		"\"-\"",
		"\"*\"",
		"\"/\"",
		"\":\"",
		"\"?\"",
		"<INTEGER_LITERAL>",
		"<DECIMAL_LITERAL>",
		"<STRING_LITERAL>",
		"<IDENTIFIER>",
	};
}
