/*
 * A business rule that defines a class's property path by a conversion formula over other property
 * paths. setConversionFormula installs the formula: it retires any previous one, aligns its
 * datatype with the property's type, makes this object its owning converter and stores it as the
 * constraint's formula metadata value. The getters read the formula back from that metadata. Edit
 * events on the owning property re-align the datatype, an optional match operator is stored as a
 * string metadata value, and three accept methods serve concept, converter and usage visitors.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.conversion.typer.OntologyTyper;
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
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class ConversionConstraint extends OMClassPropertyConstraint implements Converter, OMUsageObject {

// **************************************************************************************************
//    Static
// **************************************************************************************************

	private final static Logger LOGGER = ULog.getLogger(ConversionConstraint.class);

	/**
	 * Shared by every instance: a label resource, an icon path and a null third argument.
	 */
	private static Terminology fTerminology = new Terminology(CoherenceConstants.terminology_model_constraint_conversion_label,
			"/resources/images/model/busRule16.gif",
			null);
	
    /**
     * Returns a filter admitting the datatypes a converted property may target.
     */	
	public static TypeFilter getFilterForAdmittedPropertyTargets(Ontology o) {
		// Builds a filter from the UBoolean, UDateTime, UInteger, URealNumber and UString types
		// plus the given ontology, which must be non-null.
		assert o != null;
        final Datatype[] types = {
            UBoolean.TYPE,
            UDateTime.TYPE,
            UInteger.TYPE,
            URealNumber.TYPE,
            UString.TYPE
        };
        return new TypeSetAsFilterIncludingInheritance(types, o);
	}

// **************************************************************************************************
//    Fields
// **************************************************************************************************
	
	private ConversionFormula fFormula;
	
// **************************************************************************************************
//    Initialization
// **************************************************************************************************
		
	ConversionConstraint(OMConstraintManager manager, String name, OMSimpleClass clazz, PropertyPath property, ConversionFormula formula, UniqueID id) {
		// The super constructor must set the property path first, because setConversionFormula
		// types the formula from getProperty().
		super(manager, clazz, name, property,id);
		setConversionFormula(formula);
	}
	
// **************************************************************************************************
//    Terminology
// **************************************************************************************************
	
	//TERMINOLOGY
	public Terminology getTerminology() {
		return fTerminology;
	}

// **************************************************************************************************
//    Formula
// **************************************************************************************************

	void setConversionFormula(ConversionFormula formula) {
		assert (formula != null);
		//Retire the previous formula, if existed
		if (fFormula != null)
			fFormula.retire();
		fFormula = formula;
        
        // Keep the formula's datatype in line with the type of the property
        Datatype originalType = fFormula.getDataType();
        Datatype newType = OntologyTyper.getType(getProperty());
        // Datatypes are compared by identity, so setDataType runs only when the typer returns a
        // different object. For example, a formula already typed UString.TYPE on a property the
        // typer reports as UString.TYPE is left untouched.
        if (newType != originalType) {
            fFormula.setDataType(newType);
        }
        
		//Update the formula's owning converter
		fFormula.setOwningConverter(this);
		// The formula is stored as the single metadata value under the conversion formula meta
		// function. getConversionFormula reads from that metadata, not from fFormula.
		setSingleMDValue(fFormula, this.getOMInfMetaFunction(
				OMInfFunctionLookup.CONVERSION_BR_FORMULA_INF_PROP_NAME));
	}

	public ConversionFormula getConversionFormula() {
		return (ConversionFormula)getSingleMDObjectValue(this.getOMInfMetaFunction(
				OMInfFunctionLookup.CONVERSION_BR_FORMULA_INF_PROP_NAME));
	}
	
	public String getStringRepresentationOfFormula() {
		return getStringRepresentationOfFormula(getOwner());
	}
    
	/**
	 * Formats the property relative to inClass and appends the formula's UI text. For example, a
	 * property shown as price with formula text cost * 2 yields "price = cost * 2".
	 */
	public String getStringRepresentationOfFormula(OMSimpleClass inClass) {
		String propertyString = EditorUtil.toFormattedString(getProperty(), inClass);
		return propertyString + " = " + getConversionFormula().toUIString();
	}

//***********************************************************************************
//    Type & Comparison
//***********************************************************************************
	
    public int getTypeCode() {
    	// This code is one of the entries in ClassConstraintHolder's sorted type table.
    	return CONVERSION_CONSTRAINT;
    }

    public boolean diffEquals(OMConstraint other) {
        // The cast requires the other constraint to be a ConversionConstraint, otherwise a
        // ClassCastException is thrown. Equality then rests only on the formula's message format
        // pattern and on its arguments, compared path by path with ID_COMPARATOR.
        ConversionConstraint tar = (ConversionConstraint)other;
        String srcPattern = getConversionFormula().getMessageFormat().toPattern();
        String tarPattern = tar.getConversionFormula().getMessageFormat().toPattern();
        if (!StringUtil.equalContent(srcPattern,tarPattern))
            return false;
        if (!CollectionUtil.equals(getConversionFormula().getArguments(),
                            tar.getConversionFormula().getArguments(),
                            PropertyPath.ID_COMPARATOR))
            return false;
        return true;
    }
	
//	***********************************************************************************
//	OMConcept
//	***********************************************************************************
	
	public void editEvent(EditEvent event) {
		Object source = event.getSource();
		if (source instanceof PropertyPath) {
			// The edit event is about a property path that is used in the formula
			// However, we don't know whether this part of the PP used in the formula
			// came from the owning PP or from any other PP used in the formula.
			// In any case, we just check to make sure that the owning property's datatype
            // hasn't changed.
			if (getProperty().equals(source)) {
                // The formula is fetched from metadata to test for null, and datatypes are again
                // compared by identity before any update.
                ConversionFormula formula = getConversionFormula();
                if (formula != null) {
                    Datatype originalType = formula.getDataType();
                    Datatype newType = OntologyTyper.getType(getProperty());
                    if (newType != originalType) {
                        fFormula.setDataType(newType);
                    }
                } else { 
                    LOGGER.debug("ConversionConstraint::setProperty didn't set datatype for formula, because formula was null.");
                }
			}			
		} else { 
			// Any other source is handed to failForUnexpectedEvent inside an assert, so that call
			// is evaluated only when assertions are enabled.
			assert failForUnexpectedEvent(event);
		}
	}
    
//	**************************************************************************************************
//	Visitor
//	**************************************************************************************************

	public Object accept(OMConceptVisitor visitor,Object data) {
		// Double dispatch: the visitor's visit overload for ConversionConstraint handles this
		// object.
		return visitor.visit(this,data);
	}
	
// **************************************************************************************************
//    Copying
// **************************************************************************************************

	public void createCopyForNewClass(OMSimpleClass newClass) throws ExtendedException {
		// The owning property and every formula argument are re-rooted at newClass with
		// pathWithSourceClassCopy before the formula is rebuilt.
		PropertyPath newProperty = getProperty().pathWithSourceClassCopy(newClass,true);
		List newProps = new ArrayList(getConversionFormula().getArguments().size());
		for (Iterator it = getConversionFormula().getArguments().iterator();  it.hasNext();  ) {
			PropertyPath pp = (PropertyPath)it.next();
			newProps.add(pp.pathWithSourceClassCopy(newClass,true));
		}
		// The new formula reuses the message format, takes the copied arguments and is typed by
		// the target datatype of the copied property.
		ConversionFormula newFormula = new ConversionFormula(newClass, getConversionFormula().getMessageFormat(),
                                                newProps, newProperty.getTarget().getDatatype());
		// The copy is added through AddConversionConstraint with the same name and no id, so it
		// runs as a command of its own.
		new AddConversionConstraint(getName(), newClass, newProperty, newFormula).execute();
	}
	
	/**
	 * Second visitor entry point, for converter visitors.
	 */
	public Object accept(ConverterVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
	
	public OMSimpleClass getMetaClass(InfinityModelApi api) {
		// Returns the metamodel class describing conversion rules.
		return api.get_metamodel_information_model_Conversion();
	}
	
	
	public MatchOperator getMatchOperator() {
		// The operator is read as a string from the Conversion matchOperator metadata property.
		OMFunction metaProp = getM3Api().get_metamodel_information_model_Conversion_matchOperator();
		String opStr = getSingleStringValue(metaProp);
		// When no operator string is stored, EQUALS is returned, which makes it the default. Any
		// other string is resolved to the MatchOperator constant of that name.
		if (StringUtil.isEmpty(opStr)) {
	    	return MatchOperator.EQUALS;
		} else { 
			return (MatchOperator) MatchOperator.getConstant(MatchOperator.class, opStr);
		}
	}
	
	public void setMatchOperator(MatchOperator operator) {
		// Operators other than EQUALS are admitted only for formulas typed UString.TYPE, while
		// null is accepted for any type. The check runs only with assertions enabled.
		assert (operator == MatchOperator.EQUALS || operator == null || getConversionFormula().getDataType() == UString.TYPE) 
			: ("Bad operator, not appropriate for datatype.\n\tDatatype: " + getConversionFormula().getDataType() + "\n\tOperator: " + operator);
		OMFunction metaProp = getM3Api().get_metamodel_information_model_Conversion_matchOperator();
		// EQUALS and null are both written as a null string, so the default is stored as no value
		// and only other operators are written by name.
		String opStr = ((operator != null) && (operator != MatchOperator.EQUALS)) ? operator.getName() : null;
		setSingleMDValue(opStr,metaProp);
	}
    
    public Object accept(OMUsageObjectVisitor visitor, Object data) {
        // Third visitor entry point, for usage-object visitors.
        return visitor.visit(this, data);
    }
	
}
