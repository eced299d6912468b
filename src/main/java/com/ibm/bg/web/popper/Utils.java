package com.ibm.bg.web.popper;

import com.evdalio.beans.active.FlexibleFlatBean;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.StringUtil;

/**
 * General Utilities
 */
public class Utils {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 " + //$NON-NLS-1$
  "Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
  
  /**
   * Use this method only if we are sure that there is only one value assigned for the metaprop
   */
  public static Object getSingleValue(FlexibleFlatBean pflatBean, OMFunction iMetaProp) {
    // Returns just one value even when several are assigned.
    return pflatBean.getFlatMDO().getSingleValue(iMetaProp);
  }

  public static String escapeHtmlCharacters(String text) {
    return StringUtil.escapeHtmlCharacters(text, null);
  }
}
