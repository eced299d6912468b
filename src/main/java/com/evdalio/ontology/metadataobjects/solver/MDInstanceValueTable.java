/*
 * Keeps the bookkeeping for calculated values: instance links come from an internal pool,
 * converters are registered per link, and setValue writes a value onto the link's source instance
 * with that link's converter. Each converter is removed once used, so setConverter must come
 * before setValue for every link. Between startTempMode and stopTempMode, every link that receives
 * a value is also collected for the caller. discard releases the pool and the converter table, and
 * it does nothing on repeat calls.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.solver.converter.MultiConverterTable;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.util.Discardable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MDInstanceValueTable implements Discardable {
    private Map fTable;
    private Map fConverterTable; //key=MDItemPointer, value=Converter, which can be a MultiConverterTable for sub-item Converters
    private MDInstanceLinkPool fInstanceLinkPool;
    private List fTempResultLinks; //if not null, all setValue()d instLinks, are also stored in here

    MDInstanceValueTable() {
        fTable = new HashMap();
        fConverterTable = new HashMap();
        fInstanceLinkPool = new MDInstanceLinkPool();
    }

    void startTempMode() {
        //all instLinks that get a value while temp mode is enabled are stored here
        fTempResultLinks = new ArrayList(50);
    }

    List stopTempMode() {
        //return all instLinks stored up until now
        assert fTempResultLinks != null;
        // Without a prior startTempMode this fails the assertion when assertions are on, and
        // otherwise returns null.
        List links = fTempResultLinks;
        fTempResultLinks = null;
        return links;
    }

    protected Map getTable() {
        return fTable;
    }

    List getTempResultLinks() {
        return fTempResultLinks;
    }

    void clear() {
        fConverterTable.clear();
        fInstanceLinkPool.clear();
    }

    MDVal getValue(MDObject srcInstance, OMFunction property) {
        final MDInstanceLink instLink = getInstanceLink(srcInstance, property);
        return getValue(instLink);
    }

    MDVal getValue(MDItemPointer instLink) {
        // A null link yields null rather than an exception, so callers must treat null as "no
        // value".
        if (instLink == null) return null;
        return instLink.getValueIfExists();
    }

    MDInstanceLink getInstanceLink(MDObject srcInstance, OMFunction property) {
        return fInstanceLinkPool.getInstanceLink(srcInstance, property);
    }

    void setValue(MDInstanceLink instLink, MDVal value) {
        final MDObject inst = instLink.getSourceInstance();
        final OMFunction func = instLink.getProperty();

        // A property can receive a calculated value only once per instance; a second set for the
        // same instance and property trips this assertion.
        assert !inst.isCalculatedValue(func) : "Tried to set a calculated value where a calculated one already exists!" +
                "\n\tMDO=" + inst.toShortString() + "\n\tProperty=" + func +
                "\n\tValue=" + value;
        if (!value.isValid()) {
            value.isValid();
        }
        assert value.isValid() : "Tried to set invalid value: " + value;
        if (this.fTempResultLinks != null) {
            fTempResultLinks.add(instLink);
        }
        final Converter converter = getConverter(instLink);
        assert converter != null;
        // The value is stored unwrapped on the MDObject itself, together with its converter; this
        // table keeps no copy of it.
        inst.setCalculatedMDValue(value.getItemsUnwrapped(), func, converter);
        // With the converter removed, a second setValue for the same link finds none and fails the
        // assertion above unless setConverter is called again.
        fConverterTable.remove(instLink);
    }

    private Converter getConverter(MDItemPointer instLink) {
        if (instLink == null) return null;
        return (Converter) fConverterTable.get(instLink);
    }

    void setConverter(MDItemPointer instLink, Converter conv) {
        fConverterTable.put(instLink, conv);
    }
    //---------------------------------------------------
    // Garbage collection
    //---------------------------------------------------
    public void discard() {
        if (isDiscarded()) {
            return;
        }
        fConverterTable.clear(); fConverterTable = null;
        // The pool is nulled last among the core fields because isDiscarded checks the pool.
        fInstanceLinkPool.discard(); fInstanceLinkPool = null;
        if (fTempResultLinks != null) {
            fTempResultLinks.clear(); fTempResultLinks = null;
        }
    }

    public boolean isDiscarded() {
        return fInstanceLinkPool == null;
    }

    //INCLUSION ORIGIN storage in converter info
    //------------------------------------------------------

    private void addInclusionOriginToConverterInfo(MDInstanceLink link, SubPropertyConstraint subPropertyConstraint, Collection subItemList) {
        // Throws ClassCastException if a plain Converter is already registered for the link;
        // otherwise a MultiConverterTable is created on first use, and later calls add origins to
        // that same table.
        MultiConverterTable itemConverterTable = (MultiConverterTable) getConverter(link);
        if (itemConverterTable == null) {
            itemConverterTable = new MultiConverterTable();
            this.setConverter(link, itemConverterTable);
        }
        itemConverterTable.addValueElementOrigin(subItemList, subPropertyConstraint);
    }
}
