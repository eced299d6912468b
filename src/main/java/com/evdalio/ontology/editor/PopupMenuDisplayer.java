package com.evdalio.ontology.editor;

import com.evdalio.UConcept;
import com.evdalio.gui.ParameterizedAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

/**
 * This class is responsible for displaying a PopupMenu.
 * Prior to displaying a menu, the menu and a MouseEvent need to be set;
 * the popup is shown relative to that MouseEvent.
 * The menu items that are ParameterizedActions are parametrized with the
 * given concepts and the current MouseEvent by the parametrize() method.
 */

public class PopupMenuDisplayer {

	//	********************** Instance variables **********************
	protected static final String BROWSE_TO = setDefaultBrowseTo();

	/**
	 * Must be set before display(), because getX, getY and display all read it.
	 */
	private MouseEvent fEvent = null;
		// the popup will be presented relative to the Mouse Event
	private JPopupMenu fMenu = null;

	protected static String setDefaultBrowseTo() {
		return CoherenceConstants.ontology_editor_PopupMenuDisplayer_BrowseTo;
	}
	
	//	********************** Methods **********************
	public void setMenu(JPopupMenu pMenu, UConcept[] param) {
		fMenu = pMenu;
		parametrize(param);
	}
	
	public void setMenu(JPopupMenu pMenu, UConcept param) {
		setMenu(pMenu,new UConcept[]{param});
	}

	public void setMenu(JPopupMenu pMenu) {
		fMenu = pMenu;
	}
	
	public void setMouseEvent(MouseEvent evt) {
		fEvent = evt;
	}

	protected JPopupMenu getMenu() {
		return fMenu;
	}
	
	protected MouseEvent getMouseEvent() {
		return fEvent;
	}

	protected int getX() {
		// Example: screen width 1280, pointer at screen x 1200, menu width 150. The gap of 80 is
		// less than 150, so the menu opens at event x minus 150, to the left of the pointer.
		int xPointOnScreenOfMouseEvent = (int)getScreenPointOfEvent().getX();
		// get the width of the screen in pixels, ignoring the size of toolbars
		int windowWidth = (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();

		//		get the width of the target menu
		int menuWidth = getMenu().getWidth();

//		get the event
		MouseEvent pEvent = getMouseEvent();
		if(windowWidth - xPointOnScreenOfMouseEvent < menuWidth)
			//put minimum delta between menu top left and mouse
			return pEvent.getX() - menuWidth;

		return pEvent.getX();
	}
	/**
	 * This method returns the location of the mouse event on the screen
	 * @return Point
	 */
	protected Point getScreenPointOfEvent() {
		MouseEvent pEvent = getMouseEvent();
		Point point = pEvent.getPoint();
		// convertPointToScreen changes the point in place. getPoint returns a new Point, so the
		// event itself is not altered.
		SwingUtilities.convertPointToScreen(point, (Component)pEvent.getSource());
		return point;
	}
	

	protected int getY() {
		int yPointOnScreenOfMouseEvent = (int) getScreenPointOfEvent().getY();
		// get the height of the screen in pixels, ignoring the size of toolbars
		int windowHeight = (int) Toolkit.getDefaultToolkit().getScreenSize().getHeight();

		//		get the height of the target menu
		int menuHeight = getMenu().getHeight();

		// this is the approximate height of the windows toolbar at the bottom of the screen
		int estimateHeightOfWindowsBottomToolBar = 30;
		// get the event
		MouseEvent pEvent = getMouseEvent();
		if (windowHeight - yPointOnScreenOfMouseEvent <
			menuHeight + estimateHeightOfWindowsBottomToolBar)
			//put minimum delta between menu top left and mouse
			return pEvent.getY() - menuHeight;

		return pEvent.getY();
	}

	public void display() {
		// Actions are re-evaluated first so their enabled state matches the current state of the
		// project.
		ProjectController.getProjectFrame().reevaluateActions();
		// The event source must be a JComponent; any other source makes the cast fail.
		fMenu.show((JComponent)getMouseEvent().getSource(), getX(), getY());
	}

	protected void reset() {
		setMenu(null);
		setMouseEvent(null);
	}

	/**
	 * This uses the mouse event set at the time of the call, so setMouseEvent must come before
	 * setMenu(menu, concepts).
	 */
	protected void parametrize(UConcept[] param) {
		parametrizeMenu(fMenu,param);
	}

	private void parametrizeMenu(MenuElement menu, UConcept[] param) {
		MenuElement[] subElements = menu.getSubElements();
		for (int i = 0; i < subElements.length; i++) {
			Component elem = (Component) subElements[i];
			if (elem instanceof JMenuItem) {
				// A JMenu is searched recursively, and its own listeners are also given the
				// parameters.
				if (elem instanceof JMenu)
					parametrizeMenu((MenuElement) elem, param);
				ActionListener[] actions = ((JMenuItem) elem).getActionListeners();
				for (int j = 0; j < actions.length; j++) {
					ActionListener listener = actions[j];
					if (listener instanceof ParameterizedAction)
						((ParameterizedAction) listener).setParam(param, fEvent);
				}
			}
			else if (elem instanceof JPopupMenu)
				parametrizeMenu((MenuElement) elem, param);
		}
	}

}
