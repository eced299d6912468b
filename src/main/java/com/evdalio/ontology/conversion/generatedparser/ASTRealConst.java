package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.datatypes.URealNumber;

/**
 * Literal node built with URealNumber.TYPE as its literal type; jjtAccept hands the node to the
 * visitor's matching visit overload.
 */
public class ASTRealConst extends ASTAbstractLiteral {

  public ASTRealConst(ConversionParser p, int id) {
    super(p, id, URealNumber.TYPE);
  }

  public Object jjtAccept(ConversionParserVisitor visitor, Object data)
  { return visitor.visit(this, data); }

}
