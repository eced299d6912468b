/*
 * Handles a metaclass_guidef tag. On start it resolves the described metaclass, using the reader's
 * preset current metaclass or else a lookup by serialized unique ID. It then creates a class GUI
 * definition and stores it as the reader's current one, and it clears that definition on end.
 * Nested trackers read this shared value, so null tells them the enclosing class was skipped. The
 * static lookup also serves metaclassRef tags.
 */
package com.evdalio.metadata.gui.definitions.io;

import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.id.UniqueID;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.log.ULog;
import com.evdalio.xml.sax.TagTracker;

import java.io.CharArrayWriter;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;

class MetaclassGuiDefTT extends TagTracker{
	private static final Logger LOGGER = ULog.getLogger(MetaclassGuiDefTT.class);
	private SAXMDGUIDefReaderBase fSaxmdguiDefReader;

	public MetaclassGuiDefTT(SAXMDGUIDefReaderBase saxmdguiDefReader) {
		fSaxmdguiDefReader = saxmdguiDefReader;
	}

	@Override
	public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {
		String sUid = attr.getValue("metaclass_uid");
		String sMetaclassFullname = attr.getValue("metaclass_fullname");

		// Classes the ontology reader already recorded as missing are skipped with only a debug
		// message, which leaves the current definition null.
		if (fSaxmdguiDefReader.getOntologyReader().getClassRefTracker().isMissingClass(sUid)) {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("Ignoring guidef for metaclass " 
						+ sMetaclassFullname + " (uid:" + sUid + ")");
			return;
		}

		OMSimpleClass metaclass = fSaxmdguiDefReader.getCurrentMetaClass(); // already know the class?
		if (metaclass == null) {
			metaclass = getMetaclass(sUid, sMetaclassFullname, fSaxmdguiDefReader.getMetamodel());
		}
		if (metaclass == null) {
			LOGGER.warn("Ignoring guidef for metaclass " 
					+ sMetaclassFullname + " (uid:" + sUid + ")");
			return;
		}
		final OMSimpleClass metaclass1 = metaclass; 
		// The definition is built inside SrcManager.disableValidateRetire, and the object that
		// call returns is the command's result, cast back to ClassMDGUIDef.
		final ClassMDGUIDef cmgd = 
			(ClassMDGUIDef) SrcManager.disableValidateRetire(new SafeCommand() {
				public Object execute() {
					return new ClassMDGUIDef(metaclass1);
				}
			});
		fSaxmdguiDefReader.setCurrentClsMdGuiDef(cmgd);
	}

	@Override
	public void onEnd(String namespaceURI, String localName, String qName,	CharArrayWriter contents) throws ExtendedException {
		// Clearing here stops a following skipped class from inheriting this definition, because
		// that class's onStart returns before setting one.
		fSaxmdguiDefReader.setCurrentClsMdGuiDef(null);
	}

	static OMSimpleClass getMetaclass(String sUid,
			String metaClassFullName, Ontology metamodel) {
		assert metamodel!=null;
		assert sUid!=null; 
		OMSimpleClass metaclass = null;
		// The passed metamodel only supplies a meta level; the class is looked up in the project
		// model's ontology at that level.
		metamodel = PersistenceUtil.getProjectModel().getOntology(metamodel.getMetaLevel());
		try {
			metaclass = (OMSimpleClass) metamodel.getClassManager().getByID(UniqueID.deserialize(sUid));
		} catch (UniqueIdDeserializationException e) {
			LOGGER.info("skipping: metaclass is deprecat4ed: " + sUid);
			return null;
		}
		if (metaclass == null) {
			LOGGER.error(new MDGUIDefIOException("Metaclass not found for UniqueID " + sUid +  " Metaclass Fullname - " + metaClassFullName));
		}
		return metaclass;
	}
}
