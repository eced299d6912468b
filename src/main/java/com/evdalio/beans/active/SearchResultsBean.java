/*
 * Holds one search hit for the view. The hit is either a single Item value with its concept bean
 * or a concept bean with a list of values, depending on the constructor used. Getters turn the
 * stored data into display strings or GeneralAssetBean wrappers. Equality and hashing combine the
 * concept, value text and context.
 */
package com.evdalio.beans.active;

import com.evdalio.beans.UConceptBean;
import com.evdalio.beans.model.GeneralAssetBean;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.List;

/**
 * Bean that holds a single search results entry for the view
*/

public class SearchResultsBean {
    private Item fValue;
    private UConceptBean fConceptBean;
    private List fListOfValues;

    public SearchResultsBean() {
    }

    public SearchResultsBean(Item mdValue, UConceptBean conceptBean) {
        fValue = mdValue;
        fConceptBean = conceptBean;
    }

    public SearchResultsBean(UConceptBean conceptBean, List listOfValues) {
        fConceptBean = conceptBean;
        fListOfValues = listOfValues;
    }

    public List getListOfValues() {
       // Casts each list element to MDVal and wraps it in a new GeneralAssetBean, so the caller
       // gets new wrappers on every call.
       return CollectionUtil.mapElements(fListOfValues,new ElementMapper() {
            public Object map(Object o) {
                MDVal mdValue = (MDVal)o; 
                GeneralAssetBean generalAssetBean = new GeneralAssetBean();
                generalAssetBean.setValueForName(mdValue);
                return generalAssetBean;
            }
        });
    }

    /**
     * Reads only element 0 and casts it to MDObject rather than MDVal. An empty list throws
     * IndexOutOfBoundsException.
     */
    public GeneralAssetBean getFirstValue() {
        Object o = fListOfValues.get(0);
        MDObject mdObject = (MDObject) o;
        GeneralAssetBean generalAssetBean = new GeneralAssetBean();
        generalAssetBean.setGeneralAsset(mdObject);
        return generalAssetBean;
    }

    public UConceptBean getConceptBean() {
        return fConceptBean;
    }

    public void setConceptBean(UConceptBean conceptBean) {
        fConceptBean = conceptBean;
    }

    /**
     * Requires fValue, set by the Item constructor or setValue.
     */
    public String getValue() {
        return fValue.getRepresentation();
    }

    public void setValue(Item value) {
        fValue = value;
    }

    /**
     * The label comes from the property GUI definition for the owner and property path, else from
     * the meta property name. Without an Item value it is the empty string.
     */
    public String getContext() {
        if (fValue == null) {
            return "";
        }

        OMFunction metaProp = (OMFunction) fValue.getMetaProp();
        PropertyMDGUIDef propertyGuiDef = PropertyMDGUIDef.getPropertyGuiDef(fValue.getMdObjectOwner(), metaProp.getPropertyPath());

        if (propertyGuiDef == null) {
            return fValue.getMetaProp().getName();
        } else
            return propertyGuiDef.getName();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SearchResultsBean))
            return false;

        SearchResultsBean searchResultsBean = (SearchResultsBean) obj;
        // Dereferences fConceptBean and fValue on both beans, so both need the Item constructor's
        // data.
        if (fConceptBean.getConcept().equals(searchResultsBean.fConceptBean.getConcept()) &&
                getValue().equalsIgnoreCase(searchResultsBean.getValue()) &&
                this.getContext().equalsIgnoreCase(searchResultsBean.getContext()) &&
                this.getConceptBean().getContext().equals(searchResultsBean.getConceptBean().getContext()))
            return true;
        else
            return false;
    }

    @Override
    public int hashCode() {
        int result;
        // Uses only the representation's length, so values that equals treats as equal despite
        // case, such as "Chair" and "CHAIR" (both 5), hash alike.
        result = (fValue != null && fValue.getRepresentation() != null ? fValue.getRepresentation().length() : 0);
        // Combines the value length and the concept with multiplier 29; a null part counts as 0.
        result = 29 * result + (fConceptBean != null && fConceptBean.getConcept() != null ? fConceptBean.getConcept().hashCode() : 0);
        return result;
    }
}
