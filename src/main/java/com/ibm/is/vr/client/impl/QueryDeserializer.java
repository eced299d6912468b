/*
 * Builds a QueryImpl from VRQL text. createQueryFromVRQL parses the text into a QueryPlot and runs
 * a VarDefAnalyzer on it. It then creates the query for the plot's root class and turns the plot's
 * fetch paths into fetch requests, folding a representation or context step into the request
 * before it. A DeserializingVisitor then walks the parsed tree, stacking paths and literals inside
 * the where clause and combining them into conditions on a condition stack; the single condition
 * left at the end of the where clause becomes the query's condition. Paths that cannot be resolved
 * yield null conditions, which and/or nodes drop, and their names are copied to the query as
 * missing attributes.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRLeafCondition;
import com.ibm.is.vr.client.query.VRMissingFeatureException;
import com.ibm.is.vr.client.query.VRQLLogicException;
import com.ibm.is.vr.client.query.VRTooComplexVrqlException;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.client.query.impl.ValuePointer;
import com.ibm.is.vr.client.query.impl.VarDefAnalyzer;
import com.ibm.is.vr.vrql.VRQLDepthFirstVisitor;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQLInfixOperation;
import com.ibm.is.vr.vrql.gen.VRQLLiteral;
import com.ibm.is.vr.vrql.gen.VRQLOperation;
import com.ibm.is.vr.vrql.gen.VRQLPostfixOperation;
import com.ibm.is.vr.vrql.gen.VRQL_AND;
import com.ibm.is.vr.vrql.gen.VRQL_BETWEEN;
import com.ibm.is.vr.vrql.gen.VRQL_FETCH_FILTERED;
import com.ibm.is.vr.vrql.gen.VRQL_IN;
import com.ibm.is.vr.vrql.gen.VRQL_LOWER;
import com.ibm.is.vr.vrql.gen.VRQL_NAMEDINPUTPARAMETER;
import com.ibm.is.vr.vrql.gen.VRQL_NOT;
import com.ibm.is.vr.vrql.gen.VRQL_OR;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.ibm.is.vr.vrql.gen.VRQL_SELECT;
import com.ibm.is.vr.vrql.gen.VRQL_SELECTCLAUSE;
import com.ibm.is.vr.vrql.gen.VRQL_STRINGLITERAL;
import com.ibm.is.vr.vrql.gen.VRQL_UPPER;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Creates a {@link QueryImpl query} from VRQL.
 */
class QueryDeserializer
{
   /**
    * Maps an operator string to its negated form, matched exactly as the token image is stored;
    * pushCondition uses it to rewrite a negated leaf in place instead of wrapping it.
    */
   private static Map fNegatableOpMap = new HashMap(7);
   
   /**
    * Special number for parameter count. Means no number requirements.
    */
   private static final int ANY_COUNT = -1;
   
   /**
    * Kept only so that checkConditionArgs can put the full VRQL into the exceptions it throws.
    */
   private String fVRQL;
   /**
    * The query under construction; the visitor adds the where condition to it and sets its
    * fetch-filtered flag.
    */
   private QueryImpl fQuery;
   
   static
   {
      // This map defines the relation between an operator 'op' and its logical
      // negation that can be used in a VRQL 'Not' expression. Operators without an
      // entry are negated by wrapping the condition in a not-condition instead.
      
      fNegatableOpMap.put("between", "not between");
      fNegatableOpMap.put("contains", "not contains");
      fNegatableOpMap.put("in", "not in");
      fNegatableOpMap.put("is null", "is not null");
   }
   
   /**
    * Parsed form of the VRQL; it supplies the root class, fetch paths, tree and value pointers,
    * and gathers missing attribute names while the tree is visited. fVRQL, fQuery and this field
    * are reset on every call and read by the visitor, so one instance should not run two
    * conversions at once.
    */
   private QueryPlot fQueryPlot;
   
   QueryImpl createQueryFromVRQL(String vrql)
   {
      fVRQL = vrql;
      fQueryPlot = new QueryPlot(vrql);
      // The analyzer runs on the plot before the root class, fetch list or value pointers are read
      // from it.
      new VarDefAnalyzer(fQueryPlot).perform();
      fQuery = new QueryImpl(fQueryPlot.getRootClass());
      
      List fetchList = fQueryPlot.getFetchList();
      List fetchReqList = fQuery.getFetchList();
      // Each fetch path is checked against the last request already in the query. For example, the
      // paths [a, a.<generic representation attribute>] give one request for a with its
      // representation flag set, not two requests.
      for (int i = 0; i < fetchList.size(); i++)
      {
         VRPath path = (VRPath) fetchList.get(i);
         // The last request may have been added earlier in this same loop; the first path has no
         // predecessor and is always added.
         FetchRequest prevFetchReq = i == 0 ? 
               null : (FetchRequest) fetchReqList.get(fetchReqList.size() - 1);
         if (prevFetchReq == null || ! didSetReprOrContextOfPrevFetch(path, prevFetchReq)) 
         {
            fQuery.addFetch(path, false, false);
         }
      }
      
      // Visiting adds at most one condition through the where node, and a fetch-filtered node sets
      // the flag on the query.
      fQueryPlot.getVrqlTree().getRootNode().jjtAccept(new DeserializingVisitor(), null);
      
      // These sets include names the visitor recorded for unresolved paths, so this copy has to
      // come after the tree walk.
      fQuery.getUsedCustomAttributeKeys().addAll(fQueryPlot.getUsedCustomAttributeKeys());
      fQuery.getMissingAttributeNames().addAll(fQueryPlot.getMissingAttributeNames());
      
      return fQuery;
   }

   
   /**
    * Returns true, after setting the matching flag on prevFetchReq, when the last step of newPath
    * is the generic representation attribute or the generic context reference and the rest of the
    * path equals the previous request's feature (or that request has no feature). An empty path
    * returns false. Otherwise the caller adds newPath as its own request.
    */
   private boolean didSetReprOrContextOfPrevFetch(VRPath newPath, FetchRequest prevFetchReq)
   {
      if (newPath.isEmpty()) return false;
      EStructuralFeature lastStep = newPath.getEStructuralFeature(newPath.size() - 1);
      if (prevFetchReq.getFeature() == null || 
            newPath.subPath(0, newPath.size() - 1).equals(prevFetchReq.getFeature()))
      {
         if (InternalModelUtil.isGenericRepresentationEAttribute(lastStep))
         {
            prevFetchReq.setFetchRepresentation(true);
            return true;
         }
         else if (InternalModelUtil.isGenericContextEReference(lastStep))
         {
            prevFetchReq.setFetchContext(true);
            return true;
         }
      }
      
      return false;
   }

   // -------- inner class --------   

   private class DeserializingVisitor extends VRQLDepthFirstVisitor
   {
      /**
       * True only while the where node's children are visited; the generic handle(SimpleNode)
       * descends only then, so nodes outside the where clause are skipped, except select and
       * select-clause, which always descend.
       */
      private boolean fWhereClause = false;
      /**
       * Holds finished conditions, including null for conditions whose path was missing; an and/or
       * node pushes its composite first as a placeholder beneath its operands.
       */
      private Stack fConditionStack = new Stack();
      /**
       * Resolved paths, or null for a path with a missing feature; each leaf operator pops the one
       * path it checked.
       */
      private Stack fPathStack = new Stack();
      /**
       * Literal strings and parameter objects; IN takes and clears the whole stack, other
       * operators pop the exact count they checked.
       */
      private Stack fLiteralStack = new Stack();
   
      /**
       * Fallback for node types without their own visit method.
       */
      protected Object handle(SimpleNode node, Object data)
      {
         if (fWhereClause)
         {
            node.childrenAccept(this, data);
         }
         return null;
      }
   
      public Object visit(VRQL_SELECT node, Object data)
      {
         node.childrenAccept(this, data);
         return null;
      }
      
      public Object visit(VRQL_SELECTCLAUSE node, Object data)
      {
         node.childrenAccept(this, data);
         return null;
      }
   
      /**
       * Each operand pushes exactly one entry, so one condition remains; if it is null because
       * every path was missing, no condition is added.
       */
      public Object visit(VRQL_WHERE node, Object data)
      {
         fWhereClause = true;
         node.childrenAccept(this, data);
         fWhereClause = false;
         assert(fConditionStack.size() == 1) : fConditionStack;
         VRCondition condition = (VRCondition) fConditionStack.pop();
         if (condition != null)
         {
            fQuery.addCondition(condition);
         }
         return null;
      }
   
      public Object visit(VRQL_AND node, Object data)
      {
         return handleCompositeConditionNode(node, "and");
      }
   
      public Object visit(VRQL_OR node, Object data)
      {
         return handleCompositeConditionNode(node, "or");
      }
      
      /**
       * Pushes the composite, visits both operands (each pushes one condition), then pops them
       * with the second operand on top. When both are non-null, a second operand with the same
       * operator is flattened, so "a and (b and c)" becomes one and with a, b and c; the first
       * operand is added as it is. When one operand is null, the placeholder is replaced by the
       * other; when both are null, by null.
       */
      private Object handleCompositeConditionNode(VRQLInfixOperation node, String op)
      {
         assert fWhereClause;
         VRCompositeConditionImpl composedCond = new VRCompositeConditionImpl(op);
         pushCondition(composedCond, node);
         node.childrenAccept(this, null);
         VRCondition cond2 = (VRCondition) fConditionStack.pop();
         VRCondition cond1 = (VRCondition) fConditionStack.pop();
         assert(fConditionStack.peek() == composedCond) : fConditionStack;
   
         if (cond1 != null && cond2 != null)
         {
            composedCond.add(cond1);
            if (cond2 instanceof VRCompositeConditionImpl &&
                cond2.getOperator().equals(op))
            {
               VRCompositeConditionImpl compCond2 = (VRCompositeConditionImpl) cond2;
               composedCond.getConditions().addAll(compCond2.getConditions());
            }
            else
            {
               composedCond.add(cond2);
            }
            assert(fConditionStack.peek() == composedCond) : fConditionStack;
         }
         else if (cond1 != null)
         {
            fConditionStack.pop();
            fConditionStack.push(cond1);
         }
         else if (cond2 != null)
         {
            fConditionStack.pop();
            fConditionStack.push(cond2);
         }
         else
         {
            fConditionStack.pop();
            fConditionStack.push(null);
         }
      
         return null;
      }
         
      /**
       * Handles binary comparisons whose token image is the operator; exactly one path and one
       * literal must have been pushed by the children.
       */
      protected Object handle(VRQLInfixOperation node, Object data)
      {
         assert fWhereClause;
         node.childrenAccept(this, null);
         
         String op = node.getTokenImage();
         checkConditionArgs(op, 1, 1);
         EStructuralFeature feature = (EStructuralFeature) fPathStack.pop();
         Object literal = fLiteralStack.pop();
         
         // A missing feature still pushes one entry so the parent's pop count stays right.
         if (feature == null)
         {
            pushCondition(null, node);
            return null;
         }
         
         VRLeafCondition infixCondition = VRConditions.infix(feature, op, literal);
         infixCondition.setCaseSensitive(isCaseSensitiveOp(node));
         pushCondition(infixCondition, node);
         
         return null;
      }

      /**
       * Returns false only when the operation's first child is a VRQL_LOWER or VRQL_UPPER node.
       */
      private boolean isCaseSensitiveOp(VRQLOperation node)
      {
         Node featNode = node.jjtGetChild(0);
         boolean caseSensitive = !(featNode instanceof VRQL_LOWER) && 
                                 !(featNode instanceof VRQL_UPPER);
         return caseSensitive;
      }

      /**
       * Every operator that passes this check pops exactly what it counted, so the stacks are
       * empty again before the next operator's operands are pushed, and their sizes count only the
       * current operator's operands.
       */
      private void checkConditionArgs(String op, int expectedPathCount, int expectedLiteralCount)
      {
         int actualPathCount = fPathStack.size();
         int actualLiteralCount = fLiteralStack.size();
         String msg = "In a simple query, operator '" + op +
               "' expects " + getPathAndLiteralStatsAsString(expectedPathCount, expectedLiteralCount) + ". " +
               "\nHowever, in this VRQL expression, it has " + 
               getPathAndLiteralStatsAsString(actualPathCount, actualLiteralCount) + ".";
         if (actualPathCount != expectedPathCount || 
             (expectedLiteralCount != ANY_COUNT) && (actualLiteralCount != expectedLiteralCount))
         {
            // Mis-counts are reported with different exception types so that callers
            // can tell a too complex expression from a logically wrong one.
            if ((expectedLiteralCount == ANY_COUNT &&
                 actualPathCount != expectedPathCount) || 
                (actualPathCount + actualLiteralCount == expectedPathCount + expectedLiteralCount))
            {
               throw new VRTooComplexVrqlException(fVRQL, msg);
            }
            else
            {
               throw new VRQLLogicException(fVRQL, msg);
            }
         }

      }


      /**
       * For (1, ANY_COUNT) this gives "1 path and any number of literals".
       */
      private String getPathAndLiteralStatsAsString(int pathCount, int literalCount)
      {
         String pathTerm = pathCount == 1 ? "path" : "paths";
         String literalTerm = literalCount == 1 ? "literal" : "literals";
         String pathCountStr = pathCount == ANY_COUNT ? 
               "any number of" : pathCount + "";
         String literalCountStr = literalCount == ANY_COUNT ? 
               "any number of" : literalCount + "";
         return pathCountStr + " " + pathTerm + " and " + literalCountStr + " " + literalTerm;
      }
      
      /**
       * A string literal loses one leading and one trailing quote, and doubled quotes collapse, so
       * 'it''s' becomes it's; an image of one character and other literal kinds are pushed as
       * their token text.
       */
      protected Object handle(VRQLLiteral node, Object data)
      {
         String currentLiteral = node.getTokenImage();
         if ((node instanceof VRQL_STRINGLITERAL) && currentLiteral.length() > 1)
         {
            if (currentLiteral.charAt(0) == '\'') currentLiteral = currentLiteral.substring(1);
            if (currentLiteral.endsWith("'")) currentLiteral = currentLiteral.substring(0, currentLiteral.length() - 1);
            currentLiteral = currentLiteral.replaceAll("''", "'");
         }
         fLiteralStack.push(currentLiteral);
         return null;
      }
      
      public Object visit(VRQL_BETWEEN node, Object data)
      {
         assert fWhereClause;
         node.childrenAccept(this, data);
         
         checkConditionArgs(node.getTokenImage(), 1, 2);
         
         // The later literal is on top, so "x between 1 and 5" gives min 1 and max 5.
         Object max = fLiteralStack.pop();
         Object min = fLiteralStack.pop();
         EStructuralFeature feature = (EStructuralFeature) fPathStack.pop();
         
         if (feature == null)
         {
            pushCondition(null, node);
            return null;
         }
         
         VRLeafCondition condition = VRConditions.between(feature, min, max);
         condition.setCaseSensitive(isCaseSensitiveOp(node));
         pushCondition(condition, node);
         
         return null;
      }
   
      public Object visit(VRQL_IN node, Object data)
      {
         assert fWhereClause;
         node.childrenAccept(this, data);
         
         checkConditionArgs(node.getTokenImage(), 1, ANY_COUNT);
         
         // Copies the literals bottom to top, which keeps them in their order in the VRQL, then
         // empties the stack.
         List values = new ArrayList(fLiteralStack);
         fLiteralStack.clear();
         EStructuralFeature feature = (EStructuralFeature) fPathStack.pop();
         
         if (feature == null)
         {
            pushCondition(null, node);
            return null;
         }
         
         VRLeafCondition condition = VRConditions.in(feature, values);
         condition.setCaseSensitive(isCaseSensitiveOp(node));
         pushCondition(condition, node);
         
         return null;
      }
   
      /**
       * Handles operators such as "is null" that take a path and no literal.
       */
      protected Object handle(VRQLPostfixOperation node, Object data)
      {
         assert fWhereClause;
         node.childrenAccept(this, data);
         
         checkConditionArgs(node.getTokenImage(), 1, 0);
         EStructuralFeature feature = (EStructuralFeature) fPathStack.pop();
         
         if (feature == null)
         {
            pushCondition(null, node);
            return null;
         }
         
         VRPostfixLeafCondition condition = 
               new VRPostfixLeafCondition(feature, node.getTokenImage());
         pushCondition(condition, node);
         
         return null;
      }
   
      public Object visit(VRQL_NOT node, Object data)
      {
         assert fWhereClause;
         node.childrenAccept(this, data);
         
         // Zero paths and literals means the child left only a finished condition; a null child
         // stays null instead of being wrapped.
         checkConditionArgs(node.getTokenImage(), 0, 0);
         
         VRCondition cond = (VRCondition) fConditionStack.pop();
         VRNotCondition condition = cond == null ? null : new VRNotCondition(cond);
         pushCondition(condition, node);
         
         return null;
      }
   
      /**
       * For a node marked as negated, a mapped operator is rewritten in place ("in" becomes "not
       * in"); any other operator is wrapped in a VRNotCondition.
       */
      private void pushCondition(VRCondition condition, SimpleNode node)
      {
         if (node.isNot() && condition != null)
         {
            VRLeafConditionImpl leafCondition = (VRLeafConditionImpl) condition;
            String negatedOp = (String) fNegatableOpMap.get(leafCondition.getOperator());
            if (negatedOp != null)
            {
               leafCondition.setOperator(negatedOp);
            }
            else
            {
               condition = new VRNotCondition(leafCondition);
            }
         }
         fConditionStack.push(condition);
      }
      
      
      public Object visit(VRQL_NAMEDINPUTPARAMETER node, Object data)
      {
         // A named parameter goes on the literal stack, so it counts as a literal in
         // checkConditionArgs.
         fLiteralStack.push(VRConditions.parameter(node.getTokenImage()));
         return null;
      }

      public Object visit(VRQL_PATH node, Object data)
      {
         ValuePointer valuePointer = null;
         try
         {
            valuePointer = fQueryPlot.getValuePointer(node);
            VRPath path = valuePointer.getPathFromRoot();
            // Only the vrid path resolves to an empty path from the root; it becomes the generic
            // RID attribute so a condition has a feature to test.
            if (path.isEmpty())
            {
               assert valuePointer.isVridPath() : valuePointer;
               path = path.pathByAdding(InternalModelUtil.getGenericRIDAttribute());
            }
            fPathStack.push(path);
         }
         catch (VRMissingFeatureException e)
         {
            // Null keeps the stack count right and makes the enclosing condition null.
            fPathStack.push(null);
            fQueryPlot.getMissingAttributeNames().addAll(e.getFeatureNames());
         }
         return null;
      }

      public Object visit(VRQL_FETCH_FILTERED node, Object data)
      {
         // Only sets the flag; the node's children are not visited.
         fQuery.setApplyingConditionsToFetching(true);
         return null;
      }
   }
   // end class DeserializingVisitor
}
