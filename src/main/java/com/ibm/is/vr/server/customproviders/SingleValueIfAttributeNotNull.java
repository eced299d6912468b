/*
 * Derives an optional single Date attribute that holds the last automatcher execution's
 * modification timestamp on objects linked through the stitched-project feature, and null on all
 * others. fillValues queries the automatcher execution record, fetches that feature on all the
 * given objects in one call, and sets each object's attribute from it. fillDefinition declares the
 * matching EDate type. getUsedModelElements reports the same feature that fillValues reads.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_DataStageX;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_MwbStitchingModel;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SingleValueIfAttributeNotNull implements VRDerivedValueProvider {

  public Set getUsedModelElements(EClass containingEClass, String param, boolean tolerateMissingElements) {
    Set set = new HashSet();
    // Names the feature that fillValues fetches and tests, so it is reported as the model element
    // this provider depends on.
    set.add(VRWB_DataStageX.eINSTANCE.getDSProject_x_dsProject_inv());
    return set;
  }

  public String getInstructionText() {
    return "";
  }

  public void fillDefinition(EClass containingEClass, String param, VRTypeDefinition typeDefinition, VRTypeDefinition oppositeDefinition)
                                                                                                                                      throws VRCustomDefinitionException {
    // The type is EDate with bounds 0..1 because fillValues stores at most one timestamp per
    // object, or null.
    EClassifier dateDataType = VRModelUtil.getEcoreDataType("EDate");
    assert (dateDataType != null);
    typeDefinition.setEType(dateDataType);
    typeDefinition.setLowerBound(0);
    typeDefinition.setUpperBound(1);
  }

  private EObject loadAutomatchRecord() {
    EClass automatchExecClass = getAutomatchClass();
    VRQuery query = VRQueries.createQuery(automatchExecClass);
    // The timestamp is fetched with the query so that the later eGet on the returned record reads
    // it from the query result.
    query.addFetch(VRWB_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp(), false, false);
    return VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getSingle();
  }

  private EClass getAutomatchClass() {
    return VRWB_MwbStitchingModel.eINSTANCE.getAutomatcherExecution();
  }

  public void fillValues(List eObjects, List eFeatures, List parameters) {
    for (int i = 0; i < eFeatures.size(); i++) {
      EAttribute lhsAttr = (EAttribute) eFeatures.get(i);
      Date lastStitchingDate = null;
      // The record is queried once per feature. If none is found, the date stays null and every
      // object's attribute is set to null.
      EObject automatchRecord = loadAutomatchRecord();
      if (automatchRecord != null) {
        lastStitchingDate = (Date) automatchRecord.eGet(VRWB_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp());
      }

      EStructuralFeature estStitchedProject = VRWB_DataStageX.eINSTANCE.getDSProject_x_dsProject_inv();
      // Loading the feature for all objects in one call before the loop lets each eGet below read
      // a value that is already fetched.
      VRObjects.fetch(eObjects, CollectionUtil.asList(new EStructuralFeature[] { estStitchedProject }));
      for (Iterator iter = eObjects.iterator(); iter.hasNext();) {
        EObject eObject = (EObject) iter.next();
        Object o = eObject.eGet(estStitchedProject);
        Object val = null;
        // A null value or an empty collection yields null. A non-empty collection or a single
        // linked object yields the timestamp.
        if (o != null) {
          if (o instanceof Collection) {
            Collection c = (Collection) o;
            if (!c.isEmpty()) {
              val = lastStitchingDate;
            }
          }
          else {
            val = lastStitchingDate;
          }
        }
        eObject.eSet(lhsAttr, val);
      }

    }
  }

}
