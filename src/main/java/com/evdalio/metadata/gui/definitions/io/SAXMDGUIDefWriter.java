/*
 * Serializes a class's GUI definition as SAX events. The output is a metaclass_guidef element
 * carrying the defined class's full name and uid, then one empty metaclassRef per class listed as
 * using these definitions, then one sectiondef per non-lazy section. Each sectiondef holds the
 * section's descriptors from the inherited writeDescriptors, then a propertydef for each property
 * that ModelStorage reports as persisted for its defining class. Each propertydef holds one
 * element named after the property's GUI component type. writeClassMDGUIDef is the entry point,
 * and writeXML is not meant to be called.
 */
package com.evdalio.metadata.gui.definitions.io;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.project.io.ProjectMLTags;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EPackage;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class SAXMDGUIDefWriter extends SAXMDWriter implements ProjectMLTags
{

	/**
	 * With assertions disabled this returns without emitting any events.
	 */
	public void writeXML() throws SAXException
	{
		assert false : "GUIDEFs are written from SAXOntologyWriter, per class.";
	}

	public final void writeClassMDGUIDef(ClassMDGUIDef clsDef) throws SAXException
	{

		OMSimpleClass metaClass = clsDef.getGraphicallyDefinedClass();
		// Metaclass Attributes
		AttributesImpl attr = new AttributesImpl();
		addAttr(attr, "metaclass_fullname", metaClass.getFullName());
		addAttr(attr, "metaclass_uid", metaClass.getID().toString());
		startElement(null, "metaclass_guidef", attr);
		// Write the metaclassRef for each metaclass which used his guidefs
		List refs = clsDef.getMetaClassGuiDefRefs();
		for (int i = 0; i < refs.size(); i++)
		{
			OMSimpleClass ref = (OMSimpleClass) refs.get(i);
			AttributesImpl attr2 = new AttributesImpl();
			addAttr(attr2, "metaclass_fullname", ref.getFullName());
			addAttr(attr2, "metaclass_uid", ref.getID().toString());
			// Each reference is an empty element, opened and closed at once with no children.
			startElement(null, "metaclassRef", attr2);
			endElement(null, "metaclassRef");
		}

		List sectionDefs = clsDef.getSectionDefs();
		for (int i = 0; i < sectionDefs.size(); i++)
		{
			SectionMDGUIDef section = (SectionMDGUIDef) sectionDefs.get(i);
			// Lazy sections are skipped entirely, so neither their descriptors nor their
			// properties reach the output.
			if (!section.isLazy())
				writeMDGUISecDef(section);
		}
		endElement(null, "metaclass_guidef");
	}

	private void writeMDGUISecDef(SectionMDGUIDef secDef) throws SAXException
	{
		AttributesImpl attr = new AttributesImpl();
		addAttr(attr, "id", secDef.getSectionID());
		// The mnemonic is always written, even when it is the '@' sentinel; SectionDefTT reads "@"
		// back as '@', just as it does a missing attribute.
		addAttr(attr, "mnemonic", "" + secDef.getMnemonic());
		startElement(null, "sectiondef", attr);
		writeDescriptors(secDef);

		for (Iterator it = secDef.getPropertyGUIDefs().iterator(); it.hasNext();)
		{

			PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef) it.next();
			// A property that is not persisted for its defining class gets no propertydef, but the
			// enclosing sectiondef is still written.
			if (ModelStorage.isPersisted(propertyMDGUIDef.getPropertyToDisplay(),
					propertyMDGUIDef.getGraphicallyDefinedClass()))
				writePropertyMDGUIDef(propertyMDGUIDef);

		}
		endElement(null, "sectiondef");
	}

	public void writePropertyMDGUIDef(PropertyMDGUIDef propDef) throws SAXException
	{
		OMFunction metaProperty = propDef.getPropertyToDisplay();
		AttributesImpl attr = new AttributesImpl();
		addAttr(attr, "property_localname", metaProperty.getName());
		addAttr(attr, "property_uid", metaProperty.getID().toString());
		// '@' means no mnemonic
		if (propDef.getMnemonic() != '@')
			addAttr(attr, "mnemonic", "" + propDef.getMnemonic());

		// Every propertydef written here carries hidden="false".
		addAttr(attr, "hidden", "false");

		EPackage hostingEPkg = ModelStorage.getHostingClass(metaProperty).getPhysicalEPackage();

		// Walks from the property def through its section to the owning class def, whose package
		// decides whether origin attributes are needed.
		OMSimpleClass defCls = propDef.getSectionDef().getOwningClassMDGUIDef().getGraphicallyDefinedClass();

		// property hosted in another package than the defining class: record its origin
		if (hostingEPkg != defCls.getPhysicalEPackage())
		{
			addAttr(attr, "source_class_name", metaProperty.getSourceClass().getLocalName());
			// The decoration_nsuri attribute receives the hosting package's name as returned by
			// getName.
			addAttr(attr, "decoration_nsuri", hostingEPkg.getName());
		}

		startElement(null, "propertydef", attr);
		writeGuiComponent(propDef);
		endElement(null, "propertydef");
	}

	private void writeGuiComponent(PropertyMDGUIDef propDef) throws SAXException
	{
		AttributesImpl attr = new AttributesImpl();
		String guiComponentType = propDef.getGuiComponentType();
		// The property def fills in the attributes itself, so which attributes appear depends on
		// its component type.
		propDef.persistFields(attr);
		startElement(null, guiComponentType, attr);
		endElement(null, guiComponentType);
	}
}
