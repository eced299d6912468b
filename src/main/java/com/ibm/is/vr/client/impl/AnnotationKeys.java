package com.ibm.is.vr.client.impl;

/**
 * Holds only constants and cannot be instantiated. AnnotationUtil prefixes these item keys with
 * SOURCE_PREFIX to form annotation sources.
 */
public class AnnotationKeys {
    private AnnotationKeys() {
    }

    /**
     * For example, "com/ibm/is/vr/" + "contextRef" gives the source "com/ibm/is/vr/contextRef".
     * Detail values live on the annotation whose source is this prefix alone.
     */
    public static final String SOURCE_PREFIX = "com/ibm/is/vr/";

    public static final String REPR_ATTR = "reprAttr"; //$NON-NLS-1$

    /**
     * Context reference.
     */
    public static final String CONTEXT_REF = "contextRef"; //$NON-NLS-1$

    /**
     * Indicates that a class is as view. Its value is "true".
     */
    public static final String IS_VIEW_CLASS = "isView"; //$NON-NLS-1$

    /**
     * VRQL that implements the view. It is a value annotation on an EClass of
     * which VRQL is used to create a view.
     */
    public static final String VIEW_CLASS_VRQL = "viewVRQL"; //$NON-NLS-1$

    /**
     * VR parameters used to parameterize VRQL that implements the view. It is a
     * value annotation on an EClass of which VRQL is used to create a view.
     */
    public static final String VIEW_CLASS_PARAMETERS = "viewParameters"; //$NON-NLS-1$

    /**
     * Description. Defined @EClass, @EAttribute, and @EReference
     */
    public static final String DESCRIPTION = "description"; //$NON-NLS-1$

    /**
     * Indicated that a data item is a VR dynamic feature, its value is
     * IS_DYNAMIC ="true".
     */
    public static final String IS_DYNAMIC = "dynamic"; //$NON-NLS-1$

    /**
     * VR base type: used on an EEnum to define the base type it extends.
     */
    public static final String ENUM_BASE_TYPE = "baseType"; //$NON-NLS-1$

    /**
     * VR key for a dynamic attribute.
     */
    public static final String DYNAMIC_ATTR_KEY = "dynamicAttrKey"; //$NON-NLS-1$

}
