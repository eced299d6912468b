/*
 * Holds the names of the internal UserData model, its Query class and the properties of Query. The
 * class appears in two forms: the dotted name "UserData.Query" and the UID
 * "eclass:UserData*Query". Each property constant appends its name to the dotted class name, e.g.
 * "UserData.Query.vrql".
 */
package com.evdalio.persistence.decorations.constants;

/**
 * The Class UserDataDecorations: Fully decorated, ready-to-use decorations for the internal model "UserData".
 */
public class UserDataDecorations extends DecorationConstants {
  
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
  
  public static final String USER_DATA = "UserData";

  public static final String QUERY = "UserData.Query";
  public static final String QUERY_URI = "eclass:UserData*Query";
  
  public static final String QUERY_NAME = "UserData.Query.name";
  public static final String QUERY_USERID = "UserData.Query.userId";
  public static final String QUERY_VRQL = "UserData.Query.vrql";
  public static final String QUERY_COLUMN_NAME_OVERRIDES = "UserData.Query.columnNameOverrides";
  public static final String QUERY_DESCRIPTION = "UserData.Query.description";
  
  
  
}
