/*
 * Parses conversion constraint formulas into syntax trees on first request and keeps the root
 * nodes, so later solver lookups reuse them until clear is called.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.conversion.Conversion;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.typer.OntologyTyper;
import com.evdalio.ontology.model.constraints.ConversionConstraint;

import java.util.IdentityHashMap;
import java.util.Map;

public class ConversionConstraintASTCache {
  private Map fConversionConstraint2AstRootNodeMap;

  public ConversionConstraintASTCache(int convCount) {
    // Entries are matched by object identity, not equals; convCount only sizes the table.
    fConversionConstraint2AstRootNodeMap = new IdentityHashMap(convCount);
  }

  public Node getRootNode(ConversionConstraint conv) {
      Node rootNode=(Node)fConversionConstraint2AstRootNodeMap.get(conv);
      // On a miss, the formula is parsed as a complete expression, typed against the constraint's
      // owner, and its root stored.
      if(rootNode==null) {
        final Conversion convParser=new Conversion();
        convParser.setPartialExpressionAllowed(false);
        convParser.setExpr(conv.getConversionFormula().toParseableString());

          convParser.setTyper(new OntologyTyper(conv.getOwner()));

        convParser.parse();
        rootNode=convParser.getRootNode();
        // A null root is stored but reads back as a miss, so it is parsed again on the next call.
        fConversionConstraint2AstRootNodeMap.put(conv, rootNode);
      }
    return rootNode;
  }

  public void clear() {
    fConversionConstraint2AstRootNodeMap.clear();
  }

}
