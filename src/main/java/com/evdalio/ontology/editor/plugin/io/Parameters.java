/*
 * Holds the param children of a parameters element in form order. unmarshal reads such an element
 * on its own from a Reader, outside a full pluginInfo document.
 */
package com.evdalio.ontology.editor.plugin.io;

import java.io.Reader;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Element parameters: the parameters of an extension, in form order.
 */
@SuppressWarnings("serial")
public class Parameters implements java.io.Serializable {

	private java.util.List<Param> _paramList = new java.util.ArrayList<Param>();

	public Parameters() {
		super();
	}

	public void addParam(final Param vParam) {
		this._paramList.add(vParam);
	}

	public Param getParam(final int index) throws IndexOutOfBoundsException {
		return this._paramList.get(index);
	}

	public Param[] getParam() {
		return this._paramList.toArray(new Param[0]);
	}

	public int getParamCount() {
		return this._paramList.size();
	}

	public void removeAllParam() {
		this._paramList.clear();
	}

	public void setParam(final Param[] vParamArray) {
		this._paramList.clear();
		this._paramList.addAll(java.util.Arrays.asList(vParamArray));
	}

	/**
	 * Reads a parameters element, as plugin descriptors and script descriptors hold it.
	 */
	public static Parameters unmarshal(final Reader reader) throws MarshalException, ValidationException {
		// Castor builds the object tree following ParametersDescriptor and the descriptors of the
		// nested types. Malformed XML raises MarshalException, and a broken constraint, such as a
		// param without key, raises ValidationException.
		return (Parameters) Unmarshaller.unmarshal(Parameters.class, reader);
	}

}
