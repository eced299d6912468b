package com.evdalio.gui.components;

/** Default implementation of equality checker, delegates to Object.equals of the
 * first object.
 */
class DefaultEqualityChecker implements EqualityChecker {

    public boolean equals(Object o1, Object o2) {
        // o1 must be non-null or this throws NullPointerException; o2 may be null.
        return o1.equals(o2);
    }
}
