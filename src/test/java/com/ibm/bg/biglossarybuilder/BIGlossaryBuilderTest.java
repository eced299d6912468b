/*
 * The tests share one glossary service that the first setUp creates in a new temporary repository
 * folder and loads with a BI model from an XMI resource. Later tests reuse that service and
 * everything earlier builds left in it. Each test runs the builder through build, which puts three
 * common settings in front of the test's own settings. The tests then check the status, the
 * preview, the log, the duplicate report or the categories exported from the service.
 */
package com.ibm.bg.biglossarybuilder;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;

import junit.framework.TestCase;

import com.evdalio.util.io.IOUtil;
import com.ibm.bg.GlossaryService;
import com.ibm.bg.GlossaryServiceFactory;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderConfig;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderResult;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.util.GlossaryXMLUtils;
import com.ibm.bg.istools.cli.commands.BIGlossaryBuilderCommandSet;

/**
 * The rules of the BI glossary builder, through the glossary service as bi2bg calls it: category
 * paths from the namespaces, excluded categories, duplicate terms, the preview formats and the
 * clean-up of term names. The BI model is imported through the service's XMI import.
 */
public class BIGlossaryBuilderTest extends TestCase {

	/**
	 * Static and created only when null, so the repository setup and the XMI import run once for
	 * all tests of the class loaded in one JVM.
	 */
	private static GlossaryService sService;

	protected void setUp() throws Exception {
		if (sService == null) {
			// Creating a temporary file and then deleting it leaves a unique path that does not
			// exist yet, which is used as the repository folder.
			File dir = File.createTempFile("bi-builder", "");
			dir.delete();
			// The property is set before the command set connects, so it is in place when the
			// connection is made.
			System.setProperty("xmeta.repository.dir", dir.getPath());
			BIGlossaryBuilderCommandSet commandSet = new BIGlossaryBuilderCommandSet();
			commandSet.buildOptions();
			// The options are built before the arguments are parsed against them, and the
			// connection is made before the factory is asked for the service.
			commandSet.parseArguments(new String[] { "-u", "admin", "-p", "admin" });
			commandSet.getServerConnection();
			sService = new GlossaryServiceFactory().getImplementation();
			InputStream in = getClass().getResourceAsStream("/com/ibm/bg/istools/cli/commands/bimodel.xmi");
			// A result of 0 is the success code, here for the import and in the tests for each
			// build.
			assertEquals(0, sService.importXMI(IOUtil.toByteArray(in), null, 2).getResult());
			in.close();
		}
	}

	private BIGlossaryBuilderResult build(String config) throws Exception {
		// These settings come first and the test's own lines follow, so every build uses the top
		// category "BI Models" unless a later line names another.
		String common = "TopCategoryName=BI Models\nImportToTopCategory=TRUE\nClassifyMemberTargetSource=TRUE\n";
		return sService.buildGlossaryFromBI(new BIGlossaryBuilderConfig((common + config).getBytes("ISO-8859-1")));
	}

	public void testPreviewPathsExclusionAndDuplicates() throws Exception {
		BIGlossaryBuilderResult result = build("CreateBusinessGlossaryPreview=TRUE\nBusinessGlossaryPreviewFormat=CSV\n"
				+ "CheckForDuplicateTerms=TRUE\nCategoriesToExclude=BI Models/Finance/Reporting/Sales Model/Dims/Geo/\n");
		assertEquals(0, result.getStatus());
		String preview = new String(result.getImportPreview(), "UTF-8");
		// A CSV preview row starts with the full category path ending in a slash, followed by the
		// category columns and then the term name, type and kind.
		String path = "BI Models/Finance/Reporting/Sales Model/Dims/Time/Orders/,/Finance/Reporting[2],Sales Model,Dims/Time,Orders,";
		assertTrue(preview, preview.contains(path + "Gross.Margin %,DECIMAL,Measure,Margin,"));
		assertTrue(preview, preview.contains(path + "Region,VARCHAR,Regular,"));
		// Refund only appears under Dims/Geo (see the SYSTEMOUT check below), so excluding that
		// category removes it from the preview.
		assertFalse(preview, preview.contains("Refund"));
		assertTrue(new String(result.getDuplicates(), "UTF-8").contains("Category Path: [BI Models/Finance/Reporting/Sales Model/Dims/Time/Orders/] Term Name: [Region]"));
		// a preview imports nothing
		assertNull(result.getImportResult());

		// Without an exclusion and with SYSTEMOUT, the rows are written to the log, and the
		// Geo/Returns row with Refund is there.
		result = build("CreateBusinessGlossaryPreview=TRUE\nBusinessGlossaryPreviewFormat=SYSTEMOUT\n");
		assertEquals(0, result.getStatus());
		assertTrue(new String(result.getLog(), "UTF-8").contains(
				"BI Models/Finance/Reporting/Sales Model/Dims/Geo/Returns/,/Finance/Reporting[2],Sales Model,Dims/Geo,Returns,Refund,"));
	}

	public void testImportCleansNames() throws Exception {
		BIGlossaryBuilderResult result = build("");
		assertEquals(0, result.getStatus());
		// Nine matches the distinct segments of the two preview paths: BI Models, Finance,
		// Reporting, Sales Model, Dims, Time, Orders, Geo and Returns.
		assertEquals(9, result.getImportResult().getCreatedCategoriesCount());
		Collection<String> rids = sService.getCategoryRids(Arrays.asList("BI Models")).keySet();
		String xml = new String(sService.exportXML(rids, false, false).getBytes(), "UTF-8");
		// "Gross.Margin %" from the preview is stored cleaned: the dot becomes an underscore and "
		// %" is gone.
		assertTrue(xml, xml.contains("\"Gross_Margin\""));
		assertTrue(xml, xml.contains("\"Refund\""));
	}

	/** Each namespace segment of a collection is a category under the previous segment. */
	public void testCollectionNamespaceSegmentsNest() throws Exception {
		// The second TopCategoryName line comes after the common one, and the test relies on the
		// builder taking the later value.
		assertEquals(0, build("TopCategoryName=BI Nested\n").getStatus());
		Collection<String> rids = sService.getCategoryRids(Arrays.asList("BI Nested")).keySet();
		Glossary glossary = GlossaryXMLUtils.unmarshallXML(sService.exportXML(rids, false, false).getBytes(), true);
		for (Category category : glossary.getCategories().getCategory()) {
			if (category.getName().equals("Time")) {
				// A parent identity joins the ancestor names with "::", starting from the top
				// category.
				assertEquals("BI Nested::Finance::Reporting::Sales Model::Dims", category.getParentCategory().getIdentity());
				return;
			}
		}
		fail("no category Time");
	}

	/** A top category is asked for but not named: the build fails and says why. */
	public void testMissingTopCategoryName() throws Exception {
		// This calls the service directly, without build, so no TopCategoryName line is present
		// and the status is 1.
		BIGlossaryBuilderResult result = sService.buildGlossaryFromBI(new BIGlossaryBuilderConfig("ImportToTopCategory=TRUE\n".getBytes("ISO-8859-1")));
		assertEquals(1, result.getStatus());
		assertTrue(new String(result.getLog(), "UTF-8").contains("The m_TopCategoryName is not provided in the INI file!"));
	}
}
