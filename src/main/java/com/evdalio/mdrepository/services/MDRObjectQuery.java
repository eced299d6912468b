package com.evdalio.mdrepository.services;

import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Provides support for object retrieval with defined input query parameters. It is possible to
 * narrow the search by various means, and to define how the results are returned.
 */
public interface MDRObjectQuery {

    /**
     * Gets MetaClass to which are assigned the retrieved objects.
     *
     * @return the MDRMetaClass used in this query.
     */
    public MDRMetaClass getMetaClass();


    /**
     * Switch to indicate to the query engine that the contextual information should be retrieved.
     * The contextual information depends on the selected metaclass. However, if nothing is known
     * about that information, e.g. for libraries, or for links which span across libraries,
     * then contextual information is not retrieved, even if specified. By default, contextual
     * information is not retrieved.
     *
     * @param fillingContext <code>true</code> if you need the repository to fill / create
     * the objects' contextual information, <code>false</code> if you need not.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery setFillingContext(boolean fillingContext);


    /**
     * Specifies whether this query should produce objects with indirect representation filled. Indirect
     * representation objects are needed only when you need to display a representation in User
     * Interface or print the information to a report. Otherwise it is not necessary to fill them.
     * By default, objects with the indirect representation are not filled.
     *
     * @param fillingIndirectRepresentation <code>true</code> if you need the repository to
     * make the objects with the indirect representation filled, <code>false</code> if you need not.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery setFillingIndirectRepresentation(boolean fillingIndirectRepresentation);


    /**
     * Specifies whether the MetaModel involved in a query needs to be included in the result
     * set.
     * By default, the MetaModel is not retrieved in a query.
     *
     * @param needsPresentation <code>true</code> if the information needed by the current query
     * should be loaded into memory, <code>false</code> if the information must not be retrieved.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery setNeedsPresentation(boolean needsPresentation);


    /**
     * Sets a list of internal RIDs that are tested against in the result of a query.
     * Only RIDs are checked; the implications of this are bad if you are in a session
     * that has submitted a corrective action module.
     *
     * @param validRIDs a <code>Collection</code> of internal RIDs.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery setInRIDs(Collection validRIDs);


    /**
     * Sets the boolean operator to be used to connect all conditions into one boolean expression. Default boolean operation is
     * <tt>AND</tt>.
     *
     * @param boolOp the operation to be applied getting the query result. Valid values are "AND" and "OR."
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery setConditionOperator(String boolOp);


    /**
     * Switch to set whether the subclasses of the <tt>MDRMetaClass</tt> object that was initially set for this query should
     * be processed as well.
     * If this switch is set to <code>false</code>, the query only searches for an object with assigned MDRMetaClass that was initially set.
     * Otherwise, it searches for an object with a MDRMetaClass that is a subclass of the initial metaclass or the initial MDRMetaClass itself.
     *
     * @param includeSubClasses <code>true</code> if you want the query to process subclasses of an initial MDRMetaClass;
     * <code>false</code> if you want the query to process only an initial MDRMetaClass.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery setIncludeSubClasses(boolean includeSubClasses);


    /**
     * Gets the boolean operator used to combine all conditions into one boolean expression.
     *
     * @return the boolean operation used for query results.
     */
    public String getConditionOperator();


    /**
     * Adds conditions to search on. A condition is a filtering pattern for selecting which objects to return from the query on the basis of a value
     * or a range for an attribute or a link from the selected <tt>MDRMetaClass</tt>. Every condition can be a single value, assumed to be a search target,
     * or it can be a list, an array, or a Java set of values to be tested for a range. Thus, the repository can recognize a
     * <tt>value</tt> for <code>LIKE</code>, a <tt>collection</tt> for <code>IN</code>, and a boolean for
     * <code>IS NULL and IS NOT NULL</code> operations.
     *
     * @param metaPropertyPath {@link MDRMetaPropertyPath MDRMetaPropertyPath} representing the path
     * from the original MDRMetaClass to the attribute which should be tested.
     * @param value a value or a range of values that condition should be applied to.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addCondition(MDRMetaPropertyPath metaPropertyPath, Object value);

    
    /**
     * Returns all objects of <tt>MDRMetaClass</tt> being queried that fulfill the given conditions.
     * If the query has not been prepared, or was prepared but then changed, it prepares the query before
     * performing it.
     *
     * @return result from the query, possibly an empty list if no suitable objects were found.
     */
    public List getResult();


    /**
     * Returns all objects of <tt>MDRMetaClass</tt> being queried that fulfill the given conditions.
     * If the query has not been prepared, or was prepared but then changed, it prepares the query before
     * performing it. Duplicate entries are eliminated so that every entry in the returned set is unique.
     *
     * @return result from the query, possibly an empty set if no suitable objects were found.
     */
    public Set getResultNoDuplicates();


    /**
     * Returns the single object of <tt>MDRMetaClass</tt> that satisfies the query's constraints.
     * If the query has not been prepared,
     * or was prepared but then changed, it prepares the query before performing it. If the query results in
     * more than one solution, an exception is thrown.
     *
     * @return the unique solution to the query, or <tt>null</tt> if there is no element fulfilling the constraints.
     */
    public Object getUniqueResult();


    /**
     * Adds a <tt>List</tt> or a <tt>Set</tt> of restrictions to the query.
     *
     * @param operator an operator involved in comparison between the attribute and given values.
     *
     * @param metaPropertyPath attribute path to be evaluated.
     *
     * @param value values used to compare with.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addRestriction(String operator, MDRMetaPropertyPath metaPropertyPath, List value);


    /**
     * Adds a restriction to the query. Restrictions can be naming keys, or a single value or an array or collection of such object handles.
     * subject to any OR rule that has been established. The list or array can contain multiple elements as long as they are of the same type.
     *
     * @param metaPropertyPath {@link MDRMetaPropertyPath MDRMetaPropertyPath} representing a link to be observed.
     * @param value  a single string to test for not being equal.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addNotEquals(MDRMetaPropertyPath metaPropertyPath, String value);


    /**
     * Sets a <tt>List</tt> of restrictions to the query. Restrictions can be naming keys, or a single value or an array
     * or collection of such object handles, subject to any OR rule that has been established. The list or array can contain multiple
     * elements as long as they are of the same type.
     *
     * @param metaPropertyPath {@link MDRMetaPropertyPath MDRMetaPropertyPath} representing a link to be observed.
     * @param value  a single list to test for being in the given link.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addIn(MDRMetaPropertyPath metaPropertyPath, List value);


    /**
     * Sets a <tt>List</tt> or a <tt>Set</tt> of restrictions to the query. Restrictions can be naming keys, or a single value
     * or an array or collection of such object handles, subject to any OR rule that has been established.
     * The list or array can contain multiple elements as long as they are of the same type.
     *
     * @param metaPropertyPath {@link MDRMetaPropertyPath MDRMetaPropertyPath} representing a link to be observed.
     * @param value  a single list to test for not being in the given link.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addNotIn(MDRMetaPropertyPath metaPropertyPath, List value);


    /**
     * Sets a <tt>List</tt> or a <tt>Set</tt> of restrictions to the query. Restrictions can be naming keys, or a single value
     * or an array or collection of such object handles, subject to any OR rule that has been established.
     * The list or array can contain multiple elements as long as they are of the same type.
     *
     * @param path {@link MDRMetaPropertyPath MDRMetaPropertyPath} representing the metaproperty to be observed.
     * @param value the value as a pattern to test for similarity with the result. The wild card is the '%' character.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addLike(MDRMetaPropertyPath path, String value);


    /**
     * Sets a single value for testing in a restriction. <code>MDRMetaClass</code> is looked up as such according to its
     * <code>MDRExternalObjectDescriptor</code>.
     *
     * @param path {@link MDRMetaPropertyPath MDRMetaPropertyPath} defining the property to be compared with.
     * @param operator operator to be used in a restriction.
     *
     * @param value a single value to test with condition that attributes and metaclasses must match.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addRestriction(MDRMetaPropertyPath path, String operator, String value);


    /**
     * Sets a single value for testing in a restriction. <code>MDRMetaClass</code> is looked up as such according to its
     * <code>MDRExternalObjectDescriptor</code>.
     *
     * @param path {@link MDRMetaPropertyPath MDRMetaPropertyPath} defining the property to be compared with.
     * @param operator operator to be used in a restriction.
     *
     * @param value a single value to test with condition that attributes and metaclasses must match.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addRestriction(String operator, MDRMetaPropertyPath path, String value);


    /**
     * Sets to test whether the attribute or a path to other attributes is null.
     *
     * @param path {@link MDRMetaPropertyPath MDRMetaPropertyPath} defining the property to be compared with.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addIsNull(MDRMetaPropertyPath path);


    /**
     * Sets to test whether the attribute or a path to other attributes is not null.
     *
     * @param path {@link MDRMetaPropertyPath MDRMetaPropertyPath} defining the property to be compared with.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addIsNotNull(MDRMetaPropertyPath path);


    /**
     * Sets a pattern based on a <code>Collection</code> of MDRSelectCondition objects as the query constraints.
     *
     * @param searchConditions  a <code>Collection</code> of MDRSelectCondition objects which contains
     * attributes, path in a specification to this attribute, the value and an operator used to compare.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery addConditions(Collection searchConditions);


    /**
     * Sets the maximum number of CLOB characters to retrieve in the query to avoid memory problems.
     *
     * @param maxTextChars a char number > 0; the special values are:
     *                     <ul>
     *                     <li><tt>0</tt> - Use the default value</li>
     *                     <li><tt>Integer.MAX_VALUE</tt> - This returns the entire field</li>
     *                     </ul>
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRObjectQuery setMaxTextChars(int maxTextChars);

}
