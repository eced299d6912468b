/*
 * Builder for asset objects. Writing delegates to the base class, which sets only the name.
 * Reading first fills rid and name through the base class, then sets the asset type from the
 * EClass display name and the context from the asset path. Finally it adds assigned terms: the
 * objects reached through the inverse term-classification reference, built as term references that
 * carry category context.
 */
package com.ibm.bg.api.v1.service.impl.builder;

import com.ibm.bg.api.v1.model.impl.AssetImpl;
import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLLogicalModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class AssetBuilder extends BaseObjectBuilder
{

    static final VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
    static final VRBG_ASCLLogicalModel asclLogical = VRBG_ASCLLogicalModel.eINSTANCE;

    public void buildEObject(EObject eObj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
         super.buildEObject(eObj,obj,writeSession, create);
    }
    public void buildFromEObject(EObject assetEObject, BaseObjectImpl obj) {

        super.buildFromEObject(assetEObject,obj);

        AssetImpl asset = (AssetImpl)obj;
        // The asset type is the display name of the object's EClass, not a value stored on the
        // object.
        String assetType = ModelTempUtil.getDisplayName(assetEObject.eClass());

        //Build context
        asset.setContext(getAssetPath(assetEObject));
        asset.setAssetType(assetType);

        //Build Assigned Terms
        List objects = (List)assetEObject.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse());
        // With addContext true, the terms are fetched again along with their context. This throws
        // InvalidRequestException if any term can't be fetched, and a null list leaves the
        // assigned terms null.
        asset.setAssignedTerms(getReferenceList(objects,BaseObjectBuilder.TERM,true));

    }
}
