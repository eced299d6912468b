/*
 * Defines a constraint bound to one property path of a class. The constructor re-roots the given
 * path so it starts at the owning class and stores it as a single metadata value under the
 * property lookup function. getProperty, toString and getProperties read it back from there.
 * removeEvent drops the constraint once its stored path is removed. The static comparator sorts
 * paths and constraints together by their path.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.IncompatiblePropertyException;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.dependency.RemoveEvent;
import com.evdalio.util.log.ULog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class OMClassPropertyConstraint extends OMClassConstraint {

	private static final Logger LOGGER = ULog
			.getLogger(OMClassPropertyConstraint.class);

	public OMClassPropertyConstraint(OMConstraintManager manager,
			OMSimpleClass clazz, String name, PropertyPath property, UniqueID id) {
		super(manager, name, clazz, id);
		try {
			// If the path is incompatible with the owner, the catch below runs and nothing is
			// stored, so getProperty may later yield null.
			PropertyPath pp = property.pathWithSourceClass(getOwner());
			setSingleMDValue(pp, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_BR_PP_INF_PROP_NAME));

		} catch (IncompatiblePropertyException ipe) {
			AssertionUtil
					.failOrLogError(
							"Failed to generate valid DependentPropertyPath from prop: "
									+ property.getFullName(), ipe);
		}
	}

	public PropertyPath getProperty() {
		return (PropertyPath) getSingleMDObjectValue(getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_BR_PP_INF_PROP_NAME));
	}

	@Override
	public void removeEvent(RemoveEvent evt) {
		// A retired constraint ignores any later remove events.
		if (isRetired()) {
			return; /* already retired */
		}
		assert AssertionUtil.assertSame("Remove event not from my PP, me: "
				+ this + "\nevent: " + evt, getProperty(), evt.getSource());
		// Only an event whose source equals the stored path removes the constraint; when
		// assertions are off, events from other sources are ignored.
		if (getProperty().equals(evt.getSource())) {
			removeSelf();
		}
	}

	@Override
	public String toString()
	{
      PropertyPath property = getProperty();
      // toString prints "null" for the property when no path was stored.
      String[] args = {getName(), getOwner().getFullName(), (property == null ? "null" : property.getLocalName())};
	  return StringUtil.applyPattern("Constraint ''{0}'' in class ''{1}'', on property ''{2}''", args); 
	}
   
	@Override
	public List getProperties() {
		return Collections.singletonList(getProperty());
	}
   
	public abstract boolean diffEquals(OMConstraint obj);

	/** Compares property paths and property constraints by their property path. */
	public static final Comparator getPropertyComparator(
			final Comparator propertyComparator) {
		// Items may be a mix of PropertyPath and OMClassPropertyConstraint objects, and any other
		// object maps to null, so the comparator passed in must accept null arguments.
		return new Comparator() {
			public int compare(Object o1, Object o2) {
				return propertyComparator.compare(getPropertyPath(o1),
						getPropertyPath(o2));
			}

			private PropertyPath getPropertyPath(Object o) {
				if (o instanceof PropertyPath) {
					return (PropertyPath) o;
				} else if (o instanceof OMClassPropertyConstraint) {
					OMClassPropertyConstraint constraint = (OMClassPropertyConstraint) o;
					return constraint.getProperty();
				} else {
					return null;
				}
			}
		};
	}

}
