package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * Serves as a lazy alternative to having a domain.
 */
@ValueObject
public class LazySearchFilterDomain implements Serializable, SearchFilterDomain {
    /**
     * Declares no fields of its own, so only its class identity is serialized.
     */
    private static final long serialVersionUID = 7069973004352115601L;
}
