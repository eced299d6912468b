/*
 * Resolves fixed IDs into the meta-model classes (OMSimpleClass) and features (OMFunction) of the
 * ASCLBI vocabulary: folders, servers, OLAP collections, cubes, hierarchies, joins, members and
 * report definitions. Every getter follows the same path. getM2 fetches the meta-model of the
 * current project model through PersistenceUtil, UniqueID.deserialize turns a literal ID string
 * into a key, getByID looks that key up, and the result is cast, asserted non-null and returned.
 * Two kinds of key appear: readable ones such as eclass:ASCLBI*Class or
 * efeat:ASCLBI*Class*feature, and bare signed numbers. Nothing is cached and the getters share no
 * mutable state, so they can be called in any order; the one requirement is that the current
 * meta-model holds the keys.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Keeps no per-project data. Each getter goes back to the current meta-model, so one instance
 * serves whatever project is loaded and needs no reset when that changes.
 */
public class OMBG_ASCLBI {
	/**
	 * This is a compile-time constant, so its text is copied into any class that reads it. A
	 * change here reaches such a class only after that class is recompiled.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Ltd. 2009  All Rights Reserved.";

	/**
	 * The shared instance, created when the class is initialised; the private constructor makes
	 * this the way callers reach the getters. It is not declared final, but the getters carry no
	 * state, so any instance placed here behaves the same.
	 */
	public static OMBG_ASCLBI INSTANCE = new OMBG_ASCLBI();

	/**
	 * A public, writable tag. The key strings below spell ASCLBI out literally instead of reading
	 * this field, so changing it does not change which elements the getters resolve.
	 */
	public String eNAME = "ASCLBI";

	/**
	 * Private so that INSTANCE stays the entry point; apart from eNAME's initialiser there is
	 * nothing to set up.
	 */
	private OMBG_ASCLBI() {
	}

	/**
	 * Shared by every getter. It is static and uncached: each call asks PersistenceUtil for the
	 * project model anew, so a getter resolves against whatever meta-model is current at that
	 * moment. Handles a caller fetched before a project switch are not refreshed by later calls.
	 */
	private static OntologyImpl getM2() {
		// Two chained calls with no null check between them. If getProjectModel returned null, the
		// chained getMetaModel call would throw NullPointerException before any lookup ran.
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	/**
	 * Folder class.
	 */
	public OMSimpleClass getBIFolder() {
		// The key eclass:ASCLBI*BIFolder has three parts: the eclass prefix used for class
		// lookups, the ASCLBI tag and the class name BIFolder. If getByID returns some other kind
		// of element, the cast throws ClassCastException; a null result passes the cast and
		// reaches the assert below.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*BIFolder"));
		// Java evaluates assert only when the JVM runs with assertions enabled (-ea). Otherwise a
		// missing element returns to the caller as null, and the failure shows up at the caller's
		// first use of it.
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: OLAPModel.
	 */
	public OMFunction getBIFolder_has_OLAPModel() {
		// Feature keys add one more '*' segment. efeat:ASCLBI*BIFolder*has_OLAPModel splits into
		// the efeat prefix, the tag, the owning class BIFolder and the feature has_OLAPModel,
		// which mirror the two halves of the method name.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*BIFolder*has_OLAPModel"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: ReportDef.
	 */
	public OMFunction getBIFolder_has_ReportDef() {
		// Only the last key segment separates this feature from getBIFolder_references_ReportDef:
		// has_ReportDef here, references_ReportDef there. Both start from BIFolder and both name
		// ReportDef.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*BIFolder*has_ReportDef"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: sub-BIFolder.
	 */
	public OMFunction getBIFolder_hasSub_BIFolder() {
		// Both this getter and getBIFolder_of_BIFolder go from BIFolder to BIFolder. They are
		// separate lookups (hasSub_BIFolder here, of_BIFolder there), and a caller that needs both
		// directions must fetch both.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*BIFolder*hasSub_BIFolder"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: BIServer.
	 */
	public OMFunction getBIFolder_hostedBy_BIServer() {
		// Looked up independently of getBIServer_hosts_BIFolder, so fetching one never yields the
		// other.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*BIFolder*hostedBy_BIServer"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: BIFolder.
	 */
	public OMFunction getBIFolder_of_BIFolder() {
		// Owner segment and target are both BIFolder. The feature segment of_BIFolder is what
		// keeps this key apart from the hasSub_BIFolder key above.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*BIFolder*of_BIFolder"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: BIFolder_root.
	 */
	public OMFunction getBIFolder_of_BIFolder_Root() {
		// This ID is a bare signed number, unlike the readable keys above, so nothing in the
		// string ties it to BIFolder_root. The method name is the only record of what it resolves
		// to: a wrong number would silently return another OMFunction, or fail the cast if it hit
		// a class.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2800651666649384165"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: ReportDef.
	 */
	public OMFunction getBIFolder_references_ReportDef() {
		// Resolved from the BIFolder owner segment like its neighbours. Calling it alone does not
		// fetch the has_ReportDef feature that shares the ReportDef target.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*BIFolder*references_ReportDef"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: BIFolder_root.
	 */
	public OMSimpleClass getBIFolder_root() {
		// A class fetched by bare number instead of an eclass key, as getReportDef_NoFolder is
		// too. The cast requires that this number resolve to an OMSimpleClass rather than a
		// feature.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1965282821479567866"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: BIFolder.
	 */
	public OMFunction getBIFolder_root_hosts_BIFolder_root_inv() {
		// A numeric key with no marker in it, so the _inv suffix exists only in the method name.
		// It is fetched separately from getBIServer_hosts_BIFolder_root, which uses a different
		// number.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1965282821479714897"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: BIObject.
	 */
	public OMSimpleClass getBIObject() {
		// BIObject carries its own businessName and nameSpace features. OLAPObject and
		// ReportObject have features with the same names under different class segments, so the
		// three getter pairs are not interchangeable.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*BIObject"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: businessName.
	 */
	public OMFunction getBIObject_businessName() {
		// The key's owner segment is BIObject. Passing this handle where the OLAPObject or
		// ReportObject businessName feature is expected would address a different element.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*BIObject*businessName"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: nameSpace.
	 */
	public OMFunction getBIObject_nameSpace() {
		// Same shape as the businessName lookup; only the final segment changes, from businessName
		// to nameSpace.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*BIObject*nameSpace"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: BIServer.
	 */
	public OMSimpleClass getBIServer() {
		// The owning class of the hosts_BIFolder, hosts_BIFolder_root and serverType features that
		// follow.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*BIServer"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: BIFolder.
	 */
	public OMFunction getBIServer_hosts_BIFolder() {
		// The readable key here pairs with the numerically keyed getBIServer_hosts_BIFolder_root
		// below. Both belong to BIServer but resolve to separate features.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*BIServer*hosts_BIFolder"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: BIFolder_root.
	 */
	public OMFunction getBIServer_hosts_BIFolder_root() {
		// A numeric key. The BIFolder_root it names in the method name is the class that
		// getBIFolder_root also fetches by number.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1965282821479714873"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: serverType.
	 */
	public OMFunction getBIServer_serverType() {
		// Returns the meta-model feature itself, not the type value held by any particular server
		// object.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*BIServer*serverType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPAggregation.
	 */
	public OMSimpleClass getOLAPAggregation() {
		// The class whose aggregationRule and of_OLAPMember features come next.
		// getOLAPMember_has_OLAPAggregation reaches it from the member side with a key of its own.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPAggregation"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: aggregationRule.
	 */
	public OMFunction getOLAPAggregation_aggregationRule() {
		// The last key segment, aggregationRule, is the only part that differs from the
		// of_OLAPMember key that follows.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPAggregation*aggregationRule"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPMember.
	 */
	public OMFunction getOLAPAggregation_of_OLAPMember() {
		// Resolved under the OLAPAggregation owner segment. getOLAPMember_has_OLAPAggregation is
		// fetched from the OLAPMember side under its own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPAggregation*of_OLAPMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPAssociation.
	 */
	public OMSimpleClass getOLAPAssociation() {
		// The owning class of the sequence feature that follows. Only that one feature of
		// OLAPAssociation is exposed here.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPAssociation"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: sequence.
	 */
	public OMFunction getOLAPAssociation_sequence() {
		// sequence is a separate feature on seven classes here: OLAPAssociation,
		// OLAPHierarchyMember, OLAPJoinRef, OLAPMember, ReportDataItem, ReportField and
		// ReportGroup. The class segment of each key picks which one is meant, so each handle must
		// be used with its own class.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPAssociation*sequence"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPCollection.
	 */
	public OMSimpleClass getOLAPCollection() {
		// Its features mix readable efeat keys with bare numbers. Searching the key strings for
		// OLAPCollection therefore finds only the readable ones; the method names are the complete
		// index.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPCollection"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: Collection collectionType.
	 */
	public OMFunction getOLAPCollection_collectionType() {
		// The key's last segment is collectionType. getOLAPCollection_translatedCollectionType
		// further down is keyed by number and resolves to a separate element.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*collectionType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPCollection.
	 */
	public OMFunction getOLAPCollection_has_OLAPCollection() {
		// Owner and target are both OLAPCollection. This getter,
		// getOLAPCollection_of_OLAPCollection and getOLAPCollection_of_OLAPCollection_inv use
		// three different keys, so none of them stands in for another.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: Table database.
	 */
	public OMFunction getOLAPCollection_has_OLAPCollection_isaDataCollection_Database_inv() {
		// A numeric key behind a long compound name. The number is the whole lookup, so the parts
		// of the name (has_OLAPCollection, isaDataCollection, Database, inv) are not checked by
		// anything here.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4394364107177803137"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPCollectionSource.
	 */
	public OMFunction getOLAPCollection_has_OLAPCollectionSource() {
		// The readable base of five numerically keyed getters whose names start with
		// has_OLAPCollectionSource. None of their numbers is derived from this key; each is looked
		// up on its own.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPCollectionSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: Database collection.
	 */
	public OMFunction getOLAPCollection_has_OLAPCollectionSource_isaDataCollection() {
		// Numeric, with no link in the string to the has_OLAPCollectionSource key above. If that
		// readable feature is renamed in the meta-model, this lookup is unaffected.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629465618"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_OLAPCollectionSource_isaDataCollectionUNION.
	 */
	public OMFunction getOLAPCollection_has_OLAPCollectionSource_isaDataCollectionUNION() {
		// The UNION suffix exists only in the method name; the lookup depends solely on this
		// number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629465764"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_OLAPCollectionSource_repetition.
	 */
	public OMFunction getOLAPCollection_has_OLAPCollectionSource_repetition() {
		// Keyed by a number different from the one used by
		// getOLAPCollection_has_OLAPCollectionSource_repetitionINV. The two are fetched separately
		// even though their names differ only by INV.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629292866"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_OLAPCollectionSource_repetition_isaDataCollection.
	 */
	public OMFunction getOLAPCollection_has_OLAPCollectionSource_repetition_isaDataCollection() {
		// Another numeric key in the has_OLAPCollectionSource family. Which variant a caller gets
		// depends on this number alone.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629377859"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_OLAPCollectionSource_repetitionINV.
	 */
	public OMFunction getOLAPCollection_has_OLAPCollectionSource_repetitionINV() {
		// The INV in the name is not something the lookup can check. A caller that wants both
		// directions of repetition must call this getter and the plain repetition one.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629292879"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPFilter.
	 */
	public OMFunction getOLAPCollection_has_OLAPFilter() {
		// OLAPCollection has two features ending in OLAPFilter, has_OLAPFilter here and
		// uses_OLAPFilter below. They differ only in the verb segment of the key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPFilter"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPHierarchy.
	 */
	public OMFunction getOLAPCollection_has_OLAPHierarchy() {
		// Paired by name with hasDefault_OLAPHierarchy below. The keys differ in the feature
		// segment, so each returns its own element.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPHierarchy"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPLevel.
	 */
	public OMFunction getOLAPCollection_has_OLAPLevel() {
		// Resolved under OLAPCollection. OLAPLevel's of_OLAPCollection feature is fetched under
		// the OLAPLevel owner segment instead.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPLevel"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPMember.
	 */
	public OMFunction getOLAPCollection_has_OLAPMember() {
		// Resolved under OLAPCollection. OLAPMember's of_OLAPCollection is a separate lookup with
		// the OLAPMember owner segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: ReportDataSetOLAPCollection.
	 */
	public OMFunction getOLAPCollection_has_ReportDataSetOLAPCollection_inv() {
		// The inv suffix and the ReportDataSetOLAPCollection part exist only in the name. The
		// lookup rests on this number, which differs from the one behind
		// getReportDef_has_ReportDataSetOLAPCollection.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629257974"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: hasDefault_OLAPHierarchy.
	 */
	public OMFunction getOLAPCollection_hasDefault_OLAPHierarchy() {
		// Its counterpart on the hierarchy side is getOLAPHierarchy_isDefaultFor_OLAPCollection,
		// fetched under its own readable key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*hasDefault_OLAPHierarchy"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPCollection(inverse).
	 */
	public OMFunction getOLAPCollection_isa_OLAPCollection_inv() {
		// Keyed by number, whereas getOLAPCollectionSource_isa_OLAPCollection on the source class
		// uses a readable key. The two getters resolve to separate features.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629197601"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPCollectionSource.
	 */
	public OMFunction getOLAPCollection_isa_OLAPCollectionSource() {
		// Readable key under OLAPCollection. The isa_OLAPCollection feature in the opposite
		// direction belongs to OLAPCollectionSource and is fetched there.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*isa_OLAPCollectionSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPCubeDimension.
	 */
	public OMFunction getOLAPCollection_isa_OLAPCubeDimension() {
		// The key's owner is OLAPCollection and its feature segment is isa_OLAPCubeDimension.
		// getOLAPCubeDimension_isa_OLAPCollection resolves the other direction from the
		// OLAPCubeDimension side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*isa_OLAPCubeDimension"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_ReportDataSetSource.
	 */
	public OMFunction getOLAPCollection_isa_ReportDataSetSource() {
		// One of three readable isa_ keys under OLAPCollection. Each names a different target
		// class in its last segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*isa_ReportDataSetSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isOutrigger.
	 */
	public OMFunction getOLAPCollection_isOutrigger() {
		// Returns the feature element, not a boolean. The flag's value for a given collection is
		// not read here.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*isOutrigger"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: Collection of collections.
	 */
	public OMFunction getOLAPCollection_of_OLAPCollection() {
		// The of_OLAPCollection feature under the OLAPCollection owner.
		// getOLAPCollection_of_OLAPCollection_inv is fetched by number instead of from this key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*of_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: Collection of collections inverse.
	 */
	public OMFunction getOLAPCollection_of_OLAPCollection_inv() {
		// A numeric key for the _inv variant. Fetching it does not fetch the readable
		// of_OLAPCollection feature above.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666648071113"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportDefDirect.
	 */
	public OMFunction getOLAPCollection_of_ReportDefDirect() {
		// The Direct and Union variants of of_ReportDef have neighbouring but distinct numbers.
		// Each is looked up on its own, and neither is computed from the other.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629292524"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportDefUnion.
	 */
	public OMFunction getOLAPCollection_of_ReportDefUnion() {
		// The Union variant. Its number alone decides what is returned, so the name must be kept
		// in step with the number by hand.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629292639"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: queryExpression.
	 */
	public OMFunction getOLAPCollection_queryExpression() {
		// queryExpression also exists on ReportDataSet (readable key) and ReportDef (numeric key).
		// This key's OLAPCollection segment selects the collection's own feature.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*queryExpression"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: translatedCollectionType.
	 */
	public OMFunction getOLAPCollection_translatedCollectionType() {
		// Keyed by number and separate from the readable collectionType feature. Having one of the
		// two handles does not give the other.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3070501781672414515"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPJoinRef.
	 */
	public OMFunction getOLAPCollection_usedBy_OLAPJoinRef() {
		// OLAPCollection's usedBy_OLAPJoinRef. OLAPJoin has its own usedBy_OLAPJoinRef under the
		// OLAPJoin owner segment, so the two handles differ.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*usedBy_OLAPJoinRef"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPFilter.
	 */
	public OMFunction getOLAPCollection_uses_OLAPFilter() {
		// uses_OLAPFilter under OLAPCollection. OLAPCube, OLAPMember and ReportDataSet each have a
		// uses_OLAPFilter of their own with a different owner segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*uses_OLAPFilter"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPJoin.
	 */
	public OMFunction getOLAPCollection_uses_OLAPJoin() {
		// The OLAPCollection variant of uses_OLAPJoin. getOLAPCube_uses_OLAPJoin resolves the
		// cube's feature from the OLAPCube key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*uses_OLAPJoin"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: ReportDataSet.
	 */
	public OMFunction getOLAPCollection_x_has_ReportDataSet() {
		// An x_ feature with a numeric key. The prefix belongs to the method name, and the lookup
		// takes nothing from it.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3646113811663043769"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_DataCollection.
	 */
	public OMFunction getOLAPCollection_x_of_DataCollection() {
		// Numeric key. getReportDef_x_of_DataCollection is a different number and so a different
		// feature.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3107719436359228108"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_OLAPJoin_viaDC.
	 */
	public OMFunction getOLAPCollection_x_of_OLAPJoin_viaDC() {
		// The viaDC pair (this and x_of_OLAPJoinRef_viaDC) use unrelated numbers. Each must be
		// fetched separately.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-263837057731095440"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_OLAPJoinRef_viaDC.
	 */
	public OMFunction getOLAPCollection_x_of_OLAPJoinRef_viaDC() {
		// Numeric key. getOLAPJoinRef_x_of_OLAPCollection, named from the join-reference side, is
		// looked up under its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4363287362368318928"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_ReportDef.
	 */
	public OMFunction getOLAPCollection_x_of_ReportDef() {
		// Numeric key. OLAPMember and ReportField each have an x_of_ReportDef getter too, with
		// different numbers.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3107719436359418355"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_OLAMPModel.
	 */
	public OMFunction getOLAPCollection_x_OLAMPModel() {
		// The method name spells OLAMP, but the lookup goes purely by the number. Renaming the
		// method would not change the result, though it would break callers that use the current
		// name.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3107719436358972257"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_Principal_User.
	 */
	public OMFunction getOLAPCollection_x_Principal_User() {
		// x_Principal_User is also exposed for OLAPModel and ReportDef, each under a different
		// number. This handle belongs to the OLAPCollection one.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896779262"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPCollectionSource.
	 */
	public OMSimpleClass getOLAPCollectionSource() {
		// The owning class of isa_DataCollection, isa_OLAPCollection and of_OLAPCollection below,
		// all of which use readable keys.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPCollectionSource"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: isa_DataCollection.
	 */
	public OMFunction getOLAPCollectionSource_isa_DataCollection() {
		// Readable key under OLAPCollectionSource. ReportDataSetSource has an isa_DataCollection
		// feature with its own owner segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollectionSource*isa_DataCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPCollection.
	 */
	public OMFunction getOLAPCollectionSource_isa_OLAPCollection() {
		// Both OLAPCollectionSource and ReportDataSetSource expose isa_OLAPCollection. The owner
		// segment of the key picks this class's feature.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollectionSource*isa_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPCollection.
	 */
	public OMFunction getOLAPCollectionSource_of_OLAPCollection() {
		// Resolved under the OLAPCollectionSource owner.
		// getOLAPCollection_has_OLAPCollectionSource resolves the other side under OLAPCollection.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCollectionSource*of_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPCube.
	 */
	public OMSimpleClass getOLAPCube() {
		// The owning class of the cube features that follow; dimensions and measures hang off it
		// through has_ features.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPCube"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: OLAPCubeDimension.
	 */
	public OMFunction getOLAPCube_has_OLAPCubeDimension() {
		// getOLAPCubeDimension_of_OLAPCube resolves the dimension-to-cube direction under its own
		// key. This getter covers the cube-to-dimension direction.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCube*has_OLAPCubeDimension"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPCubeMeasure.
	 */
	public OMFunction getOLAPCube_has_OLAPCubeMeasure() {
		// Paired by name with getOLAPCubeMeasure_of_OLAPCube. The keys differ in owner and feature
		// segments.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCube*has_OLAPCubeMeasure"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isIncremental.
	 */
	public OMFunction getOLAPCube_isIncremental() {
		// Returns the feature element describing the flag, not whether any cube is incremental.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCube*isIncremental"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isVirtual.
	 */
	public OMFunction getOLAPCube_isVirtual() {
		// As with isIncremental, the caller receives the meta-model feature, not a cube's value.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCube*isVirtual"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: partitionSize.
	 */
	public OMFunction getOLAPCube_partitionSize() {
		// The last segment is partitionSize. No value or unit is fixed here; that belongs to the
		// element the key resolves to.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCube*partitionSize"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPFilter.
	 */
	public OMFunction getOLAPCube_uses_OLAPFilter() {
		// The OLAPCube owner segment separates this from the uses_OLAPFilter features of
		// OLAPCollection, OLAPMember and ReportDataSet.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCube*uses_OLAPFilter"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPJoin.
	 */
	public OMFunction getOLAPCube_uses_OLAPJoin() {
		// getOLAPJoin_usedIn_OLAPCube is fetched from the join side under its own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCube*uses_OLAPJoin"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_OLAPModel.
	 */
	public OMFunction getOLAPCube_x_OLAPModel() {
		// Numeric key. getOLAPJoin_x_OLAPModel uses a different number and so resolves to a
		// different feature.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3107719436358972300"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPCubeDimension.
	 */
	public OMSimpleClass getOLAPCubeDimension() {
		// Owns isa_OLAPCollection, of_OLAPCube and uses_OLAPHierarchy below.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPCubeDimension"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: isa_OLAPCollection.
	 */
	public OMFunction getOLAPCubeDimension_isa_OLAPCollection() {
		// OLAPCubeDimension's isa_OLAPCollection, separate from the isa_OLAPCollection features of
		// OLAPCollectionSource and ReportDataSetSource.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCubeDimension*isa_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPCube.
	 */
	public OMFunction getOLAPCubeDimension_of_OLAPCube() {
		// OLAPCubeDimension and OLAPCubeMeasure both have an of_OLAPCube feature. The owner
		// segment keeps the two keys apart.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCubeDimension*of_OLAPCube"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: uses_OLAPHierarchy.
	 */
	public OMFunction getOLAPCubeDimension_uses_OLAPHierarchy() {
		// getOLAPHierarchy_usedBy_OLAPCubeDimension resolves the hierarchy side under its own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCubeDimension*uses_OLAPHierarchy"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPCubeMeasure.
	 */
	public OMSimpleClass getOLAPCubeMeasure() {
		// Owns two readable features below: isa_OLAPMember and of_OLAPCube.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPCubeMeasure"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: isa_OLAPMember.
	 */
	public OMFunction getOLAPCubeMeasure_isa_OLAPMember() {
		// isa_OLAPMember is a feature name under seven owners: readable keys for OLAPCubeMeasure,
		// OLAPLevelElement, OLAPMemberSource and ReportDataItemSource, and numeric keys for
		// OLAPMember, ReportDataItem and ReportField. Only the owner segment or the number
		// separates them.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCubeMeasure*isa_OLAPMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPCube.
	 */
	public OMFunction getOLAPCubeMeasure_of_OLAPCube() {
		// Resolved under OLAPCubeMeasure; the dimension's of_OLAPCube is a separate element.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPCubeMeasure*of_OLAPCube"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPFilter.
	 */
	public OMSimpleClass getOLAPFilter() {
		// The filter class. Several other classes point to it through has_, uses_ and usedBy_
		// features, each under its own key.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPFilter"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: filterExpression.
	 */
	public OMFunction getOLAPFilter_filterExpression() {
		// The last key segment is filterExpression. OLAPCollection and ReportDataSet keep their
		// own expression features under other names.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*filterExpression"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPCollection.
	 */
	public OMFunction getOLAPFilter_of_OLAPCollection() {
		// getOLAPCollection_has_OLAPFilter is looked up from the collection side under its own
		// key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*of_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: usedBy_OLAPCollection.
	 */
	public OMFunction getOLAPFilter_usedBy_OLAPCollection() {
		// Separate from of_OLAPCollection above. The usedBy_ and of_ keys share the owner but not
		// the feature segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*usedBy_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPMember.
	 */
	public OMFunction getOLAPFilter_usedBy_OLAPMember() {
		// The feature segment usedBy_OLAPMember separates this key from usedBy_OLAPCollection and
		// usedBy_ReportDataSet.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*usedBy_OLAPMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: usedBy_ReportDataSet.
	 */
	public OMFunction getOLAPFilter_usedBy_ReportDataSet() {
		// Resolved under OLAPFilter. getReportDataSet_uses_OLAPFilter is fetched from the data-set
		// side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*usedBy_ReportDataSet"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: usedIn_OLAPCube.
	 */
	public OMFunction getOLAPFilter_usedIn_OLAPCube() {
		// Uses usedIn rather than usedBy in its feature segment. The spelling must match the
		// meta-model exactly, or the lookup returns null.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*usedIn_OLAPCube"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: uses_DataField.
	 */
	public OMFunction getOLAPFilter_uses_DataField() {
		// Readable key. Other DataField-related features in this class, such as
		// OLAPMember_isa_DataField, are keyed by number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*uses_DataField"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPHierarchy.
	 */
	public OMSimpleClass getOLAPHierarchy() {
		// Owns the hierarchy features below, all with readable keys.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPHierarchy"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: deploymentType.
	 */
	public OMFunction getOLAPHierarchy_deploymentType() {
		// The last segment is deploymentType. The getter returns the feature, not a hierarchy's
		// setting.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*deploymentType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPHierarchyMember.
	 */
	public OMFunction getOLAPHierarchy_has_OLAPHierarchyMember() {
		// getOLAPHierarchyMember_of_OLAPHierarchy resolves the member-to-hierarchy side
		// separately.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*has_OLAPHierarchyMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: hasTop_OLAPHierarchyMember.
	 */
	public OMFunction getOLAPHierarchy_hasTop_OLAPHierarchyMember() {
		// hasTop_ differs from has_ only in the feature segment.
		// getOLAPHierarchyMember_isTopOf_OLAPHierarchy covers the member side under another key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*hasTop_OLAPHierarchyMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: hierarchyType.
	 */
	public OMFunction getOLAPHierarchy_hierarchyType() {
		// Resolved under OLAPHierarchy. deploymentType above is a separate feature of the same
		// owner.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*hierarchyType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isDefaultFor_OLAPCollection.
	 */
	public OMFunction getOLAPHierarchy_isDefaultFor_OLAPCollection() {
		// Looked up apart from getOLAPCollection_hasDefault_OLAPHierarchy, which is keyed under
		// the collection.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*isDefaultFor_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPCollection.
	 */
	public OMFunction getOLAPHierarchy_of_OLAPCollection() {
		// The OLAPHierarchy owner segment separates this from the of_OLAPCollection features of
		// OLAPFilter, OLAPLevel and OLAPMember.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*of_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: usedBy_OLAPCubeDimension.
	 */
	public OMFunction getOLAPHierarchy_usedBy_OLAPCubeDimension() {
		// getOLAPCubeDimension_uses_OLAPHierarchy resolves the other side under the dimension's
		// key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*usedBy_OLAPCubeDimension"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class:  OLAPHierarchyAssociation is used to associate a hierarchy member with a level member within the same hierarchy.
	 */
	public OMSimpleClass getOLAPHierarchyAssociation() {
		// Owner of the hasChild/hasParent level features and of of_OLAPHierarchyMember below.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPHierarchyAssociation"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: hasChild_OLAPLevel.
	 */
	public OMFunction getOLAPHierarchyAssociation_hasChild_OLAPLevel() {
		// hasChild_ and hasParent_ keys differ only in that segment, so swapping the two getters
		// would silently swap the roles.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyAssociation*hasChild_OLAPLevel"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: hasParent_OLAPLevel.
	 */
	public OMFunction getOLAPHierarchyAssociation_hasParent_OLAPLevel() {
		// getOLAPLevel_parentOf_OLAPHierarchyAssociation resolves the level side under its own
		// key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyAssociation*hasParent_OLAPLevel"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPHierarchyMember.
	 */
	public OMFunction getOLAPHierarchyAssociation_of_OLAPHierarchyMember() {
		// getOLAPHierarchyMember_has_OLAPHierarchyAssociation covers the member-to-association
		// direction under a separate key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyAssociation*of_OLAPHierarchyMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_OLAPLevel.
	 */
	public OMFunction getOLAPHierarchyAssociation_x_of_OLAPLevel() {
		// Numeric key. getOLAPLevel_x_has_OLAPHierarchyAssociation uses a different number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2596837612222676355"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPHierarchyMember.
	 */
	public OMSimpleClass getOLAPHierarchyMember() {
		// Owns the member features below; x_has_Child_OLAPLevel is the one keyed by number.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPHierarchyMember"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: OLAPHierarchyAssociation.
	 */
	public OMFunction getOLAPHierarchyMember_has_OLAPHierarchyAssociation() {
		// Resolved under OLAPHierarchyMember; the association side's of_OLAPHierarchyMember is a
		// separate lookup.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*has_OLAPHierarchyAssociation"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPLevel.
	 */
	public OMFunction getOLAPHierarchyMember_isa_OLAPLevel() {
		// getOLAPLevel_isa_OLAPHierarchyMember resolves the opposite direction from OLAPLevel.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*isa_OLAPLevel"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isTopOf_OLAPHierarchy.
	 */
	public OMFunction getOLAPHierarchyMember_isTopOf_OLAPHierarchy() {
		// isTopOf_ under the member side. getOLAPHierarchy_hasTop_OLAPHierarchyMember is fetched
		// from the hierarchy.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*isTopOf_OLAPHierarchy"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPHierarchy.
	 */
	public OMFunction getOLAPHierarchyMember_of_OLAPHierarchy() {
		// The member's of_OLAPHierarchy. The hierarchy's has_OLAPHierarchyMember is fetched apart
		// from it.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*of_OLAPHierarchy"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: sequence.
	 */
	public OMFunction getOLAPHierarchyMember_sequence() {
		// The OLAPHierarchyMember variant of sequence; it sits next to sortingOrder, which is a
		// separate feature.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*sequence"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: sortingOrder.
	 */
	public OMFunction getOLAPHierarchyMember_sortingOrder() {
		// sortingOrder and sequence share the owner segment but not the feature segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*sortingOrder"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_has_Child_OLAPLevel.
	 */
	public OMFunction getOLAPHierarchyMember_x_has_Child_OLAPLevel() {
		// Numeric key. getOLAPLevel_x_has_OLAPHirerarchyMember uses its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2252328744301135624"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPJoin.
	 */
	public OMSimpleClass getOLAPJoin() {
		// Owner of the join features below; two of them (x_of_OLAPCollection, x_OLAPModel) use
		// numbers.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPJoin"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: OLAPJoinRef.
	 */
	public OMFunction getOLAPJoin_has_OLAPJoinRef() {
		// getOLAPJoinRef_of_OLAPJoin and getOLAPJoinRef_joins_OLAPJoin are both fetched from the
		// join-reference side, each under its own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*has_OLAPJoinRef"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: joinCondition.
	 */
	public OMFunction getOLAPJoin_joinCondition() {
		// Returns the joinCondition feature, not a condition text of any join.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*joinCondition"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: joinType.
	 */
	public OMFunction getOLAPJoin_joinType() {
		// joinType and joinCondition share the owner but not the last segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*joinType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: usedBy_OLAPJoinRef.
	 */
	public OMFunction getOLAPJoin_usedBy_OLAPJoinRef() {
		// OLAPJoin's usedBy_OLAPJoinRef, separate from the OLAPCollection feature with the same
		// name.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*usedBy_OLAPJoinRef"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: usedIn_OLAPCollection.
	 */
	public OMFunction getOLAPJoin_usedIn_OLAPCollection() {
		// Resolved under OLAPJoin; getOLAPCollection_uses_OLAPJoin is the collection's own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*usedIn_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: usedIn_OLAPCube.
	 */
	public OMFunction getOLAPJoin_usedIn_OLAPCube() {
		// getOLAPCube_uses_OLAPJoin is fetched under the cube's key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*usedIn_OLAPCube"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_OLAPCollection.
	 */
	public OMFunction getOLAPJoin_x_of_OLAPCollection() {
		// Numeric key. The similar name getOLAPCollection_x_of_OLAPJoin_viaDC uses another number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-263837057731095480"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_OLAPModel.
	 */
	public OMFunction getOLAPJoin_x_OLAPModel() {
		// Numeric key, separate from getOLAPCube_x_OLAPModel's number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3107719436358972429"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPJoinRef.
	 */
	public OMSimpleClass getOLAPJoinRef() {
		// Owns the joins_ features below plus cardinality and sequence.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPJoinRef"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: cardinality.
	 */
	public OMFunction getOLAPJoinRef_cardinality() {
		// The last segment is cardinality; no allowed values are fixed in this code.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*cardinality"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: Join reference alias.
	 */
	public OMFunction getOLAPJoinRef_joins_Alias() {
		// Of the joins_ keys, joins_Alias is the one whose target is not a class fetched by this
		// file.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*joins_Alias"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: DataCollection.
	 */
	public OMFunction getOLAPJoinRef_joins_DataCollection() {
		// joins_DataCollection and joins_OLAPCollection differ only in the target part of the last
		// segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*joins_DataCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPCollection.
	 */
	public OMFunction getOLAPJoinRef_joins_OLAPCollection() {
		// getOLAPCollection_usedBy_OLAPJoinRef is keyed under the collection side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*joins_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPJoin.
	 */
	public OMFunction getOLAPJoinRef_joins_OLAPJoin() {
		// joins_OLAPJoin and of_OLAPJoin are separate features of OLAPJoinRef, both pointing at
		// OLAPJoin.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*joins_OLAPJoin"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPJoin.
	 */
	public OMFunction getOLAPJoinRef_of_OLAPJoin() {
		// of_ variant; compare joins_OLAPJoin above, which has its own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*of_OLAPJoin"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: sequence.
	 */
	public OMFunction getOLAPJoinRef_sequence() {
		// OLAPJoinRef's sequence, separate from those of the six other classes with sequence
		// features.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*sequence"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_OLAPCollection.
	 */
	public OMFunction getOLAPJoinRef_x_of_OLAPCollection() {
		// Numeric key. getOLAPCollection_x_of_OLAPJoinRef_viaDC is a different number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4363287362368318897"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPLevel.
	 */
	public OMSimpleClass getOLAPLevel() {
		// Owns the level features below. x_has_OLAPHierarchyAssociation and
		// x_has_OLAPHirerarchyMember are keyed by number.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPLevel"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: childOf_OLAPHierarchyAssociation.
	 */
	public OMFunction getOLAPLevel_childOf_OLAPHierarchyAssociation() {
		// Pairs by name with parentOf_ below. The two keys differ only in childOf_ versus
		// parentOf_.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*childOf_OLAPHierarchyAssociation"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPLevelElement.
	 */
	public OMFunction getOLAPLevel_has_OLAPLevelElement() {
		// getOLAPLevelElement_of_OLAPLevel resolves the element-to-level direction separately.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*has_OLAPLevelElement"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: hasKey_OLAPLevelElement.
	 */
	public OMFunction getOLAPLevel_hasKey_OLAPLevelElement() {
		// hasKey_ and has_ both point from OLAPLevel to OLAPLevelElement but use distinct keys.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*hasKey_OLAPLevelElement"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPHierarchyMember.
	 */
	public OMFunction getOLAPLevel_isa_OLAPHierarchyMember() {
		// Resolved under OLAPLevel; getOLAPHierarchyMember_isa_OLAPLevel resolves the member side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*isa_OLAPHierarchyMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: levelDepth.
	 */
	public OMFunction getOLAPLevel_levelDepth() {
		// Returns the levelDepth feature, not a depth value for any level.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*levelDepth"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPCollection.
	 */
	public OMFunction getOLAPLevel_of_OLAPCollection() {
		// OLAPLevel's of_OLAPCollection; OLAPCollection's has_OLAPLevel is looked up from the
		// collection.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*of_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: parentOf_OLAPHierarchyAssociation.
	 */
	public OMFunction getOLAPLevel_parentOf_OLAPHierarchyAssociation() {
		// parentOf_ counterpart to childOf_ above; swapping the two getters would swap the roles
		// without an error.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*parentOf_OLAPHierarchyAssociation"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_has_OLAPHierarchyAssociation.
	 */
	public OMFunction getOLAPLevel_x_has_OLAPHierarchyAssociation() {
		// Numeric key; getOLAPHierarchyAssociation_x_of_OLAPLevel uses a different number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2596837612222676391"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_has_OLAPHirerarchyMember.
	 */
	public OMFunction getOLAPLevel_x_has_OLAPHirerarchyMember() {
		// The name spells Hirerarchy, but the lookup uses only the number, so renaming the method
		// would leave the result unchanged.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2252328744301135593"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPLevelElement.
	 */
	public OMSimpleClass getOLAPLevelElement() {
		// Owns isa_OLAPMember, isKey_OLAPLevel and of_OLAPLevel below.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPLevelElement"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: isa_OLAPMember.
	 */
	public OMFunction getOLAPLevelElement_isa_OLAPMember() {
		// One of the seven isa_OLAPMember features; the OLAPLevelElement owner segment selects it.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPLevelElement*isa_OLAPMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isKey_OLAPLevel.
	 */
	public OMFunction getOLAPLevelElement_isKey_OLAPLevel() {
		// getOLAPLevel_hasKey_OLAPLevelElement resolves the level side under its own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPLevelElement*isKey_OLAPLevel"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPLevel.
	 */
	public OMFunction getOLAPLevelElement_of_OLAPLevel() {
		// The element-to-level direction of getOLAPLevel_has_OLAPLevelElement, fetched separately.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPLevelElement*of_OLAPLevel"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPMember.
	 */
	public OMSimpleClass getOLAPMember() {
		// The class with the most getters in this file. Its features mix readable efeat keys with
		// many numeric ones.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPMember"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: basedOn_ReportDataItem.
	 */
	public OMFunction getOLAPMember_basedOn_ReportDataItem() {
		// Numeric key. basedOn_ReportDataItem and basedOn_ReportField differ in their numbers, not
		// in any readable segment.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173727225"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: basedOn_ReportField.
	 */
	public OMFunction getOLAPMember_basedOn_ReportField() {
		// Keyed by number; the ReportField target lives only in the method name.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173774566"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: dataType.
	 */
	public OMFunction getOLAPMember_dataType() {
		// Returns the dataType feature itself; the type recorded on a given member is not read
		// here.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*dataType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: defaultAggregation.
	 */
	public OMFunction getOLAPMember_defaultAggregation() {
		// Separate from getOLAPMember_has_OLAPAggregation; the defaultAggregation key has its own
		// last segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*defaultAggregation"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: defaultValue.
	 */
	public OMFunction getOLAPMember_defaultValue() {
		// OLAPMember and ReportDataItem both have defaultValue features; the owner segment of the
		// key selects this one.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*defaultValue"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: detailOf_OLAPMember.
	 */
	public OMFunction getOLAPMember_detailOf_OLAPMember() {
		// detailOf_ and hasDetail_ both go from OLAPMember to OLAPMember under different keys.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*detailOf_OLAPMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPAggregation.
	 */
	public OMFunction getOLAPMember_has_OLAPAggregation() {
		// Resolved under OLAPMember; the aggregation's of_OLAPMember is fetched from the
		// OLAPAggregation side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*has_OLAPAggregation"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPMemberSource.
	 */
	public OMFunction getOLAPMember_has_OLAPMemberSource() {
		// getOLAPMemberSource_of_OLAPMember resolves the source-to-member direction separately.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*has_OLAPMemberSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: hasDetail_OLAPMember.
	 */
	public OMFunction getOLAPMember_hasDetail_OLAPMember() {
		// hasDetail_ counterpart of detailOf_ above; swapping them would swap the direction
		// without an error.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*hasDetail_OLAPMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_DataField.
	 */
	public OMFunction getOLAPMember_isa_DataField() {
		// isa_DataField, isa_DataFieldDirect and isa_DataFieldUnion are three numbers with no
		// shared readable part, so each must be fetched on its own.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2627113457301331338"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_DataFieldDirect.
	 */
	public OMFunction getOLAPMember_isa_DataFieldDirect() {
		// The Direct variant, keyed by a number distinct from both isa_DataField and
		// isa_DataFieldUnion.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173654339"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: DataFieldUnion.
	 */
	public OMFunction getOLAPMember_isa_DataFieldUnion() {
		// The Union variant; getReportField_isa_DataFieldUnion on ReportField has its own number.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2627113457301331486"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPCubeMeasure.
	 */
	public OMFunction getOLAPMember_isa_OLAPCubeMeasure() {
		// getOLAPCubeMeasure_isa_OLAPMember resolves the measure side under its own readable key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isa_OLAPCubeMeasure"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPLevelElement.
	 */
	public OMFunction getOLAPMember_isa_OLAPLevelElement() {
		// getOLAPLevelElement_isa_OLAPMember is fetched from the element side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isa_OLAPLevelElement"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPMember.
	 */
	public OMFunction getOLAPMember_isa_OLAPMember() {
		// Owner and target are both OLAPMember. This number and the one behind the _inverse getter
		// below are looked up separately.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173521520"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPMember(inverse).
	 */
	public OMFunction getOLAPMember_isa_OLAPMember_inverse() {
		// The _inverse suffix is only in the method name; the number alone decides which element
		// is returned.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173521533"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPMemberSource.
	 */
	public OMFunction getOLAPMember_isa_OLAPMemberSource() {
		// Readable key; getOLAPMemberSource_isa_OLAPMember is the source-side feature under its
		// own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isa_OLAPMemberSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_ReportDataItemSource.
	 */
	public OMFunction getOLAPMember_isa_ReportDataItemSource() {
		// Resolved under OLAPMember; getReportDataItemSource_isa_OLAPMember is keyed under the
		// item-source class.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isa_ReportDataItemSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isComputed.
	 */
	public OMFunction getOLAPMember_isComputed() {
		// The flag features isComputed, isExcluded, isNullable, isSorted and isUnique each have
		// their own readable key; each returns a feature, not a boolean value.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isComputed"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isExcluded.
	 */
	public OMFunction getOLAPMember_isExcluded() {
		// Only the last key segment, isExcluded, differs from the neighbouring flag lookups.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isExcluded"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isNullable.
	 */
	public OMFunction getOLAPMember_isNullable() {
		// OLAPMember and ReportDataItem each have an isNullable feature; the owner segment picks
		// this one.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isNullable"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isSorted.
	 */
	public OMFunction getOLAPMember_isSorted() {
		// The last segment is isSorted; sortingOrder on OLAPHierarchyMember is a separate feature.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isSorted"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isUnique.
	 */
	public OMFunction getOLAPMember_isUnique() {
		// The isUnique flag feature under OLAPMember.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isUnique"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: length.
	 */
	public OMFunction getOLAPMember_length() {
		// length and scale are separate features; this getter returns the length one.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*length"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: memberType.
	 */
	public OMFunction getOLAPMember_memberType() {
		// Separate from translatedMemberType further down, which is keyed by number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*memberType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPCollection.
	 */
	public OMFunction getOLAPMember_of_OLAPCollection() {
		// OLAPMember's of_OLAPCollection; getOLAPCollection_has_OLAPMember resolves the collection
		// side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*of_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPMember - inverse.
	 */
	public OMFunction getOLAPMember_of_OLAPMember_inv() {
		// Numeric key. getOLAPMemberSource_of_OLAPMember and getReportDataItem_of_OLAPMember are
		// different lookups.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666647792581"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: ReportFieldDirect.
	 */
	public OMFunction getOLAPMember_of_ReportFieldDirect() {
		// of_ReportFieldDirect and ofReportFieldUnion are named differently (with and without an
		// underscore) and keyed by unrelated numbers.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173808941"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: ofReportFieldUnion.
	 */
	public OMFunction getOLAPMember_ofReportFieldUnion() {
		// The method name has no underscore after of. Callers must use the name exactly as written
		// here.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173815397"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: scale.
	 */
	public OMFunction getOLAPMember_scale() {
		// Returns the scale feature; length above is a separate element.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*scale"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: sequence.
	 */
	public OMFunction getOLAPMember_sequence() {
		// OLAPMember's sequence feature under its own owner segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*sequence"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: sourceExpression.
	 */
	public OMFunction getOLAPMember_sourceExpression() {
		// The last segment is sourceExpression; ReportDataItem has a valueExpression feature
		// instead.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*sourceExpression"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: translatedMemberType.
	 */
	public OMFunction getOLAPMember_translatedMemberType() {
		// Numeric key, distinct from the readable memberType key above.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("881139059639798525"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: uses_OLAPFilter.
	 */
	public OMFunction getOLAPMember_uses_OLAPFilter() {
		// The OLAPMember variant of uses_OLAPFilter; getOLAPFilter_usedBy_OLAPMember is fetched
		// from the filter side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMember*uses_OLAPFilter"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_Boundto_ReportField.
	 */
	public OMFunction getOLAPMember_x_Boundto_ReportField() {
		// The name spells Boundto with a lower-case t; the lookup uses only the number, so
		// renaming changes nothing but the callers.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2548834087775678258"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_has_DataField.
	 */
	public OMFunction getOLAPMember_x_has_DataField() {
		// Numeric key; getOLAPMember_isa_DataField uses a different number.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3107719436359423902"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_ReportDataItem.
	 */
	public OMFunction getOLAPMember_x_of_ReportDataItem() {
		// Numeric key, separate from getReportDataItem_x_isa_OLAPMember's number.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1992717861373606263"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_ReportDef.
	 */
	public OMFunction getOLAPMember_x_of_ReportDef() {
		// Negative numeric key; the sign is part of the serialized string passed to
		// UniqueID.deserialize.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3509327450617379874"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPMemberSource.
	 */
	public OMSimpleClass getOLAPMemberSource() {
		// Owns isa_DataField, isa_OLAPMember and of_OLAPMember below.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPMemberSource"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: isa_DataField.
	 */
	public OMFunction getOLAPMemberSource_isa_DataField() {
		// Readable key; ReportDataItemSource has an isa_DataField feature under its own owner
		// segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMemberSource*isa_DataField"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPMember.
	 */
	public OMFunction getOLAPMemberSource_isa_OLAPMember() {
		// The OLAPMemberSource owner selects this isa_OLAPMember among the seven with that feature
		// name.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMemberSource*isa_OLAPMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPMember.
	 */
	public OMFunction getOLAPMemberSource_of_OLAPMember() {
		// getOLAPMember_has_OLAPMemberSource resolves the member side separately.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPMemberSource*of_OLAPMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPModel.
	 */
	public OMSimpleClass getOLAPModel() {
		// Owns author, vendor and version plus the x_ features below, several of which are keyed
		// by number.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPModel"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Author of the model.
	 */
	public OMFunction getOLAPModel_author() {
		// OLAPModel and ReportDef both have an author feature; the owner segment picks this one.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPModel*author"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPModelGroup.
	 */
	public OMFunction getOLAPModel_has_OLAPModelGroup() {
		// getOLAPModelGroup_of_OLAPModel resolves the group side under its own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPModel*has_OLAPModelGroup"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: BIFolder.
	 */
	public OMFunction getOLAPModel_of_BIFolder() {
		// Resolved under OLAPModel; getBIFolder_has_OLAPModel is keyed under BIFolder.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPModel*of_BIFolder"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: Table database.
	 */
	public OMFunction getOLAPModel_of_Database() {
		// The call chain is split across two lines, but it is the same getByID on a numeric key.
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("4394364107177840316"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPModel composition.
	 */
	public OMFunction getOLAPModel_of_OLAPModel_inv() {
		// Numeric key with the _inv suffix only in the method name.
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("-1760632663621218444"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Software vendor.
	 */
	public OMFunction getOLAPModel_vendor() {
		// Returns the vendor feature, not the vendor recorded on any model.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPModel*vendor"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Version of the model.
	 */
	public OMFunction getOLAPModel_version() {
		// Returns the version feature; no version value is read here.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPModel*version"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: Collections.
	 */
	public OMFunction getOLAPModel_x_OLAPCollection() {
		// Numeric key. The x_OLAPCube and x_OLAPJoin keys below are different numbers, none
		// derived from this one.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3107719436358972240"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_OLAPCollectionReports.
	 */
	public OMFunction getOLAPModel_x_OLAPCollectionReports() {
		// getReportDef_x_OLAPCollectionReports_inv uses a separate number, so the two are fetched
		// apart.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4394364107177592595"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPCube.
	 */
	public OMFunction getOLAPModel_x_OLAPCube() {
		// Numeric key; the cube's getOLAPCube_x_OLAPModel is a separate number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3107719436358972283"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: OLAPJoin.
	 */
	public OMFunction getOLAPModel_x_OLAPJoin() {
		// Numeric key; getOLAPJoin_x_OLAPModel is a separate number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3107719436358972412"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_Principal_User.
	 */
	public OMFunction getOLAPModel_x_Principal_User() {
		// One of three x_Principal_User getters, each keyed by its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("47622648896871063"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPModelGroup.
	 */
	public OMSimpleClass getOLAPModelGroup() {
		// Owns the single of_OLAPModel feature below.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPModelGroup"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: of_OLAPModel.
	 */
	public OMFunction getOLAPModelGroup_of_OLAPModel() {
		// Resolved under OLAPModelGroup; getOLAPModel_has_OLAPModelGroup is keyed from the model
		// side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPModelGroup*of_OLAPModel"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: OLAPModelItem.
	 */
	public OMSimpleClass getOLAPModelItem() {
		// A class getter with no feature getters for it in this class.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPModelItem"));
		assert (cls != null);
		return cls;
	}

	/**
	 * OLAPObject.
	 */
	public OMSimpleClass getOLAPObject() {
		// Owns businessName and nameSpace below, separate from the BIObject and ReportObject
		// features with the same names.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*OLAPObject"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Business name.
	 */
	public OMFunction getOLAPObject_businessName() {
		// The OLAPObject owner segment separates this from the businessName features of BIObject
		// and ReportObject.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPObject*businessName"));
		assert (prop != null);
		return prop;
	}

	/**
	 * nameSpace.
	 */
	public OMFunction getOLAPObject_nameSpace() {
		// The OLAPObject variant; a handle fetched here addresses a different element from
		// getBIObject_nameSpace.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*OLAPObject*nameSpace"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: ReportDataItem.
	 */
	public OMSimpleClass getReportDataItem() {
		// Owns the data-item features below; its isa_ and of_ features mix readable and numeric
		// keys.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*ReportDataItem"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: binds_ReportField.
	 */
	public OMFunction getReportDataItem_binds_ReportField() {
		// getReportField_boundBy_ReportDataItem resolves the field side under its own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*binds_ReportField"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: defaultValue.
	 */
	public OMFunction getReportDataItem_defaultValue() {
		// ReportDataItem's defaultValue, separate from OLAPMember's.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*defaultValue"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_ReportDataItemSource.
	 */
	public OMFunction getReportDataItem_has_ReportDataItemSource() {
		// getReportDataItemSource_of_ReportDataItem resolves the source side separately.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*has_ReportDataItemSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPMember.
	 */
	public OMFunction getReportDataItem_isa_OLAPMember() {
		// Numeric key. getReportDataItemSource_isa_OLAPMember is a readable key on another class.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173727190"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_ReportDataItem.
	 */
	public OMFunction getReportDataItem_isa_ReportDataItem() {
		// Owner and target are both ReportDataItem. The plain and _inverse variants have their own
		// numbers.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173655648"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_ReportDataItem(inverse).
	 */
	public OMFunction getReportDataItem_isa_ReportDataItem_inverse() {
		// The _inverse suffix is only in the name; this number is the whole lookup.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173655661"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_ReportDataItemSource.
	 */
	public OMFunction getReportDataItem_isa_ReportDataItemSource() {
		// Readable key under ReportDataItem; getOLAPMember_isa_ReportDataItemSource is the
		// OLAPMember one.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*isa_ReportDataItemSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isNullable.
	 */
	public OMFunction getReportDataItem_isNullable() {
		// ReportDataItem's isNullable; OLAPMember's is a separate feature.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*isNullable"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_DataField.
	 */
	public OMFunction getReportDataItem_of_DataField() {
		// Negative numeric key; of_DataField and of_OLAPMember below use unrelated numbers.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2800651666647782878"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPMember.
	 */
	public OMFunction getReportDataItem_of_OLAPMember() {
		// Separate from getOLAPMemberSource_of_OLAPMember, which is a readable key under another
		// owner.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2800651666647792613"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportDataSet.
	 */
	public OMFunction getReportDataItem_of_ReportDataSet() {
		// Resolved under ReportDataItem; getReportDataSet_has_ReportDataItem is keyed from the
		// data-set side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*of_ReportDataSet"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: sequence.
	 */
	public OMFunction getReportDataItem_sequence() {
		// ReportDataItem's sequence, separate from the other six.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*sequence"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: valueExpression.
	 */
	public OMFunction getReportDataItem_valueExpression() {
		// The last segment is valueExpression; OLAPMember's counterpart is named sourceExpression.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*valueExpression"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_isa_DataField.
	 */
	public OMFunction getReportDataItem_x_isa_DataField() {
		// Numeric key; ReportDataItemSource and ReportField each have an x_isa_DataField of their
		// own.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("1992717861373612324"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_isa_OLAPMember.
	 */
	public OMFunction getReportDataItem_x_isa_OLAPMember() {
		// Numeric key; getReportField_x_isa_OLAPMember is a different number.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1992717861373606232"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_ReportDef.
	 */
	public OMFunction getReportDataItem_x_of_ReportDef() {
		// One of three x_of_ReportDef getters (OLAPMember, ReportDataItem, ReportField), each with
		// its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-3509327450617487927"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class ReportDataItemSource.
	 */
	public OMSimpleClass getReportDataItemSource() {
		// Owns the item-source features below; x_isa_DataField, x_of_ReportField and
		// x_Representation use numbers.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*ReportDataItemSource"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: isa_DataField.
	 */
	public OMFunction getReportDataItemSource_isa_DataField() {
		// The ReportDataItemSource owner separates this from OLAPMemberSource's isa_DataField.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItemSource*isa_DataField"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPMember.
	 */
	public OMFunction getReportDataItemSource_isa_OLAPMember() {
		// One of the seven isa_OLAPMember features; the ReportDataItemSource owner selects it.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItemSource*isa_OLAPMember"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_ReportDataItem.
	 */
	public OMFunction getReportDataItemSource_isa_ReportDataItem() {
		// Readable key; getReportDataItem_isa_ReportDataItem on the item class is keyed by number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItemSource*isa_ReportDataItem"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportDataItem.
	 */
	public OMFunction getReportDataItemSource_of_ReportDataItem() {
		// getReportDataItem_has_ReportDataItemSource resolves the item side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataItemSource*of_ReportDataItem"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_isa_DataField.
	 */
	public OMFunction getReportDataItemSource_x_isa_DataField() {
		// Numeric key, distinct from the x_isa_DataField numbers of ReportDataItem and
		// ReportField.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2548834087775850878"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_ReportField.
	 */
	public OMFunction getReportDataItemSource_x_of_ReportField() {
		// getReportField_x_of_ReportDataItemSource uses a neighbouring but distinct number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-3299399639096668498"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_Representation.
	 */
	public OMFunction getReportDataItemSource_x_Representation() {
		// ReportDataItemSource and ReportDataSetSource each have an x_Representation getter with
		// its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("1992717861373620940"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: ReportDataSet.
	 */
	public OMSimpleClass getReportDataSet() {
		// Owns the data-set features below; the isa_ and x_ ones are mostly numeric.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*ReportDataSet"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: condition.
	 */
	public OMFunction getReportDataSet_condition() {
		// The last segment is condition; queryExpression below is a separate feature.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*condition"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_ReportDataItem.
	 */
	public OMFunction getReportDataSet_has_ReportDataItem() {
		// getReportDataItem_of_ReportDataSet resolves the item-to-set direction separately.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*has_ReportDataItem"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_ReportDataSetSource.
	 */
	public OMFunction getReportDataSet_has_ReportDataSetSource() {
		// getReportDataSetSource_of_ReportDataSet resolves the source side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*has_ReportDataSetSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPCollection.
	 */
	public OMFunction getReportDataSet_isa_OLAPCollection() {
		// Numeric key; getReportDataSetSource_isa_OLAPCollection is readable and belongs to
		// another class.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629197566"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_ReportDataSet.
	 */
	public OMFunction getReportDataSet_isa_ReportDataSet() {
		// Owner and target are both ReportDataSet; the plain and _inverse variants are separate
		// numbers.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629126381"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_ReportDataSet(inverse).
	 */
	public OMFunction getReportDataSet_isa_ReportDataSet_inverse() {
		// The _inverse suffix is only in the name; this number alone decides the result.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629126394"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_ReportDataSetSource.
	 */
	public OMFunction getReportDataSet_isa_ReportDataSetSource() {
		// Readable key; getOLAPCollection_isa_ReportDataSetSource is the OLAPCollection one.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*isa_ReportDataSetSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_DataCollection.
	 */
	public OMFunction getReportDataSet_of_DataCollection() {
		// Negative numeric key; of_OLAPCollection below is an unrelated number.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2800651666647927673"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_OLAPCollection.
	 */
	public OMFunction getReportDataSet_of_OLAPCollection() {
		// Numeric key, separate from the readable of_OLAPCollection keys of other classes.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2800651666648071140"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportDef.
	 */
	public OMFunction getReportDataSet_of_ReportDef() {
		// Resolved under ReportDataSet; getReportDef_has_ReportDataSet resolves the report side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*of_ReportDef"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: queryExpression.
	 */
	public OMFunction getReportDataSet_queryExpression() {
		// ReportDataSet's queryExpression, readable here, whereas ReportDef's is numeric.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*queryExpression"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: uses_OLAPFilter.
	 */
	public OMFunction getReportDataSet_uses_OLAPFilter() {
		// The ReportDataSet variant of uses_OLAPFilter; getOLAPFilter_usedBy_ReportDataSet is
		// keyed from the filter.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*uses_OLAPFilter"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_isa_DataCollection.
	 */
	public OMFunction getReportDataSet_x_isa_DataCollection() {
		// Numeric key. The x_isA_OLAPCollection below uses a capital A in the name, and its lookup
		// depends only on its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3646113811663047764"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_isA_OLAPCollection.
	 */
	public OMFunction getReportDataSet_x_isA_OLAPCollection() {
		// The capital A in isA appears only in the method name; callers must match it exactly.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3646113811663043738"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class ReportDataSetSource.
	 */
	public OMSimpleClass getReportDataSetSource() {
		// Owns the data-set-source features below; only x_Representation is keyed by number.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*ReportDataSetSource"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: isa_DataCollection.
	 */
	public OMFunction getReportDataSetSource_isa_DataCollection() {
		// ReportDataSetSource's isa_DataCollection, separate from OLAPCollectionSource's.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSetSource*isa_DataCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPCollection.
	 */
	public OMFunction getReportDataSetSource_isa_OLAPCollection() {
		// ReportDataSetSource's isa_OLAPCollection, separate from those of OLAPCollectionSource
		// and OLAPCubeDimension.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSetSource*isa_OLAPCollection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_ReportDataSet.
	 */
	public OMFunction getReportDataSetSource_isa_ReportDataSet() {
		// Readable key; the data-set side's isa_ReportDataSetSource is fetched under
		// ReportDataSet.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSetSource*isa_ReportDataSet"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportDataSet.
	 */
	public OMFunction getReportDataSetSource_of_ReportDataSet() {
		// getReportDataSet_has_ReportDataSetSource resolves the data-set side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDataSetSource*of_ReportDataSet"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_Representation.
	 */
	public OMFunction getReportDataSetSource_x_Representation() {
		// Numeric key, different from ReportDataItemSource's x_Representation number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2548834087775837765"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: ReportDef.
	 */
	public OMSimpleClass getReportDef() {
		// Owns the report-definition features below; many of them, from boundTo_ReportDef_inv
		// onward, are keyed by number.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*ReportDef"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: author.
	 */
	public OMFunction getReportDef_author() {
		// ReportDef's author, separate from OLAPModel's author feature.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDef*author"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: boundTo_ReportDef(inverse).
	 */
	public OMFunction getReportDef_boundTo_ReportDef_inv() {
		// Negative numeric key; the boundTo name exists only in the method name.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-1760632663621356251"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: CreationTool_name.
	 */
	public OMFunction getReportDef_CreationTool_name() {
		// Numeric key. A mixed-case name such as CreationTool_name must be used exactly as written
		// here.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666649014614"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: FolderName.
	 */
	public OMFunction getReportDef_FolderName() {
		// Numeric key; the ReportDef_NoFolder class getter below is a different number.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("929988842968308230"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_DrillThrough.
	 */
	public OMFunction getReportDef_has_DrillThrough() {
		// Numeric key; ReportField's has_DrillThrough_inv uses a neighbouring but distinct number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666648732027"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_ReportDataSet.
	 */
	public OMFunction getReportDef_has_ReportDataSet() {
		// Readable key; getReportDataSet_of_ReportDef resolves the data-set side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDef*has_ReportDataSet"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_ReportDataSetOLAPCollection.
	 */
	public OMFunction getReportDef_has_ReportDataSetOLAPCollection() {
		// Numeric key; getOLAPCollection_has_ReportDataSetOLAPCollection_inv is a different
		// number.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4150905582629257943"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_ReportDataSetOLAPCollectionDataCollection(inverse).
	 */
	public OMFunction getReportDef_has_ReportDataSetOLAPCollectionDataCollection_inv_inv() {
		// The name ends in _inv_inv; the lookup uses only the number, so the suffixes carry no
		// meaning to the code.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-1760632663621369677"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_ReportGroup.
	 */
	public OMFunction getReportDef_has_ReportGroup() {
		// Readable key; getReportGroup_of_ReportDef resolves the group side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDef*has_ReportGroup"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: importedFrom.
	 */
	public OMFunction getReportDef_importedFrom() {
		// Numeric key; importedFrom is not tied to any readable segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666649020652"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_DataCollectionUnion.
	 */
	public OMFunction getReportDef_isa_DataCollectionUnion() {
		// Numeric key; isa_OLAPCollectionDirect and isa_OLAPCollectionUnion below are separate
		// numbers.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629513730"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPCollectionDirect.
	 */
	public OMFunction getReportDef_isa_OLAPCollectionDirect() {
		// The Direct variant; getOLAPCollection_of_ReportDefDirect resolves the collection side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629292489"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPCollectionUnion.
	 */
	public OMFunction getReportDef_isa_OLAPCollectionUnion() {
		// The Union variant; getOLAPCollection_of_ReportDefUnion is fetched from the collection.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4150905582629292626"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: BIFolder.
	 */
	public OMFunction getReportDef_of_BIFolder() {
		// getBIFolder_has_ReportDef resolves the folder side under its own key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDef*of_BIFolder"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: queryExpression.
	 */
	public OMFunction getReportDef_queryExpression() {
		// ReportDef's queryExpression is keyed by number, whereas those of OLAPCollection and
		// ReportDataSet use readable keys.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666648827055"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: referencedBy_BIFolder.
	 */
	public OMFunction getReportDef_referencedBy_BIFolder() {
		// getBIFolder_references_ReportDef resolves the folder side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDef*referencedBy_BIFolder"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: ReportDrillThrough.
	 */
	public OMFunction getReportDef_referencedBy_ReportDrillThrough() {
		// getReportDrillThrough_references_ReportDef is keyed from the drill-through side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDef*referencedBy_ReportDrillThrough"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: ReportGroupName(inverse).
	 */
	public OMFunction getReportDef_ReportGroupName_inv() {
		// Numeric key; getReportField_ReportGroupName uses a neighbouring but distinct number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666648390568"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_binds_ReportField.
	 */
	public OMFunction getReportDef_x_binds_ReportField() {
		// Numeric key; getReportDataItem_binds_ReportField is a readable key on another class.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-3509327450617435716"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_has_OLAPMember.
	 */
	public OMFunction getReportDef_x_has_OLAPMember() {
		// Numeric key; the x_has_ReportDataItem below is a separate number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-3509327450617379923"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_has_ReportDataItem.
	 */
	public OMFunction getReportDef_x_has_ReportDataItem() {
		// Numeric key, separate from getReportDataItem_x_of_ReportDef's number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-3509327450617487963"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_Database.
	 */
	public OMFunction getReportDef_x_of_Database() {
		// Negative numeric key; getOLAPModel_of_Database is an unrelated number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-4327809747108240471"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_DataCollection.
	 */
	public OMFunction getReportDef_x_of_DataCollection() {
		// Numeric key, separate from getOLAPCollection_x_of_DataCollection.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("1992717861373551324"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_OLAPCollection.
	 */
	public OMFunction getReportDef_x_of_OLAPCollection() {
		// Numeric key; getOLAPCollection_x_of_ReportDef is a different number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3107719436359418403"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_ReportDef_Representation(inverse).
	 */
	public OMFunction getReportDef_x_of_ReportDef_Representation_inv() {
		// getReportField_x_of_ReportDef_Representation uses its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3839532630046602936"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_OLAPCollectionReports(inverse).
	 */
	public OMFunction getReportDef_x_OLAPCollectionReports_inv() {
		// getOLAPModel_x_OLAPCollectionReports is fetched separately under its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("4394364107177592626"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_Principal_User.
	 */
	public OMFunction getReportDef_x_Principal_User() {
		// ReportDef's x_Principal_User; the OLAPModel and OLAPCollection versions have their own
		// numbers.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("47622648897023919"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: ReportDef_NoFolder.
	 */
	public OMSimpleClass getReportDef_NoFolder() {
		// A class keyed by number rather than an eclass key. The cast requires that the number
		// resolve to an OMSimpleClass.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("929988842968308314"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Class: ReportDrillThrough.
	 */
	public OMSimpleClass getReportDrillThrough() {
		// Owns action, format, of_ReportField and references_ReportDef below.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*ReportDrillThrough"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: action.
	 */
	public OMFunction getReportDrillThrough_action() {
		// The last segment is action; the getter returns the feature, not an action value.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDrillThrough*action"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: format.
	 */
	public OMFunction getReportDrillThrough_format() {
		// Returns the format feature; no format value is read here.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDrillThrough*format"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportField.
	 */
	public OMFunction getReportDrillThrough_of_ReportField() {
		// getReportField_has_ReportDrillThrough resolves the field side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDrillThrough*of_ReportField"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: references_ReportDef.
	 */
	public OMFunction getReportDrillThrough_references_ReportDef() {
		// getReportDef_referencedBy_ReportDrillThrough is keyed from the report side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportDrillThrough*references_ReportDef"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: ReportField.
	 */
	public OMSimpleClass getReportField() {
		// Owns the report-field features below; most of those after boundBy_ReportDataItem are
		// keyed by number.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*ReportField"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: boundBy_ReportDataItem.
	 */
	public OMFunction getReportField_boundBy_ReportDataItem() {
		// getReportDataItem_binds_ReportField resolves the item side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportField*boundBy_ReportDataItem"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: Expression.
	 */
	public OMFunction getReportField_Expression() {
		// Numeric key. The capital E in Expression appears only in the method name.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666648490321"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_DrillThrough(inverse).
	 */
	public OMFunction getReportField_has_DrillThrough_inv() {
		// Numeric key; getReportDef_has_DrillThrough is a different number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666648732000"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_ReportDrillThrough.
	 */
	public OMFunction getReportField_has_ReportDrillThrough() {
		// Readable key, separate from the numerically keyed has_DrillThrough_inv above.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportField*has_ReportDrillThrough"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_DataFieldUnion.
	 */
	public OMFunction getReportField_isa_DataFieldUnion() {
		// Numeric key; getOLAPMember_isa_DataFieldUnion uses its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2627113457301413692"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPMember.
	 */
	public OMFunction getReportField_isa_OLAPMember() {
		// One of the numerically keyed isa_OLAPMember features; its number alone selects it.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173774540"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPMemberDirect.
	 */
	public OMFunction getReportField_isa_OLAPMemberDirect() {
		// The Direct variant; getOLAPMember_of_ReportFieldDirect is fetched from the member side.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173808911"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: isa_OLAPMemberUnion.
	 */
	public OMFunction getReportField_isa_OLAPMemberUnion() {
		// The Union variant; getOLAPMember_ofReportFieldUnion is fetched from the member side.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173815384"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_DrilThrough.
	 */
	public OMFunction getReportField_of_DrilThrough() {
		// The name spells DrilThrough with one l; the lookup uses only the number.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2800651666648413512"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_DrilThrough(inverse).
	 */
	public OMFunction getReportField_of_DrilThrough_inv() {
		// The _inv variant, keyed by a separate number from of_DrilThrough above.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666648413485"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportGroup.
	 */
	public OMFunction getReportField_of_ReportGroup() {
		// Readable key; getReportGroup_has_ReportField resolves the group side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportField*of_ReportGroup"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportGroupName.
	 */
	public OMFunction getReportField_of_ReportGroup_Name() {
		// Method name and Javadoc spell this differently; the number alone decides the lookup.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2096776895907692013"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportGroup_Namespace.
	 */
	public OMFunction getReportField_of_ReportGroup_Namespace() {
		// Numeric key; of_ReportGroup_Name above is a separate number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2096776895907702956"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: qualifiedName.
	 */
	public OMFunction getReportField_qualifiedName() {
		// Numeric key; qualifiedName is not tied to any readable segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-1525860014640745582"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: ReportGroupName.
	 */
	public OMFunction getReportField_ReportGroupName() {
		// Numeric key; getReportDef_ReportGroupName_inv uses a neighbouring but distinct number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2800651666648390595"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: sequence.
	 */
	public OMFunction getReportField_sequence() {
		// ReportField's sequence, separate from ReportGroup's below.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportField*sequence"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_isa_DataField.
	 */
	public OMFunction getReportField_x_isa_DataField() {
		// Numeric key; ReportDataItem's x_isa_DataField is a different number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2548834087775770735"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_isa_OLAPMember.
	 */
	public OMFunction getReportField_x_isa_OLAPMember() {
		// Numeric key; getOLAPMember_x_Boundto_ReportField uses a neighbouring but distinct
		// number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2548834087775678223"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_Name.
	 */
	public OMFunction getReportField_x_Name() {
		// Numeric key; x_Name is not tied to any readable name segment.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896112812"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_ReportDataItemSource.
	 */
	public OMFunction getReportField_x_of_ReportDataItemSource() {
		// getReportDataItemSource_x_of_ReportField uses its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-3299399639096668472"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_ReportDef.
	 */
	public OMFunction getReportField_x_of_ReportDef() {
		// ReportField's x_of_ReportDef, one of three such getters, each with its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-3509327450617435671"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: x_of_ReportDef_Representation.
	 */
	public OMFunction getReportField_x_of_ReportDef_Representation() {
		// getReportDef_x_of_ReportDef_Representation_inv uses its own number.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3839532630046602901"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: ReportGroup.
	 */
	public OMSimpleClass getReportGroup() {
		// Owns the group features below, all keyed readably.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*ReportGroup"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature: groupLabel.
	 */
	public OMFunction getReportGroup_groupLabel() {
		// groupLabel and groupType share the owner but differ in the last segment.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportGroup*groupLabel"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: groupType.
	 */
	public OMFunction getReportGroup_groupType() {
		// Returns the groupType feature, not a group's type value.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportGroup*groupType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: has_ReportField.
	 */
	public OMFunction getReportGroup_has_ReportField() {
		// getReportField_of_ReportGroup resolves the field side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportGroup*has_ReportField"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: hasSub_ReportGroup.
	 */
	public OMFunction getReportGroup_hasSub_ReportGroup() {
		// hasSub_ and of_ both go from ReportGroup to ReportGroup under distinct keys.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportGroup*hasSub_ReportGroup"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportDef.
	 */
	public OMFunction getReportGroup_of_ReportDef() {
		// getReportDef_has_ReportGroup resolves the report side.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportGroup*of_ReportDef"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: of_ReportGroup.
	 */
	public OMFunction getReportGroup_of_ReportGroup() {
		// of_ReportGroup under ReportGroup; ReportField has its own of_ReportGroup key.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportGroup*of_ReportGroup"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature: sequence.
	 */
	public OMFunction getReportGroup_sequence() {
		// ReportGroup's sequence, the seventh feature with that name.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportGroup*sequence"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class: ReportObject.
	 */
	public OMSimpleClass getReportObject() {
		// Owns businessName and nameSpace below, separate from the BIObject and OLAPObject
		// features with the same names.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:ASCLBI*ReportObject"));
		assert (cls != null);
		return cls;
	}

	/**
	 * businessName.
	 */
	public OMFunction getReportObject_businessName() {
		// The ReportObject owner segment selects this businessName among the three.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportObject*businessName"));
		assert (prop != null);
		return prop;
	}

	/**
	 * nameSpace.
	 */
	public OMFunction getReportObject_nameSpace() {
		// The ReportObject variant; a handle fetched here addresses a different element from the
		// BIObject and OLAPObject nameSpace features.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:ASCLBI*ReportObject*nameSpace"));
		assert (prop != null);
		return prop;
	}
}
