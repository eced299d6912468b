/*
 * Command that adds a reference property derived from a string attribute of a class, together with
 * its inverse. executeUndoable validates the attribute type and both names, then creates the
 * forward property on the source class and the inverse on the target class. It ties the forward
 * property to the attribute, links the pair as inverses and creates the matching EMF features.
 */
package com.evdalio.ontology.model.derivation;

import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.SetInverse;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

public class CreateDerivedRefByRidAttr extends AbstractOntologyCommand {

    private OMSimpleClass fCls;
    private OMFunction fAttrProp;
    private OMSimpleClass fTargetType;
    private String fName;
    private String fInverseName;
    
    public CreateDerivedRefByRidAttr(OMSimpleClass sc, OMFunction attrProp, OMSimpleClass targetType, String name, String inverseName) {

        // The command runs against the attribute property's ontology.
        super(attrProp.getOntology());
        fAttrProp = attrProp;
        fTargetType = targetType;
        fName = name;
        fInverseName = inverseName;
        fCls = sc;
    }

    @Override
    protected Object executeUndoable() throws ExtendedException {
        // Only UString attributes qualify; the datatype is compared by identity with UString.TYPE.
        if (fAttrProp.getTarget().getDatatype() != UString.TYPE)
        {
            throw new ExtendedException("com.evdalio.ontology.model.UnexpectedAttributePhantomType", null);
        }

        if (!StringUtil.somethingIn(fName))
        {
            throw new ExtendedException("com.evdalio.ontology.model.EmptyAttributePhantomNameException", null);
        }

        if (!Names.isValid(fName))
        {
            throw new ExtendedException("com.evdalio.ontology.model.InvalidAttributePhantomNameException", null);
        }
            
        if (!StringUtil.somethingIn(fInverseName))
        {
            // A blank inverse name defaults to the forward name plus "_inv", so "owner" becomes
            // "owner_inv"; the derived name is still validated below.
            fInverseName = fName + "_inv";
        }

        if (!Names.isValid(fInverseName))
        {
            throw new ExtendedException("com.evdalio.ontology.model.InvalidAttributePhantomInverseNameException", null);
        }

        // The forward property gets no ID and copies cardinality, ordering and repetition from the
        // attribute property.
        OMFunction refByRidAttr = (OMFunction) new AddFunction(
                fCls,
                fName,
                null,
                fTargetType,
                fAttrProp.getMinCardinality(),
                fAttrProp.getMaxCardinality(),
                fAttrProp.isOrdered(),
                fAttrProp.isRepetitionAllowed() 
        ).execute();
        // The inverse accepts any number of values, from 0 to Integer.MAX_VALUE, and is unordered
        // with no repetition.
        OMFunction inverse = (OMFunction) new AddFunction(
                fTargetType,
                fInverseName,
                null,
                fCls,
                0,
                Integer.MAX_VALUE,
                false,
                false 
        ).execute();
        refByRidAttr.setReferencedAttribute(fAttrProp);
        new SetInverse(refByRidAttr, inverse).execute();
        // Called after both properties exist and are linked as inverses, and passes only the
        // forward property.
        M2ToVREcoreModelConverter.createForIncrementalEdits().createEFeatureForPropertyAndInverse(refByRidAttr);
        
        return refByRidAttr;
    }
}
