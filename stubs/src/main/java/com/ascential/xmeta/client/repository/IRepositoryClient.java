/* Stand-in for the metadata repository client: reading objects by RID. */
package com.ascential.xmeta.client.repository;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

import com.ibm.xmeta.client.repository.LoadObjectsByRidOptions;

public interface IRepositoryClient {

	/** The objects with these RIDs that exist, in the order of the RIDs. */
	List<EObject> loadEObjectsByRid(List<String> rids, String nsURI, LoadObjectsByRidOptions options);
}
