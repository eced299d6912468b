package com.ibm.is.vr.client.presentation;

/**
 * The <b>gui default</b> definition for a VR EClass.
 */
public interface EClassGuiDef
{

}
