/*
 * Opens Swing windows for inspecting navigation. `main` prepares the runtime, a local VR factory,
 * the project model and log reading, then opens the debug panel frame as a stand-alone window.
 * `main_viewPreviousReports` lets the user pick a file, reads a `NavigationReportNode` from it
 * with Java serialization and shows it in a report dialog. The nested test cases call
 * `showNavDebugger`, which opens the same frame and then blocks its calling thread for good.
 */
package com.evdalio.ontology.model.gui.derivation.navigation;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UFileChooser;
import com.evdalio.ontology.model.derivation.NavigationReportNode;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.OMMockableTestable;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.log.ReadLoggerFile;
import com.evdalio.util.resources.CoherenceConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import javax.swing.JFrame;

public class NavigationReportTool
{
    /**
     * Class to aid in analyzing a navigation session
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";
    
    /**
     * Wraps the given root node in a `NavigationReportPanel` and hands that panel to
     * `GuiUtil.createTestDialog`.
     */
    public void showDialog( NavigationReportNode rootNode)
    {
        NavigationReportPanel reportPanel = new NavigationReportPanel( rootNode);
        GuiUtil.createTestDialog( reportPanel);
    }
    
    public static void main_viewPreviousReports( String[] args) throws Exception
    {
        // utility to display a previously stored navigation report

        UFileChooser fileChooser = new UFileChooser( "temp");
            // The frame serves only as the parent of the open dialog and is disposed as soon as a
            // file has been chosen.
            final JFrame testFrame = GuiUtil.createTestFrame(); // dummy frame (to please 'show...Dialog' )
        fileChooser.showOpenDialog( testFrame);
        File selectedFile = fileChooser.getSelectedFile();
        testFrame.dispose();


        // A null selection means the dialog was cancelled, and the method then returns without
        // reading anything.
        if ( selectedFile != null){
             FileInputStream fileInputStream = new FileInputStream( selectedFile);
             NavigationReportNode rootNode;
             // The finally block closes the file stream even when `readObject` throws. The object
             // stream is closed only when reading succeeds.
             try{
             ObjectInputStream objIS = new ObjectInputStream( fileInputStream);
             // The file's top-level object must be a `NavigationReportNode`. Any other type fails
             // here with a `ClassCastException`.
             rootNode = (NavigationReportNode)objIS.readObject();
                    objIS.close();
             } finally {
                 fileInputStream.close();
             }

                 
             NavigationReportTool navRepTool = new NavigationReportTool();
             navRepTool.showDialog( rootNode);
        }
        // none-selected 
    }
    
    
    public static void main( String[] args)
    {
        // Passing null to `showNavPanelFrame` below marks the frame as stand-alone, so closing it
        // ends the JVM.
        EnvUtil.setRuntimeMme();
        VRFactories.setFactory( LocalVRFactoryImpl.getInstance()); // MME on local machine !
        PersistenceUtil.getProjectModel();
        ReadLoggerFile.init();
        showNavPanelFrame( null);
    }
    
    private static void showNavDebugger( )
    {
        
        showNavPanelFrame( null);
        // keep the calling thread alive while the frame is open
        while ( true){
            try{
                Thread.sleep( 10000);
            }catch ( InterruptedException e) {}
        }
    }
    
    
    /**
     * 
     * @param launchedFromApp non-null if started from other application
     */
    public static void showNavPanelFrame( String launchedFromApp)
    {

        NavDebugPanel panel = new NavDebugPanel(); 
        JFrame frame = GuiUtil.createTestFrame( panel);

        // In mocking mode the host part of the title is replaced by a notice that no live
        // navigation is in use.
        String hostName = ReadSession.isDisabledRepository_testingOnly()? "Mocking! No live navigation": EnvUtil.getHostName();
        
        // A stand-alone frame exits the JVM when closed. A frame opened from another application
        // is only disposed, so that application keeps running.
        if ( launchedFromApp == null){
            frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE);
            launchedFromApp = "stand-alone";
        }
        else{
            frame.setDefaultCloseOperation( javax.swing.JFrame.DISPOSE_ON_CLOSE);
        }
        // For example, a null argument on a host `h1` gives "Instance Inspector: <app name> on h1
        // (stand-alone)".
        String title =  "Instance Inspector: " + EnvUtil.getAppName() + " on " + hostName + " (" + launchedFromApp + ")"; 
        frame.setTitle( title);
        frame.setIconImage( CoherenceConstants.LockedConceptsPanel_TreeIcon().getImage());
        frame.setEnabled( true); 
        frame.setVisible( true); 
        frame.show();
    }
    
    /**
     * `LiveNavigation` and `TestLiveNavigation` differ only in the Ecore package URI they return.
     */
    public static class LiveNavigation extends MDTestCase implements NotAutomaticRunnable
    { 
       public LiveNavigation( String name){
            super( name);
        }
        @Override
        public String getUsedEcorePackageURI() { return "ECORE_MODELS_ALL";}
        
        public void startLiveNavDebugger() throws ExtendedException
        {
            // `getM2` runs inside a read session before the debugger opens. Its result is
            // discarded.
            ApiAction.executeInReadSession( new Command(){
                public Object execute() 
                {
                    ProjectTestCase.getM2();
                    return null;
                }
            });
            showNavDebugger();
        }
    }   
    public static class TestLiveNavigation extends MDTestCase implements NotAutomaticRunnable
    { 
       public TestLiveNavigation( String name){
            super( name);
        }
        @Override
        public String getUsedEcorePackageURI() { return "ApartmentModel";}
        
        public void startLiveNavDebugger() throws ExtendedException
        {
            ApiAction.executeInReadSession( new Command(){
                public Object execute() 
                {
                    ProjectTestCase.getM2();
                    return null;
                }
            });
            showNavDebugger();
        }
    }   
    /**
     * Unlike the two live variants, this one opens the debugger without first running a read
     * session.
     */
    public static class MockNavigation extends MDTestCase implements OMMockableTestable,NotAutomaticRunnable
    { 
        public MockNavigation( String name){
            super( name);
        }
        @Override
        public String getUsedEcorePackageURI() { return "ASCLModel";}
       
        
        public void startMockNavDebugger()
        {
            showNavDebugger();
        }
    }   
}
