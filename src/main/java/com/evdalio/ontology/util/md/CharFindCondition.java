/*
 * Builds character conditions from one Character or a collection of values, and renders each value
 * as an XMQL comparison on the physical attribute of the path's last step. The literal's form
 * depends on the XMeta version that EnvUtil reports.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.util.StringUtil;

import java.util.Collection;

/**
 * Find condition for character values. On XMeta 8.0 the character is
 * compared by its integer code, otherwise as an XMQL string literal.
 */
public class CharFindCondition extends FindCondition {

    public CharFindCondition(PropertyPath pp, Character value) {
        super(pp, value);
        assert getProperty().getDatatype().isAssignableFrom(UString.TYPE);
    }

    public CharFindCondition(OMFunction prop, Character value) {
        this(prop.getPropertyPath(), value);
    }

    public CharFindCondition(PropertyPath pp, Collection value) {
        this(pp, value.toArray(new Object[value.size()]));
        assert getProperty().getDatatype().isAssignableFrom(UString.TYPE);
    }
    
    protected CharFindCondition(PropertyPath pp, Object[] value) {
        super(pp, value);
    }

    public CharFindCondition(OMFunction prop, Collection value) {
        this(prop.getPropertyPath(), value);
    }

    @Override
    public boolean acceptsInternal(Object searchVal, Object foundVal, OMSimpleClass metaClass) {
        assert foundVal instanceof Number;
        return searchVal.equals(foundVal);
    }

    @Override
    public String getXMQLValue(String target, Object val, OMSimpleClass metaclass) {
        assert val instanceof String;
        // Escaping runs before the length check, so if escaping turns the character into more than
        // one char, the value is rejected.
        String valStr = StringUtil.escapeSqlCharacters((String)val);
        // More than one char raises IllegalArgumentException; an empty string passes this check.
        if (valStr.length() > 1) {
            throw new IllegalArgumentException();
        }
        // Example: the value "A" becomes 65 under XMeta 8.0 and 'A' otherwise.
        String literal = EnvUtil.isXMeta_8_0() ? Integer.toString(valStr.charAt(0)) : "'"+valStr+"'";
        // The operator comes from getOperator, so a property with a maximum cardinality above one
        // gets contains instead of =.
        return target+"."+getFullPP().getLastStep().getDirectProperty().getPhysicalEAttribute().getName()+getOperator()+literal;
    }

    @Override
    public FindCondition createCopy(PropertyPath newPP) {
        CharFindCondition copy = null;
        // Keeps the value shape in the copy: a single Character, or the Object[] made by a
        // collection constructor.
        if (getValue() instanceof Character) {
            copy = new CharFindCondition(newPP, (Character)getValue());
        }
        else {
            copy = new CharFindCondition(newPP, (Object[])getValue());
        }
        return copy;
    }
}
