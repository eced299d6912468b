/*
 * Models a chain of property steps that starts at a source class, such as Person.address.city, and
 * derives the container class the chain reaches. Instances are kept canonical by a
 * PropertyPathPool, so the building operations (pathByAdding, head, tail, pathWithSourceClass, the
 * casting variants) return pool instances and never change this one; only addStep, called while a
 * path is being built or copied, appends steps. Steps and target are stored as metadata values
 * under meta functions, and the target is rebuilt lazily from step targets, from intersected
 * suffix targets and from type restriction constraints on the source class or its superclasses.
 * Edit and remove events trigger that rebuild; the last event of each kind is held weakly so a
 * repeated delivery is ignored, and non-pooled images pass events on to their canonic path. The
 * class also parses and prints string forms in which "@" marks a middle cast and "//->" a cast of
 * the last step.
 */
package com.evdalio.ontology.model;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.id.IdUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;
import com.evdalio.mdrepository.session.MDRCrossSessionObjectHandle;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.ontology.conversion.generatedparser.ASTProperty;
import com.evdalio.ontology.conversion.generatedparser.ConversionParser;
import com.evdalio.ontology.conversion.generatedparser.ParseException;
import com.evdalio.ontology.datatypes.TypeFilter;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.util.ClassPointerPath;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.publicapiimpl.MDRCrossSessionPropertyPathHandle;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementMapperStore;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.dependency.RemoveEvent;
import com.evdalio.util.log.ULog;

import java.io.Reader;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Path object which represents a property, such as "Person.name".
 * Can be empty, can be multi-step.
 */
public class PropertyPath extends MDObject implements MDRMetaPropertyPath, Property, ClassPointerPath
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of "+
	"Sample Vendor \u00a9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";

	private final static Logger LOGGER = ULog.getLogger(PropertyPath.class);

	/**
	 * Prefixes for the ID-based step names written by getPropertyIDName and read back by
	 * getPropertyID; the negative prefix replaces the leading minus sign, so an ID printed as
	 * "-42" becomes "_N_N_42" and a non-negative 17 becomes "_P_P_17".
	 */
	private static final String ID_POS_PREFIX = "_P_P_";
	private static final String ID_NEG_PREFIX = "_N_N_";
	/**
	 * Separates the steps of a path.
	 */
	private static final String STEP_SEPARATOR = ".";
	/**
	 * A middle cast is written after the step that follows the casted step, as in "a.c@B" (step a
	 * cast to B, then c); a cast of the last step is appended to the whole string after
	 * LAST_STEP_CAST_IDENTIFIER. The parser picks the casted branch when either marker is present.
	 */
	private static final String CAST_IDENTIFIER = "@";
	private static final String LAST_STEP_CAST_IDENTIFIER = "//->";

	
	/**
	 * Selectors for getName: full names, local names resolved in a class, or prefix-based ID
	 * names.
	 */
	private static final int FULL_NAME = 1;
	private static final int LOCAL_NAME = 2;
	private static final int ID_NAME = 3;

	
	/**
	 * An uncoupled property path instance, not backed by a pool.
	 */
	public static final PropertyPath IGNORED_INSTANCE = new PropertyPath();

	
	/**
	 * Orders paths by step count first, then for each step by direct property ID, by whether the
	 * target is cast, by the cast class ID and by index; source class ID breaks any remaining tie.
	 * A 1-step path therefore sorts before every 2-step path whatever the IDs. Objects that are
	 * not both paths are ordered nulls first, otherwise by hash code difference.
	 */
	public static final Comparator ID_COMPARATOR = new Comparator()
	{

		public int compare(Object o1, Object o2)
		{

			if (o1 instanceof PropertyPath && o2 instanceof PropertyPath)
			{
				PropertyPath p1 = (PropertyPath) o1;
				PropertyPath p2 = (PropertyPath) o2;

				int result = p1.size() - p2.size();
				if (result != 0)
					return result;

				for (int i = 0; i < p1.size(); i++)
				{
					PropertyPathStep ps1 = p1.getStep(i);
					PropertyPathStep ps2 = p2.getStep(i);

					result = ps1.getDirectProperty().getID().compareTo(
							ps2.getDirectProperty().getID());
					if (result != 0)
						return result;
					
					result = 
						ComparatorUtil.compareBooleans(ps1.isTargetCasted(), ps2.isTargetCasted());
					if (result != 0)
						return result;
					// The cast classes are read only when ps1 is cast; the boolean comparison
					// above already returned if ps2 differs, so both are cast here.
					if (ps1.isTargetCasted())
					{
						result = ps1.getCastedTargetSimpleClass().getID().compareTo(
							ps2.getCastedTargetSimpleClass().getID());
						if (result != 0)
							return result;						
					}
					
					// Unindexed steps carry Integer.MIN_VALUE as their index, so they sort before
					// every indexed step at the same position.
					result = ps1.getIndex() < ps2.getIndex() ? -1 : (ps1.getIndex() == ps2.getIndex() ? 0 : 1);
					if (result != 0)
						return result;
				}

				// Identical step sequences rooted at different classes still compare unequal,
				// which keeps them apart in sorted collections.
				result = p1.getSourceClass().getID().compareTo(p2.getSourceClass().getID());
				return result;
			}
			else
			{
				if (o1 == null && o2 == null)
					return 0;
				if (o1 == null)
					return -1;
				if (o2 == null)
					return 1;
				
				// This will keep distinct instances distinct!
				return o1.hashCode() - o2.hashCode();
			}
		}
	};
	
	/**
	 * Returns 0 when equalsIgnoreSource holds, that is, same direct properties and indices step by
	 * step regardless of source classes and casts. Any other pair gets a hash code difference,
	 * which gives no meaningful order, so this works as an equality test, as isSubpropertyOf uses
	 * it.
	 */
	public static final Comparator IGNORE_SOURCE_COMPARATOR = new Comparator()
	{
		public int compare(Object o1, Object o2)
		{
			if ( o1 instanceof PropertyPath && o2 instanceof PropertyPath)
			{
				PropertyPath src = (PropertyPath) o1;
				PropertyPath tar = (PropertyPath) o2;
				if (src.equalsIgnoreSource(tar))
					return 0;
				else
					return src.hashCode() - tar.hashCode();
			}
			else
			{
				return ComparatorUtil.compareInstanceOf(o1, o2, PropertyPath.class);
			}
		}
	};

	/**
	 * Treats two paths as equal when their first direct properties are equal; otherwise the result
	 * is a hash code difference, again only usable as an equality test.
	 */
	public static final Comparator FIRST_PROPERTY_COMPARATOR = new Comparator()
	{
		public int compare(Object o1, Object o2)
		{
			if (ComparatorUtil.areInstanceOf(o1, o2, PropertyPath.class))
			{
				PropertyPath src = (PropertyPath) o1;
				PropertyPath tar = (PropertyPath) o2;
				if (src.getFirst().equals(tar.getFirst()))
					return 0;
				else
					return src.hashCode() - tar.hashCode();
			}
			else
			{
				return ComparatorUtil.compareInstanceOf(o1, o2, PropertyPath.class);
			}
		}
	};
	
	/**
	 * WARNING - Uses internal uids.
	 */
	public static final Comparator LENGTH_THEN_UID_COMPARATOR = new Comparator()
	{
		// Identity short-circuits to 0; the arguments are cast without a type check, so both must
		// be PropertyPaths. Shorter paths come first, and equal lengths fall back to the internal
		// IDs.
		public int compare(Object o1, Object o2)
		{
			if (o1 == o2)
				return 0;
			
			PropertyPath src = (PropertyPath) o1;
			PropertyPath tar = (PropertyPath) o2;
			
			int c = src.size() - tar.size();
			if (c != 0)
				return c;
			return src.getID().compareTo(tar.getID());
		}
	};
	/**
	 * The filters cast their argument to PropertyPath and delegate to the instance predicate of
	 * the same name.
	 */
	public static final Filter IS_CONTINUOUS = new Filter()
	{
		public boolean accepts(Object o)
		{
			return ((PropertyPath)o).isContinuous();
		}
	};
	public static final Filter HAS_ZERO_MIN_CARD = new Filter()
	{
		public boolean accepts(Object o)
		{
			return ((PropertyPath)o).hasZeroMinCardinality();
		}
	};
	public static final Filter IS_PHYSICAL_ATTRIBUTE = new Filter()
	{
		public boolean accepts(Object o)
		{
			return ((PropertyPath)o).isPhysicalAttribute();
		}
	};

	/**
	 * Presents the path as the source class's toString, a dot and the local name, for example
	 * "Person.address.city".
	 */
	public static final ElementPresenter LOCAL_NAME_WITH_SOURCE_CLASS_PRESENTER = new ElementPresenter()
	{
		public String present(Object obj)
		{
			PropertyPath pp = (PropertyPath)obj;
			return pp.getSourceClass() + "."+pp.getLocalName();
		}
	};

	public static final ElementPresenter LOCAL_NAME_PRESENTER = new ElementPresenter()
	{
		public String present(Object obj)
		{
			PropertyPath pp = (PropertyPath)obj;
			return pp.getLocalName();
		}
	};

	public static final ElementPresenter FULL_NAME_PRESENTER = new ElementPresenter()
	{
		public String present(Object obj)
		{
			PropertyPath pp = (PropertyPath)obj;
			return pp.getFullName();
		}
	};

	/**
	 * Renders steps with ID-based names (getPropertyIDName) resolved from the source class.
	 */
	public static final ElementPresenter ID_PRESENTER = new ElementPresenter()
	{
		public String present(Object obj)
		{
			PropertyPath pp = (PropertyPath)obj;
			return pp.getName(ID_NAME, pp.getSourceClass());
		}
	};
	public static final ElementPresenter MD_DISPLAY_NAME_PRESENTER = new ElementPresenter()
	{
		public String present(Object obj)
		{
			PropertyPath pp = (PropertyPath) obj;
			return pp.getMDDisplayName();
		}
	};

	
	/**
	 * Mappers for use with CollectionUtil mapping; each casts its argument to PropertyPath.
	 */
	public static final ElementMapper SOURCE_GETTER = new ElementMapper()
	{
		public Object map(Object o)
		{
			PropertyPath pp = (PropertyPath)o;
			return pp.getSourceClass();
		}
	};	
	public static final ElementMapper TARGET_GETTER = new ElementMapper()
	{
		public Object map(Object o)
		{
			PropertyPath pp = (PropertyPath)o;
			return pp.getTarget();
		}
	};
	/**
	 * Returns null for an empty path instead of calling getFirst.
	 */
	public static final ElementMapper FIRST_PROPERTY_GETTER = new ElementMapper()
	{
		public Object map(Object o)
		{
			PropertyPath pp = (PropertyPath)o;
			return pp.size() == 0 ? null : pp.getFirst();
		}
	};
	/**
	 * getQueryFormat asserts the path is at the metamodel level, so this mapper only suits
	 * metamodel paths.
	 */
	public static final ElementMapper QUERY_FORMAT_GETTER = new ElementMapper()
	{
		public Object map(Object o)
		{
			return ((PropertyPath)o).getQueryFormat();
		}
	};
	/**
	 * Goes through getLogicalEObject, which converts the path to a VRPath on each call.
	 */
	public static final ElementMapper LOGICAL_VRPATH_GETTER = new ElementMapper()
	{
		public Object map(Object o)
		{
			return ((PropertyPath)o).toLogicalPath();
		}
	};	
	
	
	/**
	 * Use this instead of creating a new array all the time.
	 */
	public static final PropertyPath[] EMPTY_ARRAY = new PropertyPath[0];
	

	/**
	 * The pool that owns the canonical instances; building operations such as head, tail and
	 * pathByAdding delegate to it. discard sets it to null.
	 */
	private PropertyPathPool fPool;
	/**
	 * During Pool construction process or during getSourceClass of an empty pp.
	 */
	private OMSimpleClass fTempSource;
	/**
	 * Cache of inherited type restrictions, where null means not yet computed;
	 * markRecalculateTargetStarted and nullOutTransientStateForMDOSubclass reset it.
	 */
	private volatile List fInheritedTypeRestrictions;
	/**
	 * Target before the type restrictions of the full path are applied; rebuildTarget sets it and
	 * each recalculation first clears it.
	 */
	private volatile ContainerClass fTargetWithoutTypeRestrictionOnFullPath;
	/**
	 * The last handled events are held weakly, so editEvent and removeEvent can skip a repeated
	 * delivery without keeping event objects alive.
	 */
	private WeakReference fLastEditEvent;
	private WeakReference fLastRemoveEvent;
	/**
	 * Node assigned through setPPNode; detachIfCoreMemberDetached detaches it when a member of
	 * this path is detached.
	 */
	private PropertyPathNode fPPNode;
	/**
	 * Reentrancy guard for recalculateTarget; getTarget and
	 * getTargetWithoutTypeRestrictionOnFullPath assert it is false.
	 */
	private boolean fUpdatingTarget;
	/**
	 * Snapshot of the step list taken by cacheState; while it is set, size and getSteps read it
	 * instead of the metadata value.
	 */
	private List fCachedSteps;
	/**
	 * Lazily computed query format; reset on edit and remove events.
	 */
	private volatile PropertyPathQueryFormat fQueryFormat;
	

	/**
	 * Creates the uncoupled instance used for IGNORED_INSTANCE.
	 */
	private PropertyPath()
	{
		// A COMPLETELY UNCOUPLED PROPERTYPATH INSTANCE !!
		super(null, 3, true);
		
		fUpdatingTarget = false;
	}
	

	/**
	 * Creates a new PropertyPath on the specified pool !!
	 */
	PropertyPath(PropertyPathPool pool)
	{
		// The meta level comes from the pool's ontology; the meta class is then looked up in that
		// ontology's metamodel.
		super(null, pool.getOntology().getMetaLevel(), true);
		setMetaClassIfNotMTop(pool.getOntology().getMetamodel());
		
		fPool = pool;
		
		fUpdatingTarget = false;
	}
	protected PropertyPathPool getPool()
	{
		return fPool;
	}

	/**
	 * Looks up the property path class of the metamodel; the assertions require it to sit exactly
	 * one meta level above this path and to be absent only for a top-level path.
	 */
	private void setMetaClassIfNotMTop(Ontology metaModel)
	{
		// the 'property path' class of the meta model
		OMSimpleClass metaCls = metaModel == null ? null :
				metaModel.getInfinityApi().get_metamodel_information_model_PropertyPath();
		assert metaCls == null || metaCls.getMetaLevel()==getMetaLevel()+1;
		assert isMTop() == (metaCls == null);
		setMetaClass(metaCls);
	}

	/**
	 * Creates an empty path bound to srcClass through fTempSource; size stays 0, so
	 * recalculateTarget stores a null target.
	 */
	PropertyPath(OMSimpleClass srcClass)
	{
		this(srcClass.getManager().getOntology().getPropertyPathPool());
		
		// fTempSource must be set before recalculateTarget so getSourceClass can answer; addStep
		// consumes it when the first step is appended.
		fTempSource = srcClass;
		
		recalculateTarget();
	}


	/**
	 * @return false iff a step before the last one is not valid, or if any
	 * 	step is not reachable.
	 */
	public boolean isContinuous()
	{
		// Every step before the last must be valid, and every step, including the last, must be
		// reachable; the last may be invalid. An empty path is continuous.
		for (int i = 0; i < size(); i++)
		{
			PropertyPathStep step = getStep(i);
			if (i < size() - 1 && !step.isValid())
				return false;
			if (!step.isReachable())
				return false;
		}
		return true;
	}

	/**
	 * Never persist a PP.
	 */
	@Override
	public boolean isPersistingValidity()
	{
		return false;
	}
	
	/**
	 * "Transient" validity is introduced because PropertyPath validity is calculated
	 * lazily and thus the actual validity is not persisted.
	 */
	@Override
	protected boolean isValidTransiently()
	{
		// An empty path is valid if it has a source class; a non-empty one needs a valid target,
		// continuity and a valid last step.
		boolean isValid;
		if (size() == 0)
		{
			isValid = getSourceClass() != null;
		}
		else
		{
			ContainerClass target = getTarget();
			isValid = target != null
				&& target.isValid() 
				&& isContinuous()
				&& getLastStep().isValid();
		}
		return isValid;
	}
	
	/**
	 * Return true if the target is valid when ignoring target restriction
	 * conflicts, and if the property is continuous and its last step is valid.
	 */
	public boolean isValidIgnoreTargetRestrictionConflicts()
	{
		// Same as isValidTransiently except that conflicts with target restrictions are tolerated;
		// an empty path has a null target and is therefore rejected.
		ContainerClass target = getTarget();
		return target != null 
			&& target.isValidIgnoreTargetRestrictionConflicts() 
			&& isContinuous()
			&& getLastStep().isValid();
	}
	
	/**
	 * @return the inverse path, or null if a step is indexed or has no valid inverse.
	 */
	public PropertyPath getInverse()
	{
		return getInverse(false);
	}
	/**
	 * With identifying set, a step whose property and inverse are both many-valued also makes the
	 * result null, besides indexed steps and steps without a valid inverse.
	 */
	public PropertyPath getInverse(boolean identifying)
	{
		List inverseSteps = getInverseStepFunctions(identifying);
		if (inverseSteps == null)
			return null;
		return getInverseFrom(inverseSteps);
	}
	 
	/**
	 * Starts at this path's simple target and adds the inverse functions from the last step back
	 * to the first. After each addition, if the class reached is not a subclass of the original
	 * step's source, the target is cast down to that source. For A.f.g with f: A to B and g: B to
	 * C, the inverse starts at C, adds the inverse of g (reaching B), then the inverse of f
	 * (reaching A); if f were declared on a superclass of A, the reached class would be cast down
	 * to A.
	 */
	private PropertyPath getInverseFrom(List inverseStepFunctions)
	{
		OMSimpleClass inverseSourceClass = getSimpleTargetOf();
		PropertyPath inversePath = getPool().getEmptyPropertyPath().uncheckedPathWithSourceClass(inverseSourceClass);
		int pathSize = inverseStepFunctions.size();
		for (int i = pathSize-1; i >= 0; i--)
		{
			OMFunction inverseFunction = (OMFunction)inverseStepFunctions.get(i);
			// The first inverse step needs no connect check because the path is rooted at the
			// class it starts from; later steps that cannot connect make the whole inverse null.
			if (i < pathSize-1 && !inversePath.canConnect(inverseFunction.getSourceClass()))
				return null;
			
			inversePath = inversePath.uncheckedPathByAdding(inverseFunction);
			// The target must be recomputed before getSimpleTargetOf is read, as the unchecked
			// addition may leave it stale.
			inversePath.recalculateTarget();
			OMSimpleClass stepSourceClass = getStep(i).getSourceClass();
			OMSimpleClass inverseTargetClass = inversePath.getSimpleTargetOf();
			if (!inverseTargetClass.isSubclassOf(stepSourceClass))
			{
				assert stepSourceClass.isNonEqualSubclassOf(inverseTargetClass);
				inversePath = inversePath.pathByCastingTarget(stepSourceClass);
			}
		}			
		return inversePath;
	}
	/**
	 * Collects the inverse function of each step in step order, or returns null at the first step
	 * that disqualifies the inverse.
	 */
	private List getInverseStepFunctions(boolean identifying)
	{
		List inverseSteps = new ArrayList(size());
		Iterator iterator = stepsIterator();
		while (iterator.hasNext())
		{
			PropertyPathStep step = (PropertyPathStep)iterator.next();
			// Integer.MIN_VALUE is the marker for an unindexed step; any other value rejects the
			// inverse.
			if (step.getIndex() != Integer.MIN_VALUE)
				return null; // Indexed property path
			OMFunction function = step.getDirectProperty();
			OMFunction inverseFunction = (OMFunction)function.getInverse();
			if (inverseFunction == null || !inverseFunction.isValid())
				return null;
			// Example: a property with maximum cardinality 5 whose inverse also allows more than
			// one value is many-to-many and cannot identify, so the result is null.
			if (identifying 
				&& function.getTarget().getMaxCardinality() > 1 
				&& inverseFunction.getTarget().getMaxCardinality() > 1)
			{
				return null;
			}
			inverseSteps.add(inverseFunction);
		}
		return inverseSteps;
	}

		

	/**
	 * The new step's source is this path's target, or the function's own source class when the
	 * path is empty; a null target is logged and replaced by the function's source.
	 */
	public PropertyPath pathByAdding(OMFunction f, boolean allowInvalid) throws IncompatiblePropertyException
	{
		OMSimpleClass srcForPPS = size() > 0 ? getSimpleTargetOf() : f.getSourceClass();
		if (srcForPPS == null)
		{
			srcForPPS = f.getSourceClass();
			LOGGER.error("Null target for: "+this+", using the func src instead.");
		}
		// The new step is unindexed (Integer.MIN_VALUE) and has no casted source.
		PropertyPathStep pps = new PropertyPathStep(f, srcForPPS, Integer.MIN_VALUE, false, allowInvalid);
		return pathByAdding(pps, allowInvalid);
	}
	
	public PropertyPath pathByAdding(OMFunction f) throws IncompatiblePropertyException
	{
		// Debug output only; it evaluates getTarget and the function's target, so it runs only
		// when debug logging is enabled.
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PP@"+hashCode()+"="
				+this+"->"+getTarget()+"; "+"f@"+hashCode()+"="+f+"->"+(f==null?"":""+f.getTarget()));
			
		return pathByAdding(f, false);
	}
	
	/**
	 * A step with a casted source is converted here into a target cast on this path: the step's
	 * source is set to this path's target, this path's target is cast to the step's casted class,
	 * and an uncasted step rooted at that class is appended. The pool then returns the canonical
	 * instance for base plus step.
	 */
	public PropertyPath pathByAdding(PropertyPathStep step, boolean allowInvalidSource) 
		throws IncompatiblePropertyException
	{
		PropertyPath base = this;
		OMSimpleClass myTarget = getSimpleTargetOf();
		if (step.isCasted() && size() > 0 && myTarget != null)
		{
			step.setSourceClass(myTarget, allowInvalidSource);
			OMSimpleClass castedClass = step.getCastedSourceClass();
			if (castedClass != null)
			{
				base = pathByCastingTarget(castedClass, allowInvalidSource);
				step = new PropertyPathStep(
					step.getDirectProperty(),
					castedClass,
					step.getIndex(), false, allowInvalidSource);
			}
		}
		return getPool().get(base, step, allowInvalidSource);
	}
	
	public PropertyPath pathByCastingTarget(OMSimpleClass castedTargetClass)
	{
		return pathByCastingTarget(castedTargetClass, false);
	}
	/**
	 * Three cases: an empty path whose source is not a subclass of the cast class becomes the cast
	 * class's own empty path; a path whose target is already a subclass of the cast class is
	 * returned unchanged; otherwise the last step is rebuilt with castedTargetClass as its target
	 * cast.
	 */
	public PropertyPath pathByCastingTarget(OMSimpleClass castedTargetClass, boolean allowInvalidSource)
	{
		if (size() == 0 && !getSourceClass().isSubclassOf(castedTargetClass))
			return castedTargetClass.getEmptyPropertyPath();
		
		if (getSimpleTargetOf().isSubclassOf(castedTargetClass))
			return this;
		
		// Unless allowInvalidSource is set, the cast class must be a proper subclass of the
		// current target; a violation is reported through failOrLogError and the cast is still
		// built.
		if (!allowInvalidSource && !castedTargetClass.isNonEqualSubclassOf(getSimpleTargetOf()))
		{
			AssertionUtil.failOrLogError(
				"Valid target casts must be subtypes of this PP's target type.\n\tPath="
					+DebugUtil.dump(toLogicalPath())
					+"\n\tcastedTargetClass="+castedTargetClass,
				null);
				
		}
		
		//Remove the last step
		PropertyPath withoutLast = size() == 1 ? getSourceClass().getEmptyPropertyPath() : withoutLast();
		


		//Find the last step
		PropertyPathStep last = getLastStep(); 
		// The rebuilt last step keeps its property, source class and index and only gains the
		// cast.
		PropertyPathStep lastWithCastedTarget = 
			new PropertyPathStep(
				last.getDirectProperty(), 
				last.getSourceClass(),
				castedTargetClass, 
				last.getIndex(), false, allowInvalidSource);
		
		//Add the last step onto the withoutLast
		return withoutLast.pathByAdding(lastWithCastedTarget);	
	}
	
	/**
	 * If the the target cast is removed, the last step will have a super class
	 * on the target side. As a consequence, the target class of this property
	 * path will be that super class.
 	 */
	public PropertyPath pathByRemovingTargetCast()
	{
		// Returns this when there is nothing to remove; otherwise the last step is rebuilt with a
		// null cast, so the path's target becomes the property's declared target again.
		if (size() == 0 || !getLastStep().isTargetCasted())
			return this;
		
		//Remove the last step
		PropertyPath withoutLast = size() == 1 ? getSourceClass().getEmptyPropertyPath() : withoutLast();
		
		//Find the last property step
		PropertyPathStep last = getLastStep(); 
		
		//Create a new step without the target cast
		PropertyPathStep lastWithoutTargetCast = 
			new PropertyPathStep(
				last.getDirectProperty(), 
				last.getSourceClass(), 
				null, 
				last.getIndex(), false, false);

		//Add the last step onto the withoutLast
		return withoutLast.pathByAdding(lastWithoutTargetCast);	
	}
	
	public PropertyPath pathByAdding(PropertyPathStep step) throws IncompatiblePropertyException
	{
		return pathByAdding(step, false);
	}
	
	/**
	 * Package-private mutator used while a path is built or copied. The step is copied, owned by
	 * this path and registered as a dependent; its source becomes this path's target, or the
	 * pending fTempSource for the first step. An IncompatiblePropertyException is thrown when the
	 * step cannot connect, unless allowInvalidSource is set.
	 */
	void addStep(PropertyPathStep step, boolean allowInvalidSource, boolean setStepSourceToMyTarget) 
		throws IncompatiblePropertyException
	{
		assert step != null;
		
		// Steps with casted sources must already have been converted to target casts by
		// pathByAdding.
		assertStepSourceNotCasted(step);
		
		PropertyPathStep ppscopy = new PropertyPathStep(step, allowInvalidSource);
		
		// The copy, not the caller's step, is attached to this path and becomes a dependent of its
		// members.
		ppscopy.setOwningPropertyPath(this);
		ppscopy.dependize();
		
		assert getSourceClass() != null || size() == 0;

		OMSimpleClass newStepSource = null;
		if (size() > 0)
		{
			assert fTempSource == null;
		
			newStepSource = getSimpleTargetOf();
			if (size() > 0 && !allowInvalidSource && !canConnect(ppscopy))
				throw new IncompatiblePropertyException(this, ppscopy);
		}
		else if (fTempSource != null)
		{
			newStepSource = fTempSource;
			// Once the first step is appended, it carries the source class, so fTempSource is
			// cleared and getSourceClass reads step 0.
			fTempSource = null;
		}
		if (newStepSource == null)
		{
			// No source class is known: this is allowed only when invalid sources are allowed or
			// when the path is a plain empty path without a temporary source.
			assert allowInvalidSource || size() == 0 && fTempSource == null;
		}
		else if (setStepSourceToMyTarget)
		{
			// copyInto passes false here so each copied step keeps the source class it already
			// had.
			ppscopy.setSourceClass(newStepSource, allowInvalidSource);
		}
		// Appends the step to the multi-valued steps value of the path.
		addToMDValue(
			ppscopy, 
			getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_STEPS_INF_PROP_NAME));
	
	}
	
	/**
	 * The casted source should be converted to the new target cast mechanism.
	 */
	public static void assertStepSourceNotCasted(PropertyPathStep step)
	{
		assert !step.isCasted() : "Steps should not have casted sources at this "+
			"point - should be converted by pathByAdding() to the new target cast mechanism!\n"+
			step;
	}
	
	/**
	 * Besides the connect check, a target-casted step is accepted only if its cast class is a
	 * subclass or superclass of the target the uncasted step would reach from this path.
	 */
	private boolean canAddStep(PropertyPathStep step)
	{
		if (!canConnect(step))
			return false;
		
		if (step.isTargetCasted())
		{
			PropertyPath pathWithUncastedStep = pathByAdding(step.getDirectProperty());
			// The helper path gets any edit or remove event this path has seen and it has not, so
			// its target reflects the same change before it is read.
			ensureHandledLastEventsBy(pathWithUncastedStep);
			OMSimpleClass uncastedTarget = pathWithUncastedStep.getSimpleTargetOf();
			if (uncastedTarget == null)
			{
				AssertionUtil.failOrLogError(
					"Was issue 7466: ",
					new RuntimeException(
						"Unexpected null target of: "+pathWithUncastedStep+" \n"+
						"\tin evaluating of: "+this));
			}

			// A null uncasted target was already reported above and here makes the step unaddable.
			if (uncastedTarget == null || 
					!step.getCastedTargetSimpleClass().isSubOrSuperclassOf(
							uncastedTarget))
				return false;
		}
		
		return true;
	}


	private boolean canConnect(PropertyPathStep step)
	{
		return canConnect(step.getDirectProperty().getSourceClass());
	}
	private boolean canConnect(OMSimpleClass sourceClassOfNextStep)
	{
		return canConnect(sourceClassOfNextStep, false);
	}
	/**
	 * A path with no steps and no temporary source accepts any next step. Otherwise the next
	 * step's declaring class must be a superclass of this path's target, or with casting allowed,
	 * related either way. With target Employee, a step declared on Person connects, while a step
	 * declared on Manager connects only when casting is allowed.
	 */
	public boolean canConnect(
		OMSimpleClass sourceClassOfNextStep, 
		boolean allowForCastingIfNecessary)
	{
		if (size() == 0 && fTempSource == null)
			return true;
		
		OMSimpleClass simpleTarget = getNarrowestSourceClassForNextStep();
		if (simpleTarget == null)
			return false;
		
		return allowForCastingIfNecessary ? 
			simpleTarget.isSubOrSuperclassOf(sourceClassOfNextStep) :
			simpleTarget.isSubclassOf(sourceClassOfNextStep); 
	}
	/**
	 * For a non-empty path this is the simple target; for an empty one the temporary source, which
	 * is null for the pool's shared empty path.
	 */
	private OMSimpleClass getNarrowestSourceClassForNextStep()
	{
		OMSimpleClass simpleTarget = 
			size() > 0 
			? getSimpleTargetOf()
			: fTempSource;
			
		return simpleTarget;
	}
	
	public PropertyPath pathByAdding(PropertyPath pp) throws IncompatiblePropertyException
	{
		return pathByAdding(pp, false);
	}

	public PropertyPath pathByAdding(PropertyPath pp, boolean allowInvalid) 
		throws IncompatiblePropertyException
	{
		return pathByAdding(pp, false, allowInvalid);
	}
	
	/**
	 * An empty path without a source class returns pp unchanged. Otherwise each step of pp is
	 * copied and appended; with isCasted, the first copy is rooted at this path's target and
	 * flagged as casted, and pathByAdding(step) then turns it into a target cast.
	 */
	public PropertyPath pathByAdding(PropertyPath pp, boolean isCasted, boolean allowInvalid) 
		throws IncompatiblePropertyException
	{
		assert pp != null;
		
		if (size() == 0 && getSourceClass() == null)
			return pp;
		
		PropertyPath returnValue = this;
		boolean isFirst = true;
		int size = pp.size();
		for (int i = 0; i < size; i++)
		{
			PropertyPathStep toBeCopied = pp.getStep(i);
			PropertyPathStep copy;
			if (isFirst && isCasted)
			{
				copy = new PropertyPathStep(
					toBeCopied.getDirectProperty(), 
					getSimpleTargetOf(),
					toBeCopied.getCastedTargetSimpleClass(),
					toBeCopied.getIndex(), 
					true, allowInvalid);
				isFirst = false;
			}
			else
			{
				copy = new PropertyPathStep(toBeCopied, allowInvalid);
			}
			returnValue = returnValue.pathByAdding(copy, allowInvalid);
		}
		return returnValue;
	}

	/**
	 * Returns this when all steps are kept; otherwise the pool supplies the canonical prefix of
	 * the requested length.
	 */
	public PropertyPath head(int includedStepCount)
	{
		assert includedStepCount >= 0
		    && includedStepCount <= size();
		
		if (includedStepCount == size())
			return this;
		
		PropertyPath returnValue = getPool().getHead(this, includedStepCount);
		assert returnValue.size() == includedStepCount;
		
		return returnValue;
	}
	/**
	 * Drops the first step; the pool builds the remainder.
	 */
	public PropertyPath tail()
	{
		return getPool().getTail(this, 1);
	}
	public PropertyPath tail(int startIdx)
	{
		return getPool().getTail(this, startIdx);
	}
	
	/**
	 * Rebuilds the path, dropping every target cast whose class equals the class the uncasted step
	 * already reaches. If step f is cast to B and f from this prefix already ends at B, f is
	 * appended without the cast; other steps are appended as they are.
	 */
	public PropertyPath normalizeCastings()
	{
		if (size() == 0)
			return this;
		
		// The pool's empty path has no source class, so the first appended step keeps its own
		// source.
		PropertyPath prefix = getEmptyPath();
		for (int i = 0; i < size(); i++)
		{
			PropertyPathStep step = getStep(i);
			boolean foundRedundantTargetCast = false;
			if (step.isTargetCasted())
			{
				// Construct the next suffix without casting, to see if it needs casting.
				
				PropertyPathStep uncastedStep = new PropertyPathStep(
						step.getDirectProperty(), 
						step.getSourceClass(), 
						null, 
						step.getIndex(), false, false);
				PropertyPath nextWithoutCasting = prefix.pathByAdding(uncastedStep);
				if (nextWithoutCasting.getSimpleTargetOf() == step.getCastedTargetSimpleClass())
				{
					prefix = nextWithoutCasting;
					foundRedundantTargetCast = true;
				}
			}
			if (! foundRedundantTargetCast)
			{
				prefix = prefix.pathByAdding(step);
			}
		}
		return prefix;
	}

	
	/**
	 * Rebuilds the path with the broadest target casts that still connect
	 * each step to the next one.
	 */
	public PropertyPath minimizeCastings()
	{
		if (size() == 0 || !containsTargetCast())
			return this;
		
		// Rebuilding starts from the source class's empty path so the first step is rooted at the
		// same class.
		PropertyPath prefix = getSourceClass().getEmptyPropertyPath();
		for (int i = 0; i < size(); i++)
		{
			PropertyPathStep step = getStep(i);
			PropertyPathStep leastCastedStep = step;

			OMFunction directProp = step.getDirectProperty();
			OMSimpleClass directTarget = directProp.getSimpleTargetOf();
			// For every step but the last, the broadest target is the broadest common subclass of
			// the property's declared target and the class that declares the next step; the last
			// step falls back to its declared target, which removes its cast. If f targets Person
			// and the next step is declared on Employee, f is cast to Employee.
			OMSimpleClass mostAbstractTarget = i == size()-1 ?
				directTarget :	
				directTarget.getBroadestCommonSubclass(getStep(i+1).getDirectProperty().getSourceClass()); 
				
			if (step.getSimpleTargetOf() != mostAbstractTarget)
			{
				// A cast equal to the declared target is expressed as no cast at all.
				OMSimpleClass castedTarget = 
					directTarget == mostAbstractTarget ? 
					null : mostAbstractTarget;
				// The rebuilt step is rooted at the prefix's current target.
				leastCastedStep = new PropertyPathStep(
					directProp,
					prefix.getNarrowestSourceClassForNextStep(),
					castedTarget,
					step.getIndex(), false, false);
			}
				
			prefix = prefix.pathByAdding(leastCastedStep);
		}
		return prefix;
	}

	
	/**
	 * The withoutLast method is a handy means to achieve the parent path.
	 * @return The path containing all but the last step of this one.
	 */
	public PropertyPath withoutLast()
	{
		// The pool supplies the prefix one step shorter; the assertion confirms its length.
		PropertyPath returnValue = getPool().getHead(this, size()-1);
		AssertionUtil.assertEquals(size()-1, returnValue.size());
		
		return returnValue;
	}
	
	
	/**
	 * Returns null for an empty path.
	 */
	public OMFunction getLast()
	{
		if (size() == 0)
			return null;
		
		return getDirectProperty(size()-1);
	}
	
	
	/**
	 * getDirectProperty returns null for an empty path, so this does as well.
	 */
	public OMFunction getFirst()
	{
		return getDirectProperty(0);
	}	

	
	/**
	 * The target is calculated lazily and transiently.
	 */
	public void recalculateTarget()
	{
		recalculateTarget(null, null);
	}
	/**
	 * Reentrant calls are ignored through fUpdatingTarget. The previous target is read before the
	 * flag is set because getTarget asserts the flag is false; the causing events and caches are
	 * then reset, the target is rebuilt, and it is stored only when it changed.
	 */
	private void recalculateTarget(EditEvent causingEditEvent, RemoveEvent causingRemoveEvent)
	{
		if (fUpdatingTarget)
			return;
		
		ContainerClass prevTarget = getTarget(); 
		fUpdatingTarget = true;
		
		markRecalculateTargetStarted(causingEditEvent, causingRemoveEvent);
		ContainerClass newTarget = rebuildTarget();
		// Only store the target if it changed
		if (newTarget != null && !newTarget.equalsByContent(prevTarget)
			|| newTarget == null && prevTarget != null)
		{
			// Stores the new target when it is non-null and differs by content from the previous
			// one, or when it became null.
			setTargetInternal(newTarget);
		}
		
		fUpdatingTarget = false;
		// Runs the consistency check only when assertions are enabled.
		assert assertTargetSameAsCanonicIfImage();
	}
	
	
	/**
	 * For pooled paths, checks that this path's target equals the canonic path's target by
	 * content; it returns true so it can be used inside an assert statement.
	 */
	private boolean assertTargetSameAsCanonicIfImage()
	{
		if (isPooled())
		{
			@SuppressWarnings("unused")
			ContainerClass targetOfCanonic = getCanonicPP().getTarget();
			@SuppressWarnings("unused")
			ContainerClass myTarget = getTarget();
			
				assert
					(myTarget == null && targetOfCanonic == null)
					||
					(myTarget != null && myTarget.equalsByContent(targetOfCanonic));
		}
		return true;
	}
	
	
	/**
	 * Records the events causing the recalculation and resets the cached values.
	 */
	private void markRecalculateTargetStarted(EditEvent causingEditEvent, RemoveEvent causingRemoveEvent)
	{
		// Clearing the two caches makes getInheritedTypeRestrictions and
		// getTargetWithoutTypeRestrictionOnFullPath reflect the rebuilt target.
		setLastEditEvent(causingEditEvent);
		setLastRemoveEvent(causingRemoveEvent);
		setTargetWithoutTypeRestrictionOnFullPath(null);
		setInheritedTypeRestrictions(null);
	}
	private void setTargetWithoutTypeRestrictionOnFullPath(ContainerClass target)
	{
		// Just a cache.
		fTargetWithoutTypeRestrictionOnFullPath = target;
	}
	/**
	 * Returns the value cached by the last rebuildTarget, or null for an empty path.
	 */
	public ContainerClass getTargetWithoutTypeRestrictionOnFullPath()
	{
		assert !fUpdatingTarget;
		return fTargetWithoutTypeRestrictionOnFullPath;
	}
	/**
	 * @return The simple target class of the last property, or null if either
	 * the path is empty, contains an invalid function, or the target class is
	 * null.
	 */
	public OMSimpleClass getSimpleUnrestrictedTarget()
	{
		if (size() == 0)
		{
			return null;
		}
		
		OMFunction last = getLast();
		if (!last.isValid())
		{
			return null;
		}
		
		return last.getSimpleTargetOf();
	}

	/**
	 * Lazily collects the type restrictions inherited from the super classes
	 * of the source class.
	 */
	public List getInheritedTypeRestrictions()
	{
		// On first use, fills the cache with the restrictions found through the superclasses only,
		// not those defined on the source class itself, filtered against the cached unrestricted
		// target.
		if (fInheritedTypeRestrictions == null)
		{
			setInheritedTypeRestrictions(new ArrayList());
			addInheritedTypeRestrictions(
				getSourceClass(), 
				fInheritedTypeRestrictions, 
				getTargetWithoutTypeRestrictionOnFullPath());
		}
		return getInheritedTypeRestrictions_internal();
	}
	

	private List getInheritedTypeRestrictions_internal()
	{
		return fInheritedTypeRestrictions;
	}
	private void setInheritedTypeRestrictions(List inheritedTypeRestrictions)
	{
		// Just a cache.
		fInheritedTypeRestrictions = inheritedTypeRestrictions;
	}
	/**
	 * Reads the stored target; it is never recomputed here, so callers see the state left by the
	 * last recalculateTarget.
	 */
	public ContainerClass getTarget()
	{
		assert !fUpdatingTarget;
		return getTargetInternal();
	}

	private ContainerClass getTargetInternal()
	{
		return (ContainerClass)getSingleMDObjectValue(
			getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_TARGET_CLASS_INF_PROP_NAME));
	}

	/**
	 * Computes the target, applying the type restrictions if any may apply.
	 */
	private ContainerClass rebuildTarget()
	{
		// An empty path has a null target.
		ContainerClass fullTarget;
		if (size() == 0)
		{
			fullTarget = null;
		}
		else
		{
			// When no type restriction can involve these steps, the cheaper composition of step
			// targets is used instead of intersecting the targets of partial paths.
			boolean mayTypeRestApply = mayTypeRestrictionsApply();
			ContainerClass unrestrictedTarget =
				mayTypeRestApply
				? makeTargetWithTypeRestrictionsOnPartialPaths()
				: makeTargetWithoutTypeRestrictions();
			setTargetWithoutTypeRestrictionOnFullPath(unrestrictedTarget);
			
			List typeRestrictions = Collections.EMPTY_LIST;
			if (mayTypeRestApply)
			{
				typeRestrictions = new ArrayList(10);
				addToTypeRestrictions(typeRestrictions, unrestrictedTarget);
			}
			
			// With no restrictions the unrestricted target is final; with one, its target subclass
			// is used, unless the unrestricted target reduces that class, in which case the
			// unrestricted target stays; with several, a container combining the unrestricted
			// target and all of them is built, and the list is also stored as the inherited
			// restrictions.
			if (typeRestrictions.isEmpty())
			{
				fullTarget = unrestrictedTarget;
			}
			else if (typeRestrictions.size() == 1)
			{
				TypeRestrictionConstraint singleConstraint =
					(TypeRestrictionConstraint)
					typeRestrictions.iterator().next(); 
				fullTarget = singleConstraint.getTargetSubClass();
				if (unrestrictedTarget != null && unrestrictedTarget.reduces(fullTarget))
				{
					fullTarget = unrestrictedTarget;
				}
			}
			else
			{
				fullTarget = unrestrictedTarget == null ? null
					: ContainerClass.createContainer(unrestrictedTarget, typeRestrictions);
				assert unrestrictedTarget != null : "Never got here in testing, why now?";
				setInheritedTypeRestrictions(typeRestrictions);
			}
		}
		return fullTarget;
	}

	/**
	 * Just composes the range container of all targets of the steps.
	 */
	private ContainerClass makeTargetWithoutTypeRestrictions()
	{
		// Without a source class there is no target.
		OMSimpleClass sourceClass = getSourceClass();
		if (sourceClass == null)
			return null;
		if (size() == 1)
		{
			PropertyPathStep firstStep = getStep(0);
			
			// A single step yields its own target only when the source class is a subclass of the
			// class that declares the property.
			if (sourceClass.isSubclassOf(firstStep.getDirectProperty().getSourceClass()))
				return firstStep.getTarget();
			else
				return null;
		}
		else
		{
			OMSimpleClass curSrc = sourceClass;
			int ppSize = size();
			// Each later step is re-rooted at the previous step's target, which updates the stored
			// steps as a side effect; an unreachable step makes the whole target null.
			for (int i = 0; i < ppSize; i++)
			{
				PropertyPathStep step = getStep(i);
				if (i > 0)
					step.setSourceClass(curSrc, false);
				if (!step.isReachable())
					return null;
				curSrc = step.getSimpleTargetOf();
			}
			
			ContainerClass unrestrictedTarget = 
				composeTargetFromStepsWith(curSrc);
			// The composed container is deep-copied so this path holds its own instance.
			unrestrictedTarget = 
				getDeepCopyIfComposed(unrestrictedTarget);
			return unrestrictedTarget;
		}
		
	}
	private boolean mayTypeRestrictionsApply()
	{
		// Returns false when the ontology has no type restrictions at all. With constraint
		// caching, returns true only if some step's direct property has a
		// TypeRestrictionConstraint; without caching, it cannot check and answers true.
		OMConstraintManager constraintManager = getOntology().getConstraintManager();
		if (!constraintManager.hasTypeRestrictions())
			return false;
		
		if (constraintManager.isCachingConstraints())
		{
			int ppSize = size();
			for (int i = 0; i < ppSize; i++)
			{
				PropertyPathStep step = getStep(i);
				List cons = 
					constraintManager.getConstraintsWith(step.getDirectProperty());
				for (int j = 0; j < cons.size(); j++)
				{
					if (cons.get(j) instanceof TypeRestrictionConstraint)
						return true;
				}
			}
			return false;
		}
		else
		{
			return true;
		}
	}
	/**
	 * Recomputes the restriction set without the given constraint. Unlike rebuildTarget, several
	 * remaining restrictions leave the unrestricted target in place rather than combining them.
	 * The result is the bottom simple class, or null for an empty path.
	 */
	public OMSimpleClass getSimpleTargetIgnoreTypeRestriction(
			TypeRestrictionConstraint ignoredTypeRestriction)
	{
		ContainerClass result;
		if (size() == 0)
		{
			result = null;
		}
		else
		{
			ContainerClass unrestrictedTarget = getTargetWithoutTypeRestrictionOnFullPath();
			List typeRestrictions = new ArrayList(10);
			addToTypeRestrictions(typeRestrictions, unrestrictedTarget);
			// The ignored constraint is removed by equals; if it is not in the list, nothing
			// changes.
			typeRestrictions.remove(ignoredTypeRestriction);
			if (typeRestrictions.isEmpty())
			{
				result = unrestrictedTarget;
			}
			else if (typeRestrictions.size() == 1)
			{
				TypeRestrictionConstraint singleConstraint =
					(TypeRestrictionConstraint)typeRestrictions.get(0);
				result = singleConstraint.getTargetSubClass();
				if (unrestrictedTarget != null && unrestrictedTarget.reduces(result))
				{
					result = unrestrictedTarget;
				}
			}
			else
			{
				result = unrestrictedTarget;
			}
		}
		return result == null ? null : result.getBottomNestedSimpleClass();
	}
	/** 
	 * Adds the narrowest type restrictions of the source class on this path,
	 * or, if the source class defines none, the inherited ones.
	 */
	private void addToTypeRestrictions(
		Collection typeRestrictions, ContainerClass unrestrictedTarget)
	{
		// A path without a source class contributes no restrictions.
		OMSimpleClass sourceClass = getSourceClass();
		if (sourceClass == null)
			return;
		boolean found = false;
		
		// Only one constraint of the source class is expected to match this path ignoring source;
		// the assertion names both when there are two.
		List trConsList = sourceClass.getConstraintList(OMClassConstraint.TYPE_RESTRICTION_CONSTRAINT);
		
		for (int i = 0; i < trConsList.size(); i++)
		{
			Object o = trConsList.get(i);
			assert AssertionUtil.assertNonNullInstanceOf(TypeRestrictionConstraint.class, o);
			TypeRestrictionConstraint constraint = (TypeRestrictionConstraint)o;
			if (equalsIgnoreSource(constraint))
			{
				assert !found :
					"Source class " + sourceClass
						+ " has more than one type restriction for property path "
						+ this + ": "
						+ constraint
						+ CollectionUtil.asString(trConsList, null, ", ", ".", ", ");
				found = true;
				// The constraint's container is brought up to date against the unrestricted target
				// before being compared with it.
				constraint.updateContainerIfNecessary(unrestrictedTarget);
				// Retired constraints and constraints whose target subclass does not reduce the
				// unrestricted target are skipped; a null unrestricted target accepts any live
				// constraint.
				if (!constraint.isRetired() && 
					(unrestrictedTarget == null ||
					 constraint.getTargetSubClass().reduces(unrestrictedTarget)))
				{
					insertTypeRestrictionIfNarrowest(
						constraint, typeRestrictions);
				}
			}
		}
		// found is set even when the matching constraint was skipped, so an own retired or
		// non-reducing restriction still stops superclass restrictions from being inherited.
		if (!found)
		{
			addInheritedTypeRestrictions(sourceClass, typeRestrictions, unrestrictedTarget);			
		}
	}

	
	/**
	 * Keeps only the narrowest restrictions: if the new one expands an existing one, it is
	 * dropped; existing ones it reduces are removed before it is added. With Employee held, a new
	 * Manager restriction replaces Employee, while a new Person restriction is dropped.
	 */
	private void insertTypeRestrictionIfNarrowest(
		TypeRestrictionConstraint typeRestriction,
		Collection restrictedTargets)
	{
		ContainerClass targetSubClass = typeRestriction.getTargetSubClass();
		for (Iterator iter = restrictedTargets.iterator(); iter.hasNext();)
		{
			TypeRestrictionConstraint constraint = (TypeRestrictionConstraint)iter.next();
			ContainerClass cls = constraint.getTargetSubClass();
			if (targetSubClass.expands(cls))
			{
				return;
			}
			if (targetSubClass.reduces(cls))
			{
				iter.remove();
			}
		}
		restrictedTargets.add(typeRestriction);
	}
	
	
	private void addInheritedTypeRestrictions(
		OMSimpleClass sourceClass,
		Collection typeRestrictions,
		ContainerClass unrestrictedTarget)
	{
		// Each superclass gets this path re-rooted on it; broken re-rootings are skipped, and a
		// superclass without its own matching restriction passes the search on to its superclasses
		// in turn.
		List superclasses = sourceClass.getSuperClassesUnsorted();
		//Add inherited type restrictions
		for (int i = 0; i < superclasses.size(); i++)
		{
			OMSimpleClass superClass = (OMSimpleClass) superclasses.get(i);
			PropertyPath superPP = pathWithSourceClassOrNullIfBroken(superClass);
			if (superPP != null)
				superPP.addToTypeRestrictions(typeRestrictions, unrestrictedTarget);
		}
	}
	public boolean hasDirectlyDefinedTypeRestrictions()
	{
		// True if the source class's getConstraints, called with these flags, yields at least one
		// type restriction constraint for this path.
		return (getSourceClass().getConstraints(this, 
				OMClassConstraint.TYPE_RESTRICTION_CONSTRAINT, false, true).hasNext());
	}
	private void ensureHandledLastEventsBy(PropertyPath servingPath)
	{
		// Only pooled paths forward events. An unhandled edit event takes precedence, and the
		// remove event is forwarded only when no edit event needs forwarding.
		if (isPooled())
		{
			if (getLastEditEvent() != null
				&& servingPath.getLastEditEvent() != getLastEditEvent())
			{
				servingPath.editEvent(getLastEditEvent());
			}
			else if (getLastRemoveEvent() != null
				&& servingPath.getLastRemoveEvent() != getLastRemoveEvent())
			{
				servingPath.removeEvent(getLastRemoveEvent());
			}
		}
	}
	
	public PropertyPath pathWithSourceClassOrNullIfBroken(OMSimpleClass sourceClass)
	{
		// Starts at the pool's empty path rooted at sourceClass and re-adds each step; the first
		// step that canAddStep rejects makes the result null.
		PropertyPath result = getPool().getEmptyPropertyPath().uncheckedPathWithSourceClass(sourceClass);
		
		int size = size();
		for (int i = 0; i < size; i++)
		{
			PropertyPathStep step = getStep(i);
			if (result.canAddStep(step))
			{
				result = result.pathByAdding(step);
				
				ensureHandledLastEventsBy(result);
			}
			else
			{
				return null;
			}
		}
		return result;
	}
	
	public PropertyPath pathByAddingOrNullIfBroken(PropertyPath suffix)
	{
		// Appends the suffix step by step and returns null at the first step that cannot be added.
		PropertyPath result = this;
		int size = suffix.size();
		for (int i = 0; i < size; i++)
		{
			PropertyPathStep step = suffix.getStep(i);
			result = result.pathByAddingOrNullIfBroken(step);
			if (result == null)
				return null;
		}
		return result;		
	}
	public PropertyPath pathByAddingOrNullIfBroken(PropertyPathStep step)
	{
		return canAddStep(step) ? uncheckedPathByAdding(step) : null;
	}

	public PropertyPath getTailOrNullIfBroken(int firstIndexOfTail)
	{
		// An index at or past the end yields the pool's empty path without a source class;
		// otherwise the tail is rooted at the source of its first step.
		return firstIndexOfTail >= size() ?
			getEmptyPath() :
			getTailWithSourceClassOrNullIfBroken(
				getStep(firstIndexOfTail).getSourceClass(), 
				firstIndexOfTail);
				
	}

	public PropertyPath getTailWithSourceClassOrNullIfBroken(
			OMSimpleClass sourceClass,
			int firstIndexOfTail)
	{
		assert firstIndexOfTail >= 0 
				&& firstIndexOfTail < size() : firstIndexOfTail;
		
		PropertyPath result = getPool().getEmptyPropertyPath().uncheckedPathWithSourceClass(sourceClass);
		// The start path inherits this path's last events before any step is added, so the added
		// steps see the same change.
		result.setLastEditEvent(getLastEditEvent());
		result.setLastRemoveEvent(getLastRemoveEvent());
		
		// The loop starts at firstIndexOfTail; the assertion above requires it to be a valid step
		// index.
		for (int i = firstIndexOfTail; i < size() ; i++)
		{
			PropertyPathStep step = getStep(i);
			if (result.canAddStep(step))
			{
				result = 
					result.uncheckedPathByAdding(step);
				ensureHandledLastEventsBy(result);
			}
			else
			{
				return null;
			}
		}
		return result;
	}
	/**
	 * Create a new instance to return it, calculate the partial paths, and
	 * intersect them.
	 */
	private ContainerClass makeTargetWithTypeRestrictionsOnPartialPaths()
	{
		// Without a source class there is no target.
		OMSimpleClass sourceClass = getSourceClass();
		if (sourceClass == null)
			return null;
		
		PropertyPathStep firstStep = getStep(0);
			
		// A single step has no partial paths, so it is handled as in
		// makeTargetWithoutTypeRestrictions.
		if (size() == 1)
		{
			if (sourceClass.isSubclassOf(firstStep.getDirectProperty().getSourceClass()))
				return firstStep.getTarget();
			else
				return null;
		}

		// For each split point i from 1 to size-1, the prefix of i steps grows by one step, the
		// suffix from step i is rooted at the prefix's target and its full target computed, and
		// the bottom classes of these suffix targets are intersected. For a 3-step path, the
		// splits give the target of steps 2 and 3 from the 1-step prefix, then the target of step
		// 3 from the 2-step prefix.
		OMSimpleClass simpleResultTarget = null;
		PropertyPath growingPrefix = 
			sourceClass.getEmptyPropertyPath(); 
		for (int i = 1; i < size(); i++)
		{
			PropertyPathStep step = getStep(i-1);
			if (growingPrefix.canAddStep(step))
			{
				growingPrefix = 
					growingPrefix.uncheckedPathByAdding(step);
				
				// The grown prefix gets this path's last events before its target is read.
				ensureHandledLastEventsBy(growingPrefix);
			}
			else
			{
				return null;
			}
			
			
			// The suffix is a separate path with its own getTarget, so type restrictions on
			// intermediate classes apply to it.
			ContainerClass suffixTarget = getTargetOfSuffix(
				growingPrefix, i);
			OMSimpleClass simpleSuffixTarget = suffixTarget == null ? 
				null : suffixTarget.getBottomNestedSimpleClass(); 
			simpleResultTarget = 
				intersectSimpleTargets(
					simpleResultTarget, 
					simpleSuffixTarget);
			// A null intersection means a broken prefix or suffix, and the whole target becomes
			// null.
			if (simpleResultTarget == null)
			{
				return null;
			}
		}

		ContainerClass unrestrictedTarget = 
			composeTargetFromStepsWith(simpleResultTarget);
		
		unrestrictedTarget = 
				getDeepCopyIfComposed(unrestrictedTarget);
		
		return unrestrictedTarget;
	}

	private OMSimpleClass intersectSimpleTargets(
		OMSimpleClass target1,
		OMSimpleClass target2)
	{
		// A null argument means nothing to intersect yet, so the other one is returned. Related
		// classes give the narrower; unrelated ones give their narrowest common superclass.
		if (target1 == null)
			return target2;
		if (target2 == null)
			return target1;
		
		OMSimpleClass narrowerClass = getNarrowerClass(target1, target2);
		if (narrowerClass == null)
		{
			target1 = target2.getNarrowestCommonSuperclass(target1);
		}
		else
		{
			target1 = narrowerClass;
		}
		return target1;
	}


	private ContainerClass getTargetOfSuffix(
		PropertyPath prefix,
		int indexOfFirstSuffixStep)
	{
		// Without a prefix target the suffix has no source, so its target is null.
		OMSimpleClass sourceOfSuffix = prefix.getSimpleTargetOf();
		if (sourceOfSuffix == null)
			return null;
		PropertyPathStep firstSuffixStep = getStep(indexOfFirstSuffixStep);
		// The connect result is taken before the step's source is updated, yet the update still
		// happens when the result is false, so the step is re-rooted at the prefix target either
		// way.
		boolean canContinue = prefix.canConnect(firstSuffixStep);
		setStepSourceIfChangingState(firstSuffixStep, sourceOfSuffix);
		if (!canContinue)
			return null;
		PropertyPath suffix = getTailWithSourceClassOrNullIfBroken(
			sourceOfSuffix, indexOfFirstSuffixStep);
		if (suffix == null)
		{
			return null;
		}
		else
		{
			return suffix.getTarget();
		}
	}


	void setPPNode(PropertyPathNode ppNode)
	{
		fPPNode = ppNode;
	}
	PropertyPathNode getPPNode()
	{
		return fPPNode;
	}

	/**
	 * Sets the source of the step if the source differs, if the last edit event
	 * was a source change of the step's direct property, or if the step is not
	 * reachable.
	 */
	private void setStepSourceIfChangingState(
		PropertyPathStep step,
		OMSimpleClass newSource)
	{
		// A source change of this step's own property forces a reset even when the source object
		// is unchanged; the event ID is compared by reference to the literal.
		boolean hasFunctionSourceChanged = 
			getLastEditEvent() != null &&
			getLastEditEvent().getID() == "OMFunction.SourceChange" && 
			getLastEditEvent().getSource() == step.getDirectProperty();
		if (newSource != step.getSourceClass()
			|| hasFunctionSourceChanged
			|| !step.isReachable())
		{
			step.setSourceClass(newSource, false);
		}
	}
	
	/**
	 * Walks the steps from last to first. Each unindexed multi-valued step wraps the element class
	 * in a container with that step's cardinality; single-valued steps with minimum 0 set a flag
	 * that lowers the next wrapping container's minimum to 0. For orders (1..*) followed by note
	 * (0..1), note sets the flag, so the result is a 0..* container of the note class instead of
	 * 1..*.
	 */
	private ContainerClass composeTargetFromStepsWith(OMSimpleClass bottomElementClass)
	{
		int size = size();
		assert size > 0;
		OMClass elementClass = bottomElementClass;
		boolean isElementChainOfSingleAndOptional = false;
		for (int i = size-1; i >= 0 ; i--)
		{
			PropertyPathStep step = getStep(i);
			ContainerClass stepTarget = step.getTarget();
			if (stepTarget.isMultiValued() && step.getIndex() == Integer.MIN_VALUE)
			{
				elementClass = 
					createContainerWithSameCardinality(
							stepTarget, 
							elementClass,
							isElementChainOfSingleAndOptional);
				// The flag is consumed by the container it affected.
				isElementChainOfSingleAndOptional = false;
			}
			else if (!stepTarget.isMultiValued())
			{
				isElementChainOfSingleAndOptional = isElementChainOfSingleAndOptional || stepTarget.getMinCardinality() == 0;
			}
		}
		ContainerClass result;
		// If no step produced a container, the first step decides: unindexed, its own container's
		// cardinality is copied; indexed, the element class's default container is used.
		if (elementClass instanceof ContainerClass)
		{
			result = (ContainerClass)elementClass;
		}
		else
		{
			OMSimpleClass simpleElementClass = (OMSimpleClass)elementClass;
			PropertyPathStep step = getStep(0);
			ContainerClass outerContainer = step.getTarget();
			if (step.getIndex() == Integer.MIN_VALUE)
			{
				result = 
					createContainerWithSameCardinality(
							outerContainer, 
							elementClass,
							isElementChainOfSingleAndOptional);
			}
			else
			{
				result = 
					simpleElementClass.getInDefaultContainer();
			}
		}
		return result;
	}

	private ContainerClass createContainerWithSameCardinality(
			ContainerClass otherContainer, 
			OMClass elementClass, boolean isElementChainOfSingleAndOptional)
	{
		// Copies maximum cardinality, ordering and repetition from otherContainer; the minimum
		// becomes 0 when an optional single-valued chain lies below.
		ContainerClass newContainerClass = 
			ContainerClass.createContainer(
					elementClass,
					isElementChainOfSingleAndOptional ? 0 : otherContainer.getMinCardinality(), 
					otherContainer.getMaxCardinality(),
					otherContainer.isOrdered(),
					otherContainer.isRepetitionAllowed());
		return newContainerClass;
	}

	private OMSimpleClass getNarrowerClass(
			OMSimpleClass cls1, OMSimpleClass cls2)
	{
		OMSimpleClass lastTarget; 
		if (cls1.isSubclassOf(cls2))
		{
			lastTarget = cls1;
		}
		else if (cls2.isSubclassOf(cls1))
		{
			lastTarget = cls2;
		}
		else
		{
			lastTarget = null;
		}
		return lastTarget;
	}

	public OMSimpleClass getSourceClass()
	{
		// A non-empty path takes its source from the first step; an empty one uses the temporary
		// source, which is null for the pool's shared empty path.
		if (size() != 0)
			return getStep(0).getSourceClass();
		else
			return fTempSource;
	}
	public PropertyPath pathWithSourceClass(OMSimpleClass src) throws IncompatiblePropertyException
	{
		return pathWithSourceClass(src, false);
	}
	public PropertyPath pathWithSourceClass(OMSimpleClass src, boolean allowInvalid) throws IncompatiblePropertyException
	{
		// The first property is kept as it is; only the root class changes.
		OMFunction property = null;
		if (size() > 0)
			property = getFirst();
		
		return pathWithClassAndFirstProperty(src, property, allowInvalid);
	}

	/**
	 * For use with a copy of the owning class
	 * 
	 * @param copyOfSrc A copy of the source class of the property path.
	 * @return A copy of the property path with a copy of the source class.
	 * @throws IncompatiblePropertyException
	 */
	public PropertyPath pathWithSourceClassCopy(
		OMSimpleClass copyOfSrc, boolean allowInvalid) throws IncompatiblePropertyException
	{
		OMFunction property = null;
		if (size() > 0)
		{
			// The copy's own property of the same name is used when it has one; otherwise the
			// original first property is kept.
			property = copyOfSrc.getDirectProperty(getFirst().getName());
			if (property == null)
				property = getFirst();
		}
			
		return pathWithClassAndFirstProperty(copyOfSrc, property, allowInvalid);
	}
	private PropertyPath pathWithClassAndFirstProperty(
		OMSimpleClass copyOfSrc,
		OMFunction property,
		boolean allowInvalid)
			throws IncompatiblePropertyException
	{
		// The same class object yields this path unchanged.
		if (getSourceClass() == copyOfSrc)
			return this;
		
		PropertyPath returnValue;
		if (size() == 0)
		{
			// An empty path becomes the pool's empty path for the new class.
			returnValue = getPool().get(copyOfSrc);
		}
		else
		{
			assert property != null;
			PropertyPathStep firstStep = getStep(0); 
			// The first step is recreated on the new class with the given property and the
			// original cast and index, and the pool's tail of this path from step 1 is appended to
			// it.
			returnValue = getPool().get(
				copyOfSrc, 
				property, 
				firstStep.getCastedTargetSimpleClass(), 
				firstStep.getIndex(), 
				false, 
				allowInvalid);
			
			returnValue = returnValue.pathByAdding(
					getPool().getTail(this, 1, allowInvalid), allowInvalid);
		}
	
		// The rebuilt path must have the same length and be rooted at the requested class.
		AssertionUtil.assertEquals(size(), returnValue.size());
		AssertionUtil.assertEquals(returnValue.getSourceClass(), copyOfSrc);
		return returnValue;
	}
	
	/**
	 * @param index the 0-based index of the requested step.
	 * @return the direct property of the step at <code>index</code>, or null
	 * 	if <code>index</code> is not less than the size of this PP.
	 */
	public OMFunction getDirectProperty(int index)
	{
		// An index at or past the end gives null; getStep on a negative index would fail in the
		// list.
		if (index >= size())
			return null;
		
		return getStep(index).getDirectProperty();
	}
	
	/**
	 *
	 * @return Returns true iff <code>pp</code> equals <code>null</code>, or is an empty
	 *         property path (has no steps).
	 */
	public static boolean isEmpty(PropertyPath path)
	{
		return path == null || path.size() == 0;
	}
	

	public int size()
	{
	    // Cached steps take precedence. A temporary source, or being the pool's empty path, means
	    // 0 without reading metadata; otherwise the count of the steps value, or 0 when it is
	    // absent.
	    if (fCachedSteps != null)
	        return fCachedSteps.size();
		
		if (fTempSource != null || this == fPool.getEmptyPropertyPath())
			return 0;
		
		MDVal stepsMDVal = getValue(
			getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_STEPS_INF_PROP_NAME));
		return stepsMDVal == null ? 0 : 
			stepsMDVal.getSize();
	}
	
	public MDRMetaProperty getMetaProperty(int stepIndex)
	{
		return getDirectProperty(stepIndex);
	}

	@Override
	public MDRCrossSessionObjectHandle getCrossSessionHandle() {
		// Creates a new handle on every call.
		return new MDRCrossSessionPropertyPathHandle(this);
	}

	/**
	 * @return	an iterator over this {@link PropertyPath}s steps. 
	 */
	public Iterator stepsIterator()
	{
		return getSteps().iterator();
	}

	public Iterator functionsIterator()
	{
		// Maps each step to its direct property lazily while iterating.
		return CollectionUtil.getMappingIterator(
			getSteps().iterator(), 
			PropertyPathStep.DirectPropertyGetter);
	}

	@Override
	public String toString()
	{
		// Produces source class, a dot, then the local name; a cast of the last step is appended
		// as "...@" and the class, for example "Person.address...@HomeAddress". An empty path
		// prints as "Person.".
		StringBuffer sb = new StringBuffer(50);
		sb.append(getSourceClass());
		sb.append(STEP_SEPARATOR);
		int size = size();
		if (size > 0)
			sb.append(getLocalName());
		if (size > 0)
		{
			PropertyPathStep lastStep = getLastStep();
			if (lastStep.isTargetCasted())
			{
				sb.append(STEP_SEPARATOR);
				sb.append(STEP_SEPARATOR);
				sb.append(STEP_SEPARATOR);
				sb.append(CAST_IDENTIFIER);
				sb.append(lastStep.getCastedTargetSimpleClass());
			}
		}
		return sb.toString();
	}

	public String toStringWithTarget()
	{
		return StringUtil.concat(new String[] { 
			toString(), " : ",
			"" + getTarget() });  
	}
	
	private String getName(int nameType, OMSimpleClass inClass)
	{
		// Local and ID names need a class to resolve the first step in; only full names may pass
		// null.
		assert nameType == FULL_NAME || nameType == LOCAL_NAME || nameType == ID_NAME;
		assert nameType == FULL_NAME || inClass != null : 
			"For a local representation, the source class cannot be null.";
		PropertyPath prop = this;
		//Handle special case: Empty path.
		if (prop.size() == 0)
			return "";
		StringBuffer buf = new StringBuffer(prop.size() * 40);
		int size = size();
		// Steps are joined by "." in order; each step's name may be followed by a middle cast
		// marker and an index or "[:]" marker.
		for (int i = 0; i < size; i++)
		{
			PropertyPathStep step = getStep(i);
			if (i > 0)
			{
				buf.append(STEP_SEPARATOR);
			}
			// The first step is named in the given class, each later step in its own source class.
			inClass = i == 0 ? inClass : step.getSourceClass();
			switch(nameType)
			{
				case FULL_NAME:
					buf.append(step.getDirectProperty().getFullName(true));
					break;
				case LOCAL_NAME:
					buf.append(step.getDirectProperty().getLocalName(inClass));
					break;
				case ID_NAME:
					
					buf.append(getPropertyIDName(step.getDirectProperty()));
					break;
				default: 
					assert false;
			}
			// The cast of the previous step is written after this step's name as "@" plus this
			// step's source class, matching the "a.c@B" form the parser expects.
			if (i > 0 && getStep(i-1).isTargetCasted())
			{
				buf.append(CAST_IDENTIFIER);
				if (nameType == ID_NAME)
					buf.append(step.getSourceClass().getID().toString());
				else
					buf.append(step.getSourceClass().getLocalName());
			}
			// Indexed steps show their index, as in "[2]"; unindexed steps over an ordered
			// multi-valued target show "[:]".
			if (step.isIndexed())
			{
				buf.append('[').append(step.getIndex()).append(']');
			}
			else
			{
				ContainerClass target = step.getDirectProperty().getTarget();
				if (target.isMultiValued() && target.isOrdered())
				{
					buf.append("[:]");
				}
			}
		}
		// The target cast of the last step goes at the end of the whole path
		OMSimpleClass castedTargetClass = getLastStep().getCastedTargetSimpleClass();
		// The last step's cast goes after "//->" at the very end, as a class ID for ID names and
		// as a local name otherwise.
		if (castedTargetClass != null)
		{
			if (nameType == ID_NAME)
				buf.append(LAST_STEP_CAST_IDENTIFIER+castedTargetClass.getID().toString());
			else
				buf.append(LAST_STEP_CAST_IDENTIFIER+castedTargetClass.getLocalName());
		}
		
		return buf.toString();
	}
	
	public String getFullName()
	{
		return getName(FULL_NAME, null);
	}
	
	public String getLocalName(OMSimpleClass inClass)
	{
		return getName(LOCAL_NAME, inClass);
	}
	@Override
	public String getName()
	{
		return getLocalName();
	}
	/**
	 * @return the local name in the source class.
	 */
	public String getLocalName()
	{
		return getLocalName(getSourceClass());
	}
	
	public PropertyPathStep getStep(int index)
	{
		// Returns null for an empty path; an index out of range otherwise fails in the list.
		if (size() == 0)
			return null;
		
		return (PropertyPathStep)getSteps().get(index);
	}
	
	public PropertyPathStep getLastStep()
	{
		if (size() == 0)
			return null;
		
		return getStep(size()-1);
	}

	private List getSteps()
	{
	    // Cached steps take precedence; a missing metadata value yields the immutable empty list.
	    if (fCachedSteps != null)
	        return fCachedSteps;
	    
		List stepsFromHib = getMultiMDValue(
			getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_STEPS_INF_PROP_NAME));
		return stepsFromHib == null ? Collections.EMPTY_LIST : stepsFromHib;		
	}
	
	public boolean diffEquals(Property other)
	{
		return equalsByStepIDs(other);
	}
	
	/**
	 * Compares the steps by ID and the source classes.
	 */
	private boolean equalsByStepIDs(Object o)
	{
		if (!(o instanceof PropertyPath) && !(o instanceof OMFunction))
			return false;
	
		PropertyPath otherPP;
		// A function is compared through its single-step property path; steps are compared by ID
		// first and the source classes last.
		if (o instanceof OMFunction)
			otherPP = ((OMFunction)o).getPropertyPath();
		else
			otherPP = (PropertyPath)o;
			
		if (size() != otherPP.size())
			return false;
	
		for (int i = 0; i < size(); i++)
		{
			if (!getStep(i).equalsByID(otherPP.getStep(i)))
				return false;
		}
		
		if (!IdUtil.areEqual(getSourceClass(), otherPP.getSourceClass()))
			return false;
			
		return true;
	}


	public PropertyPath findTail(Set ppSet)
	{
		// Returns the first path, in the set's iteration order, that this path ends with, or null.
		Iterator iter = ppSet.iterator();
		while (iter.hasNext())
		{
			PropertyPath pp = (PropertyPath)iter.next();
			if (endsWith(pp))
				return pp;
		}
		return null;
	}
	
	/**
	 * @return true iff contains any target cast
	 */
	public boolean containsTargetCast()
	{
		return CollectionUtil.contains(
			getSteps(), 
			PropertyPathStep.IsTargetCastedFilter);
	}
	public boolean containsPP(PropertyPath subPP)
	{
		// A null or empty subPP is contained in every path. Otherwise each offset from 0 to
		// size-subPP.size is tried, comparing steps with equalsByValue; a 5-step path and a 2-step
		// subPP check offsets 0 through 3.
		if (this == subPP)
			return true;
		if (subPP == null || subPP.size() == 0)
			return true;		
		if (size() == 0)
			return false;
		if (size() < subPP.size())
			return false;
		
		for (int i = 0; i <= size() - subPP.size(); i++)
		{
			boolean found = true;
			for (int j = 0; j < subPP.size(); j++)
			{
				if (!getStep(i+j).equalsByValue(subPP.getStep(j)))
				{
					found = false;
					break;
				}
			}
			if (found)
				return true;
		}		
		return false;
	}
	/**
	 * This method does not check casted class steps.
	 */
	private boolean containsPPStartingWithSuperClass(PropertyPath subPP)
	{
		if (this == subPP)
			return true;
		if (subPP == null || subPP.size() == 0)
			return true;		
		if (size() == 0)
			return false;
		if (size() < subPP.size())
			return false;
			
		for (int i = 0; i <= size() - subPP.size(); i++)
		{
			// An offset is tried only where this path's step source is a subclass of the subPP's
			// first source; the steps are then compared ignoring sources.
			if (getStep(i).getSourceClass().isSubclassOf(subPP.getStep(0).getSourceClass()))
			{
				boolean found = true;
				for (int j = 0; j < subPP.size(); j++)
				{
					if (!getStep(i+j).equalsByValueIgnoreSource(subPP.getStep(j)))
					{
						found = false;
						break;
					}
				}
				if (found)
					return true;
			}
		}		
		return false;
	}
	/**
	 * With <code>ignoreCasting</code>, only the direct properties of the steps
	 * are compared; otherwise also the source and target classes of the steps
	 * and the source class of the following step.
	 * 
	 * @return true iff a left portion of this property path equals subPP.
	 */
	public boolean startsWith(PropertyPath subPP, boolean ignoreCasting)
	{
		// An empty subPP is a prefix when it has no source class or the same source class object.
		if (subPP == this)
			return true;
		if (subPP.size() > size())
			return false;
		if (subPP.size() == 0)
		{
			OMSimpleClass subPPSrcCls = subPP.getSourceClass();
			return subPPSrcCls == null
				|| subPPSrcCls == getSourceClass(); 
		}
		// With ignoreCasting, only direct properties are compared by identity; source classes and
		// casts are not checked.
		if (ignoreCasting)
		{
			for (int i = 0; i < subPP.size(); i++)
			{
				OMFunction myFun = getDirectProperty(i);
				OMFunction subFun = subPP.getDirectProperty(i);
				if (subFun != myFun)
				{
					return false;
				}
			}
		}
		else
		{
			for (int i = 0; i < subPP.size(); i++)
			{
				PropertyPathStep shortPPStep = subPP.getStep(i);
				PropertyPathStep longPPStep = getStep(i); 
				if (shortPPStep.getSourceClass() != longPPStep.getSourceClass())
				{
					return false;
				}
				if (shortPPStep.getSimpleTargetOf() != longPPStep.getSimpleTargetOf())
				{
					return false;
				}
				if (shortPPStep.getDirectProperty() != longPPStep.getDirectProperty())
				{
					return false;
				}
			}
			
			
			// The step following the matched prefix must start exactly at the prefix's target
			// class, so a cast inside the longer path breaks the match.
			if (size() > subPP.size() && 
				subPP.getSimpleTargetOf() != getStep(subPP.size()).getSourceClass())
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * @return true iff the right portion of the property path is equal to the parameter.
	 */
	public boolean endsWith(PropertyPath subPP)
	{
		// Compares direct properties with equals and indices of the trailing steps; source classes
		// and casts are ignored, and an empty subPP always matches.
		int start = size()-subPP.size();
		if (start < 0)
			return false;
			
		for (int i = start; i < size(); i++)
		{
			if (!getStep(i).getDirectProperty().equals(subPP.getStep(i-start).getDirectProperty()))
				return false;
			if (getStep(i).getIndex() != subPP.getStep(i-start).getIndex())
				return false;
		}
		return true;
	}
	
	public static PropertyPath parsePropertyPathString_safe(OMSimpleClass srcCls, String origPropString)
	{
		try
		{
			// Parse failures are reported through failOrLogError and turned into a null result.
			return parsePropertyPathString(srcCls, origPropString);
		}
		catch (CannotParsePropertyPathException e)
		{
			AssertionUtil.failOrLogError(""+e, e);
			return null;
		}
	}
	public static PropertyPath parsePropertyPathString(
			OMSimpleClass srcCls, String origPropString) throws CannotParsePropertyPathException
	{
		try
		{
			PropertyPath result;
			// Strings containing "@" or "//->" go to the casted parser; all others go to the
			// grammar parser.
			if (!isPropertyPathCasted(origPropString))
			{
				result = parseNonCastedPropertyPath(origPropString, srcCls);
			}
			else
			{
				result = parseCastedPropertyPathString(origPropString, srcCls);
			}
			return result;
		}
		catch (Exception e)
		{
			// Every exception from either parser is logged at debug level and rethrown as
			// CannotParsePropertyPathException naming the class and the string.
			String msg;
			if (srcCls != null)
				msg = "Failed to parse: " + origPropString + " of class: "
					+ srcCls.toString();
			else
				msg = "Failed to parse: " + origPropString
					+ " of class: null (hard coded message)";
	
			if (LOGGER.isDebugEnabled())
				LOGGER.debug(msg, e);
			
			throw
				new CannotParsePropertyPathException(
					"class name=" + srcCls + ", property name=" + origPropString, e);
		}
			
	}	
	private static PropertyPath parseCastedPropertyPathString(
		String origPropString, OMSimpleClass srcCls)
		throws CannotParsePropertyPathException, ParseException
	{
		assert isPropertyPathCasted(origPropString);
		// The last "//->" marks the cast of the last step: the part before it is parsed on its
		// own, and the part after it names the cast class.
		int locOfLastTargetCast = origPropString.lastIndexOf(LAST_STEP_CAST_IDENTIFIER);
		if (locOfLastTargetCast != -1)
		{
			//we have a target cast for the last step.
			String propStringWithoutLastTargetCast = origPropString.substring(
					0, locOfLastTargetCast);
			// Only one last-step cast marker may occur in the whole string.
			assert !isLastStepTargetCasted(propStringWithoutLastTargetCast);
			PropertyPath uncastedTargetPath = 
				parsePropertyPathString(
					srcCls, propStringWithoutLastTargetCast);
			String typeString = origPropString.substring(
					locOfLastTargetCast + LAST_STEP_CAST_IDENTIFIER.length());
			assert !StringUtil.isEmpty(typeString);
			OMSimpleClass uncastedTargetClass = 
				uncastedTargetPath.getSimpleTargetOf();
			// The name is matched case-insensitively against the local or full name of each
			// subclass of the uncasted target; the first match in getAllSubclasses order wins.
			List targetSubClasses = uncastedTargetClass.getAllSubclasses();
			for (int i = 0; i < targetSubClasses.size(); i++)
			{
				OMSimpleClass subCls = (OMSimpleClass)targetSubClasses.get(i);
				if (typeString.equalsIgnoreCase(subCls.getLocalName())
					|| typeString.equalsIgnoreCase(subCls.getFullName()))
				{
					return uncastedTargetPath.
						pathByCastingTarget(subCls);
				}
			}
			// A name that matches no subclass is reported unless it names the uncasted class
			// itself; either way the uncasted path is returned.
			if (!typeString.equalsIgnoreCase(uncastedTargetClass.getLocalName())
				&& !typeString.equalsIgnoreCase(uncastedTargetClass.getFullName()))
				AssertionUtil.failOrLogError(
					"",
					new RuntimeException(
						"Cannot parse "+origPropString+
						", casted target subclass not found. "+
						"\n\ttypeString: "+typeString+
						"\n\tUncasted class: "+uncastedTargetClass+
						"\n\tUncasted path: "+uncastedTargetPath));
			
			return uncastedTargetPath;
		}
		int locOfCast = origPropString.indexOf(CAST_IDENTIFIER);
		String beforeCastStr = origPropString.substring(0, locOfCast);
		// With no dot before "@", lastIndexOfDot is -1 and substring throws; the caller wraps that
		// into CannotParsePropertyPathException.
		int lastIndexOfDot = beforeCastStr.lastIndexOf(STEP_SEPARATOR);
		String propertyPathBeforeCastStr = beforeCastStr.substring(0, lastIndexOfDot);
		PropertyPath propertyPathBeforeCast = 
			parseNonCastedPropertyPath(propertyPathBeforeCastStr, srcCls);
		String castedPropertyName = beforeCastStr.substring(lastIndexOfDot + 1);
		
		
		String afterCastStr = origPropString.substring(locOfCast+1);

		int firstIndexOfDot = afterCastStr.indexOf(STEP_SEPARATOR);
		String castSubclassName = 
			firstIndexOfDot == -1 ? afterCastStr :
				afterCastStr.substring(0, firstIndexOfDot);
				
		// getName may write "[:]" after the class name of a middle cast, so it is stripped before
		// the name is compared.
		castSubclassName = StringUtil.removeOptionalSuffix(castSubclassName, "[:]");
		
		String postCastFullPPName = 
			firstIndexOfDot == -1 
			? castedPropertyName
			: StringUtil.concat(
				new String[] {
					castedPropertyName,
					STEP_SEPARATOR,
					afterCastStr.substring(firstIndexOfDot+1)
					}
				);
		
		OMSimpleClass simpleTargetOfPreCast = propertyPathBeforeCast.getSimpleTargetOf();
		List subclasses = simpleTargetOfPreCast.getAllSubclasses();
		
		for (int i = 0; i < subclasses.size(); i++)
		{
			
			OMSimpleClass subclassOfTargetOfPreCast = 
				(OMSimpleClass) subclasses.get(i);
			
			// Unlike the last-step cast, the class name must match getName exactly, including
			// case.
			if (subclassOfTargetOfPreCast.getName().equals(castSubclassName))
			{
				try
				{
					PropertyPath postCastPP = 
						parsePropertyPathString(subclassOfTargetOfPreCast, postCastFullPPName);
					assert postCastPP != null : "Null postCastPP!\n\tOriginal PP: at "+srcCls.toString()+", "+origPropString+
					"\n\tPostcast PP: at "+subclassOfTargetOfPreCast.toString()+", "+postCastFullPPName;

					PropertyPath fullCastedPropertyPath = 
						propertyPathBeforeCast.
							pathByCastingTarget(subclassOfTargetOfPreCast).pathByAdding(postCastPP);
					return fullCastedPropertyPath;
				}
				catch(Exception e)
				{
					// A failure for one matching subclass is printed and the search continues;
					// null is returned if no subclass yields a path.
					e.printStackTrace();	
				}
			}
		}
		return null;
	}
	private static boolean isPropertyPathCasted(String propertyPathStringRep)
	{
		return hasCastedMiddleSteps(propertyPathStringRep) || isLastStepTargetCasted(propertyPathStringRep);
	}
	/**
	 * @return true if the string representation contains a cast of a middle step.
	 */
	public static boolean hasCastedMiddleSteps(String propertyPathStringRep)
	{
		return 
			propertyPathStringRep.
				indexOf(PropertyPath.CAST_IDENTIFIER) != -1;
	}
	/**
	 * @see #hasCastedMiddleSteps(String)
	 */
	public static boolean isLastStepTargetCasted(String propertyPathStringRep)
	{
		return propertyPathStringRep.indexOf(LAST_STEP_CAST_IDENTIFIER) != -1; 
	}
	
	private static PropertyPath parseNonCastedPropertyPath(
			String origPropString, 
			OMSimpleClass srcCls) 
		throws ParseException, CannotParsePropertyPathException
	{
		assert !isPropertyPathCasted(origPropString);
		Reader exprReader = new StringReader(origPropString);
		ConversionParser parser = new ConversionParser(exprReader);
		// The generated grammar parser reads the whole string as one property expression; its root
		// node then builds the path on srcCls.
		parser.property();
		ASTProperty astNode = (ASTProperty)parser.getRootNode();
		if (astNode == null)
			throw new CannotParsePropertyPathException("The parsing did not produce a tree.");
		PropertyPath result = astNode.createPropertyPath(srcCls);
		return result;
	}
	public OMSimpleClass getSimpleTargetOf()
	{
		ContainerClass target = getTarget();
		// Null when there is no target; otherwise the innermost simple class of the container.
		return target == null ? null : target.getBottomNestedSimpleClass();
	}
	
	public PropertyPath getCanonicPP()
	{
		// Returns this; equalsByContent, compareTo and equalsIgnoreSource compare paths through
		// it.
		return this;
	}
	@Override
	public boolean equalsByContent(MDObject other)
	{
		if (other instanceof PropertyPath)
		{
			PropertyPath otherPP = (PropertyPath)other;
			// Paths sharing a canonic path are equal by content without looking at their values.
			if (otherPP.getCanonicPP() == getCanonicPP())
				return true;
		}
		
		return super.equalsByContent(other);
	}
	@Override
	public int compareTo(Object o)
	{
		// Non-paths sort before this; the same path or the same canonic path gives 0.
		if (!(o instanceof PropertyPath))
			return -1;
		
		if (o == this)
			return 0;
		
		PropertyPath pp = (PropertyPath)o;
		
		if (pp.getCanonicPP() == getCanonicPP())
			return 0;
		// A discarded path against a live one gives -1 whichever is the receiver; two discarded
		// paths compare equal.
		if (
			(isDiscarded() && !pp.isDiscarded())
			||
			(!isDiscarded() && pp.isDiscarded()))
			return -1;
		if (isDiscarded() && pp.isDiscarded())
			return 0;
		OMSimpleClass src = getSourceClass();
		OMSimpleClass otherSrc = pp.getSourceClass();
		if (src == null)
			return -1;
		// Source classes are compared by content first, and the steps by full name only when the
		// sources tie.
		int c = src.compareToByContent(otherSrc);
		if (c != 0)
			return c;
		else
			return compareToIgnoreSource(o);
	}
	public int compareToIgnoreSource(Object o)
	{
		if (o == this)
			return 0;
		if (!(o instanceof PropertyPath))
			return -1;
		PropertyPath otherPP = (PropertyPath)o;
		// Compares the step lists element by element with the full-name comparator of the steps.
		return
			ComparatorUtil.compareByElements(
				getSteps(), 
				otherPP.getSteps(), 
				PropertyPathStep.FullNameComparator);
	}
	public PropertyPath removeTail(int startIndex)
	{
		PropertyPath returnValue = this;
		// Strips steps until at most startIndex remain; a startIndex at or above size returns this
		// unchanged.
		while (returnValue.size() > startIndex)
			returnValue = returnValue.withoutLast();
			
		return returnValue;
	}


	/**
	 * If the simple target is accepted by the given filter, removes the
	 * trailing properties that are representations as specified by the filter.
	 * 
	 * @param filterForRepr
	 * @return the path without the trailing representation properties.
	 */
	public PropertyPath getPropertyPathWithoutRepresentations(
			TypeFilter filterForRepr)
	{
		// Empty paths, paths without a target, and paths whose target datatype the filter rejects
		// are returned unchanged. Otherwise trailing representation properties are stripped; if
		// every step is one, the result is empty.
		PropertyPath returnValue = this;
		if (returnValue.size() == 0)
			return returnValue;
		
		if (returnValue.getTarget() == null)
			return returnValue;
		if (!filterForRepr.accepts(
				returnValue.getSimpleTargetOf().getDatatype()))
			return returnValue;
		while (returnValue.size() != 0)
		{
			OMFunction f = returnValue.getLast();
			if (!f.isRepresentation(filterForRepr))
				return returnValue;
			returnValue = returnValue.withoutLast();
		}
		return returnValue;
	}

	/**
	 * If the source class of the last property is accepted by the given filter,
	 * cuts the path before the first step whose property's source class is
	 * accepted by the filter.
	 * 
	 * @param primitiveClassFilter
	 * 
	 * @return Returns this property path, if the last property's source class
	 * is not accepted, otherwise the prefix before the first accepted step.
	 */
	public PropertyPath pathByAbstractingTail(Filter primitiveClassFilter)
	{
		if (size() == 0)
			return this;
		// Only applies when the last property is declared on an accepted class; the cut is before
		// the first step whose property is declared on an accepted class, so a hit at step 0
		// yields the pool's empty path.
		if (!primitiveClassFilter.accepts(getLast().getSourceClass()))
			return this;
		for (int i = 0; i < size(); i++)
		{
			PropertyPathStep step = getStep(i);
			if (primitiveClassFilter.accepts(step.getDirectProperty().getSourceClass()))
				return i == 0 ? getEmptyPath() : head(i);
		}
		// The last step's class was accepted, so the loop must find a match before it ends.
		assert false : "Logic failure: "+this;
		return this;
	}

	public boolean onlyRepresentationDifference(PropertyPath pp, TypeFilter filterForRepr)
	{
		// Both paths lose their trailing representation properties before their steps are compared
		// by value.
		PropertyPath p1 = getPropertyPathWithoutRepresentations(filterForRepr), p2;
		p2 = pp.getPropertyPathWithoutRepresentations(filterForRepr);
		return p1.equalPath(p2);
	}
	
	public boolean isMultiValued()
	{
		// Any multi-valued step target counts, indexed or not.
		for (int i = 0; i < size(); i++)
		{
			PropertyPathStep step = getStep(i);
			if (step.getTarget().isMultiValued())
				return true;
		}
		return false;
	}
	@Override
	public boolean isTopLevel()
	{
		return false;
	}
	@Override
	public Terminology getTerminology()
	{
		// An empty path has the empty terminology; otherwise the first function's terminology is
		// used.
		return size() == 0 ? Terminology.EMPTY : getFirst().getTerminology();
	}
	public static PropertyPath[] toArray(List propPaths)
	{
		// EMPTY_ARRAY is the type template for toArray, so the result is a new PropertyPath array
		// unless the list is empty.
		return 
			
			(PropertyPath[])propPaths.toArray(EMPTY_ARRAY);
	}
	/**
	 * Compares this PP with <code>otherPP</code> value wise. The underlying steps
	 * are compared in the order provided by the iterator with <code>equalsByValue()</code>
	 * on the steps.
	 *
	 * @param otherPP
	 * 
	 * @return true iff <code>otherPP</code> is equal to <code>this</code>
	 * 	 wrt. <code>equalsByValue()</code> on the {@link PropertyPathStep}s.
	 */
	public boolean equalPath(PropertyPath otherPP)
	{
		if (this == otherPP)
			return true;
		if (otherPP == null)
			return false;
		if (size() != otherPP.size())
			return false;
		// Steps are compared position by position with equalsByValue.
		for (int i = 0; i < size(); i++)
		{
			if (!getStep(i).equalsByValue(otherPP.getStep(i)))
				return false;
		}
		return true;
	}
	private boolean equalsIgnoreSource(TypeRestrictionConstraint constraint)
	{
		// The size is checked with getSizeOfPropertyNoCanonizing before the constraint's property
		// is requested.
		if (size() != constraint.getSizeOfPropertyNoCanonizing())
			return false;
		
		return getCanonicPP().equalsIgnoreSource(constraint.getProperty());
	}
	public boolean equalsIgnoreSource(PropertyPath otherPP)
	{
		if (otherPP == null)
			return false;
		// The same instance or the same canonic path counts as equal at once. Otherwise sizes must
		// match and each step must have the identical direct property and the same index; source
		// classes and casts are not compared.
		if (otherPP != this && otherPP.getCanonicPP() != getCanonicPP())
		{
			int size = size();
			if (size != otherPP.size())
				return false;
			for (int i = 0; i < size; i++)
			{
				PropertyPathStep thisHead = getStep(i);
				PropertyPathStep otherHead = otherPP.getStep(i);
				if (thisHead.getDirectProperty() != otherHead.getDirectProperty()
					|| thisHead.getIndex() != otherHead.getIndex()) 
					return false;
			}
			return true;
		}
		else return true;
	}
	public boolean equalDirectProperties(PropertyPath otherPP)
	{
		if (otherPP == this)
			return true;
		if (otherPP == null)
			return false;
		if (size() != otherPP.size())
			return false;
		// Compares direct properties by identity, position by position.
		for (int i = 0; i < size(); i++)
		{
			if (getDirectProperty(i) != otherPP.getDirectProperty(i))
				return false;
		}
		return true;
	}
	/**
	 * @return true iff <code>maybeWider</code> is not the same as
	 *   <code>this</code>, the target of <code>this</code> is a subclass of its target and
	 *   <code>this</code> has a suffix of the same length as <code>maybeWider</code> where
	 * 	 the direct properties are the same and the sources are subclasses.
	 */
	public boolean isNarrowerThan(PropertyPath maybeWider)
	{
		assert isValid()
			&& maybeWider.isValid();
		if (this == maybeWider)
			return false;
		
		int suffixSize = maybeWider.size();
		// The last maybeWider.size() steps of this path are compared with maybeWider; a 3-step
		// path against a 2-step one compares its steps 1 and 2.
		int prefixSize = size() - suffixSize;
		
		if (prefixSize < 0)
			return false;
		
		if (!getSimpleTargetOf().isSubclassOf(maybeWider.getSimpleTargetOf()))
			return false;
		
		for (int i = 0; i < suffixSize; i++)
		{
			PropertyPathStep step = getStep(prefixSize+i);
			PropertyPathStep maybeSuperStep = maybeWider.getStep(i); 
			if (step.getDirectProperty() != maybeSuperStep.getDirectProperty())
				return false;
				
			if (!step.getSourceClass().isSubclassOf(maybeSuperStep.getSourceClass()))
				return false;
		}
		
		return true;
	}
	@Override
	protected void preRetire()
	{
		// Pooled paths are not expected to be retired.
		assert !isPooled() : "Should never destroy a pooled PP.";
	}
	@Override
	public void editEvent(EditEvent evt)
	{
		// A repeated event is ignored. The event is recorded, and an image passes it to its
		// canonic path, before checking whether it concerns this path at all.
		if (evt == getLastEditEvent())
			return;
		
		setLastEditEvent(evt);
		if (!isPooled())
			getCanonicPP().editEvent(evt);
		Object eventSource = evt.getSource();
		Object eventId = evt.getID();
		// Events from functions not in this path, and from type restrictions on no matching
		// sub-path starting at a superclass, stop here.
		if (eventSource instanceof OMFunction)
		{	
			OMFunction function = (OMFunction)eventSource;
				
			if (!contains(function))
			{
				return;
			}
		}
		else if (eventSource instanceof TypeRestrictionConstraint)
		{
			TypeRestrictionConstraint typeRestrictionConstraint =
				(TypeRestrictionConstraint)eventSource;
			if (!containsPPStartingWithSuperClass(
				typeRestrictionConstraint.getProperty()))
			{
				return;
			}
		}
		else if (eventId == OMSimpleClass.SUPER_CLASS_ADDED_EDIT_EVENT
			|| eventId == OMSimpleClass.SUPER_CLASS_REMOVED_EDIT_EVENT)
		{
			assert eventSource instanceof OMSimpleClass;
			OMSimpleClass sourceClass = (OMSimpleClass)eventSource;
			// When a superclass of the source class was added or removed, the first step is
			// re-rooted on that class with invalid sources allowed, so its relation to its
			// property's declaring class is re-evaluated.
			if (size() > 0
				&& sourceClass == getSourceClass())
			{
				getStep(0).setSourceClass(sourceClass, true);
			}
		}
		
		// Reset the lazily computed query format
		fQueryFormat = null;
				
		
		// The stored targets before and after recalculation are compared to decide on validity
		// marking and change events.
		ContainerClass prevTarget = getTargetInternal();
		recalculateTarget(evt, null);
		ContainerClass newTarget = getTargetInternal();
		// A path that is no longer continuous fires a remove event; otherwise a target change of a
		// function fires an edit event with the old and new target, and an added enum constraint
		// passes the event on.
		if (!isContinuous())
		{
			fireRemoveEvent();
		}
		else if (evt.getID() == "OMFunction.TargetChange")
		{
			fireEditEvent(this, prevTarget, newTarget);
		}
		else if (evt.getID() == "AddedEnumConstraint")
		{
			fireEditEvent(evt); 
		}
		markForValidityCheck(newTarget, prevTarget, false);
	}
	private boolean isValidTarget(ContainerClass cc)
	{
		// A target counts as valid only when present and valid itself.
		return cc != null 
			&& cc.isValid();
	}
	
	@Override
	public boolean isCanonized()
	{
		return isPooled();
	}
	private boolean isPooled()
	{
		// Every instance that is not a PropertyPathImage counts as pooled; the assertion checks
		// the matching invariants for each kind.
		boolean isPooled = !(this instanceof PropertyPathImage); 
		assert isPooled ? assertPooled() : ((PropertyPathImage)this).assertNotPooled();
		return isPooled;
	}

	@Override
	public boolean isResident()
	{
		// Pooled paths are never resident.
		return super.isResident() && !isPooled();
	}

	/**
	 * Recalculates the target if the event concerns this path, or detaches
	 * this path if a core member was detached.
	 */
	@Override
	public void removeEvent(RemoveEvent event)
	{
		// A repeated event is ignored; events from functions not in this path stop after being
		// recorded, while all other sources go on.
		if (event == getLastRemoveEvent())
			return;
		setLastRemoveEvent(event);
		
		Object source = event.getSource();
		if (source instanceof OMFunction)
		{
			OMFunction function = (OMFunction)source;
			if (!contains(function)) 
			{
				return;
			}
		}
		
		fQueryFormat = null;
		
		// Here the image forwards to its canonic path only after the relevance check, unlike in
		// editEvent.
		if (!isPooled())
			getCanonicPP().removeEvent(event);
			
		// If a core member was detached, no target is recalculated; otherwise the target is
		// rebuilt and a broken path fires a remove event.
		boolean detached = detachIfCoreMemberDetached(event);
		if (!detached)
		{
			ContainerClass prevTarget = getTargetInternal();
			recalculateTarget( null, event);
			if (!isContinuous())
			{
				fireRemoveEvent();
			}
			ContainerClass newTarget = getTargetInternal();
			// Passing whether a function was removed makes images re-check validity even when the
			// target's validity did not change.
			markForValidityCheck(newTarget, prevTarget, source instanceof OMFunction);
		}
	}
	private boolean detachIfCoreMemberDetached(RemoveEvent event)
	{
		Object source = event.getSource();
		// On detach of a core member, the node is detached, the target is cleared
		// and the steps are removed as transient dependents of their members.
		if (isCoreMember(source))
		{
			OMConcept coreMember = (OMConcept)source;
			// A detached core member detaches the node, clears the target and removes each step as
			// a transient dependent of its property, its source class and any casted source class.
			if (coreMember.isDetached())
			{
				if (fPPNode != null)
					fPPNode.detach(true);
				
				setTargetInternal(null);
				int ppSize = size();
				for (int i = 0; i < ppSize; i++)
				{
					PropertyPathStep step = getStep(i);
					step.getDirectProperty().removeTransientDependent(step);
					step.getSourceClass().removeTransientDependent(step);
					OMSimpleClass sourceAsCasted = step.getSourceAsCasted();
					if (sourceAsCasted != null)
					{
						sourceAsCasted.removeTransientDependent(step);
					}
				}
				return true;
			}
		}
		return false;
	}
	private boolean isCoreMember(Object source)
	{
		// A function is a core member when it is a step's direct property; a class is one when it
		// is a superclass of some step's source class or casted source class.
		if (source instanceof OMFunction)
		{
			OMFunction prop = (OMFunction)source;
			return contains(prop);
		}
		else if (source instanceof OMSimpleClass)
		{
			// A class is a core member if it is a superclass of a step source or casted source
			OMSimpleClass cls = (OMSimpleClass)source;
			int ppSize = size();
			for (int i = 0; i < ppSize; i++)
			{
				PropertyPathStep step = getStep(i);
				if (cls.isSuperclassOf(step.getSourceClass())
					|| (step.getSourceAsCasted() != null
						&& cls.isSuperclassOf(step.getSourceAsCasted())))
				{
					return true;
				}
			}
		}
		return false;
	}
	private void markForValidityCheck(
			ContainerClass newTarget, ContainerClass prevTarget, boolean functionRemoved)
	{
		// Only images are registered with the write session, when a function was removed or when
		// the target switched between valid and not valid.
		if (!isPooled()
			&& (functionRemoved
				|| isValidTarget(newTarget) !=
						isValidTarget(prevTarget)))
		{
			PersistenceUtil.getWriteSession()
				.addToMDOsWithChangedTransientValidity(this);
		}
	}
	
	@SuppressWarnings("unused") 
	private boolean containsMatchingStep(PropertyPathStep step)
	{
		int size = size();
		for (int i = 0; i < size; i++ )
		{
			PropertyPathStep propertyPathStep = getStep(i);
			if (step.getDirectProperty() == propertyPathStep.getDirectProperty() 
				&& step.getSourceClass().isSuperclassOf(propertyPathStep.getSourceClass()))
			{
				return true;
			}
		}
		return false;
	}
	private boolean contains(OMFunction function)
	{
		// Direct properties are matched by identity.
		return CollectionUtil.contains(
				getSteps(), function, 
				PropertyPathStep.DirectPropertyGetter, 
				ComparatorUtil.IDENTITY_COMPARATOR);
	}


	public boolean isEndingInInverseOfPreviousStep()
	{
		// Paths with fewer than two steps never end in an inverse; a.b where b is the inverse of a
		// does.
		if (size() <= 1)
			return false;
		
		OMFunction last = getLast();
		OMFunction secondLast = getDirectProperty(size() - 2);
		return last.getInverse() == secondLast;
	}

	PropertyPath copy(boolean allowInvalidSource) throws IncompatiblePropertyException
	{
		// The copy is a new instance on the same pool, rooted at the source class if there is one.
		PropertyPath copy;
		if (getSourceClass() == null)
			copy = new PropertyPath(getPool());
		else
			copy = new PropertyPath(getSourceClass());
		
		copyInto(copy, allowInvalidSource);
		return copy;
	}
	
	protected void copyInto(PropertyPath trgPP, boolean allowInvalidSource)
	{
		// Steps are appended keeping their own sources, and the stored target is copied rather
		// than recomputed.
		int size = size();
		for (int i = 0; i < size; i++)
		{
			PropertyPathStep pps = getStep(i);
			trgPP.addStep(pps, allowInvalidSource, false);
		}
		ContainerClass target = getTargetInternal();
		trgPP.setTargetInternal(target);
	}

	/**
	 * Caches the current steps.
     */
    void cacheState()
    {
        // From now on size and getSteps read this list instead of the metadata value.
        fCachedSteps = getSteps();
    }
	
	private void setTargetInternal(ContainerClass target)
	{
		// Composed targets are deep-copied before being stored as the target value.
		target = getDeepCopyIfComposed(target);
		setSingleMDValue(
			target,
			getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_PATH_TARGET_CLASS_INF_PROP_NAME));
	}
	private ContainerClass getDeepCopyIfComposed(
		ContainerClass target)
	{
		// A composed target is copied so that it is not shared.
		if (target != null && target.getComposer() != null)
		{
			target = target.getDeepCopy();
		}
		return target;
	}
	@Override
	public void discard()
	{
		// Clears the pool, discards and removes the steps, and resets the temporary source and
		// last edit event; getPool returns null afterwards.
		super.discard();
		fPool = null;
		if (getSteps() != null)
		{
			for (Iterator it = getSteps().iterator(); it.hasNext();)
			{
				PropertyPathStep step = (PropertyPathStep) it.next();
				step.discard();
			}
			getSteps().clear();
		}
		fTempSource = null;
		setLastEditEvent(null);
	}

	/**
	 * The unchecked variants turn IncompatiblePropertyException into a RuntimeException carrying
	 * both operands.
	 */
	public PropertyPath uncheckedPathByAdding(PropertyPath suffix)
	{
		try
		{
			PropertyPath resultPath = pathByAdding(suffix);
			return resultPath;
		}
		catch (IncompatiblePropertyException e)
		{
			throw new RuntimeException("Could not add property path " +
					suffix + " to " + this, e);
		}
	}
	
	public PropertyPath uncheckedPathByAdding(PropertyPathStep step)
	{
		try
		{
			PropertyPath resultPath = pathByAdding(step);
			return resultPath;
		}
		catch (IncompatiblePropertyException e)
		{
			throw new RuntimeException("Could not add step " +
					step + " to " + this, e);
		}
	}
	
	public PropertyPath uncheckedPathByAdding(OMFunction function)
	{
		try
		{
			PropertyPath resultPath = pathByAdding(function);
			return resultPath;
		}
		catch (IncompatiblePropertyException e)
		{
			throw new RuntimeException("Could not add property '" +
					function.getFullName() + "' to " + this, e);
		}
	}
	
	public PropertyPath uncheckedPathWithSourceClass(OMSimpleClass sourceClass)
	{
		try
		{
			PropertyPath resultPath = pathWithSourceClass(sourceClass);
			return resultPath;
		}
		catch (IncompatiblePropertyException e)
		{
			throw new RuntimeException("Could not change the source class of property path '" +
					this + "' to " + sourceClass, e);
		}
	}
	
	public PropertyPath pathWithSourceClassCastIfNeeded(OMSimpleClass sourceClass)
	{
		// Re-roots the path on sourceClass, inserting target casts wherever a step would not
		// otherwise connect.
		PropertyPath prefixPP = sourceClass.getEmptyPropertyPath();
		int size = size();
		for (int i = 0; i < size; i++)
		{
			PropertyPathStep step = getStep(i);
			prefixPP = prefixPP.pathByAddingCastIfNeeded(step);
		}
		return prefixPP;
	}
	
	public PropertyPath pathByAddingCastIfNeeded(OMFunction func)
	{
		// The step is rooted at the function's own declaring class before it is appended.
		PropertyPathStep step = new PropertyPathStep(
			func, func.getSourceClass(), Integer.MIN_VALUE, false);
		step.setSourceClass(func.getSourceClass(), false);
		return pathByAddingCastIfNeeded(step);
		
	}
	
	public PropertyPath pathByAddingCastIfNeeded(PropertyPathStep step)
	{
		PropertyPath result;
		
		// When the step does not connect, this path's target is cast to the broadest common
		// subclass of that target and the step's declaring class. With target Person and a step
		// declared on Employee, the target is cast to Employee; with no common subclass an
		// IncompatiblePropertyException is thrown.
		if (canConnect(step))
		{
			result = 
				pathByAdding(step);
		}
		else
		{
			OMFunction directProperty = step.getDirectProperty();
			OMSimpleClass prefixTarget = getNarrowestSourceClassForNextStep();
			OMSimpleClass castedTarget = prefixTarget.getBroadestCommonSubclass(
					directProperty.getSourceClass());
			if (castedTarget == null)
				throw new IncompatiblePropertyException(
					"Cannot construct pp by casting: "+getSourceClass().getLocalName()+"."+getLocalName()+
					" + "+directProperty.getName());
			result = 
				pathByCastingTarget(castedTarget).pathByAdding(step);
		}
		return result;
	}
	
	public PropertyPath pathByAddingCastIfNeeded(PropertyPath suffix)
	{
		PropertyPath result = this;
		// Appends the suffix step by step, casting before each step that needs it.
		Iterator it = suffix.stepsIterator();
		while (it.hasNext())
		{
			PropertyPathStep step = (PropertyPathStep)it.next();
			result = result.pathByAddingCastIfNeeded(step);
		}
		return result;
	}
	public PropertyPath getTailCastIfNeeded()
	{
		return getTailCastIfNeeded(1);
	}
	public PropertyPath getTailCastIfNeeded(int firstIndexOfTail)
	{
		// Index 0 returns this, and an index at or past the end returns the pool's empty path.
		// Otherwise the remaining steps are appended to the pool's empty path, whose first step
		// keeps its own source.
		if (firstIndexOfTail == 0)
			return this;
		
		if (firstIndexOfTail >= size())
			return getPool().getEmptyPropertyPath();
		
		assert firstIndexOfTail >= 0 && firstIndexOfTail < size() : firstIndexOfTail;
		
		PropertyPath result = getPool().getEmptyPropertyPath();
		for (int i = firstIndexOfTail; i < size(); i++)
		{
			PropertyPathStep step = getStep(i);
			result = result.pathByAddingCastIfNeeded(step);
		}
		return result;		
	}
	
	public PropertyPath pathByAddingFoldingInverse(PropertyPathStep suffix) 
		throws IncompatiblePropertyException
	{
		return pathByAddingFoldingInverse(
			getPool().getEmptyPropertyPath().uncheckedPathByAdding(suffix));
	}
	
	/**
	 * If the suffix starts with the inverse of the last property of this prefix,
	 * both are dropped.
	 */
	public PropertyPath pathByAddingFoldingInverse(PropertyPath suffix)
		throws IncompatiblePropertyException
	{
		// When either side is empty, the suffix is appended with casts as needed.
		if (size() == 0 || suffix.size() == 0)
			return pathByAddingCastIfNeeded(suffix);
		
		OMFunction lastOfPrefix = getLast();
		OMFunction inverseOfLastOfPrefix = 
			(OMFunction)lastOfPrefix.getInverse(); 
		PropertyPath prefixWithoutLast = withoutLast();
		PropertyPath totalPath; 
		// If the suffix starts with the inverse of this path's last property, both cancel out and
		// folding continues with the shorter prefix and suffix; a.b plus inverse(b).c gives a.c.
		if (suffix.getFirst() == inverseOfLastOfPrefix)
		{
			PropertyPath suffixWithoutFirst = suffix.tail(1);
			if (suffixWithoutFirst.size() == 0 
				&& prefixWithoutLast.size() == 0)
				totalPath = 
					getPool().
						getEmptyPropertyPath().
							uncheckedPathWithSourceClass(getSourceClass());
			else if (suffixWithoutFirst.size() == 0)
				totalPath = prefixWithoutLast;
			else if (prefixWithoutLast.size() == 0)
				totalPath = suffixWithoutFirst.pathWithSourceClassCastIfNeeded(
					getSourceClass());
			else 
				totalPath = 
					prefixWithoutLast.
						pathByAddingFoldingInverse(suffixWithoutFirst);
		}
		else
		{
			totalPath = pathByAddingCastIfNeeded(suffix);
		}
		// A fully cancelled path becomes the empty path rooted at this path's source class.
		if (totalPath.size() == 0)
		{
			totalPath = getPool().getEmptyPropertyPath().uncheckedPathWithSourceClass(getSourceClass());
		}
		return totalPath;
	}
	/**
	 * @return the empty property path of the pool of this PP
	 */
	public PropertyPath getEmptyPath()
	{
		// The pool's empty path has no source class.
		return getPool().getEmptyPropertyPath();
	}

	/**
	 * Returns true iff the given class is the simple target of this PP, or
	 * the given path is a suffix of this PP.
	 */
	public boolean endsWithPath(ClassPointerPath path)
	{
		if (path instanceof OMSimpleClass)
		{
			// A class matches only when it is this path's simple target; a path matches through
			// endsWith.
			OMSimpleClass cls = (OMSimpleClass)path;
			return cls == getSimpleTargetOf();
		}
		else
		{
			assert path instanceof PropertyPath;
			PropertyPath other = (PropertyPath)path;
			return endsWith(other);
		}
	}

    public static void main(String[] args)
    {
    }
    
    /**
     * Drops leading steps of prefixedPP until suffixedPP starts with the remainder, comparing
     * direct properties only, then cuts that overlap off suffixedPP. For a.b.c and b.c.d, the
     * remainder b.c matches, and the result is d.
     */
    public static PropertyPath keepEndingPartOfPPNotIntersected(PropertyPath prefixedPP, PropertyPath suffixedPP){
    	while (!suffixedPP.startsWith(prefixedPP, true))
    	{
    		prefixedPP = prefixedPP.tail();
    	}
    	suffixedPP = suffixedPP.tail(prefixedPP.size());
    	return suffixedPP;
    }
	public static PropertyPath toPropertyPath(Property prop)
	{
		// A function is turned into its single-step property path; anything else fails the
		// assertion.
		if (prop instanceof PropertyPath)
		{
			PropertyPath pp = (PropertyPath) prop;
			return pp;
		}
		else
		{
			assert AssertionUtil.assertNonNullInstanceOf(OMFunction.class, prop);
			OMFunction f = (OMFunction) prop;
			return f.getPropertyPath();
		}
	}	
	public String getMDDisplayName()
	{
		// Joins the steps' metadata display names with " - ".
		return CollectionUtil.asString(
			getSteps(), 
			PropertyPathStep.MD_DISPLAY_NAME_PRESENTER,
			"",
			"",
			" - ");
	}	

	public String getDisplayNameFromPresentationResource()
	{
		return CollectionUtil.asString(
			getSteps(), 
			PropertyPathStep.EXPLICIT_DISPLAY_NAME_PRESENTER,
			"",
			"",
			" - ");
	}
	
	public String getDisplayOrElseModelName()
	{
		return CollectionUtil.asString(
			getSteps(), 
			PropertyPathStep.DISPLAY_OR_ELSE_MODEL_NAME_PRESENTER,
			"",
			"",
			" - ");
	}	
	
	public static List toPPs(
			final List ppReps, final OMSimpleClass owner)
	{
		// Each string is parsed against owner; the mapper logs a failing string and returns null
		// for it.
		List pps = new ArrayList();
		
		CollectionUtil.mapElementsAdding(
			ppReps, 
			pps, 
			new ElementMapper()
			{
				public Object map(Object o)
				{
					try
					{
						String propertyPathRep = (String)o; 
						return 
							PropertyPath.parsePropertyPathString(
								owner, propertyPathRep);
					}
					catch (CannotParsePropertyPathException e)
					{
						AssertionUtil.failOrLogError(e);
						return null;
					}
				}
			}
		);
		return pps;
	}
	
	public static UniqueID getPropertyID(String propertyName)
	{
		// Reverses getPropertyIDName: the positive prefix is stripped, and the negative prefix is
		// replaced by a minus sign before deserializing, so "_N_N_42" gives "-42". Unknown names
		// fail the assertion and give null.
		if (propertyName.startsWith(ID_POS_PREFIX))
		{
			propertyName = 
				propertyName.substring(
					ID_POS_PREFIX.length(), propertyName.length());
			return UniqueID.deserialize(propertyName);
		}
		else if (propertyName.startsWith(ID_NEG_PREFIX))
		{
			propertyName = 
				propertyName.substring(
					ID_NEG_PREFIX.length(), propertyName.length());
			assert !propertyName.endsWith("[:]");
			return UniqueID.deserialize(
				StringUtil.concat(new String[] {"-", propertyName }));
		}
		else
		{
			assert false : "unexpected prop name "+propertyName;
			return null;
		}
	}
	
	public static boolean isPropertyIDName(String propertyName)
	{
		return 
			propertyName.startsWith(ID_POS_PREFIX)
			|| propertyName.startsWith(ID_NEG_PREFIX);
	}

	private static String getPropertyIDName(OMFunction omFunction)
	{
		// Functions wrapping an EObject keep their plain name; others get a prefixed ID, with the
		// negative prefix replacing the first character of a negative ID's string.
		if (omFunction.isWrappingEObject())
			return omFunction.getName();
		
		if (omFunction.getID().asLong() < 0)
		{
			String str = "" +omFunction.getID().toString();
			return ID_NEG_PREFIX + str.substring(1);
		}
		else
		{
			return
				ID_POS_PREFIX + omFunction.getID().toString();
		}
	}

	/**
	 * @return true iff otherPP equals one of the direct super-properties of this. 
	 */
	public boolean isDirectSubpropertyOf(PropertyPath otherPP)
	{
		// Membership is tested with equals on the direct superproperty list; isSubpropertyOf uses
		// IGNORE_SOURCE_COMPARATOR instead.
		return 
			getDirectSuperproperties().contains(otherPP);
	}
	/**
	 * @return true iff otherPP equals one of the direct sub-properties of this. 
	 */
	public boolean isDirectSuperpropertyOf(PropertyPath otherPP)
	{
		return 
			otherPP != null
			&& otherPP.isDirectSubpropertyOf(this);
	}
	/**
	 * @return true iff otherPP is the same as one of the transitive super-properties of this.
	 */
	public boolean isSubpropertyOf(PropertyPath otherPP)
	{
		return 
			CollectionUtil.contains(
				getAllSuperproperties(), 
				otherPP, 
				IGNORE_SOURCE_COMPARATOR);
		
	}
	/**
	 * @return true iff otherPP is equals to one of the transitive sub-properties of this. 
	 */
	public boolean isSuperpropertyOf(PropertyPath otherPP)
	{
		return 
			otherPP != null
			&& otherPP.isSubpropertyOf(this);
	}
	/**
	 * @return the direct superproperties as based on the sub property constraints.
	 */
	public List getDirectSuperproperties()
	{
		return getDirectlyRelatedPropertiesViaSubPropertyConstraints(true);
	}
	/**
	 * @return the direct subproperties as based on the sub property constraints.
	 */
	public List getDirectSubproperties()
	{
		return getDirectlyRelatedPropertiesViaSubPropertyConstraints(false);
	}
	/**
	 * Returns the property paths related to this PP via the sub property
	 * constraints of the source class.
	 *  
	 * @param up true for the superproperties, false for the subproperties
	 */
	private List getDirectlyRelatedPropertiesViaSubPropertyConstraints(boolean up)
	{
		// Going up, constraints are matched on their subproperty and the superproperty is
		// collected; going down, the roles are swapped.
		ElementMapper thisPropGetter = up ? SubPropertyConstraint.SUBPROPERTY_GETTER :
				SubPropertyConstraint.SUPERPROPERTY_GETTER;
		ElementMapper otherPropGetter = up ? SubPropertyConstraint.SUPERPROPERTY_GETTER :
				SubPropertyConstraint.SUBPROPERTY_GETTER;
		return getDirectlyRelatedPropertiesViaSubPropertyConstraints(thisPropGetter, otherPropGetter);
	}
	private List getDirectlyRelatedPropertiesViaSubPropertyConstraints(
		ElementMapper thisPropGetter, 
		ElementMapper otherPropGetter)
	{
		List otherProps = 
			getDirectSubPropertyConstraintItems(thisPropGetter, otherPropGetter);
		return otherProps;
	}
	/**
	 * Returns the mapped items of the sub property constraints of the source
	 * class whose property, as given by <code>thisPropGetter</code>, equals
	 * this PP ignoring the source.
	 *  
	 * @param thisPropGetter maps a subPPConstraint to the PP compared with this one.
	 * @param resultItemGetter maps a subPPConstraint to the result item.
	 * 
	 * @return the list with members as returned by resultItemGetter.
	 *  
	 * @see #getDirectlyRelatedPropertiesViaSubPropertyConstraints(boolean up)
	 * @see #getDirectSubPropertyConstraints(boolean up)
	 */
	private List getDirectSubPropertyConstraintItems(
			ElementMapper thisPropGetter, 
			ElementMapper resultItemGetter)
	{
		// Scans the source class's sub property constraints for this path; a constraint matches
		// when the property thisPropGetter selects equals this path ignoring source.
		assert thisPropGetter != null;
		assert resultItemGetter != null;
		
		List items = Collections.EMPTY_LIST;
		Iterator subPropConstraintsWithThisProp = 
			getSourceClass().getConstraints(
				this,
				OMClassConstraint.SUBPROPERTY_CONSTRAINT, true, true);
		Iterator iterator = subPropConstraintsWithThisProp;
		while (iterator.hasNext())
		{
			SubPropertyConstraint constraint = (SubPropertyConstraint) iterator.next();
			if (equalsIgnoreSource((PropertyPath)thisPropGetter.map(constraint)))
			{
				// The list is allocated only on the first match; with no match, the immutable
				// empty list is returned.
				if (items == Collections.EMPTY_LIST)
					items = new ArrayList(4);
				items.add(resultItemGetter.map(constraint));
			}
		}
		return items;
	}
	/**
	 * @return the transitive super-properties of this. 
	 */
	public Set getAllSuperproperties()
	{
		return getAllPropertiesRelatedViaSubPropertyConstraints(true);
	}
	public Set getAllSubproperties()
	{
		return getAllPropertiesRelatedViaSubPropertyConstraints(false);
	}
	private Set getAllPropertiesRelatedViaSubPropertyConstraints(boolean up)
	{
		// The LinkedHashSet keeps discovery order and stops the recursion on paths already seen,
		// so cyclic constraints terminate.
		Set all = new LinkedHashSet(23);
		fillAllPropertiesRelatedViaSubPropertyConstraints(up, all);
		return all;
	}
	private void fillAllPropertiesRelatedViaSubPropertyConstraints(boolean up, Set accumulating)
	{
		List directlyRelatedPPs = getDirectlyRelatedPropertiesViaSubPropertyConstraints(up);
		for (int i = 0; i < directlyRelatedPPs.size(); i++)
		{
			PropertyPath related = (PropertyPath) directlyRelatedPPs.get(i);
			if (!accumulating.contains(related))
			{
				accumulating.add(related);
				related.fillAllPropertiesRelatedViaSubPropertyConstraints(up, accumulating);
			}
		}
	}
	/**
	 * Gets the direct SubPropertyConstraints of this PP.
	 * 
	 * See getDirectSubPropertyConstraintItems() for details.
	 * 
	 * @param up If true, the constraints where this PP is the sub property,
	 * otherwise those where this PP is the super property.
	 * 
	 * @return a list with the matching subPPConstraints
	 */
	public List getDirectSubPropertyConstraints(boolean up)
	{
		ElementMapper thisPropGetter = up ? SubPropertyConstraint.SUBPROPERTY_GETTER :
			SubPropertyConstraint.SUPERPROPERTY_GETTER;
		List constraints = 
			getDirectSubPropertyConstraintItems(thisPropGetter, ElementMapperStore.IDENTITY_MAPPER);
		return constraints;
	}
	public Set getAllSubPropertyConstraints(boolean up)
	{
		Set all = new LinkedHashSet(23);
		fillAllSubPropertyConstraints(up, all);
		return all;
	}
	private void fillAllSubPropertyConstraints(boolean up, Set accumulating)
	{
		List directSubPropertyConstraints = getDirectSubPropertyConstraints(up);
		for (int i = 0; i < directSubPropertyConstraints.size(); i++)
		{
			SubPropertyConstraint subPPConstraint = 
				(SubPropertyConstraint) directSubPropertyConstraints.get(i);
			// Constraints already collected are not followed again, which also ends cycles.
			if (!accumulating.contains(subPPConstraint))
			{
				accumulating.add(subPPConstraint);
				PropertyPath otherPP = 
					up ? subPPConstraint.getSuperProperty() : subPPConstraint.getSubProperty();
				otherPP.fillAllSubPropertyConstraints(up, accumulating);
			}
		}
		
	}

	/**
	 * Returns true if this is single depth PP and the property is transitive
	 * for the source class, or its inverse is transitive for the step's target.
	 * 
	 * @return Returns whether this property path is transitive. 
	 */
	public boolean isTransitive()
	{
		// Only single-step paths can be transitive: the property must be transitive for the source
		// class, or its inverse for the step's target.
		if (size() != 1)
			return false;
		
		OMFunction directFunc = getFirst();
		OMSimpleClass srcCls = getSourceClass();
		if (directFunc.isTransitive(srcCls))
			return true;
		else
		{
			OMFunction inverse = (OMFunction)directFunc.getInverse();
			return 
				inverse != null
				&& inverse.isTransitive(getStep(0).getSimpleTargetOf());
		}
	}
	
	public boolean hasZeroMinCardinality()
	{
		// Reads the minimum cardinality of the stored target, which is null for an empty path.
		return
			getTarget().getMinCardinality() == 0;
	}

	@Override
	public void nullOutTransientStateForMDOSubclass()
	{
		fInheritedTypeRestrictions = null;
	}
	
	public boolean assertPooled()
	{
		// A pooled path must not be an image, must be transient and must have no composer; returns
		// true so it can sit inside an assert statement.
		assert !(this instanceof PropertyPathImage) :
			"Expected a pooled PP, but this is a PP image: " +
			this; 
				  
		assert isTransient() : "A pooled PP should always be "+
			"transient.";
		assert getComposer() == null :		
			"\n\tThis pooled PP: " + this + 
			"\n\thas an composer: " + getComposer() +
			", but should not.";
		return true;
	}
	/**
	 * Hardcore - please don't use unless really needed! And only if you know what you're doing!
	 */
	protected void setPool(PropertyPathPool pool)
	{
		fPool = pool;
	}
	
	public boolean containsFunction(OMFunction func)
	{
		// Passes a null comparator, where the private contains passes IDENTITY_COMPARATOR.
		return 
			CollectionUtil.contains(getSteps(), 
				func, 
				PropertyPathStep.DirectPropertyGetter, 
				null);
	}

	/**
	 * @return if this path ends with a composing link.
	 */
	public boolean isLastComposition()
	{
		// True when the last property is a composition or the simple target is a value class.
		return getLast().isComposition() || getSimpleTargetOf().isValueClass();
	}
	

	public MDRMetaClass getSourceMetaClass()
	{
		return getSourceClass();
	}
	
	public MDRMetaClass getTargetMetaClass()
	{
		return getSimpleTargetOf();
	}
	
	
	public MDRMetaPropertyPath pathByAdding(MDRMetaProperty nextPathStep)
	{
		// Rejects a path without a target class, and a step whose declaring meta class is not the
		// target or one of its superclasses, with MDRBadApiUsageException before adding it as an
		// OMFunction.
		OMSimpleClass targetCls = getSimpleTargetOf();
		if (targetCls == null)
			throw new MDRBadApiUsageException(
				"This meta property path "+this+" \n"+
				"does not have a valid target class. ");
		if (! targetCls.isSameOrSubclassOf(nextPathStep.getSourceMetaClass()))
			throw new MDRBadApiUsageException(
				"The target class "+targetCls+" \n"+
				"of this meta property path "+toString()+" \n"+
				"is not a subclass of the class that defines "+
				"the meta property of the next path step: "+nextPathStep);
		return pathByAdding((OMFunction) nextPathStep); 
	}
	
	/**
	 * The serialization is provided in the following format:
	 * pp~meta level~src cls id[~prop id[~casted target cls id]]...
	 */
	@Override
	protected String getSerializedHandleNoComment()
	{
		// Writes "pp~", the meta level, the source class ID, then each step's property ID,
		// followed by its cast class ID when the step is cast; a 2-step path with a cast last step
		// yields six "~"-separated parts.
		OMSimpleClass sourceClass = getSourceClass();
		String srcClsUidStr = sourceClass.getID().serialize();
		StringBuffer buf = new StringBuffer((size()+1) * (srcClsUidStr.length() + 2) + 5);
		buf.append("pp");
		buf.append("~");
		buf.append(getMetaLevel());
		buf.append("~");
		buf.append(srcClsUidStr);
		int ppSize = size();
		for (int i = 0; i < ppSize; i++)
		{
			PropertyPathStep step = getStep(i);
			buf.append("~");
			buf.append(step.getDirectProperty().getID().serialize());
			if (step.isTargetCasted())
			{
				buf.append("~");
				buf.append(step.getCastedTargetSimpleClass().getID().serialize());
			}
		}
		return buf.toString();
	}
	@Override
	public String getRepresentation()
	{
		return toString();
	}
	/**
	 * Returns the first property that is directly followed by its inverse,
	 * or null if there is none.
	 */
	public OMFunction getDirectPropertyFollowedByInverse()
	{
		// Checks each adjacent pair; for a.b where b is the inverse of a, a is returned.
		int ppSize = size();
		for (int i = 1; i < ppSize; i++)
		{
			OMFunction prop = getDirectProperty(i-1);
			if (getDirectProperty(i).getInverse() == prop)
				return prop;
		}
		return null;
	}
	/**
	 * Equivalent to <code>isInverseLoop(0, size())</code>.
	 * 
	 * @see #isInverseLoop(int,int)
	 */
	public boolean isInverseLoop()
	{
		return isInverseLoop(0, size());
	}
	/**
	 * @return true iff the sub PP is an inverse loop, as with:
	 * 
	 * np.right.right.inverse(np.right).inverse(np.right.right).
	 * 
	 * @param fromIdx The index of the first element of the sub PP to presume.
	 * @param toIdxExcl The index one after the last element of the sub PP to presume.
	 */
	public boolean isInverseLoop(int fromIdx, int toIdxExcl)
	{
		// An odd-length range is never a loop, and an empty range always is. For a 4-step range,
		// step 0 must be the inverse of step 3, and step 1 of step 2.
		int range = (toIdxExcl - fromIdx);
		if (range % 2 != 0)
			return false;
		int halfSize = range/2;
		// Compare each element of the first half with its symmetric element
		for (int i = 0; i < halfSize; i++)
		{
			OMFunction prop = getDirectProperty(fromIdx+i);
			if (getDirectProperty(toIdxExcl-i-1).getInverse() != prop)
				return false;
		}
		return true;
	}
	public boolean isPhysicalAttribute()
	{
		// A single step whose property wraps an EObject.
		return size() == 1 && getLast().isWrappingEObject();
	}
	/**
	 * Follows single-step indirect phantom properties to the physical attribute
	 * they reference, as long as possible.
	 */
	public PropertyPath getPlainPropertyIfExists()
	{
		PropertyPath valProp = this;
		// Follows single-step indirect phantom properties whose reference is a single uncasted
		// step without target filters, until a physical attribute is reached; any other path is
		// returned as it stands.
		while(!valProp.isPhysicalAttribute())
		{
			OMFunction firstProp = valProp.getFirst();
			if (! (valProp.size() == 1 && firstProp.isIndirectPhantom()
					&& firstProp.getIndirectPhantomReference().size() == 1
					&& !firstProp.getIndirectPhantomReference().getLastStep().isTargetCasted()
					&& firstProp.getTargetFilters().isEmpty()))
				return valProp;
			valProp = firstProp.getIndirectPhantomReference().getFirst().getPropertyPath();
		}
		return valProp;
	}
	
	public PropertyPathQueryFormat getQueryFormat()
	{
		assert getMetaLevel() == Ontology.METAMODEL;
		// In the workbench the format is built once under the lock and kept until an edit or
		// remove event resets it; elsewhere a new one is built on every call.
		if (EnvUtil.isWorkbench())
		{
			// cached in the workbench
			synchronized (this)
			{
				if (fQueryFormat == null)
					fQueryFormat = new PropertyPathQueryFormat(this);
			}
			return fQueryFormat;
		}
		// otherwise no caching
		return new PropertyPathQueryFormat(this);
	}
	
	/**
	 * Overrides superclass method only to convert to VRPath type here.
	 */
	@Override
	public EObject getLogicalEObject()
	{
		// The path is converted on each call; the result is stored only when the path is empty or
		// its last property is not dynamically mapped.
		VRPath vrPath = OM2VRConverterUtil.toVRPath(this);
		// only if a path is empty or doesnt have a dynamic last step, we can cache the eObj
		if (size()>0 && getLast().getMappingType() == PropMappingType.DYNAMIC)
			return vrPath;
		setLogicalEObjectInternal(vrPath);
		return super.getLogicalEObject();
	}

	public VRPath toLogicalPath()
	{
		return (VRPath)getLogicalEObject();
	}

	/**
	 * Dump the steps with indentation level into the given buffer.
	 */
	public void dumpStepsAsStaircase(TreeStringBuffer buf)
	{
		dumpStepsAsStaircase(buf, null);
	}
	/**
	 * Dump the steps with indentation level into the given buffer, marking
	 * the given concept.
	 */
	public void dumpStepsAsStaircase(TreeStringBuffer buf, OMConcept conceptToMark)
	{
		// Indents once for the source class and again for the steps, then restores the caller's
		// indent level.
		int prevIndentLevel = buf.getIndentLevel();
	
		buf.indent();
		buf.append(getSourceClass().toString());
		
		
		buf.indent();
		int ppSize = size();
		for (int i = 0; i < ppSize ; i++)
		{
			PropertyPathStep step = getStep(i);
			OMFunction prop = step.getDirectProperty();
			ContainerClass target = prop.getTarget();
			// Each step prints as ".name : cardinality(full target class)", followed by any
			// restriction class; the marked concept gets " <--".
			String stepStr = 
				StringUtil.concat(
						new String[] 
							{ 
								".", 
								prop.getLocalName(), " : ", target.getCardinalityRange(),
								"(", prop.getSimpleTargetOf().getFullName() + ")" });
			if (prop == conceptToMark)
				stepStr += " <--";
			buf.append(stepStr);
			if (step.isTargetCasted())
			{
				OMSimpleClass restrictionClass = step.getCastedTargetSimpleClass();
				String restrictionStr = 
					StringUtil.concat(
						new String[] { " /restricted to: ", restrictionClass.getFullName() });
				if (restrictionClass == conceptToMark)
					restrictionStr += " <--";
				buf.append(restrictionStr);
			}
		}		
		buf.setIndentLevel(prevIndentLevel);
	}
	
	/**
	 * Starts from start of path, and replaces properties of view classes by
	 * their inlined base property paths.
	 * 
	 * @return the pp with the view-based properties unravelled.
	 */
	private PropertyPath pathByUnravelingPropsDefinedByView()
	{
		PropertyPath pp = this;
		
		// While the first property is declared on a view class, it is replaced by its inlined base
		// path, and the rest of the path is appended to that.
		OMFunction firstProp = pp.getFirst();
		while (firstProp.getSourceClass().isViewClass())
		{
			PropertyPath basePP = PropMappingType.INLINED.getBasePP(firstProp);
			
			basePP = refreshPathIfHasDynamicProp(basePP);
			
			pp = pp.size() == 1 ? basePP : 
				basePP.pathByAdding(pp.tail(1));
			
			firstProp = pp.getFirst();
		}
		return pp;
	}
	private PropertyPath refreshPathIfHasDynamicProp(PropertyPath basePP)
	{
		// A base path ending in a dynamically mapped property is parsed again by name from its
		// source class; a parse failure is logged and the old path kept.
		if (basePP.getLast().getMappingType() == PropMappingType.DYNAMIC)
			try 
			{
				 basePP = basePP.getSourceClass().getPropertyPath(basePP.getName());
			} 
			catch (CannotParsePropertyPathException e) {
				AssertionUtil.failOrLogError("", e);
			}
		return basePP;
	}

	/**
	 * @return this path, or, if its source class is a view class, the path
	 * 	unravelled to the non-view base class of the view.
	 */
	public PropertyPath pathWithNarrowestNonViewSourceClass()
	{
		PropertyPath pp = this;
		// Only view-rooted paths change: their view properties are unravelled, then the path is
		// re-rooted on the view's non-view base class.
		if (pp.getSourceClass().isViewClass())
		{
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("Original pp: " + pp);
			OMSimpleClass narrowestPlainBaseClass = pp.getSourceClass().getNonViewBaseClassOfView();
			pp = pp.pathByUnravelingPropsDefinedByView();
				
			pp = pp.pathWithSourceClass(narrowestPlainBaseClass);
			
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("Replaced by non-view pp: " + pp);
		}
		
		return pp;
	}

	public String getVRForm()
	{
		// Exchange form of the logical VRPath built by toLogicalPath.
		return toLogicalPath().getReadableExchangeForm();
	}
	
	private EditEvent getLastEditEvent()
	{
		// Null when nothing was recorded or the event was already garbage collected.
		return fLastEditEvent == null ? null :
			(EditEvent)fLastEditEvent.get();
	}

	private void setLastEditEvent(EditEvent lastEditEvent)
	{
		// A new weak reference is made even for null, so getLastEditEvent then returns null.
		fLastEditEvent = new WeakReference(lastEditEvent);
	}

	private RemoveEvent getLastRemoveEvent()
	{
		return fLastRemoveEvent == null ?
			null :
			(RemoveEvent)fLastRemoveEvent.get();
	}

	private void setLastRemoveEvent(RemoveEvent lastRemoveEvent)
	{
		fLastRemoveEvent = new WeakReference(lastRemoveEvent);
	}
}
