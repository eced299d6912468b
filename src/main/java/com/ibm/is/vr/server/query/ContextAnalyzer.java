/*
 * Walks the where clause of a query plot depth first and fills in each node's NodeInfo: which
 * physical variables its subtree touches, the narrowest common VarDef, and whether it must run in
 * memory only or by XMQL only. perform() starts the visitor at the where node. Path leaves are
 * classified in visit(VRQL_PATH), and every other node merges its children's info bottom-up. When
 * a node is forced into memory, or is the where root, each child not forced into memory is added
 * to the query plot's physical subtrees, which EvalDispatchVisitor later sends to XMQL.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.impl.AbstractAspectAnalyzer;
import com.ibm.is.vr.client.query.impl.NodeInfo;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.client.query.impl.ValuePointer;
import com.ibm.is.vr.client.query.impl.VarDef;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.VRQLDepthFirstVisitor;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQL_ISEMPTY;
import com.ibm.is.vr.vrql.gen.VRQL_ISNULL;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;

/** Applies the static context analysis part of algorithm 5.
  */
public class ContextAnalyzer extends AbstractAspectAnalyzer
{
  /**
   * This shared instance decides whether a node is a negated comparison and whether a property
   * path can be handled by XMQL.
   */
  private TranslationUtil fTranslationUtil;

  public ContextAnalyzer(QueryPlot queryPlot)
  { super(queryPlot);
    fTranslationUtil = TranslationUtil.getInstance();
  }

  /**
   * A query without a where clause is left untouched, so no physical subtrees are recorded for it.
   */
  public void perform()
  { VRQL_WHERE whereNode = getQueryPlot().getVrqlTree().getWhereNode();
    if (whereNode != null)
    { whereNode.jjtAccept(new ContextAnalysisVisitor(), null);
    }
  }


  private class ContextAnalysisVisitor extends VRQLDepthFirstVisitor
  {
    /**
     * Fallback for node kinds without their own visit method. It always returns null, so results
     * pass between nodes only as NodeInfo state in the query plot.
     */
    protected Object handle(SimpleNode node, Object data)
    { examineVarsInSubtree(node);
      return(null);
    }

    /**
     * Children are finished first, so their flags and variables are final before this node
     * decides.
     */
    private void examineVarsInSubtree(SimpleNode node)
    { gatherVarsFromChildren(node);
      NodeInfo nodeInfo = getNodeInfo(node);
      int varCount = nodeInfo.getPhysVarsInSubtree().size();
      // A subtree whose paths come from two or more VarDefs is forced into memory. With a single
      // VarDef, the flag stays as the children left it.
      if (varCount > 1)
      { nodeInfo.setInMemoryOnly(true);
      }
      // The where node always splits off its non-memory children, so the topmost physically
      // evaluable subtrees get recorded. Nested nodes split only when they must run in memory
      // themselves.
      if (nodeInfo.isInMemoryOnly() || node instanceof VRQL_WHERE)
      { int childCount = node.jjtGetNumChildren();
        for (int i=0; i<childCount; i++) // inspired by algorithm 5
        { Node child = node.jjtGetChild(i);
          NodeInfo childNodeInfo = getQueryPlot().getNodeInfo(child);
          // Such a child becomes the root of a physical subtree. Its descendants are not added,
          // because a node left physical never splits itself.
          if (!childNodeInfo.isInMemoryOnly())  //t => i) in algorithm
          { addToPhysicalSubtrees((SimpleNode)child);
          }
        }
      }
    }

    private void gatherVarsFromChildren(SimpleNode node)
    { VarDef curVarDef = null;
      NodeInfo nodeInfo = getNodeInfo(node);
      int childCount = node.jjtGetNumChildren();
      for (int i=0; i<childCount; i++)
      { Node child = node.jjtGetChild(i);
        // Visiting the child before reading its NodeInfo makes the walk post-order.
        child.jjtAccept(this, null);
        NodeInfo childNodeInfo = getQueryPlot().getNodeInfo(child);
        //t => i) Register the child's vars with the present node
        nodeInfo.getPhysVarsInSubtree().addAll(childNodeInfo.getPhysVarsInSubtree());
        //t => i) compute overall VarDef by taking the LCA
        VarDef childVarDef = childNodeInfo.getVarDef();
        // Null VarDefs are effectively skipped. The first non-null VarDef starts the fold, and
        // each later one narrows it, e.g. children with VarDefs A and B give their narrowest
        // common VarDef.
        if (curVarDef == null)
        { curVarDef = childVarDef;
        }
        else if (childVarDef != null)
        { curVarDef = childVarDef.getNarrowestCommonVarDef(curVarDef);
        }
        // A flag set on any child is set on the parent, so both flags can end up true together.
        if (childNodeInfo.isInMemoryOnly())
        { nodeInfo.setInMemoryOnly(true);
        }
        if (childNodeInfo.isXmqlOnly())
        { nodeInfo.setXmqlOnly(true);
        }
      }
      // A negated comparison is forced into memory unless some child already requires XMQL.
      if (!nodeInfo.isXmqlOnly() && fTranslationUtil.isNegatedComparison(node))
      { nodeInfo.setInMemoryOnly(true);
        nodeInfo.setXmqlOnly(false);
      }
      nodeInfo.setVarDef(curVarDef);
      // The where node gets the root of the VarDef chain instead, found by following
      // getBaseVarDef() until it is null; e.g. a chain C to B to A yields A.
      if (node instanceof VRQL_WHERE)
      { VarDef rootVarDef = curVarDef;
        while (rootVarDef != null && rootVarDef.getBaseVarDef() != null)
        { rootVarDef = rootVarDef.getBaseVarDef();
        }
        nodeInfo.setVarDef(rootVarDef);
      }
    }

    public Object visit(VRQL_PATH node, Object data)
    { ValuePointer valuePointer = getQueryPlot().getValuePointer(node);
      NodeInfo nodeInfo = getQueryPlot().getNodeInfo(node);
      VarDef varDef = valuePointer.getVarDef();
      nodeInfo.setVarDef(varDef);
      // Only a path with a physical suffix contributes its VarDef as a physical variable. Without
      // one, the path is forced into memory below.
      if (valuePointer.hasPhysicalSuffix())
      { nodeInfo.getPhysVarsInSubtree().add(varDef);
        VRPath path = valuePointer.getPath();  // Only the suffix path
        if (!path.isEmpty())
        { PropertyPath pp = OM2VRConverterUtil.toPropertyPath(path);
          PropertyPath queryablePP = pp.getQueryFormat().getQueryablePP();
          OMFunction lastPhysProp = queryablePP.getLast();
          if (lastPhysProp.isWrappingEObject() && lastPhysProp.isPrimitive()
              && lastPhysProp.getMaxCardinality() > 1)   // Comparisons with array valued attributes, if ever possible, can only be done on the Model Server
          { nodeInfo.setXmqlOnly(true);
          }
          else
          { PropertyPath localPP = OM2VRConverterUtil.toPropertyPath(varDef.getLocalPath());
            PropertyPath queryableLocalPP = localPP.getQueryFormat().getQueryablePP();
            // The variable's local path is put in front so that the checks below see the full
            // queryable path, and concat copes with either part being null.
            PropertyPath fullQueriablePP = concat(queryableLocalPP, queryablePP);
   
            // A target cast on the last step forces memory evaluation. A single-step path, or one
            // TranslationUtil handles, is XMQL only.
            if (fullQueriablePP.getLastStep().isTargetCasted())
            { nodeInfo.setInMemoryOnly(true);
            }
            else if (fullQueriablePP.size() == 1 || fTranslationUtil.isHandledForXmql(pp))
            { nodeInfo.setXmqlOnly(true);
            }
            else
            { SimpleNode opNode;
              // For longer unhandled paths, a non-negated IS NULL or IS EMPTY parent forces memory
              // evaluation. Any other parent leaves both flags unset.
              if (!(opNode = (SimpleNode)(node.jjtGetParent())).isNot()
                  && (opNode instanceof VRQL_ISNULL || opNode instanceof VRQL_ISEMPTY))
              { nodeInfo.setInMemoryOnly(true);
              }
            }
          }
        }
      }
      if (!valuePointer.hasPhysicalSuffix())
      { nodeInfo.setInMemoryOnly(true);
      }
      return(null);
    }

    /** Returns the PP that is the concatenation of the given PPs. If one of them is null, the other is returned.
    */
    private PropertyPath concat(PropertyPath pp1, PropertyPath pp2)
    { if (pp1 == null)
      { return(pp2);
      }
      // When both are non-null, the steps of pp1 come first, followed by those of pp2.
      if (pp2 == null)
      { return(pp1);
      }
      return(pp1.pathByAdding(pp2));
    }

  }

	/**
	 * Nodes recorded here are later fetched through XMQLQuerier instead of InMemoryQuerier.
	 */
	private void addToPhysicalSubtrees(Node node) 
	{
		getQueryPlot().getPhysicalSubtrees().add(node);
	}
}
