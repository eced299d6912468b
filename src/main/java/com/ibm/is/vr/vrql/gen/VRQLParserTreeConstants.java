/*
 * Numbers each kind of VRQL syntax tree node from 0 to 93, and jjtNodeName gives each one a name
 * at the same index. These ids are a numbering of their own, apart from token kinds: UPDATE is
 * token 4 but node 2. Each node class takes an int id in its constructors, and its jjtAccept calls
 * the visitor's visit overload for its own class.
 */
package com.ibm.is.vr.vrql.gen;

/**
 * The ids of the VRQL syntax tree node types and their names.
 */
public interface VRQLParserTreeConstants
{
	/**
	 * Only id 0 has a lower-case name. Every other name is its constant's suffix after JJT, which
	 * is also the node class name after VRQL_.
	 */
	public int JJTVOID = 0;
	public int JJTSELECT = 1;
	public int JJTUPDATE = 2;
	public int JJTDELETE = 3;
	/**
	 * The FROMITEM node class implements TokenlessNode, as do the classes for PATH,
	 * SELECTEXPRESSIONS, SELECTEXPRESSION, ORDERBYITEM and PATTERNVALUE.
	 */
	public int JJTFROM = 4;
	public int JJTFROMITEM = 5;
	public int JJTINNERJOIN = 6;
	public int JJTOUTERJOIN = 7;
	public int JJTOUTERFETCHJOIN = 8;
	public int JJTINNERFETCHJOIN = 9;
	public int JJTPATH = 10;
	public int JJTUPDATEITEM = 11;
	public int JJTUPDATEFIELD = 12;
	public int JJTUPDATEVALUE = 13;
	public int JJTSELECTCLAUSE = 14;
	public int JJTSELECTEXPRESSIONS = 15;
	public int JJTSELECTEXPRESSION = 16;
	public int JJTCONSTRUCTOR = 17;
	public int JJTCLASSNAME = 18;
	public int JJTCONSTRUCTORPARAMS = 19;
	public int JJTCONSTRUCTORPARAM = 20;
	/**
	 * The MAX and MIN classes extend VRQLFunction, as LENGTH, LOCATE and LOWER do, so an
	 * instanceof VRQLFunction test also matches these two aggregates.
	 */
	public int JJTAGGREGATE = 21;
	public int JJTDISTINCT = 22;
	public int JJTFETCH_FILTERED = 23;
	public int JJTDISTINCTPATH = 24;
	public int JJTCOUNT = 25;
	public int JJTAVERAGE = 26;
	public int JJTMAX = 27;
	public int JJTMIN = 28;
	public int JJTSUM = 29;
	public int JJTWHERE = 30;
	public int JJTGROUPBY = 31;
	public int JJTHAVING = 32;
	public int JJTSUBSELECT = 33;
	public int JJTOR = 34;
	public int JJTAND = 35;
	public int JJTNOT = 36;
	public int JJTBETWEEN = 37;
	/**
	 * IN extends VRQLOperation, not the infix base, yet still implements VRQLComparison.
	 */
	public int JJTIN = 38;
	public int JJTLIKE = 39;
	/**
	 * No single token maps to ISNULL or ISEMPTY. Both classes extend VRQLPostfixOperation and
	 * implement VRQLComparison.
	 */
	public int JJTISNULL = 40;
	public int JJTISEMPTY = 41;
	public int JJTMEMBEROF = 42;
	public int JJTEXISTS = 43;
	public int JJTANY = 44;
	public int JJTALL = 45;
	/**
	 * EQUALS through LESSOREQUAL all extend VRQLInfixOperation and implement VRQLComparison. There
	 * is one NOTEQUALS node, though there are two not-equal token kinds.
	 */
	public int JJTEQUALS = 46;
	public int JJTNOTEQUALS = 47;
	public int JJTGREATERTHAN = 48;
	public int JJTGREATEROREQUAL = 49;
	public int JJTLESSTHAN = 50;
	public int JJTLESSOREQUAL = 51;
	public int JJTADD = 52;
	public int JJTSUBTRACT = 53;
	public int JJTMULTIPLY = 54;
	public int JJTDIVIDE = 55;
	public int JJTNEGATIVE = 56;
	public int JJTCONCAT = 57;
	public int JJTSUBSTRING = 58;
	public int JJTTRIM = 59;
	public int JJTLOWER = 60;
	public int JJTUPPER = 61;
	/**
	 * TRIM has three more node kinds for its LEADING, TRAILING and BOTH forms.
	 */
	public int JJTTRIMLEADING = 62;
	public int JJTTRIMTRAILING = 63;
	public int JJTTRIMBOTH = 64;
	public int JJTLENGTH = 65;
	public int JJTLOCATE = 66;
	public int JJTABS = 67;
	public int JJTSQRT = 68;
	public int JJTMOD = 69;
	public int JJTSIZE = 70;
	public int JJTCURRENTDATE = 71;
	public int JJTCURRENTTIME = 72;
	public int JJTCURRENTTIMESTAMP = 73;
	public int JJTORDERBY = 74;
	public int JJTORDERBYITEM = 75;
	public int JJTASCENDING = 76;
	public int JJTDESCENDING = 77;
	public int JJTABSTRACTSCHEMANAME = 78;
	public int JJTTOK = 79;
	public int JJTIDENTIFIER = 80;
	public int JJTTYPERESTRICTION = 81;
	public int JJTCONTAININGCLASS = 82;
	public int JJTIDENTIFICATIONVARIABLE = 83;
	public int JJTINTEGERLITERAL = 84;
	public int JJTDECIMALLITERAL = 85;
	public int JJTBOOLEANLITERAL = 86;
	public int JJTSTRINGLITERAL = 87;
	public int JJTNAMEDINPUTPARAMETER = 88;
	public int JJTTYPEMARKER = 89;
	public int JJTPOSITIONALINPUTPARAMETER = 90;
	public int JJTPATTERNVALUE = 91;
	public int JJTESCAPECHARACTER = 92;
	public int JJTTRIMCHARACTER = 93;

	/**
	 * Indexed by node id, so jjtNodeName[JJTAVERAGE] (26) is "AVERAGE". A new id needs its name at
	 * the matching index, or every later name is off by one.
	 */
	public String[] jjtNodeName = {
		"void",
		"SELECT",
		"UPDATE",
		"DELETE",
		"FROM",
		"FROMITEM",
		"INNERJOIN",
		"OUTERJOIN",
		"OUTERFETCHJOIN",
		"INNERFETCHJOIN",
		"PATH",
		"UPDATEITEM",
		"UPDATEFIELD",
		"UPDATEVALUE",
		"SELECTCLAUSE",
		"SELECTEXPRESSIONS",
		"SELECTEXPRESSION",
		"CONSTRUCTOR",
		"CLASSNAME",
		"CONSTRUCTORPARAMS",
		"CONSTRUCTORPARAM",
		"AGGREGATE",
		"DISTINCT",
		"FETCH_FILTERED",
		"DISTINCTPATH",
		"COUNT",
		"AVERAGE",
		"MAX",
		"MIN",
		"SUM",
		"WHERE",
		"GROUPBY",
		"HAVING",
		"SUBSELECT",
		"OR",
		"AND",
		"NOT",
		"BETWEEN",
		"IN",
		"LIKE",
		"ISNULL",
		"ISEMPTY",
		"MEMBEROF",
		"EXISTS",
		"ANY",
		"ALL",
		"EQUALS",
		"NOTEQUALS",
		"GREATERTHAN",
		"GREATEROREQUAL",
		"LESSTHAN",
		"LESSOREQUAL",
		"ADD",
		"SUBTRACT",
		"MULTIPLY",
		"DIVIDE",
		"NEGATIVE",
		"CONCAT",
		"SUBSTRING",
		"TRIM",
		"LOWER",
		"UPPER",
		"TRIMLEADING",
		"TRIMTRAILING",
		"TRIMBOTH",
		"LENGTH",
		"LOCATE",
		"ABS",
		"SQRT",
		"MOD",
		"SIZE",
		"CURRENTDATE",
		"CURRENTTIME",
		"CURRENTTIMESTAMP",
		"ORDERBY",
		"ORDERBYITEM",
		"ASCENDING",
		"DESCENDING",
		"ABSTRACTSCHEMANAME",
		"TOK",
		"IDENTIFIER",
		"TYPERESTRICTION",
		"CONTAININGCLASS",
		"IDENTIFICATIONVARIABLE",
		"INTEGERLITERAL",
		"DECIMALLITERAL",
		"BOOLEANLITERAL",
		"STRINGLITERAL",
		"NAMEDINPUTPARAMETER",
		"TYPEMARKER",
		"POSITIONALINPUTPARAMETER",
		"PATTERNVALUE",
		"ESCAPECHARACTER",
		"TRIMCHARACTER",
	};
}
