/*
 * Measures StringUtil.escapeHtmlCharacters by running it 100000 times on each of two inputs, one
 * with angle brackets inside the braces and one without. Each loop is passed as a Runnable to the
 * inherited checkPerformance along with two long bounds.
 */
package com.evdalio.ontology.util;

import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.util.StringUtil;

public class StringUtilPerformanceTest extends VRTestCase {

	
	public StringUtilPerformanceTest(String name) {
		super(name);
	}

	
  public void test_escapeHtmlCharactersPerformance() {
     final int maxIterCount = 100000;

     final Runnable escapeHtmlCharactersAroundContextNameWithBracket = new Runnable() { 
        public void run() { 
           for (int i = 0; i < maxIterCount; ++i) {
              StringUtil.escapeHtmlCharacters("age{Person<AirDemo>}");
           }
        }
     };
     // The bracketed input gets larger bounds than the plain input below.
     checkPerformance(escapeHtmlCharactersAroundContextNameWithBracket, 17L, 30L);

     final Runnable escapeHtmlCharactersAroundContextNameWithoutBracket = new Runnable() { 
        public void run() { 
           for (int i = 0; i < maxIterCount; ++i) {
              StringUtil.escapeHtmlCharacters("age{Person}");
           }
        }
     };
     checkPerformance(escapeHtmlCharactersAroundContextNameWithoutBracket, 4L, 10L);
  }
}
