/*
 * Shows the concepts of one meta level in two Swing trees, a namespace (package) tree and an
 * inheritance tree, which share one CardLayout area and are switched by two toggle buttons, with a
 * search field below. Each tree gets its own ConceptNameEditor, and this panel listens to both
 * editors. When an edit stops, the panel renames the selected concept through SetConceptName
 * inside an undoable action and then refreshes both trees. Selection changes in either tree set
 * editability on both trees, and listener registration fans out to both trees so callers get
 * events whichever view is showing. The fCurrentPane field records the visible view, and discard
 * unregisters the flat tree models.
 */
package com.evdalio.ontology.model.gui.conceptviewer;

import com.evdalio.folders.gui.FolderTreeRenderer;
import com.evdalio.gui.FocusTraversable;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UTreeTraverser;
import com.evdalio.ontology.editor.events.ConceptRightClickListener;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.SetConceptName;
import com.evdalio.ontology.model.gui.FlatInheritanceTreeModel;
import com.evdalio.ontology.model.gui.FlatPackageTreeModel;
import com.evdalio.ontology.model.gui.conceptviewer.draganddrop.Hookup;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Acts as the tree selection listener and the cell editor listener for both of its own trees.
 */
public class ConceptViewPanel extends JPanel implements FocusTraversable, TreeSelectionListener, CellEditorListener {
	/**
	 * Both names serve twice: as CardLayout card keys and as the action command passed to the
	 * toggle listener.
	 */
	private static final String NAMESPACE = "NameSpace";
	private static final String INHERITANCE = "Inheritance";
	private ConceptTree fInheritanceTree;
	private ConceptTree fNameSpaceTree;
	private JToggleButton fNSVButton;
	private JToggleButton fIVButton;
	private ActionListener fToggleListener;
	private JScrollPane fInheritancePane;
	private JScrollPane fNameSpacePane;
	/**
	 * Holds the scroll pane that is showing, compared by identity in isInheritanceView and
	 * isNameSpaceView; it stays null until the first show call, and until then getCurrentTree
	 * falls back to the inheritance tree.
	 */
	private JScrollPane fCurrentPane;
	private JPanel fTreePanel;
	private ButtonGroup fGroup;
	private JButton fSearchBtn;
	private JTextField fSearchText;
	/**
	 * Reassigned to the visible tree every time a view is shown.
	 */
	private JComponent fFirstFocusable;
	private DefaultTreeCellRenderer fNSRenderer;
	private Box fBtnPanel;
	private JPanel fTopPanel;
	/**
	 * Raised by a cancel or a finished rename so that the next focus loss on an editor text field
	 * skips stopCellEditing; every focus loss resets it.
	 */
	private boolean fEditingCancelled = false;
	/**
	 * Assigned only by displayWorkSpace; selectConcept reads it while the namespace view is
	 * showing.
	 */
	private FlatPackageTreeModel fNameSpaceTreeModel;
	/**
	 * Read only when displayWorkSpace builds the models, so a change takes effect at the next
	 * displayWorkSpace call.
	 */
	private boolean fShowProperties = false;
	/**
	 * Chooses the metamodel or the ontology, is passed to the default folder renderer, and makes
	 * selectConcept ignore concepts of any other level.
	 */
	private int fMetaLevel;
	private JPanel fSearchPanel;

	/**
	 * Builds nothing; init must run before any method that touches the trees, buttons or search
	 * field.
	 */
	public ConceptViewPanel() {
	}

	public ConceptViewPanel(boolean allowDragAndDrop,int metaLevel) {
		// Null renderers make init create the default renderers, and false keeps the toggle
		// buttons and search panel inside this panel.
		this(allowDragAndDrop, null, null, false,metaLevel);
	}

	public ConceptViewPanel(boolean allowDragAndDrop, DefaultTreeCellRenderer inheritanceRenderer, NameSpaceTreeCellRenderer namespaceRenderer, boolean externalizeToggleButtons,int metaLevel) {
		super(new BorderLayout());
		init(allowDragAndDrop, inheritanceRenderer, namespaceRenderer, externalizeToggleButtons,metaLevel);
	}

	/**
	 * The order matters: the inheritance tree comes first because createTreesCardPanel copies its
	 * background, and fNSRenderer must be set before createPackageTree, which falls back to a
	 * FolderTreeRenderer only when it is null. Models are loaded only in a project context;
	 * otherwise the trees keep whatever models they were built with.
	 */
	public void init(boolean allowDragAndDrop, DefaultTreeCellRenderer inheritanceRenderer, NameSpaceTreeCellRenderer namespaceRenderer, boolean externalizeToggleButtons,int metaLevel) {
		fMetaLevel = metaLevel;
		createInheritanceTree(inheritanceRenderer,allowDragAndDrop);
		fNSRenderer = namespaceRenderer;
		createPackageTree(allowDragAndDrop);
		fInheritancePane = new JScrollPane(fInheritanceTree);
		fNameSpacePane = new JScrollPane(fNameSpaceTree);
		createTreesCardPanel();
		add(fTreePanel,BorderLayout.CENTER);
		createButtonsPanel();
		fSearchPanel = createSearchPanel();
		// When the buttons are externalized, the button box and search panel are built but not
		// added here, and getTogglePanel returns null; callers take them from getBtnPanel and
		// getSearchPanel.
		if(!externalizeToggleButtons){
			JPanel topPanel = new JPanel();
			topPanel.setLayout(new BorderLayout());
			topPanel.add(fBtnPanel, BorderLayout.WEST);
			fTopPanel = topPanel;
			add(fTopPanel,BorderLayout.NORTH);
			
			add(fSearchPanel,BorderLayout.SOUTH);
		}
		if(PersistenceUtil.getBasicContext().isProjectContext()){
			displayWorkSpace(PersistenceUtil.getProjectModel().getWorkSpace());
		}
		// Makes the namespace view the starting view and overrides the inheritance button's
		// preselection. Because fCurrentPane is still null here, the prior selection is read from
		// the inheritance tree.
		showNameSpaceView();
	}
	
	public JPanel getSearchPanel(){
		return fSearchPanel;
	}
	
	public void setShowProperties(boolean flag){
		fShowProperties = flag;
	}

	/**
	 * Only one listener is accepted, and there is no way to remove it. A second call throws, even
	 * if it passes the same listener.
	 */
	public void addToggleListener(ActionListener listener) {
		if (fToggleListener != null) {
			throw new UnsupportedOperationException("Can not add a second toggle listener");
		}
		fToggleListener = listener;
	}

	private JPanel createSearchPanel(){
		JPanel searchPanel = new JPanel();
		
		//to align search text field to the left and search button to the right
		//having a BorderLayout will cause this effect
		searchPanel.setLayout(new BorderLayout());
		
		fSearchText = new JTextField();
		fSearchBtn = new JButton(CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_SearchIcon());
		String searchTTProp = CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_SearchToolTip;
		fSearchBtn.setToolTipText(searchTTProp);
		searchPanel.add(fSearchText,BorderLayout.CENTER);
		searchPanel.add(fSearchBtn, BorderLayout.EAST);

		fSearchBtn.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				doSearch();
			}
		});
		
		// Enter in the field clicks the button, so both routes reach doSearch exactly once.
		fSearchText.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				fSearchBtn.doClick();
			}
		});
		
		return searchPanel;
	}
	
	private void createButtonsPanel() {
		fGroup = new ButtonGroup();

		ImageIcon nsIcon = CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_NameSpaceIcon();
		fNSVButton = new JToggleButton(nsIcon);
		// The button is four pixels larger than its icon on each axis; for example, a 16x16 icon
		// gives a 20x20 button.
		fNSVButton.setPreferredSize(new Dimension(nsIcon.getIconWidth() + 4, nsIcon.getIconHeight() + 4));
		String nsToggleButtonProp = CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_NameSpaceToggleButton_tooltip;
		fNSVButton.setToolTipText(nsToggleButtonProp);
		fNSVButton.setBorderPainted(true);

		ImageIcon iIcon = CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_InheritanceIcon();
		fIVButton = new JToggleButton(iIcon);
		fIVButton.setSelected(true);
		fIVButton.setBorderPainted(true);
		fIVButton.setPreferredSize(new Dimension(iIcon.getIconWidth() + 4, iIcon.getIconHeight() + 4));
		String inhButtonTTProp = CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_InheritanceToggleButton_tooltip;
		fIVButton.setToolTipText(inhButtonTTProp);

		// The group keeps the two toggles mutually exclusive. The show methods still set both
		// states explicitly because they can also be called directly.
		fGroup.add(fIVButton);
		fGroup.add(fNSVButton);

		fBtnPanel = Box.createHorizontalBox();
		fBtnPanel.add(fNSVButton);
		fBtnPanel.add(Box.createHorizontalStrut(5));
		fBtnPanel.add(fIVButton);
		GuiUtil.setEmptyBorder(fBtnPanel, 5, 5, 5, 5);

		fNSVButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showNameSpaceView();
				if (fToggleListener != null) {
					// The event source is this anonymous listener, not the button or the panel;
					// only the command string tells the views apart.
					fToggleListener.actionPerformed(new ActionEvent(this, 0, NAMESPACE));
				}
			}
		});

		fIVButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showInheritanceView();
				if (fToggleListener != null) {
					fToggleListener.actionPerformed(new ActionEvent(this, 0, INHERITANCE));
				}
			}
		});
	}

	private void createTreesCardPanel() {
		fTreePanel = new JPanel(new CardLayout());
		fTreePanel.add(fNameSpacePane, NAMESPACE);
		fTreePanel.add(fInheritancePane, INHERITANCE);
		fTreePanel.setBackground(fInheritanceTree.getBackground());
	}

	private void createPackageTree(boolean allowDragAndDrop) {
		fNameSpaceTree = new ConceptTree();
		// The root is hidden and root handles are shown so that top-level nodes can still expand.
		// The inheritance tree keeps its root visible.
		fNameSpaceTree.setRootVisible(false);
		// Starts read-only; valueChanged turns editing on only for editable selections.
		fNameSpaceTree.setEditable(false);
		fNameSpaceTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
		fNameSpaceTree.setShowsRootHandles(true);
		if (fNSRenderer == null) {
			fNSRenderer = new FolderTreeRenderer("Root",fMetaLevel);
		}
		fNameSpaceTree.setCellRenderer(fNSRenderer);
		if (allowDragAndDrop) {
			Hookup.hookupPackageTreeToDnD(fNameSpaceTree);
		}
		ConceptNameEditor nsEditor = new ConceptNameEditor(fNameSpaceTree, fNSRenderer);
		nsEditor.addCellEditorListener(this);
		fNameSpaceTree.setCellEditor(nsEditor);
		// An interrupted edit, for example by a selection change, is committed through
		// stopCellEditing and so reaches editingStopped rather than editingCanceled.
		fNameSpaceTree.setInvokesStopCellEditing(true);
		fNameSpaceTree.addTreeSelectionListener(this);
		enhanceInlineEdittingForTree(nsEditor);
	}

	private void createInheritanceTree(DefaultTreeCellRenderer inheritanceRenderer,boolean allowDragAndDrop) {
		fInheritanceTree = new ConceptTree();
		fInheritanceTree.setEditable(false);

		// A row height of zero lets the renderer's preferred size decide each row's height.
		fInheritanceTree.setRowHeight(0);
		fInheritanceTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
		if (inheritanceRenderer == null) {
			inheritanceRenderer = defaultInheritanceRenderer();
		}
		fInheritanceTree.setCellRenderer(inheritanceRenderer);
		if (allowDragAndDrop) {
			Hookup.hookupInhTreeToDnD(fInheritanceTree);
		}
		
		ConceptNameEditor conceptNameEditor = new ConceptNameEditor(fInheritanceTree, inheritanceRenderer);
		conceptNameEditor.addCellEditorListener(this);
		fInheritanceTree.setCellEditor(conceptNameEditor);
		fInheritanceTree.setInvokesStopCellEditing(true);
		fInheritanceTree.addTreeSelectionListener(this);
		enhanceInlineEdittingForTree(conceptNameEditor);
	}

	
	/**
	 * Leaving the editor text field commits the edit, unless a cancel or a just-finished rename
	 * raised the flag; the reset makes the skip apply to one focus loss only.
	 */
	private void enhanceInlineEdittingForTree(final ConceptNameEditor nsEditor)
	{
		nsEditor.getTextField().addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if(!fEditingCancelled) {
					nsEditor.stopCellEditing();
				}
				fEditingCancelled = false;
			}
		});
	}
	
	public Box getBtnPanel() {
		return fBtnPanel;
	}

	public ConceptTree getInheritanceTree() {
		return fInheritanceTree;
	}

	public ConceptTree getNameSpaceTree() {
		return fNameSpaceTree;
	}

	public void setRowHeightForTree(int height) {
	}

	/**
	 * Null when the toggle buttons were externalized in init.
	 */
	public java.awt.Component getTogglePanel() {
		return fTopPanel;
	}

	public JComponent getFirstFocusableComponent() {
		return fFirstFocusable;
	}
	/**
	 * Collects the vertical scrollbar of each tree's scroll pane, in the card panel's order:
	 * namespace first, then inheritance.
	 */
	public JScrollBar[] getTreeScrollBars(){
		List l = new ArrayList();
		Component[] comps = fTreePanel.getComponents();
		for (int i = 0; i < comps.length; i++) {
			Component c = comps[i];
			if(c instanceof JScrollPane){
				JScrollPane p = (JScrollPane)c;
				JScrollBar v = p.getVerticalScrollBar();
				l.add(v);
			}
		}
		return (JScrollBar[])l.toArray(new JScrollBar[0]);
	}
		
	/**
	 * The search field is the last focusable component even when the search panel is placed
	 * outside this panel.
	 */
	public JComponent getLastFocusableComponent() {
		return fSearchText;
	}

	public boolean isInheritanceView() {
		return fCurrentPane == fInheritancePane;
	}

	public boolean isNameSpaceView() {
		return fCurrentPane == fNameSpacePane;
	}

	public void showNameSpaceView() {
		// The selection is read before switching, so it comes from the view that was showing, and
		// it is carried over into the namespace tree.
		OMConcept prev = getSelectedConcept();
		CardLayout cl = (CardLayout) fTreePanel.getLayout();
		cl.show(fTreePanel, NAMESPACE);
		fCurrentPane = fNameSpacePane;
		if (prev != null) {
			//expand path to node.
			TreePath path = (((FlatPackageTreeModel) fNameSpaceTree.getModel()).getPathToRoot(prev));
			fNameSpaceTree.setSelectionPath(path);
		} else {
			// With nothing selected before, the first element is selected instead.
			fNameSpaceTree.selectFirstElement();
		}

		fIVButton.setSelected(false);
		fNSVButton.setSelected(true);
		fNameSpaceTree.requestFocus();
		fFirstFocusable = fNameSpaceTree;

	}

	public void showInheritanceView() {
		OMConcept selectedConcept = getSelectedConcept();
		CardLayout cl = (CardLayout) fTreePanel.getLayout();
		cl.show(fTreePanel, INHERITANCE);
		fCurrentPane = fInheritancePane;
		if (selectedConcept != null) {
			// Only OMSimpleClass concepts are looked up in the inheritance model; any other
			// concept, such as a function, falls back to the first element.
			if (selectedConcept instanceof OMSimpleClass) {
				Object[] pathToRoot = ((InheritanceTreeModel) fInheritanceTree.getModel()).getPathToRoot(selectedConcept);
				TreePath path = new TreePath(pathToRoot);
				fInheritanceTree.setSelectionPath(path);
			} else {
				fInheritanceTree.selectFirstElement();
			}
		} else {
			fInheritanceTree.selectFirstElement();
		}
		fIVButton.setSelected(true);
		fNSVButton.setSelected(false);
		fInheritanceTree.requestFocus();
		fFirstFocusable = fInheritanceTree;
	}

	public WorkSpace getWorkspace() {
		return getProjectModel().getWorkSpace();
	}

	public ProjectModelImpl getProjectModel() {
		return PersistenceUtil.getProjectContext().getProjectModel();
	}

	public void displayWorkSpace(WorkSpace ws) {
		// Uses the metamodel when fMetaLevel equals Ontology.METAMODEL and the ontology otherwise,
		// and passes the current fShowProperties value into both new models.
		InheritanceTreeModel flatInheritanceTreeModel = new FlatInheritanceTreeModel(fMetaLevel == Ontology.METAMODEL?getProjectModel().getMetaModel():getProjectModel().getOntology(),fShowProperties);
		fInheritanceTree.setModel(flatInheritanceTreeModel);
		fNameSpaceTreeModel = new FlatPackageTreeModel(fMetaLevel,fShowProperties);


		fNameSpaceTree.setModel(fNameSpaceTreeModel);
		// The search text is cleared together with the model swap.
		fSearchText.setText("");
	}

	/**
	 * Registers on both trees, so listeners hear selections from whichever view is visible.
	 */
	public void addListenerToList(EventListener el) {
		fInheritanceTree.addConceptSelectionListener(el);
		fNameSpaceTree.addConceptSelectionListener(el);
	}

    public void removeConceptSelectionListener(ConceptSelectionListener l) {
		fInheritanceTree.removeConceptSelectionListener( l);
		fNameSpaceTree.removeConceptSelectionListener(l);
    }
    

    public void addConceptRightClickListener( ConceptRightClickListener l) {
		fInheritanceTree.addConceptRightClickListener(l);
		fNameSpaceTree.addConceptRightClickListener(l);
    }

    public void removeConceptRightClickListener( ConceptRightClickListener l) {
		fInheritanceTree.removeConceptRightClickListener(l);
		fNameSpaceTree.removeConceptRightClickListener(l);
    }


	public void addMouseLstToTrees(MouseListener ml) {
		fInheritanceTree.addMouseListener(ml);
		fNameSpaceTree.addMouseListener(ml);
	}

	public ConceptTree getCurrentTree(){
		return isNameSpaceView()?fNameSpaceTree:fInheritanceTree;
	}
    
	public ConceptTree getNonCurrentTree(){
		return isNameSpaceView()?fInheritanceTree:fNameSpaceTree;
	}
    public void setFocusSearchText() {
        fSearchText.requestFocus();
    }

	/**
	 * Does nothing for null, discarded or retired concepts, or for concepts of another meta level.
	 * In the inheritance view, only OMSimpleClass concepts are selected and the view is never
	 * switched; any other concept leaves currTree null.
	 */
	public void selectConcept(OMConcept c) {
		if(c != null && !UConceptUtil.isDiscarded(c) && !c.isRetired()){
			if(c != null && c.getMetaLevel() != fMetaLevel){
				return;
			}
			TreePath path = null;
			ConceptTree currTree = null;
			if (fCurrentPane == fInheritancePane) {
				if (c instanceof OMSimpleClass) {
					TreeModel treeModel = fInheritanceTree.getModel();
					InheritanceTreeModel model = (InheritanceTreeModel) treeModel;
					path = new TreePath(model.getPathToRoot(c));
					currTree = fInheritanceTree;
				}
			} else {
				path = fNameSpaceTreeModel.getPathToRoot(c);
				currTree = fNameSpaceTree;
			}
			if(currTree != null){
				// The path is expanded first because getRowForPath returns -1 for a node whose
				// ancestors are collapsed.
				currTree.makeVisible(path);
				currTree.setSelectionRow(currTree.getRowForPath(path));
				currTree.scrollPathToVisible(path);
			}
		}
	}

	/**
	 * Always reads from the visible tree, so the answer changes when the view is toggled.
	 */
	public OMConcept getSelectedConcept() {
		return getCurrentTree().getSelectedConcept();
	}
	
	public FlatMDObject getSelectedFlat() {
		return getCurrentTree().getSelectedFlat();
	}

	public ArrayList getMultipleSelectedConcepts() {
		return getCurrentTree().getMultipleSelectedConcepts();
	}

	/**
	 * When nothing is selected the path is null, and JTree.scrollPathToVisible ignores a null
	 * path.
	 */
	public void assertConceptSelectionIsVisible() {
		JTree tree = getCurrentTree();
		TreePath path = tree.getSelectionPath();
		tree.scrollPathToVisible(path);
	}

	/**
	 * Both trees are refreshed first. Re-showing the current view then restores the selection from
	 * the refreshed tree, or picks the first element. Finally, listeners are told about the
	 * selection that results.
	 */
	public void refresh() {
		fInheritanceTree.refreshTree();
		fNameSpaceTree.refreshTree();
						
		if (isInheritanceView()) {
			showInheritanceView();
		} else {
			showNameSpaceView();
		}		
		fCurrentPane.repaint();
		getCurrentTree().fireConceptSelected(getCurrentTree().getSelectedConcept());
	}

	/**
	 * The query is lowercased, and an empty query returns without searching.
	 */
	private void doSearch(){
		String searchStr = fSearchText.getText().toLowerCase();
		if(searchStr.length() == 0){
			return;
		}
		UTreeTraverser.search(getCurrentTree(),searchStr,new ElementMapper(){
			// Maps each node to the text that is searched. OMFunction nodes are tested first;
			// every other node is cast to FlatMDObject, so the trees must hold only these two
			// kinds.
			public Object map(Object o) {
				if(o instanceof OMFunction){
					return (((OMFunction)o).getRepresentation());
				}else{
					return ((FlatMDObject)o).getRepresentation();
				}
			}});		
	}

	/**
	 * Unlike the toggle buttons, this switch does not notify fToggleListener.
	 */
	public void toggleView() {
		if (isInheritanceView()) {
			showNameSpaceView();
		} else {
			showInheritanceView();
		}
	}

	public static DefaultTreeCellRenderer defaultInheritanceRenderer() {
		return new InheritanceTreeCellRenderer();
	}

	public void setMultipleSelection(boolean hasMulSelection) {
		fInheritanceTree.setMultipleSelection(hasMulSelection);
		fNameSpaceTree.setMultipleSelection(hasMulSelection);
	}

	public void addSelectionNotAllowedListener(IllegalSelectionListener isl) {
		fInheritanceTree.addSelectionNotAllowedListener(isl);
		fNameSpaceTree.addSelectionNotAllowedListener(isl);
	}

	public boolean isFocused() {
		return getCurrentTree().hasFocus();
	}
	//Alter btnpanel so that it is aligned to the left
	public void alignViewButtonsLeft() {
		// Drops the left inset from 5 to 0 while keeping the other insets.
		GuiUtil.setEmptyBorder(fBtnPanel, 5, 0, 5, 5);
	}

	/**
	 * Renames the concept selected in the visible tree, using the value from that tree's editor.
	 * It does nothing when no concept is selected or the concept is a system concept. The rename
	 * runs only when the name actually differs or was null; for example, editing "Car" to "Car"
	 * does nothing.
	 */
	public void editingStopped(ChangeEvent e) {
		final OMConcept c = getCurrentTree().getSelectedConcept();
		if (c == null) {
			return;
		}
		if (c.isSystemConcept()) { // editing a system concept;
			return;
		}
		final String newName = getCurrentTree().getCellEditor().getCellEditorValue().toString();
		String currentName = c.getName();
		if (currentName == null || currentName.equals(newName) == false) {
			new ProjectUndoableActionObject() {
				protected boolean undoableActionPerformed(ActionEvent ae) {
					try {
						new SetConceptName(c, newName).execute();
					} catch (final ExtendedException ee) {
						// The error is reported later on the event thread, after the editor event
						// that caused it has finished.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								ExceptionHandler.handle(ee);
							}
						});
						return true;
					} finally {
						// Runs whether the rename succeeded or failed, so the focus loss that
						// follows does not stop editing again.
						fEditingCancelled = true;
					}
					return true;
				}

			}.actionPerformed(new ActionEvent(getCurrentTree(), ActionEvent.ACTION_PERFORMED, "hi"));
			// Refreshes even when the rename failed, so the trees show the stored name again.
			refresh();
		}
	}

	/**
	 * Keeps the focus loss that follows a cancel from committing the edit.
	 */
	public void editingCanceled(ChangeEvent e) {
		fEditingCancelled = true;
	}
	/**
	 * Editability defaults to false: no project, no workspace, no selection, the placeholder root
	 * or a system concept all leave both trees read-only. Both trees get the same setting, even
	 * though only one tree's selection changed.
	 */
	public void valueChanged(TreeSelectionEvent e) {
		boolean editable = false;
		ProjectController project = ProjectControllerFactory.getProjectController();
		if(project != null && project.getWorkSpace() != null){
			TreePath path = e.getNewLeadSelectionPath();
			if (path != null) {
				Object lastPathComponent = path.getLastPathComponent();
				/**
				 * JTrees have this behavior where on a selection, they first make
				 *  the first node, then the selection. That is why we ignore the root.
				 */
				if ((lastPathComponent instanceof DefaultMutableTreeNode && "JTree".equals(((DefaultMutableTreeNode) lastPathComponent).getUserObject()))) {
					// ignore
				} else {
					// Flat wrappers are unwrapped to their model object before the assertion,
					// which runs only when assertions are enabled; the cast below throws for any
					// other node type.
					if (lastPathComponent instanceof FlatMDObject) {
						FlatMDObject flat = (FlatMDObject) lastPathComponent;
						lastPathComponent = flat.getMDObject();
					}
					assert AssertionUtil.assertNonNullInstanceOf(OMConcept.class, lastPathComponent);
					OMConcept c = (OMConcept) lastPathComponent;
					if (!c.isSystemConcept()) {
						editable = c.isEditable();
					}
				}
			}
		}
		fNameSpaceTree.setEditable(editable);
		fInheritanceTree.setEditable(editable);
	}

	public void addTreesSelectionListener(javax.swing.event.TreeSelectionListener treeSelectionListener) {
		fNameSpaceTree.addTreeSelectionListener(treeSelectionListener);
		fInheritanceTree.addTreeSelectionListener(treeSelectionListener);
	}

	public void removeTreesSelectionListener(javax.swing.event.TreeSelectionListener treeSelectionListener) {
		fNameSpaceTree.removeTreeSelectionListener(treeSelectionListener);
		fInheritanceTree.removeTreeSelectionListener(treeSelectionListener);
	}

	/**
	 * Returns a snapshot of this panel; restoreState hands the panel back to that snapshot to
	 * re-apply it.
	 */
	public ConceptViewState getState(){
		return new ConceptViewState(this);
	}
	
	public void restoreState(ConceptViewState state){
		state.restore(this);
	}
	
	/**
	 * Unregisters only flat tree models; any other model type is left untouched, and the trees
	 * keep their models afterwards.
	 */
	public void discard(){
		TreeModel oldIModel = fInheritanceTree.getModel();
		if(oldIModel instanceof FlatInheritanceTreeModel){
			FlatInheritanceTreeModel oldFlatTreeModel = (FlatInheritanceTreeModel)oldIModel;
			oldFlatTreeModel.unregister();
		}
		TreeModel oldNModel = fNameSpaceTree.getModel();
		if(oldNModel instanceof FlatPackageTreeModel){
			FlatPackageTreeModel oldFlatTreeModel = (FlatPackageTreeModel)oldNModel;
			oldFlatTreeModel.unregister();
		}
	}
	
}
