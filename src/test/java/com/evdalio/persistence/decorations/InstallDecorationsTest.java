/*
 * Runs the decorations installer and the Excel decorations importer against a repository in a
 * fresh temp folder chosen once per class load. Reading back the installed common decorations
 * needs an authenticated call wrapped around a read session, so the commands are nested in that
 * order. The Excel test writes a workbook into an excel folder, then runs the importer inside
 * ApiAction.execute, and expects the failure to come out as an IllegalStateException.
 */
package com.evdalio.persistence.decorations;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import junit.framework.TestCase;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.excel.ExcelDOM;
import com.evdalio.util.io.IOUtil;

/**
 * The decorations installer, run as its command line runs it, puts the shipped default decorations
 * into a fresh repository, and a bad command line is refused before anything is installed.
 */
public class InstallDecorationsTest extends TestCase {

	static {
		// The nanoTime suffix gives each run an empty repository directory.
		File repo = new File(System.getProperty("java.io.tmpdir"), "installdeco-" + System.nanoTime());
		repo.mkdirs();
		System.setProperty("xmeta.repository.dir", repo.getAbsolutePath());
		// the Excel import writes the user's decorations under the home directory
		System.setProperty("user.home", repo.getAbsolutePath());
		System.setProperty("loggerPrefix", "BG");
		System.setProperty("decorationsKey", "BG_");
	}

	public void testFullInstallPutsDefaultDecorationsIntoTheRepository() throws Exception {
		// "-full" selects the full install mode.
		InstallDecorations.main(new String[] { "-full" });

		String oml = (String) AuthorizationManager.executeAuthenticated(new Command() {
			public Object execute() throws ExtendedException {
				return ApiAction.executeInReadSession(new Command() {
					public Object execute() throws ExtendedException {
						InputStream in = DecorationsIOUtil.getDecorationInputStream("common_decorations.oml");
						// A missing decoration stream becomes null, which the assertion below
						// reports as not installed; otherwise the whole stream is read into a
						// string.
						return in == null ? null : IOUtil.toString(in);
					}
				});
			}
		});
		assertNotNull("common decorations not installed", oml);
		assertTrue(oml, oml.indexOf("<Ontology>") >= 0);
	}

	public void testMoreThanOneModeIsRefused() throws Exception {
		try {
			// Two modes at once must fail with an IllegalArgumentException whose message names the
			// "full" mode.
			InstallDecorations.main(new String[] { "-full", "-list" });
			fail("two modes accepted");
		}
		catch (IllegalArgumentException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().indexOf("full") >= 0);
		}
	}

	public void testExcelImportFailingPartwayReportsItsCause() throws Exception {
		InstallDecorations.main(new String[] { "-full" });
		// a workbook for GlossaryExtensions: a new package display name, then an unknown class
		final File dir = new File(System.getProperty("xmeta.repository.dir"), "excel");
		dir.mkdirs();
		ExcelDOM excel = new ExcelDOM();
		excel.open(new File(dir, "GlossaryExtensions.xls"), "rw");
		excel.setValueAt(1, 2, "Sheet1", "Half imported");
		excel.setValueAt(7, 1, "Sheet1", "NoSuchClass");
		excel.close();
		try {
			AuthorizationManager.executeAuthenticated(new Command() {
				public Object execute() throws ExtendedException {
					return ApiAction.execute(new Command() {
						public Object execute() throws ExtendedException {
							try {
								new DecorationsExcelImporter().read(dir);
							}
							catch (IOException e) {
								// Command.execute may throw only ExtendedException among checked
								// exceptions, so the IOException from read is rewrapped, keeping
								// only its message.
								throw new ExtendedException(e.getMessage());
							}
							return null;
						}
					});
				}
			});
			fail("the import reported success");
		}
		catch (IllegalStateException expected) {
			// Only IllegalStateException is caught, so a different exception type makes the test
			// error out; the message must name the workbook file and keep the underlying cause.
			assertTrue(expected.getMessage(), expected.getMessage().indexOf("GlossaryExtensions.xls") >= 0);
			assertNotNull(expected.getCause());
		}
	}
}
