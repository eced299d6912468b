package com.evdalio.util.junit;

/**
 * Marks a test that runs only in the extended test suite.
 */
public interface ExtendedTestingOnly
{
}
