/* Stand-in for the repository's asset import/export client: options of merging imported objects into the
 * repository (merge rules, locks, tolerance of unresolved link points and duplicate identities, deletion of
 * displaced objects and of objects left without the references named, preview without saving). */
package com.ibm.xmeta.client.importexport;

import java.util.ArrayList;
import java.util.List;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetMergeRules;

public class AssetImportMergeOptions {

	private AssetMergeRules fMergeRules;
	private boolean fAcquireLocks;
	private boolean fTolerateUnresolvedLinkPoints;
	private boolean fTolerateDuplicateIdentity;
	private boolean fDeleteDisplacedObjects;
	private boolean fPreviewOnly;
	private List fAutoDeleteReferences = new ArrayList();

	public void setAssetMergeRules(AssetMergeRules rules) {
		fMergeRules = rules;
	}

	public AssetMergeRules getAssetMergeRules() {
		return fMergeRules;
	}

	public void setAcquireLocks(boolean value) {
		fAcquireLocks = value;
	}

	public boolean isAcquireLocks() {
		return fAcquireLocks;
	}

	public void setTolerateUnresolvedLinkPoints(boolean value) {
		fTolerateUnresolvedLinkPoints = value;
	}

	public boolean isTolerateUnresolvedLinkPoints() {
		return fTolerateUnresolvedLinkPoints;
	}

	public void setTolerateDuplicateIdentity(boolean value) {
		fTolerateDuplicateIdentity = value;
	}

	public boolean isTolerateDuplicateIdentity() {
		return fTolerateDuplicateIdentity;
	}

	/** Whether contained objects displaced by imported ones are deleted (otherwise they are kept). */
	public void setDeleteDisplacedObjects(boolean value) {
		fDeleteDisplacedObjects = value;
	}

	public boolean isDeleteDisplacedObjects() {
		return fDeleteDisplacedObjects;
	}

	/** Whether the merge is only reported, not saved. */
	public void setPreviewOnly(boolean value) {
		fPreviewOnly = value;
	}

	public boolean isPreviewOnly() {
		return fPreviewOnly;
	}

	/** References (EReference) whose owning objects are deleted when the merge leaves them without a value there. */
	public void setAutoDeleteReferences(List references) {
		fAutoDeleteReferences = references == null ? new ArrayList() : references;
	}

	public List getAutoDeleteReferences() {
		return fAutoDeleteReferences;
	}
}
