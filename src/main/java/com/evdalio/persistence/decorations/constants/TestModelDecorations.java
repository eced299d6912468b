/*
 * Holds ready-made identifiers for the ITTestModel test model in several forms: dotted full names,
 * "eclass:"/"efeat:" UID strings parsed into VRID objects, numeric uid strings, and "~"-separated
 * serialized handles built from those uids. The VRID fields are parsed by VRIDs.from while the
 * class initializes, so any exception thrown there surfaces as a failure to load the whole class.
 * The dotted path forms cover single properties and a path with a parenthesized class name.
 */
package com.evdalio.persistence.decorations.constants;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;

/**
 * The Class TestModelDecorations: preprocessed decorations for ITester test model.
 */
public class TestModelDecorations {
  
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
   
  public static final String PERSON_FULLNAME = "ITTestModel.Person";
  /**
   * Equal to PERSON_FULLNAME; both names hold the same string.
   */
  public static final String PERSON_FULLNAME2 = "ITTestModel.Person";

  public static final String PERSON_UID_STRING = "eclass:ITTestModel*Person";
  /**
   * Same text as PERSON_UID_STRING; this copy is the one parsed into PERSON_VRID.
   */
  public static final String PERSON_VRID_STRING = "eclass:ITTestModel*Person";
  public static final VRID PERSON_VRID = VRIDs.from(PERSON_VRID_STRING);

  public static final String CONSULTANT_FULL_NAME = "ITTestModel.Consultant";
  public static final String CONSULTANT_UID_STRING = "-2050417409777818637";
  /**
   * Prefixes the uid with "2~", giving "2~-2050417409777818637"; the variant with comment adds
   * "~**Meta-Class~Consultant".
   */
  public static final String CONSULTANT_SER_HANDLE = "2~"+ CONSULTANT_UID_STRING;
  public static final String CONSULTANT_SER_HANDLE_WITH_COMMENT = CONSULTANT_SER_HANDLE + "~**Meta-Class~Consultant";
  
  public static final String CONSULTANT_VRID_STRING = "eclass:ITTestModel*Consultant";
  public static final VRID CONSULTANT_VRID = VRIDs.from(CONSULTANT_VRID_STRING);

  public static final String PP_DB_STUB = "ITTestModel.DB.";  
  public static final String PP_CONSULTANT_NAME_VRFORM = "ITTestModel.Consultant.name";
  public static final String PP_WORKER_NAME_VRFORM = "ITTestModel.Worker.name";
  public static final String PP_PERSON_NAME_VRFORM = "ITTestModel.Person.name";
  /**
   * The parenthesized part names a class inside the dotted path.
   */
  public static final String PP_PERSON_USES_READSFROM_VRFORM = "ITTestModel.Person.uses.readsFrom(ITTestModel.DB2_10_DB)";
  
  
  public static final String DATAFIELD_EXCHANGE_FORM = "ITTestModel.DataField.sourceByRid";
  public static final String DATAFIELD_SOURCE_REF_UID_STRING = "105126735486848762";
  /**
   * Built like the Consultant handle: "2~105126735486848762", plus "~**Meta-Property~sourceByRid"
   * in the variant with comment.
   */
  public static final String DATAFIELD_SOURCE_REF_SER_HANDLE = "2~"+ DATAFIELD_SOURCE_REF_UID_STRING;
  public static final String DATAFIELD_SOURCE_REF_SER_HANDLE_WITH_COMMENT = DATAFIELD_SOURCE_REF_SER_HANDLE + "~**Meta-Property~sourceByRid";
  
  /**
   * Property UIDs use "efeat:" with "*" between model, class and property.
   */
  public static final String DATAFIELD_SOURCE_REF_VRID_STRING = "efeat:ITTestModel*DataField*sourceByRid";
  public static final VRID DATAFIELD_SOURCE_REF_VRID = VRIDs.from(DATAFIELD_SOURCE_REF_VRID_STRING);

}
