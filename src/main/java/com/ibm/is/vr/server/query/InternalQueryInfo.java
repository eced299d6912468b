/*
 * Holds one flag saying whether a query can be expressed as a single XMQL query. The flag is false
 * until it is set.
 */
package com.ibm.is.vr.server.query;

public class InternalQueryInfo
{
  private boolean fExpressibleInOneXMQL;

  public boolean isExpressibleInOneXMQL()
  { return fExpressibleInOneXMQL;
  }

  public void setExpressibleInOneXMQL(boolean fExpressibleInOneXMQL)
  { this.fExpressibleInOneXMQL = fExpressibleInOneXMQL;
  }
}
