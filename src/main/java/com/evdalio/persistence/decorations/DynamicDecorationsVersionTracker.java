/*
 * Contract for reading, incrementing, clearing and seeding a decorations version number.
 */
package com.evdalio.persistence.decorations;

public interface DynamicDecorationsVersionTracker {
    Long getVersionNumber();
    Long incrementVersionNumber();
    void clearVersionNumber();
    Long getInitialVersionNumber();
}
