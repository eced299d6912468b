/*
 * Loads a project from a zipped upa/upi archive into the model held by PersistenceUtil, and
 * exposes that model's ontology, key, name and dirty counters through one shared instance.
 * readFromUpa unzips the archive and parses its metamodel into the metamodel level. It then parses
 * the project XML against the base ontology, and the project context flags a UPA load session for
 * the whole run. The other accessors delegate to PersistenceUtil's current project model and
 * context, so they reflect whatever project is loaded at call time.
 */
package com.evdalio.ontology.project;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.metadataobjects.srcscopemanager.Source;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyFactory;
import com.evdalio.ontology.project.io.SAXProjectReaderImpl;
import com.evdalio.persistence.SAXMetaMapper;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.repository.FileToProjectUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;

import org.apache.log4j.Logger;

/**
 * A class that wraps and represents some of the the functionality provided by PersistenceUtil.
 * <p>
 * At the moment, mainly statements related to the unarchiving of projects are being funnelled through here.
 * </p>
 * 
 * @see PersistenceUtil
 */
public class WorkSpace {  

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Corp. 2006, 2008  All Rights Reserved.";
    
	private static final Logger LOGGER = ULog.getLogger(WorkSpace.class);
	
	/**
	 * Sole instance, since the constructor is private; all callers share it and the state it reads
	 * through PersistenceUtil.
	 */
	public static WorkSpace fWs = new WorkSpace();
	
	static {
		// The datatype registry is initialised when the class loads, before any archive can be
		// read through this class.
		DatatypeManager.init();
	}

	private WorkSpace() {
		
	}
	
    /**
     * This is the main way how the model is created by UnARchiving an upa/upi zip file.
	 */
	public void readFromUpa(File archiveFile) throws ExtendedException {
		// The flag is set first and cleared in the finally block, so it is false again after both
		// success and failure; code asking whether a UPA load is running sees true only during
		// this call.
		PersistenceUtil.getProjectContext().setUPALoadSession(true);
		try {
			// Callers must already hold an open write session.
			assert PersistenceUtil.isWriteSessionOpen();
			
			LOGGER.info("Reading from UPA " + archiveFile);
			final FileToProjectUtil fileToProjectUtil = new FileToProjectUtil(archiveFile);
			fileToProjectUtil.unzipIt();
			fileToProjectUtil.readSecondarySchemasMap();			
			
			LOGGER.info("Reading UPA metamodel ");
			final byte[] metamodelBuf = fileToProjectUtil.readMetaModel();
			// A null metamodel stops the load with an HTML-formatted message for the user; the
			// finally block still clears the load flag.
			if (metamodelBuf == null) {
				final String msg = "Loading " + archiveFile.getName() + " <b>Failed</b>"
					+ "<br>The project has no metamodel, please convert it first and try again.";
				LOGGER.error("Trying to read a UPA/UPI with no metaModel, please convert the project first by using a 3.0 to 3.7 version of Unicorn, export the project and then import it using this version of Unicorn.");
				throw new ExtendedException(msg);
			}
			final ByteArrayInputStream metamodelStream = new ByteArrayInputStream(metamodelBuf);
			
			final Ontology baseOnto = this.getOntology();
			
			// The metamodel is parsed only when the base ontology sits at model level; otherwise
			// its bytes are read and then ignored.
			if (baseOnto.getMetaLevel() == Ontology.MODEL) {
				// upa/upi project
				new UPALoadMDManager(PersistenceUtil.getProjectModel().getOntology());

				final UPALoadMDManager upaLoadMDManager = new UPALoadMDManager(PersistenceUtil.getProjectModel().getMetaModel());
				// Expects that constructing the manager attaches it as the metamodel's manager one
				// level down.
				assert baseOnto.getMetamodel().getMDManagerOneMetaLevelDown() == upaLoadMDManager;
				final SAXMetaMapper metaMapper = new SAXMetaMapper(baseOnto.getMetamodel());
				// Unreadable metamodel entries do not abort the load.
				metaMapper.setThrowExceptionsOnRead(false);
				
				metaMapper.fromXML(metamodelStream);
			}
			
			IOUtil.safeClose(metamodelStream);

			LOGGER.info("Reading UPA project");
			final BufferedInputStream projectStream = fileToProjectUtil.readProject();
			try {
				final SAXProjectReaderImpl saxProjectReader = new SAXProjectReaderImpl(baseOnto);
				// The project XML is parsed inside the UPA source scope, so objects created while
				// reading are attributed to that source.
				SrcManager.setSrcScope(Source.UPA_SOURCE, new Command(){
					public Object execute() throws ExtendedException {
						saxProjectReader.fromXML(projectStream);
						return null;
					}
				});
			} finally {
				IOUtil.safeClose(projectStream);
			}
			LOGGER.info("Finished reading UPA project");
			// Sessions are reinitialised only after a complete, successful read.
			PersistenceUtil.reinitSessions();
		} catch (Throwable e) {
			// Any failure, including the missing-metamodel exception, is rethrown wrapped in a new
			// ExtendedException.
			throw new ExtendedException(null, null, e);
		} finally {
			PersistenceUtil.getProjectContext().setUPALoadSession(false);
		}
	}
    
    public UniqueID getKey() {
    	return OntologyFactory.STUB_PROJECT_KEY;
    }
    
    public void incrementDirty(boolean incrementForUpdateablesToo) {
    	// With false, nothing is counted.
    	if (incrementForUpdateablesToo)
    		PersistenceUtil.getProjectModel().increment();
    }
    
    public int getXformDirtCounter() {
        return PersistenceUtil.getProjectModel().getDirtCounterForUpdateables();
    }
    
    public Ontology getOntology() {
    	return PersistenceUtil.getProjectModel().getOntology();
    }
    
    public ProjectModelImpl getProjectModel() {
    	return PersistenceUtil.getProjectModel();
    }

	public String getProjectName() {
		return PersistenceUtil.getProjectContext().getProjectVersion().getProjectName();
	}
}
