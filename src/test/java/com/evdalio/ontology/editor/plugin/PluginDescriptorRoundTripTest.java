/*
 * Castor's generated binding classes turn plugin descriptor XML into a PluginInfo object tree and
 * back. read parses a string with the static Unmarshaller. write marshals a tree through a fresh,
 * validating Marshaller. testRoundTrip checks selected fields of the parsed tree, then checks that
 * writing the tree, re-reading that output and writing again gives identical text.
 * testParametersAlone uses the generated Parameters.unmarshal directly on a bare parameters
 * element.
 */
package com.evdalio.ontology.editor.plugin;

import java.io.StringReader;
import java.io.StringWriter;

import junit.framework.TestCase;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.XMLContext;
import org.xml.sax.InputSource;

import com.evdalio.ontology.editor.plugin.io.Param;
import com.evdalio.ontology.editor.plugin.io.Parameters;
import com.evdalio.ontology.editor.plugin.io.PluginInfo;
import com.evdalio.ontology.editor.plugin.io.types.DeploymentContextType;
import com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType;

/**
 * A plugin descriptor is read as PluginScanner reads plugin.xml, written back, and read again to the
 * same content; its parameters element also reads on its own, as script descriptors pass it.
 */
public class PluginDescriptorRoundTripTest extends TestCase {

	/**
	 * The fixture has one extension whose menu point carries a simple form of three params: a
	 * package param marked as context at metalevel 1, a string option list whose first info is
	 * marked selected, and a target file param with a fileType info. One extension point
	 * declaration follows the extension.
	 */
	private static final String PLUGIN_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<pluginInfo>"
			+ "<extension id=\"sample.export\" name=\"Export Package\" class=\"sample.ExportPlugin\""
			+ " apiClassName=\"sample.ExportApi\" deploymentContext=\"Workbench\" undoable=\"false\""
			+ " longAction=\"true\" pluginVersion=\"1.2\" unicornVersion=\"4.0\">"
			+ "<documentation>Exports the selected package to a file.</documentation>"
			+ "<point type=\"MenuExtensionPoint\">"
			+ "<menuExtensionInfo accelerator=\"ctrl shift E\">"
			+ "<menu><menuPart>Tools</menuPart><menuPart>Export</menuPart></menu>"
			+ "<simpleForm><parameters>"
			+ "<param key=\"package\" displayName=\"Package\" type=\"package\" required=\"true\" isContext=\"true\""
			+ " persistValue=\"false\" metalevel=\"1\"/>"
			+ "<param key=\"format\" displayName=\"Format\" type=\"stringOption\" required=\"false\" isContext=\"false\""
			+ " persistValue=\"true\" metalevel=\"0\">"
			+ "<extraInfo><info attrib=\"selected\">XML</info><info>CSV</info></extraInfo></param>"
			+ "<param key=\"target\" displayName=\"Target file\" type=\"file\" required=\"true\" isContext=\"false\""
			+ " persistValue=\"true\" metalevel=\"0\">"
			+ "<extraInfo><info attrib=\"fileType\">xml</info></extraInfo></param>"
			+ "</parameters></simpleForm>"
			+ "</menuExtensionInfo></point></extension>"
			+ "<extensionPointDecl name=\"Exporters\" class=\"sample.ExporterExtension\"/>"
			+ "</pluginInfo>";

	public void testRoundTrip() throws Exception {
		PluginInfo pluginInfo = read(PLUGIN_XML);
		// The attribute text "Workbench" binds to the enum constant WORKBENCH, and the class
		// attribute is read through getClazz.
		assertEquals(DeploymentContextType.WORKBENCH, pluginInfo.getExtension().getDeploymentContext());
		assertEquals("sample.ExportPlugin", pluginInfo.getExtension().getClazz());
		assertTrue(pluginInfo.getExtension().getLongAction());
		assertEquals("ctrl shift E", pluginInfo.getExtension().getPoint().getMenuExtensionInfo().getAccelerator());
		// Menu parts come back as an array in document order, so index 1 is "Export", which
		// follows "Tools".
		assertEquals("Export", pluginInfo.getExtension().getPoint().getMenuExtensionInfo().getMenu().getMenuPart()[1]);
		Parameters parameters = pluginInfo.getExtension().getPoint().getMenuExtensionInfo().getSimpleForm().getParameters();
		assertEquals(3, parameters.getParamCount());
		// Only the first param has type package, so this passes only if getContextParam returns
		// the param marked isContext.
		Param context = Plugin.getContextParam(parameters);
		assertEquals(ParamSimpleType.PACKAGE, context.getType());
		assertEquals(1, context.getMetalevel());
		// Index 1 is "format". Its infos keep their order: info 0 carries attrib "selected" with
		// content XML, and info 1 has no attrib and content CSV.
		Param format = parameters.getParam(1);
		assertEquals(ParamSimpleType.STRINGOPTION, format.getType());
		assertEquals("selected", format.getExtraInfo().getInfo(0).getAttrib());
		assertEquals("CSV", format.getExtraInfo().getInfo(1).getContent());
		assertEquals("sample.ExporterExtension", pluginInfo.getExtensionPointDecl()[0].getClazz());

		// Two writes are compared, not the write and the input string, so the check does not
		// depend on how Castor formats or orders attributes.
		String written = write(pluginInfo);
		assertEquals(written, write(read(written)));
		// The written XML is the assertion message, so a failure shows the whole output; the check
		// confirms that an info's attribute and its text content both survive a write.
		assertTrue(written, written.indexOf("<info attrib=\"fileType\">xml</info>") > 0);
	}

	public void testParametersAlone() throws Exception {
		// The second param omits displayName, required and isContext; the test expects a missing
		// isContext to read as false.
		Parameters parameters = Parameters.unmarshal(new StringReader("<parameters>"
				+ "<param key=\"name\" displayName=\"Name\" type=\"string\" required=\"true\"/>"
				+ "<param key=\"secret\" type=\"password\"/></parameters>"));
		assertEquals(2, parameters.getParamCount());
		assertTrue(parameters.getParam(0).getRequired());
		assertEquals(ParamSimpleType.PASSWORD, parameters.getParam(1).getType());
		assertFalse(parameters.getParam(1).getIsContext());
	}

	private static PluginInfo read(String xml) throws Exception {
		// The static unmarshal returns Object, hence the cast; a document whose root does not bind
		// to PluginInfo fails here.
		return (PluginInfo) Unmarshaller.unmarshal(PluginInfo.class, new InputSource(new StringReader(xml)));
	}

	private static String write(PluginInfo pluginInfo) throws Exception {
		StringWriter writer = new StringWriter();
		// A new XMLContext and marshaller are built on each call, so no settings carry over
		// between writes.
		Marshaller marshaller = new XMLContext().createMarshaller();
		// The serializer of the JDK is not open to Castor on Java 9 and later; Xerces serves instead.
		marshaller.setProperty("org.exolab.castor.xml.serializer.factory",
				"org.exolab.castor.xml.XercesXMLSerializerFactory");
		marshaller.setWriter(writer);
		// With validation on, Castor checks the object tree against its descriptors before
		// writing, so a tree that breaks a constraint throws instead of producing XML.
		marshaller.setValidation(true);
		marshaller.marshal(pluginInfo);
		return writer.toString();
	}
}
