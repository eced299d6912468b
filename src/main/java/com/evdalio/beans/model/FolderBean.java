/*
 * Wraps a Folder as a concept bean by storing it in the inherited fMDO and taking its metalevel
 * from it, so the folder constructor or setFolder must run before the getters. Breadcrumbs walk up
 * the folder chain, and equality and containment compare the wrapped folders.
 */
package com.evdalio.beans.model;

import com.evdalio.beans.UConceptBean;
import com.evdalio.folders.Folder;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.persistence.hib.PersistenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FolderBean extends UConceptBean {

  public FolderBean() {
  }

  public FolderBean( Folder folder ) {
    // The cast assumes the Folder is also an MDObject; the metalevel is read from it right away.
    fMDO = (MDObject)folder;
    fMetalevel = fMDO.getMetaLevel();
  }

  public OMNameSpace getFolder() {
    return (OMNameSpace)fMDO;
  }

  public void setFolder(Folder folder) {
    this.fMDO = (MDObject)folder;
    fMetalevel = fMDO.getMetaLevel();
  }

  public String getName() {
    return getFolder().getName();
  }
  
  public String getDisplayName() { 
    return getFolder().getDisplayName();
  }
  
  public String getFullName() {
    return ((Folder)fMDO).getFullName();
  }

  // Comparator to compare the full names of folders
  public static Comparator FULL_NAME_COMPARATOR = new Comparator() {

    // Orders folder beans by full name using String.compareTo, so the order is case-sensitive.
    public int compare( Object o1, Object o2 ) {
      FolderBean fb1 = (FolderBean)o1;
      FolderBean fb2 = (FolderBean)o2;
      return fb1.getFullName().compareTo(fb2.getFullName());
    }
  };

  /**
   * Collects this bean when addSelf is set, then each ancestor below the root from nearest to
   * farthest, and reverses the list so it runs from the top folder down. Example: for folder C at
   * A/B/C under the root, addSelf true gives [A, B, C]; the root folder is never included.
   */
  public List getCrumbConcepts( boolean addSelf ) {

    Folder superFolder = ((Folder)fMDO).getSuperFolder();

    List reverseList = new ArrayList(3);
    
    if ( addSelf ) {
      reverseList.add(this);
    }

    Folder temp;
    while (!superFolder.isRootFolder()) {
      reverseList.add( new FolderBean(superFolder) );
      temp = superFolder.getSuperFolder();
      superFolder = temp;
    }
    Collections.reverse(reverseList);

    return reverseList;
  }

  /**
  * Returns true if o is a FolderBean for the same folder as this one
  */
  public boolean equals(Object o)
  {
    // no folder and no project model yet: fall back to the inherited equality
    if(this.fMDO == null && PersistenceUtil.getProjectModel() == null)
      return super.equals(o);
    
    if(this == o)
      return true;

    if(!(o instanceof FolderBean))
      return false;

    FolderBean folderBean = (FolderBean)o;

    // Compares by reference with what the other bean's getConcept returns, so two beans are equal
    // only when that is this bean's folder object itself.
    if(this.fMDO != folderBean.getConcept())
      return false;

    return true;
  }

  public int hashCode() {
    return fMDO.hashCode();
  }

  public boolean contains( UConceptBean other ) {
    boolean contains = false;
    if ( other instanceof FolderBean ) {
      FolderBean folderBean = (FolderBean)other;
      Folder myFolder = (Folder)this.getConcept();
      Folder otherFolder = (Folder)folderBean.getConcept();
      // A folder counts as containing itself as well as each of its subfolders.
      contains = (myFolder.equals(otherFolder) || ( otherFolder.isSubFolderOf(myFolder )));
    }
    return contains;
  }
}
