package com.ibm.datastage.mapping;

import EditServ.EditServFactory;

import com.ibm.datastage.exception.DSException;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Mapping framework for mapping DataStageX model instances read from the repository to new
 * EditServ objects, using an assumption of persistent-to-transient mapping
 * 
 */
class DataStageXToEditServMapper extends BaseMapper {

    /**
     * Constructor
     * 
     * @param dataStageXClass
     *            Source object class
     * @param editServClass
     *            Target object class
     * @param mapper
     *            Owning mapper framework
     * 
     * @throws MappingException
     */
    public DataStageXToEditServMapper(EClass dataStageXClass, EClass editServClass, Mapper mapper)
            throws MappingException {
        super(dataStageXClass, editServClass, mapper);
    }

    /**
     * @see com.ibm.datastage.mapping.BaseMapper#doMapping(EObject,
     *      EObject)
     */
    protected void doMapping(EObject sourceInstance, EObject targetInstance)
    throws MappingException, DSException {
        // The delegate takes the transient object first and the persistent one second.
        getDelegateMapper().mapFromPersistentModel(targetInstance, sourceInstance);
    }

    /**
     * The transient model holds no state of its own between calls, so every mapping from the
     * repository builds a new EditServ object of the target class.
     * 
     * @see com.ibm.datastage.mapping.BaseMapper#getTargetInstance(EObject)
     */
    protected EObject getTargetInstance(EObject sourceInstance)
    throws MappingException {
        return EditServFactory.eINSTANCE.create(getTargetClass());
    }

}
