/*
 * Derives, for a set of DSFlowVariable objects, the flow variables that follow them, or with the
 * inverse parameter precede them, across links and stages. It stores only connections where at
 * least one end is deflated, that is, a variable whose names and source id lists are kept in
 * string attributes of its link. Forward, the code groups the requested variables by neighbouring
 * link or stage, bulk-fetches that neighbour's attributes, indexes the requesters by id and
 * matches each neighbour variable's source column ids against that index. Backward, it first maps
 * each requested variable to its previous variable ids, then walks the previous links or stages
 * and matches their variables' ids. An instance serves a single fillValues call, while the
 * statistics object is static and shared.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRObject;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_DataStageX;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiListMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Implements mapping from a DSFlowVar to a collection of its next (or, inverse, previous) DSFlowVars,
 * including deflated ones.
 */
public class NextFlowVarWithDeflationProvider implements VRDerivedValueProvider
{
   
   /**
    * Marks empty lists between two DEVL characters
    * with a semicolon between them, in the given String.
    * Such lists occur when some deflated DSFlowVars don't have a source column id(=predecessor FV).
    * 
    * For example: <pre>
    * Identity\u001d\u001dUpperCaseES\u001d\u001dASSIGN\u001d\u001dSetValue
    * ==>
    * Identity\u001d;\u001dUpperCaseES\u001d;\u001dASSIGN\u001d;\u001dSetValue
    * </pre>
    */
   public static String markEmptySrcColIDsLists(String deflatedSrcColIDs) {
      // Repeats the replacement until the string stops changing, which covers cases where one pass
      // leaves a pair of adjacent separators, such as three separators in a row. Marking matters
      // because StringTokenizer drops empty tokens. An unmarked empty list would vanish and shift
      // every later source id list onto the wrong name. The inserted semicolon is itself an id
      // separator, so the marked list yields no ids.
      String markedEmptyLists = deflatedSrcColIDs;
      do {
         deflatedSrcColIDs = markedEmptyLists;
         markedEmptyLists = StringUtil.replaceAllOccurences(deflatedSrcColIDs, EMPTY_SRC_ID_LIST, MARKED_EMPTY_SRC_ID_LIST);
      } while (! markedEmptyLists.equals(deflatedSrcColIDs));
      // At loop exit both variables hold the same string. An input without empty lists comes back
      // unchanged.
      return deflatedSrcColIDs;
   }
   
   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
   
   /**
    * Receives the reports of assertOrWarnAboutListMismatch.
    */
   private static final Logger LOGGER= ULog.getLogger(NextFlowVarWithDeflationProvider.class);
   
   /**
    * Model package singletons whose getters supply every class, reference and attribute this
    * provider navigates.
    */
   private VRWB_DataStageX vrDS= VRWB_DataStageX.eINSTANCE;
   private VRWB_ASCLModel vrASCL= VRWB_ASCLModel.eINSTANCE;
   
   /**
    * Parameter value that selects the backward direction; any other value, including null, means
    * forward.
    */
   private static final String INVERSE_MARKER= "inverse";
   
   /**
    * Name attribute of links, stages and flow variables, read for id building and appended to
    * fetched paths.
    */
   private final EAttribute fAttrName= vrASCL.getMainObject_name();
   
   /**
    * Maps a flow variable to its id as built by getFvID; used as the key function when indexing
    * source variables.
    */
   private final ElementMapper fFvIdGetter= new ElementMapper() {
      public Object map(Object fvO) {
         VRObject fv = (VRObject) fvO;
         return getFvID(fv);
      }
   };
   /**
    * Maps a main object to its name, or to its representation when the name is null, for indexing
    * deflated variables by name.
    */
   private final ElementMapper fNameGetter= new ElementMapper() {
      public Object map(Object o) {
         VRObject mainObj = (VRObject) o;
         return getName(mainObj);
      }
   };
   /**
    * Maps a flow variable to the link or stage holding it, for grouping deflated variables by
    * their link.
    */
   private final ElementMapper fFvLinkGetter= new ElementMapper() {
      public Object map(Object o) {
         VRObject fv = (VRObject) o;
         VRObject link = getLinkOrStageOfFV(fv);
         return link;
      }
   };
   
   /** For separating elements within the value of the DSFlowVarSourceColumnIDs attribute of links. */
   private static final String SRC_ID_ELEM_SEPARATORS= ";\u001e"; // use semicolon first
   
   /** Separates the names and the source id lists of deflated FVs in the link attributes. */
   private static final String NAME_SEPARATOR= "\u001d";
   
   /**
    * Two name separators with nothing between them, i.e. an empty source id list inside
    * DSFlowVarSourceColumnIDs.
    */
   private static final String EMPTY_SRC_ID_LIST= "\u001d\u001d";
   /**
    * Replacement for an empty list: tokenizing by name separator yields the lone semicolon, which
    * splits into no ids.
    */
   private static final String MARKED_EMPTY_SRC_ID_LIST= "\u001d;\u001d"; 

   /**
    * Static, so one statistics object is shared by every instance and request; null disables
    * counting.
    */
   private static DeflationNavStats fStats;
   
   /**
    * Set by the first fillValues call; a second call on the same instance throws.
    */
   private boolean fUsed;
   /**
    * Reference being filled; its OM counterpart fPropToFill is the property under which
    * connections are stored.
    */
   private EReference fRefToFill;

   /**
    * The flow variables whose values are derived: the sources in the forward direction, the next
    * variables in the backward one.
    */
   private List fEObjectsToFill;
   private OMFunction fPropToFill;
   /**
    * Direction of the current fill; it is passed only to the statistics.
    */
   private LineageDirection fDirection;
   
   // "derivation/sourcecolumn"
   private VRPath fPathFV_derivation_SrcColIDs= VRPaths.asPath(vrASCL.getFlowVariable_hasValue_Derivation()).pathByRestrictingType(vrDS.getDSDerivation()).pathByAdding(vrDS.getDSDerivation_SourceColumn());
      
   /** Maps the Java OM of the next FV to a List of prev FV ids (of type String). */
   private MultiListMap fGlobalNextFv2PrevFvIDsMap;
   
   /**
    * Partition of fEObjectsToFill by the VRID deflation flag, built only in the backward
    * direction.
    */
   private List fRegularNextFVs;
   private List fDeflatedNextFVs;
   
   // as for dslink.target_stage_sc, we need to skip twin links here
   private EReference refToNextLink = vrDS.getDSLink_next_Link_skipDummyTwinsAtLocalContainers();
   
   /**
    * Compared with a holder's EClass in getFvID to tell links from stages.
    */
   public EClass fDSLink = vrDS.getDSLink();
   
   /**
    * Creates the deflated target variables of a link by name during the forward fill, using the
    * link's deflated containment reference.
    */
   private FlatDeflatedFVCreator fFvCreator= new FlatDeflatedFVCreator(vrDS.getDSLink_contains_DSFlowVar_deflated());
   
   /**
    * Path from a stage to the flow variables it contains; base of the target-stage fetch paths.
    */
   private VRPath fStage_containsSVs;
   
   {
      fStage_containsSVs= VRPaths.asPath(vrDS.getDSStage(), vrASCL.getJobObject_contains_FlowVariable());
   }
   
   ////////////////////////////////////////////////////////////////

   public String getInstructionText() {
      return "To be used in setup code.";
   }

   public void fillDefinition(EClass containingEClass, String param, VRTypeDefinition typeDefinition,
         VRTypeDefinition oppositeDefinition) throws VRCustomDefinitionException
   {
      // Both ends of the derived reference get the same shape: any number of DSFlowVariable
      // values, unordered and without duplicates.
      fillTypeDef(typeDefinition);
      fillTypeDef(oppositeDefinition);
      
      // The opposite end gets the other direction. A forward definition hands the inverse marker
      // to its opposite, and an inverse one hands null, which isInverse reads as forward.
      String inverseParam= isInverse(param) ? null : INVERSE_MARKER;
      oppositeDefinition.setAdaptedParameter(inverseParam);
   }

   private void fillTypeDef(VRTypeDefinition typeDefinition) {
      typeDefinition.setEType(vrDS.getDSFlowVariable());
      typeDefinition.setLowerBound(0);
      typeDefinition.setUpperBound(-1);
      typeDefinition.setOrdered(false);
      typeDefinition.setUnique(true);
   }

   public void fillValues(List eObjects, List eFeatures, List parameters) {
      // The fields below hold per-request state such as the fill list and the global id map, so
      // reusing an instance would mix requests.
      if (fUsed) {
         throw new RuntimeException("This instance is already in use. Need a separate instance per request.");
   	  }
      
      fUsed= true;
      
      // Exactly one reference and one parameter are expected; only the first of each is read.
      assert eFeatures.size() == 1 : eFeatures;
      assert parameters.size() == 1 : parameters;
      
      fRefToFill= (EReference) eFeatures.get(0);
      // Connections are written on the backing flat objects under this OM property, not through
      // the EMF reference.
      fPropToFill= (OMFunction) OM2VRConverterUtil.toOMConcept(fRefToFill);
      
      final String param= (String) parameters.get(0);

      fEObjectsToFill= eObjects;
      
      if (! isInverse(param)) {
         // fill forward
         fDirection = LineageDirection.DOWNSTREAM;
         // Forward passes run in turn: link variables to the next links' variables, deflated link
         // variables to the target stage's variables, and stage variables to the deflated
         // variables of the stage's target links. Each pass groups fEObjectsToFill by its own
         // path.
         fillNextFVsOfFVs();
         fillNextSVsOfDeflatedFVs();
         fillNextDeflatedFVsOfSVs();
               
      } else {
         // fill backwards
         fDirection = LineageDirection.UPSTREAM;
         // Must run before the fillPrev passes, because makePrevId2NextFvsMap reads the map built
         // here.
         makeGlobalFvIdMap();
         
         // No requested variable has a previous id, so none of the passes could match anything.
         if (fGlobalNextFv2PrevFvIDsMap.isEmpty()) {
            return;
         }
         
         fillPrevFVsOfFVs();
         fillPrevSVsOfDeflatedFVs();
         fillPrevDeflatedFVsOfSVs();
      }
   }

   /**
    * Previous-link pass: groups requested variables by the link before their own link and matches
    * against that link's variables, deflated ones included.
    */
   private void fillPrevFVsOfFVs() {
      fillPrev(
            getPathFV_ofLinkInclDeflated_prevLink(),
            getPathsToFetchForPrevLinks(),
            vrDS.getDSLink_contains_DSFlowVar_including_deflated()
      );
   }

   /**
    * Source-stage pass: for requested deflated variables, matches against the variables of their
    * link's source stage.
    */
   private void fillPrevSVsOfDeflatedFVs() {
      fillPrev(
            getPathFV_ofLinkDeflated_sourceStage(),
            getPathsToFetchForSourceStages(),
            vrASCL.getJobObject_contains_FlowVariable()
      );
   }

   /**
    * Source-link pass: for requested stage variables, matches against the variables of the stage's
    * source links, including deflated ones.
    */
   private void fillPrevDeflatedFVsOfSVs() {
      fillPrev(
            getPathSV_ofStage_srcLink(),
            getPathsToFetchForPrevLinks(),
            vrDS.getDSLink_contains_DSFlowVar_including_deflated()
      );
   }

   /**
    * Shared backward matcher. It groups the requested next variables by the holder reached through
    * pathFV_prevVarHolder and fetches each holder's variables with names and owners in one batch.
    * Per holder, it inverts the global map to previous id to next variables and looks up each
    * holder variable's id. Example: next variable L2.B lists previous id L1.A, and holder L1
    * contains A; getFvID(A) gives L1.A, so B is connected to A.
    */
   private void fillPrev(VRPath pathFV_prevVarHolder, List pathsToFetchForPrevHolders, EReference refPrevHolderToVs)
   {
      final MultiMap prevHolder2NextFVsMap= makeTrgObject2SrcFVsMap(pathFV_prevVarHolder);
      Set allPrevHolders= prevHolder2NextFVsMap.keySet();
      
      // Bulk fetch so that the names and owners read by getFvID in the loop are already loaded.
      VRObjects.fetch(allPrevHolders, pathsToFetchForPrevHolders);
      
      // go through all holders
      Iterator iterator= allPrevHolders.iterator();
      while (iterator.hasNext()) {
         VRObject prevHolder = (VRObject) iterator.next();
         Collection nextFVs= prevHolder2NextFVsMap.getValues(prevHolder);
         // Restricted to the next variables that reached this holder, so ids of variables
         // elsewhere cannot match here.
         final MultiListMap prevFvId2NextFvsMap= makePrevId2NextFvsMap(nextFVs);
         
         List prevFVs= (List)prevHolder.eGet(refPrevHolderToVs);
         if (prevFVs != null) {
            for (int i= 0; i < prevFVs.size(); i++) {
               final VRObject prevFV= (VRObject) prevFVs.get(i);
               String prevFvID= getFvID(prevFV);
               List matchingNextFVs= prevFvId2NextFvsMap.getValueList(prevFvID);
               
               if (matchingNextFVs != null) {
                  for (int j= 0; j < matchingNextFVs.size(); j++) {
                     VRObject nextFV= (VRObject) matchingNextFVs.get(j);
                     // The connection is stored on the next variable, pointing back to the
                     // previous one. The flag marks ids that came from the derivation rather than
                     // the plain source column id, and it only affects statistics.
                     addConnection(nextFV, prevFV, StringUtil.isEmpty((String) nextFV.eGet(vrDS.getDSFlowVariable_SourceColumnID())));
                  }
               }
            }
         }
      }
   }

   /**
    * Builds the id that source column ids refer to. A variable held by a link gets
    * LinkName.VarName, e.g. link Lnk and variable Col1 give Lnk.Col1, while a variable held by a
    * stage gets its bare name. The class comparison is exact, so only holders whose EClass is
    * DSLink itself get the prefix.
    */
   private String getFvID(VRObject fv) {
      String fvID;
      VRObject linkOrStage= getLinkOrStageOfFV(fv);
      
      if (fDSLink.equals(linkOrStage.eClass())) {
         fvID= StringUtil.concat(new String[] { getName(linkOrStage), ".", getName(fv) });
      } else {
         // DSFlowVars in DSStages don't include the stage name in the id
         fvID= getName(fv);
      }
      return fvID;
   }

   /**
    * The two kinds keep their previous ids in different places: regular variables on themselves,
    * deflated ones in attributes of their link.
    */
   private void splitNextFVsByWhetherDeflated() {
      fRegularNextFVs= new ArrayList();
      fDeflatedNextFVs= new ArrayList();
      Iterator iterator= fEObjectsToFill.iterator();
      while (iterator.hasNext()) {
         VRObject fv= (VRObject)iterator.next();
         if (fv.getVRID().isDeflated()) {
            fDeflatedNextFVs.add(fv);
         } else {
            fRegularNextFVs.add(fv);
         }
      }
   }
   
   private void makeGlobalFvIdMap() {
      // Sized for the number of requested variables, since each may become a key.
      fGlobalNextFv2PrevFvIDsMap= new MultiListHashMap(
            CollectionUtil.getOptimizedHashMapSize(fEObjectsToFill.size()), 1);

      splitNextFVsByWhetherDeflated();
      
      // Batch fetches before the id extraction, so variables and links are not loaded one at a
      // time.
      VRObjects.fetch(fRegularNextFVs, getPathsToFetchForRegularFVsForConnectingWithPrevFVs());
      VRObjects.fetch(fDeflatedNextFVs, getPathsToFetchForDeflatedLinksForConnectingWithPrevFVs());
      
      fillGlobalFvIdMapForDeflatedFVs();
      fillGlobalFvIdMapForRegularFVs();
   }

   /**
    * A regular variable's plain source column id is used when present; only when it is empty are
    * the ids of its DSDerivation read.
    */
   private void fillGlobalFvIdMapForRegularFVs() {
      for (int i= 0; i < fRegularNextFVs.size(); i++) {
         VRObject regularNextFV= (VRObject)fRegularNextFVs.get(i);
      
         {
            // source column id
            String srcFvId= (String)regularNextFV.eGet(vrDS.getDSFlowVariable_SourceColumnID());
            if (! StringUtil.isEmpty(srcFvId)) {
               fGlobalNextFv2PrevFvIDsMap.add(regularNextFV, srcFvId);
            } else {
               addTolGlobalFvIdMapForFvWithDerivation(regularNextFV);
            }
         }
      }
   }

   /**
    * Splits the derivation's source column value on semicolon or the record separator, e.g.
    * L1.A;L1.B gives two previous ids, L1.A and L1.B. A variable without such a derivation adds
    * nothing.
    */
   private void addTolGlobalFvIdMapForFvWithDerivation(VRObject regularNextFV) {
      // list with at most one node, whose value may hold several source ids
      List srcFvIdList= regularNextFV.eGetByNavigating(fPathFV_derivation_SrcColIDs);
      assert srcFvIdList.size() <= 1;
      if (! CollectionUtil.isEmpty(srcFvIdList)) {
         String srcFvIdsStr= (String)srcFvIdList.get(0);
         StringTokenizer stringTokenizer= new StringTokenizer(srcFvIdsStr, SRC_ID_ELEM_SEPARATORS);
         while (stringTokenizer.hasMoreTokens()) {
            String srcFvId= stringTokenizer.nextToken();
            fGlobalNextFv2PrevFvIDsMap.add(regularNextFV, srcFvId);
         }
      }
   }

   /**
    * Deflated variables are grouped by link, so each link's two parallel string attributes are
    * parsed once per link rather than once per variable.
    */
   private void fillGlobalFvIdMapForDeflatedFVs() {
      MultiMap nextLink2DeflatedFVsMap= makeNextLink2DeflatedFVsMap(fDeflatedNextFVs);
      
      Iterator iterator= nextLink2DeflatedFVsMap.keySet().iterator();
      while (iterator.hasNext()) {
         VRObject nextLink = (VRObject) iterator.next();
         Collection deflatedFVs= nextLink2DeflatedFVsMap.getValues(nextLink);
         fillGlobalFvIdMapForDeflatedFVs(nextLink, deflatedFVs);
      }
   }

   private MultiMap makeNextLink2DeflatedFVsMap(List deflatedNextFVs) {
      MultiMap nextLink2DeflatedFVsMap= new MultiListHashMap();
      CollectionUtil.classify(deflatedNextFVs, nextLink2DeflatedFVsMap, fFvLinkGetter, null);
      return nextLink2DeflatedFVsMap;
   }

   /**
    * DSFlowVarNames and the normalized DSFlowVarSourceColumnIDs are parallel lists split by the
    * name separator: the nth name owns the nth id list. Example: names A, B, C with lists L0.X,
    * empty and L0.Y;L0.Z become tokens L0.X, a lone semicolon and L0.Y;L0.Z. So A gets L0.X, B
    * gets none and C gets L0.Y and L0.Z. Names not among the requested deflated variables are
    * skipped, and unequal lengths stop at the shorter list and report.
    */
   private void fillGlobalFvIdMapForDeflatedFVs(VRObject nextLink, Collection deflatedFVs)
   {
      // name: link attribute DSFlowVarNames
      // src ids: link attribute DSFlowVarSourceColumnIDs
      
      String deflatedSrcColIDs= getDeflatedSrcColIDsNormalized(nextLink);
      // A link without source id lists contributes nothing.
      if (! StringUtil.isEmpty(deflatedSrcColIDs)) {
         String deflatedNextFvNames= (String)nextLink.eGet(vrDS.getDSLink_DSFlowVarNames());
            
         assert deflatedNextFvNames.length() > 0 : nextLink; //length() < 1 is impossible if we have a set of deflated FVs
         Map name2FvNameMap= makeName2MainObjMap(deflatedFVs);

         StringTokenizer prefFvIdListsTokenizer= new StringTokenizer(deflatedSrcColIDs, NAME_SEPARATOR);
         StringTokenizer nextFvNameTokenizer= new StringTokenizer(deflatedNextFvNames, NAME_SEPARATOR);
         
         while (prefFvIdListsTokenizer.hasMoreTokens()) {
            // emergency exit when there are fewer names than source id lists:
            if (! nextFvNameTokenizer.hasMoreTokens()) {
               assertOrWarnAboutListMismatch(nextLink, deflatedNextFvNames, deflatedSrcColIDs);
               break;
            }
            
            String srcFvIdList= prefFvIdListsTokenizer.nextToken();
            String nextFvName= nextFvNameTokenizer.nextToken();
            
            VRObject nextFV= (VRObject) name2FvNameMap.get(nextFvName);
            if (nextFV != null) {
               StringTokenizer srcFvIDTokenizer= new StringTokenizer(srcFvIdList, SRC_ID_ELEM_SEPARATORS);
               while (srcFvIDTokenizer.hasMoreTokens()) {
                  String srcFvId= srcFvIDTokenizer.nextToken();
                  fGlobalNextFv2PrevFvIDsMap.add(nextFV, srcFvId);
               }
            }
         }
         
         // Names left over after all id lists are consumed are also a mismatch.
         if (nextFvNameTokenizer.hasMoreTokens()) {
            assertOrWarnAboutListMismatch(nextLink, deflatedNextFvNames, deflatedSrcColIDs);
         }
      }
   }

   /**
    * Keyed by getName, the same key as the name tokens in DSFlowVarNames.
    */
   private Map makeName2MainObjMap(Collection mainObj) {
      Map name2FvMap= new HashMap(CollectionUtil.getOptimizedHashMapSize(mainObj.size()));
      CollectionUtil.classify(mainObj, name2FvMap, fNameGetter, null);
      return name2FvMap;
   }
   
   /**
    * Inverts the global map for the given next variables, so each previous id maps to every next
    * variable listing it; variables without ids add nothing.
    */
   private MultiListMap makePrevId2NextFvsMap(Collection nextFVs) {
      MultiListMap prevFvId2NextFvsMap= new MultiListHashMap();
      Iterator iterator= nextFVs.iterator();
      while (iterator.hasNext()) {
         EObject nextFV= (EObject)iterator.next();
         List prevFvIDs= fGlobalNextFv2PrevFvIDsMap.getValueList(nextFV);
         if (prevFvIDs != null) {
            for (int i= 0; i < prevFvIDs.size(); i++) {
               String prevFvID= (String)prevFvIDs.get(i);
               prevFvId2NextFvsMap.add(prevFvID, nextFV);
            }
         }
      }
      return prevFvId2NextFvsMap;
   }
   
   /**
    * Forward pass over links. It groups requested variables by the next link of their link,
    * skipping dummy twins, and fetches both regular and deflated variable info of those links.
    * Each next link's variables are then matched against the requesters' ids.
    */
   private void fillNextFVsOfFVs() {
      MultiMap nextLink2SrcFVsMap= makeTrgObject2SrcFVsMap(getPathFV_ofLinkInclDeflated_nextLink());
      Set allNextLinks= nextLink2SrcFVsMap.keySet();
      
      VRObjects.fetch(allNextLinks, getPathsToAllFVInfoAtLink());
      // The read session's cache is handed to the creator of deflated target variables.
      FlatMdoCache flatMdoCache= PersistenceUtil.getReadSession().getFlatMdoCache();
      
      // iterate links
      Iterator iterator= allNextLinks.iterator();
      while (iterator.hasNext()) {
         VRObject nextLink = (VRObject) iterator.next();
         Collection srcFVs= nextLink2SrcFVsMap.getValues(nextLink);
         Map id2SrcFvMap= makeId2FvMap(srcFVs);
         
         // regular links
         fillWithNextRegularFVs(nextLink, id2SrcFvMap);
         // deflated links
         fillWithNextDeflatedFVs(nextLink, id2SrcFvMap, fFvCreator, flatMdoCache);
      }
   }
   
   /**
    * Forward pass from stage variables: the targets are the deflated variables of the stage's
    * target links, so only the deflated attributes are fetched and parsed.
    */
   private void fillNextDeflatedFVsOfSVs() {
      MultiMap trgLink2SrcFVsMap= makeTrgObject2SrcFVsMap(getPathSV_ofStage_trgLink());
      Set allTrgLinks= trgLink2SrcFVsMap.keySet();
      
      VRObjects.fetch(allTrgLinks, getPathsToDeflatedInfoAtLink());
      FlatMdoCache flatMdoCache= PersistenceUtil.getReadSession().getFlatMdoCache();
      
      // iterate links
      Iterator iterator= allTrgLinks.iterator();
      while (iterator.hasNext()) {
         VRObject trgLink = (VRObject) iterator.next();
         Collection srcFVs= trgLink2SrcFVsMap.getValues(trgLink);
         Map id2SrcFvMap= makeId2FvMap(srcFVs);
         // deflated links
         fillWithNextDeflatedFVs(trgLink, id2SrcFvMap, fFvCreator, flatMdoCache);
      }
   }
   
   /**
    * Forward pass from deflated link variables to the variables of the link's target stage,
    * skipping dummy twins.
    */
   private void fillNextSVsOfDeflatedFVs() {
      MultiMap trgStage2SrcFVsMap= makeTrgObject2SrcFVsMap(getPathFV_ofLinkDeflated_targetStage());
      Set allTargetStages= trgStage2SrcFVsMap.keySet();
      
      VRObjects.fetch(allTargetStages, getPathsToFetchForTargetStages());
      
      // iterate stages
      Iterator iterator= allTargetStages.iterator();
      while (iterator.hasNext()) {
         VRObject trgStage = (VRObject) iterator.next();
         Collection srcFVs= trgStage2SrcFVsMap.getValues(trgStage);
         Map id2SrcFvMap= makeId2FvMap(srcFVs);
         fillWithNextRegularSVs(trgStage, id2SrcFvMap);
      }
   }

   /**
    * Each regular variable of the next link is matched twice, once by its plain source column id
    * and once by the ids in its derivation.
    */
   private void fillWithNextRegularFVs(VRObject nextLink, Map id2SrcFvMap) {
      List nextFVs= (List)nextLink.eGet(vrDS.getDSLink_contains_DSFlowVariable());
      if (! CollectionUtil.isEmpty(nextFVs)) {
         for (int i= 0; i < nextFVs.size(); i++) {
            VRObject nextFV= (VRObject)nextFVs.get(i);
            fillWithNextRegularFVsFromSimpleSrcID(nextFV, id2SrcFvMap);
            fillWithNextRegularFVsFromDSDerivationSrcIDs(nextFV, id2SrcFvMap);
         }
      }
   }

   /**
    * Stage variables are matched on derivation ids and on the plain source column id; both are
    * counted as derivation-based in the statistics.
    */
   private void fillWithNextRegularSVs(VRObject trgStage, Map id2SrcFvMap) {
      List nextSVs= (List)trgStage.eGet(vrASCL.getJobObject_contains_FlowVariable());
      if (! CollectionUtil.isEmpty(nextSVs)) {
         for (int i= 0; i < nextSVs.size(); i++) {
            VRObject nextSV= (VRObject)nextSVs.get(i);
            fillWithNextRegularFVsFromDSDerivationSrcIDs(nextSV, id2SrcFvMap);
            String srcFvId= (String)nextSV.eGet(vrDS.getDSFlowVariable_SourceColumnID());
            if (! StringUtil.isEmpty(srcFvId, true)) {
               fillNextFV(srcFvId, id2SrcFvMap, nextSV, true);
            }
         }
      }
   }

   /**
    * Same id splitting as addTolGlobalFvIdMapForFvWithDerivation, but each id is looked up among
    * the source variables right away.
    */
   private void fillWithNextRegularFVsFromDSDerivationSrcIDs(VRObject nextFV, Map id2SrcFvMap) {
      List srcFvIdList= nextFV.eGetByNavigating(fPathFV_derivation_SrcColIDs);
      assert srcFvIdList.size() <= 1;
      
      if (! CollectionUtil.isEmpty(srcFvIdList)) {
         String srcFvIdsStr= (String)srcFvIdList.get((0));
         
         StringTokenizer stringTokenizer= new StringTokenizer(srcFvIdsStr, SRC_ID_ELEM_SEPARATORS);
         while (stringTokenizer.hasMoreTokens()) {
            String srcFvId= stringTokenizer.nextToken();
            fillNextFV(srcFvId, id2SrcFvMap, nextFV, true);
         }
      }
   }
   
   private void fillWithNextRegularFVsFromSimpleSrcID(VRObject nextFV, Map id2SrcFvMap) {
      String srcFvId= (String)nextFV.eGet(vrDS.getDSFlowVariable_SourceColumnID());
      if (! StringUtil.isEmpty(srcFvId)) {
         fillNextFV(srcFvId, id2SrcFvMap, nextFV, false);
      }
   }
   
   /**
    * Ids that name no requester, for instance variables of another link, are ignored.
    */
   private void fillNextFV(String srcFvId, Map id2SrcFvMap, VRObject nextFV, boolean withDerivationObject) {
      EObject srcFV= (EObject)id2SrcFvMap.get(srcFvId);
      if (srcFV != null) {
         addConnection(srcFV, nextFV, withDerivationObject);
      }
   }
   
   /**
    * Forward counterpart of the deflated parsing. For each paired name and id list, every id
    * naming a requested source variable creates the deflated target variable for that name and
    * connects the source to it. A name whose list matches no requester creates nothing.
    */
   private void fillWithNextDeflatedFVs(VRObject nextLink, Map id2SrcFvMap, FlatDeflatedFVCreator fvCreator, FlatMdoCache flatMdoCache) {
      String deflatedSrcColIDs= getDeflatedSrcColIDsNormalized(nextLink);
      if (! StringUtil.isEmpty(deflatedSrcColIDs)) {
         String deflatedNextFvNames= (String)nextLink.eGet(vrDS.getDSLink_DSFlowVarNames());
         
         StringTokenizer srcFvIdListsTokenizer= new StringTokenizer(deflatedSrcColIDs, NAME_SEPARATOR);
         StringTokenizer nextFvNameTokenizer= new StringTokenizer(deflatedNextFvNames, NAME_SEPARATOR);
         
         while (srcFvIdListsTokenizer.hasMoreTokens()) {
            // emergency exit when there are fewer names than source id lists:
            if (! nextFvNameTokenizer.hasMoreTokens()) {
               assertOrWarnAboutListMismatch(nextLink, deflatedNextFvNames, deflatedSrcColIDs);
               break;
            }
            String srcFvIdList= srcFvIdListsTokenizer.nextToken();
            String nextFvName= nextFvNameTokenizer.nextToken();

            // find a match:
            StringTokenizer srcFvIDTokenizer= new StringTokenizer(srcFvIdList, SRC_ID_ELEM_SEPARATORS);
            while (srcFvIDTokenizer.hasMoreTokens()) {
               String srcFvId= srcFvIDTokenizer.nextToken();
               EObject srcFV= (EObject)id2SrcFvMap.get(srcFvId);
               if (srcFV != null) {
                  EObject nextFV= fvCreator.createDeflatedFV(nextLink, nextFvName, flatMdoCache);
                  addConnection(srcFV, nextFV, false);
               }
            }
         }
         
         // was there more in nextFvNameTokenizer?
         if (nextFvNameTokenizer.hasMoreTokens()) {
            assertOrWarnAboutListMismatch(nextLink, deflatedNextFvNames, deflatedSrcColIDs);   
         }
      }
   }

   /**
    * Adds the target's flat object as a value of fPropToFill on the source's flat object, and only
    * when at least one end is deflated; pairs of regular variables are not added here.
    */
   private void addConnection(EObject srcFV, EObject trgFV, boolean withDerivationObject) {
      FlatBaseMDObject flatSrcFV= (FlatBaseMDObject)OM2VRConverterUtil.getBackingMDO(srcFV);
      FlatBaseMDObject flatTrgFV= (FlatBaseMDObject)OM2VRConverterUtil.getBackingMDO(trgFV);
      
      // only connections involving a deflated FV are added here
      if (flatSrcFV.isDeflated() || flatTrgFV.isDeflated()) {
         assert flatSrcFV.isDeflated() || flatTrgFV.isDeflated(): "Both FVs are regular!"
            + "\n\tsrc: " + DebugUtil.dump(srcFV, true, true, true)
            + "\n\ttrg: " + DebugUtil.dump(trgFV, true, true, true);
         
         flatSrcFV.addValue(fPropToFill, flatTrgFV);
         updateStats(flatSrcFV, flatTrgFV, withDerivationObject);
      }
   }

   /**
    * Counts the connection by direction, deflation of each end and the derivation flag, but only
    * when statistics were set.
    */
   private void updateStats(FlatBaseMDObject flatSrcFV, FlatBaseMDObject flatTrgFV, boolean withDerivationObject) {
      if (fStats != null) {
         fStats.increment(fDirection,
            flatSrcFV.isDeflated(), flatTrgFV.isDeflated(), withDerivationObject);
      }
   }

   /**
    * Returns null when the link has no such value; otherwise returns the value with empty lists
    * marked, so tokenizing keeps id lists aligned with names.
    */
   private String getDeflatedSrcColIDsNormalized(VRObject link) {
      String deflatedSrcColIDs= (String)link.eGet(vrDS.getDSLink_DSFlowVarSourceColumnIDs());
      
      if (deflatedSrcColIDs == null) {
         return null;
      }
      return markEmptySrcColIDsLists(deflatedSrcColIDs);
   }
   
   /**
    * What the backward passes read on previous links: their variables, deflated ones included,
    * with names and owners.
    */
   private List getPathsToFetchForPrevLinks() {
      return getPathsToFetchForPrevHolders(
         vrDS.getDSLink(), vrDS.getDSLink_contains_DSFlowVar_including_deflated());
   }

   /**
    * The same data for source stages and their contained variables.
    */
   private List getPathsToFetchForSourceStages() {
      return getPathsToFetchForPrevHolders(
         vrDS.getDSStage(), vrASCL.getJobObject_contains_FlowVariable());
   }
   
   /**
    * Builds two paths: holder to variables to name, needed by getName, and holder to variables to
    * owning job object, needed by getLinkOrStageOfFV inside getFvID.
    */
   private List getPathsToFetchForPrevHolders(EClass holderEClass, EReference refHolder_containsVs) {
      VRPath pathToNamesOfPrevFVs= VRPaths.asPath(
         holderEClass,
         refHolder_containsVs
      ).pathByAdding(fAttrName);
      
      VRPath pathToLinksOfPrevFVs= VRPaths.asPath(
         holderEClass,
         refHolder_containsVs
      ).pathByAdding(vrASCL.getFlowVariable_of_JobObject());

      return CollectionUtil.asList(new VRPath[] {
         pathToNamesOfPrevFVs,
         pathToLinksOfPrevFVs
      });
   }

   /**
    * Everything fillGlobalFvIdMapForRegularFVs and getFvID read on a regular next variable: its
    * link, its plain source column id, its derivation's source column and its name.
    */
   private List getPathsToFetchForRegularFVsForConnectingWithPrevFVs() {
      VRPath pathFromFV= VRPaths.asEmptyPath(vrDS.getDSFlowVariable());
      
      VRPath pathToSourceColIDOfRegularFVs= pathFromFV.pathByAdding(vrDS.getDSFlowVariable_SourceColumnID());
      
      VRPath pathToSourceColIDsOfRegularFVDerivations= pathFromFV.
         pathByAdding(vrASCL.getFlowVariable_hasValue_Derivation()).
         pathByRestrictingType(vrDS.getDSDerivation()).
         pathByAdding(vrDS.getDSDerivation_SourceColumn());
      
      return CollectionUtil.asList(new EStructuralFeature[] {
         vrDS.getDSFlowVariable_of_DSLink_includingDeflated(),
         pathToSourceColIDOfRegularFVs,
         pathToSourceColIDsOfRegularFVDerivations,
         vrASCL.getMainObject_name()
      });
   }
   
   /**
    * For deflated next variables, only the two parallel attributes of their link are needed.
    */
   private List getPathsToFetchForDeflatedLinksForConnectingWithPrevFVs() {
      
      VRPath pathToLink= VRPaths.asPath(vrDS.getDSFlowVariable_of_DSLink_includingDeflated());
      
      EAttribute attrWithDeflatedFVNames= vrDS.getDSLink_DSFlowVarNames();
      EAttribute attrWithDeflatedSrcColIDs= vrDS.getDSLink_DSFlowVarSourceColumnIDs();

      return CollectionUtil.asList(new VRPath[] {
         pathToLink.pathByAdding(attrWithDeflatedFVNames),
         pathToLink.pathByAdding(attrWithDeflatedSrcColIDs)
      });
   }
   
   /**
    * The target stage's variables with their derivation source columns and, for DSFlowVariable
    * ones, their plain source column id, as read in fillWithNextRegularSVs.
    */
   private List getPathsToFetchForTargetStages() {
      return CollectionUtil.asList(new VRPath[] {
         fStage_containsSVs.pathByAdding(vrASCL.getFlowVariable_hasValue_Derivation())
                           .pathByRestrictingType(vrDS.getDSDerivation())
                           .pathByAdding(vrDS.getDSDerivation_SourceColumn()),
         fStage_containsSVs.pathByRestrictingType(vrDS.getDSFlowVariable())
                           .pathByAdding(vrDS.getDSFlowVariable_SourceColumnID())
      });
   }
   
   /**
    * Union of the deflated attributes and the regular variable info, matching the two fill calls
    * per link in fillNextFVsOfFVs.
    */
   private List getPathsToAllFVInfoAtLink() {
      return CollectionUtil.concat(
            getPathsToDeflatedInfoAtLink(),
            getPathsToRegularFVInfoAtLink()
      );
   }
   
   /**
    * Regular variables of a link with name, plain source column id and derivation source columns.
    */
   private List getPathsToRegularFVInfoAtLink() {
      VRPath pathToRegularFVsInLink= VRPaths.asPath(vrDS.getDSLink_contains_DSFlowVariable());
      
      VRPath pathToSourceColIDOfRegularFVs= pathToRegularFVsInLink.pathByAdding(vrDS.getDSFlowVariable_SourceColumnID());
      VRPath pathToNamesOfRegularFVs= pathToRegularFVsInLink.pathByAdding(fAttrName);
      
      VRPath pathToSourceColIDsOfRegularFVDerivations= pathToRegularFVsInLink.
         pathByAdding(vrASCL.getFlowVariable_hasValue_Derivation()).
         pathByRestrictingType(vrDS.getDSDerivation()).
         pathByAdding(vrDS.getDSDerivation_SourceColumn());
      
      List pathsToFetchForNextLinks= CollectionUtil.asList(new VRPath[] {
         pathToNamesOfRegularFVs,
         pathToSourceColIDOfRegularFVs,
         pathToSourceColIDsOfRegularFVDerivations
      });
      
      return pathsToFetchForNextLinks;
   }
   
   /**
    * The two parallel string attributes of a link that describe its deflated variables.
    */
   private List getPathsToDeflatedInfoAtLink() {
      List pathsToFetchForNextLinks= CollectionUtil.asList(new EAttribute[] {
         vrDS.getDSLink_DSFlowVarNames(),
         vrDS.getDSLink_DSFlowVarSourceColumnIDs()
      });
      return pathsToFetchForNextLinks;
   }
   
   /**
    * Indexes source variables by getFvID, so a target's source ids can be looked up directly.
    */
   private Map makeId2FvMap(Collection fvs) {
      Map id2SrcFvMap= new HashMap(CollectionUtil.getOptimizedHashMapSize(fvs.size()));
      CollectionUtil.classify(fvs, id2SrcFvMap, fFvIdGetter, null);
      return id2SrcFvMap;
   }
   
   /**
    * The condition is constant false, so each call reports. Separators in both values are replaced
    * to keep the dumped text readable.
    */
   private void assertOrWarnAboutListMismatch(VRObject nextLink, String deflatedNextFvNames, String deflatedSrcColIDs) {
      AssertionUtil.assertOrWarn(LOGGER, false,
         "Deflation attributes don't match in Link: " + DebugUtil.dump(nextLink, true, true, true) +
            "\n\tDSFlowVarNames: " + makeVisible(deflatedNextFvNames, NAME_SEPARATOR) +
            "\n\tDSFlowVarSourceColumnIDs: " + makeVisible(deflatedSrcColIDs, NAME_SEPARATOR));
   }

   /**
    * Replaces every occurrence of the separator with three asterisks.
    */
   private String makeVisible(String deflatedNextFvNames, String nonprintableSeparator) {
      return StringUtil.replaceAllOccurences(deflatedNextFvNames, nonprintableSeparator, "***");
   }

   /**
    * Falls back to the object's representation when the name attribute is null. The result is
    * asserted non-empty because ids and name lookups depend on it.
    */
   private String getName(VRObject mainObj) {
      String name= (String)mainObj.eGet(fAttrName);
      if (name == null) {
         name= mainObj.getRepresentation();
      }
      
      assert ! StringUtil.isEmpty(name): DebugUtil.dump(mainObj, true, true, true);
      return name;
   }
   
   /**
    * A variable's link, counting deflated membership, takes precedence; otherwise its job object
    * is used, which must exist.
    */
   private VRObject getLinkOrStageOfFV(VRObject fv) {
      VRObject link= (VRObject)fv.eGet(vrDS.getDSFlowVariable_of_DSLink_includingDeflated());
      if (link != null) {
         return link;
      }
      
      VRObject stage= (VRObject)fv.eGet(vrASCL.getFlowVariable_of_JobObject());
      assert stage != null: "No link or stage! \n\t" + DebugUtil.dump(fv, true, true, true);
      
      return stage;
   }
   
   /**
    * Maps each object reached from the FVs to fill via the given path
    * to the FVs it was reached from.
    */
   private MultiListMap makeTrgObject2SrcFVsMap(VRPath pathToNeighborLinks)
   {  
      // Fetches the path plus the neighbours' names for all requested variables at once, before
      // each variable's neighbours are read.
      VRObjects.fetch(fEObjectsToFill, CollectionUtil.asList(new VRPath[]{
          pathToNeighborLinks.pathByAdding(fAttrName)
      }));
      MultiListMap neighborLink2FVsMap= new MultiListHashMap();
      
      // Builds neighbour to requesting variables; a variable with several neighbours appears under
      // each of them.
      for (int i= 0; i < fEObjectsToFill.size(); i++) {
         EObject fv= (EObject)fEObjectsToFill.get(i);
         List neighborLinks= (List)fv.eGet(pathToNeighborLinks);
         
         for (int j= 0; j < neighborLinks.size(); j++) {
            EObject neighborLink= (EObject)neighborLinks.get(j);
            neighborLink2FVsMap.add(neighborLink, fv);
         }
      }
      
      return neighborLink2FVsMap;
   }

   /**
    * Deflated variable to the target stage of its link, skipping dummy twins.
    */
   private VRPath getPathFV_ofLinkDeflated_targetStage() {
      // skip twin links
      VRPath pathToNextLinks= VRPaths.asPath(
            vrDS.getDSFlowVariable_of_DSLink_deflated()).pathByAdding(vrDS.getDSLink_target_DSStage_skipDummyTwinsAtLocalContainers());
      return pathToNextLinks;
   }

   /**
    * Variable, deflated included, to the links after its link.
    */
   private VRPath getPathFV_ofLinkInclDeflated_nextLink() {
      VRPath pathToNextLinks= VRPaths.asPath(
            vrDS.getDSFlowVariable_of_DSLink_includingDeflated()).pathByAdding(refToNextLink);
      return pathToNextLinks;
   }

   /**
    * Stage variable to the target links of its stage; the type restriction drops owners that are
    * not stages.
    */
   private VRPath getPathSV_ofStage_trgLink() {
      VRPath pathToTrgLinks= VRPaths.asPath(
            vrASCL.getFlowVariable_of_JobObject()).pathByRestrictingType(vrDS.getDSStage()).pathByAdding(vrDS.getDSStage_target_DSLinks());
      return pathToTrgLinks;
   }
   
   /**
    * Stage variable to the source links of its stage, restricted to stage owners.
    */
   private VRPath getPathSV_ofStage_srcLink() {
      VRPath pathToTrgLinks= VRPaths.asPath(
            vrASCL.getFlowVariable_of_JobObject()).pathByRestrictingType(vrDS.getDSStage()).pathByAdding(vrDS.getDSStage_source_DSLinks());
      return pathToTrgLinks;
   }
   
   /**
    * Links before a variable's link, reached through the opposite of the twin-skipping next
    * reference.
    */
   private VRPath getPathFV_ofLinkInclDeflated_prevLink() {
      VRPath pathToNextLinks= VRPaths.asPath(
            vrDS.getDSFlowVariable_of_DSLink_includingDeflated()).pathByAdding(refToNextLink.getEOpposite()); 
      return pathToNextLinks;
   }
   
   /**
    * Deflated variable to the source stage of its link.
    */
   private VRPath getPathFV_ofLinkDeflated_sourceStage() {
      VRPath pathToNextLinks= VRPaths.asPath(
            vrDS.getDSFlowVariable_of_DSLink_deflated()).pathByAdding(vrDS.getDSLink_source_DSStage()); 
      return pathToNextLinks;
   }

   /**
    * Lists the model paths the chosen direction reads, each starting at the requested variables.
    * The LinkedHashSet drops duplicates and keeps insertion order.
    */
   public Set getUsedModelElements(EClass containingEClass, String param, boolean tolerateMissingElements)
   {
      Set allPaths;
      if (isInverse(param)) {
         allPaths= new LinkedHashSet();
         
         // paths at the next FVs themselves:
         allPaths.addAll(getPathsToFetchForDeflatedLinksForConnectingWithPrevFVs());
         allPaths.addAll(getPathsToFetchForRegularFVsForConnectingWithPrevFVs());
         
         addConcatenatedPaths(allPaths, getPathFV_ofLinkInclDeflated_prevLink(), getPathsToFetchForPrevLinks());
         addConcatenatedPaths(allPaths, getPathFV_ofLinkDeflated_sourceStage(), getPathsToFetchForSourceStages());
      } else {
         allPaths= new LinkedHashSet();
         
         addConcatenatedPaths(allPaths, getPathFV_ofLinkInclDeflated_nextLink(), getPathsToAllFVInfoAtLink()); 
         addConcatenatedPaths(allPaths, getPathFV_ofLinkDeflated_targetStage(), getPathsToFetchForTargetStages());
      }
      
      return allPaths;
   }

   /**
    * Prefixes each suffix with basePath. Suffixes may be plain features or paths, since both are
    * structural features.
    */
   private void addConcatenatedPaths(Set allPathsInOut, VRPath basePath, List suffixPaths) {
      final VRPath pathFvToPrevLink= basePath;
      CollectionUtil.mapElementsAdding(suffixPaths, allPathsInOut, new ElementMapper() {

         public Object map(Object o) {
            EStructuralFeature suffix= (EStructuralFeature)o;
            return pathFvToPrevLink.pathByAdding(suffix);
         }
      });
   }
   
   /**
    * A null parameter or any value other than the marker means forward.
    */
   private boolean isInverse(String param) {
      return INVERSE_MARKER.equals(param);
   }
   
   /** Set this static variable before fillValues() to get statistics about which links the deflation strategies find. */
   public static void setStats_forTestingOnly(DeflationNavStats stats) {
      // Static, so it affects every instance from then on.
      fStats= stats;
   }
   
   /**
    * Returns whatever was set last, or null.
    */
   public static DeflationNavStats getStats() {
      return fStats;
   }
}
