/*
 * Links each DSIMSView to the DSIMSDatabase named by its DBDName attribute, looking the name up in
 * the main cache of IMS databases. fixupRefs in the base class calls primeRef first, which saves
 * the current DBD name in m_prevImsDBName. It then calls setRef, which hands the current and saved
 * names to the inherited helper and then empties the saved name. The one DanglingRefDef declared
 * here covers the same DBDName link.
 */
package com.ibm.datastage.reference.referencers;

import DataStageX.DSIMSView;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

public class DSIMSViewReferencer extends ForwardReferencerBase 
{
	private EReference	m_referencesDSIMSDatabase = dsPackage.getDSIMSView_References_DSIMSDatabase();
	private ReferencerCache m_dsIMSDatabaseTargets = getMainCache(dsPackage.getDSIMSDatabase());
	/**
	 * Holds the DBD name from the most recent primeRef until setRef uses it and clears it back to
	 * empty.
	 */
	private String	m_prevImsDBName = "";

	public DSIMSViewReferencer(ReferencerManager referencerManager) throws DSException
	{
		super(dsPackage.getDSIMSView(), referencerManager);
	}

	/**
	 * declareDanglingRefDefs
	 * @return DanglingRefDef[]
	 */
	protected DanglingRefDef[] declareDanglingRefDefs()
	{
		DanglingRefDef[] refDefs = new DanglingRefDef[1];
		// DBDName is the attribute read for the name, and MainObject name is the attribute matched
		// on DSIMSDatabase targets.
		refDefs[0] = 
			new DanglingRefDef
				(
					this, 
					dsPackage.getDSIMSView(), 
					dsPackage.getDSIMSView_DBDName(), 
					m_referencesDSIMSDatabase, 
					dsPackage.getDSIMSDatabase(), 
					asPackage.getMainObject_Name()
				);
		return refDefs;
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#primeRef(XMetaRepositoryObject)
	 */
	public void primeRef(XMetaRepositoryObject fromObj)
	{
		DSIMSView dsIMSView = (DSIMSView) fromObj;
		m_prevImsDBName = MappingHandler.safelyGet(dsIMSView.getDBDName());
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#setRef(XMetaRepositoryObject)
	 */
	public void setRef(XMetaRepositoryObject fromObj) throws DSException
	{
		DSIMSView dsIMSView = (DSIMSView) fromObj;
		String imsDBName = MappingHandler.safelyGet(dsIMSView.getDBDName());
		setRef(dsIMSView, m_referencesDSIMSDatabase, m_dsIMSDatabaseTargets, imsDBName, m_prevImsDBName);
		m_prevImsDBName = "";
	}

}
