package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.util.resources.CoherenceConstants;

/**
 * An index following a direct property.  It is a constant expression.
 */
public class ASTPropertyIndex extends SimpleNode {

  public ASTPropertyIndex(ConversionParser p, int id) {
    super(p, id);
  }

  private static final String fPropPrefix = "ontology.conversion.Message.";
  
  /** the index value */
  private int fValue;

  /**
   * This stays 0 until determineType succeeds.
   */
  public int getValue() { return fValue; }
  public void setValue(int value) { fValue = value; }
  
  /**
   * Determines the type for the index and reads its value.  The child expression has to be an integer constant,
   * possibly negated; otherwise an illegal type location is indicated and <code>false</code> is returned.
   */
  public boolean determineType(ConvLegalityInfo convLegalityInfo) {
    boolean result = true;
    // An index node has exactly one child expression.
    SimpleNode exprNode = (SimpleNode) jjtGetChild(0);
    if (exprNode instanceof ASTIntConst) {
      result = exprNode.determineType(convLegalityInfo);
      if (result) {
        UInteger valInst = (UInteger) ((ASTIntConst)exprNode).getValue();
        setValue(valInst.asInt());
      }
    } else if (exprNode instanceof ASTNegate && exprNode.jjtGetChild(0) instanceof ASTIntConst) {
      // negative index
      result = exprNode.determineType(convLegalityInfo);
      if (result) {
        UInteger valInst = (UInteger) ((ASTIntConst)exprNode.jjtGetChild(0)).getValue();
        // The constant is negated here, so a constant of 3 gives an index of -3.
        setValue(-valInst.asInt());
      }
    } else {
      // index node not int const
      result = false;
      String msg = CoherenceConstants.ontology_conversion_Message_indexnotintconst;
      convLegalityInfo.setIllegalTypeLocation(getPosition(), length(), msg);
    }
    return result;
  }

  
  public Object jjtAccept(ConversionParserVisitor visitor, Object data)
  { return visitor.visit(this, data); }

}
