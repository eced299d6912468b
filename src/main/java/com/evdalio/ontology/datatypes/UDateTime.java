package com.evdalio.ontology.datatypes;

import java.util.Date;

/**
 * A date and time datatype.
 * <p>
 */

public interface UDateTime extends UInstance {
  	/**
  	 * Each TYPE is looked up by its DatatypeManager id and its interface class.
  	 */
  	public Datatype TYPE
	=DatatypeManager.getTypeFor(DatatypeManager.UDateTime_ID, UDateTime.class);

  	public Date asDate();

   public void set(Date value);
}
