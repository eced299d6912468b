/*
 * Copies a foreign key between the transient edit model and the persistent repository model, in
 * both directions. The generic map methods cast their EObjects and hand them to the typed pair.
 * Each typed method runs the main object mapping first and then the shared attribute copy through
 * the mapper.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSForeignKeyDef;

import EditServ.ForeignKey;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps the foreign keys of a table definition: the column, the referenced table and the
 * referenced column, which have the same names in both models.
 */
public class DSForeignKeyDefDelegateMapper extends MainObjectDelegateMapper
{
	public DSForeignKeyDefDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		// The persistent object comes first here and second in mapFromPersistentModel; a wrong
		// type in either argument throws ClassCastException at the cast.
		toPersistentModel((DSForeignKeyDef)persistentInstance, (ForeignKey)transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		fromPersistentModel((ForeignKey)transientInstance, (DSForeignKeyDef)persistentInstance);
	}

	public void toPersistentModel(DSForeignKeyDef toCopy, ForeignKey fromCopy)
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		// Logging runs only in this direction and after both copies, so it records the name that
		// was just set.
		m_objectTracer.logToPersistentName(toCopy);
	}

	public void fromPersistentModel(ForeignKey toCopy, DSForeignKeyDef fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
	}
}
