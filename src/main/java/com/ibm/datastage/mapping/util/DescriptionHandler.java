package com.ibm.datastage.mapping.util;

import ASCLModel.MainObject;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Keeps the one description of a transient object in the two descriptions of a persistent one.
 * The short description holds at most what its attribute can hold; the long description holds
 * the whole text.
 */
public class DescriptionHandler
{
	private static final String SHORT_DESCRIPTION = "shortDescription";

	private static final String LONG_DESCRIPTION = "longDescription";

	public DescriptionHandler()
	{
	}

	/**
	 * For a description that is meant to be short: it goes to the short description, and to the
	 * long description only when it does not fit the short one.
	 */
	public void persist2DescriptionsShort(MainObject toCopy, String description)
	{
		String text = MappingHandler.nullIfEmpty(description);
		int max = maxShortLength(toCopy);
		if (text == null || text.length() <= max)
		{
			toCopy.setShortDescription(text);
			toCopy.setLongDescription(null);
		}
		else
		{
			toCopy.setShortDescription(text.substring(0, max));
			toCopy.setLongDescription(text);
		}
	}

	/**
	 * For a description that may be long: it goes to the long description, and its first line,
	 * cut to fit, to the short description.
	 */
	public void persist2DescriptionsLong(MainObject toCopy, String description)
	{
		String text = MappingHandler.nullIfEmpty(description);
		toCopy.setLongDescription(text);
		if (text == null)
		{
			toCopy.setShortDescription(null);
			return;
		}
		int end = text.indexOf('\n');
		String line = end < 0 ? text : text.substring(0, end);
		if (line.endsWith("\r"))
		{
			line = line.substring(0, line.length() - 1);
		}
		int max = maxShortLength(toCopy);
		if (line.length() > max)
		{
			line = line.substring(0, max);
		}
		toCopy.setShortDescription(MappingHandler.nullIfEmpty(line));
	}

	/**
	 * @return the description of the transient object: the long one when set, else the short one
	 */
	public String descriptionFromPersistent(MainObject fromCopy)
	{
		String text = fromCopy.getLongDescription();
		if (text == null || text.length() == 0)
		{
			text = fromCopy.getShortDescription();
		}
		return text;
	}

	private static int maxShortLength(MainObject eobj)
	{
		EStructuralFeature feature = eobj.eClass().getEStructuralFeature(SHORT_DESCRIPTION);
		if (feature instanceof EAttribute)
		{
			return Math.max(MappingHandler.getMaxLengthOfStringAttr((EAttribute)feature), 0);
		}
		return Integer.MAX_VALUE;
	}
}
