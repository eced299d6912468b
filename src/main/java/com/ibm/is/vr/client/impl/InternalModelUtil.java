/*
 * Static helpers over the EMF metamodel. Flags and values are stored as EAnnotation details and
 * read or written through AnnotationUtil. Fixed features of the root class are looked up through
 * VRModelUtil, and most of these lookups throw VRRuntimeException when a required feature is
 * absent. View classes are created, changed and removed in the package named "logical_views" from
 * the factory's model registry. Both view-class creation and modification write VRQL, parameters
 * and description through the same annotation setters, so the getters here read back what those
 * setters stored.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.model.VRModelRegistry;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.VRViewClassConfig;
import com.ibm.is.vr.client.query.VRViewClassException;
import com.ibm.is.vr.client.query.VRViews;
import com.evdalio.util.StringUtil;

import java.util.Comparator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Internal model helper methods, complementing {@link com.ibm.is.vr.client.model.VRModelUtil}.
 */
public class InternalModelUtil
{

   /**
    * Compares two {@link ENamedElement}s, using its names.
    */
   public final static Comparator NAME_COMPARATOR = new Comparator()
   {
      // Both arguments are cast to ENamedElement, so any other type raises ClassCastException. A
      // null name is turned into the empty string so that compareTo cannot fail on it. For
      // example, null against "a" compares "" with "a" and gives a negative result, so nameless
      // elements sort first.
      public int compare(Object o1, Object o2)
      {
         final ENamedElement e1 = (ENamedElement) o1;
         final ENamedElement e2 = (ENamedElement) o2;

         String name1 = e1.getName();
         String name2 = e2.getName();

         if (name1 == null)
         {
            name1 = "";
         }

         if (name2 == null)
         {
            name2 = "";
         }

         // String.compareTo orders by character code, so uppercase sorts before lowercase: "Zeta"
         // comes before "alpha".
         return name1.compareTo(name2);
      }
   };

   /**
    * Compares two {@link ENamedElement}s, using its names and ignoring case.
    */
   public final static Comparator NAME_COMPARATOR_IGNORE_CASE = new Comparator()
   {  
      // Uses the same null-to-empty handling as NAME_COMPARATOR but compares with
      // compareToIgnoreCase. Here "alpha" comes before "Zeta", and names that differ only in case
      // compare as 0.
      public int compare(Object o1, Object o2)
      {
         final ENamedElement e1 = (ENamedElement) o1;
         final ENamedElement e2 = (ENamedElement) o2;

         String name1 = e1.getName();
         String name2 = e2.getName();

         if (name1 == null)
         {
            name1 = "";
         }

         if (name2 == null)
         {
            name2 = "";
         }

         return name1.compareToIgnoreCase(name2);
      }
   };
   
   private InternalModelUtil()
   {
      // no instances
   }

   /**
    * Reads the boolean "dynamic" detail from the enum's annotation; AnnotationUtil decides the
    * value when the detail is absent.
    */
   public static boolean isDynamic(EEnum eEnum)
   {
      return AnnotationUtil.getBooleanValue(eEnum, "dynamic");
   }

   public static void setDynamic(EEnum eEnum, boolean dynamic)
   {
      AnnotationUtil.setBooleanValue(eEnum, "dynamic", dynamic);
   }

   /**
    * The "isView" flag is written as true by createViewEClass and is read here to tell view
    * classes from ordinary classes.
    */
   public static boolean isViewClass(EClass eClass)
   {
      return AnnotationUtil.getBooleanValue(eClass, "isView");
   }

   public static void setViewClass(EClass eClass, boolean isView)
   {
      AnnotationUtil.setBooleanValue(eClass, "isView", isView);
   }

   /**
    * The VRQL text lives in the "viewVRQL" detail; createViewEClass writes it, and
    * modifyViewEClass rewrites it only when it changed.
    */
   public static String getViewClassVRQL(EClass eClass)
   {
      return AnnotationUtil.getDetail(eClass, "viewVRQL");
   }

   public static void setViewClassVRQL(EClass eClass, String vrql)
   {
      AnnotationUtil.setDetail(eClass, "viewVRQL", vrql);
   }

   /**
    * Sets the description of the given view class.
    * 
    * @param descr
    *            description
    */
   public static void setDescription(EClass viewClass, String descr)
   {
      AnnotationUtil.setDetail(viewClass, "description", descr);
   }

   /**
    * Reads the reference stored under "reprAttr" on the class annotation and casts it to
    * EAttribute. Callers such as narrowBy and MockRepositoryEObject treat a null result as meaning
    * the class has no specific representation attribute.
    */
   public static EAttribute getSpecificRepresentationEAttribute(EClass eClass)
   {
      return (EAttribute) AnnotationUtil.getReference(eClass, "reprAttr");
   }

   public static void setSpecificRepresentationEAttribute(EClass eClass, EAttribute reprAttr)
   {
      AnnotationUtil.setReference(eClass, "reprAttr", reprAttr);
   }

   /**
    * Same mechanism as the representation attribute, but under the "contextRef" key and cast to
    * EReference.
    */
   public static EReference getSpecificContextEReference(EClass eClass)
   {
      return (EReference) AnnotationUtil.getReference(eClass, "contextRef");
   }

   public static void setSpecificContextEReference(EClass eClass, EReference contextRef)
   {
      AnnotationUtil.setReference(eClass, "contextRef", contextRef);
   }

   /**
    * Unlike the representation, retired, VRID and context getters, this getter and the two
    * last-modified getters return the root-class lookup result without a null check.
    */
   public static EAttribute getGenericRIDAttribute()
   {
      return (EAttribute) VRModelUtil.getRootClassFeature("_xmeta_repos_object_id");
   }

   /**
    * A missing "_vr_representation" feature on the root class is treated as a broken model, so
    * this throws VRRuntimeException instead of returning null.
    */
   public static EAttribute getGenericRepresentationEAttribute()
   {
      EAttribute reprAttr = (EAttribute) VRModelUtil.getRootClassFeature("_vr_representation");

      if (reprAttr == null)
      {
         throw new VRRuntimeException("Representation attribute missing in root class.");
      }

      return reprAttr;
   }

   public static EAttribute getGenericRetiredEAttribute()
   {
      EAttribute reprAttr = (EAttribute) VRModelUtil.getRootClassFeature("_vr_retired");

      if (reprAttr == null)
      {
         throw new VRRuntimeException("'retired' attribute missing in root class.");
      }

      return reprAttr;
   }

   /**
    * The VRID is modelled as a reference on the root class, so the feature is cast to EReference.
    */
   public static EReference getGenericVridEReference()
   {
      EReference idRef = (EReference) VRModelUtil.getRootClassFeature("_vr_id");

      if (idRef == null)
      {
         throw new VRRuntimeException("ID reference missing in root class.");
      }

      return idRef;
   }

   public static EAttribute getGenericLastModifiedAttribute()
   {
      return (EAttribute) VRModelUtil.getRootClassFeature("_xmeta_modification_timestamp");
   }

   public static EAttribute getGenericLastModifiedByUserAttribute()
   {
      return (EAttribute) VRModelUtil.getRootClassFeature("_xmeta_modified_by_user"); 
   }   

   /**
    * Returns <code>true</code> if the last component of the given <code>path</code> is an
    * id. It is an id if it's either VRID or the repository ID.
    * 
    * @return <code>true</code> iff the last component of the given <code>path</code> is an
    *         id.
    */
   public static boolean isEndingInVRID(VRPath path)
   {
      boolean isVRIDComparison;
      // The index size() - 1 means the path must have at least one component. Only the last
      // feature's name is tested, and either "_vr_id" or "_xmeta_repos_object_id" gives true.
      EStructuralFeature lastFeat = path.getEStructuralFeature(path.size() - 1);
      String lastFeatName = lastFeat.getName();

      isVRIDComparison = lastFeatName.equals("_vr_id")
         || lastFeatName.equals("_xmeta_repos_object_id");
      
      return isVRIDComparison;
   }

   public static EReference getGenericContextEReference()
   {
      EReference contextRef = (EReference) VRModelUtil.getRootClassFeature("_vr_context");

      if (contextRef == null)
      {
         throw new VRRuntimeException("Context reference missing in root class.");
      }

      return contextRef;
   }

   public static VRModelRegistry getModelRegistry()
   {
      return VRFactories.getFactory().getModelRegistry();
   }

   /**
    * Matching is by feature name, not by identity, so a feature of this name on any class counts.
    * MockRepositoryEObject relies on this to mirror representation writes.
    */
   public static boolean isGenericRepresentationEAttribute(EStructuralFeature eStructuralFeature)
   {
      return "_vr_representation".equals(eStructuralFeature.getName());
   }

   public static boolean isGenericRetiredEAttribute(EStructuralFeature eStructuralFeature)
   {
      return "_vr_retired".equals(eStructuralFeature.getName());
   }

   public static boolean isGenericContextEReference(EStructuralFeature eStructuralFeature)
   {
      return "_vr_context".equals(eStructuralFeature.getName());
   }

   /**
    * Builds a new EClass named after the config, with the config's root class as its only
    * supertype, and adds it to the logical-views package. It then marks the class as a view and
    * stores the VRQL, parameters and description as annotation details. No check for an existing
    * classifier of the same name is made here.
    */
   public static EClass createViewEClass(VRViewClassConfig config)
   {
      // create class with given name, and add root class as its superclass
      EClass viewClass = EcoreFactory.eINSTANCE.createEClass();
      viewClass.setName(config.getName());
      // Making the root class the supertype gives the view class all of the root class's features.
      viewClass.getESuperTypes().add(config.getRootEClass());

      // add the class to EPackage
      getViewClassEPackage().getEClassifiers().add(viewClass);

      // set the VRQL annotation
      setViewClass(viewClass, true);
      setViewClassVRQL(viewClass, config.getVRQL());

      // set the parameters annotation
      setViewClassParameters(viewClass, config.getParameters());

      setDescription(viewClass, config.getDescription());

      return viewClass;
   }

   /**
    * First validates the class with VRViews.checkViewClass. It then rejects any change to the base
    * class or the name with VRViewClassException. Only annotation details whose values differ from
    * the stored ones are rewritten.
    */
   public static void modifyViewEClass(EClass viewClass, VRViewClassConfig config)
   {
      VRViews.checkViewClass(viewClass);

      // The base class is compared by identity, so an equal but distinct EClass instance is still
      // rejected.
      if (config.getRootEClass() != VRViews.getBaseClassOfView(viewClass))
      {
         throw new VRViewClassException("Cannot change the class that the view is based on.");
      }
      // config.getName() is dereferenced, so the config must carry a non-null name.
      if (!config.getName().equals(viewClass.getName()))
      {
         throw new VRViewClassException("Cannot change the view name.");
      }

      // config.getVRQL() is dereferenced here too, so a null VRQL in the config raises
      // NullPointerException.
      if(!config.getVRQL().equals(VRViews.getVRQL(viewClass)))
      {
         setViewClassVRQL(viewClass, config.getVRQL());
      }
     
      // A null parameters value in the config leaves the stored parameters untouched rather than
      // clearing them.
      if(config.getParameters() != null && !config.getParameters().equals(VRViews.getParameters(viewClass)))
      {
         setViewClassParameters(viewClass, config.getParameters());
      }

      String newDescription = config.getDescription();
      String oldDescription = VRViews.getDescription(viewClass);
      // StringUtil.equalContent decides equality, so the description is rewritten only when that
      // check reports a difference.
      if (!StringUtil.equalContent(newDescription, oldDescription))
      {
         setDescription(viewClass, newDescription);
      }
   }

   /**
    * Validates the class, detaches it from its package, then drops the base-class supertype.
    */
   public static void deleteViewEClass(EClass viewClass)
   {
      VRViews.checkViewClass(viewClass);
      
      // getEPackage() must be called before the removal, because removing the class from its
      // containing list clears its container and getEPackage() would then return null.
      viewClass.getEPackage().getEClassifiers().remove(viewClass);
      viewClass.getESuperTypes().remove(VRViews.getBaseClassOfView(viewClass));
   }
   
   public static EPackage getViewClassEPackage()
   {
      // The package is looked up by name in the registry on each call; nothing is cached.
      return getModelRegistry().getEPackageByName("logical_views");
   }

   /**
    * Returns <code>true</code> iff the given <code>eType</code> is an instance of
    * <code>EEnum</code> whose <code>baseType</code> annotation detail is equal to
    * <code>EString</code> or <code>XMetaText</code>, or if it is not an <code>EEnum</code>
    * and {@link VRModelUtil#isStringType(EClassifier)} holds for it.
    */
   public static boolean isOrIsBasedOnStringType(EClassifier eType)
   {
      // For an enum the "baseType" detail decides: "EString" or "XMetaText" gives true. An enum
      // without that detail gives false, because both checks compare a constant against the
      // possibly null name.
      if (eType instanceof EEnum)
      {
         EEnum eEnum = (EEnum) eType;
         String typeName = getBaseTypeName(eEnum);

         return "EString".equals(typeName) || isXMetaTextName(typeName);
      }
      else
      {
         return VRModelUtil.isStringType(eType);
      }
   }

   public static boolean isXMetaText(EClassifier eType)
   {
      return isXMetaTextName(eType.getName());
   }
   
   /**
    * A non-enum is judged by its own name, an enum only by its base type name. For example, an
    * EEnum named "XMetaText" whose baseType is "EString" gives false.
    */
   public static boolean isOrIsBasedOnXMetaText(EClassifier eType)
   {
      String typeName = eType.getName();
      if (eType instanceof EEnum)
      {
         EEnum eEnum = (EEnum) eType;
         typeName = getBaseTypeName(eEnum);
      }
         
      return isXMetaTextName(typeName);
   }
   
   private static boolean isXMetaTextName(String typeName)
   {
      return "XMetaText".equals(typeName);
   }

   /**
    * Returns <code>true</code> iff <code>eFeat</code> is not a {@link VRPath} and its name is
    * found in {@link ModelKeys#GENERIC_EFEATURE_NAMES}.
    */
   public static boolean isGeneric(EStructuralFeature eFeat)
   {
      // Paths are excluded even if their name appears in the generic-name set.
      return !( eFeat instanceof VRPath ) && ModelKeys.GENERIC_EFEATURE_NAMES.contains(eFeat
      .getName());
   }

   /** @return <code>true</code>, iff the given EClassifier is mapped to an XMETA class. */
   public static boolean isMapped(EClassifier eClassifier)
   {
      // Any classifier whose name is not listed in the not-mapped set counts as mapped, including
      // names the set has never seen.
      return !ModelKeys.NOT_MAPPED_CLASS_NAMES.contains(eClassifier.getName());
   }

   /** @return the value stored in the <code>dynamicAttrKey</code> detail in the feature's EAnnotation. */
   public static String getDynamicAttrKey(EStructuralFeature feature)
   {
      return AnnotationUtil.getDetail(feature, "dynamicAttrKey");
   }

   /** @return the value stored in the <code>baseType</code> detail in the EAnnotation. */
   public static String getBaseTypeName(EEnum eEnum)
   {
      return AnnotationUtil.getDetail(eEnum, "baseType");
   }

   /** Does <code>not</code> ensure consistency with the base type. */
   public static void setBaseTypeName(EEnum eEnum, String dataTypeName)
   {
      AnnotationUtil.setDetail(eEnum, "baseType", dataTypeName);
   }

   public static String getViewClassParameters(EClass eClass)
   {
      return AnnotationUtil.getDetail(eClass, "viewParameters");
   }
   
   /**
    * Written by createViewEClass and, when the config's parameters differ, by modifyViewEClass.
    */
   public static void setViewClassParameters(EClass eClass, String viewParameters)
   {
      AnnotationUtil.setDetail(eClass, "viewParameters", viewParameters);
   }
}
