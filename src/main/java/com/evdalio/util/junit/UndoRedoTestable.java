package com.evdalio.util.junit;

/**
 * Marks a test case whose tests may be run again with undo and redo of their changes.
 */
public interface UndoRedoTestable
{
}
