/*
 * Presents a FlatMDObject as a concept bean. The display getters all read the object passed to
 * setMDObject, so it must be set before they are called. The object is kept in a separate field,
 * not in the inherited MDO, so getConcept returns null. setID always throws
 * ConceptNotFoundException, so this bean cannot be resolved from an id.
 */
package com.evdalio.beans.model;

import com.evdalio.UConcept;
import com.evdalio.beans.UConceptBean;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;

public class FlatBean extends UConceptBean {

  private FlatMDObject fFlatMdo;

  public FlatBean() {
  }
  
  public void setMDObject ( FlatMDObject MDObject ) {
    fFlatMdo = MDObject;
  }
  
  /**
   * Icon of the flat object, or the general asset instance icon if it has none
   */
  public String getIconPath() {
    String iconByMetaClass = fFlatMdo.getIconPath();
    if ( iconByMetaClass == null ) {
      iconByMetaClass = "/resources/images/generalassets/generalAssetInstance.gif";
    }
    return iconByMetaClass;
  }
  
  public OMSimpleClass getMetaClass() {
    return fFlatMdo.getMetaClass();
  }

  public String getTypeDisplayName() {
    // Uses the meta class's name, not a display name.
    return fFlatMdo.getMetaClass().getName();
  }
  
  public String getName() {
    return fFlatMdo.getRepresentation();
  }

  public String getID() {
    return fFlatMdo.getID().serialize();
  }

  public void setID(String id) throws ConceptNotFoundException {
    throw new ConceptNotFoundException();
  }
  
  public UConcept getConcept() {
    return null;
  }

  public OMNameSpace getFolder() {
    return fFlatMdo.getFolder();
  }

  public boolean isPhantom() {
    return false;
  }

  public String toString() {
    return fFlatMdo.toString();
  }

}
