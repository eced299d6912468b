package com.ibm.datastage.util;

/**
 * Hands out one shared instance per class name.
 */
public interface ISingleton
{
	/**
	 * @param className fully qualified name of a class with a no-argument constructor
	 * @return the one instance of that class kept by this factory
	 * @throws SingletonException when the class cannot be loaded or created
	 */
	Object getInstance(String className) throws SingletonException;

	/**
	 * @param className fully qualified name of the class
	 * @param args the constructor arguments used when the instance is first created
	 * @return the one instance of that class kept by this factory
	 * @throws SingletonException when the class cannot be loaded or created
	 */
	Object getInstance(String className, Object[] args) throws SingletonException;
}
