/*
 * Edits a tree node's name in a text field that starts editing on a single click. When editing
 * begins it replaces the default text with the concept's name, or with the representation for flat
 * metadata objects. It then selects all the text and shows the icon the renderer would draw for
 * the same node.
 */
package com.evdalio.ontology.model.gui.conceptviewer;

import com.evdalio.UConcept;
import com.evdalio.ontology.model.FlatMDObject;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;

public class ConceptNameEditor
    extends DefaultTreeCellEditor
{

    /**
     * Assigned in createTreeCellEditor, which the superclass constructor calls; having no
     * initializer keeps that assignment from being cleared afterwards.
     */
    DefaultTreeCellEditor.DefaultTextField fTextField;

	public ConceptNameEditor(JTree tree, DefaultTreeCellRenderer renderer)
	{
		super(tree,renderer);
	}

	public DefaultTreeCellEditor.DefaultTextField getTextField(){
		return fTextField;
	}

	protected TreeCellEditor createTreeCellEditor() {
        Border          aBorder = UIManager.getBorder("Tree.editorBorder");
        DefaultCellEditor dce;

        fTextField = new DefaultTreeCellEditor.DefaultTextField(aBorder);
        dce = new DefaultCellEditor(fTextField) {
			public boolean shouldSelectCell(EventObject event) {
				boolean retValue = super.shouldSelectCell(event);
				return retValue;
			}
		};

        //editing starts on a single click
        dce.setClickCountToStart(1);

        return dce;
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
        Component comp;
        comp = super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
        // The editing component is the text field built in createTreeCellEditor, so the cast
        // holds; the text is set after super because super fills the field with its own text
        // first.
        JTextField textField = (JTextField)editingComponent;

        if (value instanceof UConcept) {
          textField.setText(((UConcept)value).getName());
        }
        else if (value instanceof FlatMDObject) {
          textField.setText(((FlatMDObject)value).getRepresentation());
        }

        // Selecting the whole text lets typing replace the name at once.
        textField.selectAll();
        editingIcon = ((JLabel)renderer.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, false)).getIcon();

        return comp;
    }


}
