/*
 * Reports a change when the persisted decorations version is higher than the one last applied in
 * memory, and increments the persisted version when a write happens.
 */
package com.evdalio.persistence.decorations;

import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class PersistedVersionDynamicDecorationsListener implements DynamicDecorationsListener {
	private static final Logger LOGGER = ULog.getLogger(PersistedVersionDynamicDecorationsListener.class);
    /**
     * Starts at -1, so the first check against any version of 0 or more reports a change.
     */
    private Long currentInMemoryVersion = new Long(-1);
    private DynamicDecorationsPersistentVersionTracker versionTracker = new DynamicDecorationsPersistentVersionTracker();
	private Long persistedVersion = null;

    public boolean changed() {
        persistedVersion = versionTracker.getVersionNumber();
		if (persistedVersion == null) {
			LOGGER.debug("PersistedDynamicDecorationsVersion - seeding version number");
			// Seeds only the local value; nothing is written back here.
			persistedVersion = versionTracker.getInitialVersionNumber();
		}
		if(LOGGER.isDebugEnabled()) {LOGGER.debug("DDR version number " + persistedVersion.longValue() + Thread.currentThread());}
		// For example, persisted 5 and in-memory 4 gives true; applyPersistedVersion then stores
		// 5, so the next check against 5 returns false.
		if (persistedVersion > currentInMemoryVersion) {
			if(LOGGER.isDebugEnabled()) {LOGGER.debug("DDR Identifed higher version number " + persistedVersion +" - reloading");}
			return true;
		}
        return false;
    }

    public void applyPersistedVersion() {
        // Uses the value cached by the last changed() call, so it must follow one.
        currentInMemoryVersion = persistedVersion;
    }

    public void change() {
        versionTracker.incrementVersionNumber();
    }
}
