/*
 * Runs view and query tests against the full model, which getUsedEcorePackageURI selects, on top
 * of ViewTestCase. ViewTestCase snapshots the view class OML and presentation in postSetUp and
 * uploads them again in preTearDown. The manual cleanup methods delete every user query inside
 * ApiAction.execute. One test runs a view VRQL, imports queries from a test file and runs one of
 * them on a view. The other test saves a view with dependents through UserRequestActor runs that
 * pass the saved view along in a shared one-element array, then re-saves it with one path removed
 * and checks the column names.
 */
package com.evdalio.query;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.util.junit.OMViewTestable;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.util.Command;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TestFileLoader;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * View tests on the full ASLC model.
 */
public class ViewOnASLCModelTest extends ViewTestCase implements OMViewTestable
{
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor"
         + " "
         + "\u00a9"
         + " Copyright Example Vendor 2006, 2008  All Rights Reserved."
         + "";

   /**
    * Used for both saves of the parent view in testRemovingAttrOfView, each with the same root class, so the
    * second save carries the same display name as the first.
    */
   private static final String PARENT_VIEW_DISPLAY_NAME = "Test View With Dependents";

   /**
    * Constructs a new <code>ViewOnASLCModelTest</code> with the given test name.
    * 
    * @param name
    *           the test name
    */
   public ViewOnASLCModelTest(String name)
   {
      super(name);
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public String getUsedEcorePackageURI()
   {
      // Overrides the base class's "UserData" so the tests run against the full model.
      return "ECORE_MODELS_ALL";
    }


   /**
    * Cleanup of all queries and views.
    * 
    * @throws Exception
    *            if an error occurs
    */
   public void manual_RemoveAllQueriesAndViews() throws Exception
   {
      // Setting both snapshot fields to "" makes preTearDown upload empty strings instead of the
      // snapshot taken in postSetUp, so the view class OML and presentation are not restored
      // afterwards when VR is not mocked.
      fPreTestViewClassPresentation = "";
      fPreTestViewClassOML = "";

      ApiAction.execute(new Command()
      {
         public Object execute()
         {
            // Passing null as the argument selects the queries of every user, not just one.
            List<Query> allQueries = Queries.getAllUserQueries(null);
            for (Iterator<Query> iter = allQueries.iterator(); iter.hasNext();)
            {
               Query query = iter.next();
               System.out.println("Deleting query = " + query);
               // Each query is deleted one at a time while iterating the list that
               // getAllUserQueries returned.
               Queries.deleteQuery(query);
            }
            return null;
         }
      });
   }


   /**
    * Deletes all queries.
    */
   public void manual_RemoveAllQueries() throws Exception
   {
      ApiAction.execute(new Command()
      {
         public Object execute()
         {
            // Same loop as manual_RemoveAllQueriesAndViews, but the snapshot fields keep their
            // values, so preTearDown still restores the stored view class OML and presentation.
            List<Query> allQueries = Queries.getAllUserQueries(null);
            for (Iterator<Query> iter = allQueries.iterator(); iter.hasNext();)
            {
               Query query = iter.next();
               System.out.println("Deleting query = " + query);
               Queries.deleteQuery(query);
            }
            return null;
         }
      });
   }


   /**
    * Imported queries on a view with deep conditions must be runnable.
    */
   public void testMissingAliasInQueryOffViewWithDeepConditions() throws Exception
   {
      String viewVRQL =
         "\nselect\n    distinct a0 \nfrom\n    DataStageX.DSJobDef a0\n    left join fetch a0._xmeta_creation_timestamp\n    left join fetch a0.x_Job_Runs\n    left join fetch a0.x_Job_Runs._vr_representation\n    left join fetch a0.x_Job_Runs._vr_context\n    left join fetch a0.name\n    left join fetch a0.of_DSProject\n    left join fetch a0.of_DSProject._vr_representation\n    left join fetch a0.of_DSProject._vr_context\n    left join fetch a0.containedIn_DSFolder\n    left join fetch a0.containedIn_DSFolder._vr_representation\n    left join fetch a0.containedIn_DSFolder._vr_context\n    left join fetch a0.jobType\n    left join fetch a0.x_Principal_User\n    left join fetch a0.x_Principal_User._vr_representation\n    left join fetch a0.x_Principal_User._vr_context\n    left join fetch a0.BusinessTerm_of_classifies_MainObject_inverse\n    left join fetch a0.BusinessTerm_of_classifies_MainObject_inverse._vr_representation\n    left join fetch a0.BusinessTerm_of_classifies_MainObject_inverse._vr_context\n    left join fetch a0.shortDescription\n    left join fetch a0.longDescription\n    left join fetch a0.x_contains_JobObject_DSStage\n    left join fetch a0.x_contains_JobObject_DSStage._vr_representation\n    left join fetch a0.x_contains_JobObject_DSStage._vr_context\n    left join fetch a0.x_contains_JobObject_DSLocalContainer\n    left join fetch a0.x_contains_JobObject_DSLocalContainer._vr_representation\n    left join fetch a0.x_contains_JobObject_DSLocalContainer._vr_context\n    left join fetch a0.next_Job_Manual\n    left join fetch a0.next_Job_Manual._vr_representation\n    left join fetch a0.next_Job_Manual._vr_context\n    left join fetch a0._vr_representation\n    left join fetch a0._vr_context,\n    a0.x_contains_JobObject_DSStage a1 \nwhere\n    (not a0.name is null \n    and a0.next_Job_Manual is null) \n    and a0.x_Principal_User is null \n    and a0.longDescription like '%e%' escape '\\' \n    and not upper(a1.name) like 'T%' escape '\\' \n    and not a0._xmeta_creation_timestamp between -2730250800000 \n    and -4310506800001 \n    and not upper(a0.shortDescription) like '%E' escape '\\' \n    and a0.longDescription like '%i%' escape '\\'\n";
      viewVRQL = StringUtil.trimAndReduceWhitespace(viewVRQL);

      String queryVRQL =
         "select\n    distinct a0 \nfrom\n    logical_views.view_1224_1214983152281 a0\n    left join fetch a0._vr_representation\n    left join fetch a0._vr_context";
      queryVRQL = StringUtil.trimAndReduceWhitespace(queryVRQL);

      UserRequestActor actor = createUserRequestActor();

      // The anonymous TestRunnable can only capture final locals, and the VRQL variables are
      // reassigned above, so final copies are taken.
      final String queryVRQL1 = queryVRQL;
      final String viewVRQL1 = viewVRQL;

      actor.run(new TestRunnable()
      {
         public void run() throws Exception
         {
            // The view VRQL is run on its own first and its result is discarded; the test only
            // needs it to run without throwing.
            VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(viewVRQL1);

            InputStream inputStream = TestFileLoader.loadTestFileAsStream("query/bug6620.wbq");
            // Imports the queries stored in the test file into the model before the query that
            // refers to the view is run.
            QueryImportExport.importQueries(inputStream, "testQueryBuilder1", true, null);

            // run the imported query on the view
            VRQueryResult queryResult1 =
               VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(queryVRQL1);
            // Nothing in the result is checked; the test passes as long as neither getQueryResult
            // nor getAll throws.
            queryResult1.getAll();
         }
      });
   }


   /**
    * Removing a path from a view that has dependent views and queries must keep the column names
    * in line with the remaining paths.
    */
   public void testRemovingAttrOfView() throws Exception
   {
      final EClass userCls = (EClass) VRModelUtil.getEClassifierByID(VRIDs
            .from("eclass:ASCLModel*StewardUser"));

      UserRequestActor actor = createUserRequestActor();

      // The one-element array lets the first runnable hand the saved view to the later runnables,
      // because an anonymous class cannot assign a captured local.
      final Query[] parentViewWithDependents = new Query[1];

      // These are readable exchange form suffixes, not display names, because
      // featuresByDisplayName is passed as false below. Each one is prefixed with the root class's
      // package and name plus a dot and parsed by VRPaths.fromReadableExchangeForm.
      final List dispNamesOfPathsWithDot = Arrays.asList(new Object[]
      { "title", "firstName", "lastName", "manages (ASCLBI.ReportDef)", "manages (ASCLBI.ReportDef).name" });
      // Every dot becomes " - ", including the one inside the parentheses; for example "manages
      // (ASCLBI.ReportDef).name" becomes "manages (ASCLBI - ReportDef) - name".
      final List dispNamesOfPaths = convertToDispNamesWithDash(dispNamesOfPathsWithDot);

      // create view
      actor.run(new TestRunnable()
      {
         public void run() throws Exception
         {
            // Because the VRQL suffix is "", the stored VRQL is just "select x from
            // <package>.StewardUser x " with a trailing space.
            parentViewWithDependents[0] =
               saveQueryOrView(PARENT_VIEW_DISPLAY_NAME, userCls, "", dispNamesOfPathsWithDot,
                  dispNamesOfPaths, true, false);

            // Confirms the view kept the dashed names as its column name overrides, in the same
            // order as the paths.
            UTestCase.assertEquals(dispNamesOfPaths, parentViewWithDependents[0].getColumnNameOverrides());
         }
      });

      // create dependent view and query
      actor.run(new TestRunnable()
      {
         public void run() throws Exception
         {
            Query parentView = parentViewWithDependents[0];
            // The view's ID resolves to its own EClass, so the dependents below are built on the
            // saved view class rather than on StewardUser. The second save passes isView false, so
            // saveQueryOrView stores it as a query with an empty feature list.
            EClass parentViewClass = getViewClass(parentView);

            // dependent view: refers to type-disambiguated column
            saveQueryOrView("Dependent Test View 2", parentViewClass, "",
                  CollectionUtil.asList(new String[] { "manages (ASCLBI.ReportDef).name" }),
                  CollectionUtil.asList(new String[] { "manages (ASCLBI.ReportDef).name" }), true, false);

            // same again, saved as a query
            saveQueryOrView("Dependent Test View 2", parentViewClass, "",
                  CollectionUtil.asList(new String[] { "manages (ASCLBI.ReportDef).name" }),
                  CollectionUtil.asList(new String[] { "manages (ASCLBI.ReportDef).name" }), false, false);
         }
      });

      // save the parent view again without one of its paths
      actor.run(new TestRunnable()
      {
         // Both dependents refer only to the path "manages (ASCLBI.ReportDef).name", which
         // survives the removal. Any exception from the re-save, such as a VRModifyViewException,
         // fails the test, because no assertThrows wraps it.
         public void run() throws Exception
         {
            // copy paths, removing the 2nd name
            List dispNamesWithDotAfterRemoving = new ArrayList(dispNamesOfPathsWithDot);
            // The list is copied so the shared original stays intact. Index 1 is "firstName",
            // leaving title, lastName and the two manages paths, four entries in all.
            dispNamesWithDotAfterRemoving.remove(1);

            // The dashed names are computed from the shortened list so they line up with the
            // remaining paths one to one.
            List dispNamesAfterRemoving = convertToDispNamesWithDash(dispNamesWithDotAfterRemoving);

            // apply changes
            Query viewAfterRemovingField =
               saveQueryOrView(PARENT_VIEW_DISPLAY_NAME, userCls, "", dispNamesWithDotAfterRemoving,
                  dispNamesAfterRemoving, true, false);

            // assert result
            UTestCase.assertEquals(dispNamesAfterRemoving, viewAfterRemovingField.getColumnNameOverrides());
         }
      });
   }


   /**
    * Prints the query's features and column name overrides to standard output as two labelled
    * lists for debugging.
    */
   private void dumpQuery(Query query)
   {
      String paths =
         CollectionUtil.asString(query.getFeatures(), null, "\n\t", "", "\n\t");
      System.out.println("Paths = " + paths);

      String propsAsString =
         CollectionUtil.asString(query.getColumnNameOverrides(), null, "\n\t", "", "\n\t");
      System.out.println("Overrides = " + propsAsString);

   }


   /**
    * Maps each path string to its column display name by replacing every "." with " - "; for
    * example, "title" is unchanged and "manages (ASCLBI.ReportDef)" becomes "manages (ASCLBI -
    * ReportDef)".
    */
   private List convertToDispNamesWithDash(List dispNamesOfPathsWithDot)
   {
      return CollectionUtil.mapElements(dispNamesOfPathsWithDot, new ElementMapper()
      {
         public Object map(Object o)
         {
            // The cast assumes every element is a String; any other element throws
            // ClassCastException.
            String withDot = (String) o;
            return StringUtil.replaceAllOccurences(withDot, ".", " - ");
         }
      });
   }


}
