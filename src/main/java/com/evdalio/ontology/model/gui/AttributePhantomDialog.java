/*
 * Dialog that either creates a derived reference attribute for a source class through a given
 * reference function, or shows an existing one read-only. In editable mode the user picks a target
 * class with a class-selection dialog and types a name and an inverse name. OK then runs
 * CreateDerivedRefByRidAttr and closes the dialog. In read-only mode the fields are filled from
 * the function, the class selector is disabled, and OK only closes.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.gui.UDialog;
import com.evdalio.ontology.editor.dialogs.ClassSelectionDialog;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.derivation.CreateDerivedRefByRidAttr;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AttributePhantomDialog extends UDialog
{
	private OMSimpleClass fSrcCls;
	private OMFunction fErefProp;
	/**
	 * Set only by the class selector, so it stays null until a simple class is picked.
	 */
	private OMSimpleClass fTargetClass;
	private JTextField fName = new JTextField();
	private JTextField fInverseName = new JTextField();
	private JTextField fClsName;
	
	public AttributePhantomDialog(Frame owner, String title, OMSimpleClass srcCls, OMFunction erefProp, boolean editable)
	{		
		super(owner, title, OK, CANCEL, editable);
		fSrcCls = srcCls;
		fErefProp = erefProp;
		
		// Four rows by two columns, each row holding a label and its value, with fixed padding
		// from the overridden insets.
		JPanel p = new JPanel(new GridLayout(4, 2, 3, 10))
			{
				private Insets fInsets = new Insets(3, 5, 3, 5);
				public Insets getInsets()
				{
					return fInsets;
				}
			};
		
		p.add(new JLabel(CoherenceConstants.com_evdalio_ontology_model_gui_AttributePhantomDialog_ERefLabel));
		// Starts with the function's own name; read-only mode replaces this with the referenced
		// attribute's name.
		JLabel erefName = new JLabel(erefProp.getName());
		p.add(erefName);
		
		p.add(new JLabel(CoherenceConstants.com_evdalio_ontology_model_gui_AttributePhantomDialog_Target));
		Box cls = Box.createHorizontalBox();
		fClsName = new JTextField();
		// The target can be set only through the "..." selector, never by typing.
		fClsName.setEditable(false);
		cls.add(fClsName);
		JButton clsSelector = new JButton("...");
		cls.add(clsSelector);		
		p.add(cls);

		p.add(new JLabel(CoherenceConstants.com_evdalio_ontology_model_gui_AttributePhantomDialog_Name));
		p.add(fName);
		fName.setEditable(editable);

		p.add(new JLabel(CoherenceConstants.com_evdalio_ontology_model_gui_AttributePhantomDialog_InverseName));
		p.add(fInverseName);
		fInverseName.setEditable(editable);

		clsSelector.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				OMConcept selectedConcept = ClassSelectionDialog.selectConcept("",
					 													  null,
									                                      false,
									                                      null,
									                                      false);
				// A null or non-class result from the selector leaves the previous target and text
				// unchanged.
				if (selectedConcept instanceof OMSimpleClass)
				{
					fTargetClass = (OMSimpleClass) selectedConcept;
					fClsName.setText(fTargetClass.getFullName());
				}
			}
		});
		if (editable)
		{
			addOKListener(new ActionListener()
			{				
				public void actionPerformed(ActionEvent e)
				{
					 try
			        {
			           // Without a target class the creation is refused with an ExtendedException,
			           // which the catch below passes to the handler.
			           if (fTargetClass == null)
			                throw new ExtendedException("com.evdalio.ontology.model.gui.NoTargetClassSpecifiedException", null);
			           
			            String name = fName.getText();
			            new CreateDerivedRefByRidAttr(fSrcCls, fErefProp, fTargetClass, name, fInverseName.getText()).execute();
			            // The dialog closes only after a successful execute; on failure it stays
			            // open so the user can correct the input.
			            dispose();
			        }
			        catch (ExtendedException e1)
			        {
			            ExceptionHandler.handle(e1);
			        }

				}
			});				
		}
		else
		{
			addOKListener(new ActionListener()
			{				
				public void actionPerformed(ActionEvent e)
				{
						dispose();
				}
			});	
			clsSelector.setEnabled(false);
			// The fields are filled from the existing function: its referenced attribute, target
			// class, name, and inverse's name.
			erefName.setText(fErefProp.getReferencedAttribute().getName());
			fClsName.setText(fErefProp.getSimpleTargetOf().getName());
			fName.setText(fErefProp.getName());
			fInverseName.setText(fErefProp.getInverse().getName());
		}				
		setMainComponent(p);
		setSize(400, 200);
	}
}
