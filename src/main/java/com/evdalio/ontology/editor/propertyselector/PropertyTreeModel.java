/*
 * Supplies the nodes of a property-selector tree, with an array of classes as the root object.
 * Under the root come the invalid paths, sorted, then the classes. Under each class come
 * inheritance paths, cast paths to subclasses and one-step property paths. Property paths expand
 * into longer paths in the same way. Downward inheritance paths expand into deeper subclasses. The
 * inner model builds each child list on request, and the sorting adapter is asked through
 * checkAndResetIfDirty whether cached lists must be rebuilt. Every setter marks the cache dirty,
 * and the two getTreePathFor methods rebuild a node's path from the root in the same shape that
 * getAllChildren produces.
 */
package com.evdalio.ontology.editor.propertyselector;

import com.evdalio.UConcept;
import com.evdalio.gui.DefaultListenerTreeModel;
import com.evdalio.gui.components.treemodel.UTreeModelSortingAdapter;
import com.evdalio.gui.tree.CachableTreeModel;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.InheritanceException;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTreeTableModel;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.model.util.InheritancePath;
import com.evdalio.ontology.model.util.PropertyIndexComparator;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import javax.swing.tree.TreePath;

public class PropertyTreeModel extends UTreeModelSortingAdapter {

	/**
	 * Root node object, returned by the inner model's getRoot; setClasses also passes the previous
	 * array to fireTreeStructureChanged.
	 */
	private OMSimpleClass[] fClasses;
	private boolean fWithRepresentation;
	/**
	 * Passed to getAllProperties to restrict expanded properties to valid ones.
	 */
	private boolean fValidOnly = true;
	/** PropertyPaths that are invalid. */
	private List fInvalidPropertyPaths;
	
	private boolean fShowSuperclasses = false;
	private boolean fShowingSubclasses;
	private boolean fShowingSubclassesEvenForRootClass;
	private boolean fShowOnlyDirectProperties;
	/**
	 * Set types that getAllProperties is asserted to return, so the chosen comparator's order is
	 * kept in the child list.
	 */
	private final Class[] SORTED_SET_CLASSES = { SortedSet.class, Sequence.class };
	private ProjectModelImpl fProjectModel;
	/**
	 * Project dirt counter seen at the last cache check; -1 after dirtyCache so the next check
	 * differs from any non-negative counter.
	 */
	private int fPropertyCacheCounter = -1;
	private boolean fIsDirty = true;
	/**
	 * Ordering used at the last expansion; stays null until getExpandedPaths first runs, so the
	 * first check always reports dirty.
	 */
	private Boolean fCurrentPropertyOrdering;
	private boolean fCurrentShowInheritedLineageProperties;
	
	/**
	 * Boolean markers compared by identity in checkAndResetIfDirty.
	 */
	private static final Boolean BY_NAME = Boolean.FALSE;
	private static final Boolean BY_INDEX = Boolean.TRUE;
	
	/**
	 * Only these two types ever appear in the invalid-path list the comparator sorts.
	 */
	private static final Class[] HANDLED_CLASSES_FOR_INVALID_CONCEPTS = new Class[] { PropertyPath.class, InheritancePath.class };
	private static final Comparator INVALID_CONCEPT_COMPARATOR = new Comparator() {
		
		public int compare(final Object o1, final Object o2) {
			assert 
				AssertionUtil.assertNonNullInstanceOf(HANDLED_CLASSES_FOR_INVALID_CONCEPTS, o1);
			assert 
				AssertionUtil.assertNonNullInstanceOf(HANDLED_CLASSES_FOR_INVALID_CONCEPTS, o2);
			
			if (o1 == o2) {
				return 0;
			}
			
			// InheritancePaths first
			int c = - ComparatorUtil.compareInstanceOf(o1, o2, InheritancePath.class);
			// A zero result here means both objects are of the same kind, which the following
			// assert and instanceof branches rely on.
			if (c != 0) {
				return c;
			}
			else {
				assert o1.getClass() == o2.getClass();
				if (o1 instanceof PropertyPath) {
					final PropertyPath p1 = (PropertyPath) o1;
					final PropertyPath p2 = (PropertyPath) o2;
					assert !p1.isValid() : "is valid: " + p1;
					assert !p2.isValid() : "is valid: " + p2;
					// Invalid property paths sort by their formatted text, ignoring case, so the
					// order does not depend on identity.
					return StringUtil.compareIgnoreCase(
							EditorUtil.toFormattedString(p1), EditorUtil.toFormattedString(p2));
				}
				else if (o1 instanceof InheritancePath) {
					final InheritancePath ip1 = (InheritancePath) o1;
					final InheritancePath ip2 = (InheritancePath) o2;
					assert !ip1.isValid() : "is valid: " + ip1;
					assert !ip2.isValid() : "is valid: " + ip2;
					
					// DOWN before UP
					c = - ComparatorUtil.compareBooleans(ip1.isUpward(), ip2.isUpward());
					if (c != 0) {
						return c;
					}
					
					// Paths in the same direction fall back to the name order of their target
					// classes.
					return ConceptNameComparator.instance.compare(
						// targets:
						ip1.getTargetClass(), ip2.getTargetClass());
				}
				else {
					assert false;
					return -1;
				}
			}
		}

	};
	
	public PropertyTreeModel(final boolean withRepresentation, final boolean hasSubClassesPresentation) {
		super();
		// Child lists come from CachedInnerModel.getAllChildren through the adapter; the
		// index-based calls on the inner model are never used.
		init(new CachedInnerModel(), null, true);
		fWithRepresentation = withRepresentation;
		fShowingSubclasses = hasSubClassesPresentation;
	}
	
	private void dirtyCache() {
		fPropertyCacheCounter = -1;
		fIsDirty = true;
	}
	
	
	
	private boolean showOnlyDirectProperties() {
		return fShowOnlyDirectProperties;
	}
	
	/**
	 * Only takes effect through the dirty flag; getAllChildren then stops expanding at the first
	 * property level.
	 */
	public void setShowOnlyDirectProperties(final boolean showOnlyDirectProperties) {
		dirtyCache();
		fShowOnlyDirectProperties = showOnlyDirectProperties;
	}

	public void setShowSuperclasses(final boolean showSuperclasses) {
		dirtyCache();
		fShowSuperclasses = showSuperclasses;
	}

	public void setShowingSubclasses(final boolean showingSubclasses) {
		dirtyCache();
		fShowingSubclasses = showingSubclasses;
	}
	
	public void setShowingSubclassesEvenForRootClass(final boolean showingSubclassesEvenForRootClass) {
		dirtyCache();
		fShowingSubclassesEvenForRootClass = showingSubclassesEvenForRootClass;
	}
	
	/**
	 * The invalid paths are kept as a sorted copy so the caller's list is left as given. No
	 * structure event is fired on the first call, when there is no previous root.
	 */
	public void setClasses(final OMSimpleClass[] classes, final List invalidPropertyPaths, final ProjectModelImpl projectModel) {
		dirtyCache();
		fInvalidPropertyPaths = CollectionUtil.getSortedCopy(invalidPropertyPaths, INVALID_CONCEPT_COMPARATOR);
		final Object oldRoot = fClasses;
		fClasses = classes;
		fProjectModel = projectModel;
		if (oldRoot != null) {
			fireTreeStructureChanged(oldRoot);
		}
	}
	
	public void setDisplayValidOnly(final boolean validOnly) {
		dirtyCache();
		fValidOnly = validOnly;
	}
	
	public void setShowRepresentation(final boolean withRepresentation) {
		dirtyCache();
		fWithRepresentation = withRepresentation;
	}
	
	/**
	 * Upward paths to every superclass come first, then downward paths to the direct subclasses.
	 * An InheritanceException yields null instead of a node.
	 */
	private List getInheritancePaths(final OMSimpleClass cls) {
		final List superclasses = getSuperclasses(cls);
		final List inheritancePathsUp = CollectionUtil.mapElementsIgnoreNull(
				superclasses, new ElementMapper() {
					public Object map(final Object o) {
						try {
							return new InheritancePath( cls, (OMSimpleClass) o );
						}
						catch (InheritanceException e) {
							assert false : e;
							return null;
						}
					}
				}
			);
		final List inheritancePathsDown = getInheritancePathsDown(cls, cls);
		return CollectionUtil.concat(inheritancePathsUp, inheritancePathsDown);
	}
	
	/**
	 * rootClass stays the superclass of every path created, while directParentOfSubclasses moves
	 * one level deeper on each expansion. For example, expanding the downward path B→A yields C→A
	 * for each direct subclass C of B.
	 */
	private List getInheritancePathsDown(final OMSimpleClass rootClass, final OMSimpleClass directParentOfSubclasses) {
		final Set subclasses = directParentOfSubclasses.getSubclassesSortedByName();
		final List inheritancePathsDown = CollectionUtil.mapElementsIgnoreNull(
				subclasses, new ElementMapper() {
					public Object map(final Object o) {
						final OMSimpleClass subClass = (OMSimpleClass) o;
						return createInheritancePathDown(subClass, rootClass);
					}
				}
			);
		return inheritancePathsDown;
	}
	
	
	private InheritancePath createInheritancePathDown(final OMSimpleClass subClass, final OMSimpleClass superClass) {
		try {
			final InheritancePath ip = new InheritancePath( subClass, superClass );
			ip.setUpward(false);
			return ip;
		}
		catch (InheritanceException e) {
			// shouldn't happen
			assert false : e;
			return null;
		}
	}
	
	/**
	 * An empty prefix stands for the class node itself, so its source class is expanded; a longer
	 * prefix expands the class its last step points to.
	 */
	private List getExpandedPaths(final PropertyPath prefix) {
		final OMSimpleClass targetClass = prefix.size() == 0
			? prefix.getSourceClass() : prefix.getSimpleTargetOf();
		List castingPaths = Collections.EMPTY_LIST;
		if (fShowingSubclasses) {
			// Cast children are offered only below property steps, unless the root-class override
			// is on, and only for subclasses that can be property types.
			if (fShowingSubclassesEvenForRootClass || prefix.size() > 0) {
				final Set subclasses = targetClass.getSubclassesSortedByName();
				castingPaths = CollectionUtil.mapElementsIgnoreNull(subclasses, 
														new ElementMapper() {
					public Object map(final Object o) {
						final OMSimpleClass subCls = (OMSimpleClass) o;
						if (!subCls.getMappingType().canBePropertyType()) {
							return null;
						}
						return prefix.pathByCastingTarget(subCls);
					}
					
				} );
			}
		}
		Comparator propsComparator;
		if (PropertiesTreeTableModel.isShowUserDefinedOrdering()) {
			// The ordering and lineage setting in force are recorded so checkAndResetIfDirty can
			// detect a later change of either global option.
			fCurrentPropertyOrdering = BY_INDEX;
			propsComparator = PropertyIndexComparator.instance;
		}
		else {
			fCurrentPropertyOrdering = BY_NAME;
			propsComparator = OMFunction.FUNCTION_NAME_THEN_CLASS_NAME_COMPARATOR;
		}
		fCurrentShowInheritedLineageProperties = PropertiesTreeTableModel.isShowInheritedLineageProperties();
		final Set nextStepProps = targetClass.getAllProperties( propsComparator, fValidOnly );
		assert AssertionUtil.assertNonNullInstanceOf(SORTED_SET_CLASSES, nextStepProps);
		
		final List extendingPaths = CollectionUtil.mapElementsIgnoreNull(nextStepProps, new ElementMapper() {
			public Object map(final Object o) {
				final OMFunction function = (OMFunction) o;
				if (!PropertiesTreeTableModel.isAcceptedFunction(
						function, targetClass)) {
					return null;
				}
				return prefix.pathByAdding(function, true);
			}
		});
		List resultPaths = CollectionUtil.concat(castingPaths, extendingPaths);
		// The filter is applied to cast and property children alike; with no filter set, every
		// built path is kept.
		if (fConceptFilter != null) {
			resultPaths = CollectionUtil.getAllMatching(resultPaths.iterator(), fConceptFilter);
		}
		return resultPaths;
	}
	
	/**
	 * An empty path is never treated as primitive, so a class's first level always expands.
	 */
	private boolean isPrimitiveAndRepresentationOff(final PropertyPath parentPP) {
		return parentPP.size() > 0 && !fWithRepresentation 
				&& parentPP.getLast().isPrimitive();
	}
	
	
	private List getSuperclasses(final OMSimpleClass subclass) {
		final OMClassManager cm = (OMClassManager) subclass.getManager();
		final List superList = new ArrayList(subclass.getAllSuperclasses());
		// The root class and classes that cannot be property types are left out, and the rest are
		// sorted by name.
		superList.remove(cm.getRootClass());
		removeNonPropTypes(superList);
		CollectionUtil.safeSort(superList, ConceptNameComparator.instance);
		return superList;
	}
	
	private void removeNonPropTypes(final List superList) {
		for (final Iterator iterator = superList.iterator(); iterator.hasNext();) {
			final OMSimpleClass superclass = (OMSimpleClass) iterator.next();
			if (!superclass.getMappingType().canBePropertyType()) {
				iterator.remove();
			}
		}
	}
	
	/**
	 * @param prop Property
	 * @return OMFunction if Property has ultimately OMFunction or PropertyPath
	 *          value, otherwise null.
	 */
	static OMFunction getOMFunctionFromNodeValue(final Property prop) {
		if (prop == null) {
			return null;
		}
		if (prop.isDiscarded()) {
			return null;
		}
		// reloading like this could return MDObject's other than Property!
		final MDObject mdo = MDFinder.reloadConceptIfNeeded((MDObject) prop);
		OMFunction result = null;
		if (mdo instanceof OMFunction) {
			result = (OMFunction) mdo;
		}
		else if (mdo instanceof PropertyPath) {
			result = ((PropertyPath) mdo).getLast();
		}
		return result;
	}
	
	private TreePath getTreePathForPropertyPath(final PropertyPath pp) {
		// Invalid paths hang directly under the root, matching the first entries of the root's
		// child list.
		if (!pp.isValid()) {
			return new TreePath(new Object[] { getRoot(), pp } );
		}
		TreePath tp = new TreePath( new Object[] { fClasses } );
		final OMSimpleClass sourceClass = pp.getSourceClass();
		tp = tp.pathByAddingChild(sourceClass);
		
		// Each step is appended to a growing prefix, and the cast-free form becomes the node,
		// because property children are created without a target cast.
		PropertyPath prefix = sourceClass.getEmptyPropertyPath();
		final int numStepsInPP = pp.size();
		for ( int i = 0; i < numStepsInPP; ++i ) {
			final PropertyPathStep ppStep = pp.getStep(i);
			prefix = prefix.pathByAdding(ppStep, false);
			final PropertyPath nodePP = prefix.pathByRemovingTargetCast();
			tp = tp.pathByAddingChild(nodePP);
			// A cast to a proper subclass appears in the tree as one cast node for each class
			// between the default target and the cast target. They are added by walking getSteps
			// backward from the element before the last.
			if (ppStep.isTargetCasted()) {
				final OMSimpleClass defaultTarget = nodePP.getSimpleTargetOf();
				final OMSimpleClass castedTarget = ppStep.getCastedTargetSimpleClass();
				if (castedTarget.isNonEqualSubclassOf(defaultTarget)) {
					final InheritancePath inheritancePath = ppStep.getTargetInheritancePath(defaultTarget);
					final List stepClasses = inheritancePath.getSteps();
					for (int j = stepClasses.size() - 2; j >= 0; --j) {
						final OMSimpleClass subCls = (OMSimpleClass) stepClasses.get(j);
						tp = tp.pathByAddingChild( nodePP.pathByCastingTarget(subCls) );
					}
				}
				else {
					// A cast that is not to a proper subclass has no node of its own, so later
					// steps continue from the uncast path.
					prefix = nodePP;
				}
			}
		}
		return tp;
	}
	
	
	public TreePath getTreePathForOntologicalConcept(final UConcept concept) {
		if (concept instanceof PropertyPath) {
			final PropertyPath propertyPath = (PropertyPath) concept;
			return getTreePathForPropertyPath(propertyPath);
		}
		else if (concept instanceof InheritancePath) {
			final InheritancePath inheritancePath = (InheritancePath) concept;
			return getTreePathForInheritancePath(inheritancePath);
		}
		// Concepts other than the two path types have no node, and the result is null.
		assert false : "getting tree path for " + concept;
		return null;
	}

	private TreePath getTreePathForInheritancePath(final InheritancePath ip) {
		if (!ip.isValid()) {
			return new TreePath(new Object[] {getRoot(), ip});
		}
		else if (ip.isUpward()) {
			// Upward paths exist only as direct children of their subclass's node and are leaves.
			return new TreePath( new Object[] { fClasses, ip.getSubClass(), ip } );
		}
		else {
			final OMSimpleClass rootClass = ip.getSuperClass();
			final List stepClasses = ip.getSteps();
			final int inhPathSize = stepClasses.size();
			final Object[] pathElements = new Object[inhPathSize + 1];
			int indexTP = 0;
			pathElements[indexTP++] = fClasses;
			pathElements[indexTP++] = rootClass;
			
			// Each intermediate class becomes a downward path to the same root class, the same
			// objects getInheritancePathsDown creates at every level. The array then holds the
			// root, the class and inhPathSize - 1 paths.
			for (int i = inhPathSize - 2; i >= 0; --i) {
				final OMSimpleClass subclass = (OMSimpleClass) stepClasses.get(i);
				final InheritancePath subIP = createInheritancePathDown(subclass, rootClass);
				pathElements[indexTP] = subIP;
				++indexTP;
			}
			assert indexTP == inhPathSize + 1;
			final TreePath tp = new TreePath(pathElements);
			return tp;
		}
	}
	
	
	
	private Filter fConceptFilter;

	private class CachedInnerModel extends DefaultListenerTreeModel 
								implements CachableTreeModel {

		/**
		 * Index-based queries are left to the caching wrapper, which works from the full child
		 * list.
		 */
		public Object getChild(final Object parent, final int index) {
			throw new UnsupportedOperationException(
				"Caching tree model wrapper should call getAllChildren(parent) instead!");
		}
		
		public int getChildCount(final Object parent) {
			throw new UnsupportedOperationException(
					"Caching tree model wrapper should handle this instead!");
		}

		public int getIndexOfChild(final Object parent, final Object child) {
			throw new UnsupportedOperationException(
					"Caching tree model wrapper should handle this instead!");
		}
		
		public Object getRoot() {
			return fClasses;
		}
		
		public boolean isLeaf(final Object node) {
			throw new UnsupportedOperationException(
					"Caching tree model wrapper should handle this instead!");
		}
		
		/**
		 * Nodes cannot be edited, so a new value is ignored.
		 */
		public void valueForPathChanged(final TreePath path, final Object newValue) {
		}
		
		public List getAllChildren(final Object parent) {
			// A discarded project or a concept whose session check fails produces no children, so
			// nothing is loaded from such a state.
			if (fProjectModel != null && fProjectModel.isDiscarded()) {
				return Collections.EMPTY_LIST;
			}
			if (parent instanceof AbstractHibUConcept) {
				final AbstractHibUConcept concept = (AbstractHibUConcept) parent;
				if (!concept.isSessionKosher()) {
					return Collections.EMPTY_LIST;
				}
			}
			
			if (parent instanceof OMSimpleClass[]) {
				final OMSimpleClass[] omSimpleClasses = (OMSimpleClass[]) parent;
				return CollectionUtil.concat(fInvalidPropertyPaths, Arrays.asList(omSimpleClasses));
			}
			else if (parent instanceof OMSimpleClass) {
				final OMSimpleClass parentCls = (OMSimpleClass) parent;
				final List inheritancePaths = fShowSuperclasses 
												? getInheritancePaths(parentCls) 
												: Collections.EMPTY_LIST;
				final PropertyPath prefix = parentCls.getEmptyPropertyPath(); 
				return CollectionUtil.concat( inheritancePaths, getExpandedPaths(prefix) );
			}
			else if (parent instanceof PropertyPath) {
				final PropertyPath parentPP = (PropertyPath) parent;
				// These cases make the path a leaf: only direct properties are shown, the path is
				// invalid, the last step is the inverse of the previous one while subclass casts
				// are hidden, or the path ends in a primitive with representation off.
				if (showOnlyDirectProperties() || !parentPP.isValid() 
						|| (!fShowingSubclasses && parentPP.isEndingInInverseOfPreviousStep() )
						|| isPrimitiveAndRepresentationOff(parentPP)) {
					return Collections.EMPTY_LIST;
				}
				return getExpandedPaths(parentPP);
			}
			else if (parent instanceof InheritancePath) {
				final InheritancePath parentInheritancePath = (InheritancePath) parent;
				// Upward paths are leaves, while a downward path lists the subclasses of its
				// subclass, still relative to the same root class.
				return parentInheritancePath.isUpward() 
					? Collections.EMPTY_LIST 
					: getInheritancePathsDown(
						parentInheritancePath.getSuperClass(), parentInheritancePath.getSubClass());
			}
			else {
				assert false : "unexpected type: " + StringUtil.toStringWithClassName(parent);
				return Collections.EMPTY_LIST;
			}
		}

		/**
		 * The dirty flag is cleared on every call. The result is still true if the project's dirt
		 * counter moved, or if the global ordering or lineage option differs from the last
		 * expansion. For example, switching to user-defined ordering after a name-ordered
		 * expansion reports dirty until getExpandedPaths records BY_INDEX.
		 */
		public boolean checkAndResetIfDirty() {
			boolean isDirty = fIsDirty;
			fIsDirty = false; 
			if (fProjectModel != null) {
				if (fProjectModel.getDirtCounterForUpdateables() != fPropertyCacheCounter) {
					isDirty = true;
					fPropertyCacheCounter = fProjectModel.getDirtCounterForUpdateables();
				}
			}
			if ((PropertiesTreeTableModel.isShowUserDefinedOrdering() && fCurrentPropertyOrdering != BY_INDEX) || 
				(!PropertiesTreeTableModel.isShowUserDefinedOrdering() && fCurrentPropertyOrdering != BY_NAME) ||
				 fCurrentShowInheritedLineageProperties != PropertiesTreeTableModel.isShowInheritedLineageProperties()) {
				isDirty = true;
			}
			return isDirty;
		}

	}

	/**
	 * A null filter switches filtering off in getExpandedPaths.
	 */
	public void setConceptFilter(final Filter filter) {
		fConceptFilter = filter;
	}

}
