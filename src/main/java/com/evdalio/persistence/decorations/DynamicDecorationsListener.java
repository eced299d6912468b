package com.evdalio.persistence.decorations;

/**
 * Instances of this interface track dynamic decorations state.
 */
public interface DynamicDecorationsListener {
  boolean changed();
  void change();
  void applyPersistedVersion();
}
