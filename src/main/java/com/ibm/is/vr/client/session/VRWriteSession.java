package com.ibm.is.vr.client.session;

import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * A write session for creating, updating and deleting instances.
 */
public interface VRWriteSession {

  /**
   * Creates a new temporary instance (not persistent)
   * @param eclass The clazz.
   * @return The eobject.
   */
  public abstract EObject createInstanceOf(final EClass eclass);


  /**
   * Deletes the given instances from the underlying store.
   * The MObjects must be from the store.
   * @param metamodelEPackage The metamodel.
   * @param objects The MObjects.
   */
  public abstract void deleteInstances(final EPackage metamodelEPackage, final Collection objects);  

  /**
   * Deletes the instances specified by the
   * given rid's.
   * @param metamodelEPackage The metamodel.
   * @param rids The list of VrId's.
   */
  public abstract void deleteEObjectsByRid(final EPackage metamodelEPackage, 
      final List<String> rids);

  /**
   * Deletes the instances specified by the
   * given RIDs immediately. This must be supported by the underlying persistance
   * mechanism. 
   * @param metamodelEPackage The metamodel.
   * @param rids The list of VrId's.
   * @throws DeleteViolatesLowerBoundException If some instances can't be deleted due to some referencing.
   */
  public abstract void deleteEObjectsByRidImmediately(final EPackage metamodelEPackage, 
      final List<String> rids) throws DeleteViolatesLowerBoundException;


  /**
   * Marks the session for rollback.
   */
  public abstract void markSessionForRollback();

  /**
   * Closes a write session, might differ in persistency implementation.
   */
  public abstract void close();
  
  /**
   * Sets the values for the EObject list for the given attributes.
   * 
   * @param eobjects the list
   * @param attributeValueMap The MAttribute to Object map.
   */
  public abstract void update(final Collection<?> eobjects, final Map<EAttribute, Object> attributeValueMap);


  /**
   * Flushes the current write session. The flush must be supported by the underlying persistance mechanism.
   */
  void flush();
}
