package com.evdalio.persistence.hib.util;

import com.evdalio.ontology.metadataobjects.MDObject;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Map to store a mapping between a specific EObject and the corresponding MDObject.
 */
public class EObjectToMDObjectMap
{
  /**
   * Keyed by the EObject instances themselves, so lookups depend on their equals and hashCode.
   */
  private Map/*<EObject, MDObject>*/ fEObjectToMDObjectMap = new HashMap();


  /**
   * Returns mapped MDObject for given EObject.
   * If no existing mapping exist, a new MDObject is created as a wrapper for the given EObject.
   * The new MDObject is then stored in the map as the mapping, so that a consecutive call to this method
   * with the given EObject results in the same mdo.
   * 
   * @param aEObject the eObject to find a mdo for.
   * @return the existing or the newly created MDObject that is mapped to the given EObject.
   */
  public MDObject getMDObject(EObject aEObject)
  {
    // Null here only means no wrapper yet, since null values are never stored.
    MDObject mdo = (MDObject)fEObjectToMDObjectMap.get(aEObject);
    if (mdo == null)
    {
      // lazy initialization of the mdo wrapper
      mdo = MDObject.createAsWrapperForExistingEObject(aEObject);
      // Stored so later calls return the same wrapper instead of a new one.
      fEObjectToMDObjectMap.put(aEObject, mdo);
    }
    return mdo;
  }
}
