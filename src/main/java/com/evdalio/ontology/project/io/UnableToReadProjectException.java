/*
 * Signals that parsing returned no result or no project model.
 */
package com.evdalio.ontology.project.io;

import com.evdalio.util.ExtendedException;

public class UnableToReadProjectException extends ExtendedException
{
   public UnableToReadProjectException()
   {
      super(null, null);
   }
   
}
