/*
 * Derives the Java type of a VRQL operator node through one static visitor that every call shares.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.vrql.VRQLDepthFirstVisitor;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQL_UPPER;

public class OpTyper {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";
	
	private static TypingVisitor fVisitor = new TypingVisitor();
	
	public static Class getJavaType(SimpleNode opNode) {
		// The visitor's result is cast to Class, so any visit method added to TypingVisitor must
		// return a Class or null; an UPPER node yields String.
		return (Class) opNode.jjtAccept(fVisitor, null);
	}
	
	private static class TypingVisitor extends VRQLDepthFirstVisitor {
	
		public Object visit(VRQL_UPPER node, Object data) {
			//dummy implementation
			return String.class;
		}
		
	}

}
