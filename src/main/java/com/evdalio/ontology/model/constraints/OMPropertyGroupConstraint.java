package com.evdalio.ontology.model.constraints;

import com.evdalio.NamedConceptUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.IncompatiblePropertyException;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.dependency.RemoveEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base for constraints defined by an ordered list of property paths on the owner class. The list
 * is cached in fProperties and stored as a multi-valued metadata value.
 */
public abstract class OMPropertyGroupConstraint extends OMClassConstraint {
	
	/**
	 * Lazily loaded cache of the paths. Null means the next getProperties call reloads them from
	 * metadata. It is volatile so that a reset or a new list written by one thread is visible to
	 * others.
	 */
	private volatile List fProperties;
	
	/**
	 * Accepts only other property group constraints whose paths match this one's under
	 * PropertyPath.ID_COMPARATOR. Order and duplicates are ignored.
	 */
	public final Filter HAS_SAME_PROPERTIES_BY_ID = 
		new Filter() {
			public boolean accepts(Object o) {
				if(o instanceof OMPropertyGroupConstraint) {
					OMPropertyGroupConstraint otherConstraint = (OMPropertyGroupConstraint)o;
					return OMPropertyGroupConstraint.this.containsSameProperties(otherConstraint.getProperties(), PropertyPath.ID_COMPARATOR);
				} else {				
					return false;
				}
			}
		};

	/**
	 * @param name the constraint name.
	 * @param classArg the owning class.
	 */
	public OMPropertyGroupConstraint(OMConstraintManager manager, String name, OMSimpleClass classArg, UniqueID id) {
		super(manager, name, classArg, id);
	}
	
	/**
	 * Gets the number of properties forming the property group.
	 * @return the number of properties.
	 */
	public final int getPropertyCount() {
		return getProperties().size();
	}
	

	/**
	 * Compares the given and my property paths. Get the List property paths via the
	 * appropriate getter method. Ignore doubled entries during comparison. 
	 * @param properties the properties for comparing to my properties, cannot 
	 *        be <code>null</code>.
	 * @param comparator if null simple equals, else entries are compared with it. 
	 * @return true if both sets do contain the same property entries.
	 * 
	 */
	public final boolean containsSameProperties(Collection properties, Comparator comparator) {
		Set myProperties;
		Set otherProperties;		
		// HashSet matches by equals and hashCode. TreeSet treats two paths as equal when the
		// comparator returns 0. Either way, [a, b, a] compared with [b, a] gives true.
		if (comparator == null) {
			myProperties = new HashSet(getProperties());
			otherProperties = new HashSet(properties);
		} else {
			myProperties = new TreeSet(comparator);
			myProperties.addAll(getProperties());
			otherProperties = new TreeSet(comparator);
			otherProperties.addAll(properties);
		}
		return myProperties.equals(otherProperties);
	}

	/**
	 * Gets the property path at the given index.
	 * @param atIndex must be valid index for this constraint.
	 */
	public final PropertyPath getProperty(int atIndex) {
		return (PropertyPath)getProperties().get(atIndex);
	}

	/**
	 * Gets a shallow copy of the property paths that form the constraint.
	 * @return an ArrayList with the paths.
	 */
	public final List getShallowCopyOfPropertyList() {
		// A changed copy leaves the constraint unchanged, but the PropertyPath objects in it are
		// shared.
		return new ArrayList(getProperties());
	}

	/**
	 * Sets the little propertypath constraints forming this constraint
	 *
     * @param properties
     *        <code>List</code> containing <code>PropertyPath</code>.
     */
	public final void setProperties(List properties) {
	    assert CollectionUtil.allMembersAreInstances(properties, PropertyPath.class);
	    assert assertProperties(properties);
	    
		PropertyPath[] pp = new PropertyPath[properties.size()];
		properties.toArray(pp);
		setProperties(pp);
	}

	/**
	 * Sets the little propertypath constraints forming this constraint
	 *
     * @param properties
     *        <code>PropertyPath[]</code>.
     */
	public final void setProperties(PropertyPath[] properties) {
		// remove all old constraint properties
		List oldPPs = getProperties();
		// The list from getProperties is emptied in place. Each old path is detached from this
		// constraint before any new path is set.
		while (oldPPs.size() > 0) {
			PropertyPath s = (PropertyPath)oldPPs.remove(0);
			s.removeDependent_DoomedButContainsValidityPropagationLogic(this);
		}
		// Replace with new properties
		List newPPs = new ArrayList(properties.length);
		for(int i=0; i<properties.length; i++) {
			// Each new path ends up sourced at the owner class, or replaced by one that is.
			newPPs.add(ensureSourceClassAndAddAsDependentTo(properties[i]));
		}
		// The cache is set before the metadata write, so getProperties returns newPPs without a
		// reload.
		fProperties = newPPs;
		setMultiMDValue(newPPs, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_GROUP_BR_PROP_PATHS_INF_PROP_NAME));
	}
	
    /* 
        Allows this constraint to check the level of the supplied property path list.
    */
    protected boolean assertProperties(List properties) {
       // This default accepts any list. Since it is only called from an assert, it runs only when
       // assertions are enabled.
       return true;        
    }

	/**
	 * Ensures that the given propertypath starts at my owner class.
	 *
     * @param pp
     *        PropertyPath arg, must not be <code>null</code>.
     * @return the path, re-sourced to my owner if its source class differed.
     */
	private PropertyPath ensureSourceClassAndAddAsDependentTo(PropertyPath pp) {
		// With assertions enabled a mismatched source fails here. Otherwise the path is swapped
		// for the owner-sourced path from pathWithSourceClass.
		if (pp.getSourceClass() != getOwner()) {
			assert false : ("Bad pp source: " + pp + "; expected source: " + getOwner());
			pp = pp.pathWithSourceClass(getOwner());
		}
		return pp;
	}

	/**
	 * Dependent callback. If the source of the signal was one of my propertypaths,
	 * the constraint removes itself unless another of its paths is still continuous.
	 *
     * @param evt
     *        the remove event.
     */
	@Override
	public void removeEvent(RemoveEvent evt) {
		// Ignore further changes if this constraint is dying
		if(isRetired()) {
			// A retired constraint ignores further events, so removeSelf is not triggered a second
			// time.
			return; 
		}	
		Object evtSrc = evt.getSource();
		if (getProperties().contains(evtSrc)) {
			PropertyPath pp = (PropertyPath) evtSrc;
			// With a single path, or no other continuous path, the constraint always removes
			// itself.
			if (! isReachableFromPropertyOtherThan(pp)) {
				removeSelf();
			}
		} else {
			assert false : "Remove event not from my PP, me: " + this; //$NON-NLS-1$
		}
	}

	/**
	 * Checks whether one of my propertypaths other than the given one is continuous.
	 *
     * @param danglingPath
     *        the path to exclude.
     * @return true if one propertypath excluding <code>danglingPath</code>
     * is continuous.
     * 
     */
	private boolean isReachableFromPropertyOtherThan(PropertyPath danglingPath) {
		Iterator iter = getProperties().iterator();
		while (iter.hasNext()) {
			PropertyPath path = (PropertyPath)iter.next();
			// Identity comparison: an equal but distinct path object still counts as another path.
			if (path != danglingPath && path.isContinuous()) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public String toString() {
		String text = CollectionUtil.asString(getProperties(), NamedConceptUtil.NAME_PRESENTER,
		        "Constraint \"" + getName() + "\" in class \"" + getOwner().getFullName() + "\" on properties [",
		        "]", ", ");   
		return text;
	}
	
    @Override
    public List getProperties() {    
        if (fProperties == null) {        	
            fProperties =    
                getMultiMDValue(getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_GROUP_BR_PROP_PATHS_INF_PROP_NAME));
            assert CollectionUtil.allMembersAreInstances(fProperties, PropertyPath.class);
        }                           
        return fProperties;        
    }
    
	@Override
	protected void nullOutTransientStateForMDOSubclass() {
		super.nullOutTransientStateForMDOSubclass();
		// Clearing the cache forces getProperties to reload from metadata.
		fProperties = null;
	}    
    
	protected List getCopyOfPropertyPaths(OMSimpleClass newClass) throws IncompatiblePropertyException {
		// If any path cannot be re-sourced, IncompatiblePropertyException propagates and no
		// partial list is returned.
		List newProps = new ArrayList(getPropertyCount());

		for (Iterator it = getProperties().iterator(); it.hasNext();) {
			PropertyPath pp = (PropertyPath)it.next();
			newProps.add(pp.pathWithSourceClassCopy(newClass, true));
		}
		return newProps;
	}

}
