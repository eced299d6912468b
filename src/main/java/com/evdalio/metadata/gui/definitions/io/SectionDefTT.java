/*
 * Tracks a sectiondef element while GUI definitions are read. On start it builds a section
 * definition for the reader's current class definition from the id, mnemonic and
 * section_display_name attributes. The new section becomes both the reader's current section and
 * the ontology reader's current metadata object, matching the writer, which nests a section's
 * descriptors inside sectiondef. On end both are cleared.
 */
package com.evdalio.metadata.gui.definitions.io;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.util.ExtendedException;
import com.evdalio.xml.sax.TagTracker;

import java.io.CharArrayWriter;

import org.xml.sax.Attributes;

class SectionDefTT extends TagTracker
{

	private SAXMDGUIDefReaderBase fSaxmdguiDefReader;

	public SectionDefTT(SAXMDGUIDefReaderBase saxmdguiDefReader)
	{
		fSaxmdguiDefReader = saxmdguiDefReader;
	}

	/**
	 * @see com.evdalio.xml.sax.TagTracker#onStart(java.lang.String, java.lang.String,
	 *      java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void onStart(String namespaceURI, String localName, String qName, Attributes attr)
			throws ExtendedException
	{
		// For example, mnemonic="G" yields 'G', while an absent or empty attribute yields '@'.
		String sMnem = attr.getValue("mnemonic");
		// '@' means no mnemonic
		char mnemonic = (sMnem == null || sMnem.isEmpty()) ? '@' : sMnem.charAt(0);
		String displayName = attr.getValue("section_display_name");
		String secID = attr.getValue("id");
		ClassMDGUIDef currentClsMdGuiDef = fSaxmdguiDefReader.getCurrentClsMdGuiDef();
		// Without a current class definition nothing is created and the reader state is left
		// unchanged.
		if (currentClsMdGuiDef == null)
			return;
		SectionMDGUIDef sectionDef = new SectionMDGUIDef(currentClsMdGuiDef, mnemonic, displayName,
				secID);
		fSaxmdguiDefReader.setCurrentSecDef(sectionDef);
		fSaxmdguiDefReader.getOntologyReader().setCurrentMDO(sectionDef);
	}

	/**
	 * @see com.evdalio.xml.sax.TagTracker#onEnd(java.lang.String, java.lang.String,
	 *      java.lang.String, java.io.CharArrayWriter)
	 */
	@Override
	public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents)
			throws ExtendedException
	{
		// Both are cleared unconditionally, even when onStart returned without creating a section.
		fSaxmdguiDefReader.setCurrentSecDef(null);
		fSaxmdguiDefReader.getOntologyReader().setCurrentMDO(null);
	}
}
