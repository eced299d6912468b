package com.evdalio.util.junit;

/**
 * Marks a test that the suites leave out.
 */
public interface IgnoreTest
{
}
