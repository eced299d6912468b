/*
 * Models a chain of classes from a subclass up to one of its superclasses, stored as meta-model
 * values: subclass, superclass, the ordered step list and a direction flag. The constructor stores
 * both ends, then asks the subclass for a route to the superclass and saves it as the steps; with
 * checkValid, a missing route throws. When the subclass reports a removed superclass through
 * editEvent, the path checks that each step is still a direct subclass of the next and, if not,
 * looks for a new route. The direction only decides which end counts as source and target, and
 * which label and icon are used. The class also provides content equality, hashing, sorting and a
 * string form built from class IDs.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.InheritanceException;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * An InheritancePath represents a sequence of classes from a subclass to a superclass, e.g. subcls -> direct super -> ... -> super.
 * The InheritancePath is created with a subclass and a superclass as parameters.
 */

public class InheritancePath extends MDObject implements Comparable {
	private static final Logger LOGGER = ULog.getLogger(InheritancePath.class);

	private static final Terminology fUpTerminology = new Terminology(CoherenceConstants.terminology_model_inheritancePath_up_label_pattern,
			"/resources/images/mapping/mapInheritanceUp16.GIF", null);
	private static final Terminology fDownTerminology = new Terminology(
			CoherenceConstants.terminology_model_inheritancePath_down_label_pattern,
			"/resources/images/mapping/mapInheritanceDown16.GIF", null);

	private static final String SEP = ";";
	private static final String UP = "U";
	private static final String DOWN = "D";
	
	/**
	 * creates an InheritancePath from its subclass to its superclass; if checkValid, throws if no such path exists
	 */
	public InheritancePath(OMSimpleClass subCls, OMSimpleClass superCls, boolean checkValid)
			throws InheritanceException {
		super(subCls.getM3Api().get_metamodel_information_model_InheritancePath(), true);
		assert superCls != null;
		setSubClass(subCls);
		setSuperClass(superCls);
		boolean listOkOrNotNeeded = createInheritanceList();
		// With checkValid false an object is still built when no route exists, so callers can hold
		// a path that is not valid.
		if (checkValid && !listOkOrNotNeeded) {
			throw new InheritanceException(getSubClass(), getSuperClass(), /* createError */false);
		}
		assert (assertCorrectness());
	}
	
	public InheritancePath(OMSimpleClass subCls, OMSimpleClass superCls)
			throws InheritanceException {
		this (subCls, superCls, /*checkValid*/ true);
	}
	
	public boolean isUpward() {
		return getSingleBooleanValue(getM3Api().get_metamodel_information_model_InheritancePath_isUpward());
	}
	
	public void setUpward(boolean isUpward) {
		setSingleBooleanValue(isUpward, getM3Api().get_metamodel_information_model_InheritancePath_isUpward());
	}
	
	public List getSteps() {
		return getMultiMDValue(getM3Api().get_metamodel_information_model_InheritancePath_steps());
	}
	
	private void setSteps(List steps) {
		setMultiMDValue(steps, getM3Api().get_metamodel_information_model_InheritancePath_steps());
	}
	
	public OMSimpleClass getSubClass() {
		return (OMSimpleClass) getSingleMDObjectValue(getM3Api().get_metamodel_information_model_InheritancePath_subClass());
	}
	
	private void setSubClass(OMSimpleClass subClass) {
		setSingleMDValue(subClass, getM3Api().get_metamodel_information_model_InheritancePath_subClass());
	}
	
	public OMSimpleClass getSuperClass() {
		return (OMSimpleClass) getSingleMDObjectValue(getM3Api()
				.get_metamodel_information_model_InheritancePath_superClass());
	}
	
	private void setSuperClass(OMSimpleClass superClass) {
		setSingleMDValue(superClass, getM3Api().get_metamodel_information_model_InheritancePath_superClass());
	}
	
	/** either superClass if isUpward or subClass */
	public OMSimpleClass getTargetClass() {
		return isUpward() ? getSuperClass() : getSubClass();
	}
	
	/** either superClass if !isUpward or subClass */
	public OMSimpleClass getSourceClass() {
		return !isUpward() ? getSuperClass() : getSubClass();
	}
	
	/**
	 * try to (re) create the steps between subclass and superclass
	 * 
	 * @return true if the steps aren't null; that is, true if path exists or superCls==subClass
	 */
	private boolean createInheritanceList() {
		List steps;
		if (getSubClass() != getSuperClass()) {
			// A null result means the subclass has no route to the superclass; it is stored as is
			// and reported by the false return value.
			steps = getSubClass().getAnInheritancePathListTo(getSuperClass());
		}
		else {
			steps = Collections.singletonList(getSubClass());
		}
		setSteps(steps);		
		return steps != null;
	}
	
	/**
	 * recreates the steps when a superclass of the subclass was removed and the steps are no longer valid
	 */
	public void editEvent(EditEvent evt) {
		Object eventSource = evt.getSource();
		Object eventId = evt.getID();
		if (eventId == OMSimpleClass.SUPER_CLASS_REMOVED_EDIT_EVENT) {
			assert (eventSource instanceof OMSimpleClass);
			assert (AssertionUtil.assertSame(getSubClass(), eventSource));
			assert (assertCorrectness());
			
			// Only a chain broken by the removal is rebuilt, so a route that survives keeps its
			// steps; rebuilding may pick another route, such as e, d, a instead of e, c, b, a.
			if (!hasValidSteps()) {
				createInheritanceList();
				assert (assertCorrectness());
			}
		}
	}
	
	/**
	 * checks that each step is a direct subclass of the following step
	 */
	private boolean hasValidSteps() {
		assert (assertCorrectness());
		List steps = getSteps();
		if (steps.size() > 1) {
			OMSimpleClass subCls = getSubClass();
			for (int i = 1; i < steps.size(); i++) {
				OMSimpleClass superCls = (OMSimpleClass) steps.get(i);
				if (!subCls.isDirectSubclassOf(superCls)) {
					return false;
				}
				subCls = superCls;
			}
		}
		return true;
	}
	
	/**
	 * Always returns true so it can be wrapped in assert; the checks are plain assert statements
	 * and run only when assertions are enabled.
	 */
	private boolean assertCorrectness() {
		List steps = getSteps();
		OMSimpleClass subCls = getSubClass();
		OMSimpleClass superCls = getSuperClass();
		// An empty step list is allowed only when the ends are equal or the subclass is not really
		// under the superclass.
		assert !steps.isEmpty() || subCls.equals(superCls) || (!subCls.isSubclassOf(superCls)) : "getInheritanceList().isEmpty() but fSubCls " + subCls
				+ " IS a subclass of fSuperCls " + superCls + "; Inh list should be empty only "
				+ "in invalid Inh Path";
		if (!steps.isEmpty()) {
			// A non-empty list must start at the subclass and end at the superclass; getAt with -1
			// reads the last element.
			assert (AssertionUtil.assertSame(subCls, steps.get(0)));
			assert (AssertionUtil.assertSame(superCls, CollectionUtil.getAt(steps, -1)));
		}
		return true;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer(100);
		if (getSteps().isEmpty()) {
			// An empty step list is shown as the subclass in double brackets; otherwise the steps
			// are joined with '<', for example b<a.
			sb.append("[[" + getSubClass() + "]]"); // invalid
		}
		else {
			Iterator it = getSteps().iterator();
			while (it.hasNext()) {
				OMSimpleClass cls = (OMSimpleClass) it.next();
				sb.append(cls);
				if (it.hasNext()) sb.append('<');
			}
		}
		return sb.toString();
	}
	
	public String getName() {
		final String pattern = "Inheritance {0} from {1} to {2}";
		String direction = isUpward() ? "up" : "down";
		// For an upward path from b to a this yields "Inheritance up from b to a", with each class
		// formatted by EditorUtil.
		return StringUtil.applyPattern(pattern, new String[] { direction, EditorUtil.toFormattedString(getSourceClass()),
				EditorUtil.toFormattedString(getTargetClass()), });
	}
	
	/** sort order: superClass first, then subClass */
	public int compareTo(Object other) {
		// Anything that is not an InheritancePath sorts after this path; the direction flag and
		// steps are not compared, so an upward and a downward path with the same ends compare as
		// equal.
		if (!(other instanceof InheritancePath)) {
			return -1;
		}
		InheritancePath otherIP = (InheritancePath) other;
		int c = getSuperClass().compareToByContent(otherIP.getSuperClass());
		if (c != 0) {
			return c;
		}
		return getSubClass().compareToByContent(otherIP.getSubClass());
	}
	
	public boolean isTopLevel() {
		return false;
	}
	
	public Terminology getTerminology() {
		return isUpward() ? fUpTerminology : fDownTerminology;
	}
	
	/**
	 * @return format is: (U | D);subclass ID;superclass ID followed by ";step ID" for each step
	 */
	public String stringify() {
		StringBuffer sb = new StringBuffer(100);
		sb.append(isUpward() ? UP : DOWN);
		sb.append(SEP);
		sb.append(getSubClass().getID().toString());
		sb.append(SEP);
		sb.append(getSuperClass().getID().toString());
		
		Iterator it = getSteps().iterator();
		while (it.hasNext()) {
			OMSimpleClass step = (OMSimpleClass) it.next();
			sb.append(SEP);
			sb.append(step.getID().toString());
		}
		return sb.toString();
	}
	
	/**
	 * Compares direction, steps and both ends; hashCodeByContent combines the same four values, so
	 * paths that are equal by content also hash the same.
	 */
	public boolean equalsByContent(Object o) {
		if (this == o) return true;
		if (!(o instanceof InheritancePath)) return false;
		
		final InheritancePath path = (InheritancePath) o;
		
		if (isUpward() != path.isUpward()) {
			return false;
		}
		
		List steps = getSteps();
		if (steps != null ? !steps.equals(path.getSteps()) : path.getSteps() != null) return false;
		OMSimpleClass subClass = getSubClass();
		if (subClass != null ? !subClass.equals(path.getSubClass()) : path.getSubClass() != null) return false;
		OMSimpleClass superClass = getSuperClass();
		if (superClass != null ? !superClass.equals(path.getSuperClass()) : path.getSuperClass() != null) return false;
		
		return true;
	}
	
	public int hashCodeByContent() {
		int result;
		result = 0;
		List steps = getSteps();
		result = 29 * result + (steps != null ? steps.hashCode() : 0);
		OMSimpleClass subClass = getSubClass();
		result = 29 * result + (subClass != null ? subClass.hashCode() : 0);
		OMSimpleClass superClass = getSuperClass();
		result = 29 * result + (superClass != null ? superClass.hashCode() : 0);
		result = 29 * result + (isUpward() ? 1 : 0);
		return result;
	}
	
}
