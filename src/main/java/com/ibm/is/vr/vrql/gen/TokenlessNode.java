package com.ibm.is.vr.vrql.gen;

/**
 * Indicates that the concrete node does not have an image of the token that it represents. 
 *
 */
public interface TokenlessNode
{
}
