/*
 * Builds Swing menu entries that run plugins, adding each plugin's item under a JMenu or
 * JPopupMenu parent. For each plugin, the menu path is split into parts: every part but the last
 * names a submenu, reused when one with the same text already exists at that level and created
 * otherwise, and the last part becomes a menu item. Each item's listener is a RunPluginAction
 * created here and registered with the ActionManager singleton under the plugin's display name; if
 * an action with that name is already registered, that one is reused instead. The two public
 * overloads differ only in the parent type.
 */
package com.evdalio.ontology.editor.plugin.gui;

import com.evdalio.folders.Folder;
import com.evdalio.gui.ActionManager;
import com.evdalio.gui.GenericAction;
import com.evdalio.gui.builders.EnhancedJMenuItem;
import com.evdalio.gui.builders.KeyListenerBuilder;
import com.evdalio.gui.builders.MenuBuilder;
import com.evdalio.ontology.editor.plugin.Plugin;
import com.evdalio.ontology.editor.plugin.io.Menu;
import com.evdalio.ontology.editor.plugin.io.MenuExtensionInfo;
import com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.ProjectController;

import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

public class PluginInitializer {

	/**
	 * 
	 * A new action is registered for each plugin.
	 * 
	 */

	public static void addPluginsToMenu(List plugins, JMenu aMenuParent,
			boolean seperator) {
		// An empty list returns before the separator is added, so no stray separator is left
		// behind.
		if (plugins.isEmpty()) {
			return;
		}
		if (seperator) {
			aMenuParent.addSeparator();
		}
		// Now let's run over the plugins found and create their ActionObjects
		for (int i = 0; i < plugins.size(); i++) {
			// The list is raw, so each element is cast here and a non-Plugin element throws
			// ClassCastException.
			Plugin plugin = (Plugin) plugins.get(i);
			bindAndRegisterPluginToMenuItem(plugin, aMenuParent);
		}
	}

	/**
	 * Plugins whose extension has no class get no menu item, but the action is registered before
	 * the menu path is walked.
	 */
	private static void bindAndRegisterPluginToMenuItem(Plugin plugin,
			MenuElement menuParent) {
		// Get the menu extension information
		MenuExtensionInfo menuExtensionInfo = plugin.getPluginInfo()
				.getExtension().getPoint().getMenuExtensionInfo();
		assert menuExtensionInfo != null;
		// This check runs after the menu extension info has already been read.
		if (plugin.getPluginInfo().getExtension().getClazz() == null)
			return;

		// Create and register the plugin action
		RunPluginAction pluginAction = createAndRegisterPluginAction(plugin);

		// Without a Menu the display name is the only part, so the item goes straight under the
		// parent; with parts {"Tools","Export","CSV"} the loop below finds or creates Tools, then
		// Export inside it, and "CSV" becomes the item.
		Menu pluginMenu = plugin.getMenu();
		String[] menuParts = null;
		if (pluginMenu == null) {
			menuParts = new String[] { plugin.getDisplayName() };
		} else {
			menuParts = pluginMenu.getMenuPart();
		}
		MenuElement currentMenuElement = menuParent;
		// A JMenu's children are reached through its popup menu, so the walk starts there.
		if (menuParent instanceof JMenu) {
			JMenu jMenu = (JMenu) menuParent;
			currentMenuElement = jMenu.getPopupMenu();
		}

		// The last part is left out here because it becomes the item, not a submenu.
		for (int i = 0; i < menuParts.length - 1; i++) {
			String menuPart = menuParts[i];
			MenuElement subMenuByName = getSubMenuByName(menuPart,
					currentMenuElement);
			if (subMenuByName != null)
				currentMenuElement = subMenuByName;
			else
				currentMenuElement = addSubMenu(menuPart, currentMenuElement);
		}

		JMenuItem pluginMenuItem = new EnhancedJMenuItem(
				menuParts[menuParts.length - 1]);
		MenuBuilder.setIcon(null, pluginMenuItem);
		pluginMenuItem.addActionListener(pluginAction);

		// Check if there is an accelerator
		String menuAccelerator = menuExtensionInfo.getAccelerator();
		// The accelerator text is turned into a KeyStroke by KeyListenerBuilder; without one the
		// item has no shortcut.
		if (menuAccelerator != null) {
			pluginMenuItem.setAccelerator(KeyListenerBuilder
					.getKeyStroke(menuAccelerator));
		}
		addMenuItem(pluginMenuItem, currentMenuElement);
	}

	/**
	 * Adds the finished item to whichever menu container the path walk ended on.
	 */
	private static void addMenuItem(JMenuItem pluginMenuItem,
			MenuElement currentMenuElement) {
		if (currentMenuElement instanceof JMenu) {
			JMenu jMenu = (JMenu) currentMenuElement;
			jMenu.add(pluginMenuItem);
		} else if (currentMenuElement instanceof JPopupMenu) {
			JPopupMenu jPopupMenu = (JPopupMenu) currentMenuElement;
			jPopupMenu.add(pluginMenuItem);
		} else {
			assert false : "Should either be of type JMenu or JPopupMenu";
		}
	}

	/**
	 * Returns the new submenu so the caller's walk continues inside it.
	 */
	private static MenuElement addSubMenu(String subMenuName,
			MenuElement menuParent) {
		JMenu newSubMenu = new JMenu(subMenuName);
		MenuBuilder.setIcon(null, newSubMenu);
		if (menuParent instanceof JMenu) {
			JMenu jMenu = (JMenu) menuParent;
			jMenu.add(newSubMenu);
		} else if (menuParent instanceof JPopupMenu) {
			JPopupMenu jPopupMenu = (JPopupMenu) menuParent;
			jPopupMenu.add(newSubMenu);
		} else {
			assert false : "Should either be of type JMenu or JPopupMenu";
			return null;
		}
		return newSubMenu;
	}

	/**
	 * Returns the first direct child whose JMenu text or JPopupMenu label equals the name, or
	 * null; plain menu items are skipped, so an item with the same text never stops a submenu from
	 * being created.
	 */
	private static MenuElement getSubMenuByName(String menuName,
			MenuElement menuParent) {
		// JMenu.getSubElements yields only its popup menu, so for a JMenu the popup's own children
		// are searched instead.
		MenuElement[] menuComponents = menuParent instanceof JMenu ? ((JMenu) menuParent)
				.getPopupMenu().getSubElements() : menuParent.getSubElements();
		for (int i = 0; i < menuComponents.length; i++) {
			MenuElement menuComponent = menuComponents[i];
			if (menuComponent instanceof JMenu) {
				JMenu subMenu = (JMenu) menuComponent;
				String subMenuName = subMenu.getText();
				if (subMenuName != null && subMenuName.equals(menuName))
					return subMenu;
			} else if (menuComponent instanceof JPopupMenu) {
				JPopupMenu subMenu = (JPopupMenu) menuComponent;
				String subMenuName = subMenu.getLabel();
				if (subMenuName != null && subMenuName.equals(menuName))
					return subMenu;
			}
		}
		return null;
	}

	private static RunPluginAction createAndRegisterPluginAction(
			final Plugin plugin) {
		// The anonymous subclass captures the plugin so getPlugin and getName answer for it.
		RunPluginAction pluginAction = new RunPluginAction() {
			protected Plugin getPlugin() {
				return plugin;
			}

			public String getName() {
				return plugin.getDisplayName();
			}

			public boolean shouldBeEnabled(ProjectController proj) {
				// RunPluginAction's own check runs first, including its context-parameter test,
				// and this override only narrows it further.
				boolean IsGenericEnabled = super.shouldBeEnabled(proj);
				if (!IsGenericEnabled)
					return false;
				ParamSimpleType context = plugin.getContext();
				if (context == null)
					return true;
				// PACKAGE needs a Folder as the displayed object and CLASS needs an OMSimpleClass
				// as the selected element; no context or any other value leaves the action
				// enabled.
				if (context == ParamSimpleType.PACKAGE) {
					return proj.getCurrentDisplayedComponent()
							.getCurrentDisplayedObject() instanceof Folder;
				} else if (context == ParamSimpleType.CLASS) {
					return proj.getCurrentDisplayedComponent()
							.getSelectedElement() instanceof OMSimpleClass;
				}
				return true;
			}
		};
		// now let's add the action to ActionManager only if it isn't already
		// registered
		GenericAction action = ActionManager.getInstance().getAction(
				pluginAction.getName());
		// Actions are keyed by display name, so a second plugin with the same name, or building
		// the same menu again, binds its item to the action registered first and drops the new
		// one.
		if (action == null) {
			ActionManager.getInstance().addAction(pluginAction);
		} else {
			// this situation shouldn't ever happen
			assert action instanceof RunPluginAction;
			pluginAction = (RunPluginAction) action;
		}
		return pluginAction;
	}

	/**
	 * Popup-menu counterpart of the JMenu overload, with the same empty-list and separator rules.
	 */
	public static void addPluginsToMenu(List plugins, JPopupMenu aMenu,
			boolean seperator) {
		if (plugins.isEmpty()) {
			return;
		}
		if (seperator) {
			aMenu.addSeparator();
		}
		// Now let's run over the plugins found and create their ActionObjects
		for (int i = 0; i < plugins.size(); i++) {
			Plugin plugin = (Plugin) plugins.get(i);
			bindAndRegisterPluginToMenuItem(plugin, aMenu);
		}
	}

}
