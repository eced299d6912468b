/*
 * Orders tree entries for display, ignoring case throughout. Flat wrappers are ordered by their
 * representation, folders go after flat wrappers, and other metadata objects are ordered with
 * system concepts last and then by name.
 */
package com.evdalio.folders.gui;

import com.evdalio.folders.Folder;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.util.Utilities;

import java.util.Comparator;

/**
 * Comparator used to sort <code>FolderItem</code>s by their local name.
 * 
 */
public class FolderItemNameComparator implements Comparator {

	/** 
	 * Compares two FolderItems by their local name.
	 * 
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare(Object o1, Object o2) {
		if(o1 instanceof FlatMDObject && o2 instanceof FlatMDObject) {
			return ((FlatMDObject) o1).getRepresentation().compareToIgnoreCase(
				((FlatMDObject) o2).getRepresentation());
		}

		if (o1 instanceof Folder && o2 instanceof FlatMDObject) {
			return 1;
		}

		if (o1 instanceof FlatMDObject && o2 instanceof Folder) {
			return -1;
		}

		// Any pair not handled above must both be MDObjects, because these casts are unchecked.
		final MDObject folderItem1 = (MDObject) o1;
		final MDObject folderItem2 = (MDObject) o2;
		
		// A system concept sorts after a non-system one, whatever their names.
		if(folderItem1.isSystemConcept() != folderItem2.isSystemConcept()){
			if(folderItem1.isSystemConcept()){
				return 1;
			}
			else{
				return -1;	
			}	
		}
		
		assert folderItem1.getName() != null :
			"No name for FolderItem of class " + Utilities.getLocalClassName(folderItem1);
			
		assert folderItem2.getName() != null :
			"No name for FolderItem of class " + Utilities.getLocalClassName(folderItem2);
			
		// The comparison ignores case, so "abc" against "ABD" compares c with d, returns a
		// negative value and places "abc" first.
		return folderItem1.getName().compareToIgnoreCase(folderItem2.getName());
	}
}
