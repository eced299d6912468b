package com.evdalio.ontology.model.gui.advancednewclass;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.gui.components.UTextField;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.ClassInfoPanel;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * gets name, superclass, description for new classes.
 */
public class NewClassInfoPanel extends JPanel implements ConceptSelectionListener {
    /**
     * label shown before the superclass text field
     */
    private JLabel fSuperclassLabel = new JLabel();
    
    /**
     * read-only text field showing the superclass of the new class
     */
    UTextField fSuperclassText = new UTextField();
    
    /**
     * Superclass for new class. If none is suggested, defaults to root class
     */
    private OMSimpleClass fSuperClass;
    
    /**
     * label text for the superclass field
     */
    private static final String SUPERCLASS_LABEL = CoherenceConstants.ontology_model_gui_NewClassInfoPanel_SuperClassLabel + " ";

    /**
     * insets of the panel housing the superclass field
     */
    private static final Insets INSETS = new Insets(12, 0, 0, 0);

    /**
     * gets name, namespace and metadata for the new class
     */
    private ClassInfoPanel fNewClassInfoPanel;
    
    public ClassInfoPanel getNewClassInfoPanel() {
	return fNewClassInfoPanel;
    }

    public NewClassInfoPanel(String suggestedName, OMNameSpace defaultNs,
	    OMSimpleClass suggestedSuperclass, WorkSpace ws)
	    throws ExtendedException {
	// The superclass has to be set before init(), because init() ends by writing it into the
	// read-only text field. A null suggestion falls back to the workspace ontology's root class.
	if (suggestedSuperclass == null) {
	    fSuperClass = ws.getOntology().getRootClass();
	} else {
	    fSuperClass = suggestedSuperclass;
	}
	init(suggestedName, defaultNs, ws); // initializes panel

    }

    /**
     * set selected objects. Partners w/ ConceptViewPanel as listener
     */
    public void objectSelected(SelectionEvent event) {
	// A null selection fails the instanceof test and is ignored. A concept that is not an
	// OMSimpleClass also leaves the current superclass unchanged.
	OMConcept selectedConcept = (OMConcept) event.getSelected();
	if (selectedConcept instanceof OMSimpleClass) {
	    this.fSuperClass = (OMSimpleClass) selectedConcept; // converts
	    // OMConcept
	    // to OMSimpleClass
	    updateSuperclassTextField(); // updates panel w/ value chosen by
	    // ConceptViewPanel
	}
    }

    /**
     * @return name of the class that is to be created
     */
    public String getClassName() {
	return fNewClassInfoPanel.getClassName();
    }
    
    /**
     * @return collection of metadata values to be added to class
     */
    public Collection getChangedMetadataValues() throws ExtendedException {
        return fNewClassInfoPanel.getChangedMetadata();
    }
    
    /**
     * @return name space where class is to be placed
     */
    public OMNameSpace getClassPackage() {
	return fNewClassInfoPanel.getNameSpace();
    }

    /**
     * @param suggestedName
     *          name to be suggested for eventual name of class
     */
    public void setSuggestedName(String suggestedName) {
        fNewClassInfoPanel.setSuggestedName(suggestedName);
    }
    
    /**
     * Initializes panel.
     * 
     * @param suggestedName
     *          name suggested for eventual class
     * @param defaultNs
     *          package where class is to be place
     * @param ws
     *          ws within which class will be created
     */
    private void init(String suggestedName, OMNameSpace defaultNs,
	    WorkSpace ws) throws ExtendedException {
	// The name, namespace and metadata editor fills the centre of this panel. The superclass row
	// is added below it.
	fNewClassInfoPanel = new ClassInfoPanel(suggestedName, defaultNs, ws);
	// create class attribute collection panel. parameters are suggested
	// name, namespace and workspace.

	// wires panels into root panel
	setLayout(new BorderLayout());
	this.add(fNewClassInfoPanel, "Center"); // adds basic class info
	// panel to middle of pnl

	
	    // sets format for panel housing superclass text box and its label
	    BorderLayout superclassPnlLayout = new BorderLayout();
	    // Leaves 6 pixels between the superclass label and the text field.
	    superclassPnlLayout.setHgap(6);

	    // creates panel for text box
	    JPanel superclassPanel = new JPanel(superclassPnlLayout) {
		/** sets panel insets */
		public Insets getInsets() {
		    // Gives a 12 pixel top margin, which separates the superclass row from the class info
		    // panel above it.
		    return INSETS;
		}
	    };

	    // sets up superclass text box and its label
	    fSuperclassLabel.setText(SUPERCLASS_LABEL); // sets text to be
	    // displayed before text
	    // box
	    fSuperclassText.setBorder(BorderFactory
		    .createLineBorder(UColor.border_line));
	    fSuperclassText.setBackground(UColor.background);
	    // Read-only: the superclass changes only through setSuperclass or a concept selection
	    // event.
	    fSuperclassText.setEditable(false);
	    fSuperclassText.setText("fdsfdfds");
	    fSuperclassText.setName("txtSuperclass");

	        superclassPanel.add(fSuperclassLabel, BorderLayout.WEST);
                // adds label to panel, at west wall

                superclassPanel.add(fSuperclassText, BorderLayout.CENTER);
	        // adds text box to panel, squashed against label
	        // at west wall
	    
	    this.add(superclassPanel, BorderLayout.SOUTH);
	    // adds panel for text box to panel housing basic class
	    // info, squished to south wall.

	    updateSuperclassTextField();
	    // shows the current superclass in the text box
    }

    /**
     * updates superclass text box value from the current superclass
     */
    private void updateSuperclassTextField() {
	// updates text box value from the current superclass
	if (fSuperClass != null) {
	    // A null superclass leaves whatever text the field already shows.
	    fSuperclassText.setText(EditorUtil.toFormattedString(fSuperClass));
	}
    }

    /**
     * sets superclass for class that is to be created
     * 
     * @param superClass -
     *          superclass to be set as fSuperClass
     */
    public void setSuperclass(OMSimpleClass superClass) {
	// Null is accepted here. The getter then returns null, while the text field keeps showing the
	// previous superclass.
	fSuperClass = superClass;
	updateSuperclassTextField();
    }

    /**
     * @return superclass for new class that is to be created
     */
    public OMSimpleClass getSuperClassForNewClass() {
	return fSuperClass;
    }

    /**
     * @return container MDObject from ClassInfoPanel nested in this panel
     */
    public MDObject getMDObject() {
	return fNewClassInfoPanel.getMDObject();
    }
    
    
    /**
     * used for testing, as main method simulates creating a pnl and setting superclass of existing class
     */
    private static class NewClassInfoPanelForTesting extends NewClassInfoPanel
    {
	public Insets getInsets()
	{
	   // Top 12, left 12, bottom 12, right 11 pixels around the test panel.
	   return new Insets(12,12,12,11);
        }
	
	
	public NewClassInfoPanelForTesting(Ontology ont, OMSimpleClass superC, ProjectController proj) throws ExtendedException
	{
	    // The first argument is only the suggested name shown in the name box.
	    super("this ctor not used except in the main() inthis class, which might be useful as a tester tool", 
	        ont.getNameSpaceManager().getFundamentalNamespace(), 
	        superC,
	        proj.getWorkSpace());
	}	
    }
    
    
    /**
     * main method for test drive
     */
    public static void main(String[] args) throws Exception {
	VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
	ProjectController proj = ProjectControllerFactory.createNewProjectController();
	Ontology ont = proj.getWorkSpace().getOntology();
	// Looks the superclass up by its qualified name. If this yields null, the constructor falls
	// back to the root class.
	OMSimpleClass superC = ont.getClassManager().getSimpleClass("fundamental.DateTime");
	JFrame f = new JFrame();
	NewClassInfoPanel p = new NewClassInfoPanelForTesting(ont, superC, proj);
	   
	f.getContentPane().add(p);
	f.pack();
	f.show();
	
    }


}
