package com.evdalio.beans.active;

import com.evdalio.decoraters.dataflow.StitchType;
import com.evdalio.ontology.metadataobjects.BaseMDObject;

import java.util.ArrayList;

/**
 * AnalysisReportBean holds a source MDObject, a property name and a target MDObject,
 * together with the stitch types of the link between them.
 */
public class AnalysisReportBean {

    /**
     * The source end of the link; getSourceClassName and getSourceContext read through it, so they
     * need it to be non-null.
     */
    private BaseMDObject fSource;
    private String fPropertyName;
    private BaseMDObject fTarget;
    /**
     * Raw list of StitchType values for the link; a null list is treated the same as an empty one
     * by every is* check.
     */
    private ArrayList fStitchtypes;
    private boolean fFirst = false;
    /**
     * Unlike fFirst and fLast this has no initializer, so it starts as the Java default of false.
     */
    private boolean fInMiddle;
    private boolean fLast = false;
    /**
     * The constructor always assigns this, so the initial true never shows.
     */
    private boolean fIsFullyDeveloped = true;

    /**
     * Creates a new AnalysisReportBean
     *
     * @param source          the source MDObject
     * @param propertyName    the property name
     * @param target          the target MDObject
     * @param types           the stitch types, can be null
     * @param isFullyDeveloped is the path fully developed 
     */
    public AnalysisReportBean(BaseMDObject source, String propertyName, BaseMDObject target, ArrayList types, boolean isFullyDeveloped) {

        fSource = source;
        fPropertyName = propertyName;
        fTarget = target;
        // Stored by reference, so later changes to the caller's list show through getStitchtypes
        // and the is* checks.
        fStitchtypes = types;
        fIsFullyDeveloped = isFullyDeveloped;

    }

    /**
     * Gets the source MDObject
     *
     * @return the source MDObject
     */
    public BaseMDObject getSource() {
        return fSource;
    }

    /**
     * Sets the source MDObject
     *
     * @param source The source to set.
     */
    public void setSource(BaseMDObject source) {
        fSource = source;
    }
    
    /**
     * Gets the source class name
     *
     * @return the source class name
     */
    public String getSourceClassName() {
        // Goes through the source's meta class, so a bean without a source cannot answer this.
        return fSource.getMetaClass().getDisplayName();
    }

    /**
     * Gets the propertyName
     *
     * @return the propertyName
     */
    public String getPropertyName() {
        return fPropertyName;
    }

    /**
     * Sets the propertyName
     *
     * @param propertyName The propertyName to set
     */
    public void setPropertyName(String propertyName) {
        fPropertyName = propertyName;
    }

    /**
     * Gets the target MDObject
     *
     * @return the target MDObject
     */
    public BaseMDObject getTarget() {
        return fTarget;
    }

    /**
     * Sets the target MDObject
     *
     * @param target The target to set.
     */
    public void setTarget(BaseMDObject target) {
        fTarget = target;
    }

    /**
     * Gets the target MDObject Class Name
     * 
     * @return the targetClassName
     */
    public String getTargetClassName() {
        return fTarget.getMetaClass().getDisplayName();
    }

    /**
     * Gets the is_First
     *
     * @return the is_First
     */
    public boolean isFirst() {
        return fFirst;
    }

    /**
     * Sets the is_First
     *
     * @param first The is_First to set.
     */
    public void setIsFirst(boolean first) {
        fFirst = first;
    }

    /**
     * @return Returns the inMiddle.
     */
    public boolean isInMiddle() {
        return fInMiddle;
    }

    /**
     * @param inMiddle The inMiddle to set.
     */
    public void setInMiddle(boolean inMiddle) {
        fInMiddle = inMiddle;
    }

    /**
     * Gets the is_Last
     *
     * @return the is_Last
     */
    public boolean isLast() {
        return fLast;
    }

    /**
     * Sets the is_Last
     *
     * @param last The is_Last to set.
     */
    public void setIsLast(boolean last) {
        fLast = last;
    }

    /**
     * Return the target Context as bean.
     *
     * @return the target Context as bean.
     */
    public ContextBean getTargetContext() {
        
        // A new ContextBean is built on every call; a null path gives a bean with size 0 and an
        // empty string.
        return new ContextBean(fTarget.getContextPath());
    }
    
    /**
     * Return the source Context as bean.
     *
     * @return the source Context as bean.
     */
    public ContextBean getSourceContext() {
        return new ContextBean(fSource.getContextPath());
    }

    /**
     * Return the array of StitchTypes
     * @return array list of stitch types.
     */
    public ArrayList getStitchtypes() {
        return fStitchtypes;
    }

    /**
     * is the link type Operational
     * @return true if stitch is of type opertaional
     */
    public boolean isOperational() {
        // A null list means no stitch types, so this and the other type checks return false
        // instead of throwing.
        return fStitchtypes != null && fStitchtypes.contains(StitchType.OPERATIONAL);
    }

    /**
     * is the link type Design
     * @return true if stitch is of type design
     */
    public boolean isDesign() {
        return fStitchtypes != null && fStitchtypes.contains(StitchType.DESIGN);
    }

    /**
     * is the link type Manual
     * @return true if stitch is of type Mannual
     */
    public boolean isManual() {
        return fStitchtypes != null && fStitchtypes.contains(StitchType.MANUAL);
    }

    /**
     * is the link type Stitch 
     * @return true if stitch is of type Stitch
     */
    public boolean isStitched() {
        // True for any non-empty list, so a link can be stitched without being operational, design
        // or manual.
        return fStitchtypes != null && fStitchtypes.size() > 0;
    }

    /**
     * Is the path fully developed
     *
     * @return isFullyDeveloped
     */
    public boolean isFullyDeveloped() {
        return fIsFullyDeveloped;
    }
}
