package com.evdalio.persistence.hib;

import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Comparator;
import java.util.List;

/**
 * A single page of results, with the RIDs that decide the order of those results. A page has no
 * next page until setHasNextPage(true) is called, and the start and end item numbers stay 0 until
 * they are set.
 */
public class Page {

	/**
	 * the default amount of objects in the page
	 */
	public static final int DEFAULT_PAGE_SIZE = 50;

	/**
	 * const. the order WILL be Ascending
	 */
	public static final String ASC = "asc";

	/**
	 * const. the order WILL be Descending
	 */
	public static final String DESC = "desc";

	/**
	 * the list of the results
	 */
	private List fResults;

	/**
	 * the list of RID of the results
	 */
	private List fRidsOfResults;

	/**
	 * the size of the page
	 */
	private int fPageSize;

	/**
	 * the page number
	 */
	private int fPageNumber;

	/**
	 * the index to order
	 */
	private int fIndexToOrderBy;

	/**
	 * the direction of the order
	 */
	private String fOrderDirection;

	/**
	 * <code>true</code> if there is another page <br>
	 * <code>false</code> otherwise
	 */
	private boolean fHasNextPage;
	
	/**
	 * start for iteration
	 */
	private int fStartItemNum;
	
	/**
	 * end for iteration
	 */
	private int fEndItemNum;
	
	/**
	 * Constructor
	 * 
	 * @param pageNumber
	 * @param pageSize
	 */
	public Page(int pageNumber, int pageSize, int indexToOrderBy,
			String orderDirection) {
		// Arguments are stored as given. Page numbers count from 0, and the order direction is
		// expected to be ASC or DESC.
		this.fPageNumber = pageNumber;
		this.fPageSize = pageSize;
		this.fIndexToOrderBy = indexToOrderBy;
		this.fOrderDirection = orderDirection;
	}

	/**
	 * Checks if there is a next page
	 * 
	 * @return - <code>true</code> if there is another page <br>
	 *         <code>false</code> otherwise
	 */
	public boolean isNextPage() {
		return this.fHasNextPage;
	}

	/**
	 * Checks if there is previous page <br>
	 * 
	 * @return - <code>true</code> if there is a previous page <br>
	 *         <code>false</code> otherwise
	 */
	public boolean isPreviousPage() {
		// Page numbers start at 0, so only page 0 has no previous page.
		return this.fPageNumber > 0;
	}

	/**
	 * Set if there is next page
	 * 
	 * @param hasNextPage
	 */
	public void setHasNextPage(boolean hasNextPage) {
		this.fHasNextPage = hasNextPage;
	}

	/**
	 * Get the result list, ordered by the position of each result's RID
	 * in the RID list
	 * 
	 * @return - <code>List</code> the result list
	 */
	public List getList() {
		// Every call replaces the results with a copy sorted by RID position.
		orderResults();
		return this.fResults;
	}

	/**
	 * Get the page number
	 * 
	 * @return <code>int</code> the page number
	 */
	public int getPageNumber() {
		return fPageNumber;
	}

	/**
	 * Set the result list<br>
	 * 
	 * @param results -
	 *            <code>List</code> the result list
	 */
	public void setResults(List results) {
		this.fResults = results;
	}


	/**
	 * Set the result RIDs list<br>
	 */
	public void setRidResults(List ridResults) {
		this.fRidsOfResults = ridResults;
	}

	/**
	 * @return <code>List</code> the result RIDs
	 */
	public List getRidsOfResults() {
		return this.fRidsOfResults;
	}

	/**
	 * Get the index on which the list should be ordered<br>
	 * 
	 * @return <code>int</code> The index to order by
	 */
	public int getIndexToOrderBy() {
		return this.fIndexToOrderBy;
	}

	/**
	 * Get the direction of the order<br> <code>ASC</code> - the order will be ascending<br>
	 * <code>DESC</code> - the order will be descending
	 * 
	 * @return <code>String</code> The order direction
	 */
	public String getOrderDirection() {
		return fOrderDirection;
	}

	/**
	 * Get the current size of the page
	 * 
	 * @return <code>int</code> Number of objects
	 */
	public int getActualPageSize() {
		// The count comes from the RID list, so setRidResults must be called first.
		return this.fRidsOfResults.size();
	}

	/**
	 * get the size of each pagination
	 * 
	 * @return <code>int</code> the pagination size
	 */
	public int getPaginationSize() {
		return this.fPageSize;
	}

	/**
	 * Order the tree-node results by the position of their RID in the RID list
	 * 
	 */
	private void orderResults()  {
		fResults = CollectionUtil.getSortedCopy(fResults, new Comparator() {
			public int compare(Object o1, Object o2) {
				// Results that are not MDTreeNode objects compare as equal.
				if (o1 instanceof MDTreeNode){
					MDTreeNode node1 = (MDTreeNode)o1;
					MDTreeNode node2 = (MDTreeNode)o2;
					
					BaseMDObject mdo1 = node1.getMDO();
					BaseMDObject mdo2 = node2.getMDO();
					
					UniqueRepositoryID id1 = (UniqueRepositoryID)mdo1.getID();
					UniqueRepositoryID id2 = (UniqueRepositoryID)mdo2.getID();
				
					// A RID that is not in the list gets -1, so that result sorts before all
					// listed ones.
					int loc1 = fRidsOfResults.indexOf(id1.getRID());
					int loc2 = fRidsOfResults.indexOf(id2.getRID());
					
					// The positions are list indexes, so this subtraction cannot overflow. For
					// example, positions 3 and 7 give -4, which puts the first node earlier.
					return loc1 - loc2;
				}
				return 0;
			}
		});
	}
	
	public void setStartItemNum(int startItemNum){
		this.fStartItemNum = startItemNum;
	}
	
	public void setEndItemNum(int endItemNum){
		this.fEndItemNum = endItemNum;
	}
	
	public int getEndItemNum(){
		return fEndItemNum;
	}
	
	public int getStartItemNum(){
		return fStartItemNum;
	}
		
}
