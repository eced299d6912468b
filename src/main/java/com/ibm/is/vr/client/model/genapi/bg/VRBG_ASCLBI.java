/*
 * Gives typed access to the classes, structural features and enum data types of one Ecore model
 * package. Each getter passes the package name in eNAME and a classifier name to VRModelUtil;
 * feature getters also pass a feature name. The result is then cast to EClass, EReference,
 * EAttribute or EEnum. Callers reach the getters through the single eINSTANCE object, which is
 * built when the class is initialized. No result is stored here, so every call asks VRModelUtil
 * again and reads eNAME at that moment. Only the string literals decide what is looked up; the
 * Java method names play no part.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

public class VRBG_ASCLBI
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor © Copyright Sample Vendor 2009  All Rights Reserved.";
    
    /**
     * The one instance, created during class initialization, which the JVM runs once per class
     * loader. The constructor is private, so code elsewhere can only obtain an object of this
     * class through this field. The field is not final, so each caller uses whatever object the
     * field holds at the moment it reads it.
     */
    public static VRBG_ASCLBI eINSTANCE = new VRBG_ASCLBI();

    /**
     * Package name handed to every VRModelUtil call as the first argument. It is read on each
     * call, not captured at construction. Assigning a new value to this public field on eINSTANCE
     * therefore changes the package that all later lookups target. For example, getBIServer would
     * then ask for "BIServer" under the new name.
     */
    public String eNAME = "ASCLBI";
    /**
     * Namespace URI kept beside eNAME for the same package. No getter in this class reads it,
     * since every lookup passes eNAME. Changing this value alone therefore leaves the result of
     * every getter unchanged.
     */
    public String eNS_URI = "http:///ASCLModel/3.0/ASCLBI.ecore";
    /**
     * Prefix string that starts out with the same text as eNAME but is a separate field. The
     * getters read only eNAME, so the two values can differ after either one is reassigned,
     * without any effect on lookups.
     */
    public String eNS_PREFIX = "ASCLBI";

    /**
     * Private, so eINSTANCE holds the only object this class creates itself. The body is empty
     * because Java runs the field initializers for eNAME, eNS_URI and eNS_PREFIX before the
     * constructor body, and no other setup is needed.
     */
    private VRBG_ASCLBI()
    {
    }

    /**
     * Class getters call getEClass with just two strings. With the default eNAME this one sends
     * ("ASCLBI", "BIFolder"). Its result is returned without a cast, because what getEClass
     * returns is already assignable to EClass. The feature and enum getters below do need a cast.
     */
    public EClass getBIFolder()
    {
        return VRModelUtil.getEClass(eNAME, "BIFolder");
    }

    /**
     * Feature getters pass three strings: eNAME, the class name and the feature name. With the
     * default eNAME this call is getEStructuralFeature("ASCLBI", "BIFolder", "has_OLAPModel"). The
     * result is cast to EReference, so a null result is returned as null, while a feature of
     * another kind throws ClassCastException here.
     */
    public EReference getBIFolder_has_OLAPModel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BIFolder", "has_OLAPModel");
    }

    public EReference getBIFolder_has_ReportDef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BIFolder", "has_ReportDef");
    }

    public EReference getBIFolder_hasSub_BIFolder()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BIFolder", "hasSub_BIFolder");
    }

    public EReference getBIFolder_hostedBy_BIServer()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BIFolder", "hostedBy_BIServer");
    }

    public EReference getBIFolder_of_BIFolder()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BIFolder", "of_BIFolder");
    }

    /**
     * Cast to EAttribute, unlike the reference getters around it in the BIFolder block. The call
     * succeeds only when the feature found under "of_BIFolder_Root" is an attribute; otherwise
     * ClassCastException is thrown before the caller gets anything back.
     */
    public EAttribute getBIFolder_of_BIFolder_Root()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BIFolder", "of_BIFolder_Root");
    }

    public EReference getBIFolder_references_ReportDef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BIFolder", "references_ReportDef");
    }

    /**
     * A separate class string, "BIFolder_root", with a lowercase "root". It is a different literal
     * from the capitalized "of_BIFolder_Root" feature name used in the BIFolder block, and each
     * string reaches VRModelUtil exactly as written.
     */
    public EClass getBIFolder_root()
    {
        return VRModelUtil.getEClass(eNAME, "BIFolder_root");
    }

    /**
     * The only feature looked up under "BIFolder_root" in this class. The BIServer block also
     * fetches "hosts_BIFolder_root". The two getters resolve independently because they send
     * different class and feature strings.
     */
    public EReference getBIFolder_root_hosts_BIFolder_root_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BIFolder_root", "hosts_BIFolder_root_inv");
    }

    /**
     * "BIObject", "OLAPObject" and "ReportObject" each have their own class getter, and each has
     * "businessName" and "nameSpace" getters. Because the class string is part of every lookup,
     * these six feature calls are separate even though only two feature strings are involved.
     */
    public EClass getBIObject()
    {
        return VRModelUtil.getEClass(eNAME, "BIObject");
    }

    /**
     * Under the default eNAME this expands to getEStructuralFeature("ASCLBI", "BIObject",
     * "businessName"), cast to EAttribute. Compare getOLAPObject_businessName, which sends
     * "OLAPObject" in the middle position and so asks a different question.
     */
    public EAttribute getBIObject_businessName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BIObject", "businessName");
    }

    public EAttribute getBIObject_nameSpace()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BIObject", "nameSpace");
    }

    /**
     * Nothing is kept between calls, so each call to a class getter such as this one costs one
     * VRModelUtil lookup. A caller that needs the EClass many times pays for each call it makes.
     */
    public EClass getBIServer()
    {
        return VRModelUtil.getEClass(eNAME, "BIServer");
    }

    public EReference getBIServer_hosts_BIFolder()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BIServer", "hosts_BIFolder");
    }

    /**
     * "hosts_BIFolder" and "hosts_BIFolder_root" are independent literals; the second is not built
     * from the first. A rename in the model therefore means editing each string on its own.
     */
    public EReference getBIServer_hosts_BIFolder_root()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "BIServer", "hosts_BIFolder_root");
    }

    public EAttribute getBIServer_serverType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "BIServer", "serverType");
    }

    /**
     * Enum getters differ from class getters in two ways: they call getEDataType with only eNAME
     * and the type name, and they cast to EEnum. With the default eNAME this call is
     * getEDataType("ASCLBI", "CollectionTypeEnum"). If that name resolves to a data type that is
     * not an enumeration, the cast throws ClassCastException; a null result comes back as null.
     */
    public EEnum getCollectionTypeEnum()
    {
        return (EEnum) VRModelUtil.getEDataType(eNAME, "CollectionTypeEnum");
    }

    public EEnum getDeploymentTypeEnum()
    {
        return (EEnum) VRModelUtil.getEDataType(eNAME, "DeploymentTypeEnum");
    }

    public EEnum getGroupTypeEnum()
    {
        return (EEnum) VRModelUtil.getEDataType(eNAME, "GroupTypeEnum");
    }

    /**
     * Like the other enum getters, this one sends just the package and the type name, here
     * ("ASCLBI", "HierarchyTypeEnum"). The enum lookup takes no class string, so no class block in
     * this file affects which enum is returned.
     */
    public EEnum getHierarchyTypeEnum()
    {
        return (EEnum) VRModelUtil.getEDataType(eNAME, "HierarchyTypeEnum");
    }

    public EEnum getJoinCardinalityEnum()
    {
        return (EEnum) VRModelUtil.getEDataType(eNAME, "JoinCardinalityEnum");
    }

    /**
     * "JoinTypeEnum" is looked up on its own. The OLAPJoin block's "joinType" attribute getter is
     * a separate call, and nothing here connects the attribute to this enum.
     */
    public EEnum getJoinTypeEnum()
    {
        return (EEnum) VRModelUtil.getEDataType(eNAME, "JoinTypeEnum");
    }

    public EEnum getMemberTypeEnum()
    {
        return (EEnum) VRModelUtil.getEDataType(eNAME, "MemberTypeEnum");
    }

    /**
     * Both feature getters after this one repeat the class string "OLAPAggregation". Renaming the
     * class in the model therefore means changing three literals in this block.
     */
    public EClass getOLAPAggregation()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPAggregation");
    }

    public EAttribute getOLAPAggregation_aggregationRule()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPAggregation", "aggregationRule");
    }

    /**
     * "of_OLAPMember" is also requested under "OLAPMemberSource" and "ReportDataItem". Each getter
     * returns whatever VRModelUtil finds for its own class string, so the three results can
     * differ.
     */
    public EReference getOLAPAggregation_of_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPAggregation", "of_OLAPMember");
    }

    /**
     * Only a "sequence" attribute is exposed under this class. The same feature string is also
     * looked up under "OLAPHierarchyMember", "OLAPJoinRef", "OLAPMember", "ReportDataItem",
     * "ReportField" and "ReportGroup", each in a separate call keyed by its own class name.
     */
    public EClass getOLAPAssociation()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPAssociation");
    }

    public EAttribute getOLAPAssociation_sequence()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPAssociation", "sequence");
    }

    /**
     * Starts a long block of getters that all pass "OLAPCollection" as the class string.
     * Attributes and references are mixed, so each getter's cast and return type must match the
     * kind of feature its literal names.
     */
    public EClass getOLAPCollection()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPCollection");
    }

    /**
     * Cast to EAttribute. getCollectionTypeEnum is a separate package-level lookup, and no code
     * here ties that enum to this attribute.
     */
    public EAttribute getOLAPCollection_collectionType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "collectionType");
    }

    public EReference getOLAPCollection_has_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollection");
    }

    /**
     * The whole of "has_OLAPCollection_isaDataCollection_Database_inv" is the feature name. It is
     * not split or parsed, so VRModelUtil receives it as one literal after "OLAPCollection".
     */
    public EReference getOLAPCollection_has_OLAPCollection_isaDataCollection_Database_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollection_isaDataCollection_Database_inv");
    }

    public EReference getOLAPCollection_has_OLAPCollectionSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource");
    }

    /**
     * The "has_OLAPCollectionSource" getters each send a distinct literal: the plain name and its
     * "_isaDataCollection", "UNION", "_repetition" and "INV" variants. No getter falls back to
     * another when a lookup yields nothing.
     */
    public EReference getOLAPCollection_has_OLAPCollectionSource_isaDataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource_isaDataCollection");
    }

    public EReference getOLAPCollection_has_OLAPCollectionSource_isaDataCollectionUNION()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource_isaDataCollectionUNION");
    }

    public EReference getOLAPCollection_has_OLAPCollectionSource_repetition()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource_repetition");
    }

    public EReference getOLAPCollection_has_OLAPCollectionSource_repetition_isaDataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource_repetition_isaDataCollection");
    }

    public EReference getOLAPCollection_has_OLAPCollectionSource_repetitionINV()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource_repetitionINV");
    }

    public EReference getOLAPCollection_has_OLAPFilter()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPFilter");
    }

    public EReference getOLAPCollection_has_OLAPHierarchy()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPHierarchy");
    }

    public EReference getOLAPCollection_has_OLAPLevel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPLevel");
    }

    public EReference getOLAPCollection_has_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPMember");
    }

    public EReference getOLAPCollection_has_ReportDataSetOLAPCollection_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "has_ReportDataSetOLAPCollection_inv");
    }

    /**
     * "hasDefault_OLAPHierarchy" and "has_OLAPHierarchy" differ in their literals and resolve
     * separately. Calling one never returns the other's feature.
     */
    public EReference getOLAPCollection_hasDefault_OLAPHierarchy()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "hasDefault_OLAPHierarchy");
    }

    public EReference getOLAPCollection_isa_OLAPCollection_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "isa_OLAPCollection_inv");
    }

    public EReference getOLAPCollection_isa_OLAPCollectionSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "isa_OLAPCollectionSource");
    }

    public EReference getOLAPCollection_isa_OLAPCubeDimension()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "isa_OLAPCubeDimension");
    }

    public EReference getOLAPCollection_isa_ReportDataSetSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "isa_ReportDataSetSource");
    }

    /**
     * Attribute cast in the middle of reference getters. With the default eNAME this sends
     * ("ASCLBI", "OLAPCollection", "isOutrigger"), and a non-attribute result throws
     * ClassCastException here.
     */
    public EAttribute getOLAPCollection_isOutrigger()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "isOutrigger");
    }

    public EReference getOLAPCollection_of_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "of_OLAPCollection");
    }

    public EReference getOLAPCollection_of_OLAPCollection_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "of_OLAPCollection_inv");
    }

    public EReference getOLAPCollection_of_ReportDefDirect()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "of_ReportDefDirect");
    }

    public EReference getOLAPCollection_of_ReportDefUnion()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "of_ReportDefUnion");
    }

    /**
     * "queryExpression" is also looked up under "ReportDataSet" and "ReportDef". The class string
     * keeps the three calls apart.
     */
    public EAttribute getOLAPCollection_queryExpression()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "queryExpression");
    }

    /**
     * A separate attribute from "collectionType". Neither value is derived from the other in this
     * class; each is its own lookup.
     */
    public EAttribute getOLAPCollection_translatedCollectionType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "translatedCollectionType");
    }

    public EReference getOLAPCollection_usedBy_OLAPJoinRef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "usedBy_OLAPJoinRef");
    }

    public EReference getOLAPCollection_uses_OLAPFilter()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "uses_OLAPFilter");
    }

    public EReference getOLAPCollection_uses_OLAPJoin()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "uses_OLAPJoin");
    }

    /**
     * Literals beginning with "x_" get no special handling; they are sent to VRModelUtil like
     * every other feature name.
     */
    public EReference getOLAPCollection_x_has_ReportDataSet()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "x_has_ReportDataSet");
    }

    public EReference getOLAPCollection_x_of_DataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "x_of_DataCollection");
    }

    public EReference getOLAPCollection_x_of_OLAPJoin_viaDC()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "x_of_OLAPJoin_viaDC");
    }

    public EReference getOLAPCollection_x_of_OLAPJoinRef_viaDC()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "x_of_OLAPJoinRef_viaDC");
    }

    public EReference getOLAPCollection_x_of_ReportDef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "x_of_ReportDef");
    }

    public EReference getOLAPCollection_x_OLAMPModel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "x_OLAMPModel");
    }

    /**
     * "x_Principal_User" is also requested under "OLAPModel" and "ReportDef"; each call names its
     * own class.
     */
    public EReference getOLAPCollection_x_Principal_User()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollection", "x_Principal_User");
    }

    /**
     * Each of the three getters in this block casts to EReference, and each one repeats
     * "OLAPCollectionSource" as its class string.
     */
    public EClass getOLAPCollectionSource()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPCollectionSource");
    }

    public EReference getOLAPCollectionSource_isa_DataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollectionSource", "isa_DataCollection");
    }

    /**
     * "isa_OLAPCollection" is also looked up under "OLAPCubeDimension", "ReportDataSet" and
     * "ReportDataSetSource". Because the class string differs, each getter may return a different
     * feature object.
     */
    public EReference getOLAPCollectionSource_isa_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollectionSource", "isa_OLAPCollection");
    }

    public EReference getOLAPCollectionSource_of_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCollectionSource", "of_OLAPCollection");
    }

    /**
     * This block mixes the attributes isIncremental, isVirtual and partitionSize with references,
     * so attribute and reference getters sit side by side under the same class string.
     */
    public EClass getOLAPCube()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPCube");
    }

    public EReference getOLAPCube_has_OLAPCubeDimension()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCube", "has_OLAPCubeDimension");
    }

    public EReference getOLAPCube_has_OLAPCubeMeasure()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCube", "has_OLAPCubeMeasure");
    }

    public EAttribute getOLAPCube_isIncremental()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCube", "isIncremental");
    }

    public EAttribute getOLAPCube_isVirtual()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCube", "isVirtual");
    }

    /**
     * Returns the feature itself, not a size. A value would be read from a model object with EMF's
     * reflective eGet, which takes such a feature as its argument.
     */
    public EAttribute getOLAPCube_partitionSize()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCube", "partitionSize");
    }

    public EReference getOLAPCube_uses_OLAPFilter()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCube", "uses_OLAPFilter");
    }

    public EReference getOLAPCube_uses_OLAPJoin()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCube", "uses_OLAPJoin");
    }

    public EReference getOLAPCube_x_OLAPModel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCube", "x_OLAPModel");
    }

    /**
     * Three reference getters follow, each sending "OLAPCubeDimension" as the class string.
     */
    public EClass getOLAPCubeDimension()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPCubeDimension");
    }

    public EReference getOLAPCubeDimension_isa_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCubeDimension", "isa_OLAPCollection");
    }

    public EReference getOLAPCubeDimension_of_OLAPCube()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCubeDimension", "of_OLAPCube");
    }

    public EReference getOLAPCubeDimension_uses_OLAPHierarchy()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCubeDimension", "uses_OLAPHierarchy");
    }

    /**
     * Two reference getters follow for "OLAPCubeMeasure". The feature name "isa_OLAPMember" is
     * reused under other classes but resolves per class.
     */
    public EClass getOLAPCubeMeasure()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPCubeMeasure");
    }

    public EReference getOLAPCubeMeasure_isa_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCubeMeasure", "isa_OLAPMember");
    }

    public EReference getOLAPCubeMeasure_of_OLAPCube()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPCubeMeasure", "of_OLAPCube");
    }

    /**
     * "OLAPFilter" has one attribute getter, filterExpression, and several reference getters that
     * share this class string.
     */
    public EClass getOLAPFilter()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPFilter");
    }

    /**
     * Cast to EAttribute. With the default eNAME this sends ("ASCLBI", "OLAPFilter",
     * "filterExpression").
     */
    public EAttribute getOLAPFilter_filterExpression()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPFilter", "filterExpression");
    }

    public EReference getOLAPFilter_of_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPFilter", "of_OLAPCollection");
    }

    public EReference getOLAPFilter_usedBy_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPFilter", "usedBy_OLAPCollection");
    }

    public EReference getOLAPFilter_usedBy_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPFilter", "usedBy_OLAPMember");
    }

    public EReference getOLAPFilter_usedBy_ReportDataSet()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPFilter", "usedBy_ReportDataSet");
    }

    public EReference getOLAPFilter_usedIn_OLAPCube()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPFilter", "usedIn_OLAPCube");
    }

    public EReference getOLAPFilter_uses_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPFilter", "uses_DataField");
    }

    /**
     * Its two attribute getters, deploymentType and hierarchyType, sit among reference getters, so
     * their EAttribute casts differ from those of their neighbours.
     */
    public EClass getOLAPHierarchy()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPHierarchy");
    }

    /**
     * Attribute lookup only. getDeploymentTypeEnum is fetched separately, and nothing in this
     * class links the two.
     */
    public EAttribute getOLAPHierarchy_deploymentType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchy", "deploymentType");
    }

    public EReference getOLAPHierarchy_has_OLAPHierarchyMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchy", "has_OLAPHierarchyMember");
    }

    public EReference getOLAPHierarchy_hasTop_OLAPHierarchyMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchy", "hasTop_OLAPHierarchyMember");
    }

    public EAttribute getOLAPHierarchy_hierarchyType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchy", "hierarchyType");
    }

    public EReference getOLAPHierarchy_isDefaultFor_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchy", "isDefaultFor_OLAPCollection");
    }

    public EReference getOLAPHierarchy_of_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchy", "of_OLAPCollection");
    }

    public EReference getOLAPHierarchy_usedBy_OLAPCubeDimension()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchy", "usedBy_OLAPCubeDimension");
    }

    /**
     * Four reference getters follow, each casting to EReference under the class string
     * "OLAPHierarchyAssociation".
     */
    public EClass getOLAPHierarchyAssociation()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPHierarchyAssociation");
    }

    public EReference getOLAPHierarchyAssociation_hasChild_OLAPLevel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyAssociation", "hasChild_OLAPLevel");
    }

    public EReference getOLAPHierarchyAssociation_hasParent_OLAPLevel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyAssociation", "hasParent_OLAPLevel");
    }

    public EReference getOLAPHierarchyAssociation_of_OLAPHierarchyMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyAssociation", "of_OLAPHierarchyMember");
    }

    public EReference getOLAPHierarchyAssociation_x_of_OLAPLevel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyAssociation", "x_of_OLAPLevel");
    }

    /**
     * Mixes reference getters with the sequence and sortingOrder attributes. The cast chosen in
     * each getter must match the kind of feature its literal names.
     */
    public EClass getOLAPHierarchyMember()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPHierarchyMember");
    }

    public EReference getOLAPHierarchyMember_has_OLAPHierarchyAssociation()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyMember", "has_OLAPHierarchyAssociation");
    }

    public EReference getOLAPHierarchyMember_isa_OLAPLevel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyMember", "isa_OLAPLevel");
    }

    public EReference getOLAPHierarchyMember_isTopOf_OLAPHierarchy()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyMember", "isTopOf_OLAPHierarchy");
    }

    public EReference getOLAPHierarchyMember_of_OLAPHierarchy()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyMember", "of_OLAPHierarchy");
    }

    public EAttribute getOLAPHierarchyMember_sequence()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyMember", "sequence");
    }

    /**
     * Cast to EAttribute; the lookup is ("ASCLBI", "OLAPHierarchyMember", "sortingOrder") under
     * the default eNAME.
     */
    public EAttribute getOLAPHierarchyMember_sortingOrder()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyMember", "sortingOrder");
    }

    public EReference getOLAPHierarchyMember_x_has_Child_OLAPLevel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPHierarchyMember", "x_has_Child_OLAPLevel");
    }

    /**
     * "OLAPJoin" getters pair two attributes, joinCondition and joinType, with several reference
     * getters.
     */
    public EClass getOLAPJoin()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPJoin");
    }

    public EReference getOLAPJoin_has_OLAPJoinRef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoin", "has_OLAPJoinRef");
    }

    public EAttribute getOLAPJoin_joinCondition()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoin", "joinCondition");
    }

    /**
     * Attribute lookup under "OLAPJoin". The separate getJoinTypeEnum call takes no class string
     * and is not used here.
     */
    public EAttribute getOLAPJoin_joinType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoin", "joinType");
    }

    public EReference getOLAPJoin_usedBy_OLAPJoinRef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoin", "usedBy_OLAPJoinRef");
    }

    public EReference getOLAPJoin_usedIn_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoin", "usedIn_OLAPCollection");
    }

    public EReference getOLAPJoin_usedIn_OLAPCube()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoin", "usedIn_OLAPCube");
    }

    public EReference getOLAPJoin_x_of_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoin", "x_of_OLAPCollection");
    }

    public EReference getOLAPJoin_x_OLAPModel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoin", "x_OLAPModel");
    }

    /**
     * The "OLAPJoinRef" block has two attributes, cardinality and sequence, and several "joins_"
     * references, each a distinct literal.
     */
    public EClass getOLAPJoinRef()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPJoinRef");
    }

    /**
     * Cast to EAttribute. getJoinCardinalityEnum is a separate lookup with no link to this getter
     * in the code shown.
     */
    public EAttribute getOLAPJoinRef_cardinality()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoinRef", "cardinality");
    }

    public EReference getOLAPJoinRef_joins_Alias()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoinRef", "joins_Alias");
    }

    public EReference getOLAPJoinRef_joins_DataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoinRef", "joins_DataCollection");
    }

    public EReference getOLAPJoinRef_joins_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoinRef", "joins_OLAPCollection");
    }

    public EReference getOLAPJoinRef_joins_OLAPJoin()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoinRef", "joins_OLAPJoin");
    }

    public EReference getOLAPJoinRef_of_OLAPJoin()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoinRef", "of_OLAPJoin");
    }

    public EAttribute getOLAPJoinRef_sequence()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoinRef", "sequence");
    }

    public EReference getOLAPJoinRef_x_of_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPJoinRef", "x_of_OLAPCollection");
    }

    /**
     * Reference getters dominate this block; levelDepth is its only attribute getter.
     */
    public EClass getOLAPLevel()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPLevel");
    }

    public EReference getOLAPLevel_childOf_OLAPHierarchyAssociation()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevel", "childOf_OLAPHierarchyAssociation");
    }

    public EReference getOLAPLevel_has_OLAPLevelElement()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevel", "has_OLAPLevelElement");
    }

    public EReference getOLAPLevel_hasKey_OLAPLevelElement()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevel", "hasKey_OLAPLevelElement");
    }

    public EReference getOLAPLevel_isa_OLAPHierarchyMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevel", "isa_OLAPHierarchyMember");
    }

    /**
     * With the default eNAME this sends ("ASCLBI", "OLAPLevel", "levelDepth") and casts the result
     * to EAttribute.
     */
    public EAttribute getOLAPLevel_levelDepth()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevel", "levelDepth");
    }

    public EReference getOLAPLevel_of_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevel", "of_OLAPCollection");
    }

    public EReference getOLAPLevel_parentOf_OLAPHierarchyAssociation()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevel", "parentOf_OLAPHierarchyAssociation");
    }

    public EReference getOLAPLevel_x_has_OLAPHierarchyAssociation()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevel", "x_has_OLAPHierarchyAssociation");
    }

    public EReference getOLAPLevel_x_has_OLAPHirerarchyMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevel", "x_has_OLAPHirerarchyMember");
    }

    /**
     * Three reference getters follow for "OLAPLevelElement", each casting to EReference.
     */
    public EClass getOLAPLevelElement()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPLevelElement");
    }

    public EReference getOLAPLevelElement_isa_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevelElement", "isa_OLAPMember");
    }

    public EReference getOLAPLevelElement_isKey_OLAPLevel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevelElement", "isKey_OLAPLevel");
    }

    public EReference getOLAPLevelElement_of_OLAPLevel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPLevelElement", "of_OLAPLevel");
    }

    /**
     * The longest run of getters in the class, all under "OLAPMember". Many attribute getters sit
     * among the reference getters, so each method's cast must match the kind of feature its
     * literal names.
     */
    public EClass getOLAPMember()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPMember");
    }

    public EReference getOLAPMember_basedOn_ReportDataItem()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "basedOn_ReportDataItem");
    }

    public EReference getOLAPMember_basedOn_ReportField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "basedOn_ReportField");
    }

    public EAttribute getOLAPMember_dataType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "dataType");
    }

    /**
     * "defaultAggregation" and "defaultValue" are separate attribute lookups; "defaultValue" also
     * exists under "ReportDataItem" and resolves there independently.
     */
    public EAttribute getOLAPMember_defaultAggregation()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "defaultAggregation");
    }

    public EAttribute getOLAPMember_defaultValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "defaultValue");
    }

    public EReference getOLAPMember_detailOf_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "detailOf_OLAPMember");
    }

    public EReference getOLAPMember_has_OLAPAggregation()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "has_OLAPAggregation");
    }

    public EReference getOLAPMember_has_OLAPMemberSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "has_OLAPMemberSource");
    }

    public EReference getOLAPMember_hasDetail_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "hasDetail_OLAPMember");
    }

    public EReference getOLAPMember_isa_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isa_DataField");
    }

    /**
     * "isa_DataField", "isa_DataFieldDirect" and "isa_DataFieldUnion" are three distinct literals
     * and three separate calls; none is built from another.
     */
    public EReference getOLAPMember_isa_DataFieldDirect()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isa_DataFieldDirect");
    }

    public EReference getOLAPMember_isa_DataFieldUnion()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isa_DataFieldUnion");
    }

    public EReference getOLAPMember_isa_OLAPCubeMeasure()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isa_OLAPCubeMeasure");
    }

    public EReference getOLAPMember_isa_OLAPLevelElement()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isa_OLAPLevelElement");
    }

    public EReference getOLAPMember_isa_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isa_OLAPMember");
    }

    public EReference getOLAPMember_isa_OLAPMember_inverse()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isa_OLAPMember_inverse");
    }

    public EReference getOLAPMember_isa_OLAPMemberSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isa_OLAPMemberSource");
    }

    public EReference getOLAPMember_isa_ReportDataItemSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isa_ReportDataItemSource");
    }

    /**
     * Each of these "is..." getters is a plain EAttribute lookup. The attribute's data type comes
     * from the model, and this class does not check or convert it.
     */
    public EAttribute getOLAPMember_isComputed()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isComputed");
    }

    public EAttribute getOLAPMember_isExcluded()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isExcluded");
    }

    public EAttribute getOLAPMember_isNullable()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isNullable");
    }

    public EAttribute getOLAPMember_isSorted()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isSorted");
    }

    public EAttribute getOLAPMember_isUnique()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "isUnique");
    }

    public EAttribute getOLAPMember_length()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "length");
    }

    public EAttribute getOLAPMember_memberType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "memberType");
    }

    public EReference getOLAPMember_of_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "of_OLAPCollection");
    }

    public EReference getOLAPMember_of_OLAPMember_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "of_OLAPMember_inv");
    }

    public EReference getOLAPMember_of_ReportFieldDirect()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "of_ReportFieldDirect");
    }

    /**
     * The literal "ofReportFieldUnion" has no underscore after "of", unlike "of_ReportFieldDirect"
     * just before it. Each string is sent exactly as written.
     */
    public EReference getOLAPMember_ofReportFieldUnion()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "ofReportFieldUnion");
    }

    public EAttribute getOLAPMember_scale()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "scale");
    }

    public EAttribute getOLAPMember_sequence()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "sequence");
    }

    public EAttribute getOLAPMember_sourceExpression()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "sourceExpression");
    }

    public EAttribute getOLAPMember_translatedMemberType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "translatedMemberType");
    }

    public EReference getOLAPMember_uses_OLAPFilter()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "uses_OLAPFilter");
    }

    public EReference getOLAPMember_x_Boundto_ReportField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "x_Boundto_ReportField");
    }

    public EReference getOLAPMember_x_has_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "x_has_DataField");
    }

    public EReference getOLAPMember_x_of_ReportDataItem()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "x_of_ReportDataItem");
    }

    public EReference getOLAPMember_x_of_ReportDef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMember", "x_of_ReportDef");
    }

    /**
     * Three reference getters follow, each sending "OLAPMemberSource" as the class string.
     */
    public EClass getOLAPMemberSource()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPMemberSource");
    }

    public EReference getOLAPMemberSource_isa_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMemberSource", "isa_DataField");
    }

    public EReference getOLAPMemberSource_isa_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMemberSource", "isa_OLAPMember");
    }

    public EReference getOLAPMemberSource_of_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPMemberSource", "of_OLAPMember");
    }

    /**
     * Attribute getters author, vendor and version mix with several reference getters under
     * "OLAPModel".
     */
    public EClass getOLAPModel()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPModel");
    }

    public EAttribute getOLAPModel_author()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "author");
    }

    public EReference getOLAPModel_has_OLAPModelGroup()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "has_OLAPModelGroup");
    }

    public EReference getOLAPModel_of_BIFolder()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "of_BIFolder");
    }

    public EReference getOLAPModel_of_Database()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "of_Database");
    }

    public EReference getOLAPModel_of_OLAPModel_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "of_OLAPModel_inv");
    }

    public EAttribute getOLAPModel_vendor()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "vendor");
    }

    /**
     * Cast to EAttribute; the lookup is ("ASCLBI", "OLAPModel", "version") under the default
     * eNAME.
     */
    public EAttribute getOLAPModel_version()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "version");
    }

    public EReference getOLAPModel_x_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPCollection");
    }

    public EReference getOLAPModel_x_OLAPCollectionReports()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPCollectionReports");
    }

    public EReference getOLAPModel_x_OLAPCube()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPCube");
    }

    public EReference getOLAPModel_x_OLAPJoin()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPJoin");
    }

    public EReference getOLAPModel_x_Principal_User()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModel", "x_Principal_User");
    }

    /**
     * One reference getter follows; "of_OLAPModel" is looked up only under this class here.
     */
    public EClass getOLAPModelGroup()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPModelGroup");
    }

    public EReference getOLAPModelGroup_of_OLAPModel()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OLAPModelGroup", "of_OLAPModel");
    }

    /**
     * Only the class is exposed for "OLAPModelItem"; no feature getters follow it in this class.
     */
    public EClass getOLAPModelItem()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPModelItem");
    }

    /**
     * Holds the same two feature strings as the "BIObject" and "ReportObject" blocks, but each
     * lookup here sends "OLAPObject".
     */
    public EClass getOLAPObject()
    {
        return VRModelUtil.getEClass(eNAME, "OLAPObject");
    }

    public EAttribute getOLAPObject_businessName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPObject", "businessName");
    }

    public EAttribute getOLAPObject_nameSpace()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OLAPObject", "nameSpace");
    }

    /**
     * A long block under "ReportDataItem" mixing attributes (defaultValue, isNullable, sequence,
     * valueExpression) with references.
     */
    public EClass getReportDataItem()
    {
        return VRModelUtil.getEClass(eNAME, "ReportDataItem");
    }

    public EReference getReportDataItem_binds_ReportField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "binds_ReportField");
    }

    public EAttribute getReportDataItem_defaultValue()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "defaultValue");
    }

    public EReference getReportDataItem_has_ReportDataItemSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "has_ReportDataItemSource");
    }

    public EReference getReportDataItem_isa_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "isa_OLAPMember");
    }

    public EReference getReportDataItem_isa_ReportDataItem()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "isa_ReportDataItem");
    }

    /**
     * "isa_ReportDataItem" and "isa_ReportDataItem_inverse" are separate literals, and each
     * returns its own lookup result.
     */
    public EReference getReportDataItem_isa_ReportDataItem_inverse()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "isa_ReportDataItem_inverse");
    }

    public EReference getReportDataItem_isa_ReportDataItemSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "isa_ReportDataItemSource");
    }

    public EAttribute getReportDataItem_isNullable()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "isNullable");
    }

    public EReference getReportDataItem_of_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "of_DataField");
    }

    public EReference getReportDataItem_of_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "of_OLAPMember");
    }

    public EReference getReportDataItem_of_ReportDataSet()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "of_ReportDataSet");
    }

    public EAttribute getReportDataItem_sequence()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "sequence");
    }

    public EAttribute getReportDataItem_valueExpression()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "valueExpression");
    }

    public EReference getReportDataItem_x_isa_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "x_isa_DataField");
    }

    public EReference getReportDataItem_x_isa_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "x_isa_OLAPMember");
    }

    public EReference getReportDataItem_x_of_ReportDef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItem", "x_of_ReportDef");
    }

    /**
     * Reference getters plus one attribute, x_Representation, follow under "ReportDataItemSource".
     */
    public EClass getReportDataItemSource()
    {
        return VRModelUtil.getEClass(eNAME, "ReportDataItemSource");
    }

    public EReference getReportDataItemSource_isa_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItemSource", "isa_DataField");
    }

    public EReference getReportDataItemSource_isa_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItemSource", "isa_OLAPMember");
    }

    public EReference getReportDataItemSource_isa_ReportDataItem()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItemSource", "isa_ReportDataItem");
    }

    public EReference getReportDataItemSource_of_ReportDataItem()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItemSource", "of_ReportDataItem");
    }

    public EReference getReportDataItemSource_x_isa_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItemSource", "x_isa_DataField");
    }

    public EReference getReportDataItemSource_x_of_ReportField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItemSource", "x_of_ReportField");
    }

    /**
     * Cast to EAttribute. "x_Representation" is also looked up under "ReportDataSetSource" as a
     * separate call.
     */
    public EAttribute getReportDataItemSource_x_Representation()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataItemSource", "x_Representation");
    }

    /**
     * Attribute getters condition and queryExpression mix with references here under
     * "ReportDataSet".
     */
    public EClass getReportDataSet()
    {
        return VRModelUtil.getEClass(eNAME, "ReportDataSet");
    }

    public EAttribute getReportDataSet_condition()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "condition");
    }

    public EReference getReportDataSet_has_ReportDataItem()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "has_ReportDataItem");
    }

    public EReference getReportDataSet_has_ReportDataSetSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "has_ReportDataSetSource");
    }

    public EReference getReportDataSet_isa_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "isa_OLAPCollection");
    }

    public EReference getReportDataSet_isa_ReportDataSet()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "isa_ReportDataSet");
    }

    public EReference getReportDataSet_isa_ReportDataSet_inverse()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "isa_ReportDataSet_inverse");
    }

    public EReference getReportDataSet_isa_ReportDataSetSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "isa_ReportDataSetSource");
    }

    public EReference getReportDataSet_of_DataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "of_DataCollection");
    }

    public EReference getReportDataSet_of_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "of_OLAPCollection");
    }

    public EReference getReportDataSet_of_ReportDef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "of_ReportDef");
    }

    public EAttribute getReportDataSet_queryExpression()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "queryExpression");
    }

    public EReference getReportDataSet_uses_OLAPFilter()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "uses_OLAPFilter");
    }

    public EReference getReportDataSet_x_isa_DataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "x_isa_DataCollection");
    }

    public EReference getReportDataSet_x_isA_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSet", "x_isA_OLAPCollection");
    }

    /**
     * Four reference getters and one attribute getter follow under "ReportDataSetSource".
     */
    public EClass getReportDataSetSource()
    {
        return VRModelUtil.getEClass(eNAME, "ReportDataSetSource");
    }

    public EReference getReportDataSetSource_isa_DataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSetSource", "isa_DataCollection");
    }

    public EReference getReportDataSetSource_isa_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSetSource", "isa_OLAPCollection");
    }

    public EReference getReportDataSetSource_isa_ReportDataSet()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSetSource", "isa_ReportDataSet");
    }

    public EReference getReportDataSetSource_of_ReportDataSet()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSetSource", "of_ReportDataSet");
    }

    public EAttribute getReportDataSetSource_x_Representation()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDataSetSource", "x_Representation");
    }

    /**
     * The "ReportDef" block mixes attributes such as author, CreationTool_name, FolderName,
     * importedFrom and queryExpression with many references.
     */
    public EClass getReportDef()
    {
        return VRModelUtil.getEClass(eNAME, "ReportDef");
    }

    public EAttribute getReportDef_author()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "author");
    }

    public EReference getReportDef_boundTo_ReportDef_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "boundTo_ReportDef_inv");
    }

    /**
     * "CreationTool_name" and "FolderName" begin with capitals. The literals are sent exactly as
     * written.
     */
    public EAttribute getReportDef_CreationTool_name()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "CreationTool_name");
    }

    public EAttribute getReportDef_FolderName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "FolderName");
    }

    public EReference getReportDef_has_DrillThrough()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "has_DrillThrough");
    }

    public EReference getReportDef_has_ReportDataSet()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "has_ReportDataSet");
    }

    public EReference getReportDef_has_ReportDataSetOLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "has_ReportDataSetOLAPCollection");
    }

    /**
     * The long literal "has_ReportDataSetOLAPCollectionDataCollection_inv_inv" is passed whole as
     * one feature name under "ReportDef".
     */
    public EReference getReportDef_has_ReportDataSetOLAPCollectionDataCollection_inv_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "has_ReportDataSetOLAPCollectionDataCollection_inv_inv");
    }

    public EReference getReportDef_has_ReportGroup()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "has_ReportGroup");
    }

    public EAttribute getReportDef_importedFrom()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "importedFrom");
    }

    public EReference getReportDef_isa_DataCollectionUnion()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "isa_DataCollectionUnion");
    }

    public EReference getReportDef_isa_OLAPCollectionDirect()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "isa_OLAPCollectionDirect");
    }

    public EReference getReportDef_isa_OLAPCollectionUnion()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "isa_OLAPCollectionUnion");
    }

    public EReference getReportDef_of_BIFolder()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "of_BIFolder");
    }

    public EAttribute getReportDef_queryExpression()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "queryExpression");
    }

    public EReference getReportDef_referencedBy_BIFolder()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "referencedBy_BIFolder");
    }

    public EReference getReportDef_referencedBy_ReportDrillThrough()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "referencedBy_ReportDrillThrough");
    }

    public EReference getReportDef_ReportGroupName_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "ReportGroupName_inv");
    }

    public EReference getReportDef_x_binds_ReportField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "x_binds_ReportField");
    }

    public EReference getReportDef_x_has_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "x_has_OLAPMember");
    }

    public EReference getReportDef_x_has_ReportDataItem()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "x_has_ReportDataItem");
    }

    public EReference getReportDef_x_of_Database()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "x_of_Database");
    }

    public EReference getReportDef_x_of_DataCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "x_of_DataCollection");
    }

    public EReference getReportDef_x_of_OLAPCollection()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "x_of_OLAPCollection");
    }

    public EReference getReportDef_x_of_ReportDef_Representation_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "x_of_ReportDef_Representation_inv");
    }

    public EReference getReportDef_x_OLAPCollectionReports_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "x_OLAPCollectionReports_inv");
    }

    public EReference getReportDef_x_Principal_User()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDef", "x_Principal_User");
    }

    /**
     * Only the class is exposed for "ReportDef_NoFolder"; no feature getters follow it here.
     */
    public EClass getReportDef_NoFolder()
    {
        return VRModelUtil.getEClass(eNAME, "ReportDef_NoFolder");
    }

    /**
     * Two attributes, action and format, and two references follow under "ReportDrillThrough".
     */
    public EClass getReportDrillThrough()
    {
        return VRModelUtil.getEClass(eNAME, "ReportDrillThrough");
    }

    public EAttribute getReportDrillThrough_action()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDrillThrough", "action");
    }

    public EAttribute getReportDrillThrough_format()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportDrillThrough", "format");
    }

    public EReference getReportDrillThrough_of_ReportField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDrillThrough", "of_ReportField");
    }

    public EReference getReportDrillThrough_references_ReportDef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportDrillThrough", "references_ReportDef");
    }

    /**
     * Attribute and reference getters are interleaved under "ReportField". Several of its feature
     * strings also appear under other classes and resolve per class.
     */
    public EClass getReportField()
    {
        return VRModelUtil.getEClass(eNAME, "ReportField");
    }

    public EReference getReportField_boundBy_ReportDataItem()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "boundBy_ReportDataItem");
    }

    /**
     * The literal "Expression" begins with a capital and is sent exactly as written, cast to
     * EAttribute.
     */
    public EAttribute getReportField_Expression()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "Expression");
    }

    public EReference getReportField_has_DrillThrough_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "has_DrillThrough_inv");
    }

    public EReference getReportField_has_ReportDrillThrough()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "has_ReportDrillThrough");
    }

    public EReference getReportField_isa_DataFieldUnion()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "isa_DataFieldUnion");
    }

    public EReference getReportField_isa_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "isa_OLAPMember");
    }

    public EReference getReportField_isa_OLAPMemberDirect()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "isa_OLAPMemberDirect");
    }

    public EReference getReportField_isa_OLAPMemberUnion()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "isa_OLAPMemberUnion");
    }

    public EReference getReportField_of_DrilThrough()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "of_DrilThrough");
    }

    public EReference getReportField_of_DrilThrough_inv()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "of_DrilThrough_inv");
    }

    public EReference getReportField_of_ReportGroup()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "of_ReportGroup");
    }

    /**
     * "of_ReportGroup_Name" and "of_ReportGroup_Namespace" are attribute lookups, while
     * "of_ReportGroup" above is a reference; each cast matches its own literal only.
     */
    public EAttribute getReportField_of_ReportGroup_Name()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "of_ReportGroup_Name");
    }

    public EAttribute getReportField_of_ReportGroup_Namespace()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "of_ReportGroup_Namespace");
    }

    public EAttribute getReportField_qualifiedName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "qualifiedName");
    }

    /**
     * A reference getter under "ReportField". "ReportGroupName_inv" in the ReportDef block is a
     * different literal and a separate lookup.
     */
    public EReference getReportField_ReportGroupName()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "ReportGroupName");
    }

    public EAttribute getReportField_sequence()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "sequence");
    }

    public EReference getReportField_x_isa_DataField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "x_isa_DataField");
    }

    public EReference getReportField_x_isa_OLAPMember()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "x_isa_OLAPMember");
    }

    public EAttribute getReportField_x_Name()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "x_Name");
    }

    public EReference getReportField_x_of_ReportDataItemSource()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "x_of_ReportDataItemSource");
    }

    public EReference getReportField_x_of_ReportDef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "x_of_ReportDef");
    }

    public EReference getReportField_x_of_ReportDef_Representation()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportField", "x_of_ReportDef_Representation");
    }

    /**
     * Attribute getters groupLabel, groupType and sequence mix with references under
     * "ReportGroup".
     */
    public EClass getReportGroup()
    {
        return VRModelUtil.getEClass(eNAME, "ReportGroup");
    }

    public EAttribute getReportGroup_groupLabel()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportGroup", "groupLabel");
    }

    public EAttribute getReportGroup_groupType()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportGroup", "groupType");
    }

    public EReference getReportGroup_has_ReportField()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportGroup", "has_ReportField");
    }

    public EReference getReportGroup_hasSub_ReportGroup()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportGroup", "hasSub_ReportGroup");
    }

    public EReference getReportGroup_of_ReportDef()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportGroup", "of_ReportDef");
    }

    public EReference getReportGroup_of_ReportGroup()
    {
        return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportGroup", "of_ReportGroup");
    }

    /**
     * One more "sequence" lookup. With the default eNAME it sends ("ASCLBI", "ReportGroup",
     * "sequence").
     */
    public EAttribute getReportGroup_sequence()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportGroup", "sequence");
    }

    /**
     * Last class block. Like "BIObject" and "OLAPObject", it exposes "businessName" and
     * "nameSpace" under its own class string.
     */
    public EClass getReportObject()
    {
        return VRModelUtil.getEClass(eNAME, "ReportObject");
    }

    public EAttribute getReportObject_businessName()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportObject", "businessName");
    }

    /**
     * A new getter would follow the same shape: a class string and a feature string with a cast
     * matching the feature's kind, since the class holds no other state or registry to update.
     */
    public EAttribute getReportObject_nameSpace()
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportObject", "nameSpace");
    }
}
