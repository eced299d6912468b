/*
 * Reads business categories and terms from a repository sandbox through query strings and turns
 * result rows into template records for CSV export; it also answers lookups used during import.
 * getCategoriesData is the main export path. It loads every category's rid and parent, then picks
 * the requested categories and all their descendants. It then fetches the terms those categories
 * hold, builds category and term records, and attaches context paths, custom attribute values and
 * label names. Categories are returned at index 0 and terms at index 1. Every query goes through
 * one shared DataAccess and the sandbox client given at construction, while getCategoryByPath and
 * getCategoriesNotInRepository resolve categories by name path instead.
 */
package com.ibm.bg.importexport.csv.services;

import GlossaryExtensions.BusinessDomain;
import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.csv.template.CategoryRecord;
import com.ibm.bg.importexport.csv.template.CustomAttributeValEntry;
import com.ibm.bg.importexport.csv.template.MainObjectRecord;
import com.ibm.bg.importexport.csv.template.TemplateDataItemFactory;
import com.ibm.bg.importexport.csv.template.TermRecord;
import com.ibm.bg.importexport.persistence.CommonServices;
import com.ibm.bg.importexport.persistence.DataAccess;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

public class Services {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved."; //$NON_NLS$

	/**
	 * Column positions in the rows of the rid query in getCategoriesData: category rid, parent
	 * rid, parent name.
	 */
	static final int CATEGORY_RID = 0;
	static final int PARENT_CATEGORY_RID = 1;
	static final int PARENT_CATEGORY_NAME = 2;

	static final int CONTAINED_TERM_RID = 2;

	/**
	 * Positions in the two-element arrays used as map values by mapCategoryToParent,
	 * setCategoryContext and virExpContext: parent rid, then parent name.
	 */
	static final int ARRAY_PARENT_CATEGORY_RID = 0;
	static final int ARRAY_PARENT_CATEGORY_NAME = 1;

	/**
	 * REF and SUPER_CAT build the chain of parent navigations in getCategoryByPath, and AND joins
	 * its conditions.
	 */
	private static final String REF = "->"; //$NON-NLS-1$
	private static final String AND = " and "; //$NON-NLS-1$
	private static final String SUPER_CAT = GlossaryModelConstants.CATEGORY_PARENT;
	private DataAccess fDataAccess = new DataAccess();
	private ISandboxClient fSandboxClient;

	public Services(ISandboxClient sandboxClient)
	{
		this.fSandboxClient = sandboxClient;
	}

	/**
	 * Orders result rows by their first column, a rid, ignoring case; null rows sort first.
	 * removeDuplicates relies on this so rows with equal rids end up next to each other.
	 */
	private static Comparator fRidComparator = new Comparator() {
		public int compare(Object o1, Object o2) {
			Object[] arr1 = (Object[]) o1;
			Object[] arr2 = (Object[]) o2;
			if (arr1 == null && arr2 == null)
				return 0;
			if (arr1 == null)
				return -1;
			if (arr2 == null)
				return 1;
			return ((String) arr1[0]).compareToIgnoreCase((String) arr2[0]);
		}
	};

	/**
	 * Sorts the list in place and keeps only the last row of each run sharing a first column,
	 * since the left outer joins in the category and term queries can yield several rows per
	 * object. Example: rids [b, a, a] sort to [a, a, b]; at i=1 the two a rows match, index 0 is
	 * removed and i steps back so the shifted pair is compared again, leaving [a, b]. Null lists
	 * and lists of size 0 or 1 are returned untouched.
	 */
	private List removeDuplicates(List list) {
		if (list != null && list.size() > 1) {
			Collections.sort(list, fRidComparator);
			for (int i = 1; i < list.size(); ++i) {
				Object[] values1 = (Object[]) list.get(i - 1);
				Object[] values2 = (Object[]) list.get(i);
				if (fRidComparator.compare(values1, values2) == 0) {
					list.remove(i - 1);
					--i;
				}
			}

		}
		return list;
	}

	/**
	 * Loads category rows (rid, name, descriptions, principal, parent rid, parent name), limited
	 * to inRids when given and otherwise covering every category with glossaryType 1. Rows are
	 * deduplicated, converted to records, given context paths from columns 5 and 6 plus
	 * virExpContext, filled with custom attributes and sorted by the records' natural order. No
	 * rows gives an empty list.
	 */
	private List<MainObjectRecord> getCategories(List<String> inRids, Map<String, String[]> virExpContext) throws ServiceException, DataAccessException,
			InvalidUsageException {
		List<MainObjectRecord> categories = new ArrayList<MainObjectRecord>();
		// The where clause keeps objects with no contact assignment or with a Steward-role
		// assignment, so the principal column holds the steward when one exists.
		String query = "select rid(b), b.name, b.shortDescription, b.longDescription, p.principalId, rid(sb), sb.name " //$NON-NLS-1$
				+ "from b in BusinessCategory " //$NON-NLS-1$
				+ "left outer join sb in b->super_BusinessContainer " //$NON-NLS-1$
				+ " left outer join c in b->has_ContactAssignment " //$NON-NLS-1$
				+ "left outer join p in c->assigns_Principal " //$NON-NLS-1$
				+ "left outer join r in c->definedBy_ContactRole " //$NON-NLS-1$
				+ "where (isEmpty(b->has_ContactAssignment) or r.name=\"Steward\") " //$NON-NLS-1$
				+ "and b.glossaryType=1"; //$NON-NLS-1$
		List<String[]> results = null;
		if (!CollectionUtil.isEmpty(inRids)) {
			// The {0} placeholder receives inRids when the query runs through executeInQuery.
			query = query + " and rid(b) in ({0})"; //$NON-NLS-1$
			results = fDataAccess.executeInQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null, inRids);
		} else
			results = fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null);

		if (!CollectionUtil.isEmpty(results)) {
			List<String> categoriesData = removeDuplicates(results);
			categories = convertToVOs(categoriesData, GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory());
			setCategoryContext(categories, categoriesData, virExpContext);
			getAndPopulateCustAttributes(categories, GlossaryModelConstants.BUSINESS_CATEGORY);
			Collections.sort(categories);
		}

		return categories;
	}

	/**
	 * This method retrieves and populates the label names
	 * 
	 * @param catRecords
	 * @param termRecords
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	private void getAndPopulateLabels(List catRecords, List termRecords) throws ServiceException, InvalidUsageException, DataAccessException {
		String query = "";
		// Rids of both record lists are gathered so one query fetches labels for all of them.
		List<String> rid = new ArrayList<String>();
		for (Object record : catRecords) {
			MainObjectRecord item = (MainObjectRecord) record;
			rid.add(item.getRID());
		}
		for (Object record : termRecords) {
			MainObjectRecord item = (MainObjectRecord) record;
			rid.add(item.getRID());
		}
		// Pairs each referenced object's rid with the name of a BusinessDomain referencing it
		// through a CommonObjectRef, one row per label.
		query = "select rid(cr->references_CommonObject), bd.name from cr in CommonObjectRef "
				+ "left outer join bd in BusinessDomain where "
				+ "rid(bd) = rid(cr->referencedBy_BusinessDomain) "
				+ "and rid(cr->references_CommonObject) in ({0})";

		List results = fDataAccess.executeInQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null, rid);
		// Groups label names by object rid in result order. Example: rows (r1,A), (r1,B), (r2,A)
		// give r1 to [A, B] and r2 to [A].
		Map<String, List<String>> ridNameMap = new HashMap<String, List<String>>();
		String key = "";
		for (Object item : results) {
			Object[] arr = (Object[]) item;
			key = (String) arr[0];
			if (ridNameMap.containsKey(key))
				ridNameMap.get(key).add((String) arr[1]);
			else {
				List<String> labels = new ArrayList<String>();
				labels.add((String) arr[1]);
				ridNameMap.put(key, labels);
			}
		}

		// Records with no matching rows are left without a setLabels call.
		for (Object record : catRecords) {
			MainObjectRecord item = (MainObjectRecord) record;
			if (ridNameMap.containsKey(item.getRID()))
				item.setLabels(ridNameMap.get(item.getRID()));
		}
		for (Object record : termRecords) {
			MainObjectRecord item = (MainObjectRecord) record;
			if (ridNameMap.containsKey(item.getRID()))
				item.setLabels(ridNameMap.get(item.getRID()));
		}

	}

	/**
	 * Builds each category record's context path by walking up parent links. categoryRid2Data maps
	 * a rid to {parent rid, parent name} from the query rows, and virExpContext is added
	 * afterwards so it supplies ancestors that are not exported and overrides equal keys.
	 */
	private void setCategoryContext(List records, List categoryResults, Map<String, String[]> virExpContext) {
		// Map from rids to super rid,name
		int dataSize = categoryResults.size();
		Map categoryRid2Data = new HashMap(dataSize + virExpContext.size());
		for (int i = 0; i < dataSize; ++i) {
			Object[] values = (Object[]) categoryResults.get(i);
			String[] contextValues = new String[] { (String) values[5], (String) values[6] };
			categoryRid2Data.put(values[0], contextValues);
		}

		categoryRid2Data.putAll(virExpContext);

		for (int i = 0; i < records.size(); ++i) {
			String categoryRid;
			MainObjectRecord record = (MainObjectRecord) records.get(i);
			// Follows parent rids until a rid has no entry. Example: for C under B under A, where
			// A maps to {null, null}, C gets B's name, then A's name; A's entry adds nothing, and
			// the null rid ends the loop. The nearest parent therefore comes first.
			for (categoryRid = record.getRID(); categoryRid2Data.get(categoryRid) != null;) {
				String[] contextData = (String[]) categoryRid2Data.get(categoryRid);
				// Blank parent names, as found on top-level entries, are not added.
				if (!StringUtil.isEmpty(contextData[ARRAY_PARENT_CATEGORY_NAME], true))
					record.addToContextPath(contextData[ARRAY_PARENT_CATEGORY_NAME]);
				categoryRid = contextData[ARRAY_PARENT_CATEGORY_RID];
			}
		}
	}

	/**
	 * Same flow as getCategories for terms, with extra columns for usage, example, status,
	 * abbreviations, qualifier flag and classification. Context paths come from the already built
	 * category records through term2Category rather than from the query's category columns.
	 */
	private List getTerms(List inRids, Map term2Category, List categoryRecords) throws ServiceException, DataAccessException, InvalidUsageException {
		List terms = new ArrayList();
		String query = "select rid(b), b.name, b.shortDescription, b.longDescription, p.principalId, rid(b->of_BusinessCategory), b->of_BusinessCategory.name, "
				+ "b.usage, b.example, b.status, b.abbreviation, b.alternateAbbreviation, b.isQualifier, b.classification " + "from b in BusinessTerm "
				+ "left outer join c in b->has_ContactAssignment " + "left outer join p in c->assigns_Principal " + "left outer join r in c->definedBy_ContactRole "
				+ "where (isEmpty(b->has_ContactAssignment) or r.name=\"Steward\") " + "and b.glossaryType=1";

		List results = null;
		if (!CollectionUtil.isEmpty(inRids)) {
			query += " and rid(b) in ({0})"; //$NON-NLS-1$
			results = fDataAccess.executeInQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null, inRids);
		} else
			results = fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null);
		if (!CollectionUtil.isEmpty(results)) {
			List termsData = removeDuplicates(results);
			terms = convertToVOs(termsData, GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm());
			setTermsContext(terms, term2Category, categoryRecords);
			getAndPopulateCustAttributes(terms, GlossaryModelConstants.BUSINESS_TERM);
			Collections.sort(terms);
		}

		return terms;
	}

	/**
	 * Gives each term its category's name, then adds that category's own context path, so a term's
	 * path starts with its direct category.
	 */
	private void setTermsContext(List termRecords, Map term2Category, List categoryRecords) {
		int size = categoryRecords.size();
		Map categoryRid2Record = new HashMap(size);
		for (int i = 0; i < size; ++i) {
			CategoryRecord category = (CategoryRecord) categoryRecords.get(i);
			categoryRid2Record.put(category.getRID(), category);
		}

		for (int i = 0; i < termRecords.size(); ++i) {
			TermRecord term = (TermRecord) termRecords.get(i);
			String parentRid = (String) term2Category.get(term.getRID());
			CategoryRecord parentRecord = (CategoryRecord) categoryRid2Record.get(parentRid);
			// Each term's category must be among categoryRecords; getCategoriesData ensures this
			// by fetching only terms of the categories it exports.
			assert parentRecord != null : "Term's category not exported!"; //$NON-NLS-1$

			term.addToContextPath(parentRecord.getName());
			if (!CollectionUtil.isEmpty(parentRecord.getContextPath()))
				term.addToContextPath(parentRecord.getContextPath());
		}
	}

	/**
	 * Fetches custom attribute values for every object of class eClass, as rows (value rid,
	 * definition name, value, main object rid). addCustomAttributes then attaches only those whose
	 * main object is one of records.
	 */
	private void getAndPopulateCustAttributes(List records, String eClass) throws ServiceException, DataAccessException, InvalidUsageException {
		// Retrieve for all the objects.
		Map record2Rids = getRecord2Rids(records);
		String query = "select rid(v), v->of_CustomAttributeDef.name, v.value, rid(v->of_MainObject) " + "from v in CustomAttributeVal " + //$NON-NLS-1$
				"where v->of_CustomAttributeDef->of_ClassDescriptor.className='" + eClass + "'"; //$NON-NLS-1$ //$NON-NLS-2$
		// Runs against the Insight model package rather than the glossary extensions package,
		// since CustomAttributeVal belongs to it.
		List results = fDataAccess.executeQuery(fSandboxClient, query, "http:///com/ascential/xmeta/model/view/1/Insight.ecore", null);

		if (!CollectionUtil.isEmpty(results)) {
			List custAttrData = removeDuplicates(results);
			List customAttributes = convertToVOs(custAttrData, InsightPackage.eINSTANCE.getCustomAttributeVal());
			addCustomAttributes(record2Rids, customAttributes);
		}
	}

	/**
	 * Indexes records by rid; a later record with the same rid replaces an earlier one.
	 */
	private Map getRecord2Rids(List records) {
		int size = records.size();
		Map record2Rids = new HashMap(size);
		for (int i = 0; i < size; ++i) {
			MainObjectRecord mainVO = (MainObjectRecord) records.get(i);
			record2Rids.put(mainVO.getRID(), mainVO);
		}

		return record2Rids;
	}

	/**
	 * Values whose main object rid is not in the map are dropped.
	 */
	private void addCustomAttributes(Map vo2Rids, List customAttributes) {
		for (int i = 0; i < customAttributes.size(); ++i) {
			CustomAttributeValEntry custAttr = (CustomAttributeValEntry) customAttributes.get(i);
			MainObjectRecord mainObj = (MainObjectRecord) vo2Rids.get(custAttr.getMainObjRID());
			if (mainObj != null)
				mainObj.addCustomAttribute(custAttr);
		}
	}

	/**
	 * Maps each Object[] row to a template item of the given EClass through
	 * TemplateDataItemFactory, so the query's column order is what the factory reads for that
	 * class.
	 */
	private List convertToVOs(List list, final EClass eClass) {
		List items = CollectionUtil.mapElements(list, new ElementMapper() {
			public Object map(Object o) {
				return TemplateDataItemFactory.createTemplateDataItem((Object[]) o, eClass);
			}
		});

		return items;
	}

	/**
	 * Retrieves the custom attribute definitions of categories and terms.
	 * 
	 * @return an array holding the category definitions at index 0 and the term definitions at index 1
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public List[] getCustomAttributeDefs() throws ServiceException, DataAccessException, InvalidUsageException {
		CommonServices commonServices = new CommonServices(this.fSandboxClient);

		// Index 0 holds category definitions and index 1 holds term definitions, both read through
		// a new CommonServices sharing this sandbox client.
		List[] defs = new List[2];
		defs[0] = commonServices.getCustomAttributeDefs(null, GlossaryModelConstants.BUSINESS_CATEGORY, "http:///2.0/GlossaryExtensions.ecore");
		defs[1] = commonServices.getCustomAttributeDefs(null, GlossaryModelConstants.BUSINESS_TERM, "http:///2.0/GlossaryExtensions.ecore");

		return defs;
	}

	public List getStewards() throws ServiceException, InvalidUsageException, DataAccessException {
		// Principals holding a Steward contact role, each once because of distinct, fetched with
		// the ROOT_ONLY option.
		String query = "select distinct p from p in Principal, c in p->has_ContactRole where c.name='Steward'";
		List stewards = fDataAccess.executeQuery(fSandboxClient, query, "http:///4.0/ASCLModel.ecore", QueryOptions.ROOT_ONLY);
		return stewards;
	}

	/**
	 * Maps each label name, trimmed and lower-cased, to its BusinessDomain.
	 * 
	 * @return the labels map
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public Map<String, BusinessDomain> getLabelsMap() throws ServiceException, InvalidUsageException, DataAccessException {
		Map<String, BusinessDomain> labelsMap = new HashMap<String, BusinessDomain>();
		String query = "select distinct bd from bd in BusinessDomain";
		List result = fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null);
		if (null != result && !result.isEmpty())
			for (Object obj : result) {
				BusinessDomain item = (BusinessDomain) obj;
				// Trimmed, lower-cased keys make lookups ignore case; two domains whose names
				// differ only in case or surrounding spaces share a key, and the later one wins.
				labelsMap.put(item.getName().trim().toLowerCase(), item);
			}
		return labelsMap;
	}

	/**
	 * A null rids exports every category through GeneralUtils.getReportRids, while an empty
	 * collection returns two empty lists without querying. With isOnlyTopLevel, only requested
	 * rids without a parent are kept before their descendants are added.
	 */
	public List[] getCategoriesData(Collection rids, boolean isOnlyTopLevel) throws ServiceException, DataAccessException, InvalidUsageException {
		List[] data = new List[] { Collections.EMPTY_LIST, Collections.EMPTY_LIST };
		if (rids == null || rids.size() > 0) {
			// Rows are ordered by parent rid, which the binary search in getChildrenRids depends
			// on.
			String query = "select distinct rid(c), rid(sb), sb.name " + "from c in BusinessCategory " + "left outer join sb in c->super_BusinessContainer "
					+ "where c.glossaryType=1 " + "order by rid(sb)";
			List allCategoryRids = fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null);
			if (!CollectionUtil.isEmpty(allCategoryRids)) {
				// Collects {parent rid, name} for ancestors of chosen categories that are not
				// exported, so their context paths can still be built. It stays empty in top-level
				// mode, where null is passed instead.
				Map<String, String[]> virExpContext = new HashMap<String, String[]>(2);
				List categoryRids = rids == null ? GeneralUtils.getReportRids(allCategoryRids) : getCategoryRids(allCategoryRids, rids, isOnlyTopLevel ? null : virExpContext);
				List containedTermRids = null;
				if (!CollectionUtil.isEmpty(categoryRids)) {
					// One query finds every term directly in any chosen category; only these terms
					// are exported.
					query = "select distinct rid(t), rid(t->of_BusinessCategory) " + "from t in BusinessTerm " + "where rid(t->of_BusinessCategory) in ({0})"; // $NON-NLS-1$
					List termRids = fDataAccess.executeInQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null, categoryRids);

					Map term2Category = getTerm2Category(termRids);
					containedTermRids = new ArrayList(term2Category.keySet());

					data[0] = getCategories(categoryRids, virExpContext);

					if (!CollectionUtil.isEmpty(containedTermRids))
						data[1] = getTerms(containedTermRids, term2Category, data[0]);

					// Labels are added once both lists are built; data[1] may still be the shared
					// empty list.
					getAndPopulateLabels(data[0], data[1]);					
				}
			}
		}
		return data;
	}

	public List[] getTopLevelCategoriesData(Collection rids) throws ServiceException, DataAccessException, InvalidUsageException {
		return getCategoriesData(rids, true);
	}

	/**
	 * This method creates Term2Category mapping
	 * 
	 * @param termRids
	 * @return map from term rid to its category rid
	 */
	private Map getTerm2Category(List termRids) {

		// Rows are (term rid, category rid); a term appearing in several rows keeps the last
		// category.
		int size = termRids.size();
		Map term2Parent = new HashMap(size);
		for (int i = 0; i < size; ++i) {
			Object[] values = (Object[]) termRids.get(i);
			term2Parent.put(values[0], values[1]);
		}
		return term2Parent;
	}

	/*
	 * Map Category Rid to the corresponding Parent Rid and name
	 */
	private Map<String, String[]> mapCategoryToParent(List<String[]> rids) {
		// The first row seen for each category rid wins.
		int size = rids.size();
		Map<String, String[]> categoriesMap = new HashMap<String, String[]>(size);
		for (int i = 0; i < size; ++i) {
			Object[] values = (Object[]) rids.get(i);
			if (!categoriesMap.containsKey(values[0]))
				categoriesMap.put((String) values[0], new String[] { (String) values[1], (String) values[2] });
		}
		return categoriesMap;
	}

	/**
	 * In full mode, when virExpContext is not null, every requested rid is kept and its ancestors
	 * are recorded in virExpContext. In top-level mode, a requested rid is kept only when its
	 * parent rid is null or empty, and descendants of kept rids are then added. Example with A
	 * over B over C, requesting {B}: full mode exports B and C with A and B in virExpContext,
	 * while top-level mode exports nothing.
	 */
	private List<String> getCategoryRids(List<String[]> allRids, Collection<String> rids, Map<String, String[]> virExpContext) {

		boolean isOnlyTopLevel = null == virExpContext;
		Map<String, String[]> categoriesMap = mapCategoryToParent(allRids);

		Set<String> categoryRids = isOnlyTopLevel ? new HashSet<String>() : new HashSet<String>(rids);
		String parentId;
		for (String rid : rids) {
			parentId = categoriesMap.get(rid)[ARRAY_PARENT_CATEGORY_RID];

			// Java precedence groups this as (isOnlyTopLevel and parentless) or full mode.
			if (isOnlyTopLevel && (null == parentId || parentId.isEmpty()) || !isOnlyTopLevel)
				categoryRids.add(rid);

			virExpContext = isOnlyTopLevel ? virExpContext : addParentRids(rid, parentId, categoriesMap, categoryRids, virExpContext);
		}

		// Remove the main categories elements from the Categories Map as they are already added into category Rids
		for (String item : categoryRids)
			categoriesMap.remove(item);

		categoryRids = addAllChildrenRids(allRids, categoryRids);
		return new ArrayList<String>(categoryRids);
	}

	/**
	 * Walks up from parentId, recording each ancestor's {parent rid, name}. It stops at a
	 * top-level category, an exported category or one already recorded, so shared ancestors are
	 * walked once. It then records rid's own entry and returns the same map.
	 */
	private Map<String, String[]> addParentRids(String rid, String parentId, Map<String, String[]> categoriesMap, Set<String> categoryRids, Map<String, String[]> virExpContext) {
		// Let's find all of the necessary virtual categories context
		while (null != parentId && !parentId.isEmpty() && !categoryRids.contains(parentId) && !virExpContext.containsKey(parentId)) {
			virExpContext.put(parentId, categoriesMap.get(parentId));
			parentId = categoriesMap.get(parentId)[ARRAY_PARENT_CATEGORY_RID];
		}
		virExpContext.put(rid, categoriesMap.get(rid));
		return virExpContext;
	}

	/**
	 * Works breadth-first: checkedRids is a work queue that grows while it is read, so
	 * grandchildren are found when their parents' turn comes, and the set prevents repeats. Both
	 * allRids and categoryRids are modified.
	 */
	private Set<String> addAllChildrenRids(List<String[]> allRids, Set<String> categoryRids) {
		final Comparator<Object[]> parentRidComparator = new Comparator<Object[]>() {
			public int compare(Object[] object1, Object[] object2) {
				return ((String) object1[PARENT_CATEGORY_RID]).compareTo((String) object2[PARENT_CATEGORY_RID]);
			}
		};

		// allRids is ordered by parent category rid, so children are found by binary search.
		// The first loop removes the trailing entries that have no parent category.
		for (int index = allRids.size() - 1; index >= 0; --index) {
			Object[] lastRids = allRids.get(index);
			// Dropping parentless rows keeps null parent rids away from parentRidComparator, which
			// calls compareTo on that column.
			if (null != lastRids[PARENT_CATEGORY_RID])
				break;
			allRids.remove(index);
		}

		List<String> checkedRids = new ArrayList<String>(categoryRids);
		for (int i = 0; i < checkedRids.size(); ++i) {
			final String parentRid = checkedRids.get(i);

			List<String> childrenRids = getChildrenRids(allRids, parentRid, parentRidComparator);

			for (String rid : childrenRids) {
				if (!categoryRids.contains(rid)) {
					categoryRids.add(rid);
					checkedRids.add(rid);
				}
			}
		}
		return categoryRids;
	}

	/*
	 * Retrieve all children Rids for the a specific category
	 */
	private List<String> getChildrenRids(List<String[]> allRids, String parentRid, Comparator<Object[]> parentRidComparator) {

		// binarySearch may land on any row in the run with the wanted parent, so the run is
		// scanned both ways from there. Example: parents [A, A, B, B, B] with a hit at 3 collect
		// rows 4 and then 2. If no row has that parent, the result is empty.
		int pos;
		int index = allRids.size() - 1;
		List<String> result = new ArrayList<String>(2);

		String[] compStr = new String[] { ("") /* first value for the searched object array is not relevant, set to empty String */, parentRid };
		pos = Collections.binarySearch(allRids, compStr, parentRidComparator);
		if (pos >= 0) {
			result.add(getCategoryIDByObjArray(allRids.get(pos), CATEGORY_RID));
			int i = pos + 1;
			while (i <= index && getCategoryIDByObjArray(allRids.get(i), PARENT_CATEGORY_RID).equals(parentRid))
				result.add(getCategoryIDByObjArray(allRids.get(i++), CATEGORY_RID));

			i = pos - 1;
			while (i >= 0 && getCategoryIDByObjArray(allRids.get(i), PARENT_CATEGORY_RID).equals(parentRid))
				result.add(getCategoryIDByObjArray(allRids.get(i--), CATEGORY_RID));
		}

		return result;
	}

	/**
	 * This method returns Category object array value for the specified index
	 * 
	 * @param values
	 *            object array
	 * @param index
	 * @return the value at the index
	 */
	private String getCategoryIDByObjArray(Object[] values, int index) {
		return (String) values[index];
	}

	/**
	 * Each value is a context path, and the keys whose path matches no repository category are
	 * returned in the map's iteration order.
	 */
	public List getCategoriesNotInRepository(Map categoriesNotInTemplate, boolean workflowEnabled) throws ServiceException, InvalidUsageException, DataAccessException {
		List categories = new ArrayList();
		Iterator iter = categoriesNotInTemplate.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			List repositoryCategories = getCategoryByPath((List) entry.getValue(), workflowEnabled);
			if (CollectionUtil.isEmpty(repositoryCategories))
				categories.add(entry.getKey());
		}
		return categories;
	}

	/**
	 * Element 0 is the category's own name, and the following elements are its ancestors from
	 * nearest upward; all names are compared upper-cased. Example [C, B, A] adds: upper of one
	 * parent step's name equals B, upper of two steps' name equals A, and three steps equal null,
	 * so the last name must be top level. A one-element path only requires no parent.
	 */
	List getCategoryByPath(List contextPath, boolean workflowEnabled) throws ServiceException, InvalidUsageException, DataAccessException {
		String typeStr = GlossaryImportUtils.getGlossaryTypeParameter(workflowEnabled);
		String name = escapeSpecialCharsToUpperCase((String) contextPath.get(0));
		String commonQuery = "select rid(x) " + "from x in BusinessCategory " + "where upper(x.name)='" + name + "' and x.glossaryType=" + typeStr;
		String query;
		int pathSize = contextPath.size();
		if (pathSize == 1)
			query = commonQuery + " and x->super_BusinessContainer=null";
		else {
			StringBuffer buffer = new StringBuffer(100);
			buffer.append(commonQuery);
			// The final pass, where i equals pathSize, emits the null check instead of a name
			// comparison.
			for (int i = 1; i <= pathSize; ++i) {
				String parentName = i == pathSize ? "null" : "'" + escapeSpecialCharsToUpperCase((String) contextPath.get(i)) + "'";
				buffer.append(AND);
				buffer.append(i == pathSize ? "x" : "upper(x");
				for (int j = 0; j < i; ++j) {
					buffer.append(REF);
					buffer.append(SUPER_CAT);
				}
				buffer.append(i == pathSize ? "=" : ".name)=");
				buffer.append(parentName);
			}

			query = buffer.toString();
		}

		return fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null);
	}

	/**
	 * Returns the upper-cased String with escaped special characters. '\' and ''' are replaced with escape sequences.
	 * 
	 * @param string
	 * @return the escaped, upper-cased string
	 */
	private String escapeSpecialCharsToUpperCase(String string) {
		// Backslashes are doubled first so the backslash added before each quote is not doubled
		// again; for example it's becomes IT\'S.
		String replaced = StringUtil.replaceAllOccurences(string, "\\", "\\\\");
		replaced = StringUtil.replaceAllOccurences(replaced, "'", "\\'");
		return replaced.toUpperCase();
	}
}
