package com.ibm.bg.services.validator;

import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.exception.InvalidLengthException;
import com.ibm.bg.services.validator.exception.InvalidReferenceException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base for the object validators. Subclasses implement validate; the static helpers throw
 * unchecked exceptions instead of returning false.
 */
public abstract class ObjectAPIValidator {

	private static final Logger LOGGER = ULog.getLogger(ObjectAPIValidator.class);
	
	/**
	 * Maximum length of VRBG_TextType features
	 */
	public static final int XMETA_TEXT_MAX_LENGTH = 8000;
	
	protected EClass termClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
	protected EClass categoryClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
	
	/**
	 * The create flag tells a new object apart from an update, so checks that need the object's
	 * own VRID can be skipped on create.
	 */
	public abstract void validate(EObject eobj, boolean create) throws InvalidRequestException, BGSecurityException;
	
	/**
	 * Checks whether (or not) eobjClass is of type (or a sub-type) of expectedClass<br>
	 * (See also {@link #validateReferenceList(List, EObject, EClass, boolean, String)}) 
	 * @param eobjClass
	 * @param expectedClass
	 * @return true if eobjClass is of a type that is expected. 
	 */
	public static boolean checkType(EClass eobjClass, EClass expectedClass) {
		return eobjClass.equals(expectedClass) || expectedClass.isSuperTypeOf(eobjClass);
	}
	
	/**
	 * Validation method for a list of references to IS objects (should be used only for references between IS objects and not to internal objects)
	 * 
	 * <li> Make sure that there are no duplications in the list
	 * <li> Make sure that the objects are of the same type (or a derived type)
	 * <li> Make sure there are no duplication in names + type among the objects (unless 'allowNameDups' = <code>true</code>)
	 * <li> Make sure that the list doesn't contain an object which is equal to ownerEObject
	 * 
	 * @param objects - the list of IS objects
	 * @param owner - The owner of this list (can't be the same as one of the objects in the reference list)
	 * @param expectedClass - Expected class of the objects (all the objects should be of type <code>expectedClass</code>)
	 * @param allowNameDups determines if duplicate names are allowed
	 * @param listName used to construct a meaningful error message
	 * @throws InvalidReferenceException if one of these invariants is broken
	 */
	public static void validateReferenceList(List objects, EObject owner, EClass expectedClass, boolean allowNameDups, String listName) {
		// A null or empty list passes with no checks.
		if (CollectionUtil.isEmpty(objects)) {
			return; //no use validating an empty list.
		}
		
		// Duplicates are found by VRID. For example, three references where two share a VRID give
		// a de-duplicated size of 2, which is less than 3, so the list is rejected. This check
		// runs before the type and name checks, so duplicates are reported first.
		List noDups = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(objects, BGServices.getVridComparator());
		if (noDups.size() < objects.size()) {
			throw new InvalidReferenceException(listName, InvalidReferenceException.EXCEPTION_MSG_INVALID_REFERENCE_LIST_DUPS);
		}
		
		// A null expectedClass turns off the type check.
		if (expectedClass != null) {
			for (Iterator it = objects.iterator(); it.hasNext();) {
				if (!ObjectAPIValidator.checkType(((EObject)it.next()).eClass(), expectedClass)) {
					throw new InvalidReferenceException(listName, InvalidReferenceException.EXCEPTION_MSG_INVALID_REFERENCE_LIST_BAD_CLASS);
				}
			}
		}
		
		if (!allowNameDups) {
			// Names are compared with the name comparator, so two different objects with the same
			// name fail here.
			List noNameDups = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(objects, BGServices.getNameComparator());
			if (noNameDups.size() < objects.size()) {
				throw new InvalidReferenceException(listName, InvalidReferenceException.EXCEPTION_MSG_INVALID_REFERENCE_LIST_DUP_NAMES);
			}
		}
		
		// The owner is matched by VRID, not by identity. This check runs last.
		if (CollectionUtil.contains(objects, owner, BGServices.getVridComparator())) {
			throw new InvalidReferenceException(listName, InvalidReferenceException.EXCEPTION_MSG_INVALID_REFERENCE_LIST_CONTAINS_OWNER);
		}
	}

	/**
	 * Only string-typed EAttributes are checked. Null values and features that are not attributes
	 * are skipped. A null object or a null feature array does nothing.
	 */
	public static void validateLength(EObject eObject, EStructuralFeature[] featuresToValidate) throws InvalidLengthException {
		if ((eObject == null) || (featuresToValidate == null)) {
			return;
		}
		
		for (int i=0; i < featuresToValidate.length; i++) {
			EStructuralFeature feat = featuresToValidate[i];
			
			if (VRModelUtil.isStringType(feat.getEType())) {
				int maxLen = -1;
				
				Object val = eObject.eGet(feat);
				if (val == null) {
					continue;
				}
				
				String content = val.toString();
				if (feat instanceof EAttribute) {
					EAttribute atr = (EAttribute)feat;
					maxLen = MDSUtils.getStringEAttrLength(atr);
					// A declared length of -1 falls back to 8000. For example, a 9000-character
					// value with no declared length throws InvalidLengthException(name, 9000,
					// 8000).
					if (maxLen == -1) {
						maxLen = XMETA_TEXT_MAX_LENGTH;
					}
					
					if (content.length() > maxLen) {
						throw new InvalidLengthException(feat.getName(), content.length(), maxLen);
					}
				}
			}
		}	
	}
	
	/**
	 * Names are compared by representation. An entry with the same name and the same VRID is obj
	 * itself and does not count. The list must not be null.
	 */
	public static boolean containsSameNameWithDifferentRid(List objects, EObject obj) {
		String objName = VRObjects.getRepresentation(obj);
		
		for (Iterator it = objects.iterator(); it.hasNext();) {
			EObject t = (EObject)it.next();
			if (VRObjects.getRepresentation(t).equals(objName)) {
				if (!VRObjects.getVRID(t).equals(VRObjects.getVRID(obj))) {
					return true;
				}
			}
		}
		
		return false;
	}
}
