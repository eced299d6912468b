package com.ibm.datastage.reference.referencers;

import DataStageX.DSFunctionCall;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

/**
 * Resolves Executes_Function by function name. The target is a DSTransform when IsForTransform is
 * true, otherwise a DSRoutine.
 */
public class DSFunctionCallReferencer extends ForwardReferencerBase {

	private EReference m_executesFunction = asPackage.getFunctionCall_Executes_Function();
	private ReferencerCache m_dsRoutineTargets    = getMainCache(dsPackage.getDSRoutine());
	private ReferencerCache m_dsTransformTargets  = getMainCache(dsPackage.getDSTransform());
	private String          m_prevFunctionName     = "";

	/**
	 * Constructs a DSFunctionCallReferencer that is associated with
	 * the given ReferencerManager.
	 * 
	 * @param referencerManager
	 * @throws DSException 
	 */
	public DSFunctionCallReferencer (ReferencerManager referencerManager) throws DSException{
		super(dsPackage.getDSFunctionCall(),referencerManager);
	}

	//
	//	                      Reference Declarations
	//

	/**
	 * Declare the dangling-references for which this DSFunctionCallReferencer is responsible.
	 * 
	 * @return the dangling-references for which this DSFunctionCallReferencer is responsible.
	 */
	@Override
	protected DanglingRefDef[] declareDanglingRefDefs() {

		DanglingRefDef[] refDefs = new DanglingRefDef[2];
		int idx=0;
		// Both declarations share FunctionName. The IsForTransform value "false" or "true" selects
		// the routine or transform target.
		refDefs[idx++] = new DanglingRefDef(this, dsPackage.getDSFunctionCall(), dsPackage.getDSFunctionCall_FunctionName(),
				m_executesFunction,
				dsPackage.getDSRoutine(), asPackage.getMainObject_Name(),
				dsPackage.getDSFunctionCall_IsForTransform(), Boolean.FALSE.toString() );
		refDefs[idx++] = new DanglingRefDef(this, dsPackage.getDSFunctionCall(), dsPackage.getDSFunctionCall_FunctionName(),
				m_executesFunction,
				dsPackage.getDSTransform(), asPackage.getMainObject_Name(),
				dsPackage.getDSFunctionCall_IsForTransform(), Boolean.TRUE.toString() );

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
	public void primeRef(XMetaRepositoryObject fromObj) {

		final DSFunctionCall dsFunctionCall = (DSFunctionCall)fromObj;

		primeRef(MappingHandler.safelyGet(dsFunctionCall.getFunctionName()));
	}

	/**
	 * Allows priming with a name directly when no DSFunctionCall is at hand.
	 */
	public void primeRef( String functionName ) {
		m_prevFunctionName = functionName;
	}

	//
	//							  Reference Setting
	//

	/**
	 * Sets the references for the given item.
	 * 
	 * @param fromObj
	 * @throws DSException 
	 */
	public void setRef( XMetaRepositoryObject fromObj ) throws DSException {

		final DSFunctionCall dsFunctionCall = (DSFunctionCall)fromObj;

		String functionName = MappingHandler.safelyGet(dsFunctionCall.getFunctionName());
		if( MappingHandler.safelyConvert(dsFunctionCall.getIsForTransform()) ) {
			setRef(dsFunctionCall, 
					m_executesFunction,
					m_dsTransformTargets,
					functionName, m_prevFunctionName );
		} else {
			// Matches names of the form "DS" plus one character plus ".", and strips those four
			// characters. For example, "DSU.Trim" resolves as "Trim". The length check keeps
			// substring(3,4) in range. Names without the dot, such as "DSDownCase", stay whole.
			if( functionName.startsWith("DS") && functionName.length() > 3 && functionName.substring(3,4).equals(".") ) {
				// Strip the "DSx." prefix before resolving the routine
				functionName = functionName.substring(4);
				// all DS. are System functions
				setRef(dsFunctionCall, 
						m_executesFunction,
						m_dsRoutineTargets,
						functionName, m_prevFunctionName );

			}	else {
				// Capture all other DSRoutine references which are set through their names
				// For instance, if the customer installed a routine named "DSDownCase",
				// then this ref would be set to this custom routine.

				setRef(dsFunctionCall, 
						m_executesFunction,
						m_dsRoutineTargets,
						functionName, m_prevFunctionName );
			}
		}
		// Reset so priming applies to one setRef only.
		m_prevFunctionName = ""; // reset stored prev state
	}
}
