/*
 * Abstract base for constraints owned by a simple class. Construction stores the owner in the
 * metadata store and registers the constraint with that owner, and retirement drops the constraint
 * from the manager's cache. Subclasses supply their property list and class copying, and the
 * integer type codes let callers switch on the constraint kind.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

abstract public class OMClassConstraint extends OMConstraint {
	private final static Logger LOGGER = ULog.getLogger(OMClassConstraint.class);

	private ExtendedException fNonFatalValidationError;
	/* 
	* The different constraint types are represented using final integer types
   	* in the abstract base class of the constraint hierarchy, as to allow
   	* simple switch construct to be used in visitors, etc.
  	*/
  	
  	public static final int CONVERSION_CONSTRAINT = 1;
  	public static final int EQUIVALENT_CONSTRAINT = 2;
  	public static final int PROPERTY_ATTRIBUTE = 3;
	public static final int ENUMERATED_VALUE_CONSTRAINT = 4;
	public static final int LOOKUP_TABLE_CONSTRAINT = 5;
  	public static final int UNIQUE_CONSTRAINT = 6;
  	public static final int TYPE_RESTRICTION_CONSTRAINT = 7;    
  	public static final int SUBPROPERTY_CONSTRAINT = 8;

	/**
	 * Maps a constraint to its owner class, and any other object to null.
	 */
	public final static ElementMapper DefiningSimpleClassGetter = new ElementMapper() {
		public Object map(Object o) {
			if (o instanceof OMClassConstraint) {
				OMClassConstraint constraint = (OMClassConstraint) o;
				return constraint.getOwner();
			} else
				return null;
		}
	};
	
	/**
	 * The owner is written before getOwner reads it back, and the constraint is added to the
	 * owner's list only after that. A null owner fails the first assertion when assertions are
	 * enabled.
	 */
	OMClassConstraint(OMConstraintManager manager, String name, OMSimpleClass ownerClass, UniqueID id) {
		super(manager, name, id);
		this.incrementGlobalDirtyCounter();
		
		assert ownerClass != null;
		setOwner(ownerClass);
		assert getOwner() != null;
		getOwner().addConstraint(this);
	}

	public ExtendedException getNonFatalValidationError() {
		return fNonFatalValidationError;
	}
	public void setNonFatalValidationError(ExtendedException nonFatalValidationError) {
		fNonFatalValidationError = nonFatalValidationError;
	}

	/**
	 * Unlike removeByCommand, this swallows command failures into the error log. A call on a
	 * constraint that is already retired only logs at debug level.
	 */
	void removeSelf() {
		if (this.isRetired()) {	// Already retired, nothing to remove.
				LOGGER.debug("removeSelf: called the method on a constraint which was already deleted.");
				return;
		}
		try {
			new RemoveConstraint(this).execute();
		} catch (ExtendedException oe) {
			LOGGER.error(this, oe);
		}
	}
	

	/**
	 * Removes this constraint from the manager's cache before the base retirement runs.
	 */
	protected void preRetire() {
		((OMConstraintManager) getManager()).removeFromCache(this);
		super.preRetire();
	}

	public boolean isFromMissingPhysicalModel() {
		return getOwner().isFromMissingPhysicalModel();
	}

	/**
	 * For constraint Rates on class Order in namespace sales, the result is "Rates{Order<sales>}".
	 */
	public String buildFullName() {
		OMSimpleClass srcClass = getOwner();
		String result = this.getName() + "{" + srcClass.getName() +
			("<" + srcClass.getNameSpace().getName() + ">")+"}";
		return result;
	}

	/**
	 * Failures from the remove command propagate to the caller.
	 */
	public void removeByCommand() throws ExtendedException {
		new RemoveConstraint(this).execute();
	}
	
	public Presentation getPresentation() {
		return getOwner().getPresentation();
	}

	public String getInvalidTextPrefix() {
		return CoherenceConstants.Constraint_Invalid_inidcator;
	}

	/**
	 * Returns true if getProperties() contains a PP matching the given one
	 * according to the comparator, false otherwise.
	 */
	public final boolean contains(PropertyPath property, Comparator comparator) {
       return CollectionUtil.contains(getProperties(), property, comparator);
	}

	abstract public List getProperties();

	abstract public void createCopyForNewClass(OMSimpleClass newClass) throws ExtendedException;

	/**
	 * Determines whether the constraint is reachable, i.e. whether any of its properties
	 * is continuous.
	 * @return whether any of the properties is continuous
	 */
	public boolean isReachable() {
		// Returns true at the first continuous property and skips non-continuous ones, so a
		// constraint with none, or with no properties at all, is unreachable.
		List properties = getProperties();
		for (int i = 0; i < properties.size(); i++) {
			PropertyPath pp = (PropertyPath) properties.get(i);
			if (!pp.isContinuous())
				continue; //skip (e.g., equiConstraints are not continuous)
			if (true)
				return true;
		}
		return false;
	}

	public OMSimpleClass getOwner() {
		// The owner is held in the metadata store under the owner function, not in a field.
		return (OMSimpleClass)getSingleMDObjectValue(getOMInfMetaFunction(OMInfFunctionLookup.BR_OWNER_INF_PROP_NAME));
	}
	
	private void setOwner(OMSimpleClass owner) {
		setSingleMDValue(owner, getOMInfMetaFunction(OMInfFunctionLookup.BR_OWNER_INF_PROP_NAME));
	}

}
