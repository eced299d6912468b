/*
 * Loads metadata objects by unique ID and finds objects by property values, pointing items,
 * referring instances or invalidity. The one-argument getMDObjectByUID derives the metalevel from
 * the kind of ID and then delegates to the two-argument form. reloadByUID and
 * reloadConceptIfNeeded also route through that form. Repository IDs are loaded through a query
 * and need an open Hibernate read session. All other IDs go through the resident objects lookup of
 * the given level. The query-based searches assert that the read session is open.
 */
package com.evdalio.persistence.hib;

import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.id.UniqueResidentID;
import com.evdalio.id.UniqueTempRepositoryID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.md.FindConditionFactory;
import com.evdalio.ontology.util.md.MdoFindCondition;
import com.evdalio.persistence.hib.query.MDSMdoQuery;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MDFinder extends MDFinderBase {

    /**
     * Queries the property's source class and its subclasses for objects whose metaProp refers to
     * trgMdo, and removes duplicates from the result.
     */
    public static Set getInstances(OMFunction metaProp, MDObject trgMdo) {
        MDSMdoQuery query = new MDSMdoQuery(metaProp.getSourceClass());
        query.setIncludeSubClasses(true);
        query.addCondition(new MdoFindCondition(metaProp, trgMdo));
        return query.getResultNoDuplicates();
    }
    /////////////////////////////////////////////////////////////////////////////////////
    //     Retrieval by UID
    /////////////////////////////////////////////////////////////////////////////////////
    public static AbstractHibUConcept reloadByUID(AbstractHibUConcept o) {
        assert o != null;
        // Reloads at the concept's own metalevel. A retired resident concept comes back as null,
        // which trips the assertion below when assertions are enabled.
        final AbstractHibUConcept reloadedConcept = getMDObjectByUID(o.getID(), o.getMetaLevel());
        assert reloadedConcept != null: "Reloading concept resulted in null: ";
        return reloadedConcept;
    }

    /**
     * Load resident (M2) concepts or persistent (M1) concepts.
     * For M2 (resident) concepts, uses the resident objects lookup.
     * For M1 concepts, it loads them from the repository.
     * The metalevel is derived from the kind of the ID.
     */
    public static MDObject getMDObjectByUID(UniqueID id) {
        assert !(id instanceof UniqueResidentID): id;
        assert !(id instanceof UniqueTempRepositoryID): id;
        // repository IDs belong to M1, all other IDs to M2
        int metalevel = id instanceof UniqueRepositoryID || id instanceof UniqueDeflatedRepositoryID ? 1 : 2;
        return getMDObjectByUID(id, metalevel);
    }

    /**
     * Load resident (M2) concepts or persistent (M1) concepts.
     * For M2 (resident) concepts, uses the resident objects lookup; retired objects yield null.
     * For M1 concepts, it loads them from the repository.
     */
    public static MDObject getMDObjectByUID(UniqueID id, int metaLevel) {
        assert id != null: "ID is null";
        // Any kind of ID accepts levels 1 to 3, but a repository ID must come with level 1, as
        // asserted in its branch.
        assert metaLevel >= 1 && metaLevel <= 3: "Unexpected metalevel: " + metaLevel;            
        assert !(id instanceof UniqueTempRepositoryID): id;
        MDObject mdo;
        // The kind of ID decides the source. Both repository kinds are loaded from the repository,
        // and every other kind comes from the resident lookup at metaLevel.
        if (id instanceof UniqueRepositoryID  || id instanceof UniqueDeflatedRepositoryID)
            {
            assert PersistenceUtil.isReadSessionOpen(): "this method should be called when Hib Session is open!";
            assert AssertionUtil.assertEquals(1, metaLevel);
            mdo = getMDOByUIDWithQuery(id);
        }
        else
            {
            mdo = PersistenceUtil.getResidentObjectsLookup(metaLevel).getByID(id);
            // An unknown ID also gives null, so callers cannot tell a missing object from a
            // retired one.
            if (mdo != null && mdo.isRetired())
                return null;
        }
        return mdo;
    }

    private static MDObject getMDOByUIDWithQuery(UniqueID id) {
        assert PersistenceUtil.isReadSessionOpen(): "this method should be called when Hib Session is open!";
        assert id != null: "ID is null";
        assert !(id instanceof UniqueTempRepositoryID): id;
        return MDSFinder.INSTANCE.getRepositoryObjectForID(id);
    }

    ////////////////////////////////////////////////////////////////////////////
    //  Getting pointing items
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the items pointing at the given resident object, as known to its resident objects lookup.
     * activeItemsOnly is not used.
     */
    public static Set getPointingItems(MDObject targetMdo, boolean activeItemsOnly) {
        assert targetMdo.isResident();
        return CollectionUtil.toSetByCastOrCopy(targetMdo.getResidentObjectsLookup().getPointingItems(targetMdo));
    }

    /////////////////////////////////////////////////////////////////////////////////////
    //   Locating an MetaModel item by its properties
    /////////////////////////////////////////////////////////////////////////////////////

    public static List findM1_Items(final OMSimpleClass metaClass, final OMFunction metaProp, String[] splitExpressions,
            UniqueID projectKey) {
        // Searches at metalevel 1, so a given metaProp must be at level 2 to pass the assertion in
        // findItems.
        return findItems(metaClass, metaProp, splitExpressions, 1);
    }

    private static List findItems(final OMSimpleClass metaClass, final OMFunction metaProp, String[] splitExpressions,
            int metaLevel) {
        assert metaLevel >= 1 && metaLevel <= 3 : metaLevel;
        // The meta class must be at level 2, whatever metaLevel is passed.
        assert AssertionUtil.assertEquals(2, metaClass.getMetaLevel());
        assert metaClass != null;
        assert (metaProp == null || metaProp.getMetaLevel() == metaLevel + 1) : "metaprop " + metaProp + " has metalevel "
                + metaProp.getMetaLevel() + " which is not 1 more than " + metaLevel;
        assert splitExpressions.length > 0;
        assert PersistenceUtil.isReadSessionOpen(): "this method should be called when Hib Session is open!";

        // Escapes SQL special characters in place, so the caller's array holds the escaped strings
        // afterwards.
        for (int i = 0; i < splitExpressions.length; i++) {
            String splitExpression = splitExpressions[i];
            splitExpressions[i] = StringUtil.escapeSqlCharacters(splitExpression);
        }
        List instances = new ArrayList();
        Set allProperties;
        // When metaProp is given, only that property is searched; otherwise every property of the
        // class is searched.
        if (metaProp != null)
            allProperties = new HashSet(CollectionUtil.asList(new OMFunction[] { metaProp }));
        else
            allProperties = metaClass.getAllProperties();
        for (Iterator iterator = allProperties.iterator(); iterator.hasNext();) {
            OMFunction omFunction = (OMFunction) iterator.next();
            // Runs one query for each pair of property and expression, so 3 properties and 2
            // expressions give 6 queries. Results are appended without removing duplicates, so an
            // object that matches twice appears twice.
            for (int i = 0; i < splitExpressions.length; i++) {
                String splitExpression = splitExpressions[i];
                MDSQuery query = new MDSMdoQuery(metaClass);
                // Only direct instances of metaClass are returned, not instances of its
                // subclasses.
                query.setIncludeSubClasses(false);
                query.addCondition(FindConditionFactory.INSTANCE.createCondition(omFunction, splitExpression));
                instances.addAll(query.getResult());
            }
        }        
        return instances;
    }

    public static MDObject reloadConceptIfNeeded(MDObject mdo) {
        if (mdo == null) return null;
        // An object that is not session-kosher is replaced by a fresh load at its own level. A
        // retired resident object therefore comes back as null.
        if (!mdo.isSessionKosher())
            return getMDObjectByUID(mdo.getID(), mdo.getMetaLevel());
        else
            return mdo;
    }

    public static List getMDOsWithInvalidity(int metaLevel) {
        assert AbstractHibUConcept.isResident(metaLevel);
        // Copies the lookup's collection into a new list, so later changes to the lookup do not
        // affect the result.
        return new ArrayList(PersistenceUtil.getResidentObjectsLookup(metaLevel).getMDOsWithInvalidity());
    }

}
