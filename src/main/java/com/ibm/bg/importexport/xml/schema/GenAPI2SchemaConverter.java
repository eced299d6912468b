package com.ibm.bg.importexport.xml.schema;

import ASCLModel.Annotation;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessContainer;
import GlossaryExtensions.BusinessDomain;
import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.ExternalAssetReference;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.SynonymSet;
import GlossaryExtensions.TermClassEnum;
import GlossaryExtensions.TermStatusEnum;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ascential.xmeta.model.view.Insight.ValidValueList;
import com.ascential.xmeta.model.view.Insight.ValidValueRule;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryModelUtils;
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
import com.ibm.bg.importexport.xml.schema.generated.LabelDefinition;
import com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelAttributeRef;
import com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelEntityRef;
import com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef;
import com.ibm.bg.importexport.xml.schema.generated.LogicalSubjectAreaRef;
import com.ibm.bg.importexport.xml.schema.generated.Note;
import com.ibm.bg.importexport.xml.schema.generated.Notes;
import com.ibm.bg.importexport.xml.schema.generated.ParentCategory;
import com.ibm.bg.importexport.xml.schema.generated.PhysicalModelAttributeRef;
import com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRef;
import com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef;
import com.ibm.bg.importexport.xml.schema.generated.PreferredSynonym;
import com.ibm.bg.importexport.xml.schema.generated.ReferenceVal;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedByCategories;
import com.ibm.bg.importexport.xml.schema.generated.RelatedTerms;
import com.ibm.bg.importexport.xml.schema.generated.ReplacedByTerm;
import com.ibm.bg.importexport.xml.schema.generated.SchemaRef;
import com.ibm.bg.importexport.xml.schema.generated.SharedContainerRef;
import com.ibm.bg.importexport.xml.schema.generated.Steward;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroup;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 *  This is a package class which provides methods for trivial conversion
 *  from generated code entities to their corresponding entities in XML Schema.
 */
public class GenAPI2SchemaConverter
{
   /********************************* CONSTANTS ********************************/
   
   /** IBM Copyright message */
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
   
   /**
    * Map of API <code>TermStatusEnum</code>s to Schema <code>StatusType</code>s
    */
   private static final Map<TermStatusEnum, StatusType> TERM_STATUS_API2SCHEMA_MAP = new HashMap<TermStatusEnum, StatusType>();
   
   /**
    * Map of API <code>TermClassEnum</code>s to Schema <code>TermType</code>s
    */
   private static final Map<TermClassEnum, TermType> TERM_TYPE_API2SCHEMA_MAP = new HashMap<TermClassEnum, TermType>();
   
   
   /******************************* MAPPERS *********************************/
   
   /** Mapper for creation of Term References */
   private static final ElementMapper<BusinessTerm, TermRef> TERMREF_API2SCHEMA_MAPPER =
         new ElementMapper<BusinessTerm, TermRef>()
         {
            public TermRef map(BusinessTerm businessTerm)
            {
               TermRef termRef = new TermRef();
               // The identity path comes from the term object itself, with no link point map
               // involved.
               termRef.setIdentity(IdentityUtil.getTermIdentityPath(businessTerm));
               termRef.setRid(XMetaUtils.getRid(businessTerm));
               return termRef;
            }
         };
         
   /** Mapper for creation of Category References */
   private static final ElementMapper<BusinessCategory, CategoryRef> CATEGORYREF_API2SCHEMA_MAPPER =
      new ElementMapper<BusinessCategory, CategoryRef>()
      {
         public CategoryRef map(BusinessCategory category)
         {
            CategoryRef categoryRef = new CategoryRef();
            // Same as the term mapper, but using the category identity path.
            categoryRef.setIdentity(IdentityUtil.getCategoryIdentityPath(category));
            categoryRef.setRid(XMetaUtils.getRid(category));
            return categoryRef;
         }
      };
      
   /** Mapper to convert API Annotation to Schema Note */
   private static final ElementMapper<Annotation, Note> NOTE_API2SCHEMA_MAPPER =
         new ElementMapper<Annotation, Note>()
         {
            public Note map(Annotation annotation)
            {
               Note note = null;
               // The label decides whether a note is produced at all. The comment text may still
               // be null when the annotation has no text content.
               if (StringUtil.somethingIn(annotation.getNoteLabel(), true))
               {
                  note = new Note();
                  note.setComment(nullifyIfEmpty(annotation.getTextContent()));
                  note.setLabel(annotation.getNoteLabel());
               }
               return note;
            }
         };
         
   /** Mapper to convert API CustomAttributeVal to Schema CustomAttributeValue */
   private static final ElementMapper<CustomAttributeVal, CustomAttributeValue> CUST_ATTR_VAL_API2SCHEMA_MAPPER =
         new ElementMapper<CustomAttributeVal, CustomAttributeValue>()
         {
            public CustomAttributeValue map(CustomAttributeVal customAttributeVal)
            {
               CustomAttributeValue value = null;
               // Values without content map to null so that mapElementsIgnoreNull drops them. The
               // attribute's definition supplies the name.
               if (StringUtil.somethingIn(customAttributeVal.getValue(), true))
               {
                  value = new CustomAttributeValue();
                  value.setCustomAttribute(customAttributeVal.getOf_CustomAttributeDef().getName());
                  value.setValue(customAttributeVal.getValue());
               }
               return value;
            }
         };
         
   /** Mapper to convert API CustomAttributeDef to Schema CustomAttribuetDef */
   static final ElementMapper<CustomAttributeDef, com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef> CUST_ATTR_DEF_API2SCHEMA_MAPPER =
         new ElementMapper<CustomAttributeDef, com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef>()
         {
            public com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef map(CustomAttributeDef def)
            {
               // This delegates so that list mapping and single conversion produce identical defs.
               return toSchemaCustomAttributeDef(def);
            }
         };
         
   /** Mapper to convert from API SynonymSet to Schema SynonymType */
   static final ElementMapper<SynonymSet, SynonymGroup> SYNONYM_API2SCHEMA_MAPPER =
         new ElementMapper<SynonymSet, SynonymGroup>()
         {
            public SynonymGroup map(SynonymSet synonym)
            {
               return toSchemaSynonym(synonym);
            }
         };
         
   /** Mapper from API ValidValuesRule to Schema ValidValuesItem */
   private static final ElementMapper<ValidValueRule, ValidValue> VALID_VALUE_API2SCHEMA_MAPPER =
         new ElementMapper<ValidValueRule, ValidValue>()
         {
            public ValidValue map(ValidValueRule rule)
            {
               ValidValue enumValue = new ValidValue();
               enumValue.setValue(rule.getRuleCode());
               return enumValue;
            }
         };
   
   /** Mapper from XMetaLinkPoint of an ExtensionDataSet to a Schema's ExtensionDataSource */
   private static final ElementMapper<XMetaLinkPoint,ExtensionDataSourceRef> EXTENSION_DS_LP_TO_SCHEMA_MAPPER =
         new ElementMapper<XMetaLinkPoint, ExtensionDataSourceRef>()
         {
            public ExtensionDataSourceRef map(XMetaLinkPoint edsLP)
            {
               ExtensionDataSourceRef extensionDataSourceRef = new ExtensionDataSourceRef();
               // The name and type come from the "ciName" and "dsType" identity attributes. No rid
               // is set on these refs.
               extensionDataSourceRef.setName(LinkPointUtils.getIdentityAttributeStringValue(edsLP, "ciName"));
               extensionDataSourceRef.setType(LinkPointUtils.getIdentityAttributeStringValue(edsLP, "dsType"));
               return extensionDataSourceRef;
            }
         };
   
   /** Mapper from XMetaLinkPoint of a LogicalDataModel to a Schema's LogicalDataModelRef */
   private static final ElementMapper<XMetaLinkPoint,LogicalDataModelRef> LDM_LP_TO_SCHEMA_MAPPER =
         new ElementMapper<XMetaLinkPoint, LogicalDataModelRef>()
         {
            public LogicalDataModelRef map(XMetaLinkPoint ldmLP)
            {
               LogicalDataModelRef ldmRef = new LogicalDataModelRef();
               ldmRef.setName(LinkPointUtils.getIdentityAttributeStringValue(ldmLP, Constants.AssetIdentity.ASSET_NAME));
               ldmRef.setNamespace(LinkPointUtils.getIdentityAttributeStringValue(ldmLP, Constants.AssetIdentity.LOGICAL_DATA_MODEL_NAMESPACE));
               // The parent link is not set here; createLogicalDataModelRef chains the refs after
               // mapping.
               ldmRef.setRid(ldmLP.getObjectRid());
               return ldmRef;
            }
         };
         
   
   
   /********************************* FIELDS *********************************/
   
   /**
    * Map from a LinkPoint's <code>objectRid</code> string
    * to <code>XMetaLinkPoint</code> instances
    */
   private Map<String, XMetaLinkPoint> objectRid2LinkPoint;
   
   
   
   /*********************************** CODE ***********************************/
   
   
   static
   {
      // Fill in map of Term Statuses
      {
         // The two maps are declared above this block, so they already exist when it runs. Moving
         // their declarations below the block would make these put calls fail with a
         // NullPointerException.
         TERM_STATUS_API2SCHEMA_MAP.put(TermStatusEnum.ACCEPTED_LITERAL, StatusType.ACCEPTED);
         TERM_STATUS_API2SCHEMA_MAP.put(TermStatusEnum.CANDIDATE_LITERAL, StatusType.CANDIDATE);
         TERM_STATUS_API2SCHEMA_MAP.put(TermStatusEnum.DEPRECATED_LITERAL, StatusType.DEPRECATED);
         TERM_STATUS_API2SCHEMA_MAP.put(TermStatusEnum.STANDARD_LITERAL, StatusType.STANDARD);
      }

      // Fill in map of Term Types (classifications)
      {
         // The schema names differ from the API names: PRIME maps to PRIMARY and CLASS maps to
         // SECONDARY.
         TERM_TYPE_API2SCHEMA_MAP.put(TermClassEnum.NONE_LITERAL, TermType.NONE);
         TERM_TYPE_API2SCHEMA_MAP.put(TermClassEnum.PRIME_LITERAL, TermType.PRIMARY);
         TERM_TYPE_API2SCHEMA_MAP.put(TermClassEnum.CLASS_LITERAL, TermType.SECONDARY);
      }
   }
   
   /**
    * Creates an instance of <code>GenAPI2SchemaConverter</code>
    */
   GenAPI2SchemaConverter()
   {
   }
   
   /**
    * Sets the map of <code>XMetaLinkPoint</code>s - map by <code>objectRid</code>
    * to <code>XMetalinkPoint</code>
    * @param objectRid2LinkPoint map by object rid to link point
    */
   void setObjectRid2LinkPoint(Map<String, XMetaLinkPoint> objectRid2LinkPoint)
   {
      // Instance methods that resolve referenced identities or identity paths read this map, so it
      // must be set before any of them is called.
      this.objectRid2LinkPoint = objectRid2LinkPoint;
   }
   
   
   /**
    * Returns a new instance of XML Schema Category entity for a given
    * API category. If a <code>BusinessCategory</code> does not have a Parent Category
    * through a containment, this method will lookup the Parent Category rid in the provided 
    * <code>categoryObjectLinkPointRid2ParentCategoryRef</code> parameter. 
    * @param businessCategory API category
    * @param categoryObjectLinkPointRid2ParentCategoryRef non-hierachical category
    * to Parent Category map (hierarchical link point's <code>objectRid</code> to
    * a Parent Category <code>CategoryRef</code>)
    * @return an instance of XML Schema Category entity
    */
   static Category toSchemaCategory(BusinessCategory businessCategory,
         Map<String, CategoryRef> categoryObjectLinkPointRid2ParentCategoryRef)
   {
      Category category = new Category();
      category.setRid(XMetaUtils.getRid(businessCategory));
      category.setName(businessCategory.getName());
      category.setShortDescription(nullifyIfEmpty(businessCategory.getShortDescription()));
      category.setLongDescription(nullifyIfEmpty(businessCategory.getLongDescription()));
      
      // Parent Category
      String parentRid = getParentCategoryRid(businessCategory, categoryObjectLinkPointRid2ParentCategoryRef);
      // No ParentCategory element is written when neither containment nor the map gives a parent
      // rid.
      if (parentRid != null)
      {
         ParentCategory parentCategory = new ParentCategory();
         parentCategory.setRid(parentRid);
         // The identity is the parent's path, built the same way for both parent sources so rid
         // and identity stay consistent.
         String parentCategoryIdentity = getParentCategoryIdentity(businessCategory, categoryObjectLinkPointRid2ParentCategoryRef);
         parentCategory.setIdentity(parentCategoryIdentity);
         category.setParentCategory(parentCategory);
      }
      
      // Notes
      if (CollectionUtil.somethingIn(businessCategory.getHas_Annotation()))
      {
         // The annotation list can be non-empty and still yield null notes when no annotation has
         // a label.
         Notes notes = constructNotes(businessCategory.getHas_Annotation());
         category.setNotes(notes);
      }
      
      return category;
   }
   
   /**
    * Returns a Category's parent rid, given it's API entity and a hierarchical
    * parent's map.
    * @param businessCategory API entity
    * @param categoryObjectLinkPointRid2ParentCategoryRef hierarchical map
    * @return businessCategory's parent's rid
    */
   static String getParentCategoryRid(BusinessCategory businessCategory,
         Map<String, CategoryRef> categoryObjectLinkPointRid2ParentCategoryRef)
   {
      // Parent Category rid
      if (businessCategory.getSuper_BusinessContainer() != null)
      {
         // Containment wins over the map. The map is consulted only for categories with no
         // containing container, and it is keyed by the category's own rid.
         return XMetaUtils.getRid(businessCategory.getSuper_BusinessContainer());
      }
      else if (categoryObjectLinkPointRid2ParentCategoryRef != null
            && categoryObjectLinkPointRid2ParentCategoryRef.containsKey(XMetaUtils.getRid(businessCategory)))
      {
         // The rid comes from the mapped CategoryRef, not from any repository object. A null map
         // is allowed and means no hierarchical parent; null is returned when neither source gives
         // a parent.
         return categoryObjectLinkPointRid2ParentCategoryRef.get(XMetaUtils.getRid(businessCategory)).getRid();
      }
      
      // No Parent
      return null;
   }
   
   /**
    * Returns parent's identity for a category, given it's API entity and a
    * hierarchy of parents.
    * @param businessCategory API category entity
    * @param categoryObjectLinkPointRid2ParentCategoryRef parents' map
    * @return a parent's identity
    */
   static String getParentCategoryIdentity(BusinessCategory businessCategory,
         final Map<String, CategoryRef> categoryObjectLinkPointRid2ParentCategoryRef)
   {
      // parentRid serves only as a flag for whether a parent exists; the returned path never
      // includes the category's own name, so callers append that name themselves.
      String parentRid = getParentCategoryRid(businessCategory, categoryObjectLinkPointRid2ParentCategoryRef);
      
      // Create Parent Category identity path
      BusinessContainer curCategory = businessCategory;
      List<String> parentIdentityElements = new ArrayList<String>();
      // Walk from the category up to its top-most container, inserting each name at index 0 so the
      // list reads top-down. Example: C inside B inside A yields ["A", "B"]. A category with no
      // container yields an empty list, and curCategory stays the category itself.
      while (curCategory.getSuper_BusinessContainer() != null)
      {
         curCategory = curCategory.getSuper_BusinessContainer();
         parentIdentityElements.add(0, curCategory.getName());
      }
      // The names are joined with "::", the same separator used for the map prefix below. Example:
      // ["A", "B"] becomes "A::B".
      String categoryObjectIdentity = CollectionUtil.asString(parentIdentityElements, null, "", "", "::");
      
      // If parentRid is not null via link point containment, the top most
      // identity should be replaced with a hierarchical parent category's identity
      String topMostRid = XMetaUtils.getRid(curCategory);
      // A prefix from the map is added only when some parent exists and the map holds the rid of
      // the top-most container. When the category has no container at all, that top-most container
      // is the category itself. Example: with C inside B inside A, and A's rid mapped to a ref of
      // identity "X::Y", the result is "X::Y::A::B". An uncontained category whose own rid maps to
      // "X::Y" gives just "X::Y".
      if (parentRid != null)
      {
         if (!CollectionUtil.isEmpty(categoryObjectLinkPointRid2ParentCategoryRef) 
               && categoryObjectLinkPointRid2ParentCategoryRef.containsKey(topMostRid))
         {
            String parentIdentity = categoryObjectLinkPointRid2ParentCategoryRef.get(topMostRid).getIdentity();
            // The separator is added only when there is a containment path, so an uncontained
            // category does not get a trailing "::".
            if (!StringUtil.isEmpty(categoryObjectIdentity))
            {
               return parentIdentity + "::" + categoryObjectIdentity;
            }
            else
            {
               return parentIdentity;
            }
         }
         else
         {
            // A parent exists, but there is no map entry for the top-most container, so only the
            // containment path is returned. It may be empty when the parent came from the map
            // keyed by this category's rid but the lookup by top-most rid missed.
            return categoryObjectIdentity;
         }
      }
      else
      {
         return categoryObjectIdentity;
      }
   }
   
   /**
    * Constructs a list of <code>TermRef</code>s, given a list of API
    * <code>BusinessTerm</code>s
    * @param businessTerms API business terms list
    * @return list of <code>TermRef</code>s
    */
   static TermRef[] constructTermRefsList(List businessTerms)
   {
      // Every element must be a BusinessTerm. Order is kept, and an empty list yields an empty
      // array.
      List<TermRef> termRefsList = CollectionUtil.mapElements(businessTerms, TERMREF_API2SCHEMA_MAPPER);
      return termRefsList.toArray(new TermRef[termRefsList.size()]);
   }
   
   /**
    * Constructs a list of <code>CategoryRef</code>s, given a list of API
    * <code>BusinessCategory</code>s
    * @param categories API categories list
    * @return list of <code>CategoryRef</code>s
    */
   static CategoryRef[] constructCategoryRefsList(List categories)
   {
      // Every element must be a BusinessCategory. Order is kept, and an empty list yields an empty
      // array.
      List<CategoryRef> categoryRefList = CollectionUtil.mapElements(categories, CATEGORYREF_API2SCHEMA_MAPPER); 
      return categoryRefList.toArray(new CategoryRef[categoryRefList.size()]);
   }
   
   /**
    * Constructs Notes from a list of annotations
    * @param annotations annotation list
    * @return notes
    */
   static Notes constructNotes(EList annotations)
   {
      Notes notes = null;
      // Annotations without a note label map to null and are dropped. Null is returned when none
      // survive, so callers may store a null Notes.
      List<Note> noteList = CollectionUtil.mapElementsIgnoreNull(annotations, NOTE_API2SCHEMA_MAPPER);
      if (CollectionUtil.somethingIn(noteList))
      {
         notes = new Notes();
         notes.setNote(noteList.toArray(new Note[0]));
      }
      return notes;
   }
   
   /**
    * Returns a new instance of XML Schema Term entity for a given
    * API term. The identity of the term's Parent Category is resolved with
    * the help of the provided 
    * <code>categoryObjectLinkPointRid2ParentCategoryRef</code> parameter. 
    * @param businessTerm API term
    * @param categoryObjectLinkPointRid2ParentCategoryRef non-hierachical category
    * to Parent Category map (hierarchical link point's <code>objectRid</code> to
    * a Parent Category <code>CategoryRef</code>)
    * @return an instance of XML Schema Term entity
    */
   static Term toSchemaTerm(BusinessTerm businessTerm,
         Map<String, CategoryRef> categoryObjectLinkPointRid2ParentCategoryRef)
   {
      Term term = new Term();
      // Empty API strings are turned into null, so these optional fields are not set with empty
      // text.
      term.setAbbreviation(nullifyIfEmpty(businessTerm.getAbbreviation()));
      term.setAdditionalAbbreviation(nullifyIfEmpty(businessTerm.getAlternateAbbreviation()));
      term.setExample(nullifyIfEmpty(businessTerm.getExample()));
      // A null qualifier flag is exported as false, which is passed as the fallback.
      term.setIsModifier(GeneralUtils.getBooleanValue(businessTerm.getIsQualifier(), false));
      term.setLongDescription(nullifyIfEmpty(businessTerm.getLongDescription()));
      term.setName(businessTerm.getName());
      term.setRid(XMetaUtils.getRid(businessTerm));
      term.setShortDescription(nullifyIfEmpty(businessTerm.getShortDescription()));

      // Term Status
      if (businessTerm.getStatus() != null)
      {
         // A status missing from the map gives null here, so the term gets no status rather than a
         // wrong one.
         term.setStatus(TERM_STATUS_API2SCHEMA_MAP.get(businessTerm.getStatus()));
      }

      // Term Type (Classification)
      if (businessTerm.getClassification() != null)
      {
         // As with status, an unmapped classification leaves the type null.
         term.setType(TERM_TYPE_API2SCHEMA_MAP.get(businessTerm.getClassification()));
      }
      
      term.setUsage(nullifyIfEmpty(businessTerm.getUsage()));
      
      // Parent Category
      BusinessCategory parentCategoryObj = businessTerm.getOf_BusinessCategory();
      if (parentCategoryObj != null)
      {
         // The term's parent path is the parent category's container path followed by the parent's
         // own name. Example: a parent C inside A inside B... more precisely, C inside B inside A
         // gives "A::B::C". An uncontained parent with no map entry gives just "C".
         String parentCategoryParentIdentity = getParentCategoryIdentity(parentCategoryObj,
               categoryObjectLinkPointRid2ParentCategoryRef);
         String parentCategoryIdentity;
         // An empty container path means the parent is top-level, so no "::" is prepended.
         if (StringUtil.isEmpty(parentCategoryParentIdentity))
         {
            parentCategoryIdentity = parentCategoryObj.getName();
         }
         else
         {
            parentCategoryIdentity = parentCategoryParentIdentity + "::"
                  + parentCategoryObj.getName();
         }
         ParentCategory parentCategory = new ParentCategory();
         parentCategory.setIdentity(parentCategoryIdentity);
         parentCategory.setRid(XMetaUtils.getRid(parentCategoryObj));
         term.setParentCategory(parentCategory);
      }
      
      // Referenced By Categories
      if (CollectionUtil.somethingIn(businessTerm.getReferencedBy_BusinessCategory()))
      {
         CategoryRef[] categoryRefArray = constructCategoryRefsList(businessTerm.getReferencedBy_BusinessCategory());
         ReferencedByCategories referencedByCategories = new ReferencedByCategories();
         referencedByCategories.setCategoryRef(categoryRefArray);
         term.setReferencedByCategories(referencedByCategories);
      }

      // Replaced By Term
      BusinessTerm replacingTerm = businessTerm.getReplacedBy_BusinessTerm();
      if (replacingTerm != null)
      {
         ReplacedByTerm replacedByTerm = new ReplacedByTerm();
         replacedByTerm.setIdentity(IdentityUtil.getTermIdentityPath(replacingTerm));
         replacedByTerm.setRid(XMetaUtils.getRid(replacingTerm));
         term.setReplacedByTerm(replacedByTerm);
      }
      
      // Related Terms
      if (CollectionUtil.somethingIn(businessTerm.getHasRelated_BusinessTerm()))
      {
         TermRef[] termRefArray = constructTermRefsList(businessTerm.getHasRelated_BusinessTerm()); 
         RelatedTerms relatedTerms = new RelatedTerms();
         relatedTerms.setTermRef(termRefArray);
         term.setRelatedTerms(relatedTerms);
      }

      // Notes
      if (CollectionUtil.somethingIn(businessTerm.getHas_Annotation()))
      {
         Notes notes = constructNotes(businessTerm.getHas_Annotation()); 
         term.setNotes(notes);
      }
      
      // Assigned Assets
      List<XMetaRepositoryObject> assignedObjects = GlossaryModelUtils.getAssignedAssets(businessTerm);
      if (CollectionUtil.somethingIn(assignedObjects))
      {
         // Assigned Categories
         List assignedCategories = GeneralUtils.getEClassInstances((Collection) assignedObjects,
               GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory());
         if (CollectionUtil.somethingIn(assignedCategories))
         {
            ItAssetRefListItem[] assignedCategoryItems = constructAssignedCategoryItems(assignedCategories);
            // Categories are added before terms, so in the resulting list all category items
            // precede all term items.
            addAssetItemsToAssigned(term, assignedCategoryItems);
         }
         
         // Assigned Terms
         List assignedTerms = GeneralUtils.getEClassInstances((Collection) assignedObjects,
               GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm());
         if (CollectionUtil.somethingIn(assignedTerms))
         {
            ItAssetRefListItem[] assignedTermItems = constructAssignedTermItems(assignedTerms);
            // This appends to any category items already stored on the term, rather than replacing
            // them.
            addAssetItemsToAssigned(term, assignedTermItems);
         }
      }
      
      return term;
   }
   
   /**
    * Construct array of assets items, given a list of assigned categories
    * @param  assignedCategories  list of assigned categories
    * @return array of category assets items of <code>ItAssetRefListItem</code>
    */
   static ItAssetRefListItem[] constructAssignedCategoryItems(List assignedCategories)
   {
      // Create array of category refs
      CategoryRef[] assignedCategoryRefs = constructCategoryRefsList(assignedCategories);
      int size = assignedCategoryRefs.length;

      // Create array of item lists to wrap's categories refs  
      ItAssetRefListItem[] assignedCategoryItems = new ItAssetRefListItem[size];
      
      // loop through and create 'item list' structure for all asset categories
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
    * Construct array of assets items, given a list of assigned terms
    * @param  assignedTerms  list of assigned terms
    * @return array of term assets items of <code>ItAssetRefListItem</code>
    */
   static ItAssetRefListItem[] constructAssignedTermItems(List assignedTerms)
   {
      // Create array of term refs
      TermRef[] assignedTermRefs = constructTermRefsList(assignedTerms);
      int size = assignedTermRefs.length;

      // array of item lists to wrap the term refs  
      ItAssetRefListItem[] assignedTermItems = new ItAssetRefListItem[size];
      
      // loop through and create 'item list' structure for all asset terms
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
    * Add array of assets items to the Asset of Term's assigned list
    * @param term        <code>Term</code> schema instance to which assets are going to be assigned
    * @param assetItems  array of assets to assign
    */
   static void addAssetItemsToAssigned(Term term, ItAssetRefListItem[] assetItems)
   {
      // Nothing is created when there are no items, so a term with no assigned categories or terms
      // gets no AssignedAssets element.
      if (!GeneralUtils.isEmpty(assetItems))
      {
         // retrieve parent container for assigned items
         AssignedAssets assignedAssets = term.getAssignedAssets();
         
         // if no container exists for assigned items - create a new one
         if (assignedAssets == null)
         {
            assignedAssets = new AssignedAssets();
            term.setAssignedAssets(assignedAssets);
         }
         
         // first get all previously existing items 
         ItAssetRefListItem[] assignedItems = assignedAssets.getItAssetRefListItem();
         // merge the new assigned asset items with the existing items (maybe null)
         ItAssetRefListItem [] allItems = (ItAssetRefListItem [])CollectionUtil.concat(assignedItems, assetItems);
         // set all items into the asset holding
         assignedAssets.setItAssetRefListItem(allItems);
      }
   }
   
   /**
    * Creates instance of <code>ReferencedByCategories</code> element from a list
    * of business categories that reference a business term
    * 
    * @param categories  list of categories referencing a term
    * @return  <code>ReferencedByCategories</code>
    */
   static ReferencedByCategories constructReferencedByCategories(EList categories)
   {
      ReferencedByCategories referencedByCategories = new ReferencedByCategories();
      // This produces the same refs as CATEGORYREF_API2SCHEMA_MAPPER. An empty list still yields
      // an element with an empty array.
      List<CategoryRef> categoryRefs = CollectionUtil.mapElements(categories, new ElementMapper<BusinessCategory,CategoryRef>()
      {
         public CategoryRef map(BusinessCategory businessCategory)
         {
            CategoryRef categoryRef = new CategoryRef();
            categoryRef.setIdentity(IdentityUtil.getCategoryIdentityPath(businessCategory));
            categoryRef.setRid(XMetaUtils.getRid(businessCategory));
            return categoryRef;
         }
      });
      
      referencedByCategories.setCategoryRef(categoryRefs.toArray(new CategoryRef[categoryRefs.size()]));
      return referencedByCategories;
   }
   
   /**
    * Converts a SynonymSet to an XML Schema Synonym
    * @param synonymSet API Synonym
    * @return converted XML Schema synonym
    */
   static SynonymGroup toSchemaSynonym(SynonymSet synonymSet)
   {
      SynonymGroup schemaSynonym = new SynonymGroup();
      
      // Synonyms
      if (CollectionUtil.somethingIn(synonymSet.getHas_BusinessTerm()))
      {
         // The preferred term is listed separately below; whether it also appears among these
         // synonyms depends on the set's term list.
         TermRef[] termRefArray = constructTermRefsList(synonymSet.getHas_BusinessTerm());
         Synonyms synonyms = new Synonyms();
         synonyms.setTermRef(termRefArray);
         schemaSynonym.setSynonyms(synonyms);
      }
      
      // Preferred Term synonym
      BusinessTerm preferredTerm = synonymSet.getHasPreferred_BusinessTerm();
      if (preferredTerm != null)
      {
         PreferredSynonym preferredSynonym = new PreferredSynonym();
         preferredSynonym.setIdentity(IdentityUtil.getTermIdentityPath(preferredTerm));
         preferredSynonym.setRid(XMetaUtils.getRid(preferredTerm));
         schemaSynonym.setPreferredSynonym(preferredSynonym);
      }
      
      return schemaSynonym;
   }
   
   /**
    * Constructs a Custom Attributes element
    * @param customAttributeValues attribute values
    * @return custom attributes
    */
   CustomAttributes constructCustomAttributes(List customAttributeValues)
   {
      // The result is always non-null. When every value is blank, its array is empty.
      List<CustomAttributeValue> schemaCustAttrVals = CollectionUtil.mapElementsIgnoreNull(customAttributeValues, CUST_ATTR_VAL_API2SCHEMA_MAPPER);
      CustomAttributes customAttributes = new CustomAttributes();
      customAttributes.setCustomAttributeValue(schemaCustAttrVals.toArray(new CustomAttributeValue[schemaCustAttrVals.size()]));
      return customAttributes;
   }
   
   /**
    * Converts an API <code>CustomAttributeDef</code> to XML Schema
    * <code>CustomAttributeDef</code>
    * @param customAttributeDef API custom attribute definition
    * @return Schema custom attribue definition
    */
   static com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef toSchemaCustomAttributeDef(CustomAttributeDef customAttributeDef)
   {
      com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef def = new com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef();
      def.setDescription(nullifyIfEmpty(customAttributeDef.getDescription()));
      def.setName(customAttributeDef.getName());
      def.setRid(XMetaUtils.getRid(customAttributeDef));
      if (customAttributeDef.getHas_ValidValues() != null)
      {
         // This assumes the valid values object is a ValidValueList; any other type would throw
         // ClassCastException.
         ValidValues enumerationValues = toEnumerationValues((ValidValueList)customAttributeDef.getHas_ValidValues());
         def.setValidValues(enumerationValues);
      }
      
      return def;
   }
   
   /**
    * Converts from API Labels (from API <code>Domain</code>) to schema
    * Label Definition
    * @param domain API Domain entity
    * @return schema label definition 
    */
   public static LabelDefinition toSchemaLabelDef(BusinessDomain domain)
   {
      LabelDefinition def = new LabelDefinition();
      def.setDescription(nullifyIfEmpty(domain.getLongDescription()));
      def.setName(domain.getName());
      // The rid here is the repository object id of the domain, read directly from the domain.
      def.setRid(domain.get_xmeta_repos_object_id());
      return def;
   }
   
   /**
    * Converts from API valid values list (rules) to XML Schema enumeration values
    * @param vvList valid values rule list 
    * @return enumeration values
    */
   private static ValidValues toEnumerationValues(ValidValueList vvList)
   {
      // Each rule's rule code becomes one valid value, in list order.
      List validValues = vvList.getContains_ValidValues();
      // Create enumeration values list of item
      List<ValidValue> enumValues = CollectionUtil.mapElements(validValues, VALID_VALUE_API2SCHEMA_MAPPER);
      ValidValues enumerationValues = new ValidValues();
      // An empty rule list yields an empty array, not null.
      enumerationValues.setValidValue(enumValues.toArray(new ValidValue[0]));
      return enumerationValues;
   }
   
   /**
    * Returns a given <code>Steward</code>'s schema representation
    * @param stewardLP link point of the steward
    * @return schema steward representation
    */
   Steward toSchemaSteward(XMetaLinkPoint stewardLP)
   {
      String username = LinkPointUtils.getIdentityAttributeStringValue(stewardLP, GlossaryModelConstants.PRINCIPAL_ID);
      String stewardClass = stewardLP.getClassName();
      StewardType stewardType = null;
      // Only user and user group class names produce a steward. Any other class name returns null,
      // and the username is then discarded.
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
    * Constructs a list of <code>ItAssetRefListItem</code> objects, given a list of 
    * assigned assets' link points.
    * @param assignedAssetLPs assigned assets' link points
    * @return an array of <code>ItAssetRefListItem</code> objects to export
    */
   ItAssetRefListItem[] constructAssignedAssetsItems(List assignedAssetLPs)
   {
      ItAssetRefListItem[] assignedAssetsArr = null;
      // Null, rather than an empty array, is returned when there are no link points or none
      // converts.
      if (CollectionUtil.somethingIn(assignedAssetLPs))
      {
         List<ItAssetRefListItem> assignedAssetsList = new ArrayList<ItAssetRefListItem>(assignedAssetLPs.size());
         for (int i = 0; i < assignedAssetLPs.size(); i++)
         {
            XMetaLinkPoint assetLP = (XMetaLinkPoint)assignedAssetLPs.get(i);
            
            ItAssetRefListItem item = toItAssetRefItem(assetLP);
            
            // toItAssetRefItem falls back to a generic ref, so in practice every link point yields
            // an item.
            if (item != null)
            {
               assignedAssetsList.add(item);
            }
         }
         
         if (CollectionUtil.somethingIn(assignedAssetsList))
         {
            assignedAssetsArr = assignedAssetsList.toArray(new ItAssetRefListItem[assignedAssetsList.size()]);
         }
      }
      
      return assignedAssetsArr;
   }
   
   /**
    * Constructs an item asset ref (<code>ItAssetRefListItem</code> object)
    * given an asset's link point.
    * @param assetLP asset's link point
    * @return item asset ref
    */
   ItAssetRefListItem toItAssetRefItem(XMetaLinkPoint assetLP)
   {
      String assetClass = assetLP.getClassName();
      // The package name, taken from the namespace URI, selects the asset family; the class name
      // then selects the ref type within it.
      String assetPackageName = MDSUtils.getModelNameFromURI(assetLP.getPackageNsUri());
      ItAssetRefListChoice itAssetChoice = null;
      
      if ("ASCLModel".equals(assetPackageName))
      {
         if (Constants.Assets.HOST.equals(assetClass))
         {
            HostRef hostRef = new HostRef();
            hostRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setHostRef(hostRef);
         }
         else if (Constants.Assets.DATABASE.equals(assetClass))
         {
            DatabaseRef databaseRef = createDatabaseRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setDatabaseRef(databaseRef);
         }
         else if (Constants.Assets.SCHEMA.equals(assetClass))
         {
            SchemaRef schemaRef = createSchemaRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setSchemaRef(schemaRef);
         }
         else if (Constants.Assets.DATAFILE.equals(assetClass))
         {
            DataFileRef dataFileRef = createDataFileRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setDataFileRef(dataFileRef);
         }
         else if (Constants.Assets.PHYSICAL_MODEL.equals(assetClass))
         {
            PhysicalModelRef physicalModelRef = createPhysicalModelRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setPhysicalModelRef(physicalModelRef);
         }
         else if (Constants.Assets.DATA_COLLECTION.equals(assetClass))
         {
            // The checks run in order and the first match wins: table schema, then structure file,
            // then physical entity. A collection referencing none of these gets the generic
            // AssetRef.
            if (LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.TABLE_SCHEMA, objectRid2LinkPoint) != null)
            {
               TableRef tableRef = createTableRef(assetLP);
               itAssetChoice = new ItAssetRefListChoice();
               itAssetChoice.setTableRef(tableRef);
            }
            else if (LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.STRUCTURE_FILE, objectRid2LinkPoint) != null)
            {
               FileStructureRef fileStructureRef = createFileStructureRef(assetLP);
               itAssetChoice = new ItAssetRefListChoice();
               itAssetChoice.setFileStructureRef(fileStructureRef);
            }
            else if (LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.PHYSICAL_ENTITY_OF_MODEL, objectRid2LinkPoint) != null)
            {
               PhysicalModelEntityRef physicalModelEntityRef = createPhysicalModelEntityRef(assetLP);
               itAssetChoice = new ItAssetRefListChoice();
               itAssetChoice.setPhysicalModelEntityRef(physicalModelEntityRef);
            }
         }
         else if (Constants.Assets.DATA_FIELD.equals(assetClass))
         {
            XMetaLinkPoint dataCollectionLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.FIELD_COLLECTION, objectRid2LinkPoint);
            // A field's kind is decided by what its owning collection references, not by the field
            // itself. An unresolved collection leaves the choice empty, so the generic AssetRef is
            // used.
            if (dataCollectionLP != null)
            {
               if (LinkPointUtils.getReferencedIdentity(dataCollectionLP, Constants.AssetIdentity.TABLE_SCHEMA, objectRid2LinkPoint) !=null)
               {
                  ColumnRef columnRef = createColumnRef(assetLP);
                  itAssetChoice = new ItAssetRefListChoice();
                  itAssetChoice.setColumnRef(columnRef);
               }
               else if (LinkPointUtils.getReferencedIdentity(dataCollectionLP, Constants.AssetIdentity.STRUCTURE_FILE, objectRid2LinkPoint) != null)
               {
                  FileFieldRef fileFieldRef = createFileFieldRef(assetLP);
                  itAssetChoice = new ItAssetRefListChoice();
                  itAssetChoice.setFileFieldRef(fileFieldRef);
               }
               else if (LinkPointUtils.getReferencedIdentity(dataCollectionLP, Constants.AssetIdentity.PHYSICAL_ENTITY_OF_MODEL, objectRid2LinkPoint) != null)
               {
                  PhysicalModelAttributeRef physicalModelAttributeRef = createPhysicalModelAttributeRef(assetLP);
                  itAssetChoice = new ItAssetRefListChoice();
                  itAssetChoice.setPhysicalModelAttributeRef(physicalModelAttributeRef);
               }
            }
         }         
      }
      else if (assetPackageName.equals("DataStageX")) //Datastage
      {
         if ("DSJobDef".equals(assetClass))
         {
            JobRef jobRef = createJobRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setJobRef(jobRef);
         }
         else if ("DSSharedContainerDef".equals(assetClass))
         {
            SharedContainerRef sharedContainerRef = createSharedContainerRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setSharedContainerRef(sharedContainerRef);
         }
         else if ("DSTableDefinition".equals(assetClass))
         {
            TableDefinitionRef tableDefinitionRef = createTableDefinitionRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setTableDefinitionRef(tableDefinitionRef);
         } 
         else if ("DSColumnDefinition".equals(assetClass))
         {
            ColumnDefinitionRef columnDefinitionRef = createColumnDefinitionRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setColumnDefinitionRef(columnDefinitionRef);
         } 
      }
      /** BI reports */
      else if ( "ASCLBI".equals(assetPackageName))
      {
         if ( Constants.Assets.BIREPORT_COLLECTION.equals(assetClass) )
         {
            BIReportCollectionRef biCollectionRef = createBIReportCollectionRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setBIReportCollectionRef(biCollectionRef);
         }
         else if ( Constants.Assets.BIREPORT_MEMBER.equals(assetClass) )
         {
            BIReportMemberRef biMemberRef = createBIReportMemberRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setBIReportMemberRef(biMemberRef);
         }
         else if ( Constants.Assets.BIREPORT_MODEL.equals(assetClass) )
         {
            BIReportModelRef reportModelRef = createBIReportModelRef( assetLP );
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setBIReportModelRef(reportModelRef);
         }
         else if ( Constants.Assets.BIREPORT.equals(assetClass) )
         {
            BIReportRef reportRef = createBIReportRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setBIReportRef(reportRef);
         }
         else if ( Constants.Assets.BIREPORT_FIELD.equals(assetClass) )
         {
            BIReportFieldRef reportFieldRef = createBIReportFieldRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setBIReportFieldRef(reportFieldRef);
         }
      }
      else if("ASCLLogicalModel".equals(assetPackageName))
      {
         if(Constants.Assets.LOGICAL_DATA_MODEL.equals(assetClass))
         {
            LogicalDataModelRef ldmRef = createLogicalDataModelRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setLogicalDataModelRef(ldmRef);
         }
         else
         if(Constants.Assets.LOGICAL_DATA_MODEL_ENTITY.equals(assetClass))
         {
            LogicalDataModelEntityRef ldmEntityRef = createLogicalDataModelEntityRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setLogicalDataModelEntityRef(ldmEntityRef);
         }
         else
         if(Constants.Assets.LOGICAL_DATA_MODEL_ATTRIBUTE.equals(assetClass))
         {
            LogicalDataModelAttributeRef ldmAttributeRef = createLogicalDataModelAttributeRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setLogicalDataModelAttributeRef(ldmAttributeRef);
         }   
         else
         if(Constants.Assets.LOGICAL_SUBJECT_AREA.equals(assetClass))
         {
            LogicalSubjectAreaRef subjectAreaRef = createLogicalSubjectAreaRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setLogicalSubjectAreaRef(subjectAreaRef);
         }
      }
      else if("GlossaryExtensions".equals(assetPackageName))
      {
         if(Constants.Assets.BUSINESS_CATEGORY.equals(assetClass))
         {
            CategoryRef categoryRef = toCategoryRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setCategoryRef(categoryRef);
         }
         else if(Constants.Assets.BUSINESS_TERM.equals(assetClass))
         {
            TermRef termRef = toTermRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setTermRef(termRef);
         }
      }
      else if(assetPackageName.equals("MwbExtensions"))
      {
         if("ExtensionDataSource".equals(assetClass))
         {
            ExtensionDataSourceRef extensionDataSourceRef = createExtensionDataSourceRef(assetLP);
            itAssetChoice = new ItAssetRefListChoice();
            itAssetChoice.setExtensionDataSourceRef(extensionDataSourceRef);
         }
      }

      // Any asset not matched by package and class above, including a data collection or data
      // field whose references match no known kind, falls back to a generic AssetRef. After this
      // block itChoice is therefore always set.
      if (itAssetChoice == null)
      {
         AssetRef assetRef = createAssetRef(assetLP);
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
    * Creates a logical data model attribute ref, given an attribute's link point
    * @param assetLP attribute link point
    * @return logical data model attribute ref
    */
   private LogicalDataModelAttributeRef createLogicalDataModelAttributeRef(XMetaLinkPoint assetLP)
   {
      LogicalDataModelAttributeRef attrRef = new LogicalDataModelAttributeRef();
      attrRef.setName(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      attrRef.setRid(assetLP.getObjectRid());
      // The attribute ref nests an entity ref, which in turn nests the model chain. Each level is
      // built from the link point referenced by the level below.
      XMetaLinkPoint entityLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.LOGICAL_ATTRIBUTE_OF_ENTITY, objectRid2LinkPoint);
      attrRef.setLogicalDataModelEntityRef(createLogicalDataModelEntityRef(entityLP));
      return attrRef;
   }
   
   /**
    * Creates a logical data model entity ref, given an entity's link point
    * @param assetLP entity link point
    * @return logical data model entity ref
    */
   private LogicalDataModelEntityRef createLogicalDataModelEntityRef(XMetaLinkPoint assetLP)
   {
      LogicalDataModelEntityRef entityRef = new LogicalDataModelEntityRef();
      entityRef.setName(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      entityRef.setRid(assetLP.getObjectRid());
      // The entity's model link point feeds createLogicalDataModelRef, which needs a non-null link
      // point.
      XMetaLinkPoint ldmLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.LOGICAL_ENTITY_OF_MODEL, objectRid2LinkPoint);
      entityRef.setLogicalDataModelRef(createLogicalDataModelRef(ldmLP));
      return entityRef;
   }
   
   /**
    * Creates a logical subject area ref, given a subject area's link point
    * @param assetLP subject area link point
    * @return logical subject area ref
    */
   private LogicalSubjectAreaRef createLogicalSubjectAreaRef(XMetaLinkPoint assetLP)
   {
      LogicalSubjectAreaRef subjectAreaRef = new LogicalSubjectAreaRef();
      subjectAreaRef.setName(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      subjectAreaRef.setRid(assetLP.getObjectRid());
      // The subject area resolves its model through the same reference name used for entities.
      XMetaLinkPoint ldmLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.LOGICAL_ENTITY_OF_MODEL, objectRid2LinkPoint);
      subjectAreaRef.setLogicalDataModelRef(createLogicalDataModelRef(ldmLP));
      return subjectAreaRef;
   }
   
   /**
    * Creates a logical data model ref, given a link point of a data model or
    * a model subtree (model - parent model - etc), returning the bottommost
    * model ref, linked up to its parents.
    * @param assetLP artifacts's link point
    * @return logical data model ref
    */
   private LogicalDataModelRef createLogicalDataModelRef(XMetaLinkPoint assetLP)
   {
      // Create a list of linkpoints
      List ldmLPs = new ArrayList();
      // Collect the model and its ancestors via the parent reference, bottommost first. Example:
      // M2 whose parent is M1, whose parent is M0, gives [M2, M1, M0]. A null link point leaves
      // the list empty, and element 0 is then out of range, so the link point must not be null.
      XMetaLinkPoint current = assetLP;
      while (current != null)
      {
         ldmLPs.add(current);
         current = LinkPointUtils.getReferencedIdentity(current, 
               Constants.AssetIdentity.LOGICAL_DATA_MODEL_PARENT, objectRid2LinkPoint);
      }
      
      // Create a list of model refs, starting from a bottommost model up to the
      // top most model
      List ldmRefs = CollectionUtil.mapElements(ldmLPs, LDM_LP_TO_SCHEMA_MAPPER);
      
      // Iterate thru list of model refs and set each one's referenced parent
      // except the last model assuming the last is always top most without a parent
      for (int i = 0; i < ldmRefs.size() - 1; ++i)
      {
         // The loop stops one short of the end, so the last ref (the top-most model) gets no
         // parent. Each ref points to the next one: M2 -> M1 -> M0.
         LogicalDataModelRef ldmRef = (LogicalDataModelRef)ldmRefs.get(i);
         LogicalDataModelRef parentRef = (LogicalDataModelRef)ldmRefs.get(i + 1);
         ldmRef.setLogicalDataModelRef(parentRef);
      }
      
      // Return first model which is a bottommost in the subtree
      return (LogicalDataModelRef)ldmRefs.get(0);
   }
   
   /**
    * Creates a physical data model attribute ref, given an attribute's link point
    * @param assetLP attribute link point
    * @return physical data model attribute ref
    */
   private PhysicalModelAttributeRef createPhysicalModelAttributeRef(XMetaLinkPoint assetLP)
   {
      PhysicalModelAttributeRef attrRef = new PhysicalModelAttributeRef();
      attrRef.setName(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      attrRef.setRid(assetLP.getObjectRid());
      // Attribute to entity to model: each nested ref comes from the referenced link point.
      XMetaLinkPoint entityLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.PHYSICAL_ATTRIBUTE_OF_ENTITY, objectRid2LinkPoint);
      attrRef.setPhysicalModelEntityRef(createPhysicalModelEntityRef(entityLP));
      return attrRef;
   }
   
   /**
    * Creates a physical data model entity ref, given an entity's link point
    * @param assetLP entity link point
    * @return physical model entity ref
    */
   private PhysicalModelEntityRef createPhysicalModelEntityRef(XMetaLinkPoint assetLP)
   {
      PhysicalModelEntityRef entityRef = new PhysicalModelEntityRef();
      entityRef.setName(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      entityRef.setRid(assetLP.getObjectRid());
      XMetaLinkPoint modelLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.PHYSICAL_ENTITY_OF_MODEL, objectRid2LinkPoint);
      entityRef.setPhysicalModelRef(createPhysicalModelRef(modelLP));
      return entityRef;
   }
   
   /**
    * Creates an instance of a <code>PhysicalModelRef</code>, given a physical
    * data model's link point
    * @param assetLP model link point
    * @return physical model ref
    */
   private PhysicalModelRef createPhysicalModelRef(XMetaLinkPoint assetLP)
   {
      PhysicalModelRef modelRef = new PhysicalModelRef();
      modelRef.setName(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      modelRef.setNamespace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.PHYSICAL_MODEL_NAMESPACE));
      modelRef.setRid(assetLP.getObjectRid());
      return modelRef;
   }
   
   /**
    * Create an instance of a <code>DatabaseRef</code>, given an asset's link point
    * @param assetLP        asset type link point
    * @return a reference object for the database asset
    */
   private DatabaseRef createDatabaseRef(XMetaLinkPoint assetLP)
   {
      DatabaseRef databaseRef = new DatabaseRef();
      databaseRef.setDatabaseDBMS(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.DATABASE_DBMS));
      databaseRef.setDatabaseInstance(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.DATABASE_INSTANCE));
      databaseRef.setDatabaseName(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      databaseRef.setDatabasePath(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.DATASTORE_PATH));
      // The host is set only when the datastore's host reference resolves; otherwise the field
      // stays unset.
      XMetaLinkPoint serverLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.DATASTORE_HOST, objectRid2LinkPoint);
      if (serverLP != null)
      {
         databaseRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(serverLP, Constants.AssetIdentity.ASSET_NAME));
      }
      return databaseRef;
   }
   
   /**
    * Create an instance of a <code>SchemaRef</code>, given an asset's link point
    * @param assetLP        asset type link point
    * @return a reference object for the schema asset
    */
   private SchemaRef createSchemaRef(XMetaLinkPoint assetLP)
   {
      SchemaRef schemaRef = new SchemaRef();
      schemaRef.setSchema(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      // Database and host fields are filled only when the schema's database reference resolves.
      // Missing links leave the deeper fields unset.
      XMetaLinkPoint databaseLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.SCHEMA_DATABASE, objectRid2LinkPoint);
      if (databaseLP != null)
      {
         schemaRef.setDatabaseDBMS(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_DBMS));
         schemaRef.setDatabaseInstance(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_INSTANCE));
         schemaRef.setDatabaseName(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.ASSET_NAME));
         schemaRef.setDatabasePath(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATASTORE_PATH));
         XMetaLinkPoint serverLP = LinkPointUtils.getReferencedIdentity(databaseLP, Constants.AssetIdentity.DATASTORE_HOST, objectRid2LinkPoint);
         if (serverLP != null)
         {
            schemaRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(serverLP, Constants.AssetIdentity.ASSET_NAME));
         }
      }
      return schemaRef;
   }
   
   /**
    * Create an instance of a <code>TableRef</code>, given an asset's link point
    * @param assetLP        asset type link point
    * @return a reference object for the table asset
    */
   private TableRef createTableRef(XMetaLinkPoint assetLP)
   {
      TableRef tableRef = new TableRef();
      tableRef.setTable(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      // Resolved step by step, table to schema to database to host. Each missing link stops the
      // walk and leaves the remaining fields unset.
      XMetaLinkPoint schemaLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.TABLE_SCHEMA, objectRid2LinkPoint);
      if (schemaLP != null)
      {
         tableRef.setSchema(LinkPointUtils.getIdentityAttributeStringValue(schemaLP, Constants.AssetIdentity.ASSET_NAME));
         XMetaLinkPoint databaseLP = LinkPointUtils.getReferencedIdentity(schemaLP, Constants.AssetIdentity.SCHEMA_DATABASE, objectRid2LinkPoint);
         if (databaseLP != null)
         {
            tableRef.setDatabaseDBMS(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_DBMS));
            tableRef.setDatabaseInstance(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_INSTANCE));
            tableRef.setDatabaseName(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.ASSET_NAME));
            tableRef.setDatabasePath(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATASTORE_PATH));
            XMetaLinkPoint serverLP = LinkPointUtils.getReferencedIdentity(databaseLP, Constants.AssetIdentity.DATASTORE_HOST, objectRid2LinkPoint);
            if (serverLP != null)
            {
               tableRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(serverLP, Constants.AssetIdentity.ASSET_NAME));
            }
         }
      }
      return tableRef;
   }
   
   /**
    * Create an instance of a <code>ColumnRef</code>, given an asset's link point
    * @param assetLP        asset type link point
    * @return a reference object for the column asset
    */
   private ColumnRef createColumnRef(XMetaLinkPoint assetLP)
   {
      ColumnRef columnRef = new ColumnRef();
      columnRef.setColumn(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      // Resolved step by step, column to table to schema to database to host, stopping at the
      // first reference that does not resolve.
      XMetaLinkPoint tableLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.FIELD_COLLECTION, objectRid2LinkPoint);
      if (tableLP != null)
      {
         columnRef.setTable(LinkPointUtils.getIdentityAttributeStringValue(tableLP, Constants.AssetIdentity.ASSET_NAME));
         XMetaLinkPoint schemaLP = LinkPointUtils.getReferencedIdentity(tableLP, Constants.AssetIdentity.TABLE_SCHEMA, objectRid2LinkPoint);
         if (schemaLP != null)
         {
            columnRef.setSchema(LinkPointUtils.getIdentityAttributeStringValue(schemaLP, Constants.AssetIdentity.ASSET_NAME));
            XMetaLinkPoint databaseLP = LinkPointUtils.getReferencedIdentity(schemaLP, Constants.AssetIdentity.SCHEMA_DATABASE, objectRid2LinkPoint);
            if (databaseLP != null)
            {
               columnRef.setDatabaseDBMS(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_DBMS));
               columnRef.setDatabaseInstance(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATABASE_INSTANCE));
               columnRef.setDatabaseName(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.ASSET_NAME));
               columnRef.setDatabasePath(LinkPointUtils.getIdentityAttributeStringValue(databaseLP, Constants.AssetIdentity.DATASTORE_PATH));
               XMetaLinkPoint serverLP = LinkPointUtils.getReferencedIdentity(databaseLP, Constants.AssetIdentity.DATASTORE_HOST, objectRid2LinkPoint);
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
    * Create an instance of a <code>DataFileRef</code>, given an asset's link point
    * @param assetLP        asset type link point
    * @return a reference object for the data file asset
    */
   private DataFileRef createDataFileRef(XMetaLinkPoint assetLP)
   {
      DataFileRef dataFileRef = new DataFileRef();
      dataFileRef.setFile(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      dataFileRef.setPath(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.DATASTORE_PATH));

      // The host is set only when the file's host reference resolves.
      XMetaLinkPoint hostLP = LinkPointUtils.getReferencedIdentity(assetLP,
            Constants.AssetIdentity.DATASTORE_HOST, objectRid2LinkPoint);
      if (hostLP != null)
      {
         dataFileRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(
               hostLP, Constants.AssetIdentity.ASSET_NAME));
      }
      return dataFileRef;
   }
   
   /**
    * Create an instance of a <code>FileStructureRef</code>, given an asset's link point
    * @param assetLP        asset type link point
    * @return a reference object for the sequential file structure asset
    */
   private FileStructureRef createFileStructureRef(XMetaLinkPoint assetLP)
   {
      FileStructureRef fileStructureRef = new FileStructureRef();
      fileStructureRef.setStructure(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      // Resolved step by step, structure to data file to host.
      XMetaLinkPoint dataFileLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.STRUCTURE_FILE, objectRid2LinkPoint);
      if (dataFileLP != null)
      {
         fileStructureRef.setFileName(LinkPointUtils.getIdentityAttributeStringValue(dataFileLP, Constants.AssetIdentity.ASSET_NAME));
         fileStructureRef.setFilePath(LinkPointUtils.getIdentityAttributeStringValue(dataFileLP, Constants.AssetIdentity.DATASTORE_PATH));

         XMetaLinkPoint hostLP = LinkPointUtils.getReferencedIdentity(dataFileLP,
               Constants.AssetIdentity.DATASTORE_HOST, objectRid2LinkPoint);
         if (hostLP != null)
         {
            fileStructureRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(hostLP, Constants.AssetIdentity.ASSET_NAME));
         }
      }
      return fileStructureRef;
   }
   
   /**
    * Create an instance of a <code>FileFieldRef</code>, given an asset's link point
    * @param assetLP        asset type link point
    * @return a reference object for the sequential file field asset
    */
   private FileFieldRef createFileFieldRef(XMetaLinkPoint assetLP)
   {
      FileFieldRef fileFieldRef = new FileFieldRef();
      fileFieldRef.setField(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      // Resolved step by step, field to structure to data file to host.
      XMetaLinkPoint structureLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.FIELD_COLLECTION, objectRid2LinkPoint);
      if (structureLP != null)
      {
         fileFieldRef.setStructure(LinkPointUtils.getIdentityAttributeStringValue(structureLP, Constants.AssetIdentity.ASSET_NAME));
         XMetaLinkPoint dataFileLP = LinkPointUtils.getReferencedIdentity(structureLP, Constants.AssetIdentity.STRUCTURE_FILE, objectRid2LinkPoint);
         if (dataFileLP != null)
         {
            fileFieldRef.setFileName(LinkPointUtils.getIdentityAttributeStringValue(dataFileLP, Constants.AssetIdentity.ASSET_NAME));
            fileFieldRef.setFilePath(LinkPointUtils.getIdentityAttributeStringValue(dataFileLP, Constants.AssetIdentity.DATASTORE_PATH));

            XMetaLinkPoint hostLP = LinkPointUtils.getReferencedIdentity(dataFileLP,
                  Constants.AssetIdentity.DATASTORE_HOST, objectRid2LinkPoint);
            if (hostLP != null)
            {
               fileFieldRef.setHost(LinkPointUtils.getIdentityAttributeStringValue(hostLP, Constants.AssetIdentity.ASSET_NAME));
            }
         }
      }
      return fileFieldRef;
   }
   
   /**
    * Creates new datastage job reference entity
    * @param assetLP asset based on which reference is being generated
    * @return job reference
    */
   private JobRef createJobRef(XMetaLinkPoint assetLP)
   {
      JobRef jobRef = new JobRef();
      jobRef.setJob(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      // The DataStage namespace is read from the "DSNameSpace" identity attribute.
      jobRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, "DSNameSpace"));
      
      return jobRef;
   }
   
   /**
    * Creates new datastage shared container reference entity
    * @param assetLP asset based on which reference is being generated
    * @return shared container reference
    */
   private SharedContainerRef createSharedContainerRef(XMetaLinkPoint assetLP)
   {
      SharedContainerRef sharedContainerRef = new SharedContainerRef();
      sharedContainerRef.setContainer(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      sharedContainerRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, "DSNameSpace"));
      
      return sharedContainerRef;
   }
   
   /**
    * Creates new datastage table definition reference entity
    * @param assetLP asset based on which reference is being generated
    * @return table definition reference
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
    * Creates new datastage column definition reference entity
    * @param assetLP asset based on which reference is being generated
    * @return column definition reference
    */
   private ColumnDefinitionRef createColumnDefinitionRef(XMetaLinkPoint assetLP)
   {
      ColumnDefinitionRef columnDefinitionRef = new ColumnDefinitionRef();
      columnDefinitionRef.setColumn(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      // Table name, qualifier and namespace are set only when the column's table reference
      // resolves.
      XMetaLinkPoint tableLP = LinkPointUtils.getReferencedIdentity(assetLP, Constants.AssetIdentity.DSCOLUMN_TABLE, objectRid2LinkPoint);
      if (tableLP != null) 
      {
         columnDefinitionRef.setTable(LinkPointUtils.getIdentityAttributeStringValue(tableLP, Constants.AssetIdentity.ASSET_NAME));
         columnDefinitionRef.setTableNameQualifier(LinkPointUtils.getIdentityAttributeStringValue(tableLP, Constants.AssetIdentity.DSTABLE_NAMEQUALIFIER));
         columnDefinitionRef.setTableNameSpace(LinkPointUtils.getIdentityAttributeStringValue(tableLP, "DSNameSpace"));   
      }
      return columnDefinitionRef;
   }
   
   /**
    * Creates new <code>BIReportModelRef</code> given model link point
    * @param assetLP business intelligence report model asset
    * @return report model ref
    */
   private BIReportModelRef createBIReportModelRef(XMetaLinkPoint assetLP)
   {
      BIReportModelRef reportModelRef = new BIReportModelRef();

      // set model information
      reportModelRef.setReportModel(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      reportModelRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.BI_NAMESPACE));

      return reportModelRef;
   }
   
   /**
    * Creates new <code>BIReportCollectionRef</code> given business intelligence
    * report collection artifact
    * @param assetLP business intelligence report collection asset
    * @return report collection ref
    */
   private BIReportCollectionRef createBIReportCollectionRef(XMetaLinkPoint assetLP)
   {
      BIReportCollectionRef reportCollectionRef = new BIReportCollectionRef();
      
      // set collection information
      reportCollectionRef.setReportCollection(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      reportCollectionRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.BI_NAMESPACE));
      
      // figure out parent model information
      XMetaLinkPoint modelLP = LinkPointUtils.getReferencedIdentity(assetLP,
            Constants.AssetIdentity.BIREPORTCOLLECTION_MODEL, objectRid2LinkPoint);
      if (modelLP != null)
      {
         reportCollectionRef.setReportModel(LinkPointUtils.getIdentityAttributeStringValue(modelLP, Constants.AssetIdentity.ASSET_NAME));
         reportCollectionRef.setReportModelNameSpace(LinkPointUtils.getIdentityAttributeStringValue(modelLP, Constants.AssetIdentity.BI_NAMESPACE));
      }
      
      return reportCollectionRef;
   }
   
   /**
    * Creates new <code>BIReportMemberRef</code> given business intelligence
    * report member artifact
    * @param assetLP business intelligence report member asset
    * @return report member ref
    */
   private BIReportMemberRef createBIReportMemberRef(XMetaLinkPoint assetLP)
   {
      BIReportMemberRef reportMemberRef = new BIReportMemberRef();
      
      // set member information
      reportMemberRef.setReportMember(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      reportMemberRef.setNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.BI_NAMESPACE));
      
      // figure out parent collection information
      XMetaLinkPoint collectionLP = LinkPointUtils.getReferencedIdentity(assetLP,
            Constants.AssetIdentity.BIREPORTMEMEBR_COLLECTION, objectRid2LinkPoint);
      if (collectionLP != null)
      {
         reportMemberRef.setReportCollection(LinkPointUtils.getIdentityAttributeStringValue(collectionLP, Constants.AssetIdentity.ASSET_NAME));
         reportMemberRef.setReportCollectionNameSpace(LinkPointUtils.getIdentityAttributeStringValue(collectionLP, Constants.AssetIdentity.BI_NAMESPACE));
         
         // figure out grandparent model information
         XMetaLinkPoint modelLP = LinkPointUtils.getReferencedIdentity(collectionLP,
               Constants.AssetIdentity.BIREPORTCOLLECTION_MODEL, objectRid2LinkPoint);
         if (modelLP != null)
         {
            reportMemberRef.setReportModel(LinkPointUtils.getIdentityAttributeStringValue(modelLP, Constants.AssetIdentity.ASSET_NAME));
            reportMemberRef.setReportModelNameSpace(LinkPointUtils.getIdentityAttributeStringValue(modelLP, Constants.AssetIdentity.BI_NAMESPACE));
         }
      }
      
      return reportMemberRef;
   }
   
   /**
    * Creates new business intelligence report ref given report's linkpoint
    * @param assetLP linkpoint of the business intelligence report
    * @return  new businesss intelligence report ref
    */
   private BIReportRef createBIReportRef(XMetaLinkPoint assetLP)
   {
      BIReportRef reportRef = new BIReportRef();
      
      // set report's information
      reportRef.setReport(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));
      reportRef.setReportNameSpace(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.BI_NAMESPACE));
      
      return reportRef;
   }
   
   /**
    * Creates new busines intelligence report field ref given intelligence field
    * linkpoint
    * @param assetLP linkpoint of the business intelligence report field
    * @return  new businesss intelligence report field ref
    */
   private BIReportFieldRef createBIReportFieldRef(XMetaLinkPoint assetLP)
   {
      BIReportFieldRef reportFieldRef = new BIReportFieldRef();
      
      // set field's information
      reportFieldRef.setField(LinkPointUtils.getIdentityAttributeStringValue(assetLP, Constants.AssetIdentity.ASSET_NAME));

      // figure out field group's information
      XMetaLinkPoint groupLP = LinkPointUtils.getReferencedIdentity(assetLP,
            Constants.AssetIdentity.BIREPORTFIELD_GROUP, objectRid2LinkPoint);
      // Groups are inserted at the head while climbing parents, so index 0 ends up as the
      // outermost group and the last index is the group that directly holds the field. Example:
      // field in G2, whose parent is G1, gives [G1, G2]. Both lists are filled in step so the same
      // index addresses the same group.
      List reportGroupRefs = new ArrayList(); // keeps a chain of report groups
      List reportGroupLPs = new ArrayList(); // keeps a chain of report group link points
      while (groupLP != null)
      {
         // create report group reference that keeps group's identity
         BIReportGroupRef reportGroupRef = new BIReportGroupRef();
         reportGroupRef.setGroup(LinkPointUtils.getIdentityAttributeStringValue(groupLP, Constants.AssetIdentity.ASSET_NAME));
         reportGroupRef.setGroupNameSpace(LinkPointUtils.getIdentityAttributeStringValue(groupLP, Constants.AssetIdentity.BI_NAMESPACE));
         reportGroupRefs.add(0,reportGroupRef); // add report group at the head
         reportGroupLPs.add(0,groupLP); // add linkpoint at the head
         
         // keep going until there is no more parent 
         groupLP = LinkPointUtils.getReferencedIdentity(groupLP,
               Constants.AssetIdentity.BIREPORTGROUP_PARENT, objectRid2LinkPoint);
      }

      // set report chain on the field
      if (CollectionUtil.somethingIn(reportGroupRefs))
      {
         for (int i = 0; i < reportGroupRefs.size(); i++)
         {
            BIReportGroupRef groupRef = (BIReportGroupRef)reportGroupRefs.get(i);
            // Only the outermost group is linked to the report, and its report is looked up from
            // that group's own link point. Every other group points to the one before it, which is
            // its parent: G2 -> G1 -> report.
            if (i == 0)
            {
               // first in the report group chain - get it's parent report 
               XMetaLinkPoint reportGroupLP = (XMetaLinkPoint)reportGroupLPs.get(i);
               XMetaLinkPoint reportLP = LinkPointUtils.getReferencedIdentity(reportGroupLP,
                     Constants.AssetIdentity.BIREPORTGROUP_REPORT, objectRid2LinkPoint);
               if (reportLP != null)
               {
                  // If the outermost group has no resolvable report, the chain simply ends at that
                  // group.
                  groupRef.setBIReportRef(createBIReportRef(reportLP));
               }
            }
            else
            {
               // not first on the report group chain - set parent's group link
               groupRef.setBIReportGroupRef((BIReportGroupRef)reportGroupRefs.get(i - 1));
            }
         }
         
         // finally link report field with the lowest group
         reportFieldRef.setBIReportGroupRef((BIReportGroupRef)reportGroupRefs.get(reportGroupRefs.size() - 1));
      }
      
      return reportFieldRef;
   }

   /**
    * Creates new <code>ExtensionDataSourceRef</code> object given the link point reference 
    * to an extension data source (which may have a parent)
    * @param assetLP linkpoint of the extension data source
    * @return  reference to the extension datasource
    */
   private ExtensionDataSourceRef createExtensionDataSourceRef(XMetaLinkPoint assetLP)
   {
      List extensionDSLPs = new ArrayList();
      // Collect the data source and its holders via "heldBy", innermost first. Example: D2 held by
      // D1 gives [D2, D1], then D2 -> D1, and D2 is returned. A null link point leaves the list
      // empty, and element 0 is then out of range.
      XMetaLinkPoint current = assetLP;
      while (current != null)
      {
         extensionDSLPs.add(current);
         current = LinkPointUtils.getReferencedIdentity(current, "heldBy", objectRid2LinkPoint);
      }
      
      List extensionDSRefs = CollectionUtil.mapElements(extensionDSLPs, EXTENSION_DS_LP_TO_SCHEMA_MAPPER);
      
      // The last entry is the outermost holder and gets no parent link.
      for(int i=0; i < (extensionDSRefs.size()-1); ++i)      
      {
         ExtensionDataSourceRef edsRef = (ExtensionDataSourceRef) extensionDSRefs.get(i);
         ExtensionDataSourceRef parentRef = (ExtensionDataSourceRef) extensionDSRefs.get(i+1);
         edsRef.setExtensionDataSourceRef(parentRef);
      }
      return (ExtensionDataSourceRef) extensionDSRefs.get(0);
   }
   
   /**
    * Converts a list of term linkpoints to an array of <code>TermRef</code> objects
    * @param termLPs list of business terms to be converted to term references
    * @return array of the term references
    */
   TermRef[] toTermRefs(List<XMetaLinkPoint> termLPs)
   {
      // There is one TermRef per link point, in the same order.
      int size = termLPs.size();
      TermRef termRefs[] = new TermRef[size];
      
      for(int i=0; i < size; ++i)
      {
         termRefs[i] = toTermRef(termLPs.get(i));
      }
      
      return termRefs;
   }
   
   /**
    * Creates an instance of a <code>TermRef</code> object referencing
    * a given term's link point
    * @param termLP link point representation of the object
    * @return term reference
    */
   TermRef toTermRef(XMetaLinkPoint termLP)
   {
      TermRef termRef = new TermRef();
      
      // The identity path is resolved through objectRid2LinkPoint, so a term whose ancestors are
      // missing from the map gets a shorter path.
      termRef.setIdentity(IdentityUtil.getLinkPointIdentityPath(termLP, objectRid2LinkPoint));
      termRef.setRid(termLP.getObjectRid());
      
      return termRef;
   }
   
   /**
    * Converts a list of category linkpoints to an array of <code>CategoryRef</code> objects
    * @param categoryLPs list of business categories to be converted to category references
    * @return array of the category references
    */
   CategoryRef[] toCategoryRefs(List categoryLPs)
   {
      // There is one CategoryRef per link point, in the same order. Every element must be an
      // XMetaLinkPoint.
      int size = categoryLPs.size();
      CategoryRef categoryRefs[] = new CategoryRef[size];
      
      for(int i=0; i < size; ++i)
      {
         categoryRefs[i] = toCategoryRef((XMetaLinkPoint)categoryLPs.get(i));
      }
      
      return categoryRefs;
   }
   
   /**
    * Creates an instance of a <code>CategoryRef</code> object referencing
    * a given category's link point
    * @param categoryLP link point representation of the object
    * @return category reference
    */
   CategoryRef toCategoryRef(XMetaLinkPoint categoryLP)
   {
      CategoryRef categoryRef = new CategoryRef();
      
      // Built the same way as toTermRef, with the identity path taken from the link point map.
      categoryRef.setIdentity(IdentityUtil.getLinkPointIdentityPath(categoryLP, objectRid2LinkPoint));
      categoryRef.setRid(categoryLP.getObjectRid());
      
      return categoryRef;
   }
   
   /**
    * Creates a new instance of an <code>ReplaceByTerm</code> object
    * @param termLP link point of a term it is replaced by
    * @return replaced by term reference
    */
   ReplacedByTerm toReplacedByTerm(XMetaLinkPoint termLP)
   {
      ReplacedByTerm replacedByTerm = new ReplacedByTerm();
      // The identity path is resolved through objectRid2LinkPoint, and the rid is the link point's
      // object rid.
      replacedByTerm.setIdentity(IdentityUtil.getLinkPointIdentityPath(termLP,objectRid2LinkPoint));
      replacedByTerm.setRid(termLP.getObjectRid());
      return replacedByTerm;
   }
   
   /**
    * Creates a new instance of an <code>PrefferedSynonym</code> object
    * @param termLP link point representation of the term that
    * is used as preferred synonym
    * @return preferred synonym reference
    */
   PreferredSynonym toPreferredSynonym(XMetaLinkPoint termLP)
   {
      PreferredSynonym preferredSynonym = new PreferredSynonym();
      // Same construction as toReplacedByTerm, but wrapped as a preferred synonym.
      preferredSynonym.setIdentity(IdentityUtil.getLinkPointIdentityPath(termLP, objectRid2LinkPoint));
      preferredSynonym.setRid(termLP.getObjectRid());
      return preferredSynonym;
   }
   

   private static String nullifyIfEmpty(String string)
   {
      // An empty string is turned into null so setters get null instead of empty text.
      if (StringUtil.isEmpty(string, true))
      {
         return null;
      }
      else
      {
         return string;
      }
   }
   
   /**
    * Constructs array of <code>ItAssetRef</code> objects from a set of 
    * <code>ExternalAssetReference</code> objects
    * @param externalAssets assets to convert to references
    * @return an array of the converted assets
    */
   ItAssetRefListItem[] constructExternalAssetsItems(Collection externalAssets)
   {
      ItAssetRefListItem[] extItems = null;
      if (CollectionUtil.somethingIn(externalAssets))
      {
         // The array is sized from the collection, and each element gets one item in iteration
         // order. Null is returned for an empty collection.
         extItems = new ItAssetRefListItem[externalAssets.size()];
         int counter = 0;
         for(Iterator iterator = externalAssets.iterator(); iterator.hasNext(); )
         {
            ExternalAssetReference extAsset = (ExternalAssetReference)iterator.next();
            extItems[counter] = toExternalAssetRefItem(extAsset);
            counter++;
         }
      }
      return extItems;
   }

   /**
    * Creates an instance of <code>ItAssetRef</code> object of a type
    * <code>ExternalAssetReferenceRef</code> from a given in-memory 
    * <code>ExternalAssetReference</code> object
    * @param extAsset an external asset reference to be converted
    * @return item asset reference wrapping new external asset reference 
    */
   ItAssetRefListItem toExternalAssetRefItem(ExternalAssetReference extAsset)
   {
      // Fields are copied as they are, without nullifying empty strings. The API subtype becomes
      // the schema type.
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
    * Creates an instance of <code>AssetRef</code> from an asset's
    * given link point
    * @param assetLP asset link point
    * @return asset ref
    */
   private AssetRef createAssetRef(XMetaLinkPoint assetLP)
   {
      // Create new instance of item asset ref
      AssetRef assetRef = new AssetRef();
      
      // Fill in asset's class name
      assetRef.setClassName(assetLP.getClassName());
      
      // Fill in asset's package uri
      assetRef.setPackageUri(assetLP.getPackageNsUri());
      
      // Fill in asset's attribute values
      AttributeVal[] attributeValues = createAssetAttributeValues(assetLP);
      // Null means the asset has no identity attributes, and the element is left unset.
      if (attributeValues != null)
      {
         assetRef.setAttributeVal(attributeValues);
      }
      
      // Fill in asset's reference values
      ReferenceVal[] referenceValues = createAssetReferenceValues(assetLP);
      // Null means the asset has no referenced identities; an empty array is still set.
      if (referenceValues != null)
      {
         assetRef.setReferenceVal(referenceValues);
      }
      
      return assetRef;
   }
   
   /**
    * Creates a list of attribute values for a given asset's linkpoint
    * @param assetLP asset linkpoint
    * @return list of attribute values
    */
   private AttributeVal[] createAssetAttributeValues(XMetaLinkPoint assetLP)
   {
      AttributeVal[] attributeValues = null;
      List identityAttributes = assetLP.getIdentityAttributeValues();
      // Values without text are dropped by createAttributeVal, so only named attributes with
      // content are exported.
      if (CollectionUtil.somethingIn(identityAttributes))
      {
         List<AttributeVal> identityAttrList = new ArrayList<AttributeVal>(identityAttributes.size());
         for (int i = 0; i < identityAttributes.size(); i++)
         {
            XMetaAttributeValue idAttr =
               (XMetaAttributeValue)identityAttributes.get(i);
            
            AttributeVal attrValue = createAttributeVal(idAttr);
            
            if (attrValue != null)
            {
               identityAttrList.add(attrValue);
            }
         }
         // When identity attributes exist but every value is blank, this yields an empty array
         // rather than null. Null is returned only when there are no identity attributes at all.
         attributeValues = identityAttrList.toArray(new AttributeVal[identityAttrList.size()]);
      }
      return attributeValues;
   }

   private AttributeVal createAttributeVal(XMetaAttributeValue idAttr)
   {
      AttributeVal attrVal = null;
 
      // A blank value yields null, which the caller skips.
      if (StringUtil.somethingIn(idAttr.getStringValue(), true))
      {
         attrVal = new AttributeVal();
         attrVal.setName(idAttr.getAttributeName());
         attrVal.setValue(idAttr.getStringValue());
      }

      return attrVal;
   }

   private ReferenceVal[] createAssetReferenceValues(XMetaLinkPoint assetLP)
   {
      ReferenceVal[] referenceValues = null;
      List referencedIdentities = assetLP.getReferencedIdentities();
      if (CollectionUtil.somethingIn(referencedIdentities))
      {
         List<ReferenceVal> refdIdList = new ArrayList<ReferenceVal>(referencedIdentities.size());
         for (int i = 0; i < referencedIdentities.size(); i++)
         {
            XMetaReferencedIdentity idAttr =
               (XMetaReferencedIdentity)referencedIdentities.get(i);
            // objectRid2LinkPoint must have been set before this runs. References whose rid is not
            // in the map are skipped, so the array can be shorter than the reference list, or
            // empty.
            XMetaLinkPoint referencedLP = objectRid2LinkPoint.get(idAttr.getReferencedRid());
            if (referencedLP != null)
            {
               refdIdList.add(createReferenceVal(referencedLP,idAttr.getReferenceName()));
            }
         }
         referenceValues = refdIdList.toArray(new ReferenceVal[refdIdList.size()]);
      }
      return referenceValues;
   }

   private ReferenceVal createReferenceVal(XMetaLinkPoint linkPoint, String referenceName)
   {
      ReferenceVal referenceVal =  new ReferenceVal();
      referenceVal.setReference(referenceName);
      // Each referenced asset is expanded into a full AssetRef, which in turn expands its own
      // references. Nesting therefore follows the reference graph as far as the map resolves it.
      AssetRef assetRef = createAssetRef(linkPoint);
      referenceVal.setAssetRef(assetRef);
      return referenceVal;
   }
}
