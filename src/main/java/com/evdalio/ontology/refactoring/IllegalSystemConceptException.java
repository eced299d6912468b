/*
 * Signals that system concepts were given where they are not supported, such as ClassMerger's
 * constructor check. The concepts are turned into one formatted string, which becomes the only
 * message argument passed to ExtendedException; the other two constructor arguments are null.
 */
package com.evdalio.ontology.refactoring;

import com.evdalio.NamedConceptUtil;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementMapperStore;

import java.util.Collection;

/**
 * Error to tell that a concept is a system concept where it is not supported.
 */
public class IllegalSystemConceptException extends ExtendedException {

  public IllegalSystemConceptException(Collection sysConcepts) {
    super(null, new String[]{ present(sysConcepts)} , null);
  }

  private static String present(Collection sysConcepts) {
    // Each concept fills the two placeholders of the pattern, in order, with the values from the
    // two mappers.
    return EditorUtil.formatConceptListForHTMLLabel("{0} {1}", sysConcepts, new ElementMapper[]{NamedConceptUtil.TITLE_LABEL_GETTER, ElementMapperStore.IDENTITY_MAPPER});
  }
  
}
