/*
 * Holds a class name together with its UniqueID; both are set once in the constructor and only
 * read afterwards.
 */
package com.evdalio.ontology.model.gui.classeditor.generaltab;

import com.evdalio.id.UniqueID;

class ClassInfo {
	private String fName;

	private UniqueID fID;


	public ClassInfo(String name, UniqueID ID) {
		fName = name;
		fID = ID;
	}
	
	public String getName() {
		return fName;
	}
	
	public UniqueID getID() {
		return fID;
	}

}
