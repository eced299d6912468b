package com.evdalio.decoraters;

import com.evdalio.util.ExtendedException;

/**
 * Setup that only turns on diffing; it creates no model changes itself.
 */
public class SetupDiffer extends RepeatableDecoSetup {

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  public SetupDiffer() {
    super("auto-gen-SetupDiffer");
    setShouldDiff(true);
  }

  @Override
  protected void createInternal() throws ExtendedException {
    // Fails at once when assertions are enabled; with them disabled, it returns without changing
    // the model.
    assert false: "Not implemented";
  }
}
