package com.ibm.bg.api.v3.model.impl;

import java.util.Iterator;
import java.util.List;

/**
 * 
 * Container for a list of resources objects (that need to get serialized/deserialized)
 *
 */
public class ResourceArray extends Resource {
	private List objects; 

	/**
	 * Indicates whether the objects will initialized (inflated) or only partially initialized
	 */
	private boolean inflated = true;
	
	/**
	 * Initializes this array as inflated
	 */
	public ResourceArray() {
		inflated=true;
	}

	/**
	 * Constructor that defines if this is a container for inflated resources
	 * or only some attributes are filled.
	 * @param inflated
	 */
	public ResourceArray(boolean inflated) {
		this.inflated = inflated;
	}

	/**
	 * @return the objects
	 */
	public List getObjects() {
		return objects;
	}
	/**
	 * @param objects the objects to set
	 */
	public void setObjects(List objects) {
		this.objects = objects;
	}

	/**
	 * Post deserialization method
	 */
	@Override
	public void postDeserialization() {
		// Only inflated arrays are processed. Each element is marked "Inflated" before its own
		// postDeserialization runs, and any element that is not a BaseObjectImpl fails the cast.
		if (inflated && objects != null) {
			Iterator it = objects.iterator();
			while (it.hasNext()) {
				BaseObjectImpl b = (BaseObjectImpl)it.next();
				b.setState("Inflated");
				b.postDeserialization();
			}
		}
	}

	/**
	 * Pre-serialization processing of the objects in the list
	 */
	@Override
	public void preSerialization() {
		// Arrays that are not inflated skip element preparation entirely, so their objects are
		// serialized as they are.
		if (inflated && objects != null) {
			Iterator it = objects.iterator();
			while (it.hasNext()) {
				BaseObjectImpl b = (BaseObjectImpl)it.next();
				b.preSerialization();
			}
		}
	}

	/**
	 * @param inflated the inflated to set
	 */
	public void setInflated(boolean inflated) {
		this.inflated = inflated;
	}
}
