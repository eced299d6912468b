/*
 * Callback receiving the legal supertype and operators after each check.
 */
package com.evdalio.ontology.conversion.gui;

import com.evdalio.ontology.datatypes.Datatype;

import java.util.Set;

public interface LegalTypeListener
{
    public void typesChecked(Datatype legalType, Set legalOps);
}
