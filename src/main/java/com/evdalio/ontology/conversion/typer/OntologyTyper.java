/*
 * Resolves property path names to datatypes against one source class, so that the inherited
 * type-checking can check formulas that refer to that class's properties. A name is parsed into a
 * PropertyPath from the class, and its type comes from the path's target. A name that does not
 * parse gives Undefined, and a property with no target gives Invalid. typeCheck with a
 * PropertyPath uses that path's type as the expected type of the whole expression. The two message
 * methods fill resource patterns, the unsupported-type one with a lazily built, sorted list of
 * supported type names.
 */
package com.evdalio.ontology.conversion.typer;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.TypeFilterStore;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.datatypes.specialtypes.Undefined;
import com.evdalio.ontology.model.CannotParsePropertyPathException;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the given Ontology to determine property types.
 * 
 */
public class OntologyTyper extends AbstractPropertyTyperImpl
{
    /**
     * Source class against which the instance getType resolves every name.
     */
    private OMSimpleClass fClazz;

    public OntologyTyper(OMSimpleClass clazz)
    {
        fClazz = clazz;
    }
    
    public OMSimpleClass getSimpleClass()
    {
        return fClazz;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.evdalio.ontology.conversion.typer.PropertyTyper#getType(java.lang.String)
     */
    public Datatype getType(String propPathName)
    {
        return getType(fClazz, propPathName);
    }

    /**
     * Returns the type of the property path named relative to the source class,
     * or <CODE>Undefined.TYPE</CODE> if it cannot be parsed.
     *  
     * @param srcClazz
     * @param propPathName 
     */ 
    public static Datatype getType(OMSimpleClass srcClazz, String propPathName)
    {
        // returns the type of a property.
        try
        {
            // The parsed path is handed to getType(Property), so the type comes from the path's
            // own target.
            PropertyPath pp = PropertyPath.parsePropertyPathString(srcClazz, propPathName);

            return getType(pp);
        }
        catch (CannotParsePropertyPathException cpppe)
        {
            // A name that does not parse yields Undefined instead of an exception, so callers
            // learn of the failure only through the returned type.
            return Undefined.TYPE;
        }
    }
    
    /**
     * Returns the bottom datatype of the property's target, or <CODE>Invalid.TYPE</CODE>
     * if it has no target.
     *  
     * @param prop
     */ 
    public static Datatype getType(Property prop)
    {            
        ContainerClass target = prop.getTarget();
        
        // The result is the bottom datatype of the target container.
        return target == null ? Invalid.TYPE : target.getBottomDatatype();
    }

    public void typeCheck(String expr, PropertyPath pp) throws ExtendedException
    {
        // The expected type comes from pp itself. The inherited typeCheck throws
        // ConversionTypingException when the expression is mistyped or has another type.
        Datatype expectedTypeForEntireExpr = getType(pp);
        typeCheck(expr, expectedTypeForEntireExpr);
    }

    //---------------------------
    public String getPropertyNotFoundMessage(String propName)
    {
        // The pattern gets a single argument, the property name.
        return StringUtil.applyPattern(CoherenceConstants.ontology_conversion_Message_OntologyTyper_unknownproperty,
                                       new String[]
                                       { propName });
    }

    public String getUnsupportedTypeMessage(String propName)
    {
        // The pattern gets two arguments: the property name, then the list of supported types.
        return StringUtil.applyPattern(CoherenceConstants.ontology_conversion_Message_OntologyTyper_unsupportedtype,
                                       new String[]
                                       { propName, getSupportedTypesText() });
    }

    /**
     * Shared by all instances. It is filled on the first call and never reset, so later changes to
     * the handled types do not show in messages.
     */
    private static String fSupportedTypesText = null;

    public static String getSupportedTypesText()
    {
        if (fSupportedTypesText == null)
        {
            // Copied into a new list so that sorting leaves the filter store's collection
            // untouched.
            List supportedTypes = new ArrayList(TypeFilterStore.forHandledPrimitiveTypes().getTypes());

            CollectionUtil.safeSort(supportedTypes, DatatypeManager.getAlphabeticalNameComparator());

            fSupportedTypesText = CollectionUtil.asString(supportedTypes, null, "", "", ", ");
        }
        return fSupportedTypesText;
    }
}
