package com.evdalio.publicapiimpl;

import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.mdrepository.services.MDRNonUniqueResultException;
import com.evdalio.mdrepository.services.MDRObjectQuery;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.md.FindConditionFactory;
import com.evdalio.persistence.hib.query.MDSCountQuery;
import com.evdalio.persistence.hib.query.MDSMdoQuery;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Quick'n'dirty implementation of the object query class. */
public class MDRObjectQueryImpl {

  /**
   * Conditions build up in the order they are added. Count and result queries apply all of them.
   */
  private List fFindConditions = new ArrayList(2);
  private OMSimpleClass fMetaClass;

  /**
   * The meta class must be an OMSimpleClass, or the cast fails.
   */
  public MDRObjectQueryImpl(MDRMetaClass metaClassOfWantedObjects) {
    fMetaClass = (OMSimpleClass) metaClassOfWantedObjects;
  }

  /**
   * Adds a form of the constraint which allows more than specified in the MDRObjectQuery doc.
   *
   * @param messageFormatSQL             SQL template with place holders {0}, {1}, ...
   * @param pathFromWantedObjectToValue  the path beginning at the query result class
   * @param valueRHS                     list of values
   */
  public MDRObjectQuery addRestriction(String messageFormatSQL,
                                              MDRMetaPropertyPath pathFromWantedObjectToValue, Object valueRHS) {
    throw new RuntimeException("Not implemented yet");
  }

  public MDRObjectQuery addRestriction(MDRMetaPropertyPath pathFromWantedObjectToPrimitiveValueLHS, String sqlOperator,
                                              String primitiveValueRHS) {
    // Null is rejected before the path checks run.
    if (primitiveValueRHS == null) {
      throw new NullPointerException("primitiveValueRHS must not be null.");
    }
    // Both usage checks run first, so invalid arguments are reported before the not-implemented
    // error.
    MDRUsageCheckUtil.checkIfPrimitiveTarget(pathFromWantedObjectToPrimitiveValueLHS, true);
    MDRUsageCheckUtil.checkLegalDescriptorValueClass(pathFromWantedObjectToPrimitiveValueLHS, primitiveValueRHS);
    throw new RuntimeException("Not implemented yet");
  }

  public MDRObjectQuery addLike(MDRMetaPropertyPath pathFromWantedObjectToPrimitiveValueLHS, String primitiveValuePatternRHS) {
    if (primitiveValuePatternRHS == null) {
      throw new NullPointerException("primitiveValuePatternRHS must not be null.");
    }
    throw new RuntimeException("Not implemented yet");
  }

  /**
   * @param pathFromWantedObject  the path beginning at the query result class
   * @param targetObjectOrValue   the target mdo (non-primitive property) or a primitive value. If null, the object will be a null
   *                              pointer.
   */
  public MDRObjectQueryImpl addEquals(MDRMetaPropertyPath pathFromWantedObject, Object targetObjectOrValue) {
    // A null target gives an is-null condition. The condition is used by every later count or
    // result query.
    fFindConditions.add(FindConditionFactory.INSTANCE.createCondition((PropertyPath) pathFromWantedObject, targetObjectOrValue));
    return this;
  }

  /**
   * @param pathFromWantedObject  the path beginning at the query result class
   * @param targetObjectOrValue   the target mdo (non-primitive property) or a primitive value. If null, the object may not be a null
   *                              pointer.
   */
  public MDRObjectQuery addNotEquals(MDRMetaPropertyPath pathFromWantedObject, Object targetObjectOrValue) {
    throw new RuntimeException("Not implemented yet");
  }

  /** Adds a constraint pathFromWantedObject == null. */
  public MDRObjectQueryImpl addIsNull(MDRMetaPropertyPath pathFromWantedObject) {
    // An is-null test is an equality test against null.
    return addEquals(pathFromWantedObject, null);
  }

  /** Adds a constraint pathFromWantedObject != null. */
  public MDRObjectQuery addIsNotNull(MDRMetaPropertyPath pathFromWantedObject) {
    return addNotEquals(pathFromWantedObject, null);
  }

  public MDRObjectQuery addIn(MDRMetaPropertyPath pathFromWantedObject, Collection possibleObjectsOrValues) {
    throw new RuntimeException("Not implemented yet");
  }
  public MDRObjectQuery addNotIn(MDRMetaPropertyPath pathFromWantedObject, Collection possibleObjectsOrValues) {
    throw new RuntimeException("Not implemented yet");
  }
  public int getCount() {
    // The count uses the same class and conditions as getResultObjects.
    MDSCountQuery query = new MDSCountQuery(fMetaClass);
    query.addConditions(fFindConditions);
    return query.getCount();
  }

  public List getResultObjects() {
    MDSQuery query = new MDSMdoQuery(fMetaClass);
    query.addConditions(fFindConditions);
    return query.getResult();

  }
  public MDRObject getSingleResult() throws MDRNonUniqueResultException {
    MDSQuery query = new MDSMdoQuery(fMetaClass);
    query.addConditions(fFindConditions);
    // Rejecting more than one match is left to the query's getUniqueResult.
    return (MDRObject) query.getUniqueResult();
  }
  /** Does not apply to "count" queries. */
  public String getHql() {
    throw new RuntimeException("Not implemented yet");
  }
  /** Does not apply to queries of result objects. */
  public String getHqlForCount() {
    throw new RuntimeException("Not implemented yet");
  }

  @Override
  public String toString() {
    // Example: class "Table" with conditions c1 and c2 gives "select Table where \n\tc1\n\tc2".
    String select = StringUtil.applyPattern("select {0} where \n\t", new String[]{fMetaClass.getLocalName()});
    return CollectionUtil.asString(fFindConditions, null, select, "", "\n\t");
  }
}
