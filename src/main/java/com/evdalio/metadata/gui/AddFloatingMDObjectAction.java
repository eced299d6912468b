package com.evdalio.metadata.gui;

import com.evdalio.folders.SetFolder;
import com.evdalio.gui.UDialog;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.editor.actions.ActionObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.NonUniqueRepresentationException;
import com.evdalio.ontology.metadataobjects.RequiredValueMissingException;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Adds a new floating metadata object. It opens a dialog window
 * where the user can enter the properties of the new metadata object.
 * After the user has closed the dialog with 'ok' the getNewMdObject()
 * method can be called to retrieve the newly created object
 *
 */
public class AddFloatingMDObjectAction extends ActionObject
{
	public static final String NAME = AddFloatingMDObjectAction.class.getName();
	private MDObject fNewMDObject;
	private OMSimpleClass fMetaclass;
	private String fDialogTitle;

	// When this is not null, then the object is composed through composerProp in composer
	private MDObject fComposer;
	/**
	 * Read only while fComposer is set; setForComposition sets both together.
	 */
	private OMFunction fComposerProp;

	/**
	 * Creates a new AddFloatingMDObjectAction
	 * @param metaClass the meta class of the object to add
	 */
	public AddFloatingMDObjectAction(OMSimpleClass metaClass)
	{
		super(NAME);
		this.fMetaclass = metaClass;
	}

	/**
	 * Returns the newly added metadata object
	 * @return the newly added metadata object
	 */
	public MDObject getNewMDObject()
	{
		return fNewMDObject;
	}

	/**
	 * Returns the title of the dialog in which the user can enter
	 * the properties of the new metadata object
	 * @return the title of the dialog
	 */
	public String getDialogTitle()
	{
		return fDialogTitle;
	}

	/**
	 * Sets the title of the dialog in which the user can enter
	 * the properties of the new metadata object
	 * @param dialogTitle the title of the dialog
	 */
	public void setDialogTitle(String dialogTitle)
	{
		fDialogTitle = dialogTitle;
	}

	/**
	 * Adds the floating metadata object through opening a dialog.
	 */
	protected void tryActionPerformed( ActionEvent evt ) throws ExtendedException {
		final ProjectController project = ProjectUtil.getProjectController();
		final ProjectFrame frame = ProjectController.getProjectFrame();
		final WorkSpace ws = project.getWorkSpace();
		final ProjectModelImpl projectModel = ws.getProjectModel();
		final UPALoadMDManager UPALoadMdManager = projectModel.getMetaModel().getMDManagerOneMetaLevelDown();
		// create a new metadata object that will be used for this dialog.

		// Assumption is that the metaclass of the newly created object should be
		// a concrete class

		assert( fMetaclass != null );

		// Each run creates a new object, replacing any earlier result of getNewMDObject.
		this.fNewMDObject = MDObject.createNewMDO(fMetaclass, false);

		// set the new object in case it is a composition relationship
		if ( this.fComposer != null ) {
			// A multi-valued composer property gets the object appended; a single-valued one has
			// its value replaced.
			if ( fComposerProp.getMaxCardinality() > 1 )
				this.fComposer.addToMDValue(fNewMDObject, fComposerProp);
			else
				this.fComposer.setSingleMDValue(fNewMDObject, fComposerProp);
		}

		// create a metadata editor for creating a metadata object.
		final EditFloatingMDObjectPanel editFloatingMDObjectPanel = new EditFloatingMDObjectPanel(frame, fNewMDObject);

		final UDialog editFloatingMDObjectDialog = new UDialog(frame, this.fDialogTitle);
		editFloatingMDObjectDialog.setMainComponent(editFloatingMDObjectPanel);
		editFloatingMDObjectDialog.setSize(new Dimension(500, 430));
		editFloatingMDObjectDialog.setResizable(true);
		editFloatingMDObjectDialog.addOKListener(new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				try {
					List enteredMetadataValues = editFloatingMDObjectPanel.getChangedMetadataValues();
					// Runs before any value is written. A missing value of a unique-constraint
					// property throws and keeps the dialog open. Other missing required values are
					// only shown as information, and saving goes on.
					validateRequiredFields(fMetaclass, enteredMetadataValues, ws);
					// only objects without a composer are placed into a folder
					if ( fNewMDObject.getComposer() == null ) {
						OMNameSpace folder = editFloatingMDObjectPanel.getFolder();
						new SetMetadataValues(fNewMDObject, enteredMetadataValues).execute();
						((new SetFolder(fNewMDObject, folder))).execute();
					} else
						new SetMetadataValues(fNewMDObject, enteredMetadataValues).execute();
					// Reached only when every step succeeded; on a missing or non-unique value the
					// dialog stays open.
					editFloatingMDObjectDialog.dispose();
				} catch ( RequiredValueMissingException  rvme ) {
					ExceptionHandler.handle ( rvme );
				} catch ( NonUniqueRepresentationException nure ) {
					ExceptionHandler.handle(nure);
				 } catch ( ExtendedException e1 ) {
					// Any other failure also undoes the composer link, removes the new object from
					// the metadata manager and closes the dialog.
					ExceptionHandler.handle(e1);
					if ( fComposer != null )
						fComposer.removeFromMDValue(fNewMDObject, fComposerProp);
					// now remove the newly generated MDO from the parent artifact
					// behind the scenes
					UPALoadMdManager.removeInstance(fNewMDObject);
					fNewMDObject = null;
					editFloatingMDObjectDialog.dispose();
				}
			}
		});
		editFloatingMDObjectDialog.addCancelListener(new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				// Cancel undoes the composer link set at the start and removes the new object.
				if ( fComposer != null )
					fComposer.removeFromMDValue(fNewMDObject, fComposerProp);
				// now remove the newly generated MDO from the parent artifact
				// behind the scenes
				UPALoadMdManager.removeInstance(fNewMDObject);
				// After cancel, getNewMDObject returns null.
				fNewMDObject = null;
				editFloatingMDObjectDialog.dispose();
			}
		});
		editFloatingMDObjectDialog.show();
	}

	public static void validateRequiredFields (
			OMSimpleClass metaclass,
			List enteredMetadataValues,
			WorkSpace ws )
			throws RequiredValueMissingException {
		// Here a property counts as missing only when no non-empty value was entered; whether it
		// was edited is ignored.
		RequiredValueMissingException error =
			new RequiredFieldValidator() {
				protected boolean isNoValueEntered( boolean nonEmptyValueEntered, boolean valueEdited, OMFunction metaProp ) {
					return !nonEmptyValueEntered;
				}
				
			}.validateRequiredFields( metaclass, enteredMetadataValues, ws); 
		
		// A missing value found in the second pass is shown as information instead of being
		// thrown.
		if ( error != null )
			warnInsteadOfError ( error );
	}

	/**
	 * Subclasses decide through isNoValueEntered what counts as a missing value.
	 */
	public static abstract class RequiredFieldValidator {
		/**
		 * Validates that the required fields have been entered. Properties of a unique constraint
		 * are checked first, and a missing value for one of them is thrown. Then all properties
		 * of the metaclass are checked; required boolean properties are not checked.
		 * Whether a value counts as missing is decided by
		 * {@link #isNoValueEntered(boolean, boolean, com.evdalio.ontology.model.OMFunction)}.
		 *
		 * @param metaclass the metaclass whose metaproperties are validated
		 * @param enteredMetadataValues the entered metadata values
		 * @param ws the workspace
		 * @return the first missing value among all properties, null if none is missing
		 */
		public RequiredValueMissingException validateRequiredFields ( OMSimpleClass metaclass, List enteredMetadataValues, WorkSpace ws )
				throws RequiredValueMissingException {

			// First check the unique metaprops, they are presented to the user first.

			Iterator constraints = metaclass.getConstraints(6);
			// Only single-step property paths are collected; constraints on nested paths are not
			// checked in this pass.
			List unqiueProperties = new ArrayList();

			while ( constraints.hasNext() )
			{
				// Every constraint returned here is cast to UniqueConstraint.
				UniqueConstraint uc = (UniqueConstraint) constraints.next();
				List properties = uc.getProperties();
				for (Iterator iterator = properties.iterator(); iterator.hasNext();)
				{
					PropertyPath propertyPath = (PropertyPath) iterator.next();
					if ( propertyPath.size() == 1 )
						unqiueProperties.add(propertyPath.getFirst());
				}
			}

			// first make sure the metaProperties are filled properly
			RequiredValueMissingException error = checkMetaProps( unqiueProperties, enteredMetadataValues, metaclass );

			// A missing unique-constraint value is thrown. Any other missing value is returned to
			// the caller.
			if ( error != null )
				throw error;

			return checkMetaProps ( metaclass.getAllProperties(true), enteredMetadataValues, metaclass );
		}

		/**
		 * Returns the exception for the first checked property without an entered value,
		 * or null if every checked property has one.
		 */
		private RequiredValueMissingException checkMetaProps (
			Collection allProperties,
			List enteredMetadataValues,
			OMSimpleClass metaclass )
		{
			for ( Iterator iterator = allProperties.iterator(); iterator.hasNext(); ) {
			    boolean nonEmptyValueEntered = false;
				boolean valueEdited = false;

				OMFunction metaProp = (OMFunction) iterator.next();
				// A property is checked when it is the package property of the metaclass's meta
				// level, or when it is required and not boolean.
				if ( InfinityModelApi.get_metamodel_basic_concepts_PackageConcept_package( metaclass.getMetaLevel() ) == metaProp ||
				     ( metaProp.isRequired() && metaProp.getSimpleTargetOf().getDatatype() != UBoolean.TYPE ) ) {
					// A property may have several entries; one non-empty entry is enough, and any
					// entry marks it as edited.
					for ( int i = 0; i < enteredMetadataValues.size(); i++ ) {
						MDVal enteredMDValue = (MDVal) enteredMetadataValues.get( i ); 
					    if ( enteredMDValue.getMetaProp().equals( metaProp ) ) {
							valueEdited = true;
							if ( !enteredMDValue.isEmpty() ) {
								nonEmptyValueEntered = true;
								break;
							}
						}
					}

				    if ( isNoValueEntered( nonEmptyValueEntered, valueEdited, metaProp ) ) {
						String displayName = metaProp.getName(); 
						ClassMDGUIDef classGUIDef = metaclass.getGuiDef();
						// Without a GUI definition, the message uses the property name. With one,
						// properties lacking a definition or not editable are skipped, since the
						// user cannot fill them.
						if ( classGUIDef != null ) {
							PropertyMDGUIDef propertyGUIDef = classGUIDef.getPropertyGUIDef( metaProp );
							if ( propertyGUIDef == null || !propertyGUIDef.isMDValueEditable() )
								continue;
							displayName = propertyGUIDef.getName();
						}
						// Only the first missing property is reported.
						return new RequiredValueMissingException( displayName );
					}
				}
			}
			return null;
		}

		/**
		 * @param nonEmptyValueEntered whether a non-empty value has been entered
		 * @param valueEdited whether the value was edited
		 * @param metaProp the metaProp which the entry is for
		 * @return whether we have a violation
		 */
		protected abstract boolean isNoValueEntered( boolean nonEmptyValueEntered, boolean valueEdited, OMFunction metaProp );
	}

	public boolean shouldBeEnabled( ProjectController projectController )
	{
		// The action is always enabled.
		return true;
	}
	
	public static void warnInsteadOfError( RequiredValueMissingException e )
	{
		// Downgrades the exception so the handler shows it as a notice instead of an error.
		e.setExceptionType( ExtendedException.ExceptionType.INFORMATION );
		ExceptionHandler.handle( e );
	}

	public void setNotForComposition() {
		// fComposerProp is left as is; it is read only while fComposer is set.
		this.fComposer = null;
	}

	public void setForComposition(MDObject composer, OMFunction prop) {
		this.fComposer = composer;
		this.fComposerProp = prop;
	}
}
