package com.ibm.datastage.reference.referencers;

import DataStageX.DSForeignKeyDef;
import DataStageX.DSTableDefinition;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Resolves a DSForeignKeyDef's ReferencedTable name to the DSTableDefinition it references.
 */
public class DSForeignKeyDefReferencer extends ForwardReferencerBase {


	private EReference     m_referencesDSTableDefinition    = dsPackage.getDSForeignKeyDef_References_DSTableDefinition();
	private ReferencerCache m_dsTableDefinitionTargets = getMainCache(dsPackage.getDSTableDefinition());
	private String          m_prevTableDefName         = "";

	/**
	 * Constructs a DSForeignKeyDefReferencer that is associated with
	 * the given ReferencerManager.
	 * 
	 * @param referencerManager
	 * @throws DSException 
	 */
	public DSForeignKeyDefReferencer (ReferencerManager referencerManager) throws DSException{
		super(dsPackage.getDSForeignKeyDef(),referencerManager);
	}

	//
	//	                       Reference Declarations
	//

	/**
	 * Declare the dangling-references for which this DSForeignKeyDefReferencer is responsible.
	 * 
	 * @return the dangling-references for which this DSForeignKeyDefReferencer is responsible.
	 */
	@Override
	protected DanglingRefDef[] declareDanglingRefDefs() {

		DanglingRefDef[] refDefs = new DanglingRefDef[1];
		int idx=0;
		refDefs[idx++] = new DanglingRefDef(this, dsPackage.getDSForeignKeyDef(), dsPackage.getDSForeignKeyDef_ReferencedTable(),
				m_referencesDSTableDefinition,
				dsPackage.getDSTableDefinition(), asPackage.getMainObject_Name());

		return refDefs;
	}

	//
	//							   Reference Priming
	//

	/**
	 * Primes the given item with its current references.
	 * 
	 * @param fromObj
	 */
	public void primeRef( XMetaRepositoryObject fromObj ) {

			// Records the current table name for the next setRef.
			final DSForeignKeyDef dsForeignKeyDef = (DSForeignKeyDef)fromObj;
		
		m_prevTableDefName = MappingHandler.safelyGet(dsForeignKeyDef.getReferencedTable());
	}

	//
	//								Reference Setting
	//

	/**
	 * Sets the references for the given item.
	 * 
	 * @param fromObj
	 * @throws DSException 
	 */
	public void setRef( XMetaRepositoryObject fromObj ) throws DSException {

			DSForeignKeyDef dsForeignKeyDef = (DSForeignKeyDef)fromObj;
		
		String tableDefName    = MappingHandler.safelyGet(dsForeignKeyDef.getReferencedTable());
		
		// The root container is cast to DSTableDefinition; any other root type throws
		// ClassCastException.
		final DSTableDefinition containingTableDef = (DSTableDefinition)EcoreUtil.getRootContainer(dsForeignKeyDef);

		// if the ForeignKeyDef's recorded tableName is the same as the name of the DSTableDef that contains
		// the ForeignKeyDef, then set the ForeignKeyDef to point to the containing TableDef directly.  
		// no "getwithload" required.
		                        
		if (containingTableDef.getName().equals( tableDefName )) {
			// A key referencing its own table, such as CUSTOMER referencing CUSTOMER, links
			// directly to the containing table. No lookup is made and the primed name is not used.
			dsForeignKeyDef.setReferences_DSTableDefinition(containingTableDef);  // set ref to self !!!
		} else {
		   setRef(dsForeignKeyDef,
			 	 m_referencesDSTableDefinition,
				 m_dsTableDefinitionTargets, 
				 tableDefName,
				 m_prevTableDefName  );
		}
		// Reset on both branches, so a setRef without fresh priming compares against "".
		m_prevTableDefName  = ""; // reset stored prev state
	}
}
