/*
 * Swing panel where the user picks the second property path of an equivalence constraint. The
 * constructor builds a renderer tied to the target property and wraps it in an
 * IndirectPropertyPanel rooted at the given class. It registers the panel as that chooser's
 * selection listener, then jbInit places a label on top and the chooser in the center. The
 * chooser's current path is the single shared state: initializeFromExistingConstraint preloads it,
 * getSelectedProperty reads it back, and setEnabled is forwarded to it.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.editor.propertyselector.IndirectPropertyPanel;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class EquivalenceFormulaPanel extends JPanel implements ConceptSelectionListener {
	private IndirectPropertyPanel fIndirectPropPnl = null;
	/**
	 * The negative bottom inset lets the label row extend past its own border, so it sits closer
	 * to the chooser below.
	 */
	private final JPanel fFormulaPnl = new JPanel() {
		public Insets getInsets() {
			return new Insets(11, 3, -1, 0);
		}
	};
	private final JPanel fChooserPnl = new JPanel() {
		public Insets getInsets() {
			return new Insets(2, -8, -8, -8);
		}
	};
		
	/**
	 * Static, yet every constructor reassigns it, so it holds the renderer of the most recently
	 * built panel.
	 */
	private static PropertyTreeRendererForEquivalenceConstraints fRenderer = null;
	
	//GUI components
	private final JLabel fFormulaLbl = new JLabel();
	
	public EquivalenceFormulaPanel(OMSimpleClass clazz, PropertyPath targetProperty) {
		assert(null != clazz) : "EquivalenceFormulaPanel CTOR: received null for clazz param";		
		fRenderer = new PropertyTreeRendererForEquivalenceConstraints(targetProperty);
		fIndirectPropPnl = new IndirectPropertyPanel(fRenderer, false, true, false, true) {

			public Insets getInsets() {
				return GuiUtil.STANDARD_INSETS;
			}
			
		};
		// The source class must be set before layout so the chooser can offer the paths that start
		// at this class.
		fIndirectPropPnl.setSourceClass(clazz);
		fIndirectPropPnl.addConceptSelectionListener(this);
		jbInit();
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		fIndirectPropPnl.setEnabled(enabled);
	}
	
	public void initializeFromExistingConstraint(EquivalentConstraint existingConstraint, PropertyPath viewedFromPropertyPath) {
		// The existing constraint links two paths; asking for the side opposite the one being
		// viewed gives the path to show in the chooser.
		PropertyPath secondProp = existingConstraint.getOtherProperty(viewedFromPropertyPath);
		getIndirectPropPnl().setPropertyPath(secondProp);
	}
	
	public PropertyPath getSelectedProperty() {
		return fIndirectPropPnl.getProperty();
	}
		
	public void objectSelected(SelectionEvent event) {
		
	}
		
	private IndirectPropertyPanel getIndirectPropPnl() {
		return fIndirectPropPnl;
	}
	
	private void jbInit() {
		// A 500-pixel minimum width keeps the chooser from collapsing when it is placed in the
		// BorderLayout center.
		fIndirectPropPnl.setMinimumSize(new Dimension(500, 10));
		
		setLayout(new BorderLayout());
		fFormulaPnl.setLayout(new BorderLayout());
		fChooserPnl.setLayout(new BorderLayout());
		
		String formLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_EquivalenceFormulaPanel_formulaLabel_Label;
		

		fFormulaLbl.setText(formLabelProp);
		
		add(fFormulaPnl, BorderLayout.NORTH);
		fFormulaPnl.add(fFormulaLbl, BorderLayout.WEST);
		add(fChooserPnl, BorderLayout.CENTER);
		fChooserPnl.add(fIndirectPropPnl, BorderLayout.CENTER);
	}
}
