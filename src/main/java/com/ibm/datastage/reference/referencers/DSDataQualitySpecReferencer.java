package com.ibm.datastage.reference.referencers;

import DataStageX.DSDataQualitySpec;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

/**
 * Forward referencer resolving the QS rule assembly names of a
 * DSDataQualitySpec to the included DSDataQualitySpec objects.
 */
public class DSDataQualitySpecReferencer extends ForwardReferencerBase {
    
    /**
     * The reference (DSDataQualitySpec.QSRuleAssemblies -> DSDataQualitySpec) is
     * held here as a member of this class. The targets are looked up through
     * the ReferencerCache of DSDataQualitySpec objects.
     */
     private EReference m_includesDataQualitySpec = asPackage.getDataQualitySpec_Includes_DataQualitySpec();
     /**
      * Source and target are both DSDataQualitySpec, so a spec refers to other specs of its own
      * class.
      */
     private ReferencerCache m_dsDataQualitySpecTargets = getMainCache(dsPackage.getDSDataQualitySpec());

    /**
     * Forward referencers hold on to the "before" state of the
     * field they are watching. The value is set in primeRef and consumed
     * in setRef.
     */
    private String m_prevDataQualitySpecNames = "";
     
    /** separator between the names in the concatenated rule assembly list */
    private static final String QSNAME_SEPARATOR = "|";
    
    /**
     * Creates the referencer for DSDataQualitySpec objects.
     * 
     * @param referencerManager the manager this referencer is registered with
     */
	public DSDataQualitySpecReferencer(ReferencerManager referencerManager) throws DSException {
		super(dsPackage.getDSDataQualitySpec(), referencerManager);
	}
        
    /**
     * Declares the dangling reference definition for the rule assemblies of a
     * DSDataQualitySpec, resolved by name against DSDataQualitySpec.
     * 
     * @return The list of dangling reference definitions which this referencer declares.
     */
    @Override
    protected DanglingRefDef[] declareDanglingRefDefs() {
    
    	DanglingRefDef[] refDefs = new DanglingRefDef[1];

        int i = 0;

        // The extra separator argument marks the attribute as a list of names joined by
        // QSNAME_SEPARATOR, for example "A|B". setRefs below gets the same constant, so both
        // places treat the list alike.
        refDefs[i]  = new DanglingRefDef(this,
            dsPackage.getDSDataQualitySpec(), // method        
            dsPackage.getDSDataQualitySpec_QSRuleAssemblies(), // method
            m_includesDataQualitySpec, // reference
            dsPackage.getDSDataQualitySpec(), // method
            asPackage.getMainObject_Name(), QSNAME_SEPARATOR); // method

        return refDefs;
    }
        
    /**
     * Stores the current rule assembly names of the DSDataQualitySpec so
     * that they can be compared to the new values in setRef.
     * @param fromObj the object of type DSDataQualitySpec
     */
    public void primeRef(XMetaRepositoryObject fromObj) {
        // The whole joined list is stored as one string, not split into names. The cast throws
        // ClassCastException for any other type.
        DSDataQualitySpec dsDataQualitySpec = (DSDataQualitySpec)fromObj;
                  
        //Cache the previous names.
        //The values stored are compared to the new values in the setRef method below.
        m_prevDataQualitySpecNames = MappingHandler.safelyGet(dsDataQualitySpec.getQSRuleAssemblies());
    }
    
    /**
     * Creates the references between the DSDataQualitySpec and the
     * included DSDataQualitySpec objects.
     * 
     * @param fromObj the object of type DSDataQualitySpec
     */
    public void setRef(XMetaRepositoryObject fromObj) throws DSException {
        DSDataQualitySpec dsDataQualitySpec = (DSDataQualitySpec)fromObj;
        String names = null;
        
        {
            //set the reference for DSQS.includesDataQualitySpec
            names = MappingHandler.safelyGet(dsDataQualitySpec.getQSRuleAssemblies());
            // Unlike setRef, setRefs takes the whole joined list and the separator, and the
            // previous list is passed still joined. The stored list is cleared only when this call
            // returns normally.
            setRefs(dsDataQualitySpec, m_includesDataQualitySpec, m_dsDataQualitySpecTargets, names, QSNAME_SEPARATOR, m_prevDataQualitySpecNames);
            m_prevDataQualitySpecNames = "";
        }
        
    }
}
