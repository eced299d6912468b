package com.ibm.iis.services.framework;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Senses whether this JVM's bean introspection loses the write method of a property whose setter
 * is declared in a generic superclass, in which case bean properties are set by finding the setter
 * directly.
 */
public class PropertyDescriptorJVMDefectSensor
{
  public static final PropertyDescriptorJVMDefectSensor INSTANCE = new PropertyDescriptorJVMDefectSensor();

  private final boolean workaroundRequired;

  private PropertyDescriptorJVMDefectSensor()
  {
    workaroundRequired = sense();
  }

  public boolean isWorkaroundRequired()
  {
    return workaroundRequired;
  }

  /**
   * Sets the named property through its public one-argument setter, converting the value to the
   * setter's parameter type when it is not already of that type.
   */
  public void setPropertyUsingWorkaround(Object bean, String name, Object value) throws Exception
  {
    String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    for (Method method : bean.getClass().getMethods())
    {
      if (method.getName().equals(setterName) && method.getParameterTypes().length == 1 && !method.isBridge())
      {
        Class<?> type = method.getParameterTypes()[0];
        Object arg = (value == null || type.isInstance(value)) ? value : ConvertUtils.convert(value.toString(), type);
        method.invoke(bean, arg);
        return;
      }
    }
    throw new NoSuchMethodException(bean.getClass().getName() + "." + setterName);
  }

  private static boolean sense()
  {
    try
    {
      PropertyDescriptor descriptor = PropertyUtils.getPropertyDescriptor(new Probe(), "value");
      return descriptor == null || descriptor.getWriteMethod() == null;
    }
    catch (Exception e)
    {
      return true;
    }
  }

  public static class GenericProbe<T>
  {
    private T value;

    public T getValue()
    {
      return value;
    }

    public void setValue(T value)
    {
      this.value = value;
    }
  }

  public static class Probe extends GenericProbe<String>
  {
    public String getValue()
    {
      return super.getValue();
    }
  }
}
