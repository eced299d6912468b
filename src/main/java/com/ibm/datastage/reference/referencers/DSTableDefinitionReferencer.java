/*
 * Links each DSTableDefinition to the DSDataConnection named by its DataConnection attribute,
 * through the ImportedBy_DSDataConnection reference and the main cache of data connections.
 * fixupRefs in the base class calls primeRef and then setRef. primeRef saves the current
 * connection name in m_prevDataConnectionName. setRef passes both the current and saved names to
 * the inherited helper and then resets the saved name to empty. The one DanglingRefDef declared
 * here describes the same DataConnection link.
 */
package com.ibm.datastage.reference.referencers;

import DataStageX.DSTableDefinition;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

public class DSTableDefinitionReferencer extends ForwardReferencerBase 
{
	private EReference	m_importedByDataConnection = dsPackage.getDSTableDefinition_ImportedBy_DSDataConnection();
	private ReferencerCache m_dsDataConnectionTargets = getMainCache(dsPackage.getDSDataConnection());
	/**
	 * Connection name from the last primeRef; empty between uses, so setRef called without priming
	 * passes an empty previous name.
	 */
	private String	m_prevDataConnectionName = "";


	/**
	 * DSTableDefinitionReferencer constructor
	 * @param referencerManager ReferencerManager
	 * @throws DSException
	 */
	public DSTableDefinitionReferencer(ReferencerManager referencerManager) throws DSException
	{
		super(dsPackage.getDSTableDefinition(), referencerManager);
	}

	/**
	 * declareDanglingRefDefs
	 * @return DanglingRefDef[]
	 */
	protected DanglingRefDef[] declareDanglingRefDefs()
	{
		DanglingRefDef[] refDefs = new DanglingRefDef[1];
		// Reads the name from the DataConnection attribute and matches it against the MainObject
		// name of DSDataConnection objects.
		refDefs[0] = 
			new DanglingRefDef(
									this, 
									dsPackage.getDSTableDefinition(), 
									dsPackage.getDSTableDefinition_DataConnection(), 
									m_importedByDataConnection, 
									dsPackage.getDSDataConnection(), 
									asPackage.getMainObject_Name()
							);
		return refDefs;
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#primeRef(XMetaRepositoryObject)
	 */
	public void primeRef(XMetaRepositoryObject fromObj)
	{
		DSTableDefinition dsTableDefinition = (DSTableDefinition) fromObj;
		m_prevDataConnectionName = MappingHandler.safelyGet(dsTableDefinition.getDataConnection());
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#setRef(XMetaRepositoryObject)
	 */
	public void setRef(XMetaRepositoryObject fromObj) throws DSException
	{
		DSTableDefinition dsTableDefinition = (DSTableDefinition) fromObj;
		String dataConnectionName = MappingHandler.safelyGet(dsTableDefinition.getDataConnection()); 
		setRef(dsTableDefinition, m_importedByDataConnection, m_dsDataConnectionTargets, dataConnectionName, m_prevDataConnectionName);
		// Cleared so the saved name of this definition is not reused for the next one.
		m_prevDataConnectionName = "";
	}

}
