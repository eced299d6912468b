package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ValueTranslationProvider implements VRCustomValueProvider
{
	public static final String IBM_COPYRIGHT =
	    "Licensed Materials – Property of Sample Vendor " +
	    "© Copyright Sample Vendor 2006  All Rights Reserved.";

	/* (non-Javadoc)
	 * @see com.ibm.is.vr.client.model.VRCustomValueProvider#getInstructionText()
	 */
	public String getInstructionText() {
		return
			" Value after Translation" 			+ "\n" +
	        "-----------------------------------------------" +"\n" +
	        "* As first parameter, expects the underlying feature in 'readable exchange format', " + "\n" +
	        "  the second parameter is optional and will serve as the key to the translated message in the MessageResources.properties file" + "\n" +
		    "  The two parameters should be seperated by a white space character " + "\n" +
		    "* Example: " + "\n" +
		    "    ASCLBI.OLAPCollection.collectionType" +"\n" +
		    "    ASCLBI.CollectionTypeEnum";
	}

	/* (non-Javadoc)
	 * @see com.ibm.is.vr.client.model.VRCustomValueProvider#fillDefinition(
	 * 	org.eclipse.emf.ecore.EClass, java.lang.String, com.ibm.is.vr.client.model.VRTypeDefinition, com.ibm.is.vr.client.model.VRTypeDefinition)
	 */
	public void fillDefinition(
		// primary eclass
		EClass eClass,
		// the parameter that was added in the metamodel, it is the name of the underlying feature that contains the key to translate
		String param,
		// definition of the virtual feature itself
		VRTypeDefinition virtual,
		// definition of "anti virtual" feature
		VRTypeDefinition antiVirtual) throws VRCustomDefinitionException
	{
        // The underlying feature is required. The message key prefix is optional.
        if (StringUtil.isEmpty(param, true))
        {
            throw new VRCustomDefinitionException("Parmeter required, please provide the underlying " +
                    "feature to translate in 'readable exchagne form'.");
        }
        // The virtual feature is an optional single string.
        virtual.setLowerBound(0);
        virtual.setUpperBound(1);
        virtual.setEType(VRModelUtil.getEcoreDataType("EString"));
	}

	/* (non-Javadoc)
	 * @see com.ibm.is.vr.client.model.VRCustomValueProvider#fillValues(java.util.List, java.util.List, java.util.List)
	 */
	public void fillValues(
		// contains the "anti virtual" values as EObjects
		List eObjects, 
		// features created for "virtual" part of feature definition.
		// result list must be filled in same order as the list "eFeatures"
		List eFeatures, 
		// the parameter that was added in the metamodel.
		List parameters)
	{
        // Only the first parameter string is used. It is split on whitespace.
        List params = getParsedParameters(parameters);
        String keyFeat = (String)params.get(0);
        // With exactly two tokens, the second token is the key prefix. With any other count, the
        // feature path itself is the prefix. For example, value X gives
        // "ASCLBI.CollectionTypeEnum.X" or "ASCLBI.OLAPCollection.collectionType.X".
        String keyMessage = params.size() == 2? (String)params.get(1) : keyFeat;
        EStructuralFeature feat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(keyFeat);
		for( int i = 0; i < eFeatures.size(); i++ )
		{
			EAttribute translatedAttribute = (EAttribute)eFeatures.get(i);
			VRObjects.fetch(eObjects, CollectionUtil.asList(new EStructuralFeature[] {feat}));
			for( int j = 0; j < eObjects.size(); j++ )
			{
				EObject eObject = (EObject)eObjects.get(j);
				// The feature value is used in its String form. A null value makes the key end in ".null".
				Object rawValue = eObject.eGet(feat);
				String value = rawValue == null ? null : rawValue.toString();
				String key = keyMessage + "." + value;
				String translatedEnumValue = "";
	            // Any failed lookup leaves the empty string, so the raw value is used as the
	            // fallback.
	            try
	            {
	            	// translate the key to get the translated value
	            	translatedEnumValue = getValueFromLocaleDependent(key);
	            }
	            catch (Exception ex) {}
	            translatedEnumValue = 
	            	StringUtil.isEmpty(translatedEnumValue) ? value : translatedEnumValue;
	            // set the translated value on the translated feature
	            eObject.eSet(translatedAttribute, translatedEnumValue);
			}
		}
	}
	
    /**
     * Extract the underlying feature and the optional key to translate
     * @param parameters
     * @return extracted parameters
     */
    private List getParsedParameters(List parameters)
    {
    	// The assertion only runs with assertions enabled. Without them, an empty list fails at
    	// get(0).
    	assert parameters.size() > 0 : "Parmeter missing, must provide the underlying feature to translate in 'readable exchagne form'.";
        StringTokenizer stringTokenizer = new StringTokenizer((String)parameters.get(0));
        List tokens = new ArrayList(stringTokenizer.countTokens());
        while(stringTokenizer.hasMoreTokens()) tokens.add(stringTokenizer.nextToken());
        return tokens;
    }

    /**
     * Get the message from the message resource file for the given key, applying the appropriate localisation
     * @param key The key to translate
     * @return the translated value
     */
    public String getValueFromLocaleDependent(String key)
    {
        Locale locale = getLocale();
        // ResourceBundle.getBundle caches loaded bundles, so repeated calls per key do not reload
        // the file.
        ResourceBundle bundle =
            ResourceBundle.getBundle("com.ibm.bg.resources.MessageResources", locale);
        // this throws MissingResourceException:
        try
        {
            return bundle.getString(key);
        }
        catch(MissingResourceException e)
        {
            // The exception is rethrown unchanged, and fillValues handles it by falling back to
            // the raw value.
            throw e;
        }
    }
    
    /**
     * @return   the locale to use. Either from thread local, or, if not set, the default locale.
     */
    public static Locale getLocale()
    {
        // A locale set on the current thread takes precedence over the JVM default.
        Locale locale = PersistenceUtil.getLocaleTL();
        if(locale == null)
            locale = Locale.getDefault();
        return locale;
    }
}
