package com.evdalio.ontology.editor.dialogs;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.WhoDialog;
import com.evdalio.ontology.project.io.BuildVersionVerifier;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.BrowserControl;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Dialog showing information about the Ontology Editor application.
 * 
 */
public class AboutDialog extends UDialog
{
  /** Main panel for dialog */
  private JPanel fMainPnl = new JPanel(new BorderLayout());

  /** Central panel for dialog */
  private JPanel fCentralPnl = new JPanel(new BorderLayout());

  /** Left panel for dialog */
  private JPanel fLeftPnl = new JPanel(new BorderLayout());

  /** Gif for left panel */
  private JLabel fLeftGifLbl = new JLabel();

  /** Top panel  */
  private JPanel fTopPnl = new JPanel(new BorderLayout());

  /** Middle panel */
  private JPanel fMiddlePnl = new JPanel(new BorderLayout());

  /** Bottom panel */
  private JPanel fBottomPnl = new JPanel(new BorderLayout());

  /** Gif for top panel */
  private JLabel fTopGifLbl = new JLabel();
  
  /** Panel for version and coherence */
  private JPanel fVersionPnl = new JPanel(new BorderLayout());  
  
  /** Panel for the evaluation label (if necessary) */
  private JPanel fEvaluationLabelPanel = new JPanel(new BorderLayout());
  
  /** Label indicating an evaluation version (if necessary) */
  private JLabel fEvaluationLbl = new JLabel();
  
  /** Version number of Ontology Editor */
  private JLabel fVersionNumLbl = new JLabel();
  
  /** Text of Coherence */
  private JLabel fUnicornCoherenceLbl = new JLabel();
   
  /** Title of dialog */
  private static final String fTitle =
    CoherenceConstants.ontology_editor_dialogs_AboutDialog_title;
  
  /** Last double click time for easter egg */
  private long fLastDoubleClickTime = -1;
  
  /** Pattern of Version number */
  private final String fVersionPattern = 
    CoherenceConstants.ontology_editor_dialogs_AboutDialog_version_pattern;
  
  /** name for html path */
  private String fHtmlPath = 
    CoherenceConstants.ontology_editor_dialogs_AboutDialog_htmlFilePath;
  
  /** Gif image for top panel of dialog */
  private final ImageIcon fTopGifImgForWorkbench = 
    CoherenceConstants.ontology_editor_dialogs_AboutDialog_images_topImg();
  
  /** Gif image for left panel of dialog */
  private final ImageIcon fLeftGifImg = 
    CoherenceConstants.ontology_editor_dialogs_AboutDialog_images_leftImg();
  
  /** Frame for Editor */
  private JFrame fFrame;
  
  /** Instance of AboutDialog */
  private static AboutDialog fInstance = null;
  
  /** boolean indicating whether to add version and build to title */
  private boolean fAddVersionAndBuildToTitle = false;
  
  /**
   * Constructor
   * @param frame - application frame
   * @throws IOException
   */
  private AboutDialog(JFrame frame) throws IOException
  {
    super(frame,fTitle);
    setOnlyCloseButton();
    
    fFrame = frame;
    init();
  }
  
  /**
   * Only hides the window, so the single shared instance from getInstance can be shown again with
   * its layout and click timing kept.
   */
  public void dispose()
  {
    hide();
  }
  
  /**
   * Get the AboutDialog instance
   * @return AboutDialog instance
   */
  private static synchronized AboutDialog getInstance()
  {
    return fInstance;
  }
  
  /**
   * Get an instance of AboutDialog
   * @param frame - application frame
   * @return AboutDialog instance
   * @throws IOException
   */
  public static synchronized AboutDialog getInstance(JFrame frame) throws IOException
  {
    // Synchronized so two first calls cannot build two dialogs. Only the first call's frame is
    // used; later frames are ignored. If construction throws, fInstance stays null and the next
    // call tries again.
    if (getInstance() == null)
    {
      fInstance = new AboutDialog(frame);
    }
    return getInstance();
  }
  
  /**
   * set boolean indicating whether to add version and build number to title
   * @param addVersionAndBuildToTitle - boolean
   */
  public void setAddVersionAndBuildToTitle(boolean addVersionAndBuildToTitle)
  {
    fAddVersionAndBuildToTitle = addVersionAndBuildToTitle;
    setTitle(addVersionAndBuildToTitle ? fTitle + " " + fVersionNumLbl.getText() : fTitle);
  }
  
  /**
   * Initialization of the dialog
   * @throws IOException
   */
  private void init() throws IOException
  {
    setResizable(true);
    
    JComponent htmlPnl = createHtmlPanel();
    
    // Set gifs
    
    fLeftGifLbl.setIcon(fLeftGifImg);
    fTopGifLbl.setIcon(fTopGifImgForWorkbench);
    
    // And some fancy colors.

    fMainPnl.setBorder(BorderFactory.createLoweredBevelBorder());
    fMainPnl.setBackground(UColor.white);
    fVersionPnl.setBackground(Color.white);
    fTopPnl.setBackground(UColor.white);
    fEvaluationLabelPanel.setBackground(Color.white);
    JLabel expirationLabel=new JLabel();
    // The expiration label is local and its text is set to empty here. It still occupies the SOUTH
    // slot of the evaluation panel.
    updateEvaluationAndExpirationText(expirationLabel);
    
    fCentralPnl.setBackground(UColor.white);
    fVersionNumLbl.setBackground(Color.white);
    fVersionNumLbl.setForeground(UColor.aboutVersionText);
    
    String flavor = BuildVersionVerifier.getFlavorNumber();
    // The separating space is added only when there is a flavor, so an empty flavor leaves no
    // trailing space. For example, "X" becomes " X".
    if ( flavor.length() > 0)
    {
      // add a space to separate.
      flavor = " " + flavor;
    }
    
    // Pattern arguments: {0} is the editor version, {1} the build number, {2} the flavor with its
    // leading space.
    String versionAndBuild = MessageFormat.format(fVersionPattern,
        new String [] {EditorUtil.getVersion(), BuildVersionVerifier.getAppBuildNumber(), flavor});
    
    fVersionNumLbl.setText(versionAndBuild);
        
    fTopPnl.add(fTopGifLbl, BorderLayout.CENTER);
    fVersionPnl.add(fVersionNumLbl, BorderLayout.CENTER);
    fVersionPnl.add(fUnicornCoherenceLbl, BorderLayout.WEST);
    fEvaluationLabelPanel.add(fEvaluationLbl, BorderLayout.CENTER);
    fEvaluationLabelPanel.add(expirationLabel, BorderLayout.SOUTH);
    
    fMiddlePnl.add(fVersionPnl, BorderLayout.NORTH);
    fMiddlePnl.add(fEvaluationLabelPanel, BorderLayout.CENTER);
    fBottomPnl.add(htmlPnl, BorderLayout.CENTER);
    fCentralPnl.add(fTopPnl, BorderLayout.NORTH);
    fCentralPnl.add(fMiddlePnl, BorderLayout.CENTER);
    fCentralPnl.add(fBottomPnl, BorderLayout.SOUTH);
    
    fLeftPnl.add(fLeftGifLbl, BorderLayout.CENTER);
    fMainPnl.add(fCentralPnl, BorderLayout.CENTER);
    fMainPnl.add(fLeftPnl, BorderLayout.WEST);
    
    // The easter-egg listener goes on the main panel only.
    addEgg();
    
    // The flag is read here, during construction; its setter sets the title again.
    if (fAddVersionAndBuildToTitle)
    {
      setTitle(fTitle + " " + versionAndBuild);
    }
    setMainComponent(fMainPnl);
    
    // A fixed size is set last, after the main component is installed.
    setSize(586, 608);
  }
  
  /**
   * Set the text of the expiration label (left empty)
   * @param expirationLabel - JLabel
   */
  private void updateEvaluationAndExpirationText(JLabel expirationLabel)
  {
    String expirationMsg="";
    
    // set the expiration label:
    
    expirationLabel.setText(expirationMsg);
  }

  /**
   * Create the HTML panel
   * @return JComponent - component for the panel
   * @throws IOException
   */
  private JComponent createHtmlPanel() throws IOException
  {
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    pane.setContentType("text/html");
    pane.addHyperlinkListener(new HyperlinkListener()
    {
      public void hyperlinkUpdate(HyperlinkEvent e)
      {
        // Hover events (ENTERED, EXITED) are ignored; only clicks act.
        if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED)
        {
          return;
        }
        else
        {
          URL url = e.getURL();
          String protocol = url.getProtocol();
          if (protocol.equals("http"))
          {
            // Only the host is handed on, so the path and query of an http link are dropped. Links
            // with other protocols, https included, do nothing.
            BrowserControl.displayURL(url.getHost());
          }
          else if (protocol.equals("mailto"))
          {
            // The mailto link is rebuilt from its protocol and path, the path being the address
            // part.
            BrowserControl.displayURL(protocol + ":" + url.getPath());
          }
          else if (protocol.equals("file") && e.getDescription().equals("close"))
          {
            // the close link does nothing
          }
        }
      }
    });
    
    // getResource resolves fHtmlPath relative to this class's package unless it starts with '/'.
    pane.setPage(getClass().getResource(fHtmlPath));
    // Keeps the view scrolled to the top of the loaded page.
    pane.setCaretPosition(0);

    JPanel pnl = new JPanel(new BorderLayout());
    pnl.add(pane, BorderLayout.CENTER);
    return pnl;
  }
    
  /**
   * Install the mouse listener for the easter egg
   */
  private void addEgg()
  {
    fMainPnl.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        int currCount = e.getClickCount();
        onMouseClicked(currCount);
      }
    });
  }
  
  /**
   * Handle mouse click for easter egg
   * @param currCount - current number of clicks
   */
  private void onMouseClicked(int currCount)
  {
    // Two double clicks within two seconds open the easter egg dialog.
    
    long now = System.currentTimeMillis();
    
    // Only a click count of exactly 2 counts, so the third click of a triple click is ignored.
    if (currCount == 2)
    {
      // The initial -1 makes the first double click only record its time. Double clicks at t and
      // t+1500 ms open the dialog; t+2500 ms would only record. The time is updated after showing,
      // so a further double click within 2 s opens it again.
      if (now - fLastDoubleClickTime <  2000)
      {
        fLastDoubleClickTime = now;
        showWhoDialog();
      }
      else
      {
        fLastDoubleClickTime = now;
      }
    }
  }
  
  /**
   * Show the easter egg dialog
   */
  private void showWhoDialog()
  {
    // The easter-egg dialog is owned by the application frame, not by this dialog.
    new WhoDialog(fFrame).show();
  }

  /**
   * @param args
   * @throws IOException
   */
  public static void main(String[] args) throws IOException
  {
    JFrame frame = GuiUtil.createTestFrame();
    // Standalone entry point that shows the dialog over a test frame.
    AboutDialog.getInstance(frame).show();
  }
}
