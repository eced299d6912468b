/*
 * Binds a lookup table of property columns and row values to an owning class as a constraint. The
 * column data lives in the metadata store as a list of property-value holders, while fTable caches
 * a LookupTable view that is rebuilt from that list on demand and dropped whenever a holder is
 * removed. Validation checks the properties, value types and enum membership, and, for
 * inferred-subclass tables, duplicates in the first two columns. As a converter it turns each pair
 * of columns that share a filled row into a lookup formula, and remove events on its properties
 * shrink or delete the constraint.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.TypeFilter;
import com.evdalio.ontology.datatypes.TypeSetAsFilterIncludingInheritance;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.solver.converter.ConverterVisitor;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.InvalidDataException;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.dependency.RemoveEvent;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A lookup table constraint in an ontology.
 */
public class LookupTableConstraint extends OMClassConstraint implements Converter, OMUsageObject {

        /**
         * @return a filter admitting the property targets whose type can be
         *      "looked up" from the properties in the table.
         */
        public static TypeFilter getFilterForAdmittedPropertyTargets(Ontology ontology) {
        	// The filter is built from exactly these five datatypes, resolved against the given
        	// ontology.
        	Datatype[] types = {UInteger.TYPE, URealNumber.TYPE, UString.TYPE, UBoolean.TYPE, UDateTime.TYPE};
            TypeSetAsFilterIncludingInheritance inhTypeFilter = new TypeSetAsFilterIncludingInheritance(types, ontology);
            return inhTypeFilter;
        }

    /**
     * The table holding the data of this constraint. It is cached and only
     * built the first time it is accessed.
     */
    private volatile LookupTable fTable;
    
    public static final LookupTableConstraint IGNORED_INSTANCE = null;
    
    /**
     * One terminology instance is shared by every lookup table constraint and returned unchanged
     * by getTerminology.
     */
    private static Terminology fTerminology = new Terminology(
            CoherenceConstants.terminology_model_constraint_lookup_label,
            "/resources/images/model/busRule16.gif",
            null
    );
    
	public Terminology getTerminology() {
		return fTerminology;
	}
	
	/**
	 * The base constructor registers the constraint with its owner class before the table is
	 * attached, so the table's owner link is set only after that registration.
	 */
	public LookupTableConstraint(OMConstraintManager manager, OMSimpleClass clazz, String name, LookupTable lookup, UniqueID id) {
		super(manager, name, clazz, id);		
		this.setLookupTable(lookup);
	}

    public void setLookupTable(LookupTable table) {
        // getTable never yields null, because it builds a table from the stored holders when none
        // is cached, so whatever table it yields is retired before the new one replaces it.
        if (getTable() != null)
            getTable().retire();
        setTable(table);
        // setTable copies the new table's holders into the stored list first; the owner link is
        // set afterwards.
        getTable().setOwner(this);
    }

    /**
     * Produces a summary such as "Lookup Table [3 properties, 12 rows]", counting columns and rows
     * of the current table without showing any cell values.
     */
    public java.lang.String getStringRepresentationOfFormula() {
        StringBuffer btr = new StringBuffer();
        btr.append("Lookup Table [");
        btr.append(this.getNumberOfProperties());
        btr.append(" properties");
        btr.append(", ");
        btr.append(this.getNumberOfValues());
        btr.append(" rows");
        btr.append("]");
        
        return btr.toString();
    }
 
    /**
     * The class argument is ignored, so the summary is the same for every class.
     */
    public java.lang.String getStringRepresentationOfFormula(OMSimpleClass inClass) {
    		return getStringRepresentationOfFormula();
    	}

	public int getTypeCode() {
		// Type code 5 from the base class, which lets callers switch on the constraint kind.
		return LOOKUP_TABLE_CONSTRAINT;
	}

	/**
	 * Runs four checks in order and stops at the first failure. On failure it sets the explanation
	 * pattern on the builder when one is given and returns false; with a null builder it only
	 * returns the verdict.
	 */
	public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder) {
	    // if any of the properties are invalid, this table is invalid
	    PropertyPath firstInvalidProp = (PropertyPath)CollectionUtil.getFirstNonMatching(getProperties().iterator(), UConceptUtil.IS_VALID_FILTER);
	    // Only the label of the first invalid property is reported.
	    if (firstInvalidProp != null) {
			if (messageBuilder != null)
	            messageBuilder
			.setPattern(CoherenceConstants.validity_explanation_specific_LUT_invalidProp)
			.addParameter(firstInvalidProp.getTerminology().getLabel());
	        return false;
	    }
		
		//are the types of the values/pps valid?
		if (!areTypesOfValuesAndPPsValid(messageBuilder))
			return false;
		
		//are all of the values in the value set of the enums, if any?
	    if (!areValuesInEnumConstraints(getTable(), getOwner())) {
			if (messageBuilder != null)
				messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_LUT_someValuesNotInEnum);
	        return false;
	    }
		
	    //if it is inferred, then there must be no duplicate type codes or subclass names.
	    if (isInferredSubclassTable()) {
	    	// For an inferred-subclass table, column 0 holds type codes and column 1 holds
	    	// subclass names, the same order that getValuePropForInferring and
	    	// getSubclassPropForInferring use; the holder list must contain at least two entries
	    	// here.
	    	List valueHolders = getTable().getPVHs();
	    	PropertyValuesHolder typeCodes = (PropertyValuesHolder)valueHolders.get(0);
	    	PropertyValuesHolder subclassNames = (PropertyValuesHolder)valueHolders.get(1);
	    	// Both checks run before the result is tested, so when both columns have duplicates
	    	// the builder ends up with the subclass-name pattern, which is set last.
	    	boolean dupCodes = hasDuplicates(typeCodes, messageBuilder, "Duplicate type codes: {0}");
	    	boolean dupNames = hasDuplicates(subclassNames, messageBuilder, "Duplicate subclass names: {0}"); 
	    	if (!(dupCodes || dupNames)) {
	    		// valid
	    	} else {
	   			return false;
	    	}
	    }
		
		return true;
	}

	/**
	 * Reports whether the holder's values repeat. When they do and a builder is given, the
	 * repeated values are joined with newline-and-tab separators into the pattern's {0} parameter.
	 */
	private boolean hasDuplicates(PropertyValuesHolder valueHolder, ValidityMessageBuilder messageBuilder, String pattern) {
		List duplicates = CollectionUtil.getDuplicates(valueHolder.getPropertyValues());
		if (!duplicates.isEmpty()) {
	    	if (messageBuilder != null) {
	    		String dupsAsString = CollectionUtil.asString(duplicates, null, "\n\t", "", "\n\t");
	    		messageBuilder.setPattern(pattern)
	    		.addParameter(dupsAsString);
	    	}
	    	return true;
		}
		return false;
	}

	/**
	 * The table signals a type mismatch by throwing InvalidDataException. Its localized message
	 * becomes the builder pattern, and the method returns false instead of propagating the
	 * exception.
	 */
	private boolean areTypesOfValuesAndPPsValid(ValidityMessageBuilder messageBuilder) {
		LookupTable table = getTable();
		try {
			table.validateTypesOfValuesAndPPs();
		} catch (InvalidDataException e) {
			if (messageBuilder != null)
				messageBuilder.setPattern(e.getLocalizedMessage());
			return false;
		}
		return true;	
	}

	/**
	 * Returns the first enumerated-value constraint the class reports for the path, or null when
	 * there is none; any further matches are ignored.
	 */
	public static EnumeratedValueConstraint getEnumConstraintForProperty(PropertyPath pp, OMSimpleClass clazz) {
        Iterator enums = clazz.getConstraints(pp, ENUMERATED_VALUE_CONSTRAINT, false);
        if (enums.hasNext()) {
        	EnumeratedValueConstraint enumConstraint = (EnumeratedValueConstraint)enums.next();//should only be one
    		return enumConstraint;
        }
        return null;
	}
	
	/**
	 * Checks each column against the enum constraint for its property and skips columns that have
	 * none. Blank cells are stripped first, so a column ["A", "", "B"] checked against enum values
	 * ["A", "B"] passes. Returns false at the first column with a value outside its enum, and true
	 * for a table with no properties.
	 */
	public static boolean areValuesInEnumConstraints(LookupTable table, OMSimpleClass clazz) {
        Iterator propIter = table.getProperties().iterator();
        while (propIter.hasNext()) {
            PropertyPath propertyPath = (PropertyPath) propIter.next();
            // find enum constraints for propertyPath
            EnumeratedValueConstraint enumConstraint = getEnumConstraintForProperty(propertyPath,clazz);
            if (enumConstraint == null) continue;
            List enumValues = enumConstraint.getEnumeratedValues();            
            // The values go into a new list so that the blank-stripping below changes only that
            // list.
            List lutValues = new ArrayList(table.getValues(propertyPath));
        
	        // Remove empty strings before comparing with the enum values
			while(lutValues.remove(""));

	        
            boolean allLUTValuesAreInEnum = enumValues.containsAll(lutValues);
            if (!allLUTValuesAreInEnum)
            	return false;                    	
        }
		return true;
	}

    /**
     * Returns the number of properties in the table.
     */
    public int getNumberOfProperties() {
        return getTable().getNumberOfProperties();
    }

	/**
	 * Column order here defines the first and second properties used for inferring subclasses.
	 */
	public List getProperties() {
		return getTable().getProperties();
	}

    /**
     * Returns the table row count.
     */
    public int getNumberOfValues() {
        return getTable().getNumberOfValues();
    }

    /**
     * Returns the value in the given property column and row.
     */
    public Object getValueAt(PropertyPath path, int rowIndex) {
    	Object value = getTable().getValueAt(path, rowIndex);
    	return value;
    }

    /**
     * Returns the values at a specific property.
     */
    public List getValues(PropertyPath path) {
        return getTable().getValues(path);
    }

    /**
     * Returns the LookupTable implementation object of this Constraint.
     */
	public LookupTable getLookupTable() {
		return getTable();
	}


    /**
     * Removes the column given by the property path together
     * with all its values.  This removes the lookup's knowledge
     * about the given property path.
     * <p>
     * It is assumed that property-path is part of this
     * lookup-table-constraint.
     *
     * @param pathToDelete the PropertyPath which serves as Id.
     */
    protected void removePropertyPath(PropertyPath pathToDelete) {
		//Get the value holder for the path and remove it
		PropertyValuesHolder pvh = getValueHolderFor(pathToDelete);
		// Removing the holder from the stored list leaves the column in the cached table, so the
		// cache is also discarded; the next getTable call rebuilds it from the remaining holders.
		removePVHInternal(pvh);
		nullOutTransientStateForMDOSubclass();
    }

	/**
	 * Builds the table view from the stored holders on first access, or after the cache was
	 * cleared, and caches it.
	 */
	private  LookupTable getTable() {
		if (fTable==null) {
			LookupTable table = new LookupTable(this);
			table.setPVHs(getPropertyValueHolders());
			fTable=table;
		}
		return fTable;
	}

	public PropertyValuesHolder getValueHolderFor(PropertyPath pp) {
		return getTable().getValueHolderFor(pp);
	}

    // --------------------------------------------------------
    //                 Lookup stuff
    // --------------------------------------------------------

    /*
     * RemoveListener Interface
     */

    /**
     * Implements the RemoveListener interface. Removes the component from the
     * model
     */
    public void removeEvent(RemoveEvent evt) {
    	assert !isRetired();
    	
        Object evtSrc = evt.getSource();
        List allMyProps = this.getProperties();
        // The event source is matched against this table's columns; only events from one of its
        // properties are expected.
        if (allMyProps.contains(evtSrc)) {
        	PropertyPath removedPP = (PropertyPath)evtSrc;
            // When the removed property is the last column, the whole constraint is removed.
            // Otherwise only that column is dropped through a command, and a command failure is
            // reported through AssertionUtil rather than thrown.
            if (allMyProps.size() == 1) {
                removeSelf();	// Only one property in table - delete the whole table.
            } else {
                try {
                    new RemovePropertyFromLookupTableConstraintCommand(this,removedPP).execute();
                } catch (ExtendedException e) {
                    AssertionUtil.failOrLogError("", e);
                }
            }
        } else {
            assert false : "Remove event not from my PP, me: "+this;
        }
    }
    
	public Object lookupValue(PropertyPath sourceProp, Object sourceValue, PropertyPath targetProp) {
		return getTable().lookupValue(sourceProp,sourceValue,targetProp);
	}

	/**
	 * With checkFullPropertyPath set, a column matches when it equals path while ignoring its
	 * source; otherwise only the first elements of the two paths are compared. The scan stops at
	 * the first match, and a table with no columns returns false.
	 */
	public boolean includesLookupFor(PropertyPath path, boolean checkFullPropertyPath) {

		Collection props = this.getProperties();
		Iterator iter = props.iterator();
		boolean foundMatch = false;
		while (iter.hasNext() &&
				!foundMatch) {
			PropertyPath item = (PropertyPath)iter.next();
			if (checkFullPropertyPath) {
				if (item.equalsIgnoreSource(path)) {
					foundMatch = true;
				}
			} else {
				if (item.getFirst().equals(path.getFirst())) foundMatch = true;
			}
		}
		return foundMatch;
	}

	// --------------------------------------------------------
	//                 Converter
	// --------------------------------------------------------
	
	public Collection translateToMultipleConversionFormulaeOn(PropertyPath toPP) {
		// Returns an empty list unless toPP is one of the columns. Each other column that shares
		// at least one row where both cells are filled yields one formula, with fromPP as its
		// single argument and toPP's target datatype as its type.
		List allProps = getProperties();
		if (!getProperties().contains(toPP))
			return Collections.EMPTY_LIST;
		
		Collection formulae = new ArrayList(getNumberOfValues());
		Iterator iter = allProps.iterator();
		while (iter.hasNext()) {
			PropertyPath fromPP = (PropertyPath)iter.next();
			// Columns are compared by identity, so only the very same PropertyPath object as toPP
			// is skipped.
			if (fromPP == toPP)
				continue;
			if (hasConnection(fromPP, toPP)) {
				String lookupFormulaTemplate = generateFormulaTemplate(toPP, fromPP);
				List args = new ArrayList();
				args.add(fromPP);
				ConversionFormula formula = new ConversionFormula(this.getOwner(), new ManyParamsMessageFormat(lookupFormulaTemplate), args, toPP.getTarget().getDatatype());
				formulae.add(formula);
				formula.setOwningConverter(this);
				// The formula is flagged as looking up by a non-unique property unless fromPP
				// alone carries a unique constraint.
				formula.setLookupByNonUniqueProperty(!isUniqueByItself(fromPP));
			}
		}

		return formulae;
	}

	/**
	 * Returns true only when a unique constraint on pp's source class has exactly one property and
	 * that property is this same pp object; constraints spanning several properties do not count.
	 */
	private boolean isUniqueByItself(PropertyPath pp) {
		Iterator uniqueConstraints = pp.getSourceClass().getConstraints(pp, OMClassConstraint.UNIQUE_CONSTRAINT, true, true);
		while (uniqueConstraints.hasNext()) {
			UniqueConstraint uc = (UniqueConstraint)uniqueConstraints.next();
			if (uc.getPropertyCount() == 1) {
				if (uc.getProperty(0) == pp)
					return true;
			}
		}
		return false;
	}

	/**
	 * Scans rows in order and returns true at the first row where neither cell equals the
	 * empty-value string. For example, rows (to, from) = ("", "x") and ("y", "z") connect at the
	 * second row; a table with no rows gives false.
	 */
	private boolean hasConnection(PropertyPath fromPP, PropertyPath toPP) {
		int numberOfValues = getTable().getNumberOfValues();
		for (int i=0; i<numberOfValues; i++) {
			if (!isEmptyValue(getValueAt(toPP, i)) &&
					!isEmptyValue(getValueAt(fromPP, i))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only the table's empty-value string counts as empty; a null cell does not equal it and so
	 * counts as filled.
	 */
	private boolean isEmptyValue(Object o) {
		return (LookupTable.getEmptyValueString().equals(o));
	}

	/**
	 * For owner Order, constraint Rates, toPP rate and fromPP code, the template reads F("Order",
	 * "Rates", "rate", "code", {0}), where F is the operator store's lookup function name and the
	 * {0} slot takes the formula's single argument.
	 */
	private String generateFormulaTemplate(PropertyPath toPP, PropertyPath fromPP) {
		String formula = OperatorStore.getLookupFunctionName() +
							"(\"" + getOwner() + "\", " +
							"\"" + getName() + "\", " +
							"\"" + toPP.getName() +  "\", " +	
							"\"" + fromPP.getName() + "\", {0})";
		return formula;
	}

	/**
	 * Yields, for example, "Lookup(Order.Rates)" from the owner's string form and this
	 * constraint's name.
	 */
	public String toString() {
		return "Lookup(" + getOwner().toString() + '.' + getName() + ")";
	}
	
	//Conceptual Model Visitor
	
    public Object accept(OMConceptVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

	public OMSimpleClass getMetaClass(InfinityModelApi api) {
		return api.get_metamodel_information_model_LookupTable();
	}
	
	/**
	 * Runs as one ApiAction command. An empty table with the same name is first added to newClass
	 * as a new constraint, and only then does this table fill the copy's holders, because the
	 * populate call takes the copy as its target.
	 */
	public void createCopyForNewClass(final OMSimpleClass newClass) throws ExtendedException {
		ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {
				LookupTable newLt = new LookupTable(LookupTableConstraint.this.getLookupTable().getName());
				LookupTableConstraint copiedLookupTableConstraint = (LookupTableConstraint)new AddLookupTableConstraint(LookupTableConstraint.this.getName(), newClass, newLt).execute();
				LookupTableConstraint.this.getTable().populatePVHForCopiedLookupConstraint(newClass, copiedLookupTableConstraint);
				return null;
			}
	 	} );

	}


    public Object accept(ConverterVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

	public List getPropertyValueHolders() {
		// This stored holder list is the persistent source of the table data, and getTable
		// rebuilds its cache from it.
		return getMultiMDValue(getOMInfMetaFunction(OMInfFunctionLookup.LOOKUP_TABLE_CONSTRAINT_PROPERTY_VALUE_HOLDERS_INF_PROP_NAME));
	}

    /**
     * Warning: This method is intended to be called from the LookupTable class 
     * only.
     */
	void addPVHInternal(PropertyValuesHolder pvh) {
		// Precondition: the holder is not yet stored. Special SAX handling mode is switched on
		// only for the add and restored to its previous value in the finally block, even if the
		// add throws.
		assert !getPropertyValueHolders().contains(pvh);
		
        // Add with special SAX handling mode switched on, restoring the previous mode afterwards.
        ProjectModelImpl projectModel = PersistenceUtil.getProjectModel();
        boolean prevMode = projectModel.isSpecialSAXHandlingMode();
        try {
        	projectModel.setSpecialSAXHandlingMode(true);
			addToMDValue(pvh,getOMInfMetaFunction(OMInfFunctionLookup.LOOKUP_TABLE_CONSTRAINT_PROPERTY_VALUE_HOLDERS_INF_PROP_NAME));
        } finally {
    		projectModel.setSpecialSAXHandlingMode(prevMode);
        }
	}

    /**
     * Warning: This method is intended to be called from the LookupTable class 
     * only.
     */
	void removePVHInternal(PropertyValuesHolder pvh) {
		// Precondition: the holder is already stored. This does not clear the cached table;
		// removePropertyPath does that after calling it.
		assert getPropertyValueHolders().contains(pvh);
		removeFromMDValue(pvh,getOMInfMetaFunction(OMInfFunctionLookup.LOOKUP_TABLE_CONSTRAINT_PROPERTY_VALUE_HOLDERS_INF_PROP_NAME));
	}

	public void nullOutTransientStateForMDOSubclass() {
		// Clears only the cached view; the stored holders remain, and the next access rebuilds the
		// table from them.
		fTable=null;
	}

    /**
     * Sets a lookup table to this constraint. This also makes sure that all values 
     * from the lookup table are stored in this object.
     *  
     * @param table
     */
	private void setTable(LookupTable table) {
		// The cache is set before the holders are copied. Each holder goes through addPVHInternal,
		// whose assertion requires that none of them is already stored on this constraint.
		fTable = table;
		//copy all lookup data to the lookup constraints part
		Iterator iterator = table.getPVHs().iterator();
		
		while (iterator.hasNext()) {
			PropertyValuesHolder pvh = (PropertyValuesHolder) iterator.next();
			addPVHInternal(pvh);
		}
		
	}

	public boolean isInferredSubclassTable() {
		// Read from the metadata store on each call rather than cached.
		return getSingleBooleanValue(getOMInfMetaFunction(OMInfFunctionLookup.LOOKUP_TABLE_IS_INFERRED_SUBCLASS_TABLE_INF_PROP_NAME));
	}
	
	public void setInferredSubclassTable(boolean value) {
		setSingleBooleanValue(value, getOMInfMetaFunction(OMInfFunctionLookup.LOOKUP_TABLE_IS_INFERRED_SUBCLASS_TABLE_INF_PROP_NAME));
	}

	public PropertyPath getValuePropForInferring() {
		if (isInferredSubclassTable())
			return (PropertyPath)getProperties().get(0);//first prop
		return null;
	}

	public PropertyPath getSubclassPropForInferring() {
		if (isInferredSubclassTable())
			return (PropertyPath)getProperties().get(1);//second prop
		return null;
	}

	//UsageObject Visitor
	public Object accept(OMUsageObjectVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}

}
