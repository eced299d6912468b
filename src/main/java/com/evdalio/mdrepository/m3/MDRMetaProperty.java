package com.evdalio.mdrepository.m3;

import com.evdalio.mdrepository.session.MDRTaskSessionBoundObject;

/**
 * Represents a property or relationship for an object that is considered important in business terms.
 */
public interface MDRMetaProperty extends MDRTaskSessionBoundObject {

    /**
     * Returns the fully qualified name of the metaproperty in the repository's own
     * name space. This is similar to the Java class name space, for example, the Java class name
     * <tt>java.util.Date</tt>. In the repository, this might look like
     * <tt>sfc.SFCAnalysisEngineDataModel.KeyPerformanceIndicatorFacet.subjects</tt>.
     *
     * @return the fully qualified metaproperty name
     * minus the native model prefix.
     */
    public String getFullName();


    /**
     * Returns the local part of the name of the metaproperty in the repository's own
     * name space. This is similar to the Java class name space, for example, the Java class name
     * <tt>java.util.Date</tt>. In the repository, this might look like
     * <tt>KeyPerformanceIndicatorFacet.subjects</tt>.
     *
     * @return the local metaproperty name
     */
    public String getLocalName();


    /**
     * Returns this metaproperty's metaclass, or <code>null</code> if the "owner" of this property has not
     * been defined yet.
     * If the metaproperty is derived from an association, the source metaclass is not unique;
     * if not, then it is either the metaproperty's owner or the metaproperty's one and only
     * endpoint. This method will have unpredictable results if there are several possible source
     * metaclasses.
     *
     * @return a <code>MDRMetaClass</code> object.
     */
    public MDRMetaClass getSourceMetaClass();


    /**
     * Returns this metaproperty's metaclass, or <code>null</code> if the "purpose" of this property has not
     * been defined yet.
     * If the metaproperty is derived from an association, the target metaclass is not unique;
     * if not, then it is either the metaproperty's purpose or the metaproperty's one and only
     * endpoint. This method will have unpredictable results if there are several possible target
     * metaclasses.
     *
     * @return a <code>MDRMetaClass</code> object.
     */
    public MDRMetaClass getTargetMetaClass();


    /**
     * Returns the lower bound of cardinality for this metaproperty. The lower bound of cardinality
     * is the guaranteed minimum number of occurrences of a referred metaproperty for its owner.
     *
     * @return the lower bound of cardinality for this metaproperty.
     */
    public int getMinCardinality();


    /**
     * Returns the upper bound of cardinality for this metaproperty. The upper bound of cardinality
     * is the number of times of a metaproperty can occur for its owner.
     *
     * @return the upper bound of cardinality for this metaproperty.
     */
    public int getMaxCardinality();


    /**
     * Returns whether this property is allowed to legally contain multiple elements of the
     * same value. For instance, the property
     * <tt>MainApplicationModel.AttributeHeaders</tt>
     * is not allowed to contain two elements with value <tt>Statement</tt>.
     *
     * @return <code>true</code> if this metaproperty is allowed to contain repetitious values (such as two elements with the value Statement);
     * otherwise <code>false</code>.
     */
    public boolean isRepetitionAllowed();


    /**
     * Returns whether this property is <code>ordered</code>. If it is determined <code>unordered</code>, then
     * the order of the elements of a set or list is of no significance anymore. Thus, if the
     * metaproperty is specified as <code>ordered</code> in the data model, the repository will
     * treat it as <code>unordered</code> if it is not multivalued.
     *
     * @return <code>true</code> if the metaproperty is specified as <code>ordered</code> and it is multivalued; <code>false</code>
     * if it is specified as <code>unordered</code> or it is not multivalued.
     */
    public boolean isOrdered();


    /**
     * Returns the inverse metaproperty, if any, or <code>null</code> otherwise.
     *
     * @return an <code>MDRMetaProperty</code> object that is inverse of this <code>MDRMetaProperty</code> object
     * or <code>null</code> if there is no inverse.
     */
    public MDRMetaProperty getInverseMetaProperty();


    /**
     * Returns whether this metaproperty is primitive, like a character string,
     * an integer, a real number, a Boolean or date, but not an object.
     *
     * @return <code>true</code> if this metaproperty is primitive, like a character string, an integer, a real number, Boolean or a date.
     */
    public boolean isPrimitive();


}
