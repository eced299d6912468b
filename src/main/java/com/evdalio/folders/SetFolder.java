/*
 * An undoable command that moves one metadata object into a given folder. The constructor copies
 * the name-check setting from the item's ontology, and setCheckingNameValidity can override it
 * before the command runs. executeUndoable then does nothing for an item already in the target
 * folder, rejects a concept whose name is already used there, and finally reassigns the folder.
 */
package com.evdalio.folders;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.DuplicateNameException;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.util.undo.AbstractUndoableCommand;
import com.evdalio.util.ExtendedException;

public class SetFolder extends AbstractUndoableCommand {
	private MDObject fItem;
	private Folder fFolder;
	private boolean fCheckingNameValidity;

	public SetFolder(MDObject item, Folder folder) {
		fItem = item;
		fFolder = folder;
		fCheckingNameValidity = item.getOntology().isCheckingNameValidity();
	}

	public void setCheckingNameValidity(boolean checkingNameValidity) {
		fCheckingNameValidity = checkingNameValidity;
	}

	@Override
	protected Object executeUndoable() throws ExtendedException {
		if (fItem.getFolder() != null && fItem.getFolder().equals(fFolder)) {
			return null; // ignore
		}
		assert fItem instanceof MDObject;
		//Name validity is only checked for concepts
		if (fFolder != null && (fItem instanceof OMConcept)) {
			// A null target folder skips this check, so the item's folder is simply set to null
			// below.
			if (fCheckingNameValidity && fFolder.isNameInUse(fItem.getName(), fItem.getMetaClass()))
				throw new DuplicateNameException(fItem.getName()); 
		}

		Folder oldFolder = fItem.getFolder();

		if (oldFolder != null && fFolder != null && isInfoEnabled()) {
			info( "Params: "
				+ "item changing ("
				+ fItem.getName()
				+ "), old package("
				+ oldFolder.getName()
				+ ")"
				+ "), new package("
				+ fFolder.getName()
				+ ")");
		}	

		fItem.setFolder(fFolder);
		return null;
	}
}
