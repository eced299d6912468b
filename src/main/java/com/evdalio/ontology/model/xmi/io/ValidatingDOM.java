/*
 * Validates an XML file against its DTD with a Xerces DOM parser. Every warning, error and fatal
 * error that reaches the ErrorHandler callbacks is stored in a set and also printed to standard
 * error. Callers use only the static validate, which returns that set, so an empty set means no
 * problem was reported.
 */
package com.evdalio.ontology.model.xmi.io;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;

/** Parses an XML file and reports whether or not it's valid.
 *
 */
class ValidatingDOM implements ErrorHandler {

    /**
     * Raw set of SAXParseException objects; exceptions compare by identity, so two reports with
     * the same text are both kept.
     */
    private Set fErrors = new HashSet();

    private ValidatingDOM() throws SAXException, SAXNotSupportedException, IOException {
        //only created by validate.
    }
    
    private void parse(String xmlFile)
        throws SAXException, SAXNotRecognizedException, IOException
    {
        DOMParser parser = new DOMParser();

        // Turns on DTD validation; without it the parser reports only well-formedness problems.
        parser.setFeature("http://xml.org/sax/features/validation", true);
        
        // Registered before parsing so the callbacks below receive every report.
        parser.setErrorHandler(this);
        
        parser.parse(xmlFile);
        
        parser.getDocument();
    
    }

    private void traverse(Node node) {
        node.getNodeType();

        NodeList children = node.getChildNodes();
        if (children != null) {
            for (int i = 0; i< children.getLength(); i++) {
                traverse(children.item(i));
            }
        }
    }

    public void warning(SAXParseException e) throws SAXException {
        fErrors.add(e);
          System.err.println("Warning:  "+e);
    }
    public void error(SAXParseException e) throws SAXException {
        fErrors.add(e);
          System.err.println("Error:  "+e);
    }
    public void fatalError(SAXParseException e) throws SAXException {
        fErrors.add(e);
          System.err.println("Fatal Error:  "+e);
    }


    /**
     * Builds a fresh instance for each call, so errors from one file never mix with another's.
     */
    public static Set validate(String fileName)
        throws IOException, SAXException, SAXNotSupportedException
    {
        ValidatingDOM valid = new ValidatingDOM();
        valid.parse(fileName);
        
        return valid.fErrors;        
    }



}
