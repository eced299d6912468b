/*
 * Keeps a tabbed pane with one tab per lineage flavor class and per analysis flavor class, holding
 * each panel in an insertion-ordered map keyed by a SessionSafeWrapper of its flavor class. update
 * first drops tabs for classes that are retired, discarded or no longer a flavor, then creates,
 * retitles and refreshes the rest for the selected class. select and updateLineageButtonsFor only
 * look up panels, so update must have created them first. Analysis tabs can be hidden and shown
 * again while their panels stay in the map.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.metamodel.analysis.AnalysisUtil;
import com.evdalio.ontology.metamodel.analysis.gui.AbstractAnalysisPanel;
import com.evdalio.ontology.metamodel.analysis.gui.AnalysisPanel;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.metamodel.lineage.gui.LineagePanel;
import com.evdalio.ontology.metamodel.lineage.gui.PropertySelector;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public class PropertyConstraintTabPanel {

    private JTabbedPane fTabbedPane;

    /**
     * Each lookup builds a fresh wrapper as key, so finding a panel depends on SessionSafeWrapper
     * equality for wrappers of the same class.
     */
    private Map/*<SessionSafeWrapper, AbstractAnalysisPanel>*/ fFlavorClass2TabMap; 

    private PropertySelector fPropertySelector;

    /**
     * While false, analysis panels built by update go into the map but get no tab.
     */
    private boolean fAnalysisFlavorsVisible = true;

    private final static Comparator FLAVOR_TITLE_COMPARATOR =
         ComparatorUtil.getRepresentationComparator(LineageUtil.FLAVOR_TITLE_PRESENTER);

    PropertyConstraintTabPanel(PropertySelector propertySelector) {
        fPropertySelector = propertySelector;
        fTabbedPane = new JTabbedPane();
        fFlavorClass2TabMap = new LinkedHashMap(11);
    }

    JTabbedPane getTabbedPane() {
        return fTabbedPane;
    }

    /*package*/ void select(OMSimpleClass lineageFlavor, final PropertyPath memberPP) {
        LineagePanel lineagePanel = getLineagePanel(lineageFlavor);
        getTabbedPane().setSelectedComponent(lineagePanel.getTopPanel());

        final LineagePanel lineagePanel1 = lineagePanel;

        // Queued so the panel's own selection runs after events already pending, including those
        // from the tab switch.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                lineagePanel1.select(memberPP);
            }
        });
    }

    /**
     * Refreshes the tabs for the class currently selected in the property selector:
     * obsolete flavor tabs are removed, and lineage and analysis tabs are created or updated.
     */
	void update() {
        OMSimpleClass metaClass = fPropertySelector.getSelectedClass();
        purgeObsoleteTabs();
        updateTabs(metaClass);
	}

	public void updateLineageButtonsFor(OMSimpleClass lineageFlavor) {
        LineagePanel lineagePanel = getLineagePanel(lineageFlavor);

        lineagePanel.update();
	}

    /**
     * Only looks up an existing panel; the cast needs the flavor to have a lineage panel, not an
     * analysis one.
     */
    private LineagePanel getLineagePanel(OMSimpleClass lineageFlavor) {
        SessionSafeWrapper lineageFlavorSSW = new SessionSafeWrapper(lineageFlavor);
        LineagePanel lineagePanel = (LineagePanel) fFlavorClass2TabMap.get(lineageFlavorSSW);

        assert lineagePanel != null; // programmer error if called before update() created the panel
        return lineagePanel;
    }

	private void updateTabs(OMSimpleClass metaClass) {

        // update lineage panels, creating any new ones and possibly changing tab titles
        Set lineageFlavorSet = LineageUtil.getAllLineageFlavorClasses();
        List lineageFlavorList = CollectionUtil.toArrayListWithSameCapacity(lineageFlavorSet);
        // Sorting by title means new lineage tabs are appended in title order, while existing tabs
        // keep their position and only get their title updated if it changed.
        CollectionUtil.safeSort(lineageFlavorList, FLAVOR_TITLE_COMPARATOR);

        for (int i = 0; i < lineageFlavorList.size(); i++) {
            OMSimpleClass lineageFlavor = (OMSimpleClass) lineageFlavorList.get(i);
            SessionSafeWrapper lineageFlavorSSW = new SessionSafeWrapper(lineageFlavor);

            LineagePanel lineagePanel = (LineagePanel) fFlavorClass2TabMap.get(lineageFlavorSSW);
            String flavorTitle = LineageUtil.getFlavorTitle(lineageFlavor);

            if (lineagePanel == null) {
                lineagePanel = new LineagePanel(fPropertySelector, lineageFlavorSSW);
                fFlavorClass2TabMap.put(lineageFlavorSSW, lineagePanel);
                fTabbedPane.addTab(flavorTitle, lineagePanel.getTopPanel());
            }
            else {
                int tabIdx = fTabbedPane.indexOfComponent(lineagePanel.getTopPanel());

                if (!fTabbedPane.getTitleAt(tabIdx).equals(flavorTitle)) {
                    fTabbedPane.setTitleAt(tabIdx, flavorTitle);
                }
            }

            lineagePanel.update(); // refresh the panel with current data
        }

        // Analysis flavors come from the selected class's ontology and are sorted by natural
        // order; unlike lineage tabs, existing analysis tabs are never retitled.
        Set analysisFlavorSet =
            AnalysisUtil.getAllAnalysisFlavorClasses(metaClass.getManager().getOntology());
        List analysisFlavorList = CollectionUtil.toArrayListWithSameCapacity(analysisFlavorSet);
        CollectionUtil.safeSort(analysisFlavorList);

        for (int i = 0; i < analysisFlavorList.size(); i++) {
            OMSimpleClass analysisFlavor = (OMSimpleClass) analysisFlavorList.get(i);
            SessionSafeWrapper analysisFlavorSSW = new SessionSafeWrapper(analysisFlavor);

            AnalysisPanel analysisPanel = (AnalysisPanel) fFlavorClass2TabMap.get(analysisFlavorSSW);

            if (analysisPanel == null) {
                analysisPanel = new AnalysisPanel(fPropertySelector, analysisFlavorSSW);
                fFlavorClass2TabMap.put(analysisFlavorSSW, analysisPanel);
                // If analysis tabs are hidden, the panel is still created and updated, and a later
                // setAnalysisFlavorsVisible(true) adds its tab.
                if (fAnalysisFlavorsVisible) {
                    fTabbedPane.addTab(AnalysisUtil.getFlavorTitle(analysisFlavor),
                                       analysisPanel.getTopPanel());
                }
            }

            analysisPanel.update(); // refresh the panel with current data
        }
	}

    private void purgeObsoleteTabs() {
        // Entries are removed through the iterator so the walk over the map stays valid.
        for(Iterator iterator = fFlavorClass2TabMap.entrySet().iterator();
            iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry) iterator.next();
            SessionSafeWrapper clsSSW = (SessionSafeWrapper) entry.getKey();
            OMSimpleClass cls = (OMSimpleClass) clsSSW.getHibUConcept();

            if (cls.isRetired() || cls.isDiscarded() ||
                (!LineageUtil.isLineageFlavor(cls) &&
                 !AnalysisUtil.isAnalyzableFlavor(cls)))
            {
                // this class is no longer a lineage or analysis flavor, and therefore
                // its corresponding gui element should be removed from the tab panel
                AbstractAnalysisPanel anaPanel = (AbstractAnalysisPanel) entry.getValue();
                int tabIndex = GuiUtil.getTabIndex(fTabbedPane, anaPanel.getTopPanel());

                // -1 means the tab is not showing, as with a hidden analysis tab; then only the
                // map entry is dropped.
                if(tabIndex > -1) {
                    fTabbedPane.removeTabAt(tabIndex);
                }

                iterator.remove();
            }
        }
    }

    /**
     * Set visible==true to display all Analysis subtabs, false to hide them.
     */
    public void setAnalysisFlavorsVisible(boolean visible) {
        fAnalysisFlavorsVisible = visible;
        // Only entries whose class is an analyzable flavor are touched, so lineage tabs stay;
        // shown tabs are appended at the end of the pane in map order.
        for(Iterator iterator = fFlavorClass2TabMap.entrySet().iterator();
            iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry) iterator.next();
            SessionSafeWrapper clsSSW = (SessionSafeWrapper) entry.getKey();
            OMSimpleClass cls = (OMSimpleClass) clsSSW.getHibUConcept();

            if(AnalysisUtil.isAnalyzableFlavor(cls)) {
                AbstractAnalysisPanel analysisPanel = (AbstractAnalysisPanel) entry.getValue();
                JPanel tabPanel = analysisPanel.getTopPanel();

                if (!visible) {
                    int tabIndex = GuiUtil.getTabIndex(fTabbedPane, tabPanel);
                    if (tabIndex > -1) {
                        fTabbedPane.removeTabAt(tabIndex);
                    }
                }
                else {
                    fTabbedPane.addTab(AnalysisUtil.getFlavorTitle(cls), tabPanel);
                }
            }
        }
    }

} // end class PropertyConstraintTabPanel
