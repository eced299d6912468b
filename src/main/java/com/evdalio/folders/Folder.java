/*
 * Declares the operations of a folder that sits in a tree of folders and holds items filed under
 * meta classes: moving up to a super folder and down to sub folders, finding and counting items
 * per meta class, checking names per meta class, and giving the full name, the path to the root,
 * and the owning ontology and metamodel.
 */
package com.evdalio.folders;

import com.evdalio.ontology.metamodel.MetaModeled;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyImpl;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public interface Folder extends MetaModeled {

	public Folder getSuperFolder();

	public boolean isRootFolder();

	public Set getSubFolders();

	public Iterator getSubFoldersPreOrderDepthFirst();

	public Set getItems(OMSimpleClass metaClass);

	public int getNumberOfItems(OMSimpleClass metaClass);

	public Set getAllDirectFolderItems();

	public boolean isSubFolderOf(Folder defaultFolder);

	public boolean isNameInUse(String name, OMSimpleClass metaClass);

	public Set getAllSubFolders();

	public String getFullName();

	public boolean isEmpty();

	public List getPathToRoot();

	public boolean isSystemConcept();

	public String getDescription();

	public OntologyImpl getOntology();

	public Ontology getMetamodel();

	public OMSimpleClass getMetaClass();
}
