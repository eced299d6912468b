package com.evdalio.ontology.metamodel.lineage.gui;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.components.USplitPane;
import com.evdalio.gui.components.UTree;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.editor.propertyselector.IndirectPropertyPanel;
import com.evdalio.ontology.editor.propertyselector.PropertyTreeRenderer;
import com.evdalio.ontology.metadataobjects.analysis.tests.MDAbstractAnalysisTest;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.derivation.NavigationReport;
import com.evdalio.ontology.model.derivation.NavigationReportNode;
import com.evdalio.ontology.model.gui.derivation.navigation.NavigationReportPanel;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.OMMockableTestable;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.SimpleLazyCache;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.junit.TestRunnable;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class LineageBrowserPanel {

  private JPanel fTopPanel;
  private IndirectPropertyPanel fPropertyTreePanel;
  private OMSimpleClass fStartClass;

  private OMSimpleClass fLineageFlavor;

  private LineageDirection fDirection;
  /**
   * Caches, per source class, the sub property paths relevant for the lineage direction.
   */
  private SimpleLazyCache fClass2RelevantPPsCache;
  private JSplitPane fSplitPane;
  private NavigationReportPanel fDerivationTree;
  private JButton fExpand5Button;
  private JButton fExpand10Button;

  public LineageBrowserPanel(OMSimpleClass  startClass, OMSimpleClass lineageFlavor, LineageDirection direction) {
    $$$setupUI$$$();

    fLineageFlavor = lineageFlavor;

    fDirection = direction;
    fStartClass = startClass;
    USplitPane.initStyle(fSplitPane);
    fSplitPane.setDividerLocation(400);
    initPropTree();
    setExpandButtonAction(fExpand5Button, 5);
    setExpandButtonAction(fExpand10Button, 10);
  }

  private void setExpandButtonAction(JButton button, final int levelsToExpand) {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        UTree tree = fPropertyTreePanel.getTree();
        TreePath selectionPath = tree.getSelectionPath();
        if (selectionPath != null) {
          UTree.expandLevels (selectionPath, levelsToExpand, tree);
        }
      }
    });
  }

  public static Dialog createDialog(Frame parent, OMSimpleClass startClass, OMSimpleClass lineageFlavor, LineageDirection direction) {
    UDialog dlg
    = new UDialog(parent, "Inspecting Analysis '" + lineageFlavor.getDisplayName() + "', Direction '" + direction.getTitle(lineageFlavor) + "'");
    final LineageBrowserPanel panel = new LineageBrowserPanel(startClass, lineageFlavor, direction);

    dlg.setMainComponent(panel.fTopPanel);
    dlg.setOnlyCloseButton();
    dlg.setResizable(true);
    dlg.setSize(1000, 800);

    GuiUtil.placeInCenterOfParent(dlg, parent);
    return dlg;
  }

  private void initPropTree() {
    PropertyTreeRenderer renderer = initPropTreeRenderer();
    fPropertyTreePanel.init(true, renderer, false, true);
    fPropertyTreePanel.addConceptSelectionListener(new ConceptSelectionListener() {
      public void objectSelected(SelectionEvent event) {
        Object selected = event.getSelected();
        if (selected instanceof OMFunction) {
          OMFunction prop = (OMFunction) selected;
          explainDerivation(prop);
        }
        else {
          PropertyPath pp = (PropertyPath) selected;
          explainDerivation(pp);
        }
      }
    });

		fPropertyTreePanel.getPropertyTreeModel().setShowingSubclasses(true);
		fPropertyTreePanel.getPropertyTreeModel().setShowingSubclassesEvenForRootClass(true);
    fPropertyTreePanel.setConceptFilter(createPPFilter());
    fPropertyTreePanel.setSourceClass(fStartClass);
    fPropertyTreePanel.selectVisibleRoot();

  }

  private void explainDerivation(PropertyPath pp) {
    if (pp == null || pp.size() == 0) {
      fDerivationTree.setRootNode(null);
    }
    else {
      explainDerivation(pp.getLast());
    }
  }

  private void explainDerivation(OMFunction lastProp) {
    NavigationReportNode rootNode = NavigationReport.createAndGetRootNode(null, lastProp);
    fDerivationTree.setRootNode(rootNode);
  }

  private Filter createPPFilter() {
    fClass2RelevantPPsCache = getClass2RelevantPPsCache();
    Filter ppFilter = new Filter () {
      public boolean accepts(Object o) {
        if (!(o instanceof PropertyPath))
          return true;
        PropertyPath pp = (PropertyPath) o;
        if (pp.size() == 0 || pp.getLastStep().isTargetCasted()) {
          OMSimpleClass restrictedType = pp.size() == 0 ? pp.getSourceClass() : pp.getLastStep().getCastedTargetSimpleClass();
          List directSuperclasses = restrictedType.getDirectSuperclasses();
          Set allPreviousRelevantPPs = getAllRelevantPPs(directSuperclasses);
          List candidateAndAllSubclasses = CollectionUtil.getByAppending(restrictedType.getAllSubclasses(), restrictedType);
          Set allNewRelevantPPs = getAllRelevantPPs(candidateAndAllSubclasses);
          assert allNewRelevantPPs.size() >= allPreviousRelevantPPs.size();
          return allNewRelevantPPs.size() > allPreviousRelevantPPs.size();
        }
        else {
          PropertyPath suffixPP = pp.getTailOrNullIfBroken(pp.size() - 1);
          if (pp.size() > 1 && suffixPP.getSourceClass() == fStartClass)
            return false;
          List relevantPPs = getRelevantPPs(pp.getLastStep().getSourceClass());
          return relevantPPs.contains(suffixPP);
        }
      }
    };
    return ppFilter;
  }

  private List getRelevantPPs(OMSimpleClass sourceClass) {
    List relevantPPs = (List) fClass2RelevantPPsCache.get(sourceClass);
    return relevantPPs;
  }

  private Set getAllRelevantPPs(Collection classes) {
    Set relevantPPs = new HashSet(11);
    for (Iterator iterator = classes.iterator(); iterator.hasNext();) {
      OMSimpleClass cls = (OMSimpleClass) iterator.next();
      relevantPPs.addAll(getRelevantPPs(cls));
    }
    return relevantPPs;
  }


  private SimpleLazyCache getClass2RelevantPPsCache() {
    OMFunction lineageProp = fDirection.getFunction(fLineageFlavor, false);
    final List subPPs = getSubPPsDown(lineageProp);
    ElementMapper relevantSubPPsPerMetaclassGetter = new ElementMapper() {
      public Object map(Object o) {
        final OMSimpleClass metaCls = (OMSimpleClass) o;
        Filter isSubclassOfPPSourceCls = new Filter() {
          public boolean accepts(Object o) {
            PropertyPath subPP = (PropertyPath) o;
            return(metaCls.isSubclassOf(subPP.getSourceClass()));
          }
        };
        ElementMapper ppToppAtSubclassMapper = new ElementMapper() {
          public Object map(Object o) {
            return ((PropertyPath) o).pathWithSourceClass(metaCls);
          }
        };
        return CollectionUtil.getAllMatching(subPPs.iterator(), isSubclassOfPPSourceCls, ppToppAtSubclassMapper);
      }
    };
    SimpleLazyCache class2DirectionPPsCache = new SimpleLazyCache(89, relevantSubPPsPerMetaclassGetter) ;
    return class2DirectionPPsCache;
  }

  private List getSubPPsDown(OMFunction currentFunc) {
    List subPPConstraintsDown = currentFunc.getOntology().getConstraintManager().getSubPPConstraintsDown(currentFunc);
    return CollectionUtil.mapElements (subPPConstraintsDown, SubPropertyConstraint.SUBPROPERTY_GETTER);
	}


  private PropertyTreeRenderer initPropTreeRenderer() {
	  PropertyTreeRenderer renderer = new PropertyTreeRenderer(true) {
      @Override
      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        Component label = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        return label;
      }
		  // A path is special when its target class already occurs as the source class of one of its steps.
		  @Override
		  public boolean isSpecial(Object o) {
		    if (o instanceof PropertyPath) {
	      	  PropertyPath pp = (PropertyPath)o;
	      	  OMSimpleClass newTarget = pp.getSimpleTargetOf();
			  int ppSize = pp.size();

		      for (int i = 0; i < ppSize; i++) {
		        PropertyPathStep step = pp.getStep(i);
		        if (newTarget == step.getSourceClass()) {
		          return true;
		        }
		      }
	      }
		   return false;
	    }
	  };
	  return renderer;
  }


  /** Method generated by IntelliJ IDEA GUI Designer
   * >>> IMPORTANT!! <<<
   * DO NOT edit this method OR call it in your code!
   * @noinspection ALL
   */
  private void $$$setupUI$$$() {
    fTopPanel = new JPanel();
    fTopPanel.setLayout(new GridLayoutManager(2, 1, new Insets(12, 12, 11, 11), -1, -1));
    fSplitPane = new JSplitPane();
    fSplitPane.setOrientation(0);
    fTopPanel.add(fSplitPane, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, new Dimension(400, 300), new Dimension(1000, 800), new Dimension(1500, 1000)));
    final JPanel panel1 = new JPanel();
    panel1.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
    fSplitPane.setRightComponent(panel1);
    panel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Derivation"));
    fDerivationTree = new NavigationReportPanel();
    panel1.add(fDerivationTree, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
    final JPanel panel2 = new JPanel();
    panel2.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
    fSplitPane.setLeftComponent(panel2);
    panel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Analysis"));
    fPropertyTreePanel = new IndirectPropertyPanel();
    panel2.add(fPropertyTreePanel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, new Dimension(400, 200), new Dimension(1000, 500), new Dimension(1500, 1000)));
    final JPanel panel3 = new JPanel();
    panel3.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 0, 0), -1, -1));
    fTopPanel.add(panel3, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
    fExpand5Button = new JButton();
    fExpand5Button.setText("Expand 5");
    panel3.add(fExpand5Button, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    fExpand10Button = new JButton();
    fExpand10Button.setText("Expand 10");
    panel3.add(fExpand10Button, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final Spacer spacer1 = new Spacer();
    panel3.add(spacer1, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null));
  }

  // //////////////////////////////////////////////////
  // Inner classes
  // //////////////////////////////////////////////////

  public static class ManualTest extends MDAbstractAnalysisTest implements OMMockableTestable, NotAutomaticRunnable {

    public ManualTest(String s) {
      super(s);
      EnvUtil.setRuntimeMme();
    }

    public void manualTest() throws Exception {
      UserRequestActor actor = createUserRequestActor();
      PersistenceUtil.setMultiUserJvmMode(false);
      actor.runInWriteSession(new TestRunnable() {
        public void run() throws Exception {
          OMSimpleClass cls = fITModel.Computer;
          JFrame testFrame = GuiUtil.createTestFrame();
          Dialog dialog = createDialog(testFrame, cls, LineageUtil.getDataLineageFlavor(), LineageDirection.DOWNSTREAM);
          dialog.show();
        }
      });

    }

  }

  public static class ManualTest2 extends MDTestCase implements OMMockableTestable, NotAutomaticRunnable {

    public ManualTest2(String s) {
      super(s);
      EnvUtil.setRuntimeMme();
    }

    @Override
    public String getUsedEcorePackageURI() {
      return "ASCLModel";
    }


    public void manualTest() throws Exception {
      UserRequestActor actor = createUserRequestActor();
      PersistenceUtil.setMultiUserJvmMode(false);
      actor.runInWriteSession(new TestRunnable() {
        public void run() throws Exception {
          OMSimpleClass cls = ProjectTestCase.getM2().getClassManager().getSimpleClass("DataStageX.DSFlowVariable");
          JFrame testFrame = GuiUtil.createTestFrame();
          Dialog dialog = createDialog(testFrame, cls, LineageUtil.getDataFlowFlavor(), LineageDirection.DOWNSTREAM);
          dialog.show();
        }
      });

    }

  }


}
