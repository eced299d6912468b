package com.evdalio.ontology.editor.actions;

import com.evdalio.UConcept;
import com.evdalio.custom.config.CustomConfig;
import com.evdalio.folders.Folder;
import com.evdalio.gui.tree.TreeModelFilterer;
import com.evdalio.metadata.gui.AddFloatingMDObjectAction;
import com.evdalio.metadata.gui.MetadataDialog;
import com.evdalio.metadata.gui.MetadataPanel;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.datatypes.UBinaryBlock;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.RequiredValueMissingException;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.DuplicateNameException;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.IllegalNameException;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * This class provides a mechanism to display and edit MDObject metadata.
 * The metadata dialog is editable if the object has any editable properties,
 * and read-only otherwise.
 * 
 *
 */
public abstract class ShowMetadata extends AbstractProjectAction {

	private static final String TITLE_PATTERN = CoherenceConstants.com_evdalio_ontology_editor_actions_ShowMetadata_TitlePattern;


	/***************************************************************************
	 * Constructor
	 * @param name name to set for this action object.
	 * @pre name != null
	 */
	public ShowMetadata(String name) {
		super(name);
	}

	
	/***************************************************************************
	 * @see AbstractProjectAction#concreteActionPerformed(ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
		// A null object means there is nothing to show, so no dialog opens and no listeners are
		// attached.
		final ProjectController project = getProjectController();
		final MDObject mdo = getSuppliers(project);
		if (mdo == null)
			return;

		final String title = getTitle(mdo);
		// Editability comes from the metaclass, not the instance. The same flag drives both the
		// dialog and the OK listener, so the two always agree.
		final boolean isEditable = mdo.getMetaClass().containsEditableProperties();
		final MetadataDialog dlg = new MetadataDialog(ProjectController.getProjectFrame(), title, mdo, isEditable);
		
		// Cancel marks the action as unsuccessful and closes the dialog without applying any
		// value.
		dlg.addCancelListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ShowMetadata.this.setSuccess(false);
				dlg.dispose();
			}
		});
		dlg.addOKListener(getOkListener(isEditable, mdo, dlg, project));
		dlg.show();
	}


	/***************************************************************************
	 * @param mdObject MDUConcept whose title is required.
	 * @return String
	 * The string that is used in the title bar for the given object.
	 * @pre mdObject != null
	 */
	public static String getTitle(MDObject mdObject) {
		String mdObjectRepresentation = mdObject.getRepresentation();
		// The metaclass suffix is added only when both name-space display and metaclass names are
		// enabled.
		if (Editor.getOptions().getDisplayNameSpaces() && CustomConfig.getInstance().isAllowMetaclassNames()){
			mdObjectRepresentation += " - [ " + EditorUtil.toFormattedString(mdObject.getMetaClass())+ " ]";
		}
        return StringUtil.formatMessage(TITLE_PATTERN,mdObjectRepresentation);
	}


	/***************************************************************************
	 * @param editable True if the ActionListener must manage an editable dialog,
	 * False otherwise.
	 * 
	 * @param mdObject The MDUConcept that is displayed/edited by the dialog.
	 * 
	 * @param dlg The MetadataDialog used to display/edit the metadata
	 * 
	 * @param project The ProjectController who's context we're working in.
	 * 
	 * @return an ActionListener that manages the dialog.
	 */
	protected ActionListener getOkListener(boolean editable, MDObject mdObject, MetadataDialog dlg, ProjectController project) {
		return new DialogOkActionListener(editable,mdObject,dlg,project);
	}

	
	/***************************************************************************
	 * Updates an MDUConcept to reflect the values currently be displayed in the
	 * given MetadataDialog.
	 * 
	 * @param mdObject MDUConcept whose metadata is to be updated
	 * @param dlg MetadataDialog which holds the current values for mdObject.
	 * 
	 * @pre mdObject != null
	 * @pre dlg != null
	 */
	public static void updateMetadataFromGUI(MDObject mdObject, MetadataPanel dlg) throws ExtendedException {
		// Each section is applied as its own SetMetadataValues step, carrying only that section's
		// changed values.
		ClassMDGUIDef classGUIDef = dlg.getClsGuiDef();
		List secDefs = classGUIDef.getAllSectionDefs();
		for (int i=0; i < secDefs.size(); i++) {
			SectionMDGUIDef secDef = (SectionMDGUIDef)secDefs.get(i);
			new SetMetadataValues(mdObject,dlg.getChangedValues(secDef)).execute();
		}
                // Runs after every section has been applied, so a value set in any section is not
                // overwritten by a default.
                mdObject.populateEmptyValues();
	}

	

	/***************************************************************************
	 * The method that is called by subclasses in order to obtain the MDUConcept
	 * that is to be displayed.
	 *  
	 * @param project The ProjectController who's context we're working in.
	 * 
	 * @pre project != null
	 */
	protected abstract MDObject getSuppliers(ProjectController project);
	
	
	/***************************************************************************
	 * Obtains the MDUConcept associated with any known focused elements.
	 * 
	 * @param obj The focused object we want an MDObject for.
	 *  
	 * 
	 * @pre obj instanceof UConcept or TreeModelFilterer.FilteredTreeObject or
	 * 									FlatMDObject or PropertyPath
	 * 
	 * @return The MDUConcept that obj represents.
	 * 
	 */
	protected MDObject getMetamodeledObjectFromFocus(Object obj) {
		// Only the first element of an array is used, so the array must not be empty.
		if (obj instanceof UConcept[]) {
			UConcept[] uConcepts = (UConcept[]) obj;
			obj = uConcepts[0];
		}

		// The unwrapping steps run in this order because each one can feed the next. A tree
		// wrapper around a FlatMDObject resolves in one pass, and moving a step earlier would
		// leave its wrapper unresolved.
		if (obj instanceof TreeModelFilterer.FilteredTreeObject){
			TreeModelFilterer.FilteredTreeObject filteredTreeObject = (TreeModelFilterer.FilteredTreeObject)obj;
			obj = filteredTreeObject.getUserObject();
		}

		if(obj instanceof FlatMDObject){
			FlatMDObject flatMDObject = (FlatMDObject)obj;
			obj = flatMDObject.getMDObject();
		}

		if (obj instanceof PropertyPath) {
			PropertyPath pp = (PropertyPath)obj;
			obj = pp.getLast();
		}
		
		// Anything that does not end up as an MDObject yields null, which the caller treats as
		// nothing to show.
		return (obj instanceof MDObject) ? (MDObject) obj : null;
	}


	/***************************************************************************
	 * Ensures that "name" properties are checked for valid values before changes
	 * are sent to the ontology.  
	 * 
	 * @param mdObject The MDUConcept whose metadata is to be submitted to the
	 * ontology.
	 * @param changedValues List of MDVal objects that have changed as a result
	 * of the user interaction with this dialog.
	 */
	public static void checkNameProp(MDObject mdObject, List changedValues) throws ExtendedException {
		// Only Package, Class, Property and subclasses of BusinessRule get name checks. Any other
		// metaclass returns without validating.
		InfinityModelApi api = mdObject.getOntology().getInfinityApiOneMetaLevelUp();
		List apiClasses = new ArrayList();
		apiClasses.add(api.get_metamodel_basic_concepts_Package());
		apiClasses.add(api.get_metamodel_information_model_Class());
		apiClasses.add(api.get_metamodel_information_model_Property());
		OMSimpleClass metaClass = mdObject.getMetaClass();
		if (!apiClasses.contains(metaClass)) {
			if (metaClass.isSubclassOf(api.get_metamodel_information_model_BusinessRule())) {
				/* do nothing */
			}
			else {
				return;
			}
		}

		assert mdObject.getMetaLevel() == Ontology.METAMODEL;
		
		Iterator iterator = changedValues.iterator();
		while (iterator.hasNext()) {
			MDVal mdVal = (MDVal) iterator.next();
			OMFunction nameProp = MetaMetaModelApi.get_metamodel_basic_concepts_NamedConcept_name(3);
			if (mdVal.getMetaProp().equals(nameProp)) {
				Item singleItem = mdVal.getSingleItem();
				// A cleared name is rejected as an illegal empty name.
				if (singleItem == null) {
					throw new IllegalNameException("");
				}
				String name = singleItem.getRepresentation();

				/* Property Behaviour
				 * A valid property is one that has a unique name within
				 * the context of a single class.
				 */
				if (metaClass.equals(api.get_metamodel_information_model_Property())) {
					// Only another property of the same source class with this name counts as a
					// duplicate, so keeping the current name is accepted.
					OMFunction f = (OMFunction)mdObject;
					OMFunction prop = f.getSourceClass().getDirectProperty(name);
					if (prop != null) {
						if (!f.equals(prop)) {
							throw new DuplicateNameException(name);
						}
					}
				}
				
				/* BusinessRule Behaviour
				 * A valid business rule name is one that is unique within
				 * the context of a single class.
				 */
				else if (metaClass.isSubclassOf(api.get_metamodel_information_model_BusinessRule())) {
					OMClassConstraint constraint = (OMClassConstraint)mdObject;
					// The name is rejected only when the owner's lookup under that name gives back
					// a different constraint.
					OMClassConstraint existing = constraint.getOwner().getConstraint(name);
					if (existing != null && !constraint.equals(existing)) {
						throw new DuplicateNameException(name);
					}
				}

				/* Class Behaviour
				 * Check the that the name of a class which has a mapping type
				 * of inferred isn't being incorrectly changed.
				 */
				else if (metaClass.equals(api.get_metamodel_information_model_Class())) {
					OMSimpleClass cls = (OMSimpleClass)mdObject;
					// A class with mapping type SUBCLASS_BY_ATTR_VALUE rejects any name change,
					// whatever the new value.
					if (cls.getMappingType() == ClassMappingType.SUBCLASS_BY_ATTR_VALUE) {
						throw new ExtendedException("com.evdalio.ontology.editor.actions.ShowMetadata.CantChangeInferredSubclassName", null);
					}
				}

				
				/* Default case (class/instances/packages)
				 * A valid name is one that is unique within a given folder.
				 */
				else {
					// Packages and other concepts land here. The duplicate check runs before the
					// syntax check, so a used name is reported as a duplicate first.
					Folder folder = mdObject.getFolder();
					if (folder.isNameInUse(name,metaClass)) {
						throw new DuplicateNameException(name);
					}
                    
                    if (!Names.isValidNameSpaceName(name)) {
                        throw new IllegalNameException(name);
                    }
				}
			}
		}
	}
	

	/***************************************************************************
	 * Template Pattern - used to provide a means to specify how we filter
	 * impacted objects when PresentImpactedObjectsDialog is constructed.
	 */
	protected Filter getPresentedImpactedConceptsFilter(ActionEvent evt) {
		return new Filter() {
			public boolean accepts(Object o) {
				if (o instanceof MDObject) {
					MDObject mdObject = (MDObject)o;
					// Identity comparison, so only objects whose metaclass is exactly the Image
					// metaclass are left out of the impacted list.
					if (mdObject.getMetaClass() == MetaMetaModelApi.get_metamodel_basic_concepts_Image(3)) {
						return false;
					}
				}
				return true;
			}
		};
	}
	

	/*******************************************************************************
	 * class DialogOkActionListener
	 *
	 * This class is an ActionListener which is capable of processing OK button
	 * actions for both editable and non-editable dialogs.
	 */
	private class DialogOkActionListener implements ActionListener {
		/*
		 * Flag which indicates whether the associated dialog is editable or not.
		 */
		private final boolean fEditable;

		
		/*
		 * The MDObject that is displayed by the associated dialog
		 */
		private final MDObject fMDObject;


		/*
		 * The workspace that's relevant for this dialog
		 */
		private final WorkSpace fWs;
        
        
        /*
         * The MetadataDialog which is managed by this ActionListener
         */
        private final MetadataDialog fDlg;
        
        
        private final ProjectController fProject;


		/***********************************************************************
		 * Constructor
		 * @param editable True if the ActionListener must manage an editable dialog,
		 * False otherwise.
		 * 
		 * @param mdObject The MDUConcept that is displayed/edited by the dialog.
		 * 
		 * @param dlg The MetadataDialog used to display/edit the metadata
		 * 
		 * @pre dlg != null
		 * @pre mdObject != null
		 * 
		 */
		public DialogOkActionListener(boolean editable, MDObject mdObject, MetadataDialog dlg, ProjectController project) {
			fProject = project;
			fEditable = editable;
			fMDObject = mdObject;
			fWs = fProject.getWorkSpace();
			fDlg = dlg;
		}


		/***********************************************************************
		 * @pre e != null
		 * 
		 * @see ActionListener#actionPerformed(ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			// Only editable dialogs react to OK. For read-only dialogs this listener does nothing.
			if (fEditable) {
				// Running the edit inside ProjectUndoableActionObject is what lets it be undone as
				// one action.
				ProjectUndoableActionObject undoObj = new ProjectUndoableActionObject() { 
					protected Filter getPresentedImpactedConceptsFilter(ActionEvent evt) {
						return ShowMetadata.this.getPresentedImpactedConceptsFilter(evt);
					}
					protected boolean undoableActionPerformed(ActionEvent event) {
						try {
							List features = fMDObject.getFeatures();
							if ((!CollectionUtil.isEmpty(features))){
								String featureNames = CollectionUtil.asHTMLUnorderedListString(features, ElementPresenterStore.fStringPresenter);
								String msg = StringUtil.formatMessage(CoherenceConstants.com_evdalio_ontology_editor_actions_ShowMetadata_FeaturesWarning, featureNames);
								int confirm = JOptionPane.showConfirmDialog(fDlg, msg, CoherenceConstants.common_warning, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
								// Declining returns before any value is applied or the dialog is
								// closed.
								if (confirm != JOptionPane.OK_OPTION){
									return true;
								}
							}

							// These are the changes from the whole dialog and are used for
							// validation. The later update reads changes per section from the
							// panel.
							List changedValues = fDlg.getChangedValues();

							//REQUIRED FIELD VALIDATION
							RequiredValueMissingException error = new AddFloatingMDObjectAction.RequiredFieldValidator(){
								protected boolean isNoValueEntered(boolean nonEmptyValueEntered, boolean keyEdited, OMFunction metaProp){
									// A required value counts as missing when it had no value and
									// nothing non-empty was entered. It also counts as missing
									// when it had a value, the key was edited and the field was
									// left empty.
									return (fMDObject.getValue(metaProp) == null && (!nonEmptyValueEntered)) || (fMDObject.getValue(metaProp) != null && keyEdited && (!nonEmptyValueEntered));
								}
							}.validateRequiredFields(fMDObject.getMetaClass(),changedValues,fWs);
							
                            // Taken before any change so that nameChanged receives the old name.
                            String prevName = fMDObject.getName();
							// Any check that throws stops everything after it, so no value is
							// written. checkPackageProp is the exception: it moves a package right
							// away, before the update.
							ShowMetadata.checkNameProp(fMDObject,changedValues);
                            checkPackageProp(fMDObject,changedValues);
							checkRepresentationProp(fMDObject,changedValues);
							checkContext(fMDObject, changedValues);

							// Missing required values only produce a warning and skip the update;
							// false leaves the dialog open with the user's edits, to fill them in.
							if (error != null){
								AddFloatingMDObjectAction.warnInsteadOfError(error);
								return false;
							}
							else{
								//ALL REQUIRED VALUES ARE FILLED - UPDATE MD OBJECT
								updateMetadataFromGUI(fMDObject,fDlg.getMetadataPanel());
							}
                            
                            if (fMDObject instanceof OMConcept) {
                                OMConcept concept = (OMConcept)fMDObject;
                                concept.nameChanged(prevName);
                            }
                            
							if (fMDObject instanceof OMFunction) {
								String propertyDisplayName = fDlg.getPropertyDisplayName();								
								OMSimpleClass srcCls = fDlg.getPropertySrcCls();
								// The display name is set only when text and a source class are
								// both present, and only if it differs from the current one.
								if (StringUtil.somethingIn(propertyDisplayName) && srcCls != null) {
									//setting a new property display name
									OMFunction prop = (OMFunction)fMDObject;
									if (!prop.getMDDisplayName(srcCls).equals(propertyDisplayName)) {
										prop.setMDDisplayName(srcCls,propertyDisplayName);
									}
								}
							}
							fDlg.dispose();
							return true;
						}
						catch (ExtendedException e) {
							// The failure is reported and false is returned, leaving the dialog
							// open for correction.
							ExceptionHandler.handle(e);
							return false;
						}
					}
				};
				undoObj.actionPerformed(e);
			}
		}

		
		/**
		 * @throws ExtendedException
		 */
		private void checkContext(MDObject mdObject, List changedValues) throws ExtendedException{
			// Only level-2 objects whose metaclass is Class are checked. Clearing the context is
			// not checked.
			if (mdObject.getMetaLevel() != Ontology.METAMODEL)
				return;

			OMSimpleClass metaClass = mdObject.getMetaClass();
			MetaMetaModelApi api = mdObject.getOntology().getMetaMetaModelApi();
			if (metaClass.equals(api.get_metamodel_information_model_Class())) {
				OMFunction context = MetaMetaModelApi.get_metamodel_information_model_Class_context(3); 
				Iterator iterator = changedValues.iterator();
				while (iterator.hasNext()) {
					MDVal mdVal = (MDVal) iterator.next();
					if (mdVal.getMetaProp().equals(context)) {
						Item singleItem = mdVal.getSingleItem();
						if (singleItem != null) {
							PropertyPath newContext = (PropertyPath)singleItem.getValueAsObject();
							// A primitive target is rejected outright. A multi-valued target only
							// raises a warning and does not stop the save.
							if (newContext.getSimpleTargetOf().isPrimitive()) {
								throw new ExtendedException("com.evdalio.ontology.model.PrimitiveContextException", null);
							}
							else if (newContext.getTarget().getMaxCardinality() > 1) {
								ExtendedException warnException = new ExtendedException("com.evdalio.ontology.model.MulitvaluedContextException", null);
								warnException.setExceptionType(ExtendedException.ExceptionType.WARNING);
								ExceptionHandler.handle(warnException);
							}
						}
					}
				}
			}
		}
		
        
        /**
         * @throws ExtendedException
		 */
		private void checkRepresentationProp(MDObject mdObject, List changedValues) throws ExtendedException{
			// Applies only to level-2 Class objects, and the representation property may not be
			// cleared.
			if (mdObject.getMetaLevel() != Ontology.METAMODEL)
				return;

			OMSimpleClass metaClass = mdObject.getMetaClass();
			MetaMetaModelApi api = mdObject.getOntology().getMetaMetaModelApi();
			if (metaClass.equals(api.get_metamodel_information_model_Class())) {
				OMFunction representation = MetaMetaModelApi.get_metamodel_information_model_Class_representationProperty();
				Iterator iterator = changedValues.iterator();
				while (iterator.hasNext()) {
					MDVal mdVal = (MDVal) iterator.next();
					if (mdVal.getMetaProp().equals(representation)) {
						Item singleItem = mdVal.getSingleItem();
						if (singleItem == null) {
							throw new ExtendedException("com.evdalio.ontology.model.EmptyRepresentationException", null);
						}

						OMFunction newProp = (OMFunction)singleItem.getValueAsObject();
                        // The representation must be single-valued, primitive and not a binary
                        // block. Cardinality is tested first, so a multi-valued primitive reports
                        // the cardinality error.
                        if (newProp.getTarget().getMaxCardinality() > 1) {
                            throw new ExtendedException("com.evdalio.ontology.model.IllegalRepresentationCardinalityException", null);
                        }
						if (!newProp.isPrimitive()) {
							throw new ExtendedException("com.evdalio.ontology.model.IllegalRepresentationTypeException", null);
						}

						if (newProp.getSimpleTargetOf().getDatatype().equals(UBinaryBlock.TYPE)) {
							throw new ExtendedException("com.evdalio.ontology.model.IllegalRepresentationTypeException", null);
						}
					}
				}
			}
		}

		
        
        
        
		/*******************************************************************************
		 * checkPackageProp
		 * 
		 * In the case of packages, moves the package into the package selected
		 * on the metadata tab.
		 * 
		 * @param mdObject The object managed by the associated dialog.
		 */
		private void checkPackageProp(MDObject mdObject,List changedValues) throws ExtendedException {
			// Callers must pass a level-2 object.
			assert mdObject.getMetaLevel() == Ontology.METAMODEL;
			
			InfinityModelApi api = mdObject.getOntology().getInfinityApiOneMetaLevelUp();
			OMSimpleClass metaClass = mdObject.getMetaClass();
			if (metaClass.equals(api.get_metamodel_basic_concepts_Package())) {
				Iterator iterator = changedValues.iterator();
				while (iterator.hasNext()) {
					MDVal mdVal = (MDVal) iterator.next();
					OMFunction pkgProp = MetaMetaModelApi.get_metamodel_basic_concepts_PackageConcept_package(3);
					if (mdVal.getMetaProp().equals(pkgProp)) {
						Item singleItem = mdVal.getSingleItem();
						{
						// Only a namespace value moves the package. A cleared or non-namespace
						// value leaves its folder unchanged.
						if (singleItem != null && singleItem.getValueAsObject() instanceof OMNameSpace){
							OMNameSpace ns = (OMNameSpace)singleItem.getValueAsObject();
							OMNameSpace mdo = (OMNameSpace)mdObject; 
							mdo.setFolder(ns);
						}
					
						}
					}
				}
			}
		}


		
		
		
	}
}
