package com.ibm.datastage.mapping;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.mapping.delegates.DelegateMapperFactory;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;
import com.ibm.datastage.upgrade.UpgradeManager;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Base class for typed mappings
 * 
 */
abstract class BaseMapper implements ITypedMapping {
	/** The classes this mapper is mapping from and to */
	private EClass sourceClass_;

	private EClass targetClass_;

	/** The mapper that manufactured this instance */
	private Mapper mapper_;
	
	/** The delegate mapper for delegating child mappings */
	private IDelegateMapper delegateMapper_;

	private static Logger logger_ = Logger.getLogger(BaseMapper.class.getName());

	/**
	 * Constructor for the base mapper
	 * 
	 * @param sourceClass
	 *            The EClass that this mapping maps from
	 * @param targetClass
	 *            The EClass that this mapping maps to
	 */
	public BaseMapper(EClass sourceClass, EClass targetClass, Mapper mapper)
			throws MappingException {
		sourceClass_ = sourceClass;
		targetClass_ = targetClass;
		mapper_ = mapper;
		// The delegate is created once, when the mapper is built, from the same source and target
		// classes.
		delegateMapper_ = DelegateMapperFactory
				.createDelegateMapper(sourceClass_, targetClass_, mapper_);
	}

	/**
	 * Simple method to create MappingExceptions, given the originating error,
	 * arguments and root cause
	 * 
	 * @param error
	 *            Descriptive string indicating error type
	 * @param eobj
	 *            Originating EObject (may be null)
	 * @param cause
	 *            Exception which caused this exception (may be null)
	 * 
	 * @return The formatted exception
	 */
	protected MappingException createMappingException(String error, EObject eobj, Exception cause) {
		// Produces messages such as "Mapping failed to copy attributes: A -> B (EObject: <no rid>,
		// C)".
		String msg = error + ": " + sourceClass_.getName() + " -> " + targetClass_.getName();
		if (eobj != null) {
		    String rid = "<no rid>";
		    // Objects that are not repository objects get the "<no rid>" placeholder.
		    if (eobj instanceof XMetaRepositoryObject)
		        rid = ((XMetaRepositoryObject)eobj).get_xmeta_repos_object_id();
		    String eobjClassName = eobj.eClass().getName(); 
		    msg += " (EObject: " + rid + ", " + eobjClassName +  ")"; 
		}
		return new MappingException(msg, cause);
	}

	/**
	 * Method to create or obtain the target object for a given source object
	 * 
	 * @param sourceInstance
	 *            The source object being mapped
	 */
	protected abstract EObject getTargetInstance(EObject sourceInstance)
	throws DSException, MappingException, DSObjectNotFoundException, DSSessionLockException,
			  ObjectIDMatchException, ObjectPathMatchException;

	/**
	 * Abstract method to perform the mapping of attributes
	 * 
	 * @param sourceInstance
	 *            Object mapping from, after type check
	 * @param targetInstance
	 *            The newly obtained target instance, after type check
	 */
	protected abstract void doMapping(EObject sourceInstance, EObject targetInstance)
	throws MappingException, DSException;

	/**
	 * Performs the mapping of a source object, type checking the source and
	 * the result
	 * 
	 * @param sourceInstance
	 *            Object mapping from, after type check
	 * @return Object mapped to, after type check
	 */
	public EObject doMapping(EObject sourceInstance) throws MappingException,
			DSSessionLockException, ObjectIDMatchException, ObjectPathMatchException  {

		try {

			// Type check the source EObject before we begin
			if (!sourceClass_.isInstance(sourceInstance)) {
				// isInstance is false for null, so a null source is rejected here, before any
				// target lookup.
				throw createMappingException(
						"Source instance is not of the correct class", sourceInstance, null);
			}

			// Obtain the target instance we need for start of mapping
			EObject targetInstance = null;
			try {
				// Every exception from the lookup, checked or unchecked, is rethrown as a
				// MappingException with the original as its cause.
				targetInstance = getTargetInstance(sourceInstance);
			} catch (Exception e) {
				throw createMappingException(
						"Mapping failed to find or create the target instance", sourceInstance, e);
			}

			try {
				// Failures are wrapped the same way, with a message that separates copy failures
				// from lookup failures.
				doMapping(sourceInstance, targetInstance);
			} catch (Exception e) {
				throw createMappingException(
						"Mapping failed to copy attributes", sourceInstance, e);
			}
			
			// Type check the result EObject
			if (!targetClass_.isInstance(targetInstance)) {
				throw createMappingException(
						"Result instance is not of the correct class", targetInstance, null);
			}
			
			return targetInstance;

		} catch (MappingException e) {
			// Every failure leaving this method is logged here once, then rethrown unchanged.
			logger_.error("Mapping failed", e);
			throw e;
		}

	}

	/**
	 * Get the mapper that includes this mapping
	 * 
	 * @return The reference to the Mapper instance that created this mapping
	 */
	public Mapper getMapper() {
		return mapper_;
	}
	
	/**
	 * Get the delegate mapper for delegating child mappings
	 * 
	 * @return The reference to the delegate mapper of this mapping
	 */
	public IDelegateMapper getDelegateMapper() {
		return delegateMapper_;
	}

	/**
	 * Get the upgrade manager that is in use
	 * 
	 * @return The reference to the instance's upgrade manager
	 */
	public UpgradeManager getUpgradeManager() {
		return mapper_.getUpgradeManager();
	}

	/**
	 * Get whether this mapping can safely delegate mapping of child object
	 * containments
	 * 
	 * @return Indication of whether child mapping can be delegated
	 */
	public boolean canDelegateChildMapping() {
		// Defaults to no delegation; subclasses that support it override this together with
		// delegateChildMapping.
		return false;
	}

	/**
	 * Set the flag to indicate whether this mapper should control child mapping
	 * itself, or delegate it to the framework
	 * 
	 * @param delegate
	 *            Whether to delegate child mapping
	 */
	public void delegateChildMapping(boolean delegate) {
		// By default, do nothing
	}

	/**
	 * Returns the Ecore class that is the source or mapping, which in the case
	 * of inside-outside is the "inside" class.
	 */
	public EClass getMappedClass() {
		return sourceClass_;
	}

	/**
	 * Returns the Ecore class that is the target of the mapping, which in the case
	 * of inside-outside is the "outside " class.
	 */
	public EClass getTargetClass() {
		return targetClass_;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.datastage.mapping.ITypedMapping#setTypedMappingHelper(com.ibm.datastage.mapping.Mapper)
	 */
	public void setTypedMappingHelper(Mapper tm) {
		// do nothing
	}
}
