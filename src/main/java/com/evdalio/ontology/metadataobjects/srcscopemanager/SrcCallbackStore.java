package com.evdalio.ontology.metadataobjects.srcscopemanager;

public class SrcCallbackStore {

    /** the source string constant for system created items */
    public static final String SYSTEM = "System"; //$NON-NLS-1$

    /** the source string constant for user created items */
    public static final String USER = "User"; //$NON-NLS-1$

    /** the source string constant for items created via UPA */
    public static final String UPA = "UPA"; //$NON-NLS-1$

    /** the source string constant for items created by EObjectWrapper */
    public static final String EOBJECT_WRAPPER = "EOBJECT_WRAPPER"; //$NON-NLS-1$

    /**
     * The callback fails if the items doesn't belongs to the given source.
     */
    public static final SrcCallback FAIL_OTHER_SRCES_CALLBACK = new FlexibleSourceCallback(true);

    /**
     * The callback doesn't fail on items that don't belong to the given source.
     */
    public static final SrcCallback IGNORE_OTHER_SRCES_CALLBACK = new FlexibleSourceCallback(false);

}
