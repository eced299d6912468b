package com.evdalio.ontology.model.gui.derivation;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UDialog;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.derivation.CommonPropPairSpec;
import com.evdalio.ontology.model.derivation.SpecificPropSpec;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.model.gui.customprop.PropDefRowPanel;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

/**
 * Dialog for defining a derived property. It combines the specific derivation logic panel
 * ({@link SpecificDerivedPropPanel}) with generic property definition rows ({@link PropDefRowPanel})
 * that edit the {@link CommonPropPairSpec} of the specific spec.
 */
public class DerivedPropDefDialog extends UDialog {

  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Inc. 2006, 2008  All Rights Reserved.";

  private static final Logger LOGGER = Logger.getLogger(DerivedPropDefDialog.class);

  private final SpecificDerivedPropPanel fSpecificDerivedPropPanel;
  private SpecificPropSpec fSpecificPropSpec;
  private CommonPropPairSpec fCommonPropPairSpec;

  private JPanel fMainPanel;
  private JPanel fSpecificDefHolderPanel;
  private JButton fApplySpecificDefButton;
  private JPanel fAttrDefPanel;
  private PropDefRowPanel fAttrDefRow;
  private JPanel fRefDefPanel;
  private PropDefRowPanel fForwardRefDefRow;
  private JCheckBox fSymmetricCheckBox;
  private PropDefRowPanel fBackRefDefRow;
  private JTabbedPane fAttrOrRefDefTabs;


  public DerivedPropDefDialog(final Frame owner, SpecificDerivedPropPanel specificDerivedPropPanel) {
    super(owner, "");
    $$$setupUI$$$();
    assert specificDerivedPropPanel != null;
    fSpecificDerivedPropPanel = specificDerivedPropPanel;

    setupStyle();
    setupSpecificDefPanel();

    setupCommonModels();

    setupApplySpecificDefButton();
    setupSymmetricCheckBox();

    initEnablement();

    setMainComponent(fMainPanel);
    setSize(800, 800);
    setResizable(true);
    pack();
  }

  public JButton getApplySpecificDefButton() {
    return fApplySpecificDefButton;
  }

  private void setupCommonModels() {
    fSpecificPropSpec = fSpecificDerivedPropPanel.getSpecificPropSpec();
    fCommonPropPairSpec = fSpecificPropSpec.getCommonPropPairSpec();
    fAttrDefRow.setModel(fCommonPropPairSpec.getForwardSpec());
    fForwardRefDefRow.setModel(fCommonPropPairSpec.getForwardSpec());
    fBackRefDefRow.setModel(fCommonPropPairSpec.getBackSpec());
  }

  private void setupSpecificDefPanel() {
    final JPanel mainPanel = fSpecificDerivedPropPanel.getMainPanel();
    GuiUtil.setWidths(mainPanel, 400, 600, 1200);
    fSpecificDefHolderPanel.add(mainPanel);
    fSpecificDerivedPropPanel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        reactToChangeInSpecificPanel();
      }
    });
  }

  private void initEnablement() {
    reactToChangeInSpecificPanel();
  }

  private void setupStyle() {
    setTitle(fSpecificDerivedPropPanel.getTitle());
    setTitledBorder(fForwardRefDefRow, "Forward Reference");
    setTitledBorder(fBackRefDefRow, "Back Reference");
  }

  private void setupApplySpecificDefButton() {
    fApplySpecificDefButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        reactToChangeInSpecificPanel();
      }
    });
  }

  private void reactToChangeInSpecificPanel() {
    fSpecificPropSpec.fillCommonSpecFromSpecifics();
    switchToRefPanel(fCommonPropPairSpec.isReference());
  }

  private void switchToRefPanel(boolean toRef) {
    fAttrOrRefDefTabs.setSelectedComponent(toRef ? fRefDefPanel : fAttrDefPanel);
    if (toRef) {
      fForwardRefDefRow.modelChanged();
      fBackRefDefRow.modelChanged();

      if (fSpecificPropSpec.canDefineSymmetricRef()) {
        fSymmetricCheckBox.setEnabled(fCommonPropPairSpec.canBeSymmetricRef());
        fSymmetricCheckBox.setSelected(fCommonPropPairSpec.isSymmetricRef());
      }
    }
    else {
      fAttrDefRow.modelChanged();

      // Only title the attribute panel when the forward spec has a simple target
      if (fCommonPropPairSpec.getForwardSpec().getSimpleTarget() != null) {
        final Border border = fAttrDefPanel.getBorder();
        if (border instanceof TitledBorder) {
          TitledBorder titledBorder = (TitledBorder) border;
          titledBorder.setTitle("Attribute Definition");
        }
        else {
          fAttrDefPanel.setBorder(BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(), "Attribute Definition"));
        }
      }
    }
  }

  private void setupSymmetricCheckBox() {
    if (fSpecificPropSpec.canDefineSymmetricRef()) {
      fSymmetricCheckBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          fCommonPropPairSpec.setSymmetricRef(fSymmetricCheckBox.isSelected());
          fBackRefDefRow.setEnabled(!fSymmetricCheckBox.isSelected());
        }
      });
    }
    else {
      fSymmetricCheckBox.setVisible(false);
    }
  }

  @Override
  protected void okPressed() {
    try {
      fSpecificPropSpec.fillCommonSpecFromSpecifics();
      fSpecificPropSpec.checkSpecificCorrectness();
      final OMFunction forwardProp = fSpecificPropSpec.createOrEditProperty();

      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          if (EnvUtil.isMme()) {
            // Select the new property in the class display
            final PropertiesTabDisplay propertiesTab = ProjectUtil.getMetaModelOrAuthoringComponent().getClassDisplay().getPropertiesTab();
            propertiesTab.setSelectedProperty(forwardProp);
          }
          else {
            String msg = "After OK:\n\tForward property: " + forwardProp.toLongString();
            final OMFunction backProp = forwardProp.getInverseProperty();
            if (backProp != null) {
              msg += "\n\tBack property: " + backProp.toLongString();
            }
            LOGGER.info(msg);
          }
        }
      });
      dispose();

    } catch (ExtendedException e) {
      ExceptionHandler.handle(e);
    } catch (Throwable e) {
      ExceptionHandler.handle(new ExtendedException(e.getMessage(), e));
    }
  }

  private void setTitledBorder(PropDefRowPanel panel, String title) {
    panel.setBorder(BorderFactory.createTitledBorder(
      BorderFactory.createEtchedBorder(), title));
  }


  /**
   * Method generated by IntelliJ IDEA GUI Designer
   * >>> IMPORTANT!! <<<
   * DO NOT edit this method OR call it in your code!
   *
   * @noinspection ALL
   */
  private void $$$setupUI$$$() {
    fMainPanel = new JPanel();
    fMainPanel.setLayout(new GridLayoutManager(3, 1, new Insets(0, 0, 0, 0), -1, -1));
    final JPanel panel1 = new JPanel();
    panel1.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
    fMainPanel.add(panel1, new GridConstraints(2, 0, 1, 1, 0, 3, 5, 2, null, null, null));
    panel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Property Definition"));
    fAttrOrRefDefTabs = new JTabbedPane();
    fAttrOrRefDefTabs.setEnabled(false);
    fAttrOrRefDefTabs.setTabPlacement(1);
    panel1.add(fAttrOrRefDefTabs, new GridConstraints(0, 0, 1, 1, 0, 3, 3, 0, new Dimension(400, -1), new Dimension(600, -1), new Dimension(1600, -1)));
    fAttrDefPanel = new JPanel();
    fAttrDefPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
    fAttrOrRefDefTabs.addTab("It's an Attribute", fAttrDefPanel);
    fAttrDefRow = new PropDefRowPanel();
    fAttrDefPanel.add(fAttrDefRow, new GridConstraints(0, 0, 1, 1, 1, 0, 5, 0, null, null, null));
    fRefDefPanel = new JPanel();
    fRefDefPanel.setLayout(new GridLayoutManager(3, 1, new Insets(0, 0, 0, 0), -1, -1));
    fRefDefPanel.setEnabled(true);
    fAttrOrRefDefTabs.addTab("It's a Reference", fRefDefPanel);
    fSymmetricCheckBox = new JCheckBox();
    fSymmetricCheckBox.setText("Symmetric (inverse to itself)");
    fRefDefPanel.add(fSymmetricCheckBox, new GridConstraints(1, 0, 1, 1, 8, 0, 3, 0, null, null, null));
    fBackRefDefRow = new PropDefRowPanel();
    fRefDefPanel.add(fBackRefDefRow, new GridConstraints(2, 0, 1, 1, 0, 0, 5, 0, null, null, null));
    fForwardRefDefRow = new PropDefRowPanel();
    fRefDefPanel.add(fForwardRefDefRow, new GridConstraints(0, 0, 1, 1, 0, 0, 5, 0, null, null, null));
    fSpecificDefHolderPanel = new JPanel();
    fMainPanel.add(fSpecificDefHolderPanel, new GridConstraints(0, 0, 1, 1, 0, 3, 5, 3, null, null, null));
    fSpecificDefHolderPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Derivation Logic"));
    final JPanel panel2 = new JPanel();
    panel2.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 0, 0), -1, -1));
    fMainPanel.add(panel2, new GridConstraints(1, 0, 1, 1, 0, 3, 3, 0, null, null, null));
    fApplySpecificDefButton = new JButton();
    fApplySpecificDefButton.setText("(Re-)Apply Derivation Definition");
    panel2.add(fApplySpecificDefButton, new GridConstraints(0, 1, 1, 1, 0, 1, 0, 0, null, null, null));
    final Spacer spacer1 = new Spacer();
    panel2.add(spacer1, new GridConstraints(0, 0, 1, 1, 0, 1, 4, 1, null, null, null));
    final Spacer spacer2 = new Spacer();
    panel2.add(spacer2, new GridConstraints(0, 2, 1, 1, 0, 1, 4, 1, null, null, null));
  }
}
