package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.SyntaxUtil;

public class ASTSchemaAtom extends SimpleNode {

  public ASTSchemaAtom(ConversionParser p, int id) {
    super(p, id);

    //
    // the 'real' token is always the next in the input stream
    //
    Token token = p.token.next;
    setToken(token);
  }

  public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  String getAtomName() {
    String image = getToken().image;
    return SyntaxUtil.unescapeAtomPathName(image);
  }
  
}
