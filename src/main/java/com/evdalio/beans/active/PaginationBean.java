package com.evdalio.beans.active;

import com.ibm.is.vr.client.query.VRQueryResult;
import com.evdalio.persistence.hib.Page;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * PaginationBean.
 */
public class PaginationBean {


    public static final String PAGINATION_RESULTS = "Pagination Results";
    /**
     * isAll unboxes this, so it must be set before isAll is called.
     */
    private Boolean fAll;
    /** Results. */
    private List fResults;
    /** current page. */
    private int fCurPage = -1;

    /** Results from the VR query */
    protected VRQueryResult vrResult;

    /**
     * Empty constructor.
     */
    public PaginationBean() {
    }

    /**
     * Sets the RIDs (or MDO) results to paginate.
     *
     * @param ridResults - RIDs (or MDO) results to paginate.
     */
    public void setResults(List ridResults) {
        fResults = ridResults;
    }

    /**
     * Gets the total number of results.
     *
     * @return the total number of results
     */
    public int getTotalNumResults() {
        // A VR query result, when set, takes priority over the list from setResults throughout
        // this class.
        if (vrResult != null) {
            return vrResult.size();
        } else {
            assert fResults != null;
            return fResults.size();
        }
    }

    /**
     * Checks for next.
     *
     * @return true, if is next
     */
    public boolean hasNext(int paginationSize) {
        // fCurPage starts at -1, so before any navigation this asks whether page 0 exists.
        if ((fCurPage + 1) < getNumPages(paginationSize))
            return true;
        else
            return false;
    }

    /**
     * Checks for prev.
     *
     * @return true, if is previous
     */
    public boolean hasPrev() {
        if ((fCurPage - 1) >= 0)
            return true;
        else
            return false;
    }

    public int getNumPages(int paginationSize) {
        if (vrResult != null) {
            assert vrResult != null;
            // Rounds up so a partial last page counts: 25 results at size 10 give 3 pages.
            double p = ((double) vrResult.size() / (double) paginationSize);
            return (int) Math.ceil(p);
        } else {
            assert fResults != null;
            double p = ((double) fResults.size() / (double) paginationSize);
            return (int) Math.ceil(p);

        }
    }


    /**
     * Gets the Page.
     *
     * @param pageNumber       Page Number
     * @param pageSize         Pagination Size
     * @param colToOrderBy     Column To Order By
     * @param order            Order By
     * @return Page
     */
    public Page getPage(int pageNumber, int pageSize, int colToOrderBy, String order) {

        // An out-of-range page number falls back to the first page.
        if (pageNumber >= getNumPages(pageSize)) {
            pageNumber = 0;
        }

        Page page = new Page(pageNumber, pageSize, colToOrderBy, order);
        int paginationSize = page.getPaginationSize();
        int total = getTotalNumResults();
        int start = (pageNumber * paginationSize);
        // Example: page 2 at size 10 with 25 results gives start 20, end 25 and hasNext false.
        int end = ((start + paginationSize) >= total) ? total : start + paginationSize;
        boolean hasNext = end < total;
        List pageResults = getResults(start, end, order);

        page.setResults(pageResults);
        page.setRidResults(pageResults);
        page.setHasNextPage(hasNext);

        // remember these are only for the view.
        page.setStartItemNum(start + 1);
        page.setEndItemNum(end);
        return page;
    }

    public List getResults(int start, int end, String order) {

        // An empty or inverted range returns a new empty list without reading either source.
        if (end <= start) {
            return new ArrayList();
        }
        if (vrResult != null) {
            // The second argument is the count end - start, not the end index.
            List rangeStubs = vrResult.getRange(start, end - start);
            return rangeStubs;
        } else {
            List results = fResults;
            // order must be non-null here; "desc" reverses the whole list before slicing, so page
            // 0 holds the last items. The VR branch ignores order.
            if (order.equals("desc")) {
                results = CollectionUtil.reverse(fResults);
            }
            return results.subList(start, end);
        }
    }


    public Page getNextPage(int pageSize, int colToOrderBy, String order) {
        if ((fCurPage + 1) < getNumPages(pageSize)) {
            fCurPage++;
            return getPage(fCurPage, pageSize, colToOrderBy, order);
        } else
            return null;
    }


    public Page getPrevPage(int pageSize, int colToOrderBy, String order) {
        if ((fCurPage - 1) >= 0) {
            fCurPage--;
            return getPage(fCurPage, pageSize, colToOrderBy, order);
        } else
            return null;
    }

    public boolean isAll() {
        return fAll;
    }

    public void setAll(Boolean fAll) {
        this.fAll = fAll;
    }

    public void setVRResult(VRQueryResult result, boolean clearPrevResult) {
        // The old result is disposed only when it is replaced by a different one and the caller
        // asks for it; setting the same result again keeps it open.
        if (vrResult != null && (!vrResult.equals(result)) && clearPrevResult == true) {
            this.getVRResult().dispose();
        }
        vrResult = result;
    }

    public VRQueryResult getVRResult() {
        return vrResult;

    }
}
