package com.evdalio.util.collections;

/**
 * Presents an element by its toString; null as "null".
 */
public class DefaultStringPresenter implements ElementPresenter<Object> {

	public static final ElementPresenter fInstance = new DefaultStringPresenter();

	public String present(Object o) {
		return String.valueOf(o);
	}
}
