/*
 * Holds manual jobs against the project model. They print the stored view-class data, rebuild and
 * write the metamodel decorations after an invalid-object check, prepare the exposed presentation,
 * and print one property's display name. Their names start with manual_ instead of test, so JUnit
 * 3 does not run them. A separate main reads a properties file line by line and writes each entry
 * to one spreadsheet row, with columns for model, class or section, property name and value.
 * getNextBreak finds where the class segment ends.
 */
package com.evdalio.test;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.validation.InvalidMDOsFinder;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.junit.actor.CurrentThreadActor;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.excel.ExcelDOMWriterImpl;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Collections;
import java.util.List;

import junit.framework.TestCase;

/**
 * Tests that are not invoked automatically.
 * In order to run them an explicit invocation has to be given.
 */
public class NonAutomaticTests extends TestCase implements NotAutomaticRunnable {

    /**
     * Left empty so each manual method sets up its own environment.
     */
    @Override
    protected void setUp() throws Exception {
    }
    
    public void manual_printViews() throws Exception {
        CurrentThreadActor actor = new CurrentThreadActor();
        actor.run(new TestRunnable() {
            @Override
            public void run() throws Exception {
                String viewClassOML = ModelStorage.getInstance().getViewClassOML();
                String viewClassPresentation = ModelStorage.getInstance().getStoredViewClassPresentation();
                System.out.println("viewClassOML = \n" + viewClassOML);
                System.out.println("\nviewClassPresentation = \n" + viewClassPresentation);
            }
        });
    }
    
    public void manual_rewriteDecorations() throws Exception {
        System.setProperty("ReadOnlyAgainstIncompatibleXmeta", "true");
        // The assert is checked only with assertions enabled; otherwise a failed deletion goes
        // unnoticed.
        boolean allDeleted = FileUtil.deleteContent(DecorationsIOUtil.getLocalDecorationsDirectory());
        assert allDeleted;
        EnvUtil.setRuntimeMme();
        // Order matters: the runtime mode is set, then the model is loaded, then it is checked and
        // its stats printed, and only then are the decorations written.
        buildVR();
        checkInvalids();
        printM2Stats();
        ModelStorage.getInstance().writeM2Decorations();
    }

    private void checkInvalids() throws ExtendedException {
        ApiAction.executeInReadSession(new Command() {
            @Override
            public Object execute() {
                // The argument 2 is passed through to InvalidMDOsFinder unchanged.
                List invalidMDOs = InvalidMDOsFinder.getMDOsWithInvalidityOrderedForThickClient(2);
                if (!CollectionUtil.isEmpty(invalidMDOs)) {
                    final Filter ppsFilter = FilterStore.getClassFilter(PropertyPathStep.class);
                    List invalidPPSs = CollectionUtil.getAllMatching(invalidMDOs.iterator(), ppsFilter);
                    List invalidNonPPSs = CollectionUtil.getAllNonMatching(invalidMDOs.iterator(), ppsFilter);
                    // Invalid PropertyPathStep objects are only printed; any other invalid object
                    // fails the assertion below.
                    if (!invalidPPSs.isEmpty()) {
                        System.out.println("Invalid PropertyPathStep objects, can happen:" + getInvalidsAsString(invalidPPSs));
                    }
                    // Compares against an empty list, using the printed invalid objects as the
                    // failure message.
                    UTestCase.assertEquals(getInvalidsAsString(invalidNonPPSs),Collections.EMPTY_LIST,invalidNonPPSs);
                }
                return null;
            }
        });
    }
    
    private String getInvalidsAsString(List invalidPPSs) {
        return CollectionUtil.asString(invalidPPSs, MDObject.REPRESENTATION_AND_INVALIDITY_PRESENTER);
    }

    private void printM2Stats() {
        System.out.println("Runtime Mode: " + EnvUtil.getRuntimeEnv());
        // Prints lookup stats for the M2 metamodel, for M2 itself, and for ontology 1 of the
        // project model.
        System.out.println(ProjectTestCase.getM2().getMetamodel().getResidentObjectsLookup().dumpStats());
        System.out.println(ProjectTestCase.getM2().getResidentObjectsLookup().dumpStats());
        System.out.println(PersistenceUtil.getProjectModel().getOntology(1).getResidentObjectsLookup().dumpStats());
    }
    
    public void manual_preparePresentation() throws Exception {
        DebugTimer.showContinueDlg("Before building project");
        EnvUtil.setRuntimeMme();
        buildVR();
        DebugTimer.showContinueDlg("After building project");
        // Unlike manual_rewriteDecorations, the check here is delegated to AAA_ModelSanityTest
        // before the presentation is trimmed.
        AAA_ModelSanityTest.checkNoInvalidsAndPrintStats();
        ModelStorage.getInstance().retainExposedPresentationOnly();
    }
    
    private void buildVR() {
        // The local factory is installed before getProjectModel; the returned model is discarded,
        // since the call is made only for loading.
        VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
        PersistenceUtil.getProjectModel();
    }

    public void manual_CheckDispNames() throws Exception {
        // Uses the MWB runtime mode, unlike the other methods, which set MME.
        EnvUtil.setRuntimeMWB();
        PersistenceUtil.getProjectModel();
        AAA_ModelSanityTest.checkNoInvalidsAndPrintStats();
        OMSimpleClass cJobDef = getM2().getClassManager().getSimpleClass("DataStageX.DSJobDef");
        // The property may be found on DSJobDef or on a class it inherits from.
        OMFunction shortDescr = cJobDef.getPropertyDirectOrInherited("shortDescription");
        String dispName = shortDescr.getMDDisplayName(cJobDef);
        System.out.println("dispName = " + dispName);
    }

    private OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }
    
    public static void main(String[] args) throws Exception{
    	File file = new File("D:\\dev\\TVT_User\\iis_vob\\coherence\\config\\decorations\\i18n\\ModelDisplayBundle.properties");
    	// Opened before the outer try, so its finally closes it even if the writer fails to open.
    	BufferedReader inputFile = new BufferedReader(new FileReader(file));
    	try {
    	File dir = new File("D:\\TVT_Tests");
    	dir.mkdirs();
		File excelFile = new File(dir,"propertiesInExcel.xls");
		ExcelDOMWriterImpl excelDOMWriter = new ExcelDOMWriterImpl(null,excelFile);
		try {
		String sheetName = "Values";
		String line = null;
		int row = 1;
		excelDOMWriter.setValueAt(row,1,sheetName,"Model");
		excelDOMWriter.setValueAt(row,2,sheetName,"Class / Section");
		excelDOMWriter.setValueAt(row,3,sheetName,"Property name");
		excelDOMWriter.setValueAt(row,4,sheetName,"Property value");
		
		// The header goes in row 1, row 2 is left blank, and data starts in row 3.
		row += 2;
		while((line = inputFile.readLine())!=null){
			// Comment lines are skipped without using a row; blank lines still take a row.
			if(line.startsWith("#")){
				
				continue;
			}
				
			int indexOfPoint = line.indexOf(".");
			int indexOfFirstEq = line.indexOf("=");
			// A dot after the first "=" belongs to the value: in "Main=Model.x" the dot is at 10
			// and "=" is at 4, so it is ignored.
			if(indexOfFirstEq != -1 && indexOfPoint > indexOfFirstEq)
				indexOfPoint = -1;
			// With no dot before "=", the text before "=" is written as the model name.
			if(indexOfPoint == -1){
				int indexOfEq = line.indexOf("=");
				if (indexOfEq != -1){
					// For MainModels section header
					String modelName = line.substring(0,indexOfEq);
					excelDOMWriter.setValueAt(row,1,sheetName,modelName);
				}
			
			}
			if(indexOfPoint != -1){
				String modelName = line.substring(0,indexOfPoint);
				// For Class section header
				excelDOMWriter.setValueAt(row,1,sheetName,modelName);
				
				//For Property name and property value
				
				int indexOfSlash = line.indexOf("/",indexOfPoint + 1);
				int indexOfNextPoint = line.indexOf(".",indexOfPoint + 1);
				// The class segment ends at whichever of the next "/" or "." comes first; a break
				// past "=" is dropped below.
				int nextBreak = getNextBreak(indexOfSlash,indexOfNextPoint);
				if(indexOfFirstEq != -1 && nextBreak > indexOfFirstEq)
					nextBreak = -1;
				// For "M.C.prop=Val" the break is at 3, so the class is "C", the property is
				// "prop", and "Val" is written later as the value.
				if(nextBreak != -1){
					String classOrSectionName = 
						line.substring(indexOfPoint + 1,nextBreak);
					// Column 2 is written only when the segment holds no "=" or "/".
					if(!StringUtil.contains(classOrSectionName,"=") && !StringUtil.contains(classOrSectionName,"/"))
					excelDOMWriter.setValueAt(row,2,sheetName,classOrSectionName);
					int indexOfEquals = line.indexOf("=");
					String propName = line.substring(nextBreak + 1,indexOfEquals);
					excelDOMWriter.setValueAt(row,3,sheetName,propName);
				}
				else if(nextBreak == -1){
					// With no second break, the segment runs from the dot to "=": "M.Label=Text"
					// gives class "Label" and no property name.
					nextBreak = line.indexOf("=",indexOfPoint + 1);
					String classOrSectionName = 
						line.substring(indexOfPoint + 1,nextBreak);
					if(!StringUtil.contains(classOrSectionName,"=") && !StringUtil.contains(classOrSectionName,"/"))
					excelDOMWriter.setValueAt(row,2,sheetName,classOrSectionName);
				}

				
				
				
			}
			//Property value
			
			int index = line.indexOf("=");					
			if(index != -1){
				// Everything after the first "=" is the value, including any further "=" or dots.
				String propValue = line.substring(index + 1,line.length());
				excelDOMWriter.setValueAt(row,4,sheetName,propValue);
			
			}
			// Each processed line, matched or not, advances one row.
			row++;
		}
		} finally {
		excelDOMWriter.close();
		}
    	} finally {
    		inputFile.close();
    	}
    }

	private static int getNextBreak(int indexOfSlash,int indexOfNextPoint) {
		// Returns the earlier of the two indices, ignoring -1: (7, 4) gives 4, (-1, 4) gives 4,
		// and -1 when both are absent.
		if((indexOfSlash != -1 && indexOfNextPoint != -1))
			return Math.min(indexOfSlash,indexOfNextPoint);
		else if(indexOfSlash == -1 && indexOfNextPoint == -1)
			return -1;
		else if(indexOfNextPoint != -1)
			return indexOfNextPoint;
		else 
		if(indexOfSlash != -1)
			return indexOfSlash;
		else
			return -1;
	}
}
