/*
 * Parses a combined metamodel-and-metadata XML document into a given ontology through two
 * sub-mappers: an ontology reader and a metadata reader. createTagTrackerNetwork builds a root
 * tracker for the MetaModelAndMetaData element, and both readers attach their own trackers beneath
 * it. The constructor then points both readers at the supplied ontology. getMappedObject returns
 * that ontology.
 */
package com.evdalio.persistence;

import com.evdalio.ontology.metadataobjects.io.SAXMDReader;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.io.ReaderErrorRecord;
import com.evdalio.ontology.model.io.SAXOntolReader;
import com.evdalio.xml.sax.SAXMapper;
import com.evdalio.xml.sax.TagTracker;

import org.xml.sax.InputSource;

/**
 * Mapping of the MetaModel + MetaData
 *
 */
public class SAXMetaMapper extends SAXMapper {


	public static final String METAMODEL_AND_METADATA = "MetaModelAndMetaData";

	private SAXMDReader fSAXMDReader;

	private SAXOntolReader fSaxOntolReader;

	private Ontology fMetaModel;
	/**
	 * @param metamodel -- metamodel to use for parsing
	 */
	public SAXMetaMapper(Ontology metamodel) {
		assert metamodel != null;
		assert metamodel.getMetamodel() != null;

		fMetaModel = metamodel;
		// Both readers must already exist here, so createTagTrackerNetwork has to run before these
		// calls. The metadata reader gets both the ontology and its metamodel.
		fSaxOntolReader.setOntology(fMetaModel);
		fSAXMDReader.init(fMetaModel, fMetaModel.getMetamodel());
	}

	public TagTracker createTagTrackerNetwork() {
		fSaxOntolReader = new SAXOntolReader("UPA" , new ReaderErrorRecord());
		addSubMapper(fSaxOntolReader);
		
		fSAXMDReader = new SAXMDReader();
		addSubMapper(fSAXMDReader);

		TagTracker tagTracker = new TagTracker();
		TagTracker first = configureRootTracker(tagTracker);
		fSaxOntolReader.createTagTrackerSubNetwork(first);
		fSAXMDReader.createTagTrackerSubNetwork(first);
		return tagTracker;
	}

	protected Object fromXMLWithExceptionHandling(InputSource inputSource) {
		Object result = super.fromXMLWithExceptionHandling(inputSource);
		// Errors the ontology reader collected while parsing are raised only after the superclass
		// parse has finished.
		fSaxOntolReader.throwExceptionIfHasErrors();
		return result;
	}

	public void setThrowExceptionsOnRead(boolean throwException) {
		fSaxOntolReader.setThrowExceptionOnMissingClass(throwException);
	}

	protected TagTracker configureRootTracker(TagTracker root){
		TagTracker pairTracker = new TagTracker();
		// Only content inside a MetaModelAndMetaData element reaches the readers, because their
		// sub-networks hang off this child tracker.
		root.track(METAMODEL_AND_METADATA, pairTracker);

		return pairTracker;
	}

	public Object getMappedObject() {
		return fMetaModel;
	}

	public Ontology getMetaModel(){
		return fMetaModel;
	}

    public void onNewDocument() {
    
    }

	public SAXOntolReader getOntologyReader() {
		return fSaxOntolReader;
	}
}
