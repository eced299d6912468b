package com.evdalio.gui;

import com.evdalio.util.ExtendedMessage;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * A general purpose HTML dialog.
 *
 * Modify icon by calling setIconForLabel()
 */
public class HTMLDialog extends UDialog {

   private JEditorPane fEditorPane;
   private JLabel fIconLabel;
   public static final String INFORMATION_ICON_KEY = "OptionPane.informationIcon";
   public static final String ERROR_ICON_KEY = "OptionPane.errorIcon";
   public static final String WARNING_ICON_KEY = "OptionPane.warningIcon";

   public HTMLDialog(Frame owner,String title, String htmlText, Icon icon, boolean cancelButton) {
      super(owner,title,cancelButton);
      // icon is checked only when assertions are enabled. owner must not be null because its
      // background and bounds are read below.
      assert icon != null;
      
      fEditorPane = new JEditorPane();
      fEditorPane.setEditable(false); 
      fEditorPane.setBackground(owner.getBackground());
      fEditorPane.setContentType("text/html");
      if (htmlText != null)
         setEditorPaneText(htmlText);
      // Keeps the view scrolled to the start of the text.
      fEditorPane.setCaretPosition(0);

      
      //main panel
      JPanel main = new JPanel(new BorderLayout()) {
            // A fresh 5-pixel Insets is returned on each call, so callers cannot alter a shared
            // one.
            public Insets getInsets() {return new Insets(5,5,5,5);}
      };
      JScrollPane sp = new JScrollPane(fEditorPane);
      sp.setBorder(BorderFactory.createLineBorder(Color.gray));
      main.add(sp,BorderLayout.CENTER);

      //icon panel
      JPanel left = new JPanel(new BorderLayout()) {
            public Insets getInsets() {return new Insets(0,0,0,3);}
      };
      fIconLabel = new JLabel(icon);
      left.add(fIconLabel,BorderLayout.NORTH);
      main.add(left,BorderLayout.WEST);
      
      //set main panel
      setMainComponent(main);

      //dialog properties
      setSize(new Dimension(500,350));
      setResizable(true);
      // Runs after setSize so centring uses the final 500x350 size.
      GuiUtil.placeInCenterOfParent(this,owner);
   }
   
   protected void setEditorPaneText(final String htmlText) {
      fEditorPane.setText(htmlText);
      fEditorPane.repaint();
   }
   
   protected String getEditorPaneText() {
      return fEditorPane.getText();
   }
   
   /**
    * Dispose the dialog
    */
   protected void okPressed() {
      dispose();
   }
   
   /**
    * Set the icon for the icon label
    * to the specified icon. This will repaint
    * the dialog box.
    * 
    * @param icon the new icon
    */
   protected void setIconForLabel(Icon icon) {
      fIconLabel.setIcon(icon);
   }
   
   
   /**
    * The icon type for the exception.
    * If it is an extended message type then 
    * just inform individual otherwise
    * flag as an error.
    */
   public static Icon getIconFor(Throwable e) {
      // ExtendedMessage throwables get the information icon; every other throwable gets the error
      // icon.
      String key = e instanceof ExtendedMessage ? 
                  INFORMATION_ICON_KEY : ERROR_ICON_KEY;
      return UIManager.getIcon(key);
   }

}
