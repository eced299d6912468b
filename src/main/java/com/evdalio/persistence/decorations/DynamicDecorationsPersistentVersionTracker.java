/*
 * Stores the decorations version number as a repository object whose key is the global decorations
 * key. Reads run a query in the read session; incrementing and clearing run inside write sessions.
 * Versions here start at 1, and each increment also clears the read session's flat cache.
 */
package com.evdalio.persistence.decorations;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_Decorations;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Version tracking implementation that stores the decorations version number in the repository,
 * keyed by the global decorations key.
 */
public class DynamicDecorationsPersistentVersionTracker implements DynamicDecorationsVersionTracker {
  
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$
  
  private String getKey() {
    return DecorationsIOUtil.getDecorationsGlobalKey();
  }

  public EObject getVersionNumberEObject() {
    // Fetches only the key and version attributes of version objects whose key equals the current
    // global key.
    VRQuery query = VRQueries.createQuery(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion());
    query.addFetch(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion_key(), false, false);
    query.addFetch(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion_version(), false, false);
    query.addCondition(VRConditions.equals(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion_key(), getKey()));
    // Callers treat a null result as no stored version.
    return VRSessionsTL.getReadSession().getSingleQueryResult(query.toVRQL());
  }

  private Long getVersionNumberFromEObject(EObject eObj) {
    return eObj == null ? null : (Long)eObj.eGet(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion_version());
  }

  public Long getVersionNumber() {
    return getVersionNumberFromEObject(getVersionNumberEObject());
  }

  public Long incrementVersionNumber() {
    // The anonymous Runnable cannot assign a local variable, so it writes the result into this
    // array, which is read after runWriteSession returns.
    final Long[] resultHolder = { null };
    VRSessionsTL.runWriteSession(new Runnable() {
      public void run() {
        EObject thinEObj = getVersionNumberEObject();

        Long currentVersionNumber = getVersionNumberFromEObject(thinEObj);
        // Example: a stored 4 becomes 5; with no stored object the result is 1.
        Long newVersionNumber = (currentVersionNumber == null) ? getInitialVersionNumber() : new Long(currentVersionNumber.intValue() + 1);

        EObject proxy = null;
        // With no stored object a new instance is created; otherwise the query result is preloaded
        // and replaced by its proxy, and both attributes are set on that proxy.
        if(thinEObj == null) {
          proxy = VRSessionsTL.getWriteSession().createInstanceOf(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion());
        } else {
          VRObjects.preloadProxies(CollectionUtil.asList(new EObject[] { thinEObj }));
          proxy = VRObjects.getProxy(thinEObj);
        }

        //set the key to the decorations version so it can be retrieved
        proxy.eSet(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion_key(), getKey());
        
        proxy.eSet(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion_version(), newVersionNumber);

        resultHolder[0] = newVersionNumber;
      }
    });
    // Runs after the write session has finished, so the next reads see the new version.
    PersistenceUtil.getReadSession().getFlatMdoCache().clear(); // trigger refresh on all objects
    return resultHolder[0];
  }

  public Long getInitialVersionNumber() {
    return new Long(1);
  }

  public void clearVersionNumber() {
    VRSessionsTL.runWriteSession(new Runnable() {
      public void run() {
        EObject eObj = getVersionNumberEObject();
        // Does nothing when no version object is stored for the current key.
        if(eObj != null) VRSessionsTL.getWriteSession().deleteInstances(VRWB_Decorations.eINSTANCE.getInstanceDecoration().getEPackage(), CollectionUtil.asList(new EObject[] { eObj }));
      }
    });
  }

  public void clearAllVersionNumbers() {
    VRSessionsTL.runWriteSession(new Runnable() {
      public void run() {
        List eObjs = getVersionNumberEObjects();
        // Deletes every object that matches the key, not just the single one
        // getVersionNumberEObject returns.
        if(eObjs != null) VRSessionsTL.getWriteSession().deleteInstances(VRWB_Decorations.eINSTANCE.getInstanceDecoration().getEPackage(), eObjs);
      }
    });
  }

  /**
   * Uses the same key filter as getVersionNumberEObject but returns all matches as a list.
   */
  public List getVersionNumberEObjects() {
    VRQuery query = VRQueries.createQuery(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion());
    query.addFetch(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion_key(), false, false);
    query.addFetch(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion_version(), false, false);
    query.addCondition(VRConditions.equals(VRWB_Decorations.eINSTANCE.getModelDecorationsVersion_key(), getKey()));
    return VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();
  }
}
