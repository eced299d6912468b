package com.ibm.is.vr.presentation;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.StringUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.eclipse.emf.ecore.EClass;

/**
 * Creates an excel workbook and writes it to an output stream
 */
public class ExcelSheetFactory extends SheetFactory {
	public final static String IBM_COPYRIGHT =
		"Licensed Materials – "
			+ "Property of IBM © Copyright IBM Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Excel's limit on sheet name length.
     */
    private static final int MAX_LENGTH_FOR_SHEET_NAME = 31;  

    private HSSFWorkbook fBook ;
    /**
     * Characters Excel rejects in sheet names; they are dropped, not replaced.
     */
    private static String[] fIllegalCharsInSheet = new String[]{
            "/",
            "\\",
            "*",
            "?",
            "[",
            ":",
            "]",                  
    };
    /**
     * If this flag is set to true the actual xls sheets and rows are created,
     * otherwise the sheets are tracked without any xls content.
     */
    private boolean fCreateAll = true;

    public ExcelSheetFactory() {
        fLeaf2Sheet = new HashMap();
        fBook = new HSSFWorkbook();
    }
    /**
     * @return true if the actual xls sheets and rows are created
     */
    public boolean isCreateAll() {
        return fCreateAll;
    }
    /**
     * @param createAll
     *            If this flag is set to true the actual xls sheets and rows are
     *            created, otherwise the sheets are tracked without any xls content.
     */
    public void setCreateAll(boolean createAll) {
        fCreateAll = createAll;
    }
    /**
     * {@inheritDoc}
     */
	Sheet getOrCreateSheet(VRPath pathOfLeaf) 
    {
        // Each leaf gets a sheet only once, so the workbook never gets a second sheet for the same
        // leaf.
        if (fLeaf2Sheet.containsKey(pathOfLeaf) == false) {
                        
            PropertyPath pp = OM2VRConverterUtil.toPropertyPath( pathOfLeaf);
            String sheetName = pp.getMDDisplayName();
            // An empty path display name falls back to the display name of the path's containing
            // class.
            if( sheetName.equals( ""))//Pathological case but just in case
            {
                EClass sourceECls = pathOfLeaf.getEContainingClass();
                OMSimpleClass sourceCls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept( sourceECls);
                sheetName = sourceCls.getDisplayName();
            }

            ExcelSheet excelSheet;
            
            if (fCreateAll == false) {
                // Tracking-only sheet: no workbook sheet and no name set.
                excelSheet = new ExcelSheet(null, this, pathOfLeaf);
            } else {
                // The name is made legal before createSheet, which would reject it otherwise.
                sheetName = makeLegalSheetName(sheetName);
                String baseName = sheetName;
                for (int n = 2; fBook.getSheet(sheetName) != null; n++) {
                    sheetName = makeLegalSheetName(baseName + "(" + n + ")");
                }
                HSSFSheet sheet = fBook.createSheet(sheetName);
                excelSheet = new ExcelSheet(sheet, this, pathOfLeaf);
                excelSheet.setName(sheetName);
            }
            fLeaf2Sheet.put(pathOfLeaf, excelSheet);
            
        }

		return (Sheet) fLeaf2Sheet.get(pathOfLeaf);
	}


    public static String makeLegalSheetName(  String sheetName)
    {
        sheetName = removeIllegalChars( sheetName);
        sheetName = removeExtraCharsFromSheetName( sheetName);
        return sheetName;
    }

    private static String removeIllegalChars( String sheetName)
    {
        for (int i = 0; i < fIllegalCharsInSheet.length; i++) {
            sheetName = StringUtil.replaceAllOccurences( sheetName, fIllegalCharsInSheet[i], "");
        }
        return sheetName;
    }
    /**
     * Keeps the tail of a too long sheet name, prefixed with "..."
     */
    private static String removeExtraCharsFromSheetName(String sheetName) {
        // Removing illegal characters may leave an empty name, which this assumes cannot happen.
        assert (sheetName.length() > 0);
        int length = sheetName.length();
        if( length > MAX_LENGTH_FOR_SHEET_NAME){
            // Keeps the last 28 characters, so a 40-character name becomes "..." plus characters
            // 13 to 40, 31 in total.
            sheetName = sheetName.substring(length - (MAX_LENGTH_FOR_SHEET_NAME-3), length);
            sheetName = "..." + sheetName;
        }
        return sheetName;
    }
    /**
     * {@inheritDoc}
     */
	public void print(
		OutputStream out,	
		String encoding)
		throws IOException
        //Encoding is ignored for excel
	{
		// Writes binary xls, so the encoding is not used. Without createAll the workbook has no
		// sheets.
		fBook.write(out);
	}

    public HSSFWorkbook getBook() {
        return fBook;
    }
}
