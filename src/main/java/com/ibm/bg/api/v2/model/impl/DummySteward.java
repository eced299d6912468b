/*
 * Placeholder principal that FixNull.fixSteward substitutes for a null steward; its type and URI
 * hooks do nothing.
 */
package com.ibm.bg.api.v2.model.impl;

public class DummySteward extends PrincipalImpl 
{
  private static final long serialVersionUID = 5536150411730105874L;

  public DummySteward()
  {
  }

  @Override protected void setObjectType()
  {
  }

  @Override
  public void setUri()
  {
  }

}
