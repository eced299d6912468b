/*
 * Drives the navigation debug panel through its Swing components against a throwaway local
 * repository. The first static block points the repository, home directory, logger and decorations
 * key at a fresh temp folder, and sets mock credentials. The second block then imports a sample
 * glossary through the command line host; Java runs static blocks in textual order, so the import
 * sees those properties. Each test finds a VRID by query, types it into the panel's text field,
 * clicks Inspect and reads the labels of the resulting tree root and its children.
 */
package com.evdalio.ontology.model.gui.derivation.navigation;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import junit.framework.TestCase;

import org.eclipse.emf.ecore.EObject;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.decorations.InstallDecorations;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.ibm.istools.cli.framework.CommandLineHost;

/**
 * The instance inspector that NavigationReportTool opens: a VRID (or a shortcut naming one) typed
 * into its field shows that repository object with its feature values; an unknown VRID says so.
 */
public class NavigationReportToolTest extends TestCase {

	static {
		// The nanoTime suffix gives every run its own empty directory, so data from an earlier run
		// never leaks in.
		File repo = new File(System.getProperty("java.io.tmpdir"), "navreport-" + System.nanoTime());
		repo.mkdirs();
		System.setProperty("xmeta.repository.dir", repo.getAbsolutePath());
		// Home is pointed into the same temp folder, so anything the tools write under the user's
		// home stays inside it.
		System.setProperty("user.home", repo.getAbsolutePath());
		System.setProperty("loggerPrefix", "BG");
		System.setProperty("decorationsKey", "BG_");
		System.setProperty("mockUsername", "admin");
		System.setProperty("mockPassword", "admin");
	}

	static {
		// before the tool starts, the user imports a glossary with the command line
		String glossary = NavigationReportToolTest.class.getResource("/samples/glossary.xml").getPath();
		new CommandLineHost(System.out, System.err).run(new String[] { "import", "-u", "admin", "-p", "admin", "-f", glossary });
	}

	public void testInspectorShowsTheObjectOfTheTypedVrid() throws Exception {
		// Installing the default decorations first makes sure at least one ModelDecoration exists
		// for the query below.
		InstallDecorations.main(new String[] { "-full" });
		String vrid = firstVrid("select x from Decorations.ModelDecoration x");

		NavDebugPanel panel = new NavDebugPanel();
		// The VRID is passed inside a URL among other query parameters; the assertions expect the
		// panel to pick it out, label the root with the type name and quoted object name, and
		// include the VRID in the label.
		TreeNode root = inspect(panel, "http://host/inspect?vrid=" + vrid + "&x=1");
		assertTrue(root.toString(), root.toString().startsWith("ModelDecoration '"));
		assertTrue(root.toString(), root.toString().indexOf(vrid) > 0);
		List<String> children = new ArrayList<String>();
		for (int i = 0; i < root.getChildCount(); i++)
			children.add(root.getChildAt(i).toString());
		// Each child is labelled "feature = value". The object id feature must equal the typed
		// VRID, and modelUri must start with the "BG_" decorations key set in the static block.
		assertTrue(children.toString(), children.contains("_xmeta_repos_object_id = " + vrid));
		assertTrue(children.toString(), children.toString().indexOf("modelUri = BG_") > 0);

		// This keeps the VRID up to and including its last '-' and replaces the rest with 25
		// zeros, giving a well-formed VRID that names no object. It is passed bare, without a URL,
		// which also covers plain input.
		String unknown = vrid.substring(0, vrid.lastIndexOf('-') + 1) + "0000000000000000000000000";
		TreeNode none = inspect(panel, unknown);
		assertEquals("No repository object with VRID " + unknown, none.toString());
	}

	public void testInspectorShowsATermWithItsEnumerationValues() throws Exception {
		// The term named Revenue comes from the glossary imported in the static block.
		String vrid = firstVrid("select x from GlossaryExtensions.BusinessTerm x where x.name = 'Revenue'");

		TreeNode root = inspect(new NavDebugPanel(), vrid);
		assertTrue(root.toString(), root.toString().startsWith("BusinessTerm 'Revenue'"));
		List<String> children = new ArrayList<String>();
		for (int i = 0; i < root.getChildCount(); i++)
			children.add(root.getChildAt(i).toString());
		// An enumeration feature is expected to show its literal name, here ACCEPTED.
		assertTrue(children.toString(), children.contains("status = ACCEPTED"));
	}

	/** The VRID of the first object of a query, with the project model loaded as NavigationReportTool.main starts. */
	private static String firstVrid(final String query) throws Exception {
		// The project context is reset before each load, then the runtime environment and local
		// factory are set, and only then is the project model loaded; the query below needs that
		// loaded model.
		PersistenceUtil.resetProjectContext();
		EnvUtil.setRuntimeMme();
		VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
		PersistenceUtil.getProjectModel();
		return (String) ApiAction.executeInReadSession(new Command() {
			public Object execute() {
				// The query must match at least one object, because only the first item of a
				// one-element range is taken.
				EObject first = (EObject) VRSessionsTL.getReadSession().getQueryResult(query, null).getRange(0, 1).get(0);
				// The serialized string form is what the inspector's text field is given.
				return VRObjects.getVRID(first).serialize();
			}
		});
	}

	/**
	 * The text is set before the click, and the tree is read after it, so the root reflects this
	 * inspection; one panel can therefore be reused for several inspections, as the first test
	 * does.
	 */
	private static TreeNode inspect(NavDebugPanel panel, String text) {
		((JTextField) find(panel, JTextField.class, null)).setText(text);
		((JButton) find(panel, JButton.class, "Inspect")).doClick();
		return (TreeNode) ((JTree) find(panel, JTree.class, null)).getModel().getRoot();
	}

	/**
	 * This is a depth-first search in component order that returns the first match, or null if
	 * nothing matches. A non-null text is compared through JButton.getText, so text may be passed
	 * only when type is JButton or a subclass.
	 */
	private static Component find(Container container, Class type, String text) {
		Component[] components = container.getComponents();
		for (int i = 0; i < components.length; i++) {
			Component c = components[i];
			if (type.isInstance(c) && (text == null || text.equals(((JButton) c).getText())))
				return c;
			// Recursing into every nested container lets the search reach components placed deep
			// inside panels.
			if (c instanceof Container) {
				Component found = find((Container) c, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
