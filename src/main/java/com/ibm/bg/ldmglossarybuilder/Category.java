/*
 * Holds one glossary category while it is built: raw name, slash-terminated full path,
 * descriptions, top-level flag, name/value annotation pairs and its BusinessCategory. The handler
 * fills these fields, creates the business category from them and later reads them back for
 * preview rows.
 */
package com.ibm.bg.ldmglossarybuilder;

import GlossaryExtensions.BusinessCategory;

import java.util.ArrayList;
import java.util.Collection;

public class Category
{
   private String categoryName = null;   
   private String fullPath = null;
   private String shortDescription = null;
   private String longDescription = null;
   private BusinessCategory bizCat = null;
   /**
    * Set when the category has no parent business category to sit under.
    */
   private boolean topCategory = false;
   
   /**
    * Each entry is a two-element array of annotation name and value; stays null until
    * addAnnotation or the setter supplies a collection.
    */
   private Collection<String[]> annotations = null;

   public String getCategoryName() {
      return categoryName;
   }

   public void setCategoryName(String categoryName) {
      this.categoryName = categoryName;
   }   
   
   public String getShortDescription()
   {
      return shortDescription;
   }

   public void setShortDescription(String shortDescription)
   {
      this.shortDescription = shortDescription;
   }

   public String getLongDescription()
   {
      return longDescription;
   }

   public void setLongDescription(String longDescription)
   {
      this.longDescription = longDescription;
   }

   public BusinessCategory getBizCat() {
      return bizCat;
   }

   public void setBizCat(BusinessCategory bizCat) {
      this.bizCat = bizCat;
   }

   public boolean getTopCategory()
   {
      return topCategory;
   }

   public void setTopCategory(boolean topcat)
   {
      this.topCategory = topcat;
   }

   public String getFullPath() {
      return fullPath;
   }

   public void setFullPath(String fullPath) {
      this.fullPath = fullPath;
   }

  
   public void setAnnotations(Collection<String[]> annotations)
   {
      this.annotations = annotations;
   }  
   
   public Collection<String[]> getAnnotations()
   {
      return annotations;
   }

   /**
    * Creates the list lazily, so getAnnotations still returns null for a category that never got
    * an annotation.
    */
   public void addAnnotation(String[] annotation)
   {
      if(annotations == null)
      {
         annotations = new ArrayList<String[]>();
      }
      annotations.add(annotation);
   }
}
