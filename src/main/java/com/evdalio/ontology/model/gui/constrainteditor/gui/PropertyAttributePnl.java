/*
 * A Swing panel that shows a fixed title line above two checkboxes, unique and required, and
 * reports their states to callers. The constructor builds the layout once through jbInit: the
 * title sits at the top, and the checkboxes are stacked in a grid pinned to the top-left of the
 * remaining space. Nothing is stored apart from the checkboxes themselves; isUniqueChecked and
 * isRequiredChecked read their live selection each time they are called.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PropertyAttributePnl extends JPanel {
  private static final String fPropPrefix = "ontology.editor.constrainteditor.gui.PropertyAttributePnl.";
  
  JPanel fTitleLblPnl = new JPanel();

  JLabel fTitleLbl = new JLabel();

  BorderLayout fTitleLblPnlLayout = new BorderLayout();

  JPanel fCenterPnl = new JPanel();

  BorderLayout borderLayout2 = new BorderLayout();

  JPanel fCenterNorthPnl = new JPanel();

  BorderLayout borderLayout3 = new BorderLayout();

  /**
   * Overriding getInsets adds 12 pixels of space above the checkbox grid.
   */
  JPanel fCheckBoxPnl = new JPanel() {  
    public Insets getInsets() {
      return new Insets(12, 0, 0, 0);
    }
  };

  JCheckBox fUniqueChkBox = new JCheckBox();

  JCheckBox fRequiredChkBox = new JCheckBox();

  GridBagLayout gridBagLayout1 = new GridBagLayout();

  public PropertyAttributePnl() {
    // Any exception from layout setup is printed and swallowed, so a failure here can leave a
    // partly built panel instead of stopping construction.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A new Insets is returned on each call, so a caller that changes the returned object has no
   * effect on the panel.
   */
  public Insets getInsets() {
    return new Insets(12, 0, 0, 0);
  }

  public boolean isUniqueChecked() {
    return fUniqueChkBox.isSelected();
  }

  public boolean isRequiredChecked() {
    return fRequiredChkBox.isSelected();
  }

  /* =========================  Undesigned Code ============================================  */

  void fUniqueChkBox_actionPerformed(ActionEvent e) {
  }

  void fRequiredChkBox_actionPerformed(ActionEvent e) {
  }

    private void setUniqueChecked(boolean isChecked) {
        fUniqueChkBox.setSelected(isChecked);
    }

    private void setRequiredChecked(boolean isChecked) {
        fRequiredChkBox.setSelected(isChecked);
    }


  /* =========================  Initialization ============================================= */

  BorderLayout borderLayout1 = new BorderLayout();

  private void jbInit() throws Exception {
    fTitleLblPnl.setLayout(fTitleLblPnlLayout);
    fTitleLbl.setText("This Business Rule Defines the Property as:");
    // borderLayout1 is declared below this method, but field initializers run before the
    // constructor body, so it is already set here.
    this.setLayout(borderLayout1);
    fCenterPnl.setLayout(borderLayout2);
    fCenterNorthPnl.setLayout(borderLayout3);
    fCheckBoxPnl.setLayout(gridBagLayout1);

    String uniqueButLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_PropertyAttributePnl_UniqueButton_Label;
    fUniqueChkBox.setText(uniqueButLabelProp);
    char uniqueButMnProp = CoherenceConstants.ontology_editor_constrainteditor_gui_PropertyAttributePnl_UniqueButton_Mnemonic;
    fUniqueChkBox.setMnemonic(uniqueButMnProp);
    // Clicks are forwarded to the named handler method; the checked state is read only when
    // requested.
    fUniqueChkBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        fUniqueChkBox_actionPerformed(e);
      }
    });

    String reqButLabProp = CoherenceConstants.ontology_editor_constrainteditor_gui_PropertyAttributePnl_RequiredButton_Label;
    fRequiredChkBox.setText(reqButLabProp);
    char reqButMnProp = CoherenceConstants.ontology_editor_constrainteditor_gui_PropertyAttributePnl_RequiredButton_Mnemonic;
    fRequiredChkBox.setMnemonic(reqButMnProp);  
    fRequiredChkBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        fRequiredChkBox_actionPerformed(e);
      }
    });
    this.add(fTitleLblPnl, BorderLayout.NORTH);
    fTitleLblPnl.add(fTitleLbl, BorderLayout.WEST);
    this.add(fCenterPnl, BorderLayout.CENTER);
    fCenterPnl.add(fCenterNorthPnl, BorderLayout.NORTH);
    // Both checkboxes are in grid column 1, unique in row 1 and required in row 2. They are
    // anchored WEST with no fill and zero weights, so each keeps its preferred size.
    fCheckBoxPnl.add(fUniqueChkBox,
        new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
            0, 0, 0, 0), 0, 0));
    fCheckBoxPnl.add(fRequiredChkBox,
        new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
            0, 0, 0, 0), 0, 0));
    // The grid goes to the WEST of a panel that sits NORTH of the center panel, which keeps the
    // checkboxes top-left and unstretched when the panel grows.
    fCenterNorthPnl.add(fCheckBoxPnl, BorderLayout.WEST);
  }
}
