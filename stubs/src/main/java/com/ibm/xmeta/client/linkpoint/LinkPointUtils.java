/* Stand-in for the repository's asset import/export client: helpers for link point elements. */
package com.ibm.xmeta.client.linkpoint;

import org.eclipse.emf.ecore.EObject;

import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;

public final class LinkPointUtils {

	private LinkPointUtils() {
	}

	/** Whether the object is of a class of the link point elements model (link point, reference to one, ...). */
	public static boolean isLinkPointElement(EObject eObject) {
		return eObject != null && XMetaLinkPointElementsPackage.eINSTANCE.getNsURI().equals(eObject.eClass().getEPackage().getNsURI());
	}
}
