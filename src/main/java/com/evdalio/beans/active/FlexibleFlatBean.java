/*
 * Adapts a FlexibleFlatMDObject to the UBean view contract by forwarding each accessor to the
 * wrapped object, so all state lives in fFlatMdo. The object must be supplied through the
 * constructor or setFlatMDObject before any getter is called, because the getters dereference it
 * without a null check. Beans sort by name, ignoring case.
 */
package com.evdalio.beans.active;

import com.evdalio.beans.UBean;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.StringUtil;

public class FlexibleFlatBean extends UBean implements Comparable {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp.  All Rights Reserved.";
    protected FlexibleFlatMDObject fFlatMdo;


    public FlexibleFlatBean(){}

    public FlexibleFlatBean( FlexibleFlatMDObject MDObject ){
        setFlatMDObject(MDObject);
    }


    public void setFlatMDObject( FlexibleFlatMDObject MDObject ){
        fFlatMdo =  MDObject;
    }

    
    /**
     * @return the location of the image.
     */
    @Override
    public String getIconPath() {
        // Falls back to a fixed general asset image when the wrapped object supplies no icon path.
        String iconByMetaClass = fFlatMdo.getIconPath();
        if (iconByMetaClass == null) {
            iconByMetaClass = "/resources/images/generalassets/generalAssetInstance.gif";
        }
        return iconByMetaClass;
    }

    public FlexibleFlatMDObject getFlatMDO() {
        return fFlatMdo;
    }

    @Override
    public OMSimpleClass getMetaClass() {
        return fFlatMdo.getMetaClass();
    }

    @Override
    public int getMetalevel() {
        return fFlatMdo.getMetaLevel();
    }

    @Override
    public ContextBean getContext() {
        // Builds a new ContextBean on every call from the object's current context path.
        return new ContextBean(fFlatMdo.getContextPath());
    }

    @Override
    public BaseMDObject getBaseMDO() {
        return fFlatMdo;
    }

    @Override
    public String getTypeDisplayName() {
        return fFlatMdo.getMetaClass().getDisplayName();
    }

    @Override
    public String getID() { 
        // The bean's ID is the serialized string form of the object's ID.
        return fFlatMdo.getID().serialize();
    }

    @Override
    public boolean isTransient() { 
        return fFlatMdo.isTransient();
    }


    @Override
    public String getName() {
        return fFlatMdo.getRepresentation();
    }

    public int getMetaLevel() {
        return fFlatMdo.getMetaLevel();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isRetired() {
        return fFlatMdo.isRetired();
    }

     /** 
     * {@inheritDoc} 
     */
    @Override
    public boolean isValid() {
        // Reports valid without consulting the wrapped object.
        return true;
    }

    public int compareTo(Object o) {
        // Orders by getName, which is the object's representation. Passing any other type makes
        // the cast throw ClassCastException.
        return StringUtil.compareIgnoreCase( this.getName(), ((FlexibleFlatBean) o).getName() );
    }
}
