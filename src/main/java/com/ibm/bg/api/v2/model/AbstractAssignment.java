/*
 * Serializable base contract holding a rid and a list of object rids, which both assignment
 * interfaces extend.
 */
package com.ibm.bg.api.v2.model;

import java.io.Serializable;
import java.util.List;

public interface AbstractAssignment extends Serializable {
    public String getRid();

    public void setRid( String rid );

    public List<String> getObjectsRids();

    public void setObjectsRids( List<String> objectsRids );
}
