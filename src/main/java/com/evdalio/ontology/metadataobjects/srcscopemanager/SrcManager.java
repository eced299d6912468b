package com.evdalio.ontology.metadataobjects.srcscopemanager;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.LockableConcept;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.SafeCommand;

import java.util.Stack;

/**
 * The SrcManager stores the srcScope-stack.
 *
 */
public class SrcManager {

    private Stack fStack;
    private int fValidateRetireDisabledCounter = 0;

    /**
     * Runs the command while the retire validation is disabled, so the Retire Constraint may be violated.
     */
    public static Object disableValidateRetire(SafeCommand cmd) {
        try {
            PersistenceUtil.getSrcManager().fValidateRetireDisabledCounter++;
            return cmd.execute();
        } finally {
            PersistenceUtil.getSrcManager().fValidateRetireDisabledCounter--;
        }
    }

    /**
     * Returns true if retiring the item may be enabled in the given srcScope.
     */
    public static boolean enableRetire(LockableConcept item) {
        // Objects retired by their owner, transient ones, or any call inside disableValidateRetire
        // pass without consulting the top source's callback.
        if (item.isRetiredByOwner() || item.isTransient() || (PersistenceUtil.getSrcManager().fValidateRetireDisabledCounter > 0)) {
            return true;
        } else {
            // MDObject is tested before Item, so an object that is both uses the MDObject
            // overload. Any other type fails the assertion, or passes when assertions are off.
            if (item instanceof MDObject) {
                return PersistenceUtil.getSrcManager().getSrcCallback().enableRetire((MDObject) item);
            } else if (item instanceof Item) {
                return PersistenceUtil.getSrcManager().getSrcCallback().enableRetire((Item) item);
            } else {
                assert false;
                return true;
            }
        }
    }

    /**
     * Returns true if the item can be retired in the given srcScope.
     */
    public static boolean validateRetire(LockableConcept item) {
        if (item.isRetiredByOwner() || item.isTransient() || (PersistenceUtil.getSrcManager().fValidateRetireDisabledCounter > 0)) {
            return true;
        } else {
            if (item instanceof MDObject) {
                return PersistenceUtil.getSrcManager().getSrcCallback().validateRetire((MDObject) item);
            } else if (item instanceof Item) {
                return PersistenceUtil.getSrcManager().getSrcCallback().validateRetire((Item) item);
            } else {
                assert false;
                return true;
            }
        }
    }

    /**
     * Change the src scope to the given name while a runnable is run.
     *
     * @param source
     *            the new source
     * @param cmd
     *            the runnable
     * @return the result of the command execution
     */
    public static Object setSrcScope(Source source, SafeCommand cmd) {
        // Each push is paired with a pop in finally, so nested scopes unwind in order and the
        // source given to the constructor stays at the bottom.
        PersistenceUtil.getSrcManager().startSrcScope(source);
        try {
            return cmd.execute();
        } finally {
            PersistenceUtil.getSrcManager().endSrcScope();
        }
    }

    public static Object setSrcScope(Source source, Command cmd) throws ExtendedException {
        PersistenceUtil.getSrcManager().startSrcScope(source);
        try {
            return cmd.execute();
        } finally {
            PersistenceUtil.getSrcManager().endSrcScope();
        }
    }

    /**
     * Any throwable is reported through failOrLogError and null is returned, so callers cannot
     * tell a failure from a null result.
     */
    public static Object setSrcScopeAndLock(Source source, Command cmd) {
        try {
            return setSrcScope(source, cmd);
        } catch (Throwable th) {
            AssertionUtil.failOrLogError(th);
            return null;
        }
    }

    /**
     * Constructor for SrcManager.
     *
     * @param source
     *            the initial source
     */
    public SrcManager(Source source) {
        assert source != null;
        fStack = new Stack();
        // Pushes the initial source, so getSrc and getSrcCallback have a top entry from
        // construction on.
        startSrcScope(source);
    }

    public void startSrcScope(Source source) {
        fStack.push(source);
    }

    public String getSrc() {
        assert !fStack.isEmpty();
        return ((Source) fStack.peek()).getSrc();
    }

    public SrcCallback getSrcCallback() {
        assert !fStack.isEmpty();
        return ((Source) fStack.peek()).getSrcCallback();
    }

    private void endSrcScope() {
        assert !fStack.empty();
        fStack.pop();
    }
}
