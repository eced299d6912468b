/*
 * Implements the shared behaviour of glossary objects: descriptions, notes, custom attribute
 * values, steward and parent category. Custom attribute values are matched on URI and notes on
 * label, each by a linear scan of a list that is created on first write. preSerialization replaces
 * nulls with placeholders in place, and postDeserialization turns the steward and parent category
 * placeholders back into null, so the two hooks form a round trip around the wire format. Most
 * getters call validateState first, while setters do not.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Category;
import com.ibm.bg.api.v1.model.CustomAttribute;
import com.ibm.bg.api.v1.model.GlossaryObject;
import com.ibm.bg.api.v1.model.Note;
import com.ibm.bg.api.v1.model.Principal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A real, implementation class of the GlossaryObject interface.
 * This class represents basic glossary artifacts that form the
 * importable structure within the glossary model.
 *
 * @ibm-private
 */
public abstract class GlossaryObjectImpl extends AssetImpl
                                         implements GlossaryObject
{
  private static final long serialVersionUID = 4671429269782794958L;

  /**
   * Short description of the object.
   */
  protected String shortDescription;

  /**
   * Long description of the object.
   */
  protected String longDescription;

  /**
   * List of notes for this object.
   */
  protected List<com.ibm.bg.api.v1.model.Note> notes;

  /**
   * Custom attributes for this object.
   */
  protected List<CustomAttributeValue> customAttributes;

  /**
   * The Glossary Object steward.
   */
  protected Principal steward;

  /**
   * The parent Category that contains the GlossaryObject as a child.
   */
  protected com.ibm.bg.api.v1.model.Category parentCategory;


  /**
   * {@inheritDoc}
   */
  public String getValue(CustomAttribute customAttributeDef)
  {
    validateState();

    if ( customAttributes == null )
    {
      return null;
    }
    Iterator it = customAttributes.iterator();

    while ( it.hasNext() )
    {
      CustomAttributeValue cav = (CustomAttributeValue)it.next();

      // The definition is used only for its URI, so a value is still found after the attribute has
      // been renamed; every stored entry needs a non-null URI for this comparison.
      if ( cav.getUri().equals(customAttributeDef.getUri()) )
      {
        return cav.getValue();
      }
    }

    return null;
  }

  /**
   * {@inheritDoc}
   */
  public void setValue(CustomAttribute customAttributeDef, String value)
  {
    // The list is created lazily, so the first set on an object with no values turns null into a
    // one-entry list.
    if ( customAttributes == null )
    {
      customAttributes = new LinkedList<CustomAttributeValue>();
    }

    boolean found = false;

    for (int i = 0; i < customAttributes.size(); i++)
    {
      CustomAttributeValue t = customAttributes.get(i);

      // Example: with an entry for URI u valued "a", setting u to "b" under a new name renames
      // that entry and stores "b", leaving the list size at one; an unknown URI appends a new
      // entry instead.
      if ( t.getUri().equals(customAttributeDef.getUri()) )
      {
        t.setName(customAttributeDef.getName());
        t.setValue(value);
        found = true;
        break;
      }
    }

    if ( !found )
    {
      customAttributes.add(new CustomAttributeValue(customAttributeDef.getName(),
                                                    customAttributeDef.getUri(),
                                                    value));
    }
  }

  /**
   * {@inheritDoc}
   */
  public String removeValue(CustomAttribute customAttributeDef)
  {
    CustomAttributeValue remove = null;

    // match on uri rather than name so that a renamed attribute is still found.
    if ( customAttributes != null )
    {
      for ( Iterator it = customAttributes.iterator(); it.hasNext(); )
      {
        CustomAttributeValue cav = (CustomAttributeValue)it.next();

        if ( cav.getUri().equals(customAttributeDef.getUri()) )
        {
          remove = cav;
          break;
        }
      }
    }

    // A missing value, including the case where the list is still null, raises
    // NoSuchElementException instead of returning null as getValue does.
    if ( remove == null )
    {
      throw new NoSuchElementException(
        "custom attribute: " + customAttributeDef.getName() + " is not set for this GlossaryObject");
    }

    // remove(Object) runs after the loop has ended, so the iterator is never used after the list
    // changes.
    customAttributes.remove(remove);

    return remove.getValue();
  }

  /**
   * {@inheritDoc}
   */
  public Map getCustomAttributeMap()
  {
    validateState();

    Map map = null;

    if ( customAttributes != null )
    {
      // A null list yields a null map, not an empty one; each key is a fresh CustomAttributeImpl
      // that carries only the name and URI, not the full definition.
      map = new HashMap();

      for ( Iterator it = customAttributes.iterator(); it.hasNext(); )
      {
        CustomAttributeValue cav = (CustomAttributeValue)it.next();

        CustomAttributeImpl ca = new CustomAttributeImpl();
        ca.setName(cav.getName());
        ca.setUri(cav.getUri());

        map.put(ca, cav.getValue());
      }
    }

    return map;
  }

  /**
   * {@inheritDoc}
   * @ibm-private-in-use
   */
  public List getCustomAttributes()
  {
    // Returns the live list without a validateState check, so changes made by the caller alter
    // this object.
    return customAttributes;
  }

  /**
   * {@inheritDoc}
   */
  public void setCustomAttributes(List customAttributes)
  {
    this.customAttributes = customAttributes;
  }

  /**
   * {@inheritDoc}
   */
  public String getLongDescription()
  {
    validateState();
    return longDescription;
  }

  /**
   * {@inheritDoc}
   */
  public void setLongDescription(String longDescription)
  {
    this.longDescription = longDescription;
  }

  /**
   * {@inheritDoc}
   * @ibm-private-in-use
   */
  public List getNotes()
  {
    validateState();
    return notes;
  }

  /**
   * {@inheritDoc}
   */
  public void setNotes(List notes)
  {
    this.notes = notes;
  }

  /**
   * {@inheritDoc}
   */
  public void setNote(String label, String comment)
  {
    if ( notes == null )
    {
      notes = new LinkedList();
    }

    // search for existing note and if found update it.

    for ( Iterator it = notes.iterator(); it.hasNext(); )
    {
      com.ibm.bg.api.v1.model.Note note = (com.ibm.bg.api.v1.model.Note)it.next();

      // Labels act as unique keys: a matching note only has its comment replaced, so it keeps its
      // position and its other fields.
      if ( note.getLabel().equals(label) )
      {
        note.setComment(comment);
        return;
      }
    }

    // if we reach this point a note with this label has not been found so
    // add a new one.
    notes.add(new NoteImpl(label, comment));
  }

  /**
   * Unlike removeNote, a missing label or a null list yields null here, and no validateState check
   * is made.
   */
  public com.ibm.bg.api.v1.model.Note getNote(String label)
  {
    if ( notes == null )
    {
      return null;
    }
    for ( Iterator it = notes.iterator(); it.hasNext(); )
    {
      com.ibm.bg.api.v1.model.Note note = (com.ibm.bg.api.v1.model.Note)it.next();

      if ( note.getLabel().equals(label) )
      {
        return note;
      }
    }

    return null;
  }

  /**
   * {@inheritDoc}
   */
  public com.ibm.bg.api.v1.model.Note removeNote(String label)
  {
    com.ibm.bg.api.v1.model.Note note = null;

    if ( notes == null )
    {
      // A null list is reported the same way as a label that is not found.
      throw new NoSuchElementException("A note with label: " + label + " is not found.");
    }

    for ( Iterator it = notes.iterator(); it.hasNext(); )
    {
      com.ibm.bg.api.v1.model.Note candidate = (com.ibm.bg.api.v1.model.Note)it.next();

      if ( candidate.getLabel().equals(label) )
      {
        note = candidate;
        break;
      }
    }

    if ( note != null )
    {
      notes.remove(note);
      return note;
    }

    throw new NoSuchElementException("A note with label: " + label + " is not found.");
  }

  /**
   * {@inheritDoc}
   */
  public String getShortDescription()
  {
    validateState();
    return shortDescription;
  }

  /**
   * {@inheritDoc}
   */
  public void setShortDescription(String shortDescription)
  {
    this.shortDescription = shortDescription;
  }

  /**
   * {@inheritDoc}
   */
  public com.ibm.bg.api.v1.model.Category getParentCategory()
  {
    validateState();
    return parentCategory;
  }

  /**
   * {@inheritDoc}
   */
  public void setParentCategory(com.ibm.bg.api.v1.model.Category parentCategory)
  {
    this.parentCategory = parentCategory;
  }

  /**
   * {@inheritDoc}
   */
  public Principal getSteward()
  {
    validateState();
    return steward;
  }

  /**
   * {@inheritDoc}
   */
  public void setSteward(Principal steward)
  {
    this.steward = steward;
  }

  @Override
  public void postDeserialization()
  {
    super.postDeserialization();

    // when deserializing an asset, these fields
    // can be serialized in as "helper objects" that may not
    // really represent resolvable objects.
    // here we account for these cases.
    if ( this.steward instanceof DummySteward)
      this.steward = null;

    // A parent category without a rid, such as the empty CategoryImpl from FixNull.fixCategory,
    // cannot be resolved and is dropped; one that has a rid is kept as received.
    if ( this.parentCategory != null)
    {
      if (this.parentCategory.getRid() == null)
        this.parentCategory = null;

    }
  }

  /**
   * @ibm-private-in-use
   */
  public void preSerialization()
  {
    // Runs the superclass hook first, then fills this level's fields. The changes stay on the
    // object, so after serialization getSteward may return a DummySteward and getParentCategory an
    // empty category until postDeserialization runs.
    super.preSerialization();

    context = FixNull.fixList(context);
    shortDescription = FixNull.fixString(shortDescription);
    longDescription = FixNull.fixString(longDescription);

    notes = FixNull.fixList(notes);

    // notes is non-null after the line above, so when no notes were set this loop simply has
    // nothing to visit.
    for (com.ibm.bg.api.v1.model.Note note : this.notes)
    {
      note.setComment(FixNull.fixString(note.getComment()));
      note.setLabel(FixNull.fixString(note.getLabel()));
    }

    customAttributes = FixNull.fixList(customAttributes);
    steward = FixNull.fixSteward(steward);
    parentCategory = FixNull.fixCategory(parentCategory);

    // Clears the asset type on every serialized glossary object, whatever a caller set earlier.
    setAssetType(null);
  }
}
