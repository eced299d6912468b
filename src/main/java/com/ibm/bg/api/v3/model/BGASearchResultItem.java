/*
 * Wraps one glossary object returned by a bgasearch request.
 */
package com.ibm.bg.api.v3.model;

import java.io.Serializable;

public interface BGASearchResultItem extends Serializable {

    public GlossaryObject getGlossaryObject();
}
