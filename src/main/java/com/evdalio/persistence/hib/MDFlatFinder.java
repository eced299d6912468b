/*
 * Lists the classes of an ontology level and searches for flat forms of meta-class instances. The
 * class lists filter the simple classes of the project model's ontology at a given level. The
 * instance methods set up MDSFlatMdoQuery or MDSSearchMdoQuery options and return the query
 * result. These options are subclass inclusion, ordering by representation, RIDs only and paging.
 * Searching by representation first splits the class tree into groups that share one
 * representation property. Property searches pass through populatePropertyQuery, which joins
 * conditions with "and" or "or". A phrase outside the property's type range gives an empty result
 * without running a query.
 */
package com.evdalio.persistence.hib;

import com.evdalio.beans.uilogic.SearchPropertyFilter;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.FlatSearchResultMDObject;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.util.md.FindConditionFactory;
import com.evdalio.persistence.hib.query.MDSBaseMdoQuery;
import com.evdalio.persistence.hib.query.MDSFlatAbstractQuery;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.persistence.hib.query.MDSSearchMdoQuery;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TupleKey;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;

public class MDFlatFinder extends MDFinderBase {

    /**
     * Returns all first-class MetaClasses of the given metamodel level
     */
    public static List createAllFirstClassesQuery(int metamodelLevel) {
        Ontology metaModel = PersistenceUtil.getProjectModel().getOntology(metamodelLevel);
        return CollectionUtil.getAllMatching(metaModel.getClassManager().getSimpleClasses().iterator(),
                new Filter() {

                    public boolean accepts(Object o) {
                        OMSimpleClass metaCls = (OMSimpleClass) o;
						return metaCls.isFirstClass();
                    }
				});
    }

    /**
     * Returns all searchable MetaClasses of the given metamodel level
     */
	public static List createAllSearchableClassesQuery(int metamodelLevel) {			
		Ontology metaModel = PersistenceUtil.getProjectModel().getOntology(metamodelLevel);
		return CollectionUtil.getAllMatching(metaModel.getClassManager().getSimpleClasses().iterator(), OMSimpleClass.SEARCHABLE_CLASS_FILTER);			
	}

	/**
	 * Keeps only the simple classes of that level that report themselves as creatable.
	 */
	public static Collection createAllCreatableClassesQuery(int metamodelLevel) {			
		Ontology metaModel = PersistenceUtil.getProjectModel().getOntology(metamodelLevel);
		Collection classes = metaModel.getClassManager().getSimpleClasses();		
		return CollectionUtil.getAllMatching(classes.iterator(), new Filter() {
			public boolean accepts(Object o) {
				OMSimpleClass metaCls = (OMSimpleClass) o;
				return metaCls.isCreatable();
			}});	
	}	
	
    /**
     * Returns only RIDs, without filling the context, in representation order.
     * getFlatMdosByMetaClass returns the whole flat objects instead.
     */
    public static List getRidsByMetaClass(final OMSimpleClass metaClass, boolean includeSubClasses) {
        MDSFlatMdoQuery query = new MDSFlatMdoQuery(metaClass);
        query.setIncludeSubClasses(includeSubClasses);
        query.setOrderingByRepresentation(true);
        query.setSelectRIDsOnly(true);
        query.setFillingContext(false);
        return query.getResult();
    }
    public static List getFlatMdosByMetaClass(final OMSimpleClass metaClass, boolean includeSubClasses) {
        MDSFlatMdoQuery query = new MDSFlatMdoQuery(metaClass);
        query.setIncludeSubClasses(includeSubClasses);
        query.setOrderingByRepresentation(true);
        return query.getResult();
    }

    /**
     * Returns a page of the instances of a meta-class as a list.
     * Executes a flat query.
     * @param metaProps additional properties to load besides the representation property
     */
    public static List getFlatMdosByMetaClassByPage(final OMSimpleClass metaClass, boolean includeSubClasses,
            OMFunction[] metaProps, Page page) {
        // metaProps may be null, as searchForFlatMdosByRepProperty(metaClass, page) passes it.
        MDSFlatMdoQuery query = new MDSFlatMdoQuery(metaClass, metaProps);
        query.setIncludeSubClasses(includeSubClasses);
        query.setOrderingByRepresentation(true);
        query.setPage(page);
        return query.getResult();
    }

    /**
     * See searchForFlatMdosByRepProperty(OMSimpleClass metaClass, String phrase)
     * @return List of RIDs
     */
    public static List searchForRIDsByRepProperty(OMSimpleClass metaClass, String phrase) {
        List allFlatMDOs = searchForFlatMdosByRepProperty(metaClass, phrase);
        // Maps each flat object to its RID and keeps the sorted order.
        List rids = CollectionUtil.mapElements(allFlatMDOs, MDObject.RID_GETTER);

        return rids;
    }

    /**
     * Searches the repository by the "representation property" of the Class or SubClass.
     * Subclasses with a different representation property are searched separately.
     * @return List of FlatMDObjects
     */
    public static List searchForFlatMdosByRepProperty(OMSimpleClass metaClass, String phrase) {        
        List allFlatMDOs;
        // When the whole tree shares one representation property, a single query covers it with
        // subclasses. If that property is the RID, nothing is searched and the result is empty.
        if (MDSFlatAbstractQuery.hasSameRepresentationAsSubClasses(metaClass)) {
            if (!metaClass.hasRIDAsRepProp()) {
                OMFunction rep = MDSQuery.findRepresentationProp(metaClass, true);
                allFlatMDOs = findFlatMdosBySingleProperty(metaClass, rep, phrase, true);
            } else
                allFlatMDOs = Collections.EMPTY_LIST;
        } else {
            allFlatMDOs = new ArrayList();
            // Otherwise each group from divideSubClassesByRepProperty is searched with its own
            // representation property and its own subclass flag.
            List tuples = divideSubClassesByRepProperty(metaClass);
            for (Iterator iterator = tuples.iterator(); iterator.hasNext();) {
                TupleKey tuple = (TupleKey) iterator.next();
                OMSimpleClass subCls = (OMSimpleClass) tuple.getFirst();
                OMFunction rep = MDSQuery.findRepresentationProp(subCls, true);
                boolean includeSubClasses = ((Boolean) tuple.getSecond()).booleanValue();
                List flatMDOs = findFlatMdosBySingleProperty(subCls, rep, phrase, includeSubClasses);
                allFlatMDOs.addAll(flatMDOs);
            }
        }
        // Results from separate group queries are merged, so they are sorted again by
        // representation. Lists with fewer than two elements are left as they are.
        if (allFlatMDOs.size() > 1)
            Collections.sort(allFlatMDOs, MDObject.REPRESENTATION_COMPARATOR);
        return allFlatMDOs;
    }

    private static List findFlatMdosBySingleProperty(OMSimpleClass metaClass, OMFunction metaProperty, String phrase,
            boolean includeSubClasses) {
        // The phrase is checked against the property's datatype range first, and a value outside
        // it returns an empty list without a query.
        if (!isValueInLegalRange(phrase, metaProperty))
            return Collections.EMPTY_LIST;
        MDSFlatMdoQuery query = new MDSFlatMdoQuery(metaClass);
        query.addCondition(FindConditionFactory.INSTANCE.createCondition(metaProperty, phrase));
        query.setIncludeSubClasses(includeSubClasses);
        List flatMDOs = query.getResult();
        return flatMDOs;
    }

    /**
     * Returns list of pairs. Each tuple consists of:
     * 1] OMSimpleClass
     * 2] Boolean (includeSubclasses)
     */
    public static List divideSubClassesByRepProperty(OMSimpleClass metaClass) {
        // For example, take class A with a non-RID representation. Its direct subclass B has a
        // subtree that shares one representation, and its direct subclass C has a subtree that
        // does not. The result is (A,false), then (B,true), then C's own tuples from the recursive
        // call. A subclass of type GUIDEF_HOLDER is skipped together with its whole subtree.
        List tuples = new ArrayList();
        // The class itself is searched without subclasses, because each subclass branch gets its
        // own tuples below.
        if (!metaClass.hasRIDAsRepProp())
            tuples.add(new TupleKey(metaClass, Boolean.valueOf(false)));
        List directSubclasses = metaClass.getDirectSubclasses();
        for (Iterator iterator = directSubclasses.iterator(); iterator.hasNext();) {
            OMSimpleClass omSimpleClass = (OMSimpleClass) iterator.next();
            if (omSimpleClass.getMappingType() == ClassMappingType.GUIDEF_HOLDER)
                continue;
            if (MDSFlatAbstractQuery.hasSameRepresentationAsSubClasses(omSimpleClass)) {
                if (!omSimpleClass.hasRIDAsRepProp())
                    tuples.add(new TupleKey(omSimpleClass, Boolean.valueOf(true)));
            } else
                tuples.addAll(divideSubClassesByRepProperty(omSimpleClass));
        }
        return tuples;
    }
    /**
     * Returns a page of the instances of a meta-class as search results matched by their representation.
     */
    public static List searchForFlatMdosByRepProperty(OMSimpleClass metaClass, Page page) {
        // Fetches one page that includes subclasses. Each object becomes a search result whose
        // match is its representation property path paired with its representation.
        List flatMdosByMetaClassByPage = getFlatMdosByMetaClassByPage(metaClass, true, null, page);
        ElementMapper mapper = new ElementMapper() {

            public Object map(Object o) {
                FlexibleFlatMDObject flat = (FlexibleFlatMDObject) o;
                // The representation property is resolved from each object's own meta class,
                // because subclasses on the page may differ.
                OMFunction rep = MDSQuery.findRepresentationProp(flat.getMetaClass(), true);
                FlatSearchResultMDObject flatSearch = new FlatSearchResultMDObject(flat.getID(), 1,
                        flat.getMetaClassUID());
                flatSearch.setRepresentation(flat.getRepresentation());
                flatSearch.setContextPath(flat.getContextPath());
                flatSearch.addMatch(rep.getPropertyPath(), flat.getRepresentation());
                return flatSearch;
            }
        };
        return CollectionUtil.mapElements(flatMdosByMetaClassByPage, mapper);
    }

    /**
     * Searches for instances matching all given property phrases.
     * @param propertyQueryMap map from OMFunction to search phrase
     */
    public static List searchForFlatMdosByProperties(OMSimpleClass metaClass, Map propertyQueryMap, Page page) {
        MDSSearchMdoQuery query = new MDSSearchMdoQuery(metaClass);
        // Uses AND mode with subclasses. With an empty map, populatePropertyQuery returns true, so
        // the query runs with no conditions and returns a page of all instances. A non-empty map
        // with nothing to search returns an empty list.
        if (!populatePropertyQuery(query, propertyQueryMap, true, true))
            return Collections.EMPTY_LIST;
        query.setPage(page);
        return query.getResult();
    }

    public static List searchForFlatMdosBySingleProperty(OMSimpleClass metaClass, OMFunction metaProperty, String phrase, Page page) {
        Map propertyQueryMap = new HashMap(1);
        propertyQueryMap.put(metaProperty, phrase);
        return searchForFlatMdosByProperties(metaClass, propertyQueryMap, page);
    }

    public static List searchForFlatMdosAcrossAllProperties(OMSimpleClass metaClass, String phrase, Page page) {
        MDSSearchMdoQuery query = new MDSSearchMdoQuery(metaClass);
        Map propertyQueryMap = buildQueryMapForAllSearchableProperties(metaClass, phrase);
        // Uses OR across all searchable properties. An empty map returns an empty list before any
        // query runs.
        if (propertyQueryMap.isEmpty() || !populatePropertyQuery(query, propertyQueryMap, false, true))
            return Collections.EMPTY_LIST;
        query.setPage(page);
        return query.getResult();
    }

    public static List searchForRIDsByProperties(OMSimpleClass metaClass, Map propertyQueryMap, boolean includeSubClasses) {
        MDSFlatMdoQuery query = new MDSFlatMdoQuery(metaClass);
        query.setSelectRIDsOnly(true);
        // The caller chooses whether subclasses are included. The query selects RIDs only and
        // joins its conditions with AND.
        if (!populatePropertyQuery(query, propertyQueryMap, true, includeSubClasses))
            return Collections.EMPTY_LIST;
        return query.getResult();
    }

    public static List searchForRIDsBySingleProperty(OMSimpleClass metaClass, OMFunction metaProperty, String phrase,
            boolean includeSubClasses) {
        Map propertyQueryMap = new HashMap(1);
        propertyQueryMap.put(metaProperty, phrase);
        return searchForRIDsByProperties(metaClass, propertyQueryMap, includeSubClasses);
    }

    public static List searchForRIDsAcrossAllProperties(OMSimpleClass metaClass, String phrase) {
        Map propertyQueryMap = buildQueryMapForAllSearchableProperties(metaClass, phrase);
        MDSFlatMdoQuery query = new MDSFlatMdoQuery(metaClass);
        query.setSelectRIDsOnly(true);
        // The query object is built before the emptiness check, but it does not run when the map
        // is empty or no condition was made.
        if (propertyQueryMap.isEmpty() || !populatePropertyQuery(query, propertyQueryMap, false, true))
            return Collections.EMPTY_LIST;
        return query.getResult();
    }

    /**
     * Adds a condition for each property whose phrase contains something to search for.
     * @param propertyQueryMap map from OMFunction to search phrase
     * @return false if no condition could be made for a non-empty map
     */
    private static boolean populatePropertyQuery(MDSBaseMdoQuery query, Map propertyQueryMap, boolean andMode,
            boolean includeSubclasses) {
        // Starts as true for an empty map, so the caller runs an unconditioned query. A non-empty
        // map needs at least one property with content to return true.
        boolean madeConditionForSearchValues = propertyQueryMap.isEmpty();
        query.setIncludeSubClasses(includeSubclasses);
        // andMode chooses the operator that joins the conditions added below.
        query.setConditionOperator(andMode ? "and" : "or");
        query.setOrderingByRepresentation(true);
        for (Iterator iter = propertyQueryMap.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            String phrase = (String) entry.getValue();
            OMFunction metaProperty = (OMFunction) entry.getKey();
            // The phrase is split into expressions, and the property is skipped unless at least
            // one expression passes StringUtil.somethingIn.
            String[] splitExpressions = StringUtil.parseSearchPhrase(phrase);
            boolean somethingIn = false;
            for (int i = 0; i < splitExpressions.length; i++) {
                if (StringUtil.somethingIn(splitExpressions[i])) {
                    somethingIn = true;
                    break;
                }
            }
            if (!somethingIn)
                continue;
            // Builds one condition per property from all of its expressions together.
            query.addCondition(FindConditionFactory.INSTANCE.createCondition(metaProperty, splitExpressions));
            madeConditionForSearchValues = true;
        }
        return madeConditionForSearchValues;
    }

    /**
     * <PropertyName, PropertyValue> pair:
     * OMFunction is PropertyName
     */
    private static Map buildQueryMapForAllSearchableProperties(OMSimpleClass metaClass, String phrase) {
        // LinkedHashMap keeps the displayed property order, so the conditions are added in display
        // order.
        Map propertyQueryMap = new LinkedHashMap();
        Iterator iterator = metaClass.displayedPropertiesIterator();
        // A null iterator gives an empty map, which both callers turn into an empty result.
        if (iterator == null)
            return propertyQueryMap;
        while (iterator.hasNext()) {
            OMFunction metaProp = (OMFunction) iterator.next();
            // The same phrase is used for every displayed property that
            // SearchPropertyFilter.PRIMITIVE accepts and whose type range admits the phrase.
            if (!SearchPropertyFilter.PRIMITIVE.accepts(metaProp) || !isValueInLegalRange(phrase, metaProp))
                continue;
            propertyQueryMap.put(metaProp, phrase);
        }
        return propertyQueryMap;
    }

    private static boolean isValueInLegalRange(Object value, OMFunction metaProp) {
        // The property must have a physical attribute, either directly or by derivation. Its Java
        // instance class and the property's datatype decide the range check.
        EAttribute eAttr = metaProp.getPhysicalEAttributeDirectOrByDerivation();
        assert eAttr != null : metaProp;
        Class javaClass = eAttr.getEAttributeType().getInstanceClass();
        return DatatypeManager.isValueInTypeValueRange(value, javaClass, metaProp.getDatatype());
    }

}
