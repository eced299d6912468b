/*
 * Converts EMF objects between the EditServ and DataStageX models by dispatching each object to
 * ITypedMapping objects registered per EClass, and copies same-named attributes between paired
 * classes through per-direction type converters. init must run first: it stores the access,
 * repository, singleton and referencer handles, reads DataStage_Common.properties for the
 * JobObjectLoader and the lazy load mode, obtains the change-tracking factories, and fills the
 * registry from entries that MapperFactory turns into mappings. mapObject and mapObjectEx chain
 * the mappings of an object's class and then of each supertype. mapCommon reuses cached attribute
 * pair lists, so each class pair's converters are built once.
 */
package com.ibm.datastage.mapping;

import ASCLModel.ASCLModelFactory;

import DataStageX.DataStageXFactory;
import DataStageX.DataStageXPackage;

import EditServ.EditServPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.usage.InvalidParameterException;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.util.ClassNameMapper;
import com.ibm.datastage.mapping.util.DataCollectionHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.reference.IReferencer;
import com.ibm.datastage.repository.IDSRepository;
import com.ibm.datastage.repository.JobObjectLoader;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;
import com.ibm.datastage.upgrade.UpgradeManager;
import com.ibm.datastage.util.ISingleton;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class Mapper implements IMapper
{
	protected static Logger logger = Logger.getLogger(Mapper.class.getName());

	/**
	 * Registry of complex mapping implementations 
	 */
	private Hashtable registry = null;  

	/**
	 * EditServ super class the Mapper is currently configured for.
	 */
	protected EClass mMappedClass = null;

	/**
	  * Flag that governs sub class mapping delegation.
	  */
	protected boolean m_delegateChildMapping = true;

	/**
	 * Flag that is set in the situation where a complete mapping from ES to
	 * DS/X is not required as only a subset of the ES information is required
	 * in DS/X.
	 */
	private boolean partialObjectMap_ = false;

	/**
	 * Attribute pair list for the mapping classes.
	 */
	private Map m_attributePairMap;

	/**
	 * IDSAccess handle
	 */
	private IDSAccess m_dsAccess = null;

	/**
	 * IDSRepository handle
	 */
	private IDSRepository m_dsRepository = null;

	/**
	 * IReferencer handle
	 */
	private IReferencer m_referencer = null;

	/**
	 * UpgradeManager handle
	 */
	private UpgradeManager m_upgradeManager = null;

	/**
	 * ClassNameMapper handle
	 */
	private ClassNameMapper m_classNameMapper = null;

	/**
	 * ISingleton handle
	 */
	private ISingleton m_iSingleton = null;

	/**
	 * JobObjectLoader handle
	 */
	private JobObjectLoader m_jobObjectLoader = null;
	
	/**
	 * Change tracking factories
	 */
	private DataStageXFactory dataStageXFactory;
	
	/**
	 * Obtained in init from the sandbox client's change-tracking factory, like dataStageXFactory,
	 * and stays null until init has run.
	 */
	private ASCLModelFactory asclModelFactory;

	/**
	 * Stores the current namespace
	 */
	private String nameSpace;
	
	/**
	 * After init this is "Java", "Client" or "Off", with "Java" as the default, but
	 * setLazyLoadMode stores any string without checking it.
	 */
	private String m_lazyLoadMode;

	/**
	 * Must run before the other methods, because nearly all of them read handles that are set only
	 * here.
	 */
	public void init(IDSAccess dsAccess) throws MappingException, DSException 
	{
		m_dsAccess = dsAccess; 
		// The repository handle has to be set before getSandboxClient is called further down,
		// since that method reads it.
		m_dsRepository = m_dsAccess.getRepository();
		m_iSingleton = m_dsAccess.getSingletonFactory();
		m_referencer = dsAccess.getReferencer();
		nameSpace = dsAccess.getNameSpace();
		
		// Initialise JobObjectLoader class and properties
		Properties mapperProps = new Properties();
	 	// The properties are read through the thread's context class loader, so the resource must
	 	// be visible on that loader's classpath.
	 	InputStream propsStream = Thread.currentThread().getContextClassLoader().
	 		getResourceAsStream("DataStage_Common.properties");
	 	try {
			mapperProps.load(propsStream);
		} catch (IOException e) {
			// A failure to read the properties stops initialisation, and no mappings are
			// registered.
			throw new MappingException(
				Messages.getString("Mapper_UNABLE_INIT_STRINGS"), e); //$NON-NLS-1$
		} finally {
			// The stream is closed whether the load succeeded or failed, and an error on close is
			// ignored because the outcome of the load is already known.
			if (propsStream != null) {
				try {
					propsStream.close();
				} catch (IOException closeEx) {
					// Properties are already loaded or the load has failed
				}
			}
		}
		
		// Built after the properties are loaded, because the loader receives both the properties
		// and this mapper.
		m_jobObjectLoader = 
			new JobObjectLoader(getSandboxClient(), this, mapperProps);
		
		// Get the lazy load mode for this generator from properties
		m_lazyLoadMode = "Java";
		// The match is case-insensitive, and the canonical spelling is stored. For example
		// "client" becomes "Client", while "lazy" leaves "Java" and logs a warning.
		String propertyName = "NewRepos.LazyLoad.Generator";
		String value = (String)(mapperProps.get("NewRepos.LazyLoad.Generator"));
		if (value != null) {
			if (value.equalsIgnoreCase("Java")) {
				m_lazyLoadMode = "Java";
			} else if (value.equalsIgnoreCase("Client")) {
				m_lazyLoadMode = "Client";
			} else if (value.equalsIgnoreCase("Off")) {
				m_lazyLoadMode = "Off";
			} else {
				logger.warn("Unrecognised lazy load mode for property '" +
					propertyName + "': '" + value + "'. Defaulting to '" +
					m_lazyLoadMode + "'");
			}
		}

		EPackage ep = DataStageXPackage.eINSTANCE;
		try {
			// Both factories come from the same sandbox client. An InvalidParameterException from
			// either one is wrapped, so init fails before any mapping is registered.
			dataStageXFactory = (DataStageXFactory)m_dsRepository
			.getDSSandboxClient().
			getChangeTrackingFactory(DataStageXFactory.eINSTANCE);
			
			asclModelFactory = (ASCLModelFactory)m_dsRepository
			.getDSSandboxClient().
			getChangeTrackingFactory(ASCLModelFactory.eINSTANCE);
		} catch (InvalidParameterException e) {
			throw new MappingException(
				Messages.getString("Mapper_UNABLE_INIT_MAPPING"), e); //$NON-NLS-1$
		} 

		DataStageXPackage dsx = DataStageXPackage.eINSTANCE;

		// Mapper entries: ES class, DS/X class, allow ES to DS, allow DS to ES
		ArrayList mapperEntries = new ArrayList(25);

		// Project objects
		m_classNameMapper = (ClassNameMapper) 
			getInstance(MapperFullyQualifiedClassName.ClassNameMapperPath);
		// The base list is the project object classes with DSJCLTemplate removed and DSProject,
		// DSFolder and DSItem appended. All of these are mapped in both directions.
		ArrayList datastageXClasses = m_classNameMapper.getProjectObjectClasses();
		datastageXClasses.remove(dsx.getDSJCLTemplate()); 
		datastageXClasses.add(dsx.getDSProject()); 
		datastageXClasses.add(dsx.getDSFolder()); 
		datastageXClasses.add(dsx.getDSItem()); 

		// The EditServ classes are paired with the DataStageX classes by index, so
		// toTransientEClassList must return one class per input in the same order. Each entry has
		// the form {EditServ class, DataStageX class, allow ES to DS, allow DS to ES}.
		List editServEClasses = 
			m_classNameMapper.toTransientEClassList(datastageXClasses);
		for (int n = 0; n < datastageXClasses.size(); n++)
		{
			mapperEntries.add(new Object[] { 
				editServEClasses.get(n), datastageXClasses.get(n), 
				Boolean.TRUE, Boolean.TRUE});
		}
		// The same list is reused for the second group, so it is emptied first to keep the project
		// classes out of it.
		datastageXClasses.clear();

		// Contained stage model objects
		datastageXClasses.add(dsx.getDSStage()); 
		// Stage-level classes are added with allow ES to DS set to FALSE, so only
		// DataStageX-to-EditServ mappers are created for them.
		datastageXClasses.add(dsx.getDSInputPin()); 
		datastageXClasses.add(dsx.getDSOutputPin()); 
		datastageXClasses.add(dsx.getDSDesignView()); 
		datastageXClasses.add(dsx.getDSCanvasAnnotation()); 

		editServEClasses = 
			m_classNameMapper.toTransientEClassList(datastageXClasses);
		for (int n = 0; n < datastageXClasses.size(); n++)
		{
			mapperEntries.add(
				new Object[] { 
					editServEClasses.get(n), datastageXClasses.get(n), Boolean.FALSE, 
					Boolean.TRUE});
		}

		// MapperFactory creates up to two mappers per entry. Each one is registered under its
		// mapped class, so a later mapper with the same mapped class replaces an earlier one.
		List mapperObjects = MapperFactory.createMapperObjects(mapperEntries, this); 
		for (Iterator it = mapperObjects.iterator(); it.hasNext();)
		{
			ITypedMapping itm = (ITypedMapping)it.next();
			addMapping(itm);
		}
	}

	/**
	 * The manager is created on the first call from the access handle stored by init, and later
	 * calls return that same instance.
	 */
	public UpgradeManager getUpgradeManager()
	{
		if (m_upgradeManager == null) {
			m_upgradeManager = new UpgradeManager(m_dsAccess);
		}

		return m_upgradeManager;
	}

	/**
	 * Calling this creates the upgrade manager if it does not yet exist. The same is true of the
	 * setter below.
	 */
	public HashMap getEncryptedPropsMap() {
		return getUpgradeManager().getEncryptedPropsMap();
	}

	public void setEncryptedPropsMap(HashMap encryptedPropsMap) {
		getUpgradeManager().setEncryptedPropsMap(encryptedPropsMap);
	}

	public IDSAccess getIDSAccess() { return m_dsAccess; }

	public ISingleton getSingletonFactory() { return m_iSingleton; }

	public IReferencer getReferencer() { return m_referencer; }

	public JobObjectLoader getJobObjectLoader() { return m_jobObjectLoader; }

	public ClassNameMapper getClassNameMapper() { return m_classNameMapper; }

	/**
	 * The instance is obtained through the singleton factory with this mapper as its only
	 * argument. Whether each call yields a new object is up to that factory.
	 */
	public RIDSynchroniser getRIDSynchroniser() throws DSException {
		Object[] args = {this};
		RIDSynchroniser ridSynchroniser =
			(RIDSynchroniser)getInstance(
				MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
		return ridSynchroniser;
	}

	/**
	 * The sandbox client is read from the repository on every call, so this requires init to have
	 * set the repository.
	 */
	public ISandboxClient getSandboxClient() {
		return m_dsRepository.getDSSandboxClient();
	}

	// Shortcut methods

	public Object getInstance(String className) throws DSException {
		return m_iSingleton.getInstance(className);
	}

	public Object getInstance(String className, Object[] args) 
	throws DSException {
		return m_iSingleton.getInstance(className, args);
	}

	public String getCapability(String capabilityName) throws Exception {
		return m_dsAccess.getCapability(capabilityName);
	}
	
	// non-interface methods
	public String getNameSpace() {
		return nameSpace;
	}

	public void setNameSpace(String nameSpace) {
		this.nameSpace = nameSpace;
	}

	// Other interface methods
			
	public DataStageXFactory getDataStageXFactory() {
		return dataStageXFactory;
	}
	
	public ASCLModelFactory getASCLModelFactory() {
		return asclModelFactory;
	}
		
	public void markForSave(EObject eobj) throws DSException {
		m_dsRepository.markForSave(eobj);
	}

	public void markForDelete(EObject eobj) {
		m_dsRepository.markForDelete(eobj);
	}

	/**
	 * The result is threaded through the mappings. The mapping for the object's exact class runs
	 * first, then the mapping of each class in getEAllSuperTypes, each receiving the previous
	 * result. Classes without a registered mapping are skipped. If no mapping matches at all, the
	 * input object itself is returned.
	 */
	public EObject mapObject(EObject eobj) 
		throws EndOfIteratorException, MappingException, 
			DSException, DSObjectNotFoundException, DSSessionLockException,
			ObjectIDMatchException, ObjectPathMatchException
	{
		EObject result = eobj;	
		EClass eclass = eobj.eClass();

		// Map on parent class
		ITypedMapping map = getMapping(eclass);	
		if (map != null)
		{
			result = map.doMapping(result);
		}

		// Map on inheritance structure
		for (Iterator iter = eclass.getEAllSuperTypes().iterator(); iter.hasNext(); )
		{
			// The supertype iterator was taken from the object's own class before the loop, so
			// reassigning eclass here does not change which classes are visited.
			eclass = (EClass)iter.next();
			map = getMapping(eclass);	
			if (map != null) 
			{
				result = map.doMapping(result);
			}
		}

		return result;
	}

	/**
	 * Applies the same chain as mapObject, then recurses into the original object's direct
	 * contents. It does so only when every mapping that was applied reports
	 * canDelegateChildMapping as true. For example, a class mapping returning true and a supertype
	 * mapping returning false means no children are visited.
	 */
	public EObject mapObjectEx(EObject eobj) 
		throws EndOfIteratorException, MappingException, 
			DSException, DSObjectNotFoundException, DSSessionLockException,
			ObjectIDMatchException, ObjectPathMatchException
	{
		EObject result = eobj;	
		EClass eclass = eobj.eClass();
		boolean delegateChildMapping = true;	

		// Map on parent class
		ITypedMapping map = getMapping(eclass);	
		if (map != null)
		{
			// The &= starts from true, so one false from any applied mapping turns off recursion
			// into the children for this object.
			delegateChildMapping &= map.canDelegateChildMapping();
			result = map.doMapping(result);
		}

		// Map on inheritance structure
		for (Iterator iter = eclass.getEAllSuperTypes().iterator(); iter.hasNext(); )
		{
			EClass super_eclass = (EClass)iter.next();
			ITypedMapping super_map = getMapping(super_eclass);	
			if (super_map != null) 
			{
				delegateChildMapping &= super_map.canDelegateChildMapping();
				result = super_map.doMapping(result);
			}
		}

		// Map on children
		if (delegateChildMapping)
		{
			// The recursion walks eobj's contents, not those of the mapped result. The mapped
			// child is discarded, so children affect the outcome only through what their mappings
			// change.
			for (Iterator iter1 = eobj.eContents().iterator(); iter1.hasNext(); )
			{
				EObject teobj = (EObject)iter1.next();
				teobj = mapObjectEx(teobj);
			}
		}

		return result;
	}

	/**
	 * The lookup is by exact EClass key, with no inheritance, and it returns null before the first
	 * mapping is registered.
	 */
	public ITypedMapping getMapping(EClass eclass)
	{
		ITypedMapping result = null;
		if (registry != null)
		{
			result = (ITypedMapping)registry.get(eclass);
		}

		return result;
	}

	public boolean isPartialObjectMap() { return partialObjectMap_; }

	public void setPartialObjectMap(boolean partialObjectMap) 
	{
		partialObjectMap_ = partialObjectMap;
	}

	/**
	 * The direction is chosen from the source object's package. An EditServ source uses the
	 * ES-to-CM converters, and any other source uses CM-to-ES. In both cases toEObject is written
	 * from fromEObject.
	 */
	public void mapCommon(EObject toEObject, EObject fromEObject)
	{
		EClass fromEClass = fromEObject.eClass();
		EPackage fromEPackage = fromEClass.getEPackage();

		Vector v = getAttributePairList(
			fromEPackage, fromEClass, toEObject.eClass()); 

		for (int i = 0; i < v.size(); i++) {
			AttributePair p = (AttributePair) v.get(i);
			if (fromEPackage.equals(EditServPackage.eINSTANCE)) {
				p.copyAttributeES2CM(toEObject, fromEObject);
			} else {
				p.copyAttributeCM2ES(toEObject, fromEObject);   
			}
		}
	}

  // [Non-interface methods]////////////////////////////////////////////

	/**
	 * Register a mapping for a specific ES type
	 * @param itm mapping for the registry
	 */
	private void addMapping(ITypedMapping itm)
	{
		// The helper is set to this mapper before registration, so the mapping can call back into
		// it.
		itm.setTypedMappingHelper(this);

		// This field is overwritten on each call, so after init it holds the mapped class of the
		// last registered mapping.
		mMappedClass = itm.getMappedClass();

		if (registry == null)
		{
			registry = new Hashtable(100);			
		}

		// Hashtable.put replaces any earlier mapping for the same class, which leaves one mapping
		// per EClass.
		registry.put(mMappedClass, itm);
	}

	/**
	 * The cache key is always the EditServ class name followed by the other class name, whichever
	 * direction is requested. For example, ES class "A" to class "B" and "B" to "A" both use "AB"
	 * and share one list.
	 */
	private Vector getAttributePairList(
		EPackage fromEPackage, EClass fromEClass, EClass toEClass) {
		String className = null;
		Vector pairList = null;

		// Attribute Pairs never change, so cache.
		if (m_attributePairMap == null)
			m_attributePairMap = new Hashtable();

		if (fromEPackage.equals(EditServPackage.eINSTANCE)) {
			className = fromEClass.getName() + toEClass.getName();
			pairList = (Vector)m_attributePairMap.get(className);
			if (pairList == null) {
				// The list is always built with the EditServ class first, which matches the
				// argument order that AttributePair expects.
				pairList = buildAttributePairList(fromEClass, toEClass);
				m_attributePairMap.put(className, pairList);
			}
		} else {
			className = toEClass.getName() + fromEClass.getName();
			pairList = (Vector)m_attributePairMap.get(className);
			if (pairList == null) {
				pairList = buildAttributePairList(toEClass, fromEClass);
				m_attributePairMap.put(className, pairList);
			}
		}

		return pairList;
	}

/**
 * Pairs are built only for attributes that exist by the same name in both classes, taken from all
 * attributes of the EditServ class, including inherited ones.
 */
private Vector buildAttributePairList(
	EClass esEClass, EClass cmEClass) {
	Vector pairList = new Vector();
	EList esAttributes = esEClass.getEAllAttributes();

	boolean bColToDIPMapping = false;
	// When an EditServ class whose name ends in "Column" maps to DSDataItemProps, its "Scale"
	// attribute is excluded from the pairs.
	if ((esEClass.getName().endsWith("Column")) &&
			(cmEClass.getName().equals("DSDataItemProps")))
		bColToDIPMapping = true;

	Iterator iter = esAttributes.iterator();
	while (iter.hasNext()) {
		EAttribute esAttribute = (EAttribute)iter.next();
		String esAttrName = esAttribute.getName();

		// Skip attributes whose names start with '_'
		if (esAttrName.startsWith("_"))
			continue;

		// Don't attempt to map scale attribute for column to DIP mappings
		if (bColToDIPMapping && esAttrName.equals("Scale"))
			continue;

		// Find corresponding CM attribute
		EAttribute cmAttribute = 
			(EAttribute)cmEClass.getEStructuralFeature(esAttrName);

		// An attribute with no same-named feature in the other class is left out, so it is never
		// copied.
		if(cmAttribute != null) {
			pairList.add(new AttributePair(esAttribute, cmAttribute));
		}
	}

	return pairList;
}

/**
 * Indicates whether two EAttributes have types which can be mapped.
 * If the attributes are of equivalent but different primitive types
 * a debug message is logged.  
 */
private static boolean typesAreEquivalent(
	EAttribute toAttr, String typeName1, String typeName2) {

	// Only the EString and XMetaText pair counts as equivalent, in either order. This is reached
	// only when the two names differ, and the match is logged at debug level, not as a warning.
	if ( typeName1.equals("EString")   && 
				typeName2.equals("XMetaText") )
	{
		String msg = "Mapping types not quite equal";
		boolean isSevere = false;
		logProblemInMapCommon(msg, toAttr, "EString", "XMetaText", isSevere);
		return true;
	}
	if ( typeName1.equals("XMetaText")    && 
				typeName2.equals("EString")) 
	{
		String msg = "Mapping types not quite equal";
		boolean isSevere = false;
		logProblemInMapCommon(msg, toAttr, "XMetaText", "EString", isSevere);
		return true;
	}
	return false;
}

/**
 * Get the attributes of a class which do not have names
 * starting with a '_' put them in a Map keyed by their names.
 */
	private static Map getAttributesMap(EList attributes) {
		// Builds a map from attribute name to attribute, skipping names that start with '_'. If a
		// name repeats, the later attribute replaces the earlier one.
		Map attributesMap = new Hashtable();
		for(int i = 0; i < attributes.size(); i++) {
			EAttribute attribute = (EAttribute)attributes.get(i);
			String attributeName = attribute.getName();
			if (attributeName.startsWith("_"))
				continue;
			attributesMap.put(attributeName, attribute);
		}
		return attributesMap;
	}

	/**
	 * Builds one message in the form "context: to attribute=...:..., to type=..., from type=...".
	 * It goes to warn when isSevere is true and to debug otherwise.
	 */
	private static void logProblemInMapCommon(
	String context, EAttribute toAttr,
	String toTypeName, String fromTypeName, boolean isSevere)
	{
		String msg = context;
		msg +=  ": to attribute=" + toAttr.eClass().getName()
			+ ":" + toAttr.getName();
		msg += ", to type=" + toTypeName;
		msg += ", from type=" + fromTypeName;
		if (isSevere)
			logger.warn(msg);
		else
			logger.debug(msg);
	}

/**
 * Holds one converter per direction. In es2cm, the other-model attribute is written from the
 * EditServ attribute, and in cm2es it is the reverse.
 */
private class AttributePair {

	private ConverterObject es2cm = null;
	private ConverterObject cm2es = null;

	/**
	 * Converters take their target attribute first, so cm2es receives the EditServ attribute as
	 * its target. Integer and Boolean attributes get cross converters. Any type pair not handled
	 * here makes this constructor throw NullPointerException, which propagates out of mapCommon.
	 */
	AttributePair(EAttribute esEAttribute, EAttribute cmEAttribute) {
		String esTypeName = esEAttribute.getEType().getName();
		String cmTypeName = cmEAttribute.getEType().getName();

		if (esTypeName.equals(cmTypeName)) {
			// Simple attributes with the same type
			if (esTypeName.equals("EString") || 
					esTypeName.equals("XMetaText")	) {
				// Strings of the same type go through the string converter, so empty strings are
				// stored as null.
				cm2es = new StringToStringTypeConverter(esEAttribute, cmEAttribute);
				es2cm = new StringToStringTypeConverter(cmEAttribute, esEAttribute);
			} else {
				cm2es = new SameTypeConverter(esEAttribute, cmEAttribute);
				es2cm = new SameTypeConverter(cmEAttribute, esEAttribute);
			}
		} else if(typesAreEquivalent(esEAttribute, esTypeName, cmTypeName)) {
			// Check if the types are equivalent
			if ((esTypeName.equals("EString"  ) || 
					 esTypeName.equals("XMetaText")   ) ) {
				cm2es = new StringToStringTypeConverter(esEAttribute, cmEAttribute);
				es2cm = new StringToStringTypeConverter(cmEAttribute, esEAttribute);
			} else {
				cm2es = new SameTypeConverter(esEAttribute, cmEAttribute);
				es2cm = new SameTypeConverter(cmEAttribute, esEAttribute);
			}
		} else if (esTypeName.equals("EIntegerObject") && 
				cmTypeName.equals("EBooleanObject") ) {
				// Here the EditServ side is Integer and the other side is Boolean, so cm2es reads
				// a Boolean and writes 1 or 0 to the EditServ attribute.
				cm2es = new BooleanToIntegerTypeConverter(esEAttribute, cmEAttribute);
				es2cm = new IntegerToBooleanTypeConverter(cmEAttribute, esEAttribute);
		} else if (cmTypeName.equals("EIntegerObject") && 
				esTypeName.equals("EBooleanObject") ) {
				cm2es = new IntegerToBooleanTypeConverter(esEAttribute, cmEAttribute);
				es2cm = new BooleanToIntegerTypeConverter(cmEAttribute, esEAttribute);
		} else {
			// Type mismatch we are in trouble
			throw new NullPointerException();
		}
	}

	void copyAttributeES2CM (EObject toEObject, EObject fromEObject) {
		es2cm.copyAttribute(toEObject, fromEObject);
	}

	void copyAttributeCM2ES (EObject toEObject, EObject fromEObject) {
		cm2es.copyAttribute(toEObject, fromEObject);
	}

}  // end class AttributePair

/**
 * Every converter takes its target object first and its source object second.
 */
private abstract class ConverterObject {
	protected abstract void copyAttribute(EObject toEObject, EObject fromEObject);
}

private class IntegerToBooleanTypeConverter extends ConverterObject {
 	EAttribute m_fromEAttr = null;
	EAttribute m_toEAttr = null;

	IntegerToBooleanTypeConverter(EAttribute toEAttr, EAttribute fromEAttr) {
		m_fromEAttr = fromEAttr;
		m_toEAttr = toEAttr;
	}

	protected void copyAttribute(EObject toEObject, EObject fromEObject) {
		Object obj = fromEObject.eGet(m_fromEAttr);
		// A null source unsets the target, so the target's default value applies instead of an
		// explicit null. The other converters do the same.
		if(obj == null) {
			toEObject.eUnset(m_toEAttr);
		} else {
			Integer integerObj = (Integer)obj;
			// Any nonzero value becomes true. For example 2 gives true and 0 gives false.
			toEObject.eSet(m_toEAttr, new Boolean(integerObj.intValue() != 0));
		}
	}
}

private class BooleanToIntegerTypeConverter extends ConverterObject {
 	EAttribute m_fromEAttr = null;
	EAttribute m_toEAttr = null;

	BooleanToIntegerTypeConverter(EAttribute toEAttr, EAttribute fromEAttr) {
		m_fromEAttr = fromEAttr;
		m_toEAttr = toEAttr;
	}

	protected void copyAttribute(EObject toEObject, EObject fromEObject) {
		Object obj = fromEObject.eGet(m_fromEAttr);
		if(obj == null) {
			toEObject.eUnset(m_toEAttr);
		} else {
			Boolean booleanObj = (Boolean)obj;
			// true is written as 1 and false as 0.
			toEObject.eSet(m_toEAttr, booleanObj.booleanValue()?new Integer(1):new Integer(0));
		}
	}
}

/**
 * Assume that both string types are equal else strange results can occur.
 */
private class StringToStringTypeConverter extends ConverterObject {
 	EAttribute m_fromEAttr = null;
	EAttribute m_toEAttr = null;

	StringToStringTypeConverter(EAttribute toEAttr, EAttribute fromEAttr) {
		m_fromEAttr = fromEAttr;
		m_toEAttr = toEAttr;
	}

	protected void copyAttribute(EObject toEObject, EObject fromEObject) {
		Object obj = fromEObject.eGet(m_fromEAttr);
		if(obj == null) {
			toEObject.eUnset(m_toEAttr);
		} else {
			String stringObj = (String)obj;
			// An empty string is stored as null, which differs from the unset used for a null
			// source. For example "" becomes null, while "x" is stored as "x".
			toEObject.eSet(m_toEAttr, stringObj.length()==0?null:obj);
		}
	}
}

/**
 * Assume that both source and target types are equal
 */
private class SameTypeConverter extends ConverterObject {
 	EAttribute m_fromEAttr = null;
	EAttribute m_toEAttr = null;

	SameTypeConverter(EAttribute toEAttr, EAttribute fromEAttr) {
		m_fromEAttr = fromEAttr;
		m_toEAttr = toEAttr;
	}

	protected void copyAttribute(EObject toEObject, EObject fromEObject) {
		Object obj = fromEObject.eGet(m_fromEAttr);
		if(obj == null) {
			toEObject.eUnset(m_toEAttr);
		} else {
			// The value read from the source is passed to eSet as it is, with no conversion.
			toEObject.eSet(m_toEAttr, obj);
		}
	}
}

	/**
	 * Obtained through the singleton factory with this mapper as its argument, in the same way as
	 * getRIDSynchroniser.
	 */
	public DataCollectionHandler getDataCollectionHandler() throws DSException {
		Object[] args = {this};
		DataCollectionHandler dataCollectionHandler =
			(DataCollectionHandler)getInstance(
				MapperFullyQualifiedClassName.DataCollectionHandlerPath, args);
		return dataCollectionHandler;
	}

	/**
	 * Returns this object as the concrete Mapper class, which gives callers access to the
	 * non-interface methods.
	 */
	public Mapper getMapperImpl() {
		return this;
	}

	public String getLazyLoadMode() {
		return m_lazyLoadMode;
	}

	/**
	 * The value is stored unchecked, so strings other than the three recognised in init are
	 * accepted here.
	 */
	public void setLazyLoadMode(String lazyLoadMode) {
		m_lazyLoadMode = lazyLoadMode;
	}
}
