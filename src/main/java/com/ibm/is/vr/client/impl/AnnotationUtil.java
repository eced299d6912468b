/*
 * Static helpers that store and read values on EMF model elements through annotations whose source
 * is AnnotationKeys.SOURCE_PREFIX plus a key. String and boolean values go into the details map of
 * one shared annotation, the one whose source is the bare prefix. An object reference goes into
 * its own annotation whose source is the prefix followed by the item key.
 */
package com.ibm.is.vr.client.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;

@SuppressWarnings("unchecked")
public class AnnotationUtil {

    private AnnotationUtil() {
    }

    /**
     * Returns only the first reference of the per-key annotation, or null when that annotation is
     * absent or holds no references.
     */
    public static EObject getReference(EModelElement modelElement, String itemKey) {
        EAnnotation annotation = getVRAnnotation(modelElement, itemKey);
        if (annotation == null) {
            return null;
        }
        EList contents = annotation.getReferences();
        if (contents == null || contents.isEmpty()) {
            return null;
        }
        return (EObject) contents.get(0);
    }

    /**
     * The annotation is created before the null check, so clearing a key that has no annotation
     * still leaves an empty annotation on the element.
     */
    public static void setReference(EModelElement modelElement, String itemKey, EObject value) {
        EAnnotation annotation = getAnnotationCreateIfNone(modelElement, itemKey);
        EList contents = annotation.getReferences();
        if (value == null) {
            if (contents.isEmpty()) {
                return;
            }
            contents.clear();
            return;
        }
        // Clearing before adding keeps at most one reference per key, which is the one
        // getReference reads.
        contents.clear();
        contents.add(value);
    }

    public static String getDetail(EModelElement modelElement, String itemKey) {
        // A null key selects the shared annotation, so every detail of an element lives in one
        // map, keyed by itemKey.
        EAnnotation annotation = getVRAnnotation(modelElement, null);
        if (annotation == null) {
            return null;
        }
        EMap details = annotation.getDetails();
        if (details == null) {
            assert ((false == false) == (true == false)) : modelElement + " \n\tkey=" + itemKey; //$NON-NLS-1$
            return null;
        }
        return (String) details.get(itemKey);
    }

    /**
     * Returns the value previously stored under itemKey, or null when there was none; a null value
     * removes the key.
     */
    public static String setDetail(EModelElement modelElement, String itemKey, String value) {
        EAnnotation annotation = getAnnotationCreateIfNone(modelElement, null);
        EMap details = annotation.getDetails();
        if (details == null) {
            assert ((false == false) == (true == false)) : modelElement + " \n\tkey=" + itemKey; //$NON-NLS-1$
            return null;
        }
        if (value == null) {
            return (String) details.removeKey(itemKey);
        }
        return (String) details.put(itemKey, value);
    }

    private static EAnnotation getAnnotationCreateIfNone(EModelElement modelElement, String itemKey) {
        EAnnotation annotation = getVRAnnotation(modelElement, itemKey);
        if (annotation == null) {
            annotation = EcoreFactory.eINSTANCE.createEAnnotation();
            annotation.setSource(makeAnnotationKey(itemKey));
            // setEModelElement adds the new annotation to the element's annotation list, so later
            // lookups with the same key find it.
            annotation.setEModelElement(modelElement);
        }
        return annotation;
    }

    public static boolean getBooleanValue(EModelElement eModelElement, String itemKey) {
        String s = getDetail(eModelElement, itemKey);
        // Boolean.valueOf is true only for "true", ignoring case, so a missing detail or any other
        // text reads as false.
        return s == null ? false : Boolean.valueOf(s).booleanValue();
    }

    public static void setBooleanValue(EModelElement eModelElement, String itemKey, boolean b) {
        // False is stored by removing the detail, not by writing "false"; getBooleanValue reads
        // the missing entry back as false.
        String string = b ? Boolean.TRUE.toString() : null;
        setDetail(eModelElement, itemKey, string);
    }

    private static EAnnotation getVRAnnotation(EModelElement modelElement, String itemKey) {
        return modelElement.getEAnnotation(makeAnnotationKey(itemKey));
    }

    /**
     * A null key yields the bare prefix, which is the source of the shared details annotation.
     */
    private static String makeAnnotationKey(String itemKey) {
        if (itemKey == null) {
            itemKey = ""; //$NON-NLS-1$
        }
        return AnnotationKeys.SOURCE_PREFIX + itemKey;
    }

}
