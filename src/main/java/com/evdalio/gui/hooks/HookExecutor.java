/*
 * Callback a hook button runs with itself and the provider's data.
 */
package com.evdalio.gui.hooks;

import com.evdalio.util.ExtendedException;

import java.awt.Component;

public interface HookExecutor {

    public void execute(Component eventSourceComponent, Object data) throws ExtendedException;
}
