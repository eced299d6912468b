package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSFolder;
import DataStageX.DSProject;
import DataStageX.impl.DSProjectImpl;

import EditServ.Folder;
import EditServ.Project;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.RIDSynchroniser;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * DSProjectDelegateMapper.
 * Maps the contents of the DataStageX.DSProject class to/from EditServ.Project.
 * The DSProject is the persistent manifestation of the DataStage project.
 * The Project is the in-memory representation of the DataStage project.
 *
 */
public class DSProjectDelegateMapper extends MainObjectDelegateMapper implements IDelegateMapper
{
	//
	// These Delegate Mappers are owned by this Delegate Mapper, so they are created
	// when this is created, and they exist to the end of the delegation.
	//
	private DSFolderDelegateMapper				m_dsFolderDelegateMapper;

	/**
	 * Constructor for DSProjectDelegateMapper
	 * 
	 * @param mapper		the mapper
	 * @throws DSException
	 */
	public DSProjectDelegateMapper(Mapper mapper)
			throws DSException
	{
		super(mapper);

		// The folder mapper is built once with the same Mapper and reused for every folder this
		// instance maps.
		if (m_dsFolderDelegateMapper == null)
		{
			m_dsFolderDelegateMapper = new DSFolderDelegateMapper(mapper);
		}
	}

	/**
	 * Map from transient to persistent.
	 * @see IDelegateMapper#mapToPersistentModel(EObject, EObject)
	 */
	@Override
	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance) throws MappingException
	{
		try
		{
			// A wrong instance type fails the cast here and is wrapped in a MappingException like
			// any other failure.
			toPersistentModel((DSProject) persistentInstance, (Project) transientInstance);
		}
		catch(Exception e)
		{
			throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e);
		}
	}

	/**
	 * Map from persistent to transient.
	 * @see IDelegateMapper#mapFromPersistentModel(EObject, EObject)
	 */
	@Override
	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance) throws MappingException
	{
		// Unlike the other direction, a failed cast here is not wrapped and reaches the caller as
		// a ClassCastException.
		fromPersistentModel((Project) transientInstance, (DSProject) persistentInstance);
	}

	/**
	 * Maps the transient Project.
	 * 
	 * @param toCopy
	 * @param fromCopy
	 * @throws DSException
	 */
	public void toPersistentModel(DSProject toCopy, Project fromCopy)
			throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);

		Object[] args = { m_mapper };
		RIDSynchroniser ridSync = (RIDSynchroniser) m_mapper.getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath, args);

		// toDSFolderList and fromFolderList will be sync'ed by the RIDSynchroniser.
		EList toDSFolderList = ((DSProjectImpl) toCopy).getContains_DSFolder();
		EList fromFolderList = fromCopy.getFolder();

		// Sync must come before the loop below, which pairs the lists by index. The loop needs
		// toDSFolderList to hold a DSFolder at every index of fromFolderList, in the same order.
		ridSync.sync(toDSFolderList, fromFolderList, m_dsPackage.getDSFolder());

		// Now map each Project Folder to the corresponding DSFolder.
		for(int i = 0; i < fromFolderList.size(); i++)
		{
			DSFolder dsFolder = (DSFolder) toDSFolderList.get(i);
			Folder folder = (Folder) fromFolderList.get(i);

			m_dsFolderDelegateMapper.toPersistentModel(dsFolder, folder);
		}
	}
	
	/**
	 * Maps the persistent DSProject.
	 * 
	 * @param toCopy
	 * @param fromCopy
	 */
	public void fromPersistentModel(Project toCopy, DSProject fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);

		// Folders are appended to whatever toCopy already holds, because the list is not cleared
		// first.
		EList toFolderList = toCopy.getFolder();
		EList fromDSFolderList = ((DSProjectImpl) fromCopy).getContains_DSFolder();

		for(int i = 0; i < fromDSFolderList.size(); i++)
		{
			Folder toFolder = m_esFactory.createFolder();
			DSFolder fromDSFolder = (DSFolder) fromDSFolderList.get(i);

			// The folder joins the project before its contents are mapped.
			toFolderList.add(toFolder);
			m_dsFolderDelegateMapper.fromPersistentModel(toFolder, fromDSFolder);
		}
	}
}
