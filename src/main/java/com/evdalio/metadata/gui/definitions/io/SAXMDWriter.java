/*
 * Base class for SAX writers that emit a metadata object's descriptors as XML. writeDescriptors
 * first picks the object's values whose active items pass the concept filter. It drops values with
 * their own SAX handling and, outside single-file export, values with an external value source.
 * The remaining values are sorted by meta-property name and written as one descriptor element
 * each. Image-typed values are instead saved to a file and written as an image reference. The
 * concept filter is shared state: it accepts everything until setConceptFilter replaces it, and it
 * decides both which values are written and which of their items appear.
 */
package com.evdalio.metadata.gui.definitions.io;

import com.evdalio.NamedConceptUtil;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.io.OntoMLTags;
import com.evdalio.ontology.model.io.PropertyPathXMLWriter;
import com.evdalio.ontology.model.io.SingleFileExportFilter;
import com.evdalio.persistence.decorations.DecorationIconsIOUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.xml.sax.SAXWriter;
import com.evdalio.xml.sax.SAXXMLWriter;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Superclass for writing of metadata objects.
 */
public abstract class SAXMDWriter extends SAXWriter implements OntoMLTags
{

	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006  All Rights Reserved.";

	/** Namespace for XML-encoding */
	public static final String XML_NAMESPACE = "";

	/**
	 * Applied to each value's active items; when it is a SingleFileExportFilter, values with
	 * external value sources are written as well.
	 */
	protected Filter fConceptFilter = FilterStore.ALL_ACCEPTING_FILTER;

	public SAXMDWriter()
	{
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param reporting
	 *          SAXXMLWriter
	 */
	public SAXMDWriter(SAXXMLWriter reporting)
	{
		super(reporting);
	}

	/**
	 * Used for metadata objects AND sections.
	 * 
	 * @param mdo
	 *          MDObject
	 * @throws SAXException
	 * @pre MDObject is a metadata object or a section
	 */
	protected void writeDescriptors(MDObject mdo) throws SAXException
	{
		List mdValsToWrite = getMDValsToWriteSorted(mdo);

		for (int i = 0; i < mdValsToWrite.size(); i++)
		{
			MDVal mdVal = (MDVal) mdValsToWrite.get(i);
			assert mdVal.getOwner() == mdo;
			assert !mdVal.isEmpty();
			assert !mdVal.hasSpecificSAXHandling();
			writeDescriptor(mdVal);
		}
	}

	private List getMDValsToWriteSorted(MDObject mdo)
	{

		Collection mdVals = mdo.getMDVals();

		// A value passes when at least one active item passes the concept filter and it has no
		// specific SAX handling. It must also either have no external value source or be part of a
		// single-file export.
		List mdValsToWrite = CollectionUtil.getAllMatching(mdVals.iterator(), new Filter()
		{
			public boolean accepts(Object o)
			{
				MDVal mdVal = (MDVal) o;

				List fittingSrcItems = getFittingSrcItems(mdVal);
				return !fittingSrcItems.isEmpty() && !mdVal.hasSpecificSAXHandling()
						&& (!hasExternalValueSource(mdVal)
								|| fConceptFilter instanceof SingleFileExportFilter);
			}
		});

		if (fConceptFilter instanceof SingleFileExportFilter)
		{

			// check if there are metaprops with an attributed extvalue source
			// and in case add it as descriptor anyway
			Set metaProps = mdo.getOntology().getPropertiesWithExternalValueSources(mdo.getMetaClass());
			if (metaProps != null)
			{
				for (Iterator iterator = metaProps.iterator(); iterator.hasNext();)
				{
					OMFunction prop = (OMFunction) iterator.next();
					// The contains check keeps a value that already passed the filter from being
					// added a second time.
					if (!mdValsToWrite.contains(mdo.getValue(prop)))
						mdValsToWrite.add(mdo.getValue(prop));
				}
			}
		}

		Comparator byMetaPropNameComparator = ComparatorUtil.getMapperComparator(MDVal.META_PROP_GETTER,
				NamedConceptUtil.NAME_COMPARATOR);

		// Each remove(null) call drops one null and returns true while it found one, so the empty
		// loop ends once no null entries remain for the sort.
		while (mdValsToWrite.remove(null))
			// drop all null entries
			;

		// Sorting by meta-property name makes the output order independent of the order in which
		// getMDVals returns the values.
		CollectionUtil.safeSort(mdValsToWrite, byMetaPropNameComparator);

		return mdValsToWrite;
	}

	/**
	 * Emits one descriptor element whose keyName is the meta-property name. For a single-valued
	 * meta-property only the first fitting item is written; for a multi-valued one each fitting
	 * item becomes a nested item element.
	 */
	private void writeDescriptor(MDVal mdVal) throws SAXException
	{
		assert !MDVal.isEmpty(mdVal);

		AttributesImpl descAttr = new AttributesImpl();

		OMFunction metaProp = (OMFunction) mdVal.getMetaProp();
		// images are written as references and stored to a file
		if(metaProp.getSimpleTargetOf()==MetaMetaModelApi.get_metamodel_basic_concepts_Image(3))
		{	try
			{
				DecorationIconsIOUtil.saveImageToFile(mdVal);
				writeImageRef(mdVal);
			}
			catch (ExtendedException e)
			{
				// A failed image save stops the export before the image element is written.
				throw new SAXException(e.toString());
			}
			// Images produce only the image element; no descriptor element is opened or closed for
			// them.
			return;
		}
		
		
		addAttribute(descAttr, "keyName", metaProp.getName());
		List fittingSrcItems = getFittingSrcItems(mdVal);
		assert !fittingSrcItems.isEmpty();
		List itemValues = CollectionUtil.mapElements(fittingSrcItems, Item.AS_OBJECT_GETTER);
		assert itemValues != null && !itemValues.isEmpty();

		if (metaProp.getMaxCardinality() == 1)
		{
			Object value = itemValues.get(0);

			if (value instanceof PropertyPath)
			{
				PropertyPath pp = (PropertyPath) value;                
				// For a property path the descriptor opens without a value attribute, and the path
				// follows as a nested item.
				addMetaPropAttrExceptName(metaProp, descAttr);
				writePropPathDescItem(pp);
			}
			else
			{
				// The value attribute must go into descAttr before addMetaPropAttrExceptName opens
				// the descriptor, because the element starts with whatever attributes it holds at
				// that moment.
				addValueAttr(value, descAttr);
				addMetaPropAttrExceptName(metaProp, descAttr);
			}
		}
		else
		{
			// The descriptor is opened before the loop so that every item element becomes its
			// child.
			addMetaPropAttrExceptName(metaProp, descAttr);
			for (int i = 0; i < itemValues.size(); i++)
			{
				Object value = itemValues.get(i);

				if (value instanceof PropertyPath)
				{
					PropertyPath pp = (PropertyPath) value;
					writePropPathDescItem(pp);
				}
				else
				{
					AttributesImpl valAttr = new AttributesImpl();
					addValueAttr(value, valAttr);
					startElement("", "item", valAttr);
					endElement("", "item");
				}
			}
		}

		// Closes the descriptor that addMetaPropAttrExceptName opened on each branch that reaches
		// this point.
		endElement("", "descriptor");
	}

	/**
	 * Adds type and id of the metaprop and starts the descriptor element.
	 */
	private void addMetaPropAttrExceptName(OMFunction metaProp, AttributesImpl descAttr) throws SAXException
	{
		addAttribute(descAttr, "keyType", metaProp.getSimpleTargetOf().getName());
		addAttribute(descAttr, "keyID", metaProp.getKey().toString());
		startElement("", "descriptor", descAttr);
	}

	private void addValueAttr(Object value, AttributesImpl valAttr)
	{
		// Metadata-object values are written by reference, as their representation and ID rather
		// than their content.
		if (value instanceof MDObject)
		{
			MDObject valMDO = (MDObject) value;

			addAttribute(valAttr, "valueRepr", valMDO.getRepresentation());
			addAttribute(valAttr, "value", valMDO.getID().toString());
		}
		else
			addAttribute(valAttr, "value", "" + value);
	}

	/**
	 * Add an attribute.
	 * 
	 * @param attr
	 *          AtributesImpl
	 * @param key
	 *          String
	 * @param value
	 *          String
	 */
	protected static final void addAttribute(AttributesImpl attr, String key, String value)
	{
		// The namespace URI and type are empty, and the key serves as both local and qualified
		// name.
		attr.addAttribute("", key, key, "", value);

	}

	public void setConceptFilter(Filter filter)
	{
		fConceptFilter = filter;
	}

	/**
	 * Add an attribute if value is non null and not empty.
	 * 
	 * @param attr
	 *          AtributesImpl
	 * @param key
	 *          String
	 * @param value
	 *          String
	 */
	protected static final void addOptionalAttribute(AttributesImpl attr, String key,
			String value)
	{

		// Both null and "" leave the attribute out.
		if (value != null && value.length() > 0)
			addAttribute(attr, key, value);

	}

	private boolean hasExternalValueSource(MDVal mdVal)
	{
		MDObject mdo = mdVal.getOwner();
		// The source is looked up by meta-property together with the owner's metaclass.
		return mdo.getOntology().getExternalValueSource(mdVal.getMetaProp(), mdo.getMetaClass()) != null;
	}

	private List getFittingSrcItems(MDVal mdVal)
	{

		// active items accepted by the concept filter
		List fittingSrcItems = CollectionUtil.getAllMatching(mdVal.getActiveItems().iterator(),
				fConceptFilter);
		return fittingSrcItems;

	}

	private void writePropPathDescItem(PropertyPath pp) throws SAXException
	{
		startElement("", "item", null);
		convertPropertyPath(pp);
		endElement("", "item");
	}

	private void writeImageRef(MDVal mdVal) throws SAXException
	{
		OMFunction metaProp = (OMFunction) mdVal.getMetaProp();
		assert metaProp.isComposition():"The image must be composed - this is assumed later on when deserializing the object!!";
		assert metaProp.getSimpleTargetOf()==MetaMetaModelApi.get_metamodel_basic_concepts_Image(3);
		
		 // The composed image object supplies its stored file name as imagePath. keyID here is the
		 // serialized meta-property ID, whereas descriptors use the meta-property key's toString.
		 MDObject imgMDO= (MDObject) mdVal.getSingleItemUnwrapped();
		 AttributesImpl imageAttrs= new AttributesImpl();
		 addAttribute(imageAttrs, "imagePath", imgMDO.getDescriptorString(MetaMetaModelApi.get_metamodel_basic_concepts_Image_fileName(3)));
		 addAttribute(imageAttrs, "keyName", metaProp.getName());
	     addAttribute(imageAttrs, "keyID",metaProp.getID().serialize());
	     startElement("", "image", imageAttrs);
	     endElement("", "image");

	}

	public void convertPropertyPath(PropertyPath pp) throws SAXException
	{
		// Uses this writer as the SAX target, so the path is wrapped in a property element within
		// the current output.
		convertPropertyPath(pp, SAXMDWriter.this);
	}

	public static void convertPropertyPath(PropertyPath pp, SAXWriter writer) throws SAXException
	{
		writer.startElement("", "property", null);
		// Passes an empty namespace to PropertyPathXMLWriter.
		convertPropertyPath(pp, "", writer);
		writer.endElement("", "property");
	}

	public static void convertPropertyPath(PropertyPath pp, String ns, SAXWriter writer)
			throws SAXException
	{
		PropertyPathXMLWriter ppWriter = new PropertyPathXMLWriter();
		ppWriter.writePropertyPath(pp, ns, writer);
	}

}
