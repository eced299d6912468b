/*
 * Plug-in deletion for chosen classes; implementations record the outcome in the given result.
 */
package com.evdalio.services;

import org.eclipse.emf.ecore.EObject;

public interface InstanceDeletionStrategy {

	public void deleteInstance(EObject eObj,
			InstanceDeletionService.DeletionResult result);
}
