/*
 * Answers uniqueness queries for namespace names by asking the namespace manager to check each
 * name under a fixed parent folder.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.folders.Folder;
import com.evdalio.ontology.model.DuplicateNameException;
import com.evdalio.ontology.model.IllegalNameException;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.util.namegen.NameQuerier;

/**
 * A NameQuerier used for testing uniqueness of a NameSpace name.
 */
public class PackageNameQuerier implements NameQuerier
{
    private OMNameSpaceManager fNM;
    private Folder fParentFolder;

    public PackageNameQuerier( OMNameSpaceManager manager )
    {
        // Without a parent folder, names are checked under the manager's root namespace.
        this( manager, manager.getRootNameSpace() );
    }

    public PackageNameQuerier( OMNameSpaceManager manager, Folder parentFolder )
    {
        fNM = manager;
        fParentFolder = parentFolder;
    }

    /**
     * A name counts as unique only when checkName throws neither IllegalNameException nor
     * DuplicateNameException, so invalid names are also reported as not unique.
     */
    public boolean isNameUnique( final String name )
    {
        try
        {
            fNM.checkName( name, fParentFolder );
            return true;
        }
        catch( IllegalNameException e )
        {
            return false;
        }
        catch( DuplicateNameException e )
        {
            return false;
        }
    }

    /**
     * Nothing is recorded; every query goes back to the manager.
     */
    public void addUsedName( final String name )
    {}
}
