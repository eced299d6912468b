/*
 * Stores update, aggregation and sort columns alike as one repository column info. Each one runs
 * through the same main object mapping and shared attribute copy, plus a usage class string that
 * records its kind. The generic map path takes that string from the transient object's EClass
 * name, while the typed overloads pass fixed constants. The represents methods read the stored
 * string back, so callers can choose which transient type to rebuild.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSMFColumnInfo;

import EditServ.AggColumn;
import EditServ.BaseColumn;
import EditServ.SortColumn;
import EditServ.UpdateColumn;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps the mainframe column information of stages and input pins: update, aggregation and sort
 * columns all become column infos, told apart by their usage class (the transient class name).
 */
public class DSMFColumnInfoDelegateMapper extends MainObjectDelegateMapper
{
	/**
	 * These constants are spelled like the transient type names. The generic path stores
	 * eClass().getName() instead, so the two paths store the same value only when those names
	 * agree.
	 */
	private static final String USAGE_UPDATE = "UpdateColumn";

	private static final String USAGE_AGG = "AggColumn";

	private static final String USAGE_SORT = "SortColumn";

	private static final String USAGE_CLASS = "UsageClass";

	public DSMFColumnInfoDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		// Any BaseColumn subtype is accepted here, so a column of another subclass stores its own
		// class name and then matches none of the represents checks.
		map((DSMFColumnInfo)persistentInstance, (BaseColumn)transientInstance,
			((BaseColumn)transientInstance).eClass().getName());
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		unmap((DSMFColumnInfo)persistentInstance, (BaseColumn)transientInstance);
	}

	public void toPersistentModel(DSMFColumnInfo toCopy, UpdateColumn fromCopy)
	{
		map(toCopy, fromCopy, USAGE_UPDATE);
	}

	public void toPersistentModel(DSMFColumnInfo toCopy, AggColumn fromCopy)
	{
		map(toCopy, fromCopy, USAGE_AGG);
	}

	public void toPersistentModel(DSMFColumnInfo toCopy, SortColumn fromCopy)
	{
		map(toCopy, fromCopy, USAGE_SORT);
	}

	/**
	 * Note the argument order: the persistent object comes first, as at its callers.
	 */
	public void fromPersistentModel(DSMFColumnInfo fromCopy, UpdateColumn toCopy)
	{
		unmap(fromCopy, toCopy);
	}

	public void fromPersistentModel(DSMFColumnInfo fromCopy, AggColumn toCopy)
	{
		unmap(fromCopy, toCopy);
	}

	public void fromPersistentModel(DSMFColumnInfo fromCopy, SortColumn toCopy)
	{
		unmap(fromCopy, toCopy);
	}

	/**
	 * Each check compares the stored string with one constant; a column info with no usage class
	 * makes all three return false.
	 */
	public boolean representsUpdateColumn(DSMFColumnInfo columnInfo)
	{
		return USAGE_UPDATE.equals(getAttribute(columnInfo, USAGE_CLASS));
	}

	public boolean representsAggColumn(DSMFColumnInfo columnInfo)
	{
		return USAGE_AGG.equals(getAttribute(columnInfo, USAGE_CLASS));
	}

	public boolean representsSortColumn(DSMFColumnInfo columnInfo)
	{
		return USAGE_SORT.equals(getAttribute(columnInfo, USAGE_CLASS));
	}

	private void map(DSMFColumnInfo toCopy, BaseColumn fromCopy, String usageClass)
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		setAttribute(toCopy, USAGE_CLASS, usageClass);
		m_objectTracer.logToPersistentName(toCopy);
	}

	/**
	 * The usage class is not copied back, so the caller must already know the transient type, for
	 * example from the represents methods.
	 */
	private void unmap(DSMFColumnInfo fromCopy, BaseColumn toCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
	}
}
