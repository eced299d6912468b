package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSColumnDefinition;
import DataStageX.DSDataItemProps;
import DataStageX.DSFlowVariable;
import DataStageX.DSParameterDef;

import EditServ.BaseColumn;
import EditServ.RtnArgument;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.delegates.dstage.common.XMetaRepositoryObjectDelegateMapper;
import com.ibm.datastage.mapping.util.EmptyObjectChecker;
import com.ibm.datastage.repository.ObjectTracer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * The DSDataItemPropsDelegateMapper addresses all of the DSDataItemProps and
 * associated instances.
 * 
 */
public class DSDataItemPropsDelegateMapper 
extends XMetaRepositoryObjectDelegateMapper {

    private EmptyObjectChecker emptyObjectChecker;
    
    /**
     * Single constructor for this class that takes the Mapper instance to which
     * the DSDataItemPropsDelegateMapper is associated.
     * 
     * @param mapper
     * @throws DSException
     */
    public DSDataItemPropsDelegateMapper(Mapper mapper) 
    throws DSException {
        super(mapper);
        // Emptiness is judged against the DSDataItemProps EClass; the checker also receives this
        // mapper's logger.
        emptyObjectChecker = new EmptyObjectChecker( 
                m_dsPackage.getDSDataItemProps(), m_logger );
    }

    /**
     * Maps persistent DataItemProps to BaseColumn.
     * 
     */
    public void fromPersistentModel(BaseColumn toCopy, DSDataItemProps fromCopy) {
        // Both BaseColumn and RtnArgument overloads only map common attributes, in either
        // direction.
        m_mapper.mapCommon(toCopy, fromCopy);
    }
    
    /**
     * Maps BaseColumn DataItemProps to persistent.
     * 
     */
    public void toPersistentModel(DSDataItemProps toCopy, BaseColumn fromCopy) {
        m_mapper.mapCommon(toCopy, fromCopy);
    }
    
    /**
     * Maps persistent DataItemProps to RtnArgument.
     * 
     */
    public void fromPersistentModel(RtnArgument toCopy, DSDataItemProps fromCopy) {
        m_mapper.mapCommon(toCopy, fromCopy);
    }
    
    /**
     * Maps RtnArgument DataItemProps to persistent.
     * 
     */
    public void toPersistentModel(DSDataItemProps toCopy, RtnArgument fromCopy) {
        m_mapper.mapCommon(toCopy, fromCopy);
    }
    
    /**
     * Keeps the DSDataItemProps of a DSColumnDefinition out of the persistent
     * model when they are empty, marking an existing instance for delete;
     * otherwise attaches them (for a new object) and logs them for tracing.
     * 
     * @param cmObj
     * @param cmProps
     * @param newObject
     */
    public void dontPersistEmptyProps(DSColumnDefinition cmObj, DSDataItemProps cmProps, boolean newObject)
    throws DSException {
        // Column definitions always mark new non-empty props for save; only the DSFlowVariable
        // overload lets the caller skip that.
        dontPersistEmptyProps( cmObj,
                               m_dsPackage.getDSColumnDefinition_Has_DSDataItemProps(),
                               cmProps,
                               newObject,
                               true);
    }

    /**
     * Keeps the DSDataItemProps of a DSFlowVariable out of the persistent
     * model when they are empty.
     * 
     * See doc for the method dontPersistEmptyProps(DSColumnDefinition, ...)
     * overloading for details.
     *
     * @param cmObj
     * @param cmProps
     * @param newObject
     * @param doChangeTrackForSave
     */
    public void dontPersistEmptyProps(DSFlowVariable cmObj, DSDataItemProps cmProps, boolean newObject, boolean doChangeTrackForSave)
    throws DSException {
        // doChangeTrackForSave false attaches new non-empty props without marking them for save.
        dontPersistEmptyProps( cmObj,
                m_dsPackage.getDSFlowVariable_Has_DSDataItemProps(),
                cmProps,
                newObject,
                doChangeTrackForSave);


    }
    
    /**
     * Keeps the DSDataItemProps of a DSParameterDef out of the persistent
     * model when they are empty.
     * 
     * See doc for the method dontPersistEmptyProps(DSColumnDefinition, ...)
     * overloading for details.
     * 
     * @param cmObj
     * @param cmProps
     * @param newObject
     */
    public void dontPersistEmptyProps(DSParameterDef cmObj, DSDataItemProps cmProps, boolean newObject)
    throws DSException {
        // Like the column definition overload, change tracking is always on here.
        dontPersistEmptyProps( cmObj,
                               m_dsPackage.getDSParameterDef_Has_DSDataItemProps(),
                               cmProps,
                               newObject,
                               true);
    }

    private void dontPersistEmptyProps(EObject cmObj,
            EReference eRef,
            DSDataItemProps cmProps, boolean newObject, boolean doChangeTrackForSave)
    throws DSException {
        // Null props leave the object's reference untouched and nothing is marked or logged.
        if ( cmProps != null ) {
            // Empty props are never kept. An existing instance is marked for delete only when the
            // owner is not new, and the reference is cleared in both cases.
            if ( emptyObjectChecker.isEmpty( cmProps ) ) {
                // Empty props, no reason to keep them.
                if ( !newObject ) {
                    // If an older version exists then mark it for deletion.
                    m_mapper.markForDelete( cmProps );
                }

                // Clear the reference.
                cmObj.eSet( eRef, null );
            } else {
            	// Only a new owner gets the props attached, with markForSave before eSet. An
            	// existing owner keeps its current reference unchanged. The tracer log below runs
            	// for all non-empty props, new or not, and casts cmObj to XMetaRepositoryObject.
            	if ( newObject ) {
					if (doChangeTrackForSave) {
						m_mapper.markForSave( cmProps );
					}
					cmObj.eSet( eRef, cmProps );
            	}
                // Props are not empty, so we can use it to set the value of
                // the object's name.
                Object[] args = new Object[] { m_mapper.getSingletonFactory() };
                ((ObjectTracer) m_mapper.getInstance(MapperFullyQualifiedClassName.ObjectTracerPath, args)).
                logToPersistentName( cmProps, (XMetaRepositoryObject)cmObj );
            }
        }
    }
}
