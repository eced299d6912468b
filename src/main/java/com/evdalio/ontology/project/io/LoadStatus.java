/*
 * Fixed set of load status constants, each identified by its name.
 */
package com.evdalio.ontology.project.io;

import com.evdalio.util.AbstractTypesafeConstant;

/**
 * Status of a loaded ontology
 */
public class LoadStatus extends AbstractTypesafeConstant
{
   public static final LoadStatus NOT_LOADED = new LoadStatus("NOT_LOADED"); //$NON-NLS-1$
   public static final LoadStatus OK_LOADED = new LoadStatus("OK_LOADED"); //$NON-NLS-1$
   public static final LoadStatus M2_FAILURE = new LoadStatus("M2_FAILURE"); //$NON-NLS-1$

   /**
    * Private, so the three constants above are the only instances.
    */
   private LoadStatus(String name)
   {
      super(name);
   }
}
