package com.ibm.datastage.access;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.IMapper;
import com.ibm.datastage.reference.IReferencer;
import com.ibm.datastage.repository.IDSRepository;
import com.ibm.datastage.util.ISingleton;

import java.util.Properties;

import javax.ejb.SessionContext;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Access to the job store for one design session: the repository, the mapper between the
 * design tool's model and the repository model, the referencer that resolves references by
 * name, the shared instances and the settings of the session.
 */
public interface IDSAccess
{
	/**
	 * Creates the repository connection when none was given and initialises the repository,
	 * the referencer and the mapper.
	 */
	void init() throws Exception;

	/**
	 * @param sessionContext the EJB context of the caller, or null outside a container
	 * @param isBeanManaged true when the caller manages its own transactions
	 */
	void setServiceContexts(SessionContext sessionContext, boolean isBeanManaged);

	void setDefaultLoggerProperties();

	void setDefaultLoggerProperties(String fileName);

	void setDefaultLoggerProperties(String filePath, String fileName);

	void setLoggerProperties(Properties loggerProperties);

	/**
	 * @param namespace the project name space, "host:project"
	 */
	void setNameSpace(String namespace);

	String getNameSpace();

	/**
	 * @return the previous value of the capability, or null
	 */
	String setCapability(String name, String value);

	/**
	 * @return the value of the capability, or null when it is not set
	 */
	String getCapability(String capabilityName);

	/**
	 * @return the repository id (RID) of the object
	 */
	String getReposId(EObject eobj) throws Exception;

	/**
	 * @return the package of the repository model the objects are saved in
	 */
	EPackage getPersistentEPackage();

	boolean isLockingOn();

	boolean updateReferencedObjects();

	ISingleton getSingletonFactory();

	IDSRepository getRepository();

	IMapper getMapper();

	IReferencer getReferencer();

	/**
	 * @return the id of the current services session
	 */
	String getSessionId() throws DSException;
}
