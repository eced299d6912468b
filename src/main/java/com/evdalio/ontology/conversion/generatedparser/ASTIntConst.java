package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.datatypes.UInteger;

public class ASTIntConst extends ASTAbstractLiteral {

  public ASTIntConst(ConversionParser p, int id) {
    super(p, id, UInteger.TYPE);
  }
  
  public Object jjtAccept(ConversionParserVisitor visitor, Object data)
  { return visitor.visit(this, data); }
  
   /**
   * Returns the int value of the node as int.
   * @return ordinal value (index value)
   */
  public int getIntValue() {
      // The cast relies on the value being a UInteger, the type given to the constructor; any
      // other value throws ClassCastException.
      UInteger intInst = (UInteger)getValue();
      return intInst.asInt();
  }
}
