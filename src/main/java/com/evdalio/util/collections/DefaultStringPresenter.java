package com.evdalio.util.collections;

/**
 * Presents an element by its toString; null as "null", an array (e.g. a query result row) by its
 * elements.
 */
public class DefaultStringPresenter implements ElementPresenter<Object> {

	public static final ElementPresenter fInstance = new DefaultStringPresenter();

	public String present(Object o) {
		if (o instanceof Object[])
			return java.util.Arrays.deepToString((Object[]) o);
		return String.valueOf(o);
	}
}
