package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSDataQualitySpec;

import EditServ.QSRuleAssembly;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.DataQualitySpecDelegateMapper;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.referencers.DSDataQualitySpecReferencer;

import org.eclipse.emf.ecore.EObject;

/**
 * The DSDataQualitySpecDelegateMapper class deals with DSDataQualitySpec and 
 * QSRuleAssembly instances.
 * 
 */
public class DSDataQualitySpecDelegateMapper
		extends DataQualitySpecDelegateMapper
		implements IDelegateMapper {
	
	private DSMetaBagDelegateMapper m_dsMetaBagDelegateMapper;
	private DSDataQualitySpecReferencer m_dsDataQualitySpecReferencer;

	/**
	 * Single constructor that specifies the Mapper instance with which the 
	 * DSDataQualitySpecDelegateMapper instance is associated.
	 * 
	 * @param mapper
	 * @throws DSException
	 */
	public DSDataQualitySpecDelegateMapper(Mapper mapper) 
	throws DSException {
		super(mapper);
        // The meta bag helper is looked up through mapper.getInstance with the mapper as the only
        // constructor argument.
        if ( m_dsMetaBagDelegateMapper == null ) {
        	Object[] args = new Object[] { mapper };
            m_dsMetaBagDelegateMapper = (DSMetaBagDelegateMapper)mapper.getInstance(
                    MapperFullyQualifiedClassName.DSMetaBagDelegateMapperPath, args);
        }
        m_dsMetaBagDelegateMapper = new DSMetaBagDelegateMapper(mapper);
        
        // The referencer is built from the mapper's referencer and initialised before primeRef or
        // setRef is called on it.
        if ( m_dsDataQualitySpecReferencer == null ) {
            Object[] args = new Object[] { mapper.getReferencer() };
            m_dsDataQualitySpecReferencer = (DSDataQualitySpecReferencer)mapper.getInstance(
            		ReferencerFullyQualifiedClassName.DSDataQualitySpecReferencerPath, args);
            m_dsDataQualitySpecReferencer.init();
        }
	}
	
    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapToPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
     */
    public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance) 
    throws MappingException, DSException {
        try {
        	// Only EndOfIteratorException is wrapped as MappingException. Other DSExceptions
        	// propagate as declared, and a bad cast surfaces as ClassCastException.
        	toPersistentModel((DSDataQualitySpec)persistentInstance, (QSRuleAssembly)transientInstance);
        } catch (EndOfIteratorException e) {
            throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapFromPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
     */
    public void mapFromPersistentModel(EObject transientInstance,
    		EObject persistentInstance) 
    throws MappingException {
    	fromPersistentModel((QSRuleAssembly)transientInstance, (DSDataQualitySpec)persistentInstance);
    }
    
    /**
     * Copies the specified DataStage QSRuleAssembly object into 
     * a DSCMain DSDataQualitySpec object. Both have a container-contained 
     * reference to the DSMetaBag object.
     * 
     * @param toCopy - DSCMain object to copy to
     * @param fromCopy - DataStage object to copy from
     */
    @Override
    public void toPersistentModel(DSDataQualitySpec toCopy, QSRuleAssembly fromCopy) 
    throws DSException {
    	// primeRef runs before the superclass copy, and setRef runs last after the meta bags, as
    	// in the data connection mapper.
    	m_dsDataQualitySpecReferencer.primeRef(toCopy);

    	super.toPersistentModel(toCopy, fromCopy);

        // Copy over the DataQualitySpec specific properties from our copier.
    	toCopy.setCategory(fromCopy.getCategory());
    	toCopy.setDSNameSpace(fromCopy.getDSNameSpace());
        // Common attributes come after category and namespace and before the meta bags, in both
        // directions of this class.
        m_mapper.mapCommon(toCopy, fromCopy);
        
        // Map the has DSMetaBag objects of the DSDataQualitySpec
        m_dsMetaBagDelegateMapper.toPersistentModel(toCopy , 
                m_dsPackage.getDSDataQualitySpec_Has_DSMetaBag(),
                fromCopy.getMetaBag());
        
        m_dsDataQualitySpecReferencer.setRef(toCopy);
    }
    
    /**
     * Copies the specified DSCMain DSDataQualitySpec object into 
     * a DataStage QSRuleAssembly object. 
     * 
     * @param toCopy - DataStage object to copy to
     * @param fromCopy - DSCMain object to copy from
     */
    @Override
    public void fromPersistentModel(QSRuleAssembly toCopy,
    		DSDataQualitySpec fromCopy) {        
        // Superclass properties are copied first, then category, namespace, common attributes and
        // meta bags.
        super.fromPersistentModel(toCopy, fromCopy);

        // Now copy over the DataQualitySpec specific properties to the copier.        
    	toCopy.setCategory(fromCopy.getCategory());
        toCopy.setDSNameSpace(fromCopy.getDSNameSpace());
        m_mapper.mapCommon(toCopy, fromCopy);        
        
        // Map the has DSMetaBag objects of the DataQualitySpec
        m_dsMetaBagDelegateMapper.fromPersistentModel(toCopy.getMetaBag(), 
                fromCopy.getHas_DSMetaBag());
    }
	
}
