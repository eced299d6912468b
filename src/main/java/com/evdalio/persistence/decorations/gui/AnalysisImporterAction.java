/*
 * Imports an analysis archive chosen by the user into the current model and then reports the
 * outcome. selectAndImport creates the file chooser on first use and reuses it afterwards, counts
 * the invalid metadata objects, and runs importLineage inside a progress dialog, followed by
 * solveAndValidate when a write session is open. The import hands its list of overlapping concepts
 * back through a one-element array, because the anonymous action cannot assign a local variable.
 * displayEndMessage then counts the invalid objects again and builds one message: it always says
 * the changes are unsaved, warns if the count rose, and lists the overlapping concepts. The
 * retired concepts filter applies to the impacted concepts shown by the base action.
 */
package com.evdalio.persistence.decorations.gui;

import com.evdalio.config.Config;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.LongHTMLMessagePanel;
import com.evdalio.gui.components.DefaultProgressDialog;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.editor.actions.ActionUtil;
import com.evdalio.ontology.metadataobjects.validation.InvalidMDOsFinder;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyFactory;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.FileOpener;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.htmlinswing.HTMLUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.log.ULog;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * The Class AnalysisImporterAction: Imports a complete analysis model archive
 * into the current model.
 */
public class AnalysisImporterAction extends AbstractProjectAction {

	public static final String NAME = "AnalysisImporterAction";

	private static final Logger LOGGER = ULog.getLogger(AnalysisImporterAction.class);

	/**
	 * Formats one overlapping concept for the end message: classes get a note that GUI defs are
	 * overridden too, functions show their source class, and other values use their string form
	 * ("null" for null).
	 */
	private static final ElementPresenter OVERLAPPING_CONCEPT_PRESENTER = new ElementPresenter() {
		public String present(Object obj) {
			if (obj instanceof OMSimpleClass) {
				OMSimpleClass cls = (OMSimpleClass) obj;
				return cls.getTerminology().getTitleLabel() + " " + EditorUtil.toFormattedString(cls, true) + " - Import also overrides GUI defs.";
			} else if (obj instanceof OMFunction) {
				OMFunction prop = (OMFunction) obj;
				return prop.getTerminology().getTitleLabel() + " " + EditorUtil.toFormattedStringWithSourceClass(prop, true);
			} else {
				return "" + obj;
			}
		}
	};

	/**
	 * Created by the first selectAndImport call and reused afterwards.
	 */
	private FileOpener fFileOpener;

	public AnalysisImporterAction() {
		super(NAME);
	}

	/**
	 * Overriden to exclude the retired concepts.
	 */
	protected Filter getPresentedImpactedConceptsFilter(ActionEvent evt) {
		// Negating the retired filter keeps only the concepts that are not retired.
		return FilterStore.getNegatedFilter(AbstractHibUConcept.IS_RETIRED_FILTER);
	}

	public void concreteActionPerformed(final ActionEvent evt) throws ExtendedException {
		final JFrame frame = ActionUtil.getFrame(evt);
		selectAndImport(frame);
	}

	private void selectAndImport(final JFrame frame) throws ExtendedException {
		if (fFileOpener == null) {
			initFileOpener(frame);
		}
		// Null means no file was chosen; then nothing is imported and no end message is shown.
		final File fileToOpen = fFileOpener.getFileToOpen();
		LOGGER.debug("selected file = " + fileToOpen);
		if (fileToOpen != null) {
			// Counted before the import so that displayEndMessage can tell whether the import
			// added invalid objects.
			final int prevInvalidCount = InvalidMDOsFinder.getMDOsWithInvalidityOrderedForThickClient(2).size();
			// The anonymous doAction stores the import result in slot 0; it is read after safeShow
			// returns.
			final List[] overlappingConcepts = new List[1];
			DefaultProgressDialog dpd = new DefaultProgressDialog(frame, "Import Analysis Archive", "Importing Analysis Archive ...", new DefaultProgressDialog.ProgressAction() {
				public void doAction() throws Exception {
					OntologyFactory factory = new OntologyFactory();
					overlappingConcepts[0] = factory.importLineage(fileToOpen);
					LOGGER.info("Overlapping Concepts: " + CollectionUtil.asString(overlappingConcepts[0], null, "\n\t", "", "\n\t"));
					// Solving and validation run only if a write session is open; otherwise the
					// imported data is left as is.
					if (PersistenceUtil.isWriteSessionOpen()) {
						PersistenceUtil.getWriteSession().solveAndValidate();
					}
				}
			});
			dpd.safeShow();
			displayEndMessage(frame, prevInvalidCount, overlappingConcepts[0]);
		}
	}

	/**
	 * Compares the two counts: e.g. 3 before and 5 after prepends "Warning: New invalid concepts!
	 * Before: 3, now: 5." and makes it a warning. An equal or lower count keeps the plain
	 * information message. Overlapping concepts also turn it into a warning, add one line each and
	 * enlarge the panel from 350x80 to 550x250.
	 */
	private void displayEndMessage(final JFrame frame, final int prevInvalidCount, final List overlappingConcepts) {
		String msg = "Note: The changes are not saved yet.";
		int msgType = JOptionPane.INFORMATION_MESSAGE;
		Dimension infoPanelDimension = new Dimension(350, 80);
		final int newInvalidCount = InvalidMDOsFinder.getMDOsWithInvalidityOrderedForThickClient(2).size();
		LOGGER.debug("prevInvalidCount = " + prevInvalidCount);
		LOGGER.debug("newInvalidCount = " + newInvalidCount);
		if (newInvalidCount > prevInvalidCount) {
			msg = "Warning: New invalid concepts! Before: " + prevInvalidCount + ", now: " + newInvalidCount + ".\n\n" + msg;
			msgType = JOptionPane.WARNING_MESSAGE;
		}
		if (!CollectionUtil.isEmpty(overlappingConcepts)) {
			msg = msg
					+ "\n\nNote: Found overlapping concepts, their descriptors are overridden by this import:"
					+ CollectionUtil.asString(overlappingConcepts, OVERLAPPING_CONCEPT_PRESENTER, "\n\t", "", "\n\t");
			msgType = JOptionPane.WARNING_MESSAGE;
			infoPanelDimension = new Dimension(550, 250);
		}
		String htmlMsg = HTMLUtil.getAsHtmlLabel(msg);
		LongHTMLMessagePanel htmlPanel = new LongHTMLMessagePanel(htmlMsg, infoPanelDimension, false);
		JOptionPane.showMessageDialog(frame, htmlPanel, "Done: Analysis Archive Import", msgType);
	}

	private void initFileOpener(final JFrame frame) {
		// The chooser offers ".oml" archives and opens in the configured default analysis export
		// directory.
		fFileOpener = new FileOpener(".oml");
		fFileOpener.setFrame(frame);
		fFileOpener.setApproveButtonText("Import Archive");
		fFileOpener.setApproveButtonMnemonic('I');
		fFileOpener.setDefaultFolder(Config.getDefaultAnalysisExportDirectory());
	}

	/**
	 * Manual test, marked NotAutomaticRunnable; it sets up the runtime environment, shows
	 * exceptions in the test frame without stopping, and repeats the import in an endless loop.
	 */
	public static class InnerTest extends MDTestCase implements NotAutomaticRunnable {

		public InnerTest(String s) {
			super(s);
		}

		public String getUsedEcorePackageURI() {
			return "ITTestModel";
		}

		public void testDialog() throws ExtendedException {
			EnvUtil.setRuntimeMme();
			AnalysisImporterAction action = new AnalysisImporterAction();
			final JFrame testFrame = GuiUtil.createTestFrame(this);
			ExceptionHandler.setFrameForDisplayingDialog(testFrame);
			ExceptionHandler.setStoppingOnException(false);
			while (true) {
				action.selectAndImport(testFrame);
			}
		}
	}

}
