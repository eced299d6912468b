/*
 * Builds reference-typed properties for the ontology function behind an EMF feature and fills them
 * with the assets that function references. produceProperty chooses a single-value or multi-value
 * property from the function's maximum cardinality, which a "property.multiplicity" tag overrides.
 * It sets the target type from a "property.objectType" tag or from the function's target class.
 * populateProperty reads the backing MDO: it takes the first value for a single-value property,
 * and for a multi-value one either all fetched values or the result of the search built by
 * createSearchForReferenceList. Visibility decisions go to PropertyVisibilityRule.
 */
package com.ibm.is.bg.services.impl;

import com.ibm.is.bg.services.SearchResource;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.AssetList;
import com.ibm.is.bg.services.model.CompositeCondition;
import com.ibm.is.bg.services.model.Condition;
import com.ibm.is.bg.services.model.DetachedAssetList;
import com.ibm.is.bg.services.model.InfixCondition;
import com.ibm.is.bg.services.model.MetaClass;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.ReferenceProperty;
import com.ibm.is.bg.services.model.Search;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.util.MetaTaggingUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Creates and populates reference properties.
 */
public class ReferencePropertyProducer implements PropertyProducer {

	@Override
	public Property produceProperty(EClass eClass, EStructuralFeature eFeature) {
		ReferenceProperty property = null;
		OMFunction propertyToDisplay = (OMFunction) OM2VRConverterUtil.toOMConcept(eFeature);
		Map<String, String> tags = propertyToDisplay.getTags();
		// The tag is parsed with Integer.parseInt, so a non-numeric tag value throws
		// NumberFormatException. For example, a tag of "1" gives a single-value property whatever
		// the model cardinality is.
		int maxCardinality = MetaTaggingUtil.isTagged(propertyToDisplay.getTags(), "property.multiplicity", null) ? Integer.parseInt(propertyToDisplay.getTags().get("property.multiplicity")) : propertyToDisplay.getMaxCardinality();
		// Any value of 1 or less, including 0 or a negative number, gives a single-value property.
		if (maxCardinality > 1){
			property = new MultiValueReferenceProperty(); 
		}
		else {
			property = new SingleValueReferenceProperty();
		}
		
		OMSimpleClass omClass = propertyToDisplay.getSimpleTargetOf();
		
		// The tag holds a full class name, which is resolved through VRModelUtil and then mapped
		// to a MetaClass.
		if (MetaTaggingUtil.isTagged(tags, "property.objectType", null)) {
			String fullName = tags.get("property.objectType");
			property.setObjectType(Mappers.ECLASS_TO_METACLASS_OBJECT.map(VRModelUtil.getEClassByFullName(fullName)));
		} else {
			property.setObjectType(Mappers.ECLASS_TO_METACLASS_OBJECT.map(omClass.getLogicalEClass()));
		}
		
		return property;
	}

	@Override
	public void populateProperty(Property property, EStructuralFeature eFeature, EObject  eObject, boolean useFetchedReferences) {
		OMFunction omFunction = (OMFunction) OM2VRConverterUtil.toOMConcept(eFeature);
		BaseMDObject mdo = OM2VRConverterUtil.getBackingMDO(eObject);
		// Only the first referenced object is used, and value and origValue are set to the same
		// asset. With no values, the property is left unchanged.
		if (property instanceof SingleValueReferenceProperty) {
			List values = mdo.getValues(omFunction);
			if (CollectionUtil.somethingIn(values)) {
				BaseMDObject assetMdo = (BaseMDObject) values.get(0);
				Asset asset = Mappers.EOBJECT_TO_ASSET_OBJECT.map(assetMdo.getLogicalEObject());
				((SingleValueReferenceProperty) property).setValue(asset);
				((SingleValueReferenceProperty) property).setOrigValue(asset);
			}
		} else {
			// Fetched references are mapped straight from the MDO values; otherwise the list comes
			// from a search run through SearchResource.
			if (useFetchedReferences) {
				List<BaseMDObject> values = mdo.getValues(omFunction);
				DetachedAssetList assetList = new DetachedAssetList();
				assetList.setObjects(CollectionUtil.mapElements(values, Mappers.MDO_TO_ASSET_OBJECT));
				((MultiValueReferenceProperty) property).setValue(assetList);
			} else {
				Search search = createSearchForReferenceList(mdo, ((MultiValueReferenceProperty) property));
				AssetList assetList = new SearchResource().search(search);
				((MultiValueReferenceProperty) property).setValue(assetList);
			}
		}
		
	}

	/**
	 * Create a search request for a reference property, 
	 * 
	 * @param mdo - the base mdo whose referenced assets should be searched
	 * @param property - the property from which the service should derive information for a search
	 * 
	 * @return - the search
	 */
	public static Search createSearchForReferenceList(BaseMDObject mdo, ReferenceProperty property) {
		// Searches the target class from the other side: it looks for objects whose opposite
		// reference points at this MDO, matched by RID through the "ridEquals" operator.
		VRPath inversePath = ModelTempUtil.getOppositePath(VRPaths.fromReadableExchangeForm(property.getId()));
		// The MDO's serialized id is parsed as a VR id and then converted to the RID string used
		// in the condition value.
		String rid = OM2VRConverterUtil.toRID(VRIDs.from(mdo.getID().serialize()));
		CompositeCondition rootCondition = new CompositeCondition();
		Condition ridCondition = new InfixCondition();
		ridCondition.setPropertyId(inversePath.getReadableExchangeForm());
		ridCondition.setOperator("ridEquals"); 
		ridCondition.setValue(rid);
		rootCondition.setConditions(CollectionUtil.asList(new Condition[]{ridCondition}));
		
		EClass eClass = VRModelUtil.getEClassByFullName(property.getObjectType().getId());
		
		Search search = new Search();
		// The search is limited to the class named by the property's object type.
		search.setMetaClassIds(CollectionUtil.asList(new String[]{VRModelUtil.getFullName(eClass)}));
		search.setRootCondition(rootCondition);
		search.setStateless(true);
		Map<String, String> tags = property.getTags();
		if (MetaTaggingUtil.isTagged(tags, "property.propertyIds", null)) { 
			String tagValue = tags.get("property.propertyIds");
			// The tag is a comma-separated list of property ids, split without trimming.
			search.setPropertyIds(Arrays.asList(tagValue.split(",")));
		}
		// For these types all references are returned in a single page.
		if (VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference().isSuperTypeOf(eClass)
			||VRBG_ASCLModel.eINSTANCE.getAnnotation().isSuperTypeOf(eClass)
			||VRBG_GlossaryExtensions.eINSTANCE.getBusinessDomain().isSuperTypeOf(eClass)
				&&!VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eClass)
				) {
			// Reached for external asset reference and annotation subtypes, and for business
			// domain subtypes that are not business category subtypes, because && binds tighter
			// than ||.
			search.setPageSize(2147483000);	
		}
		return search;
		
	}

	@Override
	public boolean shouldCreateProperty(BaseMDObject mdo, OMFunction omFunction,
			boolean allowEdit, boolean displayAllProperties) 
	{
		// Passes a null rule, which the overload below replaces with a default
		// PropertyVisibilityRule.
		return shouldCreateProperty(mdo, omFunction, allowEdit, displayAllProperties, null);
	}
	
	@Override
	public boolean shouldCreateProperty(BaseMDObject mdo, OMFunction omFunction,
			boolean allowEdit, boolean displayAllProperties,
			PropertyVisibilityRule propertyVisibilityRule) {

		// A new default rule is created on each call that gets null.
		if (propertyVisibilityRule == null) {
			propertyVisibilityRule = new PropertyVisibilityRule();
		}

		return propertyVisibilityRule.shouldCreateProperty(mdo, omFunction, allowEdit, displayAllProperties);
	}

}
