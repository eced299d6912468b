package com.ibm.datastage.reference.referencers;

import DataStageX.DSExternalDependency;
import DataStageX.ESDependencyTypeEnum;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

/**
 * Forward referencer resolving the name of a DSExternalDependency to a
 * DSJobDef or a DSRoutine, depending on its type.
 */
public class DSExternalDependencyReferencer extends ForwardReferencerBase {
    
    /**
     * The reference (DSExternalDependency.Name -> DSJobDef) is held
     * here as a member of this class. The targets are looked up through the
     * ReferencerCache of DSJobDef objects. It only applies when the Type of the
     * DSExternalDependency is JOB_LITERAL or ROOTJOB_LITERAL.
     */
    private EReference m_runsDSJobRef = dsPackage.getDSExternalDependency_Runs_DSJob();
    /**
     * Job and root job dependencies both point at DSJobDef through this one reference. Only the
     * Type value tells them apart.
     */
    private ReferencerCache m_dsJobDefTargets = getMainCache(dsPackage.getDSJobDef());

    /**
     * Forward referencers hold on to the "before" state of the
     * fields they are watching. The values are set in primeRef and consumed
     * in setRef.
     */
    private String m_prevJobName = "";
    
    
    /**
     * Reference (DSExternalDependency.Name -> DSRoutine), used when the Type
     * is ROUTINE_LITERAL.
     */
    private EReference m_callsDSRoutineRef = dsPackage.getDSExternalDependency_Calls_DSRoutine();
    private ReferencerCache m_dsRoutineTargets = getMainCache(dsPackage.getDSRoutine());
    private String m_prevRoutineName = "";
    /**
     * Creates the referencer for DSExternalDependency objects.
     * 
     * @param referencerManager the manager this referencer is registered with
     */
	public DSExternalDependencyReferencer(ReferencerManager referencerManager) throws DSException {
		super(dsPackage.getDSExternalDependency(), referencerManager);
	}
        
    /**
     * Declares the dangling reference definitions for the job, root job and
     * routine dependencies, each restricted to the matching Type value.
     * 
     * @return The list of dangling reference definitions which this referencer declares.
     */
    @Override
    protected DanglingRefDef[] declareDanglingRefDefs() {
    
    	// Three entries: job and root job share the job reference, and the routine has its own.
    	// Each entry carries the Type attribute and one literal, so it applies only to
    	// dependencies of that Type. The size must match the entries filled in below.
    	DanglingRefDef[] refDefs = new DanglingRefDef[3];

        int i = 0;

        refDefs[i]  = new DanglingRefDef(this,
            dsPackage.getDSExternalDependency(), // method        
            dsPackage.getDSExternalDependency_Name(), // method
            m_runsDSJobRef, // reference
            dsPackage.getDSJobDef(), // method
            asPackage.getMainObject_Name(), // method
            dsPackage.getDSExternalDependency_Type(), // method
            ESDependencyTypeEnum.JOB_LITERAL.toString());

        // A second entry for the same reference is needed because each entry matches a single Type
        // literal.
        i = i+1;

        refDefs[i]  = new DanglingRefDef(this,
            dsPackage.getDSExternalDependency(), // method        
            dsPackage.getDSExternalDependency_Name(), // method
            m_runsDSJobRef, // reference
            dsPackage.getDSJobDef(), // method
            asPackage.getMainObject_Name(), // method
            dsPackage.getDSExternalDependency_Type(), // method
            ESDependencyTypeEnum.ROOTJOB_LITERAL.toString());

        //---------------------------------------------------
        // add routine dangling ref def
        i = i+1;

        refDefs[i]  = new DanglingRefDef(this,
            dsPackage.getDSExternalDependency(), // method        
            dsPackage.getDSExternalDependency_Name(), // method
            m_callsDSRoutineRef, // reference
            dsPackage.getDSRoutine(), // method
            asPackage.getMainObject_Name(), // method
            dsPackage.getDSExternalDependency_Type(), // method
            ESDependencyTypeEnum.ROUTINE_LITERAL.toString());
        //---------------------------------------------------

        return refDefs;
    }
        
    /**
     * Stores the current name of the DSExternalDependency, as job name or
     * routine name depending on its Type, so that it can be compared to the
     * new value in setRef.
     * @param fromObj the object of type DSExternalDependency
     */
    public void primeRef(XMetaRepositoryObject fromObj) {
        // Only the stored name matching the current Type is written. The other stored name keeps
        // its current value, and other Types store nothing.
        DSExternalDependency dsExternalDependency = (DSExternalDependency)fromObj;
        
        //Only store a previous value when the Type makes it relevant.
        if (dsExternalDependency.getType() == ESDependencyTypeEnum.JOB_LITERAL ||
            dsExternalDependency.getType() == ESDependencyTypeEnum.ROOTJOB_LITERAL) {
                
            m_prevJobName = MappingHandler.safelyGet(dsExternalDependency.getName());
            
        } else if (dsExternalDependency.getType() == ESDependencyTypeEnum.ROUTINE_LITERAL) {        
            m_prevRoutineName = MappingHandler.safelyGet(dsExternalDependency.getName());
        } else {
            //i.e. The dsExternalDependency.getType() value is not relevant.
        }
    }
    
    /**
     * Creates the reference between the DSExternalDependency and the
     * DSJobDef or DSRoutine it names.
     * 
     * @param fromObj the object of type DSExternalDependency
     */
    public void setRef(XMetaRepositoryObject fromObj) throws DSException {
        DSExternalDependency dsExternalDependency = (DSExternalDependency)fromObj;
        
        // The Type is read again here rather than taken from primeRef, so the branch follows its
        // value at setRef time. The previous name comes from the field matching that branch, and
        // only that field is cleared. Other Types set no reference and leave both stored names
        // unchanged.
        if (dsExternalDependency.getType() == ESDependencyTypeEnum.JOB_LITERAL ||
            dsExternalDependency.getType() == ESDependencyTypeEnum.ROOTJOB_LITERAL) {

            String jobName = MappingHandler.safelyGet(dsExternalDependency.getName());
        
            setRef(dsExternalDependency, m_runsDSJobRef, m_dsJobDefTargets, jobName, m_prevJobName);
            m_prevJobName = "";
        } 
        else if (dsExternalDependency.getType() == ESDependencyTypeEnum.ROUTINE_LITERAL) 
        {
            String routineName = MappingHandler.safelyGet(dsExternalDependency.getName());
        
            // Routine names resolve against the DSRoutine cache through their own reference, never
            // through the job reference.
            setRef(dsExternalDependency, m_callsDSRoutineRef, m_dsRoutineTargets, routineName, m_prevRoutineName);
            m_prevRoutineName = "";
        } 
        else 
        {
            //i.e. The dsExternalDependency.getType() value is not relevant.
        }
    }
}
