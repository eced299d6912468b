package com.evdalio.ontology.metamodel.gui;

import com.evdalio.gui.UDialog;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;

import java.awt.Frame;

public class SectionDefDialog extends UDialog {

	/**
	 * the actual data entry panel
	 */
	private SectionDetailPanel fDetailPanel;

	public SectionDefDialog(Frame owner, String title) {
		super(owner, title);
		// Always editable, since this dialog is for data entry.
		fDetailPanel = new SectionDetailPanel(true);
		setMainComponent(fDetailPanel);
		setSize(400, 250);
	}

  public void setSectionGuiDef(SectionMDGUIDef secDef) {
    // secDef must not be null.
    fDetailPanel.setSectionDef(secDef);
  }
  
  /**
   * returns the mnemonic of the section def being defined by the user
   * @return a character
   */
  public char getMnemonic() {
    return fDetailPanel.getMnemonic();
  }

  /**
   * returns the trimmed display name of the section def being defined by the user
   */
  public String getDisplayName() {
    // Only this dialog trims; the panel returns the raw text.
    return fDetailPanel.getDisplayName().trim();
  }

} // end of SectionDefDialog
