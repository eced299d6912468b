/*
 * Plain JavaBean of developer settings, filled through its setters by Spring from dev-config.xml,
 * or left at Java defaults (null strings, false flags) when ConfigBeans creates it directly. It
 * only stores values; reading and acting on them happens elsewhere.
 */
package com.ibm.is.vr.server.config;

public class DevConfigBean {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

    /**
     * Held only as a class-name string; this bean neither loads nor checks the class.
     */
    private String    modelEnhancerJavaClass;
    private String  exposedModel;
    private boolean showAllPhysicalProperties;
    private boolean ignoreTestModelDirs;

    private boolean usingLocalDecorations;

    public boolean isUsingLocalDecorations() {
        return usingLocalDecorations;
    }
    public void setUsingLocalDecorations(boolean usingLocalDecorations) {
        this.usingLocalDecorations = usingLocalDecorations;
    }
    public String getModelEnhancerJavaClass() {
        return modelEnhancerJavaClass;
    }
    public void setModelEnhancerJavaClass(String modelEnhancerJavaClass) {
        this.modelEnhancerJavaClass = modelEnhancerJavaClass;
    }
    public String getExposedModel() {
        return exposedModel;
    }
    public void setExposedModel(String exposedModel) {
        this.exposedModel = exposedModel;
    }
    public boolean isShowAllPhysicalProperties() {
        return showAllPhysicalProperties;
    }
    public void setShowAllPhysicalProperties(boolean showAllPhysicalProperties) {
        this.showAllPhysicalProperties = showAllPhysicalProperties;
    }
    public boolean isIgnoreTestModelDirs() {
        return ignoreTestModelDirs;
    }
    public void setIgnoreTestModelDirs(boolean ignoreTestModelDirs) {
        this.ignoreTestModelDirs = ignoreTestModelDirs;
    }
}
