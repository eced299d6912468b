/*
 * Copies link constraints between transient pins and DSFilterConstraint objects, whose usage
 * literal tells an input constraint (IN) from an output one (OUT). The EObject entry points
 * dispatch on the transient class to the typed overloads. All overloads share map for writing and
 * read the stored expression back through getExpression. getExistingOrNewConstraint and
 * clearExistingConstraint work on a whole constraint list, so a caller can find or add the
 * constraint of one usage, or remove the constraints of that usage.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import ASCLModel.ConstraintUsageEnum;

import DataStageX.DSFilterConstraint;

import EditServ.CustomInput;
import EditServ.TrxInput;
import EditServ.TrxOutput;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Maps the constraints of a link: the key expression of a transformer input and the condition
 * of a custom input (usage IN), and the constraint of a transformer output (usage OUT), all kept
 * as a filter constraint on the persistent link.
 */
public class DSFilterConstraintDelegateMapper extends MainObjectDelegateMapper
{
	private static final String FILTER_EXPRESSION = "filterExpression";

	private static final String USAGE = "usage";

	public DSFilterConstraintDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		DSFilterConstraint toCopy = (DSFilterConstraint)persistentInstance;
		// Anything that is neither a TrxInput nor a CustomInput is cast to TrxOutput, so any other
		// transient class fails here with a ClassCastException.
		if (transientInstance instanceof TrxInput)
		{
			toPersistentModel(toCopy, (TrxInput)transientInstance);
		}
		else if (transientInstance instanceof CustomInput)
		{
			toPersistentModel(toCopy, (CustomInput)transientInstance);
		}
		else
		{
			toPersistentModel(toCopy, (TrxOutput)transientInstance);
		}
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		DSFilterConstraint fromCopy = (DSFilterConstraint)persistentInstance;
		if (transientInstance instanceof TrxInput)
		{
			fromPersistentModel((TrxInput)transientInstance, fromCopy);
		}
		else if (transientInstance instanceof CustomInput)
		{
			fromPersistentModel((CustomInput)transientInstance, fromCopy);
		}
		else
		{
			fromPersistentModel((TrxOutput)transientInstance, fromCopy);
		}
	}

	/**
	 * @return the constraint of the given usage in the list, or a new one of that usage added to
	 *         the list
	 */
	public DSFilterConstraint getExistingOrNewConstraint(EList constraints, ConstraintUsageEnum usage)
	{
		// The first constraint with a matching usage is returned, and a constraint whose usage is
		// unset never matches. Example: for the list [OUT] and usage IN there is no match, so a
		// new IN constraint is appended, giving [OUT, IN]; a second call with IN then returns that
		// same object.
		for (int i = 0; i < constraints.size(); i++)
		{
			DSFilterConstraint constraint = (DSFilterConstraint)constraints.get(i);
			if (usage.equals(constraint.getUsage()))
			{
				return constraint;
			}
		}
		DSFilterConstraint constraint =
			(DSFilterConstraint)m_dsFactory.create(m_dsPackage.getDSFilterConstraint());
		// The usage is set on the new constraint here, so later searches of this list for the same
		// usage find it.
		setAttribute(constraint, USAGE, usage);
		constraints.add(constraint);
		return constraint;
	}

	/**
	 * Removes (and deletes) the constraints of the given usage from the list.
	 */
	public void clearExistingConstraint(RIDSynchroniser ridSync, EList constraints, ConstraintUsageEnum usage)
	{
		// The usage feature is taken from the base FilterConstraint class of the ASCL package and
		// handed to clearByAttr along with the usage that selects which constraints go.
		EAttribute usageAttr = (EAttribute)m_asPackage.getFilterConstraint().getEStructuralFeature(USAGE);
		ridSync.clearByAttr(constraints, usageAttr, usage);
	}

	public void toPersistentModel(DSFilterConstraint toCopy, TrxInput fromCopy)
	{
		map(toCopy, fromCopy, fromCopy.getKeyExpression(), ConstraintUsageEnum.IN_LITERAL);
	}

	public void toPersistentModel(DSFilterConstraint toCopy, CustomInput fromCopy)
	{
		map(toCopy, fromCopy, fromCopy.getCondition(), ConstraintUsageEnum.IN_LITERAL);
	}

	public void toPersistentModel(DSFilterConstraint toCopy, TrxOutput fromCopy)
	{
		map(toCopy, fromCopy, fromCopy.getConstraint(), ConstraintUsageEnum.OUT_LITERAL);
	}

	public void fromPersistentModel(TrxInput toCopy, DSFilterConstraint fromCopy)
	{
		// TrxInput and CustomInput are written by attribute name, while TrxOutput is written
		// through its typed setter.
		setAttribute(toCopy, "KeyExpression", getExpression(fromCopy));
	}

	public void fromPersistentModel(CustomInput toCopy, DSFilterConstraint fromCopy)
	{
		setAttribute(toCopy, "Condition", getExpression(fromCopy));
	}

	public void fromPersistentModel(TrxOutput toCopy, DSFilterConstraint fromCopy)
	{
		toCopy.setConstraint(getExpression(fromCopy));
	}

	/**
	 * The constraint is named after the pin (the link) it constrains.
	 */
	private void map(DSFilterConstraint toCopy, EObject fromPin, String expression,
		ConstraintUsageEnum usage)
	{
		// The name comes from the pin's own name attribute. The usage is written on every mapping,
		// so a reused constraint carries the usage of the overload that mapped it last.
		setAttribute(toCopy, CM_NAME, MappingHandler.nullIfEmpty((String)getAttribute(fromPin, ES_NAME)));
		setAttribute(toCopy, FILTER_EXPRESSION, MappingHandler.nullIfEmpty(expression));
		setAttribute(toCopy, USAGE, usage);
		m_objectTracer.logToPersistentName(toCopy);
	}

	private String getExpression(DSFilterConstraint constraint)
	{
		return (String)getAttribute(constraint, FILTER_EXPRESSION);
	}
}
