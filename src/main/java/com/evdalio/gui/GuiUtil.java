package com.evdalio.gui;

import com.evdalio.gui.components.JLabelPanel;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.components.UTextArea;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Utility methods for displaying GUI components
 */
public class GuiUtil {

   /**
    * Shared mutable instance, returned as-is by createStandardInsetPanel's getInsets, so changing
    * its fields changes the insets of every such panel.
    */
   public static final Insets STANDARD_INSETS = new Insets(12, 12, 11, 11);

   public static final Border STANDARD_PANEL_EMPTY_BORDER = BorderFactory.createEmptyBorder(12, 12, 11, 11);

   /**
    * Cleared before the nested createTestFrame() call so that call does not start the warm-up
    * again; afterwards it stays false for the rest of the run.
    */
   private static boolean fIsFirstTestFrame = true;

   private static final int INDENT = 10;

   /**
    * Only the left side is indented, by INDENT (10) pixels. The same instance is returned by every
    * indented panel, so it must not be modified.
    */
   private static final Insets INSETS_FOR_INDENTED_PANEL = new Insets(0, INDENT, 0, 0);

   private GuiUtil() {
   }

   /**
    * Aligns a <code>Window</code> in the center of the current screen.
    *
    * @param w the <code>Window</code> to center
    */
   public static final void placeInCenter(Window w) {
      // The window should already have its final size. At size 0 its top-left corner lands on the
      // centre instead. Example: 1920-wide screen, 400-wide window gives x = 760.
      int centerW = (w.getToolkit().getScreenSize().width - w.getSize().width) / 2;
      int centerH = (w.getToolkit().getScreenSize().height - w.getSize().height) / 2;
      w.setLocation(centerW, centerH);
   }

   /**
    * Aligns a <code>Window</code> (<code>w</code>)	in the center of a <code>Window</code>
    * (<code>parent</code>)
    *
    * @param w      the <code>Window</code> to center
    * @param parent the parent <code>Window</code>
    */
   public static final void placeInCenterOfParent(Window w, Window parent) {
      Rectangle par = parent.getBounds();
      // The cast covers the whole difference before integer division. Example: parent at x=100,
      // width 800, child 300 gives 100 + 250 = 350. A child larger than its parent gets a negative
      // offset and overhangs both sides.
      w.setLocation(new Point(par.x + (int) (par.getWidth() - w.getWidth()) / 2,
            par.y + (int) (par.getHeight() - w.getHeight()) / 2));
   }

   /**
    * Creates a <code>JLabelPanel</code> with a specified text label.
    *
    * @param labelText the text to display in the label
    * @return the <code>JLabelPanel</code> created
    */
   public static JLabelPanel createLabelPanel(String labelText) {
      return new JLabelPanel(labelText);
   }

   /**
    * Creates a panel with standard inset size
    *
    * @return the <code>JPanel</code> created with standard inset of 12, 12, 11, 11
    */
   public static final JPanel createStandardInsetPanel() {
      // Overriding getInsets makes these insets win over any border set on the panel.
      return new JPanel() {
         public Insets getInsets() {
            return STANDARD_INSETS;
         }
      };
   }

   /**
    * Wraps a component in a left-aligned panel that is indented from the left.
    *
    * @param comp the component to indent
    * @return the panel holding <code>comp</code>
    */
   public static Component createIndentedPanel(Component comp) {
      // FlowLayout keeps comp at its preferred size and adds its own default gaps on top of the
      // 10-pixel indent.
      JPanel tmpPnl = new JPanel(new FlowLayout(FlowLayout.LEFT)) {
         public Insets getInsets() {
            return INSETS_FOR_INDENTED_PANEL;
         }
      };
      tmpPnl.add(comp);
      return tmpPnl;
   }

   /**
    * Creates an <code>JTextField</code> that has standard <code>InfoPanel</code>
    * coloring
    *
    * @return the <code>JTextField</code> which may initially contain
    * <code>info</code> text
    */
   public static JTextField createInfoTextField(String info) {
      // The JTextField constructor routes non-null initial text through setText, so the override
      // in InfoTextField pads it with spaces.
      return new InfoTextField(info);
   }

   /**
    * Creates an <code>JTextField</code> that has standard <code>InfoPanel</code>
    * coloring
    *
    * @param maxWidthText the <code>String</code> to use as the longest/sample
    *                     value for the <code>JTextField</code>
    * @return the <code>JTextField</code> which initially contains
    * <code>maxWidthText</code> which controls the width of the <code>JTextField</code>
    */
   public static JTextField createFixedWidthInfoTextField(String maxWidthText) {
      InfoTextField infoTextField = new InfoTextField(maxWidthText);
      // Measured after construction, so the width includes the two padding spaces.
      setMinWidthByContents(infoTextField);
      return infoTextField;
   }

   /**
    * Set a column to be the width of column header
    */
   public static final void setWidthByHeader(JTable table, int column) {
      Font f = table.getTableHeader().getFont();
      FontMetrics fm = table.getTableHeader().getFontMetrics(f);
      int w = fm.stringWidth(table.getColumnName(column));
      // Example: a 50-pixel header text gives a preferred width of 56 and a maximum of 70. The
      // minimum width is not touched.
      table.getColumnModel().getColumn(column).setMaxWidth(w + 20);
      table.getColumnModel().getColumn(column).setPreferredWidth(w + 6);
   }

   /**
    * Set preferred width according to content. String is OK to use as an approximation for an Icon if you just
    * put in an icon where the string would go once it has been rendered.
    */
   public static final void setPreferredWidthByValue(JTable table, int column, Object value) {
      //Only renderers that are labels (text and/or icon) are measured; other renderers leave the column unchanged.

      Component tableCellRendererComponent = table.getCellRenderer(0, column)
            .getTableCellRendererComponent(table, value, false, false, 0,
                  column);
      // The renderer for row 0 is used with value in place of real cell data, even if the table
      // has no rows.
      if (tableCellRendererComponent instanceof JLabel) {
         JLabel label = (JLabel) tableCellRendererComponent;
         Font f = tableCellRendererComponent.getFont();
         FontMetrics fm = tableCellRendererComponent.getFontMetrics(f);
         int w = 0;
         String text = label.getText();
         Icon icon = label.getIcon();
         if (text != null) {
            w += fm.stringWidth(text);
         }
         if (icon != null) {
            w += icon.getIconWidth();
         }
         // The icon-text gap is counted only when both parts are present.
         if (text != null && icon != null) {
            w += label.getIconTextGap();
         }
         // Example: 80-pixel text, 16-pixel icon and a 4-pixel gap give w = 100, so preferred is
         // 106 and the maximum is 600.
         table.getColumnModel().getColumn(column).setMaxWidth(w + 500);
         table.getColumnModel().getColumn(column).setPreferredWidth(w + 6);
      }
   }

   /**
    * Set preferred width to string width plus borders and whatnot so that it
    * is possible to pick out the right column.
    * Avoid using setPreferredWidthByValue(String) by accident and assuming it is being treated as a String.
    */
   public static final void setPreferredWidthByString(JTable table, int column, String text) {
      //The maximum width is kept 500 pixels above the text width.

      Component tableCellRendererComponent = table.getCellRenderer(0, column)
            .getTableCellRendererComponent(table, text, false, false, 0,
                  column);
      Font f = tableCellRendererComponent.getFont();
      FontMetrics fm = tableCellRendererComponent.getFontMetrics(f);
      // Measures text itself with the renderer's font. Icons or formatting the renderer adds are
      // not counted.
      int w = fm.stringWidth(text);
      table.getColumnModel().getColumn(column).setMaxWidth(w + 500);
      table.getColumnModel().getColumn(column).setPreferredWidth(w + 6);
   }

   /**
    * Set the min width of the field to be the width of its content
    */
   public static final void setMinWidthByContents(JTextField field) {
      Font font = field.getFont();
      FontMetrics fm = field.getFontMetrics(font);
      int width = fm.stringWidth(field.getText()) + 6;
      Dimension minimumSize = new Dimension(width, field.getPreferredSize().height);
      field.setMinimumSize(minimumSize);
      // Minimum and preferred are set to the same size so layouts that use either one keep the
      // full text visible. The current preferred height is kept.
      field.setPreferredSize(minimumSize);
   }

   /**
    * Set min, preferred and max sizes of components
    *
    * @param component the component to set the sizes for
    * @param min       the minimum width
    * @param preferred the preferred width
    * @param max       the maximum width
    */
   public static void setWidths(JComponent component, int min, int preferred, int max) {
      // Only widths change. Each height is carried over from the matching current size.
      component.setMinimumSize(new Dimension(min, (int) component.getMinimumSize().getHeight()));
      component.setPreferredSize(new Dimension(preferred, (int) component.getPreferredSize().getHeight()));
      component.setMaximumSize(new Dimension(max, (int) component.getMaximumSize().getHeight()));
   }

   /**
    * Wraps the text in a scrollable, read-style text area.
    *
    * @param text the text to display
    * @return the scroll pane holding the text area
    */
   public static JComponent getTextComponent(String text) {
      UTextArea textArea = new UTextArea(10, 60);
      textArea.setBackground(UColor.background);
      textArea.setText(text);
      return new JScrollPane(textArea);
   }


   /**
    * Finds the text field among the components of a combo box.
    *
    * @param comboBox the box to search for the textfield within.
    * @return the text field or null if there is none
    */
   public static final JTextField getTextField(JComboBox comboBox) {
      Component[] boxComponents = comboBox.getComponents();
      for (int i = 0; i < boxComponents.length; i++) {
         // Returns the first JTextField child found, or null when there is none.
         Component c = comboBox.getComponents()[i];
         if (c instanceof JTextField) {
            return (JTextField) c;
         }
      }
      return null;
   }

   /**
    * Get the parent JFrame of a component, given some Component.
    * Popup menus are followed through their invoker.
    */
   public static JFrame getFrame(Component c) {
      // Popup menus are not children of the component that opened them, so the walk continues
      // through the invoker. A Window's parent is its owner, so dialogs are walked past to their
      // owning frame. Returns null for a null start or when no frame is found.
      while (null != c) {
         if (c instanceof JFrame) {
            return (JFrame) c;
         } else if (c instanceof JPopupMenu) {
            c = ((JPopupMenu) c).getInvoker();
         } else {
            c = c.getParent();
         }
      }
      return null;
   }

   /**
    * Get the parent <code>Window</code> of a <code>Component</code>, given some Component.
    *
    * @param c the <code>Component</code> to find the parent <code>Component</code> of
    * @return the parent <code>Window</code> of <code>c</code>
    */
   public static Window getWindow(Component c) {
      while (null != c) {
         if (c instanceof Window) {
            return (Window) c;
         } else if (c instanceof JPopupMenu) {
            c = ((JPopupMenu) c).getInvoker();
         } else {
            c = c.getParent();
         }
      }
      return null;
   }

   /**
    * Create a dialog based on a Component to display
    *
    * @param display the component to display
    * @return the UDialog that was created
    */
   public static UDialog createTestDialog(Component display) {
      JFrame frame = createTestFrame(null, null);
      JPanel withBorder = new UBorderPanel(display);
      withBorder.setBorder(BorderFactory.createRaisedBevelBorder());
      UDialog dialog = new UDialog(frame, "Test Dialog View", withBorder);
      dialog.setResizable(true);
      dialog.addOKListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            System.out.println("OK pressed.");
         }
      });
      dialog.setModal(true);
      // Modal, so this blocks until the dialog closes. The frame is then disposed, and the dialog
      // is returned already closed.
      dialog.show();
      frame.dispose();
      return dialog;
   }

   /**
    * Create a test frame based on a Component to display
    *
    * @param display the Component to display in this JFrame or null
    * @return the JFrame that was created
    */
   public static JFrame createTestFrame(Component display) {
      return createTestFrame(null, display);
   }

   /**
    * Create a blank test frame
    *
    * @return the JFrame that was created
    */
   public static JFrame createTestFrame() {
      return createTestFrame(null, null);
   }

   /**
    * Create a test frame based on a test case
    *
    * @param testCase the test case to base the creation of the test frame on
    * @return the JFrame that was created
    */
   public static JFrame createTestFrame(VRTestCase testCase) {
      return createTestFrame(testCase, null);
   }

   public static JFrame createTestFrame(final UTestCase testCase, Component display) {
      // The first call builds and disposes a throwaway frame before the real one.
      if (fIsFirstTestFrame) {
         fIsFirstTestFrame = false;
         createTestFrame().dispose();
      }
      // Set before the frame is built so the frame is created with the Metal theme.
      setLookAndFeel(null);
      String title = testCase == null ? "Testing..." : testCase.getName();
      JFrame f = new JFrame(title);
      // The newest test frame becomes the owner of exception dialogs.
      ExceptionHandler.setFrameForDisplayingDialog(f);

      f.addWindowListener(new WindowAdapter() {

         // Without a test case, closing does not exit the process. With one, tearDown runs and the
         // process exits with 0, or 1 if tearDown throws. Despite the return in catch, the finally
         // block still runs. It also runs if failOrLogError itself throws.
         public void windowClosing(WindowEvent e) {
            System.out.println("GuiUtil.windowClosing");
            int exitStatus = 0;
            try {
               if (testCase != null) {
                  testCase.tearDown();
               }
            } catch (Exception e1) {
               e1.printStackTrace();
               exitStatus = 1;
               AssertionUtil.failOrLogError(e1);
               return;
            } finally {
               if (testCase != null) {
                  System.exit(exitStatus);
               }
            }
         }
      });

      if (display != null) {
         f.getContentPane().setLayout(new BorderLayout());
         f.getContentPane().add(display, BorderLayout.CENTER);
         // Adds 8 pixels of width and 30 of height around the display. Example: a 300x200 display
         // gives a 308x230 frame.
         f.setSize(display.getPreferredSize().width + 8, display.getPreferredSize().height + 30);
      } else {
         f.setSize(200, 200);
      }
      placeInCenter(f);
      f.show();
      return f;
   }

   /**
    * Set an empty border for a JComponent
    *
    * @param c      The JComponent
    * @param top    the top border in pixels
    * @param left   the left border in pixels
    * @param bottom the bottom border in pixels
    * @param right  the right border in pixels
    */
   public static void setEmptyBorder(JComponent c, int top, int left, int bottom, int right) {
      c.setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
   }

   /**
    * Set a JComponent's border to STANDARD_PANEL_EMPTY_BORDER
    *
    * @param c the component to set the border on
    */
   public static void setStandardPanelEmptyBorder(JComponent c) {
      c.setBorder(STANDARD_PANEL_EMPTY_BORDER);
   }

   /**
    * Sets all components to the largest preferred width among them.
    *
    * @return the width that was applied
    */
   public static final int setToMaxWidth(Component[] components) {
      // With an empty array, nothing is resized and -1 is returned.
      int maxWidth = -1;
      for (int i = 0; i < components.length; i++) {
         int width = components[i].getPreferredSize().width;
         if (width > maxWidth) {
            maxWidth = width;
         }
      }
      setToWidth(components, maxWidth);
      return maxWidth;
   }

   public static final void setToWidth(Component[] components, int width) {
      for (int i = 0; i < components.length; i++) {
         Component c = components[i];
         if (c instanceof JComponent) {
            JComponent jc = (JComponent) c;
            // JComponents get both preferred and maximum widths set. Plain AWT components are only
            // resized, and a layout manager may override that.
            jc.setPreferredSize(new Dimension(width, c.getPreferredSize().height));
            jc.setMaximumSize(new Dimension(width, c.getPreferredSize().height));
         } else {
            c.setSize(width, c.getPreferredSize().height);
         }
      }
   }

   public static final void setToMaxHeight(Component[] components) {
      int maxHeight = -1;
      for (int i = 0; i < components.length; i++) {
         int height = components[i].getPreferredSize().height;
         if (height > maxHeight) {
            maxHeight = height;
         }
      }
      setToHeight(components, maxHeight);
   }

   public static final void setToMinHeight(Component[] components) {
      int minHeight = Integer.MAX_VALUE;
      for (int i = 0; i < components.length; i++) {
         int height = components[i].getPreferredSize().height;
         // Zero and negative heights are ignored. If all heights are ignored or the array is
         // empty, Integer.MAX_VALUE is passed to setToHeight.
         if (height < minHeight && height > 0) {
            minHeight = height;
         }
      }
      setToHeight(components, minHeight);
   }

   public static final void setToHeight(Component[] components, int height) {
      for (int i = 0; i < components.length; i++) {
         Component c = components[i];
         if (c instanceof JComponent) {
            JComponent jc = (JComponent) c;
            jc.setPreferredSize(new Dimension(c.getPreferredSize().width, height));
            jc.setMaximumSize(new Dimension(c.getPreferredSize().width, height));
         } else {
            c.setSize(c.getPreferredSize().width, height);
         }
      }
   }

   public static final void setMaximumSize(Component[] components, Dimension dim) {
      for (int i = 0; i < components.length; i++) {
         Component c = components[i];
         if (c instanceof JComponent) {
            JComponent jc = (JComponent) c;
            jc.setMaximumSize(dim);
         } else {
            // Components that are not JComponents have no maximum size to set, so their current
            // size is set to dim instead.
            c.setSize(dim.width, dim.height);
         }
      }
   }

   /**
    * Asks a yes/no question with No as the default selection.
    */
   public static boolean getConfirmation(Component parent, String msg, String title) {
      // No is the default button.
      return getConfirmation(parent, msg, title, true);
   }

   /**
    * Asks a yes/no question with the labels "Yes" and "No".
    */
   public static boolean getConfirmation(Component parent, String msg, String title, boolean defaultNo) {
      final String NO = "No";
      final String YES = "Yes";
      return getConfirmation(parent, msg, title, defaultNo, NO, YES);
   }

   /**
    * With different label choices.
    */
   public static boolean getConfirmation(Component parent, String msg, String title, boolean defaultNo, String noLabel, String yesLabel) {
      String defaultSelection;
      if (defaultNo) {
         defaultSelection = noLabel;
      } else {
         defaultSelection = yesLabel;
      }
      // The options are ordered Yes, No, so the returned index 0 equals YES_OPTION. Closing the
      // dialog returns CLOSED_OPTION, which counts as No.
      int confirmed = JOptionPane.showOptionDialog(
            parent, msg, title,
            JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE,
            null,
            new String[]{yesLabel, noLabel},
            defaultSelection);
      return (confirmed == JOptionPane.YES_OPTION);
   }

   /**
    * Get a yes/no warning. Warning is yellow triangle with exclamation point in middle.
    *
    * @param parent    the component the dialog belongs to
    * @param msg       the message to show
    * @param title     the dialog title
    * @param defaultNo true if default selection is No
    * @param noLabel   the label of the No button
    * @param yesLabel  the label of the Yes button
    * @return true if the user clicks Yes, false if user clicks No
    */
   public static boolean getWarning(Component parent, String msg, String title, boolean defaultNo, String noLabel, String yesLabel) {
      String defaultSelection;
      if (defaultNo) {
         defaultSelection = noLabel;
      } else {
         defaultSelection = yesLabel;
      }
      // Same index mapping as getConfirmation: only the first option (Yes) returns true, and
      // closing counts as No.
      int confirmed = JOptionPane.showOptionDialog(
            parent, msg, title,
            JOptionPane.YES_NO_OPTION,
            JOptionPane.WARNING_MESSAGE,
            null,
            new String[]{yesLabel, noLabel},
            defaultSelection);
      return (confirmed == JOptionPane.YES_OPTION);
   }

   /**
    * Get a notification. Shows an information icon and text.
    * The only thing the user can do is click Ok (one button)
    *
    * @param parent the component the dialog belongs to
    * @param msg    the message to show
    * @param title  the dialog title
    */
   public static void getNotification(Component parent, String msg, String title) {
      // Null options with DEFAULT_OPTION give the single standard OK button.
      JOptionPane.showOptionDialog(
            parent, msg, title,
            JOptionPane.DEFAULT_OPTION,
            JOptionPane.INFORMATION_MESSAGE,
            null,
            null,
            null);
   }

   /**
    * Get an error. Shows an error icon and text.
    * The only thing the user can do is click Ok (one button)
    *
    * @param parent the component the dialog belongs to
    * @param msg    the message to show
    * @param title  the dialog title
    */
   public static void getError(Component parent, String msg, String title) {
      JOptionPane.showOptionDialog(
            parent, msg, title,
            JOptionPane.DEFAULT_OPTION,
            JOptionPane.ERROR_MESSAGE,
            null,
            null,
            null);
   }

   /**
    * Get the path to root from a tree node
    *
    * @param node the tree node to get the path to root from
    * @return TreePath from the root to the node including the node
    */
   public static TreePath getPathToRoot(TreeNode node) {
      List nodeList = new ArrayList(10);
      // Inserting at index 0 puts the root first and the given node last. A null node leaves the
      // list empty, and TreePath rejects an empty path with IllegalArgumentException.
      for (TreeNode pathElem = node; pathElem != null; pathElem = pathElem.getParent()) {
         nodeList.add(0, pathElem);
      }
      TreePath result = new TreePath(nodeList.toArray());
      return result;
   }

   /**
    * Get the index of a tab in a JTabbedPane from a component
    *
    * @param tabbedPane the tabbed pane to get the index from
    * @param component  the component that is currently a tab
    * @return the index of the tab or -1 if not found in the tabbed pane
    */
   public static int getTabIndex(JTabbedPane tabbedPane, JComponent component) {
      return CollectionUtil.indexOf(tabbedPane.getComponents(), component);
   }

   /**
    * A convenience class to create a persistent JTextField
    * that looks like a label (on the panel)
    */
   private static class InfoTextField extends JTextField {
      public InfoTextField(String text) {
         super(text);
         setEditable(false);
         setAlignmentX(JComponent.LEFT_ALIGNMENT);
         //Limit the maximum size so that the layout manager does not center
         // the field
         setMaximumSize(getPreferredSize());
      }

      /**
       * Pads the text with a space on each side.
       */
      public void setText(String t) {
         // Every setText pads the text, so getText returns it with a leading and trailing space. A
         // null argument becomes " null ".
         super.setText(" " + t + " ");
      }
   }

   /**
    * Manual check: the first dialog should highlight No and the second Yes.
    */
   public static void main(String args[]) {
      // Default should be No
      getConfirmation(
            GuiUtil.createTestFrame(),
            "default should be No",
            "test", true);
      // Default should be Yes
      getConfirmation(
            GuiUtil.createTestFrame(),
            "default should be Yes",
            "test", false);
   }

   public static void enableDisableMenus(JMenuBar menuBar) {
      if (menuBar == null) {
         return;
      }

      Color disabledColor = UIManager.getColor("MenuItem.disabledForeground");
      Color enabledColor = UIManager.getColor("MenuItem.foreground");
      // These checks only run with assertions enabled. Otherwise a missing key leaves a null
      // colour.
      assert null != disabledColor;
      assert null != enabledColor;

      for (int i = 0; i < menuBar.getMenuCount(); i++) {
         JMenu menu = menuBar.getMenu(i);
         for (int j = 0; j < menu.getItemCount(); j++) {
            JMenuItem item = menu.getItem(j);
            // Only submenus directly under a top-level menu are examined, not deeper ones.
            // Submenus are only recoloured, never disabled. An empty submenu gets the disabled
            // colour.
            if (item instanceof JMenu) {
               boolean enabled = false;
               JMenu submenu = (JMenu) item;
               for (int k = 0; k < submenu.getItemCount(); k++) {
                  JMenuItem submenuitem = submenu.getItem(k);
                  enabled = enabled || (submenuitem != null && submenuitem.isEnabled());
               }

               submenu.setForeground(enabled ? enabledColor : disabledColor);
            }
         }
      }
   }

   public static void setLookAndFeel(String name) {
      // Label.foreground must be a non-null ColorUIResource here. Values put into UIManager take
      // priority over look-and-feel defaults, so the new colour survives the switch below.
      ColorUIResource colorNew = new ColorUIResource(102, 102, 153);
      ColorUIResource colorOld = (ColorUIResource) UIManager.get("Label.foreground");
      if (!colorOld.equals(colorNew)) {
         UIManager.put("Label.foreground", colorNew);
         UIManager.put("TitledBorder.titleColor", colorNew);
      }

      String className = null;
      // null, "metal" and "unicorn" all select Metal. The theme is set before setLookAndFeel so
      // the new look and feel uses it. Unknown names leave the current look and feel unchanged.
      if (name == null || name.equals("metal") || name.equals ("unicorn")) {
         className = "javax.swing.plaf.metal.MetalLookAndFeel";
         MetalLookAndFeel.setCurrentTheme(new UnicornMetalTheme());
      } else if (name.equals("windows")) {
         className = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
      } else if (name.equals("motif")) {
         className = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
      } else if (name.equals("mac")) {
         className = "com.sun.java.swing.plaf.mac.MacLookAndFeel";
      }

      if (className != null) {
         try {
            UIManager.setLookAndFeel(className);
         } catch (Exception e) {
         }
      }
   }

   public static SplashScreen showSplashScreen(String version) {
      Icon icon = CoherenceConstants.ontology_editor_Editor_SplashScreenIcon();
      // Example: version "2.1" gives the label constant followed by " 2.1".
      String label = CoherenceConstants.ontology_editor_Editor_SplashScreenLabel + " " + version;
      String initText = CoherenceConstants.ontology_editor_Editor_SplashScreenInitText;
      return new SplashScreen(icon, label, initText);
   }

   /**
    * Create a dummy frame which will be used to display a dialog on start up
    * if no frame is available for the duration of a task.
    */
   public static JFrame createDummyFrame() {
      JFrame frame = new JFrame();
      JWindow window = new JWindow();
      int centerW = (window.getToolkit().getScreenSize().width - window.getSize().width) / 2;
      int centerH = (window.getToolkit().getScreenSize().height - window.getSize().height) / 2;
      frame.setLocation(centerW, centerH);
      window.setVisible(true);
      return frame;
   }

   public static Font getCoherenceFontBold() {
      return new JLabel().getFont();
   }

   public static Font getCoherenceFontPlain() {
      return new Font("Dialog", Font.PLAIN, 12);
   }

   /**
    * Tests whether the component or one of its ancestors has the given class name
    *
    * @param c         The component which initiated the call
    * @param className the name of the class to search for
    * @return true if the class name matches at any level in the hierachy, false otherwise
    */
   public static boolean isChildFrame(Component c, String className) {
      while (null != c) {
         // Compares the exact runtime class name, fully qualified. Subclasses and interfaces do
         // not match.
         if (c.getClass().getName().equals(className)) {
            return true;
         } else if (c instanceof JPopupMenu) {
            c = ((JPopupMenu) c).getInvoker();
         } else {
            c = c.getParent();
         }
      }
      return false;
   }

   /**
    * Find the parent component for a given class name.
    *
    * @param c         The component to start looking at
    * @param className the name of the class to find
    * @return the component that matches the name or null
    */
   public static Component getParentComponent(Component c, String className) {
      while (null != c) {
         // Same exact-class-name match as isChildFrame, returning the first matching component on
         // the way up.
         if (c.getClass().getName().equals(className)) {
            return c;
         } else if (c instanceof JPopupMenu) {
            c = ((JPopupMenu) c).getInvoker();
         } else {
            c = c.getParent();
         }
      }
      return null;
   }

   /**
    * Keeps tool tips up longer while the mouse is over the component and
    * restores the previous dismiss delay when it leaves.
    *
    * @param comp the component to add the behaviour to
    */
   public static void setSteadyTooltipMode(JComponent comp) {
      comp.addMouseListener(new MouseAdapter() {
         // Tool tips stay up for 300 seconds while the mouse is over comp.
         private static final int fSigDelayInMillisecs = 300 * 1000;
         private int fDefaultDelayInMillisecs = 5000;

         public void mouseEntered(MouseEvent e) {
            // The delay in effect is captured on each entry, so exit restores whatever was
            // current. The 5000 starting value is used only if an exit arrives without a prior
            // entry.
            fDefaultDelayInMillisecs = ToolTipManager.sharedInstance().getDismissDelay();
            ToolTipManager.sharedInstance().setDismissDelay(fSigDelayInMillisecs);
         }

         public void mouseExited(MouseEvent e) {
            ToolTipManager.sharedInstance().setDismissDelay(fDefaultDelayInMillisecs);
         }
      });
   }

}
