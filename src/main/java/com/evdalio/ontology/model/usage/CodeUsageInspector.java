/*
 * Indexes the public static constants of the classes listed as keys in a properties resource, so
 * that model elements can be traced to the Java constants that refer to them. The single instance
 * is built eagerly when the class is initialised. The constructor loads each listed class and
 * reflects over its fields; inspectField turns String or VRID values into an id.
 * addUsageToPPElements parses ids that look like property paths. Two maps result: id to constants,
 * and concept ID to constants. Both getConstantUsages lookups return an empty list when nothing
 * was recorded.
 */
package com.evdalio.ontology.model.usage;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiSequenceHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class CodeUsageInspector {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    private static final String CONSTANT_DEFINERS_FILE = "/resources/inspection/model-constant-classes.properties";

    /**
     * Created at class initialisation, so a missing resource or class surfaces as a
     * RuntimeException the first time this class is touched.
     */
    private static CodeUsageInspector fInstance = new CodeUsageInspector();

    private MultiListHashMap fValue2ConstantsMap = new MultiListHashMap(89, 1);

    private MultiSequenceHashMap fObjectId2ConstantsMap = new MultiSequenceHashMap(89, 1);

    public static CodeUsageInspector getInstance() {
        return fInstance;
    }

    /**
     * Any listed class that cannot be loaded aborts the whole construction; there is no partial
     * index.
     */
    private CodeUsageInspector() {
        Set classnames = getClassnamesWithModelConstants();
        Iterator iterator = classnames.iterator();
        while (iterator.hasNext()) {
            String javaClassName = (String) iterator.next();
            try {
                // Single-argument Class.forName initialises the class, so its static fields hold
                // their values when read below.
                Class javaClass = Class.forName(javaClassName);
                // getDeclaredFields covers only fields declared by this class, not inherited ones.
                Field[] fields = javaClass.getDeclaredFields();
                for (int i = 0; i < fields.length; i++) {
                    Field field = fields[i];
                    inspectField(field);
                }
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("Could not find class: "
                        + javaClassName);
            }
        }
    }

    public List getConstantUsages(String value) {
        List constUsages = fValue2ConstantsMap.getValueList(value);
        return constUsages == null ? Collections.EMPTY_LIST : constUsages;
    }

    private void inspectField(Field field) {
        int modifiers = field.getModifiers();
        // Only public static fields are read; this is what lets getValue call field.get with a
        // null target.
        if (!Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers)) {
            return;
        }

        String id = null;
        Object value = getValue(field);

        // VRID constants are keyed by their serialized form, so the same getConstantUsages(String)
        // lookup finds them.
        if (value instanceof VRID) {
            VRID vrid = (VRID) value;
            id = vrid.serialize();
        } else if (value instanceof String) {
            id = (String) value;
        }

        if (id != null) {
            UsageByJavaConstant constUsage = new UsageByJavaConstant(field, id);
            fValue2ConstantsMap.add(id, constUsage);
            addUsageToPPElements(id, constUsage);
        }
    }

    private void addUsageToPPElements(String id, UsageByJavaConstant constUsage) {
        // Only ids with at least two dots are tried as paths: "A.b.c" qualifies, "A.b" does not.
        if(StringUtil.countOccurrences(id, ".") >= 2) {
            PropertyPath pp = parseIntoPP(id);
            if(pp != null) {
                // Registers the usage under every concept on the path: the source class, each
                // step's direct property, and the cast target of casted steps.
                fObjectId2ConstantsMap.add(pp.getSourceClass().getID(), constUsage);
                int ppSize = pp.size();
                for (int i = 0; i < ppSize; i++) {
                    PropertyPathStep step = pp.getStep(i);
                    fObjectId2ConstantsMap.add(step.getDirectProperty().getID(), constUsage);
                    if(step.isTargetCasted())
                        fObjectId2ConstantsMap.add(step.getSimpleTargetOf().getID(), constUsage);
                }
            }
        }
    }

    /**
     * Tries the readable exchange form first, then the serialized handle, and converts the first
     * VRPath found. The metadata repository is consulted only if neither form parses; returns null
     * when nothing matches.
     */
    private PropertyPath parseIntoPP(String id) {
        VRPath vrPath = tryFromVRForm(id);
        if(vrPath ==null)
            vrPath = tryFromSerializedHandle(id);

        PropertyPath pp;
        if(vrPath != null) {
            pp = OM2VRConverterUtil.toPropertyPath(vrPath);
        } else {
            pp = tryFromMDR(id);
        }
        return pp;
    }

    /**
     * This and the two VRPath helpers swallow every Exception and AssertionError, so an id that is
     * not a path becomes null instead of failing construction.
     */
    private PropertyPath tryFromMDR(String id) {
        try {
            return (PropertyPath) MDRActionFacade.retrieveMetaPropertyPath(id);
        } catch (Exception e) {
            return null;
        } catch (AssertionError e) {
            return null;
        }
    }

    private VRPath tryFromVRForm(String id) {
        try {
            return VRPaths.fromReadableExchangeForm(id);
        } catch (Exception e) {
            return null;
        } catch (AssertionError e) {
            return null;
        }
    }

    private VRPath tryFromSerializedHandle(String id) {
        try {
            return VRPaths.fromSerializedHandle(id);
        } catch (Exception e) {
            return null;
        } catch (AssertionError e) {
            return null;
        }
    }

    /**
     * Class names are the keys of the properties file; the values are ignored.
     */
    public static Set getClassnamesWithModelConstants() {
        Properties javaClasses = loadProperties();
        return javaClasses.keySet();
    }

    private static Properties loadProperties() {
        Properties javaClasses = new Properties();
        InputStream javaClassesStream = CodeUsageInspector.class
                .getResourceAsStream(CONSTANT_DEFINERS_FILE);
        if (javaClassesStream == null) {
            throw new RuntimeException("Could not find: "
                    + CONSTANT_DEFINERS_FILE);
        }

        try {
            javaClasses.load(javaClassesStream);
        } catch (IOException e) {
            throw new RuntimeException("Could not load: "
                    + CONSTANT_DEFINERS_FILE);
        } finally {
            // Closes the stream whether or not loading succeeded.
            try {
                javaClassesStream.close();
            } catch (IOException e) {
                // ignore failure to close the resource stream
            }
        }
        return javaClasses;
    }

    private Object getValue(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Could not get value of: " + field
                    + " in class: " + field.getDeclaringClass().getName());
        }
    }

    /**
     * Only OMConcept objects were indexed by ID; any other usage object gets an empty list.
     */
    public List getConstantUsages(OMUsageObject usedObject) {
        List usages = null;
        if(usedObject instanceof OMConcept) {
            OMConcept omConcept = (OMConcept) usedObject;
            usages = fObjectId2ConstantsMap.getValueList(omConcept.getID());
        }
        return usages == null ? Collections.EMPTY_LIST : usages;
    }
}
