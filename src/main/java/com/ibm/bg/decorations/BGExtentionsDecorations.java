/*
 * Builds the class ids for two MwbExtensions classes from one prefix, giving
 * "eclass:MwbExtensions*EDS_Application" and "eclass:MwbExtensions*EDS_File".
 */
package com.ibm.bg.decorations;

public class BGExtentionsDecorations {
	
	
	public static final String MWB_EXTENTIONS_MODEL = "MwbExtensions";
	
	public static final String EDS_APPLICATION = "EDS_Application";
	
	public static final String EDS_FILE = "EDS_File";
	
	/**
	 * Both ids start with this prefix, so changing MWB_EXTENTIONS_MODEL changes them together.
	 */
	public static final String MWB_EXTENTIONS_ECLASS_PREFIX = "eclass:" + MWB_EXTENTIONS_MODEL + "*";
	
	public static final String EDS_APPLICATION_UID = MWB_EXTENTIONS_ECLASS_PREFIX + EDS_APPLICATION;
	
	public static final String EDS_FILE_UID = MWB_EXTENTIONS_ECLASS_PREFIX + EDS_FILE;

}
