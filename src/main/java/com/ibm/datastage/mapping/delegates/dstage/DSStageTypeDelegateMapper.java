package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSParameterDef;
import DataStageX.DSStageType;

import EditServ.MetaProperty;
import EditServ.StagePropType;
import EditServ.StageType;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.StageTypeDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.referencers.DSStageTypeReferencer;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * DSStageTypeDelegateMapper.
 * Maps the contents of the DataStageX.DSStageType class to/from EditServ.StageType.
 * The DSStageType is the persistent manifestation of the DataStage stage type.
 * The StageType is the in-memory representation of the DataStage stage type.
 *
 */
public class DSStageTypeDelegateMapper extends StageTypeDelegateMapper implements IDelegateMapper
{

	//
	// These Delegate Mappers are owned by this Delegate Mapper, so they are created
	// when this is created, and they exist to the end of the delegation.
	//
	private DSMetaBagDelegateMapper 			m_dsMetaBagDelegateMapper;
	private DSParameterDefDelegateMapper 		m_dsParameterDefDelegateMapper;
	private DSStageTypeReferencer 				m_dsStageTypeReferencer;

	/**
	 * Constructor for DSStageTypeDelegateMapper
	 * 
	 * @param mapper			the mapper
	 * @throws DSException
	 */
	public DSStageTypeDelegateMapper(Mapper mapper)
			throws DSException
	{
		super(mapper);

		if (m_dsMetaBagDelegateMapper == null)
		{
			m_dsMetaBagDelegateMapper = new DSMetaBagDelegateMapper(mapper);
		}

		if (m_dsParameterDefDelegateMapper == null)
		{
			m_dsParameterDefDelegateMapper = new DSParameterDefDelegateMapper(mapper);
		}

		if (m_dsStageTypeReferencer == null)
		{
			Object[] args = { mapper.getReferencer() };
			m_dsStageTypeReferencer =
				(DSStageTypeReferencer) mapper.getInstance(ReferencerFullyQualifiedClassName.DSStageTypeReferencerPath, args);

			// Initialised once. primeRef and setRef are called on it for each stage type mapped.
			m_dsStageTypeReferencer.init();
		}
	}

	/**
	 * Map from transient to persistent.
	 * @see IDelegateMapper#mapToPersistentModel(EObject, EObject)
	 */
	@Override
	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance) throws MappingException, DSException
	{
		try
		{
			// Only EndOfIteratorException is wrapped, so other exceptions pass through unchanged.
			toPersistentModel((DSStageType) persistentInstance, (StageType) transientInstance);
		}
		catch(EndOfIteratorException e)
		{
			throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e);
		}
	}

	/**
	 * Map from persistent to transient.
	 * @see IDelegateMapper#mapFromPersistentModel(EObject, EObject)
	 */
	@Override
	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance) throws MappingException
	{
		fromPersistentModel((StageType) transientInstance, (DSStageType) persistentInstance);
	}

	/**
	 * Maps the transient StageType.
	 * 
	 * @param toCopy
	 * @param fromCopy
	 * @throws DSException
	 */
	public void toPersistentModel(DSStageType toCopy, StageType fromCopy)
			throws DSException
	{
		// primeRef runs before anything is mapped, and its counterpart setRef runs only as the
		// last step, after the metabag.
		m_dsStageTypeReferencer.primeRef(toCopy);

		super.toPersistentModel(toCopy, fromCopy);
		
		toCopy.setCategory(fromCopy.getCategory());
		toCopy.setDSNameSpace(fromCopy.getDSNameSpace());
		m_mapper.mapCommon(toCopy, fromCopy);
		
		// The transient RegDate is stored as OriginalRegDate. The reverse mapping copies it back
		// only when it is non-empty.
		toCopy.setOriginalRegDate(fromCopy.getRegDate());
	    
		Object[] args = { m_mapper };
		RIDSynchroniser ridSync = (RIDSynchroniser) m_mapper.getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath, args);

		EList toParameterDefList = toCopy.getHas_ParameterDef();
		EList fromPropertyList = fromCopy.getPropertyList();
		DSParameterDef dsParameterDef = null;
		StagePropType stagePropType = null;

		// Sync must come before the index loop. Property i pairs with DSParameterDef i, so the
		// persistent list must cover every property in the same order.
		ridSync.sync(toParameterDefList, fromPropertyList, m_dsPackage.getDSParameterDef());
		
		//
		// Now map the StageType properties to the DSParameterDef.
		//
		for(int i = 0; i < fromPropertyList.size(); i++)
		{
			dsParameterDef = (DSParameterDef) toParameterDefList.get(i);
			stagePropType = (StagePropType) fromPropertyList.get(i);

			m_dsParameterDefDelegateMapper.toPersistentModel(dsParameterDef, stagePropType);
		}
		
		//
		// See if this is a custom stage. If it is then set the CustomPXType field
		// from the "Type" property owned by "CUSTOMPX" in the metabag; otherwise -1.
		//
		Integer customPXType = new Integer(-1);
		MetaProperty metaProp = null;
		// Only the first metabag entry named "Type" with owner "CUSTOMPX" is used, and later
		// matches are ignored.
		for (java.util.Iterator iter = fromCopy.getMetaBag().iterator(); iter.hasNext();)
		{
			metaProp = (MetaProperty) iter.next();
			if (MappingHandler.safelyGet(metaProp.getName()).equals("Type") &&
					MappingHandler.safelyGet(metaProp.getOwner()).equals("CUSTOMPX"))
			{
				String value = MappingHandler.safelyGet(metaProp.getValue());
				customPXType = MappingHandler.safelyGet(MappingHandler.stringToInteger(value));
				break;
			}
		}
		toCopy.setCustomPXType(customPXType);
		
		//
		// If this is a custom stage (custom PX type >= 0) then see if there are any
		// table definition names assigned to any of the stage's links:
		//
		if (customPXType.intValue() >= 0)
		{
			toCopy.setTableDefNames(getCustomPXTableDefNames(fromCopy.getMetaBag()));
		}
		
		m_dsMetaBagDelegateMapper.toPersistentModel(toCopy, m_dsPackage.getDSStageType_Has_DSMetaBag(), fromCopy.getMetaBag());

		m_dsStageTypeReferencer.setRef(toCopy);
	}

	/**
	 * Maps the persistent DSStageType.
	 * 
	 * @param toCopy
	 * @param fromCopy
	 */
	public void fromPersistentModel(StageType toCopy, DSStageType fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		
		toCopy.setCategory(fromCopy.getCategory());
		toCopy.setDSNameSpace(fromCopy.getDSNameSpace());
		m_mapper.mapCommon(toCopy, fromCopy);
		
		String origRegDate = MappingHandler.safelyGet(fromCopy.getOriginalRegDate());
		if (!origRegDate.equals(""))
		{
			toCopy.setRegDate(origRegDate);
		}
        
		// Cleared first so the property list ends up with exactly one StagePropType per
		// DSParameterDef, in the same order.
		toCopy.getPropertyList().clear();

		// The property list is rebuilt by this mapper, not by the RIDSynchroniser.
		EList paramdefs = fromCopy.getHas_ParameterDef();

		for(int i = 0; i < paramdefs.size(); i++)
		{
			StagePropType stagePropType = m_esFactory.createStagePropType();
			// Each StagePropType is in the list before its fields are mapped.
			toCopy.getPropertyList().add(stagePropType);
			m_dsParameterDefDelegateMapper.fromPersistentModel(stagePropType, (DSParameterDef) paramdefs.get(i));
		}
		m_dsMetaBagDelegateMapper.fromPersistentModel(toCopy.getMetaBag(), fromCopy.getHas_DSMetaBag());
	}
    
	//
	// Returns a string containing the table definition names for any of the
	// custom stage's links. The string contains the table definition names
	// separated by commas. The names are sorted alphabetically. Returns null
	// if there are none.
	//
	private String getCustomPXTableDefNames(EList fromMetaBagList)
	{
		// A TreeSet drops duplicate names and orders them by String.compareTo, which is
		// case-sensitive. For "orders", "Cust" and "orders" the result is "Cust,orders".
		SortedSet tableDefNamesList = new TreeSet();
		
		//
		// Iterate through the metabag property list:
		//
		MetaProperty metaProp = null;
		for (java.util.Iterator iter = fromMetaBagList.iterator(); iter.hasNext();)
		{
			String tableDefName = "";
			metaProp = (MetaProperty) iter.next();
			String metaPropName = MappingHandler.safelyGet(metaProp.getName());
			String metaPropOwner = MappingHandler.safelyGet(metaProp.getOwner());
			
			// Only In and Out entries of build or wrapped stages contribute, and all other owners
			// and names are skipped.
			if (metaPropOwner.equals("CUSTOMPXBUILD")) // build stage
			{
				if (metaPropName.startsWith("BuildIn") || metaPropName.startsWith("BuildOut"))
				{
					tableDefName = getTableDefNameFromMetaProp(metaProp);
				}
			}
			else if (metaPropOwner.equals("CUSTOMPXWRAPPED")) // wrapped stage
			{
				if (metaPropName.startsWith("WrappedIn") || metaPropName.startsWith("WrappedOut"))
				{
					tableDefName = getTableDefNameFromMetaProp(metaProp);
				}
			}
			// Properties without a table def name are skipped.
			if (!tableDefName.equals(""))
			{
				tableDefNamesList.add(tableDefName);
			}
		}
		if (tableDefNamesList.size() > 0)
		{
			String tableDefNames = "";
			for (java.util.Iterator iter = tableDefNamesList.iterator(); iter.hasNext();)
			{
				// The comma goes before every name except the first, because tableDefNames is
				// non-empty only after a name has been added.
				if (!tableDefNames.equals(""))
				{
					tableDefNames += ",";
				}
				tableDefNames += (String) iter.next();
			}
			return tableDefNames;
		}
		return null;
	}
	
	//
	// Get the table definition name (the fourth comma-separated field) from the
	// given metaproperty, if it exists. Otherwise return the empty string.
	//
	private String getTableDefNameFromMetaProp(MetaProperty metaProp)
	{
		String metaPropValue = MappingHandler.safelyGet(metaProp.getValue());
		// A limit of -1 keeps trailing empty fields, so "a,b,c," yields four fields with an empty
		// fourth, which counts as no name. "a,b,c,Orders,x" yields "Orders".
		String[] fields = metaPropValue.split(",", -1);
		if (fields.length > 3)
		{
			return fields[3];
		}
		return "";
	}
}
