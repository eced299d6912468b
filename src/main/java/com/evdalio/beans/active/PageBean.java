package com.evdalio.beans.active;

import com.evdalio.persistence.hib.Page;

import java.util.List;

/**
 * The Class PageBean.
 */
public class PageBean {

    /** The Page. */
    private Page fPage;

    /**
     * Gets the page.
     *
     * @return the page
     */
    public Page getPage() {
        return fPage;
    }

    /**
     * Sets the page.
     *
     * @param page the new page
     */
    public void setPage(Page page) {
        fPage = page;
    }

    /**
     * Checks if is next.
     *
     * @return true, if is next
     */
    public boolean isNext() {
        // Every getter allows for an unset page: booleans give false, numbers 0, and the result
        // list null.
        if (fPage != null)
            return fPage.isNextPage();
        else
            return false;
    }

    /**
     * Checks if is previous.
     *
     * @return true, if is previous
     */
    public boolean isPrevious() {
        if (fPage != null)
            return fPage.isPreviousPage();
        else
            return false;
    }

    /**
     * Checks if is other pages.
     *
     * @return true, if is other pages
     */
    public boolean isOtherPages() {
        // True when either neighbour exists, so a single page of results offers no navigation.
        if (fPage != null)
            return fPage.isPreviousPage() || fPage.isNextPage();
        else
            return false;
    }

    /**
     * Gets the page number.
     *
     * @return the page number
     */
    public int getPageNumber() {
        if (fPage != null)
            return fPage.getPageNumber();
        else
            return 0;
    }

    /**
     * Gets the next page number.
     *
     * @return the next page number
     */
    public int getNextPageNumber() {
        // Derived only from the page number and not checked against the last page; page 2 gives 3,
        // so test isNext first.
        if (fPage != null)
            return fPage.getPageNumber() + 1;
        else
            return 0;
    }

    /**
     * Gets the prev page number.
     *
     * @return the prev page number
     */
    public int getPrevPageNumber() {
        // Page 0 gives -1, so test isPrevious first.
        if (fPage != null)
            return fPage.getPageNumber() - 1;
        else
            return 0;
    }

    /**
     * Gets the results.
     *
     * @return the results
     */
    public List getResults() {
        if (fPage != null)
            return fPage.getList();
        else
            return null;
    }

    /**
     * Gets the end item num.
     *
     * @return the end item num
     */
    public int getEndItemNum() {
        if (fPage != null)
            return fPage.getEndItemNum();
        else
            return 0;
    }

    /**
     * Gets the start item num.
     *
     * @return the start item num
     */
    public int getStartItemNum() {
        // PaginationBean stores this one-based: start index 20 shows as item 21.
        if (fPage != null)
            return fPage.getStartItemNum();
        else
            return 0;
    }

    /**
     * Gets the pagination size.
     *
     * @return the pagination size
     */
    public int getPaginationSize() {
        if (fPage != null) {
            return fPage.getPaginationSize();
        } else
            return 0;
    }
}
