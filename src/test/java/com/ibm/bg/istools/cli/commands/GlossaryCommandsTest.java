/*
 * Runs the command-line host's import and export commands inside this process and checks what they
 * print and what they leave in the repository. Each command goes through run, which captures
 * stdout, stderr and the exit status into three fields; these fields are overwritten by every
 * call, so an assertion always reads the latest command. Input files are either copied from
 * classpath samples or generated by glossaryXml and written into DIR. Exports are read back as
 * text for CSV or parsed into a Glossary for XML, and then searched by name. Every test shares one
 * repository, so each test uses its own category names.
 */
package com.ibm.bg.istools.cli.commands;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.util.GlossaryXMLUtils;
import com.ibm.istools.cli.framework.CommandLineHost;

/**
 * The import and export commands as the command-line host runs them, against the glossary
 * service in this process and a repository in a new folder. The sample files are those that
 * ship with the command-line client.
 */
public class GlossaryCommandsTest extends TestCase {

	/**
	 * Assigned once in the static block below. It holds the repository, the logs, copied samples
	 * and every written or exported file.
	 */
	private static final File DIR;

	static {
		// The system properties are set here when the class initialises, before any test method
		// builds a CommandLineHost.
		try {
			DIR = Files.createTempDirectory("glossary-commands").toFile();
		} catch (Exception e) {
			// A static initializer cannot throw a checked exception, so the failure is wrapped and
			// the class fails to load.
			throw new ExceptionInInitializerError(e);
		}
		System.setProperty("xmeta.repository.dir", new File(DIR, "repository").getPath());
		System.setProperty("workbench.logs", new File(DIR, "logs").getPath());
	}

	/**
	 * Status, stdout and stderr of the most recent run call. All three are replaced together
	 * unless the host throws.
	 */
	private int fStatus;
	private String fOut;
	private String fErr;

	public void testImportXmlThenExportXmlGivesTheGlossaryBack() throws Exception {
		runImport("xml", sample("glossary.xml"));
		assertTrue(fOut, fOut.startsWith("Import completed successfully!"));

		Glossary glossary = exportXml("-top", "Finance");
		// A child of a top category names its parent by plain name ("Finance"). A deeper term
		// names the whole path joined by "::" ("Finance::Accounts").
		Category accounts = category(glossary, "Accounts");
		assertEquals("Finance", accounts.getParentCategory().getIdentity());
		assertEquals("Ledger accounts", accounts.getShortDescription());
		Term revenue = term(glossary, "Revenue");
		assertEquals("Income from sales", revenue.getShortDescription());
		assertEquals("REV", revenue.getAbbreviation());
		assertEquals("ACCEPTED", revenue.getStatus().toString());
		assertEquals("PRIMARY", revenue.getType().toString());
		assertEquals("Controlling", revenue.getCustomAttributes().getCustomAttributeValue(0).getValue());
		assertEquals("Finance::Revenue", glossary.getSynonymGroups().getSynonymGroup(0).getPreferredSynonym().getIdentity());
		assertEquals("Finance::Accounts", term(glossary, "Balance").getParentCategory().getIdentity());
	}

	public void testImportXmiWithMappingFile() throws Exception {
		runImport("xml", write("xmi.xml", glossaryXml("XmiSource", "described", "CANDIDATE")));
		File xmi = new File(DIR, "xmi-export.xmi");
		// Called through run rather than export, so the XMI content is never read; only a
		// non-empty file is required.
		run("export", "-u", "admin", "-p", "admin", "-f", xmi.getPath(), "-fm", "xmi", "-top", "XmiSource");
		assertTrue(fOut, fOut.contains("Export completed successfully!"));
		assertTrue(xmi.length() > 0);

		// The XMI source carried status CANDIDATE, so STANDARD below can only come from this
		// import with the mapping file.
		runImport("xmi", xmi, "-map", sample("mapping.xml").getPath(), "-mrg", "overwrite");
		assertTrue(fOut, fOut.startsWith("Import completed successfully!"));
		assertEquals("STANDARD", term(exportXml("-top", "XmiSource"), "XmiSourceTerm").getStatus().toString());
	}

	public void testImportCsvThenExportCsv() throws Exception {
		runImport("csv", sample("glossary.csv"));
		assertTrue(fOut, fOut.startsWith("Import completed successfully!"));

		String csv = export("csv", "-top", "Finance");
		// Fields are quoted and empty ones are left bare between commas. A nested parent is
		// written as a path joined by ">>", and the status is written in mixed case ("Candidate").
		assertTrue(csv, csv.contains("\"Accounts\",\"Finance\",,\"Ledger accounts\""));
		assertTrue(csv, csv.contains("\"Balance\",\"Finance>>Accounts\",,\"Account balance\",,,,\"Candidate\",\"BAL\""));
		assertTrue(csv, csv.contains("\"Revenue\",\"Finance\",,\"Income from sales\",,,\"Q1 revenue\",\"Accepted\",\"REV\""));
	}

	public void testImportLegacyCsv() throws Exception {
		runImport("legacycsv", sample("legacy-glossary.csv"));
		assertTrue(fOut, fOut.startsWith("Import completed successfully!"));

		Glossary glossary = exportXml("-top", "Sales");
		assertEquals("Sales::Orders", term(glossary, "Order Date").getParentCategory().getIdentity());
		assertEquals("ODT", term(glossary, "Order Date").getAbbreviation());
		assertEquals("CANDIDATE", term(glossary, "Order Amount").getStatus().toString());

		String csv = new String(Files.readAllBytes(sample("legacy-glossary.csv").toPath()), StandardCharsets.UTF_8);
		// After this replacement one row names a parent that the file does not hold. runImport
		// still requires exit status 0, so the problem shows only in the printed message.
		runImport("legacycsv", write("bad-parent.csv", csv.replace(",t2,c2,", ",t2,c9,")));
		assertTrue(fOut, fOut.contains("The parent category of the term Order Date is not in the file."));
	}

	public void testImportNdm() throws Exception {
		runImport("ndm", sample("glossary.ndm"));
		assertTrue(fOut, fOut.startsWith("Import completed successfully!"));

		Glossary glossary = exportXml("-top", "Customer");
		assertEquals("CUST", term(glossary, "Customer").getAbbreviation());
		assertEquals("Customer", term(glossary, "Client").getParentCategory().getIdentity());

		// An XMI root with no content. It exits with 0 and reports that it found nothing.
		runImport("ndm", write("empty.ndm", "<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\"/>"));
		assertTrue(fOut, fOut.contains("The file holds no naming standard."));
	}

	/** Only the listed top categories are exported; a name that is none is reported. */
	public void testExportOfListedTopCategories() throws Exception {
		runImport("xml", write("top-a.xml", glossaryXml("TopA", "a", "CANDIDATE")));
		runImport("xml", write("top-b.xml", glossaryXml("TopB", "b", "CANDIDATE")));

		// One existing and one unknown name. The unknown one is reported as INFO, and the export
		// still succeeds with the existing one.
		Glossary glossary = exportXml("-top", "TopA", "NoSuchCategory");
		assertTrue(fOut, fOut.contains("INFO: The glossary does not contain any top-level categories with the names: NoSuchCategory"));
		assertNotNull(category(glossary, "TopA"));
		// Uses find, not category, because category would fail the test on the null this assertion
		// expects.
		assertNull(find(glossary, "TopB"));

		glossary = exportXml("-all");
		assertNotNull(category(glossary, "TopA"));
		assertNotNull(category(glossary, "TopB"));
	}

	/** When none of the listed top categories exists, no file is written and no success is claimed. */
	public void testExportOfMissingTopCategoryOnly() throws Exception {
		File file = new File(DIR, "missing-top.xml");
		run("export", "-u", "admin", "-p", "admin", "-f", file.getPath(), "-top", "NoSuchTop");
		// Status 0 although nothing was exported; only the missing success line and the missing
		// file show it.
		assertEquals(fErr, 0, fStatus);
		assertFalse(fOut, fOut.contains("Export completed successfully!"));
		assertFalse(file.exists());
	}

	/**
	 * ignore keeps the existing glossary, overwrite replaces it, the merge options add what is
	 * new and settle differing attributes for the imported (mergeoverwrite) or the existing
	 * (mergeignore) value.
	 */
	public void testMergeOptions() throws Exception {
		// Each step below works on the glossary the previous step left. The second file carries
		// "second" and ACCEPTED against "first" and CANDIDATE.
		runImport("xml", write("merge-1.xml", glossaryXml("Merge", "first", "CANDIDATE")));
		File second = write("merge-2.xml", glossaryXml("Merge", "second", "ACCEPTED"));

		runImport("xml", second, "-mrg", "ignore");
		Term term = term(exportXml("-top", "Merge"), "MergeTerm");
		assertEquals("first", term.getShortDescription());
		assertEquals("CANDIDATE", term.getStatus().toString());

		// The mixed-case option is accepted, and it behaves like ignore for attributes that
		// differ.
		runImport("xml", second, "-mrg", "MergeIgnore");
		term = term(exportXml("-top", "Merge"), "MergeTerm");
		assertEquals("first", term.getShortDescription());
		assertEquals("CANDIDATE", term.getStatus().toString());

		runImport("xml", second, "-mrg", "mergeoverwrite");
		term = term(exportXml("-top", "Merge"), "MergeTerm");
		assertEquals("second", term.getShortDescription());
		assertEquals("ACCEPTED", term.getStatus().toString());

		runImport("xml", write("merge-3.xml", glossaryXml("Merge", "third", "STANDARD")), "-mrg", "overwrite");
		assertEquals("third", term(exportXml("-top", "Merge"), "MergeTerm").getShortDescription());

		// Renaming the only term to MergeOther means overwrite removes MergeTerm, so exactly one
		// deletion is reported.
		runImport("xml", write("merge-4.xml", glossaryXml("Merge", "fourth", "STANDARD").replace("MergeTerm", "MergeOther")), "-mrg", "overwrite");
		assertTrue(fOut, fOut.contains("\n1 terms deleted"));
	}

	/**
	 * A term whose parent category is given by the RID of a category in the repository, and that
	 * this same category references, is refused as it is when the category is in the file.
	 */
	public void testTermReferencedByItsRepositoryParentCategory() throws Exception {
		runImport("xml", write("ref-parent-1.xml", glossaryXml("RefParent", "a", "CANDIDATE")));
		// The RID is read back from an export, because the repository assigns it.
		String rid = category(exportXml("-top", "RefParent"), "RefParent").getRid();

		// The term's parent and the category that references it are the same repository category,
		// given by the same RID.
		runImport("xml", write("ref-parent-2.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<glossary version=\"1.3\">\n"
				+ " <categories><category name=\"RefOther\"/></categories>\n"
				+ " <terms><term name=\"RefChild\" status=\"CANDIDATE\" isModifier=\"false\">\n"
				+ "  <parentCategory rid=\"" + rid + "\"/>\n"
				+ "  <referencedByCategories><categoryRef rid=\"" + rid + "\"/></referencedByCategories>\n"
				+ " </term></terms>\n"
				+ "</glossary>\n"));
		assertTrue(fOut, fOut.contains("The term RefChild is referenced by its own parent category RefParent."));
	}

	/** A command line that cannot run is refused with its usage; a file that is no glossary fails the import. */
	public void testBadCommandLinesAndFiles() throws Exception {
		// A missing input file is rejected as an invalid command line before any import is tried.
		run("import", "-u", "admin", "-p", "admin", "-f", new File(DIR, "missing.xml").getPath());
		assertEquals(CommandLineHost.EXIT_INVALID_COMMAND_LINE, fStatus);
		assertTrue(fErr, fErr.contains("Failed to create file"));

		File glossary = sample("glossary.xml");
		run("import", "-u", "admin", "-p", "admin", "-f", glossary.getPath(), "-fm", "json");
		assertEquals(CommandLineHost.EXIT_INVALID_COMMAND_LINE, fStatus);
		assertTrue(fErr, fErr.contains("Invalid format:json"));

		run("import", "-u", "admin", "-p", "admin", "-f", glossary.getPath(), "-mrg", "replace");
		assertEquals(CommandLineHost.EXIT_INVALID_COMMAND_LINE, fStatus);
		assertTrue(fErr, fErr.contains("Invalid merge method"));

		run("export", "-u", "admin", "-p", "admin", "-f", new File(DIR, "out.xmi").getPath(), "-fm", "pdf");
		assertEquals(CommandLineHost.EXIT_INVALID_COMMAND_LINE, fStatus);
		assertTrue(fErr, fErr.contains("Invalid format:pdf"));

		// With -p left out, the usage text printed names the long form of the option.
		run("import", "-u", "admin", "-f", glossary.getPath());
		assertEquals(CommandLineHost.EXIT_INVALID_COMMAND_LINE, fStatus);
		assertTrue(fErr, fErr.contains("-password"));

		// A file that fails schema validation still exits with 0. The failure appears in stdout,
		// with the schema detail in stderr.
		runImport("xml", write("bad.xml", "<glossary><bogus/></glossary>"));
		assertTrue(fOut, fOut.contains("Import failed. See log file for details."));
		assertTrue(fErr, fErr.contains("The XML file does not validate against the schema"));

		// A glossary XML file given as XMI together with a mapping file that holds no usable
		// mapping.
		runImport("xmi", sample("glossary.xml"), "-map", write("bad-mapping.xml", "<Mapping><Nothing/></Mapping>").getPath());
		assertTrue(fOut, fOut.contains("Import failed"));
	}

	/**
	 * Builds a glossary with one category and one term named after it with "Term" appended. For
	 * example "Merge" gives the term "MergeTerm", whose parent identity is "Merge".
	 */
	private static String glossaryXml(String category, String description, String status) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<glossary version=\"1.3\">\n"
				+ " <categories><category name=\"" + category + "\"/></categories>\n"
				+ " <terms><term name=\"" + category + "Term\" status=\"" + status + "\" isModifier=\"false\">\n"
				+ "  <shortDescription>" + description + "</shortDescription>\n"
				+ "  <parentCategory identity=\"" + category + "\"/>\n"
				+ " </term></terms>\n"
				+ "</glossary>\n";
	}

	/**
	 * Requires exit status 0 even for imports that print a failure, so callers check fOut for the
	 * outcome.
	 */
	private void runImport(String format, File file, String... more) throws Exception {
		List<String> args = new ArrayList<String>(Arrays.asList("import", "-u", "admin", "-p", "admin", "-f", file.getPath(), "-fm", format));
		args.addAll(Arrays.asList(more));
		run(args.toArray(new String[args.size()]));
		assertEquals(fErr, 0, fStatus);
	}

	/**
	 * Parses the exported XML text, encoded back as UTF-8, into the generated schema classes.
	 */
	private Glossary exportXml(String... more) throws Exception {
		return GlossaryXMLUtils.unmarshallXML(export("xml", more).getBytes(StandardCharsets.UTF_8), true);
	}

	/** Exports into a new file and returns what it holds. */
	private String export(String format, String... more) throws Exception {
		// The temporary file is deleted right after it is created, so the path is unique but
		// absent. The exists check below then proves that the export itself wrote it.
		File file = File.createTempFile("export", "." + format, DIR);
		file.delete();
		List<String> args = new ArrayList<String>(Arrays.asList("export", "-u", "admin", "-p", "admin", "-f", file.getPath(), "-fm", format));
		args.addAll(Arrays.asList(more));
		run(args.toArray(new String[args.size()]));
		assertTrue(fOut + fErr, fOut.contains("Export completed successfully!"));
		assertTrue("no file written: " + fOut, file.exists());
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * The same capturing streams go both to the host and to System, so output from either route is
	 * collected. Because of the finally, the real streams come back even if the host throws; in
	 * that case fOut and fErr keep the values of the previous call.
	 */
	private void run(String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		PrintStream stderr = System.err;
		PrintStream o = new PrintStream(out, true, "UTF-8");
		PrintStream e = new PrintStream(err, true, "UTF-8");
		System.setOut(o);
		System.setErr(e);
		try {
			fStatus = new CommandLineHost(o, e).run(args);
		} finally {
			System.setOut(stdout);
			System.setErr(stderr);
		}
		fOut = out.toString("UTF-8");
		fErr = err.toString("UTF-8");
	}

	/**
	 * Copies the classpath resource /samples/name into DIR, replacing an earlier copy, so that a
	 * real path can be passed on the command line. A missing resource fails the test.
	 */
	private static File sample(String name) throws Exception {
		File file = new File(DIR, name);
		InputStream in = GlossaryCommandsTest.class.getResourceAsStream("/samples/" + name);
		assertNotNull("sample " + name, in);
		try {
			Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		} finally {
			in.close();
		}
		return file;
	}

	/**
	 * Writes the text as UTF-8, replacing any file of that name.
	 */
	private static File write(String name, String text) throws Exception {
		File file = new File(DIR, name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * Returns the first category whose name matches exactly. It returns null when none matches or
	 * when the glossary has no categories element.
	 */
	private static Category find(Glossary glossary, String name) {
		if (glossary.getCategories() != null) {
			for (Category category : glossary.getCategories().getCategory()) {
				if (name.equals(category.getName())) {
					return category;
				}
			}
		}
		return null;
	}

	private static Category category(Glossary glossary, String name) {
		Category category = find(glossary, name);
		assertNotNull("category " + name, category);
		return category;
	}

	/**
	 * Fails the test when no term matches, so the final return is never reached. It expects the
	 * terms element to be present.
	 */
	private static Term term(Glossary glossary, String name) {
		for (Term term : glossary.getTerms().getTerm()) {
			if (name.equals(term.getName())) {
				return term;
			}
		}
		fail("term " + name);
		return null;
	}
}
