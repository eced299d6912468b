/*
 * Serializable value object that carries one page of an asset list. It holds the search that
 * produced the page, its paging, statistics, available sorts and meta classes. It also holds the
 * change set used to update a list property: current values, values to add, values to remove and
 * an update mode. Every getter and setter stores or returns the given reference directly, with no
 * copying or validation. Every field except updateMode stays null until it is set.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * Detached implementation of {@link AssetList}
 */
@ValueObject
public class DetachedAssetList implements AssetList, Serializable {

    private static final long serialVersionUID = 561193081952596253L;

    private Search search;

    private PagingInfo pagingInfo;

    private List<Asset> objects;

    private AssetListStats stats;

    private List<Asset> addedValues;

    private List<Asset> removedValues;

    private List<Asset> values;

    private List<Sort> availableSorts;

    private List<MetaClass> metaClasses;

    /**
     * Starts in the additive mode from ListValue, so a caller that never sets a mode gets additive
     * updates. The setter accepts any string without checking it against the ListValue constants.
     */
    private String updateMode = ListValue.UPDATE_MODE_ADDITIVE;

    public String getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }

    /**
     * Returns a list of the added values based on the order they are supplied in.
     * 
     * @return List of added values.
     */
    public List<Asset> getAddedValues() {
        // The order is whatever the caller supplied through setAddedValues, because the stored
        // list itself is returned.
        return addedValues;
    }

    public void setAddedValues(List<Asset> addedValues) {
        this.addedValues = addedValues;
    }

    /**
     * Returns a list of the removed values.
     * 
     * @return List of removed values.
     */
    public List<Asset> getRemovedValues() {
        return removedValues;
    }

    public void setRemovedValues(List<Asset> removedValues) {
        this.removedValues = removedValues;
    }

    /**
     * Returns the values currently associated to the list property.
     * 
     * @return List of asset values.
     */
    public List<Asset> getValues() {
        return values;
    }

    public void setValues(List<Asset> values) {
        this.values = values;
    }

    public Search getSearch() {
        return search;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public List<Asset> getObjects() {
        return objects;
    }

    public void setObjects(List<Asset> objects) {
        this.objects = objects;
    }

    public AssetListStats getStats() {
        return stats;
    }

    public void setStats(AssetListStats stats) {
        this.stats = stats;
    }

    public void setAvailableSorts(List<Sort> availableSorts) {
        this.availableSorts = availableSorts;
    }

    public List<Sort> getAvailableSorts() {
        return availableSorts;
    }

    public List<MetaClass> getMetaClasses() {
        return metaClasses;
    }

    public void setMetaClasses(List<MetaClass> metaClasses) {
        this.metaClasses = metaClasses;
    }
}
