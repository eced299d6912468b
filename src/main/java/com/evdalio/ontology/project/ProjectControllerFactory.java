/*
 * Holds the single ProjectController. The ProjectController constructor calls setInstance, so
 * createNewProjectController returns the instance it has just built. With assertions enabled,
 * registering a second controller fails.
 */
package com.evdalio.ontology.project;

public class ProjectControllerFactory
{
    private static ProjectController fInstance = null;
    
    public static ProjectController getProjectController()
    {
        return fInstance;
    }
    
    public static void setInstance(ProjectController instance)
    {
        assert fInstance == null;
        fInstance = instance;
    }
    
    public static ProjectController createNewProjectController()
    {
        assert fInstance == null;
        ProjectController instance = new ProjectController();
        assert fInstance == instance;
        return fInstance;
    }
}
