package com.evdalio.ontology.conversion.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ConversionEditorPanel extends SplitConversionEditorPanel {
  private JPanel fFormulaPnl;
  private JLabel fFormulaLbl;
  private JPanel fFormulaLblPnl;

  public ConversionEditorPanel(OMSimpleClass srcClass, PropertyPath leftHandSideProperty) {
    // The left hand side path must be non-null here, since its target's datatype is read before
    // selectFirstLegal runs.
    super(srcClass,leftHandSideProperty.getTarget().getDatatype());
    addFocusListener(
      new FocusListener() {
        public void focusGained(FocusEvent e) {
          fFormulaEditor.requestFocus();
        }
        public void focusLost(FocusEvent e) {};
      }
    );
    selectFirstLegal(srcClass, leftHandSideProperty);
    // fFormulaPnl is created in jbInit, so by this point the superclass constructor must already
    // have built the views.
    fFormulaPnl.setEnabled(true);
  }

  /**
   * Selects a first property of the source class, preferring one other than the left hand side
   * whose simple target is a subclass of the left hand side's target.
   * @param srcClass the class whose properties are offered
   * @param lhsProp the left hand side property path; if null, the root is selected
   */
  public void selectFirstLegal(OMSimpleClass srcClass, PropertyPath lhsProp) {
    if(lhsProp == null) {
      fIndirectPropPnl.selectRoot();
      return;
    }

    OMSimpleClass tarClass = lhsProp.getSimpleTargetOf();

    // The properties are ordered by ConceptNameComparator, so the fallback is the first property
    // by that order.
    Collection propList = srcClass.getAllProperties(ConceptNameComparator.instance, true);
    // The chooser is left untouched when the class has no properties.
    if(propList.size() == 0) {
      // If there is no property, we cannot do any thing here.
      return;
    }

    // Let us go with whatever first in the list.
    OMFunction selectedProp = (OMFunction) propList.iterator().next();
    // Now let us try to find something better.

    // If tarClass==null, then the "first" should be ok.
    if(tarClass != null) {
      // Let us try to find something better than the first.
      for(Iterator idx = propList.iterator();idx.hasNext();) {
        OMFunction prop = (OMFunction) idx.next();
        /** fixme:  need to check against name, not just simpletargetof...
         * And there may be needed a bit more caution around complex target types
         */
        if ((lhsProp.size() > 1) || (!lhsProp.getDirectProperty(0).equals(prop))) {
          OMSimpleClass simpleTarget = prop.getSimpleTargetOf();
          // The first property in list order whose simple target is a subclass of the target class
          // wins.
          if(simpleTarget != null && simpleTarget.isSubclassOf(tarClass)) {
            selectedProp = prop;
            break;
          }
        }
      }
    }

    PropertyPath selectedPropPath = selectedProp.getPropertyPath();
    fIndirectPropPnl.setPropertyPath(selectedPropPath);

  }

  @Override
  protected void jbInit() throws Exception {
    // This must run first, because the superclass creates fEditorPnl's layout and the choosers
    // that the formula row sits above.
    super.jbInit();
    fFormulaPnl = new JPanel() {
      @Override
      public Insets getInsets() {
        // The insets are fixed at 6 above and 12 below, with -1 on the left, regardless of any
        // border.
        return new Insets(6, -1, 12, 2);
      }
    };
    fFormulaLbl = new JLabel();
    fFormulaLblPnl = new JPanel() {
      @Override
      public Insets getInsets() {
        return new Insets(0, 0, 0, 6);
      }
    };
    fFormulaPnl.setLayout(new BorderLayout());
    String labelText =
      CoherenceConstants.ontology_editor_conversion_gui_ConversionEditorPanel_label_Formula;
    fFormulaLbl.setText(labelText);
    char formulaMnemonic =
      CoherenceConstants.ontology_editor_conversion_gui_ConversionEditorPanel_mnemonic_Formula;
    fFormulaLbl.setDisplayedMnemonic(formulaMnemonic);
    // The label's mnemonic moves focus to the formula editor.
    fFormulaLbl.setLabelFor(fFormulaEditor);
    // The formula row sits at the top of the editor panel, above the choosers placed in its
    // center.
    fEditorPnl.add(fFormulaPnl, BorderLayout.NORTH);
    fFormulaPnl.add(fFormulaEditor, BorderLayout.CENTER);
    fFormulaPnl.add(fFormulaLblPnl, BorderLayout.WEST);
    fFormulaLblPnl.add(fFormulaLbl, null);

  }

  /**
   * Builds a small model and shows the panel in a test dialog, so it is marked as not run
   * automatically.
   */
  public static class InnerTester extends OMTestCase implements NotAutomaticRunnable {
    public InnerTester(String name) {
      super(name);
    }

    //////////////////////////////////////////////////////////////////////////////
    // TEST CASES (aka test*Case) BEGIN
    //////////////////////////////////////////////////////////////////////////////
    public void testGui() throws Exception {
      createProjectModel();
      api().newNameSpace("zoo");
      OMSimpleClass lion = api().newClass("Lion");
      OMFunction age = api().newFunction("age");

      api().newFunction("size");

      api().newFunction("country");

      ConversionEditorPanel panel = new ConversionEditorPanel(lion, age.getPropertyPath());
      GuiUtil.createTestDialog(panel);
    }

//////////////////////////////////////////////////////////////////////////////
// TEST CASES END
//////////////////////////////////////////////////////////////////////////////
  }

}
