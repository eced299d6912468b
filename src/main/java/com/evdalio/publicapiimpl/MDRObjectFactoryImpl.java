/*
 * Resolves handles to repository objects and creates new objects for the MDRObjectFactory
 * interface. A string handle goes through deserializeHandle: a "pp" prefix selects property-path
 * parsing. Any other handle is parsed as a UniqueID and looked up through MDFinder at a meta level
 * taken from the caller, from the UID or from the handle's leading digit. Meta-concept lookups ask
 * for level 2 and then check both the Java type and the METAMODEL level. Overloads that take a
 * cross-session handle just cast the object that handle retrieves.
 */
package com.evdalio.publicapiimpl;

import com.ibm.is.vr.client.impl.SerializeUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueResidentID;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.mdrepository.services.MDRCannotCreateObjectException;
import com.evdalio.mdrepository.services.MDRObjectFactory;
import com.evdalio.mdrepository.services.MDRObjectNotFoundException;
import com.evdalio.mdrepository.session.MDRCrossSessionObjectHandle;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PermissionException;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathAdapter;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;

/** Handles functions of the object factory */
public class MDRObjectFactoryImpl implements MDRObjectFactory {

  /**
   * The cast cannot fail, because retrieveMetaConceptInternal has already checked that the object
   * is an OMSimpleClass.
   */
  public MDRMetaClass retrieveMetaClass(String serializedHandle) {
    return (OMSimpleClass) retrieveMetaConceptInternal(serializedHandle, "meta class", OMSimpleClass.class);
  }

  /**
   * The cast throws ClassCastException if the handle refers to an object that is not a meta class.
   */
  public MDRMetaClass retrieveMetaClass(MDRCrossSessionObjectHandle handle) {
    return (MDRMetaClass) handle.retrieveObject();
  }

  public MDRMetaProperty retrieveMetaProperty(String serializedHandle) {
    return (OMFunction) retrieveMetaConceptInternal(serializedHandle, "meta property", OMFunction.class);
  }

  public MDRMetaProperty retrieveMetaProperty(MDRCrossSessionObjectHandle handle) {
    return (MDRMetaProperty) handle.retrieveObject();
  }

  public MDRMetaPropertyPath retrieveMetaPropertyPath(String serializedHandle) {
    return (PropertyPath) retrieveMetaConceptInternal(serializedHandle, "meta property path", PropertyPath.class);
  }

  public MDRMetaPropertyPath retrieveMetaPropertyPath(MDRCrossSessionObjectHandle handle) {
    return (MDRMetaPropertyPath) handle.retrieveObject();
  }

  /**
   * The null check must come before the type check, which calls getClass. The result must be an
   * instance of conceptJavaClass and sit at Ontology.METAMODEL, otherwise MDRBadApiUsageException
   * is thrown.
   */
  private MDObject retrieveMetaConceptInternal(String serializedHandle, String conceptTypeName, Class conceptJavaClass) {
    MDObject mdo = deserializeHandle(serializedHandle, 2);
    if (mdo == null) {
      throw new MDRObjectNotFoundException(
              "No " + conceptTypeName + " in the current project " + "for handle: " + serializedHandle, null);
    }
    if (!conceptJavaClass.isAssignableFrom(mdo.getClass()) || mdo.getMetaLevel() != Ontology.METAMODEL) {
      throw new MDRBadApiUsageException(
              "The handle " + serializedHandle + " does not belong to a " + conceptTypeName
                      + ". Instead, the retrieved object is: " + StringUtil.toStringWithClassName(mdo));
    }
    return mdo;
  }

  /**
   * A PermissionException from creation is rethrown as MDRCannotCreateObjectException naming the
   * class's full name.
   */
  public MDRObject createObject(MDRMetaClass metaClass) {
    try {
      return MDObject.createNewMDO((OMSimpleClass) metaClass, false);
    } catch (PermissionException e) {
      throw new MDRCannotCreateObjectException("Cannot create instance of type " + metaClass.getFullName(), e);
    }
  }

  /**
   * Asks for meta level 1. Unlike the meta-concept lookups, a missing object comes back as null
   * with no exception.
   */
  public MDRObject retrieveObject(String serializedHandle) {
    MDObject mdo = deserializeHandle(serializedHandle, 1);
    return mdo;
  }

  public MDRObject retrieveObject(MDRCrossSessionObjectHandle handle) {
    return handle.retrieveObject();
  }

  /**
   * Any handle starting with "pp" is treated as a property path, and expectedMetaLevel is ignored
   * for it.
   */
  public MDObject deserializeHandle(String serializedForm, int expectedMetaLevel) {
    MDObject result;
    if (serializedForm.startsWith("pp")) {
      result = deserializePPHandle(serializedForm);
    } else {
      result = deserializeRegularMDOHandle(serializedForm, expectedMetaLevel);
    }
    return result;
  }

  /**
   * Works out the meta level in steps. A value of -1 is first replaced by the level implied by the
   * UID. If that is still -1, or a level shift is allowed, the handle's leading digit is used, and
   * in the shift case this overrides even an explicit level.
   */
  private MDObject deserializeRegularMDOHandle(String serializedForm, int expectedMetaLevel) {
    UniqueID mdoUID = UniqueID.deserialize(serializedForm);
    if (expectedMetaLevel == -1) {
      expectedMetaLevel = mdoUID.getImplicitMetalevel();
    }
    // fall back to the meta level encoded in the handle itself
    if (expectedMetaLevel == -1 || allowMetalevelShift()) {
      assert mdoUID instanceof UniqueResidentID;
      expectedMetaLevel = getEncodedMetaLevel(serializedForm);
    }
    return retrieveMDObjectInternal(mdoUID, expectedMetaLevel);
  }

  /**
   * True only while ProjectTestCase reports an ontology test running without an M1 ontology. In
   * that case the encoded level replaces the expected one and getUidPart skips its level check.
   */
  private static boolean allowMetalevelShift() {
    return ProjectTestCase.isRunningOntologyTestWithoutM1Ontology();
  }

  /**
   * Check if expectedMetaLevel corresponds to encoded meta level if not, throw Exc
   */
  public static String getUidPart(String serializedForm, int expectedMetaLevel) {
    // A '~' at index 1 marks a leading meta-level digit, and the UID then starts at index 2.
    // Searching for the comment separator from uidStartIdx keeps that first '~' from being taken
    // as the separator. For "2~abc~**note" with expected level 2, the check passes and "abc" is
    // returned.
    int uidStartIdx = 0;
    if (serializedForm.length() > 1 && serializedForm.charAt(1) == "~".charAt(0)) {
      if (expectedMetaLevel > -1 && !allowMetalevelShift()) {
        int encodedMetaLevel = getEncodedMetaLevel(serializedForm);
        if (encodedMetaLevel != expectedMetaLevel) {
          throw new MDRBadApiUsageException("The serialized handle belongs to the wrong meta level. \nHandle: "
                  + serializedForm + "\n" + "Expected meta level: " + expectedMetaLevel + ", actual: "
                  + encodedMetaLevel);
        }
      }
      uidStartIdx = 2;
    }
    final int commentSepIdx = serializedForm.indexOf("~", uidStartIdx);
    final int uidEndIdx;
    if (commentSepIdx == -1) {
      uidEndIdx = serializedForm.length();
    } else {
      assert serializedForm.substring(commentSepIdx + 1).startsWith("**");
      uidEndIdx = commentSepIdx;
    }
    final String uidString = serializedForm.substring(uidStartIdx, uidEndIdx);
    return uidString;
  }

  private static int getEncodedMetaLevel(String serializedForm) {
    // Reads one character as a digit, so '2' gives 2. Only single-digit levels can be encoded.
    int encodedMetaLevel = serializedForm.charAt(0) - '0';
    return encodedMetaLevel;
  }

  private MDObject retrieveMDObjectInternal(UniqueID mdoUID, int metaLevel) {
    return MDFinder.getMDObjectByUID(mdoUID, metaLevel);
  }

  private PropertyPath deserializePPHandle(String serializedForm) {
    return (PropertyPath) SerializeUtil.deserializePathHandle(serializedForm, PropertyPathAdapter.getInstance());
  }

  /**
   * Looks up the metaclass by its fixed full name in the current project's metamodel class
   * manager.
   */
  public MDRMetaClass retrieveRootXMetaClass() {
    return PersistenceUtil.getProjectModel().getMetaModel().getClassManager()
            .getSimpleClass("XMetaBasePackage.XMetaRepositoryObject");
  }
}
