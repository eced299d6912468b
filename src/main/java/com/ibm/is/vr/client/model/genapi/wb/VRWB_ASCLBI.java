/*
 * Resolves the classes, features and enumerations of the ecore model named by eNAME, which starts
 * as "ASCLBI", by passing name strings to the VRModelUtil lookups each time a method is called.
 * Class accessors call getEClass with eNAME and a class name and return its result as is. Feature
 * accessors call getEStructuralFeature with eNAME, a class name and a feature name, then cast the
 * result to EReference or EAttribute. Enum accessors call getEDataType and cast to EEnum. No
 * result is stored, so every call repeats its lookup, and each one reads eNAME at that moment;
 * callers share the single eINSTANCE.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import static com.ibm.is.vr.client.model.VRModelUtil.getEClass;
import static com.ibm.is.vr.client.model.VRModelUtil.getEDataType;
import static com.ibm.is.vr.client.model.VRModelUtil.getEStructuralFeature;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * 
 * EClass definitions for the ASCLBI domain.
 * This class is a singleton.
 *  
 */

public class VRWB_ASCLBI {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Corp. 2009  All Rights Reserved.";

	/**
	 * The Singleton VRWB_ASCLBI instance.
	 */
	public static VRWB_ASCLBI eINSTANCE = new VRWB_ASCLBI();

	/**
	 * The ecore name for the ASCLBI model.
	 */
	public String eNAME = "ASCLBI";
	/**
	 * The namespace URI and prefix are kept beside eNAME, but no accessor here passes them to a
	 * lookup; every method keys its lookup on eNAME alone, so changing these two strings does not
	 * change what any accessor resolves.
	 */
	public String eNS_URI = "http:///ASCLModel/3.0/ASCLBI.ecore";
	public String eNS_PREFIX = "ASCLBI";

	/**
	 * The constructor is private, so normal construction from outside the class is not possible,
	 * and callers reach the instance that the static eINSTANCE initializer creates when the class
	 * is first initialized.
	 */
	private VRWB_ASCLBI() {
	}

	/**
	 * With eNAME at its initial value, this call becomes getEClass("ASCLBI", "BIFolder"). The
	 * result goes back to the caller without a cast. Nothing is cached, so ten calls mean ten
	 * lookups, and each one reads eNAME afresh.
	 */
	public EClass getBIFolder() {
		return getEClass(eNAME, "BIFolder");
	}

	/**
	 * Each feature accessor passes three keys: eNAME, the owning class name and the feature name.
	 * It then narrows the result to EReference. If the feature found under these keys is some
	 * other kind, the cast throws ClassCastException in this method. If the lookup yields null,
	 * the cast lets null through to the caller.
	 */
	public EReference getBIFolder_allParentFolders() {
		return  (EReference) getEStructuralFeature(eNAME, "BIFolder", "allParentFolders");
	}

	public EReference getBIFolder_allSubFolders() {
		return  (EReference) getEStructuralFeature(eNAME, "BIFolder", "allSubFolders");
	}

	/**
	 * Same three-key lookup, narrowed to EAttribute rather than EReference. "CreationTool_Name" is
	 * asked for here under "BIFolder", and the same feature literal is asked for again under
	 * "BIServer", "OLAPCollection" and "OLAPModel". Each is a separate lookup keyed by its own
	 * class string.
	 */
	public EAttribute getBIFolder_CreationTool_Name() {
		return  (EAttribute) getEStructuralFeature(eNAME, "BIFolder", "CreationTool_Name");
	}

	public EReference getBIFolder_has_OLAPModel() {
		return  (EReference) getEStructuralFeature(eNAME, "BIFolder", "has_OLAPModel");
	}

	public EReference getBIFolder_has_ReportDef() {
		return  (EReference) getEStructuralFeature(eNAME, "BIFolder", "has_ReportDef");
	}

	/**
	 * The feature key is the whole literal "hasSub_BIFolder". No part of it is split off or
	 * matched as a prefix, so it and "has_OLAPModel" or "of_BIFolder" resolve independently.
	 */
	public EReference getBIFolder_hasSub_BIFolder() {
		return  (EReference) getEStructuralFeature(eNAME, "BIFolder", "hasSub_BIFolder");
	}

	public EReference getBIFolder_hostedBy_BIServer() {
		return  (EReference) getEStructuralFeature(eNAME, "BIFolder", "hostedBy_BIServer");
	}

	/**
	 * Only the "_includingNested" suffix separates this key from the one used by
	 * getBIFolder_hostedBy_BIServer. Because the exact literal is passed, the two methods never
	 * return each other's feature unless the model itself maps both names to one.
	 */
	public EReference getBIFolder_hostedBy_BIServer_includingNested() {
		return  (EReference) getEStructuralFeature(eNAME, "BIFolder", "hostedBy_BIServer_includingNested");
	}

	public EReference getBIFolder_of_BIFolder() {
		return  (EReference) getEStructuralFeature(eNAME, "BIFolder", "of_BIFolder");
	}

	/**
	 * "BIFolder_Root" is also looked up as a class by getBIFolder_Root. Here, though,
	 * "of_BIFolder_Root" is a feature key under "BIFolder" and is cast to EAttribute. The model
	 * the lookup reads must therefore declare it as an attribute for this call to return without a
	 * ClassCastException.
	 */
	public EAttribute getBIFolder_of_BIFolder_Root() {
		return  (EAttribute) getEStructuralFeature(eNAME, "BIFolder", "of_BIFolder_Root");
	}

	public EReference getBIFolder_references_ReportDef() {
		return  (EReference) getEStructuralFeature(eNAME, "BIFolder", "references_ReportDef");
	}

	/**
	 * This is a separate class lookup from getBIFolder. The class string is passed with its
	 * "_Root" suffix exactly as written, for example getEClass("ASCLBI", "BIFolder_Root") while
	 * eNAME is unchanged.
	 */
	public EClass getBIFolder_Root() {
		return getEClass(eNAME, "BIFolder_Root");
	}

	/**
	 * The owning class passed here is "BIFolder_Root", not "BIFolder". The feature
	 * "hosts_BIRootFolder_inv" is therefore searched under the root-folder class only.
	 */
	public EReference getBIFolder_Root_hosts_BIRootFolder_inv() {
		return  (EReference) getEStructuralFeature(eNAME, "BIFolder_Root", "hosts_BIRootFolder_inv");
	}

	/**
	 * "businessName" and "nameSpace" are looked up under "BIObject" here. The same feature
	 * literals come up again under "OLAPObject" and "ReportObject" further down, and each call
	 * resolves against whichever class string it passes.
	 */
	public EClass getBIObject() {
		return getEClass(eNAME, "BIObject");
	}

	public EAttribute getBIObject_businessName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "BIObject", "businessName");
	}

	public EAttribute getBIObject_nameSpace() {
		return  (EAttribute) getEStructuralFeature(eNAME, "BIObject", "nameSpace");
	}

	/**
	 * The BIServer class lookup; the feature accessors that follow all pass "BIServer" as their
	 * second argument.
	 */
	public EClass getBIServer() {
		return getEClass(eNAME, "BIServer");
	}

	public EAttribute getBIServer_CreationTool_Name() {
		return  (EAttribute) getEStructuralFeature(eNAME, "BIServer", "CreationTool_Name");
	}

	/**
	 * The key "has_BIReportDef" differs from the "has_ReportDef" key used under "BIFolder". Each
	 * method passes its own literal without change, so the two features are looked up separately.
	 */
	public EReference getBIServer_has_BIReportDef() {
		return  (EReference) getEStructuralFeature(eNAME, "BIServer", "has_BIReportDef");
	}

	public EReference getBIServer_has_OLAPModel() {
		return  (EReference) getEStructuralFeature(eNAME, "BIServer", "has_OLAPModel");
	}

	public EReference getBIServer_hosts_BIFolder() {
		return  (EReference) getEStructuralFeature(eNAME, "BIServer", "hosts_BIFolder");
	}

	public EReference getBIServer_hosts_BIFolder_includingNested() {
		return  (EReference) getEStructuralFeature(eNAME, "BIServer", "hosts_BIFolder_includingNested");
	}

	public EReference getBIServer_hosts_BIRootFolder() {
		return  (EReference) getEStructuralFeature(eNAME, "BIServer", "hosts_BIRootFolder");
	}

	/**
	 * "serverType" is cast to EAttribute. Which data type the model gives this attribute is
	 * decided by the model, not by this method.
	 */
	public EAttribute getBIServer_serverType() {
		return  (EAttribute) getEStructuralFeature(eNAME, "BIServer", "serverType");
	}

	/**
	 * Enumerations go through getEDataType, not getEClass, and are keyed by eNAME and the type
	 * name only. The result is narrowed to EEnum, so a data type of some other kind registered
	 * under "CollectionTypeEnum" would make the cast throw ClassCastException.
	 */
	public EEnum getCollectionTypeEnum() {
		return (EEnum) getEDataType(eNAME, "CollectionTypeEnum");
	}

	public EEnum getDeploymentTypeEnum() {
		return (EEnum) getEDataType(eNAME, "DeploymentTypeEnum");
	}

	public EEnum getGroupTypeEnum() {
		return (EEnum) getEDataType(eNAME, "GroupTypeEnum");
	}

	public EEnum getHierarchyTypeEnum() {
		return (EEnum) getEDataType(eNAME, "HierarchyTypeEnum");
	}

	/**
	 * Like the other enum accessors, this one returns the type itself and not any attribute that
	 * uses it. Whether getOLAPJoinRef_cardinality is typed by this enum is settled by the model,
	 * not by this class.
	 */
	public EEnum getJoinCardinalityEnum() {
		return (EEnum) getEDataType(eNAME, "JoinCardinalityEnum");
	}

	public EEnum getJoinTypeEnum() {
		return (EEnum) getEDataType(eNAME, "JoinTypeEnum");
	}

	public EEnum getMemberTypeEnum() {
		return (EEnum) getEDataType(eNAME, "MemberTypeEnum");
	}

	/**
	 * The OLAPAggregation class lookup. Its two features come next: "aggregationRule" as an
	 * attribute and "of_OLAPMember" as a reference.
	 */
	public EClass getOLAPAggregation() {
		return getEClass(eNAME, "OLAPAggregation");
	}

	public EAttribute getOLAPAggregation_aggregationRule() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPAggregation", "aggregationRule");
	}

	public EReference getOLAPAggregation_of_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPAggregation", "of_OLAPMember");
	}

	/**
	 * The OLAPAssociation class lookup. "sequence" is asked for under this class here, and the
	 * same literal is asked for under "OLAPHierarchyMember", "OLAPJoinRef", "OLAPMember",
	 * "ReportDataItem", "ReportField" and "ReportGroup", each as a separate lookup.
	 */
	public EClass getOLAPAssociation() {
		return getEClass(eNAME, "OLAPAssociation");
	}

	public EAttribute getOLAPAssociation_sequence() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPAssociation", "sequence");
	}

	/**
	 * OLAPCollection has the longest run of accessors in this class. They mix EAttribute and
	 * EReference casts, so the declared return type of each method must match how the model
	 * defines that feature, or the call throws ClassCastException.
	 */
	public EClass getOLAPCollection() {
		return getEClass(eNAME, "OLAPCollection");
	}

	public EAttribute getOLAPCollection_collectionType() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPCollection", "collectionType");
	}

	/**
	 * "CreationTool_Name" here is looked up under "OLAPCollection". This is the same literal that
	 * getBIFolder_CreationTool_Name uses, but with a different class key.
	 */
	public EAttribute getOLAPCollection_CreationTool_Name() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPCollection", "CreationTool_Name");
	}

	/**
	 * The key is "FilterExpression" with a capital F. getOLAPFilter_filterExpression passes
	 * "filterExpression" under "OLAPFilter" instead. Each method hands over its own literal
	 * unchanged.
	 */
	public EAttribute getOLAPCollection_FilterExpression() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPCollection", "FilterExpression");
	}

	public EReference getOLAPCollection_has_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollection");
	}

	/**
	 * The whole string, including the "_isaDataCollection_Database_inv" tail, is the feature key.
	 * A shorter name such as "has_OLAPCollection", used by the method above, resolves a different
	 * feature.
	 */
	public EReference getOLAPCollection_has_OLAPCollection_isaDataCollection_Database_inv() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollection_isaDataCollection_Database_inv");
	}

	public EReference getOLAPCollection_has_OLAPCollectionSource() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource");
	}

	/**
	 * From here through getOLAPCollection_has_OLAPCollectionSource_repetitionINV, the keys share
	 * the "has_OLAPCollectionSource" stem and differ only in their tails. Copy the full literal
	 * exactly when adding or changing one.
	 */
	public EReference getOLAPCollection_has_OLAPCollectionSource_isaDataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource_isaDataCollection");
	}

	/**
	 * This key differs from the one just above only by the trailing "UNION". The literal goes to
	 * the lookup exactly as written, so the suffix and its letter case are part of the key.
	 */
	public EReference getOLAPCollection_has_OLAPCollectionSource_isaDataCollectionUNION() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource_isaDataCollectionUNION");
	}

	public EReference getOLAPCollection_has_OLAPCollectionSource_repetition() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource_repetition");
	}

	public EReference getOLAPCollection_has_OLAPCollectionSource_repetition_isaDataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource_repetition_isaDataCollection");
	}

	/**
	 * The "repetitionINV" key carries no underscore before "INV". It is passed as is, so it is not
	 * the same key as "has_OLAPCollectionSource_repetition".
	 */
	public EReference getOLAPCollection_has_OLAPCollectionSource_repetitionINV() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPCollectionSource_repetitionINV");
	}

	public EReference getOLAPCollection_has_OLAPFilter() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPFilter");
	}

	public EReference getOLAPCollection_has_OLAPHierarchy() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPHierarchy");
	}

	public EReference getOLAPCollection_has_OLAPLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPLevel");
	}

	public EReference getOLAPCollection_has_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_OLAPMember");
	}

	public EReference getOLAPCollection_has_ReportDataSetOLAPCollection_inv() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "has_ReportDataSetOLAPCollection_inv");
	}

	/**
	 * "hasDefault_OLAPHierarchy" and "has_OLAPHierarchy" are separate keys under "OLAPCollection".
	 * getOLAPHierarchy_isDefaultFor_OLAPCollection asks for a feature under "OLAPHierarchy"
	 * instead.
	 */
	public EReference getOLAPCollection_hasDefault_OLAPHierarchy() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "hasDefault_OLAPHierarchy");
	}

	public EReference getOLAPCollection_isa_OLAPCollection_inv() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "isa_OLAPCollection_inv");
	}

	public EReference getOLAPCollection_isa_OLAPCollectionSource() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "isa_OLAPCollectionSource");
	}

	public EReference getOLAPCollection_isa_OLAPCubeDimension() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "isa_OLAPCubeDimension");
	}

	public EReference getOLAPCollection_isa_ReportDataSetSource() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "isa_ReportDataSetSource");
	}

	/**
	 * "isOutrigger" is narrowed to EAttribute, unlike the "isa_" keys around it, which are
	 * narrowed to EReference.
	 */
	public EAttribute getOLAPCollection_isOutrigger() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPCollection", "isOutrigger");
	}

	/**
	 * This key starts with a capital J. getOLAPJoin_joinCondition passes "joinCondition" under
	 * "OLAPJoin", and the two are looked up separately.
	 */
	public EAttribute getOLAPCollection_JoinCondition() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPCollection", "JoinCondition");
	}

	public EReference getOLAPCollection_of_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "of_OLAPCollection");
	}

	public EReference getOLAPCollection_of_ReportDataSet() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "of_ReportDataSet");
	}

	public EReference getOLAPCollection_of_ReportDefDirect() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "of_ReportDefDirect");
	}

	public EReference getOLAPCollection_of_ReportDefUnion() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "of_ReportDefUnion");
	}

	/**
	 * "queryExpression" is asked for under "OLAPCollection" here and again under "ReportDataSet".
	 * getReportDef_QueryExpression passes "QueryExpression", with a capital Q, under "ReportDef".
	 */
	public EAttribute getOLAPCollection_queryExpression() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPCollection", "queryExpression");
	}

	/**
	 * "sourceCollection" is looked up under "OLAPCollection" here and also under "ReportDataSet".
	 * "targetSet", two methods further on, is likewise shared with "ReportDataSet", and each pair
	 * resolves through its own class string.
	 */
	public EReference getOLAPCollection_sourceCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "sourceCollection");
	}

	public EReference getOLAPCollection_sourceDataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "sourceDataCollection");
	}

	public EReference getOLAPCollection_targetCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "targetCollection");
	}

	public EReference getOLAPCollection_targetSet() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "targetSet");
	}

	/**
	 * "usedBy_OLAPJoinRef" is also a key under "OLAPJoin". The class argument decides which one
	 * this call returns.
	 */
	public EReference getOLAPCollection_usedBy_OLAPJoinRef() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "usedBy_OLAPJoinRef");
	}

	public EReference getOLAPCollection_uses_OLAPFilter() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "uses_OLAPFilter");
	}

	public EReference getOLAPCollection_uses_OLAPJoin() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "uses_OLAPJoin");
	}

	public EReference getOLAPCollection_x_OLAMPModel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollection", "x_OLAMPModel");
	}

	/**
	 * The OLAPCollectionSource class lookup. Its three reference accessors pass
	 * "OLAPCollectionSource" as the class key.
	 */
	public EClass getOLAPCollectionSource() {
		return getEClass(eNAME, "OLAPCollectionSource");
	}

	public EReference getOLAPCollectionSource_isa_DataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollectionSource", "isa_DataCollection");
	}

	public EReference getOLAPCollectionSource_isa_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollectionSource", "isa_OLAPCollection");
	}

	public EReference getOLAPCollectionSource_of_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCollectionSource", "of_OLAPCollection");
	}

	/**
	 * The OLAPCube class lookup. Its features mix references to dimensions, measures, filters and
	 * joins with the attributes "isIncremental", "isVirtual" and "partitionSize".
	 */
	public EClass getOLAPCube() {
		return getEClass(eNAME, "OLAPCube");
	}

	public EReference getOLAPCube_has_OLAPCubeDimension() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCube", "has_OLAPCubeDimension");
	}

	public EReference getOLAPCube_has_OLAPCubeMeasure() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCube", "has_OLAPCubeMeasure");
	}

	public EAttribute getOLAPCube_isIncremental() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPCube", "isIncremental");
	}

	public EAttribute getOLAPCube_isVirtual() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPCube", "isVirtual");
	}

	/**
	 * "partitionSize" is cast to EAttribute. Its value type and range come from the model, and
	 * this method does not check them.
	 */
	public EAttribute getOLAPCube_partitionSize() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPCube", "partitionSize");
	}

	public EReference getOLAPCube_uses_OLAPFilter() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCube", "uses_OLAPFilter");
	}

	public EReference getOLAPCube_uses_OLAPJoin() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCube", "uses_OLAPJoin");
	}

	/**
	 * The OLAPCubeDimension class lookup. Its references are keyed under "OLAPCubeDimension",
	 * while getOLAPCollection_isa_OLAPCubeDimension asks under "OLAPCollection".
	 */
	public EClass getOLAPCubeDimension() {
		return getEClass(eNAME, "OLAPCubeDimension");
	}

	public EReference getOLAPCubeDimension_isa_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCubeDimension", "isa_OLAPCollection");
	}

	public EReference getOLAPCubeDimension_of_OLAPCube() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCubeDimension", "of_OLAPCube");
	}

	public EReference getOLAPCubeDimension_uses_OLAPHierarchy() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCubeDimension", "uses_OLAPHierarchy");
	}

	/**
	 * The OLAPCubeMeasure class lookup. getOLAPCube_has_OLAPCubeMeasure and
	 * getOLAPMember_isa_OLAPCubeMeasure ask for their features under other class keys.
	 */
	public EClass getOLAPCubeMeasure() {
		return getEClass(eNAME, "OLAPCubeMeasure");
	}

	public EReference getOLAPCubeMeasure_isa_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCubeMeasure", "isa_OLAPMember");
	}

	public EReference getOLAPCubeMeasure_of_OLAPCube() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPCubeMeasure", "of_OLAPCube");
	}

	/**
	 * The OLAPFilter class lookup. Most of its features are "usedBy_" and "usedIn_" references
	 * plus one expression attribute.
	 */
	public EClass getOLAPFilter() {
		return getEClass(eNAME, "OLAPFilter");
	}

	public EAttribute getOLAPFilter_filterExpression() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPFilter", "filterExpression");
	}

	public EReference getOLAPFilter_of_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPFilter", "of_OLAPCollection");
	}

	/**
	 * The key is "of_OLAPModel_Filter", not "of_OLAPModel". The full literal goes to the lookup.
	 */
	public EReference getOLAPFilter_of_OLAPModel_Filter() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPFilter", "of_OLAPModel_Filter");
	}

	public EReference getOLAPFilter_usedBy_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPFilter", "usedBy_OLAPCollection");
	}

	public EReference getOLAPFilter_usedBy_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPFilter", "usedBy_OLAPMember");
	}

	public EReference getOLAPFilter_usedBy_ReportDataSet() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPFilter", "usedBy_ReportDataSet");
	}

	public EReference getOLAPFilter_usedIn_OLAPCube() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPFilter", "usedIn_OLAPCube");
	}

	public EReference getOLAPFilter_uses_DataField() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPFilter", "uses_DataField");
	}

	/**
	 * The OLAPHierarchy class lookup. "deploymentType" and "hierarchyType" are narrowed to
	 * EAttribute, and the model, not this class, decides which data types back them.
	 */
	public EClass getOLAPHierarchy() {
		return getEClass(eNAME, "OLAPHierarchy");
	}

	public EAttribute getOLAPHierarchy_deploymentType() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPHierarchy", "deploymentType");
	}

	public EReference getOLAPHierarchy_has_Level() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "has_Level");
	}

	public EReference getOLAPHierarchy_has_OLAPHierarchyMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "has_OLAPHierarchyMember");
	}

	public EReference getOLAPHierarchy_hasTop_OLAPHierarchyMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "hasTop_OLAPHierarchyMember");
	}

	public EAttribute getOLAPHierarchy_hierarchyType() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPHierarchy", "hierarchyType");
	}

	public EReference getOLAPHierarchy_isDefaultFor_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "isDefaultFor_OLAPCollection");
	}

	public EReference getOLAPHierarchy_of_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "of_OLAPCollection");
	}

	/**
	 * The trailing "1" is part of the key. "of_OLAPModel1" and "of_OLAPModelHierarchyUnion1" are
	 * passed exactly as written.
	 */
	public EReference getOLAPHierarchy_of_OLAPModel1() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "of_OLAPModel1");
	}

	public EReference getOLAPHierarchy_of_OLAPModelHierarchyUnion1() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "of_OLAPModelHierarchyUnion1");
	}

	public EReference getOLAPHierarchy_of_OLAPModelLevelHierarchy() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "of_OLAPModelLevelHierarchy");
	}

	/**
	 * "OLAPLevel" here is the third argument, a feature name under "OLAPHierarchy". This method
	 * therefore returns an EReference, while getOLAPLevel passes the same string as a class name
	 * and returns an EClass.
	 */
	public EReference getOLAPHierarchy_OLAPLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "OLAPLevel");
	}

	public EReference getOLAPHierarchy_usedBy_OLAPCubeDimension() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "usedBy_OLAPCubeDimension");
	}

	public EReference getOLAPHierarchy_x_OLAPModel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchy", "x_OLAPModel");
	}

	/**
	 * The OLAPHierarchyAssociation class lookup. Its parent and child level references use the
	 * keys "hasParent_OLAPLevel" and "hasChild_OLAPLevel".
	 */
	public EClass getOLAPHierarchyAssociation() {
		return getEClass(eNAME, "OLAPHierarchyAssociation");
	}

	public EReference getOLAPHierarchyAssociation_hasChild_OLAPLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchyAssociation", "hasChild_OLAPLevel");
	}

	public EReference getOLAPHierarchyAssociation_hasParent_OLAPLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchyAssociation", "hasParent_OLAPLevel");
	}

	public EReference getOLAPHierarchyAssociation_of_OLAPHierarchyMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchyAssociation", "of_OLAPHierarchyMember");
	}

	/**
	 * The OLAPHierarchyMember class lookup. It has the attributes "sequence" and "sortingOrder"
	 * and several references keyed under "OLAPHierarchyMember".
	 */
	public EClass getOLAPHierarchyMember() {
		return getEClass(eNAME, "OLAPHierarchyMember");
	}

	public EReference getOLAPHierarchyMember_has_OLAPHierarchyAssociation() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchyMember", "has_OLAPHierarchyAssociation");
	}

	public EReference getOLAPHierarchyMember_isa_OLAPLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchyMember", "isa_OLAPLevel");
	}

	public EReference getOLAPHierarchyMember_isTopOf_OLAPHierarchy() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchyMember", "isTopOf_OLAPHierarchy");
	}

	public EReference getOLAPHierarchyMember_of_OLAPHierarchy() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchyMember", "of_OLAPHierarchy");
	}

	public EAttribute getOLAPHierarchyMember_sequence() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPHierarchyMember", "sequence");
	}

	public EAttribute getOLAPHierarchyMember_sortingOrder() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPHierarchyMember", "sortingOrder");
	}

	public EReference getOLAPHierarchyMember_x_has_Child_OLAPLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPHierarchyMember", "x_has_Child_OLAPLevel");
	}

	/**
	 * The OLAPJoin class lookup. "joinCondition" and "joinType" are cast to EAttribute, and the
	 * rest of its accessors are references.
	 */
	public EClass getOLAPJoin() {
		return getEClass(eNAME, "OLAPJoin");
	}

	public EReference getOLAPJoin_has_OLAPJoinRef() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPJoin", "has_OLAPJoinRef");
	}

	public EAttribute getOLAPJoin_joinCondition() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPJoin", "joinCondition");
	}

	public EAttribute getOLAPJoin_joinType() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPJoin", "joinType");
	}

	public EReference getOLAPJoin_usedBy_OLAPJoinRef() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPJoin", "usedBy_OLAPJoinRef");
	}

	public EReference getOLAPJoin_usedIn_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPJoin", "usedIn_OLAPCollection");
	}

	public EReference getOLAPJoin_usedIn_OLAPCube() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPJoin", "usedIn_OLAPCube");
	}

	/**
	 * The OLAPJoinRef class lookup. "cardinality" and "sequence" are attributes, and
	 * "joins_Alias", "joins_DataCollection", "joins_OLAPCollection" and "joins_OLAPJoin" are
	 * references.
	 */
	public EClass getOLAPJoinRef() {
		return getEClass(eNAME, "OLAPJoinRef");
	}

	public EAttribute getOLAPJoinRef_cardinality() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPJoinRef", "cardinality");
	}

	public EReference getOLAPJoinRef_joins_Alias() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPJoinRef", "joins_Alias");
	}

	public EReference getOLAPJoinRef_joins_DataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPJoinRef", "joins_DataCollection");
	}

	public EReference getOLAPJoinRef_joins_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPJoinRef", "joins_OLAPCollection");
	}

	public EReference getOLAPJoinRef_joins_OLAPJoin() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPJoinRef", "joins_OLAPJoin");
	}

	public EReference getOLAPJoinRef_of_OLAPJoin() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPJoinRef", "of_OLAPJoin");
	}

	public EAttribute getOLAPJoinRef_sequence() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPJoinRef", "sequence");
	}

	/**
	 * The OLAPLevel class lookup. Its run of accessors is mostly references, plus the single
	 * attribute "levelDepth".
	 */
	public EClass getOLAPLevel() {
		return getEClass(eNAME, "OLAPLevel");
	}

	/**
	 * "ChildLevel" and "ChildrenLevels", two methods on, are different keys, and so are
	 * "ParentLevel" and "isParentLevel". Each method passes only its own literal.
	 */
	public EReference getOLAPLevel_ChildLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "ChildLevel");
	}

	public EReference getOLAPLevel_childOf_OLAPHierarchyAssociation() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "childOf_OLAPHierarchyAssociation");
	}

	public EReference getOLAPLevel_ChildrenLevels() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "ChildrenLevels");
	}

	public EReference getOLAPLevel_has_OLAPLevelElement() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "has_OLAPLevelElement");
	}

	public EReference getOLAPLevel_hasKey_OLAPLevelElement() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "hasKey_OLAPLevelElement");
	}

	public EReference getOLAPLevel_isa_OLAPHierarchyMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "isa_OLAPHierarchyMember");
	}

	public EReference getOLAPLevel_isa_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "isa_OLAPMember");
	}

	public EReference getOLAPLevel_isParentLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "isParentLevel");
	}

	/**
	 * "levelDepth" is the only feature in the OLAPLevel group that is narrowed to EAttribute.
	 */
	public EAttribute getOLAPLevel_levelDepth() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPLevel", "levelDepth");
	}

	public EReference getOLAPLevel_of_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "of_OLAPCollection");
	}

	public EReference getOLAPLevel_of_OLAPHierarchy() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "of_OLAPHierarchy");
	}

	public EReference getOLAPLevel_of_OLAPModel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "of_OLAPModel");
	}

	/**
	 * As with getOLAPHierarchy_OLAPLevel, the feature key "OLAPHierarchy" is the same string as a
	 * class name. Passing it as the third argument under "OLAPLevel" returns a reference, not the
	 * class.
	 */
	public EReference getOLAPLevel_OLAPHierarchy() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "OLAPHierarchy");
	}

	public EReference getOLAPLevel_ParentLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "ParentLevel");
	}

	public EReference getOLAPLevel_parentOf_OLAPHierarchyAssociation() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "parentOf_OLAPHierarchyAssociation");
	}

	public EReference getOLAPLevel_sourceMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "sourceMember");
	}

	public EReference getOLAPLevel_x_has_OLAPHirerarchyMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevel", "x_has_OLAPHirerarchyMember");
	}

	/**
	 * The OLAPLevelElement class lookup. Its three references are keyed under "OLAPLevelElement",
	 * while getOLAPLevel_hasKey_OLAPLevelElement asks under "OLAPLevel".
	 */
	public EClass getOLAPLevelElement() {
		return getEClass(eNAME, "OLAPLevelElement");
	}

	public EReference getOLAPLevelElement_isa_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevelElement", "isa_OLAPMember");
	}

	public EReference getOLAPLevelElement_isKey_OLAPLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevelElement", "isKey_OLAPLevel");
	}

	public EReference getOLAPLevelElement_of_OLAPLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPLevelElement", "of_OLAPLevel");
	}

	/**
	 * The OLAPMember class lookup. Its accessors mix many attributes, such as "dataType",
	 * "length", "scale" and the "is" flags, with references to sources, targets and related
	 * members.
	 */
	public EClass getOLAPMember() {
		return getEClass(eNAME, "OLAPMember");
	}

	public EReference getOLAPMember_basedOn_ReportDataItem() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "basedOn_ReportDataItem");
	}

	public EReference getOLAPMember_basedOn_ReportField() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "basedOn_ReportField");
	}

	public EAttribute getOLAPMember_dataType() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "dataType");
	}

	public EAttribute getOLAPMember_defaultAggregation() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "defaultAggregation");
	}

	public EAttribute getOLAPMember_defaultValue() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "defaultValue");
	}

	public EReference getOLAPMember_detailOf_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "detailOf_OLAPMember");
	}

	public EReference getOLAPMember_has_OLAPAggregation() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "has_OLAPAggregation");
	}

	public EReference getOLAPMember_has_OLAPMemberSource() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "has_OLAPMemberSource");
	}

	public EReference getOLAPMember_hasDetail_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "hasDetail_OLAPMember");
	}

	public EReference getOLAPMember_isa_DataField() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "isa_DataField");
	}

	public EReference getOLAPMember_isa_DataFieldDirect() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "isa_DataFieldDirect");
	}

	public EReference getOLAPMember_isa_DataFieldUnion() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "isa_DataFieldUnion");
	}

	public EReference getOLAPMember_isa_OLAPCubeMeasure() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "isa_OLAPCubeMeasure");
	}

	public EReference getOLAPMember_isa_OLAPLevelElement() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "isa_OLAPLevelElement");
	}

	/**
	 * "isa_OLAPMember" and "isa_OLAPMember_inverse", in the next method, are two keys under the
	 * same class. The lookup is not told that they are related, so each is resolved on its own.
	 */
	public EReference getOLAPMember_isa_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "isa_OLAPMember");
	}

	public EReference getOLAPMember_isa_OLAPMember_inverse() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "isa_OLAPMember_inverse");
	}

	public EReference getOLAPMember_isa_OLAPMemberSource() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "isa_OLAPMemberSource");
	}

	public EReference getOLAPMember_isa_ReportDataItemSource() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "isa_ReportDataItemSource");
	}

	/**
	 * From here to getOLAPMember_isUnique, each "is" key is narrowed to EAttribute. If the model
	 * declares any of them as a reference, that call throws ClassCastException.
	 */
	public EAttribute getOLAPMember_isComputed() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "isComputed");
	}

	public EAttribute getOLAPMember_isExcluded() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "isExcluded");
	}

	public EAttribute getOLAPMember_isNullable() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "isNullable");
	}

	public EAttribute getOLAPMember_isSorted() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "isSorted");
	}

	public EAttribute getOLAPMember_isUnique() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "isUnique");
	}

	public EAttribute getOLAPMember_length() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "length");
	}

	public EAttribute getOLAPMember_memberType() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "memberType");
	}

	public EReference getOLAPMember_of_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "of_OLAPCollection");
	}

	public EReference getOLAPMember_of_OLAPLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "of_OLAPLevel");
	}

	public EReference getOLAPMember_of_ReportDataItem() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "of_ReportDataItem");
	}

	public EReference getOLAPMember_of_ReportFieldDirect() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "of_ReportFieldDirect");
	}

	/**
	 * This key has no underscore after "of", unlike "of_ReportFieldDirect" just above. The method
	 * name copies the literal, so the two stay aligned.
	 */
	public EReference getOLAPMember_ofReportFieldUnion() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "ofReportFieldUnion");
	}

	public EAttribute getOLAPMember_parentName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "parentName");
	}

	public EAttribute getOLAPMember_qualifiedName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "qualifiedName");
	}

	public EAttribute getOLAPMember_scale() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "scale");
	}

	public EAttribute getOLAPMember_sequence() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "sequence");
	}

	public EReference getOLAPMember_sourceDataField() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "sourceDataField");
	}

	public EAttribute getOLAPMember_sourceExpression() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPMember", "sourceExpression");
	}

	public EReference getOLAPMember_sourceMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "sourceMember");
	}

	public EReference getOLAPMember_targetItem() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "targetItem");
	}

	public EReference getOLAPMember_targetLevel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "targetLevel");
	}

	public EReference getOLAPMember_targetMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "targetMember");
	}

	public EReference getOLAPMember_uses_OLAPFilter() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMember", "uses_OLAPFilter");
	}

	/**
	 * The OLAPMemberSource class lookup. Its references are keyed under "OLAPMemberSource",
	 * separate from getOLAPMember_isa_OLAPMemberSource.
	 */
	public EClass getOLAPMemberSource() {
		return getEClass(eNAME, "OLAPMemberSource");
	}

	public EReference getOLAPMemberSource_isa_DataField() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMemberSource", "isa_DataField");
	}

	public EReference getOLAPMemberSource_isa_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMemberSource", "isa_OLAPMember");
	}

	public EReference getOLAPMemberSource_of_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPMemberSource", "of_OLAPMember");
	}

	/**
	 * The OLAPModel class lookup. The attributes "author", "CreationTool_Name", "vendor" and
	 * "version" are cast to EAttribute, and the rest of its accessors to EReference.
	 */
	public EClass getOLAPModel() {
		return getEClass(eNAME, "OLAPModel");
	}

	public EAttribute getOLAPModel_author() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPModel", "author");
	}

	public EAttribute getOLAPModel_CreationTool_Name() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPModel", "CreationTool_Name");
	}

	public EReference getOLAPModel_has_OLAPFilter() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "has_OLAPFilter");
	}

	public EReference getOLAPModel_has_OLAPModelGroup() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "has_OLAPModelGroup");
	}

	public EReference getOLAPModel_of_BIFolder() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "of_BIFolder");
	}

	public EReference getOLAPModel_of_BIServer() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "of_BIServer");
	}

	public EReference getOLAPModel_of_Database() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "of_Database");
	}

	public EAttribute getOLAPModel_vendor() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPModel", "vendor");
	}

	public EAttribute getOLAPModel_version() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPModel", "version");
	}

	/**
	 * The "x_" keys from here to getOLAPModel_x_OLAPHierarchyUnion1 are passed with the prefix
	 * included, just like every other literal.
	 */
	public EReference getOLAPModel_x_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPCollection");
	}

	public EReference getOLAPModel_x_OLAPCollectionHierarchies() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPCollectionHierarchies");
	}

	public EReference getOLAPModel_x_OLAPCollectionLevels() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPCollectionLevels");
	}

	public EReference getOLAPModel_x_OLAPCollectionLevelsHierarchy() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPCollectionLevelsHierarchy");
	}

	public EReference getOLAPModel_x_OLAPCollectionReports() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPCollectionReports");
	}

	public EReference getOLAPModel_x_OLAPHierarchy() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPHierarchy");
	}

	public EReference getOLAPModel_x_OLAPHierarchyUnion1() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModel", "x_OLAPHierarchyUnion1");
	}

	/**
	 * The OLAPModelGroup class lookup. Its single feature accessor asks for "of_OLAPModel", and
	 * getOLAPModel_has_OLAPModelGroup asks for its feature under "OLAPModel".
	 */
	public EClass getOLAPModelGroup() {
		return getEClass(eNAME, "OLAPModelGroup");
	}

	public EReference getOLAPModelGroup_of_OLAPModel() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPModelGroup", "of_OLAPModel");
	}

	/**
	 * Only the class is exposed here. No method in this class passes "OLAPModelItem" as the class
	 * key of a feature lookup.
	 */
	public EClass getOLAPModelItem() {
		return getEClass(eNAME, "OLAPModelItem");
	}

	/**
	 * The OLAPObject class lookup. Its "businessName" and "nameSpace" keys match those under
	 * "BIObject" and "ReportObject" but resolve through "OLAPObject".
	 */
	public EClass getOLAPObject() {
		return getEClass(eNAME, "OLAPObject");
	}

	public EAttribute getOLAPObject_businessName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPObject", "businessName");
	}

	public EAttribute getOLAPObject_nameSpace() {
		return  (EAttribute) getEStructuralFeature(eNAME, "OLAPObject", "nameSpace");
	}

	public EReference getOLAPObject_of_OLAP_inv() {
		return  (EReference) getEStructuralFeature(eNAME, "OLAPObject", "of_OLAP_inv");
	}

	/**
	 * The ReportDataItem class lookup. It mixes attributes such as "defaultValue", "isNullable",
	 * "qualifiedName" and "valueExpression" with many source and target references.
	 */
	public EClass getReportDataItem() {
		return getEClass(eNAME, "ReportDataItem");
	}

	public EReference getReportDataItem_binds_ReportField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "binds_ReportField");
	}

	public EAttribute getReportDataItem_defaultValue() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDataItem", "defaultValue");
	}

	public EReference getReportDataItem_has_ReportDataItemSource() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "has_ReportDataItemSource");
	}

	public EReference getReportDataItem_isa_DataField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "isa_DataField");
	}

	public EReference getReportDataItem_isa_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "isa_OLAPMember");
	}

	public EReference getReportDataItem_isa_ReportDataItem() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "isa_ReportDataItem");
	}

	public EReference getReportDataItem_isa_ReportDataItem_inverse() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "isa_ReportDataItem_inverse");
	}

	public EReference getReportDataItem_isa_ReportDataItemSource() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "isa_ReportDataItemSource");
	}

	public EAttribute getReportDataItem_isNullable() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDataItem", "isNullable");
	}

	public EReference getReportDataItem_of_DataField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "of_DataField");
	}

	public EReference getReportDataItem_of_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "of_OLAPMember");
	}

	public EReference getReportDataItem_of_ReportDataSet() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "of_ReportDataSet");
	}

	public EReference getReportDataItem_of_ReportDef() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "of_ReportDef");
	}

	public EAttribute getReportDataItem_parentName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDataItem", "parentName");
	}

	public EAttribute getReportDataItem_qualifiedName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDataItem", "qualifiedName");
	}

	/**
	 * Here the feature key "ReportDataItem" is the same string as the owning class name, and
	 * "ReportDataItem_inv" follows as a separate key. Both are narrowed to EReference.
	 */
	public EReference getReportDataItem_ReportDataItem() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "ReportDataItem");
	}

	public EReference getReportDataItem_ReportDataItem_inv() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "ReportDataItem_inv");
	}

	public EAttribute getReportDataItem_sequence() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDataItem", "sequence");
	}

	public EReference getReportDataItem_source_DataField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "source_DataField");
	}

	public EReference getReportDataItem_sourceItem() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "sourceItem");
	}

	public EReference getReportDataItem_sourceMember() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "sourceMember");
	}

	public EReference getReportDataItem_targetItem() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "targetItem");
	}

	public EReference getReportDataItem_using_DataField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "using_DataField");
	}

	public EAttribute getReportDataItem_valueExpression() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDataItem", "valueExpression");
	}

	public EReference getReportDataItem_x_of_ReportDef() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItem", "x_of_ReportDef");
	}

	/**
	 * The ReportDataItemSource class lookup. "x_Representation" is its one attribute, and the same
	 * literal is asked for under "ReportDataSetSource".
	 */
	public EClass getReportDataItemSource() {
		return getEClass(eNAME, "ReportDataItemSource");
	}

	public EReference getReportDataItemSource_isa_DataField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItemSource", "isa_DataField");
	}

	public EReference getReportDataItemSource_isa_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItemSource", "isa_OLAPMember");
	}

	public EReference getReportDataItemSource_isa_ReportDataItem() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItemSource", "isa_ReportDataItem");
	}

	public EReference getReportDataItemSource_of_ReportDataItem() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataItemSource", "of_ReportDataItem");
	}

	public EAttribute getReportDataItemSource_x_Representation() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDataItemSource", "x_Representation");
	}

	/**
	 * The ReportDataSet class lookup. "condition" and "queryExpression" are attributes, and the
	 * rest of its accessors are references.
	 */
	public EClass getReportDataSet() {
		return getEClass(eNAME, "ReportDataSet");
	}

	public EAttribute getReportDataSet_condition() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDataSet", "condition");
	}

	public EReference getReportDataSet_has_ReportDataItem() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "has_ReportDataItem");
	}

	public EReference getReportDataSet_has_ReportDataSetSource() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "has_ReportDataSetSource");
	}

	public EReference getReportDataSet_isa_DataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "isa_DataCollection");
	}

	public EReference getReportDataSet_isa_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "isa_OLAPCollection");
	}

	public EReference getReportDataSet_isa_ReportDataSet() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "isa_ReportDataSet");
	}

	public EReference getReportDataSet_isa_ReportDataSet_inverse() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "isa_ReportDataSet_inverse");
	}

	public EReference getReportDataSet_isa_ReportDataSetSource() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "isa_ReportDataSetSource");
	}

	public EReference getReportDataSet_of_DataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "of_DataCollection");
	}

	public EReference getReportDataSet_of_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "of_OLAPCollection");
	}

	public EReference getReportDataSet_of_ReportDef() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "of_ReportDef");
	}

	public EAttribute getReportDataSet_queryExpression() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDataSet", "queryExpression");
	}

	/**
	 * As with getReportDataItem_ReportDataItem, the feature key repeats the class name.
	 * "ReportDataSet_inv" in the next method is a distinct key.
	 */
	public EReference getReportDataSet_ReportDataSet() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "ReportDataSet");
	}

	public EReference getReportDataSet_ReportDataSet_inv() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "ReportDataSet_inv");
	}

	public EReference getReportDataSet_source_DataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "source_DataCollection");
	}

	public EReference getReportDataSet_sourceCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "sourceCollection");
	}

	public EReference getReportDataSet_sourceSet() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "sourceSet");
	}

	public EReference getReportDataSet_targetSet() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "targetSet");
	}

	public EReference getReportDataSet_uses_OLAPFilter() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "uses_OLAPFilter");
	}

	public EReference getReportDataSet_using_DataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSet", "using_DataCollection");
	}

	/**
	 * The ReportDataSetSource class lookup. It follows the same pattern as ReportDataItemSource:
	 * three "isa_" references, an "of_" reference and "x_Representation".
	 */
	public EClass getReportDataSetSource() {
		return getEClass(eNAME, "ReportDataSetSource");
	}

	public EReference getReportDataSetSource_isa_DataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSetSource", "isa_DataCollection");
	}

	public EReference getReportDataSetSource_isa_OLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSetSource", "isa_OLAPCollection");
	}

	public EReference getReportDataSetSource_isa_ReportDataSet() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSetSource", "isa_ReportDataSet");
	}

	public EReference getReportDataSetSource_of_ReportDataSet() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDataSetSource", "of_ReportDataSet");
	}

	public EAttribute getReportDataSetSource_x_Representation() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDataSetSource", "x_Representation");
	}

	/**
	 * The ReportDef class lookup. Attributes such as "author", "FolderName" and "QueryExpression"
	 * sit among many references to data sets, fields, folders and servers.
	 */
	public EClass getReportDef() {
		return getEClass(eNAME, "ReportDef");
	}

	public EAttribute getReportDef_author() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDef", "author");
	}

	public EAttribute getReportDef_CreateionTool_Name() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDef", "CreateionTool_Name");
	}

	public EAttribute getReportDef_FolderName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDef", "FolderName");
	}

	public EReference getReportDef_has_DrillThru() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "has_DrillThru");
	}

	public EReference getReportDef_has_ReportDataItem() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "has_ReportDataItem");
	}

	public EReference getReportDef_has_ReportDataSet() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "has_ReportDataSet");
	}

	public EReference getReportDef_has_ReportDataSetOLAPCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "has_ReportDataSetOLAPCollection");
	}

	public EReference getReportDef_has_ReportDataSetOLAPCollectionDataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "has_ReportDataSetOLAPCollectionDataCollection");
	}

	public EReference getReportDef_has_ReportGroup() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "has_ReportGroup");
	}

	public EReference getReportDef_isa_DataCollectionUnion() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "isa_DataCollectionUnion");
	}

	public EReference getReportDef_isa_OLAPCollectionDirect() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "isa_OLAPCollectionDirect");
	}

	public EReference getReportDef_isa_OLAPCollectionUnion() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "isa_OLAPCollectionUnion");
	}

	public EReference getReportDef_of_BIFolder() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "of_BIFolder");
	}

	public EReference getReportDef_of_BIServer() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "of_BIServer");
	}

	public EReference getReportDef_of_Database() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "of_Database");
	}

	public EReference getReportDef_of_DataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "of_DataCollection");
	}

	public EReference getReportDef_of_OLAPModelUnion() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "of_OLAPModelUnion");
	}

	public EReference getReportDef_of_ReportDef_inv() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "of_ReportDef_inv");
	}

	public EAttribute getReportDef_QueryExpression() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDef", "QueryExpression");
	}

	public EReference getReportDef_referencedBy_BIFolder() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "referencedBy_BIFolder");
	}

	public EReference getReportDef_referencedBy_ReportDrillThrough() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "referencedBy_ReportDrillThrough");
	}

	/**
	 * "Steward" is narrowed to EReference, so the model must declare it as a reference for this
	 * call to succeed.
	 */
	public EReference getReportDef_Steward() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "Steward");
	}

	public EReference getReportDef_usedBy_DataCollection() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "usedBy_DataCollection");
	}

	public EReference getReportDef_x_binds_ReportField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "x_binds_ReportField");
	}

	public EReference getReportDef_x_has_ReportDataItem() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "x_has_ReportDataItem");
	}

	public EReference getReportDef_x_of_ReportDef_Representation_inv() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDef", "x_of_ReportDef_Representation_inv");
	}

	/**
	 * Only the class is exposed. No feature accessor in this class uses "ReportDef_noFolder" as
	 * its class key.
	 */
	public EClass getReportDef_noFolder() {
		return getEClass(eNAME, "ReportDef_noFolder");
	}

	/**
	 * The ReportDrillThrough class lookup. "action" and "format" are attributes, and its two
	 * references point toward the report field and the report definition.
	 */
	public EClass getReportDrillThrough() {
		return getEClass(eNAME, "ReportDrillThrough");
	}

	public EAttribute getReportDrillThrough_action() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDrillThrough", "action");
	}

	public EAttribute getReportDrillThrough_format() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportDrillThrough", "format");
	}

	public EReference getReportDrillThrough_of_ReportField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDrillThrough", "of_ReportField");
	}

	public EReference getReportDrillThrough_references_ReportDef() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportDrillThrough", "references_ReportDef");
	}

	/**
	 * The ReportField class lookup. It includes "Expression", "qualifiedName", "ReportGroupName",
	 * "sequence" and "x_Name" as attributes.
	 */
	public EClass getReportField() {
		return getEClass(eNAME, "ReportField");
	}

	public EReference getReportField_boundBy_ReportDataItem() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "boundBy_ReportDataItem");
	}

	public EAttribute getReportField_Expression() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportField", "Expression");
	}

	public EReference getReportField_has_ReportDrillThrough() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "has_ReportDrillThrough");
	}

	public EReference getReportField_isa_DataFieldUnion() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "isa_DataFieldUnion");
	}

	public EReference getReportField_isa_OLAPMember() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "isa_OLAPMember");
	}

	public EReference getReportField_isa_OLAPMemberDirect() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "isa_OLAPMemberDirect");
	}

	public EReference getReportField_isa_OLAPMemberUnion() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "isa_OLAPMemberUnion");
	}

	public EReference getReportField_of_DrillThru() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "of_DrillThru");
	}

	public EReference getReportField_of_ReportField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "of_ReportField");
	}

	/**
	 * "of_ReportField1" and "of_ReportField", in the method above, are separate keys. The trailing
	 * "1" goes to the lookup as written.
	 */
	public EReference getReportField_of_ReportField1() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "of_ReportField1");
	}

	public EReference getReportField_of_ReportGroup() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "of_ReportGroup");
	}

	public EAttribute getReportField_qualifiedName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportField", "qualifiedName");
	}

	public EAttribute getReportField_ReportGroupName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportField", "ReportGroupName");
	}

	public EAttribute getReportField_sequence() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportField", "sequence");
	}

	public EReference getReportField_usedBy_DataField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "usedBy_DataField");
	}

	public EAttribute getReportField_x_Name() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportField", "x_Name");
	}

	public EReference getReportField_x_of_ReportDef() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "x_of_ReportDef");
	}

	public EReference getReportField_x_of_ReportDef_Representation() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportField", "x_of_ReportDef_Representation");
	}

	/**
	 * The ReportGroup class lookup. "groupLabel", "GroupName" and "groupType" are separate
	 * attribute keys that differ in letter case and suffix.
	 */
	public EClass getReportGroup() {
		return getEClass(eNAME, "ReportGroup");
	}

	public EAttribute getReportGroup_groupLabel() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportGroup", "groupLabel");
	}

	public EAttribute getReportGroup_GroupName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportGroup", "GroupName");
	}

	/**
	 * "groupType" is an attribute. Whether GroupTypeEnum, from getGroupTypeEnum, is its type is
	 * decided by the model, not by this method.
	 */
	public EAttribute getReportGroup_groupType() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportGroup", "groupType");
	}

	public EReference getReportGroup_has_ReportField() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportGroup", "has_ReportField");
	}

	public EReference getReportGroup_hasSub_ReportGroup() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportGroup", "hasSub_ReportGroup");
	}

	public EReference getReportGroup_of_ReportDef() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportGroup", "of_ReportDef");
	}

	public EReference getReportGroup_of_ReportGroup() {
		return  (EReference) getEStructuralFeature(eNAME, "ReportGroup", "of_ReportGroup");
	}

	public EAttribute getReportGroup_sequence() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportGroup", "sequence");
	}

	/**
	 * The ReportObject class lookup. It repeats the "businessName" and "nameSpace" keys used by
	 * BIObject and OLAPObject, resolved here under "ReportObject".
	 */
	public EClass getReportObject() {
		return getEClass(eNAME, "ReportObject");
	}

	public EAttribute getReportObject_businessName() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportObject", "businessName");
	}

	/**
	 * Like every feature accessor here, this one reads eNAME at call time. Reassigning eNAME
	 * before the call would send getEStructuralFeature a different model name with the same
	 * "ReportObject" and "nameSpace" keys.
	 */
	public EAttribute getReportObject_nameSpace() {
		return  (EAttribute) getEStructuralFeature(eNAME, "ReportObject", "nameSpace");
	}

}
