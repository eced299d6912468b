package com.ibm.datastage.mapping.delegates.dstage;

import ASCLModel.CallContextEnum;

import DataStageX.DSFunctionCall;
import DataStageX.DSTransform;

import EditServ.StageTrigger;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Maps the calls that jobs, stages and transforms make:
 * <ul>
 * <li>before and after subroutines (one call per context, the call text in FunctionName);</li>
 * <li>stage triggers (IsStageTrigger set);</li>
 * <li>the definition of a transform, a list of names separated by "," kept as one call per name
 * (IsForTransform set, in sequence order).</li>
 * </ul>
 */
public class DSFunctionCallDelegateMapper extends MainObjectDelegateMapper
{
	private static final String RT_LIST_SEPARATOR = ",";

	private static final String CALL_CONTEXT = "callContext";

	private static final String SEQUENCE = "sequence";

	private static final String IS_STAGE_TRIGGER = "IsStageTrigger";

	private static final String IS_FOR_TRANSFORM = "IsForTransform";

	public DSFunctionCallDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		toPersistentModel((DSFunctionCall)persistentInstance, (StageTrigger)transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		fromPersistentModel((StageTrigger)transientInstance, (DSFunctionCall)persistentInstance);
	}

	public void toPersistentModel(DSFunctionCall toCopy, StageTrigger fromCopy)
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		setAttribute(toCopy, IS_STAGE_TRIGGER, Boolean.TRUE);
		setAttribute(toCopy, IS_FOR_TRANSFORM, Boolean.FALSE);
		m_objectTracer.logToPersistentName(toCopy);
	}

	public void fromPersistentModel(StageTrigger toCopy, DSFunctionCall fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
	}

	/**
	 * @return the before/after call of the context in the list, or a new one added to the list
	 */
	public DSFunctionCall findFunctionCall(EList functionCalls, CallContextEnum contextType)
	{
		for (int i = 0; i < functionCalls.size(); i++)
		{
			DSFunctionCall functionCall = (DSFunctionCall)functionCalls.get(i);
			if (isSubroutineCall(functionCall, contextType))
			{
				return functionCall;
			}
		}
		DSFunctionCall functionCall = (DSFunctionCall)m_dsFactory.create(m_dsPackage.getDSFunctionCall());
		setAttribute(functionCall, CALL_CONTEXT, contextType);
		setAttribute(functionCall, IS_STAGE_TRIGGER, Boolean.FALSE);
		setAttribute(functionCall, IS_FOR_TRANSFORM, Boolean.FALSE);
		functionCalls.add(functionCall);
		return functionCall;
	}

	/**
	 * Removes (and deletes) the before/after calls of the context from the list.
	 */
	public void clearFunctionCall(EList functionCalls, CallContextEnum contextType) throws DSException
	{
		List toRemove = new ArrayList();
		for (int i = 0; i < functionCalls.size(); i++)
		{
			DSFunctionCall functionCall = (DSFunctionCall)functionCalls.get(i);
			if (isSubroutineCall(functionCall, contextType))
			{
				toRemove.add(functionCall);
			}
		}
		if (toRemove.isEmpty())
		{
			return;
		}
		Object[] args = { m_mapper };
		RIDSynchroniser ridSync = (RIDSynchroniser)m_mapper.getInstance(
			MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
		// Only the before/after calls of the context go: triggers and transform calls of the same
		// context stay.
		functionCalls.removeAll(toRemove);
		ridSync.clearList(new BasicEList(toRemove));
	}

	/**
	 * Writes the call text of a before/after subroutine into the call.
	 */
	public void toPersistentSubr(DSFunctionCall toCopy, String subroutine, CallContextEnum contextType)
	{
		toCopy.setFunctionName(MappingHandler.nullIfEmpty(subroutine));
		setAttribute(toCopy, CALL_CONTEXT, contextType);
		m_objectTracer.logToPersistentName(toCopy);
	}

	/**
	 * @return the call text when the call is the before/after subroutine of the context, else null
	 */
	public String fromPersistentSubr(DSFunctionCall fromCopy, CallContextEnum contextType)
	{
		if (!isSubroutineCall(fromCopy, contextType))
		{
			return null;
		}
		return MappingHandler.safelyGet(fromCopy.getFunctionName());
	}

	/**
	 * Keeps the definition of a transform as one call per name, in sequence order.
	 */
	public void toPersistentRTList(DSTransform toCopy, String functionNames) throws DSException
	{
		EList functionCalls = toCopy.getHas_FunctionCall();
		List existing = new ArrayList();
		for (int i = 0; i < functionCalls.size(); i++)
		{
			DSFunctionCall functionCall = (DSFunctionCall)functionCalls.get(i);
			if (isTransformCall(functionCall))
			{
				existing.add(functionCall);
			}
		}

		String[] names = functionNames == null || functionNames.length() == 0
			? new String[0] : functionNames.split(RT_LIST_SEPARATOR, -1);

		for (int n = 0; n < names.length; n++)
		{
			DSFunctionCall functionCall;
			if (n < existing.size())
			{
				functionCall = (DSFunctionCall)existing.get(n);
			}
			else
			{
				functionCall = (DSFunctionCall)m_dsFactory.create(m_dsPackage.getDSFunctionCall());
				setAttribute(functionCall, IS_FOR_TRANSFORM, Boolean.TRUE);
				setAttribute(functionCall, IS_STAGE_TRIGGER, Boolean.FALSE);
				setAttribute(functionCall, CALL_CONTEXT, CallContextEnum.DEFAULT_LITERAL);
				functionCalls.add(functionCall);
			}
			functionCall.setFunctionName(names[n]);
			setAttribute(functionCall, SEQUENCE, Integer.valueOf(n + 1));
		}

		if (existing.size() > names.length)
		{
			Object[] args = { m_mapper };
			RIDSynchroniser ridSync = (RIDSynchroniser)m_mapper.getInstance(
				MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
			List surplus = existing.subList(names.length, existing.size());
			functionCalls.removeAll(surplus);
			ridSync.clearList(new BasicEList(surplus));
		}
	}

	/**
	 * @return the definition of the transform, its call names joined by "," in sequence order
	 */
	public String fromPersistentRTList(DSTransform fromCopy)
	{
		EList functionCalls = fromCopy.getHas_FunctionCall();
		List calls = new ArrayList();
		for (int i = 0; i < functionCalls.size(); i++)
		{
			DSFunctionCall functionCall = (DSFunctionCall)functionCalls.get(i);
			if (isTransformCall(functionCall))
			{
				calls.add(functionCall);
			}
		}
		java.util.Collections.sort(calls, new java.util.Comparator()
		{
			public int compare(Object a, Object b)
			{
				return sequence((EObject)a) - sequence((EObject)b);
			}
		});
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < calls.size(); i++)
		{
			if (i > 0)
			{
				result.append(RT_LIST_SEPARATOR);
			}
			result.append(MappingHandler.safelyGet(((DSFunctionCall)calls.get(i)).getFunctionName()));
		}
		return calls.isEmpty() ? null : result.toString();
	}

	private static int sequence(EObject functionCall)
	{
		Object sequence = getAttribute(functionCall, SEQUENCE);
		return sequence instanceof Integer ? ((Integer)sequence).intValue() : 0;
	}

	private static boolean isTransformCall(DSFunctionCall functionCall)
	{
		return Boolean.TRUE.equals(getAttribute(functionCall, IS_FOR_TRANSFORM));
	}

	private static boolean isSubroutineCall(DSFunctionCall functionCall, CallContextEnum contextType)
	{
		return !Boolean.TRUE.equals(getAttribute(functionCall, IS_STAGE_TRIGGER))
			&& !isTransformCall(functionCall)
			&& contextType.equals(getAttribute(functionCall, CALL_CONTEXT));
	}
}
