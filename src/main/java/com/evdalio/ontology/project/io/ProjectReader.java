package com.evdalio.ontology.project.io;

import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.util.ExtendedException;

import java.io.InputStream;

/**
 * Implementations of this interface must be able to read a project ML format 
 * (that is some project XML) from an InputStream and 
 * construct a equivalent ProjectInterface (the model) from it.
 */
public interface ProjectReader
{
   /**
    * Read XML from a stream and write an equivalent model.  It is possible that
    * the stream could contain more than the modeled project XML (like if it
    * declares some custom extension content).  The implementation should just
    * read the supported parts
    * 
    * @param is         The stream to read the XML from
    * @return           The resultant model
    * @throws ExtendedException Thrown should:
    *                     A fatal error occur accessing the stream.
    *                     A fatal error occur in the serialization process.
    *                     If there was any problem constructing the model.
    */
   public ProjectModelImpl read(InputStream is)  throws ExtendedException;
}
