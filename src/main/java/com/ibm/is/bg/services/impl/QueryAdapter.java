/*
 * Turns a Search model into repository queries: its meta-class ids, property ids, a tree of
 * Conditions and a list of SearchFilters. convertToVRQueries builds one VRQuery per queried
 * EClass, while executeSearch runs a ranked full-text query through a QueryBuilder. Both rely on
 * the same converters: createVRCondition walks the Condition tree recursively and passes each node
 * through optimizeCondition first, while createFilterConditions turns the non-system filters into
 * one AND composite. getVRPath maps property ids, including the reserved _vr_ ids, to paths.
 * isPropertySupportedOnEClass lets callers drop any fetch, condition or filter whose first path
 * step the queried class lacks. The asset type, fetched property and search text filters are found
 * by property id through static SearchFilterFilter instances, and SYSTEM_FILTERS reuses them to
 * keep those filters out of the generic filter conversion.
 */
package com.ibm.is.bg.services.impl;

import com.ibm.bg.services.BGServices;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.iis.services.exceptions.ServicesRuntimeException;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.BetweenCondition;
import com.ibm.is.bg.services.model.BooleanProperty;
import com.ibm.is.bg.services.model.CompositeCondition;
import com.ibm.is.bg.services.model.Condition;
import com.ibm.is.bg.services.model.DateTimeProperty;
import com.ibm.is.bg.services.model.EnumProperty;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.model.InRidsCondition;
import com.ibm.is.bg.services.model.InfixCondition;
import com.ibm.is.bg.services.model.MetaClass;
import com.ibm.is.bg.services.model.PostfixCondition;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.ReferenceProperty;
import com.ibm.is.bg.services.model.Search;
import com.ibm.is.bg.services.model.SearchFilter;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.VRQLUtil;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.springframework.util.CollectionUtils;

/**
 * Build a VR Query from these parameters.
 */
public class QueryAdapter
{
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme" //$NON-NLS-1$
         + " "
         + "\u00a9 Copyright Acme Corp. 2012"
         + " "
         + "All Rights Reserved."; //$NON-NLS-1$ //$NON-NLS-2$

   /**
    * Debug messages below are built only after checking isDebugEnabled, so their string
    * concatenation costs nothing when debug logging is off.
    */
   public static final Logger LOGGER = ULog.getLogger(QueryAdapter.class);

   /**
    * The class declares no instance fields, so this single shared instance carries no per-call
    * state between searches.
    */
   public static final QueryAdapter INSTANCE = new QueryAdapter();

   /**
    * Compared case-insensitively with a condition's operator; the condition's value is read as a
    * VRID string and converted to a RID before it is compared.
    */
   public static final String OPERATOR_RID_EQUALS = "ridEquals";

   /**
    * Operator checking that the reverse path of a property is null.
    */
   public static final String OPERATOR_IS_REVERSE_PATH_NULL = "is_reverse_path_null";

   /**
    * Matched as a prefix: any text after these four letters and a one-character separator is used
    * as a pattern format in createVRCondition.
    */
   public static final String OPERATOR_LIKE = "like";


   /**
    * Returns one query per class left after the requested meta classes are intersected with the
    * asset type filter. The list is empty when no meta class ids are given or when the
    * intersection is empty. Each query fetches representation, context and every requested
    * property its class supports. It carries the root condition ANDed with the filter conditions,
    * or either one alone when the other is absent.
    */
   public List<VRQuery> convertToVRQueries(Search search)
   {
      List<VRQuery> vrQueries = new ArrayList<VRQuery>();

      // A null id list ends the call before the asset type filter is even looked at.
      if (search.getMetaClassIds() == null)
      {
         return vrQueries;
      }

      /*
       * Build a list of queried EClasses.
       * In principle, the list should contain one and only one queried EClass. If multiple
       * EClasses are specified (and taking into account type inheritance), duplicate the Search
       * into multiple queries. Also, there might be an assetType filter to consider as well: an
       * intersection of queried EClasses and asset type filter must be considered.
       */
      List<EClass> queriedEClasses = new ArrayList<EClass>(search.getMetaClassIds().size());

      for (String metaClassId : search.getMetaClassIds())
      {
         // Each id is resolved by full name, and the list keeps the request order, duplicates
         // included.
         EClass queryClass = VRModelUtil.getEClassByFullName(metaClassId);
         queriedEClasses.add(queryClass);
      }

      /*
       * Intersect with the AssetType filter, if any.
       */
      SearchFilter assetTypeFilter = getAssetTypeFilter(search.getSearchFilters());

      // Keeps each filter class that equals or inherits from at least one queried class, so the
      // filter can only narrow the request. Example: queried [A] and filter [B, C], where B
      // extends A and C is unrelated, gives [B]. Queried [B] and filter [A] gives an empty list,
      // and then no queries at all.
      if (assetTypeFilter != null)
      {
         List<EClass> newQueriedEClasses = new ArrayList<EClass>();
         List<EClass> filteredEClasses = CollectionUtil.mapElements(assetTypeFilter.getValues(),
               new ElementMapper<MetaClass, EClass>()
               {
                  @Override
                  public EClass map(MetaClass metaClass)
                  {
                     return VRModelUtil.getEClassByFullName(metaClass.getId());
                  }
               });
         for (Iterator<EClass> filteredIt = filteredEClasses.iterator(); filteredIt.hasNext();)
         {
            EClass filteredClass = filteredIt.next();

            for (Iterator<EClass> queriedIt = queriedEClasses.iterator(); queriedIt.hasNext();)
            {
               EClass queriedClass = queriedIt.next();

               // EMF's isSuperTypeOf is also true for the class itself, so a filter class equal to
               // a queried class is kept.
               if (queriedClass.isSuperTypeOf(filteredClass))
               {
                  newQueriedEClasses.add(filteredClass);
                  // The break keeps a filter class from being added once per matching queried
                  // class, which would happen when both a class and its superclass were requested.
                  break;
               }
            }
         }

         // The intersection replaces the request outright, so queried classes that no filter class
         // falls under are dropped.
         queriedEClasses = newQueriedEClasses;
      }

      /*
       * A single generic repository object class is replaced by the main object class.
       */
      if (queriedEClasses.size() == 1
            && (queriedEClasses.get(0).equals(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject())
            || queriedEClasses.get(0).equals(VRBG_ASCLModel.eINSTANCE.getCommonObject())))
      {
         // The substitution happens only when exactly one class is left; a list that mixes a
         // generic class with others keeps the generic one.
         queriedEClasses = CollectionUtil.asList(VRBG_ASCLModel.eINSTANCE.getMainObject());
      }

      // Each class gets its own query, filter conditions included, because whether a property is
      // supported is decided per class.
      for (EClass queryClass : queriedEClasses)
      {
         VRQuery vrQuery = VRQueries.createQuery(queryClass);
         // Representation and context are fetched for every query, whatever property ids were
         // requested.
         vrQuery.setFetchRepresentation(true);
         vrQuery.setFetchContext(true);

         /*
          * We could potentially have many properties, and certainly not all of them apply here.
          * This is why, in the loop over the properties, we first check if said property applies
          * (i.e. is supported) on queryClass ; if not, we just skip it, else we fetch it.
          */
         if (search.getPropertyIds() != null)
         {
            for (String propertyId : search.getPropertyIds())
            {
               // Unsupported ids are skipped rather than failing the query, so one id list can be
               // shared by all queried classes.
               if (!isPropertySupportedOnEClass(queryClass, propertyId))
               {
                  continue;
               }
               vrQuery.addFetch(
                     VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(propertyId),
                     true, true);
            }
         }

         VRCondition queryCondition = null;

         if (search.getRootCondition() != null)
         {
            // This can be null when every leaf of the tree is unsupported on this class or every
            // composite is empty; the query then has no root condition.
            queryCondition = createVRCondition(queryClass, search.getRootCondition());
         }

         if (!CollectionUtil.isEmpty(search.getSearchFilters()))
         {
            // Asset type, property list and search text filters are skipped inside, and the
            // remaining filters are checked against this class.
            VRCompositeCondition filtersCondition = createFilterConditions(queryClass,
                  search.getSearchFilters());

            if (filtersCondition != null)
            {
               if (queryCondition != null)
               {
                  // Root and filters are joined by AND, so results must satisfy both.
                  VRCompositeCondition compositeCondition = VRConditions.and();
                  compositeCondition.add(queryCondition);
                  compositeCondition.add(filtersCondition);
                  queryCondition = compositeCondition;
               }
               else
               {
                  queryCondition = filtersCondition;
               }
            }
         }

         // A query with no condition is still added, restricted only by its class.
         if (queryCondition != null)
         {
            vrQuery.addCondition(queryCondition);
         }

         vrQueries.add(vrQuery);
      }

      return vrQueries;
   }

   /**
    * Compares readable exchange forms rather than object identity, so a path whose form equals
    * that of the repository object id attribute matches even when it is a different object.
    */
   private boolean isXMetaRepositoryId(EStructuralFeature eFeature)
   {
      return VRModelUtil.getReadableExchangeForm(eFeature).equals(
            VRModelUtil.getReadableExchangeForm(VRBG_XMetaBasePackage.eINSTANCE
                  .getXMetaRepositoryObject__xmeta_repos_object_id()));
   }

   /**
    * Resolves the id through getVRPath, so the reserved _vr_ ids are treated the same way as in
    * conditions and filters.
    */
   private boolean isPropertySupportedOnEClass(EClass eClass, String propertyId)
   {
      VRPath path = getVRPath(eClass, propertyId);
      return isPropertySupportedOnEClass(eClass, path);
   }

   /**
    * Only the first step is checked, by name, against the class; later steps are not examined.
    * Example: for a path x.y the check passes whenever the class has a feature named x, whatever y
    * is.
    */
   private boolean isPropertySupportedOnEClass(EClass eClass, VRPath path)
   {
      String firstStepName = (path.getEStructuralFeature(0)).getName();
      return eClass.getEStructuralFeature(firstStepName) != null;
   }

   /**
    * Rewrites one OR pattern and returns anything else unchanged. The pattern is an OR of at least
    * two children that holds a child whose operator begins with is_reverse_path_null and a negated
    * ridEquals child. When it occurs, the whole OR becomes a negated InRidsCondition on _vr_id.
    * Its RID list is filled right away by a read-session query, so this rewrite runs a repository
    * query while the condition is still being built.
    */
   private Condition optimizeCondition(Condition origCondition, EClass queryClass)
   {
      /*
       * We want to optimize a very specific case:
       * an OR of sub-queries containing:
       * - negated rid = 'XXX'
       * - reverse path is null
       * In this case, we change the query to evaluate the initial RID query and exclude its
       * results from the final result.
       */
      Condition result = origCondition;
      if (origCondition instanceof CompositeCondition)
      {
         CompositeCondition composite = (CompositeCondition) origCondition;
         // AND composites are never rewritten.
         if (!composite.isAnd())
         {
            List<Condition> subConditions = composite.getConditions();
            if (CollectionUtil.somethingIn(subConditions))
            {
               if (subConditions.size() > 1)
               {
                  String originalAssetRid = null;
                  VRPath ridPropertyPath = null;
                  boolean foundNotNullCondition = false;
                  for (Condition subCondition : subConditions)
                  {
                     String operator = subCondition.getOperator();
                     // Children without an operator are ignored here; if the rewrite happens they
                     // are dropped along with every other child of the OR.
                     if (operator == null)
                     {
                        continue;
                     }
                     else if (operator.startsWith(OPERATOR_IS_REVERSE_PATH_NULL))
                     {
                        foundNotNullCondition = true;
                        continue;
                     }
                     else if (subCondition.isNegated() &&
                           subCondition.getOperator().equalsIgnoreCase(OPERATOR_RID_EQUALS))
                     {
                        // If several negated ridEquals children exist, the last one read supplies
                        // both the RID and the property path.
                        originalAssetRid =
                              OM2VRConverterUtil.toRID(VRIDs.from(subCondition.getValue()
                                    .toString()));
                        ridPropertyPath = getVRPath(queryClass, subCondition.getPropertyId());
                     }
                  }
                  // All three parts must be present; with any one missing the OR is returned as it
                  // was.
                  if (originalAssetRid != null && ridPropertyPath != null && foundNotNullCondition)
                  {
                     result = new InRidsCondition();
                     result.setNegated(true);
                     // This reserved id makes getVRPath resolve to the generic VR id reference
                     // when createVRCondition later checks support and builds the path.
                     result.setPropertyId("_vr_id");
                     // Declared final so the batch callback below can append to it; the new
                     // condition already holds this same list object.
                     final List<String> existingRids = new ArrayList<String>();
                     ((InRidsCondition) result).setRids(existingRids);

                     /*
                      * Retrieve the existing value of the property
                      */
                     VRQuery existingValuesQuery =
                           VRQueries.createQuery(ridPropertyPath.getEContainingClass());
                     // Queries the class that declares the property path for objects whose value
                     // on that path equals the original RID; the RIDs of those objects are
                     // collected below.
                     existingValuesQuery.addFetch(ridPropertyPath, false, false);
                     existingValuesQuery.addCondition(VRConditions.equals(ridPropertyPath,
                           originalAssetRid));
                     String vrql = existingValuesQuery.toVRQL();
                     VRQueryResult vrResult =
                           VRSessionsTL.getReadSession().getQueryResult(vrql);
                     // With a null result the list stays empty. createVRCondition then builds no
                     // VR condition for it, so the rewritten OR is left out of its parent.
                     if (vrResult != null)
                     {
                        // Results are read in batches of the size MDHeuristics recommends, and
                        // each batch is mapped to RIDs and appended to the shared list.
                        VRQLUtil.doInBatches(vrResult,
                              MDHeuristics.getQueryResultRecommendedBatchSize(),
                              new BatchCommand()
                              {
                                 @Override
                                 public void execute(List nextQueryResults)
                                 {
                                    existingRids.addAll(CollectionUtil.mapElements(
                                          nextQueryResults,
                                          OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER));
                                 }
                              });
                     }
                  }
               }
            }

         }
      }
      return result;
   }

   /**
    * @param queryClass EClass the query is about (root of projection).
    * @param condition BG Condition.
    * @return corresponding VR Condition, or null if failing.
    */
   private VRCondition createVRCondition(EClass queryClass, Condition condition)
   {
      /*
       * Optimize the query to gain speed
       */
      condition = optimizeCondition(condition, queryClass);

      // Because the method recurses, optimizeCondition runs again at every level, so the OR
      // rewrite also applies to nested composites. Operator and value are read from the possibly
      // rewritten condition, and the value may still be replaced below for like operators.
      String operator = condition.getOperator();
      Object value = condition.getValue();

      VRCondition vrCondition = null;

      // Composites are converted child by child. An empty composite, or one whose children all
      // convert to null, yields null, so the parent omits it. Example: an AND of two conditions on
      // properties the class lacks returns null, and the caller adds nothing for it.
      if (condition instanceof CompositeCondition)
      {
         // Composite

         CompositeCondition composite = (CompositeCondition) condition;
         VRCompositeCondition vrComposite =
               composite.isAnd() ? VRConditions.and() : VRConditions.or();

         if ((composite.getConditions() == null) || composite.getConditions().isEmpty())
         {
            return null; // skip
         }

         // convert all children
         for (Condition subCondition : composite.getConditions())
         {
            VRCondition vrSubCondition = createVRCondition(queryClass, subCondition);

            if (vrSubCondition != null)
            {
               vrComposite.add(vrSubCondition);
            }
         }

         if (CollectionUtil.isEmpty(vrComposite.getConditions()))
         {
            return null; // skip
         }

         vrCondition = vrComposite;
      }
      else
      {
         // Every leaf needs a path on the query class; a leaf whose first step the class lacks
         // returns null, which callers treat as skipping it.
         VRPath path = getVRPath(queryClass, condition.getPropertyId());

         if (!isPropertySupportedOnEClass(queryClass, path))
         {
            if (LOGGER.isDebugEnabled())
            {
               LOGGER.debug("NOT SUPPORTED: " + VRModelUtil.getReadableExchangeForm(path) + " on "
                     + VRModelUtil.getFullName(queryClass));
            }

            return null;
         }

         if (condition instanceof InfixCondition)
         {
            // The generic RID attribute is appended so the comparison is made on the RID of the
            // object the path reaches.
            if (condition.getOperator().equalsIgnoreCase(OPERATOR_RID_EQUALS))
            {
               path = path.pathByAdding(InternalModelUtil.getGenericRIDAttribute());
               String rid = OM2VRConverterUtil.toRID(VRIDs.from(condition.getValue().toString()));
               vrCondition = VRConditions.equals(path, rid);
            }
            else if (operator.startsWith(OPERATOR_LIKE))
            {
               // the remainder of the operator after "like" and a separator is the pattern format
               value = StringUtil.formatMessage(operator.substring(5),
                     VRConditions.escapeForLikePattern(value.toString()));
               // Once its suffix has served as the format for the escaped value, the operator is
               // reset to plain like for the VR condition.
               operator = OPERATOR_LIKE;
               // Case sensitivity depends on the class that holds the compared attribute, as
               // decided by shouldPreserveCase.
               vrCondition =
                     VRConditions.infix(path, operator, value).setCaseSensitive(
                           shouldPreserveCase(path));
            }
            else if (operator.startsWith(OPERATOR_IS_REVERSE_PATH_NULL))
            {
               // Tests the opposite path of the property for null, not the path itself; the
               // condition's value is not used.
               vrCondition = VRConditions.isNull(ModelTempUtil.getOppositePath(path));
            }
            else
            {
               // Any other operator is passed through unchanged, with the same case rule as like.
               vrCondition =
                     VRConditions.infix(path, operator, value).setCaseSensitive(
                           shouldPreserveCase(path));
            }
         }
         else if (condition instanceof InRidsCondition)
         {
            List<String> inRids = ((InRidsCondition) condition).getRids();

            // A null or empty RID list gives no condition, so the leaf is dropped.
            if (CollectionUtil.somethingIn(inRids))
            {
               vrCondition = VRConditions.inRIDs(inRids);
            }
         }
         else if (condition instanceof PostfixCondition)
         {
            // Postfix conditions always become an is-null test on the path; their operator is not
            // consulted.
            vrCondition = VRConditions.isNull(path);
         }
         else if (condition instanceof BetweenCondition)
         {
            BetweenCondition betweenCondition = (BetweenCondition) condition;
            vrCondition =
                  VRConditions
                        .between(path, betweenCondition.getValue(), betweenCondition.getSecondValue());
         }
      }

      // Negation wraps only a condition that was actually built; a dropped leaf stays dropped even
      // when it is negated.
      return vrCondition == null ? null : (condition.isNegated() ? VRConditions.not(vrCondition)
            : vrCondition);
   }

   /**
    * Three reserved ids map to generic VR features. _vr_representation is matched as a suffix and
    * the other two exactly. Any other id is parsed as a readable exchange form, and the class
    * argument is used only for the reserved ids.
    */
   private VRPath getVRPath(EClass queryClass, String propertyId)
   {

      if (propertyId.endsWith("_vr_representation"))
      {
         return VRPaths.asPath(InternalModelUtil.getSpecificRepresentationEAttribute(queryClass));
      }

      if (propertyId.equals("_vr_context"))
      {
         return VRPaths.asPath(queryClass, InternalModelUtil.getGenericContextEReference());
      }

      if (propertyId.equals("_vr_id"))
      {
         return VRPaths.asPath(queryClass, InternalModelUtil.getGenericVridEReference());
      }

      return VRPaths.fromReadableExchangeForm(propertyId);
   }

   /**
    * True only when the attribute's holder class is deflatable; any other attribute is compared
    * without regard to case.
    */
   private boolean shouldPreserveCase(VRPath path)
   {
      if (isAttrHolderDeflatable(path))
      {
         // attributes held by deflatable classes are compared case sensitively
         return true;
      }
      return false;
   }

   /**
    * Finds the class that holds the last attribute of the path and asks its ontology concept
    * whether it is deflatable. The path must not be empty.
    */
   private boolean isAttrHolderDeflatable(VRPath path)
   {
      assert !path.isEmpty() : path;
      EClass attrHolder;
      if (path.size() == 1)
      {
         /*
          * Single-step path: the holder is the containing class
          */
         attrHolder = path.getEContainingClass();
      }
      else
      {
         // For longer paths, the holder is the type reached by the step before the last. Example:
         // for a three-step path a.b.c, index 1 gives the type of b, which holds c.
         attrHolder = (EClass) path.getEType(path.size() - 2);
      }
      // The cast requires the holder's ontology concept to be a simple class.
      OMSimpleClass omAttrHolder = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(attrHolder);
      if (omAttrHolder.isDeflatable())
      {
         return true;
      }
      return false;
   }

   /**
    * Fulltext ranked search
    */
   public VRQueryResult executeSearch(Search search, Set<VRID> addedVrids)
   {
      /*
       * Retrieve the SearchFilter which contains all the properties to fetch
       */
      List<SearchFilter> searchFilters = search.getSearchFilters();
      // Reads the three system filters: properties to fetch, asset types and search text.
      // createFilterConditions skips these same filters later, so they shape the ranked query but
      // not its condition.
      SearchFilter propertyFilter = getPropertyFilter(searchFilters);

      /*
       * Retrieve the SearchFilter which contains selected asset types
       */
      SearchFilter assetTypeFilter = getAssetTypeFilter(searchFilters);

      // The asset type filter is required. Since getAssetTypeFilter returns null for a null filter
      // list, passing this check also means searchFilters is non-null for the calls below.
      if (assetTypeFilter == null)
      {
         throw new ServicesRuntimeException("noAssetSelected");
      }

      /*
       * Retrieve the SearchFilter which contains the search text
       */
      String searchText = ""; //$NON-NLS-1$
      String additionalSearchText = null;
      SearchFilter textFilter = getSearchTextFilter(searchFilters);
      // Only the first value of the text filter is used; without one the search text stays empty.
      if (textFilter != null && !textFilter.getValues().isEmpty())
      {
         searchText = textFilter.getValues().get(0).toString();
      }

      // The match type only decides searchWholeMatchOnly below, which is true only when the text
      // came quoted.
      int matchType = 128;

      // Quoted text is searched twice: once stripped of its double quotes with whole match only,
      // and once as typed. The two results are merged afterwards.
      if (GeneralUtils.isQuotedString(searchText))
      {
         additionalSearchText = searchText;
         searchText = StringUtil.removeEnclosingDoubleQuotes(searchText);
         matchType = 64;
      }

      /*
       * List of EStructuralFeatures to fetch for each result. If it's empty, we will have default
       * results in the QueryResult only
       */
      final List<EStructuralFeature> queriedEFeatures = propertyFilter == null
            ? new ArrayList<EStructuralFeature>()
            : CollectionUtil.mapElements(propertyFilter.getValues(),
                  new ElementMapper<Property, EStructuralFeature>()
                  {
                     @Override
                     public EStructuralFeature map(Property property)
                     {
                        return VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(property
                              .getId());
                     }
                  });

      // Unlike convertToVRQueries, the asset types are used as given, with no intersection and no
      // generic-class substitution.
      final List<EClass> queriedEClasses = CollectionUtil.mapElements(assetTypeFilter.getValues(),
            new ElementMapper<MetaClass, EClass>()
            {
               @Override
               public EClass map(MetaClass metaClass)
               {
                  return VRModelUtil.getEClassByFullName(metaClass.getId());
               }
            });

      // Overwrites the meta class ids with the asset type ids, so this call changes the Search
      // object passed in.
      search.setMetaClassIds(CollectionUtil.mapElements(assetTypeFilter.getValues(),
            Mappers.METACLASS_OBJECT_TO_ID));

      // Custom conditions are built against the common superclass of all asset types, so a
      // property is kept only if that shared class supports it. With one asset type, this is that
      // type itself.
      EClass commonEClass = getCommonEClass(queriedEClasses);

      boolean searchWholeMatchOnly = (matchType == 64);

      /*
       * Take the other SearchFilters
       */
      VRCompositeCondition compositeCondition = createFilterConditions(searchFilters);
      // A null result means no filter applied; an empty AND takes its place so custom and
      // added-item conditions still have a container.
      if (compositeCondition == null)
      {
         compositeCondition = VRConditions.and();
      }

      /*
       * Take the custom condition, if any
       */
      addCustomConditions(search, compositeCondition, commonEClass);

      /*
       * Handle newly added assets
       */
      addAddedItemsConditions(compositeCondition, addedVrids);

      // The builder is chosen from the ranked and extended flags of the search.
      QueryBuilder queryBuilder = getQueryBuilder(search);

      VRQueryResult vrResult =
            queryBuilder.executeRankedQuery(searchText, queriedEClasses, compositeCondition,
                  queriedEFeatures, searchWholeMatchOnly);

      /*
       * The quotes were stripped from the search text: run the query again with the original
       * quoted text and merge the results
       */
      if (additionalSearchText != null)
      {
         // The second run reuses the same condition, class list and fetch list, so only the search
         // text differs.
         VRQueryResult additionalResult =
               queryBuilder.executeRankedQuery(additionalSearchText, queriedEClasses,
                     compositeCondition, queriedEFeatures, searchWholeMatchOnly);
         List<VRQueryResult> allResults = new ArrayList<VRQueryResult>();
         // Null results are left out before merging; if both are null, the merge receives an empty
         // list.
         if (vrResult != null)
         {
            allResults.add(vrResult);
         }
         if (additionalResult != null)
         {
            allResults.add(additionalResult);
         }
         vrResult = new BGServices().perfMergeResults(allResults);
      }

      return vrResult;
   }

   /**
    * Extended search is used only together with ranked search, and otherwise the plain builder is
    * returned. The method is protected, so a subclass can supply another builder.
    */
   protected QueryBuilder getQueryBuilder(Search search)
   {
      if (search.isBgaRankedSearch())
      {
         if (search.isBgaExtendedSearch())
         {
            return new BGAExtendedSearchQueryBuilder();
         }
         return new BGAQueryBuilder();
      }
      else
      {
         return new QueryBuilder();

      }

   }

   /**
    * Converts the root condition against the common class and adds it to the given AND composite;
    * a search without a root condition adds nothing.
    */
   private void addCustomConditions(Search search, VRCompositeCondition compositeCondition,
         EClass commonEClass)
   {
      Condition customRootCondition = search.getRootCondition();
      if (customRootCondition == null)
      {
         return;
      }
      // An AND composite root is flattened, so its children are added one by one to the AND.
      VRCondition customRootVRCondition = createVRCondition(commonEClass, customRootCondition);
      // A negated AND root is wrapped in not by createVRCondition, so the instanceof test fails
      // and the root is added whole, keeping its negation. An OR root or a leaf is also added as
      // one condition.
      List<VRCondition> vrCustomConditions =
            (customRootVRCondition instanceof VRCompositeCondition
                  && customRootCondition instanceof CompositeCondition
                  && ((CompositeCondition) customRootCondition).isAnd()
                  ? ((VRCompositeCondition) customRootVRCondition).getConditions()
                  : CollectionUtil.asList(customRootVRCondition));
      for (VRCondition vrCondition : vrCustomConditions)
      {
         compositeCondition.add(vrCondition);
      }
   }

   /**
    * The RID membership test is ANDed with the other conditions, so when ids are given, only those
    * objects can match. A null or empty set adds nothing.
    */
   private void addAddedItemsConditions(VRCompositeCondition compositeCondition, Set<VRID> addedVrids)
   {
      if (CollectionUtil.isEmpty(addedVrids))
      {
         return;
      }

      compositeCondition.add(VRConditions.inRIDs(addedVrids));

   }

   /**
    * Folds the list pairwise into one common superclass. Example: [A, B, C] gives the common
    * superclass of common(A, B) and C. An empty list returns null, and a single class returns
    * itself.
    */
   private EClass getCommonEClass(List<EClass> eClasses)
   {
      EClass commonEClass = null;

      for (EClass eClass : eClasses)
      {
         if (commonEClass == null)
         {
            commonEClass = eClass;
            continue;
         }

         commonEClass = (EClass) VRModelUtil.getCommonSuperclass(commonEClass, eClass);
      }

      return commonEClass;
   }

   /**
    * Each of these lookups returns the first filter whose property id matches, or null for a null
    * list or no match; later filters with the same id are ignored.
    */
   private SearchFilter getSearchTextFilter(List<SearchFilter> searchFilters)
   {
      return searchFilters == null ? null
            : CollectionUtil.getFirstMatching(searchFilters.iterator(), SEARCH_FILTER_SEARCH_TEXT);
   }


   private SearchFilter getAssetTypeFilter(List<SearchFilter> searchFilters)
   {
      return searchFilters == null ? null
            : CollectionUtil.getFirstMatching(searchFilters.iterator(), SEARCH_FILTER_ASSET_TYPE);
   }

   private SearchFilter getPropertyFilter(List<SearchFilter> searchFilters)
   {
      return searchFilters == null ? null
            : CollectionUtil.getFirstMatching(searchFilters.iterator(), SEARCH_FILTER_PROPERTY);
   }


   /**
    * Turns a relative-age enum name into a past date. The first character is the count, and an
    * optional second character is the unit: D for days (also the default), W for weeks, M for
    * months and Y for years, in either case. Example: 2W gives count 2, amount -2, times 7 is -14,
    * so the date is fourteen days before now, and 3M is three months back. Returns null for no
    * values, a non-enum first value, an empty name, or a first character that does not parse as a
    * number.
    */
   private Date getFilterModifiedDate(SearchFilter filter)
   {
      final List<?> values = filter.getValues();

      if (CollectionUtils.isEmpty(values))
      {
         return null;
      }

      Date modifiedSince = null;
      final Object valObj = values.get(0);

      if (!(valObj instanceof EnumValue))
      {
         return null;
      }

      String val = ((EnumValue) valObj).getName();

      if ((val == null) || (val.isEmpty()))
      {
         return null;
      }

      Integer amount;

      try
      {
         // Only the first character is parsed, so the count is a single digit.
         amount = Integer.parseInt(val.substring(0, 1));
      }
      catch (Exception e)
      {
         return null;
      }

      Calendar calendar = Calendar.getInstance();
      // The amount is negated so that Calendar.add moves back in time from now.
      int amountValue = -1 * amount;
      int calendarField = Calendar.DATE;

      if (val.length() > 1) // we have D, W, M or Y modifier
      {
         switch (val.charAt(1))
         {
         case 'W':
         case 'w':
            // Weeks are converted to days and fall through, keeping the DATE field.
            amountValue *= 7;
            /* FALLTHROUGH */
         case 'D':
         case 'd':
            break;

         case 'Y':
         case 'y':
            calendarField = Calendar.YEAR;
            break;

         case 'M':
         case 'm':
            calendarField = Calendar.MONTH;
            break;
         }
      }

      // A second character outside these letters leaves the unit in days. The time of day is kept
      // from the current moment, so the cut-off is exact to the call time rather than a day
      // boundary.
      calendar.add(calendarField, amountValue);
      modifiedSince = calendar.getTime();

      return modifiedSince;
   }


   /**
    * Converts filters with no class, so no support check is made; executeSearch uses this, where
    * one condition serves all asset types.
    */
   public VRCompositeCondition createFilterConditions(List<SearchFilter> searchFilters)
   {
      return createFilterConditions(null, searchFilters);
   }

   /**
    * Convert filters to VR conditions.
    * 
    * @return the combined condition, or null if no filter applies
    */
   public VRCompositeCondition createFilterConditions(EClass queryClass,
         List<SearchFilter> searchFilters)
   {
      // Each applicable filter adds one condition to this AND, so results must satisfy all the
      // filters together.
      VRCompositeCondition compositeCondition = VRConditions.and();

      // Iterating needs a non-null list; both callers in this class ensure that before calling.
      for (SearchFilter filter : searchFilters)
      {
         // no search filters (even empty): skip
         if (CollectionUtil.isEmpty(filter.getValues()))
         {
            continue;
         }

         // special filters: skip
         if (SYSTEM_FILTERS.accepts(filter))
         {
            continue;
         }

         Property property = filter.getProperty();
         // The class may be null here, and getVRPath uses it only for the reserved _vr_ ids.
         VRPath feature = getVRPath(queryClass, property.getId());

         if (queryClass != null)
         {
            /*
             * We could potentially have many properties, and certainly not all of them apply here.
             * This is why, in the loop over the properties, we first check if said property applies
             * (i.e. is supported) on queryClass ; if not, we just skip it.
             */
            if (!isPropertySupportedOnEClass(queryClass, VRPaths.asPath(feature)))
            {
               if (LOGGER.isDebugEnabled())
               {
                  LOGGER.debug("SKIPPING: " + VRModelUtil.getFullName(queryClass) + " -> "
                        + VRModelUtil.getReadableExchangeForm(feature));
               }

               continue;
            }
         }

         // This check runs even when no class is given, so the repository object id is never
         // turned into a filter condition.
         if (isXMetaRepositoryId(feature))
         {
            /*
             * The repository object id is not used as a filter condition.
             */
            if (LOGGER.isDebugEnabled())
            {
               LOGGER.debug("SKIPPING: " + VRModelUtil.getFullName(queryClass) + " -> "
                     + VRModelUtil.getReadableExchangeForm(feature));
            }

            continue;
         }

         if (property instanceof ReferenceProperty)
         {
            // Without the all flag, a match on any one of the listed assets is enough.
            if (!filter.isAll())
            {
               List<String> filterAssets =
                     CollectionUtil.mapElements(filter.getValues(), Mappers.ASSET_TO_RID);

               // The two special cases below apply only to single-step paths; longer paths fall
               // through to a plain membership test.
               EStructuralFeature oneStepFeat =
                     feature.size() == 1 ? feature.getEStructuralFeature(0) : null;

               /*
                * BusinessTerms with parent categories below the filtered category must be
                * considered.
                */
               if (oneStepFeat != null
                     && oneStepFeat.equals(VRBG_GlossaryExtensions.eINSTANCE
                           .getBusinessTerm_of_BusinessCategory()))
               {
                  // The OR matches a term whose own category is listed, or a term any of whose
                  // category's ancestors is listed. Example: filtering on category C also returns
                  // terms in a subcategory of C.
                  VRPath pathFromTermToAllCategories =
                        VRPaths.asPath(
                              VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory())
                              .pathByAdding(
                                    VRBG_GlossaryExtensions.eINSTANCE
                                          .getBusinessCategory_allParentCategories());

                  VRCompositeCondition parentCategoryCondition = VRConditions.or();
                  parentCategoryCondition.add(VRConditions.in(feature, filterAssets));
                  parentCategoryCondition
                        .add(VRConditions.in(pathFromTermToAllCategories, filterAssets));
                  compositeCondition.add(parentCategoryCondition);
               }
               else if (oneStepFeat != null
                     && oneStepFeat
                           .equals(VRBG_GlossaryExtensions.eINSTANCE
                                 .getBusinessContainer_super_BusinessContainer()))
               {
                  // A filter on a container's parent is tested against all ancestor categories,
                  // not only the direct parent, so deeper descendants of the listed categories
                  // also match.
                  compositeCondition
                        .add(VRConditions
                              .in(VRBG_GlossaryExtensions.eINSTANCE
                                    .getBusinessCategory_allParentCategories(),
                                    filterAssets));
               }
               else
               {
                  compositeCondition.add(VRConditions.in(feature, filterAssets));
               }
            }
            else
            {
               // With the all flag, one equality per asset is ANDed, so the feature must equal
               // every listed asset's RID.
               VRCompositeCondition allCondition = VRConditions.and();

               for (Asset asset : (List<Asset>) (List) filter.getValues())
               {
                  allCondition.add(VRConditions.equals(feature, Mappers.ASSET_TO_RID.map(asset)));
               }

               compositeCondition.add(allCondition);
            }
         }
         else if (property instanceof EnumProperty)
         {
            // Enum filters compare by literal name, not by the enum value objects.
            List<String> enumLiterals =
                  CollectionUtil.mapElements(filter.getValues(), new ElementMapper<EnumValue, String>()
                  {
                     @Override
                     public String map(EnumValue source)
                     {
                        return source.getName();
                     }
                  });

            /*
             * Category-like values
             *
             * (Remark: basically, category-like values are represented through multi-valued enum.
             * Since the notion of multi-valued becomes implicit when the condition is built (using
             * "in"), we use this opportunity to take the implicit meaning to the explicit level.)
             */
            if (isDynamic(feature))
            {
               // Dynamic attributes get an OR of single equalities, one per literal, instead of
               // one in test.
               VRCompositeCondition customAttributeCondition = VRConditions.or();

               for (String enumLiteral : enumLiterals)
               {
                  customAttributeCondition.add(VRConditions.equals(feature, enumLiteral));
               }

               compositeCondition.add(customAttributeCondition);
            }
            // Core asset enums (incl static multi-valued)
            else
            {
               // Static enums, single or multi-valued, use one in test over all the literals.
               compositeCondition.add(VRConditions.in(feature, enumLiterals));
            }
         }
         else if (property instanceof BooleanProperty)
         {
            // Only the first value is used; any further values are ignored.
            compositeCondition.add(VRConditions.equals(feature, filter.getValues().get(0)));
         }
         else if (property instanceof DateTimeProperty)
         {
            // No condition is added when the value cannot be read as a relative age, so such a
            // date filter does not restrict the results.
            Date modifiedSince = getFilterModifiedDate(filter);

            if (modifiedSince != null)
            {
               // Keeps objects whose date is at or after the computed moment.
               compositeCondition.add(VRConditions.ge(feature, modifiedSince));
            }
         }
         else if (property instanceof TextProperty)
         {
            if (!CollectionUtil.isEmpty(filter.getValues()))
            {
               String textValue = filter.getValues().get(0).toString();
               // The text is escaped and wrapped in % on both sides, making this a
               // case-insensitive contains test. Example: abc becomes %abc%.
               String likeText = "%" + VRConditions.escapeForLikePattern(textValue) + "%";
               compositeCondition.add(VRConditions.like(feature, likeText).setCaseSensitive(false));
            }
         }
      }

      // Returning null rather than an empty AND tells callers that no filter applied.
      // convertToVRQueries then keeps the root condition alone, and executeSearch substitutes its
      // own empty AND.
      if (CollectionUtil.isEmpty(compositeCondition.getConditions()))
      {
         return null;
      }

      return compositeCondition;
   }

   /**
    * For a path, only the last step is tested for being dynamic; any exception during the check
    * counts as not dynamic.
    */
   private boolean isDynamic(EStructuralFeature feature)
   {
      try
      {
         if (feature instanceof VRPath)
         {
            VRPath path = (VRPath) feature;
            feature = path.getEStructuralFeature(path.size() - 1);
         }

         return VRModelUtil.isDynamic(feature);
      }
      catch (Exception e)
      {
         return false;
      }
   }

   /*
    * Utility classes
    */
   private static class SearchFilterFilter implements Filter<SearchFilter>
   {
      private String propertyId;

      public SearchFilterFilter(String propertyId)
      {
         this.propertyId = propertyId;
      }

      /**
       * Matches on the id of the filter's property alone, so every filter passed here must have a
       * property with an id.
       */
      public boolean accepts(SearchFilter searchFilter)
      {
         return searchFilter.getProperty().getId().equals(propertyId);
      }
   }

   /** "Special" filters to be handled in a different way */
   private static final Filter<SearchFilter> SYSTEM_FILTERS = new Filter<SearchFilter>()
   {
      // The filters referenced here are static fields declared further down, but they are read
      // only when accepts runs, after class initialization has assigned them.
      public boolean accepts(SearchFilter filter)
      {
         return SEARCH_FILTER_ASSET_TYPE.accepts(filter) || SEARCH_FILTER_PROPERTY.accepts(filter)
               || SEARCH_FILTER_SEARCH_TEXT.accepts(filter);
      }
   };

   /** A filter on a property */
   private static final Filter<SearchFilter> SEARCH_FILTER_PROPERTY = new SearchFilterFilter(
         "_vr_property");

   /** A filter on an AssetType */
   private static final Filter<SearchFilter> SEARCH_FILTER_ASSET_TYPE =
         new SearchFilterFilter("_vr_eclass");

   /** A filter on an SearchText */
   private static final Filter<SearchFilter> SEARCH_FILTER_SEARCH_TEXT =
         new SearchFilterFilter("_vr_search_text");
}
