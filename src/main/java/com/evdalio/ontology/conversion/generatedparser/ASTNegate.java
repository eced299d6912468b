/*
 * Unary negation node whose operator name is "_"; ASTPropertyIndex reads it over an integer
 * constant as a negative index.
 */
package com.evdalio.ontology.conversion.generatedparser;

public class ASTNegate extends ASTAbstractOperation {

  public ASTNegate(ConversionParser p, int id) {
    super(p, id);
  }

  public String getOperatorName() {
    return "_";
  }
  
  public Object jjtAccept(ConversionParserVisitor visitor, Object data)
  { return visitor.visit(this, data); }

}
