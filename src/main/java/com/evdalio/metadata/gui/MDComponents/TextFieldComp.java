package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.metadata.gui.SectionPanel;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.StringUtil;

import java.text.NumberFormat;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

/** 
 * Metadata component based on a single text field. 
 */
public class TextFieldComp extends AbstractTextBasedMDComponent
{
  private JTextField fJTextField;

  /** 
   * Create a new text field component.
   * 
   * @param metaProp the meta property represented by this component 
   */
  public TextFieldComp(OMFunction metaProp)
  {
    super(metaProp);
    JTextField textField = null;    
    // Datatypes are compared by identity with the TYPE constants. Integer and real properties get
    // a formatted field. Grouping is off so 12345 shows as 12345, not with a locale separator.
    Datatype datatype = metaProp.getSimpleTargetOf().getDatatype();
    if (datatype == UInteger.TYPE)
    {
      NumberFormat integerInstance = NumberFormat.getIntegerInstance();
      integerInstance.setGroupingUsed(false);
      textField = new JFormattedTextField(integerInstance);
    }
    else if (datatype == URealNumber.TYPE)
    {
      NumberFormat numberInstance = NumberFormat.getNumberInstance();
      numberInstance.setGroupingUsed(false);
      textField = new JFormattedTextField(numberInstance);
    }
    else
    {
      textField = new JTextField();
    }
    
    // Subclasses may swap the field afterwards through setJTextField, as PasswordFieldComp does.
    setJTextField(textField);
    
    getJTextField().setColumns(15);
  }

  protected String getCurentGUIText()
  {
    String text = getJTextField().getText();
    // Empty text counts as no value (null). Otherwise the text goes through StringUtil.rightTrim
    // before it is returned.
    if (StringUtil.isEmpty(text))
    {
      return null;
    } 
    else
    {
      return StringUtil.rightTrim(text);
    }
  }

  /** @inheritDoc */
  protected void updateGUIToMDValue()
  {
    getJTextField().setText(getJavaStringFromMDValue());
    // The caret goes to the start so the beginning of a long value is visible.
    getJTextField().setCaretPosition(0);
    getJTextField().setForeground(getColor());
  }

  /** @inheritDoc */
  public JComponent getOuterComponent()
  {
    return getJTextField();
  }

  /** @inheritDoc */
  public JComponent getInnerComponent()
  {
    return getJTextField();
  }

  /** @inheritDoc */
  public void setEditable(boolean editable)
  {
    getJTextField().setEditable(editable);
    if (!editable)
    {
      getJTextField().setBackground(SectionPanel.UNEDITABLECOLOR);
      
    }
    else 
    {
      // A fresh JTextField supplies the look-and-feel default background, replacing
      // UNEDITABLECOLOR.
      getJTextField().setBackground(new JTextField().getBackground());
    }
  }

  /**
   * Get the underlying JTextField.
   * @return the text field that is used in the underlying GUI component. 
   */
  protected JTextField getJTextField()
  {
    return fJTextField;
  }

  /** Set the JTextField that this component is using */
  protected void setJTextField(JTextField f)
  {
    fJTextField = f;
  }

  /** @inheritDoc */
  public void disable()
  {
    setEditable(false);
  }
  
  /** @inheritDoc */
  public void select()
  {
    // The caret is moved before selectAll because setCaretPosition clears any existing selection.
    super.select();
    
    // Put the caret at the end so that the entire contents is shown
    fJTextField.setCaretPosition(fJTextField.getText().length());
    
    // Mark all the contents of the text field in the GUI
    fJTextField.selectAll();    
  }
  
}
