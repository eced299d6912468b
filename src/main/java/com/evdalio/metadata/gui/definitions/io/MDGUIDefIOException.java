/*
 * Checked exception that carries one cause message, passed to the ExtendedException base as a
 * one-element string array.
 */
package com.evdalio.metadata.gui.definitions.io;

import com.evdalio.util.ExtendedException;

@SuppressWarnings("serial")
public class MDGUIDefIOException extends ExtendedException {

   /**
    * Constructor 
    * @param causeString
    */
   public MDGUIDefIOException(String causeString) {
      super(null, new String[] {causeString}, null);
   }

}
