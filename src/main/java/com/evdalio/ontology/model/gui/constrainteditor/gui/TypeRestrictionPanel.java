package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.components.UTree;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.model.gui.conceptviewer.InheritanceTreeModel;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * This class will show a JTree of <b>OMSimpleClass</b> class objects from the
 * simple target class of the last property in the property path.  The user
 * will be able to select a subclass to designate that this property is
 * restricted to the class they have selected.
 *
 */
public class TypeRestrictionPanel extends UBorderPanel implements TypeRestrictionInfo
{
	private UTree fSimpleClassTree;
	private PropertyPath fPropertyPath;
	private JLabel fInstructionsLabel;
	/**
	 * Gates the tree selection listener; while false, selecting a class no longer updates the info
	 * text field.
	 */
	private boolean fEditable = true;
	private JTextField fInfoTextField;
	
	/** Constructor constructs a new <b>TypeRestrictionPanel</b> with
	 * a <b>propertyPath</b> and the <b>OMSimpleClass</b> it is applied to. **/
	public TypeRestrictionPanel(OMSimpleClass omClazz, PropertyPath property)
	{
		super(20, 11);
		assert omClazz != null : "TypeRestrictionPanel CTOR: received null for clazz param"; 
		fPropertyPath = property;
		// jbInit must run first because initializeFromExistingConstraint uses the tree and the
		// instructions label it creates; passing null selects the root. Errors are rethrown
		// unchecked.
		try
		{
		jbInit(omClazz, property);
		initializeFromExistingConstraint(null);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Method will set the enabled state of this <b>TypeRestrictionPanel</b>. **/
	public void setEnabled(boolean enabled)
    {
        // The tree itself stays enabled; disabling only greys out the text field and stops the
        // listener from updating it.
        super.setEnabled(enabled);
        fEditable = enabled;
        fInfoTextField.setEnabled(enabled);
    }
	
	/** Method will initialize the this TypeRestrictionPanel from the 
	 * existingConstraint and will be able to update the selection to show
	 * the selected subclass**/
	public void initializeFromExistingConstraint(TypeRestrictionConstraint existingConstraint)
	{
		// Requires a property path with a last element. A new model each call drops the previous
		// selection and expansion, so both are set again below.
		OMSimpleClass rootTargetClass = getPropertyPath().getLast().getSimpleTargetOf();
		
		// RECREATE THE TREE
		InheritanceTreeModel inheritanceTreeModel =
		    new InheritanceTreeModel(rootTargetClass, false);
		fSimpleClassTree.setModel(inheritanceTreeModel);
		
		//  SET THE SELECTION	
		if ((existingConstraint != null) && (existingConstraint.isValid()))
		{
			OMSimpleClass restrictedClass = existingConstraint.getSimpleTargetSubClass();
            // Selecting the path fires the selection listener, which fills the info text field
            // while the panel is editable.
            TreePath path = new TreePath(
                ((InheritanceTreeModel)fSimpleClassTree.getModel()).getPathToRoot(restrictedClass));
			fSimpleClassTree.setSelectionPath(path);
		}
		else
		{
			// Select the root node by default.
			fSimpleClassTree.setSelectionRow(0);
		}
		
		// Expand the whole tree below the root node.
		fSimpleClassTree.expandAll(new TreePath(rootTargetClass));
		
		//  SET THE INSTRUCTION LABEL
		String msg;
		// Picks one of four instruction patterns: with or without inherited restrictions, and then
		// whether the root has subclasses or the restrictions share a subclass.
		List inheritedTypeRestrictions = getPropertyPath().getInheritedTypeRestrictions();
		if (inheritedTypeRestrictions.isEmpty())
		{
			// There are no inherited type restrictions; the message depends on whether the rootTargetClass has subclasses.
			Object[] labelArgs = { rootTargetClass };
			String labelPattern = 
			(CollectionUtil.isEmpty(rootTargetClass.getSubclassesSortedByName()))?
			CoherenceConstants.ontology_editor_constrainteditor_gui_TypeRestrictionPanel_instruction_text_noInheritedRestrictions_noSubclass:
			CoherenceConstants.ontology_editor_constrainteditor_gui_TypeRestrictionPanel_instruction_text_noInheritedRestrictions;
			msg = EditorUtil.formatMessageForHTMLLabel(labelPattern, labelArgs, false, true);
		}
		else
		{
			// Print out the inherited type restrictions to the user.
			Object[] labelArgs = { EditorUtil.formatConceptForHTMLLabel(rootTargetClass), 
			                       getTypeRestrictionsAsHTMLList(inheritedTypeRestrictions) };
            String labelPattern =
				(CollectionUtil.isEmpty(getCommonSubclasses(inheritedTypeRestrictions)))?
			    CoherenceConstants.ontology_editor_constrainteditor_gui_TypeRestrictionPanel_instruction_text_withInheritedRestrictions_noCommonSubclass:
			    CoherenceConstants.ontology_editor_constrainteditor_gui_TypeRestrictionPanel_instruction_text_withInheritedRestrictions_commonSubclass_exists;
			msg = EditorUtil.formatMessageForHTMLLabel(labelPattern, labelArgs, true, true);
		}
		fInstructionsLabel.setText(msg);
	}
	
	/** Method will return a Set of common subclasses from the List of
	 * typeRestrictions. **/
	private Set getCommonSubclasses(List typeRestrictions)
	{
		// Intersects the subclass sets of all restrictions. Example: restrictions to A with
		// subclasses {X, Y, Z} and to B with {Y, Z, W} leave {Y, Z}. An empty list returns null;
		// the only caller passes a non-empty list.
		Set remainingSubclasses = null;
		Iterator iter = typeRestrictions.iterator();
		while (iter.hasNext())
		{
			TypeRestrictionConstraint constraint = (TypeRestrictionConstraint)iter.next();
			List allSubclasses = constraint.getSimpleTargetSubClass().getAllSubclasses();
			if (remainingSubclasses == null)
			{
				// Copying into a HashSet keeps retainAll from changing the list returned by
				// getAllSubclasses.
				remainingSubclasses = new HashSet(allSubclasses);
			}
			else
			{
				remainingSubclasses.retainAll(allSubclasses);
			}
			if (remainingSubclasses.isEmpty())
			{
				// Stops early once nothing is common; the shared empty set returned here is
				// immutable.
				return Collections.EMPTY_SET;
			}
		}
		
		return remainingSubclasses;
	}
	
	/** Static method will take e List of typeRestrictions and return the
	 * list in a HTML formatted String. **/
	public static String getTypeRestrictionsAsHTMLList(List typeRestrictions)
	{
		// Each restriction is listed through two accessors, its defining class and its target
		// subclass, filled into the inherited-restriction pattern.
		ElementMapper[] conceptAccessors = new ElementMapper[]{
				OMClassConstraint.DefiningSimpleClassGetter,
				TypeRestrictionConstraint.TargetSubClassGetter };
		String htmlListOfNonSubclassed = EditorUtil.formatConceptListForHTMLLabel( 
		            CoherenceConstants.ontology_editor_constrainteditor_gui_TypeRestrictionPanel_instruction_text_inheritedRestriction_pattern,
		            typeRestrictions, conceptAccessors);
		return htmlListOfNonSubclassed;
	}

	/** Method will return the PropertyPath of this TypeRestrictionPanel. **/
	public PropertyPath getPropertyPath()
	{
		return fPropertyPath;
	}
	
	/** Method will return the <b>OMSimpleClass</b> selected in this TypeRestrictionPanel. **/
	public OMSimpleClass getSimpleTargetSubClass()
	{
		// Returns null when nothing is selected in the tree.
		OMSimpleClass selectedClass = null;
		TreePath selectionPath = fSimpleClassTree.getSelectionPath();
		if (selectionPath != null)
		{
			selectedClass =
			    (OMSimpleClass)selectionPath.getLastPathComponent();
		}
		return selectedClass;
	}

	/** Does nothing. **/
	public void objectSelected(SelectionEvent event)
	{
	}

	/** Initialize all the components in the GUI. **/
	private void jbInit(OMSimpleClass sourceClass, PropertyPath property) throws Exception
	{
		// Assumes a non-null property path with a last element; its simple target is the root of
		// the class tree.
		OMSimpleClass rootTargetClass = property.getLast().getSimpleTargetOf();
		String labelPattern = CoherenceConstants.ontology_editor_constrainteditor_gui_TypeRestrictionPanel_aboveTargetClassField_Label_pattern;
		Object[] labelArgs = new Object[]{sourceClass,property,rootTargetClass};
		String labelText = EditorUtil.formatMessageForHTMLLabel(labelPattern, labelArgs, 
				false, true);
		JPanel infoLabelPanelAbove = GuiUtil.createLabelPanel(labelText);
		JPanel infoLabelPanelBefore = GuiUtil.createLabelPanel(CoherenceConstants.ontology_editor_constrainteditor_gui_TypeRestrictionPanel_beforeTargetClassField_Label);
		fInfoTextField = GuiUtil.createInfoTextField("          ");
		
		UBorderPanel infoTextPanel = new UBorderPanel(6,6);
		infoTextPanel.addWest(infoLabelPanelBefore);
		infoTextPanel.addCenter(fInfoTextField);
		
		Box bothLabelBox = Box.createVerticalBox();
		bothLabelBox.add(infoLabelPanelAbove);
		bothLabelBox.add(Box.createVerticalStrut(4));
		bothLabelBox.add(infoTextPanel);
		// Gives the label above and the text row the same maximum width, so they line up in the
		// vertical box.
		GuiUtil.setToMaxWidth(new Component[]{ infoLabelPanelAbove, infoTextPanel });
		
		UBorderPanel bothLabelPanel = new UBorderPanel();
		bothLabelPanel.addWest(bothLabelBox);
		
		
	
		
		
		InheritanceTreeModel inheritanceTreeModel =
			new InheritanceTreeModel(rootTargetClass, false);
		fSimpleClassTree = new UTree(inheritanceTreeModel, "classTree");
		fSimpleClassTree.setCellRenderer(ConceptViewPanel.defaultInheritanceRenderer());
		fSimpleClassTree.addTreeSelectionListener(new TreeSelectionListener()
		{
			public void valueChanged(TreeSelectionEvent e)
			{
				if (fEditable)
				{
					// The cast relies on every node of the InheritanceTreeModel being an
					// OMSimpleClass.
					OMSimpleClass selectedClass =
						(OMSimpleClass) e.getPath().getLastPathComponent();
					fInfoTextField.setText(EditorUtil.toFormattedString(selectedClass));
				}
			}
		});
		
		// Create the UI components.
		fInstructionsLabel = new JLabel();
		UBorderPanel instructionsPanel = new UBorderPanel();
		instructionsPanel.addNorth(fInstructionsLabel);
		JScrollPane treeScrollPane = new JScrollPane(fSimpleClassTree);
		UBorderPanel treePanel = new UBorderPanel(treeScrollPane);
		GuiUtil.setEmptyBorder(treePanel, 2, 2, 0, 20);
		
		// Create the main panel structure.
		UBorderPanel mainPanel = new UBorderPanel();
		mainPanel.addWest(treePanel);
		mainPanel.addCenter(instructionsPanel);
		
		// Set the scroll pane sizes.
		treeScrollPane.setMaximumSize(new Dimension(500, 200));
		
		
		
		// Preferred and minimum size 270x150 keep the tree visible when space is short; it never
		// grows beyond 500x200.
		treeScrollPane.setPreferredSize(new Dimension(270, 150));
		treeScrollPane.setMinimumSize(new Dimension(270, 150));
		
		// ADD ALL THE PANELS/COMPONENTS TO THE MAIN PANEL.
		addNorth(bothLabelPanel);
		addCenter(mainPanel);
		
		GuiUtil.setEmptyBorder(this, 6, 2, 2, 0);
		
	}

}
