/*
 * Builds named report sheets and prints them to a stream in a given encoding. Display names and
 * selected paths come from a ReportSheetsBuilder, which must be set first. Subclasses supply sheet
 * lookup or creation per path, and the printing.
 */
package com.ibm.is.vr.presentation;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPathMath;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public abstract class SheetFactory {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example " + //$NON-NLS-1$
	"© Copyright Example Corp. 2006, 2008" + //$NON-NLS-1$
	"  All Rights Reserved."; //$NON-NLS-1$
	
	protected Map fLeaf2Sheet;
	protected ReportSheetsBuilder fReportSheetsBuilder;

	/**
	 * Until this is called, getDisplayNames and getSelectedPaths throw NullPointerException.
	 */
	public void setReportSheetsBuilder(ReportSheetsBuilder reportSheetsBuilder) {
		this.fReportSheetsBuilder = reportSheetsBuilder;
	}
	
	public List getDisplayNames() {
		return fReportSheetsBuilder.getDisplayNames();
	}


	public List getSelectedPaths() {
		return fReportSheetsBuilder.getSelectedPaths();
	}

	/**
	 * Set the sheet name to the column header name corresponding to the leaf path
	 * 
	 * @param sheet
	 */
	public void setSheetName(Sheet sheet) {
		VRPath leafPath = sheet.getLeafPath();
		assert leafPath != null;
		List paths = sheet.getPathsForSheet();

		// The first matching path by index wins, and its index picks the name, so column display
		// names must line up index for index with the sheet's paths.
		for (int i = 0; i < paths.size(); i++) {
			VRPath path = (VRPath) paths.get(i);
			if (path.equals(leafPath) || VRPathMath.isPrefix(leafPath, path)) {
				sheet.setName((String) sheet.getColumnsDisplayNames().get(i));
				return;
			}
		}
		// When no path matches, the leaf path's readable exchange form becomes the name.
		sheet.setName(leafPath.getReadableExchangeForm());
		
	}
	

	abstract Sheet getOrCreateSheet(VRPath path);

	public abstract void print(OutputStream out, String encoding) throws IOException;
}
