/*
 * Represents a conversion formula owned by one simple class: a message-format pattern, a list of
 * property-path arguments, a target datatype and an owning converter. The owner class, datatype id
 * and owning converter are not kept in fields; each getter and setter reads or writes a metadata
 * value through a meta function looked up by name. Arguments are rebased onto the owner class as
 * they are added. Validation requires every argument to be valid and the rendered pattern to
 * type-check against the target datatype, using a typer built on the owner class.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.NamedConcept;
import com.evdalio.ontology.conversion.AbstractFormula;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.conversion.typer.OntologyTyper;
import com.evdalio.ontology.conversion.typer.PropertyTyper;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.SimpleDatatype;
import com.evdalio.ontology.datatypes.UBeing;
import com.evdalio.ontology.datatypes.specialtypes.Any;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.IncompatiblePropertyException;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontological;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A conversion formula is part of a converter and is attached to a class.
 * <p>
 * A conversion formula contains only the arguments and place-holders. Some examples:
 * <ol>
 * <li> "lookup($paramA, $paramB)"</li>
 * <li> "sub($paramA, $paramB)"</li>
 * <li> "$paramA"</li>
 * </ol>
 */
public class ConversionFormula extends AbstractFormula implements Ontological
{
    private static final Logger LOGGER = ULog.getLogger(ConversionFormula.class);

    /**
     * Built through the private constructor, which passes only 2 to the superclass and sets no
     * owner class, arguments or datatype.
     */
    public static final ConversionFormula IGNORED_INSTANCE = new ConversionFormula();

    /**
     * Kept as a plain field, unlike the other attributes, which live in metadata.
     */
    private boolean fLookupByNonUniqueProperty;

    private ConversionFormula()
    {
        super(2); // place holder
    }

    public ConversionFormula(OMSimpleClass clazz)
    {
        // Delegates with an empty pattern, an empty argument list and UBeing.TYPE as the target
        // datatype.
        this(clazz, new ManyParamsMessageFormat(""), new ArrayList(), UBeing.TYPE);
    }

    public ConversionFormula(OMSimpleClass clazz, ManyParamsMessageFormat msg, List args, Datatype type)
    {
        // The meta class passed up is null when the class has no meta model.
        super(msg, clazz.getMetaLevel(), getCorrespondingMetaClass(clazz.getMetaModelOrNull()));
        // The owner class is stored before the arguments because the argument hooks below resolve
        // paths against getSimpleClass().
        setSimpleClass(clazz);
        setArguments(args);
        setDataType(type);
    }

    private static OMSimpleClass getCorrespondingMetaClass(Ontology metaModel)
    {
        if (metaModel != null)
        {
            return metaModel.getInfinityApi().get_metamodel_information_model_ConversionFormula();
        }
        else
        {
            return null;
        }
    }

    public boolean isLookupByNonUniqueProperty()
    {
        return fLookupByNonUniqueProperty;
    }

    public void setLookupByNonUniqueProperty(boolean lookupByNonUniqueProperty)
    {
        this.fLookupByNonUniqueProperty = lookupByNonUniqueProperty;
    }

    public Datatype getDataType()
    {
        // The datatype is stored as an integer id and mapped back through DatatypeManager; an id
        // with no registered type yields Any.TYPE, never null.
        Integer datatypeID = getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.CONVERSION_FORMULA_TARGET_DATATYPE_INF_PROP_NAME));
        assert datatypeID != null;
        Datatype datatype = DatatypeManager.getTypeFor(datatypeID);
        if (datatype == null)
        {
            // unknown datatype id: fall back to Any
            datatype = Any.TYPE;
        }
        return datatype;
    }

    public final void setDataType(Datatype dataType)
    {
        LOGGER.debug("Called setDataType with: " + dataType);
        // Only the id of the datatype's instance class is stored, and the cast requires the
        // datatype to be a SimpleDatatype, otherwise a ClassCastException is raised.
        Integer datatypeID = DatatypeManager.getIDFor(((SimpleDatatype)dataType).getInstanceClass());
        assert datatypeID != null;
        setSingleMDValue(datatypeID, getOMInfMetaFunction(OMInfFunctionLookup.CONVERSION_FORMULA_TARGET_DATATYPE_INF_PROP_NAME));
    }

    @Override
    protected NamedConcept createArgumentConcept(NamedConcept item)
    {
        // With assertions off, a non-path item fails at the cast below with a ClassCastException,
        // which is not caught here.
        boolean condition = item instanceof PropertyPath;
        assert condition : "Arguments for conversion formula must be of type PropertyPath; received " + item;
        try
        {
            PropertyPath pp;
            // Rebases the path so that its source is the owning class.
            pp = ((PropertyPath) item).pathWithSourceClass(getSimpleClass());
            return pp;
        }
        catch (IncompatiblePropertyException ipe)
        {
            // An incompatible path is handed to AssertionUtil.failOrLogError, and null is then
            // returned as the argument concept.
            AssertionUtil.failOrLogError(ipe);
            return null;
        }
    }

    @Override
    protected String getArgumentName(NamedConcept item)
    {
        return EditorUtil.toFormattedString((PropertyPath) item, getSimpleClass());
    }

    public final void setSimpleClass(OMSimpleClass clazz)
    {
        setSingleMDValue(clazz, getOMInfMetaFunction(OMInfFunctionLookup.CONVERSION_FORMULA_OWNER_CLASS_INF_PROP_NAME));
    }

    public OMSimpleClass getSimpleClass()
    {
        return (OMSimpleClass) getSingleMDObjectValue(getOMInfMetaFunction(OMInfFunctionLookup.CONVERSION_FORMULA_OWNER_CLASS_INF_PROP_NAME));
    }

    public final String toParseableString()
    {
        // Each argument is rendered with PropertyPath.ID_PRESENTER, and the names are passed to
        // the message format in argument order.
        List names = CollectionUtil.mapElementsToString(getArguments(), PropertyPath.ID_PRESENTER);
        String result = getMessageFormat().format(StringUtil.toArray(names));

        return result;
    }

    @Override
    protected boolean isFormulaValid()
    {
        assert getDataType() != null : "Datatype is null, cannot validate formula!";
        // Validity is checked first, so a single invalid argument returns false before any type
        // check is attempted.
        Object firstInvalidPP = CollectionUtil.getFirstNonMatching(getArguments().iterator(), UConceptUtil.IS_VALID_FILTER);
        if (firstInvalidPP != null)
        {
            // some of the arguments are invalid, so the formula is invalid
            return false;
        }
        else
        {
            // getPropertyTyper here returns a new OntologyTyper on the owner class, so the cast
            // holds unless a subclass overrides that method.
            OntologyTyper typer = (OntologyTyper) getPropertyTyper();
            try
            {
                String asString = toParseableString();
                // Any ExtendedException from the type check marks the formula invalid; other
                // exceptions propagate.
                typer.typeCheck(asString, getDataType());
            }
            catch (ExtendedException e)
            {
                return false;   // exception thrown, so no type possible
            }
            return true;
        }
    }

    @Override
    protected PropertyTyper getPropertyTyper()
    {
        // A new typer is created on every call, so no typer state carries over between
        // validations.
        return new OntologyTyper(getSimpleClass());
    }

    @Override
    public String toString()
    {
        return toUIString();
    }

    public String toUIString()
    {
        return super.toString();
    }

    /**
     * For now only LOOKUP formulas can comply by this condition
     *
     * @param otherFormula the formula to be compared with
     * @return whether this formula is constraint on property with the same type of condition
     */
    public boolean isLookupOnSameConstraint(ConversionFormula otherFormula)
    {
        // Both patterns must begin with the lookup function name. They are then compared character
        // by character up to the second comma, so two lookups that differ only after that comma
        // count as the same constraint.
        String myPattern = getMessageFormat().toPattern();
        if (!myPattern.startsWith(OperatorStore.getLookupFunctionName()))
        {
            return false;
        }
        String otherPattern = otherFormula.getMessageFormat().toPattern();
        if (!otherPattern.startsWith(OperatorStore.getLookupFunctionName()))
        {
            return false;
        }

        // Counts commas seen while all characters match; reaching the second comma ends the
        // comparison with true.
        int argCount = 0;
        for (int i = 0; i < myPattern.length(); i++)
        {
            char myChar = myPattern.charAt(i);
            if (otherPattern.charAt(i) != myChar) // the two patterns don't match, so the condition is different
            {
                return false;
            }
            else
            {
                if (myChar == ',')
                {
                    argCount++;
                    assert argCount <= 2;
                    if (argCount == 2)
                    {
                        return true;
                    }
                }
            }
        }
        // Reached only when all characters match but the pattern has fewer than two commas; this
        // is reported and treated as not the same.
        AssertionUtil.failOrLogError(new Exception()); // this place should never be arrived
        return false;
    }

    public void setOwningConverter(Converter converter)
    {
        setSingleMDValue(converter, getOMInfMetaFunction(OMInfFunctionLookup.CONVERSION_FORMULA_OWNING_CONVERTER_INF_PROP_NAME));
    }

    public Converter getOwningConverter()
    {
        return (Converter) getSingleMDObjectValue(getOMInfMetaFunction(OMInfFunctionLookup.CONVERSION_FORMULA_OWNING_CONVERTER_INF_PROP_NAME));
    }

}
