package com.evdalio.ontology.model;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.ModelApiLookup;
import com.evdalio.ontology.util.Terminology;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A complex, i.e., not simple, class.
 */
public abstract class OMComplexClass extends MDObject implements OMClass {
	protected OMComplexClass(OMClass wrappedClass) {
		super(null, wrappedClass.getMetaLevel(), true);
		// The metaclass is set only when isMTop() is false.
		if (!isMTop()) setMetaClass(getMetaClass(ModelApiLookup.getInfinityApi()));
	}
	protected OMComplexClass(int mlevel) {
		super(null, mlevel, true);
		// This constructor is only for meta level 3.
		assert(mlevel == 3);
	}
	public abstract OMSimpleClass getMetaClass(InfinityModelApi api);

	public abstract List getComponents();

	/**
	 * A simple class is never expanded. Otherwise every component must expand the component at the
	 * same position in c. If c has fewer components, c is not expanded; extra components of c are
	 * ignored.
	 */
	public boolean expands(OMClass c) {
		if (c.isSimple()) return false;
		OMComplexClass cc = (OMComplexClass) c;
		Iterator i, j;
		j = cc.getComponents().iterator();
		i = this.getComponents().iterator();
		while (i.hasNext()) {
			OMClass d = (OMClass) i.next();
			if (!j.hasNext() || !d.expands((OMClass) j.next())) return false;
		}
		return true;
	}

	/**
	 * Defined as expands with the arguments swapped.
	 */
	public boolean reduces(OMClass c) {
		return c.expands(this);
	}

	public boolean isSimple() {
		return false;
	}

	/**
	 * Union over all components, so shared simple classes appear once.
	 */
	public Set getSimpleClasses() {
		Set s = new HashSet();
		Iterator it = getComponents().iterator();
		while (it.hasNext())
			s.addAll(((OMClass) it.next()).getSimpleClasses());
		return s;
	}

	public boolean isTopLevel() {
		return false;
	}

	public Terminology getTerminology() {
		return Terminology.EMPTY;
	}
}
