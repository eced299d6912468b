/*
 * Action that creates a new constraint on the selected property. It opens EditConstraintDialog,
 * and on OK the dispatcher picks a creation routine by the dialog's ConstraintInfo subtype. It
 * runs that routine inside an undoable project action, which can be preceded by an impact
 * confirmation. When a constraint results, it applies the dialog's metadata, marks the workspace
 * dirty and closes the dialog. Two later event-queue turns then restore the saved GUI state and
 * select the constraint's property. Any failure or empty result leaves the dialog open and the
 * model untouched.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.editor.GuiState;
import com.evdalio.ontology.editor.actions.ConstraintActionException;
import com.evdalio.ontology.editor.dialogs.PostActionImpactDialog;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.model.IllegalNameException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMClassPropertyConstraint;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.model.constraints.OMPropertyGroupConstraint;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.dependency.Dependee;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class InsertConstraintAction extends ConstraintAction{

    public static final String NAME = "insertConstraintAction";

    /**
     * These overrides drop the concept and constraint selection requirements; the only
     * precondition, a selected property, is checked inside concreteActionPerformed.
     */
    protected boolean canActOnNullConcepts() {
        return true;
    }

    protected boolean needsNonInheritedConstraintSelection() {
        return false;
    }

    protected boolean needsConstraintSelected() {
        return false;
    }

    protected boolean requiresSelection() {
        return false;
    }

    /**
     * Message shown when the user confirms a unique constraint whose property group has no
     * properties.
     */
    private static final String uniqueGroupIsEmpty = CoherenceConstants.ontology_model_gui_constrainteditor_gui_InsertConstraintAction_uniqueGroupIsEmpty;

    public InsertConstraintAction() {
        super("insertConstraintAction");
    }

    public void concreteActionPerformed(final ActionEvent e) {
        // Check to see if there is a property selected
        setProperty(getPropertiesTab(e).getSelectedPropertyPath());
        if (getProperty() == null) {
            // The exception is thrown and caught at once only so the error goes through
            // ExceptionHandler with its message key; the method then returns without opening the
            // dialog.
            try {
                throw new ConstraintActionException(
                        "com.evdalio.ontology.editor.actions.ConstraintActionException.noPropertySelected",
                        null,
                        null);
            } catch (ConstraintActionException cae) {
                ExceptionHandler.handle(cae);
                return;
            }
        }
        // Launch the EditConstraintDialog
        AuthoringComponent ac = ProjectUtil.getMetaModelOrAuthoringComponent();
        EditConstraintDialog dialog = new EditConstraintDialog(ProjectController.getProjectFrame(),
                getPropertiesTab(e).getSelectedClass(),
                getProperty(),
                true,
                null,
                ac);
        // Prefill the name field with a generated unique name so an untouched name does not clash
        // with existing constraints.
        dialog.setConstraintName(generateUniqueNameForConstraint());
        dialog.selectConstraintName();
        // All creation work happens in the dispatcher when the user presses OK; show() only
        // displays the dialog.
        dialog.addOKListener(new CreateConstraintDispatcher(dialog));
        dialog.show();
    }

    /**
     * Base for the per-type creation routines: runAction drives the flow and subclasses only
     * supply createConstraint and, optionally, a dependee for impact analysis.
     */
    private static abstract class UndoableCreateConstraintAction extends ProjectUndoableActionObject {
        private OMClassConstraint fNewConstraint;
        private ConstraintInfo fConstraintInfo;
        private ActionEvent fActionEvent;

        protected UndoableCreateConstraintAction(ConstraintInfo constraintInfo, ActionEvent actionEvent) {
            fActionEvent = actionEvent;
            fConstraintInfo = constraintInfo;
            fNewConstraint = null;
        }

        /**
         * Returns the created constraint, or null when the user cancels the impact dialog or when
         * creation yields nothing or fails. fNewConstraint is set only by undoableActionPerformed.
         * With a dependee the impact dialog handles running; without one the inherited
         * actionPerformed runs the action directly.
         */
        public final OMClassConstraint runAction() throws ExtendedException {
            Dependee dependee = getDependeeForImpactAnalysis(fConstraintInfo);
            if (dependee != null) {
                int result = PostActionImpactDialog.confirm(dependee, this, fActionEvent);
                if (result != JOptionPane.OK_OPTION) {
                    return null;
                }
            } else {
                actionPerformed(fActionEvent);
            }
            return fNewConstraint;
        }

        /**
         * Ignores its event parameter and uses the stored one. It returns true only when
         * createConstraint produced a constraint. An ExtendedException is reported through
         * ExceptionHandler and yields false, leaving fNewConstraint null.
         */
        public final boolean undoableActionPerformed(ActionEvent e) {
            try {
                fNewConstraint = createConstraint(fConstraintInfo, fActionEvent);
                if (fNewConstraint != null) {
                    return true;
                }
                return false;
            } catch (ExtendedException e1) {
                ExceptionHandler.handle(e1);
                return false;
            }
        }

        /**
         * The default of null skips the impact dialog; only the type-restriction branch overrides
         * it.
         */
        protected Dependee getDependeeForImpactAnalysis(ConstraintInfo constraintInfo) {
            return null;
        }

        protected abstract OMClassConstraint createConstraint(ConstraintInfo constraintInfo, ActionEvent actionEvent)
            throws ExtendedException;
    }


    /**
     * OK-button listener of the dialog. It turns the dialog's contents into a model constraint and
     * closes the dialog only on success.
     */
    private static class CreateConstraintDispatcher implements ActionListener {
        private final EditConstraintDialog fDialog;
        /**
         * Kept as a field so the deferred selection Runnable can read the constraint after this
         * method has returned.
         */
        private OMConstraint fConstraint;

        public CreateConstraintDispatcher(EditConstraintDialog dialog) {
            fDialog = dialog;
        }

        public void actionPerformed(final ActionEvent e) {
            try {
                internalActionPrefomed(e);
            } catch (ExtendedException e1) {
                ExceptionHandler.handle(e1);
            }
        }

        /**
         * An empty or null name is reported and the method returns before anything is created, so
         * the dialog stays open for correction.
         */
        private void internalActionPrefomed(final ActionEvent e) throws ExtendedException {
            final String constraintName = fDialog.getConstraintName();
            if (constraintName == null || constraintName.equals("")) {
                ExceptionHandler.handle(new IllegalNameException(" "));
                return;
            }

            OMClassConstraint newConstraint = null;
            ConstraintInfo info = fDialog.getConstraintInfo();

            // Each branch casts the info to its own subtype inside createConstraint; the
            // instanceof test here is what makes those casts valid.
            if (info instanceof ConversionInfo) {
                newConstraint = new UndoableCreateConstraintAction(info, e) {
                    protected OMClassConstraint createConstraint(ConstraintInfo info, ActionEvent event) throws ExtendedException {
                        ConversionInfo cInfo = (ConversionInfo)info;

                        // Validate the formula
                        cInfo.getFormulaEditor().requestFocus();

                        ConversionConstraint conversionConstraint = (ConversionConstraint) ConstraintAction.createConversionConstraint(
                                cInfo.getPropertyPath(),
                                cInfo.getFormula(),
                                constraintName);
                        // Runs on the freshly created constraint; if it throws,
                        // undoableActionPerformed reports the error and returns no constraint.
                        ConstraintAction.solveEquationAndGenerateNewConvConstraints(conversionConstraint);
                        return conversionConstraint;
                    }
                }.runAction();

            } else if (info instanceof EquivalenceInfo) {
                newConstraint = new UndoableCreateConstraintAction(info, e) {
                    protected OMClassConstraint createConstraint(ConstraintInfo info, ActionEvent e) throws ExtendedException {
                        EquivalenceInfo eInfo = (EquivalenceInfo)info;
                        return ConstraintAction.createEquivalentConstraint(
                                eInfo.getPropertyPath(),
                                eInfo.getSecondProperty(),
                                constraintName);
                    }
                }.runAction();

            } else if (info instanceof LookupInfo) {
                newConstraint = new UndoableCreateConstraintAction(info, e) {
                    protected OMClassConstraint createConstraint(ConstraintInfo info, ActionEvent event) throws ExtendedException {
                        LookupInfo lInfo = (LookupInfo)info;
                        return ConstraintAction.createLookupTableConstraint(lInfo.getTable(), constraintName);
                    }
                }.runAction();
                // A non-fatal validation problem does not block creation: it is downgraded to a
                // warning, shown once and then cleared so it is not reported again.
                if (newConstraint != null && newConstraint.getNonFatalValidationError() != null) {
                    newConstraint.getNonFatalValidationError().setExceptionType(ExtendedException.ExceptionType.WARNING);
                    ExceptionHandler.handle(newConstraint.getNonFatalValidationError());
                    newConstraint.setNonFatalValidationError(null);
                }


            } else if (info instanceof UniqueInfo) {
                newConstraint = new UndoableCreateConstraintAction(info, e) {
                    protected OMClassConstraint createConstraint(ConstraintInfo info, ActionEvent event) throws ExtendedException {
                        UniqueInfo uInfo = (UniqueInfo)info;
                        List pps = uInfo.getProperties();

                        // An empty group shows an error and returns null, so runAction returns
                        // null and the method exits below without closing the dialog.
                        if (uInfo.getProperties().isEmpty()) {
                            JOptionPane.showMessageDialog(fDialog,
                                    uniqueGroupIsEmpty,
                                    CoherenceConstants.ontology_editor_ExceptionMsgBox_title,
                                    JOptionPane.ERROR_MESSAGE);
                            return null;
                        } else {
                            return ConstraintAction.createUniqueConstraint(pps, constraintName);
                        }
                    }
                }.runAction();

            } else if (info instanceof EnumeratedInfo) {
                newConstraint = new UndoableCreateConstraintAction(info, e) {
                    protected OMClassConstraint createConstraint(ConstraintInfo info, ActionEvent event) throws ExtendedException {
                        EnumeratedInfo eInfo = (EnumeratedInfo)info;
                        OMClassConstraint enumeratedValueConstraint = ConstraintAction.createEnumeratedValueConstraint(
                                eInfo.getPropertyPath(), eInfo.getValues(), constraintName);

                        OMFunction first = eInfo.getPropertyPath().getFirst();
                        // The first function on the path is told about the new enum constraint
                        // through an edit event whose source is that constraint.
                        first.editEvent(new EditEvent(enumeratedValueConstraint, "AddedEnumConstraint", null, null));
                        return enumeratedValueConstraint;
                    }
                }.runAction();
                if (newConstraint != null && newConstraint.getNonFatalValidationError() != null) {
                    newConstraint.getNonFatalValidationError().setExceptionType(ExtendedException.ExceptionType.WARNING);
                    ExceptionHandler.handle(newConstraint.getNonFatalValidationError());
                    newConstraint.setNonFatalValidationError(null);
                }


            } else if (info instanceof TypeRestrictionInfo) {
                newConstraint = new UndoableCreateConstraintAction(info, e) {
                    protected OMClassConstraint createConstraint(ConstraintInfo info, ActionEvent event) throws ExtendedException {
                        TypeRestrictionInfo tInfo = (TypeRestrictionInfo)info;
                        return ConstraintAction.createTypeRestrictionConstraint(
                                tInfo.getPropertyPath(),
                                tInfo.getSimpleTargetSubClass());
                    }

                    // Type restrictions are the only case with impact analysis: the first function
                    // on the path is the dependee passed to PostActionImpactDialog.
                    protected Dependee getDependeeForImpactAnalysis(ConstraintInfo info) {
                        TypeRestrictionInfo tInfo = (TypeRestrictionInfo)info;
                        return tInfo.getPropertyPath().getFirst();
                    }
                }.runAction();

            } else if (info instanceof SubpropertyInfo) {
                newConstraint = new UndoableCreateConstraintAction(info, e) {
                    protected OMClassConstraint createConstraint(ConstraintInfo info, ActionEvent event) throws ExtendedException {
                        SubpropertyInfo sInfo = (SubpropertyInfo)info;
                        return ConstraintAction.createSubPropertyConstraint(sInfo.getSubProperty(), sInfo.getSuperProperty());
                    }
                }.runAction();

            } else {
                // With assertions disabled an unknown info type leaves newConstraint null, so the
                // method returns at the next check.
                assert (false) : "Received unrecognized constraintInfo: " + info.getClass();
            }

            // Null means cancelled, rejected or failed; returning here keeps the dialog open and
            // skips metadata, dirty marking and selection.
            if (newConstraint == null) {
                return;
            }
            Collection values = null;
            // If the changed metadata cannot be read, the error is reported and logged, and
            // SetMetadataValues still runs with null values.
            try {
                values = fDialog.getChangedMetadataValues();
            } catch (ExtendedException e1) {
                AssertionUtil.failOrLogError(e1);
                ULog.getLogger("APPLICATION.action.InsertConstraint.Generated").warn(e1);
            }
            new SetMetadataValues(newConstraint, values).execute();

            fConstraint = newConstraint;
            logInsertConstraint(newConstraint);

            final AuthoringComponent ac = ProjectUtil.getMetaModelOrAuthoringComponent();
            // The GUI state is captured before the dialog is disposed and the workspace is marked
            // dirty, so it can be restored afterwards.
            final GuiState guiState = ac.storeGUIState();
            ProjectUtil.getProjectController().getWorkSpace().incrementDirty(true);
            fDialog.dispose();
            // Restoring is deferred to a later event-queue turn, and selecting the property to the
            // turn after that, so the selection is applied after the restored state is in place.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    ac.restoreGUIState(guiState);
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            OMConstraint c = fConstraint;
                            PropertyPath pp = null;
                            // Property constraints select their own property and group constraints
                            // select the first property in the group; any other type passes null.
                            if (c instanceof OMClassPropertyConstraint) {
                                OMClassPropertyConstraint propBR = (OMClassPropertyConstraint) c;
                                pp = propBR.getProperty();
                            } else if (c instanceof OMPropertyGroupConstraint) {
                                OMPropertyGroupConstraint propBR = (OMPropertyGroupConstraint) c;
                                pp = propBR.getProperty(0);
                            }

                            ac.getClassDisplay().getPropertiesTab().setSelectedPropertyPath(pp);
                        }
                    });
                }

            });
        }
    }

    /**
     * True because the dispatcher stores and restores the GUI state itself around creating the
     * constraint.
     */
    protected boolean handlesGuiState() {
        return true;
    }

 }
