/*
 * Marks a public method as callable by ServiceRequestProcessor, with optional role limits, session
 * state access, and file download or upload handling with progress tracking.
 */
package com.ibm.iis.services.annotations;

import com.ibm.iis.services.security.Role;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines a method as a service call.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Service {
	Role[] roles() default {};
	boolean stateful() default false;
	boolean fileDownload() default false;
	boolean fileUpload() default false;
}
