package com.evdalio.matcher;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRReadSession;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.util.Collections;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * AbstractManualMatchStrategy that deals with the MDS.  This class is 
 * meant to be subclassed by implementors of eagents.
 *
 */

public abstract class AbstractModelManualMatchStrategy
    extends AbstractManualMatchStrategy
{
  private static final Logger LOGGER =
      ULog.getLogger(AbstractModelManualMatchStrategy.class);
  
  /**
   * Looks the object up by its rid in the VR store, inside a command, and
   * returns its representation.
   */
  @Override
  protected String getObjectName(final String rid, final EClass eclass) throws ExtendedException
  {
    // The lookup runs as a Command through ApiAction.execute, and its result is cast to String.
    return (String)ApiAction.execute(new Command()
    {
      public Object execute() throws ExtendedException
      {
        // Queries the EClass passed in, not getSourceEClass, so the caller decides the type.
        VRQuery query = VRQueries.createQuery(eclass);
        // Restricting the query to one RID means at most one object is expected.
        query.addCondition(VRConditions.inRIDs(Collections.singletonList(rid)));
        VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
        VRQueryResult result = readSession.getQueryResult(query.toVRQL());
        EObject object = result.getSingle();
        return VRObjects.getRepresentation(object);      
      }     
    });
  }
}
