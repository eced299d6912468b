/*
 * Operation node whose jjtAccept routes any visitor to the visit overload taking this node type.
 */
package com.evdalio.ontology.conversion.generatedparser;

public class ASTIn extends ASTAbstractOperation {

  public ASTIn(ConversionParser p, int id) {
    super(p, id);
  }
  
  public Object jjtAccept(ConversionParserVisitor visitor, Object data)
  { return visitor.visit(this, data); }


}
