/*
 * Reuses the text field component's behaviour but swaps in a masked password field, which replaces
 * whatever field the parent constructor installed.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.UColor;

import javax.swing.BorderFactory;
import javax.swing.JPasswordField;

/** 
 * The same as TextFieldComp but with a JPasswordField 
 */
public class PasswordFieldComp extends TextFieldComp
{
  /** Constructor */
  public PasswordFieldComp(OMFunction metaProp)
  {
    super(metaProp);

    setJTextField(new JPasswordField());
    getJTextField().setColumns(15);
  }
  
  /** @inheritDoc */
  @Override
  public void setEditable(boolean editable)
  {
    super.setEditable(editable);
    if (!editable)
    {
      // Read-only fields get a line border on top of the parent's read-only styling.
      getJTextField().setBorder(BorderFactory.createLineBorder(UColor.border_line));
    }
  }  
}
