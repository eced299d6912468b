/*
 * Builds a Swing panel where the user picks property paths of a simple class and gathers them into
 * the group for a unique constraint. A property tree on the left offers paths starting at the
 * class. Add and Remove buttons move the chosen path into or out of a list on the right. The group
 * is held twice: as Property objects in fProperties and as display strings in the list's
 * DefaultListModel. Each change updates both at the same index, so a list index also finds its
 * Property. Only paths whose target has one of five primitive datatypes, or wraps a simple class
 * that has a unique constraint, are admitted.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UList;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.TypeFilter;
import com.evdalio.ontology.datatypes.TypeSetAsFilter;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.editor.propertyselector.IndirectPropertyPanel;
import com.evdalio.ontology.editor.propertyselector.PropertyTreeRenderer;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.border.TitledBorder;

public class UniqueConstraintPanel extends JPanel implements ConceptSelectionListener {

	//
	// Instance variables
	//
	
	private OMSimpleClass fCls;
	/**
	 * Elements stay in the same order as the strings in the list model; the renderer and the
	 * remove logic use one index for both.
	 */
	private List fProperties;
		// This user object holds the selected properties comprising this unique group.
	private UList fUniquePropertiesList;
	/**
	 * Tree of property paths rooted at fCls; Add reads its current selection with getProperty.
	 */
	private IndirectPropertyPanel fChoicePanel;


	//
	// Class variables
	//

	private static TypeFilter fFilterForAdmittedPropertyTargets = null;


	//
	// Inner classes
	//

	private ListCellRenderer fListRenderer = new DefaultListCellRenderer () {
		// Lets the default renderer draw the row, then looks up the Property at the same index in
		// fProperties and casts it to PropertyPath, so every element in the group must be a
		// PropertyPath.
		public Component getListCellRendererComponent(
			JList list, 
			Object value,
			int index,
		 	boolean isSelected,
		 	boolean cellHasFocus)
		{
			// Let the superclass do it's job.
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			
			if (!((PropertyPath) fProperties.get (index)).isValid ())
			{
				// Set after the superclass call, so the invalid colour replaces whatever
				// foreground the selection state chose.
				setForeground (UColor.invalid);
			}
			
			return this;
		}
	};
	
	
	//
	// Constants
	//
	
	private static final String HEADER =
		CoherenceConstants.ontology_model_gui_constrainteditor_gui_UniqueConstraintPanel_Header;
	private static final String AddButtonLabel =
		CoherenceConstants.ontology_model_gui_constrainteditor_gui_UniqueConstraintPanel_AddButtonLabel;
	private static final String RemoveButtonLabel =
		CoherenceConstants.ontology_model_gui_constrainteditor_gui_UniqueConstraintPanel_RemoveButtonLabel;
	private static final String PropertySelectorHeader =
		CoherenceConstants.ontology_model_gui_constrainteditor_gui_UniqueConstraintPanel_PropertySelectorHeader;
	private static final String UniqueGroupHeader =
		CoherenceConstants.ontology_model_gui_constrainteditor_gui_UniqueConstraintPanel_UniqueGroupHeader;
	
	private JButton fRemoveButton;
	private JButton fAddButton;
	
	
	//
	// Public methods
	//

	public UniqueConstraintPanel (OMSimpleClass cls, Property initialProperty)
	{
		fCls = cls;
		fProperties = new ArrayList ();
		
		// The initial property joins the group only if it passes the same admission test that Add
		// uses; a null or rejected property leaves the group empty.
		if (isSpecialProperty (initialProperty))
		{ fProperties.add (initialProperty); }
		
		// fProperties must be filled before init, because building the list panel copies it into
		// the model and selects its first entry.
		init ();
	}
	
	public void objectSelected (SelectionEvent evt)
	{ /* To satisfy interface. No action. */ }
	
	public OMSimpleClass getOntologyClass ()
	{ return fCls; }

	public List getProperties () { return fProperties; }
	
	public void initializeFromExistingConstraint (UniqueConstraint uniqueConstraint)
		// pre: getOntologyClass () equals uniqueConstraint.getOwner ()
	{
		// Replaces the whole group with the constraint's properties, then rebuilds the display
		// model from fProperties so the two stay in step.
		fProperties.clear ();
		fProperties.addAll (uniqueConstraint.getProperties ());
		
		initPropertyList ((DefaultListModel) fUniquePropertiesList.getModel ());
		
		// Set enabled state of remove button accordingly.
		fRemoveButton.setEnabled (fUniquePropertiesList.getModel ().getSize () > 0);
		
		if (!fProperties.isEmpty ())
		{
			// Selects the first entry so Remove has a target at once.
			fUniquePropertiesList.setSelectionInterval (0, 0);
		}
	}

	public void setEnabled (boolean b)
	{
		super.setEnabled (b);
		
		// Remove is enabled with the panel even when the group is empty; in that case
		// removePropertyFromUniqueGroup returns without doing anything.
		fRemoveButton.setEnabled (b);
		fAddButton.setEnabled (b);
		fChoicePanel.setEnabled (b);
	}
	
	//
	// Private methods
	//
	
	private void init ()
	{
		// Header on top, selector in the centre, with 6-pixel gaps.
		setLayout (new BorderLayout (6, 6));
		
		JLabel header = new JLabel (HEADER);
		GuiUtil.setEmptyBorder (header, 0, 1, 0, 0);
		header.setAlignmentX (3.0F);
		
		JPanel selectorPanel = createSelectorPanel ();
			
		add (header, BorderLayout.NORTH);
		add (selectorPanel, BorderLayout.CENTER);
	}
	
	private JPanel createSelectorPanel ()
	{
		IndirectPropertyPanel choicePanel = createChoicePanel ();
		JPanel buttonPanel = createButtonPanel ();
		// Made after the button panel, because it sets the enabled state of fRemoveButton, which
		// createButtonPanel creates.
		JPanel uniquePropertiesPanel = createUniquePropertiesPanel ();
		// The list panel asks for the same preferred size as the tree panel.
		uniquePropertiesPanel.setPreferredSize (choicePanel.getPreferredSize ());
		
		// One row with two columns: the tree on the left, and the buttons plus the group list on
		// the right; the insets leave 3 pixels above.
		JPanel main = new JPanel (new GridLayout (1, 2)){
			public Insets getInsets() { return new Insets(3, 0, 0, 0); }
		};
		
		main.add (choicePanel);
		
			JPanel rest = new JPanel (new BorderLayout ());
			rest.add (buttonPanel, BorderLayout.WEST);
				rest.add (uniquePropertiesPanel, BorderLayout.CENTER);
		
			main.add (rest);
		
		return main;
	}
	
	private JPanel createButtonPanel ()
	{
		JPanel pnl = new JPanel (new BorderLayout ()) {
			// Add some room to the top.
			public Insets getInsets () { return new Insets (8, 3, 0, 3); }
			};
		
		Box box = Box.createVerticalBox ();

		
		// The Add and Remove buttons only forward to the private methods that keep fProperties and
		// the model in step.
		fAddButton = new JButton (AddButtonLabel);
		fAddButton.addActionListener (new ActionListener () {
			public void actionPerformed (ActionEvent e)
			{ addPropertyToUniqueGroup (); }
			});
		
		
		fRemoveButton = new JButton (RemoveButtonLabel);
		fRemoveButton.addActionListener (new ActionListener () {
			public void actionPerformed (ActionEvent e)
			{ removePropertyFromUniqueGroup (); }
			});

		Component[] buttons = {
			fAddButton,
			fRemoveButton
			};
		GuiUtil.setToMaxWidth (buttons);
		
		box.add (fAddButton);
		box.add (Box.createVerticalStrut (6));
		box.add (fRemoveButton);
		
		pnl.add (box, BorderLayout.CENTER);

		return pnl;
	}

	private void removePropertyFromUniqueGroup ()
	{
		if (fUniquePropertiesList.getModel ().getSize () == 0)
		{
			// No entries.
			return;
		}

		// An index of -1 means nothing is selected; that also returns early.
		int idx = fUniquePropertiesList.getSelectedIndex ();
		
		if (idx == -1)
		{
			// No selection.
			return;
		}
		
		((DefaultListModel) fUniquePropertiesList.getModel ()).remove (idx);	
		// Removes at the same index as the model removal above, so the two lists stay aligned.
		fProperties.remove (idx);
		
		// After removal position previous selection to same, if valid, else to first element.
		// In order for this to work the elements in the list must match the elements
		// in the list model.
		int selIdx = (idx == fProperties.size ()) ? 0 : idx;
		// Example: with three entries and index 2 selected, the size after removal is 2, so idx
		// equals the size and the selection moves to 0. With index 1 selected it stays at 1, which
		// now holds the former third entry. When the last entry goes, idx 0 equals size 0 and
		// index 0 is asked for.
		fUniquePropertiesList.setSelectionInterval (selIdx, selIdx);
			
		// Set enabled state on remove button.
		fRemoveButton.setEnabled (fUniquePropertiesList.getModel ().getSize () > 0);
	}
	
	private void addPropertyToUniqueGroup ()
	{
		Property p = fChoicePanel.getProperty ();
		System.out.println ("p = " + p);
		
		// Checks run in order and only the first failure is reported: the choice is not a
		// non-empty PropertyPath; it is already in the group; its target is not admitted; or it
		// starts with a path already in the group.
		if (p == null || !(p instanceof PropertyPath) || !(((PropertyPath) p).size () > 0))
		{
			ExceptionHandler.handle (new IllegalPropertyException ());
		}
		else if (fProperties.contains (p))
		{
			ExceptionHandler.handle (new PropertyAlreadySelectedException (p.getLocalName ()));
		}
		else if (!isSpecialProperty (p))
		{
			// The message names the local name of the target's bottom nested simple class.
			ExceptionHandler.handle (new ClassNotIndexedException (p.getTarget ().getBottomNestedSimpleClass ().getLocalName ()));
		}
		else
		{
			// The prefix test runs last, so an exact duplicate is reported as already selected
			// rather than as part of itself.
			PropertyPath prefix = checkPrefix (p);
			if (prefix != null)
			{
				ExceptionHandler.handle (new PropertyIsPartOfSelectedPropertyException (p.getLocalName (), prefix.getLocalName (), prefix.getTarget ().getBottomNestedSimpleClass ().getLocalName ()));
			} else {
				fUniquePropertiesList.clearSelection ();
				// Add property to property list.
				fProperties.add (p);
				// Add property to list model. (Which that is used to display the group.)
				addProperty ((DefaultListModel) fUniquePropertiesList.getModel (), p);
				
				// Select new property.
				int selIdx = fProperties.size () - 1;
				// The new entry is appended to both lists, so its index is the size minus one;
				// with two entries already present it gets index 2.
				fUniquePropertiesList.setSelectionInterval (selIdx, selIdx);
				fRemoveButton.setEnabled (true);
			}
		}
	}
	
	private PropertyPath checkPrefix (Property p)
	// Returns an included property path if found, null otherwise.
	{
		if (!(p instanceof PropertyPath)) { return null; }
		PropertyPath pp = (PropertyPath) p;
		for (Iterator it = fProperties.iterator (); it.hasNext ();)
		{
			Property prefix = (Property) it.next ();
			if (prefix instanceof PropertyPath)
			{
				// Returns the first group member that pp.startsWith accepts, with the flag true.
				// For example, if a.b is in the group, choosing a.b.c is rejected and a.b is named
				// in the message.
				if (pp.startsWith ((PropertyPath) prefix, true))
				{ return (PropertyPath) prefix; }
			}
		}
		return null;
	}

	
	// ------------------------------------------------------------------
	
	private JPanel createUniquePropertiesPanel ()
	{
		JPanel pnl = new JPanel (new BorderLayout ()) {
			public Insets getInsets () { return new Insets (24, 6, 6, 6); }
		};

		DefaultListModel dataModel = new DefaultListModel ();
		// Runs only while the panel is being built, when fProperties holds at most the initial
		// property.
		initPropertyList (dataModel);
	
		fUniquePropertiesList =
			new UList ("uniquePropertiesPanel") {
				public Insets getInsets() { return new Insets (3, 3, 3, 3); }
				};
		// The renderer reads fProperties by row index, so rows must be added in the same order as
		// fProperties.
		fUniquePropertiesList.setCellRenderer (fListRenderer);
		fUniquePropertiesList.setModel (dataModel);
		
		if (!fProperties.isEmpty ())
		{
			// Selects the initial property, if there is one, so Remove can act on it at once.
			fUniquePropertiesList.setSelectionInterval (0, 0);
		}
		
		TitledBorder border = BorderFactory.createTitledBorder (BorderFactory.createEtchedBorder (), UniqueGroupHeader);
		pnl.setBorder (border);
		pnl.add (new JScrollPane (fUniquePropertiesList), BorderLayout.CENTER);
		
		// Set enabled state of remove button accordingly.
		fRemoveButton.setEnabled (fUniquePropertiesList.getModel ().getSize () > 0);
		
		return pnl;
	}
	
	private void initPropertyList (DefaultListModel dataModel)
	{
		// Clearing first lets initializeFromExistingConstraint rebuild the rows instead of
		// appending to them.
		dataModel.clear ();
		
		for (Iterator it = fProperties.iterator (); it.hasNext (); )
		{
			Property property = (Property) it.next ();
			addProperty (dataModel, property);
		}
	}
	
	private void addProperty (DefaultListModel dataModel, Property property)
	{
		// Each row is plain text, "name : formatted target"; the Property objects themselves live
		// only in fProperties.
		dataModel.addElement (property.getName () + " : " + EditorUtil.toFormattedString (property.getTarget ()));
	}
	
	// ------------------------------------------------------------------
	
	private IndirectPropertyPanel createChoicePanel ()
	{
		// Answers the tree renderer's isSpecial question with the same admission test that Add
		// applies; anything that is not a Property is never special.
		PropertyTreeRenderer renderer = new PropertyTreeRenderer () {
			public boolean isSpecial (Object o)
			{
				if (!(o instanceof Property)) { return false; }
				return isSpecialProperty ((Property) o);
			}
			};
			
		fChoicePanel = new IndirectPropertyPanel (renderer, false, false, false, true) {
			public Insets getInsets () { return new Insets (24, 6, 6, 6); }
			};
			
		// Roots the tree at the owning class, so every offered path starts there.
		fChoicePanel.setSourceClass (getOntologyClass ());
		
		TitledBorder border = BorderFactory.createTitledBorder (BorderFactory.createEtchedBorder (), PropertySelectorHeader);
		fChoicePanel.setBorder (border);
		
		return fChoicePanel;
	}
	
	// -------------------------------------------------------------------------------------
	
	private boolean isSpecialProperty (Property p)
	{
		// A property is admitted when its target's datatype passes the five-type filter, or when
		// the target wraps a simple class that already has a unique constraint; a null property or
		// target is rejected.
		if (p == null) { return false; }
		ContainerClass target = p.getTarget ();
		return isPrimitiveType (target) || isSpecialTarget (target);
	}
	
	private boolean isPrimitiveType (ContainerClass target)
	{
		if (target == null) { return false; }
		return (getFilterForAdmittedPropertyTargets ().accepts (target.getDatatype ()));
	}
	
	/**
	 * Gives the whole panel an 11-pixel top margin and 3 pixels on each side.
	 */
	public Insets getInsets ()
	{ return new Insets (11, 3, 0, 3); }

	private boolean isSpecialTarget (ContainerClass target)
	{
		if (target == null) { return false; }
		// Only the immediately nested class is checked, not classes nested deeper.
		OMClass cls = target.getImmediatelyNestedClass ();
		if (!(cls instanceof OMSimpleClass)) { return false; }
		OMSimpleClass c = (OMSimpleClass) cls;
		
		// Constraint type 6: unique constraints.
		return (c.getConstraints (OMClassConstraint.UNIQUE_CONSTRAINT).hasNext ());
	}
	
	/**
	 * Builds the filter on first use and keeps it in a static field shared by all panels. It
	 * accepts integer, real number, string, boolean and date-time datatypes.
	 */
	public static TypeFilter getFilterForAdmittedPropertyTargets ()
	{
		if (fFilterForAdmittedPropertyTargets == null)
		{
			fFilterForAdmittedPropertyTargets =
				new TypeSetAsFilter (
					new Datatype[] {
						UInteger.TYPE,
						URealNumber.TYPE,
						UString.TYPE,
						UBoolean.TYPE,
						UDateTime.TYPE
						});		
		}

		return fFilterForAdmittedPropertyTargets;	
	}
	
	
	//
	// Inner classes
	//

	// ----------------------------------------------------------------------------------------

	private static class IllegalPropertyException extends ExtendedException
	{
		public IllegalPropertyException ()
		{ super (null, null); }
	}
	
	private static class PropertyAlreadySelectedException extends ExtendedException
	{
		public PropertyAlreadySelectedException (String propertyName)
		{ super (null, new String[] { propertyName }, null); }
	}

	private static class PropertyIsPartOfSelectedPropertyException extends ExtendedException
	{
		/**
		 * Arguments are the rejected path, the group path it starts with, and that path's bottom
		 * nested class, in the order the add check passes them.
		 */
		public PropertyIsPartOfSelectedPropertyException (String propertyName, String includingPropertyName, String includedClassName)
		{ super (null, new String[] { propertyName, includingPropertyName, includedClassName }, null); }
	}

	private static class ClassNotIndexedException extends ExtendedException
	{
		/**
		 * Carries the name of the class whose target failed the admission test.
		 */
		public ClassNotIndexedException (String className)
		{ super (null, new String[] { className }, null); }
	}

}
