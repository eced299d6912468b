/*
 * Records, for each variable name seen along a path, a stack of values, so that a reused name can
 * shadow an outer binding and then restore it. pushValue and popValue keep a name mapped only
 * while its stack holds values. createCopy lets a branch of the path keep changing its own
 * bindings without affecting its parent. equals and hashCode depend only on the name-to-stack map,
 * so two contexts with the same bindings compare equal.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.SerializeUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.eclipse.emf.ecore.EAttribute;

/**
 * This is the state of the variables seen so far in the path. Each variable
 * name maps to a stack of values, in case the same name is reused for nested vars.
 */
public class PathContext {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";
	/**
	 * Keeps names in insertion order. popValue drops a name once its stack empties. clear(String)
	 * instead leaves the name mapped to an empty stack, so such a context is not isEmpty() and is
	 * not equal to one without the name.
	 */
	private Map fVarName2ValueStack = new LinkedHashMap(3); // Stack objects as values

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return fVarName2ValueStack.toString();
	}

	/**
	 * Renders the map with "{", "}", ", " and "=" as delimiters, and formats each stack's values
	 * through valuePresenter instead of their own toString.
	 */
	public String toString(final ElementPresenter valuePresenter) {
		return CollectionUtil.asString(fVarName2ValueStack, "{", "}",  ", ",
"=", null, new ElementPresenter() {
			public String present(Object obj) {
				Stack stack = (Stack) obj;
				return CollectionUtil.asString(stack, valuePresenter);
			}
		});
	}

	/**
	 * Return an exact assignment copy of this PathContext.
	 */
	public PathContext createCopy() {
		// Each stack is cloned, so later push or pop calls on the copy do not change this
		// context's stacks. Stack.clone is shallow, so both contexts still share the value
		// objects.
		PathContext copy = new PathContext();
		for (Iterator iter = fVarName2ValueStack.entrySet().iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			String varName = (String) entry.getKey();
			Stack stack = (Stack) entry.getValue();
			copy.fVarName2ValueStack.put(varName, stack.clone());
		}
		return copy;
	}

	/**
	 * Creates the stack on the first push for a name. The nesting check runs only when a stack
	 * already exists and a state is given, and only when assertions are enabled. Returns this so
	 * that calls can be chained.
	 */
	public PathContext pushValue(String varName, Object value, SubPathState state) {
		Stack stack = getStack(varName);
		if (stack == null) {
			stack = new Stack();
			fVarName2ValueStack.put(varName, stack);
		} else {
			assert state == null || assertSpecifics(stack, varName, state, value);
		}
		stack.push(value);
		return this;
	}

	/**
	 * Fires only for "InJobRun" once its stack already holds a value. It fetches the job-run
	 * objects for the stacked values plus the new one, just to build the failure message.
	 */
	private boolean assertSpecifics(Stack stack, String varName, SubPathState state, final Object value) {
		if (!stack.empty()) {
			if ("InJobRun".equals(varName)) {
				List rids = CollectionUtil.getByAppending(stack, value);
				List vrids = CollectionUtil.mapElements(rids, new ElementMapper() {
					public Object map(Object o) {
						String vridStr = SerializeUtil.toSerializedID(((String) o));
						return VRIDs.from(vridStr);
					}
				});
				List jobRuns = VRObjects.fetchByVRIDs(vrids, CollectionUtil.asList(new EAttribute [] {
						InternalModelUtil.getGenericRepresentationEAttribute()}));

				// job runs are not expected to nest
				assert false :
						"Not supposed to nest!"
						+ "\nPath state: " + state
						+ "\nStack so far: " + jobRuns.subList(0, jobRuns.size() - 1)
						+ "\nNew value: " + jobRuns.get(jobRuns.size() - 1)
						;
			}
		}
		// Returning true lets the call sit inside an assert statement without failing it for every
		// other name.
		return true;
	}

	/**
	 * Returns null for a name with no stack. Emptying the stack also removes the name, so
	 * isEmpty() turns true once every pushed value has been popped.
	 */
	public Object popValue(String varName) {
		Stack stack = getStack(varName);
		if (stack == null) {
			return null;
		}
		Object value = stack.pop();
		if (stack.empty()) {
			fVarName2ValueStack.remove(varName);
		}
		return value;
	}

	public Object peekValue(String varName) {
		Stack stack = getStack(varName);
		if (stack == null) {
			return null;
		}
		// The name is still mapped here, but its stack may be empty after clear(String), and
		// Stack.peek throws on an empty stack.
		return stack.peek();
	}

	public Stack getStack(String varName) {
		Stack stack = (Stack) fVarName2ValueStack.get(varName);
		return stack;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PathContext)) {
			return false;
		}

		final PathContext pathContext = (PathContext) o;

		// LinkedHashMap equality ignores key order. The stacks are compared element by element, in
		// order.
		if (!fVarName2ValueStack.equals(pathContext.fVarName2ValueStack)) {
			return false;
		}

		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return fVarName2ValueStack.hashCode();
	}

	public String toString(String varName) {
		Stack stack = getStack(varName);
		return stack == null ? "[empty]" : stack.toString();
	}

	public static boolean isEmpty(PathContext pathContext) {
		// A null context counts as empty.
		return pathContext == null || pathContext.isEmpty();
	}

	public boolean isEmpty() {
		return fVarName2ValueStack.isEmpty();
	}

	public boolean isEmptyFor(String varName) {
		Stack stack = getStack(varName);
		return stack == null || stack.isEmpty();
	}

	// keeps the key, only the values are dropped
	public void clear(String varName) {
		// The name must already have a stack, because getStack returns null for an unknown name.
		getStack(varName).clear();
	}

	public void remove(String varName) {
		fVarName2ValueStack.remove(varName);
	}

	public Set getAllValues() {
		// Merges the values of all stacks into a set, so a value bound under two names, or pushed
		// twice, appears once.
		Set values = new HashSet(8);
		for (Iterator iter = fVarName2ValueStack.values().iterator(); iter.hasNext();) {
			Stack stack = (Stack) iter.next();
			values.addAll(stack);
		}
		return values;
	}
}
