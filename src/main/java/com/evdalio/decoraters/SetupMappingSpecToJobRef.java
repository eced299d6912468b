package com.evdalio.decoraters;

import com.evdalio.util.ExtendedException;

public class SetupMappingSpecToJobRef extends RepeatableDecoSetup {

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  public SetupMappingSpecToJobRef() {
    super("auto-gen-MappingSpecToJobRef");
  }

  /**
   * Makes no model changes; only the marker string is passed to the base class.
   */
  @Override
  protected void createInternal() throws ExtendedException {
  }
}
