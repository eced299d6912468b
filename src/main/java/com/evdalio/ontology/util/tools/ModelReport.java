/*
 * Runs a set of manual reports over the loaded meta model. Most public report methods walk
 * classes, properties, namespaces or GUI definitions, test a condition and print the matches to
 * standard output, and a few also write a file. Several reports share instance state:
 * getExposedProps and gatherConversionProps fill fProp2LocationsMap with where each property
 * appears, and toLocationsString later reads that map, so the collecting call must come before the
 * printing one. fDisplayNamesOnly, once set by reportLiteralsInFormulas, shortens every location
 * recorded afterwards. The push-down reports classify classes by mapping type and run real queries
 * in read sessions; two nested visitors analyse conversion formulas, one gathering literals and
 * typed property paths, the other rewriting string concatenations into a message pattern with
 * numbered arguments.
 */
package com.evdalio.ontology.util.tools;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.LazyQueryResultImpl;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.ConversionAttributeProvider;
import com.ibm.is.vr.server.query.InternalQueryInfo;
import com.ibm.is.vr.server.query.QueryExecutor;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.config.Config;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.conversion.ConversionFormatter;
import com.evdalio.ontology.conversion.generatedparser.ASTAbstractOperation;
import com.evdalio.ontology.conversion.generatedparser.ASTFunctionCall;
import com.evdalio.ontology.conversion.generatedparser.ASTProperty;
import com.evdalio.ontology.conversion.generatedparser.ASTStringConst;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.visitor.DepthFirstVisitor;
import com.evdalio.ontology.conversion.visitor.PropertyNodeCollector;
import com.evdalio.ontology.conversion.visitor.SerialPrinter;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.genapi.bg.OMBG_ASCLBI;
import com.evdalio.ontology.genapi.bg.OMBG_ASCLModel;
import com.evdalio.ontology.genapi.bg.OMBG_DataStageX;
import com.evdalio.ontology.genapi.bg.OMBG_GlossaryExtensions;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLBI;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metadataobjects.analysis.grain.TreeAbstractor;
import com.evdalio.ontology.metamodel.IllegalMDGuiDefException;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.io.FormatExternalizer;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.model.usage.OMUsageReport;
import com.evdalio.ontology.model.util.DateFormatType;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.junit.actor.CurrentThreadActor;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.decorations.ModelAccessHub;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSequenceHashMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;

import java.io.File;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EStructuralFeature;

@SuppressWarnings({"nls"})
public class ModelReport
	extends MDTestCase
	implements NotAutomaticRunnable {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Software © Copyright Acme Software Ltd. 2006, 2012 " +
			" All Rights Reserved.";

	// Formats an EEnum as its package name, a dot, its own name, a colon and its literal list,
	// e.g. "pkg.Kind: [A, B]". The cast is unchecked, so callers must pass only EEnum objects.
	private static final ElementPresenter ENUM_TYPE_PRESENTER = new ElementPresenter() {
		public String present(Object obj) {
			EEnum eEnum = (EEnum)obj;
			return eEnum.getEPackage().getName() + "." + eEnum.getName() + ": " + eEnum.getELiterals();
		}
	};

	// Maps each property to where it appears. String values describe a GUI section or a
	// representation role and come from getExposedProps; OMFunction values name a property whose
	// mapping uses the key and come from gatherConversionProps. Entries accumulate across calls,
	// and nothing in this class clears them.
	public MultiMap fProp2LocationsMap = new MultiSetHashMap(32, 8);
	// Groups report lines under category labels whose leading number fixes their order in
	// toSortedString. It stays null until reportMissingOrSuspiciousPropDisplayNames creates it, so
	// the check methods that add to it must run only from there.
	public MultiMap fCategory2MissingItemsMap;
	// When true, printConvInfo also emits the suggested localized format lines; nothing in this
	// class sets it, so it stays false.
	private boolean fShowingSuggestedFormula = false;
	// Set by reportLiteralsInFormulas; when true, location strings leave out the model-internal
	// names and keep only the display-name terms.
	private boolean fDisplayNamesOnly = false;

	public ModelReport(String name) {
		super(name);
	}

	@Override
	public String getUsedEcorePackageURI() {
		return "ECORE_MODELS_ALL";
	}

	@Override
	public List getAdditionalURIs() {
		return CollectionUtil.asList(new String[] { "UserData" });
	}

	// Searched as one string with indexOf, so any token occurring anywhere inside it, such as
	// "Stage" or a single space token, is kept whole rather than split at camel case.
	private static String LEGAL_CAMEL_CASE_WORDS = "DataStage QualityStage";

	// Words that mark a display name as suspicious when they stand as whole words, case ignored,
	// unless a phrase in LEGAL_PHRASES covers them.
	private static String[] SUSPICIOUS_WORDS = { "of", "has", "inverse", "server" };

	// Whole words that put a display name in the forbidden category, case ignored.
	private static String[] ILLEGAL_WORDS = { "DataStage", "QualityStage" };

	// Phrases that excuse a suspicious or forbidden word they contain; for example, "number of"
	// excuses "of".
	private static String[] LEGAL_PHRASES = { "number of", "Information Server Report" };

	// Full class names that isPossibleInstanceClass treats as non-instance even when their mapping
	// type is an instance type, so the subclass display-name check skips them.
	private static String[] VIRTUALLY_ABSTRACT_CLASSES = { "ASCLModel.DataField" };

	public void manual_printViewOML() {
		printViewOML(new CurrentThreadActor());
	}

	// Builds a TreeAbstractor over the data-flow flavor only for the effects of its constructor;
	// the instance is discarded.
	public void manual_printNonAbstractableClasses() {
		MDHeuristics.update();
		new TreeAbstractor(LineageUtil.getDataFlowFlavor(), null);
	}

	// Runs printViewOML under MDTestCase's default package settings, because unlike the outer
	// class it overrides neither getUsedEcorePackageURI nor getAdditionalURIs.
	public static class ReportsWithoutViews
		extends MDTestCase
		implements NotAutomaticRunnable {

		public ReportsWithoutViews(String name) {
			super(name);
		}

		public void manual_printViewOML() {
			printViewOML(new CurrentThreadActor());
		}
	}

	// Extends UTestCase rather than MDTestCase, so its report reads only the presentation file and
	// needs no loaded model.
	public static class ReportsWithoutProject
		extends UTestCase
		implements NotAutomaticRunnable {

		public ReportsWithoutProject(String name) {
			super(name);
		}

		/**
		 * Prints each presentation value that has no space but does have camel case or an
		 * underscore, and that would change when split, as "value ---> split value". Values that
		 * already contain a space are skipped.
		 */
		public void reportCamelCasePresentations() throws Exception {
			Presentation presentation = readPresentation("metamodel.presentation.oml");
			Collection values = presentation.getModifiableValues();
			Iterator it = values.iterator();
			while (it.hasNext()) {
				String val = (String) it.next();
				if (val.indexOf(" ") == -1 &&
					(StringUtil.hasCamelCase(val) || val.indexOf("_") != -1)) {

					String wouldBeSplitText = splitAtCamelCaseOrUnderscore(val);
					if (!val.equals(wouldBeSplitText)) {
						System.out.println(val + " ---> " + wouldBeSplitText);
					}
				}
			}
		}
	}

	// Rebuilds val token by token. StringTokenizer with returnDelims true yields words and each of
	// the delimiters "_ .;-()" as separate tokens, so delimiters stay in place. A token not found
	// in LEGAL_CAMEL_CASE_WORDS is passed through breakIntoWordsByCamelCase, and a token that is
	// still "_" after that becomes a space. For "host_name" the tokens are "host", "_" and "name".
	private static String splitAtCamelCaseOrUnderscore(String val) {
		StringBuffer buf = new StringBuffer(val.length()); // more or less right
		StringTokenizer stringTokenizer =
			new StringTokenizer(val, "_ .;-()", /* returnDelims = */true);
		while (stringTokenizer.hasMoreTokens()) {
			String word = stringTokenizer.nextToken();
			if (LEGAL_CAMEL_CASE_WORDS.indexOf(word) == -1) {
				word = StringUtil.breakIntoWordsByCamelCase(word);
			}
			if ("_".equals(word)) {
				word = " ";
			}
			buf.append(word);
		}
		return buf.toString();
	}

	// Delegates to reportPushedownElements; none of the other report methods is called from here.
	public void testReports() throws Exception {
		reportPushedownElements();
	}

	// Lists, sorted by full name, each class that has inferred subclasses by attribute value and
	// also a non-empty path-to-subclass map from SUBCLASS_BY_NON_NULL_PROP, so two derivation
	// kinds apply to it.
	public void reportCompetingSubclassesDerivations() throws Exception {
		System.out.println("Classes with competing derivations: ");

		Collection<OMSimpleClass> classes = CollectionUtil.getSortedCopy(getM2().getClassManager()
				.getConcepts(), OMConcept.FULL_NAME_COMPARATOR);
		for (OMSimpleClass cls : classes) {
			if (!cls.hasInferredSubclassesByAttrValue()) {
				continue;
			}
			if (!ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getPPToSubclassMap(cls).isEmpty()) {
				System.out.println(cls);
			}
		}
	}

	// Runs real queries for every class and compares whether they were pushed down with what the
	// class's mapping predicts. Mismatches go to bufFailed and fail the test through the final
	// assertion. Checked classes are split by whether they look exposed and whether both queries
	// were pushed down.
	public void reportSubclassesByNonNullInQueries() throws Exception {
		final StringBuffer bufFailed = new StringBuffer();
		final StringBuffer bufYes = new StringBuffer();
		final StringBuffer bufNo = new StringBuffer();
		final StringBuffer bufYesSearchableOnly = new StringBuffer();
		final StringBuffer bufNoSearchableOnly = new StringBuffer();

		Collection<OMSimpleClass> classes = CollectionUtil.getSortedCopy(getM2().getClassManager()
				.getConcepts(), OMConcept.FULL_NAME_COMPARATOR);
		for (OMSimpleClass cls : classes) {
			// checkRandomQuery takes the read session bound to the current thread, which
			// runReadSession supplies separately for each class.
			VRSessionsTL.runReadSession(new Runnable() {
				public void run() {
					// Starts as true, so a directly mapped class is expected to push down; the
					// branches below lower it for derivations that cannot.
					boolean expectingRandomQuery = true;
					String clsDescription = cls.getFullName() + " (\"" + cls.getDisplayNameNoFallbackOnName() + "\")";
					ClassMappingType mappingType = cls.getMappingType();
					OMSimpleClass baseCls = cls;
					ClassMappingType baseMappingType = mappingType;
					// For a view, the expectation comes from the mapping type of its first
					// non-view base class, while the description names the view's direct
					// derivation base.
					if (mappingType == ClassMappingType.VIEW) {
						clsDescription += ", view on " + cls.getDerivationBaseClass().getFullName();
						baseCls = cls.getNonViewBaseClassOfView();
						baseMappingType = baseCls.getMappingType();
					}
					// A non-null derivation pushes down only when MDSQuery can express the path.
					// An attribute-value derivation pushes down only when the discriminating plain
					// property is a physical attribute. A union superclass never pushes down.
					if (baseMappingType == ClassMappingType.SUBCLASS_BY_NON_NULL_PROP) {
						PropertyPath pp = ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getPPForSubclass(baseCls);
						expectingRandomQuery = MDSQuery.isNonNullPathExpressibleInXmql(pp);
						clsDescription += ", derived from " + baseCls.getDerivationBaseClass().getFullName() + " by non-null " + pp.getVRForm();
					} else if (baseMappingType == ClassMappingType.SUBCLASS_BY_ATTR_VALUE) {
						PropertyPath attrProp = ClassMappingType.SUBCLASS_BY_ATTR_VALUE.getAttrProp(baseCls);
						expectingRandomQuery = attrProp.getPlainPropertyIfExists().isPhysicalAttribute();
						clsDescription += ", derived from " + baseCls.getDerivationBaseClass().getFullName() + getAttrValueDerivationDetails(baseCls);
					} else if (baseMappingType == ClassMappingType.UNION_SUPERCLASS) {
						clsDescription += ", union ";
						expectingRandomQuery = false;
					}

					// Only classes usable as view bases that are exposed or derived are checked
				    if (mappingType.canBeBaseClassOfView(cls)
						&& (isProbablyExposed(cls) || mappingType == ClassMappingType.SUBCLASS_BY_NON_NULL_PROP || mappingType ==
						    ClassMappingType.SUBCLASS_BY_ATTR_VALUE ||
						    mappingType == ClassMappingType.UNION_SUPERCLASS)
						) {
						// Taken before the sort-by check, so a non-physical sort-by property
						// lowers only the expectation for the regular query, not the one for the
						// count query.
						boolean expectingRandomCountQuery = expectingRandomQuery;

						OMFunction sortByProperty = cls.getSortByProperty();
						if (!sortByProperty
							.getPropertyPath()
			                .getPlainPropertyIfExists()
			                .isPhysicalAttribute()) {
							expectingRandomQuery = false;
							clsDescription += ", sort-by prop not physical: " + sortByProperty.getName();
						}

						try {
							boolean actuallyRandomQuery = checkRandomQuery(
									bufFailed, cls, expectingRandomQuery, expectingRandomCountQuery, clsDescription);

							// Classes in test models are still checked for failures but are left
							// out of the four result lists.
							if (!ProjectTestCase.isTestModel(cls.getNameSpace().getName())) {
								if (!isProbablyExposed(cls)) {
									// Classes that do not look exposed go to bufYes or bufNo,
									// which are printed as "NOT searchable"; exposed classes go to
									// the SearchableOnly buffers, printed as "SEARCHABLE".
									StringBuffer buf = (actuallyRandomQuery) ? bufYes : bufNo;
									buf.append(clsDescription).append('\n');
								} else {
									StringBuffer buf = (actuallyRandomQuery) ? bufYesSearchableOnly : bufNoSearchableOnly;
									buf.append(clsDescription).append('\n');
								}
							}
						} catch (Throwable e) {
							// Catching Throwable for each class lets one failing class record a
							// failure while the loop goes on with the next.
							e.printStackTrace();
							addFailure(e.getMessage());
						}
					}
				}

				// A class counts as exposed when it is not hidden, has a display name of its own,
				// and has either a non-empty guidef or more than one guidef.
				private boolean isProbablyExposed(OMSimpleClass cls) {
				    return !cls.isHidden()
							   && cls.getDisplayNameNoFallbackOnName() != null
							   && (!cls.hasEmptyGuidef() || cls.getAllGuiDefs().size() > 1);
				}
			});
		}
		System.out.println("======================================================");
		System.out.println(bufFailed);
		System.out.println("======================================================");
		System.out.println("PUSHED down to XMQL - SEARCHABLE: \n---------------------------------\n" +
						   bufYesSearchableOnly);
		System.out.println("======================================================");
		System.out.println("NOT pushed down to XMQL - SEARCHABLE: \n---------------------------------\n" +
						   bufNoSearchableOnly);
		System.out.println("======================================================");
		System.out.println("PUSHED down to XMQL - NOT searchable: \n---------------------------------\n" +
						   bufYes);
		System.out.println("======================================================");
		System.out.println("NOT pushed down to XMQL: - NOT searchable: \n---------------------------------\n" +
						   bufNo);
		System.out.println("======================================================");
		// Fails with the collected messages when the outcome of any class differed from its
		// expectation.
		assertTrue(bufFailed.toString(), bufFailed.length() == 0);
	}

	// Returns true only when both the regular and the count query were pushed down. The regular
	// query uses lossy random paging, and a pushed-down result then has its range 0 to 50 fetched.
	// The count query goes through QueryExecutor, whose InternalQueryInfo reports whether it fit
	// in one query. Each mismatch with an expectation appends one line to bufFailed.
	private boolean checkRandomQuery(
		StringBuffer bufFailed,
		OMSimpleClass         cls,
		boolean expectingRandomQuery,
		boolean expectingRandomCountQuery,
		String clsDescription) {
		System.out.println(clsDescription + " ...");
		// A lazy query result means the query was pushed down.
		String vrql = VRQueries.createQuery(cls.getLogicalEClass())
						   .toVRQL();
		VRReadSession   readSession = VRFactories.getFactory()
									.getReadSessionInCurrentThread();
		VRQueryResult   result = readSession.getQueryResult(vrql, VRQueryOptions.USING_LOSSY_RANDOM_PAGING);
		boolean regularAsXmql = result instanceof LazyQueryResultImpl;
		if (expectingRandomQuery != regularAsXmql) {
			bufFailed.append(getFailureMessage("regular query", expectingRandomQuery, clsDescription)).append('\n');
		}

		if (regularAsXmql) {
			result.getRange(0, 50);
		}
		InternalQueryInfo info = new InternalQueryInfo();
		int count = new QueryExecutor(vrql).getQueryCount(info);
		boolean countAsXmql = info.isExpressibleInOneXMQL();
		if (expectingRandomCountQuery != countAsXmql) {
			bufFailed.append(getFailureMessage("count query", expectingRandomCountQuery, clsDescription)).append('\n');
		}
		System.out.println("\t" + regularAsXmql + " " + countAsXmql + ", count: " + count);
		boolean actuallyRandomQuery = regularAsXmql && countAsXmql;
		return actuallyRandomQuery;
	}

	// Produces a fragment such as " by status == ACTIVE" from the name of the discriminating
	// attribute and the value that selects cls.
	private String getAttrValueDerivationDetails(OMSimpleClass cls) {
		ClassMappingType.SubclassByAttrValue mappingType = ClassMappingType.SUBCLASS_BY_ATTR_VALUE;
		StringBuffer                    buf = new StringBuffer();
		PropertyPath                    attrProp = mappingType.getAttrProp(cls);
		buf.append(" by " + attrProp.getName());
		buf.append(" == " + mappingType.getSubclassAttrValue(cls));
		return buf.toString();
	}

	// The wording depends on the expectation: true gives "Unexpectedly not pushed down in ...",
	// false gives "Unexpectedly pushed down in ...", and the class description follows on an
	// indented line.
	private String getFailureMessage(String queryType, boolean expected, String clsDescription) {
		String msg = "Unexpectedly " + ((expected) ? "not " : "") + "pushed down in " + queryType + "\n\tClass: " +
					 clsDescription;
		return msg;
	}

	// Collects display-name problems into a fresh fCategory2MissingItemsMap. Searchable classes in
	// visible namespaces outside ISOLATED_TEST_MODELS get the subclass check and, unless they are
	// views, the context-property check. Both presentation files then pass through
	// checkForSuspiciousDispNames. The map is printed sorted, so the numbered categories come out
	// in order.
	public void reportMissingOrSuspiciousPropDisplayNames()
		throws Exception {
		fCategory2MissingItemsMap = new MultiListHashMap();

		Collection allClasses = getM2().getClassManager().getSimpleClasses();
		Iterator it = allClasses.iterator();
		while (it.hasNext()) {
			OMSimpleClass cls = (OMSimpleClass) it.next();
			if (cls.isSearchable() && !cls.getNameSpace().isHidden() &&
				!CollectionUtil.contains(ISOLATED_TEST_MODELS,
										 cls.getNameSpace().getName())) {
				if (!cls.isViewClass()) checkDispNamesOfContextProp(cls);
				checkSubclassDispNames(cls);
			}
		}

		checkForSuspiciousDispNames(readPresentation("metamodel.presentation.oml"));
		checkForSuspiciousDispNames(readPresentation("metamodel.view_class_presentation.oml"));

		String msg = this.fCategory2MissingItemsMap.toSortedString();
		System.out.println(msg);
	}

	private static Presentation readPresentation(String presFilename) {
		Reader can = Config.getMetamodelReader(presFilename, false);
		Presentation presentation = Presentation.loadFrom(can);
		return presentation;
	}

	private void checkDispNamesOfContextProp(OMSimpleClass cls) {
		PropertyPath contextPP = cls.getContext();
		checkDispNamesOfContextProp(cls, contextPP);
	}

	// Records a missing display name for the first property of the context path, resolved with
	// inheritance on cls. Longer paths are printed, but only their first property is checked. For
	// a union context the check repeats on its first member, and the recursion stops once
	// getFirstMemberIfUnionProp returns the same path object.
	private void checkDispNamesOfContextProp(OMSimpleClass cls,
											 PropertyPath  contextPP) {
		if (contextPP != null) {
			if (contextPP.size() > 1) {
				System.out.println("Context size > 1: " + contextPP);
			}
			OMFunction prop = contextPP.getFirst();
			String dispName = cls.getPresentation().getPropDisplayNameUseInheritance(prop, cls);
			if (dispName == null) {
				this.fCategory2MissingItemsMap.add("2. No display names for context properties", prop + " in " + cls);
			}

			// Context may be of union type; check its first member as well
			PropertyPath firstPP = OMSimpleClass.getFirstMemberIfUnionProp(contextPP);
			if (firstPP != contextPP) {
				checkDispNamesOfContextProp(cls, firstPP);
			}
		}
	}

	// Records under category 1 each instance-type subclass that lacks a display name of its own
	// and is not listed in VIRTUALLY_ABSTRACT_CLASSES. A subclass reached from two searchable
	// classes gets one entry per class, since the messages differ.
	private void checkSubclassDispNames(OMSimpleClass cls) {
		List allSubclasses = cls.getAllSubclasses();
		for (int i = 0; i < allSubclasses.size(); i++) {
			OMSimpleClass subcls = (OMSimpleClass) allSubclasses.get(i);
			if (isPossibleInstanceClass(subcls) && subcls.getDisplayNameNoFallbackOnName() == null) {
				this.fCategory2MissingItemsMap.add("1. No display names for subclasses of searchable classes",
											  subcls +
											  " (subclass of searchable class " + cls + ")");
			}
		}
	}

	private boolean isPossibleInstanceClass(OMSimpleClass subcls) {
		return subcls.getMappingType().isInstanceClassType() &&
			   !CollectionUtil.contains(VIRTUALLY_ABSTRACT_CLASSES, subcls.getFullName());
	}

	// Description entries, whose keys end in "/description", are skipped. Any other value can fall
	// into several categories at once, because the checks are independent.
	private void checkForSuspiciousDispNames(Presentation presentation) {
		Map presentationMap = presentation.getModifiableMap();
		Iterator it = presentationMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();

			if (key.endsWith("/description")) continue;

			if (containsWord(value, ILLEGAL_WORDS)) {
				this.fCategory2MissingItemsMap.add("3. Forbidden display names", key + '=' + value);
			}
			if (isSuspicious(value)) {
				this.fCategory2MissingItemsMap.add("4. Suspicious display names", key + '=' + value);
			}
			if (hasDefaultFromCamelcase(key, value)) {
				this.fCategory2MissingItemsMap.add("5. Generated display names", key + '=' + value);
			}
		}
	}

	private boolean hasDefaultFromCamelcase(String key, String value) {
		return false;
	}

	private boolean isSuspicious(String value) {
		if (containsWord(value, SUSPICIOUS_WORDS)) return true;
		if (isCamelCase(value)) return true;
		return false;
	}

	// Pads both the value and the word with a space on each side, so only words bounded by spaces
	// or by the ends of the value match, case ignored. A hit counts only when no legal phrase
	// excuses it. For "Number of Rows" and the word "of", " of " is found, but " number of "
	// contains " of " and occurs in the value, so the result is false.
	private boolean containsWord(String value, String[] words) {
		String paddedValue = ' ' + value + ' ';
		for (int i = 0; i < words.length; i++) {
			String word = words[i];
			String paddedWord = ' ' + word + ' ';
			if (StringUtil.containsIgnoreCase(paddedValue, paddedWord) && !isLegalException(
					paddedValue, paddedWord)) {
				return true;
			}
		}
		return false;
	}

	// True when some legal phrase both contains the padded word and itself appears, padded, in the
	// value.
	private boolean isLegalException(String paddedValue, String paddedIllegalWord) {
		for (int i = 0; i < LEGAL_PHRASES.length; i++) {
			String legalPhrase = LEGAL_PHRASES[i];

			String paddedPhrase = ' ' + legalPhrase + ' ';
			if (StringUtil.containsIgnoreCase(paddedPhrase, paddedIllegalWord)
				&& StringUtil.containsIgnoreCase(paddedValue, paddedPhrase)) {
				return true;
			}
		}
		return false;
	}

	// Applies the same test as reportCamelCasePresentations: a value with no space, with camel
	// case or an underscore, whose split form differs from it.
	private boolean isCamelCase(String val) {
		if (val.indexOf(" ") == -1 &&
			(StringUtil.hasCamelCase(val) || val.indexOf("_") != -1)) {
			String wouldBeSplitText = splitAtCamelCaseOrUnderscore(val);
			if (!val.equals(wouldBeSplitText)) return true;
		}
		return false;
	}

	// Prints the display name of each listed property as seen from the class, in sorted name
	// order. Names the class neither defines nor inherits print as "MISSING" and are listed again
	// at the end.
	public void reportPropDisplayNames() throws Exception {
		String clsName = "GlossaryExtensions.BusinessTerm";
		String[] propNames = {
			"name", "shortDescription", "longDescription",
			"abbreviation", "alternateAbbreviation",
			"classification", "isQualifier", "example", "status", "usage",
			"referencedBy", "references_BusinessTerm",
			"of_BusinessCategory",
			"replacedBy_BusinessTerm", "replaces_BusinessTerm",
			"hasRelated_BusinessTerm", "relatesTo_BusinessTerm",
			"noteLabel", "textContent",
			"of_MainObject", "isPreferredIn_SynonymSet", "XPrincipal",
			"of_BusinessCategory",
			};
		OMSimpleClass cls = getM2().getClassManager().getSimpleClass(clsName);
		Arrays.sort(propNames);

		List missingNames = new ArrayList();
		for (int i = 0; i < propNames.length; i++) {
			String propName = propNames[i];
			OMFunction prop = cls.getPropertyDirectOrInherited(propName);
			String displayName;
			if (prop == null) {
				displayName = "MISSING";
				missingNames.add(propName);
			} else {
				displayName = prop.getMDDisplayName(cls);
			}
			String item = propName + ": " + displayName;
			System.out.println(item);
		}
		String missingAsStr = CollectionUtil.asString(missingNames,
																		null,
																		"\nMissing properties:\n\t",
																		"",
																		"\n\t");
		System.out.println(missingAsStr);
	}

	// Runs inside a read session opened by ApiAction; printOML reads each key from the current
	// partition of ModelStorage.
	public void reportDecorationOML()
		throws Exception {
		ApiAction.executeInReadSession(new Command() {
				public Object execute() throws ExtendedException {
					printOML("metamodel.logical_views.oml");
					System.out.println("\n-----------------------------------------------\n");
					printOML("metamodel.view_class_presentation.oml");
					return null;
				}
			});
	}

	// StringUtil.clip cuts long OML at 1000 characters and marks the cut with " ...", so only the
	// start of each text is shown.
	private void printOML(String omlKey)
		throws ExtendedException {
		String oml = ModelStorage.getInstance().getCurrentPartitionOML(omlKey);
		System.out.println(omlKey + ':');
		System.out.println(StringUtil.clip(oml, 1000, " ..."));
	}


	// Lists the Ecore models that ModelAccessHub loads, one per line, inside a read session.
	public void reportModelUsage()
		throws Exception {
		ApiAction.executeInReadSession(new Command() {
				public Object execute() throws ExtendedException {
					List list = new ModelAccessHub().loadEcoreModels();
					String str = CollectionUtil.asString(list, null, "\n", "", "\n");
					System.out.println(str);
					return null;
				}
			});
	}

	// Builds the usage report only for functions that wrap an EObject, visited in sorted order,
	// then prints the report tree from its root node.
	public void reportUsageOfPhysicalConcepts() {
		OMUsageReport usageReport = new OMUsageReport();

		OntologyImpl m2 = PersistenceUtil.getProjectModel().getMetaModel();
		for (Iterator iterator = m2.getFunctionManager().getConceptsSorted().iterator(); iterator
			.hasNext(); ) {
			OMFunction prop = (OMFunction) iterator.next();
			if (prop.isWrappingEObject()) {
				usageReport.buildFor(prop);
			}
		}

		String treeStr = usageReport.getEmptyRootNode().dumpTree();
		System.out.println(treeStr);
	}

	// Prints one line for each class whose main guidef fails testIsValid. The HTML message is
	// turned into plain text, and everything from " Please" onward is dropped.
	public void reportRedundantPropGuidefs() throws Exception {
		List classes = CollectionUtil.getSortedCopy(getM2().getClassManager()
			 .getSimpleClasses(), OMConcept.FULL_NAME_COMPARATOR);

		for (Iterator iterator = classes.iterator(); iterator.hasNext(); ) {
			OMSimpleClass cls = (OMSimpleClass) iterator.next();
			IllegalMDGuiDefException exc = cls.getGuiDef().testIsValid();
			if (exc != null) {
				String message = StringUtil.htmlToPlainText(exc.getLocalizedMessage());
				int startOfJunk = message.indexOf(" Please");
				if (startOfJunk != -1) message = message.substring(0, startOfJunk);
				System.out.println(message);
			}
		}
	}

	// Lists classes whose representation property has a logical feature of EEnum type, dumping
	// that feature. Classes without a representation property or without a logical feature are
	// skipped.
	public void reportReprEnumProps() throws Exception {
        List classes = CollectionUtil.getSortedCopy(getM2().getClassManager()
                                                    .getSimpleClasses(), OMConcept.FULL_NAME_COMPARATOR);

        for (Iterator iterator = classes.iterator(); iterator.hasNext(); ) {
            OMSimpleClass cls = (OMSimpleClass) iterator.next();
            OMFunction reprProp = cls.getRepresentationProperty();
            if (reprProp == null) continue;
            EStructuralFeature feat = (EStructuralFeature) reprProp.getLogicalEConcept();
            if (feat == null) continue;
            EClassifier eType = feat.getEType();
            if (eType instanceof EEnum) {
                String msg = cls.getFullName() + ": " + DebugUtil.dump(feat);
                System.out.println(msg);
            }
        }
	}

	// Groups exposed, primitive, mapped properties by the EEnum type of their physical attribute,
	// found directly or through derivation. getExposedProps must run first, because it fills
	// fProp2LocationsMap, which toLocationsString reads for the second listing. Output is the
	// sorted enum list, then each enum with the locations of its properties.
	public void reportExposedEnums() throws Exception {
		Set exposedProps = getExposedProps(false /*without repr props*/);

	    Collection allProps = getM2().getFunctionManager().getFunctions();
	    MultiMap enum2PropsMap = new MultiSetHashMap(64);
	    for (Iterator iterator = allProps.iterator(); iterator
	        .hasNext(); ) {
	        OMFunction prop = (OMFunction) iterator.next();
	    	if (isExposed(prop, exposedProps) && prop.isPrimitive() &&
				prop.getMappingType() != PropMappingType.NONE
	    	) {
	    		EAttribute eAttr = prop.getPhysicalEAttributeDirectOrByDerivation();
	    		if (eAttr != null) {
			        EDataType eType = eAttr.getEAttributeType();
		        if (eType instanceof EEnum) {
			        EEnum eEnum = (EEnum) eType;
			        enum2PropsMap.add(eEnum, prop);
		        }
	    		}
	    	}
	    }

	    System.out.println("--------------------------------------------------------------------");

	    System.out.println(CollectionUtil.asSortedString(enum2PropsMap.keySet().iterator(), ENUM_TYPE_PRESENTER,
	    	"EEnums: \n", "", "\n"));

	    System.out.println("--------------------------------------------------------------------");

	    System.out.println(CollectionUtil.asString(enum2PropsMap,
	        "EEnums with attributes: \n",
	        "",
	        "\n",
	        "\n\t",
	        "\n\t",
	    	true /* iterate sorted */,
	        ENUM_TYPE_PRESENTER,
	        new ElementPresenter() {
	        	public String present(Object obj) {
	        		OMFunction prop = (OMFunction) obj;
	        		return toLocationsString(prop);
	        	}
	        }));
	}

	// A section is reported when its name is empty, is the literal "null", or has no explicit
	// display name in the class presentation. Each line names the class, adds a suffix for the
	// special superclass case from Presentation, and tells which guidef the section came from.
	public void reportSectionsWithoutDispName() throws Exception {
		List allClasses =
		    CollectionUtil.getSortedCopy(getM2().getClassManager().getSimpleClasses(),
		    		OMConcept.FULL_NAME_COMPARATOR);
		for (int i = 0; i < allClasses.size(); i++) {
			OMSimpleClass cls = (OMSimpleClass) allClasses.get(i);
			List allGuiDefs = cls.getAllGuiDefs();
			for (int j = 0; j < allGuiDefs.size(); j++) {
				ClassMDGUIDef classMDGUIDef = (ClassMDGUIDef) allGuiDefs.get(j);
				List sectionDefs = classMDGUIDef.getAllSectionDefs();
				for (int k = 0; k < sectionDefs.size(); k++) {
					SectionMDGUIDef sectionMDGUIDef = (SectionMDGUIDef) sectionDefs.get(k);
					String sectionDispName = sectionMDGUIDef.getName();
					if (StringUtil.isEmpty(sectionDispName) ||
						"null".equals(sectionDispName) ||
						!cls.getPresentation().getInspector()
				        	.hasExplicitDisplayName(sectionMDGUIDef)
					) {
						// Shows "main" when the guidef is the main guidef of the class that
						// defines it graphically; otherwise shows that class's local name.
						String guidefStr = classMDGUIDef.getGraphicallyDefinedClass().getGuiDef() ==
										   classMDGUIDef ?
										   "main" :
										   classMDGUIDef.getGraphicallyDefinedClass().getLocalName();
						String asclWithDS = Presentation.isAsclModelSuperclassOfParallelDataStageClass(
							classMDGUIDef.getGraphicallyDefinedInstanceClass()) ?
											" (ASCL with DS subclass)" : "";
						System.out.println(cls.toStringWithDisplayName() + asclWithDS + ", guidef="
										   + guidefStr + ", section=" + sectionMDGUIDef.getSectionID());
					}
				}
			}
		}
	}

	// For each class in the ASCLModel namespace that passes the Presentation superclass check,
	// notes whether its main guidef has any sections and dumps the guidef when it does.
	public void reportAsclClassesWithDSSubclasses() throws Exception {
		OMNameSpace asclModel = getM2().getNameSpaceManager().getNameSpace("ASCLModel");
		List classes = CollectionUtil.getSortedCopy(asclModel.getClasses(), OMConcept.FULL_NAME_COMPARATOR);
		for (int i = 0; i < classes.size(); i++) {
			OMSimpleClass cls = (OMSimpleClass) classes.get(i);
			if (Presentation.isAsclModelSuperclassOfParallelDataStageClass(cls)) {
				boolean hasGuidefs = !cls.getGuiDef().getAllSectionDefs().isEmpty();
				String guidefInfo = hasGuidefs ? "has guidef" : "";
				System.out.println(cls.getFullName() + ": " + guidefInfo);
				if (hasGuidefs) System.out.println(cls.getGuiDef().dump());
			}
		}
	}

	// getExposedProps(false) leaves out representation and sort-by properties, so only properties
	// shown in guidef sections are listed, each with the names of its date and time format
	// constants.
	public void reportExposedDateTimeProps() throws Exception {
		List dateTimeProps = getExposedPropsOfType(UDateTime.TYPE);
		String text = CollectionUtil.asString(dateTimeProps,
											  new ElementPresenter() {
						public String present(Object obj) {
							OMFunction prop = (OMFunction) obj;
							return prop.toString()
								   + "; dateFormat: " + DateFormatType.getDateConstant(prop).getName()
								   + "; timeFormat: " + DateFormatType.getTimeConstant(prop).getName();
						}
					},
											  "Date/Time props: \n\t", "", "\n\t");
		System.out.println(text);
	}

	// Each entry shows the property's distinct display names in first-seen order, since the
	// LinkedHashSet drops repeats. Then come its long description and each class with the
	// property's display name there.
	public void reportExposedBooleanProps() throws Exception {
		List props = getExposedPropsOfType(UBoolean.TYPE);
		String text = CollectionUtil.asString(props,
											  new ElementPresenter() {
						public String present(Object obj) {
							OMFunction prop = (OMFunction) obj;
							Collection dispNames = new LinkedHashSet<String>(
								prop.getClassToDisplayNameMap().values());
							return CollectionUtil.asString(dispNames, null, "'", "'\n", "', '") +
								   prop.toLongString() +	// yes, long
								   CollectionUtil.asString(prop.getClassToDisplayNameMap(),
								   	   "\n\t", "", "\n\t", ": ",
								   	   new ElementPresenter() {
										public String present(Object obj) {
											return ((OMSimpleClass) obj).toStringWithDisplayName();
										}
									}, null);
						}
					},
											  "Boolean props: \n\t", "", "\n\t");
		System.out.println(text);
	}

	// Keeps exposed properties whose target class has exactly the given datatype, compared by
	// identity, sorted by full name. It also fills fProp2LocationsMap, through getExposedProps.
	private List getExposedPropsOfType(final Datatype type) {
		Set exposedProps = getExposedProps(false /*without repr props*/);
		List dateTimeProps = CollectionUtil.getSortedCopy(
			CollectionUtil.getAllMatching(exposedProps.iterator(), new Filter() {
					public boolean accepts(Object o) {
						return ((OMFunction) o).getSimpleTargetOf().getDatatype() == type;
					}
				}),
			OMConcept.FULL_NAME_COMPARATOR);
		return dateTimeProps;
	}

	public void reportExposedPropsOfGeneralType()
		throws Exception {
		Set exposedProps = getExposedProps(false /*without repr props*/);
		List generalTypeProps = CollectionUtil.getAllMatching(exposedProps.iterator(),
				new Filter() {
					public boolean accepts(Object o) {
						OMFunction prop = (OMFunction) o;
						return hasGeneralType(prop);
					}

				});
		Collections.sort(generalTypeProps, OMConcept.FULL_NAME_COMPARATOR);

		MultiMap genProp2LocationsMap = new MultiListHashMap();
		for (int i = 0; i < generalTypeProps.size(); i++) {
			OMFunction prop = (OMFunction) generalTypeProps.get(i);
			// Locations come from fProp2LocationsMap, which the getExposedProps call above has
			// just filled; each key is the property rendered with its target.
			genProp2LocationsMap.addAll(prop.toStringWithTarget(), fProp2LocationsMap.getValues(prop));
		}
		String text = genProp2LocationsMap.toString();
		System.out.println(text);
	}

	// A target counts as general when it is hidden and has more than three physical subclasses; a
	// hidden class with four qualifies, one with three does not.
	private boolean hasGeneralType(OMFunction prop) {
		OMSimpleClass trgCls = prop.getSimpleTargetOf();

        if (trgCls.getAccessibility() == OMSimpleClass.MetaclassAccessibility.HIDDEN
            && trgCls.getAllPhysicalSubclasses().size() > 3) return true;

		return false;
	}

	// Prints the namespaces not marked hidden, in sorted order.
	public void reportExposedModels() throws Exception {
		Collection models = getM2().getNameSpaceManager().getConceptsSorted();
		for (Iterator iterator = models.iterator(); iterator.hasNext(); ) {
			OMNameSpace pkg = (OMNameSpace) iterator.next();
			if (!pkg.isHidden()) System.out.println("Exposed: " + pkg);
		}
	}

	// Finds non-primitive classes with an empty guidef that are the target of at least one
	// property that has a guidef. The output groups those pointing properties under each such
	// class, each property followed by its distinct display names.
	public void reportUnexposedTypesOfExposedRefs()	throws Exception {
		MultiMap cls2PointingPropMap = new MultiListHashMap(128, 3);
		Collection props = getM2().getFunctionManager().getFunctions();
		for (Iterator iterator = props.iterator(); iterator
			.hasNext();) {
			OMFunction prop = (OMFunction) iterator.next();
			OMSimpleClass trgCls = prop.getSimpleTargetOf();
			if (!trgCls.isPrimitive()
				&& trgCls.hasEmptyGuidef() && prop.hasGuidef()) {
				cls2PointingPropMap.add(trgCls, prop);
			}
		}

		String report = CollectionUtil.asString(
			cls2PointingPropMap.getSortedCopy(null, null),
			"===================\n",
			"",
			"\n",
			"\n\t", "\n\t",
			 new ElementPresenter() {
				public String present(Object obj) {
					OMSimpleClass cls = (OMSimpleClass) obj;
					return cls.toStringWithDisplayName();
				}
			},
			 new ElementPresenter() {
				public String present(Object obj) {
					OMFunction prop = (OMFunction) obj;
					Collection dispNames = new LinkedHashSet<String>(prop.getClassToDisplayNameMap().values());
					return prop.toString() + ": " + CollectionUtil.asString(dispNames,
																			null, "'", "'", "', '");
				}
			});
		System.out.println(report);
	}

	// Prints Java source for a HashSet literal that holds the sorted full names of all instance
	// subclasses of the dependency-analysis flavor.
	public void reportFullNamesOfClassesInLineageForJavaCode() throws Exception {
		OMSimpleClass flavor = LineageUtil.getDependencyAnalysisFlavor();
		List instanceClasses = CollectionUtil.getAllMatching(
				flavor.getAllSubclasses().iterator(),
				ClassMappingType.INSTANCE_CLASS_FILTER);
		List sortedClasses = CollectionUtil.getSortedCopy(instanceClasses, OMConcept.FULL_NAME_COMPARATOR);
		String setStr =
			CollectionUtil.asString(sortedClasses, OMConcept.FULL_NAME_PRESENTER,
				"new HashSet(Arrays.asList(new String [] {\n\t\t\"", "\"\n\t}))", "\",\n\t\t\"");
		System.out.println(setStr);
	}

	// M3 is the metamodel of the M2 model; each count covers all functions in that level's
	// function manager.
	public void reportPropCount() throws Exception {
		System.out.println("OMFunction counts:");
		System.out.println("M3: " + getM2().getMetamodel().getFunctionManager().getFunctions().size());
		System.out.println("M2: " + getM2().getFunctionManager().getFunctions().size());
	}

	// Maps each instance class with a non-empty display name to the display names of every lineage
	// flavor it falls under. The key already holds the first two columns, the full name and the
	// quoted display name, and the flavors fill the third. The text is printed and saved as
	// ClassesInLineages.csv in the local user directory.
	public void reportClassesInLineage()
		throws Exception {
		MultiMap allInstClassesInAnyLineage = new MultiSequenceHashMap(1024, 3);
		Set allExposedLineageClasses = LineageUtil.getAllLineageFlavorClasses();
		Iterator it = allExposedLineageClasses.iterator();
		while (it.hasNext()) {
			OMSimpleClass lineageCls = (OMSimpleClass) it.next();
			List allSubclasses = lineageCls.getAllSubclasses();
			for (int i = 0; i < allSubclasses.size(); i++) {
				OMSimpleClass cls         = (OMSimpleClass) allSubclasses.get(i);
				String        clsDispName = cls.getDisplayName();
				if (cls.getMappingType().isInstanceClassType() &&
					!StringUtil.isEmpty(clsDispName)) {
					String clsRepr    = cls.getFullName() + ", \"" + clsDispName + '"';
					String lineageRepr = lineageCls.getDisplayName();
					allInstClassesInAnyLineage.add(clsRepr, lineageRepr);
				}
			}
		}
		StringBuffer buf = new StringBuffer(10000);
		buf.append(
			"Fully Qualified Class Name in Model, Class Display Name in WB, Participates in Analysis Types\n");
		// Sorting both keys and values with the case-insensitive collator gives the rows
		// alphabetic order regardless of case.
		MultiMap sortedMap = allInstClassesInAnyLineage.getSortedCopy(StringUtil.fIgnoreCaseCollator,
																	  StringUtil.fIgnoreCaseCollator);
		String   report = CollectionUtil.asString(sortedMap, "", "", "\n", ", ", "; ", false, null, null);
		buf.append(report);
		System.out.println(buf.toString());
		File f = new File(Config.getLocalUserDirectory(), "ClassesInLineages.csv");
		IOUtil.writeToFile(f, buf.toString());
		System.out.println("\nSaved in: " + f.getAbsolutePath());
	}

	// Prints the names of namespaces that wrap an EObject.
	public void reportDecoratedModels() throws Exception {
		Collection models = getM2().getNameSpaceManager().getConceptsSorted();
		for (Iterator iterator = models.iterator(); iterator.hasNext();) {
			OMNameSpace pkg = (OMNameSpace) iterator.next();
			if (pkg.isWrappingEObject()) System.out.println(pkg.getName());
		}
	}

	// Runs inside a user-request actor and prints the installed URIs sorted, one per indented
	// line.
	public void reportInstalledEcoresInRepository()
		throws Exception {
		UserRequestActor actor = createUserRequestActor();
		actor.run(new TestRunnable() {
				public void run() throws Exception {
					List installedURIs = DecorationsIOUtil.getInstalledURIs();
					String list = CollectionUtil.asSortedString(
						installedURIs.iterator(), null, "", "", "\n\t");
					System.out.println("installedURIs: \n\t" + list);
				}
			});
	}

	// Prints the context of the stage base class, then tells for each instance-type subclass
	// whether it inherits that context (getContextInternal is null) or sets its own.
	public void reportContextsOfStageClasses() throws Exception {
		OMSimpleClass cStage = getM2().getClassManager().getSimpleClass("DataStageX.DSStage");
		System.out.println("" + cStage.getName() + ": " + cStage.getContext().getLocalName());

		List allSubclasses = new ArrayList(cStage.getAllSubclasses());
		Collections.sort(allSubclasses, OMConcept.FULL_NAME_COMPARATOR);
		for (int i = 0; i < allSubclasses.size(); i++) {
			OMSimpleClass stageCls = (OMSimpleClass) allSubclasses.get(i);

			if (stageCls.getMappingType().isInstanceClassType()) {
				PropertyPath contextInternal = stageCls.getContextInternal();
				String ctx = contextInternal == null ?
					 "from parent (" + stageCls.getContext().getLocalName() + ")" :
					 // else
					 "overrides parent! (" + contextInternal.getLocalName() + ")";
				System.out.println("" + stageCls.getName() + ": " + ctx);
			}
		}
	}

	// Sets fDisplayNamesOnly before getConversionProps runs, so every location gathered from here
	// on uses display terms only; nothing resets the flag. Conversion properties are then ordered
	// by their upper-cased "Class.prop" pattern key.
	public void reportLiteralsInFormulas() throws Exception {
		fDisplayNamesOnly = true;
		List props = CollectionUtil.getSortedCopy(
			getConversionProps(), ComparatorUtil.getRepresentationComparator(
				new ElementPresenter() {
					// Use the key that would end up in the property file!
					public String present(Object obj) {
						OMFunction prop = (OMFunction) obj;
						return getPatternKey(prop).toUpperCase();
					}
				}));
		printConvInfo(props, /* verbose = */ true);
		System.out.println("=======================================\n");
	    System.out.println("=======================================\n");
	}

	public void printWikiDocOfConversionPatterns() throws Exception {
		String formats = new FormatExternalizer().getWikiDocumentationOfLocalizedFormats();
		System.out.println("=======================================\n");
		System.out.println(formats);
	}

	// Parses each conversion property's trimmed formula with its conversion provider and gathers
	// its string literals; properties without literals are skipped and use no number. In verbose
	// mode each block is numbered from 1 and shows the internal name, the recorded locations and
	// the formula. The second appendSuggestedFormula call depends on the localizer returned by the
	// first, both guarded by the same flag.
	private void printConvInfo(List props, boolean verbose) throws VRCustomDefinitionException {
		int num = 1;
		for (int i = 0; i < props.size(); i++) {
			OMFunction prop = (OMFunction) props.get(i);
			// With assertions enabled, a non-conversion property stops the run with its long
			// string; otherwise the next line skips it.
			assert isConversionProp(prop) : prop.toLongString();
			if (!isConversionProp(prop)) continue;

			String formula = PropMappingType.CUSTOM.getParameter(prop).trim();
			ConversionAttributeProvider provider = (ConversionAttributeProvider) PropMappingType.CUSTOM.getProvider(prop);
			Node root = provider.getParseTreeRoot(prop.getSourceClass(), formula);

			StringLiteralGatherer stringLiteralGatherer = new StringLiteralGatherer();
			root.jjtAccept(stringLiteralGatherer, null);
			List literals = stringLiteralGatherer.getLiterals();
			if (literals.isEmpty()) continue;

			StringBuffer buf = new StringBuffer(200);
			if (verbose) buf.append("# " + num++ + ". ====================================\n");

			FormulaLocalizer localizer = null;
			if (fShowingSuggestedFormula) {
				localizer = appendSuggestedFormula(prop, formula, root, buf);
				buf.append("#------------------------------------");
			}

			if (verbose) {
				buf.append('\n');
				buf.append("Internal attribute name: " + prop.toString()).append('\n');
				if (fShowingSuggestedFormula) appendSuggestedFormula(stringLiteralGatherer, literals, buf, localizer);
				buf.append(toLocationsString(prop));
				buf.append("Formula: " + formula + "\n");
			}
			System.out.println(buf);
		}
	}

	private String getDisplayedLocations(OMFunction prop) {
		List locations = new ArrayList();
		addLocationIfExists(prop, prop.getSourceClass(), locations);
		List allSubclasses = prop.getSourceClass().getAllSubclasses();
		for (int i = 0; i < allSubclasses.size(); i++) {
			OMSimpleClass subcls = (OMSimpleClass) allSubclasses.get(i);
			addLocationIfExists(prop, subcls, locations);
		}
		Collections.sort(locations);
		return locations.isEmpty() ? "" :
		    CollectionUtil.asString(locations, null, "Displayed at:\n\t",
			    "\n", "\n\t");
	}

	private void addLocationIfExists(OMFunction prop, OMSimpleClass cls, List locations) {
	    // Do not use direct/inherited, use as found:
		String localDispName = prop.getDisplayNameFromPresentationResource(cls);
		if (localDispName == null) return;
		OMSimpleClass superCls = cls.getPrimarySuperclass();
		if (prop.isDefinedIn(superCls)) {
			String propDispNameAtParent = prop.getDisplayNameFromPresentationResource(superCls);
			String clsDispName = cls.getDisplayNameNoFallbackOnName();
			String superClsDispName = superCls.getDisplayNameNoFallbackOnName();
			if (propDispNameAtParent == null ||
				!propDispNameAtParent.equals(localDispName) ||
				superClsDispName == null && clsDispName != null
			) {
			    locations.add("Class '" + clsDispName + "', attribute '" + localDispName + '\'');
			}
		}
	}

	// Appends the localized formula, the literal list, and the enum and boolean property paths,
	// the last two only when non-empty. localizer must be the one built for the same formula.
	private void appendSuggestedFormula(StringLiteralGatherer stringLiteralGatherer, List literals, StringBuffer buf, FormulaLocalizer localizer) {
		buf.append("New Formula: " + localizer.getLocalizedFormula() + '\n');
		buf.append("Literals: " + literals).append('\n');

		List enumAttrs = stringLiteralGatherer.getEnumAttrs();
		if (!enumAttrs.isEmpty())
			buf.append("Enums: " + enumAttrs).append('\n');

		List boolAttrs = stringLiteralGatherer.getBoolAttrs();
		if (!boolAttrs.isEmpty())
			buf.append("Booleans: " + boolAttrs).append('\n');
	}

	// Builds the localizer and writes the property-file lines. A formula containing "choice" gets
	// "<to do>" in place of a pattern, with empty format and example lines. Otherwise the format
	// line applies the pattern to the arguments wrapped in brackets, e.g. "Size: {0}" with
	// argument size gives "Size: [size]", and the last line is "$Class.prop=pattern".
	private FormulaLocalizer appendSuggestedFormula(OMFunction prop, String formula, Node root, StringBuffer buf) {
		String patternKey = getPatternKey(prop);
		FormulaLocalizer localizer = FormulaLocalizer.getLocalizer(root, patternKey);
		boolean hasAutoPattern = formula.indexOf("choice") == -1;
		buf.append("#Format: ");
		if (hasAutoPattern) {
			List patternArgs = CollectionUtil.mapElements(localizer.fPatternArgs, new ElementMapper() {
					public Object map(Object o) {
						String arg = (String) o;
						return '[' + arg + ']';
					}
				});
			buf.append(StringUtil.applyPattern(localizer.getPattern(),
				  StringUtil.toArray(patternArgs)));
		}
		buf.append('\n');
		buf.append("#Example: ");
		if (hasAutoPattern) buf.append(localizer.getPattern() + " <to do>");
		buf.append('\n');
		String pattern = (hasAutoPattern) ? localizer.getPattern() : "<to do>";
		buf.append('$' + patternKey + '=' + pattern).append('\n');
		return localizer;
	}

	private String getPattern(String formula) {
		ConversionFormatter cp = new ConversionFormatter();
		cp.parse(formula);
		String pattern = cp.getMessageFormatPreservingInputFormat().toPattern();
		return pattern;
	}

	// Joins the source class's simple name, a dot and the property name, e.g.
	// "BusinessTerm.status".
	private String getPatternKey(OMFunction prop) {
		return prop.getSourceClass().getName() + '.' + prop.getName();
	}

	// String entries print as they are. An OMFunction entry is a property whose mapping uses prop,
	// so the chain of users is walked upward, one indent level per step, and ends with the
	// locations of the last property on the chain. Full names along the way are left out when
	// fDisplayNamesOnly is set. Any other entry type trips the assertion and otherwise prints with
	// toString.
	private String toLocationsString(OMFunction prop) {
		return CollectionUtil.asString(
			fProp2LocationsMap.getValues(prop),
			new ElementPresenter() {
				public String present(Object obj) {
					if (obj instanceof String) {
						String s = (String) obj;
						return s;
					} else if (obj instanceof OMFunction) {
						OMFunction parentProp = (OMFunction) obj;
						TreeStringBuffer buf = new TreeStringBuffer(100);
						// Follow the chain of using properties up to the displayed locations
						while (parentProp != null) {
							if (!fDisplayNamesOnly)
								buf.append(parentProp.getFullName());
							buf.indent();
							// Only the first location is followed at each level. A property on
							// the chain with no locations ends the chain.
							Collection locations = fProp2LocationsMap.getValues(parentProp);
							Object firstLocation = CollectionUtil.isEmpty(locations) ? null : locations.iterator().next();
							if (firstLocation instanceof OMFunction) {
								parentProp = (OMFunction) firstLocation;
							} else {
								parentProp = null;
								buf.append(CollectionUtil.asString(locations, null, "", "", "\n\t"));
							}
						}
						return buf.toString();
					} else {
						assert false : StringUtil.toStringWithClassName(obj);
						return "" + obj;
					}
				}
			},
			"Exposed: \n\t", "\n", "\n\t");
	}

	// Starts from all exposed properties, representation and sort-by ones included, and collects
	// every conversion property they reach through their mappings.
	private Set getConversionProps() {
		Set convProps = new HashSet(128);
		Set exposedProps = getExposedProps(true);
		for (Iterator iterator = exposedProps.iterator(); iterator
			.hasNext(); ) {
			OMFunction prop = (OMFunction) iterator.next();
			gatherConversionProps(prop, convProps);
		}
		return convProps;
	}

	// Recurses through the concepts each mapping uses; for a used PropertyPath, its last property
	// is taken. Each step records the using property under the used one in fProp2LocationsMap,
	// which is what lets toLocationsString trace a formula property back to where it is shown.
	private void gatherConversionProps(OMFunction prop, Set convPropsInOut) {
		if (isConversionProp(prop))
			convPropsInOut.add(prop);

		List usedConcepts = prop.getMappingType().getUsedConcepts(prop);
		for (Iterator itUsedConcepts = usedConcepts.iterator(); itUsedConcepts.hasNext(); ) {
			Object usedConcept = itUsedConcepts.next();
			OMFunction usedProp = null;
			if (usedConcept instanceof OMFunction) {
				usedProp = (OMFunction) usedConcept;
			} else if (usedConcept instanceof PropertyPath) {
				PropertyPath pp = (PropertyPath) usedConcept;
				usedProp = pp.getLast();
			}
			if (usedProp != null) {
				fProp2LocationsMap.add(usedProp, prop);
				gatherConversionProps(usedProp, convPropsInOut);
			}
		}
	}

	public void migrateFormulasToLocalizable() throws Exception {
		Collection props = getM2().getFunctionManager().getConcepts();
		props = CollectionUtil.getSortedCopy(props, OMConcept.FULL_NAME_COMPARATOR);
		for (Iterator iterator = props.iterator(); iterator
			.hasNext(); ) {
			OMFunction prop = (OMFunction) iterator.next();
			if (!isConversionProp(prop)) continue;

			String formula = PropMappingType.CUSTOM.getParameter(prop);
			ConversionAttributeProvider provider = (ConversionAttributeProvider) PropMappingType.CUSTOM.getProvider(prop);
			Node root = provider.getParseTreeRoot(prop.getSourceClass(), formula);

			StringLiteralGatherer stringLiteralGatherer = new StringLiteralGatherer();
			root.jjtAccept(stringLiteralGatherer, null);
			List literals = stringLiteralGatherer.getLiterals();

			List propNodes = new ArrayList(10);
			root.jjtAccept(new PropertyNodeCollector(propNodes), null);
			CollectionUtil.asString(propNodes,
				new ElementPresenter() {
					public String present(Object obj) {
						ASTProperty ppNode = (ASTProperty) obj;
						PropertyPath pp = ppNode.getPropertyPath();
						EAttribute attr = pp.getLast()
							.getPhysicalEAttributeDirectOrByDerivation();
						if (attr != null && attr.getEType() instanceof EEnum) {
							System.out.println("formula: " + formula);
							System.out.println("pp: " + pp);
							System.out.println("enum: " + ENUM_TYPE_PRESENTER.present(attr.getEType()));
						}
						return ppNode.getToken().image;
					}
				}, "[", "]", ","
			);

			StringBuffer buf = new StringBuffer(formula.length() + 10);
			buf.append("format(");
			for (int i = 0; i < literals.size(); i++) {
				String literal = (String) literals.get(i);
				buf.append(literal);
				buf.append(i);
			}

		}
	}


	// True only for CUSTOM-mapped properties whose provider class name equals the fully qualified
	// name of ConversionAttributeProvider, so a provider of any other class name does not count.
	public static boolean isConversionProp(OMFunction prop) {
		return prop.getMappingType() == PropMappingType.CUSTOM &&
			   ConversionAttributeProvider.class.getName().equals(PropMappingType.CUSTOM.getProviderClassName(prop));
	}

	// Prints a formula parse tree the way SerialPrinter does, but rewrites string concatenations
	// into one quoted MessageFormat text with {n} placeholders, collecting the non-literal
	// operands as arguments. Obtain instances through getLocalizer, which fills fPattern and
	// fLocalizedFormula.
	private static class FormulaLocalizer extends SerialPrinter {
		private List fPatternArgs = new ArrayList();
		private int fArgCount = 0;

		public String fPattern;
		public String fLocalizedFormula;

		static FormulaLocalizer getLocalizer(Node root, String patternKey) {
			FormulaLocalizer localizer = new FormulaLocalizer();
			localizer.localize(root, localizer, patternKey);
			return localizer;
		}

		public String getPattern() {
			return fPattern;
		}

		public String getLocalizedFormula() {
			return fLocalizedFormula;
		}

		/**
		 * After the visit, the buffer holds the quoted pattern; removing its enclosing quotes
		 * gives fPattern. The localize(...) text is then built from the key, the pattern, the
		 * argument list and the literal strings "FORMAT" and "EXAMPLE".
		 */
		private void localize(Node root, FormulaLocalizer localizer, String patternKey) {
			root.jjtAccept(localizer, null);
			fPattern = StringUtil.removeEnclosingDoubleQuotes(localizer.getBuffer().toString());
			fLocalizedFormula =
				"localize" + '(' + '"' + patternKey + '"' +
				", " + '"' + fPattern + '"' + ", " +
				getPatternArgsAsString() + ", " +
				'"' + "FORMAT" + '"' + ", " +
				'"' + "EXAMPLE" + '"' +
				')';
		}

		private String getPatternArgsAsString() {
			return CollectionUtil.asString(fPatternArgs, null, "[", "]", ", ");
		}

		/**
		 * Each side is printed by its own child localizer so its text can be inspected; a side
		 * ending or starting with a quote is the edge of a literal. Two literals are joined by
		 * dropping the quotes between them. A literal next to a non-literal keeps its text, and
		 * the other side becomes a placeholder. For "Size: " + size the output is "Size: {0}",
		 * with size as argument 0.
		 */
		@Override
		protected Object handle(ASTAbstractOperation node, Object data) {
			if (isStringConcat(node)) {
				String left = evalChild(node, 0);
				String right = evalChild(node, 1);
				String dquote = "\"";
				if (left.endsWith(dquote) && right.startsWith(dquote)) {
					print(StringUtil.substring(left, 0, -1));
					print(StringUtil.substring(right, 1));
				} else if (left.endsWith(dquote)) {
					print(StringUtil.substring(left, 0, -1));
					addArg(right);
					print(dquote);
				} else if (right.startsWith(dquote)) {
					print(dquote);
					addArg(left);
					print(StringUtil.substring(right, 1));
				} else {
					return super.handle(node, data);
				}
				return getBuffer();
			} else {
				return super.handle(node, data);
			}
		}

		/**
		 * Prints the next placeholder number and records the argument. The number comes from
		 * fArgCount, which evalChild has already raised by the children's argument counts.
		 */
		private void addArg(String arg) {
			print("{" + fArgCount + "}");
			fPatternArgs.add(arg);
			fArgCount++;
		}

		/**
		 * Evaluates one operand in a fresh localizer and merges that localizer's arguments and
		 * count into this one, so arguments from nested concatenations join fPatternArgs left to
		 * right.
		 */
		private String evalChild(ASTAbstractOperation node, int childIdx) {
			Node child = node.jjtGetChild(childIdx);
			FormulaLocalizer childLocalizer = new FormulaLocalizer();
			child.jjtAccept(childLocalizer, null);
			String formulaPart = childLocalizer.getBuffer().toString();
			fPatternArgs.addAll(childLocalizer.fPatternArgs);
			fArgCount += childLocalizer.fArgCount;
			return formulaPart;
		}

		/**
		 * Only "+" with a string result is rewritten; numeric addition goes to normal printing.
		 */
		private boolean isStringConcat(ASTAbstractOperation node) {
			return "+".equals(node.getOperatorName()) && node.getType() == UString.TYPE;
		}

		@Override
		public Object visit(ASTStringConst node, Object data) {
			beginNestingIfNeeded(node);
			// The literal is escaped for MessageFormat, so quotes and braces in it are not read as
			// pattern syntax.
			print(StringUtil.escapeAllMessageFormatCharacters(node.getToken().image));
			endNestingIfNeeded(node);
			return getBuffer();
		}
	}

	// Walks a formula tree collecting string literals, plus property paths whose last property is
	// enum-typed or boolean-typed. Read the results after jjtAccept returns.
	private static class StringLiteralGatherer extends DepthFirstVisitor {
		private List fLiterals = new ArrayList(4);
		private List fEnumAttrs = new ArrayList(4);
		private List fBoolAttrs = new ArrayList(4);

		public StringLiteralGatherer() {
		}

		@Override
		public Object visit(ASTStringConst node, Object data) {
			// Literals passed directly to find, rfind or substring are not collected, and this
			// visit returns without descending further.
			Node parent = node.jjtGetParent();
			if (parent instanceof ASTFunctionCall) {
				ASTFunctionCall functionCall = (ASTFunctionCall) parent;

				String operatorName = functionCall.getOperatorName();
				if (CollectionUtil.asList(new String[] {"find", "rfind", "substring"})
					   .contains(operatorName)) return null;
			}
			String token = node.getToken().getText();
			if (containsAnyChar(token)) fLiterals.add(token);
			return null;
		}

		/**
		 * Rejects only the empty token and the two-character empty literal, so a literal holding a
		 * single space is kept.
		 */
		private boolean containsAnyChar(String token) {
			return token.length() > 0 && !token.equals("\"\"");
		}

		@Override
		public Object visit(ASTProperty node, Object data) {
			PropertyPath pp = node.getPropertyPath();
			OMFunction lastProp = pp.getLast();
			EStructuralFeature feat = (EStructuralFeature) lastProp.getLogicalEConcept();

			// A path can land in both lists, and super.visit continues the depth-first walk into
			// the node's children.
			if (feat != null && feat.getEType() instanceof EEnum) {
				fEnumAttrs.add(pp);
			}
			if (lastProp.getSimpleTargetOf().getDatatype() == UBoolean.TYPE) {
				fBoolAttrs.add(pp);
			}
			return super.visit(node, data);
		}

		public List getLiterals() {
			return fLiterals;
		}

		public List getEnumAttrs() {
			return fEnumAttrs;
		}

		public List getBoolAttrs() {
			return fBoolAttrs;
		}
	}

	// Among exposed, physical, primitive properties in sorted order, prints those allowing more
	// than one value and, separately, those whose physical attribute has a char type; a property
	// can appear under both.
	public void reportPhysMultiCardAttrs()
		throws Exception {
		Set exposedProps = getExposedProps(false /* without repr props */);
		Collection props = getM2().getFunctionManager().getConcepts();
		props = CollectionUtil.getSortedCopy(props, OMConcept.FULL_NAME_COMPARATOR);
		for (Iterator iterator = props.iterator(); iterator
			.hasNext(); ) {
			OMFunction prop = (OMFunction) iterator.next();
			if (prop.isWrappingEObject() && prop.isPrimitive() && isExposed(prop, exposedProps)
				) {
				if (prop.getMaxCardinality() > 1) {
					System.out.println("Many-valued attr: " + prop.toStringWithTarget());
				}
				if (VRModelUtil.isCharType(prop.getPhysicalEAttribute().getEType())) {
					System.out.println("Char attr: " + prop.toStringWithTarget());
				}
			}
		}
	}

	// Collects properties visible in guidef sections of instance or union-superclass classes in
	// exposed namespaces. Each appearance goes into fProp2LocationsMap with the model-terms
	// location (unless fDisplayNamesOnly) and the displayed location. With includeReprProps,
	// instance classes also add their representation property, recorded as such, and a different
	// sort-by property, which gets no location. Each call adds to the shared map again.
	private Set getExposedProps(boolean includeReprProps) {
		Set exposedProps = new HashSet(512);

		Collection simpleClasses = getM2().getClassManager().getSimpleClasses();
		for (Iterator iterator = simpleClasses.iterator(); iterator
			.hasNext(); ) {
			OMSimpleClass cls = (OMSimpleClass) iterator.next();
			if (cls.getMappingType().isInstanceClassType() ||
			    cls.getMappingType() == ClassMappingType.UNION_SUPERCLASS) {
				if (isExposed(cls.getNameSpace())) {
					List allGuiDefs = cls.getAllGuiDefs();
					for (Iterator itGuidefs = allGuiDefs.iterator(); itGuidefs.hasNext(); ) {
						ClassMDGUIDef guidef = (ClassMDGUIDef) itGuidefs.next();
						OMSimpleClass guidefCls = guidef.getGraphicallyDefinedClass();
						for (Iterator itSections = guidef.getAllSectionDefs().iterator(); itSections
							.hasNext();) {
							SectionMDGUIDef section = (SectionMDGUIDef) itSections.next();
							for (Iterator itProps = section.getVisibleProperties().iterator(); itProps
								.hasNext();) {
								OMFunction prop = (OMFunction) itProps.next();
								exposedProps.add(prop);
								// A newline and a tab follow the model-terms text, so the
								// displayed-terms text prints beneath it, indented.
								String inModelTerms = fDisplayNamesOnly ? "" :
								    getLocationInModelTerms(guidefCls, section, prop) + "\n\t";
								fProp2LocationsMap.add(prop, inModelTerms +
								    getLocationInDisplayedTerms(guidefCls, section, prop, guidef));
							}
						}
					}
				}
				if (includeReprProps && cls.getMappingType().isInstanceClassType()) {
					OMFunction reprProp = cls.getRepresentationProperty();
					if (reprProp != null) {
						exposedProps.add(reprProp);
						fProp2LocationsMap.add(reprProp, "representation of assets with class " + toClassNameWithDispName(cls));
					}
					OMFunction sortByProperty = cls.getSortByProperty();
					if (sortByProperty != null && sortByProperty != reprProp) {
						exposedProps.add(sortByProperty);
					}
				}
			}
		}
		return exposedProps;
	}

	// Takes the property's display name from the presentation of the guidef's instance class, not
	// from the class that owns the section.
	private String getLocationInDisplayedTerms(OMSimpleClass guidefCls,
											   SectionMDGUIDef section,
											   OMFunction prop,
		                                       ClassMDGUIDef guidef) {
		return "Class '" + guidefCls.getDisplayNameNoFallbackOnName() +
			   "', section '" + section.getName() +
			   "', property '" + prop.getDisplayNameFromPresentationResource(guidef.getGraphicallyDefinedInstanceClass()) + '\'';
	}

	private String getLocationInModelTerms(OMSimpleClass guidefCls,
										   SectionMDGUIDef section,
										   OMFunction prop) {
		return "guidef of '" + guidefCls.getFullName() +
			   "', section '" + section.getName() +
			   "', property '" + prop.getFullName() + '\'';
	}

	private String toClassNameWithDispName(OMSimpleClass guidefCls) {
		StringBuffer buf = new StringBuffer(60);
		buf.append('\'' + guidefCls.getDisplayNameNoFallbackOnName() + '\'');
		if (!fDisplayNamesOnly) {
			buf.append(" (" + guidefCls.getFullName() + ')');
		}
		return buf.toString();
	}

	// A property counts as exposed only when it was collected and the namespace of its source
	// class is exposed as well.
	private boolean isExposed(OMFunction prop, Set exposedProps) {
		return isExposed(prop.getSourceClass().getNameSpace())
			   && exposedProps.contains(prop);
	}

	// Prints the direct decoration package dependencies, then their transitive closure.
	public void reportDecorationsDependencies() throws Exception {
		MultiMap report = new DecorationPackageUsageReporter().createReport();

		System.out.println("Direct:\n\n" +
			CollectionUtil.asString(report, "", "", "\n", " = ", ",", null, null));

		MultiMap transitiveReport = CollectionUtil.transitiveClosures(report);
		System.out.println("\nTransitive:\n\n" +
			CollectionUtil.asString(transitiveReport, "", "", "\n", " = ", ",", null, null));
	}

	public void reportPhysicalPackageDependencies() throws Exception {
		MultiMap pkg2usedPackagesMap = fillPackageToUsedPackagesMap();
		printDependencies(pkg2usedPackagesMap);
	}

	// Like the direct report, except that each package lists everything reachable through chains
	// of dependencies.
	public void reportPhysicalPackageDependenciesTransitively() throws Exception {
		MultiMap pkg2usedPackagesMap = fillPackageToUsedPackagesMap();
		pkg2usedPackagesMap = CollectionUtil.transitiveClosures(pkg2usedPackagesMap);
		printDependencies(pkg2usedPackagesMap);
	}

	// Sorts packages and their dependencies case-insensitively and prints one "pkg = a, b" line
	// for each package.
	private void printDependencies(MultiMap pkg2usedPackagesMap) {
		MultiMap sortedMap =
			pkg2usedPackagesMap.getSortedCopy(String.CASE_INSENSITIVE_ORDER,
				String.CASE_INSENSITIVE_ORDER);
		String depText =
			CollectionUtil.asString(sortedMap, "", "", "\n", " = ", ", ", null, null);
		System.out.println("Dependencies:\n\n" + depText);
	}

	// A namespace depends on another when one of its EObject-wrapping classes has its primary
	// superclass there, or one of its EObject-wrapping properties targets a class there. Classes
	// in the base namespace are skipped up front, and addPkgDependencyIfNeeded filters the
	// remaining cases. Namespace names, not objects, are stored.
	private MultiMap fillPackageToUsedPackagesMap() {
		OMNameSpace baseNS = getM2().getNameSpaceManager().getNameSpace("XMetaBasePackage");
		Collection classes = getM2().getClassManager().getSimpleClasses();
		Collection functions = getM2().getFunctionManager().getFunctions();

		MultiMap pkg2usedPackagesMap = new MultiSetHashMap();
		for (Iterator iterator = classes.iterator(); iterator.hasNext(); ) {
			OMSimpleClass cls = (OMSimpleClass) iterator.next();
			if (!cls.isWrappingEObject() || cls.getNameSpace() == baseNS) continue;
			OMSimpleClass primarySuperclass = cls.getPrimarySuperclass();
			OMNameSpace dependentNS = cls.getNameSpace();
			OMNameSpace usedNS = primarySuperclass.getNameSpace();
			addPkgDependencyIfNeeded(baseNS, dependentNS, usedNS, pkg2usedPackagesMap);
		}

		for (Iterator iterator = functions.iterator(); iterator.hasNext(); ) {
			OMFunction prop = (OMFunction) iterator.next();
			if (!prop.isWrappingEObject()) continue;
			addPkgDependencyIfNeeded(baseNS,
									 prop.getSourceClass().getNameSpace(),
									 prop.getSimpleTargetOf().getNameSpace(),
									 pkg2usedPackagesMap);
		}
		return pkg2usedPackagesMap;
	}

	private void addPkgDependencyIfNeeded(
		OMNameSpace baseNS, OMNameSpace dependentNS, OMNameSpace usedNS, MultiMap pkg2usedPackagesMap) {
		// Skips edges from or to the base namespace, self edges, and edges to namespaces that do
		// not wrap an EObject.
		if (usedNS != baseNS &&
			dependentNS != baseNS &&
			dependentNS != usedNS &&
			usedNS.isWrappingEObject()
		) {
			pkg2usedPackagesMap.add(dependentNS.getName(), usedNS.getName());
		}
	}


	// For each exposed namespace, lists its instance classes and the section names of each class's
	// main guidef as an indented tree. The tree is printed and written to section-report.txt in
	// the working directory.
	public void reportGuidefSections() throws Exception {
		TreeStringBuffer buf = new TreeStringBuffer(2000 /* reasonable size */);

		Collection folders = getM2().getNameSpaceManager().getConceptsSorted();
		for (Iterator iterator = folders.iterator(); iterator.hasNext(); ) {
			OMNameSpace folder = (OMNameSpace) iterator.next();
			if (isExposed(folder)) {
				buf.append("============================================");
				buf.append("Folder " + folder.getName() + ", URI: " +
						   folder.getPhysicalEPackage().getNsURI());
				buf.append("Display Name: \"" + folder.getDisplayName() + '"');
				buf.indent();
				Sequence classes = folder.getClasses();
				for (Iterator iterator2 = classes.iterator(); iterator2.hasNext(); ) {
					OMSimpleClass cls = (OMSimpleClass) iterator2.next();
					if (cls.getMappingType().isInstanceClassType()) {
						buf.append("---------------------");
						buf.append("Class " + cls.getLocalName() + ", \"" +
								   cls.getDisplayName() + '"');
						buf.indent();
						List allSectionDefs = cls.getGuiDef().getAllSectionDefs();
						for (Iterator iterator3 = allSectionDefs.iterator();
							 iterator3.hasNext(); ) {
							SectionMDGUIDef section = (SectionMDGUIDef) iterator3.next();
							buf.append(section.getName());
						}
						buf.dedent();
					}
				}
				buf.dedent();
			}
		}
		System.out.println(buf);
		IOUtil.writeToFile(new File("section-report.txt"), buf.toString());
	}

	// Exposed here means the namespace wraps an EObject and its physical package name is not among
	// ISOLATED_TEST_MODELS.
	private boolean isExposed(OMNameSpace folder) {
		return folder.isWrappingEObject() && !CollectionUtil.contains(
			ISOLATED_TEST_MODELS, folder.getPhysicalEPackage().getName());
	}

	// Picks the class lists by the global decorations key: "WB_" writes three files (homepage,
	// first-class and searchable), "BG_" writes one browse file, and any other key writes nothing.
	public void reportPushedownElements() throws Exception {
		UserRequestActor actor = createUserRequestActor();
		actor.run(new TestRunnable() {
				public void run() throws Exception {
				    String decorationsKey = DecorationsIOUtil.getDecorationsGlobalKey();
				    String reportSuffix = "push-down-report.txt";
				    if ("WB_".equals(decorationsKey)) {
						checkClassesToFile("wb-homepage-" + reportSuffix, getWBHomepageClasses());
						checkClassesToFile("wb-browse-" + reportSuffix, getWBFirstClasses());
						checkClassesToFile("wb-search-" + reportSuffix, getWBSearchableClasses());
				    } else if ("BG_".equals(decorationsKey)) {
						checkClassesToFile("bg-browse-" + reportSuffix, getBGBrowsableClasses());
				    }
				}

			});

	}

	// Each class that cannot be pushed down adds a block to buf, which ends up in outputFile; an
	// empty file name skips both printing and writing.
	private void checkClassesToFile(String outputFile, List checkedClasses) throws ExtendedException {
		TreeStringBuffer buf = new TreeStringBuffer(2000 /* reasonable size */);

		for (int i = 0; i < checkedClasses.size(); i++) {
			OMSimpleClass omClass = (OMSimpleClass) checkedClasses.get(i);
			checkClassPhysicality(omClass, buf);
			if (!StringUtil.isEmpty(outputFile)) {
				System.out.println(buf);
				IOUtil.writeToFile(new File(outputFile), buf.toString());
			}
		}
	}

	private List getWBFirstClasses() {
		Collection simpleClasses = getSortedClasses();

		return CollectionUtil.getAllMatching(simpleClasses.iterator(), new Filter() {
		        public boolean accepts(Object o) {
		        	return ((OMSimpleClass)o).isFirstClass();
		        }
		    });
	}

	// Searchable classes that are not first-class, so this list never overlaps getWBFirstClasses.
	private List getWBSearchableClasses() {
		Collection simpleClasses = getSortedClasses();

		return CollectionUtil.getAllMatching(simpleClasses.iterator(), new Filter() {
		        public boolean accepts(Object o) {
		        	OMSimpleClass cls = (OMSimpleClass) o;
		        	return cls.isSearchable() && !cls.isFirstClass();
		        }
		    });
	}

	private Collection getSortedClasses() {
		Collection simpleClasses = getM2().getClassManager().getConceptsSorted();
		return simpleClasses;
	}

	private List getWBHomepageClasses() {
		return CollectionUtil.asList(new OMSimpleClass[] {
			OMWB_DataStageX.INSTANCE.getDSJobDef(),
			OMWB_DataStageX.INSTANCE.getDSProject(),
			OMWB_ASCLModel.INSTANCE.getHostSystem(),
			OMWB_ASCLModel.INSTANCE.getDatabase(),
			OMWB_ASCLModel.INSTANCE.getDataFile(),
			OMWB_ASCLModel.INSTANCE.getBusinessTerm(),
			OMWB_ASCLModel.INSTANCE.getSteward(),
			OMWB_ASCLBI.INSTANCE.getReportDef()});
	}

	private List getBGBrowsableClasses() {
		return Arrays.asList(new OMSimpleClass[] {
			OMBG_ASCLBI.INSTANCE.getReportDef(),
			OMBG_ASCLBI.INSTANCE.getReportField(),
			OMBG_ASCLBI.INSTANCE.getOLAPCollection(),
			OMBG_ASCLBI.INSTANCE.getOLAPMember(),
			OMBG_ASCLBI.INSTANCE.getOLAPModel(),

			OMBG_GlossaryExtensions.INSTANCE.getBusinessCategory(),
			OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm(),
			OMBG_ASCLModel.INSTANCE.getPrincipal(),
			OMBG_ASCLModel.INSTANCE.getHostSystem(),
			OMBG_ASCLModel.INSTANCE.getDatabase(),
			OMBG_ASCLModel.INSTANCE.getDataSchema(),
			OMBG_ASCLModel.INSTANCE.getDatabaseTable(),
			OMBG_ASCLModel.INSTANCE.getx_DCView(),
			OMBG_ASCLModel.INSTANCE.getDatabaseField(),
			OMBG_ASCLModel.INSTANCE.getDataFile(),
			OMBG_ASCLModel.INSTANCE.getDataFileElement(),
			OMBG_ASCLModel.INSTANCE.getDataFileAttribute(),
			OMBG_DataStageX.INSTANCE.getDSJobDef(),
			OMBG_DataStageX.INSTANCE.getDSSharedContainerDef(),
			OMBG_DataStageX.INSTANCE.getDSTableDefinition(),
			OMBG_DataStageX.INSTANCE.getDSColumnDefinition(),
			(OMSimpleClass) OM2VRConverterUtil.toOMConcept(VRModelUtil.getEClassByFullName("MwbExtensions.EDS_Application")),
			(OMSimpleClass) OM2VRConverterUtil.toOMConcept(VRModelUtil.getEClassByFullName("MwbExtensions.EDS_File"))
				});
	}

	// Both checks always run, so tmpBuf gathers every reason; the block is appended only when at
	// least one check fails.
	private void checkClassPhysicality(OMSimpleClass omClass, TreeStringBuffer buf) {
		TreeStringBuffer tmpBuf = new TreeStringBuffer();
		boolean queryPushedownable = isQueryPushedownable(omClass, tmpBuf);
		boolean sortingPushedownable = isSortingPushdownable(omClass, tmpBuf);

		if (!queryPushedownable
			|| !sortingPushedownable) {
			buf.append("============================================");
			buf.append("Cannot push down for class: " + omClass.toStringWithDisplayName());
			buf.append(tmpBuf.getContents());
		}
	}

	// DIRECT classes push down. SUBCLASS_BY_ATTR_VALUE classes push down only when their
	// discriminating plain attribute is DIRECT-mapped. Any other mapping type does not, and the
	// reason is written one indent level deeper in buf.
	private boolean isQueryPushedownable(OMSimpleClass omClass, TreeStringBuffer buf) {
		boolean queryPushedownable = false;
		ClassMappingType classMappingType = omClass.getMappingType();
		assert classMappingType != null;

		buf.indent();

		if (ClassMappingType.DIRECT == classMappingType) {
			queryPushedownable = true;
		} else if	(ClassMappingType.SUBCLASS_BY_ATTR_VALUE == classMappingType) {
			ClassMappingType.SubclassByAttrValue sbavMappingType = (ClassMappingType.SubclassByAttrValue) classMappingType;
			PropertyPath attributePath = sbavMappingType.getAttrProp(omClass);
			attributePath = attributePath.getPlainPropertyIfExists();
			assert attributePath.size() == 1 : attributePath;
			OMFunction attribute = attributePath.getLast();
			if (PropMappingType.DIRECT == attribute.getMappingType()) {
				queryPushedownable = true;
			} else {
				buf.append("Reason: subclass discrimination attribute is: "
						   + attribute.toLongString());
			}
		} else {
			buf.append("Reason: derivation of the class: " + omClass.toLongString());
		}

		buf.dedent();
		return queryPushedownable;
	}

	// Sorting pushes down only when no instance subclass uses a different sort-by property and the
	// class's own sort-by property is DIRECT-mapped. Otherwise the reason is written, listing each
	// differing subclass with its sort-by property.
	private boolean isSortingPushdownable(OMSimpleClass omClass, TreeStringBuffer buf) {
		boolean sortingPushedownable = false;
		List subclasses = getSubclassesWithDifferentSortByProperty(omClass);

		OMFunction sortBy = omClass.getSortByProperty();

		if (CollectionUtil.isEmpty(subclasses)) {
			if (PropMappingType.DIRECT == sortBy.getMappingType()) {
				sortingPushedownable = true;
			} else {

				buf.append("Reason: "
						   + "Sort-by property cannot be pushed down, b/c of its derivation: "
						   + sortBy.toString() + " (" + sortBy
							.getDisplayNameFromPresentationResource(omClass) + ")\n"
						   + sortBy.toLongString());
			}
		} else {
			buf.append("Sort-by property " + sortBy.getRepresentation()
					   +
					   " sort cannot be pushed down. Its subclasses have different sort-by props:");
			buf.indent();
			for (int i = 0; i < subclasses.size(); i++) {
				OMSimpleClass clazz = (OMSimpleClass) subclasses.get(i);
				buf.append("Class " + clazz.toStringWithDisplayName() + "\n\t sort prop. is: "
						   + clazz.getSortByProperty() + " ("
						   + sortBy.getDisplayNameFromPresentationResource(clazz) + ')');
			}
			buf.dedent();
		}

		return sortingPushedownable;
	}

	// Compares the sort-by property of each instance-type subclass with the class's own, using
	// equals, and returns the differing subclasses sorted by full name; the list is empty when
	// none differ.
	private List getSubclassesWithDifferentSortByProperty(OMSimpleClass omClass) {
		OMFunction sortByProp = omClass.getSortByProperty();
		List subcalsses = new ArrayList();

		List allSubclasses = omClass.getAllSubclasses();
		if (CollectionUtil.somethingIn(allSubclasses)) {
			for (int i = 0; i < allSubclasses.size(); i++) {
				OMSimpleClass clazz = (OMSimpleClass) allSubclasses.get(i);
				if (clazz.getMappingType().isInstanceClassType()) {
					OMFunction subSortProp = clazz.getSortByProperty();
					if (!subSortProp.equals(sortByProp)) {
						subcalsses.add(clazz);
					}
				}
			}
		}

		Collections.sort(subcalsses, OMConcept.FULL_NAME_COMPARATOR);
		return subcalsses;
	}

}// of class
