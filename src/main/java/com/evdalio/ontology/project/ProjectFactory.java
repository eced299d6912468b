package com.evdalio.ontology.project;

import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectMaster;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.ExtendedException;

import java.io.File;

/**
 * This factory class is invoked to create new projects from different
 * sources.
 */
public class ProjectFactory
{
    /**
     * Imports the given project description document from a file
     * into the workspace of the current project context.
     * Requires admin permission.
     * 
     * @param file the file containing the project description document
     * @throws ExtendedException if the import fails
     */
    public static void importProject(File file)
        throws ExtendedException
    {
    
        // Admin permission is checked before any workspace access.
        AuthorizationManager.hasAdminPermission(true);
        // The caller must already be in a project context.
        assert PersistenceUtil.getBasicContext().isProjectContext();
        WorkSpace ws = PersistenceUtil.getProjectModel().getWorkSpace();
        ws.readFromUpa(file);
    }

    /**
     * Returns the project master of the current project context.
     */
    public static ProjectMaster newProject() throws ExtendedException
    {
        return PersistenceUtil.getProjectContext().getProjectMaster();
    }
}
