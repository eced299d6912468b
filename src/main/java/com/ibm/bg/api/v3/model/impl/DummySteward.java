/*
 * Principal with empty hooks, which FixNull puts in place of a null steward.
 */
package com.ibm.bg.api.v3.model.impl;

public class DummySteward extends PrincipalImpl {

    private static final long serialVersionUID = 5536150411730105874L;
    
    protected void setObjectType() {
    }

    public void setUri() {
    }

}
