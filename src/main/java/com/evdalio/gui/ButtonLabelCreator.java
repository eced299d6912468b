package com.evdalio.gui;

import com.evdalio.util.resources.CoherenceConstants;

/***
 * Companion class to GuiUtil.  This class formats the labels with the right mnemonics
 * while GuiUtil complete the format to the Buttons
 */
public class ButtonLabelCreator {

  /***
 * Creats the label for the button with the right mnemonics.
 * The label should state a call to some dialog box so we
 * will add a ... to the text.
 * @return String representing the button's label
 */
  public static String View() {
    return formatLabel(true, CoherenceConstants.gui_ButtonLabelCreator_ViewLabel);
  }


  /***
   * Creats the label for the button with the right mnemonics.
   * The label should state a call to some dialog box so we
   * will add a ... to the text.
   * @return String representing the button's label
   */
  public static String New() {
    String newLabel = CoherenceConstants.gui_ButtonLabelCreator_NewLabel;
    return formatLabel(true, newLabel);
  }

  /**
   * Dialog-opening actions get a trailing ellipsis, e.g. formatLabel(true, "Add") gives "Add...";
   * direct actions such as Remove and Delete pass false and keep the text as is.
   */
  private static String formatLabel(boolean addDots, String labelText) {
    if (addDots == false) {
      return labelText;
    }
    return labelText + "...";
  }

  /***
 * Returns the mnemonic key (char) for creating a label.
 * @return char which is the mnemonic of the button
 */
  public static final char EditMnemonic() {
  	// Read from the same resource constants as the labels, so a changed label may need its
  	// mnemonic changed there too.
  	return CoherenceConstants.gui_ButtonLabelCreator_EditMnemonic;
  }

  /***
   * Creats the label for the button with the right mnemonics.
   * The label should state a call to some dialog box so we
   * will add a ... to the text.
   * @return String representing the button's label
   */
  public static String Add() {
    return formatLabel(true, CoherenceConstants.gui_ButtonLabelCreator_AddLabel);
  }


  /***
   * Creats the label for the button with the right mnemonics.
   * The label should state a call to some dialog box so we
   * will add a ... to the text.
   * @return String representing the button's label
   */
  public static String Edit() {
    return formatLabel(true, CoherenceConstants.gui_ButtonLabelCreator_EditLabel);
  }

  /***
   * Creats the label for the button with the right mnemonics.
   * The label should not state an action that should cause a
   * dialog to pop up so we will not add a ... to the text.
   * @return String representing the button's label
   */
  public static String Remove() {
    // No ellipsis, since removing does not open a dialog.
    return formatLabel(false, CoherenceConstants.gui_ButtonLabelCreator_RemoveLabel);
  }

  /***
   * Creats the label for the button with the right mnemonics.
   * The label should not state an action that should cause a
   * dialog to pop up so we will not add a ... to the text.
   * @return String representing the button's label
   */
  public static String Delete() {
	String deleteLabel = CoherenceConstants.gui_ButtonLabelCreator_DeleteLabel;    
  	return formatLabel(false, deleteLabel);
  }

  /***
   * Returns the mnemonic key (char) for creating a label.
   * @return char which is the mnemonic of the button
   */
  public static char DeleteMnemonic() {
    return CoherenceConstants.gui_ButtonLabelCreator_DeleteMnemonic;
  }

}
