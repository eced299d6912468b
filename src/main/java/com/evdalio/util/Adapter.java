package com.evdalio.util;

/**
 * Adapts an object to another form.
 */
public interface Adapter {

	Object adapt(Object o);
}
