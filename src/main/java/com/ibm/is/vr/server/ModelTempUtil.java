/*
 * Answers read-only questions about EClasses, features, paths and packages by turning each EMF
 * object into its backing metadata object, running a small ElementMapper on it and turning the
 * answer back into EMF terms. Most public methods go through doInOM, which converts the input with
 * convertToMDObjectOrModelConcept, calls the mapper and passes the result through
 * convertToEResult. That last step maps metadata objects, or collections of them, back to their
 * logical EObjects; strings, booleans and null pass through unchanged. The shared comparators and
 * mappers let callers sort or map EClasses and values by display name or representation.
 */
package com.ibm.is.vr.server;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.util.MDComparatorStore;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.presentation.ValueLocalizer;
import com.evdalio.ontology.util.IconUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Static helpers that read model information (display names, subclasses, visible features, ...)
 * for VR model elements by delegating to their backing ontology model objects.
 */
public class ModelTempUtil
{
   // A utility class with static methods only.
   private ModelTempUtil() {
   }
   
   
   /**
    * A Comparator to compare EClass instances by their displayed names, from
    * {@link #getDisplayName(EClass)}.
    */
   public static final Comparator ECLASS_DISPLAY_NAME_COMPARATOR = new Comparator() {
      // Both arguments must be EClasses or the cast throws. Each comparison converts both classes
      // through doInOM again, so a sort of n classes does that conversion on the order of n log n
      // times.
      public int compare(Object o1, Object o2) {
         return getDisplayName((EClass)o1).compareToIgnoreCase(
               getDisplayName((EClass) o2));
      }
   };

   /**
    * Maps an EClass to its displayed name, from {@link #getDisplayName(EClass)}.
    */
   public static final ElementMapper ECLASS_DISPLAY_NAME_GETTER = new ElementMapper() {
      public Object map(Object o) {
         return getDisplayName((EClass) o);
      }
   };
 
   /**
    * Compares case-insensitively without locale-aware collation. EObjects use their VRObjects
    * representation; anything else uses string concatenation, so a null element compares as the
    * text "null".
    */
   public static final Comparator REPRESENTATION_COMPARATOR_FAST_IGNORE_LOCALE = new Comparator() {
      public int compare(Object o1, Object o2) {
         return getRepresentationOrToString(o1).compareToIgnoreCase(getRepresentationOrToString(o2));
      }
   };
   
   public static final Comparator REPRESENTATION_COMPARATOR = new Comparator() {
      public int compare(Object o1, Object o2) {

         // Only a pair in which both sides are MD-backed is compared through their metadata
         // objects. A mixed pair, or one with plain values, goes to the primitive comparison in
         // the else branch.
         if (o1 instanceof MDBackedVRObjectImpl  && o2 instanceof MDBackedVRObjectImpl) {
            EObject e1 = (EObject) o1;
            EObject e2 = (EObject) o2;

            BaseMDObject mdo1 = OM2VRConverterUtil.getBackingMDO(e1);
            BaseMDObject mdo2 = OM2VRConverterUtil.getBackingMDO(e2);

            return MDObject.REPRESENTATION_COMPARATOR.compare(mdo1, mdo2);
         } else {
            return MDComparatorStore.compareWhenOneOrBothPrimitive( o1, o2);
         }
      }
   };
   
   
   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved.";   //$NON-NLS-1$

   
   /**
    * Each getter below is handed the object built by convertToMDObjectOrModelConcept and casts it
    * to the type it expects. Giving it the wrong kind of EObject makes the cast throw a
    * ClassCastException.
    */
   private static final ElementMapper getDisplayName_GETTER = new ElementMapper() {
      public Object map(Object om) {
         return ((OMSimpleClass)om).getDisplayName();
      }
   };
   private static final ElementMapper getExplicitDisplayName_GETTER = new ElementMapper() {
      public Object map(Object om) {
         // Unlike getDisplayName_GETTER, this one does not fall back on the class name, so it can
         // yield null where the other yields a name.
         return ((OMSimpleClass) om).getDisplayNameNoFallbackOnName();
      }
   };   
   private static final ElementMapper getModelDisplayName_GETTER = new ElementMapper() {
      public Object map(Object om) {
         return ((OMNameSpace)om).getDisplayName();
      }
   };
   private static final ElementMapper getIconPath_GETTER = new ElementMapper() {
      public Object map(Object om) {
         return IconUtil.getIconPath((OMSimpleClass)om, 1);
      }
   };   
   private static final ElementMapper getPropDisplayNameAtSourceClass_GETTER = new ElementMapper() {
      public Object map(Object om) {
         // A path already knows its own display name. A single property is named as seen from its
         // own source class.
         if (om instanceof PropertyPath) {
            PropertyPath pp = (PropertyPath)om;
            return pp.getMDDisplayName();
         } else {            
            OMFunction prop = (OMFunction)om;
            return prop.getMDDisplayName(prop.getSourceClass());
         }
      }
   };
   private static final ElementMapper getExplicitPropDisplayNameAtSourceClass_GETTER = new ElementMapper() {
      public Object map(Object om) {
         if (om instanceof PropertyPath) {
            PropertyPath pp = (PropertyPath)om;
            // for single-prop paths we need to pass the property's source class in order to find the localized property name;
            return (pp.size() == 1) ? 
                  pp.getFirst().getDisplayNameFromPresentationResource(pp.getSourceClass()) 
                  : 
                  pp.getDisplayNameFromPresentationResource();
         } else {            
           OMFunction prop = (OMFunction)om;
           return prop.getDisplayNameFromPresentationResource(prop.getSourceClass());
         }
      }
   };   
   private static final ElementMapper getSpannedPPinView_GETTER = new ElementMapper() {
      public Object map(Object om) {
         OMFunction prop = (OMFunction)om;
         // Only properties of view classes have a spanned path. For any other class this returns
         // null, which convertToEResult passes through unchanged, so getSpannedPathInView returns
         // null.
         if (prop.getSourceClass().isViewClass())
            return prop.getIndirectPhantomReference();
         else 
            return null;
      }
   };
   private static final ElementMapper getDynamicProps_GETTER = new ElementMapper() {
      public Object map(Object om) {
         OMSimpleClass cls = (OMSimpleClass)om;
         // Keeps only those properties, including inherited ones as returned by getAllProperties,
         // whose mapping type passes the DYNAMIC filter.
         return CollectionUtil.getAllMatching( cls.getAllProperties().iterator(),
                 PropMappingType.DYNAMIC.FILTER
                 );         
      }
   };   
   private static final ElementMapper getAllSubclasses_GETTER = new ElementMapper() {
      public Object map(Object om) {
         return ((OMSimpleClass)om).getAllSubclasses();
      }
   };
   private static final ElementMapper getDirectSubclasses_GETTER = new ElementMapper() {
      public Object map(Object om) {
         return ((OMSimpleClass)om).getDirectSubclasses();
      }
   };

   
   private static final ElementMapper getContextChainUp_GETTER = new ElementMapper() {
      public Object map(Object om) {
         return ((OMSimpleClass)om).getContextPPChainUp(true);
      }
   };

   
   /* 
    * This getter returns the locally visible properties for View classes, all visible properties for others
    */
   private static final ElementMapper getVisibleProperties_GETTER = new ElementMapper() {
      public Object map(Object om) {
         OMSimpleClass cls = (OMSimpleClass)om;
         ClassMDGUIDef guiDef = cls.getGuiDef();
         // Uses the class's own GUI definition, so a view class yields only its locally visible
         // properties; see getExposedProperties.
         return getExposedProperties(cls, guiDef);
      }
   };
   private static List getExposedProperties(OMSimpleClass cls, ClassMDGUIDef guiDef) {
      // Only locally visible properties for view classes
      return cls.isViewClass() ? guiDef.getLocallyVisibleProperties() : guiDef.getAllVisibleProperties();
   }
   
   
   private static final ElementMapper isExposed_GETTER = new ElementMapper() {
      public Object map(Object om) {
         OMSimpleClass cls = (OMSimpleClass)om;
         // The boolean is boxed into a Boolean here, and isExposed depends on that exact type when
         // it unboxes the result.
         return !Presentation.isUnusedClass(cls);
      }
   };
   /**
    * Returns properties exposed in any guidef of the supplied EClass.
    */
   private static final ElementMapper getPropsExposedInAnyGuidef_GETTER = new ElementMapper() {
      public Object map(Object om) {
         OMSimpleClass cls = (OMSimpleClass)om;
         // Take the unique union of all GUIDef's visible props
         Set allProps = new LinkedHashSet(32);
         List allGuiDefs = cls.getAllGuiDefs();
         for (int i=0; i<allGuiDefs.size(); i++) {
            ClassMDGUIDef guidef = (ClassMDGUIDef) allGuiDefs.get(i);
            allProps.addAll(getExposedProperties(cls, guidef));
         }
         // Returned as a List because getEFeaturesExposedInAnyGuidef casts the result to List.
         return CollectionUtil.toArrayListWithSameCapacity(allProps);
      }      
   };
   
   
   public static List getAllESubclasses(EClass eClass) {
      assert eClass != null;
      // The assert only guards when assertions are enabled. Without them a null class fails later,
      // in the conversion or the getter.
      return (List) doInOM(eClass, getAllSubclasses_GETTER);
   }
   public static List getDirectESubclasses(EClass eClass) {
      assert eClass != null;
      return (List) doInOM(eClass, getDirectSubclasses_GETTER);
   }
   public static boolean isExposed(EClass eClass) {
      assert eClass != null;
      // Unboxing is safe here because isExposed_GETTER always returns a non-null Boolean.
      return ((Boolean)doInOM(eClass, isExposed_GETTER)).booleanValue();
   }

   public static List getVisibleEFeatures(EClass eClass) {  // Either locally-visible (for a View class) or all-visible (for others)
      assert eClass != null;
      return (List)doInOM(eClass, getVisibleProperties_GETTER); // All GUI-visible properties.
   }
   public static List getEFeaturesExposedInAnyGuidef(EClass eClass) { 
      assert eClass != null;
      return (List)doInOM(eClass, getPropsExposedInAnyGuidef_GETTER); // All exposed/used properties.
   }

   public static String getDisplayName(EClass eClass) {
      assert eClass != null;
      return (String) doInOM(eClass, getDisplayName_GETTER);
   }
   public static String getExplicitDisplayName(EClass eClass) {
      assert eClass != null;
      return (String) doInOM(eClass, getExplicitDisplayName_GETTER);
   }
   public static List getContextChainUp(EClass eClass) {
      assert eClass != null;
      return (List)doInOM(eClass, getContextChainUp_GETTER);
   }

   public static String getDisplayName(EStructuralFeature eFeat, EClass atEClass) {
      assert eFeat != null;
      assert atEClass != null;
      // Paths are rejected when assertions are on. With assertions off the call is routed to the
      // path overload, which names the path itself and ignores atEClass.
      if (eFeat instanceof VRPath) {
         VRPath vrPath = (VRPath)eFeat;
         assert false : "Only meant for non-path features. Use getDisplayName(VRPath) instead.";
         return getDisplayName(vrPath);
      } 
      // Generic features have no backing property to name, so callers get null rather than an
      // exception.
      if (InternalModelUtil.isGeneric(eFeat))
         return null; 
      // Wrapping the feature in a one-step path rooted at atEClass makes atEClass the source
      // class, and the getter then names the property as seen from that class.
      VRPath vrPath = VRPaths.asPath(atEClass, eFeat); // VRPath with one element only
      assert vrPath != null;
      return (String)doInOM(vrPath, getPropDisplayNameAtSourceClass_GETTER);
   }   
   /**
    * Unlike the non-explicit variant, there are no null asserts and no path check here. A VRPath
    * passed as eFeat is wrapped again like any other feature.
    */
   public static String getExplicitDisplayName(EStructuralFeature eFeat, EClass atEClass) {
      if (InternalModelUtil.isGeneric(eFeat))
         return null; 
      VRPath vrPath = VRPaths.asPath(atEClass, eFeat); // VRPath with one element only
      assert vrPath != null;
      return (String)doInOM(vrPath, getExplicitPropDisplayNameAtSourceClass_GETTER);
   }
   public static String getDisplayName(VRPath vrPath) {
      return (String)doInOM(vrPath, getPropDisplayNameAtSourceClass_GETTER);
   }

   public static String getDisplayName(EPackage ePackage) {   
      return (String)doInOM(ePackage, getModelDisplayName_GETTER);
   }

   
   
   
   public static VRPath getSpannedPathInView(EStructuralFeature eFeat) {
      assert eFeat != null;
      if (InternalModelUtil.isGeneric(eFeat))
         return null; 
      return (VRPath)doInOM(eFeat, getSpannedPPinView_GETTER);
   }
   public static VRPath getOppositePath(VRPath path) {
      // The mapper is created anew on each call. The inverse PropertyPath it returns is converted
      // back to a VRPath by convertToEResult.
      return (VRPath)doInOM(path, new ElementMapper() { public Object map(Object om) {
         PropertyPath pp = (PropertyPath)om;
         return pp.getInverse();
      }});
   }

   public static String getIconPath(EClass eClass) {
      return (String)doInOM(eClass, getIconPath_GETTER);
   }
   
   public static long getCreatedTimeMillisecs(ENamedElement logicalModelElement) {
      // Bypasses doInOM, because the timestamp is a plain long that needs no conversion back.
      return OM2VRConverterUtil.toOMConcept(logicalModelElement).getCreatedTimeMillisecs();
   }
   public static long getModifiedTimeMillisecs(ENamedElement logicalModelElement) {
      return OM2VRConverterUtil.toOMConcept(logicalModelElement).getModifiedTimeMillisecs();
   }

   
   
   
   
   
   /**
    * Returns the eclass that an instance belongs to, according to its instance ID; null if no class is found for the instance ID.
    */
   public static EClass getPhysicallyBackedClass(VRID instVRID) {
      // The instance ID is re-read through its serialized form. The cast below assumes that
      // deserializing yields a repository ID and throws otherwise.
      UniqueID uid = UniqueID.deserialize(instVRID.serialize());
      OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
      OMSimpleClass omClass = metaModel.getClassManager().getClassFromInstanceID((UniqueRepositoryID)uid);
      
      if (omClass==null)
         return null;
      
      // Maps the ontology class back to its logical EClass, the same direction convertToEResult
      // takes for other results.
      return (EClass)omClass.getLogicalEObject();
   }


   
   
   // ------------------------------------------------------------------------
   //                            Utility methods
   // ------------------------------------------------------------------------   
   private static Object doInOM(EObject eObj, ElementMapper method) {
      // The order is fixed: convert the input, run the getter on the metadata object, then convert
      // the answer back. Skipping the last step would leak ontology objects to callers that cast
      // the result to EMF types.
      assert eObj != null : "Null eObj supplied!";         
      Object eResult;
      BaseMDObject mdo = convertToMDObjectOrModelConcept(eObj);
      Object omResult = method.map(mdo);  // Call the actual getter
      eResult = convertToEResult(omResult);
      return eResult;
   }

   public static BaseMDObject convertToMDObjectOrModelConcept(EObject eObj) {
      BaseMDObject mdo = null;
      // VRPath is tested first because a path is itself a structural feature and so also an
      // ENamedElement. Testing it later would send paths to toOMConcept instead of toPropertyPath.
      if (eObj instanceof VRPath) {
         VRPath vrPath = (VRPath) eObj;
         mdo = OM2VRConverterUtil.toPropertyPath(vrPath);
      } else if (eObj instanceof ENamedElement) {
         ENamedElement eNamedElement = (ENamedElement) eObj;
         mdo = OM2VRConverterUtil.toOMConcept(eNamedElement);
      } else {
         // Any other EObject, such as an instance object, is resolved through the metadata object
         // that backs it.
         mdo = OM2VRConverterUtil.getBackingMDO(eObj);
      }
      
      // nullness safety:
      assert mdo != null : eObj;
      
      return mdo;
      
   }
   
   
   // Maps MD objects (single or in a collection) back to their logical EObjects; other results pass through unchanged.
   private static Object convertToEResult(Object omResult) {
      Object eResult = omResult;
      // Collections are rebuilt element by element with the logical EObject getter, through
      // mapElementsIgnoreNull.
      if (omResult instanceof Collection) {
         Collection omResults = (Collection) omResult;
         eResult = CollectionUtil.mapElementsIgnoreNull(omResults, OMConcept.LOGICAL_EOBJECT_GETTER);
      } else {
         // Results that are neither collections nor metadata objects, such as String, Boolean or
         // null, are returned as they are.
         if (omResult instanceof BaseMDObject) {
            BaseMDObject resultMDO = (BaseMDObject)omResult;
            eResult = resultMDO.getLogicalEObject();
         }
      }
      return eResult;
   }

   /**
    * 
    * Returns a representation of the given <code>o</code>. Can be the {@link VRObjects#getRepresentation(EObject) representation} of an EObject
    * or the plain string cast of <code>toString()</code>.
    */
   private static String getRepresentationOrToString(Object o) {
      if (o instanceof EObject) {
         EObject eObject = (EObject) o;
         
         // EObjects use their model representation rather than toString.
         return VRObjects.getRepresentation(eObject);
      } else
         return "" + o; //$NON-NLS-1$
   }
   
   
   /**
    * Returns the localized String representation of a given value for the given EFeature. For a representation of EEnums this method is mainly used here.
    */
   public static String localizeValue(Object value, EStructuralFeature feat) {
      // A path is reduced to its last feature, since that feature decides how the value is shown.
      // An empty path becomes null and falls back to the object representation.
      if(feat instanceof VRPath){
         VRPath path = (VRPath)feat;
         feat = (path.isEmpty()) ? null : path.getEStructuralFeature(path.size()-1);
      }

      boolean isRef = feat instanceof EReference;

      // References, and values with no usable feature, are shown by their object representation,
      // which requires the value to be an EObject.
      if (feat == null || isRef)
          return VRObjects.getRepresentation((EObject)value);
      
      // The localizer needs the enum literal's name, so an Enumerator is resolved to its name first.
      if(value instanceof Enumerator){
    	  Enumerator enumerator = (Enumerator) value;
    	  value = enumerator.getName();
      }
      
      // The attribute is converted to its ontology property, and the cast to OMFunction assumes
      // such a feature is backed by one.
      return ValueLocalizer.localize(value, (OMFunction)OM2VRConverterUtil.toOMConcept(feat));
   }

   /**
    * Get all dynamic Property definitions for the given EClass.
    * 
    * @param eClass EClass that is connected to the Properties.
    * @return List of EObjects.
    */
   public static List getDynamicCustomAttributes(EClass eClass) {
      // Runs getDynamicProps_GETTER through doInOM, so the matching properties come back mapped to
      // their logical EObjects.
      List dynAtt = (List) doInOM(eClass, getDynamicProps_GETTER);

      return dynAtt;
   }
   
   public static EAttribute getDynamicEAttribute(EClass eCls, String custAttrRID)
   {
      // Finds the dynamic eattribute of the given eclass whose key name equals the given rid.
      OMSimpleClass omCls = (OMSimpleClass)OM2VRConverterUtil.toOMConcept(eCls);
      // Linear scan over all properties of the class, and the first dynamic property whose key
      // name matches wins. A null custAttrRID throws NullPointerException once a dynamic property
      // is reached.
      Set omProps = omCls.getAllProperties();
      for(Iterator iterator = omProps.iterator(); iterator.hasNext();)
      {
         OMFunction omProp = (OMFunction) iterator.next();
         // Mapping types are compared by identity against the DYNAMIC constant.
         if(omProp.getMappingType() == PropMappingType.DYNAMIC)
         {
            String keyName = PropMappingType.DYNAMIC.getKeyName(omProp);
            if(custAttrRID.equals(keyName))
               return omProp.getLogicalEAttribute();
         }
      }
      // Reached when the class has no dynamic property with that key name, including when it has
      // no dynamic properties at all.
      return null;
  }
   
}
