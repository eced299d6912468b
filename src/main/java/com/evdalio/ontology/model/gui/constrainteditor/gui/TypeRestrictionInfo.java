package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;

/**
 * This interface should have a method to return a <b>PropertyPath</b> and
 * should have methods for getting information required by implementors of
 * the <b>AbstractConstraint</b> interface.
 * 
 */
public interface TypeRestrictionInfo extends ConstraintInfo
{
	/**
	 * Method will return the selected property in the <b>propertyPath</b> for
	 * this interface.
	 */
	public PropertyPath getPropertyPath();
	
	/**
	 * Method will return the selected simple subclass in the
	 * simpleClassSelector JTree.
	 */
	public OMSimpleClass getSimpleTargetSubClass();
}
