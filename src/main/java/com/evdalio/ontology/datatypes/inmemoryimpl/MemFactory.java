/*
 * Singleton factory that creates in-memory instances for datatypes. getInstance builds the one
 * factory and fills a static map from datatype keys to implementing classes. newInstance builds
 * container types directly and creates other types by no-argument reflective construction of the
 * mapped class. It also keeps one shared True and one shared False boolean, which getBoolean hands
 * out.
 */
package com.evdalio.ontology.datatypes.inmemoryimpl;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.InstanceFactory;
import com.evdalio.ontology.datatypes.NonInstantiableTypeException;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.model.CCBag;
import com.evdalio.ontology.model.CCList;
import com.evdalio.ontology.model.CCSequence;
import com.evdalio.ontology.model.CCSet;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.log.ULog;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class MemFactory implements InstanceFactory {
	private static final Logger LOGGER = ULog.getLogger(MemFactory.class);

	private static MemFactory fInstance = null;
	private MemBoolean fTrue;
	private MemBoolean fFalse;

	/**
	 * Filled only inside the first getInstance call, so getImplementingClassFor finds nothing
	 * before then. Keys are datatype constants for scalar types and model classes for containers.
	 */
	private static Map fType2Impl;

	protected MemFactory() {
		fTrue = new MemBoolean();
		fTrue.set(true);
		fFalse = new MemBoolean();
		fFalse.set(false);
	}

	public static synchronized InstanceFactory getInstance() {
		if (fInstance == null) {
			fInstance = new MemFactory();

			assert DatatypeManager.isInitialized();

			fType2Impl = new HashMap();
			fType2Impl.put(UBoolean.TYPE, MemBoolean.class);
			fType2Impl.put(UDateTime.TYPE, MemDateTime.class);
			fType2Impl.put(UString.TYPE, MemString.class);
			fType2Impl.put(UInteger.TYPE, MemInteger.class);
			fType2Impl.put(URealNumber.TYPE, MemRealNumber.class);

			fType2Impl.put(CCSet.class, MemContainerInstance.class);
			fType2Impl.put(CCBag.class, MemContainerInstance.class);
			fType2Impl.put(CCSequence.class, MemOrderedContainerInstance.class);
			fType2Impl.put(CCList.class, MemOrderedContainerInstance.class);
		}
		return fInstance;
	}

	public UInstance newInstance(OMClass cl) {
		return newInstance(cl.getDatatype());
	}

	public UInstance newInstance(Datatype type) {
		UInstance inst = null;

		// Any container datatype yields a MemOrderedContainerInstance carrying that type, without
		// the map lookup below.
		if (type instanceof ContainerDatatype) {
			inst = new MemOrderedContainerInstance((ContainerDatatype)type);
		} else {
			Class impl = getImplementingClassFor(type);
			// An unmapped type is logged together with the whole map and reported as
			// NonInstantiableTypeException.
			if (impl == null) {
				LOGGER.error("Failure in looking up class to implement type " + type
						+ "; the map of datatypes to implementation classes is " + fType2Impl);
				throw new NonInstantiableTypeException(type);
			}
			try {
				inst = (UInstance)impl.newInstance();
			} catch (InstantiationException ie) {
				AssertionUtil.failOrLogError("Failed creating new instance of " + type, ie);
			} catch (IllegalAccessException iae) {
				AssertionUtil.failOrLogError("Failed creating new instance of " + type, iae);
			}
		}

		return inst;
	}

	/**
	 * Override if supporting different language and hence an extended list of datatypes.
	 */
	protected Class getImplementingClassFor(Datatype type) {
		return (Class)fType2Impl.get(type);
	}

	/**
	 * Returns fTrue for "True" in any letter case and fFalse for every other string, null
	 * included; the same two objects come back on every call.
	 */
	public UBoolean getBoolean(String valStr) {
		return "True".equalsIgnoreCase(valStr) ? fTrue : fFalse;
	}
}
