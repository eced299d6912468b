/*
 * Finds plugin archives (.jar or .zip) in a plugin folder resolved against the working directory,
 * puts each one and the libraries bundled inside it on the class path, then reads the plugin
 * descriptors in each archive to register extension points and plugins with the PluginManager
 * singleton. registerPlugins does one load on the calling thread, then a timer rescans the folder
 * every ten seconds. A static set of archives already seen means each pass handles only new files.
 * Within a pass, all archives go on the class path first, then every archive's extension points
 * are registered, and only then its plugins.
 */
package com.evdalio.ontology.editor.plugin;

import com.evdalio.gui.builders.PopupMenuBuilder;
import com.evdalio.ontology.editor.plugin.gui.PluginInitializer;
import com.evdalio.ontology.editor.plugin.io.ExtensionPointDecl;
import com.evdalio.ontology.editor.plugin.io.PluginInfo;
import com.evdalio.ontology.editor.plugin.io.types.DeploymentContextType;
import com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType;
import com.evdalio.ontology.project.io.BuildVersionVerifier;
import com.evdalio.util.ClassPathHacker;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;
import com.ibm.bg.importexport.util.CastorLauncher;
import com.evdalio.util.zip.IgnoreCloseZipInputStream;
import com.evdalio.util.zip.ZipEntryCommand;
import com.evdalio.util.zip.ZipFileUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

public class PluginScanner {
    private final static Logger LOGGER = ULog.getLogger(PluginScanner.class);
    
    /**
     * Archive File objects handled in any pass; entries are only ever added, so within one run a
     * file is processed once even if it is replaced or failed to load.
     */
    private static Set fLoadedPluginJars = new HashSet();
    /**
     * Relative path, so the folder found depends on the process working directory.
     */
    public static final String PLUGIN_DIRECTORY = "../plugin";
    public static final String PLUGIN_XML = "plugin.xml";
    
    /**
     * Deployment context names compared with a descriptor's context; here only Workbench, All or
     * no context leads to registration.
     */
    public static final String WORKBENCH = "Workbench";
    public static final String METAMODEL_EDITOR = "MetaModelEditor";
    public static final String ALL = "All";

    /**
     * Set after the first missing-folder error so the ten-second rescans don't log the same error
     * again.
     */
    private static boolean fWroteMessage = false;

    /**
     * Loads synchronously, then starts a Timer whose first run is immediate (delay 0) and repeats
     * every 10,000 ms; new Timer() uses a non-daemon thread, so it keeps the JVM running.
     */
    public static void registerPlugins() {
        System.out.println(Thread.currentThread()+"-before register plugins");
        loadPluginsFromFolder();
        System.out.println(Thread.currentThread()+"-after register plugins");
        
        Timer timer = new Timer();
        // Scan folder every 10 seconds
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // Catching here keeps the schedule alive; an exception escaping run would cancel
                // the Timer and stop all later scans.
                try{
                    rescanForHotDeployedPlugins();
                }catch(Exception e){
                    LOGGER.error("Problem in execution of Hot Deploy", e);
                }
            }
        }, 0, 10*1000);
    }


    /**
     * Returns the plugins registered in this pass, or the shared immutable Collections.EMPTY_LIST
     * when none were, so callers must not add to the result.
     */
    private static List loadPluginsFromFolder() {
        List newlyAddedPlugins = Collections.EMPTY_LIST;
        
        File pluginDir = new File(PLUGIN_DIRECTORY);
        if (!pluginDir.isDirectory()) {
            if (!fWroteMessage) {
                LOGGER.error("Cannot find plugin directory");
            }
            fWroteMessage = true;
            return Collections.EMPTY_LIST;
        }

        // Suffix test is case-sensitive, so an archive named "X.JAR" is not picked up.
        List archiveFileList = new ArrayList(Arrays.asList(pluginDir.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.endsWith(".jar") || name.endsWith(".zip");
            }
        })));

        // The filter accepts only files not yet in the loaded set, leaving just the archives new
        // since the last pass.
        CollectionUtil.keepMatchingElements(archiveFileList,new Filter(){
            public boolean accepts(Object o) {
                return ! fLoadedPluginJars.contains(o);
            }});
        
        // Marked as loaded before any processing, so an archive that fails in the steps below is
        // still skipped on later scans.
        fLoadedPluginJars.addAll(archiveFileList);
        
        // Add all the jars to the classpath first
        addAllPluginsToClasspath(archiveFileList);
        
        // Before registering the plugins, we need to register any "flexible" extension points
        for (int i=0; i<archiveFileList.size(); i++) {
            File archiveFile = (File)archiveFileList.get(i);
            try {
                // A failure here is logged and the loop moves on, so one bad archive does not stop
                // extension points from the others.
                registerExtensionPointsDefinedInPlugin(archiveFile);
            } catch (PluginException e) {
                LOGGER.error("Problem scanning plugin for extension points - " + archiveFile + " - \n\t"+e.getProblem()+" "+e.getCause());
            }
        }
        
        for (int i=0; i<archiveFileList.size(); i++) {
            File archiveFile = (File)archiveFileList.get(i);
            try {
            	List plugins = registerPlugin(archiveFile);
            	if ( ! plugins.isEmpty() ) {
            		// The immutable empty list is swapped for a real list on the first plugin
            		// found, so a pass that registers nothing allocates nothing.
            		if (newlyAddedPlugins==Collections.EMPTY_LIST) {
            			newlyAddedPlugins = new ArrayList(5);
            		}
            		newlyAddedPlugins.addAll(plugins);
            	}
            	for (int j=0; j<plugins.size(); j++) {
                    Plugin pluginJustRegistered = (Plugin) plugins.get(j);
            		LOGGER.info("registerPlugins: plugin = " + pluginJustRegistered.getDisplayName() + ", version=" + pluginJustRegistered.getPluginInfo().getExtension().getPluginVersion() );
                    final String unicornVersionForPlugin = pluginJustRegistered.getPluginInfo().getExtension().getUnicornVersion();
                    if (unicornVersionForPlugin != null) {
                        String appBuildNumber = BuildVersionVerifier.getAppBuildNumber();
                        // Prefix test, e.g. a declared version "3.1" accepts app build "3.1.2"; a
                        // mismatch only logs a warning and the plugin stays registered.
                        if (!appBuildNumber.startsWith(unicornVersionForPlugin)) {
                            LOGGER.warn("registerPlugins: Plugin is built to work with Unicorn version " + unicornVersionForPlugin + ", but this Workbench is version " + appBuildNumber);
                        }
                    }
            	}
            } catch (PluginException e) {
                LOGGER.error("Problem loading plugin " + archiveFile + " - \n\t"+e.getProblem()+" "+e.getCause());
                e.printStackTrace();                
            }
        }
        return newlyAddedPlugins;
    }
    
    /**
     * For each archive, adds the archive and the libraries extracted from its resources/lib folder
     * to the class path; an error is logged and the next archive still proceeds, but libraries of
     * the failing archive after the error are not added.
     */
    private static void addAllPluginsToClasspath(List archiveFiles) {
        for (int i=0; i<archiveFiles.size(); i++) {
            File archiveFile = (File)archiveFiles.get(i);
            try {
            	ArrayList libsToAdd = new ArrayList();
            	libsToAdd.add(archiveFile);
            	libsToAdd.addAll(getInternalLibs(archiveFile));
            	for (int j=0;j<libsToAdd.size();j++) {
            		File lib = (File) libsToAdd.get(j);
            		ClassPathHacker.addFile(lib);
            	}
            } catch (Exception e) {
                LOGGER.error("Could not open " + archiveFile, e);
            }    	
        }
    }
    /**
     * Copies each entry under resources/lib into a file made by IOUtil.createTempFile and returns
     * those files; the ZipFile opened here supplies each entry's data while ZipFileUtil walks the
     * archive, and it is closed in finally once the walk ends.
     */
    private static  List getInternalLibs(File archiveFile) throws IOException, ExtendedException{
    	final ArrayList internalLibs = new ArrayList();
    	final ZipFile zipFile = new ZipFile(archiveFile);
    	try {
    	ZipFileUtil.getFilesInDir(archiveFile, "resources/lib", new ZipEntryCommand(   ) {
			public void execute(IgnoreCloseZipInputStream zis, ZipEntry entry) throws IOException {
				File extractedLibFile = IOUtil.createTempFile("lib",entry.getName(),true);
				File parentFile = extractedLibFile.getParentFile();
				// The target path is built from the entry name, which can include folders, so its
				// parent folders are created before writing.
				parentFile.mkdirs();
				InputStream libEntryStream = zipFile.getInputStream(entry);
				ZipFileUtil.extractCurrentEntry( extractedLibFile,libEntryStream);
				internalLibs.add(extractedLibFile);
			}	    		
    	});
    	} finally {
    		zipFile.close();
    	}
    	return internalLibs;
    }
    
    /**
     * Runs on the timer thread and loads any archives added to the folder since the previous pass.
     */
    private static void rescanForHotDeployedPlugins() {
        List newlyAddedPlugins = loadPluginsFromFolder();        
        if ( newlyAddedPlugins.isEmpty() ){
        	return;
        }
    }

    /**
     * Looks up the named popup menu, narrows the given plugins to those PluginManager selects for
     * the context type, and adds them to that menu.
     */
    private static void addPluginsToPopupMenu(String popupMenuName, ParamSimpleType contextType, List newlyAddedPlugins) {       
        JPopupMenu popupMenu = PopupMenuBuilder.getMenu( popupMenuName );
        List contextSensitivePlugins = PluginManager.getInstance().getPlugins( contextType, newlyAddedPlugins );
        PluginInitializer.addPluginsToMenu( contextSensitivePlugins, popupMenu, false );
    }


    /**
     * Reads every descriptor entry in the archive and registers those meant for the workbench,
     * returning the registered ones. An archive with no descriptor, or any descriptor that fails
     * to open or parse, makes the call throw PluginException, though plugins from earlier
     * descriptors in the same archive stay registered.
     */
    private static List registerPlugin(File archiveFile) throws PluginException {
        ZipFile zipFile = null;
        ArrayList registeredPlugins = new ArrayList();
        try {
            zipFile = new ZipFile(archiveFile);
            
            List pluginZipEntries = getPluginZipEntries(zipFile);     
            if (pluginZipEntries.isEmpty()) {
                throw new PluginException("plugin.xml not found in archive " + archiveFile.getName(),null);
            }
            for (int i=0; i<pluginZipEntries.size(); i++) {               
                Plugin plugin = null;
                ZipEntry pluginEntry = (ZipEntry)pluginZipEntries.get(i);
                InputStream inputStream = null;
                try {
                    inputStream = zipFile.getInputStream(pluginEntry);
                    PluginInfo pluginInfo = (PluginInfo) Unmarshaller.unmarshal(PluginInfo.class, new InputSource(inputStream));
                    
                    DeploymentContextType deploymentContext = pluginInfo.getExtension().getDeploymentContext();
                    // A descriptor with no deployment context counts as workbench;
                    // MetaModelEditor-only descriptors are skipped without error.
                    if (deploymentContext==null || deploymentContext.toString().equals(WORKBENCH) || deploymentContext.toString().equals(ALL)) {        
                        plugin = registerIt(archiveFile,pluginInfo);
                    }
                } catch (IOException ioe) {
                    throw new PluginException("Could not open plugin.xml",ioe);
                } catch (MarshalException e) {
                    throw new PluginException("Illegal xml format for plugin.xml",e);
                } catch (ValidationException e) {
                    throw new PluginException("Wrong format of plugin.xml",e);
                } finally {
                    // A failure in close is an IOException that reaches the outer handler and
                    // becomes an I/O PluginException.
                    if (inputStream!=null) {
                        inputStream.close();
                    }
                }
                if ( plugin != null ){
                    registeredPlugins.add( plugin );
                }
            }
        } catch (ZipException ze) {
            throw new PluginException("Problem reading zip file for file " + archiveFile,ze);
        } catch (IOException ioe) {
            throw new PluginException("I/O Problem reading file for file " + archiveFile,ioe);
        } finally {            
            try {
                // A close failure is only printed, so it never hides the PluginException or the
                // result already built.
                if (zipFile!=null) {
                	zipFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        return registeredPlugins; 
    }


    /**
     * Walks the same descriptor entries as registerPlugin but for every descriptor whatever its
     * deployment context, registering only the extension points each one declares; its error
     * handling matches registerPlugin.
     */
    private static void registerExtensionPointsDefinedInPlugin(File archiveFile) throws PluginException {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(archiveFile);
            
            List pluginZipEntries = getPluginZipEntries(zipFile);     
            if (pluginZipEntries.isEmpty()) {
                throw new PluginException("plugin.xml not found in archive " + archiveFile.getName(),null);
            }
            for (int i=0; i<pluginZipEntries.size(); i++) {
                
                ZipEntry pluginEntry = (ZipEntry)pluginZipEntries.get(i);
                InputStream inputStream = null;
                try {
                    inputStream = zipFile.getInputStream(pluginEntry);
                    PluginInfo pluginInfo = (PluginInfo) Unmarshaller.unmarshal(PluginInfo.class, new InputSource(inputStream));
                    
                    registerFlexibleExtensionPoints(pluginInfo);
                } catch (IOException ioe) {
                    throw new PluginException("Could not open plugin.xml",ioe);
                } catch (MarshalException e) {
                    throw new PluginException("Illegal xml format for plugin.xml",e);
                } catch (ValidationException e) {
                    throw new PluginException("Wrong format of plugin.xml",e);
                } finally {
                    if (inputStream!=null) {
                        inputStream.close();
                    }
                }
            }
        } catch (ZipException ze) {
            throw new PluginException("Problem reading zip file for file " + archiveFile,ze);
        } catch (IOException ioe) {
            throw new PluginException("I/O Problem reading file for file " + archiveFile,ioe);
        } finally {            
            try {
                if (zipFile!=null) {
                zipFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }

	/**
	 * For each declared class name, loads the class, requires it to be an Extension subtype, and
	 * registers an anonymous extension point whose supported name is that class name; the first
	 * failing declaration stops the rest of this descriptor.
	 */
	private static void registerFlexibleExtensionPoints(PluginInfo pluginInfo) throws PluginException {
		ExtensionPointDecl[] extensionPointDecl = pluginInfo.getExtensionPointDecl();
		for (int i=0; i<extensionPointDecl.length; i++) {
			ExtensionPointDecl pointDecl = extensionPointDecl[i];
			final String extInterfaceClassName = pointDecl.getClazz();
			Class extInterfaceClass = null;
			try {
				extInterfaceClass = Class.forName(extInterfaceClassName);
				if ( ! Extension.class.isAssignableFrom(extInterfaceClass) ) {
					throw new PluginException("This Extension class does not implement the required interface of " + ExtensionPoint.class,null);
				}
				ExtensionPoint extPoint = new AbstractExtensionPoint() {
					public String getSupportedExtensionsName() {
						return extInterfaceClassName;
					}					
				};
				PluginManager.getInstance().registerExtensionPoint(extPoint);
				
			} catch (ClassNotFoundException e) {
				throw new PluginException("Extension point class " + extInterfaceClassName + " does not exist",e);
			}
		}
		
	}

	private static List getPluginZipEntries(ZipFile zipFile) {
	    ArrayList pluginZipEntries = new ArrayList();
	    for (Enumeration enumeration = zipFile.entries(); enumeration.hasMoreElements();) {
            ZipEntry eZipEntry = (ZipEntry) enumeration.nextElement();
            String name = eZipEntry.getName();
            // Whole-string match on the entry path: it must contain "plugin" or "Plugin" and end
            // in ".xml", e.g. "META-INF/myPlugin-ui.xml" matches but "PLUGIN.xml" does not, so one
            // archive can hold several descriptors.
            if (name.matches(".*[pP]lugin.*\\.xml")) {
                pluginZipEntries.add(eZipEntry);
            }
        }
	    return pluginZipEntries;
    }

    /**
     * Wraps the descriptor in a Plugin and registers it with the PluginManager singleton before
     * returning it to the caller.
     */
    private static Plugin registerIt(File archiveFile,PluginInfo pluginInfo) throws IOException, PluginException {
        Plugin plugin = new Plugin(pluginInfo);
        PluginManager.getInstance().register(plugin);
        return plugin;
    }

    public static void main(String[] args) {
        // The timer thread keeps the process alive after this returns, so rescans go on.
        registerPlugins();
    }
    
	/**
	 * Generates Castor binding classes from the plugin schema resource into the given package,
	 * taking the destination folder from the command-line arguments.
	 */
	public static class CastorGen {
		public static void main(String[] args) {
			CastorLauncher.generateApi("/resources/plugin2.0.xsd","com.evdalio.util.plugin.io", CastorLauncher.getDestDirArg(args));
		}
	}
}
