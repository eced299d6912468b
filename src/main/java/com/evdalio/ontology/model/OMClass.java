package com.evdalio.ontology.model;

import com.evdalio.UConcept;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.Datatype;

import java.util.Set;

/**
 * An ontology class, which is a simple, i.e., unflattened set of MD objects,
 * or a cross-product of simple classes.
 */
public interface OMClass extends UConcept {
	/**
	 * Returns true if this class equals or specializes <code>c</code>.
	 */
	public boolean expands(OMClass c);
	/**
	 * Returns true if <code>c</code> specializes this class, equal to <code>expands</code>.
	 */
	public boolean reduces(OMClass c);
	/**
	 * Returns true if this class is simple, i.e., not a cross product.
	 */
	public boolean isSimple();
	/**
	 * Returns true if this class equals <code>c</code>.
	 */
	public boolean equals(Object o);
	/**
	 * If this class is a simple class, and it is a datatype, the
	 * datatype is returned.
	 */
	public Datatype getDatatype();
	/**
	 * If this is a simple class, i.e., <code>isSimple==true</code>,
	 * returns <code>Collections.singleton(this)</code>, otherwise the union
	 * of the simple classes of its components.
	 */
	public Set getSimpleClasses();
	/**
	 * Returns the local name of the owner ontology concatenated with a "."
	 * and the local name of this concept. 
	 */
	public String getFullName();
	/**
	 * Returns the local name of this concept.
	 */
	public String getLocalName();
	/**
	 * Returns the project key of this concept.
	 */
	public UniqueID getProjectKey();
	/**
	 * Returns the model level this class is at.
	 */
	public int  getMetaLevel();
}
