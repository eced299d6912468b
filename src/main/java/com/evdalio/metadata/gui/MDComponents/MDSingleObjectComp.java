/*
 * Shows one metadata object as a label with its name and terminology icon, and adds edit and
 * delete buttons only when the component is editable. Edit opens the selector that
 * MDObjectListComp.createContentSelector picks for the property, and delete clears the choice. The
 * current choice lives in fMDObject: updateGUIToMDValue fills it, hasMDValueChanged compares it by
 * identity with the stored item, and newMDValue wraps it in a one-item list. Focus on the label
 * reports the object to the project frame unless the owning section panel turns selection
 * notifications off.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.metadata.gui.SectionPanel;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MDSingleObjectComp extends AbstractMDComp {

    private JLabel fLabel;

    private JButton fEditButton;

    private JButton fDeleteButton;

    private JPanel fOuterComponent;

    private ContentSelectorAdapter fContentSelectorAdapter;

    /**
     * Null means no object is chosen; delete sets it to null and newMDValue then returns null.
     */
    private MDObject fMDObject;

    public MDSingleObjectComp(Property metaProperty, boolean editable) {
        super(metaProperty);
        fContentSelectorAdapter = MDObjectListComp.createContentSelector(metaProperty);
        fOuterComponent = new JPanel(new BorderLayout(3,0));
        fLabel = new JLabel();
        fLabel.setEnabled(true);
        // Gaining focus on the label is what triggers the selection notice; losing focus does
        // nothing.
        fLabel.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                selectMDObejct();
            }

            public void focusLost(FocusEvent e) {

            }
        });
        fOuterComponent.add(fLabel, BorderLayout.CENTER);
        if (editable) {
            JPanel buttonPanel = new JPanel(new BorderLayout(3, 0));
            fEditButton = new JButton(CoherenceConstants.Common_edit);
            fEditButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Object currentObj = fMDObject;
                    // Passes neither forbidden elements nor a source object to the selector.
                    Object o = fContentSelectorAdapter.selectContent(currentObj, null, null);
                    if (o == null) {
                        return;
                    } else if (o != currentObj) {
                        fDeleteButton.setEnabled(true);
                        fMDObject = (MDObject) o;
                        renderLabelWithMDObject();
                    } else {
                        renderLabelWithMDObject();
                    }
                }
            });
            buttonPanel.add(fEditButton, BorderLayout.EAST);

            fDeleteButton = new JButton(CoherenceConstants.Common_delete);
            fDeleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fMDObject = null;
                    fLabel.setText(null);
                    fLabel.setIcon(null);
                }
            });
            buttonPanel.add(fDeleteButton, BorderLayout.WEST);

            fOuterComponent.add(buttonPanel, BorderLayout.EAST);
        }
    }

    /**
     * Returns early only when an owning panel exists and opts out; with no panel found, the notice
     * is still sent. fMDObject is passed even when it is null.
     */
    private void selectMDObejct() {
        SectionPanel panel = getOwningSectionPanel(fOuterComponent);
        if (panel != null && !panel.shouldNotifySelections()) {
            return;
        }
        ProjectFrame frame = ProjectUtil.getProjectFrame();
        if (frame == null) return;
        frame.metaModeledSelected(fMDObject);
    }

    @Override
    protected void updateGUIToMDValue() {
        // Requires a non-null stored value holding exactly one item. The delete button is null in
        // read-only mode, hence the check below.
        assert getMDValue().getItemsUnwrapped().size() == 1;
        fMDObject = (MDObject) getMDValue().getSingleItemUnwrapped();
        if (fDeleteButton != null) {
            fDeleteButton.setEnabled(true);
        }
        renderLabelWithMDObject();
    }

    /**
     * Requires fMDObject to be non-null, since both its name and its terminology icon are read.
     */
    private void renderLabelWithMDObject() {
        fLabel.setText(fMDObject.getName());
        fLabel.setIcon(fMDObject.getTerminology().getIcon());
    }

    @Override
    protected boolean hasMDValueChanged() {
        // Uses identity, not equals, so an equal but distinct object counts as a change. A null
        // stored value or a null item counts as changed only if an object is now chosen.
        if (getMDValue() == null) {
            return fMDObject != null;
        } else {
            Object o = getMDValue().getSingleItemUnwrapped();
            if (o == null) {
                return fMDObject != null;
            } else {
                return o != fMDObject;
            }
        }
    }

    @Override
    protected MDVal newMDValue() {
        if (fMDObject == null) return null;
        List containerInstance = new ArrayList();
        containerInstance.add(fMDObject);
        return MDValueFactory.createMDValue(getMetaProperty(), containerInstance);
    }

    public JComponent getOuterComponent() {
        return fOuterComponent;
    }

    public JComponent getInnerComponent() {
        return fLabel;
    }
}
