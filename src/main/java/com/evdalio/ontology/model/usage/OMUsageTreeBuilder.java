/*
 * Builds a tree of usages by construction: the root node wraps the given object, and each child of
 * a node is an object that uses that node's object. The constructor fills the exclusion tables and
 * then expands the tree recursively, so the tree is complete once it returns. For every node, a
 * fresh FindUsersVisitor dispatches on the used object's kind and collects users from resident
 * pointers, transient dependents, Java-constant usages, custom lookups and union superclasses,
 * mapping each user to the items that point at the used object. createChildren turns each entry
 * into a child, checks it for a cycle against its ancestors, and recurses only into decorations
 * outside cycles. Each leaf then pushes a hard-usage flag up to its ancestors.
 */
package com.evdalio.ontology.model.usage;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddingComponent;
import com.evdalio.metadata.gui.definitions.GuiComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.solver.MDSolverUtil;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.ModelApiLookup;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.PropertyValuesHolder;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeLogger;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.dependency.DependeeOfTransients;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Builds the tree of usages.
 */
public class OMUsageTreeBuilder
{

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor " +
			"© Copyright Sample Vendor 2006, 2008  All Rights Reserved.";

	/**
	 * Shared by the builder and its inner visitor; every in() call is paired with an out() around
	 * a nested step.
	 */
	static final TreeLogger TRACER = TreeLogger.getLogger(OMUsageTreeBuilder.class);


	private OMUsageObject fRootUsageObject;
	private OMUsageNode fRoot;
	private CustomUsageLookup fCustomUsageLookup;

	/**
	 * Meta-properties whose items never count as usage; read both when resident pointers are
	 * scanned and when pointing items are collected for a user.
	 */
	private Set fExcludedM3Props;

	/**
	 * Maps the meta-class of a used object to the meta-classes of users to ignore. With the one
	 * entry added, a SubProperty that points at a Class is never recorded as its user.
	 */
	private MultiMap fUsedClass2ExcludedUserClassesMap;
	
	/**
	 * Read once at construction; the visitor's trace guards use this field, while findUsers and
	 * createChildren query the tracer directly.
	 */
	private boolean fTraceEnabled = TRACER.isDebugEnabled();


	public OMUsageTreeBuilder(OMUsageObject usedConcept)
	{
		this(usedConcept, null);
	}

	/**
	 * The custom lookup may be null; build substitutes a default one before any user search runs.
	 */
	public OMUsageTreeBuilder(OMUsageObject usageObject, CustomUsageLookup customUsageLookup)
	{
		fCustomUsageLookup = customUsageLookup;
		fRootUsageObject = usageObject;
		initM3Maps();
		build();
	}
	
	
	/**
	 * Must run before build, because the visitor consults both tables while collecting users.
	 */
	private void initM3Maps()
	{
		fExcludedM3Props = new LinkedHashSet(21);
		MetaMetaModelApi m3Api = ModelApiLookup.getMetaMetaModelApi();
		
		fExcludedM3Props.add(m3Api.get_metamodel_information_model_Class_guiDef());
		fExcludedM3Props.add(m3Api.get_metamodel_information_model_Class_subClasses());
		fExcludedM3Props.add(m3Api.get_metamodel_information_model_Class_properties());
		fExcludedM3Props.add(m3Api.get_metamodel_information_model_Class_inferredFrom());
		fExcludedM3Props.add(m3Api.get_metamodel_information_model_Property_inverse());
		fExcludedM3Props.add(m3Api.get_metamodel_information_model_Property_sourceClass());
		
		fExcludedM3Props.add(m3Api.get_metamodel_information_model_BusinessRule_owner());
		fExcludedM3Props.add(m3Api.get_metamodel_information_model_ConversionFormula_ownerClass());

		fExcludedM3Props.add(m3Api.get_metamodel_information_model_ConversionFormula_ownerClass());
		
		
		fUsedClass2ExcludedUserClassesMap = new MultiSetHashMap(5, 5);
		
		fUsedClass2ExcludedUserClassesMap.add(m3Api.get_metamodel_information_model_Class(), 
				m3Api.get_metamodel_information_model_SubProperty());
	}


	public OMUsageNode getRoot()
	{
		return fRoot;
	}


	/**
	 * The custom lookup is defaulted before findUsers, because addCustomUsers dereferences it for
	 * every used object.
	 */
	private void build()
	{
		fRoot = new OMUsageNode(fRootUsageObject);
		if (fCustomUsageLookup == null)
		{
			fCustomUsageLookup = new CustomUsageLookup();
		}
		findUsers(fRoot);
	}


	/**
	 * One recursion step: collects the direct users of the parent's object. If there are none, the
	 * parent is a leaf and hard-usage marking starts from it. Otherwise its children are built,
	 * and they may call back here. Recursion stops at nodes without users, at cycles and at users
	 * that are not decorations.
	 */
	private void findUsers(OMUsageNode parent)
	{
		if (TRACER.isDebugEnabled())
		{
			TRACER.debug(parent.toString());
		}
		TRACER.in();

		MultiMap userObject2ItemsMap =
			new FindUsersVisitor(parent).getUserToItemsMap();

		if (userObject2ItemsMap.isEmpty())
		{
			markNodesUsedByHardUsages(parent);
		}
		else
		{

			createChildren(parent, userObject2ItemsMap);
		}
		TRACER.out();
	}
	
	
	/**
	 * Each key of the map becomes one child, in the map's key order.
	 */
	private void createChildren(OMUsageNode parent, MultiMap userObject2ItemsMap)
	{
		Iterator iterator = userObject2ItemsMap.keySet().iterator();
		while (iterator.hasNext())
		{
			OMUsageObject userObject = (OMUsageObject) iterator.next();
			Collection items = userObject2ItemsMap.getValues(userObject);
			
			OMUsageNode child = new OMUsageNode(userObject);
			parent.add(child);
			
			Iterator itItems = items.iterator();
			while (itItems.hasNext())
			{
				MDObjectItem item = (MDObjectItem) itItems.next();
				// Users found without a pointing item, such as constant usages, custom users or
				// conversion constraints, are stored with null. Those nulls are dropped here, so a
				// user mapped to {null, i1} ends up with only i1.
				if (item != null)
				{
					child.addUserItem(item);
				}
			}
			
			if (TRACER.isDebugEnabled()){
				TRACER.debug(child.toString());
			}
			// The cycle check before recursing is what keeps an object that indirectly uses itself
			// from expanding forever. A child in a cycle, or one that is not a decoration, stays a
			// leaf, and marking starts there because it has no children yet.
			boolean hasCycle = findUsageCycle(child);
			if (!hasCycle && isDecoration(child.getUsageObject()))
			{
				findUsers(child);
			}
			else
			{
				markNodesUsedByHardUsages(child);
			}
		}
	}
	
	
	/**
	 * Walks up the ancestors of <code>leaf</code>. Once a hard user is met
	 * on the way, all ancestors above it are marked as used by hard usage.
	 */
	private void markNodesUsedByHardUsages(OMUsageNode leaf)
	{
		assert leaf.isLeaf(): leaf;
		OMUsageNode child = leaf;
		boolean hardUsage = false;
		
		OMUsageNode parent = (OMUsageNode) leaf.getParent();
		while (parent != null)
		{
			// Once a hard user is found, hardUsage stays true. Example R-A-B with B a leaf: B is
			// not hard, so A is not marked; A is hard, so R is marked.
			if (!hardUsage)
				hardUsage = UsageTyping.isHardUser(child);
			if (hardUsage)
				parent.setUsedByHardUsage(hardUsage);
			child = parent;
			parent = (OMUsageNode) parent.getParent();
		}
	}


	/**
	 * Finds out if there is usage cycle between <code>node</code>
	 * and its ancestor. 
	 * If a cycle is found, the root of the usage cycle and the child
	 * are marked appropriately.
	 */
	private boolean findUsageCycle(OMUsageNode node)
	{
		// Ancestors are compared with equals, from the parent up to the root, and the nearest
		// match is taken as the start of the cycle.
		OMUsageObject leafUsageObject = node.getUsageObject();
		OMUsageNode parent = (OMUsageNode) node.getParent();
		while (parent != null)
		{
			if (parent.getUsageObject().equals(leafUsageObject))
			{
				node.setUsageCycleFrom(parent);
				parent.setRootOfCycle(true);						

				// Examine if this is a legal cycle.
				if (!isLegalCycle(parent, node))
				{
					parent.setRootOfBadCycle(true);
				}
				return true;
			}
			else
			{
				parent = (OMUsageNode) parent.getParent();
			}
		}
		return false;
	}


	/**
	 * A cycle is legal only when the repeated object is a class that reaches itself through its
	 * context property, or through its representation property, and that property's source class
	 * is the class itself. Every other repeat, including repeats of functions, counts as a bad
	 * cycle.
	 */
	private boolean isLegalCycle(OMUsageNode ancestor, OMUsageNode descendant)
	{
		OMUsageObject ancestObj = ancestor.getUsageObject();
		OMUsageObject descendObj = descendant.getUsageObject();
		assert ancestObj.equals(descendObj): descendant;
		
		if (descendObj instanceof OMSimpleClass)
		{
			OMSimpleClass cls = (OMSimpleClass) descendObj;
			boolean isContextUser = 
				CollectionUtil.contains(
					descendant.getUserItems(), 
					cls.getM3Api().get_metamodel_information_model_Class_context(),
					Item.METAPROP_GETTER, 
					null);

			if (isContextUser &&
				(cls.getContext().getSourceClass() == cls))
			{
				return true;
			}
			
			boolean isRepresentationUser = 
				CollectionUtil.contains(
					descendant.getUserItems(), 
					MetaMetaModelApi.get_metamodel_information_model_Class_representationProperty(),
					Item.METAPROP_GETTER, 
					null);

			if (isRepresentationUser &&
				(cls.getRepresentationProperty().getSourceClass() == cls))
			{
				return true;
			}
		}
		return false;		
	}
	
	
	/**
	 * Returns the active items of <code>userMDO</code> that point to
	 * <code>directlyUsedMDO</code>.
	 */
	private List getPointingItems(MDObject userMDO, MDObject directlyUsedMDO)
	{
		// Keeps the user's active items whose value, read through AS_OBJECT_GETTER, matches the
		// directly used object.
		List allItems = userMDO.getAllActiveItems();
		return CollectionUtil.getAllMatching(allItems, directlyUsedMDO,
			MDObjectItem.AS_OBJECT_GETTER, null);
	}


	public String toString()
	{
		return "OMUsageTree{fRoot=" + fRoot + "}";
	}


	/**
	 * @return TRUE if the <code>userObject</code> is a decoration, given
	 * that it participates in a usage dependency.
	 */
	private boolean isDecoration(OMUsageObject userObject)
	{
		if (userObject instanceof OMSimpleClass)
		{
			OMSimpleClass cls = (OMSimpleClass) userObject;
			ClassMappingType mappingType = cls.getMappingType();
			return mappingType.isAddedDerivationType();
		}
		else if (userObject instanceof OMFunction)
		{
			OMFunction prop = (OMFunction) userObject;
			return prop.getMappingType().isAddedDerivationType();
		}
		else
		{ // for all others, it doesn't matter whether it is a decoration, thus...
			return true;
		}
	}





	/**
	 * Finds and collects the direct users of certain
	 * OMUsageObject.
	 */
	private class FindUsersVisitor implements OMUsageObjectVisitor
	{
		private MultiMap fUserObject2ItemsMap = new MultiSetHashMap(11, 3);
		private OMUsageObject fUsedObject;
		private OMUsageNode fUsageNode;


		public FindUsersVisitor(OMUsageNode parent)
		{
			super();
			fUsageNode = parent;

			fUsedObject = fUsageNode.getUsageObject();
			addUsers();
			// For a function with an inverse, fUsedObject is switched to the inverse and a second
			// collection runs into the same map, so users of both directions merge. From then on,
			// the self and union checks below compare against the inverse.
			if (fUsedObject instanceof OMFunction)
			{
				OMFunction prop = (OMFunction) fUsedObject;
				OMFunction inverseProp = prop.getInverseProperty();
				if (inverseProp != null)
				{
					fUsedObject = inverseProp;
					addUsers();	
				}
			}
		}
		
		
		private void addUsers()
		{
			// accept dispatches to the visit overload for the object's kind. Custom users are
			// added afterwards for every kind, including kinds whose visit collects nothing.
			fUsedObject.accept(this, null);
			addCustomUsers(fUsedObject);
		}

		
		MultiMap getUserToItemsMap()
		{
			return fUserObject2ItemsMap;
		}

		
		public Object visit(OMSimpleClass simpleClass, Object data)
		{
			// A class reached only through a context item gets no users of its own, which makes
			// its node a leaf.
			if (isIncludedViaContextProp(simpleClass))
			{
				return null;
			}
			addCodeUsers();
			addUsersViaResidentDependents();
			addUsersViaTransientDependents();
			addUnionClasses();
			return null;
		}


		/**
		 * @return TRUE if the class is included via the
		 * context property of the user.
		 */
		private boolean isIncludedViaContextProp(OMSimpleClass simpleClass)
		{
			Set userItems = fUsageNode.getUserItems();
			// Holds only when the node has exactly one user item. With two items, one of them
			// context, the class is still expanded.
			if (userItems.size() == 1)
			{
				MDObjectItem userItem = (MDObjectItem) userItems.iterator().next();
				OMFunction m3PropContext = simpleClass.getM3Api().get_metamodel_information_model_Class_context();
				if (m3PropContext.equals(userItem.getMetaProp()))
				{
					return true;
				}
			}
			return false;
		}


		private void addDerivedSubclasses()
		{
			OMSimpleClass cls = (OMSimpleClass) fUsedObject;
			List directSubclasses = cls.getDirectSubclasses();
			for (int i = 0; i < directSubclasses.size(); i++) 
			{
				OMSimpleClass subcls = (OMSimpleClass)
					directSubclasses.get(i);
				if (subcls.getMappingType().isAddedDerivationType())
				{
					addToMapWithPointingItems(subcls, cls);
				}
			}
		}
		
		
		/**
		 * Adds the direct superclasses of the used class that are
		 * union superclasses as its users.
		 */
		private void addUnionClasses()
		{
			OMSimpleClass cls = (OMSimpleClass) fUsedObject;
			List directSuperclasses = cls.getDirectSuperclasses();
			for (int i = 0; i < directSuperclasses.size(); i++) 
			{
				OMSimpleClass supercls = (OMSimpleClass) directSuperclasses.get(i);
				// A union superclass counts as a user of its members. Its mirror, a subclass
				// recorded as a user of its union class, is dropped in addToMapWithPointingItems.
				if (supercls.getMappingType() == ClassMappingType.UNION_SUPERCLASS)
				{
					addToMapWithPointingItems(supercls, cls);
				}
			}
		}


		public Object visit(OMFunction func, Object data)
		{
			addCodeUsers();
			addUsersViaResidentDependents();
			addUsersViaTransientDependents();
			return null;
		}


		public Object visit(ConversionConstraint c, Object data)
		{
			// Adds the first property of the constraint as user, without
			// checking for retiring.
			fUserObject2ItemsMap.add(c.getProperty().getFirst(), null);
			return null;
		}


		public Object visit(LookupTableConstraint c, Object data)
		{
			// Lookup tables, sub-property constraints and constant usages collect no users here.
			// They can only gain users from the custom lookup.
			return null;
		}


		public Object visit(SubPropertyConstraint constraint, Object data)
		{
			return null;
		}


		public Object visit(PropertyMDGUIDef propertyMDGUIDef, Object data)
		{
			OMSimpleClass cls = propertyMDGUIDef.getGraphicallyDefinedClass();
			// Only a class whose mapping type is GUIDEF_HOLDER becomes a user of the property GUI
			// definition.
			if (cls.getMappingType() == ClassMappingType.GUIDEF_HOLDER)
			{
				fUserObject2ItemsMap.add(cls, null);
			}
			return null;
		}


		public Object visit(ClassMDGUIDef classMDGUIDef, Object data)
		{
			addUsersViaResidentDependents();
			return null;
		}
		
		
		public Object visit(UsageByJavaConstant usageByJavaConstant, Object data)
		{
			return null;
		}
		

		public Object visit(EmbeddingComponent embeddedClassMDGuiComponent, Object data)
		{
			// Relies on the embedding component also being a GuiComponent. Its composer becomes
			// the user, carrying the items that point at the component.
			GuiComponent guiComponent = (GuiComponent) embeddedClassMDGuiComponent;
			addToMapWithPointingItems(guiComponent.getComposer(), guiComponent);
			return null;
		}
		
		
	

		private void addUsersViaResidentDependents()
		{
			if (fTraceEnabled) {
				TRACER.debug("Resident dependents of " + fUsedObject + ": ");
			}
			TRACER.in();
			
			// Relies on the used object being an MDObject, which holds for every kind that calls
			// this method.
			MDObject usedMDO = (MDObject) fUsedObject;
			Collection pointingItems =
				usedMDO.getOntology().getResidentObjectsLookup().getPointingItems(usedMDO);
			Iterator iterator = pointingItems.iterator();
			while (iterator.hasNext())
			{
				MDObjectItem item = (MDObjectItem) iterator.next();
				if (fTraceEnabled)
				{
					TRACER.debug(MDSolverUtil.asStringWithinMDO(item));
				}
				OMFunction metaProp = (OMFunction) item.getMetaProp();
				MDObject userMDO = item.getMdObjectOwner();
				// Items under excluded meta-properties, and owners retired directly or by their
				// owner, are dropped before any skipping to a container.
				if (!fExcludedM3Props.contains(metaProp)
				&& !userMDO.isRetired()
				&& !userMDO.isRetiredByOwner())
				{
					skipToUsageObjectAndAdd(userMDO, usedMDO);
				}
				else if (fTraceEnabled)
				{
					TRACER.debug("  (ignored)");
				}
			}	
			
			TRACER.out();
		}


		private void addUsersViaTransientDependents()
		{
			DependeeOfTransients usedMDO =
				(DependeeOfTransients) fUsedObject;
			// Dependents are not filtered here. Retirement is checked later, in
			// addToMapWithPointingItems, for the paths that reach it.
			List dependents = usedMDO.getTransientDependents();
			if (fTraceEnabled) {
				TRACER.debug("Transient dependents of " + fUsedObject + ": ");
			}
			TRACER.in();
			for (int i = 0; i < dependents.size(); i++) {
				MDObject dependentMDO = (MDObject) dependents.get(i);
				if (fTraceEnabled) {
					TRACER.debug(dependentMDO);
				}
				skipToUsageObjectAndAdd(dependentMDO, (MDObject) usedMDO);
			}
			TRACER.out();
		}


		// Some MDOs are skipped, e.g. container classes, property path steps
		// and property paths. In their place their containers are added as users.
		private void skipToUsageObjectAndAdd(MDObject dependentMDO, MDObject usedMDO)
		{
			TRACER.in();
			try {
				
				// A container class is replaced by its composer. The usage is dropped if that
				// composer is another container, a function, or a property path whose target is
				// unrestricted. A restricted path falls through to the path handling below.
				if (dependentMDO instanceof ContainerClass)
				{
					dependentMDO = dependentMDO.getComposer();
					if (fTraceEnabled) {
						TRACER.debug("Skipped to: " + dependentMDO);
					}
				
					if (dependentMDO instanceof ContainerClass)
					{
						//NESTED CLASS
						if (fTraceEnabled) {
							TRACER.debug("ignored: Nested container class");
						}
						return;
					}
				
					if (dependentMDO instanceof OMFunction)
					{
						//INVERSE OF PROPERTY DEFINED IN THE SAME COMPOSITE CLASS
						if (fTraceEnabled) {
							TRACER.debug("ignored: Inverse of property defined in this class");
						}
						return;
					}
				
					if (dependentMDO instanceof PropertyPath)
					{
						// A PP whose target is not restricted is ignored
						PropertyPath pp = (PropertyPath) dependentMDO;
						if (pp.getSimpleUnrestrictedTarget() == pp.getSimpleTargetOf())
						{	
							if (fTraceEnabled) {
								TRACER.debug("ignored: Not restricted: " + pp);
							}
							return;
						}
					}
				}
				
				if (dependentMDO instanceof PropertyPathStep)
				{
					PropertyPathStep step = (PropertyPathStep) dependentMDO;
					PropertyPath owningPP = step.getOwningPPByCompositionIfNeeded();
					
					if (usedMDO instanceof OMSimpleClass)
					{	
						/* The owning PP is a user of the class if the step's casted
						 * target is the class, or if the step starts from the class
						 * through a property of another class and is not the first
						 * step of the owning PP.
						 */
						boolean novel = step.getCastedTargetSimpleClass() == usedMDO
							|| step.getSourceClass() == usedMDO
							&& step.getDirectProperty().getSourceClass() != usedMDO
							&& owningPP.getStep(0) != step;
				
						if (!novel)
						{
							if (fTraceEnabled) {
								TRACER.debug("ignored: Used within the same class: " + step);
							}
							return;						
						}
					}
					dependentMDO = owningPP;
					if (fTraceEnabled) {
						TRACER.debug("Skipped to: " + dependentMDO);
					}
				}
									
				if (dependentMDO instanceof PropertyPath)
				{
					PropertyPath pp = (PropertyPath) dependentMDO;
					// A canonized path is not resolved to an owner; only its custom users are
					// added.
					if (pp.isCanonized())
					{
						addCustomUsers(pp);
						return;
					}
					MDObject ppOwner = pp.getComposer();
					if (fTraceEnabled) {
						TRACER.debug("Skipped to: " + ppOwner);
					}

					if (ppOwner instanceof PropertyValuesHolder)
					{
						ppOwner = ppOwner.getComposer();
						if (fTraceEnabled) {
							TRACER.debug("Skipped to: " + ppOwner);
						}						
					}
					else if (ppOwner instanceof ConversionConstraint)
					{
						MetaMetaModelApi m3Api = ModelApiLookup.getMetaMetaModelApi();
						// A PP that is the left-hand side of the conversion is not added
						if (ppOwner.getComposerMdv(pp.getCanonicPP()).getMetaProp() ==
							m3Api.get_metamodel_information_model_PropertyBusinessRule_propertyPath())
						{
							if (fTraceEnabled) {
								TRACER.debug("ignored: LHS PP in Conversion: " + ppOwner);
							}
							return;
						}
					}
					else if (ppOwner instanceof OMSimpleClass) 
					{
						OMSimpleClass userCls = (OMSimpleClass) ppOwner;

						if (ppOwner == fUsedObject)
						{
							// Self-reference in a PP.
							if (fTraceEnabled) {
								TRACER.debug("ignored: PP used in same class: " + ppOwner);
							}
							return;						
						} 
						
						// A SUBCLASS_BY_NON_NULL_PROP subclass defined by this PP becomes the user
						PropertyPath nonNullPP = pp.getCanonicPP().pathWithSourceClass(userCls);
						OMSimpleClass subclassForPP =
							ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getSubclassForPP(userCls, nonNullPP);

						if (subclassForPP != null)
						{
							if (subclassForPP == usedMDO)
							{
								if (fTraceEnabled) {
								TRACER.debug("ignored: SUBCLASS_BY_NON_NULL_PROP, same class");
								}
								return;									
							}
							
							List items = getPointingItems(userCls, pp);

							fUserObject2ItemsMap.addAll(subclassForPP, items);
							return;
						}
					}
					else if (ppOwner instanceof ConversionFormula)
					{
						ppOwner = ppOwner.getComposer();
						if (fTraceEnabled) {
							TRACER.debug("Skipped to: " + ppOwner);
						}
					}
					// Owners that are not PropertyValuesHolder, ConversionConstraint, class or
					// ConversionFormula are added as they are, with the items that point at the
					// path.
					addToMapWithPointingItems(ppOwner, pp);
				}
				else {
					addToMapWithPointingItems(dependentMDO, usedMDO);
				}
			}
			finally {
				// Runs on every early return, so each out() balances the in() above.
				TRACER.out();
			}
		}
		
		
		/**
		 * Filters in order: retired users, property GUI definitions no longer attached to a
		 * section of their class definition, class constraints that are not usage objects,
		 * synthetic functions, and subclasses of a used union class. Each remaining user is filed
		 * under its normalized key.
		 */
		private void addToMapWithPointingItems(MDObject userMDO, MDObject directlyUsedMDO)
		{
			// The retiring filter
			if (userMDO.isRetired() || userMDO.isRetiredByOwner())
			{
				if (fTraceEnabled) {
					TRACER.debug("ignored: retired");
				}			
				return;
			}
			
			// The definition counts as attached only if it has a composer, its section lists it,
			// the section has a composer, and the owning class definition lists the section.
			// Failing any one of these drops the user.
			if ((userMDO instanceof PropertyMDGUIDef)
					&& (!(((PropertyMDGUIDef) userMDO).getComposer() != null 
							&& ((PropertyMDGUIDef) userMDO).getSectionDef().getPropertyGUIDefs().contains(userMDO)
							&& ((PropertyMDGUIDef) userMDO).getSectionDef().getComposer() != null 
							&& ((PropertyMDGUIDef) userMDO).getSectionDef().getOwningClassMDGUIDef().getSectionDefs().contains(((PropertyMDGUIDef) userMDO).getSectionDef()))))
			{
				if (fTraceEnabled)
				{
					TRACER.debug("ignored: removed prop guidef");
				}
				return;					
			}

			if (userMDO instanceof OMClassConstraint && !(userMDO instanceof OMUsageObject))
			{
				if (fTraceEnabled)
				{
					TRACER.debug("Ignored, not an interesting user concept for now: " +
							 "\n\tUser: " + StringUtil.toStringWithClassName(userMDO) +
							 "\n\tUsed: " + StringUtil.toStringWithClassName(directlyUsedMDO));
				}
				return;
			}
			
			
			// The user and used objects cannot be other than OMUsageObject here, thus:
			assert userMDO instanceof OMUsageObject:
					"User not OMUsageObject!" +
					 "\n\tUser: " + StringUtil.toStringWithClassName(userMDO) +
					 "\n\tUsed: " + StringUtil.toStringWithClassName(directlyUsedMDO);
	
			OMUsageObject userObject = (OMUsageObject) userMDO;
	
			// Synthetic properties are skipped.
			if (userObject instanceof OMFunction)
			{
				OMFunction prop = (OMFunction) userObject;
				if (prop.isSynthetic())
				{
					if (fTraceEnabled) {
						TRACER.debug("ignored: Synthetic");
					}					
					return;
				}
			}
			
			if (userObject instanceof OMSimpleClass)
			{
				OMSimpleClass userCls = (OMSimpleClass) userObject;
				if (fUsedObject instanceof OMSimpleClass)
				{
					OMSimpleClass usedCls = (OMSimpleClass) fUsedObject;
					if (usedCls.getMappingType() == ClassMappingType.UNION_SUPERCLASS
							&& userCls.isSubclassOf(usedCls))
					{
						if (fTraceEnabled) {
							TRACER.debug("Subclass of Union Class, ignored.");
						}		
						return;	
					}
				}
			}
			
			// Checks the pair of meta-classes: a used Class with a SubProperty user is skipped
			// here.
			if (!fUsedClass2ExcludedUserClassesMap.containsValue(((MDObject) fUsedObject).getMetaClass(),
				userMDO.getMetaClass()))
			{
				userObject = normalizeUserObject(userObject);
				// The matching items go into a new list, so excluded items can be removed without
				// touching the list getPointingItems returned.
				List items = new ArrayList(getPointingItems(userMDO, directlyUsedMDO));
				Iterator iterator = items.iterator();
				while (iterator.hasNext())
				{
					MDObjectItem item = (MDObjectItem) iterator.next();
					if (fExcludedM3Props.contains(item.getMetaProp()))
					{
						iterator.remove();
					}
				}
				fUserObject2ItemsMap.addAll(userObject, items);
			}
		}


		/**
		 * @return The inverse property if it is already collected as a user,
		 * otherwise just the <code>userObject</code>. 
		 */
		private OMUsageObject normalizeUserObject(OMUsageObject userObject)
		{
			if (userObject instanceof OMFunction)
			{
				OMFunction prop = (OMFunction) userObject;
				OMFunction invProp = prop.getInverseProperty();
				if (invProp != null && fUserObject2ItemsMap.containsKey(invProp))
				{
					userObject = invProp;
				}
			}
			return userObject;
		}
	
				
		/**
		 * Only classes and functions are searched for Java-constant usages. Lookups run under
		 * several textual forms of the object's identity, then under its logical EMF element's VR
		 * ID and full name or readable exchange form, and finally under the object itself.
		 */
		private void addCodeUsers()
		{
			boolean checkEvenLocalName = true;
			if (fUsedObject instanceof OMFunction || fUsedObject instanceof OMSimpleClass)
			{	
				OMConcept usedOMObject = (OMConcept) fUsedObject;
				addConstUsagesOf(usedOMObject.getID().serialize());
				addConstUsagesOf(usedOMObject.getSerializedHandle());
				addConstUsagesOf(usedOMObject.getSerializedHandleWithComment());
				addConstUsagesOf(usedOMObject.getFullName());
				if (checkEvenLocalName)
				{
					addConstUsagesOf(usedOMObject.getName());
				}
				addConstUsagesOf(usedOMObject.toString());
				
				ENamedElement logicalEConcept = usedOMObject.getLogicalEConcept();
				if (logicalEConcept != null)
				{
					addConstUsagesOf(VRModelUtil.getVRID(logicalEConcept).serialize());
					if (logicalEConcept instanceof EClass)
					{
						EClass eClass = (EClass) logicalEConcept;
						addConstUsagesOf(VRModelUtil.getFullName(eClass));
					}
					else
					{					
						// A logical concept that is not an EClass is treated as an
						// EStructuralFeature.
						addConstUsagesOf(VRModelUtil.getReadableExchangeForm((EStructuralFeature) logicalEConcept));
					}
				}
				
				// Constant usages of the object itself
				addConstUsagesOf(fUsedObject);
			}
		}

		
		private void addConstUsagesOf(OMUsageObject usedObject)
		{
			List constUsages = CodeUsageInspector.getInstance().getConstantUsages(usedObject);
			addToUsersMap(constUsages);
		}

		
		private void addConstUsagesOf(String usedObjID)
		{
			List constUsages = CodeUsageInspector.getInstance().getConstantUsages(usedObjID);
			addToUsersMap(constUsages);
		}


		private void addToUsersMap(List constUsages)
		{
			for (int j = 0; j < constUsages.size(); j++)
			{
				// Each constant usage becomes a user of its own, with a null item.
				UsageByJavaConstant constUsage = (UsageByJavaConstant) constUsages.get(j);
				fUserObject2ItemsMap.add(constUsage, null);
			}
		}
		
		
		/**
		 * Takes Object because canonized property paths are looked up as well as usage objects.
		 * Each result is normalized and added with a null item.
		 */
		private void addCustomUsers(Object usedObject)
		{
			OMUsageObject userObject;
			List userConcepts =
				fCustomUsageLookup.getUserConcepts(usedObject);
			for (int j = 0; j < userConcepts.size(); j++)
			{
				userObject = (OMUsageObject) userConcepts.get(j);
				userObject = normalizeUserObject(userObject);
				fUserObject2ItemsMap.add(userObject, null);
			}
		}
	}
}
