/*
 * Links each DSIMSSenSeg to the DSTableDefinition named by its Table attribute, looking the name
 * up in the main cache of table definitions. The inherited fixupRefs calls primeRef and then
 * setRef. primeRef records the current table name in m_prevTableDefName. setRef passes the current
 * and recorded names to the inherited setRef helper and then clears the record. The single
 * DanglingRefDef declared here describes the same Table-to-table-definition link, and the base
 * class builds it once on first request.
 */
package com.ibm.datastage.reference.referencers;

import DataStageX.DSIMSSenSeg;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

public class DSIMSSenSegReferencer extends ForwardReferencerBase 
{
	private EReference	m_referencesDSTableDefinition = dsPackage.getDSIMSSenSeg_References_DSTableDefinition();
	private ReferencerCache m_dsTableDefinitionTargets = getMainCache(dsPackage.getDSTableDefinition());
	/**
	 * Table name taken by the last primeRef; setRef resets it to empty after use, so a setRef with
	 * no prime before it passes an empty previous name.
	 */
	private String	m_prevTableDefName = "";

	public DSIMSSenSegReferencer(ReferencerManager referencerManager) throws DSException
	{
		super(dsPackage.getDSIMSSenSeg(), referencerManager);
	}

	/**
	 * declareDanglingRefDefs
	 * @return DanglingRefDef[]
	 */
	protected DanglingRefDef[] declareDanglingRefDefs()
	{
		DanglingRefDef[] refDefs = new DanglingRefDef[1];
		// Pairs the Table attribute with the References_DSTableDefinition link, matching targets
		// by their MainObject name.
		refDefs[0] = 
			new DanglingRefDef
				(
					this, 
					dsPackage.getDSIMSSenSeg(), 
					dsPackage.getDSIMSSenSeg_Table(), 
					m_referencesDSTableDefinition, 
					dsPackage.getDSTableDefinition(), 
					asPackage.getMainObject_Name()
				);
		return refDefs;
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#primeRef(XMetaRepositoryObject)
	 */
	public void primeRef(XMetaRepositoryObject fromObj)
	{
		DSIMSSenSeg dsIMSSenSeg = (DSIMSSenSeg) fromObj;
		m_prevTableDefName = MappingHandler.safelyGet(dsIMSSenSeg.getTable());
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#setRef(XMetaRepositoryObject)
	 */
	public void setRef(XMetaRepositoryObject fromObj) throws DSException
	{
		DSIMSSenSeg dsIMSSenSeg = (DSIMSSenSeg) fromObj;
		String tableDefName = MappingHandler.safelyGet(dsIMSSenSeg.getTable());
		setRef(dsIMSSenSeg, m_referencesDSTableDefinition, m_dsTableDefinitionTargets, tableDefName, m_prevTableDefName);
		m_prevTableDefName = "";
	}

}
