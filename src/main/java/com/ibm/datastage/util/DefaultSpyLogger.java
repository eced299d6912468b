/*
 * Prints method entry, caught exceptions and returns to standard output: one line per event plus
 * one per argument, and a stack trace for exceptions. It keeps no state, so calls need not come in
 * pairs.
 */
package com.ibm.datastage.util;

import java.lang.reflect.Method;

public class DefaultSpyLogger implements ISpyLogger {

    public void begin(Method method, Object args[]) {
        System.out.println("DefaultSpyLogger start: " + method.getName());
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                System.out.println("\targs[" + i + "] = " + args[i]);
            }
        }
    }

    public void caught(Method method, Throwable t) {
        System.out.println("DefaultSpyLogger method: " + method.getName()
                + " caught exception: " + t);
        t.printStackTrace();
    }

    public void returns(Method method, Object result) {
        // Void methods are labelled "(void)" instead of printing the result value.
        if (method.getReturnType() == Void.TYPE)
            System.out.println("DefaultSpyLogger method: " + method.getName()
                    + " returns (void)");
        else
            System.out.println("DefaultSpyLogger method: " + method.getName()
                    + " returns: " + result);
    }

}
