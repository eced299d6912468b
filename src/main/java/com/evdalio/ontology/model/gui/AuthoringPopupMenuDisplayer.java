/*
 * Shows context menus for right-clicks on concepts in the trees and on the class editor's
 * properties and general tabs. Each handler first stores the mouse event and then picks a named
 * menu from PopupMenuBuilder based on the clicked item. It binds the menu to the clicked object
 * with setMenu, shows it on the event's source component and finally calls reset. For a complex
 * class, the properties-tab handler builds its own browse submenu instead of using a named menu.
 * NavigateToClass is given the target class before the class-specific named menus are fetched.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.UConcept;
import com.evdalio.gui.builders.PopupMenuBuilder;
import com.evdalio.ontology.editor.PopupMenuDisplayer;
import com.evdalio.ontology.editor.events.ClassEditorRightClickListener;
import com.evdalio.ontology.editor.events.ConceptRightClickEvent;
import com.evdalio.ontology.editor.events.ConceptRightClickListener;
import com.evdalio.ontology.editor.events.SymbolRightClickEvent;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMComplexClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.util.navigation.NavigateToClass;
import com.evdalio.ontology.util.navigation.NavigateToComplexClass;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class AuthoringPopupMenuDisplayer
extends PopupMenuDisplayer
implements ConceptRightClickListener, ClassEditorRightClickListener {
	
	public static final String IBM_COPYRIGHT 
		= "Licensed Materials \u2013 Property of Example Corp \u00a9 "
		+ "Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	/**
	 * Namespaces are split by meta level and system flag, simple classes by system flag, root
	 * class and meta level, and everything else is "Other". For example, a non-system simple class
	 * at the METAMODEL level gets "MetaRegular Class".
	 */
	public void conceptRightClicked(ConceptRightClickEvent event) {
		
		setMouseEvent( event.getMouseEvent() );
		String menuName;
		
		OMConcept concept = event.getConcept();	
		
		if ( concept instanceof OMNameSpace ) {
			OMNameSpace ns = (OMNameSpace) concept;
			if (ns.getMetaLevel() == Ontology.MODEL)  {
			  if (ns.isSystemConcept()) {
			    menuName = "FundamentalNamespace";
			  } else {  
			    menuName = "Namespace";
			  }
			} else {
			  menuName = "MetaNamespace";
			}
		} else if (concept instanceof OMSimpleClass){
			OMSimpleClass c = (OMSimpleClass)concept;
			if (c.isSystemConcept()) {
        // The root-class test comes before the meta-level test, so the root class always gets
        // "Being".
        if (c == c.getManager().getOntology().getRootClass()) {
          menuName = "Being";
		    } else if (c.getMetaLevel() == Ontology.METAMODEL) {
        menuName = "MetaFundamental Class";
	      } else {
	        assert false;
	        menuName = "Fundamental Class";
	      }
	    } else {
	      if (c.getMetaLevel() == Ontology.METAMODEL) {
          menuName = "MetaRegular Class";
        } else {
          assert false;
          menuName = "Regular Class";
        }
      }
		} else {
			menuName = "Other";
		}
		
		JPopupMenu menu = PopupMenuBuilder.getMenu( menuName );
		setMenu( menu, concept );
		
		// When the builder returns null, no menu is shown, but reset still runs.
		if ( null != menu ) {
			menu.show( 
					(JComponent) event.getMouseEvent().getSource(), getX(), getY() );
		}
		reset();
	}

	public void propertiesTabRightClicked(SymbolRightClickEvent event) {
		
		setMouseEvent( event.getMouseEvent() );

		OMClass desiredClass = event.getNavigationClass();
		
		JPopupMenu menu = null;
		if ( desiredClass instanceof OMComplexClass ) {
			// offer a browse entry for each simple class of the complex class
			Set classSet = desiredClass.getSimpleClasses();
			// Copies the set into a list so the entries can be sorted by name; each item navigates
			// to its own simple class.
			ArrayList classArray = new ArrayList( classSet );
			CollectionUtil.safeSort( classArray, ConceptNameComparator.instance );
			menu = new JPopupMenu();
			JMenu browseMenu = new JMenu( BROWSE_TO );
			JMenuItem menuItem = null;
			OMConcept concept = null;
			Iterator it = classArray.iterator();
			while ( it.hasNext() ) {
				concept = (OMConcept) it.next();
				menuItem = new JMenuItem( concept.getName() );
				menuItem.addActionListener( new NavigateToComplexClass( concept ) );
				browseMenu.add( menuItem );
			}
			menu.add( browseMenu );
			menu.show( (JComponent) event.getMouseEvent().getSource(), getX(), 
					event.getMouseEvent().getY() );
		} else {

			// A null class gets the one-column menu and a simple class gets the
			// two-and-three-column menu. Any other class type leaves the menu null, so nothing is
			// shown. The menu is bound to the event's function rather than to a class.
			if (desiredClass == null) {
				menu = PopupMenuBuilder.getMenu( "PropTabTreeTable_1_Column" );
			} else if (desiredClass instanceof OMSimpleClass){
				NavigateToClass.setClass( (OMSimpleClass) desiredClass );
				menu = PopupMenuBuilder.getMenu( "PropTabTreeTable_2_3_Columns" );
			}
			
			setMenu( menu, event.getFunction() );

			if ( null != menu ) {
				menu.show( 
						(JComponent) event.getMouseEvent().getSource(), getX(), getY() );
			}
		}

		reset();
	}

  /**
   * Only simple classes get the "ViewClass" menu, which is bound to an empty concept array because
   * the target is passed through NavigateToClass instead.
   */
  public void generalTabRightClicked(SymbolRightClickEvent event) {
    setMouseEvent(event.getMouseEvent());
    OMClass desiredClass = event.getNavigationClass();
    JPopupMenu menu = null;
    if (desiredClass instanceof OMSimpleClass){
      NavigateToClass.setClass((OMSimpleClass) desiredClass);
      menu = PopupMenuBuilder.getMenu("ViewClass");
      setMenu(menu, new UConcept[0]);
      if (null != menu) {
        menu.show((JComponent) event.getMouseEvent().getSource(), getX(), getY());
      }
    } else {
      return;
    }
    reset();
  }
}
