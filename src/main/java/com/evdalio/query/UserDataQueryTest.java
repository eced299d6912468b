/*
 * JUnit test that saves a logical view over DataStage job definitions in one write session, then
 * queries that view's class in a separate session, and deletes the view in a final write session.
 * The view's three feature paths become features of the view class. Those features are looked up
 * by name and fetched by a query built against the view class. The query runs, the first row's
 * values are printed, and the project and project-name values must be non-null.
 */
package com.evdalio.query;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.query.VRViews;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.TestRunnable;

import java.util.List;

import junit.framework.Assert;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class UserDataQueryTest extends MDTestCase {

	public UserDataQueryTest(String name) {
		super(name);
	}

	@Override
	public String getUsedEcorePackageURI() {
		return "ECORE_MODELS_ALL";
	}

	/**
	 * Sets up the test for making a view
	 * 
	 * @param viewDisplayName
	 * @return the VRID of the saved view
	 * @throws Exception
	 */
	private VRID createTestView(String viewDisplayName) throws Exception {
		// Builds the view definition from a fixed VRQL string that filters jobs whose namespace
		// contains "master", then saves it; the ID read after saving becomes the VRID of the new
		// view class.
		Query query = new Query();
		query.setDisplayName(viewDisplayName);
		query.setQueryClass((EClass) VRModelUtil.getEClassifierByID(VRIDs.from("eclass:DataStageX*DSJobDef")));
		query.setView(true);
		query.setDescription("Test view description");
		String vrqlStr = "select distinct a0 from DataStageX.DSJobDef a0 left join fetch a0.Category left join fetch "
				+ "a0.DSNameSpace where lower(a0.DSNameSpace) like '%master%' escape '\\'";
		query.setVrql(vrqlStr);
		// The three override names are listed in the same order as the three feature paths set on
		// the next line.
		query.setColumnNameOverrides(CollectionUtil.asList(new String[] { "My Folder", "My Project", "ProjectName"}));
		query.setFeatures(CollectionUtil.asList(new VRPath[] {
				VRPaths.fromReadableExchangeForm("DataStageX.DSJobDef.Category"),
				VRPaths.asPath(VRModelUtil.getEStructuralFeatureByID(VRIDs.from("efeat:DataStageX*DSJobDef*DSNameSpace"))), 
				VRPaths.fromReadableExchangeForm("DataStageX.DSJobDef.of_DSProject.Name") }));

		Queries.saveQuery(query);
		return VRIDs.from(query.getID());
	}

	public void testQueryOnView() throws Exception {
		UserRequestActor actor = createUserRequestActor();

		// The random number plus the current time keeps the display name from matching a view left
		// behind by an earlier run.
		String viewDisplayName = "UnitTestView_" + (Math.random()*10000d) + "_" + System.currentTimeMillis();
		// A one-element array lets the anonymous runnable pass the created VRID back out, since it
		// cannot assign a captured local variable.
		final VRID[] vridOfCreatedView = new VRID[1];
		actor.runInWriteSession(new TestRunnable() {
			public void run() throws Exception {
				vridOfCreatedView[0] = createTestView(viewDisplayName);
			}
		});
		// The finally block deletes the view even when the query or an assertion fails, so
		// repeated runs do not leave views behind.
		try {
		actor.run(new TestRunnable() {
			public void run() throws Exception {
				EClass viewClass = (EClass) VRModelUtil.getEClassifierByID(vridOfCreatedView[0]);
				String viewName = viewClass.getName();
				// Features of a view are addressed as logical_views.<view class name>.<feature>.
				EStructuralFeature folderFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("logical_views." + viewName + ".Category");
				EStructuralFeature projectFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("logical_views."
						+ viewName + ".DSNameSpace");
				// The spanning path through of_DSProject has no plain feature name, so its name in
				// the view comes from createUniqueSpanningFeatureName.
				EStructuralFeature projectNameFeature = VRModelUtil
						.getEStructuralFeatureFromReadableExchangeForm("logical_views." + viewName
								+ "." + VRViews.createUniqueSpanningFeatureName("DataStageX.DSJobDef.of_DSProject.Name"));

				VRQuery queryAgainstView = VRQueries.createQuery(viewClass);
				queryAgainstView.addFetch(folderFeature, false, false);
				queryAgainstView.addFetch(projectFeature, false, false);
				queryAgainstView.addFetch(projectNameFeature, false, false);
				// okay we are done constructing criteria
				String vrqlAgainstView = queryAgainstView.toVRQL();
				System.out.println(vrqlAgainstView);
				VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrqlAgainstView);
				List allResults = result.getAll();
				// At least one job must match the view's filter; with an empty result the test
				// fails here rather than at the assertions.
				EObject firstResult = (EObject) allResults.get(0);

				printValue(firstResult, folderFeature);
				printValue(firstResult, projectFeature);
				printValue(firstResult, projectNameFeature);

				// The folder value is printed but not asserted.
				Assert.assertNotNull( firstResult.eGet(projectFeature));
				Assert.assertNotNull( firstResult.eGet(projectNameFeature));
			}
		});
		} finally {
		actor.runInWriteSession(new TestRunnable() {
			public void run() throws Exception {
				VRFactories.getFactory().deleteViewClass((EClass) VRModelUtil.getEClassifierByID(vridOfCreatedView[0]));
			}
		});
		}
	}

	private void printValue(EObject srcObj, EStructuralFeature feat) {
		Object obj = VRObjects.eGetByNavigating(srcObj, feat);
		System.out.println(srcObj.toString() + "." + feat.getName() + "=" + obj);
	}

}
