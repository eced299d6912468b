/*
 * Loads the airlines demo project's ontology before each test. The test opens a concept browser on
 * the Airport class and checks only that construction completes without throwing, then disposes
 * the frames it opened.
 */
package com.evdalio.ontology.util.conceptbrowser;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.ExtendedException;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class ConceptBrowserTest extends OMTestCase
implements PureOntologyTestable {

    public Ontology o;
    
    public ConceptBrowserTest(String name) {
        super(name);
    }

    /**
     * @see com.evdalio.ontology.util.junit.OMTestCase#postSetUp()
     */
    protected void postSetUp() throws Exception {
        ProjectModelImpl proj = getAirlinesModel();
        o = proj.getOntology();
    }

    public void test_1() throws ExtendedException {

        OMSimpleClass airport;
        airport = o.getClassManager().getSimpleClass("AirDemo.Airport");
        // Snapshot of the frames that exist before the browser opens, so cleanup closes only the
        // new ones.
        List before = Arrays.asList(Frame.getFrames());
        try {
            new ConceptBrowser(airport);
        } finally {
            disposeNewFrames(before);
        }
    }

    /**
     * Disposes every frame missing from the snapshot; e.g. if two frames existed before and
     * getFrames now returns three, only the third is disposed.
     */
    private static void disposeNewFrames(List before) {
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++) {
            if (!before.contains(frames[i])) {
                frames[i].dispose();
            }
        }
    }

    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(ConceptBrowserTest.class);
    }

}
