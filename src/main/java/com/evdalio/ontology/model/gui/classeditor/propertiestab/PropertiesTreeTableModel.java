/*
 * Presents the properties of one displayed simple class as a Swing tree table. The root is that
 * class, and every other node is a PropertyPath made by extending its parent path with one
 * property of the class the parent resolves to. Each child query rebuilds the child list from the
 * class's property iterator, filtered by isAcceptedFunction and sorted with the current
 * comparator. So getChild, getChildCount and getIndexOfChild agree only while the valid-only
 * filter, the static display flags and the comparator stay unchanged. setData and sortColumn fire
 * a structure change so listeners re-query, and the package-private methods hand property
 * creation, editing and removal to API actions.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.UConcept;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.gui.treeTable.TreeTableModel;
import com.evdalio.gui.treeTable.UConceptTreeTableModel;
import com.evdalio.metadata.gui.definitions.RemovePropertyMDGuiDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.analysis.AnalysisUtil;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.IncompatiblePropertyException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemoveFunction;
import com.evdalio.ontology.model.gui.PropertyInfo;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.apache.commons.collections.comparators.ReverseComparator;

public class PropertiesTreeTableModel implements TreeTableModel, UConceptTreeTableModel {

	public static final String NAME_COL = CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_NameLabel;
	public static final String CARDINALITY_COL = CoherenceConstants.
		ontology_editor_classeditor_PropertiesTabDisplay_Cardinality;
 	public static final String FROM_COL = CoherenceConstants.
		ontology_editor_classeditor_PropertiesTabDisplay_OriginatingClass;
 	public static final String TYPE_COL = CoherenceConstants.
 		ontology_editor_classeditor_PropertiesTabDisplay_TypeLabel;
	public static final String INDEX_COL = CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_IndexLabel;
	/**
	 * The order matches the *_POSITION constants and CLASS_TYPES; the index column comes last so
	 * getColumnCount can hide it by dropping one entry.
	 */
	static final String[] fColumnNames = {NAME_COL, CARDINALITY_COL, TYPE_COL, FROM_COL, INDEX_COL};

	public static final int NAME_COL_POSITION = 0;
	public static final int CARDINALITY_COL_POSITION = 1;
	public static final int PROP_TYPE_POSITION = 2;
 	public static final int PROP_FROM_POSITION = 3;
 	public static final int PROP_INDEX_POSITION = 4;
	
	/**
	 * Only the name column reports the TreeTableModel type, which isCellEditable uses to make it
	 * the sole editable column.
	 */
	private static final Class[] CLASS_TYPES = {
		TreeTableModel.class,//NAME_COL
		String.class,//CARDINALITY_COL
		String.class,//TYPE_COL
		String.class,//FROM_COL
		String.class//INDEX_COL
	};
	
	private OMSimpleClass fCurrentDisplayedClass;
	/**
	 * Set from outside through setPropertyChosen; removeProperty passes this value, not its
	 * argument, to the metamodel removal step.
	 */
	private OMFunction fPropertyChosen;
	private EventListenerList fListenerList = new EventListenerList();
	private boolean fValidOnly;
	/**
	 * Applied by getAllAcceptedProperties on every child query and replaced by sortColumn.
	 */
	private Comparator fSortingComparator = ConceptNameComparator.instance;
	/**
	 * Static, so these display flags are shared by every model instance and take effect on each
	 * model's next child query.
	 */
	private static boolean fShowPropertyOrdering = false;
	private static boolean fShowInheritedLineageProperties = false;
	
    /**
     * Returned as root when no class is shown or it was discarded; as a plain Object it matches no
     * branch of getPropertySource, so no class is found for it.
     */
    private Object fDummyRoot = new Object();
	
	public static boolean isShowUserDefinedOrdering() {
		return fShowPropertyOrdering;
	}

	public static void toggleShowUserDefinedOrdering(boolean state) {
		fShowPropertyOrdering = state;
	}

	public PropertiesTreeTableModel(OMSimpleClass currentSelectedClass) {
		super();
		setCurrentDisplayedClass(currentSelectedClass);
	}
	
	public boolean isValidOnly() {
		return fValidOnly;
	}
	
	public void setValidOnly(boolean validOnly) {
		fValidOnly = validOnly;
	}

	/**
	 * With the ordering column hidden, the five names give four columns, dropping INDEX_COL at
	 * position 4.
	 */
	public int getColumnCount() {
		if (isShowUserDefinedOrdering()) {
			return fColumnNames.length;
		}
		return fColumnNames.length - 1;
	}
	
	public String getColumnName(int column) {
		return fColumnNames[column];
	}


	public Class getColumnClass(int column) {
		return CLASS_TYPES[column];
	}


	/**
	 * Returns the property behind a property node (the last step when the node is a path) and null
	 * for the root.
	 */
	public UConcept getUConcept(Object node, int col) {
		if (node == getRoot()) {
			return null;
		} else if (node instanceof Property) {
			OMFunction prop = getFunctionFromTreeElement(node);
			return prop;
		} else {
			assert node != null : "received null node";
			assert false : "received unrecognized node object : " + node.getClass();
			return null;
		}
	}
	
	public static boolean isShowInheritedLineageProperties() {
		return fShowInheritedLineageProperties;
	}

	public static void setShowInheritedLineageProperties(boolean showInheritedLineageProperties) {
		fShowInheritedLineageProperties = showInheritedLineageProperties;
	}
	
	public Object getValueAt(Object node, int column) {
		if (node == getRoot()) {
			return " ";
		}
		if (node instanceof Property) {
			// Cardinality and originating class come from the last step, while the type column
			// uses the target of the whole path.
			OMFunction lastStep = getFunctionFromTreeElement(node);
			// The name column has no case here and falls to default, returning null.
			switch(column) {
				case CARDINALITY_COL_POSITION :
					return lastStep.getTarget().getCardinalityString();
		
				case PROP_TYPE_POSITION :
					Property wholeProperty = (Property)node;
					return wholeProperty.getTarget();
					
			   	case PROP_FROM_POSITION :
					return EditorUtil.toFormattedString(lastStep.getSourceClass());
					
				case PROP_INDEX_POSITION :
					if (node instanceof PropertyPath) {
						// only return index if our path is source local
						PropertyPath propertyPath = (PropertyPath) node;
						// A two-step path such as [a, b], or a one-step path whose property is
						// defined on a class other than the path's source, gets a blank cell.
						if (propertyPath.size() > 1) {
							return "";  
						} 
						if (propertyPath.getFirst().getSourceClass() != propertyPath.getSourceClass()) {
							return ""; 
						}
					}
					return PropertyComparator.getIndexStrValue(lastStep);
					
				default :
					return null;
		    }
		}
		return null;
	}

	public boolean isCellEditable(Object node, int column) {
		return getColumnClass(column) == TreeTableModel.class;
	}

	public void setValueAt(Object aValue, Object node,int column) {
		// TODO not implemented
	}

	public Object getRoot() {
		// if our current class was discarded, we have nothing to display
		if ((getCurrentDisplayedClass() != null) && !getCurrentDisplayedClass().isDiscarded()) {
			return getCurrentDisplayedClass();
		}
		return fDummyRoot;
	}

	/*
	 * Maps the children of a PropertyPath or a Nested to their "SimpleClass" parent
	 * otherwise children list changes quickly when starting from Container Class
	 */
	private OMSimpleClass getPropertySource(Object parent) {
		OMSimpleClass srcClass = null;
		if(parent instanceof OMSimpleClass) {
			srcClass = (OMSimpleClass)parent;
		} else if (parent instanceof ContainerClass) {
				// A container class resolves through its bottom nested simple class and a path
				// through its target, recursing until a simple class is reached; any other object
				// leaves srcClass null.
				srcClass = getPropertySource(((ContainerClass)parent).getBottomNestedSimpleClass());
		} else if (parent instanceof PropertyPath) {
				ContainerClass target = ((PropertyPath)parent).getTarget();
				srcClass = getPropertySource(target);
		}
		return (OMSimpleClass)MDFinder.reloadConceptIfNeeded(srcClass);
	}
	
	/**
	 * The index must lie within the accepted, sorted list for the parent's source class, or
	 * List.get throws; null is returned when that class is absent, discarded or fails
	 * isSessionKosher.
	 */
	public Object getChild(Object parent, int index) {			
		OMSimpleClass srcClass = getPropertySource(parent);
		if ((srcClass != null) && !srcClass.isDiscarded() && srcClass.isSessionKosher()) {
			List properties = getAllAcceptedProperties(srcClass);
			OMFunction func = (OMFunction) properties.get(index);
			try {
				PropertyPath propPath;
				// Under a path the function is appended, so a child of [a] is [a, func]; under a
				// class the function's own path is rebased onto that class, so inherited
				// properties appear to start at it.
				if (parent instanceof PropertyPath) {
					PropertyPath path = (PropertyPath) parent;
					propPath = path.pathByAdding(func);
				} else {
					propPath = generatePropertyPathFromFunctionWithSrc(func, srcClass);
				}
				return propPath;
				
			} catch (IncompatiblePropertyException e) {
				// should never happen, but just to be safe
				ULog.getLogger(PropertiesTreeTableModel.class).debug("Failure creating PropertyPath", e);
				// This fallback is the function's own path, not rebased onto srcClass.
				return func.getPropertyPath(); 
			}
		} 
		
		return null;
	}
	
	/**
	 * Throws IncompatiblePropertyException if the function's path cannot be rebased onto srcClass.
	 */
	public PropertyPath generatePropertyPathFromFunctionWithSrc(OMFunction func, OMSimpleClass srcClass) throws IncompatiblePropertyException {
		PropertyPath propPath = func.getPropertyPath();
		propPath = propPath.pathWithSourceClass(srcClass);
		return propPath;
	}
	
	/**
	 * Applies the same filter as getAllAcceptedProperties but skips sorting, since only the count
	 * matters; the two filters must stay identical or counts and indices disagree.
	 */
	public int getChildCount(Object parent) {
		int result = 0;
		
		OMSimpleClass classParent = getPropertySource(parent);
		
		if ((classParent != null) && !classParent.isDiscarded() && classParent.isSessionKosher()) {
			Iterator it = classParent.getAllPropertiesIterator(fValidOnly);
			while (it.hasNext()) {
				OMFunction f = (OMFunction)it.next();
				if (isAcceptedFunction(f, classParent)) {
					result++;
				}
			}
		}
		return result;
	}

	public boolean isLeaf(Object node) {
		// a path ending in the inverse of its previous step never has children
		if (node instanceof PropertyPath) {
			PropertyPath path = (PropertyPath) node;
		
			if (path.isEndingInInverseOfPreviousStep()) {
				return true;
			}
		}
		// Any other node is a leaf exactly when it has no accepted children, which covers the
		// placeholder root.
		return (getChildCount(node) == 0);
	}
	
	public void valueForPathChanged(TreePath path, Object newValue) {

	}
		
	/**
	 * Matches the child by its last function, so any path ending in the same property gets the
	 * same index; -1 means absent, or no source class, or a discarded one.
	 */
	public int getIndexOfChild(Object parent, Object child) {
		OMSimpleClass classParent = getPropertySource(parent);
		classParent = (OMSimpleClass) MDFinder.reloadConceptIfNeeded(classParent);
		
		if (classParent != null && !classParent.isDiscarded()) {
			List properties = getAllAcceptedProperties(classParent);
			int idx = properties.indexOf(getFunctionFromTreeElement(child));
			return idx;
		} else {
			return -1;
		}
	}
	
	/**
	 * Each call builds and sorts a new list, while a discarded class gets the shared immutable
	 * empty list.
	 */
	private List getAllAcceptedProperties(OMSimpleClass classParent) {
		List properties = new ArrayList();
		if (classParent.isDiscarded()) {
			return Collections.EMPTY_LIST;
		}
		Iterator it = classParent.getAllPropertiesIterator(fValidOnly);
		while (it.hasNext()) {
			OMFunction f = (OMFunction)it.next();
			if (isAcceptedFunction(f, classParent)) {
				properties.add(f);
			}
		}
		// Sort the result using the current sorting comparator
		CollectionUtil.safeSort(properties, fSortingComparator);
		return properties;
	}
	
	/**
	 * A property defined on another class counts as inherited lineage when that class is a lineage
	 * flavor or the property is transitively analyzable, and is hidden unless the static flag is
	 * on. Example: a property declared on lineage flavor X and shown under class Y is rejected
	 * while the flag is false; shown under X itself it is always accepted.
	 */
	public static boolean isAcceptedFunction(OMFunction f, OMSimpleClass localSourceClass) {
		OMSimpleClass definingClass = f.getSourceClass();
		boolean isInheritedLineageFunction = 
			(definingClass != localSourceClass) && 
			(LineageUtil.isLineageFlavor(definingClass) || AnalysisUtil.isTransitiveAnalyzable(f));
		return fShowInheritedLineageProperties || !isInheritedLineageFunction;
	}

	public void addTreeModelListener(TreeModelListener l) {
		fListenerList.add(TreeModelListener.class, l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		fListenerList.remove(TreeModelListener.class, l);
	}
	
	/**
	 * Sends one event whose path is only the given root, so listeners rebuild the whole tree.
	 * EventListenerList stores class and listener in pairs, hence the step of two from the end,
	 * which notifies the most recently added listener first.
	 */
	public void fireTreeStructureChanged(Object oldRoot) {
        TreeModelEvent event = new TreeModelEvent(this, new Object[] {oldRoot});
        Object[] listeners = fListenerList.getListenerList();
        for (int i = listeners.length-2; i>=0; i-=2) {
            ((TreeModelListener)listeners[i+1]).treeStructureChanged(event);
        }
    }
	
	/**
	 * Creates the property on the given class through ApiAction; no tree event is fired here.
	 */
	OMFunction addProperty(WorkSpace ws, PropertyInfo propInfo, OMSimpleClass omSimpleClass) throws ExtendedException {
		OMFunction prop = ApiAction.newProperty(omSimpleClass, propInfo);        
		return prop;
	}

	/**
	 * In the metamodel display this first removes the metadata for the displayed class and the
	 * chosen property, so setPropertyChosen must be called before; a failure there is handled and
	 * the function removal still runs. Failures of RemoveFunction are handled too, so nothing
	 * propagates to the caller.
	 */
	void removeProperty(WorkSpace ws, OMFunction propToRemove) {
		try {
			if (ProjectUtil.isMetaModelDisplay()) {
				try {
					new RemovePropertyMDGuiDef(ws.getProjectModel().getMetaModel(), getCurrentDisplayedClass(), getPropertyChosen()).execute();
				} catch (ExtendedException e) {
					ExceptionHandler.handle(e);
				}
			}
			new RemoveFunction(propToRemove).execute();
			ULog.getLogger("APPLICATION.action.DeleteProperty").info(propToRemove);
		}catch (ExtendedException ee) {
			ExceptionHandler.handle(ee);
		}
	}
		
	/**
	 * Returns the edited property's row index under the displayed class, or -1 if it is no longer
	 * listed.
	 */
	int editSelectedPropertyInfo(WorkSpace ws, PropertyInfo info, OMFunction prop) throws ExtendedException {
		ApiAction.editProperty(prop, info);
		ULog.getLogger("APPLICATION.action.EditProperty").info(prop.toString());
        return getIndexOf(prop);
	}
	
	public void setPropertyChosen(OMFunction selectedProp) {
		this.fPropertyChosen = selectedProp;
	}
	
	public OMFunction getPropertyChosen() {
		return this.fPropertyChosen;
	}
	
	int getIndexOf(OMFunction prop) {
		return getIndexOfChild(fCurrentDisplayedClass, prop);
	}
	
	/**
	 * A null argument is ignored and the previous class stays displayed.
	 */
	public void setCurrentDisplayedClass(OMSimpleClass currentClass) {
		if (currentClass != null) {
			fCurrentDisplayedClass = currentClass;
		}
	}

	public OMSimpleClass getCurrentDisplayedClass() {
		return fCurrentDisplayedClass;
	}
	
	public void setData(OMSimpleClass currentSelectedClass) {
		// The old root is taken before switching classes so the event names the root that
		// listeners currently hold.
		Object root = getRoot();
		setCurrentDisplayedClass(currentSelectedClass);
		fireTreeStructureChanged(root);
	}
	
	/**
	 * Checks only the properties declared directly on the displayed class, under the same
	 * valid-only filter as the tree.
	 */
	public boolean isDirectProperty(OMFunction prop) {
		Collection directProp = getCurrentDisplayedClass().getDirectProperties(fValidOnly);
		if (directProp.contains(prop)) {
			return true;
		}else {
			return false;
		}
	}
	
	public PropertyPath getSelectedPropertyPath(TreePath path) {
		assert AssertionUtil.assertNonNullInstanceOf(PropertyPath.class, 
			path.getLastPathComponent());
		return (PropertyPath) path.getLastPathComponent();
	}	
	
	/**
	 * Metadata objects are reloaded first; then a function is returned as is, a path yields its
	 * last step, and anything else yields null.
	 */
	public static OMFunction getFunctionFromTreeElement(Object propObj) {
		
		if (propObj instanceof MDObject) {
			MDObject mdObject = (MDObject) propObj;
			propObj = MDFinder.reloadConceptIfNeeded(mdObject);
		}
		
		if (propObj instanceof OMFunction) {
			return (OMFunction) propObj;
		} else if (propObj instanceof PropertyPath) {		
			return ((PropertyPath)propObj).getLast();
		}
		return null;
	}

	/**
	 * Rebuilds the chain of prefixes that getChild produces: for [p1, p2] the result is root,
	 * [p1], [p1, p2]. If a step cannot be appended the error is reported and that slot repeats the
	 * previous prefix.
	 */
	TreePath getTreePathFor(PropertyPath pp) {
		Object[] treePath = new Object[pp.size() + 1];
		treePath[0] = getRoot();
		int size = pp.size();
		PropertyPath tmp = pp.getSourceClass().getEmptyPropertyPath();
		for (int i = 0; i < size; i++) {
			try {
				tmp = tmp.pathByAdding(pp.getStep(i));
			} catch (IncompatiblePropertyException e) {
				AssertionUtil.failOrLogError(e);
			}
			treePath[i + 1] = tmp;
		}
		return new TreePath(treePath);
	}
	
	
	/////// Sort Support ////////

	public boolean isSortable(int col) {
		// Only the name and index columns report sortable.
		if (col == NAME_COL_POSITION || col == PROP_INDEX_POSITION) {
			return true;
		}
		return false;
	}

	/**
	 * Sorts the properties by the name or the index column; a descending sort
	 * reverses the chosen comparator.
	 */
	public void sortColumn(int col, boolean ascending) {
		if (col == NAME_COL_POSITION) {
			fSortingComparator = ConceptNameComparator.instance;
		} else if (col == PROP_INDEX_POSITION){
			// The comparator is bound to the class shown at this moment, and a later switch of
			// class keeps that binding until the next sort.
			fSortingComparator = new PropertyComparator(getCurrentDisplayedClass());
		} else {
			assert false : "Used to be only in mapping screen";
		}
		if (!ascending) {
			fSortingComparator = new ReverseComparator(fSortingComparator);
		}
		// Child order changes for every node, so listeners must reread the whole tree.
		Object root = getRoot();
		fireTreeStructureChanged(root);
	}
}
