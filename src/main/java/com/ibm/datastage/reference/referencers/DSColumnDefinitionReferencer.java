package com.ibm.datastage.reference.referencers;

import DataStageX.DSColumnDefinition;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

/**
 * Forward referencer resolving the DataElementName of a DSColumnDefinition
 * to a DSDataElement.
 */
public class DSColumnDefinitionReferencer extends ForwardReferencerBase {
   
	/**
     * The reference (DSColumnDefinition.DataElementName -> DSDataElement) is held
     * here as a member of this class. The targets are looked up through the
     * ReferencerCache of DSDataElement objects.
     */
    private EReference m_basedOnDataItemDef = asPackage.getDataItemBase_BasedOn_DataItemDef();
    /**
     * Both fields are filled in when the instance is created. The same EReference is used in the
     * dangling definition and in setRef, so the two always refer to the same link.
     */
    private ReferencerCache m_dsDataElementTargets = getMainCache(dsPackage.getDSDataElement());

    /**
     * Forward referencers hold on to the "before" state of the
     * field they are watching. The value is set in primeRef and consumed
     * in setRef.
     */
    private String m_prevDataElementName = "";

    /**
     * Creates the referencer for DSColumnDefinition objects.
     * 
     * @param referencerManager the manager this referencer is registered with
     */
	public DSColumnDefinitionReferencer(ReferencerManager referencerManager) throws DSException {
		super(dsPackage.getDSColumnDefinition(), referencerManager);
	}
        
    /**
	 * Declares the dangling reference definition for the data element name
	 * of a DSColumnDefinition, resolved by name against DSDataElement.
	 * 
	 * @return The list of dangling reference definitions which this referencer declares.
	 */
	@Override
	protected DanglingRefDef[] declareDanglingRefDefs() {
    
		// Sized for exactly one definition. Adding another reference means raising this size as
		// well as filling in a further entry.
		DanglingRefDef[] refDefs = new DanglingRefDef[1];

		int i = 0;

		refDefs[i]  = new DanglingRefDef(this,
            dsPackage.getDSColumnDefinition(), // method        
			dsPackage.getDSColumnDefinition_DataElementName(), // method
			m_basedOnDataItemDef, // reference
			dsPackage.getDSDataElement(), // method
			asPackage.getMainObject_Name()); // method
              
		return refDefs;
	}
	    
    /**
     * Stores the current DataElementName of the DSColumnDefinition so that
     * it can be compared to the new value in setRef.
     * @param fromObj the object of type DSColumnDefinition
     */
	public void primeRef(XMetaRepositoryObject fromObj) {
		// The cast assumes only DSColumnDefinition objects reach this method, the class handed to
		// the superclass constructor. Any other type throws ClassCastException.
		DSColumnDefinition dsColumnDefinition = (DSColumnDefinition)fromObj; 
                  
		//Caches the previous value so it can be compared to the new value in the setRef method below.
		m_prevDataElementName = MappingHandler.safelyGet(dsColumnDefinition.getDataElementName());

	}
    
    /**
     * Sets the reference from the DSColumnDefinition to the DSDataElement
     * named by its DataElementName.
     * 
     * @param fromObj the object of type DSColumnDefinition
     */
	public void setRef(XMetaRepositoryObject fromObj) throws DSException {
		DSColumnDefinition dsColumnDefinition = (DSColumnDefinition)fromObj;
		String name = null;
        
        {
            //set the reference for DSCD.basedOnDataItemDef (which points to the DataElement)
            name = MappingHandler.safelyGet(dsColumnDefinition.getDataElementName());
            // The new name is compared with the one stored by primeRef, so primeRef must run for
            // this same object first, with no other object primed in between. The stored value is
            // cleared afterwards so the next object cannot see this one's old name. A DSException
            // thrown here skips that reset.
            setRef(dsColumnDefinition, m_basedOnDataItemDef, m_dsDataElementTargets, name, m_prevDataElementName);
        }
        
        //Reset the stored previous value for the next object
		m_prevDataElementName = "";
	}
}
