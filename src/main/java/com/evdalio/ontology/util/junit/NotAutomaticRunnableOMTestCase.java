/*
 * Abstract OMTestCase carrying the NotAutomaticRunnable marker and passing the test name to its
 * superclass.
 */
package com.evdalio.ontology.util.junit;

import com.evdalio.util.junit.NotAutomaticRunnable;

public abstract class NotAutomaticRunnableOMTestCase extends OMTestCase implements NotAutomaticRunnable {
  public NotAutomaticRunnableOMTestCase(String name) {
    super(name);
  }
}
