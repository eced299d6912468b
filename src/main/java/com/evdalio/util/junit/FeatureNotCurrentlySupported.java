package com.evdalio.util.junit;

/**
 * Marks a test of a feature that is not supported at present; the suites leave it out.
 */
public interface FeatureNotCurrentlySupported
{
}
