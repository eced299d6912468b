package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSDataElement;

import EditServ.Type;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.DataItemDefDelegateMapper;
import com.ibm.datastage.mapping.util.DataTypeHandler;

import org.eclipse.emf.ecore.EObject;

/**
 * The DSDataElementDelegate deals with DSDataElement and Type instances.
 * 
 */
public class DSDataElementDelegateMapper 
extends DataItemDefDelegateMapper
implements IDelegateMapper {

    private DSMetaBagDelegateMapper m_dsMetaBagDelegateMapper;
    private DataTypeHandler m_dataTypeHandler;
    
    /**
     * Constructor that specifies the Mapper instance with which the newly
     * instantiated DSDataElementDelegate instance is associated.
     * 
     * @param mapper
     * @throws DSException
     */
    public DSDataElementDelegateMapper(Mapper mapper) 
    throws DSException{
        // The meta bag mapper and data type handler are both obtained through mapper.getInstance
        // with the mapper as the only constructor argument.
        super(mapper);
        
        // Get the necessary instances we need.
        if ( m_dsMetaBagDelegateMapper == null ) {
            Object[] args = new Object[] { mapper };
            m_dsMetaBagDelegateMapper = (DSMetaBagDelegateMapper)mapper.getInstance(
                    MapperFullyQualifiedClassName.DSMetaBagDelegateMapperPath, args);
        }
        
        if (m_dataTypeHandler == null) {
            Object[] args = new Object[] {mapper};
            m_dataTypeHandler = (DataTypeHandler) mapper.getInstance(
                    MapperFullyQualifiedClassName.DataTypeHandlerPath, args);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapToPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
     */
    public void mapToPersistentModel(EObject persistentInstance,
            EObject transientInstance) throws MappingException, DSException {
        // No wrapping: MappingException and DSException from the typed method propagate as
        // declared, and a bad cast surfaces as ClassCastException.
        toPersistentModel((DSDataElement)persistentInstance, (Type)transientInstance);
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapFromPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
     */
    public void mapFromPersistentModel(EObject transientInstance,
            EObject persistentInstance) throws MappingException, DSException {
        fromPersistentModel((Type)transientInstance, (DSDataElement)persistentInstance);        
    }

    /**
     * Map a DataStage Data Element object to a persistent
     * Data Element object.
     * 
     * @param toCopy
     *            the persistent CM object to which we copy
     * @param fromCopy
     *            the DataStage object we are copying
     */
    public void toPersistentModel(DSDataElement toCopy, Type fromCopy) throws DSException {
        // Order: superclass first, then category and namespace, then data type details, then meta
        // bags.
        super.toPersistentModel(toCopy, fromCopy);

        // Copy over the category.
        toCopy.setCategory(fromCopy.getCategory());

        // Copy over the MainObject DSNameSpace property.
        toCopy.setDSNameSpace(fromCopy.getDSNameSpace());

        // Map the other standard stuff.
        m_dataTypeHandler.fromESToCM(fromCopy, toCopy);
        
        // Map the metabag has objects
        m_dsMetaBagDelegateMapper.toPersistentModel(toCopy, 
                m_dsPackage.getDSDataElement_Has_DSMetaBag(), 
                fromCopy.getMetaBag());        
    }

    /**
     * Map a persistent Data Element object to a DataStage
     * Data Element object.
     * 
     * @param toCopy
     *            the DataStage object to which we copy
     * @param fromCopy
     *            the persistent CM object we are copying
     */
    public void fromPersistentModel(Type toCopy, DSDataElement fromCopy) 
    throws DSException {
        // Mirrors toPersistentModel; fromCMToES below takes the persistent object first and the
        // transient object second.
        super.fromPersistentModel(toCopy, fromCopy);

        // Copy over the category.
        toCopy.setCategory(fromCopy.getCategory());

        // Copy over the MainObject DSNameSpace property.
        toCopy.setDSNameSpace(fromCopy.getDSNameSpace());

        // Map the other standard stuff.
        m_dataTypeHandler.fromCMToES(fromCopy, toCopy);
        
        // Map the metabag has objects
        m_dsMetaBagDelegateMapper.fromPersistentModel(toCopy.getMetaBag(),
                fromCopy.getHas_DSMetaBag());
    }
}
