package com.ibm.is.bg.services;

import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.is.bg.services.impl.CatalogTreeProvider;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.AssetTreeNode;
import com.ibm.is.bg.services.model.TreeNode;
import com.ibm.is.bg.services.model.TreeSystemInfo;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * This class provides service for generating a tree structure based on VR.
 * 
 */
@ServiceResource
public class CatalogTreeResource {
	// max no of results to represent
	private static final int MAX_TO_REPRESENT = 100;

	// max no of nodes to acquire
	private static final int MAX_TO_CONSIDER = 5000;

	@Service
	public List<TreeNode> getTopLevelNodes(String flavorId, String metaClassId, boolean truncateFetchedItems) {

		// The metaclass id goes in as the parent id, so this takes the "all instances of a
		// metaclass" path with no parent metaclass.
		return getChildren(metaClassId, flavorId, null, truncateFetchedItems);
	}

	/**
	 * This service supports two scenarios:
	 * 
	 * 1. When parentNodeId is a VRID string, then this is the context for
	 * retrieving the children.
	 * 
	 * 2. When parentNodeId is a metaclass name, then it serves as an instruction
	 * to retrieve all instances of that specified metaclass. parentNodeMetaClassId
	 * then will be null.
	 * 
	 */
	@Service
	public List<TreeNode> getChildren(String parentNodeId, String flavorId, String parentNodeMetaClassId,
			boolean truncateFetchedItems) {
		VRID parentNodeVRID = null;
		VRID parentNodeMetaClassVRID = null;
		

		// parentNodeId is first tried as a metaclass full name. If that lookup throws, it is read
		// as a serialized VRID.
		try {
			parentNodeVRID = VRModelUtil.getVRID(VRModelUtil
					.getEClassByFullName(parentNodeId));
		} catch (Exception ex) {
			parentNodeVRID = VRIDs.from(parentNodeId);

		}

		// In the metaclass scenario parentNodeMetaClassId is null, the lookup fails, and the VRID
		// stays null.
		try {
			parentNodeMetaClassVRID = VRModelUtil.getVRID(VRModelUtil
					.getEClassByFullName(parentNodeMetaClassId));
		} catch (Exception ex) {

		}
		// flavorId must be a decimal long; anything else throws NumberFormatException before any
		// query runs.
		long flavorIdLong = Long.parseLong(flavorId);
		CatalogTreeProvider provider = new CatalogTreeProvider();

		// This will limit the representation to less no of nodes.
		if (truncateFetchedItems) {
			provider.setMaxResultToPresent(MAX_TO_REPRESENT);
			provider.setMaxSizeToConsider(MAX_TO_CONSIDER);
		}

		provider.setObjectConverter(new CatalogTreeObjectConverter());

		
		// The returned list is built through the converter below, which creates an ArrayList of
		// TreeNode and adds to it.
		return (List<TreeNode>) provider.getChildren(parentNodeVRID, flavorIdLong,
				parentNodeMetaClassVRID,"");
	}

	
	/**
	 * Asset Tree object converter
	 * 
	 */
	private class CatalogTreeObjectConverter implements CatalogTreeProvider.ObjectConverter {

		@SuppressWarnings("unchecked")
		@Override
		public void addToListObject(Object listObj, Object obj) {

			((List<TreeNode>) listObj).add((TreeNode) obj);

		}
		
		@SuppressWarnings("unchecked")
		@Override
		public Object convert(EObject eObj, List childFeatures, long flavorId, String contextPath, String parentId) {

			AssetTreeNode node = new AssetTreeNode();
			node.setAsset(Mappers.EOBJECT_TO_ASSET_OBJECT.map(eObj));

			node.setFolder(CatalogTreeProvider.isFolderNode(eObj, childFeatures));

			node.setParentId(parentId);
			// Each node carries whether its asset has permission restrictions, keyed by the
			// serialized VRID.
			node.setPermission(PermissionAdminResource.hasRestrictions(VRObjects.getVRID(eObj).serialize()));

			return node;
		}

		@Override
		public Object createErrorIndicator() {
			TreeSystemInfo info = new TreeSystemInfo();
			info.setError(true);
			return info;
		}

		@Override
		public Object createListObject() {
			return new ArrayList<TreeNode>();
		}

		@Override
		public Object createTruncationInfo(boolean allTruncated, int truncCount, long flavorId, String parentId) {
			TreeSystemInfo info = new TreeSystemInfo();
			info.setError(false);
			info.setAllTruncated(allTruncated);
			info.setTrucatedCount(truncCount);
			info.setParentId(parentId);
			return info;
		}
		
		@SuppressWarnings("rawtypes")
		@Override	
		public Comparator getComparator() {
			return ASSET_NODE_COMPARATOR;
		}
		
	}
	
	/**
	 * Orders folders before non-folders, then by name ignoring case.
	 */
	private static class AssetNodeComparator implements Comparator<TreeNode> {

		/**
		 * This compares AssetTreeNodes, where a folder comes ahead of a non
		 * folder, and the two entries of the same type are sorted by name.
		 */
		public int compare(TreeNode tn1, TreeNode tn2) {
			if (tn1 instanceof AssetTreeNode && tn2 instanceof AssetTreeNode){
				AssetTreeNode n1 =  (AssetTreeNode) tn1;
				AssetTreeNode n2 =  (AssetTreeNode) tn2;
				
				if (n1.isDisplayedAsFolder() && !n2.isDisplayedAsFolder())
					return -1;
				if (!n1.isDisplayedAsFolder() && n2.isDisplayedAsFolder())
					return 1;
	
				String displayText1 = n1.getAsset().getName();
				String displayText2 = n2.getAsset().getName();
	
				// Names that differ only in case are ordered by reversing the case-sensitive
				// comparison. For example, "abc".compareTo("ABC") is 32, giving -32, so "abc"
				// sorts before "ABC".
				if (displayText1.compareToIgnoreCase(displayText2) == 0)
					return -1 * displayText1.compareTo(displayText2);
	
				return displayText1.compareToIgnoreCase(displayText2);
			}
			return -1;
			
			
		}
	}

	/**
	 * The comparator holds no state, so every converter shares this one instance.
	 */
	private static AssetNodeComparator ASSET_NODE_COMPARATOR = new AssetNodeComparator();
	
}
