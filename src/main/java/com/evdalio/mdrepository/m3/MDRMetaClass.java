package com.evdalio.mdrepository.m3;

import com.evdalio.mdrepository.session.MDRTaskSessionBoundObject;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Represents a class of objects in information systems that are considered related in business terms.
 * For example, the classes KPI and Disease represent different types of things -
 * key performance indicators and diseases.
 */
public interface MDRMetaClass extends MDRTaskSessionBoundObject {

    /**
     * Returns the fully qualified name of the metaclass in the repository's own
     * name space. This is similar to the Java class name space, as in the Java class name
     * <tt>java.util.Date</tt>. In the repository, this might look like
     * <tt>sfc.SFCAnalysisEngineDataModel.KeyPerformanceIndicatorFacet</tt>.
     *
     * @return the fully qualified metaclass name, minus the native model prefix.
     */
    public String getFullName();


    /**
     * Returns a dotted-notation suitable for display, compressing any containing packages
     * to their three-letter abbreviations in lowercase.
     * For example, the full name <tt>smcdatamodel.CreationAndModificationDescriptor</tt> is shown as
     * <tt>smc.CreationAndModificationDescriptor</tt>.
     *
     * @return the display name.
     */
    public String getDisplayName();


    /**
     * Returns the local part of the name of the metaclass in the repository's own
     * name space. This is similar to the Java class local name space, as in the Java class
     * local name <tt>Date</tt>. In the repository, this might look like
     * <tt>KeyPerformanceIndicatorFacet</tt>.
     *
     * @return the local metaclass name.
     */
    public String getLocalName();


    /**
     * Returns the list of direct superclasses of this metaclass (e.g. not grandparents), listed in the same order
     * they appear in the source where they are defined.
     * Whenever the class is created in the user's datamodel in the context of a
     * repository task session, the direct superclasses must be updated.
     *
     * @return a list of {@link MDRMetaClass} objects.
     */
    public List getDirectSuperclasses();


    /**
     * Returns the list of all ancestor classes for this metaclass.
     * The list is unaffected by any operation in a session and is always consistent.
     * However, it might be incomplete, at least temporarily, when retrieved in the midst of changing
     * the superclass. However, superclasses will always complete faster than effects of changing
     * direct superclasses will affect this list.
     *
     * @return a <code>List</code> whose elements are all ancestor classes.
     * Owing to characteristics of multiple inheritance, the same superclass can appear several times in the list.
     */
    public List getAllSuperclasses();


    /**
     * Returns the list of direct subclasses of this metaclass (e.g. not grandchildren), listed in the same order
     * they appear in the source where they are defined.
     * The list is unaffected by any operation in a session and is always consistent.
     * However, it can be incomplete, at least temporarily, and cannot be guaranteed to be up to date.
     *
     * @return the <code>List</code> of collected <code>MDRMetaClass</code> objects
     */
    public List getDirectSubclasses();


    /**
     * Returns the list of all descendants for this metaclass.
     * The list is unaffected by any operation in a session and is always consistent.
     * However, it can be incomplete, at least temporarily, and cannot be guaranteed to be up to date.
     *
     * @return the <code>List</code> of collected <code>MDRMetaClass</code> objects
     */
    public List getAllSubclasses();


    /**
     * Returns true if the specified class is the same as this class or is a specialization of this class.
     *
     * @param metaclass a <code>MDRMetaClass</code> object.
     *
     * @return <code>true</code> if the specified class is this class or a subclass of this class; otherwise <code>false</code>.
     */
    public boolean isSameOrSubclassOf(MDRMetaClass metaclass);


    /**
     * Returns the set of directly associated properties for this metaclass, distinct from the
     * properties for the ancestor classes.
     * Whenever a property is added to <tt>this</tt> metaclass, the direct properties must be updated.
     * The list will always be consistent with the underlying model for the session.
     *
     * @return set of direct {@link com.evdalio.mdrepository.m3.MDRMetaProperty properties} specific to this class.
     */
    public Set getDirectProperties();


    /**
     * Returns the set of all properties for this metaclass and its ancestors.
     * The list is unaffected by any operation in a session and is always consistent.
     *
     * @return set of {@link com.evdalio.mdrepository.m3.MDRMetaProperty properties} associated with the class
     * and all its ancestors.
     */
    public Set getAllProperties();


    /**
     * Retrieves the {@link MDRMetaPropertyPath MDRMetaPropertyPath} leading from
     * <tt>this</tt> to a given property. The <tt>metaProperty</tt> must be defined in <tt>this</tt> or somewhere above
     * in the class hierarchy.
     *
     * @param metaProperty a <code>MDRMetaProperty</code> object.
     *
     * @return the path from <tt>this</tt> to the given property.
     */
    public MDRMetaPropertyPath getPropertyPath(MDRMetaProperty metaProperty);


    /**
     * Retrieves the {@link MDRMetaPropertyPath MDRMetaPropertyPath} leading from
     * <tt>this</tt> to a property defined by a chain of more than one property.
     *
     * @param metaPropertySequence one or more metaProperties.
     *
     * @return a <code>MDRMetaPropertyPath</code> object.
     */
    public MDRMetaPropertyPath getPropertyPath(MDRMetaProperty[] metaPropertySequence);


    /**
     * Returns whether this metaclass can be deleted.
     *
     * @return <code>true</code> if this metaclass can be deleted; <code>false</code> if this metaclass cannot be deleted,
     * either because it is predefined or because it is already deleted or scheduled for deletion.
     */
    public boolean canBeDeleted();


    /**
     * Returns whether the current session user can create <tt>non-provisional</tt> objects of this metaclass.
     *
     * @return <code>true</code> if objects of this metaclass can be created; <code>false</code> if this metaclass is either predefined
     * or was already deleted or is scheduled for deletion in this or another session, which means that no new objects can be created.
     */
    public boolean canBeCreated();


    /**
     * Returns whether this metaclass is flagged for display as an entry point.
     * For example, in a user interface when a tree of objects should be displayed
     *
     * @return <code>true</code> if the metaclass is flagged for display as an entry point; otherwise, <code>false</code>.
     */
    public boolean isEntryPoint();


    /**
     * Returns whether this metaclass is flagged for hiding from display, for example when it is
     * only used for internal purposes.
     *
     * @return <code>true</code> if the metaclass is flagged for hidden before selection; otherwise, <code>false</code>.
     */
    public boolean isHidden();


    /**
     * Returns the preferred recommendation for display this metaclass should be given as a search criteria.
     *
     * @return <code>true</code> if specified metaclass should given as a search criteria; otherwise <code>false</code>.
     */
    public boolean isSearchable();


    /**
     * Retrieves an iterator over all properties or attributes of this metaclass,
     * flagged for display based on specified level of visibility requested, including properties
     * of all ancestor classes.
     *
     * @return an iterator for displayable properties.
     */
    public Iterator displayedPropertiesIterator();


    /**
     * Returns a Java component type registered for display of the specified property or attribute.
     *
     * @param metaProperty a <code>MDRMetaProperty</code> object.
     *
     * @return  String a Java component type registered for display of the specified metaProperty.
     */
    public String getDisplayedPropertyComponentType(MDRMetaProperty metaProperty);


    /**
     * Returns the {@link MDRMetaProperty MDRMetaProperty} with this name defined in this class or one of its
     * ancestors.
     *
     * @param name  the name of a <code>MDRMetaProperty</code> object
     *
     * @return an <code>MDRMetaProperty</code> object.
     */
    public MDRMetaProperty getPropertyByName(String name);


    /**
     * Returns whether this meta class is a primitive type, not an object type.
     *
     * @return <code>true</code> if this metaclass is a primitive type and not an object type; otherwise <code>false</code>.
     */
    public boolean isPrimitive();

}
