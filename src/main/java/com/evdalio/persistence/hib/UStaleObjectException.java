package com.evdalio.persistence.hib;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.data.OptimisticLockException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.evdalio.mdrepository.MDRSessionFacade;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.mdrepository.session.MDRStaleObjectException;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;

import org.eclipse.emf.ecore.EObject;

/**
 * This exception indicates that an optimistic locking failure occurred. That is, an update was
 * attempted on a persistent object, but the instance had already been updated elsewhere.
 * 
 */
public class UStaleObjectException extends MDRStaleObjectException {

	/**
	 * Creates a new stale object exception.
	 * 
	 * @param cause
	 *            the optimistic lock exception reported for the stale object
	 */
	public UStaleObjectException(OptimisticLockException cause) {
		// The only constructor stores an OptimisticLockException as cause, which the casts in the
		// getters below rely on.
		super(cause.getChainedMessage(), cause);
	}

	public String getRidOfChangedObject() {
		OptimisticLockException optLockExc = (OptimisticLockException) getCause();
		String rid = optLockExc.getRid();
		return rid;
	}

	public MDRObject getChangedObject() throws ServiceException, DataAccessException, InvalidUsageException {
		// Fails fast with MDRBadApiUsageException unless the current thread has a task session.
		if (MDRSessionFacade.getTaskSessionInCurrentThread() == null) {
			throw new MDRBadApiUsageException("No task session in current thread.");
		}
		OptimisticLockException optLockExc = (OptimisticLockException) getCause();
		String rid = optLockExc.getRid();
		ISandboxClient sandboxClient = PersistenceUtil.getReadSession().getMDSSession().getSandboxClient();
		OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
		// The instance RID gives its class, whose physical package namespace URI the sandbox query
		// needs.
		OMSimpleClass cls = metaModel.getClassManager().getClassFromInstanceRID(rid);
		EObject result = sandboxClient.queryByRid(rid, cls.getPhysicalEPackage().getNsURI());
		// The queried EObject is turned into an MDRObject through the read session.
		return PersistenceUtil.getReadSession().getMDObject(result);
	}

}
