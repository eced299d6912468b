package com.evdalio.ontology.util.junit;

/**
 * This interface declares no methods and carries only the notice constant below.
 */
public interface OMViewTestable {
    public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";
}
