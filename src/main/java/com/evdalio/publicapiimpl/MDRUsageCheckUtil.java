/*
 * Validates arguments given to the metadata repository API and reports misuse by throwing
 * MDRBadApiUsageException with a message built from numbered placeholders via
 * StringUtil.applyPattern. The public overloads take either a meta property or a meta property
 * path, with one value or a collection of values, and pass to private helpers with exactly one of
 * the two set and the other null. The per-value helper resolves the target class first. It then
 * matches primitive targets against a lazily built table from datatype to accepted Java classes,
 * and non-primitive targets against the meta class hierarchy of the value. A separate check only
 * tests whether a path's target is primitive.
 */
package com.evdalio.publicapiimpl;

import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.UBinaryBlock;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * Contains various helper methods for checking the validity of
 * parameter values in the MDRepository.
 */
public class MDRUsageCheckUtil {

    /** Must not be instantiated. */
    private MDRUsageCheckUtil() {}

    /**
     * Checks whether the supplied {@link MDRMetaPropertyPath} has
     * an associated primitive meta class as target if <code>mustBePrimitive</code>
     * is <code>true</code>, or a non-primitive one if it is <code>false</code>.
     * If this does not hold, or the path is <code>null</code>,
     * a {@link MDRBadApiUsageException} is thrown.
     * <p>
     * @throws MDRBadApiUsageException
     */
    public static void checkIfPrimitiveTarget(final MDRMetaPropertyPath metaPropertyPath, final boolean mustBePrimitive) {

        // A null path is rejected up front because the cast and the target lookup below would
        // otherwise fail with a less descriptive exception.
        if (metaPropertyPath == null) throw new MDRBadApiUsageException(
                "The supplied " + Utilities.getShortName(MDRMetaPropertyPath.class) + " must not be null.");

        // Every path passed in is assumed to be a PropertyPath; any other implementation fails
        // here with a ClassCastException.
        final PropertyPath pp = (PropertyPath) metaPropertyPath;
        final boolean isPrimitive = DatatypeManager.isPrimitiveClass(pp.getSimpleTargetOf());

        // Throws whenever the actual and required primitiveness differ: with mustBePrimitive true
        // and a non-primitive target the message says "must", and with false and a primitive
        // target it says "must not".
        if (isPrimitive != mustBePrimitive) {
            final String pattern =
                "The target of the supplied MDRMetaPropertyPath {0} \n" +
                "{1} be a primitive class, but was: {2} \n" +
                "Primitive classes are: " + DatatypeManager.getPrimitiveDatatypes();
            final String msg = StringUtil.applyPattern(pattern, new String[] {
                    pp.toString(),
                    mustBePrimitive ? "must" : "must not",
                    pp.getTarget().toString()
                }
            );
            throw new MDRBadApiUsageException(msg);
        }
    }

    /**
     * Checks whether the supplied descriptor values can be used
     * together with the {@link MDRMetaProperty}.
     */
    public static void checkLegalDescriptorValueClass(final MDRMetaProperty metaProperty,
                                                      final Collection descriptorValues)
    {
        // Passing null for the path makes the per-value helper take its meta property branch.
        checkLegalDescriptorValueClassForEitherPropOrPropPath(metaProperty, null, descriptorValues);
    }

    /**
     * Checks whether the supplied descriptor values can be used
     * together with the {@link MDRMetaPropertyPath}.
     */
    public static void checkLegalDescriptorValueClass(final MDRMetaPropertyPath metaPropertyPath,
                                                      final Collection descriptorValues)
    {
        // Passing null for the meta property makes the per-value helper take its path branch.
        checkLegalDescriptorValueClassForEitherPropOrPropPath(null, metaPropertyPath, descriptorValues);
    }

    /**
     * Validates each element in turn and stops at the first illegal one. An empty collection
     * performs no check at all, not even the target class check that a single null value would
     * still trigger.
     */
    private static void checkLegalDescriptorValueClassForEitherPropOrPropPath(final MDRMetaProperty metaProperty,
                                                                              final MDRMetaPropertyPath metaPropertyPath,
                                                                              final Collection descriptorValues)
    {
        // RandomAccess lists are walked by index, which is constant time per element and needs no
        // Iterator. Any RandomAccess collection is assumed to also be a List.
        if (descriptorValues instanceof RandomAccess) {
            final List list = (List) descriptorValues;
            for (int i = 0; i < list.size(); i++) {
                final Object o = list.get(i);
                checkLegalDescriptorValueClassForEitherPropOrPropPath(metaProperty, metaPropertyPath, o);
            }
        } else {
            for (final Iterator iterator = descriptorValues.iterator(); iterator.hasNext();) {
                final Object o = iterator.next();
                checkLegalDescriptorValueClassForEitherPropOrPropPath(metaProperty, metaPropertyPath, o);
            }
        }
    }

    /**
     * Checks whether the supplied descriptor value can be used
     * together with the {@link MDRMetaProperty}.
     */
    public static void checkLegalDescriptorValueClass(final MDRMetaProperty metaProperty, final Object descriptorValue)
    {
        checkLegalDescriptorValueClassForEitherPropOrPropPath(metaProperty, null, descriptorValue);
    }

    /**
     * Checks whether the supplied descriptor value can be used
     * together with the {@link MDRMetaPropertyPath}.
     */
    public static void checkLegalDescriptorValueClass(final MDRMetaPropertyPath metaPropertyPath, final Object descriptorValue)
    {
        checkLegalDescriptorValueClassForEitherPropOrPropPath(null, metaPropertyPath, descriptorValue);
    }

    /**
     * Which of the two arguments is non-null selects both the target lookup and the wording of
     * every error message. The two public overloads are its only callers and always pass one of
     * them as null.
     */
    private static void checkLegalDescriptorValueClassForEitherPropOrPropPath
                                                        (final MDRMetaProperty metaProperty,
                                                         final MDRMetaPropertyPath metaPropertyPath,
                                                         final Object descriptorValue)
    {
        final OMFunction metaFunc = (OMFunction) metaProperty;
        final PropertyPath metaPP = (PropertyPath) metaPropertyPath;
        final boolean byFunc      = metaFunc != null;
        // Documents the contract that exactly one of property and path is supplied; it is only
        // checked when assertions are enabled.
        assert byFunc == (metaPP == null);

        final OMSimpleClass targetCls = byFunc ? metaFunc.getSimpleTargetOf() : metaPP.getSimpleTargetOf();

        // A retired target class is treated the same as a missing one, so values for properties
        // pointing at retired classes are always refused.
        if (targetCls == null || targetCls.isRetired()) {
            final String msg = byFunc
                ? "Missing target class of supplied meta property " + metaProperty
                : "Missing target class of supplied meta property path " + metaPropertyPath;
            throw new MDRBadApiUsageException(msg);
        }

        // Null values are accepted for any target, but only after the target class has been
        // validated above.
        if (descriptorValue == null) return;

        final Class         descrValJavaCls = descriptorValue.getClass();
        final Datatype      datatype        = targetCls.getDatatype();

        // Decides between the Java-class table check and the meta-class check; primitiveness
        // depends only on the target class, not on the value.
        if (DatatypeManager.isPrimitiveClass(targetCls)) {
            // primitive target:
            final Collection legalJavaClasses = getLegalJavaClasses(datatype);
            // Matching uses exact Class equality, so subclasses do not count. For example, a Long
            // for a UInteger target has class Long, which is not in the list String and Integer,
            // so it is rejected.
            if (!legalJavaClasses.contains(descrValJavaCls)) {
                final String pattern =
                    "The Java Class of the descriptor value is incompatible with the primitive {0} type.\n" +
                    "{0}: {1}\n" +
                    "Descriptor value: {2}\n" +
                    "Suitable Java Classes for the {0} type: {3}";
                final String msg = StringUtil.applyPattern(pattern, new String[] {
                        getFuncOrPPLabel(byFunc),
                        getFuncOrPPReprWithTarget(metaFunc, metaPP),
                        getAsShortStringWithJavaClass(descriptorValue),
                        legalJavaClasses.toString()
                    }
                );
                throw new MDRBadApiUsageException(msg);
            }
        } else {
            // (M)DO target:
            if (!(descriptorValue instanceof MDRObject)) {
                final String pattern =
                    "The Java Class of the descriptor value is incompatible with the non-primitive {0} type.\n" +
                    "{0}: {1}\n" +
                    "Descriptor value: {2}\n" +
                    "Suitable Java Classes for the {0} type: {3} or any subclass thereof.";
                final String msg = StringUtil.applyPattern(pattern, new String[] {
                        getFuncOrPPLabel(byFunc),
                        getFuncOrPPReprWithTarget(metaFunc, metaPP),
                        getAsShortStringWithJavaClass(descriptorValue),
                        MDRObject.class.getName()
                    }
                );
                throw new MDRBadApiUsageException(msg);
            }
            final MDObject valueMDO = (MDObject) descriptorValue;
            // Accepts the target class itself or any subclass, as the message below states.
            if (!valueMDO.getMetaClass().isSubclassOf(targetCls)) {
                final String pattern =
                    "The meta class of the descriptor value is not the same, or a subclass of, the {0} type.\n" +
                    "{0}: {1}\n" +
                    "Descriptor value: {2}";
                final String msg = StringUtil.applyPattern(pattern, new String[] {
                        getFuncOrPPLabel(byFunc),
                        getFuncOrPPReprWithTarget(metaFunc, metaPP),
                        valueMDO.toShortString()
                    }
                );
                throw new MDRBadApiUsageException(msg);
            }
        }
    }

    private static String getFuncOrPPLabel(final boolean byFunc) {
        return byFunc ? "meta property" : "meta property path";
    }

    /**
     * A meta property renders itself with its target. A path is shown as its local name followed
     * by the target's local name, for example a path named owner with target Person gives "owner :
     * Person".
     */
    private static String getFuncOrPPReprWithTarget(final OMFunction func, final PropertyPath pp) {
        return func != null
            ? func.toStringWithTarget()
            : pp.getLocalName() + " : " + pp.getTarget().getLocalName();
    }

    /**
     * Repository objects are shown by their short form with a formatted class name, and other
     * values through StringUtil, so the message shows which Java class was actually passed.
     */
    private static String getAsShortStringWithJavaClass(final Object descriptorValue) {

        if (descriptorValue instanceof MDObject) {
            final MDObject mdo = (MDObject) descriptorValue;
            return Utilities.formatClassName(mdo.getClass()) + " " + mdo.toShortString();
        }
        return StringUtil.toStringWithClassName(descriptorValue);
    }

    /**
     * Built lazily by getLegalJavaClasses and never changed afterwards; only read and written
     * inside that synchronized method.
     */
    private static Map DATATYPE_TO_LEGAL_JAVA_CLASSES_MAP;

    /**
     * @return The <code>Collection</code> of Java classes that are accepted
     * as values of the supplied primitive Ontology datatype,
     * or <code>null</code> if the datatype has no entry.
     * @see #checkLegalDescriptorValueClass(MDRMetaProperty, Object)
     */
    public static synchronized Collection getLegalJavaClasses(final Datatype datatype) {

        // The synchronized method ensures the table is filled once and that no caller sees a
        // half-filled map.
        if (DATATYPE_TO_LEGAL_JAVA_CLASSES_MAP == null) {
            // The initial capacity of 11 leaves room for the six entries put below without
            // rehashing.
            DATATYPE_TO_LEGAL_JAVA_CLASSES_MAP = new HashMap(11);

            // Strings are accepted for all primitive types except binary blocks
            DATATYPE_TO_LEGAL_JAVA_CLASSES_MAP.put(UString.        TYPE, Collections.singletonList(     String .class));
            DATATYPE_TO_LEGAL_JAVA_CLASSES_MAP.put(UInteger.       TYPE, CollectionUtil.asList(new Class[] {String .class,
                                                                                                            Integer.class}));
            DATATYPE_TO_LEGAL_JAVA_CLASSES_MAP.put(URealNumber.    TYPE, CollectionUtil.asList(new Class[] {String.class,
                                                                                                            Double .class}));
            DATATYPE_TO_LEGAL_JAVA_CLASSES_MAP.put(UBoolean.       TYPE, CollectionUtil.asList(new Class[] {String .class,
                                                                                                            Boolean.class}));
            // Timestamp is listed besides Date because the lookup compares classes exactly and
            // would otherwise reject Timestamp values even though Timestamp extends Date.
            DATATYPE_TO_LEGAL_JAVA_CLASSES_MAP.put(UDateTime.      TYPE, CollectionUtil.asList(new Class[] {String   .class,
                                                                                                            Date     .class,
                                                                                                            Timestamp.class}));
            // Binary blocks accept only byte arrays, compared by the array class byte[].
            DATATYPE_TO_LEGAL_JAVA_CLASSES_MAP.put(UBinaryBlock.   TYPE, CollectionUtil.asList(new Class[] {byte[].class}));
        }
        // A datatype missing from the table yields null, for example any primitive datatype other
        // than the six registered above.
        return (Collection) DATATYPE_TO_LEGAL_JAVA_CLASSES_MAP.get(datatype);
    }
}
