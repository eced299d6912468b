/*
 * Holds the from and where fragments of generated query text, together with the VRQL nodes this QL
 * covers completely. Parts may be null when constructed; the getters pass them through maskNull.
 * markAsCompletelyHandled returns the record so calls can be chained.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.vrql.gen.Node;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Encapsulates query information beyond VRQL/XMQL essentials.
 *
 */
public class QLRecord {
    
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

    private final String fWherePart;
    private final String fFromPart;
    /** list of (optional) nodes which are completely covered by the QL */ 
    private final List fCompletelyHandledNodes = new ArrayList(1);
    
    public QLRecord(String fromPart, String wherePart) {
        fFromPart = fromPart;
        fWherePart = wherePart;
    }
    
    public String getFromPart() {
        return StringUtil.maskNull(fFromPart);
    }
    
    public String getWherePart() {
        return StringUtil.maskNull(fWherePart);
    }
    
    public QLRecord markAsCompletelyHandled(Node node) {
        // Duplicates are not prevented, and the lookup below uses the list's equals-based
        // contains.
        fCompletelyHandledNodes.add(node);
        return this;
    }
    
    public boolean isCompletelyHandled(Node node) {
        return fCompletelyHandledNodes.contains(node);
    }
    
    public List getCompletelyHandledNodes() {
        // This is a read-only view, so nodes marked later still show up in it.
        return Collections.unmodifiableList(fCompletelyHandledNodes);
    }

}
