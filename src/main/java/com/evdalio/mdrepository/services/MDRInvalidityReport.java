package com.evdalio.mdrepository.services;

/**
 * When objects do not conform to the user's own data model, a report is prepared on what is wrong
 * with the object. If the object is correct, the report is empty, and this is ordinarily considered an "OK".
 * Since we are dealing with a hierarchical and interconnected net, the report is also organized in
 * a hierarchical way.
 */
public interface MDRInvalidityReport {

    /**
     * Asks whether there is any information in the <tt>MDRInvalidityReport</tt>.
     * If so, not all observable objects conform to the user's data model.
     *
     * @return <code>true</code> if the report is empty; <code>false</code> if it contains any data.
     */
    public boolean isEmpty();

}
