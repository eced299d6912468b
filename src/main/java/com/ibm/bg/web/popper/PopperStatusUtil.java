/*
 * Gives the names of four term statuses, taken from the status enumeration, as strings.
 */
package com.ibm.bg.web.popper;

import GlossaryExtensions.TermStatusEnum;

/**
 * Common place for statuses of Terms.
 */
public class PopperStatusUtil {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011 All Rights Reserved."; //$NON-NLS-1$

  /**
   * A fresh array is built on each call, so a caller that changes it affects no other caller.
   */
  public static String[] getAllStatuses() {
	  return new String[] {
		  TermStatusEnum.ACCEPTED_LITERAL.getName(),
		  TermStatusEnum.STANDARD_LITERAL.getName(),
		  TermStatusEnum.CANDIDATE_LITERAL.getName(),
		  TermStatusEnum.DEPRECATED_LITERAL.getName()
		  };
  }
}
