/*
 * Exercises InstanceDeletionService against a live repository session. Two tests create an
 * instance of a given class, confirm and delete it, and then check that it is gone; a third checks
 * how the dependency map turns into path sets. Before every test, postSetUp installs a fresh
 * service singleton with a logger and an empty dependency map, so each test starts with no
 * dependency paths. Permissions are ignored from postSetUp until preTearDown.
 */
package com.evdalio.services;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.NeedsM1CleanupTestable;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.log.ISFApplicationLoggerImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.Assert;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class DeleteInstanceTest extends MDTestCase implements NeedsM1CleanupTestable {

	public DeleteInstanceTest(String s) {
		super(s);
	}

	
	public void testDeleteBIReport() {
		deleteInstance(VRModelUtil.getEClassByFullName("ASCLBI.ReportDef"));
	}
	
	public void testDeleteOLAPModel() {
		deleteInstance(VRModelUtil.getEClassByFullName("ASCLBI.OLAPModel"));
	}
	
	
	/**
	 * Runs three separate write sessions in order: create, then confirm and delete, then verify.
	 * The created object crosses the first boundary as a serialized handle under the key
	 * "createdEObj". Its VRID crosses the second boundary through the field fVridCreatedObj,
	 * because the anonymous runnables cannot assign a local. Confirmation expects SUCCEEDED
	 * because the empty dependency map and the unset extra strategies leave no dependents.
	 */
	public void deleteInstance(final EClass eCls) {
		UserRequestActor actor = createUserRequestActor();
		actor.runInWriteSession(new TestRunnable() {		
			public void run() throws Exception {
				EObject eobj = actor.getVRWriteSession().createInstanceOf(eCls);
				Assert.assertNotNull(eobj);
				
				putSerializedHandle("createdEObj", eobj);
			}
		});
		
		actor.runInWriteSession(new TestRunnable() {
			public void run() throws Exception {
				EObject createdEObj = retrieveEObject("createdEObj");
				fVridCreatedObj = VRObjects.getVRID(createdEObj);
				
				// Confirmation takes a list of VRIDs; with a single entry, the first result
				// belongs to this object.
				List vridCreatedObjs = CollectionUtil.asList(new VRID[] {fVridCreatedObj});
				List confirmResults = InstanceDeletionService.INSTANCE.confirmInstancesDeletion(vridCreatedObjs);
				InstanceDeletionService.ConfirmationResult result = (InstanceDeletionService.ConfirmationResult) confirmResults.get(0);
				Assert.assertEquals(result.getStatusCode(), InstanceDeletionService.STATUS_CODE_SUCCEEDED);
				InstanceDeletionService.DeletionResult deletionResult = InstanceDeletionService.INSTANCE.deleteInstance(fVridCreatedObj);
				Assert.assertEquals(deletionResult.getStatusCode(), InstanceDeletionService.STATUS_CODE_SUCCEEDED);
			}
		});
		
		actor.runInWriteSession(new TestRunnable() {
			public void run() throws Exception {
				// A null lookup in a later session shows the deletion took effect.
				EObject deletedEObj = VRFactories.getFactory().getReadSessionInCurrentThread().getByID(fVridCreatedObj);
				Assert.assertNull(deletedEObj);
			}
		});		
	}

	/**
	 * Written in the second session and read in the third; shared by both instance tests.
	 */
	public VRID fVridCreatedObj;

	
	public void testDeleteDependencePaths() throws Exception {
		Map dependencies = InstanceDeletionService.INSTANCE.getDependencies();
		Set depPaths = InstanceDeletionService.INSTANCE.getDependencyPathsToCheck();
		// The map installed by postSetUp is empty, so no paths are produced yet.
		assertEquals(0, depPaths.size());
		
		dependencies.put("eclass:ASCLModel*MainObject", CollectionUtil.asList(new String[] {"ASCLModel.MainObject.name", "ASCLModel.MainObject.shortDescription"}));
		depPaths = InstanceDeletionService.INSTANCE.getDependencyPathsToCheck();
		assertEquals(2, depPaths.size());
		
		// The second key adds one more distinct path, giving 3; only the union of the listed paths
		// is counted, not the keys.
		dependencies.put("eclass:ASCLModel*DatabaseTable", CollectionUtil.asList(new String[] {"ASCLModel.MainObject.longDescription"}));
		Set depPaths2 = InstanceDeletionService.INSTANCE.getDependencyPathsToCheck();
		assertEquals(3, depPaths2.size());
	}
	
	
	@Override
	protected void postSetUp() throws Exception {
		super.postSetUp();
		
		MDObject.setIgnorePermissions(true);
		
		// The constructor also assigns INSTANCE; a new instance per test stops dependency and
		// logger state from carrying over between tests.
		InstanceDeletionService.INSTANCE = new InstanceDeletionService();
		ISFApplicationLoggerImpl applicationLogger = new ISFApplicationLoggerImpl();
		applicationLogger.setLogMessages(new ServicesLogMessages());
		InstanceDeletionService.INSTANCE.setApplicationLogger(applicationLogger);
		
		// Must be non-null, because getDependencyPathsToCheck reads its key set on every
		// confirmation.
		Map dependencies = new HashMap();
		InstanceDeletionService.INSTANCE.setDependencies(dependencies);
	}

	@Override
	protected void preTearDown() throws Exception {
		// Undoes the postSetUp switch before the base class tears down.
		MDObject.setIgnorePermissions(false);
		
		super.preTearDown();
	}

	@Override
	public String getUsedEcorePackageURI() {
		return "ASCLModel";
	}
	
}
