/*
 * Expands meta classes into sets that hold the classes together with their subclasses, for the
 * finder classes that extend this one.
 */
package com.evdalio.persistence.hib;

import com.evdalio.ontology.model.OMSimpleClass;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MDFinderBase {

    /**
     * When includeSubClasses is false, the result is just the given classes with duplicates
     * removed. When it is true, each class's getAllSubclasses is added as well.
     */
    public static Set getMetaClasses(boolean includeSubClasses, Collection metaClasses) {
            Set allMetaClasses = new HashSet();
            if (includeSubClasses) {
                for (Iterator iterator = metaClasses.iterator(); iterator.hasNext();) {
                    OMSimpleClass metaClass = (OMSimpleClass) iterator.next();
                    allMetaClasses.addAll(metaClass.getAllSubclasses());
                }
            }
            allMetaClasses.addAll(metaClasses);
            return allMetaClasses;
    }
        
    /**
     * The result always contains metaClass itself, whether or not it has subclasses.
     */
    public static Set getMetaClasses(OMSimpleClass metaClass) {
        Set allMetaClasses = new HashSet();
        allMetaClasses.addAll(metaClass.getAllSubclasses());
        allMetaClasses.add(metaClass);
        return allMetaClasses;
    }
}
