package com.evdalio.ontology.datatypes;

import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.model.OMClass;

import java.util.HashSet;
import java.util.Set;

/**
The <CODE>TypeSetAsFilter</CODE> class implements the <CODE>TypeFilter</CODE>
interface and stores a set of datatypes in its state.

A <CODE>TypeSetAsFilter</CODE> may be used to define a filter either in
the <I>inclusive</I> or <I>exclusive</I> mode.
In the inclusive mode, the filter accepts <I>only types it stores</I>,
whereas in the exclusive mode, the filter accepts all the types <I>except
those it stores</I>.

When the <CODE>TypeSetAsFilter</CODE> is created with
the empty constructor (<CODE>TypeSetAsFilter()</CODE>),
its inclusive mode is <CODE>true</CODE>, and it does not contain any type.
With the constructor having a type array parameter as
(<CODE>TypeSetAsFilter(Datatype [])</CODE>), the inclusive mode is 
initially <CODE>true</CODE>, too, and the Datatype array passed as
parameter is added to the set stored in the filter.
*/

public class TypeSetAsFilter implements TypeFilter {

	private Set fTypes = new HashSet();
	/**
	 * Full ontology class names of the stored types, matched against OMClass.getFullName. add,
	 * remove and clear keep both sets in step.
	 */
	private Set fOntoClassNames = new HashSet();
	
	private boolean fIsInclusive = true;
	
	public TypeSetAsFilter() {
		//do nothing
	}

	/**
	 * A null array or element throws NullPointerException, since add reads the type's ontology
	 * class name.
	 */
	public TypeSetAsFilter(Datatype[] types) {
		for(int i = 0; i < types.length; i++) {
			Datatype type = types[i];
			add(type);
		}
	}

	/**
	 * Live set; changing it directly bypasses the ontology name set.
	 */
	public final Set getTypes() {
		return fTypes;
	}
	
	protected final Set getOntoClassNames() {
		return fOntoClassNames;
	}

	public final boolean isInclusive() {
		return fIsInclusive;
	}
	
	public final void setInclusive(boolean inclusive) {
		fIsInclusive = inclusive;
	}
	
	public final int size() {
		return getTypes().size();
	}
	
	public final boolean isEmpty() {
		return getTypes().isEmpty();
	}
	
	public boolean accepts(Datatype type) {
		// Single-valued containers are judged by their immediate datatype. Multi-valued ones are
		// looked up as themselves.
		if (type instanceof ContainerDatatype){
			ContainerDatatype cdt = (ContainerDatatype)type;
			if (!cdt.isMultiValued()){
				type = cdt.getImmediateDatatype();
			}
		}
		
		boolean result = simplifiedTypeAcceptable(type);
		// Exclusive mode inverts only here, so overrides of simplifiedTypeAcceptable must not
		// invert their result.
		if (!isInclusive()) {
			result = !result;
		}
		return result;
	}
	
	protected boolean simplifiedTypeAcceptable(Datatype type){
		boolean result = getTypes().contains(type);
		return result;
	}
	
	public boolean accepts(OMClass ontoClass) {
		// A null class is rejected before inversion, so even in exclusive mode.
		if(ontoClass == null) {
			return false;
		}
		boolean result = classAcceptable(ontoClass);
		if (!isInclusive()) {
			result = !result;
		}
		return result;
	}
	
	protected boolean classAcceptable(OMClass ontoClass){
		boolean result = getOntoClassNames().contains(ontoClass.getFullName());
		return result;
	}
	
	public final void add(Datatype type) {
		getTypes().add(type);
		String ontoClassName = type.getOntologyClassName();
		getOntoClassNames().add(ontoClassName);
	}

	/**
	 * If two stored types share an ontology class name, removing one also drops the name for the
	 * other.
	 */
	public final void remove(Datatype type) {
		getTypes().remove(type);
		String ontoClassName = type.getOntologyClassName();
		getOntoClassNames().remove(ontoClassName);
	}

	public final void clear() {
		getTypes().clear();
		getOntoClassNames().clear();
	}
	
	public String toString() {
		return "Type filter " +
			(isInclusive() ? "includes: " : "excludes: ") + getTypes();
	}
}
