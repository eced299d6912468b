/*
 * Lets the user pick one concept from the project's class hierarchy in a dialog built around a
 * ConceptViewPanel. The panel's view mode and tree expansion state are copied from the editor's
 * navigation panel. The static selectConcept builds the dialog with renderers that colour nodes by
 * a filter, and wires in an OK-button reassessor. That reassessor runs again on each selection,
 * because the selection listener calls fireReassessOkNeeded, which calls the one stored reassessor
 * listener. The method returns the selection only when OK was pressed, and null otherwise. The
 * last size the dialog had is kept statically and reused by the next dialog.
 */
package com.evdalio.ontology.editor.dialogs;

import com.evdalio.folders.gui.FolderTreeRenderer;
import com.evdalio.gui.UDialog;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.model.gui.conceptviewer.InheritanceTreeCellRenderer;
import com.evdalio.ontology.model.gui.conceptviewer.NameSpaceTreeCellRenderer;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JTree;

/**
 * Public class allowing users to choose a class from the hierarchy.
 */
public class ClassSelectionDialog extends UDialog
{
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

  /** Title for OK button */
  private static final String OK_TITLE =
    CoherenceConstants.ontology_editor_dialogs_ClassSelectionDialog_OKTitle;
  
  /** Mnemonic for OK */
  private static final char OK_MNEMONIC =
    CoherenceConstants.ontology_editor_dialogs_ClassSelectionDialog_OKMnemonic;
  
  /** String for Cancel */
  private static final String CANCEL_TITLE =
    CoherenceConstants.ontology_editor_dialogs_ClassSelectionDialog_CancelTitle;
  
  /** Mnemonic for Cancel */
  private static final char CANCEL_MNEMONIC =
    CoherenceConstants.ontology_editor_dialogs_ClassSelectionDialog_CancelMnemonic;

  /** Last size of dialog, initially the default size */
  private static Dimension lastSize = new Dimension(350, 550);
  
  /** Concept view panel for dialog */
  private ConceptViewPanel fCvp;
  
  /** listener to reassess whether OK should be enabled */
  private ActionListener fReassessValidListener;
  /**
   * @see java.awt.Dialog#Dialog(java.awt.Frame, String)
   */
  public ClassSelectionDialog(ProjectFrame owner,
                              String title,
                              boolean showProperties,
                              InheritanceTreeCellRenderer inheritanceRenderer,
                              NameSpaceTreeCellRenderer nsRenderer,
                              boolean showInheritanceFirst)
  {
    // The default selection is the concept selected in the editor when the dialog is built, not
    // when it opens; it is only used if nothing is selected by the time the window opens.
    this(owner, title, 
        ProjectUtil.getMetaModelOrAuthoringComponent().getSelectedConcept(), 
        showProperties, inheritanceRenderer, nsRenderer, showInheritanceFirst);
  }
  
  /**
   * @see java.awt.Dialog#Dialog(java.awt.Frame, String)
   */
  public ClassSelectionDialog(ProjectFrame owner, String title, 
      OMConcept defaultSelection,
      boolean showProperties,
      InheritanceTreeCellRenderer inheritanceRenderer,
      NameSpaceTreeCellRenderer nsRenderer,
      boolean showInheritanceFirst)
  {
    super(owner, title);
    boolean metamodel = ProjectUtil.isMetaModelDisplay();
    // The last argument is 2 when the metamodel display is active and 1 otherwise, the same rule
    // selectConcept uses for its namespace renderer.
    fCvp = new ConceptViewPanel(false, inheritanceRenderer, nsRenderer, false, metamodel ? 2 : 1);
    fCvp.setShowProperties(showProperties);
    // The trees have to be populated before the panel is installed and the dialog is shown, so
    // windowOpened can select a concept in them.
    initTrees();

    setResizable(true);
    // With no default button, pressing Enter in the search field does not trigger OK.
    getRootPane().setDefaultButton(null);
    getOKButton().setText(OK_TITLE);
    getOKButton().setMnemonic(OK_MNEMONIC);
    getCancelButton().setText(CANCEL_TITLE);
    getCancelButton().setMnemonic(CANCEL_MNEMONIC);
    
    setMainComponent(getConceptViewPanel());
    // lastSize is static and shared by every instance, so a new dialog opens at the size of the
    // last one that was resized, or at 350x550 before any resize.
    setSize(lastSize);
    
    addComponentListener(new ComponentAdapter()
    {
      public void componentResized(ComponentEvent e)
      {
        // This records each resize, including the one caused by setSize above, so the size is
        // remembered even if the dialog is cancelled.
        setLastSize();
      }
    });
    
    addWindowListener(new WindowAdapter()
    {
      /**
       * Try to select right thing when the dialog is shown.
       */
      public void windowOpened(WindowEvent e)
      {
        // Selection happens only after the window opens, so the trees are realised first. An
        // initial selection made by selectConcept before show is kept, and defaultSelection
        // applies only when nothing is selected.
        OMConcept selectedConcept = getSelectedConcept();
        if (selectedConcept == null)
          selectedConcept = defaultSelection;
        setSelection(selectedConcept);
        getConceptViewPanel().setFocusSearchText();
        if ( showInheritanceFirst )
        {
          // This overrides the view chosen in initTrees, which copied the editor's mode.
          getConceptViewPanel().showInheritanceView();
        }
      }
    });
  }

  private ConceptViewPanel getConceptViewPanel()
  {
    return fCvp;
  }
  
  /**
   * Setup the tree, the one displaying the project and its dependencies.
   */
  private void initTrees()
  {
    ProjectController projectController = ProjectUtil.getProjectController();
    getConceptViewPanel().displayWorkSpace(projectController.getWorkSpace());
    
    // The panel's view mode and expansion state copy the editor's current navigation panel.
    AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
    if (authoring.isNameSpaceView())
    {
      getConceptViewPanel().showNameSpaceView();
    }
    else
    {
      getConceptViewPanel().showInheritanceView();
    }

    // show same expansion state as the editor.
    ConceptTree currentTree = getConceptViewPanel().getCurrentTree();
    // This assumes the editor's navigation panel is a ConceptViewPanel; the cast throws otherwise.
    ConceptTree ownerTree = ((ConceptViewPanel)authoring.getNavigationPanel()).getCurrentTree(); 
    currentTree.restoreExpansionState(ownerTree.getExpansionState());
  }

  /**
   * Select the specified concept in the dialog
   * @param selected - OMConcept
   */
  private void setSelection(OMConcept selected)
  {
    AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
    
    if(selected == null)
    {
      // With null, the editor's own selected concept is used, so the dialog falls back to whatever
      // the editor shows.
      selected = authoring.getSelectedConcept();
    }
    
    getConceptViewPanel().selectConcept( selected );
  }

  private void setLastSize()
  {
    // The field is static, so this updates the size for every later instance too.
    lastSize = getSize();
  }
  
  /**
   * @return currently selected concept
   */
  public OMConcept getSelectedConcept()
  {
    return getConceptViewPanel().getSelectedConcept();
  }

  
  /**
   * @param l - add listener to this dialog's concept selections
   */
  public void addConceptSelectionListener(ConceptSelectionListener l)
  {
    getConceptViewPanel().addListenerToList(l);
  }
  
  /**
   * @param l remove listener from this dialog's concept selections
   */
  public void removeConceptSelectionListener(ConceptSelectionListener l)
  {
    getConceptViewPanel().removeConceptSelectionListener(l);
  }
  
  
  /**
   * Select a class, or if showProperties = true, an appropriate function
   * of a class.
   * @param title -- Dialog title
   * @param initialSelection -- concept that is initially selected
   * @param showProperties -- If true, then the dialog selects a function (which is an argument).
   * @param allowedSrcClasses -- The filter specified class to pick.
   * @param showInheritancefirst -- If true, the inheritance view is shown when the dialog opens.
   * @return Selected concept from the dialog
   */
  public static OMConcept selectConcept(String title, 
                                        OMConcept initialSelection, 
                                        boolean showProperties, 
                                        Filter allowedSrcClasses, 
                                        boolean showInheritancefirst)
  {
    // This assumes the editor frame is a ProjectFrame; the cast throws otherwise.
    ProjectFrame ef = (ProjectFrame) Editor.getFrame();
    
    InheritanceTreeCellRenderer inheritanceTreeCellRenderer = new InheritanceTreeCellRenderer()
    {
      public Component getTreeCellRendererComponent(JTree tree,
          Object value,
          boolean selected,
          boolean expanded,
          boolean leaf,
          int row,
          boolean hasFocus)
      {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        
        // Every node is drawn gray by default. Only when a filter is given and it accepts the node
        // does the node switch to the legal colour, so with a null filter the whole tree stays
        // gray.
        setForeground(UColor.gray);
        
        Object concept = value;
        
        if (value instanceof FlatMDObject)
        {
          FlatMDObject flatMDObject = (FlatMDObject) value;
          // Flat wrapper nodes are unwrapped, so the filter sees the underlying model object
          // rather than the wrapper.
          concept = flatMDObject.getMDObject();
        }
        
        if(allowedSrcClasses != null)
        {
          if(allowedSrcClasses.accepts(concept))
          {
            setForeground(UColor.legal);
          }
        }
        
        return this;
      }
    };

    int metaLevel = ProjectUtil.isMetaModelDisplay() ? 2 : 1;
    NameSpaceTreeCellRenderer nameSpaceTreeCellRenderer = new FolderTreeRenderer(metaLevel)
    {
      public Component getTreeCellRendererComponent(JTree tree,
          Object value,
          boolean selected,
          boolean expanded,
          boolean leaf,
          int row,
          boolean hasFocus)
      {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        
        return this;
      }
    };

    final ClassSelectionDialog csd = new ClassSelectionDialog(ef, 
        title, 
        showProperties, 
        inheritanceTreeCellRenderer, 
        nameSpaceTreeCellRenderer,
        showInheritancefirst);
  
    csd.addOKListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ae)
      {
        // instanceof is false for null, so the dialog closes on OK only when a concept is
        // selected.
        if(csd.getSelectedConcept() instanceof OMConcept)
        {
          csd.dispose();
        }
      }
    });
    
    csd.addOKButtonReassessor(new UDialog.OKButtonReassessor()
    {
      public boolean shouldEnableOKButton()
      {
        OMConcept selectedConcept = csd.getSelectedConcept();
        
        // The filter is checked first. For example, with showProperties false, a selected
        // OMSimpleClass that the filter rejects still leaves OK disabled.
        if(allowedSrcClasses != null)
        {
          if(!allowedSrcClasses.accepts(selectedConcept))
          {
            return false;
          }
        }
        
        // A null selection fails both instanceof tests, so OK is disabled whenever nothing is
        // selected.
        if (showProperties) return selectedConcept instanceof OMFunction;
        return selectedConcept instanceof OMSimpleClass;
      }
      
      public void addActionListener(ActionListener listener)
      {
        // The listener is stored on the dialog, so fireReassessOkNeeded can rerun this
        // reassessment later.
        csd.addReassessorActionListener(listener);
      }
    });

    csd.addConceptSelectionListener(new ConceptSelectionListener()
    {
      public void objectSelected(SelectionEvent event)
      {
        // Each selection change reruns the OK-button criteria, keeping the button in step with the
        // tree.
        csd.fireReassessOkNeeded();
      }
    });
    
    if (initialSelection != null)
    {
      // This is set before show, so windowOpened finds a selection and keeps it instead of the
      // default.
      csd.setSelection(initialSelection);
    }

    csd.show();
    
    // The result is read after show returns, and a cancelled dialog yields null.
    if (csd.wasOKPressed())
    {
      return csd.getSelectedConcept();
    }
    
    return null;
  }
  
  /**
   * Add a listener for ok button reassessment criteria.
   * @param listener
   */
  public void addReassessorActionListener(ActionListener listener)
  {
    // Only one listener is kept; a second call replaces the first.
    fReassessValidListener = listener;
    
    // Fires at once, so the OK button reflects the current selection as soon as the reassessor is
    // attached.
    fireReassessOkNeeded();
  }
  
  /**
   * Rerun OK button reassessment criteria.
   */
  public void fireReassessOkNeeded()
  {
    if (fReassessValidListener != null)
    {
      // The event is passed as null, so the listener must not use its argument.
      fReassessValidListener.actionPerformed(null);
    }
  }
  
 
  
}
