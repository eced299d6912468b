package com.evdalio.ontology.model.derivation;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.StringUtil;

import java.util.Collections;

/**
 * Specification for creating or updating an intentionally derived property of type "parameterized".
 * <p>The parameterized derivation pattern defines a group of properties with a common logical role, 
 *    but with different implied parameter values. For example, the "head office" and "branch office" e-properties
 *    of Address have the same natural counterpart in the relational data model
 *    (whatever quirks are thus inherited come with both variants), but they refer to different parameter values of address type.
 */
public class ParametrizedPropSpec extends SpecificPropSpec
{
//-----------------------------------------------------------
// Variables

    /**
     * Property path from source class to parameter value.
     */
    private PropertyPath fPathToValue;

    /**
     * Property path from source class to parameter key.
     */
    private PropertyPath fPathToKey;

    /**
     * Name of implied value of parameter key. For example, e-property "branch office" => "BO".
     */
    private String fKeyName;

    /**
     * ID set on the forward property specification.
     */
    private UniqueID fForwardID;
    
    
//-----------------------------------------------------------
// Construction

    /**
     * Create new parameterized property
     * @param pathToValue path from source class to parameter value
     */
    public ParametrizedPropSpec(PropertyPath pathToValue)
    {
        // Only the value path is set here. The key path and key name stay null until their setters
        // run, and checkSpecificCorrectness rejects them until then.
        fPathToValue = pathToValue;
    }
    
    /**
     * Create new parameterized property
     * @param forwardName display name of forward property
     * @param backName display name of backward property
     * @param pathToValue path from source class to parameter value
     * @param pathToKey path from source class to parameter key
     * @param keyName name of implied value of parameter key
     */
    public ParametrizedPropSpec(String forwardName, String backName, 
        PropertyPath pathToValue, PropertyPath pathToKey, String keyName)
    {
        fKeyName = keyName;
        fPathToKey = pathToKey;
        fPathToValue = pathToValue;
        setNames(forwardName, backName);
    }

    /**
     * Edit existing parameterized property
     * @param forwardProp declaration that edit will operate on
     */
    public ParametrizedPropSpec(OMFunction forwardProp)
    {
        // Editing mode: the paths and key name are read from the existing property through
        // setExistingProp.
        setExistingProp(forwardProp);
    }

    
    /**
     * {@inheritDoc}
     */    
    public void fillCommonSpecFromSpecifics()
    {
        // The forward property runs from the value path's source class to the flattened container
        // of the value path's target. The ID stays null until setForwardID is called.
        CommonPropSpec forwardSpec = getCommonPropPairSpec().getForwardSpec();
        forwardSpec.setSourceClass(fPathToValue.getSourceClass());
        forwardSpec.setTarget(fPathToValue.getTarget().getFlattenedContainer());
        forwardSpec.setID(fForwardID);
        OMSimpleClass forwardTrg = fPathToValue.getSimpleTargetOf();
        // A back spec is only filled when the value is a class. For a primitive value the back
        // spec is left as it was.
        if (!forwardTrg.isPrimitive()) 
        {
            CommonPropSpec backSpec = getCommonPropPairSpec().getBackSpec();
            backSpec.setSourceClass(forwardTrg);
            backSpec.setTarget(fPathToValue.getInverse().getTarget().getFlattenedContainer());
        }
    }
    
    /**
     * {@inheritDoc}
     */    
    protected void fillSpecificsFromProperty(OMFunction forwardProp)
    {
        PropMappingType.Parameterized mappingType = PropMappingType.PARAMETRIZED;
        fPathToValue = mappingType.getPathToValue(forwardProp);
        fPathToKey = mappingType.getPathToKey(forwardProp);
        fKeyName = mappingType.getKeyName(forwardProp);
    }

    /**
     * {@inheritDoc}
     */    
    protected void addDerivationDef(OMFunction forwardProp)
    {
        // The checks run before forwardProp is touched, so a failing check leaves the property
        // unchanged.
        checkSpecificCorrectness();
        forwardProp.setIndirectPhantomReference(fPathToValue);
        // Only targets whose key path value equals fKeyName pass this filter. For example, key
        // name "BO" selects the branch office variant.
        OMFunction.TargetFilter filter = new OMFunction.PPValueConstantFilter(fPathToKey, fKeyName, true);
        // This replaces any earlier filters with this single one.
        forwardProp.setTargetFilters(Collections.singletonList(filter));
        forwardProp.setMappingType(PropMappingType.PARAMETRIZED);
        
        OMFunction backProp = forwardProp.getInverseProperty();
        // There may be no inverse, so it is only marked when present.
        if (backProp != null)
        {
            backProp.setMappingType(PropMappingType.PARAMETRIZED);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void checkSpecificCorrectness() 
    {
        // Missing values are reported as NullPointerException and contradicting ones as
        // RuntimeException, as the base class contract says. The emptiness checks come first so
        // that the path checks below never dereference an unset path.
        if (PropertyPath.isEmpty(fPathToValue)) 
        {
            throw new NullPointerException("Path to parameter value not set.");
        }

        if (PropertyPath.isEmpty(fPathToKey)) 
        {
            throw new NullPointerException("Path to parameter key not set.");
        }

        if (StringUtil.isEmpty(fKeyName, true)) 
        {
            throw new NullPointerException("Key name not set.");
        }

        // The source class comes from the forward spec, so fillCommonSpecFromSpecifics must have
        // run first. Both paths must start at this class or at one of its superclasses.
        OMSimpleClass sourceClass = getCommonPropPairSpec().getForwardSpec().getSourceClass();
        if (!sourceClass.isSubclassOf(fPathToValue.getSourceClass())) 
        {
            throw new RuntimeException("fPathToValue does not match source class.\n\tfPathToValue: " + fPathToValue + 
                "\n\tsourceClass: " + sourceClass );
        }

        if (!sourceClass.isSubclassOf(fPathToKey.getSourceClass())) 
        {
            throw new RuntimeException("fPathToKey does not match source class.\n\tfPathToKey: " + fPathToKey + 
                "\n\tsourceClass: " + sourceClass);
        }

        // The key is compared with a string constant, so the key path must end in a primitive
        // datatype.
        if (!fPathToKey.getSimpleTargetOf().isPrimitive()) 
        {
            throw new RuntimeException("Path to parameter key is not of a primitive datatype.\n\tfPathToKey: " + fPathToKey + 
                " : " + fPathToKey.getTarget());
        }
    }
    
    
//-----------------------------------------------------------
// Inspectors

    public String getKeyName() 
    {
        return fKeyName;
    }

    public void setKeyName(String keyName) 
    {
        this.fKeyName = keyName;
    }
    
    public PropertyPath getPathToKey() 
    {
        return fPathToKey;
    }

    public void setPathToKey(PropertyPath pathToKey) 
    {
        fPathToKey = pathToKey;
    }

    public PropertyPath getPathToValue() 
    {
        return fPathToValue;
    }

    public void setPathToValue(PropertyPath pathToValue) 
    {
        this.fPathToValue = pathToValue;
    }

    public void setForwardID(UniqueID id)
    {
        fForwardID = id;
    }
    
}
