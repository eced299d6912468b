package com.ibm.is.vr.client.presentation;

/**
 * Context information that influences the GuiDef.
 */
public interface GuiDefContext
{

}
