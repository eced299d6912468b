/*
 * Abstract action that runs the plugin returned by a subclass's getPlugin. When performed, it
 * reads the parameters from the plugin's menu extension form: if anything beyond a single context
 * parameter is declared, a PluginFormDialog collects the values and the plugin runs on OK;
 * otherwise an execution map holding at most the context object taken from the current selection
 * is built and the plugin runs at once. Each run is wrapped in a ProjectUndoableActionObject
 * unless the plugin's executable is a NotWrappableUndoablePlugin. Execution may first place an API
 * object in the map, then runs the plugin inside ApiAction.execute, either directly or on a worker
 * thread behind a progress dialog for long actions, and schedules a GUI refresh after the write
 * session commits.
 */
package com.evdalio.ontology.editor.plugin.gui;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.folders.Folder;
import com.evdalio.gui.components.ProgressSafeThread;
import com.evdalio.gui.components.UProgressDialog;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.editor.plugin.MenuExtensionPoint;
import com.evdalio.ontology.editor.plugin.NotWrappableUndoablePlugin;
import com.evdalio.ontology.editor.plugin.Plugin;
import com.evdalio.ontology.editor.plugin.io.Param;
import com.evdalio.ontology.editor.plugin.io.Parameters;
import com.evdalio.ontology.editor.plugin.io.PluginInfo;
import com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.ExtendedMessage;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * 
 * 
 * This action knows how to call an already loaded plugin.
 * 
 */

public abstract class RunPluginAction extends AbstractProjectAction {

	/**
	 * Every instance is constructed with this same name; plugins are told apart by the getName
	 * override.
	 */
	public static final String NAME = "RunPluginAction";

	/**
	 * For internal plugin usage. This is a hack. We want the plugin to have the
	 * ability to indicate the dialog should not be disposed.
	 */
	public static final String DISPOSE_PLUGIN_DLG = "DisposeDlgKey";

	private static final Logger LOGGER = ULog
			.getLogger(RunPluginAction.class);

	/**
	 * Cached once in the constructor and used for the parameter form and the undoable flag.
	 */
	private PluginInfo fPluginInfo;

	public RunPluginAction() {
		super(NAME);
		// getPlugin is called while the superclass constructor runs, so an override must not rely
		// on fields that the subclass sets in its own initializers or constructor.
		fPluginInfo = getPlugin().getPluginInfo();
	}

	public abstract String getName();

	protected abstract Plugin getPlugin();

	/**
	 * Converts the element selected in the project frame's displayed component, using the plugin's
	 * context parameter and the given project's workspace.
	 */
	private Object getContextObject(ProjectController project) {
		ProjectFrame projectFrame = ProjectController.getProjectFrame();
		Param contextParam = getPlugin().getContextParam();
		Object selectedElement = projectFrame.getProject()
				.getCurrentDisplayedComponent().getSelectedElement();
		
		Object contextObject = getContextObject(selectedElement, project
				.getWorkSpace(), contextParam);
		return contextObject;
	}

	/**
	 * Disabled if the base check fails or no context object can be derived; with no context
	 * parameter it stays enabled, and otherwise the plugin's executable decides.
	 */
	public boolean shouldBeEnabled(ProjectController proj) {
		if (!super.shouldBeEnabled(proj)) {
			return false;
		}
		Param contextParam = getPlugin().getContextParam();
		if (contextParam == null)
			return true;
		Object contextObject = getContextObject(proj);
		if (contextObject == null)
			return false;
		try {
			return MenuExtensionPoint.getMenuExtensionExecutable(getPlugin())
					.isEnabledInContext(contextObject);
		} catch (Throwable e) {
			AssertionUtil.failOrLog("Error checking enabled state for plugin "
					+ getPlugin().getDisplayName(), e, LOGGER, Level.ERROR);
			return false;
		}
	}

	public void concreteActionPerformed(final ActionEvent evt)
			throws ExtendedException {
		final ProjectController project = ProjectUtil.getProjectController();
		final ProjectFrame projectFrame = ProjectController.getProjectFrame();
		Parameters parameters = fPluginInfo.getExtension().getPoint()
				.getMenuExtensionInfo().getSimpleForm().getParameters();
		// Needing a dialog means more than one parameter, or one that is not a context parameter.
		if (needInputDialog(parameters)) {
			callPluginInDialog(fPluginInfo, evt, project, projectFrame);
		} else {
			/*
			 * Either there are no params or there is only one context param.
			 */
			HashMap execParams = new HashMap();
			// Reached only with no parameters or a single context parameter, so the map stays
			// empty unless that context parameter exists.
			if (parameters != null && parameters.getParamCount() == 1) {
				Param onlyParam = parameters.getParam()[0];
				if (onlyParam.getIsContext()) {
					Object selectedElement = projectFrame.getProject()
					.getCurrentDisplayedComponent().getSelectedElement();
					Object contextObject = getContextObject(selectedElement, project
							.getWorkSpace(), onlyParam);
					// The context object may be null, and it is stored under the parameter's key
					// even so.
					execParams.put(onlyParam.getKey(), contextObject);
				}
			}
			callPluginWithNoDialog(project, evt, projectFrame, execParams);
		}
		if (!fPluginInfo.getExtension().getUndoable()) {
		}
	}

	/**
	 * @return The object to put inside the "executionParams" map.
	 */
	public static Object getContextObject(Object selectedElement, WorkSpace ws, Param param) {
		// A null param or selection yields null; an MDRMetaClass selection is returned before the
		// type is checked, so it passes for every parameter type.
		if (param == null || selectedElement == null)
			return null;
		if (selectedElement instanceof MDRMetaClass) {
			MDRMetaClass metaclass = (MDRMetaClass) selectedElement;
			return metaclass;
		}
		
		// Example: a PACKAGE param with a Folder selected returns that folder, with anything else
		// selected it returns null; types other than PACKAGE and GENERALASSET return the selection
		// unchanged.
		if (param.getType() == ParamSimpleType.PACKAGE) {
			if (!(selectedElement instanceof Folder))
				return null;
			Folder selectedFolder = (Folder) selectedElement;
			return selectedFolder;
		} else {
			if (param.getType() == ParamSimpleType.GENERALASSET) {
				// A GENERALASSET param needs the selection to be an MDRObject; anything else
				// gives null.
				if (!(selectedElement instanceof MDRObject))
					return null;
				MDRObject mdObject = (MDRObject) selectedElement; 
				return mdObject;
			}
			return selectedElement;
		}
	}

	/**
	 * An MDObject is labelled by its representation and anything else by toString, so a null
	 * selection throws NullPointerException.
	 */
	static String getContextLabel(Object selectedElement, WorkSpace ws, Param param) {
		if (selectedElement instanceof MDObject) {
			MDObject mdo = (MDObject) selectedElement; 
			return mdo.getRepresentation();
		} else {
			return selectedElement.toString();
		}
	}
	
	/**
	 * Zero parameters or one context parameter give false; one non-context parameter or two of any
	 * kind give true.
	 */
	public static boolean needInputDialog(Parameters parameters) {
		if (parameters == null || parameters.getParamCount() == 0)
			return false;
		if (parameters.getParamCount() == 1) {
			Param onlyParam = parameters.getParam()[0];
			if (onlyParam.getIsContext()) {
				return false;
			}
		}
		return true;
	}

	private void callPluginInDialog(PluginInfo pluginInfo, ActionEvent evt,
			final ProjectController project, final ProjectFrame projectFrame) {
		final PluginFormDialog dialog = PluginFormDialog.createPanel(
				pluginInfo, evt);
		// The OK listener is attached before the dialog is shown, so the run happens only when the
		// user confirms.
		dialog.addOKListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Undo wrapping is skipped when the executable is a NotWrappableUndoablePlugin,
				// and the plugin runs directly instead.
				if (MenuExtensionPoint.getMenuExtensionExecutable(getPlugin()) instanceof NotWrappableUndoablePlugin) {
					callPluginWithErrorHandlingFromDialog(dialog, project,
							projectFrame);
				} else {
					ProjectUndoableActionObject projectUndoableActionObject = new ProjectUndoableActionObject() {

						protected boolean undoableActionPerformed(
								ActionEvent event) {
							return callPluginWithErrorHandlingFromDialog(
									dialog, project, projectFrame);
						}

					};
					projectUndoableActionObject.actionPerformed(e);
				}
			}

		});
		dialog.show();
	}

	/*
	 * Returns true when the operation was OK and false otherwise
	 */
	private boolean callPluginWithErrorHandlingFromDialog(
			PluginFormDialog dialog, ProjectController project,
			ProjectFrame projectFrame) {
		// If getExecutionParams throws, the error is reported, the dialog stays open and false is
		// returned.
		boolean OK = false;
		Map executionParams;
		try {
			executionParams = dialog.getExecutionParams();
			try {
				initControllerAndRunPlugin(project, projectFrame,
						executionParams);
			} catch (ExtendedMessage msg) {
				ExceptionHandler.handle(msg);
			}
			Object value = executionParams
					.get(RunPluginAction.DISPOSE_PLUGIN_DLG);
			// The dialog is disposed unless the plugin put the string "false" under
			// DISPOSE_PLUGIN_DLG; Boolean.FALSE itself does not equal that string, so it would
			// still dispose the dialog.
			if (value == null
					|| (value != null && !value.equals(Boolean.FALSE
							.toString())))
				dialog.dispose();
			OK = true;
		} catch (Exception e1) {
			ExceptionHandler.handle(e1);
		}
		return OK;
	}

	/**
	 * Same undo-wrapping choice as the dialog path, but it runs with the prepared map and the
	 * original event.
	 */
	private void callPluginWithNoDialog(final ProjectController project,
			ActionEvent evt, final ProjectFrame projectFrame,
			final Map executionParams) {
		if (MenuExtensionPoint.getMenuExtensionExecutable(getPlugin()) instanceof NotWrappableUndoablePlugin) {
			callPluginWithErrorHandlingNoDialog(project, projectFrame,
					executionParams);
		} else {
			ProjectUndoableActionObject projectUndoableActionObject = new ProjectUndoableActionObject() {

				protected boolean undoableActionPerformed(ActionEvent event) {
					return callPluginWithErrorHandlingNoDialog(project,
							projectFrame, executionParams);
				}

			};
			projectUndoableActionObject.actionPerformed(evt);
		}
	}

	/*
	 * Returns true when the operation was OK and false otherwise
	 */
	private boolean callPluginWithErrorHandlingNoDialog(
			final ProjectController project, final ProjectFrame projectFrame,
			final Map executionParams) {
		// Any exception is reported through ExceptionHandler and turned into false, which the
		// undoable wrapper receives as its result.
		boolean OK = false;
		try {
			initControllerAndRunPlugin(project, projectFrame, executionParams);
			OK = true;
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		return OK;
	}

	private void initControllerAndRunPlugin(final ProjectController project,
			final ProjectFrame projectFrame, Map executionParams)
			throws Exception {
		// The refresh below is registered only if the plugin returns without throwing, and it runs
		// after the write session commits.
		executePlugin(projectFrame, executionParams);

		PersistenceUtil.getWriteSession().addCommandAfterCommit(new Command() {
			public Object execute() {
				project.refreshGUI(true);
				return null;
			}
		});
	}

	/**
	 * Identity key: a plugin finds the API object only by looking it up with this same instance.
	 */
	public static final Object API_KEY = new Object();

	private void executePlugin(final ProjectFrame projectFrame,
			final Map executionParams) throws Exception {
		String apiClassName = getPlugin().getPluginInfo().getExtension()
				.getApiClassName();
		// The named class must have a public no-argument constructor; a lookup or instantiation
		// failure propagates to the caller, which reports it.
		if (StringUtil.somethingIn(apiClassName)) {
			Class apiClass = Class.forName(apiClassName);
			Constructor constructor = apiClass.getConstructor();
			Object api = constructor.newInstance();
			executionParams.put(API_KEY, api);
		}
		ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {

				// Short actions run synchronously inside the command, and any
				// non-ExtendedException is wrapped so the command's signature holds.
				if (!getPlugin().getPluginInfo().getExtension().getLongAction()) {
					try {
						MenuExtensionPoint.getMenuExtensionExecutable(
								getPlugin()).execute(projectFrame,
								executionParams);
					} catch (Exception e) {
						if (!(e instanceof ExtendedException)) {
							throw new ExtendedException(null, e);
						} else {
							throw (ExtendedException) e;
						}
					}
				} else {
					// Long actions run the plugin on a worker thread while this dialog is shown.
					PluginExecuteProgressDialog progressDlg = new PluginExecuteProgressDialog(projectFrame, executionParams, getPlugin());
					progressDlg.safeShow();
				}
				return null;
			}
		});

	}
	
	/**
	 * Progress dialog with a fixed maximum of 1, a current value of 0 and an empty message, so it
	 * shows no real progress and closes when isDone turns true.
	 */
	private static class PluginExecuteProgressDialog extends UProgressDialog {

		private Map fExecutableParams;

		private Plugin fPlugin;

		private JFrame fFrame;
		
		/**
		 * Volatile because the worker thread writes it and the dialog reads it through isDone.
		 */
		private volatile boolean fDone = false;

		private PluginExecuteThread fPluginExecuteThread;

		public PluginExecuteProgressDialog(JFrame parentFrame, Map executionParams,
				Plugin plugin) {
			super(parentFrame, plugin.getDisplayName(), true);
			fFrame = parentFrame;
			fExecutableParams = executionParams;
			fPlugin = plugin;
			fPluginExecuteThread = new PluginExecuteThread();
			setRunnable(fPluginExecuteThread);
		}
		
		protected int getMaximum() {
			return 1; 
		}

		protected int getCurrentValue() {
			return 0;
		}

		protected String getCurrentMessage() {
			return "";
		}

		protected boolean isDone() {
			return fDone;
		}
		
		class PluginExecuteThread extends ProgressSafeThread {

			public PluginExecuteThread() {
				super("PluginExecuteThread");
			}

			/**
			 * Marks the run done even when the dialog is disposed before the plugin returns.
			 */
			protected void preDisposeCleanUp() {
				fDone = true;
			}

			public void doRun() throws Exception {
				try {
					MenuExtensionPoint.getMenuExtensionExecutable(fPlugin).execute(
							fFrame, fExecutableParams);
				} finally {
					// Set in finally so that a throwing plugin still ends the dialog, while the
					// exception propagates to ProgressSafeThread.
					fDone = true;
				}
			}

		}


	}

}
