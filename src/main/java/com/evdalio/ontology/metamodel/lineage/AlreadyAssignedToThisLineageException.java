/*
 * Exception for a property path that already has a direction in a lineage. It passes the lineage
 * title, the direction title and the formatted assigning class to ExtendedException as message
 * arguments.
 */
package com.evdalio.ontology.metamodel.lineage;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.ExtendedException;

public class AlreadyAssignedToThisLineageException extends ExtendedException {

    public AlreadyAssignedToThisLineageException(String lineageTitle, String assignedDirectionTitle, OMSimpleClass assigningClass) {
        super(null, new String[] {lineageTitle, assignedDirectionTitle, EditorUtil.toFormattedString(assigningClass)}, null);
    }
}
