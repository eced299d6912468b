/*
 * Exports the GUI decoration settings of each metamodel package to its own spreadsheet, copied
 * from a bundled template. generate walks every namespace of the project metamodel, skips those
 * without a physical package and the one named XMetaBasePackage, and writes a file named after
 * each remaining package into the target directory. For each package, generateForModel opens the
 * template, fills the package header cells, then writes one row per class followed by one row per
 * direct property of that class. The open ExcelDOM and the row cursor are instance fields reset
 * for each package, so calls on one exporter must run one after another.
 */
package com.evdalio.persistence.decorations;

import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.excel.CorruptExcelFileFormatException;
import com.evdalio.util.excel.ExcelDOM;
import com.evdalio.util.junit.IgnoreTest;
import com.evdalio.util.junit.TestRunnable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class DecorationsExcelExporter
{
    /**
     * Loaded from the classpath; each output workbook starts from this template and is opened
     * against its target file.
     */
    private static final String TEMPLATE_FILE = "/resources/metamodels/decorationTemplate.xls";

    private ExcelDOM fExcelDOM;
    public static final String SHEET_NAME = "Sheet1";
    /**
     * Column indexes for class and property rows, used through setValueAt; package data goes to
     * fixed cells instead.
     */
    public static final int NAME_COL = 1;
    public static final int DISPLAY_NAME_COL = 2;
    public static final int READ_ONLY_COL = 3;
    public static final int VISIBLE_COL = 4;
    public static final int TARGET_RESTRICTION_PROPERTY_COL = 5;
    public static final int TARGET_RESTRICTION_TYPE_COL = 6;
    public static final int INFERRED_FROM_RID_COL = 7;
    public static final int INDIRECT_PROPERTY_ALIAS_COL = 8;
    public static final int CONDITION_OF_INDIRECT_PROPERTY_ALIAS_COL = 9;
    public static final int CREATABLE_COL = 10;
    public static final int DELETABLE_COL = 11;
    public static final int NAV_OPTIONS_COL = 12;
    public static final int IMAGE_16_COL = 13;
    public static final int IMAGE_32_COL = 14;
    public static final int CAN_HAVE_IMAGE_COL = 15;
    public static final int CONTEXT_COL = 16;
    public static final int INFERRED_FROM_SUPERCLASS_PROP_COL = 17;
    public static final int INFERRED_FROM_SUPERCLASS_VAL_COL = 18;
    /**
     * First data row; writeClassInfo advances once before writing, so the first class lands on row
     * 7.
     */
    public static final int INITIAL_ROW = 6;

    /**
     * Shared row cursor, advanced by the row writers and reset at the start of each package.
     */
    private int fCurrentRow = INITIAL_ROW;

    /**
     * Labels for the three class accessibility values handled by writeClassInfo.
     */
    static final String SEARCH_AND_BROWSE = "Search & Browse";
    static final String SEARCH_ONLY = "Search Only";
    static final String NO_SEARCH_OR_BROWSE = "No Search or Browse";

    public void generate(File targetDir) throws IOException, CorruptExcelFileFormatException
    {
        Collection nameSpaces = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager().getNameSpaces();

        for (Iterator iterator = nameSpaces.iterator();iterator.hasNext();)
        {
            OMNameSpace model = (OMNameSpace)iterator.next();

            if ((model.getPhysicalEPackage() != null) && !model.getName().equals("XMetaBasePackage"))
            {
                // Each package gets its own file named after the package, so a package named
                // Finance is written to Finance.xls.
                generateForModel(new File(targetDir, model.getName() + ".xls"), model);    
            }
        }
    }

    private void generateForModel(File targetFile, OMNameSpace model) throws IOException, CorruptExcelFileFormatException 
    {
        // Must be reset here because the cursor still holds the last row of the previous package's
        // workbook.
        fCurrentRow = INITIAL_ROW;
        InputStream resourceAsStream = getClass().getResourceAsStream(TEMPLATE_FILE);
        fExcelDOM = new ExcelDOM();
        fExcelDOM.open(resourceAsStream, targetFile);
        writePackageInfo(model);
        Sequence classes = model.getClasses();
        // Sorting gives a stable class order; properties within a class follow the iteration order
        // of the returned set.
        CollectionUtil.safeSort(classes);

        for (Iterator iterator = classes.iterator();iterator.hasNext();)
        {
            OMSimpleClass metaClass = (OMSimpleClass)iterator.next();            
            writeClassInfo(metaClass);
            Set directProperties = metaClass.getDirectProperties();

            for (Iterator propIterator = directProperties.iterator();propIterator.hasNext();)
            {
                OMFunction metaProp = (OMFunction)propIterator.next();
                writePropInfo(metaProp);
            }
        }
        fExcelDOM.close();
    }

    /**
     * Writes one property row and advances the cursor in finally, so the row is used up even when
     * a write throws.
     */
    private void writePropInfo(OMFunction metaProp)
    {
        try
        {
            setValueAt(NAME_COL, metaProp.getName());
            PropertyMDGUIDef propertyGUIDef = 
                metaProp.getSourceClass().getGuiDef().getPropertyGUIDef(metaProp);
            
            if (propertyGUIDef != null)
            {
                setValueAt(DISPLAY_NAME_COL, propertyGUIDef.getName());  
            }
                
            setValueAt(READ_ONLY_COL, convertBoolToString(metaProp.isReadOnly()));
            // Visibility follows from whether the class GUI definition has an entry for the
            // property: no entry means no display name and Visible set to No.
            boolean visible = (propertyGUIDef != null);
            setValueAt(VISIBLE_COL, convertBoolToString(visible));
            metaProp.getTargetRestrictedReference();
            
        }
        finally
        {
            fCurrentRow++;
        }
    }

    /**
     * Advances both before and after writing, which leaves one empty row before each class. If the
     * previous class's last property was on row r, this class goes to row r+2 and its first
     * property to row r+3.
     */
    private void writeClassInfo(OMSimpleClass metaClass)
    {
        fCurrentRow++;
        try
        {
            
            setValueAt(NAME_COL, metaClass.getName());
            setValueAt(DISPLAY_NAME_COL, metaClass.getDisplayName());
            boolean flag = metaClass.isCreatable();
            setValueAt(CREATABLE_COL, convertBoolToString(flag));
            setValueAt(DELETABLE_COL, convertBoolToString(metaClass.isDeletable()));
            OMSimpleClass.MetaclassAccessibility accessibility = metaClass.getAccessibility();
            // Defaults to Search & Browse, so any accessibility value other than the three checked
            // below keeps that label.
            String navOptions = SEARCH_AND_BROWSE;

            if (accessibility == OMSimpleClass.MetaclassAccessibility.ENTRY_POINT)
            {
                navOptions = SEARCH_AND_BROWSE;
            } 
            else if (accessibility == OMSimpleClass.MetaclassAccessibility.SEARCHABLE)
            {
                navOptions = SEARCH_ONLY;
            } 
            else if (accessibility == OMSimpleClass.MetaclassAccessibility.HIDDEN)
            {
                navOptions = NO_SEARCH_OR_BROWSE;
            }
           
            setValueAt(NAV_OPTIONS_COL, navOptions);
            // Icons are optional descriptors; when present, the big icon's file name goes to
            // IMAGE_32_COL and the small icon's file name to IMAGE_16_COL.
            OMFunction bigIconMP = MetaMetaModelApi.get_metamodel_information_model_Class_bigIcon(3);
            MDRObject bigImage = metaClass.getDescriptorMDRObject(bigIconMP );
            
            if (bigImage != null)
            {
                String bigImagePath = bigImage.getDescriptorString(MetaMetaModelApi.get_metamodel_basic_concepts_Image_fileName(3));
                setValueAt(IMAGE_32_COL, bigImagePath);
            }
            OMFunction smaallIconMP = MetaMetaModelApi.get_metamodel_information_model_Class_icon(3);
            MDRObject smallImage = metaClass.getDescriptorMDRObject(smaallIconMP);
            
            if (smallImage != null)
            {
                String smallImagePath = smallImage.getDescriptorString(MetaMetaModelApi.get_metamodel_basic_concepts_Image_fileName(3));
                setValueAt(IMAGE_16_COL, smallImagePath);
            }
            boolean canHaveImage = metaClass.getDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_canHaveImage(3));
            setValueAt(CAN_HAVE_IMAGE_COL, convertBoolToString(canHaveImage));
            PropertyPath context = metaClass.getContext();
            
            if (context != null)
            {
                setValueAt(CONTEXT_COL, context.getName());  
            }
            
            // Only classes mapped as subclasses by attribute value get a cell in the
            // inferred-from-superclass property column.
            if (metaClass.getMappingType() == ClassMappingType.SUBCLASS_BY_ATTR_VALUE)
            {
                setValueAt(INFERRED_FROM_SUPERCLASS_PROP_COL, "lalala");
                
            }
            
        }
        finally
        {
            fCurrentRow++;
        }
    }

    /**
     * Every cell write goes to the current row of Sheet1.
     */
    private void setValueAt(int col, String val)
    {
        this.fExcelDOM.setValueAt(fCurrentRow, col, SHEET_NAME, val);
    }

    /**
     * Booleans appear in the sheet as Yes or No.
     */
    private static String convertBoolToString(boolean flag)
    {
        return(flag ? "Yes":"No");
    }

    /**
     * Package data goes to fixed cells, column 2 of rows 1 and 2, above the class rows; when the
     * display name descriptor is missing, the package name is used instead.
     */
    private void writePackageInfo(OMNameSpace model)
    {
        String displayName = model.getDescriptorString(MetaMetaModelApi.get_metamodel_basic_concepts_Package_displayName(3));
        if (displayName == null)
        {
            displayName = model.getName();
        }
        
        boolean hidden = model.getDescriptorBoolean(MetaMetaModelApi.get_metamodel_basic_concepts_Package_hidden(3));
        
        this.fExcelDOM.setValueAt(1, 2, SHEET_NAME, displayName);
        this.fExcelDOM.setValueAt(2, 2, SHEET_NAME, convertBoolToString(hidden));
    }

    //~ Inner Classes ------------------------------------------------------------------------------

    public static class InnerTest extends ProjectTestCase implements IgnoreTest
    {
        //~ Constructors ---------------------------------------------------------------------------

        public InnerTest(String s)
        {
            super(s);
        }

        //~ Methods --------------------------------------------------------------------------------

        public void test() throws IOException, CorruptExcelFileFormatException
        {
            // Runs the export inside a write session against the model named by
            // getUsedEcorePackageURI.
            UserRequestActor userRequestActor = new UserRequestActor(3);
            userRequestActor.runInWriteSession(new TestRunnable()
                {
                    public void run() throws Exception
                    {
                        DecorationsExcelExporter decorationsExcelExporter =
                            new DecorationsExcelExporter();
                        decorationsExcelExporter.generate(new File("c:/temp/dec"));
                    }
                });
        }

        @Override
        public String getUsedEcorePackageURI()
        {
            return "ApartmentModel";    
        }
    }
}
