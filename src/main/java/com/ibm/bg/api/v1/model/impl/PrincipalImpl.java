/*
 * Holds the contact details, notes and managed assets of a user or steward, plus the id and URI
 * that identify it. The id and URI are kept in step: setting the URI fills a missing id from it,
 * setting the id calls the subclass's setUri() hook, and getId falls back to parsing the URI.
 * preSerialization fills every null string and the notes list, then keeps or drops the managed
 * assets according to the steward flag.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Principal;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Base class for a Steward or User.
 *
 *
 * @ibm-private
 */
public abstract class PrincipalImpl extends BaseObjectImpl
                                    implements Principal
{
  private static final long serialVersionUID = 8015199747379790084L;

  /**
   * Id is the principal ID.
   * logic to get it from the uri to support a method called getId()
   */
  protected String id;

  /**
   * Whether the principal is a steward.
   * When false, the managed assets are dropped on serialization.
   */
  protected Boolean steward;

  /**
   * Principal's organization.
   */
  protected String organization;

  /**
   * Principal's e-mail address.
   */
  protected String emailAddress;

  /**
   * Principal's office phone number.
   */
  protected String officePhoneNumber;

  /**
   * Principal's cell phone number.
   */
  protected String cellPhoneNumber;


  /**
   * Principal's fax number.
   */
  protected String faxNumber;

  /**
   * Principal's location.
   */
  protected String location;

  /**
   * Principal's business address.
   */
  protected String businessAddress;

  /**
   * Principal's notes.
   */
  protected List notes;

  /**
   * Principal's managed Assets.
   */
  protected List managedAssets;

  /**
   * @ibm-private-in-use
   */
  public void preSerialization()
  {
    super.preSerialization();

    organization    = FixNull.fixString(organization);
    emailAddress    = FixNull.fixString(emailAddress);
    officePhoneNumber    = FixNull.fixString(officePhoneNumber);
    cellPhoneNumber    = FixNull.fixString(cellPhoneNumber);
    faxNumber    = FixNull.fixString(faxNumber);
    location    = FixNull.fixString(location);
    businessAddress    = FixNull.fixString(businessAddress);

    notes = FixNull.fixList(notes);

    // Each managed asset must be an AssetImpl or the cast fails; contexts are filled before the
    // steward check, so this work also happens for assets that are about to be dropped.
    if ( managedAssets != null )
    {
      Iterator it = managedAssets.iterator();

      while ( it.hasNext() )
      {
        AssetImpl c = (AssetImpl)it.next();
        c.setContext(FixNull.fixList(c.getContext()));
      }
    }

    // A null flag becomes FALSE in place. Example: steward null with managedAssets [a] ends with
    // steward FALSE and managedAssets null; steward TRUE with managedAssets null ends with an
    // empty list.
    this.steward = (this.steward == null ? Boolean.FALSE : this.steward);

    if (this.steward.equals(Boolean.FALSE))
    {
      managedAssets = null;
    }
    else
    {
      managedAssets = FixNull.fixList(managedAssets);
    }
  }

  public String getOrganization()
  {
    return organization;
  }

  public void setOrganization(String organization)
  {
    this.organization = organization;
  }

  public String getEmailAddress()
  {
    return emailAddress;
  }

  public void setEmailAddress(String emailAddress)
  {
    this.emailAddress = emailAddress;
  }

  public String getOfficePhoneNumber()
  {
    return officePhoneNumber;
  }

  public void setOfficePhoneNumber(String officePhoneNumber)
  {
    this.officePhoneNumber = officePhoneNumber;
  }

  public String getCellPhoneNumber()
  {
    return cellPhoneNumber;
  }

  public void setCellPhoneNumber(String cellPhoneNumber)
  {
    this.cellPhoneNumber = cellPhoneNumber;
  }

  public String getFaxNumber()
  {
    return faxNumber;
  }

  public void setFaxNumber(String faxNumber)
  {
    this.faxNumber = faxNumber;
  }

  public String getLocation()
  {
    return location;
  }

  public void setLocation(String location)
  {
    this.location = location;
  }

  public String getBusinessAddress()
  {
    return businessAddress;
  }

  public void setBusinessAddress(String businessAddress)
  {
    this.businessAddress = businessAddress;
  }

  /**
   * @ibm-private-in-use
   */
  public List getManagedAssets()
  {
    return managedAssets;
  }

  /**
   * @ibm-private-in-use
   */
  public void setManagedAssets(List managedAssets)
  {
    this.managedAssets = managedAssets;
  }

  /**
   * ibm-private-in-use
   */
  public boolean isSteward()
  {
    // A null flag reads as false, which matches the value preSerialization stores.
    if (steward == null)
    {
      return false;
    }
    return steward.booleanValue();
  }

  /**
   * ibm-private-in-use
   */
  public boolean isUser()
  {
    // Depends only on the objectType string, so this is false until that field has been set.
    return (this.objectType != null && this.objectType.equals("user"));
  }


  /**
   * @ibm-private-in-use
   */
  public void setSteward(Boolean steward)
  {
    this.steward = steward;
  }

  /**
   * @ibm-private-in-use
   */
  public String getId()
  {
    // Example: with id null and a URI set, the id is parsed from the URI on each call and is not
    // stored; if both are null, null is returned.
    if (this.id == null && this.uri != null)
    {
      return GlossaryAPIResourceUtils.getIdFromUri(this.uri);
    }
    else
    {
      return this.id;
    }
  }

  /**
   * @ibm-private-in-use
   */
  public void setId(String id)
  {
    // The id is stored before setUri() runs, so if that hook calls setUri(String), the null-id
    // branch there is skipped and the calls do not recurse again.
    this.id = id;
    setUri();
  }


  /**
   * @ibm-private-in-use
   */
  public String getUri()
  {
    return this.uri;
  }

  /**
   * @ibm-private-in-use
   */
  public void setUri(String uri)
  {
    this.uri = uri;
    // Only a missing id is filled; an existing id is kept even if the new URI would give a
    // different one.
    if (this.id == null)
    {
      setId(GlossaryAPIResourceUtils.getIdFromUri(uri));
    }
  }

  /**
   * @ibm-private-in-use
   */
  public List getNotes()
  {
    // Returns the live notes list; unlike the glossary object getters, principal getters make no
    // validateState check.
    return notes;
  }

  /**
   * @ibm-private-in-use
   */
  public void setNotes(List notes)
  {
    this.notes = notes;
  }
}
