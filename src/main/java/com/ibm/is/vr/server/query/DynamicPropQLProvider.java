/*
 * Supplies the qualification record for dynamic property methods, which add no specific QL of
 * their own. The constructor only passes its arguments on to the base class.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/** Creates XMQL Qualification statements for dynamic property methods.
  */
public class DynamicPropQLProvider extends AbstractPropQLProvider
{ public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of Acme Vendor © Copyright Acme Vendor Ltd. 2006  All Rights Reserved.";

  public DynamicPropQLProvider
    (OMSimpleClass sourceClass, OMFunction prop, VRQL_PATH pathNode, String alias)
  { super(sourceClass, prop, pathNode, alias);
  }

  /**
   * The record carries no qualification, and its second argument serves only as a marker text.
   */
  @Override
  public QLRecord createQL()
  { return(new QLRecord("", "dummy indicator that this type does make specific QL")); // No qualification necessary
  }
}
