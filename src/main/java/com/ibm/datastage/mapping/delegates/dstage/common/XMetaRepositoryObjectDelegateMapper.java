/*
 * Holds the mapping services that delegate mappers share and copies the XMeta repository
 * bookkeeping fields between two repository objects. The constructor fills every protected final
 * field in one go. The object tracer is built through the Mapper. The DataStageX factory also
 * comes from the Mapper. The DataStageX, ASCLModel and EditServ package objects and the EditServ
 * factory are the static EMF eINSTANCE singletons. A Mapper that cannot supply the tracer
 * therefore stops construction.
 */
package com.ibm.datastage.mapping.delegates.dstage.common;

import ASCLModel.ASCLModelPackage;

import DataStageX.DataStageXFactory;
import DataStageX.DataStageXPackage;

import EditServ.EditServFactory;
import EditServ.EditServPackage;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.repository.ObjectTracer;

import org.apache.log4j.Logger;

public class XMetaRepositoryObjectDelegateMapper {
	
	protected final Logger m_logger = Logger.getLogger(this.getClass().getName());
	protected final ObjectTracer m_objectTracer;
	protected final Mapper m_mapper;
	protected final DataStageXFactory m_dsFactory;
	protected final DataStageXPackage m_dsPackage;
	protected final ASCLModelPackage m_asPackage;
	protected final EditServFactory m_esFactory;
	protected final EditServPackage m_esPackage;

	public XMetaRepositoryObjectDelegateMapper(Mapper mapper) throws DSException 
	{
		// The tracer is created by class path through the Mapper, with the Mapper's singleton
		// factory as its single constructor argument. It is set before m_mapper, so it does not
		// depend on any other field here.
		Object [] args = { mapper.getSingletonFactory() };
		m_objectTracer = (ObjectTracer)mapper.getInstance(MapperFullyQualifiedClassName.ObjectTracerPath, args);	
		
		m_mapper = mapper;
		// Only the DataStageX factory is taken from the Mapper. The packages and the EditServ
		// factory below are global EMF singletons, so every instance sees the same objects.
		m_dsFactory = m_mapper.getDataStageXFactory();
		m_dsPackage = DataStageXPackage.eINSTANCE;
		m_asPackage = ASCLModelPackage.eINSTANCE;
		m_esFactory = EditServFactory.eINSTANCE;
		m_esPackage = EditServPackage.eINSTANCE;		
	}
		

	/**
	 * The destination is the first parameter. Six values are copied as references: repository id,
	 * optimistic lock id, creating user, creation timestamp, modifying user and modification
	 * timestamp. No other attribute of toCopy is touched.
	 */
	public void fromPersistentModel(XMetaRepositoryObject toCopy, XMetaRepositoryObject fromCopy) 
	{
		toCopy.set_xmeta_repos_object_id(fromCopy.get_xmeta_repos_object_id());
		toCopy.set_xmeta_optimistic_lock_id(fromCopy.get_xmeta_optimistic_lock_id());
		toCopy.set_xmeta_created_by_user(fromCopy.get_xmeta_created_by_user());
		toCopy.set_xmeta_creation_timestamp(fromCopy.get_xmeta_creation_timestamp());
		toCopy.set_xmeta_modified_by_user(fromCopy.get_xmeta_modified_by_user());
		toCopy.set_xmeta_modification_timestamp(fromCopy.get_xmeta_modification_timestamp());
	}
	
	public void toPersistentModel(XMetaRepositoryObject toCopy, XMetaRepositoryObject fromCopy) 
	{
	}
	
}
