/*
 * Links each DSStageType to the DSTableDefinitions listed in its TableDefNames attribute, which
 * can hold several names. The base class fixupRefs first calls primeRef, which saves the whole
 * list string. It then calls setRef, which gives the current and saved lists to the inherited
 * setRefs helper with a comma separator and then empties the saved list. The single DanglingRefDef
 * declared here carries the same separator.
 */
package com.ibm.datastage.reference.referencers;

import DataStageX.DSStageType;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

public class DSStageTypeReferencer extends ForwardReferencerBase 
{
	private EReference	m_usesDSTableDefinition = dsPackage.getDSStageType_Uses_DSTableDefinition();
	private ReferencerCache m_dsTableDefinitionTargets = getMainCache(dsPackage.getDSTableDefinition());
	private String	m_prevTableDefNames = "";

	/**
	 * Splits TableDefNames into separate names, for example "T1,T2" gives two table definition
	 * targets.
	 */
	private static final String TDNAME_SEPARATOR = ",";

	/**
	 * DSStageTypeReferencer constructor
	 * @param referencerManager ReferencerManager
	 * @throws DSException
	 */
	public DSStageTypeReferencer(ReferencerManager referencerManager) throws DSException
	{
		super(dsPackage.getDSStageType(), referencerManager);
	}

	/**
	 * declareDanglingRefDefs
	 * @return DanglingRefDef[]
	 */
	protected DanglingRefDef[] declareDanglingRefDefs()
	{
		DanglingRefDef[] refDefs = new DanglingRefDef[1];
		refDefs[0] = 
			new DanglingRefDef
				(
					this, 
					dsPackage.getDSStageType(), 
					dsPackage.getDSStageType_TableDefNames(), 
					m_usesDSTableDefinition, 
					dsPackage.getDSTableDefinition(), 
					asPackage.getMainObject_Name(),
					TDNAME_SEPARATOR
				);
		return refDefs;
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#primeRef(XMetaRepositoryObject)
	 */
	public void primeRef(XMetaRepositoryObject fromObj)
	{
		DSStageType dsStageType = (DSStageType) fromObj;
		// Saves the unsplit list; splitting is left to setRefs.
		m_prevTableDefNames = MappingHandler.safelyGet(dsStageType.getTableDefNames());
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#setRef(XMetaRepositoryObject)
	 */
	public void setRef(XMetaRepositoryObject fromObj) throws DSException
	{
		DSStageType dsStageType = (DSStageType) fromObj;
		String tableDefNames = MappingHandler.safelyGet(dsStageType.getTableDefNames()); 
		// The separator passed here must match the one in the dangling definition, or the two
		// would read the same list differently.
		setRefs(dsStageType, m_usesDSTableDefinition, m_dsTableDefinitionTargets, tableDefNames, TDNAME_SEPARATOR, m_prevTableDefNames);
		m_prevTableDefNames = "";
	}

}
