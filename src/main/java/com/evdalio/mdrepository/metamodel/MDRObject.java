package com.evdalio.mdrepository.metamodel;

import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;
import com.evdalio.mdrepository.session.MDRTaskSessionBoundObject;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Represents a business object stored in the repository. Types and possible associations
 * for a MDRObject are defined in the metamodel.
 */
public interface MDRObject extends MDRTaskSessionBoundObject {

    /**
     * Tells the best attempt at describing this object in natural language.
     * The representation is developed using an extensive search of relationships
     * connected to this object, and consolidating information from that search
     * into a natural-language description. This is the simplest description for the object.
     *
     * @return the representation of this object.
     */
    public String getRepresentation();


    /**
     * Returns the MDRMetaClass of which this object is an instance.
     *
     * @return the <code>MDRMetaClass</code> of which this object is an instance.
     */
    public MDRMetaClass getMetaclass();


    /**
     * Retires this objects, which marks it as a historical object and thus no longer available for normal application operation.
     *
     * @return <code>true</code> if the object was retired; <code>false</code> if it was not retired.
     *
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already marked this object
     * or possibly even deleted it. The object must be refreshed to see its actual state in the repository.
     */
    public boolean retire();

    /**
     * Returns the {@link Object} stored as attribute of this MDRObject. If the attribute has cardinality of more than one,
     * or if represents a link to another object instead, an exception is thrown.
     *
     * @param metaProperty the {@link MDRMetaProperty MDRMetaProperty} representing the attribute whose content must be obtained.
     *
     * @return the content of the requested attribute.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or has cardinality more than one.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public Object getDescriptorSingleValue(MDRMetaProperty metaProperty);


    /**
     * Returns the MDRObject stored as link on this MDRObject. If the link has cardinality of more than one,
     * or if the endpoint of the link is an attribute, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the link which the target MDRObject must be retrieved from.
     *
     * @return the target MDRObject of a link from this MDRObject.
     *
     * @throws IllegalArgumentException if the cardinality of this metaproperty is more than one, or if this meta property
     * does not represent a link to another object.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted this object
     * or marked it as historical.
     */
    public MDRObject getDescriptorMDRObject(MDRMetaProperty metaProperty);


    /**
     * Returns the String stored as attribute of this MDRObject. If the attribute has cardinality of more than one,
     * or if represents a link to another object instead, or it doesn't contain String value, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute whose content must be obtained.
     *
     * @return the content of the requested attribute as a String.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or it does not contain String value or
     * has cardinality more than one.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public String getDescriptorString(MDRMetaProperty metaProperty);


    /**
     * Returns the Integer stored as attribute of this MDRObject. If the attribute has cardinality of more than one,
     * or if represents a link to another object instead, or it doesn't contain Integer value, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute whose content must be obtained.
     *
     * @return the content of the requested attribute as a Integer if it is not <code>null</code> otherwise
     * <code>null</code> is returned.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or it does not contain Integer value or
     * has cardinality more than one.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public Integer getDescriptorInteger(MDRMetaProperty metaProperty);


    /**
     * Sets the Integer stored as attribute of this MDRObject. If the specified attribute has cardinality of more than one,
     * or if represents a link to another object instead, or it doesn't contain integer value, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute whose content must be changed.
     * @param value the new value.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or it does not contain Integer value or
     * has cardinality more than one.
     * @throws com.evdalio.mdrepository.services.MDRCannotChangeObjectException if attribute cannot be changed due to data model
     * restrictions or other reasons.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public void setDescriptorInteger(MDRMetaProperty metaProperty, int value);


    /**
     * Returns the Double stored as attribute of this MDRObject. If the attribute has cardinality of more than one,
     * or if represents a link to another object instead, or it doesn't contain real value, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute whose content must be obtained.
     *
     * @return the content of the requested attribute as a Double if it is not <code>null</code> otherwise
     * <code>null</code> is returned.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or it does not contain real value or
     * has cardinality more than one.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public Double getDescriptorRealNumber(MDRMetaProperty metaProperty);


    /**
     * Sets the Double stored as attribute of this MDRObject. If the specified attribute has cardinality of more than one,
     * or if represents a link to another object instead, or it doesn't contain real value, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute whose content must be changed.
     * @param value the new value.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or it does not contain real value or
     * has cardinality more than one.
     * @throws com.evdalio.mdrepository.services.MDRCannotChangeObjectException if attribute cannot be changed due to data model
     * restrictions or other reasons.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public void setDescriptorRealNumber(MDRMetaProperty metaProperty, double value);


    /**
     * Returns a Date stored as attribute of this MDRObject. If the attribute has cardinality of more than one,
     * or if represents a link to another object instead, or it doesn't contain date value, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute whose content must be obtained.
     *
     * @return the content of the requested attribute if it is not <code>null</code> otherwise
     * <code>null</code> is returned.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or it does not contain date value or
     * has cardinality more than one.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public Date getDescriptorDateTime(MDRMetaProperty metaProperty);


    /**
     * Returns a Boolean stored as attribute of this MDRObject. If the attribute has cardinality of more than one,
     * or if represents a link to another object instead, or it doesn't contain boolean value, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute whose content must be obtained.
     *
     * @return the content of the requested attribute.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or it does not contain boolean value or
     * has cardinality more than one.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public boolean getDescriptorBoolean(MDRMetaProperty metaProperty);


    /**
     * Sets a Boolean attribute of this MDRObject to a new value.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute whose content must be changed.
     * @param value the new value.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or it does not contain boolean value or
     * has cardinality more than one.
     * @throws com.evdalio.mdrepository.services.MDRCannotChangeObjectException if attribute cannot be changed due to data model
     * restrictions or other reasons.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public void setDescriptorBoolean(MDRMetaProperty metaProperty, boolean value);


    /**
     * Returns the byte[] stored in this MDRObject. If the attribute has cardinality of more than one,
     * or it is not a BLOB attribute, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the BLOB attribute whose content must be obtained.
     *
     * @return the byte[] contained in the specified attribute.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or it does not contain BLOB content or
     * has cardinality more than one.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public byte[] getDescriptorBinary(MDRMetaProperty metaProperty);


    /**
     * Sets a byte[] attribute of this MDRObject to a new value.
     *
     * @param metaProperty the MDRMetaProperty representing the BLOB attribute whose content must be changed.
     * @param value the new value.
     *
     * @throws IllegalArgumentException if the metaproperty is not an attribute or it does not contain BLOB content or
     * has cardinality more than one.
     * @throws com.evdalio.mdrepository.services.MDRCannotChangeObjectException if attribute cannot be changed due to data model
     * restrictions or other reasons.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public void setDescriptorBinary(MDRMetaProperty metaProperty, byte[] value);


    /**
     * Sets the content of attribute given by String containing attribute name of this MDRObject
     * to a new value. The repository uses introspection to determine the correct type and handling for the attribute.
     * If the attribute has cardinality of more than one,
     * or if represents a link to another object instead, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute whose content must be changed.
     * @param value An arbitrary Object you want to set to the attribute.
     *
     * @throws IllegalArgumentException if this metaproperty is not an attribute or has cardinality more than one.
     * @throws com.evdalio.mdrepository.services.MDRCannotChangeObjectException if attribute cannot be changed due to data model
     * restrictions or other reasons.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public void setDescriptorSingleValue(MDRMetaProperty metaProperty, Object value);


    /**
     * Returns the List stored as attribute or link of this MDRObject. If the attribute or link has cardinality of more than
     * one; an exception is thrown otherwise. The values stored inside of this link are MDRObjects
     * if they represent links to other objects or Strings if they are attributes.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute or link whose content must be obtained.
     *
     * @return the content of the requested attribute.
     *
     * @throws IllegalArgumentException if cardinality of this meta property is not more than one.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public List getDescriptorList(MDRMetaProperty metaProperty);


    /**
     * Sets the content of attribute given by String containing attribute name of this MDRObject
     * to a List of null to any number of new content objects. All null values in the Collection are ignored.
     * The repository uses introspection to determine the correct type and handling for the attribute.
     * If the attribute has cardinality of more than one,
     * or the specified replacement would violate semantics of the attribute, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute whose content must be changed.
     * @param replacements An Object you want to set to the specified attribute.
     *
     * @throws IllegalArgumentException if this metaproperty is not an attribute or has cardinality more than one.
     * @throws com.evdalio.mdrepository.services.MDRCannotChangeObjectException if attribute cannot be changed due to data model
     * restrictions or other reasons.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public void setDescriptorList(MDRMetaProperty metaProperty, Collection replacements);


    /**
     * Adds an element (attribute or link) to the existing content of this MDRObject. If the attribute has
     * cardinality of more than one; an exception is thrown. Uses introspection to determine
     * the correct type and handling for the attribute.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute or link.
     * @param newLink the new element. If value is a ByteArray, it is automatically converted into a MDRObject.
     *
     * @throws IllegalArgumentException if the cardinality is not more than one, or value cannot be parsed into MDRObject representing
     * a new link or a String representing a new attribute.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public void addToDescriptorList(MDRMetaProperty metaProperty, Object newLink);


    /**
     * Adds to the existing content of this object
     * any number of new content objects. All <tt>null</tt> values in the Collection are ignored.
     * The repository uses introspection to determine the correct type and handling for the attribute.
     * If the attribute has cardinality of more than one, an exception is thrown.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute or link.
     * @param additions  any number of new content object suitable to this attribute/link.
     * If value in the Collection is a ByteArray, it is automatically converted into a MDRObject.
     *
     * @throws IllegalArgumentException if cardinality is not more than one or any of the objects in replacements cannot be parsed into MDRObject
     * representing a new link or a String representing a new attribute.
     * @throws com.evdalio.mdrepository.services.MDRCannotChangeObjectException if attribute cannot be changed due to data model
     * restrictions or other reasons.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public void addToDescriptorList(MDRMetaProperty metaProperty, Collection additions);


    /**
     * Removes a value from a list or a set attribute or link. For a set, the purpose of this method is
     * self-evident. For a list,
     * all elements with the given value are removed. If the value occurs several times, this needs be done
     * for each occurrence.
     * If the metaproperty is single-valued, no value should be used,
     * just the empty list, Java's <code>null</code>.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute or link.
     * @param elementToRemove the element to be removed from the list or set. If value is a ByteArray,
     * it is automatically converted into a MDRObject.
     *
     * @throws IllegalArgumentException if value when specified cannot be parsed into MDRObject representing a source
     * of a link or a String representing a first part of an attribute and attributes value.
     */
    public void removeFromDescriptorList(MDRMetaProperty metaProperty, Object elementToRemove);


    /**
     * Removes several values from a list or a set attribute or link. For a set, the purpose of this method is
     * self-evident. For a list,
     * all elements with the given value are removed. If the list contains several equal values, the number of
     * elements removed depends on how many values in the removeList collection are equivalent to the given
     * value.
     * If the metaproperty is single-valued, no value should be used,
     * just the empty list, Java's <code>null</code>.
     *
     * @param metaProperty the MDRMetaProperty representing the attribute or link.
     * @param elementsToRemove any number of elements suitable to this attribute/link to be removed from
     * the list or set.  If value in the Collection is a ByteArray, it will be automatically converted
     * into a MDRObject.
     *
     * @throws IllegalArgumentException if value when specified cannot be parsed into MDRObject representing a source
     * of a link or a String representing a first part of an attribute and attributes value.
     */
    public void removeFromDescriptorList(MDRMetaProperty metaProperty, Collection elementsToRemove);


    /**
     * Tells whether this MDRObject is totally valid, that is, whether all its attributes and relationships
     * satisfy the user's data model.
     *
     * @return <code>true</code> if this object is totally valid; otherwise <code>false</code>.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public boolean isValid();


    /**
     * Tells whether this MDRObject is valid with respect to the specified attribute, that is, whether the specified attributes in
     * an object satisfy the user's data model.
     *
     * @param metaProperty the MDRMetaProperty in question.
     *
     * @return <code>true</code> if the object is valid with respect to the specified property; <code>false</code> if it is invalid
     * (and possibly even if the status cannot be determined).
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public boolean isValid(MDRMetaProperty metaProperty);


    /**
     * Tells whether this MDRObject is editable with respect to the specified link or attribute, that is, whether the specified link or
     * attribute
     * can be modified.
     *
     * @param metaProperty the MDRMetaProperty in question.
     *
     * @return <code>true</code> if the object is editable with respect to the specified property; <code>false</code> if it is not.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public boolean isEditable(MDRMetaProperty metaProperty);


    /**
     * Tells which values in a list or a single value link or attribute violate the data model. No further
     * attributes or links can be detected. This
     * is done by operating on the business rules the user has established. These business rules are simple declarative
     * expressions of operations on the properties and links in the datamodel user's session model.
     * Depending on the rules provided by the user, this tells which values in a list are not allowed together in that list.
     *
     * @return a <code>List</code> of values that is not allowed.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public List getInvalidValues(MDRMetaProperty metaProperty);


    /**
     * Tells which elements in a list or a single value link or attribute were created by business rules.
     * This is done by parsing the business rules the user has established. These business rules are simple declarative expressions
     * of operations on the properties and links in the datamodel user's session model.
     * Depending on the rules provided by the user, this tells which values in a list were created by business rules.
     *
     * @return a <code>List</code> of values that were created by business rules.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public List getValuesPopulatedByRules(MDRMetaProperty metaProperty);


    /**
     * Gets the links leading down from this MDRObject along a given
     * {@link com.evdalio.mdrepository.m3.MDRMetaPropertyPath MDRMetaPropertyPath}.
     * All links contained in the given metapropertypath starting from MDRObject are collected.
     *
     * @param metaPropertyPath the MDRMetaPropertyPath representing the path along which the linked objects are to be retrieved.
     *
     * @return the set of all MDRObjects reachable via the given metapropertypath from this MDRObject.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public Set navigateDown(MDRMetaPropertyPath metaPropertyPath);


    /**
     * This method handles paths leading upstream.
     * Functionally, the path is turned upside down and cycles are watched for.
     *
     * @param path the metapropertypath which we traverse.
     * @param needSourcePointOfView <code>true</code> if the path is reversed during this scan, <code>false</code> if it is retained as is.
     *
     * @return the list of all connected objects.
     * @throws com.evdalio.mdrepository.session.MDRStaleObjectException if another task session has already deleted
     * this object or marked it as historical.
     */
    public List navigateUp(MDRMetaPropertyPath path, boolean needSourcePointOfView);

}
