package com.evdalio.mdrepository.session;

/**
 * Creates a session factory from a pure API context.
 */
public final class MDRSessionFactoryCreator {

    private MDRSessionFactoryCreator() {}; // Not called.


    /**
     * Returns a session factory, the single entry point for an unknown implementation
     * of the programming interface.
     *
     * @return a <code>MDRSessionFactory</code> object.
     */
    public static MDRSessionFactory getSessionFactory() {
        try {
            // Get the implementing factory by the fully specified class name.
            final String factoryClassName = "com.evdalio.publicapiimpl.MDRDefaultSessionFactory";
            // Loaded by name so this API compiles without the implementation; a missing class
            // surfaces only here, at runtime, as MDRDeploymentException.
            final Class factoryClass = Class.forName(factoryClassName);
            final Object factory = factoryClass.newInstance();
            // A class that does not implement MDRSessionFactory fails here with an uncaught
            // ClassCastException.
            return (MDRSessionFactory)factory;
        } catch (ClassNotFoundException e) {
            throw new MDRDeploymentException("The API implementation classes are missing from your deployment class path.", e);
        } catch (IllegalAccessException e) {
            throw new MDRDeploymentException("The session factory implementor has no accessible empty constructor.", e);
        } catch (InstantiationException e) {
            throw new MDRDeploymentException("Error while invoking the constructor of the session factory implementor.", e);
        }
    }

}
