package com.evdalio.gui;

import com.evdalio.UConcept;

/**
 * Wrapper for the clipboard component used for storing a reference and exposing it
 * for copy&paste operations.
 * static class has only one item for now. No Stack yet.
 */
public class Clipboard {

  public static Object getLastItem() {
    return fItem;
  }

  public static void putItem(Object obj, Object sourceComponent) {
    fItem = obj;
    fSourceComponent = sourceComponent;
  }

  public static boolean isEmpty() {
    if (fItem == null) return true;
    return false;
  }
  
  public static void cleanClipboard() {
    // Clears only the item; the cut flag and the source component keep their values.
    fItem = null;
  }
  
  public static boolean isItemCut(){
    return fIsCut;
  }
  
  public static void setItemCut(boolean isCut) {
    fIsCut = isCut;
  }
  public static Object getSourceComponent() {
    return fSourceComponent;
  }

  /** if the class that is copied was deleted remove it from the clipboard */
  public static void classDeleted(UConcept deletedClass) {
    // Identity comparison: only the exact instance held clears the clipboard.
    if (deletedClass == fItem) {
      cleanClipboard();
      if (getSourceComponent() != null) {
       // The source given to putItem must implement ClipboardTransferable, or this cast fails.
       ClipboardTransferable transferable =  (ClipboardTransferable)getSourceComponent();
       transferable.releaseCut();
      }
    }
  }

  private static Object fSourceComponent = null;
  private static boolean fIsCut = false;
  private static Object fItem = null;
}
