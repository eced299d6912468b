package com.evdalio.ontology.model.gui;

import com.evdalio.util.ExtendedException;

/**
 * Signals that a class has to be chosen before the action can proceed.
 */
public class NeedToChooseClassException extends ExtendedException {
   /**
    * Carries no message key and no cause; both are passed as null.
    */
   public NeedToChooseClassException() {
      super(null, null);
   }
}
