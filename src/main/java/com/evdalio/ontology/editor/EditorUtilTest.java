/*
 * Checks how Stringifier and EditorUtil render ontology objects as text. Setup builds a small
 * model inside an editor actor: namespace nschild under banana, classes fC1, fC2 and c3 in
 * nschild, a property on fC1 targeting fC2, and a property on fC2 targeting c3. Objects the test
 * needs later are registered as named handles and fetched back by name. Teardown writes back the
 * display option saved in setup.
 */
package com.evdalio.ontology.editor;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.AddNameSpace;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.CCBag;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Stringifier;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.actor.M2EditorActor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;

import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class EditorUtilTest extends MDTestCase implements
		PureOntologyTestable {

	/**
	 * Option value read before setup changes it, and written back in preTearDown.
	 */
	private boolean fOldDisplayFull;

	public EditorUtilTest(String name) {
		super( name);
	}

	public OMSimpleClass fC2;

	public Ontology fOntol;

	@Override
	public void postSetUp() throws Exception {
		super.postSetUp();

		fOldDisplayFull = Editor.getOptions().getDisplayNameSpaces();
		M2EditorActor m2EditorActor = createM2EditorActor();
		// Objects created in this block reach the test methods through the handles registered with
		// putSerializedHandle.
		m2EditorActor.run(true, new TestRunnable() {
			public void run() throws Exception {
				Editor.getOptions().setDisplayFullNames(true);
				createEmptyProjectAndSetAsCurrent();
				fOntol = PersistenceUtil.getProjectModel().getOntology();

				// banana is created without a parent namespace argument, so it becomes the outer
				// name in every qualified name the test expects, as in banana.nschild.fC1.
				OMNameSpace fParentNs =
					(OMNameSpace) new AddNameSpace(fOntol, "banana").execute();
				putSerializedHandle("fParentNs", fParentNs);

				OMNameSpace fNs =
					(OMNameSpace) new AddNameSpace(
						fOntol,
						fParentNs,
						"nschild").execute();
				putSerializedHandle("fNs", fNs);

				OMSimpleClass fC1 =
					(OMSimpleClass) new AddSimpleClass(fNs, "fC1", null).execute();
				putSerializedHandle("fC1", fC1);

				// fC2 is kept in a field rather than a handle; here it serves as the target type
				// of IAmAProperty.
				fC2 = (OMSimpleClass) new AddSimpleClass(fNs, "fC2", null).execute();
				OMFunction prop = (OMFunction) new AddFunction(fC1, "IAmAProperty").execute();
				putSerializedHandle("prop", prop);
				// fC2 owns IAmAnotherProperty, so pointing prop at fC2 lets the test extend prop's
				// path with prop2.
				new SetTarget(prop, fC2).execute();
				
				OMFunction prop2 = (OMFunction) new AddFunction(fC2, "IAmAnotherProperty").execute();
				putSerializedHandle("prop2", prop2);
				OMSimpleClass c3 =
					(OMSimpleClass) new AddSimpleClass(fNs, "c3", null).execute();
				new SetTarget(prop2, c3).execute();
			}
		});
	}

	@Override
	protected void preTearDown() throws Exception {
		// Puts the option back before the superclass teardown runs.
		Editor.getOptions().setDisplayFullNames(fOldDisplayFull);
		super.preTearDown();
	}

	public void testtoFormattedStringSimpleClass_1() {
		M2EditorActor m2EditorActor = createM2EditorActor();
		m2EditorActor.run(new TestRunnable() {
			public void run() throws Exception {
				// The first flag adds the namespace and the second picks its form. With both set,
				// fC1 reads banana.nschild.fC1. With only the first set, it reads
				// fC1<banana.nschild>. Without the first, it is just fC1.
				Stringifier sfier = new Stringifier(false, true);
				MDObject fC1 = retrieveObject("fC1");
				UTestCase.assertEquals("fC1", sfier.toFormattedString(fC1));

				sfier = new Stringifier(true, true);
				UTestCase.assertEquals(
					"banana.nschild.fC1",
					sfier.toFormattedString(fC1));

				sfier = new Stringifier(false, false);
				UTestCase.assertEquals("fC1", sfier.toFormattedString(fC1));
				sfier = new Stringifier(true, false);
				UTestCase.assertEquals(
					"fC1<banana.nschild>",
					sfier.toFormattedString(fC1));
				// The no-argument constructor gives the same text as (true, false).
				sfier = new Stringifier();
				UTestCase.assertEquals(
					"fC1<banana.nschild>",
					sfier.toFormattedString(fC1));

				// A namespace follows the same rules, with its parent as the qualifier:
				// nschild<banana> or banana.nschild.
				MDObject fNs = retrieveObject("fNs");

				sfier = new Stringifier(true, false);
				UTestCase.assertEquals(
					"nschild<banana>",
					sfier.toFormattedString(fNs));
				sfier = new Stringifier(false, true);
				UTestCase.assertEquals("nschild", sfier.toFormattedString(fNs));
				sfier = new Stringifier(false, false);
				UTestCase.assertEquals("nschild", sfier.toFormattedString(fNs));
				sfier = new Stringifier(true, true);
				UTestCase.assertEquals(
					"banana.nschild",
					sfier.toFormattedString(fNs));

				MDObject fParentNs = retrieveObject("fParentNs");
				sfier = new Stringifier(false, true);
				UTestCase.assertEquals("banana", sfier.toFormattedString(fParentNs));

				// An upper bound of Integer.MAX_VALUE prints as *, and the element class uses the
				// same stringifier settings.
				CCBag bag = new CCBag((OMClass) fC1, 0, Integer.MAX_VALUE);
				sfier = new Stringifier(true, false);
				UTestCase.assertEquals(
					"Bag[0..*](fC1<banana.nschild>)",
					sfier.toFormattedString(bag));

				// Properties print as their bare name under every flag combination.
				OMFunction prop = (OMFunction)retrieveObject("prop");
				sfier = new Stringifier(false,false);
				UTestCase.assertEquals("IAmAProperty", sfier.toFormattedString(prop));
				sfier = new Stringifier(true,true);
				UTestCase.assertEquals("IAmAProperty", sfier.toFormattedString(prop));
				sfier = new Stringifier(false,true);
				UTestCase.assertEquals("IAmAProperty", sfier.toFormattedString(prop));
				sfier = new Stringifier(true,false);
				UTestCase.assertEquals("IAmAProperty", sfier.toFormattedString(prop));

				OMFunction prop2 = (OMFunction)retrieveObject("prop2");
				sfier = new Stringifier(true,false);
				// Adding prop2 to prop's path gives a two-step path joined by a dot. The text
				// stays the same under every flag and with both EditorUtil helpers, with or
				// without a class context.
				PropertyPath pp = prop.getPropertyPath();
				pp = pp.pathByAdding(prop2);
				UTestCase.assertEquals("IAmAProperty.IAmAnotherProperty", sfier.toFormattedString(pp));
				sfier = new Stringifier(false,false);
				UTestCase.assertEquals("IAmAProperty.IAmAnotherProperty", sfier.toFormattedString(pp));
				sfier = new Stringifier(true,true);
				UTestCase.assertEquals("IAmAProperty.IAmAnotherProperty", sfier.toFormattedString(pp));
				sfier = new Stringifier(false,true);
				UTestCase.assertEquals("IAmAProperty.IAmAnotherProperty", sfier.toFormattedString(pp));
				UTestCase.assertEquals("IAmAProperty.IAmAnotherProperty", EditorUtil.toFormattedString(pp, (OMSimpleClass)fC1));
				UTestCase.assertEquals("IAmAProperty.IAmAnotherProperty", EditorUtil.toFormattedString(pp));
			}
		});
	}

	/**
	 * Runs the suite from the command line, then exits with status 0 regardless of results.
	 */
	public static void main(String[] args) {
		TestRunner.run(new TestSuite(EditorUtilTest.class));
		System.exit(0);
	}

}
