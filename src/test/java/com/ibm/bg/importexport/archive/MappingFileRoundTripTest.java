/*
 * One mapping document with two term status mappings and one object mapping is parsed, and its
 * values are checked field by field. It is then written, read and written again, and both written
 * texts must be equal. read and write each build a Castor XML descriptor resolver over the same
 * descriptor packages and bind it to the internal context of their unmarshaller or marshaller.
 * Validation is on in both directions.
 */
package com.ibm.bg.importexport.archive;

import java.io.StringReader;
import java.io.StringWriter;

import junit.framework.TestCase;

import org.castor.mapping.BindingType;
import org.exolab.castor.xml.ClassDescriptorResolverFactory;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.XMLClassDescriptorResolver;
import org.exolab.castor.xml.XMLContext;

import com.ibm.bg.importexport.archive.mapping.Mapping;
import com.ibm.bg.importexport.archive.mapping.ObjectMapping;
import com.ibm.bg.importexport.archive.mapping.TermStatusMapping;

/**
 * A mapping file of the XMI import is read with the descriptors of Constants.MAPPING_DESCRIPTOR_PACKAGES,
 * as the import reads it, written back and read again to the same content.
 */
public class MappingFileRoundTripTest extends TestCase {

	/**
	 * The document uses the default namespace of the format, and the test reads back only the
	 * first entry of each list.
	 */
	private static final String MAPPING_FILE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<Mapping xmlns=\"http://www.ibm.com/is/bg/importexport\">"
			+ "<TermStatusMappings>"
			+ "<TermStatusMapping><Term fullname=\"Finance::Revenue\"/><CurrentStatus literal=\"*\"/>"
			+ "<NewStatus literal=\"ACCEPTED\"/></TermStatusMapping>"
			+ "<TermStatusMapping><Term fullname=\"*\"/><CurrentStatus literal=\"CANDIDATE\"/>"
			+ "<NewStatus literal=\"STANDARD\"/></TermStatusMapping>"
			+ "</TermStatusMappings>"
			+ "<ObjectMappings>"
			+ "<ObjectMapping><Attribute attrname=\"name\" classname=\"BusinessTerm\" packageNsUri=\"http://example.org/glossary\"/>"
			+ "<CurrentValue val=\"Old\"/><NewValue val=\"New\"/></ObjectMapping>"
			+ "</ObjectMappings>"
			+ "</Mapping>";

	public void testRoundTrip() throws Exception {
		Mapping mapping = read(MAPPING_FILE);
		assertEquals(2, mapping.getTermStatusMappings().getTermStatusMappingCount());
		TermStatusMapping statusMapping = mapping.getTermStatusMappings().getTermStatusMapping(0);
		assertEquals("Finance::Revenue", statusMapping.getTerm().getFullname());
		assertEquals("*", statusMapping.getCurrentStatus().getLiteral());
		assertEquals("ACCEPTED", statusMapping.getNewStatus().getLiteral());
		ObjectMapping objectMapping = mapping.getObjectMappings().getObjectMapping(0);
		assertEquals("name", objectMapping.getAttribute().getAttrname());
		assertEquals("BusinessTerm", objectMapping.getAttribute().getClassname());
		assertEquals("http://example.org/glossary", objectMapping.getAttribute().getPackageNsUri());
		assertEquals("Old", objectMapping.getCurrentValue().getVal());
		assertEquals("New", objectMapping.getNewValue().getVal());

		String written = write(mapping);
		// The written text is compared with its own rewrite, not with MAPPING_FILE, because the
		// hand-written input's layout need not match what the marshaller produces.
		assertEquals(written, write(read(written)));
		// The position must be above 0 because the element can only come after the XML declaration
		// and the root element, and it must be written as an empty element.
		assertTrue(written, written.indexOf("<NewValue val=\"New\"/>") > 0);
	}

	private static Mapping read(String xml) throws Exception {
		// The root class is given, so the document must start with the element that Mapping's
		// descriptor names.
		Unmarshaller unmarshaller = new Unmarshaller(Mapping.class);
		XMLClassDescriptorResolver resolver = (XMLClassDescriptorResolver) ClassDescriptorResolverFactory
				.createClassDescriptorResolver(BindingType.XML);
		// Binding the resolver to the unmarshaller's own internal context makes descriptors load
		// into the same context the unmarshaller reads with.
		resolver.setInternalContext(unmarshaller.getInternalContext());
		// The thread context class loader is the one asked for the descriptor classes of the
		// listed packages.
		resolver.setClassLoader(Thread.currentThread().getContextClassLoader());
		resolver.addPackages(Constants.MAPPING_DESCRIPTOR_PACKAGES);
		unmarshaller.setResolver(resolver);
		unmarshaller.setValidation(true);
		// An element that no descriptor knows makes the read fail, so a missing or stale
		// descriptor shows up here instead of being skipped.
		unmarshaller.setIgnoreExtraElements(false);
		return (Mapping) unmarshaller.unmarshal(new StringReader(xml));
	}

	private static String write(Mapping mapping) throws Exception {
		StringWriter writer = new StringWriter();
		Marshaller marshaller = new XMLContext().createMarshaller();
		XMLClassDescriptorResolver resolver = (XMLClassDescriptorResolver) ClassDescriptorResolverFactory
				.createClassDescriptorResolver(BindingType.XML);
		// The same resolver setup as in read, so the writer uses the same descriptors the reader
		// uses.
		resolver.setInternalContext(marshaller.getInternalContext());
		resolver.setClassLoader(Thread.currentThread().getContextClassLoader());
		resolver.addPackages(Constants.MAPPING_DESCRIPTOR_PACKAGES);
		marshaller.setResolver(resolver);
		// The serializer of the JDK is not open to Castor on Java 9 and later; Xerces serves instead.
		marshaller.setProperty("org.exolab.castor.xml.serializer.factory",
				"org.exolab.castor.xml.XercesXMLSerializerFactory");
		// The writer must be set before marshal, which writes into it.
		marshaller.setWriter(writer);
		marshaller.setValidation(true);
		marshaller.marshal(mapping);
		return writer.toString();
	}
}
