package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.model.OMFunction;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * This is checkbox for a single checkbox meta property.
 */
public class SingleValueCheckboxComp extends AbstractTextBasedMDComponent 
{
  private JCheckBox fJCheckBox;
  
  /**
   * Constructor.
   * 
   * @param metaProp the meta property represented by this component
   * @param displayname the name displayed next to the checkbox in the GUI
   * @param mne the mnemonic attached to this checkbox
   */
  public SingleValueCheckboxComp(OMFunction metaProp, String displayname, char mne)
  {
    super(metaProp);
    fJCheckBox = new JCheckBox(displayname);
    fJCheckBox.setMnemonic(mne);
  }

  /** @inheritDoc */
  protected String getCurentGUIText() 
  {
    // The result is never null, so an unchecked box stores "False" rather than no value.
    if(fJCheckBox.isSelected())
    {
      return "True";
    } 
    else 
    {
      return "False";
    }
  }
  
  /** @inheritDoc */
  protected void updateGUIToMDValue() 
  {
    if (getMDValue() == null) 
    {
      fJCheckBox.setSelected(false);
      return;
    }
    
    // This assumes the single item is a UBoolean. A null item shows as unchecked.
    UBoolean boolVAl = (UBoolean)getMDValue().getSingleItemAsUInstance();
    boolean checked =  (boolVAl == null)? false : boolVAl.asBoolean();
    fJCheckBox.setSelected( checked );
  }

  /** @inheritDoc */
  public JComponent getOuterComponent() 
  {
    return fJCheckBox;
  }

  /** @inheritDoc */
  public JComponent getInnerComponent() 
  {
    return fJCheckBox;
  }
  
  /** @inheritDoc */
  public void setEditable(boolean editable)
  {
    // Editability maps to enabled state, so a read-only checkbox is shown disabled.
    fJCheckBox.setEnabled(editable);
  }
}
