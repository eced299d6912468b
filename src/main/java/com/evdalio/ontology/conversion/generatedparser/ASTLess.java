/*
 * Operation node; the constructor defers to the base class, and jjtAccept double-dispatches to the
 * visitor.
 */
package com.evdalio.ontology.conversion.generatedparser;

public class ASTLess extends ASTAbstractOperation {

  public ASTLess(ConversionParser p, int id) {
    super(p, id);
  }
  
  public Object jjtAccept(ConversionParserVisitor visitor, Object data)
  { return visitor.visit(this, data); }

}
