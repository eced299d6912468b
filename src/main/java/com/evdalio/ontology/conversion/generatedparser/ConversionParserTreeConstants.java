/*
 * Gives each formula tree node type a numeric id and, through jjtNodeName, a printable name. A
 * node keeps its id, and SimpleNode.toString looks the name up by that id, falling back to the
 * class name when the id is outside the table.
 */
package com.evdalio.ontology.conversion.generatedparser;

/**
 * The ids of the formula tree node types and their names.
 */
public interface ConversionParserTreeConstants {

	/**
	 * Ids run from 0 upward without gaps, and each id is also the index of its name in
	 * jjtNodeName. An id that is added or moved here must be matched at the same place in that
	 * table.
	 */
	public int JJTEXPRESSIONLIST = 0;
	public int JJTVOID = 1;
	public int JJTCONDOR = 2;
	public int JJTCONDAND = 3;
	public int JJTEQUAL = 4;
	public int JJTNOTEQUAL = 5;
	public int JJTLESS = 6;
	public int JJTLESSOREQUAL = 7;
	public int JJTGREATER = 8;
	public int JJTGREATEROREQUAL = 9;
	public int JJTIN = 10;
	public int JJTADD = 11;
	public int JJTSUBTRACT = 12;
	public int JJTMULTIPLY = 13;
	public int JJTDIVIDE = 14;
	public int JJTMODULO = 15;
	public int JJTNEGATE = 16;
	public int JJTCONDNOT = 17;
	public int JJTSUBSCRIPT = 18;
	public int JJTFUNCTIONCALL = 19;
	public int JJTLIST = 20;
	public int JJTEMPTY = 21;
	public int JJTINTCONST = 22;
	public int JJTREALCONST = 23;
	public int JJTSTRINGCONST = 24;
	public int JJTTRUE = 25;
	public int JJTFALSE = 26;
	public int JJTUNKNOWN = 27;
	public int JJTPROPERTY = 28;
	public int JJTDIRECTPROPERTY = 29;
	public int JJTPROPERTYINDEX = 30;
	public int JJTSCHEMAATOM = 31;
	public int JJTSUDDENEND = 32;

	/**
	 * The names are indexed by the ids above; for example, id 11 (JJTADD) gives "Add".
	 */
	public String[] jjtNodeName = {
		"ExpressionList",
		"void",
		"CondOr",
		"CondAnd",
		"Equal",
		"NotEqual",
		"Less",
		"LessOrEqual",
		"Greater",
		"GreaterOrEqual",
		"In",
		"Add",
		"Subtract",
		"Multiply",
		"Divide",
		"Modulo",
		"Negate",
		"CondNot",
		"Subscript",
		"FunctionCall",
		"List",
		"Empty",
		"IntConst",
		"RealConst",
		"StringConst",
		"True",
		"False",
		"Unknown",
		"Property",
		"DirectProperty",
		"PropertyIndex",
		"SchemaAtom",
		"SuddenEnd",
	};
}
