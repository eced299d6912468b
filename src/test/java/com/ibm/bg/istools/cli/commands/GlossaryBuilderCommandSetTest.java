package com.ibm.bg.istools.cli.commands;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

import com.evdalio.util.io.IOUtil;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig;
import com.ibm.istools.cli.framework.CommandLineHost;

/**
 * bi2bg and ldm2bg as a user runs them: the BI and logical models are put into the repository by
 * the command-line XMI import, then each builder runs twice through the command-line host; the
 * second run finds what the first one wrote.
 */
public class GlossaryBuilderCommandSetTest extends TestCase {

	private static final File DIR = createDir();

	private static File createDir() {
		try {
			File dir = File.createTempFile("cli-builders", "");
			dir.delete();
			dir.mkdirs();
			System.setProperty("xmeta.repository.dir", new File(dir, "repository").getPath());
			return dir;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private String fStdErr;

	/** Runs the command line and returns what it printed on stdout; stderr goes to fStdErr. */
	private String run(int expectedStatus, String... args) throws Exception {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
		int status;
		try {
			System.setOut(new PrintStream(outBytes, true, "UTF-8"));
			System.setErr(new PrintStream(errBytes, true, "UTF-8"));
			status = new CommandLineHost(System.out, System.err).run(args);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		fStdErr = errBytes.toString("UTF-8");
		assertEquals(fStdErr, expectedStatus, status);
		return outBytes.toString("UTF-8");
	}

	private static File write(String name, String text) throws Exception {
		File file = new File(DIR, name);
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes("ISO-8859-1"));
		out.close();
		return file;
	}

	private void importModel(String resource) throws Exception {
		File file = new File(DIR, resource);
		InputStream in = getClass().getResourceAsStream(resource);
		FileOutputStream out = new FileOutputStream(file);
		out.write(IOUtil.toByteArray(in));
		out.close();
		in.close();
		String text = run(0, "import", "-u", "admin", "-p", "admin", "-f", file.getPath(), "-fm", "xmi");
		assertTrue(text + fStdErr, text.startsWith("Import completed successfully!"));
	}

	public void testBi2bg() throws Exception {
		importModel("bimodel.xmi");
		File dups = new File(DIR, "dups.txt");
		File cfg = write("bi.cfg", "TopCategoryName=BI Models\nImportToTopCategory=TRUE\n"
				+ "CheckForDuplicateTerms=TRUE\nDuplicateTermsFileName=" + dups.getPath() + "\n"
				+ "ClassifyMemberTargetSource=TRUE\n");
		File log = new File(DIR, "bi.log");
		String out = run(0, "bi2bg", "-u", "admin", "-p", "admin", "-cfg", cfg.getPath(), "-log", log.getPath());
		assertTrue(out + fStdErr, out.startsWith("bi2bg completed successfully!"));
		// BI Models, Finance, Reporting, Sales Model, Dims, Time, Orders, Geo, Returns
		assertTrue(out, out.contains("\n9 categories created"));
		// Gross_Margin, Region (the second Region is a duplicate), Refund
		assertTrue(out, out.contains("\n3 terms created"));
		assertTrue(new String(IOUtil.toByteArray(dups), "UTF-8").contains("Term Name: [Region]"));
		assertTrue(new String(IOUtil.toByteArray(log), "UTF-8").contains("Processing OLAPModel: 'Sales Model'"));

		dups.delete();
		out = run(0, "bi2bg", "-u", "admin", "-p", "admin", "-cfg", cfg.getPath(), "-log", log.getPath());
		assertTrue(out, out.contains("\n0 categories created"));
		assertTrue(out, out.contains("\n0 terms created"));
	}

	/** A preview writes no duplicates file and leaves the one an earlier run wrote as it was. */
	public void testBi2bgPreviewKeepsDuplicatesFile() throws Exception {
		importModel("bimodel.xmi");
		File dups = write("preview-dups.txt", "Term Name: [Earlier]\n");
		File preview = new File(DIR, "preview.csv");
		File cfg = write("bi-preview.cfg", "TopCategoryName=BI Preview\nImportToTopCategory=TRUE\n"
				+ "CheckForDuplicateTerms=TRUE\nDuplicateTermsFileName=" + dups.getPath() + "\n"
				+ "CreateBusinessGlossaryPreview=TRUE\nBusinessGlossaryPreviewFormat=CSV\n"
				+ "BusinessGlossaryPreviewCSVFilePath=" + preview.getPath() + "\n");
		String out = run(0, "bi2bg", "-u", "admin", "-p", "admin", "-cfg", cfg.getPath(), "-log", new File(DIR, "preview.log").getPath());
		assertTrue(out + fStdErr, out.startsWith("Glossary preview file is generated!"));
		assertEquals("Term Name: [Earlier]\n", new String(IOUtil.toByteArray(dups), "UTF-8"));
	}

	public void testLdm2bg() throws Exception {
		importModel("ldmmodel.xmi");
		File cfg = write("ldm.cfg", "TopCategoryName=Logical Models\nClassifyMemberTargetSource=TRUE\n");
		String out = run(0, "ldm2bg", "-u", "admin", "-p", "admin", "-cfg", cfg.getPath());
		assertTrue(out + fStdErr, out.contains("ldm2bg completed successfully!"));
		// Logical Models, Customer Model, Sales, Address Model
		assertTrue(out, out.contains("\n4 categories created"));
		// Corporate Customer, Id, Customer, Id_Customer, Name, Address, City_Name
		assertTrue(out, out.contains("\n7 terms created"));

		File export = new File(DIR, "ldm-export.xml");
		out = run(0, "export", "-u", "admin", "-p", "admin", "-f", export.getPath(), "-all", "-incasst");
		assertTrue(out + fStdErr, out.contains("Export completed successfully!"));
		assertTrue(new String(IOUtil.toByteArray(export), "UTF-8").contains("<logicalDataModelRef name=\"Customer Model\""));

		out = run(0, "ldm2bg", "-u", "admin", "-p", "admin", "-cfg", cfg.getPath());
		assertTrue(out, out.contains("\n0 categories created"));
		assertTrue(out, out.contains("\n0 terms created"));
	}

	/** The sample configuration the server ships is written to the file named, and reads as one. */
	public void testLdm2bgSampleConfiguration() throws Exception {
		File sample = new File(DIR, "sample.ini");
		String out = run(0, "ldm2bg", "-u", "admin", "-p", "admin", "-cfg-sample", sample.getPath());
		assertTrue(out + fStdErr, out.startsWith("Sample Glossary configuration file: " + sample.getPath() + " is generated"));
		LDMGlossaryBuilderConfig config = new LDMGlossaryBuilderConfig(sample.getAbsolutePath());
		assertEquals("*", config.getModelsToProcess());
		assertEquals("Logical Models", config.getTopCategoryName());
		assertEquals("CSV", config.getBusinessGlossaryPreviewFormat());
	}

	public void testErrors() throws Exception {
		run(1, "bi2bg", "-u", "admin", "-p", "admin", "-cfg", new File(DIR, "missing.cfg").getPath());
		assertTrue(fStdErr, fStdErr.startsWith("Cannot find configuration file"));

		// The preview format is matched case-sensitively: the build does not start.
		File cfg = write("bad.cfg", "TopCategoryName=X\nCreateBusinessGlossaryPreview=TRUE\nBusinessGlossaryPreviewFormat=csv\n");
		String out = run(0, "ldm2bg", "-u", "admin", "-p", "admin", "-cfg", cfg.getPath());
		assertEquals("", out);
		assertTrue(fStdErr, fStdErr.contains("Preview type is incorrect"));

		out = run(0, "bi2bg", "-u", "admin", "-p", "wrong", "-cfg", cfg.getPath(), "-log", new File(DIR, "x.log").getPath());
		assertTrue(fStdErr, fStdErr.startsWith("Internal error occured"));
	}
}
