/*
 * Declares a single predicate that decides whether a property path is accepted, implemented here
 * by StitchTypeFilter.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.ontology.model.PropertyPath;

public interface PropertyPathFilter {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor 2006  All Rights Reserved."; //$NON-NLS-1$

    public boolean accepts(PropertyPath pp);
}
