/*
 * A constraint stating that two property paths of a class are equal, stored as a two-element
 * property array with the first path at index 0 and the second at index 1. It is valid only when
 * both path targets satisfy a shared TypeRelation that compares container classes by content. It
 * also implements Converter, so it dispatches both to concept visitors and to converter visitors.
 * Copying to another class copies both paths and runs an AddEquivalentConstraint action.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.TypeRelation;
import com.evdalio.ontology.editor.actions.ConstraintActionException;
import com.evdalio.ontology.metadataobjects.solver.converter.ConverterVisitor;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.util.ConstraintUtil;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

/**
 * Constraint on equality of properties
 */
public class EquivalentConstraint extends OMPropertyGroupConstraint implements Converter
{

    private static Terminology fTerminology = new Terminology(CoherenceConstants.terminology_model_constraint_equiv_label,
                                                          "/resources/images/model/busRule16.gif", null);

    /**
     * Holds only when left is non-null and equal by content to right, so a null left target always
     * makes the pair incompatible.
     */
    private static final TypeRelation fCompatibleTypesRelation = new TypeRelation()
    {
        @Override
        public boolean isTrueFor(ContainerClass left, ContainerClass right)
        {
            return left != null && left.equalsByContent(right);
        }
    };

    /**
     * The order of the paths sets which one getFirstProperty and getSecondProperty return.
     */
    EquivalentConstraint(final OMConstraintManager manager, final OMSimpleClass clazz, final String name,
                         final PropertyPath firstProperty, final PropertyPath secondProperty, UniqueID id)
    {
        super(manager, name, clazz, id);
        setProperties(new PropertyPath[]{firstProperty, secondProperty });
    }

    public static TypeRelation getCompatibleTypesRelation()
    {
        return fCompatibleTypesRelation;
    }

    @Override
    public Terminology getTerminology()
    {
        return fTerminology;
    }

    /**
     * returns the other one of the two properties.
     * 
     * @param thisProperty
     * @return PropertyPath
     */
    public PropertyPath getOtherProperty(final PropertyPath thisProperty)
    {
        // Returns the second path when the argument equals the first, and the first path
        // otherwise, including when the argument matches neither path.
        if (getFirstProperty().equals(thisProperty))
        {
            return getSecondProperty();
        }
        return getFirstProperty();
    }

    /**
     * Returns the first property.
     * 
     * @return Returns the firstProperty.
     */
    public PropertyPath getFirstProperty()
    {
        return getProperty(0);
    }

    /**
     * Returns the second property.
     * 
     * @return Returns the secondProperty.
     */
    public PropertyPath getSecondProperty()
    {
        return getProperty(1);
    }

    @Override
    public String getStringRepresentationOfFormula()
    {
        // Formats the paths relative to the owning class.
        return getStringRepresentationOfFormula(getOwner());
    }

    @Override
    public String getStringRepresentationOfFormula(OMSimpleClass inClass)
    {
        String firstProp, secondProp;
        // Each path is formatted relative to inClass, which can differ from the owner when the
        // text is shown for another class.
        firstProp = EditorUtil.toFormattedString(getFirstProperty(), inClass);
        secondProp = EditorUtil.toFormattedString(getSecondProperty(), inClass);

        return CoherenceConstants.ontology_model_EquivalentConstraint_StringRepresentation + "(" + firstProp + ", " + secondProp + ")"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * @see com.evdalio.ontology.model.constraints.OMConstraint#getTypeCode()
     */
    @Override
    public int getTypeCode()
    {
        return EQUIVALENT_CONSTRAINT;
    }

    @Override
    public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder)
    {
        // Compares the target classes of the two paths in first-then-second order using the shared
        // relation.
        if (!getCompatibleTypesRelation().isTrueFor(getFirstProperty().getTarget(), getSecondProperty().getTarget()))
        {
            if (messageBuilder != null)
            {
                // The mismatch exception is created only to supply its localized message and is
                // never thrown.
                ConstraintActionException exception = ConstraintUtil.createTypeMismatchForEquivalenceException(getFirstProperty(), getSecondProperty());
                messageBuilder.setPattern(exception.getLocalizedMessage());
            }
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * @see com.evdalio.ontology.model.Concept#accept(com.evdalio.ontology.model.util.OMConceptVisitor, java.lang.Object)
     */
    @Override
    public Object accept(OMConceptVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }

    /**
     * generates a new equivalent constraint on a copy of the property for the target class.
     */
    @Override
    public void createCopyForNewClass(OMSimpleClass newClass) throws ExtendedException
    {
        // Both paths are copied onto the new class before the add action runs with the original
        // name.
        PropertyPath newPp1 = getFirstProperty().pathWithSourceClassCopy(newClass, true);
        PropertyPath newPp2 = getSecondProperty().pathWithSourceClassCopy(newClass, true);
        new AddEquivalentConstraint(getName(), newClass, newPp1, newPp2).execute();
    }

    /**
     * @see com.evdalio.ontology.model.constraints.Converter#accept(com.evdalio.ontology.metadataobjects.solver.converter.ConverterVisitor, Object)
     */
    public Object accept(ConverterVisitor visitor, Object data)
    {
        // This overload is chosen by the visitor's static type, so converter visitors reach it
        // while concept visitors use the other accept method.
        return visitor.visit(this, data);
    }

    // Start of Infinity Exposure of Business Rules Code
    /**
     * @see com.evdalio.ontology.model.Ontological#getMetaClass(com.evdalio.ontology.metamodel.InfinityModelApi)
     */
    @Override
    public OMSimpleClass getMetaClass(InfinityModelApi api)
    {
        return api.get_metamodel_information_model_Equivalent();
    }
    // End of Infinity Exposure of Business Rules Code

}
