package com.evdalio.util.namegen;

/**
 * Makes names that the name querier reports as unique, based on a proposed name: the name itself
 * if it is free, else the name followed by the smallest number from 1 on that gives a free name.
 */
public class UniqueNameGenerator {

	private final NameQuerier fQuerier;
	private final NameConversionRule fConversionRule;
	private final String fPrefix;

	public UniqueNameGenerator(NameQuerier querier) {
		this(querier, null, null);
	}

	/**
	 * @param conversionRule makes a proposed name valid before it is tried; null for none
	 * @param prefix put before each proposed name (such as for copies); null for none
	 */
	public UniqueNameGenerator(NameQuerier querier, NameConversionRule conversionRule, String prefix) {
		fQuerier = querier;
		fConversionRule = conversionRule;
		fPrefix = prefix;
	}

	/** A unique name based on the given one; the querier is told that it is used now. */
	public String generateBasedOn(String base) {
		String name = base == null ? "" : base;
		if (fPrefix != null) {
			name = fPrefix + name;
		}
		if (fConversionRule != null) {
			name = fConversionRule.convertFrom(name);
		}
		String candidate = name;
		for (int i = 1; !fQuerier.isNameUnique(candidate); i++) {
			candidate = name + i;
		}
		fQuerier.addUsedName(candidate);
		return candidate;
	}
}
