package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.TypeFilter;
import com.evdalio.ontology.datatypes.TypeFilterStore;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.HashMap;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Defines a map between datatypes and their respective KBRepresentation.
 */
public class MDDatatypeMap {
  private final static Logger LOGGER = ULog.getLogger(MDDatatypeMap.class);  
  private final HashMap /*<String class, String field>*/ fRepresentations = new HashMap();
  private static TypeFilter fPrimitiveTypesFilter;
  
  /**
   * Creates a new MDDatatypeMap from the configured "class:representation" pairs.
   */
  MDDatatypeMap() {
    try {
      final String representations = CoherenceConstants.ontology_knowledgebase_simple_DefaultKBDatatypeMap_Representations;
      // Entries are separated by ';' and each one splits at its first ':', so "A:b" maps A to b. A
      // token without ':' makes substring throw, which drops into the catch and leaves the
      // remaining entries unread.
      final StringTokenizer st = new StringTokenizer(representations, ";");
      while (st.hasMoreTokens()) {
        final String token = st.nextToken();
        final int pos = token.indexOf(':');
        final String simpleClass = token.substring(0, pos);
        final String representation = token.substring(pos + 1);
        fRepresentations.put(simpleClass, representation);
      }
    }
    catch (Exception e) {
      final String msg = "Could not create KBDatatype map";
      LOGGER.error(msg);
      // This fails only when assertions are enabled. Otherwise construction succeeds with whatever
      // entries were read before the error.
      assert false : new Exception(msg, e);
    }
  }

  /**
   * Whether a given OMClass is either a primitive or nested in a primitive.
   * @return <code>true</code> if the class is a primitive type, <code>false</code> otherwise.
   */
  public boolean isPrimitive(OMClass c) {
    if (c.isSimple()) {
      final OMSimpleClass cls = getPrimitiveOntologicalClass((OMSimpleClass)c);
      return cls != null;
    }
    else if (c instanceof ContainerClass) {
      final ContainerClass cont = (ContainerClass)c;
      // A container is judged by its immediately nested class, recursing through containers nested
      // inside it.
      return isPrimitive(cont.getImmediatelyNestedClass());
    }
    else {
      return false;
    }
  }

  /**
   * Gets the default (ontological) representation for a certain class.
   * @param cls ontological class to get the KBRepresentation from
   * @return the KBRepresentation Function that corresponds to this class, 
   * null if cls is not a simple primitive type.
   */
  public OMFunction getDefaultRepresentation(final OMClass cls) {
    if(!cls.isSimple()) {
      return null;
    }
    final OMSimpleClass primitive = getPrimitiveOntologicalClass((OMSimpleClass)cls);
    if(primitive == null) {
      return null;
    }
    // The lookup is keyed by the class's toString. A primitive with no configured entry passes a
    // null name to getDirectProperty.
    final String defaultRep = (String)fRepresentations.get(primitive.toString());
    return primitive.getDirectProperty(defaultRep);
  }

  /**
   * Returns the given class if it is accepted by the primitive types filter.
   * @param cls the class to check
   * @return the class itself if it is a handled primitive type, or null otherwise
   */
  private OMSimpleClass getPrimitiveOntologicalClass(final OMSimpleClass cls) {
    if (getPrimitiveTypesFilter().accepts(cls)) {
      return cls;
    }
    else {
      return null;
    }
  }

  /**
   * @return Returns a TypeFilter with the handled primitive types.
   */
  public static TypeFilter getPrimitiveTypesFilter() {
    // The filter is built on first use and then shared by every instance.
    if (fPrimitiveTypesFilter == null) {
      fPrimitiveTypesFilter = TypeFilterStore.forHandledPrimitiveTypes();
    }
    return fPrimitiveTypesFilter;
  }

}
