/*
 * Tests the creation of inheritance paths in a small diamond-shaped class graph, and how those
 * paths react when inheritance links or classes are later removed. Each test builds a fresh
 * ontology in postSetUp, creates a path object, and then either expects construction to succeed or
 * executes removal commands and checks whether the path is no longer valid or has been retired.
 * The graph gives the class e two routes up to a, through c and b or through d, so whether a path
 * is retired depends on which links remain.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.InheritanceException;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.RemoveInheritance;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.CamelotTest;

public class IndirectInheritanceTest extends OMTestCase
    implements CamelotTest, PureOntologyTestable {

    public OMSimpleClass a;
    public OMSimpleClass b;
    public OMSimpleClass c;
    public OMSimpleClass d;
    public OMSimpleClass e;
    public Ontology fOnt;
    
    /**
     * Runs every command inside a write session and turns off automatic write-session management.
     */
    public IndirectInheritanceTest(String name) {
        super(name);
        setAllCommandsInWriteSession();
        setAutomaticWriteSessionManagement(false);
    }

    /**
     * Builds a fresh workspace and ontology before each test, so removals in one test do not
     * affect another.
     */
    public void postSetUp() throws Exception {
      fOnt = createEmptyWorkSpace("inheritencetest").getProjectModel().getOntology();
      a = (OMSimpleClass)(new AddSimpleClass(fOnt, "a", null).execute());
      b = (OMSimpleClass)(new AddSimpleClass(fOnt, "b", null).execute());
      c = (OMSimpleClass)(new AddSimpleClass(fOnt, "c", null).execute());
      d = (OMSimpleClass)(new AddSimpleClass(fOnt, "d", null).execute());
      e = (OMSimpleClass)(new AddSimpleClass(fOnt, "e", null).execute());
      /*
           --> b --> c --
          /               \
      a <                  --> e
          \               /
           --> d ---------
      */
      new AddInheritance(b, a).execute();
      new AddInheritance(c, b).execute();
      new AddInheritance(d, a).execute();
      new AddInheritance(e, c).execute();
      new AddInheritance(e, d).execute();
    }
    
    /**
     * Test InheritancePath create for b to a
     */
    public void testInhPathCreate1() {
      fOnt.getInheritanceManager();
      try {
        // The two-argument constructor checks validity, so success means a direct one-step path
        // from b to a was found.
        new InheritancePath(b, a);
      } catch (InheritanceException e1) {
        fail("should be an inheritance path between a and b");
      }
	}

    /**
     * Test InheritancePath create for c to a
     */
    public void testInhPathCreate2() {
      fOnt.getInheritanceManager();
      try {
        new InheritancePath(c, a);
      } catch (InheritanceException e1) {
        fail("should be an inheritance path between a and c");
      }
	}

    /**
     * Test InheritancePath create for e to a
     */
    public void testInhPathCreate3() {
      fOnt.getInheritanceManager();
      try {
        // e reaches a through two routes; the test passes as long as either is found.
        new InheritancePath(e, a);
      } catch (InheritanceException e1) {
        fail("should be an inheritance path between a and e");
      }
	}

    /**
     * Test InheritancePath create for b to a, then remove b-a
     */
    public void notForBlunicorn_testInhPathCreateThenRemove1() throws ExtendedException {
      fOnt.getInheritanceManager();
      InheritancePath i = null;
      try {
        i = new InheritancePath(b, a);
      } catch (InheritanceException e1) {
        fail("should be an inheritance path between a and b");
		}
      new RemoveInheritance(b, a).execute();
      // With the only link between b and a removed, the path created earlier must report itself as
      // invalid.
      assertTrue(!i.isValid());
	}

    /**
     * Test InheritancePath create for c to a, then remove b-a
     */
    public void notForBlunicorn_testInhPathCreateThenRemove2() throws ExtendedException {
      fOnt.getInheritanceManager();
      InheritancePath i = null;
      try {
        i = new InheritancePath(c, a);
      } catch (InheritanceException e1) {
        fail("should be an inheritance path between a and b");
		}
      new RemoveInheritance(b, a).execute();
      // c reaches a only through b, so removing b-a leaves no route and the path must be retired.
      assertTrue(i.isRetired());
	}

    /**
     * Test InheritancePath e to a via c with an alternate path via d
     * Remove c-b, then d-a
     */
    public void notForBlunicorn_testInhPathCreateThenRemove3a() throws ExtendedException {
      fOnt.getInheritanceManager();
      InheritancePath i = null;
      try {
        i = new InheritancePath(e, a);
      } catch (InheritanceException e1) {
        fail("should be an inheritance path between a and b");
		}
      new RemoveInheritance(c, b).execute();
      // After c-b is removed, e still reaches a through d, so the path must stay active.
      assertTrue(!i.isRetired());
      new RemoveInheritance(d, a).execute();
      assertTrue(i.isRetired());
	}

    /**
     * Test InheritancePath e to a via c with an alternate path via d
     * Remove d-a, then e-d, then c-b
     */
    public void notForBlunicorn_testInhPathCreateThenRemove3b() throws ExtendedException {
      fOnt.getInheritanceManager();
      InheritancePath i = null;
      try {
        i = new InheritancePath(e, a);
      } catch (InheritanceException e1) {
        fail("should be an inheritance path between a and b");
		}
      new RemoveInheritance(d, a).execute();
      // Removing d-a first leaves the route through c and b, and removing e-d next changes nothing
      // for it; only removing c-b as well cuts e off from a.
      assertTrue(!i.isRetired());
      new RemoveInheritance(e, d).execute();
      assertTrue(!i.isRetired());
      new RemoveInheritance(c, b).execute();
      assertTrue(i.isRetired());
	}

    /**
     * Test InheritancePath create for b to a, then remove b
     */
    public void notForBlunicorn_testInhPathCreateThenRemove4() throws ExtendedException {
      fOnt.getInheritanceManager();
      InheritancePath i = null;
      try {
        i = new InheritancePath(b, a);
      } catch (InheritanceException e1) {
        fail("should be an inheritance path between a and b");
		}
      // Removing the subclass itself must also retire a path that starts at it.
      new RemoveSimpleClass(b).execute();
      assertTrue(i.isRetired());
	}

}
