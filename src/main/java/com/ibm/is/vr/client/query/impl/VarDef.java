package com.ibm.is.vr.client.query.impl;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;

/**
 * Represents the complete definition of a variable.
 * 
 * A variable definition consists of a base variable, e.g. "a", the local path of period delimited
 * feature names, e.g. "ns1.name" and the resulting type, e.g. a String.
 * 
 **/
@SuppressWarnings("unchecked")
public class VarDef {

    // ----------------------------------------------------------------------
    // Instance Fields
    // ----------------------------------------------------------------------

    private final VarDef fBaseVarDef;
    /**
     * All path fields are final. fPathFromRoot is fixed at construction, so later changes to the
     * base chain cannot affect it.
     */
    private final String fVarName;
    private final VRPath fLocalPath;
    private final VRPath fPathFromRoot;

    // Maps to the VarDefs, which define the physical suffix for the
    // key, which has the parent to the key of this variable
    private Map/* <String, List<VarDef>> */fLocalPathPrefix2PhysicalSuffixVarDefMap = new LinkedHashMap(
        3);

    // ----------------------------------------------------------------------
    // Constructors and Initializers
    // ----------------------------------------------------------------------

    /**
     * Used to create root VarDefs.
     */
    VarDef(EClass srcEClass, String varName) {
        this(null, varName, VRPaths.asEmptyPath(srcEClass));
    }

    public VarDef(VarDef baseVarDef, String varName, VRPath localPath) {
        fBaseVarDef = baseVarDef;
        fLocalPath = localPath;
        // Root VarDefs use the local path as is. Otherwise the base's full path is prefixed; for
        // example, a base with 2 steps and a local path of 1 gives 3 steps.
        fPathFromRoot = baseVarDef == null ? localPath : baseVarDef.getPathFromRoot().pathByAdding(
                localPath);
        fVarName = varName;
    }

    // ----------------------------------------------------------------------
    // Implementation of Accessors
    // ----------------------------------------------------------------------

    /**
     * @return Returns the localPathPrefix2PhysicalSuffixVarDefMap.
     */
    public Map getLocalPathPrefix2PhysicalSuffixVarDefMap() {
        return fLocalPathPrefix2PhysicalSuffixVarDefMap;
    }

    /**
     * Returns a list of the VarDefs of physical suffixes of all local path prefixes.
     * 
     * @return the physical suffix VarDefs
     */
    public List getPhysicalSuffixVarDefs() {
        // Returns the shared immutable empty list, which callers must not modify.
        if (fLocalPathPrefix2PhysicalSuffixVarDefMap.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        // A new list on every call, flattened in map insertion order.
        List/* <VarDef> */allPhysVarDefs = new ArrayList/* <VarDef> */(
                fLocalPathPrefix2PhysicalSuffixVarDefMap.size());
        for (Iterator it = fLocalPathPrefix2PhysicalSuffixVarDefMap.values().iterator(); it
            .hasNext();) {
            List/* <VarDef> */physVarDefs = (List/* <VarDef> */) it.next();
            allPhysVarDefs.addAll(physVarDefs);
        }
        return allPhysVarDefs;
    }

    /**
     * @return fBaseVarDef
     */
    public VarDef getBaseVarDef() {
        return fBaseVarDef;
    }

    public EClass getSourceEClass() {
        return fLocalPath.getEContainingClass();
    }

    public EClassifier getEType() {
        return fLocalPath.getEType();
    }

    /**
     * Returns the name of this variable.
     * 
     * @return the variable name
     */
    public String getVarName() {
        return fVarName;
    }

    public VRPath getLocalPath() {
        return fLocalPath;
    }

    public VRPath getPathFromRoot() {
        return fPathFromRoot;
    }

    // ----------------------------------------------------------------------
    // Overriden Methods
    // ----------------------------------------------------------------------

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "fVarName=" + fVarName + ", baseVar=" + (fBaseVarDef == null ? "none" : fBaseVarDef.fVarName)
            + ", fLocalPath=" + fLocalPath + ", fPathFromRoot=" + fPathFromRoot;
    }

    // ----------------------------------------------------------------------
    // Public Methods
    // ----------------------------------------------------------------------

    public VRPath getPathFromAncestor(VarDef ancestorVarDef) {
        VRPath ancestorPathFromRoot = ancestorVarDef.getPathFromRoot();
        VRPath pathFromRoot = getPathFromRoot();
        // Drops the ancestor's prefix. Example: ancestor 1 step, this VarDef 3 steps, result
        // subPath(1, 3), 2 steps. Only the lengths are used, so the argument must really be an
        // ancestor.
        return pathFromRoot.subPath(ancestorPathFromRoot.size(), pathFromRoot.size());
    }

    public VarDef getNarrowestCommonVarDef(VarDef otherVarDef) {
        // Walks this chain from the narrowest outward and, for each entry, scans the whole other
        // chain. Matching is by identity, so the first hit is the narrowest shared VarDef.
        for (VarDef vd1 = this; vd1 != null; vd1 = vd1.getBaseVarDef()) {
            for (VarDef vd2 = otherVarDef; vd2 != null; vd2 = vd2.getBaseVarDef()) {
                if (vd1 == vd2) {
                    return vd1;
                }
            }
        }
        // Reached only when the two chains share no VarDef, such as when they have different
        // roots.
        throw new VRRuntimeException("No common var def found for: \n\tThis  VarDef: " + this
            + "\n\tOther VarDef: " + otherVarDef);
    }

}
