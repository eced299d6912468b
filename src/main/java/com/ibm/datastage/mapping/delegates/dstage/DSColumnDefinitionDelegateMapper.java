/*
 * Copies table definition columns between MetaColumn and DSColumnDefinition. Both directions run
 * the same steps in the same order: the base mapping, the mapper's mapCommon, the key handler,
 * then a props delegate. When writing, the column reuses its attached DSDataItemProps or builds
 * new ones, and the props delegate decides whether they stay. When reading, props are only copied
 * when the persistent column has them.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSColumnDefinition;
import DataStageX.DSDataItemProps;

import EditServ.MetaColumn;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.KeyHandler;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps the columns of a table definition: the column itself, its key flag and its data item
 * properties, which are only kept when they hold something.
 */
public class DSColumnDefinitionDelegateMapper extends MainObjectDelegateMapper
{
	private DSDataItemPropsDelegateMapper m_dsDataItemPropsDelegateMapper;

	private KeyHandler m_keyHandler;

	public DSColumnDefinitionDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
		// A private props delegate, built directly rather than through getInstance, and used only
		// for the props of this mapper's columns.
		m_dsDataItemPropsDelegateMapper = new DSDataItemPropsDelegateMapper(mapper);
		Object[] args = { mapper };
		m_keyHandler = (KeyHandler)mapper.getInstance(MapperFullyQualifiedClassName.KeyHandlerPath, args);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException, DSException
	{
		toPersistentModel((DSColumnDefinition)persistentInstance, (MetaColumn)transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		fromPersistentModel((MetaColumn)transientInstance, (DSColumnDefinition)persistentInstance);
	}

	public void toPersistentModel(DSColumnDefinition toCopy, MetaColumn fromCopy) throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		m_keyHandler.toPersistentIsKey(toCopy, fromCopy);

		DSDataItemProps props = toCopy.getHas_DSDataItemProps();
		boolean newProps = props == null;
		// Props are created only when none are attached, so existing props are kept. newProps
		// tells dontPersistEmptyProps whether the props were just built here and are not yet
		// attached to the column.
		if (newProps)
		{
			props = (DSDataItemProps)m_dsFactory.create(m_dsPackage.getDSDataItemProps());
		}
		m_dsDataItemPropsDelegateMapper.toPersistentModel(props, fromCopy);
		m_dsDataItemPropsDelegateMapper.dontPersistEmptyProps(toCopy, props, newProps);

		// Logged after all copying, so the trace reflects the mapped state.
		m_objectTracer.logToPersistentName(toCopy);
	}

	public void fromPersistentModel(MetaColumn toCopy, DSColumnDefinition fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		m_keyHandler.fromPersistentIsKey(toCopy, fromCopy);

		DSDataItemProps props = fromCopy.getHas_DSDataItemProps();
		// When the persistent column has no props, the transient column's data item fields are
		// left as they were, not cleared.
		if (props != null)
		{
			m_dsDataItemPropsDelegateMapper.fromPersistentModel(toCopy, props);
		}
	}
}
