/*
 * Builds a pair of mutually inverse reference properties between two classes, where each direction
 * is matched through key attributes. The constructor validates both names up front. addKey then
 * collects key entries for one direction: a target attribute, a formula read against that
 * direction's source class, and a match operator. executeUndoable creates the forward property and
 * then the inverse, each with one conversion constraint per collected key. It links the two with
 * SetInverse and creates the Ecore feature from the forward one. Every addKey call must happen
 * before execution, because the constraints are built from the collected lists only at that point.
 */
package com.evdalio.ontology.model;

import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.ontology.model.constraints.AddConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.MatchOperator;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.util.FormulaUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Interval;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * An undoable operation to add a forward Ref and its required inverse Ref,
 * and the necessary constraints between them.
 */
public class CreateRefByKeyAttrs extends AbstractOntologyCommand {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Systems \u00a9 Copyright Acme Systems 2006, 2008  All Rights Reserved.";

    /**
     * Forward direction, from the source class to the target class; fInverseSpec mirrors it with
     * the two classes swapped.
     */
    private KeySpec fForwardSpec;
    private KeySpec fInverseSpec;

    /**
     * Both KeySpecs are built here, so an empty, invalid or already used name for either direction
     * fails construction before any model change.
     */
    public CreateRefByKeyAttrs(OMSimpleClass srcCls, OMSimpleClass trgCls, Interval forwardCard,
            Interval inverseCard, String newRefName, String inverseRefName) throws ExtendedException {
        super(srcCls.getOntology());
        fForwardSpec = new KeySpec(newRefName, srcCls, trgCls, forwardCard);
        fInverseSpec = new KeySpec(inverseRefName, trgCls, srcCls, inverseCard);
    }

    /** Adds a key by specifying the match operator and attribute key, forward or inverse. */
    public void addKey(OMFunction attrAtTrg, String formulaString, MatchOperator matchOperator,
            boolean inverse) throws ExtendedException {
        // With inverse true the inverse spec is used, so the formula is read against trgCls and
        // attrAtTrg must belong to srcCls.
        KeySpec keySpec = inverse ? fInverseSpec : fForwardSpec;
        // The formula is read against the spec's source class, with the datatype of the
        // attribute's target as its expected result type.
        ConversionFormula formulaWithSrcAttrs = FormulaUtil.createConversionFormula(keySpec.fSrcCls,
                formulaString, attrAtTrg.getSimpleTargetOf().getDatatype());
        // All three lists are appended together, so index i in each names the same key;
        // createConversions depends on this alignment.
        keySpec.fLhsAttrsAtTrgCls.add(attrAtTrg);
        keySpec.fFormulas.add(formulaWithSrcAttrs);
        keySpec.fMatchOperators.add(matchOperator);
    }

    @Override
    protected Object executeUndoable() throws ExtendedException {
        // The forward property is created before the inverse, and both must exist before
        // SetInverse can link them.
        OMFunction forwardRef = fForwardSpec.createPropWithConversions();
        OMFunction inverseRef = fInverseSpec.createPropWithConversions();
        (new SetInverse(forwardRef, inverseRef)).execute();
        // This runs after SetInverse, so the forward ref it receives is already linked to its
        // inverse.
        M2ToVREcoreModelConverter.createForIncrementalEdits()
        .createEFeatureForPropertyAndInverse(forwardRef);
        // The new forward reference is the command's result.
        return forwardRef;
    }

    /**
     * Holds everything needed to create one direction of the reference: name, classes, cardinality
     * and the collected keys.
     */
    private static class KeySpec {
        private final OMSimpleClass fSrcCls;
        public final OMSimpleClass fTrgCls;
        private final Interval fCard;
        private String fNewRefName;
        /**
         * Parallel to fFormulas and fMatchOperators, one entry per key added through addKey.
         */
        private List fLhsAttrsAtTrgCls = new ArrayList(3);
        private List fFormulas = new ArrayList(3);
        private List fMatchOperators = new ArrayList(3);
        KeySpec(String newRefName, OMSimpleClass srcCls, OMSimpleClass trgCls, Interval card)
        throws ExtendedException {
            this.fCard = card;
            this.fNewRefName = newRefName;
            fSrcCls = srcCls;
            fTrgCls = trgCls;
            // check for empty name
            if (!StringUtil.somethingIn(fNewRefName)) {
                throw new ExtendedException(
                        "com.evdalio.ontology.model.EmptyAttributePhantomNameException", null);
            }
            // check for bad name
            if (!Names.isValid(fNewRefName)) {
                throw new ExtendedException(
                        "com.evdalio.ontology.model.InvalidAttributePhantomNameException", null);
            }
            // Checks the name against the new property's own source class, so the inverse name is
            // checked against the target class.
            checkNoPrevProperty(fSrcCls, fNewRefName);
        }

        private void checkNoPrevProperty(OMSimpleClass sourceClass, String nameOfProp) {
            // Inherited properties count too, so a name already used in a superclass also fails
            // here.
            OMFunction existingProp = sourceClass.getPropertyDirectOrInherited(nameOfProp);
            if (existingProp != null) {
                // Unlike the name checks, this one throws an unchecked exception.
                throw new MDRBadApiUsageException(
                        "Property with this name already exists in class!" + "\n\tClass: "
                        + sourceClass + "\n\tProperty: " + existingProp);
            }
        }

        OMFunction createPropWithConversions() throws ExtendedException {
            OMFunction prop;
            // The cardinality interval supplies the new property's minimum and maximum.
            prop = (OMFunction) new AddFunction(fSrcCls, fNewRefName, null, fTrgCls, fCard.getMin(),
                    fCard.getMax(), false, false).execute();
            prop.setMappingType(PropMappingType.REF_BY_KEY_ATTRS);
            createConversions(prop);
            return prop;
        }

        private void createConversions(OMFunction ref) throws ExtendedException {
            // Only attributes and formulas are compared; the match operator list has the same
            // length because addKey appends to all three together.
            assert AssertionUtil.assertEquals(fLhsAttrsAtTrgCls.size(), fFormulas.size());
            for (int i = 0; i < fLhsAttrsAtTrgCls.size(); i++) {
                OMFunction trgAttr = (OMFunction) fLhsAttrsAtTrgCls.get(i);
                ConversionFormula formula = (ConversionFormula) fFormulas.get(i);
                MatchOperator matchOperator = (MatchOperator) fMatchOperators.get(i);
                // The left-hand path is the reference followed by the key attribute on the target
                // class.
                PropertyPath lhsPP = ref.getPropertyPath().pathByAdding(trgAttr);
                // For a ref named owner with two keys, this yields owner__keyFormula1 and
                // owner__keyFormula2, numbered from 1.
                String convName = ref.getName() + "__keyFormula" + (i + 1);
                ConversionConstraint conv = (ConversionConstraint) (new AddConversionConstraint(
                        convName, ref.getSourceClass(), lhsPP, formula)).execute();
                conv.setMatchOperator(matchOperator);
            }
        }
    }
}
