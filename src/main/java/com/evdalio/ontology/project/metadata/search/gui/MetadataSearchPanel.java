/*
 * A Swing panel for searching project metadata. The user picks a metadata category and one of its
 * descriptors, chooses a Not Null or Contains condition, and sees the hits in a sortable table.
 * The constructor builds the widgets, and `refillMdCategoriesList` and `fillList` load the
 * categories. Each category change rebuilds the descriptor combo through `handleChangeOfCategory`.
 * The search button runs `doSearch`, which queries the project (or the current results) and turns
 * the hits into wrappers with `prepareList`. Those wrappers are kept in `fResultsList` and pushed
 * into the table model. `fProject` and `fResultsList` are state shared by all of these steps, and
 * `setProjectModel` resets the panel when the project changes.
 */
package com.evdalio.ontology.project.metadata.search.gui;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.gui.CursorState;
import com.evdalio.gui.UTextAreaTableCellRenderer;
import com.evdalio.gui.components.UTextField;
import com.evdalio.gui.sorttable.JSortTable;
import com.evdalio.metadata.MetadataCategory;
import com.evdalio.metadata.MetadataCategoryLookup;
import com.evdalio.metadata.MetadataSearcher;
import com.evdalio.metadata.gui.definitions.MDGuiDefUtil;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.project.metadata.search.MDSearchUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.SafeThread;
import com.evdalio.util.Adapter;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

public class MetadataSearchPanel extends JPanel {
    private static final Logger LOGGER = ULog.getLogger(MetadataSearchPanel.class);

    private static final String ALL_DESCRIPTORS_STRING = MDSearchGuiConfig.ALL_DESCRIPTORS;

    /**
     * Shared by every instance and returned from the `getInsets` override, so the panel always has
     * these margins whatever its border.
     */
    private static final Insets fInsets = new Insets(6, 12, 12, 12);
    private JRadioButton fIsNullRadioButton = new JRadioButton("Is Null");
    private JRadioButton fNotNullRadioButton = new JRadioButton("Not Null");
    private JRadioButton fValueRadioButton = new JRadioButton(MDSearchGuiConfig.CONTAINING);
    private UTextField fSearchText = new UTextField();
    private JSortTable fResults = new JSortTable();
    private ProjectModelImpl fProject;
    private JLabel fResultsLbl;
    private JCheckBox fIncludeHiddenDescriptorsCheckBox = new JCheckBox("Include Hidden");
    private JCheckBox fIncludeSystemConceptsCheckBox = new JCheckBox("Include System Concepts");
    private JCheckBox fSearchWithin = new JCheckBox(MDSearchGuiConfig.SEARCH_WITHIN_RESULTS);

    /**
     * Holds the `MetadataSearchResultGui` wrappers from the last search. Search within results
     * reads it, and `prepareList` either replaces it or clears and refills it in place.
     */
    private List fResultsList;

    private final int GAP = 5;

    /**
     * Filled by `handleChangeOfCategory`. Its first entry is the `ALL_DESCRIPTORS_STRING`
     * sentinel, and every other entry is a `PropertyPath`.
     */
    private JComboBox fMetaPropsCombo;
    /**
     * Stays null until `createConceptAndDescriptorSelectionRow` creates it, which is why
     * `refillMdCategoriesList` checks it before use.
     */
    private JComboBox fMdCategoriesCombo = null;

    public MetadataSearchPanel() {
        setLayout(new BorderLayout(GAP + 2, GAP));
        JButton searchBtn = new JButton(MDSearchGuiConfig.SEARCH);
        JPanel top = buildTopPanel(searchBtn);
        MetadataSearchResultsTableModel model = new MetadataSearchResultsTableModel();
        // Search within results only makes sense when there are results. This listener unchecks
        // and disables that checkbox whenever the table becomes empty, and enables it again once
        // rows exist.
        model.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                if (model.getRowCount() == 0) {
                    fSearchWithin.setSelected(false);
                    fSearchWithin.setEnabled(false);
                } else {
                    fSearchWithin.setEnabled(true);
                }
            }
        });
        fResults.setModel(model);
        fResults.setShowHorizontalLines(true);
        // Column indices follow `MetadataSearchResultsTableModel`: 0 supplier, 1 type, 2
        // attribute, 3 values. The multi-line renderers let long types and values wrap inside
        // their cells.
        TableColumn valueCol = fResults.getColumnModel().getColumn(3); //values column
        valueCol.setCellRenderer(new UTextAreaTableCellRenderer());
        TableColumn typeCol = fResults.getColumnModel().getColumn(1); //type column
        typeCol.setCellRenderer(new UTextAreaTableCellRenderer());
        TableColumn supplierCol = fResults.getColumnModel().getColumn(0); //supplier column
        supplierCol.setCellRenderer(new MDSupplierTableCellRenderer());

        TableColumn attrCol = fResults.getColumnModel().getColumn(2); //attr column
        //make the supplier column the sorting key
        fResults.sortByColumn(0, true);
        attrCol.setCellRenderer(new TopAlignCellRenderer());

        JPanel main = new JPanel(new BorderLayout(GAP + 2, 3));
        fResultsLbl = new JLabel(MDSearchGuiConfig.RESULTS);
        fResultsLbl.setDisplayedMnemonic(MDSearchGuiConfig.RESULTS_MNEMONIC);
        fResultsLbl.setLabelFor(fResults);
        main.add(fResultsLbl, BorderLayout.NORTH);
        JScrollPane sp = new JScrollPane(fResults);
        main.add(sp, BorderLayout.CENTER);
        JPanel bottom = new JPanel(new BorderLayout());
        JButton goTo = new JButton(MDSearchGuiConfig.GOTO);
        goTo.setIcon(MDSearchGuiConfig.getGotoIcon());
        goTo.setMnemonic(MDSearchGuiConfig.GOTO_MNEMONIC);
        bottom.add(goTo, BorderLayout.WEST);

        add(top, BorderLayout.NORTH);
        add(main, BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);

        searchBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    // The search runs as a `Command` through `ApiAction.execute`, and any
                    // `ExtendedException` it throws is passed to `ExceptionHandler` rather than
                    // escaping the listener.
                    ApiAction.execute(new Command() {
                        public Object execute() throws ExtendedException {
                            doSearch();
                            return null;
                        }
                    });
                } catch (ExtendedException e1) {
                    ExceptionHandler.handle(e1);
                }
            }
        });

        fSearchText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Pressing Enter in the text field clicks the search button, so keyboard and mouse
                // searches share one handler.
                searchBtn.doClick();
            }
        });

        goTo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int index = fResults.getSelectedRow();
                // `getSelectedRow` returns -1 when no row is selected, and Go To then does
                // nothing.
                if (index < 0) {
                    return;
                }
                navigateTo(index);
            }
        });

        fResults.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                // Swing delivers a double-click as a click with count 1 followed by one with count
                // 2. The owner is therefore selected in the project frame first, and the second
                // click then navigates through the Go To button.
                if (e.getClickCount() == 1) {
                    int index = fResults.getSelectedRow();
                    if (index >= 0) {
                        MetadataSearchResultGui result = getModel().get(index);
                        ProjectController.getProjectFrame().metaModeledSelected(result.getResult().getOwner());
                    }
                } else if (e.getClickCount() == 2) {
                    goTo.doClick();
                }
            }
        });
    }

    /**
     * Builds the top area as a vertical stack: the category and descriptor row, the condition row
     * with the text field and search button, and then the two checkboxes.
     */
    private JPanel buildTopPanel(JButton searchBtn) {
        Box top = Box.createVerticalBox();
        top.add(Box.createVerticalStrut(GAP));
        top.add(createConceptAndDescriptorSelectionRow());
        top.add(Box.createVerticalStrut(GAP));

        fValueRadioButton.setMnemonic(MDSearchGuiConfig.CONTAINING_MNEMONIC);

        fSearchText.setName("txtSearch");

        // The group makes the three condition buttons mutually exclusive. Each button's listener
        // enables the text field only for Contains, since the null checks ignore the text.
        ButtonGroup valueRadioGrp = new ButtonGroup();
        valueRadioGrp.add(fIsNullRadioButton);
        valueRadioGrp.add(fNotNullRadioButton);
        valueRadioGrp.add(fValueRadioButton);

        fIsNullRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                setSearchTextEnabled(false);
            }
        });

        fNotNullRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                setSearchTextEnabled(false);
            }
        });

        fValueRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                setSearchTextEnabled(true);
            }
        });

        // Contains starts selected, which matches the text field starting out enabled.
        fValueRadioButton.setSelected(true);

        Box textFieldRow = Box.createHorizontalBox();
        textFieldRow.add(fNotNullRadioButton);
        textFieldRow.add(Box.createHorizontalStrut(GAP));
        textFieldRow.add(fValueRadioButton);
        textFieldRow.add(Box.createHorizontalStrut(GAP));
        textFieldRow.add(fSearchText);
        textFieldRow.add(Box.createHorizontalStrut(GAP));
        textFieldRow.add(searchBtn);
        searchBtn.setMnemonic(MDSearchGuiConfig.SEARCH_MNEMONIC);
        top.add(textFieldRow);
        top.add(Box.createVerticalStrut(GAP));
        // Starts disabled because there are no results yet; the table model listener enables it
        // later.
        fSearchWithin.setEnabled(false);
        fSearchWithin.setMnemonic(MDSearchGuiConfig.CHECKBOX_MNEMONIC);
        fSearchWithin.setName("checkSearchWithin");


        JPanel checkboxPnl = new JPanel(new BorderLayout());
        checkboxPnl.add(fSearchWithin, BorderLayout.WEST);
        checkboxPnl.add(fIncludeSystemConceptsCheckBox, BorderLayout.EAST);
        top.add(checkboxPnl);

        JPanel main = new JPanel(new BorderLayout());
        main.add(top, BorderLayout.CENTER);

        return main;
    }

    /**
     * Gives a disabled field the background colour so it looks inactive, not just non-editable.
     */
    private void setSearchTextEnabled(boolean enabled) {
        fSearchText.setEnabled(enabled);
        fSearchText.setBackground(enabled ? UColor.white : UColor.background);
    }

    private Component createConceptAndDescriptorSelectionRow() {
        Box main = Box.createHorizontalBox();
        main.add(Box.createHorizontalStrut(GAP));
        JLabel searchLbl = new JLabel(MDSearchGuiConfig.SEARCH_FOR);
        main.add(searchLbl);
        main.add(Box.createHorizontalStrut(GAP));
        fMdCategoriesCombo = new JComboBox();
        searchLbl.setLabelFor(fMdCategoriesCombo);
        searchLbl.setDisplayedMnemonic(MDSearchGuiConfig.SEARCH_FOR_MNEMONIC);
        fMdCategoriesCombo.setRenderer(new MetadataCategoryCellRenderer());
        // The combo was assigned just above, so the null guard inside `refillMdCategoriesList`
        // passes and the combo is filled during construction.
        refillMdCategoriesList();

        main.add(fMdCategoriesCombo);
        main.add(Box.createHorizontalStrut(GAP + GAP));
        JLabel withinLabel = new JLabel(MDSearchGuiConfig.WITHIN);
        main.add(withinLabel);
        main.add(Box.createHorizontalStrut(GAP));
        fMetaPropsCombo = new JComboBox();
        withinLabel.setLabelFor(fMetaPropsCombo);
        withinLabel.setDisplayedMnemonic(MDSearchGuiConfig.WITHIN_MNEMONIC);
        fMetaPropsCombo.setRenderer(new PropertyRenderer());
        main.add(fMetaPropsCombo);
        main.add(Box.createHorizontalStrut(GAP));
        main.add(fIncludeHiddenDescriptorsCheckBox);
        main.add(Box.createHorizontalStrut(GAP));
        // Toggling Include Hidden rebuilds the descriptor list for the current category, because
        // that flag decides which descriptors are listed.
        fIncludeHiddenDescriptorsCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                MetadataCategory cat = (MetadataCategory) fMdCategoriesCombo.getSelectedItem();
                if (cat == null) return;

                handleChangeOfCategory(cat);
            }
        });
        fMdCategoriesCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JComboBox cb = (JComboBox) e.getSource();
                MetadataCategory cat = (MetadataCategory) cb.getSelectedItem();
                if (cat == null) return;

                handleChangeOfCategory(cat);
            }
        });
        // The negative left and right insets of `GAP` cancel the leading and trailing struts of
        // the row, so the row lines up with the rows below it.
        JPanel tmp = new JPanel(new BorderLayout()) {
            public Insets getInsets() {
                return new Insets(0, -GAP, 0, -GAP);
            }
        };
        tmp.add(main, BorderLayout.CENTER);
        return tmp;
    }

    /**
     * Shows a placeholder category and disables the combo until `fillList` posts the real model on
     * the event thread. When no project is set yet, one is fetched from the workspace, and
     * categories are loaded only if that yields a project.
     */
    public void refillMdCategoriesList() {
        if (fMdCategoriesCombo != null) {
            fMdCategoriesCombo.removeAllItems();
            fMdCategoriesCombo.addItem(MetadataCategory.DUMMY_KEY_FOR_CALCULATING);
            fMdCategoriesCombo.setEnabled(false);
            if (fProject == null) {
                fProject = ProjectUtil.getProjectController().getWorkSpace().getProjectModel();
            }
            if (fProject != null) {
                fillList();
            }
        }

        // The model swap in `fillList` is deferred, so at this point index 0 is still the
        // placeholder item.
        fMdCategoriesCombo.setSelectedIndex(0);
    }


    /**
     * Rebuilds the descriptor combo for the category. `ALL_DESCRIPTORS_STRING` always goes first,
     * and `doSearch` recognises it by identity.
     */
    private void handleChangeOfCategory(MetadataCategory category) {
        assert category != null;
        if (fMetaPropsCombo != null) {
            fMetaPropsCombo.removeAllItems();
            fMetaPropsCombo.addItem(ALL_DESCRIPTORS_STRING);
            Set metaPropsForSearch = category.getAllMetaProperties();

            List l = new LinkedList();
            for (Iterator iterator = metaPropsForSearch.iterator(); iterator.hasNext();) {
                OMFunction metaProperty = (OMFunction) iterator.next();
                l.add(metaProperty);
            }
            CollectionUtil.safeSort(l, new Comparator() {
                public int compare(Object o1, Object o2) {
                    if (o1 == o2) return 0;
                    OMFunction f1 = (OMFunction) o1;
                    OMFunction f2 = (OMFunction) o2;

                    // When the category's meta class is a subclass of the property's source class,
                    // the path is resolved from the meta class; otherwise the property's own path
                    // is used. Names are thus shown as seen from the category, and ties are broken
                    // by source class name.
                    OMSimpleClass mc = category.getMetaClass();
                    PropertyPath p1 = mc.isSubclassOf(f1.getSourceClass()) ? mc.getPropertyPath(f1) : f1.getPropertyPath();
                    PropertyPath p2 = mc.isSubclassOf(f2.getSourceClass()) ? mc.getPropertyPath(f2) : f2.getPropertyPath();
                    int c = StringUtil.compareIgnoreCase(PropertyRenderer.getTextDisplay(p1.getFirst(), p1.getSourceClass()),
                            PropertyRenderer.getTextDisplay(p2.getFirst(), p2.getSourceClass()));
                    if (c != 0) return c;

                    return ConceptNameComparator.instance.compare(f1.getSourceClass(), f2.getSourceClass());
                }
            });

            for (Iterator iterator = l.iterator(); iterator.hasNext();) {
                OMFunction metaProp = (OMFunction) iterator.next();

                OMSimpleClass metaClass = category.getMetaClass();
                PropertyMDGUIDef propertyMDGuiDef = PropertyMDGUIDef.getPropertyMDGuiDef(metaProp, metaClass);
                // A descriptor with no GUI definition counts as hidden. It is skipped unless
                // Include Hidden is checked, except that "name" and "description" are always
                // listed.
                if (!fIncludeHiddenDescriptorsCheckBox.isSelected() && propertyMDGuiDef == null) {
                    if (!metaProp.getName().equals("name") && !metaProp.getName().equals("description")) {
                        continue; //skip this entry
                    }
                }

                // Uses the same path choice as the comparator, so each entry's displayed text
                // matches the order it was sorted by.
                PropertyPath pp = metaClass.isSubclassOf(metaProp.getSourceClass()) ? metaClass.getPropertyPath(metaProp) : metaProp.getPropertyPath();
                fMetaPropsCombo.addItem(pp);
            }
        }
    }

    public Insets getInsets() {
        return fInsets;
    }

    /**
     * Runs a query only when Not Null is selected or `StringUtil.somethingIn` accepts the text.
     * For example, Is Null with an empty field takes the else branch, which resets the label and
     * empties the table.
     */
    void doSearch() throws ExtendedException {
        boolean notNull = fNotNullRadioButton.isSelected();
        boolean isNull = fIsNullRadioButton.isSelected();
        String andSeparatedExpression = fSearchText.getText();
        if (notNull || StringUtil.somethingIn(andSeparatedExpression)) {
            // Shows a busy cursor on the project frame; the `finally` block restores it even when
            // the search throws or returns early.
            CursorState cursorState = new CursorState(ProjectController.getProjectFrame(), true);
            try {
                MetadataCategory metadataCategory = (MetadataCategory) fMdCategoriesCombo.getSelectedItem();
                OMFunction selectedMetaProp;
                // An identity comparison with the sentinel string; a null property means the query
                // covers all descriptors.
                if (fMetaPropsCombo.getSelectedItem() == ALL_DESCRIPTORS_STRING) {
                    selectedMetaProp = null;
                } else {
                    selectedMetaProp = ((PropertyPath) fMetaPropsCombo.getSelectedItem()).getFirst();
                }
                List listOfFoundMetadataResults = null;
                boolean searchWithin = fSearchWithin.isSelected();
                // Search within results re-searches the `Item`s of the current wrappers with the
                // text only. The category, descriptor and null flags are not passed to
                // `searchOnList`, although `prepareList` still filters by them afterwards.
                if (searchWithin) {
                    ArrayList list = new ArrayList(fResultsList.size());
                    for (Iterator it = fResultsList.iterator(); it.hasNext();) {
                        MetadataSearchResultGui searchResultGui = (MetadataSearchResultGui) it.next();
                        list.add(searchResultGui.getResult().getItem());
                    }
                    listOfFoundMetadataResults = MetadataSearcher.searchOnList(list, andSeparatedExpression, true);
                } else {
                    listOfFoundMetadataResults = fProject.queryForMetadata(metadataCategory.getMetaClass(), selectedMetaProp,
                            andSeparatedExpression, true, isNull, notNull);
                }
                // A null result leaves the previous results and label in place.
                if (listOfFoundMetadataResults == null) {
                    return;
                }
                prepareList(listOfFoundMetadataResults, metadataCategory, selectedMetaProp);
                getModel().setResults(fResultsList);
                String msg = StringUtil.formatMessage(MDSearchGuiConfig.RESULTS_MSG, Integer.toString(fResultsList.size()));
                fResultsLbl.setText(msg);
                // Selecting the first row gives Go To and `getSelectedMetadataSupplier` a target
                // straight away.
                if (fResults.getModel().getRowCount() > 0) {
                    fResults.setRowSelectionInterval(0, 0);
                }
            } finally {
                cursorState.reset();
            }
        } else {
            fResultsLbl.setText(MDSearchGuiConfig.RESULTS);
            getModel().setResults(new LinkedList());
        }
    }

    /**
     * For a specific category, `MetadataSearcher.filterList` filters and adapts the hits in one
     * call. For the default category each `Item` is adapted here, and items whose owner is a
     * system concept are dropped unless Include System Concepts is checked.
     */
    private void prepareList(List listOfFoundMetadataResults, MetadataCategory selectedCategory, OMFunction selectedMetaProp) {
        MDValue_to_SearchResultGui s2sg = new MDValue_to_SearchResultGui();
        if (selectedCategory != MetadataCategory.DEFAULT_CATEGORY) {
            fResultsList = MetadataSearcher.filterList(listOfFoundMetadataResults, selectedCategory, selectedMetaProp, s2sg, fIncludeSystemConceptsCheckBox.isSelected());
        } else {
            if (fResultsList == null) {
                fResultsList = new ArrayList();
            }
            // In this branch the existing list is reused, so the previous results are cleared
            // before the new ones are added.
            fResultsList.clear();
            for (int i = 0; i < listOfFoundMetadataResults.size(); i++) {
                Item foundItem = (Item) listOfFoundMetadataResults.get(i);
                if (fIncludeSystemConceptsCheckBox.isSelected() || !foundItem.getMdObjectOwner().isSystemConcept()) {
                    fResultsList.add(s2sg.adapt(foundItem));
                }
            }
        }
    }

    /**
     * Clears the text, reloads the categories and searches again. With Contains selected the empty
     * text empties the table, while with Not Null selected the query runs against the current
     * project.
     */
    void reinit() {
        fSearchText.setText("");
        refillMdCategoriesList();
        try {
            this.doSearch();
        } catch (ExtendedException e) {
            ExceptionHandler.handle(e);
        }
    }

    MetadataSearchResultsTableModel getModel() {
        return (MetadataSearchResultsTableModel) fResults.getModel();
    }

    void setProjectModel(ProjectModelImpl proj) {
        ProjectModelImpl old = fProject;
        fProject = proj;
        // Only a change of project instance resets the panel; passing the same project again does
        // nothing.
        if (proj != old) {
            reinit();
        }
    }

    /**
     * The row index is taken as an index into the model's results; the wrapper then performs the
     * navigation, given this panel as its origin.
     */
    void navigateTo(int row) {
        MetadataSearchResultGui result = getModel().get(row);
        result.navigateFrom(this);
    }

    /**
     * Adapts a found `Item` into a display wrapper through `MDSearchUtil.generateWrapper`, using
     * the item's owner and the panel's current `fProject`.
     */
    class MDValue_to_SearchResultGui implements Adapter {
        public Object adapt(Object searchResult) {
            Item item = (Item) searchResult;
            return MDSearchUtil.generateWrapper(item, item.getMdObjectOwner(), fProject);
        }
    }

    /**
     * Keeps the attribute text at the top of the cell, in line with the wrapped multi-line columns
     * beside it.
     */
    class TopAlignCellRenderer extends DefaultTableCellRenderer {
        TopAlignCellRenderer() {
            setVerticalAlignment(TOP);
        }
    }

    public Object getSelectedMetadataSupplier() {
        int index = fResults.getSelectedRow();
        // Returns null when no row is selected.
        if (index == -1) return null;
        return getModel().getMetadataSupplier(index);
    }

    public void focusSearch() {
        fSearchText.requestFocus();
    }

    /**
     * Shows a category by its display name. A null value keeps the text set by the default
     * renderer.
     */
    private static class MetadataCategoryCellRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value,
                                                      int index, boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value != null) {
                String mdCategoryName = ((MetadataCategory) value).getDisplayName();
                setText(mdCategoryName);
            }
            return this;
        }
    }

    /**
     * A `PropertyPath` is shown by its descriptor's display text. Anything else, such as the
     * all-descriptors sentinel, is shown through string concatenation, so a null value reads
     * "null".
     */
    private static class PropertyRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value,
                                                      int index, boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value instanceof PropertyPath) {
                PropertyPath metaPropPath = (PropertyPath) value;
                OMFunction metaProp = metaPropPath.getFirst();
                OMSimpleClass metaClass = metaPropPath.getSourceClass();
                setText(getTextDisplay(metaProp, metaClass));
            } else {
                setText("" + value);
            }
            return this;
        }

        /**
         * Prefers the name from the property's GUI definition for the given meta class, and
         * otherwise falls back to `MDGuiDefUtil`'s default display name.
         */
        public static String getTextDisplay(OMFunction metaProp, OMSimpleClass metaClass) {
            PropertyMDGUIDef propertyMDGuiDef = PropertyMDGUIDef.getPropertyMDGuiDef(metaProp, metaClass);
            if (propertyMDGuiDef != null) {
                return propertyMDGuiDef.getName();
            }

            return MDGuiDefUtil.getDefaultDisplayName(metaProp); 
        }
    }

    /**
     * Runs `fillList` on a thread named "CategoryReader"; failures are logged and then rethrown to
     * `SafeThread`.
     */
    class CategoryReader extends SafeThread {
        public CategoryReader() {
            super("CategoryReader");
        }

        protected void doRun() throws Exception {
            try {
                fillList();
            } catch (Exception e) {
                LOGGER.error(e);
                throw e;
            }
        }
    }

    /**
     * Requires a non-null `fProject`. The categories come from the lookup for the project's
     * metamodel and are sorted with `MDCategoryComparator`. `DEFAULT_CATEGORY` is then put at
     * index 0, so it becomes the selected entry.
     */
    void fillList() {
        List l = new LinkedList();
        Ontology metamodel = fProject.getMetaModel().getMetamodel();
        MetadataCategoryLookup instance = MetadataCategoryLookup.getInstance(metamodel);
        for (Iterator iterator = instance.getCategories().iterator(); iterator.hasNext();) {
            MetadataCategory category = (MetadataCategory) iterator.next();
            l.add(category);
        }
        CollectionUtil.safeSort(l, new MDCategoryComparator());
        l.add(0, MetadataCategory.DEFAULT_CATEGORY);
        // A final array snapshot is handed to the `Runnable`, because the combo must only be
        // changed on the event thread and this method may run on another thread.
        final Object[] objects = l.toArray();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                fMdCategoriesCombo.setModel(new DefaultComboBoxModel(objects));
                fMdCategoriesCombo.setEnabled(true);
                // `DefaultComboBoxModel` selects the first item of a non-empty array, which here
                // is the default category. The descriptor list is rebuilt explicitly for that
                // selection.
                handleChangeOfCategory((MetadataCategory) fMdCategoriesCombo.getSelectedItem());
            }
        });
    }
}
