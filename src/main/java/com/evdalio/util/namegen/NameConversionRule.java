package com.evdalio.util.namegen;

/**
 * Turns a proposed name into a valid one.
 */
public interface NameConversionRule {

	String convertFrom(String src);
}
