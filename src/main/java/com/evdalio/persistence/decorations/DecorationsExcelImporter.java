/*
 * Applies metamodel decorations read from Excel workbooks to the in-memory project metamodel, then
 * writes and uploads them. read walks the metamodel's namespaces and runs importForModel for each
 * one that has a matching workbook, inside SrcManager.disableValidateRetire. importForModel opens
 * the workbook and reads package settings from fixed cells. It then scans Sheet1 row by row: a
 * blank column-1 cell starts a new class table, and each other row is a property of the class read
 * last. The row cursor and the open workbook are instance state, reset for each model, so one
 * instance must not run two imports at once. InnerTest reverts decorations, checks the defaults,
 * imports the test workbooks, reloads the project and checks the imported values.
 */
package com.evdalio.persistence.decorations;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.util.junit.MDApartmentModelTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TestFileLoader;
import com.evdalio.util.excel.CorruptExcelFileFormatException;
import com.evdalio.util.excel.ExcelDOM;
import com.evdalio.util.junit.IgnoreTest;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import junit.framework.Assert;

import org.apache.log4j.Logger;

/**
 * Imports metamodel decorations (display names, read-only/visibility flags, creatable/deletable flags
 * and accessibility) from one Excel workbook per model, each import wrapped in a disableValidateRetire.
 */
public class DecorationsExcelImporter {

    private static final Logger LOGGER = ULog.getLogger(DecorationsExcelImporter.class);

    /**
     * Workbook of the model being imported; importForModel replaces it for each model and closes
     * it on exit, and all row readers read Sheet1 from it.
     */
    private ExcelDOM fExcelDOM;

    /** index of Excel source row being read */
    private int fCurrentRow = 6;


    /**
     * Each model's changes stay in memory until the loop finishes, so a model that throws leaves
     * writeM2Decorations and upload uncalled for every model.
     */
    public void read(final File targetDir) throws IOException, ExtendedException {
        LOGGER.info("Importing decorations from excel, from directory "+targetDir);

        // The collection is raw, so each element is cast to OMNameSpace.
        final Collection nameSpaces = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager().getNameSpaces();
        for(Iterator iterator = nameSpaces.iterator(); iterator.hasNext(); ) {
            final OMNameSpace model = (OMNameSpace) iterator.next();

            // Namespaces without a physical EPackage, and the base package named below, get no
            // import even if a workbook exists for them.
            if(model.getPhysicalEPackage() == null)
                continue;
            if(model.getName().equals("XMetaBasePackage"))
                continue;

            // The workbook is looked up by namespace name, e.g. a namespace named Sales reads
            // Sales.xls directly inside targetDir.
            final File sourceFile = new File(targetDir, model.getName()+".xls");
            // A directory with that name counts as missing, and the model is skipped with a
            // warning rather than failing the import.
            if(!(sourceFile.exists() && sourceFile.isFile())) {
                LOGGER.warn("No file exists for model "+model.getName());
                continue;
            }   // if
            LOGGER.info("Importing decorations for model "+model.getName());

            // for each model, do this importation in safe mode
            SrcManager.disableValidateRetire(new SafeCommand() { public Object execute() {
                // A failing model ends the import with its cause, before anything is written or
                // uploaded.
                try {
                    importForModel(sourceFile, model);
                } catch(Exception e) {
                    // execute declares no checked exceptions, so the IOException or
                    // CorruptExcelFileFormatException from importForModel is wrapped here, with
                    // the file and model names added to the message.
                    throw new IllegalStateException("Error in importing model from "+sourceFile+" for model "+model.getName(), e);
                }
                return null;
            }});

        }   // for
        // it is here, after committing all model changes to memory images, that we write the changes
        // to the meta model meta base.
        ModelStorage.getInstance().writeM2Decorations();
        // upload the changes
        ModelStorage.getInstance().upload();
    }


    /**
     * Precondition for Sheet1: row 6 must be blank so that a class row is read before any property
     * row, because property rows are applied to the last class read.
     */
    private void importForModel(File sourceFile, OMNameSpace model) throws IOException, CorruptExcelFileFormatException {

        // The same instance is reused for every model, so without this reset the next sheet would
        // be read from where the previous one stopped.
        fCurrentRow = 6;
        fExcelDOM = new ExcelDOM();
        // open a read-only source workbook
        fExcelDOM.open(sourceFile, "r");
        // The finally closes the workbook even when a row reader throws or an assertion fails.
        try {

        // Package settings come from fixed cells in rows 1 and 2 and do not move the row cursor.
        readPackageInfo(model);

        OMSimpleClass currMetaClazs = null;
        for(boolean keepGoing = true; keepGoing == true; ) {

            // occurs when transitioned from the metaclass table to the next property table
            if(fExcelDOM.getValueAt(fCurrentRow, 1, "Sheet1") == null) {

                ++fCurrentRow;  // read/skip the table header

                // two empty rows in a row end the sheet
                if(fExcelDOM.getValueAt(fCurrentRow, 1, "Sheet1") == null) {
                    keepGoing = false;
                    break;
                }   // if

                // The row right after the blank row holds the class, and the properties of that
                // class start on the next row.
                currMetaClazs = readClassInfo(model);

            } else {
                readPropertyInfo(currMetaClazs);
            }   // else
            // Runs after both branches, so each pass consumes at least one row.
            ++fCurrentRow;

        }   // for

        } finally {
            fExcelDOM.close();
        }
    }


    /**
     *
     * machid    Name    Description    Read-Only    Visible
     */
    private OMFunction readPropertyInfo(OMSimpleClass currMetaClazs) {
        // currMetaClazs is dereferenced here, so a property row reached before any class row
        // throws at this line.
        LOGGER.info("Reading property info for metaclass "+currMetaClazs.getName()+" at row "+fCurrentRow);

        String metaPropName = fExcelDOM.getValueAt(fCurrentRow, 1, "Sheet1");
        // The asserts run only when assertions are enabled with -ea; otherwise a missing property
        // goes on into the calls below.
        assert metaPropName != null;

        OMFunction metaProp = currMetaClazs.getPropertyDirectOrInherited(metaPropName);
        assert metaProp != null : "property "+metaPropName+" does not exist in metaclass "+currMetaClazs.getFullName();

        // set the Name GUI aspect
        String displayName = fExcelDOM.getValueAt(fCurrentRow, 2, "Sheet1");
        if(displayName != null) {
            // The display name goes to the GUI def of the class the property comes from, which for
            // an inherited property may be a superclass; the visibility step below uses
            // currMetaClazs's own GUI def.
            PropertyMDGUIDef propertyGUIDef = metaProp.getSourceClass().getGuiDef().getPropertyGUIDef(metaProp);
            if(propertyGUIDef != null)
                propertyGUIDef.setName(displayName);
        }   // if

        // set the "Read-Only" property aspect
        boolean readOnly = convertToBoolean(fExcelDOM.getValueAt(fCurrentRow, 3, "Sheet1"));
        // setReadOnly is called on every row, so a cell that reads as neither yes nor true clears
        // an earlier read-only flag.
        metaProp.setReadOnly(readOnly);

        // set the "Visibility" GUI aspect
        boolean visible = convertToBoolean(fExcelDOM.getValueAt(fCurrentRow, 4, "Sheet1"));
        // Only a false cell changes anything: it removes the property's GUI decoration, and a true
        // cell does not add one back.
        if(!visible) {
            ClassMDGUIDef guiDef = currMetaClazs.getGuiDef();
            PropertyMDGUIDef propertyGUIDef = guiDef.getPropertyGUIDef(metaProp);
            if(propertyGUIDef != null)
                guiDef.removePropertyMDGuidef(propertyGUIDef);
            // else: there was no GUI decoration for this property, so there is nothing to remove
        }   // if

        // importForModel ignores this return value.
        return metaProp;
    }


    /**
     * Reads the class row at fCurrentRow: column 1 is the class name, 2 the display name, 10
     * creatable, 11 deletable and 12 accessibility; columns 3 to 9 are not read.
     */
    private OMSimpleClass readClassInfo(OMNameSpace model) {
        LOGGER.info("Reading class info for model "+model.getName()+" at row "+fCurrentRow);

        String className = fExcelDOM.getValueAt(fCurrentRow, 1, "Sheet1");
        assert className != null;

        // The lookup key joins namespace and class names, e.g. Sales and Order give Sales.Order.
        OMSimpleClass metaClass = PersistenceUtil.getProjectModel().getMetaModel().
                getClassManager().getSimpleClass(model.getName()+"."+className);

        String displayName = fExcelDOM.getValueAt(fCurrentRow, 2, "Sheet1");
        if(displayName != null)
            metaClass.setDisplayName(displayName);

        Object cellVal = fExcelDOM.getValueAt(fCurrentRow, 10, "Sheet1");
        boolean creatable = convertToBoolean(cellVal);
        metaClass.setCreatable(creatable);

        boolean deletable = convertToBoolean(fExcelDOM.getValueAt(fCurrentRow, 11, "Sheet1"));
        metaClass.setDeletable(deletable);

        String navOptionsStr = fExcelDOM.getValueAt(fCurrentRow, 12, "Sheet1");
        if(navOptionsStr != null) {
            // Text other than the three exact labels leaves this null, and the null is still
            // passed to setAccessibility; an empty cell skips the whole step instead.
            OMSimpleClass.MetaclassAccessibility navOptions = null;
            if(navOptionsStr.equals("Search & Browse"))
                navOptions = OMSimpleClass.MetaclassAccessibility.ENTRY_POINT;
            else if(navOptionsStr.equals("Search Only"))
                navOptions = OMSimpleClass.MetaclassAccessibility.SEARCHABLE;
            else if(navOptionsStr.equals("No Search or Browse"))
                navOptions = OMSimpleClass.MetaclassAccessibility.HIDDEN;

            metaClass.setAccessibility(navOptions);
        }   // if

        return metaClass;
    }


    /**
     * accepts "Yes"/"No" and "true"/"false";
     * @param cellVal cell value, converted to its string form
     */
    private static boolean convertToBoolean(Object cellVal) {
        // Trace: "YES" gives true, "no" gives false, "TRUE" falls through to Boolean.valueOf and
        // gives true, and "1" gives false.
        final String stringVal = StringUtil.toStringPreserveNull(cellVal);
        if(StringUtil.equalsIgnoreCase(stringVal, "Yes"))
            return true;
        else if(StringUtil.equalsIgnoreCase(stringVal, "No"))
            return false;
        else
            return Boolean.valueOf(stringVal).booleanValue();
    }


    private void readPackageInfo(OMNameSpace model) {
        // Cell (1,2) holds the package display name and cell (2,2) the hidden flag.
        String displayName = StringUtil.toStringPreserveNull(fExcelDOM.getValueAt(1, 2, "Sheet1"));

        boolean hidden = convertToBoolean(fExcelDOM.getValueAt(2, 2, "Sheet1"));

        // Both descriptors are set even when the cells are empty, so a blank hidden cell stores
        // false.
        model.setDescriptorSingleValue(MetaMetaModelApi.get_metamodel_basic_concepts_Package_displayName(3), displayName);
        model.setDescriptorBoolean(MetaMetaModelApi.get_metamodel_basic_concepts_Package_hidden(3), hidden);

        LOGGER.info("model "+model.getName()+", hidden = "+hidden+", and displayName is "+ displayName);
    }


    // ----------------------------------------------------------------------------------------------------
    public static class InnerTest extends MDApartmentModelTestCase implements IgnoreTest {

        public InnerTest(String s) {
            super(s);
        }

        /**
         * Three write sessions run in order: revert to defaults, check the defaults and import,
         * then reload and check the results.
         */
        public void test() throws IOException, CorruptExcelFileFormatException {
            final UserRequestActor userRequestActor = new UserRequestActor(3);
            userRequestActor.runInWriteSession(new TestRunnable() { public void run() throws Exception {
                ModelStorage.getInstance().revertDecorations();
            }});

            userRequestActor.runInWriteSession(new TestRunnable() { public void run() throws Exception {
                // These checks confirm the reverted defaults differ from the workbook values, so
                // the final checks can only pass because of the import.
                UTestCase.assertNotEquals("Flat Information", getApartmentModel().getDescriptorString(MetaMetaModelApi.get_metamodel_basic_concepts_Package_displayName(3)));
                Assert.assertFalse(getApartmentModel().getDescriptorBoolean(MetaMetaModelApi.get_metamodel_basic_concepts_Package_hidden(3)));
                UTestCase.assertNotEquals("somewhere to live", getApartmentMetaclass().getDescription());
                UTestCase.assertNotEquals("per month in $", getApartmentMetaclass().getPropertyDirectOrInherited("rent").getDescription());
                Assert.assertTrue(getApartmentMetaclass().isCreatable());
                OMFunction bedrooms= getApartmentMetaclass().getPropertyDirectOrInherited("bedrooms");
                Assert.assertTrue(bedrooms.getSourceClass().getGuiDef().getPropertyGUIDef(bedrooms) != null);

                final DecorationsExcelImporter decorationsExcelImporter = new DecorationsExcelImporter();
                final File excelDir = TestFileLoader.loadTestFileAsFile("metamodel/excel");
                decorationsExcelImporter.read(excelDir);
            }});

            userRequestActor.runInWriteSession(new TestRunnable() { public void run() throws Exception {
                // Resetting and reloading the project context makes the checks below read the
                // written and uploaded decorations rather than the in-memory objects.
                PersistenceUtil.resetProjectContext();
                PersistenceUtil.getProjectModel();
                UTestCase.assertEquals("Flat Information", getApartmentModel().getDescriptorString(MetaMetaModelApi.get_metamodel_basic_concepts_Package_displayName(3)));
                Assert.assertTrue(getApartmentModel().getDescriptorBoolean(MetaMetaModelApi.get_metamodel_basic_concepts_Package_hidden(3)));
                UTestCase.assertEquals("somewhere to live", getApartmentMetaclass().getDescription());
                Assert.assertFalse(getApartmentMetaclass().isCreatable());
                Assert.assertTrue(getApartmentMetaclass().isDeletable());
                Assert.assertEquals(OMSimpleClass.MetaclassAccessibility.ENTRY_POINT, getApartmentMetaclass().getAccessibility());
                Assert.assertEquals(OMSimpleClass.MetaclassAccessibility.SEARCHABLE, getMoneyMetaclass().getAccessibility());
                Assert.assertEquals(OMSimpleClass.MetaclassAccessibility.HIDDEN, getPersonMetaclass().getAccessibility());
                UTestCase.assertEquals("per month in $", getApartmentMetaclass().getPropertyDirectOrInherited("rent").getDescription());
                OMFunction bedrooms= getApartmentMetaclass().getPropertyDirectOrInherited("bedrooms");
                // bedrooms must have lost its GUI decoration, which the importer does only for a
                // property whose Visible cell reads as false.
                Assert.assertFalse(bedrooms.getSourceClass().getGuiDef().getPropertyGUIDef(bedrooms) != null);
            }});
        }

    }   // inner class


}   // class
