/*
 * Handles per-thread session lifecycle through one MDRSessionFactory fetched when the class loads.
 * A thread's login session gives an admin controller for project handling, and under a current
 * project a task session can be begun, then committed or rolled back. The checks build on each
 * other: checkTaskSessionExists checks the login session, then the project, then the task session,
 * each failing with its own MDRBadApiUsageException message. The required order is login session,
 * set, create, import or copy a project, begin a task session, then commit or rollback.
 */
package com.evdalio.mdrepository;

import com.evdalio.mdrepository.session.MDRAdminController;
import com.evdalio.mdrepository.session.MDRLoginException;
import com.evdalio.mdrepository.session.MDRLoginSession;
import com.evdalio.mdrepository.session.MDRSessionFactory;
import com.evdalio.mdrepository.session.MDRSessionFactoryCreator;
import com.evdalio.mdrepository.session.MDRStaleObjectException;
import com.evdalio.mdrepository.session.MDRTaskSession;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;

import java.io.File;

public class MDRSessionFacade {
	/**
	 * Shared by all threads; mapping sessions to the current thread is left to the factory.
	 */
	private static MDRSessionFactory fSessionFactory;
	static {
		fSessionFactory = MDRSessionFactoryCreator.getSessionFactory();
	}
	
	private MDRSessionFacade() {}
	public static MDRLoginSession beginLoginSessionInCurrentThread() throws MDRLoginException {
		MDRLoginSession result = null;
		return result;
	}
	public static MDRLoginSession getLoginSessionInCurrentThread() {
		return fSessionFactory.getLoginSessionInCurrentThread();
	}
	public static void setCurrentProject(String projectName) {
		MDRSessionFacade.getAdminController().setCurrentProject(projectName);
	}
	public static String getCurrentProjectName() {
		return MDRSessionFacade.getAdminController().getCurrentProjectName();
	}
	public static void createProjectAndSetAsCurrent(String projectName) {
		MDRSessionFacade.getAdminController().createProjectAndSetAsCurrent(projectName);
	}
	public static void importProjectAndSetAsCurrent(String MDRProjectName, File file) {
		MDRSessionFacade.getAdminController().importProjectAndSetAsCurrent(MDRProjectName, file);
	}
	public static void copyProjectAndSetCopyAsCurrent(String originalProjectName, String newProjectName) {
		MDRSessionFacade.getAdminController().copyProjectAndSetCopyAsCurrent(originalProjectName, newProjectName);
	}
	/**
	 * All project operations above pass through here, so each fails with "No login session in
	 * current thread." when no login session exists.
	 */
	public static MDRAdminController getAdminController() {
		MDRSessionFacade.checkLoginSessionExists();
		return getLoginSessionInCurrentThread().getAdminController();
	}
	private static void checkLoginSessionExists() {
		if (fSessionFactory.getLoginSessionInCurrentThread() == null) {
			throw new MDRBadApiUsageException("No login session in current thread.");
		}
	}
	/**
	 * checkProjectExists also checks the login session, because it goes through
	 * getAdminController.
	 */
	public static MDRTaskSession beginTaskSessionInCurrentThread() {
		MDRSessionFacade.checkProjectExists();
		return MDRSessionFacade.getLoginSessionInCurrentThread().beginTaskSessionInCurrentThread();
	}
	/**
	 * MDRStaleObjectException from the task session's commit is passed to the caller.
	 */
	public static void commitTaskSessionInCurrentThread() throws MDRStaleObjectException {
		MDRSessionFacade.checkTaskSessionExists();
		MDRSessionFacade.getTaskSessionInCurrentThread().commit();		
	}
	public static void rollbackTaskSessionInCurrentThread() {
		MDRSessionFacade.checkTaskSessionExists();
		MDRSessionFacade.getTaskSessionInCurrentThread().rollback();		
	}
	/**
	 * Runs no checks; code that needs the clear failure message calls checkTaskSessionExists
	 * first.
	 */
	public static MDRTaskSession getTaskSessionInCurrentThread() {
		return MDRSessionFacade.getLoginSessionInCurrentThread().getTaskSessionInCurrentThread();
	}
	private static void checkProjectExists() {
		if (MDRSessionFacade.getAdminController().getCurrentProjectName() == null) {
			throw new MDRBadApiUsageException("No project is set.");
		}
	}
	/**
	 * Package-private so MDRActionFacade can run the same checks before using the task session.
	 */
	static void checkTaskSessionExists() {
		MDRSessionFacade.checkLoginSessionExists();
		MDRSessionFacade.checkProjectExists();
		if (MDRSessionFacade.getTaskSessionInCurrentThread() == null) {
			throw new MDRBadApiUsageException("No task session in current thread.");
		}
	}	
}
