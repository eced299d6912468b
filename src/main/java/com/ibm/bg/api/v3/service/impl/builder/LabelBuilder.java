/*
 * Converts a label between its model object and its repository EObject, in both directions. When
 * writing, the base builder fills the common attributes first, then the label description is
 * stored and the finished EObject is validated. When reading, the base class fills the common
 * fields, then the description and the labeled-asset references are read from business-domain
 * features.
 */
package com.ibm.bg.api.v3.service.impl.builder;

import com.ibm.bg.api.v3.model.Label;
import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v3.model.impl.LabelImpl;
import com.ibm.bg.api.v3.service.impl.GlossaryUtils;
import com.ibm.bg.services.validator.LabelValidator;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRWriteSession;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class LabelBuilder extends BaseObjectBuilder {

    /** {@inheritDoc} */
    @Override
    public void buildEObject(EObject eObj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
        // The base builder runs first so the shared attributes are in place before the
        // label-specific feature is written.
        super.buildEObject(eObj, obj, writeSession, create);
        
        // Label specific content
        eObj.eSet(VRBG_ASCLModel.eINSTANCE.getMainObject_longDescription(),((Label)obj).getDescription());
        
        // Validate that the label object is correctly formed
        LabelValidator validator = new LabelValidator();
        // Validation comes last so it checks the fully built EObject. The create flag is passed
        // through so the validator can tell a new label from an update.
        validator.validate(eObj, create);
    }

    /** {@inheritDoc} */
    @Override
    public void buildFromEObject(EObject labelEObj, BaseObjectImpl obj) {
        super.buildFromEObject(labelEObj, obj);
        
        LabelImpl label = (LabelImpl) obj;
        
        @SuppressWarnings("unchecked")
        List<EObject> objects = (List<EObject>) labelEObj.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessDomain_labeledAssets());

        // Label-specific attributes
        label.setDescription((String) labelEObj.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessDomain_description()));
        label.setLabeledAssets(getReferenceList(objects, GlossaryUtils.ASSET_REF, true));
    }


}
