/*
 * Runs the job store example end to end and checks what it prints, then checks cases of reading
 * stored jobs back. These are a routine changed by a second access, a local container stage read
 * in the EditServ model, and a stage whose pin has no link, loaded by its id within the job. Every
 * repository access goes through access(), which builds and initialises a new BasicDSAccess each
 * time. The static initializer first points xmeta.repository.dir at a fresh temporary directory.
 */
package com.ibm.datastage.example;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import junit.framework.TestCase;

import DataStageX.DSJobDef;
import DataStageX.DSLocalContainerDef;
import DataStageX.DSOutputPin;
import DataStageX.DSStage;
import DataStageX.DataStageXPackage;

import EditServ.ContainerStage;
import EditServ.EditServPackage;
import EditServ.JobDefn;

import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ibm.datastage.access.BasicDSAccess;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.repository.IDSRepository;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The job store example as a caller runs it: a job is saved, read back in both models, locked,
 * unlocked and deleted; the licence check at the end refuses.
 */
public class JobStoreExampleTest extends TestCase {

	static {
		try {
			// createTempFile gives a unique name; the file is deleted and replaced by a directory
			// of that name, so the property names an empty directory before any test runs.
			File dir = File.createTempFile("jobstore-example", "");
			dir.delete();
			dir.mkdirs();
			System.setProperty("xmeta.repository.dir", dir.getPath());
		} catch (Exception e) {
			// A static initializer may not throw a checked exception, so a failure is rethrown
			// unchecked and the class fails to load.
			throw new IllegalStateException(e);
		}
	}

	public void testJobRoundTripThenLicenceRefused() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The printed output is captured as UTF-8 text, and the returned status must be
		// LICENCE_REFUSED because the example's last step is the licence check.
		int status = JobStoreExample.run("enginehost", "dstage1", "LoadCustomers", new PrintStream(bytes, true, "UTF-8"));
		String out = bytes.toString("UTF-8");

		// Each assertion passes the whole output as its message, so a failure shows everything the
		// example printed.
		assertEquals(out, JobStoreExample.LICENCE_REFUSED, status);
		// (?s) lets .* cross lines, and the back-reference \1 requires the id printed after
		// "Exists test:" to equal the id the job was saved as.
		assertTrue(out, out.matches("(?s).*Saved job LoadCustomers as (\\S+)\nExists test: \\1\n.*"));
		assertTrue(out, out.contains("Stored as DSJobDef: name LoadCustomers, job type PARALLEL, category \\Examples,"
				+ " design view true, calls 1\n"));
		assertTrue(out, out.contains("Stored link cleansed from Cleanse to Enrich, packed columns [CUST_ID, CUST_NAME]\n"
				+ "Stored stages: [Read, Cleanse, Enrich, Write]\n"));
		assertTrue(out, out.contains("Loaded link cleansed from Cleanse, columns [CUST_ID, CUST_NAME]\n"
				+ "Loaded stages: [Read, Cleanse, Enrich, Write]\n"));
		assertTrue(out, out.contains("Loaded as JobDefn: name LoadCustomers, job type 3,"
				+ " before ExecSH\\echo starting LoadCustomers, owner etl-team, locked by "));
		assertTrue(out, out.contains("Unlocked: locked by null\n"));
		assertTrue(out, out.contains("Deleted: exists test null\n"));
		assertTrue(out, out.endsWith("Licence check refused: Licence error 11: the product is not licensed\n"));
		// nothing of the job is left, its before-routine call neither
		assertEquals(0, access().getRepository().getDSSandboxClient().query("select x from x in DSFunctionCall", null).getAll().size());
	}

	public void testUpdatedRoutineReadBack() throws Exception {
		JobDefn job = (JobDefn) EditServPackage.eINSTANCE.getEditServFactory().create(
				(EClass) EditServPackage.eINSTANCE.getEClassifier("JobDefn"));
		job.setName("Nightly");
		job.setID("ROOT");
		job.setBeforeSubr("ExecSH\\echo one");
		BasicDSAccess access = access();
		access.getRepository().putEObjectCR(job, true, true);
		String rid = access.getReposId(job);
		// The first access's sandbox client is released before another access edits the same job.
		access.getRepository().getDSSandboxClient().release();

		// another session changes the routine
		IDSRepository editor = access().getRepository();
		// The job is fetched by its repository id under the EditServ class name JobDefn, then
		// saved again with a changed routine.
		JobDefn edited = (JobDefn) editor.getEObjectCRLock("JobDefn", rid, false, ProxyStrategies.CONTAINMENT_ONLY);
		edited.setBeforeSubr("ExecSH\\echo two");
		editor.putEObjectCR(edited, true, true);

		// A third, new access must see the edited routine, not the value first saved.
		JobDefn read = (JobDefn) access().getRepository().getEObjectCRLock("JobDefn", rid, false, ProxyStrategies.CONTAINMENT_ONLY);
		assertEquals("ExecSH\\echo two", read.getBeforeSubr());
	}

	public void testLocalContainerStageReadBack() throws Exception {
		DataStageXPackage dsx = DataStageXPackage.eINSTANCE;
		DSJobDef job = (DSJobDef) dsx.getDataStageXFactory().create(dsx.getDSJobDef());
		job.setName("WithContainer");
		DSStage stage = (DSStage) dsx.getDataStageXFactory().create(dsx.getDSStage());
		stage.setName("Inner");
		stage.setStageTypeClassName("ContainerStage");
		DSLocalContainerDef def = (DSLocalContainerDef) dsx.getDataStageXFactory().create(dsx.getDSLocalContainerDef());
		def.setName("InnerDef");
		job.getContains_JobObject().add(stage);
		job.getContains_JobObject().add(def);
		// The job contains both the stage and its container definition, and the stage refers to
		// the definition, so saving the job stores both.
		stage.setHas_ContainerDef(def);
		BasicDSAccess access = access();
		access.getRepository().putEObjectCR(job, true, false);

		// the stage read on its own in the design tool's model, with its container's view
		EObject read = access().getRepository().getEObjectCRLock("ContainerStage", access.getReposId(stage), false, ProxyStrategies.CONTAINMENT_ONLY);
		assertTrue(read.eClass().getName(), read instanceof ContainerStage);
		assertNotNull("the local container's view", ((ContainerStage) read).getHasView());
	}

	public void testStageWithUnlinkedPinLoadedOnItsOwn() throws Exception {
		DataStageXPackage dsx = DataStageXPackage.eINSTANCE;
		DSJobDef job = (DSJobDef) dsx.getDataStageXFactory().create(dsx.getDSJobDef());
		job.setName("OpenEnded");
		DSStage stage = (DSStage) dsx.getDataStageXFactory().create(dsx.getDSStage());
		stage.setName("Source");
		// The stage's internal id V0S0 is the key later passed to loadJobObject; the pin added to
		// it has no link at all.
		stage.setInternalID("V0S0");
		DSOutputPin pin = (DSOutputPin) dsx.getDataStageXFactory().create(dsx.getDSOutputPin());
		pin.setInternalID("V0S0P0");
		stage.getHas_OutputPin().add(pin);
		job.getContains_JobObject().add(stage);
		BasicDSAccess access = access();
		access.getRepository().putEObjectCR(job, true, false);

		// the stage whose output pin has no link yet, loaded by its id within the job
		Mapper mapper = (Mapper) access().getMapper();
		// loadJobObject takes the job's repository id and the internal id of the object inside
		// that job.
		EObject read = mapper.getJobObjectLoader().loadJobObject(access.getReposId(job), "V0S0");
		// The loaded object's name feature is spelled Name, so it is read by feature lookup rather
		// than through a generated getter.
		assertEquals("Source", read.eGet(read.eClass().getEStructuralFeature("Name")));
	}

	/**
	 * Each call yields a separate, initialised access on the same namespace, which the tests use
	 * to act as distinct sessions.
	 */
	private static BasicDSAccess access() throws Exception {
		BasicDSAccess access = new BasicDSAccess();
		access.setNameSpace("enginehost:dstage1");
		access.init();
		return access;
	}
}
