/*
 * Wraps one M2 (metamodel) MDObject so that its associations point only at other FlatMDObjects.
 * Instances come only from getFlatMdo, which looks the object up in FlatModel's registry by ID and
 * meta level and builds a new wrapper on a miss; the constructor registers itself, so repeated
 * lookups for the same object give back the same wrapper. Most getters delegate to the wrapped
 * object, setters throw UnsupportedOperationException, and M1-only queries assert false. getValues
 * passes primitive values straight through but converts reference values to wrappers on first
 * request and caches them.
 */
package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.gui.FlatModel;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.ontology.util.md.MDEditUtilLogger;
import com.evdalio.util.collections.MultiListHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import org.eclipse.emf.ecore.EObject;

/** A mirror MDObject which is guaranteed to be flat regarding its associations.
 */
public class FlatMDObject implements BaseMDObject, Comparable {
    
	/**
	 * Orders case-insensitively by representation, like compareTo; the assert requires both
	 * arguments to be FlatMDObjects, and with assertions off any other argument fails with
	 * ClassCastException.
	 */
	public static Comparator REPRESENTATION_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			assert (o1 instanceof FlatMDObject && o2 instanceof FlatMDObject);
			return ( ((FlatMDObject)o1).getRepresentation().compareToIgnoreCase( 
					((FlatMDObject)o2).getRepresentation() ));
		}
	};
	
    /**
     * The wrapped object; every delegating method reaches it through getMDObject.
     */
    private final MDObject fFullMDO;
    /** Stores collections(for high setness) and objects (low setness) */
    private final MultiListHashMap fRef2ValuesMap = new MultiListHashMap(11, 1);
    
    /** Wraps the given M2 object and registers it by its UID. */
    private FlatMDObject(MDObject mdo) {
        // Assigned first because getID and getMetaLevel, used by the assertion and the registry
        // check below, read this field.
        fFullMDO = mdo;
        assert (mdo.getMetaLevel() == Ontology.METAMODEL) : "FlatMDObject is only for M2. " + mdo;
        // Registering here is what lets getFlatMdo find this instance later; the next assert
        // checks that a lookup by this ID and meta level returns this very object.
        FlatModel.getFlatMDObjectsByUID().registerFlat(this);
        assert (FlatModel.getFlatMDObjectsByUID().getByUID(getID(), getMetaLevel()) == this);
    }
    
    public OMNameSpace getFolder() {
        MDObject mdo = getMDObject();
        if (mdo == null) {
            return null;
        }
        return mdo.getFolder();
    }

    public boolean isSystemConcept() {
        return getMDObject().isSystemConcept();
    }

    public int compareTo(Object o) {
        FlatMDObject other = (FlatMDObject)o;
        return getRepresentation().compareToIgnoreCase(other.getRepresentation());
    }
    
    /** Returns the FlatMDObjects for the given MDObjects. */
    public static List getFlatMdos(Collection mdos) {
    	// Keeps input order and duplicates; every element must be an MDObject, and each is mapped
    	// to its shared wrapper.
    	List flatMdos = new ArrayList(mdos.size());
		Iterator iterator = mdos.iterator();
		while (iterator.hasNext()) {
			MDObject mdo = (MDObject) iterator.next();
			
			flatMdos.add(getFlatMdo(mdo));
		}
		return flatMdos;
    }

	public static FlatMDObject getFlatMdo(MDObject mdo) {
		// Calling this twice for the same MDObject returns the same instance; on a miss for a
		// non-M2 object the constructor's assertion fails.
		FlatMDObject flatMdo = FlatModel.getFlatMDObjectsByUID().getByUID(mdo.getID(), mdo.getMetaLevel());
		if (flatMdo == null) {
			flatMdo = new FlatMDObject(mdo);
		}
		return flatMdo;
	}

    public String getRepresentation() {
        return getMDObject().getRepresentation();
    }

    public Terminology getTerminology() {
        return getMDObject().getTerminology();
    }
    
    public OMSimpleClass getMetaClass() {
        return getMDObject().getMetaClass();
    }
    
    public void setMetaClass(OMSimpleClass metaclass) {
        throw new UnsupportedOperationException("This object is simply wrapping MDObject.");
    }
    
    public int getMetaLevel() {
        return getMDObject().getMetaLevel();
    }


    public MDObject getMDObject() {
        return fFullMDO;
    }
    public String getIconPath() {
        return getMDObject().getIconPath();
    }

    public boolean isRetired() {
        return getMDObject().isRetired();
    }

    public boolean hasProjectChanged() {
        return getMDObject().hasProjectChanged();
    }

    public boolean isValid() {
        return getMDObject().isValid();
    }

    public boolean hasMetaProp(String functionName) {
        return getMDObject().hasMetaProp(functionName);
    }

    public MDAnalysisPath getContextPath() {
        return getMDObject().getContextPath();
    }
    public void setContextPath(MDAnalysisPath contextPath) {
        throw new UnsupportedOperationException("This object is simply wrapping MDObject.");
    }

    public void setRepresentation(String repr) {
        throw new UnsupportedOperationException("This object is simply wrapping MDObject.");
    }

    public UniqueRepositoryID getRepositoryID() {
        return getMDObject().getRepositoryID();
    }

    public List getValues(OMFunction metaProperty) {
        List values;
        // Primitive values are not cached and are read from the wrapped object on each call.
        if (metaProperty.isPrimitive()) {
            values = getMDObject().getValues(metaProperty);
        } else {
            // The first call for a reference property fetches the values, converts them and stores
            // them; later calls return the stored list.
            values = fRef2ValuesMap.getValueList(metaProperty);
            if (values == null) {
                values = getMDObject().getValues(metaProperty);
                if (values != null) {
                    // Each referenced MDObject becomes its shared wrapper, whose own references
                    // are converted only when asked for, so the flat graph grows only as far as it
                    // is navigated.
                    values = getFlatMdos(values);
                }
                fRef2ValuesMap.addAll(metaProperty, values);
            }
        }
        return values;
    }
    
    public boolean isPendingExactMetaclass() {
        // With assertions disabled, this and the other unsupported methods below return false or
        // do nothing.
        assert (false) : "Not supported here. " + this;
        return false;
    }

    public void setPendingExactMetaclass(boolean pendingExactMetaclass) {
        assert (false) : "Not supported here. " + this;
    }

    public void adjustMetaclassByPreloadedAttrValues() {
        assert (false) : "Not supported here. " + this;
    }
    

    public boolean isPendingExactRepresentation() {
        assert (false) : "Not supported here. " + this;
        return false;
    }

    public void setPendingExactRepresentation(boolean b) {
        assert (false) : "Not supported here. " + this;
    }

    public boolean isInRepository() {
        assert (false) : "Not supported here. " + this;
        return false;
    }

    public EObject getLogicalEObject() {
        return getMDObject().getLogicalEObject();
    }
    
    public boolean isSetAt(OMFunction prop) {
        // Reports every property as set, whatever the argument.
        return true;
    }

    public boolean hasClippedValues() {
        return false;
    }
    public long getSessionToken() {
        return getMDObject().getSessionToken();
    }

    public boolean isSessionKosher() {
        return getMDObject().isSessionKosher();
    }
    public boolean isTransient() {
        return getMDObject().isTransient();
    }

    public boolean isResident() {
        return getMDObject().isResident();
    }
    public boolean isSessionBound() {
        return getMDObject().isSessionBound();
    }
    public UniqueID getID() {
        return getMDObject().getID();
    }
    public Long getPersistenceId() {
        // With assertions disabled this still delegates to the wrapped object.
        assert (false) : "Not implemented";
        return getMDObject().getPersistenceId();
    }
    /**
     * @return true if this is a folder.
     */
    public boolean isFolder() {
        // Compares the metaclass ID with a fixed metamodel UID, as isClass does; both need
        // getMetaClass to return a non-null class.
        return getMetaClassUID().equals(InfinityModelApi.METAMODEL_BASIC_CONCEPTS_PACKAGE_UID);
    }   
    /**
     * @return true if this is a class.
     */
    public boolean isClass() {
        return getMetaClassUID().equals(InfinityModelApi.METAMODEL_INFORMATION_MODEL_CLASS_UID);        
    }
    
    public UniqueID getMetaClassUID() {
        return getMetaClass().getID();
    }
    public Icon getIcon() {
        return getMetaClass().getInstanceIcon();
    }

    public String toStringAsClassAndRepresentation() {
        return MDEditUtilLogger.getFullRepresentation(this);
    }

    public boolean isDeflated() {
        // Only meaningful for M1 objects, which this wrapper never holds.
        assert (false) : "Not applicable here. Only applicable for M1.\n\t" + this;
        return false;
    }

}
