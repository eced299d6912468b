package com.evdalio.ontology.metamodel.gui;

import com.evdalio.metadata.gui.definitions.MDGuiDefUtil;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.util.resources.CoherenceConstants;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTextField;

class SectionDetailPanel extends AbstractDetailPanel {

  /**
   * The display name of the section
   */
  private JTextField fSectionName;

  /**
   * the mnemonic for the section being defined
   */
  private JTextField fMnemonic;

  /**
   * the label for the display name
   */
  private JLabel fLabel;
  /**
   * the label for the mnemonic
   */
  private JLabel fMnemonicLabel;

  /**
   * Creates a SectionDetailPanel
   * @param editable
   *            flag indicating if editable or not
   */
  public SectionDetailPanel(boolean editable) {
    // The fields below are created by initGui and have no initializers that could overwrite them.
    super(editable);
  }

  void initGui(Box box, boolean editable) {
    fSectionName = new JTextField();
    fMnemonic = new JTextField();

    // only the display name gets a row; the mnemonic is not shown
    fLabel =
      createRow(
      	box,
		CoherenceConstants.ontology_metamodel_gui_GuiDefDetailPanel_SectionDisplayName,
        fSectionName);
  }

  void setSectionDef(SectionMDGUIDef sectionDef){
    fSectionName.setText(sectionDef.getName());
    // The mnemonic sits in a field that is never shown. getMnemonic therefore returns the loaded
    // def's mnemonic unchanged, or whatever MDGuiDefUtil makes of empty text before any def is
    // loaded.
    fMnemonic.setText(sectionDef.getMnemonicStr());
  }
  
  /**
   * @see	AbstractDetailPanel#getLabels()
   */
  protected JLabel[] getLabels() {
    return new JLabel[] { fLabel };
  }

  /**
   * @see	AbstractDetailPanel#getTextfields()
   */
  protected JTextField[] getTextfields() {
    // fMnemonic is not listed, so it is not affected by editability.
    return new JTextField[] { fSectionName };
  }

  public String getDisplayName() {
    return fSectionName.getText();
  }

  public char getMnemonic() {
    return MDGuiDefUtil.getMnemonic(fMnemonic.getText());
  }
}
