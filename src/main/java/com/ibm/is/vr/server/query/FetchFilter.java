package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.collections.MultiSetMap;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/** Implements an efficient wide fetch of property values available only from the Model Server
  * by avoiding to fetch unneeded objects.<br><br>
  * After the wider query result has been computet, the initial-join results are enhanced
  * to full source-target pairs for each join step by fetching the relevant remaining wider-fetch
  * results for the prop matching the current join step. This is done by lazyFetchPartnerMDOs()
  * in the leaf level implementation XMQLQuerier.getFlatMDOs().<br>
  * Without using this class, ALL the wider fetch results are handed down and stored twice.
  * Once in each source MDO and once in each target MDO.<br>
  * This saves that memory.
  */
public class FetchFilter
{ public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of Acme Vendor © Copyright Acme Vendor Ltd. 2006  All Rights Reserved.";

	private final static Logger LOGGER = ULog.getLogger(FetchFilter.class);

  /**
   * Per path from the root, the union of child MDOs passed to restrict(); a path without an entry
   * is not filtered.
   */
  private MultiSetMap fppFromRoot2UnionOfMatchingTrgValuesMap;
  /**
   * Per path from the root, the union of MDOs excluded by blackList(), removed after the matching
   * filter.
   */
  private MultiSetMap fppFromRoot2UnionOfComplementTrgValuesMap;

  public FetchFilter()
  { fppFromRoot2UnionOfMatchingTrgValuesMap = new MultiSetHashMap(16, 4);
    fppFromRoot2UnionOfComplementTrgValuesMap = new MultiSetHashMap(16, 4);
  }

  /** Returns the MDOs that may be brought into relation with a higher level MDO.
    */
  public List getAcceptedMDOs(PropertyPath ppFromRootToTargetMDOs, FlatBaseMDObject srcOfLastStep,
	 	                          List trgMDOsOfLastStep)
  { Set matchingValues = null;
    if (matchingValues == null)
    { matchingValues = fppFromRoot2UnionOfMatchingTrgValuesMap.getValueSet(ppFromRootToTargetMDOs);
    }
    List acceptedMDOs;
    // No entry means restrict() was never called for this path, so targets pass unchanged; an
    // empty entry rejects all of them.
    if (matchingValues == null)  // No filtering for this PP
    { acceptedMDOs = trgMDOsOfLastStep;
    }
    else if (matchingValues.isEmpty())
    { acceptedMDOs = Collections.EMPTY_LIST;
    }
    else
    { acceptedMDOs = CollectionUtil.getIntersection(trgMDOsOfLastStep, matchingValues);
    }
    // The blacklist is applied last and only when something is left, so excluded MDOs are dropped
    // even for paths without a matching set.
    if (!acceptedMDOs.isEmpty())
    { Set blackSet = fppFromRoot2UnionOfComplementTrgValuesMap.getValueSet(ppFromRootToTargetMDOs);
      if (!CollectionUtil.isEmpty(blackSet))
      { acceptedMDOs = CollectionUtil.getWithout(acceptedMDOs, blackSet);
      }
    }
    return(acceptedMDOs);
  }

  /** This is called with intermediate join results in order to have subsequent calls to getAcceptedMDOs()
    * completed efficiently.
    */
  public void restrict
    (PropertyPath ppFromRoot, Collection parentMDOs, PropertyPath ppFromParent,
      Collection childMDOs, MultiMap child2ParentsMap)
  { fppFromRoot2UnionOfMatchingTrgValuesMap.addAll(ppFromRoot, childMDOs);
	  // Repeated calls for one path widen the accepted set; only child MDOs are stored, parents
	  // and ppFromParent appear just in the log.
	  if (LOGGER.isDebugEnabled())
		{	LOGGER.debug(
			 "Restricting wider:\n\tppFromRoot: " + ppFromRoot + "\n\tparentMDOs: " + asString(parentMDOs, 5) +
				  "\n\t(ppFromParent: " + ppFromParent + ")" +
			    "\n\tchildMDOs: " + asString(childMDOs, 5));
		}
  }

  /**
   * Shows at most maxElemsToShow elements to keep debug output short for large results.
   */
  private String asString(Collection mdos, int maxElemsToShow)
  {  return CollectionUtil.asString(mdos, maxElemsToShow, null, "", "", ", ");
  }

  /** Blacklists the given excluded MDOs for any MDOs reachable from the given pathFromRoot.
    */
  public void blackList(VRPath pathFromRoot, Collection excludedChildMDOs)
  { PropertyPath ppFromRoot = OM2VRConverterUtil.toPropertyPath(pathFromRoot);
    // Exclusions accumulate per path; no method of this class removes them.
    fppFromRoot2UnionOfComplementTrgValuesMap.addAll(ppFromRoot, excludedChildMDOs);
  }
}
