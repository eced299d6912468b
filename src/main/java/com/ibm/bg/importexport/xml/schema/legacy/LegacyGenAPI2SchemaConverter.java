/*
 * Converts glossary content into the generated XML schema elements used for export, along two
 * paths. Static methods read live model objects such as BusinessCategory, BusinessTerm,
 * SynonymGroup and CustomAttributeDef, and build full schema Category, Term and definition
 * elements. Links between these objects are written as identity-path-plus-rid references, not
 * nested copies. Instance methods read XMetaLinkPoint records and resolve their referenced
 * identities against the bundle's link point list, producing typed asset references or a generic
 * AssetRef fallback. The class has no instance fields; its lookup maps and ElementMapper constants
 * are filled during static initialisation and only read afterwards.
 */
package com.ibm.bg.importexport.xml.schema.legacy;

import ASCLModel.ASCLModelPackage;
import ASCLModel.Annotation;
import ASCLModel.BusinessCategory;
import ASCLModel.BusinessTerm;
import ASCLModel.SynonymGroup;
import ASCLModel.TermClassEnum;
import ASCLModel.TermStatusEnum;

import GlossaryExtensions.ExternalAssetReference;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ascential.xmeta.model.view.Insight.ValidValueList;
import com.ascential.xmeta.model.view.Insight.ValidValueRule;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.persistence.CommonServices;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.importexport.xml.Constants;
import com.ibm.bg.importexport.xml.schema.generated.AssetRef;
import com.ibm.bg.importexport.xml.schema.generated.AssignedAssets;
import com.ibm.bg.importexport.xml.schema.generated.AttributeVal;
import com.ibm.bg.importexport.xml.schema.generated.BIReportCollectionRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportFieldRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportMemberRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportModelRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportRef;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRef;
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
import com.ibm.bg.importexport.xml.schema.generated.HostRef;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListChoice;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem;
import com.ibm.bg.importexport.xml.schema.generated.JobRef;
import com.ibm.bg.importexport.xml.schema.generated.Note;
import com.ibm.bg.importexport.xml.schema.generated.Notes;
import com.ibm.bg.importexport.xml.schema.generated.ParentCategory;
import com.ibm.bg.importexport.xml.schema.generated.PreferredSynonym;
import com.ibm.bg.importexport.xml.schema.generated.ReferenceVal;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedByCategories;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedTerms;
import com.ibm.bg.importexport.xml.schema.generated.RelatedTerms;
import com.ibm.bg.importexport.xml.schema.generated.ReplacedByTerm;
import com.ibm.bg.importexport.xml.schema.generated.SchemaRef;
import com.ibm.bg.importexport.xml.schema.generated.SharedContainerRef;
import com.ibm.bg.importexport.xml.schema.generated.Steward;
import com.ibm.bg.importexport.xml.schema.generated.Synonyms;
import com.ibm.bg.importexport.xml.schema.generated.TableDefinitionRef;
import com.ibm.bg.importexport.xml.schema.generated.TableRef;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.TermRef;
import com.ibm.bg.importexport.xml.schema.generated.ValidValue;
import com.ibm.bg.importexport.xml.schema.generated.ValidValues;
import com.ibm.bg.importexport.xml.schema.generated.types.StatusType;
import com.ibm.bg.importexport.xml.schema.generated.types.StewardType;
import com.ibm.bg.importexport.xml.schema.generated.types.TermType;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Static converters need no instance, while the link-point converters are instance methods; both
 * families write rids and identity paths so that an importer can match references back to objects.
 */
public class LegacyGenAPI2SchemaConverter
{

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp " + //$NON-NLS-1$
        "© Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Filled once in the static block below and read only by toSchemaTerm through get, so a model
     * status other than these four keys gives null.
     */
    private static final Map TERM_STATUS_API2SCHEMA_MAP;
    /**
     * The names differ between the two sides: PRIME_LITERAL maps to PRIMARY and CLASS_LITERAL maps
     * to SECONDARY. Any classification that is not one of the three keys gives null from get.
     */
    private static final Map TERM_TYPE_API2SCHEMA_MAP;
    /**
     * Runs at class load, so both maps are complete before any converter method can read them.
     */
    static
    {
        // Map Term Status
        TERM_STATUS_API2SCHEMA_MAP = new HashMap();
        TERM_STATUS_API2SCHEMA_MAP.put(TermStatusEnum.ACCEPTED_LITERAL, StatusType.ACCEPTED);
        TERM_STATUS_API2SCHEMA_MAP.put(TermStatusEnum.CANDIDATE_LITERAL, StatusType.CANDIDATE);
        TERM_STATUS_API2SCHEMA_MAP.put(TermStatusEnum.DEPRECATED_LITERAL, StatusType.DEPRECATED);
        TERM_STATUS_API2SCHEMA_MAP.put(TermStatusEnum.STANDARD_LITERAL, StatusType.STANDARD);

        // Map Term Type
        TERM_TYPE_API2SCHEMA_MAP = new HashMap();
        TERM_TYPE_API2SCHEMA_MAP.put(TermClassEnum.NONE_LITERAL, TermType.NONE);
        TERM_TYPE_API2SCHEMA_MAP.put(TermClassEnum.PRIME_LITERAL, TermType.PRIMARY);
        TERM_TYPE_API2SCHEMA_MAP.put(TermClassEnum.CLASS_LITERAL, TermType.SECONDARY);
    }

    /**
     * Adapts toSchemaCategory to the ElementMapper callback used by CollectionUtil.mapElements;
     * every element must be a BusinessCategory, or the cast throws ClassCastException.
     */
    static final ElementMapper CATEGORY_API2SCHEMA_MAPPER = new ElementMapper()
    {
        public Object map(Object o)
        {
            return toSchemaCategory((BusinessCategory)o);
        }
    };

    /**
     * Adapts toSchemaTerm in the same way; elements must be BusinessTerm instances.
     */
    static final ElementMapper TERM_API2SCHEMA_MAPPER = new ElementMapper()
    {
        public Object map(Object o)
        {
            return toSchemaTerm((BusinessTerm)o);
        }
    };

    /**
     * Produces only a TermRef (identity path plus rid), not a full Term, so a reference from one
     * object to a term never copies that term's content. constructTermRefsList relies on this
     * mapper.
     */
    private static final ElementMapper TERMREF_API2SCHEMA_MAPPER = new ElementMapper()
    {
        public Object map(Object obj)
        {
            BusinessTerm businessTerm = (BusinessTerm)obj;
            TermRef termRef = new TermRef();
            termRef.setIdentity(LegacyIdentityUtil.getTermIdentityPath(businessTerm));
            termRef.setRid(XMetaUtils.getRid(businessTerm));
            return termRef;
        }
    };

    /**
     * Category counterpart of the TermRef mapper, used by constructCategoryRefsList; it writes the
     * same identity path and rid pair.
     */
    private static final ElementMapper CATEGORYREF_API2SCHEMA_MAPPER = new ElementMapper()
    {
        public Object map(Object obj)
        {
            BusinessCategory category = (BusinessCategory)obj;
            CategoryRef categoryRef = new CategoryRef();
            categoryRef.setIdentity(LegacyIdentityUtil.getCategoryIdentityPath(category));
            categoryRef.setRid(XMetaUtils.getRid(category));
            return categoryRef;
        }
    };

    /**
     * Text that nullifyIfEmpty treats as empty is stored as a null comment, while the label is
     * copied as it stands.
     */
    private static final ElementMapper NOTE_API2SCHEMA_MAPPER = new ElementMapper()
    {
        public Object map(Object obj)
        {
            Annotation annotation = (Annotation)obj;
            Note note = new Note();
            note.setComment(nullifyIfEmpty(annotation.getTextContent()));
            note.setLabel(annotation.getNoteLabel());
            return note;
        }
    };

    /**
     * Returns null instead of an element when the value holds no text; constructCustomAttributes
     * maps with mapElementsIgnoreNull to match this. The attribute name is read from the owning
     * definition through getOf_CustomAttributeDef, so every non-blank value needs a definition
     * attached.
     */
    private static final ElementMapper CUST_ATTR_VAL_API2SCHEMA_MAPPER = new ElementMapper()
    {
        public Object map(Object obj)
        {
            CustomAttributeVal customAttributeVal = (CustomAttributeVal)obj;
            CustomAttributeValue value = null;
            if (StringUtil.somethingIn(customAttributeVal.getValue(), true))
            {
                value = new CustomAttributeValue();
                value.setCustomAttribute(
                    customAttributeVal.getOf_CustomAttributeDef().getName());
                value.setValue(customAttributeVal.getValue());
            }

            return value;
        }
    };

    /**
     * Adapts toSchemaCustomAttributeDef to the ElementMapper callback; elements must be model
     * CustomAttributeDef instances.
     */
    static final ElementMapper CUST_ATTR_DEF_API2SCHEMA_MAPPER = new ElementMapper()
    {
        public Object map(Object obj)
        {
            return toSchemaCustomAttributeDef((CustomAttributeDef)obj);
        }
    };

    /**
     * Adapts toSchemaSynonym. The model SynonymGroup and the schema SynonymGroup share a simple
     * name, which is why the schema type is written with its full package name wherever both
     * appear.
     */
    static final ElementMapper SYNONYM_API2SCHEMA_MAPPER = new ElementMapper()
    {
        public Object map(Object o)
        {

            return toSchemaSynonym((SynonymGroup)o);
        }
    };

    /**
     * A ValidValueRule contributes only its rule code; no other field of the rule reaches the
     * schema ValidValue.
     */
    private static final ElementMapper VALID_VALUE_API2SCHEMA_MAPPER = new ElementMapper()
    {
        public Object map(Object obj)
        {
            ValidValue enumValue = new ValidValue();
            enumValue.setValue(((ValidValueRule)obj).getRuleCode());
            return enumValue;
        }
    };

    /**
     * Used by createExtensionDataSourceRef. It turns one extension data source link point into a
     * ref holding its "ciName" and "dsType" identity attributes. Nesting each ref under its holder
     * happens afterwards, in that method.
     */
    private static final ElementMapper EXTENSION_DS_LP_TO_SCHEMA_MAPPER = new ElementMapper()
    {
        public Object map(Object obj)
        {
            XMetaLinkPoint edsLP = (XMetaLinkPoint) obj;
            ExtensionDataSourceRef extensionDataSourceRef = new ExtensionDataSourceRef();
            extensionDataSourceRef.setName(
                LinkPointUtils.getIdentityAttributeStringValue(edsLP, "ciName"));
            extensionDataSourceRef.setType(LinkPointUtils.getIdentityAttributeStringValue(edsLP, "dsType"));
            return extensionDataSourceRef;
        }
    };

    /**
     * Package-private, so instances for the link-point methods are created only from within this
     * package.
     */
    LegacyGenAPI2SchemaConverter()
    {
    }

    /**
     * Name and rid are always set, and descriptions pass through nullifyIfEmpty. The parent,
     * referenced terms and notes are set only when the model has them, so a root category with no
     * terms or notes leaves those three fields unset.
     */
    static Category toSchemaCategory(BusinessCategory businessCategory)
    {
        Category category = new Category();
        category.setRid(XMetaUtils.getRid(businessCategory));
        category.setName(businessCategory.getName());
        category.setShortDescription(nullifyIfEmpty(businessCategory.getShortDescription()));
        category.setLongDescription(nullifyIfEmpty(businessCategory.getLongDescription()));
        if (businessCategory.getSuper_BusinessCategory() != null)
        {
            ParentCategory parentCategory
                = constructParentCategory(businessCategory.getSuper_BusinessCategory());
            category.setParentCategory(parentCategory);
        }

        // Referenced terms become TermRefs (identity path plus rid), never nested Term elements,
        // so exporting a category does not pull in the content of its terms.
        if (CollectionUtil.somethingIn(businessCategory.getReferences_BusinessTerm()))
        {
            TermRef[] termRefArray = constructTermRefsList(
                businessCategory.getReferences_BusinessTerm());
            ReferencedTerms referencedTerms = new ReferencedTerms();
            referencedTerms.setTermRef(termRefArray);
            category.setReferencedTerms(referencedTerms);
        }

        if (CollectionUtil.somethingIn(businessCategory.getHas_Annotation()))
        {
            Notes notes = constructNotes(businessCategory.getHas_Annotation());
            category.setNotes(notes);
        }

        return category;
    }

    /**
     * Shared by toSchemaCategory and toSchemaTerm. The parent is identified by its category
     * identity path and its rid, read from the live parent object.
     */
    static ParentCategory constructParentCategory(BusinessCategory parent)
    {
        ParentCategory parentCategory = new ParentCategory();
        parentCategory.setIdentity(LegacyIdentityUtil.getCategoryIdentityPath(parent));
        parentCategory.setRid(XMetaUtils.getRid(parent));
        return parentCategory;
    }

    /**
     * Output order matches the input list. The array is sized to the mapped list, so an empty
     * input gives a zero-length array rather than null.
     */
    static TermRef[] constructTermRefsList(List businessTerms)
    {
        List termRefsList = CollectionUtil.mapElements(businessTerms, TERMREF_API2SCHEMA_MAPPER);
        return (TermRef[])termRefsList.toArray(new TermRef[termRefsList.size()]);
    }

    /**
     * Same pattern as constructTermRefsList, for categories; order is kept and empty input gives a
     * zero-length array.
     */
    static CategoryRef[] constructCategoryRefsList(List categories)
    {
        List categoryRefList = CollectionUtil.mapElements(categories, CATEGORYREF_API2SCHEMA_MAPPER);
        return (CategoryRef[])categoryRefList.toArray(
            new CategoryRef[categoryRefList.size()]);
    }

    /**
     * Passing a zero-length array lets toArray allocate a Note array of the right size. Notes
     * follow the annotation list's order, and an empty list still yields a Notes element holding
     * zero notes.
     */
    static Notes constructNotes(EList annotations)
    {
        Notes notes = new Notes();
        List noteList = CollectionUtil.mapElements(annotations, NOTE_API2SCHEMA_MAPPER);
        notes.setNote((Note[])noteList.toArray(new Note[0]));

        return notes;
    }

    /**
     * Builds the full schema Term from the live model object. Free-text fields pass through
     * nullifyIfEmpty, name and rid are copied, and status and classification go through the two
     * static maps. Parent, replacement, related terms, notes and assigned assets are each written
     * as identity/rid references, and only when present.
     */
    static Term toSchemaTerm(BusinessTerm businessTerm)
    {
        Term term = new Term();
        term.setAbbreviation(nullifyIfEmpty(businessTerm.getAbbreviation()));
        term.setAdditionalAbbreviation(nullifyIfEmpty(businessTerm.getAlternateAbbreviation()));
        term.setExample(nullifyIfEmpty(businessTerm.getExample()));
        // The model's isQualifier flag becomes the schema's isModifier, with false passed to
        // getBooleanValue as the fallback value.
        term.setIsModifier(GeneralUtils.getBooleanValue(businessTerm.getIsQualifier(), false));
        term.setLongDescription(nullifyIfEmpty(businessTerm.getLongDescription()));
        term.setName(businessTerm.getName());
        term.setRid(XMetaUtils.getRid(businessTerm));
        term.setShortDescription(nullifyIfEmpty(businessTerm.getShortDescription()));
        // The null check skips the lookup when no status is set. A status that is set but missing
        // from the map still results in setStatus(null).
        if (businessTerm.getStatus() != null)
        {
            term.setStatus((StatusType)TERM_STATUS_API2SCHEMA_MAP.get(businessTerm.getStatus()));
        }

        if (businessTerm.getClassification() != null)
        {
            term.setType((TermType)TERM_TYPE_API2SCHEMA_MAP.get(
                businessTerm.getClassification()));
        }

        term.setUsage(nullifyIfEmpty(businessTerm.getUsage()));
        if (businessTerm.getOf_BusinessCategory() != null)
        {
            ParentCategory parentCategory
                = constructParentCategory(businessTerm.getOf_BusinessCategory());
            term.setParentCategory(parentCategory);
        }

        // The replacing term is written by identity path and rid, so its own fields are not
        // repeated inside this term.
        BusinessTerm replacingTerm = businessTerm.getReplacedBy_BusinessTerm();
        if (replacingTerm != null)
        {
            ReplacedByTerm replacedByTerm = new ReplacedByTerm();
            replacedByTerm.setIdentity(LegacyIdentityUtil.getTermIdentityPath(replacingTerm));
            replacedByTerm.setRid(XMetaUtils.getRid(replacingTerm));
            term.setReplacedByTerm(replacedByTerm);
        }

        if (CollectionUtil.somethingIn(businessTerm.getHasRelated_BusinessTerm()))
        {
            TermRef[] termRefArray = constructTermRefsList(businessTerm.getHasRelated_BusinessTerm());
            RelatedTerms relatedTerms = new RelatedTerms();
            relatedTerms.setTermRef(termRefArray);
            term.setRelatedTerms(relatedTerms);
        }

        if (CollectionUtil.somethingIn(businessTerm.getHas_Annotation()))
        {
            Notes notes = constructNotes(businessTerm.getHas_Annotation());
            term.setNotes(notes);
        }

        // The classified objects can be of mixed kinds; only BusinessCategory and BusinessTerm
        // instances are picked out, through their EClass. Categories are appended first and terms
        // after them, so AssignedAssets lists categories before terms. Other object kinds in the
        // list are not written here.
        EList assignedObjects = businessTerm.getClassifies_MainObject();
        if (CollectionUtil.somethingIn(assignedObjects))
        {
            List assignedCategories = GeneralUtils.getEClassInstances(assignedObjects,
                ASCLModelPackage.eINSTANCE.getBusinessCategory());
            if (CollectionUtil.somethingIn(assignedCategories))
            {
                ItAssetRefListItem[] assignedCategoryItems = constructAssignedCategoryItems(assignedCategories);
                addAssetItemsToAssigned(term, assignedCategoryItems);
            }

            List assignedTerms = GeneralUtils.getEClassInstances(assignedObjects,
                ASCLModelPackage.eINSTANCE.getBusinessTerm());
            if (CollectionUtil.somethingIn(assignedTerms))
            {
                ItAssetRefListItem[] assignedTermItems = constructAssignedTermItems(assignedTerms);
                addAssetItemsToAssigned(term, assignedTermItems);

            }
        }

        return term;
    }

    /**
     * The assigned-assets list holds choice items, so each CategoryRef is wrapped in an
     * ItAssetRefListChoice inside an ItAssetRefListItem. Array length and order match the input
     * list.
     */
    static ItAssetRefListItem[] constructAssignedCategoryItems(List assignedCategories)
    {
        CategoryRef[] assignedCategoryRefs = constructCategoryRefsList(assignedCategories);
        int size = assignedCategoryRefs.length;
        ItAssetRefListItem[] assignedCategoryItems = new ItAssetRefListItem[size];
        for (int i = 0; i < size; i++)
        {
            ItAssetRefListChoice assetChoice = new ItAssetRefListChoice();
            assetChoice.setCategoryRef(assignedCategoryRefs[i]);
            assignedCategoryItems[i] = new ItAssetRefListItem();
            assignedCategoryItems[i].setItAssetRefListChoice(assetChoice);
        }

        return assignedCategoryItems;
    }

    /**
     * Term version of constructAssignedCategoryItems, wrapping each TermRef as a choice item in
     * input order.
     */
    static ItAssetRefListItem[] constructAssignedTermItems(List assignedTerms)
    {
        TermRef[] assignedTermRefs = constructTermRefsList(assignedTerms);
        int size = assignedTermRefs.length;
        ItAssetRefListItem[] assignedTermItems = new ItAssetRefListItem[size];
        for (int i = 0; i < size; i++)
        {
            ItAssetRefListChoice assetChoice = new ItAssetRefListChoice();
            assetChoice.setTermRef(assignedTermRefs[i]);
            assignedTermItems[i] = new ItAssetRefListItem();
            assignedTermItems[i].setItAssetRefListChoice(assetChoice);
        }

        return assignedTermItems;
    }

    /**
     * Appends to any items already on the term instead of replacing them, and creates
     * AssignedAssets on first use. This is what lets toSchemaTerm call it twice, for categories
     * and then for terms, without losing the first batch. An array that GeneralUtils.isEmpty
     * reports empty leaves the term unchanged.
     */
    static void addAssetItemsToAssigned(Term term, ItAssetRefListItem[] assetItems)
    {
        if (!GeneralUtils.isEmpty(assetItems))
        {
            AssignedAssets assignedAssets = term.getAssignedAssets();
            if (assignedAssets == null)
            {
                assignedAssets = new AssignedAssets();
                term.setAssignedAssets(assignedAssets);
            }
            ItAssetRefListItem[] assignedItems = assignedAssets.getItAssetRefListItem();
            ItAssetRefListItem[] allItems = (ItAssetRefListItem[])
                CollectionUtil.concat(assignedItems, assetItems);
            assignedAssets.setItAssetRefListItem(allItems);
        }
    }

    /**
     * Builds the same identity-path-and-rid CategoryRef as the category ref mapper, through an
     * inline mapper. The result always carries a categoryRef array, which is zero-length for an
     * empty list.
     */
    static ReferencedByCategories constructReferencedByCategories(EList categories)
    {
        ReferencedByCategories referencedByCategories = new ReferencedByCategories();
        List categoryRefs = CollectionUtil.mapElements(categories, new ElementMapper()
        {
            public Object map(Object obj)
            {
                BusinessCategory businessCategory = (BusinessCategory)obj;
                CategoryRef categoryRef = new CategoryRef();
                categoryRef.setIdentity(LegacyIdentityUtil.getCategoryIdentityPath(businessCategory));
                categoryRef.setRid(XMetaUtils.getRid(businessCategory));
                return categoryRef;
            }
        });

        referencedByCategories.setCategoryRef(
            (CategoryRef[])categoryRefs.toArray(new CategoryRef[categoryRefs.size()]));

        return referencedByCategories;
    }

    /**
     * Synonyms are set only when the group has member terms, and PreferredSynonym only when a
     * preferred term is set. A group with neither becomes a SynonymGroup element with both fields
     * unset.
     */
    static com.ibm.bg.importexport.xml.schema.generated.SynonymGroup
        toSchemaSynonym(SynonymGroup synonymGroup)
    {
        com.ibm.bg.importexport.xml.schema.generated.SynonymGroup schemaSynonym
            = new com.ibm.bg.importexport.xml.schema.generated.SynonymGroup();
        if (CollectionUtil.somethingIn(synonymGroup.getHas_BusinessTerm()))
        {
            TermRef[] termRefArray = constructTermRefsList(synonymGroup.getHas_BusinessTerm());
            Synonyms synonyms = new Synonyms();
            synonyms.setTermRef(termRefArray);
            schemaSynonym.setSynonyms(synonyms);
        }

        BusinessTerm preferredTerm = synonymGroup.getHasPreferred_BusinessTerm();
        if (preferredTerm != null)
        {
            PreferredSynonym preferredSynonym = new PreferredSynonym();
            preferredSynonym.setIdentity(LegacyIdentityUtil.getTermIdentityPath(preferredTerm));
            preferredSynonym.setRid(XMetaUtils.getRid(preferredTerm));
            schemaSynonym.setPreferredSynonym(preferredSynonym);
        }

        return schemaSynonym;
    }

    /**
     * Values without text are dropped, so the array can be shorter than the input. For example,
     * three values with one blank give two CustomAttributeValue entries. A CustomAttributes object
     * is returned even when nothing survives.
     */
    CustomAttributes constructCustomAttributes(List customAttributeValues)
    {
        List schemaCustAttrVals = CollectionUtil.mapElementsIgnoreNull(
            customAttributeValues, CUST_ATTR_VAL_API2SCHEMA_MAPPER);

        CustomAttributes customAttributes = new CustomAttributes();
        customAttributes.setCustomAttributeValue(
            (CustomAttributeValue[])schemaCustAttrVals.toArray(
                new CustomAttributeValue[schemaCustAttrVals.size()]));

        return customAttributes;
    }

    /**
     * The description passes through nullifyIfEmpty, while name and rid are copied. Valid values
     * are added only when the definition has a list attached, and that list is cast to
     * ValidValueList.
     */
    static com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef
        toSchemaCustomAttributeDef(CustomAttributeDef customAttributeDef)
    {
        com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef def
            = new com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef();
        def.setDescription(nullifyIfEmpty(customAttributeDef.getDescription()));
        def.setName(customAttributeDef.getName());
        def.setRid(XMetaUtils.getRid(customAttributeDef));

        if (customAttributeDef.getHas_ValidValues() != null)
        {
            ValidValues enumerationValues
                = toEnumerationValues((ValidValueList)customAttributeDef.getHas_ValidValues());
            def.setValidValues(enumerationValues);
        }

        return def;
    }

    /**
     * The ValidValue array follows the order of the list's contained rules and holds one rule code
     * per rule.
     */
    private static ValidValues toEnumerationValues(ValidValueList vvList)
    {
        List validValues = vvList.getContains_ValidValues();
        List enumValues = CollectionUtil.mapElements(validValues, VALID_VALUE_API2SCHEMA_MAPPER);
        ValidValues enumerationValues = new ValidValues();
        enumerationValues.setValidValue((ValidValue[])enumValues.toArray(new ValidValue[0]));
        return enumerationValues;
    }

    /**
     * The user name comes from the PRINCIPAL_ID identity attribute, and the link point's class
     * name picks USER or USERGROUP. Any other class name returns null, so callers must allow for a
     * missing steward.
     */
    Steward toSchemaSteward(XMetaLinkPoint stewardLP)
    {
        String username = LinkPointUtils.getIdentityAttributeStringValue(stewardLP,
            GlossaryModelConstants.PRINCIPAL_ID);
        String stewardClass = stewardLP.getClassName();
        StewardType stewardType = null;
        if (GlossaryModelConstants.USER.equals(stewardClass))
        {
            stewardType = StewardType.USER;
        }
        else if (GlossaryModelConstants.USER_GROUP.equals(stewardClass))
        {
            stewardType = StewardType.USERGROUP;
        }

        Steward steward = null;
        if (stewardType != null)
        {
            steward = new Steward();
            steward.setType(stewardType);
            steward.setUserName(username);
        }

        return steward;
    }

    /**
     * Input order is kept and items that come back null are skipped. The method returns null, not
     * an empty array, when the input is empty or no item is produced.
     */
    ItAssetRefListItem[] constructAssignedAssetsItems(List assignedAssetLPs, List linkPointElements,
                                                                     ISandboxClient sandboxClient)
    {
        ItAssetRefListItem[] assignedAssetsArr = null;
        if (CollectionUtil.somethingIn(assignedAssetLPs))
        {
            new CommonServices(sandboxClient);
            // Resolved once, outside the loop, because every asset's referenced identities are
            // looked up in this same list.
            List linkPoints = LinkPointUtils.getLinkPoints(linkPointElements);
            List assignedAssetsList = new ArrayList(assignedAssetLPs.size());

            for (int i = 0; i < assignedAssetLPs.size(); i++)
            {
                XMetaLinkPoint assetLP = (XMetaLinkPoint)assignedAssetLPs.get(i);
                ItAssetRefListItem item = toItAssetRefItem(assetLP,  linkPoints,  sandboxClient);
                if (item != null)
                {
                    assignedAssetsList.add(item);
                }
            }

            if (CollectionUtil.somethingIn(assignedAssetsList))
            {
                assignedAssetsArr = (ItAssetRefListItem[])assignedAssetsList.toArray(
                    new ItAssetRefListItem[assignedAssetsList.size()]);
            }
        }

        return assignedAssetsArr;
    }

    /**
     * Chooses a typed reference from two keys: the model name taken from the link point's package
     * namespace URI, then its class name. Each known pairing builds its ref from identity
     * attributes and referenced identities. Anything not matched, in any branch, falls through to
     * the generic AssetRef at the end.
     */
    ItAssetRefListItem toItAssetRefItem(XMetaLinkPoint assetLP, List linkPoints,
                                                          ISandboxClient sandboxClient)
    {
        String assetClass = assetLP.getClassName();
        String packageNsUri = assetLP.getPackageNsUri();
        // Only this model name, not the full namespace URI, is compared in the branches below.
        String assetPackageName = MDSUtils.getModelNameFromURI(packageNsUri);
        ItAssetRefListChoice itAssetChoice = null;
        if ("ASCLModel".equals(assetPackageName))
        {
            // Host
            if (Constants.Assets.HOST.equals(assetClass))
            {
                HostRef hostRef = new HostRef();
                hostRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setHostRef(hostRef);
            }
            // Database
            else if (Constants.Assets.DATABASE.equals(assetClass))
            {
                DatabaseRef databaseRef = createDatabaseRef(assetLP, linkPoints);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setDatabaseRef(databaseRef);
            }
            // Schema
            else if (Constants.Assets.SCHEMA.equals(assetClass))
            {
                SchemaRef schemaRef = createSchemaRef(assetLP, linkPoints);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setSchemaRef(schemaRef);
            }
            // Data File
            else if (Constants.Assets.DATAFILE.equals(assetClass))
            {
                DataFileRef dataFileRef = createDataFileRef(assetLP, linkPoints);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setDataFileRef(dataFileRef);
            }
            // Data Collection: Table or Structured File
            else if (Constants.Assets.DATA_COLLECTION.equals(assetClass))
            {
                // One collection class covers both tables and file structures, and the kind is
                // decided by which referenced identity resolves: TABLE_SCHEMA means a table,
                // STRUCTURE_FILE means a file structure. If neither resolves, no choice is set
                // here and the generic fallback applies.
                if (LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.TABLE_SCHEMA, linkPoints) != null)
                {
                    // Table
                    TableRef tableRef = createTableRef(assetLP, linkPoints);
                    itAssetChoice = new ItAssetRefListChoice();
                    itAssetChoice.setTableRef(tableRef);
                }
                else if (LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.STRUCTURE_FILE, linkPoints) != null)
                {
                    // Struct File group
                    FileStructureRef fileStructureRef = createFileStructureRef(assetLP, linkPoints);
                    itAssetChoice = new ItAssetRefListChoice();
                    itAssetChoice.setFileStructureRef(fileStructureRef);
                }
            }
            // Data Field: Column or File Field
            else if (Constants.Assets.DATA_FIELD.equals(assetClass))
            {
                // A data field is classified through its collection: the collection is found by
                // FIELD_COLLECTION and then tested the same way. A collection with a schema makes
                // the field a column; a collection with a file makes it a file field.
                XMetaLinkPoint dataCollectionLP = LinkPointUtils.getReferencedIdentity(
                    assetLP, Constants.AssetIdentity.FIELD_COLLECTION, linkPoints);
                if (LinkPointUtils.getReferencedIdentity(dataCollectionLP, Constants.AssetIdentity.TABLE_SCHEMA, linkPoints) != null)
                {
                    // Column
                    ColumnRef columnRef = createColumnRef(assetLP, linkPoints);
                    itAssetChoice = new ItAssetRefListChoice();
                    itAssetChoice.setColumnRef(columnRef);
                }
                else if (LinkPointUtils.getReferencedIdentity(dataCollectionLP, Constants.AssetIdentity.STRUCTURE_FILE, linkPoints) != null)
                {
                    // File Field
                    FileFieldRef fileFieldRef = createFileFieldRef(assetLP, linkPoints);
                    itAssetChoice = new ItAssetRefListChoice();
                    itAssetChoice.setFileFieldRef(fileFieldRef);
                }
            }
            // Business Category
            else if (Constants.Assets.BUSINESS_CATEGORY.equals(assetClass))
            {
                CategoryRef categoryRef = toCategoryRef(assetLP, linkPoints);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setCategoryRef(categoryRef);
            }
            // Business Term
            else if (Constants.Assets.BUSINESS_TERM.equals(assetClass))
            {
                TermRef termRef = toTermRef(assetLP, linkPoints);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setTermRef(termRef);
            }
        }
        else if (assetPackageName.equals("DataStageX"))
        {
            /*
             * DSJobDef, DSSharedContainerDef, DSTableDefinition, DSColumnDefinition
             */
            // Job
            if ("DSJobDef".equals(assetClass))
            {
                // These classes are matched by literal class-name strings rather than
                // Constants.Assets names, and each ref is built from the asset's own identity
                // attributes.
                JobRef jobRef = createJobRef(assetLP);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setJobRef(jobRef);
            }
            // Shared Container
            else if ("DSSharedContainerDef".equals(assetClass))
            {
                SharedContainerRef sharedContainerRef = createSharedContainerRef(assetLP);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setSharedContainerRef(sharedContainerRef);
            }
            // StageTable
            else if ("DSTableDefinition".equals(assetClass))
            {
                TableDefinitionRef tableDefinitionRef = createTableDefinitionRef(assetLP);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setTableDefinitionRef(tableDefinitionRef);
            }
            // StageColumn
            else if ("DSColumnDefinition".equals(assetClass))
            {
                ColumnDefinitionRef columnDefinitionRef = createColumnDefinitionRef(assetLP, linkPoints);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setColumnDefinitionRef(columnDefinitionRef);
            }
        }
        else if ("ASCLBI".equals(assetPackageName))
        {
            /*
             * BIReportCollection, BIReportMember, BIReportModel, BIReport, BIReportField
             */
            if (Constants.Assets.BIREPORT_COLLECTION.equals(assetClass))
            {
                // These classes are matched by Constants.Assets names. The collection, member and
                // field refs also follow referenced identities up to their parents, while the
                // model and report refs use only their own attributes.
                BIReportCollectionRef biCollectionRef = createBIReportCollectionRef(assetLP, linkPoints);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setBIReportCollectionRef(biCollectionRef);
            }
            else if (Constants.Assets.BIREPORT_MEMBER.equals(assetClass))
            {
                BIReportMemberRef biMemberRef = createBIReportMemberRef(assetLP, linkPoints);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setBIReportMemberRef(biMemberRef);
            }
            else if (Constants.Assets.BIREPORT_MODEL.equals(assetClass))
            {
                BIReportModelRef reportModelRef = createBIReportModelRef(assetLP);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setBIReportModelRef(reportModelRef);
            }
            else if (Constants.Assets.BIREPORT.equals(assetClass))
            {
                BIReportRef reportRef = createBIReportRef(assetLP);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setBIReportRef(reportRef);
            }
            else if (Constants.Assets.BIREPORT_FIELD.equals(assetClass))
            {
                // Report field
                BIReportFieldRef reportFieldRef = createBIReportFieldRef(assetLP, linkPoints);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setBIReportFieldRef(reportFieldRef);
            }
        }
        else if (assetPackageName.equals("MwbExtensions"))
        {
            if ("ExtensionDataSource".equals(assetClass))
            {
                // Extension Data Source
                ExtensionDataSourceRef extensionDataSourceRef = createExtensionDataSourceRef(assetLP, linkPoints);
                itAssetChoice = new ItAssetRefListChoice();
                itAssetChoice.setExtensionDataSourceRef(extensionDataSourceRef);
            }
        }

        // Catches every model and class pair not handled above. This includes a data collection or
        // data field whose parent references did not resolve, and any unknown model name. All of
        // these become a generic AssetRef carrying class, package URI, identity attributes and
        // nested references.
        if (itAssetChoice == null)
        {
            // Handle all other classes generically.
            AssetRef assetRef = createAssetRef(assetLP, linkPoints, sandboxClient);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setAssetRef(assetRef);
        }
        if (itAssetChoice != null)
        {
            ItAssetRefListItem itAssetItem = new ItAssetRefListItem();
            itAssetItem.setItAssetRefListChoice(itAssetChoice);
            return itAssetItem;
        }
        else
        {
            return null;
        }
    }

    /**
     * Supplies a replacement namespace URI only when the link point's own URI is not registered in
     * the sandbox, by looking up the registered package under the model name. It returns null when
     * the URI is registered, or when an XMetaException is raised; the exception is logged and not
     * rethrown. createAssetRef then keeps the link point's own URI.
     */
    private String getCurrentPackageNsUri(XMetaLinkPoint assetLP, String assetPackageName,
                                                        ISandboxClient sandboxClient)
    {
        String packageCurrentNsUri = null;
        try
        {
            if (!sandboxClient.isEPackageRegistered(assetLP.getPackageNsUri()))
            {
                // Look up the package name in registered instances.
                packageCurrentNsUri = new CommonServices(sandboxClient).getRegisteredEPackage(
                    assetPackageName);
            }
        }
        catch (XMetaException e)
        {
            ULog.getLogger(getClass()).error("Failed to check if package registered", e);
        }

        return packageCurrentNsUri;
    }

    /**
     * The database is identified by DBMS, instance, name and path from its own identity
     * attributes. The host name is added only when the DATASTORE_HOST reference resolves within
     * linkPoints.
     */
    private DatabaseRef createDatabaseRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        DatabaseRef databaseRef = new DatabaseRef();
        databaseRef.setDatabaseDBMS(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.DATABASE_DBMS));
        databaseRef.setDatabaseInstance(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.DATABASE_INSTANCE));
        databaseRef.setDatabaseName(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        databaseRef.setDatabasePath(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.DATASTORE_PATH));
        XMetaLinkPoint serverLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.DATASTORE_HOST, linkPoints);
        if (serverLP != null)
        {
            databaseRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(serverLP, Constants.AssetIdentity.ASSET_NAME));
        }

        return databaseRef;
    }

    /**
     * Climbs schema to database to host. Each level fills its fields only when its reference
     * resolves, so a missing database leaves all database and host fields unset.
     */
    private SchemaRef createSchemaRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        SchemaRef schemaRef = new SchemaRef();
        schemaRef.setSchema(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        XMetaLinkPoint databaseLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.SCHEMA_DATABASE, linkPoints);
        if (databaseLP != null)
        {
            schemaRef.setDatabaseDBMS(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_DBMS));
            schemaRef.setDatabaseInstance(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_INSTANCE));
            schemaRef.setDatabaseName(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.ASSET_NAME));
            schemaRef.setDatabasePath(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATASTORE_PATH));
            XMetaLinkPoint serverLP = LinkPointUtils.getReferencedIdentity(databaseLP, Constants.AssetIdentity.DATASTORE_HOST, linkPoints);
            if (serverLP != null)
            {
                schemaRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(serverLP, Constants.AssetIdentity.ASSET_NAME));
            }
        }

        return schemaRef;
    }

    /**
     * Climbs table to schema to database to host with the same depth rule. For example, a table
     * whose schema resolves but whose database does not gets only table and schema names.
     */
    private TableRef createTableRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        TableRef tableRef = new TableRef();
        tableRef.setTable(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        XMetaLinkPoint schemaLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.TABLE_SCHEMA, linkPoints);
        if (schemaLP != null)
        {
            tableRef.setSchema(LinkPointUtils.getIdentityAttributeStringValue(schemaLP, Constants.AssetIdentity.ASSET_NAME));
            XMetaLinkPoint databaseLP = LinkPointUtils.getReferencedIdentity(schemaLP, Constants.AssetIdentity.SCHEMA_DATABASE, linkPoints);
            if (databaseLP != null)
            {
                tableRef.setDatabaseDBMS(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_DBMS));
                tableRef.setDatabaseInstance(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_INSTANCE));
                tableRef.setDatabaseName(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.ASSET_NAME));
                tableRef.setDatabasePath(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATASTORE_PATH));
                XMetaLinkPoint serverLP = LinkPointUtils.getReferencedIdentity(databaseLP, Constants.AssetIdentity.DATASTORE_HOST, linkPoints);
                if (serverLP != null)
                {
                    tableRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(serverLP, Constants.AssetIdentity.ASSET_NAME));
                }
            }
        }

        return tableRef;
    }

    /**
     * A column reaches its table through FIELD_COLLECTION and then follows the table's chain. The
     * deepest level that fails to resolve decides which fields stay unset.
     */
    private ColumnRef createColumnRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        ColumnRef columnRef = new ColumnRef();
        columnRef.setColumn(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        XMetaLinkPoint tableLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.FIELD_COLLECTION, linkPoints);
        if (tableLP != null)
        {
            columnRef.setTable(LinkPointUtils.getIdentityAttributeStringValue(tableLP, Constants.AssetIdentity.ASSET_NAME));
            XMetaLinkPoint schemaLP = LinkPointUtils.getReferencedIdentity(tableLP, Constants.AssetIdentity.TABLE_SCHEMA, linkPoints);
            if (schemaLP != null)
            {
                columnRef.setSchema(LinkPointUtils.getIdentityAttributeStringValue(schemaLP, Constants.AssetIdentity.ASSET_NAME));
                XMetaLinkPoint databaseLP = LinkPointUtils.getReferencedIdentity(schemaLP, Constants.AssetIdentity.SCHEMA_DATABASE, linkPoints);
                if (databaseLP != null)
                {
                    columnRef.setDatabaseDBMS(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_DBMS));
                    columnRef.setDatabaseInstance(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_INSTANCE));
                    columnRef.setDatabaseName(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.ASSET_NAME));
                    columnRef.setDatabasePath(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATASTORE_PATH));
                    XMetaLinkPoint serverLP = LinkPointUtils.getReferencedIdentity(databaseLP, Constants.AssetIdentity.DATASTORE_HOST, linkPoints);
                    if (serverLP != null)
                    {
                        columnRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(serverLP, Constants.AssetIdentity.ASSET_NAME));
                    }
                }
            }
        }

        return columnRef;
    }

    /**
     * File name and path come from the file's own identity attributes; the host is added only when
     * DATASTORE_HOST resolves.
     */
    private DataFileRef createDataFileRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        DataFileRef dataFileRef = new DataFileRef();
        dataFileRef.setFile(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        dataFileRef.setPath(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.DATASTORE_PATH));
        XMetaLinkPoint hostLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.DATASTORE_HOST, linkPoints);
        if (hostLP != null)
        {
            dataFileRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(hostLP, Constants.AssetIdentity.ASSET_NAME));
        }

        return dataFileRef;
    }

    /**
     * Climbs structure to data file (through STRUCTURE_FILE) to host, filling each level only when
     * its reference resolves.
     */
    private FileStructureRef createFileStructureRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        FileStructureRef fileStructureRef = new FileStructureRef();
        fileStructureRef.setStructure(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        XMetaLinkPoint dataFileLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.STRUCTURE_FILE, linkPoints);
        if (dataFileLP != null)
        {
            fileStructureRef.setFileName(LinkPointUtils.getIdentityAttributeStringValue(dataFileLP, Constants.AssetIdentity.ASSET_NAME));
            fileStructureRef.setFilePath(LinkPointUtils.getIdentityAttributeStringValue(dataFileLP, Constants.AssetIdentity.DATASTORE_PATH));
            XMetaLinkPoint hostLP = LinkPointUtils.getReferencedIdentity(dataFileLP, Constants.AssetIdentity.DATASTORE_HOST, linkPoints);
            if (hostLP != null)
            {
                fileStructureRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(hostLP, Constants.AssetIdentity.ASSET_NAME));
            }
        }

        return fileStructureRef;
    }

    /**
     * Climbs field to structure to data file to host, filling each level only when its reference
     * resolves.
     */
    private FileFieldRef createFileFieldRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        FileFieldRef fileFieldRef = new FileFieldRef();
        fileFieldRef.setField(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        XMetaLinkPoint structureLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.FIELD_COLLECTION, linkPoints);
        if (structureLP != null)
        {
            fileFieldRef.setStructure(LinkPointUtils.getIdentityAttributeStringValue(structureLP, Constants.AssetIdentity.ASSET_NAME));
            XMetaLinkPoint dataFileLP = LinkPointUtils.getReferencedIdentity(structureLP, Constants.AssetIdentity.STRUCTURE_FILE, linkPoints);
            if (dataFileLP != null)
            {
                fileFieldRef.setFileName(LinkPointUtils.getIdentityAttributeStringValue(dataFileLP, Constants.AssetIdentity.ASSET_NAME));
                fileFieldRef.setFilePath(LinkPointUtils.getIdentityAttributeStringValue(dataFileLP, Constants.AssetIdentity.DATASTORE_PATH));
                XMetaLinkPoint hostLP = LinkPointUtils.getReferencedIdentity(dataFileLP, Constants.AssetIdentity.DATASTORE_HOST, linkPoints);
                if (hostLP != null)
                {
                    fileFieldRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(hostLP, Constants.AssetIdentity.ASSET_NAME));
                }
            }
        }

        return fileFieldRef;
    }

    /**
     * A job is identified only by its own name and "DSNameSpace" attributes. No referenced
     * identity is followed, which is why no link point list is needed.
     */
    private JobRef createJobRef(XMetaLinkPoint assetLP)
    {
        JobRef jobRef = new JobRef();
        jobRef.setJob(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        jobRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, "DSNameSpace"));
        return jobRef;
    }

    private SharedContainerRef createSharedContainerRef(XMetaLinkPoint assetLP)
    {
        SharedContainerRef sharedContainerRef = new SharedContainerRef();
        sharedContainerRef.setContainer(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        sharedContainerRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, "DSNameSpace"));
        return sharedContainerRef;
    }

    /**
     * Like the job ref, but adds the DSTABLE_NAMEQUALIFIER attribute, so tables of the same name
     * in one namespace stay distinct.
     */
    private TableDefinitionRef createTableDefinitionRef(XMetaLinkPoint assetLP)
    {
        TableDefinitionRef tableDefinitionRef = new TableDefinitionRef();
        tableDefinitionRef.setTable(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        tableDefinitionRef.setNameQualifier(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.DSTABLE_NAMEQUALIFIER));
        tableDefinitionRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, "DSNameSpace"));
        return tableDefinitionRef;
    }

    /**
     * The owning table definition is found through DSCOLUMN_TABLE. Its name, qualifier and
     * namespace are copied only when that reference resolves.
     */
    private ColumnDefinitionRef createColumnDefinitionRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        ColumnDefinitionRef columnDefinitionRef = new ColumnDefinitionRef();
        columnDefinitionRef.setColumn(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        XMetaLinkPoint tableLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.DSCOLUMN_TABLE, linkPoints);
        if (tableLP != null)
        {
            columnDefinitionRef.setTable(LinkPointUtils.getIdentityAttributeStringValue(tableLP, Constants.AssetIdentity.ASSET_NAME));
            columnDefinitionRef.setTableNameQualifier(LinkPointUtils.getIdentityAttributeStringValue(tableLP, Constants.AssetIdentity.DSTABLE_NAMEQUALIFIER));
            columnDefinitionRef.setTableNameSpace(LinkPointUtils.getIdentityAttributeStringValue(tableLP, "DSNameSpace"));
        }

        return columnDefinitionRef;
    }

    /**
     * Name and BI namespace only; a model has no parent to follow.
     */
    private BIReportModelRef createBIReportModelRef(XMetaLinkPoint assetLP)
    {
        BIReportModelRef reportModelRef = new BIReportModelRef();
        reportModelRef.setReportModel(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        reportModelRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.BI_NAMESPACE));
        return reportModelRef;
    }

    /**
     * The collection's model is found through BIREPORTCOLLECTION_MODEL, and its name and namespace
     * are copied only when it resolves.
     */
    private BIReportCollectionRef createBIReportCollectionRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        BIReportCollectionRef reportCollectionRef = new BIReportCollectionRef();
        reportCollectionRef.setReportCollection(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        reportCollectionRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.BI_NAMESPACE));
        XMetaLinkPoint modelLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.BIREPORTCOLLECTION_MODEL, linkPoints);
        if (modelLP != null)
        {
            reportCollectionRef.setReportModel(LinkPointUtils.getIdentityAttributeStringValue(modelLP, Constants.AssetIdentity.ASSET_NAME));
            reportCollectionRef.setReportModelNameSpace(LinkPointUtils.getIdentityAttributeStringValue(modelLP, Constants.AssetIdentity.BI_NAMESPACE));
        }

        return reportCollectionRef;
    }

    /**
     * Climbs member to collection to model. Each level's name and namespace are set only when its
     * reference resolves.
     */
    private BIReportMemberRef createBIReportMemberRef(XMetaLinkPoint assetLP,
                                                                    List linkPoints)
    {
        BIReportMemberRef reportMemberRef = new BIReportMemberRef();
        reportMemberRef.setReportMember(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        reportMemberRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.BI_NAMESPACE));
        XMetaLinkPoint collectionLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.BIREPORTMEMEBR_COLLECTION, linkPoints);
        if (collectionLP != null)
        {
            reportMemberRef.setReportCollection(LinkPointUtils.getIdentityAttributeStringValue(collectionLP, Constants.AssetIdentity.ASSET_NAME));
            reportMemberRef.setReportCollectionNameSpace(LinkPointUtils.getIdentityAttributeStringValue(collectionLP, Constants.AssetIdentity.BI_NAMESPACE));
            XMetaLinkPoint modelLP = LinkPointUtils.getReferencedIdentity(collectionLP, Constants.AssetIdentity.BIREPORTCOLLECTION_MODEL, linkPoints);
            if (modelLP != null)
            {
                reportMemberRef.setReportModel(LinkPointUtils.getIdentityAttributeStringValue(modelLP, Constants.AssetIdentity.ASSET_NAME));
                reportMemberRef.setReportModelNameSpace(LinkPointUtils.getIdentityAttributeStringValue(modelLP, Constants.AssetIdentity.BI_NAMESPACE));
            }
        }

        return reportMemberRef;
    }

    private BIReportRef createBIReportRef(XMetaLinkPoint assetLP)
    {
        BIReportRef reportRef = new BIReportRef();
        reportRef.setReport(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        reportRef.setReportNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.BI_NAMESPACE));
        return reportRef;
    }

    /**
     * The field's group comes from BIREPORTFIELD_GROUP, and each group's parent from
     * BIREPORTGROUP_PARENT. Take a field in G2 whose parent is G1. The walk yields G2, then G1,
     * and stops when G1 has no parent. Because each group is prepended, both lists read [G1, G2].
     */
    private BIReportFieldRef createBIReportFieldRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        BIReportFieldRef reportFieldRef = new BIReportFieldRef();
        reportFieldRef.setField(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
        XMetaLinkPoint groupLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.BIREPORTFIELD_GROUP, linkPoints);
        // Create the nested groupRefs, with the topmost first and the field's own group at the end.
        List reportGroupRefs = new ArrayList();
        List reportGroupLPs = new ArrayList();
        while (groupLP != null)
        {
            BIReportGroupRef reportGroupRef = new BIReportGroupRef();
            reportGroupRef.setGroup(LinkPointUtils.getIdentityAttributeStringValue(groupLP, Constants.AssetIdentity.ASSET_NAME));
            reportGroupRef.setGroupNameSpace(LinkPointUtils.getIdentityAttributeStringValue(groupLP, Constants.AssetIdentity.BI_NAMESPACE));
            // Prepend the groupRef, so it appears before its child group(s) in the list.
            reportGroupRefs.add(0, reportGroupRef);
            reportGroupLPs.add(0, groupLP);
            groupLP = LinkPointUtils.getReferencedIdentity(groupLP, Constants.AssetIdentity.BIREPORTGROUP_PARENT, linkPoints);
        }

        // G1 (index 0, topmost) receives the BIReportRef found through BIREPORTGROUP_REPORT. G2
        // nests G1 as its parent group, and the field points at G2, the last entry. A field with
        // no group gets no group ref at all.
        if (CollectionUtil.somethingIn(reportGroupRefs))
        {
            for (int i=0; i < reportGroupRefs.size(); i++)
            {
                BIReportGroupRef groupRef = (BIReportGroupRef)reportGroupRefs.get(i);
                if (i==0)
                {
                    // Add the BIReport to the topmost group
                    XMetaLinkPoint reportGroupLP = (XMetaLinkPoint)reportGroupLPs.get(i);
                    XMetaLinkPoint reportLP = LinkPointUtils.getReferencedIdentity(reportGroupLP, Constants.AssetIdentity.BIREPORTGROUP_REPORT, linkPoints);
                    if (reportLP != null)
                    {
                        groupRef.setBIReportRef(createBIReportRef(reportLP));
                    }
                }
                else
                {
                    groupRef.setBIReportGroupRef((BIReportGroupRef)reportGroupRefs.get(i - 1));
                }
            }
            reportFieldRef.setBIReportGroupRef((BIReportGroupRef)reportGroupRefs.get(reportGroupRefs.size() - 1));
        }

        return reportFieldRef;
    }

    /**
     * Walks the "heldBy" chain from the asset outward. For asset A held by B, which is held by C,
     * the list is [A, B, C]. After nesting, A contains B, B contains C, and A is returned.
     */
    private ExtensionDataSourceRef createExtensionDataSourceRef(XMetaLinkPoint assetLP, List linkPoints)
    {
        List extensionDSLPs = new ArrayList();
        XMetaLinkPoint current = assetLP;
        while (current != null)
        {
            extensionDSLPs.add(current);
            current = LinkPointUtils.getReferencedIdentity(current, "heldBy", linkPoints);
        }

        List extensionDSRefs = CollectionUtil.mapElements(extensionDSLPs, EXTENSION_DS_LP_TO_SCHEMA_MAPPER);
        // Stops one short of the end because the outermost holder has no parent to nest. A
        // single-element list runs no iterations.
        for (int i = 0; i < extensionDSRefs.size() - 1; i++)
        {
            ExtensionDataSourceRef edsRef = (ExtensionDataSourceRef)extensionDSRefs.get(i);
            ExtensionDataSourceRef parentRef = (ExtensionDataSourceRef)extensionDSRefs.get(i + 1);
            edsRef.setExtensionDataSourceRef(parentRef);
        }

        // Element 0 is the asset itself; it is always present because the walk starts by adding
        // assetLP, which is non-null on entry.
        return (ExtensionDataSourceRef)extensionDSRefs.get(0);
    }

    /**
     * Link-point counterpart of constructTermRefsList. The array has the same length and order as
     * termLPs, with each entry built by toTermRef.
     */
    TermRef[] toTermRefs(List termLPs, List linkPoints)
    {
        int size = termLPs.size();
        TermRef[] termRefs = new TermRef[size];
        for (int i=0; i < size; i++)
        {
            XMetaLinkPoint termLP = (XMetaLinkPoint) termLPs.get(i);
            termRefs[i] = toTermRef(termLP, linkPoints);
        }

        return termRefs;
    }

    /**
     * Takes the identity path from getLinkPointIdentityPath, resolved against the bundle's link
     * points, and the rid from the record's object rid rather than from a live object.
     */
    TermRef toTermRef(XMetaLinkPoint termLP, List linkPoints)
    {
        TermRef termRef = new TermRef();
        termRef.setIdentity(LegacyIdentityUtil.getLinkPointIdentityPath(termLP, linkPoints));
        termRef.setRid(termLP.getObjectRid());
        return termRef;
    }

    /**
     * Same length and order as categoryLPs, with each entry built by toCategoryRef.
     */
    CategoryRef[] toCategoryRefs(List categoryLPs, List linkPoints)
    {
        int size = categoryLPs.size();
        CategoryRef[] categoryRefs = new CategoryRef[size];
        for (int i=0; i < size; i++)
        {
            XMetaLinkPoint categoryLP = (XMetaLinkPoint) categoryLPs.get(i);
            categoryRefs[i] = toCategoryRef(categoryLP, linkPoints);
        }

        return categoryRefs;
    }

    /**
     * Category version of toTermRef: identity path resolved through the link point list, rid read
     * from the record.
     */
    CategoryRef toCategoryRef(XMetaLinkPoint categoryLP, List linkPoints)
    {
        CategoryRef categoryRef = new CategoryRef();
        categoryRef.setIdentity(LegacyIdentityUtil.getLinkPointIdentityPath(categoryLP, linkPoints));
        categoryRef.setRid(categoryLP.getObjectRid());
        return categoryRef;
    }

    /**
     * Same identity path and rid as toTermRef, wrapped in the ReplacedByTerm schema type.
     */
    ReplacedByTerm toReplacedByTerm(XMetaLinkPoint termLP, List linkPoints)
    {
        ReplacedByTerm replacedByTerm = new ReplacedByTerm();
        replacedByTerm.setIdentity(LegacyIdentityUtil.getLinkPointIdentityPath(termLP, linkPoints));
        replacedByTerm.setRid(termLP.getObjectRid());
        return replacedByTerm;
    }

    /**
     * Same identity path and rid as toTermRef, wrapped in the PreferredSynonym schema type.
     */
    PreferredSynonym toPreferredSynonym(XMetaLinkPoint termLP, List linkPoints)
    {
        PreferredSynonym preferredSynonym = new PreferredSynonym();
        preferredSynonym.setIdentity(LegacyIdentityUtil.getLinkPointIdentityPath(termLP, linkPoints));
        preferredSynonym.setRid(termLP.getObjectRid());
        return preferredSynonym;
    }

    /**
     * Turns text that StringUtil.isEmpty(string, true) reports empty into null, so optional schema
     * fields get null instead of an empty value.
     */
    private static String nullifyIfEmpty(String string)
    {
        if (StringUtil.isEmpty(string, true))
        {
            return null;
        }

        return string;
    }

    /**
     * Returns null for an empty or null collection. Otherwise the array matches the collection's
     * size, and counter fills it in iterator order.
     */
    ItAssetRefListItem[] constructExternalAssetsItems(Collection externalAssets)
    {
        ItAssetRefListItem[] extItems = null;
        if (CollectionUtil.somethingIn(externalAssets))
        {
            extItems = new ItAssetRefListItem[externalAssets.size()];
            int counter = 0;
            for (Iterator iterator = externalAssets.iterator(); iterator.hasNext();)
            {
                ExternalAssetReference extAsset = (ExternalAssetReference)iterator.next();
                extItems[counter] = toExternalAssetRefItem(extAsset);
                counter ++;
            }
        }

        return extItems;
    }

    /**
     * Every field is copied as it stands, with no blank check. The model's subtype becomes the
     * schema ref's type.
     */
    ItAssetRefListItem toExternalAssetRefItem(ExternalAssetReference extAsset)
    {
        ExternalAssetReferenceRef extAssetRef = new ExternalAssetReferenceRef();
        extAssetRef.setContext(extAsset.getContext());
        extAssetRef.setExternalIdentifier(extAsset.getExternalIdentifier());
        extAssetRef.setLocation(extAsset.getLocation());
        extAssetRef.setLongDescription(extAsset.getLongDescription());
        extAssetRef.setName(extAsset.getName());
        extAssetRef.setType(extAsset.getSubtype());
        extAssetRef.setUrl(extAsset.getUrl());
        ItAssetRefListChoice choice = new ItAssetRefListChoice();
        choice.setExternalAssetReferenceRef(extAssetRef);
        ItAssetRefListItem item = new ItAssetRefListItem();
        item.setItAssetRefListChoice(choice);
        return item;
    }

    /**
     * Creates an <b>AssetRef</b> element for the specified Asset Link Point.
     * @param assetLP XMetaLinkPoint record for the asset instance.
     * @param linkPoints List of Link Point records for the enclosing ExportBundle.
     * @param sandboxClient Sandbox Client for the current session.
     * @return AssetRef element.
     */
    private AssetRef createAssetRef(XMetaLinkPoint assetLP, List linkPoints,
                                                      ISandboxClient sandboxClient)
    {
        // Only the model name is passed on, for the registry lookup in getCurrentPackageNsUri. A
        // non-null result replaces the link point's recorded URI in the AssetRef.
        String assetPackageName = MDSUtils.getModelNameFromURI(assetLP.getPackageNsUri());
        String packageCurrentNsUri = getCurrentPackageNsUri(assetLP, assetPackageName, sandboxClient);

        AssetRef assetRef = new AssetRef();
        assetRef.setClassName(assetLP.getClassName());
        assetRef.setPackageUri(packageCurrentNsUri != null ? packageCurrentNsUri : assetLP.getPackageNsUri());

        // Null means the asset has no identity attributes at all; a zero-length array is still
        // set.
        AttributeVal[] attributeValues = createAssetAttributeValues(assetLP);
        if (attributeValues != null)
        {
            assetRef.setAttributeVal(attributeValues);
        }

        // Each resolved reference becomes a nested AssetRef through createReferenceVal, which
        // calls back into this method. As a result, an asset referencing B, which references C,
        // exports B and C nested inside it.
        ReferenceVal[] referenceValues = createAssetReferenceValues(assetLP, linkPoints, sandboxClient);
        if (referenceValues != null)
        {
            assetRef.setReferenceVal(referenceValues);
        }

        return assetRef;
    }

    /**
     * Creates an array of AttributeVal elements representing the identity attributes
     * of the specified asset link point.
     * @param assetLP XMetaLinkPoint record for the asset instance.
     * @return AttributeVal array.
     */
    private AttributeVal[] createAssetAttributeValues(XMetaLinkPoint assetLP)
    {
        // Returns null only when the asset has no identity attributes. When every attribute value
        // is blank, the result is a zero-length array, because createAttributeVal drops blanks.
        AttributeVal[] attributeValues = null;
        List identityAttributes = assetLP.getIdentityAttributeValues();
        if (CollectionUtil.somethingIn(identityAttributes))
        {
            List identityAttrList = new ArrayList(identityAttributes.size());
            for (int i=0; i < identityAttributes.size(); i++)
            {
                XMetaAttributeValue idAttr = (XMetaAttributeValue)identityAttributes.get(i);
                AttributeVal attrVal = createAttributeVal(idAttr);
                if (attrVal != null)
                {
                    identityAttrList.add(attrVal);
                }
            }

            attributeValues =
                (AttributeVal[])identityAttrList.toArray(new AttributeVal[identityAttrList.size()]);
        }

        return attributeValues;
    }

    /**
     * Creates an AttributeVal element representing the specified identity attribute value.
     * @param idAttr XMetaAttributeValue record for the identity attribute.
     * @return AttributeVal element.
     */
    private AttributeVal createAttributeVal(XMetaAttributeValue idAttr)
    {
        AttributeVal attrVal = null;
        // A value without text yields null, so blank identity attributes are left out of the
        // AssetRef.
        if (StringUtil.somethingIn(idAttr.getStringValue(), true))
        {
            attrVal = new AttributeVal();
            attrVal.setName(idAttr.getAttributeName());
            attrVal.setValue(idAttr.getStringValue());
        }

        return attrVal;
    }

    /**
     * Each referenced identity is matched by rid to a link point in the bundle, and rids with no
     * matching link point are skipped. The result is null when the asset has no referenced
     * identities, and zero-length when none of them resolve.
     */
    private ReferenceVal[] createAssetReferenceValues(XMetaLinkPoint assetLP, List linkPoints,
                                                                        ISandboxClient sandboxClient)
    {
        ReferenceVal[] referenceValues = null;
        List referencedIdentities = assetLP.getReferencedIdentities();
        if (CollectionUtil.somethingIn(referencedIdentities))
        {
            List refdIdList = new ArrayList(referencedIdentities.size());
            for (int i=0; i < referencedIdentities.size(); i++)
            {
                XMetaReferencedIdentity idAttr = (XMetaReferencedIdentity)referencedIdentities.get(i);
                XMetaLinkPoint referencedLP = LinkPointUtils.getLinkPointByObjectRid(linkPoints, idAttr.getReferencedRid());
                if (referencedLP != null)
                {
                    refdIdList.add(createReferenceVal(referencedLP, idAttr.getReferenceName(),
                        linkPoints, sandboxClient));
                }
            }

            referenceValues =
                (ReferenceVal[])refdIdList.toArray(new ReferenceVal[refdIdList.size()]);
        }

        return referenceValues;
    }

    /**
     * Creates a ReferenceVal element representing a reference to the specified asset.
     * @param linkPoint XMetaLinkPoint record for the referenced asset.
     * @param referenceName Name of the reference relationship with the enclosing asset.
     * @param linkPoints List of Link Point records for the enclosing ExportBundle.
     * @param sandboxClient Sandbox Client for the current session.
     * @return ReferenceVal element.
     */
    private ReferenceVal createReferenceVal(XMetaLinkPoint linkPoint, String referenceName,
                                                              List linkPoints, ISandboxClient sandboxClient)
    {
        ReferenceVal referenceVal = new ReferenceVal();
        referenceVal.setReference(referenceName);

        // The referenced asset goes through the full generic createAssetRef path, never the typed
        // refs. Its own references are expanded in turn.
        AssetRef assetRef = createAssetRef(linkPoint, linkPoints, sandboxClient);
        referenceVal.setAssetRef(assetRef);

        return referenceVal;
    }

}
