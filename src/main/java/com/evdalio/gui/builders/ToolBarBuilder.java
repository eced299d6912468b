/*
 * Builds one Swing toolbar from an XML stream and returns it from load. startDocument creates the
 * empty etched, non-floatable bar. Each button element adds a button wired to a named action from
 * the ActionManager. Separator elements add vertical separators sized from the height of the first
 * button.
 */
package com.evdalio.gui.builders;

import com.evdalio.gui.ActionManager;
import com.evdalio.gui.GenericAction;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.log.ULog;

import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JSeparator;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * This class builds a toolbar given a stream.
 * 
 */
public class ToolBarBuilder extends AbstractBuilder {

    private final static Logger LOGGER = ULog.getLogger(ToolBarBuilder.class);

    private ActionManager fManager;

    private final static String TAG_BUTTON = "button";
    private final static String TAG_ACTION = "action";
    private final static String TAG_ICON = "icon";
    private final static String TAG_TEXT = "text";
    private final static String TAG_TIP = "tip";
    private final static String TAG_MNEMONIC = "mnemonic";
    private final static String TAG_ENABLED = "enabled";
    private final static String TAG_SEP = "separator";
    private final static String NO = "no";

    /**
     * Created in startDocument; if parsing never reaches the document start, load returns null.
     */
    private JToolBar toolBar;

    /**
     * -1 means no button has been added yet; it is then set from the first button's preferred
     * height.
     */
    private int fButtonHeight = -1;

    /**
     * Constructor takes ActionManager
     * 
     * @param manager
     *            - An <code> ActionManager< /code> instance
     */
    private ToolBarBuilder( ActionManager manager) {
        fManager = manager;
    }

    /**
     * Method to kick off the building of a ToolBar
     * 
     * @param manager
     *            - An <code> ActionManager< /code> instance
     * @param file
     *            - An <code> InputStream< /code> stream to an xml file
     */
    public static JToolBar load( ActionManager manager, InputStream file){
        // get a new instance of ToolBarBuilder
        ToolBarBuilder builder = new ToolBarBuilder( manager);
        String parserName = Utilities.getXMLParserName();
        try{
            XMLReader parser = (XMLReader) Class.forName( parserName)
                    .newInstance();
            parser.setContentHandler( builder);
            parser.setErrorHandler( builder);
            parser.parse( new InputSource( file));
        }catch( InstantiationException ie){
            LOGGER.error( "Could not instantiate parser" + ie);
        }catch( SAXParseException spe){
            spe.printStackTrace( System.err);
            LOGGER.error( spe);
        }catch( SAXException se){
            if( se.getException() != null)
                se.getException().printStackTrace( System.err);
            else
                se.printStackTrace( System.err);
            LOGGER.error( se);
        }catch( Exception e){
            e.printStackTrace( System.err);
            LOGGER.error( e);
        }
        try{
            file.close();
        }catch( IOException ioe){
            ioe.printStackTrace( System.err);
            LOGGER.error( ioe);
        }
        return builder.toolBar;
    }

    public void startDocument() throws SAXException{
        toolBar = new JToolBar();
        toolBar.setFloatable( false);
        toolBar.setBorderPainted( true);
        toolBar.setBorder( BorderFactory.createEtchedBorder());
    }

    protected void processStartElement( String uri, String localName,
            String qName, Attributes attributes){
        // The action attribute is needed in practice: it is looked up in the manager and also used
        // for the button's name.
        if( qName.equals( TAG_BUTTON)){
            String action = attributes.getValue( TAG_ACTION);
            String icon = attributes.getValue( TAG_ICON);
            String text = attributes.getValue( TAG_TEXT);
            String tip = attributes.getValue( TAG_TIP);
            String mnemonic = attributes.getValue( TAG_MNEMONIC);
            String enabled = attributes.getValue( TAG_ENABLED);
            EnhancedToolBarButton btn = new EnhancedToolBarButton();
            if( icon != null){
                ImageIcon iconImage = null;
                try{				
    				iconImage = Utilities.getIcon( icon);
    			}catch( RuntimeException e){
    				LOGGER.error(e);
    			}
    			btn.setIcon(iconImage);
            }
            GenericAction listener = fManager.getActionListener( action);
            assert ( null != listener) : "Action " + action + " not found";
            btn.setName("btn" + StringUtil.capitalize(action));
            btn.addActionListener( listener);
            if( text != null)
                btn.setText( text);
            if( tip != null)
                btn.setToolTipText( tip);
            if( mnemonic != null)
                btn.setMnemonic( mnemonic.charAt( 0));
            // Enabled state is set on the shared action listener rather than on the button. A
            // missing attribute enables the action, "no" disables it, and any other value leaves
            // it unchanged.
            if( enabled != null){
                if( enabled.equals( NO))
                    listener.setEnabled( false);
            }
            else
                listener.setEnabled( true);

            toolBar.add( btn);
            // Only the first button sets the height, so later separators match it even if later
            // buttons differ.
            if( fButtonHeight == -1){
                fButtonHeight = btn.getPreferredSize().height;
            }
        }
        else if( qName.equals( TAG_SEP)){
            JSeparator sep = new JSeparator( JSeparator.VERTICAL);
            // Caps the separator at 2 pixels wide and one pixel shorter than a button; for
            // example, a 24-pixel button gives a maximum height of 23.
            sep.setMaximumSize( new Dimension( 2, fButtonHeight - 1));
            toolBar.add( sep);
        }
    }

}
