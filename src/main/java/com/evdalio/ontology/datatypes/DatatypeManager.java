package com.evdalio.ontology.datatypes;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.fundamentaltime.UDayOfMonth;
import com.evdalio.ontology.datatypes.fundamentaltime.UDayOfWeek;
import com.evdalio.ontology.datatypes.fundamentaltime.UDayOfYear;
import com.evdalio.ontology.datatypes.fundamentaltime.UMonth;
import com.evdalio.ontology.datatypes.fundamentaltime.UMonthOfYear;
import com.evdalio.ontology.datatypes.fundamentaltime.URecurringInstant;
import com.evdalio.ontology.datatypes.fundamentaltime.URecurringTimePeriod;
import com.evdalio.ontology.datatypes.fundamentaltime.UTimeMeasure;
import com.evdalio.ontology.datatypes.fundamentaltime.UTimePeriod;
import com.evdalio.ontology.datatypes.fundamentaltime.UTimeZone;
import com.evdalio.ontology.datatypes.fundamentaltime.UWeek;
import com.evdalio.ontology.datatypes.fundamentaltime.UYear;
import com.evdalio.ontology.datatypes.specialtypes.Any;
import com.evdalio.ontology.datatypes.specialtypes.Generic;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.datatypes.specialtypes.Missing;
import com.evdalio.ontology.datatypes.specialtypes.Undefined;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.metadataobjects.BinaryItemInfo;
import com.evdalio.ontology.metadataobjects.BooleanItem;
import com.evdalio.ontology.metadataobjects.DateTimeItem;
import com.evdalio.ontology.metadataobjects.IntegerItem;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.RealNumberItem;
import com.evdalio.ontology.metadataobjects.ShortStringItem;
import com.evdalio.ontology.metamodel.FundamentalModelApi;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.OrderedHashMap;
import com.evdalio.util.collections.OrderedMap;
import com.evdalio.util.log.ULog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.Assert;

import org.apache.log4j.Logger;

/**
 * Registry of the built-in data types and their mappings to ontology classes and Java classes. */
public class DatatypeManager {
	
	/**
	 * The logger. */
	private static final Logger LOGGER = ULog.getLogger(DatatypeManager.class);

	private static boolean fsInitialized = false;
	private static boolean fDuringInit = false;
	
	
    /** Fixed ID for the datatype/interface class UBeing: 10. */
	public static final Integer UBeing_ID = new Integer(10);

	/** Fixed ID for the datatype/interface class UDatum: 20. */
	public static final Integer UDatum_ID = new Integer(20);
	
	/** Fixed ID for the datatype/interface class UBinaryBlock: 30. */
	public static final Integer UBinaryBlock_ID = new Integer(30);
	
	/** Fixed ID for the datatype/interface class UBoolean: 40. */
	public static final Integer UBoolean_ID = new Integer(40);
	
	/** Fixed ID for the datatype/interface class UDateTime: 50. */
	public static final Integer UDateTime_ID = new Integer(50);	
	
	/** Fixed ID for the datatype/interface class UInteger: 60. */
	public static final Integer UInteger_ID = new Integer(60);
	
	/** Fixed ID for the datatype/interface class URealNumber: 70. */	
	public static final Integer URealNumber_ID = new Integer(70);
	
	/** Fixed ID for the datatype/interface class UString: 80. */
	public static final Integer UString_ID = new Integer(80);
	
	/** Fixed ID for the datatype/interface class UDay: 90. */
	public static final Integer UDay_ID = new Integer(90);
	
	/** Fixed ID for the datatype/interface class UInstant: 100. */
	public static final Integer UInstant_ID = new Integer(100);
	
	/** Fixed ID for the datatype/interface class UDayOfMonth: 110. */
	public static final Integer UDayOfMonth_ID = new Integer(110);
	
	/** Fixed ID for the datatype/interface class UDayOfWeek: 120. */
	public static final Integer UDayOfWeek_ID = new Integer(120);
	
	/** Fixed ID for the datatype/interface class UDayOfYear: 130. */
	public static final Integer UDayOfYear_ID = new Integer(130);
	
	/** Fixed ID for the datatype/interface class UMonth: 140. */
	public static final Integer UMonth_ID = new Integer(140);
	
	/** Fixed ID for the datatype/interface class UMonthOfYear: 150. */
	public static final Integer UMonthOfYear_ID = new Integer(150);
	
	/** Fixed ID for the datatype/interface class URecurringInstant: 160. */
	public static final Integer URecurringInstant_ID = new Integer(160);

	/** Fixed ID for the datatype/interface class URecurringTimePeriod: 170. */
	public static final Integer URecurringTimePeriod_ID = new Integer(170);
	
	/** Fixed ID for the datatype/interface class UTimeMeasure: 180. */
	public static final Integer UTimeMeasure_ID = new Integer(180);

	/** Fixed ID for the datatype/interface class UTimePeriod: 190. */
	public static final Integer UTimePeriod_ID = new Integer(190);
	
	/** Fixed ID for the datatype/interface class UTimeZone: 200. */
	public static final Integer UTimeZone_ID = new Integer(200);
	
	/** Fixed ID for the datatype/interface class UWeek: 210. */
	public static final Integer UWeek_ID = new Integer(210);
	
	/** Fixed ID for the datatype/interface class UYear: 220. */
	public static final Integer UYear_ID = new Integer(220);
	
	/** Fixed ID for the datatype/interface class Any: 230. */
	public static final Integer Any_ID = new Integer(230);
	
	/** Fixed ID for the datatype/interface class Generic: 240. */
	public static final Integer Generic_ID = new Integer(240);
	
	/** Fixed ID for the datatype/interface class Invalid: 250. */
	public static final Integer Invalid_ID = new Integer(250);
	
	/** Fixed ID for the datatype/interface class Missing: 260. */
	public static final Integer Missing_ID = new Integer(260);
	
	/** Fixed ID for the datatype/interface class Undefined: 270. */
	public static final Integer Undefined_ID = new Integer(270);
	
	/** Fixed ID for the datatype/interface class Unsupported: 280. */
	public static final Integer Unsupported_ID = new Integer(280);
	

	/*
	 * Datatype interfaces and classes.
	 */ 
	
	/** A mapping from fixed (externally visible) class IDs (UBeing_ID, ...) to 
	 *  the datatype interfaces and classes, e.g. UBeing_ID maps to UBeing.class, 
	 *  used for recognizing interfaces and classes. 
	 *  @see {@link #initIDToClassMapping()} */
	private static Map/*<Integer->Class>*/ fIdToClassMap;
	
	/** Inverse of {@link #fIdToClassMap} */
	private static Map/*<Class->Integer>*/ fClassToIDMap;

	/**
	 * Init idToClassNameClassMapping.
	 */
	private static void initIDToClassMapping() {
		// Holds the externally visible fixed IDs (10 to 280), which differ from the index IDs set
		// by initTypes. UDay_ID and UInstant_ID have no entry, so getTypeFor(Integer) and getIDFor
		// fail their assertions for them.
		fIdToClassMap = new HashMap/*<Integer->Class>*/(30);
		fIdToClassMap.put(DatatypeManager.UBeing_ID, UBeing.class);
		fIdToClassMap.put(DatatypeManager.UDatum_ID, UDatum.class);
		fIdToClassMap.put(DatatypeManager.UBinaryBlock_ID, UBinaryBlock.class);
		fIdToClassMap.put(DatatypeManager.UBoolean_ID, UBoolean.class);
		fIdToClassMap.put(DatatypeManager.UDateTime_ID, UDateTime.class);
		fIdToClassMap.put(DatatypeManager.UInteger_ID, UInteger.class);
		fIdToClassMap.put(DatatypeManager.URealNumber_ID, URealNumber.class);
		fIdToClassMap.put(DatatypeManager.UString_ID, UString.class);
		fIdToClassMap.put(DatatypeManager.UDayOfMonth_ID, UDayOfMonth.class);
		fIdToClassMap.put(DatatypeManager.UDayOfWeek_ID, UDayOfWeek.class);
		fIdToClassMap.put(DatatypeManager.UDayOfYear_ID, UDayOfYear.class);
		fIdToClassMap.put(DatatypeManager.UMonth_ID, UMonth.class);
		fIdToClassMap.put(DatatypeManager.UMonthOfYear_ID, UMonthOfYear.class);
		fIdToClassMap.put(DatatypeManager.URecurringInstant_ID, URecurringInstant.class);
		fIdToClassMap.put(DatatypeManager.URecurringTimePeriod_ID, URecurringTimePeriod.class);
		fIdToClassMap.put(DatatypeManager.UTimeMeasure_ID, UTimeMeasure.class);
		fIdToClassMap.put(DatatypeManager.UTimePeriod_ID, UTimePeriod.class);
		fIdToClassMap.put(DatatypeManager.UTimeZone_ID, UTimeZone.class);
		fIdToClassMap.put(DatatypeManager.UWeek_ID, UWeek.class);
		fIdToClassMap.put(DatatypeManager.UYear_ID, UYear.class);
		fIdToClassMap.put(DatatypeManager.Any_ID, Any.class);
		fIdToClassMap.put(DatatypeManager.Generic_ID, Generic.class);		
		fIdToClassMap.put(DatatypeManager.Invalid_ID, Invalid.class);
		fIdToClassMap.put(DatatypeManager.Missing_ID, Missing.class);
		fIdToClassMap.put(DatatypeManager.Undefined_ID, Undefined.class);
		fIdToClassMap.put(DatatypeManager.Unsupported_ID, Unsupported.class);
		// Every ID maps to a distinct class, so the inverse map also ends up with 26 entries.
		fClassToIDMap = new HashMap/*<Class->Integer>*/(fIdToClassMap.size());
		CollectionUtil.mirror(fIdToClassMap,fClassToIDMap);
		// Runs after both maps exist. It reads every class's TYPE field, which forces that class's
		// static initialization.
		initDataTypeInterfaces();
	}


	/**
	 * Check if interfaces are fine.
	 */
	private static void initDataTypeInterfaces() {
		for(Iterator iter = fIdToClassMap.values().iterator(); iter.hasNext(); ) {
			Class clazz = (Class) iter.next();
			Field field = null;
			try {
				field = clazz.getDeclaredField("TYPE");
			} catch(Throwable t) {
				// A class without a TYPE field is only logged; initialization continues with the
				// next class.
				LOGGER.warn("No 'TYPE' field defined for interface "+clazz.getName(),t);
			}
			String dataTypeName = "";
			if(field != null) {
				try {
					// A static field is read with a null instance. If TYPE is not a Datatype, the
					// cast throws, and that is only logged.
					Datatype dataType = (Datatype) field.get(null);
					if(dataType == null) {
						dataTypeName = "null";
					}
				} catch(Throwable t) {
					LOGGER.warn("No 'TYPE' field defined for interface "+clazz.getName()+dataTypeName,t);
				}
			}
		}
	}
	
	
	/**
	 * Default capacity of the maps.
	 */
	private static int fOptimalHashMapSize = 19; 

	/** A mapping from interfaces to the names of ontology classes, 
	 *  e.g. url(UBeing) = "fundamental.Being", used for recognizing interfaces
	 *   as referring to built-in data types.  
	 *  @see {@link #initTypeClassToOntoClassNameMapping()}
	 *  @see {@link #fOntoClassName2TypeClassMap} */
	private static OrderedMap/*<Class->String>*/ fTypeClass2OntoClassNameMap = new OrderedHashMap/*<Class->String>*/(fOptimalHashMapSize);
	
	/** Inverse of {@link #fTypeClass2OntoClassNameMap} 
	 *  @see {@link #initTypeClassToOntoClassNameMapping()} */
	private static OrderedMap/*<String->Class>*/ fOntoClassName2TypeClassMap = new OrderedHashMap/*<String->Class>*/(fOptimalHashMapSize);
	

	/** A mapping from interfaces to the UIDs of ontology classes, 
	 *  e.g. UBeing maps to OMClassManager.ROOT_CLASS_ID.  
	 *  @see {@link #initTypeClassToOntoClassUIDMapping()}
	 *  @see {@link #fOntoClassUID2TypeClassMap} */
	private static OrderedMap/*<Class->UniqueID>*/ fTypeClass2OntoClassUIDMap = new OrderedHashMap/*<Class->UniqueID>*/(fOptimalHashMapSize);
	
	/** Inverse of {@link #fTypeClass2OntoClassUIDMap} 
	 *  @see {@link #initTypeClassToOntoClassUIDMapping()} */
	private static OrderedMap/*<UniqueID->Class>*/ fOntoClassUID2TypeClassMap = new OrderedHashMap/*<UniqueID->Class>*/(fOptimalHashMapSize);

	
	/** A mapping from full ontology class names to Datatype objects.
	 */	
	private static Map/*<String->Datatype>*/ fOntoClassName2TypeMap  = new OrderedHashMap/*<String->Datatype>*/(fOptimalHashMapSize);
	
	/** A mapping from interfaces/classes to Datatype objects. This is part of the data type
	 *  registry.
	 */
	private static OrderedMap/*<Class->Datatype>*/ fTypeClass2TypeMap = new OrderedHashMap/*<Class->Datatype>*/(fOptimalHashMapSize);
	
	/**
	 * Maps the standard primitive types to the name of their self property. */
	private static Map/*<Datatype->String (property name)>*/ fType2SelfPropertyNameMap = null;
	
	/** Init accordingly. */
	private static void ensureInitTypeToSelfPropertyNameMapping() {
		// Built lazily on first use and never rebuilt afterwards.
		if(fType2SelfPropertyNameMap!=null)	{
			return;
		}
		fType2SelfPropertyNameMap = new LinkedHashMap/*<Datatype->String (property name)>*/(fOptimalHashMapSize);
		fType2SelfPropertyNameMap.put(UBoolean.TYPE,"boolean");
		fType2SelfPropertyNameMap.put(UBinaryBlock.TYPE,"binaryBlock");
		fType2SelfPropertyNameMap.put(UDateTime.TYPE,"dateTime");
		fType2SelfPropertyNameMap.put(UInteger.TYPE,"integer");
		fType2SelfPropertyNameMap.put(URealNumber.TYPE,"realNumber");
		fType2SelfPropertyNameMap.put(UString.TYPE,"string");
	}

	/** A mapping from the primitive data types to their Item subclasses. */
	private static Map/*<Datatype,Class>*/ fType2ItemSubclassMap = null;
	
	
	/**
	 * Ensure that fType2ItemSubclassMap is initialized.
	 */
	private static void ensureType2ItemSubclassMapInit() {
		if (fType2ItemSubclassMap == null) {
			fType2ItemSubclassMap = new LinkedHashMap(fOptimalHashMapSize);
			fType2ItemSubclassMap.put(UString.TYPE, ShortStringItem.class);
			fType2ItemSubclassMap.put(UBoolean.TYPE, BooleanItem.class);
			fType2ItemSubclassMap.put(UBinaryBlock.TYPE, BinaryItemInfo.class);

			fType2ItemSubclassMap.put(UInteger.TYPE, IntegerItem.class);
			fType2ItemSubclassMap.put(UDateTime.TYPE, DateTimeItem.class);
			fType2ItemSubclassMap.put(URealNumber.TYPE, RealNumberItem.class);
		}
	}

	/**
	 * @param type
	 * @return the Item subclass for the given type, or MDObjectItem if it is not a primitive type. */
	public static Class getItemSubclassFor(Datatype type) {
		ensureType2ItemSubclassMapInit();
		// Any type not among the six primitives, including null, falls back to MDObjectItem.
		Class itemSubclass = (Class) fType2ItemSubclassMap.get(type);
		if (itemSubclass == null) {
			itemSubclass = MDObjectItem.class;
		}
		assert Item.class.isAssignableFrom(itemSubclass);
		return itemSubclass;
	}

	/**
	 * Tell whether class is primitive class or not. 
	 * @param metaClass The class to test.
	 */
	public static boolean isPrimitiveClass(OMSimpleClass metaClass) {
		// True exactly for the six types registered in fType2ItemSubclassMap.
		return !DatatypeManager.getItemSubclassFor(metaClass.getDatatype()).equals(MDObjectItem.class);
	}

	/**
	 * @return the primitive data types, i.e. the keys of {@link DatatypeManager#fType2ItemSubclassMap}.*/
	public static Set getPrimitiveDatatypes() {
		ensureType2ItemSubclassMapInit();
		// Returns the map's live key view, not a copy, so removing from it removes the mapping.
		return fType2ItemSubclassMap.keySet();
	}
	
	
	/**
	 * Reverts fJavaClass2TypeMap to get from Datatype to Java classes. */
	private static Map/*<Datatype,Class>*/ fType2JavaClassMap = null;
	
	public static Datatype getTypeForJavaClass(Class javaCls) {
		ensureJavaClass2TypeMapInit();
		Datatype type = (Datatype) fJavaClass2TypeMap.get(javaCls);
		return type;
	}

	/**
	 * @param type
	 * @return for given type the corresponding java class. */
	public static Class getJavaClassFor(Datatype type) {
		ensureJavaClass2TypeMapInit();
		Class javaCls = (Class) fType2JavaClassMap.get(type);
		return javaCls;
	}
	
	/**
	 * Ensure that fJavaClass2TypeMap and its mirror fType2JavaClassMap are initialized.
	 */
	private static void ensureJavaClass2TypeMapInit() {
		if (fJavaClass2TypeMap == null) {
			fJavaClass2TypeMap = new LinkedHashMap(89);
			// Wrapper and primitive classes are both registered, so boxed and unboxed declarations
			// resolve alike. Character and char count as integers.
			fJavaClass2TypeMap.put(StringBuffer.class, UString.TYPE);
			fJavaClass2TypeMap.put(String.class, UString.TYPE);

			fJavaClass2TypeMap.put(BigInteger.class, UInteger.TYPE);
			fJavaClass2TypeMap.put(Long.class, UInteger.TYPE);
			fJavaClass2TypeMap.put(long.class, UInteger.TYPE);
			fJavaClass2TypeMap.put(Short.class, UInteger.TYPE);
			fJavaClass2TypeMap.put(short.class, UInteger.TYPE);
			fJavaClass2TypeMap.put(Character.class, UInteger.TYPE);
			fJavaClass2TypeMap.put(char.class, UInteger.TYPE);
			fJavaClass2TypeMap.put(Byte.class, UInteger.TYPE);
			fJavaClass2TypeMap.put(byte.class, UInteger.TYPE);
			fJavaClass2TypeMap.put(Integer.class, UInteger.TYPE);
			fJavaClass2TypeMap.put(int.class, UInteger.TYPE);
                        
			fJavaClass2TypeMap.put(BigDecimal.class, URealNumber.TYPE);
			fJavaClass2TypeMap.put(Float.class, URealNumber.TYPE);
			fJavaClass2TypeMap.put(float.class, URealNumber.TYPE);
			fJavaClass2TypeMap.put(Double.class, URealNumber.TYPE);
			fJavaClass2TypeMap.put(double.class, URealNumber.TYPE);

			fJavaClass2TypeMap.put(Boolean.class, UBoolean.TYPE);
			fJavaClass2TypeMap.put(boolean.class,UBoolean.TYPE);

			fJavaClass2TypeMap.put(java.util.Date.class,UDateTime.TYPE);
			fJavaClass2TypeMap.put(Timestamp.class, UDateTime.TYPE);

			// The class of an empty byte array is byte[].class.
			fJavaClass2TypeMap.put((new byte[]{}).getClass(), UBinaryBlock.TYPE);
                        
			fType2JavaClassMap = new LinkedHashMap(fOptimalHashMapSize);
			// Several Java classes map to each type, so this inverse keeps only one Java class per
			// type.
			CollectionUtil.mirror(fJavaClass2TypeMap, fType2JavaClassMap);
		}
	}
		

	/** Mapping from Java classes to the Datatype objects of their values. */
	private static Map/*<Class,Datatype>*/ fJavaClass2TypeMap = null;
	
	/**
	 * Initialze mirror of Datatype instances and OM classes.
	 */
	private static void initTypeClassToOntoClassNameMapping() {
		// Insertion order matters. initTypes uses each class's position here as its type ID, and
		// getTypeClasses iterates in this order.
		fTypeClass2OntoClassNameMap.put(UBeing.class, "fundamental.Being");
		fTypeClass2OntoClassNameMap.put(UDatum.class, "fundamental.Datum");
		fTypeClass2OntoClassNameMap.put(UBinaryBlock.class, "fundamental.BinaryBlock");
		fTypeClass2OntoClassNameMap.put(UBoolean.class, "fundamental.Boolean");
		fTypeClass2OntoClassNameMap.put(UDateTime.class, "fundamental.DateTime");
		fTypeClass2OntoClassNameMap.put(UInteger.class, "fundamental.Integer");
		fTypeClass2OntoClassNameMap.put(URealNumber.class, "fundamental.RealNumber");
		fTypeClass2OntoClassNameMap.put(UString.class, "fundamental.String");
		CollectionUtil.mirror(fTypeClass2OntoClassNameMap,fOntoClassName2TypeClassMap);
	}


	/** Same as {@link #initTypeClassToOntoClassNameMapping()} but UIDs
	 * 	are used. */
	private static void initTypeClassToOntoClassUIDMapping() {
		// UBeing maps to the root class ID, so getTypeWithNoInh resolves the root class itself to
		// UBeing.TYPE.
		fTypeClass2OntoClassUIDMap.put(UBeing.class, OMClassManager.ROOT_CLASS_ID);
		fTypeClass2OntoClassUIDMap.put(UDatum.class, FundamentalModelApi.FUNDAMENTAL_DATUM_UID);
		fTypeClass2OntoClassUIDMap.put(UBinaryBlock.class, FundamentalModelApi.FUNDAMENTAL_BINARYBLOCK_UID);
		fTypeClass2OntoClassUIDMap.put(UBoolean.class, FundamentalModelApi.FUNDAMENTAL_BOOLEAN_UID);
		fTypeClass2OntoClassUIDMap.put(UDateTime.class, FundamentalModelApi.FUNDAMENTAL_DATETIME_UID);
		fTypeClass2OntoClassUIDMap.put(UInteger.class, FundamentalModelApi.FUNDAMENTAL_INTEGER_UID);
		fTypeClass2OntoClassUIDMap.put(URealNumber.class, FundamentalModelApi.FUNDAMENTAL_REALNUMBER_UID);
		fTypeClass2OntoClassUIDMap.put(UString.class, FundamentalModelApi.FUNDAMENTAL_STRING_UID);
		CollectionUtil.mirror(fTypeClass2OntoClassUIDMap,fOntoClassUID2TypeClassMap);
	}

	
	/**
	 * Init types map and set IDs.
	 */
	private static void initTypes() {
		for (Iterator iterator = getTypeClasses().iterator(); iterator.hasNext();) {
			Class instClass = (Class) iterator.next();
			// Each type class must already have a SimpleDatatype registered in fTypeClass2TypeMap
			// by this point. The cast also requires that it is a SimpleDatatype.
			SimpleDatatype type = (SimpleDatatype) getTypeClass2TypeMap().get(instClass);
			assert type != null;

			assert fTypeClass2OntoClassNameMap!=null;
			assert fTypeClass2OntoClassNameMap.keyList()!=null;
			assert instClass!=null;

			// The ID is the position in the name map's insertion order: UBeing 0, UDatum 1,
			// UBinaryBlock 2, UBoolean 3, UDateTime 4, UInteger 5, URealNumber 6, UString 7.
			// Reordering the puts in initTypeClassToOntoClassNameMapping changes these IDs, and
			// testOntoTypes checks them.
			type.setId(fTypeClass2OntoClassNameMap.keyList().indexOf(instClass));
			String ontoClassName = (String) fTypeClass2OntoClassNameMap.get(instClass); 
			fOntoClassName2TypeMap.put(ontoClassName,type);
			type.setFullOntoClassName(ontoClassName);
			
			UniqueID classUID = (UniqueID) fTypeClass2OntoClassUIDMap.get(instClass);
			type.setOntoClassUID(classUID);
			
			// Keeps the last dot-separated element, so "fundamental.Integer" gives "Integer".
			type.setShortOntoClassName(StringUtil.lastPathElements(ontoClassName,".",1));
		}
	}

	/**
	 * Init all type names from inserted map.
	 */
	private static void updateTypeNames( Map/*<Datatype,java.lang.String>*/ type2nameMap) {
		assert fsInitialized;
		for (Iterator iterator = type2nameMap.keySet().iterator(); iterator.hasNext();) {
			SimpleDatatype type = (SimpleDatatype) iterator.next();
			String name = (String) type2nameMap.get(type);
			type.setName(name);
		}
	}

	
	/**
	 * Init inheritance.
	 */
	private static void initInheritance() {
		// Supertype and subtype lists are set explicitly, including indirect ones; nothing is
		// derived transitively here. UInteger lists URealNumber, UDatum and UBeing, nearest first.
		// Any, Generic and Missing get no links here.
		LOGGER.debug("initInheritance"); 
		
		//datatypes
		( (SimpleDatatype) UBeing.TYPE).setSubtypes(CollectionUtil.asList(new Datatype[]{
				UDatum.TYPE,
				UBinaryBlock.TYPE,
				UBoolean.TYPE,
				UDateTime.TYPE,
				URealNumber.TYPE,
				UInteger.TYPE,
				UString.TYPE}));
		( (SimpleDatatype) UDatum.TYPE).setSupertypes(Collections.singletonList(UBeing.TYPE));
		( (SimpleDatatype) UDatum.TYPE).setSubtypes(CollectionUtil.asList(new Datatype[]{
				UBinaryBlock.TYPE,
				UBoolean.TYPE,
				UDateTime.TYPE,
				URealNumber.TYPE,
				UInteger.TYPE,
				UString.TYPE}));
		( (SimpleDatatype) UString.TYPE).setSupertypes(CollectionUtil.asList(new Datatype[]{UDatum.TYPE, UBeing.TYPE}));
		( (SimpleDatatype) URealNumber.TYPE).setSupertypes(CollectionUtil.asList(new Datatype[]{UDatum.TYPE, UBeing.TYPE}));
		( (SimpleDatatype) URealNumber.TYPE).setSubtypes(Collections.singletonList(UInteger.TYPE));
		( (SimpleDatatype) UInteger.TYPE).setSupertypes(CollectionUtil.asList(new Datatype[]{URealNumber.TYPE, UDatum.TYPE, UBeing.TYPE}));
		( (SimpleDatatype) UBinaryBlock.TYPE).setSupertypes(CollectionUtil.asList(new Datatype[]{UDatum.TYPE, UBeing.TYPE}));
		( (SimpleDatatype) UBoolean.TYPE).setSupertypes(CollectionUtil.asList(new Datatype[]{UDatum.TYPE, UBeing.TYPE}));
		( (SimpleDatatype) UDateTime.TYPE).setSupertypes(CollectionUtil.asList(new Datatype[]{UDatum.TYPE, UBeing.TYPE}));
		
		( (SimpleDatatype) Invalid.TYPE).setSubtypes(CollectionUtil.asList(new Datatype[]{Unsupported.TYPE, Undefined.TYPE}));
		( (SimpleDatatype) Unsupported.TYPE).setSupertypes(Collections.singletonList(Invalid.TYPE));
		( (SimpleDatatype) Undefined.TYPE).setSupertypes(Collections.singletonList(Invalid.TYPE));
	}

	
	
	//operations
	
	/**
	 * Set of the registered datatype interfaces/classes, in registration order. */
	private static Set/*<Class>*/ getTypeClasses() {
        return fTypeClass2OntoClassNameMap.keySet();
    }

	/**
	 * Simple comparator by internal name string. */
	private static Comparator fAlphabeticalNameComparator = new Comparator() {
		public int compare(Object o1, Object o2) {
			Datatype type1 = (Datatype) o1;
			Datatype type2 = (Datatype) o2;
			// Relies on the short ontology class names set by initTypes, so "Boolean" sorts before
			// "Integer".
			return type1.getShortOntologyClassName().compareTo(type2.getShortOntologyClassName());
		}
	};

	/**
	 * Allows to sort lists of types alphabetically. */
	public static Comparator getAlphabeticalNameComparator() {
		assert fsInitialized;
		return fAlphabeticalNameComparator;
	}
	
	/**
	 *	Get the type for a given (abstract, Java or PseudoSuperclass) OMClass, skipping over container classes if they are not multi-valued.
	 * 
	 * @param ontoClass for which to obtain the Datatype object.
	 * @return the Datatype object for the supplied ontoClass or <tt>Unsupported.TYPE</tt> if no matching Datatype object could be found.
	 *  This method is not supposed to return <tt>Generic.TYPE</tt>.
	 */
	public static Datatype getTypeFor(OMClass ontoClass) {
		assert fsInitialized;
		
		Datatype type =	getTypeWithNoInh(ontoClass);
		
		// Unsupported from the direct lookup triggers the fallbacks below; any other result is
		// returned as is.
		if(type==Unsupported.TYPE) {
			// if enveloping container is not multi-valued, try to find datatype for nested class
			if( (ontoClass instanceof ContainerClass) && (!((ContainerClass) ontoClass).isMultiValued()) ) { 
				// Only a non-multi-valued container is unwrapped. A multi-valued container keeps
				// the type from getTypeWithNoInh.
				return getTypeFor( ((ContainerClass) ontoClass).getImmediatelyNestedClass() );
			}
			
			// otherwise use the type of a single direct superclass
			if(ontoClass instanceof OMSimpleClass) {
				OMSimpleClass simpleClass = (OMSimpleClass) ontoClass;
				List/*<OMSimpleClass>*/ directSuperclasses = simpleClass.getSuperClassesUnsorted();
				// Only a single direct superclass is followed. With none or several, the result
				// stays Unsupported.
				if(directSuperclasses.size()==1) {
					OMSimpleClass superClass = (OMSimpleClass) directSuperclasses.get(0);
					// Recursion stops at the root class, which yields Unsupported rather than
					// looking further up.
					if(superClass.isRootClass()) {
						// to break the loop
						type = Unsupported.TYPE;
					} else {
						type = getTypeFor(superClass);
					}
				}
			}
		}
		
		return type;
	}
	
	/**
	 * Get Datatype for given OMClass. 
	 * @param ontoClass
	 * @return Datatype for given OMClass. */
	private static Datatype getTypeWithNoInh(OMClass ontoClass) {
		assert fsInitialized;

		if (ontoClass instanceof ContainerClass) {
			ContainerClass container = (ContainerClass) ontoClass;
			// if multi-valued container has instance class that maps to TYPE, the container has that type
			if(container.isMultiValued()) {
				return container.getDatatype();
			} else {
				// if enveloping container is not multi-valued, try to find datatype for nested class 
				return getTypeFor(container.getImmediatelyNestedClass());
			}
		} else {
			// Any OMClass that is not a ContainerClass must be an OMSimpleClass, or this cast
			// throws.
			OMSimpleClass cls = (OMSimpleClass) ontoClass;
			// Only the eight fundamental class UIDs are mapped. Any other class gives Unsupported
			// here, and getTypeFor then tries its superclass.
			Class typeCls = (Class) fOntoClassUID2TypeClassMap.get(cls.getID());
			return typeCls == null ? Unsupported.TYPE : getTypeFor(typeCls);
		}
	}	

	/** @param ontoClassName The top-level fundamental ontology class name
	 *   for which we want the Datatype object.
	 *  @return the Datatype object for the given ontoClassName or Unsupported.TYPE if no such type exists.
	 */
	public static Datatype getTypeForOntoClassName(String ontoClassName) {
		assert fsInitialized;

		Datatype type = (Datatype) fOntoClassName2TypeMap.get(ontoClassName);
		if(type == null) {
			Class instClass = (Class) fOntoClassName2TypeClassMap.get(ontoClassName);
			if(instClass == null) {
				type = Unsupported.TYPE;	
			} else {
				type = getTypeFor(instClass);
			}
		}
		return type;
	}

	/** For data types declared via interfaces (UInteger etc.) get the respective data type object. 
	 *  Creates a new data type object if none has been registered. */
	private static SimpleDatatype getTypeFor(Class instClass) {
		assert fsInitialized;

		SimpleDatatype type = (SimpleDatatype) fTypeClass2TypeMap.get(instClass);
		if (type == null) {
			String label = (String) fTypeClass2LabelMap.get(instClass);
			// An unregistered class gets a new SimpleDatatype that is not stored, so each call
			// returns a distinct object. Comparisons by ==, such as those in
			// isValueInTypeValueRange, only match registered types.
			type = new SimpleDatatype(instClass,label);
		}

		return type;
	}
	
	public static SimpleDatatype getTypeFor(Integer datatypeID,
			Class instClass) {
		assert fsInitialized;
		//perform sanity check by making sure that ID exists
		if(!fDuringInit) {
			// The ID is checked only by assertion and only outside init. It does not affect the
			// result, which comes from instClass alone.
			Class mappedToDataypeClass = (Class)fIdToClassMap.get(datatypeID);
			assert mappedToDataypeClass!=null;
		}
		return getTypeFor(instClass);
	}


	/**
	 * @param datatypeID
	 * @return the datatype for the given id. */
	public static SimpleDatatype getTypeFor(Integer datatypeID) {
		assert fsInitialized;
		// With assertions disabled, an unknown ID such as UDay_ID passes null on to the class
		// lookup.
		Class mappedToDataypeClass = (Class)fIdToClassMap.get(datatypeID);
		assert mappedToDataypeClass!=null;
		
		return getTypeFor(mappedToDataypeClass);
	}

	/**
	 * @param instClass
	 * @return the datatype ID for the given interface/class. */
	public static Integer getIDFor(Class instClass) {
		assert fsInitialized;
		// With assertions disabled, an unmapped class yields null.
		Integer datatypeID = (Integer)fClassToIDMap.get(instClass);
		assert datatypeID!=null;
		return datatypeID;
	}
			
	/**
	 * Tells whether the given long value fits in the value range of the long Java wrapper classes Byte, Short, Int and Long. 
	 */
	private static boolean isValueInTypeValueRange(long value, Class javaClass) {
		ensureInitJavaNumberClass2ValueRangeMap();
		// javaClass must be Byte, Short, Integer, Long, Character, their primitives or BigInteger.
		// Any other class finds no range, and range[0] throws NullPointerException. For example, 300 with Byte.class is
		// false because 300 > 127.
		long[] range = (long[]) fJavaNumberClass2ValueRangeMap.get(javaClass);
		return (value >= range[0]) && (value <= range[1]);
	}

	
	/**
	 * Tells whether the given double value fits in the value range of the double or float Java wrapper classes. 
	 */
	private static boolean isValueInTypeValueRange(double value, Class javaClass) {
		ensureInitJavaNumberClass2ValueRangeMap();
		// javaClass must be Float, Double or their primitives; a long-range class makes the cast
		// to double[] throw. NaN fails both comparisons. 1e39 with Float.class is false because it
		// exceeds Float.MAX_VALUE (about 3.4e38).
		double[] range = (double[]) fJavaNumberClass2ValueRangeMap.get(javaClass);
		return (value >= range[0]) && (value <= range[1]);
	}

	/**
	 * Map from Java number classes to long[2] or double[2] value ranges for their respective primitive values.
	 */
	private static Map /*<Class, long[]>*/fJavaNumberClass2ValueRangeMap;
	
	
	/**
	 * Tells whether the given Object value fits in the Java wrapper class of the given data type. 
	 * 
	 * @param value of Object type needs to be a Java wrapper class instance.
	 * @param javaClass the Java class whose value range is checked.
	 * @param datatype the data type for which the value must be in the value range of its length and precision.
	 */
	public static boolean isValueInTypeValueRange(Object value, Class javaClass, Datatype datatype) {
		// A null value counts as in range for every data type.
		if(value==null) {  
			return true;
		}       
		  
		// Data types are compared by identity, so only the registered TYPE objects match. An
		// unknown data type, or a value of an unexpected class, falls through to false.
		if(datatype == UBoolean.TYPE) {
			if(value instanceof Boolean) {
				  return true;
			} else if(value instanceof String) {
				String stringVal = (String)value;
				// Case is ignored, so "TRUE" passes while "yes" and "1" do not.
				return "true".equalsIgnoreCase(stringVal) || "false".equalsIgnoreCase(stringVal);
			}
		} else if(datatype == UString.TYPE) {
			if(value instanceof Character) {
				return true; // no bounds etc. checking possible
			} else if(value instanceof String) {
				String stringVal = (String)value;
				
				// For a char target, strings of length 0 or 1 pass. For any other target, every
				// String passes.
				if(javaClass == Character.class || javaClass == char.class) {
					// Simple check that length is 1
					return stringVal.length() <= 1;
				} else {
					return true;
				}
			}
		} else if(datatype == UInteger.TYPE) {
			try {
				// The value is parsed from its text form. "12.0" or a number beyond long range
				// such as "9223372036854775808" throws and yields false, while a BigInteger inside
				// long range passes.
				long longValue = Long.parseLong(value.toString());
				return isValueInTypeValueRange(longValue, javaClass);
			} catch(NumberFormatException e) {
				return false;
			}
		} else if(datatype == URealNumber.TYPE) {
			try {
				// Double.parseDouble also accepts "Infinity" and "NaN", and both then fail the
				// range check.
				double doubleValue = Double.parseDouble(value.toString());
				return isValueInTypeValueRange(doubleValue, javaClass);
			} catch(NumberFormatException e) {
				return false;
			}
		} else if(datatype == UDateTime.TYPE) {
			if(value instanceof java.util.Date) {
				return true;
			} else {
				try {
					// Only the JDBC escape form with both date and time parts (hours, minutes,
					// seconds, optional fraction) parses, so a date-only string yields false.
					Timestamp.valueOf(value.toString());
					return true;
				} catch(IllegalArgumentException e) {
					return false;
				}
			}
		}
		
		return false;
	}	
	
	/**
	 * Init fJavaNumberClass2ValueRangeMap. 
	 */
	private static void ensureInitJavaNumberClass2ValueRangeMap() {
		if(fJavaNumberClass2ValueRangeMap==null) {
			fJavaNumberClass2ValueRangeMap = new HashMap/*<long[]>*/(21);
			
	        // Each range array is shared by the wrapper and the primitive class, so both lookups
	        // agree.
	        long[] byteRange = new long[]{Byte.MIN_VALUE, Byte.MAX_VALUE};
			fJavaNumberClass2ValueRangeMap.put(Byte.class, byteRange);
			fJavaNumberClass2ValueRangeMap.put(byte.class, byteRange);

	        long[] shortRange = new long[]{Short.MIN_VALUE, Short.MAX_VALUE};
			fJavaNumberClass2ValueRangeMap.put(Short.class, shortRange);
			fJavaNumberClass2ValueRangeMap.put(short.class, shortRange);

			long[] intRange = new long[]{Integer.MIN_VALUE, Integer.MAX_VALUE};
			fJavaNumberClass2ValueRangeMap.put(Integer.class, intRange);
			fJavaNumberClass2ValueRangeMap.put(int.class, intRange);

			long[] longRange = new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
			fJavaNumberClass2ValueRangeMap.put(Long.class, longRange);
			fJavaNumberClass2ValueRangeMap.put(long.class, longRange);
			fJavaNumberClass2ValueRangeMap.put(BigInteger.class, longRange);

			long[] charRange = new long[]{Character.MIN_VALUE, Character.MAX_VALUE};
			fJavaNumberClass2ValueRangeMap.put(Character.class, charRange);
			fJavaNumberClass2ValueRangeMap.put(char.class, charRange);

			// The lower bound is -MAX_VALUE because MIN_VALUE is the smallest positive value, not
			// the most negative one.
			double[] doubleRange = new double[]{-Double.MAX_VALUE, Double.MAX_VALUE};
			fJavaNumberClass2ValueRangeMap.put(Double.class, doubleRange);
			fJavaNumberClass2ValueRangeMap.put(double.class, doubleRange);

			double[] floatRange = new double[]{-Float.MAX_VALUE, Float.MAX_VALUE};
			fJavaNumberClass2ValueRangeMap.put(Float.class, floatRange);
			fJavaNumberClass2ValueRangeMap.put(float.class, floatRange);

		}
	}


	/** A map to String labels or null. The labels are
	 *  then set as the names of the respective Datatype objects and supposed to be used
	 *  for logging and UI display. */
	private static Map/*<Datatype,String>*/ fTypeClass2LabelMap = new HashMap/*<Class,String>*/(fOptimalHashMapSize);




	
	
	/** Initializes the data type registry, if it hasn't been initialized before.
	 */
	public static boolean init() {
	    if(!fsInitialized) {
	    	// While fDuringInit is true, getTypeFor(Integer, Class) skips its ID check. The flag
	    	// is cleared only at the end of this block.
	    	fDuringInit = true;
		    // fsInitialized is set before any helper runs because updateTypeNames, getTypeFor and
		    // the other helpers assert it. A second call, even one made while this block is still
		    // running, returns true at once.
		    fsInitialized = true;
			
			LOGGER.debug("Start initializing.");	
			
			initIDToClassMapping();
			
			// The name map must be filled before initTypes, which iterates its keys and derives
			// each type's ID and names from it. The UID map must also be filled first, or the
			// types get a null ontology class UID.
			initTypeClassToOntoClassNameMapping();
			initTypeClassToOntoClassUIDMapping();
			
			//init types and inheritance
			initTypes();
			initInheritance();
			
			
			// insert type names
			fTypeClass2LabelMap.put(Generic.TYPE, "Generic-Type");  
			// The keys here are Datatype objects, not classes. updateTypeNames casts each key to
			// SimpleDatatype and uses its value as that type's name.
			updateTypeNames(fTypeClass2LabelMap);
			
			LOGGER.debug("End init, map: " + fTypeClass2OntoClassNameMap);
			fDuringInit = false;
		}	

		return true;
	}

	/** @return true if no call to {@link #init()} is necessary because the data type registry is already initialized. */
	public static boolean isInitialized() {
		return fsInitialized;
	}

	/*
	 * Type casting (isSubTypeOf, isSuperTypeOf, isAssignableFrom) and comparison operations.
	 */ 
	

	/** Gets the narrowest common supertype of all given data types.
	 * 	Example: {@link UBoolean} and {@link UInteger} give {@link UDatum} as 
	 *	result. 
	 *	
	 * @param types is a group of primitive type datatypes.
	 * 
	 * @return the narrowest common supertype of all given data types.
	 * 	{@link Invalid} is returned if <code>types</code> is null or empty. */
	public static Datatype getNarrowestCommonSuperType(Collection/*<Datatype>*/ types) {
		assert fsInitialized;
		// Null or empty input gives Invalid.TYPE rather than null.
		if(types==null || types.isEmpty()) {
			return Invalid.TYPE;
		}
		
		Datatype result = (Datatype) types.iterator().next();
		// Iteration restarts at the first element, so the first step combines that element with
		// itself.
		for(Iterator iter = types.iterator(); iter.hasNext(); ) {
			Datatype type = (Datatype) iter.next();
			// iteratively: each step, find common super type of both
			result = result.getNarrowestCommonSuperType(type);
		}
		
		return result;		
	}	


	/* package scoped */
	static OrderedMap/*[Class]->[Datatype]*/ getTypeClass2TypeMap() {
		return fTypeClass2TypeMap;
	}
	
	
	
	
	/**
	 * Call all inner test methods. */
	public static void allInnerTests() {
		testOntoTypes();
		testSpecialTypes();
	}

	/**
	 * Test special data types. */
	private static void testSpecialTypes() {
		SimpleDatatype undef = (SimpleDatatype) Undefined.TYPE;
		SimpleDatatype unsup = (SimpleDatatype) Unsupported.TYPE;
		SimpleDatatype invalid = (SimpleDatatype) Invalid.TYPE;
		SimpleDatatype gen = (SimpleDatatype) Generic.TYPE;
		SimpleDatatype any = (SimpleDatatype) Any.TYPE;
		
		// special datatypes are expected to have ID -1
		SimpleDatatype[] typeArray = {undef,unsup,invalid,gen,any};
		for(int i=0; i<typeArray.length; ++i) {
			SimpleDatatype type = typeArray[i];
			LOGGER.debug(type.dump());
			// Special types are not in the name map, so initTypes assigns them no ID; the test
			// expects -1.
			Assert.assertEquals("" + type + ".fId", -1, type.getId());
			// A type is neither its own subtype nor its own supertype, yet it is assignable from
			// itself and from Generic.
			Assert.assertTrue("! " + type + " sub " + type, !type.isSubtypeOf(type));
			Assert.assertTrue("! " + type + " super " + type, !type.isSupertypeOf(type));
			Assert.assertTrue("" + type + " assignableFrom " + type, type.isAssignableFrom(type));
			Assert.assertTrue("" + type + " assignableFrom " + gen, type.isAssignableFrom(gen));
			Assert.assertTrue("" + any + " assignableFrom " + type, any.isAssignableFrom(type));
		}

		// subtype comparisons
		Assert.assertTrue("undef sub invalid", undef.isSubtypeOf(invalid));
		Assert.assertTrue("! undef super invalid", !undef.isSupertypeOf(invalid));
		Assert.assertTrue("invalid super undef", invalid.isSupertypeOf(undef));
		Assert.assertTrue("! invalid sub undef", !invalid.isSubtypeOf(undef));

		// subtype comparisons (2)
		Assert.assertTrue("unsup sub invalid", unsup.isSubtypeOf(invalid));
		Assert.assertTrue("! unsup super invalid", !unsup.isSupertypeOf(invalid));
		Assert.assertTrue("invalid super unsup", invalid.isSupertypeOf(unsup));
		Assert.assertTrue("! invalid sub unsup", !invalid.isSubtypeOf(unsup));
	}

	/**
	 * Test Standard ontology data types. */
	private static void testOntoTypes() {
		SimpleDatatype a = (SimpleDatatype) UBeing.TYPE;
		SimpleDatatype b = (SimpleDatatype) UBoolean.TYPE;
		SimpleDatatype z = (SimpleDatatype) UInteger.TYPE;
		SimpleDatatype r = (SimpleDatatype) URealNumber.TYPE;
		SimpleDatatype d = (SimpleDatatype) UDateTime.TYPE;
		SimpleDatatype s = (SimpleDatatype) UString.TYPE;

		// check indices
		SimpleDatatype[] typeArray = {a,b,d,z,r,s};
		
		SimpleDatatype gen = (SimpleDatatype) Generic.TYPE;
		SimpleDatatype any = (SimpleDatatype) Any.TYPE;
		for(int i=0; i<typeArray.length; ++i) {
			SimpleDatatype type = typeArray[i];
			LOGGER.debug(type.dump());
			int id = fTypeClass2OntoClassNameMap.keyList().indexOf(type.getInstanceClass());
			// Cross-checks the ID against the position computed in the same way as in initTypes.
			Assert.assertEquals("" + type + ".fId", id, type.getId());
		}

		// subtype comparisons
		Assert.assertTrue("z sub r", z.isSubtypeOf(r));
		Assert.assertTrue("! z super r", !z.isSupertypeOf(r));
		Assert.assertTrue("r super z", r.isSupertypeOf(z));
		Assert.assertTrue("! r sub z", !r.isSubtypeOf(z));

		// type - type & classes (except nonabstract)
		for(int i=0; i<typeArray.length; ++i) {
			SimpleDatatype type = typeArray[i];

			// subtype comparisons
			Assert.assertTrue("! " + type + " sub " + type, !type.isSubtypeOf(type));
			Assert.assertTrue("! " + type + " super " + type, !type.isSupertypeOf(type));
			Assert.assertTrue("" + type + " assignableFrom " + type, type.isAssignableFrom(type));
			Assert.assertTrue("" + type + " assignableFrom " + gen, type.isAssignableFrom(gen));
			Assert.assertTrue("" + any + " assignableFrom " + type, any.isAssignableFrom(type));
			
			// comparisons with Being
			if(type==a) {
				continue;
			}
			
			// subtype comparisons
			Assert.assertTrue("" + type + " sub Being", type.isSubtypeOf(a));
			Assert.assertTrue("! " + type + " super Being", !type.isSupertypeOf(a));
			Assert.assertTrue("! " + type + " assignableFrom Being", !type.isAssignableFrom(a));
			Assert.assertTrue("Being super " + type, a.isSupertypeOf(type));
			Assert.assertTrue("! Being sub " + type, !a.isSubtypeOf(type));
			Assert.assertTrue("Being assignableFrom " + type, a.isAssignableFrom(type));
		}
	}
	
	

    /**
     * Given an OMFunction declared
     * in the supplied Ontology for a fundamental data type, this
     * method encapsulates the access to the Ontology and returns such a property. 
     * If the given type has no self property, this method returns null.
     */
    public static OMFunction getPropertyFor(Ontology ont, Datatype type) {
        assert fsInitialized;
		ensureInitTypeToSelfPropertyNameMapping();
        String selfPropName = (String) fType2SelfPropertyNameMap.get(type);

		// Only the six primitive types have a self property. Every other type returns null before
		// any cast.
		if (selfPropName == null) {
			return null;
		}

        // From here on, the type must be a SimpleDatatype whose ontology class in ont is an
        // OMSimpleClass.
        assert AssertionUtil.assertNonNullInstanceOf(SimpleDatatype.class, type);
		SimpleDatatype simpleDatatype = (SimpleDatatype) type;
		OMClass cls = simpleDatatype.toOntologyClass(ont);
		assert AssertionUtil.assertNonNullInstanceOf(OMSimpleClass.class, cls);
		OMSimpleClass simpleClass = (OMSimpleClass) cls; 
		
		OMFunction selfProp = simpleClass.getDirectProperty(selfPropName);

		assert selfProp!=null: "getPropertyFor: no property '" + selfPropName + "' in class '" + simpleClass; 
		return selfProp;
    }
	
}
