package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.Asset;
import com.ibm.bg.api.v2.model.AssetAssignment;
import com.ibm.bg.api.v2.model.Category;
import com.ibm.bg.api.v2.model.CustomAttribute;
import com.ibm.bg.api.v2.model.ExternalAsset;
import com.ibm.bg.api.v2.model.Glossary;
import com.ibm.bg.api.v2.model.Note;
import com.ibm.bg.api.v2.model.SaveAssignmentsRequest;
import com.ibm.bg.api.v2.model.Term;
import com.ibm.bg.api.v2.model.TermAssignment;
import com.ibm.bg.api.v2.model.UploadAssignmentsRequest;
import com.ibm.bg.api.v2.model.User;
import com.ibm.bg.api.v2.model.UserGroup;
import com.ibm.bg.api.v2.model.UserRoles;

import java.util.Date;

/**
 * Factory method for the whole glossary object model
 */

public class GlossaryFactory {
	private static final String lock = "";

	private static GlossaryFactory _instance = null;

	/**
	 * Package-private, so code outside this package obtains the factory through
	 * getGlossaryFactory().
	 */
	GlossaryFactory() {
	}

	/**
	 * Lazily creates the one shared instance; the null check runs inside the lock, so threads
	 * racing on the first call still get the same factory.
	 */
	public static GlossaryFactory getGlossaryFactory() {
		synchronized (lock) {
			if (_instance == null)
				_instance = new GlossaryFactory();
		}
		return _instance;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.Category} using name
	 * 
	 * @param name
	 *            Category name
	 * @return Category object
	 */
	public Category createCategory(String name) {
		CategoryImpl c = new CategoryImpl();
		c.setName(name);
		return c;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.Category} using id and
	 * name
	 * 
	 * @param rid
	 *            Category RID
	 * @param name
	 *            Category name
	 * @return Category object
	 */
	public Category createCategory(String rid, String name) {
		CategoryImpl c = new CategoryImpl();
		c.setRid(rid);
		c.setName(name);
		return c;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.CustomAttribute} using
	 * name
	 * 
	 * @param name
	 *            CustomAttribute name
	 * @return CustomAttribute object
	 */
	public CustomAttribute createCustomAttribute(String name) {
		CustomAttributeImpl c = new CustomAttributeImpl();
		c.setName(name);
		return c;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.CustomAttribute} using
	 * id and name
	 * 
	 * @param rid
	 *            CustomAttribute RID
	 * @param name
	 *            CustomAttribute name
	 * @return CustomAttribute object
	 */
	public CustomAttribute createCustomAttribute(String rid, String name) {
		CustomAttributeImpl c = new CustomAttributeImpl();
		c.setRid(rid);
		c.setName(name);
		return c;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.Term} using name
	 * 
	 * @param name
	 *            Term name
	 * @return Term object
	 */
	public Term createTerm(String name) {
		TermImpl t = new TermImpl();
		t.setName(name);
		return t;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.Term} using id and name
	 * 
	 * @param rid
	 *            Term RID
	 * @param name
	 *            Term name
	 * @return Term object
	 */
	public Term createTerm(String rid, String name) {
		TermImpl t = new TermImpl();
		t.setRid(rid);
		t.setName(name);
		return t;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.Note} using label and
	 * comment
	 * 
	 * @param label
	 *            Note label
	 * @param comment
	 *            Note comment
	 * @return Note object
	 */
	public Note createNote(String label, String comment) {
		// Label and comment are passed straight to the NoteImpl constructor in that order.
		return new NoteImpl(label, comment);
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.Asset} using id and
	 * name
	 * 
	 * @param rid
	 *            Asset RID
	 * @param name
	 *            Asset name
	 * @return Asset object
	 */
	public Asset createAsset(String rid, String name) {
		AssetImpl t = new AssetImpl();
		t.setRid(rid);
		t.setName(name);
		return t;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.ExternalAsset} using
	 * name, type, url, context, description, externalIdentifier, location,
	 * createdBy, createdOn
	 * 
	 * @param name
	 *            ExternalAsset name
	 * @param type
	 *            ExternalAsset type
	 * @param url
	 *            ExternalAsset url
	 * @param context
	 *            ExternalAsset context
	 * @param externalIdentifier
	 *            ExternalAsset externalIdentifier
	 * @param description
	 *            ExternalAsset description
	 * @param location
	 *            ExternalAsset location
	 * @param createdBy
	 *            ExternalAsset creator
	 * @param createdOn
	 *            ExternalAsset creation date
	 * @return ExternalAsset object
	 */
	public ExternalAsset createExternalAsset(String name, String type,
			String url, String context, String externalIdentifier,
			String description, String location, User createdBy, Date createdOn) {
		ExternalAssetImpl t = new ExternalAssetImpl();
		t.setDescription(description);
		t.setExternalIdentifier(externalIdentifier);
		t.setLocation(location);
		t.setName(name);
		t.setType(type);
		t.setUrl(url);
		t.setCreatedBy(createdBy);
		t.setCreatedOn(createdOn);
		t.setContext(context);
		return t;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.User} using id
	 * 
	 * @param id
	 *            User id
	 * @return User object
	 */
	public User createUser(String id) {
		// Only the id is set; any other user fields stay unset.
		UserImpl t = new UserImpl();
		t.setId(id);
		return t;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.UserGroup} using id
	 * 
	 * @param id
	 *            UserGroup id
	 * @return UserGroup object
	 */
	public UserGroup createUserGroup(String id) {
		UserGroupImpl t = new UserGroupImpl();
		t.setId(id);
		return t;
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.Glossary}
	 * 
	 * @return Glossary object
	 */
	public Glossary createGlossary() {
		return new GlossaryImpl();
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.UploadAssignmentsRequest}
	 * 
	 * @return UploadAssignmentsRequest object
	 */
	public UploadAssignmentsRequest createUploadAssignmentsRequest() {
		return new UploadAssignmentsRequestImpl();
	}

	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.UserRoles} using id
	 * 
	 * @param id
	 *            UserRoles id
	 * @return UserRoles object
	 */
	public UserRoles createUserRoles(String id) {
		// The id given here is stored as the user id of the roles object.
		UserRolesImpl t = new UserRolesImpl();
		t.setUserId(id);
		return t;
	}
	
	/**
	 * Factory method for {@link com.ibm.bg.api.v2.model.SaveAssignmentsRequest}
	 * 
	 * @return SaveAssignmentsRequest
	 */
	public SaveAssignmentsRequest createSaveAssignmentsRequest() {
		// The upload mode is left unset; setUploadMode must be called before getUploadModeAsInt is
		// used.
		return new SaveAssignmentsRequestImpl();
	}

	public TermAssignment createTermAssignment() {
		return new TermAssignmentImpl();
	}

	public AssetAssignment createAssetAssignment() {
		return new AssetAssignmentImpl();
	}
}
