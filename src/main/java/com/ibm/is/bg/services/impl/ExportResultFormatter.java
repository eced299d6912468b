/*
 * Writes a search result to CSV. It picks one EClass for all result types, using the common
 * superclass when there are several. Columns come from the class's "_export" GUI definition, or
 * from a fixed default list when that gives none, followed by the class's dynamic attributes
 * sorted by display name. A header row is built first, then the cached list hands objects to a
 * callback page by page; each page is prefetched, turned into rows and written. The header and the
 * rows read the same name, context and type flags, so their columns line up.
 */
package com.ibm.is.bg.services.impl;

import au.com.bytecode.opencsv.CSVWriter;

import com.ibm.bg.importexport.csv.template.TemplateConstants;
import com.ibm.bg.importexport.csv.util.Tools;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.bg.services.model.AssetListEObjectsCallback;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.util.VRToString;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.server.ModelTempUtil;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.CounterMap;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;

@SuppressWarnings({"serial", "unchecked"})
public class ExportResultFormatter {
	
	// Looks up the simple class whose name is the class's full name plus the type suffix, for
	// example the BusinessTerm full name followed by "_export"; a null type adds no suffix. For
	// "_edit" only, the BusinessCategory_root class is looked up under the BusinessCategory name.
	// Returns null when no simple class has that name.
	protected static ClassMDGUIDef getClassGuiDef(String type, EClass eClass) {
		String classFullName = VRModelUtil.getFullName(eClass);
		OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
		if ("_edit".equals(type) && VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_root().equals(eClass)) {
			classFullName = VRModelUtil.getFullName(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
		}
		OMSimpleClass simpleClass = classManager.getSimpleClass(classFullName + (type == null ? "" : type));
		if (simpleClass == null) {
			return null;
		}
		ClassMDGUIDef classGUIDef = simpleClass.getGuiDef(); 
		return classGUIDef;
	}
	
	// The result comes only from the GUI definition's displayed property; the id argument is not
	// read.
	protected static EStructuralFeature getPropertyGuiDefEFeature(String propertyId, PropertyMDGUIDef propertyMDGUIDef) {
		return propertyMDGUIDef.getPropertyToDisplay().getLogicalEStructuralFeature();
	}

	// Keeps the order of the GUI definitions and appends one feature per definition, skipping
	// synthetic properties and the combined short/long description property.
	private static void populatePropsAndFeats(Collection orderGuiDefs, List<EStructuralFeature> result){ 
		for (Object item : orderGuiDefs) {
			PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef) item;
			OMFunction metaProperty = propertyMDGUIDef.getPropertyToDisplay();
			if(metaProperty.isSynthetic()){
				continue;
			}
			// The Property is built only to read its id for the exclusion check below.
			Property property = new PropertyProducerFactory().createProperty(propertyMDGUIDef);
			if ("ASCLModel.MainObject.short_LongDesc".equals(property.getId())) {
				continue;
			}
			result.add(getPropertyGuiDefEFeature(property.getId(), propertyMDGUIDef));
			
		}
	}
	
	// Returns null when the class has no GUI definition for the type; otherwise a new mutable
	// list, which the caller later extends with custom attributes.
	private static List<EStructuralFeature> getGUIDefPropsAndFeats(String type, EClass eclass) {

		ClassMDGUIDef classGUIDef = getClassGuiDef(type, eclass);
		if (classGUIDef == null) {
			return null;
		}
		// The ordered property list is read from the class that graphically defines the GUI, not
		// directly from the simple class found by name.
		OMSimpleClass guiHolderClass = classGUIDef.getGraphicallyDefinedClass();
		Collection guiDefs = guiHolderClass.getGuiDef().getOrderedPropertyGUIDefs();
		List<EStructuralFeature> result = new ArrayList<EStructuralFeature>();
		populatePropsAndFeats(guiDefs, result);
		return result;
	}
	
	// The property argument is ignored; output is the same as the three-argument overload.
	public static void writeSearchResultToCSV(PrintWriter writer, CachedAssetList cachedList, MultiValueReferenceProperty property, int pageSizeProcess){
		writeSearchResultToCSV(writer, cachedList, pageSizeProcess);
	}

	// Folds the set pairwise: the first class becomes the candidate, and each later class replaces
	// it with their common superclass, so {A, B, C} gives common(common(A, B), C). An empty set
	// gives null and a single class gives itself.
	private static EClass getCommonEClass(Set<EClass> eClasses) {
		Iterator<EClass> eClassIt = eClasses.iterator();
		EClass commonEClass = null;
		while (eClassIt.hasNext()) {
			EClass eClass = eClassIt.next();
			if (commonEClass == null) {
				commonEClass = eClass;
			} else {
				commonEClass = (EClass) VRModelUtil.getCommonSuperclass(commonEClass, eClass);
			}
		}
		
		return commonEClass;
	}
	
// Steward, StewardUser and StewardGroup, matched by class name, get only the principal id. Other
// classes get stewards, short and long description and labels, four columns in all. BusinessTerm
// also gets its category first and eight term fields before labels, thirteen columns in all.
private static List<EStructuralFeature> getDefaultExportedFeatures(EClass exportedClassType) {
		
		List<EStructuralFeature> result = new ArrayList<EStructuralFeature>();
		String clsName = exportedClassType.getName();
		if(!clsName.equals(VRBG_ASCLModel.eINSTANCE.getSteward().getName()) && !clsName.equals(VRBG_ASCLModel.eINSTANCE.getStewardUser().getName()) && !clsName.equals(VRBG_ASCLModel.eINSTANCE.getStewardGroup().getName())){
			if(clsName.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().getName())){
				result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory());
			}
			result.add(VRBG_ASCLModel.eINSTANCE.getCommonObject_Stewards());
			result.add(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription());
			result.add(VRBG_ASCLModel.eINSTANCE.getMainObject_longDescription());
			if (clsName.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().getName())) {
				result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_usage());
				result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_example());
				result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status());
				result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation());
				result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation());
				result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_isQualifier());
				result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_glossaryType());
				result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_classification());
			}
			result.add(VRBG_ASCLModel.eINSTANCE.getCommonObject_labels());
		}else{
			result.add(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId());
		}
		
		return result;
	}
	
	// Collects dynamic features, inherited ones included, except those typed EDate or
	// EDoubleObject.
	private static List<EStructuralFeature> getCustomAttributeFeatures(EClass itemsClass){
		List<EStructuralFeature> result = new ArrayList<EStructuralFeature>();
		
		List features = itemsClass.getEAllStructuralFeatures();
		
		for (Iterator iterator = features.iterator(); iterator.hasNext();) {
			EStructuralFeature feature = (EStructuralFeature) iterator.next();
			if (VRModelUtil.isDynamic(feature) && !feature.getEType().getName().equals("EDate") && !feature.getEType().getName().equals("EDoubleObject")) { // Exclude date and double types
				result.add(feature);
			}
		}
		
		if (!CollectionUtil.isEmpty(result)) {
			// Sorts case-insensitively by display name as seen from itemsClass, so the columns
			// have a stable alphabetical order.
			Comparator<EStructuralFeature> featuresComparator = new Comparator<EStructuralFeature>() {
				@Override
				public int compare(EStructuralFeature feature1, EStructuralFeature feature2) {
					return StringUtil.compareIgnoreCase(
							ModelTempUtil.getDisplayName(feature1, itemsClass),
							ModelTempUtil.getDisplayName(feature2, itemsClass));
				}
			};
			
			Collections.sort(result, featuresComparator);
		}
		
		return result;
	}

	// The Context column is left out for external asset references, annotations and the three
	// steward classes.
	private static boolean showContextForClass(EClass eClass) {
		String className = eClass.getName();
		
		return !(className.equals(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference().getName()) || 
				 className.equals(VRBG_ASCLModel.eINSTANCE.getAnnotation().getName()) ||
				 className.equals(VRBG_ASCLModel.eINSTANCE.getSteward().getName()) ||
				 className.equals(VRBG_ASCLModel.eINSTANCE.getStewardUser().getName()) ||
				 className.equals(VRBG_ASCLModel.eINSTANCE.getStewardGroup().getName()));
	}
	
	// Only annotations drop the Name column.
	private static boolean showNameForClass(EClass eClass) {
		String className = eClass.getName();
		return !className.equals(VRBG_ASCLModel.eINSTANCE.getAnnotation().getName());
	}
	
	public static void writeSearchResultToCSV(final PrintWriter writer, final CachedAssetList cachedList, int pageSizeProcess){
		
		
		CounterMap searchedItemsMap = cachedList.getQueryResult().getInstanceCountMap();
		Set itemTypeSet = searchedItemsMap.keySet();
		// With no result types, nothing is written, not even a header.
		if (null == itemTypeSet || itemTypeSet.isEmpty()) {
			return;
		}
		
		final EClass exportedClassType;
		List<EStructuralFeature> exported = null;
		final boolean mixedType;
		// Several types share a common superclass. The Type column is added only when that
		// superclass is neither a term nor a category class.
		if(CollectionUtil.size(itemTypeSet) > 1){
			exportedClassType = getCommonEClass(itemTypeSet);
			if (GeneralUtils.isTermClass(exportedClassType) || GeneralUtils.isCategoryClass(exportedClassType)) {
				mixedType = false;
			} else {
				mixedType = true;
			}
			
		} else {
			exportedClassType = (EClass) itemTypeSet.iterator().next();
			mixedType = false;
		}
		
		exported = getGUIDefPropsAndFeats("_export", exportedClassType);
		// Falls back to the default columns when the class has no export GUI definition or it
		// lists no properties.
		if(CollectionUtil.isEmpty(exported)) {
			exported = getDefaultExportedFeatures(exportedClassType);
		}
		final boolean exportContext = showContextForClass(exportedClassType); 
		final boolean exportName = showNameForClass(exportedClassType);
		exported.addAll(getCustomAttributeFeatures(exportedClassType));
		final List<String[]> records = new ArrayList<String[]>();
		// Header order is Name, feature columns, Context, Type; the row builder in the callback
		// must add cells in the same order.
		List<String> title = new ArrayList<String>();
		if(exportName){
			title.add("Name");
		}
		for (Iterator iterator = exported.iterator(); iterator.hasNext();) {
			EStructuralFeature feature = (EStructuralFeature) iterator.next();
			title.add(ModelTempUtil.getDisplayName(feature, exportedClassType));
		}
		
		if(exportContext){
			title.add("Context");
		}
		if(mixedType){
			title.add("Type");
		}
		records.add(title.toArray(new String[0]));
		
		// Final copies so the anonymous callback can capture them.
		final boolean isMixType = mixedType;
		final List<EStructuralFeature> exportedFeatures = exported;
		// For each reference feature, a path to the referenced objects' generic representation
		// attribute is added, so their display text is requested in the same fetch as the features
		// themselves.
		List<EStructuralFeature> featuresToFetch = new ArrayList<EStructuralFeature>(exportedFeatures.size());
		featuresToFetch.addAll(exportedFeatures);
		for (EStructuralFeature eFeature : exportedFeatures) {
			if (eFeature instanceof EReference) {
				featuresToFetch.add(VRPaths
						.asPath(eFeature).pathByAdding(InternalModelUtil.getGenericRepresentationEAttribute()));
			}
		}
		
		// One CSV writer with a comma separator serves every page.
		CSVWriter csvWriter = new CSVWriter(writer, ',');
		// The cached list calls execute with successive batches of objects; pageSizeProcess is
		// passed as the batch size.
		cachedList.forEach(new AssetListEObjectsCallback() {		
			@Override
			public void execute(List eObjects) {
				// The whole batch is fetched once before any value is read.
				VRObjects.fetch(eObjects, featuresToFetch);
				for (Object it : eObjects) {
					List<String> record = new ArrayList<String>();
					EObject eObj = (EObject) it;
					if(exportName){
						record.add(VRObjects.getRepresentation(eObj));
					}
					for (EStructuralFeature feature : exportedFeatures) {
						Object value = eObj.eGet(feature);
						String text = "";
						// A list becomes each element quoted in single quotes and joined by
						// commas, so [A, B] gives 'A','B'; an empty list gives an empty cell.
						if (value instanceof List) {
							if (((List) value).isEmpty()) {
								text = "";
							} else {
								for (Object item : (List) value) {
									if (item instanceof EObject) {
										text += "'" + VRObjects.getRepresentation((EObject) item) + "'" + ",";
									} else {
										text += "'" + item.toString() + "'" + ",";
									}
								}
								// Removes the trailing comma; a non-empty list has always added at
								// least one.
								text = text.substring(0, text.length() - 1);
							}
						} else if (value instanceof EEnumLiteral) {
							text = getEnumValue((EEnumLiteral) value);
						} else if (value instanceof EObject) {
							text = VRObjects.getRepresentation((EObject) value);
						} else if (value instanceof Date) {
							text = ((Date) value).toString();
						} else if (EcorePackage.eINSTANCE.getEBooleanObject().equals(feature.getEType())) {
							Boolean boolValue = (value != null ? (Boolean) value : false);
							text = StringUtil.capitalize(boolValue.toString());
						} else {
							// Any other null value becomes an empty cell.
							text = (null != value ? value.toString() : "");
						}
						record.add(text);
					}   
					if(exportContext){
						record.add(VRToString.getFormattedContext(eObj));
					}
					if(isMixType){
						record.add(ModelTempUtil.getDisplayName(eObj.eClass()));
					}
				 
					records.add(record.toArray(new String[0]));

				}

				// The header row was put into records before the first batch, so the first write
				// includes it; clearing afterwards keeps later batches from writing earlier rows
				// again. If no batch is ever delivered, the header is never written.
				csvWriter.writeAll(records);
				records.clear();

			}

			// Term class and term status literals are mapped by their numeric value through the
			// template resource maps; any other enum uses the literal's name.
			private String getEnumValue(EEnumLiteral value) {
				String text;
				EEnum eEnum = value.getEEnum();
				if (VRBG_GlossaryExtensions.eINSTANCE.getTermClassEnum().equals(eEnum)) {
					text = Tools.getEnumResource(TemplateConstants.TERM_TYPES_MAP, value.getValue());
				} else if (VRBG_GlossaryExtensions.eINSTANCE.getTermStatusEnum().equals(eEnum)) {
					text = Tools.getEnumResource(TemplateConstants.TERM_STATUS_MAP, value.getValue());
				} else {
					text = value.getName();
				}
				return text;
			}

		}, pageSizeProcess);
	}
}
