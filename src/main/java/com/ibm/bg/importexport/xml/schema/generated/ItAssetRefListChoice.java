/*
 * Holds one set of reference slots for an asset reference list entry, each a separate typed
 * reference object that starts out null. Callers fill a slot with its setter and read it back with
 * its getter, and the class is Serializable, so its state travels with it. The class comment says
 * only one subelement is meant to be given, but the setters do not enforce this: every setter
 * writes its own field and leaves the others alone. equals and hashCode walk all the slots in one
 * fixed order and use the CycleBreaker utility so that nested reference graphs that loop back on
 * themselves do not recurse forever.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Subelements. User can specify only one of the subelements.
 */
public class ItAssetRefListChoice implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Reference to data source in EMF model. User must specify EMF Object
     *                     ID for extensionDataSource.
     *                 
     */
    private com.ibm.bg.importexport.xml.schema.generated.ExtensionDataSourceRef _extensionDataSourceRef;

    /**
     * Category reference; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.CategoryRef _categoryRef;

    /**
     * Reference to asset in EMF model. User must specify EMF Object
     *                      ID for term.
     *                 
     */
    private com.ibm.bg.importexport.xml.schema.generated.TermRef _termRef;

    /**
     * Custom asset type; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.AssetRef _assetRef;

    /**
     * External asset reference; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.ExternalAssetReferenceRef _externalAssetReferenceRef;

    /**
     * Softlayer host; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.HostRef _hostRef;

    /**
     * Softlayer database; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.DatabaseRef _databaseRef;

    /**
     * Softlayer database schema; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.SchemaRef _schemaRef;

    /**
     * Softlayer database table; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.TableRef _tableRef;

    /**
     * Softlayer database column; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.ColumnRef _columnRef;

    /**
     * Softlayer flat file; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.DataFileRef _dataFileRef;

    /**
     * Softlayer file structure; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.FileStructureRef _fileStructureRef;

    /**
     * Softlayer file field; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.FileFieldRef _fileFieldRef;

    /**
     * Softlayer BI Report; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.BIReportRef _BIReportRef;

    /**
     * Softlayer BI Report field; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.BIReportFieldRef _BIReportFieldRef;

    /**
     * Softlayer BI Report Model; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.BIReportModelRef _BIReportModelRef;

    /**
     * Softlayer BI Report Collection; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.BIReportCollectionRef _BIReportCollectionRef;

    /**
     * Softlayer BI Report Member; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.BIReportMemberRef _BIReportMemberRef;

    /**
     * Softlayer Job; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.JobRef _jobRef;

    /**
     * Softlayer Job Shared Container; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.SharedContainerRef _sharedContainerRef;

    /**
     * Softlayer Job Table Definition; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.TableDefinitionRef _tableDefinitionRef;

    /**
     * Softlayer Job Column Definition; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.ColumnDefinitionRef _columnDefinitionRef;

    /**
     * Softlayer Logical Data Model; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef _logicalDataModelRef;

    /**
     * Softlayer Logical Data Model Entity; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelEntityRef _logicalDataModelEntityRef;

    /**
     * Softlayer Logical Data Model Attribute; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelAttributeRef _logicalDataModelAttributeRef;

    /**
     * Softlayer Logical Subject Area; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.LogicalSubjectAreaRef _logicalSubjectAreaRef;

    /**
     * Softlayer Physical Model; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef _physicalModelRef;

    /**
     * Softlayer Physical Model Entity; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRef _physicalModelEntityRef;

    /**
     * Softlayer Physical Model Attribute; 
     *                    
     */
    private com.ibm.bg.importexport.xml.schema.generated.PhysicalModelAttributeRef _physicalModelAttributeRef;


      //----------------/
     //- Constructors -/
    //----------------/

    public ItAssetRefListChoice() {
        // Only the Object constructor runs, so every reference field begins as null; a new
        // instance equals any other empty instance and hashes to 17.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Compares all references, using the cycle breaker to guard against
     * recursive structures.
     * 
     * @param obj
     * @return boolean
     */
    public boolean equals(
            final java.lang.Object obj) {
        // An instance compared with itself returns true at once, before any field is touched or
        // any CycleBreaker handle is taken.
        if ( this == obj ) return true;
        // A null argument fails instanceof and falls through to the final false. A subclass
        // instance passes this check and is compared field by field like any other.
        if ( obj instanceof ItAssetRefListChoice) {
            // The other object's fields are read directly rather than through its getters, so an
            // override of a getter in a subclass has no effect on the comparison.
            ItAssetRefListChoice temp = (ItAssetRefListChoice)obj;
            // Each field is handled in four cases: both null, which matches and moves on; exactly
            // one null, which returns false; the same instance on both sides, which matches
            // without consulting CycleBreaker; and two distinct instances, which go through the
            // cycle check and a deep equals call. Fields are checked in declaration order, and the
            // first mismatch ends the whole method.
            if (this._extensionDataSourceRef != null) {
                // This side holds a reference and the other does not, so the objects differ. No
                // handle has been taken yet, so there is nothing to release before returning.
                if (temp._extensionDataSourceRef == null) return false;
                else if ((this._extensionDataSourceRef != temp._extensionDataSourceRef)) {
                    // startingToCycle is asked about each side before the deep comparison. A false
                    // result is treated as a handle that this method now owns and must release on
                    // every exit path. A true result means the object is already being processed
                    // higher up the call stack, so its handle is left alone here.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_extensionDataSourceRef);
                    // The other side is registered separately because the two references are
                    // distinct objects that may be at different depths in their own graphs.
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._extensionDataSourceRef);
                    // If one side is already in progress and the other is not, the two graphs do
                    // not have the same shape at this point, so the objects are treated as unequal
                    // without calling the nested equals.
                    if (thcycle != tmcycle) {
                        // Only the handle that was newly taken, the side that reported false, is
                        // released. Releasing the side that reported true would clear a handle
                        // that a caller higher in the stack still depends on.
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_extensionDataSourceRef);
                        // The same rule applies to the other side: release only what this call
                        // registered, so that both handles are back in their prior state before
                        // the method returns false.
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._extensionDataSourceRef);
                        // Returning here ends the comparison, and no later field is examined.
                        return false;
                    } else if (!thcycle) {
                        // Both handles are held while the nested equals runs. If that comparison
                        // leads back to these same two objects, both will report true there, and
                        // the loop is treated as a match instead of recursing again.
                        if (!this._extensionDataSourceRef.equals(temp._extensionDataSourceRef)) {
                            // Both handles are released before returning false, so a failed
                            // comparison leaves no object marked as in progress for later calls.
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_extensionDataSourceRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._extensionDataSourceRef);
                            return false;
                        } else {
                            // On a match the handles are also released before moving on. Otherwise
                            // a later equals or hashCode on these objects would see them as
                            // already cycling and skip them.
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_extensionDataSourceRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._extensionDataSourceRef);
                        }
                    }
                }
            }
            else if (temp._extensionDataSourceRef != null) return false;
            // Second field in the order. For example, with this categoryRef set to c1 and the
            // other's set to a distinct c2, c1.equals(c2) decides the result. If it is false, both
            // handles are released and the method returns false, and termRef and every field after
            // it are never examined.
            if (this._categoryRef != null) {
                if (temp._categoryRef == null) return false;
                else if ((this._categoryRef != temp._categoryRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_categoryRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._categoryRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_categoryRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._categoryRef);
                        // The cycle states disagree, so the result is false. Any handle taken
                        // above has already been released on the two preceding lines.
                        return false;
                    } else if (!thcycle) {
                        if (!this._categoryRef.equals(temp._categoryRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_categoryRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._categoryRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_categoryRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._categoryRef);
                        }
                    }
                }
            }
            else if (temp._categoryRef != null) return false;
            // Term reference pair. Worked case: both instances hold only termRef, set to distinct
            // objects t1 and t2 with t1.equals(t2) true. Fields one and two are null on both sides
            // and pass. Here neither side is cycling, the deep equals succeeds, both handles are
            // released, and every remaining field is null on both sides, so the method ends at the
            // final true.
            if (this._termRef != null) {
                if (temp._termRef == null) return false;
                else if ((this._termRef != temp._termRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_termRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._termRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_termRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._termRef.equals(temp._termRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_termRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_termRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termRef);
                        }
                    }
                }
            }
            else if (temp._termRef != null) return false;
            // Custom asset reference. If the other instance has assetRef set while this one has it
            // null, the else branch after this block returns false, because a missing slot never
            // matches a filled one.
            if (this._assetRef != null) {
                if (temp._assetRef == null) return false;
                else if ((this._assetRef != temp._assetRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_assetRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._assetRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_assetRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._assetRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._assetRef.equals(temp._assetRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_assetRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._assetRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_assetRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._assetRef);
                        }
                    }
                }
            }
            else if (temp._assetRef != null) return false;
            // External asset reference pair, checked with the same identity shortcut. If both
            // instances share one object here, neither startingToCycle nor the nested equals is
            // called for it.
            if (this._externalAssetReferenceRef != null) {
                if (temp._externalAssetReferenceRef == null) return false;
                else if ((this._externalAssetReferenceRef != temp._externalAssetReferenceRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_externalAssetReferenceRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._externalAssetReferenceRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_externalAssetReferenceRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._externalAssetReferenceRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._externalAssetReferenceRef.equals(temp._externalAssetReferenceRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_externalAssetReferenceRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._externalAssetReferenceRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_externalAssetReferenceRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._externalAssetReferenceRef);
                        }
                    }
                }
            }
            else if (temp._externalAssetReferenceRef != null) return false;
            // Host reference pair. Any handle taken in this block is released before control
            // leaves it, whichever branch runs, so the in-progress set stays as it was when the
            // block began.
            if (this._hostRef != null) {
                if (temp._hostRef == null) return false;
                else if ((this._hostRef != temp._hostRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_hostRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._hostRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_hostRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._hostRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._hostRef.equals(temp._hostRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_hostRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._hostRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_hostRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._hostRef);
                        }
                    }
                }
            }
            else if (temp._hostRef != null) return false;
            // Database reference pair. A difference found here stops the method before schema,
            // table and column references are looked at, so later fields cost nothing once an
            // earlier field differs.
            if (this._databaseRef != null) {
                if (temp._databaseRef == null) return false;
                else if ((this._databaseRef != temp._databaseRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_databaseRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databaseRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_databaseRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._databaseRef.equals(temp._databaseRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_databaseRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_databaseRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseRef);
                        }
                    }
                }
            }
            else if (temp._databaseRef != null) return false;
            // Schema reference pair. Each field pair is compared independently: whether another
            // slot is set does not change how this slot is checked.
            if (this._schemaRef != null) {
                if (temp._schemaRef == null) return false;
                else if ((this._schemaRef != temp._schemaRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_schemaRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._schemaRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_schemaRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._schemaRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._schemaRef.equals(temp._schemaRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_schemaRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._schemaRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_schemaRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._schemaRef);
                        }
                    }
                }
            }
            else if (temp._schemaRef != null) return false;
            // Table reference pair. The nested TableRef.equals runs only when neither side is
            // already in progress, so a structure that points back to this table during the
            // comparison cannot restart it.
            if (this._tableRef != null) {
                if (temp._tableRef == null) return false;
                else if ((this._tableRef != temp._tableRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_tableRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._tableRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_tableRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._tableRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._tableRef.equals(temp._tableRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_tableRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._tableRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_tableRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._tableRef);
                        }
                    }
                }
            }
            else if (temp._tableRef != null) return false;
            // Column reference pair, handled like every other slot. Null on both sides matches,
            // null on one side fails, and otherwise the referenced objects decide.
            if (this._columnRef != null) {
                if (temp._columnRef == null) return false;
                else if ((this._columnRef != temp._columnRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_columnRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._columnRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_columnRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._columnRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._columnRef.equals(temp._columnRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_columnRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._columnRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_columnRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._columnRef);
                        }
                    }
                }
            }
            else if (temp._columnRef != null) return false;
            // Data file reference pair. Because both objects may be filled slot by slot through
            // setters, two instances with the same slots set to equal values compare equal no
            // matter in what order the setters were called.
            if (this._dataFileRef != null) {
                if (temp._dataFileRef == null) return false;
                else if ((this._dataFileRef != temp._dataFileRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_dataFileRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._dataFileRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_dataFileRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataFileRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._dataFileRef.equals(temp._dataFileRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_dataFileRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataFileRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_dataFileRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._dataFileRef);
                        }
                    }
                }
            }
            else if (temp._dataFileRef != null) return false;
            // File structure reference pair. The identity check on the next line avoids any
            // CycleBreaker bookkeeping when both choices share one structure object.
            if (this._fileStructureRef != null) {
                if (temp._fileStructureRef == null) return false;
                else if ((this._fileStructureRef != temp._fileStructureRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_fileStructureRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._fileStructureRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_fileStructureRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._fileStructureRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._fileStructureRef.equals(temp._fileStructureRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_fileStructureRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._fileStructureRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_fileStructureRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._fileStructureRef);
                        }
                    }
                }
            }
            else if (temp._fileStructureRef != null) return false;
            // File field reference pair. A false nested equals releases both handles and returns,
            // so the CycleBreaker state after a failed comparison matches its state before the
            // call.
            if (this._fileFieldRef != null) {
                if (temp._fileFieldRef == null) return false;
                else if ((this._fileFieldRef != temp._fileFieldRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_fileFieldRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._fileFieldRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_fileFieldRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._fileFieldRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._fileFieldRef.equals(temp._fileFieldRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_fileFieldRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._fileFieldRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_fileFieldRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._fileFieldRef);
                        }
                    }
                }
            }
            else if (temp._fileFieldRef != null) return false;
            // First of the BI report reference slots. It is compared by the referenced object's
            // own equals, and nothing here links it to the field, model, collection or member
            // slots that follow.
            if (this._BIReportRef != null) {
                if (temp._BIReportRef == null) return false;
                else if ((this._BIReportRef != temp._BIReportRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_BIReportRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._BIReportRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._BIReportRef.equals(temp._BIReportRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportRef);
                        }
                    }
                }
            }
            else if (temp._BIReportRef != null) return false;
            // BI report field reference pair, compared only after every earlier slot has matched.
            if (this._BIReportFieldRef != null) {
                if (temp._BIReportFieldRef == null) return false;
                else if ((this._BIReportFieldRef != temp._BIReportFieldRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_BIReportFieldRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._BIReportFieldRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportFieldRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportFieldRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._BIReportFieldRef.equals(temp._BIReportFieldRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportFieldRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportFieldRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportFieldRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportFieldRef);
                        }
                    }
                }
            }
            else if (temp._BIReportFieldRef != null) return false;
            // BI report model reference pair. Mismatched cycle states return false here even if
            // the two model objects would otherwise compare equal.
            if (this._BIReportModelRef != null) {
                if (temp._BIReportModelRef == null) return false;
                else if ((this._BIReportModelRef != temp._BIReportModelRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_BIReportModelRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._BIReportModelRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportModelRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportModelRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._BIReportModelRef.equals(temp._BIReportModelRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportModelRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportModelRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportModelRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportModelRef);
                        }
                    }
                }
            }
            else if (temp._BIReportModelRef != null) return false;
            // BI report collection reference pair. If both sides are already in progress further
            // up the stack, this pair is accepted without a deep comparison.
            if (this._BIReportCollectionRef != null) {
                if (temp._BIReportCollectionRef == null) return false;
                else if ((this._BIReportCollectionRef != temp._BIReportCollectionRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_BIReportCollectionRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._BIReportCollectionRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportCollectionRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportCollectionRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._BIReportCollectionRef.equals(temp._BIReportCollectionRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportCollectionRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportCollectionRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportCollectionRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportCollectionRef);
                        }
                    }
                }
            }
            else if (temp._BIReportCollectionRef != null) return false;
            // BI report member reference pair. This is the last of the BI report slots, and it
            // follows the same release-on-every-exit rule.
            if (this._BIReportMemberRef != null) {
                if (temp._BIReportMemberRef == null) return false;
                else if ((this._BIReportMemberRef != temp._BIReportMemberRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_BIReportMemberRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._BIReportMemberRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportMemberRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportMemberRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._BIReportMemberRef.equals(temp._BIReportMemberRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportMemberRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportMemberRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportMemberRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportMemberRef);
                        }
                    }
                }
            }
            else if (temp._BIReportMemberRef != null) return false;
            // Job reference pair. Both handles are taken before the cycle states are compared, so
            // a disagreement still requires releasing whichever one was taken.
            if (this._jobRef != null) {
                if (temp._jobRef == null) return false;
                else if ((this._jobRef != temp._jobRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_jobRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._jobRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_jobRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._jobRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._jobRef.equals(temp._jobRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_jobRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._jobRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_jobRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._jobRef);
                        }
                    }
                }
            }
            else if (temp._jobRef != null) return false;
            // Shared container reference pair. Distinct but equal objects match, so two choices
            // built from separate parses of the same data can compare equal.
            if (this._sharedContainerRef != null) {
                if (temp._sharedContainerRef == null) return false;
                else if ((this._sharedContainerRef != temp._sharedContainerRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_sharedContainerRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._sharedContainerRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_sharedContainerRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._sharedContainerRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._sharedContainerRef.equals(temp._sharedContainerRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_sharedContainerRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._sharedContainerRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_sharedContainerRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._sharedContainerRef);
                        }
                    }
                }
            }
            else if (temp._sharedContainerRef != null) return false;
            // Table definition reference pair, kept apart from the plain table reference slot.
            // Setting one does not affect how the other is compared.
            if (this._tableDefinitionRef != null) {
                if (temp._tableDefinitionRef == null) return false;
                else if ((this._tableDefinitionRef != temp._tableDefinitionRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_tableDefinitionRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._tableDefinitionRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_tableDefinitionRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._tableDefinitionRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._tableDefinitionRef.equals(temp._tableDefinitionRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_tableDefinitionRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._tableDefinitionRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_tableDefinitionRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._tableDefinitionRef);
                        }
                    }
                }
            }
            else if (temp._tableDefinitionRef != null) return false;
            // Column definition reference pair. As with all the slots, a false from the nested
            // equals means the whole choice is unequal.
            if (this._columnDefinitionRef != null) {
                if (temp._columnDefinitionRef == null) return false;
                else if ((this._columnDefinitionRef != temp._columnDefinitionRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_columnDefinitionRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._columnDefinitionRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_columnDefinitionRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._columnDefinitionRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._columnDefinitionRef.equals(temp._columnDefinitionRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_columnDefinitionRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._columnDefinitionRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_columnDefinitionRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._columnDefinitionRef);
                        }
                    }
                }
            }
            else if (temp._columnDefinitionRef != null) return false;
            // Logical data model reference pair. The order of the blocks only affects which
            // difference is found first, not the overall result, except in the cycle cases.
            if (this._logicalDataModelRef != null) {
                if (temp._logicalDataModelRef == null) return false;
                else if ((this._logicalDataModelRef != temp._logicalDataModelRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_logicalDataModelRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._logicalDataModelRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._logicalDataModelRef.equals(temp._logicalDataModelRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelRef);
                        }
                    }
                }
            }
            else if (temp._logicalDataModelRef != null) return false;
            // Logical data model entity reference pair. A handle taken here is released before the
            // attribute slot is checked, so the attribute's own comparison sees the entity as
            // free.
            if (this._logicalDataModelEntityRef != null) {
                if (temp._logicalDataModelEntityRef == null) return false;
                else if ((this._logicalDataModelEntityRef != temp._logicalDataModelEntityRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_logicalDataModelEntityRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._logicalDataModelEntityRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelEntityRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelEntityRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._logicalDataModelEntityRef.equals(temp._logicalDataModelEntityRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelEntityRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelEntityRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelEntityRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelEntityRef);
                        }
                    }
                }
            }
            else if (temp._logicalDataModelEntityRef != null) return false;
            // Logical data model attribute reference pair, compared with the same four-way null,
            // identity, cycle and deep check.
            if (this._logicalDataModelAttributeRef != null) {
                if (temp._logicalDataModelAttributeRef == null) return false;
                else if ((this._logicalDataModelAttributeRef != temp._logicalDataModelAttributeRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_logicalDataModelAttributeRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._logicalDataModelAttributeRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelAttributeRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelAttributeRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._logicalDataModelAttributeRef.equals(temp._logicalDataModelAttributeRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelAttributeRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelAttributeRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelAttributeRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelAttributeRef);
                        }
                    }
                }
            }
            else if (temp._logicalDataModelAttributeRef != null) return false;
            // Logical subject area reference pair. A one-sided null anywhere in this block returns
            // false before any handle is taken.
            if (this._logicalSubjectAreaRef != null) {
                if (temp._logicalSubjectAreaRef == null) return false;
                else if ((this._logicalSubjectAreaRef != temp._logicalSubjectAreaRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_logicalSubjectAreaRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._logicalSubjectAreaRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalSubjectAreaRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalSubjectAreaRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._logicalSubjectAreaRef.equals(temp._logicalSubjectAreaRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalSubjectAreaRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalSubjectAreaRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalSubjectAreaRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalSubjectAreaRef);
                        }
                    }
                }
            }
            else if (temp._logicalSubjectAreaRef != null) return false;
            // Physical model reference pair. Its entity and attribute slots come next and are
            // compared independently of this one.
            if (this._physicalModelRef != null) {
                if (temp._physicalModelRef == null) return false;
                else if ((this._physicalModelRef != temp._physicalModelRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_physicalModelRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._physicalModelRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._physicalModelRef.equals(temp._physicalModelRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelRef);
                        }
                    }
                }
            }
            else if (temp._physicalModelRef != null) return false;
            // Physical model entity reference pair. This is the second to last slot, so reaching
            // it means every earlier slot already matched.
            if (this._physicalModelEntityRef != null) {
                if (temp._physicalModelEntityRef == null) return false;
                else if ((this._physicalModelEntityRef != temp._physicalModelEntityRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_physicalModelEntityRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._physicalModelEntityRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelEntityRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelEntityRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._physicalModelEntityRef.equals(temp._physicalModelEntityRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelEntityRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelEntityRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelEntityRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelEntityRef);
                        }
                    }
                }
            }
            else if (temp._physicalModelEntityRef != null) return false;
            // Last slot compared. If it also matches, or both sides are null, the method reports
            // the two choices as equal.
            if (this._physicalModelAttributeRef != null) {
                if (temp._physicalModelAttributeRef == null) return false;
                else if ((this._physicalModelAttributeRef != temp._physicalModelAttributeRef)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_physicalModelAttributeRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._physicalModelAttributeRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelAttributeRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelAttributeRef);
                        return false;
                    } else if (!thcycle) {
                        if (!this._physicalModelAttributeRef.equals(temp._physicalModelAttributeRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelAttributeRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelAttributeRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelAttributeRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelAttributeRef);
                        }
                    }
                }
            }
            else if (temp._physicalModelAttributeRef != null) return false;
            // All 29 slots matched by null pairing, by identity, by deep equals, or because both
            // sides were already cycling. No handle taken by this call is still held.
            return true;
        }
        // Reached only when the argument is null or is not an ItAssetRefListChoice.
        return false;
    }

    /**
     * Custom asset type; 
     *                    
     * 
     * @return AssetRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.AssetRef getAssetRef(
    ) {
        // Returns the stored reference itself, or null when this slot is unset. equals and
        // hashCode read the field directly, so overriding this getter does not change them.
        return this._assetRef;
    }

    /**
     * Softlayer BI Report Collection; 
     *                    
     * 
     * @return BIReportCollectionRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.BIReportCollectionRef getBIReportCollectionRef(
    ) {
        // Returns the BI report collection slot as stored. Changing the returned object in place
        // changes how this choice compares and hashes.
        return this._BIReportCollectionRef;
    }

    /**
     * Softlayer BI Report field; 
     *                    
     * 
     * @return BIReportFieldRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.BIReportFieldRef getBIReportFieldRef(
    ) {
        // Returns the BI report field slot, or null. Nothing here checks whether another slot is
        // also set.
        return this._BIReportFieldRef;
    }

    /**
     * Softlayer BI Report Member; 
     *                    
     * 
     * @return BIReportMemberRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.BIReportMemberRef getBIReportMemberRef(
    ) {
        // Returns the BI report member slot unchanged; no copy is made.
        return this._BIReportMemberRef;
    }

    /**
     * Softlayer BI Report Model; 
     *                    
     * 
     * @return BIReportModelRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.BIReportModelRef getBIReportModelRef(
    ) {
        // Returns the BI report model slot, or null if no model reference was set.
        return this._BIReportModelRef;
    }

    /**
     * Softlayer BI Report; 
     *                    
     * 
     * @return BIReportRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.BIReportRef getBIReportRef(
    ) {
        // Returns the BI report slot. It is independent of the four other BI report slots.
        return this._BIReportRef;
    }

    /**
     * Category reference; 
     *                    
     * 
     * @return CategoryRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.CategoryRef getCategoryRef(
    ) {
        // Returns the category slot as stored, or null.
        return this._categoryRef;
    }

    /**
     * Softlayer Job Column Definition; 
     *                    
     * 
     * @return ColumnDefinitionRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.ColumnDefinitionRef getColumnDefinitionRef(
    ) {
        // Returns the column definition slot, which is separate from the plain column reference
        // slot.
        return this._columnDefinitionRef;
    }

    /**
     * Softlayer database column; 
     *                    
     * 
     * @return ColumnRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.ColumnRef getColumnRef(
    ) {
        // Returns the column reference slot, null until setColumnRef stores a value.
        return this._columnRef;
    }

    /**
     * Softlayer flat file; 
     *                    
     * 
     * @return DataFileRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.DataFileRef getDataFileRef(
    ) {
        // Returns the data file slot as stored.
        return this._dataFileRef;
    }

    /**
     * Softlayer database; 
     *                    
     * 
     * @return DatabaseRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.DatabaseRef getDatabaseRef(
    ) {
        // Returns the database slot; the same object is handed out on every call until the setter
        // replaces it.
        return this._databaseRef;
    }

    /**
     * Reference to data source in EMF model. User must specify EMF Object
     *                     ID for extensionDataSource.
     *                 
     * 
     * @return ExtensionDataSourceRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.ExtensionDataSourceRef getExtensionDataSourceRef(
    ) {
        // Returns the extension data source slot, which is the first field in the equals and
        // hashCode order.
        return this._extensionDataSourceRef;
    }

    /**
     * External asset reference; 
     *                    
     * 
     * @return ExternalAssetReferenceRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.ExternalAssetReferenceRef getExternalAssetReferenceRef(
    ) {
        // Returns the external asset reference slot, or null.
        return this._externalAssetReferenceRef;
    }

    /**
     * Softlayer file field; 
     *                    
     * 
     * @return FileFieldRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.FileFieldRef getFileFieldRef(
    ) {
        // Returns the file field slot as stored.
        return this._fileFieldRef;
    }

    /**
     * Softlayer file structure; 
     *                    
     * 
     * @return FileStructureRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.FileStructureRef getFileStructureRef(
    ) {
        // Returns the file structure slot as stored.
        return this._fileStructureRef;
    }

    /**
     * Softlayer host; 
     *                    
     * 
     * @return HostRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.HostRef getHostRef(
    ) {
        // Returns the host slot, or null when unset.
        return this._hostRef;
    }

    /**
     * Softlayer Job; 
     *                    
     * 
     * @return JobRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.JobRef getJobRef(
    ) {
        // Returns the job slot as stored.
        return this._jobRef;
    }

    /**
     * Softlayer Logical Data Model Attribute; 
     *                    
     * 
     * @return LogicalDataModelAttributeRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelAttributeRef getLogicalDataModelAttributeRef(
    ) {
        // Returns the logical data model attribute slot, or null.
        return this._logicalDataModelAttributeRef;
    }

    /**
     * Softlayer Logical Data Model Entity; 
     *                    
     * 
     * @return LogicalDataModelEntityRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelEntityRef getLogicalDataModelEntityRef(
    ) {
        // Returns the logical data model entity slot, or null.
        return this._logicalDataModelEntityRef;
    }

    /**
     * Softlayer Logical Data Model; 
     *                    
     * 
     * @return LogicalDataModelRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef getLogicalDataModelRef(
    ) {
        // Returns the logical data model slot as stored.
        return this._logicalDataModelRef;
    }

    /**
     * Softlayer Logical Subject Area; 
     *                    
     * 
     * @return LogicalSubjectAreaRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.LogicalSubjectAreaRef getLogicalSubjectAreaRef(
    ) {
        // Returns the logical subject area slot, or null.
        return this._logicalSubjectAreaRef;
    }

    /**
     * Softlayer Physical Model Attribute; 
     *                    
     * 
     * @return PhysicalModelAttributeRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.PhysicalModelAttributeRef getPhysicalModelAttributeRef(
    ) {
        // Returns the physical model attribute slot, which is the last field in the equals and
        // hashCode order.
        return this._physicalModelAttributeRef;
    }

    /**
     * Softlayer Physical Model Entity; 
     *                    
     * 
     * @return PhysicalModelEntityRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRef getPhysicalModelEntityRef(
    ) {
        // Returns the physical model entity slot as stored.
        return this._physicalModelEntityRef;
    }

    /**
     * Softlayer Physical Model; 
     *                    
     * 
     * @return PhysicalModelRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef getPhysicalModelRef(
    ) {
        // Returns the physical model slot, or null.
        return this._physicalModelRef;
    }

    /**
     * Softlayer database schema; 
     *                    
     * 
     * @return SchemaRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.SchemaRef getSchemaRef(
    ) {
        // Returns the schema slot as stored.
        return this._schemaRef;
    }

    /**
     * Softlayer Job Shared Container; 
     *                    
     * 
     * @return SharedContainerRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.SharedContainerRef getSharedContainerRef(
    ) {
        // Returns the shared container slot, or null.
        return this._sharedContainerRef;
    }

    /**
     * Softlayer Job Table Definition; 
     *                    
     * 
     * @return TableDefinitionRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.TableDefinitionRef getTableDefinitionRef(
    ) {
        // Returns the table definition slot, which is separate from the table reference slot.
        return this._tableDefinitionRef;
    }

    /**
     * Softlayer database table; 
     *                    
     * 
     * @return TableRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.TableRef getTableRef(
    ) {
        // Returns the table reference slot as stored.
        return this._tableRef;
    }

    /**
     * Reference to asset in EMF model. User must specify EMF Object
     *                      ID for term.
     *                 
     * 
     * @return TermRef
     */
    public com.ibm.bg.importexport.xml.schema.generated.TermRef getTermRef(
    ) {
        // Returns the term reference slot, or null when no term was set.
        return this._termRef;
    }

    /**
     * Combines the hash codes of all set references, skipping those
     * already being visited in a cycle.
     * 
     * @return int
     */
    public int hashCode(
    ) {
        // Starts from 17, and each usable slot updates the running value as result = 37 * result +
        // slotHash, in declaration order. An instance with every slot null hashes to 17.
        // Arithmetic is plain int, so large values wrap around silently rather than failing.
        int result = 17;
        // A slot contributes only if it is non-null and startingToCycle reports it is not already
        // being processed. A slot already in progress further up the stack is skipped, which
        // prevents endless recursion through a loop.
        if (_extensionDataSourceRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_extensionDataSourceRef)) {
            // Worked case: with only termRef set and its hash 5, the result is 37 * 17 + 5 = 634.
            // With categoryRef hashing to 2 also set, the category step runs first, giving 631,
            // and then the term step gives 37 * 631 + 5 = 23352.
            result = 37 * result + _extensionDataSourceRef.hashCode();
            // The handle taken by the check above is released right after use, so later hashCode
            // or equals calls on this reference are not treated as cycling.
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_extensionDataSourceRef);
        }
        // Category slot. Because null slots add nothing, an instance holding only a category
        // hashing to 5 and one holding only a term hashing to 5 both get 634; equals still tells
        // them apart.
        if (_categoryRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_categoryRef)) {
            result = 37 * result + _categoryRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_categoryRef);
        }
        // Term slot, which is the third position in the chain. Its contribution is scaled by 37
        // for each non-null slot after it.
        if (_termRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_termRef)) {
            result = 37 * result + _termRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_termRef);
        }
        // Asset slot. Changing this reference after the instance has been placed in a hash-based
        // collection changes the hash and can make the entry hard to find.
        if (_assetRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_assetRef)) {
            result = 37 * result + _assetRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_assetRef);
        }
        // External asset reference slot, added in the same way and released right away.
        if (_externalAssetReferenceRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_externalAssetReferenceRef)) {
            result = 37 * result + _externalAssetReferenceRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_externalAssetReferenceRef);
        }
        // Host slot; it is skipped when null or when already being hashed further up the stack.
        if (_hostRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_hostRef)) {
            result = 37 * result + _hostRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_hostRef);
        }
        // Database slot. Its hash is whatever DatabaseRef.hashCode returns, which is combined here
        // without further checks.
        if (_databaseRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_databaseRef)) {
            result = 37 * result + _databaseRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_databaseRef);
        }
        // Schema slot, folded in after the database slot.
        if (_schemaRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_schemaRef)) {
            result = 37 * result + _schemaRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_schemaRef);
        }
        // Table slot, using the same guard, combine and release steps.
        if (_tableRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_tableRef)) {
            result = 37 * result + _tableRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_tableRef);
        }
        // Column slot. A skipped slot leaves result unchanged rather than multiplying it by 37.
        if (_columnRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_columnRef)) {
            result = 37 * result + _columnRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_columnRef);
        }
        // Data file slot, combined only when it is set.
        if (_dataFileRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_dataFileRef)) {
            result = 37 * result + _dataFileRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_dataFileRef);
        }
        // File structure slot, combined and then released.
        if (_fileStructureRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_fileStructureRef)) {
            result = 37 * result + _fileStructureRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_fileStructureRef);
        }
        // File field slot, combined and then released.
        if (_fileFieldRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_fileFieldRef)) {
            result = 37 * result + _fileFieldRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_fileFieldRef);
        }
        // BI report slot, the first of five BI report slots in the chain.
        if (_BIReportRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_BIReportRef)) {
            result = 37 * result + _BIReportRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportRef);
        }
        // BI report field slot, hashed after the BI report slot.
        if (_BIReportFieldRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_BIReportFieldRef)) {
            result = 37 * result + _BIReportFieldRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportFieldRef);
        }
        // BI report model slot, using the same guarded contribution.
        if (_BIReportModelRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_BIReportModelRef)) {
            result = 37 * result + _BIReportModelRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportModelRef);
        }
        // BI report collection slot. Its handle is released before the member slot is checked.
        if (_BIReportCollectionRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_BIReportCollectionRef)) {
            result = 37 * result + _BIReportCollectionRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportCollectionRef);
        }
        // BI report member slot, the last of the BI report group.
        if (_BIReportMemberRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_BIReportMemberRef)) {
            result = 37 * result + _BIReportMemberRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportMemberRef);
        }
        // Job slot, combined when it is set and not cycling.
        if (_jobRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_jobRef)) {
            result = 37 * result + _jobRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_jobRef);
        }
        // Shared container slot, combined and then released.
        if (_sharedContainerRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_sharedContainerRef)) {
            result = 37 * result + _sharedContainerRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_sharedContainerRef);
        }
        // Table definition slot. It is hashed separately from the table reference slot above.
        if (_tableDefinitionRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_tableDefinitionRef)) {
            result = 37 * result + _tableDefinitionRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_tableDefinitionRef);
        }
        // Column definition slot. It is hashed separately from the column reference slot.
        if (_columnDefinitionRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_columnDefinitionRef)) {
            result = 37 * result + _columnDefinitionRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_columnDefinitionRef);
        }
        // Logical data model slot, combined when it is set.
        if (_logicalDataModelRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_logicalDataModelRef)) {
            result = 37 * result + _logicalDataModelRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelRef);
        }
        // Logical data model entity slot, combined when it is set.
        if (_logicalDataModelEntityRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_logicalDataModelEntityRef)) {
            result = 37 * result + _logicalDataModelEntityRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelEntityRef);
        }
        // Logical data model attribute slot, combined when it is set.
        if (_logicalDataModelAttributeRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_logicalDataModelAttributeRef)) {
            result = 37 * result + _logicalDataModelAttributeRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelAttributeRef);
        }
        // Logical subject area slot, combined when it is set.
        if (_logicalSubjectAreaRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_logicalSubjectAreaRef)) {
            result = 37 * result + _logicalSubjectAreaRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalSubjectAreaRef);
        }
        // Physical model slot, combined when it is set.
        if (_physicalModelRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_physicalModelRef)) {
            result = 37 * result + _physicalModelRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelRef);
        }
        // Physical model entity slot, combined when it is set.
        if (_physicalModelEntityRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_physicalModelEntityRef)) {
            result = 37 * result + _physicalModelEntityRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelEntityRef);
        }
        // Physical model attribute slot, the final step in the chain.
        if (_physicalModelAttributeRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_physicalModelAttributeRef)) {
            result = 37 * result + _physicalModelAttributeRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelAttributeRef);
        }
        // By this point every handle this call took has been released. The value depends on which
        // slots are set and on the order in which they are declared.
        return result;
    }

    /**
     * Custom asset type; 
     *                    
     * 
     * @param assetRef
     */
    public void setAssetRef(
            final com.ibm.bg.importexport.xml.schema.generated.AssetRef assetRef) {
        // Stores the given reference without copying it; passing null clears the slot. Other slots
        // are left as they are, so any reference set earlier stays set and still counts in equals
        // and hashCode.
        this._assetRef = assetRef;
    }

    /**
     * Softlayer BI Report Collection; 
     *                    
     * 
     * @param BIReportCollectionRef
     */
    public void setBIReportCollectionRef(
            final com.ibm.bg.importexport.xml.schema.generated.BIReportCollectionRef BIReportCollectionRef) {
        // Replaces the BI report collection slot only. The previous value, if any, is dropped
        // without notice.
        this._BIReportCollectionRef = BIReportCollectionRef;
    }

    /**
     * Softlayer BI Report field; 
     *                    
     * 
     * @param BIReportFieldRef
     */
    public void setBIReportFieldRef(
            final com.ibm.bg.importexport.xml.schema.generated.BIReportFieldRef BIReportFieldRef) {
        // Replaces the BI report field slot only; null clears it.
        this._BIReportFieldRef = BIReportFieldRef;
    }

    /**
     * Softlayer BI Report Member; 
     *                    
     * 
     * @param BIReportMemberRef
     */
    public void setBIReportMemberRef(
            final com.ibm.bg.importexport.xml.schema.generated.BIReportMemberRef BIReportMemberRef) {
        // Replaces the BI report member slot with the same object the caller passed.
        this._BIReportMemberRef = BIReportMemberRef;
    }

    /**
     * Softlayer BI Report Model; 
     *                    
     * 
     * @param BIReportModelRef
     */
    public void setBIReportModelRef(
            final com.ibm.bg.importexport.xml.schema.generated.BIReportModelRef BIReportModelRef) {
        // Replaces the BI report model slot only; the other BI report slots are not touched.
        this._BIReportModelRef = BIReportModelRef;
    }

    /**
     * Softlayer BI Report; 
     *                    
     * 
     * @param BIReportRef
     */
    public void setBIReportRef(
            final com.ibm.bg.importexport.xml.schema.generated.BIReportRef BIReportRef) {
        // Replaces the BI report slot only.
        this._BIReportRef = BIReportRef;
    }

    /**
     * Category reference; 
     *                    
     * 
     * @param categoryRef
     */
    public void setCategoryRef(
            final com.ibm.bg.importexport.xml.schema.generated.CategoryRef categoryRef) {
        // Stores the category reference. Setting it on an instance that already has, for example,
        // a term reference leaves both slots set.
        this._categoryRef = categoryRef;
    }

    /**
     * Softlayer Job Column Definition; 
     *                    
     * 
     * @param columnDefinitionRef
     */
    public void setColumnDefinitionRef(
            final com.ibm.bg.importexport.xml.schema.generated.ColumnDefinitionRef columnDefinitionRef) {
        // Stores the column definition reference without any validation.
        this._columnDefinitionRef = columnDefinitionRef;
    }

    /**
     * Softlayer database column; 
     *                    
     * 
     * @param columnRef
     */
    public void setColumnRef(
            final com.ibm.bg.importexport.xml.schema.generated.ColumnRef columnRef) {
        // Stores the column reference; null clears it.
        this._columnRef = columnRef;
    }

    /**
     * Softlayer flat file; 
     *                    
     * 
     * @param dataFileRef
     */
    public void setDataFileRef(
            final com.ibm.bg.importexport.xml.schema.generated.DataFileRef dataFileRef) {
        // Stores the data file reference as given.
        this._dataFileRef = dataFileRef;
    }

    /**
     * Softlayer database; 
     *                    
     * 
     * @param databaseRef
     */
    public void setDatabaseRef(
            final com.ibm.bg.importexport.xml.schema.generated.DatabaseRef databaseRef) {
        // Stores the database reference as given.
        this._databaseRef = databaseRef;
    }

    /**
     * Reference to data source in EMF model. User must specify EMF Object
     *                     ID for extensionDataSource.
     *                 
     * 
     * @param extensionDataSourceRef
     */
    public void setExtensionDataSourceRef(
            final com.ibm.bg.importexport.xml.schema.generated.ExtensionDataSourceRef extensionDataSourceRef) {
        // Stores the extension data source reference. Being first in the order, it has the most
        // influence on the final hash when it is set.
        this._extensionDataSourceRef = extensionDataSourceRef;
    }

    /**
     * External asset reference; 
     *                    
     * 
     * @param externalAssetReferenceRef
     */
    public void setExternalAssetReferenceRef(
            final com.ibm.bg.importexport.xml.schema.generated.ExternalAssetReferenceRef externalAssetReferenceRef) {
        // Stores the external asset reference; null clears it.
        this._externalAssetReferenceRef = externalAssetReferenceRef;
    }

    /**
     * Softlayer file field; 
     *                    
     * 
     * @param fileFieldRef
     */
    public void setFileFieldRef(
            final com.ibm.bg.importexport.xml.schema.generated.FileFieldRef fileFieldRef) {
        // Stores the file field reference as given.
        this._fileFieldRef = fileFieldRef;
    }

    /**
     * Softlayer file structure; 
     *                    
     * 
     * @param fileStructureRef
     */
    public void setFileStructureRef(
            final com.ibm.bg.importexport.xml.schema.generated.FileStructureRef fileStructureRef) {
        // Stores the file structure reference as given.
        this._fileStructureRef = fileStructureRef;
    }

    /**
     * Softlayer host; 
     *                    
     * 
     * @param hostRef
     */
    public void setHostRef(
            final com.ibm.bg.importexport.xml.schema.generated.HostRef hostRef) {
        // Stores the host reference; no other slot changes.
        this._hostRef = hostRef;
    }

    /**
     * Softlayer Job; 
     *                    
     * 
     * @param jobRef
     */
    public void setJobRef(
            final com.ibm.bg.importexport.xml.schema.generated.JobRef jobRef) {
        // Stores the job reference as given.
        this._jobRef = jobRef;
    }

    /**
     * Softlayer Logical Data Model Attribute; 
     *                    
     * 
     * @param logicalDataModelAttributeRef
     */
    public void setLogicalDataModelAttributeRef(
            final com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelAttributeRef logicalDataModelAttributeRef) {
        // Stores the logical data model attribute reference as given.
        this._logicalDataModelAttributeRef = logicalDataModelAttributeRef;
    }

    /**
     * Softlayer Logical Data Model Entity; 
     *                    
     * 
     * @param logicalDataModelEntityRef
     */
    public void setLogicalDataModelEntityRef(
            final com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelEntityRef logicalDataModelEntityRef) {
        // Stores the logical data model entity reference as given.
        this._logicalDataModelEntityRef = logicalDataModelEntityRef;
    }

    /**
     * Softlayer Logical Data Model; 
     *                    
     * 
     * @param logicalDataModelRef
     */
    public void setLogicalDataModelRef(
            final com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef logicalDataModelRef) {
        // Stores the logical data model reference as given.
        this._logicalDataModelRef = logicalDataModelRef;
    }

    /**
     * Softlayer Logical Subject Area; 
     *                    
     * 
     * @param logicalSubjectAreaRef
     */
    public void setLogicalSubjectAreaRef(
            final com.ibm.bg.importexport.xml.schema.generated.LogicalSubjectAreaRef logicalSubjectAreaRef) {
        // Stores the logical subject area reference as given.
        this._logicalSubjectAreaRef = logicalSubjectAreaRef;
    }

    /**
     * Softlayer Physical Model Attribute; 
     *                    
     * 
     * @param physicalModelAttributeRef
     */
    public void setPhysicalModelAttributeRef(
            final com.ibm.bg.importexport.xml.schema.generated.PhysicalModelAttributeRef physicalModelAttributeRef) {
        // Stores the physical model attribute reference as given.
        this._physicalModelAttributeRef = physicalModelAttributeRef;
    }

    /**
     * Softlayer Physical Model Entity; 
     *                    
     * 
     * @param physicalModelEntityRef
     */
    public void setPhysicalModelEntityRef(
            final com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRef physicalModelEntityRef) {
        // Stores the physical model entity reference as given.
        this._physicalModelEntityRef = physicalModelEntityRef;
    }

    /**
     * Softlayer Physical Model; 
     *                    
     * 
     * @param physicalModelRef
     */
    public void setPhysicalModelRef(
            final com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef physicalModelRef) {
        // Stores the physical model reference as given.
        this._physicalModelRef = physicalModelRef;
    }

    /**
     * Softlayer database schema; 
     *                    
     * 
     * @param schemaRef
     */
    public void setSchemaRef(
            final com.ibm.bg.importexport.xml.schema.generated.SchemaRef schemaRef) {
        // Stores the schema reference as given.
        this._schemaRef = schemaRef;
    }

    /**
     * Softlayer Job Shared Container; 
     *                    
     * 
     * @param sharedContainerRef
     */
    public void setSharedContainerRef(
            final com.ibm.bg.importexport.xml.schema.generated.SharedContainerRef sharedContainerRef) {
        // Stores the shared container reference as given.
        this._sharedContainerRef = sharedContainerRef;
    }

    /**
     * Softlayer Job Table Definition; 
     *                    
     * 
     * @param tableDefinitionRef
     */
    public void setTableDefinitionRef(
            final com.ibm.bg.importexport.xml.schema.generated.TableDefinitionRef tableDefinitionRef) {
        // Stores the table definition reference as given.
        this._tableDefinitionRef = tableDefinitionRef;
    }

    /**
     * Softlayer database table; 
     *                    
     * 
     * @param tableRef
     */
    public void setTableRef(
            final com.ibm.bg.importexport.xml.schema.generated.TableRef tableRef) {
        // Stores the table reference as given.
        this._tableRef = tableRef;
    }

    /**
     * Reference to asset in EMF model. User must specify EMF Object
     *                      ID for term.
     *                 
     * 
     * @param termRef
     */
    public void setTermRef(
            final com.ibm.bg.importexport.xml.schema.generated.TermRef termRef) {
        // Stores the term reference. It is shared with the caller, so later changes to that object
        // show up in this instance's equals and hashCode.
        this._termRef = termRef;
    }

}
