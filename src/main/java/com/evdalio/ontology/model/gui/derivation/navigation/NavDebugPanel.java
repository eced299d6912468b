/*
 * Inspects repository objects for debugging: the text field accepts a VRID, a URL or shortcut
 * text, getVridFromShortcut extracts the VRID, and inspect loads the object in a read session and
 * replaces the tree. The tree's root describes the object, and each structural feature becomes a
 * child; referenced objects become ObjectEntry nodes whose VRID was captured during the read.
 * Double-clicking such a node inspects it and pushes the current VRID onto the history; Back pops
 * the latest entry without pushing, so repeated Back walks further back. fCurrentVrid and fHistory
 * change only after a tree has been built.
 */
package com.evdalio.ontology.model.gui.derivation.navigation;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Instance inspector: shows a repository object given by its VRID (or by a shortcut naming it),
 * with the values of all its features. A double click on a referenced object inspects that object;
 * Back returns to the object inspected before.
 */
public class NavDebugPanel extends JPanel
{
    private final JTextField fVridField = new JTextField();
    private final JTree fTree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode("No object")));
    private final JButton fBackButton = new JButton("Back");
    private final LinkedList fHistory = new LinkedList(); // VRID strings, latest first
    /**
     * The VRID whose tree is shown, null before the first successful inspection; it is what gets
     * pushed onto the history by the next remembered inspect.
     */
    private String fCurrentVrid;

    public NavDebugPanel()
    {
        super(new BorderLayout(5, 5));
        JPanel top = new JPanel(new BorderLayout(5, 5));
        top.add(new JLabel("VRID or shortcut:"), BorderLayout.WEST);
        top.add(fVridField, BorderLayout.CENTER);
        JPanel buttons = new JPanel();
        JButton inspectButton = new JButton("Inspect");
        buttons.add(inspectButton);
        buttons.add(fBackButton);
        top.add(buttons, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);
        JScrollPane treePane = new JScrollPane(fTree);
        treePane.setPreferredSize(new Dimension(700, 500));
        add(treePane, BorderLayout.CENTER);
        fBackButton.setEnabled(false);

        ActionListener inspectListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                String text = fVridField.getText();
                // Blank input is ignored; anything else goes through getVridFromShortcut, so a
                // pasted URL works as well as a bare VRID.
                if (text != null && text.trim().length() > 0)
                {
                    inspect(getVridFromShortcut(text), true);
                }
            }
        };
        inspectButton.addActionListener(inspectListener);
        fVridField.addActionListener(inspectListener);
        fBackButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (!fHistory.isEmpty())
                {
                    // remember is false here, so the object being left is not pushed back and Back
                    // keeps moving toward older entries.
                    inspect((String) fHistory.removeFirst(), false);
                }
            }
        });
        fTree.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() != 2)
                    return;
                TreePath path = fTree.getPathForLocation(e.getX(), e.getY());
                if (path == null)
                    return;
                Object userObject = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                // Only nodes built from an ObjectEntry with a VRID can be followed; feature labels
                // and plain values are strings and are ignored. The root is also an ObjectEntry,
                // and double-clicking it inspects the same VRID again without adding a history
                // entry.
                if (userObject instanceof ObjectEntry && ((ObjectEntry) userObject).fVrid != null)
                {
                    inspect(((ObjectEntry) userObject).fVrid, true);
                }
            }
        });
    }

    /**
     * Reads the object in a read session and shows it. With remember set, the object shown before
     * goes onto the Back history.
     */
    private void inspect(final String vrid, boolean remember)
    {
        try
        {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) ApiAction.executeInReadSession(new Command()
            {
                public Object execute() throws ExtendedException
                {
                    return buildTree(vrid);
                }
            });
            // This runs only after buildTree has succeeded, so an exception above leaves the
            // history, the field and the tree untouched; an identical VRID is not pushed, so
            // inspecting one object again adds no copies.
            if (remember && fCurrentVrid != null && !fCurrentVrid.equals(vrid))
            {
                fHistory.addFirst(fCurrentVrid);
            }
            fCurrentVrid = vrid;
            fVridField.setText(vrid);
            fTree.setModel(new DefaultTreeModel(root));
            // Expanding row 0 opens the root so its feature nodes are visible at once.
            fTree.expandRow(0);
            fBackButton.setEnabled(!fHistory.isEmpty());
        }
        catch (ExtendedException e)
        {
            ExceptionHandler.handle(e);
        }
        catch (RuntimeException e)
        {
            ExceptionHandler.handle(new ExtendedException(e.getMessage(), e));
        }
    }

    private static DefaultMutableTreeNode buildTree(String vrid)
    {
        EObject eObject = PersistenceUtil.getReadSession().getByID(VRIDs.from(vrid));
        // An unknown VRID still yields a tree with a single text root, and inspect still records
        // it as the current VRID.
        if (eObject == null)
        {
            return new DefaultMutableTreeNode("No repository object with VRID " + vrid);
        }
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(new ObjectEntry(eObject));
        Iterator features = eObject.eClass().getEAllStructuralFeatures().iterator();
        while (features.hasNext())
        {
            EStructuralFeature feature = (EStructuralFeature) features.next();
            Object value = eObject.eGet(feature);
            // A many-valued feature becomes a node labelled with its name and element count, e.g.
            // "attributes [3]", with one child per element.
            if (feature.isMany())
            {
                Collection values = (Collection) value;
                DefaultMutableTreeNode featureNode =
                        new DefaultMutableTreeNode(feature.getName() + " [" + values.size() + "]");
                for (Iterator it = values.iterator(); it.hasNext();)
                {
                    featureNode.add(new DefaultMutableTreeNode(toEntry(it.next())));
                }
                root.add(featureNode);
            }
            else
            {
                Object entry = toEntry(value);
                // A single referenced object gets its own child node so it can be double-clicked;
                // any other value is written into the label, as in "name = Customer".
                if (entry instanceof ObjectEntry)
                {
                    DefaultMutableTreeNode featureNode = new DefaultMutableTreeNode(feature.getName());
                    featureNode.add(new DefaultMutableTreeNode(entry));
                    root.add(featureNode);
                }
                else
                {
                    root.add(new DefaultMutableTreeNode(feature.getName() + " = " + entry));
                }
            }
        }
        return root;
    }

    private static Object toEntry(Object value)
    {
        // Enum literals show their literal text; a null value becomes "null" through
        // String.valueOf.
        if (value instanceof EEnumLiteral)
            return ((EEnumLiteral) value).getLiteral();
        if (value instanceof EObject)
        {
            return new ObjectEntry((EObject) value);
        }
        return String.valueOf(value);
    }

    /**
     * Extracts a VRID from a shortcut to a model item. The shortcut may be the VRID itself, a URL
     * or an internet shortcut file ("URL=..." line) whose query names the object as rid=, vrid= or
     * id=, or any text whose last word is the VRID. The value is URL-decoded.
     */
    public static String getVridFromShortcut(String shortcut)
    {
        String text = shortcut.trim();
        // "vrid=" is tried first; because findParameter requires a separator before the key,
        // "rid=" and "id=" never match inside "vrid=".
        String[] keys = new String[] {"vrid=", "rid=", "id="};
        for (int i = 0; i < keys.length; i++)
        {
            int start = findParameter(text, keys[i]);
            if (start != -1)
            {
                int end = start;
                // The value ends at the first &, #, whitespace or quote, or at the end of the
                // text. Example: "x?vrid=ab%2Bc&y=1" matches vrid= after '?', is cut at '&' to
                // give "ab%2Bc", and is decoded to "ab+c".
                while (end < text.length() && "&#\r\n\t \"'".indexOf(text.charAt(end)) == -1)
                {
                    end++;
                }
                return decode(text.substring(start, end));
            }
        }
        // Without a known parameter the last whitespace-separated word is taken, so "see object
        // ABC" gives "ABC".
        String[] words = text.split("\\s+");
        return decode(words[words.length - 1]);
    }

    /**
     * The index just after the key where it starts a parameter (at the start or after '?', '&' or
     * ';', case ignored), or -1.
     */
    private static int findParameter(String text, String key)
    {
        // The search runs on a lower-cased copy so "VRID=" also matches; the caller takes the
        // value from the original text, which keeps its case.
        String lower = text.toLowerCase();
        int index = lower.indexOf(key);
        while (index != -1)
        {
            if (index == 0 || "?&;".indexOf(lower.charAt(index - 1)) != -1)
            {
                return index + key.length();
            }
            // A key found inside a word, such as "id=" in "xid=", is skipped and the search
            // resumes one character later.
            index = lower.indexOf(key, index + 1);
        }
        return -1;
    }

    private static String decode(String value)
    {
        try
        {
            // URLDecoder also turns '+' into a space.
            return URLDecoder.decode(value, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            return value;
        }
        catch (IllegalArgumentException e)
        {
            // A malformed escape such as "%zz" makes URLDecoder throw; in that case the raw text
            // is used unchanged.
            return value;
        }
    }

    /**
     * A repository object in the tree, shown with its class, representation and VRID. Its VRID is
     * read while the session is open, so it can be inspected later.
     */
    private static class ObjectEntry
    {
        private final String fVrid;
        private final String fText;

        ObjectEntry(EObject eObject)
        {
            VRID vrid = VRObjects.getVRID(eObject);
            // An object without a VRID keeps a null fVrid, cannot be followed by double-click, and
            // shows "(null)" in its label.
            fVrid = vrid == null ? null : vrid.serialize();
            String representation;
            try
            {
                representation = VRObjects.getRepresentation(eObject);
            }
            catch (RuntimeException e)
            {
                // A failing representation lookup only blanks the quoted part of the label instead
                // of stopping the whole tree.
                representation = null;
            }
            fText = eObject.eClass().getName() + " '" + (representation == null ? "" : representation)
                    + "' (" + fVrid + ")";
        }

        public String toString()
        {
            return fText;
        }
    }
}
