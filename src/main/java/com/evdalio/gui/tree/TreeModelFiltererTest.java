/*
 * JUnit tests that build small trees of DefaultMutableTreeNode objects holding Integer user
 * objects, run TreeModelFilterer over them with a filter that accepts even numbers, and check
 * which children remain under the filtered root. Because each FilteredTreeObject wraps a source
 * node, the filter and the assertions unwrap one extra level to reach the Integer.
 */
package com.evdalio.gui.tree;

import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.Filter;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * tests for the tree model filter
 */
public class TreeModelFiltererTest extends OMTestCase {



    public TreeModelFiltererTest(final String s) {
        super(s);
    }

    /*

    root               root
    |           -->    |
    n2,n3,n4,n5,n6    n2,n4,n6

    */
    public void test_1() throws Exception {
        // The root holds the String "root", which the filter accepts because it is not an Integer.
        final DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        createNodeFor(2, root);
        createNodeFor(3, root);
        createNodeFor(4, root);
        createNodeFor(5, root);
        createNodeFor(6, root);

        // sanity check before applying filter
        assertEquals(5, root.getChildCount());

        // The passed root wraps the same source root and is reused as the top of the filtered
        // copy.
        final TreeModelFilterer treeModelFilterer = new TreeModelFilterer(new DefaultTreeModel(root), getEvenNumberFilter(), new TreeModelFilterer.FilteredTreeObject(root, true));

        // test result of applying a filter.
        final TreeModelFilterer.FilteredTreeObject filteredTreeRoot = treeModelFilterer.getFilteredTreeRoot();
        // The odd leaves 3 and 5 have no accepted descendant and are pruned, leaving 2, 4 and 6 in
        // source order.
        assertEquals(3, filteredTreeRoot.getChildCount());
        assertEquals(new Integer(1), new Integer(1));
        assertEquals(new Integer(2), getChildUserObject(filteredTreeRoot, 0).getUserObject());
        assertEquals(new Integer(4), getChildUserObject(filteredTreeRoot, 1).getUserObject());
        assertEquals(new Integer(6), getChildUserObject(filteredTreeRoot, 2).getUserObject());

    }

    /**
     * Rejected nodes with an accepted descendant are kept, rejected subtrees are removed.
     */
    public void test_2() throws Exception {
        // Trace: 2 is accepted and keeps 8 while 7 goes; 3 is rejected but its child 10 is
        // accepted, so 3 stays while 9 and 11 go; 5 and its child 13 are both rejected and go; 4
        // and 6 stay.
        final DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        final DefaultMutableTreeNode nodeFor2 = createNodeFor(2, root);

        createNodeFor(7, nodeFor2);
        createNodeFor(8, nodeFor2);

        final DefaultMutableTreeNode nodeFor3 = createNodeFor(3, root);


        final DefaultMutableTreeNode nodeFor9 = createNodeFor(9, nodeFor3);

        createNodeFor(11, nodeFor9);
        createNodeFor(10, nodeFor3);


        createNodeFor(4, root);
        final DefaultMutableTreeNode nodeFor5 = createNodeFor(5, root);

        createNodeFor(13, nodeFor5);
        createNodeFor(6, root);

        // sanity check before applying filter
        assertEquals(5, root.getChildCount());

        final TreeModelFilterer treeModelFilterer = new TreeModelFilterer(new DefaultTreeModel(root), getEvenNumberFilter(), new TreeModelFilterer.FilteredTreeObject(root, true));

        // test result of applying a filter.
        final TreeModelFilterer.FilteredTreeObject filteredTreeRoot = treeModelFilterer.getFilteredTreeRoot();


        assertEquals(4, filteredTreeRoot.getChildCount());
        assertEquals(new Integer(2), getChildUserObject(filteredTreeRoot, 0).getUserObject());
        final TreeModelFilterer.FilteredTreeObject child2 = (TreeModelFilterer.FilteredTreeObject) filteredTreeRoot.getChildAt(0);
        assertTrue(child2.fAccepted == true);

        assertEquals(new Integer(3), getChildUserObject(filteredTreeRoot, 1).getUserObject());

        final TreeModelFilterer.FilteredTreeObject child3 = (TreeModelFilterer.FilteredTreeObject) filteredTreeRoot.getChildAt(1);
        // Node 3 is kept only to hold its accepted child, and preservation leaves its accepted
        // flag false.
        assertTrue(child3.fAccepted == false);

        assertEquals(new Integer(4), getChildUserObject(filteredTreeRoot, 2).getUserObject());
        assertEquals(new Integer(6), getChildUserObject(filteredTreeRoot, 3).getUserObject());

    }

    /**
     * Returns the source node wrapped by the filtered child at the given index, not that child's
     * Integer.
     */
    private DefaultMutableTreeNode getChildUserObject(final DefaultMutableTreeNode parent, final int index) {
        final DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) parent.getChildAt(index);
        return (DefaultMutableTreeNode) childAt.getUserObject();
    }

    private Filter getEvenNumberFilter() {
        return new Filter() {
            // The filter sees the source tree node, so it unwraps its user object: even Integers
            // and non-Integer objects are accepted, odd Integers and anything that is not a tree
            // node are rejected.
            public boolean accepts(final Object treeNode) {
                if (treeNode instanceof DefaultMutableTreeNode) {
                    final DefaultMutableTreeNode defaultMutableTreeNode = (DefaultMutableTreeNode) treeNode;
                    final Object o = defaultMutableTreeNode.getUserObject();
                    if (o instanceof Integer) {
                        final Integer integer = (Integer) o;
                        if (integer.intValue() % 2 == 0) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return true; //userobject not integer
                    }
                } else {
                    // not a tree node
                    return false;
                }
            }
        };
    }

    private DefaultMutableTreeNode createNodeFor(final int i, final DefaultMutableTreeNode parent) {
        final DefaultMutableTreeNode defaultMutableTreeNode = new DefaultMutableTreeNode(new Integer(i));
        parent.add(defaultMutableTreeNode);
        return defaultMutableTreeNode;
    }


}
