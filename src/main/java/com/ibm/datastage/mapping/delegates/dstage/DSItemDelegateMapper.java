package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSItem;

import EditServ.Item;
import EditServ.Project;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.XMetaRepositoryObjectDelegateMapper;

import org.eclipse.emf.ecore.EObject;

/**
 * This class knows how to copy content between dstage - main
 * package - DSItem and editserv (editserv.ecore) - Item objects.
 */

public class DSItemDelegateMapper extends XMetaRepositoryObjectDelegateMapper
    implements IDelegateMapper {

    /**
     * Constructor
     *
     * @param mapper the container mapper for event handling.
     */
    public DSItemDelegateMapper(Mapper mapper) throws DSException {
        super(mapper);
    }

    /**
     * Get the namespace of the object. An example of a namespace value
     * is the hostname and project name.
     *
     * @param item the object to query for a namespace value.
     * @return the namespace value.
     */
    private String getNameSpace(Item item) {

        // Walks up the containment chain and uses the nearest enclosing Project, formatted as host
        // name, a colon, then project name (host "h1" and project "p1" give "h1:p1"). Returns null
        // if the item has no Project among its containers.
        String result = null;
        EObject container = item.eContainer();
        // The loop ends at the first Project found, because result is then non-null, so outer
        // Projects are never consulted.
        while (result == null && container != null) {
            if (container instanceof Project) {
                result = ((Project) container).getHostName()
                    + ":" + ((Project) container).getName();
            }
            container = container.eContainer();
        }
        return result;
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

        // Both casts throw ClassCastException if the caller passes objects of other types.
        DSItem dstage = (DSItem) persistentInstance;
        Item editServ = (Item) transientInstance;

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

        Item editServ = (Item) transientInstance;
        DSItem dstage = (DSItem) persistentInstance;

        fromPersistentModel(editServ, dstage);
    }

    /**
     * Copy the specified EditServ Java object into the specified
     * DataStageX Java object.
     *
     * @param dsItem the DataStageX Java object.
     * @param esItem the EditServ Java object.
     */
    public void toPersistentModel(DSItem dsItem, Item esItem) {

        // The superclass copy runs first, then the common mapping, then the namespace, which is
        // specific to items.
        super.toPersistentModel(dsItem, esItem);

        m_mapper.mapCommon(dsItem, esItem);

        // This can set a null namespace when the item is not inside a Project.
        dsItem.setProjectNameSpace(getNameSpace(esItem));

        m_objectTracer.logToPersistentName(dsItem);
    }

    /**
     * Copy the specified DataStageX Java object into the specified
     * EditServ Java object.
     *
     * @param esItem the EditServ Java object.
     * @param dsItem the DataStageX Java object.
     */
    public void fromPersistentModel(Item esItem, DSItem dsItem) {

        super.fromPersistentModel(esItem, dsItem);

        // The namespace is not copied back, so only the persistent side carries it.
        m_mapper.mapCommon(esItem, dsItem);

        m_objectTracer.logFromPersistentName(dsItem);
    }
}
