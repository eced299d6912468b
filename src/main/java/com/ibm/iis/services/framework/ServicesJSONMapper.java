/*
 * Turns a JSON array string into Java call arguments. The constructor parses the string once, and
 * mapJSONParams converts each element through convertJSONParamToJavaParam. That method recurses:
 * arrays become Lists, and JSON null becomes null. An object without a "class" key stays a
 * JSONObject. An object with one becomes a new instance of a ValueObject-annotated class, whose
 * properties are filled by setValueOnObject. Enum-typed properties get string values adapted by
 * adaptEnumValues first. Any other value is returned unchanged.
 */
package com.ibm.iis.services.framework;

import com.ibm.iis.services.annotations.ValueObject;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

public class ServicesJSONMapper
{
  private static Logger LOGGER = Logger.getLogger(ServicesJSONMapper.class.getName());
  public static final String TRANSIENT_DATA = "transientData";
  
  private JSONArray fJsonParams;
  
  public ServicesJSONMapper(String jsonParamsString)
  {
    JsonConfig config = new JsonConfig();
    // This keeps keys such as "class", which json-lib drops by default, so that key can still
    // select the target type.
    config.setIgnoreDefaultExcludes(true);
    // A null or empty string becomes "[]", so mapJSONParams returns a zero-length array instead of
    // failing to parse.
    jsonParamsString = (jsonParamsString == null || jsonParamsString.equals("") ? "[]" : jsonParamsString);
    fJsonParams = JSONArray.fromObject(jsonParamsString, config);
  }

  public Object[] mapJSONParams()
  {
    Object[] javaParams = new Object[fJsonParams.size()];
    for (int i = 0; i < javaParams.length; i++)
    {
      javaParams[i] = convertJSONParamToJavaParam(fJsonParams.get(i));
    }
    return javaParams;
  }

  public Object convertJSONParamToJavaParam(Object obj)
  { 
    if (obj instanceof JSONArray)
    {
      JSONArray jsonArray = (JSONArray)obj;
      int length = jsonArray.size();
      List<Object> list = new ArrayList<Object>(length);
      for (int i = 0; i < length; i++)
      {
        list.add(convertJSONParamToJavaParam(jsonArray.get(i)));
      }
      return list;
    }
    else
      if (obj instanceof JSONObject)
      {
        JSONObject jsonObj = (JSONObject)obj; 
        if (jsonObj.isNullObject())
        {
          return null;
        }
        // optString gives "" when the key is absent, which this check treats as no type requested.
        String className = jsonObj.optString("class");
        if (className == null || className.equals(""))
        {
          return jsonObj;
        }
        // For example, {"class":"a.Foo","name":"x"} creates a Foo and sets its name property to
        // "x".
        Object typedObject = createNewObject(className);
        Iterator<?> iter = jsonObj.keys();
        while(iter.hasNext())
        {
         String key = (String)iter.next();
         if (key.equals("class")) 
           continue;
         if (jsonObj.has(key))
         {
           Object value = jsonObj.get(key);
           setValueOnObject(key,value,typedObject);
         }
        }
        return typedObject;
      }
      else
      {
        return obj;
      }
  }

  private Object createNewObject(String className)
  {
    try
    {
      // only the services' value object classes are created, and no other class is initialized
      Class< ? > clazz = Class.forName(className, false, Thread
          .currentThread().getContextClassLoader());
      if (!clazz.isAnnotationPresent(ValueObject.class))
      {
        throw new IllegalArgumentException(className + " is not a value object");
      }
      return clazz.newInstance();

    }
    catch (Throwable t)
    {
      LOGGER.severe("Could not create new object for " + className);
      t.printStackTrace();
      return null;
    }
  }

  private void setValueOnObject(String key, Object jsonValue, Object obj)
  {
    // By default we leave transient values null
    if (key.equalsIgnoreCase(TRANSIENT_DATA))
      return;
    
    try
    {
      // Nested values are converted first, so a property can receive a typed object or a List.
      Object value = convertJSONParamToJavaParam(jsonValue);
      value = adaptEnumValues(key, obj, value);
      if (PropertyDescriptorJVMDefectSensor.INSTANCE.isWorkaroundRequired())
        PropertyDescriptorJVMDefectSensor.INSTANCE.setPropertyUsingWorkaround(obj, key, value);
      else
        BeanUtils.setProperty(obj, key, value);
    }
    catch (Throwable t)
    {
      LOGGER.warning("Problem setting value '" + key + "' on object of class "+(obj == null ? null : obj.getClass())+" - " + t);
    }
    
    
  }
  
  /**
   * This looks up the property's declared type on obj. A String aimed at an enum property is
   * resolved by exact constant name, for example "GlossaryUser" to Role.GlossaryUser. Exceptions
   * from the lookup or from Enum.valueOf propagate to the caller.
   */
  public Object adaptEnumValues(String key, Object obj, Object value)  throws IllegalAccessException, InvocationTargetException,NoSuchMethodException
  {
    if (value == null)
      return null;
    
    PropertyDescriptor propertyDescriptor = PropertyUtils.getPropertyDescriptor(obj, key);
    Class targetClass = propertyDescriptor.getPropertyType();
    if (targetClass.isEnum())
    {
      if (value instanceof String)
      {
        return Enum.valueOf(targetClass, (String)value);
      }
    }
    return value;
  }

}
