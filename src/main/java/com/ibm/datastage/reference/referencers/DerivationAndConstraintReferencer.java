package com.ibm.datastage.reference.referencers;

import ASCLModel.ContainerDef;
import ASCLModel.InputPin;
import ASCLModel.JobComponent;
import ASCLModel.JobObject;
import ASCLModel.Link;

import DataStageX.DSDerivation;
import DataStageX.DSFilterConstraint;
import DataStageX.DSFlowVariable;
import DataStageX.DSJobDef;
import DataStageX.DSLink;
import DataStageX.DSSharedContainerDef;
import DataStageX.DSStage;
import DataStageX.DSStageRecord;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.util.LocalContainerHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Sets the references that derivations and constraints of a job (or shared container) make to
 * the columns they read. Derivations and constraints name their sources as text: a list of
 * "Link.Column" ids separated by ";" (SourceColumn, SourceColumns, SourceColumnID) for columns of
 * the input links of the stage that computes them, and a list of stage variable names (StageVars)
 * for variables of that stage.
 * <ul>
 * <li>setConstraintRefs points each link constraint at the flow variables it uses;</li>
 * <li>flow variables whose derivations need their source columns are collected, those of link
 * columns while the job is mapped (addDerivationLookup), those of stage variables by
 * fixupSourceColumns;</li>
 * <li>setSrcColRefs, once the links have been deflated, points each collected flow variable at
 * its source flow variables (hasSource_FlowVariable, with the isSourceOf_FlowVariable back
 * references).</li>
 * </ul>
 * Names that match no column leave no reference. Nothing is set while the IA referencers are
 * switched off.
 */
public class DerivationAndConstraintReferencer extends ReferencerBase
{
	private static final String ID_SEPARATOR = ";";

	/** Flow variables whose source columns are to be referenced, in the order collected. */
	private final LinkedHashSet m_flowVariables = new LinkedHashSet();

	public DerivationAndConstraintReferencer(ReferencerManager referencerManager) throws DSException
	{
		super(referencerManager);
	}

	/**
	 * Forgets the flow variables collected for an earlier job.
	 */
	public void reInit()
	{
		m_flowVariables.clear();
	}

	/**
	 * Collects a flow variable whose derivation sources are to be referenced by setSrcColRefs.
	 */
	public void addDerivationLookup(DSFlowVariable flowVariable)
	{
		if (flowVariable != null)
		{
			m_flowVariables.add(flowVariable);
		}
	}

	public void setConstraintRefs(DSJobDef jobDef) throws DSException
	{
		setConstraintRefs(jobDef.getContains_JobObject());
	}

	public void setConstraintRefs(DSSharedContainerDef containerDef) throws DSException
	{
		setConstraintRefs(containerDef.getContains_JobObject());
	}

	public void fixupSourceColumns(DSJobDef jobDef)
	{
		fixupSourceColumns(jobDef.getContains_JobObject());
	}

	public void fixupSourceColumns(DSSharedContainerDef containerDef)
	{
		fixupSourceColumns(containerDef.getContains_JobObject());
	}

	public void setSrcColRefs(DSJobDef jobDef) throws DSException
	{
		setSrcColRefs();
	}

	public void setSrcColRefs(DSSharedContainerDef containerDef) throws DSException
	{
		setSrcColRefs();
	}

	private void setConstraintRefs(EList jobObjects) throws DSException
	{
		if (iaReferencersOff())
		{
			return;
		}
		List links = new ArrayList();
		collectJobObjects(jobObjects, DSLink.class, links);
		for (Iterator it = links.iterator(); it.hasNext();)
		{
			DSLink link = (DSLink) it.next();
			for (Iterator constraints = link.getHas_FilterConstraint().iterator(); constraints.hasNext();)
			{
				Object constraint = constraints.next();
				if (constraint instanceof DSFilterConstraint)
				{
					setConstraintRef(link, (DSFilterConstraint) constraint);
				}
			}
		}
	}

	private void setConstraintRef(DSLink link, DSFilterConstraint constraint)
	{
		JobComponent sourceStage = LocalContainerHelper.resolveToSourceStage(link);
		List used = new ArrayList();
		if (sourceStage != null)
		{
			String sourceColumns = MappingHandler.safelyGet((String) constraint.eGet(dsPackage.getDSFilterConstraint_SourceColumns()));
			String stageVars = MappingHandler.safelyGet(constraint.getStageVars());
			addResolved(used, sourceStage, splitIds(sourceColumns), true, true);
			addResolved(used, sourceStage, splitIds(stageVars), true, true);
		}
		EList uses = (EList) constraint.eGet(asPackage.getFilterConstraint_Uses_FlowVariable());
		if (!uses.equals(used))
		{
			if (m_isDebugEnabled)
			{
				m_logger.debug("Constraint " + constraint.getName() + " of link " + link.getName() + " uses " + used.size() + " columns");
			}
			uses.clear();
			uses.addAll(used);
		}
	}

	private void fixupSourceColumns(EList jobObjects)
	{
		List stages = new ArrayList();
		collectJobObjects(jobObjects, DSStage.class, stages);
		for (Iterator it = stages.iterator(); it.hasNext();)
		{
			DSStage stage = (DSStage) it.next();
			for (Iterator vars = stage.getContains_FlowVariable().iterator(); vars.hasNext();)
			{
				Object var = vars.next();
				if (var instanceof DSFlowVariable && hasSourceText((DSFlowVariable) var))
				{
					m_flowVariables.add(var);
				}
			}
		}
	}

	private void setSrcColRefs() throws DSException
	{
		try
		{
			if (iaReferencersOff())
			{
				return;
			}
			for (Iterator it = m_flowVariables.iterator(); it.hasNext();)
			{
				DSFlowVariable target = (DSFlowVariable) it.next();
				// a flow variable deflated into its link's strings is no longer part of the job
				if (target.eContainer() != null)
				{
					setSourceRefs(target);
				}
			}
		}
		finally
		{
			m_flowVariables.clear();
		}
	}

	private void setSourceRefs(DSFlowVariable target)
	{
		JobObject owner = target.getOf_JobObject();
		if (owner == null && target.eContainer() instanceof JobObject)
		{
			owner = (JobObject) target.eContainer();
		}
		JobComponent sourceStage = null;
		boolean searchStageVariables = true;
		if (owner instanceof DSLink)
		{
			sourceStage = LocalContainerHelper.resolveToSourceStage((DSLink) owner);
		}
		else if (owner instanceof DSStage)
		{
			sourceStage = (DSStage) owner;
		}
		else if (target.eContainer() instanceof DSStageRecord)
		{
			sourceStage = ((DSStageRecord) target.eContainer()).getOf_DSStage();
			searchStageVariables = false;
		}
		if (sourceStage == null)
		{
			return;
		}

		LinkedHashSet ids = new LinkedHashSet();
		List derivations = new ArrayList();
		derivations.addAll(target.getHasValue_Derivation());
		derivations.addAll(target.getHasLookup_Derivation());
		for (Iterator it = derivations.iterator(); it.hasNext();)
		{
			Object next = it.next();
			if (next instanceof DSDerivation)
			{
				DSDerivation derivation = (DSDerivation) next;
				ids.addAll(splitIds(MappingHandler.safelyGet(derivation.getSourceColumn())));
				ids.addAll(splitIds(MappingHandler.safelyGet(derivation.getStageVars())));
			}
		}
		ids.addAll(splitIds(MappingHandler.safelyGet(target.getSourceColumnID())));

		List sources = new ArrayList();
		addResolved(sources, sourceStage, ids, true, searchStageVariables);
		sources.remove(target);

		EList hasSource = target.getHasSource_FlowVariable();
		if (hasSource.equals(sources))
		{
			return;
		}
		for (Iterator it = new ArrayList(hasSource).iterator(); it.hasNext();)
		{
			DSFlowVariable oldSource = (DSFlowVariable) it.next();
			if (!sources.contains(oldSource))
			{
				oldSource.getIsSourceOf_FlowVariable().remove(target);
			}
		}
		hasSource.clear();
		hasSource.addAll(sources);
		for (Iterator it = sources.iterator(); it.hasNext();)
		{
			EList isSourceOf = ((DSFlowVariable) it.next()).getIsSourceOf_FlowVariable();
			if (!isSourceOf.contains(target))
			{
				isSourceOf.add(target);
			}
		}
		if (m_isDebugEnabled)
		{
			m_logger.debug("Flow variable " + target.getName() + " has " + sources.size() + " source columns");
		}
	}

	/**
	 * Adds the flow variables named by the ids: "Link.Column" among the columns of the input
	 * links of the stage, a plain name among the stage's own variables.
	 */
	private void addResolved(List result, JobComponent stage, Collection ids, boolean searchInputs,
			boolean searchStageVariables)
	{
		for (Iterator it = ids.iterator(); it.hasNext();)
		{
			String id = (String) it.next();
			DSFlowVariable found = null;
			int dot = id.indexOf('.');
			if (dot > 0 && searchInputs)
			{
				String linkName = id.substring(0, dot);
				String columnName = id.substring(dot + 1);
				for (Iterator pins = stage.getHas_InputPin().iterator(); pins.hasNext() && found == null;)
				{
					Link link = ((InputPin) pins.next()).getIsTargetOf_Link();
					if (link instanceof DSLink && linkName.equals(link.getName()))
					{
						DSLink columnLink = LocalContainerHelper.resolveToColumnContainingLink((DSLink) link);
						found = findByName(columnLink.getContains_FlowVariable(), columnName);
					}
				}
			}
			else if (dot < 0 && searchStageVariables)
			{
				found = findByName(stage.getContains_FlowVariable(), id);
			}
			if (found != null && !result.contains(found))
			{
				result.add(found);
			}
		}
	}

	private static DSFlowVariable findByName(EList flowVariables, String name)
	{
		for (Iterator it = flowVariables.iterator(); it.hasNext();)
		{
			Object next = it.next();
			if (next instanceof DSFlowVariable && name.equals(((DSFlowVariable) next).getName()))
			{
				return (DSFlowVariable) next;
			}
		}
		return null;
	}

	private static boolean hasSourceText(DSFlowVariable flowVariable)
	{
		if (MappingHandler.safelyGet(flowVariable.getSourceColumnID()).length() > 0)
		{
			return true;
		}
		List derivations = new ArrayList(flowVariable.getHasValue_Derivation());
		derivations.addAll(flowVariable.getHasLookup_Derivation());
		for (Iterator it = derivations.iterator(); it.hasNext();)
		{
			Object next = it.next();
			if (next instanceof DSDerivation)
			{
				DSDerivation derivation = (DSDerivation) next;
				if (MappingHandler.safelyGet(derivation.getSourceColumn()).length() > 0
						|| MappingHandler.safelyGet(derivation.getStageVars()).length() > 0)
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @return the trimmed, non-empty ids of a ";" separated list, e.g. ";L1.a;b;" gives "L1.a"
	 *         and "b"
	 */
	private static List splitIds(String text)
	{
		List ids = new ArrayList();
		String[] parts = text.split(ID_SEPARATOR);
		for (int i = 0; i < parts.length; i++)
		{
			String id = parts[i].trim();
			if (id.length() > 0)
			{
				ids.add(id);
			}
		}
		return ids;
	}

	/**
	 * Adds the job objects of the given type, also those inside local containers.
	 */
	private static void collectJobObjects(EList jobObjects, Class type, List result)
	{
		for (Iterator it = jobObjects.iterator(); it.hasNext();)
		{
			Object next = it.next();
			if (type.isInstance(next))
			{
				result.add(next);
			}
			if (next instanceof ContainerDef && next instanceof EObject)
			{
				collectJobObjects(((ContainerDef) next).getContains_JobObject(), type, result);
			}
		}
	}
}
