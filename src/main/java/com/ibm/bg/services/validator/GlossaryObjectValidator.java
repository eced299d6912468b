/*
 * Base validator for glossary objects such as categories. validate runs a fixed sequence of
 * checks, and subclasses supply the uniqueness rule through validateUnique. The sequence is name,
 * uniqueness, field lengths, then notes, custom attribute values and stewards, each handled by a
 * new validator instance. The protected fields give subclasses shared handles for name,
 * description, annotation, audit, steward and custom attribute features.
 */
package com.ibm.bg.services.validator;

import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.validator.exception.InvalidNameException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.evdalio.util.StringUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class GlossaryObjectValidator extends ObjectAPIValidator{
	
	protected EStructuralFeature nameFeat = VRBG_ASCLModel.eINSTANCE.getMainObject_name();
	protected EStructuralFeature shortDescriptionFeat = VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription();
	protected EStructuralFeature longDescriptionFeat = VRBG_ASCLModel.eINSTANCE.getMainObject_longDescription();
	protected EStructuralFeature hasCustomAttributesFeat = VRBG_ASCLModel.eINSTANCE.getMainObject_CustomAttributeVal_of_of_MainObject_inverse();
	protected EStructuralFeature hasAnnotationFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation();
	
	/**
	 * Each annotation path extends the annotation reference by one feature and is typed as a
	 * feature, so it can sit in featuresToLengthValidate below.
	 */
	protected EStructuralFeature hasAnnotationCreatedByPath = VRPaths.asPath(hasAnnotationFeat).pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user());
	protected EStructuralFeature hasAnnotationCreatedOnPath = VRPaths.asPath(hasAnnotationFeat).pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp());
	protected EStructuralFeature commonAnnotationTitlePath = VRPaths.asPath(hasAnnotationFeat).pathByAdding(VRBG_ASCLModel.eINSTANCE.getAnnotation_noteLabel());
	protected EStructuralFeature commonAnnotationTextPath = VRPaths.asPath(hasAnnotationFeat).pathByAdding(VRBG_ASCLModel.eINSTANCE.getAnnotation_textContent());
	protected EStructuralFeature createdByFeat = VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user();
	protected EStructuralFeature createdOnFeat = VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp();
	protected EStructuralFeature modifiedByFeat = InternalModelUtil.getGenericLastModifiedByUserAttribute();
	protected EStructuralFeature modifiedOnFeat = InternalModelUtil.getGenericLastModifiedAttribute();
	protected EStructuralFeature stewardFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_XPrincipal();
	protected EStructuralFeature assignedTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_classifies_MainObject();
	protected EStructuralFeature contextFeat = InternalModelUtil.getGenericContextEReference();
	protected EStructuralFeature representationFeat = InternalModelUtil.getGenericRepresentationEAttribute();
	
	/**
	 * The custom attribute paths reach the value, the definition and the definition name; the name
	 * path is built on the definition path.
	 */
	protected VRPath customAtributeValValuePath = VRPaths.asPath(hasCustomAttributesFeat).pathByAdding(VRBG_Insight.eINSTANCE.getCustomAttributeVal_value());
	protected VRPath customAttributeValDefPath = VRPaths.asPath(hasCustomAttributesFeat).pathByAdding(VRBG_Insight.eINSTANCE.getCustomAttributeVal_of_CustomAttributeDef());
	protected VRPath customAttributeValDefNamePath = customAttributeValDefPath.pathByAdding(VRBG_Insight.eINSTANCE.getCustomAttributeDef_name());
	
	/**
	 * Every feature and path passed to the inherited length check; a subclass can reassign this
	 * protected array.
	 */
	protected EStructuralFeature[] featuresToLengthValidate  = new EStructuralFeature[]{nameFeat, shortDescriptionFeat, longDescriptionFeat, hasCustomAttributesFeat, customAtributeValValuePath, customAttributeValDefPath, customAttributeValDefNamePath, hasAnnotationFeat, hasAnnotationCreatedByPath,
			hasAnnotationCreatedOnPath, commonAnnotationTitlePath, commonAnnotationTextPath, createdByFeat, createdOnFeat, modifiedByFeat, modifiedOnFeat, stewardFeat, assignedTermsFeat, contextFeat, representationFeat};	
	
	@Override
	public void validate(EObject eobj, boolean create)throws InvalidRequestException, BGSecurityException {		
		// The name is checked before uniqueness, so validateUnique is never reached for an object
		// with an empty name.
		validateName(eobj);		

		validateUnique(eobj);
		
		validateLength(eobj, featuresToLengthValidate);

		// validate notes, custom attributes and stewards
		(new NotesValidator()).validate(eobj, create); 
		(new CustomAttributesValidator()).validate(eobj, create); 
		(new StewardValidator()).validate(eobj, create);
	}
	
	/**
	 * Subclasses choose the scope of name uniqueness and report a clash by throwing.
	 */
	public abstract void validateUnique(EObject eobj);

	public void validateName(EObject eobj)
	{
		// Unlike the plain isEmpty call in LabelValidator, this call sets the second argument; a
		// failure reports the object's serialized VRID.
		if(StringUtil.isEmpty((String)eobj.eGet(nameFeat), true))
		{
			throw new InvalidNameException(VRObjects.getVRID(eobj).serialize());
		}		
	}

}
