/*
 * Base for tests in which several users, each on its own thread, work on the same metadata
 * objects. An object index is shared by all users in fMdoIDs, while fUserSessionMDOs holds each
 * user's own instance for that index. setUserSessionMDO fills both tables, getMdoFromSession reads
 * a user's instance, and getMdoByQuery re-fetches by stored ID through MDFinder. An object with a
 * temporary ID gets a repository ID once its write session commits. checkStaleWhenFlush expects
 * ending the write session to raise a stale-object error for a given object.
 */
package com.evdalio.ontology.util.junit;

import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueTempRepositoryID;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.UStaleObjectException;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.concurrency.ThreadAccess;
import com.evdalio.util.junit.concurrency.TrackAccess;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public abstract class MultiThreadOMTestCase extends OMTestCase {
  /**
   * Bounds for the holder arrays: object indices 0 to 9 and user indices 0 and 1, matching USER1
   * and USER2.
   */
  private static final int MAX_MDO_COUNT=10;
  private static final int MAX_USER_COUNT=2;

  protected static final int USER1=0;
  protected static final int USER2=1;

  /**
   * Suffix for the next user name, so the first call to createUserThreadAccess creates user_1; it
   * is incremented on the user's thread.
   */
  private int fUserCount=1;

  public UniqueID[] fMdoIDs;
  public MDObject[][] fUserSessionMDOs;


  public MultiThreadOMTestCase(String name) {
    super(name);
    initMDOHolders();
  }

  private void initMDOHolders() {
    fMdoIDs=new UniqueID[MAX_MDO_COUNT];
    fUserSessionMDOs=new MDObject[MAX_USER_COUNT][MAX_MDO_COUNT];
  }

  protected void preTearDown() throws Exception {
    ThreadAccess.clear();
    super.preTearDown();
  }

  /**
   * Runs ensureUserSession on the new ThreadAccess, so the session belongs to that thread;
   * successive calls create user_1, user_2 and so on.
   */
  protected TrackAccess createUserThreadAccess() {
    ThreadAccess track=new ThreadAccess();
    track.run(new TestRunnable() {
      public void run() throws Exception {
        String userName="user_"+fUserCount++;
        ensureUserSession(userName);
      }
    });
    return track;
  }

  /**
   * Passes only if endSession throws UStaleObjectException whose changed object is the same
   * instance as expectedModifiedMDO; returning normally fails the test.
   */
  protected final void checkStaleWhenFlush(MDObject expectedModifiedMDO) {
    try {
      PersistenceUtil.getWriteSession().endSession();
      fail("Expected exception "+UStaleObjectException.class+" was not thrown.");
    }catch(UStaleObjectException e) {
      try {
        MDRObject changedObject=e.getChangedObject();
        assertSame(expectedModifiedMDO, changedObject);
      } catch(Throwable e1) {
        fail(String.valueOf(e1));
      }
    }
  }

  /**
   * @param userIdx
   * @param mdoIdx
   * @return The MDO stored for the given user and index.
   */
  protected MDObject getMdoFromSession(int userIdx, int mdoIdx) {
    MDObject mdo=fUserSessionMDOs[userIdx][mdoIdx];
    assert mdo!=null;
    return mdo;
  }

  /**
   * The metaLevel is passed to MDFinder along with the ID stored for this index.
   */
  protected MDObject getMdoByQuery(int mdoIdx, int metaLevel) {
    final MDObject mdo=MDFinder.getMDObjectByUID(getMdoID(mdoIdx), metaLevel);
    assert mdo!=null;
    return mdo;
  }

  private UniqueID getMdoID(int mdoIdx) {
    return fMdoIDs[mdoIdx];
  }

  protected void setUserSessionMDO(final MDObject mdo, final int mdoIdx, int userIdx) {
    fMdoIDs[mdoIdx]=mdo.getID();
    fUserSessionMDOs[userIdx][mdoIdx]=mdo;
    
    // A temporary ID is not final, so the stored ID must be swapped for the repository ID once the
    // object is persisted.
    if (mdo.getID() instanceof UniqueTempRepositoryID) {
      // will be called when repository id is known 
      if(PersistenceUtil.isWriteSessionOpen()) {
        PersistenceUtil.getWriteSession().addCommandAfterCommit(new Command() {
          public Object execute() {
            replaceTempIdByRID(mdo, mdoIdx);
            return null;
          }
        });
      } else {
        replaceTempIdByRID(mdo, mdoIdx);
      }
    }
  }


  /**
   * Reads the repository ID from the object's physical EObject; the assertion first checks that
   * the EObject has the class the metaclass expects.
   */
  private void replaceTempIdByRID(final MDObject mdo, final int mdoIdx) {
    EObject eObj=mdo.getPhysicalEObject();
    assert AssertionUtil.assertEquals(mdo.getMetaClass().getPhysicalEClass(),eObj.eClass());
    String newID=MDSUtils.getRepositoryID(eObj);
    assert newID!=null;
    // this must be the same object, just with a new UID
    fMdoIDs[mdoIdx]=UniqueID.createRepositoryID(newID);
  }

  /**
   * A null itemValue means the property is expected to have no value.
   */
  protected MDObject getMdoByQueryAndCheckValue(int mdoIdx, OMFunction metaProp, Object itemValue) {
    return getMdoByQueryAndCheckValues(mdoIdx, metaProp, itemValue==null
                                                       ? null
                                                       : Collections.singletonList(itemValue));
  }

  private MDObject getMdoByQueryAndCheckValues(
                    int mdoIdx,
                    OMFunction metaProp,
                    Collection expectedItemValues) {
    if (expectedItemValues == null) {
      expectedItemValues=Collections.EMPTY_LIST;
    }
    // The object is fetched one meta level below its property; for example, a property at level 2
    // describes an object at level 1.
    final MDObject mdo=getMdoByQuery(mdoIdx, metaProp.getMetaLevel() - 1);
    assert mdo!=null;
    MDVal mdVal = mdo.getValue(metaProp);
    // An empty MDVal counts as an empty list, so an expected null and a missing value compare
    // equal.
    List actualItemValues=MDVal.isEmpty(mdVal)?Collections.EMPTY_LIST : mdVal.getItemsUnwrapped();
    assertEquals(expectedItemValues, actualItemValues);
    return mdo;
  }

}
