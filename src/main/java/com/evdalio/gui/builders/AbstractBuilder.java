package com.evdalio.gui.builders;

import com.evdalio.custom.config.CustomConfig;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that drops any element whose if_prop attribute names neither a system property nor a
 * config parameter, together with everything nested inside it.
 */
public abstract class AbstractBuilder extends DefaultHandler {

  // XML element currently being skipped
  private String fTagToIgnore = null;

  // number of open elements nested inside the element currently being skipped
  private int fIgnoreDepth = 0;

  // XML Attributes
  final static String IF_PROP = "if_prop";

  /**
   * Final so the skip rule always runs. Subclasses receive only elements that were not skipped,
   * through processStartElement.
   */
  public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

    String sIfProp = attributes.getValue(IF_PROP);

    // While an element is skipped, all nested start tags are ignored, whatever their if_prop
    // value.
    if (fTagToIgnore != null) {
      fIgnoreDepth++;
      return;
    }

    // skip the element if its required property is neither a system property nor a config parameter
    if (sIfProp != null &&
            System.getProperty(sIfProp) == null && !CustomConfig.getInstance().isConfigParam(sIfProp)) {
      fTagToIgnore = qName;
      return;
    }

    processStartElement(uri, localName, qName, attributes);
  }

  public final void endElement(String uri, String localName, String qName) throws SAXException {

    // Skipping ends at the end tag that closes the skipped element itself.
    if (qName.equals(fTagToIgnore) && fIgnoreDepth == 0) {
      fTagToIgnore = null;
      return;
    }

    if (fTagToIgnore != null) {
      fIgnoreDepth--;
      return;
    }

    proccessEndElement(uri, localName, qName);
  }

  protected abstract void processStartElement(String uri, String localName, String qName, Attributes attributes);

  /**
   * Override this if necessary.
   */
  protected void proccessEndElement(String uri, String localName, String qName) {
  }
}
