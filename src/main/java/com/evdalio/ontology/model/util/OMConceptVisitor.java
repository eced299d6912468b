/*
 * Visitor over ontology concepts with one visit overload per concept kind: namespaces, simple
 * classes, functions and seven constraint types. Each method gets a caller-supplied argument and
 * returns a result of the visitor's choosing. Java picks the overload from the argument's static
 * type at compile time, so callers must pass the concrete type.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;

public interface OMConceptVisitor
{
    public Object visit( OMNameSpace nameSpace, Object arg );

    public Object visit( OMSimpleClass simpleClass, Object arg );

    public Object visit( OMFunction function, Object arg );

    public Object visit( ConversionConstraint constraint, Object arg );

    public Object visit( EnumeratedValueConstraint constraint, Object arg );

    public Object visit( EquivalentConstraint constraint, Object arg );
    
    public Object visit( UniqueConstraint constraint, Object arg );
    
    public Object visit( LookupTableConstraint constraint, Object arg );

    public Object visit( TypeRestrictionConstraint constraint, Object arg );

    public Object visit( SubPropertyConstraint constraint, Object arg );

}
