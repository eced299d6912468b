package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.model.VRModelRegistry;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.text.MessageFormat;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utility class for serializing paths. 
 */
public class SerializeUtil {
    /**
     * Handle formats: "epackage:<name>", "eclass:<pkg>*<classifier>",
     * "efeat:<pkg>*<class>*<feature>", and "pp~<metalevel>~<source>~<step>...".
     */
    public static final String  EPACKAGE_ID_PREFIX = "epackage:";
    public static final String  ECLASS_ID_PREFIX = "eclass:";
    public static final String  EFEATURE_ID_PREFIX = "efeat:";
    public static final String  PATH_PREFIX = "pp";

    public static final String  BIG_SEPARATOR = "~";
    public static final String  SUB_SEPARATOR = "*";
    /**
     * This is two SUB_SEPARATORs. A path token starting with it begins the optional trailing
     * comment.
     */
    public static final String  COMMENT_SEPARATOR = "**";

    public static final String  TRANSIENT_ID_PREFIX = "rid:";
    public static final String  DEFLATED_ID_PREFIX = "deflated:";
    public static final String  DEFLATION_OWNER_SEPARATOR = ";";

    public static final String RID_SEP = ",";

    /**
     * RID lists share the "*" separator with classifier and feature handles.
     */
    public static final String RID_LIST_SEP= SerializeUtil.SUB_SEPARATOR;



    
    /**
     * Resolves a feature from an EPackage, an EClass, and a feature name.
     * @param ePkg A non-null EPackage.
     * @param eClass A non-null EClass in the EPackage.
     * @param featureName The name of the feature.
     * @return A non-null EStructuralFeature.
     * @throws UniqueIdDeserializationException If the (non-null, non-empty) feature name can not be resolved.
     */
    private static EStructuralFeature retrieveEFeature(EPackage ePkg, EClass eClass, String featureName, String serializedHandle) {
        // Inherited features resolve too, because EClass.getEStructuralFeature(String) searches
        // all features.
        final EStructuralFeature eFeature = eClass.getEStructuralFeature(featureName);
        if (eFeature == null) {
            final String pattern =
                "No EStructuralFeature named \"{0}\" in EClass {1} in EPackage {2}. \n" +
                "All features in class: " +
                CollectionUtil.asString(eClass.getEStructuralFeatures(), null, "\n\t", "", "\n\t"); //$NON-NLS-1$
            final String msg = MessageFormat.format(pattern, featureName, eClass.getName(), ePkg.getNsURI());
            throw new UniqueIdDeserializationException(msg, serializedHandle, ePkg);
        }
        return eFeature;
    }


    /**
     * Resolves a classifier from an EPackage, and a classifier name.
     * @param ePkg A non-null EPackage.
     * @param classifierName The name of the classifier.
     * @return A non-null EClassifier.
     * @throws UniqueIdDeserializationException If the (non-null, non-empty) classifier name can not be resolved.
     */
    private static EClassifier retrieveEClassifier(EPackage ePkg, String classifierName, String serializedHandle) {
        final EClassifier classifier = ePkg.getEClassifier(classifierName);
        if (classifier == null) {
            final String pattern =
                "No EClassifier named \"{0}\" in EPackage {1}. \n" +
                "All classifiers in package: " +
                CollectionUtil.asString(ePkg.getEClassifiers(), null, "\n\t", "", "\n\t"); //$NON-NLS-1$
            final String msg = MessageFormat.format(pattern, classifierName, ePkg.getNsURI());
            throw new UniqueIdDeserializationException(msg, serializedHandle, ePkg);
        }
        return classifier;
    }


    /**
     * Resolves an EClass from an EPackage and a classifier name.
     * @throws UniqueIdDeserializationException If the name does not denote an EClass.
     */
    private static EClass retrieveEClass(EPackage ePkg, String classifierName, String serializedHandle) {
        final EClassifier classifier = ePkg.getEClassifier(classifierName);
        // This also rejects a missing name, since null fails instanceof, and rejects a data type.
        if (!(classifier instanceof EClass)) {
            final String pattern =
                "No EClass named \"{0}\" in EPackage {1}."; //$NON-NLS-1$
            final String msg = MessageFormat.format(pattern, classifierName, ePkg.getNsURI());
            throw new UniqueIdDeserializationException(msg, serializedHandle, ePkg);
        }
        return (EClass)classifier;
    }
    
    public static EPackage retrieveEPackage(String packageName, VRModelRegistry packageRegistry) {
        String origPackageName = packageName;
        if (isNsURI(packageName)) {
            // A name starting with "http:" is reduced to its last "/" element without ".ecore".
            // For example, a URI ending in "core.ecore" looks up "core".
            packageName = getModelName(packageName);
        }
        EPackage ePkg = packageRegistry.getEPackageByName(packageName);
        if (ePkg == null) {
            final String pattern =
                "No EPackage with name \"{0}\". \n" +
                "All registered packages: " +
                CollectionUtil.asString(packageRegistry.keySet(), null, "\n\t", "", "\n\t"); //$NON-NLS-1$
            final String msg = MessageFormat.format(pattern, packageName);
            // The exception carries the name as passed in, which may be the full URI.
            throw new UniqueIdDeserializationException(msg, origPackageName, ePkg);
        }
        return ePkg;
    }


    public static boolean isNsURI(String packageName) {
        // Only the "http:" scheme counts as a URI here.
        return packageName.startsWith("http:");
    }


    public static String getModelName(String nsURI) {
        nsURI = StringUtil.lastPathElements(nsURI, "/", 1);
        nsURI = StringUtil.substring(nsURI, 0, - (".ecore".length()));
        return nsURI;
    }



    public static EPackage deserializeEPackage(String serializedPackageID, VRModelRegistry packageRegistry) {
        assert serializedPackageID != null;
        assert serializedPackageID.startsWith(EPACKAGE_ID_PREFIX) : serializedPackageID;
        final String packageName = serializedPackageID.substring(EPACKAGE_ID_PREFIX.length());
        final EPackage ePkg = retrieveEPackage(packageName, packageRegistry);
        return ePkg;
    }
    

    public static EClassifier deserializeClassifierHandle(String serializedHandle, VRModelRegistry packageRegistry) {
        assert serializedHandle != null;
        assert serializedHandle.startsWith(ECLASS_ID_PREFIX) : serializedHandle;
        // Only the first "*" splits, so the classifier name is everything after it. A handle
        // without "*" makes substring throw StringIndexOutOfBoundsException.
        final int sepIdx1 = serializedHandle.indexOf(SUB_SEPARATOR);
        final String packageName   = serializedHandle.substring(ECLASS_ID_PREFIX.length(),  sepIdx1);
        final String classifierName = serializedHandle.substring(sepIdx1+1);
        
        final EPackage ePkg = retrieveEPackage(packageName, packageRegistry);
        final EClassifier classifier = retrieveEClassifier(ePkg, classifierName, serializedHandle);
        return classifier;
    }


    /**
     * Deserialize an EStructuralFeature, e.g. "efeat:quadrigacore*Request*parent"
     * @param serializedHandle A non-null, non-empty serialized EStructuralFeature.
     * @return The deserialized EStructuralFeature.
     * @throws UniqueIdDeserializationException If deserialization is not successful.
     */
    public static EStructuralFeature deserializeFeatureHandle(String serializedHandle, VRModelRegistry packageRegistry) {
        assert serializedHandle != null;
        assert serializedHandle.startsWith(EFEATURE_ID_PREFIX) : serializedHandle;
        final int sepIdx1 = serializedHandle.indexOf(SUB_SEPARATOR);
        // Example: "efeat:core*Request*parent" gives package "core", class "Request" and feature
        // "parent". A third "*" stays part of the feature name.
        final int sepIdx2 = serializedHandle.indexOf(SUB_SEPARATOR, sepIdx1+1);
        final String packageURI   = serializedHandle.substring(EFEATURE_ID_PREFIX.length(),  sepIdx1);
        final String classifierName = serializedHandle.substring(sepIdx1+1, sepIdx2);
        final String featureName = serializedHandle.substring(sepIdx2+1);
        
        final EPackage ePkg = retrieveEPackage(packageURI, packageRegistry);
        // The owner must be an EClass, not just any classifier.
        final EClass  eClass = retrieveEClass(ePkg, classifierName, serializedHandle);
        final EStructuralFeature eFeature = retrieveEFeature(ePkg, eClass, featureName, serializedHandle);
        return eFeature;
    }
    
    /**
     * Get a serialized handle for the EPackage provided
     * @param nsURI the EPackage's namespace URI
     * @return a non-null String
     */
    public static String serializeEPackage(String nsURI) {
        return StringUtil.concat(new String[]{EPACKAGE_ID_PREFIX, nsURI});
    }
    

    /**
     * Get a serialized handle for the EClassifier provided
     * @param pkgName the name of the classifier's EPackage
     * @param classifierName the name of the classifier, may be null
     * @return a non-null String
     */
    public static String serializeEClassifier(String pkgName, String classifierName) {
        return StringUtil.concat(new String[]{SerializeUtil.ECLASS_ID_PREFIX,
                                                  pkgName,
                                                  SerializeUtil.SUB_SEPARATOR,
                                                  classifierName == null ? "": classifierName});
    }
    
    public static String serializeEFeature(String pkgName,
                                           String className,
                                           String featureName) {
        return StringUtil.concat(new String[]{SerializeUtil.EFEATURE_ID_PREFIX,
                                                  pkgName,
                                                  SerializeUtil.SUB_SEPARATOR,
                                                  className,
                                                  SerializeUtil.SUB_SEPARATOR,
                                                  featureName});
    }
    
    /**
     * Deserialize an ENamedElement, e.g. "epackage:quadriga" or "eclass:quadriga*nsPrefix" or "efeat:quadriga*Request*parent".
     * @param serializedHandle A non-null, non-empty serialized ENamedElement.
     * @return The deserialized ENamedElement.
     * @throws UniqueIdDeserializationException If deserialization is not successful.
     */
    public static ENamedElement deserialize(String serializedHandle, VRModelRegistry registry) {
        // With assertions disabled, a null handle fails with NullPointerException on the first
        // startsWith.
        assert serializedHandle != null;
        
        if (serializedHandle.startsWith(EPACKAGE_ID_PREFIX)) {
            return SerializeUtil.deserializeEPackage(serializedHandle, registry);
        }
        else if (serializedHandle.startsWith(ECLASS_ID_PREFIX)) {
            return SerializeUtil.deserializeClassifierHandle(serializedHandle, registry);
    
        }
        else if (serializedHandle.startsWith(EFEATURE_ID_PREFIX)) {
            return SerializeUtil.deserializeFeatureHandle(serializedHandle, registry);
        }
        else if (serializedHandle.startsWith(PATH_PREFIX)) {
            // The "pp" prefix is checked after the three named prefixes.
            return VRPaths.fromSerializedHandle(serializedHandle);
        }
        else {
            throw new UniqueIdDeserializationException("Illegal prefix", serializedHandle, null);
        }
    }



    public static String toSerializedID(String repositoryID) {
        return repositoryID;
    }
    
    /**
     * Returns a serialized VRID for any provided {@code EModelElement}, such as an EStructuralFeature or EClass
     * @param element {@code EModelElement} of a valid type
     * @return a serialized VRID for the given element parameter
     * @throws VRRuntimeException if element parameter is invalid and passed object class name
     * is added to the exception's detail message
     */
    public static String getSerializedVRID(EModelElement element) {
        // Paths are tested before plain features and keep their own serialized handle.
        if (element instanceof VRPath) {
            VRPath path = (VRPath)element;
            return path.getSerializedHandle();
        }
        
        if (element instanceof EStructuralFeature) {
            final EStructuralFeature feat = (EStructuralFeature)element;
            final EClass srcCls = feat.getEContainingClass();
            final EPackage ePackage = srcCls.getEPackage();
            // The handle uses the package name, and deserialization accepts either that name or an
            // "http:" URI.
            return SerializeUtil.serializeEFeature(ePackage.getName(),  // technical ePackage name, not ePackage instance name
                                                                  srcCls.getName(),
                                                                  feat.getName());
        }
        if (element instanceof EClassifier) {
            final EClassifier eClassifier = (EClassifier)element;
            final EPackage ePackage = eClassifier.getEPackage();
            // A classifier without a package serializes as "eclass:*Name".
            final String  name = ePackage == null ? "" : ePackage.getName();
            return SerializeUtil.serializeEClassifier(name, eClassifier.getName());
        }
        if (element instanceof EPackage) {
            final EPackage ePackage = (EPackage)element;
            return SerializeUtil.serializeEPackage(ePackage.getName());
        }
        throw new VRRuntimeException("Invalid object for serialization: " + //$NON-NLS-1$
            element + ", " + element.getClass().getName());  //$NON-NLS-1$
    }
    
    


    public static Object deserializePathHandle(String serializedForm, PathAdapter pathAdapter) {
        // The metalevel stays -1 until the second token is read.
        int metaLevel = -1;
        Object pp = null;

        // Example: "pp~1~Src~b*target~c(Supplier)**note" gives metalevel 1, source "Src", two
        // steps, then stops. StringTokenizer drops empty tokens, so "~~" counts as one separator.
        // Fewer than three tokens returns null.
        final StringTokenizer tokenizer = new StringTokenizer(serializedForm, BIG_SEPARATOR, false);
        int tokenIdx = 0;
        while (tokenizer.hasMoreTokens()) {
            final String token = tokenizer.nextToken();
            switch (tokenIdx) {
                case 0: // prefix 
                    assert PATH_PREFIX.equals(token) : "Not starting with prefix pp: " + serializedForm;
                    break;

                case 1: // metalevel of the path, begin after ~pp~
                    assert metaLevel == -1 : "metalevel: " + metaLevel;
                    assert token.length() == 1 : "token: " + token;
                    assert !token.startsWith(COMMENT_SEPARATOR) : "too early comment: " + serializedForm;
                    // A single digit is converted, e.g. '2' - '0' = 2. The 0–3 range is checked
                    // only when assertions are enabled.
                    metaLevel = token.charAt(0) - '0';
                    assert metaLevel >= 0 && metaLevel <= 3 : "metalevel: " + metaLevel;
                    break;

                case 2: // first step with source
                    assert metaLevel != -1 : "metalevel: " + metaLevel;
                    assert pp == null;
                    assert !token.startsWith(COMMENT_SEPARATOR) : "too early comment: " + serializedForm;
                    pp = pathAdapter.createEmptyWithSource(metaLevel, token);
                    break;

                default:
                    assert metaLevel != -1 : "metalevel: " + metaLevel;
                    assert pp != null;
                    // A comment is recognised only at the start of a token after the source, and
                    // it ends parsing at once.
                    if (token.startsWith(COMMENT_SEPARATOR)) {
                        return pp; // stop _immediately_, everything following is optional
                    }

                    // Another step: accept "a~b*target~c" or also restriction "a~b~c(Supplier)"
                    pp = pathAdapter.pathByAddingOrRestricting(pp, token);
                    break;
            }

            tokenIdx++;
        }
        
        return pp;  // all the way to target      
    }
    

    public static boolean isDeflated(String rid) {
        // A null rid throws NullPointerException, and so does isTransient.
        return rid.startsWith(DEFLATED_ID_PREFIX);
    }

    public static boolean isTransient(String rid) {
        return rid.startsWith(TRANSIENT_ID_PREFIX);
    }
}
