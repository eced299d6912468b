package com.evdalio.publicapiimpl;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.beans.authentication.Logon;
import com.evdalio.mdrepository.MDRSessionFacade;
import com.evdalio.mdrepository.session.MDRAdminController;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectMaster;
import com.evdalio.ontology.project.ProjectFactory;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Offers services such as getting existing projects, getting the current
 * loaded project, creating a new project, or removing projects.
 * 
 */
public class MDRAdminControllerImpl implements MDRAdminController
{

    /**
     * Sets the current project. Currently does nothing.
     * 
     * @param projectName The project's name.
     */
    public void setCurrentProject(String projectName)
    {
    }

    /**
     * Returns the name of the loaded Project. If no Project is loaded, returns
     * null.
     * 
     * @return The name of the loaded Project or null if no Project is loaded.
     */
    public String getCurrentProjectName()
    {
        // A name exists only inside a project context. Any other context gives null.
        if (PersistenceUtil.getBasicContext().isProjectContext())
        {
            return PersistenceUtil.getProjectModel().getName();
        }
        else
        {
            return null;
        }
    }

    /**
     * Creates a new project and sets it as current.
     * 
     * @param projectName The new project's name.
     */
    public void createProjectAndSetAsCurrent(String projectName)
    {
        try
        {
            // The project name is not passed to the factory. Checked failures are rethrown as the
            // unchecked MDRUnexpectedCoreException.
            ProjectFactory.newProject();
        }
        catch (ExtendedException e)
        {
            throw new MDRUnexpectedCoreException("Error creating a new project.", e);
        }
        setCurrentProject(projectName);
    }

    /**
     * Creates a copy of the given source project with the given name and loads
     * it in the current session. Not implemented yet.
     * 
     * @param originalProjectName The project name of the project to be copied.
     * @param newProjectName The name of the copy.
     * 
     * @todo implement!
     */
    public void copyProjectAndSetCopyAsCurrent(String originalProjectName, String newProjectName)
    {
    }

    /**
     * Returns a List of the names of the projects, which is the project of the
     * current project context.
     * 
     * @return A List of Strings giving the names (unique) of the current
     *         projects.
     */
    public List/*<String>*/getProjectNames()
    {
        List projectDescriptors;
        try
        {
            // Runs in a read session. The list always holds exactly one element, the project
            // master of the current project context, so one name is returned.
            projectDescriptors = (List) ApiAction.executeInReadSession(new Command()
            {
                public Object execute()
                {
                    return CollectionUtil.singleList(PersistenceUtil.getProjectContext()
                            .getProjectMaster());
                }
            });
        }
        catch (ExtendedException e)
        {
            throw new MDRUnexpectedCoreException("Error while getting active projects.", e);
        }

        // Names keep the order of the descriptors.
        List names = new ArrayList(projectDescriptors.size());
        for (Iterator iter = projectDescriptors.iterator(); iter.hasNext();)
        {
            ProjectMaster projectMaster = (ProjectMaster) iter.next();
            names.add(projectMaster.getProjectName());
        }
        return names;
    }

    /**
     * Deletes the project with the specified name from the repository.
     * Currently does nothing.
     * 
     * @param projectName The project's name.
     */
    public void deleteProject(String projectName)
    {
    }

    /**
     * Imports the contents of the given file into the repository as a new
     * project, and sets it as current.
     * 
     * @param projectNameInMDR name to used for the project in the new MDR.
     * @param file The file containing the project contents (in a technology
     *            dependent format).
     */
    public void importProjectAndSetAsCurrent(String projectNameInMDR, final File file)
    {
        try
        {
            // The new project is created first, and the import then fills it. The import runs
            // under the login session bound to the current thread, which must be a Logon for this
            // cast.
            this.createProjectAndSetAsCurrent(projectNameInMDR);
            ApiAction.execute((Logon) MDRSessionFacade.getLoginSessionInCurrentThread(), null, new Command()
            {

                public Object execute() throws ExtendedException
                {
                    // The file parameter is final so the anonymous command can use it.
                    ProjectFactory.importProject(file);
                    return null;
                }
            });
        }
        catch (ExtendedException e)
        {
            // Failures of both the creation and the import are wrapped in one unchecked exception.
            throw new MDRUnexpectedCoreException("Error importing project.", e);
        }
        setCurrentProject(projectNameInMDR);
    }

}
