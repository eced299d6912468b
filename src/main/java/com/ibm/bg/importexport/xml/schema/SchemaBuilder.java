/*
 * Turns a set of exported glossary model objects into one schema Glossary tree.
 * storeImportedObjects expands nothing itself; createGlossary first widens the input to all
 * contained children, then that method files every object by EClass and builds two lookup maps for
 * link points: one by object rid, one by owner rid plus reference name. Categories, terms, label
 * definitions, synonym groups and custom attribute definitions are then converted into schema
 * arrays. Each schema array stays index-aligned with its source instance list, so the add* methods
 * can pair element i of one with element i of the other. Those methods then fill in stewards,
 * cross references, labels and assets, resolving targets through the link point maps. All lookup
 * state lives in instance fields that createGlossary rebuilds on every call, so every other method
 * depends on that call having run first.
 */
package com.ibm.bg.importexport.xml.schema;

import ASCLModel.ASCLModelPackage;
import ASCLModel.CommonObject;
import ASCLModel.ContactAssignment;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessDomain;
import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.Classification;
import GlossaryExtensions.CommonObjectRef;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.SynonymSet;

import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryModelUtils;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.importexport.xml.schema.generated.Categories;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CategoryCustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRef;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem;
import com.ibm.bg.importexport.xml.schema.generated.Label;
import com.ibm.bg.importexport.xml.schema.generated.LabelDefinitions;
import com.ibm.bg.importexport.xml.schema.generated.Labels;
import com.ibm.bg.importexport.xml.schema.generated.PreferredSynonym;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedByCategories;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedTerms;
import com.ibm.bg.importexport.xml.schema.generated.RelatedTerms;
import com.ibm.bg.importexport.xml.schema.generated.Steward;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroup;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroups;
import com.ibm.bg.importexport.xml.schema.generated.Synonyms;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.TermCustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.TermRef;
import com.ibm.bg.importexport.xml.schema.generated.Terms;
import com.ibm.bg.importexport.xml.schema.generated.types.VersionType;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class SchemaBuilder
{
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
    
    /**
     * Slot indexes into the two-element array returned by splitCustomAttributeDefsByClass: slot 0
     * holds category definitions and slot 1 holds term definitions.
     */
    private final static int CATEGORY_CUST_ATTR_DEFS = 0;
    private final static int TERM_CUST_ATTR_DEFS = 1;

    /**
     * Shared converter for the instance-level conversions; createGlossary gives it the
     * rid-to-link-point map before any conversion runs.
     */
    private GenAPI2SchemaConverter fConverter = new GenAPI2SchemaConverter();

    /**
     * Source objects grouped by their exact EClass, each list in input order; stays null until
     * storeImportedObjects runs and is replaced on each call.
     */
    private Map<EClass, List<? extends EObject>> class2Instances;
    
    /**
     * Link point per object rid; if two link points share a rid, the one seen later in the input
     * replaces the earlier one.
     */
    private Map<String, XMetaLinkPoint> objectRid2LinkPoint;
    /**
     * Reference-to-link-point records keyed by owner rid and reference name;
     * getReferencedLinkPoints reads references through this map.
     */
    private Map<LinkPointReference, XMetaReferenceToLinkPoint> ownerDetails2RTLP;

    /**
     * Tree node for one category known only as a link point; children are filled from
     * parentRid2Nodes after every node exists.
     */
    class CategoryNode {
        String rid;
        String name;
        List<CategoryNode> children;

        CategoryNode(String rid, String name) {
            this.rid = rid;
            this.name = name;
            this.children = new ArrayList<CategoryNode>();
        }

        /**
         * Equality and hash use only rid, so two nodes with the same rid count as one member of
         * the HashSet child sets.
         */
        @Override
        public boolean equals(Object obj) {
            return rid.equals(((CategoryNode) obj).rid);
        }

        @Override
        public int hashCode() {
            return rid.hashCode();
        }
    }

    /**
     * Map key pairing an owner rid with a reference name; equality and hash both work on the
     * single concatenated string.
     */
    class LinkPointReference {
        String rid;
        String refrenceName;
        String ridPlusRefrenceName;

        LinkPointReference(String rid, String refrenceName) {
            this.rid = rid;
            this.refrenceName = refrenceName;
            // Both rid and refrenceName must be non-null here, because String.concat is called on
            // rid and also reads its argument.
            this.ridPlusRefrenceName = rid.concat(refrenceName);
        }

        @Override
        public boolean equals(Object obj) {
            return ridPlusRefrenceName.equals(((LinkPointReference) obj).ridPlusRefrenceName);
        }

        @Override
        public int hashCode() {
            return ridPlusRefrenceName.hashCode();
        }
    }

    /**
     * Walks the category node tree depth first and records a "::"-joined path for every node. For
     * example, a root "Finance" with child "Accounts" maps the child's rid to "Finance::Accounts".
     */
    private void updateIdentity(CategoryNode node, String parentIdentity, Map<String, String> rid2identity) {
        String nodeIdentity;
        // An empty parentIdentity marks a root, which keeps its bare name instead of gaining a
        // leading "::".
        if (!StringUtil.isEmpty(parentIdentity)) {
            nodeIdentity = parentIdentity + "::" + node.name; //$NON-NLS-1$
        }
        else {
            nodeIdentity = node.name;
        }
        rid2identity.put(node.rid, nodeIdentity);

        for (CategoryNode child : node.children) {
            updateIdentity(child, nodeIdentity, rid2identity);
        }
    }

    /**
     * Works out, for each exported root category that has a parent outside the export, a
     * CategoryRef to that parent. It first records each category object's parent link point rid
     * from its CATEGORY_PARENT reference record. It then builds a tree of all category link points
     * and gives each one a full path identity. Finally it keeps entries only for the given roots,
     * keyed by the root's rid.
     */
    private Map<String, CategoryRef> getCategoryObjectLinkPoint2ParentCategoryRefMap(List<BusinessCategory> rootCategoryObjects) {
        List<CategoryNode> rootNodes = new ArrayList<CategoryNode>();
        List<CategoryNode> allNodes = new ArrayList<CategoryNode>();
        Map<String, Set<CategoryNode>> parentRid2Nodes = new HashMap<String, Set<CategoryNode>>();
        Map<String, String> categoryObjectRid2ParentLpRid = new HashMap<String, String>();

        List<XMetaLinkPoint> linkPoints = (List<XMetaLinkPoint>) getClassInstances(XMetaLinkPointElementsPackage.eINSTANCE.getXMetaLinkPoint());
        List<XMetaReferenceToLinkPoint> referenceToLinkPoints = (List<XMetaReferenceToLinkPoint>) getClassInstances(XMetaLinkPointElementsPackage.eINSTANCE.getXMetaReferenceToLinkPoint());

        // Keeps only CATEGORY_PARENT references owned by BusinessCategory objects of the
        // GlossaryExtensions package.
        for (XMetaReferenceToLinkPoint rtlp : referenceToLinkPoints) {
            if (rtlp.getOwnerClassName().equals(GlossaryModelConstants.BUSINESS_CATEGORY)
                    && rtlp.getOwnerPackageNsUri().equals("http:///2.0/GlossaryExtensions.ecore") //$NON-NLS-1$
                    && rtlp.getReferenceName().equals(GlossaryModelConstants.CATEGORY_PARENT)) {

                // Only the first referenced link point is used, and the reference list must hold
                // at least one element or get(0) throws.
                categoryObjectRid2ParentLpRid.put(rtlp.getOwnerRid(), ((XMetaLinkPoint) rtlp.getReferenceValueLinkPoints().get(0)).getObjectRid());
            }
        }

        for (XMetaLinkPoint lp : linkPoints) {
            if (lp.getClassName().equals(GlossaryModelConstants.BUSINESS_CATEGORY)
                    && lp.getPackageNsUri().equals("http:///2.0/GlossaryExtensions.ecore")) { //$NON-NLS-1$
                // A null parent rid marks a top-level category link point, which becomes a tree
                // root.
                String parentRid = LinkPointUtils.getReferencedIdentityRid(lp, GlossaryModelConstants.CATEGORY_PARENT);

                CategoryNode newNode = new CategoryNode(lp.getObjectRid(), LinkPointUtils.getIdentityAttributeStringValue(lp,
                        GlossaryModelConstants.MAINOBJECT_NAME));

                allNodes.add(newNode);

                // Children are filed under the parent rid even when no node for that parent exists
                // yet; the loop after this one links them once every node is known.
                if (parentRid != null) {
                    Set<CategoryNode> tmpChildren = parentRid2Nodes.get(parentRid);
                    if (tmpChildren == null) {
                        tmpChildren = new HashSet<CategoryNode>();
                        parentRid2Nodes.put(parentRid, tmpChildren);
                    }
                    tmpChildren.add(newNode);
                }
                else {
                    rootNodes.add(newNode);
                }

                // Picks up the children already filed under this node; the loop below adds the
                // ones that come later.
                if (parentRid2Nodes.containsKey(newNode.rid)) {
                    newNode.children.addAll(parentRid2Nodes.get(newNode.rid));
                }
            }
        }

        // Every node's children are attached again after the loop, so children listed after their
        // parent are included too.
        for (CategoryNode node : allNodes) {
            // The list is cleared first because the earlier addAll may already have copied some of
            // these children; without the clear they would appear twice.
            if (parentRid2Nodes.containsKey(node.rid)) {
                node.children.clear();
                node.children.addAll(parentRid2Nodes.get(node.rid));
            }
        }

        // Only nodes reachable from a root get an identity, so a node whose parent rid has no
        // category link point is left out of this map.
        Map<String, String> lpRid2lpIdentity = new HashMap<String, String>();

        for (CategoryNode root : rootNodes) {
            updateIdentity(root, "", lpRid2lpIdentity); //$NON-NLS-1$
        }

        Map<String, CategoryRef> categoryRid2ParentCategoryRef = new HashMap<String, CategoryRef>();

        // Only root categories are looked up here, and a root gets an entry only if its parent
        // reference record exists.
        for (BusinessCategory rootCat : rootCategoryObjects) {
            String rootRid = XMetaUtils.getRid(rootCat);
            String rootParentRid = categoryObjectRid2ParentLpRid.get(rootRid);
            if (rootParentRid != null) {
                CategoryRef parentRef = new CategoryRef();
                // The identity can be null when the parent link point was not reached from any
                // tree root.
                parentRef.setIdentity(lpRid2lpIdentity.get(rootParentRid));
                parentRef.setRid(rootParentRid);
                categoryRid2ParentCategoryRef.put(rootRid, parentRef);
            }
        }

        return categoryRid2ParentCategoryRef;
    }

    /**
     * Returns an empty list for classes absent from the input, so callers can iterate without a
     * null check. Any other result is the stored list itself.
     */
    private List<? extends EObject> getClassInstances(EClass eClass) {
        List<? extends EObject> eObjects = class2Instances.get(eClass);
        if (eObjects == null) {
            eObjects = Collections.emptyList();
        }

        return eObjects;
    }

    /**
     * Builds the Glossary in a fixed order: index the objects, split custom attribute data,
     * convert categories and then terms together with their references, then labels, synonyms and
     * attribute definitions, and finally stamp the version and export time. exportDate must be
     * non-null.
     */
    public Glossary createGlossary(List<EObject> eObjects, Date exportDate) {
        // The expansion is needed because storeImportedObjects expects every containment child to
        // be present, including custom attribute values and link point records.
        Collection<EObject> extracted = GeneralUtils.getWithAllContainments(eObjects);
        
        storeImportedObjects(extracted);        
        // Must run after storeImportedObjects, which creates a fresh map on each call that the
        // converter would otherwise not see.
        fConverter.setObjectRid2LinkPoint(objectRid2LinkPoint); 
        
        // Groups custom attribute values by the rid of the object they belong to, so each schema
        // category or term can look up its own values.
        Map<String, List<CustomAttributeVal>> obj2CustAttrVal = mapObj2CustAttrVal(getClassInstances(InsightPackage.eINSTANCE
                .getCustomAttributeVal()));
        List<CustomAttributeDef>[] custAttrDefsByClass = splitCustomAttributeDefsByClass();

        List<BusinessCategory> categoryInstances = (List<BusinessCategory>) getClassInstances(GlossaryExtensionsPackage.eINSTANCE
                .getBusinessCategory());
        List<BusinessTerm> termInstances = (List<BusinessTerm>) getClassInstances(GlossaryExtensionsPackage.eINSTANCE
                .getBusinessTerm());
        List<SynonymSet> synonymInstances = (List<SynonymSet>) getClassInstances(GlossaryExtensionsPackage.eINSTANCE
                .getSynonymSet());

        Glossary glossary = new Glossary();

        // pre-process categories
        List<BusinessCategory> rootCategoryObjects = getRootCategories(categoryInstances);

        // Stays null when there are neither categories nor terms; neither conversion loop runs in
        // that case, so the null is never passed on.
        Map<String, CategoryRef> categoryObjectLinkPointRid2ParentCategoryRef = null;
        if (CollectionUtil.somethingIn(categoryInstances) || CollectionUtil.somethingIn(termInstances)) {
            categoryObjectLinkPointRid2ParentCategoryRef = getCategoryObjectLinkPoint2ParentCategoryRefMap(rootCategoryObjects);
        }

        if (CollectionUtil.somethingIn(categoryInstances)) {
            // Filled in the same order as categoryInstances, because addCategoryReferences pairs
            // schemaCategories[i] with categories.get(i).
            Category[] categoryArray = new Category[categoryInstances.size()];
            int curIdx = 0;
            for (Iterator iterator = categoryInstances.iterator(); iterator.hasNext();) {
                Object exportedObject = iterator.next();
                BusinessCategory categoryObj = (BusinessCategory) exportedObject;
                categoryArray[curIdx++] = GenAPI2SchemaConverter.toSchemaCategory(categoryObj,
                        categoryObjectLinkPointRid2ParentCategoryRef);
            }
            
            // Custom attributes are matched by the schema category's rid, so toSchemaCategory must
            // set a rid equal to the key used in obj2CustAttrVal.
            addCategoryCustomAttributeValues(categoryArray, obj2CustAttrVal);
            // CommonObjectRef instances carry the label assignments that are turned into each
            // category's Labels.
            addCategoryReferences(getClassInstances(GlossaryExtensionsPackage.eINSTANCE.getCommonObjectRef()), categoryArray, categoryInstances);

            Categories categories = new Categories();
            categories.setCategory(categoryArray);
            glossary.setCategories(categories);
        }

        if (CollectionUtil.somethingIn(termInstances)) {
            // Index-aligned with termInstances for the same reason as the category array.
            Term[] termArray = new Term[termInstances.size()];
            int curIdx = 0;
            for (Iterator iterator = termInstances.iterator(); iterator.hasNext();) {
                Object exportedObject = iterator.next();
                BusinessTerm termObj = (BusinessTerm) exportedObject;
                termArray[curIdx++] = GenAPI2SchemaConverter.toSchemaTerm(termObj, categoryObjectLinkPointRid2ParentCategoryRef);
            }
            
            addTermCustomAttributeValues(termArray, obj2CustAttrVal);    
            // Term references need the CommonObjectRef instances for labels; the external asset
            // list is passed along as a fourth argument.
            addTermReferences(getClassInstances(GlossaryExtensionsPackage.eINSTANCE.getCommonObjectRef()), termArray, termInstances, getClassInstances(GlossaryExtensionsPackage.eINSTANCE.getExternalAssetReference()));
            
            Terms terms = new Terms();
            terms.setTerm(termArray);
            glossary.setTerms(terms);
        }

        // BusinessDomain objects are written out as label definitions, and the same objects also
        // name the labels attached through CommonObjectRef.
        List<BusinessDomain> labels = (List<BusinessDomain>) getClassInstances(GlossaryExtensionsPackage.eINSTANCE.getBusinessDomain());
        if (CollectionUtil.somethingIn(labels)) {
            LabelDefinitions defs = new LabelDefinitions();
            for (BusinessDomain domain : labels) {
                defs.addLabelDefinition(GenAPI2SchemaConverter.toSchemaLabelDef(domain));
            }
            glossary.setLabelDefinitions(defs);
        }
        
        if (CollectionUtil.somethingIn(synonymInstances)) {
            SynonymGroups synonymGroups = new SynonymGroups();
            // The mapped list keeps the order of synonymInstances, which addSynonymReferences
            // relies on to pair schemaSynonyms[i] with synonymGroups.get(i).
            List synonymsList = CollectionUtil.mapElements(synonymInstances, GenAPI2SchemaConverter.SYNONYM_API2SCHEMA_MAPPER);
            SynonymGroup[] schemaSynonyms = (SynonymGroup[]) synonymsList.toArray(new SynonymGroup[synonymsList.size()]);
            addSynonymReferences(schemaSynonyms, synonymInstances);
            synonymGroups.setSynonymGroup(schemaSynonyms);
            glossary.setSynonymGroups(synonymGroups);
        }

        // Attribute definitions are emitted only for classes that actually have some; definitions
        // for other classes were dropped by splitCustomAttributeDefsByClass.
        if (CollectionUtil.somethingIn(custAttrDefsByClass[CATEGORY_CUST_ATTR_DEFS])) {
            CategoryCustomAttributes categoryCustomAttributes = new CategoryCustomAttributes();
            List categoryCustomAttributesList = CollectionUtil.mapElements(custAttrDefsByClass[CATEGORY_CUST_ATTR_DEFS],
                    GenAPI2SchemaConverter.CUST_ATTR_DEF_API2SCHEMA_MAPPER);
            categoryCustomAttributes.setCustomAttributeDef((com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[]) categoryCustomAttributesList
                    .toArray(new com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[categoryCustomAttributesList.size()]));            
            glossary.setCategoryCustomAttributes(categoryCustomAttributes);
        }

        if (CollectionUtil.somethingIn(custAttrDefsByClass[TERM_CUST_ATTR_DEFS])) {
            TermCustomAttributes termCustomAttributes = new TermCustomAttributes();
            List termCustomAttributesList = CollectionUtil.mapElements(custAttrDefsByClass[TERM_CUST_ATTR_DEFS],
                    GenAPI2SchemaConverter.CUST_ATTR_DEF_API2SCHEMA_MAPPER);
            termCustomAttributes.setCustomAttributeDef((com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[]) termCustomAttributesList
                    .toArray(new com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[termCustomAttributesList.size()]));            
            glossary.setTermCustomAttributes(termCustomAttributes);
        }
        
        // The schema version is fixed by this code, and the export time is stored as milliseconds
        // since the epoch taken from exportDate.
        glossary.setVersion(VersionType.valueOf("1.3")); //$NON-NLS-1$
        glossary.setExportTime(exportDate.getTime());
        
        return glossary;
    }

    /**
     * Keeps, in input order, every category whose super container reference is null.
     */
    private List<BusinessCategory> getRootCategories(List<BusinessCategory> categories) {
        List<BusinessCategory> roots = new ArrayList<BusinessCategory>();

        for (Iterator iterator = categories.iterator(); iterator.hasNext();) {
            BusinessCategory businessCategory = (BusinessCategory) iterator.next();

            if (businessCategory.getSuper_BusinessContainer() == null) {
                roots.add(businessCategory);
            }
        }

        return roots;
    }

    /**
     * Groups custom attribute values by the rid of the object each value belongs to, keeping input
     * order within each group. For example, three values of which two belong to rid R1 yield {R1:
     * [v1, v3], R2: [v2]}.
     */
    Map<String, List<CustomAttributeVal>> mapObj2CustAttrVal(List custAttrValues) {
        Map<String, List<CustomAttributeVal>> map = new HashMap<String, List<CustomAttributeVal>>();

        for (int i = 0; i < custAttrValues.size(); ++i) {
            CustomAttributeVal val = (CustomAttributeVal) custAttrValues.get(i);
            String mainObjRid = XMetaUtils.getRid(val.getOf_MainObject());
            List<CustomAttributeVal> values = map.get(mainObjRid);
            if (values == null) {
                values = new ArrayList<CustomAttributeVal>();
                map.put(mainObjRid, values);
            }
            values.add(val);
        }
        return map;
    }

    /**
     * Sorts custom attribute definitions by the class name found on their class descriptor link
     * point. Definitions with no descriptor link point, or with a class other than
     * BusinessCategory or BusinessTerm, are dropped.
     */
    List<CustomAttributeDef>[] splitCustomAttributeDefsByClass() {
        List<CustomAttributeDef>[] defByClass = new List[2];
        defByClass[CATEGORY_CUST_ATTR_DEFS] = new ArrayList<CustomAttributeDef>();
        defByClass[TERM_CUST_ATTR_DEFS] = new ArrayList<CustomAttributeDef>();

        String categoryClassName = GlossaryModelConstants.BUSINESS_CATEGORY;
        String termClassName = GlossaryModelConstants.BUSINESS_TERM;
        // The descriptor is reached through the reference-to-link-point records rather than the
        // EMF reference itself, so only the reference name is used here.
        EReference defOfDescriptorRef = InsightPackage.eINSTANCE.getCustomAttributeDef_Of_ClassDescriptor();

        List<CustomAttributeDef> customAttributeDefs = (List<CustomAttributeDef>) getClassInstances(InsightPackage.eINSTANCE.getCustomAttributeDef());

        for (com.ascential.xmeta.model.view.Insight.CustomAttributeDef def : customAttributeDefs) {
            XMetaLinkPoint classDescriptorLP = getSingleReferencedLinkPoint(def, defOfDescriptorRef);

            if (classDescriptorLP != null) {
                String className = LinkPointUtils.getIdentityAttributeStringValue(classDescriptorLP, GlossaryModelConstants.CLASSDESCRIPTOR_CLASSNAME);
                if (categoryClassName.equals(className)) {
                    defByClass[CATEGORY_CUST_ATTR_DEFS].add(def);
                }
                else if (termClassName.equals(className)) {
                    defByClass[TERM_CUST_ATTR_DEFS].add(def);
                }
            }
        }

        // The two lists are logged only at debug level and are not changed by the logging.
        Logger logger = ULog.getLogger(getClass());
        logger.debug("Category defs: " + defByClass[CATEGORY_CUST_ATTR_DEFS]); //$NON-NLS-1$
        logger.debug("Term defs: " + defByClass[TERM_CUST_ATTR_DEFS]); //$NON-NLS-1$
        return defByClass;
    }

    /**
     * Attaches custom attributes to a category only when at least one value is filed under its
     * rid; other categories keep whatever the converter set.
     */
    private void addCategoryCustomAttributeValues(Category[] categoryArray, Map<String, List<CustomAttributeVal>> obj2CustAttrVal) {
        for (int i = 0; i < categoryArray.length; ++i) {
            Category category = categoryArray[i];
            List<CustomAttributeVal> categoryCustAttrVals = obj2CustAttrVal.get(category.getRid());
            if (CollectionUtil.somethingIn(categoryCustAttrVals)) {
                CustomAttributes customAttributes = fConverter.constructCustomAttributes(categoryCustAttrVals);
                category.setCustomAttributes(customAttributes);
            }
        }
    }

    /**
     * Same pairing as for categories, keyed by the schema term's rid.
     */
    private void addTermCustomAttributeValues(Term[] termArray, Map<String, List<CustomAttributeVal>> obj2CustAttrVal) {
        for (int i = 0; i < termArray.length; ++i) {
            Term term = termArray[i];
            List<CustomAttributeVal> termCustAttrVals = obj2CustAttrVal.get(term.getRid());
            if (CollectionUtil.somethingIn(termCustAttrVals)) {
                CustomAttributes customAttributes = fConverter.constructCustomAttributes(termCustAttrVals);
                term.setCustomAttributes(customAttributes);
            }
        }
    }

    /**
     * Stewards and referenced terms are matched to categories by index, while labels are matched
     * by rid.
     */
    private void addCategoryReferences(List comObjRefs,Category[] categoryArray, List categories) {
        addCategoryStewards(categoryArray, categories);
        addCategoryReferencedTerms(categoryArray, categories);
        addCategoryReferencedLabel(comObjRefs,categoryArray,categories);
    }

    /**
     * Sets a steward on every category, even when it is null, so whatever the converter set is
     * always replaced.
     */
    private void addCategoryStewards(Category[] schemaCategories, List categories) {
        for (int i = 0, size = categories.size(); i < size; ++i) {
            BusinessCategory businessCategory = (BusinessCategory) categories.get(i);
            Steward steward = createSteward(businessCategory.getHas_ContactAssignment());
            schemaCategories[i].setSteward(steward);
        }
    }

    /**
     * Picks the first contact assignment whose role is named Steward and converts that
     * assignment's principal link point. Returns null when there are no assignments, no Steward
     * role, or no principal link point.
     */
    private Steward createSteward(List objectAssignments) {
        Steward steward = null;

        if (CollectionUtil.somethingIn(objectAssignments)) {
            ContactAssignment stewardship = getStewardAssignment(objectAssignments);

            if (stewardship != null) {
                XMetaLinkPoint stewardLP = getSingleReferencedLinkPoint(stewardship, ASCLModelPackage.eINSTANCE
                        .getContactAssignment_Assigns_Principal());
                if (stewardLP != null) {
                    steward = fConverter.toSchemaSteward(stewardLP);
                }
            }
        }
        return steward;
    }

    /**
     * Returns the first referenced link point, or null when there is no reference record or its
     * list is empty.
     */
    private XMetaLinkPoint getSingleReferencedLinkPoint(EObject owner, EReference reference) {
        XMetaLinkPoint lp = null;
        
        List<XMetaLinkPoint> linkPoints = getReferencedLinkPoints(owner, reference);
        
        if (CollectionUtil.somethingIn(linkPoints)) {
            lp = linkPoints.get(0);
        }
        
        return lp;
    }

    /**
     * Looks up the reference record by a freshly built owner rid plus reference name key and
     * returns its link point list as is. Returns null when no record exists for that pair.
     */
    private List<XMetaLinkPoint> getReferencedLinkPoints(EObject owner, EReference reference) {
        
        List<XMetaLinkPoint> linkPoints = null;
        
        XMetaReferenceToLinkPoint rtlp = ownerDetails2RTLP.get(new LinkPointReference(XMetaUtils.getRid(owner), reference
                .getName()));
        
        if (rtlp != null) {
            linkPoints = rtlp.getReferenceValueLinkPoints();
        }
        
        return linkPoints;
    }

    /**
     * Returns the first assignment whose role link point has the name "Steward", or null when none
     * matches; the check is case-sensitive.
     */
    private ContactAssignment getStewardAssignment(List assignments) {
        ASCLModelPackage asclPackage = ASCLModelPackage.eINSTANCE;
        for (int i = 0; i < assignments.size(); ++i) {
            ContactAssignment assignment = (ContactAssignment) assignments.get(i);
            XMetaLinkPoint roleLP = getSingleReferencedLinkPoint(assignment, asclPackage.getContactAssignment_DefinedBy_ContactRole());
            String roleName = LinkPointUtils.getIdentityAttributeStringValue(roleLP, GlossaryModelConstants.MAINOBJECT_NAME);
            // Calling equals on the literal keeps a null role name from throwing.
            if ("Steward".equals(roleName)) {  //$NON-NLS-1$
                return assignment;
            }
        }

        return null;
    }
        
    /**
     * Appends the referenced terms, resolved through link points, to any term refs the converter
     * already placed on the category, reusing the existing ReferencedTerms holder when there is
     * one.
     */
    private void addCategoryReferencedTerms(Category[] schemaCategories, List categories) {
        GlossaryExtensionsPackage bgPackage = GlossaryExtensionsPackage.eINSTANCE;
        for (int i = 0; i < schemaCategories.length; ++i) {
            Category category = schemaCategories[i];
            BusinessCategory businessCategory = (BusinessCategory) categories.get(i);
            List<XMetaLinkPoint> refdTermLPs = getReferencedLinkPoints(businessCategory, bgPackage.getBusinessCategory_References_BusinessTerm());
            
            if (CollectionUtil.somethingIn(refdTermLPs)) {
                TermRef[] referencedTermRefs = fConverter.toTermRefs(refdTermLPs);
                ReferencedTerms referencedTerms = category.getReferencedTerms();
                if (referencedTerms == null) {
                    referencedTerms = new ReferencedTerms();                   
                }
                
                TermRef[] current = referencedTerms.getTermRef();
                TermRef[] allRefs = (TermRef[]) CollectionUtil.concat(current, referencedTermRefs);
                referencedTerms.setTermRef(allRefs);
                category.setReferencedTerms(referencedTerms);
            }
        }
    }

    /**
     * Builds a map from object rid to schema Labels in two passes. The first pass groups the
     * BusinessDomain of every CommonObjectRef under the rid of the object it references, skipping
     * refs with either end missing. The second pass emits Labels only for objects in comObjs. For
     * example, two refs to the same object from domains "A" and "B" give that rid Labels [A, B]; a
     * duplicate ref would repeat a name.
     */
    private Map<String, Labels> getCommonObjectLabelsMap(List comObjRefs, List comObjs){
        // The size passed here only sets the initial capacity of the map.
        Map<String,List<BusinessDomain>> ridObjectMap = new HashMap<String, List<BusinessDomain>>(comObjRefs.size());
        for (Object item : comObjRefs) {
            CommonObjectRef objRef = (CommonObjectRef)item;
            CommonObject obj = objRef.getReferences_CommonObject();
            BusinessDomain label = objRef.getReferencedBy_BusinessDomain();
            if(null != obj && null != label){
                if(ridObjectMap.containsKey(obj.get_xmeta_repos_object_id())){
                    ridObjectMap.get(obj.get_xmeta_repos_object_id()).add(label);
                }else{
                    List<BusinessDomain> lblList = new ArrayList<BusinessDomain>();
                    lblList.add(label);
                    ridObjectMap.put(obj.get_xmeta_repos_object_id(), lblList);
                }
            }
        }
        
        Map<String,Labels> ridLabelsMap = new HashMap<String, Labels>();
        // Restricts the result to the given categories or terms, so labels on other object kinds
        // never reach the schema.
        for (Object item : comObjs) {
            CommonObject obj = (CommonObject)item;
            if(ridObjectMap.containsKey(obj.get_xmeta_repos_object_id())){
                Labels labels = new Labels();
                List<BusinessDomain> domain = ridObjectMap.get(obj.get_xmeta_repos_object_id());
                for (BusinessDomain businessDomain :domain) {
                    Label lbl = new Label();
                    lbl.setName(businessDomain.getName());
                    labels.addLabel(lbl);
                }
                ridLabelsMap.put(obj.get_xmeta_repos_object_id(),labels);
            }
        }
        
        return ridLabelsMap;      
    }
    
    /**
     * Attaches labels to each schema category whose rid appears in the map, so getRid must return
     * the same value as get_xmeta_repos_object_id.
     */
    private void  addCategoryReferencedLabel(List comObjRefs, Category[] schemaCategories, List categories){
        Map<String,Labels> ridLabelsMap = getCommonObjectLabelsMap(comObjRefs, categories);        
        for (Category item : schemaCategories) {       
            if(ridLabelsMap.containsKey(item.getRid())){
                item.setLabels(ridLabelsMap.get(item.getRid()));
            }
        }        
    }

    /**
     * Same rid match as for categories, applied to terms.
     */
    private void  addTermReferencedLabel(List comObjRefs, Term[] schemaTerms, List terms){
        Map<String,Labels> ridLabelsMap = getCommonObjectLabelsMap(comObjRefs, terms);
        for (Term item : schemaTerms) {       
            if(ridLabelsMap.containsKey(item.getRid())){
                item.setLabels(ridLabelsMap.get(item.getRid()));
            }
        }        
    }
    
    /**
     * Stewards, assets, referencing categories, the replacing term and related terms are matched
     * by index, while labels are matched by rid.
     */
    private void addTermReferences(List comObjRefs,Term[] schemaTerms, List terms, List extAssets) {
        addTermStewards(schemaTerms, terms);
        addAssignedAssets(schemaTerms, terms, extAssets);        
        addReferencedByCategories(schemaTerms, terms);
        addReplacedByTerm(schemaTerms, terms);
        addRelatedTerms(schemaTerms, terms);
        addTermReferencedLabel(comObjRefs,schemaTerms,terms);
    }

    /**
     * Sets a steward on every term, so a term with no Steward assignment ends up with a null
     * steward.
     */
    private void addTermStewards(Term[] schemaTerms, List terms) {
        for (int i = 0, size = terms.size(); i < size; ++i) {
            BusinessTerm businessTerm = (BusinessTerm) terms.get(i);
            Steward steward = createSteward(businessTerm.getHas_ContactAssignment());
            schemaTerms[i].setSteward(steward);
        }
    }
    
    /**
     * splits the objects into separate lists by class
     * 
     * @param eObjects This collection is expected to include all containment children.
     *   {@link GeneralUtils#getWithAllContainments(Collection)}
     */
    private void storeImportedObjects(Collection<? extends EObject> eObjects) {
        // All three maps are recreated, so a second createGlossary call sees only its own objects.
        class2Instances = new HashMap<EClass, List<? extends EObject>>();
        objectRid2LinkPoint = new HashMap<String, XMetaLinkPoint>();
        ownerDetails2RTLP = new HashMap<LinkPointReference, XMetaReferenceToLinkPoint>();
        
        for (EObject eObject : eObjects) {
            EClass eClass = eObject.eClass();
            List<EObject> instances = (List<EObject>) class2Instances.get(eClass);
            if (instances == null) {
                instances = new ArrayList<EObject>();
                class2Instances.put(eClass, instances);
            }
            instances.add(eObject);
            
            // Link point records are recognised by their package name and then by class name;
            // instances of any other class are only filed by EClass.
            if ("XMetaLinkPointElements".equals(eClass.getEPackage().getName())) { //$NON-NLS-1$
                String className = eClass.getName();
                if (XMetaLinkPointElementsPackage.eINSTANCE.getXMetaLinkPoint().getName().equals(className)) {
                    XMetaLinkPoint lp = (XMetaLinkPoint) eObject;
                    // A later link point with the same object rid replaces the earlier one.
                    objectRid2LinkPoint.put(lp.getObjectRid(), lp);
                } else if (XMetaLinkPointElementsPackage.eINSTANCE.getXMetaReferenceToLinkPoint().getName().equals(className)) {
                    XMetaReferenceToLinkPoint rtlp = (XMetaReferenceToLinkPoint) eObject;                    
                    LinkPointReference lpRef = new LinkPointReference(rtlp.getOwnerRid(), rtlp.getReferenceName());                    
                    // A later record with the same owner rid and reference name replaces the
                    // earlier one.
                    ownerDetails2RTLP.put(lpRef, rtlp);
                }
            }
        }
    }
    
    /**
     * For each term, appends two groups to its assigned assets: assets reached through
     * classification link points, then the term's external assets.
     */
    private void addAssignedAssets(Term[] termArray, List terms, List extAssets) {
        GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm();
        
        // Loops over terms.size() and indexes termArray with the same i, so both must have
        // matching length and order.
        for (int i = 0; i < terms.size(); ++i) {
            BusinessTerm businessTerm = (BusinessTerm) terms.get(i);
            List<XMetaLinkPoint> assignedAssetLPs = getAssignedAssetReferencedLinkPoints(businessTerm);
            ItAssetRefListItem[] assignedAssetItems = fConverter.constructAssignedAssetsItems(assignedAssetLPs);
            GenAPI2SchemaConverter.addAssetItemsToAssigned(termArray[i], assignedAssetItems);
            
            List externalAssets = GlossaryModelUtils.getExternalAssignedAssets(businessTerm);
            ItAssetRefListItem[] externalAssetItems = fConverter.constructExternalAssetsItems(externalAssets);
            GenAPI2SchemaConverter.addAssetItemsToAssigned(termArray[i], externalAssetItems);
        }
    }

    /**
     * Collects the target link points of every classification whose classified object is null;
     * classifications that do hold a classified object add nothing here. Returns an empty list
     * when the term has no classification list.
     */
    @SuppressWarnings("unchecked")
    List<XMetaLinkPoint> getAssignedAssetReferencedLinkPoints(BusinessTerm term) {
        List<XMetaLinkPoint> assetLPs = new ArrayList<XMetaLinkPoint>();
        
        List<Classification> classifications = term.getHas_Classification();
        if (classifications == null) {
            return assetLPs;
        }
        
        for (Classification classifcation : classifications) {
            if (classifcation.getClassifies_Object() == null) {
                List<XMetaLinkPoint> assignedLPs = getReferencedLinkPoints(classifcation, GlossaryExtensionsPackage.eINSTANCE.getClassification_Classifies_Object());
                if (CollectionUtil.somethingIn(assignedLPs)) {
                    assetLPs.addAll(assignedLPs);
                }
            }
        }
        
        return assetLPs;
    }

    /**
     * Appends category refs from the referencedBy link points to any the converter already set,
     * creating the holder when the term has none.
     */
    private void addReferencedByCategories(Term[] schemaTerms, List terms) {
        GlossaryExtensionsPackage bgPackage = GlossaryExtensionsPackage.eINSTANCE;
        
        for (int i = 0; i < schemaTerms.length; ++i) {
            Term term = schemaTerms[i];
            BusinessTerm businessTerm = (BusinessTerm) terms.get(i);
            List<XMetaLinkPoint> refdCatLPs = getReferencedLinkPoints(businessTerm, bgPackage.getBusinessTerm_ReferencedBy_BusinessCategory());
            
            if (CollectionUtil.somethingIn(refdCatLPs)) {
                ReferencedByCategories referencedByCategories = term.getReferencedByCategories();
                if (referencedByCategories == null) {
                    referencedByCategories = new ReferencedByCategories();
                }
                
                CategoryRef[] refernecedByCategoryRefs = fConverter.toCategoryRefs(refdCatLPs);
                    
                CategoryRef[] current = referencedByCategories.getCategoryRef();
                CategoryRef[] allRefs = (CategoryRef[]) CollectionUtil.concat(current, refernecedByCategoryRefs);
                referencedByCategories.setCategoryRef(allRefs);                
                term.setReferencedByCategories(referencedByCategories);
            }
        }
    }

    /**
     * Fills the replacing term only when the converter left it empty, using the first referenced
     * link point.
     */
    private void addReplacedByTerm(Term[] schemaTerms, List terms) {
        GlossaryExtensionsPackage bgPackage = GlossaryExtensionsPackage.eINSTANCE;
        
        for (int i = 0; i < schemaTerms.length; ++i) {
            Term term = schemaTerms[i];
            
            if (term.getReplacedByTerm() == null) {
                BusinessTerm businessTerm = (BusinessTerm) terms.get(i);
                XMetaLinkPoint replacedByTermLP = getSingleReferencedLinkPoint(businessTerm, bgPackage.getBusinessTerm_ReplacedBy_BusinessTerm());
                if (replacedByTermLP != null) {
                    term.setReplacedByTerm(fConverter.toReplacedByTerm(replacedByTermLP));
                }
            }
        }
    }

    /**
     * Merges link points from both directions of the term relation, HasRelated and RelatesTo, into
     * one related-terms list. A term linked in both directions appears twice, since no duplicates
     * are removed.
     */
    private void addRelatedTerms(Term[] schemaTerms, List terms) {
        GlossaryExtensionsPackage bgPackage = GlossaryExtensionsPackage.eINSTANCE;
        
        for (int i = 0; i < schemaTerms.length; ++i) {
            Term term = schemaTerms[i];
            BusinessTerm businessTerm = (BusinessTerm) terms.get(i);
            List relatedTermLPs = getReferencedLinkPoints(businessTerm, bgPackage.getBusinessTerm_HasRelated_BusinessTerm());
            List relatesToTermLPs = getReferencedLinkPoints(businessTerm, bgPackage.getBusinessTerm_RelatesTo_BusinessTerm());
            
            // Both inputs can be null when a term has no record for that reference, so the
            // concatenation must accept a null list.
            List allRelatedTermLPs = CollectionUtil.concat(relatedTermLPs, relatesToTermLPs);
            
            if (CollectionUtil.somethingIn(allRelatedTermLPs)) {
                RelatedTerms relatedTerms = term.getRelatedTerms();
                if (relatedTerms == null) {
                    relatedTerms = new RelatedTerms();
                }
                
                TermRef[] relatedTermRefs = fConverter.toTermRefs(allRelatedTermLPs);
                TermRef[] current = relatedTerms.getTermRef();
                TermRef[] allRefs = (TermRef[]) CollectionUtil.concat(current, relatedTermRefs);
                relatedTerms.setTermRef(allRefs);
                term.setRelatedTerms(relatedTerms);
            }
        }
    }

    /**
     * Completes each schema synonym group from the SynonymSet at the same index. Member terms are
     * appended to any already present, and the preferred term is set only when the converter left
     * it empty.
     */
    private void addSynonymReferences(SynonymGroup[] schemaSynonyms, List synonymGroups) {
        GlossaryExtensionsPackage bgModel = GlossaryExtensionsPackage.eINSTANCE; 
        
        for (int i = 0; i < schemaSynonyms.length; ++i) {
            SynonymGroup schemaSynonym = schemaSynonyms[i];
            SynonymSet synonymGroup = (SynonymSet) synonymGroups.get(i);
            
            // HAS (Terms)
            List<XMetaLinkPoint> synonymTermLPs = getReferencedLinkPoints(synonymGroup, bgModel.getSynonymSet_Has_BusinessTerm());
            if (CollectionUtil.somethingIn(synonymTermLPs)) {
                Synonyms synonyms = schemaSynonym.getSynonyms();
                if (synonyms == null) {
                    synonyms = new Synonyms();
                }
                
                // Member terms are converted from their link points and then appended after any
                // term refs the converter already placed in the group.
                TermRef[] synonymTermRefs = fConverter.toTermRefs(synonymTermLPs);
                TermRef[] current = synonyms.getTermRef();
                TermRef[] allrefs = (TermRef[]) CollectionUtil.concat(current, synonymTermRefs);
                synonyms.setTermRef(allrefs);
                schemaSynonym.setSynonyms(synonyms);
            }
            
            // HAS PREFERRED (single)
            if (schemaSynonym.getPreferredSynonym() == null) {
                // Only the first preferred-term link point is used, even if the reference record
                // holds more.
                XMetaLinkPoint preferredSynonymLP = getSingleReferencedLinkPoint(synonymGroup, bgModel.getSynonymSet_HasPreferred_BusinessTerm());
                if (preferredSynonymLP != null) {
                    PreferredSynonym preferredSynonym = fConverter.toPreferredSynonym(preferredSynonymLP);
                    schemaSynonym.setPreferredSynonym(preferredSynonym);
                }
            }
        }
    }
}
