package com.evdalio.ontology.editor.plugin;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.project.WorkSpace;

/**
 * ConceptCreationExtensionPoint calls implementations in registration order; an exception stops
 * the later ones.
 */
public interface ConceptCreationExtension extends Extension {
	/**
	 * Enhance a newly created concept inside a specific workspace.
	 * @param ws
	 * @param newConcept
	 */
	void enhance(WorkSpace ws, MDObject newConcept) throws Exception;
}
