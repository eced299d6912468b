package com.evdalio.persistence.hib.query;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDRefQuery;
import com.evdalio.ontology.metadataobjects.analysis.MetasubclassAnalyzer;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.presentation.ValueLocalizer;
import com.evdalio.persistence.hib.Page;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base query that returns flat mdos built from the projected rows.
 */
public abstract class MDSFlatAbstractQuery extends MDSBaseMdoQuery  {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor 2006, 2012  All Rights Reserved.";
	
	/**
	 * Starts as an immutable empty list so getProjectionMetaProps never returns null. It stays
	 * empty only when no props are passed and the class adds none.
	 */
	private List/*OMFunction*/ fProjectionMetaProps = Collections.EMPTY_LIST;
	/**
	 * Reset on every queryOnCurrentMetaclass call. During a union query it holds the
	 * representation property of the member class being queried at the moment.
	 */
	private OMFunction fQueriedReprProp;

	/** 
	 * @param metaClass
	 * @param projectionMetaProps
	 */
	public MDSFlatAbstractQuery(OMSimpleClass metaClass, 
			OMFunction[] projectionMetaProps) {
		// A null array is passed on as null, so the list constructor falls back to the default
		// projection. Arrays.asList would throw on null.
		this(metaClass, projectionMetaProps == null? null: 
		    Arrays.asList(projectionMetaProps));
	}
	
	/** 
	 * @param metaClass
	 * @param projectionMetaProps  list of OMFunction's
	 */
	public MDSFlatAbstractQuery(OMSimpleClass metaClass, List projectionMetaProps) {
		super(metaClass);
		// The order of the list decides the row columns: prop i is read from row[i+2+offset].
		buildFullListOfProjectionProps(metaClass, projectionMetaProps);
	}
	/**
	 * Caller props come first, then presentation props, then deriving attributes. The
	 * LinkedHashSet drops later duplicates, so each prop keeps its first index.
	 */
	private void buildFullListOfProjectionProps(OMSimpleClass metaClass, List projectionMetaProps) {
		if (projectionMetaProps != null) {
			fProjectionMetaProps = projectionMetaProps;
		}
		Set allProps = new LinkedHashSet(16);
		allProps.addAll(fProjectionMetaProps);
		// always add the presentation properties
		allProps.addAll(MDRefQuery.getKnowablePresentationProps(metaClass));
		// always add the deriving attributes of the class, so they get returned
		allProps.addAll(metaClass.getDerivingAttrs());
		// If every source is empty, the field keeps the caller's empty list or the shared empty
		// list instead of a new one.
		if (allProps.size() > 0)
			fProjectionMetaProps = new ArrayList(allProps);
	}

	/** uses the representation of the class as the projection
	 * @param metaClass
	 */
	public MDSFlatAbstractQuery(OMSimpleClass metaClass) {
		this(metaClass,(List)null);
	}
	/**
	 * flat queries do not use the mdo instances.
	 */
	protected boolean getInstances() {
		return false;
	}
	/**
	 * no explicit select; the natural select is used
	 */
	protected String getSelect() {
		return null;
	}
	/**
	 * the order-by index of the page must be 0 or within the projection properties
	 */
	public MDSQuery setPage(Page page){
		// Index 0 is accepted even when the projection is empty. The check only runs when
		// assertions are enabled.
		assert page==null || page.getIndexToOrderBy()==0 || (page.getIndexToOrderBy() < getProjectionMetaProps().size()
														 && page.getIndexToOrderBy() > -1);
		return super.setPage(page);
	}
	/**
	 * the interpretation of the flat list depends on the concrete subclass type.
	 * it can be one of the following:
	 * <ul> 
	 * <li>List of FlatMDObjects,
	 * <li>List of FlatSearchResults,
	 * </ul>
	 * 
	 * <p>If you explicitly asked for a Union supertype, queries over all the members of 
	 * the union are performed and returned.
	 */
	public List getResult() {
		List flatList;
		// always honor explicit request for a UnionClass
		OMSimpleClass originalMetaClass = getOriginalMetaClass();
		// A union superclass is never queried directly. Each concrete member is queried and the
		// results are concatenated. Page, from index and max count go to every member query, so
		// limits apply per member, not to the total.
		if ( originalMetaClass.getMappingType()== ClassMappingType.UNION_SUPERCLASS ){
			flatList = new ArrayList();
			// get Classes to query on
			Set memberClasses = new LinkedHashSet(11);
			// The set keeps each member once even if it is reached through several nested unions,
			// in the order found.
			gatherUnionMembersRecurse( originalMetaClass ,memberClasses );
			// do all the queries
			for (Iterator iterator = memberClasses.iterator(); iterator.hasNext();) {
				OMSimpleClass memberClass = (OMSimpleClass) iterator.next();
				// queryOnCurrentMetaclass reads getOriginalMetaClass, so swapping it here is what
				// targets each member.
				setOriginalMetaclass(memberClass);
				List classFlatList = queryOnCurrentMetaclass();
				flatList.addAll(classFlatList);
			}
			// restore it
			setOriginalMetaclass(originalMetaClass);
		}
		else
			flatList = queryOnCurrentMetaclass();
		
		// set the page results
		if (getPage() != null)
			getPage().setResults(flatList);
		
		return flatList;
	}
	/**
	 * recursively collect all the member classes of a union and it's non-union subclasses.
	 * if it is hierarchical union of unions, then it can go multiple levels. 
	 *
	 */
	private void gatherUnionMembersRecurse(OMSimpleClass unionclass, Set memberClassesInOut) {
		// Union subclasses are recursed into and never added themselves. Only non-union classes
		// end up in the set.
		List subclasses = ClassMappingType.UNION_SUPERCLASS.getSubclasses(unionclass);
		for (int i = 0; i < subclasses.size(); i++) {
			OMSimpleClass subcls = (OMSimpleClass)subclasses.get(i);
			// if it is a union, go again
			if ( subcls.getMappingType() == ClassMappingType.UNION_SUPERCLASS)
			 gatherUnionMembersRecurse(subcls,memberClassesInOut);
			else
				memberClassesInOut.add( subcls );
		}
	}
	/** 
	 * executes the query on the current metaclass.
	 * this is used to support union queries
	 */
	private List queryOnCurrentMetaclass() {
		// Final because the row processor below captures it.
		final OMSimpleClass currentOriginalMetaclass = getOriginalMetaClass();
		// add the representation to the list of projection props passed in
		OMFunction rep = findRepresentationProp(currentOriginalMetaclass, false);
		// The representation prop is put first, so each row is [rid, extra fields, repr,
		// projection props...]. With offset 2, repr is row[3] and the first projection prop is
		// row[4].
		List props = CollectionUtil.concat(CollectionUtil.singleList(rep), getProjectionMetaProps());
		
		final MDSAttributeQuery query = new MDSAttributeQuery(currentOriginalMetaclass, props);
		// Class info is only fetched when instantiable subclasses exist. Otherwise the queried
		// class is already the actual class.
		boolean needClassInfoFromDB = query.getQueryableMetaClass().hasInstantiableSubclasses();
		query.setNeedClassInfoFromDB(needClassInfoFromDB);
		// any conditions we set at this level have to be passed down
		query.addConditions(getFindConditions());
		query.setInRIDs(getInRIDs());

		// pass along need to search subclasses
		query.setIncludeSubClasses(isIncludeSubClasses());
		query.setPage(getPage());
		query.setConditionOperator(getConditionOperator());
		
		// If we are set to order by the presentation, order by the representation property
		if (isOrderingByRepresentation())
			query.setPropertyToOrderBy(currentOriginalMetaclass.getRepresentationProperty());
		query.setFillingContext(isFillingContext());
		query.setExtraXmqlConditions(getExtraXmqlConditions());
		query.setExtraFrom(getExtraFrom());
		
		query.setFromIndex(getFromIndex());
		query.setMaxResultCount(getMaxResultCount());

		// only the one representation property of the queried class is used
		fQueriedReprProp = getOriginalMetaClass().getRepresentationProperty();

		
		// The processor turns raw rows into flat mdos and copies the inner query's
		// subclass-expressibility flag onto this query.
		query.setProcessor(new ElementMapper() {
			public Object map(Object o) {
				List resultList = (List)o;
				// resultList = rows from normal projection
				List flatList = convertToFlatMdos(resultList, query, currentOriginalMetaclass);
				// copy the setting of subclass...
				MDSFlatAbstractQuery.this.setSubclassExpressibleInXmql(
						query.isSubclassExpressibleInXmql() );
				return postProcessResults(flatList);
			}
		});

		
		return query.getResult();
	}

	/**
	 * if the query results are going to return flat objects, then
	 * we would want to know all the projection properties
	 */
	protected List /*OMFunction*/ getProjectionMetaProps() {
		return fProjectionMetaProps;
	}

	/**
	 * Determines if the metaclass and all it's subclasses have the same presentation
	 * property.
	 * @param metaClass
	 * @return true if the same (abstract) presentation property at every level of the hierarchy
	 */
	public static boolean hasSameRepresentationAsSubClasses(OMSimpleClass metaClass) {
		// The representation found for the class is compared with equals against every
		// instance-type subclass. A class with no subclasses returns true.
		OMFunction rep = findRepresentationProp(metaClass, true);
		Set subClasses = new HashSet(metaClass.getAllSubclasses());
		for (Iterator iterator = subClasses.iterator(); iterator.hasNext();) {
			OMSimpleClass omSimpleClass = (OMSimpleClass) iterator.next();
			if (omSimpleClass.getMappingType().isInstanceClassType()) {
				OMFunction subRep = findRepresentationProp(omSimpleClass, true);
				if (!subRep.equals(rep)) return false;
			}
		}
		return true;
	}

	/**
	 * converts the list of results into FlatMDOs
	 * 
	 * multiple rows of join results could come in for one actual mdo.  we need to consolidate if necessary.
	 * 
	 * @param resultList  list of rows (table joins),so it can have many duplicate rids 
	 * @param query
	 * @param currentOriginalMetaclass 
	 * @return list of actual mdo's, with no duplicate rids
	 */
	private List convertToFlatMdos(List resultList, MDSAttributeQuery query, 
			OMSimpleClass currentOriginalMetaclass) {
		MetasubclassAnalyzer metasubclassAnalyzer = query.getMetasubclassAnalyzer();
		
		// Offset is the number of extra select fields the analyzer added after the rid. They shift
		// the repr and every projection column.
		int offset = 0;
		if (metasubclassAnalyzer != null) {
			metasubclassAnalyzer.determineMetaclasses(resultList, true);
			offset = metasubclassAnalyzer.getAddedSelectFieldsCount();
		}
		Map/*String -> FlexibleFlatMDObject */ flatResults = new LinkedHashMap();
		for (Iterator iter=resultList.iterator(); iter.hasNext();) {
			// [rid, repr, val1, val2,...]
			Object[] row = (Object[])iter.next();
			// Because later rows for the same rid are skipped, values from later join rows are not
			// merged in.
			String rid = (String) row[0];
			// multiple rows for this RID: first one wins
			if (flatResults.get(rid)!=null)
				continue;
			OMSimpleClass actualClass = currentOriginalMetaclass;
			// if we aren't querying any further and if the query is totally supported, we can trust the vanilla class
			if (!finalClass(currentOriginalMetaclass, query)) {
				if (metasubclassAnalyzer != null)
					actualClass = metasubclassAnalyzer.getMetaclassFor(rid);
				else if (currentOriginalMetaclass.isDerivedSubclass())
					// assume the data is in the queried metaclass
					actualClass = query.getQueryableMetaClass();
			}
			// A null actual class drops the row.
			if (actualClass != null) {
				UniqueID uid = UniqueID.createRepositoryID(rid);
				assert metasubclassAnalyzer == null || !metasubclassAnalyzer.isPendingInferredMetaclass(actualClass): actualClass;
				FlexibleFlatMDObject flatMdo = (FlexibleFlatMDObject)
				PersistenceUtil.getReadSession().getFlatMdoCache().getByUID(uid);
				boolean isNew = (flatMdo==null);
				if (isNew || this instanceof MDSSearchMdoQuery)
					flatMdo = createFlatMDO( uid, actualClass);
				
				// A cached representation is kept unless it is still pending an exact value.
				if (isNew || flatMdo.isPendingExactRepresentation()) {
					Object reprObj = row[1+offset];
					updateRepresentation(flatMdo, fQueriedReprProp, reprObj);
				}
				if (metasubclassAnalyzer != null) {
					// set actual metaclass cuz we can tell
					if (actualClass.isNonEqualSubclassOf(flatMdo.getMetaClass()))
						flatMdo.setMetaClass(actualClass);
					// cache its type attributes
					metasubclassAnalyzer.cacheTypeAttrs(flatMdo, row);
				}
				
				// fill the rest of the list of projection props
				fillProjectionProps(flatMdo, row, offset);
				
				// Runs after fillProjectionProps, so subclasses see the projection values already
				// set.
				fillSpecificInfo(flatMdo, row, offset);
								
				// A rejected object is not recorded, so a later row with the same rid is tried
				// again.
				if (PersistenceUtil.getProjectModel().isLegalInstance(flatMdo))
					flatResults.put(rid,flatMdo);
			}
		}
		// Values come out in the order each rid was first seen.
		return new ArrayList(flatResults.values());
	}
	
	/**
	 * determines if the class is final meaning sufficient information was provided to 
	 * accurately know what the actual class is.
	 * 
	 * @param cls
	 * @param query
	 * @return true if there are no more instantiable subclasses and the subclass
	 * is expressible in the xmql
	 */
	private boolean finalClass(OMSimpleClass cls, MDSQuery query) {
		// Both conditions are needed: no instantiable subclasses, and the inner query could
		// express the subclass in xmql.
		return !cls.hasInstantiableSubclasses() && query.isSubclassExpressibleInXmql();
	}

	/**
	 * fills the representation if it is still pending, unnamed or unresolved.
	 * @param flatMdo
	 * @param queriedReprProp
	 * @param reprObj
	 */
	public static void updateRepresentation(FlatBaseMDObject flatMdo,
			OMFunction queriedReprProp, Object reprObj) {
		String prevRepr = flatMdo.getRepresentation();
		// "<Unresolved Name>" is the placeholder fillRepresentation writes for derived props, so
		// it may be replaced later.
		if (flatMdo.isPendingExactRepresentation()
			|| MDObject.NO_NAME.equals(prevRepr) 
			|| "<Unresolved Name>".equals(prevRepr))
			fillRepresentation(flatMdo, queriedReprProp, reprObj);
			// else leave the representation as we have it
	}
	/**
	 * fill the representation, and set whether we have an untrustable representation for 
	 * this class.
	 * @param flatMdo
	 * @param queriedReprProp
	 * @param reprObj
	 */
	private static void fillRepresentation(FlatBaseMDObject flatMdo,
			OMFunction queriedReprProp, Object reprObj) {
		boolean derivedRepr = queriedReprProp != null && !queriedReprProp.isWrappingEObject();
		assert flatMdo != null : queriedReprProp;
		assert flatMdo.getMetaClass() != null : flatMdo;
		
		// The reference comparison means the value is stored on the prop only when it is the
		// class's own representation property and is not derived.
		boolean pendingExact 
		// if the asked for prop is a derived attr, then we must leave a flag to get the correct repr
		= derivedRepr
		// or if the queried prop is not the representation property of the class
		|| flatMdo.getMetaClass().getRepresentationProperty() != queriedReprProp;
		if (queriedReprProp != null && !pendingExact )
			flatMdo.setValue( queriedReprProp,reprObj);
		// Derived prop gives "<Unresolved Name>". A null prop, or a value that
		// StringUtil.somethingIn rejects, keeps NO_NAME. Anything else is localized.
		String reprStr = MDObject.NO_NAME;
		// if it is derived we can fill it in later
		if (derivedRepr) 
			reprStr = "<Unresolved Name>";
		else if (queriedReprProp != null) {
			if (reprObj != null &&  
					StringUtil.somethingIn(reprObj.toString())) {
				 reprStr = ValueLocalizer.localize(reprObj, queriedReprProp);
			}
		}
		flatMdo.setRepresentation(reprStr);
		flatMdo.setPendingExactRepresentation(pendingExact); 

	}

	/**
	 * fills the values of the projection props from the row
	 *
	 */
	protected void fillProjectionProps(
			FlexibleFlatMDObject flatMdo, Object[] row, int offset) {
		List /*OMFunction*/ projectionMetaProps = getProjectionMetaProps();
		// Works for subclass overrides of getProjectionMetaProps too. With offset 1, prop 0 reads
		// row[3].
		for(int i=0; i<projectionMetaProps.size(); i++) {
			OMFunction prop = (OMFunction) projectionMetaProps.get(i);
			// skip rid (0) and repr (1), shifted by the offset
			Object value = row[i+2+offset];
			if( value!=null ) {
				if( value instanceof Collection )
					flatMdo.setValues(prop, (Collection)value );
				else
					flatMdo.setValue( prop, value );
			}
			else { // empty value from database
				// A null column never overwrites an existing value. It only marks an unset prop as
				// set to null.
				if( !flatMdo.isSetAt(prop))
					flatMdo.setValues(prop, null);
			}
		}
	}

	/**
	 * Creates the type of flat returned mdo
	 * @param uid
	 * @param currentOriginalMetaclass
	 * @return the new flat mdo
	 */
	protected abstract FlexibleFlatMDObject createFlatMDO( UniqueID uid, OMSimpleClass currentOriginalMetaclass);
	/**
	 * subclasses can override this to fill additional info from the row
	 * @param flatMdo
	 * @param row
	 * @param offset
	 */
	protected void fillSpecificInfo(FlexibleFlatMDObject flatMdo, Object[] row, int offset) {
	}
	
}
