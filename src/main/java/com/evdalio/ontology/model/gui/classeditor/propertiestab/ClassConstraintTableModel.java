package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.UConcept;
import com.evdalio.gui.UConceptTableModel;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.RemoveConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Model for the JTable in charge of displaying all constraints on a specified
 * property in a specified simple class.
 * 
 */
public class ClassConstraintTableModel extends AbstractTableModel implements UConceptTableModel {

	/** 0. Name. */
	public static final int NAME_COL_POSITION = 0;
	/** 1. Formula. */
	public static final int FORMULA_POSITION = 1;
	/** 2. Inherited from. */
	public static final int PROP_FROM_POSITION = 2;

	private static final String NAME_COL_NAME =
		CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_NameLabel;
	private static final String FORMULA_COL_NAME =
		CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_FormulaLabel;
	private static final String FROM_COL_NAME =
		CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_InheritedFromLabel;

	/**
	 * The order must match the *_POSITION constants, because getColumnName indexes this array by
	 * column number.
	 */
	private static final String[] fColumnNames = {
		NAME_COL_NAME,
		FORMULA_COL_NAME,
		FROM_COL_NAME
		};
	
	/**
	 * A longer formula is cut to this many characters and " ..." is added. For example, a
	 * 600-character formula is shown as 516 characters.
	 */
	private static final int MAX_FORMULA_TO_DISPLAY = 512;
	
	/**
	 * Holds OMClassConstraint rows in the order of the last sort. Row indexes from the table point
	 * into this list.
	 */
	private ArrayList fConstraints = new ArrayList();
	private OMSimpleClass fCls = null;
	private PropertyPath fPropertyPath = null;
	
	/**
	 * 
	 * Standard constructor.
	 * @param property PropertyPath to display constraints for (can be null => no constraints)
	 * @param clazz the Simple Class containing the PropertyPath
	 */
	public ClassConstraintTableModel(PropertyPath property, OMSimpleClass clazz) {
		init(property, clazz);
	}

	/* (non-Javadoc)
	 * @see com.evdalio.gui.UConceptTableModel#getUConcept(int, int)
	 */
	public UConcept getUConcept(int row, int col) {
		// Only the formula cell maps to a concept. Every other column returns null.
		if(col == FORMULA_POSITION) {
			return internalGetConstraint(row);
		}
		return null;
	}

	private OMClassConstraint internalGetConstraint(int index) {
		return (OMClassConstraint) fConstraints.get(index);
	}
	
	private void internalAddConstraint(OMClassConstraint constraint) {
		fConstraints.add(constraint);
	}

	private void init(PropertyPath property, OMSimpleClass clazz) {
		// The class and path are stored before retrieval because retrieveAllConstraints reads
		// them. A null path leaves the table empty.
		setSimpleClass(clazz);
		setProperty(property);
		if(property != null) {
			retrieveAllConstraints();
			sortConstraints();
		} else {
			fConstraints.clear();
		}
	}

	/**
	 * Refresh data (when property is changed).
	 * @param property new PropertyPath for which to displays constraints (can be null => no constraints)
	 * @param clazz new Simple Class containing the PropertyPath
	 */
	public void reinit(PropertyPath property, OMSimpleClass clazz) {
		init(property, clazz);
		fireTableDataChanged();
	}
	
	/**
	 * Returns the column name.
	 */
	@Override
	public String getColumnName(int i) {
		return fColumnNames[i];
	}
	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Returns the number of rows in the model.
	 */
	public int getRowCount() {
		return fConstraints.size();
	}

	/**
	 * Returns the number of columns in the model.
	 */
	public int getColumnCount() {
		return fColumnNames.length;
	}

	/**
	 * Returns a specified value in the table
	 * @param row the row index
	 * @param column the column index
	 */
	public Object getValueAt(int row, int column) {
		assert (column == NAME_COL_POSITION || column == FORMULA_POSITION || column == PROP_FROM_POSITION) : 
				"ClassConstraintTableModel::getValueAt No existing column number: " + column;
		
		OMClassConstraint c = internalGetConstraint(row);
		switch (column) {
		case NAME_COL_POSITION:
			return c.getName();
		case FORMULA_POSITION:
			{
				String formula = StringUtil.trimAndReduceWhitespace(
							c.getStringRepresentationOfFormula(getSimpleClass()));
				// The cut happens after whitespace is reduced, so the limit counts the reduced
				// text.
				if (formula.length() > MAX_FORMULA_TO_DISPLAY) {
					formula = formula.substring(0, MAX_FORMULA_TO_DISPLAY) + " ...";
				}
				String retVal;
				// An invalid constraint still shows its formula, with the constraint's own prefix
				// added in front.
				if (!c.isValid()) {
					// invalid!!!
					retVal = c.getInvalidTextPrefix() + " " + formula;
				} else {
					// valid
					retVal = formula;
				}
				return retVal;
			}
		case PROP_FROM_POSITION:
			// A constraint owned by another class shows that owner. A constraint owned by the
			// displayed class leaves this cell empty.
			if(isInheritedConstraint(c)) {
				return EditorUtil.toFormattedString(c.getOwner());
			}
			return ""; //$NON-NLS-1$
		default:
			return ""; //$NON-NLS-1$
		}
	}
	
	/**
	 * Returns the constraint on given row
	 * @param index the row index
	 * @return the constraint
	 */
	public OMClassConstraint getConstraint(int index) {
		return internalGetConstraint(index);
	}

	/**
	 * Add a constraint in the model.
	 * @param constraint OMClassConstraint
	 * @return index of table that represents given constraint!
	 */
	public int addConstraint(OMClassConstraint constraint) {
		internalAddConstraint(constraint);
		// Sorting can move the new row, so its index is looked up afterwards. The result is -1 if
		// no row equals the constraint.
		sortConstraints();
		fireTableChanged(new TableModelEvent(this));
		return getIndexOf(constraint);
	}
	
	void removeConstraint(int indexToRemove) throws ExtendedException {
		OMClassConstraint c = internalGetConstraint(indexToRemove);
		// The model change runs first. If it throws, the row stays in the list and no event is
		// fired.
		new RemoveConstraint(c).execute();
		fConstraints.remove(indexToRemove);
		// Inherited type restrictions are appended at the end of the list and are not sorted into
		// place.
		if (c instanceof TypeRestrictionConstraint) {
			// the removed type restriction is replaced by the inherited ones
			List inheritedTypeRestrictions = getPropertyPath().getInheritedTypeRestrictions();
			if (inheritedTypeRestrictions.isEmpty()) {
				fireTableRowsDeleted(indexToRemove, indexToRemove);
			}
			else {
				fireTableRowsDeleted(indexToRemove, indexToRemove);
				int firstInserted = fConstraints.size();
				for (Iterator iterator = inheritedTypeRestrictions.iterator(); iterator.hasNext();) {
					internalAddConstraint((OMClassConstraint) iterator.next());
				}
				fireTableRowsInserted(firstInserted, fConstraints.size() - 1);
			}
		} else {
			fireTableRowsDeleted(indexToRemove, indexToRemove);
		}
	}

	protected void retrieveAllConstraints() {
		fConstraints.clear();
		// Type restrictions are skipped in this pass and added below, where they follow their own
		// rule.
		Iterator iter = getSimpleClass().getConstraints(getPropertyPath(),true);
		while (iter.hasNext()) {
			OMClassConstraint item = (OMClassConstraint) iter.next();
			if( !item.isRetired() && !(item instanceof TypeRestrictionConstraint) ) {
				internalAddConstraint(item);
			}
		}
		
		final Collection disjunctInheritedTypeRestrictions = getPropertyPath().getInheritedTypeRestrictions();
		final Iterator notInheritedTypeRestrictions = getSimpleClass().getConstraints(
						              getPropertyPath(), OMClassConstraint.TYPE_RESTRICTION_CONSTRAINT, false, true);
		TypeRestrictionConstraint myTypeRestriction = null;
		// Only the first type restriction owned by the class is used. The assertion states that at
		// most one exists.
		if (notInheritedTypeRestrictions.hasNext()) {
			myTypeRestriction = (TypeRestrictionConstraint) notInheritedTypeRestrictions.next();
			internalAddConstraint(myTypeRestriction);
			assert !notInheritedTypeRestrictions.hasNext(): 
				"Never expecting to have more than one TR on the same property in the same class.";
		}
		
		// inherited type restrictions are shown when the class has no valid one of its own
		if ((myTypeRestriction == null) || !myTypeRestriction.isValid()) {
			for (Iterator it = disjunctInheritedTypeRestrictions.iterator(); it.hasNext();) {
				internalAddConstraint((OMClassConstraint) it.next());
			}
		}
		
	}

	protected void sortConstraints() {
		sortConstraints(ConstraintSorter.SORT_BY_CONTENT);
	}
	
	protected void sortConstraints(int sortType) {
		CollectionUtil.safeSort(fConstraints, new ConstraintSorter(sortType));
	}
	
	int getIndexOf(OMClassConstraint constraint) {
		for(int i=0; i<fConstraints.size(); i++) {
			OMClassConstraint omClassConstraint = internalGetConstraint(i);
			if(omClassConstraint.equals(constraint)) {
				return i;
			}
		}
		return -1;
	}
	
	private void setSimpleClass(OMSimpleClass cls) {
		fCls = cls;
	}
	
	private void setProperty(PropertyPath prop) {
		setPropertyPath(prop);
	}
	
	/**
	 * A constraint counts as inherited when its owner is not equal to the displayed class.
	 */
	private boolean isInheritedConstraint(OMClassConstraint c) {
		if(c.getOwner().equals(getSimpleClass())) {
			return false;
		}
		else {
			return true;
		}
	}
	
	private OMSimpleClass getSimpleClass() {
		return fCls;
	}

	private PropertyPath getPropertyPath() {
		return fPropertyPath;
	}

	/**
	 * This setter only stores the path. Rows are reloaded only through reinit.
	 */
	public void setPropertyPath(PropertyPath propertyPath) {
		fPropertyPath = propertyPath;
	}
}
