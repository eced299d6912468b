package com.ibm.datastage.mapping.util;

import EditServ.EditServPackage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Finds, on the class of a transient stage or pin, the features that only some stage and pin
 * classes have: the lists of pins, columns, stage and loop variables, records, triggers, column
 * infos and argument maps (found by the class of their elements), and the before/after
 * subroutine, routine name and link type attributes (found by name). A class without such a
 * feature gives null. The answers are kept per class.
 */
public class JobObjectClassInspector
{
	private static final String LOOP = "Loop";
	private static final String LOOP_CONDITION = "LoopCondition";

	private static final String BEFORE_SUBR = "BeforeSubr";
	private static final String AFTER_SUBR = "AfterSubr";
	private static final String ROUTINE_NAME = "RoutineName";
	private static final String LINK_TYPE = "LinkType";

	/** Marks a feature looked for and not found. */
	private static final Object NONE = new Object();

	private final EditServPackage m_esPackage = EditServPackage.eINSTANCE;

	/** Class to (query to feature or NONE). */
	private final Map m_cache = new HashMap();

	public JobObjectClassInspector()
	{
	}

	public EReference getStageInputPinRef(EObject jobStage)
	{
		return findReference(jobStage, "StageInputPin", null, null);
	}

	public EReference getStageOutputPinRef(EObject jobStage)
	{
		return findReference(jobStage, "StageOutputPin", null, null);
	}

	public EReference getOutputColumnRef(EObject jobStage)
	{
		return findReference(jobStage, "OutputColumn", null, null);
	}

	public EReference getStageVarRef(EObject jobStage)
	{
		return findReference(jobStage, "StageVar", null, LOOP);
	}

	public EReference getLoopVarRef(EObject jobStage)
	{
		return findReference(jobStage, "StageVar", LOOP, LOOP_CONDITION);
	}

	/**
	 * The loop condition is found by name whatever its element class.
	 */
	public EReference getLoopConditionRef(EObject jobStage)
	{
		return findReference(jobStage, null, LOOP_CONDITION, null);
	}

	public EReference getRecordRef(EObject jobStage)
	{
		return findReference(jobStage, "Record", null, null);
	}

	public EReference getStageTriggerRef(EObject jobStage)
	{
		return findReference(jobStage, "StageTrigger", null, null);
	}

	public EReference getAggColumnRef(EObject jobObject)
	{
		return findReference(jobObject, "AggColumn", null, null);
	}

	public EReference getSortColumnRef(EObject jobObject)
	{
		return findReference(jobObject, "SortColumn", null, null);
	}

	public EReference getUpdateColumnRef(EObject jobObject)
	{
		return findReference(jobObject, "UpdateColumn", null, null);
	}

	/**
	 * @return whether the stage or pin has any list of mainframe column infos
	 */
	public boolean hasMFColumnInfoRef(EObject jobObject)
	{
		return getAggColumnRef(jobObject) != null || getSortColumnRef(jobObject) != null
			|| getUpdateColumnRef(jobObject) != null;
	}

	public EReference getArgumentMapRef(EObject stageOutputPin)
	{
		return findReference(stageOutputPin, "ArgumentMap", null, null);
	}

	public EAttribute getBeforeSubrAttr(EObject jobStage)
	{
		return findAttribute(jobStage, BEFORE_SUBR);
	}

	public EAttribute getAfterSubrAttr(EObject jobStage)
	{
		return findAttribute(jobStage, AFTER_SUBR);
	}

	public EAttribute getRoutineNameAttr(EObject jobObject)
	{
		return findAttribute(jobObject, ROUTINE_NAME);
	}

	public EAttribute getLinkTypeAttr(EObject stageInputPin)
	{
		return findAttribute(stageInputPin, LINK_TYPE);
	}

	private synchronized EAttribute findAttribute(EObject eobj, String name)
	{
		EClass eclass = eobj.eClass();
		Map found = cacheOf(eclass);
		String key = "@" + name;
		Object result = found.get(key);
		if (result == null)
		{
			EStructuralFeature feature = eclass.getEStructuralFeature(name);
			result = feature instanceof EAttribute ? feature : NONE;
			found.put(key, result);
		}
		return result == NONE ? null : (EAttribute)result;
	}

	/**
	 * @param elementClassName name of the transient class the list holds (or a superclass of it),
	 *            or null for any
	 * @param nameContains text the reference's name must contain, or null
	 * @param nameExcludes text the reference's name must not contain, or null
	 * @return the first many-valued containment reference of the object's class that fits
	 */
	private synchronized EReference findReference(EObject eobj, String elementClassName,
		String nameContains, String nameExcludes)
	{
		EClass eclass = eobj.eClass();
		Map found = cacheOf(eclass);
		String key = elementClassName + "/" + nameContains + "/" + nameExcludes;
		Object result = found.get(key);
		if (result == null)
		{
			result = NONE;
			EClass elementClass = elementClassName == null
				? null : (EClass)m_esPackage.getEClassifier(elementClassName);
			if (elementClassName == null || elementClass != null)
			{
				for (Iterator it = eclass.getEAllReferences().iterator(); it.hasNext();)
				{
					EReference ref = (EReference)it.next();
					if (!ref.isContainment() || !ref.isMany())
					{
						continue;
					}
					if (elementClass != null && !elementClass.isSuperTypeOf(ref.getEReferenceType()))
					{
						continue;
					}
					if (nameContains != null && ref.getName().indexOf(nameContains) < 0)
					{
						continue;
					}
					if (nameExcludes != null && ref.getName().indexOf(nameExcludes) >= 0)
					{
						continue;
					}
					result = ref;
					break;
				}
			}
			found.put(key, result);
		}
		return result == NONE ? null : (EReference)result;
	}

	private Map cacheOf(EClass eclass)
	{
		Map found = (Map)m_cache.get(eclass);
		if (found == null)
		{
			found = new HashMap();
			m_cache.put(eclass, found);
		}
		return found;
	}
}
