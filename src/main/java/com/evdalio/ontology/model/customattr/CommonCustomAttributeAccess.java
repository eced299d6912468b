package com.evdalio.ontology.model.customattr;

import ASCLCustomAttribute.ASCLCustomAttributeFactory;
import ASCLCustomAttribute.ASCLCustomAttributePackage;
import ASCLCustomAttribute.ClassDescriptor;
import ASCLCustomAttribute.CustomAttribute;
import ASCLCustomAttribute.CustomAttributeVal;
import ASCLCustomAttribute.CustomAttributeValSet;
import ASCLCustomAttribute.EnumValue;
import ASCLCustomAttribute.ValidEnumeration;
import ASCLCustomAttribute.ValueValidation;

import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLCustomAttribute;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLCustomAttribute;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.persistence.hib.util.MDSSession;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CommonCustomAttributeAccess extends SharedCustomAttributeAccess {

	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of IBM " +
		"\u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
	
	/**
	 * Comparator for the "enumeration" of possible values for a custom attribute, 
	 * which is sorted by the "Sequence" field.
	 * Enumeration values having the same sequence number will be ordered (quasi) alphabetically.
	 */
	private static final Comparator<EnumValue> ENUM_SEQUENCE_THEN_ABC_COMPARATOR = new Comparator<EnumValue>() {
		public int compare(EnumValue e1, EnumValue e2) {
			// Lower sequence first. With equal sequences, value strings compare
			// case-insensitively, so "alpha" comes before "Beta".
			int c = ComparatorUtil.compareInt(e1.getSequence(), e2.getSequence(), 0);
			if (c != 0) {
				return c;
			}
			return StringUtil.compareIgnoreCase(e1.getValue(), e2.getValue());
		}
	};
	

	/**
	 * Comparator to sort Custom Attribute definitions by the "Sequence" field.
	 * Definitions having the same sequence number will be ordered quasi alphabetically.
	 */
	private static final Comparator<CustomAttribute> DEF_SEQUENCE_THEN_ABC_COMPARATOR = new Comparator<CustomAttribute>() {
		public int compare(CustomAttribute ca1, CustomAttribute ca2) {
			// Same ordering for definitions. Sequence decides first, then the name ignoring case.
			int c = ComparatorUtil.compareInt(ca1.getSequence(), ca2.getSequence(), 0);
			if (c != 0) {
				return c;
			}
			return StringUtil.compareIgnoreCase(ca1.getName(), ca2.getName());
		}
	};
	
	/**
	 * Flag to test--using the alternate EMF-based access approach when false
	 */
 	private static boolean fUseRidBasedRefOptimization = true;
	
	/**
	 * Mapping from "data type literal name" to value attribute in the custom attribute value, i.e.
	 * "TEXT" -> CustomTextVal.Value, ... , "" -> CustomStringVal.Value
	 */
	private final Map<String, EAttribute> fDataTypeName2ValueAttrMap = new HashMap<String, EAttribute>(16);
	
	/**
	 * Quick access variable--ptr to the package for custom attributes,
	 * null if the model is not available.
	 */
	private ASCLCustomAttributePackage fCustAttrPackage;
	
	private static final String CUSTOM_ATTR_PACKAGE_NAME = "ASCLCustomAttribute"; //$NON-NLS-1$

	/**
	 * Constructor.
	 */
	public CommonCustomAttributeAccess() {
		
		ProjectModelImpl currentProject = PersistenceUtil.getProjectModel();

        OntologyImpl metaModel = currentProject.getMetaModel();
        OMNameSpace pkg = metaModel.getNameSpaceManager().getNameSpace(CUSTOM_ATTR_PACKAGE_NAME);
        
		// fCustAttrPackage is set only when every check passes. Methods that use it without a
		// check, such as fetchAllDefs and makePathToKey, need isModelReady() to be true first.
		if (pkg != null && !ReadSession.isDisabledRepository_testingOnly() &&
				!currentProject.isMissing(pkg.getPhysicalEPackage()) &&
				// this check triggers instantiation of ASCLCustomAttributePackage
				ASCLCustomAttributeFactory.eINSTANCE != null && 
				ASCLCustomAttributeFactory.eINSTANCE.eClass() != null &&
				ASCLCustomAttributeFactory.eINSTANCE.createCustomBooleanVal() != null && 
				ASCLCustomAttributeFactory.eINSTANCE.getASCLCustomAttributePackage() != null) {
			fCustAttrPackage = ASCLCustomAttributeFactory.eINSTANCE.getASCLCustomAttributePackage();
			initDataTypeMap();
		}
	}

	/**
	 * Does the CA-related model exist and are corresponding instances ready for use?
	 */
	public boolean isModelReady() {
		return fCustAttrPackage != null;
	}
	
	/**
	 * Is write-access to Custom Attributes prohibited?
	 */
	public boolean isReadOnly() {
		// Write access is refused when the global decorations key equals "BG_".
		return "BG_".equals(DecorationsIOUtil.getDecorationsGlobalKey());
	}
	
	/**
	 * Fill the map data type name -> value attribute
	 */
	private void initDataTypeMap() {
		ASCLCustomAttributePackage caPackage = ASCLCustomAttributeFactory.eINSTANCE.getASCLCustomAttributePackage();
		
		registerDataTypeForValueAttr("STRING", caPackage.getCustomStringVal_Value());
		// Both "" and null map to the string value attribute, so a definition without a usable
		// type name still resolves.
		registerDataTypeForValueAttr("", caPackage.getCustomStringVal_Value()); // next to string
		registerDataTypeForValueAttr(null, caPackage.getCustomStringVal_Value()); // next to string
		registerDataTypeForValueAttr("TEXT", caPackage.getCustomTextVal_Value());
		registerDataTypeForValueAttr("BOOLEAN", caPackage.getCustomBooleanVal_Value());
		registerDataTypeForValueAttr("INTEGER", caPackage.getCustomIntegerVal_Value());
		registerDataTypeForValueAttr("DOUBLE", caPackage.getCustomDoubleVal_Value());
		registerDataTypeForValueAttr("DATE", caPackage.getCustomDateVal_Value());
	}

	/**
	 * Helper to register the dataType to value attribute mapping by name
	 * @param dataTypeName literal that must exist in the data type enum, null or empty allowed for default
	 * @param physValueAttr non-null EAttribute for value type
	 */
	private void registerDataTypeForValueAttr(String dataTypeName, EAttribute physValueAttr) {
		ASCLCustomAttributePackage caPackage = ASCLCustomAttributeFactory.eINSTANCE.getASCLCustomAttributePackage();
		// A non-empty name must be a literal of the data type enum, so a misspelt name fails when
		// the object is built, not at lookup. Null and "" skip the check and act as the default.
		if (!StringUtil.isEmpty(dataTypeName) && caPackage.getDataTypeEnum().getEEnumLiteral(dataTypeName) == null) {
			throw new VRRuntimeException("No literal '" + dataTypeName + "' in " + DebugUtil.dump(caPackage.getDataTypeEnum()));
		}
		// The VR counterpart of the attribute is stored, because makePathToValue combines it with
		// VR references.
		fDataTypeName2ValueAttrMap.put(dataTypeName, (EAttribute) VRModelUtil.getVRElement(physValueAttr));
	}
	
	public String getModelName() {
		return "ASCLCustomAttribute";
	}
	
	/**
	 * Query for all definitions of Custom Attributes.
	 * @return a new list sorted by "sequence", then by name
	 */
	public List fetchAllDefs() {
		// Every definition of the Custom Attribute class. Distinct avoids duplicate rows.
		String xmql = "select distinct a from a in " + fCustAttrPackage.getCustomAttribute().getName();
		List defs = MDSQueryUtils.executeXMetaQuery("ASCLCustomAttribute", xmql, 
									null, QueryOptions.NO_PROXIES);
		// sorting requires a copy of the source list:
		defs = CollectionUtil.getSortedCopy(defs, DEF_SEQUENCE_THEN_ABC_COMPARATOR);
		return defs;
	}
	
	/**
	 * Is the Custom Attribute single-valued or multi-valued?
	 */
	public boolean isMultiValued(EObject defObj) {
		CustomAttribute def = (CustomAttribute) defObj;
		// A missing flag counts as single-valued.
		return def.getIsMultiValued() != null && def.getIsMultiValued().booleanValue();
	}
	
	public String getName(EObject def) {
		return ((CustomAttribute) def).getName();
	}
	
	public String getDescription(EObject def) {
		return ((CustomAttribute) def).getDescription();
	}
	
	public boolean isVisibleInContainedObjects(EObject def) {
		return Boolean.TRUE.equals(((CustomAttribute) def).getVisibleInContainedObject()); // first avoid NPE
	}
	
	/**
	 * Returns the values of the enumeration the Custom Attribute restricts its possible values to.
	 * @param defObj the definition of the Custom Attribute to check
	 * @return the enumerated strings sorted by sequence, then alphabetically, or 
	 * EMPTY_LIST if no enumeration rule is specified
	 */
	public List getEnumValues(EObject defObj) {
		CustomAttribute def = (CustomAttribute) defObj;
		ValueValidation rule = def.getHas_ValidValues();
		// The shared empty list is returned when there is no rule or the rule is not an
		// enumeration, so callers must not change the result.
		List enumValues = Collections.EMPTY_LIST;
		if (rule instanceof ValidEnumeration) {
			ValidEnumeration enumeration = (ValidEnumeration) rule;
			enumValues = enumeration.getContains_EnumValue();
			if (!CollectionUtil.isEmpty(enumValues)) {
				// Values are sorted by sequence first and only then mapped to their strings.
				enumValues = CollectionUtil.getSortedCopy(enumValues, ENUM_SEQUENCE_THEN_ABC_COMPARATOR);
				enumValues = CollectionUtil.mapElements(enumValues, new ElementMapper() {
					public Object map(Object o) {
						return ((EnumValue) o).getValue();
					}
				});
			}
		}
		return enumValues;
	}
	
	/**
	 * Turns the optimization on or off, i.e. whether the RID-based reference from the object
	 * to its custom attribute values is used instead of the opposite of CustomAttributeVal.Of_Object.
	 */
	public static void setUseRidBasedRefOptimization_testingOnly(boolean useRidBasedRefOptimization) {
		fUseRidBasedRefOptimization = useRidBasedRefOptimization;
	}
	
	/**
	 * Creates the path from the holder class to the value attribute of the Custom Attribute value.
	 */
	public PropertyPath makePathToValue(OMSimpleClass cls, EObject defObj) {
		CustomAttribute def = (CustomAttribute) defObj;
		String dataType = def.getDataType().getName();
		// Lookup is by the upper-cased data type name, so a type named "Text" finds the "TEXT"
		// entry, CustomTextVal.Value. Only upper-case names, "" and null are registered, so any
		// other name gives null here.
		EAttribute valueAttr = fDataTypeName2ValueAttrMap.get(dataType.toUpperCase());
		assert valueAttr != null : dataType;
		EReference ref_hasCustAttrVal = getObject_hasCustAttrVal();
		// The has-values reference points at the general value class, but each value attribute
		// sits on a concrete subclass such as CustomTextVal. The path is narrowed to that subclass
		// before the attribute is added.
		VRPath pathToValue = VRPaths.asPath(ref_hasCustAttrVal).pathByRestrictingType(valueAttr.getEContainingClass()).pathByAdding(valueAttr);
		return OM2VRConverterUtil.toPropertyPath(pathToValue).pathWithSourceClass(cls);
	}

	/**
	 * Creates the path from the holder object to the RID of the Custom Attribute definition.
	 */
	public PropertyPath makePathToKey() {
		EReference ref_hasCustAttrVal = getObject_hasCustAttrVal();
		EStructuralFeature ofCustAttr = (EReference) VRModelUtil.getVRElement(fCustAttrPackage.getCustomAttributeVal_Of_CustomAttribute());
		// Path from holder to its values, then to each value's definition, then to that
		// definition's RID. This RID is the key that tells which Custom Attribute a value belongs
		// to.
		VRPath pathToKey = VRPaths.asPath(ref_hasCustAttrVal).pathByAdding(ofCustAttr).pathByAdding(InternalModelUtil.getGenericRIDAttribute());
		return OM2VRConverterUtil.toPropertyPath(pathToKey);
	}

	/**
	 * The reference for getting the Has_CustomAttributeValues of a repository object.
	 * @return EReference 
	 */
	private EReference getObject_hasCustAttrVal() {
		// This static flag affects every instance. True reads the named has_CustomAttributeValues
		// feature. False uses the opposite of CustomAttributeVal.Of_Object.
		if (fUseRidBasedRefOptimization) {
			return (EReference) VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("XMetaBasePackage.XMetaRepositoryObject.has_CustomAttributeValues");
		} else {
			EReference ofObject = (EReference) VRModelUtil.getVRElement(fCustAttrPackage.getCustomAttributeVal_Of_Object());
			EReference ref_hasCustAttrVal = ofObject.getEOpposite();
			return ref_hasCustAttrVal;
		}
	}
	
	/**
	 * Returns the class the Custom Attribute is defined for, or null if its model is not available.
	 */
	public OMSimpleClass getDefHolderClass(EObject defObj) {
		CustomAttribute def = (CustomAttribute) defObj;
		ClassDescriptor classDescriptor = def.getOf_ClassDescriptor();
		String modelName = classDescriptor.getModelName();
		String className = classDescriptor.getClassName();
		// The definition names the model and class it applies to. If that model is not loaded,
		// null is returned.
		EClass eClass = VRModelUtil.getEClass(modelName, className);
		if (eClass == null) {return null;} // plugin missing
		OMSimpleClass cls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eClass);
		return cls;
	}

	/**
	 * Helper to store the given values of a Custom Attribute as physical Custom Attribute values
	 * of the given object, replacing the existing ones.
	 * 
	 * @param holderMDO the Object holding the custom attribute instance
	 * @param metaOMProp the object model property for the Custom Attribute
	 * @param itemVals the list of values to set--might be empty to just clear the existing values
	 */
	public void propagateToPhysical(MDObject holderMDO, OMFunction metaOMProp, List itemVals) {
		// The RID of the definition is kept as the key name of the dynamic property.
		String defRID = PropMappingType.DYNAMIC.getKeyName(metaOMProp);
		ASCLCustomAttributePackage caPackage = ASCLCustomAttributeFactory.eINSTANCE.getASCLCustomAttributePackage();
	
		// first delete any existing values in our "target" object!
		deleteExistingCustAttrVals(holderMDO, caPackage, defRID);

		if (!CollectionUtil.isEmpty(itemVals)) {
			OMFunction valueProp = PropMappingType.DYNAMIC.getPathToValue(metaOMProp).getLast();

			// create the phys instances in the holderMDO:
			createPhysCustomAttrVals(holderMDO, defRID, valueProp, itemVals);
		}
	}

	public String getRid(EObject def) {
		return MDSUtils.getRepositoryID(def);
	}
	
	/**
	 * Creates the new custom attribute value objects, need one for every item val.
	 * There are "three levels" of instances involved here:
	 *    (1) master object (instance)
	 * 	        (2) custom attribute value set
	 *             (3) custom attribute value
	 * @param holderMDO the object holding the custom attribute values
	 * @param defRID the non-null RID of the (already persistent!) Custom Attribute to refer to
	 * @param valueProp the "physical" feature storing the value
	 * @param itemVals the non-null non-empty list of data 
	 */
	private void createPhysCustomAttrVals(MDObject holderMDO, String defRID,
			OMFunction valueProp, List itemVals) {
		
        
		// The definition must already be persistent, because it is loaded back from its RID.
		MDObject defMDO = MDSFinder.INSTANCE.getRepositoryObjectForID(UniqueID.deserialize(defRID));
		EObject defEObj = defMDO.getPhysicalEObject();

		EAttribute valueAttr = valueProp.getPhysicalEAttribute();
		EClass caClass = valueAttr.getEContainingClass();
		
		MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
		OMFunction refByRid;
        
		refByRid = OMWB_ASCLCustomAttribute.INSTANCE.getCustomAttributeVal_of_ObjectViaRID();
        
		for (int i = 0; i < itemVals.size(); i++) {
			Object val = itemVals.get(i);
			// Each item is converted to the type of the value attribute before it is set.
			Object physVal = MDObject.convertToAttrValue(valueAttr, val);

			// create the new phys val object:
			CustomAttributeVal caVal = (CustomAttributeVal) ASCLCustomAttributeFactory.eINSTANCE.create(caClass);
			caVal.eSet(valueAttr, physVal);
			caVal.setOf_CustomAttribute((CustomAttribute) defEObj);

			// second link to the holder object via its RID
			caVal.setObjectRid(holderMDO.getID().serialize());
			//We need to add these, otherwise we will get null fK to CustomAttributeValSet table
			CustomAttributeValSet caValSet = ASCLCustomAttributeFactory.eINSTANCE.createCustomAttributeValSet(); 
			caValSet.setOf_Object(
				(XMetaRepositoryObject)
					holderMDO.
						getPhysicalEObject());
			caVal.setOf_CustomAttributeValSet(caValSet);
			
			// Both objects are only scheduled in the session's change set and are written with it.
			mdsSession.addToRepositoryChangeSet(caValSet);
			mdsSession.addToRepositoryChangeSet(caVal);
			// this is a newly created object so it will not be put into changeset.
			MDObject caValMDO = MDObject.createAsWrapperForEObject(caVal, false);
			// Also links the value to the holder at the model level, through the RID-based
			// reference.
			caValMDO.setDescriptorSingleValue(refByRid, holderMDO);
			PersistenceUtil.addMDObjectForCreate(caValMDO);
		}

	}
	
	/**
	 * Delete all custom attribute values that were created for this object.
	 */
	private void deleteExistingCustAttrVals(MDObject holderMDO, ASCLCustomAttributePackage caPackage, String defRID) {
		// Only objects with a repository ID can have stored values, so for any other ID nothing is
		// queried or deleted.
		if (holderMDO.getID() instanceof UniqueRepositoryID) {
			// Placeholders: {0} value class, {1} path value->set->object, {2} holder RID, {3}
			// definition reference, {4} definition RID, {5} value-set reference. The query selects
			// the RIDs of the value sets that hold this object's values for this definition.
			String xmql = StringUtil.applyPattern("select distinct rid(a->{5}) from a in {0} "+ 
				"where rid(a->{1})= ''{2}'' and rid(a->{3}) = ''{4}''", new String[] {
					caPackage.getCustomAttributeVal().getName(),
					caPackage.getCustomAttributeVal_Of_CustomAttributeValSet().getName() + "->" +
						caPackage.getCustomAttributeValSet_Of_Object().getName(),
					holderMDO.getID().serialize(),
					caPackage.getCustomAttributeVal_Of_CustomAttribute().getName(),
					defRID,
					caPackage.getCustomAttributeVal_Of_CustomAttributeValSet().getName()
				});
			List rids = MDSQueryUtils.getByOneColumnReportQuery(caPackage.getName(), xmql);
			// schedule deletion of phys values
			MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
			mdsSession.deleteRepositoryObjectsByRid(caPackage, rids);
		}
	}	

	/**
	 * For each attribute, values the objects already have are updated in place by RID, and values
	 * are then created for objects that lack one. If no listed object has a value for a definition
	 * yet, values are created for all of them.
	 */
	public void updateValues(List<String> rids, Map<EAttribute, Object> custAttr2Value) {
		MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
                VRWB_ASCLCustomAttribute vrCustAttr = VRWB_ASCLCustomAttribute.eINSTANCE;
		for (Map.Entry<EAttribute, Object> entry : custAttr2Value.entrySet()) {
			EAttribute attribute = entry.getKey();
			OMFunction function = (OMFunction) OM2VRConverterUtil.toOMConcept(attribute);

			String defRid = PropMappingType.DYNAMIC.getKeyName(function);
			MDObject defMdo = MDSFinder.INSTANCE.getRepositoryObjectForID(UniqueID.deserialize(defRid));
			List<EObject> results = getValues(rids, defRid);
			if (defMdo != null) {
				CustomAttribute caObj = (CustomAttribute) defMdo.getPhysicalEObject();

				Map<String, String> valRid2ObjRid = new HashMap<String, String>(CollectionUtil.size(results));
				VRPath valOfObjRef = VRPaths.asPath(vrCustAttr.getCustomAttributeVal_of_CustomAttributeValSet()).
                                        pathByAdding(vrCustAttr.getCustomAttributeValSet_of_Object());
				for (EObject eObject : results) {
					// Each value is reached through one set that belongs to one object, so the
					// first element is that object.
					EObject ofObject = (EObject) ((List) eObject.eGet(valOfObjRef)).get(0);
					// Keys, the value RIDs, drive the update. Values, the object RIDs, show which
					// objects already have a value.
					valRid2ObjRid.put(OM2VRConverterUtil.toRID(eObject), OM2VRConverterUtil.toRID(ofObject));
				}
				Map<EAttribute, Object> singleAttr2Value = new HashMap<EAttribute, Object>(1);
				EAttribute valueAttr = fDataTypeName2ValueAttrMap.get(caObj.getDataType().getName().toUpperCase());
				singleAttr2Value.put(valueAttr, entry.getValue()); //we need to slice single value from original hash map
				// The update is limited to the concrete class that owns the value attribute.
				if (!valRid2ObjRid.isEmpty()) {
					mdsSession.updateByRid(valRid2ObjRid.keySet(), valueAttr.getEContainingClass(), singleAttr2Value);
				}
				//now, lets check for those values that we havent got
				Set<String> objectWithoutValues = new HashSet<String>(rids);
				// If rids is {A, B, C} and values were found for A and C, only B is left and gets
				// a new value.
				objectWithoutValues.removeAll(valRid2ObjRid.values());
				createCustomAttributeValueObjects(objectWithoutValues, caObj, entry.getValue(),	mdsSession);
			}
		}
	}

	/**
	 * Values of the given definition whose objectRid is among rids. Each value is fetched with its
	 * set->object path, which updateValues reads.
	 */
	private List<EObject> getValues(List<String> rids, String defRID) {
        VRWB_ASCLCustomAttribute vrCustAttr = VRWB_ASCLCustomAttribute.eINSTANCE;
        VRPath valOfObjRef = VRPaths.asPath(vrCustAttr.getCustomAttributeVal_of_CustomAttributeValSet()).
				pathByAdding(vrCustAttr.getCustomAttributeValSet_of_Object());
        VRQuery query = VRQueries.createQuery(vrCustAttr.getCustomAttributeVal());
        query.addCondition(VRConditions.equals(VRPaths.asPath(vrCustAttr.getCustomAttributeVal_of_CustomAttribute()).
				pathByAdding(InternalModelUtil.getGenericRIDAttribute()), defRID));
        query.addCondition(VRConditions.in(vrCustAttr.getCustomAttributeVal_objectRid(), rids));
        query.addFetch(valOfObjRef, false, false);
        System.err.println( query.toVRQL());
        return VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();
	}

	private void createCustomAttributeValueObjects(Collection<String> objectRids, CustomAttribute defObj, Object value,
	                                               MDSSession mdsSession) {

		if (CollectionUtil.somethingIn(objectRids)) {
			EAttribute valueAttr = fDataTypeName2ValueAttrMap.get(defObj.getDataType().getName().toUpperCase());
			OMFunction refByRid;
			refByRid = OMWB_ASCLCustomAttribute.INSTANCE.getCustomAttributeVal_of_ObjectViaRID();

			List<EObject> objectsWOValSet = new ArrayList<EObject>();
			// Fills objectsWOValSet with the objects that have no value set yet and returns the
			// sets that exist.
			List<EObject> caValSets = getCAValSets(objectRids, objectsWOValSet);
			for (EObject caValSet : caValSets) {
				createAndSaveCustomAttributeVal(defObj, caValSet, valueAttr, value, refByRid, mdsSession);
			}
			for (EObject eObject : objectsWOValSet) {
				// Objects without a set get a fresh set tied to them.
				CustomAttributeValSet caValSet = ASCLCustomAttributeFactory.eINSTANCE.createCustomAttributeValSet();
				caValSet.setOf_Object((XMetaRepositoryObject) eObject); 
				createAndSaveCustomAttributeVal(defObj, caValSet, valueAttr, value, refByRid, mdsSession);
			}
		}
	}


	private List<EObject> getCAValSets(Collection<String> objectRids, List<EObject> objectsWithoutValSet) {
		// now load the CustomAttributeValueSets
		VRWB_ASCLCustomAttribute vrCustAttr = VRWB_ASCLCustomAttribute.eINSTANCE;
		List<EObject> caValSets = Collections.emptyList();
		VRQuery query = VRQueries.createQuery(vrCustAttr.getCustomAttributeValSet());
		final EReference valSetOfObjectRef = vrCustAttr.getCustomAttributeValSet_of_Object();
		query.addCondition(VRConditions.in(VRPaths.asPath(valSetOfObjectRef).pathByAdding(InternalModelUtil.getGenericRIDAttribute()), objectRids));
		query.addFetch(valSetOfObjectRef,false,false);

		List<EObject> sets = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();
		if (CollectionUtil.somethingIn(sets)) {
			List<String> setRids = OM2VRConverterUtil.getRids(sets);
			// convert to MDOs for loading CAValSets into cache
			caValSets = CollectionUtil.mapElements(MDObject.loadFullMDOs(setRids), MDObject.PHYSICAL_EOBJECT_GETTER);
		}
		// If every object has a set, the count of sets reaches the count of RIDs and this block is
		// skipped. This assumes at most one set per object. With three RIDs and two sets found,
		// the one remaining object is loaded.
		if (CollectionUtil.size(sets) < CollectionUtil.size(objectRids)) {
			List<String> objectsWithValSet = Collections.emptyList();
			if (CollectionUtil.somethingIn(sets)) {
				objectsWithValSet = CollectionUtil.mapElements(sets, new ElementMapper<EObject, String>() {
					public String map(EObject source) {
						return OM2VRConverterUtil.toRID((EObject) source.eGet(valSetOfObjectRef));
					}
				});
			}
			List<String> objectRidsWithoutValSet = new ArrayList<String>(objectRids);
			objectRidsWithoutValSet.removeAll(objectsWithValSet);
			if (CollectionUtil.somethingIn(objectRidsWithoutValSet)) {
				objectsWithoutValSet.addAll(CollectionUtil.mapElements(MDObject.loadFullMDOs(objectRidsWithoutValSet), MDObject.PHYSICAL_EOBJECT_GETTER));
			}
		}
		return caValSets;
	}

	private void createAndSaveCustomAttributeVal(CustomAttribute defEObj, EObject caValSet, EAttribute valueAttr, Object value, OMFunction refByRid,
	                                             MDSSession mdsSession) {
	}
	
	/**
	 * Gives null when the model is not ready, otherwise the statistics for the Custom Attribute
	 * class.
	 */
	public MDSQueryUtils.InstanceStats getInstanceStats() {
		if (!isModelReady()) {
			return null;
		}
		return MDSQueryUtils.getInstanceStats(((OMSimpleClass) OM2VRConverterUtil.toOMConcept(VRWB_ASCLCustomAttribute.eINSTANCE.getCustomAttribute())).getPhysicalEClass());
	}
}
