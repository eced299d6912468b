/*
 * Writes the rows for one leaf path into a POI HSSFSheet that belongs to the factory's workbook.
 * When the factory's createAll flag is off, the sheet is null: addRowToSheet then only records
 * which selected paths occur, and createColumnHeaderRow does nothing. Each data row's cells follow
 * the factory's selected paths, keeping only those present in that row.
 */
package com.ibm.is.vr.presentation;

import com.ibm.is.vr.client.model.VRPath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * An abstraction of a single spreadsheet
 */
public class ExcelSheet extends Sheet {
	public final static String IBM_COPYRIGHT =
		"Licensed Materials – "
			+ "Property of IBM © Copyright IBM Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

	private HSSFSheet fHSSFSheet;
	/**
	 * Created once in the constructor and shared by all data cells of this sheet; it sets wrapped
	 * text and top alignment.
	 */
	private HSSFCellStyle fNormalStyle;	

	public HSSFSheet getHSSFSheet() {
		return fHSSFSheet;
	}
    
	public ExcelSheet(
		HSSFSheet hssfSheet,
		ExcelSheetFactory excelSheetFactory,
		VRPath pathOfLeaf)
	
	{
		fHSSFSheet = hssfSheet;
		fSheetFactory = excelSheetFactory;
		fLeafPath = pathOfLeaf;
		// The factory's workbook must already exist, because the style is taken from it here.
		fNormalStyle = excelSheetFactory.getBook().createCellStyle();
		fNormalStyle.setWrapText(true);
		fNormalStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_TOP);
	}
	/**
	 * {@inheritDoc}
	 */
	public void addRowToSheet(
		Map selectedPaths2Values)
	{
		// Only the paths present in the map are kept, in selected order, so cell i holds the i-th
		// present path rather than the i-th header column.
		List orderedList = new ArrayList();
		List allPaths = fSheetFactory.getSelectedPaths();
		for( int i = 0; i < allPaths.size(); i++)
		{
			VRPath selectedPath = (VRPath)allPaths.get(i);
			if( selectedPaths2Values.keySet().contains(selectedPath))
			{
				orderedList.add( selectedPath);
                if( !fPathsForSheet.contains( selectedPath))
                    fPathsForSheet.add( selectedPath);
            }
		}
		
		if (((ExcelSheetFactory) fSheetFactory).isCreateAll()) {

			// Appends after the current last row; with the header at row 0, the first data row
			// lands at row 1.
			int lastRowNum = fHSSFSheet.getLastRowNum();
			HSSFRow newRow = fHSSFSheet.createRow(lastRowNum + 1);
			for (int i = 0; i < orderedList.size(); i++) {
				VRPath vrPath = (VRPath) orderedList.get(i);
				Object value = selectedPaths2Values.get(vrPath);
				assert !(value instanceof Collection) : value+ " : \n" + selectedPaths2Values;
				HSSFCell cell = newRow.createCell((short) i);

				// The cast expects String values; any other type throws ClassCastException.
				cell.setCellValue((String) value);
				cell.setCellStyle(fNormalStyle);
				// Empty strings become blank cells rather than empty text cells; a null value
				// throws at equals.
				if (value.equals(""))
					cell.setCellType(HSSFCell.CELL_TYPE_BLANK);
			}
		}
	}

    /**
     * {@inheritDoc}
     */
	public void createColumnHeaderRow() {
        
		if (((ExcelSheetFactory) fSheetFactory).isCreateAll() ) {
			// The header goes at row 0 in bold, wrapped text.
			HSSFRow headerRow = fHSSFSheet.createRow((short) 0);

			HSSFWorkbook book = ((ExcelSheetFactory) fSheetFactory).getBook();

			HSSFFont font = book.createFont();
			font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);

			HSSFCellStyle headerStyle = book.createCellStyle();
			headerStyle.setFont(font);
			headerStyle.setWrapText(true);

			for (int i = 0; i < fColumnsDisplayNames.size(); i++) {
				HSSFCell cell = headerRow.createCell((short) i);
				cell.setCellValue((String) fColumnsDisplayNames.get(i));
				cell.setCellStyle(headerStyle);
				// POI column widths are in 1/256 of a character, so 50*140 = 7000 is about 27
				// characters.
				fHSSFSheet.setColumnWidth((short) i, (short) (50 * 140));
			}
		}
	}
    /**
     * @return the number of ROWS in the actual sheet; if no sheet is created
     * return -1
     */
    int getNumRows()
    {
        // Returns -1 for the tracking-only sheet used when createAll is off; otherwise it counts
        // the rows actually created, including the header.
        if( fHSSFSheet == null)
            return -1;
        else
            return fHSSFSheet.getPhysicalNumberOfRows();
    }
}
