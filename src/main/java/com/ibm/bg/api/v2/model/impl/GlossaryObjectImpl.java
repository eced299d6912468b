/*
 * Adds descriptions, notes, custom attribute values, a steward and a parent category on top of
 * AssetImpl. Custom attribute values are kept in a list matched by URI, and notes in a list
 * matched by label. The single-entry setters create each list on first use, and they update a
 * match before appending. Most getters call validateState first while setters do not, and both
 * serialization hooks run the superclass step before adjusting these fields.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.Category;
import com.ibm.bg.api.v2.model.CustomAttribute;
import com.ibm.bg.api.v2.model.GlossaryObject;
import com.ibm.bg.api.v2.model.Note;
import com.ibm.bg.api.v2.model.Principal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 *
 * Generic abstract object implementation for all Glossary objects
 *
 */
public abstract class GlossaryObjectImpl extends AssetImpl implements GlossaryObject {
	private static final long serialVersionUID = 4671429269782794958L;
	protected String shortDescription;
	protected String longDescription;
	protected List<Note> notes;
	protected List<CustomAttributeValue> customAttributes;
	protected Principal steward;
	protected Category parentCategory;
	
	@Override
	public String getValue(CustomAttribute customAttributeDef)
	{
		validateState();
		if (customAttributes==null)
		{
			return null;
		}
		// Scans in list order and returns the value of the first entry whose URI equals the
		// definition's URI; names are not compared, and no match gives null.
		Iterator it = customAttributes.iterator();
		while (it.hasNext())
		{
			CustomAttributeValue cav = (CustomAttributeValue) it.next();
			if (cav.getUri().equals(customAttributeDef.getUri()))
			{
				return cav.getValue();
			}
		}
		return null;
	}
	
	/**
	 * Upserts by URI and also refreshes the stored name from the definition. Example: with one
	 * entry for URI u1, setting u1 keeps the size at 1, while setting u2 grows it to 2.
	 */
	public void setValue(CustomAttribute customAttributeDef, String value)
	{
		if (customAttributes==null)
		{
			customAttributes = new LinkedList<CustomAttributeValue> ();
		}
		boolean found = false;
		for (int i=0; i<customAttributes.size(); ++i)
		{
			CustomAttributeValue t = customAttributes.get(i);
			if (t.getUri().equals(customAttributeDef.getUri()))
			{
				t.setName(customAttributeDef.getName());
				t.setValue(value);
				found = true;
				break;
			}
		}
		if (!found)
		{
			customAttributes.add(new CustomAttributeValue(customAttributeDef.getName(), 
														  customAttributeDef.getUri(), value));			
		}
	}
	
	@Override
	public String removeValue(CustomAttribute customAttributeDef) {
		
		CustomAttributeValue remove=null;
		if(customAttributes!=null)
		{
			for (CustomAttributeValue  cav : customAttributes)
			{
				if (cav.getUri().equals(customAttributeDef.getUri()))
				{
					remove = cav;
					break;
				}
			}
		}
		// Still null both when the list was never created and when no URI matched; either case
		// throws instead of returning null.
		if(remove==null)
		{
			throw new NoSuchElementException("custom attribute: "+customAttributeDef.getName()+" is not set for this GlossaryObject");
		}
		customAttributes.remove(remove);
		return remove.getValue();
	}
	
	@Override
	public Map getCustomAttributeMap()
	{
		validateState();
		// Stays null when no custom attributes were ever set; keys are new CustomAttributeImpl
		// objects built from each entry's name and URI.
		Map map = null; 
		if (customAttributes!=null)
		{
			map = new HashMap();
			// convert the list to map; for equal keys the last value wins
			Iterator it = customAttributes.iterator();
			while (it.hasNext())
			{
				CustomAttributeValue cav = (CustomAttributeValue) it.next();
				CustomAttributeImpl ca = new CustomAttributeImpl();
				ca.setName(cav.getName());
				ca.setUri(cav.getUri());
				map.put(ca, cav.getValue());
			}
		}
		return map;
	}

	/**
	 * Returns the stored list itself, without validateState, so changes made to it affect this
	 * object.
	 */
	public List getCustomAttributes() 
	{
		return customAttributes;
	}

	public void setCustomAttributes(List customAttributes) 
	{
		this.customAttributes = customAttributes;
	}

	public String getLongDescription() 
	{
		validateState();
		return longDescription;
	}

	public void setLongDescription(String longDescription)
	{
		this.longDescription = longDescription;
	}

	public List getNotes()
	{
		validateState();
		return notes;
	}

	public void setNotes(List notes)
	{
		this.notes = notes;
	}
    
	/**
	 * Updates the first note with the same label or appends a new NoteImpl, so labels stay unique
	 * when notes are added only here.
	 */
	public void setNote(String label, String comment)
	{
		if ( notes==null )
		{
			notes = new LinkedList<>();
		}
		Iterator it = notes.iterator();
		while ( it.hasNext() )
		{
			Note note = (Note) it.next();
			if ( note.getLabel().equals(label) )
			{
				note.setComment(comment);
				return;
			}
		}
		notes.add( new NoteImpl(label, comment) );
	}
	
	public Note getNote(String label)
	{
		// A null notes list is treated as empty, so this returns null instead of failing.
		Iterator it = notes == null ? Collections.emptyIterator() : notes.iterator();
		while ( it.hasNext() )
		{
			Note note = (Note) it.next();
			if ( note.getLabel().equals(label) )
			{
				return note;
			}
		}
		return null;
	}
	
	public Note removeNote(String label)
	{
		Note note = null;
		Iterator it = notes == null ? Collections.emptyIterator() : notes.iterator();
		while ( it.hasNext() )
		{
			Note candidate = (Note) it.next();
			if ( candidate.getLabel().equals(label) )
			{
				note = candidate;
				break;
			}
		}
	    // Only the first note with the label is removed; a missing label, or a null notes list,
	    // throws NoSuchElementException.
	    if ( note != null )
			notes.remove(note);
	    else
	    	throw new NoSuchElementException("A note with label: "+label+" is not found.");
		return note;
	}
	
	public String getShortDescription() 
	{
		validateState();
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) 
	{
		this.shortDescription = shortDescription;
	}

	public Category getParentCategory()
	{
		validateState();
		return parentCategory;
	}

	public void setParentCategory(Category parentCategory) 
	{
		this.parentCategory = parentCategory;
	}

	public Principal getSteward() 
	{
		validateState();
		return steward;
	}

	public void setSteward(Principal steward)
	{
		this.steward = steward;
	}
	
	public void postDeserialization()
	{
		super.postDeserialization();
		// A dummy steward or a parent category without RID stands for
		// missing data, so nullify them here.
		if (steward instanceof DummySteward)
			steward = null;
		if (parentCategory!=null && parentCategory.getRid()==null)
			parentCategory = null;
	}
	
	public void preSerialization()
	{
		super.preSerialization();
		// context belongs to the superclass and is normalized here along with this class's own
		// fields.
		context = FixNull.fixList(context);
		shortDescription = FixNull.fixString(shortDescription);
		longDescription = FixNull.fixString(longDescription);
		notes = FixNull.fixList(notes);
		// This loop relies on fixList having returned a non-null list for notes.
		Iterator it = notes.iterator();
		while (it.hasNext())
		{
			Note note = (Note) it.next();
			note.setComment( FixNull.fixString(note.getComment()));
			note.setLabel( FixNull.fixString(note.getLabel()));
		}
		customAttributes = FixNull.fixList(customAttributes);
		steward = FixNull.fixSteward(steward);
		parentCategory = FixNull.fixCategory(parentCategory);
		// Runs last, so whatever asset type the superclass step left is cleared before writing.
		setAssetType(null);
	}
}
