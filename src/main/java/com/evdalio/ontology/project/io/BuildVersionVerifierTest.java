/*
 * Checks validAppBuildNumber against accepted and rejected strings: only the full seven-part form
 * with four digits, a dash and three digits is accepted.
 */
package com.evdalio.ontology.project.io;

import com.evdalio.ontology.util.junit.VRTestCase;

public class BuildVersionVerifierTest extends VRTestCase
{
   public BuildVersionVerifierTest(String s)
   {
      super(s);
   }

   public void test_1()
   {
      assertTrue(BuildVersionVerifier.validAppBuildNumber("1.2.3.400.5-001.7"));
      assertTrue(BuildVersionVerifier.validAppBuildNumber("1.2.3.520.5-000.0"));
      // Rejected because only two digits follow the dash where the pattern needs exactly three.
      assertTrue(! BuildVersionVerifier.validAppBuildNumber("1.2.3.520.5-00.0"));
      assertTrue(! BuildVersionVerifier.validAppBuildNumber("1.2.3.XXX.5-111.1"));

      assertTrue(! BuildVersionVerifier.validAppBuildNumber("1.2.3.5-232.3"));
      assertTrue(! BuildVersionVerifier.validAppBuildNumber("1.2.3.3.5"));
      assertTrue(! BuildVersionVerifier.validAppBuildNumber("2.6.1.134.5"));
   }
}
