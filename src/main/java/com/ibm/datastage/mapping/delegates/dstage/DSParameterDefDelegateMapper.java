/*
 * Maps parameter definitions between the repository model and six transient types. The two generic
 * map methods choose the typed overload through a chain of instanceof checks. Most overloads share
 * map and unmap, which run the main object mapping and the shared attribute copy. Stored procedure
 * parameters and routine arguments also carry key flags through the key handler and data item
 * properties through a delegate mapper. The Transform pair works on its own: it sets the name and
 * copies only the output data element.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSDataItemProps;
import DataStageX.DSParameterDef;

import EditServ.MetaColumn;
import EditServ.NameType;
import EditServ.Parameters;
import EditServ.RtnArgument;
import EditServ.StagePropType;
import EditServ.Transform;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.KeyHandler;
import com.ibm.datastage.mapping.util.MappingHandler;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Maps everything that the repository keeps as a parameter definition: the stored procedure
 * parameters of table definitions, the arguments of routines and transforms, the parameters of
 * parameter sets, the properties of stage types and the return type of transforms.
 */
public class DSParameterDefDelegateMapper extends MainObjectDelegateMapper
{
	/** Name of the parameter definition that holds the return type of a transform. */
	private static final String RETURN_PARAMETER_NAME = "Return";

	/**
	 * Attribute name of the transform's output type on the edit side; it pairs with
	 * CM_DATA_ELEMENT_NAME on the repository side.
	 */
	private static final String ES_OUTPUT_TYPE = "OutputType";

	private static final String CM_DATA_ELEMENT_NAME = "DataElementName";

	private DSDataItemPropsDelegateMapper m_dsDataItemPropsDelegateMapper;

	private KeyHandler m_keyHandler;

	public DSParameterDefDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
		// Both helpers are built once per mapper and reused by every call. The key handler comes
		// from the mapper's getInstance, with the mapper as the only constructor argument.
		m_dsDataItemPropsDelegateMapper = new DSDataItemPropsDelegateMapper(mapper);
		Object[] args = { mapper };
		m_keyHandler = (KeyHandler)mapper.getInstance(MapperFullyQualifiedClassName.KeyHandlerPath, args);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException, DSException
	{
		DSParameterDef toCopy = (DSParameterDef)persistentInstance;
		if (transientInstance instanceof MetaColumn)
		{
			toPersistentModel(toCopy, (MetaColumn)transientInstance);
		}
		else if (transientInstance instanceof RtnArgument)
		{
			toPersistentModel(toCopy, (RtnArgument)transientInstance);
		}
		else if (transientInstance instanceof NameType)
		{
			toPersistentModel(toCopy, (NameType)transientInstance);
		}
		else if (transientInstance instanceof Parameters)
		{
			toPersistentModel(toCopy, (Parameters)transientInstance);
		}
		else if (transientInstance instanceof StagePropType)
		{
			toPersistentModel(toCopy, (StagePropType)transientInstance);
		}
		else
		{
			// This is the fallback branch: any transient object that matches none of the five
			// earlier types is cast to Transform, so an unexpected type throws ClassCastException
			// here.
			toPersistentModel(toCopy, (Transform)transientInstance);
		}
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		DSParameterDef fromCopy = (DSParameterDef)persistentInstance;
		if (transientInstance instanceof MetaColumn)
		{
			fromPersistentModel((MetaColumn)transientInstance, fromCopy);
		}
		else if (transientInstance instanceof RtnArgument)
		{
			fromPersistentModel((RtnArgument)transientInstance, fromCopy);
		}
		else if (transientInstance instanceof NameType)
		{
			fromPersistentModel((NameType)transientInstance, fromCopy);
		}
		else if (transientInstance instanceof Parameters)
		{
			fromPersistentModel((Parameters)transientInstance, fromCopy);
		}
		else if (transientInstance instanceof StagePropType)
		{
			fromPersistentModel((StagePropType)transientInstance, fromCopy);
		}
		else
		{
			// This has the same fallback as the persistent direction, so an unknown transient type
			// fails at this cast.
			fromPersistentModel((Transform)transientInstance, fromCopy);
		}
	}

	// Stored procedure parameters of table definitions

	public void toPersistentModel(DSParameterDef toCopy, MetaColumn fromCopy) throws DSException
	{
		map(toCopy, fromCopy);
		m_keyHandler.toPersistentIsKey(toCopy, fromCopy);

		// Existing properties are reused, or else a new one is created. The new object is not
		// attached here; the newProps flag goes to dontPersistEmptyProps along with the parameter,
		// so that call decides what becomes of the properties.
		DSDataItemProps props = getProps(toCopy);
		boolean newProps = props == null;
		if (newProps)
		{
			props = (DSDataItemProps)m_dsFactory.create(m_dsPackage.getDSDataItemProps());
		}
		m_dsDataItemPropsDelegateMapper.toPersistentModel(props, fromCopy);
		m_dsDataItemPropsDelegateMapper.dontPersistEmptyProps(toCopy, props, newProps);
	}

	public void fromPersistentModel(MetaColumn toCopy, DSParameterDef fromCopy)
	{
		unmap(toCopy, fromCopy);
		m_keyHandler.fromPersistentIsKey(toCopy, fromCopy);

		// When the parameter has no data item properties, the delegate is skipped, and the
		// column's property attributes keep their earlier values.
		DSDataItemProps props = getProps(fromCopy);
		if (props != null)
		{
			m_dsDataItemPropsDelegateMapper.fromPersistentModel(toCopy, props);
		}
	}

	// Arguments of routines

	public void toPersistentModel(DSParameterDef toCopy, RtnArgument fromCopy) throws DSException
	{
		map(toCopy, fromCopy);
		m_keyHandler.toPersistentIsKey(toCopy, fromCopy);

		// This follows the same reuse-or-create sequence as for stored procedure parameters, with
		// the routine argument as the source.
		DSDataItemProps props = getProps(toCopy);
		boolean newProps = props == null;
		if (newProps)
		{
			props = (DSDataItemProps)m_dsFactory.create(m_dsPackage.getDSDataItemProps());
		}
		m_dsDataItemPropsDelegateMapper.toPersistentModel(props, fromCopy);
		m_dsDataItemPropsDelegateMapper.dontPersistEmptyProps(toCopy, props, newProps);
	}

	public void fromPersistentModel(RtnArgument toCopy, DSParameterDef fromCopy)
	{
		unmap(toCopy, fromCopy);
		m_keyHandler.fromPersistentIsKey(toCopy, fromCopy);

		DSDataItemProps props = getProps(fromCopy);
		if (props != null)
		{
			m_dsDataItemPropsDelegateMapper.fromPersistentModel(toCopy, props);
		}
	}

	// Arguments of transforms

	public void toPersistentModel(DSParameterDef toCopy, NameType fromCopy)
	{
		// Transform arguments carry no key flag and no data item properties, only the common
		// mapping.
		map(toCopy, fromCopy);
	}

	public void fromPersistentModel(NameType toCopy, DSParameterDef fromCopy)
	{
		unmap(toCopy, fromCopy);
	}

	// Parameters of parameter sets

	public void toPersistentModel(DSParameterDef toCopy, Parameters fromCopy)
	{
		map(toCopy, fromCopy);
	}

	public void fromPersistentModel(Parameters toCopy, DSParameterDef fromCopy)
	{
		unmap(toCopy, fromCopy);
	}

	// Properties of stage types

	public void toPersistentModel(DSParameterDef toCopy, StagePropType fromCopy)
	{
		map(toCopy, fromCopy);
	}

	public void fromPersistentModel(StagePropType toCopy, DSParameterDef fromCopy)
	{
		unmap(toCopy, fromCopy);
	}

	// Return type of transforms: the data element of the transform's output

	public void toPersistentModel(DSParameterDef toCopy, Transform fromCopy)
	{
		// The name is fixed rather than copied, so every return definition is called "Return". No
		// main object mapping or shared attribute copy runs on this path.
		setAttribute(toCopy, CM_NAME, RETURN_PARAMETER_NAME);
		// The output type is cast to String, which throws ClassCastException for any other value,
		// and then passes through nullIfEmpty.
		setAttribute(toCopy, CM_DATA_ELEMENT_NAME,
			MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, ES_OUTPUT_TYPE)));
		m_objectTracer.logToPersistentName(toCopy);
	}

	public void fromPersistentModel(Transform toCopy, DSParameterDef fromCopy)
	{
		// Only the output type is restored; the fixed "Return" name is not copied back to the
		// transform.
		setAttribute(toCopy, ES_OUTPUT_TYPE, getAttribute(fromCopy, CM_DATA_ELEMENT_NAME));
	}

	private void map(DSParameterDef toCopy, EObject fromCopy)
	{
		// The transient object is cast to XMetaRepositoryObject for the superclass mapping, so
		// every type routed here must be one, or ClassCastException follows.
		super.toPersistentModel(toCopy, (com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject)fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		// Logging comes last so it records the state after both copies.
		m_objectTracer.logToPersistentName(toCopy);
	}

	private void unmap(EObject toCopy, DSParameterDef fromCopy)
	{
		// This mirrors map, with the same cast rule but no logging.
		super.fromPersistentModel((com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject)toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
	}

	/**
	 * @return the data item properties of the parameter, or null
	 */
	private DSDataItemProps getProps(DSParameterDef parameterDef)
	{
		// The value is tested for List, so the code handles both a many-valued and a single-valued
		// reference. For a list, the first element is taken, and an empty list gives null.
		// Otherwise the value is cast directly, and a null value stays null.
		EReference ref = m_dsPackage.getDSParameterDef_Has_DSDataItemProps();
		Object value = parameterDef.eGet(ref);
		if (value instanceof List)
		{
			List props = (List)value;
			return props.isEmpty() ? null : (DSDataItemProps)props.get(0);
		}
		return (DSDataItemProps)value;
	}
}
