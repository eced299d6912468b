package com.evdalio.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reflective method calls.
 */
public final class ReflectUtil {

	/** The invoked method threw; the cause is what it threw. */
	public static class InvocationException extends ExtendedException {
		public InvocationException(String methodName, Throwable cause) {
			super("Invocation of " + methodName + " failed: " + (cause == null ? "" : String.valueOf(cause.getLocalizedMessage())), cause);
		}
	}

	/** No method fits the name and arguments. */
	public static class MethodNotFoundException extends ExtendedException {
		public MethodNotFoundException(String description) {
			super(description);
		}
	}

	private ReflectUtil() {
	}

	/**
	 * Calls the method of the class with the given parameter types; any failure is thrown as a
	 * RuntimeException.
	 *
	 * @param target the object to call the method on, or null for a static method
	 */
	public static Object uncheckedInvoke(Class cls, Object target, String methodName, Class[] paramTypes, Object[] args) {
		try {
			Method method = cls.getMethod(methodName, paramTypes);
			return method.invoke(target, args);
		}
		catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new RuntimeException(cause);
		}
		catch (Exception e) {
			throw new RuntimeException("Cannot invoke " + cls.getName() + "." + methodName, e);
		}
	}

	/**
	 * Calls the public or declared method of the object's class (or a superclass) with the given
	 * name whose parameters accept the arguments.
	 */
	public static Object uncheckedInvoke(Object target, String methodName, Object[] args) throws InvocationException,
	    MethodNotFoundException {
		Method method = findMethod(target.getClass(), methodName, args);
		if (method == null) {
			throw new MethodNotFoundException("No method " + target.getClass().getName() + "." + methodName + " for "
			    + (args == null ? 0 : args.length) + " argument(s)");
		}
		try {
			method.setAccessible(true);
			return method.invoke(target, args);
		}
		catch (InvocationTargetException e) {
			throw new InvocationException(methodName, e.getCause());
		}
		catch (Exception e) {
			throw new InvocationException(methodName, e);
		}
	}

	/**
	 * Calls the public method of the object with the given name whose parameters accept the
	 * arguments (null: no arguments).
	 */
	public static Object invoke(Object target, String methodName, Object[] args) throws NoSuchMethodException,
	    IllegalAccessException, InvocationTargetException {
		Object[] actualArgs = args == null ? new Object[0] : args;
		Method[] methods = target.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals(methodName) && accepts(methods[i].getParameterTypes(), actualArgs)) {
				return methods[i].invoke(target, actualArgs);
			}
		}
		throw new NoSuchMethodException(target.getClass().getName() + "." + methodName);
	}

	private static Method findMethod(Class cls, String methodName, Object[] args) {
		Object[] actualArgs = args == null ? new Object[0] : args;
		for (Class c = cls; c != null; c = c.getSuperclass()) {
			Method[] methods = c.getDeclaredMethods();
			for (int i = 0; i < methods.length; i++) {
				if (methods[i].getName().equals(methodName) && !Modifier.isAbstract(methods[i].getModifiers())
				    && accepts(methods[i].getParameterTypes(), actualArgs)) {
					return methods[i];
				}
			}
		}
		return null;
	}

	private static boolean accepts(Class[] paramTypes, Object[] args) {
		if (paramTypes.length != args.length) {
			return false;
		}
		for (int i = 0; i < paramTypes.length; i++) {
			Class type = wrap(paramTypes[i]);
			if (args[i] == null ? paramTypes[i].isPrimitive() : !type.isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}

	private static Class wrap(Class type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == boolean.class) return Boolean.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		if (type == short.class) return Short.class;
		if (type == byte.class) return Byte.class;
		if (type == char.class) return Character.class;
		return Void.class;
	}
}
