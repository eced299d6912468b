/*
 * An object that can appear in a usage tree and dispatches to visitors.
 */
package com.evdalio.ontology.model.usage;

public interface OMUsageObject {
    String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    Object accept(OMUsageObjectVisitor visitor, Object arg);
}
