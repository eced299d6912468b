/*
 * Declares a visitor over the mapping kinds nested in PropMappingType. There is one visit overload
 * per kind, and each takes the mapping, a function and an untyped argument and returns an untyped
 * result, so a caller can dispatch on the kind without casts.
 */
package com.evdalio.ontology.model;

public interface PropMappingVisitor {
    public Object visit(PropMappingType.Direct d, OMFunction function, Object argument);

    public Object visit(PropMappingType.InverseOfDirect i, OMFunction function, Object argument);
    
    public Object visit(PropMappingType.RefByRidAttr r, OMFunction function, Object argument);

    public Object visit(PropMappingType.RefByKeyAttrs r, OMFunction function, Object argument);

    public Object visit(PropMappingType.Restricted r, OMFunction function, Object argument);
    
    public Object visit(PropMappingType.Inlined i, OMFunction function, Object object);
    
    public Object visit(PropMappingType.Parameterized p, OMFunction f, Object o);
    
    public Object visit(PropMappingType.Dynamic p, OMFunction f, Object o);

    /**
     * Even None has its own overload, so every implementation must say what happens for that kind.
     */
    public Object visit(PropMappingType.None n, OMFunction f, Object o);
    
    public Object visit(PropMappingType.Custom c, OMFunction f, Object o);
}
