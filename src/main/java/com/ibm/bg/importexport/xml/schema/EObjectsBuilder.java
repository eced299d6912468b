package com.ibm.bg.importexport.xml.schema;

import ASCLModel.ASCLBI.ASCLBIFactory;
import ASCLModel.ASCLModelFactory;
import ASCLModel.CommonObject;
import ASCLModel.ContactAssignment;
import ASCLModel.ContactRole;
import ASCLModel.Directory;
import ASCLModel.MainObject;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessDomain;
import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.Classification;
import GlossaryExtensions.ExternalAssetReference;
import GlossaryExtensions.GlossaryExtensionsFactory;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.SynonymSet;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.ClassDescriptor;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.persistence.CommonServices;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.bg.importexport.util.GlossaryModelUtils;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.importexport.xml.Constants;
import com.ibm.bg.importexport.xml.schema.generated.AssetRef;
import com.ibm.bg.importexport.xml.schema.generated.AssignedAssets;
import com.ibm.bg.importexport.xml.schema.generated.BIReportCollectionRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportFieldRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportMemberRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportModelRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportRef;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRef;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRefDef;
import com.ibm.bg.importexport.xml.schema.generated.ColumnDefinitionRef;
import com.ibm.bg.importexport.xml.schema.generated.ColumnRef;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.DataFileRef;
import com.ibm.bg.importexport.xml.schema.generated.DatabaseRef;
import com.ibm.bg.importexport.xml.schema.generated.ExtensionDataSourceRef;
import com.ibm.bg.importexport.xml.schema.generated.ExternalAssetReferenceRef;
import com.ibm.bg.importexport.xml.schema.generated.FileFieldRef;
import com.ibm.bg.importexport.xml.schema.generated.FileStructureRef;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.HostRef;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListChoice;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem;
import com.ibm.bg.importexport.xml.schema.generated.JobRef;
import com.ibm.bg.importexport.xml.schema.generated.Label;
import com.ibm.bg.importexport.xml.schema.generated.LabelDefinitions;
import com.ibm.bg.importexport.xml.schema.generated.Labels;
import com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelAttributeRef;
import com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelEntityRef;
import com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelEntityRefDef;
import com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef;
import com.ibm.bg.importexport.xml.schema.generated.LogicalSubjectAreaRef;
import com.ibm.bg.importexport.xml.schema.generated.ParentCategory;
import com.ibm.bg.importexport.xml.schema.generated.PhysicalModelAttributeRef;
import com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRef;
import com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef;
import com.ibm.bg.importexport.xml.schema.generated.PreferredSynonym;
import com.ibm.bg.importexport.xml.schema.generated.ReferenceVal;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedByCategories;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedTerms;
import com.ibm.bg.importexport.xml.schema.generated.RelatedTerms;
import com.ibm.bg.importexport.xml.schema.generated.ReplacedByTerm;
import com.ibm.bg.importexport.xml.schema.generated.SchemaRef;
import com.ibm.bg.importexport.xml.schema.generated.SharedContainerRef;
import com.ibm.bg.importexport.xml.schema.generated.StewardRef;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroup;
import com.ibm.bg.importexport.xml.schema.generated.Synonyms;
import com.ibm.bg.importexport.xml.schema.generated.TableDefinitionRef;
import com.ibm.bg.importexport.xml.schema.generated.TableRef;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.TermRef;
import com.ibm.bg.importexport.xml.schema.generated.TermRefDef;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Turns one schema Glossary into a flat list of EObjects. A reference that resolves to a category
 * or term in the same file becomes a direct EMF reference. One that does not becomes a link point
 * plus a reference-to-link-point object. The link point caches and the label map are created only
 * in the constructor and never cleared. A second build on the same instance therefore reuses link
 * points from the first build and does not emit them again.
 */
public class EObjectsBuilder
{

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM " //$NON-NLS-1$
                                               + "\u00A9 Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

    // pre-defined link points indexes
    private static final int CATEGORY_CLASSDESC  = 0;
    /**
     * Indexes into fPreDefinedLPs. createPreDefinedLinkPoints fills exactly these four slots of a
     * four-element array, so a new slot needs both a constant here and a larger array there.
     */
    private static final int TERM_CLASSDESC      = 1;
    private static final int STEWARD_ROLE        = 2;
    private static final int SECURITY_DIRECTORY  = 3;

    // mapper for extracting a custom attribute def's name
    private final static ElementMapper<CustomAttributeDef, String> CUST_ATTR_DEF_NAME_MAPPER = new ElementMapper<CustomAttributeDef, String>()
                                                                                              {
                                                                                                  // Keys custom attribute defs by name for
                                                                                                  // createValues. createValues looks them up with the
                                                                                                  // exact attribute name from the file, so the match
                                                                                                  // is case-sensitive, unlike label names, which are
                                                                                                  // lower-cased.
                                                                                                  public String map(CustomAttributeDef def)
                                                                                                  {
                                                                                                      return def.getName();
                                                                                                  }
                                                                                              };

    // the schema representation of the glossary
    private Glossary                                         fGlossary;
    // gateway to XMeta services
    private CommonServices                                   fCommonServices;
    // converter from schema objects to api objects
    private Schema2GenAPIConverter                           fConverter;

    // map from category rid to category index in glossary
    private Map<String, Integer>                             fRid2CategoryIndex;
    // map from category identity to category index in glossary
    private Map<String, Integer>                             fIdentity2CategoryIndex;
    // map from term rid to term index in glossary
    private Map<String, Integer>                             fRid2TermIndex;
    // map from term identity to term index in glossary
    private Map<String, Integer>                             fIdentity2TermIndex;

    // map from category references to link point
    private Map<CategoryRefDef, XMetaLinkPoint>              fCategoryRef2LinkPoint;
    // map from term references to link point
    private Map<TermRefDef, XMetaLinkPoint>                  fTermRef2LinkPoint;
    // map from steward refeences to link point
    private Map<StewardRef, XMetaLinkPoint>                  fStewardRef2LinkPoint;

    // map from label name to link point
    private Map<String, XMetaLinkPoint>                      fLabelName2LinkPoint;

    // link points for pre-defined model instances
    private XMetaLinkPoint[]                                 fPreDefinedLPs;

    // NS URI's for various extension meta-models
    private String                                           fMwbExtensionsNsUri;
    /**
     * Null when the DataStageX package is not registered. addAssetLinkPointElements then skips
     * every DataStage asset kind, so the DataStage add methods never see a null URI.
     */
    private String                                           fDataStageXNsUri;

    // map from label name to Business Domain
    private Map<String, BusinessDomain>                      fLabelsMapInFile;

    /**
     * Constructor
     */
    public EObjectsBuilder(ISandboxClient sandboxClient)
    {
        // Only the link point and label maps are created here. The glossary, index maps, NS URIs
        // and pre-defined link points are set per build in createEObjectsGraph.
        fCommonServices = new CommonServices(sandboxClient);
        fConverter = new Schema2GenAPIConverter();
        fCategoryRef2LinkPoint = new HashMap<CategoryRefDef, XMetaLinkPoint>();
        fTermRef2LinkPoint = new HashMap<TermRefDef, XMetaLinkPoint>();
        fStewardRef2LinkPoint = new HashMap<StewardRef, XMetaLinkPoint>();
        fLabelName2LinkPoint = new HashMap<String, XMetaLinkPoint>();
        fLabelsMapInFile = new HashMap<String, BusinessDomain>();
    }

    /**
     * inits the global "things" for the model build
     */
    private void initCommonData() throws ServiceException, InvalidUsageException, DataAccessException
    {
        // Stays null when the glossary has no categories element, and is still passed to
        // mapIdentityToTermIndex below.
        Category[] categories = (fGlossary.getCategories() == null) ? null : fGlossary.getCategories().getCategory();

        // map from category ref fields to the category for looking up the proper
        // categories
        if (GlossarySchemaUtil.glossaryHasCategories(fGlossary)) {
            // The index maps are assigned only when the glossary has categories (or terms below).
            // Otherwise they keep whatever value they had, which is null on a fresh instance.
            // Their integer values are positions in the arrays passed here, and getByRidOrIdentity
            // reads them against the lists converted from those same arrays.
            fRid2CategoryIndex = GlossarySchemaUtil.mapRidToCategoryIndex(categories);
            fIdentity2CategoryIndex = GlossarySchemaUtil.mapIdentityToCategoryIndex(categories, fRid2CategoryIndex);
        }

        if (GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {
            fRid2TermIndex = GlossarySchemaUtil.mapRidToTermIndex(fGlossary.getTerms().getTerm());
            // Term identities are mapped with the category array and the category rid index. Both
            // may be null when the glossary has no categories.
            fIdentity2TermIndex = GlossarySchemaUtil.mapIdentityToTermIndex(fGlossary.getTerms().getTerm(), categories,
                    fRid2CategoryIndex);
        }

        // look for NS URI of the DataStageX package
        fDataStageXNsUri = fCommonServices.getRegisteredEPackage("DataStageX"); //$NON-NLS-1$
        // look for NS URI of the MwbExtensions package
        fMwbExtensionsNsUri = fCommonServices.getRegisteredEPackage("MwbExtensions"); //$NON-NLS-1$
    }

    /**
     * Creates an EObject graph representing the glossary document: <br>
     * business categories and terms, steward information, custom attribute defs and values, glossary labels
     * 
     * @param glossary
     *            - the artifact
     * @return the glossary artifact represented by a list of EObjects
     * @throws XMetaException
     */
    public List createEObjectsGraph(Glossary glossary) throws XMetaException
    {
        // prepare the result
        List eObjects = new ArrayList();

        // categories and terms
        List categories = null;
        List terms = null;

        // custom attributes
        List categoryCustomAttributeDefs = null;
        List termCustomAttributeDefs = null;

        // keep original schemaCategories to be able to identity steward information
        Category[] schemaCategories = null;

        // init common data
        fGlossary = glossary;
        // Must run first, because the index maps and NS URIs it sets are read by every later step.
        // The order of the steps below also matters. Labels are mapped before categories and terms
        // look them up. Custom attribute defs exist before values match them by name. Categories
        // are converted before terms resolve their parent category. Category stewards precede term
        // stewards (see createTermStewardElements). Category-referenced terms and synonyms wait
        // until the terms list exists.
        initCommonData();

        // create link points for pre-defined classes
        fPreDefinedLPs = createPreDefinedLinkPoints();

        // the two link points are only set after the custom attribute defs and values are crated
        boolean categoryCustAttrCreated = false;
        // A class descriptor link point is added to the output only when some def or value refers
        // to it.
        boolean termCustAttrCreated = false;

        // create label elements
        if (GlossarySchemaUtil.glossaryHasLabelDefinitions(fGlossary))
        {
            // createLabelsMapInFile must fill fLabelsMapInFile before createCategoryLabelElements
            // and createTermLabelElements run. Otherwise every label would become a link point
            // even when this file defines it.
            List labelElements = createLabelElements(fGlossary.getLabelDefinitions());
            createLabelsMapInFile(labelElements);
            eObjects.addAll(labelElements);
        }

        // create category custom attribute defs
        if (GlossarySchemaUtil.glossaryHasCategoryCustomAttributes(fGlossary))
        {
            List categoryCustomAttributeElements = createCustomAttributeDefElements(fGlossary
                    .getCategoryCustomAttributes().getCustomAttributeDef(), fPreDefinedLPs[CATEGORY_CLASSDESC]);
            // The converter output may hold more than CustomAttributeDef objects. Only the defs
            // are kept here, to be keyed by name when values are created.
            categoryCustomAttributeDefs = GeneralUtils.getEClassInstances(categoryCustomAttributeElements,
                    InsightPackage.eINSTANCE.getCustomAttributeDef());

            eObjects.addAll(categoryCustomAttributeElements);

            // The defs now hold references to the category class descriptor link point, so that
            // link point must be emitted at the end.
            categoryCustAttrCreated = true;
        }

        // create term custom attribute defs
        if (GlossarySchemaUtil.glossaryHasTermCustomAttributes(fGlossary))
        {
            List termCustomAttributeElements = createCustomAttributeDefElements(fGlossary.getTermCustomAttributes()
                    .getCustomAttributeDef(), fPreDefinedLPs[TERM_CLASSDESC]);
            termCustomAttributeDefs = GeneralUtils.getEClassInstances(termCustomAttributeElements,
                    InsightPackage.eINSTANCE.getCustomAttributeDef());

            eObjects.addAll(termCustomAttributeElements);

            termCustAttrCreated = true;
        }

        // create categories
        if (GlossarySchemaUtil.glossaryHasCategories(fGlossary))
        {
            // get schemaCategories from the glossary
            schemaCategories = fGlossary.getCategories().getCategory();

            // call the SCHEMA2API mapper on each of the object in the schemaCategories array
            // categories is a list of EObjects representing APIBusinessCategory objects;
            categories = CollectionUtil.mapElements(schemaCategories,
                    Schema2GenAPIConverter.CATEGORY_SCHEMA2API_MAPPER);

            // set the parent category everywhere the information is found within the XML
            setCategoryParent(schemaCategories, categories, eObjects);

            // add categories returned above to eObjects;
            // the containers are figured out by the XMETA. Ofcourse, some of the classes should take care of these
            // settings.
            eObjects.addAll(GlossaryImportUtils.removeContainedObjects(categories));

            // create the steward elements for all categories;
            eObjects.addAll(createCategoryStewardElements(schemaCategories, categories));

            // create the labels elements for all categories;
            eObjects.addAll(createCategoryLabelElements(schemaCategories, categories));

            // create customAttribute elements for all categories
            List categoryCustomAttributeVals = createCategoryCustomAttributeValues(schemaCategories, categories,
                    categoryCustomAttributeDefs, fPreDefinedLPs[CATEGORY_CLASSDESC]);

            eObjects.addAll(categoryCustomAttributeVals);

            // Values for attributes with no def in this file create def link points from the class
            // descriptor's object rid. Any value at all therefore keeps the descriptor link point
            // in the output.
            if (CollectionUtil.somethingIn(categoryCustomAttributeVals))
            {
                categoryCustAttrCreated = true;
            }
        }

        // create terms
        if (GlossarySchemaUtil.glossaryHasTerms(fGlossary))
        {
            // get schemaTerms from the glossary
            Term[] schemaTerms = fGlossary.getTerms().getTerm();

            // call the SCHEMA2API mapper on each of the object in the schemaTerms array
            // terms is a list of EObjects representing APIBusinessTerm objects;
            terms = CollectionUtil.mapElements(schemaTerms, Schema2GenAPIConverter.TERM_SCHEMA2API_MAPPER);

            // set the parent category for the term everywhere the information is found within the XML
            setTermParentCategory(schemaTerms, terms, categories, eObjects);

            // set the replacement term for the term everywhere the information is found within the XML
            setReplacedByTerm(schemaTerms, terms, eObjects);

            // set the related terms for the terms everywhere it's found within the XML
            setRelatedTerms(schemaTerms, terms, eObjects);

            // set the ref'd by categories for the terms everywhere it's found within the XML
            setReferencedByCategories(schemaTerms, terms, categories, eObjects);

            // add terms returned above to eObjects
            // containers are figured out by the XMETA
            eObjects.addAll(GlossaryImportUtils.removeContainedObjects(terms));

            // create steward element for term
            eObjects.addAll(createTermStewardElements(schemaTerms, terms));

            // create assigned assets for all terms
            eObjects.addAll(createTermAssignedAssets(schemaTerms, terms, categories));

            // create labels elements for term
            eObjects.addAll(createTermLabelElements(schemaTerms, terms));

            // create customAttribute elements for all terms
            List termCustomAttributeVals = createTermCustomAttributeValues(schemaTerms, terms, termCustomAttributeDefs,
                    fPreDefinedLPs[TERM_CLASSDESC]);
            eObjects.addAll(termCustomAttributeVals);

            if (CollectionUtil.somethingIn(termCustomAttributeVals))
            {
                termCustAttrCreated = true;
            }
        }

        // set the referenced terms for the categories everywhere it's found within the XML
        if (GlossarySchemaUtil.glossaryHasCategories(fGlossary))
        {
            // Runs after the terms block because referenced terms are resolved against the
            // converted terms list. schemaCategories was set in the categories block under the
            // same condition, and terms is still null when the glossary has no terms.
            setCategoryReferencedTerms(schemaCategories, terms, categories, eObjects);
        }

        if (GlossarySchemaUtil.glossaryHasSynonyms(fGlossary))
        {
            // Runs after the terms block because synonym members are resolved against the
            // converted terms. Link point elements created inside are appended to eObjects before
            // the synonym sets returned here.
            List synonyms = createSynonyms(fGlossary.getSynonymGroups().getSynonymGroup(), terms, eObjects);
            eObjects.addAll(synonyms);
        }

        // add pre defined link points
        if (categoryCustAttrCreated)
        {
            // Added once, at the end, and only when something refers to it. It ends up after the
            // elements that reference it.
            eObjects.add(fPreDefinedLPs[CATEGORY_CLASSDESC]);
        }
        if (termCustAttrCreated)
        {
            eObjects.add(fPreDefinedLPs[TERM_CLASSDESC]);
        }

        return eObjects;
    }

    /**
     * Creates link points for pre-defined model instances:
     * <br>custom attribute defs link point, classifies Category and BusinessCategory
     * <br>custom attribute defs link point, classifies Term and BusinessTerm
     * <br>classifies Role
     * <br>instance Directory itself
     * 
     * @return the 4 link points in the order declared above
     * @throws XMetaException
     */
    private XMetaLinkPoint[] createPreDefinedLinkPoints() throws XMetaException
    {
        XMetaLinkPoint[] linkPoints = null;
        try {
            // Four slots, one per index constant above. Any XMetaException from the lookups is
            // logged and rethrown, so createEObjectsGraph stops instead of going on with a partly
            // filled array.
            linkPoints = new XMetaLinkPoint[4];

            // get class descriptor link points
            ClassDescriptor categoryDesc = fCommonServices.getClassDescriptor(GlossaryExtensionsPackage.eINSTANCE
                    .getBusinessCategory());
            linkPoints[CATEGORY_CLASSDESC] = GlossaryImportUtils.toClassDescriptorLinkPoint(categoryDesc);
            ClassDescriptor termDesc = fCommonServices.getClassDescriptor(GlossaryExtensionsPackage.eINSTANCE
                    .getBusinessTerm());
            linkPoints[TERM_CLASSDESC] = GlossaryImportUtils.toClassDescriptorLinkPoint(termDesc);

            // get pre-defined directory
            Directory stewardDirectory = fCommonServices.getStewardDirectory();
            linkPoints[SECURITY_DIRECTORY] = GlossaryImportUtils.toDirectoryLinkPoint(stewardDirectory);

            // find the pre-defined role
            ContactRole stewardRole = fCommonServices.getStewardRole();
            linkPoints[STEWARD_ROLE] = GlossaryImportUtils.toStewardRoleLinkPoint(stewardRole);
        }
        catch (XMetaException e) {
            ULog.getLogger(getClass()).error("Error getting pre defined data", e); //$NON-NLS-1$
            throw e;
        }
        return linkPoints;
    }

    /**
     * Create labels for assignment to CommonObject objects, if glossary contains label definitions.
     * 
     * @param defs
     *            - the label definitions.
     * @return the label elements.
     */
    private List createLabelElements(LabelDefinitions defs)
    {
        // Each label definition becomes one converted object. createLabelsMapInFile casts every
        // element to BusinessDomain, so the mapper must produce only those.
        return CollectionUtil.mapElements(Arrays.asList(defs.getLabelDefinition()),
                Schema2GenAPIConverter.LABEL_DEF_SCHEMA2API_MAPPER);
    }

    /**
     * Create the CustomAttributeDef objects
     * 
     * @param customAttributeDef
     *            - the array of custom attribute defs in the artifact.
     * @param classDescriptorLP
     *            - the class descriptor link point (to category descriptor or term descriptor).
     */
    private List createCustomAttributeDefElements(
            com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[] customAttributeDef,
            XMetaLinkPoint classDescriptorLP)
    {
        // create the definitions
        List defElelements = CollectionUtil.mapElements(customAttributeDef,
                Schema2GenAPIConverter.CUST_ARRT_DEF_SCHEMA2API_MAPPER);
        // Only CustomAttributeDef instances get a reference to the class descriptor link point.
        // The returned list holds all converter output first, then those references.
        List defs = GeneralUtils.getEClassInstances(defElelements, InsightPackage.eINSTANCE.getCustomAttributeDef());

        // create references to the class descriptor link point
        List refsToLinkPoint = createReferencesToLinkPoint(defs, classDescriptorLP);

        // put them all together
        defElelements.addAll(refsToLinkPoint);

        return defElelements;
    }

    /**
     * Create references to the class descriptor link point
     * 
     * @param defs
     *            - the custom attribute definitions.
     * @param classDescriptorLP
     *            - the class descriptor link point.
     * @return the references
     */
    private List createReferencesToLinkPoint(List defs, XMetaLinkPoint classDescriptorLP)
    {
        int size = defs.size();
        List rtlps = new ArrayList(size);
        for (int i = 0; i < size; i++)
        {
            CustomAttributeDef def = (CustomAttributeDef)defs.get(i);
            // One reference per def, tying it to the category or term class descriptor through
            // CUSTOMATTRIBUTEDEF_OFCLASSDESCRIPTOR.
            rtlps.add(LinkPointUtils.createReferenceToLinkPoint(
                    GlossaryModelConstants.CUSTOMATTRIBUTEDEF_OFCLASSDESCRIPTOR, def, classDescriptorLP));
        }
        return rtlps;
    }

    /**
     * Create the labels in file, add the labels in the map: lower case label name -> BusinessDomain
     * 
     * @param defs
     *            - the business domain list.
     * @return the business domain map
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    private Map<String, BusinessDomain> createLabelsMapInFile(List defs) throws ServiceException,
            InvalidUsageException, DataAccessException
    {
        // map each label by its lower case name
        for (Object item : defs)
        {
            BusinessDomain domain = (BusinessDomain)item;
            // Keys are lower-cased so label lookup ignores case. Two definitions that differ only
            // in case share a key, and the later one wins. Every definition must have a non-null
            // name.
            fLabelsMapInFile.put(domain.getName().toLowerCase(), domain);
        }
        return fLabelsMapInFile;
    }

    /**
     * Sets the parent (BusinessContainer) for the categories
     * <p>
     * The parent can be defined different ways:
     * <ul>
     * <li>by rid
     * <li>by identity of the structure Glossary::a::b::...::z
     * </ul>
     * 
     * @param schemaCategories
     *            - array of categories defined in the document: categ
     * @param categories
     *            - array of the api categories generated in the previous step; like transform of each elements in the
     *            first array
     * @param eObjects
     *            - list of objects that is used to keep reference to all objects in the document;
     */
    private void setCategoryParent(Category[] schemaCategories, List categories, List eObjects)
    {
        int size = schemaCategories.length;
        for (int i = 0; i < size; i++)
        {
            Category category = schemaCategories[i];
            // categories.get(i) is taken to be the conversion of schemaCategories[i]. The two must
            // stay index-aligned, as in every loop below that pairs schema objects with converted
            // objects.
            BusinessCategory businessCategory = (BusinessCategory)categories.get(i);
            ParentCategory parent = category.getParentCategory();
            if (parent != null)
            {
                // Found in this file: the parent is set directly. Not found: the parent is known
                // only by rid or identity, so a category link point plus a CATEGORY_PARENT
                // reference stand in for it.
                BusinessCategory parentCategory = (BusinessCategory)getByRidOrIdentity(categories, fRid2CategoryIndex,
                        fIdentity2CategoryIndex, parent.getRid(), parent.getIdentity());
                if (parentCategory != null)
                {
                    businessCategory.setSuper_BusinessContainer(parentCategory);
                }
                else
                {
                    // Copied into a plain CategoryRef because getMatchingCategoryLinkPoint casts
                    // every key of fCategoryRef2LinkPoint to CategoryRef.
                    CategoryRef parentRef = toCategoryRef(parent);
                    List elements = createCategoryLinkPointElements(businessCategory,
                            GlossaryModelConstants.CATEGORY_PARENT, parentRef);
                    eObjects.addAll(elements);
                }
            }
        }
    }

    /**
     * @param objects
     *            - the objects list.
     * @param rid2ObjectIndex
     *            - the rid to object index map.
     * @param identity2ObjectIndex
     *            - the identity to object index map.
     * @param rid
     *            - the rid of the object to look for.
     * @param identity
     *            - the identity of the object to look for.
     * @return - look for the object by rid or identity in the list of objects
     */
    private MainObject getByRidOrIdentity(List objects, Map rid2ObjectIndex, Map identity2ObjectIndex, String rid,
            String identity)
    {
        // Returns null when the list is empty or neither key matches. The rid is tried first, and
        // the identity is used only when the rid is empty or unknown. A matching rid therefore
        // wins even if the identity names a different object.
        MainObject object = null;
        if (CollectionUtil.somethingIn(objects))
        {
            if (StringUtil.somethingIn(rid))
            {
                Integer index = (Integer)rid2ObjectIndex.get(rid);
                if (index != null)
                {
                    object = (MainObject)objects.get(index);
                }
            }

            if (StringUtil.somethingIn(identity) && object == null)
            {
                Integer index = (Integer)identity2ObjectIndex.get(identity);
                if (index != null)
                {
                    object = (MainObject)objects.get(index);
                }
            }
        }
        return object;
    }

    /**
     * Create link point elements for a category
     * 
     * @param parent
     *            - for a category parent, for a term the ofCategory
     * @param referenceName
     *            - reference link pint assignement ID
     * @param categoryRef
     *            - category reference value
     * @return the list of link point elements
     */
    private List createCategoryLinkPointElements(EObject parent, String referenceName, CategoryRefDef categoryRef)
    {
        // create link point for parent category
        List categoryElements = new ArrayList();
        // Only link points created by this call are added to the list. A link point cached from an
        // earlier reference is reused without being emitted again, so the list may hold just the
        // reference.
        XMetaLinkPoint categoryLP = addCategoryLinkPoints(categoryRef, categoryElements, false);

        // create reference to category link point
        categoryElements.add(LinkPointUtils.createReferenceToLinkPoint(referenceName, parent, categoryLP));

        return categoryElements;
    }

    /**
     * Add the link points to categories
     * 
     * @param categoryRef
     *            - the category reference value.
     * @param linkPointElements
     *            - the link point elements.
     * @param matchCategoryByIdentity
     *            - search match category by identity or by key fields.
     * @return the category link point
     */
    private XMetaLinkPoint addCategoryLinkPoints(CategoryRefDef categoryRef, List linkPointElements,
            boolean matchCategoryByIdentity)
    {
        // get category link point corresponding to the current reference
        XMetaLinkPoint categoryLP = getMatchingCategoryLinkPoint(categoryRef);

        if (categoryLP == null)
        {
            if (StringUtil.somethingIn(categoryRef.getIdentity()))
            {
                // retrieve the list of categories referenced by the category path
                List<String[]> categoryIdentities = getCategoryIdentities(categoryRef.getIdentity());

                // create link point elements for referenced categories
                XMetaLinkPoint parent = null;
                // getCategoryIdentities lists the path from the leaf (index 0) to the root (last
                // index). Walking backwards builds the root first, so each level can take the
                // previous one as its parent. For a three-level path the loop builds the root with
                // no parent, then the middle level under it, then the leaf under the middle level.
                // Only the leaf gets the rid and is returned.
                for (int i = categoryIdentities.size() - 1; i >= 0; i--)
                {
                    String[] categoryDetails = categoryIdentities.get(i);

                    // set category rid only for the last category in the path (referenced category)
                    String categoryRid = (i == 0) ? categoryRef.getRid() : null;

                    // check if category reference already exists
                    CategoryRef currentRef = new CategoryRef();
                    currentRef.setIdentity(categoryDetails[1]);
                    currentRef.setRid(categoryRid);
                    // Looks up by identity as well, so ancestors shared by several paths get a
                    // single link point.
                    XMetaLinkPoint current = getMatchingCategoryLinkPoint(currentRef);

                    // create link point corresponding to current category
                    if (current == null)
                    {
                        current = GlossaryImportUtils.toCategoryLinkPoint(categoryRid, categoryDetails[0], parent);
                        linkPointElements.add(current);

                        // add category in the map
                        fCategoryRef2LinkPoint.put(currentRef, current);
                    }

                    parent = current;
                    if (i == 0)
                    {
                        // its the category link point to be returned
                        categoryLP = current;
                    }
                }
            }
            else
            {
                // No identity: the link point is known only by rid, with no name and no parent.
                categoryLP = GlossaryImportUtils.toCategoryLinkPoint(categoryRef.getRid(), null, null);
                linkPointElements.add(categoryLP);

                fCategoryRef2LinkPoint.put(categoryRef, categoryLP);
            }
        }

        return categoryLP;
    }

    /**
     * Retrieve the list of categories referenced by the category path
     * 
     * @param identity
     *            - the category path
     * @return a List of String[] which contains:
     *         <li>category name
     *         <li>category path accumulated from the current node (category) to the root
     */
    List<String[]> getCategoryIdentities(String identity)
    {
        // A do-while, so an identity with no context still yields one entry, the identity itself.
        // The loop ends when the context is empty.
        List<String[]> categoryIdentities = new ArrayList<String[]>();

        String categoryIdentity = identity;
        do
        {
            String categoryName = IdentityUtil.getName(categoryIdentity);
            categoryIdentities.add(new String[] { categoryName, categoryIdentity });

            categoryIdentity = IdentityUtil.getContext(categoryIdentity);
        }
        while (StringUtil.somethingIn(categoryIdentity, true));

        return categoryIdentities;
    }

    /**
     * Check if category reference already exists.
     * 
     * @param categoryRef
     *            - the category reference value.
     * @return the category link point if it is found, null otherwise. 
     */
    private XMetaLinkPoint getMatchingCategoryLinkPoint(CategoryRefDef categoryRef)
    {
        // Exact key lookup first. On a miss, the keys are scanned for one with the same non-empty
        // identity, compared case-sensitively and ignoring the rid, so refs that differ only by
        // rid share one link point. The scan is linear in the number of cached category refs and
        // casts every key to CategoryRef.
        XMetaLinkPoint categoryLP = fCategoryRef2LinkPoint.get(categoryRef);

        final String categoryRefIdentity = categoryRef.getIdentity();
        if (categoryLP == null && StringUtil.somethingIn(categoryRefIdentity))
        {
            CategoryRef matching = (CategoryRef)CollectionUtil.getFirstMatching(fCategoryRef2LinkPoint.keySet()
                    .iterator(), new Filter()
            {
                public boolean accepts(Object obj)
                {
                    String currentIdentity = ((CategoryRef)obj).getIdentity();
                    return (StringUtil.somethingIn(currentIdentity, true))
                            && categoryRefIdentity.equals(currentIdentity);
                }
            });

            if (matching != null)
            {
                categoryLP = fCategoryRef2LinkPoint.get(matching);
            }
        }

        return categoryLP;
    }

    /**
     * Set the parent category for the term everywhere the information is found within the XML.
     * 
     * @param schemaTerms
     *            - the terms array.
     * @param terms
     *            - the converted terms (EObjects) array.
     * @param categories
     *            - the converted categories (EObjects) array
     * @param eObjects
     *            - the list of EObjects.
     */
    private void setTermParentCategory(Term[] schemaTerms, List terms, List categories, List eObjects)
    {
        int size = schemaTerms.length;
        for (int i = 0; i < size; i++)
        {
            Term term = schemaTerms[i];
            BusinessTerm businessTerm = (BusinessTerm)terms.get(i);
            ParentCategory parentCategory = term.getParentCategory();
            if (parentCategory != null)
            {
                // Resolved in this file: the category is set directly. Otherwise it is reached
                // through a category link point and a TERM_OFCATEGORY reference.
                BusinessCategory ofCategory = (BusinessCategory)getByRidOrIdentity(categories, fRid2CategoryIndex,
                        fIdentity2CategoryIndex, parentCategory.getRid(), parentCategory.getIdentity());
                if (ofCategory != null)
                {
                    businessTerm.setOf_BusinessCategory(ofCategory);
                }
                else
                {
                    // create a category element and a reference to link point
                    CategoryRef parentRef = toCategoryRef(parentCategory);
                    List elements = createCategoryLinkPointElements(businessTerm,
                            GlossaryModelConstants.TERM_OFCATEGORY, parentRef);
                    eObjects.addAll(elements);
                }
            }
        }
    }

    /**
     * Create the steward link point elements for the categories.
     * 
     * @param schemaCategories
     *            - the categories array.
     * @param categories
     *            - the converted categories (EObjects) array
     * @return the steward element
     */
    private List createCategoryStewardElements(Category[] schemaCategories, List categories)
    {
        List categoryElements = new ArrayList();

        int size = schemaCategories.length;
        for (int i = 0; i < size; i++)
        {
            // get current schema category and converted category
            Category category = schemaCategories[i];
            BusinessCategory businessCategory = (BusinessCategory)categories.get(i);

            // add element for the steward if specified
            StewardRef stewardRef = category.getSteward();
            if (stewardRef != null)
            {
                addStewardElements(stewardRef, businessCategory, categoryElements);
            }
        }

        // add pre-defined directory and pre-defined category steward role, if any category has a steward
        if (categoryElements.size() > 0)
        {
            // Steward link points take the directory link point as their parent, and every
            // assignment references the role link point. Both are emitted once here when any
            // category has a steward, and createTermStewardElements relies on that.
            categoryElements.add(fPreDefinedLPs[SECURITY_DIRECTORY]);
            categoryElements.add(fPreDefinedLPs[STEWARD_ROLE]);
        }

        return categoryElements;
    }

    /**
     * Add to the list steward/term, steward/category, categoryAssignement object
     * 
     * @param stewardRef
     *            - the steward reference value.
     * @param assignedObject
     *            - the object to which should be assigned the steward.
     * @param elements
     *            - the container for objects that are going to be processed.
     */
    private void addStewardElements(StewardRef stewardRef, CommonObject assignedObject, List elements)
    {
        // get the link point for the current steward reference
        XMetaLinkPoint stewardLP = fStewardRef2LinkPoint.get(stewardRef);

        // link point for steward
        if (stewardLP == null)
        {
            // steward link point
            String className = stewardRef.getType().getType() == 0 ? GlossaryModelConstants.USER
                    : GlossaryModelConstants.USER_GROUP;
            // Type code 0 maps to USER and any other code maps to USER_GROUP. The steward link
            // point is cached per StewardRef, so a steward shared by several categories and terms
            // is emitted once.
            stewardLP = GlossaryImportUtils.toStewardLinkPoint(null, stewardRef.getUserName(), className,
                    fPreDefinedLPs[SECURITY_DIRECTORY]);
            fStewardRef2LinkPoint.put(stewardRef, stewardLP);
            elements.add(stewardLP);
        }

        // create a contact assignment (class of the link)
        ContactAssignment assignment = ASCLModelFactory.eINSTANCE.createContactAssignment();
        // Each assignment gets its own new rid. The assigned object is set directly, while the
        // principal and role are reached through references to link points.
        XMetaUtils.assignNewRidToEObject(assignment);
        assignment.setAssignedFor_CommonObject(assignedObject);
        elements.add(assignment);

        // create the reference to contact assignement object - Steward
        elements.add(LinkPointUtils.createReferenceToLinkPoint(GlossaryModelConstants.CONTACTASSIGNEMNT_ASSIGNSPRINCIPAL,
                assignment, stewardLP));

        // create the reference to contact assignement object - Role
        elements.add(LinkPointUtils.createReferenceToLinkPoint(GlossaryModelConstants.CONTACTASSIGNEMNT_DEFINEDBYROLE,
                assignment, fPreDefinedLPs[STEWARD_ROLE]));
    }

    /**
     * Create custom attribute values for categories.
     * 
     * @param schemaCategories
     *            - the categories array.
     * @param categories
     *            - the API categories array.
     * @param categoryCustomAttributeDefs
     *            - category custom attribute defs list.
     * @param categoryDescriptorLP
     *            - category descriptor link point.
     * @return the attribute values
     */
    private List createCategoryCustomAttributeValues(Category[] schemaCategories, List categories,
            List categoryCustomAttributeDefs, XMetaLinkPoint categoryDescriptorLP)
    {
        // prepare the result list
        List allValues = new ArrayList();

        // create a map from definition name to the CustomAttributeDef object
        Map name2Def = CollectionUtil.isEmpty(categoryCustomAttributeDefs) ? new HashMap<String, Object>()
                : CollectionUtil.mapUnique(categoryCustomAttributeDefs, CUST_ATTR_DEF_NAME_MAPPER);

        // keep track of dynamically created define link points
        Map name2CategoryDefLP = new HashMap();

        // get values for each schema category and add the values to the result list
        int size = schemaCategories.length;
        // name2Def is empty when the glossary defines no category attributes, so every value then
        // takes the link point path in createValues. name2CategoryDefLP is shared by all
        // categories, so an undefined attribute name gets one def link point however many
        // categories use it. Terms keep a separate map bound to the term descriptor.
        for (int i = 0; i < size; i++)
        {
            Category category = schemaCategories[i];
            BusinessCategory businessCategory = (BusinessCategory)categories.get(i);

            allValues.addAll(createValues(name2Def, businessCategory, category.getCustomAttributes(),
                    categoryDescriptorLP, name2CategoryDefLP));
        }

        return allValues;
    }

    /**
     * Create custom attribute values.
     * 
     * @param name2Def
     *            - the custom attribute defs list.
     * @param ofObject
     *            - the business object.
     * @param customAttributes
     *            - the custom attributes.
     * @param classDescriptorLP
     *            - the class descriptor link point.
     * @param name2DefLinkPoint
     *            - the map with custom attributes defs link points.
     * @return the attribute values
     */
    private List createValues(Map name2Def, MainObject ofObject, CustomAttributes customAttributes,
            XMetaLinkPoint classDescriptorLP, Map name2DefLinkPoint)
    {
        List customAttributeElements = new ArrayList();

        // create a custom attribute val object for each specified custom attribute
        if (customAttributes != null && customAttributes.getCustomAttributeValueCount() > 0)
        {
            CustomAttributeValue[] values = customAttributes.getCustomAttributeValue();
            for (int i = 0; i < values.length; i++)
            {
                // create the definition link
                CustomAttributeValue value = values[i];

                // create the value object
                CustomAttributeDef ofDef = (CustomAttributeDef)name2Def.get(value.getCustomAttribute());
                // ofDef is null when the name has no def in this file. The converter receives the
                // null, and the def is then reached through a link point instead.
                CustomAttributeVal customAttributeVal = fConverter.toCustomAttributeVal(ofObject, value, ofDef);
                customAttributeElements.add(customAttributeVal);

                // create a reference on the link point with the appropriate
                // definition/classDescriptor logical (and physical) reference
                if (ofDef == null)
                {
                    // local flavor
                    XMetaLinkPoint defLP = (XMetaLinkPoint)name2DefLinkPoint.get(value.getCustomAttribute());
                    // One def link point per attribute name per map. It is built from the class
                    // descriptor's object rid and emitted the first time it is needed.
                    if (defLP == null)
                    {
                        defLP = GlossaryImportUtils.toCustomAttributeDefLinkPoint(value.getCustomAttribute(),
                                classDescriptorLP.getObjectRid());
                        name2DefLinkPoint.put(value.getCustomAttribute(), defLP);
                        customAttributeElements.add(defLP);
                    }

                    // create reference to the link point
                    XMetaReferenceToLinkPoint ofDefRTLP = LinkPointUtils.createReferenceToLinkPoint(
                            GlossaryModelConstants.CUSTOMATTRIBUTEVAL_OF_DEF, customAttributeVal, defLP);
                    customAttributeElements.add(ofDefRTLP);
                }
            }
        }

        return customAttributeElements;
    }

    /**
     * Set the replacement term for the term everywhere the information is found within the artifact.
     * 
     * @param schemaTerms
     *            - the schema terms.
     * @param terms
     *            - the converted terms (EObjects).
     * @param eObjects
     *            - the list of EObjects.
     */
    private void setReplacedByTerm(Term[] schemaTerms, List terms, List eObjects)
    {
        int size = schemaTerms.length;
        for (int i = 0; i < size; i++)
        {
            Term term = schemaTerms[i];
            BusinessTerm businessTerm = (BusinessTerm)terms.get(i);
            ReplacedByTerm replacedByTerm = term.getReplacedByTerm();
            if (replacedByTerm != null)
            {
                // found a term referenced by rid or identity, set the replaced by term directly
                BusinessTerm replacement = (BusinessTerm)getByRidOrIdentity(terms, fRid2TermIndex, fIdentity2TermIndex,
                        replacedByTerm.getRid(), replacedByTerm.getIdentity());
                // Resolved in this file: the replacement is set directly. Otherwise it is reached
                // through a term link point and a TERM_REPLACEDBY reference.
                if (replacement != null)
                {
                    businessTerm.setReplacedBy_BusinessTerm(replacement);
                }
                else
                {
                    // create a term element and a reference to link point for replaced-by term
                    TermRef replacedRef = toTermRef(replacedByTerm);
                    List elements = createTermLinkPointElements(businessTerm, GlossaryModelConstants.TERM_REPLACEDBY,
                            replacedRef);
                    eObjects.addAll(elements);
                }
            }
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    // ////// General Utilities ////////////////
    // //////////////////////////////////////////////////////////////////////////

    /**
     * Get the category reference.
     * 
     * @param categoryDef
     *            - the category definition.
     * @return the category reference
     */
    private CategoryRef toCategoryRef(CategoryRefDef categoryDef)
    {
        // Keeps only identity and rid. Keys of fCategoryRef2LinkPoint must be CategoryRef
        // instances because getMatchingCategoryLinkPoint casts them.
        CategoryRef categoryRef = new CategoryRef();
        categoryRef.setIdentity(categoryDef.getIdentity());
        categoryRef.setRid(categoryDef.getRid());

        return categoryRef;
    }

    /**
     * Get the term reference.
     * 
     * @param termDef
     *            - the term definition.
     * @return the term reference
     */
    private TermRef toTermRef(TermRefDef termDef)
    {
        // Keeps only the identity and rid of the term reference.
        TermRef termRef = new TermRef();
        termRef.setIdentity(termDef.getIdentity());
        termRef.setRid(termDef.getRid());

        return termRef;
    }

    /**
     * Create term elements and reference to link point.
     * 
     * @param owner
     *            - the element that owns the reference (example: term->replacedBy, category->referencedTerm).
     * @param referenceName
     *            - the reference name.
     * @param termRef
     *            - the term definition.
     * @return a list of element created for the reference (elements for term and parent category + reference)
     */
    private List createTermLinkPointElements(EObject owner, String referenceName, TermRefDef termRef)
    {
        // create link point for parent term
        List termElements = new ArrayList();

        // add term link points
        XMetaLinkPoint termLP = addTermLinkPoints(termRef, termElements, false);

        // create reference to term link point
        termElements.add(LinkPointUtils.createReferenceToLinkPoint(referenceName, owner, termLP));

        return termElements;
    }

    /**
     * Add the link points to terms.
     * 
     * @param termRef
     *            - the term reference.
     * @param linkPointElements
     *            - the list of elements for which the new ones are going to be added
     * @param matchCategoryByIdentity
     *            - the category link point for the current term is identity of its parent.
     * @return the term link point
     */
    private XMetaLinkPoint addTermLinkPoints(TermRefDef termRef, List linkPointElements, boolean matchCategoryByIdentity)
    {
        // get term link point corresponding to the current reference
        XMetaLinkPoint termLP = fTermRef2LinkPoint.get(termRef);

        // Term link points are cached by exact key only. Unlike categories, there is no fallback
        // scan by identity.
        if (termLP == null)
        {
            String identity = termRef.getIdentity();
            if (StringUtil.somethingIn(identity))
            {
                // get names in the path corresponding the the specified identity
                String[] names = StringUtil.splitNoEmpties(identity, "::"); //$NON-NLS-1$

                // the last term name
                // add link point elements for categories and parent term that are
                // potentially contained in the specified identity
                XMetaLinkPoint categoryLP = null;
                int size = names.length;
                // Only the last two names matter: the one at size - 2 stands for the category and
                // the last one is the term. For "Glossary::a::b::t" there are four names and begin
                // is 2. At i = 2 category link points are built for the whole prefix
                // "Glossary::a::b", which addCategoryLinkPoints splits into levels itself. At i =
                // 3 the term "t" is placed under that category. A single name gives begin 0 and a
                // term with no category.
                int begin = Math.max(0, size - 2);
                for (int i = begin; i < size; i++)
                {
                    if (i == size - 1)
                    {
                        termLP = fConverter.toTermLinkPoint(termRef.getRid(), names[i], categoryLP);
                    }
                    else
                    {
                        // The category identity is the original string up to the last "::", not a
                        // join of the split names.
                        String categoryIdentity = identity.substring(0, identity.lastIndexOf("::")); //$NON-NLS-1$
                        CategoryRef categoryRef = new CategoryRef();
                        categoryRef.setIdentity(categoryIdentity);
                        categoryLP = addCategoryLinkPoints(categoryRef, linkPointElements, matchCategoryByIdentity);
                    }
                }
            }
            else
            // no identity specified and only the rid is known
            {
                // set the term rid as its name
                termLP = fConverter.toTermLinkPoint(termRef.getRid(), null, null);
            }

            // add the link point
            fTermRef2LinkPoint.put(termRef, termLP);
            // Any category link points were added to the list inside addCategoryLinkPoints before
            // this, so a term's category precedes it in the list.
            linkPointElements.add(termLP);
        }

        return termLP;
    }

    /**
     * this method will set the related terms in terms objects
     * 
     * @param schemaTerms
     *            - the schema terms.
     * @param terms
     *            - the converted terms (EObjects).
     * @param eObjects
     *            - the list of EObjects.
     */
    private void setRelatedTerms(Term[] schemaTerms, List terms, List eObjects)
    {
        // used to set a non-containment relationship
        EReference relatedTermsFeature = GlossaryExtensionsPackage.eINSTANCE
                .getBusinessTerm_HasRelated_BusinessTerm();

        int size = schemaTerms.length;
        for (int i = 0; i < size; i++)
        {
            Term term = schemaTerms[i];
            BusinessTerm businessTerm = (BusinessTerm)terms.get(i);
            RelatedTerms relatedTerms = term.getRelatedTerms();
            if (relatedTerms != null && relatedTerms.getTermRefCount() > 0)
            {
                TermRef[] termRefs = relatedTerms.getTermRef();

                // extract related businessTerms
                List businessTerms = CollectionUtil.mapElements(termRefs, getTermRef2BusinessTermMapper(terms,
                        fRid2TermIndex, fIdentity2TermIndex));

                // null elements appear for 2 different ways:
                // 1. there are related terms imported, but no according business term exists by the given ref.
                // 2. references by rid or identity.

                // create link points for them
                List termWithNulls = new ArrayList(businessTerms);

                // remove nulls
                CollectionUtil.removeNullElements(businessTerms);

                // more references than corresponding business terms!
                if (relatedTerms.getTermRefCount() != businessTerms.size())
                {
                    // termWithNulls keeps the original positions, so index j still matches
                    // termRefs[j]. Each unresolved ref gets a term link point appended straight to
                    // eObjects, and all of them go into one multi-valued TERM_RELATED_TERMS
                    // reference.
                    List termRelatedTermLPs = new ArrayList();
                    for (int j = 0; j < termWithNulls.size(); j++)
                    {
                        if (termWithNulls.get(j) == null)
                        {
                            XMetaLinkPoint termLP = addTermLinkPoints(termRefs[j], eObjects, true);
                            termRelatedTermLPs.add(termLP);
                        }
                    }

                    eObjects.add(LinkPointUtils.createReferenceToLinkPoints(
                            GlossaryModelConstants.TERM_RELATED_TERMS, businessTerm, termRelatedTermLPs));
                }

                // related term information is not stored in the EObjects list since we set it directly on the term
                // set the list directly (since we are going to create this relationship non-containment and because the
                // model does not set opposite relationships automatically)
                GlossaryModelUtils.setList(businessTerm, relatedTermsFeature, businessTerms);
            }
        }
    }

    /**
     * Mapper for extracting businessTerms out of term referances; uses rid and identity to lookup the
     * term
     */
    private ElementMapper getTermRef2BusinessTermMapper(final List terms, final Map rid2TermIndex,
            final Map identity2TermIndex)
    {
        return new ElementMapper()
        {
            public Object map(Object o)
            {
                // Returns null for a ref that matches no term in this file. Callers count those
                // nulls to decide which refs need link points.
                TermRef termRef = (TermRef)o;
                return getByRidOrIdentity(terms, rid2TermIndex, identity2TermIndex, termRef.getRid(), termRef
                        .getIdentity());
            }
        };
    }

    /**
     * This method will set the ReferencedBy category for all terms everywhere referenced in the XML. Similar to
     * replacedBy in how it's stored in the XML
     * 
     * @param schemaTerms
     *            - the schema terms.
     * @param terms
     *            - the converted terms (EObjects).
     * @param categories
     *            - the converted categories (EObjects).
     * @param eObjects
     *            - the list of EObjects.
     */
    private void setReferencedByCategories(Term[] schemaTerms, List terms, List categories, List eObjects)
    {
        // used to set a non-containment relationship
        EReference refdByCategories = GlossaryExtensionsPackage.eINSTANCE
                .getBusinessTerm_ReferencedBy_BusinessCategory();

        int size = schemaTerms.length;
        for (int i = 0; i < size; i++)
        {
            Term term = schemaTerms[i];
            BusinessTerm businessTerm = (BusinessTerm)terms.get(i);
            ReferencedByCategories referencedByCategories = term.getReferencedByCategories();
            if (referencedByCategories != null && referencedByCategories.getCategoryRefCount() > 0)
            {
                CategoryRef[] categoryRefs = referencedByCategories.getCategoryRef();

                // extract referenced categories
                List businessCategories = CollectionUtil.mapElements(categoryRefs,
                        getCategoryRef2BusinessCategoryMapper(categories, fRid2CategoryIndex, fIdentity2CategoryIndex));

                // null elements appear for 2 different ways:
                // 1. there are referenced categories imported, but no according business category exists by the given
                // ref.
                // 2. references by rid or identity.

                // create link points for them
                List categoriesWithNulls = new ArrayList(businessCategories);

                // remove nulls
                CollectionUtil.removeNullElements(businessCategories);

                // more references than corresponding business categories!
                if (referencedByCategories.getCategoryRefCount() != businessCategories.size())
                {
                    // Same scheme as related terms: categoriesWithNulls keeps positions aligned
                    // with categoryRefs. Each unresolved ref gets a category link point appended
                    // to eObjects, and they share one TERM_REFERENCEDBY_CATEGORIES reference.
                    List referencedCategoryLPs = new ArrayList();
                    for (int j = 0; j < categoriesWithNulls.size(); j++)
                    {
                        if (categoriesWithNulls.get(j) == null)
                        {
                            XMetaLinkPoint categoryLP = addCategoryLinkPoints(categoryRefs[j], eObjects, false);
                            referencedCategoryLPs.add(categoryLP);
                        }
                    }

                    eObjects.add(LinkPointUtils.createReferenceToLinkPoints(
                            GlossaryModelConstants.TERM_REFERENCEDBY_CATEGORIES, businessTerm, referencedCategoryLPs));
                }

                // related term information is not stored in the EObjects list since we set it directly on the term set
                // the list directly (since we are going to create this relationship non-containment and because the
                // model does not set opposite relationships automatically - managed relationship)
                GlossaryModelUtils.setList(businessTerm, refdByCategories, businessCategories);
            }
        }
    }

    /**
     * Mapper that maps a category ref to a business category
     */
    private ElementMapper getCategoryRef2BusinessCategoryMapper(final List categories, final Map rid2CategoryIndex,
            final Map identity2CategoryIndex)
    {
        return new ElementMapper()
        {
            public Object map(Object o)
            {
                CategoryRef categoryRef = (CategoryRef)o;
                // Returns null for a ref that matches no category in this file, which the callers
                // treat as "needs a link point".
                return getByRidOrIdentity(categories, rid2CategoryIndex, identity2CategoryIndex, categoryRef.getRid(),
                        categoryRef.getIdentity());
            }
        };
    }

    /**
     * Set the referenced terms for the categories everywhere it's found within the Artifact.
     * 
     * @param schemaCategories
     *            - the schema categories.
     * @param terms
     *            - the converted terms (EObjects).
     * @param categories
     *            - the converted categories (EObjects).
     * @param eObjects
     *            - the list of EObjects.
     */
    private void setCategoryReferencedTerms(Category[] schemaCategories, List terms, List categories, List eObjects)
    {
        if (GeneralUtils.somethingIn(schemaCategories))
        {
            // used to set a non-containment relationship
            EReference referencedTermsFeat = GlossaryExtensionsPackage.eINSTANCE
                    .getBusinessCategory_References_BusinessTerm();

            int size = schemaCategories.length;
            for (int i = 0; i < size; i++)
            {
                Category category = schemaCategories[i];
                BusinessCategory businessCategory = (BusinessCategory)categories.get(i);
                ReferencedTerms referencedTerms = category.getReferencedTerms();
                if (referencedTerms != null && referencedTerms.getTermRefCount() > 0)
                {
                    TermRef[] termRefs = referencedTerms.getTermRef();

                    // extract referenced terms
                    List businessTerms = CollectionUtil.mapElements(termRefs, getTermRef2BusinessTermMapper(terms,
                            fRid2TermIndex, fIdentity2TermIndex));

                    // null elements appear for 2 different ways:
                    // 1. there are referenced terms imported, but no according business term exists by the given ref.
                    // 2. references by rid or identity.

                    // create link points for them

                    // clone the list before removing the nulls from it
                    List businessTermWithNulls = new ArrayList(businessTerms);

                    // remove nulls
                    CollectionUtil.removeNullElements(businessTerms);

                    // more references than corresponding business terms!
                    if (referencedTerms.getTermRefCount() != businessTerms.size())
                    {
                        List categoryReferencedTermLPs = new ArrayList();
                        for (int j = 0; j < businessTermWithNulls.size(); j++)
                        {
                            if (businessTermWithNulls.get(j) == null)
                            {
                                // Unresolved referenced terms get term link points appended to
                                // eObjects. They share one CATEGORY_REFERENCED_TERMS reference
                                // from the category.
                                XMetaLinkPoint termLP = addTermLinkPoints(termRefs[j], eObjects, true);
                                categoryReferencedTermLPs.add(termLP);
                            }
                        }

                        eObjects.add(LinkPointUtils.createReferenceToLinkPoints(
                                GlossaryModelConstants.CATEGORY_REFERENCED_TERMS, businessCategory,
                                categoryReferencedTermLPs));
                    }

                    // referenced terms information is not stored in the EObjects list since we set it directly on the
                    // category set the list directly (since we are going to create this relationship non-containment
                    // and because the model does not set opposite relationships automatically)

                    // keep the terms already referenced by the category
                    if (CollectionUtil.somethingIn(businessCategory.getReferences_BusinessTerm()))
                    {
                        // Terms the category already references are kept and merged with the
                        // resolved ones. The HashSet drops duplicates and does not keep the file
                        // order.
                        HashSet referencedTermsSet = new HashSet(businessCategory.getReferences_BusinessTerm());
                        referencedTermsSet.addAll(businessTerms);
                        businessTerms = new ArrayList(referencedTermsSet);
                    }

                    GlossaryModelUtils.setList(businessCategory, referencedTermsFeat, businessTerms);
                }
            }
        }
    }

    /**
     * Create labels for assignment to categories, if glossary contains labels for categories.
     * 
     * @param schemaCategories
     *            - the schema categories.
     * @param categories
     *            - the converted categories (EObjects).
     * @return the label assignment elements.
     */
    private List createCategoryLabelElements(Category[] schemaCategories, List categories)
    {
        // Checked only when assertions are enabled. The loop pairs the two by index.
        assert (schemaCategories.length == categories.size());
        List eObjects = new ArrayList();
        for (int i = 0; i < schemaCategories.length; i++)
        {
            createLabelsElmement(eObjects, schemaCategories[i].getLabels(), (EObject)categories.get(i));
        }

        return eObjects;
    }

    /**
     * Create labels for assignment to terms, if glossary contains labels for terms.
     * 
     * @param schemaTerms
     *            - the schema terms.
     * @param terms
     *            - the converted terms (EObjects).
     * @return the label assignment elements.
     */
    private List createTermLabelElements(Term[] schemaTerms, List terms)
    {
        assert (schemaTerms.length == terms.size());
        List eObjects = new ArrayList();
        for (int i = 0; i < schemaTerms.length; i++)
        {
            createLabelsElmement(eObjects, schemaTerms[i].getLabels(), (EObject)terms.get(i));
        }
        return eObjects;
    }

    /**
     * create labels for categories\terms, if categories\terms contains their own labels.
     * 
     * @param eObjects
     *            - the list of EObjects.
     * @param labels
     *            - the labels of the category\term.
     * @param eObject
     *            - the category\term object.
     * @return the label assignment elements.
     */
    private List createLabelsElmement(List eObjects, Labels labels, EObject eObject)
    {
        // labels is not null, and it contains labels
        if (null != labels && 0 != labels.getLabelCount())
        {
            // loop on categorie\terms labels
            for (Label labelItem : labels.getLabel())
            {
                // Label names must be non-null, because they are lower-cased for every lookup.
                String name = labelItem.getName();
                BusinessDomain label = null;
                // if the label definition is defined in the glossary
                if (fLabelsMapInFile.containsKey(name.toLowerCase()))
                {
                    // we`ll use the label definition object defined in the
                    // glossary
                    label = fLabelsMapInFile.get(name.toLowerCase());
                }
               
                // One CommonObjectRef, with its own rid, is created per label on the object and
                // points back at the category or term.
                EObject comObjRef = GlossaryExtensionsFactory.eINSTANCE
                        .createCommonObjectRef();
                comObjRef
                        .eSet(
                                GlossaryExtensionsFactory.eINSTANCE
                                        .getGlossaryExtensionsPackage()
                                        .getCommonObjectRef_References_CommonObject(),
                                eObject);
                XMetaUtils.assignNewRidToEObject(comObjRef);
                eObjects.add(comObjRef);
                // Labels not defined in this file are reached through a label link point. It is
                // cached by lower-cased name, so differently cased uses share one link point,
                // which keeps the spelling of the first use.
                if (null == label)
                {
                    XMetaLinkPoint labelLP = fLabelName2LinkPoint
                            .get(name.toLowerCase());
                    if (labelLP == null)
                    {
                        labelLP = GlossaryImportUtils.toLabelLinkPoint(name);
                        fLabelName2LinkPoint.put(name.toLowerCase(), labelLP);
                        eObjects.add(labelLP);
                    }
                    
                    // create reference to the link point
                    eObjects
                            .add(LinkPointUtils
                                    .createReferenceToLinkPoint(
                                            GlossaryModelConstants.COMMON_OBJECT_REF_LABEL,
                                            comObjRef, labelLP));
                }
                // the label is define in the ontologie, and we reference
                // it
                else
                {
                    comObjRef
                            .eSet(
                                    GlossaryExtensionsPackage.eINSTANCE
                                            .getCommonObjectRef_ReferencedBy_BusinessDomain(),
                                    label);
                }
            }
        }
        return eObjects;
    }

    /**
     * Create the steward link point elements for the terms.
     * 
     * @param schemaTerms
     *            - the schema terms.
     * @param terms
     *            - the converted terms (EObjects).
     * @return the steward assignment elements.
     */
    private List createTermStewardElements(Term[] schemaTerms, List terms)
    {
        // Read before the loop, because the loop adds term stewards to the same map. If any
        // category had a steward, the directory and role link points were already emitted with the
        // category elements and are not added a second time.
        boolean noCategoryStewards = CollectionUtil.isEmpty(fStewardRef2LinkPoint);

        List termElements = new ArrayList();

        int size = schemaTerms.length;
        for (int i = 0; i < size; i++)
        {
            // get current schema term and converted term
            Term term = schemaTerms[i];
            BusinessTerm businessTerm = (BusinessTerm)terms.get(i);

            // add element for the steward if specified
            StewardRef stewardRef = term.getSteward();
            if (stewardRef != null)
            {
                addStewardElements(stewardRef, businessTerm, termElements);
            }
        }

        // add pre-defined directory and pre-defined steward role, if no
        // category has a steward and any term has one
        if (noCategoryStewards && CollectionUtil.somethingIn(termElements))
        {
            termElements.add(fPreDefinedLPs[SECURITY_DIRECTORY]);
            termElements.add(fPreDefinedLPs[STEWARD_ROLE]);
        }

        return termElements;
    }

    /**
     * Create assigned assets assignments for terms.
     * 
     * @param schemaTerms
     *            - the schema terms.
     * @param terms
     *            - the converted terms (EObjects).
     * @param categories
     *            - the converted categories (EObjects).
     * @return the assigned asset elements.
     */
    private List createTermAssignedAssets(Term[] schemaTerms, List terms, List categories) throws ServiceException,
            InvalidUsageException, DataAccessException
    {
        // asset ref -> link point
        Map assetRef2LinkPoint = new HashMap();

        List allAssetElements = new ArrayList();

        int size = schemaTerms.length;
        for (int i = 0; i < size; i++)
        {
            // get current schema term and converted term
            Term term = schemaTerms[i];
            BusinessTerm businessTerm = (BusinessTerm)terms.get(i);

            // add assigned assets
            AssignedAssets assignedAssets = term.getAssignedAssets();
            if (assignedAssets != null && assignedAssets.getItAssetRefListItemCount() > 0)
            {
                // Items that resolve to in-file categories or terms become direct classifications
                // and are excluded from the link point loop. External asset references are
                // converted directly. Everything else becomes a link point.
                ItAssetRefListItem[] assetItems = assignedAssets.getItAssetRefListItem();

                // process category assignments
                ItAssetRefListItem[] assignedCategories = addInternalCategoryAssignments(businessTerm, assetItems,
                        categories, allAssetElements);

                // process term assignments
                ItAssetRefListItem[] assignedTerms = addInternalTermAssignments(businessTerm, assetItems, terms,
                        allAssetElements);

                // process external asset assignments
                allAssetElements.addAll(addExternalAssignments(businessTerm, assetItems));

                // add link point elements for each asset
                int assetsSize = assetItems.length;
                List termAssetLPs = new ArrayList(assetsSize);
                for (int j = 0; j < assetsSize; j++)
                {
                    ItAssetRefListItem assignedAssetItem = assetItems[j];

                    // do not process assets already processed as term or category assignments
                    if (!CollectionUtil.contains(assignedCategories, assignedAssetItem)
                            && !CollectionUtil.contains(assignedTerms, assignedAssetItem))
                    {
                        // create LP elements for current asset
                        XMetaLinkPoint assetLP = addAssetLinkPointElements(assignedAssetItem.getItAssetRefListChoice(),
                                assetRef2LinkPoint, allAssetElements);

                        // Null when no branch in addAssetLinkPointElements matches. This happens
                        // for an item holding only an external asset reference (already handled
                        // above) and for a DataStage or extension kind whose package is not
                        // registered. It also happens for a generic asset whose instance cannot be
                        // created.
                        if (assetLP != null)
                        {
                            termAssetLPs.add(assetLP);
                        }
                    }
                }

                // create classification and reference link point elements
                if (CollectionUtil.somethingIn(termAssetLPs))
                {
                    List<XMetaReferenceToLinkPoint> assetRTLPs = new ArrayList<XMetaReferenceToLinkPoint>();
                    // Fills assetRTLPs with the references to the asset link points and returns
                    // the matching classifications.
                    List<Classification> classifications = GlossaryModelUtils.assignAssetLinkPoints(businessTerm,
                            termAssetLPs, assetRTLPs);

                    // add classifications and reference link points
                    allAssetElements.addAll(classifications);
                    allAssetElements.addAll(assetRTLPs);
                }
            }
        }

        // add all asset link points
        if (!CollectionUtil.isEmpty(assetRef2LinkPoint))
        {
            // Asset link points are emitted once, after all terms, because this map is shared by
            // every term and holds whole chains such as host, database, schema, table and column.
            // HashMap order gives no parent-before-child ordering in the output.
            allAssetElements.addAll(assetRef2LinkPoint.values());
        }

        return allAssetElements;
    }

    /**
     * Create external assets for term assignment.
     * 
     * @param businessTerm
     *            - the term for which assignments are created.
     * @param assetItems
     *            - the asset items.
     * @return the external assets.
     */
    private Collection addExternalAssignments(BusinessTerm businessTerm, ItAssetRefListItem[] assetItems)
    {
        // Keeps the items whose choice holds an external asset reference and maps each one to that
        // reference.
        List assignedExternalItems = CollectionUtil.getAllMatching(Arrays.asList(assetItems).iterator(),
                new Filter()
                {
                    public boolean accepts(Object o)
                    {
                        ExternalAssetReferenceRef ref = ((ItAssetRefListItem)o).getItAssetRefListChoice()
                                .getExternalAssetReferenceRef();
                        return ref != null;
                    }
                }, new ElementMapper()
                {
                    public Object map(Object o)
                    {
                        ExternalAssetReferenceRef ref = ((ItAssetRefListItem)o).getItAssetRefListChoice()
                                .getExternalAssetReferenceRef();
                        return ref;
                    }
                });
        List assets = new ArrayList();
        for (int i = 0; i < assignedExternalItems.size(); i++)
        {
            ExternalAssetReferenceRef ref = (ExternalAssetReferenceRef)assignedExternalItems.get(i);
            ExternalAssetReference asset = fConverter.toAPIExternalAsset(ref);
            assets.add(asset);
        }

        // create assignments
        List<Classification> classifications = GlossaryModelUtils.assignAssets(businessTerm, assets);
        // The returned collection holds the converted external assets followed by their
        // classifications.
        assets.addAll(classifications);

        return assets;
    }

    /**
     * Create internal category assignments for terms.
     * 
     * @param businessTerm
     *            - the term for which assignments are created.
     * @param assetItems
     *            - the asset items.
     * @param categories
     *            - the categories list.
     * @param eObjects
     *            - the list of EObjects.
     * @return the internal category asset items.
     */
    private ItAssetRefListItem[] addInternalCategoryAssignments(BusinessTerm businessTerm,
            ItAssetRefListItem[] assetItems, List categories, List eObjects)
    {
        // mapper used for mapping category refs to categories
        final ElementMapper categoryRef2CategoryMapper = getCategoryRef2BusinessCategoryMapper(categories,
                fRid2CategoryIndex, fIdentity2CategoryIndex);

        // lookup all asset items that represent category assignments
        List assignedCategoryItems = CollectionUtil.getAllMatching(assetItems, new Filter()
        {
            public boolean accepts(Object o)
            {
                CategoryRef categoryRef = ((ItAssetRefListItem)o).getItAssetRefListChoice().getCategoryRef();
                // check if there is a category in the glossary referenced by the current assigned category
                if (categoryRef != null)
                {
                    // Only category refs that resolve to a category in this file count here.
                    // Unresolved ones are left for the link point loop in
                    // createTermAssignedAssets.
                    return categoryRef2CategoryMapper.map(categoryRef) != null;
                }
                return false;
            }
        });

        List assignedCategories = CollectionUtil.mapElements(assignedCategoryItems, new ElementMapper()
        {
            public Object map(Object o)
            {
                // find assigned category
                CategoryRef categoryRef = ((ItAssetRefListItem)o).getItAssetRefListChoice().getCategoryRef();
                return categoryRef2CategoryMapper.map(categoryRef);
            }
        });

        // assign categories to the term
        List<Classification> classifications = GlossaryModelUtils.assignAssets(businessTerm, assignedCategories);
        eObjects.addAll(classifications);

        // Returned so the caller can skip these items when building link points.
        return (ItAssetRefListItem[])assignedCategoryItems.toArray(new ItAssetRefListItem[assignedCategoryItems
                .size()]);
    }

    /**
     * Create internal term assignments for terms.
     * 
     * @param businessTerm
     *            - the term for which assignments are created.
     * @param assetItems
     *            - the asset items.
     * @param terms
     *            - the terms list.
     * @param eObjects
     *            - the list of EObjects.
     * @return the internal term assets
     */
    private ItAssetRefListItem[] addInternalTermAssignments(final BusinessTerm businessTerm,
            ItAssetRefListItem[] assetItems, final List terms, List eObjects)
    {
        // mapper used for mapping term refs to terms
        final ElementMapper termRef2TermMapper = getTermRef2BusinessTermMapper(terms, fRid2TermIndex, fIdentity2TermIndex);

        // lookup all asset items that represent term assignments
        List assignedTermItems = CollectionUtil.getAllMatching(assetItems, new Filter()
        {
            public boolean accepts(Object o)
            {
                TermRef termRef = ((ItAssetRefListItem)o).getItAssetRefListChoice().getTermRef();
                // check if there is a term in the glossary referenced by the current assigned term
                if (termRef != null)
                {
                    // Only term refs that resolve to a term in this file count here. The rest are
                    // left for the link point loop.
                    return termRef2TermMapper.map(termRef) != null;
                }
                return false;
            }
        });

        List assignedTerms = CollectionUtil.mapElements(assignedTermItems, new ElementMapper()
        {
            public Object map(Object o)
            {
                // find assigned term
                TermRef termRef = ((ItAssetRefListItem)o).getItAssetRefListChoice().getTermRef();
                return termRef2TermMapper.map(termRef);
            }
        });

        // assign terms to the term
        List<Classification> classifications = GlossaryModelUtils.assignAssets(businessTerm, assignedTerms);
        eObjects.addAll(classifications);

        // Returned so the caller can exclude these items from link point creation.
        return (ItAssetRefListItem[])assignedTermItems.toArray(new ItAssetRefListItem[assignedTermItems.size()]);
    }

    /**
     * Create the asset link points that will be used when assigning the asset to a term, category or many to many
     * assignment.
     * 
     * @param itAssetChoice
     *            - the assets choice.
     * @param assetRef2LinkPoint
     *            - the map with asset assignment id to link point.
     * @param allAssetElements
     *            - the element created for the assets
     * @return a link point for the asset
     */
    private XMetaLinkPoint addAssetLinkPointElements(ItAssetRefListChoice itAssetChoice, Map assetRef2LinkPoint,
            List allAssetElements) throws ServiceException, InvalidUsageException, DataAccessException
    {
        // Branches are tried in order and the first non-null choice wins. Category and term link
        // points go into allAssetElements right away, because fCategoryRef2LinkPoint and
        // fTermRef2LinkPoint track them. All other kinds are cached in assetRef2LinkPoint and
        // emitted by the caller.
        XMetaLinkPoint assetLP = null;

        // report to external meta models
        boolean isDataStageRegistered = fDataStageXNsUri != null;
        // DataStage and MwbExtensions kinds are handled only when their package is registered.
        // Otherwise such an item falls through to the later branches.
        boolean isBBLineageRegistered = fMwbExtensionsNsUri != null;

        if (itAssetChoice.getColumnRef() != null)
        {
            // create link points for table and database
            assetLP = addColumnLinkPoints(itAssetChoice.getColumnRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getDatabaseRef() != null)
        {
            // create host and physical link points
            assetLP = addDatabaseLinkPoints(itAssetChoice.getDatabaseRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getDataFileRef() != null)
        {
            // create host and physical link points
            assetLP = addDataFileLinkPoints(itAssetChoice.getDataFileRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getFileFieldRef() != null)
        {
            // create structure, host and physical link points
            assetLP = addFileFieldLinkPoints(itAssetChoice.getFileFieldRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getFileStructureRef() != null)
        {
            // create host and physical link points
            assetLP = addFileStructureLinkPoints(itAssetChoice.getFileStructureRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getHostRef() != null)
        {
            // create host link point
            assetLP = addHostLinkPoints(itAssetChoice.getHostRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getSchemaRef() != null)
        {
            // create host and physical link points
            assetLP = addSchemaLinkPoints(itAssetChoice.getSchemaRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getTableRef() != null)
        {
            // create host and physical link points
            assetLP = addTableLinkPoints(itAssetChoice.getTableRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getCategoryRef() != null)
        {
            // add category link points, in case of a category as asset
            assetLP = addCategoryLinkPoints(itAssetChoice.getCategoryRef(), allAssetElements, false);
        }
        else if (itAssetChoice.getTermRef() != null)
        {
            // add term link points in order to be used for the assignment
            assetLP = addTermLinkPoints(itAssetChoice.getTermRef(), allAssetElements, true);
        }
        else if (itAssetChoice.getBIReportCollectionRef() != null)
        {
            // create link points corresponding to the asset
            assetLP = addBIReportCollectionLinkPoints(itAssetChoice.getBIReportCollectionRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getBIReportFieldRef() != null)
        {
            // create link points corresponding to the asset
            assetLP = addBIReportFieldLinkPoints(itAssetChoice.getBIReportFieldRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getBIReportMemberRef() != null)
        {
            // create link points corresponding to the asset
            assetLP = addBIReportMemberLinkPoints(itAssetChoice.getBIReportMemberRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getBIReportModelRef() != null)
        {
            // create link points corresponding to the asset
            assetLP = addBIReportModelLinkPoints(itAssetChoice.getBIReportModelRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getBIReportRef() != null)
        {
            // create link points corresponding to the asset
            assetLP = addBIReportLinkPoints(itAssetChoice.getBIReportRef(), assetRef2LinkPoint);
        }
        // DataStage Extension is available
        else if (isDataStageRegistered && itAssetChoice.getColumnDefinitionRef() != null)
        {
            // create link points corresponding to the asset
            assetLP = addColumnDefinitionLinkPoints(itAssetChoice.getColumnDefinitionRef(), assetRef2LinkPoint);
        }
        else if (isDataStageRegistered && itAssetChoice.getJobRef() != null)
        {
            // create link points corresponding to the asset
            assetLP = addJobLinkPoints(itAssetChoice.getJobRef(), assetRef2LinkPoint);
        }
        else if (isDataStageRegistered && itAssetChoice.getSharedContainerRef() != null)
        {
            // create link points corresponding to the asset
            assetLP = addSharedContainerLinkPoints(itAssetChoice.getSharedContainerRef(), assetRef2LinkPoint);
        }
        else if (isDataStageRegistered && itAssetChoice.getTableDefinitionRef() != null)
        {
            // create link points corresponding to the asset
            assetLP = addTableDefinitionLinkPoints(itAssetChoice.getTableDefinitionRef(), assetRef2LinkPoint);
        }
        // MwbExtensions package is available
        else if (isBBLineageRegistered && itAssetChoice.getExtensionDataSourceRef() != null)
        {
            // create link points corresponding to the asset
            assetLP = addExtensionDataSourceLinkPoints(itAssetChoice.getExtensionDataSourceRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getLogicalDataModelRef() != null)
        {
            // create a logical data model mapped link point
            assetLP = addLogicalDataModelLinkPoints(itAssetChoice.getLogicalDataModelRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getLogicalDataModelEntityRef() != null)
        {
            // create a logical data modal entity mapped link point , which
            // takes into account the parent life
            assetLP = addLogicalDataModelEntityPoints(itAssetChoice.getLogicalDataModelEntityRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getLogicalDataModelAttributeRef() != null)
        {
            // create a data field link point, linked to the parent entity
            assetLP = addLogicalDataModelAttributeLinkPoints(itAssetChoice.getLogicalDataModelAttributeRef(),
                    assetRef2LinkPoint);
        }
        else if (itAssetChoice.getLogicalSubjectAreaRef() != null)
        {
            // create a logical data model subject area entity mapped link point
            // , which takes into account the parent life
            assetLP = addLogicalSubjectAreaLinkPoints(itAssetChoice.getLogicalSubjectAreaRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getPhysicalModelRef() != null)
        {
            // create a physical model mapped link point
            assetLP = addPhysicalModelLinkPoint(itAssetChoice.getPhysicalModelRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getPhysicalModelEntityRef() != null)
        {
            // create a physical modal entity mapped link point , which
            // takes into account the parent life
            assetLP = addPhysicalModelEntityLinkPoints(itAssetChoice.getPhysicalModelEntityRef(), assetRef2LinkPoint);
        }
        else if (itAssetChoice.getPhysicalModelAttributeRef() != null)
        {
            // create a data field link point, linked to the parent entity
            assetLP = addPhysicalModelAttributeLinkPoints(itAssetChoice.getPhysicalModelAttributeRef(),
                    assetRef2LinkPoint);
        }
        else if (itAssetChoice.getAssetRef() != null)
        {
            // add an instance of the given class given in the AssetRef
            assetLP = addGenericAssetLinkPoints(itAssetChoice.getAssetRef(), assetRef2LinkPoint);
        }

        return assetLP;
    }

    /**
     * Create link point for logical data model attribute.
     * 
     * @param logicalDataModelAttributeRef
     *            - the logical data model attribute reference.
     * @param assetRef2LinkPoint
     *            - the asset reference to link point map.
     * @return the link point for logical data model attribute
     */
    private XMetaLinkPoint addLogicalDataModelAttributeLinkPoints(
            LogicalDataModelAttributeRef logicalDataModelAttributeRef, Map assetRef2LinkPoint)
    {
        // Cached per attribute ref. The entity ref must be non-null, and its chain up to the
        // logical data model is built and cached first.
        XMetaLinkPoint attributeLP = (XMetaLinkPoint)assetRef2LinkPoint.get(logicalDataModelAttributeRef);
        if (attributeLP == null)
        {
            // get instance for attribute
            EObject attributeInstance = fCommonServices.getInstance(
                    "http:///ASCLModel/2.0/ASCLLogicalModel.ecore", //$NON-NLS-1$
                    Constants.Assets.LOGICAL_DATA_MODEL_ATTRIBUTE);

            // entity link point - cannot be null
            LogicalDataModelEntityRef entityRef = logicalDataModelAttributeRef.getLogicalDataModelEntityRef();
            XMetaLinkPoint entityLP = addLogicalDataModelEntityPoints(entityRef, assetRef2LinkPoint);

            // create attribute link points
            attributeLP = fConverter.toLogicalDataModelAttributeLinkPoint(logicalDataModelAttributeRef, entityLP,
                    attributeInstance);

            assetRef2LinkPoint.put(logicalDataModelAttributeRef, attributeLP);
        }

        return attributeLP;
    }

    /**
     * Create link points for LDM Entity\SubjectArea.
     * 
     * @param logicalDataModelEntityRef
     *            - the logical data model entity unique information.
     * @param assetRef2LinkPoint
     *            - the asset reference to link point map.
     * @param entityInstance
     *            - the asset instance to create.
     * @return the entity link point
     */
    private XMetaLinkPoint addLogicalDataLinkPoints(LogicalDataModelEntityRefDef logicalDataModelEntityRef,
            Map assetRef2LinkPoint, EObject entityInstance)
    {
        // Shared by entities and subject areas. The caller chooses the class through
        // entityInstance, which is fetched even when the link point is already cached.
        XMetaLinkPoint entityLP = (XMetaLinkPoint)assetRef2LinkPoint.get(logicalDataModelEntityRef);
        if (entityLP == null)
        {
            // parent link point - cannot be null
            LogicalDataModelRef parentRef = logicalDataModelEntityRef.getLogicalDataModelRef();

            // create parent link point
            XMetaLinkPoint ldmLP = addLogicalDataModelLinkPoints(parentRef, assetRef2LinkPoint);

            // create attribute link points
            entityLP = fConverter.toLogicalDataModelEntityLinkPoint(logicalDataModelEntityRef, ldmLP, entityInstance);

            assetRef2LinkPoint.put(logicalDataModelEntityRef, entityLP);
        }

        return entityLP;
    }

    /**
     * Create link points for SubjectArea.
     * 
     * @param logicalSubjectAreaRef
     *            - the logical data model subject area unique information.
     * @param assetRef2LinkPoint
     *            - the asset reference to link point map.
     * @return the subject area link point
     */
    private XMetaLinkPoint addLogicalSubjectAreaLinkPoints(LogicalSubjectAreaRef logicalSubjectAreaRef,
            Map assetRef2LinkPoint)
    {
        // get the logical dataEntity instance
        EObject entityInstance = fCommonServices.getInstance(
                "http:///ASCLModel/2.0/ASCLLogicalModel.ecore", //$NON-NLS-1$
                Constants.Assets.LOGICAL_SUBJECT_AREA);
        return addLogicalDataLinkPoints(logicalSubjectAreaRef, assetRef2LinkPoint, entityInstance);
    }

    /**
     * Create link points for LDM Entity.
     * 
     * @param logicalDataModelEntityRef
     *            - the logical data model entity unique information.
     * @param assetRef2LinkPoint
     *            - the asset reference to link point map.
     * @return the entity link point
     */
    private XMetaLinkPoint addLogicalDataModelEntityPoints(LogicalDataModelEntityRef logicalDataModelEntityRef,
            Map assetRef2LinkPoint)
    {
        // get the logical dataEntity instance
        EObject entityInstance = fCommonServices.getInstance(
                "http:///ASCLModel/2.0/ASCLLogicalModel.ecore", //$NON-NLS-1$
                Constants.Assets.LOGICAL_DATA_MODEL_ENTITY);
        return addLogicalDataLinkPoints(logicalDataModelEntityRef, assetRef2LinkPoint, entityInstance);
    }

    /**
     * Create link points for LogicalDataModel and its parents.
     * 
     * @param logicalDataModelRef
     *            - the logical data model unique information.
     * @param assetRef2LinkPoint
     *            - the asset reference to link point map.
     * @return the LDM link point
     */
    private XMetaLinkPoint addLogicalDataModelLinkPoints(LogicalDataModelRef logicalDataModelRef,
            Map assetRef2LinkPoint)
    {

        // read hierarchy
        List ldmRefs = getLogicalDataModelHierarchy(logicalDataModelRef);

        // The hierarchy runs root first. For a ref C whose parent is B, whose parent is A, the
        // list is A, B, C. The loop builds A with no parent, B under A and C under B, and returns
        // C. A level already in the cache is reused as the parent for the next one.
        int ldmCount = ldmRefs.size();
        // get instance for entity
        EObject ldmInstance = fCommonServices.getInstance(
                "http:///ASCLModel/2.0/ASCLLogicalModel.ecore", //$NON-NLS-1$
                Constants.Assets.LOGICAL_DATA_MODEL);

        List ldmLPs = new ArrayList(ldmCount);

        for (int i = 0; i < ldmCount; i++)
        {
            // get current ldm
            LogicalDataModelRef ldmRef = (LogicalDataModelRef)ldmRefs.get(i);

            // get the link point corresponding to the current ldm
            XMetaLinkPoint ldmLP = (XMetaLinkPoint)assetRef2LinkPoint.get(ldmRef);
            if (ldmLP == null)
            {
                if (i == 0)
                {
                    ldmLP = fConverter.toLogicalDataModelLinkPoint(ldmRef, null, ldmInstance);
                }
                else
                {
                    ldmLP = fConverter.toLogicalDataModelLinkPoint(ldmRef, (XMetaLinkPoint)ldmLPs.get(i - 1),
                            ldmInstance);
                }
                assetRef2LinkPoint.put(ldmRef, ldmLP);
            }

            ldmLPs.add(ldmLP);
        }

        // Needs at least one entry, so logicalDataModelRef must be non-null.
        return (XMetaLinkPoint)ldmLPs.get(ldmCount - 1);
    }

    /**
     * Retrieve the hierarchy of logicalDataModels corresponding to the current node: grand parent, parent, node.
     * 
     * @param logicalDataModelRef
     *            - the logical data model ref.
     * @return the hierarchy
     */
    private List getLogicalDataModelHierarchy(LogicalDataModelRef logicalDataModelRef)
    {
        List ldmRefs = new ArrayList();

        LogicalDataModelRef current = logicalDataModelRef;
        while (current != null)
        {
            // Inserting at the front reverses the upward walk, giving the root first. The chain of
            // parent refs must end in null.
            ldmRefs.add(0, current);
            current = current.getLogicalDataModelRef();
        }

        return ldmRefs;
    }

    /**
     * Create link points for physical model attribute.
     * 
     * @param physicalModelAttributeRef
     *            - the physical model attribute reference.
     * @param assetRef2LinkPoint
     *            - the asset reference to link point map.
     * @return the link point for physical model attribute
     */
    private XMetaLinkPoint addPhysicalModelAttributeLinkPoints(PhysicalModelAttributeRef physicalModelAttributeRef,
            Map assetRef2LinkPoint)
    {
        // The physical model chain uses its own package URI and classes: the attribute as
        // DATA_FIELD, the entity as DATA_COLLECTION and the model as PHYSICAL_MODEL. Each level is
        // cached by its ref.
        XMetaLinkPoint attributeLP = (XMetaLinkPoint)assetRef2LinkPoint.get(physicalModelAttributeRef);
        if (attributeLP == null)
        {
            // get instance for attribute
            EObject attributeInstance = fCommonServices.getInstance(
                    "http:///4.0/ASCLModel.ecore", //$NON-NLS-1$
                    Constants.Assets.DATA_FIELD);

            // entity link point - cannot be null
            PhysicalModelEntityRef entityRef = physicalModelAttributeRef.getPhysicalModelEntityRef();
            XMetaLinkPoint entityLP = addPhysicalModelEntityLinkPoints(entityRef, assetRef2LinkPoint);

            // create attribute link points
            attributeLP = fConverter.toPhysicalModelAttributeLinkPoint(physicalModelAttributeRef, entityLP,
                    attributeInstance);

            assetRef2LinkPoint.put(physicalModelAttributeRef, attributeLP);
        }

        return attributeLP;
    }

    /**
     * Create link points for physical model entity.
     * 
     * @param physicalModelEntityRef
     *            - the physical model entity unique information.
     * @param assetRef2LinkPoint
     *            - the asset reference to link point map.
     * @return the entity link point
     */
    private XMetaLinkPoint addPhysicalModelEntityLinkPoints(PhysicalModelEntityRef physicalModelEntityRef,
            Map assetRef2LinkPoint)
    {
        XMetaLinkPoint entityLP = (XMetaLinkPoint)assetRef2LinkPoint.get(physicalModelEntityRef);
        if (entityLP == null)
        {
            // get instance for entity
            EObject entityInstance = fCommonServices.getInstance(
                    "http:///4.0/ASCLModel.ecore", //$NON-NLS-1$
                    Constants.Assets.DATA_COLLECTION);

            // parent link point - cannot be null
            PhysicalModelRef parentRef = physicalModelEntityRef.getPhysicalModelRef();

            // create parent link point
            XMetaLinkPoint modelLP = addPhysicalModelLinkPoint(parentRef, assetRef2LinkPoint);

            // create attribute link points
            entityLP = fConverter.toPhysicalModelEntityLinkPoint(physicalModelEntityRef, modelLP, entityInstance);

            assetRef2LinkPoint.put(physicalModelEntityRef, entityLP);
        }

        return entityLP;
    }

    /**
     * Create link points for physical model.
     * 
     * @param physicalModelRef
     *            - the physical model unique information.
     * @param assetRef2LinkPoint
     *            - the asset reference to link point map.
     * @return the physical model link point
     */
    private XMetaLinkPoint addPhysicalModelLinkPoint(PhysicalModelRef physicalModelRef, Map assetRef2LinkPoint)
    {
        XMetaLinkPoint modelLP = (XMetaLinkPoint)assetRef2LinkPoint.get(physicalModelRef);
        if (modelLP == null)
        {
            // get instance for entity
            EObject modelInstance = fCommonServices.getInstance(
                    "http:///4.0/ASCLModel.ecore", //$NON-NLS-1$
                    Constants.Assets.PHYSICAL_MODEL);

            modelLP = fConverter.toPhysicalModelLinkPoint(physicalModelRef, modelInstance);

            assetRef2LinkPoint.put(physicalModelRef, modelLP);
        }

        return modelLP;
    }

    /**
     * Create link points for data field and its parents.
     * 
     * @param columnRef
     *            - the column reference.
     * @param assetRef2LinkPoint
     *            - the asset reference 2 link point map.
     * @return the column link point
     */
    private XMetaLinkPoint addColumnLinkPoints(ColumnRef columnRef, Map assetRef2LinkPoint)
    {
        // first try to find a cached link point for the current column
        XMetaLinkPoint columnLP = (XMetaLinkPoint)assetRef2LinkPoint.get(columnRef);
        // A cache hit for a ref built inside these methods, like the TableRef below, relies on the
        // generated ref classes comparing by value.
        if (columnLP == null)
        {
            // create table reference for getting the link points for table and
            // database
            TableRef tableRef = new TableRef();
            // The TableRef copies every table-level field, so the chain of column, table, schema,
            // database and host can be shared with TableRef assets naming the same table.
            tableRef.setDatabaseDBMS(columnRef.getDatabaseDBMS());
            tableRef.setDatabaseInstance(columnRef.getDatabaseInstance());
            tableRef.setDatabaseName(columnRef.getDatabaseName());
            tableRef.setDatabasePath(columnRef.getDatabasePath());
            tableRef.setHost(columnRef.getHost());
            tableRef.setSchema(columnRef.getSchema());
            tableRef.setTable(columnRef.getTable());

            // create table link points
            XMetaLinkPoint tableLP = addTableLinkPoints(tableRef, assetRef2LinkPoint);

            // create the column link point
            columnLP = GlossaryImportUtils.createNamedAssetLinkPointForEObject(
                    ASCLModelFactory.eINSTANCE.createDataField(), null, columnRef.getColumn(),
                    Constants.AssetIdentity.FIELD_COLLECTION, tableLP);
            assetRef2LinkPoint.put(columnRef, columnLP);
        }

        return columnLP;
    }

    /**
     * Create link points for database and its parents.
     * 
     * @param databaseRef
     *            - the database reference.
     * @param assetRef2LinkPoint
     *            - the asset reference 2 link point map.
     * @return the database link point
     */
    private XMetaLinkPoint addDatabaseLinkPoints(DatabaseRef databaseRef, Map assetRef2LinkPoint)
    {
        // try to find the cached link point for the current database
        XMetaLinkPoint databaseLP = (XMetaLinkPoint)assetRef2LinkPoint.get(databaseRef);
        if (databaseLP == null)
        {
            // create host ref
            HostRef hostRef = getHostRef(databaseRef.getHost());

            // create host link point
            XMetaLinkPoint hostLP = addHostLinkPoints(hostRef, assetRef2LinkPoint);

            // create physical link point and add it too
            databaseLP = fConverter.toDatabaseLinkPoint(databaseRef, hostLP);
            // Databases and data files hang directly under a host link point built from the host
            // name alone.
            assetRef2LinkPoint.put(databaseRef, databaseLP);
        }

        return databaseLP;
    }

    /**
     * Get host ref.
     * 
     * @param host
     *            - host.
     * @return the host ref
     */
    private HostRef getHostRef(String host)
    {
        HostRef hostRef = new HostRef();
        hostRef.setHost(host);
        return hostRef;
    }

    /**
     * Create link points for data file and its parents.
     * 
     * @param dataFileRef
     *            - the data file reference.
     * @param assetRef2LinkPoint
     *            - the asset reference 2 link point map.
     * @return the data file link point
     */
    private XMetaLinkPoint addDataFileLinkPoints(DataFileRef dataFileRef, Map assetRef2LinkPoint)
    {
        // try to find cached link point for the current data file
        XMetaLinkPoint dataFileLP = (XMetaLinkPoint)assetRef2LinkPoint.get(dataFileRef);
        if (dataFileLP == null)
        {
            // get host ref
            HostRef hostRef = getHostRef(dataFileRef.getHost());

            // create host link point
            XMetaLinkPoint hostLP = addHostLinkPoints(hostRef, assetRef2LinkPoint);

            // create physical link point and add it too
            dataFileLP = fConverter.toDataFileLinkPoint(dataFileRef, hostLP);
            assetRef2LinkPoint.put(dataFileRef, dataFileLP);
        }

        return dataFileLP;
    }

    /**
     * Create link points for file field and its parents.
     * 
     * @param fileFieldRef
     *            - the file field reference.
     * @param assetRef2LinkPoint
     *            - the asset reference 2 link point map.
     * @return the file field link point
     */
    private XMetaLinkPoint addFileFieldLinkPoints(FileFieldRef fileFieldRef, Map assetRef2LinkPoint)
    {
        // try to find a cached link point for the current file field
        XMetaLinkPoint fileFieldLP = (XMetaLinkPoint)assetRef2LinkPoint.get(fileFieldRef);
        if (fileFieldLP == null)
        {
            // get file structure ref
            FileStructureRef structureRef = new FileStructureRef();
            // A file field's parent chain is file structure, data file and host. The field is
            // created as a DataField with the same FIELD_COLLECTION identity kind as a table
            // column.
            structureRef.setStructure(fileFieldRef.getStructure());
            structureRef.setFileName(fileFieldRef.getFileName());
            structureRef.setFilePath(fileFieldRef.getFilePath());
            structureRef.setHost(fileFieldRef.getHost());

            // create file structure link point
            XMetaLinkPoint fileStructureLP = addFileStructureLinkPoints(structureRef, assetRef2LinkPoint);

            // create the field link point and add it to the cache
            fileFieldLP = GlossaryImportUtils.createNamedAssetLinkPointForEObject(
                    ASCLModelFactory.eINSTANCE.createDataField(), null, fileFieldRef.getField(),
                    Constants.AssetIdentity.FIELD_COLLECTION, fileStructureLP);

            assetRef2LinkPoint.put(fileFieldRef, fileFieldLP);
        }

        return fileFieldLP;
    }

    /**
     * Create link points for file structure and its parents.
     * 
     * @param fileStructureRef
     *            - the file structure reference.
     * @param assetRef2LinkPoint
     *            - the asset reference 2 link point map.
     * @return the file structure link point
     */
    private XMetaLinkPoint addFileStructureLinkPoints(FileStructureRef fileStructureRef, Map assetRef2LinkPoint)
    {
        // try to find a cached link point for the current file structure
        XMetaLinkPoint fileStructureLP = (XMetaLinkPoint)assetRef2LinkPoint.get(fileStructureRef);
        if (fileStructureLP == null)
        {
            // get data file ref
            DataFileRef fileRef = new DataFileRef();
            // The data file takes its name, path and host from the structure ref.
            fileRef.setFile(fileStructureRef.getFileName());
            fileRef.setPath(fileStructureRef.getFilePath());
            fileRef.setHost(fileStructureRef.getHost());

            // create data file link point
            XMetaLinkPoint dataFileLP = addDataFileLinkPoints(fileRef, assetRef2LinkPoint);

            // create the structure link point and add it to the cache
            fileStructureLP = GlossaryImportUtils.createNamedAssetLinkPointForEObject(
                    ASCLModelFactory.eINSTANCE.createDataCollection(), null, fileStructureRef.getStructure(),
                    Constants.AssetIdentity.STRUCTURE_FILE, dataFileLP);

            assetRef2LinkPoint.put(fileStructureRef, fileStructureLP);
        }

        return fileStructureLP;
    }

    /**
     * Create link points for host.
     * 
     * @param hostRef
     *            - the host reference.
     * @param hostRef2LinkPoint
     *            - the asset reference 2 link point map.
     * @return the host link point
     */
    private XMetaLinkPoint addHostLinkPoints(HostRef hostRef, Map hostRef2LinkPoint)
    {
        // try to find a cached link point for the current host
        XMetaLinkPoint hostLP = (XMetaLinkPoint)hostRef2LinkPoint.get(hostRef);
        if (hostLP == null)
        {
            // create and add a new link point for host
            hostLP = GlossaryImportUtils.createNamedAssetLinkPointForEObject(
                    ASCLModelFactory.eINSTANCE.createHostSystem(), null, hostRef.getHost(), null, null);
            // Host link points are roots, with no identity kind and no parent.
            hostRef2LinkPoint.put(hostRef, hostLP);
        }

        return hostLP;
    }

    /**
     * Create link points for schema and its parents.
     * 
     * @param schemaRef
     *            - the schema reference.
     * @param assetRef2LinkPoint
     *            - the asset reference 2 link point.
     * @return the schema link point
     */
    private XMetaLinkPoint addSchemaLinkPoints(SchemaRef schemaRef, Map assetRef2LinkPoint)
    {
        // first try to find a cached link point for the current schema
        XMetaLinkPoint schemaLP = (XMetaLinkPoint)assetRef2LinkPoint.get(schemaRef);
        if (schemaLP == null)
        {
            // create the database ref
            DatabaseRef databaseRef = new DatabaseRef();
            // The schema's parent database is rebuilt from the database and host fields of the
            // schema ref.
            databaseRef.setDatabaseDBMS(schemaRef.getDatabaseDBMS());
            databaseRef.setDatabaseInstance(schemaRef.getDatabaseInstance());
            databaseRef.setDatabaseName(schemaRef.getDatabaseName());
            databaseRef.setDatabasePath(schemaRef.getDatabasePath());
            databaseRef.setHost(schemaRef.getHost());

            // create database link point
            XMetaLinkPoint databaseLP = addDatabaseLinkPoints(databaseRef, assetRef2LinkPoint);

            // create the schema link point and add it to the cache
            schemaLP = GlossaryImportUtils.createNamedAssetLinkPointForEObject(
                    ASCLModelFactory.eINSTANCE.createDataSchema(), null, schemaRef.getSchema(),
                    Constants.AssetIdentity.SCHEMA_DATABASE, databaseLP);
            assetRef2LinkPoint.put(schemaRef, schemaLP);
        }

        return schemaLP;
    }

    /**
     * Create link points for table.
     * 
     * @param tableRef
     *            - the table reference.
     * @param assetRef2LinkPoint
     *            - the asset reference 2 link point.
     * @return the table link point
     */
    private XMetaLinkPoint addTableLinkPoints(TableRef tableRef, Map assetRef2LinkPoint)
    {
        // try to find a cached link point for the current table
        XMetaLinkPoint tableLP = (XMetaLinkPoint)assetRef2LinkPoint.get(tableRef);
        if (tableLP == null)
        {
            // create schema reference
            SchemaRef schemaRef = new SchemaRef();
            // The table's parent schema is rebuilt from the schema, database and host fields of
            // the table ref.
            schemaRef.setDatabaseDBMS(tableRef.getDatabaseDBMS());
            schemaRef.setDatabaseInstance(tableRef.getDatabaseInstance());
            schemaRef.setDatabaseName(tableRef.getDatabaseName());
            schemaRef.setDatabasePath(tableRef.getDatabasePath());
            schemaRef.setSchema(tableRef.getSchema());
            schemaRef.setHost(tableRef.getHost());

            // create schema link point
            XMetaLinkPoint schemaLP = addSchemaLinkPoints(schemaRef, assetRef2LinkPoint);

            // create the table link point and add it to the cache
            tableLP = GlossaryImportUtils.createNamedAssetLinkPointForEObject(
                    ASCLModelFactory.eINSTANCE.createDataCollection(), null, tableRef.getTable(),
                    Constants.AssetIdentity.TABLE_SCHEMA, schemaLP);
            assetRef2LinkPoint.put(tableRef, tableLP);
        }

        return tableLP;
    }

    /**
     * Create link points for BI report collection and its parents.
     * 
     * @param biReportCollection
     *            - the bi report collection reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the bi report collection link point
     */
    private XMetaLinkPoint addBIReportCollectionLinkPoints(BIReportCollectionRef biReportCollection,
            Map assetRef2LinkPoint)
    {
        XMetaLinkPoint biCollectionLP = (XMetaLinkPoint)assetRef2LinkPoint.get(biReportCollection);
        if (biCollectionLP == null)
        {
            // create the report model reference for adding a link point for the
            // parent report model
            BIReportModelRef modelRef = new BIReportModelRef();
            // The collection's parent report model is rebuilt from the model namespace and name.
            modelRef.setNameSpace(biReportCollection.getReportModelNameSpace());
            modelRef.setReportModel(biReportCollection.getReportModel());

            // create report model link point
            XMetaLinkPoint biReportModelLP = addBIReportModelLinkPoints(modelRef, assetRef2LinkPoint);

            // create collection link point
            biCollectionLP = fConverter.toBIReportCollectionLinkPoint(biReportCollection, biReportModelLP);
            assetRef2LinkPoint.put(biReportCollection, biCollectionLP);
        }

        return biCollectionLP;
    }

    /**
     * Create link points for BI report field and its parents.
     * 
     * @param reportFieldRef
     *            - the report field reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the bi field link point
     */
    private XMetaLinkPoint addBIReportFieldLinkPoints(BIReportFieldRef reportFieldRef, Map assetRef2LinkPoint)
    {
        XMetaLinkPoint reportFieldLP = (XMetaLinkPoint)assetRef2LinkPoint.get(reportFieldRef);
        if (reportFieldLP == null)
        {
            // create bi report group link point (the one that contains the field
            // specified)
            XMetaLinkPoint reportGroupLP = addBIReportGroupLinkPoints(reportFieldRef.getBIReportGroupRef(),
                    assetRef2LinkPoint);

            // created the link point for the field
            reportFieldLP = GlossaryImportUtils.createNamedAssetLinkPointForEObject(
                    ASCLBIFactory.eINSTANCE.createReportField(), null, reportFieldRef.getField(),
                    Constants.AssetIdentity.BIREPORTFIELD_GROUP, reportGroupLP);
            assetRef2LinkPoint.put(reportFieldRef, reportFieldLP);
        }

        return reportFieldLP;
    }

    /**
     * Create link points for BI report group and its parents.
     * 
     * @param reportGroupRef
     *            - the report group reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the bi report group link point
     */
    private XMetaLinkPoint addBIReportGroupLinkPoints(BIReportGroupRef reportGroupRef, Map assetRef2LinkPoint)
    {
        // read the groups hierarchy
        List groupRefs = getGroupsList(reportGroupRef);

        // create link points for groups
        int groupsCount = groupRefs.size();
        // groupsCount is zero for a null ref, and the last index below then fails, so the field's
        // group ref must be non-null.
        XMetaLinkPoint[] reportGroupLPs = new XMetaLinkPoint[groupsCount];
        for (int i = 0; i < groupsCount; i++)
        {
            BIReportGroupRef groupRef = (BIReportGroupRef)groupRefs.get(i);

            // try to find link point in the cache
            reportGroupLPs[i] = (XMetaLinkPoint)assetRef2LinkPoint.get(groupRef);

            if (reportGroupLPs[i] == null)
            {
                // build the link point for the current group
                if (i == 0)
                {
                    // Only the outermost group is attached to the report, through
                    // BIREPORTGROUP_REPORT, so only its BIReportRef is read. Nested groups attach
                    // to the previous group through BIREPORTGROUP_PARENT.
                    XMetaLinkPoint reportLP = addBIReportLinkPoints(groupRef.getBIReportRef(), assetRef2LinkPoint);
                    reportGroupLPs[i] = fConverter.toBIReportGroupLinkPoint(groupRef,
                            Constants.AssetIdentity.BIREPORTGROUP_REPORT, reportLP);
                }
                else
                {
                    reportGroupLPs[i] = fConverter.toBIReportGroupLinkPoint(groupRef,
                            Constants.AssetIdentity.BIREPORTGROUP_PARENT, reportGroupLPs[i - 1]);
                }

                // add link point to the cache
                assetRef2LinkPoint.put(groupRef, reportGroupLPs[i]);
            }
        }

        // return the link point of the innermost group
        return reportGroupLPs[groupsCount - 1];
    }

    /**
     * Retrieve the hierarchy of groups corresponding to the current node: grand parent, parent, node.
     * 
     * @param reportGroupRef
     *            - the BI report group reference.
     * @return the groups list
     */
    private List getGroupsList(BIReportGroupRef reportGroupRef)
    {
        // add groups recursively by using reference group
        List groupRefs = new ArrayList();
        BIReportGroupRef current = reportGroupRef;
        while (current != null)
        {
            // Front insertion puts the outermost group first.
            groupRefs.add(0, current);
            current = current.getBIReportGroupRef();
        }

        return groupRefs;
    }

    /**
     * Create link points for BI report member and its parents.
     * 
     * @param reportMemberRef
     *            - the report member reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the report member link point
     */
    private XMetaLinkPoint addBIReportMemberLinkPoints(BIReportMemberRef reportMemberRef, Map assetRef2LinkPoint)
    {
        XMetaLinkPoint reportMemberLP = (XMetaLinkPoint)assetRef2LinkPoint.get(reportMemberRef);
        if (reportMemberLP == null)
        {
            // create the report collection ref for creating the link point for
            // parent report collection
            BIReportCollectionRef collectionRef = new BIReportCollectionRef();
            // The parent collection is rebuilt from the member's four collection and model fields,
            // so it can share cached link points with collection assets carrying the same values.
            collectionRef.setNameSpace(reportMemberRef.getReportCollectionNameSpace());
            collectionRef.setReportCollection(reportMemberRef.getReportCollection());
            collectionRef.setReportModelNameSpace(reportMemberRef.getReportModelNameSpace());
            collectionRef.setReportModel(reportMemberRef.getReportModel());

            // create report collection link point
            XMetaLinkPoint reportCollectionLP = addBIReportCollectionLinkPoints(collectionRef, assetRef2LinkPoint);

            // create report member link point
            reportMemberLP = fConverter.toBIReportMemberLinkPoint(reportMemberRef, reportCollectionLP);
            assetRef2LinkPoint.put(reportMemberRef, reportMemberLP);
        }

        return reportMemberLP;
    }

    /**
     * Create link pointrs for BI report model.
     * 
     * @param reportModelRef
     *            - the report model reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the report model link point
     */
    private XMetaLinkPoint addBIReportModelLinkPoints(BIReportModelRef reportModelRef, Map assetRef2LinkPoint)
    {
        XMetaLinkPoint reportModelLP = (XMetaLinkPoint)assetRef2LinkPoint.get(reportModelRef);
        if (reportModelLP == null)
        {
            // create report model link point
            reportModelLP = fConverter.toBIReportModelLinkPoint(reportModelRef);
            assetRef2LinkPoint.put(reportModelRef, reportModelLP);
        }

        return reportModelLP;

    }

    /**
     * Create link points for BI report and its parents.
     * 
     * @param reportRef
     *            - the BI report reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the BI report link point
     */
    private XMetaLinkPoint addBIReportLinkPoints(BIReportRef reportRef, Map assetRef2LinkPoint)
    {
        XMetaLinkPoint reportLP = (XMetaLinkPoint)assetRef2LinkPoint.get(reportRef);
        if (reportLP == null)
        {
            // create bi report link point
            reportLP = fConverter.toBIReportLinkPoint(reportRef);
            assetRef2LinkPoint.put(reportRef, reportLP);
        }

        return reportLP;
    }

    /**
     * Create link points for column definition and its parents.
     * 
     * @param columnDefinitionRef
     *            - the column definitionref reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the column definition link point
     */
    private XMetaLinkPoint addColumnDefinitionLinkPoints(ColumnDefinitionRef columnDefinitionRef, Map assetRef2LinkPoint)
    {
        // column definition link point
        XMetaLinkPoint columnDefinitionLP = (XMetaLinkPoint)assetRef2LinkPoint.get(columnDefinitionRef);
        if (columnDefinitionLP == null)
        {
            // create the TableDefinition link point
            TableDefinitionRef tableDefinitionRef = new TableDefinitionRef();
            // A column definition's parent is a table definition rebuilt from the qualifier,
            // namespace and table name.
            tableDefinitionRef.setNameQualifier(columnDefinitionRef.getTableNameQualifier());
            tableDefinitionRef.setNameSpace(columnDefinitionRef.getTableNameSpace());
            tableDefinitionRef.setTable(columnDefinitionRef.getTable());

            // table definition link point
            XMetaLinkPoint tableDefinitionLP = addTableDefinitionLinkPoints(tableDefinitionRef, assetRef2LinkPoint);

            // create the column definition link point & add it to the cache
            EObject instance = fCommonServices.getInstance(fDataStageXNsUri, "DSColumnDefinition"); //$NON-NLS-1$
            // fDataStageXNsUri is non-null here, because addAssetLinkPointElements reaches the
            // DataStage methods only when the package is registered.
            columnDefinitionLP = GlossaryImportUtils.createNamedAssetLinkPointForEObject(instance, null,
                    columnDefinitionRef.getColumn(), Constants.AssetIdentity.DSCOLUMN_TABLE, tableDefinitionLP);
            assetRef2LinkPoint.put(columnDefinitionRef, columnDefinitionLP);
        }

        return columnDefinitionLP;
    }

    /**
     * Create link points for job and its parents.
     * 
     * @param jobRef
     *            - the job reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the job link point
     */
    private XMetaLinkPoint addJobLinkPoints(JobRef jobRef, Map assetRef2LinkPoint)
    {
        // try and find in the cache a link point for the current job
        XMetaLinkPoint jobLP = (XMetaLinkPoint)assetRef2LinkPoint.get(jobRef);
        if (jobLP == null)
        {
            // create job link point
            EObject instance = fCommonServices.getInstance(fDataStageXNsUri, "DSJobDef"); //$NON-NLS-1$
            jobLP = fConverter.toJobLinkPoint(jobRef, instance);
            assetRef2LinkPoint.put(jobRef, jobLP);
        }

        return jobLP;
    }

    /**
     * Create link points for shared container and its parents.
     * 
     * @param sharedContainerRef
     *            - the shared container reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the shared container link point
     */
    private XMetaLinkPoint addSharedContainerLinkPoints(SharedContainerRef sharedContainerRef, Map assetRef2LinkPoint)
    {
        // try and find a link point in the cache for the current shared
        // container
        XMetaLinkPoint sharedContainerLP = (XMetaLinkPoint)assetRef2LinkPoint.get(sharedContainerRef);
        if (sharedContainerLP == null)
        {
            // create shared container link point
            EObject instance = fCommonServices.getInstance(fDataStageXNsUri, "DSSharedContainerDef"); //$NON-NLS-1$
            sharedContainerLP = fConverter.toSharedContainerLinkPoint(sharedContainerRef, instance);
            assetRef2LinkPoint.put(sharedContainerRef, sharedContainerLP);
        }

        return sharedContainerLP;
    }

    /**
     * Create link points for table definition and its parents.
     * 
     * @param tableDefinitionRef
     *            - the table definition reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the table definition link point
     */
    private XMetaLinkPoint addTableDefinitionLinkPoints(TableDefinitionRef tableDefinitionRef, Map assetRef2LinkPoint)
    {
        // try and find in the cache a link point for the current table
        // definition
        XMetaLinkPoint tableDefinitionLP = (XMetaLinkPoint)assetRef2LinkPoint.get(tableDefinitionRef);
        if (tableDefinitionLP == null)
        {
            // create table definition link point
            EObject instance = fCommonServices.getInstance(fDataStageXNsUri, "DSTableDefinition"); //$NON-NLS-1$
            tableDefinitionLP = fConverter.toTableDefinitionLinkPoint(tableDefinitionRef, instance);
            assetRef2LinkPoint.put(tableDefinitionRef, tableDefinitionLP);
        }

        return tableDefinitionLP;
    }

    /**
     * Create link points for extension data source and its parents.
     * 
     * @param dataSourceRef
     *            - the extension data source reference.
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the extension data source link point
     */
    private XMetaLinkPoint addExtensionDataSourceLinkPoints(ExtensionDataSourceRef dataSourceRef, Map assetRef2LinkPoint)
    {
        // read the data source hierarchy
        List edsRefs = getExtensionDataSourceHierarchy(dataSourceRef);

        // create link points for data sources
        int edsCount = edsRefs.size();
        // One instance is fetched per call and passed for every level of the hierarchy. The root
        // level gets a null parent and each later level gets the previous level's link point.
        EObject edsInstance = fCommonServices.getInstance(fMwbExtensionsNsUri, "ExtensionDataSource"); //$NON-NLS-1$
        List edsLPs = new ArrayList(edsCount);
        for (int i = 0; i < edsCount; i++)
        {
            // get current data source ref
            ExtensionDataSourceRef edsRef = (ExtensionDataSourceRef)edsRefs.get(i);

            // find link point for current extension source
            XMetaLinkPoint edsLP = (XMetaLinkPoint)assetRef2LinkPoint.get(edsRef);

            if (edsLP == null)
            {
                // build the link point for the current data source
                if (i == 0)
                {
                    edsLP = fConverter.toExtensionDataSourceLinkPoint(edsRef, null, edsInstance);
                }
                else
                {
                    edsLP = fConverter.toExtensionDataSourceLinkPoint(edsRef, (XMetaLinkPoint)edsLPs.get(i - 1),
                            edsInstance);
                }

                // add link point to the cache
                assetRef2LinkPoint.put(edsRef, edsLP);
            }

            edsLPs.add(edsLP);
        }

        // return the extension data source link point
        return (XMetaLinkPoint)edsLPs.get(edsCount - 1);
    }

    /**
     * return the hierarchy of extension data sources corresponding to the current node: grand parent, parent, node.
     * 
     * @param extensionDataSourceRef
     *            - the extension source reference.
     * @return extension sources list
     */
    private List getExtensionDataSourceHierarchy(ExtensionDataSourceRef extensionDataSourceRef)
    {
        // add data sources recursively by using reference data source
        List edsRefs = new ArrayList();
        ExtensionDataSourceRef current = extensionDataSourceRef;
        while (current != null)
        {
            // Front insertion gives the root data source first. The chain of parent refs must end
            // in null.
            edsRefs.add(0, current);
            current = current.getExtensionDataSourceRef();
        }

        return edsRefs;
    }

    /**
     * Create terms custom attributes values.
     * 
     * @param schemaTerms
     *            - the schema terms.
     * @param terms
     *            - the converted terms (EObjects).
     * @param termCustomAttributeDefs
     *            - the terms custom attribute defs.
     * @param termDescriptorLP
     *            - the term descriptor link point.
     * @return the custom attribute values
     */
    private List createTermCustomAttributeValues(Term[] schemaTerms, List terms, List termCustomAttributeDefs,
            XMetaLinkPoint termDescriptorLP)
    {
        // init result list
        List allValues = new ArrayList();

        // create a map between the definition name and the definition
        Map name2Def = CollectionUtil.isEmpty(termCustomAttributeDefs) ? new HashMap<String, Object>()
                : CollectionUtil.mapUnique(termCustomAttributeDefs, CUST_ATTR_DEF_NAME_MAPPER);

        // keep track of dynamically created definition link points
        Map name2TermDefLP = new HashMap();

        // get values for each schema term and add the values to the result list
        int size = schemaTerms.length;
        // Same scheme as categories. name2TermDefLP is shared by all terms, so each undefined
        // attribute name gets one def link point bound to the term descriptor.
        for (int i = 0; i < size; i++)
        {
            Term term = schemaTerms[i];
            BusinessTerm businessTerm = (BusinessTerm)terms.get(i);

            allValues.addAll(createValues(name2Def, businessTerm, term.getCustomAttributes(), termDescriptorLP,
                    name2TermDefLP));
        }

        // return the result
        return allValues;
    }

    /**
     * Create synonyms.
     * 
     * @param synonymGroupArr
     *            - the api/schema SynonymGroup[]
     * @param terms
     *            - the converted terms (EObjects).
     * @param eObjects
     *            - the list of EObjects.
     * @return a List of SynonymSet
     */
    private List createSynonyms(SynonymGroup[] synonymGroupArr, List terms, List eObjects)
    {
        int size = synonymGroupArr.length;
        List synonymGroups = new ArrayList(size);
        for (int i = 0; i < size; i++)
        {
            SynonymGroup synonym = synonymGroupArr[i];
            // Every synonym group must carry a Synonyms element, because its term refs are read
            // without a null check.
            Synonyms synonyms = synonym.getSynonyms();

            // create business terms for synonyms
            TermRef[] termRefs = synonyms.getTermRef();

            List synonymTerms = CollectionUtil.mapElements(termRefs, getTermRef2BusinessTermMapper(terms,
                    fRid2TermIndex, fIdentity2TermIndex));

            // clone the list before removing the nulls from it
            List synonymTermWithNulls = new ArrayList(synonymTerms);

            // remove nulls
            CollectionUtil.removeNullElements(synonymTerms);

            // get the preferred term
            PreferredSynonym preferredSynonym = synonym.getPreferredSynonym();
            BusinessTerm preferred = null;
            if (preferredSynonym != null)
            {
                // The preferred term is resolved on its own and is not required to be one of the
                // group's members.
                preferred = (BusinessTerm)getByRidOrIdentity(terms, fRid2TermIndex, fIdentity2TermIndex,
                        preferredSynonym.getRid(), preferredSynonym.getIdentity());
            }

            // create the synonym object
            SynonymSet synonymSet = createSynonymGroup(preferred, synonymTerms);
            synonymGroups.add(synonymSet);

            // more references than corresponding business terms!
            if (synonyms.getTermRefCount() != synonymTerms.size())
            {
                // synonymTermWithNulls keeps positions aligned with termRefs. Unresolved members
                // become term link points sharing one SYNONYM_TERMS reference from the set.
                List synonymTermLPs = new ArrayList();
                for (int j = 0; j < synonymTermWithNulls.size(); j++)
                {
                    if (synonymTermWithNulls.get(j) == null)
                    {
                        XMetaLinkPoint termLP = addTermLinkPoints(termRefs[j], eObjects, true);
                        synonymTermLPs.add(termLP);
                    }
                }

                eObjects.add(LinkPointUtils.createReferenceToLinkPoints(GlossaryModelConstants.SYNONYM_TERMS,
                        synonymSet, synonymTermLPs));
            }

            // create link point element for preferred synonym
            if (preferredSynonym != null && preferred == null)
            {
                // A preferred term is given but not found in this file, so it is reached through a
                // link point and a SYNONYM_PREFERRED_TERM reference.
                TermRef preferredRef = toTermRef(preferredSynonym);
                List elements = createTermLinkPointElements(synonymSet,
                        GlossaryModelConstants.SYNONYM_PREFERRED_TERM, preferredRef);
                eObjects.addAll(elements);
            }
        }

        // return the result
        return synonymGroups;
    }

    /**
     * Create a synonym object.
     * 
     * @param preferred
     *            - the preferred term.
     * @param synonymTerms
     *            - the synonyms terms list.
     * @return the synonyms object
     */
    private SynonymSet createSynonymGroup(BusinessTerm preferred, List synonymTerms)
    {
        SynonymSet synonym = GlossaryExtensionsFactory.eINSTANCE.createSynonymSet();
        // Each set gets a new rid. The preferred term may be null, either when none is given or
        // when it resolved only to a link point.
        XMetaUtils.assignNewRidToEObject(synonym);

        GlossaryModelUtils.setList(synonym, GlossaryExtensionsPackage.eINSTANCE.getSynonymSet_Has_BusinessTerm(),
                synonymTerms);
        synonym.setHasPreferred_BusinessTerm(preferred);

        return synonym;
    }

    /**
     * Create link point for generic asset ref.
     * 
     * @param assetRef
     *            - the asset reference.
     * @param assetRefs2LinkPoint
     *            - the asset reference 2 link point.
     * @return the generic assets LP
     */
    private XMetaLinkPoint addGenericAssetLinkPoints(AssetRef assetRef, Map assetRefs2LinkPoint)
    {
        // try and find a cached link point for the current asset: assetRef object cache
        XMetaLinkPoint assetLP = (XMetaLinkPoint)assetRefs2LinkPoint.get(assetRef);
        if (assetLP == null)
        {
            // create an instance for the asset
            EObject instance = fCommonServices.getInstance(assetRef.getPackageUri(), assetRef.getClassName());
            // Nothing is cached for a class that cannot be instantiated. Each later occurrence of
            // the same ref retries the lookup and logs again, and the caller gets null.
            if (instance == null)
            {
                ULog.getLogger(getClass()).error(
                        StringUtil.applyPattern("Cannot create instance for class {0} in package {1}", new String[] {
                                assetRef.getClassName(), assetRef.getPackageUri() }));
            }
            else
            {
                // there is a child asset ? create link points for it
                XMetaLinkPoint[] referenceLinkPoints = createReferenceValLinkPoints(assetRef.getReferenceVal(),
                        assetRefs2LinkPoint);

                // create a link point for the new instance
                assetLP = fConverter.toAssetRefLinkPoint(assetRef, referenceLinkPoints, instance);

                // add link point to the cache
                assetRefs2LinkPoint.put(assetRef, assetLP);
            }
        }

        // return the asset link point - could be null when cannot create the
        // EObject instance
        return assetLP;
    }

    /**
     * Create references of the link point.
     * 
     * @param referenceVals
     *            - the array of reference values
     * @param assetRef2LinkPoint
     *            - the asset ref 2 link point.
     * @return the array of created XMetaLinkPoint objects
     */
    private XMetaLinkPoint[] createReferenceValLinkPoints(ReferenceVal[] referenceVals, Map assetRef2LinkPoint)
    {
        // Stays null when there are no reference values, and the converter then receives null.
        // Each nested AssetRef goes through addGenericAssetLinkPoints, so entries may be null. The
        // cache entry for a ref is written only after its children, so a chain of refs that loops
        // back to itself never ends.
        XMetaLinkPoint[] referenceLPs = null;
        if (GeneralUtils.somethingIn(referenceVals))
        {
            referenceLPs = new XMetaLinkPoint[referenceVals.length];
            for (int i = 0; i < referenceVals.length; i++)
            {
                ReferenceVal referenceVal = referenceVals[i];
                AssetRef assetRef = referenceVal.getAssetRef();

                // create the link point for the current asset ref
                referenceLPs[i] = addGenericAssetLinkPoints(assetRef, assetRef2LinkPoint);
            }
        }

        return referenceLPs;
    }
}
