package com.ibm.datastage.mapping.util;

import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.emf.util.IdAttributeNotFoundException;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.delegates.dstage.common.XMetaRepositoryObjectDelegateMapper;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Keeps a persistent EMF list or reference in step with a transient one. Removed persistents are
 * marked for delete through the mapper, and new persistent/transient pairs can be recorded for a
 * later RID update. The two statistics are reset by every public sync and clear call, so read them
 * straight after the call they describe.
 */
public class RIDSynchroniser
{
	/**
	 * Holds {persistent, transient} pairs. Filled only while RID sync update is switched on, and
	 * emptied by updateNewTransientObjsWithRids or clearAllObjectsWithoutRids.
	 */
	protected Collection m_objsWithoutRids = new BasicEList();
	protected boolean m_canRidSyncUpdate = false;
	
	private boolean m_modifiedPersistent;
	private int m_numPersistentDeleted;
	private EFactory m_pFactory;
	private Mapper m_mapper;
	
	public RIDSynchroniser(Mapper mapper)
	{
		m_mapper = mapper;
		m_pFactory = mapper.getDataStageXFactory();
	}

	public void switchRIDSyncUpdateOff()
	{
		m_canRidSyncUpdate = false;
	}
	
	public void switchRIDSyncUpdateOn()
	{
		m_canRidSyncUpdate = true;
	}
	
	/**
	 * A null transient deletes and unsets the persistent. A transient with no persistent gets a
	 * new object of the reference's type. If both exist, the persistent is returned as is, with no
	 * attributes copied.
	 */
	public XMetaRepositoryObject sync(XMetaRepositoryObject pObjContainer, XMetaRepositoryObject tObj, EReference pRef)
	{
		XMetaRepositoryObject pObj = (XMetaRepositoryObject) pObjContainer.eGet(pRef);
		m_modifiedPersistent = m_modifiedPersistent = false;
		m_numPersistentDeleted = 0;

		if (tObj == null)
		{ // Transient object is not present.
			if (pObj != null)
			{ // Get rid of persistent object.
				removePersistent(pObj);
				pObjContainer.eSet(pRef, null);
				pObj = null;
			}
		}
		else
		{ // Transient object is present.
			if (pObj == null)
			{	// Create a new persistent object for the transient object.
				EClass pClass = (EClass) pRef.getEType();
				pObj = (XMetaRepositoryObject) m_pFactory.create(pClass);
				addPersistent(pObj, tObj);

				pObjContainer.eSet(pRef, pObj);
			}
		}

		return pObj;
	}
	
	public void sync(EList pList, EList tList, EClass pClass)
	{
		sync(pList, tList, pClass, null, null);
	}

	/**
	 * Uses pCreationFactory only for objects created during this call, then puts the previous
	 * factory back.
	 */
	public void sync(EList pList, EList tList, EClass pClass, EFactory pCreationFactory)
	{
		EFactory tempFactory = m_pFactory;
		m_pFactory = pCreationFactory;
		sync(pList, tList, pClass, null, null);
		m_pFactory = tempFactory;
	}
	
	/**
	 * Walks transients in order, keeping pPos equal to tPos, so after the loop slot i holds
	 * transient i's object. Example: persistent RIDs [A,B,C], transient [B,blank,A]. B is moved to
	 * the front, giving [B,A,C]. The blank one is inserted at 1, giving [B,X,A,C]. A matches at 2.
	 * C, at index 3 of 4, is removed if it passes the class and attribute test.
	 */
	public void sync(EList pList, EList tList, EClass pClass, EAttribute pAttr, 
			         Object matchValue)
	{
		m_modifiedPersistent = false;
		m_numPersistentDeleted = 0;
		
		int numTransient = tList.size();
		int numPersistent = pList.size();

		// Only entries of pClass whose attribute matches are removed; others sharing the list
		// stay.
		if (numTransient == 0)
		{	// Get rid of any matching persistents that are or may be from List.
			if (numPersistent > 0)
			{	// Get rid of matching persistents
				removePersistent(pList, 0, pClass, pAttr, matchValue);
			}

			return;
		}

		if (numPersistent == 0)
		{	// Assume all are new additions (cannot ever be same items).
			// No need for record id matching.
			for (int n=0; n < numTransient; n++)
			{
				EObject eObj = m_pFactory.create(pClass);
				
				XMetaRepositoryObject transientObj = (XMetaRepositoryObject) tList.get(n);
				addPersistent(pList, eObj, transientObj, -1);
			}

			return;
		}

		// Matching code follows.
		int pPos = 0;
		for (int tPos=0; tPos < numTransient; tPos++)
		{
			XMetaRepositoryObject pObj = null;
			XMetaRepositoryObject tObj = (XMetaRepositoryObject) tList.get(tPos);

			// Once every persistent has been passed, the remaining transients are simply appended.
			if (pPos < numPersistent)
			{	// Can still check out all positions.
				pObj = (XMetaRepositoryObject) pList.get(pPos);
	
				String tRid = MappingHandler.safelyGet(tObj.get_xmeta_repos_object_id());
				if (tRid.equals(""))
				{	// Insert as new object
					EObject eObj = m_pFactory.create(pClass);
					addPersistent(pList, eObj, tObj, pPos);
					// The list grew by one. The persistent that was at pPos is now at pPos+1,
					// which is where the next transient will be compared.
					numPersistent++;
				}
				else
				{	// Check if its the same as the matching persistent
					String pRid = "";

					try
					{
						pRid = MappingHandler.safelyGet(ECoreUtils.getEObjectId(pObj));
					}
					catch (IdAttributeNotFoundException e)
					{
						// No id available; treat as blank.
					}

					if (!tRid.equals(pRid))
					{ // Ensure that there's no unknown object behind somewhere
						// If none, insert as new object
						boolean pObjFound = false;
						for (int n=pPos+1; n < numPersistent; n++)
						{ // Loop for any matching persistent object
							pObj = (XMetaRepositoryObject) pList.get(n);
	
							pRid = "";
	
							try
							{
								pRid = MappingHandler.safelyGet(ECoreUtils.getEObjectId(pObj));
							}
							catch (IdAttributeNotFoundException e)
							{
								// No id available; treat as blank.
							}
	
							if (tRid.equals(pRid))
							{	// Matching persistent object found.
								// EList.move keeps the size the same. Entries between pPos and n
								// shift down by one.
								movePersistent(pList, pObj, n, pPos);
								pObjFound = true;
								break;
							}
						}
						if (!pObjFound)
						{	// Insert as new object
							EObject eObj = m_pFactory.create(pClass);
							addPersistent(pList, eObj, tObj, pPos);
							numPersistent++;
						}
					}
				}
				pPos++;
			}
			else
			{	// Simply add to end of list, no need to check for matched RID.
				EObject eObj = m_pFactory.create(pClass);
				addPersistent(pList, eObj, tObj, -1);
			}
		}

		// Everything from index numTransient on was matched by no transient.
		if (numTransient < numPersistent)
		{	// Get rid of extra persistents that are same as type from List.
			removePersistent(pList, numTransient, pClass, pAttr, matchValue);
		}
	}
	
	/**
	 * Pairs persistents whose pAttr value equals pValue with transients, in iteration order. A
	 * null pAttr makes every persistent match. Otherwise pAttr must be non-null on every listed
	 * object. Reuse copies attributes but does not set getModifiedPersistent.
	 */
	public void syncByAttr(EList pList, EList tList, EAttribute pAttr, Object pValue) 
		throws DSException
	{
		m_modifiedPersistent = false;
		m_numPersistentDeleted = 0;
		
		Iterator tIter = tList.iterator();

		for (int n=0; n < pList.size(); n++)
		{
			XMetaRepositoryObject pObj = (XMetaRepositoryObject) pList.get(n);

			boolean matched = true;
			if (pAttr != null)
			{
				matched = pObj.eGet(pAttr).equals(pValue);
			}

			if (matched)
			{
				if (tIter.hasNext())
				{	// Same attr value - try to reuse.
					XMetaRepositoryObject tObj = (XMetaRepositoryObject) tIter.next();
					reusePersistent(pObj, tObj);
				}
				else
				{	// More persistents with same attr value than in List - remove extra.
					removePersistent(pObj);
					pList.remove(n);
					// Step back so the element that shifted into slot n is examined next.
					n--;
				}
			}
		}

		while (tIter.hasNext())
		{ // Transients remaining when persistents finished - add new.
			XMetaRepositoryObject pObj = (XMetaRepositoryObject) tIter.next();

			m_mapper.markForSave(pObj);
			// The transient object itself joins the list, and no pair is recorded for it.
			pList.add(pObj);

			m_modifiedPersistent = true;
		}
		
	}

	public void clearByAttr(EList pList, EAttribute pAttr, Object pValue)
	{
		m_modifiedPersistent = false;
		m_numPersistentDeleted = 0;

		for (int n=0; n < pList.size(); n++)
		{
			XMetaRepositoryObject pObj = (XMetaRepositoryObject) pList.get(n);

			if (pObj.eGet(pAttr).equals(pValue))
			{	// Same attr value.
				removePersistent(pObj);
				pList.remove(n);
				n--;
			}
		}
	}

	public void clearList(EList pList)
	{
		m_modifiedPersistent = false;
		m_numPersistentDeleted = 0;

		removePersistent(pList, 0);
	}

	public void clearRef(XMetaRepositoryObject pObjContainer, EReference pRef)
	{
		m_modifiedPersistent = false;
		m_numPersistentDeleted = 0;

		XMetaRepositoryObject pObj = (XMetaRepositoryObject) pObjContainer.eGet(pRef);
		if (pObj != null)
		{ 
			removePersistent(pObj);
			pObjContainer.eSet(pRef, null);
		}
	}		

	public boolean getModifiedPersistent()
	{
		return m_modifiedPersistent;
	}

	public int getNumPersistentDeleted()
	{
		return m_numPersistentDeleted;
	}

	/**
	 * Attributes are taken from tObj's class, so pObj must be of that class or a subtype.
	 * Attributes whose names start with "_" keep the persistent values.
	 */
	private void reusePersistent(XMetaRepositoryObject pObj, XMetaRepositoryObject tObj)
	{	// Assume type of objects is same
		Iterator iter = tObj.eClass().getEAllAttributes().iterator();
		while (iter.hasNext())
		{
			EAttribute eAttr = (EAttribute)iter.next();
			String attrName = eAttr.getName();
			if (!attrName.startsWith("_"))
			{
				pObj.eSet(eAttr, tObj.eGet(eAttr));
			}
		}
	}

	private void movePersistent(EList pList, EObject eObj, int fromPos, int toPos)
	{
		// EList.move takes the new position first, then the old one.
		pList.move(toPos, fromPos);
		m_modifiedPersistent = true;
	}	

	private void addPersistent(EObject pObj, EObject tObj)
	{
		this.putNewObjectsWithoutRids( (XMetaRepositoryObject) pObj, (XMetaRepositoryObject) tObj);
		m_modifiedPersistent = true;
	}

	/**
	 * A negative pos appends to the list. A null tObj records no pair.
	 */
	private void addPersistent(EList pList, EObject pObj, EObject tObj, int pos)
	{
		if (pos < 0)
		{
			pList.add(pObj);
		}
		else
		{
			pList.add(pos, pObj);
		}
		if (tObj != null)
			this.putNewObjectsWithoutRids( (XMetaRepositoryObject) pObj, (XMetaRepositoryObject) tObj);
			
		m_modifiedPersistent = true;
	}

	/**
	 * Only marks for delete and counts. The caller must still take the object out of its list or
	 * reference.
	 */
	private void removePersistent(EObject pObj)
	{
		markForDeletion((XMetaRepositoryObject)pObj);

		m_numPersistentDeleted++;
		m_modifiedPersistent = true;
	}

	private void removePersistent(EList pList, int startPos)
	{
		for (int n=startPos; n < pList.size(); n++)
		{
			XMetaRepositoryObject pObj = (XMetaRepositoryObject) pList.get(n);

			markForDeletion(pObj);

			m_numPersistentDeleted++;
			pList.remove(n);
			n--;

			m_modifiedPersistent = true;
		}
	}

	private void removePersistent(EList pList, int startPos, EClass pClass, EAttribute pAttr, 
								  Object matchValue)
	{
		for (int n=startPos; n < pList.size(); n++)
		{
			XMetaRepositoryObject pObj = (XMetaRepositoryObject) pList.get(n);

			if (pClass.isInstance(pObj))
			{	// Remove object only if matches conditions.
				boolean matched = true;
				if (pAttr != null)
				{
					Object pValue = pObj.eGet(pAttr);
					// A null attribute value never matches, even when matchValue is null.
					matched = (pValue != null) && pValue.equals(matchValue);
				}

				if (matched)
				{
					markForDeletion(pObj);

					m_numPersistentDeleted++;
					pList.remove(n);
					n--;

					m_modifiedPersistent = true;
				}
			}
		}
	}

	private void markForDeletion(XMetaRepositoryObject xObj){
		m_mapper.markForDelete(xObj);
	}
	
	/**
	 * Put the new objects (some of them may not have record id)
	 * @param persistentObj
	 * @param transientObj
	 */
	public void putNewObjectsWithoutRids(XMetaRepositoryObject persistentObj, XMetaRepositoryObject transientObj)
	{
		if (m_canRidSyncUpdate)
			m_objsWithoutRids.add(new XMetaRepositoryObject[] { persistentObj, transientObj });
	}
	
	public void clearAllObjectsWithoutRids()
	{
		m_objsWithoutRids.clear();
	}

	/**
	 * Copies persistent state back into each recorded transient. A DSException ends the loop
	 * silently. The list is cleared either way, so unprocessed pairs are dropped, not retried.
	 */
	public void updateNewTransientObjsWithRids()
	{			
		if (!m_canRidSyncUpdate || m_objsWithoutRids == null)
			return;
			
		try
		{
			XMetaRepositoryObjectDelegateMapper xMetaRepositoryObjectDelegateMapper = new XMetaRepositoryObjectDelegateMapper(m_mapper);
			XMetaRepositoryObject persistentObj, transientObj;
			for (Iterator it = m_objsWithoutRids.iterator() ; it.hasNext() ; )
			{
				XMetaRepositoryObject[] objsWithoutRids = ( XMetaRepositoryObject[] ) it.next();
				persistentObj = objsWithoutRids[0];
				transientObj = objsWithoutRids[1];
				
				xMetaRepositoryObjectDelegateMapper.fromPersistentModel(transientObj, persistentObj);
			}
		}
		catch (DSException e)
		{ return; }
		finally
		{ m_objsWithoutRids.clear(); }

	}	

}
