/*
 * An MDVal for a function property; both constructors end in init, which passes the property to
 * the project model's SAX-handling check. The static fromString rebuilds stored values in one of
 * two ways. Non-primitive text is an ID list, and each ID is resolved to an MDObject through the
 * load manager. Primitive text is parsed into a new instance of the property's datatype. When the
 * manager allows invalid values, text that fails to parse is kept as a UString.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.datatypes.containertypes.ContainerInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.metadataobjects.io.SAXMDReader;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class MDFunctionValue extends MDVal {

  
  public MDFunctionValue(MDObject owner, OMFunction metaProp) {
    super(metaProp, owner);
    // The owner must sit below meta level 3; the owner-less constructor skips this check.
    assert getOwner().getMetaLevel() < 3;
    init();
  }
  
  public MDFunctionValue(OMFunction metaProp) {
    super(metaProp);
    init();
  }

  private void init() {
    ProjectModelImpl pm = PersistenceUtil.getProjectModel();
    pm.checkSpecificSAXHandling((OMFunction)getMetaProp());
  }
  

  /** Re-creates the values of an MDVal from their text representation. */
  protected static List fromString(UPALoadMDManager mdm, OMFunction metaProp, String strValue, boolean wasStoredAsPrimitive) throws ExtendedException {
    Datatype type = metaProp.getDatatype();
    if (!wasStoredAsPrimitive) {
      assert StringUtil.somethingIn(strValue);
      List idList;
      try {
        // A malformed ID list surfaces as IllegalValueFormatException, carrying the datatype and
        // the raw text.
        idList = SAXMDReader.parseIDList(strValue);
      }
      catch (NumberFormatException nfe) {
        throw new IllegalValueFormatException(type, strValue, nfe); 
      }
      final List list = new ArrayList(idList.size());
      for (int i = 0; i < idList.size(); i++) {        
        final UniqueID uniqId = (UniqueID)idList.get(i);
        // Live objects are tried first, then deleted ones; if both miss, the exception names the
        // unresolved ID, not the whole string.
        MDObject mdo = mdm.getByID(uniqId);
        if (mdo == null) {
          // was deleted
          mdo = mdm.getDeletedMDObject(uniqId);
        }
        
        if (mdo == null) {        
          // wasn't loaded
          throw new IllegalValueFormatException(type, uniqId.toString(), null);
        }
        
        list.add(mdo);
      }
      return list;
    }
    else {
      UInstance uInstance = null;
      // A multi-valued container keeps its container type, so it parses to a ContainerInstance and
      // its elements are returned as separate list entries.
      if (type instanceof ContainerDatatype && !type.isMultiValued()) {
        // Single-valued container: read it as its immediate datatype
        type = ((ContainerDatatype)type).getImmediateDatatype();
      }
      try {
        if (uInstance == null) {
          
          uInstance = type.newInstance(MemFactory.getInstance());
        }
        uInstance.readFrom(strValue);
      }
      catch (InputFormatException e) {
        
        // With invalid values allowed, text the datatype rejects is kept as a string value rather
        // than failing the load.
        final boolean isAllowingInvalidValues = mdm.isAllowingInvalidValues();
        if (!isAllowingInvalidValues) {
          //Have to throw exception since we don't ignore this
          throw new IllegalValueFormatException(type, strValue, e);
        }
        else {
          try {
            uInstance = UString.TYPE.newInstance(MemFactory.getInstance());
            uInstance.readFrom(strValue); //Assume it's an ok UString
          }
          catch (InputFormatException ife) {
            LOGGER.error(ife);
            assert false: new Exception("strValue=" + strValue, ife);
          }
        } 
      } //if it's invalid.
    
      if (uInstance != null) {
        if (uInstance instanceof ContainerInstance) {
          return new ArrayList(((ContainerInstance)uInstance).asCollection());
        }
        return CollectionUtil.singleList(uInstance);
      }
    }
    // Reached when no instance was assigned, for example when creating the UString fallback
    // instance itself fails.
    return null;
  }
}
