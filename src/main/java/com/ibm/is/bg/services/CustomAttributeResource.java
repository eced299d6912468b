/*
 * Exposes service operations that list, read, create, update and delete custom attribute
 * definitions stored in the repository, translating between repository objects and the
 * CustomAttribute model. Reads go through createCustomAttributeBaseQuery or a lookup by id and end
 * in fromEObject; writes go through toEObject, which stores the name, description, target class
 * and, for enumerated attributes, a freshly created valid-value list. Updates run two write
 * sessions in order: the first deletes stored values that the new definition no longer allows, the
 * second replaces the valid-value list and rewrites the definition. Deletion collects the rids of
 * definitions, their values and valid-value lists, plus orphaned and illegal values found by
 * queries, and removes them all in one batch.
 */
package com.ibm.is.bg.services;

import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ibm.bg.dao.BGDataAccess;
import com.ibm.bg.services.BGServices;
import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.iis.services.exceptions.ServicesRuntimeException;
import com.ibm.is.bg.services.exceptions.AssetNotFoundException;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.CustomAttribute;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.validator.CustomAttributeValidator;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.persistence.decorations.DynamicDecorationsReloader;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.persistence.hib.util.ServiceException;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

@ServiceResource
public class CustomAttributeResource {

	private final static Logger LOGGER = ULog.getLogger(CustomAttributeResource.class);

	/**
	 * Feature handles are resolved once per resource instance and shared by the query builder, the
	 * converters and the update and delete paths, so all of them read and write the same
	 * definition features.
	 */
	private EStructuralFeature nameFeature = VRBG_Insight.eINSTANCE.getCustomAttributeDef_name();
	private EStructuralFeature descriptionFeature = VRBG_Insight.eINSTANCE.getCustomAttributeDef_description();
	private EStructuralFeature appliesToFeature = VRBG_Insight.eINSTANCE.getCustomAttributeDef_of_ClassDescriptor();
	private EStructuralFeature hasValidValuesFeature = VRBG_Insight.eINSTANCE.getCustomAttributeDef_has_ValidValues();
	/**
	 * Links a definition to the values assigned to it; the update and delete paths read this list
	 * to find values that must be removed along with, or because of, the definition.
	 */
	private EStructuralFeature hasValuesInTermsOrCategories = VRBG_Insight.eINSTANCE.getCustomAttributeDef_has_CustomAttributeVal();
	private EStructuralFeature dataTypeFeature = VRBG_Insight.eINSTANCE.getCustomAttributeDef_dataType();
	/**
	 * Path from a definition through its class descriptor to the class name; reading it with eGet
	 * yields a list, which is why fromEObject casts the result to List.
	 */
	private VRPath classDescriptorNameFeature = VRPaths.asPath(appliesToFeature).pathByAdding(VRBG_Insight.eINSTANCE.getClassDescriptor_className());

	@Service
	public List<CustomAttribute> getAllCustomAttributes() {
		// The base query pre-fetches the features fromEObject reads; passing false to fromEObject
		// leaves every valid-value list empty in this listing.
		VRQuery query = createCustomAttributeBaseQuery();
		List<EObject> eObjCustomAttributes = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();
		List<CustomAttribute> customAttributes = new ArrayList<CustomAttribute>();
		Iterator<EObject> iterator = eObjCustomAttributes.iterator();
		while (iterator.hasNext()) {
			EObject eObjCustomAttribute = iterator.next();
			customAttributes.add(fromEObject(eObjCustomAttribute, false));
		}
		return customAttributes;
	}

	@Service
	public CustomAttribute getCustomAttribute(String id) {

		VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
		EObject eObjCustomAttribute = readSession.getByID(VRIDs.from(id));

		if (eObjCustomAttribute == null) {
			// An id that resolves to no object ends in a plain RuntimeException rather than
			// AssetNotFoundException, unlike the update path in saveCustomAttribute.
			throw new RuntimeException("Not found");
		}

		// Passing true makes fromEObject also load the enumerated valid values.
		return fromEObject(eObjCustomAttribute, true);
	}

	private VRQuery createCustomAttributeBaseQuery() {
		VRQuery query = VRQueries.createQuery(VRBG_Insight.eINSTANCE.getCustomAttributeDef());

		// Each fetched feature matches one read in fromEObject; a feature read there but not
		// fetched here would have to be loaded separately.
		query.addFetch(nameFeature, false, false);
		query.addFetch(descriptionFeature, false, false);
		query.addFetch(appliesToFeature, false, false);
		query.addFetch(hasValidValuesFeature, false, false);
		query.addFetch(classDescriptorNameFeature, false, false);
		return query;
	}

	/**
	 * When full is false the returned validValues is an empty list even for enumerated attributes,
	 * so callers must not treat an empty list as meaning String type; attributeType carries that.
	 */
	private CustomAttribute fromEObject(EObject eObjCustomAttribute, boolean full) {
		CustomAttribute customAttribute = new CustomAttribute();
		customAttribute.setId(VRObjects.getVRID(eObjCustomAttribute).serialize());
		// The name comes from the object's representation, not directly from nameFeature.
		customAttribute.setName(VRObjects.getRepresentation(eObjCustomAttribute));
		customAttribute.setDescription((String) eObjCustomAttribute.eGet(descriptionFeature));
		Object validValues = eObjCustomAttribute.eGet(hasValidValuesFeature);
		boolean hasValidValues = isEnumerated(eObjCustomAttribute);
		// The type is derived only from whether a valid-value list is attached: a stored
		// definition with a list reads back as Enumerated, one without as String.
		customAttribute.setAttributeType((hasValidValues == false) ? "String" : "Enumerated");
		List classNameList = (List) eObjCustomAttribute.eGet(classDescriptorNameFeature);

		// Only the first class name is read, so appliesTo always comes back with one entry even
		// though createCustomAttribute accepts several.
		String className = (String) classNameList.get(0);

		customAttribute.setAppliesTo(CollectionUtil.asList(className));
		ArrayList<EnumValue> attributeValidValues = new ArrayList<EnumValue>();

		if ((full) && hasValidValues) {
			// The list is converted by ServicesUtil.toProxy before its rules are navigated.
			EObject validValuesProxy = ServicesUtil.toProxy((EObject) validValues);
			List enumValues = (List) validValuesProxy.eGet(VRBG_Insight.eINSTANCE.getValidValueList_contains_ValidValues());
			int ordinal = 0;
			for (Iterator iter = enumValues.iterator(); iter.hasNext();) {
				EObject validationRuleEObject = (EObject) iter.next();
				EnumValue enumValue = new EnumValue();
				// Ordinals are assigned from list position, starting at 0; three stored rules
				// "Low", "Mid", "High" read back as ordinals 0, 1, 2 in that order, regardless of
				// the ordinal the caller originally sent.
				enumValue.setOrdinal(ordinal++);
				enumValue.setName(validationRuleEObject.eGet(VRBG_Insight.eINSTANCE.getValidValueRule_ruleCode()).toString());
				attributeValidValues.add(enumValue);
			}
		}
		customAttribute.setValidValues(attributeValidValues);
		return customAttribute;
	}

	private boolean isEnumerated(EObject caDefEObj) {
		Object validValues = caDefEObj.eGet(hasValidValuesFeature);
		return validValues != null;
	}

	/**
	 * Overwrites the name, description and target class of eObj and replaces its valid-value link;
	 * it must run inside a write session because it takes the current write session to create rule
	 * objects.
	 */
	private void toEObject(CustomAttribute attribute, EObject eObj, EClass eClass) {
		eObj.eSet(nameFeature, attribute.getName());
		eObj.eSet(descriptionFeature, attribute.getDescription());
		BGServices bgServices = new BGServices();
		EObject objClass = bgServices.getClassDescriptor(eClass);
		eObj.eSet(appliesToFeature, objClass);
		// The data type is stored as "String" for both attribute types; whether the attribute is
		// enumerated is recorded only by the presence of a valid-value list.
		eObj.eSet(dataTypeFeature, "String");
		VRWriteSession writeSession = VRSessionsTL.getWriteSession();
		// An Enumerated attribute with a null or empty value list falls into the else branch, gets
		// no list, and so reads back from fromEObject as type String.
		if (attribute.getAttributeType().equals("Enumerated") && (attribute.getValidValues() != null) && (attribute.getValidValues().isEmpty() == false)) {
			EObject validValues = writeSession.createInstanceOf(VRBG_Insight.eINSTANCE.getValidValueList());

			List containsValidValues = new ArrayList<EObject>();

			// Rules are created in the order of the input list, and that order becomes the ordinal
			// order fromEObject later reports; the EnumValue ordinal itself is not stored.
			for (EnumValue enumValue : attribute.getValidValues()) {
				EObject rule = writeSession.createInstanceOf(VRBG_Insight.eINSTANCE.getValidValueRule());
				rule.eSet(VRBG_Insight.eINSTANCE.getValidValueRule_ruleType(), "String");
				rule.eSet(VRBG_Insight.eINSTANCE.getValidValueRule_ruleCode(), enumValue.getName());
				containsValidValues.add(rule);
			}

			validValues.eSet(VRBG_Insight.eINSTANCE.getValidValueList_contains_ValidValues(), containsValidValues);

			eObj.eSet(hasValidValuesFeature, validValues);
		} else {
			eObj.eSet(hasValidValuesFeature, null);
		}
	}

	@Service
	public List<String> saveCustomAttribute(final CustomAttribute attribute) throws ValidationException {
		final List<String> result = new ArrayList<String>();
		DynamicDecorationsReloader.INSTANCE.executeDynamicDecorationsPersistentWrite(new Runnable() {
			public void run() {
				// A null or empty id selects creation; any other id is treated as an update of an
				// existing definition.
				if ((attribute.getId() == null) || (attribute.getId().length() == 0)) {
					result.addAll(createCustomAttribute(attribute));
				} else {

					VRSessionsTL.runWriteSession(new Runnable() {
						public void run() {
							// The id is recorded before the existence check, so the list already
							// holds it if AssetNotFoundException is thrown.
							result.add(attribute.getId());

							VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
							EObject eObj = readSession.getByID(VRIDs.from(attribute.getId()));
							if (eObj == null) {
								throw new AssetNotFoundException(attribute.getId());
							} else {
								// On update, validation happens only after the definition is
								// confirmed to exist, and before any stored value is deleted.
								new CustomAttributeValidator().validate(attribute);

								// Value cleanup only runs when the new type is Enumerated: if the
								// stored definition had no valid-value list, every value is
								// deleted; otherwise only values that match entries dropped from
								// the list are deleted.
								if (attribute.getAttributeType().equals("Enumerated")) {
									List<EObject> customAttributeValues = (List<EObject>) eObj.eGet(hasValuesInTermsOrCategories);

									if (!isEnumerated(eObj)) { // came from
																// String; hence,
										// need to remove
										// all previous
										// values
										if (!CollectionUtil.isEmpty(customAttributeValues)) {
											List<String> valuesToDelete = OM2VRConverterUtil.getRids(customAttributeValues);
											// delete all current associations
											try {
												ServicesUtil.deleteInBatchByRid(InsightPackage.eINSTANCE, valuesToDelete);
											} catch (ServiceException e) {
												// Unlike the other deletion helpers, a failure here
												// aborts the update by rethrowing.
												throw new ServicesRuntimeException("errorDeletingCustomAttrValues", e);
											}
										}
									} else { // delete values for removed
												// entries in the custom
												// attribute's enumerated set
										deleteCustomAttributesValuesForRemovedEnumeratedValues(attribute, eObj, customAttributeValues);
									}
								}
							}

						}

					});

					VRSessionsTL.runWriteSession(new Runnable() {
						public void run() {
							// The definition is read again by id in this second session, after the
							// first session's deletions have run.
							VRReadSession readSession = VRSessionsTL.getReadSession();
							EObject eObj = readSession.getByID(VRIDs.from(attribute.getId()));
							// The old valid-value list is deleted before toEObject attaches a
							// newly built one, so the definition never keeps two lists.
							deleteCustomAttributeEnumeratedValues(attribute, eObj);
							// On update only the first appliesTo entry is used to pick the target
							// class.
							String className = attribute.getAppliesTo().get(0);
							EClass eClass = VRModelUtil.getEClassByFullName(VRBG_GlossaryExtensions.eINSTANCE.eNAME + "." + className);
							toEObject(attribute, eObj, eClass);
						}
					});
				}
			}
		});
		return result;
	}

	/**
	 * Deletes the definition's current valid-value list immediately; failures are logged as
	 * warnings and not rethrown, so the caller continues and attaches the new list anyway.
	 */
	private void deleteCustomAttributeEnumeratedValues(CustomAttribute customAttribute, EObject caEObject) {
		if (isEnumerated(caEObject)) {
			List<String> ridsToDelete = CollectionUtil.asList(OM2VRConverterUtil.toRID((EObject) caEObject.eGet(hasValidValuesFeature)));
			try {
				VRSessionsTL.getWriteSession().deleteEObjectsByRidImmediately(InsightPackage.eINSTANCE, ridsToDelete);
			} catch (ServiceException e) {
				LOGGER.warn("Exception in CustomAttributeResource.deleteCustomAttributeEnumeratedValues()", e);
			} catch (DeleteViolatesLowerBoundException e) {
				LOGGER.warn("Exception in CustomAttributeResource.deleteCustomAttributeEnumeratedValues()", e);
			}
		}
	}

	private List<String> createCustomAttribute(final CustomAttribute attribute) throws ValidationException {

		// Validation runs before the command, so an invalid attribute throws ValidationException
		// before anything is created.
		new CustomAttributeValidator().validate(attribute);
		try {
			final List<String> result = new ArrayList<String>();
			List<EObject> resEObjects = (List<EObject>) ApiAction.execute(new Command() {

				@Override
				public Object execute() throws ExtendedException {
					VRBG_Insight insight = VRBG_Insight.eINSTANCE;
					VRWriteSession writeSession = PersistenceUtil.getWriteSession();

					List<String> appliesToList = attribute.getAppliesTo();

					List<EObject> resEObjects = new ArrayList<EObject>();
					// One definition is created per class name in appliesTo, each filled by
					// toEObject with the same name, description and valid values; two class names
					// yield two definitions and two ids.
					for (String className : appliesToList) {
						EClass eClass = VRModelUtil.getEClassByFullName(VRBG_GlossaryExtensions.eINSTANCE.eNAME + "." + className);
						EObject newAttr = writeSession.createInstanceOf(insight.getCustomAttributeDef());
						toEObject(attribute, newAttr, eClass);
						resEObjects.add(newAttr);
					}

					return resEObjects;
				}
			});

			for (EObject eObj : resEObjects) {
				// New ids are read after ApiAction.execute has returned, from the objects the
				// command created.
				String newId = BGDataAccess.getNewObjectVrid(eObj);
				result.add(newId);
			}
			return result;
		} catch (ExtendedException e) {
			// Command failures surface as an unchecked RuntimeException wrapping the
			// ExtendedException.
			throw new RuntimeException(e);
		}
	}

	@Service
	public void deleteCustomAttributes(final List<String> idsToDel) {

		final List<String> collectionToDelete = new ArrayList<String>();

		DynamicDecorationsReloader.INSTANCE.executeDynamicDecorationsPersistentWrite(new Runnable() {

			@Override
			public void run() {

				try {
					VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
					// Ids that resolve to no object are skipped for value collection, yet they are
					// still added to the batch below with the rest of idsToDel.
					for (String vrid : idsToDel) {
						EObject eObj = readSession.getByID(VRIDs.from(vrid));
						if (eObj == null) {
							continue;
						}
						List<EObject> customAttributeValues = (List<EObject>) eObj.eGet(hasValuesInTermsOrCategories);
						if (!CollectionUtil.isEmpty(customAttributeValues)) {
							for (Iterator iter = customAttributeValues.iterator(); iter.hasNext();) {
								EObject cav = (EObject) iter.next();
								collectionToDelete.add(OM2VRConverterUtil.toRID(cav));
							}
						}
						// add valid values to delete list
						EObject validValues = (EObject) eObj.eGet(hasValidValuesFeature);
						if (validValues != null) {
							collectionToDelete.add(OM2VRConverterUtil.toRID(validValues));
						}
					}
					// add all custom attribute defs to the list
					collectionToDelete.addAll(idsToDel);

					// we may as well clean up orphaned Custom Attr Value/Enum
					// Values while
					// we're at it
					collectionToDelete.addAll(getOrphanCustomAttributeValues());
					collectionToDelete.addAll(getOrphanCustomAttributeEnumValues());
					// also values that no longer match their definition's valid values
					collectionToDelete.addAll(getIllegalCustomAttributeValues());
					// now delete
					ServicesUtil.deleteInBatchByRid(InsightPackage.eINSTANCE, collectionToDelete);

				} catch (ServiceException e) {
					// A batch failure is logged and then rethrown, so no part of the delete is
					// reported as successful to the caller.
					LOGGER.warn("Exception in CustomAttributeResource.deleteCustomAttributes()", e);
					throw new RuntimeException(e);
				}
			}
		});
	}

	private List<String> getOrphanCustomAttributeValues() {
		List<String> cavRids = new ArrayList<String>();
		VRBG_Insight caModel = VRBG_Insight.eINSTANCE;
		VRQuery query = VRQueries.createQuery(caModel.getCustomAttributeVal());
		VRCompositeCondition isNullCond = VRConditions.or();
		// A value is an orphan if it has lost either link: no owning definition or no main object.
		isNullCond.add(VRConditions.isNull(caModel.getCustomAttributeVal_of_CustomAttributeDef()));
		isNullCond.add(VRConditions.isNull(caModel.getCustomAttributeVal_of_MainObject()));
		query.addCondition(isNullCond);
		List<EObject> caValues = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();
		if (CollectionUtil.somethingIn(caValues)) {
			cavRids = OM2VRConverterUtil.getRids(caValues);
			LOGGER.info("Number of orphan Custom Attribute Values to be removed: " + cavRids.size());
		}

		return cavRids;
	}

	/*
	 * Finds the rids of custom attribute values of enumerated custom
	 * attributes whose value matches none of the attribute's valid values:
	 * one query for the enumerated definitions with their valid values, then
	 * one query per definition.
	 */
	private List<String> getIllegalCustomAttributeValues() {
		List<String> cavRids = new ArrayList<String>();
		VRBG_Insight caModel = VRBG_Insight.eINSTANCE;

		VRQuery enumCAQuery = VRQueries.createQuery(caModel.getCustomAttributeDef());
		// Only definitions with a valid-value list are checked; values of String attributes can
		// never be illegal here.
		enumCAQuery.addCondition(VRConditions.isNotNull(caModel.getCustomAttributeDef_has_ValidValues()));

		// Navigates definition to valid-value list to its rules to each rule code, yielding the
		// allowed strings per definition.
		VRPath validValuesPath = VRPaths.asPath(caModel.getCustomAttributeDef_has_ValidValues()).pathByRestrictingType(caModel.getValidValueList())
				.pathByAdding(caModel.getValidValueList_contains_ValidValues()).pathByRestrictingType(caModel.getValidValueRule())
				.pathByAdding(caModel.getValidValueRule_ruleCode());

		enumCAQuery.addFetch(validValuesPath, false, false);

		List<EObject> enumeratedDefs = VRSessionsTL.getReadSession().getQueryResult(enumCAQuery.toVRQL()).getAll();
		if (CollectionUtil.somethingIn(enumeratedDefs)) {

			// Map: key = CA's rid (list of CAVs of this rid will be deleted), value
			// = list of valid values.
			Map<String, List<String>> def2ValidValues = mapDef2ValidValues(enumeratedDefs);
			for (String caRid : def2ValidValues.keySet()) {

				// Builds one report query per definition; for rid R1 with valid values Red and
				// O'Neil the text is: select distinct rid(c) from c in <package>::<value class>
				// where rid(c-><definition link>)='R1' and not (c.<value> like ... Red ... or
				// c.<value> like ... O''Neil ...).
				StringBuffer valuesXMQL = new StringBuffer();
				valuesXMQL.append("select distinct rid(c) from c in ");
				valuesXMQL.append(caModel.eNAME);
				valuesXMQL.append("::");
				valuesXMQL.append(caModel.getCustomAttributeVal().getName());
				valuesXMQL.append(" where ");
				valuesXMQL.append("rid(c->");
				valuesXMQL.append(caModel.getCustomAttributeVal_of_CustomAttributeDef().getName());
				// The rid is quoted directly into the query text; it comes from VRID serialization
				// of a fetched object, not from the caller.
				valuesXMQL.append(")='" + caRid);
				valuesXMQL.append("' and not (");
				List<String> validValues = def2ValidValues.get(caRid);
				String valuePattern = "c." + caModel.getCustomAttributeVal_value().getName() + " like ''{0}''";
				for (int i = 0; i < validValues.size(); i++) {
					String valueStr = validValues.get(i);
					// Separators are inserted before every term but the first, so n valid values
					// give n like-terms joined by n-1 ors.
					if (i != 0) {
						valuesXMQL.append(" or ");
					}
					// Each value has its single quotes doubled by escapeQueryLiteral before being
					// placed into the pattern.
					valuesXMQL.append(StringUtil.applyPattern(valuePattern, escapeQueryLiteral(valueStr)));
				}
				valuesXMQL.append(")");

				// Runs the query text against the package namespace and collects the single rid
				// column of every matching value.
				List<String> valueRids = MDSQueryUtils.getByOneColumnReportQuery(caModel.eNS_URI, valuesXMQL.toString());
				cavRids.addAll(valueRids);
			}
			if (CollectionUtil.somethingIn(cavRids)) {
				LOGGER.info("Number of illegal Custom Attribute Values to be removed: " + cavRids.size());
			}

		}
		return cavRids;
	}

	private static String escapeQueryLiteral(String value) {
		// Doubles every single quote, so O'Neil becomes O''Neil; null passes through as null.
		return (value == null) ? null : value.replace("'", "''");
	}

	private Map<String, List<String>> mapDef2ValidValues(List<EObject> enumeratedDefs) {
		VRBG_Insight caModel = VRBG_Insight.eINSTANCE;
		VRPath validValuesPath = VRPaths.asPath(caModel.getCustomAttributeDef_has_ValidValues()).pathByRestrictingType(caModel.getValidValueList())
				.pathByAdding(caModel.getValidValueList_contains_ValidValues()).pathByRestrictingType(caModel.getValidValueRule())
				.pathByAdding(caModel.getValidValueRule_ruleCode());

		// Keys are serialized definition VRIDs, which getIllegalCustomAttributeValues quotes back
		// into its queries; HashMap gives no guaranteed iteration order, so queries run in
		// arbitrary order.
		Map<String, List<String>> def2ValidValues = new HashMap<String, List<String>>(enumeratedDefs.size());
		for (EObject ca : enumeratedDefs) {
			def2ValidValues.put(VRObjects.getVRID(ca).serialize(), VRObjects.<String> eGetByNavigating(ca, validValuesPath));
		}
		return def2ValidValues;
	}

	private List<String> getOrphanCustomAttributeEnumValues() {
		List<String> valueListRids = new ArrayList<String>();
		VRBG_Insight caModel = VRBG_Insight.eINSTANCE;
		VRQuery query = VRQueries.createQuery(caModel.getValidValueList());
		// A valid-value list is an orphan when no definition points to it through the inverse of
		// has_ValidValues, for example a list left behind after its definition was deleted.
		query.addCondition(VRConditions.isNull(caModel.getValidValues_CustomAttributeDef_of_has_ValidValues_inverse()));
		List<EObject> vvLists = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();
		if (CollectionUtil.somethingIn(vvLists)) {
			valueListRids = OM2VRConverterUtil.getRids(vvLists);
			LOGGER.info("Number of orphan Valid Value Lists to be removed : " + valueListRids.size());
		}
		return valueListRids;
	}

	/**
	 * Deletes only values whose text equals, ignoring case, a rule code that is stored now but
	 * absent from the incoming attribute; with nothing assigned it does nothing.
	 */
	private void deleteCustomAttributesValuesForRemovedEnumeratedValues(CustomAttribute attribute, EObject eObj, List customAttributeValues) {
		if (!CollectionUtil.isEmpty(customAttributeValues)) {

			List<String> currentValidValuesInDB = VRObjects.eGetByNavigating(
					eObj,
					VRPaths.asPath(VRBG_Insight.eINSTANCE.getCustomAttributeDef_has_ValidValues()).pathByRestrictingType(VRBG_Insight.eINSTANCE.getValidValueList())
							.pathByAdding(VRBG_Insight.eINSTANCE.getValidValueList_contains_ValidValues()).pathByRestrictingType(VRBG_Insight.eINSTANCE.getValidValueRule())
							.pathByAdding(VRBG_Insight.eINSTANCE.getValidValueRule_ruleCode()));

			List<String> newValidValueList = getNewValidValues(attribute);

			List<String> valuesToDelete = new ArrayList<String>();
			// The set difference uses exact, case-sensitive equality: stored A, B, C against new
			// A, C leaves B, while renaming b to B leaves b marked as removed.
			currentValidValuesInDB.removeAll(newValidValueList);
			for (String deletedValue : currentValidValuesInDB) {

				for (Iterator iterator2 = customAttributeValues.iterator(); iterator2.hasNext();) {
					EObject caValue = (EObject) iterator2.next();

					String value = (String) caValue.eGet(VRBG_Insight.eINSTANCE.getCustomAttributeVal_value());
					// The value match ignores case, so with B removed, stored values "B" and "b"
					// are both deleted.
					if (value.equalsIgnoreCase(deletedValue)) {
						valuesToDelete.add(VRObjects.getVRID(caValue).serialize());
					}
				}

			}

			try {
				ServicesUtil.deleteInBatchByRid(InsightPackage.eINSTANCE, valuesToDelete);
			} catch (ServiceException e) {
				// Failures are only logged, so the update continues even if some stale values
				// remain.
				LOGGER.warn("Exception in CustomAttributeResource.deleteCustomAttributesValuesForRemovedEnumeratedValues()", e);
			}
		}
	}

	private List<String> getNewValidValues(CustomAttribute attribute) {
		List<EnumValue> newValidValues = attribute.getValidValues();
		// Maps each EnumValue to its name, keeping input order, for comparison with the stored
		// rule codes.
		List<String> newValidValueList = CollectionUtil.mapElements(newValidValues, new ElementMapper<EnumValue, String>() {
			public String map(EnumValue validValue) {
				return validValue.getName();
			}
		});
		return newValidValueList;

	}

}
