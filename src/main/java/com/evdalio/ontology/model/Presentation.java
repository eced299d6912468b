/*
 * Keeps the display names, descriptor values, format patterns and lookup-table entries of a model
 * as one flat key/value properties map, loaded from a reader and saved back as properties text
 * under a fixed header. Keys are built from the full names of namespaces, classes, properties,
 * sections, enums and the Boolean type, joined with '.', '@', '/' and '%', with '$' prefixing
 * pattern and lookup keys and '*' marking special keys. Reads try a locale resource bundle first
 * and fall back to the modifiable map, while writes and removals touch only that map. The rename
 * and delete methods rewrite or drop every key derived from a changed class, property or
 * namespace, and purgeKeys drops keys whose concept is gone or unused. The Inspector inner class
 * tells whether a key is set explicitly, and SortedProperties keeps iteration and saved output in
 * sorted key order.
 */
package com.evdalio.ontology.model;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.ModelRegistryImpl;
import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.config.Config;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.model.util.DateFormatType;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UAssert;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Both constructors are private, so instances come only from loadFrom or createCopy.
 */
public class Presentation {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Examplesoft \u00a9 Copyright Examplesoft Ltd. 2006, 2008  All Rights Reserved.";

	private static final Logger LOGGER = ULog.getLogger(Presentation.class);

	/**
	 * ASCII-only form of the public notice, used in the saved file header because that header is
	 * prepended as raw text rather than passed through Properties escaping.
	 */
	private static final String IBM_COPYRIGHT_ASC = "Licensed Materials - Property of Examplesoft (c) Copyright Examplesoft Ltd. 2006, 2008  All Rights Reserved.";

	/**
	 * Becomes the first comment line of the saved text, replacing the timestamp line that
	 * Properties.store writes.
	 */
	private static final String FILE_HEADER = "ISO 8859-1 character encoding. " + IBM_COPYRIGHT_ASC;

	/**
	 * Joins a class full name to a section ID, as in pkg.Cls@sec1; the rename, removal and purge
	 * methods all look for it.
	 */
	private static final String SECTION_KEY_SEPARATOR = "@";

	/**
	 * Joins a concept full name to a descriptor name, as in pkg.Cls/descName.
	 */
	private static final String METAPROP_KEY_SEPARATOR = "/";

	/**
	 * Separates package, class and property parts, or enum and literal parts, as in pkg.Cls.prop;
	 * the key parsers compare only its first character.
	 */
	private static final String PACKAGE_CLASS_PROP_SEPARATOR = ".";

	/**
	 * Splits the lookup key from the code inside lookup-table keys, as in $codes%A1.
	 */
	private static final String LOOKUP_CODE_SEPARATOR = "%";

	/**
	 * Prefix of format-pattern and lookup-table keys; entries carrying it are removed right after
	 * loading.
	 */
	private static final String PATTERN_KEY_PREFIX = "$";

	/**
	 * One key shared by every custom-attribute section, so all such sections read and write a
	 * single display name.
	 */
	private static final String CUSTOM_ATTRIBUTE_REPR_KEY = "*customAttributeSection";

	/**
	 * purgeKeys leaves keys with this prefix untouched because isConceptKey rejects them.
	 */
	private static final String SPECIAL_KEY_PREFIX = "*";

	/**
	 * Backing store for every writable entry; puts, removals, renames and saves all go through it,
	 * and getModifiableMap hands it out directly.
	 */
	private SortedProperties fModifiableProps;

	private Inspector fInspector = new Inspector();

	/**
	 * First of the two sources tried by getPropDisplayNameUseInheritance; it reads only the locale
	 * bundle and is bound to this instance.
	 */
	private final ElementMapper fLocaleDependentRetriever = new ElementMapper() {
		public Object map(Object o) {
			String key = (String) o;
			return getValueFromLocaleDependent(key);
		}
	};

	/**
	 * Second source for getPropDisplayNameUseInheritance, reading only this instance's modifiable
	 * map.
	 */
	private final ElementMapper fModifiablePropsRetriever = new ElementMapper() {
		public Object map(Object o) {
			String key = (String) o;
			return fModifiableProps.getProperty(key);
		}
	};

	/**
	 * Leaves fModifiableProps null; createCopy fills it right after construction.
	 */
	private Presentation() {
		super();
	}

	/**
	 * A null reader yields an empty presentation rather than an error.
	 */
	public static Presentation loadFrom(Reader propertiesReader) {
		return new Presentation(propertiesReader);
	}

	/**
	 * The map must be filled before anything reads it, so loading comes first.
	 */
	private Presentation(Reader propertiesReader) {
		super();
		initModifiableProperties(propertiesReader);
		initResourceBundle();
	}

	public Inspector getInspector() {
		return fInspector;
	}

	/**
	 * The whole reader is read into a string and re-encoded as ISO-8859-1 bytes, because
	 * Properties.load(InputStream) decodes bytes as Latin-1; both checked failures are rethrown
	 * unchecked.
	 */
	private void initModifiableProperties(Reader propertiesReader) {
		fModifiableProps = new SortedProperties();
		if (propertiesReader != null) {
			try {
				fModifiableProps.load(new ByteArrayInputStream(IOUtil.toString(propertiesReader).getBytes("ISO-8859-1")));
			} catch (IOException e) {
				throw new MDRUnexpectedCoreException("Could not load presentation properties: \n" + propertiesReader, e);
			} catch (ExtendedException e) {
				throw new MDRUnexpectedCoreException("Could not load presentation properties: \n" + propertiesReader, e);
			}
		}
		// Runs even for a null reader, which makes it a no-op; any '$' pattern or lookup entry
		// read from the file is dropped here.
		removePatternEntries();
	}

	/**
	 * Removing inside the loop does not disturb iteration because SortedProperties.entrySet
	 * returns a sorted copy rather than a live view; keys that are not strings are skipped.
	 */
	private void removePatternEntries() {
		for (Iterator iterator = fModifiableProps.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			Object key = entry.getKey();
			if (key instanceof String) {
				String keyStr = (String) key;
				if (keyStr.startsWith(PATTERN_KEY_PREFIX))
					removeKey(keyStr);
			}
		}

	}

	/**
	 * Does nothing; getModelDisplayBundle fetches the locale bundle on every read instead.
	 */
	private void initResourceBundle() {
	}

	/**
	 * The new map holds the same key and value strings, but later puts or removals on either
	 * Presentation do not reach the other; the copy gets its own Inspector.
	 */
	public Presentation createCopy() {
		Presentation presentation = new Presentation();
		presentation.fModifiableProps = new SortedProperties();
		presentation.fModifiableProps.putAll(fModifiableProps);
		return presentation;
	}

	/**
	 * The locale bundle is searched through the whole superclass chain before the modifiable map
	 * is tried at all, so a bundle name found on a superclass wins over a modifiable name on
	 * srcCls itself.
	 */
	public String getPropDisplayNameUseInheritance(OMFunction prop, OMSimpleClass srcCls) {
		String dispName = getPropDisplayNameUseInheritance(prop, srcCls, fLocaleDependentRetriever,
				"fLocaleDependentRetriever");
		if (dispName == null)
			dispName = getPropDisplayNameUseInheritance(prop, srcCls, fModifiablePropsRetriever,
					"fModifiablePropsRetriever");
		return dispName;
	}

	/**
	 * Looks up srcCls.prop first; if absent, each superclass that defines prop is asked in
	 * unsorted order, recursing on that superclass's Presentation with the same retriever and
	 * superCls as the key class. The first non-null hit is returned, null if none; retrieverName
	 * only feeds the debug log.
	 */
	private String getPropDisplayNameUseInheritance(OMFunction prop, OMSimpleClass srcCls, ElementMapper retriever,
			String retrieverName) {
		// For class pkg.Cls and property prop the key is pkg.Cls.prop.
		final String displayName = (String) retriever.map(makeKey(prop, srcCls));
		if (displayName == null)
			for (Iterator iterator = srcCls.getSuperClassesUnsorted().iterator(); iterator.hasNext();) {
				OMSimpleClass superCls = (OMSimpleClass) iterator.next();
				if (prop.isDefinedIn(superCls)) {
					Presentation presentation = superCls.getPresentation();
					String dispName = presentation.getPropDisplayNameUseInheritance(prop, superCls, retriever,
							"Locale-Dependent");
					if (dispName != null) {
						if (LOGGER.isDebugEnabled())
							LOGGER.debug("Found display name for \n\tprop " + prop + " at " + srcCls + " in "
									+ superCls + ": " + dispName + "\n\tretriever: " + retrieverName);
						return dispName;
					}
				}
			}
		else {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("Found display name for " + prop + " at " + srcCls + " in " + srcCls + " itself: "
						+ displayName);
		}
		return displayName;
	}

	/**
	 * Returns the thread's locale from PersistenceUtil, or
	 * Locale.getDefault() if none is set. Never returns null.
	 */
	public static Locale getLocale() {
		Locale locale = PersistenceUtil.getLocaleTL();
		if (locale == null)
			locale = Locale.getDefault();
		return locale;
	}

	/**
	 * Returns the value from the modifiable properties if no
	 * locale-dependent value is found, otherwise the locale-dependent value.
	 */
	public String getStringValue(String key) {
		// A bundle value that is empty counts as missing and falls through to the modifiable map,
		// which may itself return null.
		String value = getValueFromLocaleDependent(key);
		if (!StringUtil.isEmpty(value))
			return value;
		return fModifiableProps.getProperty(key);
	}

	/**
	 * Returns null if there is no locale-dependent display name to find.
	 */
	private String getValueFromLocaleDependent(String key) {
		// Bundle values are used only when the resolved bundle has a language and its locale is
		// not en_US; under en_US this always returns null and the modifiable map decides. A key
		// absent from the bundle makes getString throw MissingResourceException, which becomes
		// null.
		ResourceBundle bundle = getModelDisplayBundle();
		if (bundle != null) {
			Locale bundleLocale = bundle.getLocale();
			if (!StringUtil.isEmpty(bundleLocale.getLanguage()) && !"en_US".equals(bundleLocale.toString()))
				try {
					return bundle.getString(key);
				} catch (MissingResourceException e) {
					return null;
				}
		}
		return null;
	}

	public static ResourceBundle getModelDisplayBundle() {
		Locale requestedLocale = getLocale();
		// Resolved afresh on each call for the current thread's locale; ResourceBundle.getBundle
		// throws MissingResourceException if no bundle exists at all for the base name.
		ResourceBundle bundle = ResourceBundle.getBundle(Config.DISPLAY_NAME_PROPERTIES_PATH, requestedLocale);
		return bundle;
	}

	private String makeKey(OMFunction prop, OMSimpleClass srcCls) {
		return srcCls.getFullName() + "." + prop.getName();
	}

	/**
	 * Returns previous display name, or null if it was not set before.
	 */
	public String putDisplayName(OMFunction prop, OMSimpleClass srcCls, String name) {
		// A null name removes the key instead of storing it, since Properties rejects null values.
		String key = makeKey(prop, srcCls);
		if (name == null)
			return (String) removeKey(key);
		else
			return (String) fModifiableProps.setProperty(key, name); // in usual
		// cases
		// null
	}

	/**
	 * Line breaks are normalized by EnvUtil before the text is written.
	 */
	public void saveModifiableProperties(File targetFile) throws IOException, ExtendedException {
		IOUtil.writeToFile(targetFile, EnvUtil.ensureLineBreaksForVersionControl(getModifiablePropertiesAsString()));
	}

	/**
	 * The timestamp line written by store is cut off and the fixed header prepended, so the saved
	 * text does not change with the time of saving.
	 */
	public String getModifiablePropertiesAsString() {
		String props = serializeProperties();
		props = removeDateLine(props);
		String str = StringUtil.concat(new String[] { "#", FILE_HEADER, "\n", props });
		return str;
	}

	/**
	 * Assumes the first line is that timestamp comment and cuts through the first newline; with no
	 * newline, indexOf gives -1, the substring starts at 0 and the whole text is kept.
	 */
	private String removeDateLine(String props) {
		assert props.startsWith("#") : StringUtil.clip(props, 500, "...");
		int endOfLine1 = props.indexOf('\n');
		String withoutDate = props.substring(endOfLine1 + 1);
		return withoutDate;
	}

	private String serializeProperties() {
		ByteArrayOutputStream out = new ByteArrayOutputStream(1000);

		try {
			// A null comment makes store write only the timestamp line before the entries, which
			// removeDateLine then drops.
			fModifiableProps.store(out, null);
		} catch (IOException e) {
			throw new VRCoreException("", e);
		}
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String props = out.toString();
		return props;
	}

	/**
	 * Standalone dump: installs the local factory, then in a read session prints one line
	 * Cls.prop=name for every property GUI definition of every concept, in getConceptsSorted
	 * order.
	 */
	public static void main(String[] args) throws ExtendedException {
		VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
		ApiAction.executeInReadSession(new Command() {
			public Object execute() {
				OntologyImpl o = PersistenceUtil.getProjectModel().getMetaModel();
				Collection simpleClasses = o.getClassManager().getConceptsSorted();
				for (Iterator iterator = simpleClasses.iterator(); iterator.hasNext();) {
					OMSimpleClass cls = (OMSimpleClass) iterator.next();
					ClassMDGUIDef guiDef = cls.getGuiDef();
					Collection propertyGUIDefs = guiDef.getPropertyGUIDefs(false);
					for (Iterator it = propertyGUIDefs.iterator(); it.hasNext();) {
						PropertyMDGUIDef propDef = (PropertyMDGUIDef) it.next();
						System.out.print(cls.getFullName());
						System.out.print(".");
						System.out.print(propDef.getPropertyToDisplay().getName());
						System.out.print("=");
						System.out.println(propDef.getSingleStringValue(propDef
								.getOMInfMetaFunction(OMInfFunctionLookup.NAME_INF_PROP_NAME)));
					}
				}
				return null;
			}
		});
	}

	/**
	 * Counts only modifiable entries; bundle entries are not included.
	 */
	public int getEntryCount() {
		return fModifiableProps.size();
	}

	/**
	 * The namespace key is its bare full name, so class keys such as ns.Cls start with it plus
	 * '.'.
	 */
	public String getDisplayName(OMNameSpace nameSpace) {
		return getStringValue(makeKey(nameSpace));
	}

	public void putDisplayName(OMNameSpace nameSpace, String dispName) {
		putStringValue(makeKey(nameSpace), dispName);
	}

	private String makeKey(OMNameSpace nameSpace) {
		return nameSpace.getFullName();
	}

	public String getDisplayName(OMSimpleClass cls) {
		return getStringValue(makeKey(cls));
	}

	public void putDisplayName(OMSimpleClass cls, String dispName) {
		putStringValue(makeKey(cls), dispName);
	}

	/**
	 * Shared by every put method: a null value removes the key, any other value replaces the old
	 * one.
	 */
	public void putStringValue(String key, String value) {
		if (value == null)
			removeKey(key);
		else
			fModifiableProps.setProperty(key, value);
	}

	private String makeKey(OMSimpleClass cls) {
		return cls.getFullName();
	}

	private String getDescriptorValue(OMNameSpace pkg, String descName) {
		return getStringValue(makeDescriptorKey(pkg, descName));
	}

	private void putDescriptorValue(OMNameSpace pkg, String descName, String value) {
		putStringValue(makeDescriptorKey(pkg, descName), value);
	}

	/**
	 * The descriptor "displayName" maps onto the bare namespace key and so shares its value with
	 * getDisplayName(OMNameSpace); any other name gives ns/descName.
	 */
	private String makeDescriptorKey(OMNameSpace pkg, String descName) {
		if ("displayName".equals(descName))
			return makeKey(pkg);
		else
			return StringUtil.concat(new String[] { pkg.getFullName(), METAPROP_KEY_SEPARATOR, descName });
	}

	private String getDescriptorValue(OMSimpleClass cls, String descName) {
		return getStringValue(makeDescriptorKey(cls, descName));
	}

	private void putDescriptorValue(OMSimpleClass cls, String descName, String value) {
		putStringValue(makeDescriptorKey(cls, descName), value);
	}

	/**
	 * Only the lower-case descriptor "displayname" maps onto the bare class key; any other name,
	 * "displayName" included, gives pkg.Cls/descName.
	 */
	private String makeDescriptorKey(OMSimpleClass cls, String descName) {
		if ("displayname".equals(descName))
			return makeKey(cls);
		else {
			if (LOGGER.isDebugEnabled())
				if (cls.getName().startsWith("metamodel.logical_views.view_"))
					LOGGER.debug("Making key: cls = " + cls + ", descName = " + descName);
		}
		return StringUtil.concat(new String[] { cls.getFullName(), METAPROP_KEY_SEPARATOR, descName });
	}

	private String getDescriptorValue(OMFunction prop, String descName) {
		return getStringValue(makeDescriptorKey(prop, descName));
	}

	private void putDescriptorValue(OMFunction prop, String descName, String value) {
		putStringValue(makeDescriptorKey(prop, descName), value);
	}

	/**
	 * Gives the property's full name, then '/', then descName, with no special display-name case.
	 */
	public String makeDescriptorKey(OMFunction prop, String descName) {
		return StringUtil.concat(new String[] { prop.getFullName(), METAPROP_KEY_SEPARATOR, descName });
	}

	public String getDisplayName(SectionMDGUIDef section) {
		return getStringValue(makeKey(section));
	}

	public void putDisplayName(SectionMDGUIDef section, String dispName) {
		putStringValue(makeKey(section), dispName);
	}

	/**
	 * Custom-attribute sections all map to one '*' key; others become the full name of the class
	 * that defines them graphically, then '@', then the section ID, as in pkg.Cls@sec1.
	 */
	private String makeKey(SectionMDGUIDef section) {
		if (section.isForCustomAttributes())
			return CUSTOM_ATTRIBUTE_REPR_KEY;
		else {
			String fullClassName = section.getGraphicallyDefinedClass().getFullName();
			String key = StringUtil.concat(new String[] { fullClassName, SECTION_KEY_SEPARATOR,
					section.getSectionID() });
			return key;
		}
	}

	/**
	 * The old key is rebuilt from the namespace key and prevName, while the new key comes from cls
	 * itself, so cls must already carry its new name. Renaming ns.Old to ns.New moves ns.Old,
	 * ns.Old.prop, ns.Old@sec1 and ns.Old/desc.
	 */
	public void updateKeys(OMSimpleClass cls, String prevName, String newName) {
		String prevClassKey = StringUtil.concat(new String[] { makeKey(cls.getNameSpace()),
				PACKAGE_CLASS_PROP_SEPARATOR, prevName });
		String newClassKey = makeKey(cls);
		updateKeys(prevClassKey, newClassKey);
	}

	/**
	 * Iterates over a copy of the key set because keys are removed and added inside the loop. A
	 * key matches when it equals prevKey or continues it with '.', '@' or '/', so renaming ns.Old
	 * leaves ns.Older alone; the suffix after prevKey is kept unchanged.
	 */
	private void updateKeys(String prevKey, String newKey) {
		for (Iterator iterator = new ArrayList(fModifiableProps.keySet()).iterator(); iterator.hasNext();) {
			String prevFullKey = (String) iterator.next();
			if (prevFullKey.equals(prevKey) || prevFullKey.startsWith(prevKey + PACKAGE_CLASS_PROP_SEPARATOR)
					|| prevFullKey.startsWith(prevKey + SECTION_KEY_SEPARATOR)
					|| prevFullKey.startsWith(prevKey + METAPROP_KEY_SEPARATOR)) {
				String value = fModifiableProps.getProperty(prevFullKey);
				String newFullKey = StringUtil.concat(new String[] { newKey,
						prevFullKey.substring(prevKey.length()) });
				removeKey(prevFullKey);
				fModifiableProps.setProperty(newFullKey, value);
			}
		}
	}

	/**
	 * Drops the class key and every key continuing it with '.', '@' or '/', leaving ns.ClsOther in
	 * place.
	 */
	public void removeKeys(OMSimpleClass cls) {
		String clsKey = makeKey(cls);

		String propKeyPrefix = StringUtil.concat(new String[] { clsKey, PACKAGE_CLASS_PROP_SEPARATOR });
		String sectionKeyPrefix = StringUtil.concat(new String[] { clsKey, SECTION_KEY_SEPARATOR });
		String metaPropKeyPrefix = StringUtil.concat(new String[] { clsKey, METAPROP_KEY_SEPARATOR });

		for (Iterator iterator = new ArrayList(fModifiableProps.keySet()).iterator(); iterator.hasNext();) {
			String prevFullKey = (String) iterator.next();
			if (prevFullKey.equals(clsKey) || prevFullKey.startsWith(propKeyPrefix)
					|| prevFullKey.startsWith(metaPropKeyPrefix) || prevFullKey.startsWith(sectionKeyPrefix))
				removeKey(prevFullKey);
		}
	}

	/**
	 * Finds keys ending in '.prevName', strips that suffix to get a class name, and renames only
	 * where that class exists and prop is defined in it, so a same-named property of an unrelated
	 * class keeps its key. Descriptor keys such as pkg.Cls.prevName/desc do not end with the
	 * suffix and are not moved.
	 */
	public void updateKeys(OMFunction prop, String prevName, String newName) {
		String prevPropKeySuffix = StringUtil.concat(new String[] { PACKAGE_CLASS_PROP_SEPARATOR, prevName });
		OMClassManager classManager = prop.getOntology().getClassManager();
		for (Iterator iterator = new ArrayList(fModifiableProps.keySet()).iterator(); iterator.hasNext();) {
			String prevFullKey = (String) iterator.next();
			if (prevFullKey.endsWith(prevPropKeySuffix)) {
				String fullClassName = prevFullKey.substring(0, prevFullKey.length() - prevPropKeySuffix.length());
				OMSimpleClass prevFullKeyClass = classManager.getSimpleClass(fullClassName);
				if ((prevFullKeyClass != null) && prop.isDefinedIn(prevFullKeyClass)) {
					String value = fModifiableProps.getProperty(prevFullKey);
					String newFullKey = StringUtil.concat(new String[] { fullClassName, PACKAGE_CLASS_PROP_SEPARATOR,
							newName });
					removeKey(prevFullKey);
					fModifiableProps.setProperty(newFullKey, value);
				}
			}
		}
	}

	/**
	 * Same matching as the property rename, but with the property's current name, so it finds the
	 * keys stored under that name.
	 */
	public void removeKeys(OMFunction prop) {
		String prevPropKeySuffix = StringUtil.concat(new String[] { PACKAGE_CLASS_PROP_SEPARATOR, prop.getName() });
		OMClassManager classManager = prop.getOntology().getClassManager();
		for (Iterator iterator = new ArrayList(fModifiableProps.keySet()).iterator(); iterator.hasNext();) {
			String prevFullKey = (String) iterator.next();
			if (prevFullKey.endsWith(prevPropKeySuffix)) {
				String fullClassName = prevFullKey.substring(0, prevFullKey.length() - prevPropKeySuffix.length());
				OMSimpleClass prevFullKeyClass = classManager.getSimpleClass(fullClassName);
				if ((prevFullKeyClass != null) && prop.isDefinedIn(prevFullKeyClass))
					removeKey(prevFullKey);
			}
		}
	}

	/**
	 * For namespace ns this removes ns and everything starting with ns., class, property and
	 * section keys included, but keeps ns2.X.
	 */
	public void removeKeys(OMNameSpace nameSpace) {
		String pkgKey = makeKey(nameSpace);
		String clsKeyPrefix = StringUtil.concat(new String[] { pkgKey, PACKAGE_CLASS_PROP_SEPARATOR });
		for (Iterator iterator = new ArrayList(fModifiableProps.keySet()).iterator(); iterator.hasNext();) {
			String prevFullKey = (String) iterator.next();
			if (prevFullKey.equals(pkgKey) || prevFullKey.startsWith(clsKeyPrefix))
				removeKey(prevFullKey);
		}
	}

	/**
	 * A concept key is dropped when its package part is not in usedPackageNames, when
	 * isOfVisibleConcept rejects it, or when it ends with '/' plus the date-format overriding
	 * meta-property name. The package test runs first, so keys of unused packages never reach the
	 * costlier visibility check.
	 */
	public void purgeKeys(Set usedPackageNames) {
		String overridingDateTimeSuffix = METAPROP_KEY_SEPARATOR
				+ DateFormatType.getOverridingMetaProp().getName();

		for (Iterator iterator = new ArrayList(fModifiableProps.keySet()).iterator(); iterator.hasNext();) {
			String fullKey = (String) iterator.next();

			if (isConceptKey(fullKey)) {
				String pkgKeyPart = getPackagePart(fullKey);
				if (!usedPackageNames.contains(pkgKeyPart) || !isOfVisibleConcept(fullKey)
						|| fullKey.endsWith(overridingDateTimeSuffix))
					removeKey(fullKey);
			}
		}
	}

	/**
	 * Keys starting with the special prefix are not concept keys.
	 */
	private boolean isConceptKey(String fullKey) {
		return !fullKey.startsWith(SPECIAL_KEY_PREFIX);
	}

	/**
	 * Resolves class part, class and property name in turn, returning null as soon as one is
	 * missing; the property may be inherited.
	 */
	private OMFunction getOMProperty(String fullKey) {
		String fullClassName = getFullClassName(fullKey);
		if (fullClassName == null)
			return null;
		OMSimpleClass srcCls = getSimpleClass(fullClassName);
		if (srcCls == null)
			return null;
		String propName = getPropName(fullKey);
		if (propName == null)
			return null;
		OMFunction prop = srcCls.getPropertyDirectOrInherited(propName);
		return prop;
	}

	/**
	 * Returns true if the property is included in a lineage flavor that is
	 * not hidden.
	 */
	private boolean isInALineage(OMFunction prop) {
		// Builds a meta-level property path that ends at a path step's direct property and
		// navigates it upward from prop to collect the sub-property constraints that include it.
		// The source class of the first step of each constraint's super-property is a lineage
		// flavor, and the first flavor that is not hidden gives true.
		MetaMetaModelApi api = new MetaMetaModelApi();
		PropertyPathStep firstPPStep = new PropertyPathStep(api
				.get_metamodel_information_model_PropertyPath_steps(), api
				.get_metamodel_information_model_PropertyPath(), 0, false);
		PropertyPath m3PP_InclusionToProp = api.get_metamodel_information_model_SubProperty().getPropertyPath(
				api.get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths()).pathByAdding(firstPPStep).pathByAdding(
				api.get_metamodel_information_model_PropertyPathStep_directProperty());
		List inclusions = prop.navigateUp(m3PP_InclusionToProp, true);
		for (int i = 0; i < inclusions.size(); i++) {
			SubPropertyConstraint constraint = (SubPropertyConstraint) inclusions.get(i);
			OMSimpleClass lineageFlavor = constraint.getSuperProperty().getDirectProperty(0).getSourceClass();
			assert LineageUtil.isLineageFlavor(lineageFlavor) : lineageFlavor;
			if (!LineageUtil.isHidden(lineageFlavor))
				return true;
		}
		return false;
	}

	private Object removeKey(String fullKey) {
		return fModifiableProps.remove(fullKey);
	}

	/**
	 * The order of tests matters: keys in the analysis model package, enum-literal keys and keys
	 * of Boolean-typed classes are kept before a missing class can drop them. Of the other keys on
	 * an unused class, only property keys and section keys referenced by a used subclass survive,
	 * and property or section keys naming nothing that exists are dropped.
	 */
	private boolean isOfVisibleConcept(String fullKey) {
		String fullClsName = getFullClassName(fullKey);
		if (fullClsName == null)
			return true; // keys without a class part are kept
		if (fullKey.startsWith(MetaModelApi.get_metamodel_analysis(2).getFullName()))
			return true;

		OMSimpleClass cls = getSimpleClass(fullClsName);
		if (isEnumLiteral(fullKey) || ((cls != null) && (cls.getDatatype() == UBoolean.TYPE)))
			return true;
		if (cls == null)
			return false;

		if (!isPropKey(fullKey) && isUnusedClass(cls) && !isGuidefReferencedByUsedClass(fullKey, cls))
			return false;
		if (isNonExistingProp(fullKey, cls))
			return false;
		if (isNonExistingSection(fullKey, cls))
			return false;

		return true;
	}

	/**
	 * True when a '.' and a name follow the class part; callers invoke it only on keys that have a
	 * class part.
	 */
	private boolean isPropKey(String fullKey) {
		return (getPropName(fullKey) != null);
	}

	/**
	 * Only section keys, those containing '@', can be kept this way.
	 */
	private boolean isGuidefReferencedByUsedClass(String fullKey, OMSimpleClass cls) {
		int sectionSepIdx = fullKey.indexOf(SECTION_KEY_SEPARATOR);
		if (sectionSepIdx == -1)
			return false;

		return isGuidefReferencedByUsedClass(cls);
	}

	/**
	 * Each guidef referring to cls's guidef belongs to a proper subclass, as the assertion checks.
	 * The result is true as soon as one such subclass is used or, recursively, is itself
	 * referenced by a used subclass.
	 */
	private boolean isGuidefReferencedByUsedClass(OMSimpleClass cls) {
		List refingGuidefs = cls.getGuiDef().getGuidefsWithRefsToThis();
		for (int i = 0; i < refingGuidefs.size(); i++) {
			ClassMDGUIDef refGuidef = (ClassMDGUIDef) refingGuidefs.get(i);
			OMSimpleClass subcls = refGuidef.getGraphicallyDefinedInstanceClass();
			assert subcls.isNonEqualSubclassOf(cls) : subcls + " not subclass of " + cls;
			if (!isUnusedClass(subcls))
				return true;
			else if (isGuidefReferencedByUsedClass(subcls))
				return true;
		}
		return false;
	}

	/**
	 * Takes the text before the first '.' as an EPackage name and the text up to the next '.' as a
	 * classifier, matching the keys built by makeKey(EEnum, String). For pkg.Color.RED with Color
	 * an EEnum in pkg the answer is true; a key with a single '.' gives false.
	 */
	private boolean isEnumLiteral(String fullKey) {
		int endOfPkgIdx = fullKey.indexOf(PACKAGE_CLASS_PROP_SEPARATOR);
		if (endOfPkgIdx != -1) {
			String pkgName = fullKey.substring(0, endOfPkgIdx);
			EPackage ePkg = VRFactories.getFactory().getModelRegistry().getEPackageByName(pkgName);
			if (ePkg != null) {
				final int startOfClassifierIdx = endOfPkgIdx + 1;
				int endOfClassifierIdx = fullKey.indexOf(PACKAGE_CLASS_PROP_SEPARATOR, startOfClassifierIdx);
				if (endOfClassifierIdx != -1) {
					String classifierName = fullKey.substring(startOfClassifierIdx, endOfClassifierIdx);
					EClassifier eClassifier = ePkg.getEClassifier(classifierName);
					if (eClassifier instanceof EEnum)
						return true;
				}
			}
		}
		return false;
	}

	/**
	 * A class counts as unused only when it is hidden and either abstract or has an empty guidef;
	 * Boolean-typed classes and lineage flavors never count as unused.
	 */
	public static boolean isUnusedClass(OMSimpleClass cls) {
		if (cls.getDatatype() == UBoolean.TYPE)
			return false; // ToDo: uses kludge, datatypes can be
		// subclassed!
		if (LineageUtil.isLineageFlavor(cls))
			return false;
		if (!cls.isHidden())
			return false;
		if (!isAbstract(cls) && !cls.hasEmptyGuidef())
			return false;
		return true;
	}

	/**
	 * Abstract means the physical EClass is abstract or an interface, or the class has a
	 * counterpart in the second physical package.
	 */
	private static boolean isAbstract(OMSimpleClass cls) {
		EClass physicalEClass = (EClass) cls.getPhysicalEClassifier();
		if (physicalEClass != null)
			if (physicalEClass.isAbstract() || physicalEClass.isInterface())
				return true;

		if (isAsclModelSuperclassOfParallelDataStageClass(cls))
			return true;

		return false;
	}

	/**
	 * True for a class wrapping an EObject from the first physical package named here when the
	 * second named package holds a classifier called "DS" plus this class's EClass name, as
	 * DSStage for Stage.
	 */
	public static boolean isAsclModelSuperclassOfParallelDataStageClass(OMSimpleClass cls) {
		if (cls.isWrappingEObject() && "ASCLModel".equals(cls.getPhysicalEPackage().getName())) {
			ModelRegistryImpl physicalModelRegistry = PersistenceUtil.getProjectModel().getPhysicalModelRegistry();
			EPackage dsPackage = physicalModelRegistry.getEPackageByName("DataStageX");
			if (dsPackage != null) {
				// name of the DataStageX counterpart of the ASCLModel class
				String dsClsName = StringUtil.concat(new String[] { "DS", cls.getPhysicalEClass().getName() });
				if (dsPackage.getEClassifier(dsClsName) != null)
					return true;
			}
		}
		return false;
	}

	/**
	 * Returns the package part, '.', and the run of legal name characters after it, so
	 * pkg.Cls.prop and pkg.Cls@sec1 both give pkg.Cls. Returns null when nothing follows the
	 * package part or the next character is not '.'.
	 */
	private String getFullClassName(String fullKey) {
		String packagePart = getPackagePart(fullKey);
		if (fullKey.length() > packagePart.length()) {
			if (fullKey.charAt(packagePart.length()) == PACKAGE_CLASS_PROP_SEPARATOR.charAt(0)) {
				final int beginOfClassIdx = packagePart.length() + PACKAGE_CLASS_PROP_SEPARATOR.length();
				for (int i = beginOfClassIdx; i < fullKey.length(); i++) {
					char c = fullKey.charAt(i);
					if (!Names.isLegalMiddleChar(c))
						return fullKey.substring(0, i);
				}
				return fullKey;
			}
		}
		return null;
	}

	/**
	 * Looks the name up in the project meta model; callers treat a null result as an unknown
	 * class.
	 */
	private OMSimpleClass getSimpleClass(String fullClsName) {
		return PersistenceUtil.getProjectModel().getMetaModel().getClassManager().getSimpleClass(fullClsName);
	}

	/**
	 * A property key is stale when the name resolves to no direct or inherited property, or when
	 * ModelStorage says the property is not persisted for this class; keys without a property part
	 * are never stale here.
	 */
	private boolean isNonExistingProp(String fullKey, OMSimpleClass cls) {
		String propName = getPropName(fullKey);
		if (propName == null)
			return false;
		OMFunction prop = cls.getPropertyDirectOrInherited(propName);
		if (prop == null) {
			LOGGER.debug("Non-existing prop: " + fullKey);
			return true;
		}
		if (!ModelStorage.isPersisted(prop, cls)) {
			LOGGER.debug("Non-persisted Custom-Attribute prop: " + fullKey);
			return true;
		}
		return false;
	}

	/**
	 * Reads the name run after the class part and its '.', so pkg.Cls.prop/desc gives prop while
	 * pkg.Cls@sec1 gives null. Callers pass only keys whose class part exists.
	 */
	private String getPropName(String fullKey) {
		String fullClassName = getFullClassName(fullKey);
		if (fullKey.length() > fullClassName.length()) {
			if (fullKey.charAt(fullClassName.length()) == PACKAGE_CLASS_PROP_SEPARATOR.charAt(0)) {
				final int beginOfPropIdx = fullClassName.length() + PACKAGE_CLASS_PROP_SEPARATOR.length();
				for (int i = beginOfPropIdx; i < fullKey.length(); i++) {
					char c = fullKey.charAt(i);
					if (!Names.isLegalMiddleChar(c))
						return fullKey.substring(beginOfPropIdx, i);
				}
				return fullKey.substring(beginOfPropIdx, fullKey.length());
			}
		}
		return null;
	}

	/**
	 * Takes everything after the first '@' as the section ID; the key is stale when the guidef has
	 * no such section or when the class is mapped as an analysis flavor, which drops every section
	 * key of such a class.
	 */
	private boolean isNonExistingSection(String fullKey, OMSimpleClass cls) {
		int sectionSepIdx = fullKey.indexOf(SECTION_KEY_SEPARATOR);
		if (sectionSepIdx != -1) {
			String sectionName = fullKey.substring(sectionSepIdx + 1, fullKey.length());
			if (cls.getGuiDef().getSectionDefByID(sectionName) == null)
				return true;
			if (cls.getMappingType() == ClassMappingType.ANALYSIS_FLAVOR)
				return true;
		}
		return false;
	}

	/**
	 * Collects characters until isEndOfPackagePart says stop, so pkg.Cls gives pkg; a key with no
	 * stopping character is returned whole.
	 */
	private String getPackagePart(String fullKey) {
		StringBuffer buf = new StringBuffer(fullKey.length());
		for (int i = 0; i < fullKey.length(); i++) {
			char c = fullKey.charAt(i);
			if (isEndOfPackagePart(c, buf))
				return buf.toString();

			buf.append(c);
		}
		return buf.toString();
	}

	/**
	 * A '.' directly after exactly "metamodel" does not end the part, so metamodel.foo.Cls gives
	 * metamodel.foo while other packages stop at their first '.'.
	 */
	private boolean isEndOfPackagePart(char c, StringBuffer buf) {
		return !Names.isLegalMiddleChar(c) && (c != '.' || !buf.toString().equals("metamodel"));
	}

	/**
	 * The key is built with cls rather than the class that defines prop, so only cls's own entries
	 * for prop go.
	 */
	public void removeKeys(OMSimpleClass cls, OMFunction prop) {
		String propKey = makeKey(prop, cls);
		for (Iterator iterator = new ArrayList(fModifiableProps.keySet()).iterator(); iterator.hasNext();) {
			String prevFullKey = (String) iterator.next();
			// This matches "pkg.Cls.prop" itself and keys continuing it with "/", so keys that merely
			// start with that text are kept.
			if (prevFullKey.equals(propKey) || prevFullKey.startsWith(propKey + METAPROP_KEY_SEPARATOR))
				removeKey(prevFullKey);
		}
	}

	/**
	 * Removes every key containing '@' anywhere, which covers all class section keys; the shared
	 * custom-attribute key has no '@' and stays.
	 */
	public void removeSectionKeys() {
		for (Iterator iterator = fModifiableProps.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String key = (String) entry.getKey();
			if (key.indexOf(SECTION_KEY_SEPARATOR) != -1)
				removeKey(key); // entrySet() returns a sorted copy
		}
	}

	/**
	 * The key is the enum's package name, the enum name and the literal, as in pkg.Color.RED; an
	 * empty or missing value falls back to the literal itself. For a property that is not
	 * enum-typed, the return after UAssert.fail gives litValue as text.
	 */
	public String getDisplayNameOfEnumLiteral(String litValue, OMFunction prop) {
		EStructuralFeature feat = (EStructuralFeature) prop.getLogicalEConcept();
		assert feat instanceof EAttribute : feat;
		EClassifier eType = feat.getEType();
		if (eType instanceof EEnum) {
			EEnum enumeration = (EEnum) eType;
			String key = makeKey(enumeration, litValue);
			String dispName = getStringValue(key);
			if (StringUtil.isEmpty(dispName))
				return litValue;
			else
				return dispName;
		} else {
			UAssert.fail("Not of enum type: " + prop.toLongString());
			return "" + litValue;
		}
	}

	/**
	 * A null dispName removes the key, as in every put here.
	 */
	public void setDisplayNameOfEnumLiteral(String litValue, OMFunction prop, String dispName) {
		EStructuralFeature feat = (EStructuralFeature) prop.getLogicalEConcept();
		EClassifier eType = feat.getEType();
		if (eType instanceof EEnum) {
			EEnum enumeration = (EEnum) eType;
			String key = makeKey(enumeration, litValue);
			putStringValue(key, dispName);
		} else {
			UAssert.fail("Not of enum type: " + prop.toLongString());
		}
	}

	private String makeKey(EEnum enumeration, String litValue) {
		// Dynamic enumerations may hold values without a matching literal.
		UAssert.assertTrue(InternalModelUtil.isDynamic(enumeration)
				|| (enumeration.getEEnumLiteral(litValue) != null), "No literal '" + litValue + "' in Enum "
				+ enumeration.getName() + "\n\tExisting literals: " + enumeration.getELiterals());

		// Uses the EPackage's short name, the same text isEnumLiteral looks up in the model
		// registry.
		return StringUtil.concat(new String[] { enumeration.getEPackage().getName(),
				PACKAGE_CLASS_PROP_SEPARATOR, enumeration.getName(), PACKAGE_CLASS_PROP_SEPARATOR, litValue });
	}

	/**
	 * For each distinct enum type among the exposed properties, every literal without a display
	 * name gets its own literal name. Existing values are kept, and since getStringValue consults
	 * the bundle first, a literal translated there gets no modifiable entry.
	 */
	public void ensureExposedEnums(Collection exposedProps) {
		Set exposedEnums = collectExposedEnums(exposedProps);
		for (Iterator iterator = exposedEnums.iterator(); iterator.hasNext();) {
			EEnum enumeration = (EEnum) iterator.next();
			EList literals = enumeration.getELiterals();
			for (int i = 0; i < literals.size(); i++) {
				EEnumLiteral literal = (EEnumLiteral) literals.get(i);
				ensureDisplayName(literal);
			}
		}
	}

	private void ensureDisplayName(EEnumLiteral literal) {
		EEnum enumeration = literal.getEEnum();
		String litValue = literal.getName();
		String key = makeKey(enumeration, litValue);
		String dispName = getStringValue(key);
		if (StringUtil.isEmpty(dispName))
			putStringValue(key, litValue);
	}

	/**
	 * The set removes duplicates when several properties share an enum type; a property with no
	 * logical feature is accepted only if it is unmapped, as the assertion checks.
	 */
	private Set collectExposedEnums(Collection exposedProps) {
		Set exposedEnums = new HashSet(64);
		for (Iterator iterator = exposedProps.iterator(); iterator.hasNext();) {
			OMFunction prop = (OMFunction) iterator.next();
			EStructuralFeature feat = (EStructuralFeature) prop.getLogicalEConcept();
			if (feat != null) {
				EClassifier eType = feat.getEType();
				if (eType instanceof EEnum) {
					EEnum enumeration = (EEnum) eType;
					exposedEnums.add(enumeration);
				}
			} else {
				// OK, but only if the property is not mapped:
				UAssert.assertTrue(prop.getMappingType() == PropMappingType.NONE,
						"An exposed mapped property has no logical eStructuralFeature: \n" + prop.toLongString());
			}
		}
		return exposedEnums;
	}

	/**
	 * An empty or missing entry falls back to "true" or "false".
	 */
	public String getDisplayName(boolean boolValue) {
		String key = makeKey(boolValue);
		String dispName = getStringValue(key);
		if (StringUtil.isEmpty(dispName))
			return "" + boolValue;
		else
			return dispName;
	}

	public void setDisplayName(boolean boolValue, String dispName) {
		String key = makeKey(boolValue);
		putStringValue(key, dispName);
	}

	/**
	 * The key is the Boolean type's full name, '.', then true or false.
	 */
	private String makeKey(boolean boolValue) {
		return StringUtil.concat(new String[] { MetaModelApi.get_fundamental_Boolean(2).getFullName(),
				PACKAGE_CLASS_PROP_SEPARATOR, Boolean.toString(boolValue) });
	}

	/**
	 * Seeds both values so each has an entry unless one already resolves.
	 */
	public void ensureBoolean() {
		ensureBoolean(true);
		ensureBoolean(false);
	}

	private void ensureBoolean(boolean boolValue) {
		String key = makeKey(boolValue);
		String dispName = getStringValue(key);
		if (StringUtil.isEmpty(dispName))
			putStringValue(key, Boolean.toString(boolValue));
	}

	/**
	 * A live view of the map's values rather than a copy, so later puts and removals show through.
	 */
	public Collection getModifiableValues() {
		return fModifiableProps.values();
	}

	/**
	 * Returns the format pattern stored for the key, or defaultPattern if
	 * none is set.
	 */
	public String getFormatPattern(String patternKey, String defaultPattern) {
		// Only a missing key yields defaultPattern; a stored empty pattern comes back as empty.
		String pattern = getStringValue(makeFormatPatternKey(patternKey));
		return (pattern == null) ? defaultPattern : pattern;
	}

	public void setFormatPattern(String patternKey, String pattern) {
		putStringValue(makeFormatPatternKey(patternKey), pattern);
	}

	/**
	 * Gives keys such as $date; values under this prefix from a loaded file do not survive loading
	 * and must be set again.
	 */
	public static String makeFormatPatternKey(String patternKey) {
		return PATTERN_KEY_PREFIX + patternKey;
	}

	public String getLookupTableValue(String lookupKey, String code) {
		final String modifiableValue = getStringValue(makeLookupTableKey(lookupKey, code));
		return modifiableValue;
	}

	public void setLookupTableValue(String lookupKey, String code, String value) {
		putStringValue(makeLookupTableKey(lookupKey, code), value);
	}

	/**
	 * Gives keys such as $codes%A1 for lookup key codes and code A1.
	 */
	public static String makeLookupTableKey(String lookupKey, String code) {
		return StringUtil.concat(new String[] { PATTERN_KEY_PREFIX, lookupKey, LOOKUP_CODE_SEPARATOR, code });
	}
	
	/**
	 * Types are checked in this order, so an object that is an instance of more than one of them
	 * is handled by the first match; any other concept fails the assertion and gives null.
	 */
	public String getDescriptorValue(OMConcept concept, String descName) {
		if (concept instanceof OMSimpleClass) {
			OMSimpleClass cls = (OMSimpleClass) concept;
			return getDescriptorValue(cls, descName);
		}
		else if (concept instanceof OMFunction) {
			OMFunction prop = (OMFunction) concept;
			return getDescriptorValue(prop, descName);
		}
		else if (concept instanceof OMNameSpace) {
			OMNameSpace pkg = (OMNameSpace) concept;
			return getDescriptorValue(pkg, descName);
		}
		else {
			assert false : "Not handled: " + StringUtil.toStringWithClassName(concept);
			return null;
		}
	}

	/**
	 * Same dispatch order as the getter; a null value removes the entry through putStringValue.
	 */
	public void putDescriptorValue(OMConcept concept, String descName, String value) {
		if (concept instanceof OMSimpleClass) {
			OMSimpleClass cls = (OMSimpleClass) concept;
			putDescriptorValue(cls, descName, value);
		}
		else if (concept instanceof OMFunction) {
			OMFunction prop = (OMFunction) concept;
			putDescriptorValue(prop, descName, value);
		}
		else if (concept instanceof OMNameSpace) {
			OMNameSpace pkg = (OMNameSpace) concept;
			putDescriptorValue(pkg, descName, value);
		}
		else {
			assert false : "Not handled: " + StringUtil.toStringWithClassName(concept);
		}
	}
	
	/**
	 * Callers get the map itself, so changes made through it skip the null handling of
	 * putStringValue.
	 */
	public Map getModifiableMap() {
		return fModifiableProps;
	}

	/**
	 * Inner class bound to its Presentation; its checks look only at the modifiable map, never at
	 * the locale bundle.
	 */
	public class Inspector {

		Inspector() {
			
		}
		
		/**
		 * Delegates to ModelStorage to retain only the exposed presentation
		 * entries.
		 */
		public void retainExposedPresentationOnly() {
			ModelStorage.getInstance().retainExposedPresentationOnly();
		}
		
		/**
		 * Returns true if there is an explicit display name for this folder,
		 * false otherwise. Presentation.getDisplayName(OMNameSpace folder)
		 * does not distinguish explicit from implicit display names.
		 */
		public boolean hasExplicitDisplayName(OMNameSpace folder) {
			return hasExplicitValue(makeKey(folder));
		}

		/**
		 * Returns true if there is an explicit display name for this class,
		 * false otherwise. Presentation.getDisplayName(OMSimpleClass cls)
		 * does not distinguish explicit from implicit display names.
		 */
		public boolean hasExplicitDisplayName(OMSimpleClass cls) {
			return hasExplicitValue(makeKey(cls));
		}
		
		/**
		 * Only the srcCls.prop key itself is checked, with no superclass lookup.
		 */
		public boolean hasExplicitDisplayName(OMFunction prop, OMSimpleClass srcCls) {
			return hasExplicitValue(makeKey(prop, srcCls));
		}

		public boolean hasExplicitDisplayName(SectionMDGUIDef sectionDef) {
			return hasExplicitValue(makeKey(sectionDef));
		}

		/**
		 * Presence is enough: a key stored with an empty value still counts as explicit.
		 */
		private boolean hasExplicitValue(String key) {
			return fModifiableProps.containsKey(key);
		}

	}

	/**
	 * Both entrySet and keys are overridden, so Properties code that walks entries through either
	 * one sees sorted order and the saved file lists keys sorted.
	 */
	private static class SortedProperties extends Properties {
		/**
		 * Returns a sorted copy rather than a live view, which lets callers remove from the map
		 * while iterating; a failure while building it is printed and null returned.
		 */
		public Set entrySet() {
			try {
				TreeSet treeSet = new TreeSet(new Comparator() {
					public int compare(Object o, Object o1) {
						try {
							Map.Entry entry1 = (Map.Entry) o;
							Map.Entry entry2 = (Map.Entry) o1;
							int result = StringUtil.fIgnoreCaseCollator.compare((String) entry1.getKey(),
									(String) entry2.getKey());
							// Keys equal under the case-insensitive collator fall back to
							// String.compareTo, so keys differing only in case are both kept
							// instead of being merged by the TreeSet; Abc sorts before abc because
							// 'A' is 65 and 'a' is 97.
							return (result != 0) ? result : ((String) entry1.getKey()).compareTo((String) entry2.getKey());
						} catch (Throwable t) {
							t.printStackTrace();
						}
						return 0;
					}
				});
				Set superEntrySet = super.entrySet();
				treeSet.addAll(superEntrySet);
				// The synchronized wrapper guards only the copy, not the map behind it.
				return Collections.synchronizedSortedSet(treeSet);
			} catch (Throwable t) {
				t.printStackTrace();
			}
			return null;
		}

		/**
		 * Returns keys sorted by String.CASE_INSENSITIVE_ORDER, an ordering that differs from the
		 * collator used by entrySet.
		 */
		public synchronized Enumeration keys() {
			return Collections.enumeration(getSortedKeys());
		}

		private List getSortedKeys() {
			// Copies the key set before sorting.
			ArrayList fearfulCopy = new ArrayList(keySet());
			return CollectionUtil.getSortedCopy(fearfulCopy, String.CASE_INSENSITIVE_ORDER);
		}
	}
	
}
