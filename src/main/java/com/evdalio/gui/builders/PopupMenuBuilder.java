/*
 * Builds named Swing popup menus from an XML description and keeps them in a static table that
 * getMenu reads by name. load parses the stream with this builder as the SAX handler. Start tags
 * create the popup, its items, separators and submenus. End tags attach finished submenus to their
 * parent and add plugin commands to certain menus. Open submenus are tracked in fSubMenu,
 * fSubMenuStack and fCurrentMenu, so elements must arrive in document order within one parse.
 */
package com.evdalio.gui.builders;

import com.evdalio.gui.ActionManager;
import com.evdalio.gui.GenericAction;
import com.evdalio.ontology.editor.plugin.PluginManager;
import com.evdalio.ontology.editor.plugin.gui.PluginInitializer;
import com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * This class reads an XML file that describes popup menus and
 * builds the menus it describes
 *
 */
public class PopupMenuBuilder extends AbstractBuilder {
	
	/**
	 * Attribute and element names recognised in the XML; TAG_MENU, TAG_ITEM, TAG_SEP and
	 * TAG_SUBMENU are compared against element names, and the rest against attribute names.
	 */
	private final static Logger LOGGER = ULog.getLogger(PopupMenuBuilder.class);
	private final static String TAG_MENU="menu";
	private final static String TAG_TAG="tag";
	private final static String TAG_ACTION="action";
	
	private final static String TAG_ITEM="item";
	private final static String TAG_ICON="icon";
	private final static String TAG_COMMAND="actionCommand";
	private final static String TAG_MNEMONIC="mnemonic";
	private final static String TAG_ACCELERATOR="accelerator";				
	private final static String TAG_SEP="separator";
	private final static String TAG_SUBMENU="submenu";
	private final static String TAG_ENABLED="enabled";
	private final static String TAG_NO="no";
	private final static String TAG_YES="yes";
	private final static String TAG_CHECKMARK="checkmark";
	private final static String TAG_CHECKED="checked";
	
	
	
	/**
	 * Menu labels that other code can pass to getMenu; the end-of-menu step also compares three of
	 * them with a popup's label to decide where plugin commands go.
	 */
	public final static String REGULAR_CLASS_MENU = "Regular Class";
	public final static String METAREGULAR_CLASS_MENU = "MetaRegular Class";	
	public final static String FUNDAMENTAL_CLASS_MENU = "Fundamental Class";
	public final static String METAFUNDAMENTAL_CLASS_MENU = "MetaFundamental Class";
	public final static String BEING_MENU = "Being";
	public final static String RELATION_MENU = "Relation";
	
	public final static String NAMESPACE_MENU = "Namespace";
	public final static String METANAMESPACE_MENU = "MetaNamespace";
	public final static String FUNDAMENTAL_NAMESPACE_MENU = "FundamentalNamespace";

	// menu names for Properties View Table
	public final static String PROP_TAB_TREE_TABLE_1_COLUMNS = "PropTabTreeTable_1_Column";
	public final static String PROP_TAB_TREE_TABLE_2_3_COLUMNS = "PropTabTreeTable_2_3_Columns";
	public final static String MD_INSTANCES_LIST_VIEW = "MDInstancesListView";
	public final static String MD_INSTANCES_PACKAGE_VIEW = "MDInstancesPackageView";

    public final static String VIEW_CLASS = "ViewClass";
    public final static String VIEW_PROPERTY = "ViewProperty";
    public final static String VIEW_INSTANCE = "ViewInstance";
                     
    public final static String OTHER_MENU = "Other";
	
	public final static String SECTION_DEF = "SectionDef";
	public final static String PROPERTY_DEF = "PropertyDef";
	public final static String CLASS_DEF = "ClassDef";	
	
	/**
	 * map< String name, JPopupMenu menu>. Where menu is a context
	 * popup which corresponds to a composite node
	 */
    private static Hashtable fMenus = new Hashtable();

    /**
     * Pointer to the action manager for all the actions defined in the
     * workspace document.
     */
	private static ActionManager fActionManager;

    /**
     * Pointer to the current menu being construed.
     * This may or may not match the sub menu in the stack. 
     */
    private JPopupMenu fMainMenu;
    /**
     * fSubMenu is the innermost open submenu, and the stack holds its open ancestors, outermost at
     * the bottom; a submenu is attached to its parent only when its end tag arrives.
     */
    private JMenu fSubMenu;
    private Stack fSubMenuStack= new Stack();
    
    //currentMenu is not always same as subMenu ...
    private JComponent fCurrentMenu;

    /**
     * Creates a new <code>PopupMenuBuilder</code> instance.
     *
     * @param manager an <code>ActionManager</code> Pointer to the action manager instance.
     */
    private PopupMenuBuilder( ActionManager manager) {
    	// The manager is stored in a static field, so every builder and later lookup shares the
    	// last manager passed to load.
    	setActionManager(manager);
    }
        
    /**
	 * Define the action manager for all the actions defined in the
     * workspace document.
     * @param manager - An <code>ActionManager</code> instance
     */
    private void setActionManager( ActionManager manager) {
    	fActionManager = manager;	
    }
    
    private ActionManager getActionManager() {
    	return fActionManager;	
    }
    
    /**
     * Returns null for a name no loaded XML defined; a later menu with the same tag replaces the
     * earlier entry.
     */
    public static JPopupMenu getMenu(String name) {
    	return (JPopupMenu)fMenus.get(name);
    }
    
	/**
	 * Parse and parser-creation failures are logged and printed, not thrown, so menus built before
	 * the error stay registered; the stream is closed afterwards in every case that reaches the
	 * second try.
	 */
	public static void load( ActionManager manager, InputStream file) {
		// get a new instance of PopupMenuBuilder
    	PopupMenuBuilder builder= new PopupMenuBuilder( manager);
		String parserName= Utilities.getXMLParserName();
	    try {
			XMLReader parser = (XMLReader) Class.forName(parserName).newInstance(); 
			parser.setContentHandler(builder);
			parser.setErrorHandler(builder);			
	    	parser.parse(new InputSource(file));	 
	    } catch (InstantiationException ie) {
	    	LOGGER.error("Could not instantiate parser"+ie);
		} catch (SAXParseException spe) {
	    	spe.printStackTrace(System.err);
			LOGGER.error(spe);
	    } catch ( SAXException se ) {
	    	if( se.getException() != null)
	    		se.getException().printStackTrace(System.err);
	    	else
	    		se.printStackTrace(System.err);
	    	LOGGER.error(se);
	    }  catch ( Exception e ) {
	    	e.printStackTrace(System.err);
	    	LOGGER.error(e);
	    }
		try {
			file.close();
		} catch ( IOException ioe ) {
			ioe.printStackTrace(System.err);
			LOGGER.error(ioe);
		}
	}
	
	public void startDocument() throws SAXException {} 

	public void endDocument() throws SAXException {} 


	/**
	 * Handles one element start tag: "menu" starts a new popup, "item" adds an entry to the
	 * current menu, "separator" adds a divider and "submenu" opens a nested menu.
	 */
	protected void processStartElement(String uri,String localName
			,String qName,Attributes attributes) {
		if( qName.equals(TAG_MENU)) {
    		fMainMenu= new JPopupMenu(attributes.getValue(TAG_TAG));
            fMainMenu.setName("mnuPop" + attributes.getValue(TAG_TAG));
    		// The registered popup is the same object that later items and submenus are added to,
    		// so the table entry fills in as parsing proceeds.
    		fCurrentMenu= fMainMenu;
            fMenus.put(attributes.getValue(TAG_TAG), fCurrentMenu);
    		// Look for a Mnemonic
            attributes.getValue(TAG_MNEMONIC);

    		String enabledStr = attributes.getValue(TAG_ENABLED);
    		
    		// Only the exact value "no" disables the popup; a missing or other value leaves it
    		// enabled.
    		if( enabledStr != null )
	    		if( enabledStr.equals( TAG_NO))
					fCurrentMenu.setEnabled(false);
    	}
    	else	
    		if( qName.equals(TAG_ITEM)) {
    			JMenuItem menuItem;
    			// The presence of a checkmark attribute, with any value, makes a check-box item;
    			// it starts ticked only when checked is exactly "yes".
    			if( attributes.getValue(TAG_CHECKMARK)!= null) {    
					menuItem = new JCheckBoxMenuItem(attributes.getValue(TAG_TAG));
					String checked = attributes.getValue(TAG_CHECKED);
					if( checked != null && checked.equals("yes")) {					
						((JCheckBoxMenuItem)menuItem).setState(true);
					}									
				} else
		    		menuItem= new EnhancedJMenuItem(attributes.getValue(TAG_TAG));
	    		setMnemonic( attributes, menuItem);
				setAccelerator( attributes, menuItem);
				setIcon( attributes, menuItem);
				setCommand( attributes, menuItem);
				
				String actionName = attributes.getValue(TAG_ACTION);
	    		if( actionName != null) {
	    			// The action name must be registered with the action manager; the assert
	    			// reports a missing one only when assertions are enabled.
	    			GenericAction listener = getActionManager().getActionListener( actionName);
	    			assert( null != listener) : "Could not find action " + actionName;
	    			menuItem.addActionListener( listener);
                    // A component name is derived from the action, for example action "open" gives
                    // the name "mnuPopOpen" if capitalize upper-cases the first letter.
                    menuItem.setName("mnuPop" + StringUtil.capitalize(actionName));
	    		}
	    		fCurrentMenu.add(menuItem);
	    	}
			else if( qName.equals(TAG_SEP)) {    		
				// A separator goes into the open submenu when one is current, otherwise into the
				// popup itself.
				if (fCurrentMenu == fSubMenu){
					fSubMenu.addSeparator();
				}else{
					fMainMenu.addSeparator();
				}
	    	}
			else if( qName.equals(TAG_SUBMENU)) { 
				String subMenuName = attributes.getValue(TAG_TAG);
				// An already open submenu is pushed so that it can be restored as the parent when
				// this nested one ends.
				if (fSubMenu != null) {
					fSubMenuStack.push( fSubMenu);
				}
				fSubMenu= new JMenu(subMenuName);
                fSubMenu.setName("mnuPop" + StringUtil.removeWhitespace(attributes.getValue(TAG_TAG)));
				MenuBuilder.setMnemonic( fSubMenu, attributes);
				MenuBuilder.setIcon( fSubMenu, attributes);
				fCurrentMenu = fSubMenu;		
	    	}
	}	
	
	/**
	 * KeyListenerBuilder turns the attribute text into a KeyStroke; no attribute leaves the item
	 * without an accelerator.
	 */
	private void setAccelerator(Attributes attributes, JMenuItem mi) {
		String keyStroke = attributes.getValue( TAG_ACCELERATOR);
		if( null != keyStroke)
			mi.setAccelerator( KeyListenerBuilder.getKeyStroke(keyStroke));
	}
	
	/**
	 * Only the first character of the attribute is used as the mnemonic.
	 */
	private void setMnemonic(Attributes attributes, JMenuItem mi) {
		String mnemonicString = attributes.getValue( TAG_MNEMONIC);
		if( null != mnemonicString)
			mi.setMnemonic(mnemonicString.charAt(0));
	}
	
	private void setCommand(Attributes attributes, JMenuItem mi){
		String commandString = attributes.getValue( TAG_COMMAND);
		if( null != commandString){
			mi.setActionCommand(commandString);
		}
	}
	
	/**
	 * Items without an icon get a blank image, so their text lines up with items that have one; if
	 * loading fails, the item ends up with no icon.
	 */
	private void setIcon(Attributes attributes, JMenuItem mi) {
		// if no icon is specified, use a null image (for alignment)
		String icon = attributes.getValue( TAG_ICON);
		if( !StringUtil.somethingIn( icon)) {
			icon= "/resources/images/blank16.gif";
		}
		ImageIcon iconImage = null;
		try{				
			iconImage = Utilities.getIcon( icon);
		}catch( RuntimeException e){
			LOGGER.error(e);
		}

		mi.setIcon(iconImage);
	}

	/**
	 * Handles end tags. Example for menu > A > B: the start of B pushes A; the end of B pops A,
	 * adds B to A and makes A current; the end of A finds the stack empty, adds A to the popup and
	 * clears fSubMenu.
	 */
	protected void proccessEndElement(
	String uri, String localName, String qName){
		if(qName.equals(TAG_SUBMENU)) { 
			if( fSubMenuStack.empty()){
				fCurrentMenu = fMainMenu;
				fCurrentMenu.add( fSubMenu);
				fSubMenu= null;
        	} else {
				JMenu lastSubMenu = (JMenu)(fSubMenuStack.pop()); 
				lastSubMenu.add( fSubMenu);
				fSubMenu= lastSubMenu;
				fCurrentMenu = lastSubMenu;
        	}
		}	
		// All three calls run, but each adds plugins only if its name equals this popup's label,
		// so at most one of them changes a given menu.
		if( qName.equals(TAG_MENU)) { 	
			// add context sensitive menu plugin commands if required
            LOGGER.debug(Thread.currentThread() + " - adding context sensitive menu plugins to menu");
			addPluginsToMenu( NAMESPACE_MENU, ParamSimpleType.PACKAGE);
			addPluginsToMenu( FUNDAMENTAL_NAMESPACE_MENU, ParamSimpleType.PACKAGE);
			addPluginsToMenu( REGULAR_CLASS_MENU, ParamSimpleType.CLASS);
		}	
	}

	/**
	 * Fetches the plugins registered for the given parameter type and adds them to the popup just
	 * finished.
	 */
	private void addPluginsToMenu(String menuName, ParamSimpleType paramSimpleType) {
		if( fMainMenu.getLabel().equals( menuName)) {
            List assetPlugins = PluginManager.getInstance().getPlugins( paramSimpleType);
            PluginInitializer.addPluginsToMenu( assetPlugins, fMainMenu, true);
		}
	}

}
