/*
 * Measures how long searches take over the searchable ontology classes and appends one CSV row per
 * search to a stats file in the profiling directory. For each class, searchOnAllProps runs two
 * queries inside a test actor. The first ORs a match condition over every visible string-typed
 * property. The second searches the representation property, split across subclass groups when
 * their representations differ. Each query's elapsed time and result count go to dumpToStatFile,
 * so initStatFile must run first to set the file that rows are appended to, while fCls and fIdx
 * hold the current class and its position for progress output.
 */
package com.evdalio.ontology.metadataobjects.analysis.tests;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRLeafCondition;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.ProfilingTestCase;
import com.evdalio.ontology.util.junit.actor.TestActor;
import com.evdalio.persistence.hib.MDFlatFinder;
import com.evdalio.persistence.hib.query.MDSFlatAbstractQuery;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.TupleKey;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.ExtendedTestingOnly;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SearchProfilingTest extends ProfilingTestCase implements ExtendedTestingOnly {
	private static final Logger LOGGER = ULog.getLogger(SearchProfilingTest.class);

	/**
	 * Set by initStatFile and null until then, so dumpToStatFile depends on initStatFile having
	 * run first.
	 */
	private File fSearchStatFile;
	private static final String FILENAME = "SearchStats.csv";
	public OMSimpleClass fCls;
	/**
	 * One-based position of fCls in fSearchableClasses, written to each CSV row and to the status
	 * string.
	 */
	private int fIdx;
	public List fSearchableClasses;

	public SearchProfilingTest(String s) {
		super(s);
		EnvUtil.setRuntimeMWB();
	}

	/** @inheritDoc */
	public String getUsedEcorePackageURI() {
		return "ECORE_MODELS_ALL";
	}

	/**
	 * Writes a timestamped heading and the column names; the five columns match the order of the
	 * fields that dumpToStatFile appends to each row. A write failure goes to failOrLogError
	 * instead of being thrown.
	 */
	private void initStatFile() {
		final File perfDir = getPerfTestStatDir();
		fSearchStatFile = new File(perfDir, FILENAME);
		String heading = new StringBuilder().append(new Date())
		        .append("; Time unit = milliseconds").append("\n\n")
		        .append("Count,").append("Class,").append("Search Type,")
		        .append("Time,").append("Result Count,").append("\n\n")
		        .toString();
		try {
			IOUtil.writeToFile(fSearchStatFile, heading);
		} catch (ExtendedException e) {
			AssertionUtil.failOrLogError("", e);
		}
	}

	/**
	 * shouldStop is checked before starting and again before each class, so a stop request ends
	 * the run between classes, never in the middle of one class's searches.
	 */
	public void testSearchOnAllClassesOnAllProps() throws Exception {
		if (shouldStop()) {
			return;
		}
		initStatFile();
		TestActor actor = createCurrentThreadActor();
		fSearchableClasses = getFilteredSortedClasses(OMSimpleClass.SEARCHABLE_CLASS_FILTER);

		for (int i = 0; i < fSearchableClasses.size(); i++) {
			if (shouldStop()) {
				return;
			}

			fCls = (OMSimpleClass) fSearchableClasses.get(i);
			// One-based, so index 2 of ten classes shows as "3. of 10" in the status string.
			fIdx = i + 1;
			System.out.println(getStatusStr());
			searchOnAllProps(actor, fCls, fIdx);
		}
	}

	private String getStatusStr() {
		return "Class = " + fCls + ", " + fIdx + ". of "
		        + fSearchableClasses.size();
	}

	/**
	 * Profiles one class looked up by full name, writing its rows with index 0 because no class
	 * list is iterated.
	 */
	public void manual_SearchOnAllProps() throws Exception {
		initStatFile();
		TestActor actor = createCurrentThreadActor();
		searchOnAllProps(actor, getOMClass("Insight.CustomAttributeVal"), 0);

	}

	private OMSimpleClass getOMClass(String fullName) {
		final OMSimpleClass cls = getM2().getClassManager().getSimpleClass(
		        fullName);
		return cls;
	}

	private void searchOnAllProps(TestActor actor, final OMSimpleClass cls,
	        final int idx) {
		// Both searches run inside the actor, and each has its own try block, so a failure in the
		// all-properties search is recorded with addError and the representation search still
		// runs.
		actor.run(new TestRunnable() {
			public void run() throws Exception {
				assert (cls != null);
				int resultCount = 0;
				try {
					// The start time is taken before the query, and dumpToStatFile computes the
					// duration after it, so the measured time includes loading the first page of
					// results.
					long prev = System.currentTimeMillis();
					resultCount = searchInAllAttrs(cls);
					dumpToStatFile(cls, idx, prev, resultCount, "all props");
				} catch (Throwable e) {
					String msg = "While searching by all properties in class "
					        + cls;
					e.printStackTrace();
					LOGGER.error(msg, e);
					addError(msg, e);
				}

				try {
					long prev = System.currentTimeMillis();
					resultCount = searchInRepr(cls);
					dumpToStatFile(cls, idx, prev, resultCount,
					        "by representation");
					System.out.println("By representation, number of results = "
					        + resultCount);
				} catch (Throwable e) {
					String msg = "While searching by representation in class "
					        + cls;
					e.printStackTrace();
					LOGGER.error(msg, e);
					addError(msg, e);
				}
			}

		});
	}

	/**
	 * Counts results for phrase "e" on the representation property. If the subclasses share the
	 * representation, one query on cls is enough, and it is skipped (count 0) when the
	 * representation is the RID. Otherwise one query runs per subclass group from
	 * divideSubClassesByRepProperty, and their counts are summed.
	 */
	private int searchInRepr(OMSimpleClass cls) {
		int resultCount = 0;
		if (MDSFlatAbstractQuery.hasSameRepresentationAsSubClasses(cls)) {
			if (!cls.hasRIDAsRepProp()) {
				OMFunction rep = MDSQuery.findRepresentationProp(cls, true);
				resultCount = findBySingleProperty(cls, rep, "e");
			}
		} else {
			List tuples = MDFlatFinder.divideSubClassesByRepProperty(cls);
			for (Iterator iterator = tuples.iterator(); iterator.hasNext();) {
				final TupleKey tuple = (TupleKey) iterator.next();
				OMSimpleClass subCls = (OMSimpleClass) tuple.getFirst();
				OMFunction rep = MDSQuery.findRepresentationProp(subCls, true);
				resultCount += findBySingleProperty(subCls, rep, "e");
			}
		}
		return resultCount;
	}
	
	/**
	 * Returns 0 without querying when the phrase lies outside the property's value range for its
	 * Java class and datatype; otherwise it runs a query with that one condition.
	 */
	private static int findBySingleProperty(OMSimpleClass metaClass,
	        OMFunction metaProperty, String phrase) {
		final EAttribute eAttr = (EAttribute) metaProperty
		        .getLogicalEConcept();
		assert (eAttr != null) : metaProperty;
		Class javaClass = eAttr.getEAttributeType().getInstanceClass();
		if (!DatatypeManager.isValueInTypeValueRange(phrase, javaClass,
		        metaProperty.getDatatype())) {
			return 0;
		}
		EClass eClass = (EClass) metaClass.getLogicalEConcept();
		assert (eClass != null) : "No VR class for: " + metaClass;
		VRQuery q = VRQueries.createQuery(eClass);
		final VRLeafCondition condition = createCondition(metaProperty);
		q.addCondition(condition);
		VRQueryResult queryResult = VRSessionsTL.getReadSession()
		        .getQueryResult(q.toVRQL());
		// Loading page 0 makes the timing include fetching results; it is skipped when the result
		// is empty.
		if (queryResult.size() > 0) {
			queryResult.getPage(0);
		}
		return queryResult.size();
	}

	/**
	 * Single-valued string features get a LIKE "%e%" substring match. Every other feature gets an
	 * equality test with a fixed literal chosen by datatype: for example 7 for integers, the
	 * current date for date-times, the first literal for enums, and "e" when no branch applies.
	 */
	private static VRLeafCondition createCondition(OMFunction metaProperty) {
		final EStructuralFeature feature = (EStructuralFeature) metaProperty
		        .getLogicalEConcept();
		final EClassifier eType = feature.getEType();
		final Datatype datatype = metaProperty.getDatatype();
		final VRLeafCondition condition;
		if (VRModelUtil.isStringType(eType)
		        && !isPhysicalAttributeManyValued(metaProperty)) {
			condition = VRConditions.like(feature, "%e%");
		} else {
			Object literal = "e";
			if (datatype == URealNumber.TYPE) {
				literal = "3.14";
			} else if (datatype == UInteger.TYPE) {
				literal = "7";
			} else if (datatype == UDateTime.TYPE) {
				literal = new Date();
			} else if (datatype == UBoolean.TYPE) {
				literal = Boolean.TRUE;
			} else if (eType instanceof EEnum) {
				EEnum eEnum = (EEnum) eType;
				// Expects the enum to have at least one literal, since get(0) is taken without a
				// size check.
				literal = eEnum.getELiterals().get(0);
			}
			condition = VRConditions.equals(feature, literal);
		}
		return condition;
	}

	/**
	 * True only when a physical attribute exists, directly or by derivation, and is multi-valued;
	 * a missing attribute counts as single-valued.
	 */
	private static boolean isPhysicalAttributeManyValued(
	        OMFunction metaProperty) {
		final EAttribute physEAttr = metaProperty
		        .getPhysicalEAttributeDirectOrByDerivation();
		return physEAttr != null && physEAttr.isMany();
	}

	/**
	 * Builds one query with a single OR condition holding one condition per visible UString
	 * property. The OR is created and attached only on the first such property, so a class with
	 * none is queried with no condition at all.
	 */
	private int searchInAllAttrs(OMSimpleClass cls) {
		final VRQuery q = VRQueries
		        .createQuery((EClass) cls.getLogicalEConcept());
		VRCompositeCondition or = null;
		final List visibleProperties = cls.getGuiDef()
		        .getAllVisibleProperties();
		for (Iterator iterator = visibleProperties.iterator(); iterator
		        .hasNext();) {
			OMFunction prop = (OMFunction) iterator.next();
			if (prop.getDatatype() == UString.TYPE) {
				if (or == null) {
					or = VRConditions.or();
					q.addCondition(or);
				}
				final VRLeafCondition condition = createCondition(prop);
				or.add(condition);
			}
		}
		final VRQueryResult queryResult = VRSessionsTL.getReadSession()
		        .getQueryResult(q.toVRQL());
		if (queryResult.size() > 0) {
			queryResult.getPage(0);
		}
		return queryResult.size();
	}

	/**
	 * Writes one CSV row in heading order: index, class, search type, milliseconds elapsed since
	 * prev, and result count.
	 */
	private void dumpToStatFile(OMSimpleClass cls, int idx, long prev,
	        int resultCount, String searchType) throws ExtendedException {
		long duration = System.currentTimeMillis() - prev;
		StringBuffer buf = new StringBuffer(150);
		buf.append(idx);
		buf.append(',');
		buf.append(cls.toString());
		buf.append(',');
		buf.append(searchType);
		buf.append(',');
		buf.append(duration);
		buf.append(',');
		buf.append(resultCount);
		buf.append('\n');
		IOUtil.addToFile(fSearchStatFile, buf.toString());
		System.out.println("By all properties, number of results = "
		        + resultCount);
	}

	/** @inheritDoc */
	public void doTest() throws Exception {
		testSearchOnAllClassesOnAllProps();
	}

	/** @inheritDoc */
	public String dumpProgressInfo() {
		// Reads fCls and fIdx, so it reports the class most recently started and its position.
		return getStatusStr();
	}
}
