/*
 * Checks rules of the job store that hold without a valid licence. JobGraphDeflator packs a link's
 * flow variables into the link and unpacks them in order with their key flags. A named query
 * parameter given as a Long still matches an Integer attribute. DecimalCharacterMapperX escapes
 * name characters and restores them, and LicenseChecker refuses both without an engine connection
 * and with no licensed product. Each repository test builds and initialises its own BasicDSAccess,
 * and model objects are built through EMF helpers that look features up by name.
 */
package com.ibm.datastage;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

import DataStageX.DSFlowVariable;
import DataStageX.DSJobDef;
import DataStageX.DSLink;
import DataStageX.DataStageXFactory;
import DataStageX.DataStageXPackage;

import com.ibm.datastage.access.BasicDSAccess;
import com.ibm.datastage.exception.DSLicenseException;
import com.ibm.datastage.licensing.LicenseChecker;
import com.ibm.datastage.licensing.LicenseDetails;
import com.ibm.datastage.mapping.character.DecimalCharacterMapperX;
import com.ibm.datastage.repository.JobGraphDeflator;
import com.ibm.datastage.repository.QueryHelper;
import com.ibm.datastage.repository.universe.UVAccessor;

/**
 * Rules the job store rests on, none of them behind the licence check: flow variables packed
 * into their link and unpacked again, name characters escaped for the repository, and the
 * licence check's refusals.
 */
public class JobStoreRulesTest extends TestCase {

	static {
		// createTempFile reserves a unique name; deleting that file and making a directory under
		// the same name gives an empty directory, and the property is set before any test in the
		// class runs.
		try {
			File dir = File.createTempFile("jobstore-rules", "");
			dir.delete();
			dir.mkdirs();
			System.setProperty("xmeta.repository.dir", dir.getPath());
		} catch (Exception e) {
			// A static initializer may not throw a checked exception, so an IO failure is rethrown
			// unchecked and the class fails to load.
			throw new IllegalStateException(e);
		}
	}

	private static final DataStageXPackage DSX = DataStageXPackage.eINSTANCE;

	public void testFlowVariablesDeflateIntoTheLinkAndInflateBack() throws Exception {
		BasicDSAccess access = new BasicDSAccess();
		access.setNameSpace("enginehost:dstage1");
		access.init();
		DataStageXFactory factory = DSX.getDataStageXFactory();

		// source stage -> link -> target stage, both active stages with pins on both sides
		EObject source = stage(factory, "Source");
		EObject target = stage(factory, "Target");
		DSLink link = (DSLink) factory.create(DSX.getDSLink());
		set(link, "name", "toTarget");
		set(link, "from_OutputPin", ((List) source.eGet(feature(source, "has_OutputPin"))).get(0));
		set(link, "to_InputPin", ((List) target.eGet(feature(target, "has_InputPin"))).get(0));
		// The two variables are added in this order, and both the packed name list and the
		// inflated list must keep it.
		link.getContains_FlowVariable().add(flowVariable(factory, "CUST_ID", Boolean.TRUE));
		link.getContains_FlowVariable().add(flowVariable(factory, "CUST_NAME", Boolean.FALSE));

		JobGraphDeflator deflator = new JobGraphDeflator(access);
		deflator.deflateLink(link);
		// Deflating empties the containment list and records the variables' names in the link's
		// DSFlowVarNames string.
		assertEquals(0, link.getContains_FlowVariable().size());
		assertTrue(link.getDSFlowVarNames(), link.getDSFlowVarNames().contains("CUST_ID"));
		// The names come back in insertion order, CUST_ID then CUST_NAME, formatted as a list.
		assertEquals("[CUST_ID, CUST_NAME]", JobGraphDeflator.getFlowVarNamesForLink(link).toString());

		// Inflating rebuilds one DSFlowVariable per packed name, and each key flag (TRUE for
		// CUST_ID, FALSE for CUST_NAME) must survive the round trip, not only the names.
		EList inflated = deflator.inflateLink(link);
		assertEquals(2, inflated.size());
		DSFlowVariable first = (DSFlowVariable) inflated.get(0);
		DSFlowVariable second = (DSFlowVariable) inflated.get(1);
		assertEquals("CUST_ID", get(first, "name"));
		assertEquals(Boolean.TRUE, get(first, "IsKey"));
		assertEquals("CUST_NAME", get(second, "name"));
		assertEquals(Boolean.FALSE, get(second, "IsKey"));
	}

	public void testNamedIdParameterGivenAsLong() throws Exception {
		BasicDSAccess access = new BasicDSAccess();
		access.setNameSpace("enginehost:dstage1");
		access.init();
		DSJobDef job = (DSJobDef) DSX.getDataStageXFactory().create(DSX.getDSJobDef());
		job.setName("Nightly");
		set(job, "DSJobType", Integer.valueOf(3));
		access.getRepository().putEObjectCR(job, true, false);

		QueryHelper helper = access.getRepository().getQueryHelper();
		// The query is compiled once with the named placeholder eJobType, whose value is bound
		// later by name.
		Long handle = helper.compileQuery("select x from x in DSJobDef where x.DSJobType = :eJobType", null);
		Hashtable params = new Hashtable();
		// The value is bound as a Long although the stored attribute is an Integer; the match
		// below shows the comparison works across the two number types.
		params.put("eJobType", Long.valueOf(3));
		Iterator rows = helper.executeCompiledQueryWithNamedParams(handle, params);
		assertTrue(rows.hasNext());
		assertEquals("Nightly", ((DSJobDef) rows.next()).getName());
	}

	public void testNameCharactersEscapedAndRestored() {
		// a leading digit and the dots and spaces inside are not kept as they are
		DecimalCharacterMapperX mapper = new DecimalCharacterMapperX("0123456789. ", true, ". ", true);
		// Traced: the leading 1 becomes __00049, the space __00032 and the dot __00046, while the
		// letters stay, so "1st col.name" gives "__00049st__00032col__00046name".
		String stored = mapper.mapSourceToTarget("1st col.name");
		assertEquals("__00049st__00032col__00046name", stored);
		assertEquals("1st col.name", mapper.mapTargetToSource(stored));
		// text that only looks like an escape survives the round trip
		assertEquals("a__00046b", mapper.mapTargetToSource(mapper.mapSourceToTarget("a__00046b")));
		// A name with none of the listed characters is returned unchanged.
		assertEquals("plain", mapper.mapSourceToTarget("plain"));
	}

	public void testLicenceCheckRefuses() throws Exception {
		try {
			// The constructor itself refuses a null engine accessor, so the error comes before any
			// check is called.
			new LicenseChecker(null, false);
			fail("a licence check without an engine connection");
		} catch (DSLicenseException e) {
			assertEquals(DSLicenseException.NO_ENGINE_CONNECTION, e.getErrorCode());
		}
		// With an accessor but no licensed product the checker can still be built; the refusal
		// comes from VerifyLicenseValid.
		LicenseChecker checker = new LicenseChecker(new UVAccessor("enginehost", "dstage1"), false);
		try {
			checker.VerifyLicenseValid();
			fail("no product is licensed");
		} catch (DSLicenseException e) {
			assertEquals(DSLicenseException.NOT_LICENSED, e.getErrorCode());
		}
		// an invalid licence licenses no class, known or not, and no job type
		assertFalse(checker.IsClassLicensed("DSJOB"));
		assertFalse(checker.IsClassLicensed("NOSUCHCLASS"));
		assertFalse(checker.IsObjectLicensed("DSJOB", LicenseDetails.DSC_JOBTYPE_SERVER, ""));
		assertEquals("000000000", checker.LicenseInfo());
	}

	/**
	 * Builds an active transformer stage with one input pin and one output pin, each pointing back
	 * to the stage through of_JobComponent, so the pin-to-stage reference is set both ways.
	 */
	private static EObject stage(DataStageXFactory factory, String name) {
		EObject stage = factory.create(DSX.getDSStage());
		set(stage, "name", name);
		set(stage, "StageType", "CTransformerStage");
		set(stage, "StageTypeIsActive", Boolean.TRUE);
		EObject in = factory.create(DSX.getDSInputPin());
		EObject out = factory.create(DSX.getDSOutputPin());
		((List) stage.eGet(feature(stage, "has_InputPin"))).add(in);
		((List) stage.eGet(feature(stage, "has_OutputPin"))).add(out);
		set(in, "of_JobComponent", stage);
		set(out, "of_JobComponent", stage);
		return stage;
	}

	private static DSFlowVariable flowVariable(DataStageXFactory factory, String name, Boolean isKey) {
		DSFlowVariable fv = factory.createDSFlowVariable();
		set(fv, "name", name);
		set(fv, "IsKey", isKey);
		return fv;
	}

	/**
	 * Looks the feature up by name on the object's own EClass; EMF returns null for a name the
	 * class lacks.
	 */
	private static org.eclipse.emf.ecore.EStructuralFeature feature(EObject eobj, String name) {
		return eobj.eClass().getEStructuralFeature(name);
	}

	/**
	 * Sets a feature by name, so the tests can fill attributes and references without the
	 * generated setters.
	 */
	private static void set(EObject eobj, String name, Object value) {
		eobj.eSet(feature(eobj, name), value);
	}

	private static Object get(EObject eobj, String name) {
		return eobj.eGet(feature(eobj, name));
	}
}
