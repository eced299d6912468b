/*
 * Reorders a JUnit 3 suite tree into a fixed set of top-level groups, ordered by how much project
 * and M2 setup their tests need. Flattening turns the tree into a list of single test cases. While
 * it does, one map records each nested suite's parent, and for each kept test a name built from
 * its enclosing suites. Flattening also filters out tests with exclusion markers, known-failing
 * methods, ignored project tests and duplicates. The list is then sorted by class short name and
 * regrouped into suites by owning name, and the first test of each group decides where the group
 * goes through its marker interfaces.
 */
package com.evdalio.test;

import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.junit.AddsM2ConceptsTestable;
import com.evdalio.ontology.util.junit.ChangesM2ConceptsTestable;
import com.evdalio.ontology.util.junit.OMAlwaysMockTestable;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.junit.TestSuiteUtil;
import com.evdalio.ontology.util.junit.VRMockableTestable;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.UTestCase;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class TestSuiteSorter {

	/**
	 * Orders tests by the short name of their class, ignoring case, so methods of one class
	 * compare equal and their order among themselves is whatever the sort leaves.
	 */
	public static final Comparator TEST_CASE_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			TestCase tc1 = (TestCase) o1;
			TestCase tc2 = (TestCase) o2;
			String name1 = Utilities.getShortName( tc1.getClass() );
			String name2 = Utilities.getShortName( tc2.getClass() );
			return name1.compareToIgnoreCase(name2);
		}		
	};
	/**
	 * When known-failing methods are ignored, a method whose name ends with this suffix, such as
	 * "testLoad_F", is skipped.
	 */
	private static final String KNOWN_FAILING_METHOD_NAME_SUFFIX = "_F";
	private boolean fIgnoreKnownFailingMethods;
	private boolean fIgnoreProjectTests;
	/**
	 * When true, meeting any test of a class pulls in every test method of that class, not only
	 * those the given suite held.
	 */
	private boolean fIncludeAllTestMethodsPerClass = true;
	
	/**
	 * Keeps track of already-added test methods,
	 * so we ensure duplicate test methods aren't added.
	 * FQN = fully-qualified name
	 */
	private Set/*< String >*/ fAddedTestMethodFQNs = new LinkedHashSet(89);
	
	public TestSuiteSorter() {
		super();
	}

	/**
	 * The setters return this so they can be chained before calling
	 * orderByIntegrationWeightThenName.
	 */
	public TestSuiteSorter setIgnoreKnownFailingMethods(boolean b) {
		fIgnoreKnownFailingMethods = b;
		return this;
	}
	public TestSuiteSorter setIgnoreProjectTests(boolean b) {
		fIgnoreProjectTests = b;
		return this;
	}
	public TestSuiteSorter setIncludeAllTestMethodsPerClass(boolean b) {
		fIncludeAllTestMethodsPerClass = b;
		return this;
	}
	
	/**
	 * The steps must run in this order: flattening fills in the owning names that the grouping
	 * loop reads, and counts go into the top-level names only after every test is placed.
	 */
	public TestSuite orderByIntegrationWeightThenName(TestSuite suite) {
		TestSuite newMainSuite = new TestSuite(suite.getName());
		List/*< TestCase >*/ testCaseList = new ArrayList(900);
		// Holds two kinds of entries: suite-to-parent-suite links written while flattening, and
		// test-to-name strings; the cast when grouping relies on each listed test having a string
		// entry.
		Map/*< TestCase, String > */test2OwningSuiteMap = new HashMap(89);
		if (fIncludeAllTestMethodsPerClass) {
			filterAndFlattenAllMethodsPerClass(suite, testCaseList, test2OwningSuiteMap);
		}
		else {
			filterAndFlatten(suite, testCaseList, test2OwningSuiteMap);
		}
		CollectionUtil.safeSort(testCaseList, TEST_CASE_COMPARATOR);
		
		TestSuite currentMethodLevelSuite = null;
		TestSuite currentTopLevelSuite;
		TestSuite nonProjSuite = new TestSuite("No Project (Utilities)");
		TestSuite pureOntoSuite = new TestSuite("No ECores, pure Ontology (reusing same project, after cleanup)");
		TestSuite m2ReadOnlyAllModelsSuite = new TestSuite("All ECores, M2-neutral (reusing same project)");
		TestSuite m2ReadOnlySuite = new TestSuite("ECores, M2-neutral (reusing same project)");
		TestSuite m2AddingSuite = new TestSuite("ECores, adding to M2 (reusing same project, after cleanup)");
		TestSuite m2ChangingSuite = new TestSuite("ECores, changing M2 (reloading project before each test)");
		TestSuite m2MockingSuite = new TestSuite("ECores, must mock M2 (reloading project before each test)");
		// The array order is the order the groups appear in the result, from utilities with no
		// project to tests that must mock M2.
		TestSuite[] topLevelSuites = new TestSuite[] {
			nonProjSuite, pureOntoSuite, m2ReadOnlyAllModelsSuite, m2ReadOnlySuite, m2AddingSuite, 
			m2ChangingSuite, m2MockingSuite};

		for (Iterator iterator = testCaseList.iterator(); iterator.hasNext();) {
			TestCase testCase = (TestCase) iterator.next();
			String suiteName = (String)test2OwningSuiteMap.get(testCase);
			// A new method-level suite starts whenever the owning name differs from the previous
			// test's, so a name that reappears after a different one gets a second suite of the
			// same name.
			if (currentMethodLevelSuite == null || ! suiteName.equals(currentMethodLevelSuite.getName())) {
				currentMethodLevelSuite = new TestSuite(suiteName);
				// Only the first test of a group picks its top-level group, and the checks run in
				// priority order, so a test implementing both the always-mock and the changes-M2
				// interface lands in the mocking group.
				if (testCase instanceof OMAlwaysMockTestable) {
					currentTopLevelSuite = m2MockingSuite;
				}
				else if (testCase instanceof ChangesM2ConceptsTestable) {
					currentTopLevelSuite = m2ChangingSuite;
				}
				else if (testCase instanceof PureOntologyTestable) {
					currentTopLevelSuite = pureOntoSuite;
				}
				else if (testCase instanceof AddsM2ConceptsTestable) {
					currentTopLevelSuite = m2AddingSuite;
				}
				else if (testCase instanceof ProjectTestCase) {
					ProjectTestCase projTC = (ProjectTestCase) testCase;
					String usedEcorePackageURI = projTC.getUsedEcorePackageURI();
					// Project tests using every ECore model, marked by the "ECORE_MODELS_ALL" URI,
					// get their own group; any other URI, null included, goes to the plain
					// M2-neutral group.
					currentTopLevelSuite = ("ECORE_MODELS_ALL".equals(usedEcorePackageURI) ? m2ReadOnlyAllModelsSuite : m2ReadOnlySuite);
				}
				else {
					currentTopLevelSuite = nonProjSuite;
				}
				currentTopLevelSuite.addTest(currentMethodLevelSuite);
			}
			currentMethodLevelSuite.addTest(testCase);
		}

		// All seven groups are added, even empty ones, which show a count of 0.
		addTopLevelSuitesAndIncludeTestCountInName(topLevelSuites, newMainSuite);
		UTestCase.setSuiteTestCount(newMainSuite.countTestCases());
		
		return newMainSuite;
	}
	private void addTopLevelSuitesAndIncludeTestCountInName(TestSuite[] topLevelSuites, TestSuite newMainSuite) {
		for (int i = 0; i < topLevelSuites.length; i++) {
			TestSuite testSuite = topLevelSuites[i];
			// Prefixes the test count, so a group holding 12 tests becomes "(12) No Project
			// (Utilities)".
			testSuite.setName("(" + testSuite.countTestCases() + ") " + testSuite.getName() );
			newMainSuite.addTest(testSuite);
		}
	}
	
	/**
	 * Ignores TestSuites (i.e. groups), as we will add in custom groups.
	 */
	private void filterAndFlatten(TestSuite suite, List/*< TestCase >*/ testCaseList, 
			Map/*< TestCase, String >*/ testCase2OwningSuiteMap) {
		// Nested suites are recursed into rather than kept, and only their parent link is recorded
		// so a test's name can be rebuilt later; entries that are neither a TestSuite nor a
		// TestCase are dropped.
		for (Enumeration tests = suite.tests(); tests.hasMoreElements();) {
			Test test = (Test) tests.nextElement();
			if (test instanceof TestSuite) {
				TestSuite subSuite = (TestSuite) test;
				testCase2OwningSuiteMap.put(subSuite, suite);
				filterAndFlatten(subSuite, testCaseList, testCase2OwningSuiteMap);
			}
			else if (test instanceof TestCase) {
				TestCase testCase = (TestCase) test;
				addTestCaseToFlatListWithName(testCase, suite, testCaseList, testCase2OwningSuiteMap);
			}
		}
	}

	/**
	 * See filterAndFlatten(), for not expanding out every class to include all test methods.
	 */
	private void filterAndFlattenAllMethodsPerClass(TestSuite suite, List/*< TestCase >*/ testCaseList, 
			Map/*< TestCase, String >*/ testCase2OwningSuiteMap) {
		// Counts the sub-suites seen so far in this suite, for the assertion below.
		int testIdx = 0;
		for (Enumeration tests = suite.tests(); tests.hasMoreElements();) {
			Test test = (Test) tests.nextElement();
			if (test instanceof TestSuite) {
				TestSuite subSuite = (TestSuite) test;
				testCase2OwningSuiteMap.put(subSuite, suite);
				filterAndFlattenAllMethodsPerClass(subSuite, testCaseList, testCase2OwningSuiteMap);
				testIdx++;
			}
			else if (test instanceof TestCase) {
				assert testIdx == 0 : testIdx; //a suite holding test cases should hold no sub-suites before them
				TestCase firstTestCase = (TestCase) test;
				// A suite built from the class holds every test method of that class, whatever the
				// original suite selected.
				TestSuite classSuite = new TestSuite(firstTestCase.getClass());
				int origCount = suite.countTestCases();
				int methodCount = classSuite.countTestCases();
				// If the original suite held 2 of 5 methods, the name gains " (expanded from
				// partial: 2->5)"; origCount counts every test under the suite, nested ones
				// included.
				if (methodCount != origCount) {
					classSuite.setName(classSuite.getName() + " (expanded from partial: " + origCount + "->" + methodCount + ")");
				}
				// The class suite takes the original suite's place in the parent chain, so the
				// original suite's own name is left out of the test names.
				testCase2OwningSuiteMap.put(classSuite, testCase2OwningSuiteMap.get(suite));
				for (Enumeration allTestsInClass = classSuite.tests(); allTestsInClass.hasMoreElements();) {
					TestCase testCase = (TestCase) allTestsInClass.nextElement();
					addTestCaseToFlatListWithName(testCase, classSuite, testCaseList, testCase2OwningSuiteMap);
				}
				// Stops after the first test case because the class suite already covers the whole
				// class; later entries of this suite are never visited.
				return;
			}
		}
	}

	/**
	 * Filters one test and, if it is kept, stores the " in "-joined chain of its enclosing suite
	 * names for grouping.
	 */
	private void addTestCaseToFlatListWithName(TestCase testCase, 
			TestSuite suite, List/*< TestCase >*/ testCaseList, 
			Map/*< TestCase, String >*/ testCase2OwningSuiteMap) {
		
		if (isExcluded(testCase)) {
			return;
		}
		else if (fIgnoreKnownFailingMethods && testCase.getName().endsWith(KNOWN_FAILING_METHOD_NAME_SUFFIX)) {
			System.out.println("testCase = " + testCase.getName() + " in " + testCase.getClass().getName());
		}
		else if (! (testCase instanceof ProjectTestCase) || testCase instanceof VRMockableTestable || ! fIgnoreProjectTests) {
			String testFQN = testCase.getClass().getName() + "." + testCase.getName();
			// Class name plus method name keeps the same method from being added twice, and
			// because the set is never cleared this holds across calls on one instance.
			if (! fAddedTestMethodFQNs.contains(testFQN)) {
				fAddedTestMethodFQNs.add(testFQN);
				testCaseList.add(testCase);
				
				StringBuffer suiteName = new StringBuffer(80);
				TestSuite owningSuite = suite;
				// Walks parent links upward and appends each suite that has a parent, so the root
				// suite, which has none, is never named; for class suite C inside A inside root R
				// the name is "C in A".
				for (; owningSuite != null;) {
					TestSuite nextOwningSuite = (TestSuite)testCase2OwningSuiteMap.get(owningSuite);
					if (nextOwningSuite != null) {
						if (suiteName.length() > 0) {
							suiteName.append(" in ");
						}
						suiteName.append(owningSuite.getName());
					}
					owningSuite = nextOwningSuite;
				}
				testCase2OwningSuiteMap.put(testCase, suiteName.toString());
			}
		}
	}
	
	/**
	 * Matches each marker as a substring of the method name or of the fully qualified class name;
	 * the marker list is fetched again on each call.
	 */
	private boolean isExcluded(TestCase testCase) {
		List excludedTestMarkers = TestSuiteUtil.getExcludedTestNameComponents();
		for (int i = 0; i < excludedTestMarkers.size(); i++) {
			String marker = (String) excludedTestMarkers.get(i);
			if (testCase.getName().indexOf(marker) != -1 || testCase.getClass().getName().indexOf(marker) != -1) {
				return true;
			}
		}
		
		return false;
	}
}
