package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSDataConnection;

import EditServ.DataConnection;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.DataConnectionDelegateMapper;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.referencers.DSDataConnectionReferencer;

import org.eclipse.emf.ecore.EObject;

/**
 * The DSDataConnectionDelegateMapper deals with the DSDataConnection and DataConnection
 * instances.
 * 
 */
public class DSDataConnectionDelegateMapper
    extends DataConnectionDelegateMapper
    implements IDelegateMapper {

    private DSMetaBagDelegateMapper m_dsMetaBagDelegateMapper;
    private DSDataConnectionReferencer m_dsDataConnectionReferencer;
    
    /**
     * Total constructor specifying the Mapper instance with which this delegate
     * mapper instance is associated.
     * 
     * @param mapper
     * @throws DSException
     */
    public DSDataConnectionDelegateMapper(Mapper mapper) 
    throws DSException {
        // Helpers are obtained through mapper.getInstance by class path. The meta bag mapper gets
        // the mapper itself, while the referencer gets the mapper's referencer.
        super( mapper );

        // Get the necessary instances we need.
        if ( m_dsMetaBagDelegateMapper == null ) {
            Object[] args = new Object[] { mapper };
            m_dsMetaBagDelegateMapper = (DSMetaBagDelegateMapper)mapper.getInstance(
                    MapperFullyQualifiedClassName.DSMetaBagDelegateMapperPath, args);
        }
        
        if ( m_dsDataConnectionReferencer == null ) {
            Object[] args = new Object[] { mapper.getReferencer() };
            m_dsDataConnectionReferencer = (DSDataConnectionReferencer)mapper.getInstance(
                    ReferencerFullyQualifiedClassName.DSDataConnectionReferencerPath, args);
            
            // The referencer is initialised before first use; primeRef and setRef are called on it
            // in toPersistentModel.
            m_dsDataConnectionReferencer.init();
        }        
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapToPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
     */
    public void mapToPersistentModel(EObject persistentInstance,
            EObject transientInstance)
            throws MappingException {
        try {
            // Any failure here, including a bad cast, is reported as MappingException. The from
            // direction below does no such wrapping.
            toPersistentModel((DSDataConnection)persistentInstance, (DataConnection)transientInstance);
        } catch (Exception e) {
            throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapFromPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
     */
    public void mapFromPersistentModel(EObject transientInstance,
            EObject persistentInstance) throws MappingException {
        fromPersistentModel((DataConnection)transientInstance, (DSDataConnection)persistentInstance);        
    }

    /**
     * Copies the specified DataStage DataConnection object into 
     * a DSCMain DSDataConnection object.
     * 
     * @param toCopy - DSCMain object to copy to
     * @param fromCopy - DataStage object to copy from
     */
    public void toPersistentModel(DSDataConnection toCopy,
            DataConnection fromCopy) 
    throws DSException {
    	// primeRef runs before any property is copied, and setRef runs last after the meta bags,
    	// so the referencer brackets the whole copy.
    	m_dsDataConnectionReferencer.primeRef(toCopy);
    	
    	// In this direction common attributes are mapped before the superclass.
    	// fromPersistentModel maps them after the superclass and the local properties.
    	m_mapper.mapCommon(toCopy, fromCopy);
    	
    	// Let the superclass map the data connection specific
    	// information.
        super.toPersistentModel(toCopy, fromCopy);
        
        // Copy over the DataConnection specific properties from our copier.
        toCopy.setCategory( fromCopy.getCategory() );
        toCopy.setDSNameSpace( fromCopy.getDSNameSpace() );
        
        // Map the has DSMetaBag objects of the DSDataConnection
        m_dsMetaBagDelegateMapper.toPersistentModel(toCopy , 
                m_dsPackage.getDSDataConnection_Has_DSMetaBag(),
                fromCopy.getMetaBag());
        
        // Must stay the final step so the reference is set on a fully populated object.
        m_dsDataConnectionReferencer.setRef(toCopy);
    }
 
    /**
     * Copies the specified DSCMain DSDataConnection object into 
     * a DataStage DataConnection object.
     * 
     * @param toCopy - DataStage object to copy to
     * @param fromCopy - DSCMain object to copy from
     */
    public void fromPersistentModel(DataConnection toCopy,
            DSDataConnection fromCopy) {
        // First let the superclass map the data connection specific
        // information.
        super.fromPersistentModel(toCopy, fromCopy);
        
        // Now copy over the DSDataConnection specific properties to the copier.        
        toCopy.setCategory( fromCopy.getCategory() );
        toCopy.setDSNameSpace( fromCopy.getDSNameSpace() );
        
        // Common attributes come after category and namespace and before the meta bags here.
        m_mapper.mapCommon(toCopy, fromCopy);
        
        // Map the has DSMetaBag objects of the DataConnection
        m_dsMetaBagDelegateMapper.fromPersistentModel(toCopy.getMetaBag(), 
                fromCopy.getHas_DSMetaBag());
    }
}
