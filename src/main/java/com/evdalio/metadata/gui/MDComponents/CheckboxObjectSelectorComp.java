/*
 * Lets the user pick any number of metadata objects, one three-state check box per instance of the
 * property's target class, and stores the picked objects themselves as a collection value. The
 * instance list is sorted once in the constructor and fCheckboxes is filled in the same order, so
 * index i in one list belongs to index i in the other; getCurrentSelectedMDObjects and
 * updateGUIToMDValue both rely on that pairing. Change detection compares object references rather
 * than text.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.ThreeStateCheckBox;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CheckboxObjectSelectorComp extends AbstractMDComp {

    JPanel fMainPanel;
	JPanel fGuiPanel;

	/**
	 * Sorted snapshot of the target class's instances taken at construction; instances added later
	 * get no check box.
	 */
	private List fAllObjectInstances;

    private List fCheckboxes = new ArrayList(); // Type: ThreeStateCheckBox

    /**
     * @param property
     * @param rows - number of rows in the grid
     * @param columns - number of columns in the grid
     */
    public CheckboxObjectSelectorComp(OMFunction property, int rows, int columns) {
        super(property);
        fMainPanel = new JPanel(new BorderLayout());
        fGuiPanel = GuiUtil.createStandardInsetPanel();
        // look for this class:
        OMSimpleClass metaclassForCheckboxes = property.getSimpleTargetOf();
        // get its instances:
        fAllObjectInstances = new ArrayList(UPALoadMDManager.getInstancesOf(metaclassForCheckboxes));
        // and sort them:
        CollectionUtil.safeSort(fAllObjectInstances, new GenericMDObjectSelectorPanel.InstanceComparator());

        // One column with a row per instance unless rows*columns can hold them all, e.g. 5
        // instances with a 2x3 grid uses 2x3, with a 2x2 grid falls back to 5x1.
        GridLayout gridlayout = new GridLayout(fAllObjectInstances.size(), 1);
		if (rows * columns >= fAllObjectInstances.size()) {
			gridlayout = new GridLayout(rows, columns);
		}
        
        fGuiPanel.setLayout(gridlayout);
        
        // finally create a checkbox for each object instance:
        for (int i = 0; i < fAllObjectInstances.size(); i++) {
            MDObject mdObjRef = (MDObject)fAllObjectInstances.get(i);
            String mdName = mdObjRef.getRepresentation();
            // The label is only the object's representation; selection is mapped back to the
            // object by position, not by this text.
            ThreeStateCheckBox checkbox = new ThreeStateCheckBox(mdName, Boolean.FALSE);
            fCheckboxes.add(checkbox);
            fGuiPanel.add(checkbox);
        }
        
        // The spacer is added to the panel but not to fCheckboxes, so the index pairing with
        // fAllObjectInstances stays intact.
        if(fAllObjectInstances.isEmpty()){
        	JPanel spacer = new JPanel();
        	spacer.setSize(spacer.getWidth(), 50);
        	fGuiPanel.add(spacer);
        }

        JScrollPane sp = new JScrollPane(this.fGuiPanel);
        fMainPanel.add(sp);
        fMainPanel.setSize(sp.getWidth(), 60);	}
	
    /* (non-Javadoc)
     * @see com.evdalio.metadata.gui.MDComponents.AbstractMDComp#hasMDValueChanged()
     */
    protected boolean hasMDValueChanged() {
        
        MDVal prevValue = getMDValue();
        Collection prevCollection = null; 
        if (prevValue != null) {
            // A stored value here must be a collection of objects, not a primitive; a missing
            // value is treated as an empty selection.
            assert !prevValue.isPrimitive();
            prevCollection = prevValue.getItemsUnwrapped();
        } else prevCollection = Collections.EMPTY_LIST;
        
        Collection currentSelectedMDObjects = getCurrentSelectedMDObjects();
        // Compared by identity, so a selection of distinct but equal objects still counts as
        // changed.
        boolean ret = !CollectionUtil.equals(prevCollection, currentSelectedMDObjects, ComparatorUtil.IDENTITY_COMPARATOR);
        return ret;
    }


    private Collection getCurrentSelectedMDObjects() {
        ArrayList selectedMDObjects = new ArrayList();
        // Walks boxes in list order and adds the instance at the same index for each box in the
        // TRUE state, so the result keeps the sorted instance order.
        for (int i = 0; i < fCheckboxes.size(); i++) {
            ThreeStateCheckBox checkBox = (ThreeStateCheckBox) fCheckboxes.get(i);
            if (checkBox.getSelectionState() == Boolean.TRUE) {
                selectedMDObjects.add(fAllObjectInstances.get(i));
            }

        }
        return selectedMDObjects;
    }

    /* (non-Javadoc)
     * @see com.evdalio.metadata.gui.MDComponents.AbstractMDComp#newMDValue()
     */
    protected MDVal newMDValue() {
        // The selection is copied into a fresh list before being handed to the factory, so the
        // value does not share a list built by this component.
        return MDValueFactory.createMDValue(
                getMetaProperty(),
                new ArrayList(getCurrentSelectedMDObjects())
            );
    }

    public void setCheckboxesEnable(boolean b) {
		ThreeStateCheckBox[] c = ((ThreeStateCheckBox[])fCheckboxes.toArray(new ThreeStateCheckBox[0]));
    	for(int i = 0; i < c.length; i++) c[i].setEnabled(b);
    }


    public JComponent getInnerComponent() {
        return fMainPanel;
    }
    
    public JComponent getOuterComponent() {
        return fMainPanel;
    }


    /**
     * @see com.evdalio.metadata.gui.MDComponents.AbstractMDComp#updateGUIToMDValue()
     */
    protected void updateGUIToMDValue() {
        // Clears every box first, then checks the box at each stored object's position; indexOf
        // uses equals, and objects no longer among the instances are skipped.
        ThreeStateCheckBox[] c = ((ThreeStateCheckBox[])fCheckboxes.toArray(new ThreeStateCheckBox[0]));

    	for(int i = 0; i < c.length; i++){
			ThreeStateCheckBox checkbox = c[i];
			checkbox.setSelectionState(Boolean.FALSE);
		}
    	if (getMDValue() == null) return;
    	Collection collection = getMDValue().getItemsUnwrapped();
    	for(Iterator it = collection.iterator();it.hasNext();){
    	    MDObject objectPointedTo = (MDObject) it.next();
    		int indexInList = fAllObjectInstances.indexOf(objectPointedTo);
    		if(indexInList != -1) {
    		    c[indexInList].setSelectionState(Boolean.TRUE);
    		}
    	}
    }

}
