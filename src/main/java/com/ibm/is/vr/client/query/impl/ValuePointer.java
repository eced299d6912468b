package com.ibm.is.vr.client.query.impl;

import com.ibm.is.vr.client.model.VRPath;

/**
 * A ValuePointer defines a value in association to the corresponding base VarDef and the <b>current
 * VarDef </b> definition, which is provided by the base VarDef, and if {@link #getPath()} is not
 * empty the last feature is used to get the actual value.
 */
public class ValuePointer {

    // ----------------------------------------------------------------------
    // Instance Fields
    // ----------------------------------------------------------------------

    private VarDef fVarDef;

    // The definition with ".@vrid" is stripped out and represented
    // by this flag.
    private boolean fVridPath;

    // fPath contains one Part less!
    private VRPath fPath;

    /**
     * Defaults to false until set explicitly.
     */
    private boolean fHasPhysicalSuffix;

    private boolean fHasSpecificQL;

    // ----------------------------------------------------------------------
    // Constructors and Initializers
    // ----------------------------------------------------------------------

    public ValuePointer(VarDef varDef, VRPath path) {
        // These asserts are checked only when assertions are enabled; otherwise null passes
        // through.
        assert varDef != null;
        assert path != null;
        fPath = path;
        fVarDef = varDef;
    }

    // ----------------------------------------------------------------------
    // Implementation of Accessors
    // ----------------------------------------------------------------------

    public VRPath getPath() {
        return fPath;
    }

    public VarDef getVarDef() {
        return fVarDef;
    }

    /**
     * The combination of the variable definition's path from the root and the ValuePointer's path.
     * 
     * @return A <code>VRPath</code> instance rooted at the root variable definition.
     */
    public VRPath getPathFromRoot() {
        // Computed on each call, so setVarDef and setPath change the result. Example: a VarDef
        // path of 2 features plus fPath of 1 gives 3 features.
        return fVarDef.getPathFromRoot().pathByAdding(fPath);
    }

    public boolean isVridPath() {
        return fVridPath;
    }

    /**
     * @param vridPath
     *            Sets fVridPath to the specified value.
     */
    public void setVridPath(boolean vridPath) {
        fVridPath = vridPath;
    }

    /**
     * @return fHasPhysicalSuffix
     */
    public boolean hasPhysicalSuffix() {
        return fHasPhysicalSuffix;
    }

    /**
     * @param hasPhysSuffix
     *            Sets fHasPhysicalSuffix to the specified value.
     */
    public void setHasPhysicalSuffix(boolean hasPhysSuffix) {
        fHasPhysicalSuffix = hasPhysSuffix;
    }

    // ----------------------------------------------------------------------
    // Overriden Methods
    // ----------------------------------------------------------------------

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer(100);
        buf.append("base var: " + fVarDef.getVarName());
        buf.append(", path: " + fPath);
        buf.append(", vridPath: " + isVridPath());
        buf.append(", physSuffix: " + hasPhysicalSuffix());
        return buf.toString();
    }

    /**
     * @param path
     *            Sets fPath to the specified value.
     */
    public void setPath(VRPath path) {
        fPath = path;
    }

    /**
     * @param varDef
     *            Sets fVarDef to the specified value.
     */
    public void setVarDef(VarDef varDef) {
        fVarDef = varDef;
    }

    public boolean hasSpecificQL() {
        return fHasSpecificQL;
    }

    public void setHasSpecificQL(boolean hasSpecificQL) {
        fHasSpecificQL = hasSpecificQL;
    }

}
