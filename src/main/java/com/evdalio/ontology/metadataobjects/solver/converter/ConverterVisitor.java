package com.evdalio.ontology.metadataobjects.solver.converter;

import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;

/**
 * Double dispatch over the kinds of value converter. The cookie carries caller state through the
 * traversal, and the meaning of the return value is up to each implementation.
 */
public interface ConverterVisitor {

    /**
     * Visit a conversion constraint. It follows the same cookie and return contract as the other
     * visit methods.
     */
    public Object visit(ConversionConstraint conv, Object cookie);

    // ====================================================
    //	Observations of value converters
    // ====================================================

    /**
     * Visit an equivalence constraint treated as converter.
     *
     * @param eqc The equivalence constraint.
     * @param cookie Visitor communication object.
     * @return Visitor return value.
     */
    public Object visit(EquivalentConstraint eqc, Object cookie);

    /**
     * Visit a lookup table constraint.
     * @param ltc The lookup table constraint.
     * @param cookie Visitor communication object.
     * @return Visitor return value.
     */
    public Object visit(LookupTableConstraint ltc, Object cookie);

    /**
     * Visit a multi-converter table.
     * @param mct The multi-converter table.
     * @param cookie Visitor communication object.
     * @return Visitor return value.
     */
    public Object visit(MultiConverterTable mct, Object cookie);

    /**
     * Visit a subPropertyConstraint.
     * @param spc The subPropertyConstraint.
     * @param cookie Visitor communication object.
     * @return Visitor return value.
     */
    public Object visit(SubPropertyConstraint spc, Object cookie);


    /**
     * Visit a converter with an MDValuePath.
     * @param valuePath The MDValuePath path.
     * @param cookie Visitor communication object.
     * @return Visitor return value.
     */

    public Object visit(MDValuePath valuePath, Object cookie);

    /**
     * Visit an ontology class that implements OMFunctionInterface
     *
     * @param func The ontology class.
     * @param cookie Visitor communication object.
     * @return Visitor return value.
     */
    public Object visit(OMFunctionInterface func, Object cookie);

}
