/*
 * Signals an illegal GUI definition. It passes three message arguments to
 * IllegalMDGuiDefException: the metaclass's full name, the property name and a caller-supplied
 * string of class names. The superclass's first and last arguments are null.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.ontology.metamodel.IllegalMDGuiDefException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

public class MultiplePropertyInGuiDefException extends IllegalMDGuiDefException {
    public MultiplePropertyInGuiDefException(OMSimpleClass metaclass, OMFunction metaProperty, String namesOfClasses) {
        super(null, new String[]{metaclass.getFullName(), metaProperty.getName(), namesOfClasses  }, null);
    }
}
