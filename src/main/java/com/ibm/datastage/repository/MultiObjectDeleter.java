package com.ibm.datastage.repository;

import DataStageX.DataStageXPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.util.ClassNameMapper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

/**
 * This class contains the logic needed to delete all objects in a project.
 */

public class MultiObjectDeleter
{
	private String						m_hostName;

	private String						m_projectName;

	private String						m_projectNameSpace;

	private boolean						m_stopOnDeleteFailure;

	private int							m_numTransactionsExecuted;

	private int							m_numRidsDeleted;

	private int							m_maxTransactionSize;

	private EClass						m_maxTransactionSizeClass;

	private DataStageXPackage				m_dsPackage;

	private ISandboxClient				m_sandboxClient;

	private Logger						m_logger;

	private ItemLookupTable				m_itemLookupTable;

	/**
	 * Constructor
	 */
	public MultiObjectDeleter(ISandboxClient sandboxClient, DataStageXPackage persistentEPackage)
	{
		m_dsPackage = persistentEPackage;
		m_sandboxClient = sandboxClient;
		m_logger = Logger.getLogger(getClass().getName());
		m_stopOnDeleteFailure = true;
	}

	/*
	 * Whether deletion stops at the first object that can't be deleted (the default), or logs the error and skips
	 * that object.
	 */
	public void setStopOnDeleteFailure(boolean state)
	{
		m_stopOnDeleteFailure = state;
	}

	/*
	 * Delete the project itself, then all project objects in deletion order together with their items, then the
	 * remaining items and folders of the project.
	 */
	public boolean deleteWholeProject(String hostName, String projectName) throws DSException, Exception
	{

		m_hostName = hostName;
		m_projectName = projectName;
		m_projectNameSpace = hostName + ":" + projectName;

		m_itemLookupTable = new ItemLookupTable();

		m_numTransactionsExecuted = 0;
		m_numRidsDeleted = 0;

		m_logger.info("Project delete started for: " + m_projectNameSpace);
		long deletionStartTime = System.currentTimeMillis();

		if (m_logger.isDebugEnabled()) m_logger.debug("StopOnDeleteFailure=" + m_stopOnDeleteFailure);

		m_itemLookupTable.buildIt();

		deleteExtent(m_dsPackage.getDSProject(), null, false);

		ClassNameMapper cnMapper = new ClassNameMapper();
		ArrayList poClassNames = cnMapper.getProjectObjectClassesInDeletionOrder();
		String poClassNamespaceAttrName = cnMapper.getProjectObjectNamespaceAttrName();

		Iterator iter = poClassNames.iterator();
		while (iter.hasNext())
		{
			EClass poClass = (EClass) iter.next();
			deleteExtent(poClass, poClassNamespaceAttrName, true);
		}

		deleteExtent(m_dsPackage.getDSItem(), m_dsPackage.getDSItem_ProjectNameSpace().getName(), false);
		deleteExtent(m_dsPackage.getDSFolder(), m_dsPackage.getDSFolder_ProjectNameSpace().getName(), false);

		m_itemLookupTable = null;

		long deletionTimeSecs = (System.currentTimeMillis() - deletionStartTime) / 1000;
		m_logger.info("Project delete finished for: " + m_projectNameSpace + " (" + deletionTimeSecs + " secs)");

		String finalMsg = "#txns=" + m_numTransactionsExecuted + ", #rids=" + m_numRidsDeleted + ", max txn size="
				+ m_maxTransactionSize + " for class ";
		finalMsg += (m_maxTransactionSizeClass != null ? m_maxTransactionSizeClass.getName() : "??");
		m_logger.info(finalMsg);

		return true;
	}

	/*
	 * Method to handle all the functions for a given extent
	 */
	private void deleteExtent(EClass dsClass, String namespaceAttrName, boolean isProjectObjectClass) throws DSException
	{
		DeletionListMgr mgr = new DeletionListMgr(dsClass, namespaceAttrName, isProjectObjectClass);
		mgr.buildIt();
		while (mgr.hasMoreToDo())
		{
			mgr.deleteNextBlock();
		}
		mgr = null;
	}

	/*
	 * Select the rids of all objects of the given class in this project. If the caller needs extra attributes in
	 * each row, it passes their names; otherwise it passes null.
	 */
	private List executeQuery(EClass dsClass, String namespaceAttrName) throws DSException
	{
		return executeQuery(dsClass, namespaceAttrName, null, null);
	}

	private List executeQuery(EClass dsClass, String namespaceAttrName, String extraAttr1Name, String extraAttr2Name)
			throws DSException
	{

		List ans = null;

		String query = "select rid(x)";
		if (extraAttr1Name != null) query += ",x." + extraAttr1Name;
		if (extraAttr2Name != null) query += ",x." + extraAttr2Name;
		query += " from x in " + m_dsPackage.getName() + "::" + dsClass.getName();

		if (dsClass.getName().equals(m_dsPackage.getDSProject().getName()))
		{
			query += " where x." + m_dsPackage.getDSProject_Name().getName() + " = '" + m_projectName + "'";
			query += " and x." + m_dsPackage.getDSProject_HostName().getName() + " = '" + m_hostName + "'";
		}
		else
		{
			query += " where x." + namespaceAttrName + " = '" + m_projectNameSpace + "'";
		}

		try
		{
			long start = System.currentTimeMillis();
			ans = m_sandboxClient.query(query, m_dsPackage.getNsURI()).getAll();
			long end = System.currentTimeMillis();
			QueryStatistics.getInstance().add(query, end-start, ans.size());
			m_logger.debug("Selected " + ans.size() + " rids from " + dsClass.getName());
		}
		catch (DataAccessException e)
		{
			abortProjectDeletion(e, MessageFormat.format(Messages
					.getString("MultiObjectDeleter_DATA_ACCESS_EXCEPTION"), query)); //$NON-NLS-1$
		}
		catch (InvalidUsageException e)
		{
			abortProjectDeletion(e, MessageFormat.format(Messages
					.getString("MultiObjectDeleter_INVALID_USAGE_EXCEPTION"),query)); //$NON-NLS-1$
		}
		catch (ServiceException e)
		{
			abortProjectDeletion(e, MessageFormat.format(Messages
					.getString("MultiObjectDeleter_SERVICE_EXCEPTION"),query)); //$NON-NLS-1$
		}

		return ans;
	}

	/*
	 * Delete a list of RIDs in a single transaction. Return null if successful, otherwise return the exception that was
	 * encountered.
	 */
	private Exception executeDelete(List ridList, EClass dsClass) throws DSException
	{
		String delMsg = "deletion of " + ridList.size() + " rids for class " + dsClass.getName();
		m_logger.debug("Starting " + delMsg);

		try
		{
			if (ridList.size() > 0)
			{
				m_sandboxClient.beginTransaction();
				m_sandboxClient.deleteByRid(ridList, m_dsPackage.getNsURI());
				m_sandboxClient.commitTransaction();
			}
		}
		catch (InvalidUsageException e)
		{
			// An invalid usage aborts the whole project deletion
			abortProjectDeletion(e, MessageFormat.format(Messages
					.getString("MultiObjectDeleter_INVALID_USAGE_EXCEPTION"),delMsg)); //$NON-NLS-1$
		}
		catch (Exception e)
		{
			ensureNotInTransaction();
			return e;
		}

		// If we made it here, deletion succeeded
		m_numTransactionsExecuted++;
		int numInTransaction = ridList.size();
		m_numRidsDeleted += numInTransaction;
		if (numInTransaction > m_maxTransactionSize)
		{
			m_maxTransactionSize = numInTransaction;
			m_maxTransactionSizeClass = dsClass;
		}

		m_logger.debug("Finished deletion - transaction#" + m_numTransactionsExecuted + ", rids so far="
				+ m_numRidsDeleted);

		return null;
	}

	/*
	 * Make sure that we're not in a transaction on return.
	 */
	private void ensureNotInTransaction()
	{
		// check if we're still in a transaction
		try
		{
			if (m_sandboxClient.isInTransaction()) m_sandboxClient.abortTransaction();
		}
		catch (Exception ex)
		{
			// ignore
		}
	}

	/*
	 * Send exception to caller
	 */
	private void abortProjectDeletion(Exception e, String msg) throws DSException
	{
		ensureNotInTransaction();
		String fullMsg = msg + " (" + e.getMessage() + ")";
		generateDSException(fullMsg, e);
	}

	/*
	 * Format & generate a DSException
	 */
	private void generateDSException(String msg, Exception e) throws DSException
	{
		String fullMsg = MessageFormat.format(Messages.getString("MultiObjectDeleter_UNABLE_DELETE_PROJECT"),m_projectName,msg,e.getMessage()); //$NON-NLS-1$
		m_logger.error(fullMsg, e);
		throw new DSException(fullMsg, e);
	}

	/*
	 * Number of rids deleted by the last project deletion
	 */
	public int getNumberOfRidsDeleted()
	{
		return m_numRidsDeleted;
	}

	/*
	 * This class stores RIDs to be deleted for one class, and handles all deletion processing. Each entry holds the
	 * rid that is the actual xmeta delete target and, for project object classes, the rid of the DSItem pointing to
	 * it. Entries are deleted in blocks; the block size grows while deletion per object gets no slower, and drops back
	 * to 1 after a failure. A failure on a single entry either stops the deletion or is skipped, as configured by the
	 * caller.
	 */
	private class DeletionListMgr
	{
		private Vector	_deletionList;

		private int		_blockingFactor;

		private long	_millisecsPerObjectLast;

		private EClass	_dsClass;

		private String	_namespaceAttrName;

		private boolean	_hasItems;

		protected DeletionListMgr(EClass dsClass, String namespaceAttrName, boolean hasItems)
		{
			_dsClass = dsClass;
			_namespaceAttrName = namespaceAttrName;

			_blockingFactor = 1;
			_millisecsPerObjectLast = 999999999;
			_hasItems = hasItems;
			_deletionList = new Vector();
		}

		protected void buildIt() throws DSException
		{
			List rowList = executeQuery(_dsClass, _namespaceAttrName);

			if (rowList != null)
			{
				int missingItems = 0;

				Iterator iter = rowList.iterator();
				while (iter.hasNext())
				{
					Object[] row = (Object[]) iter.next();
					String objRid = (String) row[0];

					if (_hasItems)
					{
						DeletionPair dp = m_itemLookupTable.findItemByRid(objRid);
						if (dp != null)
							_deletionList.add(dp);
						else
						{
							missingItems++;
							_deletionList.add(new DeletionPair(objRid));
						}
					}
					else
					{
						_deletionList.add(new DeletionPair(objRid));
					}
				}

				if (missingItems > 0 && m_logger.isDebugEnabled())
					m_logger.debug("# missing items for class " + _dsClass.getName() + " = " + missingItems);
			}
		}

		protected boolean hasMoreToDo()
		{
			return (_deletionList.size() > 0 && _blockingFactor > 0);
		}

		/**
		 * Delete the next block of items from the list by, if blocking factor is > 1, deleting a bunch of RIDs all in
		 * one block. If it fails, reset the blocking factor to 1 so the failing object can be isolated.
		 */
		protected void deleteNextBlock() throws DSException
		{
			long millisecsAtTxnStart = 0;
			List ridList = new ArrayList();

			if (_blockingFactor > _deletionList.size())
			{
				_blockingFactor = _deletionList.size();
			}

			// List the next block of rids
			for (int n = 0; n < _blockingFactor; n++)
			{
				DeletionPair dp = (DeletionPair) _deletionList.get(n);
				dp.addToList(ridList);
			}

			millisecsAtTxnStart = System.currentTimeMillis();
			Exception failureException = executeDelete(ridList, _dsClass);
			if (failureException == null)
			{

				// The deletion succeeded, so remove entry from vector
				for (int n = 0; n < _blockingFactor; n++)
				{
					_deletionList.removeElementAt(0);
				}
				m_logger.debug("Deletion succeeded, deletionList now = " + _deletionList.size());

				// evaluate the deletion, adjust blockingFactor as indicated
				// computing time/object for this transaction
				long millisecsForThisTxn = System.currentTimeMillis() - millisecsAtTxnStart;
				long millisecsPerObjectThis = millisecsForThisTxn / _blockingFactor;
				if (millisecsPerObjectThis < 0) millisecsPerObjectThis = 0;

				m_logger.debug("Last txn size=" + _blockingFactor + ", txn msecs=" + millisecsForThisTxn
						+ ", msecs/object=" + millisecsPerObjectThis + ", previous=" + _millisecsPerObjectLast);

				// if txn block was no slower than the last one, include more in
				// the next txn,
				// if it was slower, include fewer in the next one
				if (millisecsPerObjectThis <= _millisecsPerObjectLast)
				{
					_blockingFactor++;
				}
				else
				{
					// leave blocking at 1 or bigger
					if (_blockingFactor > 1) _blockingFactor--;
				}
				_millisecsPerObjectLast = millisecsPerObjectThis;

				m_logger.debug("Blocking factor now=" + _blockingFactor);
			}
			else
			{
				// A failure occurred. If we were deleting one at a time, we
				// must have hit an object we can't delete
				if (_blockingFactor == 1)
				{
					// This object is skipped if we're told not to stop at a
					// delete failure
					DeletionPair dp = (DeletionPair) _deletionList.get(0);
					String errMsg = MessageFormat.format(Messages
							.getString("MultiObjectDeleter_CANT_DELETE_SINGLE_ITEM"),_dsClass.getName(),dp.getObjectName(),dp.getMainRid()); //$NON-NLS-1$

					if (m_stopOnDeleteFailure)
					{
						m_logger.debug("Deletion failed when _blockingFactor = 1, can't continue");
						generateDSException(errMsg, failureException);
					}
					else
					{
						m_logger.error(errMsg, failureException);
						_deletionList.removeElementAt(0);
					}
				}
				else
				{
					// Start over with blocking factor of 1, delete invalid
					// object as described above
					_blockingFactor = 1;
				}

				m_logger.debug("Deletion failed, _blockingFactor now = " + _blockingFactor);
			}
		}

	}

	/*
	 * Delete list needs main and item object pairs in the same row
	 */
	private class DeletionPair
	{
		private String	_mainRid;

		private String	_itemRid;

		private String	_objectName;

		protected DeletionPair(String mainRid, String itemRid, String objectName)
		{
			_mainRid = mainRid;
			_itemRid = itemRid;
			_objectName = objectName;
		}

		protected DeletionPair(String mainRid)
		{
			this(mainRid, null, null);
		}

		protected String getMainRid()
		{
			return _mainRid;
		}

		protected String getItemRid()
		{
			return _itemRid;
		}

		protected String getObjectName()
		{
			return _objectName;
		}

		/*
		 * Add this pair to a List of Rids to be deleted
		 */
		protected void addToList(List ridList)
		{
			if (_mainRid != null) ridList.add(_mainRid);
			if (_itemRid != null) ridList.add(_itemRid);
		}
	}

	/*
	 * private class to build a lookup table linking DSObjects and their referencing DSItems
	 */
	private class ItemLookupTable
	{
		private Hashtable	_lookupTable;

		protected ItemLookupTable()
		{
			_lookupTable = new Hashtable();
		}

		/*
		 * fill the lookup table
		 */
		protected void buildIt() throws DSException
		{
			List rowList = executeQuery(m_dsPackage.getDSItem(), m_dsPackage.getDSItem_ProjectNameSpace().getName(), m_dsPackage
					.getDSItem_ReposId().getName(), m_dsPackage.getDSItem_Name().getName());

			if (rowList != null)
			{
				Iterator iter = rowList.iterator();
				while (iter.hasNext())
				{
					Object[] row = (Object[]) iter.next();
					String itemRid = (String) row[0];
					String projectObjectRid = (String) row[1];
					String projectObjectName = (String) row[2];

					if (projectObjectRid != null)
					{
						// projectObjectRid is really the main object Rid
						// linked to the item
						DeletionPair dp = new DeletionPair(projectObjectRid, itemRid, projectObjectName);
						_lookupTable.put(projectObjectRid, dp);
					}
				}

				m_logger.debug("DSItems refer to " + _lookupTable.size() + " objects");
			}
		}

		/*
		 * Look for an item by the rid of the DSObject it refers to. If an item was found, return the rid pair,
		 * otherwise null.
		 */
		protected DeletionPair findItemByRid(String mainRid)
		{
			return (DeletionPair) _lookupTable.get(mainRid);
		}

	}
}
