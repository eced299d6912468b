/*
 * Opens a window showing a concept and its dependents, recursively, in a scrollable JTree whose
 * model is rooted at a ConceptNode wrapping the concept. The frame sizes and shows itself during
 * construction.
 */
package com.evdalio.ontology.util.conceptbrowser;

import com.evdalio.ontology.metadataobjects.MDObject;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Frame showing the dependents of a concept as a tree.
 */
class ConceptBrowser extends JFrame {

    /* package */ ConceptBrowser(MDObject rootConcept) {

        super("Concept Browser(" + rootConcept.toString() + (')'));
        // The title passed to super is replaced here, so the window shows just the concept's
        // toString.
        setTitle(rootConcept.toString());
        
        TreeModel treeModel  = new DependencyTreeModel(rootConcept);
        JTree tree = new JTree(treeModel);
        getContentPane().add(new JScrollPane(tree));
        setSize(700, 500);
        setVisible(true);
    }

    private static class DependencyTreeModel extends DefaultTreeModel {
        DependencyTreeModel(MDObject rootConcept) {
            super(new ConceptNode(rootConcept, null));
        }
    }
}
