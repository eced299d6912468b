package com.evdalio.gui;

import java.awt.event.ActionEvent;

/**
 * Any element that want to be part of the clipboard support of the ontology editor
 * will have to implement this interface.
 */
public interface ClipboardTransferable {

  /** Can this component support cut? */
  public abstract boolean canCut();

  /** Is there any controller/behaviour that supports this concept?
   *  In case there is not any behavior that support the object being pasted you will be able
   *  to use the pasted element as is */
  public abstract boolean canPaste(Object pastedObject);

  /** Can this component support copy? */
  public abstract boolean canCopy();

  /** Paste the given element into the current component */
  public abstract void paste(Object objectToPaste, ActionEvent evt);

  /** Copy the current selected element(s) to the clipboard.
   *  Call the @see canCopy before calling this method
   *  All resource releasing should occur here */
  public abstract Object copy();

  /** Cut the current selected element(s) to the clipboard.
   *  Call the @see canCut before calling this method
   *  All resource releasing should occur here */
  public abstract Object cut();

  /** Cut operation was canceld, there is no need to copy the data.
   *  Release whatever resources you have lock */
  public abstract void releaseCut();

  /** get the identifier of my component */
  public abstract String getIdentifier();
}
