/*
 * Implements the glossary service behind the REST API. Each public entry point wraps its work in a
 * Command, runs it through ApiAction.executeInReadSession or ApiAction.execute, and rethrows any
 * ExtendedException as a RuntimeException. The public execute* methods hold the repository-side
 * work for those same operations. Glossary objects travel as BaseObjectImpl values carrying a
 * string objectType and a serialized rid. They are sorted into per-type lists, fetched as EObjects
 * by VRID with per-type projection features, and then either filled by a type-specific builder
 * (inflate) or written back through a VRWriteSession (create, update, save, delete). Search and
 * autocomplete page through BGServices lookups, and checkForUpdates compares counts and
 * modification timestamps supplied by the client against repository queries.
 */
package com.ibm.bg.api.v1.service.impl;

import com.ascential.acs.security.directory.DirectoryService;
import com.ascential.acs.security.directory.DirectoryServiceFactory;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.emf.util.IdAttributeNotFoundException;
import com.ascential.xmeta.exception.ServiceException;
import com.ibm.bg.api.v1.model.AutocompleteResult;
import com.ibm.bg.api.v1.model.AutocompleteResultItem;
import com.ibm.bg.api.v1.model.BGASearchResult;
import com.ibm.bg.api.v1.model.BaseObject;
import com.ibm.bg.api.v1.model.CheckForUpdatesResult;
import com.ibm.bg.api.v1.model.Glossary;
import com.ibm.bg.api.v1.model.GlossaryObject;
import com.ibm.bg.api.v1.model.SearchResult;
import com.ibm.bg.api.v1.model.SearchResultItem;
import com.ibm.bg.api.v1.model.User;
import com.ibm.bg.api.v1.model.UserGroup;
import com.ibm.bg.api.v1.model.impl.AutocompleteResultImpl;
import com.ibm.bg.api.v1.model.impl.AutocompleteResultItemImpl;
import com.ibm.bg.api.v1.model.impl.BGASearchResultImpl;
import com.ibm.bg.api.v1.model.impl.BGASearchResultItemImpl;
import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v1.model.impl.CheckForUpdatesResultImpl;
import com.ibm.bg.api.v1.model.impl.FieldValue;
import com.ibm.bg.api.v1.model.impl.GlossaryFactory;
import com.ibm.bg.api.v1.model.impl.GlossaryImpl;
import com.ibm.bg.api.v1.model.impl.PaginationImpl;
import com.ibm.bg.api.v1.model.impl.SearchResultImpl;
import com.ibm.bg.api.v1.model.impl.UserGroupImpl;
import com.ibm.bg.api.v1.model.impl.UserImpl;
import com.ibm.bg.api.v1.service.GlossaryService;
import com.ibm.bg.api.v1.service.impl.builder.AssetBuilder;
import com.ibm.bg.api.v1.service.impl.builder.BaseObjectBuilder;
import com.ibm.bg.api.v1.service.impl.builder.Builder;
import com.ibm.bg.api.v1.service.impl.builder.CategoryBuilder;
import com.ibm.bg.api.v1.service.impl.builder.CustomAttributeBuilder;
import com.ibm.bg.api.v1.service.impl.builder.TermBuilder;
import com.ibm.bg.api.v1.service.impl.builder.UserBuilder;
import com.ibm.bg.api.v1.service.impl.builder.UserGroupBuilder;
import com.ibm.bg.api.v1.service.impl.command.AllCustomAttributesCommand;
import com.ibm.bg.api.v1.service.impl.command.AllStewardsCommand;
import com.ibm.bg.api.v1.service.impl.command.AutocompleteCommand;
import com.ibm.bg.api.v1.service.impl.command.BGASearchCommand;
import com.ibm.bg.api.v1.service.impl.command.BaseObjectCommand;
import com.ibm.bg.api.v1.service.impl.command.CheckForUpdatesCommand;
import com.ibm.bg.api.v1.service.impl.command.CustomAttributeCommand;
import com.ibm.bg.api.v1.service.impl.command.ExportCommand;
import com.ibm.bg.api.v1.service.impl.command.GlossaryObjectCommand;
import com.ibm.bg.api.v1.service.impl.command.SearchAssetCommand;
import com.ibm.bg.api.v1.service.impl.command.SearchCommand;
import com.ibm.bg.api.v1.service.impl.command.WriteCommand;
import com.ibm.bg.importexport.client.IGlossaryExportResult;
import com.ibm.bg.importexport.xml.GlossaryXMLExport;
import com.ibm.bg.services.BGPermissionsTreeServices;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.genapi.bg.OMBG_GlossaryExtensions;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * GlossaryServiceImpl is the implementation of the service layer for the BG rest API
 *
 */

public class GlossaryServiceImpl implements GlossaryService{
    private final static Logger LOGGER = BGAPILogger.getLogger(GlossaryServiceImpl.class);


    /**
     * Created on first use by getBGServices and reused by later calls on this instance.
     * executeExport and executeSearchAssetsByName construct their own BGServices instead of using
     * this field.
     */
    private BGServices bgservices = null;
    /**
     * Model singleton whose principal features are read to get principal ids when inflating users
     * and groups and when querying stewards.
     */
    private VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;

    /**
     * Lazy accessor with no locking: the first call creates the BGServices instance and every
     * later call returns that same object.
     */
    public BGServices getBGServices(){
        if (bgservices == null){
            bgservices = new BGServices();
        }
        return bgservices;
    }
    
    
    /********************************************
     * Get Glossary Object
     ********************************************/
    
    public Glossary getGlossary(){
        try{
            // Builds the glossary summary inside a read session, so the category lookup, the
            // settings reads and both counts are served by that session.
            return (Glossary) ApiAction.executeInReadSession(new Command(){
                 public Object execute() throws ExtendedException{
                     GlossaryImpl bg =  (GlossaryImpl) GlossaryFactory.getGlossaryFactory().createGlossary();
                     
                     BGServices bgservices = getBGServices();
                     
                     // set top level categories:
                     List topLevelCategories =  bgservices.getTopLevelCategories(); 
                     // The top-level category EObjects are turned into lightweight category
                     // references rather than fully built objects.
                     bg.setTopLevelCategories(BaseObjectBuilder.getReferenceList(topLevelCategories, GlossaryUtils.CATEGORY_REF, false));
                     
                     // The header and the welcome text come from the application settings named
                     // greetingHeading and welcomemessage, not from the glossary model.
                     AdminResource adminResource = new AdminResource();
                     
                     String header = adminResource.getApplicationSetting("greetingHeading");
                     bg.setHeader(header);
                     
                     String welcomeText = adminResource.getApplicationSetting("welcomemessage");
                     bg.setWelcomeText(welcomeText);
                     
                     // Term and category totals are read from BGServices at the moment of the
                     // call; checkForUpdates later compares these totals against the values a
                     // client sends back.
                     bg.setNumberOfTerms(new Integer(bgservices.getTermsCount()));
                     bg.setNumberOfCategories(new Integer(bgservices.getCategoriesCount()));
                     
                     return bg;
                 }
             });  
        }catch(ExtendedException ee){
            // Every public wrapper in this class converts the checked ExtendedException into an
            // unchecked RuntimeException, so callers see no checked exceptions.
            throw new RuntimeException(ee);
        }
    }

    
    /********************************************
     * Save / Delete GlossaryObject  / Custom Attributes
     ********************************************/    
    
    public List saveGlossaryObjects(List glossaryObjects){
        try{
            // The save command runs first, and the returned list is then passed to
            // inflateBaseObjects, which opens a second read session to fill the objects from the
            // repository before they are returned.
            List saved = (List) ApiAction.executeInReadSession(new GlossaryObjectCommand(this,glossaryObjects,"save"));
            return inflateBaseObjects(saved);
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
    }
    
    public List saveCustomAttributes(List customAttributes){
        try{
            // Follows the same path as saveGlossaryObjects, but uses CustomAttributeCommand, so
            // only customAttribute objects pass the type check done in
            // executeSaveCustomAttributes.
            List saved = (List) ApiAction.executeInReadSession(new CustomAttributeCommand(this, customAttributes,"save"));
            return inflateBaseObjects(saved);
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
    }
    
    
    
    /********************************************
     * Inflate BaseObject 
     ********************************************/    
    
    public List inflateBaseObjects(List baseObjects){
        try{
            // The command's execution is paired with executeInflateBaseObjects, which fills the
            // given objects in place and returns the same list.
            return (List) ApiAction.executeInReadSession(new BaseObjectCommand(this,baseObjects,"inflate"));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }

    }
    
        
    /********************************************
     *  GET ALL CUSTOM ATTRIBUTES
     ********************************************/    
    
    public List getAllCustomAttributes(String appliesTo){
        try{
            return (List) ApiAction.executeInReadSession(new AllCustomAttributesCommand(appliesTo,this));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
    }


    /********************************************
     *  EXPORT
     ********************************************/  

    public byte[] export(int key){
        try{
            // Runs ExportCommand in a read session. The bytes come from executeExport, which
            // returns null when the key is rejected or the export fails.
            return (byte[]) ApiAction.executeInReadSession(new ExportCommand(this,key));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }

    }
    
    /**
     * Execute export of the entire glossary to XML.
     */
    public byte[] executeExport(int key){
        
        // Declared outside the try block so that the finally block can release the export client
        // whether or not serialization succeeded.
        GlossaryXMLExport xmlExport = null;
        try {
            // only the expected key triggers an export
            if (key != 42){
                return null;
            }
            
            // Gathers the serialized VRID of each top-level category; these ids are the roots
            // handed to the XML exporter.
            Collection allTopLevelRids = new ArrayList();
            List topLevelCategories = new BGServices().getTopLevelCategories();
            LOGGER.debug( "EXPORT: There are " + CollectionUtil.size(topLevelCategories)
                        + " top-level categories to export [user=" + ISUser.getCurrentUser().getUserId() + "]");
            
                // A null category list leaves allTopLevelRids empty, so the export is skipped and
                // the method reaches the final return of null.
                if (topLevelCategories != null) {
                    for (int i = 0; i < topLevelCategories.size(); i++) {
                        allTopLevelRids.add(VRObjects.getVRID( (EObject)topLevelCategories.get(i)).serialize());
                    }
                }
            
            if (allTopLevelRids.size() > 0) {
                
                xmlExport = new GlossaryXMLExport();
                com.ibm.bg.importexport.xml.schema.generated.Glossary exportGlossary =
                        xmlExport.exportXMLModel(allTopLevelRids,
                                                 true,
                                                 true);
                
                // A null model returns null here; the finally block still releases the exporter.
                if (exportGlossary == null) return null;
                
                // Prunes the generated model through BGPermissionsTreeServices before
                // serialization, so the bytes hold only what remains after that pass.
                new BGPermissionsTreeServices().removeUnpermittedItems(exportGlossary, true);
                
                IGlossaryExportResult result = xmlExport.serializeGlossary(exportGlossary);                

                LOGGER.info("EXPORT: Finished exporting to XML");
                // Returns the serialized XML bytes of the whole pruned glossary.
                return result.getBytes();
            }
        } catch (Exception exp) {
            // Any exception is logged together with its full stack trace text and turned into a
            // null result, so callers cannot tell a failure from a rejected key.
            LOGGER.error("EXPORT: ERROR\n"+getStackTraceString(exp),exp);
            return null;
        } finally {
            // If release throws, the RuntimeException raised in this finally block replaces any
            // value already being returned, including a successful export.
            if (xmlExport!=null){
                try {
                    xmlExport.release(false);
                } catch (ServiceException e) {
                    throw new RuntimeException("failed to release xml export client");
                }
            }
        }
        return null;
    }
    
    
    
    /********************************************
     * CHECK FOR UPDATES
     ********************************************/  
    
    public CheckForUpdatesResult checkForUpdates(long lastUpdateTime, int lastNumOfTopLevelCategories, int lastNumOfCatetgories, int lastNumOfTerms, int lastNumOfNotes, int lastNumOfCustomAttributes, int lastNumOfExternalAssets, boolean getModifiedObjects){
        try{
            // All client-side snapshot values go to CheckForUpdatesCommand. The comparison logic
            // is in executeCheckForUpdates.
            return (CheckForUpdatesResult) ApiAction.executeInReadSession(new CheckForUpdatesCommand(this,lastUpdateTime, lastNumOfTopLevelCategories, lastNumOfCatetgories, lastNumOfTerms, lastNumOfNotes, lastNumOfCustomAttributes, lastNumOfExternalAssets, getModifiedObjects));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
    }
    

    /********************************************
     * Get All Stewards
     ********************************************/  
    
    public List getAllStewards(String stewardType){
        try{
            // The steward type filter is passed through as given; executeGetAllStewards treats
            // null as both users and groups.
            return (List) ApiAction.executeInReadSession(new AllStewardsCommand(stewardType,this));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
    }
    
    
    /********************************************
     * Autocomplete
     ********************************************/  

    public AutocompleteResult autocomplete(String prefix, List status, boolean refreshCache, int maxResults){
        try{
            // Runs the autocomplete command in a read session. The refreshCache flag is passed on
            // to the command and is also recorded in the result's input echo.
            return (AutocompleteResult) ApiAction.executeInReadSession(new AutocompleteCommand(prefix, status, refreshCache, this, maxResults));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
    }
    
    /**
     * Convenience overload that never asks for a cache refresh.
     */
    public AutocompleteResult autocomplete(String prefix, List status, int maxResults){
        return autocomplete( prefix,  status,  false, maxResults);
    }
    
    
    
    /********************************************
     * Search
     ********************************************/  
    
    public SearchResult search(String pattern, List queriedClasses, List queriedFeatures, List status, boolean stopAfterFirstFieldMatch, int pageSize, int pageNumber){
        try{
            // The page size and page number are checked later, in executeSearch; values of zero or
            // less surface as IllegalArgumentException wrapped by the command execution path.
            return (SearchResult) ApiAction.executeInReadSession(new SearchCommand(pattern, queriedClasses, queriedFeatures, status, stopAfterFirstFieldMatch, pageSize, pageNumber, this));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
    }

    public BGASearchResult bgasearch(String pattern, List status){
        try{
            // A popup-style search over terms and categories. Results are built by
            // executeBGASearch.
            return (BGASearchResult) ApiAction.executeInReadSession(new BGASearchCommand(pattern, status, this));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
    }

    


    public List searchAssetsByName(String name, List assetTypes, int pageIdx, int pageSize){
        try{
            // Asset search with 1-based paging; see executeSearchAssetsByName for how the page
            // range is computed.
            return (List) ApiAction.executeInReadSession(new SearchAssetCommand(name, assetTypes, this, pageIdx, pageSize));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
    }


    public void deleteGlossaryObjects(List glossaryObjects) {
        try {
            // Unlike save and inflate, deletion runs through ApiAction.execute rather than
            // executeInReadSession.
            ApiAction.execute(new GlossaryObjectCommand(this,glossaryObjects,"delete"));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
        
    }
    
    
    public void deleteCustomAttributes(List customAttributes){
        try {
            ApiAction.execute(new CustomAttributeCommand(this,customAttributes,"delete"));
        }catch(ExtendedException ee){
            throw new RuntimeException(ee);
        }
    }    

    /**
     * Creates one new repository instance per input object and fills it with a type-specific
     * builder, passing true as the last builder flag. An empty or null input returns null rather
     * than an empty list. EObjects are added in input order, so index i of the result belongs to
     * input i.
     */
    public List createNewBaseObjects(List newObjects){
        if (newObjects == null || newObjects.size() == 0)
            return null;
        
        VRWriteSession writeSession = PersistenceUtil.getWriteSession();
        List eobjects = new ArrayList();
        Builder builder = null;
        for (int i = 0; i < newObjects.size(); i++) {
            BaseObjectImpl obj = (BaseObjectImpl) newObjects.get(i);
            // The EClass is resolved from the object's type string before that type is checked, so
            // a user, userGroup or asset entry has an instance created just before its exception
            // is thrown.
            EObject eobject = writeSession.createInstanceOf(GlossaryUtils.getEClass(obj.getObjectType()));
            
            builder = null;
            if (obj.getObjectType().equals("term")){
                builder = new TermBuilder();
            }else if (obj.getObjectType().equals("category")){
                builder = new CategoryBuilder();
            }else if (obj.getObjectType().equals("customAttribute")){
                builder = new CustomAttributeBuilder();
            }else if (obj.getObjectType().equals("user")){
                throw new IllegalArgumentException("User cannot be created using this API");
            }else if (obj.getObjectType().equals("userGroup")){
                throw new IllegalArgumentException("UserGroup cannot be created using this API");
            }else if (obj.getObjectType().equals("asset")){
                throw new IllegalArgumentException("Asset cannot be created using this API");
            }
            try{
                builder.buildEObject(eobject, obj,writeSession  , true);
            }catch(RuntimeException re){
                throw re;
            }
            eobjects.add(eobject);
        }
        return eobjects;
    }
    
    /**
     * Splits the input by type and rejects the whole request if any user, userGroup or asset is
     * present. That check happens before any update, so a rejected request writes nothing.
     */
    public void updateBaseObjects(List baseObjects){
        // divide baseObjects to groups:
        List terms = new LinkedList();
        List categories = new LinkedList();
        List customAttributes = new LinkedList();
        List users = new LinkedList();
        List userGroups = new LinkedList();
        List assets = new LinkedList();
        
        divideByType(baseObjects , terms , categories , customAttributes , users , userGroups , assets );
        
        if (users.size() > 0){
            throw new IllegalArgumentException("User cannot be updated using this API");
        }
        if (userGroups.size() > 0){
            throw new IllegalArgumentException("UserGroup cannot be created using this API");
        }
        if (assets.size() > 0){
            throw new IllegalArgumentException("Asset cannot be created using this API");
        }
        
        // Terms are updated first, then categories, then custom attributes; each group uses its
        // own fetch and its own size check.
        updateBaseObjects(terms, "term");
        updateBaseObjects(categories, "category");
        updateBaseObjects(customAttributes, "customAttribute");
    }
    
    /**
     * Each object's rid is turned into a VRID, and the object is deleted through BGServices in a
     * shared write session. An unsupported type throws partway through the loop, after earlier
     * entries have already been passed to the delete calls.
     */
    public void executeDeleteGlossaryObjects(List glossaryObjects) {
        
        VRWriteSession writeSession = PersistenceUtil.getWriteSession();
        Iterator it = glossaryObjects.iterator();
        
        while(it.hasNext()){
            BaseObjectImpl obj = (BaseObjectImpl)it.next();
            String objType = obj.getObjectType();
            BGServices bgservices = this.getBGServices();
            VRID vrid = VRIDs.from(obj.getRid());
            if (objType.equals("category")){
                bgservices.deleteCategory(vrid,  writeSession);
            }else if (objType.equals("term")){
                bgservices.deleteTerm(vrid,  writeSession);
            }else{
                throw new IllegalArgumentException("deleteGlossaryObjects: cannot delete object of type: "+objType+ ". Name="+obj.getName());
            }
        }
    }
    
    /**
     * Same loop as executeDeleteGlossaryObjects, but only customAttribute objects are accepted.
     */
    public void executeDeleteCustomAttributes(List customAttributes) {
        VRWriteSession writeSession = PersistenceUtil.getWriteSession();
        Iterator it = customAttributes.iterator();
        
        while(it.hasNext()){
            BaseObjectImpl obj = (BaseObjectImpl)it.next();
            String objType = obj.getObjectType();
            BGServices bgservices = this.getBGServices();
            VRID vrid = VRIDs.from(obj.getRid());
            if (objType.equals("customAttribute")){
                bgservices.deleteCustomAttribute(vrid,  writeSession);
            }else{
                throw new IllegalArgumentException("deleteCustomAttributes: cannot delete object of type: "+objType+ ". Name="+obj.getName());
            }
        }
    }
        
    /**
     * Checks every object's type before anything is saved, so one bad entry aborts the request
     * with no write attempted. The list returned is the same list passed in, with new objects now
     * carrying their rids.
     */
    public List executeSaveGlossaryObjects(List glossaryObjects){
        
        StringBuffer logBuffer = new StringBuffer("GlossaryServiceBeanImpl: executeSaveGlossaryObjects()\n");
        
        Iterator it = glossaryObjects.iterator();
        while(it.hasNext()){
            BaseObjectImpl obj = (BaseObjectImpl)it.next();
            String objType = obj.getObjectType();
            if (!objType.equals("category") && 
                !objType.equals("term")){
                throw new IllegalArgumentException("saveGlossaryObjects: cannot save object of type: "+objType+ ". Name="+obj.getName());
            }   
            logBuffer.append("--> Saving object: tpye=" + objType + "; name=" +obj.getName() + "; rid=" + obj.getRid() + "\n");
        }
        

        // if we get all the way here we can make the save:
        glossaryObjects = saveBaseObjects(glossaryObjects,true );

        return glossaryObjects;
    }
    
    
    /**
     * The return value of saveBaseObjects is ignored here, but saveBaseObjects sets rids on the
     * elements of this same list and returns that list. Returning customAttributes therefore gives
     * the updated objects.
     */
    public List executeSaveCustomAttributes(List customAttributes){
        StringBuffer logBuffer = new StringBuffer( "GlossaryServiceBeanImpl: executeSaveCustomAttributes()\n");
        
        Iterator it = customAttributes.iterator();
        while(it.hasNext()){
            BaseObjectImpl obj = (BaseObjectImpl)it.next();
            String objType = obj.getObjectType();
            if (!objType.equals("customAttribute")){
                throw new IllegalArgumentException("saveCustomAttributes: cannot save object of type: "+objType+ ". Name="+obj.getName());
            }    
            logBuffer.append("--> Saving object: tpye=" + objType + "; name=" +obj.getName() + "; rid=" + obj.getRid() + "\n");
        }
        

        // if we get all the way here we can make the save:
        saveBaseObjects(customAttributes,false );

        return customAttributes;
    }
    
    /**
     * Sorts the objects into six type buckets, then fills each bucket in place through the private
     * inflateBaseObjects. The original list is returned, so its order is unchanged and its
     * elements are now filled.
     */
    public List executeInflateBaseObjects(List baseObjects){
        List terms = new LinkedList();
        List categories = new LinkedList();
        List customAttributes = new LinkedList();
        List users = new LinkedList();
        List userGroups = new LinkedList();
        List assets = new LinkedList();
        
        divideByType(baseObjects, terms, categories, customAttributes, users, userGroups, assets);
        
        inflateBaseObjects(terms, "term");
        inflateBaseObjects(categories, "category");
        inflateBaseObjects(customAttributes, "customAttribute");
        inflateBaseObjects(users, "user");
        inflateBaseObjects(userGroups, "userGroup");
        inflateBaseObjects(assets, "asset");
        
        return baseObjects;
    }

    
    /**
     * Autocomplete is a first-page search with a trailing wildcard. For example, the prefix "cust"
     * becomes the pattern "cust*", matched against name, abbreviation and additionalAbbreviation
     * of categories and terms, with maxResults as the page size.
     */
    public AutocompleteResult executeAutocomplete(String prefix, List<String> status, boolean refreshCache, int maxResults){
        AutocompleteResultImpl ret = new AutocompleteResultImpl();
        
        // An empty status list is replaced with the default visible statuses before the search.
        // The replacement also appears in the input echoed back by setInput.
        if (CollectionUtil.isEmpty(status)){
            status = GlossaryUtils.getDefaultVisibleStatuses();
        }
   
        SearchResult searchResult = executeSearch(prefix+"*", CollectionUtil.asList(new String[]{"category","term"}), 
                  CollectionUtil.asList(new String[]{"name","abbreviation", "additionalAbbreviation"}), status, false, maxResults, 1);
            
        
        GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
        
        List<SearchResultItem> results = searchResult.getResults();
        List<AutocompleteResultItem> autocompleteResults = new LinkedList<AutocompleteResultItem>();
        if (results != null){
            for(SearchResultItem result : results){
                GlossaryObject obj = result.getGlossaryObject();
                List<FieldValue> matchingFields = result.getFoundInFields();
                AutocompleteResultItemImpl item = new AutocompleteResultItemImpl();
                
                // Only term and category results get a glossary object on the item, built as a
                // bare rid-and-name reference; any other type leaves it unset.
                if (((BaseObjectImpl)obj).getObjectType().equals("term"))
                    item.setGlossaryObject( factory.createTerm(obj.getRid(), obj.getName()));
                else if (((BaseObjectImpl)obj).getObjectType().equals("category"))
                    item.setGlossaryObject( factory.createCategory(obj.getRid(), obj.getName()));
                
                // Copies every field that matched the prefix onto the item, so the client can see
                // why each suggestion was returned.
                for(FieldValue field : matchingFields){
                    item.addFieldValue(field.name, field.value);
                }
                autocompleteResults.add(item);
            }
        }
        
        ret.setInput(prefix, status, refreshCache);
        // The count is the number of items on this single page, not the search's total result
        // count.
        ret.setNumberOfResults(CollectionUtil.size(autocompleteResults));
        ret.setResults(autocompleteResults);
        
        return ret;
    }
    
    
	/**
	 * Validates the paging values, turns the class and feature names into EMF metadata, runs
	 * BGServices.lookupGlossary and wraps the hits with 1-based ranks and pagination. Empty class,
	 * feature or status lists fall back to the GlossaryUtils defaults.
	 */
	public SearchResult executeSearch(String pattern, List queriedClasses, List queriedFeatures, List status, boolean stopAfterFirstFieldMatch, int pageSize, int pageNumber){
	    
        BGServices services = getBGServices();

	    // Both paging values must be at least 1, because the rank and page arithmetic below
	    // assumes 1-based pages.
	    if (pageSize <= 0){
	        throw new IllegalArgumentException("Illegal page size: "+pageSize);
	    }
        if (pageNumber <= 0){
            throw new IllegalArgumentException("Illegal page number: "+pageNumber);
        }

	    if (CollectionUtil.isEmpty(queriedClasses)){
	        queriedClasses = GlossaryUtils.getDefaultSearchClasses();
	    }
	    
	    int nClasses = CollectionUtil.size(queriedClasses);
	    EClass[] queriedEClass = null;
	    queriedEClass = new EClass[nClasses];
	    // Each requested class name is mapped through GlossaryUtils.getEClass, and the array order
	    // follows the request order.
	    for (int i = 0; i < nClasses; i++) {
	        queriedEClass[i] = GlossaryUtils.getEClass((String)queriedClasses.get(i));
        }
	    
	    if (CollectionUtil.isEmpty(queriedFeatures)){
            queriedFeatures = GlossaryUtils.getDefaultSearchQueryFeatures();
        }

        int nFeatures = CollectionUtil.size(queriedFeatures);
        EStructuralFeature[] queriedEStructuralFeatures = null;
        queriedEStructuralFeatures = new EStructuralFeature[nFeatures];
        // Only five feature names are accepted: abbreviation, additionalAbbreviation, name,
        // shortDescription and longDescription. Any other name throws before the lookup runs.
        for (int i = 0; i < nFeatures; i++) {
            String featName = (String)queriedFeatures.get(i);
            
            EStructuralFeature feat;
            if (featName.equals("abbreviation")){
                feat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation();
            }else if (featName.equals("additionalAbbreviation")){
                feat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation();
            }else if(featName.equals("name")){
                feat = VRBG_ASCLModel.eINSTANCE.getMainObject_name();
            }else if(featName.equals("shortDescription")){
                feat = VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription();
            }else if(featName.equals("longDescription")){
                feat = VRBG_ASCLModel.eINSTANCE.getMainObject_longDescription();
            }else{
                throw new IllegalArgumentException("Illegal feature to search on: "+featName);
            }
            
            queriedEStructuralFeatures[i] = feat;
        }
	    
	    if (CollectionUtil.isEmpty(status)){
	        status = GlossaryUtils.getDefaultVisibleStatuses();
	    }
        // BGServices takes statuses as a String array, so the list is copied into one of matching
        // size.
        String [] statusArr = (String[])status.toArray(new String[status.size()]); 
	    
        // Passes the generic context reference as the only projection feature, so the fetched hits
        // carry that reference for building result items.
        BGServices.LookupGlossaryResult searchResults =  services.lookupGlossary(pattern,   queriedEClass, queriedEStructuralFeatures, statusArr,  stopAfterFirstFieldMatch,  pageSize,  pageNumber,
                new EStructuralFeature[]{InternalModelUtil.getGenericContextEReference()} /* projection features */);

        SearchResultImpl searchResult = new SearchResultImpl();
        List searchItems = new LinkedList();
        Iterator it;

        // Rank of the first item on the requested page. With pageSize 20 and pageNumber 3, the
        // first item is ranked 20 × 2 + 1 = 41, and each later item adds one.
        int rank = pageSize * (pageNumber - 1) + 1;
        // When the lookup returns null or has no item list, pagination and results are left unset,
        // but the input echo is still recorded.
        if (searchResults != null && searchResults.getResultItems() != null) {

            for (it = searchResults.getResultItems().iterator(); it.hasNext();) {
                BGServices.GlossaryResultItem res = (BGServices.GlossaryResultItem) it.next();

                searchItems.add(BaseObjectBuilder.getSearchResultItem(res.getResult(), res.getMatchingFields(),
                        rank++,queriedEStructuralFeatures));
            }
            
            int total = searchResults.getTotalResultCount();
            
            PaginationImpl pagination =  new PaginationImpl();
            pagination.setPageNumber(pageNumber);
            pagination.setPageSize(pageSize);
            
            // Adding 0.0 forces floating-point division before the ceiling. For example, 45
            // results at 20 per page gives ceil(2.25) = 3 pages, and 0 results gives 0 pages.
            pagination.setNumberOfPages((int) Math.ceil(total / (pageSize + 0.0)));
            pagination.setNumberOfResults(total);
            searchResult.setPagination(pagination);
            searchResult.setResults(searchItems);
        }

        searchResult.setInput(pattern, queriedClasses, queriedFeatures, status, stopAfterFirstFieldMatch);
        
        return searchResult;

	} 

    /**
     * Runs BGServices.popupSearch over categories and terms and wraps each hit as a rid-and-name
     * reference. The input echo records the status list after any defaulting.
     */
    public BGASearchResult executeBGASearch(String pattern, List status){
        BGASearchResultImpl ret = new BGASearchResultImpl();
        
       BGServices services = getBGServices();
       GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
        
       BGServices.PopupSearchAttributes searchAttributes = new BGServices.PopupSearchAttributes();
       
        if (CollectionUtil.isEmpty(status)){
            status = GlossaryUtils.getDefaultVisibleStatuses();
        }
        String [] statusArr = (String[])status.toArray(new String[status.size()]); 
        
        // popupSearch takes class handles in their serialized ontology form, not as EClass
        // objects; this list limits the search to categories and terms.
        List searchClasses = new ArrayList(2);
        searchClasses.add(OMBG_GlossaryExtensions.INSTANCE.getBusinessCategory().getSerializedHandle());
        searchClasses.add(OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm().getSerializedHandle());

        List results = services.popupSearch(pattern, searchClasses, GlossaryUtils.getBGASearchTermFeatures() , GlossaryUtils.getBGASearchCategoryFeatures(), true, false, searchAttributes,null, statusArr,false);
        
        // Stays null when popupSearch returns null, and that null is what is stored as the
        // results.
        List items = null;
        if (results != null){
            items = new LinkedList();
            
            for (Iterator it=results.iterator(); it.hasNext();){
                EObject obj  = (EObject) it.next();
                
                BGASearchResultItemImpl item = new BGASearchResultItemImpl();
                
                String rid = VRObjects.getVRID(obj).serialize();
                String name = VRObjects.getRepresentation(obj);
                
                GlossaryObject glossaryObj = null;
                
                // Any hit whose class does not pass the business-term check is reported as a
                // category.
                if (GlossaryUtils.checkType(obj.eClass(), VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm())){
                    glossaryObj = factory.createTerm(rid, name);
                }else{
                    glossaryObj = factory.createCategory(rid, name);
                }
                item.setGlossaryObject(glossaryObj);
                
                items.add(item);
            }
        }
        ret.setNumberOfResults(CollectionUtil.size(items));
        ret.setResults(items);
        ret.setInput(pattern, status);
        return ret;
    }
	
	
	/**
	 * Searches IT assets by name and returns one page of inflated asset references. pageIdx is
	 * 1-based. An empty type list searches all IT asset classes; otherwise each type key is mapped
	 * to a class UID.
	 */
	public List executeSearchAssetsByName(String name, List assetTypes, int pageIdx, int pageSize){
	    
	    EClass[] searchClasses = null;
	    
	    if (CollectionUtil.isEmpty(assetTypes)){
	        searchClasses = GlossaryUtils.getITAssetClasses();
	    }else{
	        Map map = GlossaryUtils.getItResourcesMap();
	        searchClasses = new EClass[assetTypes.size()];
	        for (int i = 0; i < assetTypes.size(); i++) {
	            Object t = assetTypes.get(i);
                if (map.containsKey(t)){
                    searchClasses[i] = GeneralUtils.getEClassByUID((String)map.get(t));
                }else{
                    // An unknown asset type aborts the search, and the error text lists the
                    // accepted keys.
                    throw new InvalidRequestException("SearchAssetsByName: Illegal asset type: " + t + "\nvalid types: "+map.keySet());
                }
            }
	    }
	    
	    BGServices services = new BGServices();
	    // Runs the search with the trailing arguments fixed; every match is returned and paging is
	    // applied afterwards.
	    VRQueryResult result = services.perfSimpleSearch(name, searchClasses, null,null, null,null,false,1);
	    
	    // Worked example: pageIdx 2, pageSize 10 and 15 hits give startIdx 10; since 20 > 15,
	    // count becomes 5 and getRange(10, 5) is read. pageIdx 3 gives startIdx 20 and count −5,
	    // so an empty list is returned.
	    int startIdx = (pageIdx - 1) * pageSize;
	    int count = ((startIdx + pageSize) > result.size() ? result.size() - startIdx : pageSize);
        List results = count > 0 ? result.getRange(startIdx,count) : new ArrayList();
	    
        // Hits become asset references and are then inflated with the asset projection features. A
        // hit that cannot be fetched back by its rid raises NoSuchElementException.
        List assetReferenceList = BaseObjectBuilder.getReferenceList(results, GlossaryUtils.ASSET_REF, false);
        inflateBaseObjects(assetReferenceList, "asset");
        
        return assetReferenceList;
	} 	
	
	/**
	 * Lists custom attribute definitions as references, optionally limited to one target type.
	 * Only "term" and "category" choose a class; null and any other value leave appliesToClass
	 * null for BGServices to handle. Returns null if BGServices returns null.
	 */
	public List executeGetAllCustomAttributes(String appliesTo){
        
         // 1- Get the appliesTo type:
        EClass appliesToClass = null;
        if (appliesTo != null){
            if (appliesTo.equals("term")){
                appliesToClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
            }else if (appliesTo.equals("category")){
                appliesToClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
            }
        }
        
        // 2- Get all custom attributes that apply to that type
        BGServices bgservices = getBGServices();

        // Only the definition name is projected, taken from the readable exchange form
        // "Insight.CustomAttributeDef.name", which is enough to build references.
        List eObjCustomAttributes =  bgservices.getAllCustomAttributes(new EStructuralFeature[]{VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name")}, appliesToClass);

        if (eObjCustomAttributes != null){
            return BaseObjectBuilder.getReferenceList(eObjCustomAttributes, GlossaryUtils.CUSTOM_ATTRIBUTE_REF, false);
        }
        return null;
    }
	
	
    /**
     * A null stewardType fetches both users and user groups, "user" fetches users only,
     * "userGroup" fetches groups only, and any other value yields an empty list. Users are listed
     * before groups.
     */
    public List executeGetAllStewards(String stewardType){
        BGServices bgservices = getBGServices();
        
        List users = null;
        List userGroups = null;
        
        if (stewardType == null || stewardType.equals("user")){
            List  stewards =  bgservices.getStewards(new EStructuralFeature[]{asclModel.getPrincipal_principalId()}, true,asclModel.getUser());
            users = BaseObjectBuilder.getReferenceList(stewards, GlossaryUtils.STEWARD_REF, false);
        }
        
        if (stewardType == null || stewardType.equals("userGroup")){
            // Group stewards also project the group name as well as the principal id.
            List  stewards =  bgservices.getStewards(new EStructuralFeature[]{asclModel.getPrincipal_principalId(), asclModel.getUserGroup_groupName()}, true,asclModel.getUserGroup());
            userGroups = BaseObjectBuilder.getReferenceList(stewards, GlossaryUtils.STEWARD_REF, false);
        }
        List ret = new LinkedList();
        if (!CollectionUtil.isEmpty(users))ret.addAll(users);
        if (!CollectionUtil.isEmpty(userGroups))ret.addAll(userGroups);
        
        return ret;
        
    }

    /**
     * Decides whether a client's cached glossary is stale. Count comparisons run as an else-if
     * chain, so the first mismatch ends the count checks and later count queries are skipped.
     * Modification times are then checked, either to list modified terms and categories or, if
     * nothing was flagged yet, to detect any change at all.
     */
    public CheckForUpdatesResult executeCheckForUpdates(long lastUpdateTime, 
    											int lastNumOfTopLevelCategories, 
    											int lastNumOfCategories, 
    											int lastNumOfTerms, 
    											int lastNumOfNotes, 
    											int lastNumOfCustomAttributes, 
    											int lastNumOfExternalAssets, 
    											boolean getModifiedObjects){
    	
        BGServices bgservices = getBGServices();
        VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
        VRBG_Insight insight = VRBG_Insight.eINSTANCE;
        VRQuery query;
        VRCondition condition;
        
        CheckForUpdatesResultImpl result = new CheckForUpdatesResultImpl();
        
        // First make sure that the number of main objects didn't change:
        // first case is when we need to compare the top level categories:
        condition = VRConditions.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer(), null);
        query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
        query.addCondition(condition);
        int currnetTopLevelCount = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryCount(query.toVRQL());
        if (currnetTopLevelCount != lastNumOfTopLevelCategories ){
        	result.setUpdateAvailable(true);
        }
        // if we have equal number of top level categories then we compare the total number of categories:
        else if (bgservices.getCategoriesCount() != lastNumOfCategories){
        	result.setUpdateAvailable(true);
        }
        // if we have equal number of categories, then lets compare the number of terms:
        else if (bgservices.getTermsCount() != lastNumOfTerms){
        	result.setUpdateAvailable(true);
        }
        // if we have equal number of terms, then lets compare the number of notes:
        else if (countAttrOfTermsAndCategories(ascl.getAnnotation(), ascl.getAnnotation_of_CommonObject()  ) != lastNumOfNotes){
        	result.setUpdateAvailable(true);
        }
        // if we have equal number of notes, then lets compare the number of Custom Attributes:
        else if (countAttrOfTermsAndCategories(insight.getCustomAttributeVal(), insight.getCustomAttributeVal_of_MainObject() ) != lastNumOfCustomAttributes){
        	result.setUpdateAvailable(true);
        }
        // if we have equal number of custom attributes, then lets compare the number of External Assets:
        else if (count(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference(), VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_assignedExternalAssets_inv()) != lastNumOfExternalAssets){
        	result.setUpdateAvailable(true);
        }
        // now check the last modification times.
        
        if (getModifiedObjects == true){
        	List modifiedCategories = null;
        	List modifiedTerms = null;
        	int  nModifiedTerms = 0;
        	int  nModifiedCategories = 0;
    		modifiedCategories = getModifiedCategories(lastUpdateTime);
    		modifiedTerms = getModifiedTerms(lastUpdateTime);
    		
			nModifiedTerms = CollectionUtil.size(modifiedTerms);
			nModifiedCategories = CollectionUtil.size(modifiedCategories);
			
    		// Lists and counts are set only when non-empty, so with no modifications the result
    		// keeps its default values for these fields.
    		if (nModifiedTerms > 0){
    			result.setUpdateAvailable(true);
    			result.setNumModifiedTerms(nModifiedTerms);
    			result.setModifiedTerms(modifiedTerms);
    		}

    		if (nModifiedCategories > 0){
    			result.setUpdateAvailable(true);
    			result.setNumModifiedCategories(nModifiedCategories);
    			result.setModifiedCategories(modifiedCategories);
    		}
    	} else if (result.isUpdateAvailable() == false){
        	// No update seen yet and we are not in "getModifiedObjects" mode,
        	// so only check whether anything was modified.
            if (hasModifiedDirectly(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), lastUpdateTime)){
                result.setUpdateAvailable(true);
            }else if (hasModifiedDirectly(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(), lastUpdateTime)){
                result.setUpdateAvailable(true);
            }else if (hasModifiedDirectly(insight.getCustomAttributeVal(), lastUpdateTime)){
                result.setUpdateAvailable(true);
            }else{
                // Counts categories whose annotations or attached principals were modified after
                // lastUpdateTime.
                query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());

                VRCompositeCondition glossaryObjectCondition = VRConditions.or();
                glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_has_Annotation(), lastUpdateTime));
                glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_XPrincipal(), lastUpdateTime));
                query.addCondition(glossaryObjectCondition);
                if (PersistenceUtil.getReadSession().getQueryCount(query.toVRQL()) > 0){
                    result.setUpdateAvailable(true);
                }else{
                    // The same OR condition object is extended with synonym-set and assigned-asset
                    // paths. The term query therefore matches annotation, principal, synonym set
                    // or assigned asset changes. The first query has already been counted before
                    // this mutation.
                    query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
                    glossaryObjectCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(), lastUpdateTime));
                    glossaryObjectCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets(), lastUpdateTime));
                    query.addCondition(glossaryObjectCondition);
                    if (PersistenceUtil.getReadSession().getQueryCount(query.toVRQL()) > 0){
                        result.setUpdateAvailable(true);
                    }
                }
            }
        }
        
        return result;
    }


    /**
     * Counts instances of cls whose reference attr points to a business term or a business
     * category. Two type-restricted paths over the same reference are joined with OR.
     */
    private int countAttrOfTermsAndCategories(EClass cls, EReference attr){
        VRQuery query = VRQueries.createQuery(cls);
        VRPath attrOfTermPath = VRPaths.asPath(attr).pathByRestrictingType(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
        VRPath attrOfCategoryPath = VRPaths.asPath(attr).pathByRestrictingType(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
        VRCondition condition = VRConditions.or().add(VRConditions.isNotNull(attrOfTermPath)).add(VRConditions.isNotNull(attrOfCategoryPath));
        query.addCondition(condition);
        return PersistenceUtil.getReadSession().getQueryCount(query.toVRQL());
    }


    /**
     * Counts the instances of cls that have a non-null value for feat.
     */
    private int count(EClass cls, EStructuralFeature feat){
        VRQuery query = VRQueries.createQuery(cls);
        query.addCondition(VRConditions.isNotNull(feat));
        return PersistenceUtil.getReadSession().getQueryCount(query.toVRQL());
    }
	
    /**
     * Builds the term condition: a term matches if it or its annotations, custom attribute values
     * or principals changed, or if its synonym set or any assigned external asset changed after
     * lastUpdateTime.
     */
    private VRCondition getModifiedTermsCond(long lastUpdateTime){
        VRCompositeCondition allModifiedTimesCondition = VRConditions.or();
        allModifiedTimesCondition.add(getModifiedGlossaryObjectCondition(lastUpdateTime));
        allModifiedTimesCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(), lastUpdateTime));
        allModifiedTimesCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets(), lastUpdateTime));
        return allModifiedTimesCondition;
    }
	
	private VRQueryResult getModifiedTermsResult(long lastUpdateTime ){
	    VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
        query.addCondition(getModifiedTermsCond(lastUpdateTime));
        String vrql = query.toVRQL();
        VRQueryResult result = PersistenceUtil.getReadSession().getQueryResult(vrql);
        return result;
	}
    
    /**
     * Uses a strict greater-than, so an object whose modification timestamp equals lastUpdateTime
     * is not treated as modified.
     */
    private boolean hasModifiedDirectly(EClass eClass, long lastUpdateTime){
        VRQuery query = VRQueries.createQuery(eClass);
        VRCondition modifiedCond = VRConditions.gt(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp(), new Long(lastUpdateTime));
        query.addCondition(modifiedCond);
        return  PersistenceUtil.getReadSession().getQueryCount(query.toVRQL()) > 0;        
    }
	
    private List getModifiedTerms(long lastUpdateTime ){
        VRQueryResult result = getModifiedTermsResult(lastUpdateTime);
        List rids = extractRids(result);
        return rids;
    }
	
    /**
     * Turns a paged query result into a list of serialized rids, or null when the result is null
     * or empty. Pages are read in order until the number collected reaches result.size(); for
     * example, if the result returns pages of 100, a size of 250 reads pages 0, 1 and 2.
     */
    private List extractRids(VRQueryResult result){
        if (result == null || result.size() == 0){
            return null;
        }
        else{
            int resultSize = result.size();
            List rids = new ArrayList(resultSize);
            int j, pageIdx, counter = 0;
            List page;
            EObject eobj;
            for (pageIdx = 0; counter < resultSize;) {
                page = result.getPage(pageIdx++);
                for (j = 0; j < CollectionUtil.size(page); j++) {
                    eobj = (EObject)page.get(j);
                    rids.add(VRObjects.getVRID(eobj).serialize());
                    counter++;
                }
            }
            return rids;
        }
    }
	
    /**
     * Categories use only the shared glossary-object condition, without the synonym and asset
     * paths that terms add.
     */
    private VRQueryResult getModifiedCategoriesResult(long lastUpdateTime){
        VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
        query.addCondition(getModifiedGlossaryObjectCondition(lastUpdateTime));
        VRQueryResult result = PersistenceUtil.getReadSession().getQueryResult(query.toVRQL());
        return result;        
    }
	
    private List getModifiedCategories(long lastUpdateTime ){
        VRQueryResult result = getModifiedCategoriesResult(lastUpdateTime);
        List rids = extractRids(result);
        return rids;
    }
	
    /**
     * Matches an object if its own modification timestamp, or that of any annotation, custom
     * attribute value or attached principal, is later than lastUpdateTime.
     */
    private VRCondition getModifiedGlossaryObjectCondition(long lastUpdateTime ){
        VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
        
        VRCompositeCondition glossaryObjectCondition = VRConditions.or();
        glossaryObjectCondition.add(VRConditions.gt(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp(), new Long(lastUpdateTime)));
        glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_has_Annotation(), lastUpdateTime));
        glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getMainObject_CustomAttributeVal_of_of_MainObject_inverse(), lastUpdateTime));
        glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_XPrincipal(), lastUpdateTime));
        return glossaryObjectCondition;
    }
    
    /**
     * Builds a path that follows eref and then reads the referenced object's modification
     * timestamp, compared with strict greater-than against lastUpdateTime.
     */
    private VRCondition getModifiedTimeCondition(EReference eref, long lastUpdateTime){
        VRPath pathToModifiedTime = VRPaths.asPath(eref).pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp());
        return VRConditions.gt(pathToModifiedTime, new Long(lastUpdateTime));                                
    }
	
	/**
	 * Fills objects of one type in place. Users and user groups go to their own routines before
	 * the empty check, since those routines check for empty input themselves. Other types are
	 * fetched by a set of VRIDs with that type's projection features and matched back to the
	 * objects by rid.
	 */
	private void inflateBaseObjects(List objects, String type){
	    
	    if (type.equals("user")){
	        inflateUsers(objects);
	        return;
	    }
        if (type.equals("userGroup")){
            inflateUserGroups(objects);
            return;
        }
        
       if (objects == null || objects.size() == 0){
           return;
       }

	    
	    // Duplicate rids collapse in the set. For example, two objects sharing one rid give one
	    // VRID, one fetch, and both objects filled from the same EObject.
	    Set vrids = extractVrids(objects);
	    

        EStructuralFeature[] projectionFeatures = null;
        EClass eClass = null;
        if (type.equals("term")){
            projectionFeatures = GlossaryUtils.termFeatures;
            eClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
        }else if (type.equals("category")){
            projectionFeatures = GlossaryUtils.categoryFeatures;
            eClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
        }else if (type.equals("customAttribute")){
            projectionFeatures = GlossaryUtils.customAttributeFeatures;            
        } 
        else if (type.equals("asset")){
            projectionFeatures = GlossaryUtils.assetFeatures;            
        } 
        else{
            throw new IllegalArgumentException("Illegal objects type: "+type);
        }
        
	    
        List eObjects = VRObjects.fetchByVRIDs(vrids, java.util.Arrays.asList(projectionFeatures));
        if (eObjects == null){
            throw new NoSuchElementException("Failed to find all "+type+" objects with the given rids");
        }
        
        // The fetch must return exactly one EObject per distinct rid. With 3 distinct rids and
        // only 2 found, the whole inflate fails instead of filling a partial list.
        if (eObjects.size() != vrids.size()){
            throw new NoSuchElementException("inflateBaseObjects: " + "type=" + type + ": #found objects="+eObjects.size()+"!= #rids=" +vrids.size()  );
        }
        
        Map rid2eobject = BaseObjectBuilder.getRid2EObjectMap(eObjects);
        
        EObject eobj;
        BaseObjectImpl o;
        for (int i = 0; i < objects.size(); i++) {
            o = (BaseObjectImpl) objects.get(i);
            
            if (rid2eobject.containsKey(o.getRid())){
                eobj = (EObject)rid2eobject.get(o.getRid());
                
                if (type.equals("term")){
                    new TermBuilder().buildFromEObject(eobj, o);
                }else if (type.equals("category")){
                    new CategoryBuilder().buildFromEObject(eobj, o);
                }else if (type.equals("customAttribute")){
                    new CustomAttributeBuilder().buildFromEObject(eobj, o);
                }else if (type.equals("user")){
                    new UserBuilder().buildFromEObject(eobj, o);
                }else if (type.equals("userGroup")){
                    new UserGroupBuilder().buildFromEObject(eobj, o);
                }else if (type.equals("asset")){
                    new AssetBuilder().buildFromEObject(eobj, o);
                } 
                
                // Only objects whose rid was found in the fetched map are marked Inflated.
                o.setState("Inflated");
            }
        }
                
	}
	
	/**
	 * Resolves each user's id to a principal EObject. Ids not found directly are looked up one at
	 * a time in the directory service to get the real principal id; those principals are fetched,
	 * and the matches are stored under the original id. For example, if id X is missing and the
	 * directory maps it to Y, the EObject for Y is stored under X.
	 */
	private void inflateUsers(List users){
	    if (CollectionUtil.isEmpty(users)){
	        return;
	    }
        String [] userIds = new String[users.size()];

        for (int i = 0; i < users.size(); i++) {
            userIds[i] = ((User) users.get(i)).getId();
        }
        
        List tmp = GlossaryUtils.fetchUsersByIds(userIds, true);

        // Principal id to EObject. Keys are the ids supplied by the caller, so the final loop can
        // look up each user by its own id.
        Map foundPrincipalId2Obj = new HashMap(); // Map<String, EObject>
        Set foundIds = new HashSet();
        
        if (!CollectionUtil.isEmpty(tmp)){
            for (int i = 0; i < tmp.size(); i++) {
                EObject eObj = (EObject)tmp.get(i);
                String prinId = (String)eObj.eGet(asclModel.getPrincipal_principalId());
                foundIds.add(prinId);
                foundPrincipalId2Obj.put(prinId, eObj);
            }
        }
        
        List missingIds = new ArrayList();
        
        for(int i = 0; i < userIds.length; i++){
            if (!foundIds.contains(userIds[i])){
                missingIds.add(userIds[i]);
            }
        }
        
        if (missingIds.size() > 0){
            
            String[] realPrinicipalIds = new String[missingIds.size()];
            Map realId2origId = new HashMap();  // Map<String, String>
            
            try {
                DirectoryServiceFactory f = new DirectoryServiceFactory();
                DirectoryService dirSvc = f.getImplementation();
                
                for (int i = 0; i < missingIds.size(); i++) {
                    String missingId = (String)missingIds.get(i);
                    
                    // A missing id that the directory cannot resolve throws NoSuchElementException
                    // as is; any other directory failure is wrapped in InvalidRequestException.
                    com.ascential.acs.security.directory.User[] infoServerUsers = dirSvc.getUsersById(new String[] {missingId});
                    
                    if (infoServerUsers == null || infoServerUsers.length == 0) throw new NoSuchElementException("Failed to retrieve user with id: " + missingId);
                    
                    realPrinicipalIds[i] = infoServerUsers[0].getPrincipalId();
                    
                    realId2origId.put(realPrinicipalIds[i], missingId);
                }
            } catch(NoSuchElementException nse) {
                throw nse;
            }
            catch (Exception e) {
                throw new InvalidRequestException("Failed to inflate users", e);
            }
            // This second fetch uses the resolved principal ids. realId2origId maps each returned
            // principal back to the id the caller supplied.
            List resolvedUsers = GlossaryUtils.fetchUsersByIds(realPrinicipalIds, true);
            
            for (int i = 0; i < resolvedUsers.size(); i++) {
                EObject eObj = (EObject)resolvedUsers.get(i);
                String prinId = (String)eObj.eGet(asclModel.getPrincipal_principalId());
                foundPrincipalId2Obj.put(realId2origId.get(prinId), eObj);
            }
        }
        
        // Every user is passed to the builder and marked Inflated, including those for which no
        // EObject was found.
        Builder userBuilder = new UserBuilder();
        for (int i = 0; i < users.size(); i++) {
            UserImpl user = (UserImpl)users.get(i);
            String userId = user.getId();
            
            // null if the user could not be resolved
            EObject userEObject = (EObject) foundPrincipalId2Obj.get(userId);
            
            userBuilder.buildFromEObject(userEObject, user);
            user.setState("Inflated");
        }
        
	}

    /**
     * Fetches groups by id and fills the matching input entry by index. If an id appears twice in
     * the input, the later index wins in the map, so only that entry is filled and marked. Groups
     * that are not returned stay uninflated.
     */
    private void inflateUserGroups(List userGroups){
        if (CollectionUtil.isEmpty(userGroups)){
            return;
        }
        
        Map principalId2Idx = new HashMap(); // Map<String, Integer>
        String [] userGroupIds = new String[userGroups.size()];
        for (int i = 0; i < userGroups.size(); i++) {
            userGroupIds[i] = ((UserGroup) userGroups.get(i)).getId();
            principalId2Idx.put(userGroupIds[i], new Integer(i) );
        }
        
        Builder userGruopBuilder = new UserGroupBuilder();
        List userGroupEObjects = GlossaryUtils.fetchUserGroupsByIds(userGroupIds, true);
        
        
        for (Iterator it = userGroupEObjects.iterator(); it.hasNext();) {
            EObject eObj = (EObject) it.next();
            
            String prinId = (String)eObj.eGet(asclModel.getPrincipal_principalId());
            
            UserGroupImpl userGroup = (UserGroupImpl) userGroups.get( ((Integer) principalId2Idx.get(prinId)).intValue() );
            
            userGruopBuilder.buildFromEObject(eObj, userGroup);
            userGroup.setState("Inflated");
        }
    }

	/**
	 * Converts each object's rid into a VRID. The set drops duplicates, and its size is what the
	 * fetch results are checked against.
	 */
	private Set extractVrids(List baseObjects){
	    Set vrids = new HashSet();
        if (CollectionUtil.size(baseObjects) > 0){
            for (int i = 0; i < baseObjects.size(); i++) {
                vrids.add(VRIDs.from(((BaseObject)baseObjects.get(i)).getRid()));
            }
        }
        return vrids;
	}

    private Set extractRids(List baseObjects){
        Set rids = new HashSet();
        if (CollectionUtil.size(baseObjects) > 0){
            for (int i = 0; i < baseObjects.size(); i++) {
                rids.add(((BaseObject)baseObjects.get(i)).getRid());
            }
        }
        return rids;
    }

	/**
	 * Updates existing repository objects of one type. They are fetched by VRID with that type's
	 * projection features, checked for completeness, preloaded as proxies, and then written by a
	 * builder with false as the last flag. Any missing rid aborts the update before anything is
	 * written.
	 */
	private void updateBaseObjects(List objects, String type){
	    
	    if (objects == null || objects.size() == 0){
	        return;
	    }
	    
	    Set vrids = extractVrids(objects);
        EStructuralFeature[] projectionFeatures;
	    if (type.equals("term")){
	        projectionFeatures = GlossaryUtils.termFeatures;
	    }else if (type.equals("category")){
            projectionFeatures = GlossaryUtils.categoryFeatures;
        }else if (type.equals("customAttribute")){
            projectionFeatures = GlossaryUtils.customAttributeFeatures;
        }else{
            throw new IllegalArgumentException("Illegal objects type: "+type);
        }
	    
        List eObjects = VRObjects.fetchByVRIDs(vrids, Arrays.asList(projectionFeatures));
        if (eObjects.size() != vrids.size()){
            throw new NoSuchElementException("Couldn't find one or more of the objects to update");
        }
        
        Map rid2eobject = BaseObjectBuilder.getRid2EObjectMap(eObjects);
        
        // Proxies are preloaded for the whole batch before the loop, which then gets each object's
        // proxy one by one.
        VRObjects.preloadProxies(eObjects);
        
        VRWriteSession writeSession = PersistenceUtil.getWriteSession();
        
        EObject eobj;
        BaseObjectImpl o;
        Builder builder;
        
        for (int i = 0; i < objects.size(); i++) {
            o = (BaseObjectImpl) objects.get(i);
            eobj = VRObjects.getProxy((EObject)rid2eobject.get(o.getRid()));
            
            builder = null;
            if (type.equals("term")){
                builder = new TermBuilder();
            }else if (type.equals("category")){
                builder = new CategoryBuilder();
            } else if (type.equals("customAttribute")){
                builder = new CustomAttributeBuilder();
            }else {
                throw new IllegalArgumentException("Illegal object to update of type: "+type);
            }
            
            builder.buildEObject(eobj, o, writeSession , false);
                    
        }
        

	}
	

    /**
     * Adds each object to the list for its type. An objectType outside the six known values throws
     * IllegalStateException, which stops the split partway through.
     */
    private void divideByType(List baseObjects , List terms , List categories , List customAttributes , List users , List userGroups , List assets ){
        Iterator it = baseObjects.iterator();
        while (it.hasNext()) {
            BaseObjectImpl obj = (BaseObjectImpl) it.next();

                String type = obj.getObjectType();
                if (type.equals("term")){
                    terms.add(obj);
                }else if (type.equals("category")){
                    categories.add(obj);
                }else if (type.equals("customAttribute")){
                    customAttributes.add(obj);
                }else if (type.equals("user")){
                    users.add(obj);
                }else if (type.equals("userGroup")){
                    userGroups.add(obj);
                }else if (type.equals("asset")){
                    assets.add(obj);
                }else {
                    throw new IllegalStateException("BaseObject is missing objectType: "+obj.getObjectType());
                }
        }
    }
	
	/**
	 * A non-null rid marks an object as existing; a null rid marks it as new. Relative order
	 * within each list is kept.
	 */
	private void divideByExistence(List objects, List newObjects, List existObjects){
	    Iterator it = objects.iterator();
	    
	    while(it.hasNext()) {
            BaseObject obj = (BaseObject) it.next();
            if (obj.getRid() != null){
                existObjects.add(obj);
            }else{
                newObjects.add(obj);
            }
        }
	}
	
	/**
	 * Splits the objects into new and existing, runs WriteCommand through ApiAction.execute, and
	 * then copies a rid onto each new object. The i-th returned EObject is taken to belong to the
	 * i-th new object. The same input list is returned, so callers see the new rids on their own
	 * objects.
	 */
	private List saveBaseObjects(List baseObjects, boolean hasPath) {
	    List newObjects = new LinkedList();
	    List existObjects = new LinkedList();	    
	    divideByExistence(baseObjects , newObjects , existObjects );
	    
	    List newEObjects = null;
	    
	    try {
            newEObjects = (List) ApiAction.execute(new WriteCommand(this, newObjects,existObjects));
        } catch (ExtendedException ee) {
            throw new RuntimeException(ee);
        }
	    
	    if (newEObjects != null){
	        try {
	            for (int i = 0; i < newObjects.size(); i++) {
	                BaseObjectImpl nobj = (BaseObjectImpl)newObjects.get(i);
	                EObject eobj = (EObject)newEObjects.get(i);
	                // The rid is taken from the backing metadata object's physical EObject id,
	                // then wrapped as a repository id and serialized into the string form used as
	                // a rid elsewhere in this class.
	                final MDObject mdo = (MDObject)OM2VRConverterUtil.getBackingMDO(eobj);
	                final EObject physEObj = mdo.getPhysicalEObject();
	                
	                String newrid = ECoreUtils.getEObjectId(physEObj);
					UniqueRepositoryID repositoryID = UniqueID.createRepositoryID(newrid);
	                newrid = repositoryID.serialize();
	                nobj.setRid(newrid);
                }
            } catch (IdAttributeNotFoundException e) {
                // An EObject without an id attribute aborts the save result with
                // IllegalStateException; the write command has already run at this point.
                throw new IllegalStateException("Failed to get the rid of the new created object: " + e.getMessage());
            }
	    }
	    
	    return baseObjects;
	}

    /**
     * Prints the throwable's stack trace into an in-memory stream and returns it as a string,
     * using the platform default charset.
     */
    public static String getStackTraceString(Throwable e) {
        OutputStream os = new ByteArrayOutputStream();
        PrintStream p = new PrintStream(os);
        e.printStackTrace(p);
        return os.toString();
    }

}
