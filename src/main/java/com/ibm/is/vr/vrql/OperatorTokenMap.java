/*
 * Maps parse-tree node classes to the operator or keyword text each one stands for in the query
 * language, so callers can turn a node back into its token. One shared instance is created on
 * first request, and its private constructor fills the map once. getToken looks up a node by its
 * exact runtime class and returns null for any class that was never registered.
 */
package com.ibm.is.vr.vrql;

import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.VRQL_ABS;
import com.ibm.is.vr.vrql.gen.VRQL_ADD;
import com.ibm.is.vr.vrql.gen.VRQL_ASCENDING;
import com.ibm.is.vr.vrql.gen.VRQL_AVERAGE;
import com.ibm.is.vr.vrql.gen.VRQL_BETWEEN;
import com.ibm.is.vr.vrql.gen.VRQL_CONCAT;
import com.ibm.is.vr.vrql.gen.VRQL_DESCENDING;
import com.ibm.is.vr.vrql.gen.VRQL_DISTINCTPATH;
import com.ibm.is.vr.vrql.gen.VRQL_DIVIDE;
import com.ibm.is.vr.vrql.gen.VRQL_EQUALS;
import com.ibm.is.vr.vrql.gen.VRQL_ESCAPECHARACTER;
import com.ibm.is.vr.vrql.gen.VRQL_GREATEROREQUAL;
import com.ibm.is.vr.vrql.gen.VRQL_GREATERTHAN;
import com.ibm.is.vr.vrql.gen.VRQL_INNERFETCHJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_INNERJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_ISEMPTY;
import com.ibm.is.vr.vrql.gen.VRQL_ISNULL;
import com.ibm.is.vr.vrql.gen.VRQL_LENGTH;
import com.ibm.is.vr.vrql.gen.VRQL_LESSOREQUAL;
import com.ibm.is.vr.vrql.gen.VRQL_LESSTHAN;
import com.ibm.is.vr.vrql.gen.VRQL_LIKE;
import com.ibm.is.vr.vrql.gen.VRQL_MEMBEROF;
import com.ibm.is.vr.vrql.gen.VRQL_MULTIPLY;
import com.ibm.is.vr.vrql.gen.VRQL_NEGATIVE;
import com.ibm.is.vr.vrql.gen.VRQL_NOTEQUALS;
import com.ibm.is.vr.vrql.gen.VRQL_ORDERBY;
import com.ibm.is.vr.vrql.gen.VRQL_OUTERFETCHJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_OUTERJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_SUBTRACT;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMBOTH;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMLEADING;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMTRAILING;

import java.util.LinkedHashMap;
import java.util.Map;

public class OperatorTokenMap {

	private static OperatorTokenMap fInstance;
	
	/**
	 * The instance is built on the first call and the same object is returned on every later call.
	 */
	public static OperatorTokenMap getInstance() {
		if (fInstance == null) fInstance = new OperatorTokenMap();
		return fInstance;
	}
	
	/**
	 * Keys are node Class objects and values are token Strings. The capacity of 21 is only a
	 * starting size: the 32 entries put below make the map grow.
	 */
	private Map fNodeClass2OperatorTokenMap = new LinkedHashMap(21);
	private OperatorTokenMap() {
		 fNodeClass2OperatorTokenMap.put(VRQL_ABS.class, "abs");
		 fNodeClass2OperatorTokenMap.put(VRQL_ADD.class, "+");
		 fNodeClass2OperatorTokenMap.put(VRQL_ASCENDING.class, "asc");
		 fNodeClass2OperatorTokenMap.put(VRQL_AVERAGE.class, "avg");
		 fNodeClass2OperatorTokenMap.put(VRQL_BETWEEN.class, "between");
		 fNodeClass2OperatorTokenMap.put(VRQL_CONCAT.class, "concat");
		 fNodeClass2OperatorTokenMap.put(VRQL_DESCENDING.class, "desc");
		 fNodeClass2OperatorTokenMap.put(VRQL_DISTINCTPATH.class, "distinct");
		 fNodeClass2OperatorTokenMap.put(VRQL_DIVIDE.class, "/");
		 fNodeClass2OperatorTokenMap.put(VRQL_EQUALS.class, "=");
		 fNodeClass2OperatorTokenMap.put(VRQL_ESCAPECHARACTER.class, "escape");
		 fNodeClass2OperatorTokenMap.put(VRQL_GREATEROREQUAL.class, ">=");
		 fNodeClass2OperatorTokenMap.put(VRQL_GREATERTHAN.class, ">");
		 // Joins map to multiword tokens, and the fetch variants add "fetch" to the join text.
		 fNodeClass2OperatorTokenMap.put(VRQL_INNERFETCHJOIN.class, "join fetch");
		 fNodeClass2OperatorTokenMap.put(VRQL_INNERJOIN.class, "join");
		 fNodeClass2OperatorTokenMap.put(VRQL_ISEMPTY.class, "is empty");
		 fNodeClass2OperatorTokenMap.put(VRQL_ISNULL.class, "is null");
		 fNodeClass2OperatorTokenMap.put(VRQL_LENGTH.class, "length");
		 fNodeClass2OperatorTokenMap.put(VRQL_LESSOREQUAL.class, "<=");
		 fNodeClass2OperatorTokenMap.put(VRQL_LESSTHAN.class, "<");
		 fNodeClass2OperatorTokenMap.put(VRQL_LIKE.class, "like");
		 fNodeClass2OperatorTokenMap.put(VRQL_MEMBEROF.class, "member of");
		 fNodeClass2OperatorTokenMap.put(VRQL_MULTIPLY.class, "*");
		 // VRQL_NEGATIVE and VRQL_SUBTRACT both yield "-", so the returned text cannot tell unary
		 // minus from binary minus; only the node class can.
		 fNodeClass2OperatorTokenMap.put(VRQL_NEGATIVE.class, "-");
		 fNodeClass2OperatorTokenMap.put(VRQL_NOTEQUALS.class, "<>");
		 fNodeClass2OperatorTokenMap.put(VRQL_ORDERBY.class, "order by");
		 // The outer fetch join uses "left join fetch" while the plain outer join uses "outer
		 // join", so the two tokens differ in more than the "fetch" word.
		 fNodeClass2OperatorTokenMap.put(VRQL_OUTERFETCHJOIN.class, "left join fetch");
		 fNodeClass2OperatorTokenMap.put(VRQL_OUTERJOIN.class, "outer join");
		 fNodeClass2OperatorTokenMap.put(VRQL_SUBTRACT.class, "-");
		 fNodeClass2OperatorTokenMap.put(VRQL_TRIMBOTH.class, "both");
		 fNodeClass2OperatorTokenMap.put(VRQL_TRIMLEADING.class, "leading");
		 fNodeClass2OperatorTokenMap.put(VRQL_TRIMTRAILING.class, "trailing");
	}
	
	public String getToken(Node node) {
		// The lookup uses getClass(), so only exact class matches are found. A subclass of a
		// registered node class returns null, and a null node throws NullPointerException.
		return (String) fNodeClass2OperatorTokenMap.get(node.getClass());
	}
}
