/*
 * Builds and queries the EMF objects of a business glossary model: categories, terms, custom
 * attributes with valid-value lists, steward users and groups, contact assignments, synonym sets,
 * annotations, domains, external asset references, and classifications that tie terms to assets.
 * Each create method gets a fresh object from a generated factory singleton
 * (GlossaryExtensionsFactory, InsightFactory or ASCLModelFactory), sets attributes and references,
 * optionally gives it a repository id through XMetaUtils, and returns it. Many-valued features are
 * filled through setList, which replaces the feature's whole contents. The query methods walk a
 * term's classifications to collect classified objects, external asset references, or link points
 * resolved by LinkPointUtils. All methods are static and the class holds no state.
 */
package com.ibm.bg.importexport.util;

import ASCLModel.ASCLModelFactory;
import ASCLModel.ASCLModelPackage;
import ASCLModel.Annotation;
import ASCLModel.CommonObject;
import ASCLModel.ContactAssignment;
import ASCLModel.ContactRole;
import ASCLModel.Directory;
import ASCLModel.MainObject;
import ASCLModel.Principal;
import ASCLModel.User;
import ASCLModel.UserGroup;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessDomain;
import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.Classification;
import GlossaryExtensions.CommonObjectRef;
import GlossaryExtensions.ExternalAssetReference;
import GlossaryExtensions.GlossaryExtensionsFactory;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.SynonymSet;
import GlossaryExtensions.TermClassEnum;
import GlossaryExtensions.TermStatusEnum;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ascential.xmeta.model.view.Insight.ClassDescriptor;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ascential.xmeta.model.view.Insight.InsightFactory;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ascential.xmeta.model.view.Insight.ValidValueList;
import com.ascential.xmeta.model.view.Insight.ValidValueRule;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class GlossaryModelUtils {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp 2006  All Rights Reserved.";

	public GlossaryModelUtils() {
	}
    
	/**
	 * Sets only the name and the parent category; use the four-argument overload to also fill the
	 * short and long descriptions.
	 */
	public static BusinessCategory createBusinessCategory(String name, BusinessCategory superCategory) {

		BusinessCategory category = GlossaryExtensionsFactory.eINSTANCE.createBusinessCategory();
		category.setName(name);
		category.setSuper_BusinessContainer(superCategory);
		return (category);
	}
	
	public static BusinessCategory createBusinessCategory(String name, BusinessCategory superCategory, String shortDescription, String longDescription) {

		BusinessCategory category = GlossaryExtensionsFactory.eINSTANCE.createBusinessCategory();
		category.setName(name);
		category.setShortDescription(shortDescription);
		category.setLongDescription(longDescription);
		category.setSuper_BusinessContainer(superCategory);
		return (category);
	}

	/**
	 * Minimal term: only the name and the owning category are set, and every other attribute keeps
	 * the model default.
	 */
	public static BusinessTerm createBusinessTerm(String name, BusinessCategory container)
	{
	    BusinessTerm term = GlossaryExtensionsFactory.eINSTANCE.createBusinessTerm();
		term.setName(name);
		term.setOf_BusinessCategory(container);

		return (term);
	}

    /**
     * Strings are copied onto the term as given. Status and type are converted to enum literals
     * through their enums' get(String) lookups, and only when StringUtil.somethingIn accepts them.
     * Otherwise the term keeps its default status and classification. The parameter isModifier is
     * stored as the term's isQualifier flag.
     */
    public static BusinessTerm createBusinessTerm( String name, BusinessCategory container, String shortDescription, String longDescription,
    		String abbreviation, String additionalAbbreviation, String example, String status, String usage, String type,
    		Boolean isModifier) {

        BusinessTerm term = GlossaryExtensionsFactory.eINSTANCE.createBusinessTerm();
        term.setName(name);
        term.setShortDescription(shortDescription);
        term.setLongDescription(longDescription);
        term.setAbbreviation(abbreviation);
        term.setAlternateAbbreviation(additionalAbbreviation);
        term.setExample(example);
        
        if (StringUtil.somethingIn(status)) {
	        term.setStatus(TermStatusEnum.get(status));
        }

        term.setUsage(usage);
        
        if (StringUtil.somethingIn(type)) {
            term.setClassification(TermClassEnum.get(type));
		}
        
       term.setIsQualifier(isModifier);
       term.setOf_BusinessCategory(container);
       return (term);
       
    }
	
    /**
     * The definition is attached to classDescriptor right away. A valid-value list is created and
     * attached only when enumStringValues has entries. Each entry becomes one rule, so
     * ["Low","High"] yields two rules with codes "Low" and "High", both of rule type "String".
     */
    public static CustomAttributeDef createCustomAttributeDef(String name,  ClassDescriptor classDescriptor, String dataType, 
    		String description, List enumStringValues)
    {
        CustomAttributeDef def = InsightFactory.eINSTANCE.createCustomAttributeDef();
        def.setName(name);
        def.setOf_ClassDescriptor(classDescriptor);
        def.setDataType(dataType);
        def.setDescription(description);

        if (CollectionUtil.somethingIn(enumStringValues)) {
			ValidValueList vvList = GlossaryModelUtils.createValidValueList(enumStringValues);
			def.setHas_ValidValues(vvList);
        }
        
        return def;
    }
    
	/**
	 * Plain holder for one allowed value. createValidValueList always passes "String" as ruleType.
	 */
	public static ValidValueRule createValidValueRule(String ruleCode, String ruleType) {
		ValidValueRule rule = InsightFactory.eINSTANCE.createValidValueRule();
		rule.setRuleCode(ruleCode);
		rule.setRuleType(ruleType);
		return rule;
	}
	
	/**
	 * Returns null, not an empty list, when stringValues is null or empty, so callers must check
	 * before attaching the result. Every element is cast to String, so a non-String element throws
	 * ClassCastException.
	 */
	public static ValidValueList createValidValueList(List stringValues) {

		ValidValueList vvList = null;
		
		if (CollectionUtil.somethingIn(stringValues)) {
			vvList = InsightFactory.eINSTANCE.createValidValueList();
	        
			int size = stringValues.size();
			// The list is pre-sized to the input size, since exactly one rule is added per input
			// value.
			EList ruleValues = new BasicEList(size);
	        for (int i = 0; i < size; i++) {
				ruleValues.add(createValidValueRule((String) stringValues.get(i), "String"));
			}
	        
	        // Sets the contained rules reflectively through the package's feature, replacing any
	        // values the new list held in one step.
	        vvList.eSet(InsightPackage.eINSTANCE.getValidValueList_Contains_ValidValues(), ruleValues);
		}
		
		return vvList;
	}

    /**
     * Links the value to both its definition and the object it describes. The value string is
     * stored as given, with no check against the definition's valid values.
     */
    public static CustomAttributeVal createCustomAttributeVal( String value,
            															CustomAttributeDef ofDef, MainObject ofMainObject)
	{
	    CustomAttributeVal val = InsightFactory.eINSTANCE.createCustomAttributeVal();

	    val.setValue (value);

	    val.setOf_CustomAttributeDef(ofDef);
	    val.setOf_MainObject (ofMainObject);

	    return val;
	}

    /**
     * The steward role is set as a one-element list through setList, so it replaces any roles the
     * principal already had rather than adding to them.
     */
    public static User createStewardUser(String id, String firstName, String lastName, Directory ofDirectory, ContactRole stewardRole) {

        User user = ASCLModelFactory.eINSTANCE.createUser();
        
        user.setPrincipalId(id);
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setOf_Directory(ofDirectory);
        setList(user, ASCLModelPackage.eINSTANCE.getPrincipal_Has_ContactRole(), CollectionUtil.asList(new ContactRole[] { stewardRole }));
        
        return(user);
    }

    /**
     * Same pattern as createStewardUser, but for a group: the groupName is set instead of first
     * and last names.
     */
    public static UserGroup createStewardUserGroup(String id, String groupName, Directory ofDirectory, ContactRole stewardRole) {

        UserGroup userGroup = ASCLModelFactory.eINSTANCE.createUserGroup();
        
        userGroup.setPrincipalId(id);
        userGroup.setGroupName(groupName);
        userGroup.setOf_Directory(ofDirectory);
        setList(userGroup, ASCLModelPackage.eINSTANCE.getPrincipal_Has_ContactRole(), CollectionUtil.asList(new ContactRole[] { stewardRole }));
        
        return(userGroup);
    }
    
    /**
     * All three references are set before the id is assigned. The rid is applied only when
     * StringUtil.somethingIn accepts it. createSynonymSet and createExternalAssetReference test
     * rid only for null.
     */
    public static ContactAssignment createContactAssignment(String rid, ContactRole definedByRole, Principal assignsPrincipal, CommonObject assignedForObject) {

        ContactAssignment assignment = ASCLModelFactory.eINSTANCE.createContactAssignment();
        
        assignment.setDefinedBy_ContactRole(definedByRole);
        assignment.setAssignedFor_CommonObject(assignedForObject);
        assignment.setAssigns_Principal(assignsPrincipal);
        
        if (StringUtil.somethingIn(rid)) {
            XMetaUtils.assignRidToEObject(assignment, rid);
        }
        
        return assignment;
    }

    /**
     * The preferred term is set whether or not it appears in terms. The member list is replaced
     * through setList only when terms has entries. A non-null rid, even an empty one, is passed to
     * XMetaUtils.
     */
    public static SynonymSet createSynonymSet(String rid, BusinessTerm preferredTerm, List terms) {
		
		SynonymSet synonym = GlossaryExtensionsFactory.eINSTANCE.createSynonymSet();
		synonym.setHasPreferred_BusinessTerm(preferredTerm);
        
        if (CollectionUtil.somethingIn(terms)) {
            setList(synonym, GlossaryExtensionsPackage.eINSTANCE.getSynonymSet_Has_BusinessTerm(), terms);
        }
        
        if (rid != null) {
            XMetaUtils.assignRidToEObject(synonym, rid);
        }
        
		return synonym;
	}
	
    /**
     * Creates a note with a label and text and attaches it to ofObject through its owning
     * reference.
     */
    public static Annotation createAnnotation(String label, String text, CommonObject ofObject) {
        Annotation annotation = ASCLModelFactory.eINSTANCE.createAnnotation();
        
        annotation.setNoteLabel(label);
        annotation.setTextContent(text);
        annotation.setOf_CommonObject(ofObject);
        
        return annotation;
    }
    
    /**
     * The single description fills both the long and short descriptions.
     */
    public static BusinessDomain createLabel(String name, String description) {

        BusinessDomain label = GlossaryExtensionsFactory.eINSTANCE.createBusinessDomain();
        label.setName(name);
        label.setLongDescription(description);
        label.setShortDescription(description);
        return (label);
    }
    
    /**
     * Returns an unwired reference. The three-argument createLabel then links it to a common
     * object and a domain.
     */
    public static CommonObjectRef createCommonObjectRef() {

    	CommonObjectRef comObjRef = GlossaryExtensionsFactory.eINSTANCE.createCommonObjectRef();
        return (comObjRef);
    }
    
    /**
     * Builds a business domain bidirectionally related to a commonObject via a CommonObjectRef.
     */
    public static BusinessDomain createLabel(String name, CommonObjectRef comObjRef, CommonObject comObj) { 

        // The name is reused as both descriptions. The two eSet calls that follow write only to
        // comObjRef, linking it to comObj and to the new label.
        BusinessDomain label = GlossaryExtensionsFactory.eINSTANCE.createBusinessDomain();
        label.setName(name);
        label.setLongDescription(name);
        label.setShortDescription(name);
        
        //comObjRef(ReferenceId=BusinessDomain.ReferenceId) references_ CommonObject
		comObjRef.eSet(GlossaryExtensionsFactory.eINSTANCE.getGlossaryExtensionsPackage().getCommonObjectRef_References_CommonObject(), comObj);
		
		//comObjRef(ReferencedId=CommonObject.RefId) referencedBy_ BusinessDomain
		comObjRef.eSet(GlossaryExtensionsFactory.eINSTANCE.getGlossaryExtensionsPackage().getCommonObjectRef_ReferencedBy_BusinessDomain(), label);

        return (label);
    }

	/**
	 * The type argument is stored as the subtype. The rid is assigned whenever it is non-null. The
	 * ofTerm parameter is not read here; assignAssets sets the classification back-reference
	 * instead.
	 */
	public static ExternalAssetReference createExternalAssetReference(String rid, String name, String type, BusinessTerm ofTerm, String context, String identifier,
			String location, String longDescription, String shortDescription, String url) {
	
		ExternalAssetReference ref = GlossaryExtensionsFactory.eINSTANCE.createExternalAssetReference();
		ref.setContext(context);
		ref.setExternalIdentifier(identifier);
		ref.setLocation(location);
		ref.setLongDescription(longDescription);
		ref.setName(name);
		ref.setShortDescription(shortDescription);
		ref.setSubtype(type);
		ref.setUrl(url);
		
		if (rid != null) {
			XMetaUtils.assignRidToEObject(ref, rid);
		}
		
		return ref;
	}
    
	/**
	 * Get the assets assigned to this term through its classifications.
	 * 
	 * @param term
	 * @return a List<XMetaRepositoryObject>
	 */
	public static List<XMetaRepositoryObject> getAssignedAssets(BusinessTerm term)
	{
	    // has_Classification.Classification_.Classifies_Object_.XMetaRepositoryObject
		List<XMetaRepositoryObject> assets = new ArrayList<XMetaRepositoryObject>();
	    // A null list is treated the same as a term with no classifications, and an empty result
	    // is returned.
	    List<Classification> classifications = term.getHas_Classification();
	    if (classifications == null)
	    {
	        return assets; // empty
	    }
	    for (Classification classifcation: classifications)
	    {
	        // Classifications with no classified object are skipped, so the result can be shorter
	        // than the term's classification list.
	        XMetaRepositoryObject asset = classifcation.getClassifies_Object();
	        if (asset != null)
	        {
	            assets.add(asset);
	        }
	    }
		
		return assets;
	}

	/**
	 * Sets the feature of the given object to a new list holding the given values.
	 * 
	 * @param eObject - EObject used to set the feature to
	 * @param feature - EStructuralFeature that references the values
	 * @param values - objects set on the feature as a list
	 */
    public static void setList(EObject eObject, EStructuralFeature feature, Collection values)
    {
        // BasicEList copies the given collection. Later changes to the caller's collection
        // therefore do not reach the feature, and the existing values of the feature are replaced,
        // not merged.
        eObject.eSet(feature, new BasicEList(values));
    }
    
    
    /**
     * Creates one classification per asset, each pointing at the term and at that asset. The new
     * classifications are returned for the caller to place in the model. A null or empty assets
     * list yields an empty list.
     */
    public static List<Classification> assignAssets(BusinessTerm term, List<? extends XMetaRepositoryObject> assets)
    {
		List<Classification> classifications = new ArrayList<Classification>();
		if (CollectionUtil.somethingIn(assets)) 
		{
			for (XMetaRepositoryObject asset: assets)
			{
			    Classification classification = GlossaryExtensionsFactory.eINSTANCE.createClassification();
				classification.setClassifiedBy_BusinessTerm(term);
				classification.setClassifies_Object(asset);

				classifications.add(classification);

				// Uses an exact eClass match, so subclasses of ExternalAssetReference do not get
				// the back-reference to their classification.
				if (GlossaryExtensionsPackage.eINSTANCE.getExternalAssetReference().equals(asset.eClass()))
				{
					((ExternalAssetReference)asset).setOf_Classification(classification);
				}
            }
		}
		
		return classifications;
    }
    

    /**
     * Unlike assignAssets, each classification gets no classified object. It gets a new rid, and a
     * reference to the asset's link point, typed by CLASSIFICATION_ASSIGNED_ASSET, is appended to
     * the caller's assetRTLPs. For example, three link points give three classifications and three
     * new references. assetRTLPs must therefore be non-null and modifiable whenever assetLPs has
     * entries.
     */
    public static List<Classification> assignAssetLinkPoints(BusinessTerm term, List<XMetaLinkPoint> assetLPs, List<XMetaReferenceToLinkPoint> assetRTLPs)
    {
		List<Classification> classifications = new ArrayList<Classification>();
		if (CollectionUtil.somethingIn(assetLPs))
		{
			for (XMetaLinkPoint assetLP: assetLPs)
			{
			    Classification classification = GlossaryExtensionsFactory.eINSTANCE.createClassification();
				classification.setClassifiedBy_BusinessTerm(term);
			    
				// The rid is assigned before the classification is handed to
				// createReferenceToLinkPoint.
				XMetaUtils.assignNewRidToEObject(classification);
				
				classifications.add(classification);

				assetRTLPs.add(LinkPointUtils.createReferenceToLinkPoint(GlossaryModelConstants.CLASSIFICATION_ASSIGNED_ASSET, classification, assetLP));
            }
		}
		
		return classifications;
    }

    /**
     * This is the link-point counterpart of getAssignedAssets. For each classification,
     * LinkPointUtils searches linkPointElements for link points that the classification refers to
     * through its classifies_Object feature, in the GlossaryExtensions namespace.
     */
    public static List<XMetaLinkPoint> getAssignedAssetReferenceLinkPoints(BusinessTerm term, List linkPointElements)
    {
		// has_Classification.Classification_         .Classifies_Object_.XMetaRepositoryObject
		List<XMetaLinkPoint> assetLPs = new ArrayList<XMetaLinkPoint>();
	    List<Classification> classifications = term.getHas_Classification();
	    if (classifications == null)
	    {
	        return assetLPs; // empty
	    }
	    for (Classification classifcation: classifications)
	    {
	        List<XMetaLinkPoint> assignedLPs = LinkPointUtils.getReferencedLinkPoints(
	        				classifcation, linkPointElements, "http:///2.0/GlossaryExtensions.ecore", GlossaryExtensionsPackage.eINSTANCE.getClassification(), GlossaryExtensionsPackage.eINSTANCE.getClassification_Classifies_Object());
	        // Empty or null lookups are skipped, and the others are concatenated in classification
	        // order, without removing duplicates.
	        if (CollectionUtil.somethingIn(assignedLPs))
	        {
	            assetLPs.addAll(assignedLPs);
	        }
	    }
		
		return assetLPs;
    }
    
	/**
	 * Get the external assets assigned to this term through its classifications.
	 * 
	 * @param term
	 * @return a List<ExternalAssetReference>
	 */
	public static List<ExternalAssetReference> getExternalAssignedAssets(BusinessTerm term)
	{
	    // has_Classification.Classification_.Classifies_Object_.XMetaRepositoryObject
		List<ExternalAssetReference> extAssets = new ArrayList<ExternalAssetReference>();
	    // A null classification list again yields an empty result.
	    List<Classification> classifications = term.getHas_Classification();
	    if (classifications == null)
	    {
	        return extAssets; // empty
	    }
	    for (Classification classifcation: classifications)
	    {
	        XMetaRepositoryObject asset = classifcation.getClassifies_Object();
	        // Keeps only objects whose eClass is exactly ExternalAssetReference, which makes the
	        // cast below hold. Null objects and other asset types are skipped.
	        if (asset != null && GlossaryExtensionsPackage.eINSTANCE.getExternalAssetReference().equals(asset.eClass()))
	        {
	            extAssets.add((ExternalAssetReference)asset);
	        }
	    }
		
		return extAssets;
	}
}
