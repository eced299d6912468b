package com.ibm.datastage.util;

import java.lang.reflect.Method;

/**
 * Receives the calls seen by a spy proxy: the start of each call, its result or its failure.
 */
public interface ISpyLogger
{
	void begin(Method method, Object args[]);

	void returns(Method method, Object result);

	void caught(Method method, Throwable t);
}
