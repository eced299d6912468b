/*
 * Declares a read-only view from result MDOs to the analysis paths found for each, with per-MDO
 * and total counts, an emptiness check and a sorted text form.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.ontology.metadataobjects.BaseMDObject;

import java.util.Collection;
import java.util.Set;

public interface ResultMdoToAnalysisPathsMap {

    public Set getResultMDOs();

    public int getResultMDOsCount();

    public Collection getPaths(BaseMDObject mdo);

    public Collection getAllPaths();

    public int getTotalPathsCount();

    public boolean isEmpty();

    public String toSortedString();

    public Set getAllMDOs();
}
