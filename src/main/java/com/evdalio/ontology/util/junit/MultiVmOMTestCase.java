/*
 * Base for tests that run up to two users, each in its own VM. createVMTestAccessor counts users,
 * builds a VMAccess with extra VM arguments from the overridable getAdditionalVmParameters, and
 * records the user name for each accessor. A user session is opened only where the accessor is
 * active for the current VM. Automatic session management is turned off in the constructor, and
 * teardown calls the subclass hook before VMAccess.reinit.
 */
package com.evdalio.ontology.util.junit;

import com.evdalio.ontology.util.junit.concurrency.VMAccess;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MultiVmOMTestCase extends OMTestCase {
  private static final int fNumberOfAvailableUserDBs=2;

  private int fNumberOfUsers=0;

  /**
   * Maps each VMAccess accessor to its user name, user_1 or user_2.
   */
  public Map fVm2UserMap=new HashMap(3);

  public MultiVmOMTestCase(String name) {
    super(name);
    setAutomaticReadWriteSessionManagement(false);
  }

  /**
   * Final so that VMAccess.reinit always runs after the subclass hook.
   */
  protected final void preTearDown() throws Exception {
    preMultiUserTearDown();
    VMAccess.reinit();
  }

  protected void preMultiUserTearDown() {
    // to be used by subclasses
  }

  public final VMAccess createVMTestAccessor() throws ExtendedException {
    // The limit is checked only when assertions are enabled; with them on, a third call fails
    // here.
    assert fNumberOfUsers<fNumberOfAvailableUserDBs:"Cannot have more than "+fNumberOfAvailableUserDBs+ " users.";
    fNumberOfUsers++;
    List props=new ArrayList();
    props.addAll(getAdditionalVmParameters());
    String[] additionalVmParams=
        (String[])props.toArray(StringUtil.EMPTY_STRING_ARRAY);
    VMAccess accessor=new VMAccess(this, additionalVmParams);
    String userName="user_"+fNumberOfUsers;
    fVm2UserMap.put(accessor, userName);
    if (accessor.isActiveForThisVM()) {
      ensureUserSession(userName);
    }
    return accessor;
  }

  protected List getAdditionalVmParameters() {
    return Collections.EMPTY_LIST;
  }

}
