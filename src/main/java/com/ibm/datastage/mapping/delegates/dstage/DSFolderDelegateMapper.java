package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSFolder;
import DataStageX.DSItem;
import DataStageX.impl.DSFolderImpl;

import EditServ.Folder;
import EditServ.Item;
import EditServ.Project;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.util.StringEscapeHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Maps a folder tree in both directions, recursing into sub-folders before mapping the folder's
 * items.
 */
public class DSFolderDelegateMapper extends MainObjectDelegateMapper implements IDelegateMapper {
 
	private DSItemDelegateMapper m_dsItemDelegateMapper;
	
	//constructor 
	public DSFolderDelegateMapper(Mapper mapper) throws DSException {
		super(mapper);

		//Instantiate one DSItem mapper, if not already available
		if (m_dsItemDelegateMapper == null) {
			m_dsItemDelegateMapper = new DSItemDelegateMapper(mapper);
		}
	}

	@Override
	public void mapToPersistentModel(EObject persistentInstance,
			EObject transientInstance) throws MappingException, DSException {
		this.toPersistentModel((DSFolder) persistentInstance, (Folder) transientInstance);
	}


	@Override
	public void mapFromPersistentModel(EObject transientInstance,
			EObject persistentInstance) throws MappingException {
		this.fromPersistentModel((Folder) transientInstance, (DSFolder) persistentInstance);
	}

	/**
	 * Create the category path for the specified Folder object.
	 * This path includes all ancestor folders from the project level down to the folder's parent.
	 * The returned category path is not escaped.  <BR><BR>
	 * If the category path can not be computed, a null string is returned.
	 * @param folder The folder whose category path is to be determined
	 * @return Returns the category path (not escaped)
	 */
	private String getCategory(Folder folder){
		// Example: for Project > F1 > F2 > folder, F1's folders get "\", F2 gets "\F1" and folder
		// gets "\F1\F2". The result is null when the chain does not reach a Project. Any container
		// that is neither a Project nor a Folder fails the cast.
		String result = null;
		EObject parent = folder.eContainer();
		if (parent != null) {
			if (parent instanceof Project) {
				result = "\\";
			}
			else {
				result = getCategory((Folder)parent);
				if (result != null) {    //If parent couldn't be computed, we can't either!
					// This check stops a doubled backslash after the root "\".
					if (false == result.endsWith("\\")) {
						result += "\\";
					}
					result += ((Folder)parent).getName();
				}
			}
		}
		return result;
	}

	/**
	 * Walk up the EDS model until we find the topmost parent Project object, then create a namespace for the project. 
	 * @param folder
	 * @return String The name space name, in the form hostname:projectname, or null if no project is found
	 */
	private String getNameSpace (Folder folder){
		// Example: host "h" and project "p" give "h:p". The result is null when no ancestor is a
		// Project.
		String result = null;

		EObject ancestor = folder.eContainer();
		while ((result == null) && (ancestor != null)) {
			if (ancestor instanceof Project) {
				result = ((Project)ancestor).getHostName() + ":" + ((Project)ancestor).getName();
			}
			else {
				ancestor = ancestor.eContainer();
			}
		}

		return result;
	}


	/**
	 * Map the supplied EDS class to the DataStage Designer model.
	 * @param toCopy The object into which data is to be copied
	 * @param fromCopy The object from which data is to be copied
	 */
	public void toPersistentModel(DSFolder toCopy, Folder fromCopy) throws DSException {

		super.toPersistentModel(toCopy, fromCopy);

		m_mapper.mapCommon(toCopy, fromCopy);		

		String category = StringEscapeHelper.escape(getCategory(fromCopy));
		toCopy.setCategory(category);

		String nameSpace = getNameSpace(fromCopy);
		toCopy.setProjectNameSpace(nameSpace);

		RIDSynchroniser ridSync;
		Object [] args = {m_mapper};

		ridSync = (RIDSynchroniser) m_mapper.getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath, args);

		//Map any sub-folders
		EList toDSFolderList = ((DSFolderImpl) toCopy).getContains_DSFolder();
		EList fromFolderList = fromCopy.getFolder();
		// The index loop below assumes the sync leaves toDSFolderList in the same order as
		// fromFolderList, with at least as many entries. The same holds for the item lists further
		// down.
		ridSync.sync(toDSFolderList, fromFolderList, m_dsPackage.getDSFolder());

		for( int i=0; i<fromFolderList.size(); i++) {
			DSFolder dsFolder = (DSFolder) toDSFolderList.get(i);
			Folder folder = (Folder) fromFolderList.get(i);
			// Recursion depth equals the folder nesting depth.
			toPersistentModel(dsFolder, folder);
		}

		//Now map any items
		EList toDSItemList = ((DSFolderImpl) toCopy).getContains_DSItem(); 
		EList fromItemList = fromCopy.getItem();
		ridSync.sync(toDSItemList, fromItemList, m_dsPackage.getDSItem());

		for( int i=0; i<fromItemList.size(); i++) {
			DSItem dsItem = (DSItem) toDSItemList.get(i);
			Item item = (Item) fromItemList.get(i);
			m_dsItemDelegateMapper.toPersistentModel(dsItem, item);
		}
	}


	/**
	 * Map the supplied DataStage Designer class to the EDS model.
	 * @param toCopy The object into which data is to be copied
	 * @param fromCopy The object from which data is to be copied
	 */
	public void fromPersistentModel(Folder toCopy, DSFolder fromCopy) {

		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);

		//First map any sub-folders
		EList toFolderList = toCopy.getFolder();
		EList fromDSFolderList = ((DSFolderImpl) fromCopy).getContains_DSFolder();

		for (int i=0; i<fromDSFolderList.size(); i++) {
			Folder toFolder = m_esFactory.createFolder();
			DSFolder fromDSFolder = (DSFolder)fromDSFolderList.get(i);
			// Folders and items are appended to the existing lists, which are not cleared. Each
			// folder is added before it is mapped, so it already has its container during the
			// recursive call.
			toFolderList.add(toFolder);
			fromPersistentModel(toFolder, fromDSFolder);
		}

		//Now map any items
		EList toItemList = toCopy.getItem();
		EList fromDSItemList = ((DSFolderImpl) fromCopy).getContains_DSItem();
		for (int i=0; i<fromDSItemList.size(); i++) {
			Item toItem = m_esFactory.createItem();
			DSItem fromDSItem = (DSItem)fromDSItemList.get(i);
			toItemList.add(toItem);
			m_dsItemDelegateMapper.fromPersistentModel(toItem, fromDSItem);
		}
	}

} //class
