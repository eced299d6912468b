/*
 * Builds flat metadata objects for flow variables that are identified only through an owning link
 * and a name. The constructor takes the reference from a link to its variables and derives that
 * reference's opposite. createDeflatedFV then composes an ID from the link's repository ID, that
 * reference's ontology function ID and the name. It obtains the cached flat object for that ID and
 * sets the name, the representation and both back references on its logical EObject.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class FlatDeflatedFVCreator {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	private final EReference fRefToDeflatedFVs;
	private final EReference fRefToLinkFromDeflatedFV;
	
	private final VRWB_ASCLModel fASCL = VRWB_ASCLModel.eINSTANCE;
	private final EAttribute fNameAttr = fASCL.getMainObject_name();
	private final OMSimpleClass fFvOMClass = OMWB_DataStageX.INSTANCE.getDSStageColumn();
	private final EReference fOfLink_Ref = fASCL.getFlowVariable_of_JobObject();


	FlatDeflatedFVCreator(EReference refToDeflatedFVs) {
		fRefToDeflatedFVs = refToDeflatedFVs;
		// The opposite reference is the one createDeflatedFV sets on each variable so that it
		// points back at its link.
		fRefToLinkFromDeflatedFV = fRefToDeflatedFVs.getEOpposite();
	}
	
	EObject createDeflatedFV(EObject link, String name, FlatMdoCache flatMdoCache) {
		UniqueID uid = createDeflatedFvUID(link, name);
		BaseMDObject mdFV = new FlexibleFlatMDObject(uid, 1, fFvOMClass);
		// The new object serves only as a lookup key, and the call may return a different instance
		// already held by the cache, so every later step uses the returned value.
		mdFV = flatMdoCache.getOrCreateUniqueFlatFor(mdFV);
		EObject fv = mdFV.getLogicalEObject();
		fv.eSet(fNameAttr, name);
		mdFV.setRepresentation(name);
		// link the flow variable back to its owning link through both references
		fv.eSet(fOfLink_Ref, link);
		fv.eSet(fRefToLinkFromDeflatedFV, link);
		return fv;
	}

	
	private UniqueID createDeflatedFvUID(EObject link, String name) {
		UniqueRepositoryID linkUid = (UniqueRepositoryID)OM2VRConverterUtil.toUID(link);

		OMFunction propLinkToFVs = (OMFunction)OM2VRConverterUtil.toOMConcept(fRefToDeflatedFVs);
		
		// The ID combines the link, the link-to-variables reference and the variable name, so the
		// variables on one link are told apart by name alone.
		UniqueID uid = UniqueID.createDeflatedRepositoryID(linkUid, propLinkToFVs.getID(), name);
		return uid;
	}
	
	
}
