/*
 * Finds the flat metadata objects that match a query plot and returns them as a list without
 * duplicates, sorted by representation when the plot asks for it. Both findThinEObjects and
 * constructFetchFilter go through gatherFlatMDOs. With no where clause, it takes the requested
 * thin results or else every object via XMQLQuerier. With a where clause, it evaluates the root
 * condition with an EvalDispatchVisitor that shares this analyzer's per-node state. When the plot
 * carries a fetch filter, the requested results are first seeded as local objects on the where
 * node, and the evaluation fills the filter as a side effect.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.impl.AbstractAspectAnalyzer;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.server.MDBackedVRObjectImpl;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

class ThinEObjectsGatherer extends AbstractAspectAnalyzer {
  public ThinEObjectsGatherer(QueryPlot queryPlot) {
    super(queryPlot);
  }

  List findThinEObjects() {
    QueryPlot queryPlot = getQueryPlot();
    VRQueryOptions qo = queryPlot.getQueryOptions();
    // A direct filter is a single-XMQL plot whose options ask to keep the database ordering and
    // representation. In that case the representation sort is skipped, so the database order
    // survives.
    boolean isDirectFilter = queryPlot.isJustOneXmql() && qo != null
        && qo.isPreserveExistingDBOrderingAndRepr();

    Collection flatMDOs = gatherFlatMDOs();
    final List flatMDOsNoDups;
    if (!isDirectFilter && queryPlot.isSortingByRepresentation()) {
      // SORT THIN OBJECTS BY REPRESENTATION
      // NOTE Reps must be current for sort to compare the most recent value.
      flatMDOsNoDups = new ArrayList(new HashSet(flatMDOs));
      MDAnalysisFacade.fillIndirectRepresentation(flatMDOsNoDups);
      CollectionUtil.heapSort(flatMDOsNoDups, MDObject.REPRESENTATION_COMPARATOR);

    } else {
      // LinkedHashSet preserves result order.
      flatMDOsNoDups = new ArrayList(new LinkedHashSet(flatMDOs));
    }

    return flatMDOsNoDups;
  }

  private Collection gatherFlatMDOs() {
    // NOTE use a single visitor for this analysis to maintain state
    QueryPlot queryPlot = getQueryPlot();
    VRQL_WHERE wherePart = queryPlot.getVrqlTree().getWhereNode();
    final Collection flatMDOs;
    if (wherePart == null) {
      if (queryPlot != null && queryPlot.getFetchConfig() != null
          && !CollectionUtil.isEmpty(queryPlot.getFetchConfig().getRequestedThinResults())) {
        // With no where clause, the requested thin results become the result as they are, without
        // evaluation.
        flatMDOs = queryPlot.getFetchConfig().getRequestedThinResults();
      } else {
        // APP select from: no specified conditions, so just get all of them,
        // pass in a null filter, because we're getting everything.
        flatMDOs = new XMQLQuerier(queryPlot).getFlatMDOs(null);
      }

    } else {
      // Has where clause.
      Node rootCondNode = wherePart.jjtGetChild(0);
      // In fetch-filter mode, evaluation starts from the requested objects rather than from the
      // whole store.
      if (isConstructingFetchFilter()) {
        List requestedThinResults = queryPlot.getFetchConfig().getRequestedThinResults();
        FlatMdoCache cache = PersistenceUtil.getReadSession().getFlatMdoCache();
        // Non-backed objects are converted through the read session's flat-object cache, so each
        // id maps to a single flat object.
        List requestedMDOs = convertToMDOs(requestedThinResults, cache);
        getNodeInfo(wherePart).setLocalObjects(requestedMDOs);

        // Seed the root condition too when it shares the where clause's scope.
        if (getVarDefInScope(rootCondNode).equals(getVarDefInScope(wherePart))) {
          getNodeInfo(rootCondNode).setLocalObjects(requestedMDOs);
        }
      }

      // A single visitor is built on this analyzer, so the local objects set on the node info
      // above are visible during evaluation.
      final EvalDispatchVisitor evalDispatchVisitor = new EvalDispatchVisitor(this);
      flatMDOs = (Collection) rootCondNode.jjtAccept(evalDispatchVisitor, null);
    }

    return flatMDOs;
  }

  private boolean isConstructingFetchFilter() {
    return getOMQueryPlot().getFetchFilter() != null;
  }

  private List convertToMDOs(List requestedThinResults, final FlatMdoCache flatMdoCache) {
    List requestedMDOs = CollectionUtil.mapElements(requestedThinResults, new ElementMapper() {
      public Object map(Object o) {
        EObject rootEObj = (EObject) o;
        if (rootEObj instanceof MDBackedVRObjectImpl) {
          MDBackedVRObjectImpl backedVRObject = (MDBackedVRObjectImpl) rootEObj;
          return backedVRObject.getMDO();
        }
        // Objects that are not backed by a metadata object get a flat object built from the OM
        // class of their EClass and their serialized VR id.
        OMSimpleClass omCls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(rootEObj.eClass());
        String rid = VRObjects.getVRID(rootEObj).serialize();
        return FlexibleFlatMDObject.createUniqueFlatMDO(omCls, rid, flatMdoCache);
      }
    });
    return requestedMDOs;
  }

  public FetchFilter constructFetchFilter() {
    // The filter must be initialised first, because isConstructingFetchFilter checks it for null.
    // Without this step, gatherFlatMDOs would neither seed the requested objects nor populate a
    // filter.
    getOMQueryPlot().initFetchFilter();

    // NOTE gathering the flat mdos populates the fetch filter as a side effect.
    gatherFlatMDOs();

    return getOMQueryPlot().getFetchFilter();
  }

  private OMQueryPlot getOMQueryPlot() {
    // The cast requires that the plot passed to the constructor is an OMQueryPlot; any other plot
    // throws ClassCastException here.
    return (OMQueryPlot) getQueryPlot();
  }
}
