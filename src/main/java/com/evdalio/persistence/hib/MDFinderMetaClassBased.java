/*
 * Scans the resident lookup one level below the class, skipping retired objects and keeping those
 * whose meta class matches. For a class at the metamodel level, the result comes from a repository
 * query instead of the scan.
 */
package com.evdalio.persistence.hib;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.ResidentObjectsLookup;
import com.evdalio.persistence.hib.query.MDSMdoQuery;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Finds instances of a meta-class using the resident objects lookup.
 */
public class MDFinderMetaClassBased extends MDFinderBase {

    public static Set getInstances(OMSimpleClass metaClass, boolean includeSubClasses) {
        assert metaClass != null;
        // The instances sit one level below their class, so a class at level 2 reads the level 1
        // lookup.
        ResidentObjectsLookup instanceLookup = PersistenceUtil.getResidentObjectsLookup(metaClass.getMetaLevel() - 1);
        Set mdos = new HashSet(89);
        Collection residentMDOs = instanceLookup.getAllMDOs();
        for (Iterator iterator = residentMDOs.iterator(); iterator.hasNext();) {
            MDObject mdo = (MDObject) iterator.next();
            // && binds tighter than ||, so an exact class match is kept even when
            // includeSubClasses is false. Subclass instances are kept only when it is true.
            if (!mdo.isRetired())
                if (includeSubClasses && mdo.getMetaClass().isSubclassOf(metaClass) || mdo.getMetaClass().equals(metaClass))
                    mdos.add(mdo);
        }
        if (metaClass.getMetaLevel() == Ontology.METAMODEL) { // instances of M2 classes are taken from a query instead of the lookup
            MDSMdoQuery query = new MDSMdoQuery(metaClass);
            query.setIncludeSubClasses(includeSubClasses);
            return query.getResultNoDuplicates();
        }
        else {
            return mdos;
        }
    }

}
