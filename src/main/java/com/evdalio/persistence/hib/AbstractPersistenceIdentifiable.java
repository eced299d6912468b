/*
 * Base class for resident objects whose UniqueID is built from a stored Long persistence ID; they
 * always report resident and never session bound.
 */
package com.evdalio.persistence.hib;

import com.evdalio.id.UniqueID;

/**
 * Holds the persistence Id of a resident object.
 */
public abstract class AbstractPersistenceIdentifiable implements PersistenceIdentifiable {

	private Long fPersistenceId;

	public final UniqueID getID(){ return UniqueID.createResidentID(fPersistenceId.longValue()); }

	public Long getPersistenceId(){ return fPersistenceId; }

	public boolean isResident() { return true; }

	public boolean isSessionBound() { return false; }
}
