/*
 * Builds the frame's menu bar from an XML file parsed with SAX. load runs the parse with this
 * builder as handler, and startDocument makes an empty bar. The menu, item, separator and submenu
 * elements then build menus in document order, with fCurrentMenu tracking where new entries go.
 * End tags step back out of submenus and add each finished menu to the bar, and endDocument hands
 * the bar to the frame. Items are wired to GenericActions from the ActionManager, and elements
 * that fail AbstractBuilder's if_prop check never reach these handlers.
 */
package com.evdalio.gui.builders;

import com.evdalio.gui.ActionManager;
import com.evdalio.gui.AppFrame;
import com.evdalio.gui.GenericAction;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.io.InputStream;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class MenuBuilder extends AbstractBuilder
{
  private static final Logger LOGGER = ULog.getLogger(MenuBuilder.class);

  public static final String PLUGIN_MENU = "Tools";
  public static final String ASSET_MENU = "Asset";
  
  private static final String TAG_MENU = "menu";
  private static final String TAG_TAG = "tag";
  private static final String TAG_ACTION = "action";
  private static final String TAG_ITEM = "item";
  private static final String TAG_ICON = "icon";
  /**
   * Used by setIcon when no icon path is given, so items without an icon attribute still get one.
   */
  public static final String BLANK_ICON_PATH = "/resources/images/blank16.gif";
  private static final String TAG_MNEMONIC = "mnemonic";
  private static final String TAG_ACCELERATOR = "accelerator";
  private static final String TAG_SEP = "separator";
  private static final String TAG_SUBMENU = "submenu";
  private static final String TAG_ENABLED = "enabled";
  private static final String TAG_NO = "no";
  private static final String TAG_YES = "yes";
  private static final String TAG_CHECKMARK = "checkmark";
  private static final String TAG_CHECKED = "checked";
  private static final String TAG_PLUGINS = "plugins";

  private AppFrame frame;
  private ActionManager manager;
  private JMenuBar fMenuBar;
  private JMenu fMainMenu;
  /**
   * Open submenus below fMainMenu: index 0 is a submenu of the main menu, index 1 a submenu of
   * that one, and null marks an unused level; only these two levels are tracked.
   */
  private JMenu fSubMenus[] = new JMenu[]{null, null};
  /**
   * The menu that item and separator elements are added to.
   */
  private JMenu fCurrentMenu;


  /**
   * Only load creates instances, one per parse.
   */
  private MenuBuilder(AppFrame frame, ActionManager manager)
  {
    this.frame = frame;
    this.manager = manager;
  }

  public static void load(AppFrame frame, ActionManager manager, InputStream file)
  {
    MenuBuilder mb = new MenuBuilder(frame, manager);
    String parserName = Utilities.getXMLParserName();

    try
    {
      // Created by reflection from the configured class name, so it needs a public no-argument
      // constructor.
      XMLReader parser = (XMLReader) Class.forName(parserName).newInstance();

      // do not resolve external entities
      try
      {
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      }
      catch (SAXException unsupported)
      {
        LOGGER.warn(unsupported);
      }

      parser.setContentHandler(mb);
      parser.setErrorHandler(mb);
      parser.parse(new InputSource(file));
    }
    catch (InstantiationException ie)
    {
      // Errors are logged and printed, not rethrown; the stream is still closed afterwards.
      LOGGER.error("Could not instantiate parser" + ie);
    }
    catch (SAXParseException spe)
    {
      spe.printStackTrace(System.err);
      LOGGER.error(spe);
    }
    catch (SAXException se)
    {
      if (se.getException() != null)
      {
        se.getException().printStackTrace(System.err);
      }
      else
      {
        se.printStackTrace(System.err);
      }
      LOGGER.error(se);
    }
    catch (Exception e)
    {
      e.printStackTrace(System.err);
      LOGGER.error(e);
    }

    try
    {
      file.close();
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace(System.err);
      LOGGER.error(ioe);
    }
  }

  public void startDocument() throws SAXException
  {
    fMenuBar = new JMenuBar();
    fMenuBar.setBorderPainted(false);
  }

  public void endDocument() throws SAXException
  {
    frame.setJMenuBar(fMenuBar);
    // The builder drops its reference once the bar belongs to the frame.
    fMenuBar = null;
  }

  protected void processStartElement(String uri, String localName, String qName, Attributes attributes)
  {

    if (qName.equals(TAG_MENU))
    {

      fMainMenu = new JMenu(attributes.getValue(TAG_TAG));
      // Both submenu levels are expected to be closed when a new top-level menu starts; these
      // asserts run only with assertions enabled.
      assert (fSubMenus[0] == null);
      assert (fSubMenus[1] == null);

      fMainMenu.setName("mnu" + attributes.getValue(TAG_TAG));

      fCurrentMenu = fMainMenu;

      setMnemonic(fCurrentMenu, attributes);
    }
      else if (qName.equals(TAG_ITEM))
      {
        JMenuItem mi;
        GenericAction a;

        // Any value of the checkmark attribute makes a check box item, which starts checked only
        // when checked is exactly yes.
        if (attributes.getValue(TAG_CHECKMARK) != null)
        {
          mi = new EnhancedJCheckBoxMenuItem(attributes.getValue(TAG_TAG));

          String checked = attributes.getValue(TAG_CHECKED);
          if (checked != null && checked.equals(TAG_YES))
          {
            ((JCheckBoxMenuItem) mi).setState(true);
          }
        }
        else
        {
          mi = new EnhancedJMenuItem(attributes.getValue(TAG_TAG));
        }

        setMnemonic(mi, attributes);
        setAccelerator(mi, attributes);
        setIcon(mi, attributes);

        String sActionName = attributes.getValue(TAG_ACTION);
        a = manager.getActionListener(sActionName);


        assert null != a : "Menu Action not found " + sActionName;
        // Passing the action to an Enhanced item lets the item follow the action's status changes.
        mi.addActionListener(a);

        // The component name is built from the action name, not from the label.
        mi.setName("mnu" + StringUtil.capitalize(sActionName));

        // Only enabled=no has an effect, and it disables the action itself rather than the item.
        setEnabled(a, attributes);

        fCurrentMenu.add(mi);
      }
      else if (qName.equals(TAG_SEP))
      {

        fCurrentMenu.addSeparator();
      }
      else if (qName.equals(TAG_SUBMENU))
      {
        String submenuName = attributes.getValue(TAG_TAG);
        JMenu subMenu = new JMenu(submenuName);
        // A submenu goes under the main menu when no submenu is open, and otherwise under the open
        // first-level submenu.
        if (fSubMenus[0] == null)
        {
          fMainMenu.add(subMenu);
          fSubMenus[0] = subMenu;
        }
        else
        {
          assert (fSubMenus[1] == null);
          fSubMenus[0].add(subMenu);
          fSubMenus[1] = subMenu;
        }

        subMenu.setName("mnu" + StringUtil.removeWhitespace(attributes.getValue(TAG_TAG)));

        setMnemonic(subMenu, attributes);
        setIcon(subMenu, attributes);
        fCurrentMenu = subMenu;
      }
      else if (qName.equals(TAG_PLUGINS))
      {

      }
    }

  protected void proccessEndElement(String uri, String localName, String qName)
  {
    // Closing a submenu moves fCurrentMenu one level up and frees that level of fSubMenus.
    if (qName.equals(TAG_SUBMENU))
    {
      if (fSubMenus[1] != null)
      {
        fCurrentMenu = fSubMenus[0];
        fSubMenus[1] = null;
      }
      else
      {
        fCurrentMenu = fMainMenu;
        fSubMenus[0] = null;
      }
    }


    if (qName.equals(TAG_MENU))
    {
      fMenuBar.add(fMainMenu);
      // A menu with no entries, for example because if_prop filtered out all of them, is still
      // added but disabled.
      fMainMenu.setEnabled(fMainMenu.getMenuComponentCount() > 0);
    }
  }

  protected static void setMnemonic(JMenuItem mi, Attributes attributes)
  {
    String mnemonicString = attributes.getValue(TAG_MNEMONIC);

    if (mnemonicString != null)
    {
      // Only the first character of the mnemonic attribute is used.
      mi.setMnemonic(mnemonicString.charAt(0));
    }
  }

  protected static void setAccelerator(JMenuItem mi, Attributes attributes)
  {
    String keyStroke = attributes.getValue(TAG_ACCELERATOR);

    if (keyStroke != null)
    {
      // Uses the key map's accelerator syntax, so C+S gives CTRL with the code of 'S'.
      mi.setAccelerator(KeyListenerBuilder.getKeyStroke(keyStroke));
    }
  }

  private void setEnabled(GenericAction ga, Attributes attributes)
  {
    String enabledStr = attributes.getValue(TAG_ENABLED);
    if (enabledStr != null &&
            enabledStr.equals(TAG_NO))
    {
      ga.setEnabled(false);
    }
  }

  protected static void setIcon(JMenuItem mi, Attributes attributes)
  {
    String icon = attributes.getValue(TAG_ICON);
    setIcon(icon, mi);
  }

  public static void setIcon(String iconPath, JMenuItem mi)
  {
    // A missing path falls back to the blank icon; if loading throws a RuntimeException, the error
    // is logged and the icon is set to null.
    if (iconPath == null)
    {
      iconPath = BLANK_ICON_PATH;
    }

    ImageIcon iconImage = null;
    try
    {
      iconImage = Utilities.getIcon(iconPath);
    }
    catch (RuntimeException e)
    {
      LOGGER.error(e);
    }
    mi.setIcon(iconImage);
  }
}
