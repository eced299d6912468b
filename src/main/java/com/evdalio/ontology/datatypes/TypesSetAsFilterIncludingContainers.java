package com.evdalio.ontology.datatypes;

import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;

/**
 * Automatically includes/excludes containers of any nesting level together with
 * the bottom element regardless of whether they are specified or not.
 * 
 */

public class TypesSetAsFilterIncludingContainers extends TypeSetAsFilter {

    /**
     * The default.
     */
    public TypesSetAsFilterIncludingContainers() {
        super();
    }
    
    /**
     * @param types
     */
    public TypesSetAsFilterIncludingContainers(Datatype[] types) {
        super(types);
    }
    
    /* (non-Javadoc)
     * @see com.evdalio.ontology.datatypes.TypeFilter#accepts(com.evdalio.ontology.datatypes.Datatype)
     */
    public boolean accepts(Datatype t) {
        // Unwrapping is tried only after the plain check rejects the type.
        boolean result = super.accepts(t);
        if (!result){
            if (t instanceof ContainerDatatype){
                Datatype elemType = ((ContainerDatatype)t).getBottomDatatype();
                // Jumps straight to the innermost element, so a list of lists of X passes when X
                // is stored.
                result = accepts(elemType);
            }
        }
        return result;
    }
    
    /* (non-Javadoc)
     * @see com.evdalio.ontology.datatypes.TypeFilter#accepts(com.evdalio.ontology.model.OMClass)
     */
    public boolean accepts(OMClass ontoClass) {
        // Unwraps one nesting level per recursive call. A null nested class is rejected by the
        // base null check.
        boolean result = super.accepts(ontoClass);
        if ((!result) && (ontoClass instanceof ContainerClass)){
            OMClass elem = ((ContainerClass)ontoClass).getImmediatelyNestedClass();
            result = accepts(elem);
        }
        return result;
    }
}
