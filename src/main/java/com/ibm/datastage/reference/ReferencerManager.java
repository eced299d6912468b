package com.ibm.datastage.reference;

import DataStageX.DataStageXPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.UnableToAbortTransactionException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.IMapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.reference.referencers.DSColumnDefinitionReferencer;
import com.ibm.datastage.reference.referencers.DSDataConnectionReferencer;
import com.ibm.datastage.reference.referencers.DSDataQualitySpecReferencer;
import com.ibm.datastage.reference.referencers.DSExternalDependencyReferencer;
import com.ibm.datastage.reference.referencers.DSFlowVariableReferencer;
import com.ibm.datastage.reference.referencers.DSForeignKeyDefReferencer;
import com.ibm.datastage.reference.referencers.DSFunctionCallReferencer;
import com.ibm.datastage.reference.referencers.DSIMSSegmentReferencer;
import com.ibm.datastage.reference.referencers.DSIMSSenSegReferencer;
import com.ibm.datastage.reference.referencers.DSIMSViewReferencer;
import com.ibm.datastage.reference.referencers.DSParameterDefReferencer;
import com.ibm.datastage.reference.referencers.DSStageReferencer;
import com.ibm.datastage.reference.referencers.DSStageTypeReferencer;
import com.ibm.datastage.reference.referencers.DSTableDefinitionReferencer;
import com.ibm.datastage.reference.referencers.DanglingRefDef;
import com.ibm.datastage.reference.referencers.ForwardReferencerBase;
import com.ibm.datastage.reference.referencers.ForwardReferencerManager;
import com.ibm.datastage.reference.referencers.IForwardReferencer;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;
import com.ibm.datastage.reference.referencers.cache.ReferencerCacheManager;
import com.ibm.datastage.repository.IDSRepository;
import com.ibm.datastage.repository.QueryHelper;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.util.EObjectIdentifier;
import com.ibm.datastage.util.ISingleton;
import com.ibm.datastage.util.SingletonException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Tracks objects whose references could not be resolved during a batch update and re-resolves them
 * in endBatchUpdate. Objects are collected from construction on, because storing starts out
 * allowed.
 */
public class ReferencerManager implements IReferencer
{
	protected static Logger logger = Logger
			.getLogger(ReferencerManager.class.getName());

	private IDSAccess m_dsAccess = null;
	private IMapper m_mapper = null;
	private ISingleton m_singleton = null;
	private IDSRepository m_repository = null;

	private UnresolvedReferencesList m_unresolvedReferencesList;
	protected boolean m_batchUpdate = false;

	/**
	 * Indicates whether objects with unresolved references should be saved
	 * permanently.
	 */
	protected boolean m_allowUnresolvedObjectsStore = true;

	/**
	 * Constructor
	 */
	public ReferencerManager()
	{
		// Pass "this" to be used as an IReferencer because member variables
		// for IReferencers have not been initialized.
		m_unresolvedReferencesList = new UnresolvedReferencesList(this);
	}

	/**
	 * Must run before any method that uses the singleton factory, repository or mapper. Until then
	 * those fields are null.
	 */
	public void init(IDSAccess dsAccess)
	{
		m_dsAccess = dsAccess;
		m_singleton = m_dsAccess.getSingletonFactory();
		m_repository = m_dsAccess.getRepository();
		m_mapper = dsAccess.getMapper();
	}

	public Object getInstance(String className) throws DSException
	{
		return m_singleton.getInstance(className);
	}

	public IDSAccess getDSAccess()
	{
		return m_dsAccess;
	}

	public ISandboxClient getSandboxClient()
	{
		return m_repository.getDSSandboxClient();
	}

	public String getNameSpace()
	{
		return m_dsAccess.getNameSpace();
	}

	public QueryHelper getQueryHelper()
	{
		return m_repository.getQueryHelper();
	}

	/**
	 * This method will return the ReferencerCacheManager, obtained from the
	 * singleton factory.
	 * 
	 * @return ReferencerCacheManager
	 * @throws DSException
	 */
	public ReferencerCacheManager getReferencerCacheManager() throws DSException
	{
		return (ReferencerCacheManager) getInstance(ReferencerFullyQualifiedClassName.ReferencerCacheManagerPath);
	}

	/* (non-Javadoc)
	 * @see com.ibm.datastage.reference.IReferencer#batchUpdateStarted()
	 */
	public boolean batchUpdateStarted()
	{
		return m_batchUpdate;
	}

    /**
     * Leaves storing disallowed. After a batch ends, addToUnresolvedReferences ignores objects
     * until the next startBatchUpdate.
     */
    private void stopBatchUpdate()
    {
        m_batchUpdate = false;
        m_unresolvedReferencesList.clear();
        allowUnresolvedObjectsStore(false);
    }

	/* (non-Javadoc)
	 * @see com.ibm.datastage.reference.IReferencer#startBatchUpdate()
	 */
	public void startBatchUpdate() {
		// Clearing discards anything collected before the batch, including objects added before
		// any batch was started.
		m_batchUpdate = true;
		m_unresolvedReferencesList.clear();
		allowUnresolvedObjectsStore(true);
	}

	/* (non-Javadoc)
	 * @see com.ibm.datastage.reference.IReferencer#endBatchUpdate()
	 */
	public boolean endBatchUpdate() throws DSException,
			UnableToAbortTransactionException
	{
		try
		{
			logger.debug("endBatchUpdate() started");

			// With an empty list no transaction is opened and true is returned. The finally block
			// still clears the cache and ends the batch.
			if (m_unresolvedReferencesList.size() > 0)
			{
				logger.debug("Unresolved references found!");

				/*
				 * Disallow storing of unresolved objects - all objects should
				 * be resolved in this method, and any objects remaining
				 * unresolved at the end of it should not be stored.
				 */
				allowUnresolvedObjectsStore(false);

				/*
				 * Disallow automatic compaction - iterating over the list will
				 * refresh the objects that are returned, and that operation
				 * will not work if they have been compacted.
				 */
				m_unresolvedReferencesList.setAllowCompaction(false);

				// Transactions are only begun and committed for local access. Otherwise the
				// sandbox save calls alone persist the changes.
				if (m_repository.isLocalAccess())
				{
					getSandboxClient().beginTransaction();
				}

				IUnresolvedReferencesIterator it = m_unresolvedReferencesList
						.iterator();

				while (it.hasNext())
				{
					EObject eobj = null;
					try
					{
						// An entry that cannot be loaded is skipped. It is then lost when the list
						// is cleared in the finally block.
						eobj = it.next();
					} catch (DSException e)
					{
						String msg = "Failed to get EObject with unresolved references - skipping";
						logger.warn(msg, e);

						continue;// skips processing of this object
					}

					if (logger.isDebugEnabled())
					{
						logger.debug("Processing object: "
								+ EObjectIdentifier.getTraceInfo(eobj));
					}

					/*
					 * Get the ForwardReferencer for this EObject. If found, set
					 * the reference on the EObject.
					 */
					if (eobj.eClass().getEPackage() == DataStageXPackage.eINSTANCE)
					{
						// Only DataStageX classes are re-resolved. Other entries, such as root
						// containers of another package, only take part in the save check below.
						IForwardReferencer forwardReferencer = getForwardReferencer(eobj
								.eClass());

						if (forwardReferencer != null)
						{
							if (logger.isDebugEnabled())
							{
								logger.debug("ForwardReferencer used for class: "
										+ eobj.eClass().getName());
							}
							// Any addToUnresolvedReferences reached from here is ignored because
							// storing was disabled above. Adding to the list now would also change
							// the ArrayList being iterated.
							forwardReferencer.setRef((XMetaRepositoryObject) eobj);
						} else
						{
							logger
									.error("ForwardReferencer could not be found for class : "
											+ eobj.eClass().getName());
						}
					} // end of if eclass

					// Save in chunks of at most 50 changes, or earlier if the
					// cache needs flushing
					if (getSandboxClient().getChangeSet().size() > 50
							|| m_repository.isFlushCacheNeeded())
					{
						// Save and commit, flush the cache between transactions, then begin a new
						// one so the remaining objects still run inside a transaction. The 51st
						// pending change triggers the save.
						getSandboxClient().save();
						if (m_repository.isLocalAccess())
						{
							getSandboxClient().commitTransaction();
						}
						// we are checking to see if the cache needs flushing
						// in order
						// to know if the jaxor client cache needs to be
						// flushed
						// thus preventing memory issues.
						m_repository.flushCacheIfNeeded();
						if (m_repository.isLocalAccess())
						{
							getSandboxClient().beginTransaction();
						}
					}
				}
				// Saves the last chunk of at most 50 changes. The commit closes whichever
				// transaction was begun last.
				if (getSandboxClient().getChangeSet().size() > 0)
				{
					getSandboxClient().save();
				}
				if (m_repository.isLocalAccess())
				{
					getSandboxClient().commitTransaction();
				}
			}
			return true;
		} catch (Exception e)
		{
			// The exception is not rethrown. The method returns false after the finally block,
			// unless aborting the transaction fails.
			logger.error(e.getMessage(), e);

			/*
			 * Catch and re-throw tha exception as UnableToAbortTransactionException
			 * if we couldn't abort the transaction
			 */
			try
			{
				// Abort only when a transaction is open. A failed abort becomes
				// UnableToAbortTransactionException, which propagates after the finally block.
				if (getSandboxClient().isInTransaction())
				{
					getSandboxClient().abortTransaction();
				}
			} catch (XMetaException xme)
			{
				// Logs the original failure's message together with the abort failure.
				logger.error(e.getMessage(), xme);

				String msg = Messages
						.getString("ReferencerManager.UNABLE_ABORT_TRANS");
				throw new UnableToAbortTransactionException(msg, xme);
			}
		} finally
		{
			// Reset the flags changed above before stopping the batch update
			allowUnresolvedObjectsStore(true);
			m_unresolvedReferencesList.setAllowCompaction(true);

			// Clear the cache so that it is empty for the next batch update
			ReferencerCacheManager referencerCacheManager = (ReferencerCacheManager) getInstance(ReferencerFullyQualifiedClassName.ReferencerCacheManagerPath);
			referencerCacheManager.clearCache();

			// Runs after the flags are reset above, so storing ends up disallowed again and the
			// list is emptied whether the batch succeeded or not.
			stopBatchUpdate();

			if (logger.isDebugEnabled())
			{
				logger.debug("endBatchUpdate() completed");
			}
		}
		// Reached only after a caught exception where no abort was needed or the abort succeeded.
		return false;
	}

	/**
	 * Sets the references of the given multi-valued feature on the passed in
	 * EObject from a delimited string of target ids. Targets that cannot be
	 * found cause the EObject to be added to the unresolved references, and
	 * existing targets not named in the string are removed.
	 * 
	 * @param eobj
	 *            The EObject whose references are being set
	 * @param value
	 *            The delimited string of target ids
	 * @param delim
	 *            The delimeter for multiple ids
	 * @param refFeature
	 *            An EStructuralFeature which this link is being established
	 * @param tcache
	 *            A ReferencerCache to be used for the lookup.
	 * 
	 * @side_effects Can possibly both modify the current relationships and alter
	 *               the tcache
	 * 
	 * @throws DSException
	 */

	public void updateRef(EObject eobj, String value, String delim,
			EStructuralFeature refFeature, ReferencerCache tcache)
			throws DSException
	{

		if (logger.isDebugEnabled())
		{
			logger.debug("Attempting to update reference '"
					+ refFeature.getName() + "'.  Source object is "
					+ EObjectIdentifier.getTraceInfo(eobj)
					+ ".  Target object id string is "
					+ (value == null ? "<null>" : value));
		}

		/*
		 * Works with an EList
		 */

		EList beforeList = (EList) eobj.eGet(refFeature);

		EObject before = null; // var to hold target objects in the rif before
								// changing them
		EObject after = null; // var to hold target objects in the rif after
							  // changing them

		// ArrayList to hold refs found on this iteration and subsequent
		// iterations.

		ArrayList afterList = new ArrayList(100);

		/*
		 * First we will iterate through the elist and cache anything currently
		 * populated
		 */

		if (value != null && !value.equals(""))
		{
			// Only reached for a non-empty value. For null or "" afterList stays empty, so the
			// removal loop at the end drops every current target.
			Iterator iter = beforeList.iterator();
			while (iter.hasNext())
			{
				before = (EObject) iter.next();
				if (before != null)
				{
					tcache.getReferencerCacheManager().addToCache(before);
				}
			}

			// StringTokenizer skips empty tokens. For example, "A||B" with delimiter "|" looks up
			// only A and B.
			StringTokenizer tokList = new StringTokenizer(value, delim);
			while (tokList.hasMoreTokens())
			{
				/*
				 * For each ID (name) submitted to this method, we will try to
				 * perform a cache lookup
				 */

				String id = tokList.nextToken();

				after = tcache.getWithLoad(id, getNameSpace());

				if (after != null)
				{
					if (logger.isDebugEnabled())
					{
						logger
								.debug("Found target object and updating reference.  The target object is "
										+ EObjectIdentifier
												.getTraceInfo(after));
					}

					// The source is marked for save for every found target, even one that was
					// already linked.
					m_mapper.markForSave(eobj);
					afterList.add(after);

					// The contains check keeps beforeList free of duplicates when an id repeats.
					// afterList may hold the target twice, which does not affect the removal
					// check.
					if (false == beforeList.contains(after))
					{
						beforeList.add(after);
					}
				} else
				{
					if (false == id.equals("") && logger.isDebugEnabled())
					{
						logger
								.debug("Unable to get target object.  Referencer lookup of "
										+ id
										+ " (of type "
										+ tcache.getManagedEClass().getName()
										+ ") returned null.");
					}

					// A missing target is not added to afterList. A current target that no found
					// id names is therefore removed below, while the source waits for resolution.
					addToUnresolvedReferences(eobj);

				}
			}
		}

		// Now to remove all targets from before that did not end up in after

		if (beforeList != null)
		{
			// Walks backwards so remove(i) does not shift entries that have not been visited yet.
			for (int i = beforeList.size() - 1; i >= 0; i--)
			{
				before = (EObject) beforeList.get(i);

				if (false == afterList.contains(before))
				{
					m_mapper.markForSave(eobj);
					beforeList.remove(i);
				}
			}
		}
	}

	public void updateRef(EObject eobj, EStructuralFeature valFeature,
			EStructuralFeature refFeature, ReferencerCache tcache)
			throws DSException
	{
		// The value feature must hold a String, or the cast throws ClassCastException.
		updateRef(eobj, (String) eobj.eGet(valFeature), refFeature, tcache);
	}

	public void updateRef(EObject eobj, String value,
			EStructuralFeature refFeature, ReferencerCache tcache)
			throws DSException
	{

		if (logger.isDebugEnabled())
		{
			logger.debug("Attempting to update reference '"
					+ refFeature.getName() + "'.  Source object is "
					+ EObjectIdentifier.getTraceInfo(eobj)
					+ ".  Target object id is "
					+ (value == null ? "<null>" : value));
		}

		// Single-valued variant: one target id, set with eSet instead of list edits.
		EObject before = (EObject) eobj.eGet(refFeature);
		EObject after = null;

		if(before != null)
		{
			// The current target is cached even when the new value is empty.
			tcache.getReferencerCacheManager().addToCache(before);
		}
		
		if (value != null && !value.equals(""))
		{
			after = tcache.getWithLoad(value, getNameSpace());
			if (after == null)
			{
				if (logger.isDebugEnabled())
				{
					logger.debug("Unable to get target object.  Referencer lookup of "
							+ value
							+ " (of type "
							+ tcache.getManagedEClass().getName()
							+ ") returned null.");
				}

				addToUnresolvedReferences(eobj);
			}
			// Identity comparison. If the lookup failed while a target was set, after is null and
			// the reference is set to null, dropping the old link.
			if (before != after)
			{
				m_mapper.markForSave(eobj);

				if (logger.isDebugEnabled())
				{
					logger
							.debug("Found target object and updating reference.  The target object is "
									+ EObjectIdentifier.getTraceInfo(after));
				}

				eobj.eSet(refFeature, after);
			}
		} else
		{
			// no target id, so clear the reference
			eobj.eUnset(refFeature);
			if (before != null)
			{
				m_mapper.markForSave(eobj);
			}

			// Clearing an empty or null id calls markForSave only when a target was set.
			logger
					.debug("Target object id is null - unsetting reference");
		}

	}

	/**
	 * Adds the object passed to the list of those with unresolved references,
	 * to be dealt with later.
	 * 
	 * 
	 * This object will last as long as the ReferencerManager.
	 */
	public void addToUnresolvedReferences(EObject eobj) throws DSException
	{
		// When storing is disallowed the object is dropped without notice.
		if (m_allowUnresolvedObjectsStore)
		{
			m_unresolvedReferencesList.add(eobj);
		}
	}

	/**
	 * Returns ForwardReferencer for the given EClass(EType)
	 * 
	 * @param refType
	 * @return ForwardReferencer
	 * @throws DSException
	 */
	public IForwardReferencer getForwardReferencer(EClass refType)
			throws DSException
	{
		ForwardReferencerManager forwardReferencerManager = (ForwardReferencerManager) getInstance(ReferencerFullyQualifiedClassName.ForwardReferencerManagerPath);

		return forwardReferencerManager.getForwardReferencer(refType);
	}

	/* (non-Javadoc)
	 * @see com.ibm.datastage.reference.IReferencer#allowUnresolvedObjectsStore(boolean)
	 */
	public void allowUnresolvedObjectsStore(boolean allow)
	{
		m_allowUnresolvedObjectsStore = allow;
	}

	/**
	 * Converts the objects on the list of unresolved references to RIDs.
	 */
	public void compactObjectsWithUnresolvedReferences()
	{
		m_unresolvedReferencesList.compact();
	}

	/**
	 * Gets a List containing a RID for every object on the list of unresolved
	 * references.
	 * 
	 * @return a list of RID's
	 * 
	 */
	public List getUnresolvedObjectsRIDs()
	{
		return m_unresolvedReferencesList.getRIDList();
	}

	public Vector getAllDanglingRefDefs() throws DSException
	{
		Vector ans = new Vector();
		// Each referencer is created fresh, and the result keeps the order of these calls.
		addRefDefs(ans, new DSColumnDefinitionReferencer(this));
		addRefDefs(ans, new DSDataConnectionReferencer(this));
		addRefDefs(ans, new DSDataQualitySpecReferencer(this));
		addRefDefs(ans, new DSExternalDependencyReferencer(this));
		addRefDefs(ans, new DSFlowVariableReferencer(this));
		addRefDefs(ans, new DSForeignKeyDefReferencer(this));
		addRefDefs(ans, new DSFunctionCallReferencer(this));
		addRefDefs(ans, new DSIMSSegmentReferencer(this));
		addRefDefs(ans, new DSIMSSenSegReferencer(this));
		addRefDefs(ans, new DSIMSViewReferencer(this));
		addRefDefs(ans, new DSParameterDefReferencer(this));
		addRefDefs(ans, new DSStageReferencer(this));
		addRefDefs(ans, new DSStageTypeReferencer(this));
		addRefDefs(ans, new DSTableDefinitionReferencer(this));
		return ans;
	}

	private void addRefDefs(Vector ans, ForwardReferencerBase ref)
	{
		DanglingRefDef[] refDefs = ref.getDanglingRefDefs();
		for (int n = 0; n < refDefs.length; n++)
		{
			ans.add(refDefs[n]);
		}
	}

	/**
	 * Given an object rid, fix dangling refs
	 */

	public boolean fixupDanglingRefs(String rid, boolean loadObjectIfRequired)
			throws MappingException, DSObjectNotFoundException
	{
		try
		{
			// A new ReferenceFixer is built per call. A SingletonException is rethrown as
			// MappingException naming the rid.
			ReferenceFixer referenceFixer = new ReferenceFixer(m_dsAccess);
			return referenceFixer.fixupDanglingRefs(rid, loadObjectIfRequired);

		} catch (SingletonException e)
		{
			String msg = MessageFormat.format(Messages
					.getString("ReferenceFixer_FIXUP_FAILED"), new Object[]
			{ rid });
			logger.error(msg, e);
			throw new MappingException(msg, e);
		}
	}
}
