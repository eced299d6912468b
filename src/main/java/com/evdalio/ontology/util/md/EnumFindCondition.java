/*
 * Matches enumeration properties by literal name, ignoring case. Search values are names, while
 * values read back are ordinals; translateResultValue turns an ordinal into a name using the EEnum
 * behind the property's attribute. getXMQLValue replaces the search name with the literal spelled
 * exactly as the enumeration spells it.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EEnum;

/**
 * Find condition for enumeration values. Values are matched case-insensitively
 * against the literals of the property's enumeration.
 */
public class EnumFindCondition extends FindCondition {

    public EnumFindCondition(PropertyPath pp, String value) {
        super(pp, value);
        assert getProperty().getSimpleTargetOf().equals(MetaModelApi.get_fundamental_EEnum(2)); 
        assert getProperty().getDatatype().isAssignableFrom(UString.TYPE);
    }

    public EnumFindCondition(OMFunction prop, String value) {
        this(prop.getPropertyPath(), value);
    }

    public EnumFindCondition(PropertyPath pp, Collection value) {
        // Elements are copied into a String[], so every element of the collection must be a
        // String.
        this(pp, value.toArray(new String[value.size()]));
        assert getProperty().getSimpleTargetOf().equals(MetaModelApi.get_fundamental_EEnum(2)); 
        assert getProperty().getDatatype().isAssignableFrom(UString.TYPE);
    }

    public EnumFindCondition(PropertyPath pp, Object[] value) {
        super(pp, value);
        assert getProperty().getSimpleTargetOf().equals(MetaModelApi.get_fundamental_EEnum(2)); 
        assert getProperty().getDatatype().isAssignableFrom(UString.TYPE);
    }

    public EnumFindCondition(OMFunction prop, Collection value) {
        this(prop.getPropertyPath(), value);
    }

    @Override
    public boolean acceptsInternal(Object searchVal, Object foundVal, OMSimpleClass metaClass) {
        // Example: a found value of 2 maps to the literal for 2, and its name is compared with the
        // search string ignoring case.
        return ((String)searchVal).equalsIgnoreCase(translateResultValue(foundVal).toString());
    }

    @Override
    public String getXMQLValue(String target, Object val, OMSimpleClass metaclass) {
        assert val instanceof String;
        String matchingLiteral = null;
        // Linear scan for the first literal whose string form equals the value ignoring case; the
        // literal's own spelling goes into the query.
        Iterator iter = getFindEnum().getELiterals().iterator();
        while (iter.hasNext()) {
            final String enumLiteral = iter.next().toString();
            if (val.toString().equalsIgnoreCase(enumLiteral)) {
                matchingLiteral = enumLiteral;
                break;
            }
        }
        // A name that matches no literal raises IllegalArgumentException.
        if (matchingLiteral == null) {
            throw new IllegalArgumentException();
        }
        return target+"."+getProperty().getPhysicalEAttribute().getName()+" = '"+matchingLiteral+"'";
    }

    /**
     * Maps the ordinal value of a result to the name of the matching enumeration literal.
     */
    public Object translateResultValue(Object resultValue) {
        // The result value must be an integer in string form; a non-numeric value throws
        // NumberFormatException.
        return getFindEnum().getEEnumLiteral(Integer.parseInt(resultValue.toString())).getName();
    }
    
    private EEnum getFindEnum() {
        // The enum type comes from the attribute found directly or by derivation, while
        // getXMQLValue writes the name of the direct physical attribute.
        return (EEnum)getProperty().getPhysicalEAttributeDirectOrByDerivation().getEAttributeType();
    }

    @Override
    public FindCondition createCopy(PropertyPath newPP) {
        EnumFindCondition copy = null;
        if (getValue() instanceof String) {
            copy = new EnumFindCondition(newPP, (String)getValue());
        }
        else {
            copy = new EnumFindCondition(newPP, (Object[])getValue());
        }
        return copy;
    }
}
