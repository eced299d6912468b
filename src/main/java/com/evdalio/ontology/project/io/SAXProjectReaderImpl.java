/*
 * Maps project XML onto the project model held by PersistenceUtil. The tag network tracks only the
 * project root tag. Its start records and checks the file version and initializes the metadata
 * reader, and its end deletes marked concepts and runs backwards-compatibility processing. read
 * parses the stream, rejects a missing model, and records recoverable errors as a
 * ProjectParsingException in a static field shared by all instances.
 */
package com.evdalio.ontology.project.io;

import com.evdalio.ontology.metadataobjects.io.SAXMDReader;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.io.AbstractSAXOntolReader;
import com.evdalio.ontology.model.io.ReaderErrorRecord;
import com.evdalio.ontology.model.io.SAXOntolReader;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.converter.BackwardsCompatibility;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.LoggingUtilities;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.xml.sax.SAXMapper;
import com.evdalio.xml.sax.TagTracker;

import java.io.CharArrayWriter;
import java.io.InputStream;
import java.util.Collection;

import org.xml.sax.Attributes;

public class SAXProjectReaderImpl extends SAXMapper implements ProjectReader, ProjectMLTags 
{
   public static final String NON_FATAL_SAX_READING_EXC_IN_UNIT_TEST = "nonFatalSaxReadingExcInUnitTest";
   /**
    * Static, so each read or construction by any instance overwrites the value seen by every
    * caller.
    */
   private static Exception fNonFatalException;
   private AbstractSAXOntolReader fOntoMLReader;
   private SAXMDReader fMDReader;
   private Ontology fOntology;

   public SAXProjectReaderImpl(Ontology ontology) 
   {
      setNonFatalException(null);
      fOntology = ontology;
      if (fOntology != null) 
        fOntoMLReader.setOntology(fOntology);
   }

   public void onNewDocument()
   {
      this.clearErrors();
   }

   public TagTracker createTagTrackerNetwork()
   {
      // Both sub-readers are created anew each time the network is built.
      fOntoMLReader = new SAXOntolReader("Project", new ReaderErrorRecord()); //$NON-NLS-1$
      if (fOntology!=null) fOntoMLReader.setOntology(fOntology);
      // Deletion is deferred to the end of the project tag, where deletedMarkedConcepts runs.
      fOntoMLReader.setDeleteMarkedConcepts(false);
      fMDReader = new SAXMDReader();

      // The ontology sub-mapper and its trackers are added only when the current test case is
      // PureOntologyTestable. Otherwise only metadata is read.
      if (UTestCase.getCurrentTestCase() instanceof PureOntologyTestable)
        this.addSubMapper(fOntoMLReader);
      
      this.addSubMapper(fMDReader);

      TagTracker root = new TagTracker();

      TagTracker projectTracker = new TagTracker() {
         public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException
         {
            
            // A missing attribute yields null, which verifyBuildValidity accepts. The version is
            // handed to BackwardsCompatibility before the check, so it is recorded even when
            // "12.4" is rejected (12 < 398) with ProjectVersionException.
            String sVersionFound = attr.getValue(FILE_VERSION);
            BackwardsCompatibility.getInstance().setOmlFileVersion(sVersionFound);
            BuildVersionVerifier.verifyBuildValidity(sVersionFound);
            // Initialized at the project start tag, before any nested metadata tags are tracked.
            fMDReader.init(PersistenceUtil.getProjectModel(),PersistenceUtil.getProjectModel().getMetaModel());
         }
         
         public void onReactivate()
         {
         }

         public void onEnd(String namespaceURI, String localName, String qName,
                           CharArrayWriter contents) throws ExtendedException
         {
           fOntoMLReader.deletedMarkedConcepts();
           BackwardsCompatibility.getInstance().
              onEndProjReading(PersistenceUtil.getProjectModel().getOntology());
         }
      };
      root.track(PROJECT, projectTracker);

      if (UTestCase.getCurrentTestCase() instanceof PureOntologyTestable)
        fOntoMLReader.createTagTrackerSubNetwork(projectTracker);

      fMDReader.createTagTrackerSubNetwork(projectTracker);

      return root;
   }   

   public Object getMappedObject()
   {
      // The model is taken from PersistenceUtil, not built from the parsed object, and is paired
      // with the collected errors.
      return new ParsingResult(PersistenceUtil.getProjectModel(), getErrors());
   }
   
   
   /**
    * Non fatal reading errors are parsing errors that could be recovered from. After a read
    * with such errors this method returns the resulting ProjectParsingException.
    * If a test is running, read throws the ProjectParsingException instead, unless the
    * NON_FATAL_SAX_READING_EXC_IN_UNIT_TEST system property is set to true.
    * @return the non fatal exception of the last read, or null
    */
   public static Exception getNonFatalException()
   {
      return fNonFatalException;
   }
   
   public static void setNonFatalException(Exception nonFatalException)
   {
      fNonFatalException = nonFatalException;
   }
   
   public ProjectModelImpl read(InputStream in) throws ExtendedException
   {
      // Paused for the whole read and restarted in the finally block even when an exception is
      // thrown.
      LoggingUtilities.pauseDebugLogging();
      try {
      // Reset so getNonFatalException reflects only this read.
      setNonFatalException(null);
      ParsingResult result = (ParsingResult)this.fromXML(in);
      // A null result or missing model is treated as an unreadable project.
      if (result == null || result.fModel == null) 
          throw new UnableToReadProjectException();
      
      // Called before the recoverable-error check, so anything it throws ends the read first.
      fOntoMLReader.throwExceptionIfHasErrors();
      // now decide if the errors can be ignored
      if (!result.fReadErrors.isEmpty()) {
         ProjectParsingException ppe = new ProjectParsingException(result.fReadErrors);
         // Stored before the possible throw, so callers can retrieve it either way.
         setNonFatalException(ppe); 
         // Boolean.getBoolean is true only when the system property equals "true", ignoring case.
         if (UTestCase.isTestEnvRunning() && !Boolean.getBoolean(NON_FATAL_SAX_READING_EXC_IN_UNIT_TEST)) {
            throw ppe;
         }
      }
      return result.fModel;
      } finally {
         LoggingUtilities.restartDebugLogging();
      }
   }

   /**
    * Pairs the model with the read errors so read can check both after fromXML.
    */
   private class ParsingResult {
      Collection fReadErrors;
      ProjectModelImpl fModel;
      ParsingResult(ProjectModelImpl model, Collection readErrors) {
         fReadErrors = readErrors;
         fModel = model;
      }
   }

}
