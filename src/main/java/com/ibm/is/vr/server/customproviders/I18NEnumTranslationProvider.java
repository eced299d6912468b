/*
 * Fills a derived string attribute with the translated name of an enum literal taken from another
 * feature of each object. fillDefinition makes the attribute an optional single string and refuses
 * a blank parameter. fillValues tokenizes the parameter into a source feature path and an optional
 * key prefix, batch-fetches the source feature, and builds a key of the form prefix.literalName
 * for each object. It resolves that key in MessageResources for the locale from getLocale and
 * keeps the literal name whenever no usable translation comes back.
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

public class I18NEnumTranslationProvider implements VRCustomValueProvider
{
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
  
  public I18NEnumTranslationProvider()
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
           "    ASCLBI.OLAPCollection.collectionType\n" + 
           "    ASCLBI.CollectionTypeEnum";
  }

  public void fillDefinition(EClass containingEClass, String param,
      VRTypeDefinition typeDefinition,
      VRTypeDefinition oppositeDefinition)
    throws VRCustomDefinitionException
  {
    // Rejects a null or whitespace-only parameter at definition time, because at least one token
    // is needed to resolve the source feature.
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
    // With exactly two tokens the second is the prefix; otherwise the feature path doubles as
    // prefix, e.g. 'ASCLBI.OLAPCollection.collectionType ASCLBI.CollectionTypeEnum' gives keys
    // like 'ASCLBI.CollectionTypeEnum.<literal name>'.
    String keyMessage = params.size() == 2 ? (String)params.get(1) : keyFeat;
    
    
    // The path is resolved once per call and shared by every feature and object in the batch.
    EStructuralFeature feat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(keyFeat);
    for(int j=0; j<eFeatures.size(); j++)
    {
      EAttribute translatedAttribute = (EAttribute)eFeatures.get(j);
      
      // Loads the source feature for the whole batch in one call before the per-object reads.
      VRObjects.fetch(eObjects, CollectionUtil.asList(new EStructuralFeature[] {feat}));
      
      int i;
      for(i=0; i<eObjects.size(); i++)
      {
        EObject eObject = (EObject)eObjects.get(i);
        // The stored value is cast to an enum literal, and its name supplies the key suffix and
        // the fallback text.
        String enumValue = ((EEnumLiteralImpl)eObject.eGet(feat)).getName();
        
        String key = keyMessage + "." + enumValue;
        String translatedEnumValue = "";
        try
        {
          // Exceptions from the lookup, such as a missing key or bundle, are swallowed and leave
          // the value empty.
          translatedEnumValue = getValueFromLocaleDependent(key);
        }
        catch (Exception ex)
        {
        }
        // Both a failed lookup and an empty translation end up showing the untranslated literal
        // name.
        translatedEnumValue = StringUtil.isEmpty(translatedEnumValue) ? enumValue : translatedEnumValue;
          
        eObject.eSet(translatedAttribute, translatedEnumValue);
      }
    }
  }
  
  private List getParsedParameters(List parameters)
  {
    assert parameters.size() > 0 : "Parmeter missing, must provide the underlying feature to translate in 'readable exchagne form'.";
    
    // Splits only the first parameter string on the default StringTokenizer delimiters, so any
    // whitespace run separates the two parts.
    StringTokenizer stringTokenizer = new StringTokenizer((String)parameters.get(0));
    List tokens = new ArrayList(stringTokenizer.countTokens());
    
    while (stringTokenizer.hasMoreTokens())
    {
      tokens.add(stringTokenizer.nextToken());
    }
    return tokens;
  }
  
  /**
   * Looks up a key in the MessageResources bundle for the current locale, and
   * MissingResourceException propagates to the caller.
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
    // Prefers the thread's locale held by PersistenceUtil and falls back to the JVM default locale
    // when none is set.
    Locale locale = PersistenceUtil.getLocaleTL();
    if (locale == null)
    {
      locale = Locale.getDefault();
    }
    return locale;
  }
  
}
