/*
 * Wraps AWT listeners in DelayedAction subclasses, so the wrapped listener is invoked from
 * activated() instead of directly from the event. Each wrapper keeps only the most recent event: a
 * new event overwrites the stored one and calls restart(), so events arriving before activation
 * are replaced, not queued.
 */
package com.evdalio.ontology.util.undo;

import com.evdalio.util.DelayedAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class DelayedActionListenerFactory {
    
    /**
     * Private constructor; only the static factory methods are meant to be used.
     */
    private DelayedActionListenerFactory() {}
    
    public static final ActionListener getActionListener(ActionListener wrappedListener, int delayInMilliseconds) {
        return new DelayedActionListener(wrappedListener, delayInMilliseconds);
    }
    
    public static final KeyListener getKeyTypedListener(KeyListener wrappedListener, int delayInMilliseconds) {
        return new DelayedKeyTypedListener(wrappedListener, delayInMilliseconds);
    }
    
    
    private static class DelayedActionListener extends DelayedAction implements ActionListener {
        private ActionListener fListener;
        private ActionEvent fEvent;
        
        public DelayedActionListener(ActionListener wrappedListener, int delayInMilliseconds) {
            super(delayInMilliseconds);
            fListener = wrappedListener;
        }
        
        public void actionPerformed(ActionEvent e) {
            // Stores the event before restart() so activated() forwards this latest event.
            fEvent = e;
            restart();
        }
        
        public void activated() {
            fListener.actionPerformed(fEvent);
        }
    }
    
    private static class DelayedKeyTypedListener extends DelayedAction implements KeyListener {
        private KeyListener fListener;
        private KeyEvent fEvent;
        
        public DelayedKeyTypedListener(KeyListener wrappedListener, int delayInMilliseconds) {
            super(delayInMilliseconds);
            fListener = wrappedListener;
        }
        
        /**
         * Only keyTyped is delayed; pressed and released events are dropped, never reaching the
         * wrapped listener.
         */
        public void keyPressed(KeyEvent e) {}
        public void keyReleased(KeyEvent e) {}

        public void keyTyped(KeyEvent e) {
            fEvent = e;
            restart();
        }
        
        /**
         * Forwards whichever KeyEvent was stored last by keyTyped.
         */
        public void activated() {
            fListener.keyTyped(fEvent);
        }
    }
}
