package com.ibm.is.vr.presentation;

import com.ibm.is.vr.client.model.VRPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The abstract super class of all sheets.
 */
public abstract class Sheet {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

  protected SheetFactory fSheetFactory;
  protected List fColumnsDisplayNames = new ArrayList();
  /**
   * The order of this list is the column order of the sheet.
   */
  protected List fPathsForSheet = new ArrayList();
  protected String fName;
  protected VRPath fLeafPath;

  /**
   * Add the row of data to the sheet
   * @param selectedPaths2Values: A Map, paths to values
   */
  abstract void addRowToSheet(Map selectedPaths2Values);
  
  /**
   * Appends to the list without clearing it. Each sheet path must be among the factory's selected
   * paths, whose display names match them index for index; otherwise indexOf gives -1 and get
   * throws.
   */
  public void setColumnDisplayNames() {
    List allPaths = fSheetFactory.getSelectedPaths();
    List allDisplayNames = fSheetFactory.getDisplayNames();
    for ( int i = 0; i < fPathsForSheet.size(); i++ ) {
      VRPath pathForSheet = (VRPath) fPathsForSheet.get(i);
      int index = allPaths.indexOf(pathForSheet);
      fColumnsDisplayNames.add(allDisplayNames.get(index));
    }
  }
  public List getColumnsDisplayNames() {
    return fColumnsDisplayNames;
  }

  public List getPathsForSheet() {
    return fPathsForSheet;
  }
  
  public void setPathsForSheet(List pathsForSheet) {
    fPathsForSheet = pathsForSheet;
  }
  
  public String getSheetName() {
    return fName;
  }

  public void setName(String name) {
    fName = name;
  }

  public VRPath getLeafPath() {
    return fLeafPath;
  }

  public void setLeafPath(VRPath leafPath) {
    fLeafPath = leafPath;
  }
  
  /**
   * Create the header row cells on the sheet
   */
  abstract void createColumnHeaderRow();

  /**
   * Get the (number of) rows in the page
   */
  abstract int getNumRows();
 
}
