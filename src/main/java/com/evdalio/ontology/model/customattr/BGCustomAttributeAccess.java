/*
 * Reads and writes custom attribute definitions and their values in the Insight repository model,
 * exposing them to the ontology layer as dynamic properties. The constructor decides whether that
 * model is usable; when it is not, vrInsight stays null, isModelReady reports false, and the many
 * methods that dereference vrInsight must not be called. Definitions come back from one VR query,
 * sorted by name, and each definition's class descriptor yields its holder class, while paths from
 * MainObject through its CustomAttributeVal objects give the value and the definition rid used as
 * key. Writes take two routes: propagateToPhysical handles one holder and one definition through
 * an XMQL report query, and updateValues handles many holders and attributes through a VR query
 * plus batch update or delete. Both routes create missing values through
 * createCustomAttributeValue.
 */
package com.evdalio.ontology.model.customattr;

import ASCLModel.MainObject;

import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ascential.xmeta.model.view.Insight.InsightFactory;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_Insight;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.persistence.hib.util.MDSSession;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public class BGCustomAttributeAccess extends SharedCustomAttributeAccess
{
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

  private static final Logger LOGGER = ULog.getLogger(BGCustomAttributeAccess.class);

  /**
   * Orders definitions case-insensitively by their name attribute, reading vrInsight at compare
   * time, so it only works once the model is ready.
   */
  private final Comparator DEF_NAME_COMPARATOR = new Comparator()
  {
    public int compare(Object o1,
                       Object o2)
    {
      EObject ca1 = (EObject) o1;
      EObject ca2 = (EObject) o2;

      EAttribute nameAttr = vrInsight.getCustomAttributeDef_name();

      return StringUtil.compareIgnoreCase((String) ca1.eGet(nameAttr), (String) ca2.eGet(nameAttr));
    }
  };

  /**
   * The initializer runs before the constructor body, which then keeps this value or replaces it
   * with null; null is the "model not ready" marker tested by isModelReady.
   */
  private VRWB_Insight vrInsight = VRWB_Insight.eINSTANCE;

  /**
   * CustomAttributeVal -(of_MainObject)-> [iteration, mainobject].
   */
  private final VRWB_ASCLModel vrASCL = VRWB_ASCLModel.eINSTANCE;

  /**
   * Creates a new instance.<b>
   */
  public BGCustomAttributeAccess()
  {
    ProjectModelImpl projectModel = PersistenceUtil.getProjectModel();
    OntologyImpl m2 = projectModel.getMetaModel();
    OMNameSpace pkg = m2.getNameSpaceManager().getNameSpace(VRWB_Insight.eINSTANCE.eNAME);

    // The model counts as unavailable in three cases: the Insight namespace is unknown to the
    // metamodel, the repository is disabled for testing, or the project model reports the
    // namespace's physical package as missing.
    if (pkg == null || ReadSession.isDisabledRepository_testingOnly()
        || projectModel.isMissing(pkg.getPhysicalEPackage()))
    {
      vrInsight = null;
    }
    else
    {
      vrInsight = VRWB_Insight.eINSTANCE;
    }
  }

  public boolean isModelReady()
  {
    return vrInsight != null;
  }

  /**
   * Uses the static instance rather than vrInsight, so it also answers when the model is not
   * ready.
   */
  public String getModelName()
  {
    return VRWB_Insight.eINSTANCE.eNAME;
  }

  /**
   * Builds a single query that prefetches the physical attributes of each definition, of its class
   * descriptor, of its valid-values rule and, when that rule is a ValidValueList, of each
   * contained entry restricted to ValidValueRule; these are the related objects read later by
   * getEnumValues and getDefHolderClass.
   */
  public List fetchAllDefs()
  {
    EClass defCls = vrInsight.getCustomAttributeDef();
    VRQuery query = VRQueries.createQuery(defCls);

    VRPath initPath = VRPaths.asEmptyPath(defCls);
    addFetchAllPhysicalAttributes(query, initPath);
    addFetchAllPhysicalAttributes(query, initPath.pathByAdding(vrInsight.getCustomAttributeDef_of_ClassDescriptor()));

    VRPath pathToValidValues = initPath.pathByAdding(vrInsight.getCustomAttributeDef_has_ValidValues());
    addFetchAllPhysicalAttributes(query, pathToValidValues);
    addFetchAllPhysicalAttributes(query, pathToValidValues.pathByRestrictingType(vrInsight.getValidValueList())
        .pathByAdding(vrInsight.getValidValueList_contains_ValidValues())
        .pathByRestrictingType(vrInsight.getValidValueRule()));

    VRQueryResult queryResult = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(query.toVRQL());
    List defs = queryResult.getAll();

    // The query result is replaced by a copy sorted with DEF_NAME_COMPARATOR.
    defs = CollectionUtil.getSortedCopy(defs, DEF_NAME_COMPARATOR);
    return defs;
  }

  /**
   * prefixPath must end in an EClass, or the cast fails; getEAttributes gives only the attributes
   * the class declares itself, so inherited attributes get no fetch from this loop.
   */
  private void addFetchAllPhysicalAttributes(VRQuery query,
                                             VRPath prefixPath)
  {
    EClass cls = (EClass) prefixPath.getEType();
    EList defAttrs = cls.getEAttributes();

    for (int i = 0; i < defAttrs.size(); i++)
    {
      EAttribute defAttr = (EAttribute) defAttrs.get(i);

      // only fetch attributes whose ontology function wraps an EObject
      if (((OMFunction) OM2VRConverterUtil.toOMConcept(defAttr)).isWrappingEObject())
      {
        query.addFetch(prefixPath.pathByAdding(defAttr), false, false);
      }
    }
  }

  /**
   * In BG we currently do not support multivalued values, so return always false.<b>
   */
  public boolean isMultiValued(EObject defObj)
  {
    return false;
  }

  public String getName(EObject def)
  {
    return (String) def.eGet(vrInsight.getCustomAttributeDef_name());
  }

  public String getDescription(EObject def)
  {
    return (String) def.eGet(vrInsight.getCustomAttributeDef_description());
  }

  public boolean isVisibleInContainedObjects(EObject def)
  {
    return false;
  }

  /**
   * Only a valid-values rule whose class is ValidValueList or a subtype produces values; a missing
   * rule or any other rule kind returns the immutable empty list, which callers must not modify.
   */
  public List getEnumValues(EObject defObj)
  {
    EObject rule = (EObject) defObj.eGet(vrInsight.getCustomAttributeDef_has_ValidValues());
    List enumValues = Collections.EMPTY_LIST;

    if ((rule != null) && vrInsight.getValidValueList().isSuperTypeOf(rule.eClass()))
    {
      enumValues = (List) rule.eGet(vrInsight.getValidValueList_contains_ValidValues());

      if (!CollectionUtil.isEmpty(enumValues))
      {
        // Each contained rule entry is replaced by its ruleCode, and the codes are then sorted
        // into a copy with no comparator given.
        enumValues = CollectionUtil.mapElements(enumValues, new ElementMapper()
        {
          public Object map(Object o)
          {
            return ((EObject) o).eGet(vrInsight.getValidValueRule_ruleCode());
          }
        });
        enumValues = CollectionUtil.getSortedCopy(enumValues, null);
      }
    }
    return enumValues;
  }

  /**
   * Builds MainObject to CustomAttributeVal (via the inverse of of_MainObject) to value, then
   * rebases the path on the concrete holder class; a holder that is not MainObject or a subtype
   * gets a warning and null, so that definition is ignored.
   */
  public PropertyPath makePathToValue(OMSimpleClass cls,
                                      EObject defObj)
  {
    VRPath pathToValue = VRPaths.asPath(vrASCL.getMainObject_CustomAttributeVal_of_of_MainObject_inverse()).pathByAdding(
        vrInsight.getCustomAttributeVal_value());

    if (!pathToValue.getEContainingClass().isSuperTypeOf(cls.getLogicalEClass()))
    {
      LOGGER.warn("Ignoring BG Custom Attribute definition. " + "Reason: illegal holder class '" + cls.getFullName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$

      return null;
    }

    return OM2VRConverterUtil.toPropertyPath(pathToValue).pathWithSourceClass(cls);
  }

  /**
   * The path ends in the generic rid of the value's definition, so the key of a dynamic value
   * identifies which definition it belongs to.
   */
  public PropertyPath makePathToKey()
  {
    VRPath pathToKey = VRPaths.asPath(vrASCL.getMainObject_CustomAttributeVal_of_of_MainObject_inverse()).pathByAdding(
        vrInsight.getCustomAttributeVal_of_CustomAttributeDef()).pathByAdding(
        InternalModelUtil.getGenericRIDAttribute());
    return OM2VRConverterUtil.toPropertyPath(pathToKey);
  }

  /**
   * The model name is taken from the class descriptor, or derived from its model URI when absent;
   * the class name must be present. A class unknown to the model registry yields null rather than
   * an error.
   */
  public OMSimpleClass getDefHolderClass(EObject defObj)
  {
    EObject def = defObj;
    EObject classDescriptor = (EObject) def.eGet(vrInsight.getCustomAttributeDef_of_ClassDescriptor());
    String modelName = (String) classDescriptor.eGet(vrInsight.getClassDescriptor_modelName());

    if (modelName == null)
    {
      String modelURI = (String) classDescriptor.eGet(vrInsight.getClassDescriptor_modelURI());
      modelName = MDSUtils.getModelNameFromURI(modelURI);
    }

    // The assertion message is the definition's name, so a failure points at the offending
    // definition; assertions only run when enabled.
    assert modelName != null : def.eGet(vrInsight.getCustomAttributeDef_name());
    String className = (String) classDescriptor.eGet(vrInsight.getClassDescriptor_className());
    assert className != null : def.eGet(vrInsight.getCustomAttributeDef_name());

    // null means class not found (which is not necessarily an error)
    EClass eClass = VRModelUtil.getEClass(modelName, className);

    if (eClass == null)
    {
      return null;
    }

    OMSimpleClass cls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eClass);

    return cls;
  }

  /**
   * Writes the item value of a dynamic property to the physical layer. Without an item value the
   * existing CustomAttributeVal objects of the holder for this definition are deleted. Otherwise,
   * if no CustomAttributeVal with rid(of_MainObject) = rid of holderMDO and
   * rid(of_CustomAttributeDef) = rid of the definition exists, one is created; if one exists, its
   * value is set to the item value.
   */
  public void propagateToPhysical(MDObject holderMDO,
                                  OMFunction metaOMProp,
                                  List itemVals)
  {
    // At most one item value is expected because values here are never multivalued (see
    // isMultiValued); with assertions off, creation still loops over all items.
    assert itemVals.size() <= 1 : itemVals;

    // The dynamic key name of the property is the serialized rid of its definition, later
    // deserialized to load that definition.
    String defRID = PropMappingType.DYNAMIC.getKeyName(metaOMProp);

    // If we do not have item value and we updates physical layer, we need to delete already
    // existing association to this dynamic property
    if (CollectionUtil.isEmpty(itemVals))
    {
      deleteExistingCustAttrVals(holderMDO, defRID);
    }
    else
    {
      // Selects the rids of CustomAttributeVal objects whose of_MainObject rid equals the holder's
      // serialized ID and whose of_CustomAttributeDef rid equals defRID, the same query that
      // deleteExistingCustAttrVals runs.
      String xmql = StringUtil.applyPattern("select distinct rid(a) from a in {0} where rid(a->{1})= ''{2}'' and " //$NON-NLS-1$
          + "rid(a->{3}) = ''{4}''", //$NON-NLS-1$
          new String[]
          { vrInsight.getCustomAttributeVal().getName(), vrInsight.getCustomAttributeVal_of_MainObject().getName(),
              holderMDO.getID().serialize(), vrInsight.getCustomAttributeVal_of_CustomAttributeDef().getName(),
              defRID });

      List<String> valuesRIDs = MDSQueryUtils.getByOneColumnReportQuery(vrInsight.eNAME, xmql);

      // No stored value for this holder and definition yet, so a new one is created from the item
      // value.
      if (CollectionUtil.isEmpty(valuesRIDs))
      {
        OMFunction valueProp = PropMappingType.DYNAMIC.getPathToValue(metaOMProp).getLast();
        createPhysCustomAttrVals(holderMDO, defRID, valueProp, itemVals);
      }
      else
      {
        // When several values match, only the first rid returned is updated; the item must be a
        // String because of the cast.
        updatePhysCustomAttrVals(valuesRIDs.get(0), (String) itemVals.get(0));
      }
    }
  }

  /**
   * Loads the value object by its deserialized rid and sets the new string directly on its
   * physical EObject.
   */
  private void updatePhysCustomAttrVals(String valueRID,
                                        String itemVal)
  {
    MDObject valueMDO = MDSFinder.INSTANCE.getRepositoryObjectForID(UniqueID.deserialize(valueRID));
    CustomAttributeVal valueEObj = (CustomAttributeVal) valueMDO.getPhysicalEObject();
    valueEObj.setValue(itemVal);
  }

  public String getRid(EObject def)
  {
    return VRObjects.getVRID(def).serialize();
  }

  /**
   * For each list item, creates a new CustomAttributeVal of the definition with rid defRID and
   * attaches it to the holderMDO.
   */
  private void createPhysCustomAttrVals(MDObject holderMDO,
                                        String defRID,
                                        OMFunction valueProp,
                                        List itemVals)
  {
    // The definition is loaded once and shared by every value created in the loop.
    MDObject defMDO = MDSFinder.INSTANCE.getRepositoryObjectForID(UniqueID.deserialize(defRID));
    CustomAttributeDef defEObj = (CustomAttributeDef) defMDO.getPhysicalEObject();
    MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();

    for (Object value : itemVals)
    {
      createCustomAttributeValue(holderMDO, defEObj, mdsSession, value);
    }
  }

  /**
   * value must be a String and the holder's physical EObject a MainObject, or the casts fail. The
   * new value is linked to definition and holder, added to the repository change set, then wrapped
   * as an MDObject and registered for creation.
   */
  private void createCustomAttributeValue(MDObject holderMDO,
                                          CustomAttributeDef defEObj,
                                          MDSSession mdsSession,
                                          Object value)
  {
    CustomAttributeVal caVal = InsightFactory.eINSTANCE.createCustomAttributeVal();
    caVal.setValue((String) value);
    caVal.setOf_CustomAttributeDef(defEObj);
    caVal.setOf_MainObject((MainObject) holderMDO.getPhysicalEObject());
    mdsSession.addToRepositoryChangeSet(caVal);
    MDObject caValMDO = MDObject.createAsWrapperForEObject(caVal, false);
    PersistenceUtil.addMDObjectForCreate(caValMDO);
  }

  /**
   * Remove all CustomAttributeVal where rid(of_CustomAttributeDef->rid) = defRID and
   * rid(of_MainObject->rid) = <rid of holderMDO>, if the holder is a repository object.
   */
  private void deleteExistingCustAttrVals(MDObject holderMDO,
                                          String defRID)
  {
    // Only holders with a repository ID are searched; for any other ID type nothing is queried or
    // deleted.
    if (holderMDO.getID() instanceof UniqueRepositoryID)
    {
      String xmql = StringUtil.applyPattern("select distinct rid(a) from a in {0} where rid(a->{1})= ''{2}'' and " //$NON-NLS-1$
          + "rid(a->{3}) = ''{4}''", //$NON-NLS-1$
          new String[]
          { vrInsight.getCustomAttributeVal().getName(), vrInsight.getCustomAttributeVal_of_MainObject().getName(),
              holderMDO.getID().serialize(), vrInsight.getCustomAttributeVal_of_CustomAttributeDef().getName(),
              defRID });

      List rids = MDSQueryUtils.getByOneColumnReportQuery(vrInsight.eNAME, xmql);
      MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
      // The Insight package, looked up by name, tells the session which model the rids to delete
      // belong to.
      EPackage vrPackage = VRModelUtil.getModelRegistry().getEPackageByName(vrInsight.eNAME);
      mdsSession.deleteRepositoryObjectsByRid(vrPackage, rids);
    }
  }

  /**
   * For each attribute, sets the value of the CustomAttributeVal objects with
   * rid(of_MainObject->rid) in the given object rids and rid(of_CustomAttributeDef->rid) of the
   * attribute's definition. A null or empty value deletes the existing values; otherwise existing
   * values are updated and objects without a value get a new CustomAttributeVal.
   *
   * @param rids the rids of the holder objects
   * @param custAttr2Value maps an EAttribute to the value to set
   */
  public void updateValues(List<String> rids,
                           Map<EAttribute, Object> custAttr2Value)
  {
    // The Insight package is resolved from an ID built from its namespace URI, for the immediate
    // deletes below.
    MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
    EPackage insightPackage = VRModelUtil.getEPackageByID(VRIDs.from("epackage:" + VRWB_Insight.eINSTANCE.eNS_URI)); //$NON-NLS-1$

    for (Map.Entry<EAttribute, Object> entry : custAttr2Value.entrySet())
    {
      EAttribute attribute = entry.getKey();
      Object value = entry.getValue();
      // null and the empty string both mean "clear": existing values are deleted and none are
      // created.
      boolean isNull = value == null || "".equals(value); //$NON-NLS-1$
      OMFunction function = (OMFunction) OM2VRConverterUtil.toOMConcept(attribute);
      String defRID = PropMappingType.DYNAMIC.getKeyName(function);
      // Existing values of this definition for the given holders, with of_MainObject prefetched so
      // each value's holder rid can be read below.
      List<EObject> results = getValues(rids, defRID);

      // Every holder starts out as lacking a value; holders found to have one are removed after
      // the delete or update.
      Set<String> objectWithoutValues = new HashSet<String>(rids);

      if (CollectionUtil.somethingIn(results))
      {
        // Maps each value rid to its holder rid: the keys are the values to delete or update, the
        // map values mark holders already covered. A holder with two values for one definition has
        // both value rids as keys.
        Map<String, String> valRid2ObjRid = new HashMap<String, String>(results.size());
        for (EObject eObject : results)
        {
          valRid2ObjRid.put(OM2VRConverterUtil.toRID(eObject), OM2VRConverterUtil.toRID((EObject) eObject
              .eGet(vrInsight.getCustomAttributeVal_of_MainObject())));
        }

        if (isNull)
        {
          try
          {
            // Deletion runs at once; a lower-bound violation is only logged, and processing
            // continues with the remaining attributes.
            mdsSession.deleteRepositoryObjectsByRidImmediately(insightPackage, valRid2ObjRid.keySet());
          }
          catch (DeleteViolatesLowerBoundException e)
          {
            LOGGER.warn("Could not delete custom attribute values with rids " + valRid2ObjRid.keySet(), e);
          }
        }
        else
        {
          // One batch update sets just the value attribute, to the same new value, on every
          // matched CustomAttributeVal.
          Map<EAttribute, Object> singleAttr2Value = new HashMap<EAttribute, Object>(1);
          singleAttr2Value.put(vrInsight.getCustomAttributeVal_value(), entry.getValue());
          mdsSession.updateByRid(valRid2ObjRid.keySet(), vrInsight.getCustomAttributeVal(), singleAttr2Value);
        }

        objectWithoutValues.removeAll(valRid2ObjRid.values());
      }

      // Example: rids [r1, r2, r3] where only r1 has a value v1 and the new value is "x": v1 is
      // updated to "x", then r2 and r3 each get a new CustomAttributeVal holding "x".
      if (!isNull && CollectionUtil.somethingIn(objectWithoutValues))
      {
        createCustomAttributeValueObjects(objectWithoutValues, defRID, entry.getValue(), mdsSession);
      }
    }
  }

  /**
   * Queries values that match both conditions: the definition rid equals defRID and the holder rid
   * is one of rids.
   */
  private List<EObject> getValues(List<String> rids,
                                  String defRID)
  {
    EReference valOfObjRef = vrInsight.getCustomAttributeVal_of_MainObject();
    VRQuery query = VRQueries.createQuery(vrInsight.getCustomAttributeVal());
    query.addCondition(VRConditions.equals(VRPaths.asPath(vrInsight.getCustomAttributeVal_of_CustomAttributeDef())
        .pathByAdding(InternalModelUtil.getGenericRIDAttribute()), defRID));
    query.addCondition(VRConditions.in(VRPaths.asPath(valOfObjRef).pathByAdding(
        InternalModelUtil.getGenericRIDAttribute()), rids));
    query.addFetch(valOfObjRef, false, false);

    return PersistenceUtil.getReadSession().getQueryResult(query.toVRQL()).getAll();
  }

  /**
   * Does nothing when the rid collection is empty, the definition rid does not resolve, or no
   * holder objects load; otherwise every loaded holder gets one new value sharing the same
   * definition.
   */
  private void createCustomAttributeValueObjects(Collection<String> objectRids,
                                                 String defRid,
                                                 Object value,
                                                 MDSSession mdsSession)
  {
    if (CollectionUtil.somethingIn(objectRids))
    {
      MDObject defMdo = MDSFinder.INSTANCE.getRepositoryObjectForID(UniqueID.deserialize(defRid));
      if (defMdo != null)
      {
        CustomAttributeDef defObj = (CustomAttributeDef) defMdo.getPhysicalEObject();
        List<MDObject> mdos = MDObject.loadFullMDOs(objectRids);
        if (CollectionUtil.somethingIn(mdos))
        {
          for (MDObject mdo : mdos)
          {
            createCustomAttributeValue(mdo, defObj, mdsSession, value);
          }
        }
      }
    }
  }

  /**
   * null while the model is not ready; otherwise instance statistics for the physical class of
   * CustomAttributeDef.
   */
  public MDSQueryUtils.InstanceStats getInstanceStats()
  {
    if (!isModelReady())
    {
      return null;
    }
    return MDSQueryUtils.getInstanceStats(((OMSimpleClass) OM2VRConverterUtil.toOMConcept(VRWB_Insight.eINSTANCE
        .getCustomAttributeDef())).getPhysicalEClass());
  }

  /**
   * Values stay writable through propagateToPhysical and updateValues.
   */
  public boolean isReadOnly()
  {
    return false;
  }
}
