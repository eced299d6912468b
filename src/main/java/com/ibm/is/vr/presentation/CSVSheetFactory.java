/*
 * Keeps one CSVSheet per leaf path in fLeaf2Sheet and writes all of them into one text stream.
 * print orders the sheets by the selected paths from fReportSheetsBuilder, writes each sheet's
 * name on its own line followed by its rows, and puts blank lines between sheets. Write errors are
 * held by the PrintStream and reported once, after everything is written.
 */
package com.ibm.is.vr.presentation;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPathMath;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Creates CSV sheets and writes them to an output stream
 */
public class CSVSheetFactory extends SheetFactory {
    public final static String IBM_COPYRIGHT = "Licensed Materials – " + //$NON-NLS-1$
            "Property of IBM © Copyright IBM Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

    public CSVSheetFactory() {
        fLeaf2Sheet = new HashMap();
    }
    /**
     * {@inheritDoc}
     */

	Sheet getOrCreateSheet(
			VRPath pathOfLeaf )
	{
		// Created lazily, so repeated calls for the same path return the same sheet.
		if (fLeaf2Sheet.containsKey(pathOfLeaf) == false)
			fLeaf2Sheet.put( pathOfLeaf, new CSVSheet( this, pathOfLeaf));
		return (Sheet) fLeaf2Sheet.get(pathOfLeaf);
	}

    private void writeSheetDivider( PrintStream out){
        out.print("\n\n\n");
    }
    /**
     * {@inheritDoc}
     * <p>
     * Writes each sheet name followed by its contents
     */
    
	public void print( 
		OutputStream out,	
		String encoding)
		throws IOException
	{
        // An unknown encoding name makes this constructor throw UnsupportedEncodingException,
        // which is an IOException.
        PrintStream printStream = new PrintStream( out, false, encoding);
        List orderedList = getOrderedListOfKeys();
        // Holds only if every leaf matches some selected path; a leaf that matches none is left
        // out of the loop below and not printed.
        assert orderedList.size() == fLeaf2Sheet.keySet().size();
        int numKeys = orderedList.size();
        for (int i = 0 ; i<numKeys; i++){
            VRPath leaf = (VRPath) orderedList.get(i);
            CSVSheet sheet = (CSVSheet) fLeaf2Sheet.get(leaf);
            printStream.print(sheet.getSheetName());
            printStream.print("\r\n");
            sheet.print(printStream);
            // The divider goes only between sheets, so three sheets get two dividers.
            if ((i < (numKeys-1)))
                    writeSheetDivider( printStream);
        }
        // PrintStream does not throw on write failures but sets an error flag; checkError flushes
        // and reads that flag.
        if (printStream.checkError())
            throw new IOException("Failed to write CSV sheets"); //$NON-NLS-1$
	}
	
    /**
     * Orders the sheet leaf paths by the selected paths they start with or equal
     */
    private List getOrderedListOfKeys()
    {
        // Leaves are grouped by the first selected path they match; within one group they follow
        // the key-set iteration order of the map.
        List orderedList = new ArrayList();
        List selectedPaths = fReportSheetsBuilder.getSelectedPaths();
        for (int i = 0; i < selectedPaths.size(); i++) {
            VRPath selectedPath = (VRPath) selectedPaths.get(i);
            for (Iterator iterator = fLeaf2Sheet.keySet().iterator(); iterator
                    .hasNext();) {
                VRPath leafPath = (VRPath) iterator.next();
                if (VRPathMath.isPrefix(leafPath, selectedPath) || leafPath.equals(selectedPath))
                   if (!orderedList.contains(leafPath))
                       orderedList.add( leafPath);
            }
        }
        return orderedList;
    }
}
