/*
 * Serves as the abstract base for GUI definitions that are themselves metadata objects. It keeps
 * the name as a metadata value and leaves each subclass to name the class it defines a GUI for.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.NamedConcept;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMSimpleClass;

abstract public class MDGUIDef extends MDObject implements NamedConcept
{
	public final static char NO_MNEMONIC = '@';

	protected MDGUIDef(OMSimpleClass metaClassWhichTheGUIDefInstantiates)
	{
		super(metaClassWhichTheGUIDefInstantiates, false);
	}

	public String getName()
	{
		return getSingleStringValue(getOMInfMetaFunction(OMInfFunctionLookup.NAME_INF_PROP_NAME));
	}

	public void setName(java.lang.String name)
	{
		// A null name fails the assertion, whose message reports this definition; with assertions
		// disabled, the null is passed on to setSingleMDValue.
		assert name != null : this;
		setSingleMDValue(name, getOMInfMetaFunction(OMInfFunctionLookup.NAME_INF_PROP_NAME));
	}

	/**
	 * Returns the class for which this GUI Definition is defined.
	 */
	abstract public OMSimpleClass getGraphicallyDefinedClass();
}
