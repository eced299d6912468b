/*
 * Reads an XML key map with SAX and installs one key listener on the application frame that runs
 * actions from the ActionManager. load parses the stream with this builder as handler.
 * startDocument creates the map, each key element that passes AbstractBuilder's if_prop check adds
 * a KeyStroke-to-action entry, and endDocument attaches the listener built over that map.
 * getKeyStroke also parses accelerator strings for MenuBuilder.
 */
package com.evdalio.gui.builders;

import com.evdalio.gui.ActionManager;
import com.evdalio.gui.AppFrame;
import com.evdalio.gui.GenericAction;
import com.evdalio.util.Utilities;
import com.evdalio.util.log.ULog;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.swing.KeyStroke;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class KeyListenerBuilder extends AbstractBuilder {

  private static final Logger LOGGER = ULog.getLogger(KeyListenerBuilder.class);
  private static final String TAG_KEY = "key";
  private static final String TAG_ACCELERATOR = "accelerator";
  private static final String TAG_ACTION = "action";

  private AppFrame fFrame;
  private ActionManager fManager;
  /**
   * Created anew in startDocument and read at key-press time by every listener from
   * getKeyListener.
   */
  private HashMap fHashMap;

  public KeyListenerBuilder(AppFrame frame, ActionManager manager) {
    fFrame = frame;
    fManager = manager;
  }

  public static void load(AppFrame frame, ActionManager manager, InputStream file) {
    KeyListenerBuilder kb = new KeyListenerBuilder(frame, manager);
    // The parser class is loaded by name and created by reflection, so it needs a public
    // no-argument constructor.
    String parserName = Utilities.getXMLParserName();

    try {
      XMLReader parser = (XMLReader) Class.forName(parserName).newInstance();

      // do not resolve external entities
      try {
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      } catch (SAXException unsupported) {
        LOGGER.warn(unsupported);
      }

      parser.setContentHandler(kb);
      parser.setErrorHandler(kb);
      parser.parse(new InputSource(file));
    } catch (InstantiationException ie) {
      LOGGER.error("Could not instantiate parser" + ie);
    } catch (SAXParseException spe) {
      spe.printStackTrace();
      LOGGER.error(spe);
    } catch (SAXException se) {
      if (se.getException() != null) {
        se.getException().printStackTrace();
      } else {
        se.printStackTrace();
      }
      LOGGER.error(se);
    } catch (Exception e) {
      e.printStackTrace();
      LOGGER.error(e);
    }

    // The stream is closed here after the parse, whether or not the parse succeeded.
    try {
      file.close();
    } catch (IOException ioe) {
      ioe.printStackTrace(System.err);
      LOGGER.error(ioe);
    }
  }

  public void startDocument() throws SAXException {
    fHashMap = new HashMap();

  }

  public void endDocument() throws SAXException {
    fFrame.addKeyListener(getKeyListener());
  }

  protected void processStartElement(String uri, String localName, String qName, Attributes attributes) {
    if (qName.equals(TAG_KEY)) {
      KeyStroke accelerator = getAccelerator(attributes);
      GenericAction action = fManager.getActionListener(attributes.getValue(TAG_ACTION));
      // A repeated accelerator replaces the earlier action; a key element without an accelerator
      // is stored under a null key, which no key press matches.
      fHashMap.put(accelerator, action);
    }

  }

  private KeyStroke getAccelerator(Attributes attributes) {
    String keyStroke = attributes.getValue(TAG_ACCELERATOR);

    if (keyStroke != null) {
      return getKeyStroke(keyStroke);
    } else {
      return null;
    }
  }


  /**
   * Parses strings such as CS+F5, where the letters A, S and C anywhere before the first plus add
   * ALT, SHIFT and CTRL. That example gives CTRL and SHIFT with VK_F5. Names not listed use the
   * first character's code, so C+Del gives CTRL with 'D'; an empty key part throws
   * StringIndexOutOfBoundsException.
   */
  public static KeyStroke getKeyStroke(String key) {
    int modifiers = 0, sep, keyCode;

    // get the ctrl-, alt-, or shift- prefixes
    if ((sep = key.indexOf('+')) != -1) {
      String mod = key.substring(0, sep);

      if (mod.indexOf('A') != -1) {
        modifiers |= KeyEvent.ALT_MASK;
      }
      if (mod.indexOf('S') != -1) {
        modifiers |= KeyEvent.SHIFT_MASK;
      }
      if (mod.indexOf('C') != -1) {
        modifiers |= KeyEvent.CTRL_MASK;
      }

      key = key.substring(sep + 1);
    }

    keyCode = -1;

    // if you have defined any other keys, add this here
    if (key.equals("RIGHT")) {
      keyCode = KeyEvent.VK_RIGHT;
    } else if (key.equals("LEFT")) {
      keyCode = KeyEvent.VK_LEFT;
    } else if (key.equals("DEL")) {
      keyCode = KeyEvent.VK_DELETE;
    } else if (key.equals("ESC")) {
      keyCode = KeyEvent.VK_ESCAPE;
    } else if (key.equals("F1")) {
      keyCode = KeyEvent.VK_F1;
    } else if (key.equals("F2")) {
      keyCode = KeyEvent.VK_F2;
    } else if (key.equals("F3")) {
      keyCode = KeyEvent.VK_F3;
    } else if (key.equals("F4")) {
      keyCode = KeyEvent.VK_F4;
    } else if (key.equals("F5")) {
      keyCode = KeyEvent.VK_F5;
    } else if (key.equals("F6")) {
      keyCode = KeyEvent.VK_F6;
    } else if (key.equals("F7")) {
      keyCode = KeyEvent.VK_F7;
    } else if (key.equals("F8")) {
      keyCode = KeyEvent.VK_F8;
    } else if (key.equals("F9")) {
      keyCode = KeyEvent.VK_F9;
    } else if (key.equals("F10")) {
      keyCode = KeyEvent.VK_F10;
    } else if (key.equals("F11")) {
      keyCode = KeyEvent.VK_F11;
    } else if (key.equals("F12")) {
      keyCode = KeyEvent.VK_F12;
    } else {
      keyCode = key.charAt(0);     // assume it is an ASCII char
    }
    return KeyStroke.getKeyStroke(keyCode, modifiers);
  }

  public KeyListener getKeyListener() {
    return new KeyAdapter() {

      private boolean fProcessing;

      // Ignores a press that arrives while another is being handled; the finally block clears the
      // flag even if the action throws.
      public void keyPressed(KeyEvent e) {
// Avoid reentry. (ie: double processing)
        if (fProcessing) {
          return;
        }

        fProcessing = true;
        try {
          // Built from the same old-style modifier masks that getKeyStroke stores, so an equal
          // KeyStroke finds the binding.
          KeyStroke ks = KeyStroke.getKeyStroke(e.getKeyCode(), e.getModifiers());
          ActionEvent ae = new ActionEvent(
                  e.getSource(), ActionEvent.ACTION_PERFORMED, "actionPerformed");
          GenericAction al = (GenericAction) fHashMap.get(ks);
          if (al != null) {
            // The action rechecks its state for this event and runs only if it is then enabled.
            al.reevaluate(ae);
            if (al.isEnabled()) {
              al.actionPerformed(ae);
            }
          }
        } finally {
          fProcessing = false;
        }
      }
    };
  }
}
