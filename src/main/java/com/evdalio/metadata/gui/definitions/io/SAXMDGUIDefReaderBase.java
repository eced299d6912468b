/*
 * Holds the parsing state shared by the GUI definition tag trackers: the current class definition,
 * section definition and metaclass, the metamodel used for lookups, and the class references
 * collected per class definition. Trackers set these values on tag start and clear some on end, so
 * nested tags see what their enclosing tag stored.
 */
package com.evdalio.metadata.gui.definitions.io;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.io.AbstractSAXOntolReader;
import com.evdalio.ontology.project.io.ProjectMLTags;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.log.ULog;
import com.evdalio.xml.sax.SAXSubMapper;

import org.apache.log4j.Logger;

public abstract class SAXMDGUIDefReaderBase extends SAXSubMapper implements ProjectMLTags {
	private static final Logger LOGGER = ULog.getLogger(SAXMDGUIDefReaderBase.class );
	private ClassMDGUIDef fCurrentClsMdGuiDef;
	private SectionMDGUIDef fCurrentSecDef;
	private OMSimpleClass fCurrentMetaClass;
	private AbstractSAXOntolReader fOntologyReader;
	private Ontology fMetamodel;
	private MultiListHashMap fClassGuiDef2RefedClassesMap = new MultiListHashMap(89,3);
		

	public SAXMDGUIDefReaderBase(AbstractSAXOntolReader ontolReader) {
		fOntologyReader = ontolReader; 
		// The metamodel starts as the ontology reader's ontology and can be replaced with
		// setMetamodel.
		fMetamodel = fOntologyReader .getOntology();
	}
	
	public AbstractSAXOntolReader getOntologyReader() {
		return fOntologyReader;
	}
	
	public void onNewDocument() {}
	
	void addClassRef(ClassMDGUIDef src, OMSimpleClass trg) {
		fClassGuiDef2RefedClassesMap.add(src, trg);
	}
	
	
	public MultiListHashMap getClassGuiDef2RefedClassesMap() {
		return fClassGuiDef2RefedClassesMap;
	}

	ClassMDGUIDef getCurrentClsMdGuiDef() {
		return fCurrentClsMdGuiDef;
	}

	void setCurrentClsMdGuiDef(ClassMDGUIDef cmdgd) {
		fCurrentClsMdGuiDef = cmdgd;
	}

	SectionMDGUIDef getCurrentSecDef() {
		// Callers must have a section set; when assertions are enabled, a null section fails here.
		assert fCurrentSecDef!=null;
		return fCurrentSecDef;
	}

	void setCurrentSecDef(SectionMDGUIDef currentSecDef) {
		fCurrentSecDef = currentSecDef;
	}
	/**
	 * Sets the metamodel the guidefs are linked to.
	 * @param metamodel 
	 */
	public void setMetamodel(Ontology metamodel){
		fMetamodel = metamodel;
	}
	
	
	/**
	 * Falls back to the current metaclass's metamodel only when no metamodel is set, and returns
	 * null when neither is available.
	 */
	Ontology getMetamodel() {
		if(fMetamodel!=null){
			return fMetamodel;
		} 
		if(fCurrentMetaClass!=null){
			return fCurrentMetaClass.getMetamodel();
		} 
		return null;
	}
	
	UPALoadMDManager getMDManager() {
		return null;
	}

	OMSimpleClass getCurrentMetaClass() {
		return fCurrentMetaClass;
	}

	void setCurrentMetaClass(OMSimpleClass currentMetaClass) {
		fCurrentMetaClass = currentMetaClass;
	}
		
	public Object getMappedObject(){
		return new Object();
	}
}
