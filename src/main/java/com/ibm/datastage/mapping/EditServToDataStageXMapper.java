package com.ibm.datastage.mapping;

import DataStageX.DataStageXPackage;

import EditServ.ProjectObject;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Mapping framework for mapping EditServ objects (both literal and duplicates)
 * to DataStageX model instances, using an assumption of persistent-to-transient
 * mapping
 * 
 */
class EditServToDataStageXMapper extends BaseMapper {

    /**
     * Constructor
     * 
     * @param editServClass
     *            Source object class
     * @param dataStageXClass
     *            Target object class
     * @param mapper
     *            Owning mapper framework
     * 
     * @throws MappingException
     */
    public EditServToDataStageXMapper(EClass editServClass, EClass dataStageXClass, Mapper mapper)
            throws MappingException {
        super(editServClass, dataStageXClass, mapper);
    }

    /**
     * @see com.ibm.datastage.mapping.BaseMapper#doMapping(EObject,
     *      EObject)
     */
    protected void doMapping(EObject sourceInstance, EObject targetInstance)
    throws MappingException, DSException {
        // Only ProjectObject sources are upgraded. An upgrade failure is logged and mapping
        // continues with the source as it stands.
        if (sourceInstance instanceof ProjectObject) {
            try {
                getUpgradeManager()
                .upgrade((ProjectObject) sourceInstance);
            } catch (Exception e) {
                // Log an error and continue
                Logger logger = Logger.getLogger(getClass());
                logger.error("Upgrade failed for object " + ((ProjectObject) sourceInstance).getID(), e);
            }
        }
        
        // Runs after the upgrade attempt, so the delegate sees the upgraded source whenever the
        // upgrade succeeded.
        getDelegateMapper().mapToPersistentModel(targetInstance, 
                sourceInstance);
    }

    /**
     * @see com.ibm.datastage.mapping.BaseMapper#getTargetInstance(EObject)
     */
    protected EObject getTargetInstance(EObject sourceInstance)
    throws MappingException, DSObjectNotFoundException,
    DSException, DSSessionLockException,
    ObjectIDMatchException, ObjectPathMatchException {
        XMetaRepositoryObject targetInstance;
        
        // A source that is not a repository object fails this cast; BaseMapper.doMapping wraps the
        // exception.
        XMetaRepositoryObject xmetaSourceInstance = 
            (XMetaRepositoryObject) sourceInstance;
        
        String rid = xmetaSourceInstance.get_xmeta_repos_object_id();
        // A null or empty RID marks an object not yet in the repository.
        if (rid == null || rid.length() == 0) {
            // Assuming this is a new object, just create it
            targetInstance = (XMetaRepositoryObject) getMapper()
                    .getDataStageXFactory().create(getTargetClass());

            // The synchroniser is obtained by class name, with the mapper as its only argument.
            Object[] args = {getMapper()};
            RIDSynchroniser ridSync = (RIDSynchroniser) getMapper()
                    .getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath , args);

            ridSync.putNewObjectsWithoutRids(targetInstance,
                    xmetaSourceInstance);
        } else {
            // Otherwise we will need to go to repository and find the
            // instance by RID
            // No lazy loading - so traverse complete containment hierarchy;
            // with lazy loading, jobs and shared containers load only the root
            
            boolean lazyloadOff = getMapper().getLazyLoadMode().equals("Off");
            // The complete containment hierarchy is loaded when lazy loading is exactly "Off", or
            // when the target is neither a job definition nor a shared container definition. Only
            // those two types, with lazy loading on, load the root alone.
            if (lazyloadOff || (!getTargetClass().getName().equals(DataStageXPackage.eINSTANCE.getDSJobDef().getName())
                    && !getTargetClass().getName().equals(DataStageXPackage.eINSTANCE.getDSSharedContainerDef().getName()))) {

                targetInstance = (XMetaRepositoryObject) getMapper()
                        .getIDSAccess().getRepository()
                        .getEObjectCRLock(getTargetClass().getName(), rid,  false, ProxyStrategies.CONTAINMENT_ONLY);                
            } else {

                targetInstance = (XMetaRepositoryObject) getMapper()
                        .getIDSAccess().getRepository()
                        .getEObjectCRLock(getTargetClass().getName(), rid,  false, ProxyStrategies.ROOT_ONLY);
            }
        }
        return targetInstance;
    }

}
