package com.ibm.datastage.reference.referencers;

import DataStageX.DSIMSSegment;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

/**
 * This class defines the references for the <code>DataStageX.DSIMSSegment</code>.
 * 
 * @see com.ibm.datastage.reference.referencers.Referencer
 */
public class DSIMSSegmentReferencer extends ForwardReferencerBase {

	private EReference     m_referencesDSTableDefinition       = dsPackage.getDSIMSSegment_References_DSTableDefinition();
	private ReferencerCache m_dsTableDefinitionTargets = getMainCache(dsPackage.getDSTableDefinition());
	private String          m_prevTableDefName         = "";

	/**
	 * Constructs a DSIMSSegmentReferencer that is associated with
	 * the given ReferencerManager.
	 * 
	 * @param referencerManager
	 * @throws DSException 
	 */
	public DSIMSSegmentReferencer (ReferencerManager referencerManager) throws DSException{
		super(dsPackage.getDSIMSSegment(),referencerManager);
	}

	//
	//	                      Reference Declarations
	//

	/**
	 * Declare the dangling-references for which this DSIMSSegmentReferencer is responsible.
	 * 
	 * @return the dangling-references for which this DSIMSSegmentReferencer is responsible.
	 */
	@Override
	protected DanglingRefDef[] declareDanglingRefDefs() {

		DanglingRefDef[] refDefs = new DanglingRefDef[1];
		int idx=0;
		// The Table attribute names the DSTableDefinition. A dangling reference on
		// References_DSTableDefinition is recorded against that name.
		refDefs[idx++] = new DanglingRefDef(this, dsPackage.getDSIMSSegment(), dsPackage.getDSIMSSegment_Table(),
				m_referencesDSTableDefinition,
				dsPackage.getDSTableDefinition(), asPackage.getMainObject_Name() );

		return refDefs;
	}

	//
	//							  Reference Priming
	//

	/**
	 * Primes the given item with its current references.
	 * 
	 * @param fromObj
	 */
	public void primeRef( XMetaRepositoryObject fromObj ) {

		// Records the current table name so the following setRef can compare it against the new
		// one.
		final DSIMSSegment dsIMSSegment = (DSIMSSegment)fromObj;

		m_prevTableDefName  = MappingHandler.safelyGet(dsIMSSegment.getTable());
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

		final DSIMSSegment dsIMSSegment = (DSIMSSegment)fromObj;

		String tableDefName    = MappingHandler.safelyGet(dsIMSSegment.getTable());

		// Passes the primed name together with the current one. The comparison between them
		// happens in the inherited setRef.
		setRef(dsIMSSegment,
				m_referencesDSTableDefinition,
				m_dsTableDefinitionTargets, 
				tableDefName, m_prevTableDefName  );

		// Reset so a later setRef without fresh priming compares against "" rather than a stale
		// name.
		m_prevTableDefName  = ""; // reset stored prev state
	}
}
