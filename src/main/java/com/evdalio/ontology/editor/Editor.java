package com.evdalio.ontology.editor;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.config.Config;
import com.evdalio.gui.ExceptionMsgBox;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.SplashScreen;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.editor.plugin.PluginManager;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectMaster;
import com.evdalio.ontology.metadataobjects.srcscopemanager.Source;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.model.gui.constrainteditor.gui.EditConstraintDialog;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ShutdownHook;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.IconUtil;
import com.evdalio.ontology.util.SafeThread;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.ClassPathHacker;
import com.evdalio.util.CmdLineParser;
import com.evdalio.util.CompoundOutputStream;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.JreValidator;
import com.evdalio.util.UDateFormat;
import com.evdalio.util.log.ReadLoggerFile;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Main class for the metadata editor.
 */
public class Editor {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 " +
        "Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
    
    private final static Logger LOGGER = ULog.getLogger(Editor.class);
    private final static String FRAME_WIDTH_KEY = "frame.Width";
    private final static String EXTENDED_STATE_KEY = "frame.State";
    private final static String FRAME_HEIGHT_KEY = "frame.Height";
    private final static String FRAME_X_KEY = "frame.x";
    private final static String FRAME_Y_KEY = "frame.y";
    /**
     * These key strings are stored in the user preferences. Changing any of them, including this
     * spelling, leaves values saved earlier unreadable.
     */
    private final static String HORIZ_LEFT_SPLIT = "horizonal.left.split.location";
    private final static String VERTICAL_LEFT_SPLIT = "vertical.left.split.location";
    private final static String DESC_LEFT_SPLIT = "descriptor.left.split.location";
    /**
     * Always ends with a separator, so file names can be appended directly.
     */
    private static final String fSettingsDir = 
                                System.getProperty("user.home") + File.separator + ".unicorn" + File.separator;
    private final static String fUserPropsFile = fSettingsDir + "user.properties";
    /**
     * Relative to the working directory, not to the settings directory.
     */
    private final static String STD_OUT_FILE = "../log/std.out";
    private static Properties fUserProperties; 

    private static ProjectController    fProject;
    private static final EditorOptions  fOptions = new EditorOptions();
    private static boolean              fInitialized = false;
    private static boolean              fIsStarted = false;
    private static boolean              fOrderlyShutdown = false;
    
    private static FileOutputStream     fStdOutStream;
    private static PrintStream          fOriginalOut;
    private static PrintStream          fOriginalErr;
    private static CompoundOutputStream fCompoundOutput;
    
    private static final String         INIT = CoherenceConstants.ontology_editor_Editor_InitText;
    private static final String         UI = CoherenceConstants.ontology_editor_Editor_UIText;
    private static final String         MODEL = CoherenceConstants.ontology_editor_Editor_ModelText;
    private static SafeThread           fInitializer;
    /**
     * Seeded by the load or default-size methods and read on exit by
     * saveScreenLocationInfoForUser.
     */
    private static WindowTracker        fWindowTracker = new WindowTracker();
    /**
     * A component listener used to track the the position and size of the main window.
     * We keep track of this information to store the screen size as a preference so
     * that we can respect non-default screen sizes when the user restarts the editor
     */
    static class WindowTracker implements ComponentListener {
        
        /** The x pos of the main editor window. */
        int fWindowXpos;
        /** The y pos of the main editor window. */
        int fWindowYpos;
        /** The width of the main editor window. */
        int fWindowWidth;
        /** The height of the main editor window. */
        int fWindowHeight;
       
        public void componentHidden(ComponentEvent e) {}

        public void componentMoved(ComponentEvent e) {
            getWindowGeometry(e);    
        }

        public void componentResized(ComponentEvent e) {
            getWindowGeometry(e);
        }
        
        public void componentShown(ComponentEvent e) {}
        
        /**
         * Events that arrive while the frame is maximized are ignored. The fields therefore keep
         * the last normal size and position, which is what the frame returns to when un-maximized
         * on the next start.
         */
        private void getWindowGeometry(ComponentEvent e) {
            /* Make sure that the window is not currently maximized, and the separate
             * between the user resizing the component and the system resizing the
             * component when the user maximizes the window
             */
            if (ProjectController.getProjectFrame().getExtendedState()
                != Frame.MAXIMIZED_BOTH) {
                 Component c = e.getComponent();
                 fWindowXpos = c.getX();
                 fWindowYpos = c.getY();
                 fWindowWidth = c.getWidth();
                 fWindowHeight = c.getHeight();
            }
        }
    }
    
    private static final String EDIT_DIALOG_HEIGHT_KEY = "dialog.editBR.height";
    private static final String EDIT_DIALOG_WIDTH_KEY = "dialog.editBR.width";
    
    private Editor() {}
    
	/**
     * Main method for launching the editor.
     * @param args Command line arguments as accepted by CmdLineParser.
     */
    public static void main(final String args[]) {
    	//start Log4J
    	ReadLoggerFile.init();
    	DebugTimer.TIMER.start();
    	
        JFrame waitDlg = null;
        try {       
            EnvUtil.init();
            EnvUtil.setRuntimeMme();
            PersistenceUtil.setMultiUserJvmMode(false);
            ClassPathHacker.autoLoadJars();
            ClassPathHacker.autoLoadCustomCode();
            
            // From here on, System.out and System.err go both to the console and to
            // ../log/std.out. If that file cannot be created, startup aborts through the catch
            // below.
            openStandardOutputFile();
            
            JreValidator.validateSupportedJRE();
            Properties cmdLine = CmdLineParser.parse(args);
            String lookAndFeel = cmdLine.getProperty("lf");
            
            GuiUtil.setLookAndFeel(lookAndFeel);
            
            // create or reuse the shared login session
            AuthorizationManager.createOrReuseSharedLoginSession(true);
    
            //set the vr factory
            VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
            
            //initialize the user's settings directory and userproperties
            initUserLocalWorkstationProperties();
            
            // Shown before the single-instance check and the long initialization. It is disposed
            // once the splash screen replaces it, or in the catch blocks.
            waitDlg = showInitialWaitDialog();
        
	        //validate that only one instance of the Editor is open.
        	//abort current instance if multiple editors are running
        	if (!EnvUtil.allowMulipleEditorInstances()){
        		// Skipped entirely when EnvUtil allows multiple instances.
        		SingleInstanceValidator.validate();
        	}
        
         	//load the ontology descriptor framework
            
            DebugTimer timer = new DebugTimer("Editor", true);
            timer.checkpoint("Before DatatypeManager.init()...");
            DatatypeManager.init(); 
            timer.checkpoint("After DatatypeManager.init()...");
            
        	PersistenceUtil.setSrcManager(new SrcManager(Source.USER_SOURCE));
            timer.checkpoint("Before PersistenceUtil.initReadSession()...");
            PersistenceUtil.initReadSession();
            timer.checkpoint("After PersistenceUtil.initReadSession()...");
            
            // Returns at once. Actions, the project controller (which sets fProject) and plugins
            // are built on a separate thread while this thread drives the splash screen.
            backgroundInit();
            
            waitDlg.dispose();
            
            SplashScreen splashScreen = GuiUtil.showSplashScreen(EditorUtil.getVersion());
            splashScreen.setProgressPercent(0);
            splashScreen.setProgressText(INIT);
                
            timer.checkpoint("Before waitUntilInitialized()...");
            // Polls every 500 ms and adds 2 percent per poll until 90 is reached, which takes 45
            // polls or about 22.5 seconds. If the background initialization failed, the process
            // exits inside this call.
            waitUntilInitialized(splashScreen, 0, 90, 2);
            timer.checkpoint("After waitUntilInitialized()...");
            timer.end();
            
            // Set explicitly because initialization may finish before the bar has reached 90.
            splashScreen.setProgressPercent(90);
            splashScreen.setProgressText(UI);
            
            // Runs only after initialization, so the project frame exists and can become the
            // parent of error dialogs.
            setEditorApplicationStarted();
            
            //this calls ProjectController.getProjectFrame().quit()
            ShutdownHook.addShutdownHook();            

            splashScreen.setProgressPercent(95);
            splashScreen.setProgressText(MODEL);
            ProjectFrame projectFrame = ProjectController.getProjectFrame();
            projectFrame.pack();
            // Disabled until the default project has been opened. The catch blocks re-enable it if
            // startup fails after this point.
            projectFrame.setEnabled(false);
                    
            // Access the Environment property entry for "SafeMode
            // and restore the user defaults for the screen size, location
            // and divider location if "SafeMode is not enabled
            if (System.getProperty("SafeMode") == null) {
                loadScreenAndDialogLocationInfoForUser();
            } else {
                setDefaultFrameSize();
                setDefaultFramePosition();
            }
    
            projectFrame.reevaluateActions();
            splashScreen.setVisible(false);
                        
            // Open the default project at its latest version.
            String name = "Default Project";
            ProjectMaster projectMaster = PersistenceUtil.getBasicContext().getProjectMaster();
            // fProject is non-null here, because a failed initProject or a failed background run
            // ends the process before this line.
            fProject.openProject(name, 
                                 projectMaster.getMaxVersion());
            
            // Show and enable the main frame
            projectFrame.setVisible(true);
            
            projectFrame.setEnabled(true);
            
            splashScreen.dispose();
        } catch (Exception e) {
            // If fProject is still null, the controller was never created and the process exits
            // with status 0.
            if (fProject != null && ProjectController.getProjectFrame() != null) {
                ProjectController.getProjectFrame().setEnabled(true);
            }
            if (waitDlg != null && waitDlg.isVisible()) waitDlg.dispose();
            // Outside interactive mode the wait frame becomes the dialog parent. It is null when
            // the failure happened before the frame was created.
            if (!ExceptionHandler.isInteractive()) {
                ExceptionHandler.setFrameForDisplayingDialog(waitDlg);
            }
            ExceptionHandler.handle(e, true);
            if (fProject == null) {
                System.exit(0);
            }
        } catch (UnsatisfiedLinkError unle) {
        	if (fProject != null && ProjectController.getProjectFrame() != null) {
                ProjectController.getProjectFrame().setEnabled(true);
            }
        	if (waitDlg != null && waitDlg.isVisible()) waitDlg.dispose();
            if(!ExceptionHandler.isInteractive()){
            	// Outside interactive mode the raw error is handled here and handled again below,
            	// wrapped as an ExtendedException that carries only its message.
            	ExceptionHandler.handle(unle);
            	ExceptionHandler.setFrameForDisplayingDialog(waitDlg);
            }
            ExceptionHandler.handle(new ExtendedException(unle.getLocalizedMessage()));

        }
    }
    
   /**
     * Creating the wait dialog to display while the application is unavailable (the user shouldn't
     * click on the desktop or else the dialog will hide behind other apps. Used mainly
     * during initialization and loading projects.
     */  
    private static JFrame showInitialWaitDialog()
    {
             
    	JFrame waitFrame = new JFrame();
        waitFrame.setTitle(ExceptionMsgBox.DEFAULT_TITLE);
        waitFrame.setIconImage(IconUtil.getUnicornIcon());
        waitFrame.getContentPane().setLayout(new BorderLayout());
        waitFrame.setResizable(false);

        JPanel panel = new JPanel()
        {
            // Adds 10 pixels of left padding for the label; the other sides are 0.
            Insets fPanelInsets = new Insets(0, 10, 0, 0);
            public Insets getInsets()
            {
                return fPanelInsets;
            }            
        };
        panel.setLayout(new BorderLayout());
        
        panel.add(new JLabel(CoherenceConstants.ontology_editor_Editor_InitialInitText),BorderLayout.CENTER);
        waitFrame.getContentPane().add(panel, BorderLayout.CENTER);
        waitFrame.setSize(350,100);
        // The user cannot close this window; only main disposes it.
        waitFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        GuiUtil.placeInCenter(waitFrame);
        
        //so no user clicks on the desktop during inital initiation. 
        waitFrame.show();
        
        return waitFrame;
    }

    /**
     * Checks the project model and creates the project controller, centering its
     * frame on the screen.
     * @return The project controller.
     */
    public static ProjectController initProject() {
        // Test that we can connect to the workflow database
        try {
        	// Called only to reach the project model. Any failure shows the error and ends the
        	// process with status -1, so the code below runs only on success.
        	PersistenceUtil.getProjectModel();
        } 
        catch (Exception e) {
        	fInitializer.errorHappened();
        	// TODO remove this dummy frame
        	JFrame jFrame = new JFrame("Error in Initializtion");
        	ExceptionHandler.setFrameForDisplayingDialog(jFrame);
            GuiUtil.placeInCenter(jFrame);
            ExceptionHandler.handle(e, true);
        	System.exit(-1);
        }

        fProject = ProjectControllerFactory.createNewProjectController();
        
        // Calculate center of screen and move into position
        ProjectFrame pf = ProjectController.getProjectFrame();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
        // Centers the frame. For example, a 1920x1080 screen and a 950x700 frame give the location
        // (485, 190).
        pf.setLocation((screenSize.width / 2) - (pf.getSize().width / 2), 
                     (screenSize.height / 2) - (pf.getSize().height / 2));
        
        return fProject;
    }

    /**
     * Restore the user defaults for the screen size, location and divider location
     * if a user specific configuration is availble.
     */
    private static void loadScreenAndDialogLocationInfoForUser() {
        ProjectFrame projectFrame = ProjectController.getProjectFrame();
        
        int w = 0;
        int h = 0;
        
        //search prefs for frame dimensions
        try {
        	// Each preference group is read in its own try, so a missing key resets only that
        	// group. If either width or height is missing, the default size is used, which also
        	// maximizes the frame.
        	w = Config.getUserPrefInt(FRAME_WIDTH_KEY);
        	h = Config.getUserPrefInt(FRAME_HEIGHT_KEY);
            projectFrame.setSize(w, h);
            // Seeds the tracker so that exit saves these values even if the window is never moved
            // or resized.
            fWindowTracker.fWindowWidth = w;
            fWindowTracker.fWindowHeight = h;
        } catch (Exception e) {
            //no width or height record was present
            setDefaultFrameSize();
        }
        
        //Load the location of the main frame if present
        try {
        	int x = Config.getUserPrefInt(FRAME_X_KEY);
        	int y = Config.getUserPrefInt(FRAME_Y_KEY);
            projectFrame.setLocation(x, y);
            fWindowTracker.fWindowXpos = x;
            fWindowTracker.fWindowYpos = y;
        } catch (Exception e) {
            //exception on position so use default locations
        	setDefaultFramePosition();
        }
        // Load the location of the splitters
        try {
            // All three splitter keys must be present. If any is missing, none is applied and the
            // frame keeps its own locations.
            int horSplitLoc = Config.getUserPrefInt(HORIZ_LEFT_SPLIT);
            int vertSplitLoc = Config.getUserPrefInt(VERTICAL_LEFT_SPLIT);
            int descSplitLoc = Config.getUserPrefInt(DESC_LEFT_SPLIT);
            // The argument order is vertical, horizontal, descriptor, matching how
            // saveScreenLocationInfoForUser pairs keys with splitters.
            projectFrame.setSplitterLocations(vertSplitLoc, horSplitLoc, descSplitLoc);
        } catch (Exception e) {
            //exception on position so use default locations
        }
        // Restore the maximized state if present
        try {
            int extendedState = Config.getUserPrefInt(EXTENDED_STATE_KEY);
            // Only the fully maximized state is restored; any other stored value is ignored.
            if(extendedState == Frame.MAXIMIZED_BOTH)
                projectFrame.setExtendedState(extendedState);
        } catch (Exception e) {
            //exception on position so use default locations
        }
        // Registered only on this path. In SafeMode the tracker keeps the defaults, and those are
        // what exit saves.
        projectFrame.addComponentListener(fWindowTracker);
        
        loadDialogDimensions();
    }

    /**
     * Set the Frame location to the default values 
     */
    private static void setDefaultFramePosition() {
        ProjectFrame projectFrame = ProjectController.getProjectFrame();
        // Centers a 950x700 frame, so a 1920x1080 screen gives (485, 190). A screen smaller than
        // the frame gives a negative coordinate.
        int x = (projectFrame.getToolkit().getScreenSize().width - 950) / 2;
        int y = (projectFrame.getToolkit().getScreenSize().height - 700) / 2;
        projectFrame.setLocation(x, y);
        fWindowTracker.fWindowXpos = x;
        fWindowTracker.fWindowYpos = y;
    }

    private static void setDefaultFrameSize() {
        // 950x700 becomes the size the frame returns to when un-maximized. The tracker records it
        // rather than the maximized bounds.
        ProjectController.getProjectFrame().setSize(950, 700);
        //maximize the frame
        ProjectController.getProjectFrame().setExtendedState(Frame.MAXIMIZED_BOTH);
        fWindowTracker.fWindowWidth = 950;
        fWindowTracker.fWindowHeight = 700;
    }

    /**
     * Save the user local workstation properties file. This method is called
     * upon exit of the editor.
     */
    public static void saveUserLocalWorkstationProps(){
    	try {
			// Overwrites the whole file with the in-memory properties. Only an IOException is
			// caught and logged.
			OutputStream out = new FileOutputStream(fUserPropsFile);
			fUserProperties.store(out, "Unicorn user properties");
			out.close();
		} catch (IOException io) {
			//log the save failure and continue
			LOGGER.warn(io);
		}
    }
    
    /**
     * Get the editor options.
     * @return The options.
     */
    public static EditorOptions getOptions() { return fOptions; }

    /**
     * Get the editor's main frame.
     * @return The editor's main frame.
     */
    public static JFrame getFrame() { return ProjectController.getProjectFrame(); }
    
    /**
     * Tells whether or not the application is started.
     * @return True if the application is started, false otherwise.
     */
    public static boolean isStarted() { return fIsStarted; }
    
    /**
     * Exits the editor.
     */
    public static void exit()
    {
        ProjectFrame frame = ProjectController.getProjectFrame();
        
        // Restore the normal window state before the settings are stored

        frame.setState(Frame.NORMAL);  
        
        // If the user is quitting, then store the UI preferences
        saveScreenLocationInfoForUser(frame);
        
        frame.quit();

        try {
			// Restores the original streams before the log file is closed, so later prints do not
			// reach a closed stream.
			closeStandardOutputFile();
		} catch (IOException e) {
			//don't do anything if we can't clean up this resource
			e.printStackTrace();
		}
        saveUserLocalWorkstationProps();
        
        // Set before the JVM exits, so anything that checks didOrderlyShutdown during shutdown
        // sees true.
        fOrderlyShutdown = true;
        // If System.exit is refused with a SecurityException, it is swallowed and exit() returns
        // normally.
        try{
        	logout();
        }
        catch (Exception e) { }
        
    } 
    
    private static void logout(){
        System.exit(0);
    }
    
    /**
     * Saves the location and dimension of the current screen for the current user
     * 
     * @param frame The java.awt.Frame from whence the location and dimension can be obtained
     */
    private static void saveScreenLocationInfoForUser(ProjectFrame frame) {
    	Config.setUserPref(EXTENDED_STATE_KEY, frame.getExtendedState());
        // Geometry comes from the tracker rather than the frame, so a maximized frame stores its
        // normal bounds.
        Config.setUserPref(FRAME_WIDTH_KEY, fWindowTracker.fWindowWidth);
        Config.setUserPref(FRAME_HEIGHT_KEY, fWindowTracker.fWindowHeight);
        Config.setUserPref(FRAME_X_KEY, fWindowTracker.fWindowXpos);
        Config.setUserPref(FRAME_Y_KEY, fWindowTracker.fWindowYpos);
        // The horizontal key holds the top-bottom splitter and the vertical key holds the
        // left-right one.
        Config.setUserPref(HORIZ_LEFT_SPLIT, frame.getTopBottomSplitterLoc());
        Config.setUserPref(VERTICAL_LEFT_SPLIT, frame.getLeftRightSplitterLoc());
        Config.setUserPref(DESC_LEFT_SPLIT, frame.getDescriptorSplitterLoc());
        
        saveDialogDimensions();
    }

    private static void loadDialogDimensions() {
        try {
        	int height = Config.getUserPrefInt(EDIT_DIALOG_HEIGHT_KEY);     
        	int width = Config.getUserPrefInt(EDIT_DIALOG_WIDTH_KEY);
        	// A stored 0 in either value counts as absent and leaves the dialog at its default
        	// size.
        	if ((width != 0) && (height != 0)) {
        	    EditConstraintDialog.setStoredDialogSize(new Dimension(width, height));
        	} 	
    	} catch (Exception e) {
    	    LOGGER.debug("Failed to retrieve data for dialog sizes, default sizes will be used");
    	}
    }

    private static void saveDialogDimensions() {
        Dimension size = EditConstraintDialog.getStoredDialogSize();
        // Null when no size was stored, in which case the earlier preferences stay as they are.
        // Sizes are truncated to int.
        if (size != null) {
            Config.setUserPref(EDIT_DIALOG_HEIGHT_KEY, (int)size.getHeight());
            Config.setUserPref(EDIT_DIALOG_WIDTH_KEY, (int)size.getWidth());
        }
    }
    
    /**
     * Waits until the editor has been completely initialized; called from the
     * main thread.
     * 
     * @param splashScreen The splash screen whose progress bar is updated while the
     * editor loads
     * @param start The starting value of the progress bar used during loading
     * @param end The maximum value of the progress bar used during loading
     * @param increment The percentages by which the progress bar should move
     * during loading
     */
    private static void waitUntilInitialized(SplashScreen splashScreen, int start, int end, int increment) {
        int progress = start;
        // Waits on the main thread. An interrupt is ignored and the loop keeps waiting, so this
        // returns only after setInitialized has run.
        while (!getInitialized()) {
            try {
                Thread.sleep(500);
                if (progress < end) {
                    progress += increment;
                    splashScreen.setProgressPercent(progress);
                }
            } catch(InterruptedException e) {}
        }
        // On a background failure the error is shown and the process exits with status 0.
        if (fInitializer.errorHappened()) {
        	if(!ExceptionHandler.isInteractive()){
        		ExceptionHandler.setFrameForDisplayingDialog(new JFrame(""));
        	}
        	ExceptionHandler.handle(fInitializer.getThrowable(), true);
        	logout();
        }
    }

    private static void backgroundInit() {
        // cleanUp must run even when doRun throws, otherwise waitUntilInitialized never returns.
        fInitializer = new SafeThread("Background Initializer") {
            public void doRun() throws Exception {
                ActionList.initActions();
                Editor.initProject();
                // Plugins are initialized only after the project controller exists.
                Editor.initPlugins();
            }
            protected void cleanUp() {
                Editor.setInitialized();
            }
        };
        fInitializer.start();
    }

    private static void initPlugins() {
    	PluginManager.getInstance().init();
    }

    /**
     * Synchronized because the flag is set on the background thread and polled on the main thread.
     */
    private static synchronized void setInitialized() { fInitialized = true; }
    private static synchronized boolean getInitialized() { return fInitialized; }

    public static CompoundOutputStream getCompoundOutput() {
        // Wraps only the console, and only when openStandardOutputFile has not built the stream
        // already. Later calls return the same instance.
        if (fCompoundOutput == null) {
	        fCompoundOutput = new CompoundOutputStream(new OutputStream[] {System.out});
	        PrintStream newOut = new PrintStream(fCompoundOutput);
	        fOriginalOut = System.out;
	        fOriginalErr = System.err;
	        System.setOut(newOut);
	        System.setErr(newOut);
            
        }
        return fCompoundOutput;
    }



    private static void openStandardOutputFile() throws FileNotFoundException {
    	// Relative to the working directory. mkdir creates a single level, so if the parent is
    	// missing, the FileOutputStream below fails.
    	File logFolder = new File("../log");
    	
    	//create the log directory if it does not exist, so the file below it can be written
    	if(!logFolder.exists())
    		logFolder.mkdir();
    	
        // Truncates any file left by a previous run. out and err share one stream.
        fStdOutStream = new FileOutputStream(STD_OUT_FILE);
        fCompoundOutput = new CompoundOutputStream(new OutputStream[] {System.out,fStdOutStream});
        PrintStream newOut = new PrintStream(fCompoundOutput);
        // Kept so that closeStandardOutputFile can restore them.
        fOriginalOut = System.out;
        fOriginalErr = System.err;
        System.setOut(newOut);
        System.setErr(newOut);
    }

    private static void closeStandardOutputFile() throws IOException {
        
        System.setOut(fOriginalOut);
        System.setErr(fOriginalErr);
        if (fStdOutStream != null) {
            fStdOutStream.flush();
            fStdOutStream.close();
        }
        //rename only if requested via -D parameter on startup
        if(Boolean.getBoolean("renameStdoutFile")) {
        	LOGGER.debug("renamed std error file");
        	renameStdOutFileWithTS();
        }
        else {
        	LOGGER.debug("did not rename std error file");
        }
    }

    private static void renameStdOutFileWithTS() {
    	//takes the existing std.out file and renames it with a time stamp
    	
    	File stdOutFile = new File(STD_OUT_FILE);
    	
    	DateFormat formatter = UDateFormat.getUDateTimeFormat_3();
    	Date today = new Date();
    	String formattedToday = formatter.format(today);
    	
    	// The timestamp is appended directly to the file name with no separator.
    	String renamedFileName = STD_OUT_FILE+formattedToday;
    	File renamedFile = new File(renamedFileName);
    	
    	// Runs after the stream was closed. The result of renameTo is ignored, so a failed rename
    	// leaves std.out in place.
    	stdOutFile.renameTo(renamedFile);
    	
    }
    
    private static void setEditorApplicationStarted() {
        fIsStarted = true;
        // From now on error dialogs are parented on the main frame.
        ExceptionHandler.setFrameForDisplayingDialog(getFrame());
    }
    
    /**
     * gets orderly shutdown status
     * @return boolean true if orderly shutdown
     */
    public static boolean didOrderlyShutdown(){
    	// True only once exit() has reached its final step.
    	return fOrderlyShutdown;
    }
    
    /**
     * returns the settings directory of the user.
     * @return The settings directory of the user.
     */
    public static String getSettingsDir() {
    	return fSettingsDir;
    }
    /**
     * Initialize the local Workstation properties only (i.e. not user specific),
     * creating the settings directory if needed.
     */
    public static void initUserLocalWorkstationProperties(){
    	// Creates a new object on each call, discarding unsaved changes made to an earlier one.
    	fUserProperties = new Properties();
    	File dir = new File(fSettingsDir);
    	// mkdir creates one level only. If the path exists as a file, the properties stay empty
    	// and the save at exit fails with a logged warning.
    	if (!dir.exists()) dir.mkdir();
    	
        if (!dir.isDirectory()) {
        	LOGGER.warn("User properties directory is not directory ?!");
            return;
        }
        FileInputStream in = null;
        try {
                     
            in = new FileInputStream(fUserPropsFile);
            fUserProperties.load(in);
	        } catch (FileNotFoundException fnfe) {
	            // A missing file is normal on first start; the properties stay empty.
	            LOGGER.info("No user properties found");
	        } catch (Exception e) {
	        	LOGGER.warn("Error loading user properties " + e.toString());
	        } finally {
	        	if (in != null) {
	        		try {
	        			in.close();
	        		} catch (IOException ioe) {
	        			LOGGER.warn(ioe);
	        		}
	        	}
	        }
    }
    
    /**
     * Return the local workstation properties.
     * @return The local workstation properties.
     */
    public static Properties getLocalWorkstationProperties(){
    	// Null until initUserLocalWorkstationProperties has run. Callers get the live object that
    	// saveUserLocalWorkstationProps writes.
    	return fUserProperties;
    }
}
