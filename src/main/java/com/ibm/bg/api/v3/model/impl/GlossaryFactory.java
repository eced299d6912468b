/*
 * Singleton factory for the model implementations: each create method builds a new instance and,
 * where given, sets its identity and fields before returning it through the public interface.
 * Callers never touch the implementation constructors, several of which are package-private.
 * Rid-taking methods set the rid, which also makes the object build its own URI; name-only methods
 * leave rid and URI null, so those objects hash to -1 and are equal only to themselves.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.Asset;
import com.ibm.bg.api.v3.model.AssetAssignment;
import com.ibm.bg.api.v3.model.AssetToLabelsAssignment;
import com.ibm.bg.api.v3.model.Category;
import com.ibm.bg.api.v3.model.CustomAttribute;
import com.ibm.bg.api.v3.model.ExternalAsset;
import com.ibm.bg.api.v3.model.Glossary;
import com.ibm.bg.api.v3.model.Label;
import com.ibm.bg.api.v3.model.LabelAssignment;
import com.ibm.bg.api.v3.model.Note;
import com.ibm.bg.api.v3.model.SaveAssignmentsRequest;
import com.ibm.bg.api.v3.model.Term;
import com.ibm.bg.api.v3.model.TermAssignment;
import com.ibm.bg.api.v3.model.UploadAssignmentsRequest;
import com.ibm.bg.api.v3.model.User;
import com.ibm.bg.api.v3.model.UserGroup;
import com.ibm.bg.api.v3.model.UserRoles;
import com.ibm.bg.api.v3.model.advsearch.SearchCriteria;
import com.ibm.bg.api.v3.model.advsearch.impl.SearchCriteriaImpl;
import com.ibm.bg.api.v3.model.analysis.DataFieldAnalysis;
import com.ibm.bg.api.v3.model.analysis.ValidValueDefinition;
import com.ibm.bg.api.v3.model.analysis.impl.DataFieldAnalysisImpl;
import com.ibm.bg.api.v3.model.analysis.impl.ValidValueDefinitionImpl;

import java.util.Date;

/**
 * GlossaryFactory implementation
 */
public class GlossaryFactory {

    private final static String lock = "";
    private static GlossaryFactory _instance = null;
    
    /**
     * Package-private so outside code goes through getGlossaryFactory.
     */
    GlossaryFactory() { }
    
    public static GlossaryFactory getGlossaryFactory() {
        // Creation happens under the lock, so concurrent first callers still build only one
        // instance.
        synchronized(lock) {
            if ( _instance == null )
                _instance = new GlossaryFactory();
        }
        
        return _instance ;
    }
    
    
    public Category createCategory(String name) {
        CategoryImpl c = new CategoryImpl();
        c.setName(name);
        return c;
    }   
    
    public Category createCategory(String rid, String name) {
        CategoryImpl c = new CategoryImpl();
        // setRid runs the category's setUri hook, so the returned category already carries a URI
        // built from this rid.
        c.setRid(rid);
        c.setName(name);
        return c;
    }   

    public CustomAttribute createCustomAttribute(String name) {
        CustomAttributeImpl c = new CustomAttributeImpl();
        c.setName(name);
        return c;
    }


    public CustomAttribute createCustomAttribute(String rid, String name) {
        CustomAttributeImpl c = new CustomAttributeImpl();
        c.setRid(rid);
        c.setName(name);
        return c;
    }


    public Label createLabel(String name) {
        LabelImpl c = new LabelImpl();
        c.setName(name);
        return c;
    }


    public Label createLabel(String rid, String name) {
        // Unlike the other rid-taking methods, this one rejects a null rid with
        // IllegalArgumentException.
        if ( rid == null ) {
            throw new IllegalArgumentException("given rid is null." );
        }
        LabelImpl c = new LabelImpl();
        // Name is set before the rid here; the order does not matter because setRid touches only
        // the rid and the URI.
        c.setName(name);
        c.setRid(rid);
        return c;
    }

    
    public Term createTerm(String name) {
        TermImpl t = new TermImpl();
        // No rid is set, so getRid() stays null until a URI or rid is given.
        t.setName(name);
        return t;
    }

    public Term createTerm(String rid, String name) {
        TermImpl t = new TermImpl();
        t.setRid(rid);
        t.setName(name);
        return t;
    }
    public Note createNote(String label, String comment) {
        return new NoteImpl(label, comment);
    }

    public Asset createAsset(String rid, String name) {
        AssetImpl t = new AssetImpl();
        t.setRid(rid);
        t.setName(name);
        return t;
    }

    public ExternalAsset createExternalAsset(String name, String type, String url,
            String context, String externalIdentifier, String description, 
            String location,
            User createdBy, Date creatredOn) {
        // Sets every field from the arguments, with creatredOn filling createdOn; no rid is set
        // here.
        ExternalAssetImpl t = new ExternalAssetImpl();
        
        t.setDescription(description);
        t.setExternalIdentifier(externalIdentifier);
        t.setLocation(location);
        t.setName(name);
        t.setType(type);
        t.setUrl(url);
        t.setCreatedBy(createdBy);
        t.setCreatedOn(creatredOn);
        t.setContext(context);
        return t;
    }

    public User createUser(String userId) {
        UserImpl t = new UserImpl();
        // Sets the id only; no rid or URI is given here.
        t.setId(userId);
        return t;
    }

    public UserGroup createUserGroup(String userGroupId) {
        UserGroupImpl t = new UserGroupImpl();
        t.setId(userGroupId);
        return t;
    }
    
    public Glossary createGlossary() {
        return new GlossaryImpl();
    }
    
    public UploadAssignmentsRequest createUploadAssignmentsRequest() {
        return new UploadAssignmentsRequestImpl();
    }
    
    public UserRoles createUserRoles(String userId) {
        UserRolesImpl ur = new UserRolesImpl();
        ur.setUserId(userId);
        return ur ;
    }
    
    /**
     * Request and assignment objects are returned empty; callers fill them through their
     * interfaces.
     */
    public SaveAssignmentsRequest createSaveAssignmentsRequest() {
        return new SaveAssignmentsRequestImpl();
    }
    
    public TermAssignment createTermAssignment() {
        return new TermAssignmentImpl();
    }
    
    public AssetAssignment createAssetAssignment() {
        return new AssetAssignmentImpl();
    }
    
    public LabelAssignment createLabelAssignment() {
        return new LabelAssignmentImpl();
    }

    public AssetToLabelsAssignment createAssetToLabelsAssignment() {
        return new AssetToLabelsAssignmentImpl();
    }

    public SearchCriteria createSearchCriteria() {
        // The search and analysis objects come from other packages and are returned as
        // constructed.
        return new SearchCriteriaImpl();
    }
    
    public DataFieldAnalysis createDataFieldAnalysis() {
        return new DataFieldAnalysisImpl();
    }
    
    public ValidValueDefinition createValidValueDefinition() {
        return new ValidValueDefinitionImpl();
    }
}
