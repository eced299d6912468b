/*
 * Undoable command that changes which subclasses are inferred from one property's values. It finds
 * the class's inferring lookup table for that property and deletes the subclasses no longer named.
 * It then adds the newly named ones, removes the old lookup table and recreates it with the same
 * names, owner and paths.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.RemoveConstraint;
import com.evdalio.util.ExtendedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditInferredSubclasses extends AbstractInferredSubclassesCommand {
    public EditInferredSubclasses(OMSimpleClass cls, OMFunction prop, List values,
            List subclassNames) {
        super(cls, prop, values, subclassNames);
    }

    protected Object executeUndoable() throws ExtendedException {
        validate();
        validateNoDuplicates(getSubclassNames());
        OMSimpleClass cls = getCls();
        PropertyPath pp = cls.getEmptyPropertyPath().pathByAdding(getProp());
        LookupTableConstraint lut = cls.getSubclassInferringLUT(pp);
        PropertyPath valProp = lut.getValuePropForInferring();
        PropertyPath subclassProp = lut.getSubclassPropForInferring();

        // Set differences: with original [A, B] and requested [B, C], the removed list is [A] and
        // the new list is [C], while B is left alone.
        List originalSubclasses = lut.getValues(subclassProp);
        List removedSubclasses = new ArrayList();
        removedSubclasses.addAll(originalSubclasses);
        removedSubclasses.removeAll(getSubclassNames());
        List newSubclasses = new ArrayList();
        newSubclasses.addAll(getSubclassNames());
        newSubclasses.removeAll(originalSubclasses);
        // Only the new names are validated, since kept names already exist as subclasses.
        validateSubclassNames(newSubclasses);
        for (Iterator it = removedSubclasses.iterator(); it.hasNext();) {
            String name = (String) it.next();
            OMSimpleClass sc = cls.getSubClass(name);
            // Only subclasses inferred by attribute value are removed; any other kind is left in
            // place and only trips the assertion when assertions are enabled.
            if (sc.getMappingType() == ClassMappingType.SUBCLASS_BY_ATTR_VALUE) {
                (new RemoveSimpleClass(sc)).execute();
            } else {
                assert false : "inferred subclass " + name + " is not inferred!";
            }
        }
        addSubclasses(newSubclasses);
        // The names and owner are read before RemoveConstraint, because the old table is gone once
        // it runs.
        String name = lut.getName();
        OMSimpleClass owner = lut.getOwner();
        String lutName = lut.getLookupTable().getName();
        new RemoveConstraint(lut).execute();
        createLUT(lutName, valProp, subclassProp, name, owner);
        return null;
    }
}
