/*
 * JUnit-style tests that build a small fixed ontology, generate its XMI, and check the content,
 * DTD validity and how functions are grouped by the namespace of their target, and that the
 * bundled DTD can be read. Before each test, postSetUp writes the DTD into the system temp
 * directory, so test_valid can resolve it next to the generated file. The fixture builder is
 * public and static so it can be used with any workspace.
 */
package com.evdalio.ontology.model.xmi.io;

import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddNameSpace;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.io.IOUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Set;

public class XMIGenerationTest extends OMTestCase implements PureOntologyTestable {

    /**
     * Written into the temp directory by test_valid and overwritten on each run.
     */
    private static final String TEMP_FILE_FOR_UNIT_TEST = "tempFileForUnitTest.xmi";
    private File fTempDir;
    
    public XMIGenerationTest(String name) {
        super(name);
    }

    protected void postSetUp() throws Exception {
        String dtdAsStr = XMIUtilities.getDTDAsString();
        // Created only to find the system temp directory, and deleted on exit.
        File notUsed = File.createTempFile("xxxxx", "TMP");
        notUsed.deleteOnExit();
        fTempDir = notUsed.getParentFile();
        File dtdFile = new File(fTempDir, "UMLX13-11.dtd");
        BufferedWriter bw = new BufferedWriter(new FileWriter(dtdFile) );
        bw.write(dtdAsStr);
        bw.close();
        assertTrue(dtdFile.exists());
        String expected = IOUtil.toString(new FileInputStream(dtdFile));
        String expectedNoWs = StringUtil.removeWhitespace(expected);
        String dtdAsStrNoWs = StringUtil.removeWhitespace(dtdAsStr);
        // Whitespace is removed before comparing, so differences in line endings or spacing
        // between the string and the file don't fail the check.
        assertEquals(expectedNoWs, dtdAsStrNoWs);
    }

    public String generateXMIForSimpleModel() throws Exception {
        ProjectModelImpl pm = initSimpleProjectModel();
        
        return XMIOntologyWriter.getXMI(pm);
    }

    private ProjectModelImpl initSimpleProjectModel() throws Exception {
        WorkSpace ws = createEmptyWorkSpace("TestXMI");
        
        return buildSimpleProjectModelForXMI(ws);
    }

    /** Build a project model ontology so that a variety of test point
     *  will return true.
     *
     *  The project model contains two packages: ns1.ns2 and
     *  there are four simple classes:
     *  <ul>
     *      <li>ns1.cls1</li>
     *      <li>ns1.ns2.cls2</li>
     *      <li>ns1.ns2.subclsOfString</li>
     *      <li>basic.String</li>
     *  </ul>
     *
     *  There are seven functions:
     *  <ul>
     *      <li>cls1ToString</li>
     *      <li>cls1ToBoolean</li>
     *      <li>cls1ToCls2</li>
     *      <li>cls1ToCls2_b</li>
     *      <li>cls2ToCls1</li>
     *      <li>cls2ToSelf</li>
     *      <li>cls2ToSubClsOfString</li>
     *  </ul>
     */
    public static ProjectModelImpl buildSimpleProjectModelForXMI(WorkSpace ws)
        throws ExtendedException
    {
        ProjectModelImpl pm = ws.getProjectModel();
        Ontology ontol = pm.getOntology();
        
        //Build basic struct
        OMNameSpace ns1 = (OMNameSpace) new AddNameSpace(ontol, "ns1").execute();
        // Nested under ns1, so its full name is "ns1.ns2", which test_funcsWithTargetInNs looks
        // up.
        OMNameSpace ns2 = (OMNameSpace) new AddNameSpace(ontol, ns1, "ns2").execute();

        OMSimpleClass cls1 = (OMSimpleClass) new AddSimpleClass(ns1, "cls1", null).execute();
        OMSimpleClass cls2 = (OMSimpleClass) new AddSimpleClass(ns2, "cls2", null).execute();
        OMSimpleClass subclsOfString
            = (OMSimpleClass) new AddSimpleClass(ns2, "subclsOfString", null).execute();

        OMFunction cls1ToString = (OMFunction) new AddFunction(cls1, "cls1ToString").execute();
        OMFunction cls1ToBoolean = (OMFunction) new AddFunction(cls1, "cls1ToBoolean").execute();
        OMFunction cls1ToCls2 = (OMFunction) new AddFunction(cls1, "cls1ToCls2").execute();
        OMFunction cls1ToCls2_b = (OMFunction) new AddFunction(cls1, "cls1ToCls2_b").execute();
        OMFunction cls2ToCls1 = (OMFunction) new AddFunction(cls2, "cls2ToCls1").execute();
        OMFunction cls2ToSelf = (OMFunction) new AddFunction(cls2, "cls2ToSelf").execute();
        OMFunction cls2ToSubClsOfString = (OMFunction) new AddFunction(cls2, "cls2ToSubClsOfString").execute();

        // The built-in string type as an ontology class; it is the target of cls1ToString and the
        // superclass of subclsOfString.
        OMSimpleClass stringClass = (OMSimpleClass) UString.TYPE.toOntologyClass(ontol);
        // The distinctive value 939393 is searched for in test_BasicContent to show that target
        // settings reach the XMI.
        new SetTarget(cls1ToString, stringClass, 939393, 787, false, false).execute();
        new SetTarget(cls1ToBoolean, (OMSimpleClass) UBoolean.TYPE.toOntologyClass(ontol), 1, 0, false, false).execute();
        new SetTarget(cls1ToCls2, cls2, Integer.MAX_VALUE, 0, false, false).execute();
        new SetTarget(cls1ToCls2_b, cls2, Integer.MAX_VALUE, 0, false, false).execute();
        new SetTarget(cls2ToCls1, cls1, Integer.MAX_VALUE, 0, false, false).execute();
        new SetTarget(cls2ToSelf, cls2, Integer.MAX_VALUE, 0, false, false).execute();
        new SetTarget(cls2ToSubClsOfString, subclsOfString, Integer.MAX_VALUE, 0, false, false).execute();

        // Gives subclsOfString a superclass outside ns1, and the assertion confirms the link took
        // effect.
        new AddInheritance(subclsOfString, stringClass).execute();
        assertTrue(subclsOfString.isSubclassOf(stringClass));

        return pm;
    }
    
    public void test_BasicContent() throws Exception, ExtendedException {
        String xmi = generateXMIForSimpleModel();

        // Checks the XML declaration, the XMI version attribute, and names of a namespace, a class
        // and functions from the fixture.
        assertTrue(xmi, xmi.indexOf("<?xml version='1.0' encoding='UTF-8'?>") != -1);
        assertTrue(xmi, xmi.indexOf("xmi.version=\"1.1\"") != -1);
        assertTrue(xmi, xmi.indexOf("cls2") != -1);
        assertTrue(xmi, xmi.indexOf("ns2") != -1);
        assertTrue(xmi, xmi.indexOf("939393") != -1); //from setTarget
        assertTrue(xmi, xmi.indexOf("cls1ToString") != -1);
        assertTrue(xmi, xmi.indexOf("cls2ToSelf") != -1);
        }

    public void test_valid() throws Exception {
        String xmi = generateXMIForSimpleModel();
        
        // Depends on postSetUp having written the DTD into the same folder as the XMI file.
        File dtd = new File(fTempDir, "UMLX13-11.dtd");
        assertTrue(dtd.exists());
        
        File xmiFile = new File(fTempDir, TEMP_FILE_FOR_UNIT_TEST);
        
        IOUtil.writeToFile(xmiFile, xmi);

        Set errors = ValidatingDOM.validate(xmiFile.getAbsolutePath());
        // The failure message lists each collected parse error on its own line.
        assertEquals("Errors " + CollectionUtil.asString(errors, null, "\n", "\n", "\n"), 0, errors.size());
    }
    
    
    public void test_funcsWithTargetInNs() throws Exception {
        ProjectModelImpl pm = initSimpleProjectModel();
        
        // The map must be built after setOntology and before getFuncsWithTargetInPkg is called.
        XMIOntologyWriter w = new XMIOntologyWriter();
        w.setOntology(pm.getOntology());
        w.initMapOfPkgsToFuncsWithTarget();
        
        OMNameSpace ns1 = pm.getOntology().getNameSpaceManager().getNameSpace("ns1");
        Set funcs = w.getFuncsWithTargetInPkg(ns1);
        // Only cls2ToCls1 targets a class in ns1 (cls1); the string and boolean targets lie in
        // other namespaces.
        assertEquals(funcs + "", 1, funcs.size());
        
        OMNameSpace ns1ns2 = pm.getOntology().getNameSpaceManager().getNameSpace("ns1.ns2");
        Set funcs2 = w.getFuncsWithTargetInPkg(ns1ns2);
        // cls1ToCls2, cls1ToCls2_b and cls2ToSelf target cls2, and cls2ToSubClsOfString targets
        // subclsOfString, both in ns1.ns2, which gives 4.
        assertEquals(funcs2 + "", 4, funcs2.size());

        
    }


    public void test_readDTD() throws IOException, ExtendedException {
        String dtdStr = XMIUtilities.getDTDAsString();
        // "XMI.header" is used as a marker that the DTD text was loaded.
        assertTrue(dtdStr, dtdStr.indexOf("XMI.header") != -1);
    }




    
    /**
     * These names are the tests that runSelectedTestsInTextRunner runs from main.
     */
    protected String[] getSelectedTestNames() {
        return new String[] {
            "test_BasicContent",
            "test_valid",
            "test_funcsWithTargetInNs",
            "test_readDTD"
        };
    }
    
    public static void main(String[] args) throws Exception {
        runSelectedTestsInTextRunner(XMIGenerationTest.class);
    }

}
