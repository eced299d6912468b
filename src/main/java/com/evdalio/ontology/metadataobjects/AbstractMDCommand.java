/*
 * Common base type for undoable commands that act on metadata objects.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.util.undo.AbstractUndoableCommand;

public abstract class AbstractMDCommand extends AbstractUndoableCommand {

}
