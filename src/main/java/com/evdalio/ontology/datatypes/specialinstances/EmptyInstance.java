package com.evdalio.ontology.datatypes.specialinstances;

import com.evdalio.ontology.datatypes.CannotConvertException;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.datatypes.containertypes.ContainerInstance;
import com.evdalio.ontology.datatypes.containertypes.GenericContainer;
import com.evdalio.ontology.datatypes.containertypes.OrderedContainerInstance;
import com.evdalio.ontology.datatypes.specialtypes.Generic;
import com.evdalio.ontology.metadataobjects.MDObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jdom.Element;

/**
 * Value object that represents the empty collection of values.
 * 
 * It is an immutable singleton. It does not have type parameters,
 * but can be used anywhere a collection can be used.
 * 
 */
public class EmptyInstance implements OrderedContainerInstance 
	 {
	/**
	 * Created eagerly when the class initializes, before fContainerType and EMPTY_ARRAY_LIST,
	 * which are declared further down. The constructor therefore must not read those fields,
	 * because they are still null while it runs.
	 */
	private static EmptyInstance fInstance = new EmptyInstance();

	/**
	 * The constructor is private, so this one object is the only EmptyInstance there is.
	 */
	public static EmptyInstance get() {
		return fInstance;
	}

	private EmptyInstance() {

	}

	/* 
	 * @see com.evdalio.ontology.datatypes.UInstance#getType()
	 */
	public Datatype getType() {
		// The instance type is Generic.TYPE. The container type is reported separately by
		// getContainerType().
		return Generic.TYPE;
	}

	 
	/* 
	 * Cannot convert from anything.
	 * 
	 * @see com.evdalio.ontology.datatypes.UInstance#canConvertFrom(com.evdalio.ontology.datatypes.UInstance)
	 */
	public boolean canConvertFrom(UInstance srcInst) {
		return false;
	}

	 
	/* 
	 * Can convert from a null or empty instance only.
	 * 
	 * @see com.evdalio.ontology.datatypes.UInstance#convertFrom(com.evdalio.ontology.datatypes.UInstance)
	 */
	public void convertFrom(UInstance srcInst) throws CannotConvertException {
		// Accepts exactly what equals() accepts: a UInstance that reports isNull, or a container
		// whose collection is null or empty. The singleton holds no state, so there is nothing to
		// copy. A null source or any other source throws.
		if (equals(srcInst)) {
			// NOP
		} else {
			throw new CannotConvertException(
				"Cannot convert from the non-empty instance '"
					+ srcInst
					+ "' to EmptyInstance.");
		}
	}

	/* 
	 * Not applicable to EmptyInstance.
	 * 
	 * @see com.evdalio.ontology.datatypes.containertypes.ContainerInstance#setValueList(java.util.Collection)
	 */
	public void setValueList(Collection values) {
		// Assertions only fire with -ea. Without it, this and the other "not applicable" methods
		// do nothing.
		assert (false) : "not applicable to EmptyInstance.";
	}

	/* 
	 * Not applicable to EmptyInstance.
	 * 
	 * @see com.evdalio.ontology.datatypes.containertypes.ContainerInstance#addValue(java.lang.Object)
	 */
	public void addValue(Object val) {
		assert (false) : "not applicable to EmptyInstance.";
	}

	/* 
	 * Not applicable to EmptyInstance.
	 * 
	 * @see com.evdalio.ontology.datatypes.containertypes.ContainerInstance#removeValue(com.evdalio.ontology.metadataobjects.MDObject)
	 */
	public boolean removeValue(MDObject owner) {
		// With assertions off, the call returns false and nothing changes.
		assert (false) : "not applicable to EmptyInstance.";
		return false;
	}

	 
	/* 
	 * @see com.evdalio.ontology.datatypes.containertypes.ContainerInstance#asCollectionOfDefaultJavaWrappers()
	 */
	public Collection asCollectionOfDefaultJavaWrappers() {
		// This returns the one shared list itself, so every caller gets the same object. The list
		// cannot be modified, so it stays empty for every later call.
		return EMPTY_ARRAY_LIST;
	}

	/* 
	 * @see com.evdalio.ontology.datatypes.containertypes.ContainerInstance#format()
	 */
	public String format() {
		return "[]";
	}

	/* 
	 * @see com.evdalio.ontology.datatypes.containertypes.ContainerInstance#asCollection()
	 */
	public Collection asCollection() {
		// Goes through asList(), so asCollection() and asList() always return the same object.
		return asList();
	}

	/* 
	 * @see com.evdalio.ontology.datatypes.containertypes.ContainerInstance#asList()
	 */
	public List asList() {
		return EMPTY_ARRAY_LIST;
	}

	/**
	 * A single container type, parameterized with Generic.TYPE, shared by all callers.
	 */
	private static GenericContainer fContainerType = new GenericContainer(Generic.TYPE);

	/* 
	 * @see com.evdalio.ontology.datatypes.containertypes.ContainerInstance#getContainerType()
	 */
	public ContainerDatatype getContainerType() {
		return fContainerType;
	}
	
	/* 
	 * @see com.evdalio.ontology.datatypes.UInstance#getDefaultJavaWrapper()
	 */
	public Object getDefaultJavaWrapper() {
		// The Java wrapper is the same shared empty list that asList() returns.
		return asList();
	}

	 
	/* 
	 * Always returns true.
	 * 
	 * @see com.evdalio.ontology.datatypes.UInstance#isNull()
	 */
	public boolean isNull() {
		// Because this is true, equals() treats another EmptyInstance, or any null instance, as
		// equal.
		return true;
	}

	 
	/* 
	 * Not applicable to EmptyInstance.
	 * 
	 * @see com.evdalio.ontology.datatypes.UInstance#readFrom(org.jdom.Element)
	 */
	public void readFrom(Element domElem) throws InputFormatException {
		assert (false) : "readFrom(Element domElem) not applicable to EmptyInstance.";
	}

	 
	/* 
	 * Not applicable to EmptyInstance.
	 * 
	 * @see com.evdalio.ontology.datatypes.UInstance#readFrom(String)
	 */
	public void readFrom(String s) throws InputFormatException {
		assert (false) : "readFrom(String s) not applicable to EmptyInstance.";
	}

	 
	/* 
	 * Not applicable to EmptyInstance.
	 * 
	 * @see com.evdalio.ontology.datatypes.UInstance#set(java.lang.Object)
	 */
	public void set(Object valueObj) {
		assert (false) : "set(Object valueObj) not applicable to EmptyInstance.";
	}

	 
	/* 
	 * Not applicable to EmptyInstance.
	 * 
	 * @see com.evdalio.ontology.datatypes.UInstance#setNull()
	 */
	public void setNull() {
		assert (false) : "setNull() not applicable to EmptyInstance.";
	}

	 
	/* 
	 * Will convert to <code>format()</code>.
	 * 
	 * @see com.evdalio.ontology.datatypes.UInstance#writeTo(org.jdom.Element)
	 */
	public void writeTo(Element domElem) {
		// The element text becomes "[]", the same text that toString() gives.
		domElem.setText(format());
	}

	private static final List EMPTY_ARRAY_LIST = Collections.unmodifiableList(new ArrayList(0));

	@Override
	public boolean equals(Object obj) {
		// Returns false for null and for anything that is not a UInstance.
		if (obj instanceof UInstance) {
			if (((UInstance) obj).isNull())
				return true; // can convert to null.
			if (obj instanceof ContainerInstance) {
				Collection coll = ((ContainerInstance) obj).asCollection();
				// A container that returns a null collection counts as empty.
				if (coll == null || coll.size() == 0)
					return true;
			}
		}
		return false;
	}
	
	@Override
	public String toString() {
		return format();
	}

}
