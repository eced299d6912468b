/*
 * Builds a tabbed Swing editor for one metadata object: each section definition from the object's
 * metaclass GUI definition becomes a SectionPanel tab, and class or metamodel-level property
 * objects also get a derivation tab, with a display-name tab for some properties. The
 * section-to-panel map is the shared state behind lookups, value collection, refresh and tab
 * enablement, and its iteration order gives the tab index used for selection. Every constructor
 * ends in init, which must set the object and its GUI definition before initGui builds the tabs.
 * The static tab indexes carry the last selected tab over to later panels for objects of the same
 * kind.
 */
package com.evdalio.metadata.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PermissionException;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MetadataPanel extends JPanel {
	// insertion order matches the order in which the section tabs are added
	private Map				fSectionDefToPanelMap	= new LinkedHashMap();

	private JTabbedPane		fTabbedPane;
	private boolean   		fEditable;
	private boolean     	fWithScrollPane;
	private MDObject  		fMDObj;				
	/**
	 * External tabbed pane that addToExistingTabbedPane moved the section panels into;
	 * updateTabEnablement also updates the tabs of this pane when it is set.
	 */
	private JTabbedPane   	fLeechOnTo;
	private ClassMDGUIDef 	fClsGuiDef;
	/**
	 * Handed to every SectionPanel that createSectionPanel builds.
	 */
	private Collection fPropsToIgnore = Collections.EMPTY_SET;

  	// whether the class shown in the authoring component is used as the source class of the property
    private boolean fSeeAuthoringComponentForPropSrcClass=true;
	/**
	 * Set only in initGui, for a property whose chosen source class passes the subclass check;
	 * otherwise null, and then getPropertyDisplayName and getPropertySrcCls return null.
	 */
	private PropertyDisplayNamePanel fNamePanel;

    /**
     * Static, so the value is shared across all instances: the change listener writes it and
     * initGui restores it when it is within the new panel's tab count.
     */
    private static int fCurrentPropTabIndex = 0;
    private static int fCurrentClassTabIndex = 0;
    private boolean fWithEditDerivationButton=true;

	/**
	 * Read-only walk over the map's panels in tab order; remove throws so callers cannot alter the
	 * map through it.
	 */
	class SectionPanelIterator implements Iterator {
        Iterator fSecDefIterator;
        SectionPanelIterator() {
            fSecDefIterator=fSectionDefToPanelMap.values().iterator();
        }
        public boolean hasNext() {
            return fSecDefIterator.hasNext();
        }
        public Object next() {
            Object sp=fSecDefIterator.next();
            assert sp instanceof SectionPanel : "sp's class is "+sp.getClass().getName()+"; was expecting SectionPanel";
            return sp;
        }
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
    
	/**
	 * Creates a new MDObject for an M3-level metaclass; at that level a PermissionException is
	 * treated as impossible.
	 */
	public MetadataPanel(OMSimpleClass metaclass, boolean editable, boolean withScrollPane) {
		this(metaclass, editable, withScrollPane, Collections.EMPTY_SET);
	}

	public MetadataPanel(OMSimpleClass metaclass, boolean editable, boolean withScrollPane, Collection propsToIgnore) {
		super(new BorderLayout());
		assert metaclass != null;
		assert metaclass.assertIsMetaConcept();
		MDObject mdObj=null;
		try {
			assert metaclass.getMetaLevel() == Ontology.METAMETAMODEL;
			mdObj = MDObject.createNewMDO(metaclass, true);
		} catch (PermissionException e) {
			assert false : "Should never happen since is on M3";
		}
		init(mdObj,editable,withScrollPane,propsToIgnore);
	}

	public MetadataPanel(MDObject mdObj, boolean editable, boolean withScrollPane) {
		this(mdObj, editable, withScrollPane, Collections.EMPTY_SET);
	}

	public MetadataPanel(MDObject mdObj, boolean editable, boolean withScrollPane, Collection propsToIgnore) {
		super(new BorderLayout());
		init(mdObj,editable,withScrollPane,propsToIgnore);
	}

	
	/**
	 * The authoring-component flag is set before init because initGui reads it while building the
	 * tabs.
	 */
	public MetadataPanel(OMFunction prop, boolean editable, boolean withScrollPane, boolean seeAuthoringComponentForPropSrcClass)
	{
		super(new BorderLayout());
		setSeeAuthoringComponentForPropSrcClass(seeAuthoringComponentForPropSrcClass);
		init(prop, editable, withScrollPane, Collections.EMPTY_SET);
	}
	
	/**
	 * Requires a metamodel-level object. For a composed object the package property is added to
	 * the ignore set; a null or empty set is first replaced by a new HashSet, because the shared
	 * empty set cannot take additions, while a non-empty caller set gets the property added to it
	 * directly.
	 */
	private void init(MDObject mdObj, boolean editable, boolean withScrollPane, Collection propsToIgnore)
	{
		assert mdObj !=null;
		assert mdObj.getMetaLevel() == Ontology.METAMODEL;
		// Must come before initGui, which reads the GUI definition that this call sets; the map is
		// still empty here, so no section panel is updated yet.
		setMDObject(mdObj);

		if (mdObj.isComposed()) {
			if (propsToIgnore==null || propsToIgnore.isEmpty()) {
				propsToIgnore = new HashSet();
			}
			propsToIgnore.add(MetaMetaModelApi.get_metamodel_basic_concepts_PackageConcept_package(3));
		}
		fPropsToIgnore = propsToIgnore;
		setEditable(editable);
		fWithScrollPane  = withScrollPane;
		initGui();
	}

    public void setSeeAuthoringComponentForPropSrcClass(boolean seeAuthoringComponentForPropSrcClass) {
        fSeeAuthoringComponentForPropSrcClass = seeAuthoringComponentForPropSrcClass;
    }
    
    public void setWithEditDerivationButton(boolean withEditDerivationButton){
    	fWithEditDerivationButton = withEditDerivationButton;
    }
    
    /**
     * Looks through the sections for the first one whose name matches, then returns that panel's
     * outer component for the named item; returns null when no section name matches.
     */
    public JComponent getJComponent(String sectionPanelName, String mdComponentName){
    	Iterator it = getSecDef_includingInherited().iterator();
    	while(it.hasNext()) {
    		SectionMDGUIDef sec = (SectionMDGUIDef)it.next();
    		if(sec.getName().equals(sectionPanelName)) {
    			SectionPanel sectionPanel = (SectionPanel)fSectionDefToPanelMap.get(sec);
    			return sectionPanel.getOuterJComponent(mdComponentName);
    		}
    	}
		return null;    	
    }
    
    private List getSecDef_includingInherited(){
    	return fClsGuiDef.getAllSectionDefs();
    }

	private void initGui() {
		fTabbedPane = new JTabbedPane();
		initTabs(getSecDef_includingInherited());
		// Only a metamodel-level property gets the source-class handling and the name tab; classes
		// get only the derivation tab.
		if (fMDObj instanceof OMFunction && fMDObj.getMetaLevel() == Ontology.METAMODEL) {
			OMFunction prop = (OMFunction)fMDObj;
			OMSimpleClass srcCls = prop.getSourceClass();
			// With the flag on, a class currently shown in the project's displayed component
			// replaces the property's own source class, so the name tab reflects that class.
			if (fSeeAuthoringComponentForPropSrcClass) {
				// get the component being displayed
				Object currentDisplayedObject = ProjectController.getProjectFrame().getProject().getCurrentDisplayedComponent().getCurrentDisplayedObject();
				if (currentDisplayedObject!=null && currentDisplayedObject instanceof OMSimpleClass) {
					srcCls = (OMSimpleClass)currentDisplayedObject;
				}
			}
			
			addDerivationTab(DerivationPanels.getInstance().getViewPanel(prop, fWithEditDerivationButton));
			// The name tab is added only when the chosen class passes the subclass check against
			// the property's declared source class.
			if (srcCls.isSubclassOf(prop.getSourceClass())) {
				fNamePanel = new PropertyDisplayNamePanel(prop, srcCls);
				fNamePanel.setEditable(fEditable);
				addTab(CoherenceConstants.metadata_gui_PropertyDisplayNamePanel_tab, fNamePanel);
			}
            // The range check matters because the remembered index may come from an object with
            // more tabs, e.g. an index of 4 on a panel with 3 tabs keeps the default selection.
            if (fCurrentPropTabIndex >= 0 && fCurrentPropTabIndex < fTabbedPane.getTabCount()) {
                fTabbedPane.setSelectedIndex(fCurrentPropTabIndex);
            }			
		} else if (fMDObj instanceof OMSimpleClass) {
			OMSimpleClass cls = (OMSimpleClass)fMDObj;
			addDerivationTab(DerivationPanels.getInstance().getViewPanel(cls, fWithEditDerivationButton));
			if (fCurrentClassTabIndex >= 0 && fCurrentClassTabIndex < fTabbedPane.getTabCount()) {
				fTabbedPane.setSelectedIndex(fCurrentClassTabIndex);
			}
		}
			
		updateTabEnablement();
		validate();
	}

    private void addDerivationTab(JComponent derivationPanel) {
		GuiUtil.setEmptyBorder(derivationPanel, 6, 6, 5, 5);
		fTabbedPane.add(CoherenceConstants.metadata_gui_derivation_tab, derivationPanel);
    }

	public OMSimpleClass getMetaclass() {
		return fMDObj.getMetaClass();
	}

	/**
	 * An index at or beyond the tab count falls back to the first tab, e.g. 5 with 3 tabs selects
	 * tab 0; nothing happens when there are no tabs or no tabbed pane.
	 */
	public void setSelectedTab(int index) {
		if (fTabbedPane != null) {
			int tabCount = fTabbedPane.getTabCount();
			if (index < tabCount) {
				fTabbedPane.setSelectedIndex(index);
			} else {
				if (tabCount > 0) {
					fTabbedPane.setSelectedIndex(0);
				}
			}
		}
	}

	/**
	 * A tab's index is the section's position in the map, because initTabs adds section tabs in
	 * map order starting at index 0, before any other tab. Matching is by identity.
	 */
	public void setSelectedSectionDef(SectionMDGUIDef secDef) {
		Iterator it = fSectionDefToPanelMap.keySet().iterator();
		int i = 0;
		while (it.hasNext()) {
			SectionMDGUIDef sectionDef = (SectionMDGUIDef) it.next();
			if (sectionDef == secDef) {
				setSelectedTab(i);
				break;
			}
			++i;
		}
	}

	/**
	 * Selects the first section whose definition has an entry for the property; if no section has
	 * one, the selection stays as it is.
	 */
	public void setSelectedProperty(OMFunction metaProp) {
		Iterator it = fSectionDefToPanelMap.keySet().iterator();
		int i = 0;
		while (it.hasNext()) {
			SectionMDGUIDef sectionDef = (SectionMDGUIDef) it.next();
			PropertyMDGUIDef propGuiDef = sectionDef.getPropGuiDef(metaProp);
			if (propGuiDef != null) {
				setSelectedTab(i);
				return;
			}
			++i;
		}
	}

	public boolean isEditable() {
		return fEditable;
	}

	/**
	 * Only stores the flag, which is read when the panels are built; panels that already exist
	 * keep the editability they were built with.
	 */
	public void setEditable(boolean editable) {
		fEditable = editable;
	}

	public int getSelectedTabIndex() {
		if (fTabbedPane == null) {
			return -1;
		} else {
			return fTabbedPane.getSelectedIndex();
		}
	}

	/**
	 * The i-th section definition becomes tab i; a mnemonic of '@' means the tab gets none. The
	 * listener stores the selected index in the static field that matches the object's kind.
	 */
	private void initTabs(List secDefs) {
		Iterator it = secDefs.iterator();
		int i = 0;
		while (it.hasNext()) {
			SectionMDGUIDef secDef = (SectionMDGUIDef) it.next();
			SectionPanel panel = createSectionPanel(secDef, isEditable(), fWithScrollPane);
			fTabbedPane.add(secDef.getName(), panel);
			char mnemonic = secDef.getMnemonic();
			if (mnemonic != '@') {
				fTabbedPane.setMnemonicAt(i, mnemonic);
			}
			i++;
		}
		fTabbedPane.addChangeListener(
			new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					if (fMDObj instanceof OMSimpleClass) {
						fCurrentClassTabIndex = getSelectedTabIndex();
					} else if (fMDObj instanceof OMFunction) {
						fCurrentPropTabIndex = getSelectedTabIndex();
					}
				}
			});
		add(fTabbedPane, BorderLayout.CENTER);
	}

	private SectionPanel createSectionPanel(SectionMDGUIDef secDef, boolean editable, boolean withScrollPane) {
		// The object is validated before each section panel is built from it.
		if (fMDObj!=null) fMDObj.validate();
		SectionPanel panel = new SectionPanel(secDef, fMDObj, editable, withScrollPane, fPropsToIgnore);
		fSectionDefToPanelMap.put(secDef, panel);
		return panel;
	}

	public SectionPanel getSectionPanel(SectionMDGUIDef secDef) {
		return (SectionPanel) fSectionDefToPanelMap.get(secDef);
	}

	/**
	 * The panels are refreshed only when a different object instance arrives, but every panel
	 * receives the object either way. A null object keeps the previous GUI definition.
	 */
	public void setMDObject(MDObject mdObj) {
		boolean needToRefresh = false;
		if (mdObj != fMDObj) {
			needToRefresh = true;
		}
		fMDObj = mdObj;
		if (mdObj !=null) {
			fClsGuiDef = fMDObj.getMetaClass().getGuiDef();
		}
		if (mdObj!=null) mdObj.validate();
		Iterator it = fSectionDefToPanelMap.values().iterator();
		while (it.hasNext()) {
			SectionPanel sectionPanel = (SectionPanel) it.next();
			sectionPanel.setMDObject(mdObj);
		}
		if (needToRefresh) {
			refreshMDValues();
		}
		updateTabEnablement();
	}

	private void updateTabEnablement() {
		updateTabEnablement(fTabbedPane);
		updateTabEnablement(fLeechOnTo);
	}

	/**
	 * Only SectionPanel tabs follow their panel's enabled state; derivation and name tabs are left
	 * as they are.
	 */
	private void updateTabEnablement(JTabbedPane tabbedPane) {
		if (tabbedPane != null) {
			int tabCount = tabbedPane.getTabCount();
			for (int i = 0; i < tabCount; ++i) {
				Component tab = tabbedPane.getComponentAt(i);
				if (tab instanceof SectionPanel) {
					SectionPanel sectionPanel = (SectionPanel) tab;
					tabbedPane.setEnabledAt(i, sectionPanel.isSectionEnabled());
				}
			}
		}
	}

	public void refreshMDValues() {
		Iterator it = fSectionDefToPanelMap.values().iterator();
		while (it.hasNext()) {
			SectionPanel p = (SectionPanel) it.next();
			p.refreshMDValues();
		}
	}

	public List getChangedValues(SectionMDGUIDef secDef) throws ExtendedException {
		SectionPanel secPanel = (SectionPanel) fSectionDefToPanelMap.get(secDef);
		return secPanel.getChangedValues();
	}

	/**
	 * Concatenates each section's changed values in tab order; an exception from any panel stops
	 * the collection.
	 */
	public List getChangedValues() throws ExtendedException {
		List result = new ArrayList();
		Iterator it = fSectionDefToPanelMap.values().iterator();
		while (it.hasNext()) {
			SectionPanel p = (SectionPanel) it.next();
			result.addAll(p.getChangedValues());
		}
		return result;
	}

	public List getAllValues() throws ExtendedException {
		List result = new ArrayList();
		Iterator it = fSectionDefToPanelMap.values().iterator();
		while (it.hasNext()) {
			SectionPanel p = (SectionPanel) it.next();
			result.addAll(p.getAllValues());
		}
		return result;
	}

	private JTabbedPane getTabbedPane() {
		return fTabbedPane;
	}
	/**
	 * Disabling the panel also clears the editable flag, and enabling it sets the flag.
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setEditable(enabled);
	}

	public void setNotifySelections(boolean notifySelections) {
		Iterator it = sectionPanelIterator();
		while (it.hasNext()) {
			SectionPanel sp = (SectionPanel)it.next();
			sp.setNotifySelections(notifySelections);
		}
	}

	/**
	 * The first section panel with a GUI definition for the property supplies the value read from
	 * its widgets; returns null when no section covers the property.
	 */
	public MDVal getValueFor(OMFunction metaProp) {
		Iterator it = sectionPanelIterator();
		while (it.hasNext()) {
			SectionPanel sp = (SectionPanel)it.next();
			PropertyMDGUIDef propertyGuiDef = sp.getPropertyGuiDef(metaProp);
			if (propertyGuiDef != null) {
				return sp.getMDValFromGui(propertyGuiDef);
			}
		}
		return null;
	}

	public ClassMDGUIDef getClsGuiDef() {
		return fClsGuiDef;
	}
	

	/**
	 * Builds a standalone scrollable section panel for one section key with no ignored properties
	 * and appends it to the given pane, titled with the section name; it is not entered in any
	 * MetadataPanel map.
	 */
	public static SectionPanel addSectionToExistingTabbedPane(MDObject md, String sectionKey, JTabbedPane tp, boolean editable) {
		assert sectionKey!=null;
		assert EnvUtil.isInteractive();
			
		ClassMDGUIDef classGUIDef = md.getMetaClass().getGuiDef();
		SectionMDGUIDef sectionDecl = classGUIDef.getSectionDef(sectionKey);
		assert sectionDecl!=null;
		SectionPanel sectionPanel = new SectionPanel(sectionDecl, md, editable, true, Collections.EMPTY_SET);
		tp.add(sectionPanel, sectionDecl.getName());
		return sectionPanel;
	}
	
	/**
	 * Empties the panel's own tabbed pane, so derivation and name tabs are dropped, then appends
	 * each section panel to the target. Mnemonic indexes start at the target's existing tab count,
	 * e.g. a target with 2 tabs gives the first section index 2. The target is then recorded so
	 * that enablement updates reach it.
	 */
	public static void addToExistingTabbedPane(MetadataPanel mdPanel, JTabbedPane tabbedPaneToWhichThisMDPanelIsAdded) {
		JTabbedPane mdPane = mdPanel.getTabbedPane();
		if (mdPane != null) {
			mdPane.removeAll();
		}

		mdPanel.removeAll();
		int i = tabbedPaneToWhichThisMDPanelIsAdded.getTabCount();
		Iterator it = mdPanel.sectionPanelIterator();
		while (it.hasNext()) {
			SectionPanel sp = (SectionPanel)it.next();
			tabbedPaneToWhichThisMDPanelIsAdded.add(sp.getSectionDef().getName(), sp);
			char mnemonic = sp.getSectionDef().getMnemonic();
			if (mnemonic != '@') {
				tabbedPaneToWhichThisMDPanelIsAdded.setMnemonicAt(i, mnemonic);
			}
			++i;
		}
		mdPanel.fLeechOnTo = tabbedPaneToWhichThisMDPanelIsAdded;
	}

	public Iterator sectionPanelIterator() {
		return new SectionPanelIterator();
	}

	public MDObject getMDObject() {
		return fMDObj;
	}

	/**
	 * Disables every MDComponent in every section panel.
	 */
	public void disableGuiComponents() {
	   Iterator iterator = fSectionDefToPanelMap.values().iterator();
	   while (iterator.hasNext()) {
		   SectionPanel panel = (SectionPanel) iterator.next();
		   Iterator compIterator = panel.componentIterator();
		   while (compIterator.hasNext()) {
			   MDComponent mdComponent = (MDComponent) compIterator.next();
			   mdComponent.disable();
		   }
		}
	}
	
	/**
	 * Selects the first component of the first section; does nothing when there are no sections,
	 * no panel for the first one, or no component in it.
	 */
	public void selectFirst() {
		List secDefs = getSecDef_includingInherited();
		if (secDefs == null || secDefs.size() < 1) {
			return;
		}
		SectionPanel first = getSectionPanel((SectionMDGUIDef)secDefs.get(0));
		if (first != null) {
			MDComponent comp = first.getFirst();
			if (comp != null) {
				comp.select();
			}
		} 
	}
	
    public void addTab(String title, JPanel panel) {
        fTabbedPane.add(title, panel);
    }

    /**
     * Returns the trimmed text of the name tab, or null when there is no name tab.
     */
    public String getPropertyDisplayName() {
        if (fNamePanel != null) {
            return fNamePanel.getDisplayName().trim();
        } else {
            return null;
        }
    }

	public OMSimpleClass getPropertySrcCls() {
		if (fNamePanel != null) {
			return fNamePanel.getSrcCls();
		} else {
			return null;
		}
	}
	

}
