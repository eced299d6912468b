/*
 * Holds the source class, property, VRQL path node and alias that a subclass needs to build a
 * qualification record. The constructor stores all four, and the getters return them unchanged.
 * createQL() is left to each subclass, which produces the QLRecord.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/** Class that creates XMQL qualification statements based on a particular property or wrapper property.
  */
public abstract class AbstractPropQLProvider
{ public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of Acme Vendor © Copyright Acme Vendor Ltd. 2006  All Rights Reserved.";

  private OMFunction fProperty;
  private VRQL_PATH fPathNode;
  private OMSimpleClass fSourceClass;
  private String fAlias;

  protected AbstractPropQLProvider
    (OMSimpleClass sourceClass, OMFunction property, VRQL_PATH pathNode, String alias)
  { fSourceClass = sourceClass;
    fAlias = alias;
    fPathNode = pathNode;
    fProperty = property;
  }

  /**
   * Each subclass supplies the record itself and can read the stored values through the getters
   * below.
   */
  public abstract QLRecord createQL();

  public String getAlias()
  { return fAlias;
  }

  public VRQL_PATH getPathNode()
  { return fPathNode;
  }

  public OMSimpleClass getSourceClass()
  { return fSourceClass;
  }

  public OMFunction getProperty()
  { return(fProperty);
  }
}
