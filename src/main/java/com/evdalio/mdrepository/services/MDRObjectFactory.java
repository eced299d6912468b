package com.evdalio.mdrepository.services;

import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.mdrepository.session.MDRCrossSessionObjectHandle;

/**
 * Retrieves stored objects with a given identification, creates new objects, and retrieves metamodel objects.
 */
public interface MDRObjectFactory {

    /**
     * Returns the metaclass with the specified name.
     *
     * @param metaclassName one or more properties identifying the MDRMetaClass with a defined String representation.
     * See {@link MDRMetaClass#getFullName()}.
     *
     * @return the unique MDRMetaClass with the specified name or null if no such objects exist.
     */
    public MDRMetaClass retrieveMetaClass(String metaclassName);


    /**
     * Returns the metaclass with the specified handle.
     *
     * @param metaclassHandle the unique handle identifying the metaclass.
     *
     * @return the unique MDRMetaClass with the specified handle or null if no such objects exist.
     */
    public MDRMetaClass retrieveMetaClass(MDRCrossSessionObjectHandle metaclassHandle);


    /**
     * Returns the metaproperty with the specified signature.
     *
     * @param metapropertySignature one name properties identifying the MDRMetaProperty with a defined String representation.
     *
     * @return the unique MDRMetaProperty with the specified signature or null if no such objects exist.
     */
    public MDRMetaProperty retrieveMetaProperty(String metapropertySignature);


    /**
     * Returns the metaproperty with the specified handle.
     *
     * @param metapropertyHandle the handle identifying the metaproperty.
     *
     * @return the unique MDRMetaProperty with the specified handle or null if no such objects exist.
     */
    public MDRMetaProperty retrieveMetaProperty(MDRCrossSessionObjectHandle metapropertyHandle);


    /**
     * Returns the metaproperty path with the specified signature.
     *
     * @param metapropertySignature the signature of property or chain of properties identifying the MDRMetaPropertyPath
     * with defined String representation.
     *
     * @return the metaproperty path with the specified signature.
     */
    public MDRMetaPropertyPath retrieveMetaPropertyPath(String metapropertySignature);


    /**
     * Returns the metaproperty path with the specified handle.
     *
     * @param metapropertyPathHandle the handle identifying the metaproperty path.
     *
     * @return the metaproperty path with the specified handle or null if no such objects exist.
     */
    public MDRMetaPropertyPath retrieveMetaPropertyPath(MDRCrossSessionObjectHandle metapropertyPathHandle);


    /**
     * Returns a temporary representation of an object. It is associated with any MDRMetaClass or Java class and only becomes
     * a permanent reference after the first link or attribute is created. Any number of attributes and links can then be attached
     * to the object.
     *
     * @param metaclass a {@link MDRMetaClass MDRMetaClass} representing the data model to which the object must correspond to.
     *
     * @return A new provisional object with no attached attributes or links.
     *
     * @throws com.evdalio.mdrepository.services.MDRCannotCreateObjectException if the MDRMetaClass is retired, not in the user model
     * or the object cannot be created for some other reason.
     */
    public MDRObject createObject(MDRMetaClass metaclass);


    /**
     * Searches for a unique object that has this as its outbound handle.
     *
     * @param handle an encoded handle.
     *
     * @return a unique MDRObject, representing the persistent reference of the object.
     *
     * @throws com.evdalio.mdrepository.services.MDRObjectNotFoundException if the handle is not valid (e.g. the object was deleted).
     */
    public MDRObject retrieveObject(String handle);


    /**
     * Searches for a unique object that has this as its outbound handle.
     *
     * @param handle handle from a different session.
     *
     * @return a unique MDRObject, representing the persistent reference of the object.
     *
     * @throws com.evdalio.mdrepository.services.MDRObjectNotFoundException if the handle is not valid (e.g. the object was deleted).
     */
    public MDRObject retrieveObject(MDRCrossSessionObjectHandle handle);


    /**
     * Returns a root class which is created by MDR. All other classes are derived from this MetaClass in MDR.
     *
     * @return a MetaClass, representing the root class of the MDR meta model.
     */
    public MDRMetaClass retrieveRootXMetaClass();

}
