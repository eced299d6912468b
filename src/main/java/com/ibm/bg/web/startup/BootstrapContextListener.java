package com.ibm.bg.web.startup;

import com.ascential.xmeta.util.XMetaUtils;
import com.ibm.is.bg.services.initialization.GlossaryInitialization;
import com.ibm.is.bg.services.util.DevEnvUtil;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.FileObjectStore;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.SystemLogin;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.decorations.DynamicDecorationsReloader;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.net.URL;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class BootstrapContextListener implements ServletContextListener {
	private static final Logger LOGGER = ULog.getLogger(BootstrapContextListener.class);

	public static final String LOG4J_PROP_FILE = "/bglogger.properties";

	/** system property naming the application environment. */
	public static final String APP_ENVIRONMENT = "app-environment";
	
	/** default value for app-environment. */
	public static final String DEFAULT_APP_ENVIRONMENT = "websphere";

	/** development value for app-environment. */
	public static final String DEV_APP_ENVIRONMENT = "tomcat";
	
	/** application prefix for Version and FileObject Repository. */
	public static final String BG_APP_PREFIX = "BG_";
	
	/** Default root directory for logs relative to working dir. */
	public static final String DEFAULT_LOG_DIR = "logs/";

	/**
	 * Initializes the glossary application when the web server has finished loading.
	 * Runs in a trusted context and loads the default project.
	 */
    public void contextInitialized(ServletContextEvent evt) {
    	init(evt.getServletContext());
    }

    /*
     * Stops checking for decoration changes.
     */
	public void contextDestroyed(ServletContextEvent evt) {
		DynamicDecorationsReloader.INSTANCE.suspendChecking();
	}

    /* 
     * Initializes the application, called from contextInitialized().
     */
    public void init(final ServletContext servletContext) {
		try {
			// initialize the app environment property (default websphere)
	    	System.setProperty(APP_ENVIRONMENT, System.getProperty(APP_ENVIRONMENT, DEFAULT_APP_ENVIRONMENT));
	    	if (System.getProperty(APP_ENVIRONMENT).equals(DEV_APP_ENVIRONMENT)) {
	    		System.setProperty("app-mode", "dev");
	    	}

			AuthorizationManager.executeTrustedAuthenticated( new Command() {
				public Object execute() throws ExtendedException {
					try {
						initLogger( servletContext );
						XMetaUtils.initializeXMetaRuntime();
						DevEnvUtil.initializeGeneratedAPI();
		
						PersistenceUtil.setMultiUserJvmMode( true );
						DatatypeManager.init();
						EnvUtil.setRuntimeMWB();//- important
		
						// initialize VR ...
						FileObjectStore.setAppPrefix(BG_APP_PREFIX); // set up the VR File repository prefix
						FileObjectStore.cleanup();
		
						DecorationsIOUtil.setDecorationsGlobalKey(BG_APP_PREFIX); // set up the VR Version repository prefix
						
						VRFactories.setFactory( LocalVRFactoryImpl.getInstance() ); 
		
						ApiAction.executeInReadSession( SystemLogin.getSystemLogon(), new Command() {
								public Object execute() throws ExtendedException {
									return loadDefaultProject();
								}
							}
						);
						
				        // initialize glossary
						GlossaryInitialization.init();
					} catch (Exception e) {
						throw new ExtendedException( e.getMessage(), e );
					}
					return null;
				}
			});
		} catch (ExtendedException e) {
			LOGGER.error("Exception in BootstrapContextListener.init()", e);
			throw new IllegalStateException("Application initialization failed", e);
        }
    }

	private void initLogger(ServletContext servletContext) {
		EnvUtil.setSystemPropertyIfUndefined( "workbench.logs", DEFAULT_LOG_DIR );
		ULog.setGlobalLoggerPrefix( servletContext.getInitParameter("loggerPrefix") );
		URL resource = getClass().getResource(LOG4J_PROP_FILE);
		if (resource != null) {
			PropertyConfigurator.configure(resource);
		} else {
			System.err.println( "No logger file found: " +LOG4J_PROP_FILE );
		}
	}

	private Object loadDefaultProject() {
		if (DEV_APP_ENVIRONMENT.equals(System.getProperty(APP_ENVIRONMENT))) {
			// if running on a developer machine, don't copy decorations
			ULog.getLogger(getClass()).info("Not auto-installing decorations, since running on a developer machine.");
		} else {
			// install decorations if the installed version differs
			DecorationsIOUtil.installIfDifferentVersion();
		}
		PersistenceUtil.getProjectModel();
		return null;
	}
	
}
