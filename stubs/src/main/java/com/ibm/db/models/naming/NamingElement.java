/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): the common part of its objects. */
package com.ibm.db.models.naming;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;

/**
 * An object of the naming model: it has a name and a description, and carries annotations.
 */
public interface NamingElement extends EModelElement
{
	String getName();

	String getDescription();

	/**
	 * The value stored under the key in the details of the annotation, or null when the
	 * annotation is null or has no such key.
	 */
	String getEAnnotationDetail(EAnnotation eAnnotation, String key);
}
