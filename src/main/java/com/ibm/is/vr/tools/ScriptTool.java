/*
 * Provides a Swing window for typing a script, running it through the subclass's submit method and
 * showing the returned text, with a disk-backed history of distinct scripts. launch creates the
 * ScriptHistory, then builds the widgets in initMainPanel, then shows the last history entry.
 * Every history action ends in updateHistoryUI, which keeps the script area, history label and
 * prev/next/remove buttons in step with the history cursor. Subclasses implement submit, may
 * override the default result cap, and may add widgets through getButtonPanel. They must do so
 * only after launch, because the widget fields stay null until then. ScriptHistory keeps a script
 * list and a file list that share one index, plus a cursor into both.
 */
package com.ibm.is.vr.tools;

import com.evdalio.config.Config;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.components.UTextArea;
import com.evdalio.gui.components.UTextField;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ReadLoggerFile;
import com.evdalio.util.resources.CoherenceConstants;
import com.evdalio.util.tools.SQLFormatter;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

public abstract class ScriptTool
{
	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of Acme " +
		"\u00A9 Copyright Acme Corp. 2006  All Rights Reserved.";

	/**
	 * Created in launch and read by every button handler, so it is null until launch runs.
	 */
	private ScriptHistory fHistory;
	private UTextArea fResultTextArea;
	private UTextArea fScriptTextArea;
	private UTextField fMaxShownResultsField;
	private JLabel fHistoryLabel;
	private UButton fPrevButton;
	private UButton fNextButton;
	private UButton fRemoveButton;
	/**
	 * Marks result text that reports a failure; the Run handler and the subclasses' submit methods
	 * both put it in front of error output.
	 */
	protected static final String ERROR_PREFIX = "Error:\n";

	/**
	 * Filled by updateHistoryUI with the one-based cursor position and the history size.
	 */
	private static final String HISTORY_LABEL_PATTERN = "History ({0}/{1}):";
 	private final String fScriptLanguageName;
	/**
	 * Set in initMainPanel and handed to subclasses through getButtonPanel so they can append
	 * their own controls.
	 */
	private JPanel fButtonPanel;

    /**
     * The language name is used in the history directory name, in the lower-cased history file
     * prefix and in the window and border titles.
     */
    protected ScriptTool(String scriptLanguageName)
    {
   		fScriptLanguageName = scriptLanguageName;
    }

	/**
	 * Wraps the query with SQLFormatter and then strips blank lines from its output; it is
	 * protected, so a subclass may supply its own formatting.
	 */
	protected String prettyFormat (String qString)
	{
		// Step 1 : Line wrap the query
		String formattedQuery = SQLFormatter.formatFromSingleLineOutput(qString);

		// Step 2 : Remove any empty lines
		formattedQuery = removeEmptyLines(formattedQuery);
		return formattedQuery;
	}

	/**
	 * Tokenizing on "\n" already drops empty lines between consecutive newlines, and somethingIn
	 * filters the remaining tokens. For example, "a\n\nb" becomes "a\nb\n". Non-empty output
	 * always ends in a newline, and empty input gives "".
	 */
	private String removeEmptyLines(String given)
	{
		final StringBuffer buf = new StringBuffer(given.length());

		final StringTokenizer tokenizer = new StringTokenizer(given, "\n");
		while (tokenizer.hasMoreTokens())
		{
			final String tok = tokenizer.nextToken();
			if ( StringUtil.somethingIn(tok, true) )
				buf.append(tok).append('\n');
		}
		return buf.toString();
	}

    public JFrame launch(final String launchedFromApp) throws ExtendedException
    {
    	ReadLoggerFile.init();
    	// For the language "VRQL", this is the user directory followed by "/<app name>_VRQLs".
    	final String historyDirPath = Config.getLocalUserDirectory() + "/" + EnvUtil.getAppName() + "_" + fScriptLanguageName + "s";
	// create and load history
    	fHistory = new ScriptHistory(historyDirPath, fScriptLanguageName.toLowerCase(), ".txt");

    	// The widgets are built after the history exists, so the history is ready before any
    	// button can be pressed.
    	final UBorderPanel mainPanel = initMainPanel();
    	final JFrame testFrame = GuiUtil.createTestFrame(mainPanel);

        String appInfo = launchedFromApp;
        // A null caller means the tool runs on its own, so closing the window ends the JVM. When
        // the tool is embedded, the window is only disposed and the host keeps running.
        if ( appInfo == null ) {
        	testFrame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        	appInfo = "stand-alone";
        }
        else {
        	testFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        }
        final String title = fScriptLanguageName +  " Queries: " +
        	EnvUtil.getAppName() + " on " + EnvUtil.getHostName() + " (" + appInfo + ")";
		testFrame.setTitle(title);
        testFrame.setIconImage(CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_SearchIcon().getImage());
        // now history is already loaded
        updateHistoryUI(fHistory.isEmpty() ? "" : fHistory.getLast());
    	return testFrame;
    }


	/**
	 * Assigns every widget field used by updateHistoryUI and the handlers, so it must run before
	 * the first updateHistoryUI call.
	 */
	private UBorderPanel initMainPanel()
	{
		fScriptTextArea = new UTextArea(20, 80);
		final JScrollPane scriptScrollPane = new JScrollPane(fScriptTextArea);
		scriptScrollPane.setViewportBorder(createTitledBorder(fScriptLanguageName + " Script"));

		fResultTextArea = new UTextArea(20, 80);
		fResultTextArea.setFont( new Font("Monospaced", Font.PLAIN, 12) );
		final JScrollPane resultScrollPane = new JScrollPane(fResultTextArea);
		resultScrollPane.setViewportBorder(createTitledBorder("Results"));

	//=== buttons
		// submit
		final UButton submitButton = new UButton("Run");
		submitButton.setToolTipText("Run script.");
		submitButton.addActionListener(
	          new ActionListener() {
				// The script is submitted after whitespace reduction, but the raw text goes to
				// history, where addIfNew trims only its ends.
				public void actionPerformed(ActionEvent e) {
					final String script = fScriptTextArea.getText();
					final String trimmedScript = StringUtil.trimAndReduceWhitespace(script);
					// Holds the error message when submit throws; the error is also logged.
					String resultString = null;
					// An ExtendedException from submit is logged and turned into ERROR_PREFIX plus
					// its message, so the result area always gets text.
					try {
						resultString = submit(trimmedScript);
					} catch (final ExtendedException e1) {
						AssertionUtil.failOrLogError("", e1);
						resultString = ERROR_PREFIX + e1.getMessage();
					}
					fResultTextArea.setText(resultString);
					// update history
	    	    	fHistory.addIfNew(script);
	    	    	updateHistoryUI(script);
				}
			}
		);

		// format
		final UButton formatButton = new UButton("Pretty Format");
		formatButton.setToolTipText("Format current query into a nice indentation format.");
		formatButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					final String script = fScriptTextArea.getText();
					// Reformatting replaces only the editor text; the history is untouched until
					// the next Run.
					final String formattedScript = prettyFormat(script);
					fScriptTextArea.setText(formattedScript);
				}
			}
		);

		// prev
		fPrevButton = new UButton("<");
		fPrevButton.setToolTipText("Previous query.");
	   	fPrevButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
	    	    // getPrevious leaves the cursor in place at the first entry, and the button is
	    	    // disabled there anyway.
	    	    updateHistoryUI(fHistory.getPrevious());
			}
		});
		// next
		fNextButton = new UButton(">");
		fNextButton.setToolTipText("Next query.");
	   	fNextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
	      	    updateHistoryUI(fHistory.getNext());
			}
		});

		// remove
		fRemoveButton = new UButton("X");
		fRemoveButton.setToolTipText("Remove current query from history.");
	   	fRemoveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
	      	    // removeCurrent returns the text to show next, which is "" once the history
	      	    // becomes empty.
	      	    updateHistoryUI(fHistory.removeCurrent());
			}
		});

		final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 6, 6));
		fButtonPanel = buttonPanel;

		buttonPanel.add(submitButton);
		buttonPanel.add(formatButton);

		// Starting with six digits lets setMinWidthByContents size the field to that width before
		// the real default replaces the text.
		fMaxShownResultsField = new UTextField("999999");
		GuiUtil.setMinWidthByContents(fMaxShownResultsField);
		fMaxShownResultsField.setText("" + getDefaultMaxShownResults());
		buttonPanel.add(new JLabel("Max shown:"));
		buttonPanel.add(fMaxShownResultsField);

		buttonPanel.add(new JLabel(" | "));
		// The placeholder only sizes the label; launch overwrites it through updateHistoryUI.
		fHistoryLabel = new JLabel("History (0000):");
		buttonPanel.add(fHistoryLabel);
		buttonPanel.add(fPrevButton);
		buttonPanel.add(fNextButton);
		buttonPanel.add(fRemoveButton);

        final UBorderPanel mainPanel = new UBorderPanel(6, 6);
        mainPanel.addNorth(buttonPanel);
        mainPanel.addCenter(scriptScrollPane);
        mainPanel.addSouth(resultScrollPane);
		return mainPanel;
	}

	protected int getDefaultMaxShownResults() {
		return 5;
	}

	protected final JPanel getButtonPanel() {
		return fButtonPanel;
	}

	/**
	 * Text that does not parse, including an empty field, resets both the result and the field to
	 * the default. For example, "abc" with the base default gives 5 and the field then shows "5".
	 */
	protected final int getMaxShownResults() {
		final String text = fMaxShownResultsField.getText().trim();
		int max = 0;
		try {
			max = Integer.parseInt(text);
		}
		catch (final NumberFormatException e) {
			max = getDefaultMaxShownResults();
			fMaxShownResultsField.setText("" + max);
		}
		return max;
	}

	/**
	 * The label shows index+1, so an empty history at index -1 reads "History (0/0):". Remove is
	 * enabled only when the shown query equals the current entry. Running a duplicate that is not
	 * at the cursor therefore leaves Remove disabled.
	 */
	private void updateHistoryUI(final String query) {
		fScriptTextArea.setText(query);
		final String histText = StringUtil.applyPattern(
			HISTORY_LABEL_PATTERN, new String[] {"" + (fHistory.getIndex() + 1), "" + fHistory.size()});
		fHistoryLabel.setText(histText);
		fPrevButton.setEnabled(fHistory.hasPrevious());
   		fNextButton.setEnabled(fHistory.hasNext());
   		fRemoveButton.setEnabled(!fHistory.isEmpty()
   			&& StringUtil.equalContent(query, fHistory.getCurrent()));
	}

	private TitledBorder createTitledBorder(final String title) {
		final TitledBorder border = new TitledBorder(new BevelBorder(BevelBorder.LOWERED), title);
		return border;
	}

	/**
	 * Receives the trimmed, whitespace-reduced script and returns the result text. A thrown
	 * ExtendedException is shown as ERROR_PREFIX plus its message.
	 */
	protected abstract String submit(final String script) throws ExtendedException;

	/**
	 * Entry i of fScripts belongs to entry i of fFiles, and fIndex is the cursor into both, with
	 * -1 meaning empty. Every add and remove changes both lists at the same position.
	 */
	private static class ScriptHistory
	{
		private Sequence fScripts = new ArrayListWithHashSetSequence();
		private int fIndex = -1;
		private final String fDirPath;
		private final String fFilenameBase;
		private final String fFilenameSuffix;
		private File fDir;
		private List fFiles = new ArrayList();

		/**
		 * The directory is created when missing. Each file whose name starts with the prefix is
		 * loaded, in the order listFiles returns them. Loading goes through addInternal rather
		 * than addIfNew, so no file is written again.
		 */
		public ScriptHistory(String dirPath, String filenameBase, String filenameSuffix) throws ExtendedException
		{
			fDirPath = dirPath;
			fFilenameBase = filenameBase;
			fFilenameSuffix = filenameSuffix;
			fDir = new File(fDirPath);
			if ( ! fDir.exists() )
				fDir.mkdirs();
			// init with previous scripts
			final File[] files = fDir.listFiles(
				new FilenameFilter() {
					public boolean accept(File dir, String name) {
						return name.startsWith(fFilenameBase);
					}
				}
			);
			for (int i = 0; i < files.length; i++) {
				final File file = files[i];
				final String text = IOUtil.toString(file);
				addInternal(text);
				// The file is appended right after its text, which keeps the two lists aligned.
				fFiles.add(file);
			}
		}

		/**
		 * Null is ignored. Only the trimmed text is compared and stored, and a new text is both
		 * added, moving the cursor to the end, and written to its own file.
		 */
		public void addIfNew(String text) {
			if ( text == null )
				return;
			text = text.trim();
			if ( ! fScripts.contains(text) ) {
				addInternal(text);
				save(text);
			}
		}

		private void addInternal(String text) {
			fScripts.add(text);
			moveToLast();
		}

		/**
		 * Name is "<base>_<millis><suffix>". On a write failure the error is logged; the file is
		 * still recorded so the file list stays in step with the scripts.
		 */
		private void save(String text) {
			// The name begins with the same prefix the constructor filters on, so the file is
			// reloaded on the next launch.
			final String filename = fFilenameBase + "_" + System.currentTimeMillis() + fFilenameSuffix;
			final File file = new File(fDir, filename);
			fFiles.add(file);
			try {
				IOUtil.writeToFile(file, text);
			} catch (final ExtendedException e) {
				AssertionUtil.failOrLogError("", e);
			}
		}

		/**
		 * An empty list gives -1, the "no current entry" value used throughout.
		 */
		private void moveToLast() {
			fIndex = fScripts.size() - 1;
		}

		public String getPrevious() {
			if ( hasPrevious() )
				fIndex--;
			return getCurrent();
		}

		/**
		 * With one entry or none, both hasPrevious and hasNext are false: at index -1 with size 0,
		 * -1 < -1 fails.
		 */
		public boolean hasPrevious() {
			return fIndex > 0;
		}

		public String getNext() {
			if ( hasNext() )
				fIndex++;
			return getCurrent();
		}

		public boolean hasNext() {
			return fIndex < (fScripts.size() -1);
		}

		/**
		 * Fails at index -1, so callers check isEmpty first, as launch does.
		 */
		public String getCurrent() {
			return (String) fScripts.get(fIndex);
		}

		public String getLast() {
			moveToLast();
			return getCurrent();
		}

		public int getIndex() {
			return fIndex;
		}

		public int size() {
			return fScripts.size();
		}

		public boolean isEmpty() {
			return (size() == 0);
		}


		/**
		 * Removes the script, deletes its file and drops the file entry at the same index. With 3
		 * entries and the cursor at 2, the index becomes 2 with size 2, so getLast moves the
		 * cursor to 1. With the cursor at 0, the former second entry becomes current.
		 */
		public String removeCurrent() {
			fScripts.remove(fIndex);
			getFile(fIndex).delete();
			fFiles.remove(fIndex);
			if ( fScripts.isEmpty() ) {
				fIndex = -1;
				return "";
			}
			else if ( fIndex < fScripts.size() )
				return getCurrent();
			return getLast();  // also updates fIndex
		}

		private File getFile(int index)
		{
			return (File) fFiles.get(index);
		}
	}

}
