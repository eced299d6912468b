/*
 * Accumulates rows in memory as lists of values and writes them out as CSV text. addRowToSheet
 * builds each row in the order of the factory's selected paths, while createColumnHeaderRow
 * inserts the header at index 0, so it can run before or after the data rows. print then writes
 * every row with each value quoted and CRLF line endings.
 */
package com.ibm.is.vr.presentation;

import com.ibm.is.vr.client.model.VRPath;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An abstraction of a sheet of CSV format
 */
public class CSVSheet extends Sheet {
    public final static String 	IBM_COPYRIGHT = 
        "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$
    
    /**
     * A list of row lists; index 0 holds the header once createColumnHeaderRow has run.
     */
    private List fRows = new ArrayList();
    
    public CSVSheet(
            CSVSheetFactory sheetFactory,
            VRPath pathOfLeaf) 
    {
        fSheetFactory = sheetFactory;
        fLeafPath = pathOfLeaf;
    }
    public void createColumnHeaderRow() {
        List headerRow = new ArrayList();
        for (Iterator iterator = fColumnsDisplayNames.iterator(); iterator
                .hasNext();) {
            String displayName = (String) iterator.next();
            headerRow.add(displayName);
        }      
        // Inserting at 0 rather than appending puts the header first whatever the call order;
        // calling this twice yields two header rows.
        fRows.add(0, headerRow);
    }

    int getNumRows() {
        return fRows.size();
    }

    public void addRowToSheet(
            Map selectedPaths2Values) 
    {
        List row = new ArrayList();
        // The factory's selected paths fix the column order of every row.
        List selectedPaths = fSheetFactory.getSelectedPaths();
        for (int i = 0; i < selectedPaths.size(); i++) {
            VRPath vrPath = (VRPath) selectedPaths.get(i);

            // Records, without duplicates, which selected paths actually occur in this sheet's
            // data.
            if (selectedPaths2Values.keySet().contains(vrPath))
                if (!fPathsForSheet.contains(vrPath))
                    fPathsForSheet.add(vrPath); 

            Object value = selectedPaths2Values.get(vrPath);
            // A null value adds no cell, so the values after it in that row move one column to the
            // left of the header.
            if (value != null){
                assert !(value instanceof Collection) : value+ " : \n" + selectedPaths2Values;
                row.add(value);
            }
        }
        fRows.add(row);
    }
    
    /**
     * Writes this sheet to given output stream
     */
    public void print(PrintStream out) {
        for (Iterator iterator = fRows.iterator(); iterator.hasNext();) {
            List list = (List) iterator.next();
            printRow(list, out);
            writeNewLine(out);
        }
    }

    private void writeNewLine(PrintStream out) {
        // CRLF is the line ending used between CSV records.
        writeObject(out, "\r\n");
    }

    private void writeSeparator(PrintStream out) {
        writeObject(out, ",");
    }

    private void writeObject(PrintStream out, Object obj) {
        out.print(obj);
    }

    private void printRow(List list, PrintStream out) {
        for (Iterator iterator1 = list.iterator(); iterator1.hasNext();) {
            Object obj = iterator1.next();
            //Let each string be enclosed in quotes
            //If it contains quotes inside, resolve that
            writeObject(out, "\"");
            // Inner quotes are doubled, so the value He said "hi" is written as "He said ""hi""".
            writeObject(out, obj.toString().replaceAll("\"","\"\""));
            writeObject(out, "\"");
            // Separators go only between cells, leaving no trailing comma.
            if (iterator1.hasNext())
                writeSeparator(out);
        }
    }

	
}
