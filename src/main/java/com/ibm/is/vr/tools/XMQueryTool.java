/*
 * Runs XMQL queries from the shared script window through MDSQueryUtils against the namespace of
 * the XMetaBase package. It shows up to the result cap, 50 by default, one result per line after a
 * total count. Query logging is raised to DEBUG only around the query itself. JavaTest is a manual
 * check that prints a string uppercased under three locales.
 */
package com.ibm.is.vr.tools;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaBasePackageFactory;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ReadLoggerFile;
import com.evdalio.util.log.ULog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class XMQueryTool 
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme " + "\u00A9 Copyright Acme Corp. 2006  All Rights Reserved.";

	private static final Logger LOGGER = ULog.getLogger(XMQueryTool.class);
	private static DebugTimer fDebugTimer = new DebugTimer("Query times", LOGGER, true);
	private final MyScriptTool fScriptTool = new MyScriptTool("XMQL");

	public static void main(String[] args) throws Exception
	{
		// Only the local factory is set before the stand-alone window opens.
		VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
		launchStatic(null);
	}

	public static void launchStatic(String launchedFromApp) throws ExtendedException
	{
		new XMQueryTool().launch(launchedFromApp);
	}

	public void launch(String launchedFromApp) throws ExtendedException
	{
		fScriptTool.launch(launchedFromApp);
	}

	private class MyScriptTool extends ScriptTool
	{
		MyScriptTool(String scriptLanguageName)
		{
			super(scriptLanguageName);
		}

		@Override
		protected int getDefaultMaxShownResults()
		{
			return 50;
		}

		@Override
		protected String submit(final String xmql) throws ExtendedException
		{
			return (String) ApiAction.executeInReadSession(new Command() {
				public Object execute()
				{
					// DEBUG is set back to INFO on both paths, in the error handler and right
					// after the count is logged.
					MDSQueryUtils.LOGGER.setLevel(Level.DEBUG);
					fDebugTimer.checkpointAndPrintLast("Before submitting query: " + xmql
						+ "\n\t");

					List results;
					try {
						final String nsURI = XMetaBasePackageFactory.eINSTANCE
							.getXMetaBasePackagePackage().getNsURI();
						results = MDSQueryUtils.executeXMetaQuery(nsURI, xmql, null);
					} catch (final Throwable e) {
						MDSQueryUtils.LOGGER.setLevel(Level.INFO);
						e.printStackTrace();
						return ScriptTool.ERROR_PREFIX
							+ ExtendedException.generateStackTraceString(e);
					}
					final int totalSize = results.size();
					fDebugTimer
						.checkpointAndPrintLast("After submitting query, results count: "
							+ totalSize);									
					MDSQueryUtils.LOGGER.setLevel(Level.INFO);

					// totalSize is taken before capping, so the header still shows the full count.
					// For example, 200 results with a cap of 50 show subList(0, 50) under "total:
					// 200".
					results = (totalSize == 0) ? Collections.EMPTY_LIST : results.subList(0,
						Math.min(totalSize, getMaxShownResults()));

					// Each result is rendered by the shared string presenter, with results
					// separated by a newline and a tab.
					String resultStr = CollectionUtil.asString(results,
						ElementPresenterStore.fStringPresenter, "\n\t", "", "\n\t");
					resultStr = "Results (total: " + totalSize + "): " + resultStr;
					System.out.println(resultStr); // always print to stdout
					return resultStr;
				}
			});
		}
	}

	/**
	 * A manual test that prints a fixed string uppercased under three locales, both to stdout and
	 * to the log.
	 */
	public static class JavaTest extends UTestCase implements NotAutomaticRunnable
	{

		public JavaTest(final String s)
		{
			super(s);
		}

		public void manual_checkUpper()
		{
			ReadLoggerFile.init();
			
			printUpper("en", "\u00fc\u00df\u00e4\u00f6\u00c4\u00d6\u00dc");			
			printUpper("de", "\u00fc\u00df\u00e4\u00f6\u00c4\u00d6\u00dc");			
			printUpper("fr", "\u00fc\u00df\u00e4\u00f6\u00c4\u00d6\u00dc");			
		}
		
		private void printUpper(String language, String text) {
			// The language code is also used as the country, so "de" gives the locale "de_DE".
			Locale locale = new Locale(language, language);
			String upper = text.toUpperCase(locale);
			String msg = "Original: " + text + ", Locale: " + locale + ", Upper: " + upper;
			System.out.println(msg);
			LOGGER.info(msg);
		}

	}
}
