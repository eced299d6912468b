/*
 * Maintains direct superclass links between simple classes of one ontology and keeps a class
 * attached to the root class whenever it has no other superclass. Adding a real superclass first
 * detaches the root class, and removing the last superclass attaches the root class again. Both
 * root-class edits run inside SrcManager.setSrcScope with Source.SYSTEM_SOURCE. An
 * OntologyException raised in addInheritance is logged and rethrown wrapped in a RuntimeException.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.metadataobjects.srcscopemanager.Source;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class OMInheritanceManager {
	
	private static Logger LOGGER = ULog.getLogger(OMInheritanceManager.class);
	
	private Ontology fOntology;
	
	public OMInheritanceManager(OntologyImpl o){
		fOntology = o;
	}
	
	public Ontology getOntology(){
		return fOntology;
	}
	
	/**
	 * Throws UnknownConceptException unless the link is direct. After removal, if
	 * getSuperclassCount(false) reports zero, the root class is added back under the system
	 * source, so the class never stays without a superclass.
	 */
	void removeInheritance(OMSimpleClass subclass, OMSimpleClass superclass) throws ExtendedException {
		if (!subclass.isDirectSubclassOf(superclass)) {
			throw new UnknownConceptException("inheritance");
		} else {
			subclass.removeSuperclass(superclass);
			if (subclass.getSuperclassCount(false) == 0) {
				// a class without superclass falls back to the root class
				SrcManager.setSrcScope(Source.SYSTEM_SOURCE,
						new SafeCommand() {
							public Object execute() {
								addInheritance(subclass, 
										getOntology().getRootClass());
								return null;
							}
						});
			}
		}
	}

	public boolean isInheritanceRemovable(
			OMSimpleClass subclass, OMSimpleClass superclass) {
		return subclass.isDirectSubclassOf(superclass);
	}

	/**
	 * Checks run in this order: superclassing must be allowed, the subclass must not already be a
	 * superclass of superClass (which would form a cycle), the root may only be the sole
	 * superclass, the root link is dropped, then duplicates are rejected. Example: if A sits only
	 * under the root, addInheritance(A, B) removes the root and adds B; a later addInheritance(A,
	 * root) throws because A already has B.
	 */
	public void addInheritance(OMSimpleClass subclass, OMSimpleClass superClass) {
		try {
			if (!subclass.isAllowsSuperclassing()) {
				throw new PermissionException("modify", subclass);
			} else if (subclass.isSuperclassOf(superClass)) {
				throw new InheritanceException(subclass, superClass);
			}
			OMSimpleClass rootClass = getOntology().getRootClass();
			if (superClass.equals(rootClass) && subclass.getSuperclassCount(false) > 0) {
				throw new RuntimeException("The root class (Being) can only be set as superclass when there is no other superclass.");
			}
			if (!superClass.equals(rootClass) && subclass.isDirectSubclassOf(rootClass)) {
				// a real superclass replaces the root class
				removeInheritanceFromRootClass(subclass);
			}
			if (subclass.isDirectSubclassOf(superClass)) {
				throw new InheritanceAlreadyExistsException(subclass, superClass);
			} else {
				subclass.addSuperclass(superClass);
				// inherit the representation property if the subclass has none
				if(!superClass.equals(rootClass)&&subclass.getMetaLevel()==Ontology.METAMODEL&&
						subclass.getRepresentationProperty()==null && 
						superClass.getRepresentationProperty()!=null){
					subclass.setRepresentationProperty(superClass.getRepresentationProperty());
				}
			}
		} catch (OntologyException e) {
			LOGGER.error(e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Called by addInheritance before a real superclass is added; the removal runs under the
	 * system source scope.
	 */
	void removeInheritanceFromRootClass(final OMSimpleClass subclass) {
		final OMSimpleClass rootClass = getOntology().getRootClass();
		SrcManager.setSrcScope(Source.SYSTEM_SOURCE,
				new SafeCommand() {
					public Object execute() {
						subclass.removeSuperclass(rootClass);
						return null;
					}
				});
	}
}
