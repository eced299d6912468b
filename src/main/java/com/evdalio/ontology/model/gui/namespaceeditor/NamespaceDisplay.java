/*
 * Builds and drives the package view of a project component: a tabbed pane whose first tab shows
 * the current namespace's name with an Edit button, a tree of its contents, and a Go To button for
 * classes. setDisplayedNamespace swaps the shown namespace into the name panel, the tree and, once
 * reinit has created it, the metadata panel. reinit rebuilds the extra metadata tabs for a project
 * model. The static editNamespace opens EditNameSpaceDialog and, on OK, applies a parent change
 * and the changed metadata. fNamespace is the shared state that the Edit button reads and discard
 * clears.
 */
package com.evdalio.ontology.model.gui.namespaceeditor;

import com.evdalio.folders.Folder;
import com.evdalio.folders.SetFolder;
import com.evdalio.gui.FocusTraversable;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UTree;
import com.evdalio.metadata.gui.MetadataPanel;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.editor.actions.ShowMetadata;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.EditConcept;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.project.metadata.search.gui.MDSearchGuiConfig;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.navigation.NavigateToClass;
import com.evdalio.persistence.TempActionObject;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class NamespaceDisplay implements FocusTraversable {
	private static final String TITLE = CoherenceConstants.ontology_model_gui_namespaceeditor_LabelTitle;
	
	/**
	 * Null until setDisplayedNamespace runs, and again after discard; reinit redisplays only when
	 * it is non-null.
	 */
	private OMNameSpace fNamespace = null;
	private PackageContentTreeModel fTreeModel;
	private JPanel fMainPnl = new JPanel() {
		public Insets getInsets() {
			return new Insets(5,5,5,5);
		}
	};
	private NameSpaceNamePanel fNamePanel;
  private ComponentDisplay fComponentDisplay;
	private UTree fTree;
  private JTabbedPane fTabbedPane;
  /**
   * Created by reinit only once the editor has started; while it is null, setDisplayedNamespace
   * skips it.
   */
  private MetadataPanel fMDPanel;

	/**
	 * @param cd the component
	 * @param metamodelMode true if we are in metamodel mode - if false, authoring mode is assumed
	 */
	public NamespaceDisplay(ComponentDisplay cd, boolean metamodelMode) {
    fComponentDisplay = cd;
		fNamePanel = new NameSpaceNamePanel();

		fMainPnl.setLayout(new BorderLayout(0,7));
		
		JPanel packagePanel = new JPanel(new BorderLayout(0,7)) {
			public Insets getInsets() {
				return new Insets(5,5,5,5);
			}
		};
		packagePanel.add(fNamePanel, BorderLayout.NORTH);

		JPanel contentPanel = new JPanel(new BorderLayout());
		contentPanel.add(new JLabel(TITLE), BorderLayout.NORTH);
		
    // Metamodel mode views one meta level higher (2) than authoring (1). The same level goes to
    // both the tree model and its renderer, so they interpret the contents alike.
    int metaLevel = metamodelMode ? 2 : 1;
		fTreeModel = new PackageContentTreeModel(metaLevel);
		fTree = new UTree(fTreeModel, "packagecontent");
		fTree.setCellRenderer(new PackageContentTreeRenderer("", metaLevel));
		fTree.setRootVisible(false);
		
		JPanel scrollPanel = new JPanel(new BorderLayout()) {
			public Insets getInsets() {
				return NameSpaceNamePanel.TEXT_INSETS;
			}
		};
		scrollPanel.add(new JScrollPane(fTree), BorderLayout.CENTER);
		contentPanel.add(scrollPanel, BorderLayout.CENTER);
    
    final JButton goTo = new JButton(MDSearchGuiConfig.GOTO);
    goTo.setIcon(MDSearchGuiConfig.getGotoIcon());
    goTo.setMnemonic(MDSearchGuiConfig.GOTO_MNEMONIC);
    // Both buttons get the width of the wider one so they line up.
    GuiUtil.setToMaxWidth(new JComponent[] { goTo, fNamePanel.getEditBtn() });
    final JPanel eastPanel = new JPanel(new BorderLayout());
    eastPanel.add(goTo, BorderLayout.NORTH);
    contentPanel.add(eastPanel, BorderLayout.EAST);
		
		packagePanel.add(contentPanel, BorderLayout.CENTER);
		
		// Add Listeners
		fNamePanel.getEditBtn().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Edits whichever namespace is displayed at click time, not the one shown when the
				// listener was built.
				new EditConcept(fNamespace).actionPerformed(e);
			}
		});
    fTree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        final TreePath path = e.getNewLeadSelectionPath();
        if (path == null)
          return;
        final Object o = path.getLastPathComponent();
        // Go To is enabled only for nodes that can lead to a class; a null lead path leaves the
        // button as it was.
        goTo.setEnabled(o instanceof OMSimpleClass || o instanceof FlatMDObject);
      }
    });
    goTo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        final TreePath path = fTree.getSelectionPath();
        if (path == null)
          return;
        final Object o = path.getLastPathComponent();
        assert o instanceof OMSimpleClass || o instanceof FlatMDObject;
        Object mdObject = o instanceof FlatMDObject ? ((FlatMDObject)o).getMDObject() : o;
        assert mdObject instanceof OMSimpleClass
          : "Unexpected navigatable element in tree: " + o;
        // Only an OMSimpleClass, plain or wrapped in a FlatMDObject, navigates. With assertions off, any
        // other wrapped object is ignored.
        if (mdObject instanceof OMSimpleClass) {
          OMSimpleClass cls = (OMSimpleClass)mdObject;
          NavigateToClass.navigateTo(cls, e.getSource());
        }
      }
    });

    fTabbedPane = new JTabbedPane();
    fTabbedPane.add(packagePanel, CoherenceConstants.Common_PackageTabName);
    fMainPnl.add(fTabbedPane, BorderLayout.CENTER);
	}
	
  /** 
   * @see com.evdalio.gui.FocusTraversable#getFirstFocusableComponent()
   */
  public JComponent getFirstFocusableComponent() {
    return fNamePanel.getEditBtn();
  }

  /** 
   * @see com.evdalio.gui.FocusTraversable#getLastFocusableComponent()
   */
  public JComponent getLastFocusableComponent() {
    return fNamePanel.getEditBtn();
  }
  
  public JPanel getMainPanel() {
  	return fMainPnl;
  }
  
  public void setDisplayedNamespace(Folder ns, boolean allowEdit) {
    assert ns instanceof OMNameSpace;
    
    fNamespace = (OMNameSpace) ns;

		// System concepts are never editable; for the others, the caller's allowEdit decides.
		fNamePanel.getEditBtn().setEnabled(!fNamespace.isSystemConcept() && allowEdit);
		fNamePanel.setNameSpace(fNamespace);
    
		fTreeModel.setRoot(fNamespace);
		Object root = fTreeModel.getRoot();
		// Expands the whole tree and selects the root's first child, if the model returns one, so
		// a newly shown namespace opens with content in view.
		fTree.expandAll(new TreePath(root));
		Object first = fTreeModel.getChild(root, 0);
		if (first != null) {
			fTree.setSelectionPath(new TreePath(new Object[] {root, first}));
		}
    // The metadata panel follows the namespace only when the panel exists and
    // StringUtil.somethingIn accepts the namespace's name.
    if (fMDPanel != null && StringUtil.somethingIn(fNamespace.getName())) {
      fMDPanel.setMDObject(fNamespace);
    }
  }
  
  public void reinit(ProjectModelImpl pm) {
    // remove all tabs but the package tab
    for (int i = fTabbedPane.getTabCount() - 1; i >= 1; i--) {
      fTabbedPane.remove(i);
    }
    
    // Before the editor starts, only the package tab remains and no metadata tab is added.
    if (!Editor.isStarted())
      return;

    Ontology ontology = pm.getOntology();
    // The metamodel component shows the metamodel's root namespace; every other component uses the
    // ontology's.
    if (fComponentDisplay.equals(ProjectUtil.getMetaModelComponent()))
      ontology = pm.getMetaModel();
    final OMSimpleClass metaClass =
        ontology.getRootNameSpace().getMetaClass();
    fMDPanel = new MetadataPanel(metaClass,
          /*include instance value fields*/ false, /*import OK*/ true);
    MetadataPanel.addToExistingTabbedPane(fMDPanel, fTabbedPane);
    fMDPanel.setNotifySelections(true);
    // When a namespace was already shown, the display resets to the root namespace with editing
    // off, not to the previous namespace.
    if (fNamespace != null)
      setDisplayedNamespace(ontology.getRootNameSpace(), /*allow edit*/ false);
  }

  public static void editNamespace(final OMNameSpace ns) {
    try {
      final String title = CoherenceConstants
      .ontology_editor_namespaceeditor_NamespaceDisplay_Title;
      ProjectFrame ef = ProjectController.getProjectFrame();
      final EditNameSpaceDialog dialog = new	EditNameSpaceDialog(ef, title, ns, ns.getSuperFolder());
      // On OK the name change is checked first, then the namespace is moved if its parent changed,
      // then the changed values are applied. The dialog is disposed only if all three succeed; an
      // ExtendedException goes to the handler instead.
      dialog.addOKListener(new TempActionObject("editNamespace") {
        public void tryActionPerformed(ActionEvent evt) {
          try {
            ShowMetadata.checkNameProp(ns, dialog.getChangedMetadataValues());
            if (!ns.getFolder().equals(dialog.getParentNameSpace())) {
              new SetFolder(ns, dialog.getParentNameSpace()).execute();
            }
            new SetMetadataValues(ns, dialog.getChangedMetadataValues()).execute();
            dialog.dispose();
          } catch (ExtendedException ee) {
            ExceptionHandler.handle(ee);
          }
        }
      });
      dialog.show();
      dialog.dispose();
			} catch (ExtendedException e1) {
				ExceptionHandler.handle(e1);
			}
	}

	public OMNameSpace getNamespace() {
		return fNamespace;
	}

	/**
	 * Drops only the namespace reference; the widgets keep their last content until
	 * setDisplayedNamespace runs again.
	 */
	public void discard() {
		fNamespace = null;
	}
}
