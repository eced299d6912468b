package com.evdalio.ontology.model.derivation;

import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;

/**
 * Utility for deriving subclasses
 */
public class SubclassDerivationUtil
{
	
	/**
	 * Set up derived subclass-specific features.
	 * <p>Items set:
	 * <ul>
	 * <li>simple inheritance link</li>
	 * <li>mapping type</li>
	 * <li>other class properties, such as accessibility, etc</li>
	 * </ul>
	 * @param subclass new class
	 * @param superclass supertype of class (typically base class)
	 * @param mappingType derivation pattern used
	 * @throws ExtendedException
	 */
    public static void setupDerivedSubclass(OMSimpleClass subclass, 
        OMSimpleClass superclass, ClassMappingType mappingType) 
        throws ExtendedException
    {
        // The inheritance link comes first; the flags below are then copied from the superclass.
        new AddInheritance(subclass, superclass).execute();
        OMSimpleClass.MetaclassAccessibility accessibility = superclass.getAccessibility();
        // With no accessibility on the superclass, the subclass keeps its own value.
        if (accessibility != null)
        {
            subclass.setAccessibility(accessibility);
        }
        subclass.setCreatable(superclass.isCreatable());
        subclass.setDeletable(superclass.isDeletable());
        subclass.setAbstract(superclass.isAbstract());
        subclass.setRepresentationProperty(superclass.getRepresentationProperty());
        // The mapping type is set last, after all copied flags.
        subclass.setMappingType(mappingType);
    }
	
	
}
