package com.ibm.bg.ldmglossarybuilder;

import java.io.File;
import java.io.InputStream;

import junit.framework.TestCase;

import com.evdalio.util.io.IOUtil;
import com.ibm.bg.GlossaryService;
import com.ibm.bg.GlossaryServiceFactory;
import com.ibm.bg.istools.cli.commands.LDMGlossaryBuilderCommandSet;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderResult;

/**
 * The rules of the logical model glossary builder, through the glossary service as ldm2bg calls
 * it: categories per model, sub-model and subject area, terms per entity, attribute and subtype,
 * name clashes and name clean-up. The logical models are imported through the service's XMI import.
 */
public class LDMGlossaryBuilderTest extends TestCase {

	private static GlossaryService sService;

	protected void setUp() throws Exception {
		if (sService == null) {
			File dir = File.createTempFile("ldm-builder", "");
			dir.delete();
			System.setProperty("xmeta.repository.dir", dir.getPath());
			LDMGlossaryBuilderCommandSet commandSet = new LDMGlossaryBuilderCommandSet();
			commandSet.buildOptions();
			commandSet.parseArguments(new String[] { "-u", "admin", "-p", "admin" });
			commandSet.getServerConnection();
			sService = new GlossaryServiceFactory().getImplementation();
			InputStream in = getClass().getResourceAsStream("/com/ibm/bg/istools/cli/commands/ldmmodel.xmi");
			assertEquals(0, sService.importXMI(IOUtil.toByteArray(in), null, 2).getResult());
			in.close();
		}
	}

	private LDMGlossaryBuilderResult build(String config) throws Exception {
		return sService.buildGlossaryFromLDM(new LDMGlossaryBuilderConfig(config.getBytes("ISO-8859-1")));
	}

	public void testPreviewCategoriesAndTerms() throws Exception {
		LDMGlossaryBuilderResult result = build("TopCategoryName=Logical Models\nCreateBusinessGlossaryPreview=TRUE\n");
		assertEquals(0, result.getStatus());
		String preview = new String(result.getImportPreview(), "UTF-8");
		assertTrue(preview, preview.contains("Customer Model,Logical Models,Customer data,"));
		assertTrue(preview, preview.contains("Address Model,Customer Model,"));
		assertTrue(preview, preview.contains("Sales,Customer Model,"));
		assertTrue(preview, preview.contains("Corporate Customer,Customer Model,"));
		assertTrue(preview, preview.contains("Id,Customer Model,"));
		// the second attribute "Id" of the model takes its entity's name
		assertTrue(preview, preview.contains("Id_Customer,Customer Model,"));
		// the subtype entity met again through the generalization keeps its one term
		assertFalse(preview, preview.contains("Corporate Customer_1"));
		assertTrue(preview, preview.contains("Name,Customer Model,,,Derivation: first + last,"));
		assertTrue(preview, preview.contains("City_Name,Address Model,"));
	}

	/** A subtype entity met first through its supertype's generalization keeps that one term. */
	public void testSubtypeAfterItsSupertype() throws Exception {
		String xmi = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ASCLLogicalModel=\"http:///ASCLModel/2.0/ASCLLogicalModel.ecore\">\n"
				+ " <ASCLLogicalModel:LogicalModel xmi:id=\"pm\" name=\"Party Model\">\n"
				+ "  <contains_LogicalConstruct xsi:type=\"ASCLLogicalModel:Entity\" xmi:id=\"p1\" name=\"Party\" of_LogicalModel=\"pm\">\n"
				+ "   <has_Generalization xmi:id=\"pg\" name=\"Party Kind\" of_Entity=\"p1\">\n"
				+ "    <has_Subtype xmi:id=\"ps\" name=\"Individual\" isa_Entity=\"p2\" of_Generalization=\"pg\"/>\n"
				+ "   </has_Generalization>\n"
				+ "  </contains_LogicalConstruct>\n"
				+ "  <contains_LogicalConstruct xsi:type=\"ASCLLogicalModel:Entity\" xmi:id=\"p2\" name=\"Person\" of_LogicalModel=\"pm\" isa_Subtype=\"ps\"/>\n"
				+ " </ASCLLogicalModel:LogicalModel>\n"
				+ "</xmi:XMI>\n";
		assertEquals(0, sService.importXMI(xmi.getBytes("UTF-8"), null, 2).getResult());
		LDMGlossaryBuilderResult result = build("ModelsToProcess=Party Model\nCreateBusinessGlossaryPreview=TRUE\n");
		assertEquals(0, result.getStatus());
		String preview = new String(result.getImportPreview(), "UTF-8");
		assertTrue(preview, preview.contains("Person,Party Model,"));
		assertFalse(preview, preview.contains("Person_1"));
	}

	/** Without a top category, each root model is a top category of its own. */
	public void testImportWithoutTopCategory() throws Exception {
		LDMGlossaryBuilderResult result = build("ModelsToProcess=Customer Model\n");
		assertEquals(new String(result.getLog(), "UTF-8"), 0, result.getStatus());
		assertEquals(3, result.getImportResult().getCreatedCategoriesCount());
		assertEquals(7, result.getImportResult().getCreatedTermsCount());
		assertEquals("Customer Model", sService.getCategoryRids(null).values().iterator().next());
	}
}
