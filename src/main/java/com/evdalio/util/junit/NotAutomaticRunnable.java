package com.evdalio.util.junit;

/**
 * Marks a test that needs a person (manual test); the automatic suites leave it out.
 */
public interface NotAutomaticRunnable
{
}
