package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRObject;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.SerializeUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_DataStageX;
import com.ibm.is.vr.client.query.impl.AbstractAspectAnalyzer;
import com.ibm.is.vr.client.query.impl.AnalyzedTreePrinter;
import com.ibm.is.vr.client.query.impl.NodeInfo;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.client.query.impl.ValuePointer;
import com.ibm.is.vr.client.query.impl.VarDef;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.query.InMemoryQuerier;
import com.ibm.is.vr.server.query.XMQLQuerier;
import com.ibm.is.vr.vrql.VRQLPrettyPrinter;
import com.ibm.is.vr.vrql.VRQLTabbedTreePrinter;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQLComparison;
import com.ibm.is.vr.vrql.gen.VRQLLiteral;
import com.ibm.is.vr.vrql.gen.VRQL_EQUALS;
import com.ibm.is.vr.vrql.gen.VRQL_LIKE;
import com.ibm.is.vr.vrql.gen.VRQL_NOTEQUALS;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Queries deflated FlowVariables through the DSLinks that contain them.
 */
public class DeflatedFlowVarQuerier extends AbstractAspectAnalyzer {
	
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp 2006  All Rights Reserved.";

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = ULog.getLogger(DeflatedFlowVarQuerier.class);
	
	/**
	 * WHERE-clause fragment built by analyzeConditions and appended to the DSLink query only when
	 * it is not blank.
	 */
	private String fExtraXmqlConditions;

	/**
	 * Null means no RID restriction; an empty list means no link can match, so getFlatMDOs returns
	 * an empty result without querying.
	 */
	private List fLinkRIDs;
	
	private static final OMWB_DataStageX omDS = OMWB_DataStageX.INSTANCE;

	private static final VRWB_DataStageX eDS = VRWB_DataStageX.eINSTANCE;
	
	/**
	 * Overwritten on every getFlatMDOs call, so concurrent calls on one instance would overwrite
	 * each other's node and conditions.
	 */
	private SimpleNode fLocalRootNode;
	
	private boolean fFlowVarLevel;

	public DeflatedFlowVarQuerier(QueryPlot queryPlot) {
		super(queryPlot);
	}
	
	//
	// Public API
	//

	/**
	 * Returns the deflated objects matching the subtree below the given node.
	 */
	public List getFlatMDOs(SimpleNode localRootNode) {
		// Must be set before analyzeConditions, which asserts it is non-null.
		fLocalRootNode = localRootNode;

		analyzeConditions();

		// Only an empty list short-circuits; null just means the query is not restricted by RID.
		if (fLinkRIDs != null && fLinkRIDs.isEmpty()) {
			return Collections.EMPTY_LIST;
		}

		// The query targets DSLinks because deflated FlowVariables are stored inside their links;
		// the extra conditions refer to the link as target0.
		MDSFlatMdoQuery mdsQuery = new MDSFlatMdoQuery(omDS.getDSLink());
		configMdsQuery(mdsQuery);
		List links = mdsQuery.getResult();

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("For node " + fLocalRootNode + ", got " + links.size() + " results.");
		}

		List mdos = convertToDeflatedMDOs(links);
		return mdos;
	}

	//
	// Implementation
	//

	private List convertToDeflatedMDOs(List links) {
		//
		// Handle deflated FlowVariables
		//
		Collection flowVars = getFlowVars(links);

		// Materialize FlowVars (including Fake FlowVars) 
		new FlowVarInflator().backByInflatedMDOs(flowVars);

		// If no node can take the FlowVars as local objects, return nothing instead of evaluating
		// the subtree over unrestricted objects.
		boolean restrictedSuccessfully = restrictLocalNodeResultsIfPossible(flowVars);
		if (!restrictedSuccessfully) {
			logUnhandledCase(fLocalRootNode);
			return Collections.EMPTY_LIST;
		}

		// We have objects "local to this node" available.
		// Execute local querier. 
		Collection deflatedMDOs = new InMemoryQuerier(getQueryPlot(), null).evaluate(fLocalRootNode);
		// The in-memory evaluation runs against the local objects set just before, so it filters
		// again what the coarse XMQL match on link strings let through.
		List delatedMdoList = CollectionUtil.toListByCastOrCopy(deflatedMDOs);
		
		if (LOGGER.isDebugEnabled()) {
			String nodeText = AnalyzedTreePrinter.printNodeInfo(getQueryPlot(), fLocalRootNode);
			LOGGER.debug("For node: " + nodeText + "\n\tLocal objects for union: " + CollectionUtil.asString(deflatedMDOs, 5, null, "", "", ", "));
		}
		
		return delatedMdoList;
	}

	/**
	 * Optimzer: Change the local objects of the node above the comparison node, if possible.
	 * i.e. if below the FlowVar level.
	 * 
	 * @param flowVars
	 * @return True if operation was successful.
	 */
	private boolean restrictLocalNodeResultsIfPossible(Collection flowVars) {
		//
		// Handle restricting local nodes below FlowVar level.
		//
		SimpleNode flowVarLevelNode = getFlowVarLevelNode(fLocalRootNode);
		// The nearest FlowVar-typed node, possibly the local root itself, takes the materialized
		// FlowVars directly.
		if (flowVarLevelNode != null) {
			getNodeInfo(flowVarLevelNode).setLocalObjects(flowVars);
		} else {
			// Node above has to provide results in the path of its var def, by setting its local objects.
			NodeInfo nodeInfo = getNodeInfo(fLocalRootNode);
			// Below the FlowVar level, the local objects are whatever the var def's local path
			// reaches from each FlowVar.
			VRPath localPath = getVarDefInScope(fLocalRootNode).getLocalPath();
			// Only paths whose containing class is DSFlowVariable can be navigated from the
			// FlowVars.
			if (!localPath.getEContainingClass().equals(eDS.getDSFlowVariable())) {
				// Unhandled case.
				return false;
			}
			// Objects reached from several FlowVars are kept once, in first-seen order.
			Set allLocalObjs = new LinkedHashSet();
			for (Iterator it = flowVars.iterator(); it.hasNext();) {
				VRObject fv = (VRObject) it.next();
				allLocalObjs.addAll(fv.eGetByNavigating(localPath));
			}
			nodeInfo.setLocalObjects(allLocalObjs);
		}
		return true;
	}

	private Collection getFlowVars(List links) {
		// Make sure fake FlowVars will be resolved too.
	    VRObjects.fetch(links, CollectionUtil.asList(new EReference[]{omDS.getDSLink_contains_DSFlowVar_deflated().getLogicalEReference()}));

		MultiMap link2FVsMap = MDAnalyzer.navigateM2PP(
                links, 
                omDS.getDSLink_contains_DSFlowVar_deflated().getPropertyPath(), 
                false,
                false,
                false);
		// Flattens the FlowVars of all links into one collection.
		Collection flowVars = link2FVsMap.getAllValues();
		return flowVars;
	}

	private static void logUnhandledCase(Node node) {
		Level logLevel = Level.DEBUG;
		if (LOGGER.isEnabledFor(logLevel)) {
			VRQLPrettyPrinter printer = new VRQLPrettyPrinter();
			node.jjtAccept(printer, null);
			String subtreeStr = printer.getBuffer().toString();
			LOGGER.info("Not handled for deflated FlowVariables (Stage Columns): \n\t" + subtreeStr);
		}
	}

	/**
	 * Returns null when neither the node nor any ancestor is at FlowVar level.
	 */
	private SimpleNode getFlowVarLevelNode(SimpleNode localRootNode) {
		SimpleNode curNode = localRootNode;
		while (curNode != null) {
			if (!isFlowVarLevel(curNode)) {
				curNode = (SimpleNode) curNode.jjtGetParent();
				continue;
			}
			//found
			break;
		}
		return curNode;
	}

	private void configMdsQuery(MDSQuery mdsQuery) {
		// This query is using these flowVars internally only
		mdsQuery.setNeedsPresentation(false);
		// Also matches links whose class is a subclass of DSLink.
		mdsQuery.setIncludeSubClasses(true);
		
		if (!StringUtil.isEmpty(fExtraXmqlConditions, true)) {
			mdsQuery.setExtraXmqlConditions(fExtraXmqlConditions);
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Extra XMQL conditions:\n" + fExtraXmqlConditions);
		}
		if (fLinkRIDs != null) {
			mdsQuery.setInRIDs(fLinkRIDs);
		}
	}

	/**
	 * Maps the RIDs of deflated FlowVariables to the RIDs of their owning links.
	 */
	private Set getLinkRIDs(List fvRIDs) {
		// Several FlowVars of the same link map to one link RID; insertion order is kept.
		Set linkRIDs = new LinkedHashSet();

		CollectionUtil.mapElementsAddingIgnoreNull(fvRIDs.iterator(), linkRIDs, new ElementMapper() {
			public Object map(Object o) {
				String fvRid = (String) o;
				// Non-deflated RIDs map to null and are dropped, so a list with none deflated
				// yields an empty set and an empty query result.
				if (SerializeUtil.isDeflated(fvRid)) {
					UniqueDeflatedRepositoryID fvID = (UniqueDeflatedRepositoryID) UniqueID.deserialize(fvRid);
					return fvID.getOwnerID().serialize();
				}
				// entity does not match the deflated var type
				return null;
			}
		});
		return linkRIDs;
	}

	private void analyzeConditions() {
		//
		// Main function.
		//
		assert fLocalRootNode != null;

		Set varsInSubtree = getQueryPlot().getNodeInfo(fLocalRootNode).getPhysVarsInSubtree();
		assert varsInSubtree.size() == 1 : varsInSubtree; // No joins allowed for deflated flow variables.

		DeflationXmqlConditionWriterVisitor visitor = new DeflationXmqlConditionWriterVisitor(this);
		fLocalRootNode.jjtAccept(visitor, null);
		fExtraXmqlConditions = visitor.getExtraConditions();
		// The visitor may only add WHERE conditions on target0, never extra FROM entries.
		assert StringUtil.isEmpty(visitor.getExtraFrom()) : visitor.getExtraFrom();

		// Must be set before determineLinkRIDs, which reads it.
		fFlowVarLevel = isFlowVarLevel(fLocalRootNode);
		determineLinkRIDs();
	}

	private boolean isFlowVarLevel(SimpleNode node) {
		VarDef varDefInScope = getVarDefInScope(node);
		// A node with no var def in scope is never at FlowVar level.
		EClass eType = (EClass) (varDefInScope == null ? null : varDefInScope.getEType());
		// isSuperTypeOf also accepts subclasses of DSFlowVariable.
		return (eType == null) ? false : omDS.getDSFlowVariable().getLogicalEClass().isSuperTypeOf(eType);
	}

	private void determineLinkRIDs() {
		List fvRIDs = null;
		fLinkRIDs = null;

		// If there is narrowing only in this var, we can also optimize here by
		// first finding the links to restrict the flow vars to.
		if (fFlowVarLevel) {
			// Narrowed RIDs are used only when the local root itself is at FlowVar level; null
			// means no narrowing was done.
			fvRIDs = getNodeInfo(fLocalRootNode).getNarrowedRIDs();
		}
		if (fvRIDs != null) {
			fLinkRIDs = new ArrayList(getLinkRIDs(fvRIDs));
		}

	}

    /**
     * Write conditions into buffer whose content should then be appended to the original query's 
     * WHERE clause. Use table 'target0'.
     */
    private static class DeflationXmqlConditionWriterVisitor extends XMQLQuerier.XMQLConditionWritingVisitor {

        private final OMWB_DataStageX fDsPkg = OMWB_DataStageX.INSTANCE;
        
        private final VRWB_ASCLModel eAscl = VRWB_ASCLModel.eINSTANCE;
        
        private final VRWB_DataStageX eDs = VRWB_DataStageX.eINSTANCE; 
        
        /**
         * Maps a feature to the single-character key it is stored under in DSLink_DSFlowVarProps.
         * Only these eight features can be filtered; any other last feature prints an always-false
         * condition.
         */
        private final Map fFeat2PropKey = new HashMap(16);

		public DeflationXmqlConditionWriterVisitor(AbstractAspectAnalyzer owner) {
			super(owner);
			
			fFeat2PropKey.put(eAscl.getDerivation_expression(), ">e");
			fFeat2PropKey.put(eAscl.getMainObject_shortDescription(), "3");
			fFeat2PropKey.put(eAscl.getMainObject_longDescription(), "4");
			fFeat2PropKey.put(eAscl.getDataItemBase_ODBCType(), "o");
			fFeat2PropKey.put(eAscl.getDataItemBase_maximumLength(), "x");
			fFeat2PropKey.put(eAscl.getDataItemBase_minimumLength(), "n");
			fFeat2PropKey.put(eDs.getDSFlowVariable_IsKey(), "K");
			fFeat2PropKey.put(eAscl.getDataItemBase_isNullable(), "i");
		}

		/***********************************************************************
		 ******************** Overridden Visitor Methods ****************************
		 *********************************************************************/

		/**
		 * Maps a FlowVariable RID to the RID of its owning link.
		 */
		@Override
		protected String adaptRID(String rid) {
			String linkRID;
			// A deflated RID carries its owning link's ID, so the comparison moves to the link.
			if (SerializeUtil.isDeflated(rid)) {
				UniqueDeflatedRepositoryID uid = (UniqueDeflatedRepositoryID) UniqueID.deserialize(rid);
				linkRID = uid.getOwnerID().serialize();
			} else {
				// No match should be found in DS links.
				linkRID = MDSUtils.getDummyRID(fDsPkg.getDSLink().getLogicalEClass());
			}
			return linkRID;
		}

        @Override
        public Object visit(VRQL_EQUALS node, Object data) {
            handleEquality(node);
            return null;
        }
         
        @Override
        public Object visit(VRQL_NOTEQUALS node, Object data) {
            handleEquality(node);
            return null;
        }
        
        private void handleEquality(VRQLComparison node) {
            // RID comparisons are written as rid(target0...) with = or <> against the literal.
            if (getOwner().isVRIDComparison((SimpleNode) node)) {
                printRidPath(node.jjtGetChild(0));
                boolean notEqual = isNonEquality(node);
                print(notEqual ? "<>" : "="); //$NON-NLS-1$ 
                SimpleNode rightChild = (SimpleNode) node.jjtGetChild(1);
                printVridLiteral(rightChild);
            } else {
                Node leftNode = node.jjtGetChild(0);
                Node rightNode = node.jjtGetChild(1);
                
                handleMatch(leftNode, rightNode, node);
                postProcess((SimpleNode) node);
            }
        }

        /**
         * For comparisons like VXZv1.mainobject.source = {RID:RIDVALUE}, that were caused
         * from the drill-up case, we have to replace the source =
         * condition. the source is on the link object, but the RID is on the flow
         * var object, and via the link contains relationship, there are n source
         * objects for each link.
         */
        private void printRidPath(Node leftChild) {
            VRQL_PATH pathNode = (VRQL_PATH) leftChild;
            ValuePointer valuePointer = getQueryPlot().getValuePointer(pathNode);
            VRPath path = valuePointer.getPath();
            // An empty path prints rid(target0) with no extra path.
            if (!path.isEmpty()) {
                PropertyPath pp = OM2VRConverterUtil.toPropertyPath(path);
                // Only this prefix and paths already defined on DSLink reach the rid(...) output.
                if (path.getEStructuralFeature(0).equals(eAscl.getFlowVariable_of_JobObject())) {
                	// Drop the "MainObject" part, since the target object in the sub-query
                	// is now the deflated variable, not the MainObject anymore.
                    path = path.subPath(1, path.size());
                } else if (pp.getFirst().isDefinedIn(fDsPkg.getDSLink())) {
                	/* Leave as is, it's already on the link. */ 
                } else {
                    // Experimental RID Case of type [study]{RID:XYZ} !
                    print(eAscl.getMainObject_shortDescription().getName());
                    return;
                }
            }
            
            print("rid(");
            print("target0");
            print(makePathXmql(path));
            print(")");
        }
        
        
        @Override
        public Object visit(VRQL_LIKE node, Object data) {
            // The LIKE pattern literal sits one level below the second child.
            assert node.jjtGetNumChildren() == 2 : "" + node.jjtGetNumChildren() + node.jjtAccept(new VRQLTabbedTreePrinter(), null); 
            Node leftNode = node.jjtGetChild(0);
            Node rightNode = node.jjtGetChild(1).jjtGetChild(0);
            
            handleMatch(leftNode, rightNode, node); 
            
            postProcess(node);
            return null;
        }
        
		private void handleMatch(Node leftNode, Node rightNode, VRQLComparison node) {
			// Only path-versus-literal comparisons are handled; anything else prints 1=0, so no
			// link matches.
			if (!(leftNode instanceof VRQL_PATH) || !(rightNode instanceof VRQLLiteral)) {
				unhandledCase(node);
				return;
			}
			// Inequality cannot be expressed against the concatenated link strings, so 1=1 keeps
			// every link and leaves filtering to the in-memory evaluation.
			if (isNonEquality(node)) {
				// unhandled.
				printTrue();
				return;
			}

			VRQL_PATH pathNode = (VRQL_PATH) leftNode;
			VRQLLiteral literalNode = (VRQLLiteral) rightNode;
			VRPath path = getQueryPlot().getValuePointer(pathNode).getPath();
			
			// Example: Name = 'ABC' becomes target0.DSFlowVarNames like '%<GS>ABC<GS>%'. The
			// separator on both sides matches whole names only, so 'AB' does not match 'ABC'.
			if (path.size() == 1 && path.getEStructuralFeature(0).equals(eAscl.getMainObject_name())) {
				// Expected path: {VAR}.Name, transform to:
				// '%<name separator>Name<name separator>%'
				String literal = escapeStringForLike(literalNode.getTokenImage());
				// The token image still has its quotes; escaping happens first, then the quotes
				// are stripped before the pattern adds its own.
				String findString = StringUtil.removeEnclosingDelimiters(literal, '\'', '\'');
				String pattern = StringUtil.concat(new String[]{"'%", DeflatedFlowVarUtil.FV_NAME_SEPARATOR, findString,
						DeflatedFlowVarUtil.FV_NAME_SEPARATOR, "%'"});

				print("target0");
				print(".");
				print(eDs.getDSLink_DSFlowVarNames().getName());
				print(" like ");
				print(pattern);
			} else {
				// Convert JobObject.DSLink_contains_DSFlowVar.FV_PROP.Path
				// -> LK.DSLink_DSFlowVarProps like '%PathTranslated=Value%'

				// Expect single element Detect FV_PROP value.
				EStructuralFeature lastFeat = path.getEStructuralFeature(path.size() - 1);
				// Example: isNullable = 'true' becomes '%<RS>i=true<RS>%' on DSFlowVarProps,
				// matching one key=value entry between record separators.
				String key = (String) fFeat2PropKey.get(lastFeat);
				if (key != null) {
					String literal = escapeStringForLike(literalNode.getTokenImage());
					String findString = StringUtil.removeEnclosingDelimiters(literal, '\'', '\'');
					String pattern =
						StringUtil.concat(new String[]{"'%", DeflatedFlowVarUtil.FV_PROP_DEF_SEPARATOR, key,
								DeflatedFlowVarUtil.FV_PROP_VALUE_ASSIGNER, findString,
								DeflatedFlowVarUtil.FV_PROP_DEF_SEPARATOR, "%'"});
					print("target0");
					print(".");
					print(eDs.getDSLink_DSFlowVarProps().getName());
					print(" like ");
					print(pattern);
				} else {
					unhandledCase(node);
				}
			}
		}

        @Override
        public Object visit(VRQL_PATH node, Object data) {
            ValuePointer valuePointer = getQueryPlot().getValuePointer(node);
            VRPath path = valuePointer.getPath();
            PropertyPath pp = OM2VRConverterUtil.toPropertyPath(path);
            // The FlowVar prefix is dropped, so the remaining path is read from target0. A path
            // that is only the prefix becomes the generic RID attribute.
            if (path.getEStructuralFeature(0).equals(eAscl.getFlowVariable_of_JobObject())) {
                // Transform [FV]{RID:123,...}.Path -> BO.Path 
                print("target0");
                if (path.size() > 1) {
                    path = path.subPath(1, path.size());
                } else {
                    // Add simple ID access
                    path = VRPaths.asPath(InternalModelUtil.getGenericRIDAttribute());
                }
                print(makePathXmql(path));
            } else if (pp.getFirst().isDefinedIn(fDsPkg.getDSLink())) {
                // Paths already defined on DSLink are written by the superclass unchanged.
                return super.visit(node, data);
            } else {
                // Likely the RID case of type [BALSA]{RID:asdfghjl}, map to its name.
                print("target0");
                print(".");
                print(eAscl.getMainObject_shortDescription().getName());
            }
            return null;
        }

		private void unhandledCase(Node node) {
			logUnhandledCase(node);
			printFalse();
		}
		
		private void printFalse() {
			// Always-false condition.
			print("1=0");
		}

		private void printTrue() {
			// Always-true condition.
			print("1=1");
		}
		
    }
}
