/*
 * Holds four strings, a report collection, its namespace, a report model and that model's
 * namespace, and defines equality and hashing over all four. Any field may be null. equals
 * requires each pair to be either both null or equal, and hashCode skips null fields. Both methods
 * visit the fields in the same order and guard each one with Castor CycleBreaker mark and release
 * calls.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class BIReportCollectionRef implements java.io.Serializable {
    /**
     * Nullable; nothing here ties it to _nameSpace, so either can be set without the other.
     */
    private java.lang.String _reportCollection;

    private java.lang.String _nameSpace;

    /**
     * Nullable and independent of _reportModelNameSpace, like the collection pair above it.
     */
    private java.lang.String _reportModel;

    private java.lang.String _reportModelNameSpace;

    public BIReportCollectionRef() {
        super();
    }

    /**
     * Equal only when all four strings match pairwise. The first mismatch returns false
     * immediately, so later fields are neither marked nor compared.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and accepts subclasses, so a subclass instance with the same
        // four values compares equal.
        if (obj instanceof BIReportCollectionRef) {
            final BIReportCollectionRef temp = (BIReportCollectionRef) obj;
            if (this._reportCollection != null) {
                if (temp._reportCollection == null) {
                    return false;
                } else if (_reportCollection != temp._reportCollection) {
                    // Reached only for two distinct non-null strings; marking both sides first
                    // lets the code tell whether either is already part of a comparison in
                    // progress.
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_reportCollection);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reportCollection);
                    // If exactly one side was already marked, the result is false, and only the
                    // mark set by this call is released.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportCollection);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportCollection);
                        }
                        return false;
                    } else if (!thcycle) {
                        // Neither side was marked before, so String.equals decides, and both marks
                        // are released whichever way it goes.
                        if (!_reportCollection.equals(temp._reportCollection)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportCollection);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportCollection);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportCollection);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportCollection);
                        }
                    }
                }
            } else if (temp._reportCollection != null) {
                return false;
            }
            // The namespace is compared on its own, so the same collection name with a different
            // namespace is unequal.
            if (this._nameSpace != null) {
                if (temp._nameSpace == null) {
                    return false;
                } else if (_nameSpace != temp._nameSpace) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_nameSpace);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._nameSpace);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_nameSpace);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_nameSpace.equals(temp._nameSpace)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_nameSpace);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_nameSpace);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
                        }
                    }
                }
            } else if (temp._nameSpace != null) {
                return false;
            }
            // The model and its namespace follow the same steps as the collection pair.
            if (this._reportModel != null) {
                if (temp._reportModel == null) {
                    return false;
                } else if (_reportModel != temp._reportModel) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_reportModel);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reportModel);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModel);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModel);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_reportModel.equals(temp._reportModel)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModel);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModel);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModel);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModel);
                        }
                    }
                }
            } else if (temp._reportModel != null) {
                return false;
            }
            if (this._reportModelNameSpace != null) {
                if (temp._reportModelNameSpace == null) {
                    return false;
                } else if (_reportModelNameSpace != temp._reportModelNameSpace) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_reportModelNameSpace);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reportModelNameSpace);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModelNameSpace);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModelNameSpace);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_reportModelNameSpace.equals(temp._reportModelNameSpace)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModelNameSpace);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModelNameSpace);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModelNameSpace);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModelNameSpace);
                        }
                    }
                }
            } else if (temp._reportModelNameSpace != null) {
                return false;
            }
            // Reached only when all four fields matched.
            return true;
        }
        return false;
    }

    public java.lang.String getNameSpace() {
        return _nameSpace;
    }

    public java.lang.String getReportCollection() {
        return _reportCollection;
    }

    public java.lang.String getReportModel() {
        return _reportModel;
    }

    public java.lang.String getReportModelNameSpace() {
        return _reportModelNameSpace;
    }

    /**
     * Seed 17, and each non-null, unmarked field sets result to 37 * result plus its hash.
     * Example: collection "r" (hash 114) gives 37*17+114 = 743, then namespace "n" (hash 110)
     * gives 37*743+110 = 27601, and the null model fields add nothing.
     */
    @Override
    public int hashCode() {
        int result = 17;
        if (_reportCollection != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_reportCollection)) {
                result = 37 * result + _reportCollection.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportCollection);
            }
        }
        if (_nameSpace != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_nameSpace)) {
                result = 37 * result + _nameSpace.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_nameSpace);
            }
        }
        if (_reportModel != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_reportModel)) {
                result = 37 * result + _reportModel.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModel);
            }
        }
        if (_reportModelNameSpace != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_reportModelNameSpace)) {
                result = 37 * result + _reportModelNameSpace.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModelNameSpace);
            }
        }
        return result;
    }

    /**
     * Setters overwrite without checks, and any change alters both equals and hashCode.
     */
    public void setNameSpace(final java.lang.String nameSpace) {
        _nameSpace = nameSpace;
    }

    public void setReportCollection(final java.lang.String reportCollection) {
        _reportCollection = reportCollection;
    }

    public void setReportModel(final java.lang.String reportModel) {
        _reportModel = reportModel;
    }

    public void setReportModelNameSpace(final java.lang.String reportModelNameSpace) {
        _reportModelNameSpace = reportModelNameSpace;
    }
}
