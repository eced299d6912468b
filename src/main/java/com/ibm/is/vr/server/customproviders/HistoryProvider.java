/*
 * Fills a derived string attribute with the localized name of an enum value read from another
 * feature of the same objects. fillDefinition declares the attribute as an optional single string
 * and rejects a blank parameter. fillValues splits the parameter into a source feature path and an
 * optional message-key prefix, fetches that feature for the whole batch, then looks up
 * prefix.literalName in the MessageResources bundle for the locale from getLocale. When the lookup
 * fails or gives an empty string, the raw literal name is stored instead.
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
import org.eclipse.emf.ecore.impl.EEnumLiteralImpl;

public class HistoryProvider implements VRCustomValueProvider
{
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
  
  public HistoryProvider()
  {
  }
  
  /**
   * Returns a String with some instructions how to use the provider:
   */  
  public String getInstructionText() {
    // The two example lines are the source feature path and the key prefix, which go together,
    // separated by whitespace, in one parameter string.
    return "Enum Value after Translation\n-----------------------------------------------\n" + 
           "* As first parameter, expects the underlying feature in 'readable exchange format', \n" + 
           "  the second parameter is optional and will serve as the key to the translated message in the MessageResources.properties file\n" + 
           "  The two parameters should be seperated by a white space character \n" + 
           "* Example: \n" + 
           "    ASCLBI.OLAPCollection.collectionType\n" + 
           "    ASCLBI.CollectionTypeEnum";
  }

  public void fillDefinition(EClass containingEClass, String param,
      VRTypeDefinition typeDefinition,
      VRTypeDefinition oppositeDefinition)
    throws VRCustomDefinitionException
  {
    // A null or whitespace-only parameter is rejected when the feature is defined, because
    // fillValues needs at least one token to name the source feature.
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
    // Only exactly two tokens make the second one the key prefix; one token, or three or more,
    // reuse the feature path, so 'ASCLBI.OLAPCollection.collectionType' alone gives keys of the
    // form 'ASCLBI.OLAPCollection.collectionType.<literal name>'.
    String keyMessage = params.size() == 2 ? (String)params.get(1) : keyFeat;
    
    EStructuralFeature feat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(keyFeat);
    for(int j=0; j<eFeatures.size(); j++)
    {
      EAttribute translatedAttribute = (EAttribute)eFeatures.get(j);
      
      // Loads the source feature for all objects in one call before the per-object eGet below.
      VRObjects.fetch(eObjects, CollectionUtil.asList(new EStructuralFeature[] {feat}));
      
      int i;
      for(i=0; i<eObjects.size(); i++)
      {
        EObject eObject = (EObject)eObjects.get(i);
        // The value is cast to an enum literal, and its name becomes the last segment of the
        // bundle key.
        String enumValue = ((EEnumLiteralImpl)eObject.eGet(feat)).getName();
        
          String key = keyMessage + "." + enumValue;
          String translatedEnumValue = "";
          try 
          {
            // A missing key or bundle throws MissingResourceException, which is swallowed here and
            // leaves the value empty, so the next line falls back to the literal name.
            translatedEnumValue = getValueFromLocaleDependent(key);
          }
          catch (Exception ex) 
          {
          }
          translatedEnumValue = StringUtil.isEmpty(translatedEnumValue) ? enumValue : translatedEnumValue;
          
          eObject.eSet(translatedAttribute, translatedEnumValue);
      }
    }
  }
  
  private List getParsedParameters(List parameters)
  {
    // Only the first parameter string is read; any further entries in the list are ignored.
    assert parameters.size() > 0 : "Parmeter missing, must provide the underlying feature to translate in 'readable exchagne form'.";
    
    // The default StringTokenizer delimiters are space, tab, newline, carriage return and form
    // feed, so any run of whitespace separates the feature path from the key prefix.
    StringTokenizer stringTokenizer = new StringTokenizer((String)parameters.get(0));
    List tokens = new ArrayList(stringTokenizer.countTokens());
    
    while (stringTokenizer.hasMoreTokens())
    {
      tokens.add(stringTokenizer.nextToken());
    }
    return tokens;
  }
  
  private String getValueFromLocaleDependent(String key)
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
    // The locale held for the current thread by PersistenceUtil wins, and the JVM default is used
    // only when none is set; ResourceBundle then falls back through its usual parent locales for
    // missing entries.
    Locale locale = PersistenceUtil.getLocaleTL();
    if (locale == null)
    {
      locale = Locale.getDefault();
    }
    return locale;
  }
  
}
