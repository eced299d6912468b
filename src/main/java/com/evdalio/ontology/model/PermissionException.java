package com.evdalio.ontology.model;

import com.evdalio.ontology.metadataobjects.MDObject;

/**
 * The Permission exception may be thrown on a requested operation that cannot
 * be performed due to missing permissions based on an operation on MDObject.
 * "OMObjectRetired" sort-of failures very much rather result in a "false" result
 * rather than break execution with this (misnamed) exception.
 */
public class PermissionException extends OntologyException {

  public PermissionException(String operation, MDObject c) {

    // The operation and the object's representation become the message arguments, so c must not be
    // null.
    super(new String[]{operation, c.getRepresentation()});

  }

}
