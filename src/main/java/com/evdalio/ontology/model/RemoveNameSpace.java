/*
 * Undoable ontology command that removes one namespace. The constructor binds the command to the
 * ontology reached through the namespace's manager. Execution logs the namespace at info level and
 * asks that ontology's namespace manager to remove it, returning null.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class RemoveNameSpace extends AbstractOntologyCommand {
	//__________________________
	private static final Logger LOGGER = ULog.getLogger(RemoveNameSpace.class);
	
	//__________________________
	private OMNameSpace fNS;

	//__________________________
	public RemoveNameSpace(OMNameSpace ns) {
		super(ns.getManager().getOntology());
		fNS = ns;
	}

	//__________________________
	@Override
	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) info("Params: namespace(" + fNS + ")");
		getOntology().getNameSpaceManager().removeNameSpace(fNS);
		return null;
	}

}
