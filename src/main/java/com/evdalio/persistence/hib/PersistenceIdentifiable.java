/*
 * Exposes an object's UniqueID alongside its Long persistence identifier.
 */
package com.evdalio.persistence.hib;

import com.evdalio.id.UniqueID;

public interface PersistenceIdentifiable {
	public UniqueID getID();

	public Long getPersistenceId();
}
