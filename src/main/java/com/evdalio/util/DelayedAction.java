package com.evdalio.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * A one-shot swing timer: after each restart() it waits the delay and then calls activated()
 * on the event thread. Restarting before the delay has passed postpones the action.
 */
public abstract class DelayedAction extends Timer {

	public DelayedAction(int delayInMilliseconds) {
		super(delayInMilliseconds, null);
		setRepeats(false);
		setCoalesce(true);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				activated();
			}
		});
	}

	/**
	 * Called when the delay has passed since the last restart.
	 */
	public abstract void activated();
}
