/*
 * Builds grouped search filters for a selection of repository meta classes, given by their full
 * names. getSearchFilterGroups turns each name into an EClass and asks getSearchFeatures for that
 * class's searchable features. getSearchFeatures keeps the hard-coded features from
 * getAllFeaturesToShow that the class actually has, then appends its dynamic attributes. Only
 * features shared by every selected class are kept, and each one is sorted into the BASIC, GENERAL
 * or SPECIFIC group. createPropertyFilter and getDateEnum supply the filter wrappers and the fixed
 * date-range choices.
 */
package com.ibm.is.bg.services.impl;

import com.ibm.is.bg.services.model.DateTimeProperty;
import com.ibm.is.bg.services.model.EagerSearchFilterDomain;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.model.LazySearchFilterDomain;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SearchFilter;
import com.ibm.is.bg.services.model.SearchFilterDomain;
import com.ibm.is.bg.services.model.SearchFilterGroup;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.util.ResourceUtil;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Gives possible search filters for a collection of EClasses, based on the attributes 
 * (dynamic and static) of these EClasses. The relevant EClasses are found by their 
 * meta class full names.
 * <p>
 * Some of the possible filter properties are hard-coded.
 */
public class SearchFilterProvider {
	/**
	 * Returns a list of attributes for which filters should be applied, based on the specific feature, it can be used
	 * 1) to filter out not relevant attributes for the given eClass
	 * 2) to specify the order of the features.
	 * 
	 * @param eClass 
	 * @return list of attributes
	 */
	private List<EStructuralFeature> getAllFeaturesToShow(EClass eClass) {
		List<EStructuralFeature> features = new ArrayList<EStructuralFeature>();
		// Principal subtypes get the generic representation attribute and principalId at the
		// front. Every other class gets modification timestamp, labels, stewards and name there
		// instead; the remaining features are shared by both kinds.
		if (!VRBG_ASCLModel.eINSTANCE.getPrincipal().isSuperTypeOf(eClass)) {
			features.add(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp());
			features.add(VRBG_ASCLModel.eINSTANCE.getCommonObject_labels());
			features.add(VRBG_ASCLModel.eINSTANCE.getCommonObject_Stewards());
			features.add(VRBG_ASCLModel.eINSTANCE.getMainObject_name());
		}
		else {
			features.add(InternalModelUtil.getGenericRepresentationEAttribute());
			features.add(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId());
		}
		features.add(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription());
		features.add(VRBG_ASCLModel.eINSTANCE.getMainObject_longDescription());
		features.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory());
		features.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer());
		features.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status());
		features.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_example());
		features.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_usage());
		features.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation());
		features.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation());
		features.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_classification());
		return features;
	}
	
	/**
	 * Returns a list of all attribute EStructuralFeatures from the given artifact types that are used in search filters.
	 * 
	 * @param eClass the EClass of a VR artifact type
	 * @return a list of EStructuralFeatures
	 */
	private List<EStructuralFeature> getSearchFeatures(EClass eClass) {
		// getEAllStructuralFeatures includes inherited features. Filtering the fixed list against
		// it drops features the class lacks, while keeping the order set in getAllFeaturesToShow.
		List<EStructuralFeature> visibleFeatures = eClass.getEAllStructuralFeatures();
		List<EStructuralFeature> features = new ArrayList<EStructuralFeature>();
		for (EStructuralFeature feature: getAllFeaturesToShow(eClass)) {
			if (visibleFeatures.contains(feature)) features.add(feature);
		}
		//adding the dynamic attributes of the type, including inherited ones
		features.addAll(getDynamicCustomAttributesIncludingInheritedAttributes(eClass));
		return features;
	}

	/**
	 * Returns list of 'dynamic' attributes from the given EClass.
	 * EStructuralFeature.getFeatureID() can be used to sort these EStructuralFeature if necessary.
	 * @param eClass
	 * @return list of EStructuralFeature 
	 */
	private List<EStructuralFeature> getDynamicCustomAttributesIncludingInheritedAttributes(EClass eClass) {
		ArrayListWithHashSetSequence features = new ArrayListWithHashSetSequence();
		// getEAllAttributes covers inherited attributes too. Only those VRModelUtil.isDynamic
		// accepts are kept, so static attributes never reach the custom-attribute path.
		for (EAttribute feat: eClass.getEAllAttributes()) {
			if (feat != null && VRModelUtil.isDynamic(feat)) features.add(feat);
		}
		return features;
	}

	/**
	 * Folds the set pairwise through VRModelUtil.getCommonSuperclass; for {A, B, C} it computes
	 * common(common(A, B), C). An empty set yields null and a single class yields itself.
	 */
	private static EClass getCommonEClass(Set<EClass> eClasses) {
		EClass commonEClass = null;
		for (EClass eClass : eClasses) {
			if (commonEClass == null) {
				commonEClass = eClass;
			} else {
				commonEClass = (EClass)VRModelUtil.getCommonSuperclass(commonEClass, eClass);
			}
		}
		return commonEClass;
	}
	
	/**
	 * Return the filters available for an artifact selection
	 * @param metaClassIds the different meta class ids
	 * @return a list of filters
	 */
	public List<SearchFilterGroup> getSearchFilterGroups(List<String> metaClassIds, boolean filterMode) {
		List<SearchFilterGroup> groups = new ArrayList<SearchFilterGroup>();
		List<EStructuralFeature> visibleCommonFeatures = null;
		// An empty selection, or a single XMetaRepositoryObject or CommonObject name, is replaced
		// by MainObject. The loop below therefore always runs at least once, so
		// visibleCommonFeatures is non-null when it is iterated later.
		if (CollectionUtil.isEmpty(metaClassIds) || (metaClassIds.size() == 1 && 
				(metaClassIds.get(0).equals(VRModelUtil.getFullName(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject())) ||
					metaClassIds.get(0).equals(VRModelUtil.getFullName(VRBG_ASCLModel.eINSTANCE.getCommonObject()))))) {
			metaClassIds = CollectionUtil.asList(new String[]{VRModelUtil.getFullName(VRBG_ASCLModel.eINSTANCE.getMainObject())});
		}
		boolean isPrincipalsFilter = false;
		Set<EClass> eClasses = new HashSet<EClass>();
		for (String metaClassId : metaClassIds) {
			EClass eClass = VRModelUtil.getEClassByFullName(metaClassId);
			eClasses.add(eClass);
			// One Principal subtype anywhere in the selection switches the whole result to
			// principal handling.
			if (VRBG_ASCLModel.eINSTANCE.getPrincipal().isSuperTypeOf(eClass)) {
				isPrincipalsFilter = true;
			}
			List<EStructuralFeature> visibleEFeaturesForClass = getSearchFeatures(eClass);
			//only features shared by all the given classes are kept
			if (visibleCommonFeatures == null) {
				visibleCommonFeatures = new ArrayList<EStructuralFeature>();	
				visibleCommonFeatures.addAll(visibleEFeaturesForClass);	
			} else {
				// retainAll keeps the first class's order. For A with [x, y, z] and B with [z, x],
				// the result is [x, z].
				visibleCommonFeatures.retainAll(visibleEFeaturesForClass);
			}
		}
		
		/*
		 * BASIC FILTERS SUCH AS PROPERTY_TO_FIND (only if not filter mode)
		 */
		SearchFilterGroup basicGroup = new SearchFilterGroup();
		// Groups are added to the result before they are filled; their filter lists are set by
		// reference and populated later.
		groups.add(basicGroup);
		basicGroup.setId("BASIC"); //$NON-NLS-1$
		List<SearchFilter> basicFilters = new ArrayList<SearchFilter>();
		basicGroup.setFilters(basicFilters);
		
		// The property-to-find filter is always built because its lists are shared with the
		// feature loop. It only joins BASIC outside filter mode.
		SearchFilter propertyToFindFilter = new SearchFilter();
		Property propertiesToFindProperty = new SingleValueReferenceProperty();
		propertiesToFindProperty.setId("_vr_property"); //$NON-NLS-1$
		propertiesToFindProperty.setName(ResourceUtil.getResource("searchFilter.searchInProp.value")); //$NON-NLS-1$
		propertyToFindFilter.setProperty(propertiesToFindProperty);
		EagerSearchFilterDomain propertiesToFindDomain = new EagerSearchFilterDomain();
		propertyToFindFilter.setDomain(propertiesToFindDomain);
		List<Property> propertyToFindValues = new ArrayList<Property>();
		propertyToFindFilter.setValues(propertyToFindValues);
		List<Property> propertiesToFind = new ArrayList<Property>();
		// propertiesToFind becomes the domain's available values and is filled later with text
		// properties. propertyToFindValues holds the preselected value, which is only the name
		// property.
		propertiesToFindDomain.setAvailableValues(propertiesToFind);
		if (!filterMode) {
			basicFilters.add(propertyToFindFilter);
		}
		
		/*
		 * COMMON FILTERS
		 */
		SearchFilterGroup generalGroup = new SearchFilterGroup();
		groups.add(generalGroup);
		generalGroup.setId("GENERAL"); //$NON-NLS-1$
		// Seven null placeholders give the index-based inserts below positions to aim at.
		// add(index, ...) inserts rather than replaces, so each insert shifts later entries. The
		// final order therefore depends on both the index and the order features are visited. For
		// example, labels at 1 then stewards at 4 give [n, L, n, n, S, n, n, n, n], and [L, S]
		// once nulls are removed.
		List<SearchFilter> generalFilters = new ArrayList<SearchFilter>(CollectionUtil.asList(new SearchFilter[]{null, null, null, null, null, null, null}));
		generalGroup.setFilters(generalFilters);
		
		/*
		 * SPECIFIC FILTERS
		 */
		SearchFilterGroup specificGroup = new SearchFilterGroup();
		groups.add(specificGroup);
		specificGroup.setId("SPECIFIC"); //$NON-NLS-1$
		List<SearchFilter> specificFilters = new ArrayList<SearchFilter>();
		List<SearchFilter> customAttributeFilters = new ArrayList<SearchFilter>();
		specificGroup.setFilters(specificFilters);
		
		//HARDCODED PROPERTIES
		EStructuralFeature nameFeature = VRBG_ASCLModel.eINSTANCE.getMainObject_name();
		EStructuralFeature labelFeature = VRBG_ASCLModel.eINSTANCE.getCommonObject_labels();
		EStructuralFeature stewardFeature = VRBG_ASCLModel.eINSTANCE.getCommonObject_Stewards();
		EStructuralFeature dateModifiedFeature = VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp();
		EStructuralFeature statusFeature = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status();
		EStructuralFeature parentCategoryOfTermFeature = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();
		EStructuralFeature parentCategoryOfCategoryFeature = VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer();
		EStructuralFeature abbreviation = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation();
		EStructuralFeature alternateAbbreviation = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation();
		EStructuralFeature typeFeature = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_classification();

		// The common superclass of the selection is the context each Property is produced for.
		EClass commonEClass = getCommonEClass(eClasses);
		for (EStructuralFeature eFeature: visibleCommonFeatures) {
			Property property = new PropertyProducerFactory().createProperty(commonEClass, eFeature);
			// In principal mode only principalId and the generic representation yield filters.
			// Every other shared feature produces nothing, because this branch has no fallback.
			if (isPrincipalsFilter) {
				if (eFeature.equals(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId())) {
					generalFilters.add(1, createPropertyFilter(property, null));
				}
				else if (eFeature.equals(InternalModelUtil.getGenericRepresentationEAttribute())) generalFilters.add(0, createPropertyFilter(property, null));
			}
			else if (labelFeature.equals(eFeature)) generalFilters.add(1, createPropertyFilter(property, null));
			else if (filterMode && (abbreviation.equals(eFeature) || alternateAbbreviation.equals(eFeature))) {
				continue;
			} else if (stewardFeature.equals(eFeature)) generalFilters.add(4, createPropertyFilter(property, null));
			else if (dateModifiedFeature.equals(eFeature)) {
				// The modification date gets an eager domain with five relative ranges, and only
				// one range can be chosen at a time.
				EagerSearchFilterDomain domain = new EagerSearchFilterDomain();
				domain.setAvailableValues(getDateEnum());
				domain.setSingleValueSelector(true);
				generalFilters.add(5, createPropertyFilter(property, domain));
			}
			else if (filterMode && nameFeature.equals(eFeature)) {
				//name is only added when in filter mode, in non-filter mode it is omitted because it is used by property to find feature
				generalFilters.add(0, createPropertyFilter(property, null));
			}
			else if (statusFeature.equals(eFeature)) generalFilters.add(3, createPropertyFilter(property, null));
			else if (typeFeature.equals(eFeature)) generalFilters.add(6, createPropertyFilter(property, null));
			else if (parentCategoryOfTermFeature.equals(eFeature) || parentCategoryOfCategoryFeature.equals(eFeature)) generalFilters.add(2, createPropertyFilter(property, null));
			else if (!filterMode && property instanceof TextProperty) {
				/*
				 * TEXT PROPERTIES
				 */
				propertiesToFind.add(property);
				if (nameFeature.equals(eFeature)) {
					propertyToFindValues.add(property);
				}
			} else {
				// Dynamic date-time attributes are left out. Other dynamic attributes are
				// collected separately so they can be sorted, while static features go straight
				// into SPECIFIC in visit order.
				if (VRModelUtil.isDynamic(eFeature)) {
					if (!(property instanceof DateTimeProperty)) addPropertyFilter(customAttributeFilters, property, null);
				} else addPropertyFilter(specificFilters, property, null);
			}
		}

		/*
		 * Order the text properties to find and the custom (dynamic) attribute filters
		 */
		Comparator<Property> propertyComparator = new Comparator<Property>() {
			@Override
			public int compare(Property property1, Property property2) {
				// Properties are ordered case-insensitively by display name.
				return StringUtil.compareIgnoreCase(property1.getName(), property2.getName());
			}
		};
		Comparator<SearchFilter> filterComparator = new Comparator<SearchFilter>() {
			@Override
			public int compare(SearchFilter filter1, SearchFilter filter2) {
				return propertyComparator.compare(filter1.getProperty(), filter2.getProperty());
			}
		};
		// Only the available values are sorted; the preselected values list is left as built.
		Collections.sort(propertiesToFind, propertyComparator);
		Collections.sort(customAttributeFilters, filterComparator);
		// Sorted custom attributes come after all static specific filters.
		specificFilters.addAll(customAttributeFilters);
		
		// Removes any of the seven placeholders that no feature filled, leaving only real filters
		// in GENERAL.
		CollectionUtil.removeNullElements(generalFilters);
		return groups;
	}

	private void addPropertyFilter(List<SearchFilter> filters, Property property, SearchFilterDomain domain) {
		filters.add(createPropertyFilter(property, domain));
	}

	/**
	 * Wraps a property in a filter. A null domain means a new LazySearchFilterDomain is used, so
	 * every filter built here has a domain.
	 */
	private SearchFilter createPropertyFilter(Property property, SearchFilterDomain domain) {
		SearchFilter filter = new SearchFilter();
		filter.setProperty(property);
		filter.setDomain(domain == null ? new LazySearchFilterDomain(): domain);
		return filter;
	}
	
	/**
	 * Builds the date-range choices from the past 24 hours to the past year. Each value pairs a
	 * short code with a localized label from ResourceUtil.
	 */
	private List<EnumValue> getDateEnum() {
		List<EnumValue> values = new ArrayList<EnumValue>();
		addEnumValue(values, "1d", ResourceUtil.getResource("searchFilter.past24hours.value")); //$NON-NLS-1$ //$NON-NLS-2$
		addEnumValue(values, "1w", ResourceUtil.getResource("searchFilter.pastWeek.value")); //$NON-NLS-1$ //$NON-NLS-2$
		addEnumValue(values, "1m", ResourceUtil.getResource("searchFilter.pastMonth.value")); //$NON-NLS-1$ //$NON-NLS-2$
		addEnumValue(values, "6m", ResourceUtil.getResource("searchFilter.past6Months.value")); //$NON-NLS-1$ //$NON-NLS-2$
		addEnumValue(values, "1y", ResourceUtil.getResource("searchFilter.pastYear.value")); //$NON-NLS-1$ //$NON-NLS-2$
		return values;
	}

	private void addEnumValue(List<EnumValue> values, String name, String displayName) {
		EnumValue value = new EnumValue();
		value.setName(name);
		value.setDisplayName(displayName);
		values.add(value);
	}
}
