/*
 * Holds one column of a lookup table constraint: a property path and a list of value strings. Both
 * are stored as metadata values through meta-functions looked up by name, not in Java fields; only
 * the LookupTable link is a plain field. Both constructors write the path and then the values, and
 * the first one can also link the holder to its owning LookupTableConstraint. validateData parses
 * each non-empty value with the datatype of the path target. checkPropertyTypeValid asks the
 * ontology's filter whether that datatype may be used in a lookup table.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.NonInstantiableTypeException;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.model.InvalidDataException;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontological;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.util.ConstraintUtil;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Stringifier;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.Iterator;
import java.util.List;

public class PropertyValuesHolder extends MDObject implements Ontological{

    /**
     * Message key for InvalidDataException when a value fails to parse; its arguments are the
     * formatted path, the bad text and the formatted target.
     */
    private static final String EXCEPTION_ID = "LookupTableConstraintError";                

    /**
     * Written before and after the formatted path in toString, so the result reads like
     * "<PropertyPath>path<PropertyPath>" followed by the values.
     */
    private static final String PROPERTY_PATH_DELIM = "<PropertyPath>";    

    /**
     * Shared by every instance; getTerminology returns it whatever the owner is.
     */
    private static final Terminology fLutColumnTerminology = 
    	new Terminology(CoherenceConstants.terminology_model_constraint_lookupColumn_label); 

	/**
	 * Set only through setTable and not stored as metadata; nullOutTransientStateForMDOSubclass
	 * leaves it as it is.
	 */
	private LookupTable fTable;
    	
    public PropertyValuesHolder(LookupTableConstraint owner, PropertyPath path, List values) {
        // The meta level comes from the last element of the path, so the path must have a last
        // element.
        super(null, 
        		path.getLast().getMetaLevel(), 
        		true);
        
        // Below the top meta level, the metadata manager one level under the path's metamodel and
        // the holder's metaclass are set before any metadata value is written below.
        if (!isMTop()) {
            Ontology metamodel = path.getLast().getMetamodel();        
            UPALoadMDManager UPALoadMdManager = metamodel.getMDManagerOneMetaLevelDown();
            assert UPALoadMdManager != null;
            setUPALoadMDManager(UPALoadMdManager);

            setMetaClass(metamodel.getInfinityApi().get_metamodel_information_model_PropertyValuesHolder());
        }

        setPropertyPath(path);
        setPropertyValues(values);
        
        // With a null owner the holder stays unattached; otherwise the owner is recorded and the
        // holder is added to the owner's list.
        if (owner != null) {
            setOwnerLUTConstraint(owner, true);
        }
        
    }

    /**
     * No load manager is set and no owner is linked here; setOwnerLUTConstraint can attach an
     * owner afterwards.
     */
    public PropertyValuesHolder(Ontology metaModel, PropertyPath path, List propertyValues) {
        super(null, 
        		path.getLast().getMetaLevel(), 
        		true);
        
        if (!isMTop()) {
           setMetaClass(metaModel.getInfinityApi().get_metamodel_information_model_PropertyValuesHolder());
        }

        setPropertyPath(path);
        setPropertyValues(propertyValues);
    }

    public PropertyPath getPropertyPath() {
        return (PropertyPath) getSingleMDObjectValue(
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_VALUES_HOLDER_PP_INF_PROP_NAME));
    }
    
    public final void setPropertyPath(PropertyPath path) {
        setSingleMDValue(path, 
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_VALUES_HOLDER_PP_INF_PROP_NAME));
    }

    public final void setPropertyValues(List propertyValues) {
        setMultiMDValue(propertyValues, 
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_VALUES_HOLDER_VALUES_INF_PROP_NAME));        
    }

    public final void setItemAt(int index, Object item) {
        addToMDValue(item, index,
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_VALUES_HOLDER_VALUES_INF_PROP_NAME));
    }
    
    public int getNumberOfValues() {
        return getPropertyValues().size();        
    }
    
    /**
     * An index outside 0 to size-1 raises the exception from List.get.
     */
    public Object getPropertyValueAt(int index) throws IndexOutOfBoundsException {
        return getPropertyValues().get(index);                
    }

    public List getPropertyValues() {
        return getMDStringListValue(getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_VALUES_HOLDER_VALUES_INF_PROP_NAME));
    }
    
    public void removePropertyValueAt(int index) {
        removeFromMDValue(index, 
                (OMFunction)getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_VALUES_HOLDER_VALUES_INF_PROP_NAME));
    }


    /**
     * Looks up the datatype once from the path target, then builds a fresh instance for each value
     * and parses the text. The first failure throws, so later values are not checked. For values
     * ["a", "", "b"], "a" is parsed, "" is skipped, and "b" is reached only if "a" parsed.
     */
    public void validateData() throws InvalidDataException {        
        Datatype type = DatatypeManager.getTypeFor(getPropertyPath().getTarget());
        
        for (Iterator iter = getPropertyValues().iterator(); iter.hasNext(); ) {            
            // Each stored value must be a String; any other type would throw ClassCastException
            // here.
            String valText = (String) iter.next();
            // skip empty values
            if ("".equals(valText)) continue;
            try {
                // create an instance
                UInstance inst = type.newInstance(MemFactory.getInstance());
                // parse the input text
                inst.readFrom(valText);
            } catch (InputFormatException e) {
            	String[] args = new String[] {
                EditorUtil.toFormattedString(getPropertyPath()),
                    valText,
                    EditorUtil.toFormattedString(getPropertyPath().getTarget())                 
            	};
                // Both failure kinds produce the same key and the same three arguments.
                throw new InvalidDataException(EXCEPTION_ID, args);
            } catch (NonInstantiableTypeException e2) {
            	String[] args = new String[] {
            	        EditorUtil.toFormattedString(getPropertyPath()),
            	        valText,
            	        EditorUtil.toFormattedString(getPropertyPath().getTarget())
            	};
                throw new InvalidDataException(EXCEPTION_ID, args);
            }
        }
    }

    
    public void addValue(String value) {
        addToMDValue(value,
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_VALUES_HOLDER_VALUES_INF_PROP_NAME));
    }
    

    public int size() {
        return getNumberOfValues();
    }
    
    @Override
    public String toString() {
        // The 300 is only an initial capacity; the buffer grows if needed.
        StringBuffer buf = new StringBuffer(300);
        String propertyPathString = new Stringifier(false).toFormattedString(getPropertyPath());
        buf.append(PROPERTY_PATH_DELIM + propertyPathString + PROPERTY_PATH_DELIM );
        buf.append(ConstraintUtil.valueCollectionToString(getPropertyValues()));
        return buf.toString();
    }
    

    /**
     * Inserts an empty string, which validateData skips, so a blank cell added this way does not
     * fail validation.
     */
    public void insertEmptyValueAt(int index) {
        getPropertyValues().add(index, "");
    }

    
    /**
     * @return the lookup column terminology.
     */
    @Override
    public Terminology getTerminology() {
    	
        return fLutColumnTerminology;
    }

    /**
     * @return Returns the fTable.
     */
    public LookupTable getTable() {
        return fTable;
    }
    /**
     * @param table The fTable to set.
     */
    public void setTable(LookupTable table) {
        fTable = table;
    }
    
    /**
     * When add is true, the owner also records this holder through addPVHInternal. When add is
     * false, only the link from this holder to its owner is stored.
     */
    public void setOwnerLUTConstraint(LookupTableConstraint owner, boolean add) {
        setSingleMDValue(owner, 
                getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_VALUES_HOLDER_OWNERLUT_INF_PROP_NAME));
       
        if (add) {
            owner.addPVHInternal(this);
        }
    }
    
	@Override
	public boolean isValueObject() {
		return true;
	}
	
	/**
	 * Returns silently for an invalid path, so only valid paths have their target type checked.
	 */
	void checkPropertyTypeValid() throws InvalidDataException {
		PropertyPath path = getPropertyPath();
	    if (!path.isValid()) return;  
	        
	    OMClass targetClass = path.getTarget().getImmediatelyNestedClass();
	    assert (targetClass != null);
		    
        // The ontology of the target's bottom nested simple class supplies the filter used below.
        OMSimpleClass clz = path.getTarget().getBottomNestedSimpleClass();
        assert (clz != null);
        Ontology o = clz.getManager().getOntology();
        assert o != null;
		
		Datatype type = DatatypeManager.getTypeFor(path.getTarget());
        // A datatype the filter rejects throws with key "InvalidPropertyTypeForLUT" and two
        // arguments: the path and its simple target.
        if (! LookupTableConstraint.getFilterForAdmittedPropertyTargets(o).accepts(type)) {     
        	String[] args = new String[] {
        	        new Stringifier().toFormattedString(path),
        	        new Stringifier().toFormattedString(path.getSimpleTargetOf())
        	};
		    throw new InvalidDataException("InvalidPropertyTypeForLUT", args);
		}
	}

    /**
     * Throws away the transient state of the composer, if any.
     */
	@Override
	protected void nullOutTransientStateForMDOSubclass() {
		// This holder keeps no transient metadata state of its own; the clear is passed to the
		// composer, if there is one.
		MDObject composer = getComposer();
		if (composer != null) {
            composer.nullOutTransientState();
		}
	}

}
