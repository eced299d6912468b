package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.OntologyException;

/**
 * This is used when an attempt is made to create a unique constraint where one already exists
 * on the properties for that class.
 */
public class UniqueConstraintAlreadyExistsOnPropertyOfClass extends OntologyException {

	/**
	 * The nameless constructor.
	 */
	public UniqueConstraintAlreadyExistsOnPropertyOfClass() 
   {
       super();
   }

    /**
     * Instantiates the exception with message parameters.
     * @param msgParams String[]
     */
    public UniqueConstraintAlreadyExistsOnPropertyOfClass(String[] msgParams) {
        // The message parameters are passed unchanged to OntologyException, which decides how they
        // fill the text. Callers can supply names identifying the class and properties.
        super(msgParams);
    }

    /**
     * Instantiates the exception with message parameters and a root exception.
     * @param msgParams String[]
     * @param rootException - Throwable
     */
    public UniqueConstraintAlreadyExistsOnPropertyOfClass(String[] msgParams, Throwable rootException) {
        super(msgParams, rootException);
    }

}
