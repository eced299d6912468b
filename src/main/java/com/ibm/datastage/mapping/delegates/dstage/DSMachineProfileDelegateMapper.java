package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSMachineProfile;

import EditServ.MachineProfile;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;

import org.eclipse.emf.ecore.EObject;

/**
 * This class knows how to copy content between dstage - main
 * package - DSMachineProfile and editserv (editserv.ecore) - MachineProfile objects.
 */

public class DSMachineProfileDelegateMapper extends MainObjectDelegateMapper
    implements IDelegateMapper {

    /**
     * Constructor
     *
     * @param mapper the container mapper for event handling.
     */
    public DSMachineProfileDelegateMapper(Mapper mapper) throws DSException {
        super(mapper);
    }

    /**
     * Copy the specified EditServ Java object into the specified
     * DataStageX Java object.
     *
     * @param persistentInstance the DataStageX Java object.
     * @param transientInstance the EditServ Java object.
     * @throws MappingException if a mapping error occurs.
     */
    public void mapToPersistentModel(EObject persistentInstance,
        EObject transientInstance) throws MappingException {

        // Both casts throw ClassCastException on objects of other types.
        DSMachineProfile dstage = (DSMachineProfile) persistentInstance;
        MachineProfile editServ = (MachineProfile) transientInstance;

        toPersistentModel(dstage, editServ);
    }

    /**
     * Copy the specified DataStageX Java object into the specified
     * EditServ Java object.
     *
     * @param transientInstance the EditServ Java object.
     * @param persistentInstance the DataStageX Java object.
     * @throws MappingException if a mapping error occurs.
     */
    public void mapFromPersistentModel(EObject transientInstance,
        EObject persistentInstance) throws MappingException {

        MachineProfile editServ = (MachineProfile) transientInstance;
        DSMachineProfile dstage = (DSMachineProfile) persistentInstance;

        fromPersistentModel(editServ, dstage);
    }

    /**
     * Copy the specified DataStageX Java object into the specified
     * EditServ Java object.
     *
     * @param toMachineProfile the EditServ Java object.
     * @param fromMachineProfile the DataStageX Java object.
     */
    public void fromPersistentModel(MachineProfile toMachineProfile,
        DSMachineProfile fromMachineProfile) {

        // Category, namespace and the common mapping are copied the same way in both directions. A
        // field added to one method needs matching handling in the other, or it will not
        // round-trip.
        super.fromPersistentModel(toMachineProfile, fromMachineProfile);

        // Category and namespace are set after the superclass copy, so they take precedence over
        // anything it sets on these fields.
        toMachineProfile.setCategory(fromMachineProfile.getCategory());
        toMachineProfile.setDSNameSpace(fromMachineProfile.getDSNameSpace());

        m_mapper.mapCommon(toMachineProfile, fromMachineProfile);
    }

    /**
     * Copy the specified EditServ Java object into the specified
     * DataStageX Java object.
     *
     * @param toMachineProfile the DataStageX Java object.
     * @param fromMachineProfile the EditServ Java object.
     */
    public void toPersistentModel(DSMachineProfile toMachineProfile,
        MachineProfile fromMachineProfile) {

        // Mirrors fromPersistentModel: superclass first, then category and namespace, then the
        // common mapping.
        super.toPersistentModel(toMachineProfile, fromMachineProfile);

        toMachineProfile.setCategory(fromMachineProfile.getCategory());
        toMachineProfile.setDSNameSpace(fromMachineProfile.getDSNameSpace());

        m_mapper.mapCommon(toMachineProfile, fromMachineProfile);
    }
}
