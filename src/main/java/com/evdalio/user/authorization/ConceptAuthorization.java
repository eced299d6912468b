/*
 * Decides whether a metadata object is viewable by checking a set of folder IDs. setFoldersForUser
 * clears that set before walking the user's groups, and isViewable tests an item against it.
 */
package com.evdalio.user.authorization;

import com.evdalio.folders.Folder;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.user.datalayer.User;
import com.evdalio.util.ExtendedException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 
 * do not use!
 *
 */

public class ConceptAuthorization implements Serializable{
	
	public static final String IBM_COPYRIGHT =  "Licensed Materials – Property of Example Vendor © Copyright Example Vendor 2006, 2008  All Rights Reserved.";

	/**
	 * Lookups go through HashSet.contains, so UniqueID equality decides which IDs match.
	 */
	private HashSet fAuthorizedFolderIDs = new HashSet();

	
	public ConceptAuthorization() {		
	}
	
	/**	
	 * Clears the authorized folders; group based folder lookup is no longer supported.
	 */	
	public void setFoldersForUser(User user, WorkSpace workSpace) throws ExtendedException{
		fAuthorizedFolderIDs.clear();
		
		//get groups
		Set groups = user.getGroups();
		for (Iterator i=groups.iterator(); i.hasNext();){
			assert false : "Old Code - should not be used!!";
			i.next();
		}
	}
		
	public boolean isViewable(MDObject item)  {
		UniqueID itemID = null;
		// A null item counts as viewable.
		if (item == null){
			return true;
		}
		
		else{
			// A folder is checked by its own ID; any other item is checked by the ID of the folder
			// that holds it.
			if (item instanceof Folder){
				itemID = item.getID();	
			}
			else{
				// Precondition: a non-folder item must have a folder, or this throws
				// NullPointerException.
				itemID = item.getFolder().getID();
			}
			return fAuthorizedFolderIDs.contains(itemID);					
		}
	}
}
