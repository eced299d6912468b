/*
 * Finds stored meta data objects from the values at the ends of property paths. It can also match
 * an in-memory object to its stored counterpart through the class's unique constraint. The
 * constraint paths are read from the given object, and any unpersisted MDObject values they reach
 * are first resolved in the same way, recursively. The search then runs either as a repository
 * query or, for resident meta levels, by walking the resident lookups backwards along each path.
 * An instance is bound to the read session open when it was created, and keeps per-object results
 * in an identity cache for later calls.
 */
package com.evdalio.ontology.metadataobjects.finding;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.mdrepository.services.MDRObjectQuery;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.util.md.FindCondition;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.MDFinderBase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class MDFinderPPBased extends MDFinderBase
{
    /**
     * Sentinel stored in the cache for an object already looked up with no match, so a cache value
     * of null can still mean "not looked up yet".
     */
    private static Object NULL = new Object();

    private static final Logger LOGGER = ULog.getLogger(MDFinderPPBased.class);

    /**
     * Keyed by object identity, so two distinct but equal objects are each looked up once.
     */
    private Map fCache = new IdentityHashMap();

    /**
     * Captured at construction; findByUniqueConstraint asserts the current read session still has
     * this token.
     */
    private long fSessionToken = PersistenceUtil.getReadSession().getSessionToken();

    /**
     * Optional; entries here take precedence over the cache and are never written by this class.
     */
    private IdentityHashMap fOverrideMap;

    public MDFinderPPBased(final IdentityHashMap overrideMap)
    {
        fOverrideMap = overrideMap;
    }

    /**Finds the meta data objects of the given class that match all given find conditions.
     * 
     * @param metaClass
     * @param findConditions
     * @return List of meta data objects. Note: the list contains in memory
     *         data objects of the META_LEVEL -1 of the passed metaClass, not meta objects of
     *         the metaClass
     * @throws ExtendedException
     */
    public static List findNoCache(OMSimpleClass metaClass, Collection findConditions) throws ExtendedException
    {
        // Splits the conditions into two parallel lists, so index i of each list belongs to the
        // same condition.
        List pps = new ArrayList(findConditions.size());
        List endValuesForPPs = new ArrayList(findConditions.size());
        for (Iterator iterator = findConditions.iterator(); iterator.hasNext();)
        {
            FindCondition condition = (FindCondition)iterator.next();
            pps.add(condition.getFullPP());
            endValuesForPPs.add(condition.getValue());
        }
        return findNoCache(pps, endValuesForPPs, metaClass);
    }

    /**
     * Finds the source Meta Objects, for which the end of each property path has a
     * specific value
     * 
     * @param pps property paths to search
     * @param endValuesForPPs the required end value for each property path
     * @param metaClass
     * @throws ExtendedException
     */
    public static List findNoCache(List pps, List endValuesForPPs, OMSimpleClass metaClass) throws ExtendedException
    {
        assert PersistenceUtil.isReadSessionOpen();
        // A fresh instance with no override map, so every call starts from an empty cache.
        return new MDFinderPPBased(null).findSourceMDOsByExternalValues(pps, endValuesForPPs, metaClass);
    }

    public MDObject findByUniqueConstraint(final MDObject mdo) throws ExtendedException
    {
        assert fSessionToken == PersistenceUtil.getReadSession().getSessionToken() : "You can not use this class accross multiple sessions";
        // Throws if the object's class has no unique constraint or has more than one.
        final UniqueConstraint ubr = ConstraintUtil.getUniqueConstraint(mdo.getMetaClass());
        assert ubr.getProperties().size() > 0;
        Object obj;
        // A key present in the override map with a null value is treated like a cache miss and
        // still leads to a search.
        if (fOverrideMap != null && fOverrideMap.containsKey(mdo))
        {
            obj = fOverrideMap.get(mdo);
        }
        else
        {
            obj = fCache.get(mdo);
        }

        // NULL means an earlier search found nothing, so null is returned without searching again.
        if (obj == NULL) return null;
        else if (obj != null) return (MDObject)obj;
        else
        {
            // Only cache misses reach ApiAction.execute; the search and the cache updates run
            // inside the Command it is given.
            return (MDObject)ApiAction.execute(new Command()
                {
                    public Object execute() throws ExtendedException
                    {
                        List constraintPPs = ubr.getProperties();
                        LOGGER.info("looking for instance of class " + mdo.getMetaClass().getFullName());
                        // Reads each constraint path's end value from mdo and searches for stored
                        // objects with the same values.
                        List mdos = findSourceMDOsByExternalSourceMDO(constraintPPs, mdo, mdo.getMetaClass());
                        // Null comes back when some MDObject value along the constraint could not
                        // itself be resolved; this is cached as NULL, the same as no match.
                        if (mdos == null)
                        {
                            fCache.put(mdo, NULL);
                            return null;
                        }
                        if (mdos.isEmpty())
                        {
                            fCache.put(mdo, NULL);
                            return null;
                        }
                        // Only a single match is cached; two or more throw, and nothing is cached
                        // for mdo.
                        if (mdos.size() == 1)
                        {
                            MDObject internalMdo = (MDObject)mdos.get(0);
                            fCache.put(mdo, internalMdo);
                            return internalMdo;
                        }
                        else throw new ExtendedException("Multiple (" + mdos.size()
                            + ") MDObjects of class " + mdo.getMetaClass().getFullName()
                            + "), unique constraint " + ubr + " is broken");
                    }
                });
        }
    }

    /**
     * Searches all resident and non resident meta objects whose propertyPointers have the attributeValue
     * as target in result.
     * 
     * @param pointerPPs propertyPaths to search
     * @param trgValue the value of the propertyPath
     * @return Set
     */
    public static Set findSourceMDOs(List pointerPPs, Object trgValue)
    {
        // Returns an unmodifiable empty set for a null or empty list, so callers must not add to
        // the result.
        if (CollectionUtil.isEmpty(pointerPPs)) return Collections.EMPTY_SET;

        if (DebugTimer.isEnabled()) DebugTimer.TIMER.checkpointAndPrintLast("Before querying dependents of: \n\t" + trgValue);

        Set srcMDOs = new HashSet(21);

        // Each path is searched with its own source class and the results are joined; the set
        // removes objects found through more than one path.
        for (int i = 0; i < pointerPPs.size(); i++)
        {
            PropertyPath pointerPP = (PropertyPath)pointerPPs.get(i);
            srcMDOs.addAll(findSourceMDOs(pointerPP, trgValue));
        }

        if (DebugTimer.isEnabled())
        {
            String resultAsString = CollectionUtil.asString(srcMDOs, null, "\n\t", "", "\n\t");
            DebugTimer.TIMER.checkpointAndPrintLast("After querying dependents, results: " + resultAsString);
        }

        return srcMDOs;
    }

    public static List findSourceMDOs(PropertyPath pointerPP, Object trgValue)
    {
        // Wraps the single path and value as one-element lists. In the resident case the value
        // must be an MDObject, because it is cast to one.
        return findSourceMDOs(pointerPP.getSourceClass(), Collections.singletonList(pointerPP),
                              Collections.singletonList(trgValue));
    }

    private static Set getResidentSourceMDOs(PropertyPath pointerPP, MDObject trgMDO)
    {
        Set srcMdoSet = new LinkedHashSet(89);
        // Starts at the last step, the one that points at the target, and works back towards the
        // path's source.
        fillResidentSourceMDOs(srcMdoSet, pointerPP, pointerPP.size() - 1, trgMDO);
        return srcMdoSet;
    }

    private static void fillResidentSourceMDOs(final Collection srcMdoSet, final PropertyPath pointerPP, final int currentStepIndex,
                                               final MDObject trgMDO)
    {
        // Finds the objects pointing at trgMDO through this step's property, as recorded in the
        // target's resident lookup.
        final PropertyPathStep step = pointerPP.getStep(currentStepIndex);
        List currentSrcMDOs = trgMDO.getResidentObjectsLookup().getPointingMDOs(trgMDO, step.getDirectProperty());

        //filter to all with matching source classes.
        currentSrcMDOs = CollectionUtil.getAllMatching(currentSrcMDOs.iterator(), new Filter()
            {
                // Keeps only objects whose class is the step's source class or a subclass of it.
                public boolean accepts(Object o)
                {
                    MDObject srcMDO = (MDObject)o;
                    return srcMDO.getMetaClass().isSubclassOf(step.getSourceClass());
                }
            });

        // At step 0 the objects are path sources and are collected. Otherwise each one becomes the
        // target for the previous step. For a two-step path, the objects pointing at trgMDO via
        // step 1 are each traced back via step 0.
        if (currentStepIndex == 0) srcMdoSet.addAll(currentSrcMDOs);
        else
        {
            for (int i = 0; i < currentSrcMDOs.size(); i++)
            {
                MDObject srcMdoTurningTrg = (MDObject)currentSrcMDOs.get(i);
                fillResidentSourceMDOs(srcMdoSet, pointerPP, currentStepIndex - 1, srcMdoTurningTrg);
            }
        }
    }

    /**
     * Searches all meta objects (resident and non resident) whose propertyPointers have the attributeValue
     * for a single position of result.
     *  
     * @param srcMetaClass
     * @param pointerPPs propertyPaths to search
     * @param requiredTrgValuePerPointerPP - this is the attributeValues of the resulting srcMdo
     */
    private static List findSourceMDOs(OMSimpleClass srcMetaClass, List pointerPPs, List requiredTrgValuePerPointerPP)
    {
        // The resident check is made at one meta level below srcMetaClass, the level of the
        // objects being returned.
        if (!AbstractHibUConcept.isResident(srcMetaClass.getMetaLevel() - 1))
        {
            return createQuery(srcMetaClass, pointerPPs, requiredTrgValuePerPointerPP).getResult();
        }
        else
        {
            // resident case - use the resident objects lookups of the target mdos.

            assert AssertionUtil.assertEquals(pointerPPs.size(), requiredTrgValuePerPointerPP.size());

            // Insertion order is kept, so the returned list follows the order in which objects
            // were first found.
            Set srcMdoSet = new LinkedHashSet(89);
            for (int i = 0; i < pointerPPs.size(); i++)
            {
                PropertyPath metaPP = (PropertyPath)pointerPPs.get(i);
                MDObject trgMDO = (MDObject)requiredTrgValuePerPointerPP.get(i);

                // get all source mdos for this meta pp and trg object mdo.
                Set srcMDOsForCurrentCondition = getResidentSourceMDOs(metaPP, trgMDO);

                // intersect the results so that all conditions must hold.
                if (i == 0)
                {
                    // The first condition seeds the set; with no conditions the result is an empty
                    // list.
                    srcMdoSet.addAll(srcMDOsForCurrentCondition);
                }
                else
                {
                    // Each later condition removes objects that do not also satisfy it, so the
                    // result holds only objects matching every path and value pair.
                    srcMdoSet.retainAll(srcMDOsForCurrentCondition);
                }
            }

            return new ArrayList(srcMdoSet);
        }
    }

    private static MDRObjectQuery createQuery(OMSimpleClass srcMetaClass, List pointerPPs, List requiredTrgValuePerPointerPP)
    {
        assert AssertionUtil.assertEquals(pointerPPs.size(), requiredTrgValuePerPointerPP.size());

        // All path and value pairs are added as conditions to one query on srcMetaClass.
        MDRObjectQuery query = MDRActionFacade.createQuery(srcMetaClass, 1);

        for (int i = 0; i < pointerPPs.size(); i++)
        {
            PropertyPath pp = (PropertyPath)pointerPPs.get(i);
            Object value = requiredTrgValuePerPointerPP.get(i);
            query.addCondition(pp, value);
        }
        return query;
    }

    /**
     * this method takes a list of pps and a metaobject, it returns a list of the same size holding, for each
     * property path, the value of its end property reached from the given object.
     * 
     * @param mdo
     * @param pps
     */
    private static List getEndValuesForPPs(MDObject mdo, List pps)
    {
        List values = new ArrayList(pps.size());
        for (int ppIndex = 0; ppIndex < pps.size(); ppIndex++)
        {
            MDObject currentMDObject = mdo;
            PropertyPath pp = (PropertyPath)pps.get(ppIndex);
            // Every step but the last navigates to a single referenced object; the last step reads
            // the value itself. For a three-step path, steps 0 and 1 move through two objects, and
            // step 2's property value is recorded.
            for (int stepIndex = 0; stepIndex < pp.size(); stepIndex++)
            {
                PropertyPathStep step = pp.getStep(stepIndex);
                OMFunction metaProp = step.getDirectProperty();
                if (stepIndex < pp.size() - 1)
                {
                    currentMDObject = currentMDObject.getSingleMDObjectValue(metaProp);
                }
                else
                {
                    values.add(ppIndex, currentMDObject.getSingleValue(metaProp));
                }
            }
        }
        return values;
    }

    private List findSourceMDOsByExternalSourceMDO(List pps, MDObject srcMdo, OMSimpleClass metaClass) throws ExtendedException
    {
        // The end values taken from srcMdo become the required values, so the result holds the
        // stored objects that agree with srcMdo on every path.
        return findSourceMDOsByExternalValues(pps, getEndValuesForPPs(srcMdo, pps), metaClass);
    }

    private List findSourceMDOsByExternalValues(List pps, List values, OMSimpleClass metaClass) throws ExtendedException
    {
        // Only meta classes at the metamodel or meta-metamodel level are accepted.
        assert metaClass.getMetaLevel() == Ontology.METAMETAMODEL || metaClass.getMetaLevel() == Ontology.METAMODEL;
        assert AssertionUtil.assertEquals(pps.size(), values.size());
        // A null result means a referenced value has no stored counterpart, so no stored object
        // can match and the search is skipped.
        List internalValues = toInternalMDOsWhereNotPersisted(values);
        if (internalValues == null) return null;
        return findSourceMDOs(metaClass, pps, internalValues);
    }

    private List toInternalMDOsWhereNotPersisted(List values) throws ExtendedException
    {
        List internalMDOs = new ArrayList(values.size());
        for (int i = 0; i < values.size(); i++)
        {
            Object value = values.get(i);
            if (value instanceof MDObject)
            {
                MDObject externalValue = (MDObject)value;
                // Only unpersisted MDObjects are replaced. Persisted ones and plain values are
                // passed on unchanged, and each replacement goes through findByUniqueConstraint,
                // which uses the same cache.
                if (externalValue.getPersistenceId() == null)
                {
                    MDObject internalValue = findByUniqueConstraint(externalValue);
                    // One unresolved value stops the whole conversion.
                    if (internalValue == null) return null;
                    value = internalValue;
                }
            }
            internalMDOs.add(value);
        }
        return internalMDOs;
    }
}
