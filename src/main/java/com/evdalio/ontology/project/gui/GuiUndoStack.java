/*
 * Pairs each write action on the persistence undo stack with GUI locations, stored in fGuiLocs at
 * the same index as a two-element array of start and end location. undoOne and redoOne first run
 * the API undo or redo, then read the undo stack's position to pick the entry just affected: the
 * start location after an undo and the end location after a redo. Assertions require both lists to
 * have equal length around each call, while canUndo and canRedo accept a list one shorter and only
 * print a message otherwise. onClear empties the locations when a clear is reported.
 */
package com.evdalio.ontology.project.gui;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.editor.GuiLocation;
import com.evdalio.persistence.hib.ClearListener;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.UndoStack;
import com.evdalio.util.ExtendedException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores gui locations per action and undoes/redoes them in tandem with the data model.
 */
public class GuiUndoStack  implements ClearListener {

    private List fGuiLocs = new ArrayList();

    /**
     * These are the indices into each stored two-element array.
     */
    private static final int START_OF_ACTION = 0;
    private static final int END_OF_ACTION = 1;



    public GuiLocation undoOne()
            throws ExtendedException {
        assert fGuiLocs.size() == getUndoStack().size():
                fGuiLocs.size() + " should equal"  + getUndoStack().size();

        ApiAction.undoOneWriteSession();
        // After an undo, getOneBeyondCurrent must still point inside the stack, at the action just
        // undone.
        assert getUndoStack().getOneBeyondCurrent() < getUndoStack().size();
        int currentIdx = getUndoStack().getOneBeyondCurrent();
        // An undo returns where the GUI was before that action, so the user sees the state it
        // restored.
        GuiLocation loc = getGuiLocationAtStartOfAction(currentIdx);
        assert fGuiLocs.size() == getUndoStack().size():
                fGuiLocs.size() + " should equal"  + getUndoStack().size();
        return loc;
    }




    public GuiLocation redoOne() throws ExtendedException {
        assert fGuiLocs.size() == getUndoStack().size():
                fGuiLocs.size() + " should equal"  + getUndoStack().size();
        ApiAction.redoOneWriteSession();
        // After a redo, the action just redone sits one below getOneBeyondCurrent; for example a
        // position of 3 gives index 2.
        int idx =  getUndoStack().getOneBeyondCurrent() - 1;
        // A redo returns where the GUI was after that action.
        GuiLocation loc = getGuiLocationAtEndOfAction(idx);
        assert fGuiLocs.size() == getUndoStack().size():
                fGuiLocs.size() + " should equal"  + getUndoStack().size();
        return loc;
    }

    private GuiLocation getGuiLocationAtStartOfAction(int idx) {
        return getGuiLoc(idx, START_OF_ACTION);
    }

    private GuiLocation getGuiLocationAtEndOfAction(int idx) {
        return getGuiLoc(idx, END_OF_ACTION);
    }

    private GuiLocation getGuiLoc(int idx, int start_or_end_of_action) {
        assert start_or_end_of_action == START_OF_ACTION || start_or_end_of_action == END_OF_ACTION;
        assert fGuiLocs.size() == getUndoStack().size() : fGuiLocs.size() +
                " should equal" + getUndoStack().size();
        assert idx >= 0;
        assert idx < fGuiLocs.size();
        // Each entry must be a GuiLocation array of length two, with neither slot null.
        GuiLocation[] locs = (GuiLocation[]) fGuiLocs.get(idx);
        assert locs.length == 2;
        final GuiLocation loc = locs[start_or_end_of_action];
        assert loc != null;
        return loc;
    }


    public boolean canRedo() {
        assert_eq_or_one_less(fGuiLocs.size(), getUndoStack().size(), "GuiUndoStack.canRedo " + fGuiLocs.size() +
                                        " should equal " + getUndoStack().size())  ;
        return PersistenceUtil.getUndoStack().canRedo();
    }

    public boolean canUndo() {
        assert_eq_or_one_less(fGuiLocs.size(),
                getUndoStack().size(),
                        "GuiUndoStack.canUndo " + fGuiLocs.size() +
                                        " should equal " + getUndoStack().size());
         return PersistenceUtil.getUndoStack().canUndo();
    }

    private void assert_eq_or_one_less(int guiLocCount, int undoCount, String message){
        // Unlike the assertions elsewhere, a mismatch here only prints the message to standard
        // error and execution continues.
        if(! (guiLocCount == undoCount || guiLocCount+1 == undoCount)){
          System.err.println(message);
        }
    }

    // clear listeners

    public void onClear() {
        // Emptying the list keeps its length in step with the undo stack after a clear.
        fGuiLocs.clear();
    }

    private UndoStack getUndoStack() {
        return PersistenceUtil.getUndoStack();
    }


}
