/*
 * Builds, reads and searches XMeta link points and the reference-to-link-point records that point
 * at them, inside plain collections of EMF objects. A lookup starts from an owner EObject: the
 * collection is narrowed to XMetaReferenceToLinkPoint instances, getMatchingReferenceToLinkPoints
 * keeps those whose owner RID, class, package and optional reference name fit, and their
 * referenced link points are gathered. New link points are filled by setLinkPointValues, which
 * sets class, RID and package and then appends identity attributes and referenced identities taken
 * from maps. A referenced identity can be resolved back to a link point either by scanning a list
 * or through the RID map from mapObjectRid2LinkPoint. No state is kept between calls.
 */
package com.ibm.bg.importexport.util;

import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsFactory;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class LinkPointUtils
{
  public static final String IBM_COPYRIGHT =
      "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2006  All Rights Reserved.";

  /**
   * Gets link points referenced by the specified owner instance object.
   * @param eObject owner instance
   * @param eObjects objects to search for references to link points
   */
  public static List getReferencedLinkPoints(EObject eObject, Collection eObjects, String ownerPackageNsUri,
      EClass ownerClass, EReference reference)
  {
    // Narrows the mixed collection to reference-to-link-point objects before matching, so the
    // filter below can cast each element without checking its type.
    List rtlps = GeneralUtils.getEClassInstances(eObjects, XMetaLinkPointElementsPackage.eINSTANCE
        .getXMetaReferenceToLinkPoint());

    return getRTLPReferencedLinkPoints(eObject, rtlps, ownerPackageNsUri, ownerClass, reference);
  }

  public static List getRTLPReferencedLinkPoints(EObject eObject, Collection rtlps, String ownerPackageNsUri,
      EClass ownerClass, EReference reference)
  {
    // Each matching reference may carry several link points, so the result can hold more link
    // points than there are matching references, and it keeps their order.
    List matchingRtlps = getMatchingReferenceToLinkPoints(eObject, ownerPackageNsUri, ownerClass, reference, rtlps);
    int size = matchingRtlps.size();
    List linkPoints = new ArrayList(size);
    for (int i = 0; i < size; i++)
    {
      XMetaReferenceToLinkPoint rtlp = (XMetaReferenceToLinkPoint) matchingRtlps.get(i);
      linkPoints.addAll(rtlp.getReferenceValueLinkPoints());
    }
    // Debug output lists the link points and then their object RIDs. The RID list is built on
    // every call, whatever the log level.
    Logger logger = ULog.getLogger(LinkPointUtils.class);
    logger.debug("Matching link points:");
    logger.debug(linkPoints);
    logger.debug(CollectionUtil.mapElements(linkPoints, new ElementMapper()
    {
      public Object map(Object obj)
      {
        return ((XMetaLinkPoint) obj).getObjectRid();
      }
    }));

    return linkPoints;
  }

  /**
   * Gets references to link points (XMetaReferenceToLinkPoint objects) for 'buddy' for 'eObject'
   */
  public static List getReferencesToLinkPoints(EObject eObject, Collection eObjects, String ownerPackageNsUri,
      EClass ownerClass, EReference reference)
  {
    List rtlps = GeneralUtils.getEClassInstances(eObjects, XMetaLinkPointElementsPackage.eINSTANCE
        .getXMetaReferenceToLinkPoint());

    return getMatchingReferenceToLinkPoints(eObject, ownerPackageNsUri, ownerClass, reference, rtlps);
  }

  private static List getMatchingReferenceToLinkPoints(final EObject eObject,
      final String ownerPackageNsUri, final EClass ownerClass, final EReference reference, Collection rtlps)
  {
    final String ownerPackageName = ownerPackageNsUri.substring(ownerPackageNsUri.lastIndexOf('/'));
    final Comparator stringComp = ComparatorUtil.toStringComparator;
    return CollectionUtil.getAllMatching(rtlps.iterator(), new Filter()
    {
      public boolean accepts(Object obj)
      {
        XMetaReferenceToLinkPoint rtlp = (XMetaReferenceToLinkPoint) obj;
        // A reference matches when the owner RID and owner class name are equal and the package
        // URI is equal or merely contains the last segment, so a different path or version prefix
        // still matches. A null reference accepts any reference name.
        return stringComp.compare(XMetaUtils.getRid(eObject), rtlp.getOwnerRid()) == 0
            && stringComp.compare(ownerClass.getName(), rtlp.getOwnerClassName()) == 0
            && (stringComp.compare(ownerPackageNsUri, rtlp.getOwnerPackageNsUri()) == 0 ||
            rtlp.getOwnerPackageNsUri().indexOf(ownerPackageName) >= 0)
            && (reference == null || stringComp.compare(reference.getName(), rtlp.getReferenceName()) == 0);
      }
    });
  }

  public static List getLinkPointElements(Collection eObjects)
  {
    // Keeps only the elements for which isLinkPointElement holds. Every element is cast to
    // EObject, so a non-EObject in the collection throws.
    return CollectionUtil.getAllMatching(eObjects.iterator(), new Filter()
    {
      public boolean accepts(Object o)
      {
        return isLinkPointElement((EObject) o);
      }
    });
  }

  public static void setIdentityAttributeStringValue(XMetaLinkPoint linkPoint, String attrName, String value)
  {
    // Updates the first attribute with this name in place, so calling twice with the same name
    // never adds a duplicate.
    XMetaAttributeValue attributeValue = getIdentityAttribute(linkPoint, attrName);
    if (attributeValue == null)
    {
      attributeValue = XMetaLinkPointElementsFactory.eINSTANCE.createXMetaAttributeValue();
      attributeValue.setAttributeName(attrName);
      // When the identity list is empty, the new value is installed through
      // GlossaryModelUtils.setList with a one-element list. Otherwise it is appended to the
      // existing list.
      if (CollectionUtil.isEmpty(linkPoint.getIdentityAttributeValues()))
        GlossaryModelUtils.setList(linkPoint,
            XMetaLinkPointElementsPackage.eINSTANCE.getXMetaLinkPoint_IdentityAttributeValues(),
            CollectionUtil.asList(new XMetaAttributeValue[] {attributeValue}));
      else
        linkPoint.getIdentityAttributeValues().add(attributeValue);
    }
    attributeValue.setStringValue(value);
  }

  public static XMetaAttributeValue getIdentityAttribute(XMetaLinkPoint linkPoint, String attrName)
  {
    EList values = linkPoint.getIdentityAttributeValues();
    // A null or empty attribute list goes straight to the null return. Otherwise the first value
    // whose name equals attrName wins.
    if (CollectionUtil.somethingIn(values))
    {
      for (int k = 0; k < values.size(); k++)
      {
        XMetaAttributeValue attrValue = (XMetaAttributeValue) values.get(k);
        // attrName is the receiver here, so a null attrName throws rather than matching an unnamed
        // attribute.
        if (attrName.equals(attrValue.getAttributeName()))
          return attrValue;
      }
    }
    return null;
  }

  public static String getIdentityAttributeStringValue(XMetaLinkPoint linkPoint, String attrName)
  {
    XMetaAttributeValue attrValue = getIdentityAttribute(linkPoint, attrName);
    if (attrValue != null)
      return attrValue.getStringValue();
    // Null means the attribute is absent. An attribute that exists but holds a null string also
    // gives null, so callers cannot tell the two apart.
    return null;
  }

  public static List<String> getLinkPointObjectRids(Collection<XMetaLinkPoint> linkPoints)
  {
    return CollectionUtil.mapElements(linkPoints, new ElementMapper<XMetaLinkPoint, String>()
    {
      public String map(XMetaLinkPoint lp)
      {
        return lp.getObjectRid();
      }
    });
  }

    public static XMetaLinkPoint getLinkPointByObjectRid(Collection linkPoints, String rid)
  {
    // Reuses the multi-RID filter with a one-element list and returns the first match in iteration
    // order. Further link points with the same RID are ignored.
    List lps = getLinkPointByObjectRids(linkPoints, CollectionUtil.asList(new String[] {rid}));
    if (CollectionUtil.somethingIn(lps))
      return (XMetaLinkPoint) lps.get(0);
    return null;
  }

  public static List getLinkPointByObjectRids(Collection linkPoints, final Collection rids)
  {
    return CollectionUtil.getAllMatching(linkPoints.iterator(),
        new Filter()
    {
      public boolean accepts(Object obj)
      {
        // Uses contains on the given collection, so the lookup cost follows its type: a List is
        // scanned for every link point, a Set is not.
        return rids.contains(((XMetaLinkPoint) obj).getObjectRid());
      }
    });
  }

  public static XMetaLinkPoint getClassDescriptorLinkPoint(CustomAttributeDef def, List eObjects)
  {
    // Hard-codes the Insight package URI. Matching against it also accepts any owner package whose
    // URI contains "/Insight.ecore".
    return getSingleReferencedLinkPoint(def, eObjects, "http:///com/ascential/xmeta/model/view/1/Insight.ecore",
        InsightPackage.eINSTANCE.getCustomAttributeDef(),
        InsightPackage.eINSTANCE.getCustomAttributeDef_Of_ClassDescriptor());
  }

  public static XMetaLinkPoint getSingleReferencedLinkPoint(EObject eObject, List eObjects, String ownerPackageNsUri,
      EClass ownerClass, EReference reference)
  {
    List linkPoints = LinkPointUtils.getReferencedLinkPoints(eObject, eObjects, ownerPackageNsUri, ownerClass, reference);
    // Expects at most one match, but this is checked only with assertions enabled. Without them,
    // extra matches are dropped and the first one is returned.
    assert linkPoints == null || linkPoints.size() <= 1;
    if (CollectionUtil.isEmpty(linkPoints))
      return null;
    return (XMetaLinkPoint) linkPoints.get(0);
  }

  /**
   * Create new XMetaLinkPoint object with specified RID and other values
   */
  public static XMetaLinkPoint createLinkPoint(String objectRid, String className,
                                               String packageNsUri, Map identityAttributeValues, Map referencedIdentities)
  {
    XMetaLinkPoint lp = XMetaLinkPointElementsFactory.eINSTANCE.createXMetaLinkPoint();
    // Unlike createNewLinkPoint, the RID is taken as given even when it is empty or null.
    setLinkPointValues(lp, objectRid, className, packageNsUri, identityAttributeValues, referencedIdentities);
    return lp;
  }

  /**
   * Create new XMetaLinkPoint object with other values, generating a new object RID if none is specified
   */
  public static XMetaLinkPoint createNewLinkPoint(String objectRid, String className, String packageNsUri, Map identityAttributeValues, Map referencedIdentities)
  {
    XMetaLinkPoint lp = XMetaLinkPointElementsFactory.eINSTANCE.createXMetaLinkPoint();
    // An empty RID is replaced by one generated for the new link point itself.
    // XMetaUtils.generateNewRidToEObject logs and returns null when generation fails, so the link
    // point can still end up with a null RID.
    if (StringUtil.isEmpty(objectRid, true))
      objectRid = XMetaUtils.generateNewRidToEObject(lp);
    setLinkPointValues(lp, objectRid, className, packageNsUri, identityAttributeValues, referencedIdentities);
    return lp;
  }

  public static XMetaLinkPoint createNewLinkPointForEObject(String objectRid, EObject eObject,
                                                            Map identityAttributeValues, Map referencedIdentities)
  {
    XMetaLinkPoint lp = XMetaLinkPointElementsFactory.eINSTANCE.createXMetaLinkPoint();
    // The RID is generated for eObject, not for the new link point. Class name and package URI are
    // also read from eObject, so the link point describes that object.
    if (StringUtil.isEmpty(objectRid, true))
      objectRid = XMetaUtils.generateNewRidToEObject(eObject);
    EClass eClass = eObject.eClass();
    setLinkPointValues(lp, objectRid, eClass.getName(), eClass.getEPackage().getNsURI(), identityAttributeValues, referencedIdentities);
    return lp;
  }

  private static void setLinkPointValues(XMetaLinkPoint lp, String objectRid, String className, String packageNsUri, Map identityAttributeValues, Map referencedIdentities)
  {
    // Identity values and referenced identities are only appended, never cleared, so calling this
    // on a link point that already has values accumulates entries.
    lp.setClassName(className);
    lp.setObjectRid(objectRid);
    lp.setPackageNsUri(packageNsUri);
    if (!CollectionUtil.isEmpty(identityAttributeValues))
    {
      // Each map entry becomes one XMetaAttributeValue. Keys and values are cast to String, so
      // other types throw ClassCastException. Order follows the map's iteration order.
      for (Iterator iterator = identityAttributeValues.entrySet().iterator(); iterator.hasNext();)
      {
        Map.Entry entry = (Map.Entry) iterator.next();
        addIdentityAttributeValue(lp, (String) entry.getKey(), (String) entry.getValue());
      }
    }
    if (!CollectionUtil.isEmpty(referencedIdentities))
    {
      for (Iterator iterator = referencedIdentities.entrySet().iterator(); iterator.hasNext();)
      {
        Map.Entry entry = (Map.Entry) iterator.next();
        // The map is read as reference name to referenced RID, matching the argument order of
        // addReferencedIdentity.
        addReferencedIdentity(lp, (String) entry.getKey(), (String) entry.getValue());
      }
    }
  }

  private static void addIdentityAttributeValue(XMetaLinkPoint linkPoint, String attributeName, String attributeValue)
  {
    XMetaAttributeValue value = XMetaLinkPointElementsFactory.eINSTANCE.createXMetaAttributeValue();
    value.setAttributeName(attributeName);
    value.setStringValue(attributeValue);
    // Appends without checking for an existing attribute of the same name, unlike
    // setIdentityAttributeStringValue, which updates in place.
    linkPoint.getIdentityAttributeValues().add(value);
  }

  private static void addReferencedIdentity(XMetaLinkPoint linkPoint, String referenceName, String referenceRid)
  {
    XMetaReferencedIdentity identity = XMetaLinkPointElementsFactory.eINSTANCE.createXMetaReferencedIdentity();
    identity.setReferencedRid(referenceRid);
    identity.setReferenceName(referenceName);
    linkPoint.getReferencedIdentities().add(identity);
  }

  /**
   * Create new {@link XMetaReferenceToLinkPoint} object to store list of referenced link points
   * @param referenceName name of the <code>owner</code> for reference
   * @param owner refrerence owner
   * @param referencedLinkPoint referenced link point
   * @return new {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint} object
   */
  public static XMetaReferenceToLinkPoint createReferenceToLinkPoint(String referenceName,
      EObject owner, XMetaLinkPoint referencedLinkPoint)
  {
    // Wraps the single link point in a one-element list so both creation paths share one
    // implementation.
    return createReferenceToLinkPoints(referenceName, owner,
        CollectionUtil.asList(new XMetaLinkPoint[] {referencedLinkPoint}));
  }

  /**
   * Create new {@link XMetaReferenceToLinkPoint} object to store list of referenced link points
   * @param referenceName name of the <code>owner</code> for reference
   * @param owner refrerence owner
   * @param referencedLinkPoints referenced link points
   * @return new {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint} object
   */
  public static XMetaReferenceToLinkPoint createReferenceToLinkPoints(String referenceName,
      EObject owner, List referencedLinkPoints)
  {
    XMetaReferenceToLinkPoint rtlp = XMetaLinkPointElementsFactory.eINSTANCE
                                        .createXMetaReferenceToLinkPoint();
    // Owner class name, package URI and RID are copied from owner. These are exactly the fields
    // getMatchingReferenceToLinkPoints later compares, so a record made here is found again by a
    // lookup on the same owner.
    rtlp.setOwnerClassName(owner.eClass().getName());
    rtlp.setOwnerPackageNsUri(owner.eClass().getEPackage().getNsURI());
    // XMetaUtils.getRid returns null when the library raises InvalidUsageException, so an owner
    // without a RID gives a record with a null owner RID.
    rtlp.setOwnerRid(XMetaUtils.getRid(owner));
    rtlp.setReferenceName(referenceName);
    GlossaryModelUtils.setList(rtlp,
                                      XMetaLinkPointElementsPackage.eINSTANCE
                                          .getXMetaReferenceToLinkPoint_ReferenceValueLinkPoints(), referencedLinkPoints);
    return rtlp;
  }

  /**
   * Gets referenced link point for specified owner link point and
   * name of the reference
   * @param source link point to get referenced identity for
   * @param referenceName name of the reference
   * @param linkPoints link points to search in
   */
  public static XMetaLinkPoint getReferencedIdentity(XMetaLinkPoint source, String referenceName, List linkPoints)
  {
    XMetaLinkPoint referencedIdentity = null;
    // A missing reference name on source gives null without searching linkPoints at all.
    String referencedIdentityRid = getReferencedIdentityRid(source, (referenceName));
    if (referencedIdentityRid != null)
    {
        // Resolves the RID by a linear scan of linkPoints. The Map overload below avoids the scan
        // when many lookups are needed.
        referencedIdentity = getLinkPointByObjectRid(linkPoints, referencedIdentityRid);
    }
    return referencedIdentity;
  }

  /**
   * Gets RID of the reference for this link point
   * @return RID (as String) of the referenced object, or null if reference is not found
   */
  public static String getReferencedIdentityRid(XMetaLinkPoint linkPoint, final String referenceName)
  {
    String identity = null;
    // Returns null silently when the link point has no referenced identities. It logs at debug
    // level only when identities exist but none has this name.
    List<XMetaReferencedIdentity> references = linkPoint.getReferencedIdentities();
    if (!CollectionUtil.isEmpty(references))
    {
      XMetaReferencedIdentity refIdentity =
          CollectionUtil.getFirstMatching(references.iterator(), new Filter<XMetaReferencedIdentity>()
          {
            public boolean accepts(XMetaReferencedIdentity obj)
            {
              // The first identity with this reference name wins. A null referenceName throws
              // here, since it is the receiver of equals.
              return referenceName.equals(obj.getReferenceName());
            }
          });
      if (refIdentity != null)
      {
        identity = refIdentity.getReferencedRid();
      }
      else
        ULog.getLogger(LinkPointUtils.class)
              .debug("Referenced identity for " + linkPoint.getClassName() + "."
                  + referenceName + " link point not found");
    }
    return identity;
  }

  /**
   * Returns only link points from <code>eObjects</code>
   * @param eObjects list to analyze
   * @return a list
   */
  public static List getLinkPoints(Collection eObjects)
  {
    // Filters by the XMetaLinkPoint class through GeneralUtils.getEClassInstances, whereas
    // getLinkPointElements uses the wider isLinkPointElement test.
    return GeneralUtils.getEClassInstances(eObjects, XMetaLinkPointElementsPackage.eINSTANCE.getXMetaLinkPoint());
  }

  /**
   * Returns true if the specified object is instance one of the linkpoint elements
   * @return true/false
   */
  public static boolean isLinkPointElement(EObject eObject)
  {
    // Delegates to the client library's method of the same name, which decides what counts as a
    // link point element.
    return com.ibm.xmeta.client.linkpoint.LinkPointUtils.isLinkPointElement(eObject);
  }

  /**
   * Gets referenced link point for specified owner link point and name of the reference,
   * using the <code>objectRid2LinkPoint</code> as a lookup table.
   * @param source link point to get referenced identity for
   * @param referenceName name of the reference
   * @param objectRid2LinkPoint a lookup table
   * @return referenced link point, or null if not found
   */
  public static XMetaLinkPoint getReferencedIdentity(XMetaLinkPoint source, String referenceName, Map<String, XMetaLinkPoint> objectRid2LinkPoint)
  {
    XMetaLinkPoint referencedIdentity = null;
    String referencedIdentityRid = getReferencedIdentityRid(source, (referenceName));
    if (referencedIdentityRid != null)
      referencedIdentity = objectRid2LinkPoint.get(referencedIdentityRid);
    return referencedIdentity;
  }

  /**
   * Maps the object RIDs of the link points in <code>eObjects</code> to those link points.
   * @param eObjects list to analyze
   * @return a map from object RID to link point
   */
  public static Map<String, XMetaLinkPoint> mapObjectRid2LinkPoint(List<EObject> eObjects)
  {
    Map<String, XMetaLinkPoint> objectRid2LinkPoint = new HashMap<String, XMetaLinkPoint>();
    for (EObject eObject : eObjects)
    {
      // Compares the EClass for equality, so only exact XMetaLinkPoint instances are indexed and
      // instances of subclasses are skipped.
      if (XMetaLinkPointElementsPackage.eINSTANCE.getXMetaLinkPoint().equals(eObject.eClass()))
      {
        XMetaLinkPoint lp = (XMetaLinkPoint) eObject;
        // When two link points share an object RID, the later one in eObjects overwrites the
        // earlier in the map.
        objectRid2LinkPoint.put(lp.getObjectRid(), lp);
      }
    }
    return objectRid2LinkPoint;
  }
}
