/*
 * main takes the clipboard text, turns it into an id with NavDebugPanel.getVridFromShortcut, then
 * prints the id and writes it back to the clipboard. It also stores the id in the static fVRID.
 * VridDumperWithClass calls main first and then reads fVRID, so that field is the only link
 * between the two. If reading the clipboard fails, main returns before assigning fVRID, and the
 * nested class stops on the null check.
 */
package com.evdalio.ontology.util.tools;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.derivation.navigation.NavDebugPanel;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Utilities;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**Reads a shortcut of a model item from the system clipboard,
 * prints the item's VRID to the console and puts the VRID into the clipboard.
 * VridDumperWithClass additionally prints the class of the item.*/
public class VridDumper {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00A9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";
	/**
	 * Set only by a successful run of main; VridDumperWithClass reads it afterwards in the same
	 * JVM.
	 */
	private static String fVRID;

	public static void main(String[] args) {
		String shortcut;
		try {
			Toolkit toolKit = Toolkit.getDefaultToolkit();
			Clipboard clipboard = toolKit.getSystemClipboard();
			Transferable data = clipboard.getContents(null);  
			// Any failure, such as null contents or contents without a string flavor, lands in the
			// catch and ends the run with the message below.
			shortcut = (String)data.getTransferData(DataFlavor.stringFlavor);
		} catch (Exception e) {
			System.err.println("Clipboard is empty. Before starting, make sure to have the shortcut in the clipboard.");
			System.err.println(e.getLocalizedMessage());
			return;
		}
		
		
		String vrid = NavDebugPanel.getVridFromShortcut(shortcut);
		System.out.println("VRID / UniqueID: \n" + vrid);
		System.out.println("\n====================================");
		System.out.println("\nTHIS vrid IS NOW IN YOUR CLIPBOARD. ");
		Utilities.setClipboard(vrid);
		fVRID = vrid;
	}
	
	public static class VridDumperWithClass {
		public static void main(String[] args){
			VridDumper.main(null);
			if (fVRID == null) {
				return;
			}
			// Only this path needs the repository, so the local factory is installed here rather
			// than in plain VridDumper.
			VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
			VRSessionsTL.runReadSession(new Runnable() {
				public void run() {
					OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
					// The cast requires the deserialized id to be a UniqueRepositoryID; any other
					// UniqueID subtype throws ClassCastException.
					UniqueRepositoryID repID = (UniqueRepositoryID) UniqueID.deserialize(fVRID);
					OMSimpleClass cls = classManager.getClassFromInstanceID(repID);
					System.out.println("Class: " + cls);
				}
			});
		}
	}
}
