/*
 * Builds a Swing panel that shows one section of a metadata object as a vertical stack of label
 * and editor rows, one pair per property definition in a section definition. The constructor
 * creates each row's label, which may be boxed with an analysis button in read-only mode, and asks
 * the property definition for its component; labels and components are kept in two maps keyed by
 * that definition. setMDObject swaps the shown object, recomputes whether the section is enabled
 * and pushes the object's values into the components. getChangedValues and getAllValues read the
 * components back, and showDialogWithAnalysisResults renders an analysis result map as an HTML
 * dialog.
 */
package com.evdalio.metadata.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.LongHTMLMessagePanel;
import com.evdalio.gui.UDialog;
import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.solver.converter.ConverterVisitor;
import com.evdalio.ontology.metadataobjects.solver.converter.GroupedPath;
import com.evdalio.ontology.metadataobjects.solver.converter.MDValuePath;
import com.evdalio.ontology.metadataobjects.solver.converter.MultiConverterTable;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.htmlinswing.HTMLUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class SectionPanel extends JPanel {
	private SectionMDGUIDef fSectionDef;
	/**
	 * Maps each PropertyMDGUIDef to its MDComponent; properties skipped through propsToIgnore get
	 * no entry, so every lookup here may return null and callers skip such rows.
	 */
	private Map fComponents = new HashMap();

	private MDObject fMDObject;
	/**
	 * Keyed like fComponents and holds the plain JLabel even when the row shows it inside a box
	 * with an analysis button.
	 */
	private Map fPropGuiDef2LabelComponentMap;
	private boolean fNotifySelections;

	private static final String DATETIME_CONFIG_SECTION_ID = "dateTimeConfig";

	/**
	 * Starts true and is recomputed by updateEnablement on every setMDObject call.
	 */
	private boolean fSectionEnabled = true;
    private boolean fEditable;
    
	private DateFormatFeedbackPanel fDateFormatFeedbackPanel;
	
	/**
	 * The object and section definition are stored first because isDateTimeSection,
	 * hasExplainableConverter and createMDComp read them while rows are built; the final
	 * setMDObject runs only once every component exists, so values and enablement can be applied
	 * to them.
	 */
	SectionPanel(SectionMDGUIDef secDef, MDObject mdObject, boolean editable, boolean withScrollPane, Collection propsToIgnore) {
		super(new BorderLayout());

		fEditable = editable;
		setName(secDef.getName());
		setMDObjectInternal(mdObject);
		setSectionDef(secDef);
		GridBagLayout grid = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		// Each added child fills the rest of its row and goes below the previous one, stretched
		// horizontally, giving a single column of alternating label and component rows.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = GridBagConstraints.RELATIVE;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;

		JPanel gridPanel = new JPanel(grid);

		addGridPanel(gridPanel, withScrollPane);
		// Only the date-time configuration section gets the feedback panel, which is added after
		// all property rows.
		if (isDateTimeSection()) {
			fDateFormatFeedbackPanel = new DateFormatFeedbackPanel();
		}
		List propertyGUIDefs = secDef.getPropertyGUIDefs();
		fPropGuiDef2LabelComponentMap = new HashMap(propertyGUIDefs.size());

		for (Iterator itPropGUIDefs = propertyGUIDefs.iterator(); itPropGUIDefs
				.hasNext();) {
			PropertyMDGUIDef propertyMdGUIDef = (PropertyMDGUIDef) itPropGUIDefs
					.next();
			String req = "";
			OMFunction metaProperty = propertyMdGUIDef.getPropertyToDisplay();
			// An ignored property gets neither a label nor a component.
			if(propsToIgnore!=null && propsToIgnore.contains(metaProperty)){
			    continue;
			}
			// The marker goes between name and colon, so a required "Size" is labelled "Size", the
			// marker and ":".
			if (metaProperty.isRequired())
				req = CoherenceConstants.com_evdalio_metadata_gui_SectionPanel_requiredText;

			JLabel label = new JLabel(propertyMdGUIDef.getName() + req + ':');
			label.setHorizontalTextPosition(SwingConstants.LEADING);
			fPropGuiDef2LabelComponentMap.put(propertyMdGUIDef, label);
			constraints.insets = LABEL_INSETS;
			JComponent labelPanel = label;
			// For Boolean-target properties the label text is cleared, but the label still takes
			// its row and can still carry the mnemonic.
			if (metaProperty.getSimpleTargetOf().equals(
					MetaMetaModelApi.get_fundamental_Boolean(3))) {
				label.setText("");
			}

			// The analysis button is added only in read-only panels, and only when the property is
			// or includes a transitive one, or its calculated value came through an explainable
			// converter.
			if (!editable
					&& (MDAnalysisFacade.isOrIncludesTransitive(getMDObject(),
							metaProperty) || hasExplainableConverter(metaProperty))) {
				labelPanel = createBoxWithAnalyzeButtonIfNeeded(label,
						metaProperty, propertyMdGUIDef);
			}

			grid.setConstraints(labelPanel, constraints);
			gridPanel.add(labelPanel);

			constraints.insets = TEXT_INSETS;

			MDComponent comp = propertyMdGUIDef.createMDComp(editable, getMDObject());
			fComponents.put(propertyMdGUIDef, comp);
			// The character '@' means the definition has no mnemonic, so the label is not linked
			// to the component.
			if (propertyMdGUIDef.getMnemonic() != '@') {
				label.setLabelFor(comp.getInnerComponent());
				label.setDisplayedMnemonic(propertyMdGUIDef.getMnemonic());
			}

			grid.setConstraints(comp.getOuterComponent(), constraints);
			gridPanel.add(comp.getOuterComponent());

		}

		if (fDateFormatFeedbackPanel != null) {
			constraints.insets = LABEL_INSETS;
			grid.setConstraints(fDateFormatFeedbackPanel, constraints);
			gridPanel.add(fDateFormatFeedbackPanel);
		}

		// The filler takes all spare vertical space (weighty 1.0) so the rows stay packed at the
		// top.
		JPanel filler = new JPanel();
		constraints.weighty = 1.0;
		grid.setConstraints(filler, constraints);
		gridPanel.add(filler);

		setMDObject(mdObject);
		GuiUtil.setSteadyTooltipMode(this);
	}

	private void addGridPanel(JPanel panel, boolean withScrollPane) {
		// The wrapper overrides getInsets to keep a fixed margin around the grid.
		JPanel wrapper = new JPanel(new BorderLayout()) {
			public Insets getInsets() {
				return INSETS;
			}
		};
		wrapper.add(panel, BorderLayout.CENTER);
		if (withScrollPane) {
			JScrollPane sp = new JScrollPane(wrapper);
			// Scrolls 7 pixels per arrow step.
			sp.getVerticalScrollBar().setUnitIncrement(7);
			add(sp, BorderLayout.CENTER);
			sp.validate();
		} else {
			add(wrapper, BorderLayout.CENTER);
		}
	}

	/**
	 * In the date-time section the current object is cast to OMFunction and the section is enabled
	 * only when that function's target datatype is UDateTime; a null object disables it, and other
	 * sections are always enabled.
	 */
	private void updateEnablement() {
		if (isDateTimeSection()) {
			OMFunction prop = (OMFunction) getMDObject();
			boolean datetimeProp = prop != null && prop.getSimpleTargetOf().getDatatype() == UDateTime.TYPE;
			setSectionEnabled(datetimeProp);
		} else {
			setSectionEnabled(true);
		}
	}

	private boolean isDateTimeSection() {
		return DATETIME_CONFIG_SECTION_ID.equals(getSectionDef()
				.getSectionID());
	}

	public boolean isSectionEnabled() {
		return fSectionEnabled;
	}

	private void setSectionEnabled(boolean enabled) {
		fSectionEnabled = enabled;
	}
	
	private void setMDObjectInternal(MDObject mdObject) {
	    fMDObject = mdObject;
	}

	public MDObject getMDObject() {
		return fMDObject;
	}

	/**
	 * Looks only at the first definition in the section, so the result is also null when that
	 * first property was ignored.
	 */
	public MDComponent getFirst() {
		List propDefs = getSectionDef().getPropertyGUIDefs();
		if (propDefs.size() == 0) {
			return null;
		}
		PropertyMDGUIDef propDef = (PropertyMDGUIDef) propDefs.get(0);
		return getMDComp(propDef);
	}

	/**
	 * Only a calculated value is examined; true as soon as one active item's converter is a
	 * MultiConverterTable, SubPropertyConstraint or MDValuePath, as decided by the filter visitor.
	 */
	private boolean hasExplainableConverter(OMFunction metaProperty) {
		MDVal mdv = getMDObject().getValue(metaProperty);
		if (mdv != null && mdv.isCalculated()) {
			List items = mdv.getActiveItems();
			for (int i = 0; i < items.size(); i++) {
				Item item = (Item) items.get(i);
				Converter converter = item.getUsedConverter();
				Boolean b = (Boolean) converter.accept(
						EXPLAINABLE_CONVERTER_FILTER, null);
				boolean isExplainableItem = b.booleanValue();
				if (isExplainableItem) {
					return true;
				}
			}
		}
		return false;
	}

	private Box createBoxWithAnalyzeButtonIfNeeded(JLabel label,
			final OMFunction metaProperty, PropertyMDGUIDef propertyMdGUIDef) {
		Box labelAndButtonBox = Box.createHorizontalBox();
		labelAndButtonBox.add(label);
		labelAndButtonBox.add(Box.createHorizontalStrut(6));
		JButton transitiveCalcBtn = new JButton();
		final String propDisplayName = propertyMdGUIDef.getName();
		transitiveCalcBtn.setAction(new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// The analysis runs on each click against whatever object the panel shows at that
				// moment, not at construction time.
				MultiMap multiMap = MDAnalysisFacade.evaluateIncludingAnyTransitiveClosures(getMDObject(), metaProperty);
				showDialogWithAnalysisResults(
						(Frame) SwingUtilities.getWindowAncestor(SectionPanel.this),  getMDObject(), multiMap, propDisplayName);
			}
		});
		// The caption is fixed when the row is built: "Explain" for a calculated value, "Analyze"
		// otherwise.
		String buttonLabel = getMDObject().isCalculatedValue(metaProperty) ? "Explain" : "Analyze";
		transitiveCalcBtn.setText(buttonLabel);
		labelAndButtonBox.add(transitiveCalcBtn);
		return labelAndButtonBox;
	}

	/**
	 * The body is wrapped in html and body tags in the standard font and shown in a resizable
	 * dialog with only a close button, sized 600 by 400.
	 */
	public static void showDialogWithAnalysisResults(Frame parentFrame, final MDObject mdObject, final MultiMap resultMultiMap, final String propDisplayName) {
		String text = makeHtmlBody(resultMultiMap, propDisplayName, mdObject);
		text = "<html><body>"+HTMLUtil.setInStandardFont(text) + "</body></html>";
		LongHTMLMessagePanel textArea = new LongHTMLMessagePanel(text);
		textArea.setBackground(UColor.background);
		textArea.setPreferredSize(new Dimension(600, 400));
		textArea.setMaximumSize(new Dimension(600, 400));
		String title = "Analysis Results for '" + propDisplayName + "' of '" + mdObject.getRepresentation() + '\'';
		UDialog dialog = new UDialog(parentFrame, title, textArea);
		dialog.setResizable(true);
		dialog.setOnlyCloseButton();
		dialog.show();
	}

	/**
	 * A null map yields "No Results.". Otherwise the heading is followed by the map's keys, as an
	 * ordered list when there is more than one, and then an "Analysis Details" part.
	 */
	private static String makeHtmlBody(final MultiMap resultMultiMap, final String propDisplayName, final MDObject mdObject) {
		if (resultMultiMap == null) {
			return "No Results.";
		}
		String flatResultList = HTMLUtil.asOrderedListIfMoreThanOne(resultMultiMap.keySet(), Item.TEST_PRESENTER);
		String headerWithList = StringUtil.concat(new String[] {
			"<h2>", propDisplayName, " of ", mdObject.getRepresentation(), "</h2>",
			flatResultList,
			"<h3>Analysis Details</h3>",
			"",
			"" });
		ElementPresenter resultItemDetailsHeaderPresenter = new ElementPresenter() {
					public String present(Object obj) {
						// The count of paths stored under a key picks the wording: one gives "in
						// the following way:", three gives "in the following 3 ways:".
						int wayCount = resultMultiMap.getValueCount(obj);
						return StringUtil.concat(new String[] {
								"<b>",
								StringUtil
										.toHtmlBodyFormat(Item.getItemTestRepresentation(obj)),
								"</b> is among the ",
								propDisplayName, " of ",
								mdObject.getRepresentation(),
								" in the following ",
								wayCount == 1 ? "way" : (wayCount + " ways"),
								":" });
					}
				};
		ElementPresenter resultPathPresenter = new ElementPresenter() {
					public String present(Object obj) {
						GroupedPath path = (GroupedPath) obj;
						return path.toString();
					}
				};

		// The markup strings nest each key's GroupedPath values as an inner ordered list beneath
		// that key's header inside one outer ordered list.
		String text = CollectionUtil.asString(resultMultiMap,
				headerWithList + "<ol><li>", "</li></ol>", "</li></ol></li><li>",
				"<ol><li>", "</li><li>", resultItemDetailsHeaderPresenter,
				resultPathPresenter);
		return text;
	}

	/**
	 * Matches on the displayed property's name, takes the first match, and returns null when no
	 * definition matches or the matching property was ignored.
	 */
	public JComponent getOuterJComponent(String metapropertyLocalName) {
		for (Iterator it = getSectionDef().getPropertyGUIDefs().iterator(); it
				.hasNext();) {
			PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef) it.next();
			if (propertyMDGUIDef.getPropertyToDisplay().getName().equals(
					metapropertyLocalName)) {
				MDComponent mdc = getMDComp(propertyMDGUIDef);
				return mdc == null ? null : mdc.getOuterComponent();
			}
		}
		return null;
	}

	private MDComponent getMDComp(PropertyMDGUIDef propertyMDGUIDef) {
		return (MDComponent) fComponents.get(propertyMDGUIDef);
	}

	public SectionMDGUIDef getSectionDef() {
		return fSectionDef;
	}

	public void setMDObject(MDObject mdObj) {
	    setMDObjectInternal(mdObj);
		updateEnablement();
		refreshMDValues();
	}

	/**
	 * Nothing is refreshed for a null or discarded object, or when the object's metamodel differs
	 * from the ontology of the section's defining class.
	 */
	public void refreshMDValues() {
		if (getMDObject() == null) {
			return;
		}
		if (getMDObject().isDiscarded()) {
			return;
		}
		try {
			Ontology mdoMM = getMDObject().getMetamodel();
			Ontology sectionMM = getSectionDef().getOwningClassMDGUIDef()
					.getGraphicallyDefinedClass().getOntology();
			if (!mdoMM.equals(sectionMM)) {
				return;
			}
		} catch (RuntimeException e) {
			// A RuntimeException while comparing metamodels is passed to failOrLogError; any
			// exception thrown by that reporting is dropped, and the refresh stops either way.
			try {
				AssertionUtil
						.failOrLogError(
								"Error refreshing the SectionPanel for values of: \n"
										+ getMDObject().toDebugString(), e);
			} catch (Exception e1) {
				// ignored
			}
			return;
		}
		for (Iterator it = getSectionDef().getPropertyGUIDefs().iterator(); it
				.hasNext();) {
			PropertyMDGUIDef propDef = (PropertyMDGUIDef) it.next();
			OMFunction prop = propDef.getPropertyToDisplay();
			MDVal value = getMDObject().getValue(prop);
			MDComponent mdComp = getMDComp(propDef);
			if (mdComp == null) {
				continue;
			}
			mdComp.setValue(value);

			JLabel label = getLabel(propDef);
			// Ignored properties were skipped just above, so every row reaching here had its label
			// stored by the constructor.
			assert label != null;
			// Enablement is applied only in editable panels and only to properties whose values
			// are editable; other components keep their initial state.
			if (fEditable && PropertyMDGUIDef.isMDValueEditable(prop)) {
				mdComp.setEnabled(isSectionEnabled());
			}
		}
		if (fDateFormatFeedbackPanel != null) {
			// The feedback panel exists only in the date-time section, where the object is treated
			// as an OMFunction.
			fDateFormatFeedbackPanel.refresh((OMFunction) getMDObject());
		}
	}

	/**
	 * A row is reported when the object has no value but the GUI has one, or when both exist and
	 * differ by content; a null GUI value is never included, so a GUI value of null against an
	 * object value of 5 adds nothing.
	 */
	public List getChangedValues() throws ExtendedException {
		List result = new ArrayList(2);
		for (Iterator it = getSectionDef().getPropertyGUIDefs().iterator(); it
				.hasNext();) {
			PropertyMDGUIDef propDef = (PropertyMDGUIDef) it.next();

			MDVal valueInMDObj = getMDObject().getValue(propDef.getPropertyToDisplay());

			MDComponent mdComp = getMDComp(propDef);
			if (mdComp == null) {
				continue;
			}
			MDVal valueFromGUI = mdComp.getValue();
			if (valueInMDObj == null && valueFromGUI != null
					|| valueInMDObj != null && valueFromGUI != null
					&& !valueInMDObj.equalsByContent(valueFromGUI)) {
				if (valueFromGUI != null) {
					result.add(valueFromGUI);
				}
			}
		}
		return result;
	}

	/**
	 * Collects every non-null value the components hold, whether or not it differs from the
	 * object.
	 */
	public List getAllValues() throws ExtendedException {
		List result = new ArrayList(2);
		for (Iterator it = getSectionDef().getPropertyGUIDefs().iterator(); it
				.hasNext();) {
			PropertyMDGUIDef propDef = (PropertyMDGUIDef) it.next();
			MDVal valueFromGUI = getMDValFromGui(propDef);
			if (valueFromGUI != null) {
				result.add(valueFromGUI);
			}
		}
		return result;
	}

	public MDVal getMDValFromGui(PropertyMDGUIDef propDef) {
		MDComponent mdComp = getMDComp(propDef);
		if (mdComp == null) {
			return null;
		}
		return mdComp.getValue();
	}

	public boolean shouldNotifySelections() {
		return fNotifySelections;
	}

	void setNotifySelections(boolean notifySelections) {
		fNotifySelections = notifySelections;
	}

	public PropertyMDGUIDef getPropertyGuiDef(OMFunctionInterface prop) {
		return getSectionDef().getPropGuiDef(prop);
	}

	public JLabel getLabel(PropertyMDGUIDef propGuiDef) {
		return (JLabel) fPropGuiDef2LabelComponentMap.get(propGuiDef);
	}

	public Iterator componentIterator() {
		return fComponents.values().iterator();
	}

	public void setSectionDef(SectionMDGUIDef sectionDef) {
		fSectionDef = sectionDef;
	}

	/**
	 * Selection events matter only to the date-time feedback panel; other sections ignore them.
	 */
	public void selectionEvent(OMFunction metaProp, Object value) {
		if (fDateFormatFeedbackPanel != null) {
			fDateFormatFeedbackPanel.selectionEvent(metaProp, value);
		}
	}

	/**
	 * Converter visitor that answers TRUE for MultiConverterTable, SubPropertyConstraint and
	 * MDValuePath, and FALSE for conversion, equivalence and lookup-table constraints and for
	 * plain functions.
	 */
	private static class ExplainableConverterFilter implements ConverterVisitor {
		ExplainableConverterFilter() {
		}

		public Object visit(ConversionConstraint constraint, Object data) {
			return Boolean.FALSE;
		}

		public Object visit(EquivalentConstraint constraint, Object data) {
			return Boolean.FALSE;
		}

		public Object visit(LookupTableConstraint constraint, Object data) {
			return Boolean.FALSE;
		}

		public Object visit(MultiConverterTable table, Object data) {
			return Boolean.TRUE;
		}

		public Object visit(SubPropertyConstraint constraint, Object data) {
			return Boolean.TRUE;
		}

		public Object visit(MDValuePath valuePath, Object data) {
			return Boolean.TRUE;
		}

		public Object visit(OMFunctionInterface function, Object data) {
			return Boolean.FALSE;
		}
	}

	/**
	 * Taken from a fresh JLabel's background when the class is loaded.
	 */
	public static final Color UNEDITABLECOLOR = (new JLabel()).getBackground();

	public static final Color LINKCOLOR = UColor.link_color;

	/**
	 * Margin around the whole grid, applied through the wrapper panel.
	 */
	private static final Insets INSETS = new Insets(3, 5, 3, 5);

	/**
	 * Labels get 8 pixels above and 3 below, while components sit flush beneath their label.
	 */
	private static final Insets LABEL_INSETS = new Insets(8, 0, 3, 0);
	private static final Insets TEXT_INSETS = new Insets(0, 0, 0, 0);
	private static final ExplainableConverterFilter EXPLAINABLE_CONVERTER_FILTER = new ExplainableConverterFilter();
}
