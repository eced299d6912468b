/* Stand-in for the metadata repository client: attribute values for an update by RID of objects of
 * one class. */
package com.ascential.xmeta.emf.util;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.exception.data.InvalidAttributeValueException;
import com.ascential.xmeta.exception.usage.FeatureNotUpdateableException;
import com.ascential.xmeta.exception.usage.InvalidParameterException;

public class EAttributeValueMap {

	private final EClass fEClass;
	private final Map<EAttribute, Object> fValues = new LinkedHashMap<EAttribute, Object>();

	public EAttributeValueMap(EClass eClass) {
		if (eClass == null) {
			throw new InvalidParameterException("No class given");
		}
		fEClass = eClass;
	}

	public EClass getEClass() {
		return fEClass;
	}

	public void setValue(EAttribute attribute, Object value) {
		if (!fEClass.getEAllAttributes().contains(attribute)) {
			throw new InvalidParameterException(attribute.getName() + " is not an attribute of " + fEClass.getName());
		}
		if (!attribute.isChangeable() || attribute.isDerived() || attribute.isMany()
				|| attribute.getName().startsWith("_xmeta_")) {
			throw new FeatureNotUpdateableException(attribute.getName() + " cannot be updated by RID");
		}
		Class<?> type = attribute.getEAttributeType().getInstanceClass();
		if (value != null && type != null && !type.isPrimitive() && !type.isInstance(value)) {
			throw new InvalidAttributeValueException(value + " is not a value of " + attribute.getName());
		}
		fValues.put(attribute, value);
	}

	public Object getValue(EAttribute attribute) {
		return fValues.get(attribute);
	}

	public Map<EAttribute, Object> getValues() {
		return fValues;
	}
}
