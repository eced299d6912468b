package com.evdalio;

import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.namegen.NameQuerier;
import com.evdalio.util.namegen.UniqueNameGenerator;

import java.util.Collection;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Useful static fields and methods to deal with concepts that are named.
 * @pattern General Functionality for named objects.
 */
public class NamedConceptUtil
{
    /**
     * Holds only static helpers and is never instantiated.
     */
    private NamedConceptUtil()
    {
    }
    
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Corp. 2006, 2008  All Rights Reserved.";
    /**
     * Compares objects by name, respecting case.
     * Supports comparison of names too.
     */
    public static final Comparator NAME_COMPARATOR = new Comparator()
    {
        public int compare(Object o1, Object o2)
        {
            // Objects that are neither a NamedConcept nor a String are compared as the empty name,
            // so they all tie.
            return StringUtil.compareRespectCase(getName(o1), getName(o2));
        }
    };
    /**
     * Compares objects by name, ignoring case.
     * Supports comparison of names too.
     */
    public static final Comparator NAME_COMPARATOR_IGNORE_CASE = new Comparator()
    {
        public int compare(Object o1, Object o2)
        {
            return StringUtil.compareIgnoreCase(getName(o1), getName(o2));
        }
    };

    /**
     * Maps an object to its name. Supports names too.
     */
    public static final ElementPresenter NAME_PRESENTER = new ElementPresenter()
    {
        public String present(Object obj)
        {
            return getName(obj);
        }
    };

    /**
     * Maps an {@link com.evdalio.NamedConcept} to its name. Supports names too.
     */
    public static final ElementMapper NAME_ACCESSOR=new ElementMapper() {
        public Object map(Object obj) {
            return getName(obj);
        }
    };


    /**
     * Presents a {@link NamedConcept} as its terminology label followed by its quoted name.
     */
    public static final ElementPresenter LABEL_AND_NAME_PRESENTER = new ElementPresenter()
    {
        public String present(Object obj)
        {
            // Accepts only a NamedConcept and fails on anything else. A label Attribute with name
            // Size gives: Attribute "Size".
            NamedConcept concept = (NamedConcept) obj;
            
            return StringUtil.concat
            (new String[] {
                concept.getTerminology().getLabel(),
                " \"",
                concept.getName(),
                "\""               
            });
        }
    };

    /**
     * Gets the name of an object.
     * @param o the object
     * @return the name, if a {@link NamedConcept} or a string, otherwise
     * an empty string.
     */
    public static final String getName(Object o)
    {
        // A String maps to itself, and anything else, including null, maps to "". A NamedConcept's
        // null name is returned as null.
        String name = "";
        if (o instanceof NamedConcept) {
            NamedConcept concept = (NamedConcept) o;
            name = concept.getName();
        }
        else if (o instanceof String) {
            name = (String) o;
        }
        return name;
    }
    
   public static final ElementMapper TITLE_LABEL_GETTER = new ElementMapper() {
       public Object map(Object o) {
           // The cast is unchecked, so every element must be a NamedConcept.
           NamedConcept nc = (NamedConcept)o;
           return nc.getTerminology().getTitleLabel();
       }
   };
   
   public static String createNewDefaultConceptName(Collection existingConcepts, String base) {
        // The set is case-insensitive, so "Foo" also blocks "foo" and "FOO".
        final Set allNames = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        CollectionUtil.mapElementsToString(existingConcepts, allNames, NAME_PRESENTER);
        NameQuerier nameQuerier = new NameQuerier()
        {
            public boolean isNameUnique(String name)
            {
                return !allNames.contains(name);
            }

            // Generated names are never added to the set. The snapshot is enough because each call
            // produces one name.
            public void addUsedName(String name)
            {
                // no names are reserved here
            }
        };
        UniqueNameGenerator nameGenerator = new UniqueNameGenerator(nameQuerier);
        
        return nameGenerator.generateBasedOn(base); 
    }


}
