package com.evdalio.ontology.conversion.typer;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBeing;
import com.evdalio.ontology.datatypes.specialtypes.Generic;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.datatypes.specialtypes.Undefined;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.util.collections.ElementPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds data describing the presentation names for conversion-related Datatypes.
 * 
 */
public class TypeNames
{
    private static Map<Datatype, String> fTypeMap;

    private static ElementPresenter fPresenter;

    /**
     * Special types get fixed names. Any other type uses its short ontology class name.
     */
    static
    {
        fTypeMap = new HashMap<Datatype, String>();
        fTypeMap.put(Generic.TYPE, "Generic-Type");
        // UBeing is shown to users as "Any".
        fTypeMap.put(UBeing.TYPE, "Any");
        fTypeMap.put(Invalid.TYPE, "Invalid");
        fTypeMap.put(Undefined.TYPE, "Undefined");
        fTypeMap.put(Unsupported.TYPE, "Unsupported");

        // Lets collection formatting use presentationName(); every element must be a Datatype.
        fPresenter = new ElementPresenter()
        {
            public String present(Object type)
            {
                return presentationName((Datatype) type);
            }
        };
    }

    /**
     * Returns the presentation name used in messages to refer to the indicated <CODE>type</CODE>.
     * 
     * @param type
     * @return String A non-null String.
     */
    public static String presentationName(Datatype type)
    {
        String result = fTypeMap.get(type);

        // type must be non-null; a type missing from the map is asked for its own name.
        if (result == null) result = type.getShortOntologyClassName();
        return result;
    }

    /**
     * Returns an <CODE>ElementPresenter</CODE> that is <CODE>presentationName()</CODE>-aware. 
     *  
     * @return ElementPresenter
     */
    public static ElementPresenter getPresenter()
    {
        return fPresenter;
    }
}
