/*
 * Copies annotation data both ways between the persistent DSCanvasAnnotation and the EditServ
 * Annotation. The generic entry points cast their EObject arguments and hand off to the typed
 * methods. Each typed method lets the MainObject superclass map the shared fields first, then
 * carries the identifier across and ends with the mapper's common mapping.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSCanvasAnnotation;

import EditServ.Annotation;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;

import org.eclipse.emf.ecore.EObject;

/**
 * The DSCanvasAnnotationDelegateMapper deals with the DSCanvasAnnotation and Annotation
 * instances.
 * 
 */
public class DSCanvasAnnotationDelegateMapper
    extends MainObjectDelegateMapper
    implements IDelegateMapper {

    /**
     * Total constructor specifying the Mapper instance with which this delegate
     * mapper instance is associated.
     * 
     * @param mapper
     * @throws DSException
     */
    public DSCanvasAnnotationDelegateMapper(Mapper mapper) 
    throws DSException {
        super(mapper);
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapFromPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
     */
    public void mapFromPersistentModel(EObject transientInstance,
            EObject persistentInstance) throws MappingException {
        // A transient object that is not an Annotation, or a persistent one that is not a
        // DSCanvasAnnotation, fails here with a ClassCastException.
        fromPersistentModel((Annotation)transientInstance, (DSCanvasAnnotation)persistentInstance);        
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapToPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
     */
    public void mapToPersistentModel(EObject persistentInstance,
            EObject transientInstance)
            throws MappingException {
        toPersistentModel((DSCanvasAnnotation)persistentInstance, (Annotation)transientInstance);
    }
    
    /**
     * The persistent target comes first here, the reverse of fromPersistentModel.
     */
    public void toPersistentModel(DSCanvasAnnotation toCopy, Annotation fromCopy) {
        super.toPersistentModel(toCopy, fromCopy);
        toCopy.setInternalID( fromCopy.getID() );
        m_mapper.mapCommon(toCopy, fromCopy);
    }

    public void fromPersistentModel(Annotation toCopy, DSCanvasAnnotation fromCopy) {
        super.fromPersistentModel(toCopy,fromCopy);
        toCopy.setID( fromCopy.getInternalID() );
        m_mapper.mapCommon(toCopy, fromCopy);
    }

}
