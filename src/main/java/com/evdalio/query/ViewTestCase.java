package com.evdalio.query;

import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRDeleteViewException;
import com.ibm.is.vr.client.query.VRModifyViewException;
import com.ibm.is.vr.client.query.VRViewClassConfig;
import com.ibm.is.vr.client.query.VRViewPathConfig;
import com.ibm.is.vr.client.query.VRViews;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.util.junit.AddsM2ConceptsTestable;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.OMViewTestable;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Abstract base class for view tests.
 * <p>
 * Stores the view class OML and presentation before each test and restores them afterwards.
 */
public abstract class ViewTestCase extends MDTestCase implements AddsM2ConceptsTestable,
      OMViewTestable
{
   public static final String IBM_COPYRIGHT =
      "Licensed Materials \u2013 Property of Example Vendor"
         + " " + "\u00a9"
         + " Copyright Example Vendor 2006, 2008  All Rights Reserved."
         + "";

   private static final Logger LOGGER = ULog.getLogger(ViewTestCase.class);

   /**
    * Public and non-final so a subclass can overwrite them during a test; preTearDown uploads
    * whatever these hold at that point.
    */
   public String fPreTestViewClassOML;

   public String fPreTestViewClassPresentation;


   /**
    * Constructs a new <code>ViewTestCase</code> with the given test name.
    * 
    * @param name
    *           the test name
    */
   public ViewTestCase(String name)
   {
      super(name);
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public String getUsedEcorePackageURI()
   {
      // Default package for view tests; subclasses that need other models override this.
      return "UserData";
    }


   @Override
   protected void postSetUp() throws Exception
   {
      super.postSetUp();

      // The snapshot here and the restore in preTearDown are skipped under the same condition; if
      // they diverged, preTearDown would restore fields that were never set.
      if (!isMockingVR())
      {
         // Only reads the stored presentation and OML, so a read session suffices.
         ApiAction.executeInReadSession(new Command()
         {
            public Object execute() throws ExtendedException
            {
               fPreTestViewClassPresentation =
                  ModelStorage.getInstance().getStoredViewClassPresentation();
               fPreTestViewClassOML = ModelStorage.getInstance().getViewClassOML();
               return null;
            }
         });
      }
   }


   @Override
   protected void preTearDown() throws Exception
   {
      if (!isMockingVR())
      {
         // restore previously stored view oml
         ApiAction.execute(new Command()
         {
            public Object execute()
            {
               assert fPreTestViewClassPresentation != null;
               assert fPreTestViewClassOML != null;
               ModelStorage.getInstance().uploadViewClassOML(fPreTestViewClassOML);
               ModelStorage.getInstance().uploadViewClassPresentation(
                  fPreTestViewClassPresentation);
               return null;
            }
         });
      }

      super.preTearDown();
   }


   /**
    * caseIdx picks the view and names the expected report file. For example, test "testX" with
    * caseIdx 2 compares against views/testX2.txt. Deleting that view must throw
    * VRDeleteViewException.
    */
   protected void checkDeleteViewWithDependents(int caseIdx, final List parentViewsWithDependents)
      throws Exception
   {
      // delete parent view 
      final Query viewWithDependents = (Query) parentViewsWithDependents.get(caseIdx);
      VRDeleteViewException exc =
         (VRDeleteViewException) assertThrows(VRDeleteViewException.class,
            "The selected query could not be deleted", false, new TestRunnable()
            {
               public void run() throws Exception
               {
                  Queries.deleteQuery(viewWithDependents);
               }
            });

      // check report 
      compareOrPopulate(exc.getReport().toTestString(), "views", getName() + caseIdx + ".txt");
   }


   /**
    * Treats the query's ID as the classifier ID of its view class, so the query must already have
    * been saved as a view.
    */
   protected EClass getViewClass(Query view)
   {
      String id = view.getID();
      EClass parentView = (EClass) VRModelUtil.getEClassifierByID(VRIDs.from(id));
      return parentView;
   }


   /**
    * Package name and class name joined by a dot: package "p" and class "C" give "p.C".
    */
   private static String getFullName(EClass eClass)
   {
      String fullName = eClass.getEPackage().getName() + "." + eClass.getName();
      return fullName;
   }


   private String getViewClassAsString(EClass viewClass)
   {
      TreeStringBuffer buf = new TreeStringBuffer(200);

      buf.append("displayName: " + ModelTempUtil.getDisplayName(viewClass));
      // The first supertype is printed as the root class; a view class with no supertypes throws
      // here.
      buf.append("root class: " + viewClass.getESuperTypes().get(0).getName());
      buf.append("vrql: " + VRViews.getVRQL(viewClass));
      buf.append("selected features: ");
      buf.indent();
      List visibleEFeatures = ModelTempUtil.getVisibleEFeatures(viewClass);
      for (Iterator iterator = visibleEFeatures.iterator(); iterator.hasNext();)
      {
         EStructuralFeature feature = (EStructuralFeature) iterator.next();
         buf.append("displayName: " + ModelTempUtil.getDisplayName(feature, viewClass));

         buf.indent();
         buf.append("feature: " + feature.getName());

         // Features that span no path get no "spanning" line.
         VRPath spannedPathInView = ModelTempUtil.getSpannedPathInView(feature);
         if (spannedPathInView != null)
         {
            buf.append("spanning: " + spannedPathInView.getName());
         }
         buf.dedent();
      }
      return buf.toString();
   }


   /**
    * Creates a text dump of the given query object. Useful for seeing the impact of specific
    * changes on the query object.
    * 
    * @param query
    *           the query to dump
    * @return text dump of the given query
    */
   private String getQueryAsString(Query query)
   {
      TreeStringBuffer buf = new TreeStringBuffer(200);
      buf.append("displayName: " + query.getDisplayName());
      buf.append("root class: " + query.getQueryClass().getName());
      buf.append("vrql: " + query.getVrql());
      buf.append("description: " + query.getDescription());
      buf.append("selected features: ");
      buf.indent();

      for (Iterator iter = query.getFeatures().iterator(); iter.hasNext();)
      {
         EStructuralFeature feat = (EStructuralFeature) iter.next();
         buf.append(feat.getName());
      }

      buf.dedent();
      buf.append("names: ");
      buf.indent();
      for (Iterator iterator = query.getColumnNameOverrides().iterator(); iterator.hasNext();)
      {
         String colName = (String) iterator.next();
         buf.append(colName);
      }
      buf.dedent();
      return buf.toString();
   }


   protected String getViewConfigAsString(VRViewClassConfig viewClassConfig)
   {
      TreeStringBuffer buf = new TreeStringBuffer(200);
      buf.append("displayName: " + viewClassConfig.getDisplayName());
      buf.append("root class: " + viewClassConfig.getRootEClass().getName());
      buf.append("vrql: " + viewClassConfig.getVRQL());
      buf.append("description: " + viewClassConfig.getDescription());
      buf.append("selected features: ");
      buf.indent();

      for (Iterator iter = viewClassConfig.getVisibleFeatureConfigs().iterator(); iter.hasNext();)
      {
         VRViewPathConfig pathConfig = (VRViewPathConfig) iter.next();
         buf.append("displayName: " + pathConfig.getDisplayName());
         buf.indent();
         buf.append("spanned feature: " + pathConfig.getEStructuralFeature().getName());
         buf.append("spanning feature name: " + pathConfig.getSpanningEFeatureName());
         buf.dedent();
      }
      return buf.toString();
   }


   /**
    * Get the efeature with the given display name in the given view class.
    * 
    * @param parentViewClass
    *           the view class to search in
    * @param displayName
    *           the display name of the feature to get
    * @return the EStructuralFeature
    */
   protected static EStructuralFeature getEFeatureByDisplayName(EClass parentViewClass,
      String displayName)
   {
      // Final copy so the anonymous mapper can read the parameter.
      final EClass parentViewClass1 = parentViewClass;

      // try looking with ModelTempUtil.getExplicitDisplayName(..)
      List efeats =
         CollectionUtil.getAllMatching(parentViewClass.getEAllStructuralFeatures(), displayName,
            new ElementMapper()
            {
               public Object map(Object o)
               {
                  EStructuralFeature feat = (EStructuralFeature) o;
                  return ModelTempUtil.getExplicitDisplayName(feat, parentViewClass1);
               }
            }, null);

      // if had exactly one, return
      if (efeats.size() == 1)
      {
         return (EStructuralFeature) efeats.get(0);
      }

      // otherwise, do name based look up
      EStructuralFeature feat = parentViewClass.getEStructuralFeature(displayName);
      assert feat != null : displayName + " in " + parentViewClass.getName() + "\n\tcandidates: "
         + efeats;
      return feat;
   }


   protected void compareOrPopulateViewDump(Query view, String fileNameBase) throws Exception
   {
      // Each dump writes or checks two files under "views": View<fileNameBase>.txt for the class
      // and QueryWrapper<fileNameBase>.txt for the query.
      compareOrPopulate(
         getViewClassAsString(getViewClass(view)),
         "views", "View" + fileNameBase + ".txt");
      compareOrPopulate(
         getQueryAsString(view),
         "views", "QueryWrapper" + fileNameBase + ".txt");
   }


   /**
    * task must throw VRModifyViewException. Its report's debug string is compared with views/<test
    * name><caseIdx>.txt.
    */
   protected void checkChangeViewWithDependents(int caseIdx, TestRunnable task) throws Exception
   {
      VRModifyViewException exc =
         (VRModifyViewException) assertThrows(VRModifyViewException.class,
            "Cannot remove the following properties from this view:", false, task);
      compareOrPopulate(exc.getReport().toDebugString(), "views", getName() + caseIdx + ".txt");
   }


   /**
    * Creates the given query / view and saves it to the model by using the Queries.saveQuery(query) method.
    * 
    * @param displayName
    *           the display name of the query / view
    * @param fromEClass
    *           the query / view root class
    * @param vrqlAfterClassName
    *           the vrql text appended after the root class and its alias, e.g. a "where ..."
    *           clause in readable exchange form.
    * @param eFeaturesAsReadableExchangeFormSuffix
    *           a list of the visible columns (String objects in VR path readable exchange form
    *           format after the root class). With featuresByDisplayName, each step may have the
    *           format "displayName (restrictedTypeDisplayName)", where the suffix in parentheses
    *           is optional and specifies the subtype restriction of that step.
    * @param columnNameOverrides
    *           a list of the visible column display names (String objects)
    * @param isView
    *           specifies if a view object is to be returned (versus a query object)
    * @param featuresByDisplayName
    *           pass true if the paths in eFeaturesAsReadableExchangeFormSuffix are display name
    *           based.
    * @return the created query, which is also saved into the model
    * @throws Exception
    *            if an error occurs
    */
   public static Query saveQueryOrView(String displayName, EClass fromEClass,
      String vrqlAfterClassName, List eFeaturesAsReadableExchangeFormSuffix,
      List columnNameOverrides, boolean isView, boolean featuresByDisplayName) throws Exception
   {
      LOGGER.debug("Creating view named: " + displayName);

      String fullFromClassName = getFullName(fromEClass);
      // The alias is always "x", so a where clause passed in must use it. For example, root "p.C"
      // with "where x.a is null" gives "select x from p.C x where x.a is null".
      String vrql = "select x from " + fullFromClassName + " x " + vrqlAfterClassName;

      Query query = new Query();
      query.setUserId("TestUser");
      query.setQueryClass(fromEClass);
      query.setDisplayName(displayName);
      query.setDescription("A test description.");
      query.setVrql(vrql);

      // A null list is stored as an empty list.
      if (columnNameOverrides == null)
      {
         columnNameOverrides = Collections.EMPTY_LIST;
      }
      query.setColumnNameOverrides(columnNameOverrides);
      query.setView(isView);

      // Paths are built only for views. Queries, or views with a null path list, always get an
      // empty feature list.
      if (isView && eFeaturesAsReadableExchangeFormSuffix != null)
      {
         List vrPaths = new ArrayList(eFeaturesAsReadableExchangeFormSuffix.size());

         for (Iterator iterator = eFeaturesAsReadableExchangeFormSuffix.iterator(); iterator
            .hasNext();)
         {
            String eFeatString = (String) iterator.next();

            VRPath path =
               featuresByDisplayName
                  ? getPathFromDisplayNames(fromEClass, eFeatString)
                  : VRPaths.fromReadableExchangeForm(fullFromClassName + "." + eFeatString);
            vrPaths.add(path);
         }
         query.setFeatures(vrPaths);
      }
      else
      {
         query.setFeatures(Collections.EMPTY_LIST);
      }

      // The returned object is the same instance that was passed to saveQuery.
      Queries.saveQuery(query);
      return query;
   }


   private static VRPath getPathFromDisplayNames(EClass fromEClass, String eFeatString)
   {
      VRPath vrPath = VRPaths.asEmptyPath(fromEClass);
      EClass currentSrcEClass = fromEClass;
      // Every dot starts a new step, so display names and type restrictions given here must not
      // contain a dot.
      final StringTokenizer stringTokenizer = new StringTokenizer(eFeatString, ".", false);
      while (stringTokenizer.hasMoreTokens())
      {
         String stepText = stringTokenizer.nextToken();
         String dispName = stepText;

         // currentSrcEClass is null after an attribute step, so this fails when a path continues
         // past an attribute.
         assert currentSrcEClass != null : vrPath + " from " + eFeatString;

         // strip out restricted type display name 
         String restrictedTypeDispName = null;
         // A step may end in " (type)"; for "manages (X)" the feature name becomes "manages" and
         // the text after " (" is taken as the restriction.
         int restrictionStartIdx = dispName.indexOf(" (");
         if (restrictionStartIdx != -1)
         {
            restrictedTypeDispName = StringUtil.substring(dispName, restrictionStartIdx + 2, -1);
            dispName = dispName.substring(0, restrictionStartIdx);
         }

         // add path step
         EStructuralFeature efeat = getEFeatureByDisplayName(currentSrcEClass, dispName);
         assert efeat != null : dispName + " from " + eFeatString;
         vrPath = vrPath.pathByAdding(efeat);
         // Only a reference leads on to a class that the next step can start from.
         if (efeat instanceof EReference)
         {
            currentSrcEClass = (EClass) vrPath.getEType();
         }
         else
         {
            currentSrcEClass = null;
         }

         if (restrictedTypeDispName != null)
         {
            // must restrict type of last entry
            List allESubclasses = ModelTempUtil.getAllESubclasses((EClass) vrPath.getEType());
            List matchingSubclasses =
               CollectionUtil.getAllMatching(allESubclasses, restrictedTypeDispName,
                  new ElementMapper()
                  {
                     public Object map(Object o)
                     {
                        return ModelTempUtil.getExplicitDisplayName((EClass) o);
                     }
                  }, null);
            assert matchingSubclasses.size() == 1 : restrictedTypeDispName + " from " + stepText
               + "\n\toriginal type: " + DebugUtil.dump(vrPath.getEType()) + "\n\texisting subclasses: "
               + allESubclasses + "\n\tmatching subclasses: " + matchingSubclasses;

            EClass restrictedType = (EClass) matchingSubclasses.get(0);
            vrPath = vrPath.pathByRestrictingType(restrictedType);
            // Later steps start from the restricted subtype, so they can use features that only
            // the subtype has.
            currentSrcEClass = restrictedType;
         }
      }
      return vrPath;
   }


   private void dumpParseState(VRPath vrPath, EClass currentSrcEClass)
   {
      System.out.println("vrPath = " + vrPath);
      System.out.println("vrPath disp = " + ModelTempUtil.getDisplayName(vrPath));
      if (currentSrcEClass != null)
      {
         System.out.println("currentSrcEClass = " + currentSrcEClass + " ("
            + ModelTempUtil.getDisplayName(currentSrcEClass) + ")");
      }
   }


   /**
    * Creates the given number of queries and saves each by using the Queries.saveQuery(query) method.
    * 
    * @param num
    *           the number of queries to save
    * 
    * @param userId
    *           the ID of the user; to associate with the created query
    * 
    * @param name
    *           the base of the display name of the query
    * 
    * @param description
    *           value of the description to be set for the query
    * 
    * @param vrql
    *           value of the vrql of the query
    * 
    * @param columnNameOverrides
    *           of the query
    * 
    * @return the list of the queries that were saved
    * 
    * @throws Exception
    *            if an error occurs
    */
   public List createQueryUtil(int num, String userId, String name, String description, String vrql,
      List columnNameOverrides) throws Exception
   {
      List queriesList = new ArrayList();

      for (int n = 1; n <= num; n++)
      {
         Query query = new Query();
         query.setUserId(userId);

         String qName;
         // Each display name gets "_" plus the current time in milliseconds and "_" plus the
         // index; for example "report" becomes "report_<millis>_<n>".
         qName = name + "_" + System.currentTimeMillis() + "_" + n;

         query.setDisplayName(qName);
         query.setDescription(description);
         query.setVrql(vrql);
         query.setColumnNameOverrides(columnNameOverrides);
         query.setView(false);

         Queries.saveQuery(query);
         queriesList.add(query);
      }

      return queriesList;
   }

}
