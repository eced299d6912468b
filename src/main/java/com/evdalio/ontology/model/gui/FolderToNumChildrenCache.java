package com.evdalio.ontology.model.gui;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;
import com.evdalio.util.twlookup.TwoWaysLookupRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Caches the number of children of folders, per set of metaclass IDs.
 */
public class FolderToNumChildrenCache {
    /** Maps (folder ID, set of metaclass IDs) to the number of children. */
    private TwoWaysLookup fFolderAndMetaClassSetToNum = TwoWaysLookupFactory.createTwoWaysLookup();

    public FolderToNumChildrenCache ()  {
    }

    /** Clears the the cache content. */
    public void clear () {
        fFolderAndMetaClassSetToNum.clear();
    }

    /** Set the number of children contained in folder, considering only
     * child items matching the criteria determined by 'metaClassIds'.
     *
     * @param folderId UniqueID of the folder to be stored in cache.
     * @param metaClassIds Criteria defining which items the count should be considered for.
     * @param size Number of items in the folder, matching the criteria.
     */
    public void setNum ( UniqueID folderId, Set metaClassIds, int size )   {
        fFolderAndMetaClassSetToNum.put(folderId, metaClassIds, new Integer(size));
    }

    /** Removes folder from the cache.
     */
    public void remove( UniqueID folderID ) {
        // Drops the folder's entries for every metaclass set at once.
        fFolderAndMetaClassSetToNum.removeByFirstKey( folderID );
    }

    /** Check to see if the folder exists in the cache.
     */
    public boolean doesExist( UniqueID folderID ) {
        // True if any metaclass set has a cached count for this folder.
        return ! fFolderAndMetaClassSetToNum.lookupByFirstKey( folderID ).isEmpty();
    }

    /** Get the number of children belonging to
     * 'flatNode', considering only child items
     * matching the criteria determined by 'metaClassUIDsOfItems'.
     *
     * @param flatNode Folder for which the number of children has to be returned.
     * @param metaClassUIDsOfItems Criteria defining which items the count should be considered for.
     * @return the cached or newly computed number of children, 0 if the node has no object.
     */
    public int  getNum( FlatMDObject flatNode, UniqueID[] metaClassUIDsOfItems, Ontology metaModel ) {
        // A node without an object counts as 0, and nothing is cached for it.
        if ( flatNode.getMDObject() == null )   {
            return 0;
        }
        // A HashSet key makes order and duplicates irrelevant, so {A,B} and {B,A,A} hit the same
        // cache entry.
        Set metaClassIDsAsSet = new HashSet( Arrays.asList( metaClassUIDsOfItems ));
        Integer numOfItemsOfMetaClass = (Integer)fFolderAndMetaClassSetToNum.lookup(flatNode.getID(), metaClassIDsAsSet);
        if ( numOfItemsOfMetaClass == null ) {
            // we are not in cache -> compute and put into cache
            OMNameSpace ns = (OMNameSpace) flatNode.getMDObject();
            // On a miss the count is the sum of the namespace's items of each given metaclass and
            // is stored under the given metaclass set.
            int itemCount = 0;
            for ( Iterator iter = metaClassIDsAsSet.iterator(); iter.hasNext(); ) {
                itemCount += ns.getNumberOfItems( metaModel.getSimpleClassByUID( (UniqueID)iter.next() ));
            }
            numOfItemsOfMetaClass = new Integer(itemCount);
            setNum ( flatNode.getID(), metaClassIDsAsSet, numOfItemsOfMetaClass );
        }
        return  numOfItemsOfMetaClass.intValue();
    }

    /** Increment the number of child items for folder in cache.
     * @param folderID The UniqueID of folder to be changed in cache
     * @param metaClassID UniqueID of conceptType the created item has.
     */
    public void incNum( UniqueID folderID, UniqueID metaClassID ) {
        // Only entries whose set contains metaClassID are touched, and only if the folder already
        // has one. Uncached folders stay absent, so getNum computes them later. Example: {A,B}=3
        // and {C}=1, incNum(f, A) gives {A,B}=4, {C}=1.
        Iterator metaClassIdSetIter = fFolderAndMetaClassSetToNum.getSecondKeys().iterator();
        while ( metaClassIdSetIter.hasNext() )    {
            Set metaClassSet = (Set)metaClassIdSetIter.next();
            if ( metaClassSet.contains( metaClassID ) ) {
                Integer num = (Integer) fFolderAndMetaClassSetToNum.lookup(folderID, metaClassSet);
                if ( num != null )  {
                    setNum ( folderID, metaClassSet, num.intValue() + 1 );
                }
            }
        }
    }

    /** Decrement the number of child items for folder in cache.
     * @param folderID The UniqueID of folder to be changed in cache
     * @param metaClassID UniqueID of conceptType the removed item has.
     */
    public void decNum( UniqueID folderID, UniqueID metaClassID ) {
        // Mirrors incNum: sets containing metaClassID that are already cached for the folder drop
        // by one. Other entries are left as they are.
        Iterator metaClassIdSetIter = fFolderAndMetaClassSetToNum.getSecondKeys().iterator();
        while ( metaClassIdSetIter.hasNext() )    {
            Set metaClassSet = (Set)metaClassIdSetIter.next();
            if ( metaClassSet.contains( metaClassID ) ) {
                Integer num = (Integer) fFolderAndMetaClassSetToNum.lookup(folderID, metaClassSet);
                if ( num != null )  {
                    setNum ( folderID, metaClassSet, num.intValue() - 1 );
                }
            }
        }
    }

    /** Forces the recomputation of the number of child items
     * by removing every cache entry whose metaclass set contains the given metaclass.
     *
     * @param folderID The folder ID (not used for the lookup).
     * @param metaClassId The metaclass.
     */
    public void clearForMetaClass( UniqueID folderID, UniqueID metaClassId )    {
        // Rows are collected first and removed in a second pass, so the table is not changed while
        // its rows are being iterated.
        Collection rowsToNullify = new ArrayList();
        Iterator tableIterator = fFolderAndMetaClassSetToNum.getTableRows().iterator();
        while( tableIterator.hasNext() )    {
            TwoWaysLookupRow tableRow = (TwoWaysLookupRow)tableIterator.next();
            Set metaClassIdSet = (Set)tableRow.getSecondKey();
            if ( metaClassIdSet.contains( metaClassId ) )    {
                rowsToNullify.add( tableRow );
            }
        }
        Iterator metaClassIterator = rowsToNullify.iterator();
        while( metaClassIterator.hasNext() ) {
            TwoWaysLookupRow tableRow = (TwoWaysLookupRow)metaClassIterator.next();
            fFolderAndMetaClassSetToNum.remove( tableRow.getFirstKey(), tableRow.getSecondKey() );
        }
    }
}
