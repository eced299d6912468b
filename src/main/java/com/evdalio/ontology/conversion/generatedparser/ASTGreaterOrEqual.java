/*
 * Operation node of the parse tree; jjtAccept double-dispatches a visitor to its overload for this
 * type.
 */
package com.evdalio.ontology.conversion.generatedparser;

public class ASTGreaterOrEqual extends ASTAbstractOperation {

  public ASTGreaterOrEqual(ConversionParser p, int id) {
    super(p, id);
  }
  
  public Object jjtAccept(ConversionParserVisitor visitor, Object data)
  { return visitor.visit(this, data); }
}
