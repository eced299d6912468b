/*
 * Builds the change history of one business term for display, reading a history start time from
 * the application settings and loading past states and the changed property descriptors through a
 * HistoryProvider. getHistory first turns each changed property descriptor into an empty model
 * Property, then turns each HistoryObject into an AssetState whose property map holds a fresh
 * Property per descriptor, filled with that state's value and flagged when the state changed it.
 * Properties are built by PropertyProducerFactory for built-in attributes and as plain text for
 * custom attributes. getHistoryProperty wraps the result in a HistoryProperty whose id is the
 * business term class name plus ".history".
 */
package com.ibm.is.bg.services.impl;

import com.ibm.bg.services.history.HistoryEventLogger;
import com.ibm.bg.services.history.HistoryObject;
import com.ibm.bg.services.history.HistoryPropObject;
import com.ibm.bg.services.history.HistoryProvider;
import com.ibm.bg.services.history.HistoryProviderInt;
import com.ibm.bg.services.history.HistoryRefObject;
import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.AssetHistory;
import com.ibm.is.bg.services.model.AssetState;
import com.ibm.is.bg.services.model.BooleanProperty;
import com.ibm.is.bg.services.model.DateTimeProperty;
import com.ibm.is.bg.services.model.DetachedAssetList;
import com.ibm.is.bg.services.model.EnumProperty;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.model.HistoryProperty;
import com.ibm.is.bg.services.model.HistoryReference;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.model.TextValue;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.I18NEnumTranslationProvider;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.presentation.ValueLocalizer;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;
import com.evdalio.util.resources.ResourceBundleUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Converts history objects of a business term into asset history model objects.
 */
public class HistoryAdapter {

	/**
	 * @param assetId
	 * @return history property holding the asset history
	 */
	public HistoryProperty getHistoryProperty(String assetId) {
		HistoryProperty prop = new HistoryProperty();

		prop.setId(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().getName() + ".history");
		prop.setName("history");
		AssetHistory history = null;

		// The value may be null when the term has no history objects, so callers of the wrapper
		// must accept an empty value.
		history = getHistory(assetId);
		prop.setValue(history);
		return prop;
	}

	/**
	 * 
	 * @param assetId 
	 * @return AssetHistory object, or null if there is no history
	 */
	public AssetHistory getHistory(String assetId) {
		AssetHistory assetHistory = new AssetHistory();

		List<Property> properties = new ArrayList<Property>();
		List<AssetState> assetStates = new ArrayList<AssetState>();

		// The setting must hold epoch milliseconds; a missing or non-numeric setting makes
		// Long.parseLong throw NumberFormatException before any history is read.
		String historyEnableTimeStr = new AdminResource().getApplicationSetting("enableTermHistoryTime");
		Date historyEnableTime = new Date(Long.parseLong(historyEnableTimeStr));
		
		HistoryProviderInt historyProvider = new HistoryProvider(assetId, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(), historyEnableTime);
		
		List<HistoryObject> historyObjects = historyProvider.getHistory();
		
		HistoryPropObject[] changedProps = historyProvider.getChangedProps();
		
		// Changed properties are fetched before this check, but with no history objects the method
		// returns null rather than an empty AssetHistory.
		if(CollectionUtil.isEmpty(historyObjects)){
			return null;
		}
				
		if (changedProps != null && changedProps.length > 0){
			for (HistoryPropObject changedprop : changedProps) {
				// These top-level properties carry no values; they only describe the columns that
				// every AssetState fills in below.
				Property property = convertHistoryPropObjectToSProperty(changedprop);
				properties.add(property);
			}
		}
		
		for (HistoryObject histObject : historyObjects) {
			// The same changedProps array is passed to every state, so each AssetState gets one
			// entry per changed property, even when that state did not touch it.
			AssetState assetState = convertHistoryObjectToAssetState(histObject, changedProps);
			assetStates.add(assetState);
		}
		
		assetHistory.setProperties(properties);
		assetHistory.setHistoryObjects(assetStates);
		
		return assetHistory;
	}

	/**
	 * 
	 * @param histObject
	 * @param changedProps
	 * @return asset state for the given history object
	 */
	private AssetState convertHistoryObjectToAssetState(HistoryObject histObject, HistoryPropObject[] changedProps) {
		
		AssetState assetState = new AssetState();
		// Stays empty if building the default comment throws UnsupportedEncodingException, since
		// the exception is only printed.
		String comment = "";
		try {
			/**
			 * If comments is not populated, then use the default comment from message resources.
			 */
			comment = !StringUtil.isEmpty(histObject.getComment(), true) ? histObject.getComment() : getDefaultComment(histObject);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		assetState.setComment(comment);
		DateTimeProperty dateProperty = new DateTimeProperty();
		dateProperty.setValue(histObject.getDate());
		assetState.setDate(dateProperty);
		// The owner recorded on the history object is shown as the editor of this state.
		assetState.setEditedBy(histObject.getOwner());

		Property property = null;

		if (changedProps != null && changedProps.length > 0) {
			// Keyed by property id, so two descriptors yielding the same id leave only the later
			// Property in the map.
			Map<String, Property> properties = new HashMap<String, Property>();

			for (HistoryPropObject changedProp : changedProps) {
				
				final HistoryPropObject prop = changedProp;
				
				// A new Property is built for every state, so values set here never leak between
				// states.
				property = convertHistoryPropObjectToSProperty(prop);
				String propName = prop.getName();
				
				Object objValue = null;

				TextValue textVal = new TextValue();

				// Custom attributes are stored in the state's props under their rid, built-in
				// attributes under their name.
				if (prop.IsCustom()) {
					objValue = histObject.getProps().get(prop.getRid());
				} else {
					objValue = histObject.getProps().get(propName);
				}

				// This placeholder is only attached in the plain text branch; when objValue is
				// null the Property keeps whatever value the factory gave it.
				textVal.setValue("");

				if (objValue != null) {

					if (prop.getEType() instanceof EEnum) {
						// The lookup key joins the business term's full name, the property name
						// broken into capitalized words, and the raw value, separated by dots.
						I18NEnumTranslationProvider prov = new I18NEnumTranslationProvider();
						//construct enum key based on String concat. 
						String key = VRModelUtil.getFullName(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm()) + "."
										+ StringUtil.capitalizeAndBreakIntoWords(prop.getName()) + "." + objValue.toString();
						String translatedEnumValue = "&nbsp";
						try{
							// If the lookup throws, the display name keeps its initial value; if
							// it returns empty, the raw value is used instead.
							translatedEnumValue = prov.getValueFromLocaleDependent(key);
						}catch(Exception ex){
							//do nothing.
						}						
						translatedEnumValue = StringUtil.isEmpty(translatedEnumValue)? objValue.toString(): translatedEnumValue;
						EnumValue enumValue = new EnumValue();
						enumValue.setDisplayName(translatedEnumValue);
						enumValue.setName(objValue.toString());
						((EnumProperty) property).setValue(enumValue);
					} else if (prop.getName().equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_isQualifier().getName())) {
						// The qualifier flag gets localized true/false labels from the same OM
						// function used for the attribute.
						OMFunction omFunction = (OMFunction) OM2VRConverterUtil.toOMConcept(VRBG_GlossaryExtensions.eINSTANCE
								.getBusinessTerm_isQualifier());
						String trueDisplayName = ValueLocalizer.localize(Boolean.TRUE, omFunction.getLast());
						String falseDisplayName = ValueLocalizer.localize(Boolean.FALSE, omFunction.getLast());
						((BooleanProperty) property).setTrueDisplayName(trueDisplayName);
						((BooleanProperty) property).setFalseDisplayName(falseDisplayName);
						((BooleanProperty) property).setValue(Boolean.valueOf(objValue.toString().toLowerCase()));					
					} 
					else if (objValue instanceof List) {
						// Lists in the history props are taken to hold HistoryRefObject elements;
						// each becomes a HistoryReference in a DetachedAssetList, and an empty
						// list gives an empty asset list.
						List<HistoryRefObject> valList = (List<HistoryRefObject>) objValue;
						DetachedAssetList assetListVal = new DetachedAssetList();

						List<Asset> assetList = new ArrayList<Asset>();

						if (!CollectionUtil.isEmpty(valList)) {
							for (int j = 0; j < valList.size(); j++) {
								HistoryRefObject refObj = valList.get(j);
								HistoryReference historyRefObj = convertToHistoryReference(refObj);
								assetList.add(historyRefObj);
							}
						}

						assetListVal.setObjects(assetList);

						((MultiValueReferenceProperty) property).setValue(assetListVal);
					} else if (objValue instanceof HistoryRefObject) {
						HistoryRefObject refObj = (HistoryRefObject) objValue;
						HistoryReference historyRefObj = convertToHistoryReference(refObj);
						((SingleValueReferenceProperty) property).setValue(historyRefObj);
					} else {
						
						// Any other value is shown through toString, with an empty string kept as
						// empty.
						if(StringUtil.isEmpty(objValue.toString())){
							textVal.setValue("");
						}else{
							textVal.setValue(objValue.toString());
						}
						((TextProperty) property).setValue(textVal);
					}
				}

				/**
				 * Anonymous inner class, implementation for determining the
				 * equality/similarity of history prop objects.
				 */
				EqualityComparator propComparator = new EqualityComparator() {
					@Override
					public boolean areEqual(Object o1, Object o2) {
						// Names match case-insensitively, so "Status" and "status" count as the
						// same property.
						return ((HistoryPropObject) o1).getName().equalsIgnoreCase(
										((HistoryPropObject) o2).getName());
					}
				};

				/**
				 * Checking if the current property has been changed in this
				 * iteration. Here histObject.getChangedProps() returns list of
				 * changed properties in current iteration.
				 */
				boolean isChangedProperty = CollectionUtil.contains(histObject.getChangedProps(), prop, propComparator);
				// Marks whether this particular state changed the property, as opposed to some
				// other state in the history.
				property.setChanged(isChangedProperty);				
				properties.put(property.getId(), property);
			}
			assetState.setProperties(properties);
		}
		return assetState;

	}

	/**
	 * Returns default comment based on eventType. History event type and Message Resources are related.
	 */
	private String getDefaultComment(HistoryObject historyObject) throws UnsupportedEncodingException {
		// Messages come from the MessageResources bundle in the current presentation locale.
		ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.bg.resources.MessageResources", Presentation.getLocale());
		boolean historyEnablement = historyObject.isHistoryEnablement();
		// A history-enablement event always gets the fixed "enabled" message; every other event
		// gets the logger's default comment for its event type.
		if(historyEnablement){
			return ResourceBundleUtil.getResource(bundle,"dossier.termhistory.toggler.enabled", null, null);
		}
		return HistoryEventLogger.getDefaultComment(historyObject.getEventType());
	}

	/**
	 * 
	 * @param historyPropObject
	 * @return property matching the history property object
	 */
	private Property convertHistoryPropObjectToSProperty(HistoryPropObject historyPropObject) {
		Property property = null;
		EClass businessTerm = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
		
		// Custom attributes have no EMF feature, so they become text properties identified by
		// their rid and carry the deleted flag of the descriptor.
		if (historyPropObject.IsCustom()) {
			property = new TextProperty();
			property.setCustomAttribute(true);
			property.setName(historyPropObject.getName());
			property.setId(historyPropObject.getRid());
			property.setDeleted(historyPropObject.isDeleted());
		} else {
			// EMF returns null here when the business term has no feature of that name; the null
			// feature is passed to the factory as is.
			EStructuralFeature eFeature = businessTerm.getEStructuralFeature(historyPropObject.getName());
			property = new PropertyProducerFactory().createProperty(businessTerm, eFeature);
		}
		return property;
	}

	/**
	 * 
	 * @param historyRefObject
	 * @return history reference for the given history reference object
	 */
	private HistoryReference convertToHistoryReference(HistoryRefObject historyRefObject) {
		HistoryReference refObj = new HistoryReference();
		refObj.setName(historyRefObject.getName());
		// The current name is only filled for renamed references, so a reference that was never
		// renamed shows only its historic name.
		if (historyRefObject.isRenamed()) {
			refObj.setCurrentName(historyRefObject.getCurrentName());
		}
		// Only a deleted reference sets the flag; otherwise the HistoryReference keeps its own
		// default.
		if (historyRefObject.isDeleted()) {
			refObj.setDeleted(true);
		}
		// The context from the history is carried over so the reference can be shown as it was at
		// that time.
		refObj.setHistoryContext(historyRefObject.getContext());
		return refObj;
	}

}
