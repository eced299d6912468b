/*
 * Operation node of the parse tree; jjtAccept hands itself to the visitor's overload for this
 * exact type.
 */
package com.evdalio.ontology.conversion.generatedparser;

public class ASTLessOrEqual extends ASTAbstractOperation {

  public ASTLessOrEqual(ConversionParser p, int id) {
    super(p, id);
  }
  
  public Object jjtAccept(ConversionParserVisitor visitor, Object data)
  { return visitor.visit(this, data); }

}
