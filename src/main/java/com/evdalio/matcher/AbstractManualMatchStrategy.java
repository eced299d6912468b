package com.evdalio.matcher;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base for manual match strategies: creates and removes source-to-target matches and detects
 * existing ones by querying VR directly.
 */
public abstract class AbstractManualMatchStrategy implements
    ManualMatchStrategy
{
  private String fResourceBundlePrefix;

  /**
   * Logs under the BasicMatcher class name, so the output appears with that logger.
   */
  private static final Logger LOGGER = ULog.getLogger(BasicMatcher.class);
  
  /**
   * Initializes the sourceBeans based on the given criteria
   * @param sourceBeans
   * @param eClass
   * @param source2TargetEReference
   * @return
   */
  protected SourceBeanListPair populateSourceBeans(final List sourceBeans,
      final EClass eClass, final EStructuralFeature source2TargetEReference)
  {
    //match unmatch source beans
    List matchedSourceBeans = new ArrayList();
    List unmatchedSourceBeans = new ArrayList();

    // Keyed by RID; if two beans share a RID, the later one replaces the earlier in the map, while
    // the RID appears twice in the list.
    Map sourceBeanMap = new HashMap(sourceBeans.size());
    List sourceBeanRidList = new ArrayList(sourceBeans.size());
    for (Iterator beanIter = sourceBeans.iterator(); beanIter.hasNext();)
    {
      SourceBean sourceBean = (SourceBean) beanIter.next();
      String rid = ((UniqueRepositoryID) UniqueRepositoryID.deserialize(sourceBean.getID())).getRID();
      sourceBeanMap.put(rid, sourceBean);
      sourceBeanRidList.add(rid);

    }

    /*
     * Access the VR store directly
     */
    VRQuery query = VRQueries.createQuery(eClass);
    List allResults = null;
    // With no source beans the query is skipped, and both returned lists are empty.
    if (!sourceBeanRidList.isEmpty())
    {
      query.addCondition(VRConditions.inRIDs(sourceBeanRidList));
      // Fetches the source-to-target reference with the query so that eGet below can read it.
      query.addFetch(source2TargetEReference, false, true);
      VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(query.toVRQL());
      allResults = result.getAll();
    }
    else
    {
      // no source beans, so there is nothing to query
      allResults = Collections.EMPTY_LIST;
    }

    for (Iterator resultIter = allResults.iterator(); resultIter.hasNext();)
    {
      EObject obj = (EObject) resultIter.next();
      /*
       * @todo use the RID from the sourcebean if there is no backing object
       *  (could happen for objects created in this transaction).
       */
      String rid = OM2VRConverterUtil.getBackingMDO(obj).getRepositoryID().getRID();
      // Results are mapped back to their beans through the RID of the backing repository object.
      SourceBean sourceBean = (SourceBean) sourceBeanMap.get(rid);
      // The reference may hold nothing, a single object or a list; all three are brought to one
      // list shape.
      Object target = obj.eGet(source2TargetEReference);
      List targetList = null;
      if (target == null)
      {
        targetList = Collections.EMPTY_LIST;
      }
      else if (target instanceof EObject)
      {
        targetList = Collections.singletonList(target);
      }
      else if (target instanceof List)
      {

        targetList = (List) target;

      }
      // Beans with no targets are unmatched; beans the query did not return end up in neither
      // list.
      if (targetList.isEmpty())
      {
        unmatchedSourceBeans.add(sourceBean);
      }
      else
      {

        for (int i = 0; i < targetList.size(); i++)
        {
          EObject targetObj = (EObject) targetList.get(i);
          /*
           * @todo handle target?
           */
          sourceBean.addMatchingId(OM2VRConverterUtil.getBackingMDO(targetObj).getRepositoryID());

        }
        // The passed-in bean itself is changed: every target's repository id has been added to it.
        matchedSourceBeans.add(sourceBean);
      }

    }


    return new SourceBeanListPair(matchedSourceBeans, unmatchedSourceBeans);

  }

  /**
   * Connect the source to the target object
   * 
   * @param sourceRid
   * @param targetRid
   * @param message
   * @throws ExtendedException
   */
  protected abstract MDRObject connectSourceToTarget(String sourceRid,
      String targetRid, StringBuffer message) throws ExtendedException;

  /**
   * Produces exactly one result per source/target pair, and one failing pair does not stop the
   * rest.
   */
  public final void createMatches(final MultiMap matchesToAdd,
      CompositeMatchingResults addMatchingResults)
  {
    List persistedMatchRids = new ArrayList();
    List failedMatchRids = new ArrayList();

    // A single buffer is shared by every connect call, so text accumulates across pairs.
    StringBuffer message = new StringBuffer();

    Iterator iter = matchesToAdd.keySet().iterator();
    // go through the matches
    while (iter.hasNext())
    {
      final String sourceRid = (String) iter.next();
      for (Iterator iterator = matchesToAdd.getValues(sourceRid).iterator();
          iterator.hasNext();)
      {

        BasicMatcher.TargetInstruction instruction = (BasicMatcher.TargetInstruction) iterator.
            next();

        String targetRid = instruction.getId();
        SingleMatchingResult matchingResult = null;
        try
        { // one failure to create match object should not cause the whole
          // thing to fail
          if (sourceRid.equals(targetRid)) // test if trying to match to itself
          {
            // it's the same thing trying to match asset to itself -
            // add proper message
            LOGGER.debug("Appending matching to self message, " +
                         "message buffer is already:" + message);
            // Subclasses may turn the rid into a readable name for the failure message.
            String srcName = getObjectName(sourceRid, getSourceEClass());
            matchingResult = SingleMatchingResult.createMatchingResultFailure(
              sourceRid, targetRid, "matcher.cannot.match.to.self",
              new String[]
                    {srcName});
          }
          else // matching is ok, proceed with connection
          {
            try
            {
              connectSourceToTarget(sourceRid, targetRid, message);
              matchingResult =
                  SingleMatchingResult.createMatchingResultSuccess(sourceRid,
                      targetRid);
              persistedMatchRids.add(sourceRid);
            }
            catch (ExtendedException e)
            {
              matchingResult = SingleMatchingResult.
                  createMatchingResultFailure(sourceRid, targetRid,
                                              e.getId(), e.getMsgArgs());
            }
          }
        }
        catch (Throwable e1)
        {
          // Catching Throwable keeps the loop going past any failure in a single pair.
          failedMatchRids.add(sourceRid);
          LOGGER.error("Error in creating a match between " + sourceRid +
                       ", and " + targetRid, e1);
          matchingResult = SingleMatchingResult.createMatchingResultFailure(
              sourceRid, targetRid, "matcher.error.creating.match", new String[0]);
        }
        finally
        {
          // Runs for every pair, so each pair adds whatever result was set before leaving the try
          // block.
          addMatchingResults.add(matchingResult);
        }
      }
    }
  }

  /**
   * Returns the object name.  Returns the rid by default, can be overridden
   * by subclasses.
   * 
   * @param rid
   * @return
   * @throws ExtendedException
   */
  protected String getObjectName(String rid, EClass eclass) throws ExtendedException
  {
    // By default the rid serves as the name.
    return rid;
  }

  /**
   * Remove a match..Abstract class.
   * 
   * @param sourceRid
   *            The rid of the source MDO that was matched (e.g
   *            fortress::Asset) [Required]
   * @param targetRid
   *            The rid of the triple store object which it was matched to
   * @param message
   *            message
   */
  protected abstract void disconnectSourceFromTarget(String sourceRid,
      String targetRid, StringBuffer message) throws ExtendedException;


  /**
   * Produces one result per pair; every failure uses the same message key with no arguments. Only
   * Exceptions are caught, so an Error stops the loop.
   */
  public final void removeMatches(
      final MultiMap matchesToRemove,
      CompositeMatchingResults compositeMatchingResults)
  {
    List persistedMatchRids = new ArrayList();
    List failedMatchRids = new ArrayList();

    // Shared by every disconnect call, as in createMatches.
    StringBuffer message = new StringBuffer();

    Iterator iter = matchesToRemove.keySet().iterator();
    while (iter.hasNext())
    {
      final String sourceRid = (String) iter.next();
      for (Iterator iterator = matchesToRemove.getValues(sourceRid).iterator();
          iterator.hasNext();)
      {

        BasicMatcher.TargetInstruction instruction = (BasicMatcher.TargetInstruction) iterator.
            next();

        String targetRid = instruction.getId();

        try
        {
          disconnectSourceFromTarget(sourceRid, targetRid, message);
          compositeMatchingResults.add(SingleMatchingResult.
              createMatchingResultSuccess(sourceRid, targetRid));
          persistedMatchRids.add(sourceRid);
        }
        catch (Exception e1)
        { // log the failure, record it in the results and go on with the
          // remaining matches
          LOGGER.error("Error in removing a match between " + sourceRid +
                       ", and " + targetRid, e1);
          compositeMatchingResults.add(SingleMatchingResult.
              createMatchingResultFailure(sourceRid, targetRid,
                  "matcher.error.removing.match", new String[0]));
          failedMatchRids.add(sourceRid);

        }
      }
    }



  }

  public void setResourceBundlePrefix(String resourceBundlePrefix)
  {
    fResourceBundlePrefix = resourceBundlePrefix;
  }

  public String getResourceBundlePrefix()
  {
    return fResourceBundlePrefix;
  }

  public TargetTypeAccessor getTargetTypeAccessor()
  {
    // Returns null unless a subclass overrides it.
    return null;
  }

  /**
   * Return the EClass to use for source objects.  This allows for a direct
   * VR access
   * 
   * @return
   */
  protected abstract EClass getSourceEClass();

  /**
   * Returns the structural feature by which the matches are detected.
   * 
   * @return
   */
  protected abstract EStructuralFeature getSource2TargetDetectReference();

  /**
   * Detects the matches of the given source beans via a direct query to VR.
   */
  public final SourceBeanListPair detectSourceBeanMatches(List sourceBeans)
  {
    // Uses whatever EClass and reference the subclass supplies.
    return populateSourceBeans(sourceBeans, getSourceEClass(), getSource2TargetDetectReference());
  }
}
