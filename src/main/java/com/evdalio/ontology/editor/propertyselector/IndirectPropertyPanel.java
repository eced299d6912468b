package com.evdalio.ontology.editor.propertyselector;

import com.evdalio.UConcept;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UTextArea;
import com.evdalio.gui.components.UTree;
import com.evdalio.ontology.conversion.gui.ConceptChooserPanel;
import com.evdalio.ontology.datatypes.TypeFilterStore;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.editor.dialogs.IndirectPropertyDialog;
import com.evdalio.ontology.editor.events.ConceptSelectionEvent;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.util.InheritancePath;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collections;
import java.util.List;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * Tree of indirect properties with update capabilities.
 */
public class IndirectPropertyPanel extends ConceptChooserPanel {

  /** Logger */
  private Logger LOGGER = ULog.getLogger(IndirectPropertyPanel.class);

  /** description label (constant) */
  private static final String DESCRIPTION_LABEL = CoherenceConstants.ontology_editor_propertyselector_IndirectPropertyPanel_DescriptionLabel;

  /** representation label (constant) */
  private static final String REPRESENTATION_LABEL = CoherenceConstants.ontology_editor_propertyselector_IndirectPropertyPanel_RepresentationLabel;

  /** icon image (constant) */
  private static final ImageIcon fIcon = CoherenceConstants.ontology_editor_propertyselector_IndirectPropertyPanel_IconPath();

  /** class name label  */
  private JLabel fClsLabel = new JLabel();

  /** Property name text field (not editable) */
  private JTextField fPropName = new JTextField();

  /** Property tree */
  private UTree fTree = UTree.createFixedTree(null, "IndirectPropertyTree");

  /** The origin classes */
  private OMSimpleClass[] fSrcClasses;

  /** Property path */
  private PropertyPath fPath;

  /** Ontology concept */
  private UConcept fConcept;

  /** Selection listener support */
  private EventListenerList fSelectionListenerList = new EventListenerList();

  /** Description text label */
  private JTextField fDescLabelTxtPanel = null;

  /** Description text panel */
  private UTextArea fDescTxtPanel = null;

  /** display representation by default or not? */
  private static boolean fDisplayRepresentation = REPRESENTATION_LABEL.equalsIgnoreCase("true");

  /** A toggle for displaying the representation (etc) or not */
  private JToggleButton fRepresentationToggle = null;

  /** Whether advanced concepts (inherited and redefined properties) are displayed */
  private static boolean fGloballyDisplayAdvancedConcepts = false;

  /** The toggle for advanced concepts */
  private JToggleButton fAdvancedToggle = null;

  private PropertyTreeModel fPropertyTreeModel;
  private JScrollPane fTreeScrollPane;
  private JPanel fTopPanel;
  private PropertyTreeRenderer fPropertyTreeRenderer;

  /**
   * Leaves the panel unbuilt; init must run before any method that touches the tree model,
   * renderer or description fields, since those stay null until then.
   */
  public IndirectPropertyPanel() {
  }

  /**
   * Creates a panel to display indirect properties in a tree
   * @param renderer the renderer to be used inside the tree
   * @param showDescription show a description area at the bottom of the dialog or not
   * @param showRepresentationOption not used; the representation toggle is not shown
   * @param showAdvancedConceptsOption show a checkbox for the value to the 'GloballyDisplayAdvancedConcepts' flag
   * @param showSummary show the summary part of the dialog
   */
  public IndirectPropertyPanel(
      PropertyTreeRenderer renderer,
      boolean showDescription,
      boolean showRepresentationOption,
      boolean showAdvancedConceptsOption,
      boolean showSummary) {
    init(showSummary, renderer, showAdvancedConceptsOption, showDescription);
  }

  public void init(
      boolean showSummary,
      PropertyTreeRenderer renderer,
      boolean showAdvancedConceptsOption,
      boolean showDescription) {
    this.setLayout(new BorderLayout());

    if (showSummary) {
      JPanel top = new JPanel() {
        @Override
        public Insets getInsets() { return new Insets(0,0,10,0); }
      };
      top.setLayout(new BorderLayout());
      fClsLabel.setIcon(fIcon);
      top.add(fClsLabel, BorderLayout.WEST);
      fPropName.setEditable(false);
      top.add(fPropName, BorderLayout.CENTER);
      fTopPanel = top;
      this.add(fTopPanel, BorderLayout.NORTH);
    }

    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout(4,4));
    this.add(mainPanel, BorderLayout.CENTER);

    fTree.putClientProperty("JTree.lineStyle", "Angled");
    // Built from the static representation flag, so a new panel starts with whatever the last
    // toggle change in any panel left behind.
    fPropertyTreeModel = new PropertyTreeModel(fDisplayRepresentation, false);
    fTree.setModel(fPropertyTreeModel);

    // The renderer must be installed on the tree before setShowOriginClasses, which casts the
    // tree's current cell renderer; it must also be non-null, as it is used right below.
    fPropertyTreeRenderer = renderer;
    fTree.setCellRenderer(renderer);
    setShowOriginClasses(false);
    // set selection colors
    renderer.setBackgroundSelectionColor(UColor.selectedBackground);

    fTreeScrollPane = new JScrollPane(fTree);
    mainPanel.add(fTreeScrollPane, BorderLayout.CENTER);

    // Always passes false, so the representation toggle is never created and fRepresentationToggle
    // stays null; updateTreeRepresentation then always resets the shared representation flag to
    // false.
    addRepresentationCheckbox(mainPanel, false, showAdvancedConceptsOption);

    if (showDescription) {
        addDescriptionPanel();
    }

    // Update functions on selection
    fTree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent evt) {
        updateOntologicalConcept();
      }
    });

    fTree.addAncestorListener(new AncestorListener() {

      // Reselects when the tree joins a visible hierarchy. Without representation, the selection
      // moves up to its basic path, and a null basic path clears it. The scroll still targets the
      // original path.
      public void ancestorAdded(AncestorEvent event) {
        TreePath treePath = fTree.getSelectionPath();
        if (treePath != null) {
          if (fDisplayRepresentation) {
            fTree.setSelectionPath(treePath);
          } else {
            fTree.setSelectionPath(getBasicPath(treePath));
          }
          fTree.scrollPathToVisible(treePath);
        }
      }

      public void ancestorMoved(AncestorEvent event) {
      }

      public void ancestorRemoved(AncestorEvent event) {
      }
    });
  }

  public PropertyTreeModel getPropertyTreeModel() {
    return fPropertyTreeModel;
  }

  /**
   * Add representation checkbox.
   */
  private void addRepresentationCheckbox(
      JPanel mainPanel,
      boolean showRepresentationOption,
      boolean showAdvancedConceptsOption) {

    // The settings box is only added when at least one toggle is shown.
    if (showAdvancedConceptsOption || showRepresentationOption) {

      Box viewSettingPanel = Box.createHorizontalBox();
      mainPanel.add(viewSettingPanel, BorderLayout.SOUTH);

      if (showRepresentationOption) {
        fRepresentationToggle = new JToggleButton(REPRESENTATION_LABEL, fDisplayRepresentation);
        fRepresentationToggle.setName("tglBtnRepres");
        fRepresentationToggle.setMnemonic(CoherenceConstants.ontology_editor_propertyselector_IndirectPropertyPanel_Representation_mnemonic.charValue());
        fRepresentationToggle.setToolTipText(
            StringUtil.concat(new String[]{
                "<html>",
                CoherenceConstants.ontology_editor_propertyselector_IndirectPropertyPanel_Representation_tooltip}));
        fRepresentationToggle.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent event) {
            updateTreeRepresentation();
          }
        });
        viewSettingPanel.add(fRepresentationToggle);
      }
      if (showAdvancedConceptsOption) {
        // The spacing strut is only needed when both toggles share the box.
        if (showRepresentationOption) {
          viewSettingPanel.add(Box.createHorizontalStrut(4));
        }
        fAdvancedToggle = new JToggleButton(
            CoherenceConstants.ontology_editor_propertyselector_IndirectPropertyPanel_InheritanceAndRestriction_label,
            fGloballyDisplayAdvancedConcepts);
        fAdvancedToggle.setName("tglBtnAdvanced");
        fAdvancedToggle.setMnemonic(CoherenceConstants.ontology_editor_propertyselector_IndirectPropertyPanel_InheritanceAndRestriction_mnemonic.charValue());
        fAdvancedToggle.setToolTipText(
            StringUtil.concat(new String[]{
                "<html>",
                CoherenceConstants.ontology_editor_propertyselector_IndirectPropertyPanel_InheritanceAndRestriction_tooltip}));
        fAdvancedToggle.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent event) {
            updateTreeRepresentation();
          }
        });
        viewSettingPanel.add(fAdvancedToggle);
      }
    }
  }

  public void setShowOnlyDirectProperties(boolean showOnlyDirectProperties) {
    fPropertyTreeModel.setShowOnlyDirectProperties(showOnlyDirectProperties);
  }

  public JTextField getTextField() {
    return fPropName;
  }

  /**
   * Sets the classes from which indirect properties should be shown.
   * Sets the summary label to the corresponding name of the first
   * class in the array.
   * @param clazzes the classes to be shown in the tree
   */
  public void setSourceClasses(OMSimpleClass[] clazzes){
    // No invalid paths and a null project model, which is also handed to the renderer.
    setSourceClasses(clazzes, Collections.EMPTY_LIST, null);
  }

  /**
   * Sets the classes from which indirect properties should be shown.
   * Sets the summary label to the corresponding name of the first
   * class in the array.
   * @param clazzes the classes to be shown in the tree
   */
  public void setSourceClasses(OMSimpleClass[] clazzes, List invalidPropertyPaths, ProjectModelImpl projectModel){
    // expandDirectPropertiesInTree builds paths that start with this array itself, so they only
    // match if the model uses the array as its root.
    fTree.setRootVisible(false);
    fSrcClasses = clazzes;

    fPropertyTreeModel.setClasses(fSrcClasses, invalidPropertyPaths, projectModel);
    fPropertyTreeRenderer.setProjectModel(projectModel);

    // clazzes must be non-null. An empty array returns here, leaving fPath, fConcept and the
    // summary label as the previous call set them.
    OMSimpleClass firstSrcClass = getFirstSourceClass();
    if (firstSrcClass == null)
      return;

    setClsName(firstSrcClass);
    repaintTree();

    // empty property path rooted from the source concept
    fPath = firstSrcClass
        .getManager()
        .getOntology()
        .getPropertyPathPool()
        .getEmptyPropertyPath();

    expandDirectPropertiesInTree();

    // Set after expansion; expanding paths does not change the selection, so this value stands
    // until the user selects something.
    fConcept = fPath;
  }

  /**
   * @return the first source class
   */
  private OMSimpleClass getFirstSourceClass() {
    if(fSrcClasses.length > 0){
      OMSimpleClass firstSrcClass = fSrcClasses[0];
      return firstSrcClass;
    }
    return null;
  }

  /**
   * Expands the tree node of every source class.
   */
  private void expandDirectPropertiesInTree() {
    for (int i=0; i<fSrcClasses.length; i++){
      // Two-level path: the hidden root (the array) and one source class.
      TreePath classTreePath = new TreePath(new Object[]{fSrcClasses, fSrcClasses[i]});
      fTree.expandPath(classTreePath);
    }
  }

  /**
   * Sets the class from which indirect properties should be shown.
   * @param clazz, the class to be shown in the tree
   */
  public void setSourceClass(OMSimpleClass clazz){
    setSourceClasses(new OMSimpleClass[]{clazz});
  }

  public void setShowOriginClasses(boolean showClasses) {
    ((PropertyTreeRenderer)fTree.getCellRenderer()).setShowOriginClasses(showClasses);
    fTree.revalidate();
  }


  private void addDescriptionPanel(){
    JPanel mainPanel = new JPanel(){
      public Insets getInsets(){ return new Insets(12,0,0,0); }
    };
    JPanel headerPanel = new JPanel(){
      public Insets getInsets() {return new Insets(0,0,6,0);}
    };
    fDescTxtPanel = new UTextArea();
    JScrollPane scrollPane1 = new JScrollPane(fDescTxtPanel);

    mainPanel.setLayout(new BorderLayout());
    mainPanel.add(headerPanel, BorderLayout.NORTH);
    mainPanel.add(scrollPane1, BorderLayout.CENTER);

    JLabel labelPanel = new JLabel();
    fDescLabelTxtPanel = new JTextField();
    fDescLabelTxtPanel.setName("txtDesc");
    headerPanel.setLayout(new BorderLayout());

    labelPanel.setText(DESCRIPTION_LABEL);
    labelPanel.setLabelFor(fDescTxtPanel);

    final JPanel tmpPanelForSpacing = new JPanel() {
      public Insets getInsets() {return new Insets(0, 0, 0, 6);}
    };
    tmpPanelForSpacing.setLayout(new BorderLayout());
    tmpPanelForSpacing.add(labelPanel, BorderLayout.CENTER);
    headerPanel.add(tmpPanelForSpacing, BorderLayout.WEST);
    headerPanel.add(fDescLabelTxtPanel, BorderLayout.CENTER);

    fDescLabelTxtPanel.setEditable(false);
    fDescLabelTxtPanel.setBorder(null);
    fDescTxtPanel.setBackground(mainPanel.getBackground());
    fDescTxtPanel.setEditable(false);
    fDescTxtPanel.setRows(2);

    // Registered on this panel itself. For non-concepts and null, both texts become empty. A
    // function is shown as its source class name and its own name joined by a dot, e.g.
    // "Person.name". A missing description falls back to the dialog's default text.
    this.addConceptSelectionListener(new ConceptSelectionListener() {
      public void objectSelected(SelectionEvent event) {
        Object o = event.getSelected();
        String headerTxt = "";
        String desc = "";
        if (o instanceof OMConcept) {
          OMConcept concept = (OMConcept)o;
          if (o instanceof OMFunction) {
            OMFunction f = (OMFunction)o;
            headerTxt = f.getSourceClass().getName() + "." + f.getName();
          } else
            headerTxt = concept.getLocalName();
          desc = StringUtil.maskNull(concept.getDescription(), IndirectPropertyDialog.DEFAULT_DESCRIPTION_TEXT);
        }
        setDescriptionText(headerTxt, desc);
      }
    });

    scrollPane1.getViewport().setBackground(Color.gray);
    this.add(mainPanel, BorderLayout.SOUTH);
  }

  /**
   * Sets a new tree cell renderer
   * @param renderer   the tree cell renderer to be used
   */
  public void setCellRenderer(TreeCellRenderer renderer) {
    fTree.setCellRenderer(renderer);
  }

  /**
   * Only these three components follow the flag. The advanced toggle keeps its state, and while it
   * is disabled updateAdvancedConceptsVisibility stops writing the global flag.
   */
  public void setEnabled(boolean b){
    fPropName.setEnabled(b);
    fTree.setEnabled(b);
    if (fRepresentationToggle != null)
      fRepresentationToggle.setEnabled(b);
  }

  public PropertyPath getProperty() {
    return fPath;
  }

  public UConcept getOntologicalConcept() {
    return fConcept;
  }

  /**
   * Only a PropertyPath replaces fPath; other concepts keep the previous one. Advanced visibility
   * is applied first so the lookup runs against the current model settings. If the concept has no
   * tree path, the selection is cleared, and the selection listener then resets fConcept and fPath
   * to null.
   */
  public void setOntologicalConcept(UConcept concept) {
    fConcept = concept;
    if (concept instanceof PropertyPath) {
      PropertyPath propertyPath = (PropertyPath)concept;
      fPath = propertyPath;
    }
    updateAdvancedConceptsVisibility();
    TreePath tp = fPropertyTreeModel.getTreePathForOntologicalConcept(concept);
    fTree.setSelectionPath(tp);
    fTree.scrollPathToVisible(tp);
  }

  /**
   * Selects the visible root of the tree
   */
  public void selectVisibleRoot() {
    // With the root hidden, row 0 is the first visible child rather than the model root.
    fTree.setSelectionRow(0);
    fTree.scrollRowToVisible(0);
  }

  public void setPropertyPath(PropertyPath path) {
    // call the ontological concept method, as the PropertyPath class is an Ontological concept
    setOntologicalConcept(path);
  }

  /**
   * Updates the selected ontological concept
   */
  private void updateOntologicalConcept() {
    TreePath treePath = fTree.getSelectionPath();
    // A path of length 1 is the root alone; selection state is cleared, and the summary label is
    // only updated when that root is a class.
    if(treePath == null || treePath.getPathCount() == 1){
      fPropName.setText("");
      fConcept = null;
      fPath = null;
      if (treePath == null)
        return;
      Object lastPathComponent = treePath.getLastPathComponent();
      if(lastPathComponent instanceof OMSimpleClass){
        OMSimpleClass omSimpleClass = (OMSimpleClass)lastPathComponent;
        setClsName(omSimpleClass);
      }
    } else {
      // fPath is only set for a PropertyPath; an InheritancePath sets fConcept but leaves fPath
      // null.
      PropertyPath pp = null;
      String propText = null;
      try {
        Object selectedObject = treePath.getLastPathComponent();
        if (selectedObject instanceof PropertyPath) {
          pp = (PropertyPath)selectedObject;
          // Top level PP in tree can only be invalid
          assert treePath.getPathCount() > 1 || !pp.isValid() :
              "top level property path in tree should be invalid only";
          fConcept = pp;
          propText = EditorUtil.toFormattedString(pp);
        } else if (selectedObject instanceof InheritancePath) {
          InheritancePath inheritancePath = (InheritancePath)selectedObject;
          assert treePath.getPathCount() > 1 || !inheritancePath.isValid() :
              "Only have an ip here if it is invalid, otherwise shuold be at a lower level";
          fConcept = inheritancePath;
          propText = EditorUtil.toFormattedString(inheritancePath);
        } else
          fConcept = null;

        fPropName.setName("txtPropName");
        // propText is null for nodes that are neither kind, which empties the field.
        fPropName.setText(propText);
        fPropName.setCaretPosition(0);
        fPropName.setToolTipText(propText);

        fPath = pp;
      } catch (Exception ee) {
        LOGGER.error(ee);
      }
    }
    // Fired on every selection change, including a cleared selection, which sends null.
    firePPSelected(treePath);
  }

  private void firePPSelected(TreePath treePath) {
    if (treePath != null) {
      Object lastPathComponent = treePath.getLastPathComponent();
      if (lastPathComponent instanceof Property) {
        OMFunction f = PropertyTreeModel.getOMFunctionFromNodeValue((Property)lastPathComponent);
        fireConceptSelected(f);
      } else
        fireConceptSelected(null);
    } else {
      fireConceptSelected(null);
    }
  }

  /**
   * Sets the summary label text.
   * @param c the class whose name is shown
   */
  private void setClsName(OMSimpleClass c){
    fClsLabel.setText(EditorUtil.toFormattedString(c, false) + " : ");
  }

  /**
   * Selects the root of the tree model
   */
  public void selectRoot() {
    fTree.setSelectionPath(new TreePath(fTree.getModel().getRoot()));
  }

  /**
   * Make sure nothing is selected in the Tree!
   */
  public void selectNone() {
    fTree.clearSelection();
  }

  /**
   * Selects the first item of the tree if it is a property path.
   */
  public void selectFirst() {
    Object root = fTree.getModel().getRoot();
    int rootChildCount = fTree.getModel().getChildCount(root);
    if (rootChildCount > 0) {
      Object first = fTree.getModel().getChild(root, 0);
      // Only a PropertyPath first child is selected; otherwise the selection is left unchanged.
      if (first != null && first instanceof PropertyPath) {
        setPropertyPath((PropertyPath)first);
      }
    }
  }

  /**
   * Add a ConceptSelectionListener
   * @param l  the listener to be added
   */
  public void addConceptSelectionListener(ConceptSelectionListener l) {
    fSelectionListenerList.add(ConceptSelectionListener.class, l);
  }

  /**
   * Remove a ConceptSelectionListener
   * @param l  the listener to be removed
   */
  public void removeConceptSelectionListener(ConceptSelectionListener l) {
    fSelectionListenerList.remove(ConceptSelectionListener.class, l);
  }

  /**
   * Fire concept selected to listeners.
   */
  public void fireConceptSelected(OMConcept concept) {
    ConceptSelectionEvent event = new ConceptSelectionEvent(this, concept);
    Object[] listeners = fSelectionListenerList.getListenerList();
    // EventListenerList stores flat pairs of class and listener, so listeners sit at odd indices.
    // Walking down from length-2 notifies the most recently added first: with two listeners the
    // array has length 4, and indices 3 then 1 are called.
    for (int i=listeners.length-2; i>=0; i-=2) {
      ((ConceptSelectionListener)listeners[i+1]).objectSelected(event);
    }
  }

  /**
   * Set the header text and main (description) text
   * @param headerTxt   the header text to be set
   * @param mainTxt     the main text to be set
   */
  public void setDescriptionText(String headerTxt, String mainTxt) {
    // No-op unless the description panel was built.
    if (fDescLabelTxtPanel == null || fDescTxtPanel == null)
      return;
    fDescLabelTxtPanel.setText(headerTxt);
    fDescTxtPanel.setText(mainTxt);
  }

  /**
   * Refreshes the tree UI, reselecting the current property path if requested
   */
  public void refresh(boolean rememberProp) {
    PropertyPath prop = null;
    // Without rememberProp the tree is only repainted and the current selection is left as it is.
    if (rememberProp)
      prop = getProperty();
    refreshAndSelect(prop);
  }

  /**
   * Refreshes the tree UI and selects the provided property path
   * @param pp   the property path to be selected
   */
  public void refreshAndSelect(PropertyPath pp) {
    repaintTree();

    if(pp != null)
      setPropertyPath(pp);
  }

  private void repaintTree() {
    // The UI delegate is reset before revalidate and repaint so that layout and painting use the
    // refreshed delegate.
    fTree.treeDidChange();
    fTree.updateUI();
    fTree.revalidate();
    fTree.repaint();
  }

  private void updateTreeRepresentation() {
    fTree.requestFocus();
    // Static and shared by all panels; false whenever this panel has no representation toggle.
    fDisplayRepresentation = fRepresentationToggle != null && fRepresentationToggle.isSelected();
    fPropertyTreeModel.setShowRepresentation(fDisplayRepresentation);
    updateAdvancedConceptsVisibility();
    fTree.treeDidChange();
    fTree.updateUI();
    TreePath treePath = fTree.getSelectionPath();
    if(treePath != null){
      // Only notifies registered expansion listeners of a collapse and re-expansion; the path's
      // actual expanded state is not changed.
      fTree.fireTreeCollapsed(treePath);
      fTree.fireTreeExpanded(treePath);
      treePath = getActualPath(treePath);
      fTree.setSelectionPath(treePath);
      fTree.scrollPathToVisible(treePath);
    }
  }

  /**
   * @param treePath the current selected path
   * @return the "actual" path, in case the tree display shows "represented" level
   */
  public static TreePath getActualPath(TreePath treePath) {
    // Reads the static flag, so the result depends on the last representation update in any panel.
    if (!fDisplayRepresentation)
      return getBasicPath(treePath);
    return treePath;
  }

  /**
   * Enable or disable visible inherited and redifined paths.
   */
  private void updateAdvancedConceptsVisibility() {
    if (fAdvancedToggle != null) {
      boolean isAdvanced = fAdvancedToggle.isSelected();
      fPropertyTreeModel.setShowingSubclasses(isAdvanced);
      // Only an enabled toggle writes the static flag shared by all panels; a disabled one still
      // drives this panel's model.
      if (fAdvancedToggle.isEnabled())
        fGloballyDisplayAdvancedConcepts = isAdvanced;
    }
  }

  /**
   * Extract the basic path from a given TreePath. The basic path is at the top-level: that is,
   * if a particular path denotes a representation,
   * the TreePath from the given path down to the representation path
   * is not part of the basic path.
   * @param treePath the particular path
   * @return the basic path contained in the given one
   */
  private static TreePath getBasicPath(TreePath treePath) {
    // Climbs while the last node is a Property whose function is a representation. For example,
    // [root, Person, address, city], where only city's function is a representation, yields [root,
    // Person, address]. A discarded property or one with no function gives null; a non-Property
    // last node returns the path unchanged.
    TreePath p = treePath;
    while(true) {
      if (p == null)
        return null;
      final Object fo = p.getLastPathComponent();
      OMFunction f = null;
      if (fo instanceof Property) {
        // check for discardedness
        if (((Property)fo).isDiscarded())
          return null;
        f = PropertyTreeModel.getOMFunctionFromNodeValue((Property)fo);
        if (f == null)
          return null;
      } else
        break;
      if (!f.isRepresentation(TypeFilterStore.forHandledPrimitiveTypes())) {
        break;
      }
      p = p.getParentPath();
    }
    return p;
  }

  public void setConceptFilter(Filter filter) {
    fPropertyTreeModel.setConceptFilter(filter);
  }

  public static class InnerTester extends OMTestCase implements NotAutomaticRunnable {

    public InnerTester(String aS) {super(aS);}

    public void testShowPackages() throws Exception {
      getAirlinesModel();
      api().selectNameSpace("AirDemo");
      OMSimpleClass person = api().selectClass("Person");
      // Changes the editor-wide option, so it persists after this manual test.
      Editor.getOptions().setDisplayFullNames(true);
      PropertyTreeRenderer renderer = new PropertyTreeRenderer(){
        public boolean isSpecial(Object o) {
          return o instanceof Property && ((Property)o).getTarget().getImmediateDatatype() == UString.TYPE;
        }
      };
      new IndirectPropertyDialog(GuiUtil.createTestFrame(this), person, renderer).show();
    }
  }

  public UTree getTree() {
    return fTree;
  }

  public void setInitConcept(UConcept parentConcept) {
    // parentConcept must be an OMSimpleClass, or the cast throws.
    setSourceClass((OMSimpleClass) parentConcept);
  }

  public void setDisplayValidOnly(boolean b) {
    fPropertyTreeModel.setDisplayValidOnly(b);
  }

}
