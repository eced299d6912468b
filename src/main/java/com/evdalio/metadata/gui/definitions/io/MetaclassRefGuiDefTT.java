/*
 * Handles a metaclassRef tag inside a class GUI definition. It resolves the referenced metaclass
 * by unique ID and records it against the reader's current class definition, and the enclosing
 * mdguidefs tracker applies these records later.
 */
package com.evdalio.metadata.gui.definitions.io;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.io.ProjectMLTags;
import com.evdalio.util.ExtendedException;
import com.evdalio.xml.sax.TagTracker;

import java.io.CharArrayWriter;

import org.xml.sax.Attributes;

class MetaclassRefGuiDefTT extends TagTracker implements ProjectMLTags {
	private SAXMDGUIDefReaderBase fSaxmdguiDefReader;

	public MetaclassRefGuiDefTT(SAXMDGUIDefReaderBase saxmdguiDefReader) {
		fSaxmdguiDefReader = saxmdguiDefReader;
	}

	@Override
	public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {
		String metaclassRefUID = attr.getValue("metaclass_uid");
		String metaclassRefFullName = attr.getValue("metaclass_fullname");

		ClassMDGUIDef currentClsMdGuiDef = fSaxmdguiDefReader.getCurrentClsMdGuiDef();
		
		// This is null when the enclosing metaclass_guidef was skipped, so the references of that
		// class are dropped too.
		if (currentClsMdGuiDef == null) return;
		
		OMSimpleClass metaclass = 
			MetaclassGuiDefTT.getMetaclass(metaclassRefUID, metaclassRefFullName, fSaxmdguiDefReader.getMetamodel());

		// A reference whose class cannot be resolved is left out, because getMetaclass has already
		// logged it.
		if (metaclass != null) {
				fSaxmdguiDefReader.addClassRef(currentClsMdGuiDef, metaclass);
		}
	}

	@Override
	public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents) throws ExtendedException {
		fSaxmdguiDefReader.setCurrentSecDef(null);
	}

}
