package com.evdalio.ontology.editor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import junit.framework.TestCase;

import com.evdalio.gui.ActionManager;
import com.evdalio.gui.ParameterizedAction;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.treeTable.JTreeTable;
import com.evdalio.ontology.editor.actions.ShowLastPropertyPathStepMetadataRightClick;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.metadataobjects.srcscopemanager.Source;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.EditConceptNameDialog;
import com.evdalio.ontology.model.usage.OMUsageNode;
import com.evdalio.ontology.model.usage.OMUsageReport;
import com.evdalio.ontology.model.usage.UsageByJavaConstant;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.navigation.NavigateToClass;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.decorations.InstallDecorations;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.io.IOUtil;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import java.io.StringReader;
import java.util.Arrays;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.LookupTable;

/**
 * The metamodel editor's start without its windows: after the decorations are installed, the
 * editor's start sequence loads the metamodel, and every action its menu, pop-up, tool bar and key
 * definitions name is one the editor registers. The formula operators cover the parser's tokens.
 */
public class EditorStartTest extends TestCase {

	static {
		File repo = new File(System.getProperty("java.io.tmpdir"), "editorstart-" + System.nanoTime());
		repo.mkdirs();
		System.setProperty("xmeta.repository.dir", repo.getAbsolutePath());
		// the editor keeps user decorations under the home directory
		System.setProperty("user.home", repo.getAbsolutePath());
		System.setProperty("loggerPrefix", "BG");
		System.setProperty("decorationsKey", "BG_");
		System.setProperty("mockUsername", "admin");
		System.setProperty("mockPassword", "admin");
		// the window tests need the display that xvfb-run gives (.ci/run); the editor runs without -ea
		if (System.getenv("DISPLAY") != null) {
			System.setProperty("java.awt.headless", "false");
		}
		EditorStartTest.class.getClassLoader().setDefaultAssertionStatus(false);
		// one user in this JVM from the installer on, as in the editor's own JVM
		PersistenceUtil.setMultiUserJvmMode(false);
	}

	public void testStartLoadsMetamodelAndBindsEveryMenuAction() throws Exception {
		InstallDecorations.main(new String[] { "-full" });
		// the editor starts in its own JVM after the installer: drop the installer's model
		PersistenceUtil.resetProjectContext();

		// the start sequence of Editor.main, up to the windows
		EnvUtil.setRuntimeMme();
		PersistenceUtil.setMultiUserJvmMode(false);
		AuthorizationManager.createOrReuseSharedLoginSession(true);
		VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
		DatatypeManager.init();
		PersistenceUtil.setSrcManager(new SrcManager(Source.USER_SOURCE));
		PersistenceUtil.initReadSession();
		ProjectModelImpl model = PersistenceUtil.getProjectModel();
		assertNotNull(model.getMetaModel());

		OMSimpleClass string = MetaModelApi.get_fundamental_String(2);
		assertEquals("fundamental.String", string.getFullName());
		assertEquals("metamodel.information_model.Class",
				MetaMetaModelApi.get_metamodel_information_model_Class(3).getFullName());
		OMNameSpace fundamental = model.getMetaModel().getNameSpaceManager().getFundamentalNamespace();
		assertTrue(string.isSubclassOf(model.getMetaModel().getRootClass()));
		assertEquals("fundamental", fundamental.getFullName());

		ActionList.initActions();
		String[] files = { "/resources/menu.xml", "/resources/popupMenu.xml", "/resources/toolbar.xml", "/resources/keys.xml" };
		List<String> missing = new ArrayList<String>();
		Pattern action = Pattern.compile("action=\"([^\"]+)\"");
		for (int i = 0; i < files.length; i++) {
			InputStream in = Editor.class.getResourceAsStream(files[i]);
			assertNotNull(files[i], in);
			Matcher m = action.matcher(IOUtil.toString(in));
			while (m.find()) {
				if (ActionManager.getInstance().getAction(m.group(1)) == null) {
					missing.add(files[i] + ": " + m.group(1));
				}
			}
		}
		assertEquals("actions named in the menus but not registered", "[]", missing.toString());

		// "Save user decorations" writes the metamodel's decorations to the user's folder
		ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {
				ModelStorage.getInstance().writeM2Decorations();
				return null;
			}
		});
		File dir = DecorationsIOUtil.getLocalDecorationsDirectory();
		assertTrue(dir.getPath(), dir.getPath().startsWith(System.getProperty("user.home")));
		assertTrue(new File(dir, "common_decorations.oml").isFile());
		String presentation = IOUtil.toString(new File(dir, "metamodel.presentation.oml"));
		assertTrue(presentation, presentation.indexOf("Date and time patterns") >= 0);
	}

	public void testInsertClassActionCreatesTheClassInTheModel() throws Exception {
		if (java.awt.GraphicsEnvironment.isHeadless()) {
			return; // no display at all: .ci/run gives one with xvfb-run
		}
		openEditor();
		final OMNameSpace fundamental = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager().getFundamentalNamespace();
		final ActionEvent event = new ActionEvent(ProjectController.getProjectFrame(), ActionEvent.ACTION_PERFORMED, "insertClass");
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ActionManager.getInstance().getAction("insertClass").actionPerformed(event);
			}
		});
		final UDialog dialog = (UDialog) waitFor(EditConceptNameDialog.class);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// the dialog's first field is the class name (the metamodel's GUI definition of Class)
				find(dialog, JTextComponent.class).setText("Invoice");
				dialog.getOKButton().doClick();
			}
		});
		for (int i = 0; i < 100 && fundamental.getSimpleClass("Invoice") == null; i++) {
			Thread.sleep(100);
		}
		assertNotNull(fundamental.getSimpleClass("Invoice"));
	}

	public void testShowMetadataKeepsTheDialogOpenWhenARequiredValueIsMissing() throws Exception {
		if (java.awt.GraphicsEnvironment.isHeadless()) {
			return; // no display at all: .ci/run gives one with xvfb-run
		}
		openEditor();
		OMNameSpace fundamental = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager().getFundamentalNamespace();
		final OMSimpleClass receipt = ApiAction.newClass("Receipt", null, fundamental);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				NavigateToClass.navigateTo(receipt, ProjectController.getProjectFrame());
			}
		});
		for (int i = 0; i < 10; i++) {
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
			Thread.sleep(100);
		}
		final ActionEvent event = new ActionEvent(ProjectController.getProjectFrame(), ActionEvent.ACTION_PERFORMED, "showMetadataFocused");
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ActionManager.getInstance().getAction("showMetadataFocused").actionPerformed(event);
			}
		});
		final UDialog dialog = (UDialog) waitFor(com.evdalio.metadata.gui.MetadataDialog.class);
		// Descriptors > Show Metadata: the user types a description, deletes the package and presses OK
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				find(dialog, javax.swing.JTextArea.class).setText("Paid at the till");
				find(dialog, javax.swing.JTable.class).setRowSelectionInterval(0, 0);
				List<Component> todo = new ArrayList<Component>(Arrays.asList(dialog.getComponents()));
				while (!todo.isEmpty()) {
					Component c = todo.remove(0);
					if (c instanceof javax.swing.JButton && "Delete...".equals(((javax.swing.JButton) c).getToolTipText())) {
						((javax.swing.JButton) c).doClick();
					}
					if (c instanceof Container) {
						todo.addAll(Arrays.asList(((Container) c).getComponents()));
					}
				}
				dialog.getOKButton().doClick();
			}
		});
		// the message that the package is required is noted and closed
		final List<String> messages = new ArrayList<String>();
		for (int i = 0; i < 100 && messages.isEmpty(); i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					Window[] windows = Window.getWindows();
					for (int j = 0; j < windows.length; j++) {
						if (windows[j].isShowing() && find(windows[j], javax.swing.JOptionPane.class) != null) {
							messages.add(String.valueOf(find(windows[j], javax.swing.JOptionPane.class).getMessage()));
							windows[j].dispose();
						}
					}
				}
			});
		}
		assertEquals("[A value for Package is required.]", messages.toString());
		// the dialog stays open with the user's edits, for the package to be given
		final boolean[] kept = new boolean[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				kept[0] = dialog.isShowing() && "Paid at the till".equals(find(dialog, javax.swing.JTextArea.class).getText());
				dialog.dispose();
			}
		});
		assertTrue("the dialog closed and the description typed is lost", kept[0]);
	}

	public void testMenuActionRunsAfterTheProjectOpened() throws Exception {
		if (java.awt.GraphicsEnvironment.isHeadless()) {
			return; // no display at all: .ci/run gives one with xvfb-run
		}
		openEditor();
		JMenuItem save = null;
		JMenu file = ProjectController.getProjectFrame().getJMenuBar().getMenu(0);
		for (int i = 0; i < file.getItemCount(); i++) {
			if (file.getItem(i) != null && "Save User Decorations".equals(file.getItem(i).getText())) {
				save = file.getItem(i);
			}
		}
		File common = new File(DecorationsIOUtil.getLocalDecorationsDirectory(), "common_decorations.oml");
		common.delete();
		assertTrue("the menu item follows its action", save.isEnabled());
		final JMenuItem item = save;
		// the click returns when the save ends and its modal progress dialog closes, as a user waits
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				item.doClick();
			}
		});
		for (int i = 0; i < 100 && !common.isFile(); i++) {
			Thread.sleep(100);
		}
		assertTrue(common.getPath(), common.isFile());
	}

	public void testStatusMessageShowsInTheStatusBar() throws Exception {
		if (java.awt.GraphicsEnvironment.isHeadless()) {
			return; // no display at all: .ci/run gives one with xvfb-run
		}
		openEditor();
		final boolean[] shown = new boolean[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				ProjectController.getProjectFrame().setStatus("Status check");
				List<Component> todo = new ArrayList<Component>(Arrays.asList(ProjectController.getProjectFrame().getContentPane().getComponents()));
				while (!todo.isEmpty()) {
					Component c = todo.remove(0);
					shown[0] |= c instanceof javax.swing.JLabel && "Status check".equals(((javax.swing.JLabel) c).getText()) && c.isShowing();
					if (c instanceof Container) {
						todo.addAll(Arrays.asList(((Container) c).getComponents()));
					}
				}
			}
		});
		assertTrue("the status message is shown in the frame", shown[0]);
	}

	public void testUsageReportOfAClassListsTheConstantNamingIt() throws Exception {
		if (java.awt.GraphicsEnvironment.isHeadless()) {
			return; // no display at all: .ci/run gives one with xvfb-run
		}
		openEditor();
		OMSimpleClass term = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("GlossaryExtensions").getSimpleClass("BusinessTerm");
		// Derivations > Find Class Usages: the report's first node is the class, its users below it
		OMUsageNode used = (OMUsageNode) new OMUsageReport().buildFor(term).getFirstChild();
		boolean byConstant = false;
		for (int i = 0; i < used.getChildCount(); i++) {
			byConstant |= ((OMUsageNode) used.getChildAt(i)).getUsageObject() instanceof UsageByJavaConstant;
		}
		assertTrue("TempGlossaryExtensionsDecorations.RE_BUSINESS_TERM names the class", byConstant);
		// the users of Being are its subclasses, none of which has a primary superclass
		OMSimpleClass being = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("fundamental").getSimpleClass("Being");
		assertTrue(((OMUsageNode) new OMUsageReport().buildFor(being).getFirstChild()).getChildCount() > 0);
	}

	public void testGotoLeavesTheClassSelectedForInsertConstraint() throws Exception {
		if (java.awt.GraphicsEnvironment.isHeadless()) {
			return; // no display at all: .ci/run gives one with xvfb-run
		}
		openEditor();
		final OMSimpleClass term = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("GlossaryExtensions").getSimpleClass("BusinessTerm");
		// what the package display's Goto button does; the class display fills its tabs later
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				NavigateToClass.navigateTo(term, ProjectController.getProjectFrame());
			}
		});
		for (int i = 0; i < 10; i++) {
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
			Thread.sleep(100);
		}
		// Insert Constraint's dialog reads the class selected in the metamodel's class tree
		assertSame(term, ProjectUtil.getMetaModelComponent().getSelectedConcept());
		// Edit > Copy follows that selection
		assertTrue(((com.evdalio.ontology.editor.actions.ActionObject) ActionManager.getInstance().getAction("copy"))
				.shouldBeEnabled(ProjectUtil.getProjectController()));
		// showing a class reads the GUI definition of the catalog lineage flavour: it ships with the
		// decorations, so the editor writes none (whose commit would clear that selection)
		OMSimpleClass catalog = term.getNameSpace().getSimpleClass("CatalogItem");
		assertTrue(LineageDirection.DOWNSTREAM.isRelevantFor(catalog));
		// a right-click in the Type column of the properties tab (the trigger comes with the press
		// under X11) hands its menu the last step of the property path
		final JTreeTable properties = find(ProjectController.getProjectFrame(), JTreeTable.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				Rectangle cell = properties.getCellRect(0, 2, true);
				properties.dispatchEvent(new MouseEvent(properties, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
						InputEvent.BUTTON3_DOWN_MASK, cell.x + 2, cell.y + 2, 1, true, MouseEvent.BUTTON3));
				MenuSelectionManager.defaultManager().clearSelectedPath();
			}
		});
		assertNotNull(((ParameterizedAction) ActionManager.getInstance().getAction(
				ShowLastPropertyPathStepMetadataRightClick.NAME)).getParam());
		// a right-click under the last property while no property is selected offers Insert Property
		final boolean[] shown = new boolean[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				properties.getTree().clearSelection();
				properties.dispatchEvent(new MouseEvent(properties, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
						InputEvent.BUTTON3_DOWN_MASK, 5, properties.getHeight() + 5, 1, true, MouseEvent.BUTTON3));
				shown[0] = MenuSelectionManager.defaultManager().getSelectedPath().length > 0;
				MenuSelectionManager.defaultManager().clearSelectedPath();
			}
		});
		assertTrue(shown[0]);
	}

	public void testRemoveFromAnalysisEmptiesTheAnalysisTabOfTheClassShown() throws Exception {
		if (java.awt.GraphicsEnvironment.isHeadless()) {
			return; // no display at all: .ci/run gives one with xvfb-run
		}
		openEditor();
		final OMSimpleClass term = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("GlossaryExtensions").getSimpleClass("BusinessTerm");
		// an analysis type that holds the property hasRelated_BusinessTerm of BusinessTerm
		ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {
				OMSimpleClass impact = com.evdalio.ontology.metamodel.analysis.AnalysisEditUtil.addAnalysisType(
						"Impact", "ImpactAnalysis", "affects", "affectsAll");
				com.evdalio.ontology.metamodel.analysis.AnalysisEditUtil.addToAnalysis(
						term.getPropertyPath(term.getDirectProperty("hasRelated_BusinessTerm")), impact);
				return null;
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				NavigateToClass.navigateTo(term, ProjectController.getProjectFrame());
			}
		});
		for (int i = 0; i < 10; i++) {
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
			Thread.sleep(100);
		}
		// the analysis tab of the class lists the property: the user selects it and presses << Remove
		final javax.swing.JTable[] table = new javax.swing.JTable[1];
		final javax.swing.JButton[] remove = new javax.swing.JButton[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				List<Component> todo = new ArrayList<Component>(Arrays.asList(ProjectController.getProjectFrame().getContentPane().getComponents()));
				while (remove[0] == null && !todo.isEmpty()) {
					Component c = todo.remove(0);
					if (c instanceof javax.swing.JButton && "<< Remove".equals(((javax.swing.JButton) c).getText())) {
						remove[0] = (javax.swing.JButton) c;
					}
					if (c instanceof Container) {
						todo.addAll(Arrays.asList(((Container) c).getComponents()));
					}
				}
				table[0] = find(remove[0].getParent().getParent(), javax.swing.JTable.class);
				assertEquals(1, table[0].getRowCount());
				table[0].setRowSelectionInterval(0, 0);
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				remove[0].doClick();
			}
		});
		// the user accepts the impact of the change; an error message is noted and closed
		final List<String> errors = new ArrayList<String>();
		for (int i = 0; i < 50; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					Window[] windows = Window.getWindows();
					for (int j = 0; j < windows.length; j++) {
						if (windows[j].isShowing() && windows[j] instanceof com.evdalio.ontology.editor.dialogs.PostActionImpactDialog) {
							((UDialog) windows[j]).getOKButton().doClick();
						} else if (windows[j].isShowing() && find(windows[j], javax.swing.JOptionPane.class) != null) {
							errors.add(String.valueOf(find(windows[j], javax.swing.JOptionPane.class).getMessage()));
							windows[j].dispose();
						}
					}
				}
			});
		}
		assertEquals("[]", errors.toString());
		assertEquals(0, table[0].getRowCount());
	}

	private static boolean sOpened;

	/** The editor's window with the project open, as Editor.main leaves it. */
	private static void openEditor() throws Exception {
		if (!sOpened) {
			if (ActionManager.getInstance().getAction("about") == null) {
				new EditorStartTest().testStartLoadsMetamodelAndBindsEveryMenuAction();
			}
			// the editor starts in its own JVM after the installer: drop the installer's model
			PersistenceUtil.resetProjectContext();
			ProjectController project = Editor.initProject();
			ProjectController.getProjectFrame().reevaluateActions();
			project.openProject("Default Project", PersistenceUtil.getBasicContext().getProjectMaster().getMaxVersion());
			ProjectController.getProjectFrame().setVisible(true);
			sOpened = true;
		}
	}

	private static Window waitFor(Class windowClass) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			Window[] windows = Window.getWindows();
			for (int j = 0; j < windows.length; j++) {
				if (windowClass.isInstance(windows[j]) && windows[j].isShowing()) {
					return windows[j];
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + windowClass.getName() + " shown");
	}

	private static <T> T find(Component c, Class<T> type) {
		if (type.isInstance(c)) {
			return type.cast(c);
		}
		Component[] children = c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (int i = 0; i < children.length; i++) {
			T found = find(children[i], type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public void testOperatorsCoverTheParserTokens() {
		DatatypeManager.init();
		OperatorStore store = OperatorStore.getInstance();
		String[] tokens = { "+", "-", "*", "/", "%", "==", "!=", "<>", "<", "<=", ">", ">=", "&&", "||", "!", "in", "_" };
		for (int i = 0; i < tokens.length; i++) {
			assertNotNull("no operator " + tokens[i], store.getOperator(tokens[i]));
		}
		assertTrue(store.areInverse(store.getOperator("str"), store.getOperator("int")));
		assertTrue(store.areInverse(store.getOperator("year"), store.getOperator("datetime")));
		assertFalse(store.areInverse(store.getOperator("datetime"), store.getOperator("year")));
	}

	public void testProgressDialogOutsideAFrameEndsAfterItsWork() throws Exception {
		if (java.awt.GraphicsEnvironment.isHeadless()) {
			return; // no display at all: .ci/run gives one with xvfb-run
		}
		// ActionUtil.getFrame gives no frame for an action fired outside a JFrame, as the Excel
		// export and import actions hand it on
		final boolean[] ran = new boolean[1];
		new com.evdalio.gui.components.DefaultProgressDialog(null, "Export", "Exporting Excel...",
				new com.evdalio.gui.components.DefaultProgressDialog.ProgressAction() {
					public void doAction() {
						ran[0] = true;
					}
				}).safeShow();
		assertTrue(ran[0]);
	}

	public void testPropertySelectorGivesTheTreePathOfADownwardInheritancePath() throws Exception {
		if (java.awt.GraphicsEnvironment.isHeadless()) {
			return; // no display at all: .ci/run gives one with xvfb-run
		}
		openEditor();
		OMSimpleClass being = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("fundamental").getSimpleClass("Being");
		OMSimpleClass term = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("GlossaryExtensions").getSimpleClass("BusinessTerm");
		com.evdalio.ontology.editor.propertyselector.PropertyTreeModel tree =
				new com.evdalio.ontology.editor.propertyselector.PropertyTreeModel(false, true);
		tree.setClasses(new OMSimpleClass[] { being }, new ArrayList(), PersistenceUtil.getProjectModel());
		// selecting a subclass of the root class in the property selector: from Being down to BusinessTerm
		com.evdalio.ontology.model.util.InheritancePath down = new com.evdalio.ontology.model.util.InheritancePath(term, being);
		down.setUpward(false);
		javax.swing.tree.TreePath path = tree.getTreePathForOntologicalConcept(down);
		assertSame(being, path.getPathComponent(1));
		assertSame(term, ((com.evdalio.ontology.model.util.InheritancePath) path.getLastPathComponent()).getSubClass());
	}

	public void testGuiDefTreeRefusesTheRootButTakesASiblingPropertyAsDropTarget() throws Exception {
		if (java.awt.GraphicsEnvironment.isHeadless()) {
			return; // no display at all: .ci/run gives one with xvfb-run
		}
		openEditor();
		final OMSimpleClass term = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("GlossaryExtensions").getSimpleClass("BusinessTerm");
		final List<String> answers = new ArrayList<String>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Edit GUI Definition: a property of a section is dragged in the definition's tree
				com.evdalio.ontology.metamodel.gui.ClassGuiDefDialog dialog = new com.evdalio.ontology.metamodel.gui.ClassGuiDefDialog(
						ProjectController.getProjectFrame(), "GUI definition", term, true);
				javax.swing.JTree tree = find(dialog, javax.swing.JTree.class);
				Object root = tree.getModel().getRoot();
				javax.swing.tree.TreePath section = null;
				for (int i = 0; section == null && i < tree.getModel().getChildCount(root); i++) {
					Object sec = tree.getModel().getChild(root, i);
					if (tree.getModel().getChildCount(sec) > 1 && !dialog.getClassGUIDef()
							.isReference((com.evdalio.metadata.gui.definitions.SectionMDGUIDef) sec)) {
						section = new javax.swing.tree.TreePath(new Object[] { root, sec });
					}
				}
				assertNotNull("a section with two properties", section);
				tree.expandPath(section);
				tree.setSelectionPath(section.pathByAddingChild(tree.getModel().getChild(section.getLastPathComponent(), 0)));
				Rectangle sibling = tree.getPathBounds(section.pathByAddingChild(tree.getModel().getChild(section.getLastPathComponent(), 1)));
				Rectangle top = tree.getPathBounds(new javax.swing.tree.TreePath(root));
				java.awt.dnd.DropTargetListener listener = new com.evdalio.ontology.metamodel.gui.GuiDefDropTargetListener(tree, dialog);
				java.awt.Point[] over = { new java.awt.Point(top.x + 2, top.y + 2), new java.awt.Point(sibling.x + 2, sibling.y + 2) };
				for (int i = 0; i < over.length; i++) {
					final String where = i == 0 ? "root" : "sibling";
					listener.dragOver(new java.awt.dnd.DropTargetDragEvent(tree.getDropTarget().getDropTargetContext(), over[i],
							java.awt.dnd.DnDConstants.ACTION_MOVE, java.awt.dnd.DnDConstants.ACTION_MOVE) {
						public void acceptDrag(int dragOperation) {
							answers.add(where + " accepted");
						}
						public void rejectDrag() {
							answers.add(where + " rejected");
						}
					});
				}
				dialog.dispose();
			}
		});
		// the drop reorders a property only within its section and moves none onto the class
		assertEquals("[root rejected, sibling accepted]", answers.toString());
	}

	public void testPresentationKeepsAccentsAndKeysDifferingInCase() {
		// a presentation file read as text: an accented display name, two properties differing in case
		Presentation presentation = Presentation.loadFrom(new StringReader(
				"fundamental.Being.name=Caf\u00e9\nfundamental.Being.Name=Other\n"));
		assertEquals("Caf\u00e9", presentation.getStringValue("fundamental.Being.name"));
		String saved = presentation.getModifiablePropertiesAsString();
		assertTrue(saved, saved.indexOf("fundamental.Being.name=") >= 0);
		assertTrue(saved, saved.indexOf("fundamental.Being.Name=Other") >= 0);
	}

	public void testEnumeratedValuesDeleteBeforeARowIsSelectedKeepsTheRows() {
		// the constraint editor's enumerated values open with seven empty rows, none selected
		com.evdalio.ontology.model.gui.constrainteditor.gui.EnumeratedValuePnl panel =
				new com.evdalio.ontology.model.gui.constrainteditor.gui.EnumeratedValuePnl(null);
		String delete = com.evdalio.util.resources.CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_DeleteLabel;
		List<Component> todo = new ArrayList<Component>(Arrays.asList(panel.getComponents()));
		while (!todo.isEmpty()) {
			Component c = todo.remove(0);
			if (c instanceof javax.swing.JButton && delete.equals(((javax.swing.JButton) c).getText())) {
				((javax.swing.JButton) c).doClick();
			}
			if (c instanceof Container) {
				todo.addAll(Arrays.asList(((Container) c).getComponents()));
			}
		}
		assertEquals(7, find(panel, javax.swing.JTable.class).getRowCount());
	}

	public void testDirectoryChooserDeleteButtonShowsAnIconOtherThanTheNewButton() {
		// the directory chooser's tool bar: up, new directory, delete
		com.evdalio.gui.UDirectoryChooser chooser = new com.evdalio.gui.UDirectoryChooser();
		List<String> icons = new ArrayList<String>();
		List<Component> todo = new ArrayList<Component>(Arrays.asList(chooser.getComponents()));
		while (!todo.isEmpty()) {
			Component c = todo.remove(0);
			if (c instanceof javax.swing.JButton && ("btnNew".equals(c.getName()) || "btnDelete".equals(c.getName()))) {
				icons.add(((javax.swing.ImageIcon) ((javax.swing.JButton) c).getIcon()).getDescription());
			}
			if (c instanceof Container) {
				todo.addAll(Arrays.asList(((Container) c).getComponents()));
			}
		}
		assertEquals(2, icons.size());
		assertFalse(icons.toString(), icons.get(0).equals(icons.get(1)));
	}

	public void testLookupTableGrowsByTheRowsAsked() throws Exception {
		if (ActionManager.getInstance().getAction("about") == null) {
			testStartLoadsMetamodelAndBindsEveryMenuAction();
		}
		List props = new ArrayList(PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("GlossaryExtensions").getSimpleClass("BusinessTerm").getPropertiesMap().values());
		PropertyPath first = ((OMFunction) props.get(0)).getPropertyPath();
		PropertyPath second = ((OMFunction) props.get(1)).getPropertyPath();
		LookupTable table = new LookupTable("codes");
		table.addPropertyAndValues(first, new ArrayList(Arrays.asList(new String[] { "a", "b" })));
		// the lookup table editor's "add rows", one row
		table.addEmptyValuesToAllLists(1);
		assertEquals(3, table.size());
		// a column with more values than the table has rows
		table.addPropertyAndValues(second, new ArrayList(Arrays.asList(new String[] { "w", "x", "y", "z" })));
		assertEquals(4, table.getValues(first).size());
	}

	public void testTablesKeepAnEditInItsCellIgnoreClicksBesideTheColumnsAndSelectOnlyValidRows() {
		// the user swapped the two columns, selected the first cell shown and typed into it
		com.evdalio.gui.sorttable.JSortTable table = new com.evdalio.gui.sorttable.JSortTable(
				new Object[][] { { "a", "b" } }, new Object[] { "first", "second" });
		table.getColumnModel().moveColumn(0, 1);
		table.changeSelection(0, 0, false, false);
		table.editCellAt(0, 0);
		((JTextComponent) table.getEditorComponent()).setText("typed");
		// focus leaves the table during the edit
		java.awt.event.FocusEvent lost = new java.awt.event.FocusEvent(table, java.awt.event.FocusEvent.FOCUS_LOST);
		for (java.awt.event.FocusListener listener : table.getFocusListeners()) {
			listener.focusLost(lost);
		}
		assertEquals("[a, typed]", Arrays.asList(table.getModel().getValueAt(0, 0), table.getModel().getValueAt(0, 1)).toString());
		// a click on the header beside the last column sorts nothing
		table.mouseClicked(new MouseEvent(table.getTableHeader(), MouseEvent.MOUSE_CLICKED, 0, 0,
				table.getColumnModel().getTotalColumnWidth() + 10, 5, 1, false));
		assertEquals(-1, table.getSortedColumnIndex());

		// a tree table whose model refuses to select the node "locked"
		class Nodes extends javax.swing.tree.DefaultTreeModel
				implements com.evdalio.gui.treeTable.TreeTableModel, com.evdalio.gui.treeTable.SelectionValidator {
			Nodes(javax.swing.tree.DefaultMutableTreeNode root) { super(root); }
			public int getColumnCount() { return 1; }
			public String getColumnName(int column) { return "name"; }
			public Class getColumnClass(int column) { return com.evdalio.gui.treeTable.TreeTableModel.class; }
			public Object getValueAt(Object node, int column) { return node; }
			public boolean isCellEditable(Object node, int column) { return false; }
			public void setValueAt(Object value, Object node, int column) { }
			public boolean isSortable(int column) { return false; }
			public void sortColumn(int column, boolean ascending) { }
			public boolean isSelectable(Object node) { return !"locked".equals(node.toString()); }
		}
		javax.swing.tree.DefaultMutableTreeNode root = new javax.swing.tree.DefaultMutableTreeNode("root");
		root.add(new javax.swing.tree.DefaultMutableTreeNode("open"));
		root.add(new javax.swing.tree.DefaultMutableTreeNode("locked"));
		JTreeTable treeTable = new JTreeTable(new Nodes(root));
		treeTable.getTree().expandRow(0);
		treeTable.getSelectionModel().setSelectionInterval(0, treeTable.getRowCount() - 1);
		List<String> selected = new ArrayList<String>();
		for (javax.swing.tree.TreePath path : treeTable.getTree().getSelectionPaths()) {
			selected.add(path.getLastPathComponent().toString());
		}
		assertEquals("[root, open]", selected.toString());
	}

	public void testEmbeddedClassComponentOfAReadOnlyPanelIsNotEditable() throws Exception {
		if (ActionManager.getInstance().getAction("about") == null) {
			testStartLoadsMetamodelAndBindsEveryMenuAction();
		}
		final OMFunction prop = (OMFunction) PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("GlossaryExtensions").getSimpleClass("BusinessTerm").getPropertiesMap().values().iterator().next();
		// a metadata panel shown read-only asks its property's component for a non-editable one
		com.evdalio.metadata.gui.MDComponents.EmbeddedClassComp comp = (com.evdalio.metadata.gui.MDComponents.EmbeddedClassComp)
				ApiAction.execute(new Command() {
					public Object execute() {
						return new com.evdalio.metadata.gui.definitions.EmbeddedClassMDGuiComponent("BusinessTerm", prop)
								.internalCreateMDComp(prop, false, null, null);
					}
				});
		assertFalse(comp.getJTextArea().isEditable());
	}

	public void testInferenceFunctionOfAnM3ConceptIsNamedWithoutItsPackage() throws Exception {
		if (ActionManager.getInstance().getAction("about") == null) {
			testStartLoadsMetamodelAndBindsEveryMenuAction();
		}
		// an M3 concept has no metamodel above it, so its name property is the inference function
		com.evdalio.ontology.metadataobjects.OMFunctionInterface name = MetaMetaModelApi.get_metamodel_information_model_Class(3)
				.getOMInfMetaFunction(com.evdalio.ontology.metadataobjects.OMInfFunctionLookup.NAME_INF_PROP_NAME);
		assertTrue(name instanceof com.evdalio.ontology.metadataobjects.OMInfFunction);
		assertEquals("name", name.getName());
	}

	public void testSolverGathersAPathThroughAStepOfSeveralItems() throws Exception {
		if (ActionManager.getInstance().getAction("about") == null) {
			testStartLoadsMetamodelAndBindsEveryMenuAction();
		}
		OMSimpleClass term = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("GlossaryExtensions").getSimpleClass("BusinessTerm");
		// Class.properties.name on the class BusinessTerm: the names of its direct properties
		OMFunction properties = term.getMetaClass().getPropertyDirectOrInherited("properties");
		PropertyPath names = term.getMetaClass().getPropertyPath(properties)
				.pathByAdding(properties.getSimpleTargetOf().getPropertyDirectOrInherited("name"), true);
		com.evdalio.ontology.metadataobjects.MDVal value = new com.evdalio.ontology.metadataobjects.solver.MDTotalSolver(
				PersistenceUtil.getProjectModel().getMetaMetaModel().getMDManagerOneMetaLevelDown()).subEvaluate(term, names);
		assertNotNull(value);
		assertEquals(term.getValue(properties).getSize(), value.getSize());
	}

	public void testPropertiesInUserDefinedOrderKeepEveryProperty() throws Exception {
		if (ActionManager.getInstance().getAction("about") == null) {
			testStartLoadsMetamodelAndBindsEveryMenuAction();
		}
		// View > Property Ordering: the property selector lists a class's properties in this order
		OMSimpleClass term = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("GlossaryExtensions").getSimpleClass("BusinessTerm");
		java.util.Comparator order = com.evdalio.ontology.model.util.PropertyIndexComparator.instance;
		List<OMFunction> ordered = new ArrayList<OMFunction>(term.getAllProperties(order, true));
		assertEquals(term.getAllProperties(true).size(), ordered.size());
		// each property sorts before every later one, seen from either side
		for (int i = 0; i < ordered.size(); i++) {
			for (int j = i + 1; j < ordered.size(); j++) {
				assertTrue(ordered.get(i) + " " + ordered.get(j), order.compare(ordered.get(i), ordered.get(j)) < 0
						&& order.compare(ordered.get(j), ordered.get(i)) > 0);
			}
		}
	}

	public void testFolderChildCountCountsOnlyTheGivenMetaclass() throws Exception {
		if (ActionManager.getInstance().getAction("about") == null) {
			testStartLoadsMetamodelAndBindsEveryMenuAction();
		}
		OMNameSpace fundamental = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager().getFundamentalNamespace();
		OMSimpleClass packageClass = fundamental.getMetaClass();
		// the sub-packages of a package that holds classes
		int subPackages = new com.evdalio.ontology.model.gui.FolderToNumChildrenCache().getNum(
				com.evdalio.ontology.model.FlatMDObject.getFlatMdo(fundamental),
				new com.evdalio.id.UniqueID[] { packageClass.getID() }, packageClass.getOntology());
		assertEquals(fundamental.getSubFolders().size(), subPackages);
	}

	public void testImpactAnalyzerGathersThePropertyGuiDefDependingOnAProperty() throws Exception {
		if (ActionManager.getInstance().getAction("about") == null) {
			testStartLoadsMetamodelAndBindsEveryMenuAction();
		}
		OMSimpleClass term = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager()
				.getNameSpace("GlossaryExtensions").getSimpleClass("BusinessTerm");
		OMFunction related = term.getDirectProperty("hasRelated_BusinessTerm");
		// the analyzer for a property walks to what depends on it: the property's GUI definition is
		// one, though no first-class concept for the analyzer to keep
		assertFalse(new com.evdalio.ontology.util.ImpactAnalyzerOldDontUseExceptForCodeMining(related).hasDependents());
		assertTrue(com.evdalio.ontology.util.ImpactAnalyzerOldDontUseExceptForCodeMining.getAllDependents(related, true)
				.contains(term.getGuiDef().getPropertyGUIDef(related)));
	}

	public void testEcoreModelGivesBothInverseReferencesTheirOpposite() throws Exception {
		if (ActionManager.getInstance().getAction("about") == null) {
			testStartLoadsMetamodelAndBindsEveryMenuAction();
		}
		// the metamodel converted to one Ecore model, every package in it
		final File file = new File(System.getProperty("xmeta.repository.dir"), "metamodel.ecore");
		ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {
				new com.evdalio.emf.converters.Ontology2EcoreModelConverter().generate(file, new com.evdalio.util.Filter() {
					public boolean accepts(Object o) {
						return true;
					}
				});
				return null;
			}
		});
		org.eclipse.emf.ecore.resource.ResourceSet set = new org.eclipse.emf.ecore.resource.impl.ResourceSetImpl();
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl());
		org.eclipse.emf.ecore.resource.Resource ecore = set.getResource(org.eclipse.emf.common.util.URI.createFileURI(file.getAbsolutePath()), true);
		int opposites = 0;
		for (java.util.Iterator it = ecore.getAllContents(); it.hasNext();) {
			Object o = it.next();
			if (o instanceof org.eclipse.emf.ecore.EReference && ((org.eclipse.emf.ecore.EReference) o).getEOpposite() != null) {
				org.eclipse.emf.ecore.EReference ref = (org.eclipse.emf.ecore.EReference) o;
				assertSame(ref.getEContainingClass().getName() + "." + ref.getName(), ref, ref.getEOpposite().getEOpposite());
				opposites++;
			}
		}
		assertTrue("inverse functions give opposite references", opposites > 0);
	}
}
