/*
 * Builds a Person class in the fundamental namespace of a new empty workspace, optionally sets and
 * checks its description, then opens an editable MetadataDialog on it so a person can inspect and
 * edit the metadata by hand. Each test runs createPersonClass and then showInMDDialog. The
 * dialog's OK listener prints the changed values to standard output. assertPropValWasSet reads the
 * description back through the metaclass's "description" property and compares it as a string.
 */
package com.evdalio.metadata.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metamodel.MetaModeled;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.NotAutomaticRunnable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JFrame;

/**
 * Manual tester showing a class's metadata in a <code>MetadataDialog</code>
 */
public class MDPanelTester extends OMTestCase implements NotAutomaticRunnable {

    /**
     * Both tests create their empty workspace under this same project name.
     */
    private static final String PROJ_NAME = "test_1";

    public static final String INITIAL_VALUE_FOR_DESC = "This is a neat little M1Class";
    public static final String DESCRIPTION_METAPROPERTY_NAME = "description";
    public static final String PERSON_CLASSNAME = "Person";


    public MDPanelTester(String name) {
        super(name);
    }


    private static OMSimpleClass createPersonClass(WorkSpace ws, String initialValueForDesc)
            throws ExtendedException {
        // The metamodel Class is fetched first so the new class's metaclass can be compared
        // against it.
        OMSimpleClass classClass = ws.getProjectModel().getMetaModel().getClassManager().getSimpleClass(
                "metamodel.information_model.Class");
        assertNotNull(classClass);

        OMNameSpace fundNs = ws.getProjectModel().getOntology().getNameSpaceManager().getFundamentalNamespace();
        // The class is created under PERSON_CLASSNAME in the fundamental namespace, which
        // assertPropValWasSet later finds by the hard-coded name "fundamental.Person".
        final OMSimpleClass personClass = (OMSimpleClass) new AddSimpleClass(fundNs, PERSON_CLASSNAME, null).execute();
        final OMSimpleClass metaClass = personClass.getMetaClass();
        assertEquals(classClass, metaClass);
        MDObject mdobject = personClass;

        // A null value skips both the setter and the check, so test_GUI_noInitialValue opens the
        // dialog with no description set.
        if (initialValueForDesc != null) {
            mdobject.setDescription(initialValueForDesc);
            // The check looks the class up again through the workspace's class manager rather than
            // using personClass, so the value must be reachable through the model.
            assertPropValWasSet(ws, initialValueForDesc);
        }
        assertNotNull(mdobject);
        return personClass;
    }


    public void test_GUI_noInitialValue() throws Exception {
        WorkSpace ws = createEmptyWorkSpace(PROJ_NAME);
        final OMSimpleClass personClass = createPersonClass(ws, null);

        showInMDDialog(personClass);
    }


    public void test_GUI_initialValue() throws Exception {
        WorkSpace ws = createEmptyWorkSpace(PROJ_NAME);

        final OMSimpleClass personClass = createPersonClass(ws, INITIAL_VALUE_FOR_DESC);
        showInMDDialog(personClass);
    }


    /**
     *
     * @param m1ConceptWhoseExtraMDWillBeShown
     *            the meta-model item (e.g., Property, Class) whose extra
     *            description (e.g., "description") will be displayed
     */
    private void showInMDDialog(MetaModeled m1ConceptWhoseExtraMDWillBeShown) {
        final JFrame testFrame = GuiUtil.createTestFrame(this);

        // A MetaModeled argument that is not an MDObject fails here with a ClassCastException.
        final MDObject mdObject = (MDObject) m1ConceptWhoseExtraMDWillBeShown;
        // Passing true keeps the dialog editable, so it keeps its OK button and selects the first
        // entry when the window opens.
        final MetadataDialog mdd = new MetadataDialog(testFrame, "sample title", mdObject, true);
        mdd.addOKListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // If getChangedValues throws, this stays null and the stack trace is followed by
                // "changedValues = null".
                List changedValues = null;
                try {
                    changedValues = mdd.getChangedValues();
                } catch (ExtendedException e1) {
                    e1.printStackTrace();
                }
                System.out.println("changedValues = " + changedValues);
            }

        });
        mdd.show();
    }


    public static void assertPropValWasSet(WorkSpace ws, String stringToTest) {
        final ProjectModelImpl newPM = ws.getProjectModel();

        final OMSimpleClass person = newPM.getOntology().getClassManager().getSimpleClass(
                        "fundamental.Person");
        assertNotNull(person);
        final OMSimpleClass metaClass = person.getMetaClass();
        assertNotNull(metaClass);
        assertEquals("metamodel.information_model.Class", metaClass.getFullName());

        // The lookup includes inherited properties, so the description property may be declared on
        // a superclass of the metaclass.
        final OMFunction descMetaprop = metaClass.getPropertyDirectOrInherited(DESCRIPTION_METAPROPERTY_NAME);
        assertNotNull(descMetaprop);

        final MDVal descVal = person.getValue(descMetaprop);
        assertNotNull(descVal);
        final UInstance primVal = descVal.getSingleItemAsUInstance();
        assertNotNull(primVal);
        // The cast expects the description value to be a UString; any other type throws a
        // ClassCastException.
        final UString primValueAsString = (UString) primVal;
        final String fredAsStr = primValueAsString.asString();
        assertEquals(stringToTest, fredAsStr);
    }
}
