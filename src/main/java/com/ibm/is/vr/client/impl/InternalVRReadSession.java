package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRReadSession;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Additional internal behavior of {@link VRReadSession}s.
 */
public interface InternalVRReadSession extends VRReadSession
{

   /**
    * Returns the number of physical instances of the given class.
    */
   public int getPhysicalInstanceCount(EClass rootClass);

   /**
    * Retrieves the objects described by the given fetch configuration.
    * 
    * @param fetchConfig
    */
   public List fetchForResults(FetchConfig fetchConfig);

   /** Not for API-clients. */
   public boolean isInDraftGlossaryMode();

   /** Not for API-clients. */
   public boolean isSkipGlossaryDraftsFiltering();

   /** Not for API-clients. */
   public VRQueryResult createByFiltering(QueryResultImpl queryResultImpl, VRCondition condition);
   
   /**
    * Assesses if session is currently in fetch context mode or not.
    * @return <CODE>true</CODE> if session is currently in fetch context mode, <CODE>false</CODE> otherwise.
    */
   public boolean isInFetchContextMode();

   /**
    * Returns objects for a given query and paging options.
    * 
    * @param vrql the query
    * @param options paging options for the query.
    * @return List of EObjects.
    */
   List getRandomRange(String vrql, VRQueryOptions options);

   /**
    * Not for API-clients, like the other session flags of this interface.
    */
   boolean isSkipMDOInverseAddedUpdate();
}
