/*
 * Turns a conversion formula string into a ConversionFormula for a given class:
 * ConversionFormatter parses the text into a message format and a list of argument strings, and
 * each argument string is then resolved into a PropertyPath relative to that class. The variants
 * differ in the result type: Any.TYPE for the untyped one, the type derived from a property path,
 * or an explicit Datatype; the typed variants also hand the parser an OntologyTyper for the class.
 */
package com.evdalio.ontology.util;

import com.evdalio.ontology.conversion.ConversionFormatter;
import com.evdalio.ontology.conversion.typer.OntologyTyper;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.specialtypes.Any;
import com.evdalio.ontology.model.CannotParsePropertyPathException;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.ManyParamsMessageFormat;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class FormulaUtil {
    
    /**
     * Parses without a typer, so the resulting formula's type is always Any.TYPE.
     */
    public static ConversionFormula createConversionFormulaWithoutType(OMSimpleClass clazz, String formula) throws ExtendedException {
        ConversionFormatter cp = new ConversionFormatter();
        cp.parse(formula);
        ManyParamsMessageFormat msg = cp.getMessageFormatPreservingInputFormat();
        List arguments = cp.getArguments();
        Vector typedArguments = convertStringToPropertyPathObjects(clazz, arguments);
        ConversionFormula cf = new ConversionFormula(clazz, msg, typedArguments, Any.TYPE);
        return cf;
    }
    
    public static ConversionFormula createConversionFormula(OMSimpleClass clazz, String formula, PropertyPath path) throws ExtendedException {
        // Delegates to the Datatype overload after OntologyTyper derives the type from the path.
        return createConversionFormula(clazz, formula, OntologyTyper.getType(path));
    }

    public static ConversionFormula createConversionFormula(OMSimpleClass clazz, String formula, Datatype type) throws ExtendedException {
        ConversionFormatter cp = new ConversionFormatter();
        cp.parse(formula, new OntologyTyper(clazz));
        ManyParamsMessageFormat msg = cp.getMessageFormatPreservingInputFormat();
        List arguments = cp.getArguments();
        Vector typedArguments = convertStringToPropertyPathObjects(clazz, arguments);
        ConversionFormula cf = new ConversionFormula(clazz, msg, typedArguments, type);
        return cf;
    }
    

    /**
     * Produces one PropertyPath per string, in input order; an empty list gives an empty Vector,
     * and the first string that cannot be parsed throws CannotParsePropertyPathException, so no
     * partial result is returned.
     */
    public static Vector convertStringToPropertyPathObjects(OMSimpleClass simpleClass, List stringProps) throws CannotParsePropertyPathException {
        Vector results = new Vector(stringProps.size());
        Iterator iter = stringProps.iterator();
        while (iter.hasNext()) {
            String propertyAsString = (String)iter.next();
            PropertyPath property = PropertyPath.parsePropertyPathString(simpleClass, propertyAsString);
            results.add(property);
        }
        return results;
    }


}
