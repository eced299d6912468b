package com.ibm.datastage.reference.referencers;

import DataStageX.DSDataConnection;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

/**
 * Forward referencer resolving the ParameterSet and StageType names of a
 * DSDataConnection to a DSParameterSet and a DSStageType.
 */
public class DSDataConnectionReferencer extends ForwardReferencerBase {
    
    /**
     * The reference (DSDataConnection.ParameterSet -> DSParameterSet) is
     * held here as a member of this class. The targets are looked up through
     * the ReferencerCache of DSParameterSet objects.
     */
     private EReference m_usesDSParameterSet = dsPackage.getDSDataConnection_Uses_DSParameterSet();
     /**
      * The DSStageType reference below has its own cache and its own stored previous name, so the
      * two references never share state.
      */
     private ReferencerCache m_dsParameterSetTargets = getMainCache(dsPackage.getDSParameterSet());

    /**
     * Forward referencers hold on to the "before" state of the
     * fields they are watching. The values are set in primeRef and consumed
     * in setRef.
     */
    private String m_prevParameterSetName = "";
     
    /**
     * Additional reference (DSDataConnection.StageType -> DSStageType).
     */
    private EReference m_implementedBy_DSStageType = dsPackage.getDSDataConnection_ImplementedBy_DSStageType();
    private ReferencerCache m_dsStageTypeTargets = getMainCache(dsPackage.getDSStageType());
    private String m_prevStageTypeName = "";

    
    
    /**
     * Creates the referencer for DSDataConnection objects.
     * 
     * @param referencerManager the manager this referencer is registered with
     */
	public DSDataConnectionReferencer(ReferencerManager referencerManager) throws DSException {
		super(dsPackage.getDSDataConnection(), referencerManager);
	}
        
    /**
     * Declares the dangling reference definitions for the parameter set and
     * the stage type of a DSDataConnection, each resolved by name.
     * 
     * @return The list of dangling reference definitions which this referencer declares.
     */
    @Override
    protected DanglingRefDef[] declareDanglingRefDefs() {
    
    	// Two entries, one per reference. The size must match the number of entries filled in
    	// below: a larger size leaves a null slot, a smaller one throws
    	// ArrayIndexOutOfBoundsException.
    	DanglingRefDef[] refDefs = new DanglingRefDef[2];

        int i = 0;

        refDefs[i]  = new DanglingRefDef(this,
            dsPackage.getDSDataConnection(), // method        
            dsPackage.getDSDataConnection_ParameterSet(), // method
            m_usesDSParameterSet, // reference
            dsPackage.getDSParameterSet(), // method
            asPackage.getMainObject_Name()); // method

        //-------------------------------------------------------
        // reference from DSDataConnection to DSStageType
        i++;
        // Same source class and target name attribute as the first entry, but a different source
        // attribute and reference, so each name is resolved on its own.
        refDefs[i]  = new DanglingRefDef(this,
            dsPackage.getDSDataConnection(), // method        
            dsPackage.getDSDataConnection_StageType(), // method
            m_implementedBy_DSStageType, // reference
            dsPackage.getDSStageType(), // method
            asPackage.getMainObject_Name()); // method
    
        return refDefs;
    }
        
    /**
     * Stores the current ParameterSet and StageType names of the
     * DSDataConnection so that they can be compared to the new values in setRef.
     * @param fromObj the object of type DSDataConnection
     */
    public void primeRef(XMetaRepositoryObject fromObj) {
        // Both names are captured together here and consumed together in setRef. No other
        // DSDataConnection may be primed between the two calls.
        DSDataConnection dsDataConnection = (DSDataConnection)fromObj;
                  
        //Cache the previous values.
        //The values stored are compared to the new values in the setRef method below.
        m_prevParameterSetName = MappingHandler.safelyGet(dsDataConnection.getParameterSet());
        
        m_prevStageTypeName = MappingHandler.safelyGet(dsDataConnection.getStageType());
    }
    
    /**
     * Creates the references between the DSDataConnection and its
     * DSParameterSet and DSStageType.
     * 
     * @param fromObj the object of type DSDataConnection
     */
    public void setRef(XMetaRepositoryObject fromObj) throws DSException {
        DSDataConnection dsDataConnection = (DSDataConnection)fromObj;
        String name = null;
        
        {
            //set the reference for DSDataConnection.usesDSParameterSet
            name = MappingHandler.safelyGet(dsDataConnection.getParameterSet());
            // Each previous value is cleared right after its own reference is set. If this call
            // throws, neither stored name is cleared and the stage type reference below is not
            // set.
            setRef(dsDataConnection, m_usesDSParameterSet, m_dsParameterSetTargets, name, m_prevParameterSetName);
            m_prevParameterSetName = "";
        }
        
        {
            //set the reference for DSDataConnection.implementedBy_DSStageType
            name = MappingHandler.safelyGet(dsDataConnection.getStageType());
            // Uses the stage type name stored by primeRef, independent of the parameter set
            // handled above.
            setRef(dsDataConnection, m_implementedBy_DSStageType, m_dsStageTypeTargets, name, m_prevStageTypeName);
            m_prevStageTypeName = "";
        }
        
        
    }
}
