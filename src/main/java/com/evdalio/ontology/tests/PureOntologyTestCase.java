/*
 * Abstract base for ontology test cases that work on the project model's ontology alone. It
 * combines OMTestCase with the test marker interfaces and points expected results at a shared
 * directory.
 */
package com.evdalio.ontology.tests;

import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.junit.CamelotTest;
import com.evdalio.util.junit.UndoRedoTestable;

public abstract class PureOntologyTestCase extends OMTestCase implements CamelotTest, UndoRedoTestable, PureOntologyTestable {

	public PureOntologyTestCase(String s) {
		super(s);
	}

	/**
	 * Uses the directory "Diff/DiffTestCase" for expected results.
	 */
	protected String getRelativeLocationForExpectedResults() {
		return "Diff/DiffTestCase";
	}

	/**
	 * Final, so every subclass reads the ontology through the given project model.
	 */
	protected final Ontology getOntology(ProjectModelImpl projectModel) {
		return projectModel.getOntology();
	}

}
