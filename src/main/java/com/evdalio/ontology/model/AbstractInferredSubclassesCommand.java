/*
 * Splits a class into subclasses keyed by the values of one of its properties. The constructor
 * stores the class, the property and two parallel lists, pairing value i with subclass name i; for
 * a property whose target datatype is exactly UString.TYPE, null values are first replaced with
 * "". validate checks the property and the value list, and validateSubclassNames checks the
 * proposed names. addSubclasses creates each named subclass as a derived subclass of the class.
 * createLUT records the value-to-name pairs as a lookup table constraint, and it depends on the
 * equal list sizes that validate enforces.
 */
package com.evdalio.ontology.model;

import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.constraints.AddLookupTableConstraint;
import com.evdalio.ontology.model.constraints.LookupTable;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.derivation.SubclassDerivationUtil;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AbstractInferredSubclassesCommand extends AbstractOntologyCommand {

    private OMSimpleClass fCls;
    private OMFunction fProp;
    private List fValues, fSubclassNames;
    /**
     * When false, validate rejects any property whose target allows two or more values.
     */
    private boolean fAllowMultiCardinality = false;



    public AbstractInferredSubclassesCommand(OMSimpleClass cls, OMFunction prop, List values,
                                             List subclassNames) {
        // The ontology is taken from the class being split, so every command this one runs works
        // on that class's ontology.
        super(cls.getOntology());

        fCls = cls;
        fProp = prop;
        // The list passed in is changed in place and kept, not copied, so the caller sees any null
        // that was replaced.
        fValues = adjustValues(values, prop);
        fSubclassNames = subclassNames;
    }




    /** testing only */
    public AbstractInferredSubclassesCommand setAllowMultiCardinality_testingOnly(boolean allowMultiCardinality) {
        // Returns this so the call can be chained onto the constructor.
        fAllowMultiCardinality = allowMultiCardinality;
        return this;
    }


    void validate() throws ExtendedException {
        if (!fAllowMultiCardinality) {
            // With a maximum of 1 the check passes, and with a maximum of 3 it throws
            // illegalCardinality.
            int maxCardinality = fProp.getTarget().getMaxCardinality();
            if (maxCardinality >= 2) throw new ExtendedException(
                "com.evdalio.ontology.model.CreateInferredSubclasses.illegalCardinality", null);
        }

        Datatype datatype = fProp.getTarget().getDatatype();
        // The target datatype must accept at least one of the string, integer or boolean types, or
        // illegalType is thrown.
        if (! (
            datatype.isAssignableFrom(UString.TYPE) ||
            datatype.isAssignableFrom(UInteger.TYPE) ||
            datatype.isAssignableFrom(UBoolean.TYPE)))
        {
            throw new ExtendedException(
                "com.evdalio.ontology.model.CreateInferredSubclasses.illegalType", null);
        }

        // The lists are matched by index, so a size mismatch would leave a value without a
        // subclass, or a subclass without a value.
        if (fValues.size() != fSubclassNames.size()) {
            throw new ExtendedException(
                "com.evdalio.ontology.model.CreateInferredSubclasses.mismatchedListSizes", null);
        }

        // no duplicates in values
        Set uniqueValues = new HashSet(fValues.size());
        // For ["a","b","a"] the set holds 2 entries against 3 values, so duplicateValues is
        // thrown; two nulls would also count as one duplicate.
        uniqueValues.addAll(fValues);
        if (uniqueValues.size() != fValues.size()) throw new ExtendedException(
                "com.evdalio.ontology.model.CreateInferredSubclasses.duplicateValues", null);

        // For string properties this never fires, because the constructor already turned every
        // null into "".
        for (Iterator it = fValues.iterator(); it.hasNext();) {
            String value = (String) it.next();
            if (value == null) throw new ExtendedException(
                "com.evdalio.ontology.model.CreateInferredSubclasses.emptyValue", null);
        }
    }


    void validateSubclassNames(List subclassNames) throws ExtendedException {
        OMNameSpace nameSpace = fCls.getNameSpace();
        for (Iterator it = subclassNames.iterator(); it.hasNext();) {
            String name = (String) it.next();

            if (! Names.isValid(name)) {
                throw new IllegalNameException(name);
            }

            // The name is looked up in the class's own namespace for the class's metaclass, so it
            // clashes only with names of that kind.
            if (nameSpace.isNameInUse(name, fCls.getMetaClass())) throw new ExtendedException(
                "com.evdalio.ontology.model.CreateInferredSubclasses.nameInUse",
                new String[] {name}, null);

        }

        // Runs after the per-name checks, so an invalid or already used name is reported before
        // any duplicate within the list.
        validateNoDuplicates(subclassNames);
    }


    void validateNoDuplicates(List subclassNames) throws ExtendedException {
        List duplicates = CollectionUtil.getDuplicates(subclassNames);
        if (!duplicates.isEmpty()) {
            // All duplicate names are joined into one string and converted to HTML body text, then
            // passed as the single message argument.
            String dupsAsString = CollectionUtil.asString(duplicates, null, "\n\t", "", "\n\t");
            dupsAsString = StringUtil.toHtmlBodyFormat(dupsAsString);
            throw new ExtendedException(
                "com.evdalio.ontology.model.CreateInferredSubclasses.duplicateNames",
                new String[] {dupsAsString}, null);
        }
    }



    MetaMetaModelApi getM3Api() {
        return getOntology().getMetaMetaModelApi();
    }



    void addSubclasses(List subclassNames) throws ExtendedException {
        // A single converter is created per call and shared by every subclass added in the loop.
        M2ToVREcoreModelConverter modelConverter = M2ToVREcoreModelConverter.createForIncrementalEdits();

        Set uniqueNames = new HashSet();
        // Each name is created only once, but HashSet iteration order is unspecified, so creation
        // order can differ from list order.
        uniqueNames.addAll(subclassNames);

        for (Iterator it = uniqueNames.iterator(); it.hasNext();) {
            String name = (String) it.next();
            // The nested command is executed directly, and its result is the new class.
            OMSimpleClass subclass = (OMSimpleClass)
                new AddSimpleClass(fCls.getNameSpace(), name).execute();

            // Marks the new class as derived from the split class, with the mapping type for
            // choosing a subclass by attribute value.
            SubclassDerivationUtil.setupDerivedSubclass(
                subclass, getCls(), ClassMappingType.SUBCLASS_BY_ATTR_VALUE);

            // An EClass is created only when the split class already has a logical EConcept.
            if (fCls.getLogicalEConcept() != null) {
                modelConverter.createEClassWithInheritance(subclass);
            }
        }
    }


    OMSimpleClass getCls() {
        return fCls;
    }

    OMFunction getProp() {
        return fProp;
    }

    List getValues() {
        return fValues;
    }

    List getSubclassNames() {
        return fSubclassNames;
    }



    /**
     * Builds a two-column table in which row i pairs getValues().get(i) with
     * getSubclassNames().get(i), then adds it to owner as a constraint flagged as an
     * inferred-subclass table.
     */
    protected void createLUT(String lutName, PropertyPath valProp, PropertyPath subclassProp,
                             String name, OMSimpleClass owner) throws ExtendedException {
        LookupTable table = new LookupTable(lutName);
        table.addPropertyAndValues(valProp, getValues());
        table.addPropertyAndValues(subclassProp, getSubclassNames());
        LookupTableConstraint constraint =
             (LookupTableConstraint) new AddLookupTableConstraint(name, owner, table).execute();
        constraint.setInferredSubclassTable(true);
    }


    //-------------------------------------------------------------------------------
    // Implementation

    private List adjustValues(List values, OMFunction prop) {
         // nothing to do if already null
        if (values == null) return values;
        // only adjust string
        if (prop.getSimpleTargetOf().getDatatype() != UString.TYPE) return values;

        // For [null, "x"] the list becomes ["", "x"].
        for (int i = 0; i < values.size(); i++) {
            Object o = values.get(i);
            // replace null values with the empty string
            if (o == null) {
                values.set(i, "");
            }
        }

        return values;
    }

}
