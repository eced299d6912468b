/*
 * Chooses the FindCondition subclass from the type of the path's target, and converts the raw
 * search value to the form that subclass expects. String arrays are first parsed one element at a
 * time through mapArray and mapObject, other arrays become lists, and any collection then goes to
 * a collection constructor. Targets are tried in order: real number, integer, boolean, char, enum,
 * string, date-time and non-primitive, so the first check that passes decides the type. A value of
 * an unexpected type trips an assertion, and with assertions disabled the method returns null.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * This class can create different find conditions, depending on the type of the property.
 */
public class FindConditionFactory {

    /**
     * Shared instance; the constructor is private.
     */
    public static FindConditionFactory INSTANCE = new FindConditionFactory();

    private FindConditionFactory() {
    }

    public FindCondition createCondition(OMFunction prop, Object val) {
        return createCondition(prop.getPropertyPath(), val);
    }

    public FindCondition createCondition(PropertyPath prop, Object val) {
        // String[] values are parsed for the last step's property, dropping entries that cannot be
        // mapped; other arrays become fixed-size list views.
        if (val instanceof String[]) {
            val = mapArray(prop.getLastStep().getDirectProperty(), (String[])val);
        } else if (val instanceof Object[]) {
            Object[] objects = (Object[]) val;
            val = Arrays.asList(objects);
        }
        // Branch order matters, because the first datatype check that passes picks the condition
        // class.
        Datatype datatype = prop.getSimpleTargetOf().getDatatype();
        if (datatype.isAssignableFrom(URealNumber.TYPE)) {
            if (val instanceof String) {
                // Example: "2.5" becomes Double 2.5; a string that cannot be parsed throws
                // NumberFormatException.
                return new NumberFindCondition(prop, Double.valueOf((String) val));
            }
            if (val instanceof Number) {
                return new NumberFindCondition(prop, (Number) val);
            }
            if (val instanceof Collection) {
                return new NumberFindCondition(prop, (Collection) val);
            }
            assert false : "unexpected typed " + val.getClass().getName();
        } else if (datatype.isAssignableFrom(UInteger.TYPE)) {
            if (val instanceof String) {
                // Integer.valueOf rejects decimals, so "2.5" throws NumberFormatException here.
                return new NumberFindCondition(prop, Integer.valueOf((String) val));
            }
            if (val instanceof Number) {
                return new NumberFindCondition(prop, (Number) val);
            }
            if (val instanceof Collection) {
                return new NumberFindCondition(prop, (Collection) val);
            }
            assert false : "unexpected typed " + val.getClass().getName();
        } else if (datatype.isAssignableFrom(UBoolean.TYPE)) {
            if (val instanceof String) {
                // Boolean.valueOf yields true only for "true" in any case; every other string
                // becomes false.
                return new BooleanFindCondition(prop, Boolean.valueOf((String) val));
            }
            if (val instanceof Boolean) {
                return new BooleanFindCondition(prop, (Boolean) val);
            }
            if (val instanceof Collection) {
                return new BooleanFindCondition(prop, (Collection) val);
            }
            assert false : "unexpected typed " + val.getClass().getName();
        } else if (prop.getSimpleTargetOf().equals(MetaModelApi.get_fundamental_EChar(2))
                || prop.getSimpleTargetOf().equals(MetaModelApi.get_fundamental_ECharacterObject(2))) {
            if (val instanceof String) {
                // Only the first char is used, so "abc" searches for 'a'; an empty string throws
                // StringIndexOutOfBoundsException.
                return new CharFindCondition(prop, new Character(((String) val).charAt(0)));
            }
            if (val instanceof Character) {
                return new CharFindCondition(prop, (Character) val);
            }
            if (val instanceof Collection) {
                return new CharFindCondition(prop, (Collection) val);
            }
            assert false : "unexpected typed " + val.getClass().getName();
        } else if (prop.getSimpleTargetOf().equals(MetaModelApi.get_fundamental_EEnum(2))) {
            if (val instanceof String) {
                return new EnumFindCondition(prop, (String) val);
            }
            if (val instanceof Collection) {
                return new EnumFindCondition(prop, (Collection) val);
            }
            assert false : "unexpected typed " + val.getClass().getName();
        } else if (datatype.isAssignableFrom(UString.TYPE)) {
            // Null is accepted only in this branch, and it produces a string condition whose value
            // is null.
            if (val instanceof String || val == null) {
                return new StringFindCondition(prop, (String) val);
            }
            if (val instanceof Collection) {
                return new StringFindCondition(prop, (Collection) val);
            }
            assert false : "unexpected typed " + val.getClass().getName();
        } else if (datatype.isAssignableFrom(UDateTime.TYPE)) {
            if (val instanceof Date) {
                final Timestamp timestamp;
                if (val instanceof Timestamp) {
                    timestamp = (Timestamp) val;
                } else {
                    // A plain Date becomes a Timestamp with the same millisecond time.
                    timestamp = new Timestamp(((Date) val).getTime());
                }
                return new DateTimeFindCondition(prop, timestamp);
            }
            if (val instanceof String) {
                try {
                    // Strings must use the JDBC timestamp format yyyy-mm-dd hh:mm:ss[.f...]; any
                    // other text trips the assertion, or returns null when assertions are off.
                    Timestamp timestamp = Timestamp.valueOf((String) val);
                    return new DateTimeFindCondition(prop, timestamp);
                } catch (IllegalArgumentException e) {
                    assert false : e;
                    return null;
                }
            }
            if (val instanceof Collection) {
                return new DateTimeFindCondition(prop, (Collection) val);
            }
            assert false : "unexpected typed " + val.getClass().getName();
        } else if (!prop.getSimpleTargetOf().isPrimitive()) {
            if (val instanceof BaseMDObject) {
                return new MdoFindCondition(prop, (BaseMDObject) val);
            }
            if (val instanceof Collection) {
                return new MdoFindCondition(prop, (Collection) val);
            }
            assert false : "unexpected type "+val.getClass().getName();
        } else {
            assert false : "unrecognized type " + val.getClass().getName();
        }
        return null;
    }

    /**
     * Parses one string for the property's target datatype, trying real, integer, boolean and
     * string in that order.
     */
    public Object mapObject(OMFunction prop, String val) {
        if (prop.getSimpleTargetOf().getDatatype().isAssignableFrom(URealNumber.TYPE)) {
            return new Double(val);
        }
        if (prop.getSimpleTargetOf().getDatatype().isAssignableFrom(UInteger.TYPE)) {
            return new Integer(val);
        }
        if (prop.getSimpleTargetOf().getDatatype().isAssignableFrom(UBoolean.TYPE)) {
            // Only "true" or "false", ignoring case, are accepted; any other text falls through to
            // the null return.
            if (val.equalsIgnoreCase("true") || val.equalsIgnoreCase("false"))
                return Boolean.valueOf(val);
        } else if (prop.getSimpleTargetOf().getDatatype().isAssignableFrom(UString.TYPE)) {
            return val;
        } else {
            assert false : "unexpected type " + val;
        }
        return null;
    }

    /**
     * Entries that fail to parse or map to null are dropped, so the list can be shorter than the
     * input; for example, ["1", "x"] for an integer property gives [1].
     */
    public List mapArray(OMFunction prop, String[] vals) {
        List vals1 = new ArrayList(vals.length);
        for (int i = 0; i < vals.length; i++) {
            String val = vals[i];
            try {
                Object o = mapObject(prop, val);
                if (o != null)
                    vals1.add(o);
            } catch (Exception e) {
                // values that cannot be mapped are skipped
            }
        }
        return vals1;
    }
}
