package com.ibm.is.vr.client.query.impl;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.VRMissingFeatureException;
import com.ibm.is.vr.vrql.VRQLDepthFirstVisitor;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQL_ABSTRACTSCHEMANAME;
import com.ibm.is.vr.vrql.gen.VRQL_FETCH_FILTERED;
import com.ibm.is.vr.vrql.gen.VRQL_FROM;
import com.ibm.is.vr.vrql.gen.VRQL_FROMITEM;
import com.ibm.is.vr.vrql.gen.VRQL_IDENTIFICATIONVARIABLE;
import com.ibm.is.vr.vrql.gen.VRQL_IDENTIFIER;
import com.ibm.is.vr.vrql.gen.VRQL_INNERFETCHJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_INNERJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_OUTERFETCHJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_OUTERJOIN;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.ibm.is.vr.vrql.gen.VRQL_SELECT;
import com.ibm.is.vr.vrql.gen.VRQL_SELECTCLAUSE;

import org.eclipse.emf.ecore.EClass;

/**
 * Analyzer that analyzes the from clause of a ql query and extracts all used
 * variables. It builds up the necessary information in the QueryPlot by calling
 * {@link QueryPlot#registerVar(VarDef)} and it provides a list of all fetches
 * that have to be eagerly loaded for this query.
 */
public class VarDefAnalyzer extends AbstractAspectAnalyzer {


  public VarDefAnalyzer(QueryPlot queryPlot) {
    super(queryPlot);
  }


  public void perform() {
    // The visitor carries no state in its data argument, so null is passed and every result is
    // ignored.
    getVrqlTree().getRootNode().jjtAccept(new VarDefAnalysisVisitor(), null);
  }
  

  private class VarDefAnalysisVisitor extends VRQLDepthFirstVisitor {
    @Override
    protected Object handle(SimpleNode node, Object data) {
      // Node types without their own visit method land here and their children are not visited, so
      // only the select and from parts listed below are walked.
      return null;
    }

    @Override
    public Object visit(VRQL_SELECT node, Object data) {
      node.childrenAccept(this, data);
      return null;
    }

    @Override
    public Object visit(VRQL_SELECTCLAUSE node, Object data) {
      node.childrenAccept(this, data);
      return null;
    }

    @Override
    public Object visit(VRQL_FETCH_FILTERED node, Object data) {
      // Only the flag is recorded; the children of this node are not visited.
      getQueryPlot().setFetchFiltered(true);
      return null;
    }

    @Override
    public Object visit(VRQL_FROM node, Object data) {
      node.childrenAccept(this, data);
      return null;
    }

    @Override
    public Object visit(VRQL_FROMITEM fromItemNode, Object data) {
      // Each from item holds exactly a schema name and the new variable's identifier.
      assert fromItemNode.jjtGetNumChildren() == 2 : fromItemNode;

      // is this the first fromItem? -> then the RQ has no rootClass, this is a
      // root variable
      if (getQueryPlot().getRootClass() == null) {
        handleRootVarInFromItem(fromItemNode);
      } else {
        handleJoinInFromItem(fromItemNode);
      }
      return null;
    }


    private void handleRootVarInFromItem(VRQL_FROMITEM fromItemNode) {
      // setup rootClass in query
      VRQL_ABSTRACTSCHEMANAME absNode = (VRQL_ABSTRACTSCHEMANAME)fromItemNode.jjtGetChild(0);
      EClass rootClass = getQueryPlot().getEClassFrom(absNode);
      getQueryPlot().setRootClass(rootClass);

      // create root varDef
      VRQL_IDENTIFIER newVarNode = (VRQL_IDENTIFIER)fromItemNode.jjtGetChild(1);
      VarDef rootVarDef = new VarDef(rootClass, newVarNode.getTokenImage());
      getQueryPlot().registerVar(rootVarDef);
      getQueryPlot().setRootVarDef(rootVarDef);

    }


    private void handleJoinInFromItem(VRQL_FROMITEM fromItemNode) {
      // first child has the base variable and the path to navigate
      VRQL_ABSTRACTSCHEMANAME absNode = (VRQL_ABSTRACTSCHEMANAME)fromItemNode.jjtGetChild(0);
      // At least a base variable and one navigation step are expected.
      assert absNode.jjtGetNumChildren() >= 2 : absNode;

      // get base var
      VRQL_IDENTIFICATIONVARIABLE baseVarNode = (VRQL_IDENTIFICATIONVARIABLE)absNode.jjtGetChild(0);
      // The base variable must already have been registered by an earlier from item or join.
      VarDef baseVarDef = getQueryPlot().getVarDefByNameAssertExists(baseVarNode.getTokenImage());

      // find path
      VRPath localPath = getQueryPlot().getPath(baseVarDef, absNode);
      
      // create new var
      VRQL_IDENTIFIER newVarNode = (VRQL_IDENTIFIER)fromItemNode.jjtGetChild(1);
      String newVarName = newVarNode.getTokenImage();
      VarDef newVarDef = new VarDef(baseVarDef, newVarName, localPath);
      getQueryPlot().registerVar(newVarDef);
    }


    @Override
    public Object visit(VRQL_INNERJOIN node, Object data) {
      handleJoin(node);
      return null;
    }


    @Override
    public Object visit(VRQL_OUTERJOIN node, Object data) {
      handleJoin(node);
      return null;
    }

    /**
     * Inner and outer joins register a variable in the same way; the join kind is not recorded
     * here.
     */
    private void handleJoin(SimpleNode joinNode) {
      // first child is the path to navigate from the base variable
      assert joinNode.jjtGetNumChildren() == 2 : joinNode;
      VRQL_PATH pathNode = (VRQL_PATH)joinNode.jjtGetChild(0);
      VarDef baseVarDef = getQueryPlot().getBaseVarDef(pathNode);

      // determine local path
      VRPath localPath = getQueryPlot().getPath(baseVarDef, pathNode);

      // create new var
      VRQL_IDENTIFIER newVarNode = (VRQL_IDENTIFIER)joinNode.jjtGetChild(1);
      String newVarName = newVarNode.getTokenImage();
      VarDef newVarDef = new VarDef(baseVarDef, newVarName, localPath);
      getQueryPlot().registerVar(newVarDef);
    }

    /**
     * Unlike a plain join, a fetch join registers no new variable and only adds an eager fetch.
     */
    private void handleFetchJoin(SimpleNode joinNode) {
      // just one child
      assert joinNode.jjtGetNumChildren() == 1 : joinNode;
      VRQL_PATH pathNode = (VRQL_PATH)joinNode.jjtGetChild(0);
      VarDef baseVarDef = getQueryPlot().getBaseVarDef(pathNode);

      // determine local path
      VRPath localPath = null;
      try {
        localPath = getQueryPlot().getPath(baseVarDef, pathNode);
        // Fetch paths are stored relative to the root class by prefixing the base variable's own
        // path from the root.
        VRPath pathFromRc = baseVarDef.getPathFromRoot().pathByAdding(localPath);
        getFetchList().add(pathFromRc);
      } catch (VRMissingFeatureException e) {
        getQueryPlot().getMissingAttributeNames().addAll(e.getFeatureNames());
      }

    }

    @Override
    public Object visit(VRQL_INNERFETCHJOIN node, Object data) {
      handleFetchJoin(node);
      return null;
    }

    @Override
    public Object visit(VRQL_OUTERFETCHJOIN node, Object data) {
      handleFetchJoin(node);
      return null;
    }


  }
}
