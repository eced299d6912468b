/*
 * Turns logical models and subject areas into Category objects with matching BusinessCategory
 * objects, and writes one preview row per category. createSuperCategory optionally builds a root
 * from the configured top name; createCategoryObject then builds or reuses a category per logical
 * object, keyed by its repository id, and attaches one custom attribute value assembled from the
 * object's properties. Parents must be created before children, because a child's business
 * category is linked through the parent's getBizCat. The maps are shared by all calls on one
 * handler, and addCategoriesToPreview writes whatever categoryCache holds when it runs.
 */
package com.ibm.bg.ldmglossarybuilder;

import ASCLModel.ASCLLogicalModel.LogicalModel;
import ASCLModel.ASCLLogicalModel.LogicalObject;
import ASCLModel.ASCLLogicalModel.SubjectArea;
import ASCLModel.Annotation;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessContainer;
import GlossaryExtensions.GlossaryExtensionsFactory;

import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class CategoryHandler
{
   /**
    * Holds every category built here, including the super category, and is the source for the
    * preview rows.
    */
   private Map<String, Category> categoryCache; // Key is the FullPath
   /**
    * Holds only categories built from logical objects; a second request for the same object
    * returns the stored category instead of a new one.
    */
   private Map<String, Category> assetMap; // Key is the XMetaRid

   private CustomAttributeDef categoryCustomAttribDef; // The
                                                       // CustomAttributeDef
                                                       // object for Category
   private LDMGlossaryBuilderConfig config; // An instance of the
                                            // LDMGlossaryBuilderConfig
   private Map<String, CustomAttributeVal> custAttribValMap; // The CAVs
                                                             // associated
                                                             // with the
                                                             // Category
                                                             // CAD object

   public CategoryHandler()
   {
      custAttribValMap = new HashMap<String, CustomAttributeVal>();
      categoryCache = new HashMap<String, Category>();
      assetMap = new HashMap<String, Category>();
   }
   /**
    * Calls the no-argument constructor first so all three maps exist before config and the
    * definition are set.
    */
   public CategoryHandler(LDMGlossaryBuilderConfig config, CustomAttributeDef def)
   {
      this();
      this.config = config;
      categoryCustomAttribDef = def;
   }
   
   public Map<String, Category> getCategoryCache()
   {
      return categoryCache;
   }
   public void setCategoryCache(Map<String, Category> categoryCache)
   {
      this.categoryCache = categoryCache;
   }
   public CustomAttributeDef getCategoryCustomAttribDef()
   {
      return categoryCustomAttribDef;
   }
   public void setCategoryCustomAttribDef(CustomAttributeDef categoryCustomAttribDef)
   {
      this.categoryCustomAttribDef = categoryCustomAttribDef;
   }
   public LDMGlossaryBuilderConfig getConfig()
   {
      return config;
   }
   public void setConfig(LDMGlossaryBuilderConfig config)
   {
      this.config = config;
   }
   public Map<String, CustomAttributeVal> getCustAttribValMap()
   {
      return custAttribValMap;
   }
   public void setCustAttribValMap(Map<String, CustomAttributeVal> custAttribValMap)
   {
      this.custAttribValMap = custAttribValMap;
   }
   /*
    * The factory used to create glossary extension objects
    */
   private GlossaryExtensionsFactory glossaryExtensionsFactory_ = GlossaryExtensionsFactory.eINSTANCE;   

   /**
    * Returns null when no top category name is configured, leaving models as top-level categories.
    * The path trims the name but the stored name does not: " Root " gives path "Root/" and name "
    * Root ".
    */
   protected Category createSuperCategory()
   {
      Category superParentCategory = null;
      // Generate super parent if necessary
      if (config.getTopCategoryName() != null)
      {
         String catPath = config.getTopCategoryName().trim() + "/";
         // Create Category Object that holds the information about this
         // category
         superParentCategory = new Category();
         superParentCategory.setCategoryName(config.getTopCategoryName());
         superParentCategory.setFullPath(catPath);
         superParentCategory.setTopCategory(true);
         superParentCategory.setShortDescription("Auto created top category using LDMGlossaryBuilder");
         superParentCategory.setLongDescription("Auto created top category using LDMGlossaryBuilder");

         // A null parent means the business category gets no super container.
         createBusinessCategory(superParentCategory, null);
         
         // Cached by path only, not in assetMap, so it appears in the preview but is never matched
         // by repository id.
         categoryCache.put(superParentCategory.getFullPath(), superParentCategory);
      }
      return superParentCategory;
   }

   /*
    * Create a Category object for Logical Model information If Logical Model is a
    * sub of Logical Model, then make this model underneath it (sub model of that model)
    */
   protected Category createCategoryObject(LogicalModel lm, Category parentCategory)
   {
      Category category = createCategory(lm, parentCategory);
      // Custom attributes
      if (category != null)
      {
         // Each prepareValue call receives the string built so far, starting from null, and the
         // final string is stored as one custom attribute value on the category's business
         // category.
         String value = Utils.prepareValue(null, "Name Space", lm.getNamespace());
         value = Utils.prepareValue(value, "Author", lm.getAuthor());
         value = Utils.prepareValue(value, "Version", lm.getVersion());
         value = Utils.prepareValue(value, "Design Tool", lm.getDesignTool());
         value = Utils.prepareValue(value, "Model Paradigm", lm.getModelParadigm());
         // List-valued properties are passed with the configured list delimiter.
         value = Utils.prepareValue(value, "Implemented By Physical Model", lm.getImplementedBy_PhysicalModel(), config
               .getListDelimiter());
         value = Utils.prepareValue(value, "Implemented By Data Schema", lm.getImplementedBy_DataSchema(), config
               .getListDelimiter());
         Utils.createCustomAttribute(value, categoryCustomAttribDef, category.getBizCat(), custAttribValMap);
      }
      return category;
   }
   
   /*
    * Create a standard Category object for information in logical model or subject area
    * information 
    */
   private Category createCategory(LogicalObject logicalObject, Category parentCategory)
   {
      String tmpPath = Utils.getFullPath(logicalObject, parentCategory);
      Utils.println("tmpPath = " + tmpPath);
      // The lookup comes first, so the path computed above is only used when a new category is
      // created.
      Category category = assetMap.get(logicalObject.get_xmeta_repos_object_id());
      if (category == null)
      {
         // Create Category Object that holds the information about this category
         category = new Category();
         category.setCategoryName(logicalObject.getName());
         Utils.println("Create model category : " + logicalObject.getName(), CategoryHandler.class);
         category.setLongDescription(logicalObject.getLongDescription());
         category.setShortDescription(logicalObject.getShortDescription());
         // A missing parent or a parent without a business category makes this a top category.
         BusinessCategory bc = parentCategory != null ? parentCategory.getBizCat() : null;
         if (bc == null)
         {
            category.setTopCategory(true);
         }
         category.setFullPath(tmpPath);
         category.addAnnotation(new String []{"Physical Name", logicalObject.getPhysicalName()});
         category.addAnnotation(new String []{"Business Name", logicalObject.getBusinessName()});
         category.addAnnotation(new String []{"Abbreviation", logicalObject.getAbbreviation()});
   
         // Create business category for this category
         createBusinessCategory(category, bc);
         
         // Assign the category
         categoryCache.put(category.getFullPath(), category);
   
         assetMap.put(logicalObject.get_xmeta_repos_object_id(), category);
      }
      else
      {
         // Reached when an already built logical model is seen again under a parent. Only its
         // business category's container moves; its full path and top flag stay as first set.
         // Example: model B, sub of "A", was first built with no parent; when later reached under
         // category "A", its business category is moved under A's.
         if(parentCategory != null && logicalObject instanceof LogicalModel)
         {
            // Already created: attach it under the parent if the parent is its super model
            String nameFromLogicalModel = "";
            LogicalModel lm = (LogicalModel) logicalObject;
            // Defaults to an empty string, so a model with no super model never matches a named
            // parent.
            if(lm.getIsSubOf_LogicalModel() != null) {nameFromLogicalModel = lm.getIsSubOf_LogicalModel().getName();}
            // Only the super model's name is trimmed before comparing, so the parent's stored name
            // must match it exactly.
            if(parentCategory.getBizCat() != null &&
               parentCategory.getCategoryName().equals(nameFromLogicalModel.trim()))
            {
               category.getBizCat().setSuper_BusinessContainer(parentCategory.getBizCat());
            }
            
         }
      }
      return category;
   }

   /*
    * Create a Category object for Subject Area information
    */
   protected Category createCategoryObject(SubjectArea sa, Category parentCategory)
   {
      Category category = createCategory(sa, parentCategory);
      // Custom attributes
      if (category != null)
      {
         // Subject areas record only author and physical name in their custom attribute value.
         String value = Utils.prepareValue(null, "Author", sa.getAuthor());
         value = Utils.prepareValue(value, "Physical Name", sa.getPhysicalName());
         Utils.createCustomAttribute(value, categoryCustomAttribDef, category.getBizCat(), custAttribValMap);
      }
      return category;
   }
 
   /*
    * Create a business category for this category using the parent bizcat
    */
   private BusinessCategory createBusinessCategory(Category cat, BusinessCategory parentCategory)
   {
      BusinessCategory bizCat = null;
      // Create the business category
      bizCat = glossaryExtensionsFactory_.createBusinessCategory();
      // Business name
      bizCat.setName(Utils.cleanUpName(cat.getCategoryName()));
      // Short description
      bizCat.setShortDescription(cat.getShortDescription());
      // Long description
      bizCat.setLongDescription(cat.getLongDescription());

      if(parentCategory != null)
      {
         bizCat.setSuper_BusinessContainer(parentCategory);
      }
      // Annotations
      EList annotations = bizCat.getHas_Annotation();
      Collection<Annotation> newAnnotations = Utils.createAnnotations(cat.getAnnotations());
      // Annotations are added only when the conversion yields a non-empty collection.
      if(newAnnotations != null && newAnnotations.size() > 0)
      {
         annotations.addAll(newAnnotations);
      }
      // A new repository id is given to each business category as it is created.
      XMetaUtils.assignNewRidToEObject(bizCat);
      // Linking back here is what lets later children use this category's getBizCat as their
      // parent.
      cat.setBizCat(bizCat);
      return bizCat;
   }
   /*
    *  Add the business categories
    */
   protected void addCategoriesToPreview(PrintWriter writer, String delimiter)
   {
      // Rows follow HashMap iteration order, not creation or hierarchy order.
      Collection<Category> categories = categoryCache.values();

      StringBuffer buffer = null;
      BusinessCategory bizCat = null;
      BusinessContainer container = null;
      // Add each of the business category to the preview file
      for (Category category : categories)
      {
         String value = null;
         buffer = new StringBuffer();

         // Every cached category has a business category, since both paths that fill the cache
         // call createBusinessCategory first.
         bizCat = category.getBizCat();
         // Category name
         buffer.append(category.getCategoryName());
         buffer.append(delimiter);
         // Parent category name
         container = bizCat.getSuper_BusinessContainer();
         if(container != null) { value = container.getName(); }
         buffer.append(Utils.prepareValue(value));
         buffer.append(delimiter);
         // Short Description
         buffer.append(Utils.prepareValue(category.getShortDescription()));
         buffer.append(delimiter);         
         // Long Description
         buffer.append(Utils.prepareValue(category.getLongDescription()));
         buffer.append(delimiter);
         // Type
         buffer.append(delimiter);
         // Owner
         buffer.append(delimiter);
         // Person
         buffer.append(delimiter);
         // Write out the information to the preview file
         writer.println(buffer.toString());
      }
   }
}
