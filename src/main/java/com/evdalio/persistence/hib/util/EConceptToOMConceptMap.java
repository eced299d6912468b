package com.evdalio.persistence.hib.util;

import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.UConcept;
import com.evdalio.id.UniqueEcoreID;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Maintains mapping between EConcepts and OMConcepts.
 * <p>
 * Note that map key is serialized <code>UniqueEcoreID</code>, not the <code>EElement</code>,
 * so that identical concepts from different Ecore models are mapped appropriately. 
 */
public class EConceptToOMConceptMap
{
  public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
  
  private static final Logger LOGGER = ULog.getLogger(EConceptToOMConceptMap.class);
  
  private static final String dataTypesPackage = "fundamental.";
  
  /**
   * Keys are serialized UniqueEcoreID strings, not elements. Values are OMConcepts, including
   * classes cached by getPrimitiveClass.
   */
  private Map/*<String, OMConcept>*/ fEConceptToOMConceptMap = new HashMap();
  
  /**
   * Yields null for unmapped elements rather than failing.
   */
  private ElementMapper fMapper = 
    new ElementMapper()
    {
      public Object map(Object aEConcept)
      {
        return getOMConceptForNamedElement((ENamedElement)aEConcept);
      }
    };
  
    
  /**
   * Resolved once on first enum lookup and reused for every EEnum afterwards.
   */
  private OMSimpleClass fEnumClass;
  
  
  /**
   * Returns OMSimpleClass for given EClass
   * @param aEClass
   * @return OMSimpleClass
   */
  public OMSimpleClass getOMSimpleClass(EClass aEClass)
  {
    OMSimpleClass omClass = (OMSimpleClass) getOMConceptForNamedElement(aEClass);
    // Checked only with assertions enabled; otherwise a missing mapping comes back as null.
    assert omClass != null: "No OMClass for EClass: " + DebugUtil.dump(aEClass);
    
    return omClass;
  }
  
  /**
   * Get mapper used to map an EConcept to its OMConcept
   * @return mapper. Never returns null.
   */
  public ElementMapper getMapper()
  {
    return fMapper;
  }
  
  /**
   * Does this map have a particular EConcept?
   * @param aEConcept
   * @return true if a mapping exists, false otherwise
   */
  public boolean hasOMConceptFor(ENamedElement aEConcept)
  {
    return getOMConceptForNamedElement(aEConcept) != null;
  }
  
  /**
   * Returns OMConcept for given EConcept. Note that this is an unchecked cast.
   * @param aEConcept
   * @return concept
   */
  private Object getOMConceptForNamedElement(ENamedElement aEConcept)
  {
    UniqueEcoreID idEcore = UniqueID.createEcoreID(aEConcept);
    UConcept uc = (UConcept) fEConceptToOMConceptMap.get(idEcore.serialize());
    // Discarded or retired concepts must have been removed from the map before they reach this
    // lookup.
    assert uc == null || !uc.isDiscarded() : uc;
    assert uc == null || !uc.isRetired(): uc;
    return uc;
  }
  
  /**
   * @return Returns the primitiveClass for EDataType. e.g. EString -> String
   */
  public OMSimpleClass getPrimitiveClass(EDataType aEDataType)
  {
    OMSimpleClass omSimpleClass = null;
    if (aEDataType != null && aEDataType.getEPackage() != null)
    {
      omSimpleClass = (OMSimpleClass) getOMConceptForNamedElement(aEDataType);
    }
    // Fallback order is the enum class, then "fundamental." plus the type name, then the datatype
    // of the Java instance class, and last the string class.
    if (omSimpleClass == null)
    {
      OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
      if (aEDataType instanceof EEnum)
      {
        omSimpleClass = getEnumClass(metaModel);
      }
      else
      {
        // OMClass fundamental class 
        omSimpleClass = metaModel.getClassManager().getSimpleClass(
            dataTypesPackage + aEDataType.getName());
        if (omSimpleClass == null)
        {
          Datatype dt = DatatypeManager.getTypeForJavaClass(aEDataType.getInstanceClass());
          if(dt != null) {
            LOGGER.warn("not xmeta data type " + aEDataType.getName()); //$NON-NLS-1$
            omSimpleClass = (OMSimpleClass)dt.toOntologyClass(metaModel);
          }else {
            LOGGER.warn("Unsupported data type: " + aEDataType);
            omSimpleClass =  metaModel.getClassManager().getStringClass(); 
          }
        }
      }
      // Caches the fallback so the next call is answered from the map. It is stored without the
      // uniqueness assertions of addConcept, so one class can sit under several keys.
      fEConceptToOMConceptMap.put(UniqueID.createEcoreID(aEDataType).serialize(), omSimpleClass);
    }
    return omSimpleClass;
  }
  
  private OMSimpleClass getEnumClass(OntologyImpl metaModel)
  {
    if(fEnumClass == null)
    {
      fEnumClass = metaModel.getClassManager().getSimpleClass(
          dataTypesPackage + "EEnum");
      // Without a dedicated enum class, enums are treated as strings.
      if (fEnumClass == null)
      {
        fEnumClass =  metaModel.getClassManager().getStringClass();
      }
    }
    return fEnumClass;
  }
  
  /**
   * Returns OMFunction for the given EStructuralFeature.
   * @param aEStructuralFeature
   * @return OMFunction
   */
  public OMFunction getOMFunction(EStructuralFeature aEStructuralFeature)
  {
    assert aEStructuralFeature != null;
    
    OMFunction omProperty = (OMFunction) getOMConceptForNamedElement(aEStructuralFeature);
    assert omProperty != null: aEStructuralFeature;
    assert !omProperty.isRetired() : omProperty;
    return omProperty;
  }
  
  /**
   * Gives OMNameSpace for given EPackage.
   * @param aEPackage
   * @return OMNameSpace that the eCore with the given id points to
   */
  public OMNameSpace getOMNameSpace(EPackage aEPackage)
  {
    OMNameSpace folder = (OMNameSpace)getOMConceptForNamedElement(aEPackage);
    assert folder != null: aEPackage.getName() + " not found";
    return folder;
  }

  /**
   * Adds mapping between a particular EConcept and an OMConcept.
   * 
   * @param aEConcept
   * @param aConcept
   */
  public void addConcept(ENamedElement aEConcept, OMConcept aConcept)
  {
    String ecoreIdStr = makeMapIdStr(aEConcept);
    // Together these assertions keep the mapping one-to-one on both keys and concepts.
    assert !fEConceptToOMConceptMap.containsKey(ecoreIdStr):
                    ecoreIdStr + " -> " + fEConceptToOMConceptMap.get(ecoreIdStr);
    assert !fEConceptToOMConceptMap.containsValue(aConcept):
                    aConcept;
    fEConceptToOMConceptMap.put(ecoreIdStr, aConcept);
  }
  
  /**
   * Creates a map identifier string from the identifier of an <code>ENamedElement</code>.
   * The identifier string can be used as a key in the entity mapping <code>Map</code>.
   * 
   * @param aEConcept the <code>ENamedElement</code> to make MapIdStr from.
   * @return the MapIdStr
   */
  private String makeMapIdStr(ENamedElement aEConcept)
  {
    UniqueEcoreID idEcore = UniqueID.createEcoreID(aEConcept);
    String ecoreIdStr = idEcore.serialize();
    return ecoreIdStr;
  }
  
  /**
   * Get the values in this map in a <code>Collection</code>, which can be iterated through.
   * @return collection of values in this map. Never returns null.
   */
  public Collection values()
  {
    // A live view of the map's values; later additions and removals show through it.
    return fEConceptToOMConceptMap.values();
  }


  /**
   * Removes mapping between a particular EConcept and an OMConcept.
   * @param aEConcept
   */
  public void removeConcept(ENamedElement aEConcept)
  {
    // Besides dropping the mapping, this detaches the Ecore element from its container.
    Object contained = fEConceptToOMConceptMap.remove(makeMapIdStr(aEConcept));
    assert contained != null: aEConcept;
    //Remove object reference from EClass
    if(aEConcept instanceof EStructuralFeature)
    {
      EStructuralFeature feature = (EStructuralFeature)aEConcept;
      EClass containingEClass = feature.getEContainingClass();
      assert containingEClass != null: feature;
      boolean removed = containingEClass.getEStructuralFeatures().remove(feature);
      assert removed : feature;
      // Reading the all-features list makes it recomputed, so it no longer lists the removed
      // feature.
      removeEcoreMemoryRefs(containingEClass);
    }else if(aEConcept instanceof EClass){
      EClass eClass = (EClass)aEConcept;
      EPackage ePackage = eClass.getEPackage();
      assert ePackage != null: ePackage;
      boolean removed = ePackage.getEClassifiers().remove(eClass);
      assert removed: eClass;
      // Leaves the removed class with no references to its former supertypes.
      eClass.getESuperTypes().clear();
    }
  }

  private void removeEcoreMemoryRefs(EClass containingEClass)
  {
    //Read to create these values
    containingEClass.getEAllStructuralFeatures(); 
  }
}
