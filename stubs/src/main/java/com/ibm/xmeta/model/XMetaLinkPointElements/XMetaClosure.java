/* Stand-in for the metadata repository's model XMetaLinkPointElements (XMetaClosure): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The XMetaClosure class of the XMetaLinkPointElements model. */
public interface XMetaClosure extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
