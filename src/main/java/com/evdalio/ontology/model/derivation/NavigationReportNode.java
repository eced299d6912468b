package com.evdalio.ontology.model.derivation;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.io.Serializable;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A DefaultMutableTreeNode that contains info about a mapping rule of a
 * certain OMFunction, for displaying in a NavigationReport. This object is a node in
 * the tree structure of a NavigationReport, which holds more information that
 * visualizes conversions and computations (e.g., when reporting how prop is
 * mapped-restricted).
 */
public class NavigationReportNode extends DefaultMutableTreeNode implements
		Serializable {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	/**
	 * Presenters used by toTreeString: quick info only, or quick info followed by detailed info.
	 */
	private static final ElementPresenter QUICK_INFO_PRESENTER =
		         new ElementPresenter() {
					public String present(Object obj) {
						return ((NavigationReportNode)obj).getQuickInfo(); 
					}
		     		};
	private static final ElementPresenter FULL_INFO_PRESENTER =
       		new ElementPresenter() {
				public String present(Object obj) {
					NavigationReportNode node = (NavigationReportNode)obj;
					return node.getQuickInfo() + "\n" + node.getDetailedInfo(); 
				}
     		};
	/**
	 * Creates a node without any info.
	 */
	public NavigationReportNode() {
		super(new NodeInfo());
	}

	/**
	 * A null parent makes this node a root. Otherwise it is appended as the parent's last child.
	 */
	public NavigationReportNode(NavigationReportNode parentNode, OMFunction prop,
			String mainInfo, String detailedInfo) {
		super(new NodeInfo(prop, mainInfo, detailedInfo));
		if (parentNode != null) {
			parentNode.add(this);
		}
	}

	/**
	 * Renders this node and its subtree through CollectionUtil.asString with the chosen presenter.
	 */
	public String toTreeString(boolean includeDetailedInfo) {
		ElementPresenter presenter = 
			includeDetailedInfo ? FULL_INFO_PRESENTER : QUICK_INFO_PRESENTER;
		return CollectionUtil.asString(this, presenter);
	}

	private NodeInfo getInfo() {
		// The cast holds for nodes built with either constructor; the no-argument
		// constructor sets an empty NodeInfo.
		return (NodeInfo) getUserObject();
	}

	/**
	 * calculates mapping type of associated property, using mapping type name
	 */
	public PropMappingType getPropMappingType() {
		return PropMappingType.forName(getInfo().getPropMappingTypeName());
	}

	public String getQuickInfo() {
		return getInfo().getQuickInfo();
	}

	public String getDetailedInfo() {
		return getInfo().getDetailedInfo();
	}

	public void setQuickInfo(String mainInfo) {
		getInfo().setQuickInfo(mainInfo);
	}

	public void setDetailedInfo(String detailedInfo) {
		getInfo().setDetailedInfo(detailedInfo);
	}

	public void addToQuickInfo(String info) {
		getInfo().addToQuickInfo(info);
	}

	public void addToDetailedInfo(String info) {
		getInfo().addToDetailedInfo(info);
	}

	@Override
	public String toString() {
		return "NavigationReportNode:\nQuick info: " + getQuickInfo()
				+ "\nDetailed info: \n" + getDetailedInfo();
	}

	// ////////////////////////////////////////////////////
	// inner class, only for holding the node's user data //
	// ////////////////////////////////////////////////////

	private static class NodeInfo implements Serializable {

		private String fQuickInfo;
		private String fDetailedInfo;
		/**
		 * name of the property's mapping type, null for nodes without a property
		 */
		private String fPropMappingTypeName;

		public NodeInfo() {
		}

		public NodeInfo(OMFunction prop, String mainInfo, String detailedInfo) {
			// prop is null for label nodes, e.g. the "Path1:" nodes opened by
			// NavigationReport.recurse, so they have no mapping type name.
			fPropMappingTypeName = (prop == null ? null : prop
					.getMappingType().getName());
			fQuickInfo = mainInfo;
			fDetailedInfo = detailedInfo;
		}

		public String getPropMappingTypeName() {
			return fPropMappingTypeName;
		}

		public String getQuickInfo() {
			return fQuickInfo;
		}

		public String getDetailedInfo() {
			return fDetailedInfo;
		}

		public void setQuickInfo(String mainInfo) {
			fQuickInfo = mainInfo;
		}

		public void setDetailedInfo(String detailedInfo) {
			fDetailedInfo = detailedInfo;
		}

		public void addToQuickInfo(String info) {
			// Appends without a separator; callers include their own line breaks.
			fQuickInfo += info;
		}

		public void addToDetailedInfo(String info) {
			fDetailedInfo += info;
		}
	}
}
