/*
 * Edits an existing class constraint chosen in the properties tab. The action records the selected
 * property path, opens an edit dialog for the selected constraint and attaches an OK listener. On
 * OK the listener checks the name, then picks a branch from the kind of ConstraintInfo the dialog
 * returns; each branch is an anonymous UndoableEditConstraintAction whose changeConstraint
 * validates the input, applies it through command objects and then updates the name and metadata.
 * On success the listener logs the edit, marks the workspace dirty and closes the dialog; on
 * failure or refusal the dialog stays open. Only the type-restriction branch routes its run
 * through the impact-confirmation dialog.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.editor.actions.ConstraintActionException;
import com.evdalio.ontology.editor.dialogs.PostActionImpactDialog;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.DuplicateNameException;
import com.evdalio.ontology.model.IllegalNameException;
import com.evdalio.ontology.model.InvalidDataException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.SetConceptName;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMClassPropertyConstraint;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.model.constraints.OMPropertyGroupConstraint;
import com.evdalio.ontology.model.constraints.SetConversionFormula;
import com.evdalio.ontology.model.constraints.SetEnumeratedValues;
import com.evdalio.ontology.model.constraints.SetLookupTableCommand;
import com.evdalio.ontology.model.constraints.SetSubPropertyConstraintProperties;
import com.evdalio.ontology.model.constraints.SetTypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.SetUniqueConstraintCommand;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.model.util.ConstraintUtil;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.FormulaUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.dependency.Dependee;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Menu action registered under NAME; the property path it stores with setProperty is what the edit
 * dialog opens on.
 */
public class EditConstraintAction extends ConstraintAction {
    /**
     * Name of the operation.
     */
    public static final String NAME = "editConstraintAction";

    /** Signaled when there is a Unique Constraint with no properties specified */
    private final static String uniqueGroupIsEmpty = CoherenceConstants.ontology_model_gui_constrainteditor_gui_InsertConstraintAction_uniqueGroupIsEmpty;

    /**
     * Create a new EditConstraintAction.
     */
    public EditConstraintAction() {
        // Passes the same string as NAME to the base action.
        super("editConstraintAction");
    }

    /**
     * Handle the editConstraint action
     *
     * @param evt contains the event that caused the action
     */
    public void concreteActionPerformed(ActionEvent evt) {
        // The constraint is read before the property path; its owner and the constraint itself are
        // handed to the dialog below.
        final OMClassConstraint constraint = getPropertiesTab(evt).getSelectedClassConstraint();

        // The selected path is stored on the action so that getProperty can feed both the null
        // check and the dialog constructor.
        setProperty(getPropertiesTab(evt).getSelectedPropertyPath());
        if (getProperty() == null) {
            try {
                // The exception is thrown and caught at once only to report it through
                // ExceptionHandler with its message id; the method then returns without opening a
                // dialog.
                throw new ConstraintActionException(
                        "com.evdalio.ontology.editor.actions.ConstraintActionException.noPropertySelected",
                        null, null);
            } catch (ConstraintActionException cae) {
                ExceptionHandler.handle(cae);
                return;
            }
        }

        // The dialog gets the project frame, the constraint's owner, the stored property, a false
        // flag, the constraint being edited and the metamodel or authoring component.
        final EditConstraintDialog dialog = new EditConstraintDialog(ProjectUtil.getProjectFrame(), constraint.getOwner(), getProperty(), false, constraint, ProjectUtil.getMetaModelOrAuthoringComponent());

        // All validation and model changes happen in this listener when OK is pressed; this method
        // only builds and shows the dialog.
        dialog.addOKListener(new ChangeConstraintDispatcher(dialog, constraint));

	    dialog.show();

    }

    /**
     * Logs at info level, e.g. "Class: Person , <constraint text>", after an edit has been
     * applied.
     */
    private void logEditContraint(String classname, String constraintStr) {
        ULog.getLogger("APPLICATION.action.EditConstraint").info("Class: " + classname +  " , " + constraintStr);
    }

    /**
     * Check if the newName of a constraint is valid. Nothing is checked if the name is unchanged
     * (ignoring case), otherwise the constraint manager checks the new name.
     *
     * @param oldName current name of the constraint
     * @param newName name the constraint should get
     * @param constraint whose name we are trying to change
     * @throws IllegalNameException  if newName is not valid
     * @throws DuplicateNameException if the newName is already used
     */
    private static void checkIfNewConstraintNameIsValid(String oldName, String newName, OMClassConstraint constraint)
            throws IllegalNameException, DuplicateNameException {
        OMConstraintManager mngr = (OMConstraintManager)constraint.getManager();

        // The comparison ignores case, so renaming "Rate" to "RATE" skips the manager's name check
        // entirely.
        if (oldName.equalsIgnoreCase(newName)) {
            return;
        }

        // The new name is checked against the constraint's owner, so uniqueness is judged within
        // that owner.
        mngr.checkName(constraint.getOwner(), newName);
    }

    /** The Listener to the Ok button on the Edit Constraint dialog */
    private class ChangeConstraintDispatcher implements ActionListener {
        /** private reference to the dialog for easier access */
        private final EditConstraintDialog fDialog;
        /** private reference to the constraint that is being edited for easier access */
        private final OMClassConstraint fConstraint;

        /**
         * Holds the dialog and constraint so that every branch and the rename step act on the same
         * pair.
         */
        public ChangeConstraintDispatcher(EditConstraintDialog dialog, OMClassConstraint constraint) {
            fDialog = dialog;
            fConstraint = constraint;
        }

        /**
         * Any exception thrown here, including a failed name check, is caught at the end and
         * reported, which leaves the dialog open. An early return from a refused branch also skips
         * the reselection step at the end.
         */
        public void actionPerformed(ActionEvent e) {
            try {
                String newConstraintName = fDialog.getConstraintName();
                String oldConstraintName = fConstraint.getName();

                // A null or empty name is rejected before any branch runs; the exception is
                // reported by the catch below.
                if (newConstraintName == null || newConstraintName.equals("")) {
                    throw new IllegalNameException(" ");
                }

                if (!newConstraintName.equalsIgnoreCase(oldConstraintName)) {
                    // We validate only if the name have changed
                    checkIfNewConstraintNameIsValid(fConstraint.getName(), newConstraintName, fConstraint);
                }

                // The runtime class of the info object decides which branch runs; each branch
                // returns early, without logging or closing, when runAction reports false.
                final ConstraintInfo info = fDialog.getConstraintInfo();

                if (info instanceof ConversionInfo) {
                    if (!new UndoableEditConstraintAction(fConstraint, e, info) {
                        protected boolean changeConstraint(OMClassConstraint existingConstraint, ConstraintInfo constraintInfo, ActionEvent e) throws ExtendedException {
                            ConversionInfo cInfo = (ConversionInfo)constraintInfo;
                            ConversionConstraint cc = (ConversionConstraint) fConstraint;

                            PropertyPath newPath = cInfo.getPropertyPath();
                            ConversionFormula newConversionFormula = null;

                            cInfo.getFormulaEditor().requestFocus();
                            boolean formulaOrPropertyChanged = false;
                            // Both sides are trimmed, so a formula differing only in surrounding
                            // spaces, such as "a*2 " against "a*2", counts as unchanged and skips
                            // revalidation and the follow-up step.
                            if (!cInfo.getFormula().trim().equals(cc.getConversionFormula().toString().trim())) {
                                // The formula have changed, so we must validate its syntax again:
                                validateConversionData(newPath, cInfo.getFormula(), newConstraintName, false);
                                // The formula is built against the constraint's owner and the
                                // path, then applied as a command.
                                newConversionFormula = FormulaUtil.createConversionFormula(fConstraint.getOwner(), cInfo.getFormula(), newPath);
                                new SetConversionFormula(cc, newConversionFormula).execute();
                                formulaOrPropertyChanged = true;
                            }
                            // The path cannot be edited here; this is only checked when assertions
                            // are enabled.
                            assert newPath.equals(cc.getProperty()):
                                    "You can not edit the PP of a contraint can you?";

                            if (formulaOrPropertyChanged) {
                                // Runs only after a new formula was set, so a rename-only edit
                                // leaves the conversion constraint's formula and related data as
                                // they were.
                                solveEquationAndGenerateNewConvConstraints(cc);
                            }

                            updateConstraintNameAndMetadataInCommand(newConstraintName);
                            return true;
                        }
                    }.runAction()) {
                        return;
                    }
                } else if (info instanceof EquivalenceInfo) {
                    if (!new UndoableEditConstraintAction(fConstraint, e, info) {
                        protected boolean changeConstraint(OMClassConstraint existingConstraint, ConstraintInfo constraintInfo, ActionEvent e) throws ExtendedException {
                            EquivalenceInfo eInfo = (EquivalenceInfo)constraintInfo;
                            // Both property paths are validated before the equivalent constraint
                            // is changed; a validation exception stops the branch before any
                            // change.
                            validateEquivalenceConstraintData((EquivalentConstraint)fConstraint, eInfo.getPropertyPath(), eInfo.getSecondProperty(), newConstraintName, false);
                            changeEquivalentConstraint((EquivalentConstraint)fConstraint, eInfo.getPropertyPath(), eInfo.getSecondProperty());

                            updateConstraintNameAndMetadataInCommand(newConstraintName);
                            return true;
                        }
                    }.runAction()) {
                        return;
                    }
                } else if (info instanceof LookupInfo) {
                    if (!new UndoableEditConstraintAction(fConstraint, e, info) {
                        protected boolean changeConstraint(OMClassConstraint existingConstraint, ConstraintInfo constraintInfo, ActionEvent e) throws ExtendedException {
                            LookupInfo lInfo = (LookupInfo)constraintInfo;
                            LookupTableConstraint ltc = (LookupTableConstraint)fConstraint;
                            try {
                                // This first pass only screens for fatal problems: invalid data
                                // and the "values not in enumerated constraint" id are tolerated,
                                // and any other ConstraintActionException id propagates and aborts
                                // the change.
                                validateLookupTableData(ltc, lInfo.getTable(), newConstraintName, false, false);
                            } catch (InvalidDataException ide) {
                                // ignored here; the data is validated again after the table is set
                            } catch (ConstraintActionException e1) {
                                if(!e1.getId().equals( "com.evdalio.ontology.editor.actions.ConstraintActionException.LookuptableValuesAreNotInEnumeratedConstraint")) {
                                    // if that is not the case, we propagate the exception up
                                    throw e1;
                                }
                            }

                            // The table is applied before the second validation so that it runs
                            // against the updated constraint.
                            SetLookupTableCommand command = new SetLookupTableCommand(ltc, lInfo.getTable());
                            command.execute();
                            //  now we validate again and based on the result - we display warning message
                            try {
                                // The same two tolerated problems are now kept as the constraint's
                                // non-fatal validation error instead of being ignored.
                                validateLookupTableData(ltc, lInfo.getTable(), newConstraintName, false, false);
                            } catch (InvalidDataException ide) {
                                ltc.setNonFatalValidationError(ide);
                            } catch (ConstraintActionException e1) {
                                if(!e1.getId().equals( "com.evdalio.ontology.editor.actions.ConstraintActionException.LookuptableValuesAreNotInEnumeratedConstraint")) {
                                    // if that is not the case, we propagate the exception up
                                    throw e1;
                                }
                                ltc.setNonFatalValidationError(e1);
                            }

                            // A non-fatal error is shown as a warning and then cleared, so the
                            // constraint does not keep it; the change stays applied and the branch
                            // still reports success.
                            if (ltc.getNonFatalValidationError() != null) {
                                ltc.getNonFatalValidationError().setExceptionType(ExtendedException.ExceptionType.WARNING);
                                // if there is a warning then it is only non fatal error, but we still notify the user about it
                                ExceptionHandler.handle(ltc.getNonFatalValidationError());
                                ltc.setNonFatalValidationError(null);
                            }

                            updateConstraintNameAndMetadataInCommand(newConstraintName);
                            return true;
                        }
                    }.runAction()) {
                        return;
                    }
                } else if (info instanceof UniqueInfo) {
                    if (!new UndoableEditConstraintAction(fConstraint, e, info) {
                        protected boolean changeConstraint(OMClassConstraint existingConstraint, ConstraintInfo constraintInfo, ActionEvent e) throws ExtendedException {
                            UniqueInfo uInfo = (UniqueInfo)constraintInfo;
                            UniqueConstraint uc = (UniqueConstraint)fConstraint;
                            // An empty property set is refused with a message box rather than an
                            // exception; returning false makes runAction report false, so the
                            // listener returns and the dialog stays open.
                            if (uInfo.getProperties().isEmpty()) {
                                JOptionPane.showMessageDialog(fDialog, uniqueGroupIsEmpty, CoherenceConstants.ontology_editor_ExceptionMsgBox_title, JOptionPane.ERROR_MESSAGE);
                                return false;
                            }
                            validateUniqueConstraintData(uInfo.getProperties());
                            // Validation of the property set comes first; the command runs only if
                            // it passes.
                            SetUniqueConstraintCommand command = new SetUniqueConstraintCommand(uc, uInfo.getProperties());
                            command.execute();

                            updateConstraintNameAndMetadataInCommand(newConstraintName);
                            return true;
                        }
                    }.runAction()) {
                        return;
                    }
                } else if (info instanceof EnumeratedInfo) {
                    if (!new UndoableEditConstraintAction(fConstraint, e, info) {
                        protected boolean changeConstraint(OMClassConstraint existingConstraint, ConstraintInfo constraintInfo, ActionEvent e) throws ExtendedException {
                            EnumeratedInfo eInfo = (EnumeratedInfo)constraintInfo;
                            EnumeratedValueConstraint evc = (EnumeratedValueConstraint)fConstraint;
                            PropertyPath newPath = eInfo.getPropertyPath();

                            try {
                                // Same two-pass pattern as the lookup branch, but here the
                                // tolerated id is the duplicate-value one.
                                validateEnumeratedValueData(newPath, eInfo.getValues(), newConstraintName, false, false);
                            } catch (InvalidDataException ide) {
                                // ignored here; the values are validated again after they are set
                            } catch (ConstraintActionException e1) {
                                if(!e1.getId().equals("com.evdalio.ontology.editor.actions.ConstraintActionException.duplicateValueInEnumeratedConstraint")) {
                                    // if that is not the case, we propagate the exception up
                                    throw e1;
                                }
                            }

                            assert newPath.equals(evc.getProperty()):
                                    "You can not edit the PP of a contraint can you?";

                            new SetEnumeratedValues(evc, eInfo.getValues()).execute();

                            // Unlike the other branches, the rename and metadata update happen
                            // before the second validation, so a resulting warning follows an
                            // already renamed constraint.
                            updateConstraintNameAndMetadataInCommand(newConstraintName);

                            // now we validate and set the non fatal error, if there is such
                            try {
                                // Revalidates the values now stored on the constraint, not the
                                // list from the dialog.
                                validateEnumeratedValueData(newPath, evc.getEnumeratedValues(), newConstraintName, false, false);
                            } catch (InvalidDataException ide) {
                                evc.setNonFatalValidationError(ide);
                            } catch (ConstraintActionException e1) {
                                if(!e1.getId().equals("com.evdalio.ontology.editor.actions.ConstraintActionException.duplicateValueInEnumeratedConstraint")) {
                                    // if that is not the case, we propagate the exception up
                                    throw e1;
                                }
                                evc.setNonFatalValidationError(e1);
                            }

                            // A warning here is reported and cleared; the branch still returns
                            // true.
                            if (evc.getNonFatalValidationError() != null) {
                                evc.getNonFatalValidationError().setExceptionType(ExtendedException.ExceptionType.WARNING);
                                // if there is a warning then it is only non fatal error, but we still notify the user about it
                                ExceptionHandler.handle(evc.getNonFatalValidationError());
                                evc.setNonFatalValidationError(null);
                            }
                            return true;
                        }
                    }.runAction()) {
                        return;
                    }
                } else if (info instanceof TypeRestrictionInfo) {
                    if (!new UndoableEditConstraintAction(fConstraint, e, info) {
                        protected boolean changeConstraint(OMClassConstraint existingConstraint, ConstraintInfo constraintInfo, ActionEvent e) throws ExtendedException {
                            TypeRestrictionInfo tInfo = (TypeRestrictionInfo)constraintInfo;
                            TypeRestrictionConstraint tc = (TypeRestrictionConstraint)fConstraint;
                            // The owner, path and target subclass are all validated before the
                            // restriction is changed.
                            validateTypeRestrictionData(tc.getOwner(), tInfo.getPropertyPath(), tInfo.getSimpleTargetSubClass());

                            SetTypeRestrictionConstraint command = new SetTypeRestrictionConstraint(tc, tInfo.getSimpleTargetSubClass());
                            command.execute();

                            updateConstraintNameAndMetadataInCommand(newConstraintName);
                            return true;
                        }

                        // The only override of the dependee: the first element of the edited path.
                        // Because it is non-null, runAction asks the impact dialog before the
                        // change is made.
                        protected Dependee getDependeeForImpactAnalysis(ConstraintInfo constraintInfo) {
                            TypeRestrictionInfo tInfo = (TypeRestrictionInfo)constraintInfo;
                            return tInfo.getPropertyPath().getFirst();
                        }
                    }.runAction()) {
                        return;
                    }
                } else if(info instanceof SubpropertyInfo) {
                    if (!new UndoableEditConstraintAction(fConstraint, e, info) {
                        protected boolean changeConstraint(OMClassConstraint existingConstraint, ConstraintInfo constraintInfo, ActionEvent e) throws ExtendedException {
                            SubpropertyInfo sInfo = (SubpropertyInfo)constraintInfo;
                            PropertyPath newSubProp = sInfo.getSubProperty();
                            PropertyPath newSuperProp = sInfo.getSuperProperty();
                            SubPropertyConstraint subPropertyConstraint = (SubPropertyConstraint)fConstraint;

                            // Compares path references with ==, so a path equal in value but held
                            // in a different object counts as changed. It then goes through the
                            // new-constraint validation and the set command.
                            if (newSubProp == subPropertyConstraint.getSubProperty() && newSuperProp== subPropertyConstraint.getSuperProperty()){
                                // paths unchanged: validate the existing constraint
                                ConstraintUtil.validateSubPropertyConstraint(subPropertyConstraint);
                            } else {
                                // paths changed: validate and set them
                                ConstraintUtil.validateSubPropertyDataForNewConstraint(newSubProp, newSuperProp);
                                SetSubPropertyConstraintProperties command = new SetSubPropertyConstraintProperties(subPropertyConstraint,newSubProp, newSuperProp);
                                command.execute();
                            }

                            updateConstraintNameAndMetadataInCommand(newConstraintName);
                            return true;
                        }
                    }.runAction()) {
                        return;
                    }
                } else {
                    // With assertions off, an unknown info kind makes no change but still falls
                    // through to the logging, dirty marking and dialog close below.
                    assert false : "Received unrecognized constraintInfo type: " + info.getClass();
                }
                logEditContraint(fConstraint.getOwner().toString(), fConstraint.toString());
                // Reached only after a branch reported success; marks the workspace as having
                // unsaved changes.
                ProjectUtil.getProjectController().getWorkSpace().incrementDirty(true);
                fDialog.dispose();
            } catch (Exception ee) {
                // Reports every exception, including ExtendedException from runAction. The dialog
                // is not disposed, but the reselection below still runs.
                ExceptionHandler.handle(ee);
            }
            // Deferred to a later event so that it runs after the current handler finishes. For a
            // single-property constraint it reselects that property; for a group constraint it
            // reselects the first one. Any other kind passes null.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    OMConstraint c = fConstraint;
                    PropertyPath pp = null;
                    if (c instanceof OMClassPropertyConstraint) {
                        OMClassPropertyConstraint propBR = (OMClassPropertyConstraint) c;
                        pp = propBR.getProperty();
                    } else if (c instanceof OMPropertyGroupConstraint) {
                        OMPropertyGroupConstraint propBR = (OMPropertyGroupConstraint) c;
                        pp = propBR.getProperty(0);
                    }
                    getPropertiesTab(e).setSelectedPropertyPath(pp);
                }
            });
        }

        /**
         * Called from inside each branch's changeConstraint, so the rename and metadata commands
         * run within the same undoable action as the constraint change.
         */
        private void updateConstraintNameAndMetadataInCommand(String newConstraintName) throws ExtendedException {
            // set new constraint name - but only if it is changed
            if (!newConstraintName.equals(fConstraint.getName())) {
                new SetConceptName(fConstraint, newConstraintName).execute();
            }

            // the name is set above, so the metadata values of the name property are
            // taken out before the remaining changed metadata values are set
            InfinityModelApi infinityApi = fConstraint.getMetamodel().getInfinityApi();
            // The metamodel's name property is used to recognize name entries among the dialog's
            // metadata changes.
            OMFunction nameProp = infinityApi.get_metamodel_basic_concepts_NamedConcept_name();

            Collection changedMetadataValues = fDialog.getChangedMetadataValues();

            // Entries are removed through the iterator, which is the only way to drop them while
            // walking without a ConcurrentModificationException.
            Iterator it = changedMetadataValues.iterator();
            while (it.hasNext()){
                MDVal val = (MDVal)it.next();
                if(val.getMetaProp().equals(nameProp)){
                    it.remove();
                }
            }

            // Every remaining changed metadata value is applied in one command; an empty
            // collection is still passed on.
            new SetMetadataValues(fConstraint, changedMetadataValues).execute();
        }
    }

    /**
     * Base for the per-kind edits: subclasses supply changeConstraint and may supply a dependee.
     * fResult is written only in undoableActionPerformed, and runAction reads it back after
     * starting the run.
     */
    private static abstract class UndoableEditConstraintAction extends ProjectUndoableActionObject {
        private OMClassConstraint fExistingConstraint;
        private ConstraintInfo fConstraintInfo;
        private ActionEvent fActionEvent;
        private boolean fResult;

        public UndoableEditConstraintAction(OMClassConstraint existingConstraint, ActionEvent actionEvent, ConstraintInfo constraintInfo) {
            fActionEvent = actionEvent;
            fConstraintInfo = constraintInfo;
            fExistingConstraint = existingConstraint;

            // Starts false, so a run that never reaches undoableActionPerformed reports that
            // nothing was completed.
            fResult = false;
        }

        /**
         * Runs the change. If there is a dependee for impact analysis, the impact dialog
         * decides whether the action is performed; otherwise it is performed directly.
         *
         * @return true if the action was completed.
         */
        public final boolean runAction() throws ExtendedException {
            // A non-null dependee makes the impact dialog drive the run instead of calling
            // actionPerformed directly.
            Dependee dependee = getDependeeForImpactAnalysis(fConstraintInfo);
            if (dependee != null) {
                // With a dependee, the impact dialog takes over the run: 0 counts as confirmed,
                // anything else as declined (false). When confirmed, fResult carries the
                // outcome of changeConstraint back to the caller.
                int result = PostActionImpactDialog.confirm(dependee, this, fActionEvent);
                // Any answer other than 0 is taken as declined and reported as false, whatever
                // fResult holds.
                if (result != 0) {
                    return false;
                } else {
                    return fResult;
                }
            }

            // Without a dependee the change runs at once; the result reflects whether
            // changeConstraint returned true without throwing.
            actionPerformed(fActionEvent);
            return fResult;
        }

        /**
         * Execute to change the constraint info.
         */
        public final boolean undoableActionPerformed(ActionEvent e) {
            try {
                // The event stored at construction is passed on, not the e given to this method.
                fResult = changeConstraint(fExistingConstraint, fConstraintInfo, fActionEvent);
            } catch (ExtendedException ee) {
                ExceptionHandler.handle(ee);
                // An ExtendedException is reported here and turned into false, so it does not
                // reach the listener's catch; other exception types are not caught here.
                fResult = false;
            }

            return fResult;
        }

        /**
         * Returning null by default means no impact dialog.
         */
        protected Dependee getDependeeForImpactAnalysis(ConstraintInfo constraintInfo) {
            return null;
        }

        /**
         * Must apply the edit and return true, or return false to leave the model untouched and
         * the dialog open; an ExtendedException is treated as false.
         */
        protected abstract boolean changeConstraint(OMClassConstraint existingConstraint, ConstraintInfo constraintInfo, ActionEvent e) throws ExtendedException;
    }
}
