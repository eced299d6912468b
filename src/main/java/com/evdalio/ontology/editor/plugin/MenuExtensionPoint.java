/*
 * Places menu plugins into the application's menus as they register. A plugin whose context type
 * maps to popup menu names is added to those popups, and a plugin with no context, or with an
 * accelerator, is also added to the Tools menu of the main frame. The context-to-menus table is
 * static and maps only the class type.
 */
package com.evdalio.ontology.editor.plugin;

import com.evdalio.gui.AppFrame;
import com.evdalio.gui.builders.PopupMenuBuilder;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.editor.plugin.gui.PluginInitializer;
import com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;

/** 
 * Responsible for:
 * <ol>
 * <li>Loading menu extensions</li>
 * <li>Bind menu extensions based on their context to their corresponding menus</li>
 * </ol> 
 * 
 */
public class MenuExtensionPoint implements ExtensionPoint
{
	/**
	 * Maps a ParamSimpleType context to popup menu names passed to PopupMenuBuilder.getMenu;
	 * unmapped types get no popup placement.
	 */
	private static Map fContext2Menus = new HashMap();
	
	static {
		fContext2Menus.put(ParamSimpleType.CLASS, new String[] {"Regular Class"});
	}
	
	private List getAllMenuPlugins() {
		return PluginManager.getInstance().getPluginsForExtensionPoint(MenuExtensionPoint.class);
	}

	public List getPluginsWithNoContext() {
		return getPluginsWithNoContext(getAllMenuPlugins());
	}
	
	/**
	 * Keeps plugins with no context parameter, in the iteration order of the given collection.
	 */
	private static List getPluginsWithNoContext(Collection allCandidatePlugins) {
		ArrayList plugins = new ArrayList();
		for (Iterator iterator = allCandidatePlugins.iterator(); iterator
				.hasNext();) {
			Plugin plugin = (Plugin) iterator.next();
			if (plugin.getContext() == null) {
				plugins.add(plugin);
			}
		}
		return plugins;
	}
	
	public String getSupportedExtensionsName() {
		return MenuExtension.MENU_EXTENSION_POINT;
	}
	
	/**
	 * 
	 * @return The "Tools" menu in the menu bar, or null if there is none.
	 */
	public static JMenu getTopMenu()
	{
		// Casts the editor frame to AppFrame and matches menus by the exact text "Tools"; returns
		// null if none matches.
		JMenuBar menuBar = ((AppFrame)Editor.getFrame()).getJMenuBar();
		for (int i = 0; i < menuBar.getMenuCount(); i++)
		{
			JMenu menu = menuBar.getMenu(i);
			if (menu.getText().equals("Tools"))
				return menu;
		}
		return null;
	}
	
	/**
	 * Example: a CLASS-context plugin without an accelerator goes only to the "Regular Class"
	 * popup; with an accelerator it also goes to Tools. A context with no mapped menus and no
	 * accelerator places the plugin nowhere.
	 */
	public void registerExtension(Plugin extension)
	{
		ParamSimpleType context = extension.getContext();
		if (context != null) {
			String[] menuNames = getPopupMenuNames(context);
			if (menuNames != null)
				addPluginToPopupMenus(menuNames, extension);
		}
		
		// The accelerator is only consulted for plugins with a context, because || short-circuits
		// when context is null.
		if (context == null || extension.getPluginInfo().getExtension().getPoint().getMenuExtensionInfo().getAccelerator() != null) {
			// this extension should also be shown in the top menu
			JMenu topMenu = getTopMenu();
			assert (topMenu != null) : "there must be a plugin tool menu";
			topMenu.setEnabled(true);
			PluginInitializer.addPluginsToMenu(Collections.singletonList(extension), topMenu, false);
		}
	}
	
	public static String[] getPopupMenuNames(ParamSimpleType context) {
		// Returns the array held in the static map, or null when the context has no popup menus.
		String[] menuNames = (String[]) fContext2Menus.get(context);
		return menuNames;
	}
	
	/**
	 * Throws ClassCastException if the plugin's loaded extension is not a MenuExtension.
	 */
	public static MenuExtension getMenuExtensionExecutable(Plugin extension) {
		MenuExtension newMenuExtension = (MenuExtension) extension.getExtension();
		return newMenuExtension;
	}
	
	private void addPluginToPopupMenus(String[] menuNames, Plugin newMenuExtension) {
		for (int i = 0; i < menuNames.length; i++) {
			String menuName = menuNames[i];
			JPopupMenu popupMenu = PopupMenuBuilder.getMenu(menuName);
			PluginInitializer.addPluginsToMenu(Collections.singletonList(newMenuExtension),
					popupMenu, false);
		}
	}
}
