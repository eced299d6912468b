package com.evdalio.ontology.conversion;

import com.evdalio.NamedConcept;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.typer.PropertyTyper;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class AbstractFormula extends MDObject implements Comparable {

    private static final Logger LOGGER = Logger.getLogger(AbstractFormula.class);

    private ManyParamsMessageFormat fPatternFormat;

    protected AbstractFormula(int metaLevel) {
        // Formulas have no ID of their own and are always transient.
        super(null, metaLevel, true);
    }

    protected AbstractFormula(ManyParamsMessageFormat msgFormat, int metaLevel, OMSimpleClass metaCls) {
        this(metaLevel);
        // An MTop formula keeps no metaclass. Any other formula must be given a non-null one.
        if (!isMTop()) {
            assert metaCls != null;
            setMetaClass(metaCls);
        }

        setMessageFormat(msgFormat);
    }


    protected abstract String getArgumentName(NamedConcept argument);

    /**
     *
     * @param argument
     * @return the property or link that represents the argument passed in, or a NamedConcept classifier,
     * which represents all instances of that classifier
     */
    protected abstract NamedConcept createArgumentConcept(NamedConcept argument);

    protected abstract PropertyTyper getPropertyTyper();

    protected abstract boolean isFormulaValid();

    /**
     * Sets the message format of this Formula.
     * The Message Format is stored as its pattern string.
     * @param msg
     */
    public final void setMessageFormat(ManyParamsMessageFormat msg) {
        assert msg != null : "setMessageFormat: received null for message format!";
        setSingleMDValue(msg.toPattern(), getOMInfMetaFunction(OMInfFunctionLookup.FORMULA_PATTERN_INF_PROP_NAME));
        // Drops the cached parsed format so the next getMessageFormat call rebuilds it from the
        // pattern just stored.
        fPatternFormat = null;
        //need to update the text in the FORMULA_AS_STRING_INF_PROP_NAME property
        setSingleMDValue(toPlainText(), getOMInfMetaFunction(OMInfFunctionLookup.FORMULA_AS_STRING_INF_PROP_NAME));
    }

    /**
     * Return the last value set as the formula
     */
    public ManyParamsMessageFormat getMessageFormat() {
        // The parsed format is built lazily and cached. Only setMessageFormat clears the cache.
        if (fPatternFormat == null) {
            String pattern = getSingleStringValue(getOMInfMetaFunction(OMInfFunctionLookup.FORMULA_PATTERN_INF_PROP_NAME));
            fPatternFormat = new ManyParamsMessageFormat(pattern);
        }
        return fPatternFormat;
    }

    public List getArguments() {
        return getMultiMDValue(getOMInfMetaFunction(OMInfFunctionLookup.FORMULA_ARGUMENTS_INF_PROP_NAME));
    }

    /**
     *
     * @param args - a list of the arguments that might be properties or other concepts used
     * by this formula. The arguments passed in must be in the same order of the format placeholders.
     */
    public final void setArguments(List args) {
        // Each argument is replaced by createArgumentConcept's result, keeping its position.
        // Argument i then fills placeholder i of the pattern.
        List processedArgs = CollectionUtil.mapElements(args, ARG_PROCESSOR);
        setMultiMDValue(processedArgs, getOMInfMetaFunction(OMInfFunctionLookup.FORMULA_ARGUMENTS_INF_PROP_NAME));
        //need to update the text in the FORMULA_AS_STRING_INF_PROP_NAME property
        setSingleMDValue(toPlainText(), getOMInfMetaFunction(OMInfFunctionLookup.FORMULA_AS_STRING_INF_PROP_NAME));
    }

    public int indexOf(Object arg) {
        return getArguments().indexOf(arg);
    }

    /**
     * Converts all of the arguments into a list of their names, and then returns that
     */
    public List getArgumentNames() {
        List list = new ArrayList(getArguments().size());
        Iterator iter = getArguments().iterator();
        while (iter.hasNext()) {
            NamedConcept item = (NamedConcept) iter.next();
            // Every stored argument is expected to be a PropertyPath.
            assert item instanceof PropertyPath : item;
            list.add(getArgumentName(item));
        }
        return list;
    }

    @Override
    public String getName() {
        // The name is the formatted text, so it changes whenever the format or the arguments
        // change.
        return toString();
    }

    @Override
    public String toString() {
        return toPlainText();
    }

    private String toPlainText() {
        //get the name for each argument
        String val = getMessageFormat().format(getArgumentNames().toArray());
        return val;
    }

    public String toString(ElementPresenter presenter) {
        //get the label for each argument
        List argLabels = CollectionUtil.mapElementsToString(getArguments(), presenter);
        String val = getMessageFormat().format(argLabels.toArray());
        return val;
    }

    public String toString(ElementPresenter formatPreprocessor, ElementPresenter argPresenter) {
        //pre-process the format pattern
        String preprocessedFormat = formatPreprocessor.present(getMessageFormat().toPattern());
        //format each of the arguments into a string
        List argsAsStrings = CollectionUtil.mapElementsToString(getArguments(), argPresenter);

        return ManyParamsMessageFormat.format(preprocessedFormat, argsAsStrings.toArray());
    }

    @Override
    public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder) {
        if (!isFormulaValid()) {
            // A null builder is allowed. Only the boolean result is produced then.
            if (messageBuilder != null) {
                messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_formula);
            }
            return false;
        }
        return true;
    }


    /**
     * This is an instance field rather than a static one because it calls this formula's own
     * createArgumentConcept.
     */
    private final ElementMapper ARG_PROCESSOR = new ElementMapper() {
        public Object map(Object o) {
            return createArgumentConcept((NamedConcept) o);
        }
    };

    /**
     * @return - the root node of the parse tree of this formula.
     */
    public Node getTreeRoot() {
        // The tree is re-parsed from the current text on every call. Nothing is cached.
        ConversionFormatter conversion = new ConversionFormatter();
        conversion.parse(toString(), getPropertyTyper());
        return conversion.getRoot();
    }

    @Override
    public boolean isTopLevel() {
        return false;
    }

    @Override
    public Terminology getTerminology() {
        return Terminology.EMPTY;
    }

    @Override
    public boolean isValueObject() {
        return true;
    }




}
