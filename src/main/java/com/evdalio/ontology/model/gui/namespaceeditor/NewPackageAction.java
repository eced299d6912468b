/*
 * Base class for the actions that create a package (namespace) through an edit dialog. A subclass
 * picks the initial parent and calls displayDialogAndAddPackage, which builds an
 * EditNameSpaceDialog and attaches an OK listener. On OK, the listener checks the name, resolves
 * the parent, drops the name property from the changed metadata values and calls addNamespace.
 * addNamespace runs the AddNameSpace, SetMetadataValues and SetConceptName commands in that order.
 * A command queued on the write session then switches the view and shows the new package once the
 * transaction commits.
 */
package com.evdalio.ontology.model.gui.namespaceeditor;

import com.evdalio.folders.Folder;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.AddNameSpace;
import com.evdalio.ontology.model.IllegalNameException;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.SetConceptName;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.ToggleViewNavigator;
import com.evdalio.ontology.model.gui.classeditor.ClassInserter;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This is the baseClass for the two possible editor operations: "newtoplevelPackage"
 * and "new subPackage".
 *
 */
public abstract class NewPackageAction extends AbstractProjectAction {

    public NewPackageAction(String name) {
        super(name);
    }


    /**
     * Uses ClassInserter's default namespace only while an AuthoringComponent is displayed.
     * Otherwise, or when that call gives null, it falls back to the root namespace of the
     * workspace's model ontology, never the metamodel.
     */
    protected OMNameSpace getInitialParentPackage(ProjectController proj) {
        OMNameSpace initialParentPackage = null;
        ComponentDisplay currentCD = proj.getCurrentDisplayedComponent();
        if (currentCD instanceof AuthoringComponent) {
            initialParentPackage = ClassInserter.getDefaultNs(proj);
        }
        if (initialParentPackage == null) {
            initialParentPackage = proj.getWorkSpace().getOntology().getRootNameSpace();
        }
        return initialParentPackage;
    }

    @Override
    public boolean shouldBeEnabled(ProjectController proj) {
        // Enablement depends only on EnvUtil.isInternalDeveloper, so the project state passed in
        // plays no part.
        return EnvUtil.isInternalDeveloper();
    }

    /**
     * Only this class can add a namespace
     */
    private static OMNameSpace addNamespace(String nsName, OMNameSpace parent,
                                     ProjectController project, Collection values)
        throws ExtendedException {
        WorkSpace ws = project.getWorkSpace();
        Ontology o;
        // The target ontology follows the current display, not the parent passed in: the metamodel
        // when the metamodel display is active, otherwise the model ontology.
        if (ProjectUtil.isMetaModelDisplay()) {
          o = ws.getOntology().getMetamodel();
        } else {
          o = ws.getOntology();
        }

        OMNameSpace ns = (OMNameSpace)
                new AddNameSpace(o,parent, nsName).execute();
        // A null values collection skips the metadata step; the name is still set by
        // SetConceptName.
        if (values != null) {
          new SetMetadataValues(ns,values).execute();
        }
        new SetConceptName(ns,nsName).execute();
        PersistenceUtil.getWriteSession().addCommandAfterCommit(
            new Command() {
                public Object execute() {
                    return null;
                }
            }
        );
        return ns;
    }

    @Override
    protected boolean handlesGuiState() {
        return true;
    }

    /**
     *
     * @param pf
     * @param initialParentPackage
     * @param getParentFromDialog whether to get the  parent from the dialog (true) or use the one passed in initialParentPackage (false)
     */
    protected void displayDialogAndAddPackage(ProjectFrame pf, final Folder initialParentPackage, final boolean getParentFromDialog, String title) {
        try {
            // Subclasses pass their own title; a null title falls back to the generic
            // insert-namespace title.
            if (title == null) {
                title = CoherenceConstants.ontology_editor_actions_InsertNameSpace_Title;
            }
            // initialParentPackage must be an OMNameSpace because of the cast. The collection from
            // getPropsToIgnore tells the dialog which properties to leave out.
            final EditNameSpaceDialog dialog = new EditNameSpaceDialog(pf, title, null, initialParentPackage, getPropsToIgnore((OMNameSpace)initialParentPackage));
            dialog.addOKListener(new ProjectUndoableActionObject() {

                @Override
                public boolean undoableActionPerformed(ActionEvent e) {
                    // Returns true once the package is created. If an ExtendedException occurs, it
                    // is reported through ExceptionHandler, the method returns false, and the
                    // dialog is left open.
                    try {
                        ProjectController project = ProjectUtil.getProjectController();
                        String nsName = dialog.getNameSpaceName();
                        // An empty name is rejected with IllegalNameException before the model is
                        // touched.
                        if (!StringUtil.somethingIn(nsName, true)) {
                            throw new IllegalNameException("null");
                        }
                        // The name is trimmed, so "  Orders " is stored as "Orders".
                        String name = nsName.trim();
                        OMNameSpace parent;
                        // Both subclasses pass false, so in those actions the parent is the fixed
                        // initialParentPackage and the dialog's own parent choice is ignored.
                        if (getParentFromDialog) {
                            parent = dialog.getParentNameSpace();
                        }
                        else {
                            parent = (OMNameSpace)initialParentPackage;

                        }
                        if (parent == null) {
                            // A missing parent aborts with this keyed exception, so nothing is
                            // created.
                            throw new ExtendedException("com.evdalio.ontology.model.MissingNamespaceException",null);
                        }
                        assert parent.getMetaLevel() == Ontology.METAMODEL;
                        List changedMetadataValues = dialog.getChangedMetadataValues();
                        // The name is set through addNamespace, so it is dropped from the metadata values
                        for (Iterator it = changedMetadataValues.iterator(); it.hasNext(); ) {
                            MDVal val = (MDVal)it.next();
                            // Iterator.remove lets the list be edited during the loop; calling
                            // remove on the list itself here would throw
                            // ConcurrentModificationException. The list returned by the dialog is
                            // changed in place.
                            if (val.getMetaProp().equals(MetaMetaModelApi.get_metamodel_basic_concepts_NamedConcept_name(3))) {
                                it.remove();
                            }
                        }
                        // The dialog is disposed only after addNamespace succeeds; on failure it
                        // stays open so the user can correct the input.
                        final OMNameSpace newNs = addNamespace(name,parent, project,changedMetadataValues);
                        dialog.dispose();
                        ULog.getLogger("APPLICATION.action.InsertNamespace").info(newNs.toString());

                        // Runs after the transaction has been committed
                        PersistenceUtil.getWriteSession().addCommandAfterCommit(
                            new Command() {
                                public Object execute() {
                                    // Metamodel packages are shown in the metamodel component.
                                    // Model packages go to the authoring component, or, in toggle
                                    // view, the current navigator switches to package view. In
                                    // every case the currently displayed component then shows the
                                    // new namespace.
                                    if(newNs.getMetaLevel() == Ontology.METAMODEL){
                                        project.displayComponent(project.getMetaModelComponent());
                                    }
                                    else{
                                    if (! ProjectUtil.isToggleViewDisplay()) {
                                        project.displayComponent(project.getAuthoringComponent());
                                    } else {
                                        // In toggle view, the current component's navigator is
                                        // expected to be a ToggleViewNavigator because of the
                                        // cast.
                                        ToggleViewNavigator navigator = (ToggleViewNavigator)project.getCurrentDisplayedComponent().getNavigator();
                                        navigator.toggleToPackageView();
                                    }
                                    }
                                    project.getCurrentDisplayedComponent().display(newNs);
                                    return null;
                                }
                            }
                        );
                        return true;
                    }
                    catch (ExtendedException ee) {
                        ExceptionHandler.handle(ee);
                        return false;
                    }
                }
            });
            dialog.show();
            dialog.dispose();
        }
        catch (ExtendedException e) {
            // Only errors raised while building the dialog land here; errors after OK are handled
            // inside the listener.
            ExceptionHandler.handle(e);
        }
    }

    /**
     * By default no metadata property is hidden; both subclasses override this to hide the package
     * property.
     */
    Collection getPropsToIgnore(MDObject mdo) {
        return Collections.EMPTY_LIST;
    }

}
