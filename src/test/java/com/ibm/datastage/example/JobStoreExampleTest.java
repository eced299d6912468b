package com.ibm.datastage.example;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * The job store example as a caller runs it: a job is saved, read back in both models, locked,
 * unlocked and deleted; the licence check at the end refuses.
 */
public class JobStoreExampleTest extends TestCase {

	static {
		try {
			File dir = File.createTempFile("jobstore-example", "");
			dir.delete();
			dir.mkdirs();
			System.setProperty("xmeta.repository.dir", dir.getPath());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void testJobRoundTripThenLicenceRefused() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int status = JobStoreExample.run("enginehost", "dstage1", "LoadCustomers", new PrintStream(bytes, true, "UTF-8"));
		String out = bytes.toString("UTF-8");

		assertEquals(out, JobStoreExample.LICENCE_REFUSED, status);
		assertTrue(out, out.matches("(?s).*Saved job LoadCustomers as (\\S+)\nExists test: \\1\n.*"));
		assertTrue(out, out.contains("Stored as DSJobDef: name LoadCustomers, job type PARALLEL, category \\Jobs\\Examples,"
				+ " design view true, calls 1\n"));
		assertTrue(out, out.contains("Loaded as JobDefn: name LoadCustomers, job type 3,"
				+ " before ExecSH\\echo starting LoadCustomers, owner etl-team, locked by "));
		assertTrue(out, out.contains("Unlocked: locked by null\n"));
		assertTrue(out, out.contains("Deleted: exists test null\n"));
		assertTrue(out, out.endsWith("Licence check refused: Licence error 11: the product is not licensed\n"));
	}
}
