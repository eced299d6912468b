/*
 * Builds model objects through one shared factory instance: each create method makes a new
 * implementation object, fills it through its setters and returns it as the public interface type.
 * The instance comes from getGlossaryFactory, which creates it lazily under a lock. The factory
 * holds no other state, so its create methods can be called in any order and from any caller.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Asset;
import com.ibm.bg.api.v1.model.Category;
import com.ibm.bg.api.v1.model.CustomAttribute;
import com.ibm.bg.api.v1.model.ExternalAsset;
import com.ibm.bg.api.v1.model.Glossary;
import com.ibm.bg.api.v1.model.Note;
import com.ibm.bg.api.v1.model.Term;
import com.ibm.bg.api.v1.model.User;
import com.ibm.bg.api.v1.model.UserGroup;

import java.util.Date;

/**
 * The Singleton GlossaryFactory class is used to create instances of the various objects
 * that make up the Model component of the API.
 *
 * @ibm-api
 */
public class GlossaryFactory
{
  private final static String lock = "";
  private static GlossaryFactory _instance = null;

  /**
   * Package-private, sole constructor.
   *
   * @ibm-private-interfaces-in-use
   */
  GlossaryFactory()
  {
  }

  /**
   * Obtains a reference to the singleton, GlossaryFactory object.
   *
   * @return The singleton GlossaryFactory object.
   */
  public static GlossaryFactory getGlossaryFactory()
  {
    // pattern used for implementing Singleton in Java

    synchronized (lock)
    {
      // The check and the creation both run inside the synchronized block, so two concurrent first
      // calls cannot build two instances; every call still takes the lock, even after creation.
      if (_instance == null)
      {
        _instance = new GlossaryFactory();
      }
    }

    return _instance;
  }


  /**
   * Only the name is set; the rid is left unset until the caller assigns one, unlike the
   * two-argument variant below.
   */
  public Category createCategory( String name )
  {
    CategoryImpl c = new CategoryImpl();
    c.setName(name);
    return c;
  }

  public Category createCategory( String rid, String name )
  {
    CategoryImpl c = new CategoryImpl();
    c.setRid(rid);
    c.setName(name);
    return c;
  }

  public CustomAttribute createCustomAttribute( String name )
  {
    CustomAttributeImpl c = new CustomAttributeImpl();
    c.setName(name);
    return c;
  }

  public CustomAttribute createCustomAttribute( String rid, String name )
  {
    CustomAttributeImpl c = new CustomAttributeImpl();
    c.setRid(rid);
    c.setName(name);
    return c;
  }

  public Term createTerm( String name )
  {
    TermImpl t = new TermImpl();
    t.setName(name);
    return t;
  }

  public Term createTerm( String rid, String name )
  {
    TermImpl t = new TermImpl();
    t.setRid(rid);
    t.setName(name);
    return t;
  }

  public Note createNote( String label, String comment )
  {
    return new NoteImpl(label,comment);
  }

  public Asset createAsset( String rid, String name )
  {
    AssetImpl t = new AssetImpl();
    t.setRid(rid);
    t.setName(name);
    return t;
  }

  /**
   * All nine parameters go straight to their setters without checks, so the caller decides which
   * fields are filled.
   */
  public ExternalAsset createExternalAsset( String name, String type, String url,
          String context, String externalIdentifier, String description, String location,
          User createdBy, Date creatredOn )

  {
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

  public User createUser( String userId )
  {
    // The user is identified only by id; PrincipalImpl.setId also calls the subclass's setUri()
    // hook after storing the id.
    UserImpl t = new UserImpl();
    t.setId(userId);
    return t;
  }

  public UserGroup createUserGroup( String userGroupId )
  {
    UserGroupImpl t = new UserGroupImpl();
    t.setId(userGroupId);
    return t;
  }

  public Glossary createGlossary( )
  {
    return new GlossaryImpl();
  }
}
