/*
 * Swing tree model that can also build the TreePath from its root to a flat node or metadata
 * object.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatMDObject;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public interface FlatMDOTreeModel extends TreeModel {

    TreePath getPathToRoot(FlatMDObject flatNode);

	TreePath getPathToRoot(MDObject mdObject);

}
