/*
 * Shared model for glossary objects such as categories, layered on the asset model, holding
 * descriptions, notes, custom attribute values, steward and parent category. Custom attribute
 * values are kept as CustomAttributeValue entries matched by URI, and notes are matched by label;
 * the set methods update the first match or append a new entry. Most getters call validateState,
 * but the set and remove methods and getCustomAttributes do not. preSerialization fills every null
 * with an empty value or a marker object, and postDeserialization turns the steward and
 * parent-category markers back into null.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.Category;
import com.ibm.bg.api.v3.model.CustomAttribute;
import com.ibm.bg.api.v3.model.GlossaryObject;
import com.ibm.bg.api.v3.model.Note;
import com.ibm.bg.api.v3.model.Principal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Implementation class of GlossaryObject Interface
 * 
 *
 */
public abstract class GlossaryObjectImpl 
              extends AssetImpl 
              implements GlossaryObject {

    private static final long serialVersionUID = 4671429269782794958L;

    protected String shortDescription;
    protected String longDescription;
    /**
     * Lists are created lazily by setNote and setValue, so they can be null until then.
     */
    protected List<Note> notes;
    protected List<CustomAttributeValue> customAttributes;
    
    protected Principal steward;
    
    protected Category parentCategory;


    public String getValue(CustomAttribute customAttributeDef) {
        validateState();
        if ( customAttributes == null ) {
            return null;
        }

        Iterator it = customAttributes.iterator();
        while ( it.hasNext() ) {
            CustomAttributeValue cav = (CustomAttributeValue)it.next();
            // Compares URIs only, so the definition must carry a URI; with a null URI no entry
            // matches and null is returned.
            if ( cav.getUri().equals(customAttributeDef.getUri()  ) ) {
                return cav.getValue();
            }
        }
        return null;
    }
    public void setValue(CustomAttribute customAttributeDef, String value) {
        if ( customAttributes == null ) {
            customAttributes = new LinkedList<CustomAttributeValue>();
        }

        boolean found = false;
        // Updates the first entry with the same URI and refreshes its name too; for example,
        // setting "High" for an attribute already held as "Low" replaces that value, while a new
        // URI appends an entry.
        for ( int i = 0; i < customAttributes.size(); i++ ) {
            CustomAttributeValue t = customAttributes.get(i);
            if ( t.getUri().equals(customAttributeDef.getUri() ) ) {
                t.setName(customAttributeDef.getName());
                t.setValue(value);
                found = true;
                break;
            }
        }
        
        if ( ! found ) {
            customAttributes.add(new CustomAttributeValue(customAttributeDef.getName(),
                                                          customAttributeDef.getUri(),
                                                          value));
        }
    }

    
    public String removeValue(CustomAttribute customAttributeDef) {

        CustomAttributeValue remove = null;
        
        if ( customAttributes != null ) {
            Iterator it = customAttributes.iterator();
            while ( it.hasNext() ) {
                CustomAttributeValue cav = (CustomAttributeValue)it.next();
                if ( cav.getUri().equals(customAttributeDef.getUri()  ) ) {
                    remove = cav;
                    break;
                }
            }
        }

        // Throws both when no list exists and when no entry has the URI; otherwise the first match
        // is removed and its value returned.
        if ( remove == null ) {
            throw new NoSuchElementException ("custom attribute: " + customAttributeDef.getName() + " is not set for this GlossaryObject");
        }
        
        customAttributes.remove(remove);
        return remove.getValue();
        
    }    
    

    public Map getCustomAttributeMap() {
        validateState();
        Map map = null;
        if ( customAttributes != null ) {
            // Each key is a new CustomAttributeImpl whose setUri derives its rid, so keys compare
            // by rid; the keys are deflated, so their guarded getters throw.
            map = new HashMap<CustomAttributeImpl, String>();
            Iterator it = customAttributes.iterator();
            while ( it.hasNext() ) {
                CustomAttributeValue cav = (CustomAttributeValue)it.next();
                CustomAttributeImpl ca = new CustomAttributeImpl();
                ca.setName(cav.getName());        
                ca.setUri(cav.getUri());
                map.put(ca, cav.getValue());
            }
        }
        // Null, not an empty map, when no values are held.
        return map;        
    }
    

    
    public List getCustomAttributes() {
        return customAttributes;
    }
    public void setCustomAttributes(List customAttributes) {
        this.customAttributes = customAttributes;    
    }

    public String getLongDescription() {
        validateState();
        return longDescription;
    }
    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }
    public List getNotes() {
        validateState();
        return notes;
    }
    public void setNotes(List notes) {
        this.notes = notes;
    }
    public void setNote(String label, String comment ) {
        if ( notes == null ) {
            notes = new LinkedList<Note>();
        }
        
        Iterator it = notes.iterator();
        while ( it.hasNext() ) {
            Note note = (Note)it.next();
            // Updates the first note with this label in place; otherwise a new NoteImpl is
            // appended.
            if ( note.getLabel().equals(label) ) {
                note.setComment(comment);
                return;
            }
        }
        notes.add(new NoteImpl(label, comment));
    }

    /**
     * Returns null when no note has this label, also when the notes list is null.
     */
    public Note getNote(String label) {
        // A null list is read as empty, so no list is created just to search.
        Iterator it = (notes == null ? new LinkedList<Note>() : notes).iterator();
        while ( it.hasNext() ) {
            Note note = (Note)it.next();
            if ( note.getLabel().equals(label) ) {
                return note;
            }
        }
        return null;
    }

    public Note removeNote(String label) {
        Note note = null;
        Iterator it = (notes == null ? new LinkedList<Note>() : notes).iterator();
        while ( it.hasNext() ) {
            Note candidate = (Note)it.next();
            String candidateLabel = candidate.getLabel();
            // Null-safe label match: a null label finds the first note whose label is null.
            if ( label == null ? candidateLabel == null : label.equals(candidateLabel) ) {
                note = candidate;
                break;
            }
        }
        // Throws NoSuchElementException when no note has the label, including when the list is
        // null.
        if ( note != null ) {
            notes.remove(note);
            return note;
        } else {
            throw new NoSuchElementException ("A note with label: " + label + " is not found.");
        }
        
    }
    
        
    
    public String getShortDescription() {
        validateState();
        return shortDescription;
    }
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
    
    public Category getParentCategory() {
        validateState();
        return parentCategory;
    }
    public void setParentCategory(Category parentCategory) {
        this.parentCategory = parentCategory;
    }
    
    public Principal getSteward() {
        validateState();
        return steward;
    }


    public void setSteward(Principal steward) {
        this.steward = steward;
    }


    public void postDeserialization() {
        super.postDeserialization();
        
        // Undoes the markers that preSerialization puts in: a DummySteward becomes null, and a
        // parent category without a rid, like the empty one from FixNull.fixCategory, becomes
        // null.
        if ( steward instanceof DummySteward ) {
            this.steward = null;
        }
        
        if ( parentCategory != null && parentCategory.getRid() == null ) {
            parentCategory = null;
        }

    }

    public void preSerialization() {
        
        super.preSerialization();
        
        // context is filled here rather than in BaseObjectImpl, so only glossary objects send an
        // empty list for it.
        context = FixNull.fixList(context);
        
        shortDescription = FixNull.fixString(shortDescription);
        longDescription = FixNull.fixString(longDescription);
        
        // The notes list is filled before the loop, so the loop never meets null; each note's
        // comment and label get empty strings in place of null.
        notes = FixNull.fixList(notes);
        
        for ( Note note : notes ) {
            note.setComment(FixNull.fixString(note.getComment()));
            note.setLabel(FixNull.fixString(note.getLabel()));
        }
        customAttributes = FixNull.fixList(customAttributes);
    
        // Steward and parent category get marker objects instead of null; postDeserialization
        // reverses this.
        steward = FixNull.fixSteward(steward);
        
        parentCategory = FixNull.fixCategory(parentCategory);

        // Clears the asset type inherited from the asset model before sending.
        this.setAssetType(null);
    }

    
    
}
