package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.util.StringUtil;

public class ASTStringConst extends ASTAbstractLiteral {

  public ASTStringConst(ConversionParser p, int id) {
    super(p, id, UString.TYPE);

    //
    // the 'real' token is always the next in the input stream
    //
    Token token = p.token.next;
    setToken(token);
    UInstance value = getInstanceFactory().newInstance(UString.TYPE);
    // TODO: Do we have to unescape any other chars here?? 
    String strConst = StringUtil.removeEnclosingDoubleQuotes(token.image);
    // Only doubled backslashes are collapsed, so a\\b becomes a\b; other escape sequences stay as
    // written.
    strConst = StringUtil.replaceAllOccurences(strConst, "\\\\", "\\");
    value.readFrom(strConst);
    setValue(value);
  }

  public Object jjtAccept(ConversionParserVisitor visitor, Object data) { 
    return visitor.visit(this, data); 
  }
  
}
