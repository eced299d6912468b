package com.ibm.is.vr.client.model;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.SerializeUtil;
import com.ibm.is.vr.client.impl.VRIDImpl;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utility supporting the VR metamodel.
 */
public class VRModelUtil {
  
  // /////////////////////////////////////////////////////////////////
  // STATIC METHODS
  //////////////////////////////////////////////////////////////////
  
  /**
   * Namespace URI of the package which defines EMF basic data types.
   */
  private static final String DATATYPE_EPACKAGE_URI = "http://www.eclipse.org/emf/2002/Ecore";
  
  /**
   * Gets an instance of the VRModelRegistry that knows all supported VRModel
   * versions.
   * 
   * @return An instance of VRModelRegistry. This method may return the same
   *         instance each time it is called.
   */
  public static VRModelRegistry getModelRegistry() {
    // Every by-name lookup in this class goes through this registry, so all of them see the same
    // set of packages.
    return VRFactories.getFactory().getModelRegistry();
  }
  
  /**
   * Gets the EPackage to use to get Ecore data types. 
   * 
   * @return The EPackage where the EMF basic data types (EString, etc.) are defined. 
   */
  public static EPackage getDataTypeEPackage() {
    // Uses the global EMF registry rather than the VR registry. Ecore types are found by namespace
    // URI however the VR registry is populated.
    return EPackage.Registry.INSTANCE.getEPackage(DATATYPE_EPACKAGE_URI);
  }
  
  /**
   * Gets the given Ecore data type, such as EString. 
   * 
   * @return The EDataType found, or null if not found. 
   */
  public static EDataType getEcoreDataType(String name) {
    // Returns null for an unknown name. A name that denotes an Ecore class rather than a data type
    // fails the cast.
    return (EDataType) getDataTypeEPackage().getEClassifier(name);
  }

  /**
   * Generates a unique {@link com.ibm.is.vr.client.VRID VRID} for the 
   * specified EModelElement.
   * 
   * @param element The EModelElement for which a VRID is to be created.
   * 
   * @return A VRID that uniquely identifies the specified EModelElement.
   */
  public static VRID getVRID(EModelElement element) {
    return new VRIDImpl(SerializeUtil.getSerializedVRID(element));
  }

  /**
   * Gets the EClass with the given name, of the package with the given name.
   * 
   * @param packageName The name of the EPackage.
   * 
   * @param className The name of the EClass in the EPackage.
   * 
   * @return The EClass found, or null if none.
   */
  public static EClass getEClass(String packageName, String className) {
    EPackage pkg = getModelRegistry().getEPackageByName(packageName);
    // Null for an unknown package or class. A name that denotes a data type fails the cast instead
    // of returning null.
    return pkg == null ? null : (EClass) pkg.getEClassifier(className);
  }

  /**
   * Gets the EDataType with the given name, of the package with the given name.
   * 
   * @param packageName The name of the EPackage.
   * 
   * @param typeName The name of the EDataType in the EPackage.
   * 
   * @return The EDataType found, or null if none.
   */
  public static EDataType getEDataType(String packageName, String typeName) {
    EPackage pkg = getModelRegistry().getEPackageByName(packageName);
    // Null for an unknown package or type. A name that denotes an EClass fails the cast instead of
    // returning null.
    return pkg == null ? null : (EDataType) pkg.getEClassifier(typeName);
  }

  /**
   * Gets the EStructuralFeature with the given name, of the class with the given name
   * in the package with the given name.
   * 
   * @param packageName The name of the EPackage.
   * 
   * @param className The name of the EClass in the EPackage.
   * 
   * @param attrOrRefName The name of the EStructuralFeature (attribute or
   *          reference) in the EClass.
   * 
   * @return The EStructuralFeature (attribute or reference)  found, or null if none. 
   */
  public static EStructuralFeature getEStructuralFeature(String packageName, String className,
      String attrOrRefName) {
    EClass eClass = getEClass(packageName, className);
    // Null when the package or class is unknown, or when the class has no feature of that name.
    return eClass == null ? null : eClass.getEStructuralFeature(attrOrRefName);
  }

  /**
   * Gets the EClass with the given full name, such as "XMetaBasePackage.XMetaRepositoryObject".
   * 
   * @param fullName The full name of the EClass. 
   * 
   * @return The EClass found. 
   * 
   * @throws VRBadPathException If the package or class is not recognized.
   */
  public static EClass getEClassByFullName(String fullName) {
    // The appended dot turns "Pkg.Cls" into "Pkg.Cls.", which parses to an empty path. Without it
    // the parser finds no second dot and throws.
    VRPath path = VRPaths.fromReadableExchangeForm(StringUtil.concat(new String[]{fullName, "."}));
    // A name that already has steps, such as "Pkg.Cls.feat", yields a non-empty path. Without
    // assertions enabled, its source class is returned silently.
    assert(path.isEmpty()) : path;
    return path.getEContainingClass();
  }

  /**
   * Gets the full name of the EClass, such as "XMetaBasePackage.XMetaRepositoryObject".
   * 
   * @param eClass The EClass whose full name is being requested.
   * 
   * @return The full name of the EClass. 
   */
  public static String getFullName(EClass eClass) {
    // For an empty path the readable form is the full name plus a trailing dot, e.g.
    // "XMetaBasePackage.XMetaRepositoryObject.".
    String readableExchangeForm = VRPaths.asEmptyPath(eClass).getReadableExchangeForm();
    assert(readableExchangeForm.endsWith("."));
    // Drops the trailing dot, the inverse of the dot appended in getEClassByFullName.
    String fullName = readableExchangeForm.substring(0, readableExchangeForm.length() - 1);
    return fullName;
  }

  /**
   * Converts a string of the format
   * "&lt;EPackage name&gt;.&lt;EClass name&gt;.(attr-or-ref)*" into an
   * EStructuralFeature or VRPath. The plain EStructuralFeature is returned
   * if the path has at most one step and that step is not type-restricted;
   * otherwise the path itself is returned.
   *
   * @param readableExchangeForm The readable exchange form of the path.
   * 
   * @return An EStructuralFeature or VRPath containing the traversal information given by the parameter.
   * 
   * @throws VRBadPathException If the package, class, or features are not recognized, 
   *         or if the string does not have the expected format.
   */
  public static EStructuralFeature getEStructuralFeatureFromReadableExchangeForm(String readableExchangeForm) {
    VRPath path = VRPaths.fromReadableExchangeForm(readableExchangeForm);
    // A single unrestricted step comes back as the plain registered feature. Longer or restricted
    // paths stay VRPaths, which are EStructuralFeatures themselves.
    if ( (path.size() <= 1) && ! path.isTypeRestricted(0) ) {
      return path.getEStructuralFeature(0);
    } else { 
      // Return a non-EStructuralFeature path.
      return path;
    }
  }
  
  /**
   * Gets the readable exchange form of the feature, which can be parsed by
   * {@link VRPaths#fromReadableExchangeForm(String)}.
   * 
   * @param feature The EStructuralFeature to generate the readable exchange form from.
   * 
   * @return The readable exchange form of the feature.
   */
  public static String getReadableExchangeForm(EStructuralFeature feature) {
    VRPath path;
    // A VRPath is itself an EStructuralFeature and must not go through asPath. That would build a
    // one-step path whose step is the whole path.
    if (feature instanceof VRPath) {
      path = (VRPath)feature;
    } else {
      path = VRPaths.asPath(feature);
    }
    return path.getReadableExchangeForm();
  }
  
  /**
   * Gets the VR-registered EStructuralFeature corresponding to a serialized
   * handle. 
   * 
   * @param vrid The VRID whose serialized form is to be used as a handle.
   * 
   * @return The EStructuralFeature corresponding to the given handle. 
   */
  public static EStructuralFeature getEStructuralFeatureByID(VRID vrid) {
    // Handles are resolved against the VR model registry, not the global EMF registry.
    return SerializeUtil.deserializeFeatureHandle(
        vrid.serialize(), VRFactories.getFactory().getModelRegistry());
  }
  
  /**
   * Gets the VR-registered {@link EClass} or {@link EDataType} corresponding to a serialized handle. 
   * 
   * @param vrid The VRID whose serialized form is to be used as a handle.
   * 
   * @return The EClassifier corresponding to the given handle. 
   */
  public static EClassifier getEClassifierByID(VRID vrid) {
    return SerializeUtil.deserializeClassifierHandle(
        vrid.serialize(), VRFactories.getFactory().getModelRegistry());
  }
  
  /**
   * Gets the VR-registered EPackage corresponding to a serialized handle. 
   * 
   * @param vrid The VRID whose serialized form is to be used as a handle.
   * 
   * @return The EPackage corresponding to the given handle. 
   */
  public static EPackage getEPackageByID(VRID vrid) {
    return SerializeUtil.deserializeEPackage(
        vrid.serialize(), VRFactories.getFactory().getModelRegistry());
  }
  
  /**
   * Gets the VR-registered model element corresponding to a serialized handle. 
   * 
   * @param vrid The VRID whose serialized form is to be used as a handle.
   * 
   * @return The ENamedElement corresponding to the given handle. 
   */
  public static ENamedElement getEModelElementByID(VRID vrid) {
    return SerializeUtil.deserialize(vrid.serialize(), VRFactories.getFactory().getModelRegistry());
  }

  /**
   * Gets whether a given data type can be considered to be a String. This is because VR allows 
   * for XMeta text types to be treated as strings.
   * 
   * @param eType The EClassifier or EDataType being checked to see if it is a String, or a XMeta
   *          text data type.
   * 
   * @return Returns true if the data type is a basic String type or XMeta text type.
   */
  public static boolean isStringType(EClassifier eType) {
    if (eType instanceof EDataType) {
      EDataType eDataType = (EDataType) eType;
      // Any data type backed by java.lang.String counts, not only EString.
      if (eDataType.getInstanceClass() == String.class) {
        return true;
      }
      // Text types whose instance class is not String are also accepted here.
      if (InternalModelUtil.isXMetaText(eDataType)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Gets whether a given data type can be considered to be a character. This is because VR allows 
   * for both primitive and object character data types.
   * 
   * @param eType The EClassifier or EDataType being checked to see if it is a any character data
   *          type, be it a primitive data type, or object data type.
   * 
   * @return Returns true if the data type is a character type.
   */
  public static boolean isCharType(EClassifier eType) {
    if (eType instanceof EDataType) {
      // Matches both the primitive char type and the Character object type. Both are looked up in
      // the Ecore package on every call.
      return eType.equals(VRModelUtil.getEcoreDataType("EChar"))
          || eType.equals(VRModelUtil.getEcoreDataType("ECharacterObject"));
    }
    return false;
  }

  /**
   * Gets the root class in the VR-registered metamodel.
   * 
   * @return The root class in the VR-registered metamodel.
   */
  public static EClass getRootClass() {
    // Null if the base package or its root class is not in the VR registry.
    return getEClass("XMetaBasePackage", "XMetaRepositoryObject");
  }

  /**
   * Retrieve a EStructuralFeature in the Root Class.
   * 
   * @return The EStructuralFeature in the Root Class.
   */
  public static EStructuralFeature getRootClassFeature(String featureName) {
    // Requires getRootClass to be non-null. Returns null for an unknown feature name.
    return getRootClass().getEStructuralFeature(featureName);
  }
  
  /**
   * Gets the nearest common supertype (class or datatype) of the given two types. Repositories can
   * contain classes from unrelated hierarchies, which means the common superclass can be null.
   * Two data types only have a common supertype if they are equal. The given
   * parameters can be null, in which case the common superclass is defined as the other, non-null
   * parameter.
   * 
   * @param eType1 The first parameter of this method. It is allowed to be <i>null</i>.
   * 
   * @param eType2 The second parameter of this method. It is allowed to be <i>null</i>.
   * 
   * @return The nearest common super type to the given two types. It can be null if these type are
   *          different data types, or from unrelated hierarchies. If only one given parameter is not 
   *          <i> null</i>, then the common superclass is that parameter.
   */
  public static EClassifier getCommonSuperclass(EClassifier eType1, EClassifier eType2) {
    if (eType1 == null) {
      return eType2;
    }
    if (eType2 == null) {
      return eType1;
    }
    // A class and a data type never share a supertype.
    if ((eType1 instanceof EClass) != (eType2 instanceof EClass)) {
      return null;
    }
    if (eType1 instanceof EDataType) {
      // Data types have no inheritance here, so only equal types match.
      if (eType1.equals(eType2)) {
        return eType1;
      }
      return null;
    }
    // The nearest shared supertype is the last common entry of the first class's supertypes.
    EClass cls1 = (EClass) eType1;
    EClass cls2 = (EClass) eType2;
    // Checked first because getEAllSuperTypes leaves out the class itself, so direct ancestry
    // would be missed by the intersection below.
    if (cls1.isSuperTypeOf(cls2)) {
      return cls1;
    } else if (cls2.isSuperTypeOf(cls1)) {
      return cls2;
    }
    EList supers1 = cls1.getEAllSuperTypes();
    EList supers2 = cls2.getEAllSuperTypes();
    // Copied so that retainAll does not modify the EMF-owned supertype list.
    List superClassSection = new ArrayList(supers1);
    // retainAll keeps the order of cls1's supertypes, where ancestors come before their
    // subclasses. For supers1 [R, M] and supers2 [R, M, N], the result is [R, M] and M is
    // returned. With multiple inheritance, only one of several shared supertypes is chosen.
    superClassSection.retainAll(supers2);
    if (superClassSection.isEmpty()) {
      return null;
    }
    return (EClass) superClassSection.get(superClassSection.size() - 1);
  }
  
  /**
   * Gets the VR-status-agnostic element in the VR-registered repository by name; that is, also
   * handles VR-generated dynamic relationships.
   * 
   * @param packageInOtherLayer The package in the other layer to use to get the package by name.
   * 
   * @return The EPackage, with the same name, in the other layer.
   */
  public static EPackage getVRElement(EPackage packageInOtherLayer) {
    // Matched by name only, so namespace URIs are ignored. Null if the VR registry has no package
    // of that name.
    return getModelRegistry().getEPackageByName(packageInOtherLayer.getName());
  }
  
  /**
   * Gets the VR-status-agnostic element in the VR-registered repository by name; that is, also
   * handles VR-generated dynamic relationships.
   * 
   * @param classInOtherLayer The class, or element, in the other layer to use to get the class by
   *          name.
   * 
   * @return The EClass, or element, with the same name, in the other layer.
   */
  public static EClass getVRElement(EClass classInOtherLayer) {
    // Matched by package and class names. Null if either is missing in the VR registry.
    return getEClass(
        classInOtherLayer.getEPackage().getName(), classInOtherLayer.getName());
  }
  
  /**
   * Gets the VR-status-agnostic element in the VR-registered repository by name; that is, also
   * handles VR-generated dynamic relationships.
   * 
   * @param datatypeInOtherLayer The datatype, or element, in the other layer to use to get the datatype by
   *          name.
   * 
   * @return The EDataType, or element, with the same name, in the other layer.
   */
  public static EDataType getVRElement(EDataType datatypeInOtherLayer) {
    // Matched by package and type names. Null if either is missing in the VR registry.
    return getEDataType(
        datatypeInOtherLayer.getEPackage().getName(), datatypeInOtherLayer.getName());
  }
  
  /**
   * Gets the VR-status-agnostic element in the VR-registered repository by name; that is, also
   * handles VR-generated dynamic relationships.
   * 
   * @param featureInOtherLayer The feature, or element, in the other layer to use to get the feature by
   *          name.
   * 
   * @return The feature, or element, with the same name, in the other layer.
   */
  public static EStructuralFeature getVRElement(EStructuralFeature featureInOtherLayer) {
    // Matched by package, class and feature names. The feature's owning class is used, not any
    // subclass that inherits it.
    return getEStructuralFeature(featureInOtherLayer.getEContainingClass().getEPackage().getName(), 
        featureInOtherLayer.getEContainingClass().getName(),
        featureInOtherLayer.getName());
  }
  
  /**
   * Determines whether a particular EStructuralFeature is a dynamic attribute.
   * 
   * @param feature The feature to specify whether or not it is "Dynamic".
   * 
   * @return "true" if the feature has a dynamic attribute key. "false" otherwise.
   */
  public static boolean isDynamic(EStructuralFeature feature) {
    // Any non-null dynamic attribute key marks the feature as dynamic.
    return InternalModelUtil.getDynamicAttrKey(feature) != null; 
  }
  

  // /////////////////////////////////////////////////////////////////
  // PRIVATE CONSTRUCTOR
  // //////////////////////////////////////////////////////////////////

  private VRModelUtil() {
  // prevent instantiation
  }

}
