package com.evdalio.ontology.editor;

import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * A test suite class covering the ontology.editor package.
 */
public class EditorTestSuite extends TestSuite {

    /**
     * Creates a new EditorTestSuite.
     */
    public EditorTestSuite() {
        // Only EditorUtilTest is included; other tests in this package run only if registered
        // here.
        addTest(new TestSuite(EditorUtilTest.class));
    }

    /**
     * Test suite main method.
     * @param args Command line arguments. Ignored.
     */
    public static void main(String[] args) { TestRunner.run(new EditorTestSuite()); }

}
