/*
 * Runs VRQL queries from the shared script window against a read session and renders the first
 * results as tree sheets. Each sheet is built from the root class and the paths fetched by the
 * query. When the sheets cannot be built, each root object is dumped on its own instead. main
 * prepares the runtime, factory and project model before launching stand-alone. MyScriptTool adds
 * a "Random Paging" checkbox after the base window exists, and its submit method checks login,
 * runs in a read session with debug logging and timing, and fetches at most the shown-results cap.
 */
package com.ibm.is.vr.tools;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.FetchRequest;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.LazyQueryResultImpl;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.log.ULog;

import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class VRQueryTool
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme " + "\u00A9 Copyright Acme Corp. 2006  All Rights Reserved.";

	private static final Logger LOGGER = ULog.getLogger(VRQueryTool.class);
	/**
	 * Static, so every tool instance in the JVM logs its before and after query checkpoints
	 * through the same timer.
	 */
	private static DebugTimer fDebugTimer = new DebugTimer("Query times", LOGGER, true);
	private final MyScriptTool fScriptTool = new MyScriptTool("VRQL");

	public static void main(String[] args) throws Exception
	{
		// The environment, local factory and project model are set up before the window opens, and
		// the null caller makes closing the window end the JVM.
		EnvUtil.setRuntimeMme();
		VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
		PersistenceUtil.getProjectModel();
		launchStatic(null);
	}

	public static void launchStatic(String launchedFromApp) throws ExtendedException
	{
		new VRQueryTool().launch(launchedFromApp);
	}

	public void launch(String launchedFromApp) throws ExtendedException
	{
		fScriptTool.launch(launchedFromApp);
	}

	private class MyScriptTool extends ScriptTool
	{
		private JToggleButton fRandomPagingToggle;

		MyScriptTool(String scriptLanguageName)
		{
			super(scriptLanguageName);
		}

		@Override
		public JFrame launch(String launchedFromApp) throws ExtendedException
		{
			// The checkbox is added after super.launch because the button panel exists only once
			// the base window is built; it starts selected.
			final JFrame frame = super.launch(launchedFromApp);
			// + add my additions
			getButtonPanel().add(new JLabel(" | "));
			fRandomPagingToggle = new JCheckBox("Random Paging");
			fRandomPagingToggle.setSelected(true);
			fRandomPagingToggle.setBackground(getButtonPanel().getBackground());
			getButtonPanel().add(fRandomPagingToggle);
			return frame;
		}

		@Override
		protected int getDefaultMaxShownResults()
		{
			return 5;
		}

		@Override
		protected String submit(final String vrql) throws ExtendedException
		{
			// Login is ensured in the calling thread before the read session command runs.
			AuthorizationManager.ensureTrustedLoginInThread();
			return (String) ApiAction.executeInReadSession(new Command() {
				public Object execute()
				{
					// The caches are cleared so each run reads through the session instead of
					// reusing objects from an earlier query.
					PersistenceUtil.getReadSession().clearCaches();
					LOGGER.setLevel(Level.DEBUG);
					// the package's log4j logger: the query classes' loggers inherit its level
					Logger.getLogger(ULog.getLogger("com.ibm.is.vr.server.query").getName()).setLevel(Level.DEBUG);
					fDebugTimer.checkpointAndPrintLast("Before submitting query: " + vrql
						+ "\n\t");
					// Null options requests the default paging; the checkbox switches to lossy
					// random paging.
					VRQueryOptions options = null;
					if ( fRandomPagingToggle.isSelected() )
						options = VRQueryOptions.USING_LOSSY_RANDOM_PAGING;
					VRQueryResult queryResult = null;
					// The elapsed time reported later covers the query, the range fetch and
					// building the dump.
					final long tim = System.currentTimeMillis();
					// Any Throwable becomes error text with a stack trace instead of propagating,
					// so the window shows it directly.
					try {
						queryResult = VRSessionsTL.getReadSession().getQueryResult(vrql, options);
					} catch (final Throwable e) {
						e.printStackTrace();
						return ERROR_PREFIX + ExtendedException.generateStackTraceString(e);
					}
					fDebugTimer.checkpointAndPrintLast("After submitting query, results count: "
						+ queryResult.size());
					List results = null;
					try {
						// The range is capped at the shown-results setting. For example, 120
						// results with a cap of 5 fetch getRange(0, 5), and an empty result skips
						// getRange.
						results = (queryResult.size() == 0) ? Collections.EMPTY_LIST
							: queryResult.getRange(0, Math.min(queryResult.size(),
								getMaxShownResults()));
					} catch (final Exception e) {
						e.printStackTrace();
						return ERROR_PREFIX + ExtendedException.generateStackTraceString(e);
					}
					String resultStr = makeResultDump(results, vrql);
					final boolean lazyResult = queryResult instanceof LazyQueryResultImpl;
					resultStr = "Results (total: " + queryResult.size() + ", lazy=" + lazyResult
						+ ", time to execute in ms: "
						+ Long.toString(System.currentTimeMillis() - tim) + "): " + resultStr;
					System.out.println(resultStr); // always print to stdout
					return resultStr;
				}
			});
		}

		/**
		 * Empty or null results give "No Results.". Otherwise the sheet dumps are joined by
		 * newlines. If building the sheets fails, each root object is listed through
		 * DebugUtil.dump under a header carrying the error.
		 */
		private String makeResultDump(final List results, final String vrql)
		{
			if ( CollectionUtil.isEmpty(results) )
				return "No Results.";
			try {
				final List sheetDumps = makeSheetDumps(vrql, results);
				return CollectionUtil.asString(sheetDumps, null, "\n", "", "\n");
			} catch (final Throwable e) {
				// trap errors here and fall back to the root results
				e.printStackTrace();
				final String errInfo = "[Cannot generate sheets, listing root results only."
					+ " Error message: \n" + e.toString() + "]";
				final String resultStr = CollectionUtil.asString(results,
					new ElementPresenter() {
						public String present(Object obj)
						{
							final EObject eobj = (EObject) obj;
							return DebugUtil.dump(eobj, true, true, true);
						}
					}, errInfo + "\n\t", "", "\n\t");
				return resultStr;
			}
		}

		/**
		 * Parses the VRQL again to get its fetch list. The first path is the empty root path of
		 * the queried class, followed by one path per fetch request. A request that maps to null
		 * adds no path.
		 */
		private List makeSheetDumps(final String vrql, final List results)
			throws Exception
		{
			final VRQuery query = VRQueries.fromVRQL(vrql);
			final List fetchList = query.getFetchList();
			final Sequence paths = new ArrayListWithHashSetSequence();
			paths.add(VRPaths.asEmptyPath(query.getQueriedEClass()));
			CollectionUtil.mapElementsAddingIgnoreNull(fetchList.iterator(), paths,
				new ElementMapper() {
					public Object map(Object o)
					{
						final FetchRequest request = (FetchRequest) o;
						// the feature may be a VRPath whose last feature is generic
						final EStructuralFeature feature = request.getFeature();
						// For a path of three features ending in a generic one, subPath(0, 2)
						// keeps the first two. A plain generic feature yields null and is skipped.
						if ( feature instanceof VRPath ) {
							VRPath path = (VRPath) feature;
							if ( InternalModelUtil
								.isGeneric(path.getEStructuralFeature(path.size() - 1)) )
								path = path.subPath(0, path.size() - 1); // discard generic ending
							return path;
						}
						else if ( InternalModelUtil.isGeneric(feature) )
							return null;
						else
							return VRPaths.asPath(query.getQueriedEClass(), feature);
					}
				});
			// The display names line up with the paths. The root uses its class name and a
			// one-step path uses its own name. A longer path uses its last step's name, then " :
			// ", then the name of the full path.
			final List dispNames = CollectionUtil.mapElements(paths, new ElementMapper() {
				public Object map(Object o)
				{
					final VRPath path = (VRPath) o;
					if ( path.isEmpty() ) { // root
						return ModelTempUtil
							.getDisplayName(path.getEContainingClass());
					}
					else if ( path.size() == 1 )
						return ModelTempUtil.getDisplayName(path);
					else {
						return ModelTempUtil.getDisplayName(path.subPath(path.size() - 1,
							path.size()))
							+ " : " + ModelTempUtil.getDisplayName(path);
					}
				}
			});
			final List sheetDumps = MDTestCase.getTreeSheetDumps(results, dispNames, paths);
			return sheetDumps;
		}
	}
}
