/*
 * Maps a parameter set both ways between the transient EditServ form, a ParameterSet holding a
 * Parameters list, and the persistent form, a DSParameterSet holding a DSParameterDef list. Shared
 * attributes are copied by the superclass and by the mapper's mapCommon. Each single parameter is
 * handed to one DSParameterDefDelegateMapper built in the constructor. Persisting first syncs the
 * def list against the parameter list and then maps pairs by index, while loading appends one new
 * Parameters per def.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSParameterDef;
import DataStageX.DSParameterSet;

import EditServ.ParameterSet;
import EditServ.Parameters;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.RIDSynchroniser;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Handler for Mapping Parameter Sets to/from the EditServ Interface.
 *
 */
public class DSParameterSetDelegateMapper extends MainObjectDelegateMapper implements IDelegateMapper {
	
	/**
	 * Used by both directions to map each individual parameter; set once in the constructor.
	 */
	private DSParameterDefDelegateMapper m_dsParameterDefDelegateMapper;

	/**
	 * Constructor
	 * 
	 * @param mapper - Parent mapper Object
	 * @throws DSException
	 */
	public DSParameterSetDelegateMapper(Mapper mapper) throws DSException {
		super(mapper);
		if (m_dsParameterDefDelegateMapper == null) {
			m_dsParameterDefDelegateMapper = new DSParameterDefDelegateMapper(mapper);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapToPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
	 */
	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance) throws MappingException, DSException {
        
        try {        
            // An EndOfIteratorException raised while persisting is wrapped in a MappingException
            // with a localized message, so callers only see the exceptions that IDelegateMapper
            // declares.
            toPersistentModel((DSParameterSet)persistentInstance, (ParameterSet)transientInstance);
        } catch (EndOfIteratorException e) {
            throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e); //$NON-NLS-1$
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapFromPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
	 */
	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance) throws MappingException {
		// No wrapping is needed here because fromPersistentModel declares no checked exceptions.
		fromPersistentModel((ParameterSet)transientInstance, (DSParameterSet)persistentInstance);
		
	}
	
	/**
	 * Build a transient ParameterSet object from the persistent DSParameterSet object
	 * 
	 * @param toCopy   -- transient ParameterSet object
	 * @param fromCopy -- persistent DSParameterSet object
	 */
	public void fromPersistentModel (ParameterSet toCopy, DSParameterSet fromCopy) {
		if(null == toCopy){
		     toCopy = m_esFactory.createParameterSet();	
		}	    
		super.fromPersistentModel(toCopy, fromCopy);
		// Set-level attributes are copied before the child parameters are built.
		m_mapper.mapCommon(toCopy, fromCopy);
	
		// --- build the Parameters from the DSParameterDef objects
		EList fromParamDefList =  fromCopy.getHas_ParameterDef();
		EList toParametersList = toCopy.getParameters();        
		// The loop keeps the order of the defs: a set with defs A, B and C appends Parameters
		// mapped from A, then B, then C.
		for (int i=0; i < fromParamDefList.size(); i++) {
			DSParameterDef fromParamDef = (DSParameterDef) fromParamDefList.get(i);	      
			Parameters toParameters = m_esFactory.createParameters();
			// The new Parameters is added to the list before its fields are filled in by the
			// delegate.
			toParametersList.add(toParameters);
			m_dsParameterDefDelegateMapper.fromPersistentModel(toParameters, fromParamDef);
		}
		
	}
	/**
	 * Build a persistent DSParameterSet from the transient ParameterSet 
	 * 
	 * @param toCopy -- persistent DSParameterSet 
	 * @param fromCopy -- transient ParameterSet
	 */
	public void toPersistentModel(DSParameterSet toCopy, ParameterSet fromCopy) throws DSException {
		super.toPersistentModel (toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		
		// Sync the ParameterDef objects
        Object[] args = { m_mapper };
        // A RIDSynchroniser is fetched from the mapper on each call, with the mapper passed as its
        // constructor argument.
        RIDSynchroniser ridSync = (RIDSynchroniser)m_mapper.getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
        EList toParameterDefList = toCopy.getHas_ParameterDef();
        EList fromParametersList = fromCopy.getParameters();
        // The loop below reads toParameterDefList at every index of fromParametersList, so it
        // relies on sync leaving one def per parameter at the same index.
        ridSync.sync(toParameterDefList, fromParametersList, m_dsPackage.getDSParameterDef());
        
        for (int i = 0; i < fromParametersList.size(); i++) {
            DSParameterDef dsParameterDef = (DSParameterDef) toParameterDefList.get(i);
            Parameters parameters= (Parameters) fromParametersList.get(i);
            m_dsParameterDefDelegateMapper.toPersistentModel(dsParameterDef, parameters);
        }
	}
}
