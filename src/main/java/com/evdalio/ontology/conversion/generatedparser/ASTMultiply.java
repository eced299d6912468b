/*
 * Operation node whose jjtAccept passes the node and data to the visitor's overload for this
 * class.
 */
package com.evdalio.ontology.conversion.generatedparser;

public class ASTMultiply extends ASTAbstractOperation {

  public ASTMultiply(ConversionParser p, int id) {
    super(p, id);
  }
  
  public Object jjtAccept(ConversionParserVisitor visitor, Object data)
  { return visitor.visit(this, data); }

}
