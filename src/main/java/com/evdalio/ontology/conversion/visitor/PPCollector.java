package com.evdalio.ontology.conversion.visitor;

import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.conversion.generatedparser.ASTProperty;
import com.evdalio.ontology.model.CannotParsePropertyPathException;
import com.evdalio.ontology.model.OMSimpleClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects Property Paths that would be contained in the expression.
 */
public class PPCollector extends DepthFirstVisitor {
  /**
   * PropertyPaths found
   */
  private List fPPs;
  


  /**
   * Property context
   */
  private OMSimpleClass fSrcCls;

  /**
   * Constructor.
   */
  public PPCollector(OMSimpleClass srcCls) {
    super();
    fSrcCls = srcCls;
    fPPs = new ArrayList();
  }

  /**
   * @return Returns the fPPs.
   */
  public List getPPs() {
    return fPPs;
  }


  /*
   *  (non-Javadoc)
   * @see com.evdalio.ontology.conversion.visitor.DepthFirstVisitor#visit(
   *      com.evdalio.ontology.conversion.generatedparser.ASTProperty, java.lang.Object)
   */
  public Object visit(ASTProperty node, Object data) {
    try {
      // One path per property node, in visit order; duplicates are kept.
      fPPs.add(node.createPropertyPath(fSrcCls));
    } catch (CannotParsePropertyPathException e) {
      // The checked parse failure becomes unchecked and ends the traversal at the first bad
      // property. Paths already added stay in the list.
      throw new MDRUnexpectedCoreException(e.getMessage(), e);
    }
    return fPPs;
  } 
}
