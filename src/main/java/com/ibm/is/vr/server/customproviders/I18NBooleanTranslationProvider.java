/*
 * Fills a derived string attribute with a localized label for a boolean value read from another
 * feature of the same objects. fillDefinition declares the attribute as an optional single string
 * and rejects a blank parameter. fillValues splits the parameter into a source feature path and an
 * optional key prefix, fetches that feature for the whole batch, and looks up prefix.true or
 * prefix.false in the MessageResources bundle for the locale from getLocale. When the lookup
 * throws, the plain text "true" or "false" is stored.
 */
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

public class I18NBooleanTranslationProvider implements VRCustomValueProvider
{
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
  
  public I18NBooleanTranslationProvider()
  {
  }
  
  /**
   * Returns a String with some instructions how to use the provider:
   */  
  public String getInstructionText() {
    return "Enum Value after Translation\n-----------------------------------------------\n" + 
           "* As first parameter, expects the underlying feature in 'readable exchange format', \n" + 
           "  the second parameter is optional and will serve as the key to the translated message in the MessageResources.properties file\n" + 
           "  The two parameters should be seperated by a white space character \n" + 
           "* Example: \n" + 
           "    GlossaryExtensions.BusinessTerm.isQualifier\n" + 
           "    GlossaryExtensions.BusinessTerm.isModifier";
  }

  public void fillDefinition(EClass containingEClass, String param,
      VRTypeDefinition typeDefinition,
      VRTypeDefinition oppositeDefinition)
    throws VRCustomDefinitionException
  {
    // A null or whitespace-only parameter fails the definition here, since fillValues takes its
    // first token as the source feature.
    if (StringUtil.isEmpty(param, true))
    {
      throw new VRCustomDefinitionException("Parmeter required, please provide the underlying feature to translate in 'readable exchagne form'.");
    }
    
    typeDefinition.setLowerBound(0);
    typeDefinition.setUpperBound(1);
    typeDefinition.setEType(VRModelUtil.getEcoreDataType("EString"));
  }

  public void fillValues(List eObjects, List eFeatures, List parameters)
  {
    List params = getParsedParameters(parameters);
    String keyFeat = (String)params.get(0);
    // A second token becomes the key prefix only when there are exactly two tokens; with
    // 'GlossaryExtensions.BusinessTerm.isQualifier' alone, a true value is looked up under
    // 'GlossaryExtensions.BusinessTerm.isQualifier.true'.
    String keyMessage = params.size() == 2 ? (String)params.get(1) : keyFeat;
    
    EStructuralFeature feat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(keyFeat);
    for(int j=0; j<eFeatures.size(); j++)
    {
      EAttribute translatedAttribute = (EAttribute)eFeatures.get(j);
      
      // Fetches the source feature for every object in one call before the per-object reads below.
      VRObjects.fetch(eObjects, CollectionUtil.asList(new EStructuralFeature[] {feat}));
      
      int i;
      for(i=0; i<eObjects.size(); i++)
      {
        EObject eObject = (EObject)eObjects.get(i);
        
        Object value = eObject.eGet(feat);
        // An unset value counts as false, so it gets the false label instead of failing at the
        // cast below.
        if (value == null)
          value = Boolean.FALSE;
        
        String booleanValue = ((Boolean)value).toString();
        
        String key = keyMessage + "." + booleanValue;
        String translatedBooleanValue = "";
        try 
        {
          translatedBooleanValue = getValueFromLocaleDependent(key);
        }
        catch (Exception ex) 
        {
          // Any lookup failure, such as a missing key or bundle, falls back to "true" or "false".
          // An empty string found in the bundle is stored as it is, because only an exception
          // triggers this fallback.
          translatedBooleanValue = booleanValue;
        }
        eObject.eSet(translatedAttribute, translatedBooleanValue);
      }
    }
  }
  
  private List getParsedParameters(List parameters)
  {
    assert parameters.size() > 0 : "Parmeter missing, must provide the underlying feature to translate in 'readable exchagne form'.";
    
    // Default StringTokenizer delimiters split on any whitespace, and only the first parameter
    // string is tokenized.
    StringTokenizer stringTokenizer = new StringTokenizer((String)parameters.get(0));
    List tokens = new ArrayList(stringTokenizer.countTokens());
    
    while (stringTokenizer.hasMoreTokens())
    {
      tokens.add(stringTokenizer.nextToken());
    }
    return tokens;
  }
  
  /**
   * Resolves one key in the MessageResources bundle for the current locale; a missing key or
   * bundle reaches the caller as MissingResourceException.
   */
  public String getValueFromLocaleDependent(String key)
  {
    Locale locale = getLocale();
    ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.bg.resources.MessageResources", locale);
    try
    {
      return bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      throw e;
    }
  }
  
  public static Locale getLocale()
  {
    // The per-thread locale from PersistenceUtil takes priority, and the JVM default applies only
    // when the thread has none.
    Locale locale = PersistenceUtil.getLocaleTL();
    if (locale == null)
    {
      locale = Locale.getDefault();
    }
    return locale;
  }
  
}
