/*
 * Glossary summary: header, welcome text, top-level categories, and Integer counts of terms and
 * categories.
 */
package com.ibm.bg.api.v3.model;

import java.io.Serializable;
import java.util.List;

public interface Glossary extends Serializable {

    public String getHeader();

    public String getWelcomeText();

    public List getTopLevelCategories();

    public Integer getNumberOfTerms();

    public Integer getNumberOfCategories();
}
