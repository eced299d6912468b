/*
 * Maps a job's custom properties to and from repository parameter values in both directions. Each
 * direction first runs the main object mapping of name and descriptions, then Mapper.mapCommon for
 * attributes spelled alike, and then the two renamed fields: the property's name becomes
 * parameterName and its Value becomes valueExpression.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSParameterVal;

import EditServ.CustomProperty;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps the custom properties of a job to parameter values: the property's name is the parameter
 * name and its value the value expression.
 */
public class DSParameterValDelegateMapper extends MainObjectDelegateMapper
{
	private static final String ES_VALUE = "Value";

	private static final String CM_PARAMETER_NAME = "parameterName";

	private static final String CM_VALUE_EXPRESSION = "valueExpression";

	public DSParameterValDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		// Casts the generic objects to the model types, so a wrong pair of types fails with a
		// ClassCastException.
		toPersistentModel((DSParameterVal)persistentInstance, (CustomProperty)transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		fromPersistentModel((CustomProperty)transientInstance, (DSParameterVal)persistentInstance);
	}

	public void toPersistentModel(DSParameterVal toCopy, CustomProperty fromCopy)
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		// An empty name goes through nullIfEmpty, and setAttribute unsets parameterName when it is
		// handed null.
		setAttribute(toCopy, CM_PARAMETER_NAME, MappingHandler.nullIfEmpty(fromCopy.getName()));
		copyAttribute(toCopy, CM_VALUE_EXPRESSION, fromCopy, ES_VALUE);
		m_objectTracer.logToPersistentName(toCopy);
	}

	public void fromPersistentModel(CustomProperty toCopy, DSParameterVal fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		String name = (String)getAttribute(fromCopy, CM_PARAMETER_NAME);
		// With no parameterName, the property keeps the Name that the base mapping copied from the
		// repository name.
		if (name != null)
		{
			toCopy.setName(name);
		}
		// The value is copied only when both objects have these attributes and its type fits; an
		// empty string unsets Value.
		copyAttribute(toCopy, ES_VALUE, fromCopy, CM_VALUE_EXPRESSION);
	}
}
