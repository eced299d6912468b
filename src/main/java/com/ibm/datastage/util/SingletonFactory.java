package com.ibm.datastage.util;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

/**
 * Keeps one instance per class name for each factory object, not one per JVM.
 */
public class SingletonFactory implements ISingleton
{
    private Hashtable m_singletonRegistry = null;

    /**
     * Creates a new instance
     */
    public SingletonFactory()
    {
        m_singletonRegistry = new java.util.Hashtable();
    }

    /**
     * Returns an instance of the named class, created with its no-argument
     * constructor only if one has not been previously instantiated.
     */
    public Object getInstance(String className) throws SingletonException
    {
        return getInstance(className, null);
    }

    /**
     * Returns an instance of the unknown class via reflection only if one has
     * not been previously instantiated. Invokes the constructor using the
     * arguments to the constructor.
     */
    public Object getInstance(String className, Object[] args)
            throws SingletonException
    {
        // The cache is keyed by name only. Once an instance exists, later calls get it back
        // whatever args they pass.
        Object object = m_singletonRegistry.get(className);

        if (object == null)
        {
            try
            {
                Class classDefinition;
                classDefinition = Class.forName(className);

                if (args != null)
                {
                    // create construct arguments
                    Class[] argsClass = new Class[args.length];
                    for (int i = 0; i < args.length; i++)
                    {
                        // A null argument fails here and is reported as SingletonException.
                        // Runtime classes are used, so a constructor with primitive parameters
                        // such as int never matches a boxed Integer.
                        argsClass[i] = args[i].getClass();
                    }

                    // loop over all constructors to find an match
                    Constructor constructor = null;
                    Constructor constructors[] = classDefinition
                            .getDeclaredConstructors();

                    // The first fitting constructor in getDeclaredConstructors order is used, and
                    // that order is not specified.
                    for (int i = 0; i < constructors.length; i++)
                    {
                        Constructor testConstructor = constructors[i];
                        Class[] parameters = testConstructor.getParameterTypes();

                        // parameters count must equal input arguments count
                        if (argsClass.length == parameters.length)
                        {
                            boolean match = true;
                            // all input values must be assignable to the
                            // parameter types
                            for (int j = 0; j < parameters.length; j++)
                            {
                                Class test = argsClass[j];
                                Class expected = parameters[j];
                                if (!expected.isAssignableFrom(test))
                                {
                                    match = false;
                                    break;
                                }
                            }
                            if (match)
                            {
                                constructor = testConstructor;
                                break;
                            }
                        }
                    }

                    if (constructor == null)
                        throw new NoSuchMethodException();

                    // Declared constructors include non-public ones, and calling an inaccessible
                    // one fails with IllegalAccessException.
                    object = constructor.newInstance(args);
                }
                else
                    object = classDefinition.newInstance();
            }
            catch (Exception e)
            {
                // Nothing is stored when creation fails, so the next call tries again.
                throw new SingletonException(e);
            }
            m_singletonRegistry.put(className, object);
        }
        return object;
    }
}
