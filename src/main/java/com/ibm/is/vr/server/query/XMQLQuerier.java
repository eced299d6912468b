/*
 * Runs an analyzed VRQL condition tree against the repository and returns either flat metadata
 * objects or a count. XMQLQuerier hands one condition subtree to the nested
 * XMQLConditionWritingVisitor, which prints it as extra XMQL WHERE text, an extra FROM fragment
 * and an optional list of RIDs. configMdsQuery then copies those results into MDSQuery objects.
 * getFlatMDOs and getCount both call analyzeConditions first, because it sets fVarDef, from which
 * the queried class comes, and the condition fields that are read later. Regular objects come from
 * an MDSFlatMdoQuery and deflated ones from the class's deflation provider, and RID lists may be
 * narrowed further by objects already found at ancestor nodes.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.SerializeUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.VRBadConditionException;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQLUnsupportedException;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.impl.AbstractAspectAnalyzer;
import com.ibm.is.vr.client.query.impl.AnalyzedTreePrinter;
import com.ibm.is.vr.client.query.impl.NodeInfo;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.client.query.impl.ValuePointer;
import com.ibm.is.vr.client.query.impl.VarDef;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.VRDeflatedObjectProvider;
import com.ibm.is.vr.vrql.VRQLPrettyPrinter;
import com.ibm.is.vr.vrql.VRQLTabbedTreePrinter;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQLComparison;
import com.ibm.is.vr.vrql.gen.VRQLLiteral;
import com.ibm.is.vr.vrql.gen.VRQL_ABS;
import com.ibm.is.vr.vrql.gen.VRQL_AND;
import com.ibm.is.vr.vrql.gen.VRQL_BETWEEN;
import com.ibm.is.vr.vrql.gen.VRQL_CONCAT;
import com.ibm.is.vr.vrql.gen.VRQL_CURRENTTIMESTAMP;
import com.ibm.is.vr.vrql.gen.VRQL_EQUALS;
import com.ibm.is.vr.vrql.gen.VRQL_IN;
import com.ibm.is.vr.vrql.gen.VRQL_ISEMPTY;
import com.ibm.is.vr.vrql.gen.VRQL_ISNULL;
import com.ibm.is.vr.vrql.gen.VRQL_LIKE;
import com.ibm.is.vr.vrql.gen.VRQL_LOCATE;
import com.ibm.is.vr.vrql.gen.VRQL_MEMBEROF;
import com.ibm.is.vr.vrql.gen.VRQL_NOTEQUALS;
import com.ibm.is.vr.vrql.gen.VRQL_OR;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.ibm.is.vr.vrql.gen.VRQL_SIZE;
import com.ibm.is.vr.vrql.gen.VRQL_SQRT;
import com.ibm.is.vr.vrql.gen.VRQL_SUBSTRING;
import com.ibm.is.vr.vrql.gen.VRQL_SUBTRACT;
import com.ibm.is.vr.vrql.gen.VRQL_TRIM;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMBOTH;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMCHARACTER;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMLEADING;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMTRAILING;
import com.ibm.is.vr.vrql.gen.VRQL_UPPER;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.M2PPRequest;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.hib.query.MDSCountQuery;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.log.ULog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Responsible for executing the analyzed query physically, through XMQL and/or in memory,
 * and for delivering the result in the desired "flat" representation.
 */
public class XMQLQuerier extends AbstractAspectAnalyzer {
	private static final Logger LOGGER = ULog.getLogger( XMQLQuerier.class );

	/**
	 * Condition text printed by the visitor for the current subtree; it is passed to the query
	 * only when it is not blank.
	 */
	private String fExtraXmqlConditions;
	/**
	 * Extra FROM fragment, such as joins to custom attribute value classes, collected by the
	 * visitor alongside the condition text.
	 */
	private String fExtraFrom;
	/**
	 * RIDs the results are limited to, taken from a root-level IN condition, the parent's local
	 * objects or ancestor navigation; null means there is no RID restriction.
	 */
	private List fInRIDs;
	/**
	 * Variable whose type decides the queried class; analyzeConditions sets it and getSrcOMClass
	 * reads it, so nothing that builds a query may run before analyzeConditions.
	 */
	private VarDef fVarDef;
	/**
	 * fInRIDs without deflated or transient RIDs, as derived by filterRegularRIDs; null means
	 * unrestricted, while an empty list means no regular object can match and the query is
	 * skipped.
	 */
	private List fRegularRIDs;

	/**
	 * The query plot is kept by the superclass and supplies node infos, value pointers and query
	 * options to the methods here.
	 */
	XMQLQuerier( QueryPlot queryPlot ) {
		super( queryPlot );
	}

	/**
	 * Analyzes the subtree, then appends deflated objects from the class's provider to the regular
	 * objects from XMQL; duplicates across the two sources are not removed here.
	 */
	List getFlatMDOs( SimpleNode localRootNode ) {
		analyzeConditions( localRootNode );

		List allLocalMDOs = new ArrayList();

		allLocalMDOs.addAll( getRegularMDOs( localRootNode ) );
		allLocalMDOs.addAll( getDeflatedMDOs( localRootNode ) );

		return allLocalMDOs;
	}

	/**
	 * Returns an empty list unless the queried class is deflatable and a subtree is given; in that
	 * case the provider evaluates the same subtree itself.
	 */
	private List getDeflatedMDOs( SimpleNode localRootNode ) {
		OMSimpleClass srcOMClass = getSrcOMClass();
		List deflatedMDOs = Collections.EMPTY_LIST;

		if ( srcOMClass.isDeflatable() && localRootNode != null ) {
			VRDeflatedObjectProvider deflationProvider;
			deflationProvider = srcOMClass.getDeflationProvider();
			deflatedMDOs = deflationProvider.getFlatMDOs( getQueryPlot(), localRootNode );
		}
		return deflatedMDOs;
	}

	/**
	 * Builds and runs the flat object query for the current subtree, first trying to narrow it
	 * with objects already found at an ancestor node.
	 */
	private List getRegularMDOs( SimpleNode localRootNode ) {
		// Ancestor narrowing is tried only when no regular RID restriction exists yet; its result
		// replaces fInRIDs and is filtered again.
		if ( fRegularRIDs == null && localRootNode != null ) {
			fInRIDs = getRestrictingRidsByNavigatingFromAncestorVarDef( localRootNode );

			filterRegularRIDs();
		}
		MDSFlatMdoQuery mdsQuery = new MDSFlatMdoQuery( getSrcOMClass() );

		configMdsQuery( mdsQuery );

		// Paging applies only to the outermost query: either no subtree at all, or a subtree
		// directly under WHERE that belongs to the root variable. Nested subtrees are never paged.
		if ( localRootNode == null ||
			localRootNode.jjtGetParent() instanceof VRQL_WHERE &&
				getQueryPlot().hasRootVarDef( localRootNode ) ) {
			VRQueryOptions queryOptions = getQueryPlot().getQueryOptions();
			// A negative from-index means no paging was requested; when a page is set, results are
			// also ordered by representation.
			if ( queryOptions != null && queryOptions.getFromIndex() > -1 ) {
				mdsQuery.setRandomPage( queryOptions.getFromIndex(), queryOptions.getPagingSize() );
				mdsQuery.setOrderingByRepresentation( true );
			}
		}

		List localMDOs;

		// An empty RID list after filtering means nothing can match, so the repository is not
		// queried at all; a null list means the query is unrestricted.
		if ( fRegularRIDs != null && fRegularRIDs.isEmpty()) {
			localMDOs = Collections.EMPTY_LIST;
		} else {
			localMDOs = mdsQuery.getResult();
		}

		if ( LOGGER.isDebugEnabled() ) {
			LOGGER.debug( "For node " + localRootNode + ", got " + localMDOs.size () +
				" results." );
		}

		return localMDOs;
	}

	/**
	 * Returns RIDs that restrict the local query, or null for no restriction. If there is no
	 * ancestor, or the ancestor combines by OR (see hasOrLogic), the result is null. If the
	 * ancestor holds no objects, the result is an empty list, so nothing local can match.
	 */
	private List getRestrictingRidsByNavigatingFromAncestorVarDef( SimpleNode localRootNode ) {
		SimpleNode ancestorWithLocalObjects = getQueryPlot().getAncestorWithLocalObjects( localRootNode );

		if ( ancestorWithLocalObjects == null || hasOrLogic( ancestorWithLocalObjects ) )
			return null;

		NodeInfo ancestorNodeInfo = getNodeInfo( ancestorWithLocalObjects );

		Collection ancestorMDOs = ancestorNodeInfo.getLocalObjects();

		if ( ancestorMDOs.isEmpty() ) {
			if ( LOGGER.isDebugEnabled() ) {
				LOGGER
					.debug( "For node " + localRootNode + "\n\tempty list of ancestor objects in node: " + ancestorWithLocalObjects );
			}
			return Collections.EMPTY_LIST;
		}

		// localObjects is null here, so getCountInternal only counts and keeps no in-memory
		// results.
		List localObjects = null;
		int localQueriedObjCount = getCountInternal( localObjects, null );

		if ( LOGGER.isDebugEnabled() ) {
			LOGGER.debug( "Checking if to restrict the local results with objects at an ancestor node." +
				"\nAncestor node: " + ancestorWithLocalObjects + ", objects: " + ancestorMDOs.size() +
				"\nLocal node: " + localRootNode + ", objects: " + localQueriedObjCount );
		}

		// Navigation is tried only when the local condition alone matches more objects than the
		// ancestor holds. Example: 10 ancestor objects against 5000 local matches leads to
		// navigation capped at 5000 leaves; with 5 local matches, the method returns null and the
		// query stays unrestricted.
		if ( localQueriedObjCount > ancestorMDOs.size() ) {
			VarDef ancestorVarDef = ancestorNodeInfo.getVarDef();
			VarDef localVarDef = getVarDefInScope( localRootNode );

			VRPath pathFromRoot = localVarDef.getPathFromRoot();
			// Without an ancestor variable, the path from the root is used; an empty path means
			// the ancestor objects are themselves the local objects.
			VRPath pathFromAncestor = ancestorVarDef != null ? localVarDef
				.getPathFromAncestor( ancestorVarDef ) : pathFromRoot;

			Collection localMDOs;

			if ( !pathFromAncestor.isEmpty () ) {
				localMDOs = navigateFromAncestorToLocal( ancestorMDOs, pathFromAncestor, localQueriedObjCount );

				logNavigationToParent ( ancestorWithLocalObjects, ancestorVarDef, ancestorMDOs,
					localRootNode, localVarDef, localMDOs, pathFromAncestor );
			} else {
				localMDOs = ancestorMDOs;
			}
			// A null result from navigation means the reached set was not smaller than the local
			// count, so no restriction is returned.
			if ( localMDOs != null )
				return getRIDs( localMDOs );
		}

		return null;
	}

	/**
	 * Follows the property path from each ancestor object to its end values, with at most
	 * localQueriedObjCount leaves, and returns the distinct values as a list. It returns null when
	 * nothing is reached or when the distinct set is not smaller than the count. For example, 40
	 * distinct values against a count of 5000 give a 40-element list, while 5000 or more give
	 * null.
	 */
	private List navigateFromAncestorToLocal( Collection ancestorMDOs, VRPath pathFromAncestor,
		int localQueriedObjCount ) {
		List localMDOs = null;

		final PropertyPath ppFromAncestor = OM2VRConverterUtil.toPropertyPath( pathFromAncestor );

		final M2PPRequest request = new M2PPRequest( ancestorMDOs, ppFromAncestor );
		request.setMaxLeaves( localQueriedObjCount );

		final MultiMap ancestor2LocalSupersetMDOsMap =
			MDAnalyzer.navigateToEndValues( request );

		if ( ancestor2LocalSupersetMDOsMap != null && !ancestor2LocalSupersetMDOsMap.isEmpty() ) {
			// A HashSet drops values reached from several ancestors, so the size check counts
			// distinct objects.
			final Set localSupersetMDOs =
				new HashSet( ancestor2LocalSupersetMDOsMap.getAllValues() );

			if ( localSupersetMDOs != null &&
				localSupersetMDOs.size() < localQueriedObjCount ) {

				localMDOs = new ArrayList( localSupersetMDOs );
			}
		}
		return localMDOs;
	}

	/**
	 * True when the node combines its children by OR in effect: either a plain OR, or a negated
	 * AND, which by De Morgan's law is an OR of negated children. A negated OR is an AND of
	 * negations and gives false.
	 */
	private boolean hasOrLogic( SimpleNode node ) {
		if ( node instanceof VRQL_OR ) {
			return !node.isNot();
		} else if ( node instanceof VRQL_AND ) {
			return node.isNot();
		} else {
			return false;
		}
	}

	/**
	 * Debug output only; a null localMDOs is shown as none, which is what navigation returns when
	 * the reached set is too large.
	 */
	private void logNavigationToParent( SimpleNode ancestorNode, VarDef ancestorVarDef,
		Collection ancestorMDOs, SimpleNode localNode, VarDef localVarDef, Collection localMDOs,
		VRPath pathFromAncestor ) {
		if ( LOGGER.isDebugEnabled() ) {
			String localMDOsStr = localMDOs == null ?
				"[none, possibly because more than worth considering]" :
				"" + localMDOs.size();
			LOGGER.debug( "Navigating from ancestor objects to local node, for restricting:" +
				"\n\tancestorNode: " + ancestorNode +
				"\n\tancestorVarDef: " + ancestorVarDef +
				"\n\tlocalNode: " + localNode +
				"\n\tlocalVarDef: " + localVarDef +
				"\n\tpathFromAncestor: " + pathFromAncestor +
				"\n\tresults: " + ancestorMDOs.size() + "->" + localMDOsStr );

		}
	}

	/**
	 * Counts objects matching the whole WHERE clause, whose first child is the condition root. A
	 * query without WHERE analyzes nothing and counts the objects of the first variable's class.
	 */
	int getCount( InternalQueryInfo infoOut ) {
		VRQL_WHERE whereNode = getQueryPlot().getVrqlTree().getWhereNode();
		analyzeConditions( whereNode == null ? null : (SimpleNode) whereNode.jjtGetChild( 0 ) );

		return getCountInternal( null, infoOut );
	}

	/**
	 * Uses a count query when XMQL can express the filter. Otherwise it loads the flat objects,
	 * counts distinct ones in memory, and copies them into resultsOutWhenInMemory when that list
	 * is given. infoOut is passed only to the count query.
	 */
	private int getCountInternal( List resultsOutWhenInMemory, InternalQueryInfo infoOut ) {
		final OMSimpleClass srcOMClass = getSrcOMClass();
		if ( isFilterExpressibleInXmql( srcOMClass ) ) {
			final MDSCountQuery mdsQuery = new MDSCountQuery( srcOMClass );
			mdsQuery.setInternalQueryInfo( infoOut );

			configMdsQuery( mdsQuery );

			return mdsQuery.getCount();
		} else {
			// The filter cannot be expressed in XMQL: load everything and count in memory.
			final MDSFlatMdoQuery mdsQuery = new MDSFlatMdoQuery( srcOMClass );

			configMdsQuery( mdsQuery );

			List result = mdsQuery.getResult();

			if ( CollectionUtil.isEmpty( result ) ) {
				return 0;
			} else {
				// Duplicates are counted once
				HashSet resultsNoDup = new HashSet( result );
				if ( resultsOutWhenInMemory != null ) {
					resultsOutWhenInMemory.addAll( resultsNoDup );
				}
				return resultsNoDup.size();
			}
		}
	}

	/**
	 * Delegates to MDSQuery.isUnsortedQuerySupportedInXmql for the class; getCountInternal chooses
	 * between counting in XMQL and counting in memory by this answer.
	 */
	private boolean isFilterExpressibleInXmql( OMSimpleClass cls ) {
		return MDSQuery.isUnsortedQuerySupportedInXmql( cls );
	}

	/**
	 * Sets the variable and the extra XMQL state for a subtree, which must hold exactly one
	 * physical variable (asserted here); that variable becomes fVarDef. The visitor's RID list is
	 * intersected with the parent's local objects when both share the variable, stored on the node
	 * info as narrowed RIDs, and filtered. With no subtree, the plot's first variable definition
	 * is used and the condition fields keep what they held.
	 */
	private void analyzeConditions( SimpleNode localRootNode ) {
		if ( localRootNode != null ) {
			final Set/* <VarDef> */varsInSubtree = getQueryPlot().getNodeInfo( localRootNode ).getPhysVarsInSubtree();
			assert varsInSubtree.size() == 1 : varsInSubtree;

			fVarDef = (VarDef) varsInSubtree.iterator().next();

			final XMQLConditionWritingVisitor visitor = new XMQLConditionWritingVisitor( this );

			// Accepting the visitor fills its print buffer, the extra FROM text and the root RID
			// list; all three are read right below.
			localRootNode.jjtAccept( visitor, null );

			fExtraXmqlConditions = visitor.getExtraConditions();
			fExtraFrom = visitor.getExtraFrom();

			fInRIDs = visitor.getInRIDs();

			fInRIDs = intersectRIDsWithLocalObjectRIDsIfAny( fInRIDs, localRootNode );
			getNodeInfo( localRootNode ).setNarrowedRIDs( fInRIDs );

			filterRegularRIDs();
		} else {
			fVarDef = (VarDef) getQueryPlot().getVarDefs().iterator().next();
		}
	}

	/**
	 * Intersects the visitor's RIDs with the RIDs of objects already held by the parent node, but
	 * only when the parent has such objects and names the same variable. Null inRIDs take the
	 * parent RIDs as they are; for example, {a,b,c} against parent {b,c,d} gives {b,c}.
	 */
	private List intersectRIDsWithLocalObjectRIDsIfAny( List inRIDs, SimpleNode localRootNode ) {
		final NodeInfo nodeInfo = getNodeInfo( localRootNode );
		final SimpleNode parentNode = (SimpleNode) localRootNode.jjtGetParent();
		final NodeInfo parentNodeInfo = getNodeInfo( parentNode );
		final Collection localObjects = parentNodeInfo.getLocalObjects();

		if ( !CollectionUtil.isEmpty( localObjects ) &&
			nodeInfo.getVarDef().getVarName().equals( parentNodeInfo.getVarDef().getVarName() ) ) {
			List localRIDs = getRIDs( localObjects );

			if ( inRIDs == null ) {
				inRIDs = localRIDs;
			} else {
				inRIDs = CollectionUtil.getIntersection( inRIDs, localRIDs );
			}
		}

		return inRIDs;
	}

	/**
	 * Maps each object to its RID with MDObject.RID_GETTER.
	 */
	private List getRIDs( Collection mdos ) {
		final List localRIDs =
			CollectionUtil.mapElements( mdos, MDObject.RID_GETTER );
		return localRIDs;
	}

	/**
	 * Applies the shared query settings: no presentation data, subclasses included, the visitor's
	 * FROM and WHERE fragments when not blank, and fRegularRIDs when set. Both the flat query and
	 * the count query go through here, so they filter alike.
	 */
	private void configMdsQuery( MDSQuery mdsQuery ) {
		mdsQuery.setNeedsPresentation( false );

		mdsQuery.setIncludeSubClasses( true );

		if ( !StringUtil.isEmpty( fExtraFrom, true ) )
			mdsQuery.setExtraFrom( fExtraFrom );

		if ( !StringUtil.isEmpty( fExtraXmqlConditions, true ) )
			mdsQuery.setExtraXmqlConditions( fExtraXmqlConditions );

		if ( LOGGER.isDebugEnabled() ) {
			LOGGER.debug( "Extra XMQL conditions:\n" + fExtraXmqlConditions );
		}

		if ( fRegularRIDs != null )
			mdsQuery.setInRIDs( fRegularRIDs );
	}

	/**
	 * Recomputes fRegularRIDs from fInRIDs; when fInRIDs is null, fRegularRIDs is left unchanged.
	 */
	private void filterRegularRIDs() {
		if ( fInRIDs != null ) {
			// Keep only RIDs of objects that are neither deflated nor transient.
			fRegularRIDs = CollectionUtil.getAllMatching( fInRIDs.iterator(), new Filter() {

				public boolean accepts( Object o ) {
					String rid = (String) o;
					// Deflated and transient RIDs are left out of the XMQL RID filter; deflated
					// objects come from getDeflatedMDOs instead.
					return !SerializeUtil.isDeflated( rid ) && !SerializeUtil.isTransient( rid );
				}
			} );
		}
	}

	/**
	 * Maps fVarDef's EType to its ontology class and, if that class is a view, to its non-view
	 * base class, so a view is queried through its base class.
	 */
	private OMSimpleClass getSrcOMClass() {
		OMSimpleClass srcOMClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept( fVarDef.getEType() );
		srcOMClass = srcOMClass.getNonViewBaseClassIfView();
		return srcOMClass;
	}

	/**
	 * Prints a VRQL condition subtree as XMQL by extending the pretty printer. Comparisons become
	 * XMQL operators over paths rooted at the alias target0, custom attribute paths add joins to
	 * the FROM fragment, and negated reference or custom attribute comparisons become not-exists
	 * subselects. An IN on root RIDs is collected as a list instead of printed, and functions with
	 * no XMQL form throw. A comparison's left child must be printed before its negation is
	 * decided, because that printing can open a not-exists subselect that inverts the operator.
	 */
	public static class XMQLConditionWritingVisitor extends VRQLPrettyPrinter {

		/**
		 * Querier whose query plot supplies value pointers and whose VRID check selects the RID
		 * printing path.
		 */
		private AbstractAspectAnalyzer fOwner;
		private TranslationUtil fTranslationUtil;

		/**
		 * RIDs from a root-level IN; set at most once and null until then.
		 */
		private List fInRIDs = null;

		/**
		 * FROM fragment built while printing; each custom attribute join or specific-QL FROM part
		 * is appended here.
		 */
		private StringBuffer fExtraFrom = new StringBuffer( 100 );

		/**
		 * Nodes whose whole condition was already printed by a specific-QL translation; the
		 * equality and IS NULL printers skip their own operator for them.
		 */
		private Set fCompletelyHandledNodes = new HashSet( 8 );
		/**
		 * Next alias number for custom attribute joins. It starts at 1 because cav0 is reserved
		 * for not-exists subselects, and it grows only when a new join is added.
		 */
		private int fCustAttrAliasCounter = 1;
		/**
		 * Per custom attribute property, the condition base printed for its join; later conjuncts
		 * on the same property reuse it.
		 */
		private Map fCustAttrToFullConditionMap = new HashMap( 8 );
		/**
		 * Per custom attribute property, the alias of its join, such as cav1.
		 */
		private Map fCustAttrToAliasMap = new HashMap( 8 );
		/**
		 * Per custom attribute property, the path from the value object to its value, recorded by
		 * buildCustAttrConditionBase.
		 */
		private Map fCustAttrToValueSnippetMap = new HashMap( 8 );
		/**
		 * Per path node, the alias-plus-value text already printed, so a path node visited again
		 * prints the same text without a second join.
		 */
		private Map fPathNodeToCustValueAttrSnippetMap = new HashMap( 8 );
		/**
		 * Comparisons whose left child has been printed; isNegationHandledBy_NotExists_Clause
		 * refuses to answer for any other comparison.
		 */
		private Set fComparisonNodesWithEvaluatedLeftChild = new HashSet( 16 );
		/**
		 * Comparisons whose left side opened a not-exists subselect, which inverts how their
		 * operator and negation are printed.
		 */
		private Set fComparisonNodesWithNotExistsClause = new HashSet( 8 );

		private static final String CUST_ATTR_ALIAS_BASE = "cav";
		/**
		 * Alias used inside custom attribute not-exists subselects: the alias base followed by 0.
		 */
		private static final String CUST_ATTR_NULL_ALIAS = CUST_ATTR_ALIAS_BASE + 0;
		/**
		 * Alias of the reference variable inside RID not-exists subselects.
		 */
		private static final String REF_ALIAS = "ref";

		private final OMWB_DataStageX fDsPkg = OMWB_DataStageX.INSTANCE;

		public XMQLConditionWritingVisitor( AbstractAspectAnalyzer owner ) {
			fOwner = owner;
			fTranslationUtil = TranslationUtil.getInstance();
		}

		protected final QueryPlot getQueryPlot() {
			return getOwner().getQueryPlot();
		}

		protected final AbstractAspectAnalyzer getOwner() {
			return fOwner;
		}

		/**
		 * The printer's buffer, that is, all condition text printed so far.
		 */
		public String getExtraConditions() {
			return getBuffer().toString();
		}

		public String getExtraFrom() {
			return fExtraFrom.toString();
		}

		/**
		 * Walks up from a path node to the nearest enclosing comparison.
		 */
		private VRQLComparison getComparisonNode( VRQL_PATH pathNode ) {
			Node opNode = pathNode.jjtGetParent();

			while ( !(opNode instanceof VRQLComparison) ) {
				opNode = opNode.jjtGetParent();
			}

			return (VRQLComparison) opNode;
		}

		/**
		 * ABS and the other functions below that throw have no XMQL form here; each throws
		 * VRQLUnsupportedException naming the token.
		 */
		public Object visit( VRQL_ABS node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		/**
		 * If either conjunct is a root-level IN on RIDs, that conjunct is collected into fInRIDs
		 * and only the other is printed, so no 'and' appears. The left side is tried first, and
		 * because RIDs are collected only once, at most one side is dropped.
		 */
		public Object visit( VRQL_AND node, Object data ) {
			Node left = node.jjtGetChild( 0 );
			Node right = node.jjtGetChild( 1 );

			if ( tryInRIDsAtRoot( left ) )
				right.jjtAccept( this, data );
			else if ( tryInRIDsAtRoot( right ) )
				left.jjtAccept( this, data );
			else {
				super.visit( node, data );
			}

			postProcess( node );

			return null;
		}

		/**
		 * Records that a comparison's left operand was printed, which is the precondition for
		 * asking about not-exists clauses.
		 */
		protected void printChild( Node parentNode, int idxOfChild ) {
			super.printChild( parentNode, idxOfChild );

			if ( parentNode instanceof VRQLComparison && idxOfChild == 0 ) {
				fComparisonNodesWithEvaluatedLeftChild.add( parentNode );
			}
		}

		/**
		 * A negated BETWEEN prints (x < y or x > z or x = null), so objects without a value also
		 * satisfy the negation. The left operand is printed two or three times.
		 */
		public Object visit( VRQL_BETWEEN node, Object data ) {
			// x between y and z ==
			// (x >= y and x <= z)

			assert node.jjtGetNumChildren() == 3 : node;

			print( "(" );
			printChild( node, 0 );

			if ( needsNegation( node ) ) {
				print( " < " );
				printChild( node, 1 );
				print( " or " );
				printChild( node, 0 );
				print( " > " );
				printChild( node, 2 );

				addIsNullIfNeeded( true, node );
			} else {
				print( " >= " );
				printChild( node, 1 );
				print( " and " );
				printChild( node, 0 );
				print( " <= " );
				printChild( node, 2 );
			}
			print( ")" );

			postProcess( node );

			return null;
		}

		/**
		 * Decides whether the printed operator must carry negation. When the left side opened a
		 * not-exists subselect, that subselect already negates, so only a plain IS NULL needs
		 * negation: it prints <> null inside the subselect, meaning no non-null value exists.
		 * Otherwise, a plain NOT EQUALS or a negated EQUALS needs negation, a negated NOT EQUALS
		 * or any non-negated node does not, and any other negated node does.
		 */
		private boolean needsNegation( VRQLComparison node ) {
			if ( isNegationHandledBy_NotExists_Clause( node ) ) {
				//The node's negation has already been handled by our construction of a "not exists" subselect.
				//No negation needs to be added at this node.
				return isNullComparison( node );
			} else if ( isNonEquality( node ) ) {
				//The comparison operator implies negation: <>
				return true;
			} else if ( node instanceof VRQL_NOTEQUALS || !node.isNot() ) {
				//In these cases there is no negation that needs to be added
				return false;
			} else {
				return true;
			}
		}

		/**
		 * Appends 'or <left> = null', printing the left operand once more.
		 */
		private void addIsNullIfNeeded( boolean addingIsNull, VRQLComparison node ) {
			if ( addingIsNull ) {
				print ( " or ");
				printChild( node, 0 );
				print( " = null");
			}
		}

		/**
		 * Whether an "or ... = null" clause must be added to the comparison.
		 */
		private boolean shouldAddIsNull( VRQLComparison node ) {
			// Never true inside a not-exists subselect or for a many-valued attribute path.
			// Otherwise a plain NOT EQUALS and any negated comparison get the clause, so x <> 'a'
			// prints as (x <> 'a' or x = null).
			if ( isNegationHandledBy_NotExists_Clause( node ) ) {
				return false;
			} else {
				boolean addingIsNull;
				if ( hasManyValuedPath( node ) ) {
					addingIsNull = false;
				} else {
					boolean negated = node.isNot();
					if ( node instanceof VRQL_NOTEQUALS ) {
						addingIsNull = !negated;
					} else if ( node instanceof VRQL_EQUALS ) {
						addingIsNull = negated;
					} else {
						addingIsNull = negated;
					}
				}
				return addingIsNull;
			}
		}

		/**
		 * True when the left operand is a path whose last step is a many-valued attribute; an
		 * empty path or a last reference step gives false.
		 */
		private boolean hasManyValuedPath( Node node ) {
			Node leftChild = node.jjtGetChild( 0 );
			if ( leftChild instanceof VRQL_PATH ) {
				VRQL_PATH pathNode = (VRQL_PATH) leftChild;
				final VRPath path = getQueryPlot().getValuePointer( pathNode ).getPath();

				if ( !path.isEmpty() ) {
					EStructuralFeature lastStep = path.getEStructuralFeature( path.size() - 1 );

					if ( lastStep instanceof EAttribute && lastStep.isMany() )
						return true;
				}
			}
			return false;
		}

		/**
		 * True when the left operand is a path that getSingleParamProp resolves to a parametrized
		 * property.
		 */
		private boolean hasCustomAttrPath( Node node ) {
			Node leftChild = node.jjtGetChild( 0 );
			if ( leftChild instanceof VRQL_PATH ) {
				VRQL_PATH pathNode = (VRQL_PATH) leftChild;
				final ValuePointer valuePointer = getQueryPlot().getValuePointer( pathNode );

				OMFunction paramProp = getSingleParamProp( valuePointer );

				if ( paramProp != null ) {
					return true;
				}
			}
			return false;
		}

		public Object visit( VRQL_CONCAT node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		/**
		 * Prints the current time in milliseconds as a plain number, taken at the moment the
		 * condition is printed.
		 */
		public Object visit( VRQL_CURRENTTIMESTAMP node, Object data ) {
			print( "" + System.currentTimeMillis() );
			return null;
		}

		/**
		 * VRID comparisons compare RIDs, and all others go through the equality or containment
		 * printer. Both print the left child first, which the negation checks require.
		 */
		public Object visit( VRQL_EQUALS node, Object data ) {
			if ( getOwner().isVRIDComparison( node ) ) {
				printVridEquality( node );
			} else {
				printEqualityOrContainment( node );
			}
			postProcess( node );
			return null;

		}

		/**
		 * Prints rid(path) or a not-exists subselect, then = or <>, then the quoted RID. Inside a
		 * not-exists subselect the operator is inverted: a negated comparison with 'R' becomes not
		 * exists (... and rid(ref) = 'R', so no referenced object may have that RID.
		 */
		protected void printVridEquality( VRQLComparison node ) {
			printRidPath( node.jjtGetChild( 0 ) );

			boolean notEqual = isNonEquality( node );

			if ( isNegationHandledBy_NotExists_Clause( node ) )
				notEqual = !notEqual;

			print( notEqual ? "<>" : "=" );

			SimpleNode rightChild = (SimpleNode) node.jjtGetChild( 1 );

			printVridLiteral( rightChild );
		}

		/**
		 * True for NOT EQUALS without NOT and for EQUALS with NOT, the two forms that mean
		 * inequality.
		 */
		protected boolean isNonEquality( VRQLComparison equalsOrNotEquals ) {
			boolean notEqual = (equalsOrNotEquals instanceof VRQL_NOTEQUALS && !equalsOrNotEquals
				.isNot()) ||
				(equalsOrNotEquals instanceof VRQL_EQUALS && equalsOrNotEquals.isNot());
			return notEqual;
		}

		/**
		 * Prints the RID side and marks the enclosing comparison as having its left child
		 * evaluated, since printChild is bypassed here.
		 */
		private void printRidPath( Node leftChild ) {
			VRQL_PATH pathNode = (VRQL_PATH) leftChild;
			final ValuePointer valuePointer = getQueryPlot().getValuePointer( pathNode );

			writeRidCondition( pathNode, valuePointer );

			fComparisonNodesWithEvaluatedLeftChild.add( leftChild.jjtGetParent() );
		}

		/**
		 * A path against a literal prints (path op literal [or path = null]), with the operator
		 * picked from the path type; any other form prints left = right or left <> right. A
		 * completely handled node gets only its left side, which already holds the whole
		 * condition.
		 */
		private void printEqualityOrContainment( VRQLComparison node ) {
			assert node.jjtGetNumChildren() == 2 : node;

			Node leftChild = node.jjtGetChild( 0 );
			SimpleNode rightChild = (SimpleNode) node.jjtGetChild( 1 );

			if ( isComparingPathToLiteral( leftChild, rightChild ) ) {
				//...we have a "where" clause enclosed in a pair of parentheses (to avoid 
				// problems when using the result inside other query clauses).
				print( "(" );
				// The value pointer's path supplies both the operator choice and the literal type.
				final ValuePointer valuePointer = getQueryPlot().getValuePointer( getPathNode( leftChild ) );
				final VRPath printablePath = valuePointer.getPath();
				printChild( node, 0 );

				if ( !isCompletelyHandled( node ) ) {
					printEqualsOrContainsOp( printablePath, node );
					printLiteral( printablePath.getEType(), rightChild );
					addIsNullIfNeeded( node );
				}

				print( ")" );
			} else {
				printChild( node, 0 );
				print( isNonEquality( node ) ? " <> " : " = " );

				if ( rightChild instanceof VRQLLiteral && rightChild.getTokenImage().startsWith( "'" ) ) {
					//A quoted literal is printed as a string value
					final EClassifier type = (EClassifier) MetaModelApi.get_fundamental_EString( Ontology.METAMODEL )
						.getLogicalEConcept();

					printLiteral( type, rightChild );

				} else {
					printChild( node, 1 );

				}
			}
		}

		private boolean isCompletelyHandled( VRQLComparison node ) {
			return fCompletelyHandledNodes.contains( node );
		}

		/**
		 * Prints the RID from the token in single quotes, with a deflated RID replaced by
		 * adaptRID.
		 */
		protected void printVridLiteral( SimpleNode vridNode ) {
			String rid = getRID( vridNode );

			rid = adaptRID( rid );

			String quotedRID = StringUtil.concat( new String[] { "'", rid, "'" } );
			print( quotedRID );
		}

		/**
		 * Takes the token image without its enclosing delimiters, using
		 * StringUtil.substring(image, 1, -1).
		 */
		protected String getRID( SimpleNode vridNode ) {
			String rid = StringUtil.substring( vridNode.getTokenImage(), 1, -1 );
			return rid;
		}

		/**
		 * True when the left side is a path, possibly inside UPPER, and the right side is a
		 * literal.
		 */
		private boolean isComparingPathToLiteral( Node leftChild, SimpleNode rightChild ) {
			return getPathNode( leftChild ) != null && rightChild instanceof VRQLLiteral;
		}

		/**
		 * Unwraps a single UPPER around a path; any other node yields null.
		 */
		private VRQL_PATH getPathNode( Node leftChild ) {
			Node maybePathNode = leftChild;

			if ( maybePathNode instanceof VRQL_UPPER ) {
				VRQL_UPPER vrql_upper = (VRQL_UPPER) maybePathNode;
				maybePathNode = vrql_upper.jjtGetChild( 0 );
			}

			return maybePathNode instanceof VRQL_PATH ? (VRQL_PATH) maybePathNode : null;
		}

		/**
		 * Picks the operator from the path's last step. A many-valued property wrapping an object
		 * uses contains or not contains, and throws for XMetaText; a type that is or is based on
		 * XMetaText uses like or not like; every other type uses = or <>. Negation comes from
		 * needsNegation, so the left side must already be printed.
		 */
		private void printEqualsOrContainsOp( VRPath path, VRQLComparison node ) {

			boolean negated = needsNegation( node );
			if ( path.isEmpty() ) {
				//An empty path only needs the plain comparison operator.
				print( negated ? " <> " : " = " );
			} else {
				EStructuralFeature lastFeat = path.getEStructuralFeature( path.size() - 1 );
				EClassifier eType = lastFeat.getEType();
				OMFunction lastProp = (OMFunction) OM2VRConverterUtil.toOMConcept( lastFeat );
				if ( lastProp.isWrappingEObject() && lastProp.getPhysicalEStructuralFeature().isMany() ) {
					if ( InternalModelUtil.isXMetaText( eType ) ) {
						throw new VRBadConditionException(
							"Due to XMETA limitations, many-valued attributes of type XMetaText cannot be compared at all." );
					} else {
						if ( negated ) {
							print( " not" );
						}
						//The containment rule applies only to many-valued attributes, excluding XMetaText
						print( " contains " );
					}
				} else {
					if ( InternalModelUtil.isOrIsBasedOnXMetaText( eType ) ) {
						if ( negated ) {
							print( " not" );
						}
						print( " like " );
					} else {
						print( negated ? " <> " : " = " );
					}
				}
			}
		}

		/**
		 * At the top of WHERE, a RID IN is collected into fInRIDs and prints nothing. A
		 * path-versus-literal IN prints (path [not] in (v1,v2,...) [or path = null]). VRID paths
		 * and attributes named _xmeta_repos_object_id list quoted RIDs, and other paths list
		 * literals typed by the last step. Other forms fall back to the pretty printer.
		 */
		public Object visit( VRQL_IN node, Object data ) {
			assert node.jjtGetNumChildren() >= 2;

			if ( node.jjtGetParent() instanceof VRQL_WHERE ) {
				if ( tryInRIDsAtRoot( node ) ) {
					return null;
				}
			}

			Node leftChild = node.jjtGetChild( 0 );
			SimpleNode rightChild = (SimpleNode) node.jjtGetChild( 1 );

			if ( isComparingPathToLiteral( leftChild, rightChild ) ) {
				VRQL_PATH pathNode = getPathNode( leftChild );
				final ValuePointer valuePointer = getQueryPlot().getValuePointer( pathNode );
				EClassifier eType = null;
				boolean isVRIDCompare = valuePointer.isVridPath();
				VRPath path = valuePointer.getPath();
				boolean isInRID = false;
				print( "(" );

				// A VRID path prints its RID side, which may open a not-exists subselect, before
				// insertNotIfSet asks about negation.
				if ( isVRIDCompare ) {
					printRidPath( pathNode );
				} else {
					final String lastStepName = path.getEStructuralFeature( path.size() - 1 ).getName();
					isInRID = "_xmeta_repos_object_id".equals( lastStepName );
					printChild( node, 0 );
					EStructuralFeature lastFeat = path.getEStructuralFeature( path.size() - 1 );
					eType = lastFeat.getEType();
				}

				insertNotIfSet( node );

				printKeyword( "in", true, true );
				print( "(" );

				final int childCount = node.jjtGetNumChildren();

				// Children from index 1 on are the listed values, with commas only between them.
				for ( int i = 1; i < childCount; i++ ) {
					Node child = node.jjtGetChild( i );

					if ( !isVRIDCompare && !isInRID ) {
						printLiteral( eType, (SimpleNode) child );
					} else {
						printVridLiteral( (SimpleNode) child );
					}

					if ( i < childCount - 1 ) {
						print( "," );
					}
				}

				print( ")" );

				addIsNullIfNeeded( node );

				print( ")" );

				postProcess( node );

				return null;
			} else {
				return super.visit( node, data );
			}
		}

		/**
		 * Adds NOT only when needsNegation says so, rather than on every negated node.
		 */
		protected void insertNotIfSet( VRQLComparison node ) {
			if ( needsNegation( node ) ) {
				super.insertNotIfSet( node );
			}
		}

		private void addIsNullIfNeeded( VRQLComparison node ) {
			addIsNullIfNeeded( shouldAddIsNull( node ), node );
		}

		/**
		 * Collects the IN values as RIDs when the path denotes root VRIDs or root RIDs and no RIDs
		 * were collected yet; IN ('R1','R2') gives [R1, R2] and prints nothing. Deflated RIDs are
		 * kept here, and the querier filters them out later.
		 */
		private boolean tryInRIDsAtRoot( VRQL_IN node, ValuePointer valuePointer ) {
			if ( isInVRIDsOrRIDsAtRoot( valuePointer ) ) {
				// collect the RIDs passed as strings instead of printing a condition

				final int childCount = node.jjtGetNumChildren();
				fInRIDs = new ArrayList( childCount - 1 );
				for ( int i = 1; i < childCount; i++ ) {
					SimpleNode child = (SimpleNode) node.jjtGetChild( i );
					String rid = getRID( child );

					fInRIDs.add( rid );
				}
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Replaces the RID of a deflated object by a dummy RID.
		 */
		protected String adaptRID( String rid ) {
			if ( SerializeUtil.isDeflated( rid ) ) {
				rid = MDSUtils.getDummyRID( fDsPkg.getDSFlowVariable().getLogicalEClass() );
			}
			return rid;
		}

		/**
		 * Shared entry for the AND and IN visitors: only an IN whose left side is a path and whose
		 * first value is a literal can be a RID restriction.
		 */
		private boolean tryInRIDsAtRoot( Node node ) {
			if ( !(node instanceof VRQL_IN) ) {
				return false;
			}

			Node leftChild = node.jjtGetChild( 0 );
			SimpleNode rightChild = (SimpleNode) node.jjtGetChild( 1 );

			if ( isComparingPathToLiteral( leftChild, rightChild ) ) {
				final ValuePointer valuePointer = getQueryPlot().getValuePointer( getPathNode( leftChild ) );
				return tryInRIDsAtRoot( (VRQL_IN) node, valuePointer );
			} else {
				return false;
			}
		}

		private boolean isInVRIDsOrRIDsAtRoot( ValuePointer valuePointer ) {
			if ( fInRIDs != null ) {
				//Cannot restrict twice.
				return false;
			} else {
				return isInVRIDsAtRoot( valuePointer ) || isInRIDsAtRoot( valuePointer );
			}
		}

		/**
		 * Root RIDs: a one-step path from the root whose feature is named _xmeta_repos_object_id.
		 */
		private boolean isInRIDsAtRoot( ValuePointer valuePointer ) {
			final VRPath path = valuePointer.getPathFromRoot();
			if ( path.size() == 1 ) {
				final String lastStepName = path.getEStructuralFeature( path.size() - 1 ).getName();
				return "_xmeta_repos_object_id".equals( lastStepName );
			} else {
				return false;
			}
		}

		/**
		 * Root VRIDs: a VRID path with an empty path from the root, meaning the root object
		 * itself.
		 */
		private boolean isInVRIDsAtRoot( ValuePointer valuePointer ) {
			final VRPath path = valuePointer.getPathFromRoot();
			return valuePointer.isVridPath() && path.isEmpty();
		}

		/**
		 * A literal whose comparison has a path as its first operand is printed with that path's
		 * type; other literals use the pretty printer.
		 */
		protected Object handle( VRQLLiteral node, Object data ) {
			final Node parent = node.jjtGetParent();
			final Node leftMember = parent.jjtGetChild( 0 );

			if ( leftMember instanceof VRQL_PATH ) {
				final VRQL_PATH path = (VRQL_PATH) leftMember;
				final ValuePointer valuePointer = getQueryPlot().getValuePointer( path );
				final EClassifier eType = valuePointer.getPath().getEType();

				printLiteral( eType, node );
			} else {
				super.handle( node, data );
			}
			return data;
		}

		/**
		 * Validates enum literals, then rewrites strings and dates for XMQL before printing.
		 * Strings and chars are unquoted, escaped and requoted, with like-style escaping for
		 * XMetaText types. A date compared to an unquoted number prints as quoted Timestamp text
		 * when the number passes the range check; a number that fails to parse prints as written.
		 */
		private void printLiteral( EClassifier eType, SimpleNode literalNode ) {
			String valueStr = literalNode.getTokenImage();
			checkLiteralIfEnum( eType, valueStr );

			if ( InternalModelUtil.isOrIsBasedOnStringType( eType ) || VRModelUtil.isCharType( eType ) ) {
				assert !(literalNode.jjtGetParent() instanceof VRQL_LIKE) &&
					!(literalNode.jjtGetParent().jjtGetParent() instanceof VRQL_LIKE) : "LIKE must be handled separately. Here, assuming a regular operator. \n" +
					literalNode.jjtGetParent ();

				// For example, the literal 'A' prints as 65, the code of its first character after
				// the quotes.
				if ( VRModelUtil.isCharType( eType ) && EnvUtil.isXMeta_8_0() ) {
					//On XMeta 8.0, a char is compared by its integer code
					valueStr = Integer.toString( StringUtil.removeEnclosingDelimiters( valueStr, '\'', '\'' ).charAt( 0 ) );
				} else {
					// XMetaText values are compared with like, so they first get the like-pattern
					// escaping from VRConditions and then escapeStringForLike.
					valueStr = InternalModelUtil.isOrIsBasedOnXMetaText( eType ) ?
						escapeStringForLike( VRConditions.escapeForLikePattern( valueStr ) ) :
						escapeStringForRegularOp( valueStr );
				}
			} else if ( eType.getInstanceClass() != null &&
				Date.class.isAssignableFrom( eType.getInstanceClass() ) &&
				!valueStr.startsWith( "'" ) ) {
				//A millisecond value is converted into a quoted timestamp string
				try {
					long millis = Long.parseLong( valueStr );

					//Only values within the int range are converted
					if ( Math.abs( millis ) <= 2147483647L ) {
						valueStr = "'" + new Timestamp( millis ).toString() + "'";
					}
				} catch ( NumberFormatException nfe ) {
				}
			}

			print( valueStr );
		}

		/**
		 * Unquotes the value, doubles every backslash, turns each doubled quote into
		 * backslash-quote, and requotes. For example, 'it''s' becomes 'it\'s' and 'a\b' becomes
		 * 'a\\b'.
		 */
		protected String escapeStringForRegularOp( String valueStr ) {
			valueStr = StringUtil.removeEnclosingDelimiters( valueStr, '\'', '\'' );
			valueStr = StringUtil.replaceAllOccurences( valueStr, "\\", "\\\\" );
			valueStr = StringUtil.replaceAllOccurences( valueStr, "''", "\\'" );
			valueStr = StringUtil.concat( new String[] { "'", valueStr, "'" } );
			return valueStr;
		}


		/**
		 * @param literalText
		 * @param escapeCount
		 * @return the string with the escaped unicoded chars.
		 */
		public String escapeBackslash_u_InStringLiteral( String literalText, final int escapeCount ) {
			// escape holds four backslash characters, which in a replaceAll replacement stand for
			// two literal backslashes; the replacement is StringUtil.repeat of escapeCount copies
			// of escape, followed by u.
			String escape = "\\\\\\\\";
			String replacement = StringUtil.repeat( escape, "", escapeCount ) + 'u';
			// replace first occurrence (at beginning of string) and all with preceding character
			// that is not escape character.
			literalText = literalText.replaceAll( "([^\\\\])\\\\u", "$1" + replacement );
			// The first pass only matches a backslash-u preceded by a character other than a
			// backslash, so a backslash-u at the very start needs this second, anchored pass.
			literalText = literalText.replaceAll( "^\\\\u", replacement );
			return literalText;
		}

		/**
		 * Enum literals must be quoted. The unquoted value is converted to the enum only as a
		 * check, and the result is not used.
		 */
		private void checkLiteralIfEnum( EClassifier eType, String valueStr ) {
			if ( eType instanceof EEnum ) {
				assert valueStr.charAt( 0 ) == '\'' : valueStr;
				valueStr = StringUtil.removeEnclosingDelimiters( valueStr, '\'', '\'' );
				//Just check that the enum value conforms to one of the allowed literals:
				MDObject.convertToAttrValue( (EDataType) eType, valueStr );
			}
		}

		/**
		 * Prints [not ]isEmpty(path), taking NOT straight from the node.
		 */
		public Object visit( VRQL_ISEMPTY node, Object data ) {
			assert node.jjtGetNumChildren() == 1 : node;
			printIsEmpty( node );
			postProcess( node );

			return null;
		}

		private void printIsEmpty( VRQLComparison node ) {
			if ( node.isNot() ) {
				print( "not " );
			}
			print( "isEmpty(" );
			printChild( (SimpleNode) node, 0 );
			print( ")" );
		}

		/**
		 * A many-valued path that starts at the first step prints as isEmpty(...). Otherwise it
		 * prints (path = null) or (path <> null), and the operator is skipped when a specific QL
		 * already printed the whole condition.
		 */
		public Object visit( VRQL_ISNULL node, Object data ) {
			assert node.jjtGetNumChildren() == 1 : node;

			Node child = node.jjtGetChild( 0 );

			if ( isManyValuedPhysicalPath( child ) ) {
				printIsEmpty( node );
			} else {
				print( "(" );
				printChild( node, 0 );

				if ( !isCompletelyHandled( node ) ) {
					String compOp = needsNegation( node ) ? " <> " : " = ";
					print( compOp );
					print( "null" );
				}

				print( ")" );
			}

			postProcess( node );

			return null;
		}

		/**
		 * True for a many-valued path when OMQueryPlot.getFirstStepOfNearPhysicalPath gives 0 for
		 * its property path.
		 */
		private boolean isManyValuedPhysicalPath( Node child ) {
			if ( child instanceof VRQL_PATH ) {
				VRQL_PATH pathNode = (VRQL_PATH) child;
				ValuePointer valuePointer = getQueryPlot().getValuePointer( pathNode );
				final VRPath path = valuePointer.getPath();
				PropertyPath pp = OM2VRConverterUtil.toPropertyPath( path );
				if ( path.isMany() &&
					OMQueryPlot.getFirstStepOfNearPhysicalPath( pp, pathNode ) == 0 ) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Prints (left [not] like 'pattern' [or left = null]); the literal is the first child of
		 * the right operand.
		 */
		public Object visit( VRQL_LIKE node, Object data ) {
			assert node.jjtGetNumChildren() == 2 : "" + node.jjtGetNumChildren() + node.jjtAccept ( new VRQLTabbedTreePrinter (), null );

			print( "(" );
			printChild( node, 0 );

			insertNotIfSet( node );

			print( " like " );

			SimpleNode literalNode = (SimpleNode) node.jjtGetChild( 1 ).jjtGetChild( 0 );
			String valueStr = literalNode.getTokenImage();
			valueStr = escapeStringForLike( valueStr );

			print( valueStr );

			addIsNullIfNeeded( node );

			print( ")" );

			postProcess( node );

			return null;
		}

		/**
		 * Unquotes the pattern and rewrites escapes for XMQL like. An escaped backslash first
		 * becomes four backslashes plus a space marker, so a following % or _ is not read as
		 * escaped. Escaped % and _ then get a doubled backslash, the marker's space is removed,
		 * doubled quotes become backslash-quote, and backslash-u is escaped with count 2. For
		 * example, a\%b becomes a\\%b, while a\\%b becomes a\\\\%b.
		 */
		protected final String escapeStringForLike( String valueStr ) {
			valueStr = StringUtil.removeEnclosingDelimiters( valueStr, '\'', '\'' );
			valueStr = StringUtil.replaceAllOccurences( valueStr, "\\\\", "\\\\\\\\ " );
			valueStr = StringUtil.replaceAllOccurences( valueStr, "\\%", "\\\\%" );
			valueStr = StringUtil.replaceAllOccurences( valueStr, "\\_", "\\\\_" );
			valueStr = StringUtil.replaceAllOccurences( valueStr, "\\\\\\\\ ", "\\\\\\\\" );
			valueStr = StringUtil.replaceAllOccurences( valueStr, "''", "\\'" );
			valueStr = escapeBackslash_u_InStringLiteral( valueStr, 2 );
			valueStr = StringUtil.concat( new String[] { "'", valueStr, "'" } ); //restore string delimiters
			return valueStr;
		}

		public Object visit( VRQL_LOCATE node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		public Object visit( VRQL_MEMBEROF node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		public Object visit( VRQL_NOTEQUALS node, Object data ) {
			if ( getOwner().isVRIDComparison( node ) ) {
				printVridEquality( node );
			} else {
				printEqualityOrContainment( node );
			}
			postProcess( node );
			return null;
		}

		/**
		 * Prints a path operand through printValuePointer.
		 */
		public Object visit( VRQL_PATH node, Object data ) {
			final ValuePointer valuePointer = getQueryPlot().getValuePointer( node );
			printValuePointer( node, valuePointer );
			postProcess( node );
			return null;
		}

		/**
		 * A one-step parametrized property prints through custom attribute joins. A path with its
		 * own specific QL prints the dispatcher's WHERE part, appends its FROM part, and marks the
		 * nodes it fully covered. Any other path prints as target0 followed by its steps.
		 */
		private void printValuePointer( VRQL_PATH pathNode, final ValuePointer valuePointer ) {
			final OMFunction paramProp = getSingleParamProp( valuePointer );

			if ( paramProp != null ) {
				addJoinAndConditionBaseForParamProp( pathNode, paramProp );
			} else if ( valuePointer.hasSpecificQL() ) {
				final VRPath path = valuePointer.getPath();
				assert path.size() == 1 : path;
				final OMSimpleClass sourceClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept( path
					.getEContainingClass() );
				final OMFunction prop = (OMFunction) OM2VRConverterUtil.toOMConcept( path.getEStructuralFeature( 0 ) );
				final PropQLDispatcher propQLDispatcher =
					new PropQLDispatcher( sourceClass, prop, pathNode, "target0" );

				final QLRecord physicalQL = propQLDispatcher.getPhysicalQL();
				print( physicalQL.getWherePart() );
				fExtraFrom.append( physicalQL.getFromPart() );
				fCompletelyHandledNodes.addAll( physicalQL.getCompletelyHandledNodes() );
			} else {
				//fully physical path
				printFullyPhysicalPath( valuePointer.getPath() );
			}
		}

		/**
		 * Prints the RID side of a VRID comparison. When needsNotExistsClause holds, it prints a
		 * not-exists subselect, records it on the comparison, and adds one pending parenthesis for
		 * the bracket it opens; otherwise it prints rid(target0<path>).
		 */
		private void writeRidCondition( VRQL_PATH pathNode, final ValuePointer valuePointer ) {
			VRQLComparison opNode = getComparisonNode( pathNode );

			if ( needsNotExistsClause( valuePointer, opNode ) ) {
				String alias = "sub";
				print( buildNotExistsSubselect( pathNode, valuePointer, alias, true ) );
				fComparisonNodesWithNotExistsClause.add( opNode );
				incrementPendingParentheses( opNode );
			} else {
				print( "rid(" );
				printFullyPhysicalPath( valuePointer.getPath() );
				print( ")" );
			}
		}

		/**
		 * Builds ' not exists (select sub from sub in Pkg::PhysicalClass, ref in sub<path> where
		 * rid(sub)=rid(root) and rid(ref)'. The operator and RID are printed after it, and its
		 * opening parenthesis is not closed here. The root alias is target0 when the path starts
		 * at the root; otherwise it is the value pointer's variable name.
		 */
		private String buildNotExistsSubselect( VRQL_PATH pathNode,
			final ValuePointer valuePointer, String alias, boolean useRid ) {
			assert useRid;
			StringBuffer buf = new StringBuffer();
			buf.append ( " not exists (select sub from sub in ");
			final VRPath path = valuePointer.getPath();
			final EClass requestedClass = path.getEContainingClass();
			buf.append ( requestedClass.getEPackage().getName() );
			buf.append( "::" );
			final OMSimpleClass omCls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept( requestedClass );
			buf.append ( omCls.getBackedSelfOrDerivationBaseClass().getPhysicalName () );

			buf.append ( ", ref" );
			buf.append ( " in sub" );
			buf.append ( makePathXmql ( path ) );

			buf.append ( " where rid(sub)=rid(" );

			String rootAlias = 
				path.size() == valuePointer.getPathFromRoot().size() ?
					//The VRpath is a complete pathFromRoot. Use the root alias.
					"target0" :
					//The VRpath is a ValuePointer-path that starts with its own varDef.
					valuePointer.getVarDef().getVarName(); 
			buf.append( rootAlias );
			buf.append ( ") and ");

			if ( useRid ) {
				buf.append("rid(");
			}
			buf.append ( REF_ALIAS );
			if ( useRid ) {
				buf.append(")");
			}
			return buf.toString();
		}

		/**
		 * A not-exists subselect is needed only for a negated or plain IS NULL comparison whose
		 * path has more than one step or ends in a reference; a single attribute step or an empty
		 * path is compared directly.
		 */
		private boolean needsNotExistsClause( ValuePointer valuePointer, VRQLComparison opNode ) {
			if ( !fTranslationUtil.isNegatedComparison( opNode ) && !isNullComparison( opNode ) ) {
				return false;
			} else if ( valuePointer.getPath().size() <= 1 &&
				(valuePointer.getPath().isEmpty() ||
				!(valuePointer.getPath().getEStructuralFeature( valuePointer.getPath().size() - 1 ) instanceof EReference)) ) {
				return false;
			}
			return true;
		}

		/**
		 * Prints a custom attribute operand, and a path node seen before reprints its stored text.
		 * In a plain comparison, the first use of a property adds ', cavN in Class' to FROM and a
		 * condition base tying cavN to target0 and the key; later uses reuse both. Negated or IS
		 * NULL comparisons print a not-exists subselect over cav0 instead. Then the alias and
		 * value path are printed. Each branch registers one pending parenthesis per bracket its
		 * text leaves open: two for the join, three for the subselect.
		 */
		private void addJoinAndConditionBaseForParamProp( VRQL_PATH pathNode, OMFunction paramProp ) {
			String valueSnippet = (String) fPathNodeToCustValueAttrSnippetMap.get( pathNode );

			if ( valueSnippet != null ) {
				//We have already handled paramProp before, via an earlier conjunct
				print( valueSnippet );
			} else {
				VRQLComparison opNode = getComparisonNode( pathNode );

				String alias;
				boolean useUpper = false;
				if ( !fTranslationUtil.isNegatedComparison( opNode ) && !isNullComparison( opNode ) ) {
					String fullConditionBase = (String) fCustAttrToFullConditionMap.get( paramProp );

					if ( fullConditionBase == null ) {
						alias = makeCustAttrAlias();
						fCustAttrToAliasMap.put( paramProp, alias );
						printCustAttrJoin( paramProp, alias );
						fullConditionBase = buildCustAttrConditionBase( paramProp, true, alias );
						fCustAttrToFullConditionMap.put( paramProp, fullConditionBase );
						fCustAttrAliasCounter++;
					}
					print( fullConditionBase );

					// UPPER is applied here around the value snippet because the UPPER visitor
					// prints only its child for custom attribute paths.
					if ( pathNode.jjtGetParent() instanceof VRQL_UPPER ) {
						useUpper = true;
					}

					alias = (String) fCustAttrToAliasMap.get( paramProp );
					assert alias != null;

					incrementPendingParentheses( opNode );
				} else {
					alias = CUST_ATTR_NULL_ALIAS;

					print( buildCustAttrNotExistsSubselect( pathNode, paramProp,  true, alias ) );
					fComparisonNodesWithNotExistsClause.add( opNode );
					incrementPendingParentheses( opNode );
				}

				printAndRememberAliasWithValueSnippet( paramProp, alias, pathNode, useUpper );
				incrementPendingParentheses( opNode );
			}
		}

		/**
		 * Prints the alias plus the stored value snippet, optionally inside upper(...), and
		 * remembers the unwrapped text for this path node.
		 */
		private void printAndRememberAliasWithValueSnippet( OMFunction paramProp, String alias,
			VRQL_PATH pathNode, boolean useUpper ) {
			String propValueSnippet = (String) fCustAttrToValueSnippetMap.get( paramProp );
			assert propValueSnippet != null;

			if ( useUpper )
				print( "upper(" );
			String aliasWithValueSnippet = StringUtil.concat( new String[] { alias, propValueSnippet } );
			print( aliasWithValueSnippet );
			if ( useUpper )
				print( ")" );

			fPathNodeToCustValueAttrSnippetMap.put( pathNode, aliasWithValueSnippet );
		}

		private void printCustAttrJoin( OMFunction paramProp, String cavAlias ) {
			fExtraFrom.append( buildCustAttrJoin( paramProp, cavAlias ) );
		}

		/**
		 * True only for a non-negated IS NULL.
		 */
		private boolean isNullComparison( VRQLComparison opNode ) {
			if ( opNode instanceof VRQL_ISNULL && !opNode.isNot() ) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Builds ' not exists (select cav0 from cav0 in Class where <condition base>', recording
		 * the value path, and registers a pending parenthesis for the subselect's own bracket.
		 */
		private String buildCustAttrNotExistsSubselect( VRQL_PATH pathNode, OMFunction paramProp,
			boolean withValueCond, String alias ) {
			String valClassName = getValFullClassName( paramProp );

			StringBuffer buf = new StringBuffer( 60 );
			buf.append( " not exists (" );
			incrementPendingParentheses( getComparisonNode( pathNode ) );
			buf.append( "select " ).append( alias ).append ( " from " ).append( alias ).append(
				" in " ).append( valClassName );
			buf.append( " where " );
			buf.append( buildCustAttrConditionBase( paramProp, withValueCond, alias ) );
			return buf.toString();
		}

		/**
		 * Paths printed this way always start at the root alias target0.
		 */
		private void printFullyPhysicalPath( final VRPath path ) {
			print( "target0" );
			print( makePathXmql( path ) );
		}

		/**
		 * Prefixes each step with '.' for an attribute or '->' for a reference: a reference owner
		 * followed by an attribute name gives ->owner.name, and an empty path gives an empty
		 * string.
		 */
		protected String makePathXmql( final VRPath path ) {
			StringBuffer buf = new StringBuffer( 20 );
			final int pathSize = path.size();
			for ( int i = 0; i < pathSize; i++ ) {
				final EStructuralFeature stepFeat = path.getEStructuralFeature( i );
				String navSeparator = stepFeat instanceof EAttribute ? "." : "->";
				buf.append( navSeparator );
				buf.append( MDSQueryUtils.escapeNameIfNeeded( stepFeat ) );
			}
			return buf.toString();
		}

		/**
		 * Builds the holder join, ' and ', and the key condition, then adds ' and (' and records
		 * the value snippet for the property when withValueComparison is set. The value class is
		 * the source of step 1 of the path to the value, and tail(1) of that path gives the
		 * snippet printed after the alias.
		 */
		private String buildCustAttrConditionBase( OMFunction paramProp,
			boolean withValueComparison, String custAttrAlias ) {
			final PropertyPath pathToValue = PropMappingType.PARAMETRIZED.getPathToValue( paramProp );
			final OMSimpleClass valClass = pathToValue.getStep( 1 ).getSourceClass();
			assert assertSubclassIfASCLCustomAttrVal( valClass );

			final PropertyPath pathValToValue = pathToValue.tail( 1 );

			StringBuffer buf = new StringBuffer( 30 );
			appendJoinCondValToHolderXmql( pathToValue, custAttrAlias, buf );
			buf.append( " and " );
			appendJoinCondValToKeyXmql( paramProp, custAttrAlias, buf );

			if ( withValueComparison ) {
				buf.append( " and (" );
				String valueSnippet = makePathXmql( pathValToValue.toLogicalPath() );
				fCustAttrToValueSnippetMap.put( paramProp, valueSnippet );
			}
			return buf.toString();
		}

		/**
		 * Answers only after the comparison's left child was printed, because that printing is
		 * what opens a not-exists subselect; asking earlier throws, with a tree view of the node
		 * in the message.
		 */
		private boolean isNegationHandledBy_NotExists_Clause( VRQLComparison opNode ) {
			if ( !fComparisonNodesWithEvaluatedLeftChild.contains( opNode ) ) {
				//Include a tree view of opNode in the error message.
				final AnalyzedTreePrinter printer = new AnalyzedTreePrinter( getQueryPlot() );
				printer.handle( (SimpleNode) opNode, null );
				String nodeText = printer.getBuffer().toString();
				throw new RuntimeException(
					"Inquired about not-exists clause before the variable has been evaluated:\n" +
					nodeText );
			}
			return fComparisonNodesWithNotExistsClause.contains( opNode );
		}

		/**
		 * Appends 'cavN<key path> = 'key name'', with the key name quoted and escaped like a
		 * regular string literal.
		 */
		private void appendJoinCondValToKeyXmql( OMFunction paramProp, String cavAlias, StringBuffer buf ) {
			final PropertyPath pathToKey = PropMappingType.PARAMETRIZED.getPathToKey( paramProp );
			final PropertyPath pathValToKey = pathToKey.tail( 1 );

			buf.append( cavAlias ).append(
				makePathXmql( pathValToKey.toLogicalPath() ) );
			buf.append( " = " );
			buf.append( escapeStringForRegularOp(PropMappingType.PARAMETRIZED.getKeyName(paramProp)));
		}

		/**
		 * Appends the join from the value object back to its holder, target0. A direct reference
		 * joins through rid(cavN->ref); a reference kept as a RID attribute joins through
		 * cavN.attr. The leading parenthesis stays open and is counted by the callers' pending
		 * parentheses.
		 */
		private void appendJoinCondValToHolderXmql( final PropertyPath pathToValue,
			String cavAlias, StringBuffer buf ) {
			final OMFunction valToHolder_ref = pathToValue.getFirst().getInverseProperty();
			if ( valToHolder_ref.getMappingType() == PropMappingType.DIRECT ) {
				buf.append ( "(rid(" ).append( cavAlias );
				buf.append( "->" ).append( valToHolder_ref.getPhysicalName() );
				buf.append( ")" );
			} else {
				assert valToHolder_ref.getMappingType() == PropMappingType.REF_BY_RID_ATTR;
				OMFunction ridAttr = PropMappingType.REF_BY_RID_ATTR.getRidAttr( valToHolder_ref );
				buf.append( "(" ).append( cavAlias ).append( "." ).append( ridAttr.getPhysicalName() );
			}
			buf.append( "=rid(" ).append( "target0" ).append( ")" );
		}

		/**
		 * For example ', cav1 in Ns::ValClass', which is appended to the extra FROM text.
		 */
		private String buildCustAttrJoin( OMFunction paramProp, String cavAlias ) {
			String valClassName = getValFullClassName( paramProp );

			StringBuffer buf = new StringBuffer( 30 );
			buf.append( ", " ).append( cavAlias ).append( " in " ).append( valClassName );
			return buf.toString();
		}

		/**
		 * Joins the namespace physical name and the class physical name with '::'; the value class
		 * is the source of step 1 of the path to the value.
		 */
		private String getValFullClassName( OMFunction paramProp ) {
			final PropertyPath pathToValue = PropMappingType.PARAMETRIZED.getPathToValue( paramProp );
			final OMSimpleClass valClass = pathToValue.getStep( 1 ).getSourceClass();
			assert assertSubclassIfASCLCustomAttrVal( valClass );

			String valClassName =
				StringUtil.concat( new String[] { valClass.getNameSpace().getPhysicalName(), "::", valClass
					.getPhysicalName() } );
			return valClassName;
		}

		/**
		 * Always returns true so it can sit inside an assert; the check inside it runs only with
		 * assertions enabled.
		 */
		private boolean assertSubclassIfASCLCustomAttrVal( final OMSimpleClass valClass ) {
			final OMSimpleClass cCustSingleVal = valClass.getClassManager().getSimpleClass(
				"ASCLCustomAttribute.CustomSingleVal" );
			assert !valClass.isSubOrSuperclassOf( cCustSingleVal ) || valClass != cCustSingleVal;
			return true;
		}

		/**
		 * Alias from the current counter; the caller advances the counter only after a new join is
		 * added.
		 */
		private String makeCustAttrAlias() {
			final String cavAlias = CUST_ATTR_ALIAS_BASE + fCustAttrAliasCounter;
			return cavAlias;
		}

		/**
		 * Returns the property only for a one-step path whose mapping type is an instance of the
		 * PARAMETRIZED mapping's class; longer paths and other mappings give null.
		 */
		private OMFunction getSingleParamProp( ValuePointer valuePointer ) {
			final VRPath path = valuePointer.getPath();
			final int pathSize = path.size();
			if ( pathSize == 1 ) {
				final EStructuralFeature feat = path.getEStructuralFeature( 0 );
				final OMFunction prop = (OMFunction) OM2VRConverterUtil.toOMConcept( feat );
				if ( PropMappingType.PARAMETRIZED.getClass().isInstance( prop.getMappingType() ) ) {
					return prop;
				}
			}
			return null;
		}

		public Object visit( VRQL_SIZE node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		public Object visit( VRQL_SQRT node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		public Object visit( VRQL_SUBSTRING node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		public Object visit( VRQL_SUBTRACT node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		public Object visit( VRQL_TRIM node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		public Object visit( VRQL_TRIMBOTH node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		public Object visit( VRQL_TRIMCHARACTER node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		public Object visit( VRQL_TRIMLEADING node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		public Object visit( VRQL_TRIMTRAILING node, Object data ) {
			throw new VRQLUnsupportedException( getQueryPlot().getVRQL(), node.getTokenImage() );
		}

		/**
		 * For many-valued or custom attribute paths, UPPER itself is not printed and only the
		 * child is visited; custom attribute printing wraps upper(...) around the value snippet
		 * itself.
		 */
		public Object visit( VRQL_UPPER node, Object data ) {
			if ( hasManyValuedPath( node ) || hasCustomAttrPath( node ) ) {
				//Print the child only
				final SimpleNode child = (SimpleNode) node.jjtGetChild( 0 );
				Object result = child.jjtAccept( this, data );
				postProcess( node );
				return result;
			} else {
				Object retVal = super.visit( node, data );
				postProcess( node );
				return retVal;
			}
		}

		/**
		 * Null unless a root-level RID IN was collected.
		 */
		public List getInRIDs() {
			return fInRIDs;
		}
	}
}
