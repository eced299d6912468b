package com.ibm.bg.services.history;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.ViewClassTempUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

/**
 * This class contains helper methods to obtain specific lists of model
 * properties.
 * 
 */
public class PropertyListProvider {

  private static final Logger LOGGER = ULog.getLogger(PropertyListProvider.class);

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  public PropertyListProvider() {
    super();
  }

  /**
   * Returns the visible primitive properties of the given class, sorted by representation.
   * 
   * @param eClassVrid
   * @return
   */
  public List getClassDisplayProperties(String eClassVrid) {
    List props = new ArrayList();
    // The string must parse to a VRID that identifies an EClass, or the cast below throws
    // ClassCastException.
    VRID classVrid = VRIDs.from(eClassVrid);
    EClass termClass = (EClass) VRModelUtil.getEClassifierByID(classVrid);
    // The cast through Object allows the converter result to be cast to OMSimpleClass. A concept
    // of another kind throws ClassCastException.
    OMSimpleClass oMcls = (OMSimpleClass) (Object) OM2VRConverterUtil.toOMConcept(termClass);
    Iterator allPropsIter = ViewClassTempUtil.getVisibleProperties(oMcls).iterator();
    while (allPropsIter.hasNext()) {
      OMFunction property = (OMFunction) allPropsIter.next();
      // Non-primitive properties are left out of the list.
      if (property.isPrimitive()) {//It has to be primitive by the current design specification
        props.add(property);
      }
    }

    // Sorting happens after filtering, so only the primitive properties are ordered by
    // representation.
    CollectionUtil.safeSort(props, OMFunction.REPRESENTATION_COMPARATOR);

    // Returns a new mutable list of OMFunction, which is empty if no visible primitive property
    // exists.
    return props;
    
  }


}
