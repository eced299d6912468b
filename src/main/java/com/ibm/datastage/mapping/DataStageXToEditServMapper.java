package com.ibm.datastage.mapping;

import EditServ.EditServFactory;
import EditServ.EditServPackage;

import com.ibm.datastage.exception.DSException;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Mapping framework for mapping DataStageX model instances read from the repository to new
 * EditServ objects, using an assumption of persistent-to-transient mapping
 * 
 */
class DataStageXToEditServMapper extends BaseMapper {

    private static final String STAGE_CLASS_ATTR = "StageTypeClassName";

    private static final String PIN_CLASS_ATTR = "PinType";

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
     * repository builds a new EditServ object. Stages and pins record the transient class they
     * were made from (StageTypeClassName, PinType); when that names a concrete subclass of the
     * target class, the object is made of that class, else of the target class.
     * 
     * @see com.ibm.datastage.mapping.BaseMapper#getTargetInstance(EObject)
     */
    protected EObject getTargetInstance(EObject sourceInstance)
    throws MappingException {
        EClass targetClass = getTargetClass();
        String className = getRecordedClassName(sourceInstance, STAGE_CLASS_ATTR);
        if (className == null) {
            className = getRecordedClassName(sourceInstance, PIN_CLASS_ATTR);
        }
        if (className != null) {
            EClassifier recorded = EditServPackage.eINSTANCE.getEClassifier(className);
            if (recorded instanceof EClass && !((EClass) recorded).isAbstract()
                    && targetClass.isSuperTypeOf((EClass) recorded)) {
                targetClass = (EClass) recorded;
            }
        }
        return EditServFactory.eINSTANCE.create(targetClass);
    }

    private static String getRecordedClassName(EObject sourceInstance, String attrName) {
        EStructuralFeature feature = sourceInstance.eClass().getEStructuralFeature(attrName);
        if (feature instanceof EAttribute) {
            Object value = sourceInstance.eGet(feature);
            if (value instanceof String && ((String) value).length() > 0) {
                return (String) value;
            }
        }
        return null;
    }

}
