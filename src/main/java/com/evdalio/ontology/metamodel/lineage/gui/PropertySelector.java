package com.evdalio.ontology.metamodel.lineage.gui;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;

/** Interface to be implemented by a {@link LineagePanel} parent to select a property for the lineage panel to use */
public interface PropertySelector {
    PropertyPath getSelectedPropertyPath();

    /**
     * Class whose properties in the lineage fill the panel's table on update.
     */
    OMSimpleClass getSelectedClass();
}
