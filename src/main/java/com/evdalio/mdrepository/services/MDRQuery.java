package com.evdalio.mdrepository.services;

import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Provides support for object retrieval with defined input query parameters. It is possible to
 * narrow the search by various means, and to define how the results are returned. It may be used
 * on its own as a generic query on metaclasses.
 */
public interface MDRQuery {

    /**
     * Gets metaclass, to which the retrieved objects are assigned.
     *
     * @return the MDRMetaClass used in this query.
     */
    public MDRMetaClass getOriginalMetaClass();


    /**
     * Switch to indicate to the query engine that the contextual information should be retrieved.
     * The contextual information depends on the selected MDRMetaClass. However, if nothing is known
     * about that information, for example, for packages or for links which span several packages,
     * then contextual information is not retrieved, even if specified. By default, contextual
     * information is not retrieved.
     *
     * @param fillingContext <code>true</code> if you need the repository to make contextual attributes filled (created);
     * <code>false</code> if it does not matter.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRQuery setFillingContext(boolean fillingContext);


    /**
     * Specifies whether this query should produce objects with an indirect representation filled. Indirect
     * representation objects are needed only when they are to be displayed in User Interface
     * or printed to a report. Otherwise it is not necessary to fill them.
     * By default, objects with the indirect representation are not filled.
     *
     * @param fillingIndirectRepresentation <code>true</code> if the repository needs to make
     * the objects with indirect representation filled, <code>false</code> if it is not needed.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRQuery setFillingIndirectRepresentation(boolean fillingIndirectRepresentation);


    /**
     * Specifies whether the MetaModel involved in a query needs to be included in the result
     * set.
     * By default, the MetaModel is not retrieved in a query.
     * This flags a two-step operation, one query on an MDRObject and then another where the user's own
     * specification is applied.
     *
     * @param needsPresentation <code>true</code> if the repository needs information needed by the current query
     * to be loaded into memory;
     * <code>false</code> if it is not needed.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRQuery setNeedsPresentation(boolean needsPresentation);


    /**
     * Sets an {@link MDRMetaProperty MDRMetaProperty} that should be a condition for sorting the query
     * result. This works only for primitive metaproperties.
     *
     * @param orderBy the property by which the results will be sorted. It must be a direct metaproperty valid for the
     * <tt>MDRMetaClass</tt> being queried, or a metaproperty valid for any of its subclasses. The metaproperty
     * must be primitive.
     *
     * @return query itself in order to build a fluent interface.
     *
     * @throws java.lang.IllegalArgumentException if a non-primitive property is used.
     */
    public MDRQuery setOrderBy(MDRMetaProperty orderBy);


    /**
     * Returns an {@link MDRMetaProperty MDRMetaProperty} value that was specified as a sorting rule
     * for the query result.
     *
     * @return an <tt>MDRMetaProperty</tt> property by which the results are sorted. <tt>null</tt> if the results are
     * not sorted.
     */
    public MDRMetaProperty getOrderBy();


    /**
     * Sets a list of internal RIDs that are tested against in the result of a query.
     * Only RIDs are checked; the implications of this are bad if you are in a session
     * that has submitted a corrective action module.
     *
     * @param validRIDs a <code>Collection</code> of internal RIDs.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRQuery setInRIDs(Collection validRIDs);


    /**
     * Sets the boolean operator applied to all conditions as a whole. The operation
     * is applied for joining search criteria (when several conditions exist).
     * Valid values are
     * <code>AND</code> and <code>OR</code>.
     *
     * @param boolOp the operation to be applied getting the query result. Valid values are "AND" or "OR."
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRQuery setConditionOperator(String boolOp);


    /**
     * Switch to set whether the subclasses of the MDRMetaClass object for this query should
     * be processed as well.
     * If this switch is set to <code>false</code>, the query searches only for objects with the MDRMetaClass
     * that the query was initiated with.
     * Otherwise, it searches for an object with a MDRMetaClass that is a subclass of the initial MDRMetaClass or the MDRMetaClass itself.
     *
     * @param includeSubClasses <code>true</code> if you want the query to process subclasses of the MDRMetaClass used for the query;
     * <code>false</code> if you want the query to process only the initial MDRMetaClass.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRQuery setIncludeSubClasses(boolean includeSubClasses);


    /**
     * Gets the boolean operator used to combine all the conditions into one boolean expression.
     *
     * @return the boolean operation used for query results.
     */
    public String getConditionOperator();


    /**
     * Gets query MDRMetaClass.
     *
     * @return the MDRMetaClass of this query.
     */
    public MDRMetaClass getQueryableMetaClass();


    /**
     * Adds conditions to search on. A condition is a filtering pattern used for selecting which objects to return from the query on the basis of a value
     * or a range for an attribute or a link from the selected <tt>MDRMetaClass</tt>. Every condition can be a single value, assumed to be a search target,
     * or it can be a list, an array, or a Java set of values to be tested for a range. Thus, the repository can recognize a
     * <tt>value</tt> for <code>LIKE</code>, a <tt>collection</tt> for <code>IN</code>, and a boolean for
     * <code>IS NULL and IS NOT NULL</code> operations.
     *
     * @param metaPropertyPath {@link MDRMetaPropertyPath MDRMetaPropertyPath} representing the path
     * from the original MDRMetaClass to the attribute which should be tested.
     * @param value a value or a range of values that the condition should be applied to.
     *
     * @return query itself in order to build a fluent interface.
     */
    public MDRQuery addCondition(MDRMetaPropertyPath metaPropertyPath, Object value);


    /**
     * Returns all objects of <tt>MDRMetaClass</tt> that fulfill the given conditions.
     * If the query has not been prepared, or was prepared but then changed, it prepares the query before
     * performing it.
     *
     * @return result from the query, possibly an empty list if no suitable objects were found.
     */
    public List getResult();


    /**
     * Returns all objects of <tt>MDRMetaClass</tt> that
     * fulfill the given conditions. If the query has not been prepared, or was prepared but then changed, it
     * prepares the query before performing it. Duplicate entries are eliminated so that every entry in the returned set
     * is unique.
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

}
