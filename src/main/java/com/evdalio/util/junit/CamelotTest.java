package com.evdalio.util.junit;

/**
 * Marks a test that belongs to the core test suite.
 */
public interface CamelotTest
{
}
