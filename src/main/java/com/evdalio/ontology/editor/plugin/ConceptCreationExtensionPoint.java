/*
 * Lazily created single instance that passes each new concept to every registered
 * ConceptCreationExtension in registration order.
 */
package com.evdalio.ontology.editor.plugin;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.project.WorkSpace;

import java.util.List;

public class ConceptCreationExtensionPoint extends AbstractExtensionPoint
{
	private static ConceptCreationExtensionPoint fInstance;
	
	private ConceptCreationExtensionPoint() {
	}
	
	public String getSupportedExtensionsName() {
		return ConceptCreationExtension.class.getName();
	}
	
	/**
	 * Stops at the first extension that throws; later extensions are not called and the exception
	 * reaches the caller.
	 */
	public void enhance(WorkSpace ws, MDObject newConcept) throws Exception

	{
		List extensions = getExtensions();
		for (int i = 0; i < extensions.size(); i++) {
			ConceptCreationExtension ext = (ConceptCreationExtension)
				extensions.get(i);
			ext.enhance(ws, newConcept);
		}
	}

	public static ConceptCreationExtensionPoint getInstance()
	{
		if (fInstance == null)
			fInstance = new ConceptCreationExtensionPoint();
		return fInstance;
	}
}
