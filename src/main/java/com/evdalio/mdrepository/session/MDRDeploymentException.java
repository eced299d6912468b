package com.evdalio.mdrepository.session;

import com.evdalio.mdrepository.util.MDRRuntimeException;

/**
 * The <code>MDRDeploymentException</code> class signals a deployment problem
 * of the repository API.
 */
public class MDRDeploymentException extends MDRRuntimeException {

    /**
     * Creates a new instance of <code>MDRDeploymentException</code> class.
     *
     * @param message  a short description of the cause of the error.
     * @param cause the <tt>Exception</tt> capable of providing details about the cause of the error.
     */
    MDRDeploymentException(String message, Throwable cause) {
        // The constructor is package-private, so only session-package code such as
        // MDRSessionFactoryCreator raises this.
        super(message, cause);
    }

}
