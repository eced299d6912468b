/*
 * Contract for a datatype: subtype, supertype and assignability tests, a common-supertype query,
 * instance checks, mapping to ontology classes and their names, full and local names, and making
 * instances through an InstanceFactory.
 */
package com.evdalio.ontology.datatypes;

import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.Ontology;

/**
 * A datatype.
 */

public interface Datatype {

   public boolean isMultiValued();

   public boolean isSubtypeOf(Datatype other);

   public boolean isSupertypeOf(Datatype other);

   public boolean isAssignableFrom(Datatype other);

   public boolean isA(Datatype other);

   public Datatype getNarrowestCommonSuperType(Datatype other);

   public boolean isInstance(UInstance obj);

   public OMClass toOntologyClass(Ontology ontology);

   public String getFullName();

   public String getLocalName();

   public UInstance newInstance(InstanceFactory provider);

   public String getOntologyClassName();

   public String getShortOntologyClassName();

   public boolean mapsTo(OMClass ontoClass);


}
