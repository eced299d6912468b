package com.evdalio.ontology.project.io;

import com.evdalio.util.ExtendedException;

/**
 * Thrown by BuildVersionVerifier.verifyBuildValidity when such verification fails.
 */
class ProjectVersionException extends ExtendedException
{
   /**
    * Carries no message; the type alone signals that the version was rejected.
    */
   ProjectVersionException()
   {
      super(null, null, null);
   }
}
